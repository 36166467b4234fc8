/*
 * Declared by join when the LTP already has a user; the no-argument form supplies a default
 * message.
 */
package com.prilavia.link;

/**
 * The LTP is already joined to the endpoint.
 */
public class ELnkAlreadyJoinedException extends ELnkException {
    public ELnkAlreadyJoinedException() {
        super("LTP already joined");
    }

    public ELnkAlreadyJoinedException(String message) {
        super(message);
    }
}
