package com.prilavia.aep;

import com.prilavia.rog.IRogMessage;

/**
 * A handler that an engine calls with each inbound message before dispatching it to the
 * application's event handlers.
 */
public interface IAepPredispatchMessageHandler {

    /**
     * Called with a message before it is dispatched.
     */
    public void onMessage(IRogMessage message);
}
