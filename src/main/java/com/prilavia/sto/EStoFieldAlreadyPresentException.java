/*
 * Unchecked exception with only a message constructor, so callers need not declare or catch it.
 */
package com.prilavia.sto;

/**
 * Thrown when a field, or a field of the same name, is appended to a container that holds it.
 */
public class EStoFieldAlreadyPresentException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EStoFieldAlreadyPresentException(String message) {
        super(message);
    }
}
