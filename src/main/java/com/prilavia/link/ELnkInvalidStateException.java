/*
 * Extends RuntimeException rather than ELnkException, so methods need not declare it and a catch
 * of ELnkException does not take it; LnkClientEndpoint throws it on out-of-order calls.
 */
package com.prilavia.link;

/**
 * The endpoint is not in a state that permits the operation. Unchecked, like the other
 * misuse errors: it tells of a caller's error, not of a link's failure.
 */
public class ELnkInvalidStateException extends RuntimeException {
    public ELnkInvalidStateException() {
        super("invalid link endpoint state for the operation");
    }

    public ELnkInvalidStateException(String message) {
        super(message);
    }
}
