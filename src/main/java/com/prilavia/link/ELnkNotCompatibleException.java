/*
 * A plain link exception with a fixed default message or the caller's own; it carries no detail of
 * the mismatch.
 */
package com.prilavia.link;

/**
 * The link is not compatible with the container.
 */
public class ELnkNotCompatibleException extends ELnkException {
    public ELnkNotCompatibleException() {
        super("link not compatible with the container");
    }

    public ELnkNotCompatibleException(String message) {
        super(message);
    }
}
