/*
 * Root of the client exceptions; the op-failed and op-timeout exceptions extend it.
 */
package com.prilavia.client;

import com.prilavia.root.ERootException;

/**
 * A client operation failed.
 */
public class EClientException extends ERootException {
    public EClientException(String message) {
        super(message);
    }

    public EClientException(Throwable cause) {
        super(cause);
    }
}
