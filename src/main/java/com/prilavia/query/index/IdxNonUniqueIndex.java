/*
 * Keeps a two-way index from a field value to the set of record keys holding it, and from each key
 * back to its one value, so a record can be re-indexed or removed by its key alone. Every method
 * that touches the two maps is synchronized on the index. put reuses remove through the reentrant
 * monitor, so both maps change in one step.
 */
package com.prilavia.query.index;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An index from field values to the keys of the records holding them. Several records may hold
 * the same value.
 * 
 * @param <V>
 *            the indexed value type
 * @param <K>
 *            the record key type
 */
public class IdxNonUniqueIndex<V, K> {

    private final IdxField<?, V> field;
    /**
     * Maps each value to its keys. A value whose last key is removed is dropped, so the sets kept
     * here are never empty.
     */
    private final Map<V, Set<K>> entries = new HashMap<V, Set<K>>();
    private final Map<K, V> values = new HashMap<K, V>();

    public IdxNonUniqueIndex(IdxField<?, V> field) {
        this.field = field;
    }

    /**
     * Gets the indexed field.
     */
    public final IdxField<?, V> getField() {
        return field;
    }

    /**
     * Gets whether any record holds the value.
     */
    public final synchronized boolean containsKey(V value) {
        final Set<K> keys = entries.get(value);
        return keys != null && !keys.isEmpty();
    }

    /**
     * Gets the keys of the records holding the value.
     */
    public final synchronized Set<K> get(V value) {
        final Set<K> keys = entries.get(value);
        // Returns a copy, so callers may iterate or change it without holding the lock and without
        // altering the index.
        return keys == null ? Collections.<K>emptySet() : new LinkedHashSet<K>(keys);
    }

    /**
     * Indexes a record's value, replacing the value indexed before for that record.
     */
    public final synchronized void put(V value, K key) {
        // Dropping the old entry first keeps each key in one set only: put("a", 1) then put("b",
        // 1) leaves {b=[1]}, with no a=[1] left behind.
        remove(key);
        Set<K> keys = entries.get(value);
        if (keys == null) {
            entries.put(value, keys = new LinkedHashSet<K>());
        }
        keys.add(key);
        values.put(key, value);
    }

    /**
     * Removes a record from the index.
     */
    public final synchronized void remove(K key) {
        // containsKey is checked instead of a null result from remove, because that tells an
        // absent key apart from a key indexed under a null value.
        if (values.containsKey(key)) {
            final V old = values.remove(key);
            final Set<K> keys = entries.get(old);
            if (keys != null) {
                keys.remove(key);
                if (keys.isEmpty()) {
                    entries.remove(old);
                }
            }
        }
    }

    /**
     * Empties the index.
     */
    public final synchronized void clear() {
        entries.clear();
        values.clear();
    }

    /**
     * Gets the number of indexed records.
     */
    public final synchronized int size() {
        return values.size();
    }

    @Override
    public String toString() {
        return "IdxNonUniqueIndex [" + field.getName() + ", " + size() + " records]";
    }
}
