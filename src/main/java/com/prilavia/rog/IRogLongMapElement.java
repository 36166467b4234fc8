/*
 * Long-keyed map element node that keeps its own key itself.
 */
package com.prilavia.rog;

/**
 * A node that can be an element of a long keyed map; it holds its own key.
 */
public interface IRogLongMapElement extends IRogNode {
    public long getLongKey();

    public void setLongKey(long key);
}
