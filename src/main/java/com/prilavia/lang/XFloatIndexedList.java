/*
 * Keeps float values packed at the front of an array, with size counting the used slots; slots at
 * and past size are never read. Each add first grows the array if it is full. Inserting or
 * removing shifts the later part of the used slots by one with System.arraycopy, so those calls
 * cost time in proportion to the number of values after the index.
 */
package com.prilavia.lang;

import java.util.Arrays;

/**
 * A list of {@code float} values backed by an array, so that access by index takes constant time.
 * The values are not boxed.
 */
public class XFloatIndexedList {
    private float[] elements;
    private int size;

    public XFloatIndexedList() {
        elements = new float[10];
    }

    private final void checkIndex(final int index, final int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + " is out of bounds [0, " + bound + ")");
        }
    }

    /**
     * Grows by half plus one, or to the requested capacity if that is larger: from 10 slots the
     * 11th value grows the array to 16, then to 25.
     */
    private final void ensureCapacity(final int capacity) {
        if (capacity > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length + (elements.length >> 1) + 1));
        }
    }

    public final int size() {
        return size;
    }

    /**
     * Appends the value.
     *
     * @return true.
     */
    public final boolean add(final float value) {
        ensureCapacity(size + 1);
        elements[size++] = value;
        return true;
    }

    /**
     * Inserts the value at the index, which may be the list's size.
     */
    public final void add(final int index, final float value) {
        // Passing size + 1 as the bound lets the index equal size, which appends; the copy below
        // then moves nothing.
        checkIndex(index, size + 1);
        ensureCapacity(size + 1);
        // Moves size - index values right by one to open the slot. For size 4 and index 1, the
        // values at 1, 2 and 3 move to 2, 3 and 4.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = value;
        size++;
    }

    public final float get(final int index) {
        checkIndex(index, size);
        return elements[index];
    }

    /**
     * @return the value replaced.
     */
    public final float set(final int index, final float value) {
        checkIndex(index, size);
        final float old = elements[index];
        elements[index] = value;
        return old;
    }

    /**
     * Removes the value at the index.
     *
     * @return the value removed.
     */
    public final float removeAt(final int index) {
        checkIndex(index, size);
        final float old = elements[index];
        // Closes the gap by moving the size - index - 1 later values left. The old last slot keeps
        // a stale value, which the smaller size now hides.
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        return old;
    }
}
