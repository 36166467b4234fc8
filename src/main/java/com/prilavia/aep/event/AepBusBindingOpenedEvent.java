/*
 * Represents the opening of a named bus binding as a lifecycle event that also carries a
 * monitoring message with the same name and a creation timestamp. Callers use create(String),
 * which gets an instance of this type from the event factory and fills it through init.
 * create(Properties) only builds the bare instance that the factory hands back, and reset clears
 * the name again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage;

import java.util.Properties;

/**
 * Dispatched when one of an engine's bus bindings has opened.
 */
public final class AepBusBindingOpenedEvent extends LifecycleEvent {

    /** the name of the bus binding */
    private String busBindingName;

    /**
     * Hidden constructor.
     */
    private AepBusBindingOpenedEvent() {
        super(AepEventTypes.BUS_BINDING_OPENED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingOpenedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingOpenedEvent create(String busBindingName) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingOpenedEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_OPENED)).init(busBindingName);
    }

    /**
     * Runs the inherited init with null first, then stores the name and builds the backing message
     * from that same name, so getBusBindingName and the message match. A null name is stored and
     * passed on as null.
     */
    private final AepBusBindingOpenedEvent init(String busBindingName) {
        super.init(null);
        this.busBindingName = busBindingName;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingOpenedMessage message = SrvMonAppBusBindingOpenedMessage.create();
        // Wall-clock milliseconds at the moment create(String) runs.
        message.setTimestamp(System.currentTimeMillis());
        message.setBusBindingName(busBindingName);
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clears only the name; this method leaves the backing message alone.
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
        // For a binding named orders this reads [event=BUS_BINDING_OPENED, <inherited text>,
        // busBindingName=orders]; a null name prints as null.
        return "[event=BUS_BINDING_OPENED"
            +", "+super.toString()
            +", busBindingName="+busBindingName
            +"]";
    }
}
