package com.prilavia.server.client.generic;

import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.server.client.SrvClient;
import com.prilavia.util.UtlList;

/**
 * Client that hands every received packet, message, list and flush completion to its event handler
 * as a GenericClientEvents event, without interpreting it.
 */
public final class GenericClient extends SrvClient<GenericClientConnection> {

    /**
     * Creates a generic client instance with the specified name and event
     * handlers.
     * 
     * @param name
     * @param eventHandler
     * @see IClientEventHandler
     */
    private GenericClient(
        String name,
        IClientEventHandler eventHandler) {
        // The type name "generic" is fixed here, so every instance is created with the same type
        // whatever name is given.
        super("generic", name, eventHandler);
    }

    /**
     * Creates a generic client instance.
     * 
     * @param name
     * @param eventHandler
     * @return the created instance
     */
    public static GenericClient create(
        String name,
        IClientEventHandler eventHandler) {
        return new GenericClient(name, eventHandler);
    }

    @Override
    protected final GenericClientConnection doCreateConnection(
        String name,
        IClientConnectionPoolEventHandler eventHandler) {
        // Each connection is created with a reference back to this client.
        return new GenericClientConnection(name, this, eventHandler);
    }

    @Override
    protected final void onPacket(
        PktPacket packet) {
        // The payload object goes to the handler as received, so the handler must cast it to the
        // type named for the event code.
        dispatchEvent(GenericClientEvents.EVENT_PACKET, packet);
    }

    @Override
    protected final void onPacketList(
        UtlList packets) {
        dispatchEvent(GenericClientEvents.EVENT_PACKET_LIST, packets);
    }

    @Override
    protected final void onMessage(
        ILnkMessage message) {
        dispatchEvent(GenericClientEvents.EVENT_MESSAGE, message);
    }

    @Override
    protected final void onMessageList(
        UtlList messages) {
        dispatchEvent(GenericClientEvents.EVENT_MESSAGE_LIST, messages);
    }

    @Override
    protected final void onFlushCompletion(
        ILnkPeerEndpoint.AsynchronousFlushContext flushCtx) {
        dispatchEvent(GenericClientEvents.EVENT_FLUSH_COMPLETION, flushCtx);
    }

    /**
     * Sends the specified packet in streaming mode using the specified flush
     * context and flags.
     * 
     * @param packet
     * @param flushCtx
     * @param flags
     * @return the result of the streaming send.
     * @throws EGenericClientOpFailedException
     *             if an error is encountered.
     */
    public final boolean send(
        PktPacket packet,
        ILnkPeerEndpoint.FlushContext flushCtx,
        int flags) throws EGenericClientOpFailedException {
        try {
            // The boolean result of the streaming send is returned to the caller unchanged.
            return sendStreaming(packet, flushCtx, flags);
        } catch (EClientOpFailedException e) {
            // The client failure is wrapped so callers of this class handle only the generic
            // exception type, with the original kept as cause.
            throw new EGenericClientOpFailedException(e);
        }
    }

    /**
     * Sends the specified packet as a synchronous request.
     * 
     * @param firstPacket
     * @throws EGenericClientOpFailedException
     *             if an error is encountered.
     */
    public final void sendRequest(
        PktPacket firstPacket) throws EGenericClientOpFailedException {
        try {
            // Only the first packet is passed, together with a fixed second argument of -1.
            sendSync(firstPacket, -1);
        } catch (EClientOpFailedException e) {
            throw new EGenericClientOpFailedException(e);
        }
    }
}
