package com.prilavia.aep;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.concurrent.ScheduledFuture;

/**
 * AepEngine represents an instantiation of an AEP application.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    /**
     * Enumeration of high availability policies supported by an AepEngine instance.
     */
    public enum HAPolicy {
        /**
         * Event Sourcing
         */
        EventSourcing,
        /**
         * State Replication
         */
        StateReplication
    }

    /**
     * Enumeration of exception handling policies
     */
    private enum ExceptionHandlingPolicy {
        /**
         * Exceptions are trapped and discarded.
         */
        TrapAndDiscard,

        /**
         * Exceptions are trapped and failover is initiated
         */
        TrapAndFail,

        /**
         * Exceptions are passed through to be trapped by the event
         * dispatching processing of this engine.
         */
        PassThrough
    }

    /**
     * Enumeration of the cases for outbound message logging policies
     */
    public enum OutboundMessageLoggingPolicy {
        /**
         * Outbound messages are not logged.
         */
        Off,

        /**
         * Outbound messages are logged on the inbound message log
         */
        UseInbound,

        /**
         * Outbound messages are logged on a dedicated outbound message log
         */
        UseDedicated,

        /**
         * Outbound messages are logged using a user-supplied IRogMessageLogger
         */
        UserSupplied
    }

    /**
     * Enumeration of possible states for an AepEngine instance
     */
    public enum State {
        /**
         * Initialization state
         */
        Init,
        /**
         * Starting state
         */
        Starting,
        /**
         * Started state
         */
        Started,
        /**
         * Stopping state
         */
        Stopping,
        /**
         * Stopped state
         */
        Stopped
    }
    private final String tracePrefix;

    private final AepEngineDescriptor engineDescriptor;
    private final MessageViewFactory rawMessageViewFactory;
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;
    private final AepEngineStats stats;
    private final AepSysStats systats;
    private final Transaction transaction;
    private final HAPolicy haPolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private final int adaptiveCommitBatchCeiling;
    private final boolean scheduleStoreCommitCompletionEvents;
    private final int storeCommitCompletionEventPriority;
    private final Tracer evTracer;
    private final boolean captureTxnLatencyStats;
    private final boolean captureEvLatencyStats;
    private final Object engineStopCompletionNotifier;
    private final IEventMultiplexer multiplexer;
    private final long stuckAlertThreshold;

    private MessageChannel controlChannel;

    /**
     * Events left before an adaptive commit is forced; reset to adaptiveCommitBatchCeiling on
     * every commit.
     */
    private int adaptiveCommitBatchCountdown;
    private int numEnvironmentProviderProxies;

    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;

    private volatile Thread activeThread;
    private volatile IRogMessage activeMessage;
    private volatile State state;
    /**
     * Zero until setAsLastTransaction() takes effect, then the id of that transaction.
     */
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;
    /**
     * Stays -1 unless stuck alerts are enabled.
     */
    private volatile long lastEventProcessedTs = -1;

    /**
     * True while a transaction is held open across events to batch commits.
     */
    private boolean inCommitBatch = false;
    private volatile ScheduledFuture<?> healthCheck;

    /**
     * Replies only while Started. The argument checks come first, so a null channel or request
     * fails in any state. A reply packet is created when none is given, and nothing is sent when
     * prepareReply returns false.
     */
    public final void replyToClientWithError(MessageChannel channel, PktPacket request, PktPacket reply, long errorCode)
            throws Exception {
        if (channel == null) {
            throw new IllegalArgumentException("outbound channel cannot be null");
        } else if (request == null) {
            throw new IllegalArgumentException("inbound request cannot be null");
        } else if (state == State.Started) {
            if (reply == null) {
                reply = PktFactory.getInstance().createPacket(260);
            }
            if (PktSubheaderRR.prepareReply(request, reply, errorCode)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0, 1, reply),
                        null, 1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    /**
     * Must be called on the event thread while a message is being handled. On a non-primary it
     * takes effect only when lastClusterTransaction is set. Once it takes effect, onEvent commits
     * without adaptive batching and discards later messages and sends. While Starting the call is
     * ignored only if ignoreIfStarting is set; every other state throws.
     */
    public final void setAsLastTransaction(Exception cause, boolean ignoreIfStarting, boolean lastClusterTransaction) {
        if (state == State.Started) {
            if (activeThread != Thread.currentThread() || activeMessage == null) {
                throw new IllegalStateException("invoked from outside of a message handler");
            } else if (isPrimary() || lastClusterTransaction) {
                lastTransactionCause = cause;
                lastTransaction = transaction.id();
                activeMessage.setAsLastTransaction(true);
                // Under state replication the flag and the cause also go out as an internal
                // control message on the control channel.
                if (lastClusterTransaction && haPolicy == HAPolicy.StateReplication) {
                    AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
                    controlMessage.setAsInternal(true);
                    controlMessage.setAsLastTransaction(true);
                    if (cause != null) {
                        // Falls back to toString() when the exception has no message.
                        controlMessage.setLastTransactionCause(cause.getMessage() != null ? cause.getMessage() : cause.toString());
                    }
                    sendMessage(controlChannel, controlMessage);
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Set #" + lastTransaction + " as last transaction. Engine will stop after current transaction.", Tracer.Level.DEBUG);
                }
            }
        } else if (!ignoreIfStarting || state != State.Starting) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }


    public final void setAsLastTransaction(Exception cause, boolean ignoreIfStarting) {
        this.setAsLastTransaction(cause, ignoreIfStarting, false);
    }

    /**
     * Closes all engine resources in the calling thread: the event thread for a queued stop, or
     * the caller's thread when stopping from Init. The state becomes Stopped only after
     * everything, including the health check, is closed, so a thread released from
     * waitForStopToComplete() sees a fully closed engine.
     */
    private final void stopCore(Exception cause) {

        // close stats
        stats.close();
        systats.close();

        // stop messaging
        stopMessaging(cause);

        // close store
        closeStore(cause);

        // close environment provider proxies
        for (int i = 0; i < numEnvironmentProviderProxies; i++) {
            environmentProviderProxies[i].close();
        }

        // close logging
        if (inboundMessageLogger != null) {
            inboundMessageLogger.close();
        }

        // With UseInbound, outbound messages are written to the inbound log, so only the inbound
        // logger is closed.
        if (outboundMessageLogger != null && outboundMessageLoggingPolicy != OutboundMessageLoggingPolicy.UseInbound) {
            outboundMessageLogger.close();
        }

        // final shutdown of dispatcher and transaction
        multiplexer.close();
        transaction.close();

        // cancel health check
        if (healthCheck != null) {
            // cancel(true) also interrupts the check if it is running at this moment.
            healthCheck.cancel(true);
        }

        // we're stopped
        state = State.Stopped;
    }

    private final void waitForStopToComplete() {
        synchronized (engineStopCompletionNotifier) {
            while (this.state != State.Stopped) {
                try {
                    // Interrupts do not end the wait. The loop exits only once the state is
                    // Stopped, which also covers wakeups that arrive before the stop is finished.
                    engineStopCompletionNotifier.wait();
                } catch (InterruptedException ie) {

                }
            }
        }
    }

    public final void stop(Exception cause) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Stopping engine '" + engineDescriptor.getName() + "' (cause=" + (cause == null ? "null" : cause.toString()) + ")...",
                    Tracer.Level.DEBUG);
        }
        switch (state) {
        case Init: {
            // From Init nothing is queued: the engine is closed here in the caller's thread, and
            // the cause is not passed on.
            stopCore(null);
            break;
        }

        case Starting:
        case Started: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduling stop...", Tracer.Level.DEBUG);
            }
            // The stop itself is carried out on the event thread through a stop event.
            state = State.Stopping;
            // Events taken from the queue after the state switch are discarded by onEvent,
            // including ones queued before this stop event; only the stop event itself is
            // processed.
            multiplexer.multiplexEvent(AepEngineStopEvent.create(cause), 0);

            // Re-entering stop() now lands in the Stopping case. A caller on another thread then
            // blocks until the stop event has run, while a call from inside an event handler
            // returns at once and the stop runs after the current event. The state has to change
            // before this call, or it would recurse into this case without end.
            stop(cause);
            break;
        }

        case Stopping: {
            // Only wait when not called from the thread that is processing events.
            if (Thread.currentThread() != activeThread) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Waiting for stop to complete...", Tracer.Level.DEBUG);
                }
                waitForStopToComplete();
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...stop is complete...", Tracer.Level.DEBUG);
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...not waiting for stop to complete...", Tracer.Level.DEBUG);
                }
            }
            break;
        }

        case Stopped: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...already stopped", Tracer.Level.DEBUG);
            }
            break;
        }

        default:
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void stop() {
        this.stop(null);
    }

    @Override
    public final String getName() {
        return engineDescriptor.getName();
    }

    /*
     * This is the dispatching point for all AepEngine events
     */
    @Override
    public final void onEvent(Event event) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an event (event=" + event + ")", Tracer.Level.DEBUG);
        }
        // The receipt time is read only when some latency capture is on, and is 0 otherwise.
        long eventReceiptTs = captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats || captureEvLatencyStats ? UtlTime.now()
                : 0;
        stats.numEventsRcvd += 1;
        // Marks the event thread for the length of this call; stop() and setAsLastTransaction()
        // compare against it.
        activeThread = Thread.currentThread();
        short eventType = event.getType();
        // A trailing X marks an event that is about to be discarded because the engine is
        // stopping; only the stop event is processed then.
        if (evTracer.debug) {
            if (event instanceof MessageEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((MessageEvent) event).getMessageView().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectReceivedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectReceivedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectAddedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectAddedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectUpdatedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectUpdatedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectRemovedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectRemovedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof MessageStabilityEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((MessageStabilityEvent) event).getMessageView().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            } else {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + ">] "
                        + (state == State.Stopping && eventType != 513 ? "X" : ""), Tracer.Level.DEBUG);
            }
        }
        try {
            if (state != State.Stopping) {
                boolean commitTxn = true;
                boolean adaptiveCommitTxn = false;
                // Messaging start, messages, message batches and sends run in a transaction as long as
                // no last transaction has been set; all other events are handled outside of one.
                if (eventType != 509 && eventType != 105 && eventType != 106 && eventType != 508
                        || lastTransaction != 0) {
                    // Because && binds tighter than ||, every event comes here once a last
                    // transaction has been set. Later messages, batches and sends are then only
                    // discarded by the cases below, and a messaging-start event falls to the
                    // default dispatch. Store object handlers may set commitTxn back to true.
                    commitTxn = false;
                    switch (eventType) {

                    case 104: {
                        onMessageStability((MessageStabilityEvent) event);
                        break;
                    }

                    // messages arriving after the last transaction are disposed of
                    case 105:
                    case 106: {
                        event.acquire();
                        break;
                    }

                    case 107: {
                        onMessageStabilityBatch((MessageStabilityBatchEvent) event);
                        break;
                    }

                    case 301: {
                        onStoreBindingFailed((IStoreBindingFailedEvent) event);
                        break;
                    }

                    case 302: {
                        onRoleChange((IStoreBindingRoleChangedEvent) event);
                        break;
                    }

                    case 303: {
                        onStoreCommitComplete((IStoreCommitCompletionEvent) event);
                        break;
                    }

                    case 305: {
                        onStoreMemberInitComplete((IStoreMemberInitCompleteEvent) event);
                        break;
                    }

                    // store object events
                    case 307:
                    case 308:
                    case 309:
                    case 310: {
                        // Store object events start the transaction at handling time rather than
                        // at receipt.
                        if (captureTxnLatencyStats && transaction.startTs == 0) {
                            transaction.startTs = UtlTime.now();
                        } // start of transaction
                        switch (eventType) {
                        case 307: {
                            commitTxn = onObjectAddition((IStoreObjectAddedEvent) event);
                            break;
                        }
                        case 308: {
                            commitTxn = onObjectRemoval((IStoreObjectRemovedEvent) event);
                            break;
                        }
                        case 309: {
                            commitTxn = onObjectReceipt((IStoreObjectReceivedEvent) event);
                            break;
                        }
                        case 310: {
                            commitTxn = onObjectUpdate((IStoreObjectUpdatedEvent) event);
                            break;
                        }
                        default:
                            break;
                        }
                        break;
                    }

                    case 504: {
                        onChannelUp((AepChannelUpEvent) event);
                        break;
                    }

                    case 505: {
                        onChannelDown((AepChannelDownEvent) event);
                        break;
                    }

                    case 506: {
                        onSendCommitComplete((AepSendCommitCompletionEvent) event);
                        break;
                    }

                    // sends arriving after the last transaction are disposed of
                    case 508: {
                        event.acquire();
                        break;
                    }

                    case 511: {
                        onBusBindingUp((AepBusBindingUpEvent) event);
                        break;
                    }

                    case 512: {
                        onBusBindingDown((AepBusBindingDownEvent) event);
                        break;
                    }

                    case 516: {
                        onResumeTransaction((AepResumeTransactionEvent) event);
                        break;
                    }

                    case 534: {
                        onBusBindingOpening((AepBusBindingOpeningEvent) event);
                        break;
                    }

                    case 535: {
                        onBusBindingOpened((AepBusBindingOpenedEvent) event);
                        break;
                    }

                    case 536: {
                        onBusBindingOpenFailed((AepBusBindingOpenFailedEvent) event);
                        break;
                    }

                    default:
                        dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
                        break;
                    }
                } else {
                    // Only the first event of a transaction sets its start, so a batched
                    // transaction is timed from the receipt of its first event.
                    if (captureTxnLatencyStats && transaction.startTs == 0) {
                        transaction.startTs = eventReceiptTs;
                    }
                    // Recording starts only with the first message of a transaction, not for each
                    // message folded into an open commit batch.
                    if ((eventType == 105 || eventType == 106) && !inCommitBatch) {
                        for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                            try {
                                environmentProviderProxies[i].startRecording();
                            } catch (Throwable e) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("Application ('" + engineDescriptor.getName() + "') environment provider faulted with error [" + e.toString()
                                        + "] on transaction start.\n");
                                sb.append("Stack trace:\n");
                                sb.append(UtlThrowable.prepareStackTrace(e));
                                sb.append("Stopping engine...\n");
                                tracer.log(sb.toString(), Tracer.Level.SEVERE);
                                // This runs on the event thread, so stop() only queues the stop
                                // event and returns. The remaining proxies and the message handler
                                // below still run for this event.
                                stop(e instanceof Exception ? (Exception) e : new Exception(e));
                            }
                        }
                    }
                    switch (eventType) {
                    case 105:
                    case 106: {
                        adaptiveCommitTxn = true;
                        switch (eventType) {
                        case 105: {
                            onMessage((MessageEvent) event, eventReceiptTs);
                            break;
                        }
                        case 106: {
                            onMessageBatch((MessageBatchEvent) event, eventReceiptTs);
                            break;
                        }
                        default:
                            break;
                        }
                        break;
                    }
                    case 508: {
                        adaptiveCommitTxn = true;
                        onSend((AepSendEvent) event);
                        break;
                    }
                    case 509: {
                        onMessagingStarted((AepMessagingStartedEvent) event);
                        break;
                    }
                    default:
                        break;
                    }
                }

                // Decide whether to commit now or keep batching transactions
                boolean doCommit = commitTxn && (!adaptiveCommitTxn || lastTransaction > 0 || !isPrimary());
                if (!doCommit) {
                    // An event handled outside a transaction flushes a batch that is still open.
                    doCommit = !commitTxn && inCommitBatch;
                }
                if (!doCommit) {
                    // The countdown is decremented only while it is positive. With a ceiling of 3
                    // it is reset to 3 after each commit, and adaptive events take it to 2, 1 and
                    // then 0, so every third one commits unless an end-of-batch event comes first.
                    // A countdown at or below zero commits every transaction.
                    doCommit = commitTxn && (adaptiveCommitBatchCountdown <= 0
                            || --adaptiveCommitBatchCountdown == 0 || event.isEndOfBatch());
                }
                if (!doCommit && commitTxn) {
                    // Leave the transaction open so the next adaptive event joins it; environment
                    // providers are not restarted for that event.
                    inCommitBatch = true;
                }
                final long ts = transaction.startTs;
                final int eventCount = transaction.events != null ? transaction.events.count() : 0;
                if (captureTxnLatencyStats) {
                    // The time this event spent in dispatch is counted once per event in the
                    // transaction: 50 spent here with 4 events adds 200.
                    transaction.cumulativeEventLatencyBeforeStart += (UtlTime.now() - eventReceiptTs) * eventCount;
                }
                if (doCommit) {
                    inCommitBatch = false;
                    adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
                    try {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Committing current transaction (#" + transaction.id() + ")...", Tracer.Level.DEBUG);
                        }
                        transaction.commit();
                        if (captureTxnLatencyStats && eventCount > 0) {
                            // Average time per event since the transaction started: a transaction
                            // started at 1000 and committed at 1600 with 3 events records 200.
                            stats.txnLeg1ProcTimes.add((UtlTime.now() - ts) / eventCount);
                        }
                    } catch (Throwable e) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("AEP transaction commit faulted with error [" + e.toString() + "] with the following stack trace:\n");
                        sb.append(UtlThrowable.prepareStackTrace(e));
                        sb.append("Stopping engine...\n");
                        tracer.log(sb.toString(), Tracer.Level.SEVERE);
                        // On the event thread this only queues the stop; the transaction is not
                        // retried.
                        stop(e instanceof Exception ? (Exception) e : new Exception(e));
                    }
                }
            } else {
                switch (eventType) {

                // Process the engine stop
                case 513: {
                    final Exception cause = ((AepEngineStopEvent) event).getCause();

                    stopCore(cause);
                    // Listeners get the stopped event only after stopCore() has closed everything.
                    dispatchAndDisposeEvent(AepEngineStoppedEvent.create(cause), ExceptionHandlingPolicy.TrapAndDiscard);

                    synchronized (engineStopCompletionNotifier) {
                        // Wakes callers blocked in waitForStopToComplete(). stopCore() has already
                        // set Stopped, which their loop rechecks.
                        engineStopCompletionNotifier.notifyAll();
                    }

                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Engine stopped successfully.", Tracer.Level.DEBUG);
                    }

                    break;
                }

                // we dispose of any event while engine is stopping
                default: {
                    event.acquire();
                    break;
                }
                }
            }
        } catch (Throwable e) {
            // Rethrow if we're not in started state
            if (state != State.Started) {
                // A fault during Starting or Stopping goes back to the dispatcher's caller. A stop
                // requested earlier in this same event has already moved the state to Stopping, so
                // a later fault in that event is rethrown rather than starting a second stop.
                if (e instanceof Error) {
                    throw (Error) e;
                } else if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new RuntimeException(e);
                }
            }

            // Trap unhandled throwable and trigger stop
            final StringBuilder sb = new StringBuilder();
            sb.append("Received unhandled faulted [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Stopping engine...\n");
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
            // Non-Exception throwables are wrapped so that stop() always gets an Exception cause.
            stop(e instanceof Exception ? (Exception) e : new Exception(e));
        } finally {
            // Between events this is null, so setAsLastTransaction() rejects every caller, and
            // during Stopping every stop() caller waits.
            activeThread = null;
            // Counted even when the event faulted or was discarded.
            stats.numEventsProcessed += 1;

            // Track the last event processed timestamp for stuck alerts
            if (stuckAlertThreshold > 0) {
                lastEventProcessedTs = System.currentTimeMillis();
            }

            if (captureEvLatencyStats) {
                // Indexed directly by event type; a type with no allocated manager is logged, not
                // recorded.
                final Stats.LatencyManager eventLatencyManager = stats.eventLatencies[eventType];
                if (eventLatencyManager != null) {
                    eventLatencyManager.add(UtlTime.now() - eventReceiptTs);
                } else {
                    tracer.log(tracePrefix + " *** Latency manager for event '" + eventType + "' is not allocated. Not recording latency ***.",
                            Tracer.Level.WARNING);
                }
            }
        }
    }

    /*
     * This is the dispatching point for all AepEngine store events
     */
    @Override
    public final void onEvent(IStoreEvent event) {
        // Read once so every decision below uses the same state. Store events that arrive in Init,
        // Stopping or Stopped are dropped.
        final State currentState = state;
        if (currentState == State.Starting) {
            // While Starting, store events are handled synchronously on the calling thread rather
            // than queued.
            onEvent((Event) event);
        } else if (currentState == State.Started) {
            boolean inline = false;
            boolean delay = false;
            switch (event.getType()) {
            case 301:
            case 304:
            case 305:
            case 306:
                inline = true;
                break;
            case 303:
                inline = true;
                delay = scheduleStoreCommitCompletionEvents;
                // The priority is set on every commit completion event, even when scheduling is
                // off.
                event.setDelay(storeCommitCompletionEventPriority);
                break;
            default:
                break;
            }

            // Only commit completion events with scheduling enabled are scheduled; every other
            // store event goes straight into the multiplexer.
            if (delay) {
                multiplexer.scheduleEvent((Event) event);
            } else {
                multiplexer.multiplexEvent((Event) event, inline ? 1 : 0);
            }
        }
    }
}
