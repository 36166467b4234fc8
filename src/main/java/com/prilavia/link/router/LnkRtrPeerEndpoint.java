/*
 * Presents an established underlying root peer endpoint as a router link endpoint bound to a
 * router fabric address. The constructor joins the underlying endpoint with an inner handler that
 * forwards every event to the core handler given through setEventHandler. create wraps the object
 * with LnkPeerEndpoint.create using the descriptor's properties and type. Outgoing packets are
 * stamped with the router address before being queued on the underlying endpoint, and join, leave,
 * enque, flush and close delegate to it. leave, enque and flush turn the underlying exceptions
 * they do not expect into InternalError.
 */
package com.prilavia.link.router;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkAlreadyJoinedException;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkFlushInProgressException;
import com.prilavia.link.ELnkMaxUsersReachedException;
import com.prilavia.link.ELnkNotJoinedException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlList;

/**
 * Built by LnkRtrClientEndpoint after a successful router handshake.
 */
final class LnkRtrPeerEndpoint extends LnkRtrObject implements ILnkPeerEndpointCore {

    //=======================================================================================================================
    // FINAL FIELDS
    //=======================================================================================================================

    private final ILnkPeerEndpoint pep; // the underlying link endpoint
    private final int addr; // address of the underlying ep in the router fabric
    private final UtlList overflowPacketList; // overflow packets from the handshake reply
    private final UtlAddressDescriptor descriptor; // descriptor of the underlying router ep to be used for the link ep
    private final String name; // name of the ep
    /**
     * The one forwarding handler, used for the constructor's join and for every later join.
     */
    private final LinkEventHandler myEventHandler;
    /**
     * Volatile, so a handler set by setEventHandler is visible to the thread that delivers
     * forwarded events.
     */
    private volatile ILnkEventHandlerCore handler;

    //=======================================================================================================================
    // NESTED CLASSES
    //=======================================================================================================================

