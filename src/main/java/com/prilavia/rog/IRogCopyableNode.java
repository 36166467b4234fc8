/*
 * Generic copy contract; T is the type that copy returns.
 */
package com.prilavia.rog;

/**
 * A node that can make a copy of itself.
 */
public interface IRogCopyableNode<T> {
    public T copy();
}
