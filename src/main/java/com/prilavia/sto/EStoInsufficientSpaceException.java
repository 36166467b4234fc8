/*
 * Unchecked exception with only a message constructor, so space failures propagate without a
 * throws clause.
 */
package com.prilavia.sto;

/**
 * Thrown when a container's backing buffer has no room for its serialized fields and no buffer
 * manager can give a larger one.
 */
public class EStoInsufficientSpaceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EStoInsufficientSpaceException(String message) {
        super(message);
    }
}
