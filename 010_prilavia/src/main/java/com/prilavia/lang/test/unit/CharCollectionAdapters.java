/*
 * Lets guava-testlib's map and list test suites run against the project's char collections.
 * Abstract generators supply the five samples 'a' to 'e' and the typed arrays the suites ask for.
 * A subclass turns the typed element array into a real collection. The static adapters wrap an
 * XCharLinkedHashMap, XCharLinkedList or XCharIndexedList in AbstractMap and AbstractList views
 * that forward each call, so every check a suite makes acts on the wrapped collection.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XCharIndexedList;
import com.prilavia.lang.XCharLinkedHashMap;
import com.prilavia.lang.XCharLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code char} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class CharCollectionAdapters {
    /**
     * Static members and nested generators only, never instantiated.
     */
    private CharCollectionAdapters() {
    }

    /**
     * Generates maps from five char keys to strings, in insertion order.
     */
    static abstract class TestCharMapGenerator implements TestMapGenerator<Character, String> {
        @Override
        public SampleElements<Map.Entry<Character, String>> samples() {
            // Five distinct char keys, 'a' to 'e', with distinct values, for tests that need
            // different keys or values.
            return new SampleElements<Map.Entry<Character, String>>(Helpers.mapEntry('a', "one"), Helpers.mapEntry('b', "two"), Helpers.mapEntry('c', "three"), Helpers.mapEntry('d', "four"), Helpers.mapEntry('e', "five"));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Character, String> create(final Object... entries) {
            // Generic arrays cannot be created, so a raw Map.Entry array is filled with unchecked
            // casts. A non-entry argument throws ClassCastException.
            final Map.Entry<Character, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Character, String>)entries[i];
            }
            // The subclass builds the map from the entries in the order the testlib gave them.
            return create(array);
        }

        protected abstract Map<Character, String> create(Map.Entry<Character, String>[] entries);

        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Character, String>[] createArray(final int length) {
            // Raw array for the same reason as in create.
            return new Map.Entry[length];
        }

        @Override
        public Iterable<Map.Entry<Character, String>> order(final List<Map.Entry<Character, String>> insertionOrder) {
            // The unchanged list tells the testlib that the generated maps iterate in insertion
            // order.
            return insertionOrder;
        }

        @Override
        public Character[] createKeyArray(final int length) {
            return new Character[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five char values, in insertion order.
     */
    static abstract class TestCharListGenerator implements TestListGenerator<Character> {
        @Override
        public SampleElements<Character> samples() {
            return new SampleElements<Character>('a', 'b', 'c', 'd', 'e');
        }

        @Override
        public List<Character> create(final Object... elements) {
            final Character[] array = new Character[elements.length];
            for (int i = 0; i < elements.length; i++) {
                // Each element is cast to Character. A null stays null and is passed on to the
                // subclass.
                array[i] = (Character)elements[i];
            }
            return create(array);
        }

        public abstract List<Character> create(Character[] elements);

        @Override
        public Character[] createArray(final int length) {
            return new Character[length];
        }

        @Override
        public Iterable<Character> order(final List<Character> insertionOrder) {
            // Insertion order is the expected iteration order of the generated lists.
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Character, V> {
        /**
         * Refers to the map's live entry, so reads follow later changes and setValue writes into
         * the map.
         */
        private final XCharLinkedHashMap.Entry<V> entry;

        EntryView(final XCharLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Character getKey() {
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
            // Equality follows the Map.Entry contract, so it works against any Map.Entry,
            // including java.util ones. A null value matches only null.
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
            // Key hash XOR value hash, with a null value as 0. Character.hashCode is the char
            // code, so 'a' with a null value hashes to 97.
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        @Override
        public String toString() {
            // For example, "a=one".
            return getKey() + "=" + getValue();
        }
    }

    /**
     * @return a Map view of the given map: reads and writes go to it, and null keys are refused.
     */
    @SuppressWarnings("unchecked")
    static Map<Character, String> toLinkedCharacterMap(final XCharLinkedHashMap<?> anyMap) {
        // Unchecked and erased, so nothing is checked here. Values are only treated as Strings
        // where a caller reads them.
        return toMap((XCharLinkedHashMap<String>)anyMap);
    }

    private static <V> Map<Character, V> toMap(final XCharLinkedHashMap<V> map) {
        // AbstractMap derives keySet, values, equals, hashCode and toString from entrySet. The
        // overridden calls go directly to the map.
        return new AbstractMap<Character, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // A null or non-Character key gives false instead of a ClassCastException. For
                // example, the String "a" is not found even when 'a' is a key.
                return key instanceof Character && map.containsKey((Character)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                // A key of the wrong type gives null, the same as a missing key.
                return key instanceof Character ? map.get((Character)key) : null;
            }

            @Override
            public V put(final Character key, final V value) {
                // Without this override AbstractMap.put would throw UnsupportedOperationException.
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A key of the wrong type removes nothing and returns null.
                return key instanceof Character ? map.remove((Character)key) : null;
            }

            @Override
            public void clear() {
                // Empties the map directly instead of clearing through the entry set's iterator.
                map.clear();
            }

            @Override
            public Set<Map.Entry<Character, V>> entrySet() {
                return new AbstractSet<Map.Entry<Character, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Character, V>> iterator() {
                        // A fresh map iterator for each call. Its remove is used for iterator
                        // removal, so removals made through keySet and values also change the map.
                        final XIterator<XCharLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Character, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Character, V> next() {
                                // Wraps the live entry, so setValue on the returned entry changes
                                // the map.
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
    static List<Character> toCharacterList(final XCharLinkedList list) {
        // AbstractList supplies iteration, equals, hashCode, indexOf and subList from get and
        // size. set, add and remove make the view modifiable and forward to the list.
        return new AbstractList<Character>() {
            @Override
            public Character get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Character set(final int index, final Character value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Character value) {
                list.add(index, value);
                // add is a structural change, so modCount is raised to make AbstractList's
                // iterators and subLists throw ConcurrentModificationException when they are used
                // afterwards. set does not raise it.
                modCount++;
            }

            @Override
            public Character remove(final int index) {
                // removeAt is the index-based removal and returns the element that was removed.
                // Raising modCount afterwards marks the change.
                final Character rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Character> toCharacterList(final XCharIndexedList list) {
        // The same adapter, forwarding to an XCharIndexedList.
        return new AbstractList<Character>() {
            @Override
            public Character get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Character set(final int index, final Character value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Character value) {
                list.add(index, value);
                // Raised after a structural change so fail-fast iteration notices it.
                modCount++;
            }

            @Override
            public Character remove(final int index) {
                final Character rc = list.removeAt(index);
                // Removal shifts later indexes, so modCount is raised as it is in add.
                modCount++;
                return rc;
            }
        };
    }
}
