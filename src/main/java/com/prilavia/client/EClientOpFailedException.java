/*
 * Thrown when an operation finds no open connection or the link rejects it; timeouts extend it.
 */
package com.prilavia.client;

/**
 * A client operation failed.
 */
public class EClientOpFailedException extends EClientException {
    public EClientOpFailedException(String message) {
        super(message);
    }

    public EClientOpFailedException(Throwable cause) {
        super(cause);
    }
}
