package com.prilavia.config;

import com.prilavia.root.ERootException;

/**
 * Thrown when the configuration repository cannot perform an operation.
 */
public class EConfigException extends ERootException {
    public EConfigException(String message) {
        super(message);
    }

    public EConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
