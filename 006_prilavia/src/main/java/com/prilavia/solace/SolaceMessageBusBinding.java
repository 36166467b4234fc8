/*
 * Binds the messaging abstraction to a Solace transport, choosing the JNI or the JCSMP client
 * library from the provider configuration. doOpen rewrites that configuration in place: it maps
 * neutral property names onto transport-specific keys and drops keys the chosen transport would
 * not accept. It also builds the acknowledger and dynamic-topic pools and the optional Disruptor
 * dispatch ring, then opens one or two SolaceSession objects. doStart then starts the dispatcher
 * thread and the sessions, and doClose tears them down. Inbound messages enter through onMessage,
 * which resolves the target channel from the serialized metadata and either dispatches on the
 * calling thread or hands the message to the dispatcher thread through the ring buffer. Handling
 * faults are copied out of the pooled buffers and reported to the base class, and they can
 * optionally fail the whole binding.
 */
package com.prilavia.solace;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingReconnectedEvent;
import com.prilavia.sma.event.MessageBusBindingReconnectingEvent;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.solxf.ISolContext;
import com.prilavia.solxf.ISolDynamicTopic;
import com.prilavia.solxf.ISolValidator;
import com.prilavia.solxf.SolFactory;
import com.prilavia.solxf.impl.SolDefaultContext;
import com.prilavia.solxf.impl.SolNoopValidator;
import com.prilavia.solxf.impl.SolTopic;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * All configuration fields below are assigned in doOpen and exposed through the accessors at the
 * end of the class.
 */
public final class SolaceMessageBusBinding extends MessageBusBindingBase {

    /**
     * Keys of the neutral provider properties. doOpen reads each one through
     * rationalizePropertyName, which also removes the key from the configuration, so the later
     * unknown-property filter does not flag it.
     */
    private static final String TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";
    private static final String QUEUE_QUOTA_PROPNAME = "queue_quota";
    private static final String DETACHED_SENDS_PROPNAME = "detached_sends";
    private static final String DETACHED_SENDS_QUEUE_DEPTH_PROPNAME = "detached_sends_queue_depth";
    private static final String DETACHED_SENDS_QUEUE_WAIT_STRATEGY_PROPNAME = "detached_sends_queue_wait_strategy";
    private static final String SENDER_CPU_AFFINITY_MASK_PROPNAME = "sender_cpu_affinity_mask";
    private static final String DETACHED_DISPATCH_PROPNAME = "detached_dispatch";
    private static final String DETACHED_DISPATCH_QUEUE_DEPTH_PROPNAME = "detached_dispatch_queue_depth";
    private static final String DETACHED_DISPATCH_QUEUE_WAIT_STRATEGY_PROPNAME = "detached_dispatch_queue_wait_strategy";
    private static final String DISPATCHER_CPU_AFFINITY_MASK_PROPNAME = "dispatcher_cpu_affinity_mask";
    private static final String SINGLE_SESSION_PROPNAME = "single_session";
    private static final String QUEUE_NAME_PROPNAME = "queue_name";
    private static final String USE_DEFAULT_QUEUE_NAME_PROPNAME = "use_default_queue_name";
    private static final String USE_DEFAULT_QUEUE_NAME_AS_DEFAULT_CLIENT_NAME_PROPNAME = "use_default_queue_name_as_default_client_id";
    private static final String FAIL_ON_INBOUND_MESSAGE_HANDLING_FAULT_PROPNAME = "fail_on_inbound_message_handling_fault";
    private static final String USE_JNI_BINDING_PROPNAME = "usejni";
    private static final String SET_TOPIC_IN_INBOUND_MSG_PROPNAME = "set_topic_in_inbound_msg";
    private static final String FAIL_ON_SEND_AFTER_PROPNAME = "fail_on_send_after";
    private static final String CLIENT_NAME_PROPNAME = "client_name";
    private static final String VPN_USERNAME_PROPNAME = "username";
    private static final String VPN_USERNAME_PASSWORD_PROPNAME = "password";
    private static final String VPNNAME_PROPNAME = "vpn_name";
    private static final String PUB_WINDOW_SIZE_PROPNAME = "publish_window_size";
    private static final String RECONNECT_RETRIES_PROPNAME = "reconnect_retry_count";
    private static final String REAPPLY_SUBSCRIPTION_PROPNAME = "reapply_subscriptions";
    private static final String IGNORE_SUBSCRIPTION_ERRORS_PROPNAME = "ignore_subscriptions_error";
    private static final String CONNECT_RETRIES_PROPNAME = "connect_retry_count";
    private static final String TCP_NODELAY_PROPNAME = "tcp_nodelay";
    private static final String SUBSCRIPTION_VALIDATOR_CLASSNAME_PROPNAME = "subscription_validator";
    private static final String SESSION_OPEN_RETRY_COUNT_PROPNAME = "session_open_retry_count";
    private static final String SESSION_OPEN_RETRY_INTERVAL_PROPNAME = "session_open_retry_interval";

    /**
     * Pooled acknowledgement handle that remembers one inbound message id and acknowledges it on
     * the receive session, which is the send session itself in single-session mode.
     */
    private final class SolaceAcknowledger extends Acknowledger<SolaceAcknowledger> {

        /**
         * Id of the inbound message this handle acknowledges; it is 0 after a reset.
         */
        private long _messageId;

        SolaceAcknowledger() {
            super();
        }

        /**
         * Returns this, so a pooled instance can be fetched and primed in one expression, as
         * createAcknowledger does.
         */
        final SolaceAcknowledger init(long messageId) {
            _messageId = messageId;
            return this;
        }

