package com.prilavia.aep;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.impl.StorePacketJournaller;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.Map;

/**
 * Engine whose Transaction carries each commit context through inbound persistence or replication,
 * logging, store commit and send commit, with store events arriving through IStoreEventHandler.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, com.prilavia.event.IEventSource {

    // exception handling policy
    private enum ExceptionHandlingPolicy {
        /**
         * Passed to dispatchAndDisposeEvent. Both logging failure paths use TrapAndDiscard, so a
         * logger failure is reported as an event and the commit continues.
         */
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    }

    private final String tracePrefix;
    private final Map<String, AepBusManager> busManagers;
    private final AepEngineStats stats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final ReplicationPolicy replicationPolicy;
    private final boolean replicateSolicitedSends;
    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final boolean captureTxnLatencyStats;
    private final int senderId;
    private final IStoreBinding store;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    private final boolean replicateByMessaging;

    // txn context
    final class Transaction {

        private long id = 1;
        private long stableId = 0;
        private EventList events;
        private BusManagerList busManagers;
        /**
         * Contexts are appended in commit order. The matching stats queue-size counters are
         * incremented with each append and must stay in step with the queues.
         */
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;
        private final UtlPlist<CommitContext> storeCommitCompletionQueue;
        private boolean hasOutboundMsgs;

        /**
         * Acknowledges one processed event. The event is always disposed, even when the ack
         * throws, so callers must not touch it afterwards.
         */
        private final void ackEvent(com.prilavia.event.Event event) {

            // ack the event
            try {

                // if the event has an ack handler, register the appropriate
                // bus manager to be flushed on transaction commit
                IEventAcknowledger acknowledger = event.getAcknowledger();
                // The bus manager is found only for channel events that have an acknowledger,
                // through the attachment on the channel's bus binding. Otherwise it is null.
                AepBusManager busManager = acknowledger != null && (event instanceof com.prilavia.sma.event.MessageChannelEvent)
                    ? (AepBusManager)((com.prilavia.sma.event.MessageChannelEvent)event).getMessageChannel().getMessageBusBinding().getAttachment() : null;

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Acknowledging event " + event, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...event=" + event, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...acknowledger=" + acknowledger, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...busManager=" + busManager, Tracer.Level.DEBUG);
                }

                // ack it
                if (acknowledger != null) {

                    // trace it
                    if (snoTracer.debug && event instanceof com.prilavia.sma.event.MessageEvent) {
                        com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)event;
                        snoTracer.log("--> [" + senderId + ", " + msgEvent.getMessageView().getMessageSequenceNumber() + "] ACK", Tracer.Level.DEBUG);
                    }

                    // ack it
                    acknowledger.ack(event);

                    // Registers on the engine's transaction field, not on this instance, and only
                    // when the bus needs a flush for its acks to take effect.
                    if (busManager != null && busManager.acksRequireFlush()) {
                        transaction.addBusManager(busManager);
                    }
                }

                // This counts events with no acknowledger too. It is not reached if the ack
                // throws.
                stats.numFlowEventsProcComplete++;

            } catch (Throwable th) {
                // Ack failures are printed and swallowed so that one failed ack does not stop the
                // caller.
                th.printStackTrace();
            } finally {
                event.dispose();
            }
        }

        /**
         * Mutates and returns the same message, stamping the stable id and out-message flag shared
         * by persistence, replication and logging.
         */
        private final IRogMessage prepareInboundMessageForLoggingOrReplication(IRogMessage msg, CommitContext cctx) {
            msg.setStableTransactionId(cctx.stableId());
            msg.setOutMsgsInTransaction(cctx.hasOutboundMsgs);
            return msg;
        }

        /**
         * replicate any environment change messages.
         * @param cctx A commit context
         */
        private final CommitContext doEnvironmentChangeMessageReplicate(CommitContext cctx) {
            // The returned array is dereferenced directly, so it must not be null. An empty array
            // skips replication entirely.
            IRogMessage[] changeMessages = cctx.getEnvironmentChangeMessages();
            if (changeMessages.length > 0) {

                if (txnTracer.debug)
                    txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doEnvironmentChangeMessageReplicate", Tracer.Level.DEBUG);

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicating environment change messages...", Tracer.Level.DEBUG);

                // replicate
                for (int i = 0; i < changeMessages.length; i++) {

                    // Null slots are skipped but still counted in the total traced below.
                    if (changeMessages[i] != null) {
                        // Unlike inbound messages, change messages also get the transaction id
                        // stamped here.
                        changeMessages[i].setTransactionId(cctx.id());
                        changeMessages[i].setStableTransactionId(cctx.stableId());
                        changeMessages[i].setOutMsgsInTransaction(cctx.hasOutboundMsgs);
                        store.send(changeMessages[i]);

                        if (msgTracer.debug)
                            msgTrace("[MSG-REPL-OUT]", changeMessages[i]);
                    }
                }

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicated " + changeMessages.length + " change messages.", Tracer.Level.DEBUG);
            }

            return cctx;
        }

        /**
         * A helper method to persist the given inbound message given the supplied persister and
         * commit context.
         * @param persister The persister instance.
         * @param cctx A commit context.
         * @param msg The message to be persisted.
         */
        private final void persistMessage(IRogMessage msg, com.prilavia.ods.IStorePersister persister, CommitContext cctx, long timestamp, boolean isLastMessage) {

            // The persister must be a StorePacketJournaller. Any other implementation fails here
            // with ClassCastException.
            StorePacketJournaller journaller = (StorePacketJournaller)persister;

            // persist it (encoding type 3 messages already wrap a packet)
            boolean isXbuf = msg.getMessageEncodingType() == 3;
            // An encoding type 3 message already holds a packet, which is written as is and not
            // disposed. Other messages are serialized into a fresh packet that is disposed after
            // the write.
            com.prilavia.pkt.PktPacket packet = isXbuf ? (com.prilavia.pkt.PktPacket)msg.getMessage() : msg.serializeToPacket();
            try {
                journaller.packetizeAndWrite(
                    msg.getContentEncodingType(), packet,
                    msg.getId(), msg.getOfid(), msg.getType(), msg.serializeMetadata(),
                    (short)4,
                    cctx.id(), cctx.stableId(), 0, timestamp, isLastMessage
                );
            } catch(Exception ex) {
                // Runtime exceptions are rethrown unchanged. Checked ones are wrapped, so callers
                // only see unchecked failures.
                if (ex instanceof RuntimeException) {
                    throw ((RuntimeException)ex);
                }
                throw new RuntimeException(ex);
            }

            // release
            if (!isXbuf)
                packet.dispose();

        }

        /**
         * Persist any inbound messages to the application store if so
         * configured.
         * @param cctx A commit context
         */
        private final CommitContext doInboundMessagePersist(CommitContext cctx) {

            // Persisting inbound messages happens only when replicating by messaging, and only if
            // a store with a persister exists.
            if (replicateByMessaging) {

                // if we have an app store
                com.prilavia.ods.IStorePersister persister;
                if (store != null && (persister = store.getPersister()) != null) {

                    if (txnTracer.debug)
                        txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessagePersist", Tracer.Level.DEBUG);

                    if (tracer.debug)
                        tracer.log(tracePrefix + " Persisting inbound messages...", Tracer.Level.DEBUG);

                    // check our event list
                    final long timestamp = System.currentTimeMillis();
                    EventList eventList = cctx.getEventList();
                    int msgsPersisted = 0;

                    if (eventList != null) {
                        com.prilavia.event.Event[] events = eventList.array();
                        if (events != null) {
                            // count() bounds the loop, not the length of the backing array.
                            int size = eventList.count();
                            for (int i = 0; i < size; i++) {

                                // check if event is a message event
                                if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                                    // get the message view
                                    com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                                    com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                                    if (msgView instanceof IRogMessage) {
                                        // The last flag follows event position, so it is set only
                                        // when the final event in the list is itself a message.
                                        persistMessage(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx), persister, cctx, timestamp, i == size-1);
                                        if (msgTracer.debug)
                                            msgTrace("[MSG-PER]", (IRogMessage)msgView);
                                        msgsPersisted++;
                                    }
                                }
                            }
                        }
                    }

                    if (tracer.debug)
                        tracer.log(tracePrefix + " Persisted " + msgsPersisted + " messages.", Tracer.Level.DEBUG);
                }
            }

            return cctx;
        }

        /**
         * Replicate any inbound messages.
         * @param cctx A commit context
         */
        private final CommitContext doInboundMessageReplicate(CommitContext cctx) {

            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessageReplicate", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Replicating inbound messages...", Tracer.Level.DEBUG);

            // check our event list
            EventList eventList = cctx.getEventList();
            int msgsSent = 0;

            if (eventList != null) {
                com.prilavia.event.Event[] events = eventList.array();
                if (events != null) {
                    int size = eventList.count();
                    for (int i = 0; i < size; i++) {

                        // check if event is a message event
                        if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                            // get the message view
                            com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                            com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                            if (msgView instanceof IRogMessage) {

                                // send it
                                store.send(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx));

                                if (msgTracer.debug)
                                    msgTrace("[MSG-REPL-OUT]", (IRogMessage)msgView);

                                msgsSent++;
                            }
                        }
                    }
                }
            }

            if (tracer.debug)
                tracer.log(tracePrefix + " Replicated " + msgsSent + " messages.", Tracer.Level.DEBUG);

            return cctx;
        }

        /**
         * Replicate any outbound messages if so configured.
         * @param cctx A commit context.
         */
        private final CommitContext doOutboundMessageReplicate(CommitContext cctx) {

            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doOutboundMessageReplicate", Tracer.Level.DEBUG);

            // When solicited sends are not replicated, outbound messages are sent only through the
            // bus commit.
            if (replicateSolicitedSends) {

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicating outbound messages...", Tracer.Level.DEBUG);

                // get the list of bus managers in this context and replicate their messages
                BusManagerList busMgrList = cctx.getBusManagerList();
                if (busMgrList != null && busMgrList.count() > 0) {

                    // for each bus manager
                    for (AepBusManager busManager : busMgrList.array()) {

                        if (busManager != null) {

                            if (tracer.debug)
                                tracer.log(tracePrefix + "... replicating messages enqueued in '" + busManager + "'...", Tracer.Level.DEBUG);

                            // This reads the slice that doSendComplete saved for this bus manager,
                            // so completion must run before outbound replication or the slice will
                            // be missing.
                            AepBusManager.OutboundQueue.Slice slice = busMgrList.saved(busManager, false);
                            UtlList sliceElements = slice.elements();
                            AepBusManager.OutboundQueue.SliceElement sliceElement = (AepBusManager.OutboundQueue.SliceElement)sliceElements.first();
                            int msgsSent = 0;

                            while(sliceElement != null) {

                                // Messages flagged as possible duplicates are not replicated
                                // again.
                                if (!sliceElement.message.isPossibleDuplicate()) {
                                    sliceElement.message.setStableTransactionId(cctx.stableId());
                                    store.send(sliceElement.message);

                                    if (msgTracer.debug)
                                        msgTrace("[MSG-REPL-OUT]", sliceElement.message);

                                    msgsSent++;
                                }

                                sliceElement = (AepBusManager.OutboundQueue.SliceElement)sliceElement.next();
                            }

                            if (tracer.debug)
                                tracer.log(tracePrefix + " ...... replicated " + msgsSent + " messages.", Tracer.Level.DEBUG);
                        }
                    }
                }

            } else if (tracer.debug)
                tracer.log(tracePrefix + " Configured not to replicate outbound messages...", Tracer.Level.DEBUG);

            return cctx;
        }

        /**
         * Completes the messages for any affected bus manager by the current transaction.
         * @param cctx A commit context.
         */
        private final CommitContext doSendComplete(CommitContext cctx) {

            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doSendComplete", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Completing outbound messages...", Tracer.Level.DEBUG);

            // get the list of bus managers in this context and complete them
            BusManagerList busMgrList = cctx.getBusManagerList();
            if (busMgrList != null && busMgrList.count() > 0) {

                // for each bus manager
                for (AepBusManager busManager : busMgrList.array()) {

                    // A non-null saved slice means this bus manager was already completed in this
                    // context, so complete() is called at most once per bus manager.
                    if (busManager != null && busMgrList.saved(busManager, false) == null) {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " Completing messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);

                        // The completed slice is saved so that outbound replication and
                        // doSendCommit later act on the same set of messages.
                        busMgrList.save(busManager, busManager.complete());

                    } else if (tracer.debug)
                        tracer.log(tracePrefix + " Already completed messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);
                }
            }

            return cctx;
        }

        /**
         * Commits any affected bus manager by the current transaction to the underlying
         * transport.
         * @param cctx A commit context.
         */
        private final void doSendCommit(CommitContext cctx) {

            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doSendCommit", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Committing outbound messages...", Tracer.Level.DEBUG);

            // The context is queued and counted before any bus commit is issued, so a completion
            // that arrives during commit, or the inline short circuit below, finds it already
            // queued.
            sendCommitCompletionQueue.append(cctx);
            stats.numSendCommitsStarted++;
            stats.sendCommitCompletionQueueSize++;
            // A timestamp is taken if either kind of latency capture is on. Otherwise
            // sendCommitStartTs is left as it is.
            if (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats) {

                long timestamp = UtlTime.now();
                if (captureTxnLatencyStats) {
                    // With a store, this measures the gap since store commit completed. Without a
                    // store, send commit follows the prologue directly and is measured from commit
                    // start.
                    if (store != null) {
                        stats.commitTransitionLatencies.add(timestamp - cctx.storeCommitCompleteTs);
                    } else {
                        stats.commitPrologueLatencies.add(timestamp - cctx.commitStartTs);
                    }
                }
                cctx.sendCommitStartTs = timestamp;
            }

            // get the list of bus managers in this context and commit them
            BusManagerList busMgrList = cctx.getBusManagerList();
            if (busMgrList != null && busMgrList.count() > 0) {

                // for each bus manager
                for (AepBusManager busManager : busMgrList.array()) {

                    if (busManager != null) {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " Committing messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);

                        AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(busManager.getBusBinding(), false);
                        event.setAttachment(cctx);
                        busManager.commit(busMgrList.saved(busManager, true), event, cctx.sendCommitStartTs);
                    }
                }

            } else {

                if (tracer.debug)
                    tracer.log(tracePrefix + " No outbound messages to commit.", Tracer.Level.DEBUG);

                // short circuit to on complete
                onSendCommitComplete(cctx);
            }
        }

        /**
         * Commits the current transaction to the application store.
         * @param cctx A commit context.
         */
        private final void doStoreCommit(CommitContext cctx) {

            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doStoreCommit", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Committing store...", Tracer.Level.DEBUG);

            storeCommitCompletionQueue.append(cctx);
            stats.numStoreCommitsStarted++;
            stats.storeCommitCompletionQueueSize++;
            if (captureTxnLatencyStats) {

                final long timestamp = UtlTime.now();
                stats.commitPrologueLatencies.add(timestamp - cctx.commitStartTs);
                cctx.storeCommitStartTs = timestamp;
            }

            // commit the store
            try {

                switch (replicationPolicy) {
                case Pipelined:

                    // create a completion event
                    IStoreCommitCompletionEvent event = store.createCommitCompletionEvent();
                    event.setAttachment(cctx);
                    store.commit(cctx.id(), cctx.stableId(), event.setDispatch(true), 8);
                    // If the store finished synchronously, completion is handled inline and the
                    // event is disposed here. Otherwise the dispatched event delivers completion
                    // later.
                    if (event.wasSyncComplete()) {
                        onStoreCommitComplete(cctx);
                        event.dispose();
                    }
                    break;

                case Asynchronous:
                    // Asynchronous commits pass no completion event and are treated as complete as
                    // soon as the commit call returns.
                    store.commit(cctx.id(), cctx.stableId(), null, 0);
                    onStoreCommitComplete(cctx);
                    break;
                }

            } catch (com.prilavia.ods.OdsException ex) {

                // problem at the store, need to bail out
                throw new InternalError("failure encountered in committing the application store [" + ex.toString() + "]");
            }
        }

        /**
         * Logs the inbound messages of the transaction to the inbound message logger, if any.
         * @param cctx A commit context.
         */
        private final CommitContext doInboundMessageLogging(CommitContext cctx) {


            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessageLogging", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Logging inbound messages...", Tracer.Level.DEBUG);

            // log the message if we can
            if (inboundMessageLogger != null) {

                // check our event list
                EventList eventList = cctx.getEventList();

                if (eventList != null) {
                    com.prilavia.event.Event[] events = eventList.array();
                    if (events != null) {
                        int size = eventList.count();
                        for (int i = 0; i < size; i++) {

                            // check if event is a message event
                            if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                                // get the message view
                                com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                                com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                                if (msgView instanceof IRogMessage) {

                                    // A failure is traced as severe and dispatched as an event,
                                    // and the loop carries on with the next message.
                                    try {

                                        // As with persistence, the last flag is true only when the
                                        // final event is a message.
                                        inboundMessageLogger.log(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx), i == size-1);

                                    } catch (Throwable th) {

                                        StringBuilder message = new StringBuilder();
                                        message.append("Failed to log an inbound message [" + th.toString() + "].\n");
                                        message.append("Stack trace:\n");
                                        message.append(UtlThrowable.prepareStackTrace(th));
                                        tracer.log(message.toString(), Tracer.Level.SEVERE);

                                        dispatchAndDisposeEvent(
                                            AepInboundLogExceptionEvent.create(th, msgView),
                                            ExceptionHandlingPolicy.TrapAndDiscard
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return cctx;
        }

        private final void doOutboundMessageLogging(long txnId) {


            if (tracer.debug)
                tracer.log(tracePrefix + " Logging outbound messages...", Tracer.Level.DEBUG);

            if (outboundMessageLogger != null) {
                try {

                    // Returns how many queued outbound messages for this transaction were handed
                    // to the logger.
                    int logCount = outboundMessagingContext.flushLogQueue(txnId);

                    if (tracer.debug)
                        tracer.log(tracePrefix + " ..." + logCount + " messages were dispatched for logging.", Tracer.Level.DEBUG);

                    // flush the log unless the persistence quorum is met
                    if (store != null && store.isPersistenceQuorumMet()) {
                        if (tracer.debug)
                            tracer.log(tracePrefix + " ...not flushing the log (persistence quorum is met).", Tracer.Level.DEBUG);

                    } else {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " ...flushing the log (sync=false).", Tracer.Level.DEBUG);

                        outboundMessageLogger.flush(false);
                    }

                } catch (Throwable ex) {

                    StringBuilder message = new StringBuilder();
                    message.append("Failed to log an outbound message [" + ex.toString() + "].\n");
                    message.append("Stack trace:\n");
                    message.append(UtlThrowable.prepareStackTrace(ex));
                    tracer.log(message.toString(), Tracer.Level.SEVERE);

                    // No message is attached because the failure may cover the whole flush rather
                    // than a single message.
                    dispatchAndDisposeEvent(
                        AepOutboundLogExceptionEvent.create(ex, null),
                        ExceptionHandlingPolicy.TrapAndDiscard
                    );
                }

            } else if (tracer.debug)
                tracer.log(tracePrefix + " ...outbound message logging is not enabled", Tracer.Level.DEBUG);
        }

        private final void onSendCommitCompleteOrdered(CommitContext cctx) {


            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..onSendCommitCompleteOrdered", Tracer.Level.DEBUG);

            stats.numSendCommitsCompleted++;
            // This is only positive when doSendCommit stamped it, so send latency is skipped when
            // latency capture is off.
            if (cctx.sendCommitStartTs > 0) {

                long timestamp = UtlTime.now();
                stats.commitSendLatencies.add(timestamp - cctx.sendCommitStartTs);
                cctx.sendCommitCompleteTs = timestamp;
            }

            onCommitComplete(cctx);
        }
    }
}
