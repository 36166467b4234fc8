/*
 * Binds a message bus to Solace sessions, over either the JCSMP or the JNI client. doOpen reads
 * the provider properties, turns generic names into the native names of the chosen client, builds
 * object pools and an optional disruptor ring, and opens a send session and a receive session (one
 * shared session when single_session is set). Inbound messages enter through onMessage, which
 * finds the channel from the serialized metadata and either calls it inline or hands the message
 * to a dispatcher thread that doStart starts. Handling faults raise an UnhandledMessageEvent and,
 * if configured, fail the binding through doClose. doOpen must run before doStart, because doStart
 * uses the sessions and the batch processor that doOpen creates.
 */
package com.prilavia.solace;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BusySpinWaitStrategy;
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
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingReconnectedEvent;
import com.prilavia.sma.event.MessageBusBindingReconnectingEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.solxf.ISolContext;
import com.prilavia.solxf.ISolDynamicTopic;
import com.prilavia.solxf.ISolValidator;
import com.prilavia.solxf.SolFactory;
import com.prilavia.solxf.impl.SolDefaultContext;
import com.prilavia.solxf.impl.SolNoopValidator;
import com.prilavia.solxf.impl.SolTopic;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Sessions, pools, the ring and the subscription validator are created in doOpen, so accessors
 * that return them give null until then.
 */
public final class SolaceMessageBusBinding extends MessageBusBindingBase {

	/**
	 * Generic property names, accepted alongside the native JCSMP or JNI names and consumed by
	 * rationalizePropertyName in doOpen.
	 */
	final static private String TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";
	final static private String QUEUE_QUOTA_PROPNAME = "queue_quota";
	final static private String DETACHED_SENDS_PROPNAME = "detached_sends";
	final static private String DETACHED_DISPATCH_PROPNAME = "detached_dispatch";
	final static private String DETACHED_DISPATCH_QUEUE_DEPTH_PROPNAME = "detached_dispatch_queue_depth";
	final static private String SINGLE_SESSION_PROPNAME = "single_session";
	final static private String QUEUE_NAME_PROPNAME = "queue_name";
	final static private String USE_DEFAULT_QUEUE_NAME_PROPNAME = "use_default_queue_name";
	final static private String FAIL_ON_INBOUND_MESSAGE_HANDLING_FAULT_PROPNAME = "fail_on_inbound_message_handling_fault";
	final static private String USE_JNI_BINDING = "usejni";
	final static private String SENDER_CPU_AFFINITY_MASK = "sender_cpu_affinity_mask";
	final static private String DISPATCHER_CPU_AFFINITY_MASK = "dispatcher_cpu_affinity_mask";
	final static private String SET_TOPIC_IN_INBOUND_MSG = "set_topic_in_inbound_msg";
	final static private String FAIL_ON_SEND_AFTER_PROPNAME = "fail_on_send_after";
	final static private String CLIENT_NAME_PROPNAME = "client_name";
	final static private String VPN_USERNAME_PROPNAME = "username";
	final static private String VPN_USERNAME_PASSWORD_PROPNAME = "password";
	final static private String VPNNAME_PROPNAME = "vpn_name";
	final static private String PUB_WINDOW_SIZE_PROPNAME = "publish_window_size";
	final static private String RECONNECT_RETRIES_PROPNAME = "reconnect_retry_count";
	final static private String REAPPLY_SUBSCRIPTION_PROPNAME = "reapply_subscriptions";
	final static private String IGNORE_SUBSCRIPTION_ERRORS_PROPNAME = "ignore_subscriptions_error";
	final static private String CONNECT_RETRIES_PROPNAME = "connect_retry_count";
	final static private String TCP_NODELAY_PROPNAME = "tcp_nodelay";
	final static private String SUBSCRIPTION_VALIDATOR_CLASSNAME_PROPNAME = "subscription_validator";
	final static private String SESSION_OPEN_RETRY_COUNT_PROPNAME = "session_open_retry_count";
	final static private String SESSION_OPEN_RETRY_INTERVAL_PROPNAME = "session_open_retry_interval";


