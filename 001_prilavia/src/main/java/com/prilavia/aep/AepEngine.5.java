package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThrowable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The Aep engine is the backbone for an events stream processing system. It
 * dispatches engine events to registered handlers, manages the engine's
 * message buses and manages the engine's store.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    /**
     * Defines the allowable policies for application event handler processing.
     * 
     */
    private static enum ExceptionHandlingPolicy {
        /**
         * When enabled, event handling exceptions are logged and ignored.
         */
        TrapAndDiscard,

        /**
         * When enabled, event handling exceptions are logged and the engine stops.
         */
        TrapAndFail,

        /**
         * When enabled, engine will pass through the exception to the application.
         */
        PassThrough
    }

    /**
     * Defines the supported HA policies for Aep engine.
     */
    public static enum HAPolicy {
        /**
         * Defines the event sourcing HA policy. When set, before
         * start state is restored by replaying the message log from
         * the last applied message.
         * 
         */
        EventSourcing,
        /**
         * Defines the state replication HA policy. When set, before
         * starting, state is restored using the last known good copy
         * of the engine's state.
         */
        StateReplication
    }

    /**
     * Kinds of startup expectation. Role is the kind reported when a Backup start is requested for
     * an engine with no store.
     */
    public static enum StartupExpectation {
        /**
         * Expresses an expectation the engine should start in the specified role.
         */
        Role,
        /**
         * Expresses an expectation regarding the emptiness of the engine's log prior to start.
         */
        LogEmptiness
    }

    // trace prefix
    private final String tracePrefix;

    // The descriptor used to configure this engine.
    private final AepEngineDescriptor engineDescriptor;

    // The dispatcher to deliver downstream events to registered handlers.
    private final AepEventDispatcher dispatcher;

    // Map of bus descriptors for this engine.
    private final Map<String, MessageBusDescriptor> busDescriptors;

    // The engine store descriptor
    private final StoreDescriptor storeDescriptor;

    // The list of bus managers for this engine.
    private final List<AepBusManager> busManagerList;

    // Map of all bus managers for the engine.
    private final Map<String, AepBusManager> busManagers;

    // Map of just the server busses for this engine.
    private final Map<String, AepBusManager> serverBusManagers;

    // Map of the internal bus managers for this engine.
    private final Map<String, AepBusManager> internalBusManagers;

    // Engine statistics.
    private final AepEngineStats stats;

    // Engine HA policy
    private final HAPolicy haPolicy;

    // Engine inbound message logging policy
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;

    // Event tracer (for this pep engine only)
    private final Tracer evTracer;

    // Message tracer (for this pep engine only)
    private final Tracer msgTracer;

    // Message tracer json flag (for this pep engine only)
    private final boolean msgTracerJson;

    // Message tracer json style (for this pep engine only)
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;

    // Message tracer metadata display policy (for this pep engine only)
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;

    // Message tracer unset field filtering (for this pep engine only)
    private final boolean msgTracerFilterUnsetFields;

    // Collect message stats (for this pep engine only)
    private final boolean captureMessageTypeStats;

    // Whether or not this engine is administrative.
    private final boolean administrative;

    // The multiplexer
    private final IEventMultiplexer multiplexer;

    // The backing store
    private final IStoreBinding store;

    // The inbound message logger
    private volatile IRogMessageLogger inboundMessageLogger;

    // The Control Plane bus name.
    final static String CONTROL_BUS_NAME = "control-" + new UUID().toString();

    // The Client Side of the PEP bus name.
    public final String CLIENT_BUS_NAME = "client-" + new UUID().toString();

    /**
     * Applies the policy to a throwable raised by an event handler. Both trap policies log the
     * event and the stack trace, and TrapAndFail also stops the engine; PassThrough rethrows.
     */
    private final void handleEventHandlingException(Event event, Throwable e, ExceptionHandlingPolicy policy) {
        switch(policy) {
            case TrapAndDiscard:
            case TrapAndFail: {
                String eventStr = null;
                try {
                    // Get string representation of event (the operation is guarded as it may
                    // itself raise an application level exception).
                    eventStr = event.toString();
                } catch(Throwable t) {
                    // Use the class simple name if the toString() fails.
                    eventStr = event.getClass().getSimpleName() + "(toString() failed with: " + t.getMessage() + ")";
                }
                // Covers both the logging and the stop, so under the trap policies no exception
                // leaves this method; a failure here is logged as a second severe entry.
                try {
                    // Build exception message.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Application ('" + this.engineDescriptor.getName() + "') event handler faulted with error [" + e.toString() + "].\n");
                    sb.append(eventStr).append("\n");
                    sb.append("Stack trace:\n").append(UtlThrowable.prepareStackTrace(e));
                    switch(policy) {
                        case TrapAndDiscard:
                            sb.append("Ignoring...");
                            break;
                        case TrapAndFail:
                            sb.append("Stopping engine...");
                            break;
                    }
                    this.tracer.log(sb.toString(), Level.SEVERE);
                    // Trap and fail requires that we stop PEP engine.
                    if(policy == ExceptionHandlingPolicy.TrapAndFail) {
                        // stop takes an Exception cause, so an Error is wrapped; anything else is
                        // cast to RuntimeException.
                        this.stop(e instanceof Error ? new Exception(e) : (RuntimeException) e);
                    }
                } catch(Throwable thrown) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Application ('" + this.engineDescriptor.getName() + "') event handler encountered error [" + e.toString() + "] while stopping engine on event handling failure.\n");
                    sb.append("Stack trace:\n").append(UtlThrowable.prepareStackTrace(thrown));
                    this.tracer.log(sb.toString(), Level.SEVERE);
                }
                break;
            }
            case PassThrough: {
                // PassThrough rethrows the original throwable unchanged; dispatchAndDisposeEvent
                // still disposes the event through its finally block.
                if(e instanceof Error) {
                    throw (Error) e;
                } else {
                    throw (RuntimeException) e;
                }
            }
        }
    }

    /**
     * Method used to dispatch events.
     * 
     * @param event
     */
    private final void dispatchEvent(Event event, ExceptionHandlingPolicy policy) {
        // Trace if enabled.
        if(evTracer.debug) {
            evTracer.log("<D> [" + event.getClass().getSimpleName() + "<" + event.getType() + ">]", Level.DEBUG);
        }
        // Now dispatch the thing (exceptions are handled according to the policy).
        try {
            // Set the source
            event.setSource(this);

            // And dispatch
            this.dispatcher.onEvent(event);
        } catch(Throwable e) {
            // Catches Throwable, so Errors from handlers also go through the policy.
            handleEventHandlingException(event, e, policy);
        }
    }

    /**
     * Method used to dispatch events and dispose them afterwards.
     * 
     * @param event
     */
    private final void dispatchAndDisposeEvent(Event event, ExceptionHandlingPolicy policy) {
        // The finally disposes the event even when PassThrough rethrows; the event must not be
        // used after this call.
        try {
            dispatchEvent(event, policy);
        } finally {
            event.dispose();
        }
    }

    /**
     * Traces a message.
     * 
     * @param prefix
     * 
     * @param message
     */
    private final void msgTrace(String prefix, IRogNode message) {
        // JSON tracing hands the metadata policy to RogLogUtil; plain tracing applies it here.
        if(this.msgTracerJson) {
            RogLogUtil.traceObjectJson(prefix, message, this.msgTracerMetadataDisplay, this.msgTracerFilterUnsetFields, this.msgTracerJsonStyle, this.msgTracer, Level.DEBUG);
        } else {
            // Off suppresses the metadata, Only suppresses the body, and any other value prints
            // both, metadata first.
            if(this.msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Off) {
                this.msgTracer.log(this.tracePrefix + " " + message.metadataToString(), Level.DEBUG);
            }

            if(this.msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Only) {
                this.msgTracer.log(this.tracePrefix + " " + message.toString(), Level.DEBUG);
            }
        }
    }

    /**
     * Gets (or creates) message stats for this message.
     * 
     * @param message
     *            The message
     * 
     * @return The message stats for this message.
     */
    private final AepEngineStats.MessageTypeStats getMessageTypeStats(IRogMessage message) {
        if(this.captureMessageTypeStats) {
            AepEngineStats.MessageTypeStats typeStats = null;
            // Packs the vfid into the upper 16 bits and the type into the lower 16, so vfid 3 with
            // type 5 gives key 196613 (0x00030005). Types must fit in 16 bits for keys of
            // different vfids to stay distinct.
            final int key = (message.getVfid() << 16) | message.getType();
            typeStats = (AepEngineStats.MessageTypeStats) this.stats.msgTypeStatsTable.get(key);
            if(typeStats == null) {
                typeStats = this.stats.newMessageTypeStats(message.getClass().getSimpleName(), key);
                // Only the insertion takes the table lock; the lookup above runs without it, so
                // two callers meeting a new key at once may each build a stats object.
                synchronized(this.stats.msgTypeStatsTable) {
                    this.stats.msgTypeStatsTable.put(key, typeStats);
                }
            }
            return typeStats;
        }
        // Null when type stats capture is off; callers must allow for it.
        return null;
    }

    // ================================================================
    //
    // Message Bus Initialization.
    //
    // ================================================================

    /**
     * Checks whether a server provider exists.
     * 
     * @return True if a server provider exists, and false otherwise.
     */
    private final boolean serverProviderExists() {
        try {
            // Any failure in the provider lookup is treated as no server provider.
            return MessagingProviderRegistry.getInstance().getProvider("server") != null;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Create a descriptor for the default server-side client channel
     * on the specified bus descriptor.
     * 
     * @param busDescriptor
     *            The bus descriptor to create the server-side
     *            client channel on.
     * 
     * @return The bus descriptor for convenience.
     */
    private final MessageBusDescriptor addDefaultChannel(MessageBusDescriptor busDescriptor) {
        // An existing "default" channel is kept as is; only a missing one is created with the
        // routing-key template.
        MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel("default");
        if(channelDescriptor == null) {
            channelDescriptor = MessageChannelDescriptor.create("default", busDescriptor);
            channelDescriptor.setChannelKey("${RoutingKey}");
            busDescriptor.addChannel(channelDescriptor);
        }
        // The join=true channel entry is added to the engine even when the bus already had a
        // "default" channel.
        engineDescriptor.addChannel(busDescriptor.getName(), "default", AepEngineDescriptor.ChannelConfig.from("join=true"));
        return busDescriptor;
    }

    /**
     * Load bus descriptors for the engine being created.
     */
    private final void loadBusDescriptors() {
        // Load all of the configured bus descriptors.
        Set<String> busNames = engineDescriptor.getBuses();
        if(busNames.size() > 0) {
            Iterator<String> iterator = busNames.iterator();
            while(iterator.hasNext()) {
                String busName = iterator.next();
                // A configured bus that fails to load is logged and skipped; the engine goes on
                // without it.
                try {
                    MessageBusDescriptor busDescriptor = MessageBusDescriptor.load(busName, engineDescriptor.getName());
                    // Keyed by the loaded descriptor's name, so a later bus with the same name,
                    // including the generated ones below, replaces an earlier entry.
                    this.busDescriptors.put(busDescriptor.getName(), busDescriptor);
                    if(this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " Loaded bus '" + busName + "'.",
                                Level.DEBUG);
                    }
                } catch(SmaException e) {
                    final String error = (e.getMessage() == null ? e.toString() : e.getMessage()); 
                    this.tracer.log(this.tracePrefix + " Failed to load bus '" + busName + "' [" + error + "]", Level.WARNING);
                }
            }
        }

        // Create and register default app and P2P-enabling bus if needed
        if(!MessageBusDescriptor.exists(this.engineDescriptor.getName()) && serverProviderExists()) {
            MessageBusDescriptor appP2pBusDescriptor = MessageBusDescriptor.create(this.engineDescriptor.getName());
            this.addDefaultChannel(appP2pBusDescriptor);
            try {
                // The address is the engine name; createBusManagers relies on that match to
                // replace this bus with a server-provider copy.
                appP2pBusDescriptor.setProviderConfig("p2p://" + this.engineDescriptor.getName());
            } catch(SmaException e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to localize app's server bus '" + this.engineDescriptor.getName() + "' [" + error + "]", Level.SEVERE);
                // A configured bus that fails is only skipped, but a failure on this generated bus
                // aborts engine setup.
                throw new RuntimeException(e);
            }
            this.busDescriptors.put(appP2pBusDescriptor.getName(), appP2pBusDescriptor);
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Created p2p app bus '" + this.engineDescriptor.getName() + "'.", Level.DEBUG);
            }
        }

        // Create and register client bus
        if(serverProviderExists()) {
            // CLIENT_BUS_NAME carries a fresh UUID for each engine instance, while
            // CONTROL_BUS_NAME is static and so shared by every engine of this class.
            MessageBusDescriptor clientBusDescriptor = MessageBusDescriptor.create(this.CLIENT_BUS_NAME);
            try {
                clientBusDescriptor.setProviderConfig("server://.");
            } catch(SmaException e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to localize client bus '" + this.CLIENT_BUS_NAME + "' [" + error + "]", Level.SEVERE);
                throw new RuntimeException(e);
            }
            this.busDescriptors.put(clientBusDescriptor.getName(), clientBusDescriptor);
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Created client bus '" + this.CLIENT_BUS_NAME + "'.", Level.DEBUG);
            }
        }

        // Create internal pep control plane bus
        MessageBusDescriptor controlBusDescriptor = MessageBusDescriptor.create(CONTROL_BUS_NAME);
        // The control bus always gets a single "nil" channel, which the engine registers with
        // join=false below.
        controlBusDescriptor.addChannel(MessageChannelDescriptor.create("nil", controlBusDescriptor));
        try {
            controlBusDescriptor.setProviderConfig("nil://.");
        } catch(SmaException e) {
            final String error = (e.getMessage() == null ? e.toString() : e.getMessage()); 
            this.tracer.log(this.tracePrefix + " Failed to localize control bus '" + CONTROL_BUS_NAME + "' [" + error + "]", Level.SEVERE);
            throw new RuntimeException(e);
        }
        this.busDescriptors.put(controlBusDescriptor.getName(), controlBusDescriptor);
        engineDescriptor.addChannel(CONTROL_BUS_NAME, "nil", AepEngineDescriptor.ChannelConfig.from("join=false"));
        if(this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Created control bus '" + CONTROL_BUS_NAME + "'.", Level.DEBUG);
        }
    }

    /**
     * Method to clone the specified bus descriptor (p2p), but modified to use the server provider.
     * 
     * @param p2pBusDescriptor
     *            The p2p bus descriptor being cloned (and update for server provider).
     * 
     * @return The server provider bus descriptor.
     */
    private final MessageBusDescriptor createServerBusDescriptor(MessageBusDescriptor p2pBusDescriptor) {

        // The copy keeps the bus name and each channel's id, qos, key and filter. Its provider
        // config holds only Provider=server, so the p2p Address is not carried over.
        final MessageBusDescriptor serverBusDescriptor = MessageBusDescriptor.create(p2pBusDescriptor.getName());
        Iterator<MessageChannelDescriptor> iterator = p2pBusDescriptor.getChannels().iterator();
        while(iterator.hasNext()) {
            MessageChannelDescriptor p2pBusChannelDescriptor = iterator.next();
            MessageChannelDescriptor serverBusChannelDescriptor = MessageChannelDescriptor.create(p2pBusChannelDescriptor.getName(), serverBusDescriptor);
            serverBusChannelDescriptor.setChannelId(p2pBusChannelDescriptor.getChannelId());
            serverBusChannelDescriptor.setChannelQos(p2pBusChannelDescriptor.getChannelQos());
            serverBusChannelDescriptor.setChannelKey(p2pBusChannelDescriptor.getChannelKey());
            serverBusChannelDescriptor.setChannelFilter(p2pBusChannelDescriptor.getChannelFilter());
            serverBusDescriptor.addChannel(serverBusChannelDescriptor);
        }

        Properties providerConfigProps = new Properties();
        providerConfigProps.setProperty("Provider", "server");

        serverBusDescriptor.setProviderConfig(providerConfigProps);

        return serverBusDescriptor;
    }

    /**
     * Create bus managers for this engine.
     */
    private final void createBusManagers() {
        int id = 0;
        Iterator<MessageBusDescriptor> iterator = this.busDescriptors.values().iterator();
        while(iterator.hasNext()) {
            MessageBusDescriptor busDescriptor = iterator.next();

            // check whether this bus descriptor represents our local
            // server P2P bus or if just a plain server bus.
            final Properties providerConfig = busDescriptor.getProviderConfig();
            final String busProvider = providerConfig.getProperty("Provider");
            final boolean isP2PBus = busProvider != null && busProvider.equals("p2p");
            if(isP2PBus && providerConfig.getProperty("Address").equals(this.engineDescriptor.getName())) {
                busDescriptor = createServerBusDescriptor(busDescriptor);
            }
            // Uses the original provider, so every p2p bus counts as a server bus, whether or not
            // its address is this engine's name.
            final boolean isServerBus = isP2PBus || (busProvider != null && busProvider.equals("server"));
            final boolean isInternal = isBusBindingInternal(busDescriptor.getName());

            // Create the bus manager
            AepBusManager busManager = null;
            try {
                final Properties properties = this.engineDescriptor.getBusManagerProperties(busDescriptor.getName());
                // id++ is evaluated before the constructor runs, so a failed creation still uses
                // up an id and registered managers can have gaps in their ids. Internal buses, and
                // every bus of an administrative engine, get the flag set; null bus manager
                // properties become an empty set.
                busManager = new AepBusManager(this, id++, busDescriptor, this.multiplexer, properties == null ? new Properties() : properties, isInternal || this.administrative, this.tracer, this.msgTracer, this.msgTracerMetadataDisplay, this.msgTracerJson, this.msgTracerJsonStyle, this.msgTracerFilterUnsetFields, this.tracePrefix);
                final AepBusBindingCreatedEvent bindingCreatedEvent = AepBusBindingCreatedEvent.create(busDescriptor.getName());
                try {
                    onBusBindingCreated(bindingCreatedEvent);
                } finally {
                    bindingCreatedEvent.dispose();
                }
            } catch(Exception e) {
                this.tracer.log(this.tracePrefix + " Failed to create bus manager for bus ('" + busDescriptor.getName() + "') [" + e.toString() + "]", Level.SEVERE);
                onBusBindingCreateFailed(AepBusBindingCreateFailedEvent.create(busDescriptor.getName(), e));
            }

            // Register the bus manager
            if(busManager != null) {
                this.busManagers.put(busDescriptor.getName(), busManager);
                this.busManagerList.add(busManager);
                if(isServerBus) {
                    this.serverBusManagers.put(busDescriptor.getName(), busManager);
                }
                if(isBusBindingInternal(busDescriptor.getName())) {
                    this.internalBusManagers.put(busDescriptor.getName(), busManager);
                }
            }
        }
    }

    /**
     * Loads this engine's STORE descriptor.
     * 
     * @return The STORE descriptor for this engine (or null if none).
     */
    private final StoreDescriptor loadStoreDescriptor() {
        final String storeName = this.engineDescriptor.getStore();
        // A missing name, an unknown store or a load failure below all yield null, and the engine
        // then runs without a store.
        if(storeName == null || !StoreDescriptor.exists(storeName)) {
            return null;
        }
        try {
            StoreDescriptor storeDescriptor = StoreDescriptor.load(storeName);
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Loaded engine store '" + storeName + "'.", Level.DEBUG);
            }
            return storeDescriptor;
        } catch(OdsException e) {
            final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
            this.tracer.log(this.tracePrefix + " Failed to load engine store '" + storeName + "' [" + error + "]", Level.WARNING);
            return null;
        }
    }

    /**
     * Describes return value for createStore
     *
     */
    private final class CreateStoreReturnValue {
        /**
         * Holds both results of createStore; store is null when there is no store descriptor.
         */
        IStoreBinding store; IRogGraphCollection flows;
    }

    /**
     * Creates the store binding for this engine.
     * 
     * @return The value structure containing the store binding and the flow collection
     */
    private final CreateStoreReturnValue  createStore() {

        CreateStoreReturnValue ret = new CreateStoreReturnValue();

        if(this.storeDescriptor != null) {
            // Create the store binding
            String memberName = null;
            try {
                // Store binding init flags
                int flags = this.haPolicy == HAPolicy.EventSourcing ? 1 : 0;
                // Under EventSourcing the store binding is created directly and flows go in an
                // unbacked collection. Under StateReplication the flows are backed by the store
                // and the binding is taken from them.
                if(this.haPolicy == HAPolicy.EventSourcing) {
                    ret.store = StoreBindingFactory.getInstance().createBinding(memberName, this.storeDescriptor, this, flags | 2);
                    ret.flows = RogGraphCollection.createUnbackedCollection(1024);
                } else {
                    ret.flows = RogGraphCollection.create(memberName, this.storeDescriptor, this, flags | 2, 1024);
                    ret.store = ret.flows.getStore();
                    if(this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " Created new flow collection (store=" + ret.store + ").", Level.DEBUG);
                    }
                }
                // Applies in both HA branches.
                ret.store.setThreaded(false);
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Created engine store '" + this.storeDescriptor.getName() + "' (member id='" + memberName + "').", Level.DEBUG);
                }
            } catch(Exception e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to create engine store '" + this.storeDescriptor.getName() + "' (member id='" + memberName + "') [" + error + "].", Level.WARNING);
                // A store creation failure aborts setup as an unchecked exception, unlike a
                // descriptor load failure, which only drops the store.
                throw new RuntimeException(e);
            }
        } else {
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " No engine store to create, creating unbacked flow collection.", Level.DEBUG);
            }

            // Without a store descriptor ret.store stays null and only an unbacked flow collection
            // exists.
            ret.flows = RogGraphCollection.createUnbackedCollection(1024);
        }

        return ret;
    }

    /**
     * Opens the store binding for this engine.
     * 
     * @param expectations
     *            Expectations for the startup.
     */
    private final void openStore(Map<IStoreBinding.StartupExpectation, Enum<?>> expectations) throws EAepException {
        if(this.storeDescriptor != null) {
            try {
                this.store.open(expectations);
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Opened engine store.", Level.DEBUG);
                }
            } catch(Exception e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to open engine store '" + this.storeDescriptor.getName() + "' [" + error + "].", Level.WARNING);
                // Expectation failures are converted to the engine's own exception type, the same
                // type thrown in the no-store branch.
                if(e instanceof OdsExpectationNotMetException) {
                    throw storeToAepExpectationNotMetException((OdsExpectationNotMetException) e);
                } else {
                    throw new EAepException(e);
                }
            }
        } else {
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " No engine store to open.", Level.DEBUG);
            }
            // No store was defined
            // Check if we expected a Backup
            if(expectations != null) {
                // Without a store only the Role expectation is checked. A Backup role cannot be
                // met, any other role passes, and other expectations such as LogEmptiness are
                // ignored.
                for(IStoreBinding.StartupExpectation expectation : expectations.keySet()) {
                    Enum<?> value = expectations.get(expectation);
                    switch(expectation) {
                        case Role:
                            if(value instanceof IStoreBinding.Role) {
                                if(((IStoreBinding.Role) value) == IStoreBinding.Role.Backup) {
                                    throw new EAepExpectationNotMetException(StartupExpectation.Role, IStoreBinding.Role.Backup, null, "mismatch startup role expectation (expected=backup, actual=standalone)");
                                }
                            } else {
                                // A Role expectation whose value is not an IStoreBinding.Role is
                                // rejected.
                                throw new EAepException("role expectation must of type IStoreBinding.Role");
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Close the store binding for this engine.
     * 
     * @param cause
     *            Reason for close.
     */
    private final void closeStore(Exception cause) {
        if(store != null) {
            try {
                // Store binding close flags
                int flags = 1;
                if(cause != null) {
                    flags |= 2;
                }
                this.store.close(flags);
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Closed engine store '" + this.storeDescriptor.getName() + "' (cause=" + (cause != null ? cause.toString() : "null") + ").", Level.DEBUG);
                }
            } catch(Exception e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                // Close failures are logged and swallowed so shutdown continues.
                this.tracer.log(this.tracePrefix + " Failed to close engine store '" + this.storeDescriptor.getName() + "' [" + error + "]", Level.WARNING);
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the inbound message logger as used by this engine.
     */
    private final void openInboundMessageLogger() throws EAepException {
        if(this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Initializing inbound message logger...", Level.DEBUG);
        }
        // The switch has no default branch; a policy value not listed here leaves the logger
        // untouched.
        switch(this.inboundMessageLoggingPolicy) {
            case Default:
                // The default policy defers to the HAPolicy and StoreDescriptor
                if(this.haPolicy == HAPolicy.EventSourcing && this.store != null) {
                    if(this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " ...using store persister for inbound message logging", Level.DEBUG);
                    }
                    // Nothing to open or set - leave our reference
                    // to the inbound message logger as null
                } else {
                    if(this.tracer.debug) {
                        this.tracer.log(this.tracePrefix + " ...inbound message logging is off", Level.DEBUG);
                    }
                }
                break;
            case Off:
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " ...inbound message logging is Off", Level.DEBUG);
                }
                break;
            case UseDedicated:
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " ...creating the inbound message logger", Level.DEBUG);
                }
                try {
                    // Sets the flag on the engine descriptor's own logging properties before the
                    // log is created, so the property stays set there afterwards.
                    this.engineDescriptor.getInboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
                    // The log is named after the engine plus ".in", e.g. "orders.in" for an engine
                    // named "orders".
                    this.inboundMessageLogger = RogLog.create(this.engineDescriptor.getName() + ".in", this.engineDescriptor.getInboundMessageLoggingProperties());
                    this.inboundMessageLogger.open();
                } catch(Exception e) {
                    throw new EAepException(e);
                }
                break;
            // The logger field is set outside this method; nothing is opened here.
            case UserSupplied:
                // Nothing to do here; the logger is supplied by the application.
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " ...using user supplied inbound message logger", Level.DEBUG);
                }
                break;
        }
    }

}
