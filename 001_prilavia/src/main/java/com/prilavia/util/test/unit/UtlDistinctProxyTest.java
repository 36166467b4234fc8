/*
 * Checks that UtlDistinctProxy.of wraps a CharSequence in an object whose equals and hashCode
 * depend on the proxy's identity, not its text. Other CharSequence methods pass through to the
 * wrapped text. Two proxies of the same string must therefore act as separate keys in a HashMap.
 */
package com.prilavia.util.test.unit;

import com.google.common.collect.Maps;
import com.prilavia.util.UtlDistinctProxy;

import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class UtlDistinctProxyTest {

    @Test
    public void testHashCode() {
        CharSequence a1 = UtlDistinctProxy.of("aaa");
        CharSequence a2 = UtlDistinctProxy.of("aaa");

        Assert.assertEquals("hashCode should match self", a1.hashCode(), a1.hashCode());
        Assert.assertNotEquals("hashCode should not match text", a1.hashCode(), "aaa".hashCode());
        // a1 and a2 wrap equal text, so different hash codes show that the hash comes from the
        // proxy object rather than from the string.
        Assert.assertNotEquals("hashCode should not match proxy", a1.hashCode(), a2.hashCode());
    }

    @Test
    public void testEquals() {
        CharSequence a1 = UtlDistinctProxy.of("aaa");
        CharSequence a2 = UtlDistinctProxy.of("aaa");

        Assert.assertTrue("proxy equal to self", a1.equals(a1));
        Assert.assertFalse("proxy not equal to target", a1.equals("aaa"));
        Assert.assertFalse("proxy not equal to another proxy", a1.equals(a2));
        Assert.assertFalse("proxy not equal to null", a1.equals(null));
    }

    @Test
    public void testNonProxiedMethods() {
        CharSequence alpha = UtlDistinctProxy.of("abcde");
        // length and charAt answer from the wrapped "abcde".
        Assert.assertEquals("five letters", 5, alpha.length());
        Assert.assertEquals("starts with 'a'", 'a', alpha.charAt(0));
    }

    @Test
    public void testAsHashMapKeys() {
        Map<CharSequence, Integer> map = Maps.newHashMap();

        CharSequence a1 = UtlDistinctProxy.of("aaa");
        CharSequence a2 = UtlDistinctProxy.of("aaa");

        map.put(a1, 1);
        // The text is equal, yet a2 gets its own entry instead of replacing the one for a1.
        map.put(a2, 2);
        Assert.assertEquals("two elements", 2, map.size());
        Assert.assertEquals("a1:1", Integer.valueOf(1), map.get(a1));
        Assert.assertEquals("a2:2", Integer.valueOf(2), map.get(a2));

        // Putting a2 again replaces only its value, and a1 still maps to 1.
        map.put(a2, 20);
        Assert.assertEquals("two elements", 2, map.size());
        Assert.assertEquals("a1:1", Integer.valueOf(1), map.get(a1));
        Assert.assertEquals("a2:20", Integer.valueOf(20), map.get(a2));

        // Removing by a1 leaves the entry for a2 untouched.
        map.remove(a1);
        Assert.assertEquals("one elements", 1, map.size());
        Assert.assertEquals("a2:20", Integer.valueOf(20), map.get(a2));

        map.remove(a2);
        Assert.assertTrue("now empty", map.isEmpty());
    }
}
