package com.prilavia.router.af;

/**
 * Thrown when an exception occurs on the router's side of the handshake with peer employed by the
 * router to a socket connect request made to the router.
 */
final public class ERtrAfHandshakeFailureException extends ERtrAfException {

    /**
     * Constructs the exception with a root cause.
     * 
     * @param cause
     *            The root cause.
     */
    public ERtrAfHandshakeFailureException(Throwable cause) {
        // Wraps the exception that ended the router's side of the handshake.
        super(cause);
    }

    /**
     * Constructs the exception with a message.
     * 
     * @param message
     *            The message of the exception.
     */
    public ERtrAfHandshakeFailureException(String message) {
        // Use this constructor when the failure is detected directly rather than caught from
        // another exception.
        super(message);
    }

}
