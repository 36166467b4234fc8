/*
 * Reports that a client has disconnected, holding the bus binding and the client's message
 * channel. It works the same way as the connected event: create(binding, client) gets this type
 * from the event factory, and init passes the binding and null to the inherited init and stores
 * both. No monitoring message is attached. The binding appears only in toString.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;

import java.util.Properties;

/**
 * Dispatched when a client has disconnected from the server.
 */
public final class AepClientDisconnectedEvent extends Event {

    /** the bus binding */
    private MessageBusBinding binding;

    /** the channel of the client */
    private MessageChannel client;

    /**
     * Hidden constructor.
     */
    private AepClientDisconnectedEvent() {
        super(AepEventTypes.CLIENT_DISCONNECTED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepClientDisconnectedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepClientDisconnectedEvent create(MessageBusBinding binding, MessageChannel client) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepClientDisconnectedEvent)EventFactory.getInstance().createEvent(AepEventTypes.CLIENT_DISCONNECTED)).init(binding, client);
    }

    /**
     * Runs the inherited init with the binding and null before storing both references as given.
     */
    private final AepClientDisconnectedEvent init(MessageBusBinding binding, MessageChannel client) {
        super.init(binding, null);
        this.binding = binding;
        this.client = client;
        return this;
    }

    @Override
    protected final void reset() {
        // Clears the two references set in init.
        this.binding = null;
        this.client = null;
    }

    /**
     * @return the channel of the client that disconnected
     */
    public final MessageChannel getClient() {
        return client;
    }

    @Override
    public final String toString() {
        // Shows the names of the binding and the client channel, with null for a missing object.
        return "[event=CLIENT_DISCONNECTED"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +", client="+(client == null ? "null" : client.getName())
            +"]";
    }
}
