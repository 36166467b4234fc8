/*
 * Root of the thread pool's unchecked exceptions; the subclasses set fixed messages, while this
 * class carries either a message or a cause.
 */
package com.prilavia.daemon.thread;

/**
 * Thrown by the daemon thread pool when a thread operation fails. Unchecked: the pool's start and
 * shutdown report an invalid state without declaring it.
 */
public class EDmnThreadException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EDmnThreadException(String message) {
        super(message);
    }

    public EDmnThreadException(Throwable cause) {
        super(cause);
    }
}
