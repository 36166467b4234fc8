/*
 * Adapts the long collections under test to java.util Map and List so that guava-testlib suites
 * can run on them. The two abstract generators provide five sample values and convert testlib's
 * untyped create arguments into typed arrays. They pass those arrays to a subclass's create, which
 * builds the real collection. The views hold nothing besides AbstractList's modCount, so every
 * operation reaches the wrapped collection when called. Map iteration wraps each entry in
 * EntryView, so setValue and entry-set removal change the map.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XLongIndexedList;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XLongLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code long} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class LongCollectionAdapters {
    /**
     * Private and empty, so the class is never instantiated; it only holds static helpers and
     * nested generators.
     */
    private LongCollectionAdapters() {
    }

    /**
     * Generates maps from five long keys to strings, in insertion order.
     */
    static abstract class TestLongMapGenerator implements TestMapGenerator<Long, String> {
        /**
         * Five distinct entries testlib uses to fill and probe maps. The L suffix makes the keys
         * box to Long; a plain 1 would box to Integer and fail every Long instanceof test in the
         * map view.
         */
        @Override
        public SampleElements<Map.Entry<Long, String>> samples() {
            return new SampleElements<Map.Entry<Long, String>>(Helpers.mapEntry(1L, "one"), Helpers.mapEntry(2L, "two"), Helpers.mapEntry(3L, "three"), Helpers.mapEntry(4L, "four"), Helpers.mapEntry(5L, "five"));
        }

        /**
         * Copies the untyped arguments into a typed entry array. Erasure reduces the cast to a
         * Map.Entry check, so a non-entry argument throws ClassCastException here, and a wrong key
         * or value type fails only later when read. An empty call gives an empty array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Long, String> create(final Object... entries) {
            final Map.Entry<Long, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Long, String>)entries[i];
            }
            return create(array);
        }

        /**
         * Concrete generators build the map under test here, inserting entries in array order.
         */
        protected abstract Map<Long, String> create(Map.Entry<Long, String>[] entries);

        /**
         * Java cannot create a generic array, so a raw Map.Entry array is returned under the
         * parameterized type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Long, String>[] createArray(final int length) {
            return new Map.Entry[length];
        }

        /**
         * The list comes back unchanged, declaring iteration order equal to insertion order:
         * entries created as 5L then 1L must iterate as 5L then 1L.
         */
        @Override
        public Iterable<Map.Entry<Long, String>> order(final List<Map.Entry<Long, String>> insertionOrder) {
            return insertionOrder;
        }

        @Override
        public Long[] createKeyArray(final int length) {
            return new Long[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five long values, in insertion order.
     */
    static abstract class TestLongListGenerator implements TestListGenerator<Long> {
        @Override
        public SampleElements<Long> samples() {
            return new SampleElements<Long>(1L, 2L, 3L, 4L, 5L);
        }

        /**
         * Each argument is cast to Long, so an Integer argument throws ClassCastException; null
         * passes through for the subclass to accept or refuse.
         */
        @Override
        public List<Long> create(final Object... elements) {
            final Long[] array = new Long[elements.length];
            for (int i = 0; i < elements.length; i++) {
                array[i] = (Long)elements[i];
            }
            return create(array);
        }

        public abstract List<Long> create(Long[] elements);

        @Override
        public Long[] createArray(final int length) {
            return new Long[length];
        }

        @Override
        public Iterable<Long> order(final List<Long> insertionOrder) {
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Long, V> {
        /**
         * The wrapped entry is the sole state and is never copied, so each getter reads it at call
         * time and reflects later changes made through the map.
         */
        private final XLongLinkedHashMap.Entry<V> entry;

        EntryView(final XLongLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Long getKey() {
            return entry.getKey();
        }

        @Override
        public V getValue() {
            return entry.getValue();
        }

        /**
         * Writes into the map's entry itself, so a later map.get for this key returns the new
         * value.
         */
        @Override
        public V setValue(final V value) {
            return entry.setValue(value);
        }

        /**
         * Keeps the Map.Entry contract, so a view equals any Map.Entry with an equal key and
         * value, such as one from Helpers.mapEntry. A Long key never equals an Integer key of the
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
         * Key hash XOR value hash, with a null value as 0, as Map.Entry requires. Long.hashCode is
         * (int)(v ^ (v >>> 32)), so key 5L with a null value hashes to 5.
         */
        @Override
        public int hashCode() {
            final Object v = getValue();
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        /**
         * Follows java.util's key=value form, so 5L mapped to "five" prints as 5=five.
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
    static Map<Long, String> toLinkedLongMap(final XLongLinkedHashMap<?> anyMap) {
        // The cast to String values is unchecked and erased; a value of another type fails with
        // ClassCastException only where it is read as a String.
        return toMap((XLongLinkedHashMap<String>)anyMap);
    }

    /**
     * AbstractMap builds keySet, values, equals, hashCode and toString from entrySet. These
     * overrides route lookups and writes directly to the map instead of scanning entries. put is
     * required because AbstractMap's put throws UnsupportedOperationException.
     */
    private static <V> Map<Long, V> toMap(final XLongLinkedHashMap<V> map) {
        return new AbstractMap<Long, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // The instanceof test returns false for null and for other boxed types, such as
                // Integer 1, instead of failing on the cast.
                return key instanceof Long && map.containsKey((Long)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                return key instanceof Long ? map.get((Long)key) : null;
            }

            @Override
            public V put(final Long key, final V value) {
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A null or foreign key yields null without touching the map, like a missing key.
                return key instanceof Long ? map.remove((Long)key) : null;
            }

            @Override
            public void clear() {
                map.clear();
            }

            @Override
            public Set<Map.Entry<Long, V>> entrySet() {
                // AbstractSet derives contains, remove, equals and hashCode from size and
                // iterator; the set holds no entries and mirrors the map at every call.
                return new AbstractSet<Map.Entry<Long, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Long, V>> iterator() {
                        // A new map iterator for each call, so each pass starts at the map's first
                        // entry.
                        final XIterator<XLongLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Long, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Long, V> next() {
                                // A new EntryView per entry, so setValue during iteration updates
                                // the map.
                                return new EntryView<V>(it.next());
                            }

                            @Override
                            public void remove() {
                                // Handed to the map's iterator, so XIterator decides about a call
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
    static List<Long> toLongList(final XLongLinkedList list) {
        // AbstractList reads only through get and size. set, add and remove override defaults that
        // throw UnsupportedOperationException, and iterators, addAll, clear and subList build on
        // them.
        return new AbstractList<Long>() {
            @Override
            public Long get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Long set(final int index, final Long value) {
                // A replacement is not structural, so modCount is untouched and open iterators
                // remain usable.
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Long value) {
                list.add(index, value);
                // Raised only after add returns, so a failed add leaves it unchanged.
                // AbstractList's iterators check it to fail fast: one opened at 0 sees 1 after
                // this add and throws ConcurrentModificationException. Direct edits to the wrapped
                // list never raise it.
                modCount++;
            }

            @Override
            public Long remove(final int index) {
                // Saves the removed value, raises modCount, then returns the value.
                final Long rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Long> toLongList(final XLongIndexedList list) {
        // The indexed-list version of the adapter above; Java selects the overload by the
        // argument's static type.
        return new AbstractList<Long>() {
            @Override
            public Long get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Long set(final int index, final Long value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Long value) {
                list.add(index, value);
                modCount++;
            }

            @Override
            public Long remove(final int index) {
                final Long rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }
}
