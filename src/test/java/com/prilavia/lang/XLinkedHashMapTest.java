/*
 * Checks two behaviours of XLinkedHashMap on a single thread. A map returned by shared() must run
 * the default operations that java.util.Map supplies while holding the map object's own monitor,
 * and a clone's reusable value iterator must walk and change only the clone.
 */
package com.prilavia.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The operations of a shared map run under the map's lock, those it inherits included.
 */
public class XLinkedHashMapTest {
    @Test
    public void testSharedMapInheritedOperationsHoldTheLock() {
        final XLinkedHashMap<String, Integer> map = new XLinkedHashMap<String, Integer>().shared();
        map.putIfAbsent("a", 1);
        // Thread.holdsLock(map) inside each callback shows the call holds the map instance's
        // monitor. Values go a: 1, then 2 after compute, then 3 after merge; b: 1, then 2.
        // replaceAll multiplies both by ten, giving the 30 and 20 asserted below.
        map.compute("a", (k, v) -> { assertTrue("compute", Thread.holdsLock(map)); return v + 1; });
        map.merge("a", 1, (v, w) -> { assertTrue("merge", Thread.holdsLock(map)); return v + w; });
        map.computeIfAbsent("b", k -> { assertTrue("computeIfAbsent", Thread.holdsLock(map)); return 1; });
        map.computeIfPresent("b", (k, v) -> { assertTrue("computeIfPresent", Thread.holdsLock(map)); return v + 1; });
        map.replaceAll((k, v) -> { assertTrue("replaceAll", Thread.holdsLock(map)); return v * 10; });
        assertEquals(Integer.valueOf(30), map.get("a"));
        assertEquals(Integer.valueOf(20), map.get("b"));
    }

    /**
     * A clone's value iterator runs over the clone, also when the original's was made before.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void testCloneIteratesItsOwnValues() {
        final XLinkedHashMap<String, Integer> map = new XLinkedHashMap<String, Integer>();
        map.put("a", 1);
        map.reuseableValueIterator();
        final XLinkedHashMap<String, Integer> clone = (XLinkedHashMap<String, Integer>) map.clone();
        clone.put("b", 2);
        final XIterator<Integer> it = clone.reuseableValueIterator();
        // The first next returns a's 1 and remove deletes it from the clone, so the next value is
        // b's 2, while the original keeps its single entry.
        it.next();
        it.remove();
        assertEquals(Integer.valueOf(2), it.next());
        assertEquals(1, map.size());
    }
}
