package com.prilavia.aep;
import static com.prilavia.trace.Tracer.Level.DEBUG;

import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.List;
import java.util.Map;

/**
 * Engine
 */
@SuppressWarnings({ "unchecked", "restriction" })
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    // Read once when the class loads and off by default; when false the drain loop does no
    // out-of-order bookkeeping.
    private static final boolean ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS = UtlProps.getValue(XRuntime.getProps(),
            "nv.aep.enablesendcommitcompletesequencealerts", false);

    private enum ExceptionHandlingPolicy {
        /**
         * Trap the exception and discard it
         */
        TrapAndDiscard,
        /**
         * Trap and cause the engine to fail
         */
        TrapAndFail,
        /**
         * Do not trap
         */
        PassThrough;
    }

    private final String tracePrefix;
    private final AepEnvironmentProviderProxy environmentProviderProxies[];
    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> busManagers;
    private final AepEngineStats stats;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final boolean dispatchTransactionStageEvents;
    private final boolean enableTransactionCommitSuspension;
    private final Tracer txnTracer;
    private final boolean captureTxnLatencyStats;
    private final IEventMultiplexer multiplexer;
    private final IStoreBinding store;
    private final IRogGraphCollection flows;
    private int numEnvironmentProviderProxies;
    // Volatile so a write made on one thread is seen by readers on other threads.
    private volatile IStoreBinding.Role role;
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;
    // Minus one means no commit has completed yet; otherwise it holds wall-clock milliseconds.
    private volatile long lastCommitCompleteTs = -1;
    private final boolean replicateByMessaging;

    // Ids start at 1 and the stable id at 0, so a stable id of 0 means no transaction has
    // completed yet.
    final class Transaction {
        private long id = 1;
        private long stableId = 0;
        private final UtlList flows = UtlList.create();
        private final UtlPool<EventList> eventListPool;
        private EventList events;
        private final UtlPool<BusManagerList> busManagerListPool;
        private BusManagerList busManagers;
        private final UtlPool<CommitContext> commitContextPool;
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;
        private final UtlPlist<CommitContext> storeCommitCompletionQueue;
        private boolean hasInboundMsgs;
        private boolean hasOutboundMsgs;
        private int inboundSno;
        private int outboundSno;
        private int numGuaranteedMsgsEnqueued;
        private int numBestEffortMsgsEnqueued;
        private long startTs;
        private int cumulativeEventLatencyBeforeStart;

        private final void onSendCommitComplete(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onSendCommitComplete", DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " All send commits are complete (txn #" + context.id() + ").", DEBUG);
            }

            final EventList events = context.getEventList();
            final long meanInTs = (events != null ? events.meanInTs : 0L);
            final long meanOutTs = context.meanOutTs;
            if (meanInTs > 0L && meanOutTs > 0L) {
                if (tracer.debug) {
                    // The log divides by 1000 and labels the result microseconds, so the
                    // timestamps are nanoseconds: 2,500,000 minus 1,000,000 logs 1500 us. A zero
                    // timestamp means it was never stamped, and no sample is taken.
                    tracer.log(tracePrefix + " ...in-out latency = " + (meanOutTs - meanInTs) / 1000 + " us.", DEBUG);
                }
                stats.inOutLatencies.add(meanOutTs - meanInTs);
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-out latency not calculated.", DEBUG);
                }
            }

            outboundMessagingContext.setStableSno(context.lastOutboundSno);

            try {
                context.sendCommitComplete = true;

                final long thisTxnId = context.id;
                final boolean thisHasOutboundMsgs = context.hasOutboundMsgs;
                final boolean thisHasGuarOutboundMsgs = context.hasGuarOutboundMsgs;

                boolean terminatedAheadOfIncompleteOutOfOrder = false;
                boolean thisReleased = false;
                boolean releasedAfterThis = false;
                boolean releasedAfterThisOutOfOrder = false;
                long firstReleasedTxnId = -1;
                long lastReleasedTxnId = -1;
                long firstIncompleteTxnId = -1;

                final BusManagerList busManagerList = context.getBusManagerList();
                if (busManagerList != null) {
                    // Held across the drain loop, which reads this list through canCompleteAfter;
                    // released again below once the loop is done.
                    busManagerList.acquire();
                }

                UtlPlist.Element<CommitContext> element = null;
                // Drain from the head only while the head has completed, so completions are
                // released in commit order even when they arrive out of order; a later transaction
                // that finished early waits here until everything ahead of it completes.
                while ((element = sendCommitCompletionQueue.first()) != null) {
                    CommitContext queueContext = element.getObject();
                    if (queueContext.sendCommitComplete) {
                        if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
                            firstReleasedTxnId = firstReleasedTxnId == -1 ? queueContext.id : firstReleasedTxnId;
                            lastReleasedTxnId = queueContext.id;
                            releasedAfterThis |= thisReleased;
                            thisReleased |= (queueContext == context);
                            if (releasedAfterThis && !releasedAfterThisOutOfOrder) {
                                // Counted as out of order only when both transactions sent
                                // outbound messages, agree on whether any were guaranteed, and
                                // this transaction's bus managers cannot complete after the
                                // other's.
                                releasedAfterThisOutOfOrder = thisHasOutboundMsgs && queueContext.hasOutboundMsgs
                                        && thisHasGuarOutboundMsgs == queueContext.hasGuarOutboundMsgs
                                        && !busManagerList.canCompleteAfter(queueContext.busManagers);
                            }
                        }
                        sendCommitCompletionQueue.remove(element);
                        onSendCommitCompleteOrdered(queueContext);
                    } else {
                        if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
                            firstIncompleteTxnId = queueContext.id;
                            terminatedAheadOfIncompleteOutOfOrder = !queueContext.canSendCommmitCompleteAfter(context);
                        }
                        break;
                    }
                }

                if (busManagerList != null) {
                    busManagerList.dispose();
                }

                // Alert when this transaction had outbound messages and either it stayed queued
                // behind an incomplete transaction that may not complete after it, or a later
                // transaction was released after it although its bus managers could not complete
                // after this one's.
                if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS && thisHasOutboundMsgs
                        && (!thisReleased && terminatedAheadOfIncompleteOutOfOrder || releasedAfterThis && releasedAfterThisOutOfOrder)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("\n").append(getDescriptor().getName()).append(": Received an out-of-order send commit completion").append(
                            "\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(new Exception()));
                    sb.append("Transaction ids {").append("\n");
                    sb.append("...completed=").append(thisTxnId).append("\n");
                    sb.append("...first released=").append(firstReleasedTxnId).append("\n");
                    sb.append("...last released=").append(lastReleasedTxnId).append("\n");
                    sb.append("...first incomplete=").append(firstIncompleteTxnId).append("\n");
                    sb.append("Logging exception and continuing...\n");
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    try {
                        multiplexer.multiplexEvent(
                                AepOutOfOrderSendCommitCompletionAlertEvent.create(thisTxnId, firstReleasedTxnId, lastReleasedTxnId,
                                        firstIncompleteTxnId), 0);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            } finally {
                // Runs even if releasing a transaction throws, so the reported queue size always
                // matches the queue.
                stats.sendCommitCompletionQueueSize = sendCommitCompletionQueue.count();
            }
        }

        private final void onStoreCommitCompleteOrdered(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onStoreCommitCompleteOrdered", DEBUG);
            }
            ++stats.numStoreCommitsCompleted;
            // A zero start timestamp means the store commit start was not stamped, so no latency
            // sample is recorded.
            if (context.storeCommitStartTs > 0) {
                long ts = UtlTime.now();
                stats.commitStoreLatencies.add(ts - context.storeCommitStartTs);
                context.storeCommitCompleteTs = ts;
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Store commit is complete (txn #" + context.id() + ").", DEBUG);
            }
            doSendCommit(context);
        }

        private final void onStoreCommitComplete(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onStoreCommitComplete", DEBUG);
            }
            try {
                context.storeCommitComplete = true;
                UtlPlist.Element<CommitContext> element = null;
                // Same head-drain rule as the send queue: store completions are handled strictly
                // in queue order, and each released one goes on to its send commit.
                while ((element = storeCommitCompletionQueue.first()) != null) {
                    CommitContext stableContext = element.getObject();
                    if (stableContext.storeCommitComplete) {
                        storeCommitCompletionQueue.remove(element);
                        onStoreCommitCompleteOrdered(stableContext);
                    } else {
                        break;
                    }
                }
            } finally {
                stats.storeCommitCompletionQueueSize = storeCommitCompletionQueue.count();
            }
        }

        private final void onCommitComplete(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..CommitComplete", DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Transaction #" + context.id() + " is complete.", DEBUG);
            }

            final EventList events = context.getEventList();
            final long meanInTs = (events != null ? events.meanInTs : 0L);
            if (meanInTs > 0L) {
                final long currTs = UtlTime.now();
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-ack latency = " + (currTs - meanInTs) / 1000 + " us.", DEBUG);
                }
                stats.inAckLatencies.add(currTs - meanInTs);
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-ack latency not calculated.", DEBUG);
                }
            }

            try {
                // The finally clears and disposes the event list even if acknowledging an event
                // throws.
                if (events != null) {
                    final Event[] array = events.array();
                    final int count = events.count();
                    if (array != null) {
                        for (int i = 0; i < count; i++) {
                            ackEvent(array[i]);
                        }
                    }
                }
            } finally {
                if (events != null) {
                    events.clear();
                    events.dispose();
                }
            }
            context.clearEventList();
            BusManagerList busManagers = context.getBusManagerList();
            if (busManagers != null) {
                busManagers.dispose();
                context.clearBusManagerList();
            }
            final IRogMessage environmentChanges[] = context.getEnvironmentChangeMessages();
            // Slots are nulled after disposal so a reused context starts with no environment
            // change messages.
            for (int i = 0; i < environmentChanges.length; i++) {
                if (environmentChanges[i] != null) {
                    environmentChanges[i].dispose();
                    environmentChanges[i] = null;
                }
            }
            doOutboundMessageLogging(context.id);

            ++stats.numCommitsCompleted;

            lastCommitCompleteTs = System.currentTimeMillis();
            if (captureTxnLatencyStats) {
                long currentTs = UtlTime.now();
                if (context.sendCommitCompleteTs > 0 || context.storeCommitCompleteTs > 0) {
                    stats.commitEpilogueLatencies.add(currentTs - context.sendCommitCompleteTs);
                }
                stats.commitFullLatencies.add(currentTs - context.commitStartTs);
            }
            // Stopping happens only after this transaction's events are acknowledged and its
            // outbound messages logged.
            if (lastTransaction == context.id()) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Transaction #" + lastTransaction + " is last transaction. Stopping engine.", DEBUG);
                }
                stop(lastTransactionCause);
            }
            // Recorded before the context is disposed, because the id is read from it.
            stableId(context.id());
            context.dispose();
        }

        final void id(long id) {
            this.id = id;
        }

        final long id() {
            return this.id;
        }

        final void stableId(long id) {
            this.stableId = id;
        }

        final long stableId() {
            return this.stableId;
        }

        final void addFlow(final AepFlow flow) {
            if (!flow.isLinked()) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Adding flow '" + flow.getFlowId() + "' to current transaction...", DEBUG);
                }
                flows.append(flow);
            } else {
                // An already linked flow must be on this transaction's list; adding it again is a
                // no-op, while a flow linked into any other list is an internal error.
                if (flow.head != flows) {
                    throw new InternalError("flow is in a list but not transaction's flow list!");
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Flow '" + flow.getFlowId() + "' is already in current transaction...", DEBUG);
                }
            }
        }

        final void addEvent(final Event event) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Adding event to current transaction...", DEBUG);
            }
            // Lists come lazily from their pools because commit hands them to the commit context
            // and leaves these fields null.
            if (events == null) {
                events = eventListPool.get(null);
            }
            events.append(event);
        }

        final void addBusManager(final AepBusManager bm) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Adding bus manager '" + bm.getBusBinding().getName()
                        + "' to current transaction...", DEBUG);
            }
            if (busManagers == null) {
                busManagers = busManagerListPool.get(null);
            }
            busManagers.add(bm);
        }

        final void launchCommit(final CommitContext context, final boolean appResumed) {
            boolean suspend = false;
            // A resumed commit skips the stage event, so suspend stays false and it cannot be
            // suspended a second time.
            if (dispatchTransactionStageEvents && !appResumed) {
                final AepTransactionStageEvent transactionStageEvent = AepTransactionStageEvent.create(context);
                try {
                    dispatchEvent(transactionStageEvent, ExceptionHandlingPolicy.TrapAndDiscard);
                    suspend = enableTransactionCommitSuspension && transactionStageEvent.getSuspend();
                } finally {
                    transactionStageEvent.dispose();
                }
            }

            if (!suspend) {
                // Without a store, or when replicating by messaging, there is no store commit to
                // wait for, so the send commit follows inbound logging and persisting directly.
                if (store == null || replicateByMessaging) {

                    doSendCommit(doInboundMessagePersist(doInboundMessageLogging(context)));

                } else {
                    // The calls nest, so the innermost runs first and each returns the context for
                    // the next step. EventSourcing: send complete, replicate environment changes,
                    // replicate inbound messages, store commit. StateReplication: log inbound
                    // messages first, then the same steps but replicating outbound messages
                    // instead of inbound.
                    switch (haPolicy) {
                        case EventSourcing:
                            doStoreCommit(
                                    doInboundMessageReplicate(
                                            doEnvironmentChangeMessageReplicate(
                                                    doSendComplete(
                                                            context))));
                            break;
                        case StateReplication:
                            doStoreCommit(
                                    doOutboundMessageReplicate(
                                            doEnvironmentChangeMessageReplicate(
                                                    doSendComplete(
                                                            doInboundMessageLogging(context)))));
                            break;
                        default:
                            throw new InternalError("unknown HA policy '" + haPolicy + "'");
                    }

                }
            } else {
                if (txnTracer.debug) {
                    txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..suspend", DEBUG);
                }
                // A suspended commit only completes its sends; the rest of the pipeline is not run
                // here.
                doSendComplete(context);
            }
        }

        final void commit() throws Exception {
            final long commitStartTs = captureTxnLatencyStats ? UtlTime.now() : 0;

            if (startTs > 0 && events != null && events.count() > 0) {
                // Integer average of the latency the events spent before the transaction started,
                // e.g. 900 over 4 events gives 225.
                stats.commitStartLatencies.add(cumulativeEventLatencyBeforeStart / events.count());
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Committing event instruction pointers...", DEBUG);
            }
            if (flows.count() > 0) {
                AepFlow flow = null;
                // Each pass unlinks the head flow, so taking first() again moves through the list
                // until it is empty.
                while ((flow = (AepFlow) flows.first()) != null) {

                    if (tracer.debug) {
                        tracer.log(tracePrefix + " ...flow=" + flow.getFlowId() + "...", DEBUG);
                    }
                    flow.unlink();
                    flow.rollfwd();
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...no flows in transaction.", DEBUG);
                }
            }

            // update stats
            stats.numMsgsSentBestEffort += numBestEffortMsgsEnqueued;
            stats.numMsgsSentGuaranteed += numGuaranteedMsgsEnqueued;
            ++stats.numTransactions;
            ++stats.numCommitsStarted;

            // create commit context and reset transaction state
            final CommitContext commitContext = commitContextPool.get(null);
            commitContext.setId(id);
            commitContext.setStableId(stableId);
            commitContext.setEventList(events);
            commitContext.setBusManagerList(busManagers);
            commitContext.hasOutboundMsgs = hasOutboundMsgs;
            commitContext.hasGuarOutboundMsgs = numGuaranteedMsgsEnqueued > 0;
            commitContext.hasInboundMsgs = hasInboundMsgs;
            numBestEffortMsgsEnqueued = 0;
            numGuaranteedMsgsEnqueued = 0;
            events = null;
            busManagers = null;
            hasInboundMsgs = false;
            hasOutboundMsgs = false;
            inboundSno = 0;
            outboundSno = 0;
            // Snapshot of the outbound sequence number at commit; it becomes the stable sequence
            // number once sends complete.
            commitContext.lastOutboundSno = outboundMessagingContext.sno();
            commitContext.commitStartTs = commitStartTs;
            startTs = 0;
            cumulativeEventLatencyBeforeStart = 0;

            if (txnTracer.debug) {
                txnTracer.log("Txn #" + id + "(" + stableId + ")..Commit", DEBUG);
            }

            // advance the transaction id
            ++id;

            // A primary ends environment recording and commits asynchronously; a backup completes
            // synchronously in this same call.
            if (role == IStoreBinding.Role.Primary) {
                // attach all environment changes to commit context
                for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                    if (environmentProviderProxies[i].inRecord()) {
                        commitContext.environmentChangeMessages[i] = environmentProviderProxies[i].endRecording();
                    }
                }

                // begin async commit path
                launchCommit(commitContext, false);
            } else {
                // a transaction on a backup must not carry bus managers
                if (checked) {
                    if (commitContext.getBusManagerList() != null && commitContext.getBusManagerList().count() > 0) {
                        throw new InternalError("transaction contains bus managers when operating in backup mode!");
                    }
                }

                // end playback on all environment providers
                for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                    if (environmentProviderProxies[i].inPlayback()) {
                        environmentProviderProxies[i].endPlayback();
                    }
                }

                // prune the outbound queue up to the stable transaction id
                final int pruned = outboundMessagingContext.pruneOutboundQueue(stableId());
                if (tracer.debug) {
                    tracer.log("Pruned " + pruned + " message from outbound queue from txid " + stableId(),
                            DEBUG);
                }

                // begin synchronous commit path
                onCommitComplete(commitContext);
            }
        }

        final void rollback() {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Rolling back event instruction pointers...", DEBUG);
            }
            AepFlow flow = null;
            while ((flow = (AepFlow) flows.first()) != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...flow=" + flow.getFlowId() + "...", DEBUG);
                }
                flow.unlink();
                flow.rollback();
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Rolling back outbound messages...", DEBUG);
            }
            if (busManagers != null && busManagers.count() > 0) {
                final AepBusManager array[] = busManagers.array();
                for (int i = 0; i < array.length; i++) {
                    if (array[i] != null) {
                        array[i].rollback();
                    }
                }
            }
            events.clear();
            if (store != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Rolling back store changes...", DEBUG);
                }
                store.rollback();
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " No store changes to roll back (engine is not attached to a store).", DEBUG);
                }
            }
            hasInboundMsgs = false;
            hasOutboundMsgs = false;
            // A rolled back transaction still counts as a transaction as well as a rollback.
            stats.numTransactions += 1;
            ++stats.numRollbacks;
            numBestEffortMsgsEnqueued = 0;
            numGuaranteedMsgsEnqueued = 0;
        }

        final boolean onSendCommitComplete(AepSendCommitCompletionEvent event) {
            final CommitContext context = (CommitContext) event.getAttachment();
            // Returns true only once every bus manager in the context has reported its send
            // commit.
            if (context.onSendCommitComplete(event)) {
                onSendCommitComplete(context);
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " All send commits are not yet complete (remaining="
                            + context.getBusManagerList().count() + ").", DEBUG);
                }
                return false;
            }
        }

        final boolean onStoreCommitComplete(IStoreCommitCompletionEvent event) {
            Object attachment = event.getAttachment();
            // Completions whose attachment is not a commit context are not handled here and return
            // false.
            if (attachment instanceof CommitContext) {
                onStoreCommitComplete((CommitContext) attachment);
                return true;
            } else {
                return false;
            }
        }
    }

}
