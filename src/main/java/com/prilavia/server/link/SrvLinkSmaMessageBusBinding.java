/*
 * Server-side message bus binding that sends each outbound packet and flush to every client
 * channel registered with it, and turns inbound SMA packets from those channels into
 * acknowledgements or deliveries on the base binding. onClientChannelUp registers a client channel
 * and onClientChannelDown removes it, and these calls also allocate and release the channel's
 * member id. A list sets the send order and a map finds a channel's entry when it goes down.
 * doSend and doFlush pick a blocking, non-blocking or asynchronous path from the flush context's
 * mode. doOpen must run first, since it creates the list whose monitor guards the map and the
 * shared async state.
 */
package com.prilavia.server.link;

import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;

import java.util.HashMap;

/**
 * Binding for listeners
 */
public final class SrvLinkSmaMessageBusBinding extends NativeMessageBusBinding {
    
    /**
     * Information about a client channel
     */
    private final class ClientChannel extends UtlListElement {
        /**
         * Per-channel entry in clientChannelList, so the list can be walked without a separate
         * wrapper; the member id comes from onMemberUp and is handed back to onMemberDown when the
         * channel goes down.
         */
        final SrvLinkSmaMessageChannel channel;
        final int memberId;
        /**
         * Reused for every asynchronous send or flush to this channel. sendAsync and flushAsync
         * reset it and clear its dispatcher before each use, so its state holds only one operation
         * at a time.
         */
        final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;
        ClientChannel(SrvLinkSmaMessageChannel channel, int memberId) {
            this.memberId = memberId;
            this.channel = channel;
            // Built with the channel's own dispatcher, but each asynchronous send or flush
            // replaces that with null before passing the context to the sender.
            this.asyncFlushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(channel.getDispatcher());
        }
    }
    
    /**
     * Internal flush context when sending to multiple channels asynchronously
     */
    private final class AsynchronousFlushContext {
        /**
         * The caller's context for the asynchronous send or flush in progress; each call to
         * sendAsync or flushAsync replaces it, and onFlushCompletion completes it once
         * channelContexts is empty.
         */
        ILnkPeerEndpoint.AsynchronousFlushContext masterContext;
        /**
         * Holds the per-channel contexts that a send or flush left pending; each context keeps its
         * own list element as its attachment so onFlushCompletion can remove exactly that entry.
         */
        final UtlPlist<ILnkPeerEndpoint.AsynchronousFlushContext> channelContexts = UtlPlist.<ILnkPeerEndpoint.AsynchronousFlushContext>create();
        
        AsynchronousFlushContext() {}
    }
    
    /**
     * A pooled acknowledger
     */
    private final class Acknowledger implements IEventAcknowledger, UtlPool.Item<Acknowledger> {
        /**
         * Pool to return to on dispose, set by the pool through setPool.
         */
        private UtlPool<Acknowledger> pool;
        private SrvLinkSmaMessageChannel channel;
        /**
         * flow and sno are copied from the inbound packet so that the ack carries the same flow
         * and sequence number back to the sender.
         */
        private int flow;
        private long sno;
        
        /**
         * Called right after taking the item from the pool; returns this so that taking and
         * initialising fit in one expression in onPacket and onMessage.
         */
        final Acknowledger init(SrvLinkSmaMessageChannel channel, int flow, long sno) {
            this.channel = channel;
            this.flow = flow;
            this.sno = sno;
            return this;
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.event.IEventAcknowledger#ack(com.prilavia.event.Event)
         */
        @Override
        public final void ack(Event event) {
            // try to create an ack packet
            try {
                // Uses the same body type, 457, that onPacket treats as an acknowledgement when it
                // arrives from a channel.
                PktPacket ack = PktFactory.getInstance().createPacket(457);
                ack.getHeader().setFlow(flow);
                // Only the id and the acknowledged sequence number carry values in the SMA
                // subheader; the other fields are zero or null.
                PktSubheaderSMA.prepare(ack, (byte)0, (short)0, (short)0, getId(), sno, (short)0, null);
                try {
                    // The ack goes back on the sender of the channel the original packet came in
                    // on.
                    channel.sender.enqueAck(ack, false);
                } catch (SmaException smae) {
                    // A failed enqueue is only logged, so the event's consumer never sees an
                    // exception from ack.
                    tracer.log(
                        tracePrefix + "Failed to send ACK packet " + ack + " to channel " + channel + " [" + smae.toString() + "].",
                        Tracer.Level.WARNING
                    );
                }
            } catch (EPktException pktE) {
                // Packet creation failure is also only logged; in that case no ack is sent at all.
                tracer.log(
                    tracePrefix + "Failed to create ACK packet [" + pktE.toString() + ".",
                    Tracer.Level.WARNING
                );
            }
        }

        @Override
        public final void dispose() {
            // Returns the acknowledger to the pool it came from; the pool calls init() to clear
            // the channel reference before the item is reused.
            pool.put(this);
        }

        /* (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final Acknowledger init() {
            // Clears the channel, flow and sequence number so a pooled item holds no reference to
            // a closed channel.
            init(null, 0, 0);
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public final Acknowledger setPool(UtlPool<Acknowledger> pool) {
            this.pool = pool;
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#getPool()
         */
        @Override
        public final UtlPool<Acknowledger> getPool() {
            return pool;
        }
    }
    
