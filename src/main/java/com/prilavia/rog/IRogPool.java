package com.prilavia.rog;

/**
 * A pool of model nodes of one type. A node type's model factory is bound to one
 * ({@link IRogModelFactory#newInstance(IRogPool)}).
 */
public interface IRogPool<T> {
}
