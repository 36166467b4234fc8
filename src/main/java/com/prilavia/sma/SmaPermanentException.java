/*
 * Marks an SMA failure as permanent by its type alone. It adds no state, so callers tell it apart
 * from a plain SmaException by a catch clause or instanceof.
 */
package com.prilavia.sma;

/**
 * An {@link SmaException} for a failure that a retry of the same operation cannot cure.
 */
public class SmaPermanentException extends SmaException {

    private static final long serialVersionUID = 1L;

    public SmaPermanentException(String message) {
        super(message);
    }

    public SmaPermanentException(String message, Throwable cause) {
        super(message, cause);
    }

    public SmaPermanentException(Throwable cause) {
        super(cause);
    }
}
