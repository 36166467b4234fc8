package com.prilavia.lang;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * A doubly linked list of {@code double} values, which are not boxed.
 */
public class XDoubleLinkedList {
    private static final class Node {
        double value;
        Node prev;
        Node next;

        Node(final double value) {
            this.value = value;
        }
    }

    private final class Itr implements XDoubleIterator {
        private Node next = head;
        private Node last;
        private int expectedModCount = modCount;

        @Override
        public final boolean hasNext() {
            return next != null;
        }

        @Override
        public final double next() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (next == null) {
                throw new NoSuchElementException("no more elements");
            }
            last = next;
            next = next.next;
            return last.value;
        }

        @Override
        public final void remove() {
            if (last == null) {
                throw new IllegalStateException("next() has not been called, or remove() was already called");
            }
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            unlink(last);
            last = null;
            expectedModCount = modCount;
        }

        @Override
        public final Itr toFirst() {
            next = head;
            last = null;
            expectedModCount = modCount;
            return this;
        }
    }

    private Node head;
    private Node tail;
    private int size;
    private int modCount;

    private final void checkIndex(final int index, final int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + " is out of bounds [0, " + bound + ")");
        }
    }

    private final Node node(final int index) {
        checkIndex(index, size);
        Node n;
        if (index < (size >> 1)) {
            n = head;
            for (int i = 0; i < index; i++) {
                n = n.next;
            }
        } else {
            n = tail;
            for (int i = size - 1; i > index; i--) {
                n = n.prev;
            }
        }
        return n;
    }

    private final void unlink(final Node n) {
        if (n.prev == null) {
            head = n.next;
        } else {
            n.prev.next = n.next;
        }
        if (n.next == null) {
            tail = n.prev;
        } else {
            n.next.prev = n.prev;
        }
        size--;
        modCount++;
    }

    public final int size() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Appends the value.
     *
     * @return true.
     */
    public final boolean add(final double value) {
        final Node n = new Node(value);
        if (tail == null) {
            head = n;
        } else {
            tail.next = n;
            n.prev = tail;
        }
        tail = n;
        size++;
        modCount++;
        return true;
    }

    /**
     * Inserts the value at the index, which may be the list's size.
     */
    public final void add(final int index, final double value) {
        checkIndex(index, size + 1);
        if (index == size) {
            add(value);
            return;
        }
        final Node succ = node(index);
        final Node n = new Node(value);
        n.next = succ;
        n.prev = succ.prev;
        if (succ.prev == null) {
            head = n;
        } else {
            succ.prev.next = n;
        }
        succ.prev = n;
        size++;
        modCount++;
    }

    public final double get(final int index) {
        return node(index).value;
    }

    /**
     * @return the value replaced.
     */
    public final double set(final int index, final double value) {
        final Node n = node(index);
        final double old = n.value;
        n.value = value;
        return old;
    }

    /**
     * Removes the value at the index.
     *
     * @return the value removed.
     */
    public final double removeAt(final int index) {
        final Node n = node(index);
        unlink(n);
        return n.value;
    }

    /**
     * @return the index of the first occurrence of the value, or -1.
     */
    public final int indexOf(final double value) {
        int i = 0;
        for (Node n = head; n != null; n = n.next, i++) {
            if (Double.doubleToLongBits(n.value) == Double.doubleToLongBits(value)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(final double value) {
        return indexOf(value) >= 0;
    }

    public final void clear() {
        head = tail = null;
        size = 0;
        modCount++;
    }

    /**
     * @return a new iterator over the values, which supports remove.
     */
    public final XDoubleIterator iterator() {
        return new Itr();
    }

    public final double[] toArray() {
        final double[] rc = new double[size];
        int i = 0;
        for (Node n = head; n != null; n = n.next) {
            rc[i++] = n.value;
        }
        return rc;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("[");
        for (Node n = head; n != null; n = n.next) {
            sb.append(n.value);
            if (n.next != null) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
