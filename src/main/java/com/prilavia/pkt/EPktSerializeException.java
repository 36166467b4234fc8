/*
 * Unchecked packet-layer error for a packet or body whose serialization fails; it carries a
 * message, a cause, or both.
 */
package com.prilavia.pkt;

/**
 * Thrown when a packet or packet body cannot be serialized.
 */
public class EPktSerializeException extends EPktException {
    private static final long serialVersionUID = 1L;

    public EPktSerializeException(String message) {
        super(message);
    }

    public EPktSerializeException(Throwable cause) {
        super(cause);
    }

    public EPktSerializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
