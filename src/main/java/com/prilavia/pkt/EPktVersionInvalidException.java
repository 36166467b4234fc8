/*
 * Unchecked packet-layer error for serialized data whose header version cannot be read; it carries
 * a message, a cause, or both.
 */
package com.prilavia.pkt;

/**
 * Thrown when serialized packet data carries a header version this code cannot read.
 */
public class EPktVersionInvalidException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktVersionInvalidException(String message) {
        super(message);
    }

    public EPktVersionInvalidException(Throwable cause) {
        super(cause);
    }

    public EPktVersionInvalidException(String message, Throwable cause) {
        super(message, cause);
    }
}
