/*
 * Raised by PktFactory when a packet type's body class cannot be loaded or does not extend
 * PktBody; the cause carries the loading error.
 */
package com.prilavia.pkt;

/**
 * Thrown when the body class configured for a packet type cannot be loaded.
 */
public class EPktBodyClassLoadException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktBodyClassLoadException(String message) {
        super(message);
    }

    public EPktBodyClassLoadException(Throwable cause) {
        super(cause);
    }

    public EPktBodyClassLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
