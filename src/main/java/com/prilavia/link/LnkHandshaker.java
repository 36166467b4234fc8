/*
 * Drives one request/reply handshake over an existing peer endpoint and leaves the message content
 * to the subclass through the prepare and validate hooks. start joins the LTP with a
 * PacketHandler, arms an optional timeout alarm, starts reading the link if needed and, on the
 * connecting side, sends the request. The first packet, a link failure, the timeout or stop then
 * leads to complete. complete sets done, undoes what start set up and calls onComplete once, and
 * done turns every later event, alarm or stop into a no-op. None of the fields are synchronized,
 * so all calls belong on the dispatcher's thread.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

/**
 * Runs the request/reply handshake that opens a layered link over a peer endpoint, on one LTP of
 * it. The connecting side (initial state CONNECTED) sends the request the subclass prepares and
 * waits for the reply; the accepting side (ACCEPTED) waits for a request and answers it. The
 * handshaker reads the endpoint with the dispatcher given to start when nobody reads it yet, and
 * stops that reading and leaves the LTP before onComplete is called.
 */
public abstract class LnkHandshaker extends LnkObject {
    public enum State {
        CONNECTED,
        ACCEPTED
    }

    /**
     * The outcome of a handshake: status is null on success.
     */
    public static final class CompletionData {
        public final State initialState;
        /**
         * Set by start or onPacket; acquire is called on each packet kept here.
         */
        public PktPacket request;
        public PktPacket reply;
        public Exception status;
        public final UtlList overflowPacketList;

        CompletionData(State initialState) {
            this.initialState = initialState;
            this.overflowPacketList = UtlList.create();
        }
    }

