/*
 * Lifecycle event reporting that a bus binding went down, carrying the binding object itself and
 * an optional cause. Unlike the other binding events, it passes the binding to the superclass as
 * its source and implements MessageBusBindingEvent, so it can be treated as an event about that
 * binding. Init also builds and attaches a monitoring message with the time, the name and the
 * cause text.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageBusBindingEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage;

import java.util.Properties;

/**
 * Dispatched when a bus binding has gone down.
 */
public final class AepBusBindingDownEvent extends LifecycleEvent implements MessageBusBindingEvent {

    /** the bus binding */
    private MessageBusBinding binding;

    /** the reason the binding went down, null if none */
    private Exception cause;

    /**
     * Hidden constructor.
     */
    private AepBusBindingDownEvent() {
        super(AepEventTypes.BUS_BINDING_DOWN);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingDownEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingDownEvent create(MessageBusBinding binding, Exception cause) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingDownEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_DOWN)).init(binding, cause);
    }

    private final AepBusBindingDownEvent init(MessageBusBinding binding, Exception cause) {
        // The binding is both the superclass's source and this class's own field, which
        // getMessageBusBinding returns.
        super.init(binding);
        this.binding = binding;
        this.cause = cause;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingDownMessage message = SrvMonAppBusBindingDownMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // The name is read from the binding; a null binding gives a null name instead of failing.
        message.setBusBindingName(binding == null ? null : binding.getName());
        // A null cause stays null in the message; otherwise its toString text is stored.
        message.setCause(cause == null ? null : cause.toString());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        this.binding = null;
        this.cause = null;
    }

    /**
     * @return the bus binding that is down
     */
    public final MessageBusBinding getMessageBusBinding() {
        return binding;
    }

    /**
     * @return the reason the binding went down, null if none
     */
    public final Exception getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        return "[event=BUS_BINDING_DOWN"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +", cause="+cause
            +"]";
    }
}
