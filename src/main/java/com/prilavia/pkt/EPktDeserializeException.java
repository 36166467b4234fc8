/*
 * Unchecked packet-layer error for a packet or body whose deserialization fails; it carries a
 * message, a cause, or both.
 */
package com.prilavia.pkt;

/**
 * Thrown when a packet or packet body cannot be deserialized.
 */
public class EPktDeserializeException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktDeserializeException(String message) {
        super(message);
    }

    public EPktDeserializeException(Throwable cause) {
        super(cause);
    }

    public EPktDeserializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
