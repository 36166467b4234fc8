/*
 * Keeps trying to connect a client endpoint made from the descriptor until one connect succeeds,
 * and reports the outcome to the user's handler as event 3. Each attempt creates a fresh endpoint
 * and posts its connect with ConnectHandler. A failed attempt closes that endpoint and schedules a
 * RetryHandler alarm on the same dispatcher, which makes the next attempt while the state is still
 * STARTED. A success, a cancellation or a failure to start a retry sets the state back to STOPPED,
 * after which start may be called again.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * Connects a link, trying again every retry interval (seconds) after a failure, until connected
 * or stopped. The link (or the connector's end, {@link ELnkOpCancelledException} once stopped)
 * is handed to the handler as event 3 ({@link LnkEvents.ContinuousConnectCompleteEventData}).
 */
public class LnkContinuousConnector extends LnkObject {
    public enum State {
        STOPPED,
        STARTED
    }

    private final UtlAddressDescriptor descriptor;
    /**
     * Seconds between attempts; a negative value is treated as 0, so the retry is scheduled at
     * once.
     */
    private final int retryInterval;
    private final ILnkEventHandler handler;
    /**
     * The endpoint of the current attempt, or null once a failed attempt has been closed.
     */
    private ILnkClientEndpoint cep;
    private IEmxAlarmEvent retryEvent;
    private volatile State state;

    private final class ConnectHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Only connect completions (type 1) are handled.
            if (type != 1) {
                return;
            }
            final LnkEvents.ConnectAcceptCompleteEventData completion = (LnkEvents.ConnectAcceptCompleteEventData) data;
            if (completion.status) {
                // On success the connector stops, and cep is kept rather than closed.
                state = State.STOPPED;
                handler.onEvent(dispatcher, ep, 3, new LnkEvents.ContinuousConnectCompleteEventData(completion.pep));
            } else if (completion.e instanceof ELnkOpCancelledException || state != State.STARTED) {
                closeEndpoint();
                state = State.STOPPED;
                handler.onEvent(dispatcher, ep, 3, new LnkEvents.ContinuousConnectCompleteEventData(new ELnkOpCancelledException()));
            } else {
                if (tracer.debug)
                    tracer.log("Connect to '" + descriptor + "' failed [" + completion.e + "]. Retrying in " + retryInterval + "s...", Tracer.Level.DEBUG);
                closeEndpoint();
                // The alarm delay is in milliseconds: a retryInterval of 5 gives 5000, and -2
                // gives 0.
                retryEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, retryHandler, Math.max(retryInterval, 0) * 1000);
                dispatcher.schedAlarmEv(retryEvent);
            }
        }
    }

    private final class RetryHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // Cleared first, since the alarm has fired and its reference is no longer needed.
            retryEvent = null;
            if (state == State.STARTED) {
                try {
                    // connect replaces cep with a new endpoint; the previous one was closed before
                    // the alarm was scheduled.
                    connect(dispatcher);
                } catch (ELnkException e) {
                    state = State.STOPPED;
                    // If a retry cannot even be posted, the connector ends with that failure and
                    // reports no endpoint (null).
                    handler.onEvent(dispatcher, null, 3, new LnkEvents.ContinuousConnectCompleteEventData(e instanceof ELnkOpFailedException ? (ELnkOpFailedException) e : new ELnkOpFailedException(e)));
                }
            }
            return false;
        }
    }

    private final ConnectHandler connectHandler = new ConnectHandler();
    private final RetryHandler retryHandler = new RetryHandler();

    protected LnkContinuousConnector(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor, int retryInterval, ILnkEventHandler handler) {
        super(config);
        this.descriptor = descriptor;
        this.retryInterval = retryInterval;
        this.handler = handler;
        this.state = State.STOPPED;
    }

    public static LnkContinuousConnector create(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor, int retryInterval, ILnkEventHandler handler) {
        return new LnkContinuousConnector(config, descriptor, retryInterval, handler);
    }

    /**
     * Close failures are ignored and cep is set to null, so a second call does nothing.
     */
    private final void closeEndpoint() {
        if (cep != null) {
            try {
                cep.close();
            } catch (ELnkException e) {
            }
            cep = null;
        }
    }

    private final void connect(IEmxDispatcher dispatcher) throws ELnkException {
        cep = LnkFactory.getInstance().createClientEndpoint(descriptor);
        cep.connectPost(dispatcher, connectHandler, 0, 0);
    }

    /**
     * Starts connecting with the dispatcher; call on its thread.
     */
    public final void start(IEmxDispatcher dispatcher) throws ELnkException {
        if (state != State.STOPPED) {
            throw new ELnkInvalidStateException("connector already started");
        }
        // STARTED is set before the first attempt so that the completion handler, which checks the
        // state, treats a failure as retryable. If posting throws, the state goes back to STOPPED
        // and the exception reaches the caller.
        state = State.STARTED;
        try {
            connect(dispatcher);
        } catch (ELnkException e) {
            state = State.STOPPED;
            throw e;
        }
    }
}