    /**
     * A pool factory for acknowledgers
     */
    private final class AcknowledgerFactory implements UtlPool.Factory<Acknowledger> {
        @Override
        public final Acknowledger createItem(Object memento) {
            // The pool passes a memento, but it is not needed here; every item is built empty and
            // set up later by init(channel, flow, sno).
            return new Acknowledger();
        }

        @Override
        public final Acknowledger[] createItemArray(int length) {
            // Backing array for the pool's storage of items.
            return new Acknowledger[length];
        }
    }
    
    /**
     * Order in which client channels receive sends and flushes; its monitor also guards
     * clientChannelMap and asyncFlushContext. It is null until doOpen runs.
     */
    private UtlList clientChannelList;
    /**
     * Finds a channel's list entry in onClientChannelDown without walking the list.
     */
    private HashMap<SrvLinkSmaMessageChannel, ClientChannel> clientChannelMap;
    /**
     * One aggregate per binding, shared by sendAsync, flushAsync and onFlushCompletion; it is read
     * and written only while the clientChannelList monitor is held, except for the completion step
     * at the end of onFlushCompletion.
     */
    private AsynchronousFlushContext asyncFlushContext;
    /**
     * Created in doOpen with threaded access enabled and closed in doClose; it supplies an
     * acknowledger for each inbound packet that needs acknowledging.
     */
    private UtlPool<Acknowledger> acknowledgerPool;

    SrvLinkSmaMessageBusBinding(String messageBusName, MessageBusDescriptor descriptor, IEventHandler router) throws SmaException {
        // The collections and the pool are not built here but in doOpen, so no client channel may
        // register before the binding is opened.
        super(null, messageBusName, descriptor, router);
    }

