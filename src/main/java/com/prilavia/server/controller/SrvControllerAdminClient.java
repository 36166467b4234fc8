/*
 * Buffers outgoing packets for one admin channel and sends them on the controller's admin thread.
 * enque appends packets under this object's lock and, when asked, schedules a FlushAction; that
 * action later drains the queue onto the channel under the same lock. The flushScheduled flag
 * keeps at most one flush pending. After close marks the client Closed, new packets are dropped
 * and a pending flush does nothing.
 */
package com.prilavia.server.controller;

import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

final class SrvControllerAdminClient extends SrvControllerObject {

    final private MessageChannel channel;
    final private IEmxDispatcher flusher;
    final private EmxActionExecutor<Object, Object> actionExecutor;
    final private FlushAction flushAction;
    final private UtlList outQueue;

    /**
     * Set only after invoke succeeds and cleared when the flush starts. If invoke throws, the flag
     * stays false, so the next enque or flush tries again.
     */
    private volatile boolean flushScheduled;
    private volatile State state;

    private enum State {
        Open, Closed
    }

    SrvControllerAdminClient(SrvController controller, MessageChannel channel) {
        this.channel = channel;
        this.flusher = controller.getThreadManager().getThreadPool().getAdminThread().getDispatcher();
        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.flushAction = new FlushAction();
        this.outQueue = UtlList.create();
        this.state = State.Open;
    }

    /**
     * The caller must hold this object's lock and must already have checked that the state is
     * Open.
     */
    private final void flushUnprotected() {
        if (!flushScheduled) {
            try {
                actionExecutor.invoke(flusher, flushAction, null, 0);
                flushScheduled = true;
            } catch (Exception ex) {
                /* ignored */
            }
        }
    }

    final String getName() {
        return channel.getName();
    }

    /**
     * Packets enqueued with immediateFlush false wait until a later flush call, or an enque with
     * immediate flushing, schedules a send.
     */
    final void enque(PktPacket packet, boolean immediateFlush) {

        synchronized(this) {
            if (state == State.Open) {
                outQueue.append(packet);
                if (immediateFlush) {
                    flushUnprotected();
                }
            }
        }
    }

    final void flush() {
        synchronized(this) {
            if (state == State.Open) {
                flushUnprotected();
            }
        }
    }

    /**
     * The state becomes Closed even when channel.close throws, so enque and any pending flush stop
     * in either case.
     */
    final void close() {
        synchronized (this) {
            try {
                channel.close();
            } catch (SmaException ex) {
                /* closing anyway, so ignore */
            } finally {
                state = State.Closed;
            }
        }
    }

    final private class FlushAction implements IEmxAction<Object, Object> {

        final private MessageViewFactory rawMessageViewFactory;
        final private MessageBusBinding.SynchronousNonBlockingFlushContext flushContext;

        FlushAction() {
            rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short) 1);
            if (rawMessageViewFactory == null) {
                throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
            }
            flushContext = new MessageBusBinding.SynchronousNonBlockingFlushContext();
        }

        @Override
        final public Object execute(IEmxDispatcher dispatcher, Object arg) throws Exception {
            synchronized(SrvControllerAdminClient.this) {
                if (state == State.Open) {
                    flushScheduled = false;

                    // send all enqueued packets
                    PktPacket packet;
                    try {
                        // The loop depends on unlink removing the packet, so that first() returns
                        // the next one. If a send reports flushed but the flush context is not
                        // complete, the loop stops and leaves the rest queued. This action does
                        // not reschedule itself, so those packets wait for the next scheduled
                        // flush.
                        while ((packet = (PktPacket) outQueue.first()) != null) {
                            boolean flushed = channel.sendMessage(
                                rawMessageViewFactory.wrap(
                                    (short) 0,
                                    1,
                                    packet
                                ), flushContext.reset(), 0
                            );

                            packet.unlink();
                            if (flushed && !flushContext.complete) {
                                break;
                            }
                        }
                        // The bus binding is flushed only after the queue has been fully drained.
                        if (outQueue.count() == 0) {
                            channel.getMessageBusBinding().flush(flushContext.reset());
                        }
                    } catch (Exception ex) {
                        if (ex.getMessage() != null) {
                            tracer.log(
                                "Failed to send enqueued data to client '" + channel.getName() + "' [" + ex.getMessage() + "]",
                                Tracer.Level.WARNING
                            );
                        } else {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }
    }
}
