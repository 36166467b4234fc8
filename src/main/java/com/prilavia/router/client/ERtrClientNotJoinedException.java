/*
 * Router client exception with the fixed detail message "not joined" and no cause.
 */
package com.prilavia.router.client;

public final class ERtrClientNotJoinedException extends ERtrClientException {

    /**
     * Creates a ERtrClientNotJoinedException instance.
     */
    public ERtrClientNotJoinedException() {
        super("not joined");
    }
}