    /**
     * Sends a packet to all endpoints with synchronous blocking behavior
     * @param packet
     *      The packet
     * @param flushContext
     *      The flush context for the operation
     * @param flags
     *      The send operation flags
     * @return
     *      true if the packet was flushed
     */
    private final boolean sendBlocking(PktPacket packet, ILnkPeerEndpoint.SynchronousBlockingFlushContext flushContext, int flags) {
        // Starts true, so with no client channels the send counts as flushed; each channel that
        // returns false clears it.
        boolean flushed = true;
        // Holding the list monitor blocks client channels from joining or leaving during the walk,
        // so every registered channel gets the packet exactly once.
        synchronized (clientChannelList) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                for (UtlListElement element = clientChannelList.first(); element != null; element = element.next()) {
                    SrvLinkSmaMessageChannel channel = ((ClientChannel)element).channel;
                    try {
                        // A channel that throws is logged and skipped, and flushed is left as it
                        // was; a failing channel does not by itself make the result false.
                        flushed &= channel.sender.sendPacket(packet, flushContext, flags);
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to send packet " + packet + " to channel " + channel + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    }
                }
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Send complete (retval=" + flushed + " flush context=" + flushContext + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }
        return flushed;
    }
    
    /**
     * Flushes all client channel endpoints
     * @param flushContext
     *      The flush context for flushing
     */
    private final void flushBlocking(ILnkPeerEndpoint.SynchronousBlockingFlushContext flushContext) {
        // Same walk as sendBlocking, under the same monitor, but only flushes what each sender
        // already holds.
        synchronized (clientChannelList) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                for (UtlListElement element = clientChannelList.first(); element != null; element = element.next()) {
                    SrvLinkSmaMessageChannel channel = ((ClientChannel)element).channel;
                    try {
                        // Failures are logged per channel so that one bad channel does not stop
                        // the flush of the rest.
                        channel.sender.flush(flushContext);
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to flush channel " + channel  + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    }
                }
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Flush complete (flush context=" + flushContext + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }
    }

    /**
     * Sends a packet to all endpoints with synchronous non-blocking behavior
     * @param packet
     *      The packet
     * @param flushContext
     *      The flush context for the operation
     * @param flags
     *      The send operation flags
     * @return
     *      true if the packet was flushed to all endpoints
     */
    private final boolean sendNonBlocking(PktPacket packet, ILnkPeerEndpoint.SynchronousNonBlockingFlushContext flushContext, int flags) {
        // flushedAny records whether any channel has taken the packet so far without an exception;
        // it decides whether an incomplete first send is passed back to the caller.
        boolean flushedAny = false;
        // Starts true, so with no client channels the method returns true and marks the context
        // complete.
        boolean allFlushed = true;
        
        synchronized (clientChannelList) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                for (UtlListElement element = clientChannelList.first(); element != null; element = element.next()) {
                    SrvLinkSmaMessageChannel channel = ((ClientChannel)element).channel;
                    try {
                        // One caller context is shared across all channels, so it must be reset
                        // before each send or the previous channel's state would leak into this
                        // one.
                        flushContext.reset();
                        boolean flushed = channel.sender.sendPacket(packet, flushContext, flags);
                        // Flushed but not complete means this channel's sender still holds part of
                        // the packet.
                        if (flushed && ! flushContext.complete) {
                            // if the first one is incomplete, then let the caller know
                            if (! flushedAny) {
                                // If no earlier channel has taken the packet, the method returns
                                // true with the context still incomplete, so the caller sees the
                                // pending flush; the remaining channels are not sent to in this
                                // call.
                                return true;
                            }
                            
                            // For a later channel the packet is sent again with no context and
                            // flags value 8, since the shared context is already in use by this
                            // walk.
                            channel.sender.sendPacket(packet, null, 8);
                        }
                        // Example with three channels: the first completes, the second is flushed
                        // but incomplete and the third completes, so allFlushed ends false and the
                        // method returns false.
                        allFlushed &= flushed & flushContext.complete;
                        flushedAny = true;
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to send packet " + packet + " to channel " + channel + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    }
                }
                // The context's complete flag is overwritten with the result for all channels,
                // replacing what the last channel's send left in it.
                flushContext.complete = allFlushed;
                return allFlushed;
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Send complete (retval=" + flushContext.complete + " flush context=" + flushContext + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }
    }
    
    /**
     * Flushes all client channel endpoints
     * @param flushContext
     *      The flush context for flushing
     */
    private final void flushNonBlocking(ILnkPeerEndpoint.SynchronousNonBlockingFlushContext flushContext) {
        // Flushes the channels in list order with one shared context.
        synchronized (clientChannelList) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                for (UtlListElement element = clientChannelList.first(); element != null; element = element.next()) {
                    SrvLinkSmaMessageChannel channel = ((ClientChannel)element).channel;
                    try {
                        // Reset per channel because the context is shared across the loop.
                        flushContext.reset();
                        channel.sender.flush(flushContext);
                        // Stops at the first channel that cannot finish, leaving the context
                        // incomplete; channels after it are not flushed in this call.
                        if (! flushContext.complete) {
                            return;
                        }
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to flush channel " + channel + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    }
                }
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Flush complete (flush context=" + flushContext + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }
    }

    /**
     * Sends a packet to all endpoints with Asynchronous behavior
     * @param packet
     *      The packet
     * @param flushContext
     *      The flush context for the operation
     * @param flags
     *      The send operation flags
     * @return
     *      true if the packet was flushed
     */
    private final boolean sendAsync(PktPacket packet, ILnkPeerEndpoint.AsynchronousFlushContext flushContext, int flags) {
        // Becomes true once any channel reports the packet flushed; it is the return value and
        // feeds syncComplete.
        boolean flushedAny = false;
        synchronized (clientChannelList) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                // The caller's context becomes the master that onFlushCompletion will complete
                // once all pending channel contexts finish.
                asyncFlushContext.masterContext = flushContext;
                for (UtlListElement element = clientChannelList.first(); element != null; element = element.next()) {
                    ClientChannel clientChannel = (ClientChannel)element;
                    ILnkPeerEndpoint.AsynchronousFlushContext channelFlushContext = clientChannel.asyncFlushContext;
                    try {
                        // Each channel's own context is reset and its dispatcher cleared before
                        // use.
                        channelFlushContext.reset();
                        channelFlushContext.setDispatcher(null);
                        boolean channelFlushed = clientChannel.channel.sender.sendPacket(packet, channelFlushContext, flags);
                        // A channel that flushed but did not finish synchronously is added to the
                        // pending list, and the list element is stored as the context's attachment
                        // for removal on completion.
                        if (channelFlushed && ! channelFlushContext.syncComplete) {
                            channelFlushContext.setAttachment(asyncFlushContext.channelContexts.append(channelFlushContext));
                        }
                        flushedAny |= channelFlushed;
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to send packet " + packet + " to channel " + clientChannel.channel + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    }
                }
                
                // we are in progress if we have any context attached
                flushContext.inProgress = asyncFlushContext.channelContexts.count() > 0;
                // Example: two channels both flush, one synchronously and one still pending, so
                // inProgress is true and syncComplete false; if both finish synchronously,
                // inProgress is false and syncComplete true.
                flushContext.syncComplete = flushedAny && ! flushContext.inProgress;
                // Cleared here; onFlushCompletion fills it from the first channel context that
                // reports a non-null status.
                flushContext.status = null;
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Send complete (retval=" + flushedAny + " flush context=" + flushContext + ")...",
                            Tracer.Level.DEBUG
                    );
                }
            }
        }
        return flushedAny;
    }
    
    /**
     * Flushes all client channel endpoints
     * @param flushContext
     *      The flush context for flushing
     */
    private final void flushAsync(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
        boolean flushedAny = false;
        synchronized (clientChannelList) {
            // A while loop is used so that the advance can sit in a finally block.
            UtlListElement element = clientChannelList.first();
            asyncFlushContext.masterContext = flushContext;
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", 
                    Tracer.Level.DEBUG
                );
            }
            
            try {
                while (element != null) {
                    ClientChannel clientChannel = (ClientChannel)element;
                    ILnkPeerEndpoint.AsynchronousFlushContext channelFlushContext = clientChannel.asyncFlushContext;
                    try {
                        // Reset and dispatcher cleared per channel, as in sendAsync.
                        channelFlushContext.reset();
                        channelFlushContext.setDispatcher(null);
                        clientChannel.channel.sender.flush(channelFlushContext);
                        // Every flush that does not finish synchronously is left pending, whether
                        // or not anything was flushed.
                        if (! channelFlushContext.syncComplete) {
                            channelFlushContext.setAttachment(asyncFlushContext.channelContexts.append(channelFlushContext));
                        }
                    } catch (SmaException smae) {
                        tracer.log(
                            tracePrefix + "Failed to flush channel " + clientChannel.channel  + " [" + smae.toString() + "].",
                            Tracer.Level.WARNING
                        );
                    } finally {
                        // Advancing in finally moves the walk on even after a channel throws.
                        element = element.next();
                    }
                }
                
                // we are in progress if we have any context attached
                flushContext.inProgress = asyncFlushContext.channelContexts.count() > 0;
                // Unlike sendAsync, synchronous completion depends only on there being no pending
                // channel contexts.
                flushContext.syncComplete = !flushContext.inProgress;
                flushContext.status = null;
            } finally {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Flush complete (flush context=" + flushContext + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }
    }
    
    /**
     * Called to notify when a client channel goes up
     * @param channel
     *      The channel that was opened
     * @return
     *      The allocated member id of channel endpoint
     */
    final int onClientChannelUp(SrvLinkSmaMessageChannel channel) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + "Received notification that client channel '" + channel + "' has been opened.",
                Tracer.Level.DEBUG
            );
        }
        
        int memberId;
        synchronized (clientChannelList) {
            // The member id is taken from onMemberUp under the list monitor, so adding the id, the
            // list entry and the map entry happens as one step with respect to sends and flushes.
            ClientChannel clientChannel = new ClientChannel(channel, onMemberUp());
            clientChannelList.append(clientChannel);
            clientChannelMap.put(channel, clientChannel);
            // Copied out so the id can be returned after the monitor is released.
            memberId = clientChannel.memberId;
            
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Added client channel to client channel list.",
                    Tracer.Level.DEBUG
                );                
            }
        }
        
        return memberId;
    }
    
    /**
     * Called to notify when a client channel goes down
     * @param channel
     *      The channel that was closed
     */
    final void onClientChannelDown(SrvLinkSmaMessageChannel channel) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + "Received notification that client channel '" + channel + "' has been closed.",
                Tracer.Level.DEBUG
            );
        }
        
