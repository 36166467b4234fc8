/*
 * Wraps one Solace session for a message-bus binding, acting as producer, consumer or both. open()
 * builds the session with retries, then an optional queue and flow, a consumer, a producer and,
 * for detached sends, a sender thread draining a ring buffer; start() starts receipt and close()
 * tears everything down. send() either calls sendCore on the caller's thread or hands the
 * arguments to the sender thread, which calls sendCore. Guaranteed sends get an increasing id and
 * a pooled context, and onAck/onNack release those contexts in id order. Inbound messages, corrupt
 * messages and session state changes are forwarded to the binding.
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
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.solxf.ESolException;
import com.prilavia.solxf.ISolContext;
import com.prilavia.solxf.ISolFlowReceiver;
import com.prilavia.solxf.ISolMessageConsumer;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.ISolMessageProducer;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.solxf.ISolQueue;
import com.prilavia.solxf.ISolSession;
import com.prilavia.solxf.ISolTopic;
import com.prilavia.solxf.SolFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThread;

import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Registered with the session as both the inbound listener and the publish-event handler, so
 * received messages, session state changes and send completions all arrive through the overrides
 * below.
 */
public class SolaceSession extends SmaObject implements
		ISolMessageListener, ISolPublishEventHandler {
	private final SolaceMessageBusBinding binding;
	private final boolean isProducer;
	private final boolean isConsumer;
	private final String userName;
	private final MessageBusDescriptor descriptor;
	private final java.util.Properties providerProps;
	private final String type;
	/**
	 * Installed on the detached sender thread only; any throwable escaping it, including one from
	 * sendCore or from killSenderThread, is wrapped in an SmaException and reported to the binding
	 * as a session failure.
	 */
	final Thread.UncaughtExceptionHandler sendThreadExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread t, Throwable e) {
			if (SolaceSession.this.tracer.debug) {
				SolaceSession.this.tracer
						.log("[SolaceSession,"
								+ descriptor.getName()
								+ ","
								+ SolaceSession.this.type
								+ "] Thread ["
								+ t.getName()
								+ "] has Exception "
								+ "["
								+ e.getMessage()
								+ "]...", Tracer.Level.DEBUG);
			}
			if (SolaceSession.this.tracer.debug) {
				SolaceSession.this.tracer.log(
						".... Calling binding.onSessionFail()",
						Tracer.Level.DEBUG);
			}

			SolaceSession.this.binding.onSessionFail(new SmaException(e));

			if (SolaceSession.this.tracer.debug)
				SolaceSession.this.tracer
						.log(".... Done Calling binding.onSessionFail(), everything should be down now",
								Tracer.Level.DEBUG);
		}
	};

	/**
	 * Contexts of guaranteed sends awaiting a broker completion, keyed by their id; entries are
	 * added on the sending thread and removed in the completion callback, so every access
	 * synchronizes on the map itself.
	 */
	private final UtlLinkedLongMap<OutstandingSendContext> sendContextsMap;

	private final MessageLatencyManager latencyManager;

	/**
	 * Threaded pool of contexts; a context goes back through its dispose() once its completion has
	 * been handed to the sender.
	 */
	private final UtlPool<OutstandingSendContext> sendContextPool;

	/**
	 * Number of extra connect attempts open() makes after the first; the interval below is in
	 * seconds and is multiplied by 1000 before sleeping.
	 */
	private final int sessionOpenRetryLimit;
	private final int sessionOpenRetryInterval;
	private Thread senderThread;

	public SolaceSession(SolaceMessageBusBinding binding, boolean isProducer,
			boolean isConsumer, String userName,
			MessageBusDescriptor messageBusDescriptor,
			java.util.Properties providerProps, boolean useJNIBinding)
			throws SmaException {
		super(null);

		// Produces "[P]", "[C]", "[PC]" or "[]", and is used in every log prefix.
		type = "["
				+ (isProducer ? "P" : "")
				+ (isConsumer ? "C" : "")
				+ "]";
		if (tracer.debug) {
			tracer.log("[SolaceSession,"
					+ messageBusDescriptor.getName()
					+ ","
					+ type
					+ "] Creating session [user name="
					+ userName
					+ "]...",
					Tracer.Level.DEBUG);
		}

		this.binding = binding;
		this.isProducer = isProducer;
		this.isConsumer = isConsumer;
		this.userName = userName;
		this.descriptor = messageBusDescriptor;
		// getSessionProperties and getFlowProperties write defaults into this copy, so the
		// caller's Properties object gets none of those entries.
		this.providerProps = (java.util.Properties) providerProps.clone();
		this.useJNI = useJNIBinding;

		sessionOpenRetryLimit = binding.getSessionOpenRetryCount();
		sessionOpenRetryInterval = binding.getSessionOpenRetryInterval();

		// With 1024 slots and the processor's sequence as gating sequence, ringBuffer.next() in
		// send() waits once 1024 events are published but not yet processed. The single-threaded
		// claim strategy assumes one thread publishes; the busy-spin strategy keeps the sender
		// thread spinning while idle.
		if (isProducer && binding.detachedSends()) {
			final int queueDepth = 1024;
			ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(
					queueDepth);
			WaitStrategy waitStrategy = new BusySpinWaitStrategy();
			processor = new CarrierEventProcessor();
			ringBuffer = new RingBuffer<CarrierEvent>(
					new EventFactory<CarrierEvent>() {
						@Override
						public CarrierEvent newInstance() {
							return new CarrierEvent();
						}
					}, claimStrategy, waitStrategy);
			sequenceBarrier = ringBuffer.newBarrier();
			batchProcessor = new BatchEventProcessor<CarrierEvent>(
					ringBuffer, sequenceBarrier, processor);
			ringBuffer
					.setGatingSequences(new Sequence[] { batchProcessor
							.getSequence() });
		} else {
			processor = null;
			ringBuffer = null;
			sequenceBarrier = null;
			batchProcessor = null;
			// The sender thread itself is only created in open().
			senderThread = null;
		}
		sendContextsMap = new UtlLinkedLongMap<OutstandingSendContext>();
		sendContextPool = UtlPool.create("sol_osc", descriptor.getName(),
				new OutstandingSendContextFactory(),
				UtlPool.Params.create().setThreaded(true));

		latencyManager = binding.getLatencyManager();
	}

	/**
	 * With a binding client name of "app", this gives "app" for a single session, and otherwise
	 * "app-IN" for a consumer and "app-OUT" for a producer.
	 */
	private final String getClientName(boolean isConsumer) {
		return binding.clientName()
				+ (binding.isSingleSession() ? "" : isConsumer ? "-IN" : "-OUT");
	}

	/**
	 * Defaults are set only when the key is absent, so provider-supplied values win, but the
	 * client name is always overwritten. The key style depends on the binding: "jcsmp."-prefixed
	 * keys without JNI, plain keys with it. A session that both produces and consumes is named
	 * with isConsumer, so it gets the "-IN" suffix.
	 */
	private final java.util.Properties getSessionProperties(
			java.util.Properties props) {
		if (!this.useJNI) {
			if (!props.containsKey("jcsmp.PUB_MULTI_THREAD"))
				props.setProperty("jcsmp.PUB_MULTI_THREAD", "false");
			if (!props.containsKey("jcsmp.SUB_ACK_WINDOW_SIZE"))
				props.setProperty("jcsmp.SUB_ACK_WINDOW_SIZE", "255");
			if (!props.containsKey("jcsmp.MESSAGE_ACK_MODE"))
				props.setProperty("jcsmp.MESSAGE_ACK_MODE", "client_ack");
			props.setProperty("jcsmp.client_name", getClientName(isConsumer));
		} else {
			props.setProperty("SESSION_CLIENT_NAME", getClientName(isConsumer));
		}
		if (tracer.debug) {
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] Preparing session properties from " + props + "...",
					Tracer.Level.DEBUG);
		}
		return props;
	}

	/**
	 * Without JNI this returns an empty Properties. With JNI it first stores a default
	 * FLOW_FORWARDING_MODE in the given props, then copies every key starting with "FLOW_" into
	 * the result. The debug listing shows all the input props, not only the returned ones.
	 */
	private final java.util.Properties getFlowProperties(
			java.util.Properties props) throws SmaException {
		java.util.Properties flowProps = new java.util.Properties();
		if (this.useJNI) {
			if (!props.containsKey("FLOW_FORWARDING_MODE")) {
				props.setProperty("FLOW_FORWARDING_MODE", "2");
			}

			Enumeration<?> propertyNamesIter = props.propertyNames();
			while (propertyNamesIter.hasMoreElements()) {
				String key = (String) propertyNamesIter.nextElement();
				String val = props.getProperty(key);
				if (key.startsWith("FLOW_")) {
					flowProps.setProperty(key, val);
				}
			}
		}

		if (tracer.debug) {
			tracer.log("Flow properties...", Tracer.Level.DEBUG);
			Enumeration<?> propertyNamesIter = props.propertyNames();
			while (propertyNamesIter.hasMoreElements()) {
				String key = (String) propertyNamesIter.nextElement();
				String val = props.getProperty(key);
				tracer.log("..." + key + "=" + val,
						Tracer.Level.DEBUG);
			}
		}
		return flowProps;
	}

	/**
	 * Delivers send completions to senders in id order. sno is the last id issued and stableSno
	 * the last one delivered; keys outside (stableSno, sno] are only logged. A key one past
	 * stableSno is delivered at once, and so are any following ids already marked acked, until a
	 * gap is found. Any other key is parked in its context. Example: stableSno=4 and ids 6 and 7
	 * parked earlier; key 5 delivers 5, 6 and 7, finds 8 unacked, and leaves stableSno at 7.
	 */
	private final void onAckNack(long key, Exception status) {
		if (key > stableSno && key <= sno) {
			OutstandingSendContext context = null;
			// stableSno is advanced before the loop, so on the first pass stableSno == key and the
			// context for key is removed outright; later passes only peek until the next id is
			// known to have completed.
			if (key == stableSno + 1) {
				stableSno = key;
				while (true) {
					synchronized (sendContextsMap) {
						context = (stableSno == key) ? sendContextsMap
								.remove(stableSno) : sendContextsMap
								.get(stableSno);
						// Only true after the first pass, when stableSno has moved past the key
						// this callback was for.
						if (stableSno > key) {
							if ((context == null) || !context.acked) {
								// Undoes the increment at the end of the previous pass, because
								// this id has not completed yet.
								stableSno -= 1;
								break;
							} else {
								tracer.log(
										"[SolaceSession,"
												+ descriptor.getName()
												+ ","
												+ type
												+ "] **** Stabilizing out of sequence send completion (sno="
												+ stableSno + "). ****",
										Tracer.Level.WARNING);
								sendContextsMap.remove(stableSno);
								// A parked context replaces the callback's status with its own, so
								// each sender gets the status its own completion carried.
								status = context.status;
							}
						}
					}
					if (status != null)
						tracer.log("[SolaceSession," + descriptor.getName()
								+ "," + type
								+ "] Received send completion (msg="
								+ context.view + ", status=" + status + ")",
								Tracer.Level.WARNING);
					else if (tracer.debug) {
						tracer.log("[SolaceSession," + descriptor.getName()
								+ "," + type
								+ "] Received send completion (msg="
								+ context.view + ", status=" + status + ")",
								Tracer.Level.DEBUG);
					}
					// A null status here means a plain ack; a non-null one comes from onNack or
					// from a parked nack.
					context.sender.onAckNack(context.view, status);
					// Returns the context to its pool; init() drops the view reference taken in
					// createOutstandingSendContext.
					context.dispose();

					stableSno += 1;
				}
			} else {
				tracer.log("[SolaceSession," + descriptor.getName() + ","
						+ type
						+ "] **** Received out of sequence send completion "
						+ "(sno=" + key + ", status=" + status + "). ****",
						Tracer.Level.WARNING);
				// Out-of-order completion: the context stays in the map, marked acked with its
				// status, and is delivered by the in-order loop once the ids before it complete.
				synchronized (sendContextsMap) {
					context = sendContextsMap.get(key);
					context.acked = true;
					context.status = status;
				}
			}
		} else {
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "**** Received invalid stable sno [sno=" + key
					+ ", last=" + sno + ", stable=" + stableSno + "] ****",
					Tracer.Level.WARNING);
		}
	}

	/**
	 * Takes a pooled context and an extra reference on the view, so the view outlives the
	 * dispose() in sendCore's finally block until the completion arrives. Ids come from
	 * pre-incrementing sno, so the first id is 1, which matches stableSno starting at 0.
	 */
	private final OutstandingSendContext createOutstandingSendContext(
			SolaceMessageChannel sender, MessageView view) {
		OutstandingSendContext sendContext = sendContextPool
				.get(null);
		sendContext.sender = sender;
		sendContext.view = view;
		view.acquire();
		sendContext.id = (++sno);
		synchronized (sendContextsMap) {
			sendContextsMap.put(sendContext.id, sendContext);
		}
		return sendContext;
	}

	/**
	 * Performs the actual publish on whichever thread calls it. Only Guaranteed sends register a
	 * context; the others pass 0 as correlation key and get no completion tracking. The finally
	 * block releases the topic, metadata, view and message whether or not the send succeeds,
	 * balancing the acquire() calls in send().
	 */
	private final void sendCore(SolaceMessageChannel sender,
			MessageView view, IOBuffer serializedMessage,
			int serializedMessageOffset, int serializedMessageLength,
			MessageMetadata metadata, IOBuffer serializedMetadata,
			int serializedMetadataOffset, int serializedMetadataLength,
			ISolTopic topic, MessageChannel.Qos qos, int flags) throws SmaException {
		try {
			// Without pre-serialized metadata, the metadata's own buffer is sent from offset 0 for
			// its current length.
			if (null == serializedMetadata) {
				serializedMetadata = metadata.getBuffer().getIOBuffer();
				serializedMetadataOffset = 0;
				serializedMetadataLength = metadata.getBuffer().getLength();
			}
			ByteBuffer serializedMetadataByteBuffer = serializedMetadata
					.getBuffer();

			// The returned pre-wire timestamp is stored on the view and drives the outbound
			// latency statistics below.
			long preWireTs = producer.send(
					serializedMessage.getBuffer(), serializedMessageOffset, serializedMessageLength,
					serializedMetadataByteBuffer, serializedMetadataOffset, serializedMetadataLength,
					topic, view != null ? view.getOriginTs() : 0,
					(qos == MessageChannel.Qos.Guaranteed) ? createOutstandingSendContext(
							sender, view).id : 0L);
			if (view != null) {
				view.setPreWireTs(preWireTs);

				if (MessageLatencyManager.captureMsgLatencyStats
						&& latencyManager != null) {
					latencyManager.update(view,
							MessageLatencyManager.MessagingDirection.Outbound);
				}
			}
		} finally {
			if (null != topic) {
				topic.dispose();
			}
			if (null != metadata) {
				metadata.dispose();
			}
			if (null != view) {
				view.dispose();
			}
			if (null != serializedMessage) {
				serializedMessage.dispose();
			}
		}
	}

	/**
	 * Builds the session and its endpoints, retrying the connection on failure. Each attempt
	 * recomputes the properties and creates a fresh session. The queue and flow are set up only
	 * when the session can add subscriptions to queues and the binding names a queue; the consumer
	 * and producer are set up according to the session's roles.
	 */
	final void open() throws SmaException {
		String host = binding.getAddress();
		if (tracer.debug)
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "HOST=" + host, Tracer.Level.DEBUG);

		if (tracer.debug) {
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] Opening...", Tracer.Level.DEBUG);
		}

		// Example with a retry limit of 3: failures 1 to 3 each close, sleep and retry, and the
		// fourth failure reaches the throw at the end of the catch block.
		int retriesAttempted = 0;
		boolean opened = false;
		do {
			try {
				java.util.Properties props = getSessionProperties(this.providerProps);
				if (tracer.debug) {
					tracer.log("Session properties...",
							Tracer.Level.DEBUG);
					Enumeration<?> propertyNamesIter = props.propertyNames();
					while (propertyNamesIter.hasMoreElements()) {
						String key = (String) propertyNamesIter.nextElement();
						String val = props.getProperty(key);
						tracer.log("..." + key + "=" + val,
								Tracer.Level.DEBUG);
					}
				}

				session = SolFactory.onlyInstance().createSession(host,
						userName, props);
				if (tracer.debug) {
					tracer.log("[SolaceSession," + descriptor.getName() + ","
							+ type + "] " + "...connecting...",
							Tracer.Level.DEBUG);
				}
				// Connects before any capability checks, which only return meaningful answers on a
				// connected session.
				session.connect();

				if (isConsumer) {
					if (session
							.isCapable(ISolSession.CapabilityType.QUEUE_SUBSCRIPTIONS)) {
						String queueName = binding.queueName();
						if (queueName != null) {
							if (tracer.debug) {
								tracer.log("[SolaceSession,"
										+ descriptor.getName() + "," + type
										+ "] " + "...getting queue '"
										+ queueName + "'...",
										Tracer.Level.DEBUG);
							}
							// A provisioning failure is only logged; the flow is still created on
							// the assumption that the queue already exists.
							queue = SolFactory.onlyInstance().createQueue(
									session, queueName);
							if (session
									.isCapable(ISolSession.CapabilityType.ENDPOINT_MANAGEMENT)) {
								if (tracer.debug) {
									tracer.log("[SolaceSession,"
											+ descriptor.getName() + ","
											+ type + "] "
											+ "...provisioning the queue...",
											Tracer.Level.DEBUG);
								}
								try {
									// Endpoint settings are consume and delete permissions,
									// exclusive access, the binding's quota, and message TTL
									// ignored.
									ISolSession.EndpointProperties ep = new ISolSession.EndpointProperties();
									ep.setPermission(ISolSession.EndpointProperties.PERMISSION_CONSUME);
									ep.setPermission(ISolSession.EndpointProperties.PERMISSION_DELETE);
									ep.setAccessType(ISolSession.EndpointProperties.ACCESSTYPE_EXCLUSIVE);
									ep.setQuota(binding.queueQuota());
									ep.setRespectsMsgTTL(false);
									session.provision(queue, ep);
								} catch (Exception e) {
									tracer.log(
											"[SolaceSession,"
													+ descriptor.getName()
													+ "," + type + "] "
													+ "Failed to provision queue '"
													+ queueName
													+ "' ["
													+ e.toString()
													+ "]. Assuming queue is already provisioned.",
											Tracer.Level.WARNING);
								}
							} else {
								tracer.log(
										"[SolaceSession,"
												+ descriptor.getName()
												+ "," + type
												+ "] The solace session does not have endpoint management capability. "
												+ "Assuming queue '"
												+ queueName
												+ "' is already provisioned.",
										Tracer.Level.WARNING);
							}
							if (tracer.debug) {
								tracer.log("[SolaceSession,"
										+ descriptor.getName() + "," + type
										+ "] " + "...creating queue flow...",
										Tracer.Level.DEBUG);
							}
							// Queue messages reach this object through the flow; they are acked
							// later with ack(), because without JNI the default acknowledgement
							// mode is client_ack.
							flowReceiver = session.createFlow(queue, this,
									getFlowProperties(this.providerProps));
						} else {
							tracer.log("[SolaceSession,"
									+ descriptor.getName() + "," + type + "] "
									+ "No queue name supplied. Guaranteed message receipt is disabled.",
									Tracer.Level.WARNING);
						}
					} else {
						tracer.log("[SolaceSession,"
								+ descriptor.getName()
								+ ","
								+ type
								+ "] "
								+ "The solace session does not have the capability to add subscription to queue. Guaranteed message receipt is disabled.",
								Tracer.Level.WARNING);
					}
					if (tracer.debug) {
						tracer.log("[SolaceSession," + descriptor.getName()
								+ "," + type + "] "
								+ "...creating consumer...",
								Tracer.Level.DEBUG);
					}
					// The consumer is created even when guaranteed receipt is disabled, so
					// messages on directly subscribed topics are still received.
					consumer = session.createMessageConsumer(this);
				}
				if (isProducer) {
					if (tracer.debug) {
						tracer.log("[SolaceSession," + descriptor.getName()
								+ "," + type + "] "
								+ "...creating producer...",
								Tracer.Level.DEBUG);
					}
					// Passing this registers onAck/onNack for completions of guaranteed sends.
					producer = session.createMessageProducer(this);
					if (binding.detachedSends()) {
						if (tracer.debug) {
							tracer.log("[SolaceSession,"
									+ descriptor.getName() + "," + type + "] "
									+ "...starting detached sender...",
									Tracer.Level.DEBUG);
						}
						// The thread applies the binding's CPU affinity mask, or the default mask
						// when that is 0, before running the batch processor loop.
						senderThread = new Thread(batchProcessor) {
							@Override
							public final void run() {
								if (binding.getSenderCpuAffinityMask() != 0L) {
									// --- Set thread affinity if specified by application
									UtlThread.setCPUAffinityMask(binding
											.getSenderCpuAffinityMask());
								} else {
									UtlThread.setDefaultCPUAffinityMask();
								}
								super.run();
							}
						};
						senderThread.setName("X-SMA-Solace-Sender-"
								+ binding.getName());
						// As a daemon, the sender thread does not keep the JVM alive; close()
						// halts it explicitly.
						senderThread.setDaemon(true);
						senderThread
								.setUncaughtExceptionHandler(sendThreadExceptionHandler);
						senderThread.start();
						try {
							// A fixed 100 ms pause follows the thread start; an interrupt during
							// it is ignored.
							Thread.sleep(100L);
						} catch (InterruptedException ie) {
						}
					}
				}
				opened = true;
			} catch (Exception e) {
				String msg = e.getMessage();
				// Retries are considered only for ESolException once createSession has returned a
				// session. The listed error codes skip retrying and fail at once, as do other
				// exception types.
				if (session != null && e instanceof ESolException) {
					switch (((ESolException) e).errorCode()) {
					case 2:
					case 5:
					case 12:
					case 19:
					case 25:
					case 37:
					case 40:
						break;
					default:
						retriesAttempted++;
						if (retriesAttempted <= sessionOpenRetryLimit) {
							tracer.log("[SolaceSession," + descriptor.getName()
									+ "," + type + "] " + "Solace "
									+ "connection failed due to  "
									+ msg + ", "
									+ "Retrying in " + sessionOpenRetryInterval
									+ "s ...", Tracer.Level.WARNING);
							try {
								// close() releases the partly built session before the next
								// attempt.
								close();
								Thread.sleep(sessionOpenRetryInterval * 1000);
								tracer.log("[SolaceSession,"
										+ descriptor.getName() + "," + type
										+ "] Solace binding connect retry attempt "
										+ "... " + retriesAttempted + " of "
										+ sessionOpenRetryLimit,
										Tracer.Level.INFO);
								// Returns to the do-while test; opened is still false, so the loop
								// makes another attempt.
								continue;
							} catch (InterruptedException ignore) {
								// Restores the interrupt flag and falls through to the final
								// failure.
								Thread.currentThread().interrupt();
							}
						}
					}
				}
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type + "] " +
						"Failed in establishing connection to Solace with " + "error code " + msg,
						Tracer.Level.WARNING);
				close();
				// SmaExceptions are rethrown as they are; anything else is wrapped.
				if (e instanceof SmaException)
					throw ((SmaException) e);
				else {
					throw new SmaException(e);
				}
			}
		} while (!opened);
	}

	/**
	 * Only consumers have anything to start; the flow exists only when open() set up guaranteed
	 * receipt. Validation then runs with the topic names collected by subscribeGuaranteed.
	 */
	final void start() throws SmaException {
		if (isConsumer) {
			if (tracer.debug) {
				tracer.log("[SolaceSession," + descriptor.getName() + ","
						+ type + "] Starting consumers...",
						Tracer.Level.DEBUG);
			}
			this.consumer.start();
			if (flowReceiver != null)
				flowReceiver.start();

			validateSubscription();
		}
	}

	private final void validateSubscription() {
		ISolContext context = this.binding.getSolaceContext();
		// Hands the set itself, not a copy, to the shared context before the binding's handler
		// validates it.
		context.setGuaranteedSubscription(guaranteedSubscriptions);
		binding.getSubscriptionValidationHandler().validate(context);
	}

	/**
	 * When a queue exists, any queue subscription for the topic is removed first, so the topic is
	 * then received only as a direct subscription. Throws IllegalStateException on a session that
	 * does not consume.
	 */
	final void subscribe(SolaceMessageChannel channel, ISolTopic topic)
			throws SmaException {
		if (isConsumer) {
			if (tracer.debug) {
				tracer.log("[SolaceSession," + descriptor.getName() + ","
						+ type + "] Subscribing to topic '" + topic.getName()
						+ "' [channel=" + channel.getName() + "]",
						Tracer.Level.DEBUG);
			}

			if (queue != null) {
				unsubscribeGuaranteed(channel, topic);
			}

			this.session.addSubscription(topic);
		} else
			throw new IllegalStateException(
					"request to subscribe on a session not marked for consumption");
	}

	/**
	 * Adds the topic to the queue's subscriptions and records its name string for
	 * validateSubscription. Throws IllegalStateException if the session does not consume or has no
	 * queue.
	 */
	final void subscribeGuaranteed(SolaceMessageChannel channel, ISolTopic topic)
			throws SmaException {
		if (isConsumer) {
			if (queue != null) {
				if (tracer.debug) {
					tracer.log("[SolaceSession," + descriptor.getName() + ","
							+ type + "] Subscribing (guaranteed) to topic '"
							+ topic.getName() + "' [channel="
							+ channel.getName() + "]",
							Tracer.Level.DEBUG);
				}
				this.session.addSubscription(queue, topic);
				this.guaranteedSubscriptions.add(topic.getName().getValue());
			} else {
				throw new IllegalStateException(
						"request to subscribe (guaranteed) on a session not enabled for guaranteed receipt");
			}
		} else
			throw new IllegalStateException(
					"request to subscribe (guaranteed) on a session not marked for consumption");
	}

	/**
	 * Removes both the queue subscription, if a queue exists, and the direct one, and drops the
	 * name from the guaranteed set.
	 */
	final void unsubscribe(SolaceMessageChannel channel, ISolTopic topic)
			throws SmaException {
		if (isConsumer) {
			if (tracer.debug) {
				tracer.log("[SolaceSession," + descriptor.getName() + ","
						+ type + "] Unsubscribing from topic '"
						+ topic.getName() + "' " + "[channel="
						+ channel.getName() + "]", Tracer.Level.DEBUG);
			}

			if (queue != null) {
				unsubscribeGuaranteed(channel, topic);
			}

			this.session.removeSubscription(topic);
			this.guaranteedSubscriptions.remove(topic.getName().getValue());
		} else
			throw new IllegalStateException(
					"request to unsubscribe on a session not marked for consumption");
	}

	/**
	 * Removes only the queue subscription; guaranteedSubscriptions is left unchanged, including
	 * when subscribe() calls this.
	 */
	final void unsubscribeGuaranteed(SolaceMessageChannel channel,
			ISolTopic topic) throws SmaException {
		if (isConsumer) {
			if (queue != null) {
				if (tracer.debug) {
					tracer.log("[SolaceSession," + descriptor.getName() + ","
							+ type + "] "
							+ "Unsubscribing (guaranteed) from topic '"
							+ topic.getName() + "' [channel="
							+ channel.getName() + "]",
							Tracer.Level.DEBUG);
				}
				this.session.removeSubscription(queue, topic);
			} else {
				throw new IllegalStateException(
						"request to unsubscribe (guaranteed"
								+ ") on a session not enabled for guaranteed receipt");
			}
		} else
			throw new IllegalStateException(
					"request to unsubscribe (guaranteed) on a session not marked for consumption");
	}

	/**
	 * Without a flow receiver, the message came from a direct subscription and there is nothing to
	 * ack, so the call only logs.
	 */
	final void ack(long messageId) {
		if (tracer.debug) {
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "ACK, messageId=" + messageId,
					Tracer.Level.DEBUG);
		}
		if (null == flowReceiver) {
			if (tracer.debug) {
				tracer.log("[SolaceSession,"
						+ descriptor.getName()
						+ ","
						+ type
						+ "] "
						+ "FlowReceiver is 'null', message must be received on a channel "
						+ "which is non-guaranteed, cannot ack this message ..",
						Tracer.Level.DEBUG);
			}
		} else {
			flowReceiver.ack(messageId);
		}
	}

	/**
	 * Takes one extra reference on the view, message, metadata and topic, which sendCore's finally
	 * block releases, so the counts balance on both paths. Those four must be non-null here,
	 * although sendCore tolerates nulls. Throws IllegalStateException on a session that does not
	 * produce.
	 */
	final void send(SolaceMessageChannel sender, MessageView view,
			IOBuffer serializedMessage, int serializedMessageOffset, int serializedMessageLength,
			MessageMetadata metadata, IOBuffer serializedMetadata,
			int serializedMetadataOffset, int serializedMetadataLength, ISolTopic topic, MessageChannel.Qos qos,
			int flags) throws SmaException {
		if (isProducer) {
			view.acquire();
			serializedMessage.acquire();
			metadata.acquire();
			topic.acquire();

			if (binding.detachedSends()) {
				// Test hook, active only with debug tracing: in detached mode it kills the sender
				// thread, otherwise it throws ESolException 51 on the caller's thread.
				if (tracer.debug && binding.isFailOnNextSend()) {
					tracer.log("===== Triggering send failure in  ["
							+ senderThread.getName() + "] detached sender thread", Tracer.Level.DEBUG);
					this.killSenderThread();
				}
				// Slots hold reused CarrierEvent objects, so every field is overwritten before
				// publish() makes the slot visible to the sender thread.
				long sequence = ringBuffer.next();
				CarrierEvent carrierEvent = ringBuffer.get(sequence);
				carrierEvent.sender = sender;
				carrierEvent.view = view;
				carrierEvent.serializedMessage = serializedMessage;
				carrierEvent.serializedMessageOffset = serializedMessageOffset;
				carrierEvent.serializedMessageLength = serializedMessageLength;
				carrierEvent.metadata = metadata;
				carrierEvent.serializedMetadata = serializedMetadata;
				carrierEvent.serializedMetadataOffset = serializedMetadataOffset;
				carrierEvent.serializedMetadataLength = serializedMetadataLength;
				carrierEvent.topic = topic;
				carrierEvent.qos = qos;
				carrierEvent.flags = flags;
				ringBuffer.publish(sequence);
			} else {
				if (tracer.debug && binding.isFailOnNextSend()) {
					tracer.log("===== Triggering send failure in  ["
							+ Thread.currentThread().getName() + "] thread", Tracer.Level.DEBUG);
					throw new ESolException(51,
							"Triggering send failure in ["
									+ Thread.currentThread().getName() + "] thread");
				}
				sendCore(sender, view, serializedMessage, serializedMessageOffset, serializedMessageLength,
						metadata, serializedMetadata, serializedMetadataOffset, serializedMetadataLength,
						topic, qos, flags);
			}
		} else
			throw new IllegalStateException(
					"request to send on a session not marked for production");
	}

	// Simulate sender thread getting killed
	private final void killSenderThread() {
		tracer.log("[SolaceSession," + descriptor.getName() + "," + type + "] Triggering send failure in  ["
				+ senderThread.getName() + "] detached sender thread", Tracer.Level.WARNING);
		senderThread.stop();
	}

	final void getStats(StringBuilder buffer) {
		this.session.getStats(userName, isProducer, buffer);
	}

	/**
	 * Stops the detached sender first, then closes the consumer, flow, producer and session,
	 * nulling each so later calls skip it. open() also calls this to clean up between attempts.
	 */
	final void close() {
		// --- Shutdown detached sender if there is one
		if (batchProcessor != null) {
			// halt() makes the batch processor's run loop return, which lets the sender thread
			// finish.
			batchProcessor.halt();
		}
		if (senderThread != null) {
			while (true) {
				try {
					// join(0, 1) is a bounded wait of about a millisecond, not the unbounded wait
					// of join(0); an interrupt simply retries it.
					senderThread.join(0, 1);
					break;
				} catch (InterruptedException e) {
					continue;
				}
			}
			senderThread = null;
		}

		if (consumer != null) {
			consumer.close();
			consumer = null;
		}
		if (flowReceiver != null) {
			// The flow is stopped before it is closed.
			flowReceiver.stop();
			flowReceiver.close();
			flowReceiver = null;
		}
		if (producer != null) {
			producer.close();
			producer = null;
		}
		if (session != null) {
			session.close();
			session = null;
		}

		sendContextPool.close();
	}

	public final String getVersion() {
		// Throws NullPointerException before open() or after close(), because session is null
		// then.
		return session.getVersion();
	}

	/**
	 * Any throwable, including the one raised here for missing metadata or one from
	 * binding.onMessage, is printed and reported to the binding's fault handler. The fault handler
	 * gets an SmaException carrying only the message text, so the callback never propagates an
	 * exception to the session.
	 */
	@Override
	public final void onMessage(long messageId, IOBuffer serializedMessage, IOBuffer serializedMetadata,
			XString topic, long originTs, long preWireTs, long postWireTs) {
		try {
			if (serializedMetadata == null) {
				tracer.log("[SolaceSession,"
						+ descriptor.getName()
						+ ","
						+ type
						+ "] "
						+ "Inbound message is corrupt [SMA metadata in null].",
						Tracer.Level.SEVERE);
				throw new RuntimeException(
						"Inbound message is corrupt [SMA metadata is null]");
			}
			if (tracer.debug) {
				tracer.log("[SolaceSession," + descriptor.getName() + ","
						+ type + "] Received a message, messageId=" + messageId
						+ ",destinationName=" + topic.getValue(),
						Tracer.Level.DEBUG);
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type
						+ "] " + "...serializedMessage=" + serializedMessage,
						Tracer.Level.DEBUG);
				tracer.log(
						"["
								+ "SolaceSession,"
								+ descriptor.getName()
								+ ","
								+ type
								+ "] "
								+ "--------------------------------------------------",
						Tracer.Level.DEBUG);
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type + "]"
						+ UtlBuffer.dump(serializedMessage.getBuffer()),
						Tracer.Level.DEBUG);
				tracer.log(
						"["
								+ "SolaceSession,"
								+ descriptor.getName()
								+ ","
								+ type
								+ "] "
								+ "--------------------------------------------------",
						Tracer.Level.DEBUG);
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type
						+ "] " + "...serializedMetadata=" + serializedMetadata,
						Tracer.Level.DEBUG);
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type
						+ "]"
						+ "--------------------------------------------------",
						Tracer.Level.DEBUG);
				tracer.log("[SolaceSession," + descriptor.getName() + "," + type + "]"
						+ UtlBuffer.dump(serializedMetadata.getBuffer()),
						Tracer.Level.DEBUG);
				tracer.log(
						"["
								+ "SolaceSession,"
								+ descriptor.getName()
								+ ","
								+ type
								+ "] "
								+ "--------------------------------------------------",
						Tracer.Level.DEBUG);
			}
			binding.onMessage(messageId, serializedMessage, serializedMetadata,
					topic, originTs, preWireTs, postWireTs);

		} catch (Throwable e) {
			e.printStackTrace();
			binding.onInboundMessageHandlingFault(messageId, serializedMessage, serializedMetadata, new SmaException(e.getMessage()));
		}
	}

	/**
	 * Passes the session's own status straight to the binding's fault handler; the debug logs
	 * identify the message.
	 */
	@Override
	public void onCorruptMessage(long messageId, IOBuffer messageData,
			IOBuffer metadataData, Exception status) {
		if (tracer.debug) {
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "Received corrupted, messageId=" + messageId,
					Tracer.Level.DEBUG);
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "...serializedMessage=" + messageData,
					Tracer.Level.DEBUG);
			tracer.log("[SolaceSession," + descriptor.getName() + "," + type
					+ "] " + "...serializedMetadata=" + metadataData,
					Tracer.Level.DEBUG);
		}

		binding.onInboundMessageHandlingFault(messageId, messageData, metadataData, status);
	}

	@Override
	public final void onSessionReconnecting() {
		tracer.log("[SolaceSession," + descriptor.getName() + "," + type
				+ "] Session is reconnecting...", Tracer.Level.WARNING);
		binding.onSessionReconnecting();
	}

	@Override
	public final void onSessionReconnected() {
		tracer.log("[SolaceSession," + descriptor.getName() + "," + type
				+ "] Session has reconnected...", Tracer.Level.WARNING);
		binding.onSessionReconnected();
	}

	@Override
	public final void onSessionFailed(Exception cause) {
		tracer.log("[SolaceSession," + descriptor.getName() + "," + type
				+ "] Session has failed '" + cause + "'", Tracer.Level.SEVERE);
		binding.onSessionFail(cause);
	}

	/**
	 * A null status is what onAckNack treats as successful delivery.
	 */
	@Override
	public final void onAck(long key) {
		onAckNack(key, null);
	}

	@Override
	public final void onNack(long key, Exception status) {
		onAckNack(key, status);
	}

	/**
	 * One preallocated instance per ring slot, carrying the send() arguments to the sender thread;
	 * the fields keep their references after processing until the slot is reused.
	 */
	public final class CarrierEvent {
		SolaceMessageChannel sender;
		MessageView view;
		IOBuffer serializedMessage;
		int serializedMessageOffset;
		int serializedMessageLength;
		IOBuffer serializedMetadata;
		int serializedMetadataOffset;
		int serializedMetadataLength;
		MessageMetadata metadata;
		ISolTopic topic;
		MessageChannel.Qos qos;
		int flags;

	}

	/**
	 * Runs on the sender thread and calls sendCore for each event in sequence order.
	 */
	private final class CarrierEventProcessor implements
			EventHandler<CarrierEvent> {
		@Override
		public final void onEvent(CarrierEvent event, long sequence,
				boolean endOfBatch) throws Exception {
			sendCore(event.sender, event.view, event.serializedMessage,
					event.serializedMessageOffset, event.serializedMessageLength,
					event.metadata, event.serializedMetadata,
					event.serializedMetadataOffset, event.serializedMetadataLength,
					event.topic, event.qos, event.flags);
		}
	}

	private final SequenceBarrier sequenceBarrier;
	private final BatchEventProcessor<CarrierEvent> batchProcessor;
	private final CarrierEventProcessor processor;
	private final RingBuffer<CarrierEvent> ringBuffer;
	private ISolSession session;
	private ISolQueue queue;
	private ISolMessageProducer producer;
	private ISolMessageConsumer consumer;
	private ISolFlowReceiver flowReceiver;
	/**
	 * Last correlation id issued to a guaranteed send; 0 until the first one.
	 */
	private long sno;
	/**
	 * Highest id whose completion has been delivered in order; completions with ids between this
	 * and sno are outstanding or parked.
	 */
	private long stableSno;
	/**
	 * The constructor always replaces this initial value with its useJNIBinding argument.
	 */
	private boolean useJNI = false;
	/**
	 * Insertion-ordered names of topics subscribed on the queue, passed to the shared context in
	 * validateSubscription.
	 */
	private Set<String> guaranteedSubscriptions = new LinkedHashSet<String>();

	private final class OutstandingSendContextFactory implements
			UtlPool.Factory<OutstandingSendContext> {
		@Override
		public OutstandingSendContext createItem(Object params) {
			return new OutstandingSendContext();
		}

		@Override
		public OutstandingSendContext[] createItemArray(int size) {
			return new OutstandingSendContext[size];
		}
	}

	/**
	 * Tracks one guaranteed send until its completion is delivered; acked and status are set only
	 * when its completion arrives out of order.
	 */
	private final class OutstandingSendContext extends UtlListElement
			implements UtlPool.Item<OutstandingSendContext> {
		long id;
		SolaceMessageChannel sender;
		MessageView view;
		UtlPool<OutstandingSendContext> pool;
		boolean acked;
		Exception status;

		public OutstandingSendContext() {
		}

		/**
		 * A context with no pool is simply dropped.
		 */
		final void dispose() {
			if (this.pool != null) {
				this.pool.put(this);
			}
		}

		@Override
		public OutstandingSendContext init() {
			this.id = 0L;
			this.sender = null;
			if (this.view != null) {
				this.view.dispose();
				this.view = null;
			}
			this.acked = false;
			this.status = null;
			return this;
		}

		@Override
		public OutstandingSendContext setPool(
				UtlPool<OutstandingSendContext> pool) {
			this.pool = pool;
			return this;
		}

		@Override
		public UtlPool<OutstandingSendContext> getPool() {
			return this.pool;
		}
	}
}
