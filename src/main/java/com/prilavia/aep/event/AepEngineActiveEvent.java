/*
 * Marks an engine becoming active as a lifecycle event with no fields of its own. create() takes
 * the instance the event factory has already initialized and attaches a monitoring message stamped
 * with the current time. reset is empty because there is nothing to clear.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage;

import java.util.Properties;

/**
 * Dispatched when an engine has become active: messaging has started as primary.
 */
public final class AepEngineActiveEvent extends LifecycleEvent {

    /**
     * Hidden constructor.
     */
    private AepEngineActiveEvent() {
        super(AepEventTypes.ENGINE_ACTIVE);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepEngineActiveEvent();
    }

    /**
     * Creates a new event, with no source.
     */
    public static AepEngineActiveEvent create() {
        // The cast depends on the factory creating this class for the type used in the
        // constructor. The factory has already initialized the event.
        final AepEngineActiveEvent event = (AepEngineActiveEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_ACTIVE);
        // the monitoring message that backs the event
        final SrvMonAppEngineActiveMessage message = SrvMonAppEngineActiveMessage.create();
        // Time of creation in milliseconds; this is the only value the message is given here.
        message.setTimestamp(System.currentTimeMillis());
        // Attached after the factory returns the event, since this class has no init of its own.
        event.setBackingMessage(message);
        return event;
    }

    /**
     * The class adds no fields, so there is nothing to clear.
     */
    @Override
    protected final void reset() {
    }

    @Override
    public final String toString() {
        // Fixed type plus the inherited text.
        return "[event=ENGINE_ACTIVE"
            +", "+super.toString()
            +"]";
    }
}
