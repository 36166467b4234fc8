/*
 * Reports that an engine has stopped, as a lifecycle event that carries an optional exception as
 * its cause. create(Exception) gets this type from the event factory and runs init. init stores
 * the cause and attaches a monitoring message with the cause's text and a timestamp. reset drops
 * the cause.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage;

import java.util.Properties;

/**
 * Dispatched when an engine has stopped.
 */
public final class AepEngineStoppedEvent extends LifecycleEvent {

    /** the cause of the stop, null for a normal stop */
    private Exception cause;

    /**
     * Hidden constructor.
     */
    private AepEngineStoppedEvent() {
        super(AepEventTypes.ENGINE_STOPPED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepEngineStoppedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepEngineStoppedEvent create(Exception cause) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepEngineStoppedEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_STOPPED)).init(cause);
    }

    /**
     * Passes null to the inherited init, then keeps the exception object itself. The message
     * receives only its text.
     */
    private final AepEngineStoppedEvent init(Exception cause) {
        super.init(null);
        this.cause = cause;
        // the monitoring message that backs the event
        final SrvMonAppEngineStoppedMessage message = SrvMonAppEngineStoppedMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // The message stores the exception's toString, for example java.io.IOException: disk full,
        // and stores null when there is no cause.
        message.setCause(cause == null ? null : cause.toString());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clears the exception held by the event; the message's copy of the text stays.
        this.cause = null;
    }

    /**
     * @return the cause of the stop, null for a normal stop
     */
    public final Exception getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        // Concatenation prints the cause's toString, or null for a normal stop.
        return "[event=ENGINE_STOPPED"
            +", "+super.toString()
            +", cause="+cause
            +"]";
    }
}
