/*
 * Serializes sending on a link so that only one thread at a time sends a user packet followed by
 * the queued acks, and tracks flush state and statistics. sendPacket and flush retry sendCore,
 * waiting on a monitor while another thread holds the send flag. enqueAck queues one ack per flow
 * and can try a single immediate send without waiting. sendCore sends the user packet, then drains
 * acks slice by slice unless an asynchronous flush is still pending, and finally flushes when
 * asked to with no user packet. onFlushCompletion clears the pending flag and schedules an event
 * whose handler, onEvent, sends the acks that were held back.
 */
package com.prilavia.sma.impl.netive;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.link.ILnkPeerEndpoint.AsynchronousFlushContext;
import com.prilavia.link.ILnkPeerEndpoint.FlushContext;
import com.prilavia.link.ILnkPeerEndpoint.SynchronousNonBlockingFlushContext;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPlist;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread safe packet sender that sequences sending of queued acks and user packets, allowing user packets to be
 * interleaved between acks. Acks are queued by flow id, so a newer ack for a flow supersedes the ack still queued
 * for that flow.
 */
@SuppressWarnings("restriction")
public final class NativePacketSender implements IEmxEventHandler {

    /**
     * Interface for raw packet link transmission.
     */
    public interface Link {
        /**
         * Method for sending packet over the link.
         * 
         * @param packet The packet
         * @param flushContext Flush context
         * @param flags Send flags
         * @return true if associated data was successfully flushed. False if not flushed or flush will happen asynchronously.
         * @throws SmaException If an message link error occurs.
         */
        boolean send(PktPacket packet, FlushContext flushContext, int flags) throws SmaException;

        /**
         * Method for flushing associated data to the raw device on which the link maybe established.
         * 
         * @param flushContext Flush context
         * @throws SmaException If an message link error occurs.
         */
        void flush(FlushContext flushContext) throws SmaException;
    }

    /**
     * Mutable packet queue for acks.
     */
    final private class AckQueue {
        /**
         * The queue is split into two slices. One slice is handed out for sending while new acks are enqueued on the
         * other; the sent slice is joined back afterwards so that unsent acks stay queued.
         */
        final class Slice extends UtlPlist<PktPacket> {
            /**
             * Maps a flow id to the list element holding that flow's latest ack; the element is
             * kept after it is unlinked, so a later ack for the same flow reuses it.
             */
            final private OpenIntObjectHashMap flows;
            /**
             * Number of acks removed from this slice since the last flip; join subtracts it from
             * the queue's total count.
             */
            private int countReduction;
            /**
             * Only sizes the map, to an initial capacity of 2048 with a maximum load factor of
             * 0.5; the number of flows is not limited to this value.
             */
            private final int MAX_FLOWS = 1024;

            Slice() {
                flows = new OpenIntObjectHashMap((MAX_FLOWS * 2), 0, 0.5);
            }

            /**
             * Returns how many acks were added: 1 for a new flow or for a flow whose earlier ack
             * was already removed, and 0 when a still-queued ack is replaced in place. Example: an
             * ack for flow 7 is queued and another for flow 7 arrives, so it keeps the first one's
             * position and the result is 0.
             */
            final int enque(int flowid, PktPacket packet) {
                final Element<PktPacket> element = (Element<PktPacket>) flows.get(flowid);
                if (element != null) {
                    element.setObject(packet);
                    if (!element.isLinked()) {
                        append(element);
                        return 1;
                    }
                } else {
                    flows.put(flowid, append(packet));
                    return 1;
                }
                return 0;
            }

            /**
             * Called on a slice just handed out, so countReduction counts only the removals made
             * in this round.
             */
            final Slice flip() {
                countReduction = 0;
                return this;
            }

            /**
             * Peeks at the first ack and, with remove true, also unlinks it; sendCore peeks, sends
             * and then removes, so an ack whose send throws stays queued.
             */
            final PktPacket deque(boolean remove) {
                final Element<PktPacket> element = first();
                if (element != null) {
                    if (remove) {
                        element.unlink();
                        ++countReduction;
                    }
                    return element.getObject();
                }
                return null;
            }
        }

        /**
         * slice1 collects new acks; slice2 is the other slice, or null while the former slice1 is
         * handed out for sending.
         */
        private Slice slice1, slice2;
        /**
         * Total acks across both slices and the handed-out one; count() reads it without locking.
         */
        private int count;

        AckQueue() {
            this.slice1 = new Slice();
            this.slice2 = new Slice();
        }

