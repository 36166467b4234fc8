/*
 * Marks that an engine has started, as a lifecycle event with no fields of its own. create() takes
 * the instance the event factory has already initialized and attaches a monitoring message that
 * holds a timestamp. It does not call the inherited init again. reset is empty.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage;

import java.util.Properties;

/**
 * Dispatched when an engine has started (its store is open), before it goes active.
 */
public final class AepEngineStartedEvent extends LifecycleEvent {

    /**
     * Hidden constructor.
     */
    private AepEngineStartedEvent() {
        super(AepEventTypes.ENGINE_STARTED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepEngineStartedEvent();
    }

    /**
     * Creates a new event, with no source.
     */
    public static AepEngineStartedEvent create() {
        // The cast depends on the factory creating this class for the type used in the
        // constructor. The factory has already initialized the event.
        final AepEngineStartedEvent event = (AepEngineStartedEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_STARTED);
        // the monitoring message that backs the event
        final SrvMonAppEngineStartedMessage message = SrvMonAppEngineStartedMessage.create();
        // Timestamp taken at creation, in milliseconds.
        message.setTimestamp(System.currentTimeMillis());
        // The message is attached after the factory call, so the event is complete only when
        // create() returns.
        event.setBackingMessage(message);
        return event;
    }

    /**
     * Nothing of its own to clear.
     */
    @Override
    protected final void reset() {
    }

    @Override
    public final String toString() {
        // Fixed type plus the inherited text.
        return "[event=ENGINE_STARTED"
            +", "+super.toString()
            +"]";
    }
}
