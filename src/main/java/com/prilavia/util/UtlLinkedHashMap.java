/*
 * Adds to LinkedHashMap one lazily made iterator per map, which copies the entry set into a list
 * on each rewind and walks that list both ways. remove() deletes from both the copy and the map.
 * Because fastIterator returns the same object every time, two walks in progress share one
 * position.
 */
package com.prilavia.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A linked hash map (insertion order) with a reusable entry iterator.
 */
public class UtlLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    /**
     * A list iterator over the map's entries, in insertion order, that can be rewound with
     * {@link #toFirst()} and reused. It walks the entries present when it was rewound; remove()
     * removes the last returned entry from the map.
     */
    @SuppressWarnings("rawtypes")
    public static final class FastIterator implements ListIterator {
        private final Map map;
        private final ArrayList<Map.Entry> entries = new ArrayList<Map.Entry>();
        private int index;
        /**
         * Position of the entry last returned by next or previous, or -1 when remove has nothing
         * to act on.
         */
        private int last = -1;

        FastIterator(Map map) {
            this.map = map;
        }

        /**
         * Rewinds the iterator to the map's first entry.
         */
        @SuppressWarnings("unchecked")
        public FastIterator toFirst() {
            entries.clear();
            // Snapshot in insertion order; entries another caller removes from the map are still
            // returned until the next rewind.
            entries.addAll(map.entrySet());
            index = 0;
            last = -1;
            return this;
        }

        @Override
        public boolean hasNext() {
            return index < entries.size();
        }

        /**
         * @return the next entry.
         */
        public Map.Entry nextEntry() {
            if (index >= entries.size()) {
                throw new NoSuchElementException();
            }
            last = index;
            return entries.get(index++);
        }

        @Override
        public Object next() {
            return nextEntry();
        }

        @Override
        public boolean hasPrevious() {
            return index > 0;
        }

        @Override
        public Object previous() {
            if (index <= 0) {
                throw new NoSuchElementException();
            }
            last = --index;
            return entries.get(index);
        }

        @Override
        public int nextIndex() {
            return index;
        }

        @Override
        public int previousIndex() {
            return index - 1;
        }

        @Override
        public void remove() {
            if (last < 0) {
                throw new IllegalStateException();
            }
            map.remove(entries.remove(last).getKey());
            // An entry from next lies before index, so the cursor steps back; one from previous
            // sits at index and the cursor stays. Example: after next returned entry 2, index is
            // 3; removing it leaves index 2, on the former entry 3.
            if (last < index) {
                index--;
            }
            last = -1;
        }

        @Override
        public void set(Object e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object e) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Transient, so a deserialized map makes a fresh iterator on first use.
     */
    private transient FastIterator fastIterator;

    /**
     * @return this map's reusable entry iterator (call {@link FastIterator#toFirst()} before use).
     */
    public FastIterator fastIterator() {
        if (fastIterator == null) {
            fastIterator = new FastIterator(this);
        }
        return fastIterator;
    }
}
