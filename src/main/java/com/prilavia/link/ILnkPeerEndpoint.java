/*
 * Defines the connected endpoint as a set of users keyed by LTP, each with its own handler, over
 * one send queue. A user joins, enques and flushes on its LTP, then leaves. The flush context
 * passed in selects blocking, non-blocking or dispatcher-driven completion and carries the outcome
 * back in its public fields, so the caller reads the result from the context rather than from a
 * return value.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;

/**
 * A connected link endpoint. Users join it on an LTP (link transport port; -1 is the endpoint's
 * default LTP) with a handler that receives the packets and events for that LTP, and enque
 * packets for sending on their LTP. Enqueued packets are written when flushed: by enque with
 * {@link #FLG_FLUSH}, or by flush, in the manner the flush context chooses (a null context
 * flushes synchronously, blocking until everything is written).
 */
public interface ILnkPeerEndpoint extends ILnkEndpoint {
    /**
     * enque flag: flush after enqueuing.
     */
    public static final int FLG_FLUSH = 0x10;

    /**
     * leave flag: leave even if an asynchronous flush is pending, and keep the endpoint open when
     * its last user leaves.
     */
    public static final int FLG_LEAVE_ALLOW_PENDING_FLUSH = 0x1;

    public enum State {
        CONNECTED,
        FAILED,
        CLOSED
    }

    /**
     * How a flush completes.
     */
    public static abstract class FlushContext {
        /**
         * Selects how flush, and enque with FLG_FLUSH, completes; each concrete context fixes its
         * mode in its constructor, so an instance never changes mode.
         */
        public enum FlushMode {
            SYNC_BLOCKING,
            SYNC_NON_BLOCKING,
            ASYNC
        }

        /**
         * Read by the flushing code to pick the completion style; it is set once and cannot
         * change.
         */
        public final FlushMode flushMode;
        /**
         * A caller-owned value carried with the context, e.g. to find the request again when event
         * 7 hands the context back; no reset clears it.
         */
        private Object attachment;

        protected FlushContext(FlushMode flushMode) {
            this.flushMode = flushMode;
        }

        /**
         * Clears the outcome fields so one context can be reused for the next flush, returning
         * this for chaining; the mode and attachment are kept.
         */
        public abstract FlushContext reset();

        /**
         * Returns this so a context can be made and tagged in one expression, e.g. new
         * SynchronousBlockingFlushContext().setAttachment(x).
         */
        public final FlushContext setAttachment(Object attachment) {
            this.attachment = attachment;
            return this;
        }

        public final Object getAttachment() {
            return attachment;
        }
    }

    /**
     * The flush blocks until everything is written; complete is then true.
     */
    public static final class SynchronousBlockingFlushContext extends FlushContext {
        /**
         * Written by the flush; false after construction or reset.
         */
        public boolean complete;

        public SynchronousBlockingFlushContext() {
            super(FlushMode.SYNC_BLOCKING);
        }

        @Override
        public final SynchronousBlockingFlushContext reset() {
            complete = false;
            return this;
        }

        @Override
        public final String toString() {
            return "SynchronousBlockingFlushContext [complete=" + complete + "]";
        }
    }

    /**
     * The flush writes what it can without blocking; complete tells whether everything was
     * written.
     */
    public static final class SynchronousNonBlockingFlushContext extends FlushContext {
        /**
         * False after reset; when the flush leaves it false, the unwritten bytes are still counted
         * by getEnqueuedSize.
         */
        public boolean complete;

        public SynchronousNonBlockingFlushContext() {
            super(FlushMode.SYNC_NON_BLOCKING);
        }

        @Override
        public final SynchronousNonBlockingFlushContext reset() {
            complete = false;
            return this;
        }

        @Override
        public final String toString() {
            return "SynchronousNonBlockingFlushContext [complete=" + complete + "]";
        }
    }

    /**
     * The flush writes what it can without blocking; syncComplete tells whether everything was
     * written. Otherwise inProgress is set and the rest is written as the link becomes writable,
     * driven by the dispatcher; the flushing LTP's handler then gets event 7 with this context,
     * status holding the failure if the flush failed.
     */
    public static final class AsynchronousFlushContext extends FlushContext {
        /**
         * The dispatcher that drives the remaining writes and delivers event 7; setDispatcher
         * replaces it when the context is reused elsewhere.
         */
        public IEmxDispatcher dispatcher;
        /**
         * True while the rest is still being written after the call returned, until event 7; this
         * is the pending flush that FLG_LEAVE_ALLOW_PENDING_FLUSH lets leave ignore.
         */
        public boolean inProgress;
        /**
         * True when everything was written within the call, in which case inProgress stays false
         * and no event 7 follows.
         */
        public boolean syncComplete;
        /**
         * Null on success; holds the failure reported with event 7, and reset clears it so an
         * earlier failure is not read as the new outcome.
         */
        public Exception status;

        public AsynchronousFlushContext(IEmxDispatcher dispatcher) {
            super(FlushMode.ASYNC);
            this.dispatcher = dispatcher;
        }

        public final AsynchronousFlushContext setDispatcher(IEmxDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        /**
         * Clears only the outcome fields; the dispatcher and attachment stay for the next flush.
         */
        @Override
        public final AsynchronousFlushContext reset() {
            inProgress = false;
            syncComplete = false;
            status = null;
            return this;
        }

        @Override
        public final String toString() {
            return "AsynchronousFlushContext [inProgress=" + inProgress + ", syncComplete=" + syncComplete + ", status=" + status + "]";
        }
    }

    public String getName();

    /**
     * @return the name of the endpoint's own side, the name layered links give the peer.
     */
    public String getNameInternal();

    public boolean isGroupEndpoint();

    public boolean isRootEndpoint();

    public ILnkRootEndpoint getRootEndpoint();

    public boolean isReadOperational();

    public LnkContainer getContainer();

    public void setContainer(LnkContainer container);

    /**
     * A caller-owned slot, separate from the attachment of any flush context.
     */
    public Object getAttachment();

    public void setAttachment(Object attachment);

    /**
     * @return the number of bytes enqueued and not yet written.
     */
    public int getEnqueuedSize();

    /**
     * Registers the handler for ltp, which from then on receives that LTP's packets and events; it
     * fails if the LTP already has a user or the user limit is reached.
     */
    public void join(short ltp, ILnkEventHandler handler) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException;

    /**
     * Without FLG_LEAVE_ALLOW_PENDING_FLUSH a pending asynchronous flush makes leave fail, and the
     * last user leaving does not keep the endpoint open.
     */
    public void leave(short ltp, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;

    /**
     * @return true if the packet was enqueued and, when asked, flushed completely.
     */
    public boolean enque(short ltp, PktPacket packet, FlushContext flushContext, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;

    /**
     * The LTP must have joined; it names whose handler receives event 7 when the context is
     * asynchronous.
     */
    public void flush(short ltp, FlushContext flushContext) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;

    /**
     * Closes the endpoint (the LTP names the user closing it); the joined handlers get event 9.
     */
    public void close(short ltp) throws ELnkOpFailedException;
}
