/*
 * Checked base exception of the SMA layer. Its four constructors pass the message and cause
 * straight to Exception, so getMessage and getCause behave as they do in Exception.
 */
package com.prilavia.sma;

/**
 * Exception thrown by the SMA layer and its bindings.
 */
public class SmaException extends Exception {

    private static final long serialVersionUID = 1L;

    public SmaException() {
        super();
    }

    public SmaException(String message) {
        super(message);
    }

    public SmaException(Throwable cause) {
        super(cause);
    }

    public SmaException(String message, Throwable cause) {
        super(message, cause);
    }
}
