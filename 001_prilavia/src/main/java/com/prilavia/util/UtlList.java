package com.prilavia.util;

/**
 * An intrusive doubly linked list of {@link UtlListElement}s. The list is itself the head element:
 * walking from the list with {@link #next()} visits every element, ending with null.
 */
public class UtlList extends UtlListElement {
    /** The number of elements in the list */
    public int count;
    /** The last element, or the list itself when empty */
    UtlListElement tail = this;

    protected UtlList() {
        list = this;
    }

    public static UtlList create() {
        return new UtlList();
    }

    final void linkAfter(UtlListElement after, UtlListElement element) {
        if (element == this) {
            throw new IllegalArgumentException("a list cannot hold itself");
        }
        element.unlink();
        element.prev = after;
        element.next = after.next;
        if (after.next != null) {
            after.next.prev = element;
        }
        else {
            tail = element;
        }
        after.next = element;
        element.list = this;
        count++;
    }

    /**
     * Adds the element at the end of the list (unlinking it from its list first).
     */
    public final void append(UtlListElement element) {
        linkAfter(tail, element);
    }

    /**
     * Adds the element at the start of the list (unlinking it from its list first).
     */
    public final void prepend(UtlListElement element) {
        linkAfter(this, element);
    }

    /**
     * @return the first element, or null if the list is empty.
     */
    public final UtlListElement first() {
        return next;
    }

    /**
     * @return the last element, or null if the list is empty.
     */
    public final UtlListElement last() {
        return tail == this ? null : tail;
    }

    public final int count() {
        return count;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    /**
     * Unlinks every element.
     */
    public final void clear() {
        while (next != null) {
            next.unlink();
        }
    }

    /**
     * A list cannot be unlinked: returns the list unchanged.
     */
    @Override
    public UtlListElement unlink() {
        return this;
    }
}
