package com.prilavia.daemon.thread;

import com.prilavia.root.ERootException;

/**
 * Thrown by the daemon thread pool when a thread operation fails.
 */
public class EDmnThreadException extends ERootException {
    public EDmnThreadException(String message) {
        super(message);
    }

    public EDmnThreadException(Throwable cause) {
        super(cause);
    }
}
