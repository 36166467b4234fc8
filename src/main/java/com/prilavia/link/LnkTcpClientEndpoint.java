/*
 * Runs a nonblocking TCP connect as a sequence of dispatcher events. connectPost schedules a user
 * event whose handler calls connect. Each time the network endpoint reports the connect not yet
 * done, its ready event is scheduled, and connect is tried again when that event fires. On success
 * the network peer endpoint is wrapped, added to its container and reported through event 1; on
 * failure or cancel, event 1 carries the exception. The pending flag, the current ready event and
 * the handler are shared by these steps. All of them run on the dispatcher thread except
 * connectPost and connectCancel.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * The client core of the TCP link (link type "tcp", descriptor tcp://host:port with the EMX TCP
 * socket properties): connects an EMX TCP network link and makes it a {@link LnkTcpPeerEndpoint}.
 * The connect runs on the dispatcher given to connectPost and completes with event 1.
 */
public final class LnkTcpClientEndpoint extends LnkObject implements ILnkClientEndpointCore {
    private final UtlAddressDescriptor descriptor;
    private final IEmxNwLnkClientEndpoint nwcep;
    /**
     * Receives the event the network endpoint must wait on when connect cannot finish yet.
     */
    private final EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
    private IEmxDispatcher dispatcher;
    private ILnkEventHandlerCore handler;
    private IEmxNwConnectReadyEvent connectEvent;
    /**
     * True from connectPost until event 1 is sent. The handlers check it, so an event arriving
     * after completion or cancel does nothing.
     */
    private boolean pending;

    private final class ConnectHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The ready event is spent once it fires, so it is dropped before deciding whether to
            // continue.
            if (event == connectEvent) {
                connectEvent = null;
            }
            // Only the dispatcher the connect was posted to continues it.
            if (pending && dispatcher == LnkTcpClientEndpoint.this.dispatcher) {
                connect();
            }
            return false;
        }
    }

    private final class CancelHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if (pending) {
                // A cancel unschedules a pending ready event and closes the network endpoint
                // before reporting the cancel, so no further connect step follows.
                if (connectEvent != null && connectEvent.getDispatcher() == dispatcher) {
                    dispatcher.unschedEv(connectEvent);
                }
                connectEvent = null;
                try {
                    nwcep.close();
                } catch (Exception e) {
                }
                complete(new ELnkOpCancelledException());
            }
            return false;
        }
    }

    private final ConnectHandler connectHandler = new ConnectHandler();

    private LnkTcpClientEndpoint(final UtlAddressDescriptor descriptor) throws ELnkException {
        super(null);
        this.descriptor = descriptor;
        try {
            this.nwcep = EmxNioTcpNwLnkClientEndpoint.create(descriptor);
        } catch (Exception e) {
            throw new ELnkException(e);
        }
    }

    public static ILnkClientEndpoint create(final UtlAddressDescriptor descriptor) throws ELnkException {
        if (descriptor == null) {
            throw new IllegalArgumentException("tcp link client endpoint descriptor parameter cannot be null");
        }
        return LnkClientEndpoint.create(null, new LnkTcpClientEndpoint(descriptor));
    }

    private final void complete(ELnkOpFailedException e) {
        pending = false;
        handler.onEvent(dispatcher, 1, new LnkEvents.ConnectAcceptCompleteEventData(e));
    }

    /**
     * Starts or continues the connect on the dispatcher's thread.
     */
    private final void connect() {
        final IEmxNwLnkPeerEndpoint nwpep;
        try {
            nwpep = nwcep.connect(waitCond);
        } catch (Exception e) {
            if (tracer.debug)
                tracer.log("TCP link connect to '" + descriptor + "' failed [" + e.toString() + "]", Tracer.Level.DEBUG);
            complete(new ELnkOpFailedException(e));
            return;
        }
        // A null peer means the connect is still in progress. The first event in the wait
        // condition is its ready event, scheduled with connectHandler to resume here.
        if (nwpep == null) {
            connectEvent = (IEmxNwConnectReadyEvent) waitCond.list().get(0);
            connectEvent.setHandler(connectHandler);
            dispatcher.schedNwConnectReadyEv(connectEvent);
            return;
        }
        final LnkTcpPeerEndpoint pep = new LnkTcpPeerEndpoint(nwpep, descriptor, false);
        try {
            // If the peer cannot be added to its container, it is closed and the add's failure is
            // reported, wrapped unless it is already an operation failure.
            pep.addToContainer();
        } catch (ELnkException e) {
            try {
                pep.close((short) -1);
            } catch (Exception e1) {
            }
            complete(e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e));
            return;
        }
        // pending is cleared before the handler runs, as in complete, so a cancel requested from
        // inside the handler schedules nothing.
        pending = false;
        handler.onEvent(dispatcher, 1, new LnkEvents.ConnectAcceptCompleteEventData(pep));
    }

    @Override
    public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException {
        if ((flags & ILnkClientEndpoint.FLG_NO_ASYNC) != 0) {
            return;
        }
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.pending = true;
        // The first attempt runs from a user event, so connect starts on the dispatcher's thread
        // even when connectPost is called from another thread.
        dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, connectHandler));
    }

    @Override
    public final void connectCancel(int flags) {
        if (pending) {
            // The cancel is carried to the dispatcher thread, where CancelHandler checks pending
            // again, so a connect that finished first is left as it is.
            dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new CancelHandler()));
        }
    }

    @Override
    public final void close() throws ELnkOpFailedException {
        try {
            nwcep.close();
        } catch (Exception e) {
            throw new ELnkOpFailedException(e);
        }
    }
}
