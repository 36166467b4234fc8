/*
 * Marks that an engine has been created, as a lifecycle event with no fields of its own. create()
 * uses the instance the event factory has already initialized and attaches a monitoring message
 * carrying only a timestamp. reset is empty, since the class adds no state.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage;

import java.util.Properties;

/**
 * Dispatched when an engine has been created.
 */
public final class AepEngineCreatedEvent extends LifecycleEvent {

    /**
     * Hidden constructor.
     */
    private AepEngineCreatedEvent() {
        super(AepEventTypes.ENGINE_CREATED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepEngineCreatedEvent();
    }

    /**
     * Creates a new event, with no source.
     */
    public static AepEngineCreatedEvent create() {
        // The cast depends on the factory creating this class for the type used in the
        // constructor. The factory has already initialized the event.
        final AepEngineCreatedEvent event = (AepEngineCreatedEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_CREATED);
        // the monitoring message that backs the event
        final SrvMonAppEngineCreatedMessage message = SrvMonAppEngineCreatedMessage.create();
        // Milliseconds at the moment create() runs.
        message.setTimestamp(System.currentTimeMillis());
        // Set on the returned event directly, since there is no init step that would set it.
        event.setBackingMessage(message);
        return event;
    }

    /**
     * No fields of its own, so nothing is cleared.
     */
    @Override
    protected final void reset() {
    }

    @Override
    public final String toString() {
        // Only the fixed type and the inherited text.
        return "[event=ENGINE_CREATED"
            +", "+super.toString()
            +"]";
    }
}
