package com.prilavia.event.lifecycle;

import com.prilavia.event.Event;
import com.prilavia.event.IEventSource;

/**
 * Base of the lifecycle events.
 */
public abstract class LifecycleEvent extends Event implements ILifecycleEvent {
    protected LifecycleEvent(short type) {
        super(type);
    }

    protected final void init(IEventSource source) {
        super.init(source, null);
    }

    @Override
    protected void reset() {
    }
}
