/*
 * Holds the pool that a model factory subclass was bound to when it was built, fixed for the
 * factory's life; the no-argument constructor leaves the factory unbound with a null pool.
 */
package com.prilavia.rog.impl;

import com.prilavia.rog.IRogModelFactory;
import com.prilavia.rog.IRogPool;

/**
 * Base of the model factories that generated types nest (Type.Factory); it holds the pool the
 * factory is bound to, or null.
 */
public abstract class RogModelFactory<T> implements IRogModelFactory<T> {
    protected final IRogPool<T> pool;

    protected RogModelFactory() {
        this(null);
    }

    protected RogModelFactory(final IRogPool<T> pool) {
        this.pool = pool;
    }
}
