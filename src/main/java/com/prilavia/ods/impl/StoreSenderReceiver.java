/*
 * Connects one store's inter-cluster replicator to a message bus and hands incoming packet
 * messages to a subclass's onMessage. The constructor builds a bus descriptor with a single
 * guaranteed channel named after the store. open creates and starts the binding and joins the
 * channel unless the role is Sender. onEvent holds each received message unacknowledged until
 * onMessage returns true, then acknowledges the held events. Failures set the Failed state and
 * call onFailure and then the registered ErrorHandler, and close tears the binding down.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;

@SuppressWarnings("javadoc")
abstract class StoreSenderReceiver extends StorePacketJournaller implements IEventHandler {
    
    /**
     * Called by doFail with the failure, after the state is Failed and onFailure has run.
     */
    public interface ErrorHandler {
        public void onError(Exception ex);
    }
    
    /**
     * The state field is null until open runs, so null means never opened.
     */
    private enum State { Open, Opening, Failed, Closing, Closed };
    /**
     * Growable list of acquired message events awaiting acknowledgement. Capacity is 256 on the
     * first append and doubles when full, so the 257th append grows it to 512. clear only resets
     * the count and leaves the old references in the array.
     */
    private final class UnackedEvents {
        final void append(Event event) {
            if (this.array == null) {
                this.array = new Event[256];
            }
            if (this.size == this.array.length) {
                this.array = Arrays.copyOf(this.array, this.array.length * 2);
            }
            // acquire keeps the event usable after onEvent returns, until the ack loop disposes
            // it.
            this.array[this.size++] = event.acquire();
        }
        final Event[] array() { return this.array;}
        final int count() { return this.size;}
        final void clear() { this.size = 0; }
        private Event[] array;
        private int size;
    }
    
    protected StoreSenderReceiver(
        String idSuffix, 
        String storeName, 
        StoreInterClusterReplicatorDescriptor descriptor
    ) throws OdsException {
        super(idSuffix, descriptor.getProperties());
        this.storeName      = storeName;
        this.descriptor     = descriptor;
        this.unackedEvents  = new UnackedEvents();
        if (tracer.debug) 
            tracer.log(this.tracePrefix() + "Creating ICR replicator (name='" + descriptor.getName() + ", store='" + storeName + "', role=" + descriptor.getRole() + "')...", Tracer.Level.DEBUG);
        try {
            // The bus is named "icr-" plus the store name and gets one channel "$XICR$/" plus the
            // store name, with id 1 and guaranteed QoS; its provider config comes from the
            // descriptor URL.
            this.busDescriptor  = MessageBusDescriptor.create("icr-" + storeName);
            MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create(this.channelName  = "$XICR$/" + storeName, this.busDescriptor);
            channelDescriptor.setChannelQos(MessageChannel.Qos.Guaranteed);
            channelDescriptor.setChannelId((short) 1);
            this.busDescriptor.addChannel(channelDescriptor);
            this.busDescriptor.setProviderConfig(descriptor.getUrl());
        } catch (SmaException ex) {
            throw new OdsException(ex);
        }
    }
    
    final String getName() {
        return this.descriptor.getName();
    }

    final StoreInterClusterReplicatorDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    protected final void doFail(Exception ex) {
        this.state = State.Failed;
        this.onFailure(ex);
        final ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            errorHandler.onError(ex);
        }
    }
    
    final void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
    
    final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    protected abstract boolean onMessage(PktPacket inPacket) throws Exception;

    @Override
    protected final String tracePrefix() {
        // Falls back to a generic prefix when descriptor is null.
        if (this.descriptor != null) {
            return this.descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender ? 
                "[StoreSender->'" + this.getName() + "'] " :
                "[StoreReceiver->'" + this.getName() + "'] ";
        } else {
            return "[StoreSenderReceiver->'?'] ";
        }
    }
    
    final void open() throws Exception  {
        // open can run only once: any non-null state, including Closed, makes it throw.
        if (this.state != null) throw new IllegalStateException("already open");
        this.state = State.Opening;
        if (tracer.debug) 
            tracer.log(this.tracePrefix() + "Opening (url=" + this.descriptor.getUrl() + ")...", Tracer.Level.DEBUG);
        try {
            // The binding name joins the replicator name and role, and this object receives the
            // bus events.
            this.binding    = MessageBusBindingFactory.getInstance().createBinding(this.descriptor.getName() + "-" + this.descriptor.getRole().toString(), this.busDescriptor, this);
            this.channel    = this.binding.getMessageChannel(this.channelName);
            // Only non-sender roles join the channel to receive messages.
            if (this.descriptor.getRole() != IStoreBinding.InterClusterReplicationRole.Sender) {
                if (tracer.debug) 
                    tracer.log(this.tracePrefix() + "Joining channel '" + this.channelName + "'...", Tracer.Level.DEBUG);
                this.channel.join(0);
            } else if (tracer.debug) {
                tracer.log(this.tracePrefix() + "Not joining channel since ICR sender.", Tracer.Level.DEBUG);
            }
            // The binding starts before the state becomes Open, so messages that arrive during
            // start are seen in the Opening state.
            this.binding.start();
            this.state = State.Open;
        } catch (Exception ex) {
            tracer.log(this.tracePrefix() + "Failed to open binding [" + ex.toString() + "].", Tracer.Level.SEVERE);
            throw new OdsException(ex);
        }
    }
    
    final boolean isOpen() {
        // Failed counts as open so that close still runs its teardown after a failure.
        return this.state == State.Open || this.state == State.Opening || this.state == State.Failed;
    }

    final void close(boolean fail) {
        // Teardown runs only from null, Opening, Open or Failed, so a second close after Closed
        // does nothing. With fail true the binding is failed rather than closed.
        if (this.state==null || this.state==State.Opening || this.state==State.Open || this.state==State.Failed) {
            this.state = State.Closing;
            try {
                // Only the sender role stops the journaller superclass.
                if (this.descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender) super.stop();
                if (this.binding != null) {
                    try {
                        if (fail)  {
                            this.binding.fail(null, false);
                        } else {
                            this.binding.close();
                        }
                    } catch (Exception ex) {
                        // An error while closing is only logged, and the binding reference is
                        // dropped either way.
                        tracer.log(this.tracePrefix() + "Failed to close binding [" + ex.toString() + "].", Tracer.Level.WARNING);
                    } finally {
                        this.binding = null;
                    }
                }
            } finally {
                // The state ends in Closed even if stopping the superclass throws.
                this.state = State.Closed;
            }
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Messages are handled in Open and Opening. The casts show that type 105 carries a
        // MessageEvent and type 102 a MessageBusBindingFailedEvent.
        if (this.state == State.Open || this.state == State.Opening) {
            switch(event.getType()) {
            case 105:
                MessageEvent mEvent = (MessageEvent) event;
                // Auto-ack is turned off so that the message is acknowledged only after onMessage
                // returns true.
                mEvent.setAutoAck(false);
                Object obj = mEvent.getMessageView().getMessage();
                if (obj instanceof PktPacket) {                
                    try {

                        // hold the event unacked until onMessage reports that pending events may be acknowledged
                        this.unackedEvents.append(event);
                        if (this.onMessage((PktPacket) obj)) {

                            // acknowledge pending events while still open
                            Event[] eventArray = this.unackedEvents.array();
                            int count = this.unackedEvents.count();
                            // Acknowledging stops as soon as the state leaves Open. The list is
                            // cleared below either way.
                            for(int ii=0; ii < count && this.state == State.Open; ii++) {
                                Event eventToAck = eventArray[ii];
                                try {
                                    eventToAck.getAcknowledger().ack(eventToAck);
                                } catch (Throwable ex) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Error during acknowledging processing of an ICR message [" + ex.toString() + "].\n");
                                    sb.append("Message:\n");
                                    sb.append(((MessageEvent) eventToAck).getMessageView().getMessage().toString()).append("\n");
                                    sb.append("Stack trace:\n");
                                    sb.append(UtlThrowable.prepareStackTrace(ex));
                                    tracer.log(sb.toString(), Tracer.Level.WARNING);
                                } finally {
                                    eventToAck.dispose();
                                }
                            }
                            this.unackedEvents.clear();
                        }
                    } catch(Throwable ex) {
                        ex.printStackTrace();
                        if (ex instanceof Error) this.doFail(new RuntimeException(ex));
                        else this.doFail((Exception) ex);
                    }
                } else {
                    // A payload that is not a packet fails the replicator, and the event is not
                    // held for acknowledgement.
                    this.doFail(new Exception("received invalid message [contained message is not a packet]"));
                }
                break;
    
            case 102:
                // A bus binding failure fails the replicator with its cause.
                this.doFail(((MessageBusBindingFailedEvent) event).getCause());
                break;
            }
        } else {
            // In other states a message is logged and acquired, but it is not passed on or
            // acknowledged.
            switch(event.getType()) {
            case 105:
                tracer.log("Received ICR Message while in " + this.state, Tracer.Level.WARNING);
                event.acquire();
                break;
            }
        }
    }
    
    protected final String storeName;
    protected final StoreInterClusterReplicatorDescriptor descriptor;
    protected final MessageBusDescriptor busDescriptor;
    protected final String channelName;
    protected MessageBusBinding binding;
    protected MessageChannel channel;
    /**
     * Volatile because onEvent reads it while open, close and doFail write it.
     */
    protected volatile State state;

    private final UnackedEvents unackedEvents;
    private volatile ErrorHandler errorHandler;
}
