/*
 * Establishes a router link on top of an ordinary link client endpoint. It builds a client or
 * service connect request from the descriptor properties, connects the underlying endpoint inside
 * a temporary container, and runs a one-request handshake over the resulting peer endpoint. On
 * success it wraps that peer endpoint in a router peer endpoint and hands it to the caller's
 * handler. All progress runs through the private onEvent state machine, which is fed by
 * connectPost, connectCancel, close, the underlying link's completion events and the handshaker's
 * completion. The ConnectContext created by connectPost holds the temporary container, the
 * caller's handler and the underlying peer endpoint for the whole attempt.
 */
package com.prilavia.link.router;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkHandshakeException;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyRouterClientConnectReply;
import com.prilavia.pkt.types.PktBodyRouterClientConnectRequest;
import com.prilavia.pkt.types.PktBodyRouterServiceConnectReply;
import com.prilavia.pkt.types.PktBodyRouterServiceConnectRequest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

/**
 * Core endpoint that callers only reach wrapped by LnkClientEndpoint.create, since the constructor
 * is private.
 */
public final class LnkRtrClientEndpoint extends LnkRtrObject implements ILnkClientEndpointCore {

    //=======================================================================================================================
    // FINAL FIELDS
    //=======================================================================================================================

    private final UtlAddressDescriptor descriptor; // original router link descriptor to be used to create underlying link eps
    private final ILnkClientEndpoint cep; // underlying link client endpoint that's to be used to establish the router 
    // link.
    private final PktPacket request; // prepared handshake request to be used in establish.
    /**
     * Null until connectPost creates it; from INIT, closeFinal sees it still null and closes only
     * the client endpoint.
     */
    private ConnectContext context; // context held during router link establishment.

    //=======================================================================================================================
    // NESTED CLASSES
    //=======================================================================================================================

    private final class ConnectContext {
        /**
         * Temporary container created per attempt; its reader is the dispatcher on which the
         * underlying connect is posted, the handshake is started and completions are delivered,
         * and dispatchCompletion refuses to run on any other thread.
         */
        final LnkSTRContainer container;
        final ILnkEventHandlerCore handler;
        /**
         * Set on ON_CONNECT_SUCCESS and null until then, which is how closeFinal chooses between
         * closing the peer endpoint and closing the client endpoint.
         */
        ILnkPeerEndpoint pep;
        /**
         * Created only after pep is set, because the Handshaker constructor reads context.pep.
         */
        Handshaker handshaker;

        /**
         * The container is created here, before connectPost hands its reader to the underlying
         * connect.
         */
        ConnectContext(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler) {

            // create temporary container to register the pep
            this.container = LnkSTRContainer.createTemporary(LnkRtrConfig.getConfig(), dispatcher);
            if (tracer.debug) {
                tracer.log("Created temporary container '" + this.container.getName() + "' to open router link connection in.", Tracer.Level.DEBUG);
            }
            this.handler = handler;
        }

        /**
         * Removes the temporary container from the registry; a missing container, as on a second
         * removal after dispatchCompletion(pep) already removed it, is only logged at DIAGNOSE
         * level.
         */
        final void close() {
            if (tracer.debug) {
                tracer.log("Removing temporary container '" + this.container.getName() + "' from registry.", Tracer.Level.DEBUG);
            }

            if (LnkRegistry.getInstance().removeContainer(this.container.getName()) == null) {
                tracer.log("Could not find temporary container '" + this.container.getName() + "' removing from registry.", Tracer.Level.DIAGNOSE);
            }
        }
    }

