/*
 * Client of type "router" whose connections are RtrClientConnection objects. Every packet, packet
 * list, message and message list it receives is raised again through dispatchEvent with a
 * RtrClientEvents code. join and leave send JOIN_REQUEST or LEAVE_REQUEST packets for a topic. The
 * send methods publish a packet either to a topic through the FMC subheader or to a numeric
 * destination. Each public operation requires the OPEN state, and lower-level
 * EClientOpFailedException failures reach the caller as ERtrClientOpFailedException.
 */
package com.prilavia.router.client;

import com.prilavia.client.Client;
import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.EClientOpTimeoutException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderFMC;
import com.prilavia.pkt.types.PktBodyJoinRequest;
import com.prilavia.pkt.types.PktBodyLeaveRequest;
import com.prilavia.pkt.types.PktBodyTypesRouter;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

public final class RtrClient extends Client<RtrClientConnection> {
    /**
     * Flag bit for join and leave: when it is set, the request is streamed with a flush and no
     * reply is awaited, so the timeout argument is not used.
     */
    public static final int FLG_NOREPLY = 0x00000001;

    private RtrClient(String name, IClientEventHandler eventHandler) {
        super("router", name, eventHandler);
    }

    public static RtrClient create(String name, IClientEventHandler eventHandler) {
        return new RtrClient(name, eventHandler);
    }

    /**
     * Factory hook for the base Client; each connection it creates is a RtrClientConnection that
     * holds this client.
     */
    @Override
    protected final RtrClientConnection doCreateConnection(String name, IClientConnectionPoolEventHandler eventHandler) {
        return new RtrClientConnection(name, this, eventHandler);
    }

    /**
     * Each received packet is raised as EVENT_PACKET (251); the list and message handlers below do
     * the same with codes 252 to 254.
     */
    @Override
    protected final void onPacket(PktPacket packet) {
        dispatchEvent(RtrClientEvents.EVENT_PACKET, packet);
    }

    @Override
    protected final void onPacketList(UtlList list) {
        dispatchEvent(RtrClientEvents.EVENT_PACKET_LIST, list);
    }

    @Override
    protected final void onMessage(ILnkMessage message) {
        dispatchEvent(RtrClientEvents.EVENT_MESSAGE, message);
    }

    @Override
    protected final void onMessageList(UtlList list) {
        dispatchEvent(RtrClientEvents.EVENT_MESSAGE_LIST, list);
    }

