package com.prilavia.lang;

import java.util.Iterator;

/**
 * An {@link Iterator} that can be rewound to its first element.
 */
public interface XIterator<T> extends Iterator<T> {
    /**
     * Rewinds the iterator to its first element.
     *
     * @return this iterator.
     */
    XIterator<T> toFirst();
}
