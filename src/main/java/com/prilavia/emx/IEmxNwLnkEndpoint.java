package com.prilavia.emx;

/**
 * A network link endpoint.
 */
public interface IEmxNwLnkEndpoint {
    /**
     * Closes the endpoint. Closing a closed endpoint does nothing.
     */
    public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
