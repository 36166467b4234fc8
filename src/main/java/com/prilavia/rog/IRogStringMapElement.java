/*
 * String-keyed element node that stores both its key and its collection's field id.
 */
package com.prilavia.rog;

/**
 * A node that can be an element of a string keyed map; it holds its own key.
 */
public interface IRogStringMapElement extends IRogCollectionNodeElement {
    public String getStringKey();

    public void setStringKey(String key);
}
