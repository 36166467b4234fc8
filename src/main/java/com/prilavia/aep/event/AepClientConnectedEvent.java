/*
 * Reports that a client has connected, holding the bus binding and the client's message channel.
 * It is a plain Event, with no lifecycle parent and no monitoring message. create(binding, client)
 * gets this type from the event factory and fills it through init, which passes the binding and
 * null to the inherited init. Only the channel has a getter; the binding shows up in toString.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;

import java.util.Properties;

/**
 * Dispatched when a client has connected to the server; the client is reached through its channel.
 */
public final class AepClientConnectedEvent extends Event {

    /** the bus binding */
    private MessageBusBinding binding;

    /** the channel of the client */
    private MessageChannel client;

    /**
     * Hidden constructor.
     */
    private AepClientConnectedEvent() {
        super(AepEventTypes.CLIENT_CONNECTED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepClientConnectedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepClientConnectedEvent create(MessageBusBinding binding, MessageChannel client) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepClientConnectedEvent)EventFactory.getInstance().createEvent(AepEventTypes.CLIENT_CONNECTED)).init(binding, client);
    }

    /**
     * The binding is passed to the inherited init along with null, and both objects are stored
     * exactly as given, with nulls allowed.
     */
    private final AepClientConnectedEvent init(MessageBusBinding binding, MessageChannel client) {
        super.init(binding, null);
        this.binding = binding;
        this.client = client;
        return this;
    }

    @Override
    protected final void reset() {
        // Clears both references set in init.
        this.binding = null;
        this.client = null;
    }

    /**
     * @return the channel of the client that connected
     */
    public final MessageChannel getClient() {
        return client;
    }

    @Override
    public final String toString() {
        // Prints the names of the binding and client channel, or null where either object is
        // missing.
        return "[event=CLIENT_CONNECTED"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +", client="+(client == null ? "null" : client.getName())
            +"]";
    }
}
