package com.prilavia.link;

/**
 * The endpoint is not in a state that permits the operation.
 */
public class ELnkInvalidStateException extends ELnkException {
    public ELnkInvalidStateException() {
        super("invalid link endpoint state for the operation");
    }

    public ELnkInvalidStateException(String message) {
        super(message);
    }
}
