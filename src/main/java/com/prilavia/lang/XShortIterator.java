package com.prilavia.lang;

/**
 * An iterator over {@code short} values that does not box them and that can be rewound.
 */
public interface XShortIterator {
    /**
     * @return whether another value follows.
     */
    boolean hasNext();

    /**
     * @return the next value.
     *
     * @throws java.util.NoSuchElementException when no value follows.
     */
    short next();

    /**
     * Removes the value last returned by {@link #next()}, where the iterator supports it.
     *
     * @throws UnsupportedOperationException when it does not.
     */
    void remove();

    /**
     * Rewinds the iterator to its first value.
     *
     * @return this iterator.
     */
    XShortIterator toFirst();
}
