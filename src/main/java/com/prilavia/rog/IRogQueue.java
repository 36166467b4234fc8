package com.prilavia.rog;

import java.util.Queue;

/**
 * A node that holds child nodes in the order they were offered.
 */
public interface IRogQueue<T extends IRogQueueElement> extends IRogContainerNode, Queue<T> {
    /**
     * @return The first element, or null when the queue is empty.
     */
    public T first();

    /**
     * @return The element after the given one, or null when it is the last.
     */
    public T next(T element);
}
