package com.prilavia.router.client;

/**
 * Exception that indicates a client operation has failed.
 */
public class ERtrClientOpFailedException extends ERtrClientException {
    /**
     * RtrClient wraps lower client failures and packet creation errors in this, keeping the cause.
     */
    public ERtrClientOpFailedException(Throwable cause) {
        super(cause);
    }

    public ERtrClientOpFailedException(String detailMessage) {
        super(detailMessage);
    }
}
