/*
 * Base exception for generic client failures, built from a message or a wrapped cause on top of
 * the client library's exception.
 */
package com.prilavia.server.client.generic;

import com.prilavia.client.EClientException;

/**
 * A generic client operation failed.
 */
public class EGenericClientException extends EClientException {
    public EGenericClientException(String message) {
        super(message);
    }

    public EGenericClientException(Throwable cause) {
        super(cause);
    }
}
