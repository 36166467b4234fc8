/*
 * Callback that ClientConnection.dispatchEvent invokes for each pool event when a handler was
 * given.
 */
package com.prilavia.client;

/**
 * Receives the events of the connections of a client's connection pool (see
 * {@link ClientConnectionPoolEvents}).
 */
public interface IClientConnectionPoolEventHandler {
    public void onEvent(ClientConnection connection, int type, Object data);
}
