/*
 * Discovery failure raised with either a message or a wrapped cause; DiscoveryProviderRegistry
 * throws it in both forms.
 */
package com.prilavia.discovery;

import com.prilavia.root.ERootException;

/**
 * A discovery operation failed.
 */
public class EDiscoveryException extends ERootException {
    public EDiscoveryException(String message) {
        super(message);
    }

    public EDiscoveryException(Throwable cause) {
        super(cause);
    }
}
