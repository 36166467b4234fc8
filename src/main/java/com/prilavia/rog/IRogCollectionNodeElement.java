/*
 * Element node that carries, through setFid and getFid, the id of its collection's field.
 */
package com.prilavia.rog;

/**
 * A node that can be an element of a collection node; it holds the id of the field through
 * which its collection is held.
 */
public interface IRogCollectionNodeElement extends IRogNode {
    public void setFid(int fid);

    public int getFid();
}
