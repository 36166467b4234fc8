package com.prilavia.router.af;

import com.prilavia.root.ERootException;

/**
 * Base class for exceptions thrown when io agent connections are accepted by the router.
 */
public class ERtrAfException extends ERootException {

    /**
     * Constructed with the given cause.
     */
    public ERtrAfException(Throwable cause) {
        // The cause becomes the root cause of the exception.
        super(cause);
    }

    /**
     * Constructed with the given message.
     */
    public ERtrAfException(String message) {
        // Use this constructor when there is no underlying exception to wrap.
        super(message);
    }
}
