/*
 * Lets guava-testlib's map and list test suites run against the project's double collections.
 * Abstract generators provide the samples 1.0 to 5.0 and the typed arrays the suites request.
 * Subclasses build the real collection from a typed element array. The static adapters wrap an
 * XDoubleLinkedHashMap, XDoubleLinkedList or XDoubleIndexedList in AbstractMap and AbstractList
 * views that forward every call, so the suites' checks act on the wrapped collection.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XDoubleIndexedList;
import com.prilavia.lang.XDoubleLinkedHashMap;
import com.prilavia.lang.XDoubleLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code double} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class DoubleCollectionAdapters {
    /**
     * Static members and nested generators only, never instantiated.
     */
    private DoubleCollectionAdapters() {
    }

    /**
     * Generates maps from five double keys to strings, in insertion order.
     */
    static abstract class TestDoubleMapGenerator implements TestMapGenerator<Double, String> {
        @Override
        public SampleElements<Map.Entry<Double, String>> samples() {
            // Five distinct whole-number keys, 1.0 to 5.0, with distinct values, for tests that
            // need different keys or values.
            return new SampleElements<Map.Entry<Double, String>>(Helpers.mapEntry(1.0, "one"), Helpers.mapEntry(2.0, "two"), Helpers.mapEntry(3.0, "three"), Helpers.mapEntry(4.0, "four"), Helpers.mapEntry(5.0, "five"));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Double, String> create(final Object... entries) {
            // A generic array cannot be created directly, so a raw Map.Entry array is filled with
            // unchecked casts. A non-entry argument throws ClassCastException.
            final Map.Entry<Double, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Double, String>)entries[i];
            }
            // The subclass builds its map from the entries in the testlib's order.
            return create(array);
        }

        protected abstract Map<Double, String> create(Map.Entry<Double, String>[] entries);

        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Double, String>[] createArray(final int length) {
            // Raw array for the same reason as in create.
            return new Map.Entry[length];
        }

        @Override
        public Iterable<Map.Entry<Double, String>> order(final List<Map.Entry<Double, String>> insertionOrder) {
            // The unchanged list tells the testlib that the generated maps iterate in insertion
            // order.
            return insertionOrder;
        }

        @Override
        public Double[] createKeyArray(final int length) {
            return new Double[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five double values, in insertion order.
     */
    static abstract class TestDoubleListGenerator implements TestListGenerator<Double> {
        @Override
        public SampleElements<Double> samples() {
            return new SampleElements<Double>(1.0, 2.0, 3.0, 4.0, 5.0);
        }

        @Override
        public List<Double> create(final Object... elements) {
            final Double[] array = new Double[elements.length];
            for (int i = 0; i < elements.length; i++) {
                // Each element is cast to Double. A null stays null and is passed on to the
                // subclass.
                array[i] = (Double)elements[i];
            }
            return create(array);
        }

        public abstract List<Double> create(Double[] elements);

        @Override
        public Double[] createArray(final int length) {
            return new Double[length];
        }

        @Override
        public Iterable<Double> order(final List<Double> insertionOrder) {
            // Generated lists are expected to iterate in insertion order.
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Double, V> {
        /**
         * The map's live entry, so reads follow changes and setValue writes through.
         */
        private final XDoubleLinkedHashMap.Entry<V> entry;

        EntryView(final XDoubleLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Double getKey() {
            return entry.getKey();
        }

        @Override
        public V getValue() {
            return entry.getValue();
        }

        @Override
        public V setValue(final V value) {
            return entry.setValue(value);
        }

        @Override
        public boolean equals(final Object o) {
            // Follows the Map.Entry contract. Keys are compared with Double.equals, which compares
            // bit patterns: NaN equals NaN, but 0.0 and -0.0 differ.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
            final Object v = getValue();
            return getKey().equals(e.getKey()) && (v == null ? e.getValue() == null : v.equals(e.getValue()));
        }

        @Override
        public int hashCode() {
            final Object v = getValue();
            // Key hash XOR value hash, with a null value as 0. This matches any java.util entry
            // with the same key and value.
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        @Override
        public String toString() {
            // For example, "1.0=one".
            return getKey() + "=" + getValue();
        }
    }

    /**
     * @return a Map view of the given map: reads and writes go to it, and null keys are refused.
     */
    @SuppressWarnings("unchecked")
    static Map<Double, String> toLinkedDoubleMap(final XDoubleLinkedHashMap<?> anyMap) {
        // Erased cast with no run-time check. Values are only treated as Strings when a caller
        // reads them.
        return toMap((XDoubleLinkedHashMap<String>)anyMap);
    }

    private static <V> Map<Double, V> toMap(final XDoubleLinkedHashMap<V> map) {
        // AbstractMap derives its views, equality, hash and string form from entrySet. The
        // overrides send common calls straight to the map.
        return new AbstractMap<Double, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // A null or non-Double key gives false instead of throwing, so Integer 1 is not
                // found even when 1.0 is a key.
                return key instanceof Double && map.containsKey((Double)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                // A key of the wrong type gives null, the same as a missing key.
                return key instanceof Double ? map.get((Double)key) : null;
            }

            @Override
            public V put(final Double key, final V value) {
                // Overridden because AbstractMap.put throws UnsupportedOperationException.
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A key of the wrong type removes nothing and returns null.
                return key instanceof Double ? map.remove((Double)key) : null;
            }

            @Override
            public void clear() {
                // Empties the map directly instead of through the entry set's iterator.
                map.clear();
            }

            @Override
            public Set<Map.Entry<Double, V>> entrySet() {
                return new AbstractSet<Map.Entry<Double, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Double, V>> iterator() {
                        // A new map iterator for each call. Its remove handles iterator removal,
                        // so removals made through keySet and values reach the map.
                        final XIterator<XDoubleLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Double, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Double, V> next() {
                                // Each entry returned wraps the live one, so setValue changes the
                                // map.
                                return new EntryView<V>(it.next());
                            }

                            @Override
                            public void remove() {
                                it.remove();
                            }
                        };
                    }
                };
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Double> toDoubleList(final XDoubleLinkedList list) {
        // AbstractList builds iteration, equals, hashCode, indexOf and subList from get and size.
        // The set, add and remove overrides forward to the list and make the view modifiable.
        return new AbstractList<Double>() {
            @Override
            public Double get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Double set(final int index, final Double value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Double value) {
                list.add(index, value);
                // A structural change, so modCount is raised to make AbstractList's iterators and
                // subLists fail fast. set leaves it alone.
                modCount++;
            }

            @Override
            public Double remove(final int index) {
                // removeAt removes by index and returns the element that was removed. modCount is
                // raised afterwards to mark the change.
                final Double rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Double> toDoubleList(final XDoubleIndexedList list) {
        // The same adapter, forwarding to an XDoubleIndexedList.
        return new AbstractList<Double>() {
            @Override
            public Double get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Double set(final int index, final Double value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Double value) {
                list.add(index, value);
                // Raised after a structural change so fail-fast iteration notices it.
                modCount++;
            }

            @Override
            public Double remove(final int index) {
                final Double rc = list.removeAt(index);
                // Removal shifts later indexes, so modCount is raised as it is in add.
                modCount++;
                return rc;
            }
        };
    }
}
