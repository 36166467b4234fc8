/*
 * Raised when serialized packet data is unusable, as PktFactory does for a body type id that no
 * registered type matches.
 */
package com.prilavia.pkt;

/**
 * Thrown when serialized packet data is not well formed, e.g. a bad magic or a truncated buffer.
 */
public class EPktCorruptException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktCorruptException(String message) {
        super(message);
    }

    public EPktCorruptException(Throwable cause) {
        super(cause);
    }

    public EPktCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
