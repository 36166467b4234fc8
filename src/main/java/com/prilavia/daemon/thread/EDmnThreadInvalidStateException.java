/*
 * Unchecked pool exception with a fixed message and no arguments, for an operation that the pool's
 * current state does not allow.
 */
package com.prilavia.daemon.thread;

/**
 * Thrown when the thread pool is not in a state that allows the operation.
 */
public class EDmnThreadInvalidStateException extends EDmnThreadException {
    private static final long serialVersionUID = 1L;

    public EDmnThreadInvalidStateException() {
        super("the thread pool is not in a state that allows the operation");
    }
}
