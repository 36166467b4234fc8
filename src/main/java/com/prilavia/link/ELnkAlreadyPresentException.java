/*
 * A link exception with a fixed default message, or the caller's own message through the second
 * constructor.
 */
package com.prilavia.link;

/**
 * An object of that name is already present.
 */
public class ELnkAlreadyPresentException extends ELnkException {
    public ELnkAlreadyPresentException() {
        super("already present");
    }

    public ELnkAlreadyPresentException(String message) {
        super(message);
    }
}
