package com.prilavia.router.af;

import com.prilavia.router.er.RtrErLink;

/**
 * Interface implemented by application to receive router notification of the completion status of the
 * handshake between a peer connected to IO interface of the router and router itself.
 * 
 */
public interface IRtrAfHandshakeCompletionHandler {

    /**
     * Router invoked completion handler made in response to a peer initiated socket connect including
     * the initial handshake.
     * 
     * @param erLink
     *            The erLink if erLink creation was successful; null otherwise.
     * @param wasSuccessful
     *            True if erLink creation was successful; false otherwise.
     * @param handshakeCompletionData
     *            Completion data specific to the success status.
     */
    void onHandshakeComplete(RtrErLink erLink, boolean wasSuccessful, Object handshakeCompletionData);
}
