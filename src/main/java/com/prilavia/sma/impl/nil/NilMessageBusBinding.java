/*
 * Implements a binding whose channels carry nothing: every send and every flush marks the given
 * flush context complete at once. Join, leave, open, start and all close calls do nothing.
 * NilMessageChannel routes each send back to the binding's complete method, which sets the
 * completion fields that match the context's type. The binding reports that it cannot fail and
 * that acknowledgements need no flush, so callers never wait on it.
 */
package com.prilavia.sma.impl.nil;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.MessageChannelBase;

/**
 * A binding to a bus that carries nothing: sends complete at once and nothing is ever received.
 */
final class NilMessageBusBinding extends MessageBusBindingBase {

    /**
     * Channel created by this binding; none of its operations perform any I/O.
     */
    private static final class NilMessageChannel extends MessageChannelBase {

        NilMessageChannel(MessageChannelDescriptor descriptor, NilMessageBusBinding binding) throws SmaException {
            // Passes a null first argument to the channel base constructor.
            super(null, descriptor, binding);
        }

        @Override
        protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
            // The reference a guaranteed send took is dropped, as no stability follows.
            if (getQos() == MessageChannel.Qos.Guaranteed) {
                view.dispose();
            }
            // The cast holds because doGetMessageChannel is where these channels are created,
            // always with this binding. The result is complete's return value, which is always
            // true.
            return ((NilMessageBusBinding)getMessageBusBinding()).complete(flushContext);
        }

        @Override
        protected final void doJoin(String[] keyBasedFilters, int flags) throws SmaException {
        }

        @Override
        protected final void doLeave(int flags) throws SmaException {
        }

        @Override
        protected final void doClose() throws SmaException {
        }

        @Override
        public final String getType() {
            // Type name reported for every channel of this binding.
            return "nil";
        }
    }

    NilMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        super(null, userName, descriptor, eventHandler);
    }

    /**
     * Marks the flush context done according to its kind. A synchronous context, blocking or not,
     * gets its complete flag set. An asynchronous context is marked not in progress, completed
     * synchronously, with a null status. Any other context, including null, is left untouched.
     * True is returned in every case.
     */
    final boolean complete(MessageBusBinding.FlushContext flushContext) {
        if (flushContext instanceof MessageBusBinding.SynchronousBlockingFlushContext) {
            ((MessageBusBinding.SynchronousBlockingFlushContext)flushContext).complete = true;
        }
        else if (flushContext instanceof MessageBusBinding.SynchronousNonBlockingFlushContext) {
            ((MessageBusBinding.SynchronousNonBlockingFlushContext)flushContext).complete = true;
        }
        else if (flushContext instanceof MessageBusBinding.AsynchronousFlushContext) {
            final MessageBusBinding.AsynchronousFlushContext asyncFlushContext = (MessageBusBinding.AsynchronousFlushContext)flushContext;
            asyncFlushContext.inProgress = false;
            asyncFlushContext.syncComplete = true;
            asyncFlushContext.status = null;
        }
        return true;
    }

    @Override
    protected final void doOpen() throws SmaException {
    }

    @Override
    protected final void doStart() throws SmaException {
    }

    @Override
    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor channelDescriptor) throws SmaException {
        // Builds a new channel for each request; channels are not cached by descriptor.
        return new NilMessageChannel(channelDescriptor, this);
    }

    @Override
    protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException {
        // Nothing is ever in flight on this binding, so a flush completes immediately.
        complete(flushContext);
    }

    @Override
    protected final boolean doCanFail() {
        // Reports that this binding never fails.
        return false;
    }

    @Override
    protected final boolean doAcksRequireFlush() {
        // Reports that acknowledgements here do not wait on a flush.
        return false;
    }

    @Override
    protected final void doClose() throws SmaException {
    }
}
