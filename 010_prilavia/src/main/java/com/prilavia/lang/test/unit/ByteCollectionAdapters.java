/*
 * Lets guava-testlib's standard map and list test suites run against the project's byte
 * collections. Abstract generators supply five sample elements and the array factories the suites
 * need. Their varargs create methods cast the Objects they receive into typed arrays and pass them
 * to a subclass that builds the real collection. The adapter methods wrap an XByteLinkedHashMap,
 * XByteLinkedList or XByteIndexedList in AbstractMap or AbstractList views that forward every
 * call, so the suites' checks act on the wrapped collection itself.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XByteIndexedList;
import com.prilavia.lang.XByteLinkedHashMap;
import com.prilavia.lang.XByteLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code byte} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class ByteCollectionAdapters {
    /**
     * Holder for static members and nested generators only, never instantiated.
     */
    private ByteCollectionAdapters() {
    }

    /**
     * Generates maps from five byte keys to strings, in insertion order.
     */
    static abstract class TestByteMapGenerator implements TestMapGenerator<Byte, String> {
        @Override
        public SampleElements<Map.Entry<Byte, String>> samples() {
            // Five distinct keys, 1 to 5, each paired with a distinct string, so tests that need
            // different keys or values always get them.
            return new SampleElements<Map.Entry<Byte, String>>(Helpers.mapEntry((byte)1, "one"), Helpers.mapEntry((byte)2, "two"), Helpers.mapEntry((byte)3, "three"), Helpers.mapEntry((byte)4, "four"), Helpers.mapEntry((byte)5, "five"));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Byte, String> create(final Object... entries) {
            // Java cannot create an array of the generic type Map.Entry<Byte, String>, so a raw
            // array is made and filled with unchecked casts. An element that is not a Map.Entry
            // throws ClassCastException here.
            final Map.Entry<Byte, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Byte, String>)entries[i];
            }
            // The typed array keeps the order the testlib gave, and the subclass builds its map
            // from it.
            return create(array);
        }

        protected abstract Map<Byte, String> create(Map.Entry<Byte, String>[] entries);

        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Byte, String>[] createArray(final int length) {
            // Same raw-array reason as in create.
            return new Map.Entry[length];
        }

        @Override
        public Iterable<Map.Entry<Byte, String>> order(final List<Map.Entry<Byte, String>> insertionOrder) {
            // Returning the list unchanged tells the testlib that the generated maps iterate in
            // insertion order.
            return insertionOrder;
        }

        @Override
        public Byte[] createKeyArray(final int length) {
            return new Byte[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five byte values, in insertion order.
     */
    static abstract class TestByteListGenerator implements TestListGenerator<Byte> {
        @Override
        public SampleElements<Byte> samples() {
            return new SampleElements<Byte>((byte)1, (byte)2, (byte)3, (byte)4, (byte)5);
        }

        @Override
        public List<Byte> create(final Object... elements) {
            final Byte[] array = new Byte[elements.length];
            for (int i = 0; i < elements.length; i++) {
                // A null element stays null and reaches the subclass's create.
                array[i] = (Byte)elements[i];
            }
            return create(array);
        }

        public abstract List<Byte> create(Byte[] elements);

        @Override
        public Byte[] createArray(final int length) {
            return new Byte[length];
        }

        @Override
        public Iterable<Byte> order(final List<Byte> insertionOrder) {
            // Insertion order is the expected iteration order of the generated lists.
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Byte, V> {
        /**
         * The live entry inside the map, not a copy, so reads see later changes and setValue
         * changes the map.
         */
        private final XByteLinkedHashMap.Entry<V> entry;

        EntryView(final XByteLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Byte getKey() {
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
            // Follows the Map.Entry contract, so a view equals any Map.Entry with an equal key and
            // value, including java.util entries. A null value matches only a null value.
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
            // Map.Entry hash: key hash XOR value hash, with a null value counting as 0.
            // Byte.hashCode is the byte value, so key 3 with a null value hashes to 3.
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        @Override
        public String toString() {
            // For example, "3=three".
            return getKey() + "=" + getValue();
        }
    }

    /**
     * @return a Map view of the given map: reads and writes go to it, and null keys are refused.
     */
    @SuppressWarnings("unchecked")
    static Map<Byte, String> toLinkedByteMap(final XByteLinkedHashMap<?> anyMap) {
        // Generics are erased, so this cast checks nothing at run time. Values are only treated as
        // Strings when a caller reads them through the view.
        return toMap((XByteLinkedHashMap<String>)anyMap);
    }

    private static <V> Map<Byte, V> toMap(final XByteLinkedHashMap<V> map) {
        // AbstractMap builds equals, hashCode, toString, keySet and values from entrySet. The
        // overrides below send the common calls straight to the map.
        return new AbstractMap<Byte, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // The instanceof test answers false for null or any other key type instead of
                // throwing, so an Integer 1 is not found even when byte 1 is a key.
                return key instanceof Byte && map.containsKey((Byte)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                return key instanceof Byte ? map.get((Byte)key) : null;
            }

            @Override
            public V put(final Byte key, final V value) {
                // AbstractMap's default put throws UnsupportedOperationException, so this override
                // is what makes the view writable.
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A key of the wrong type removes nothing and returns null.
                return key instanceof Byte ? map.remove((Byte)key) : null;
            }

            @Override
            public void clear() {
                map.clear();
            }

            @Override
            public Set<Map.Entry<Byte, V>> entrySet() {
                return new AbstractSet<Map.Entry<Byte, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Byte, V>> iterator() {
                        // Each call gets a new iterator over the map's entries in its own order.
                        // remove() goes to it.remove(), so removals made through AbstractMap's
                        // keySet and values views also reach the map.
                        final XIterator<XByteLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Byte, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Byte, V> next() {
                                // Each step wraps the live entry, so setValue on the result
                                // changes the map.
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
    static List<Byte> toByteList(final XByteLinkedList list) {
        // AbstractList builds its iterators, equals, hashCode, indexOf and subList from get and
        // size. Overriding set, add and remove makes the view modifiable.
        return new AbstractList<Byte>() {
            @Override
            public Byte get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Byte set(final int index, final Byte value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Byte value) {
                list.add(index, value);
                // Adding shifts indexes, so modCount is raised to make AbstractList's iterators
                // and subLists fail fast with ConcurrentModificationException. set leaves modCount
                // alone because it does not change the size.
                modCount++;
            }

            @Override
            public Byte remove(final int index) {
                // removeAt takes an index and returns the element that was removed. modCount is
                // raised afterwards for the same reason as in add.
                final Byte rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Byte> toByteList(final XByteIndexedList list) {
        // Same view as for the linked list, forwarding to XByteIndexedList.
        return new AbstractList<Byte>() {
            @Override
            public Byte get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Byte set(final int index, final Byte value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Byte value) {
                list.add(index, value);
                // A structural change, so modCount is raised for fail-fast iteration.
                modCount++;
            }

            @Override
            public Byte remove(final int index) {
                final Byte rc = list.removeAt(index);
                // Removal shifts later elements down, so modCount is raised as it is in add.
                modCount++;
                return rc;
            }
        };
    }
}
