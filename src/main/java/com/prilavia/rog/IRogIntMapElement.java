/*
 * Int-keyed map element that keeps its own key through getIntKey and setIntKey.
 */
package com.prilavia.rog;

/**
 * A node that can be an element of an int keyed map; it holds its own key.
 */
public interface IRogIntMapElement extends IRogNode {
    public int getIntKey();

    public void setIntKey(int key);
}
