package com.prilavia.router.client;

/**
 * Exception that indicates the client endpoint is not a group endpoint.
 */
public class ERtrClientNotGroupEndpointException extends ERtrClientException {
    /**
     * Creates a ERtrClientNotGroupEndpointException instance.
     */
    public ERtrClientNotGroupEndpointException() {
        // RtrClientConnection.onLinkOpen throws this when the peer endpoint is not a group
        // endpoint.
        super("transport endpoint is not a group endpoint");
    }

}
