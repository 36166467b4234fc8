/*
 * Base for the ICR sender and receiver of one store. It builds a message bus configuration with a
 * single guaranteed channel, opens a binding to it and routes bus events to subclasses. open()
 * runs once on a fresh instance, moving state from null through Opening to Open. The binding calls
 * onEvent, which passes message events to onMessageEvent and binding failures to doFail, but only
 * while Open or Opening. If close() runs while an event is being handled, it records the request
 * in closeContext and leaves the teardown to onEvent's finally block; otherwise closeCore runs at
 * once.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;

abstract class StoreSenderReceiver extends StorePacketPersisterBase implements IEventHandler {
    /**
     * A callback for ICR related errors.
     */
    public interface ErrorHandler {
        void onError(final Exception exception);
    }

    /**
     * Lifecycle: null before open(), Opening then Open on success, Failed after doFail, and
     * Closing then Closed on shutdown.
     */
    protected enum State {
        Open,
        Opening,
        Failed,
        Closing,
        Closed
    }

    /**
     * Written by close() and read in onEvent's finally block under the instance lock, to decide
     * which thread runs closeCore.
     */
    private class CloseContext {
        boolean closeByEventHandler;
        boolean preserveChannelJoins;

        final void set(final boolean closeByEventHandler, final boolean preserveChannelJoins) {
            this.closeByEventHandler = closeByEventHandler;
            this.preserveChannelJoins = preserveChannelJoins;
        }
    }

    private final CloseContext closeContext = new CloseContext();
    private volatile ErrorHandler errorHandler;
    /**
     * Id of the thread currently inside onEvent, or 0 when none is; close() uses it to detect an
     * event in progress.
     */
    private volatile long eventHandlingThread;
    protected final String storeName;
    protected final StoreInterClusterReplicatorDescriptor descriptor;
    protected final MessageBusDescriptor busDescriptor;
    protected final String channelName;
    protected MessageBusBinding binding;
    protected MessageChannel channel;
    protected volatile State state;

    protected StoreSenderReceiver(final String idSuffix, final String storeName, final StoreInterClusterReplicatorDescriptor descriptor) throws OdsException {
        super(idSuffix, descriptor.getProperties());

        this.storeName = storeName;
        this.descriptor = descriptor;

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Creating ICR replicator (name='" + descriptor.getName() + ", store='" + storeName + "', role=" + descriptor.getRole() + "')...", Tracer.Level.DEBUG);
        }

        try {
            // For example, store "orders" gets bus "icr-orders" and channel "$XICR$/orders" with
            // id 1.
            busDescriptor = MessageBusDescriptor.create("icr-" + storeName);
            channelName = "$XICR$/" + storeName;
            final MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create(channelName, busDescriptor);
            channelDescriptor.setChannelQos(MessageChannel.Qos.Guaranteed);
            channelDescriptor.setChannelId((short)1);
            busDescriptor.addChannel(channelDescriptor);
            busDescriptor.setProviderConfig(descriptor.getUrl());
        } catch(final SmaException e) {
            throw new OdsException(e);
        }
    }

    /**
     * Stops the persister base, reports the close, and closes the binding with 1 to keep channel
     * joins or 0 otherwise. The binding is cleared and state set to Closed even if closing fails.
     */
    private final void closeCore(boolean preserveChannelJoins, final boolean fromEventHandler) {
        try {
            super.stop();
            onClose("CloseCore(EH=" + (fromEventHandler ? "true" : "false") + ")");
            if (binding != null) {
                try {
                    binding.close(preserveChannelJoins ? 1 : 0);
                } catch(final Exception e) {
                    tracer.log(tracePrefix() + "Failed to close binding [" + e.toString() + "].", Tracer.Level.WARNING);
                } finally {
                    binding = null;
                }
            }
        } finally {
            state = State.Closed;
        }
    }

    /**
     * Gets the name of the replicator.
     */
    final String getName() {
        return descriptor.getName();
    }

    /**
     * Gets the descriptor for the replicator.
     */
    final StoreInterClusterReplicatorDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Sets the receiver error handler.
     *
     * @param   errorHandler
     *          The error handler to set.
     */
    final void setErrorHandler(final ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Gets the receiver's error handler.
     */
    final ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Opens the receiver.
     */
    final void open() throws Exception {
        // Only a never-opened instance may open; a closed or failed instance is rejected too.
        if(state != null) {
            throw new IllegalStateException("already open");
        }

        state = State.Opening;

        if (tracer.debug) {
            tracer.log(tracePrefix() + "Opening (url=" + descriptor.getUrl() + ")...", Tracer.Level.DEBUG);
        }

        try {
            binding = MessageBusBindingFactory.getInstance().createBinding(descriptor.getName() + "-" + descriptor.getRole().toString(), busDescriptor, this);
            channel = binding.getMessageChannel(channelName);
            // Receivers join the channel so that messages reach this handler; a sender takes the
            // channel without joining it.
            if (descriptor.getRole() != IStoreBinding.InterClusterReplicationRole.Sender) {
                if (tracer.debug) {
                    tracer.log(tracePrefix() + "Joining channel '" + channelName + "'...", Tracer.Level.DEBUG);
                }
                channel.join(0);
            } else if (tracer.debug) {
                tracer.log(tracePrefix() + "Not joining channel since ICR sender.", Tracer.Level.DEBUG);
            }
            binding.start();
            state = State.Open;
        } catch (final Exception e) {
            tracer.log(tracePrefix() + "Failed to open binding [" + e.toString() + "].", Tracer.Level.SEVERE);
            throw new OdsException(e);
        }
    }

    /**
     * Gets a flag indicating if the receiver is open.
     */
    final boolean isOpen() {
        // Opening and Failed count as open because close() still has teardown to do in those
        // states.
        return state == State.Open || state == State.Opening || state == State.Failed;
    }

    /**
     * Closes this receiver.
     */
    final void close(final boolean preserveChannelJoins) {
        // Null is accepted so a never-opened instance can still be closed; in Closing or Closed
        // this call does nothing.
        if (state == null || state == State.Opening || state == State.Open || state == State.Failed) {
            state = State.Closing;

            onClose("Close");

            // The unlocked read is a fast path. The second read under the lock decides, because
            // onEvent clears the id and checks closeContext under the same lock.
            if (eventHandlingThread != 0) {
                synchronized (this) {
                    if (eventHandlingThread != 0) {
                        closeContext.set(true, preserveChannelJoins);
                    } else {
                        closeContext.set(false, preserveChannelJoins);
                    }
                }
            } else {
                closeContext.set(false, preserveChannelJoins);
            }

            // When deferred, the binding closes only after the current event finishes, e.g. when
            // close() is called from the error handler that doFail runs inside onEvent.
            if (!closeContext.closeByEventHandler) {
                closeCore(closeContext.preserveChannelJoins, false);
            }
        }
    }

    /**
     * Callback for a store close event.
     *
     * @param   wp
     *          The waypoint indicating what caused the close.
     */
    protected void onClose(final String wp) {}

    @Override
    protected final void doFail(final Exception cause) {
        // Failed stops further dispatch in onEvent. The handler is read once into a local because
        // the field is volatile and can be replaced between the check and the call.
        state = State.Failed;
        onFailure(cause);

        final ErrorHandler handler = this.errorHandler;
        if (handler != null) {
            handler.onError(cause);
        }
    }

    /**
     * Gets the prefix for tracing.
     */
    @Override
    protected final String tracePrefix() {
        // descriptor is unset until the constructor assigns it, so any earlier call gets the
        // fallback prefix.
        if (descriptor != null) {
            return descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender ? "[StoreSender->'" + getName() + "'] " : "[StoreReceiver->'" + getName() + "'] ";
        }
        return "[StoreSenderReceiver->'?'] ";
    }

    /**
     * Dispatches the bus event.
     *
     * @param   messageEvent
     *          The bus event.
     */
    protected abstract void onMessageEvent(com.prilavia.sma.event.MessageEvent messageEvent);

    @Override
    public final void onEvent(Event event) {
        // Set before the state check so that a concurrent close() sees the event in progress.
        eventHandlingThread = Thread.currentThread().getId();
        try {
            // In Failed, Closing or Closed nothing is dispatched; a message event is only logged
            // and acquired.
            if ((state == State.Open || state == State.Opening)) {
                switch (event.getType()) {
                // binding failed event
                case 102:
                    doFail(((com.prilavia.sma.event.MessageBusBindingFailedEvent)event).getCause());
                    break;
                // message event
                case 105:
                    onMessageEvent((com.prilavia.sma.event.MessageEvent)event);
                    break;
                }
            } else {
                switch(event.getType()) {
                // message event
                case 105:
                    tracer.log("Received ICR Message while in " + state, Tracer.Level.WARNING);
                    event.acquire();
                    break;
                }
            }
        } finally {
            synchronized (this) {
                // Cleared under the lock before the deferred-close check, matching the locked read
                // in close().
                eventHandlingThread = 0;
                if (closeContext.closeByEventHandler) {
                    closeCore(closeContext.preserveChannelJoins, true);
                }
            }
        }
    }
}
