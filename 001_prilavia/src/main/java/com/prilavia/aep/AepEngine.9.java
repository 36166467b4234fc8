package com.prilavia.aep;
import cern.colt.map.OpenLongObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.daemon.thread.DmnScheduler;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Engines host aep applications. An engine's threading model and fault tolerance behavior is defined by it's associated {@link AepEngineDescriptor}.
 * 
 * @see AepEngineDescriptor
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

  /**
   * Generated once per class load, so every engine in the JVM shares this name; the client bus
   * name below is per instance.
   */
  static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();
  public final String CLIENT_BUS_NAME = "client-" + new UUID().toString();

  /**
   * Holds the various engine states
   */
  public static enum State {
    Init, Starting, Started, Stopping, Stopped
  }

  /**
   * Holds the various engine messaging states
   */
  public static enum MessagingState {
    Init, Starting, Started, Stopped
  }

  /**
   * Various engine HA policies.
   */
  public static enum HAPolicy {
    /**
     * Applications will recover primary state by reviewing transaction logs on failover.
     */
    EventSourcing,

    /**
     * Applications will recover primary state by snapshotting on failover.
     */
    StateReplication
  }

  /**
   * Replication policies
   */
  public static enum ReplicationPolicy {
    /**
     * Fast asynchronous replication.
     */
    Asynchronous,

    /**
     * Synchronous replication, next message is kept in the pipeline until previous
     * one is fully replicated.
     */
    Pipelined
  }

  /**
   * Engine messaging start fail policies
   */
  public static enum MessagingStartFailPolicy {
    /**
     * Never fail if any of the bus fails to start.
     */
    NeverFail,

    /**
     * Fail if at last one of the buses fails to start.
     */
    FailIfOneBindingFails,

    /**
     * Fail if all buses fail to start.
     */
    FailIfAllBindingsFail
  }

  /**
   * Various message handling policies
   */
  public static enum MessageHandlingPolicy {
    /**
     * Incoming messages will be discarded.
     */
    Discard,

    /**
     * Incoming messages will be no-oped (state and transaction simulated).
     */
    Noop,

    /**
     * Incoming messages will be dispatched as normal.
     */
    Normal,
  }

  /**
   * Various event multiplexer types
   */
  public static enum EventMultiplexerType {
    /**
     * Any thread can request lock and lock will only be given to one thread at a time.
     */
    DedicatedThreaded,

    /**
     * At any point in time only one thread can request lock and it is free to lock/unlock repetitively.
     */
    FreeThreadedSerialized
  }

  /**
   * Message binding fail policies
   */
  public static enum MessageBusBindingFailPolicy {
    /**
     * Retries messaging on binding fails until a start command is received.
     */
    Reconnect,

    /**
     * Fail and trigger a shutdown if any of the binding fails.
     */
    FailIfAnyBindingFails
  };

  /**
   * Inbound message logging policies
   */
  public static enum InboundMessageLoggingPolicy {
    /**
     * Inbound messages will be logged to the optional tx log file if configured. In clustered mode,
     * will use replication and send the message to the backup to ensure durable logging.
     */
    Default,

    /**
     * Inbound messages will not be logged.
     */
    Off,

    /**
     * Inbound messages will be logged to the optional tx log file. In clustered mode, will use replication
     * and optionally send the message to the backup to ensure durable logging.
     */
    UseDedicated,

    /**
     * Inbound messages will be processed by a user-supplied {@link IRogMessageLogger}.
     * Fails if one has not been supplied.
     */
    UserSupplied
  }

  /**
   * Outbound message logging policies
   */
  public static enum OutboundMessageLoggingPolicy {
    /**
     * Outbound messages will not be logged.
     */
    Off,

    /**
     * Outbound messages will be logged to the same log path used by inbound if a path was supplied.
     * Fails if no path has been supplied.
     */
    UseInbound,

    /**
     * Outbound messages will be logged to an outbound-specific log path if supplied.
     * If it has not been supplied, then it will fall back to the inbound-specific log path if one
     * was specified. Otherwise it will fail.
     */
    UseDedicated,

    /**
     * Outbound messages will be processed by a user-supplied {@link IRogMessageLogger}.
     * Fails if one has not been supplied.
     */
    UserSupplied
  }

  /**
   * Application exception handling policy
   */
  public static enum AppExceptionHandlingPolicy {
    /**
     * Logs the exception and continues.
     */
    LogExceptionAndContinue,

    /**
     * Rolls back the transaction and stops.
     */
    RollbackAndStop,

    /**
     * Causes message to be added to an aep-supplied quarantine bucket if configured, otherwise does rollbackAndStop.
     */
    QuarantineAndStop,
  }

  /**
   * Message send failure handling policy
   */
  public static enum MessageSendExceptionHandlingPolicy {
    /**
     * Logs the exception and continues.
     */
    LogExceptionAndContinue,

    /**
     * Treat an exception from sending as a stability failure (rollback and stop).
     */
    TreatAsStabilityFailure
  }

  /**
   * Engine start expectations, engine will fail start if expectation not met.
   */
  public static enum StartupExpectation {
    /**
     * Expectations for whether the started engine will be a primary or backup instance.
     */
    Role,

    /**
     * Expectations for whether the store will be empty or is expected to have data.
     */
    LogEmptiness
  }

  /**
   * Exception handling policies for events dispatched by the engine itself
   */
  private enum ExceptionHandlingPolicy {
    /**
     * Used for events raised by the engine itself, such as the started event and stats alerts,
     * which use TrapAndDiscard.
     */
    TrapAndDiscard, TrapAndFail, PassThrough,
  }

  private final String tracePrefix;
  private final AepEngineDescriptor engineDescriptor;
  private final AepEventDispatcher dispatcher;
  private final AepEnvironmentProviderProxy[] environmentProviderProxies;
  private int numEnvironmentProviderProxies;
  private final StoreDescriptor storeDescriptor;
  private final Map<String, AepBusManager> busManagers;

  private final AepEngineStats stats;
  private volatile MessageHandlingPolicy messageHandlingPolicy;
  private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
  private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
  private final HAPolicy haPolicy;
  private final ReplicationPolicy replicationPolicy;
  private final MessagingStartFailPolicy messagingStartFailPolicy;
  private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;
  private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
  private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
  private final EventMultiplexerType emuxType;

  private final Tracer schedTracer;
  private final OpenLongObjectHashMap schedules;
  private final IEventMultiplexer multiplexer;
  private final IStoreBinding store;

  private volatile IRogMessageLogger inboundMessageLogger;
  private volatile IRogMessageLogger outboundMessageLogger;

  /**
   * The thread currently dispatching. It is compared against the calling thread to reject
   * scheduling from other threads.
   */
  private volatile Thread activeThread;
  private volatile IRogMessage activeMessage;
  private volatile boolean inMessagingStarted;
  private volatile State state;
  private volatile MessagingState messagingState;
  private volatile IStoreBinding.Role role;

  private volatile IAepPredispatchMessageHandler predispatchMessageHandler;
  private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
  private volatile IAepAsynchronousEventHandler asynchronousEventHandler;

  /**
   * -1 marks "no commit observed yet" and is replaced on the first health check that sees commit
   * activity.
   */
  private volatile long lastCommitCompleteTs = -1;
  /**
   * The -1 starting value lets the first stuck alert fire even when no commit has yet completed.
   */
  private long lastStuckAlertCommitCompleteCount = -1;
  private long lastHealthCheckPendingCommitCount = 0;
  private final long stuckAlertThreshold;
  private volatile long lastEventProcessedTs = -1;
  private long lastStuckAlertEventProcessedCount = -1;
  private long lastHealthCheckEventPendingCount = -1;

  /**
   * Advanced only inside scheduleObjectOrMessageCore, which is reached on the dispatch thread.
   */
  private long nextScheduleId;
  private volatile ScheduledFuture<?> healthCheck;

  /**
   * The reference is cleared after unscheduling so the schedule event no longer points at a
   * cancelled internal event.
   */
  private final void unscheduleScheduleInternalSchedulingEvent(AepScheduleEvent event) {
    multiplexer.unscheduleEvent(event.getInternalSchedulingEvent());
    event.setInternalSchedulingEvent(null);
  }

  /**
   * Must run on the dispatch thread. nextScheduleId and schedules are not synchronized, and ids
   * increase by one per schedule starting from nextScheduleId.
   */
  private final AepScheduleEvent scheduleObjectOrMessageCore(Object object, int delayOrInterval,
          AepScheduleEvent.HAPolicy haPolicy) {

    // Schedule event
    final AepScheduleEvent scheduleEvent =
            object instanceof IRogMessage ? AepScheduleEvent.create(nextScheduleId++,
                    (IRogMessage) object, delayOrInterval, haPolicy) : AepScheduleEvent.create(
                    nextScheduleId++, object, delayOrInterval, haPolicy);

    // Stash it
    schedules.put(scheduleEvent.getId(), scheduleEvent);

    // Trace it
    if (schedTracer.debug) {
      schedTracer.log(
              "Sched #" + scheduleEvent.getId() + " --> create --> " + scheduleEvent.getState(),
              Tracer.Level.DEBUG);
    }
    // Activate it
    if (activeMessage == null) {
      // no active message: only the primary schedules the schedule create message
      if (isPrimary()) {
        scheduleScheduleCreateMessage(scheduleEvent);
      }
    } else {
      // Within a message or schedule handler the schedule is activated directly in the current
      // transaction.
      activateSchedule(scheduleEvent);
    }

    return scheduleEvent;
  }

  /**
   * Entry point for creating schedules. It enforces a handler context, the dispatch thread, and a
   * Starting or Started engine before anything is created.
   */
  private final AepScheduleEvent scheduleObjectOrMessage(Object object, int delayOrInterval,
          AepScheduleEvent.HAPolicy haPolicy) {
    // Validate input
    if (activeMessage == null && !inMessagingStarted) {
      throw new IllegalStateException(
              "must be invoked from a message, 'messaging started' or schedule event handler");
    }
    // Compared by identity with the thread currently dispatching. Calls from any other thread are
    // rejected even while a message is active.
    if (activeThread != Thread.currentThread()) {
      throw new IllegalStateException("invoked by a non handler dispatch thread");
    }
    if (state != State.Starting && state != State.Started) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }
    return scheduleObjectOrMessageCore(object, delayOrInterval, haPolicy);
  }

  private final void performHealthChecks() {
    if (tracer.debug) {
      tracer.log(tracePrefix + "Checking health, pipeline: "
              + (stats.numCommitsStarted - stats.numCommitsCompleted), Tracer.Level.DEBUG);
      tracer.log(tracePrefix + "Checking health, currentComplete: " + stats.numCommitsCompleted
              + ", lastComplete: " + lastStuckAlertCommitCompleteCount + " "
              + (System.currentTimeMillis() - lastCommitCompleteTs) + "ms ago"
              + ", alert at: " + stuckAlertThreshold, Tracer.Level.DEBUG);
      tracer.log(tracePrefix + "Checking health, eventsReceived : " + stats.numEventsRcvd
              + ", eventsProcessed: " + stats.numEventsProcessed + " "
              + (System.currentTimeMillis() - lastEventProcessedTs) + "ms ago" + ", alert at: "
              + stuckAlertThreshold, Tracer.Level.DEBUG);
    }

    // A threshold of zero or less turns off stuck detection entirely; only the debug trace above
    // still runs. The same threshold is the health-check period set in start().
    if (stuckAlertThreshold > 0) {
      long commitCount = stats.numCommitsCompleted;
      // The difference is cast to int and so truncates if it ever exceeds the int range. Example:
      // 10 commits started and 7 completed gives 3 pending.
      int numPendingCommits = (int) (stats.numCommitsStarted - commitCount);
      final long eventProcessedCount = stats.numEventsProcessed;
      int numEventsPending = (int) (stats.numEventsRcvd - eventProcessedCount);

      // -1 means no timestamp yet. The first check that sees any activity stamps the current time,
      // so the threshold starts counting from that check rather than from epoch zero.
      if (lastCommitCompleteTs == -1 && stats.numCommitsStarted > 0) {
        lastCommitCompleteTs = System.currentTimeMillis();
      }
      if (lastEventProcessedTs == -1 && stats.numEventsRcvd > 0) {
        lastEventProcessedTs = System.currentTimeMillis();
      }
      // This is an else-if chain. Whenever the pipeline has been pending past the threshold, the
      // event-handler check below is skipped for this pass, even if no pipeline alert fires.
      if (numPendingCommits > 0
              && (System.currentTimeMillis() - lastCommitCompleteTs) > stuckAlertThreshold) {
        // Two guards apply here. At most one alert is raised per completed-commit count, and the
        // previous check must also have seen pending commits. With
        // lastHealthCheckPendingCommitCount starting at 0, the very first check can never alert.
        if (lastStuckAlertCommitCompleteCount < commitCount
                && lastHealthCheckPendingCommitCount > 0) {
          final AepStuckAlertEvent alert =
                  AepStuckAlertEvent.create(AepStuckAlertEvent.Reason.HungTransactionPipeline,
                          lastEventProcessedTs, lastCommitCompleteTs, numPendingCommits);
          StringBuilder sb = new StringBuilder();
          sb.append("\n").append(getDescriptor().getName())
                  .append(" stuck transaction pipeline detected:").append("\n");
          sb.append(alert.toString());
          tracer.log(sb.toString(), Tracer.Level.WARNING);
          if (asynchronousEventHandler != null) {
            // Called on the scheduler thread, not the dispatch thread.
            asynchronousEventHandler.onEvent(alert);
          }
          // The alert is disposed as soon as the handler returns, so handlers must not keep a
          // reference to it.
          alert.dispose();
          lastStuckAlertCommitCompleteCount = commitCount;
        }
      } else if (numEventsPending > 0
              && (System.currentTimeMillis() - lastEventProcessedTs) > stuckAlertThreshold
              && lastStuckAlertEventProcessedCount < eventProcessedCount
              && lastHealthCheckEventPendingCount > 0) {
        final AepStuckAlertEvent alert =
                AepStuckAlertEvent.create(AepStuckAlertEvent.Reason.HungEventHandler,
                        lastEventProcessedTs, lastCommitCompleteTs, numEventsPending);
        StringBuilder sb = new StringBuilder();
        // Read once into a local because activeThread is volatile and may change or become null
        // while the report is built.
        final Thread local = activeThread;

        sb.append("\n").append(getDescriptor().getName()).append(" stuck event handler detected:")
                .append("\n");
        sb.append(alert.toString()).append("\n");
        if (local != null) {
          // The dispatch thread's stack is captured at the moment of detection, so it shows where
          // the handler is currently stuck.
          StackTraceElement[] stesOrig = local.getStackTrace();
          sb.append("Stack Trace:\n");
          UtlThrowable.prepareStackTrace(sb, stesOrig);
        }

        String log = sb.toString();
        tracer.log(log, Tracer.Level.WARNING);
        // Set after building the full text so the handler receives the same message as the log,
        // stack trace included.
        alert.setMessage(log);
        if (asynchronousEventHandler != null) {
          asynchronousEventHandler.onEvent(alert);
        }
        alert.dispose();
        lastStuckAlertEventProcessedCount = eventProcessedCount;
      }
      // Recorded on every enabled pass, whether or not an alert fired. This is what makes the next
      // pass require pending work on two consecutive checks.
      lastHealthCheckPendingCommitCount = numPendingCommits;
      lastHealthCheckEventPendingCount = numEventsPending;
    }
  }

  /**
   * Stats alerts are dispatched as AepStatsAlertEvent. Handler exceptions are trapped and
   * discarded so they do not disturb the stats thread.
   */
  final void onStatsAlert(IStatsAlert alert) {
    dispatchAndDisposeEvent(
            AepStatsAlertEvent.create(alert.getMetricName(), alert.getMetricValue(),
                    alert.getMetricAlertThreshold(), alert.getType()),
            ExceptionHandlingPolicy.TrapAndDiscard);
  }

  final IEventMultiplexer getEventMultiplexerInternal() {
    return multiplexer;
  }

  /**
   * Throws NullPointerException for a null name. Matches only this engine's client bus or the
   * JVM-wide control bus name.
   */
  final boolean isBusBindingInternal(String name) {
    return name.equals(CONTROL_BUS_NAME) || name.equals(CLIENT_BUS_NAME);
  }

  /**
   * Creates a engine.
   * 
   * @param engineDescriptor The engine descriptor to use.
   * @param stateFactory The application state factory to use.
   * @param eventHandlerContainers The event handler to use
   * @param defaultEventHandler The default event handler.
   * @param watcher Not used.
   * 
   * @return An AepEngine instance.
   */
  public final static AepEngine create(AepEngineDescriptor engineDescriptor,
          IAepApplicationStateFactory stateFactory, Set<Object> eventHandlerContainers,
          IEventHandler defaultEventHandler, IAepWatcher watcher) {
    // The watcher argument is accepted but never passed to the engine.
    return new AepEngine(engineDescriptor, stateFactory, eventHandlerContainers, defaultEventHandler);
  }

  /**
   * Gets a direct reference to the engine's event dispatcher.
   * 
   * @return The engine's event dispatcher.
   */
  public final AepEventDispatcher getEventDispatcher() {
    return dispatcher;
  }

  /**
   * Gets the engine descriptor.
   * 
   * @return The engine descriptor.
   */
  public final AepEngineDescriptor getDescriptor() {
    return engineDescriptor;
  }

  /**
   * Returns true if this engine is clustered.
   * 
   * @return True if this engine is clustered.
   */
  public final boolean isClustered() {
    // Clustering is decided solely by whether a store descriptor was supplied.
    return storeDescriptor != null;
  }

  /**
   * Gets the HA policy to be used by this engine.
   * 
   * @return The HA policy to be used by this engine.
   */
  public final HAPolicy getHAPolicy() {
    return haPolicy;
  }

  /**
   * Gets the replication policy to be used by this engine.
   * 
   * @return The replication policy to be used by this engine.
   */
  public final ReplicationPolicy getReplicationPolicy() {
    return replicationPolicy;
  }

  /**
   * Gets the message buses start fail policy to be used by this engine.
   * 
   * @return The message buses start fail policy to be used by this engine.
   */
  public final MessagingStartFailPolicy getMessagingStartFailPolicy() {
    return messagingStartFailPolicy;
  }

  /**
   * Gets the message buses binding fail policy to be used by the engine.
   * 
   * @return The message buses binding fail policy to be used by the engine.
   */
  public final MessageBusBindingFailPolicy getMessageBusBindingFailPolicy() {
    return messageBusBindingFailPolicy;
  }

  /**
   * Returns the inbound message logging policy.
   * 
   * @return The inbound message logging policy.
   */
  public final InboundMessageLoggingPolicy getInboundMessageLoggingPolicy() {
    return inboundMessageLoggingPolicy;
  }

  /**
   * Returns the outbound message logging policy.
   * 
   * @return The outbound message logging policy.
   */
  public final OutboundMessageLoggingPolicy getOutboundMessageLoggingPolicy() {
    return outboundMessageLoggingPolicy;
  }

  /**
   * Sets the message handling policy for the server.
   * 
   * @param policy The message handling policy for the server.
   * 
   */
  public final void setMessageHandlingPolicy(MessageHandlingPolicy policy) {
    // Volatile, so a change made on another thread is seen by the next dispatch.
    messageHandlingPolicy = policy;
  }

  /**
   * Gets the message handling policy for the server.
   * 
   * @return The message handling policy for the server.
   * 
   */
  public final MessageHandlingPolicy getMessageHandlingPolicy() {
    return messageHandlingPolicy;
  }

  /**
   * Sets the application exception handling policy.
   * 
   * @param policy The application exception handling policy.
   */
  public final void setAppExceptionHandlingPolicy(AppExceptionHandlingPolicy policy) {
    appExceptionHandlingPolicy = policy;
  }

  /**
   * Gets the application exception handling policy.
   * 
   * @return The application exception handling policy.
   */
  public final AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
    return appExceptionHandlingPolicy;
  }

  /**
   * Sets the send message failure handling policy.
   * 
   * @param policy The send message failure handling policy.
   */
  public final void setMessageSendExceptionHandlingPolicy(
          MessageSendExceptionHandlingPolicy policy) {
    sendExceptionHandlingPolicy = policy;
  }

  /**
   * Gets the send message failure handling policy.
   * 
   * @return The send message failure handling policy.
   */
  public final MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
    return sendExceptionHandlingPolicy;
  }

  /**
   * Gets the event multiplexer type.
   * 
   * @return The event multiplexer type.
   */
  public final EventMultiplexerType getEventMultiplexerType() {
    return emuxType;
  }

  /**
   * Registers a MessageViewFactory to be used by this Engine. If not explicitly
   * registered classes will automatically get registered on usage with the
   * MessageViewFactoryRegistory.
   * 
   * @param factory The message view factory to register.
   * 
   * @return This AepEngine instance (to support chaining of register calls).
   * 
   * @throws IllegalArgumentException if factory is null.
   * @throws IllegalStateException if invoked when state != INIT.
   */
  public final AepEngine registerMessageFactory(MessageViewFactory factory) {
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

    // This goes to the registry obtained through getInstance, not a registry owned by this engine.
    MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(factory);
    return this;
  }

  /**
   * Registers an IStoreObjectFactory to be used by this Engine. If not explicitly
   * registered classes will automatically get registered on usage with the
   * StoreObjectFactoryRegistry.
   * 
   * @param factory The object factory to register.
   * 
   * @return This AepEngine instance (to support chaining of register calls).
   * 
   * @throws IllegalArgumentException if factory is null.
   * @throws IllegalStateException if invoked when state != INIT.
   */
  public final AepEngine registerObjectFactory(IStoreObjectFactory factory) {
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

    StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
    return this;
  }

  /**
   * Registers a StoTypeFactory to be used by this Engine. If not explicitly
   * registered classes will automatically get registered on usage with the
   * StoTypeFactoryRegistry.
   * 
   * @param factory The type factory to register.
   * 
   * @return This AepEngine instance (to support chaining of register calls).
   * 
   * @throws IllegalArgumentException if factory is null.
   * @throws IllegalStateException if invoked when state != INIT.
   */
  public final AepEngine registerTypeFactory(StoTypeFactory factory) {
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

    StoTypeFactoryRegistry.getInstance().registerTypeFactory(factory);
    return this;
  }

  /**
   * Registers a single factory (MessageViewFactory, IStoreObectFactory and/or StoTypeFactory) to
   * be used by this Engine. If not explicitly registered factories will automatically get registered on usage
   * for all types handled by the factory with corresponding registry.
   * 
   * @param factory The factory to register.
   * 
   * @exception IllegalArgumentException if factory is null.
   * @exception IllegalStateException if invoked when state != INIT.
   */
  public final AepEngine registerFactory(Object factory) {
    // Every registration method requires state Init, so factories cannot be added once start has
    // begun.
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

    // These checks are independent, not else-if. A factory implementing several interfaces is
    // registered with each matching registry.
    if (factory instanceof MessageViewFactory) {
      MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(
              (MessageViewFactory) factory);
    }
    if (factory instanceof IStoreObjectFactory) {
      StoreObjectFactoryRegistry.getInstance().registerObjectFactory((IStoreObjectFactory) factory);
    }
    if (factory instanceof StoTypeFactory) {
      StoTypeFactoryRegistry.getInstance().registerTypeFactory((StoTypeFactory) factory);
    }
    return this;
  }

  /**
   * Registers an environment provider with the engine.
   * 
   * @param provider The provider to register
   * @throws IllegalStateException if not invoked before 'start'
   */
  public final AepEngine registerEnvironmentProvider(IAepEnvironmentProvider provider) {
    if (provider == null) {
      throw new IllegalArgumentException("provider cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }
    // Capacity is fixed by the array length. Proxy ids are assigned in registration order and
    // equal their slot index, e.g. the third provider gets id 2.
    if (numEnvironmentProviderProxies == environmentProviderProxies.length) {
      throw new IllegalStateException("max environment provider count reached (max="
              + environmentProviderProxies.length + ")");
    }
    final AepEnvironmentProviderProxy proxy =
            new AepEnvironmentProviderProxy(numEnvironmentProviderProxies++, provider);
    environmentProviderProxies[proxy.getId()] = proxy;
    return this;
  }

  /**
   * Register a user provided series statistic. Will fail if invoked outside of
   * initialization time.
   * 
   * @param stat The series statistic to register.
   */
  public final void registerSeriesStat(IStats.Series stat) {
    // User stats can only be added before start, so the stat set is fixed once the engine leaves
    // Init.
    if (this.state == State.Init) {
      this.stats.addUserSeriesStat(stat);
    } else {
      throw new IllegalStateException(
              "Can't add user stat after engine start (" + this.state + ")");
    }
  }

  /**
   * Register a user provided counter statistic. Will fail if invoked outside of
   * initialization time.
   * 
   * @param stat The counter statistic to register.
   */
  public void registerCounterStat(IStats.Counter stat) {
    if (this.state == State.Init) {
      this.stats.addUserCounterStat(stat);
    } else {
      throw new IllegalStateException(
              "Can't add user stat after engine start (" + this.state + ")");
    }
  }

  /**
   * Register a user provided gauge statistic. Will fail if invoked outside of
   * initialization time.
   * 
   * @param stat The gauge statistic to register.
   */
  public void registerGaugeStat(IStats.Gauge stat) {
    if (this.state == State.Init) {
      this.stats.addUserGaugeStat(stat);
    } else {
      throw new IllegalStateException(
              "Can't add user stat after engine start (" + this.state + ")");
    }
  }

  /**
   * Deprecated; use {@link #setPredispatchMessageHandler(IAepPredispatchMessageHandler)} instead.
   */
  @Deprecated
  public final void setCentralMessageHandler(IAepPredispatchMessageHandler centralMessageHandler) {
    setPredispatchMessageHandler(centralMessageHandler);
  }

  /**
   * Sets the predispatch message handler.
   * 
   * @param predispatchMessageHandler The predispatchMessageHandler - can be null.
   * 
   * @return the previous predispatchMessageHandler
   */
  public final IAepPredispatchMessageHandler setPredispatchMessageHandler(
          IAepPredispatchMessageHandler predispatchMessageHandler) {
    // Swapped without locking. Concurrent setters may each get the same previous handler back.
    IAepPredispatchMessageHandler tmp = this.predispatchMessageHandler;
    this.predispatchMessageHandler = predispatchMessageHandler;
    return tmp;
  }

  /**
   * Sets the postdispatch message handler.
   * 
   * @param postdispatchMessageHandler The postdispatchMessageHandler - can be null.
   * 
   * @return the previous postdispatchMessageHandler
   */
  public final IAepPostdispatchMessageHandler setPostdispatchMessageHandler(
          IAepPostdispatchMessageHandler postdispatchMessageHandler) {
    IAepPostdispatchMessageHandler tmp = this.postdispatchMessageHandler;
    this.postdispatchMessageHandler = postdispatchMessageHandler;
    return tmp;
  }

  /**
   * Sets an asynchronous event handler to handle various events
   * 
   * @param asynchronousEventHandler The event handler to be set.
   * 
   * @see IAepAsynchronousEventHandler
   * @see AepStuckAlertEvent
   */
  public final void setAsynchronousEventHandler(IAepAsynchronousEventHandler asynchronousEventHandler) {
    this.asynchronousEventHandler = asynchronousEventHandler;
  }

  /**
   * Replaces the start expectations in the engine descriptor with the supplied ones (if not null)
   * and then starts the engine as start() does.
   *   
   * @param expectations Expectations to store in the engine descriptor.
   * 
   * @throws EAepException If any exception occurs on start.
   * 
   * @see AepEngineDescriptor#getStartupExpectations() 
   * 
   * @deprecated refer to {@link AepEngineDescriptor#getStartupExpectations()} 
   */
  @Deprecated
  public final void start(Map<StartupExpectation, Enum<?>> expectations) throws EAepException {
    // A null map leaves the descriptor's expectations unchanged. Otherwise they are replaced
    // wholesale in the shared descriptor, not merged.
    if (expectations != null) {
      engineDescriptor.getStartupExpectations().clear();
      engineDescriptor.getStartupExpectations().putAll(expectations);
    }
    start();
  }

  /**
   * Starts the engine. Does nothing if it is already started.
   * 
   * @throws IllegalStateException If the engine is neither in the init nor the started state.
   * @throws EAepException If any exception occurs on start.
   * 
   * @see AepEngineDescriptor#getStartupExpectations()
   */
  public final void start() throws EAepException {
    if (tracer.debug) {
      tracer.log(tracePrefix + " Starting engine '" + engineDescriptor.getName() + "'...",
              Tracer.Level.DEBUG);
    }
    if (state == State.Init) {
      try {
        // The multiplexer is opened before the state leaves Init. If open fails, the engine stays
        // in Init.
        this.multiplexer.open();
        this.state = State.Starting;

        // Open inbound message logger
        openInboundMessageLogger();

        // Mark the logger as holding inbound messages
        if (this.inboundMessageLogger != null) {
          this.inboundMessageLogger.setContainsInboundMessages(true);
        }

        // Open outbound message logger
        openOutboundMessageLogger();

        // Mark the logger as holding outbound messages
        if (this.outboundMessageLogger != null) {
          this.outboundMessageLogger.setContainsOutboundMessages(true);
        }

        // Open the store
        openStore(engineExpectationsToStoreExpectations(this.engineDescriptor
                .getStartupExpectations()));

        // Dispatch started event
        dispatchAndDisposeEvent(AepEngineStartedEvent.create(),
                ExceptionHandlingPolicy.TrapAndDiscard);

        // Check and go active
        checkAndGoActive(this.store == null ? IStoreBinding.Role.Primary : this.store.getRole());

        // And set state to started
        this.state = State.Started;

        // Only create health check if a threshold has been set
        if (this.stuckAlertThreshold > 0) {
          // The threshold serves as both initial delay and period (milliseconds). With 5000, the
          // first check runs 5s after start and then every 5s.
          this.healthCheck = DmnScheduler.getExecutor()
                  .scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                      // Once the engine is stopped the task cancels itself. It does not return
                      // early, so the check below still runs for this final tick.
                      if (AepEngine.this.state == State.Stopped) {
                        AepEngine.this.healthCheck.cancel(true);
                      }
                      // Throwable is caught because an exception escaping a scheduleAtFixedRate
                      // task suppresses all later runs. Catching it keeps health checks alive
                      // after one bad pass.
                      try {
                        performHealthChecks();
                      } catch (Throwable t) {
                        AepEngine.this.tracer.log(
                                tracePrefix + " Failure in engine health check. "
                                        + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                      }
                    }
                  }, this.stuckAlertThreshold, this.stuckAlertThreshold, TimeUnit.MILLISECONDS);
        }

        if (isClustered()) {
          IStoreBinding.InterClusterReplicationRole icrRole = this.store.getInterClusterReplicationRole();
          tracer.log(tracePrefix + " Engine started [Clustered, " + this.role
                  + "] (ICR Role=" + icrRole + ").", Tracer.Level.INFO);
        } else {
          tracer.log(tracePrefix + " Engine started [Standalone].", Tracer.Level.INFO);
        }
      } catch (EAepException failure) {
        try {
          stop(failure);
        } catch (Exception e) {
          tracer.log(tracePrefix + " Failed to stop engine after start failure [" + e.toString()
                  + "].", Tracer.Level.WARNING);
        } finally {
          this.state = State.Stopped;
        }
        if (tracer.debug) {
          tracer.log(
                  tracePrefix + " Engine start failed [" + failure.toString() + "].",
                  Tracer.Level.DEBUG);
        }
        throw failure;
      }
    } else if (this.state != State.Started) {
      throw new IllegalStateException("invalid state '" + state + "'");
    } else {
      if (tracer.debug) {
        tracer.log(tracePrefix + " ...already started.", Tracer.Level.DEBUG);
      }
    }
  }

  /**
   * Waits for messaging to start.
   * 
   * @throws IllegalStateException If invoked when state != STARTED.
   * @throws EAepException If messaging fails to start.
   */
  public final void waitForMessagingToStart() throws EAepException {
    if (this.state != State.Started) {
      throw new IllegalStateException("invalid state '" + this.state + "'");
    }

    // The failure is returned rather than thrown, so the engine can be stopped with it before it
    // is rethrown.
    EAepException failure = checkAndWaitForMessagingToStart();
    if (failure != null) {
      stop(failure);
      throw failure;
    }
  }

  /**
   * Gets the current engine state.
   * 
   * @return The current engine state.
   */
  public final State getState() {
    return state;
  }

  public final MessagingState getMessagingState() {
    return messagingState;
  }

  /**
   * Gets the store binding.
   * 
   * @return The store binding.
   */
  public final IStoreBinding getStore() {
    return store;
  }

  /**
   * Gets the (control and/or client) bus managers(s).
   * 
   * @return The (control and/or client) bus managers(s).
   */
  public final Collection<AepBusManager> getBusManagers() {
    return busManagers.values();
  }

  /**
   * Gets the engine's event multiplexer. Only valid on a started primary.
   * 
   * @return The engine's event multiplexer.
   */
  public final IEventMultiplexer getEventMultiplexer() {
    // If both conditions fail, the state error takes precedence over the backup error.
    if (state == State.Started && isPrimary()) {
      return multiplexer;
    }
    if (state != State.Started) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }
    throw new IllegalStateException("cannot be invoked on a backup");
  }

  /**
   * Returns true if the current thread is the dispatch thread.
   * 
   * @return True if the current thread is the dispatch thread, false otherwise.
   */
  public final boolean isDispatchThread() {
    // False before any dispatch thread has been set, unless called with no active thread on both
    // sides, which is impossible since currentThread is never null.
    return Thread.currentThread() == activeThread;
  }
}
