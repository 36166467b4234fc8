package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.Properties;

/**
 * Event that carries a message to send on a message channel.
 */
public final class AepSendEvent extends Event {
    
    /** channel to send on */
    private MessageChannel channel;
    
    /** message to send */
    private IRogMessage message;
    
    /**
     * Hidden constructor.
     */
    private AepSendEvent() {
        super(AepEventTypes.SEND);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepSendEvent();
    }

    /**
     * Creates a new send event
     * @param channel channel to send message on
     * @param message message to send
     * @return a new AepSendEvent
     */
    public static AepSendEvent create(MessageChannel channel, IRogMessage message) {
        // The cast depends on the factory creating this class for the same type used in the
        // constructor.
        return ((AepSendEvent)EventFactory.getInstance().createEvent(AepEventTypes.SEND)).init(channel, message);
    }

    /**
     * Initializes the event, acquiring the message.
     */
    private final AepSendEvent init(MessageChannel channel, IRogMessage message) {
        super.init(null, null);
        this.channel = channel;
        this.message = message;
        // The message is acquired here and disposed in reset, so each init holds exactly one
        // reference until reset. The channel is only referenced, never acquired.
        if (message != null) {
            message.acquire();
        }
        return this;
    }

    @Override
    protected final void reset() {
        channel = null;
        if (message != null) {
            // Balances the acquire in init. The check covers an event initialized with a null
            // message.
            message.dispose();
        }
        message = null;
    }

    /**
     * @return The message channel to send on.
     */
    public final MessageChannel getMessageChannel() {
        return this.channel;
    }

    /**
     * @return The message to send
     */
    public final IRogMessage getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        return "[event=SEND"
            +", "+super.toString()
            +", channel="+(channel == null ? "null" : channel.getName())
            +", message="+(message != null ? message.getClass().getSimpleName() : "null")
            +"]";
    }
}
