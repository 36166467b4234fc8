/*
 * Declared by leave, enque and flush of the peer endpoint when the LTP given has not joined.
 */
package com.prilavia.link;

/**
 * The LTP is not joined to the endpoint.
 */
public class ELnkNotJoinedException extends ELnkException {
    public ELnkNotJoinedException() {
        super("LTP not joined");
    }

    public ELnkNotJoinedException(String message) {
        super(message);
    }
}
