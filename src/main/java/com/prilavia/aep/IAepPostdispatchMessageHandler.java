package com.prilavia.aep;

import com.prilavia.rog.IRogMessage;

/**
 * A handler that an engine calls with each inbound message after dispatching it to the
 * application's event handlers.
 */
public interface IAepPostdispatchMessageHandler {

    /**
     * Called with a message after it was dispatched.
     */
    public void postMessage(IRogMessage message);
}
