/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package com.prilavia.rog;

/**
 * Thrown when the value of a field that has not been set is asked for.
 */
public class ERogFieldNotSetException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ERogFieldNotSetException(String message) {
        super(message);
    }
}
