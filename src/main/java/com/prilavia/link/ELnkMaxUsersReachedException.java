/*
 * Declared by join on peer endpoints and their cores when no further LTP may join; the default
 * message states the limit was reached.
 */
package com.prilavia.link;

/**
 * The endpoint has as many users (joined LTPs) as it allows.
 */
public class ELnkMaxUsersReachedException extends ELnkException {
    public ELnkMaxUsersReachedException() {
        super("maximum number of link users reached");
    }

    public ELnkMaxUsersReachedException(String message) {
        super(message);
    }
}
