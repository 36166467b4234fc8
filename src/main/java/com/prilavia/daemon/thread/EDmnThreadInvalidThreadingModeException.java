/*
 * Unchecked pool exception with a fixed message, for an operation that needs threaded mode while
 * the daemon does not run threaded.
 */
package com.prilavia.daemon.thread;

/**
 * Thrown when the operation needs the daemon to run threaded.
 */
public class EDmnThreadInvalidThreadingModeException extends EDmnThreadException {
    private static final long serialVersionUID = 1L;

    public EDmnThreadInvalidThreadingModeException() {
        super("the operation needs the daemon to run threaded");
    }
}