        final void enque(int flowid, PktPacket packet) {
            synchronized (this) {
                // While a slice is out, slice2 is null and acks go to slice1; otherwise a
                // non-empty slice2 holds acks collected during the last round, so new ones join
                // them there.
                final Slice slice = (slice2 != null && slice2.count() > 0) ? slice2 : slice1;
                this.count += slice.enque(flowid, packet);
                if (stats != null) stats.numAcksPending = count;
            }
        }

        /**
         * Hands out slice1 and makes the former slice2 the collector; a second call before join
         * throws InternalError.
         */
        final Slice slice() {
            synchronized (this) {
                if (slice2 == null) throw new InternalError("Double slice without join!");
                final Slice slice = slice1;
                slice1 = slice2;
                slice2 = null;
                return slice;
            }
        }

        /**
         * A returned slice that still holds acks becomes slice1, so it is handed out before the
         * acks collected meanwhile; an empty one becomes the spare slice2. Example: 5 handed out,
         * 2 enqueued meanwhile, 3 sent: count goes 5, 7, then 4.
         */
        final void join(Slice slice) {
            synchronized (this) {
                if (slice1 == null || slice2 != null) throw new InternalError("Join without slice!");
                if (slice.count() > 0) {
                    slice2 = slice1;
                    slice1 = slice;
                } else {
                    slice2 = slice;
                }
                this.count -= slice.countReduction;
                if (stats != null) stats.numAcksPending = count;
            }
        }

        final int count() {
            return count;
        }
    }

    private final Link link;
    private final AckQueue ackq;
    /**
     * Reused non-blocking context for immediate ack sends; enqueAck resets it before each use.
     */
    private final SynchronousNonBlockingFlushContext ackFlushContext;
    /**
     * True while one thread is inside sendCore; other callers get RETVAL_IN_PROCESS.
     */
    private final AtomicBoolean sendSemaphore;
    private final Object sendWaiterNotifier;
    private final NativePacketSenderStats stats;
    private final Tracer tracer;
    private final String tracePrefix;

    /**
     * Guarded by sendWaiterNotifier; counts threads in sendPacket or flush that are waiting for
     * the send flag.
     */
    private int sendWaiters;
    private int pktsSentSinceLastFlush;
    /**
     * True after an ASYNC flush did not complete synchronously; until onFlushCompletion clears it,
     * sendCore sends no acks.
     */
    private volatile boolean flushPendingCompletion;
    private volatile boolean isClosed;

    /**
     * sendCore results: another thread is sending, sent without a flush, or at least one send or
     * flush reported flushing.
     */
    private static final int RETVAL_IN_PROCESS = 0;
    private static final int RETVAL_DID_NOT_FLUSH = 1;
    private static final int RETVAL_FLUSHED = 2;

    public NativePacketSender(Link link, NativePacketSenderStats stats, Tracer tracer, String tracePrefix) {
        this.link = link;
        this.ackq = new AckQueue();
        this.ackFlushContext = new SynchronousNonBlockingFlushContext();
        this.sendSemaphore = new AtomicBoolean();
        this.sendWaiterNotifier = new Object();
        this.stats = stats;
        this.tracer = tracer;
        this.tracePrefix = tracePrefix + "(Sender) ";
    }

