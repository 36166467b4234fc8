package com.prilavia.aep;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepFlowCreatedEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * The AEP Engine coordinates the execution of all AEP components such transaction processing, replication, flow and endpoint management,
 * Fault Tolerance handling and the like.
 * 
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    /**
     * Tells dispatchEvent what to do with handler exceptions. onFlowEvent relies on PassThrough to
     * get application exceptions into its catch.
     */
    private static enum ExceptionHandlingPolicy {
        TrapAndDiscard, TrapAndFail, PassThrough
    }

    /**
     * The lifecycle state of an AEP engine.
     */
    public static enum State {
        /**
         * Engine initializing.
         */
        Init,
        /**
         * Engine starting.
         */
        Starting,
        /**
         * Engine started.
         */
        Started,
        /**
         * Engine stopping.
         */
        Stopping,
        /**
         * Engine stopped.
         */
        Stopped
    };

    /**
     * The messaging state of an AEP engine.
     */
    public static enum MessagingState {
        /**
         * Messaging is initializing.
         */
        Init,
        /**
         * Messaging is starting.
         */
        Starting,
        /**
         * Messaging is started.
         */
        Started,
        /**
         * Messaging is stopped.
         */
        Stopped
    }

    /**
     * Policy specifying how messaging startup failures should be handled
     */
    public static enum MessagingStartFailPolicy {
        /**
         * Fail messaging only if all bindings fail permanently
         */
        NeverFail,

        /**
         * Fail messaging if it fails on any one bus binding
         */
        FailIfOneBindingFails,

        /**
         * Fail messaging if it fails on all bindings
         */
        FailIfAllBindingsFail
    }

    /**
     * Message handling policy for the AEP engine
     */
    public static enum MessageHandlingPolicy {
        /**
         * Discard all received messages
         */
        Discard,
        /**
         * Receive messages without dispatching them to the application
         */
        Noop,

        /**
         * Process all received messages through the application's message handlers
         */
        Normal
    }

    /* =======================================
     * Data.
     * ======================================= */

    private final String tracePrefix;
    private final AepEngineDescriptor engineDescriptor;
    private final IAepApplicationStateFactory stateFactory;

    private final Map<String, AepBusManager> busManagers;
    private final Map<String, AepBusManager> internalBusManagers;
    private final AepEngineStats stats;
    private final Transaction transaction;

    private final MessagingStartFailPolicy messagingStartFailPolicy;
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private final boolean captureTxnLatencyStats;
    private final boolean setInboundMessageAsReadOnly;
    /**
     * Lock that serializes role changes in checkAndGoActive.
     */
    private final Object roleChangeSerializer;
    /**
     * Monitor guarding messaging start and stop, and the object start waiters block on.
     */
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    private final IEventMultiplexer multiplexer;
    private final IStoreBinding store;
    private final IRogGraphCollection flows;

    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    private volatile IRogMessage activeMessage;
    private volatile boolean inMessagingStarted;
    private volatile State state;
    private volatile MessagingState messagingState;
    private volatile IStoreBinding.Role role;
    private volatile MessageChannel quarantineChannel;
    private volatile IAepPredispatchMessageHandler predispatchMessageHandler;
    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
    private final boolean replicateByMessaging;
    private final String replicationChannelName;
    private MessageChannel replicationChannel;

    /**
     * UseInbound shares the inbound logger object itself, so the inbound logger must already be
     * set when this runs, and an inbound policy of Default is rejected. UseDedicated writes
     * isPureMessageLogger into the descriptor's own properties and names the log after the engine,
     * e.g. engine "orders" gives "orders.out". Off and UserSupplied leave outboundMessageLogger
     * untouched.
     */
    private final void openOutboundMessageLogger() throws EAepException {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Initializing outbound message logger...", Tracer.Level.DEBUG);
        }

        switch (outboundMessageLoggingPolicy) {
        case Off: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...outbound message logging is off (configured to be Off)", Tracer.Level.DEBUG);
            }
            break;
        }
        case UseInbound: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...outbound message logging is using the inbound message logger", Tracer.Level.DEBUG);
            }
            switch (inboundMessageLoggingPolicy) {
            case Default: {
                throw new EAepException("Cannot use inbound message logger for outbound logging when InboundMessageLoggingPolicy is 'Default'");
            }
            case Off: {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ......outbound message logging is off (inbound message logging is off)", Tracer.Level.DEBUG);
                }
                break;
            }
            case UseDedicated: {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ......using the inbound persister.", Tracer.Level.DEBUG);
                }
                outboundMessageLogger = inboundMessageLogger;
                break;
            }
            case UserSupplied: {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ......using the user supplied inbound persister.", Tracer.Level.DEBUG);
                }
                outboundMessageLogger = inboundMessageLogger;
                break;
            }
            }
            break;
        }
        case UseDedicated: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...creating the outbound message logger", Tracer.Level.DEBUG);
            }
            try {
                engineDescriptor.getOutboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
                outboundMessageLogger = RogLog.create(engineDescriptor.getName() + ".out", engineDescriptor.getOutboundMessageLoggingProperties());
                outboundMessageLogger.open();
            } catch (Exception e) {
                throw new EAepException(e);
            }
            break;
        }
        case UserSupplied: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...using user supplied outbound message logger", Tracer.Level.DEBUG);
            }
            break;
        }
        }
    }

    private final void startMessaging() throws EAepException {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Starting messaging...", Tracer.Level.DEBUG);
        }
        synchronized (messagingStartCompletionNotifier) {
            // Runs only while the engine is Starting or Started and messaging is still Init.
            // Moving to Starting under the notifier lock makes any later or concurrent call a
            // no-op.
            if ((state == State.Starting || state == State.Started) && messagingState == MessagingState.Init) {
                messagingState = MessagingState.Starting;

                // Determine quarantine channel
                String quarantineBusName = null;
                String quarantineChannelName = null;
                if (engineDescriptor.getQuarantineChannel() != null) {
                    // Expected form is "channel@bus", e.g. "q@busA" gives channel "q" on bus
                    // "busA". Anything that doesn't split into exactly two parts, such as "q" or
                    // "q@a@b", leaves the names null, so quarantineChannel stays null and the
                    // check below fails start.
                    String[] strs = engineDescriptor.getQuarantineChannel().split("@");
                    if(strs.length == 2) {
                        quarantineChannelName = strs[0];
                        quarantineBusName = strs[1];
                    }                          
                }

                // Determine replication channel
                String replicationBusName = null;
                String replicationChannelName = null;
                if(replicateByMessaging && this.replicationChannelName != null) {
                    // Same "channel@bus" form. A malformed value leaves replicationChannel null,
                    // and messages are then not replicated; nothing fails start on that account.
                    String[] strs = this.replicationChannelName.split("@");
                    if(strs.length == 2) {
                        replicationChannelName = strs[0];
                        replicationBusName = strs[1];
                    }
                }
                        
                // Open all bus bindings.
                Iterator<AepBusManager> iterator = busManagers.values().iterator();
                EAepException status = null;
                boolean internalBindingFailed = false;
                boolean allBindingsEstablished = true;
                boolean allBindingsFailed = false;
                boolean allBindingsFailedPermanently = false;
                if (iterator.hasNext()) {
                    // Starts true only when busManagers holds more entries than
                    // internalBusManagers, so there is at least one non-internal binding; each
                    // non-internal result is then ANDed in, and one success clears it. Example: 3
                    // managers, 1 internal gives 3 > 1, so true. With only internal bindings both
                    // flags stay false, so NeverFail and FailIfAllBindingsFail cannot fail on that
                    // account.
                    allBindingsFailed = busManagers.size() > internalBusManagers.size();
                    allBindingsFailedPermanently = busManagers.size() > internalBusManagers.size();
                    while (iterator.hasNext()) {
                        AepBusManager busManager = iterator.next();
                        EAepException openStatus = busManager.open();
                        
                        // Retrieve channel based fields
                        if(openStatus == null) {   
                            // Quarantine
                            if (quarantineChannel == null && quarantineBusName != null && quarantineBusName.equalsIgnoreCase(busManager.getBusBinding().getDescriptor().getName())) {
                                try {
                                    quarantineChannel = busManager.getBusBinding().getMessageChannel(quarantineChannelName);
                                } catch (SmaException e) { }
                            }
                            
                            // Replication channel
                            if (replicationChannel == null && replicationBusName != null && replicationBusName.equalsIgnoreCase(busManager.getBusBinding().getDescriptor().getName())) {
                                try {
                                    replicationChannel = busManager.getBusBinding().getMessageChannel(replicationChannelName);
                                } catch (SmaException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Configure default channel to use '1' as its key
                            try {
                                MessageChannel defaultChannel = busManager.getBusBinding().getMessageChannel("default");
                                if (defaultChannel != null) {
                                    Properties krt = new Properties();                                    
                                    krt.setProperty("RoutingKey", "1");
                                    defaultChannel.setKeyResolutionTable(krt);
                                }
                            } 
                            catch (SmaException e) { }
                        }
                        
                        // Update our status
                        if (isBusBindingInternal(busManager.getBusDescriptor().getName())) {
                            if (openStatus != null) {
                                // If internal bus binding start fails, then fail immediately
                                status = openStatus;
                                internalBindingFailed = true;
                                break;
                            }
                        }
                        else {
                            // status keeps the last non-internal result. Each policy's failure
                            // condition implies the last binding examined failed, so when start
                            // fails the event below carries a non-null cause.
                            status = openStatus;
                            allBindingsFailed &= status != null;
                            // A failure counts as permanent only when open returned an error and
                            // the manager is left in FAILED; a failure that leaves any other state
                            // keeps NeverFail from failing.
                            allBindingsFailedPermanently &= status != null && busManager.getState() == AepBusManager.State.FAILED; 
                            allBindingsEstablished &= status == null;
                            // Under this policy the remaining bindings are never opened once one
                            // fails.
                            if(status != null && messagingStartFailPolicy == MessagingStartFailPolicy.FailIfOneBindingFails) {
                                break;
                            }
                        }
                    }
                }

                // Reevaluate based on messaging fail policy
                boolean failed = internalBindingFailed;
                if(!failed) {
                    switch(messagingStartFailPolicy) {
                        case NeverFail: {
                            failed = allBindingsFailedPermanently;
                            break;
                        }
                        case FailIfOneBindingFails: {
                            failed = !allBindingsEstablished;
                            break;
                        }
                        case FailIfAllBindingsFail: {
                            failed = allBindingsFailed;
                            break;
                        }
                    }
                }
    
                // Check if quarantine channel is valid
                if(!failed && engineDescriptor.getQuarantineChannel() != null && quarantineChannel == null) {
                    failed = true;
                    status = new EAepException("configured quarantine channel '" + engineDescriptor.getQuarantineChannel() + "' is not valid");
                }

                // messagingState is left at Starting here; completeMessagingStartedEventProcessing
                // moves it to Started or Stopped.
                multiplexer.multiplexEvent(AepMessagingStartedEvent.create(failed ? status : null), 0);
            }

        }
    }

    /**
     * Returns at once with the notifier's status when messaging is past Starting. Otherwise it
     * waits under the notifier lock and returns after the first wake-up with whatever status the
     * notifier then holds. An interrupt is swallowed and the wait resumes.
     */
    private final EAepException checkAndWaitForMessagingToStart() {
        if (messagingState == MessagingState.Init || messagingState == MessagingState.Starting) {
            synchronized (messagingStartCompletionNotifier) {
                while (messagingState == MessagingState.Init || (messagingState == MessagingState.Starting && state != State.Stopped)) {
                    try {
                        messagingStartCompletionNotifier.wait();
                        return messagingStartCompletionNotifier.status();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        return messagingStartCompletionNotifier.status();
    }

    /**
     * Closes every binding, internal ones included, and fires a destroyed event for each. The
     * event is disposed even if its handler throws. Setting Stopped and notifying releases threads
     * waiting in checkAndWaitForMessagingToStart.
     */
    private final void stopMessaging(final Exception cause) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Stopping messaging (cause=" + (cause != null ? cause.toString() : "null") + ")...", Tracer.Level.DEBUG);
        }

        synchronized (messagingStartCompletionNotifier) {
            // cleanup
            Iterator<AepBusManager> iterator = busManagers.values().iterator();
            while (iterator.hasNext()) {
                AepBusManager busManager = iterator.next();
                busManager.close(cause);
                AepBusBindingDestroyedEvent bindingDestroyedEvent = AepBusBindingDestroyedEvent.create(busManager.getBusDescriptor().getName());
                try {
                    onBusBindingDestroyed(bindingDestroyedEvent);
                } finally {
                    bindingDestroyedEvent.dispose();
                }
            }
            messagingState = MessagingState.Stopped;
            messagingStartCompletionNotifier.notifyAll();
        }
    }

    /**
     * Calls are serialized on roleChangeSerializer, and repeating the current role is a no-op. A
     * Backup never starts messaging; any other role does. "Standalone" is only the log text used
     * when there is no store.
     */
    private final void checkAndGoActive(final IStoreBinding.Role role) throws EAepException {
        synchronized (this.roleChangeSerializer) {
            if (role != this.role) {
                String roleStr = store != null ? role.toString() : "Standalone";
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Engine is " + roleStr, Tracer.Level.DEBUG);
                }

                this.role = role;

                if (role != IStoreBinding.Role.Backup) {
                    startMessaging();
                }
            }
        }
    }

    /**
     * A missing flow is created, counted in numFlows and announced with its exceptions discarded.
     * Any failure while creating it becomes an InternalError. The engine is attached to any flow
     * that lacks one, including flows already in the collection.
     */
    private final AepFlow getFlow(final int flowid) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Getting flow (id=" + flowid + ").", Tracer.Level.DEBUG);
        }

        // Get/create the flow object for this message.
        AepFlow flow = (AepFlow)flows.get(flowid);
        if (flow == null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...flow does not exist.", Tracer.Level.DEBUG);
            }

            try {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...creating a new flow object...", Tracer.Level.DEBUG);
                }
                flow = new AepFlow(flowid);
                flows.add(flow);
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...added flow to collection (store=" + flow.getBinding() + ").", Tracer.Level.DEBUG);
                }
                stats.numFlows++;
                dispatchAndDisposeEvent(AepFlowCreatedEvent.create(flowid), ExceptionHandlingPolicy.TrapAndDiscard);
            } catch (Exception e) {
                // This should never happen.
                throw new InternalError("Failed to create a new flow object for flow <id=" + flowid + ">. [" + e.toString() + "]");
            }
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...flow already exists.", Tracer.Level.DEBUG);
            }
        }

        if (flow.getAepEngine() == null) {
            flow.setAepEngine(this);
        }

        return flow;
    }

    /**
     * State is created lazily, once per flow. With no factory the result is null. A null returned
     * by the factory is not stored, so the factory is asked again on the next message of the flow.
     * A factory throwable is logged SEVERE and rethrown as a RuntimeException carrying only its
     * text.
     */
    private final IRogNode getApplicationState(final AepFlow flow, final MessageView view) {
        IRogNode state;
        // If flow does not have state, then create it.
        if ((state = flow.getApplicationState()) == null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Application state does not exist. creating...", Tracer.Level.DEBUG);
            }
            if (stateFactory != null) {
                try {
                    state = stateFactory.createState(view);
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " ...application state factory returned '" 
                            + (state == null ? "null" : state.getClass().getName())
                            + "' as the flow state...", Tracer.Level.DEBUG);
                    }
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Application ('" + engineDescriptor.getName() + "') state factory threw faulted with error [" + e.toString() + "] during state creation with the following stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    throw new RuntimeException("Application state factory threw an exception when creating a state object [" + e.toString() + "]");
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...application does not support flow based state.", Tracer.Level.DEBUG);
                }
            }
            if (state != null) {
                flow.setApplicationState(state);
                onApplicationStateCreated(state);
            }
        }
        return state;
    }

    private final AepFlow getFlow(final MessageView view) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Getting message's flow.", Tracer.Level.DEBUG);
        }

        // Get the flow for the message (using flow 0 for a null view)
        AepFlow flow = getFlow(view == null ? 0 : view.getMessageFlow());

        // Get the corresponding flow state.
        getApplicationState(flow, view);

        if (tracer.debug) {
            tracer.log(tracePrefix + " Message is in flow '" + flow.getFlowId() + "'.", Tracer.Level.DEBUG);
        }
        return flow;
    }

    private final void onFlowEvent(final MessageEvent event, final long preProcessingTs, final long eventReceiptTs) {
        // ts is 0 when latency capture is off, and it is only used when capture is on.
        // Pre-processing latency is recorded only for a positive receipt time.
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        
        if (captureTxnLatencyStats && eventReceiptTs > 0) {
            stats.msgPreProcessingLatencies.add(ts - eventReceiptTs);
        }

        stats.numFlowEventsRcvd++;
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Dispatching event to application...", Tracer.Level.DEBUG);
            }

            // Set before any handling so the finally below can always clean it up. With Discard or
            // Noop the message is not dispatched, but it still gets the stamps, read-only marking
            // and latency recording.
            this.activeMessage = (IRogMessage) event.getMessageView();

            // If configured to invoke message handler, then do it.
            if(messageHandlingPolicy == MessageHandlingPolicy.Normal) {

                // Stamp pre-processing start time
                if (state != State.Starting && isPrimary()) {
                    activeMessage.setPreProcessingTs(preProcessingTs == 0 ? System.currentTimeMillis() : preProcessingTs);
                }

                // Replicate message
                if(this.replicationChannel != null) {
                    this.activeMessage.setMessageBus(this.replicationChannel.getMessageBusBinding().getDescriptor().getName());
                    this.activeMessage.setMessageChannel(this.replicationChannel.getDescriptor().getName());
                    this.activeMessage.acquire();
                    sendMessage(this.replicationChannel, this.activeMessage); 
                }

                // If the message is an internal or control message then hijack it and don't pass it on to the app
                if (!activeMessage.getIsInternal()) {
                    // Predispatch
                    IAepPredispatchMessageHandler predispatchMessageHandler = this.predispatchMessageHandler;
                    if (predispatchMessageHandler != null) {
                        predispatchMessageHandler.onMessage(this.activeMessage);
                    }
                    
                    // Dispatch event to app
                    dispatchEvent(event, ExceptionHandlingPolicy.PassThrough);
                    
                    // Post dispatch
                    IAepPostdispatchMessageHandler postdispatchMessageHandler = this.postdispatchMessageHandler;
                    if (postdispatchMessageHandler != null) {
                        postdispatchMessageHandler.postMessage(this.activeMessage);
                    }
                    
                    // Check if unhandled
                    if (!event.isHandled()) {
                        dispatchAndDisposeEvent(AepUnhandledMessageEvent.create(event), ExceptionHandlingPolicy.TrapAndDiscard);
                    }
                    stats.numFlowEventsProcSuccess++;
                }

                // Check for internal messages
                else {
                    // Only type 1 under this vfid is handled; every other internal message is
                    // dropped without a trace.
                    switch (this.activeMessage.getVfid()) {

                    // Process cluster control messages
                    case 0x22:
                        switch (this.activeMessage.getType()) {

                        case 1:
                            onClusterControlMessage((AepClusterControlMessage) this.activeMessage);
                            break;
                        }
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Application ('" + engineDescriptor.getName() + "') message handler faulted with error [" + e.toString() + "].\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));

            stats.numFlowEventsProcFail++;

            // If we are in the starting state or in backup, then just propagate the exception.
            try {
                // While Starting or Backup, every policy except LogExceptionAndContinue rethrows.
                // The finally below still logs and fires the exception event, and the outer
                // finally still cleans up the message.
                if ((state == State.Starting) || (role == IStoreBinding.Role.Backup)) {
                    switch (appExceptionHandlingPolicy) {
                        case LogExceptionAndContinue:
                            sb.append("Logging exception and continuing...\n");
                            break;
                        default: {
                            sb.append("In 'Starting' state or in Backup. Rethrowing...\n");
                            if (e instanceof Error) {
                                throw (Error)e;
                            }
                            throw (RuntimeException)e;
                        }
                    }
                } else {
                    // Otherwise, apply the application exception handling policy.
                    try {
                        switch (appExceptionHandlingPolicy) {
                            case RollbackAndStop: {
                                sb.append("Rolling back current transaction...\n");
                                transaction.rollback();
                                sb.append("Waiting for prior transactions to complete and stopping engine...\n");
                                setAsLastTransaction(new EAepAppException(e), true);
                                break;
                            }
                            // The quarantine event is always added to the transaction. The message
                            // is redirected and sent only if a quarantine channel was resolved,
                            // and it gets a key only if one is configured.
                            case QuarantineAndStop: {
                                sb.append("Rolling back current transaction...\n");
                                transaction.rollback();
                                sb.append("Quarantining offending message and stopping engine...\n");
                                transaction.addEvent(AepQuarantineEvent.create(event.getMessageView(), event.getAcknowledger()));
                                if (quarantineChannel != null) {
                                    this.activeMessage.setMessageBus(quarantineChannel.getMessageBusBinding().getDescriptor().getName());
                                    this.activeMessage.setMessageChannel(quarantineChannel.getDescriptor().getName());
                                    if (engineDescriptor.getQuarantineMessageKey() != null) {
                                        this.activeMessage.setMessageKey(engineDescriptor.getQuarantineMessageKey());
                                    }
                                    sendMessage(quarantineChannel, this.activeMessage);
                                }
                                setAsLastTransaction(new EAepAppException(e), true, false);
                                break;
                            }
                            case LogExceptionAndContinue: {
                                sb.append("Logging exception and continuing...\n");
                                break;
                            }
                            default: {
                                throw new EAepException("unknown application exception handling policy '" + appExceptionHandlingPolicy + "'");
                            }
                        }
                    } catch (Throwable e1) {
                        sb.append("FATAL: App exception handling code threw an exception...\n");
                        sb.append(UtlThrowable.prepareStackTrace(e1));
                        sb.append("Exiting process...\n");
                        tracer.log(sb.toString(), Tracer.Level.SEVERE);
                        System.exit(1);
                    }
                }
            } finally {
                // The log includes whatever policy steps were appended. The exception event is
                // dispatched with TrapAndDiscard so a failing handler cannot replace the original
                // throwable.
                tracer.log(sb.toString(), Tracer.Level.SEVERE);
                dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, this.activeMessage), ExceptionHandlingPolicy.TrapAndDiscard);
            }
            // The outer finally still runs after this return.
            return;
        } finally {
            // Clear tags we set on transaction start
            this.activeMessage.setTag(0, null);
            this.activeMessage.setTag(3, null);
            this.activeMessage.setTag(1, null);
            this.activeMessage.setTag(4, null);

            // Stamp completion
            activeMessage.setPostProcessingTs(System.currentTimeMillis());
            activeMessage.setPostWireTs(0);
            
            // mark read only
            if (setInboundMessageAsReadOnly) {
                this.activeMessage.setAsReadOnly();
            }
            
            // Record processing latencies
            if (captureTxnLatencyStats) {
                // ts was taken on entry, so this latency covers replication, all handlers and
                // exception handling. Per-type stats are recorded only when the message has them.
                long now = UtlTime.now();
                stats.msgProcessingLatencies.add(now - ts);
                AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(activeMessage);
                if (typeStats != null) {
                    typeStats.msgProcessingLatencies.add(now - ts);
                }
            }
            
            // clear reference
            this.activeMessage = null;

            if (tracer.debug) {
                tracer.log(tracePrefix + " Event dispatch is complete.", Tracer.Level.DEBUG);
            }
        }
    }

    private final void onApplicationStateCreated(final IRogNode state) {
        dispatchAndDisposeEvent(AepStateCreatedEvent.create(state), ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * The status is recorded on the notifier before any event is dispatched, so a woken waiter
     * always sees it. A non-EAepException cause is wrapped. On failure messagingState becomes
     * Stopped, so startMessaging's Init guard will not run again.
     */
    private final void completeMessagingStartedEventProcessing(final AepMessagingStartedEvent event) {
        Exception status = event.getStatus();
        if (status != null) {
            EAepException e = (status instanceof EAepException ? (EAepException)status : new EAepException(status));
            messagingStartCompletionNotifier.status(e);
            messagingState = MessagingState.Stopped;
        } else {
            messagingStartCompletionNotifier.status(null);
            messagingState = MessagingState.Started;
        }

        // inMessagingStarted is true only while these two events are dispatched. The started event
        // is always followed by either the start-failed event or the engine-active event.
        this.inMessagingStarted = true;
        try {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
            dispatchAndDisposeEvent((status != null ? AepMessagingStartFailedEvent.create(status) : AepEngineActiveEvent.create()), ExceptionHandlingPolicy.TrapAndDiscard);
        } finally {
            this.inMessagingStarted = false;
        }

        // Notify any suspended dispatch threads that messaging has started.
        messagingStartCompletionNotifier.notifyAll();

        if (status == null) {
            tracer.log(tracePrefix + " Messaging started.", Tracer.Level.INFO);
        } else {
            tracer.log(tracePrefix + " Messaging start failed [" + (status.getMessage() == null ? status.toString() : status.getMessage()) + "].", Tracer.Level.SEVERE);
        }

    }
}