	/**
	 * With singleSession, sendSession and receiveSession refer to the same object, so doClose
	 * closes only sendSession in that case.
	 */
	private SolaceSession sendSession;
	private SolaceSession receiveSession;
	/**
	 * Acknowledgers go back to this pool through dispose, so an acknowledger must not be used
	 * after dispose.
	 */
	private UtlPool<Acknowledger> acknowledgerPool;
	/**
	 * Created as a threaded pool only when detachedSends is set.
	 */
	private UtlPool<SolTopic> dynamicTopicPool;
	private boolean topicStartsWithChannel;
	private int queueQuota;
	private boolean detachedSends;
	private boolean detachedDispatch;
	private int detachedDispatchQueueDepth;
	private boolean singleSession;
	private String queueName;
	private boolean failOnInboundMessageHandlingFault;
	private boolean useJNIBinding;
	private long senderCpuAffinityMask;
	private long dispatcherCpuAffinityMask;
	private boolean setTopicInInboundMsg;
	private String clientName;
	/**
	 * Countdown read by isFailOnNextSend; the default of -1 keeps that method from returning true.
	 */
	private int failOnSendAfter;
	private String address;
	private String subscriptionValidationClassName;
	private boolean quarantineMsg;
	private int sessionOpenRetryCount;
	private int sessionOpenRetryInterval;

	/**
	 * Both are set only at the end of a successful doOpen, after the sessions have opened.
	 */
	private ISolValidator subscriptionValidator;
	private ISolContext solaceContext;

	/**
	 * Carries the id of one received message so that acknowledging the event acknowledges that id
	 * on the receive session; pooled to avoid an allocation per message.
	 */
	private final class Acknowledger implements IEventAcknowledger,UtlPool.Item<Acknowledger> {

		private UtlPool<Acknowledger> pool;
		private long _messageId;

		@Override
		public final void ack(Event event) {
			// The event argument is not used; only the stored id reaches the session.
			receiveSession.ack(_messageId);
		}

		@Override
		public final void dispose() {
			pool.put(this);
		}

		final Acknowledger init(long messageId) {
			_messageId = messageId;
			return this;
		}

		// UtlPool.Item Interface
		@Override
		final public Acknowledger init() {
			// Pool reset: clears the id to 0, and createAcknowledger sets the real id through
			// init(long).
			this.init(0L);
			return this;
		}

		@Override
		final public Acknowledger setPool(UtlPool<Acknowledger> pool) {
			this.pool = pool;
			return this;
		}

		@Override
		final public UtlPool<Acknowledger> getPool() {
			return pool;
		}
	}

	/**
	 * The pool parameter is ignored; every item is a plain Acknowledger bound to this binding's
	 * receive session.
	 */
	private final class AcknowledgerFactory implements UtlPool.Factory<Acknowledger> {
		@Override
		final public Acknowledger createItem(Object param) {
			return new Acknowledger();
		}

		@Override
		final public Acknowledger[] createItemArray(int size) {
			return new Acknowledger[size];
		}
	}

	private final class DynamicTopicFactory implements UtlPool.Factory<SolTopic> {
		@Override
		final public SolTopic createItem(Object param) {
			// The cast holds only because setIsJNI in doOpen runs before this pool is created, so
			// SolFactory produces topics of the active implementation, which extend SolTopic.
			return (SolTopic)SolFactory.onlyInstance().createDynamicTopic();  //Needs to convert it to the right object type of that implementation.
		}

		@Override
		final public SolTopic[] createItemArray(int size) {
			return new SolTopic[size];
		}
	}

	/**
	 * Carrier event for disruptor messaging.
	 */
	final public class CarrierEvent {
		/**
		 * Slots are created once by the ring's factory and overwritten for each message, so the
		 * buffers and topic are references held only until the dispatcher handles the slot.
		 */
		SolaceMessageChannel receiver;
		long messageId;
		IOBuffer serializedMessage;
		IOBuffer serializedMetadata;
		XString topic;
		long originTs;
		long preWireTs;
		long postWireTs;
	}

