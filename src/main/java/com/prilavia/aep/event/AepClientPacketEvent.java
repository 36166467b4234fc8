/*
 * Carries a packet received from a connected client, along with the bus binding and the client's
 * channel. create(binding, client, packet) gets this type from the event factory, and init passes
 * the binding and null to the inherited init and stores all three. No monitoring message is
 * attached. Unlike the other fields, the packet can be replaced afterwards through setPacket, so
 * getPacket returns whatever was set last.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;

import java.util.Properties;

/**
 * Dispatched when a packet has arrived from a connected client.
 */
public final class AepClientPacketEvent extends Event {

    /** the bus binding */
    private MessageBusBinding binding;

    /** the channel of the client */
    private MessageChannel client;

    /** the packet received */
    private PktPacket packet;

    /**
     * Hidden constructor.
     */
    private AepClientPacketEvent() {
        super(AepEventTypes.CLIENT_PACKET);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepClientPacketEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepClientPacketEvent create(MessageBusBinding binding, MessageChannel client, PktPacket packet) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepClientPacketEvent)EventFactory.getInstance().createEvent(AepEventTypes.CLIENT_PACKET)).init(binding, client, packet);
    }

    /**
     * The binding goes to the inherited init with null, and the three objects are stored as given.
     */
    private final AepClientPacketEvent init(MessageBusBinding binding, MessageChannel client, PktPacket packet) {
        super.init(binding, null);
        this.binding = binding;
        this.client = client;
        this.packet = packet;
        return this;
    }

    @Override
    protected final void reset() {
        // Clears all three references, including any packet set through setPacket.
        this.binding = null;
        this.client = null;
        this.packet = null;
    }

    /**
     * @return the channel of the client that sent the packet
     */
    public final MessageChannel getClient() {
        return client;
    }

    /**
     * @return the packet received
     */
    public final PktPacket getPacket() {
        return packet;
    }

    /**
     * Replaces the packet the event carries.
     */
    public final void setPacket(PktPacket packet) {
        // Overwrites the packet stored by init; null is accepted and then prints as null in
        // toString.
        this.packet = packet;
    }

    @Override
    public final String toString() {
        // Shows only the packet's simple class name, not its contents; a packet of class Foo
        // prints as packet=Foo.
        return "[event=CLIENT_PACKET"
            +", "+super.toString()
            +", binding="+(binding == null ? "null" : binding.getName())
            +", client="+(client == null ? "null" : client.getName())
            +", packet="+(packet != null ? packet.getClass().getSimpleName() : "null")
            +"]";
    }
}
