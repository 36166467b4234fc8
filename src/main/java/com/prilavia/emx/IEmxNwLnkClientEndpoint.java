package com.prilavia.emx;

/**
 * A network link endpoint that connects to a server endpoint.
 */
public interface IEmxNwLnkClientEndpoint extends IEmxNwLnkEndpoint {
    /**
     * Starts or continues a connect.
     *
     * @return the connected peer endpoint, or null while the connect is in progress; the wait
     *         condition then holds the connect-ready event to wait for.
     */
    public IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
