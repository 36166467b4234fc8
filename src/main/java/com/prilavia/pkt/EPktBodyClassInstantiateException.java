/*
 * Raised by PktFactory when a body class has no usable static create(Properties), when that call
 * throws, or when it returns null.
 */
package com.prilavia.pkt;

/**
 * Thrown when the body class configured for a packet type cannot be instantiated.
 */
public class EPktBodyClassInstantiateException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktBodyClassInstantiateException(String message) {
        super(message);
    }

    public EPktBodyClassInstantiateException(Throwable cause) {
        super(cause);
    }

    public EPktBodyClassInstantiateException(String message, Throwable cause) {
        super(message, cause);
    }
}