	private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
		/**
		 * Runs on the dispatcher thread and ignores the sequence and batch flags; each event is
		 * dispatched on its own, exactly as in inline dispatch.
		 */
		final public void onEvent(CarrierEvent event, long sequenceId, boolean endOfBatch) throws Exception {
			dispatchMessage(event.receiver, event.messageId, event.serializedMessage, event.serializedMetadata, event.topic, event.originTs, event.preWireTs, event.postWireTs);
		}
	}

	//this is for internal use, to avoid object garbage collection
	private XString messageChannelNameBuilder = XString.create(256, true, true);

	/**
	 * These four fields are set only when detached dispatch is on; otherwise doOpen leaves them
	 * null and doClose skips halting and joining.
	 */
	private RingBuffer<CarrierEvent> ringBuffer;
	private SequenceBarrier sequenceBarrier;
	private CarrierEventProcessor processor;
	private BatchEventProcessor<CarrierEvent> batchProcessor;
	private Thread dispatcherThread;

	/**
	 * Passes null as the first base argument; all provider configuration is read later, in doOpen.
	 */
	SolaceMessageBusBinding(String userName, MessageBusDescriptor descriptor,IEventHandler eventHandler) throws SmaException {
		super(null,userName,descriptor, eventHandler);
	}

	/*
	 * This method rationalizes the property name specified by user to jcsmp or jni specific property name,
	 * so that a single provider config works for both JCSMP and JNI.
	 */
	private final String rationalizePropertyName(Properties providerConfig, String rationalizedPropertyName , String defaultValue ,
			String jcsmpPropertyName,String jniPropertyName)  {
		// Precedence is generic name, then JCSMP name, then JNI name, and the key that supplied
		// the value is removed. The default applies only in the last lookup. For example,
		// vpn_name=v1 on a JCSMP binding removes vpn_name and then sets jcsmp.VPN_NAME=v1.
		String propValue = UtlProps.getValue(providerConfig, rationalizedPropertyName);
		if(null == propValue) {
			propValue = UtlProps.getValue(providerConfig, jcsmpPropertyName);
			if(null == propValue) {
				propValue = UtlProps.getValue(providerConfig, jniPropertyName,defaultValue);
				// Properties is a Hashtable, which throws on a null key, so generic-only names
				// skip the removal.
				if(null != jniPropertyName) {
					providerConfig.remove(jniPropertyName);
				}
			} else {
				providerConfig.remove(jcsmpPropertyName);
			}
		} else {
			providerConfig.remove(rationalizedPropertyName);
		}

		// Only entries that have both native names are written back, under the name of the active
		// client. Defaults are written too: with no window-size key on JCSMP,
		// jcsmp.PUB_ACK_WINDOW_SIZE becomes 255. A JNI key supplied on a JCSMP binding is
		// therefore moved to its JCSMP name.
		if(null != propValue && null != jcsmpPropertyName && null != jniPropertyName) {
			if(useJNIBinding) {
				providerConfig.setProperty(jniPropertyName, propValue);
			} else {
				providerConfig.setProperty(jcsmpPropertyName, propValue);
			}
		}

		return propValue;
	}

	// copy of the given properties with password values hidden, for tracing
	private static Properties maskPasswords(Properties props) {
		// Any key containing "password", in any case, gets "****"; the input is left untouched, so
		// tracing does not alter the config.
		Properties masked = new Properties();
		for (String key : props.stringPropertyNames()) {
			masked.setProperty(key, key.toLowerCase().contains("password") ? "****" : props.getProperty(key));
		}
		return masked;
	}

	private final void registerSubscriptionValidator(String address , String vpnName , String userName , String password){
		// Reads the queueName field, so it must run after doOpen has set that field.
		solaceContext = new SolDefaultContext(address, vpnName, userName, password, queueName);
		subscriptionValidator = new SolNoopValidator();

		if(null != subscriptionValidationClassName){
			try {
				// Loaded through this class's loader and created with newInstance, which needs a
				// public no-argument constructor. Any failure, including a missing class, leaves
				// the no-op validator in place.
				final Class<?> validationClazz = getClass().getClassLoader().loadClass(subscriptionValidationClassName);
				if(ISolValidator.class.isAssignableFrom(validationClazz)){
					subscriptionValidator = (ISolValidator)validationClazz.newInstance();
				} else {
					tracer.log(tracePrefix + "Subscription validation class '" + subscriptionValidationClassName + "' does not implement validate() method. Will default to noop validator", Tracer.Level.WARNING);
				}
			} catch( Exception e){
				//if exception occurs validation will remain noop
				tracer.log(tracePrefix + "Fail to load subscription validation class '" + subscriptionValidationClassName + "'.", Tracer.Level.WARNING);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Catches Throwable so that a failing channel does not unwind into the session callback or the
	 * dispatcher loop; the failure is routed to the fault path instead.
	 */
	final void dispatchMessage(SolaceMessageChannel  channel,long messageId, IOBuffer serializedMessage,IOBuffer serializedMetadata,XString topic,long originTs,long preWireTs,long postWireTs) throws Exception {
		try {
			channel.onMessage(messageId, serializedMessage, serializedMetadata, topic, originTs, preWireTs, postWireTs);
		} catch(Throwable e) {
			tracer.log(tracePrefix + "Fault in handling of inbound message by channel [" + e.toString() + "].", Tracer.Level.SEVERE);
			// The message id and topic go into the status exception so the UnhandledMessageEvent
			// can identify the message.
			onInboundMessageHandlingFault(messageId, serializedMessage, serializedMetadata, new SmaException("Fault in handling of inbound message by channel [id=" + messageId + ", topic=" + topic.getValue() + "]"));
		}
	}

	final boolean topicStartsWithChannel() {
		return topicStartsWithChannel;
	}

	final boolean detachedSends() {
		return detachedSends;
	}

	final boolean detachedDispatch() {
		return detachedDispatch;
	}

	final String queueName() {
		return queueName;
	}

	final int queueQuota() {
		return queueQuota;
	}

	final void setSenderCpuAffinityMask(long senderCpuAffinityMask) {
		this.senderCpuAffinityMask = senderCpuAffinityMask;
	}

	final long getSenderCpuAffinityMask() {
		return senderCpuAffinityMask;
	}

	final void setDispatcherCpuAffinityMask(long dispatcherCpuAffinityMask) {
		this.dispatcherCpuAffinityMask = dispatcherCpuAffinityMask;
	}

	final long getDispatcherCpuAffinityMask() {
		return dispatcherCpuAffinityMask;
	}


	final boolean isSetTopicInInboundMsg() {
		return setTopicInInboundMsg;
	}

	final void setSetTopicInInboundMsg(boolean setTopicInInboundMsg) {
		this.setTopicInInboundMsg = setTopicInInboundMsg;
	}

	final String clientName() {
		return clientName;
	}

	final String getAddress() {
		return address;
	}

	final ISolValidator getSubscriptionValidationHandler(){
		return subscriptionValidator;
	}

	/**
	 * @return the solaceContext
	 */
	@SuppressWarnings("unused")
	public final ISolContext getSolaceContext() {
		return solaceContext;
	}

	/* package */ final Acknowledger createAcknowledger(long messageId) {
		return acknowledgerPool.get(null).init(messageId);
	}

	/* package */ final ISolDynamicTopic createDynamicTopic() {
		return (ISolDynamicTopic)dynamicTopicPool.get(null);
	}

	/**
	 * Always returns true. A null context is ignored. Each mode casts to its own context type and
	 * sets its completion flags; for ASYNC this also clears inProgress and status. Any other mode
	 * throws IllegalStateException.
	 */
	final boolean markAsComplete(FlushContext flushContext) {
		if (flushContext != null) {
			switch (flushContext.flushMode) {
				case SYNC_BLOCKING:
					SynchronousBlockingFlushContext syncBlockingFlushContext = (SynchronousBlockingFlushContext)flushContext;
					syncBlockingFlushContext.complete = true;
					break;
				case SYNC_NON_BLOCKING:
					SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (SynchronousNonBlockingFlushContext)flushContext;
					syncNonBlockingFlushContext.complete = true;
					break;
				case ASYNC:
					AsynchronousFlushContext asyncFlushContext = (AsynchronousFlushContext)flushContext;
					asyncFlushContext.inProgress = false;
					asyncFlushContext.syncComplete = true;
					asyncFlushContext.status = null;
					break;
				default:
					throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
			}
		}
		return true;
	}

	/**
	 * The channel is looked up by both the name and the id decoded from the raw metadata. The name
	 * builder is a shared field, so it is cleared first and no characters from the previous
	 * message remain.
	 */
	final void onMessage(long messageId, IOBuffer serializedMessage,IOBuffer serializedMetadata,XString topic,long originTs,long preWireTs,long postWireTs) throws Exception {
		// Find the channel
		messageChannelNameBuilder.clear();
		MessageMetadata.getMessageChannelNameToRaw(serializedMetadata.getBuffer(), messageChannelNameBuilder);
		SolaceMessageChannel channel = (SolaceMessageChannel)findMessageChannel(messageChannelNameBuilder, MessageMetadata.getMessageChannelId(serializedMetadata.getBuffer()));
		if (channel != null) {
			if (tracer.debug) tracer.log(tracePrefix + "Received message is from channel '" + channel.getName() + "'.", Level.DEBUG);
			if (!detachedDispatch()) {
				dispatchMessage(channel, messageId, serializedMessage, serializedMetadata, topic, originTs, preWireTs, postWireTs);
			}
			else {
				// With the single-threaded claim strategy this call is made only from this
				// producer path. When every slot is still gated by the dispatcher's sequence, it
				// waits for the dispatcher to free a slot.
				long sequence = ringBuffer.next();
				CarrierEvent carrierEvent = ringBuffer.get(sequence);
				carrierEvent.receiver = channel;
				carrierEvent.messageId = messageId;
				carrierEvent.serializedMessage = serializedMessage;
				carrierEvent.serializedMetadata = serializedMetadata;
				carrierEvent.topic = topic;
				carrierEvent.originTs = originTs;
				carrierEvent.preWireTs = preWireTs;
				carrierEvent.postWireTs = postWireTs;
				// Publishing makes the filled slot visible to the batch processor. Until then the
				// dispatcher cannot see it, so all fields must be set before this call.
				ringBuffer.publish(sequence);
			}
		}
		else {
			// A message for an unknown channel is treated like a handling fault: logged, reported,
			// and possibly failing the binding.
			tracer.log(tracePrefix + "Channel not found for inbound message with [id=" + messageId + ", topic=" + topic.getValue() + "].", Level.SEVERE);
			onInboundMessageHandlingFault(messageId, serializedMessage, serializedMetadata, new SmaException("Channel not found for inbound message with [id=" + messageId + ", topic=" + topic.getValue() + "]"));
		}
	}

	/**
	 * Best effort: if the metadata is null or fails to wrap, the event carries null metadata. Any
	 * error while building or raising the event is only logged, and the fail-on-fault check below
	 * still runs.
	 */
	final void onInboundMessageHandlingFault(long messageId, IOBuffer serializedMessage,IOBuffer serializedMetadata,Exception status) {
		MessageMetadata metadata = null;
		try {
			if(serializedMetadata != null) {
				try {
					metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
					metadata.wrap(serializedMetadata);
					// Acquires the wrapped metadata so that it stays valid while the event holds
					// it.
					metadata.acquire();
				} catch(SmaException smaEx) {
					tracer.log(tracePrefix + "Failed to wrap corrupt metadata: " + smaEx.getMessage(), Level.WARNING);
				}
			} else {
				tracer.log(tracePrefix + "Failed to wrap corrupt metadata ", Level.WARNING);
			}
			onEvent(UnhandledMessageEvent.create(this, metadata, null, serializedMessage, status));
		} catch(Throwable th) {
			tracer.log(tracePrefix + "Error preparing UnhandledMessageEvent on inbound message fault: " + UtlThrowable.prepareStackTrace(th), Level.WARNING);
		}

		if (failOnInboundMessageHandlingFault) {
			// Only when fail_on_inbound_message_handling_fault is true does one bad message close
			// both sessions and fail the binding.
			onSessionFail(status);
		}
	}

	final void onChannelClose(SolaceMessageChannel channel) {}

	final void onSessionReconnecting() {
		onEvent(MessageBusBindingReconnectingEvent.create(this));
	}

	final void onSessionReconnected() {
		onEvent(MessageBusBindingReconnectedEvent.create(this));
	}

	final void onSessionFail(Exception e) {
		// Closes sessions, pools and the dispatcher before reporting failure through onFail.
		doClose();
		onFail(e);
	}

	protected final void doOpen() throws SmaException {
		Properties providerConfig = descriptor.getProviderConfig();
		if(tracer.debug) tracer.log(tracePrefix + "Opening binding (props=" + maskPasswords(providerConfig) + ")...", Level.DEBUG);

		// Read first, because later calls depend on it: it picks which native name receives each
		// value and chooses 0/1 or true/false defaults.
		useJNIBinding = Boolean.parseBoolean(rationalizePropertyName(providerConfig,USE_JNI_BINDING,"false",null,null));
		boolean useDefaultQueueName = Boolean.parseBoolean(rationalizePropertyName(providerConfig,USE_DEFAULT_QUEUE_NAME_PROPNAME,"true",null,null));

		// For example, a binding named orders with user svc gets X-SMA-orders-svc.
		String defaultQueueName = "X-SMA-" + getName() + '-' + getUserName();

		topicStartsWithChannel = Boolean.parseBoolean(rationalizePropertyName(providerConfig,TOPIC_STARTS_WITH_CHANNEL_PROPNAME,"true",null,null));
		queueQuota = Integer.parseInt(rationalizePropertyName(providerConfig,QUEUE_QUOTA_PROPNAME,"2048",null,null));
		detachedSends = Boolean.parseBoolean(rationalizePropertyName(providerConfig,DETACHED_SENDS_PROPNAME,"false",null,null));
		detachedDispatch = Boolean.parseBoolean(rationalizePropertyName(providerConfig,DETACHED_DISPATCH_PROPNAME,"false",null,null));
		detachedDispatchQueueDepth = Integer.parseInt(rationalizePropertyName(providerConfig,DETACHED_DISPATCH_QUEUE_DEPTH_PROPNAME,"128",null,null));
		singleSession = Boolean.parseBoolean(rationalizePropertyName(providerConfig,SINGLE_SESSION_PROPNAME,"false",null,null));
		// Stays null when use_default_queue_name is false and queue_name is absent.
		queueName = rationalizePropertyName(providerConfig,QUEUE_NAME_PROPNAME,useDefaultQueueName ? defaultQueueName : null,null,null);
		failOnInboundMessageHandlingFault = Boolean.parseBoolean(rationalizePropertyName(providerConfig,FAIL_ON_INBOUND_MESSAGE_HANDLING_FAULT_PROPNAME,"false",null,null));
		// Masks default to "0"; doStart treats a dispatcher mask of 0 as "use the default
		// affinity".
		senderCpuAffinityMask = UtlThread.parseAffinityMask(rationalizePropertyName(providerConfig,SENDER_CPU_AFFINITY_MASK,"0",null,null));
		dispatcherCpuAffinityMask = UtlThread.parseAffinityMask(rationalizePropertyName(providerConfig,DISPATCHER_CPU_AFFINITY_MASK,"0",null,null));
		setTopicInInboundMsg = Boolean.parseBoolean(rationalizePropertyName(providerConfig,SET_TOPIC_IN_INBOUND_MSG,"false",null,null));
		clientName = rationalizePropertyName(providerConfig,CLIENT_NAME_PROPNAME,getUserName(),null,null);
		// Any value other than a positive count keeps isFailOnNextSend from reaching zero.
		failOnSendAfter = Integer.parseInt(rationalizePropertyName(providerConfig,FAIL_ON_SEND_AFTER_PROPNAME,"-1",null,null));
		// The host may be given as Address, jcsmp.HOST or SESSION_HOST. Without any of them,
		// address is null and doOpen throws below.
		address = rationalizePropertyName(providerConfig,"Address",null,"jcsmp.HOST","SESSION_HOST");
		sessionOpenRetryCount = Integer.parseInt(rationalizePropertyName(providerConfig,SESSION_OPEN_RETRY_COUNT_PROPNAME,"5",null,null));
		sessionOpenRetryInterval = Integer.parseInt(rationalizePropertyName(providerConfig,SESSION_OPEN_RETRY_INTERVAL_PROPNAME,"1",null,null));

		//these properties are accepted both as SOLX properties and solace properties so a check is done for which property name is specified.
		String vpnName = rationalizePropertyName(providerConfig,VPNNAME_PROPNAME,null,"jcsmp.VPN_NAME","SESSION_VPN_NAME");
		// The defaults chain: the username falls back to the VPN name, and the password falls back
		// to the resolved username.
		String vpnUserName = rationalizePropertyName(providerConfig,VPN_USERNAME_PROPNAME,vpnName,"jcsmp.USERNAME","SESSION_USERNAME");
		String password = rationalizePropertyName(providerConfig,VPN_USERNAME_PASSWORD_PROPNAME,vpnUserName,"jcsmp.PASSWORD","SESSION_PASSWORD");

		//map the remaining session settings to the native jcsmp or jni property names, with defaults
		rationalizePropertyName(providerConfig,PUB_WINDOW_SIZE_PROPNAME,"255","jcsmp.PUB_ACK_WINDOW_SIZE","SESSION_PUB_WINDOW_SIZE");
		rationalizePropertyName(providerConfig,RECONNECT_RETRIES_PROPNAME,"100","jcsmp.CLIENT_CHANNEL_PROPERTIES.ReconnectRetries","SESSION_RECONNECT_RETRIES");
		rationalizePropertyName(providerConfig,CONNECT_RETRIES_PROPNAME,"3","jcsmp.CLIENT_CHANNEL_PROPERTIES.connectRetries","SESSION_CONNECT_RETRIES");
		// The JNI client takes numeric flags and JCSMP takes booleans, so the default depends on
		// useJNIBinding.
		rationalizePropertyName(providerConfig,TCP_NODELAY_PROPNAME,useJNIBinding? "0": "false","jcsmp.CLIENT_CHANNEL_PROPERTIES.tcpNoDelay","SESSION_TCP_NODELAY");


		rationalizePropertyName(providerConfig,REAPPLY_SUBSCRIPTION_PROPNAME,useJNIBinding ? "1": "true","jcsmp.REAPPLY_SUBSCRIPTIONS","SESSION_REAPPLY_SUBSCRIPTIONS");
		String ignoreSubscription = rationalizePropertyName(providerConfig,IGNORE_SUBSCRIPTION_ERRORS_PROPNAME,useJNIBinding ? "1": "true","jcsmp.IGNORE_DUPLICATE_SUBSCRIPTION_ERROR","SESSION_IGNORE_DUP_SUBSCRIPTION_ERROR");
		if(!useJNIBinding) {
			// JCSMP has a separate flag for subscription-not-found errors, and it is given the
			// same value as the duplicate-subscription flag.
			providerConfig.setProperty("jcsmp.IGNORE_SUBSCRIPTION_NOT_FOUND_ERROR", ignoreSubscription);
		}
		//remove the generic known properties and leave the others for solace session initialization.
		providerConfig.keySet().removeAll(MessageBusBindingBase.knownProperties);

		// Read, and so removed, before the filter below, which would otherwise drop the key
		// because it carries no client prefix.
		subscriptionValidationClassName = rationalizePropertyName(providerConfig,SUBSCRIPTION_VALIDATOR_CLASSNAME_PROPNAME,null,null,null);

		if(tracer.debug) tracer.log(tracePrefix + "...address=" + address + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...topicStartsWithChannel=" + topicStartsWithChannel + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...queueQuota=" + queueQuota + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...detachedSends=" + detachedSends + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...detachedDispatch=" + detachedDispatch + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...detachedDispatchQueueDepth=" + detachedDispatchQueueDepth + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...singleSession=" + singleSession + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...queueName=" + queueName + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...failOnInboundMessageHandlingFault=" + failOnInboundMessageHandlingFault + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...useJNIBinding=" + useJNIBinding + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...senderCpuAffinityMask=" + senderCpuAffinityMask + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...dispatcherCpuAffinityMask=" + dispatcherCpuAffinityMask + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...setTopicInInboundMsg=" + setTopicInInboundMsg + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...clientName=" + clientName + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...failOnSendAfter=" + failOnSendAfter + ".", Level.DEBUG);
		if(tracer.debug) tracer.log(tracePrefix + "...quarantineMsg=" + quarantineMsg + ".", Level.DEBUG);
		if(tracer.debug) {
			// Dumps the remaining native settings, with password values masked.
			for (Map.Entry<?,?> entry : providerConfig.entrySet()) {
				String key = (String)entry.getKey();
				if(tracer.debug) tracer.log(tracePrefix + "..." + key + "=" + (key.toLowerCase().contains("password") ? "****" : providerConfig.getProperty(key)) + ".", Level.DEBUG);
			}
		}

		// Lets validate user defined props
		Set<String> unKnownProperties = new HashSet<String>();
		// Case-insensitive prefix check: JCSMP keeps only keys starting with jcsmp, and JNI keeps
		// only those starting with session or flow. For example, foo=1 is logged and dropped.
		for(Map.Entry<?,?> entry : providerConfig.entrySet()) {
			String key = (String)entry.getKey();
			if (!useJNIBinding && !key.toLowerCase().startsWith("jcsmp")) {
				tracer.log(tracePrefix + "Unknown property  '" + key + "' specified, Ignorning ...", Tracer.Level.WARNING);
				unKnownProperties.add(key);
			} else if (useJNIBinding && !key.toLowerCase().startsWith("session") && !key.toLowerCase().startsWith("flow")) {
				tracer.log(tracePrefix + "Unknown property  '" + key + "' specified, Ignorning ...", Tracer.Level.WARNING);
				unKnownProperties.add(key);
			}
		}
		// Removed after the loop, because changing a Hashtable during entrySet iteration throws
		// ConcurrentModificationException.
		providerConfig.keySet().removeAll(unKnownProperties);

		// Initialize Factory
		SolFactory.onlyInstance().setIsJNI(useJNIBinding);

		// Both pools are named from the user and the binding name, and are created after the
		// factory is set to JNI or JCSMP.
		acknowledgerPool = UtlPool.create("sol-acknowledger", getUserName() + '.' + getName(), new AcknowledgerFactory(), UtlPool.Params.create().setThreaded(true));
		dynamicTopicPool = UtlPool.create("sol-dynamic-topic", getUserName() + '.' + getName(), new DynamicTopicFactory(), UtlPool.Params.create().setThreaded(detachedSends));
		// Initialize disruptor if detached dispatch is enabled.
		if(detachedDispatch()) {
			int queueDepth = detachedDispatchQueueDepth;
			// A single-threaded claim fits the one producer, onMessage. The disruptor requires the
			// depth to be a power of two, so the default 128 works, while a value such as 100 is
			// rejected.
			final ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
			// The consumer busy-spins while waiting, which keeps a CPU core busy in exchange for
			// low hand-off latency.
			final WaitStrategy waitStrategy = new BusySpinWaitStrategy();
			processor = new CarrierEventProcessor();
			ringBuffer = new RingBuffer<CarrierEvent>(
					new EventFactory<CarrierEvent>() {
						public CarrierEvent newInstance() {
							return new CarrierEvent();
						}
					}
					, claimStrategy, waitStrategy);
			sequenceBarrier = ringBuffer.newBarrier();
			batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
			// Gating on the processor's sequence stops the producer from overwriting slots that
			// have not been consumed yet.
			ringBuffer.setGatingSequences(new Sequence[] { batchProcessor.getSequence() });
		} else {
			processor = null;
			ringBuffer = null;
			sequenceBarrier = null;
			batchProcessor = null;
			dispatcherThread = null;
		}

		if (address != null) {
			// Create send session
			sendSession = new SolaceSession(this, true, singleSession , userName, descriptor, providerConfig,useJNIBinding);
			// Create receive session
			receiveSession = singleSession ? sendSession : new SolaceSession(this, false, true, userName, descriptor, providerConfig,useJNIBinding);

			sendSession.open();

			if (! singleSession) {
				try {
					// Opened after the send session. If it fails, it is closed and the error is
					// rethrown as an SmaException.
					receiveSession.open();
				}
				catch (Throwable e) {
					receiveSession.close();
					if (e instanceof SmaException) {
						throw (SmaException)e;
					}
					throw new SmaException(e);
				}
			}

			//create subscription validation handler
			registerSubscriptionValidator(address, vpnName, vpnUserName, password);
		} else {
			throw new SmaException("Invalid provider configuration [missing 'Address' property]");
		}
	}

	protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
		if(tracer.debug) tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Level.DEBUG);
		// Every channel shares this binding's two sessions and client choice.
		return new SolaceMessageChannel(descriptor, this, sendSession, receiveSession,useJNIBinding);
	}

	protected final void doStart() throws SmaException {
		if(detachedDispatch()) {
			if(tracer.debug) tracer.log(tracePrefix + "Starting dispatcher thread...", Level.DEBUG);
			// The thread subclass runs the batch processor after setting CPU affinity. A mask of 0
			// means the default affinity is applied instead.
			dispatcherThread = new Thread(batchProcessor) {
				public final void run() {
					if (getDispatcherCpuAffinityMask() != 0L) {
						UtlThread.setCPUAffinityMask(getDispatcherCpuAffinityMask());
					}
					else {
						UtlThread.setDefaultCPUAffinityMask();
					}
					super.run();
				}
			};
			dispatcherThread.setName("X-SMA-Solace-Dispatcher-" + getName());
			// As a daemon thread, the dispatcher does not keep the JVM alive.
			dispatcherThread.setDaemon(true);
			dispatcherThread.start();
			try {
				// Give the disruptor dispatcher thread time to start
				Thread.sleep(100);
			} catch(InterruptedException ie) {}
		}

		if(tracer.debug) tracer.log(tracePrefix + "Starting binding...", Level.DEBUG);

		ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-solace");
		String productInfoString = "X Solace Binding : [" + productInfo.getComponentVersionString() + " / " + (useJNIBinding ? "JNI]" : "JCSMP]");
		// Uses sendSession, so doOpen must have opened it first.
		tracer.log(tracePrefix + "Solace version : " + sendSession.getVersion() + " / " + productInfoString, Level.INFO );

		sendSession.start();
		if (! singleSession) {
			try {
				// If the receive session fails to start, the whole binding is closed before
				// rethrowing.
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

	protected final void doFlush(FlushContext flushContext) throws SmaException {
		// Nothing is buffered here, so a flush is marked complete at once.
		markAsComplete(flushContext);
	}

	protected final boolean doCanFail() {
		return true;
	}

	protected final boolean doAcksRequireFlush() {
		return false;
	}

	protected final void doClose() {
		// In single-session mode receiveSession is sendSession, so it is closed only once, through
		// sendSession.
		if (! singleSession) receiveSession.close();
		sendSession.close();
		acknowledgerPool.close();
		// halt stops the batch processor's loop so that the dispatcher thread can exit.
		if (batchProcessor != null) batchProcessor.halt();
		if (dispatcherThread != null) {
			while (true) {
				try {
					// Thread.join rounds join(0, 1) up to a wait of about one millisecond. The
					// loop then exits whether or not the thread has ended, and only an interrupt
					// repeats the wait.
					dispatcherThread.join(0, 1);
					break;
				}
				catch (InterruptedException ie) {}
			}
			dispatcherThread = null;
		}
	}

	/* package */ final public boolean isFailOnNextSend() {
		// Decrements before testing. With fail_on_send_after=3, the first two calls return false
		// and the third returns true; with the default of -1, the count moves further below zero.
		failOnSendAfter--;
		if(tracer.debug) tracer.log(tracePrefix + "Fail on send after '" + failOnSendAfter + "'." , Level.DEBUG);
		return failOnSendAfter == 0;
	}

	/* package */ final public boolean isSingleSession() {
		return singleSession;
	}

	/* package */ final int getSessionOpenRetryCount() {
		return sessionOpenRetryCount;
	}

	/* package */ final int getSessionOpenRetryInterval() {
		return sessionOpenRetryInterval;
	}

	public final void getStats(StringBuilder buffer) {
		// The null checks allow stats to be requested before doOpen has created the sessions.
		if (receiveSession != null) receiveSession.getStats(buffer);
		if (sendSession != null) sendSession.getStats(buffer);
	}
}
