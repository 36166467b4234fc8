/*
 * Keeps child nodes in an ArrayList in the order offered and holds each element's vpos equal to
 * its list index, renumbering from the point of every removal or insertion. Adding an element sets
 * its parent to this queue and calls joinStore; removing one clears the parent and calls
 * leaveStore, so store membership follows queue membership. The Queue operations that
 * AbstractQueue already defines (remove, element, addAll, removeAll, retainAll) go to an inner
 * AbstractQueue, which calls back into offer, poll, peek and iterator. The rollback callbacks undo
 * an add or a remove with list edits alone.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogQueue;
import com.prilavia.rog.IRogQueueElement;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A ROG queue: child nodes kept in the order they were offered. Each element holds its
 * position (vpos) in the queue.
 *
 * @see IRogQueue
 */
public abstract class RogQueue<T extends IRogQueueElement> extends RogCollectionNode<T> implements IRogQueue<T> {

    /**
     * Invariant: elements.get(i).getVpos() == i for every i, kept by renumber after each change.
     */
    private final ArrayList<T> elements = new ArrayList<>();

    /**
     * The java.util.Queue view, so the queue methods with a default body (addAll, remove, element
     * ...) need not be written twice.
     */
    private final AbstractQueue<T> view = new AbstractQueue<T>() {
        @Override
        public boolean offer(final T element) {
            return RogQueue.this.offer(element);
        }

        @Override
        public T poll() {
            return RogQueue.this.poll();
        }

        @Override
        public T peek() {
            return RogQueue.this.peek();
        }

        @Override
        public Iterator<T> iterator() {
            return RogQueue.this.iterator();
        }

        @Override
        public int size() {
            return elements.size();
        }
    };

    protected RogQueue(final short ofid, final short vfid, final short type, final UUID id, final boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    private final void renumber(final int from) {
        // For example, removing index 1 from [a, b, c] leaves [a, c], and renumber(1) moves c's
        // vpos from 2 to 1, leaving a untouched.
        for (int i = from; i < elements.size(); i++) {
            elements.get(i).setVpos(i);
        }
    }

    private final boolean detach(final Object element) {
        // indexOf matches by equals and finds the first match only. An element not in the queue
        // returns false and changes nothing.
        final int pos = elements.indexOf(element);
        if (pos < 0) {
            return false;
        }
        // The list is removed from and renumbered before the parent is cleared and leaveStore is
        // called.
        elements.remove(pos);
        renumber(pos);
        ((RogNode)element).setParent(null);
        leaveStore((RogNode)element);
        return true;
    }

    @Override
    public final T first() {
        return elements.isEmpty() ? null : elements.get(0);
    }

    @Override
    public final T next(final T element) {
        final int pos = elements.indexOf(element);
        // Returns null when the element is absent or is the last one. Each call searches the list,
        // so walking with next costs quadratic time.
        return pos < 0 || pos + 1 >= elements.size() ? null : elements.get(pos + 1);
    }

    @Override
    public final boolean offer(final T element) {
        // Offering an element already queued here is refused with false, so it never appears
        // twice.
        if (element.getParent() == this && elements.contains(element)) {
            return false;
        }
        // vpos is set to the index the element is about to take; for example, an empty queue gives
        // 0.
        element.setVpos(elements.size());
        elements.add(element);
        ((RogNode)element).setParent(this);
        // The parent is set before joinStore, so the store sees the element already attached to
        // this queue.
        joinStore((RogNode)element);
        return true;
    }

    @Override
    public final boolean add(final T element) {
        return offer(element);
    }

    @Override
    public final T poll() {
        if (elements.isEmpty()) {
            return null;
        }
        // Takes index 0; detach then renumbers the remaining elements from 0.
        final T element = elements.get(0);
        detach(element);
        return element;
    }

    @Override
    public final T remove() {
        // AbstractQueue.remove calls poll and throws NoSuchElementException when the queue is
        // empty; element does the same through peek.
        return view.remove();
    }

    @Override
    public final T peek() {
        return first();
    }

    @Override
    public final T element() {
        return view.element();
    }

    @Override
    public final int size() {
        return elements.size();
    }

    @Override
    protected final java.util.Collection<?> heldNodes() {
        return elements;
    }

    @Override
    public final boolean isEmpty() {
        return elements.isEmpty();
    }

    @Override
    public final boolean contains(final Object o) {
        return elements.contains(o);
    }

    @Override
    public final Iterator<T> iterator() {
        final Iterator<T> it = elements.iterator();
        return new Iterator<T>() {
            private T last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                return last = it.next();
            }

            @Override
            public void remove() {
                // The list removal comes first, then the parent link and store are cleared. A full
                // renumber follows, because the index of last is not tracked.
                it.remove();
                ((RogNode)last).setParent(null);
                leaveStore((RogNode)last);
                renumber(0);
            }
        };
    }

    @Override
    public final Object[] toArray() {
        return elements.toArray();
    }

    @Override
    public final <A> A[] toArray(final A[] a) {
        return elements.toArray(a);
    }

    @Override
    public final boolean remove(final Object o) {
        return detach(o);
    }

    @Override
    public final boolean containsAll(final java.util.Collection<?> c) {
        return elements.containsAll(c);
    }

    @Override
    public final boolean addAll(final java.util.Collection<? extends T> c) {
        // AbstractQueue.addAll calls add for each element, and its add throws
        // IllegalStateException when offer returns false, so a collection that holds an element
        // already queued here fails part way.
        return view.addAll(c);
    }

    @Override
    public final boolean removeAll(final java.util.Collection<?> c) {
        // AbstractCollection walks this queue's iterator and calls its remove, so each removed
        // element goes through the iterator's parent, store and renumber steps.
        return view.removeAll(c);
    }

    @Override
    public final boolean retainAll(final java.util.Collection<?> c) {
        return view.retainAll(c);
    }

    @Override
    public final void clear() {
        // Drains through poll so every element is detached and leaves the store one at a time.
        while (!elements.isEmpty()) {
            poll();
        }
    }

    @Override
    public final void onChildAddRollback(final RogNode element) {
        // Undoing an add only takes the element out of the list and renumbers; its parent and
        // store membership are not touched here.
        elements.remove(element);
        renumber(0);
    }

    @Override
    public final void onChildRemoveRollback(final RogNode element) {
        @SuppressWarnings("unchecked")
        final T queued = (T)element;
        // The saved vpos is clamped into the range 0 to size. For example, vpos 5 in a queue now
        // holding 3 elements reinserts at 3, the end, and a negative vpos reinserts at the front.
        final int pos = Math.min(Math.max(queued.getVpos(), 0), elements.size());
        elements.add(pos, queued);
        renumber(pos);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void addChild(final IRogNode element) {
        // The unchecked cast becomes a cast to IRogQueueElement, so a node that is not a queue
        // element throws ClassCastException.
        offer((T)element);
    }

    @Override
    public final void removeChild(final IRogNode element) {
        detach(element);
    }

    @Override
    public int dispose() {
        final int count = super.dispose();
        // The list is emptied only when the last owner disposes the queue; the children themselves
        // are neither disposed nor detached here.
        if (count == 0) {
            this.elements.clear();
        }
        return count;
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        int i = 0;
        for (T element : elements) {
            // Children are named by their index, "Element 0", "Element 1" and so on, which matches
            // their vpos.
            visitField(visitor, "Element " + i++, (RogNode)element);
        }
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + size();
    }
}