        @Override
        protected final void doAck() {
            receiveSession.ack(_messageId);
        }

        @Override
        protected final void doReset() {
            // Clears the id back to 0 when the handle is reset, so a reused instance carries no
            // stale message id.
            init(0);
        }
    }

    /**
     * Factory the pool calls to build acknowledgers and their typed arrays; the context argument
     * is ignored.
     */
    private final class AcknowledgerFactory implements UtlPool.Factory<SolaceAcknowledger> {

        @Override
        public final SolaceAcknowledger createItem(Object ctx) {
            return new SolaceAcknowledger();
        }

        @Override
        public final SolaceAcknowledger[] createItemArray(int size) {
            return new SolaceAcknowledger[size];
        }
    }

    /**
     * Outbound session. When single_session is true, receiveSession refers to this same object, so
     * code that closes both must skip one of them, as doClose does.
     */
    private SolaceSession sendSession;
    private SolaceSession receiveSession;
    /**
     * Created in doOpen with threading enabled.
     */
    private UtlPool<SolaceAcknowledger> acknowledgerPool;
    /**
     * Created in doOpen; it is made thread-aware only when detached sends are enabled.
     */
    private UtlPool<SolTopic> dynamicTopicPool;
    private boolean topicStartsWithChannel;
    private int queueQuota;
    private boolean detachedSends;
    private int detachedSendsQueueDepth;
    private WaitStrategy detachedSendsQueueWaitStrategy;
    private long senderCpuAffinityMask;
    private boolean detachedDispatch;
    private int detachedDispatchQueueDepth;
    private WaitStrategy detachedDispatchQueueWaitStrategy;
    private long dispatcherCpuAffinityMask;
    private boolean singleSession;
    private String queueName;
    private boolean failOnInboundMessageHandlingFault;
    private boolean useJNIBinding;
    private boolean setTopicInInboundMsg;
    private String clientName;
    /**
     * Countdown consumed by isFailOnNextSend; the default -1 only moves further below zero.
     */
    private int failOnSendAfter;
    private String address;
    private String subscriptionValidationClassName;
    private boolean quarantineMsg;
    private int sessionOpenRetryCount;
    private int sessionOpenRetryInterval;
    /**
     * Starts as a no-op validator and is replaced only when a configured class loads and
     * implements ISolValidator.
     */
    private ISolValidator subscriptionValidator;
    private ISolContext solaceContext;

    private final class DynamicTopicFactory implements UtlPool.Factory<SolTopic> {
        @Override
        public final SolTopic createItem(Object ctx) {
            // The cast relies on the shared SolFactory returning SolTopic instances for dynamic
            // topics.
            return (SolTopic) SolFactory.onlyInstance().createDynamicTopic();
        }

        @Override
        public final SolTopic[] createItemArray(int size) {
            return new SolTopic[size];
        }
    }

    /**
     * Preallocated ring-buffer slot that holds the arguments of one inbound dispatch. Each publish
     * overwrites every field. The buffers are referenced, not copied, so they must stay valid
     * until the dispatcher thread has handled the slot.
     */
    public final class CarrierEvent {
        SolaceMessageChannel receiver;
        long messageId;
        IOBuffer serializedMessage;
        IOBuffer serializedMetadata;
        XString topic;
        boolean ackRequired;
        long originTs;
        long preWireTs;
        long postWireTs;
    }