    /**
     * Translates the underlying client endpoint's completion into state machine events: success
     * carries the new peer endpoint, a cancellation exception becomes ON_CANCEL_COMPLETE, and any
     * other failure passes its exception on as ON_CONNECT_FAIL; any other event type is an
     * internal error.
     */
    private final class LinkEventHandler implements ILnkEventHandler {
        @java.lang.Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {

            switch (type) {
                case 1: // connect/accept complete
                    LnkEvents.ConnectAcceptCompleteEventData completionData = (LnkEvents.ConnectAcceptCompleteEventData) data;
                    if (completionData.status) {
                        LnkRtrClientEndpoint.this.onEvent(Event.ON_CONNECT_SUCCESS, completionData.pep);
                    } else if (completionData.e instanceof ELnkOpCancelledException) {
                        LnkRtrClientEndpoint.this.onEvent(Event.ON_CANCEL_COMPLETE, null);
                    } else {
                        LnkRtrClientEndpoint.this.onEvent(Event.ON_CONNECT_FAIL, completionData.e);
                    }
                    break;
                default:
                    throw new InternalError("Received invalid event type [" + type + "]");
            }
        }
    }

    /**
     * Client side of the handshake over context.pep: it only sends the prepared request and checks
     * the reply, so the server-side hooks throw InternalError if ever called.
     */
    private final class Handshaker extends LnkHandshaker {

        Handshaker() {
            // Starts in the handshaker's CONNECTED state, matching the point where it is built,
            // right after the underlying connect succeeded.
            super(LnkRtrConfig.getConfig(),
                    LnkRtrClientEndpoint.this.context.pep,
                    0, (short) -1,
                    LnkHandshaker.State.CONNECTED);
        }

        @java.lang.Override
        protected final PktPacket prepareRequest() throws Exception {
            // Returns the packet the constructor built, so the request always reflects the
            // descriptor properties read at construction.
            return LnkRtrClientEndpoint.this.request;
        }

        @java.lang.Override
        protected final void validateRequest(PktPacket request) throws Exception {
            throw new InternalError("Client side of the handshake received request to validate handshake request!");
        }

        @java.lang.Override
        protected final PktPacket prepareReply(PktPacket request) throws Exception {
            throw new InternalError("Client side of the handshake received request to prepare handshake reply!");
        }

        @java.lang.Override
        protected final void validateReply(PktPacket reply) throws Exception {
            // Either router reply type is accepted whichever request was sent; any other type
            // fails the handshake with ELnkHandshakeException.
            switch (reply.getBody().getType()) {
                case 657: // router client connect reply
                case 659: // router service connect reply
                    return;
                default:
                    throw new ELnkHandshakeException("Invalid connect reply packet type [" + reply.getBody().getType() + "]");
            }
        }

        @java.lang.Override
        protected final void onComplete(LnkHandshaker.CompletionData completionData) {
            // Requires reading on the underlying peer endpoint to be stopped when the handshake
            // completes; a still-operational read is treated as an internal error.
            if (LnkRtrClientEndpoint.this.context.pep.isReadOperational()) {
                throw new InternalError("Read is operational after handshake completion!");
            }

            // A null status means success; a cancellation exception maps to ON_CANCEL_COMPLETE so
            // a handshake stopped by ON_CANCEL finishes the cancel just like a cancelled connect;
            // any other status is a handshake failure.
            if (completionData.status == null) {
                LnkRtrClientEndpoint.this.onEvent(LnkRtrClientEndpoint.Event.ON_HANDSHAKE_SUCCESS, completionData);
            } else if (completionData.status instanceof ELnkOpCancelledException) {
                LnkRtrClientEndpoint.this.onEvent(LnkRtrClientEndpoint.Event.ON_CANCEL_COMPLETE, null);
            } else {
                LnkRtrClientEndpoint.this.onEvent(LnkRtrClientEndpoint.Event.ON_HANDSHAKE_FAIL, completionData.status);
            }
        }
    }

    //=======================================================================================================================
    // SUPPORT ENUMS, INTERFACES, CONSTANTS
    //=======================================================================================================================

