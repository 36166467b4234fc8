/*
 * Receives replicated store commit entries for one store from an ICR bus channel and hands them to
 * a handler. The base class passes each bus message event to onMessageEvent. That method holds the
 * event unacknowledged, decodes its packet into one reused StoreCommitEntry and calls the handler
 * with it. Held events build up until an entry with commitEnd set arrives, and then all of them
 * are acknowledged and released together. Any decode or handler failure moves the replicator to
 * the failed state through doFail.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An intercluster replicator receiver for ODS.
 */
public final class StoreReceiver extends StoreSenderReceiver {
    /**
     * Callback for store entries received via replication.
     */
    public interface StoreCommitEntryHandler {
        void onEntry(StoreCommitEntry entry);
    }

    /**
     * Growable list of events whose acknowledgement waits until a commit ends; it reads the outer
     * state and tracer.
     */
    private final class UnackedEvents {
        private MessageEvent[] array;
        private int size;

        final void append(final MessageEvent event) {
            if (array == null) {
                array = new MessageEvent[256];
            }
            // The array is allocated on first append and doubles when full, e.g. the 257th event
            // grows it from 256 to 512 slots.
            if (size == array.length) {
                array = Arrays.copyOf(array, array.length * 2);
            }
            // Auto ack is turned off so the event stays unacknowledged until ack(); the reference
            // returned by acquire() is what gets stored and later disposed.
            event.setAutoAck(false);
            array[size++] = (MessageEvent)event.acquire();
        }

        final MessageEvent[] array() {
            return this.array;
        }

        final int count() {
            return size;
        }

        final void ack() {
            // The loop stops early once state leaves Open. A failed ack is logged with the message
            // and stack trace and the loop goes on, each visited event is disposed in finally, and
            // clear() resets the count either way.
            for (int i = 0; i < size && state == State.Open; i++) {
                final MessageEvent eventToAck = array[i];
                try {
                    eventToAck.getAcknowledger().ack();
                } catch (final Throwable e) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Error during acknowledging processing of an ICR message [" + e.toString() + "].\n");
                    sb.append("Message:\n");
                    sb.append(eventToAck.getMessageView().getMessage().toString()).append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.WARNING);
                } finally {
                    eventToAck.dispose();
                }
            }
            clear();
        }

        /**
         * Logs how many events are still held, tagged with the waypoint that caused the close; a
         * failure while logging is only traced.
         */
        final void dump(final String wp) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("StoreReceiver unack'd event count [").append(wp).append("]: ").append(count()).append("\n");
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            } catch (final Throwable e) {
                tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
            }
        }

        final void clear() {
            this.size = 0;
        }
    }

    /**
     * Shared by all receivers to give each a distinct id suffix, e.g. the first receiver for store
     * "orders" gets "ICR-Receiver-orders-1".
     */
    private static final AtomicInteger counter = new AtomicInteger();
    /**
     * One instance is used for every packet: depacketize fills it and the handler receives this
     * same object each time.
     */
    private final StoreCommitEntry commitEntry = StoreCommitEntry.create();
    private final UnackedEvents unackedEvents = new UnackedEvents();
    private final StoreCommitEntryHandler entryHandler;

    private StoreReceiver(final String storeName, final StoreInterClusterReplicatorDescriptor descriptor, final StoreCommitEntryHandler entryHandler) throws OdsException {
        super("ICR-Receiver-" + storeName + "-" + counter.incrementAndGet(), storeName, descriptor);
        this.entryHandler = entryHandler;
    }

    /**
     * Returns the commitEnd flag of the decoded entry, which tells onMessageEvent whether the held
     * events can now be acknowledged.
     */
    private final boolean onMessage(final PktPacket packet) throws Exception {
        if (tracer.debug) {
            tracer.log(tracePrefix() +  "Received packet " + packet + "...", Tracer.Level.DEBUG);
        }

        packet.acquire();

        // De-packetize
        if (!depacketize(packet, commitEntry)) {
            // This is an Error, so onMessageEvent wraps it in a RuntimeException before calling
            // doFail.
            throw new InternalError("Recieved 'packet not for dispatch' error code for packet received via ICR!");
        }

        // Dispatch
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Dispatching for processing...", Tracer.Level.DEBUG);
        }

        entryHandler.onEntry(commitEntry);
        return commitEntry.commitEnd;
    }

    /**
     * Creates a new store ICR receiver.
     *
     * @param   storeName
     *          The name of the store to which this ICR corresponds.
     *
     * @param   descriptor
     *          The descriptor for the ICR to create.
     *
     * @param   entryHandler
     *          The store entry handler to dispatch store entries to.
     * @exception   OdsException
     *              Thrown if an initialization error occurs.
     */
    public final static StoreReceiver create(final String storeName, final StoreInterClusterReplicatorDescriptor descriptor, final StoreCommitEntryHandler entryHandler) throws OdsException {
        if (storeName == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        if (entryHandler == null) {
            throw new IllegalArgumentException("store commit entry handler cannot be null");
        }
        return new StoreReceiver(storeName, descriptor, entryHandler);
    }


    @Override
    protected final void doWritePersisterMetadata(final PktBuffer metadata) throws Exception {
        // A receiver only reads from the bus, so each write-side persister hook throws if it is
        // ever called.
        throw new InternalError("doWritePersisterMetadata() called for an ICR receiver");
    }

    @Override
    protected final void doWrite(final PktPacket packet) {
        throw new InternalError("doWrite() called for an ICR receiver");
    }

    @Override
    protected final void doFlush(final boolean sync) {
        throw new InternalError("doFlush() called for an ICR receiver");
    }

    @Override
    protected final void onClose(final String wp) {
        // Only reports the held events at close time; they are not acknowledged or disposed here.
        unackedEvents.dump(wp);
    }

    @Override
    protected final void onMessageEvent(final MessageEvent messageEvent) {
        // The event is appended before the type check, so a non-packet message is held
        // unacknowledged as well.
        unackedEvents.append(messageEvent);

        final Object object = messageEvent.getMessageView().getMessage();
        if (object instanceof PktPacket) {
            try {
                // For example, packets A and B without commitEnd are only held; when C arrives
                // with commitEnd, A, B and C are acknowledged together.
                if (onMessage((PktPacket)object)) {
                    unackedEvents.ack();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // doFail accepts only an Exception, so Errors such as the InternalError from
                // onMessage are wrapped first.
                if (e instanceof Error) {
                    doFail(new RuntimeException(e));
                }
                else {
                    doFail((Exception)e);
                }
            }
        } else {
            doFail(new Exception("received invalid message [contained message is not a packet]"));
        }
    }
}
