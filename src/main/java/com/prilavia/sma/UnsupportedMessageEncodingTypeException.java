/*
 * Checked SMA exception that carries no cause. The no-argument constructor supplies a fixed
 * message, and the other constructor takes the caller's message.
 */
package com.prilavia.sma;

/**
 * Thrown when no serializer is registered for a message encoding type.
 */
public class UnsupportedMessageEncodingTypeException extends SmaException {

    private static final long serialVersionUID = 1L;

    public UnsupportedMessageEncodingTypeException() {
        super("unsupported message encoding type");
    }

    public UnsupportedMessageEncodingTypeException(String message) {
        super(message);
    }
}
