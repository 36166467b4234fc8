package com.prilavia.daemon.thread;

/**
 * Thrown when the thread is not managed by this pool.
 */
public class EDmnThreadUnmanagedThreadException extends EDmnThreadException {
    public EDmnThreadUnmanagedThreadException() {
        super("the thread is not managed by this pool");
    }
}
