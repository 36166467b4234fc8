/*
 * Callback that Client.dispatchEvent invokes; a client without one drops its events.
 */
package com.prilavia.client;

/**
 * Receives the events of a client (see {@link ClientEvents} and the client type's events).
 */
public interface IClientEventHandler {
    public void onEvent(Client<?> client, int type, Object data);
}
