/*
 * Lifecycle event for a bus binding that could not be created. Besides holding the binding name
 * and the cause, init builds a monitoring message with the current time, the name and the cause
 * text, and attaches it as the event's backing message.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreateFailedMessage;

import java.util.Properties;

/**
 * Dispatched when an engine fails to create one of its bus bindings.
 */
public final class AepBusBindingCreateFailedEvent extends LifecycleEvent {

    /** the name of the bus binding */
    private String busBindingName;

    /** the reason for the failure */
    private Exception cause;

    /**
     * Hidden constructor.
     */
    private AepBusBindingCreateFailedEvent() {
        super(AepEventTypes.BUS_BINDING_CREATE_FAILED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingCreateFailedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingCreateFailedEvent create(String busBindingName, Exception cause) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingCreateFailedEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_CREATE_FAILED)).init(busBindingName, cause);
    }

    private final AepBusBindingCreateFailedEvent init(String busBindingName, Exception cause) {
        // The event has no source object; the binding is identified only by its name.
        super.init(null);
        this.busBindingName = busBindingName;
        this.cause = cause;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingCreateFailedMessage message = SrvMonAppBusBindingCreateFailedMessage.create();
        // Stamped with wall-clock milliseconds at the time init runs.
        message.setTimestamp(System.currentTimeMillis());
        message.setBusBindingName(busBindingName);
        // The cause travels as its toString text; a null cause leaves the message's cause null
        // rather than the string "null".
        message.setCause(cause == null ? null : cause.toString());
        // The message is attached only after all its fields are set.
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        this.busBindingName = null;
        // Clears the name and cause; this method does not touch the backing message.
        this.cause = null;
    }

    /**
     * @return the name of the bus binding
     */
    public final String getBusBindingName() {
        return busBindingName;
    }

    /**
     * @return the reason for the failure
     */
    public final Exception getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        return "[event=BUS_BINDING_CREATE_FAILED"
            +", "+super.toString()
            +", busBindingName="+busBindingName
            +", cause="+cause
            +"]";
    }
}
