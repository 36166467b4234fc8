/*
 * Maps int keys to values, with two sets of links on each node: next chains the nodes of one
 * bucket, and before/after run from head to tail in insertion order. Lookups spread the key into a
 * hash, mask it into the table and walk one chain. put and remove keep both sets of links in step,
 * and resize rebuilds the chains by walking the insertion order. modCount rises only when entries
 * are added or removed, which is how an iterator notices outside changes. After shared() is
 * called, each public operation except entryIterator is synchronized on the map.
 */
package com.prilavia.lang;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * A hash map from {@code int} keys to values that keeps its entries in insertion order. Keys
 * are not boxed. Values may be null.
 * <p>
 * A map made {@link #shared()} may be used by several threads: each operation of the map itself
 * runs under the map's lock. Iterating needs the caller to hold the map's lock.
 */
public class XIntLinkedHashMap<V> {
    /**
     * An entry of the map.
     */
    public interface Entry<V> {
        int getKey();

        V getValue();

        /**
         * Replaces the entry's value.
         *
         * @return the value replaced.
         */
        V setValue(V value);
    }

    /**
     * A node's key and hash are fixed once it is made, so the iterator can remove it by key and
     * resize can reuse the hash.
     */
    private static final class Node<V> implements Entry<V> {
        final int key;
        final int hash;
        V value;
        Node<V> next;
        Node<V> before;
        Node<V> after;

        Node(final int key, final int hash, final V value) {
            this.key = key;
            this.hash = hash;
            this.value = value;
        }

        @Override
        public final int getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(final V value) {
            final V old = this.value;
            this.value = value;
            return old;
        }
    }

    /**
     * Walks the entries in insertion order.
     */
    private abstract class NodeIterator {
        /**
         * Captures head and modCount when the iterator is made; an add or remove by the map after
         * that makes nextNode and remove throw ConcurrentModificationException.
         */
        private Node<V> next = head;
        private Node<V> last;
        private int expectedModCount = modCount;

        public final boolean hasNext() {
            return next != null;
        }

        final Node<V> nextNode() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (next == null) {
                throw new NoSuchElementException("no more elements");
            }
            // last is remembered for remove, and next has already moved past it, so removing last
            // does not break the walk.
            last = next;
            next = next.after;
            return last;
        }

        public final void remove() {
            if (last == null) {
                throw new IllegalStateException("next() has not been called, or remove() was already called");
            }
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // Removes through the map by key, which is unique, then adopts the new modCount so
            // this iterator's own removal is not treated as an outside change.
            removeNode(last.key);
            last = null;
            expectedModCount = modCount;
        }

        final void rewind() {
            // Goes back to the current head and accepts the current modCount, so changes made
            // before toFirst no longer make the iterator throw.
            next = head;
            last = null;
            expectedModCount = modCount;
        }
    }

    private final class EntryIterator extends NodeIterator implements XIterator<Entry<V>> {
        @Override
        public final Entry<V> next() {
            return nextNode();
        }

        @Override
        public final EntryIterator toFirst() {
            rewind();
            return this;
        }
    }

    private Node<V>[] table;
    private Node<V> head;
    private Node<V> tail;
    private int size;
    private int modCount;
    /**
     * Set by shared() and never reset; each public call checks it to choose between the locked and
     * unlocked path.
     */
    private boolean shared;

    public XIntLinkedHashMap() {
        // Starts with 16 buckets. Because the table only ever doubles, its length stays a power of
        // two, which masking with length - 1 relies on.
        table = newTable(16);
    }

    @SuppressWarnings("unchecked")
    private static final <V> Node<V>[] newTable(final int capacity) {
        return (Node<V>[])new Node[capacity];
    }

    private static final int hash(final int key) {
        // Folds the high 16 bits into the low ones, since the mask keeps only low bits: keys
        // 0x10000 and 0x20000 would both land in bucket 0 of 16, but they hash to 0x10001 and
        // 0x20002 and land in buckets 1 and 2.
        return key ^ (key >>> 16);
    }

    /**
     * Makes this map safe for use by several threads (see the class comment).
     *
     * @return this map.
     */
    public XIntLinkedHashMap<V> shared() {
        shared = true;
        return this;
    }

    private final Node<V> getNode(final int key) {
        final int hash = hash(key);
        for (Node<V> e = table[hash & (table.length - 1)]; e != null; e = e.next) {
            // The hash is compared first, which passes over most non-matching nodes; int keys then
            // compare by value.
            if (e.hash == hash && e.key == key) {
                return e;
            }
        }
        return null;
    }

    private final V putNode(final int key, final V value) {
        final Node<V> existing = getNode(key);
        if (existing != null) {
            // A key that is already present only has its value replaced, so its place in the
            // order, size and modCount all stay the same.
            return existing.setValue(value);
        }
        // Resizes when size reaches three quarters of the table, checked before inserting: with 32
        // buckets the 25th new key sees size 24, so the table doubles to 64 and the index below
        // uses the new length.
        if (size >= table.length - (table.length >>> 2)) {
            resize();
        }
        final int hash = hash(key);
        final int i = hash & (table.length - 1);
        final Node<V> n = new Node<V>(key, hash, value);
        // New nodes are pushed onto the front of their bucket chain. Chain order means nothing;
        // iteration follows before/after.
        n.next = table[i];
        table[i] = n;
        if (tail == null) {
            head = n;
        } else {
            tail.after = n;
            n.before = tail;
        }
        tail = n;
        size++;
        modCount++;
        return null;
    }

    private final void resize() {
        final Node<V>[] newTab = newTable(table.length << 1);
        // Going through the insertion order reaches each node once, so its next link can be reset
        // as it is moved to bucket hash & (new length - 1).
        for (Node<V> n = head; n != null; n = n.after) {
            final int i = n.hash & (newTab.length - 1);
            n.next = newTab[i];
            newTab[i] = n;
        }
        table = newTab;
    }

    private final Node<V> removeNode(final int key) {
        final int hash = hash(key);
        final int i = hash & (table.length - 1);
        Node<V> prev = null;
        // prev follows e so that the match can be unlinked from its bucket chain; its before/after
        // neighbours are then joined separately.
        for (Node<V> e = table[i]; e != null; prev = e, e = e.next) {
            if (e.hash == hash && e.key == key) {
                if (prev == null) {
                    table[i] = e.next;
                } else {
                    prev.next = e.next;
                }
                if (e.before == null) {
                    head = e.after;
                } else {
                    e.before.after = e.after;
                }
                if (e.after == null) {
                    tail = e.before;
                } else {
                    e.after.before = e.before;
                }
                size--;
                modCount++;
                return e;
            }
        }
        return null;
    }

    /**
     * @return the value mapped to the key, or null if there is none.
     */
    public V get(final int key) {
        // The unshared path reads the fields with no lock at all.
        if (shared) {
            synchronized (this) {
                final Node<V> n = getNode(key);
                return n == null ? null : n.value;
            }
        }
        final Node<V> n = getNode(key);
        return n == null ? null : n.value;
    }

    public boolean containsKey(final int key) {
        if (shared) {
            synchronized (this) {
                return getNode(key) != null;
            }
        }
        return getNode(key) != null;
    }

    public boolean containsValue(final Object value) {
        if (shared) {
            synchronized (this) {
                return containsValue0(value);
            }
        }
        return containsValue0(value);
    }

    private final boolean containsValue0(final Object value) {
        for (Node<V> n = head; n != null; n = n.after) {
            // A null argument matches null values; any other argument is compared with its own
            // equals. Unlike a key lookup, this visits every entry.
            if (value == null ? n.value == null : value.equals(n.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the key to the value. A key already present keeps its place in the order.
     *
     * @return the value the key was mapped to, or null if there was none.
     */
    public V put(final int key, final V value) {
        if (shared) {
            synchronized (this) {
                return putNode(key, value);
            }
        }
        return putNode(key, value);
    }

    /**
     * Removes the key's mapping.
     *
     * @return the value the key was mapped to, or null if there was none.
     */
    public V remove(final int key) {
        if (shared) {
            synchronized (this) {
                final Node<V> n = removeNode(key);
                return n == null ? null : n.value;
            }
        }
        final Node<V> n = removeNode(key);
        return n == null ? null : n.value;
    }

    public void clear() {
        if (shared) {
            synchronized (this) {
                clear0();
                return;
            }
        }
        clear0();
    }

    private final void clear0() {
        // Clearing an empty map does nothing, so modCount does not change. The table is emptied in
        // place and keeps its grown length.
        if (size > 0) {
            java.util.Arrays.fill(table, null);
            head = tail = null;
            size = 0;
            modCount++;
        }
    }

    public int size() {
        if (shared) {
            synchronized (this) {
                return size;
            }
        }
        return size;
    }

    /**
     * @return a new iterator over the entries in insertion order, which supports remove.
     */
    public final XIterator<Entry<V>> entryIterator() {
        // Making the iterator reads head and modCount without the lock, so on a shared map that
        // read is covered only by a lock the caller already holds.
        return new EntryIterator();
    }
}
