/*
 * Reads a slice of an int array in place, with a cursor moving from offset toward offset + length.
 * hasNext compares the cursor with the slice's end, next returns the value under the cursor and
 * advances it, and toFirst moves it back to offset so the slice can be read again. Values written
 * into the array by others while iterating are seen by later next calls.
 */
package com.prilavia.lang;

import java.util.NoSuchElementException;

/**
 * An {@link XIntIterator} over a range of a {@code int} array, which is not copied.
 */
public class XIntArrayIterator implements XIntIterator {
    final private int[] array;
    final private int offset;
    final private int length;
    private int current;

    /**
     * Iterates over the whole array.
     */
    public XIntArrayIterator(final int[] array) {
        this(array, 0, array.length);
    }

    /**
     * Iterates over length values of the array, from offset.
     */
    public XIntArrayIterator(final int[] array, final int offset, final int length) {
        // The range is checked before any field is assigned. For an array of 4, offset 2 with
        // length 2 passes and yields indexes 2 and 3, while offset 2 with length 3 fails since 5 >
        // 4. A length of 0 gives an iterator with no values.
        if (offset < 0 || length < 0 || offset + length > array.length) {
            throw new IndexOutOfBoundsException("range [" + offset + ", " + (offset + length) + ") is out of bounds [0, " + array.length + ")");
        }
        this.array = array;
        this.offset = offset;
        this.length = length;
        this.current = offset;
    }

    /**
     * @return the backing array (not a copy).
     */
    public final int[] array() {
        return array;
    }

    /**
     * @return the index in {@link #array()} of the first value.
     */
    public final int offset() {
        return offset;
    }

    /**
     * @return the number of values iterated.
     */
    public final int length() {
        return length;
    }

    @Override
    public final boolean hasNext() {
        return current < offset + length;
    }

    @Override
    public final int next() {
        // Repeating the end check here makes a call past the end throw NoSuchElementException
        // instead of reading past the slice.
        if (current >= offset + length) {
            throw new NoSuchElementException("no more elements");
        }
        return array[current++];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove is not supported for array iterators");
    }

    @Override
    public final XIntArrayIterator toFirst() {
        current = offset;
        return this;
    }
}