        synchronized (clientChannelList) {
            // Taking the entry out of the map also tells whether the channel was registered; an
            // unknown channel is only logged.
            ClientChannel clientChannel = clientChannelMap.remove(channel);
            if (clientChannel != null) {
                // Removes the entry from clientChannelList, so later sends and flushes skip this
                // channel.
                clientChannel.unlink();
                // Frees the member id that onMemberUp handed out when the channel came up.
                onMemberDown(clientChannel.memberId);
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Removed client channel from client channel list.",
                        Tracer.Level.DEBUG
                    );                
                }
            } else {
                if (tracer.debug) {
                    tracer.log(
                            tracePrefix + "Client channel not found in client channel list.",
                        Tracer.Level.DEBUG
                    );                
                }
            }
        }        
    }
    
    /**
     * Called to deliver a packet from this channel endpoint to the listener.
     * 
     * @param channel
     *      The channel that received the packet.
     * @param packet
     *      The packet.
     * @param memberId
     *      The member
     * @return
     *      true if the packet was delivered (is sma)
     */
    final boolean onPacket(SrvLinkSmaMessageChannel channel, PktPacket packet, int memberId) {
        // Returns false when the packet has no SMA subheader, leaving it for the caller to handle;
        // any SMA packet returns true.
        PktHeader header = packet.getHeader();
        PktSubheaderSMA subheaderSMA = header.getSMASubheader();
        if (subheaderSMA != null) {
            // Body type 457 is the ack format that Acknowledger.ack builds, so such a packet
            // completes an earlier send and is not delivered.
            if (packet.getBody().getType() == 457) {
                // The ack is matched by flow, sequence number and the member id of the channel it
                // came from.
                super.onAck(header.getFlow(), subheaderSMA.getSno(), memberId);
            } else {
                // When toBeAcknowledged is true, an acknowledger holding this channel, the flow
                // and the sequence number is passed along, so acking the event sends the ack back
                // on the same channel; otherwise null is passed.
                super.onPacket(
                    packet,
                    toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(
                            channel,
                        header.getFlow(),
                        subheaderSMA.getSno()
                        )
                        : null
                );
            }
            
            return true;
        }
        
        return false;
    }

    /**
     * Called to deliver a message over this channel
     * @param channel
     *      The channel that received the packet
     * @param msg
     *      The message to deliver
     */
    final void onMessage(SrvLinkSmaMessageChannel channel, ILnkMessage msg) {
        // Same acknowledgement rule as onPacket, but for a message already decoded by the channel;
        // there is no ack check here, so every message is delivered.
        PktPacket packet = msg.getPacket();
        PktHeader header = packet.getHeader();
        PktSubheaderSMA subheaderSMA = header.getSMASubheader();
        // The subheader's sequence number is read only when toBeAcknowledged returns true.
        super.onMessage(
            msg,
            toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(
                    channel,
            header.getFlow(),
            subheaderSMA.getSno()
                )
                : null
        );
    }
    
    /**
     * Finds a message channel for the supplied endpoint
     * @param subheaderSMA
     *      The SMA subheader naming the channel
     * @return
     *      The message channel or null
     */
    final MessageChannel findMessageChannel(PktSubheaderSMA subheaderSMA) {
        // Looks the channel up by the raw channel name and id carried in the subheader; the result
        // may be null.
        return findMessageChannel(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#onFlushCompletion(com.prilavia.link.ILnkPeerEndpoint.AsynchronousFlushContext)
     */
    @Override
    protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
        // Called once per channel context that sendAsync or flushAsync left pending.
        boolean complete = false;
        synchronized (clientChannelList) {
            // The attachment is the list element stored when the context was added, so remove
            // takes out this exact entry.
            UtlPlist.Element el = (UtlPlist.Element)flushContext.getAttachment();
            asyncFlushContext.channelContexts.remove(el);
            // Keeps the first non-null status: with two pending channels reporting status A then
            // status B, the master ends with A.
            if (asyncFlushContext.masterContext.status == null) {
                asyncFlushContext.masterContext.status = flushContext.status;
            }
            // Computed under the monitor so that only the call that empties the list sees it as
            // complete.
            complete = asyncFlushContext.channelContexts.count() == 0;
        }
        
        if (complete) {
            // The master is completed outside the monitor, once the last pending channel has
            // finished.
            asyncFlushContext.masterContext.inProgress = false;
            super.onFlushCompletion(asyncFlushContext.masterContext);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doOpen()
     */
    @Override
    protected final void doOpen() throws SmaException {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + "Binding opened for user '" + userName + "'.",
                Tracer.Level.DEBUG
            );
        }
        
        // The base binding opens first; the client channel structures and the pool are created
        // only after it succeeds.
        super.doOpen();
        
        clientChannelList = UtlList.create();
        clientChannelMap = new HashMap<SrvLinkSmaMessageChannel, ClientChannel>();
        asyncFlushContext = new AsynchronousFlushContext();
        // The pool is named after the user and binding names and made threaded, since
        // acknowledgers may be taken and disposed on different threads.
        acknowledgerPool = UtlPool.<Acknowledger>create(
            "acknowledger", 
            getUserName() + "." + getName(), 
            new AcknowledgerFactory(),
            UtlPool.Params.<Acknowledger>create().setThreaded(true)
        );
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doGetMessageChannel(com.prilavia.sma.MessageChannelDescriptor)
     */
    @Override
    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + "Creating new channel '" + descriptor.getName() + "'.",
                Tracer.Level.DEBUG
            );
        }
        
        // Each call returns a new channel bound to this binding, which it reports to through
        // onClientChannelUp and onClientChannelDown.
        return new SrvLinkSmaMessageChannel(descriptor, this);
    }
    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doStart()
     */
    @Override
    protected final void doStart() throws SmaException {

    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doSend(com.prilavia.sma.impl.netive.NativeMessageChannel, com.prilavia.pkt.PktPacket, com.prilavia.lang.XString, com.prilavia.link.ILnkPeerEndpoint.FlushContext, int)
     */
    @Override
    protected final boolean doSend(NativeMessageChannel channel, PktPacket packet, XString subject, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
        // With no flush context the send takes the blocking path with a null context; the channel
        // and subject arguments are not used, so every registered client channel gets the packet.
        if (flushContext == null) {
            return sendBlocking(packet, null, flags);
        } else {
            // The mode decides which context subtype the cast expects, and an unknown mode throws
            // IllegalArgumentException.
            switch(flushContext.flushMode) {
            case SYNC_BLOCKING:
                return sendBlocking(packet, (ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext, flags);
            case SYNC_NON_BLOCKING:
                return sendNonBlocking(packet, (ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext, flags);
            case ASYNC:
                return sendAsync(packet, (ILnkPeerEndpoint.AsynchronousFlushContext) flushContext, flags);
            default:
                throw new IllegalArgumentException("unknown flush mode '" + flushContext.flushMode + "'");
            }
        }
    }


    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doFlush(com.prilavia.link.ILnkPeerEndpoint.FlushContext)
     */
    @Override
    protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
        // Same choice of path as doSend: null means a blocking flush with no context.
        if (flushContext == null) {
            flushBlocking(null);
        } else {
            switch(flushContext.flushMode) {
            case SYNC_BLOCKING:
                flushBlocking((ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext);
                break;
            case SYNC_NON_BLOCKING:
                flushNonBlocking((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext);
                break;
            case ASYNC:
                flushAsync((ILnkPeerEndpoint.AsynchronousFlushContext) flushContext);
                break;
            default:
                throw new IllegalArgumentException("unknown flush mode '" + flushContext.flushMode + "'");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doCanFail()
     */
    @Override
    protected final boolean doCanFail() {
        // Always false for this binding.
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.sma.impl.netive.NativeMessageBusBinding#doClose()
     */
    @Override
    protected final void doClose() throws SmaException {
        // The base binding closes before the acknowledger pool, so no new acknowledgers are
        // requested while the pool shuts down.
        super.doClose();
        acknowledgerPool.close();
    }
}
