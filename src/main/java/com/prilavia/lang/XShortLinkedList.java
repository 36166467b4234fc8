package com.prilavia.lang;

/**
 * A doubly linked list of {@code short} values, which are not boxed.
 */
public class XShortLinkedList {
    private static final class Node {
        short value;
        Node prev;
        Node next;

        Node(final short value) {
            this.value = value;
        }
    }

    private Node head;
    private Node tail;
    private int size;

    private final void checkIndex(final int index, final int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + " is out of bounds [0, " + bound + ")");
        }
    }

    private final Node node(final int index) {
        checkIndex(index, size);
        Node n;
        if (index < (size >> 1)) {
            n = head;
            for (int i = 0; i < index; i++) {
                n = n.next;
            }
        } else {
            n = tail;
            for (int i = size - 1; i > index; i--) {
                n = n.prev;
            }
        }
        return n;
    }

    private final void unlink(final Node n) {
        if (n.prev == null) {
            head = n.next;
        } else {
            n.prev.next = n.next;
        }
        if (n.next == null) {
            tail = n.prev;
        } else {
            n.next.prev = n.prev;
        }
        size--;
    }

    public final int size() {
        return size;
    }

    /**
     * Appends the value.
     *
     * @return true.
     */
    public final boolean add(final short value) {
        final Node n = new Node(value);
        if (tail == null) {
            head = n;
        } else {
            tail.next = n;
            n.prev = tail;
        }
        tail = n;
        size++;
        return true;
    }

    /**
     * Inserts the value at the index, which may be the list's size.
     */
    public final void add(final int index, final short value) {
        checkIndex(index, size + 1);
        if (index == size) {
            add(value);
            return;
        }
        final Node succ = node(index);
        final Node n = new Node(value);
        n.next = succ;
        n.prev = succ.prev;
        if (succ.prev == null) {
            head = n;
        } else {
            succ.prev.next = n;
        }
        succ.prev = n;
        size++;
    }

    public final short get(final int index) {
        return node(index).value;
    }

    /**
     * @return the value replaced.
     */
    public final short set(final int index, final short value) {
        final Node n = node(index);
        final short old = n.value;
        n.value = value;
        return old;
    }

    /**
     * Removes the value at the index.
     *
     * @return the value removed.
     */
    public final short removeAt(final int index) {
        final Node n = node(index);
        unlink(n);
        return n.value;
    }
}
