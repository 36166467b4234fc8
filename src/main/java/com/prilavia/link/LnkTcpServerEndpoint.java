/*
 * Accepts inbound TCP connections one at a time on a dispatcher. acceptPost records the dispatcher
 * and handler and posts a user event. AcceptHandler then calls accept, which either waits on an
 * accept-ready event or turns the new network link into a peer endpoint marked accepted, adds it
 * to its container and completes. Cancellation runs on the same dispatcher through CancelHandler,
 * and pending makes each post complete only once.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * The server core of the TCP link: listens on the descriptor's host:port from creation on (the
 * port bound is put in the descriptor's props as localportbound) and makes each accepted EMX TCP
 * network link a {@link LnkTcpPeerEndpoint}. An accept runs on the dispatcher given to acceptPost
 * and completes with event 2.
 */
public final class LnkTcpServerEndpoint extends LnkObject implements ILnkServerEndpointCore {
    private final UtlAddressDescriptor descriptor;
    private final IEmxNwLnkServerEndpoint nwsep;
    private final EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
    /**
     * Set by each acceptPost and used by every handler call for that accept.
     */
    private IEmxDispatcher dispatcher;
    private ILnkEventHandlerCore handler;
    private IEmxNwAcceptReadyEvent acceptEvent;
    /**
     * True from acceptPost until the accept completes, fails or is cancelled; the handlers act
     * only while it is set.
     */
    private boolean pending;

    private final class AcceptHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The accept-ready event no longer waits once it has fired.
            if (event == acceptEvent) {
                acceptEvent = null;
            }
            // An event from a dispatcher no longer used for accepting does nothing.
            if (pending && dispatcher == LnkTcpServerEndpoint.this.dispatcher) {
                accept();
            }
            return false;
        }
    }

    private final class CancelHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if (pending) {
                // Unschedules the waiting accept-ready event on its own dispatcher before
                // reporting ELnkOpCancelledException as event 2.
                if (acceptEvent != null && acceptEvent.getDispatcher() == dispatcher) {
                    dispatcher.unschedEv(acceptEvent);
                }
                acceptEvent = null;
                complete(new ELnkOpCancelledException());
            }
            return false;
        }
    }

    private final AcceptHandler acceptHandler = new AcceptHandler();

    private LnkTcpServerEndpoint(final UtlAddressDescriptor descriptor) throws ELnkException {
        super(null);
        this.descriptor = descriptor;
        // Any failure to create the network server endpoint is wrapped in an ELnkException, so
        // create fails too.
        try {
            this.nwsep = EmxNioTcpNwLnkServerEndpoint.create(descriptor);
        } catch (Exception e) {
            throw new ELnkException(e);
        }
    }

    public static ILnkServerEndpoint create(final UtlAddressDescriptor descriptor) throws ELnkException {
        if (descriptor == null) {
            throw new IllegalArgumentException("tcp link server endpoint descriptor parameter cannot be null");
        }
        return LnkServerEndpoint.create(null, new LnkTcpServerEndpoint(descriptor));
    }

    private final void complete(ELnkOpFailedException e) {
        pending = false;
        handler.onEvent(dispatcher, 2, new LnkEvents.ConnectAcceptCompleteEventData(e));
    }

    private final void accept() {
        final IEmxNwLnkPeerEndpoint nwpep;
        try {
            nwpep = nwsep.accept(waitCond);
        } catch (Exception e) {
            if (tracer.debug)
                tracer.log("TCP link accept on '" + descriptor + "' failed [" + e.toString() + "]", Tracer.Level.DEBUG);
            complete(new ELnkOpFailedException(e));
            return;
        }
        // null means nothing to accept yet: the accept-ready event from waitCond is scheduled and
        // AcceptHandler tries again.
        if (nwpep == null) {
            acceptEvent = (IEmxNwAcceptReadyEvent) waitCond.list().get(0);
            acceptEvent.setHandler(acceptHandler);
            dispatcher.schedNwAcceptReadyEv(acceptEvent);
            return;
        }
        // The peer gets this server's descriptor, so its props decide the peer's container,
        // threading model and user limit.
        final LnkTcpPeerEndpoint pep = new LnkTcpPeerEndpoint(nwpep, descriptor, true);
        try {
            pep.addToContainer();
        } catch (ELnkException e) {
            // A peer that can't join its container is closed, and the accept reports the error
            // instead.
            try {
                pep.close((short) -1);
            } catch (Exception e1) {
            }
            complete(e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e));
            return;
        }
        pending = false;
        handler.onEvent(dispatcher, 2, new LnkEvents.ConnectAcceptCompleteEventData(pep));
    }

    @Override
    public final void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException {
        // FLG_NO_ASYNC makes this a no-op: nothing is posted and no event 2 follows.
        if ((flags & ILnkClientEndpoint.FLG_NO_ASYNC) != 0) {
            return;
        }
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.pending = true;
        dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, acceptHandler));
    }

    @Override
    public final void acceptCancel(int flags) {
        // With no accept pending this does nothing; otherwise the cancel runs on the accept's
        // dispatcher.
        if (pending) {
            dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new CancelHandler()));
        }
    }

    @Override
    public final void close() throws ELnkOpFailedException {
        try {
            nwsep.close();
        } catch (Exception e) {
            throw new ELnkOpFailedException(e);
        }
    }
}
