/*
 * Reports that a bus binding is up, holding the binding object itself rather than just its name,
 * and exposes it through MessageBusBindingEvent. create(MessageBusBinding) gets an instance of
 * this type from the event factory and runs init. init hands the binding to the inherited init and
 * attaches a monitoring message that carries the binding's name and a timestamp. reset drops the
 * binding reference.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageBusBindingEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage;

import java.util.Properties;

/**
 * Dispatched when a bus binding is up: opened, with its channels joined.
 */
public final class AepBusBindingUpEvent extends LifecycleEvent implements MessageBusBindingEvent {

    /** the bus binding */
    private MessageBusBinding binding;

    /**
     * Hidden constructor.
     */
    private AepBusBindingUpEvent() {
        super(AepEventTypes.BUS_BINDING_UP);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingUpEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingUpEvent create(MessageBusBinding binding) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingUpEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_UP)).init(binding);
    }

    /**
     * Unlike the opening and opened events, the binding itself is passed to the inherited init
     * instead of null. It is also kept in a field for getMessageBusBinding.
     */
    private final AepBusBindingUpEvent init(MessageBusBinding binding) {
        super.init(binding);
        this.binding = binding;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingUpMessage message = SrvMonAppBusBindingUpMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // The name is read from the binding once, at creation; a null binding gives a null name in
        // the message.
        message.setBusBindingName(binding == null ? null : binding.getName());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clears the reference taken in init; the backing message keeps its copy of the name.
        this.binding = null;
    }

    /**
     * @return the bus binding that is up
     */
    public final MessageBusBinding getMessageBusBinding() {
        return binding;
    }

    @Override
    public final String toString() {
        // Prints the binding's name, not the object, and prints null when there is no binding.
        return "[event=BUS_BINDING_UP"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +"]";
    }
}
