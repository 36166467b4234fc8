/*
 * Delegates each call to a LinkedHashMap keyed by the boxed long, so entries keep the order of
 * their first insertion.
 */
package com.prilavia.util;

import java.util.LinkedHashMap;

/**
 * A map from long keys to values that keeps insertion order.
 */
public class UtlLinkedLongMap<V> {
    private final LinkedHashMap<Long, V> map = new LinkedHashMap<Long, V>();

    /**
     * @return the value that the key held before, or null.
     */
    public V put(long key, V value) {
        // Putting an existing key replaces its value but keeps its place in the order.
        return map.put(key, value);
    }

    /**
     * @return the value of the key, or null.
     */
    public V get(long key) {
        return map.get(key);
    }

    /**
     * @return the removed value, or null.
     */
    public V remove(long key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }
}
