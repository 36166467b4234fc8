/*
 * Gives alert events a source and an optional monitoring message; reset disposes and clears that
 * message, so the event holds none afterwards.
 */
package com.prilavia.event.alert;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;
import com.prilavia.rog.IRogMessage;

/**
 * Base of the alert events.
 */
public abstract class AlertEvent extends Event implements IAlertEvent {
    private IRogMessage backingMessage;

    protected AlertEvent(short type) {
        super(type);
    }

    protected final void init(IEventSource source) {
        super.init(source, null);
    }

    /**
     * Sets the monitoring message that carries the event.
     */
    public final void setBackingMessage(IRogMessage backingMessage) {
        this.backingMessage = backingMessage;
    }

    /**
     * @return the monitoring message that carries the event (null if none was set)
     */
    public final IRogMessage getBackingMessage() {
        return backingMessage;
    }

    @Override
    protected void reset() {
        // The event owns the backing message: reset disposes it, so a caller must not use a
        // message it set once the event has been reset.
        if (backingMessage != null) {
            backingMessage.dispose();
        }
        backingMessage = null;
    }
}