    @Override
    protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
        // do nothing
    }

    /**
     * Subscribes to a topic. The state and the topic are checked before any packet is built, and
     * timeout matters only when FLG_NOREPLY is clear.
     */
    public final void join(String topic, int timeout, int flags) throws ERtrClientAlreadyJoinedException,
            ERtrClientOpTimeoutException, ERtrClientOpFailedException {
        if (getState() != State.OPEN)
            throw new IllegalStateException("client is not open");
        if (topic == null)
            throw new IllegalArgumentException("topic is null");

        // Only the low bit is tested: flags = 0x3 gives nosync = true, and flags = 0x2 gives
        // false.
        boolean nosync = (flags & FLG_NOREPLY) == FLG_NOREPLY;

        PktPacket request;
        try {
            // The body of a JOIN_REQUEST packet must be a PktBodyJoinRequest. Otherwise the cast throws
            // ClassCastException, which is not caught here.
            request = PktFactory.getInstance().createPacket(PktBodyTypesRouter.JOIN_REQUEST);
            ((PktBodyJoinRequest)request.getBody()).setTopic(topic);
        } catch (EPktException ex) {
            // A packet factory failure is traced at DIAGNOSE level and surfaces as
            // ERtrClientOpFailedException, with the factory exception as its cause.
            tracer.log("Failed to create the JOIN_REQUEST packet body [" + ex.toString()
                    + "]. Have the packet body types been correctly configured?", Tracer.Level.DIAGNOSE);

            throw new ERtrClientOpFailedException(ex);
        }

        if (tracer.debug)
            tracer.log("Sending JOIN_REQUEST <nosync=" + nosync + ">", Tracer.Level.DEBUG);

        try {
            // In no-reply mode the request is streamed with FLG_FLUSH and the method returns
            // without waiting for an answer.
            if (nosync)
                sendStreaming(request, null, ILnkPeerEndpoint.FLG_FLUSH);
            else {
                try {
                    // In synchronous mode the call waits up to timeout for a reply; the inner
                    // catch handles a timeout before the outer catch rewraps other failures.
                    sendSync(request, timeout);
                } catch (EClientOpTimeoutException ex) {
                    if (tracer.debug)
                        tracer.log("JOIN_REQUEST timed out. Sending nosync unsubscribe and returning.",
                                Tracer.Level.DEBUG);

                    // After a timeout the join may still take effect, so a no-reply leave is sent
                    // for the same topic, where the 0 timeout goes unused. A failure of that leave
                    // is only traced, so the caller still gets ERtrClientOpTimeoutException.
                    try {
                        leave(topic, 0, FLG_NOREPLY);
                    } catch (Exception e) {
                        tracer.log("Received exception [" + e.toString() + "]  when leaving after a timed out join. Ignoring.",
                                Tracer.Level.DIAGNOSE);
                    }

                    // propagate the exception
                    throw new ERtrClientOpTimeoutException();
                }
            }
        } catch (EClientOpFailedException ex) {
            // propagate the exception
            throw new ERtrClientOpFailedException(ex);
        }
    }

    /**
     * Unsubscribes with the same checks and flag handling as join, but a timeout here is only
     * rethrown as ERtrClientOpTimeoutException and no follow-up request is sent.
     */
    public final void leave(String topic, int timeout, int flags) throws ERtrClientAlreadyJoinedException,
            ERtrClientOpTimeoutException, ERtrClientOpFailedException {
        if (getState() != State.OPEN)
            throw new IllegalStateException("client is not open");
        if (topic == null)
            throw new IllegalArgumentException("topic is null");

        boolean nosync = (flags & FLG_NOREPLY) == FLG_NOREPLY;

        PktPacket request;
        try {
            request = PktFactory.getInstance().createPacket(PktBodyTypesRouter.LEAVE_REQUEST);
            ((PktBodyLeaveRequest)request.getBody()).setTopic(topic);
        } catch (EPktException ex) {
            tracer.log("Failed to create the LEAVE_REQUEST packet body [" + ex.toString()
                    + "]. Have the packet body types been correctly configured?", Tracer.Level.DIAGNOSE);

            throw new ERtrClientOpFailedException(ex);
        }

        if (tracer.debug)
            tracer.log("Sending LEAVE_REQUEST <nosync=" + nosync + ">", Tracer.Level.DEBUG);

        try {
            if (nosync)
                sendStreaming(request, null, ILnkPeerEndpoint.FLG_FLUSH);
            else {
                try {
                    sendSync(request, timeout);
                } catch (EClientOpTimeoutException ex) {
                    throw new ERtrClientOpTimeoutException();
                }
            }
        } catch (EClientOpFailedException ex) {
            // propagate the exception
            throw new ERtrClientOpFailedException(ex);
        }
    }

    /**
     * Publishes to a topic by activating the packet's FMC subheader and setting the topic,
     * changing the header in place. The caller's flags pass unchanged to sendStreaming. The packet
     * must be non-null, because its header is read before sending.
     */
    public final void send(PktPacket packet, String topic, int flags) throws ERtrClientOpFailedException {
        if (getState() != State.OPEN)
            throw new IllegalStateException("client is not open");
        if (topic == null)
            throw new IllegalArgumentException("topic is null");

        PktHeader header = packet.getHeader();
        PktSubheaderFMC subheaderFMC = header.activateFMCSubheader(false);

        subheaderFMC.setTopic(topic);

        if (tracer.debug)
            tracer.log("Publishing " + packet, Tracer.Level.DEBUG);

        try {
            sendStreaming(packet, null, flags);
        } catch (EClientOpFailedException e) {
            // propagate the exception
            throw new ERtrClientOpFailedException(e);
        }
    }

    /**
     * Publishes to one destination address by setting dest in the packet header; there is no topic
     * check, and the FMC subheader is not touched.
     */
    public final void send(PktPacket packet, int dest, int flags) throws ERtrClientOpFailedException {
        if (getState() != State.OPEN)
            throw new IllegalStateException("client is not open");

        PktHeader header = packet.getHeader();
        header.setDest(dest);


        if (tracer.debug)
            tracer.log("Publishing " + packet, Tracer.Level.DEBUG);

        try {
            sendStreaming(packet, null, flags);
        } catch (EClientOpFailedException e) {
            // propagate the exception
            throw new ERtrClientOpFailedException(e);
        }
    }
}
