package com.prilavia.event.alert;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;

/**
 * Base of the alert events.
 */
public abstract class AlertEvent extends Event implements IAlertEvent {
    protected AlertEvent(short type) {
        super(type);
    }

    protected final void init(IEventSource source) {
        super.init(source, null);
    }

    @Override
    protected void reset() {
    }
}
