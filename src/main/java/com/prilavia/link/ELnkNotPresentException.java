/*
 * Counterpart of ELnkAlreadyPresentException, with a fixed default message or the caller's own.
 */
package com.prilavia.link;

/**
 * The named object is not present.
 */
public class ELnkNotPresentException extends ELnkException {
    public ELnkNotPresentException() {
        super("not present");
    }

    public ELnkNotPresentException(String message) {
        super(message);
    }
}