    /**
     * Runs on the dispatcher thread through BatchEventProcessor and replays the slot into
     * dispatchMessage; the sequence and endOfBatch arguments are not used.
     */
    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
        @Override
        public final void onEvent(
            CarrierEvent event,
            long sequence,
            boolean endOfBatch) throws Exception {
            dispatchMessage(
                event.receiver,
                event.messageId,
                event.serializedMessage,
                event.serializedMetadata,
                event.topic,
                event.ackRequired,
                event.originTs,
                event.preWireTs,
                event.postWireTs);
        }
    }

    /**
     * Reused scratch buffer for the decoded channel name. onMessage clears it on every call, so
     * calls into onMessage must not overlap.
     */
    private XString messageChannelNameBuilder = XString.create(256, true, true);

    // Disruptor
    private RingBuffer<CarrierEvent> ringBuffer;
    /**
     * These stay null unless detached dispatch is enabled; dispatcherThread is set only by
     * doStart.
     */
    private SequenceBarrier sequenceBarrier;
    private CarrierEventProcessor processor;
    private BatchEventProcessor<CarrierEvent> batchProcessor;
    private Thread dispatcherThread;

    SolaceMessageBusBinding(
        String userName,
        MessageBusDescriptor descriptor,
        IEventHandler eventHandler) throws SmaException {
        super(null, userName, descriptor, eventHandler);
    }

    /**
     * Resolves one setting by looking first under the neutral name, then under the JCSMP name,
     * then under the JNI name, which also supplies defaultValue; the key that produced the value
     * is removed. When both transport names are given and a value was found, the value is written
     * back under the key of the active transport. Example: with usejni false and only
     * SESSION_HOST=h1 set, SESSION_HOST is removed and jcsmp.HOST=h1 is added. useJNIBinding must
     * already be resolved before any call that passes transport names.
     */
    @SuppressWarnings("deprecation")
    private final String rationalizePropertyName(
        Properties providerConfig,
        String rationalizedPropertyName,
        String defaultValue,
        String jcsmpPropertyName,
        String jniPropertyName) {
        String propValue = UtlProps.getValue(providerConfig, rationalizedPropertyName);

        if (null == propValue) {
            propValue = UtlProps.getValue(providerConfig, jcsmpPropertyName);
            if (null == propValue) {
                propValue = UtlProps.getValue(providerConfig, jniPropertyName, defaultValue);
                // The null check matters because Properties, being a Hashtable, rejects a null
                // key. The JNI key is removed even when the value came from defaultValue, and
                // removing an absent key has no effect.
                if (null != jniPropertyName)
                    providerConfig.remove(jniPropertyName);
            } else
                providerConfig.remove(jcsmpPropertyName);
        } else
            providerConfig.remove(rationalizedPropertyName);

        // A value found under the JCSMP key is put back after its removal above, so it survives. A
        // value that exists only as a default is written out too.
        if (null != propValue && null != jcsmpPropertyName && null != jniPropertyName) {
            if (useJNIBinding)
                providerConfig.setProperty(jniPropertyName, propValue);
            else
                providerConfig.setProperty(jcsmpPropertyName, propValue);
        }

        return propValue;
    }

    /**
     * Maps a configured name to a Disruptor wait strategy, passing a flag that is true when no
     * name was given. An IllegalArgumentException from XRuntime becomes null, which doOpen turns
     * into a configuration error.
     */
    private final WaitStrategy resolveDetachedProcessorQueueWaitStrategy(String queueWaitStrategyStr) {
        try {
            return XRuntime.createWaitStrategy(queueWaitStrategyStr, queueWaitStrategyStr == null);
        }
        catch (java.lang.IllegalArgumentException iae) {
            return null;
        }
    }

    /**
     * Builds the Solace context from the session settings and queueName, so it must run after
     * queueName is resolved. The validator class is loaded through this class's loader and built
     * with its no-argument constructor. A class that does not implement ISolValidator, or any load
     * or instantiation exception, leaves the no-op validator in place with a warning.
     */
    private final void registerSubscriptionValidator(
        String address,
        String vpnName,
        String userName,
        String password) {
        solaceContext = new SolDefaultContext(address, vpnName, userName, password, queueName);
        subscriptionValidator = new SolNoopValidator();

        if (null != subscriptionValidationClassName) {

            try {
                Class<?> validationClazz = getClass().getClassLoader().loadClass(subscriptionValidationClassName);

                if (ISolValidator.class.isAssignableFrom(validationClazz))
                    subscriptionValidator = (ISolValidator) validationClazz.newInstance();
                else
                    tracer.log(
                        tracePrefix + "Subscription validation class '" + subscriptionValidationClassName
                            + "' does not implement validate() method. Will default to noop validator",
                        Level.WARNING);
            }
            catch (Exception e) {
                tracer.log(tracePrefix + "Fail to load subscription validation class '" + subscriptionValidationClassName + "'.", Level.WARNING);
                e.printStackTrace();
            }
        }
    }

    /**
     * Final hand-off to the channel, run either on the receiving thread or on the dispatcher
     * thread. Any Throwable from the channel, including errors, is caught and not rethrown here.
     * It is wrapped in an SmaException that carries the message id and topic and is routed through
     * onInboundMessageHandlingFault.
     */
    final void dispatchMessage(
        SolaceMessageChannel channel,
        long messageId,
        IOBuffer serializedMessage,
        IOBuffer serializedMetadata,
        XString topic,
        boolean ackRequired,
        long originTs,
        long preWireTs,
        long postWireTs) throws Exception {
        // And finally, dispatch it to the channel
        try {
            channel.onMessage(
                messageId,
                serializedMessage,
                serializedMetadata,
                topic,
                ackRequired,
                originTs,
                preWireTs,
                postWireTs);
        }
        catch (Throwable e) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Fault in handling of inbound message by channel [" + e.toString() + "].", Level.DEBUG);
            }
            onInboundMessageHandlingFault(
                messageId,
                topic,
                serializedMessage,
                serializedMetadata,
                new SmaException("Fault in handling of inbound message by channel [id=" + messageId + ", topic=" + topic.getValue() + "]: " + e.getMessage(), e));
        }
    }

    /**
     * Both retry settings are parsed in doOpen, with defaults 5 and 1.
     */
    final int getSessionOpenRetryCount() {
        return sessionOpenRetryCount;
    }

    final int getSessionOpenRetryInterval() {
        return sessionOpenRetryInterval;
    }

    /**
     * Fetches a pooled acknowledger and stamps it with messageId; init returns the same instance.
     */
    final SolaceAcknowledger createAcknowledger(long messageId) {
        return acknowledgerPool.get(null).init(messageId);
    }

    final ISolDynamicTopic createDynamicTopic() {
        // The cast relies on the pool holding SolTopic objects built by DynamicTopicFactory, which
        // implement ISolDynamicTopic.
        return (ISolDynamicTopic) dynamicTopicPool.get(null);
    }

    /**
     * Marks a flush as already finished for each supported mode. The two synchronous contexts get
     * their complete flag set, and an asynchronous one is marked not in progress, synchronously
     * complete and with no failure status. A null context is ignored, an unknown mode throws
     * IllegalStateException, and every other path returns true.
     */
    final boolean markAsComplete(FlushContext flushContext) {
        if (flushContext != null) {
            switch (flushContext.flushMode) {
                case SYNC_BLOCKING: {
                    final SynchronousBlockingFlushContext syncBlockingFlushContext = (SynchronousBlockingFlushContext) flushContext;
                    syncBlockingFlushContext.complete = true;
                    break;
                }

                case SYNC_NON_BLOCKING: {
                    final SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (SynchronousNonBlockingFlushContext) flushContext;
                    syncNonBlockingFlushContext.complete = true;
                    break;
                }

                case ASYNC: {
                    final AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext) flushContext;
                    asyncFlushContext.inProgress = false;
                    asyncFlushContext.syncComplete = true;
                    asyncFlushContext.status = null;
                    break;
                }

                default: {
                    throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
                }
            }
        }
        return true;
    }

    /**
     * Entry point for inbound messages from a session. An unknown or unjoined channel is reported
     * as a handling fault rather than thrown, and the message is then not dispatched.
     */
    final void onMessage(
        long messageId,
        IOBuffer serializedMessage,
        IOBuffer serializedMetadata,
        XString topic,
        boolean ackRequired,
        long originTs,
        long preWireTs,
        long postWireTs) throws Exception {

        // Lookup the channel to which this message is being sent
        messageChannelNameBuilder.clear();
        // The channel name and id are both read from the metadata buffer and passed together to
        // the base-class lookup.
        MessageMetadata.getMessageChannelNameToRaw(serializedMetadata.getBuffer(), messageChannelNameBuilder);
        short channelId = MessageMetadata.getMessageChannelId(serializedMetadata.getBuffer());
        final SolaceMessageChannel channel = (SolaceMessageChannel) findMessageChannelForInboundMessageDispatch(messageChannelNameBuilder, channelId);

        if (channel != null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Dispatching message sent on channel '" + messageChannelNameBuilder + "' via channel '" + channel.getName() + "'.",
                    Level.DEBUG);
            }

            // ...optionally transfer to dispatcher thread
            if (detachedDispatch()) {
                // Claims the next slot. With the single-threaded claim strategy only one thread
                // may publish. Because the ring is gated on the dispatcher's sequence, this call
                // waits when the dispatcher lags by the full queue depth.
                long sequence = ringBuffer.next();
                CarrierEvent carrierEvent = ringBuffer.get(sequence);
                carrierEvent.receiver = channel;
                carrierEvent.messageId = messageId;
                carrierEvent.serializedMessage = serializedMessage;
                carrierEvent.serializedMetadata = serializedMetadata;
                carrierEvent.topic = topic;
                carrierEvent.ackRequired = ackRequired;
                carrierEvent.originTs = originTs;
                carrierEvent.preWireTs = preWireTs;
                carrierEvent.postWireTs = postWireTs;
                // Publishing only after every field is written makes the slot visible to the
                // dispatcher thread once it is complete.
                ringBuffer.publish(sequence);
            } else {
                // It's being handled on the ipc thread so dispatch it directly
                dispatchMessage(
                    channel,
                    messageId,
                    serializedMessage,
                    serializedMetadata,
                    topic,
                    ackRequired,
                    originTs,
                    preWireTs,
                    postWireTs);
            }
        }
        else // Cannot find channel
        {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "Channel (name=" + messageChannelNameBuilder + ", id=" + channelId + ") not found (or not joined) for inbound message with [id="
                        + messageId + ", topic=" + topic.getValue() + "].", Level.DEBUG);
            }
            onInboundMessageHandlingFault(
                messageId,
                topic,
                serializedMessage,
                serializedMetadata,
                new SmaException("Channel (name=" + messageChannelNameBuilder + ", id=" + channelId + ") not found (or not joined) for inbound message with [id="
                    + messageId + ", topic=" + topic.getValue() + "]"));
        }
    }

    /**
     * Reports a message the binding could not deliver. The serialized bytes are copied from offset
     * 0 up to each buffer's limit because the buffers go back to pools; for a limit of 120, a
     * 120-byte array is made. A failed copy is logged and leaves that array null.
     */
    final void onInboundMessageHandlingFault(
        long messageId,
        XString topic,
        IOBuffer serializedMessage,
        IOBuffer serializedMetadata,
        Exception status) {
        // Result is due back in pooled buffers so we must dup.
        byte[] serializedMessageBytes = null;
        if (serializedMessage != null) {
            try {
                serializedMessageBytes = new byte[serializedMessage.getLimit()];
                UtlBuffer.copy(serializedMessage.getBuffer(), 0, serializedMessageBytes, 0, serializedMessageBytes.length);
            }
            catch (Throwable thrown) {
                tracer.log("Error copying serialized message buffer to byte array to byte array on inbound fault.", Level.SEVERE);
            }
        }
        byte[] serializedMetadataBytes = null;
        if (serializedMetadata != null) {
            try {
                serializedMetadataBytes = new byte[serializedMetadata.getLimit()];
                UtlBuffer.copy(serializedMetadata.getBuffer(), 0, serializedMetadataBytes, 0, serializedMetadataBytes.length);
            }
            catch (Throwable thrown) {
                tracer.log("Error copying serialized serializedMetadata buffer to byte array on inbound fault.", Level.SEVERE);
            }
        }

        // The topic is passed as a plain string or null, the original message buffer goes
        // alongside the copies, and a fresh acknowledger for messageId is attached.
        super.onInboundMessageHandlingFault(
            messageId,
            topic != null ? topic.getValue() : null,
            null,
            serializedMessage,
            serializedMetadataBytes,
            serializedMessageBytes,
            createAcknowledger(messageId),
            status);
        // With fail_on_inbound_message_handling_fault set, the fault is then treated like a
        // session failure and the binding is closed and failed.
        if (failOnInboundMessageHandlingFault)
            onSessionFail(status);
    }

    final void onChannelClose(SolaceMessageChannel channel) {

    }

    /**
     * Reconnection progress from a session is surfaced as binding events through the base-class
     * onEvent.
     */
    final void onSessionReconnecting() {
        onEvent(MessageBusBindingReconnectingEvent.create(this));
    }

    final void onSessionReconnected() {
        onEvent(MessageBusBindingReconnectedEvent.create(this));
    }

    /**
     * doClose runs first, so the sessions, pool and dispatcher are already closed by the time
     * onFail runs.
     */
    final void onSessionFail(Exception e) {
        doClose();
        onFail(e);
    }

    /**
     * Resolves the provider configuration in place, builds the pools and the optional dispatch
     * ring, and opens the sessions. The order matters: usejni is read first because later calls
     * use it to pick transport keys, and queueName is resolved before
     * registerSubscriptionValidator uses it.
     */
    @Override
    protected final void doOpen() throws SmaException {
        Properties providerConfig = descriptor.getProviderConfig();

        if (tracer.debug) {
            tracer.log(tracePrefix + "Opening binding (props=" + providerConfig + ")...", Level.DEBUG);
        }

        // Use JNI or the default transport (JCSMP)
        useJNIBinding = Boolean.parseBoolean(rationalizePropertyName(providerConfig, USE_JNI_BINDING_PROPNAME, "false", null, null));
        boolean useDefaultQueueName = Boolean
            .parseBoolean(rationalizePropertyName(providerConfig, USE_DEFAULT_QUEUE_NAME_PROPNAME, "true", null, null));
        boolean useDefaultQueueNameAsDefaultClientId = Boolean
            .parseBoolean(rationalizePropertyName(providerConfig, USE_DEFAULT_QUEUE_NAME_AS_DEFAULT_CLIENT_NAME_PROPNAME, "false", null, null));
        // Default queue name: getName() "orders" and user "app1" give "X-SMA-orders-app1". It is
        // used for queue_name when use_default_queue_name is true, which is the default, and for
        // client_name when use_default_queue_name_as_default_client_id is true.
        String defaultQueueName = "X-SMA-" + getName() + "-" + getUserName();

        topicStartsWithChannel = Boolean
            .parseBoolean(rationalizePropertyName(providerConfig, TOPIC_STARTS_WITH_CHANNEL_PROPNAME, "true", null, null));
        // Integer settings go through Integer.parseInt, so a non-numeric value makes doOpen throw
        // NumberFormatException.
        queueQuota = Integer.parseInt(rationalizePropertyName(providerConfig, QUEUE_QUOTA_PROPNAME, "2048", null, null));

        detachedSends = Boolean.parseBoolean(rationalizePropertyName(providerConfig, DETACHED_SENDS_PROPNAME, "false", null, null));
        detachedSendsQueueDepth = Integer.parseInt(rationalizePropertyName(providerConfig, DETACHED_SENDS_QUEUE_DEPTH_PROPNAME, "1024", null, null));
        String detachedSendsQueueWaitStrategyStr = rationalizePropertyName(providerConfig, DETACHED_SENDS_QUEUE_WAIT_STRATEGY_PROPNAME, null, null, null);
        // An unrecognised strategy name fails the open with an SmaException that lists the
        // accepted names.
        if ((detachedSendsQueueWaitStrategy = resolveDetachedProcessorQueueWaitStrategy(detachedSendsQueueWaitStrategyStr)) == null) {
            throw new SmaException(
                "invalid detached sends queue wait strategy '" + detachedSendsQueueWaitStrategyStr
                    + "' (permissible values are [Blocking, Sleeping, Yielding, BusySpin] (case insensitive)");
        }
        senderCpuAffinityMask = UtlThread.parseAffinityMask(rationalizePropertyName(providerConfig, SENDER_CPU_AFFINITY_MASK_PROPNAME, "0", null, null));

        detachedDispatch = Boolean.parseBoolean(rationalizePropertyName(providerConfig, DETACHED_DISPATCH_PROPNAME, "false", null, null));
        detachedDispatchQueueDepth = Integer.parseInt(rationalizePropertyName(providerConfig, DETACHED_DISPATCH_QUEUE_DEPTH_PROPNAME, "128", null, null));
        String detachedDispatchQueueWaitStrategyStr = rationalizePropertyName(providerConfig, DETACHED_DISPATCH_QUEUE_WAIT_STRATEGY_PROPNAME, null, null, null);
        if ((detachedDispatchQueueWaitStrategy = resolveDetachedProcessorQueueWaitStrategy(detachedDispatchQueueWaitStrategyStr)) == null) {
            throw new SmaException("invalid detached dispatch queue wait strategy '" + detachedDispatchQueueWaitStrategyStr
                + "' (permissible values are [Blocking, Sleeping, Yielding, BusySpin] (case insensitive)");
        }
        // A mask of 0 makes the dispatcher thread use the default affinity in doStart.
        dispatcherCpuAffinityMask = UtlThread
            .parseAffinityMask(rationalizePropertyName(providerConfig, DISPATCHER_CPU_AFFINITY_MASK_PROPNAME, "0", null, null));

        // Connection oriented props
        singleSession = Boolean.parseBoolean(rationalizePropertyName(providerConfig, SINGLE_SESSION_PROPNAME, "false", null, null));
        // With use_default_queue_name false and no queue_name set, the default is null, so
        // queueName stays null.
        queueName = rationalizePropertyName(providerConfig, QUEUE_NAME_PROPNAME, (useDefaultQueueName ? defaultQueueName : null), null, null);
        failOnInboundMessageHandlingFault = Boolean
            .parseBoolean(rationalizePropertyName(providerConfig, FAIL_ON_INBOUND_MESSAGE_HANDLING_FAULT_PROPNAME, "false", null, null));
        setTopicInInboundMsg = Boolean.parseBoolean(rationalizePropertyName(providerConfig, SET_TOPIC_IN_INBOUND_MSG_PROPNAME, "false", null, null));
        // client_name defaults to the user name unless the default queue name is chosen as the
        // client id.
        clientName = rationalizePropertyName(
            providerConfig,
            CLIENT_NAME_PROPNAME,
            (useDefaultQueueNameAsDefaultClientId ? defaultQueueName : getUserName()),
            null,
            null);
        // -1 by default; see isFailOnNextSend.
        failOnSendAfter = Integer.parseInt(rationalizePropertyName(providerConfig, FAIL_ON_SEND_AFTER_PROPNAME, "-1", null, null));

        // Map the standard session properties to their jcsmp or SESSION form
        address = rationalizePropertyName(providerConfig, "Address", null, "jcsmp.HOST", "SESSION_HOST");

        sessionOpenRetryCount = Integer.parseInt(rationalizePropertyName(providerConfig, SESSION_OPEN_RETRY_COUNT_PROPNAME, "5", null, null));
        sessionOpenRetryInterval = Integer.parseInt(rationalizePropertyName(providerConfig, SESSION_OPEN_RETRY_INTERVAL_PROPNAME, "1", null, null));
        String vpnName = rationalizePropertyName(providerConfig, VPNNAME_PROPNAME, null, "jcsmp.VPN_NAME", "SESSION_VPN_NAME");
        // Fallback chain: the username defaults to the VPN name and the password to the resolved
        // username, so a configuration with only vpn_name=v uses v for all three.
        String vpnUserName = rationalizePropertyName(providerConfig, VPN_USERNAME_PROPNAME, vpnName, "jcsmp.USERNAME", "SESSION_USERNAME");
        String password = rationalizePropertyName(providerConfig, VPN_USERNAME_PASSWORD_PROPNAME, vpnUserName, "jcsmp.PASSWORD", "SESSION_PASSWORD");
        // These settings are only written into the configuration for the session library; their
        // return values are not kept here.
        rationalizePropertyName(
            providerConfig,
            PUB_WINDOW_SIZE_PROPNAME,
            "255",
            "jcsmp.PUB_ACK_WINDOW_SIZE",
            "SESSION_PUB_WINDOW_SIZE");
        rationalizePropertyName(
            providerConfig,
            RECONNECT_RETRIES_PROPNAME,
            "100",
            "jcsmp.CLIENT_CHANNEL_PROPERTIES.ReconnectRetries",
            "SESSION_RECONNECT_RETRIES");
        rationalizePropertyName(
            providerConfig,
            CONNECT_RETRIES_PROPNAME,
            "3",
            "jcsmp.CLIENT_CHANNEL_PROPERTIES.connectRetries",
            "SESSION_CONNECT_RETRIES");
        // Boolean-like defaults differ per transport: the JNI form takes 0 or 1, the JCSMP form
        // takes false or true.
        rationalizePropertyName(
            providerConfig,
            TCP_NODELAY_PROPNAME,
            useJNIBinding ? "0" : "false",
            "jcsmp.CLIENT_CHANNEL_PROPERTIES.tcpNoDelay",
            "SESSION_TCP_NODELAY");
        rationalizePropertyName(
            providerConfig,
            REAPPLY_SUBSCRIPTION_PROPNAME,
            useJNIBinding ? "1" : "true",
            "jcsmp.REAPPLY_SUBSCRIPTIONS",
            "SESSION_REAPPLY_SUBSCRIPTIONS");
        // These two keys are dropped explicitly, so they are neither passed on nor reported as
        // unknown below.
        providerConfig.remove("nv.sma.setbusandchannelonreceipt");
        providerConfig.remove("nv.sma.setkeyonreceipt");

        String ignoreSubscription = rationalizePropertyName(
            providerConfig,
            IGNORE_SUBSCRIPTION_ERRORS_PROPNAME,
            useJNIBinding ? "1" : "true",
            "jcsmp.IGNORE_DUPLICATE_SUBSCRIPTION_ERROR",
            "SESSION_IGNORE_DUP_SUBSCRIPTION_ERROR");
        // JCSMP has a separate flag for subscription-not-found errors, which is set to the same
        // value as the duplicate-subscription flag.
        if (!useJNIBinding) {
            providerConfig.setProperty("jcsmp.IGNORE_SUBSCRIPTION_NOT_FOUND_ERROR", ignoreSubscription);
        }

        // Drop the properties known to the base binding
        providerConfig.keySet().removeAll(MessageBusBindingBase.knownProperties);

        // Neutral key with no transport form; the class name stays null unless it is configured.
        subscriptionValidationClassName = rationalizePropertyName(providerConfig, SUBSCRIPTION_VALIDATOR_CLASSNAME_PROPNAME, null,
            null, null);

        // Dump attributes
        if (tracer.debug) {
            tracer.log(tracePrefix + "...address=" + address + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...topicStartsWithChannel=" + topicStartsWithChannel + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...queueQuota=" + queueQuota + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...detachedSends=" + detachedSends + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...detachedSendsQueueDepth=" + detachedSendsQueueDepth + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...detachedDispatch=" + detachedDispatch + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...detachedDispatchQueueDepth=" + detachedDispatchQueueDepth + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...singleSession=" + singleSession + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...queueName=" + queueName + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...failOnInboundMessageHandlingFault=" + failOnInboundMessageHandlingFault + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...useJNIBinding=" + useJNIBinding + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...senderCpuAffinityMask=" + senderCpuAffinityMask + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...dispatcherCpuAffinityMask=" + dispatcherCpuAffinityMask + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...setTopicInInboundMsg=" + setTopicInInboundMsg + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...setBusAndChannelOnReceipt=" + setBusAndChannelOnReceipt + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...setKeyOnReceipt=" + setKeyOnReceipt + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...clientName=" + clientName + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...failOnSendAfter=" + failOnSendAfter + ".", Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...quarantineMsg=" + quarantineMsg + ".", Level.DEBUG);
        }

        // Lists the configuration as it stands after rationalisation and before the unknown-key
        // filter.
        if (tracer.debug) {
            for (Iterator<?> iterator = providerConfig.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
                String key = (String) entry.getKey();
                if (tracer.debug) {
                    tracer.log(tracePrefix + "..." + key + "=" + providerConfig.getProperty(key) + ".", Level.DEBUG);
                }
            }
        }

        // Validate that all remaining properties are of form "jcsmp" (JCSMP) or "session"/"flow" (JNI)

        Set<String> unKnownProperties = new HashSet<>();
        // Only keys for the active transport survive, compared case-insensitively. Under JCSMP a
        // key must start with jcsmp; under JNI it must start with session or flow. For example,
        // under JCSMP a stray SESSION_FOO is logged and removed.
        for (Iterator<?> iterator = providerConfig.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            String key = (String) entry.getKey();

            if (!useJNIBinding && !key.toLowerCase().startsWith("jcsmp")) {
                tracer.log(tracePrefix + "Unknown property  '" + key + "' specified, Ignorning ...", Level.WARNING);
                unKnownProperties.add(key);
            } else if (useJNIBinding && !(key.toLowerCase().startsWith("session") || key.toLowerCase().startsWith("flow"))) {
                tracer.log(tracePrefix + "Unknown property  '" + key + "' specified, Ignorning ...", Level.WARNING);
                unKnownProperties.add(key);
            }
        }
        // Removal is deferred to here because removing entries while iterating the entry set would
        // break the fail-fast iterator.
        providerConfig.keySet().removeAll(unKnownProperties);

        // Tells the shared SolFactory which transport to build before the dynamic-topic pool
        // creates topics through it.
        SolFactory.onlyInstance().setIsJNI(useJNIBinding);

        // Both pools are named by user name and binding name.
        acknowledgerPool = UtlPool.create(
            "sol-acknowledger",
            getUserName() + "." + getName(),
            new AcknowledgerFactory(),
            UtlPool.Params.create().setThreaded(true));
        dynamicTopicPool = UtlPool.create(
            "sol-dynamic-topic",
            getUserName() + "." + getName(),
            new DynamicTopicFactory(),
            UtlPool.Params.create().setThreaded(detachedSends));

        // ...init dispatcher stuff
        if (detachedDispatch()) {
            // Single-producer claim strategy sized by detached_dispatch_queue_depth, default 128.
            @SuppressWarnings("deprecation")
            ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(getDetachedDispatchQueueDepth());
            WaitStrategy waitStrategy = getDetachedDispatchQueueWaitStrategy();

            processor = new CarrierEventProcessor();
            // Every slot is filled with an empty CarrierEvent up front; onMessage only overwrites
            // its fields.
            ringBuffer = new RingBuffer<>(new EventFactory<CarrierEvent>() {
                @Override
                public CarrierEvent newInstance() {
                    return new CarrierEvent();
                }
            }, claimStrategy, waitStrategy);
            sequenceBarrier = ringBuffer.newBarrier();
            batchProcessor = new BatchEventProcessor<>(ringBuffer, sequenceBarrier, processor);
            // Gating the ring on the processor's sequence stops onMessage from reusing a slot the
            // dispatcher has not consumed yet.
            ringBuffer.setGatingSequences(new Sequence[] { batchProcessor.getSequence() });
        } else {
            // Cleared so that no earlier ring or thread remains after a later open with detached
            // dispatch off.
            processor = null;
            ringBuffer = null;
            sequenceBarrier = null;
            batchProcessor = null;
            dispatcherThread = null;
        }

        // Sessions are created and opened only when an address was resolved.
        if (address != null) {
            sendSession = new SolaceSession(this, true, singleSession, userName, descriptor, providerConfig, useJNIBinding);
            // In single-session mode one session serves both directions, so only sendSession is
            // opened.
            receiveSession = singleSession ? sendSession : new SolaceSession(this, false, true, userName, descriptor, providerConfig, useJNIBinding);
            sendSession.open();

            if (!singleSession) {
                try {
                    // If the receive session fails to open, it is closed and the error is
                    // rethrown; throwables that are not SmaException are wrapped in one.
                    receiveSession.open();
                }
                catch (Throwable e) {
                    receiveSession.close();

                    if (e instanceof SmaException) {
                        throw (SmaException) e;
                    }
                    throw new SmaException(e);
                }
            }
            // The validator is registered only after the sessions have opened.
            registerSubscriptionValidator(address, vpnName, vpnUserName, password);
        }
        else
            throw new SmaException("Invalid provider configuration [missing 'Address' property]");
    }

    @Override
    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Level.DEBUG);
        }
        // Every channel shares the binding's two sessions, which are the same object in
        // single-session mode.
        return new SolaceMessageChannel(descriptor, this, sendSession, receiveSession, useJNIBinding);
    }

    /**
     * Starts the dispatcher thread first when detached dispatch is on, then logs the versions and
     * starts the send session and, unless single-session, the receive session.
     */
    @Override
    protected final void doStart() throws SmaException {

        // Dispatcher
        if (detachedDispatch()) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Starting dispatcher thread...", Level.DEBUG);
            }

            // The affinity is applied inside run, so it binds the dispatcher thread itself rather
            // than the thread calling doStart.
            dispatcherThread = new Thread(batchProcessor) {
                @Override
                public final void run() {
                    if (getDispatcherCpuAffinityMask() != 0)
                        UtlThread.setCPUAffinityMask(getDispatcherCpuAffinityMask());
                    else
                        UtlThread.setDefaultCPUAffinityMask();
                    super.run();
                }
            };
            dispatcherThread.setName("X-SMA-Solace-Dispatcher-" + getName());
            // A daemon thread does not on its own keep the JVM running.
            dispatcherThread.setDaemon(true);
            dispatcherThread.start();

            try {
                // A fixed 100 ms pause; an interrupt only cuts it short and is otherwise ignored.
                Thread.sleep(100); // Small delay to let the dispatcher start
            }
            catch (InterruptedException e) {}
        }

        if (tracer.debug) {
            tracer.log(tracePrefix + "Starting binding...", Level.DEBUG);
        }

        // The product info is read from the manifest under the component name nvx-solace and is
        // only logged.
        ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-solace");
        String productInfoString = "X Solace Binding : [" + productInfo.getComponentVersionString() + " / " + (useJNIBinding ? "JNI]" : "JCSMP]");
        tracer.log(tracePrefix + "Solace version : " + sendSession.getVersion() + " / " + productInfoString, Level.INFO);
        sendSession.start();
        if (!singleSession) {
            try {
                receiveSession.start();
            }
            catch (Throwable e) {
                doClose();
                if (e instanceof SmaException) {
                    throw (SmaException) e;
                }
                throw new SmaException(e);
            }
        }
    }

    @Override
    protected final void doFlush(FlushContext flushContext) throws SmaException {
        // Completes the flush at once by marking the context done, without waiting on the
        // sessions.
        markAsComplete(flushContext);
    }

    @Override
    protected final boolean doCanFail() {
        // Tells the base class this binding can fail, as onSessionFail reports.
        return true;
    }

    @Override
    protected final boolean doAcksRequireFlush() {
        // Acknowledgements go straight to the receive session through the acknowledger, without
        // needing a flush.
        return false;
    }

    /**
     * Closes the receive session first, which is skipped in single-session mode where it is the
     * send session. Then it closes the send session, the acknowledger pool and the dispatcher.
     * Halting the batch processor lets its run loop exit before the join.
     */
    @Override
    protected final void doClose() {
        if (!singleSession) {
            receiveSession.close();
        }
        sendSession.close();
        acknowledgerPool.close();
        if (batchProcessor != null) {
            batchProcessor.halt();
        }
        if (dispatcherThread != null) {
            // The join is retried whenever the closing thread is interrupted, and the loop exits
            // after the first join call that returns.
            while (true) {
                try {
                    dispatcherThread.join(0, 1);
                    break;
                }
                catch (InterruptedException e) {
                    continue;
                }
            }
            // Cleared so a later doClose skips the join.
            dispatcherThread = null;
        }
    }

    /**
     * Read-only views of the settings resolved in doOpen.
     */
    public final boolean topicStartsWithChannel() {
        return topicStartsWithChannel;
    }

    public final boolean detachedSends() {
        return detachedSends;
    }

    public final int getDetachedSendsQueueDepth() {
        return detachedSendsQueueDepth;
    }

    public final WaitStrategy getDetachedSendsQueueWaitStrategy() {
        return detachedSendsQueueWaitStrategy;
    }

    public final long getSenderCpuAffinityMask() {
        return senderCpuAffinityMask;
    }

    public final boolean detachedDispatch() {
        return detachedDispatch;
    }

    public final int getDetachedDispatchQueueDepth() {
        return detachedDispatchQueueDepth;
    }

    public final WaitStrategy getDetachedDispatchQueueWaitStrategy() {
        return detachedDispatchQueueWaitStrategy;
    }

    public final long getDispatcherCpuAffinityMask() {
        return dispatcherCpuAffinityMask;
    }

    public final String queueName() {
        return queueName;
    }

    public final int queueQuota() {
        return queueQuota;
    }

    public final boolean isSetTopicInInboundMsg() {
        // True if either set_topic_in_inbound_msg or the base class's setKeyOnReceipt flag is set.
        return setTopicInInboundMsg || setKeyOnReceipt;
    }

    public final String clientName() {
        return clientName;
    }

    public final String getAddress() {
        return address;
    }

    public final ISolValidator getSubscriptionValidationHandler() {
        return subscriptionValidator;
    }

    public final ISolContext getSolaceContext() {
        return solaceContext;
    }

    public final boolean isSingleSession() {
        return singleSession;
    }

    /**
     * Counts fail_on_send_after down on each call and returns true only on the call that reaches
     * zero. With 3, the calls return false, false, true, and afterwards the counter moves below
     * zero. With the default -1 it goes -2, -3 and so on.
     */
    public final boolean isFailOnNextSend() {
        --failOnSendAfter;
        if (tracer.debug) {
            tracer.log(tracePrefix + "Fail on send after '" + failOnSendAfter + "'.", Level.DEBUG);
        }
        return failOnSendAfter == 0;
    }

    @Override
    public final void getStats(StringBuilder buffer) {
        // Appends the receive-session stats before the send-session stats; either one is skipped
        // if it has not been created yet.
        if (receiveSession != null)
            receiveSession.getStats(buffer);
        if (sendSession != null)
            sendSession.getStats(buffer);
    }
}
