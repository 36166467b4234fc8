package com.prilavia.lang;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * A list of {@code double} values backed by an array, so that access by index takes constant time.
 * The values are not boxed.
 */
public class XDoubleIndexedList {
    private final class Itr implements XDoubleIterator {
        private int cursor;
        private int last = -1;
        private int expectedModCount = modCount;

        @Override
        public final boolean hasNext() {
            return cursor < size;
        }

        @Override
        public final double next() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (cursor >= size) {
                throw new NoSuchElementException("no more elements");
            }
            last = cursor++;
            return elements[last];
        }

        @Override
        public final void remove() {
            if (last < 0) {
                throw new IllegalStateException("next() has not been called, or remove() was already called");
            }
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            removeAt(last);
            cursor = last;
            last = -1;
            expectedModCount = modCount;
        }

        @Override
        public final Itr toFirst() {
            cursor = 0;
            last = -1;
            expectedModCount = modCount;
            return this;
        }
    }

    private double[] elements;
    private int size;
    private int modCount;

    public XDoubleIndexedList() {
        this(10);
    }

    public XDoubleIndexedList(final int initialCapacity) {
        elements = new double[Math.max(initialCapacity, 1)];
    }

    private final void checkIndex(final int index, final int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + " is out of bounds [0, " + bound + ")");
        }
    }

    private final void ensureCapacity(final int capacity) {
        if (capacity > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length + (elements.length >> 1) + 1));
        }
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
        ensureCapacity(size + 1);
        elements[size++] = value;
        modCount++;
        return true;
    }

    /**
     * Inserts the value at the index, which may be the list's size.
     */
    public final void add(final int index, final double value) {
        checkIndex(index, size + 1);
        ensureCapacity(size + 1);
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = value;
        size++;
        modCount++;
    }

    public final double get(final int index) {
        checkIndex(index, size);
        return elements[index];
    }

    /**
     * @return the value replaced.
     */
    public final double set(final int index, final double value) {
        checkIndex(index, size);
        final double old = elements[index];
        elements[index] = value;
        return old;
    }

    /**
     * Removes the value at the index.
     *
     * @return the value removed.
     */
    public final double removeAt(final int index) {
        checkIndex(index, size);
        final double old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        modCount++;
        return old;
    }

    /**
     * @return the index of the first occurrence of the value, or -1.
     */
    public final int indexOf(final double value) {
        for (int i = 0; i < size; i++) {
            if (Double.doubleToLongBits(elements[i]) == Double.doubleToLongBits(value)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(final double value) {
        return indexOf(value) >= 0;
    }

    public final void clear() {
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
        return Arrays.copyOf(elements, size);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(elements[i]);
        }
        return sb.append(']').toString();
    }
}
