/*
 * Marks the point where an engine begins opening a named bus binding, as a lifecycle event backed
 * by a monitoring message with that name and a timestamp. It is built like the opened event.
 * create(String) asks the event factory for this type, and init then sets the name and attaches
 * the message. create(Properties) supplies the empty instance the factory returns, and reset
 * empties the name.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage;

import java.util.Properties;

/**
 * Dispatched when an engine starts to open one of its bus bindings.
 */
public final class AepBusBindingOpeningEvent extends LifecycleEvent {

    /** the name of the bus binding */
    private String busBindingName;

    /**
     * Hidden constructor.
     */
    private AepBusBindingOpeningEvent() {
        super(AepEventTypes.BUS_BINDING_OPENING);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingOpeningEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingOpeningEvent create(String busBindingName) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingOpeningEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_OPENING)).init(busBindingName);
    }

    /**
     * The inherited init gets null rather than a source, and it runs before the name is stored.
     * The message is filled from the same argument, so a null name reaches both the field and the
     * message.
     */
    private final AepBusBindingOpeningEvent init(String busBindingName) {
        super.init(null);
        this.busBindingName = busBindingName;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingOpeningMessage message = SrvMonAppBusBindingOpeningMessage.create();
        // The timestamp is taken here, once, when the event is built.
        message.setTimestamp(System.currentTimeMillis());
        message.setBusBindingName(busBindingName);
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Only the name set by init is cleared.
        this.busBindingName = null;
    }

    /**
     * @return the name of the bus binding
     */
    public final String getBusBindingName() {
        return busBindingName;
    }

    @Override
    public final String toString() {
        // The event type is fixed text; the name is appended as-is, and null prints as null.
        return "[event=BUS_BINDING_OPENING"
            +", "+super.toString()
            +", busBindingName="+busBindingName
            +"]";
    }
}
