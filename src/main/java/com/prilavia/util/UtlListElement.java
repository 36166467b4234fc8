/*
 * Holds a node's three links and the one removal routine that keeps its list's count and tail
 * right; insertion goes through the owning list's linkAfter. An element is linked exactly while
 * head is non-null.
 */
package com.prilavia.util;

/**
 * An element of an intrusive doubly linked list ({@link UtlList}). An element is in at most one
 * list at a time.
 */
public class UtlListElement {
    /** The next element in the list, null for the last element (or an unlinked one) */
    public UtlListElement next;
    /** The previous element; the list itself for the first element, null when unlinked */
    UtlListElement prev;
    /** The list holding this element, null when unlinked */
    public UtlList head;

    /**
     * @return the next element, or null at the end of the list.
     */
    public final UtlListElement next() {
        return next;
    }

    /**
     * @return the previous element, or null for the first element or an unlinked one.
     */
    public final UtlListElement previous() {
        // A first element's prev is its list, which is also its head; an unlinked one has both
        // null, so either way this yields null.
        return prev == head ? null : prev;
    }

    /**
     * @return true if the element is in a list.
     */
    public final boolean isLinked() {
        return head != null;
    }

    /**
     * Inserts the element right after this one, in this element's list (the element is first
     * unlinked from its own list).
     */
    public final void insertAfter(UtlListElement element) {
        if (head == null) {
            throw new IllegalStateException("element is not in a list");
        }
        head.linkAfter(this, element);
    }

    /**
     * Removes this element from its list (no-op if it is in none).
     *
     * @return this element.
     */
    public UtlListElement unlink() {
        final UtlList owner = head;
        if (owner != null) {
            // prev is never null while linked, since the first element points back at the list;
            // removing the last element moves tail to prev, the list itself once it empties.
            prev.next = next;
            if (next != null) {
                next.prev = prev;
            }
            else {
                owner.tail = prev;
            }
            owner.count--;
            next = null;
            prev = null;
            head = null;
        }
        return this;
    }

    /**
     * Forgets this element's links without touching its neighbours or its list, for an element
     * whose whole chain has been handed off.
     */
    public final void wipe() {
        // The list's count and its neighbours' links are left as they are.
        next = null;
        prev = null;
        head = null;
    }
}
