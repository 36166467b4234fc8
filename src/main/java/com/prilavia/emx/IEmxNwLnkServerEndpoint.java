package com.prilavia.emx;

/**
 * A listening network link endpoint.
 */
public interface IEmxNwLnkServerEndpoint extends IEmxNwLnkEndpoint {
    /**
     * Accepts a pending connection.
     *
     * @return the connected peer endpoint, or null when no connection is pending; the wait
     *         condition then holds the accept-ready event to wait for.
     */
    public IEmxNwLnkPeerEndpoint accept(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
