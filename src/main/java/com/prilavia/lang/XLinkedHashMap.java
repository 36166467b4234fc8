package com.prilavia.lang;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A {@link LinkedHashMap} (insertion order, null keys and values allowed) with a value iterator
 * that is reused from call to call, so iterating creates no garbage.
 * <p>
 * A map made {@link #shared()} may be used by several threads: each operation of the map itself
 * runs under the map's lock, and each call of {@link #reuseableValueIterator()} returns a new
 * iterator. Iterating, or using the key, value and entry views, still needs the caller to hold
 * the map's lock, as for {@link java.util.Collections#synchronizedMap(Map)}.
 */
public class XLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    /**
     * An iterator over the map's values that can be rewound.
     */
    private final class ValueIterator implements XIterator<V> {
        private Iterator<V> it = values().iterator();

        @Override
        public final boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public final V next() {
            return it.next();
        }

        @Override
        public final void remove() {
            it.remove();
        }

        @Override
        public final ValueIterator toFirst() {
            it = values().iterator();
            return this;
        }
    }

    private transient boolean shared;
    private transient ValueIterator valueIterator;

    public XLinkedHashMap() {
        super();
    }

    /**
     * Makes this map safe for use by several threads (see the class comment).
     *
     * @return this map.
     */
    public XLinkedHashMap<K, V> shared() {
        shared = true;
        return this;
    }

    /**
     * The clone makes its own value iterator: the original's runs over the original.
     */
    @Override
    public Object clone() {
        final XLinkedHashMap<?, ?> clone = (XLinkedHashMap<?, ?>) super.clone();
        clone.valueIterator = null;
        return clone;
    }

    /**
     * Returns an iterator over the map's values, positioned at the first one. Unless the map is
     * {@link #shared()}, it is the same iterator on every call, so a second call ends the use of
     * the first.
     */
    public final XIterator<V> reuseableValueIterator() {
        if (shared) {
            synchronized (this) {
                return new ValueIterator();
            }
        }
        if (valueIterator == null) {
            valueIterator = new ValueIterator();
            return valueIterator;
        }
        return valueIterator.toFirst();
    }

    @Override
    public V get(final Object key) {
        if (shared) {
            synchronized (this) {
                return super.get(key);
            }
        }
        return super.get(key);
    }

    @Override
    public V put(final K key, final V value) {
        if (shared) {
            synchronized (this) {
                return super.put(key, value);
            }
        }
        return super.put(key, value);
    }

    @Override
    public V remove(final Object key) {
        if (shared) {
            synchronized (this) {
                return super.remove(key);
            }
        }
        return super.remove(key);
    }

    @Override
    public boolean containsKey(final Object key) {
        if (shared) {
            synchronized (this) {
                return super.containsKey(key);
            }
        }
        return super.containsKey(key);
    }

    @Override
    public boolean containsValue(final Object value) {
        if (shared) {
            synchronized (this) {
                return super.containsValue(value);
            }
        }
        return super.containsValue(value);
    }

    @Override
    public void putAll(final Map<? extends K, ? extends V> m) {
        if (shared) {
            synchronized (this) {
                super.putAll(m);
                return;
            }
        }
        super.putAll(m);
    }

    @Override
    public void clear() {
        if (shared) {
            synchronized (this) {
                super.clear();
                return;
            }
        }
        super.clear();
    }

    @Override
    public int size() {
        if (shared) {
            synchronized (this) {
                return super.size();
            }
        }
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        if (shared) {
            synchronized (this) {
                return super.isEmpty();
            }
        }
        return super.isEmpty();
    }

    @Override
    public V getOrDefault(final Object key, final V defaultValue) {
        if (shared) {
            synchronized (this) {
                return super.getOrDefault(key, defaultValue);
            }
        }
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public V putIfAbsent(final K key, final V value) {
        if (shared) {
            synchronized (this) {
                return super.putIfAbsent(key, value);
            }
        }
        return super.putIfAbsent(key, value);
    }

    @Override
    public boolean remove(final Object key, final Object value) {
        if (shared) {
            synchronized (this) {
                return super.remove(key, value);
            }
        }
        return super.remove(key, value);
    }

    @Override
    public boolean replace(final K key, final V oldValue, final V newValue) {
        if (shared) {
            synchronized (this) {
                return super.replace(key, oldValue, newValue);
            }
        }
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public V replace(final K key, final V value) {
        if (shared) {
            synchronized (this) {
                return super.replace(key, value);
            }
        }
        return super.replace(key, value);
    }

    @Override
    public V computeIfAbsent(final K key, final Function<? super K, ? extends V> mappingFunction) {
        if (shared) {
            synchronized (this) {
                return super.computeIfAbsent(key, mappingFunction);
            }
        }
        return super.computeIfAbsent(key, mappingFunction);
    }

    @Override
    public V computeIfPresent(final K key, final BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        if (shared) {
            synchronized (this) {
                return super.computeIfPresent(key, remappingFunction);
            }
        }
        return super.computeIfPresent(key, remappingFunction);
    }

    @Override
    public V compute(final K key, final BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        if (shared) {
            synchronized (this) {
                return super.compute(key, remappingFunction);
            }
        }
        return super.compute(key, remappingFunction);
    }

    @Override
    public V merge(final K key, final V value, final BiFunction<? super V, ? super V, ? extends V> remappingFunction) {
        if (shared) {
            synchronized (this) {
                return super.merge(key, value, remappingFunction);
            }
        }
        return super.merge(key, value, remappingFunction);
    }

    @Override
    public void replaceAll(final BiFunction<? super K, ? super V, ? extends V> function) {
        if (shared) {
            synchronized (this) {
                super.replaceAll(function);
                return;
            }
        }
        super.replaceAll(function);
    }
}
