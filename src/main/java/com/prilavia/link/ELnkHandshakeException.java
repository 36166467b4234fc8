/*
 * An operation failure, so a catch of ELnkOpFailedException also takes handshake failures; it
 * wraps a message or a cause.
 */
package com.prilavia.link;

/**
 * The link handshake failed.
 */
public class ELnkHandshakeException extends ELnkOpFailedException {
    public ELnkHandshakeException(String message) {
        super(message);
    }

    public ELnkHandshakeException(Throwable cause) {
        super(cause);
    }
}