    private enum Event {
        /**
         * ON_START, ON_CANCEL and ON_CLOSE come from the core API, the connect events from
         * LinkEventHandler, the handshake events from Handshaker, and ON_CANCEL_COMPLETE from
         * either of the latter two.
         */
        ON_START,
        ON_CONNECT_SUCCESS,
        ON_CONNECT_FAIL,
        ON_HANDSHAKE_SUCCESS,
        ON_HANDSHAKE_FAIL,
        ON_CANCEL,
        ON_CANCEL_COMPLETE,
        ON_CLOSE
    }

    protected enum State {
        /**
         * INIT before connectPost; CONNECTING and HANDSHAKING while the attempt runs; CANCELLING
         * and CLOSING wait for a cancel to complete; CONNECTED, FAILED, CANCELLED and CLOSED are
         * end or waiting points.
         */
        INIT,
        CONNECTING,
        HANDSHAKING,
        CONNECTED,
        FAILED,
        CANCELLING,
        CANCELLED,
        CLOSING,
        CLOSED
    }

    //=======================================================================================================================
    // CONSTRUCTION
    //=======================================================================================================================

    private LnkRtrClientEndpoint(UtlAddressDescriptor descriptor) throws ELnkException {

        // Kept for createPeerEndpoint, which passes it on to the router peer endpoint.
        this.descriptor = descriptor;

        // construct and prepare connect request
        String agentType = UtlProps.getValue(descriptor.props, "agenttype", "client");

        // The agenttype property defaults to client and is compared case-insensitively, so
        // "Service" selects the service request; any other value fails construction with
        // ELnkException.
        if (agentType.compareToIgnoreCase("client") == 0) {
            // Name and group default to the application's runtime name and group, and thread
            // affinity defaults to -1 when the property is absent.
            String clientName = UtlProps.getValue(descriptor.props, "agentname", XRuntime.getAppName());
            String clientGroup = UtlProps.getValue(descriptor.props, "agentgroup", XRuntime.getAppGroup());
            short threadAffinity = UtlProps.getValue(descriptor.props, "threadaff", (short) -1);

            try {
                // Failure to create the packet or cast its body is wrapped in ELnkException.
                this.request = PktFactory.getInstance().createPacket(656); // router client connect request
                PktBodyRouterClientConnectRequest pktBody = (PktBodyRouterClientConnectRequest) this.request.getBody();
                pktBody.setName(clientName);
                pktBody.setGroup(clientGroup);
                pktBody.setThreadAffinity(threadAffinity);
            } catch (Exception e) {
                throw new ELnkException(e);
            }
        } else if (agentType.compareToIgnoreCase("service") == 0) {
            // Only the service request carries an address, which defaults to 0 when the address
            // property is absent.
            short serviceAddr = UtlProps.getValue(descriptor.props, "address", (short) 0);
            String serviceName = UtlProps.getValue(descriptor.props, "agentname", XRuntime.getAppName());
            String serviceGroup = UtlProps.getValue(descriptor.props, "agentgroup", XRuntime.getAppGroup());
            short threadAffinity = UtlProps.getValue(descriptor.props, "threadaff", (short) -1);

            try {
                this.request = PktFactory.getInstance().createPacket(658); // router service connect request
                PktBodyRouterServiceConnectRequest pktBody = (PktBodyRouterServiceConnectRequest) this.request.getBody();
                pktBody.setAddr(serviceAddr);
                pktBody.setName(serviceName);
                pktBody.setGroup(serviceGroup);
                pktBody.setThreadAffinity(threadAffinity);
            } catch (Exception e) {
                throw new ELnkException(e);
            }
        } else {
            throw new ELnkException("Invalid agent type '" + agentType + "'");
        }

        // create the underlying link endpoint as private, then restore the original 'private' property value
        boolean privte = UtlProps.getValue(descriptor.props, "private", false);
        // The underlying endpoint is always created with private set to true; the caller's value
        // is written back afterwards, so a descriptor that had no private property ends up holding
        // private=false.
        descriptor.props.put("private", true);
        this.cep = LnkFactory.getInstance().createClientEndpoint(descriptor.address, descriptor.props);
        descriptor.props.put("private", privte);

        // set state
        this.state = State.INIT;
    }

