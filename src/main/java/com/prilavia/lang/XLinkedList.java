/*
 * Extends the JDK linked list with one cached iterator that each request rewinds to the first
 * element, delegating every step to a list iterator of this list.
 */
package com.prilavia.lang;

import java.util.Collection;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * A {@link LinkedList} with an iterator that is reused from call to call, so iterating creates
 * no garbage.
 */
public class XLinkedList<T> extends LinkedList<T> {
    private static final long serialVersionUID = 1L;

    /**
     * An iterator over the list's elements that can be rewound.
     */
    private final class ReusableIterator implements XIterator<T> {
        private ListIterator<T> it = listIterator();

        @Override
        public final boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public final T next() {
            return it.next();
        }

        @Override
        public final void remove() {
            it.remove();
        }

        @Override
        public final ReusableIterator toFirst() {
            // Rewinding takes a fresh list iterator from index zero; removals made through the old
            // one are already reflected in the list.
            it = listIterator();
            return this;
        }
    }

    private transient ReusableIterator reusableIterator;

    @Override
    public Object clone() {
        @SuppressWarnings("unchecked")
        final XLinkedList<T> clone = (XLinkedList<T>) super.clone();
        // The inherited clone copies this field, and the cached iterator is bound to the original
        // list, so it is cleared to make the clone build its own on first request.
        clone.reusableIterator = null;
        return clone;
    }

    public XLinkedList() {
        super();
    }

    /**
     * Creates a list holding the given collection's elements in its iteration order.
     */
    public XLinkedList(final Collection<? extends T> c) {
        super(c);
    }

    /**
     * Returns an iterator over the list's elements, positioned at the first one. It is the same
     * iterator on every call, so a second call ends the use of the first.
     */
    public final XIterator<T> reusableIterator() {
        if (reusableIterator == null) {
            reusableIterator = new ReusableIterator();
            return reusableIterator;
        }
        return reusableIterator.toFirst();
    }
}
