/*
 * Signals a call from a thread other than the endpoint's owner; the second constructor replaces
 * the default message.
 */
package com.prilavia.link;

/**
 * The calling thread does not own the endpoint.
 */
public class ELnkNotOwnerException extends ELnkException {
    public ELnkNotOwnerException() {
        super("calling thread is not the link endpoint owner");
    }

    public ELnkNotOwnerException(String message) {
        super(message);
    }
}
