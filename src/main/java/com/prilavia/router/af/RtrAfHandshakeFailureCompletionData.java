package com.prilavia.router.af;

/**
 * Completion data provided to the handshake completion handler in case of handshake failure.
 */
final public class RtrAfHandshakeFailureCompletionData {

    /**
     * The root cause for the failure.
     */
    public final Exception cause;

    /**
     * Constructed with the exception.
     * 
     * @param cause
     *            The cause for the handshake failure.
     */
    RtrAfHandshakeFailureCompletionData(Exception cause) {
        // The constructor is package-private, so only this package creates failure data. The cause
        // is stored as given.
        this.cause = cause;
    }

}
