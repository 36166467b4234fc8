/*
 * Reports that one message channel of a bus binding is down. It holds both the binding and the
 * channel, and exposes them through MessageChannelEvent. create(binding, channel) gets this type
 * from the event factory and runs init. init passes the binding to the inherited init, keeps both
 * references, and attaches a monitoring message that records both names and a timestamp. isLocal
 * is fixed to false, and reset drops both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageChannelEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;

import java.util.Properties;

/**
 * Dispatched when a message channel of a bus binding is down.
 */
public final class AepChannelDownEvent extends LifecycleEvent implements MessageChannelEvent {

    /** the bus binding */
    private MessageBusBinding binding;

    /** the message channel */
    private MessageChannel channel;

    /**
     * Hidden constructor.
     */
    private AepChannelDownEvent() {
        super(AepEventTypes.CHANNEL_DOWN);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepChannelDownEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepChannelDownEvent create(MessageBusBinding binding, MessageChannel channel) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepChannelDownEvent)EventFactory.getInstance().createEvent(AepEventTypes.CHANNEL_DOWN)).init(binding, channel);
    }

    /**
     * The binding, not the channel, goes to the inherited init. Both objects are stored as given,
     * and null is allowed for either.
     */
    private final AepChannelDownEvent init(MessageBusBinding binding, MessageChannel channel) {
        super.init(binding);
        this.binding = binding;
        this.channel = channel;
        // the monitoring message that backs the event
        final SrvMonAppChannelDownMessage message = SrvMonAppChannelDownMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // Each name is read once, here. A null binding or channel gives a null name in the message
        // instead of a NullPointerException.
        message.setBusBindingName(binding == null ? null : binding.getName());
        message.setChannelName(channel == null ? null : channel.getName());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clears both references taken in init.
        this.binding = null;
        this.channel = null;
    }

    /**
     * @return the bus binding of the channel
     */
    public final MessageBusBinding getMessageBusBinding() {
        return binding;
    }

    /**
     * @return the message channel
     */
    public final MessageChannel getMessageChannel() {
        return channel;
    }

    /**
     * Channel events concern a channel of a bus, so they are never local.
     */
    @Override
    public final boolean isLocal() {
        // Fixed to false whatever binding or channel the event holds.
        return false;
    }

    @Override
    public final String toString() {
        // For binding b1 and channel c1 this ends with binding=b1, channel=c1; a missing object
        // prints as null.
        return "[event=CHANNEL_DOWN"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +", channel="+(channel == null ? "null" : channel.getName())
            +"]";
    }
}
