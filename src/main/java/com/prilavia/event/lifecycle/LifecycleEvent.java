/*
 * Gives lifecycle events a source and an optional monitoring message that only subclasses may set;
 * unlike the alert events, reset drops the reference without disposing the message.
 */
package com.prilavia.event.lifecycle;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;
import com.prilavia.rog.IRogMessage;

/**
 * Base of the lifecycle events.
 */
public abstract class LifecycleEvent extends Event implements ILifecycleEvent {
    private IRogMessage backingMessage;

    protected LifecycleEvent(short type) {
        super(type);
    }

    /**
     * Passes null for Event's second init argument, so a lifecycle event is set up from its source
     * alone.
     */
    protected final void init(IEventSource source) {
        super.init(source, null);
    }

    /**
     * Sets the monitoring message that carries the event.
     */
    protected final void setBackingMessage(IRogMessage backingMessage) {
        this.backingMessage = backingMessage;
    }

    @Override
    public final IRogMessage getBackingMessage() {
        return backingMessage;
    }

    @Override
    protected void reset() {
        backingMessage = null;
    }
}
