/*
 * Unchecked root of the packet errors, so callers need not declare them; PktFactory.createBody
 * rethrows any of them unchanged instead of wrapping it.
 */
package com.prilavia.pkt;

/**
 * Base of the packet layer's exceptions.
 */
public class EPktException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EPktException(String message) {
        super(message);
    }

    public EPktException(Throwable cause) {
        super(cause);
    }

    public EPktException(String message, Throwable cause) {
        super(message, cause);
    }
}
