/*
 * Router client exception with the fixed detail message "already joined" and no cause.
 */
package com.prilavia.router.client;

public final class ERtrClientAlreadyJoinedException extends ERtrClientException {
 
    /**
     * Creates a ERtrClientAlreadyJoinedException instance.
     */
    public ERtrClientAlreadyJoinedException() {
        super("already joined");
    }

}
