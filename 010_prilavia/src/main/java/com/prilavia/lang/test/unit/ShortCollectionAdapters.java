/*
 * Adapts the short collections under test to java.util Map and List so that guava-testlib suites
 * can run against them. The two abstract generators supply five sample values and convert
 * testlib's untyped create arguments into typed arrays. They pass those arrays to a subclass's
 * create, which builds the real collection. The views hold no data except AbstractList's modCount,
 * so each operation reaches the wrapped collection when called. Iterating the map wraps each entry
 * in EntryView, so setValue and entry-set removal affect the map.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XShortIndexedList;
import com.prilavia.lang.XShortLinkedHashMap;
import com.prilavia.lang.XShortLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code short} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class ShortCollectionAdapters {
    /**
     * Private and empty, so nothing instantiates the class; it only holds static helpers and
     * nested generators.
     */
    private ShortCollectionAdapters() {
    }

    /**
     * Generates maps from five short keys to strings, in insertion order.
     */
    static abstract class TestShortMapGenerator implements TestMapGenerator<Short, String> {
        /**
         * Five distinct entries for testlib to fill and probe maps. The (short) casts are needed
         * because a bare 1 boxes to Integer, which would fail every Short instanceof test in the
         * map view.
         */
        @Override
        public SampleElements<Map.Entry<Short, String>> samples() {
            return new SampleElements<Map.Entry<Short, String>>(Helpers.mapEntry((short)1, "one"), Helpers.mapEntry((short)2, "two"), Helpers.mapEntry((short)3, "three"), Helpers.mapEntry((short)4, "four"), Helpers.mapEntry((short)5, "five"));
        }

        /**
         * Copies the untyped arguments into a typed entry array. Erasure leaves only a Map.Entry
         * check in the cast, so a non-entry argument throws ClassCastException here, while a wrong
         * key or value type fails later when read. No arguments give an empty array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Short, String> create(final Object... entries) {
            final Map.Entry<Short, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Short, String>)entries[i];
            }
            return create(array);
        }

        /**
         * Concrete generators build the map under test here, inserting entries in array order.
         */
        protected abstract Map<Short, String> create(Map.Entry<Short, String>[] entries);

        /**
         * Generic arrays cannot be created, so a raw Map.Entry array is handed back as the
         * parameterized type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Short, String>[] createArray(final int length) {
            return new Map.Entry[length];
        }

        /**
         * Returns the list unchanged, declaring iteration order equal to insertion order: entries
         * created as 2 then 1 must iterate as 2 then 1.
         */
        @Override
        public Iterable<Map.Entry<Short, String>> order(final List<Map.Entry<Short, String>> insertionOrder) {
            return insertionOrder;
        }

        @Override
        public Short[] createKeyArray(final int length) {
            return new Short[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five short values, in insertion order.
     */
    static abstract class TestShortListGenerator implements TestListGenerator<Short> {
        @Override
        public SampleElements<Short> samples() {
            return new SampleElements<Short>((short)1, (short)2, (short)3, (short)4, (short)5);
        }

        /**
         * Each argument is cast to Short, so an Integer argument such as a bare literal 1 throws
         * ClassCastException; null passes through for the subclass to accept or refuse.
         */
        @Override
        public List<Short> create(final Object... elements) {
            final Short[] array = new Short[elements.length];
            for (int i = 0; i < elements.length; i++) {
                array[i] = (Short)elements[i];
            }
            return create(array);
        }

        public abstract List<Short> create(Short[] elements);

        @Override
        public Short[] createArray(final int length) {
            return new Short[length];
        }

        @Override
        public Iterable<Short> order(final List<Short> insertionOrder) {
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Short, V> {
        /**
         * The wrapped entry is the only state and is never copied, so each getter reads it at call
         * time and sees later changes made through the map.
         */
        private final XShortLinkedHashMap.Entry<V> entry;

        EntryView(final XShortLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Short getKey() {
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
         * Follows the Map.Entry contract, so a view equals any Map.Entry with an equal key and
         * value, such as one from Helpers.mapEntry. A Short key never equals an Integer key of the
         * same number.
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
         * Key hash XOR value hash, with a null value as 0, per Map.Entry. Short.hashCode is the
         * value itself, so key 2 with a null value hashes to 2.
         */
        @Override
        public int hashCode() {
            final Object v = getValue();
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        /**
         * Uses java.util's key=value form, so 2 mapped to "two" prints as 2=two.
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
    static Map<Short, String> toLinkedShortMap(final XShortLinkedHashMap<?> anyMap) {
        // The cast to String values is unchecked and erased; a value of another type throws
        // ClassCastException only when read as a String.
        return toMap((XShortLinkedHashMap<String>)anyMap);
    }

    /**
     * AbstractMap builds keySet, values, equals, hashCode and toString from entrySet. The
     * overrides send operations straight to the map rather than scanning entries. put must be
     * overridden since AbstractMap's put throws UnsupportedOperationException.
     */
    private static <V> Map<Short, V> toMap(final XShortLinkedHashMap<V> map) {
        return new AbstractMap<Short, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // The instanceof test returns false for null and for other boxed types, such as
                // Integer 1, instead of throwing on the cast.
                return key instanceof Short && map.containsKey((Short)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                return key instanceof Short ? map.get((Short)key) : null;
            }

            @Override
            public V put(final Short key, final V value) {
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A null or foreign key returns null without changing the map, the same as an
                // absent key.
                return key instanceof Short ? map.remove((Short)key) : null;
            }

            @Override
            public void clear() {
                map.clear();
            }

            @Override
            public Set<Map.Entry<Short, V>> entrySet() {
                // AbstractSet derives contains, remove, equals and hashCode from size and
                // iterator; the set stores nothing and reflects the map at each call.
                return new AbstractSet<Map.Entry<Short, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Short, V>> iterator() {
                        // Each call opens a new map iterator, so every pass starts at the map's
                        // first entry.
                        final XIterator<XShortLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Short, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Short, V> next() {
                                // Each entry gets a new EntryView, so setValue during iteration
                                // writes to the map.
                                return new EntryView<V>(it.next());
                            }

                            @Override
                            public void remove() {
                                // Removal goes to the map's iterator, so XIterator decides whether
                                // a call before next or a repeated call is allowed.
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
    static List<Short> toShortList(final XShortLinkedList list) {
        // AbstractList reads through get and size alone. set, add and remove replace defaults that
        // throw UnsupportedOperationException, and iterators, addAll, clear and subList rely on
        // them.
        return new AbstractList<Short>() {
            @Override
            public Short get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Short set(final int index, final Short value) {
                // A replacement is not structural, so modCount stays the same and open iterators
                // stay valid.
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Short value) {
                list.add(index, value);
                // Raised only after add returns, so a failed add leaves it alone. AbstractList's
                // iterators compare it to fail fast: one opened at 0 finds 1 after this add and
                // throws ConcurrentModificationException. Direct edits to the wrapped list never
                // raise it.
                modCount++;
            }

            @Override
            public Short remove(final int index) {
                // Holds the removed value while modCount is raised, then returns it.
                final Short rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Short> toShortList(final XShortIndexedList list) {
        // The same adapter for the indexed list; the overload is chosen by the argument's static
        // type.
        return new AbstractList<Short>() {
            @Override
            public Short get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Short set(final int index, final Short value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Short value) {
                list.add(index, value);
                modCount++;
            }

            @Override
            public Short remove(final int index) {
                final Short rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }
}