    private final class LinkEventHandler implements ILnkEventHandler {
        @java.lang.Override
        public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Drops the underlying endpoint argument and passes dispatcher, type and data on to
            // whichever core handler is current.
            handler.onEvent(dispatcher, type, data);
        }
    }

    //=======================================================================================================================
    // CONSTRUCTION
    //=======================================================================================================================

    private LnkRtrPeerEndpoint(ILnkPeerEndpoint pep,
                               int addr,
                               UtlList overflowPacketList,
                               UtlAddressDescriptor descriptor) throws ELnkException {
        this.pep = pep;
        this.addr = addr;
        this.overflowPacketList = overflowPacketList;
        this.descriptor = descriptor;

        // verify
        if (!this.pep.isRootEndpoint()) {
            throw new InternalError("Router link peer endpoint created with a non-root endpoint.");
        }
        // The endpoint name is the fabric address rendered by UtlFabricAddress, not a name taken
        // from the descriptor.
        this.name = UtlFabricAddress.toString(this.addr);

        // join the underlying endpoint with this endpoint's event handler
        myEventHandler = new LinkEventHandler();
        // Joined with ltp -1, the same value that enque, flush and close pass to the underlying
        // endpoint.
        this.pep.join((short) -1, myEventHandler);

        if (tracer.debug) {
            tracer.log("Created router link endpoint [name=" + this.getName() +
                       " numOverflowPackets=" + overflowPacketList.count() + "]", Tracer.Level.DEBUG);
        }
    }

    static ILnkPeerEndpoint create(ILnkPeerEndpoint underlyingPep,
                                   int addr,
                                   UtlList overflowPacketList,
                                   UtlAddressDescriptor descriptor) throws ELnkException {
        // The core gateway receives the router configuration plus the descriptor's properties and
        // type.
        LnkRtrPeerEndpoint pep = new LnkRtrPeerEndpoint(underlyingPep, addr, overflowPacketList, descriptor);

        // return core endpoint that will hook up into the core endpoint gateway
        return LnkPeerEndpoint.create(LnkRtrConfig.getConfig(), pep, pep.descriptor.props, pep.descriptor.type);
    }

    //=======================================================================================================================
    // CORE ENDPOINT API
    //=======================================================================================================================

    @java.lang.Override
    public final String getName() {
        return this.name;
    }

    @java.lang.Override
    public short getLtp() {
        return 0; // by definition, router link is only ever bound to ltp 0
    }

    @java.lang.Override
    public short getPeerLtp() {
        return 0; // by definitiion, router link peer ltp is always 0
    }

    @java.lang.Override
    public final boolean isGroupEndpoint() {
        // Always reported as a group and root endpoint, while getRootEndpoint still returns the
        // underlying endpoint's root.
        return true;
    }

    @java.lang.Override
    public final boolean isRootEndpoint() {
        return true;
    }

    @java.lang.Override
    public final ILnkRootEndpoint getRootEndpoint() {
        return this.pep.getRootEndpoint();
    }

    @java.lang.Override
    public final int getEnqueuedSize() {
        return this.pep.getEnqueuedSize();
    }

    @java.lang.Override
    public final void setEventHandler(ILnkEventHandlerCore handler) {
        if (tracer.debug) {
            tracer.log("Setting event handler in router peer endpoint...", Tracer.Level.DEBUG);
        }

        // Replaces the target of every event forwarded by LinkEventHandler, including events for
        // ltps joined earlier.
        this.handler = handler;
    }

    @java.lang.Override
    public final void join(short ltp) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException {
        // Further joins reuse the forwarding handler, so events for every ltp reach the single
        // core handler.
        this.pep.join(ltp, myEventHandler);
    }

    @java.lang.Override
    public final void leave(short ltp) {
        try {
            // Leave allows a pending flush, so the exceptions caught below are treated as
            // impossible and become InternalError.
            this.pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
        } catch (ELnkNotJoinedException e) {
            throw new InternalError("Received 'not joined' exception from underlying endpoint for leave with ltp=" + ltp);
        } catch (ELnkFlushInProgressException e) {
            throw new InternalError("Received 'flush in progress' exception from underlying endpoint for leave with ltp=" + ltp +
                                    " when expliclty allowed flush to be pending");
        } catch (ELnkOpFailedException e) {
            throw new InternalError("Received 'op failed' exception from underlying endpoint for leave with ltp=" + ltp +
                                    " when a join is still pending!");
        }
    }

    @java.lang.Override
    public final boolean enque(PktPacket packet,
                               ILnkPeerEndpoint.FlushContext flushContext,
                               int flags) throws ELnkOpFailedException {
        // Every outgoing packet gets this endpoint's router address as source and Htl 255,
        // overwriting whatever the caller set, and is then queued with ltp -1.
        packet.getHeader().setSrc(this.addr);
        packet.getHeader().setHtl((short) 255);

        try {
            return this.pep.enque((short) -1, packet, flushContext, flags);
        } catch (ELnkNotJoinedException e) {
            throw new InternalError("Received 'not joined' exception on enque from a core endpoint!!");
        } catch (ELnkFlushInProgressException e) {
            throw new InternalError("Received 'flush in progress' exception on enque from a core endpoint!!");
        }
    }

    @java.lang.Override
    public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException {
        try {
            this.pep.flush((short) -1, flushContext);
        } catch (ELnkNotJoinedException e) {
            throw new InternalError("Received 'not joined' exception on flush from a core endpoint!!");
        } catch (ELnkFlushInProgressException e) {
            throw new InternalError("Received 'flush in progress' exception on flush from a core endpoint!!");
        }
    }

    @java.lang.Override
    public final void close() throws ELnkOpFailedException {
        // Closes the underlying endpoint with ltp -1 and then notifies the core handler with event
        // type 9 and no dispatcher; if the underlying close throws, the handler is not notified.
        this.pep.close((short) -1);

        // dispatch close event to user
        handler.onEvent(null, 9, null);
    }
}