    /**
     * Rejects a null descriptor with IllegalArgumentException, builds the core endpoint and
     * returns it wrapped by LnkClientEndpoint.create with the router configuration.
     */
    public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException {
        if (descriptor == null) {
            throw new IllegalArgumentException("router link client endpoint descriptor parameter cannot be null");
        }

        LnkRtrClientEndpoint cep = new LnkRtrClientEndpoint(descriptor);
        // return core endpoint that will hook up into the core endpoint gateway
        return LnkClientEndpoint.create(LnkRtrConfig.getConfig(), cep);
    }

    //=======================================================================================================================
    // INTERNAL METHODS
    //=======================================================================================================================

    private final void dispatchCompletion(ILnkPeerEndpoint pep) throws Exception {
        // Completion must be delivered on the thread that owns the temporary container's reader,
        // the same dispatcher that is passed to the handler.
        if (this.context.container.getReader().getOwner() != Thread.currentThread()) {
            throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");
        }

        LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(pep);

        try {
            // Reports success as event type 1 with the router peer endpoint; the temporary
            // container is removed whether or not the handler throws, and a handler exception is
            // logged and rethrown so onEvent marks the attempt FAILED.
            this.context.handler.onEvent(this.context.container.getReader(), 1, completionEvent);
        } catch (/*handler*/Exception e) {
            tracer.log("Exception thrown by handler of the event indicating successful establishment of a router link [" + e.toString() + "].",
                    Tracer.Level.DIAGNOSE);
            throw e;
        } finally {
            this.context.close();
        }
    }

    /**
     * Unlike the success path, handler exceptions are logged and swallowed here, and the temporary
     * container is left for closeFinal to remove.
     */
    private final void dispatchCompletion(ELnkOpFailedException e) {
        if (this.context.container.getReader().getOwner() != Thread.currentThread()) {
            throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");
        }

        try {
            this.context.handler.onEvent(this.context.container.getReader(), 1, new LnkEvents.ConnectAcceptCompleteEventData(e));
        } catch (/*handler*/Exception e1) {
            tracer.log("Exception thrown by handler of the event indicating failed establishment of router link [" + e1.toString() + "]. Ignoring.",
                    Tracer.Level.DIAGNOSE);
        }
    }

