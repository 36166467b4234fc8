/*
 * Unchecked pool exception with a fixed message, for a thread that this pool does not manage.
 */
package com.prilavia.daemon.thread;

/**
 * Thrown when the thread is not managed by this pool.
 */
public class EDmnThreadUnmanagedThreadException extends EDmnThreadException {
    private static final long serialVersionUID = 1L;

    public EDmnThreadUnmanagedThreadException() {
        super("the thread is not managed by this pool");
    }
}
