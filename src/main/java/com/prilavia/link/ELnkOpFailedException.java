/*
 * Base of the operation failures: the cancellation, handshake, request and would-async exceptions
 * extend it, so one catch covers them all.
 */
package com.prilavia.link;

/**
 * A link operation failed.
 */
public class ELnkOpFailedException extends ELnkException {
    public ELnkOpFailedException() {
        super("link operation failed");
    }

    public ELnkOpFailedException(String message) {
        super(message);
    }

    public ELnkOpFailedException(Throwable cause) {
        super(cause);
    }
}
