/*
 * Defines the contract for one user's binding to a bus, plus the flush context classes a caller
 * passes to say how a send or flush should complete. By start's contract, a caller obtains
 * channels with getMessageChannel before calling start. Each flush context subclass fixes its own
 * mode and carries public fields that the binding fills in with the outcome; reset returns them to
 * the values a new context starts with.
 */
package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;

/**
 * A user's binding to a message bus, created by the bus's messaging provider through
 * {@link MessageBusBindingFactory}. Its channels are those the bus descriptor configures; the
 * events it raises (messages, stability, failure) go to its event handler.
 */
public interface MessageBusBinding extends IEventSource {

    /**
     * Name of the transport header that carries the channel (name, or id when no name was sent) a
     * message was received on.
     */
    public static final String TRANSPORT_HEADER_RECEIVED_CHANNEL = "receivedChannel";

    /**
     * The state of a binding.
     */
    public static enum State {
        Open,
        Failed,
        Closed
    }

    /**
     * Tells a send or flush how to complete; the binding reports the outcome in it.
     */
    public static abstract class FlushContext {

        /**
         * The flush modes.
         */
        public static enum FlushMode {
            SYNC_BLOCKING,
            SYNC_NON_BLOCKING,
            ASYNC
        }

        /**
         * Set once by each subclass's constructor, so a binding can read the mode from this field
         * without testing the subclass.
         */
        public final FlushMode flushMode;

        /**
         * Caller-owned; nothing in these classes reads it, and no reset shown here clears it.
         */
        private Object attachment;

        protected FlushContext(FlushMode flushMode) {
            this.flushMode = flushMode;
        }

        /**
         * Clears the outcome so the context can be used again.
         *
         * @return This context.
         */
        public abstract FlushContext reset();

        /**
         * Returns this context so the attachment can be set while passing the context on.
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
     * The send or flush returns once everything is on the wire.
     */
    public static final class SynchronousBlockingFlushContext extends FlushContext {

        /**
         * Outcome flag the binding writes; reset returns it to false so the context can be reused.
         */
        public boolean complete;

        public SynchronousBlockingFlushContext() {
            super(FlushMode.SYNC_BLOCKING);
        }

        /**
         * The covariant return type lets callers chain reset without a cast.
         */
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
     * The send or flush writes what it can without blocking and reports whether that was all.
     */
    public static final class SynchronousNonBlockingFlushContext extends FlushContext {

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
     * The send or flush completes in the background; a flush completion event reports the outcome
     * unless it completed synchronously (syncComplete).
     */
    public static final class AsynchronousFlushContext extends FlushContext {

        /**
         * inProgress and syncComplete are outcome flags and status holds an exception; reset puts
         * all three back to false, false and null, matching a fresh context.
         */
        public boolean inProgress;
        public boolean syncComplete;
        public Exception status;

        public AsynchronousFlushContext() {
            super(FlushMode.ASYNC);
        }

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

    /**
     * This attachment belongs to the binding and is separate from any FlushContext attachment.
     */
    public void setAttachment(Object object);

    public Object getAttachment();

    public String getName();

    public XString getNameAsRaw();

    public int getId();

    public String getUserName();

    /**
     * @return The binding's type: the name of the provider that made it.
     */
    public String getType();

    public MessageBusDescriptor getDescriptor();

    public void getStats(StringBuilder sb);

    public MessageLatencyManager getLatencyManager();

    public IEventHandler getEventHandler();

    public State getState();

    /**
     * Gets (creating it on first use) the channel configured under the name.
     *
     * @throws SmaException If the bus configures no such channel or the binding is not open.
     */
    public MessageChannel getMessageChannel(String channelName) throws SmaException;

    /**
     * Completes initialization once the channels are created.
     */
    public void start() throws SmaException;

    /**
     * The context's flushMode selects among the three completion styles the subclasses describe.
     */
    public void flush(FlushContext flushContext) throws SmaException;

    public boolean canFail();

    public boolean acksRequireFlush();

    public void fail(Exception e, boolean dispatchFailureEvent) throws SmaException;

    public void close() throws SmaException;
}
