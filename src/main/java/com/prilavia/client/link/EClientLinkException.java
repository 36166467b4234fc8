/*
 * Exception for failed client link operations, built from a message or an underlying cause and
 * passed on to EClientException.
 */
package com.prilavia.client.link;

import com.prilavia.client.EClientException;

/**
 * A client link operation failed.
 */
public class EClientLinkException extends EClientException {
    public EClientLinkException(String message) {
        super(message);
    }

    public EClientLinkException(Throwable cause) {
        super(cause);
    }
}
