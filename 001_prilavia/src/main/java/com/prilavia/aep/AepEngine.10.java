package com.prilavia.aep;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.aep.messages.AepMessageFactory;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class AepEngine
    extends AepObject
    implements IStoreEventHandler, IEventHandler, IEventSource
{

    /**
     * Defines high availability policies.
     */
    public enum HAPolicy
    {
        EventSourcing,
        StateReplication
    }

    /**
     * Defines engine states.
     */
    public enum State
    {
        Init,
        Starting,
        Started,
        Stopping,
        Stopped
    }

    /**
     * Defines messaging states.
     */
    public enum MessagingState
    {
        Init,
        Starting,
        Started,
        Stopped
    }

    /**
     * This holds a channel key already split into parts, for resolving keys on a non-primary under
     * event sourcing, where no send happens.
     */
    private final static class ParsedChannelKey
    {
        final XString[] keyParts;
        final String[][] variableKeyParts;
        final MessageChannel.RawKeyResolutionTable defaultValues;

        ParsedChannelKey(XString[] keyParts, String[][] variableKeyParts, MessageChannel.RawKeyResolutionTable defaultValues)
        {
            this.keyParts = keyParts;
            this.variableKeyParts = variableKeyParts;
            this.defaultValues = defaultValues;
        }
    }

    /**
     * Defines exception handling policy.
     */
    private enum ExceptionHandlingPolicy
    {
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    }

    private final String tracePrefix;
    private final MessageViewFactory rawMessageViewFactory;
    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> serverBusManagers;
    private final AepEngineStats stats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private final boolean replicateUnsolicitedSends;
    private final boolean sequenceUnsolicitedSends;
    private final boolean sequenceUnsolicitedWithSolicitedSends;
    private final boolean disposeOnSend;
    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer schedTracer;
    private final boolean captureTxnLatencyStats;
    private final boolean setOutboundMessageAsReadOnly;
    private final int senderId;

    private final IEventMultiplexer multiplexer;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    private volatile Thread activeThread;
    private volatile IRogMessage activeMessage;
    private volatile boolean inMessagingStarted;
    private volatile State state;
    private volatile MessagingState messagingState;
    private volatile IStoreBinding.Role role;
    private volatile MessageChannel quarantineChannel;
    private MessageChannel replicationChannel;

    public final void multiplexMessage(IRogMessage message, boolean nonBlocking)
    {
        if (message == null) {
            throw new IllegalArgumentException("cannot schedule a null message");
        } else if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            // in the starting state the message is not multiplexed
            if (state == State.Started) {
                // only primary instances multiplex messages
                if (isPrimary()) {
                    MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                    try {
                        // mark the fact that this message came due to multiplexMessage()
                        message.setTag(0, messageEvent);
                        multiplexer.multiplexEvent(messageEvent, nonBlocking ? 1 : 0);
                    } finally {
                        // The event is disposed even if multiplexing throws.
                        messageEvent.dispose();
                    }
                }
            }
        }
    }

    public final void multiplexMessage(IRogMessage message)
    {
        multiplexMessage(message, false);
    }

    public final AepScheduleEvent scheduleMessage(IRogMessage message)
    {
        return scheduleMessage(message, 0, AepScheduleEvent.HAPolicy.Cancel);
    }

    public final AepScheduleEvent scheduleMessage(IRogMessage message, int delay)
    {
        return scheduleMessage(message, delay, AepScheduleEvent.HAPolicy.Cancel);
    }

    public final AepScheduleEvent scheduleMessage(IRogMessage message, int delay, AepScheduleEvent.HAPolicy haPolicy)
    {
        if (message == null) {
            throw new IllegalArgumentException("cannot schedule a null message");
        } else if (haPolicy == null) {
            throw new IllegalArgumentException("schedule's HA policy cannot be null");
        } else if (haPolicy == AepScheduleEvent.HAPolicy.Resume) {
            throw new IllegalArgumentException(
                "the 'Resume' policy is in experimental phase and not supported for use right now"
            );
        } else {
            return scheduleObjectOrMessage(message, delay, haPolicy);
        }
    }

    public final AepScheduleEvent scheduleObject(Object object)
    {
        return scheduleObject(object, 0, AepScheduleEvent.HAPolicy.Cancel);
    }

    public final AepScheduleEvent scheduleObject(Object object, int interval)
    {
        return scheduleObject(object, interval, AepScheduleEvent.HAPolicy.Cancel);
    }

    public final AepScheduleEvent scheduleObject(Object object, int interval, AepScheduleEvent.HAPolicy haPolicy)
    {
        if (haPolicy == null) {
            throw new IllegalArgumentException("HA policy cannot be null");
        } else if (haPolicy == AepScheduleEvent.HAPolicy.Resume) {
            throw new IllegalArgumentException(
                "the 'Resume' policy is in experimental phase and not supported for use right now"
            );
        } else {
            return scheduleObjectOrMessage(object, interval, haPolicy);
        }
    }

    /**
     * This may only be called from the dispatch thread while it is handling a message, a schedule
     * event or messaging started.
     */
    public final void cancelSchedule(AepScheduleEvent event)
    {
        if (event == null) {
            throw new IllegalArgumentException("cancel event cannot be null");
        } else if (activeMessage == null && !inMessagingStarted) {
            throw new IllegalStateException("must be invoked from a message, 'messaging started' or schedule event handler");
        } else if (activeThread != Thread.currentThread()) {
            throw new IllegalStateException("invoked by a non handler dispatch thread");
        } else if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            // Only a started primary changes internal scheduling. A NotActivated schedule is
            // removed at once, while an Activated one gets a cancel message and moves to
            // Cancelling. Otherwise only the state is changed or the schedule is removed.
            // Schedules in any other state are left as they are.
            if (state == State.Started && isPrimary()) {
                switch (event.getState()) {
                    case NotActivated:
                        unscheduleScheduleInternalSchedulingEvent(event);
                        cancelAndRemoveSchedule(event);
                        break;
                    case Activated:
                        unscheduleScheduleInternalSchedulingEvent(event);
                        scheduleScheduleCancelMessage(event);
                        event.setState(AepScheduleEvent.State.Cancelling);
                        break;
                    default:
                        break;
                }
            } else {
                switch (event.getState()) {
                    case NotActivated:
                        cancelAndRemoveSchedule(event);
                        break;
                    case Activated:
                        event.setState(AepScheduleEvent.State.Cancelling);
                        break;
                    default:
                        break;
                }
            }
            if (schedTracer.debug) {
                schedTracer.log("Sched #" + event.getId() + " --> cancel --> " + event.getState(), Tracer.Level.DEBUG);
            }
        }
    }

    public final IRogMessageLogger getInboundMessageLogger()
    {
        return this.inboundMessageLogger;
    }

    /**
     * A user logger can be set only before messaging starts, and only under the UserSupplied
     * policy. A null logger is accepted.
     */
    public final void setInboundMessageLogger(IRogMessageLogger logger)
    {
        if (messagingState != MessagingState.Init) {
            throw new IllegalStateException("user supplied inbound loggers cannot be set once messaging has been started");
        }
        switch (inboundMessageLoggingPolicy) {
            case Default:
            case Off:
            case UseDedicated:
                throw new IllegalStateException(
                    "user supplied inbound loggers can only be set with the 'UserSupplied' inbound logging policy"
                );
            case UserSupplied:
                inboundMessageLogger = logger;
                break;
        }
    }

    public final IRogMessageLogger getOutboundMessageLogger()
    {
        return this.outboundMessageLogger;
    }

    /**
     * The same rules apply as for the inbound logger, under the outbound UserSupplied policy.
     */
    public final void setOutboundMessageLogger(IRogMessageLogger logger)
    {
        if (messagingState != MessagingState.Init) {
            throw new IllegalStateException("user supplied outbound loggers cannot be set once messaging has been started");
        }
        switch (outboundMessageLoggingPolicy) {
            case Off:
            case UseInbound:
            case UseDedicated:
                throw new IllegalStateException(
                    "user supplied outbound loggers can only be set with the 'UserSupplied' outbound logging policy"
                );
            case UserSupplied:
                outboundMessageLogger = logger;
                break;
        }
    }

    /**
     * This throws in Init and Stopped, so callers must only ask about the role while the engine is
     * starting, started or stopping.
     */
    public final boolean isPrimary()
    {
        if (state != State.Starting
            && state != State.Started
            && state != State.Stopping) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            return role == IStoreBinding.Role.Primary;
        }
    }

    public final MessageBusBinding getServerBusBinding(String name)
    {
        AepBusManager busManager = serverBusManagers.get(name);
        return busManager != null ? busManager.getBusBinding() : null;
    }

    public final IAepEngineStats getStats()
    {
        return stats;
    }

    /**
     * State can be fetched by flow id before messaging is fully started, which includes the Init
     * engine state.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getApplicationState(int flowid)
    {
        if (flowid < 0) {
            throw new IllegalArgumentException("flow id must be >= 0");
        } else if (state != State.Init && state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else if (messagingState != MessagingState.Init && messagingState != MessagingState.Starting) {
            throw new IllegalStateException("invalid messaging state '" + messagingState + "'");
        } else {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + " Getting application state in flow (id=" + flowid + ") on application's request.",
                    Tracer.Level.DEBUG
                );
            }
            return (T) getApplicationState(getFlow(flowid), null);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T getApplicationState(MessageView message)
    {
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        } else if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            // The message must carry its flow in tag 1, otherwise the cast or the call fails.
            return (T) ((AepFlow) message.getTag(1)).getApplicationState();
        }
    }

    public final long getEngineTime()
    {
        final IRogMessage activeMessage = this.activeMessage;
        // Under event sourcing, while a message is active, engine time is that message's
        // pre-processing timestamp rather than the wall clock. The volatile field is read once so
        // that the null test and the use see the same message.
        return haPolicy == HAPolicy.EventSourcing && activeMessage != null ? activeMessage.getPreProcessingTs() : System.currentTimeMillis();
    }

    /**
     * The context is checked for null only when the engine is started. In any other state the
     * state error is thrown first.
     */
    public final void resumeCommit(AepTransactionStageEvent.ICommitContext context)
    {
        if (state == State.Started) {
            if (context == null) {
                throw new IllegalArgumentException("commit context cannot be null");
            }
            AepResumeTransactionEvent event = AepResumeTransactionEvent.create((Transaction.CommitContext) context);
            try {
                multiplexer.multiplexEvent(event, 1);
            } finally {
                event.dispose();
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message, Properties keyResolutionTable)
    {
        sendMessageInternal(channel, message, keyResolutionTable, null);
    }

    /**
     * The builder is reused for raw keys on every send and is reset after each key is set.
     */
    private final XString messageKeyBuilder = XString.create(256, true, true);

    static {
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepFlowFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepEnvironmentFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepMessageFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new AepMessageFactory());
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable)
    {
        sendMessageInternal(channel, message, null, keyResolutionTable);
    }

    private final void sendMessageInternal(MessageChannel channel, IRogMessage message, Properties keyResolutionTable, MessageChannel.RawKeyResolutionTable rawKeyResolutionTable)
    {
        // The timestamp is taken before any checks and stays 0 when neither transaction nor
        // message latency stats are captured.
        long ts = captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
        if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else if (message == null) {
            throw new IllegalArgumentException("outbound message cannot be null");
        } else if (message.getIsInboundMessage() && (quarantineChannel == null || channel != quarantineChannel) && (replicationChannel == null || channel != replicationChannel)) {
            throw new IllegalArgumentException("inbound message cannot be sent outbound");
        } else if (message.getIsOutboundMessage()) {
            throw new IllegalArgumentException("message cannot be sent repeatedly");
        } else if (haPolicy == HAPolicy.EventSourcing
                && (message.getMessageBus() == null || message.getMessageChannel() == null)) {
            throw new IllegalArgumentException(
                "When using event sourcing, the message bus and channel fields should be set in sent messages"
            );
        } else {
            message.setOutTs(System.currentTimeMillis());
            message.setAsMessage(true);
            message.setAsOutboundMessage(true);
            if (setOutboundMessageAsReadOnly)
                message.setAsReadOnly();
            final boolean needsSyncForKeyResolution = message.getMessageReflector().needsSync();
            // Under event sourcing a non-primary does not send. A send made from a handler on the
            // dispatch thread is stamped and queued, as on the primary. Any other send is dropped,
            // and the only trace of it is a debug log line.
            if (haPolicy == HAPolicy.EventSourcing && this.role != IStoreBinding.Role.Primary) {
                // sends from within a handler are queued, other sends are discarded
                if (activeThread == Thread.currentThread() && activeMessage != null) {
                    // The sequence number is drawn before key resolution, even though the message
                    // is only queued. The counter therefore advances exactly as it would for a
                    // real send.
                    long sno = outboundMessagingContext.nextSno();
                    if (needsSyncForKeyResolution)
                        message.sync();
                    XString key = message.getMessageKeyAsRaw();
                    XString resolvedKey = key;
                    if (resolvedKey == null)
                        try {
                            // This path resolves the key from the parsed channel key kept by the
                            // messaging context, so it does not use the channel argument.
                            ParsedChannelKey parsedKey = outboundMessagingContext.getParsedChannelKey(message);
                            if (keyResolutionTable == null) {
                                resolvedKey =
                                    MessageChannelBase.resolveMessageKey(
                                        messageKeyBuilder,
                                        parsedKey.keyParts,
                                        parsedKey.variableKeyParts,
                                        message,
                                        rawKeyResolutionTable,
                                        null,
                                        parsedKey.defaultValues
                                    );
                            } else {
                                String strKey =
                                    MessageChannelBase.resolveMessageKey(
                                        parsedKey.keyParts,
                                        parsedKey.variableKeyParts,
                                        message,
                                        keyResolutionTable,
                                        null,
                                        parsedKey.defaultValues
                                    );
                                if (strKey != null) {
                                    messageKeyBuilder.setValue(strKey);
                                    resolvedKey = messageKeyBuilder;
                                }
                            }
                        } catch (SmaException e) {
                            // Key resolution failures are rethrown unchecked, because this method
                            // declares no checked exceptions.
                            throw new RuntimeException(e);
                        }
                    // Only a key resolved here is written back, and a key already on the message
                    // is left untouched. The builder is shared by every send on this engine, so it
                    // is reset once the key has been set.
                    if (key == null && resolvedKey != null) {
                        message.setMessageKeyAsRaw(resolvedKey);
                        messageKeyBuilder.reset();
                    }
                    message.setMessageSender(senderId);
                    message.setMessageSequenceNumber(sno);
                    message.setInMsgsInTransaction(this.transaction.hasInboundMsgs);
                    message.setTransactionId(transaction.id());
                    // The role is read again from the store here rather than taken from the field
                    // tested above. A backup queues the message for logging as well as in the
                    // outbound queue.
                    final IStoreBinding.Role role = getStore().getRole();
                    if (snoTracer.debug) {
                        snoTracer.log("--> [" + senderId + ", " + sno + "] Q", Tracer.Level.DEBUG);
                    }
                    if (msgTracer.debug) {
                        msgTrace("[MSG-OUT-Q]", message);
                    }
                    outboundMessagingContext.enqueInOutboundQueue(message);
                    if (role == IStoreBinding.Role.Backup) {
                        // backups also queue the message for logging
                        outboundMessagingContext.enqueForLogging(message);
                    }
                } else {
                    if (snoTracer.debug) {
                        snoTracer.log("--> [" + senderId + ", " + "?" + "] X", Tracer.Level.DEBUG);
                    }
                    if (tracer.debug) {
                        tracer
                            .log(
                                tracePrefix
                                    + " Discarding outbound message (operating with event sourcing"
                                    + ", primary/backup being initialized OR backup in normal state"
                                    + ", unsolicited send)",
                                Tracer.Level.DEBUG
                            );
                    }
                }
            } else {
                // The channel is checked only on this path, because the event sourcing path above
                // never sends on it.
                if (channel == null) {
                    throw new IllegalArgumentException("outbound channel cannot be null");
                } else if (checked
                    && !(channel.getMessageBusBinding().getAttachment() instanceof AepBusManager)) {
                    throw new IllegalArgumentException(
                        "channel is not an AEP managed channel. channels used with this method must be obtained from AEP"
                    );
                }
                try {
                    if (needsSyncForKeyResolution)
                        message.sync();
                    XString key = message.getMessageKeyAsRaw();
                    XString resolvedKey = key;
                    if (resolvedKey == null) {
                        // A send uses one kind of key resolution table. A raw table cannot be
                        // combined with a channel that has a Properties table, and a Properties
                        // table cannot be combined with a channel that has a raw table.
                        if (rawKeyResolutionTable != null && channel.getKeyResolutionTable() != null) {
                            throw new IllegalArgumentException("A RawKeyResolutionTable cannot be used with a channel configured with a Properties based KRT.");
                        }
                        if (keyResolutionTable != null && channel.getRawKeyResolutionTable() != null) {
                            throw new IllegalArgumentException("A Properties based KRT cannot be used with a channel configured with a RawKeyResolutionTable.");
                        }
                        // Raw resolution is used only when neither the caller nor the channel
                        // supplies a Properties table.
                        if (keyResolutionTable == null && channel.getKeyResolutionTable() == null) {
                            resolvedKey = channel.resolveMessageKeyToRaw(messageKeyBuilder, message, rawKeyResolutionTable);
                        }
                        else {
                            String strKey = channel.resolveMessageKey(message, keyResolutionTable);
                            if (strKey != null) {
                                messageKeyBuilder.setValue(strKey);
                                resolvedKey = messageKeyBuilder;
                            }
                        }
                    }

                    // If key has been resolved, set it
                    if (key == null && resolvedKey != null) {
                        message.setMessageKeyAsRaw(resolvedKey);
                        messageKeyBuilder.reset();
                    }

                    // Sent messages always have the sender and sequence number properties set. But the latter
                    // is set based on how the send was originated
                    message.setMessageSender(senderId);
                    // A send from a handler on the dispatch thread inherits the active message's
                    // origin timestamp and takes its sequence number from the messaging context.
                    if (activeThread == Thread.currentThread() && activeMessage != null) {
                        if (MessageLatencyManager.captureMsgLatencyStats)
                            message.setOriginTs(this.activeMessage.getOriginTs());
                        message.setMessageSequenceNumber(outboundMessagingContext.nextSno());
                        sendMessageCore(channel, message);
                    } else {
                        if (MessageLatencyManager.captureMsgLatencyStats) {
                            message.setSendTs(ts);
                            if (message.getOriginTs() == 0) // We're not in a message handler here, so message can't be a forward
                                message.setOriginTs(message.getCreateTs());
                            MessageWaypointListenerRegistry.dispatch(
                                MessageWaypointListener.Waypoint.o,
                                MessageWaypointListener.MessagingDirection.Outbound,
                                message
                            );
                        }
                        // Unsolicited sends are handed to the multiplexer as an AepSendEvent
                        // instead of being sent from the calling thread. This happens when the
                        // engine is clustered with replication of unsolicited sends, or when they
                        // must share sequencing with solicited sends.
                        if ((isClustered() && replicateUnsolicitedSends) || sequenceUnsolicitedWithSolicitedSends) {
                            multiplexer.multiplexEvent(AepSendEvent.create(channel, message), 0);
                        } else {
                            AepEngineStats.MessageTypeStats stats = getMessageTypeStats(message);
                            if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                                this.stats.numMsgsSentBestEffort++;
                                if (stats != null)
                                    stats.numMsgsSentBestEffort++;
                            } else {
                                this.stats.numMsgsSentGuaranteed++;
                                if (stats != null)
                                    stats.numMsgsSentGuaranteed++;
                            }
                            // A transaction id of -1 marks a send made outside any transaction.
                            // The sequence number is 0 unless unsolicited sends are sequenced.
                            message.setTransactionId(-1);
                            message.setMessageSequenceNumber(
                                sequenceUnsolicitedSends ? outboundMessagingContext.nextSno() : 0
                            );
                            if (snoTracer.debug) {
                                    snoTracer
                                    .log(
                                        "--> [" + senderId + ", " + message.getMessageSequenceNumber() + "] U",
                                        Tracer.Level.DEBUG
                                    );
                            }
                            int flags = 28;
                            // The extra flag bit is added only when the message needed a sync for
                            // key resolution.
                            if (needsSyncForKeyResolution)
                                flags |= 2;
                            channel.sendMessage(message, null, flags);
                            if (msgTracer.debug) {
                                msgTrace("[MSG-OUT]", message);
                            }
                            // A failure to log does not fail the send, because the message has
                            // already gone out on the channel. The error is traced and dispatched
                            // under TrapAndDiscard.
                            if (outboundMessageLogger != null) {
                                try {
                                    outboundMessageLogger.log(message, true);
                                } catch (Throwable e) {
                                    final StringBuilder sb = new StringBuilder();
                                    sb.append("Failed to log an outbound message [" + e.toString() + "].\n");
                                    sb.append("Stack trace:\n");
                                    sb.append(UtlThrowable.prepareStackTrace(e));
                                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                                    dispatchAndDisposeEvent(
                                        AepOutboundLogExceptionEvent.create(e, message),
                                        ExceptionHandlingPolicy.TrapAndDiscard
                                    );
                                }
                            }
                        }
                    }
                } catch (SmaException e) {
                    throw new RuntimeException(e);
                }
            }
            // With disposeOnSend the message is disposed whichever path it took, including the
            // dropped path. The caller must not use it after the send returns.
            if (disposeOnSend) {
                message.dispose();
            }
            // Latency is measured from the timestamp taken before validation, so it covers
            // validation, key resolution, sending and logging.
            if (captureTxnLatencyStats) {
                this.stats.msgSendLatencies.add(UtlTime.now() - ts);
            }
        }
    }

    /**
     * Bus manager stats are appended to the caller's list in bus manager order, and the list is
     * not cleared first.
     */
    final void collectBusManagerStats(List<IAepBusManagerStats> stats)
    {
        for (int i = 0; i < busManagerList.size(); i++) {
            final AepBusManager busManager = busManagerList.get(i);
            stats.add(busManager.getStats());
        }
    }

    /**
     * The key is set before validation. A null message skips this step and then fails in
     * sendMessageInternal.
     */
    public final void sendMessage(MessageChannel channel, IRogMessage message, String key, Properties keyResolutionTable)
    {
        if (message != null) {
            message.setMessageKey(key);
        }
        sendMessageInternal(channel, message, keyResolutionTable, null);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message, XString key, MessageChannel.RawKeyResolutionTable keyResolutionTable)
    {
        if (message != null) {
            message.setMessageKeyAsRaw(key);
        }
        sendMessageInternal(channel, message, null, keyResolutionTable);
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message)
    {
        sendMessageInternal(channel, message, null, null);
    }

    /**
     * The channel and the request are checked before the state. When the reply is null a new
     * packet is created. The reply is sent only if prepareReply returns true.
     */
    public final void replyToClient(MessageChannel channel, PktPacket request, PktPacket reply, int replyCount, int replyNum)
        throws Exception
    {
        if (channel == null) {
            throw new IllegalArgumentException("outbound channel cannot be null");
        } else if (request == null) {
            throw new IllegalArgumentException("inbound request cannot be null");
        } else if (state == State.Started) {
            if (reply == null)
                reply = PktFactory.getInstance().createPacket(260);
            if (PktSubheaderRR.prepareReply(request, reply, replyCount, replyNum)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0, 1, reply), null, 1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

}
