/*
 * Adapts the int collections under test to java.util Map and List so that guava-testlib suites can
 * run against them. The two abstract generators supply five sample values and convert testlib's
 * untyped create arguments into typed arrays. They hand those arrays to a subclass's create, which
 * builds the real collection. The views store nothing but AbstractList's modCount; each read and
 * write goes to the wrapped collection when called. Iterating the map wraps every entry in
 * EntryView, so setValue and entry-set removal act on the map.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XIntIndexedList;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIntLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code int} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class IntCollectionAdapters {
    /**
     * Private and empty, so no instance exists; the class only holds static helpers and nested
     * generators.
     */
    private IntCollectionAdapters() {
    }

    /**
     * Generates maps from five int keys to strings, in insertion order.
     */
    static abstract class TestIntegerMapGenerator implements TestMapGenerator<Integer, String> {
        /**
         * Five distinct entries that testlib uses to fill and probe maps. The plain int literals
         * box to Integer, which matches the Integer instanceof tests in the map view; 1L would box
         * to Long and never match.
         */
        @Override
        public SampleElements<Map.Entry<Integer, String>> samples() {
            return new SampleElements<Map.Entry<Integer, String>>(Helpers.mapEntry(1, "one"), Helpers.mapEntry(2, "two"), Helpers.mapEntry(3, "three"), Helpers.mapEntry(4, "four"), Helpers.mapEntry(5, "five"));
        }

        /**
         * Copies the untyped arguments into a typed entry array. Erasure reduces the cast to a
         * Map.Entry check, so only a non-entry argument throws ClassCastException here; a wrong
         * key or value type fails later when read. Zero arguments give an empty array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Integer, String> create(final Object... entries) {
            final Map.Entry<Integer, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Integer, String>)entries[i];
            }
            return create(array);
        }

        /**
         * Concrete generators build the map under test here, inserting in array order.
         */
        protected abstract Map<Integer, String> create(Map.Entry<Integer, String>[] entries);

        /**
         * Generic arrays cannot be created in Java, so a raw Map.Entry array is returned as the
         * parameterized type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Integer, String>[] createArray(final int length) {
            return new Map.Entry[length];
        }

        /**
         * The list is returned as given, declaring iteration order equal to insertion order:
         * entries created as 4 then 2 must iterate as 4 then 2.
         */
        @Override
        public Iterable<Map.Entry<Integer, String>> order(final List<Map.Entry<Integer, String>> insertionOrder) {
            return insertionOrder;
        }

        @Override
        public Integer[] createKeyArray(final int length) {
            return new Integer[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five int values, in insertion order.
     */
    static abstract class TestIntegerListGenerator implements TestListGenerator<Integer> {
        @Override
        public SampleElements<Integer> samples() {
            return new SampleElements<Integer>(1, 2, 3, 4, 5);
        }

        /**
         * Each argument is cast to Integer, so a Long argument throws ClassCastException, while
         * null passes through for the subclass to accept or refuse.
         */
        @Override
        public List<Integer> create(final Object... elements) {
            final Integer[] array = new Integer[elements.length];
            for (int i = 0; i < elements.length; i++) {
                array[i] = (Integer)elements[i];
            }
            return create(array);
        }

        public abstract List<Integer> create(Integer[] elements);

        @Override
        public Integer[] createArray(final int length) {
            return new Integer[length];
        }

        @Override
        public Iterable<Integer> order(final List<Integer> insertionOrder) {
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Integer, V> {
        /**
         * The wrapped entry is the only state and is not copied, so the getters read it at call
         * time and reflect later changes made through the map.
         */
        private final XIntLinkedHashMap.Entry<V> entry;

        EntryView(final XIntLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Integer getKey() {
            return entry.getKey();
        }

        @Override
        public V getValue() {
            return entry.getValue();
        }

        /**
         * Writes into the map's own entry, so a later map.get for this key returns the new value.
         */
        @Override
        public V setValue(final V value) {
            return entry.setValue(value);
        }

        /**
         * Obeys the Map.Entry contract, so a view equals any Map.Entry with an equal key and
         * value, for example one made by Helpers.mapEntry. An Integer key never equals a Long key
         * of the same number.
         */
        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
            final Object v = getValue();
            return getKey().equals(e.getKey()) && (v == null ? e.getValue() == null : v.equals(e.getValue()));
        }

        /**
         * Key hash XOR value hash, with a null value counting as 0, as Map.Entry requires.
         * Integer.hashCode is the value itself, so key 3 with a null value hashes to 3.
         */
        @Override
        public int hashCode() {
            final Object v = getValue();
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        /**
         * java.util's key=value form, so 3 mapped to "three" prints as 3=three.
         */
        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * @return a Map view of the given map: reads and writes go to it, and null keys are refused.
     */
    @SuppressWarnings("unchecked")
    static Map<Integer, String> toLinkedIntegerMap(final XIntLinkedHashMap<?> anyMap) {
        // The cast to String values is unchecked and erased; a value of another type throws
        // ClassCastException only where a caller reads it as String.
        return toMap((XIntLinkedHashMap<String>)anyMap);
    }

    /**
     * AbstractMap builds keySet, values, equals, hashCode and toString from entrySet. The
     * overrides send operations straight to the map rather than scanning entries. put is needed
     * because AbstractMap's put throws UnsupportedOperationException.
     */
    private static <V> Map<Integer, V> toMap(final XIntLinkedHashMap<V> map) {
        return new AbstractMap<Integer, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // The instanceof test gives false for null and for other boxed types, such as Long
                // 1, rather than a failed cast.
                return key instanceof Integer && map.containsKey((Integer)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                return key instanceof Integer ? map.get((Integer)key) : null;
            }

            @Override
            public V put(final Integer key, final V value) {
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A null or foreign key returns null and leaves the map unchanged, just like an
                // absent key.
                return key instanceof Integer ? map.remove((Integer)key) : null;
            }

            @Override
            public void clear() {
                map.clear();
            }

            @Override
            public Set<Map.Entry<Integer, V>> entrySet() {
                // AbstractSet derives contains, remove, equals and hashCode from size and
                // iterator; the set stores nothing and shows the map as it is at each call.
                return new AbstractSet<Map.Entry<Integer, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Integer, V>> iterator() {
                        // A new map iterator on every call, so each pass begins at the map's first
                        // entry.
                        final XIterator<XIntLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Integer, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Integer, V> next() {
                                // Every entry gets a new EntryView, so setValue during iteration
                                // writes into the map.
                                return new EntryView<V>(it.next());
                            }

                            @Override
                            public void remove() {
                                // Delegated to the map's iterator, so XIterator rules on a call
                                // before next or a repeated call.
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
    static List<Integer> toIntegerList(final XIntLinkedList list) {
        // AbstractList reads through get and size only. set, add and remove replace defaults that
        // throw UnsupportedOperationException, and iterators, addAll, clear and subList are built
        // on these.
        return new AbstractList<Integer>() {
            @Override
            public Integer get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Integer set(final int index, final Integer value) {
                // A replacement is not structural, so modCount is unchanged and open iterators
                // stay valid.
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Integer value) {
                list.add(index, value);
                // Raised only after add succeeds, so a failed add leaves it alone. AbstractList's
                // iterators compare it to fail fast: one opened at 0 finds 1 after this add and
                // throws ConcurrentModificationException. Direct edits to the wrapped list never
                // raise it.
                modCount++;
            }

            @Override
            public Integer remove(final int index) {
                // Keeps the removed value, raises modCount, then returns it.
                final Integer rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Integer> toIntegerList(final XIntIndexedList list) {
        // The indexed-list twin of the adapter above; the overload is picked by the argument's
        // static type.
        return new AbstractList<Integer>() {
            @Override
            public Integer get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Integer set(final int index, final Integer value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Integer value) {
                list.add(index, value);
                modCount++;
            }

            @Override
            public Integer remove(final int index) {
                final Integer rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }
}
