/*
 * Thrown by Client.sendSync when the request status message ends in "timed out".
 */
package com.prilavia.client;

/**
 * A client operation did not complete in time.
 */
public class EClientOpTimeoutException extends EClientOpFailedException {
    public EClientOpTimeoutException(String message) {
        super(message);
    }

    public EClientOpTimeoutException(Throwable cause) {
        super(cause);
    }
}
