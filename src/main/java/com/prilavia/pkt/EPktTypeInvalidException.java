/*
 * Raised by PktFactory when a type id or name looked up for creation, or a name converted to an
 * id, is not registered.
 */
package com.prilavia.pkt;

/**
 * Thrown when a packet type id or name is not registered with the packet factory.
 */
public class EPktTypeInvalidException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktTypeInvalidException(String message) {
        super(message);
    }

    public EPktTypeInvalidException(Throwable cause) {
        super(cause);
    }

    public EPktTypeInvalidException(String message, Throwable cause) {
        super(message, cause);
    }
}
