package com.prilavia.event.lifecycle;

import com.prilavia.event.IEvent;
import com.prilavia.rog.IRogMessage;

/**
 * An event that tells of a change in the life of an engine, application or binding.
 */
public interface ILifecycleEvent extends IEvent {
    /**
     * @return the monitoring message that carries the event, null if the event has none.
     */
    public IRogMessage getBackingMessage();
}
