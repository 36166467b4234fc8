package com.prilavia.rog;

/**
 * Creates the nodes of one model type; a generated type's nested Factory implements it.
 */
public interface IRogModelFactory<T> {
    /**
     * @return A new node of the factory's type.
     */
    public T create();

    /**
     * @return A new factory of the same type bound to the given pool; this factory is left unchanged.
     */
    public IRogModelFactory<T> newInstance(IRogPool<T> pool);
}
