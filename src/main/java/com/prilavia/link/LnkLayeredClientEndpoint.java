/*
 * Client side of a layered link. The constructor finds the base link in a named container and
 * allocates a dynamic LTP, and connectPost runs a CONNECTED handshake on that LTP through the
 * inner Handshaker. The subclass supplies the request, the expected reply type and the factory for
 * the new peer endpoint, and the outcome reaches the core handler as event 1. The allocated LTP
 * belongs to this object until createPeerEndpoint succeeds; after that closeFinal no longer
 * releases it.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

/**
 * Base of the client cores of links layered over an existing link: the link named by the
 * descriptor's "base" prop (else its address) in the container its "container" prop names. The
 * connect is a handshake on an LTP allocated for the new link: the subclass's request is sent
 * to the layered type's static server LTP, and its reply turns into the peer endpoint.
 */
public abstract class LnkLayeredClientEndpoint extends LnkObject implements ILnkClientEndpointCore {
    protected final UtlAddressDescriptor descriptor;
    protected final ILnkPeerEndpoint pep;
    protected final short ltp;
    private ILnkEventHandlerCore handler;
    private IEmxDispatcher dispatcher;
    /**
     * The running handshake, or null before connectPost and after completion.
     */
    private Handshaker handshaker;
    /**
     * True once a peer endpoint has been made; from then on the LTP is not released here.
     */
    private boolean ltpHandedOver;
    private boolean closed;

    private final class Handshaker extends LnkHandshaker {
        Handshaker() {
            // Timeout 0 means the handshake has no timer of its own and waits for a reply, a link
            // failure or a cancel.
            super(LnkLayeredClientEndpoint.this.config, LnkLayeredClientEndpoint.this.pep, 0, LnkLayeredClientEndpoint.this.ltp, LnkHandshaker.State.CONNECTED);
        }

        @Override
        protected final PktPacket prepareRequest() throws Exception {
            final PktPacket request = getRequest();
            // Replies come back to the allocated LTP, which the handshake has joined.
            request.getHeader().setSrcPort(ltp);
            if (request.getHeader().getDestPort() == 0) {
                // A request without a destination goes to the static LTP of the type's server:
                // type "fuc" gives "fucserver", which is LTP 1.
                request.getHeader().setDestPort(LnkLTPAuthority.getInstance().getStatic(descriptor.type + "server"));
            }
            return request;
        }

        /**
         * The handshaker runs in CONNECTED state, which only validates replies, so these two hooks
         * are never reached.
         */
        @Override
        protected final void validateRequest(PktPacket request) throws Exception {
            throw new InternalError("Client side of the handshake received request to validate handshake request!");
        }

        @Override
        protected final PktPacket prepareReply(PktPacket request) throws Exception {
            throw new InternalError("Client side of the handshake received request to prepare handshake reply!");
        }

        @Override
        protected final void validateReply(PktPacket reply) throws Exception {
            // Only the body type is checked; any reply of the expected type is accepted.
            if (reply.getBody().getType() != getExpectedReplyType()) {
                throw new ELnkHandshakeException("Invalid connect reply packet type [" + reply.getBody().getType() + "]");
            }
        }

        @Override
        protected final void onComplete(LnkHandshaker.CompletionData completionData) {
            // Cleared first so that a later connectCancel does nothing.
            handshaker = null;
            if (completionData.status == null) {
                final ILnkPeerEndpoint newPep;
                try {
                    // If making the endpoint fails, the failure is reported and the LTP stays
                    // owned here, to be released by closeFinal.
                    newPep = createPeerEndpoint(completionData);
                } catch (Exception e) {
                    handler.onEvent(dispatcher, 1, new LnkEvents.ConnectAcceptCompleteEventData(e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e)));
                    return;
                }
                // Set before the handler runs, so a close from inside the handler does not release
                // the LTP the new endpoint uses.
                ltpHandedOver = true;
                handler.onEvent(dispatcher, 1, new LnkEvents.ConnectAcceptCompleteEventData(newPep));
            } else {
                final Exception e = completionData.status;
                // Handshake failures, timeouts and cancellations are reported as
                // ELnkOpFailedException, wrapped when they are of another type.
                handler.onEvent(dispatcher, 1, new LnkEvents.ConnectAcceptCompleteEventData(e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e)));
            }
        }
    }

    protected LnkLayeredClientEndpoint(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor) throws ELnkException {
        super(config);
        this.descriptor = descriptor;
        // These checks run before the LTP is allocated, so a rejected descriptor takes no LTP.
        final String containerName = UtlProps.getValue(descriptor.props, "container", null);
        if (containerName == null) {
            throw new ELnkException("Container not specified (Use 'container' property in descriptor)");
        }
        final LnkContainer container = LnkRegistry.getInstance().getContainer(containerName);
        if (container == null) {
            throw new ELnkNotPresentException("Container '" + containerName + "' not found");
        }
        // The base link name defaults to the descriptor's address.
        final String baseName = UtlProps.getValue(descriptor.props, "base", descriptor.address);
        this.pep = container.getLink(baseName);
        if (this.pep == null) {
            throw new ELnkNotPresentException("Base link '" + baseName + "' not present in container '" + containerName + "'");
        }
        this.ltp = LnkLTPAuthority.getInstance().alloc();
    }

    /**
     * @return the handshake request; sent from the allocated LTP.
     */
    protected abstract PktPacket getRequest();

    protected abstract short getExpectedReplyType();

    /**
     * Makes the peer endpoint of the established link, which takes over the allocated LTP.
     */
    protected abstract ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData completionData) throws Exception;

    /**
     * Releases what the endpoint holds; the LTP unless a peer endpoint has taken it over.
     */
    protected void closeFinal() {
        if (!closed) {
            closed = true;
            if (!ltpHandedOver) {
                LnkLTPAuthority.getInstance().release(ltp);
            }
        }
    }

    @Override
    public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException {
        // With FLG_NO_ASYNC nothing is started and no event follows.
        if ((flags & ILnkClientEndpoint.FLG_NO_ASYNC) != 0) {
            return;
        }
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.handshaker = new Handshaker();
        // The handshake can complete inside start, so event 1 may reach the handler before
        // connectPost returns.
        handshaker.start(dispatcher);
    }

    @Override
    public void connectCancel(int flags) {
        if (handshaker != null) {
            handshaker.stop();
        }
    }

    @Override
    public void close() throws ELnkOpFailedException {
        // Cancelling a running handshake reports event 1 with a cancellation to the handler before
        // the LTP is released.
        connectCancel(0);
        closeFinal();
    }
}
