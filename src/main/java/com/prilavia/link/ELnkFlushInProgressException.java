/*
 * Declared by leave, enque and flush of the peer endpoint, and tied to a still-pending
 * asynchronous flush context.
 */
package com.prilavia.link;

/**
 * An asynchronous flush is still in progress.
 */
public class ELnkFlushInProgressException extends ELnkException {
    public ELnkFlushInProgressException() {
        super("flush in progress");
    }

    public ELnkFlushInProgressException(String message) {
        super(message);
    }
}
