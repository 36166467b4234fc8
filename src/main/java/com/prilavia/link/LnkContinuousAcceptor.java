/*
 * Accepts links one after another on a server endpoint made from the descriptor, and reports each
 * link, and the acceptor's end, to the user's handler as event 4. start opens the endpoint and
 * posts one accept with the inner AcceptHandler. Every successful accept completion posts the next
 * accept before the link is reported, so one accept stays pending while started. stop only flips
 * the state and cancels the pending accept; the cancelled completion then reaches the failure
 * branch, which closes the endpoint and reports the end through finish.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * Accepts links on a server endpoint, one after the other, until stopped. Each accepted link (or
 * the acceptor's end: {@link ELnkOpCancelledException} once stopped, else the failure) is handed
 * to the handler as event 4 ({@link LnkEvents.ContinuousAcceptCompleteEventData}).
 */
public class LnkContinuousAcceptor extends LnkObject {
    public enum State {
        STOPPED,
        STARTED
    }

    private final UtlAddressDescriptor descriptor;
    private final ILnkEventHandler handler;
    private ILnkServerEndpoint sep;
    private IEmxDispatcher dispatcher;
    private volatile State state;
    /**
     * Count of accepted links; start never resets it, so a restarted acceptor continues numbering
     * from its last value.
     */
    private int sno;

    private final class AcceptHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Only accept completions (type 2) are handled; other event types are ignored.
            if (type != 2) {
                return;
            }
            final LnkEvents.ConnectAcceptCompleteEventData completion = (LnkEvents.ConnectAcceptCompleteEventData) data;
            if (completion.status) {
                // The state is read before the next accept is posted. If stop ran meanwhile, the
                // new accept is cancelled at once, and its cancelled completion ends the acceptor
                // through finish.
                final boolean started = state == State.STARTED;
                try {
                    sep.acceptPost(dispatcher, this, 0, 0);
                    if (!started) {
                        sep.acceptCancel(0);
                    }
                } catch (ELnkException e) {
                    finish(dispatcher, e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e));
                }
                // ++sno numbers the links from 1: the third accepted link carries sno 3.
                handler.onEvent(dispatcher, ep, 4, new LnkEvents.ContinuousAcceptCompleteEventData(completion.pep, ++sno));
            } else {
                finish(dispatcher, completion.e);
            }
        }
    }

    private final AcceptHandler acceptHandler = new AcceptHandler();

    protected LnkContinuousAcceptor(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor, ILnkEventHandler handler) {
        super(config);
        this.descriptor = descriptor;
        this.handler = handler;
        this.state = State.STOPPED;
    }

    public static LnkContinuousAcceptor create(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor, ILnkEventHandler handler) {
        return new LnkContinuousAcceptor(config, descriptor, handler);
    }

    /**
     * Common end of the acceptor: it stops, closes the endpoint (a close failure is only logged)
     * and reports the failure with sno 0 as event 4, naming the server endpoint.
     */
    private final void finish(IEmxDispatcher dispatcher, ELnkOpFailedException e) {
        state = State.STOPPED;
        try {
            sep.close();
        } catch (ELnkOpFailedException e1) {
            tracer.log("Failed to close the server endpoint of acceptor '" + descriptor + "' [" + e1.toString() + "]", Tracer.Level.WARNING);
        }
        handler.onEvent(dispatcher, sep, 4, new LnkEvents.ContinuousAcceptCompleteEventData(e));
    }

    public final State getState() {
        return state;
    }

    /**
     * Opens the server endpoint and starts accepting with the dispatcher.
     */
    public final void start(IEmxDispatcher dispatcher) throws ELnkException {
        if (state != State.STOPPED) {
            throw new ELnkInvalidStateException("acceptor already started");
        }
        this.dispatcher = dispatcher;
        this.sep = LnkFactory.getInstance().createServerEndpoint(descriptor);
        // If posting the first accept fails, the endpoint is closed and the state stays STOPPED,
        // so start may be tried again.
        try {
            sep.acceptPost(dispatcher, acceptHandler, 0, 0);
        } catch (ELnkException e) {
            sep.close();
            throw e;
        }
        // STARTED is set only after the first accept has been posted.
        state = State.STARTED;
    }

    /**
     * Stops accepting; the handler then gets event 4 with {@link ELnkOpCancelledException}.
     */
    public final void stop() throws ELnkInvalidStateException {
        if (state != State.STARTED) {
            throw new ELnkInvalidStateException("acceptor not started");
        }
        // The state flips before the cancel, so the cancelled completion, and any accept
        // completing at the same time, sees STOPPED.
        state = State.STOPPED;
        sep.acceptCancel(0);
    }
}
