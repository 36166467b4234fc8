/*
 * Builds small HstrTable instances, each key mapped to itself, and checks topic matching with the
 * separator and wildcards set once for the whole class. It covers wildcard keys matching concrete
 * keys and the reverse, as well as removal, key normalization and the refusal of malformed keys.
 */
package com.prilavia.hstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Topic matching of {@link HstrTable}, as the multicast forwarder, the hspace server and the
 * discovery cache use it.
 */
public class HstrTableTest {
    /**
     * The separator and wildcards are set globally before any test, and the patterns used by every
     * key depend on them.
     */
    @BeforeClass
    public static void setUp() {
        Hstr.setElementSeparator("/");
        Hstr.setElementWildcard('*');
        Hstr.setLevelWildcard("...");
    }

    /**
     * Each key is stored as its own value, so the key set of a match result names the matching
     * entries directly.
     */
    private static HstrTable<String> table(final String... keys) throws EHstrFormatException {
        final HstrTable<String> table = new HstrTable<String>(null, 0);
        for (String key : keys) {
            table.put(key, key);
        }
        return table;
    }

    @Test
    public void testMatchesBothWays() throws EHstrFormatException {
        final HstrTable<String> table = table("/orders/eu/new", "/orders/*/new", "/orders/...", "/trades/eu/new", "/or*s/us/new");
        final ArrayList<String> allOrders = new ArrayList<String>(Arrays.asList("/orders/eu/new", "/orders/*/new", "/orders/...", "/or*s/us/new"));
        // The concrete key matches itself, the * pattern and the ... pattern, but not
        // /or*s/us/new, whose us element differs from eu, and results keep insertion order.
        assertEquals(allOrders.subList(0, 3), new ArrayList<String>(table.matches("/orders/eu/new").keySet()));
        // A wildcard query also matches stored wildcard keys: /or*s/us/new is matched because
        // orders fits or*s and * fits us.
        assertEquals(allOrders, new ArrayList<String>(table.matches("/orders/*/new").keySet()));
        assertEquals(allOrders, new ArrayList<String>(table.matches("/orders/...").keySet()));
        // Two, one fewer than the three keys that matches returned for the same key, leaving the
        // entry itself out.
        assertEquals(2, table.get("/orders/eu/new").getMatchingNodes().size());
        assertEquals(0, table.get("/trades/eu/new").getMatchingNodes().size());
    }

    @Test
    public void testRemoveAndFormat() throws EHstrFormatException {
        // normalize trims the spaces and drops empty elements and the trailing separator, giving
        // /a/b, which the remove below finds.
        final HstrTable<String> table = table(Hstr.normalize(" /a//b/ "));
        assertEquals("/a/b", table.remove("/a/b"));
        assertNull(table.get("/a/b"));
        // A second remove of the same key returns null instead of throwing.
        assertNull(table.remove("/a/b"));
        try {
            // The level wildcard may only stand as a whole element, so x... is refused.
            table.put("/a/x.../b", "bad");
            fail("a level wildcard inside an element must be refused");
        } catch (EHstrFormatException e) {
        }
        try {
            table.matches("");
            fail("an empty key must be refused");
        } catch (EHstrFormatException e) {
        }
    }
}
