/*
 * Marks a failed send of the generic client, so callers can catch it apart from other generic
 * client errors.
 */
package com.prilavia.server.client.generic;

/**
 * A send of the generic client failed.
 */
public class EGenericClientOpFailedException extends EGenericClientException {
    public EGenericClientOpFailedException(String message) {
        super(message);
    }

    public EGenericClientOpFailedException(Throwable cause) {
        super(cause);
    }
}
