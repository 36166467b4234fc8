package com.prilavia.router.client;

/**
 * Exception that indicates a client operation has timed out.
 */
public final class ERtrClientOpTimeoutException extends ERtrClientOpFailedException {
    /**
     * Creates a ERtrClientOpTimeoutException instance.
     */
    public ERtrClientOpTimeoutException() {
        // RtrClient.join and leave throw this when a synchronous send times out. No cause is kept.
        super("operation timed out");
    }
}
