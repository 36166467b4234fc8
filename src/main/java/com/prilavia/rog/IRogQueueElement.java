/*
 * Queue element node that also stores its queue position through setVpos and getVpos.
 */
package com.prilavia.rog;

/**
 * A node that can be an element of a queue; it holds its position in the queue.
 */
public interface IRogQueueElement extends IRogCollectionNodeElement {
    public void setVpos(int vpos);

    public int getVpos();
}
