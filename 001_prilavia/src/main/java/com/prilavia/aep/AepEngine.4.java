package com.prilavia.aep;
import cern.colt.function.LongObjectProcedure;
import cern.colt.map.OpenLongObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkPeerEndpoint;
import com.prilavia.event.EventMultiplexerFreeThreadedSerialized;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

/**
 * Engine that receives store and multiplexer events and is itself an event source. The constructor
 * reads descriptor values and runtime properties once, so later property changes have no effect on
 * an existing engine.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
    /**
     * Read once when the class loads; it defaults to false.
     */
    private final static boolean ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS = UtlProps.getValue(XRuntime.getProps(),
            "nv.aep.enablesendcommitcompletesequencealerts", false);

    private final String tracePrefix;

    private final AepEngineDescriptor engineDescriptor;
    private final IAepApplicationStateFactory stateFactory;
    private final AepEventDispatcher dispatcher;

    private final MessageViewFactory rawMessageViewFactory;

    private final AepEnvironmentProviderProxy[] environmentProviderProxies;
    private int numEnvironmentProviderProxies;

    private final Map<String, MessageBusDescriptor> busDescriptors;
    private final StoreDescriptor storeDescriptor;

    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> busManagers;
    private final Map<String, AepBusManager> serverBusManagers;
    private final Map<String, AepBusManager> internalBusManagers;

    private MessageChannel controlChannel;

    private final AepEngineStats stats;
    private final AepSysStats systats;

    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final ReplicationPolicy replicationPolicy;
    private final MessagingStartFailPolicy messagingStartFailPolicy;
    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private final boolean dispatchTransactionStageEvents;
    private final boolean enableTransactionCommitSuspension;
    private final boolean replicateSolicitedSends;
    private final boolean replicateUnsolicitedSends;
    private final boolean sequenceUnsolicitedSends;
    private final boolean sequenceUnsolicitedWithSolicitedSends;
    private final boolean disposeOnSend;
    private final int clusterHeartbeatInterval;
    private final int adaptiveCommitBatchCeiling;
    private final boolean scheduleStoreCommitCompletionEvents;
    private final int storeCommitCompletionEventPriority;

    private final EventMultiplexerType emuxType;

    private final Tracer snoTracer;
    private final Tracer evTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final Tracer schedTracer;
    private final boolean msgTracerJson;
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
    private final boolean msgTracerFilterUnsetFields;
    private final boolean captureMessageTypeStats;
    private final boolean captureTxnLatencyStats;
    private final boolean captureEvLatencyStats;
    private final boolean duplicateChecking;
    private final boolean midstreamInitializationValidation;
    private final boolean setInboundMessageAsReadOnly;
    private final boolean setOutboundMessageAsReadOnly;

    private final Object roleChangeSerializer;
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    private final Object engineStopCompletionNotifier;

    private final int senderId;
    private final boolean administrative;
    private final OpenLongObjectHashMap schedules;
    private final AepEngine.ScheduleRecoverer scheduleRecoverer;
    private final List<AepScheduleEvent> cancelledSchedules;

    private final IEventMultiplexer multiplexer;
    private final IStoreBinding store;
    private final IRogGraphCollection flows;
    private final long stuckAlertThreshold;

    /**
     * Volatile, so writes are seen by other threads without locking.
     */
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    private volatile Thread activeThread;
    private volatile IRogMessage activeMessage;
    private volatile boolean inMessagingStarted;
    private volatile State state;
    private volatile MessagingState messagingState;
    private volatile IStoreBinding.Role role;
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;
    private volatile MessageChannel quarantineChannel;

    private volatile IAepPredispatchMessageHandler predispatchMessageHandler;
    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;

    private volatile long lastCommitCompleteTs = -1;
    private long lastStuckAlertCommitCompleteCount = -1, lastHealthCheckPendingCommitCount = 0;
    private volatile long lastEventProcessedTs = -1;
    private long lastStuckAlertEventProcessedCount = -1, lastHealthCheckEventPendingCount = -1;
    private int adaptiveCommitBatchCountdown;
    private boolean inCommitBatch = false;
    private long nextScheduleId;
    private volatile ScheduledFuture<?> healthCheck;

    /**
     * Static, so every engine in the JVM shares one control bus name, generated once when the
     * class loads.
     */
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();
    /**
     * Per instance, so each engine gets its own client bus name.
     */
    public final String CLIENT_BUS_NAME = "client-" + new UUID().toString();
    public final static String DEFAULT_CHANNEL_NAME = "default", DEFAULT_CHANNEL_ROUTING_KEY = "RoutingKey",
            DEFAULT_CHANNEL_KEY = "${RoutingKey}";

    private final boolean replicateByMessaging;
    private final String replicationChannelName;
    private MessageChannel replicationChannel;

    final class Transaction {
        private UtlPool<EventList> eventListPool;
        private UtlPool<BusManagerList> busManagerListPool;
        private UtlPool<CommitContext> commitContextPool;

        /**
         * Closes all three pools in a fixed order; an exception from one skips the ones after it.
         */
        final void close() {
            eventListPool.close();
            busManagerListPool.close();
            commitContextPool.close();
        }
    }

    private final class MessagingStartCompletionNotifier {
        private EAepException status;

        /**
         * Returns this so a status can be set and the notifier used in one expression.
         */
        final MessagingStartCompletionNotifier status(EAepException status) {
            this.status = status;
            return this;
        }

        final EAepException status() {
            return status;
        }
    }

    private final class CreateStoreReturnValue {
        IStoreBinding store;
        IRogGraphCollection flows;
    }

    /**
     * Walks recovered schedules: live ones are either cancelled or reactivated
     * according to their HA policy, cancelled ones are collected.
     */
    private final class ScheduleRecoverer implements LongObjectProcedure {
        private int reactivated;

        /**
         * Returns this so the counter can be zeroed and the recoverer passed to a map walk in one
         * expression.
         */
        final ScheduleRecoverer reset() {
            reactivated = 0;
            return this;
        }

        final int reactivated() {
            return reactivated;
        }

        /**
         * Every path that does not throw returns true, so a walk over the schedule map always
         * visits every entry.
         */
        @Override
        public final boolean apply(long first, Object second) {
            final AepScheduleEvent event = (AepScheduleEvent) second;
            switch (event.getState()) {
            case NotActivated:
            case Activated:
                // Live schedules with a policy other than Cancel or Reactivate are neither
                // collected nor counted.
                switch (event.getHAPolicy()) {
                case Cancel:
                    AepEngine.this.cancelledSchedules.add(event);
                    return true;
                case Reactivate:
                    this.reactivated++;
                    // The state is reset to NotActivated before reactivation, whatever it was when
                    // recovered.
                    AepEngine.this.activateSchedule(event.setState(AepScheduleEvent.State.NotActivated));
                    return true;
                default:
                    return true;
                }
            // Schedules already cancelling or cancelled are collected regardless of their HA
            // policy.
            case Cancelling:
            case Cancelled:
                AepEngine.this.cancelledSchedules.add(event);
                break;
            default:
                // Any state not listed aborts the walk with an InternalError.
                throw new InternalError("unknown schedule event state '" + event.getState() + "'");
            }
            return true;
        }
    }

    public static enum State {
        Init, Starting, Started, Stopping, Stopped;
    }

    public static enum MessagingState {
        Init, Starting, Started, Stopped
    }

    public static enum HAPolicy {
        EventSourcing, StateReplication
    }

    public static enum ReplicationPolicy {
        Asynchronous, Pipelined
    }

    public static enum MessagingStartFailPolicy {
        NeverFail, FailIfOneBindingFails, FailIfAllBindingsFail
    }
    
    public static enum MessageHandlingPolicy {
       Discard, Noop, Normal
    }

    @Deprecated 
    public static enum MessageSendPolicy {
        ReplicateBeforeSend
    }

    public static enum EventMultiplexerType {
        DedicatedThreaded, FreeThreadedSerialized
    }

    public static enum MessageBusBindingFailPolicy {
        Reconnect, FailIfAnyBindingFails
    }

    public static enum InboundMessageLoggingPolicy {
        Default, Off, UseDedicated, UserSupplied
    }

    public static enum OutboundMessageLoggingPolicy {
        Off, UseInbound, UseDedicated, UserSupplied
    }

    public static enum AppExceptionHandlingPolicy {
        LogExceptionAndContinue, RollbackAndStop, QuarantineAndStop
    }

    public static enum MessageSendExceptionHandlingPolicy {
        LogExceptionAndContinue, TreatAsStabilityFailure
    }

    public static enum StartupExpectation {
        Role, LogEmptiness
    }

    private enum ExceptionHandlingPolicy {
        TrapAndDiscard, TrapAndFail, PassThrough
    }

    private AepEngine(AepEngineDescriptor engineDescriptor, IAepApplicationStateFactory stateFactory,
            Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler) {
        this.tracePrefix = "[AepEngine<" + engineDescriptor.getName() + ">]";
        // The debug check skips building the message string when debug tracing is off.
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Creating engine...", Tracer.Level.DEBUG);
        }

        this.engineDescriptor = engineDescriptor;
        this.stateFactory = stateFactory;
        this.dispatcher = new AepEventDispatcher(eventHandlerContainers, defaultEventHandler);
        // The property is read as a double and truncated by the cast; the default gives 256 slots.
        this.environmentProviderProxies = new AepEnvironmentProviderProxy[(int) UtlProps.getValue(XRuntime.getProps(),
                "nv.aep.maxenvironmentproviders", 256.0)];
        this.busDescriptors = new LinkedHashMap<>();
        this.busManagers = new LinkedHashMap<>();
        this.busManagerList = new ArrayList<>();
        this.serverBusManagers = new LinkedHashMap<>();
        this.internalBusManagers = new LinkedHashMap<>();
        this.haPolicy = engineDescriptor.getHAPolicy();
        this.replicationPolicy = engineDescriptor.getReplicationPolicy();
        this.messagingStartFailPolicy = engineDescriptor.getMessagingStartFailPolicy();
        this.messageBusBindingFailPolicy = engineDescriptor.getMessageBusBindingFailPolicy();
        this.inboundMessageLoggingPolicy = engineDescriptor.getInboundMessageLoggingPolicy();
        this.outboundMessageLoggingPolicy = engineDescriptor.getOutboundMessageLoggingPolicy();

        this.appExceptionHandlingPolicy = engineDescriptor.getAppExceptionHandlingPolicy();
        this.sendExceptionHandlingPolicy = engineDescriptor.getMessageSendExceptionHandlingPolicy();
        this.messageHandlingPolicy = engineDescriptor.getMessageHandlingPolicy();

        this.emuxType = engineDescriptor.getEventMultiplexerType();

        this.dispatchTransactionStageEvents = engineDescriptor.getDispatchTransactionStageEvents();
        this.enableTransactionCommitSuspension = engineDescriptor.getEnableTransactionCommitSuspension();
        this.replicateSolicitedSends = engineDescriptor.getReplicateSolicitedSends();
        this.replicateUnsolicitedSends = engineDescriptor.getReplicateUnsolicitedSends();
        this.sequenceUnsolicitedSends = engineDescriptor.getSequenceUnsolicitedSends();
        this.sequenceUnsolicitedWithSolicitedSends = engineDescriptor.getSequenceUnsolicitedWithSolicitedSends();
        this.disposeOnSend = engineDescriptor.getDisposeOnSend();
        this.clusterHeartbeatInterval = engineDescriptor.getClusterHeartbeatInterval();
        // A positive descriptor value wins. Otherwise the ceiling is 64 when optimizing for
        // throughput and 0 if not; for example, a descriptor value of 0 under throughput
        // optimization gives 64.
        this.adaptiveCommitBatchCeiling = engineDescriptor.getAdaptiveCommitBatchCeiling() > 0
                ? engineDescriptor.getAdaptiveCommitBatchCeiling()
                : XRuntime.optimizeForThroughput() ? 64 : 0;
        this.scheduleStoreCommitCompletionEvents = UtlProps
                .getValue(XRuntime.getProps(), "nv.aep.schedulestorecommitcompletionevents", false);
        // Read as a double and truncated to int; the default is priority 0.
        this.storeCommitCompletionEventPriority = (int) UtlProps.getValue(XRuntime.getProps(),
                "nv.aep.storecommitcompletioneventpriority", 0.0);

        this.tracer.log(engineDescriptor.toString(), Tracer.Level.CONFIG);
        this.tracer.log("{", Tracer.Level.CONFIG);
        this.tracer.log("...scheduleStoreCommitCompletionEvents=" + this.scheduleStoreCommitCompletionEvents,
                Tracer.Level.CONFIG);
        this.tracer.log("...storeCommitCompletionEventPriority=" + this.storeCommitCompletionEventPriority,
                Tracer.Level.CONFIG);
        this.tracer.log("...NATIVE NETWORK IO IS..................." + (EmxNioTcpNwLnkPeerEndpoint.isNativeNetworkIOEnabled()
                ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);
        this.tracer.log(
                "...NATIVE FILE IO IS......................" + (UtlFile.isNativeFileIOEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
        this.tracer.log(
                "...NATIVE TIME IS........................." + (UtlTime.isNativeTimeEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
        this.tracer.log("...NATIVE BUFFER MANAGEMENT IS............"
                + (UtlBuffer.isNativeBufferManagementEnabled() ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);
        this.tracer.log("...UNSAFE BUFFER MANAGEMENT IS............"
                + (UtlBuffer.isUnsafeBufferManagementEnabled() ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);
        this.tracer.log(
                "...NATIVE BUFFERS ARE....................." + (IOBuffer.isNativeXIOBufferEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
        this.tracer.log(
                "...NATIVE STRING BUFFERS ARE.............." + (XString.isNativeXStringEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
        this.tracer.log("...NATIVE METADATA IS....................."
                + (RogDirectMetadata.isNativeMetadataEnabled() ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);
        this.tracer.log("...POOL LOCK FREE CONCURRENCY IS.........."
                + (UtlPool.isLockFreeConcurrencyEnabled() ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);
        this.tracer.log("}", Tracer.Level.CONFIG);

        // The batch countdown starts full, at the ceiling.
        this.adaptiveCommitBatchCountdown = this.adaptiveCommitBatchCeiling;

        // view factory 1 is the raw message view factory
        this.rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short) 1);
        // Construction fails outright if no factory is registered under id 1.
        if (this.rawMessageViewFactory == null) {
            throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
        }

        // The store and bus descriptors are loaded before the store and bus managers are created
        // below.
        this.storeDescriptor = this.loadStoreDescriptor();
        this.loadBusDescriptors();

        this.transaction = new Transaction();
        this.lastTransaction = 0;
        this.outboundMessagingContext = new OutboundMessagingContext();

        this.administrative = engineDescriptor.getAdministrative();
        // Scaled by 1000; a threshold of 5 gives 5000.
        this.stuckAlertThreshold = engineDescriptor.getStuckAlertEventThreshold() * 1000;

        // Initial capacity 256, with minimum and maximum load factors of 0.10 and 0.5.
        this.schedules = new OpenLongObjectHashMap(256, 0.10, 0.5);
        // Schedule ids start at 1.
        this.nextScheduleId = 1;
        this.scheduleRecoverer = new ScheduleRecoverer();
        this.cancelledSchedules = new ArrayList<>();

        // Each tracer defaults to OFF and is bound under its own name.
        this.snoTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.sno.trace", Tracer.Level.OFF));
        this.snoTracer.bind("nv.aep.sno");
        this.evTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.event.trace", Tracer.Level.OFF));
        this.evTracer.bind("nv.aep.event");
        this.msgTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.msg.trace", Tracer.Level.OFF));
        this.msgTracer.bind("nv.aep.msg");
        this.msgTracerJson = UtlProps.getValue(XRuntime.getProps(), "nv.aep.msg.trace.json", true);
        // Enum valueOf throws IllegalArgumentException for a style name it does not know, which
        // aborts construction.
        this.msgTracerJsonStyle = RogLogUtil.JsonPrettyPrintStyle
                .valueOf(XRuntime.getValue("nv.aep.msg.trace.jsonstyle", "SingleLine"));
        boolean msgTracerFull = XRuntime.getValue("nv.aep.msg.trace.full", false);
        // Defaults to "On" when full message tracing is requested and to "Only" otherwise; an
        // unknown value throws as above.
        this.msgTracerMetadataDisplay = RogLogUtil.MetadataDisplayPolicy
                .valueOf(XRuntime.getValue("nv.aep.msg.trace.metadata", msgTracerFull ? "On" : "Only"));
        this.msgTracerFilterUnsetFields = XRuntime.getValue("nv.aep.msg.trace.filterunsetfields", true);
        this.txnTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.txn.trace", Tracer.Level.OFF));
        this.txnTracer.bind("nv.aep.txn");
        this.schedTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.sched.trace", Tracer.Level.OFF));
        this.schedTracer.bind("nv.aep.sched");

        this.duplicateChecking = UtlProps.getValue(XRuntime.getProps(), "nv.aep.duplicate.checking", true);
        this.midstreamInitializationValidation = UtlProps
                .getValue(XRuntime.getProps(), "nv.aep.midstreaminit.validation", true);
        this.setInboundMessageAsReadOnly = UtlProps.getValue(XRuntime.getProps(), "nv.aep.inbound.setasreadonly", true);
        this.setOutboundMessageAsReadOnly = UtlProps.getValue(XRuntime.getProps(), "nv.aep.outbound.setasreadonly", true);

        this.roleChangeSerializer = new Object();
        this.messagingStartCompletionNotifier = new MessagingStartCompletionNotifier();
        this.engineStopCompletionNotifier = new Object();

        // Engines with equal names get equal sender ids, and distinct names can still collide,
        // since this is a String hashCode.
        this.senderId = engineDescriptor.getName().hashCode();
       
        // These property names embed the engine name; for engine "orders" the key is
        // "nv.aep.orders.msgtype.stats".
        this.captureMessageTypeStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".msgtype.stats", false);
        this.captureEvLatencyStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".event.latency.stats", false);
        this.captureTxnLatencyStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".latency.stats", false);
        
        this.replicateByMessaging = UtlProps.getValue(XRuntime.getProps(), "nv.aep.replicatebymessaging", false);
        this.replicationChannelName = UtlProps.getValue(XRuntime.getProps(), "nv.aep.replicationchannelname", (String) null);

        // The multiplexer is created before createStore and createBusManagers run below. The
        // default branch is reached only if the enum gains a constant; a null type throws
        // NullPointerException from the switch itself.
        switch (this.emuxType) {
        case FreeThreadedSerialized:
            // The engine is passed as handler while still under construction. The store, bus
            // managers, stats and state are not yet assigned at this point.
            this.multiplexer = EventMultiplexerFreeThreadedSerialized.create(engineDescriptor.getName(), engineDescriptor.getAdministrative(),
                    this, engineDescriptor.getEventMultiplexerProperties());
            break;
        case DedicatedThreaded:
            this.multiplexer = EventMultiplexerSingleThreaded.create(engineDescriptor.getName(),  engineDescriptor.getAdministrative(), this,
                    engineDescriptor.getEventMultiplexerProperties());
            break;
        default:
            throw new IllegalArgumentException("unknown event multiplexer type");
        }

        CreateStoreReturnValue ret = createStore();
        this.store = ret.store;
        this.flows = ret.flows;

        // State replication refuses a detached journalling persister. The check applies only when
        // there is a store and it has a persister.
        if (this.haPolicy == HAPolicy.StateReplication) {
            if (this.store != null) {
                if ((this.store.getPersister() != null) && (this.store.getPersister().getType() == IStorePersister.Type.Journalling)) {
                    if (this.store.getPersister().getJournallingParameters().isDetached()) {
                        throw new IllegalArgumentException(
                                "detached persistence is currently not supported for state replication");
                    }
                }
            }
        }

        this.createBusManagers();

        // Stats objects are created after the bus managers; their interval properties are keyed by
        // engine name.
        this.stats = new AepEngineStats(this, engineDescriptor.getName(), 
                "nv.aep." + engineDescriptor.getName() + ".stats.interval", this.captureEvLatencyStats);
        this.systats = new AepSysStats(this, engineDescriptor.getName(),
                "nv.aep." + engineDescriptor.getName() + ".systats.interval");

        // State and messaging state become Init only at the end of construction.
        this.state = State.Init;
        this.messagingState = MessagingState.Init;
        
        // Dispatched last, after every final field is assigned, so handlers of the created event
        // see a fully built engine. It uses TrapAndDiscard rather than the other handling
        // policies.
        this.dispatchAndDisposeEvent(AepEngineCreatedEvent.create(), ExceptionHandlingPolicy.TrapAndDiscard);
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Engine created successfully.", Tracer.Level.DEBUG);
        }
    }
}
