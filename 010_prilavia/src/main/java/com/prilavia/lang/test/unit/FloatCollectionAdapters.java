/*
 * Adapts the float collections under test to java.util Map and List so that guava-testlib suites
 * can run against them. The two abstract generators supply five sample values and turn testlib's
 * untyped create arguments into typed arrays. They then pass those arrays to a subclass's create,
 * which builds the real collection. The views keep no data of their own beyond AbstractList's
 * modCount, so every read and write reaches the wrapped collection at call time. Map iteration
 * wraps each entry in EntryView, so setValue and removal through the entry set reach the map.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.Helpers;
import com.google.common.collect.testing.SampleElements;
import com.google.common.collect.testing.TestListGenerator;
import com.google.common.collect.testing.TestMapGenerator;
import com.prilavia.lang.XFloatIndexedList;
import com.prilavia.lang.XFloatLinkedHashMap;
import com.prilavia.lang.XFloatLinkedList;
import com.prilavia.lang.XIterator;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test helper for {@link XCollectionsTest}: presents the {@code float} collections as boxed
 * java.util collections, and supplies the guava-testlib generators that build them.
 */
final class FloatCollectionAdapters {
    /**
     * Private and empty, so no instance is ever made; the class only holds static helpers and
     * nested generators.
     */
    private FloatCollectionAdapters() {
    }

    /**
     * Generates maps from five float keys to strings, in insertion order.
     */
    static abstract class TestFloatMapGenerator implements TestMapGenerator<Float, String> {
        /**
         * Supplies five distinct entries for testlib to fill and probe maps with. The keys carry
         * the f suffix so they box to Float; 1.0 without it would box to Double and fail every
         * Float instanceof test in the map view.
         */
        @Override
        public SampleElements<Map.Entry<Float, String>> samples() {
            return new SampleElements<Map.Entry<Float, String>>(Helpers.mapEntry(1.0f, "one"), Helpers.mapEntry(2.0f, "two"), Helpers.mapEntry(3.0f, "three"), Helpers.mapEntry(4.0f, "four"), Helpers.mapEntry(5.0f, "five"));
        }

        /**
         * Copies the untyped arguments into a typed entry array. Under erasure the cast checks
         * only Map.Entry, so a non-entry argument throws ClassCastException here, while a wrong
         * key or value type fails only when it is later read. No arguments gives an empty array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Float, String> create(final Object... entries) {
            final Map.Entry<Float, String>[] array = new Map.Entry[entries.length];
            for (int i = 0; i < entries.length; i++) {
                array[i] = (Map.Entry<Float, String>)entries[i];
            }
            return create(array);
        }

        /**
         * Each concrete generator builds the map under test here, inserting the entries in array
         * order.
         */
        protected abstract Map<Float, String> create(Map.Entry<Float, String>[] entries);

        /**
         * Java cannot create a generic array, so a raw Map.Entry array is made and returned as the
         * parameterized type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map.Entry<Float, String>[] createArray(final int length) {
            return new Map.Entry[length];
        }

        /**
         * Returning the list unchanged declares that iteration order equals insertion order:
         * entries created as 3.0f then 1.0f must come back as 3.0f then 1.0f.
         */
        @Override
        public Iterable<Map.Entry<Float, String>> order(final List<Map.Entry<Float, String>> insertionOrder) {
            return insertionOrder;
        }

        @Override
        public Float[] createKeyArray(final int length) {
            return new Float[length];
        }

        @Override
        public String[] createValueArray(final int length) {
            return new String[length];
        }
    }

    /**
     * Generates lists of five float values, in insertion order.
     */
    static abstract class TestFloatListGenerator implements TestListGenerator<Float> {
        @Override
        public SampleElements<Float> samples() {
            return new SampleElements<Float>(1.0f, 2.0f, 3.0f, 4.0f, 5.0f);
        }

        /**
         * Each argument is cast to Float, so an Integer argument throws ClassCastException; null
         * passes through as a null element for the subclass to accept or refuse.
         */
        @Override
        public List<Float> create(final Object... elements) {
            final Float[] array = new Float[elements.length];
            for (int i = 0; i < elements.length; i++) {
                array[i] = (Float)elements[i];
            }
            return create(array);
        }

        public abstract List<Float> create(Float[] elements);

        @Override
        public Float[] createArray(final int length) {
            return new Float[length];
        }

        @Override
        public Iterable<Float> order(final List<Float> insertionOrder) {
            return insertionOrder;
        }
    }

    /**
     * A Map.Entry view of an entry of the map, writing through.
     */
    private static final class EntryView<V> implements Map.Entry<Float, V> {
        /**
         * The only state is the wrapped entry, and nothing is copied, so each getter reads the
         * entry at call time and sees later changes made through the map.
         */
        private final XFloatLinkedHashMap.Entry<V> entry;

        EntryView(final XFloatLinkedHashMap.Entry<V> entry) {
            this.entry = entry;
        }

        @Override
        public Float getKey() {
            return entry.getKey();
        }

