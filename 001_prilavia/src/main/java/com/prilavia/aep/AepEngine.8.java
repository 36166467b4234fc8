package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives store events and engine events, and turns them into transaction bookkeeping,
 * replication handling, message sends and dispatches to the application.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    // Event exception handling policies
    private enum ExceptionHandlingPolicy {
        /**
         * Every dispatch shown in this class uses TrapAndDiscard.
         */
        TrapAndDiscard,
        TrapAndFail,
        PassThrough;
    }

    /**
     * AEP Engine Run States
     */
    public static enum State {
        /**
         * Initial state.
         */
        Init,

        /**
         * Starting. Engine is starting and replaying state (when applicable).
         */
        Starting,

        /**
         * Started. Engine is processing events.
         */
        Started,

        /**
         * Stopping. Engine is in the process of stopping.
         */
        Stopping,

        /**
         * Stopped. Engine is in the stopped state.
         */
        Stopped
    }

    /**
     * AEP Engine high availability policies.
     **/
    public static enum HAPolicy {
        /**
         * Inbound messages received through the store are dispatched again to rebuild state.
         */
        EventSourcing,

        /**
         * Messages received through the store are kept in the outbound message queue.
         */
        StateReplication;
    }

    /**
     * AEP Engine Message Bus Binding Failure Policies
     *
     */
    public static enum MessageBusBindingFailPolicy {
        /**
         * The engine keeps running when a message bus binding fails.
         */
        Reconnect,

        /**
         * The engine stops when any message bus binding fails.
         */
        FailIfAnyBindingFails;
    }

    /**
     * Identifiers for expectations at startup.
     */
    public static enum StartupExpectation {
        /**
         * AEP Engine should come up only if Store is in the specified Role.
         */
        Role,

        /**
         * Expectation on whether the log of the Store is empty.
         */
        LogEmptiness;
    }

    // Self.
    private final String tracePrefix;

    // Bindings and Proxies
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;

    // Statistics and transaction state
    private final AepEngineStats stats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;

    // Configuration fields.
    private final HAPolicy haPolicy;
    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;
    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final boolean captureTxnLatencyStats;
    private final boolean midstreamInitializationValidation;
    private final int senderId;
    private final IEventMultiplexer multiplexer;

    private final IStoreBinding store;
    private final IRogGraphCollection flows;

    /**
     * Channel on the control bus.
     */
    private MessageChannel controlChannel;

    // Active state. the fields below are volatile for caller visibility.
    private volatile State state;
    private volatile IStoreBinding.Role role;
    /**
     * Set only from a replicated cluster control message flagged as the last transaction, received
     * outside Starting.
     */
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;

    // Name used for the control bus
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();

    /**
     * Assigns the next sequence number to a message and sends it.
     *
     * @param event
     */
    private final void onSend(final AepSendEvent event) {
        try {
            if (this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Processing send event " + event + "...", Level.DEBUG);
            }

            // Set messaging fields.
            final IRogMessage message = event.getMessage();
            // The sequence number is assigned before sending, so sendMessageCore and its trace
            // already see it.
            message.setMessageSequenceNumber(this.outboundMessagingContext.nextSno());

            // Send.
            sendMessageCore(event.getMessageChannel(), message);
        } finally {
            // Disposed even if assigning the sequence number or sending throws.
            event.dispose();
        }
    }

    private final void onSendCommitComplete(AepSendCommitCompletionEvent event) {
        // The commit context is only read from the attachment when latency stats are on. With
        // stats off, these locals stay zero or null and are never dereferenced.
        final long ts = this.captureTxnLatencyStats ? UtlTime.now() : 0;
        final Transaction.CommitContext commitContext = this.captureTxnLatencyStats ? (Transaction.CommitContext) event.getAttachment() : null;
        final Transaction.EventList events = this.captureTxnLatencyStats ? commitContext.getEventList() : null;
        int eventCount = this.captureTxnLatencyStats & events != null ? events.count() : 0;
        int sendCommitCompletionProcTime = this.captureTxnLatencyStats ? commitContext.sendCommitCompletionProcTime : 0;

        boolean sendCommitComplete = false;
        try {
            if (this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " A send commit is complete (owners=" + event.owners() + ").", Level.DEBUG);
            }

            // Perform the rest of the completion logic.
            sendCommitComplete = this.transaction.onSendCommitComplete(event);
        } finally {
            event.dispose();
            // Leg 3 time can build up over several send-commit completions. It is carried in the
            // commit context until the transaction reports the send commit complete, then recorded
            // once as an average per event. For example, 90 time units over 3 events adds 30. With
            // stats off, or no event list, eventCount is 0 and nothing is recorded.
            if (this.captureTxnLatencyStats && eventCount > 0) {
                final long now = UtlTime.now();
                sendCommitCompletionProcTime += (int) (now - ts);
                if (sendCommitComplete) {
                    this.stats.txnLeg3ProcTimes.add(sendCommitCompletionProcTime / eventCount);
                } else {
                    commitContext.sendCommitCompletionProcTime = sendCommitCompletionProcTime;
                }
            }
        }
    }

    private final void onResumeTransaction(final AepResumeTransactionEvent event) {
        if (this.txnTracer.debug) {
            this.txnTracer.log("Txn #" + event.getCommitContext().id() + "(" + event.getCommitContext().stableId() + ")..resume", Level.DEBUG);
        }
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Transaction #" + event.getCommitContext().id() + " resumed.", Level.DEBUG);
        }
        this.transaction.launchCommit(event.getCommitContext(), true);
    }

    /**
     * Attempts to go active for the new store role, then dispatches the event.
     *
     * @param event
     *            The role changed event
     */
    private final void onRoleChange(final IStoreBindingRoleChangedEvent event) {
        // A failure to go active is swallowed on purpose. The role change event is still
        // dispatched to the application either way.
        try {
            checkAndGoActive(event.getRole());
        } catch (final EAepException ex) {
            // Not much we could do. Just ignore it.
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Common routine invoked when a store commit is complete.
     *
     * @param event
     */
    private final void onStoreCommitComplete(final IStoreCommitCompletionEvent event) {
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " A store commit is complete.", Level.DEBUG);
        }
        final long ts = this.captureTxnLatencyStats ? UtlTime.now() : 0;
        final Transaction.EventList events = this.captureTxnLatencyStats ? ((Transaction.CommitContext) event.getAttachment()).getEventList() : null;
        final int eventCount = this.captureTxnLatencyStats && events != null ? events.count() : 0;
        try {
            // If the transaction is not an AEP commit, simply trap the event
            // and discard. A non-aep transaction is any transaction that isn't
            // created by AEP.
            if (!this.transaction.onStoreCommitComplete(event)) {
                if (this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Commit is not an AEP commit (attachment="
                            + event.getAttachment() + ").", Level.DEBUG);
                }
                dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } finally {
            if (this.captureTxnLatencyStats && eventCount > 0) {
                final long now = UtlTime.now();
                // Leg 2 time is averaged over the events in the commit. For example, 120 time
                // units over 4 events adds 30. Nothing is recorded when stats are off or the
                // commit has no event list.
                this.stats.txnLeg2ProcTimes.add((now - ts) / eventCount);
            }
        }
    }

    /**
     * Called when an ROG node is added into current store transaction.
     * Returns whether the event ends its commit; returns false for
     * objects that are not ROG nodes.
     *
     * @param event
     * @return
     */
    private final boolean onObjectAddition(final IStoreObjectAddedEvent event) {
        final IStoreObject object = event.getObject();
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received an object added event (object=" + object + " id="
                    + object.getId() + ")", Level.DEBUG);
        }

        // Anything that isn't an ROG node is dispatched to the user.
        IRogNode state;
        if (object instanceof IRogNode) {
            final IRogNode node = (IRogNode) object;
            if (this.msgTracer.debug) {
                msgTrace("[OBJ-ADD-IN]", node);
            }
            final AepFlow flow = (AepFlow) this.flows.get(node.getGraphId());
            if (this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " ...flow=" + flow, Level.DEBUG);
            }
            state = (flow != null ? flow.getApplicationState() : null);
            if (this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " ...state=" + state, Level.DEBUG);
            }
            // If the added node is the flow's application state, notify
            // that the application state was created.
            if (state == node) {
                onApplicationStateCreated(state);
            }
            // ROG node events move the engine's current and stable transaction ids to the store's,
            // and the caller learns whether the commit has ended.
            this.transaction.id(event.getTransactionId());
            this.transaction.stableId(event.getStableTransactionId());
            return event.isEndOfCommit();
        }
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " ...object is not an AEP managed state element.", Level.DEBUG);
        }
        // Non-ROG objects are passed to the application. They never end an AEP commit, so false is
        // returned.
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * Called when an ROG Node is updated in current store transaction.
     * Returns whether the event ends its commit; returns false for
     * objects that are not ROG nodes.
     *
     * @param event
     * @return
     */
    private final boolean onObjectUpdate(final IStoreObjectUpdatedEvent event) {
        final IStoreObject object = event.getObject();
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received an object update event (object=" + object + " id="
                    + object.getId() + ")", Level.DEBUG);
        }

        // Anything that isn't an ROG Node is dispatched to the user.
        if (object instanceof IRogNode) {
            final IRogNode node = (IRogNode) object;
            if (this.msgTracer.debug) {
                msgTrace("[OBJ-UPD-IN]", node);
            }
            this.transaction.id(event.getTransactionId());
            this.transaction.stableId(event.getStableTransactionId());
            return event.isEndOfCommit();
        }
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " ...object is not an AEP managed state element.", Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * Called when an ROG node is removed in current store transaction.
     * Returns whether the event ends its commit; returns false for
     * objects that are not ROG nodes.
     *
     * @param event
     * @return
     */
    private final boolean onObjectRemoval(final IStoreObjectRemovedEvent event) {
        final IStoreObject object = event.getObject();
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received an object removed event (object=" + object + " id="
                    + object.getId() + ")", Level.DEBUG);
        }

        // Anything that isn't an ROG node is dispatched to the user.
        if (object instanceof IRogNode) {
            final IRogNode node = (IRogNode) object;
            if (this.msgTracer.debug) {
                msgTrace("[OBJ-REM-IN]", node);
            }
            this.transaction.id(event.getTransactionId());
            this.transaction.stableId(event.getStableTransactionId());
            return event.isEndOfCommit();
        }
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " ...object is not an AEP managed state element.", Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    /**
     * Called when an object is received through the ODS.
     *
     * @param event
     * @return
     */
    private final boolean onObjectReceipt(final IStoreObjectReceivedEvent event) {
        final IStoreObject object = event.getObject();
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received an object received event (object=" + object + " id="
                    + object.getId() + ")", Level.DEBUG);
        }

        if (object instanceof IRogMessage) {
            final IRogMessage message = (IRogMessage) object;
            if (this.msgTracer.debug) {
                msgTrace("[MSG-REPL-IN]", message);
            }

            // Set replay flag
            if (this.state == State.Starting) {
                message.setAsReplayedMessage(true);
            }

            if (this.haPolicy == HAPolicy.EventSourcing) {
                // Ensure correct transaction.
                final long transactionId = this.transaction.id();
                // Applies only with this flag under EventSourcing: if this member's current
                // transaction id is 1, the first replicated transaction must be 2, otherwise an
                // IllegalStateException ends processing of the event.
                if (this.midstreamInitializationValidation && transactionId == 1 && event.getTransactionId() != 2) {
                    throw new IllegalStateException(this.role + " invalid transaction id (exp=2, actual="
                            + event.getTransactionId() + ")");
                }
            }
            this.transaction.id(event.getTransactionId());
            this.transaction.stableId(event.getStableTransactionId());

            // Dispatch all inbound messages received through the store in
            // EventSourcing HA Policy, they were all message dispatches
            final int environmentProviderId = AepEnvironmentProviderProxy.getId(message);
            // -1 means the message did not come from an environment provider. Any other value
            // indexes environmentProviderProxies, and the message goes to that proxy's playback
            // whatever the HA policy.
            if (environmentProviderId == -1) {
                if (this.haPolicy == HAPolicy.EventSourcing) {
                    // The message is acquired before it is wrapped. The wrapper is disposed in the
                    // finally block even if onMessage throws, and tag slot 0 points back at the
                    // wrapper during dispatch.
                    message.acquire();
                    MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                    try {
                        message.setTag(0, messageEvent);
                        onMessage(messageEvent, 0);
                    } finally {
                        messageEvent.dispose();
                    }
                }
                // In StateReplication, sync the message if needed and put it
                // onto the outbound message queue.
                else if (this.haPolicy == HAPolicy.StateReplication) {
                    // The id check above must read the previous transaction id, so the stored ids
                    // are only replaced after it.
                    if (message.getMessageReflector().needsSync()) {
                        message.sync();
                    }
                    this.outboundMessagingContext.enqueInOutboundQueue(message);

                    // Update sno
                    this.outboundMessagingContext.setSno(message.getMessageSequenceNumber());
                    // Check for a last transaction control message
                    if (this.state != State.Starting
                            && message.getIsLastTransaction()
                            && message instanceof AepClusterControlMessage) {
                        final AepClusterControlMessage controlMessage = (AepClusterControlMessage) message;
                        this.lastTransactionCause = controlMessage.getLastTransactionCause() != null ? new Exception(
                                controlMessage.getLastTransactionCause()) : null;
                        this.lastTransaction = event.getTransactionId();
                    }
                } else {
                    // Reached only if haPolicy is neither EventSourcing nor StateReplication.
                    throw new InternalError("Received a message  ('" + object.getClass().getSimpleName()
                            + "') through the store with unknown HA policy ['" + this.haPolicy + "'].");
                }
            } else {
                this.environmentProviderProxies[environmentProviderId].startPlayback(message);
            }
            return event.isEndOfCommit();
        }
        // Objects that are not ROG messages are logged at WARNING level and dropped. Returning
        // false means they never end a commit.
        this.tracer.log(this.tracePrefix + " Received a store message ('" + object.getClass().getSimpleName() + "') through the store that not an ROG message. Discarding...", Level.WARNING);
        return false;
    }

    /**
     * Event raised when a store member has completed its initialization.
     *
     * @param event
     */
    private final void onStoreMemberInitComplete(final IStoreMemberInitCompleteEvent event) {
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received a store member init complete event (member="
                    + (event.getMember() == this.store.getMember() ? "self" : event.getMember().getName())
                    + ", lastTransactionId=" + event.getLastTransactionId() + ")", Level.DEBUG);
        }

        // If we are the member, initialize the transaction id.
        if (event.getMember() == this.store.getMember()) {
            final IStoreBinding.Role role = getStore().getRole();
            this.transaction.id(event.getLastTransactionId() + 1);
            if (role == IStoreBinding.Role.Primary) {
                this.tracer.log("Initialization complete. Synchronized to transaction id #"
                        + event.getLastTransactionId() + " in the store.", Level.INFO);
            } else {
                this.tracer.log("Initialization complete. Synchronized to transaction id #"
                        + event.getLastTransactionId() + " on the primary.", Level.INFO);
            }
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Common routine when the store binding has failed.
     *
     * @param event
     */
    private final void onStoreBindingFailed(final IStoreBindingFailedEvent event) {
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received a store binding failed event (cause=" + event.getCause() + ")", Level.DEBUG);
        }

        // Log and stop.
        this.tracer.log("Store binding failure: " + (event.getCause() != null ? UtlThrowable.prepareStackTrace(event.getCause()) : " no cause reported."), Level.WARNING);
        // The engine stops even when the store reports no cause, in which case null is passed.
        stop(event.getCause());
    }

    /**
     * Called when one of the channels bound to the Engine goes down.
     *
     * @param event
     *            The channel down event.
     */
    private final void onChannelDown(final AepChannelDownEvent event) {
        final String busBindingName = event.getMessageBusBinding().getName();
        if (!isBusBindingInternal(busBindingName)) {
            // If it is the control bus, remember the channel.
            if (busBindingName.equals(CONTROL_BUS_NAME)) {
                this.controlChannel = event.getMessageChannel();
            }
        }
        // Otherwise, dispatch it
        else {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Called when one of the bus bindings in the Engine is down.
     *
     * @param event
     *            The bus binding down event.
     */
    private final void onBusBindingDown(final AepBusBindingDownEvent event) {
        try {
            // If it's a non-internal, user created binding, simply dispatch it
            // -- bring it down in policy failifany is enabled.
            if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
                dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);

                // If we are in fail if any binding fails mode, stop the
                // engine.
                if (this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Processing bus binding down event " + event + "...",
                            Level.DEBUG);
                }
                if (this.messageBusBindingFailPolicy == MessageBusBindingFailPolicy.FailIfAnyBindingFails) {
                    if (this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " Stopping the engine...", Level.DEBUG);
                    }
                    // The engine is stopped before the messaging failed event is dispatched, so
                    // handlers of that event see it stopping or stopped. Under Reconnect, only the
                    // down event is dispatched.
                    stop(event.getCause());
                    dispatchEvent(AepMessagingFailedEvent.create(event.getCause()), ExceptionHandlingPolicy.TrapAndDiscard);
                } else {
                    if (this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " Nothing to be done. Message bus binding fail policy is '"
                                + this.messageBusBindingFailPolicy + "'.", Level.DEBUG);
                    }
                }
            }
        } finally {
            // Disposed on every path, including when dispatch or stop throws.
            event.dispose();
        }
    }

    /**
     * Called when one of the bus bindings in the Engine is destroyed.
     *
     * @param event
     *            The bus binding destroyed event.
     */
    private final void onBusBindingDestroyed(final AepBusBindingDestroyedEvent event) {
        // If it's a non-internal, user created binding, simply dispatch it.
        if (!isBusBindingInternal(event.getBusBindingName())) {
            // Destroy events on internal bindings are dropped silently.
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Message sending routine.
     *
     * @param channel
     *            The channel to send the message through
     * @param message
     *            The message to send.
     */
    private final void sendMessageCore(final MessageChannel channel, final IRogMessage message) {
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Sending message " + message + " through channel '" + channel.getName()
                    + "@" + channel.getMessageBusBinding().getName() + "'...", Level.DEBUG);
        }
        final long ts = this.captureTxnLatencyStats ? UtlTime.now() : 0;
        final AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);

        // Guaranteed and best-effort sends are counted separately on the transaction. Per-type
        // stats are only updated when getMessageTypeStats returns non-null.
        if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
            this.transaction.numGuaranteedMsgsEnqueued++;
            if (typeStats != null) {
                typeStats.numMsgsSentGuaranteed++;
            }
        } else {
            this.transaction.numBestEffortMsgsEnqueued++;
            if (typeStats != null) {
                typeStats.numMsgsSentBestEffort++;
            }
        }

        // Stamps each message with the current transaction id and the transaction's inbound
        // position. The out sequence number is incremented before use, so each message in a
        // transaction gets one more than the one before.
        message.setTransactionId(this.transaction.id());
        // Marks the transaction as having outbound messages whatever the QoS.
        this.transaction.hasOutboundMsgs = true;
        message.setInMsgsInTransaction(this.transaction.hasInboundMsgs);
        message.setTransactionInSequenceNumber(this.transaction.inboundSno);
        message.setTransactionOutSequenceNumber(++this.transaction.outboundSno);

        // Send
        final AepBusManager busManager = (AepBusManager) channel.getMessageBusBinding().getAttachment();
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " ...qos=" + channel.getQos(), Level.DEBUG);
            this.tracer.log(this.tracePrefix + " ...sender=" + message.getMessageSender(), Level.DEBUG);
            this.tracer.log(this.tracePrefix + " ...flow=" + message.getMessageFlow(), Level.DEBUG);
            this.tracer.log(this.tracePrefix + " ...sno=" + message.getMessageSequenceNumber(), Level.DEBUG);
            this.tracer.log(this.tracePrefix + " ...key=" + message.getMessageKey(), Level.DEBUG);
            this.tracer.log(this.tracePrefix + " ...busmgr=<" + busManager + ">", Level.DEBUG);
        }
        if (this.snoTracer.debug) {
            this.snoTracer.log("--> [" + this.senderId + ", " + message.getMessageSequenceNumber() + "]"
                    + (message.isPossibleDuplicate() ? " R" : ""), Level.DEBUG);
        }
        // The bus manager is registered with the transaction after the enqueue, and the message is
        // also queued for logging. All three steps apply to both QoS levels.
        busManager.enque(channel, message);
        this.transaction.addBusManager(busManager);
        this.outboundMessagingContext.enqueForLogging(message);

        if (this.captureTxnLatencyStats) {
            this.stats.msgSendCoreLatencies.add(UtlTime.now() - ts);
        }
    }

    /**
     * A null expectation map gives null. Otherwise each engine expectation key maps one to one
     * onto the store key of the same name, with its value unchanged.
     */
    private final Map<IStoreBinding.StartupExpectation, Enum<?>> engineExpectationsToStoreExpectations(Map<StartupExpectation, Enum<?>> engineExpectations) {
        if (engineExpectations != null) {
            Map<IStoreBinding.StartupExpectation, Enum<?>> storeExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            for (StartupExpectation engineExpectation : engineExpectations.keySet()) {
                switch (engineExpectation) {
                    case Role:
                        storeExpectations.put(IStoreBinding.StartupExpectation.Role,
                                engineExpectations.get(engineExpectation));
                        break;
                    case LogEmptiness:
                        storeExpectations.put(IStoreBinding.StartupExpectation.LogEmptiness,
                                engineExpectations.get(engineExpectation));
                        break;
                }
            }
            return storeExpectations;
        }
        return null;
    }

    /**
     * An unmet store expectation of an unknown type still gives an exception with the store's
     * message, but with null type, value and data.
     */
    private final EAepExpectationNotMetException storeToAepExpectationNotMetException(
            OdsExpectationNotMetException enme) {
        if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.Role) {
            return new EAepExpectationNotMetException(StartupExpectation.Role, enme.getUnmetExpectationValue(),
                    enme.getUnmetExpectationData(), enme.getMessage());
        } else if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.LogEmptiness) {
            return new EAepExpectationNotMetException(StartupExpectation.LogEmptiness,
                    enme.getUnmetExpectationValue(), enme.getUnmetExpectationData(), enme.getMessage());
        } else {
            return new EAepExpectationNotMetException(null, null, null, enme.getMessage());
        }
    }

    /**
     * Builds the internal create message. The dispatch message's factory id, type, metadata and
     * body are copied only when the schedule carries a message. The delay or interval and the HA
     * policy name are always set.
     */
    private final void scheduleScheduleCreateMessage(AepScheduleEvent event) {
        AepScheduleCreateMessage scheduleMessage = AepScheduleCreateMessage.create();

        // Set internal and id.
        scheduleMessage.setAsInternal(true);
        scheduleMessage.setScheduleId(event.getId());

        // Set message or object dispatch.
        if (event.getMessage() != null) {
            // Get the message.
            IRogMessage dispatchMessage = event.getMessage();

            // Set as a message dispatch and the factory id and object type.
            scheduleMessage.setMessageDispatch(true);
            scheduleMessage.setFactoryId(dispatchMessage.getOfid());
            scheduleMessage.setObjectType(dispatchMessage.getType());

            // Set the meta data and serialized.
            PktBuffer metadata = dispatchMessage.serializeMetadata();
            // The metadata is copied into an array of exactly its length.
            byte[] metadataBytes = new byte[metadata.getLength()];
            metadata.getTo(0, metadataBytes, 0, metadataBytes.length);
            scheduleMessage.setSerializedMessageMetadata(metadataBytes);
            scheduleMessage.setSerializedMessageOrObject(dispatchMessage.serializeToByteArray());
        }

        // Set interval or delay.
        scheduleMessage.setDelayOrInterval(event.getDelay());

        // Set HA.
        scheduleMessage.setHaPolicy(event.getHAPolicy().toString());

        // Set internal message; the delay value marks it as a schedule create.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, scheduleMessage, null).setDelay(
                Integer.MIN_VALUE));

        // Schedule.
        this.multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    private final void scheduleScheduleActivateMessage(AepScheduleEvent event) {
        AepScheduleActivateMessage scheduleMessage = AepScheduleActivateMessage.create();

        // Set internal and id
        scheduleMessage.setAsInternal(true);
        scheduleMessage.setScheduleId(event.getId());

        // Set the internal message; the delay value marks it as a schedule activate.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, scheduleMessage, null).setDelay(
                -2147483647));

        // Schedule.
        this.multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    private final void scheduleScheduleIntervalExpiryMessage(AepScheduleEvent event) {
        AepScheduleIntervalExpiryMessage scheduleMessage = AepScheduleIntervalExpiryMessage.create();

        // Set internal and id.
        scheduleMessage.setAsInternal(true);
        scheduleMessage.setScheduleId(event.getId());

        // Create the event and set delay.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, scheduleMessage, null).setDelay(
                event.getDelay()));

        // Schedule.
        this.multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    private final void scheduleScheduleCancelMessage(AepScheduleEvent event) {
        AepScheduleCancelMessage scheduleMessage = AepScheduleCancelMessage.create();

        // Set internal and id.
        scheduleMessage.setAsInternal(true);
        scheduleMessage.setScheduleId(event.getId());

        // Create the event; the delay value marks it as a schedule cancel.
        final MessageEvent cancelEvent = MessageEvent.create(null, null, scheduleMessage, null).setDelay(
                -2147483646);

        // Schedule.
        this.multiplexer.scheduleEvent(cancelEvent);
    }

}
