package com.prilavia.server.client.generic;

import com.prilavia.client.ClientEvents;

/**
 * Each code from 51 to 55 fixes the payload type a handler receives, so changing a value breaks
 * handlers that switch on it.
 */
public final class GenericClientEvents extends ClientEvents {

    /**
     * Indicates that a packet has been received. Packet passed to event handler
     * as PktPacket.
     */
    public static final int EVENT_PACKET = 51;

    /**
     * Indicates that a list of packets have been received. List of packets
     * passed to event handler as a UtlList.
     */
    public static final int EVENT_PACKET_LIST = 52;

    /**
     * Indicates that a message has been received. Message passed to event
     * handler as ILnkMessage.
     */
    public static final int EVENT_MESSAGE = 53;

    /**
     * Indicates that a list of messages has been received. The messages are
     * passed to the event handler as a UtlList.
     */
    public static final int EVENT_MESSAGE_LIST = 54;

    /**
     * Indicates that a previously issued AsynchronousFlushContext has completed
     * flushing. A flush completion context instance representing the completed
     * flush is passed to the event handler.
     */
    public static final int EVENT_FLUSH_COMPLETION = 55;

}