    private final ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData completionData) throws Exception {
        int addr = 0;
        // The router address is read from whichever reply type arrived; any other type is an
        // internal error because validateReply already rejects it.
        switch (completionData.reply.getBody().getType()) {
            case 657: { // router client connect reply
                PktBodyRouterClientConnectReply replyBody = (PktBodyRouterClientConnectReply) completionData.reply.getBody();
                addr = replyBody.getAddr();
                break;
            }
            case 659: { // router service connect reply
                PktBodyRouterServiceConnectReply replyBody = (PktBodyRouterServiceConnectReply) completionData.reply.getBody();
                addr = replyBody.getAddr();
                break;
            }
            default:
                throw new InternalError("Invalid handshake reply packet type after successful handshake!");
        }

        try {
            // Overflow packets from the handshake and the original descriptor go to the router
            // peer endpoint; creation errors are logged and rethrown to onEvent, which reports
            // them to the caller as a failed connect.
            return LnkRtrPeerEndpoint.create(this.context.pep, addr, completionData.overflowPacketList, this.descriptor);
        } catch (/*internal*/Exception e) {
            tracer.log("Error in creating a router link peer endpoint upon successful establishment of a router link [" + e.toString() + "].",
                    Tracer.Level.DIAGNOSE);
            throw e;
        }
    }

    /**
     * Closes one underlying object: the peer endpoint if the connect got that far, otherwise the
     * client endpoint. Close errors are only logged, and the finally block sets CLOSED and removes
     * the temporary container even if closing or logging throws.
     */
    private final void closeFinal() {

        try {
            if (this.context != null && this.context.pep != null) {
                try {
                    if (tracer.debug) {
                        tracer.log("Closing underlying link peer endpoint on router client endpoint close...", Tracer.Level.DEBUG);
                    }

                    // if exception here, ignore the exception
                    this.context.pep.close((short) -1);
                } catch (/*link*/Exception e) {
                    tracer.log("Failed to close underlying link peer endpoint on router client endpoint close [" + e.toString() + "]",
                            Tracer.Level.DIAGNOSE);
                }
            } else {
                try {
                    if (tracer.debug) {
                        tracer.log("Closing underlying link client endpoint on router client endpoint close...", Tracer.Level.DEBUG);
                    }

                    // if exception here, ignore the exception
                    this.cep.close();
                } catch (/*link*/Exception e) {
                    tracer.log("Failed to close underlying link client endpoint on router client endpoint close [" + e.toString() + "]",
                            Tracer.Level.DIAGNOSE);
                }
            }
        } finally {
            this.state = State.CLOSED;
            if (this.context != null) {
                this.context.close();
            }
        }
    }

    /**
     * Set to INIT by the constructor and CLOSED by closeFinal; every other change happens in
     * onEvent.
     */
    private State state;

    /**
     * Single dispatcher for every transition; any event a state does not list throws
     * InternalError, so a connectCancel after CONNECTED or a second close after CLOSED is rejected
     * rather than ignored.
     */
    private final void onEvent(Event event, Object eventData) {
        if (tracer.debug) {
            tracer.log("Router client endpoint state machine ENTRY [state=" + this.state + " event=" + event + "]", Tracer.Level.DEBUG);
        }

        switch (this.state) {
            case INIT:
                switch (event) {
                    case ON_START:
                        this.state = State.CONNECTING;
                        break;
                    // Close before connectPost goes straight to closeFinal without any cancel.
                    case ON_CLOSE:
                        this.closeFinal();
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CONNECTING:
                switch (event) {
                    case ON_CONNECT_SUCCESS:
                        // The peer endpoint must be stored before the Handshaker is built because
                        // its constructor reads context.pep; a non-root endpoint is refused and
                        // reported as a failed connect.
                        this.context.pep = (ILnkPeerEndpoint) eventData;
                        if (this.context.pep.isRootEndpoint()) {
                            try {
                                // HANDSHAKING is set before start so a completion delivered during
                                // start finds the right state; a start failure moves to FAILED and
                                // is reported through the caller's handler.
                                this.state = State.HANDSHAKING;
                                try {
                                    this.context.handshaker = new Handshaker();
                                    this.context.handshaker.start(this.context.container.getReader());
                                } catch (Exception e) {
                                    this.state = State.FAILED;
                                    dispatchCompletion(new ELnkOpFailedException("Handshake start failure [" + e.toString() + "]"));
                                }
                            } catch (Exception e) {
                                this.state = State.FAILED;
                                dispatchCompletion(new ELnkOpFailedException("Read start failure [" + e.toString() + "]"));
                            }
                        } else {
                            this.state = State.FAILED;
                            dispatchCompletion(new ELnkOpFailedException("Link endpoint underlying router endpoint needs to be a root endpoint"));
                        }
                        break;
                    case ON_CONNECT_FAIL:
                        this.state = State.FAILED;
                        // The underlying failure exception reaches the caller unchanged.
                        dispatchCompletion((ELnkOpFailedException) eventData);
                        break;
                    case ON_CANCEL:
                        // Cancel is forwarded to the underlying connect; CANCELLING then waits for
                        // ON_CANCEL_COMPLETE, and a close arriving first is deferred through
                        // CLOSING.
                        this.state = State.CANCELLING;
                        this.cep.connectCancel(0);
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case HANDSHAKING:
                switch (event) {
                    case ON_HANDSHAKE_SUCCESS:
                        // CONNECTED is set first; an error building the router peer endpoint is
                        // reported as a failed connect, wrapped in ELnkOpFailedException unless it
                        // already is one, and a handler exception on the success event drops the
                        // state to FAILED so a later close can still tear the link down.
                        this.state = State.CONNECTED;
                        try {
                            ILnkPeerEndpoint pep = createPeerEndpoint((LnkHandshaker.CompletionData) eventData);
                            try {
                                dispatchCompletion(pep);
                            } catch (/*app*/Exception e) {
                                this.state = State.FAILED;
                            }
                        } catch (Exception e) {
                            this.state = State.FAILED;
                            ELnkOpFailedException e1;
                            if (e instanceof ELnkOpFailedException) {
                                e1 = (ELnkOpFailedException) e;
                            } else {
                                e1 = new ELnkOpFailedException(e);
                            }
                            dispatchCompletion(e1);
                        }
                        break;
                    case ON_HANDSHAKE_FAIL:
                        this.state = State.FAILED;
                        // Handshake failures may be any Throwable and are wrapped unless already
                        // an ELnkOpFailedException.
                        ELnkOpFailedException e;
                        if (eventData instanceof ELnkOpFailedException) {
                            e = (ELnkOpFailedException) eventData;
                        } else {
                            e = new ELnkOpFailedException((Throwable) eventData);
                        }
                        dispatchCompletion(e);
                        break;
                    case ON_CANCEL:
                        // The handshaker is stopped; CANCELLING then expects ON_CANCEL_COMPLETE,
                        // which onComplete sends for a cancellation status.
                        this.state = State.CANCELLING;
                        this.context.handshaker.stop();
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CONNECTED:
                // A connected endpoint accepts no events at all, not even ON_CLOSE.
                switch (event) {
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
            case FAILED:
                switch (event) {
                    case ON_CLOSE:
                        this.closeFinal();
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CANCELLING:
                switch (event) {
                    case ON_CLOSE:
                        // Close during a pending cancel is deferred: CLOSING runs closeFinal once
                        // the cancel completes.
                        this.state = State.CLOSING;
                        break;
                    case ON_CANCEL_COMPLETE:
                        // The cancel finished with no close yet, so the endpoint waits in
                        // CANCELLED for ON_CLOSE.
                        this.state = State.CANCELLED;
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CANCELLED:
                switch (event) {
                    case ON_CLOSE:
                        this.closeFinal();
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CLOSING:
                switch (event) {
                    case ON_CANCEL_COMPLETE:
                        this.closeFinal();
                        break;
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
                break;
            case CLOSED:
                switch (event) {
                    default:
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString() + "]");
                }
            default:
                throw new InternalError("Invalid state [" + state.toString() + "]");
        }
    }

    //=======================================================================================================================
    // CORE API IMPLEMENTATION
    //=======================================================================================================================

    @java.lang.Override
    public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException {
        // Nothing happens when bit value 2 of flags is set. Otherwise the context must exist
        // before the underlying post because its reader is the dispatcher passed down, and
        // ON_START then moves the machine to CONNECTING, the only state that accepts the connect
        // completion.
        if ((flags & 2) == 0) {
            this.context = new ConnectContext(dispatcher, handler);
            this.cep.connectPost(this.context.container.getReader(), new LinkEventHandler(), 0, 0);
            this.onEvent(Event.ON_START, null);
        }
    }

    @java.lang.Override
    public final void connectCancel(int flags) {
        // Valid only in CONNECTING or HANDSHAKING; in any other state onEvent throws
        // InternalError.
        this.onEvent(Event.ON_CANCEL, null);
    }

    @java.lang.Override
    public final void close() throws ELnkOpFailedException {
        // Close acts at once from INIT, FAILED or CANCELLED, is deferred while CANCELLING, and
        // throws InternalError in every other state.
        this.onEvent(Event.ON_CLOSE, null);
    }
}