    private final class PacketHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Events after completion, including packets still arriving on the link, are dropped.
            if (done) {
                return;
            }
            switch (type) {
                case 5:
                    onPacket((PktPacket) data);
                    break;
                case 8:
                    // Event 8 ends the handshake: its data is wrapped when it is an exception,
                    // otherwise a generic failure is made.
                    complete(data instanceof Exception ? new ELnkOpFailedException((Exception) data) : new ELnkOpFailedException("link failed during handshake"));
                    break;
                default:
                    break;
            }
        }
    }

    private final class TimeoutHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // Cleared before complete so that cleanup does not try to unschedule an alarm that has
            // already fired.
            timeoutEvent = null;
            if (!done) {
                complete(new ELnkHandshakeException("handshake timed out"));
            }
            return false;
        }
    }

    protected final ILnkPeerEndpoint pep;
    protected final int timeout;
    protected final short ltp;
    protected final State initialState;
    private final CompletionData completionData;
    private IEmxDispatcher dispatcher;
    private IEmxAlarmEvent timeoutEvent;
    /**
     * Set only when start began the reading, so cleanup stops only a read it started.
     */
    private boolean startedRead;
    /**
     * Set right after the join succeeds, so a failed join never leads to a leave.
     */
    private boolean joined;
    /**
     * Once true nothing else runs, so complete is reached at most once.
     */
    private boolean done;

    /**
     * @param timeout
     *            milliseconds, 0 or less for none.
     */
    protected LnkHandshaker(RootConfig.ObjectConfig config, ILnkPeerEndpoint pep, int timeout, short ltp, State initialState) {
        super(config);
        this.pep = pep;
        this.timeout = timeout;
        this.ltp = ltp;
        this.initialState = initialState;
        this.completionData = new CompletionData(initialState);
    }

    protected abstract PktPacket prepareRequest() throws Exception;

    protected abstract void validateRequest(PktPacket request) throws Exception;

    protected abstract PktPacket prepareReply(PktPacket request) throws Exception;

    protected abstract void validateReply(PktPacket reply) throws Exception;

    protected abstract void onComplete(CompletionData completionData);

    /**
     * Starts the handshake; call on the dispatcher's thread. A handshake that cannot start
     * completes at once with the failure.
     */
    public final void start(IEmxDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        try {
            pep.join(ltp, new PacketHandler());
            joined = true;
            // With a timeout of 0 or less no alarm is made, and the handshake waits for a packet,
            // a link failure or stop.
            if (timeout > 0) {
                timeoutEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, new TimeoutHandler(), timeout);
                dispatcher.schedAlarmEv(timeoutEvent);
            }
            // A link without a reader is read here through its STR root endpoint; any other root
            // cannot be read, and the handshake fails.
            if (!pep.isReadOperational()) {
                final ILnkRootEndpoint root = pep.getRootEndpoint();
                if (!(root instanceof ILnkSTRRootEndpoint)) {
                    throw new ELnkOpFailedException("link '" + pep.getName() + "' cannot be read for the handshake");
                }
                ((ILnkSTRRootEndpoint) root).startRead(dispatcher);
                startedRead = true;
            }
            if (initialState == State.CONNECTED) {
                final PktPacket request = prepareRequest();
                completionData.request = request;
                // acquire is called before the enqueue because the same packet is also kept in
                // completionData.
                request.acquire();
                pep.enque(ltp, request, null, ILnkPeerEndpoint.FLG_FLUSH);
            }
        } catch (Exception e) {
            if (tracer.debug)
                tracer.log("Link handshake on '" + pep.getName() + "' failed to start [" + e.toString() + "]", Tracer.Level.DEBUG);
            complete(e instanceof ELnkException ? e : new ELnkOpFailedException(e));
        }
    }

    /**
     * Cancels the handshake; it completes with {@link ELnkOpCancelledException}.
     */
    public final void stop() {
        if (!done) {
            complete(new ELnkOpCancelledException());
        }
    }

    private final void onPacket(PktPacket packet) {
        try {
            // The first packet decides the outcome. The connecting side takes it as the reply; the
            // accepting side takes it as the request and answers it with the reply it prepares.
            if (initialState == State.CONNECTED) {
                validateReply(packet);
                packet.acquire();
                completionData.reply = packet;
            } else {
                validateRequest(packet);
                packet.acquire();
                completionData.request = packet;
                final PktPacket reply = prepareReply(packet);
                completionData.reply = reply;
                reply.acquire();
                pep.enque(ltp, reply, null, ILnkPeerEndpoint.FLG_FLUSH);
            }
            // Success is complete(null); on the accepting side the reply has already been enqueued
            // with a flush.
            complete(null);
        } catch (Exception e) {
            if (tracer.debug)
                tracer.log("Link handshake on '" + pep.getName() + "' failed [" + e.toString() + "]", Tracer.Level.DEBUG);
            // Unlike in start, the exception is passed on unwrapped, so status may be any
            // Exception the hooks throw.
            complete(e);
        }
    }

    private final void cleanup() {
        if (timeoutEvent != null) {
            // The alarm is only unscheduled through the dispatcher that the handshake runs on.
            if (timeoutEvent.getDispatcher() == dispatcher) {
                dispatcher.unschedAlarmEv(timeoutEvent);
            }
            timeoutEvent = null;
        }
        if (startedRead) {
            ((ILnkSTRRootEndpoint) pep.getRootEndpoint()).stopRead();
            startedRead = false;
        }
        if (joined) {
            joined = false;
            try {
                // The leave comes after the read is stopped and passes
                // FLG_LEAVE_ALLOW_PENDING_FLUSH. A failure to leave is ignored, and joined is
                // cleared first so the leave is never tried twice.
                pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
            } catch (ELnkException e) {
            }
        }
    }

    private final void complete(Exception status) {
        // done is set before cleanup and onComplete, so events raised meanwhile, or a stop from
        // inside onComplete, are ignored. status is stored after cleanup, and the same
        // CompletionData object is then handed over.
        done = true;
        cleanup();
        completionData.status = status;
        onComplete(completionData);
    }
}
