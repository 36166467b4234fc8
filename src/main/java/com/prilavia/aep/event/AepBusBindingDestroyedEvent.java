/*
 * Lifecycle event announcing that a bus binding was destroyed, carrying its name. Its init builds
 * a monitoring message holding the current wall-clock milliseconds and the same name, then
 * attaches it as the backing message that stands for the event.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;

import java.util.Properties;

/**
 * Dispatched when an engine has destroyed one of its bus bindings.
 */
public final class AepBusBindingDestroyedEvent extends LifecycleEvent {

    /** the name of the bus binding */
    private String busBindingName;

    /**
     * Hidden constructor.
     */
    private AepBusBindingDestroyedEvent() {
        super(AepEventTypes.BUS_BINDING_DESTROYED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingDestroyedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingDestroyedEvent create(String busBindingName) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingDestroyedEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_DESTROYED)).init(busBindingName);
    }

    private final AepBusBindingDestroyedEvent init(String busBindingName) {
        // The event gets no source object, since it names the binding rather than referring to it.
        super.init(null);
        this.busBindingName = busBindingName;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingDestroyedMessage message = SrvMonAppBusBindingDestroyedMessage.create();
        // The time is taken when init runs.
        message.setTimestamp(System.currentTimeMillis());
        message.setBusBindingName(busBindingName);
        // Set after the message's fields are filled, so the message is complete once attached.
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clears only the name field; the backing message is left as this method finds it.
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
        // A reset or uninitialized event prints busBindingName=null.
        return "[event=BUS_BINDING_DESTROYED"
            +", "+super.toString()
            +", busBindingName="+busBindingName
            +"]";
    }
}
