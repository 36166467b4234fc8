/*
 * Generic action that receives a dispatcher and an object of type E, and returns a result of type
 * V.
 */
package com.prilavia.emx;

/**
 * An action run in the execution context of a dispatcher (see {@link EmxActionExecutor}).
 */
public interface IEmxAction<E, V> {
    public V execute(IEmxDispatcher dispatcher, E object) throws Exception;
}
