package com.prilavia.aep;
import cern.colt.map.OpenLongObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    /**
     * A UUID is appended once when the class is initialized, and onChannelUp matches the control
     * bus by equality with this name.
     */
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();

    /**
     * AepEngine states.
     */
    public enum State {

        /**
        * The AEP Engine is being initialized.
        */
        Init,

        /**
         * The AEP Engine is starting.
         */
        Starting,

        /**
        * The AEP Engine is started.
        */
        Started,

        /**
        * The AEP Engine is being stopped.
        */
        Stopping,

        /**
        * The AEP Engine is stopped.
        */
        Stopped
    }

    /**
     * Engine messaging states.
     */
    public enum MessagingState {

        /**
         * Messaging is initialized in this state.
         */
        Init,

        /**
         * A transient state to indicate that the engine is starting messaging.
         */
        Starting,

        /**
         * Indicates that the engine has started messaging in this state.
         */
        Started,

        /**
         * Indicates that messaging is stopped.
         */
        Stopped
    }

    /**
     * Engine HA Replication mode.
     */
    public enum HAPolicy {

        /**
         * Event sourcing mode for primary-backup replication.
         */
        EventSourcing,

        /**
         * State replication mode for primary-backup replication.
         */
        StateReplication
    }

    /**
     * Policy indicating what the engine will do when it receives messages.
     */
    public enum MessageHandlingPolicy {
        /**
        * The engine should discard messages received on buses.
        */
        Discard,

        /**
        * The engine should not invoke any callbacks for messages received on
        * buses.
        */
        Noop,

        /**
        * The engine should execute all callbacks as it normally would for
        * messages received on buses.
        */
        Normal
    }

    private enum ExceptionHandlingPolicy {
        TrapAndDiscard, TrapAndFail, PassThrough
    }

    private final String tracePrefix;
    private final Map<String, AepBusManager> busManagers;
    private final AepEngineStats stats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final int clusterHeartbeatInterval;
    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer schedTracer;
    private final IEventMultiplexer multiplexer;
    private MessageChannel controlChannel;
    private volatile IRogMessage activeMessage;
    private volatile State state;
    private volatile MessagingState messagingState;
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private long nextScheduleId;

    private final boolean duplicateChecking;
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    private final OpenLongObjectHashMap schedules;
    private final ScheduleRecoverer scheduleRecoverer;
    /**
     * Drained and cleared when messaging starts.
     */
    private final List<AepScheduleEvent> cancelledSchedules;

    /**
     * Bus managers are closed with the failure status, and start processing of the event is
     * completed before the engine stops. When called from onMessagingStarted, the caller already
     * holds the messagingStartCompletionNotifier lock.
     */
    private final void onMessagingStartFail(AepMessagingStartedEvent event) {

        // close bus managers [if any]
        for (AepBusManager busManager : busManagers.values()) {
            busManager.close(event.getStatus());
        }

        completeMessagingStartedEventProcessing(event);
        this.stop(event.getStatus());
    }

    private final void onMessagingStarted(AepMessagingStartedEvent event) {
        // complete messaging start event processing
        if (tracer.debug)
            tracer.log(tracePrefix + " Completing messaging start (status=" + event.getStatus() + ")...",
                Tracer.Level.DEBUG);

        // All start state changes happen under this lock, and messaging is completed only if it is
        // still Starting. Stop can run while the 'messaging started' event is in transit.
        synchronized (messagingStartCompletionNotifier) {
            // lets check that we have indeed totally won race with stop. There will be
            // scenarios where we are completing messaging start in the middle of a stop - therefore
            // lets
            // verify. Also - make sure that we do all of engine start state changes behind
            // 'messagingStartCompletionNotifier'.
            if (messagingState == MessagingState.Starting) {

                // check status of event, if not successful then we cannot complete start
                boolean success = event.getStatus() == null;
                if (success) {
                    // Any exception in the steps below becomes the event's status and turns into a
                    // start failure, so the bus managers are closed and the engine is stopped.
                    try {
                        // retransmit messages outbound queue
                        outboundMessagingContext.retransmitOutboundQueue();
                        tracer.log(
                            tracePrefix + " Retransmitted " + stats.numMsgsResent + " message"
                                + (stats.numMsgsResent == 1L ? "." : "s."),
                            Tracer.Level.INFO);

                        // signal prestart event
                        final AepMessagingPrestartEvent prestartEvent = AepMessagingPrestartEvent.create();
                        try {
                            dispatchEvent(prestartEvent, ExceptionHandlingPolicy.TrapAndDiscard);

                            // first message?
                            if (prestartEvent.getFirstMessage() != null) {
                                // The first message is injected before the initial messages. Tag 0
                                // links each message to the event created for it.
                                MessageEvent messageEvent = MessageEvent.create(null, null,
                                    prestartEvent.getFirstMessage(), null);
                                prestartEvent.getFirstMessage().setTag(0, messageEvent);
                                multiplexer.multiplexEvent(messageEvent, 0);
                            }

                            // initial messages
                            for (MessageView initialMessage : prestartEvent.getInitialMessages()) {
                                MessageEvent messageEvent = MessageEvent.create(null, null, initialMessage, null);
                                initialMessage.setTag(0, messageEvent);
                                multiplexer.multiplexEvent(messageEvent, 0);
                            }
                        } finally {
                            // The prestart event is disposed even if dispatch or injection throws.
                            prestartEvent.dispose();
                        }

                        // recover schedules and cancel any cancelled schedules
                        schedules.forEachPair(scheduleRecoverer.reset());
                        // Cancelled schedules are removed after the forEachPair pass, which keeps
                        // removal from the schedules map out of that iteration.
                        for (AepScheduleEvent scheduleEvent : cancelledSchedules) {
                            cancelAndRemoveSchedule(scheduleEvent);
                        }
                        tracer.log(
                            tracePrefix + " Reactivated " + scheduleRecoverer.reactivated() + " schedule"
                                + (scheduleRecoverer.reactivated() == 1 ? "." : "s."),
                            Tracer.Level.INFO);
                        tracer.log(
                            tracePrefix + " Cancelled " + cancelledSchedules.size() + " schedule"
                                + (cancelledSchedules.size() == 1 ? "." : "s."),
                            Tracer.Level.INFO);
                        // The list is cleared only after its size has been logged. Clearing it
                        // earlier would report 0 cancelled schedules.
                        cancelledSchedules.clear();

                        // start cluster control message timer producing heart beats
                        if (clusterHeartbeatInterval > 0) {
                            // The first heartbeat starts a chain, because each cluster control
                            // message handled in onClusterControlMessage schedules the next one.
                            // An interval of 0 or less never starts the chain.
                            AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
                            controlMessage.setAsInternal(true);
                            scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval,
                                AepScheduleEvent.HAPolicy.Cancel);
                        }

                        // finally start bus managers
                        for (AepBusManager busManager : busManagers.values()) {
                            // Bus managers are started last, only after retransmission, the
                            // injected messages and schedule recovery have all succeeded.
                            busManager.start();
                        }
                        completeMessagingStartedEventProcessing(event);
                    } catch (Exception e) {
                        event.setStatus(e);
                        this.onMessagingStartFail(event);
                    }
                } else {
                    this.onMessagingStartFail(event);
                }
            } else {
                if (messagingState == MessagingState.Started) {

                    // messaging cannot already be started while its 'messaging started' event is being handled
                    throw new InternalError("messaging state is started in the 'messaging started' event handler");
                } else {
                    // we have lost out
                    if (tracer.debug)
                        tracer.log(
                            tracePrefix
                                + " Messaging was stopped while 'messaging started' event was in transit",
                            Tracer.Level.DEBUG);
                }
            }
        }
    }

    /**
     * Precondition: the schedule is NotActivated. It is left NotActivated unless the engine is
     * Started and is the primary, in which case an activate message is scheduled.
     */
    private final void activateSchedule(AepScheduleEvent event) {
        if (event.getState() != AepScheduleEvent.State.NotActivated)
            throw new InternalError("attempt to activate an already activated schedule");

        // only activate if we are started AND we are primary
        if (state == State.Started && isPrimary()) {
            this.scheduleScheduleActivateMessage(event);
        }
    }

    private final void cancelAndRemoveSchedule(AepScheduleEvent event) {
        // The state becomes Cancelled before the schedule is removed and disposed, and the event
        // must not be used after dispose.
        event.setState(AepScheduleEvent.State.Cancelled);
        schedules.removeKey(event.getId());
        event.dispose();
    }

    /**
     * A schedule that carries a message re-enters that message as a flow event in the current
     * transaction, stamped with the expiry's pre-processing time. A schedule without one
     * dispatches the schedule event itself, and activeMessage is set only for the length of that
     * dispatch. Afterwards a Cancelling schedule is left for its cancel message, a repeating one
     * is rescheduled only on a primary, and a one-shot schedule is removed.
     */
    private final void onScheduleIntervalExpiry(AepScheduleEvent event, IRogMessage message) {

        // dispatch to flow and update schedule times
        IRogMessage messageToDispatch = event.getMessage();
        if (messageToDispatch != null) {
            MessageEvent messageEvent = MessageEvent.create(null, null, messageToDispatch, null);
            messageToDispatch.setTag(0, messageEvent);
            messageToDispatch.setTag(4, event);
            messageToDispatch.setTag(1, getFlow(messageToDispatch));
            messageToDispatch.setAsMessage(true);
            messageToDispatch.setTransactionId(transaction.id());
            messageToDispatch.setPreProcessingTs(message.getPreProcessingTs());
            onFlowEvent(messageEvent, message.getPreProcessingTs(), 0);
            messageEvent.dispose();
        } else {
            // dispatch the schedule event
            activeMessage = message;
            try {
                dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
            } finally {
                activeMessage = null;
            }
        }

        // update state
        event.setDispatchTime(message.getPreProcessingTs());
        // The state is checked after dispatch, so a schedule that a handler put into Cancelling
        // during this interval is neither rescheduled nor removed here.
        if (event.getState() != AepScheduleEvent.State.Cancelling) {
            if (event.isRepeating()) {
                if (isPrimary())
                    scheduleScheduleIntervalExpiryMessage(event);
            } else
                this.cancelAndRemoveSchedule(event);
        }
    }

    /**
     * Under StateReplication every control message is answered on the control channel. Each one
     * also schedules its successor while the interval is above 0.
     */
    private final void onClusterControlMessage(AepClusterControlMessage message) {

        // for state replication, send a message back on the control channel
        if (haPolicy == HAPolicy.StateReplication) {
            AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
            controlMessage.setAsInternal(true);
            sendMessage(controlChannel, controlMessage);
        }

        // schedule the next cluster control message
        if (clusterHeartbeatInterval > 0) {
            AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
            controlMessage.setAsInternal(true);
            scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval,
                AepScheduleEvent.HAPolicy.Cancel);
        }
    }

    /**
     * On a primary the schedule must already exist when its create message arrives, and an unknown
     * id is an internal error. On a backup it must not exist yet, and it is rebuilt from the
     * serialized content in the message. Either way the schedule is then passed to
     * activateSchedule, which acts only on a started primary.
     */
    private final void onScheduleCreateMessage(AepScheduleCreateMessage message) {
        AepScheduleEvent event = null;
        event = (AepScheduleEvent) schedules.get(message.getScheduleId());
        if (event == null) {

            // we really cannot do created on a primary
            if (isPrimary())
                throw new InternalError("schedule for id=" + message.getScheduleId()
                    + " does not exist on a primary!!");

            // create a new schedule
            if (message.getMessageDispatch()) {
                // A factory id that is not registered fails creation with IllegalStateException.
                MessageViewFactory factory =
                    MessageViewFactoryRegistry.getInstance().getMessageViewFactory(message.getFactoryId());
                if (factory == null)
                    throw new IllegalStateException("failed to create schedule [cannot find object factory (id="
                        + message.getFactoryId() + ")]");
                try {
                    IRogMessage dispatchMessage = (IRogMessage) factory.wrap(message.getObjectType(),
                        message.getMessageEncodingType(), ByteBuffer.wrap(message.getSerializedMessageOrObject()));
                    dispatchMessage.deserializeMetadata(message.getSerializedMessageMetadata());
                    schedules.put(message.getScheduleId(),
                        event = AepScheduleEvent.create(
                            message.getScheduleId(),
                            dispatchMessage,
                            message.getDelayOrInterval(),
                            AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())));

                } catch (Exception e) {
                    // Runtime exceptions pass through unchanged. Checked exceptions from the wrap
                    // or from deserializing the metadata are wrapped, and in that case no schedule
                    // is stored.
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            } else
                schedules.put(
                    message.getScheduleId(),
                    event = AepScheduleEvent.create(
                        message.getScheduleId(),
                        (Object) null,
                        message.getDelayOrInterval(),
                        AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())));

            // continue schedule ids after the one just created
            nextScheduleId = (message.getScheduleId() + 1);

        } else {
            if (!isPrimary())
                throw new InternalError("schedule for id=" + message.getScheduleId()
                    + " already exists during schedule creation on a backup!");
        }

        if (schedTracer.debug)
            schedTracer.log("Sched #" + message.getScheduleId() + " <-- create --> " + event.getState(),
                Tracer.Level.DEBUG);

        // activate the schedule
        activateSchedule(event);
    }

    /**
     * Activation moves NotActivated to Activated and stamps the scheduled time with the
     * pre-processing time of the activate message. A delay above 0 waits for an expiry message
     * that only the primary schedules. A zero delay dispatches at once, on every member that
     * processes this message. In the Cancelling state the schedule waits for its cancel message.
     */
    private final void onScheduleActivateMessage(AepScheduleActivateMessage message) {
        AepScheduleEvent event = null;
        event = (AepScheduleEvent) schedules.get(message.getScheduleId());
        if (event != null) {

            switch (event.getState()) {
            case Activated:
                throw new InternalError("received a schedule activate message in Activated state!");
            case NotActivated:
                // activate the schedule
                event.setState(AepScheduleEvent.State.Activated);
                event.setScheduledTime(message.getPreProcessingTs());

                // Backups do not schedule the expiry themselves and wait for the primary's expiry
                // message.
                if (event.getDelay() > 0) {
                    // delayed schedules are not dispatched at activation
                    if (isPrimary())
                        this.scheduleScheduleIntervalExpiryMessage(event);
                } else
                    this.onScheduleIntervalExpiry(event, message);
                break;
            case Cancelled:
                throw new InternalError("received a schedule activate message in Cancelled state!");
            case Cancelling:
                // do nothing - waiting for cancel message to come in
                break;
            default:
                throw new InternalError("unknown schedule state '" + event.getState() + "'");
            }

            if (schedTracer.debug)
                schedTracer.log("Sched #" + message.getScheduleId() + " <-- activate --> " + event.getState(),
                    Tracer.Level.DEBUG);
        } else {
            throw new InternalError("schedule for id=" + message.getScheduleId() + " could not be found!");
        }
    }

    /**
     * Only an Activated schedule dispatches. A Cancelling schedule ignores the expiry, and the
     * other states are internal errors.
     */
    private final void onScheduleIntervalExpiryMessage(AepScheduleIntervalExpiryMessage message) {
        AepScheduleEvent event = null;
        event = (AepScheduleEvent) schedules.get(message.getScheduleId());
        if (event != null) {

            switch (event.getState()) {
            case Activated:
                onScheduleIntervalExpiry(event, message);
                break;
            case Cancelled:
                throw new InternalError("received a schedule interval expiry message in Cancelled state!");
            case Cancelling:
                // do nothing, waiting for the cancelled schedule message
                break;
            case NotActivated:
                throw new InternalError("received a schedule interval expiry message in NotActivated state!");
            default:
                throw new InternalError("unknown schedule state '" + event.getState() + "'");
            }

            if (schedTracer.debug)
                schedTracer.log("Sched #" + message.getScheduleId() + " <-- expiry --> " + event.getState(),
                    Tracer.Level.DEBUG);
        } else {
            throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
        }
    }

    /**
     * Only a Cancelling schedule is removed. Any other state is an internal error.
     */
    private final void onScheduleCancelMessage(AepScheduleCancelMessage message) {
        AepScheduleEvent event = null;
        event = (AepScheduleEvent) schedules.get(message.getScheduleId());
        if (event != null) {

            switch (event.getState()) {
            case Activated:
                throw new InternalError("received a schedule cancel message in Activated state!");
            case Cancelled:
                throw new InternalError("received a schedule cancel message in Cancelled state!");
            case Cancelling:
                cancelAndRemoveSchedule(event);
                break;
            case NotActivated:
                throw new InternalError("received a schedule cancel message in NotActivated state!");
            }

            if (schedTracer.debug)
                schedTracer.log("Sched #" + message.getScheduleId() + " <-- cancel --> " + event.getState(),
                    Tracer.Level.DEBUG);
        } else {
            throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
        }
    }

    private final void onMessage(MessageEvent event, long eventReceiptTs) {

        // check message
        IRogMessage message = (IRogMessage) event.getMessageView();

        // flag message
        message.setAsMessage(true);
        message.setAsInboundMessage(true);
        message.setTransactionId(transaction.id());
        // A nonzero in-sequence number is kept as is, so only messages without one take the next
        // inbound number from the transaction.
        if (message.getTransactionInSequenceNumber() == 0) {
            message.setTransactionInSequenceNumber(++transaction.inboundSno);
        }

        // waypoint it
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.i,
            MessageWaypointListener.MessagingDirection.Inbound, message);

        // update latency
        if (eventReceiptTs > 0) {
            // The receive timestamp and inbound latency are updated only for a receipt time above
            // 0. Tag 3 may hold no latency manager.
            message.setReceiveTs(eventReceiptTs);

            MessageLatencyManager latencyManager = (MessageLatencyManager) message.getTag(3);
            if (latencyManager != null)
                latencyManager.update(message, MessageLatencyManager.MessagingDirection.Inbound);
        }

        if (tracer.debug)
            tracer.log(tracePrefix + " Processing message event " + event + "...", Tracer.Level.DEBUG);
        if (msgTracer.debug) {
            msgTrace("[MSG-IN]", message);
        }

        // are we discarding it?
        if (messageHandlingPolicy == MessageHandlingPolicy.Discard) {
            if (tracer.debug)
                tracer.log(tracePrefix + " Discarding received message (handling policy='discard')", Tracer.Level.DEBUG);
            return;
        }

        // Acking is done through the transaction, not automatically. The event is acquired before
        // the flow and transaction hold it, because onMessageBatch disposes its own reference as
        // soon as this method returns.
        event.setAutoAck(false); // we manage acking our selves
        event.acquire();

        final AepFlow flow = getFlow(message);
        final int sender = message.getMessageSender();
        final long sno = message.getMessageSequenceNumber();
        final long flowSno = flow.getLastSno(sender);

        // debug tracing
        if (tracer.debug)
            tracer.log(
                tracePrefix + " Message is {sender='" + sender + "', sno=" + sno + "} flow {id="
                    + flow.getFlowId() + ", sno=" + flowSno + "}.",
                Tracer.Level.DEBUG);

        boolean isDuplicate = false;
        // Duplicate rule: a message is dropped only when checking is on, its sno is above 1 and
        // the flow has already seen that sno or a later one from the same sender. For example,
        // with a last sno of 10, an arriving 9 or 10 is a duplicate and 11 is accepted. Snos of 0
        // and 1 are never treated as duplicates, so a sender that starts again at 1 is accepted.
        if (duplicateChecking && (sno > 1) && (flowSno >= sno)) {
            isDuplicate = true;

            // we discard the duplicate
            if (snoTracer.debug)
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno
                    + "] DUP", Tracer.Level.DEBUG);
            if (tracer.debug)
                tracer.log(tracePrefix + " Message is a duplicate.", Tracer.Level.DEBUG);
            // A duplicate is acked at once and never enqueued, processed or handed to the schedule
            // handlers below.
            transaction.ackEvent(event);
        } else {

            if (!duplicateChecking && snoTracer.debug)
                snoTracer.log("**** Duplicate checking is disabled *****", Tracer.Level.DEBUG);

            if (snoTracer.debug)
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno
                    + "] OK", Tracer.Level.DEBUG);

            // The last sno is recorded before the message is processed. It can move backwards when
            // a sender restarts at 1, and after that 2, 3 and so on are accepted again.
            flow.setLastSno(sender, sno);

            // passed!! now process the message accordingly
            message.setTag(1, flow); // save flow so we know what this message belongs to

            // enqueue the event in the flow
            MessageEvent processEvent = flow.enque(event);

            if (tracer.debug)
                tracer.log(tracePrefix + " Next event to process=" + processEvent + ".", Tracer.Level.DEBUG);

            // register the flow and event with our transaction
            transaction.addFlow(flow);
            transaction.addEvent(processEvent);
            transaction.hasInboundMsgs = true;

            // process message/event in flow
            onFlowEvent(processEvent, 0, eventReceiptTs);

            // check for AEP schedule messages
            if (message.getVfid() == 34) {
                switch (message.getType()) {
                // schedule messages
                case 2:
                    onScheduleCreateMessage((AepScheduleCreateMessage) message);
                    break;
                case 3:
                    onScheduleActivateMessage((AepScheduleActivateMessage) message);
                    break;
                case 4:
                    onScheduleIntervalExpiryMessage((AepScheduleIntervalExpiryMessage) message);
                    break;
                case 5:
                    onScheduleCancelMessage((AepScheduleCancelMessage) message);
                    break;
                }
            }
        }

        // increment received message stats
        AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
        // An event with a source is counted by the QoS of its channel, and nothing is counted when
        // the channel is null. A duplicate counts both as received and as a duplicate. An event
        // without a source counts as sourced.
        if (event.getSource() != null) {
            MessageChannel channel = event.getMessageChannel();
            if (channel != null) {
                if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                    ++stats.numMsgsRcvdBestEffort;
                    if (typeStats != null)
                        ++typeStats.numMsgsRcvdBestEffort;
                } else {
                    ++stats.numMsgsRcvdGuaranteed;
                    if (typeStats != null)
                        ++typeStats.numMsgsRcvdGuaranteed;
                }
                if (isDuplicate) {
                    ++stats.numDupMsgsRcvd;
                    if (typeStats != null)
                        ++typeStats.numDupMsgsRcvd;
                }
            }
        } else {
            ++stats.numMsgsSourced;
            if (typeStats != null)
                ++typeStats.numMsgsSourced;
        }
    }

    /**
     * Processes a batch of received message events.
     * 
     * @param batchEvent 
     * 		The event containing the batch of received messages.
     */
    private final void onMessageBatch(MessageBatchEvent batchEvent, long eventReceiptTs) {
        final UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug)
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);

        MessageEvent event = null;
        // The batch is drained by unlinking its first event until it is empty. Each event is
        // disposed even if onMessage throws, in which case the exception propagates and the
        // remaining events stay in the batch.
        while ((event = (MessageEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessage(event, eventReceiptTs);
            } finally {
                event.dispose();
            }
        }
    }

    /**
     * Occurs when a bus binding has been created.
     */
    private final void onBusBindingCreated(AepBusBindingCreatedEvent event) {
        // Events for internal bus bindings are never dispatched to handlers.
        if (!this.isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a bus binding could not be created.
     */
    private final void onBusBindingCreateFailed(AepBusBindingCreateFailedEvent event) {
        if (!this.isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a bus binding begins to open.
     */
    private final void onBusBindingOpening(AepBusBindingOpeningEvent event) {
        if (!this.isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a bus binding has been opened.
     */
    private final void onBusBindingOpened(AepBusBindingOpenedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a bus binding could not be opened.
     */
    private final void onBusBindingOpenFailed(AepBusBindingOpenFailedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a {@link MessageChannel} is up. Channels of the internal
     * control bus are kept as the control channel; other events are dispatched.
     * 
     * @param event 
     * 		The event containing the {@link MessageChannel}.
     */
    private final void onChannelUp(AepChannelUpEvent event) {
        final String busBindingName = event.getMessageBusBinding().getName();

        // Of the internal bindings, only the control bus channel is kept, and later control
        // messages under StateReplication are sent on it.
        if (isBusBindingInternal(busBindingName)) {
            if (busBindingName.equals(CONTROL_BUS_NAME))
                controlChannel = event.getMessageChannel();
        } else {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * Occurs when a bus binding is up.
     */
    private final void onBusBindingUp(AepBusBindingUpEvent event) {
        if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onMessageStability(MessageStabilityEvent event) {
        // The stable sequence number is recorded before handlers see the event.
        outboundMessagingContext.setStableSno(((IRogMessage) event.getMessageView()).getMessageSequenceNumber());
        dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Processes a batch of message stability events.
     * 
     * @param batchEvent 
     * 		The event containing the batch of message stability events.
     */
    private final void onMessageStabilityBatch(MessageStabilityBatchEvent batchEvent) {
        final UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug)
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);

        MessageStabilityEvent event;
        // The batch is drained the same way as in onMessageBatch, and each event is disposed even
        // if handling throws.
        while ((event = (MessageStabilityEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessageStability(event);
            } finally {
                event.dispose();
            }
        }
    }

}