    /**
     * Fills in the calling thread's dispatcher for an ASYNC context that has none, so completion
     * can later be scheduled on it; other modes and null pass through unchanged.
     */
    private final FlushContext setFlusher(FlushContext flushContext) {
        if (flushContext != null) {
            switch (flushContext.flushMode) {
                case ASYNC:
                    final AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext) flushContext;
                    if (asyncFlushContext.dispatcher == null) {
                        asyncFlushContext.dispatcher = EmxThread.dispatcher.get();
                        if (asyncFlushContext.dispatcher == null) {
                            throw new IllegalArgumentException("calling thread does not own a dispatcher");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return flushContext;
    }

    private final void onSyncFlushComplete() {
        if (stats != null) {
            ++stats.numFlushesSync;
            stats.numPktsFlushedSync += pktsSentSinceLastFlush;
        }
        this.pktsSentSinceLastFlush = 0;
    }

    private final void doPostFlushProcessing(FlushContext flushContext) {
        // A null or blocking context counts as a finished flush at once, a non-blocking one only
        // when complete, and an ASYNC one only when it completed synchronously.
        if (flushContext == null || flushContext.flushMode == FlushContext.FlushMode.SYNC_BLOCKING) onSyncFlushComplete();
        else
            switch (flushContext.flushMode) {
                case SYNC_NON_BLOCKING:
                    final SynchronousNonBlockingFlushContext nbFlushContext = (SynchronousNonBlockingFlushContext) flushContext;
                    if (nbFlushContext.complete) onSyncFlushComplete();
                    break;
                case ASYNC:
                    final AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext) flushContext;
                    // Sets the pending flag to the negation of syncComplete and tests it in one
                    // step; a pending flush leaves its counting to onFlushCompletion.
                    if (!(flushPendingCompletion = !asyncFlushContext.syncComplete)) onSyncFlushComplete();
                    break;
                default:
                    break;
            }
    }

    private final boolean doSend(PktPacket packet, FlushContext flushContext, int flags) throws SmaException {
        final boolean flushed = link.send(packet, setFlusher(flushContext), flags);
        // Counted even when the link did not flush, so the next completed flush reports this
        // packet too.
        this.pktsSentSinceLastFlush++;
        if (flushed) {
            doPostFlushProcessing(flushContext);
        }
        return flushed;
    }

    /**
     * Flushes directly without taking the send flag; flush and enqueAck reach the link through
     * sendCore instead.
     */
    public final void doFlush(FlushContext flushContext) throws SmaException {
        link.flush(setFlusher(flushContext));
        doPostFlushProcessing(flushContext);
    }

    private final int sendCore(PktPacket packet, FlushContext flushContext, int flags) throws SmaException {
        int retval = RETVAL_IN_PROCESS;
        // Only the thread that switches the flag from false to true sends; the others return
        // RETVAL_IN_PROCESS at once.
        if (sendSemaphore.compareAndSet(false, true)) {
            boolean flushed = false;
            try {
                // Send user packet
                if (tracer.debug) {
                    tracer.log(tracePrefix + "...user packet=" + packet + "...", Tracer.Level.DEBUG);
                }
                flushed = (packet != null ? doSend(packet, flushContext, flags) : false);

                // If there is no flush pending, send outstanding acks queued for sending.
                // Acks are sent from a slice that is joined back afterwards, so unsent acks stay queued.
                if (!flushPendingCompletion) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "...sending acks (ack count=" + ackq.count() + ")...", Tracer.Level.DEBUG);
                    }
                    sendAcks:
                    while (ackq.count() > 0) {
                        AckQueue.Slice slice = ackq.slice().flip();
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "...sending ack slice (ack count=" + ackq.count() + ", slice count=" + slice.count() + ")...", Tracer.Level.DEBUG);
                        }
                        try {
                            // Stops when a send leaves an ASYNC flush pending, so the remaining
                            // acks wait for the completion event.
                            while (!flushPendingCompletion && slice.count() > 0) {
                                PktPacket ack = slice.deque(false);
                                if (tracer.debug) {
                                    tracer.log(tracePrefix + "...ack=" + ack + ".", Tracer.Level.DEBUG);
                                }
                                // Reset before each ack so its completion state reflects only this
                                // send.
                                if (flushContext != null) flushContext.reset();
                                flushed |= doSend(ack, flushContext, 0);
                                if (stats != null) ++stats.numAcksSent;
                                // Removed only after doSend returned, so an ack whose send threw
                                // is joined back unsent.
                                slice.deque(true);
                                // A non-blocking flush that did not complete ends ack sending for
                                // this call; the finally block joins back the unsent acks, and the
                                // flush check below still runs.
                                if (flushContext != null && flushContext.flushMode == FlushContext.FlushMode.SYNC_NON_BLOCKING && !((SynchronousNonBlockingFlushContext) flushContext).complete) {
                                    break sendAcks;
                                }
                            }
                        } finally {
                            // Runs even when a send throws; without the join, the next slice()
                            // would throw InternalError.
                            ackq.join(slice);
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "...done (acks remaining=" + ackq.count() + ")...", Tracer.Level.DEBUG);
                            }
                        }
                    }
                    // Flush the link if a flush was requested (FLG_FLUSH) and there is no user packet to send.
                    if (packet == null && (flags & ILnkPeerEndpoint.FLG_FLUSH) == ILnkPeerEndpoint.FLG_FLUSH) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "...flushing...", Tracer.Level.DEBUG);
                        }
                        doFlush(flushContext);
                        flushed = true;
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "...flush pending completion - skipping sending acks (acks remaining=" + ackq.count() + ").", Tracer.Level.DEBUG);
                    }
                }
            } finally {
                retval = flushed ? RETVAL_FLUSHED : RETVAL_DID_NOT_FLUSH;
                // The flag is cleared before taking the monitor; waiters test it under the same
                // monitor after raising sendWaiters, so each waiter either sees it cleared or is
                // notified.
                sendSemaphore.set(false);
                synchronized (sendWaiterNotifier) {
                    if (sendWaiters > 0) sendWaiterNotifier.notifyAll();
                }
            }
        }
        return retval;
    }

    public final boolean sendPacket(PktPacket packet, FlushContext flushContext, int flags) throws SmaException {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Sending user packet (flushContext=" + flushContext + ")", Tracer.Level.DEBUG);
        }
        int retval;
        // Retries until this thread gets the send flag, so the user packet is sent by exactly one
        // sendCore call.
        while ((retval = sendCore(packet, flushContext, flags)) == RETVAL_IN_PROCESS) {
            synchronized (sendWaiterNotifier) {
                this.sendWaiters++;
                try {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Send in progress. Waiting...", Tracer.Level.DEBUG);
                    }
                    // Waits only if the flag is still set; interrupts are ignored and simply lead
                    // to another attempt.
                    if (sendSemaphore.get()) sendWaiterNotifier.wait();
                } catch (InterruptedException e) {} finally {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Send complete. Retrying send (packet=" + packet + ")...", Tracer.Level.DEBUG);
                    }
                    this.sendWaiters--;
                }
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "Send done (flushed=" + (retval == RETVAL_FLUSHED) + ").", Tracer.Level.DEBUG);
        }
        return retval == RETVAL_FLUSHED;
    }

    /**
     * A null ack queues nothing and, with flgImmediateSend, only tries to send the queued acks.
     * The immediate send is tried once: if another thread is sending, this returns false without
     * waiting and the acks stay queued for a later sendCore.
     */
    public final boolean enqueAck(PktPacket ack, boolean flgImmediateSend) throws SmaException {
        if (ack != null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Enqueuing ack " + ack + " (immediateSend=" + flgImmediateSend + ")", Tracer.Level.DEBUG);
            }
            // Keyed by the header's flow id, so a still-queued ack of the same flow is replaced.
            ackq.enque(ack.getHeader().getFlow(), ack);
            if (stats != null) ++stats.numAcksEnqueued;
        }
        if (flgImmediateSend) {
            ackFlushContext.reset();
            if (tracer.debug) {
                tracer.log(tracePrefix + "Flushing enqueued ACKs (flushContext=" + ackFlushContext + ")...", Tracer.Level.DEBUG);
            }
            return (sendCore(null, ackFlushContext, ILnkPeerEndpoint.FLG_FLUSH) == RETVAL_FLUSHED);
        }
        return false;
    }

    public final void flush(FlushContext flushContext) throws SmaException {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Flushing on user's request (flushContext=" + flushContext + ")...", Tracer.Level.DEBUG);
        }
        int retval;
        // Like sendPacket, this waits for a running send and retries; FLG_FLUSH requests the
        // flush.
        while ((retval = sendCore(null, flushContext, ILnkPeerEndpoint.FLG_FLUSH)) == RETVAL_IN_PROCESS) {
            synchronized (sendWaiterNotifier) {
                this.sendWaiters++;
                try {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Send in progress. Waiting...", Tracer.Level.DEBUG);
                    }
                    if (sendSemaphore.get()) sendWaiterNotifier.wait();
                } catch (InterruptedException e) {} finally {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Send complete. Retrying flush...", Tracer.Level.DEBUG);
                    }
                    this.sendWaiters--;
                }
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "Flush done.", Tracer.Level.DEBUG);
        }
    }

    /**
     * Called when an ASYNC flush finishes; the dispatcher is the one setFlusher stored in the
     * context. The scheduled event names this sender as handler, so onEvent sends the acks held
     * back while the flush was pending.
     */
    public final void onFlushCompletion(AsynchronousFlushContext flushContext) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received flush completion notification (flushContext=" + flushContext + ")", Tracer.Level.DEBUG);
        }
        this.flushPendingCompletion = false;
        if (stats != null) {
            ++stats.numFlushesAsync;
            stats.numPktsFlushedAsync += pktsSentSinceLastFlush;
        }
        this.pktsSentSinceLastFlush = 0;
        flushContext.dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this));
    }

    @Override
    public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
        // After close the held-back acks are not sent; errors from sending are ignored here.
        if (!isClosed) {
            try {
                enqueAck(null, true);
            } catch (SmaException e) {}
        }
        return false;
    }

    public final void close() {
        // Only stops onEvent from sending; sendPacket, flush and enqueAck still reach the link.
        this.isClosed = true;
    }
}
