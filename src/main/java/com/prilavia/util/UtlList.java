/*
 * Keeps a chain of elements behind the list object, which acts as sentinel: the first element's
 * prev is the list, tail is the list while empty, and each element's head names its list.
 * linkAfter does all inserting and UtlListElement.unlink all removing, both keeping count and tail
 * in step; prune cuts off a leading run in one pass.
 */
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
        // Being its own head makes the first element's prev equal its head, which is how
        // previous() returns null for it.
        head = this;
    }

    public static UtlList create() {
        return new UtlList();
    }

    final void linkAfter(UtlListElement after, UtlListElement element) {
        if (element == this) {
            throw new IllegalArgumentException("a list cannot hold itself");
        }
        if (element == after) {
            return;
        }
        // Unlinking first moves an element already in a list, this one included, and must precede
        // reading after.next, which removing the element can change; count drops there and rises
        // again below.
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
        element.head = this;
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
     * Detaches the elements before newFirst (all elements if it is null) as one run: they keep their
     * {@link #next} links among themselves, the last of them ending with null, so a caller can walk
     * the run from the old first element after it has left the list.
     *
     * @param pruneCount The number of elements the caller expects to detach; the count of the list
     *            drops by the number actually detached.
     */
    public final void prune(UtlListElement newFirst, int pruneCount) {
        if (newFirst != null && newFirst.head != this) {
            throw new IllegalArgumentException("element is not in this list");
        }
        // If newFirst is already first its prev is the list, so nothing lies before it.
        final UtlListElement lastPruned = newFirst != null ? newFirst.prev : tail;
        if (lastPruned == this) {
            return;
        }
        // Example: a, b, c, d pruned at c clears head and prev on a and b, ends b.next with null,
        // makes c first and drops count from 4 to 2.
        for (UtlListElement e = next; e != newFirst; e = e.next) {
            e.head = null;
            e.prev = null;
            count--;
        }
        lastPruned.next = null;
        next = newFirst;
        if (newFirst != null) {
            newFirst.prev = this;
        }
        else {
            tail = this;
        }
    }

    /**
     * Unlinks every element.
     */
    public final void clear() {
        while (next != null) {
            // Each unlink advances next and lowers count; the last one sets tail back to the list.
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