        @Override
        public V getValue() {
            return entry.getValue();
        }

        /**
         * Writes straight into the map's entry, so a later map.get for this key returns the new
         * value.
         */
        @Override
        public V setValue(final V value) {
            return entry.setValue(value);
        }

        /**
         * Follows the Map.Entry contract, so a view equals any Map.Entry with an equal key and
         * value, such as one from Helpers.mapEntry. Float.equals compares bit patterns, so keys
         * 0.0f and -0.0f differ and NaN equals NaN.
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
         * Key hash XOR value hash, with a null value counting as 0, as Map.Entry requires;
         * Float.hashCode is the key's floatToIntBits.
         */
        @Override
        public int hashCode() {
            final Object v = getValue();
            return getKey().hashCode() ^ (v == null ? 0 : v.hashCode());
        }

        /**
         * Uses the java.util key=value form, so 1.0f mapped to "one" prints as 1.0=one.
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
    static Map<Float, String> toLinkedFloatMap(final XFloatLinkedHashMap<?> anyMap) {
        // The cast to String values is unchecked and erased; a value of another type fails with
        // ClassCastException only where a caller reads it as String.
        return toMap((XFloatLinkedHashMap<String>)anyMap);
    }

    /**
     * AbstractMap builds keySet, values, equals, hashCode and toString from entrySet. The
     * overrides send lookups and writes straight to the map instead of scanning entries. put must
     * be overridden because AbstractMap's put throws UnsupportedOperationException.
     */
    private static <V> Map<Float, V> toMap(final XFloatLinkedHashMap<V> map) {
        return new AbstractMap<Float, V>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean containsKey(final Object key) {
                // The instanceof test returns false for null and for keys of another boxed type,
                // such as Integer 1, instead of throwing on the cast.
                return key instanceof Float && map.containsKey((Float)key);
            }

            @Override
            public boolean containsValue(final Object value) {
                return map.containsValue(value);
            }

            @Override
            public V get(final Object key) {
                return key instanceof Float ? map.get((Float)key) : null;
            }

            @Override
            public V put(final Float key, final V value) {
                return map.put(key, value);
            }

            @Override
            public V remove(final Object key) {
                // A foreign or null key returns null without touching the map, the same as an
                // absent key.
                return key instanceof Float ? map.remove((Float)key) : null;
            }

            @Override
            public void clear() {
                map.clear();
            }

            @Override
            public Set<Map.Entry<Float, V>> entrySet() {
                // AbstractSet derives contains, remove, equals and hashCode from size and
                // iterator, so only these two are given; the set holds nothing and reflects the
                // map at each call.
                return new AbstractSet<Map.Entry<Float, V>>() {
                    @Override
                    public int size() {
                        return map.size();
                    }

                    @Override
                    public Iterator<Map.Entry<Float, V>> iterator() {
                        // A fresh map iterator per call, so each iteration starts again at the
                        // map's first entry.
                        final XIterator<XFloatLinkedHashMap.Entry<V>> it = map.entryIterator();
                        return new Iterator<Map.Entry<Float, V>>() {
                            @Override
                            public boolean hasNext() {
                                return it.hasNext();
                            }

                            @Override
                            public Map.Entry<Float, V> next() {
                                // A new EntryView per entry, so setValue on an entry met while
                                // iterating writes into the map.
                                return new EntryView<V>(it.next());
                            }

                            @Override
                            public void remove() {
                                // Removal goes to the map's iterator, so XIterator decides whether
                                // a call before next, or a second call, is allowed.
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
    static List<Float> toFloatList(final XFloatLinkedList list) {
        // AbstractList needs only get and size for reads. set, add and remove override defaults
        // that throw UnsupportedOperationException, and iterators, addAll, clear and subList are
        // built on them.
        return new AbstractList<Float>() {
            @Override
            public Float get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Float set(final int index, final Float value) {
                // A replacement is not structural, so modCount is left as is and open iterators
                // stay valid.
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Float value) {
                list.add(index, value);
                // Raised only after add returns, so a failed add leaves it alone. AbstractList's
                // iterators compare modCount to fail fast: one opened at 0 sees 1 after this add
                // and throws ConcurrentModificationException. Direct changes to the wrapped list
                // never raise it.
                modCount++;
            }

            @Override
            public Float remove(final int index) {
                // Keeps the removed value, raises modCount, then returns it.
                final Float rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }

    /**
     * @return a List view of the given list: reads and writes go to it, and nulls are refused.
     */
    static List<Float> toFloatList(final XFloatIndexedList list) {
        // Same adapter for the indexed list; the overload is chosen by the argument's static type.
        return new AbstractList<Float>() {
            @Override
            public Float get(final int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public Float set(final int index, final Float value) {
                return list.set(index, value);
            }

            @Override
            public void add(final int index, final Float value) {
                list.add(index, value);
                modCount++;
            }

            @Override
            public Float remove(final int index) {
                final Float rc = list.removeAt(index);
                modCount++;
                return rc;
            }
        };
    }
}
