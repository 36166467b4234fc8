/*
 * Runs an application engine. One event multiplexer feeds onEvent, which sends messages through
 * per-flow application handlers inside a Transaction and routes store, bus, channel, stability and
 * completion events to dedicated handlers. Transaction batches message events adaptively. It then
 * moves each commit, as a pooled CommitContext, through the store commit, the send commit and
 * onCommitComplete, where inbound events are acknowledged; two FIFO queues keep completions in
 * commit order. OutboundMessagingContext holds outbound sequence numbers, the sends queued for
 * retransmission after promotion, and the outbound log queue. start opens the loggers and the
 * store and then goes active; stop is carried out on the event thread through a stop event.
 */
package com.prilavia.aep;

import cern.colt.bitvector.BitVector;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.messages.AepMessageFactory;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.List;
import java.util.Properties;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.stats.Stats;
import java.util.concurrent.ScheduledFuture;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.ods.impl.StorePacketJournaller;
import static com.prilavia.trace.Tracer.Level.DEBUG;
import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.rog.IRogGraphCollection;
import cern.colt.function.LongObjectProcedure;
import cern.colt.map.OpenLongObjectHashMap;
import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkPeerEndpoint;
import com.prilavia.event.EventMultiplexerFreeThreadedSerialized;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.trace.Tracer.Level;
import java.util.Iterator;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepFlowCreatedEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import java.nio.ByteBuffer;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.daemon.thread.DmnScheduler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

	/**
	 * Read once from the runtime properties when the class loads, and false unless set. When true,
	 * BusManagerList keeps a BitVector of the bus managers each transaction touched, and
	 * onSendCommitComplete tracks which contexts it released. It then traces and multiplexes an
	 * AepOutOfOrderSendCommitCompletionAlertEvent when the release order conflicts. When false,
	 * the BitVector is never allocated and canCompleteAfter answers true without looking at
	 * anything.
	 */
	private static final boolean ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS = UtlProps
			.getValue(XRuntime.getProps(), "nv.aep.enablesendcommitcompletesequencealerts", false);

	/**
	 * Immutable AepEngine descriptor
	 */

	private final String tracePrefix;
	/**
	 * Source of nearly every policy read in the constructor. It is also changed at construction
	 * time: addDefaultChannel and loadBusDescriptors add channel configs to it, and the deprecated
	 * start(Map) replaces its startup expectations.
	 */
	private final AepEngineDescriptor engineDescriptor;

	/**
	 * Message busses and channels
	 */
	private final Map<String, MessageBusDescriptor> busDescriptors;
	/**
	 * Bus managers keyed by bus name, in descriptor load order because the map is a LinkedHashMap.
	 * startMessaging opens them in this order and stopMessaging closes them in this order. Each
	 * manager's id, given by createBusManagers, indexes the per-transaction arrays of
	 * BusManagerList.
	 */
	private final Map<String, AepBusManager> busManagers;

	/**
	 * Runtime statistics and tracing.
	 */
	private final AepEngineStats stats;
	/**
	 * Separate tracer switched on by the nv.aep.sno.trace property. It writes one short line per
	 * sequence-number event, tagged with markers from the code: Q for a send queued on an
	 * event-sourcing non-primary, X for a discarded send, U for an unsolicited direct send, QX for
	 * a message pruned from the retransmission queue, OK or DUP for inbound checks, ACK for
	 * acknowledgements, and R for a resend.
	 */
	private final Tracer snoTracer;

	/**
	 * Environment/domain settings and configuration.
	 */
	private int numEnvironmentProviderProxies;
	
	/**
	 * Message usage logging
	 */
	private volatile IRogMessageLogger outboundMessageLogger;

	/**
	 * A channel key parsed once per channel into literal parts, variable parts and variable
	 * defaults. On an event-sourcing non-primary, sendMessageInternal resolves a message key from
	 * these and from the message's own bus and channel names, without going through a
	 * MessageChannel.
	 */
	private static final class ParsedChannelKey {

		final XString[] keyParts;
		final String[][] variableKeyParts;
		final MessageChannel.RawKeyResolutionTable defaultValues;

		ParsedChannelKey(XString[] keyParts, String[][] variableKeyParts, MessageChannel.RawKeyResolutionTable defaultValues) {
			this.keyParts = keyParts;
			this.variableKeyParts = variableKeyParts;
			this.defaultValues = defaultValues;
		}
	}

	/**
	 * Chooses what handleEventHandlingException does with a fault thrown by a handler.
	 * TrapAndDiscard traces it and carries on. TrapAndFail traces it and stops the engine.
	 * PassThrough rethrows it to the caller; onFlowEvent uses PassThrough for application message
	 * dispatch so that the fault reaches its own policy handling.
	 */
	private enum ExceptionHandlingPolicy {
		TrapAndDiscard,
		TrapAndFail,
		PassThrough
	}
	
	/**
	 * Outbound bookkeeping shared by the send paths, the commit path and the messaging start. It
	 * keeps the outbound sequence number and the stable sequence number, both mirrored into stats.
	 * It holds a queue of sends kept for retransmission while the engine is not primary, and a
	 * queue of messages waiting for the outbound logger.
	 */
	private final class OutboundMessagingContext {

		// queue
		private final UtlPlist<IRogMessage> queue = UtlPlist.create();
		/**
		 * Messages waiting for the outbound logger, in enqueue order. Each one is acquired on
		 * entry and disposed after flushLogQueue hands it to the logger, so the logger always sees
		 * a live message.
		 */
		private final UtlPlist<IRogMessage> logqueue = UtlPlist.create();

		// channel keys
		private final Map<String, Map<String, ParsedChannelKey>> channelKeyParts = new HashMap<String, Map<String, ParsedChannelKey>>();

		// sno
		private long sno;
		/**
		 * Highest outbound sequence number known to be stable. It is set either from a completed
		 * transaction's lastOutboundSno or from a message stability event.
		 */
		private long stableSno;

		/**
		 * Parses every configured channel key of every loaded bus at construction, so the
		 * constructor must run after loadBusDescriptors. The result is a bus name to channel name
		 * map. Each bus gets its own map even when it has no channels, so getParsedChannelKey can
		 * tell an unknown bus from an unknown channel.
		 */
		OutboundMessagingContext() {
			if (tracer.debug)
				tracer.log(tracePrefix + " Initializing channel keys in outbound messaging context...", Tracer.Level.DEBUG);
			if (busDescriptors.size() > 0) {
				for (MessageBusDescriptor busDescriptor : busDescriptors.values()) {
					final Map<String, ParsedChannelKey> map = new HashMap<String, ParsedChannelKey>();
					channelKeyParts.put(busDescriptor.getName(), map);
					for (MessageChannelDescriptor channelDescriptor : busDescriptor.getChannels()) {
						final XString[] keyParts = MessageChannelBase.parseKey(channelDescriptor.getChannelKey());
						final MessageChannel.RawKeyResolutionTable defaultValues = MessageChannelBase
								.parseChannelKeyVariableDefaults(channelDescriptor.getChannelKey());
						// Variable parts are derived from the keyParts split on the line above, so
						// the two steps must stay in this order.
						final String[][] variableKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
						map.put(channelDescriptor.getName(), new ParsedChannelKey(keyParts, variableKeyParts, defaultValues));
						if (tracer.debug)
							tracer.log(tracePrefix + " ...[channel=" + channelDescriptor.getName() + ", key=" + channelDescriptor.getChannelKey()
									+ ", parts=" + map.get(channelDescriptor.getName()).keyParts.length + "]", Tracer.Level.DEBUG);
					}
				}
			} else if (tracer.debug) {
				tracer.log(tracePrefix + " ...no channels", Tracer.Level.DEBUG);
			}
		}

		/**
		 * Pre-increments, then publishes to stats. Right after construction the first number
		 * handed out is 1, and after setSno(n) it is n+1. The unsequenced unsolicited path assigns
		 * 0 directly and does not call this method.
		 */
		final long nextSno() {
			return stats.outboundSno = ++sno;
		}

		/**
		 * A state-replication backup uses this to follow the sequence numbers of replicated
		 * outbound messages. After promotion, nextSno then continues from the last replicated
		 * number instead of restarting.
		 */
		final void setSno(long sno) {
			stats.outboundSno = this.sno = sno;
		}

		final long sno() {
			return sno;
		}

		/**
		 * Records the stable outbound sequence number both here and in stats. Stability events and
		 * completed send commits call it.
		 */
		final void setStableSno(long sno) {
			stats.outboundStableSno = stableSno = sno;
			if (stableSno > sno)
				throw new InternalError("outbound stable sequence number is greater than outbound sequence number (sno=" + sno + "stable="
						+ stableSno + ")!");
		}

		final long stableSno() {
			return stableSno;
		}

		/**
		 * Looks up the message's own bus and channel names in the pre-parsed table. An unknown bus
		 * or channel raises IllegalArgumentException. For this reason sendMessageInternal requires
		 * both names to be set under event sourcing before it reaches this path.
		 */
		final ParsedChannelKey getParsedChannelKey(IRogMessage message) {

			// parse
			final String busName = message.getMessageBus();
			final String channelName = message.getMessageChannel();

			// parse out the key
			final Map<String, ParsedChannelKey> map = channelKeyParts.get(busName);
			if (map != null) {
				final ParsedChannelKey parsed = map.get(channelName);
				if (parsed != null)
					return parsed;
				else
					throw new IllegalArgumentException("invalid channel name in message: " + channelName);
			} else {
				throw new IllegalArgumentException("invalid bus name in message: " + busName);
			}
		}

		/**
		 * Appends only when the message's sequence number is above the last queued one, so the
		 * queue stays strictly ascending and repeats are ignored. For example, with 10 last
		 * queued, another 10 is skipped and 11 is acquired and appended. The stats size is updated
		 * either way.
		 */
		final void enqueInOutboundQueue(IRogMessage message) {
			UtlPlist.Element<IRogMessage> element = queue.last();
			if ((element == null) || (element.getObject().getMessageSequenceNumber() < message.getMessageSequenceNumber())) {
				message.acquire();
				queue.append(message);
			}
			stats.backupOutboundQueueSize = queue.count();
		}

		/**
		 * Disposes messages from the head whose transaction id is at or below the given stable id,
		 * stopping at the first newer one; this relies on transaction ids ascending along the
		 * queue. For stable id 7 and queued ids 6, 7, 8, two messages are removed and 8 stays.
		 * Returns the number removed.
		 */
		final int pruneOutboundQueue(long stableTransactionId) {
			int count = 0;
			UtlPlist.Element<IRogMessage> element;
			while ((element = queue.first()) != null) {
				IRogMessage message = element.getObject();
				if (message.getTransactionId() > stableTransactionId)
					break;
				if (snoTracer.debug)
					snoTracer.log("--- [" + message.getMessageSequenceNumber() + "] QX", Tracer.Level.DEBUG);
				queue.remove(element);
				message.dispose();
				++count;
			}
			stats.backupOutboundQueueSize = queue.count();
			return count;
		}

		/**
		 * Drains the whole queue when messaging starts after promotion. Each non-internal message
		 * is resent on the bus and channel named in its own fields; internal messages are only
		 * dropped. A bus or channel that is no longer known is an InternalError. Because
		 * sendMessageCore enqueues into the open transaction, the resends are committed with the
		 * transaction of the messaging-started event.
		 */
		final void retransmitOutboundQueue() {
			UtlPlist.Element<IRogMessage> element;
			while ((element = queue.first()) != null) {
				IRogMessage message = element.getObject();
				if (!message.getIsInternal()) {
					// get channel
					String busName = message.getMessageBus();
					String channelName = message.getMessageChannel();
					AepBusManager busManager = busManagers.get(busName);
					if (busManager == null)
						throw new InternalError("bus '" + busName + "' not found in engine's bus manager set during retransmit");
					MessageChannel channel = busManager.getChannel(channelName);
					if (channel == null)
						throw new InternalError("channel '" + channelName + "' not found in engine's bus manager ('" + busManager
								+ "') during retransmit");
					// The flag must be set before the send: doOutboundMessageReplicate skips
					// possible duplicates, so a retransmitted message is not replicated to the
					// store a second time.
					message.setPossibleDuplicate();
					sendMessageCore(channel, message);
					AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
					++stats.numMsgsResent;
					if (typeStats != null)
						++typeStats.numMsgsResent;
				}
				queue.remove(element);
				message.dispose();
			}
			stats.backupOutboundQueueSize = queue.count();
		}

		/**
		 * Queues only when an outbound logger is set; otherwise the message is not held at all.
		 * The acquire keeps it alive until flushLogQueue disposes it.
		 */
		final void enqueForLogging(IRogMessage message) {
			if (outboundMessageLogger != null) {
				message.acquire();
				logqueue.append(message);
				stats.backupOutboundLogQueueSize = logqueue.count();
			}
		}

		/**
		 * Logs, in order, every queued message whose transaction id is at or below txnId, and
		 * stops at the first later transaction. Each message is disposed once it is logged.
		 * Returns the number of messages logged; with an empty queue that is 0.
		 */
		final int flushLogQueue(long txnId) {

			// drain queue
			int count = 0;
			boolean commitEnd = false;
			UtlPlist.Element<IRogMessage> element;
			while ((element = logqueue.first()) != null) {
				final IRogMessage message = element.getObject();
				if (message.getTransactionId() > txnId) {
					break;
				}

				// determine if this message is the last one of its transaction in the queue
				commitEnd = element.next() == null
						|| message.getTransactionId() != ((UtlPlist.Element<IRogMessage>) element.next()).getObject().getTransactionId();
				// commitEnd is true when the message is the last of its transaction in the queue.
				// For queued transaction ids 5, 5, 6 and txnId 5, the first gets false, the second
				// true, and the loop then stops at 6.
				outboundMessageLogger.log(message, commitEnd);

				// dispose
				logqueue.remove(element);
				message.dispose();
				++count;
			}
			stats.backupOutboundLogQueueSize = logqueue.count();
			return count;
		}
	}

	/**
	 * Serves two roles. It is the monitor that startMessaging, stopMessaging, onMessagingStarted
	 * and checkAndWaitForMessagingToStart synchronize on. It also holds the result that waiters
	 * receive, where null means messaging started.
	 */
	private final class MessagingStartCompletionNotifier {

		private EAepException status;

		final MessagingStartCompletionNotifier status(EAepException status) {
			this.status = status;
			return this;
		}

		final EAepException status() {
			return status;
		}
	}

	/**
	 * The open transaction together with its commit machinery. Events, flows and bus managers
	 * accumulate here between commits. commit moves them into a pooled CommitContext, advances id
	 * and launches the commit path. Completions then drain two FIFO queues, so contexts finish
	 * strictly in the order they were committed, even when the store or the buses report
	 * completion out of order.
	 */
	final class Transaction {

		/**
		 * Id the next commit will carry; it starts at 1. onStoreMemberInitComplete sets it to the
		 * store's last id plus 1, and replicated object events on a backup overwrite it with the
		 * replicated id.
		 */
		private long id = 1;
		/**
		 * Id of the last transaction whose commit fully completed. Each commit context and every
		 * logged, persisted or replicated message carries it.
		 */
		private long stableId = 0;
		private final UtlList flows = UtlList.create();
		private final UtlPool<EventList> eventListPool;
		private EventList events;
		private final UtlPool<BusManagerList> busManagerListPool;
		private BusManagerList busManagers;
		private final UtlPool<CommitContext> commitContextPool;
		/**
		 * Contexts whose send commit has started, in start order. A context leaves only from the
		 * head, so it is released only after it and every earlier context have completed.
		 */
		private final UtlPlist<CommitContext> sendCommitCompletionQueue;
		/**
		 * Contexts whose store commit has started, in commit order. They move on to the send
		 * commit only from the head, which keeps sends in transaction order.
		 */
		private final UtlPlist<CommitContext> storeCommitCompletionQueue;

		/*
		 * Pooled list of the events that arrived during a transaction.
		 */
		private final class EventList implements UtlPool.Item<EventList> {

			/**
			 * Grows from 256 slots by doubling. clear only resets size, so a list taken back from
			 * the pool reuses its array and overwrites the old slots as events are appended.
			 */
			private Event[] array;
			private int size;
			private UtlPool<EventList> pool;

			/**
			 * Running mean of the wire timestamps of the message events appended. The in-out and
			 * in-ack latency stats use it, and init resets it when the list is reused.
			 */
			private long meanInTs;
			private int meanInTsMsgCount;

			/**
			 * Pool hook run when the list is reused. A list put back while it still holds events
			 * is an internal error, which is why onCommitComplete clears a list before disposing
			 * it.
			 */
			@Override
			public final EventList init() {
				if (size > 0)
					throw new InternalError("a transaction's event list was not empty when released to its pool!");
				meanInTs = 0;
				meanInTsMsgCount = 0;
				return this;
			}

			@Override
			public final EventList setPool(UtlPool<EventList> pool) {
				this.pool = pool;
				return this;
			}

			@Override
			public final UtlPool<EventList> getPool() {
				return this.pool;
			}

			/**
			 * Only events of type 105 are cast to MessageEvent and feed the timestamp mean; every
			 * event is stored in the array.
			 */
			final EventList append(Event event) {

				// for message events (type 105), compute mean inbound ts
				if (event.getType() == 105) {
					long ts = ((MessageEvent) event).getMessageView().getPostWireTs();
					// Running mean. The old count multiplies the old mean before the pre-increment
					// in the divisor is evaluated. With a mean of 100 over one message and a new
					// timestamp of 200, the result is (1*100+200)/2 = 150. Timestamps of 0 or less
					// are left out of the mean.
					if (ts > 0)
						meanInTs = (meanInTsMsgCount * meanInTs + ts) / (++meanInTsMsgCount);
					if (tracer.debug)
						tracer.log("" + tracePrefix + " In timestamp = " + meanInTs + ".", Tracer.Level.DEBUG);
				}

				// append
				if (array == null)
					array = new Event[256];
				// Doubles when full, through 256, 512, 1024 slots and so on, so the cost of
				// appending stays amortised constant.
				if (size == array.length)
					array = Arrays.copyOf(array, array.length * 2);
				array[size++] = event;
				return this;
			}

			final Event[] array() {
				return array;
			}

			final int count() {
				return size;
			}

			final void clear() {
				size = 0;
			}

			/**
			 * Returns the list to its pool. It does not clear the list, so callers clear first or
			 * the next init will throw.
			 */
			final void dispose() {
				if (this.pool != null)
					this.pool.put(this);
			}
		}

		/**
		 * Pool factory. New lists start with no array; the array is allocated on the first append.
		 */
		final class EventListFactory implements UtlPool.Factory<EventList> {

			@Override
			public final EventList createItem(Object params) {
				return new EventList();
			}

			@Override
			public final EventList[] createItemArray(int sz) {
				return new EventList[sz];
			}
		}

		/*
		 * Carries the bus managers involved in a transaction, with reference counting.
		 */
		private final class BusManagerList implements UtlPool.Item<BusManagerList> {

			/**
			 * One slot per bus manager, indexed by manager id and sized to the engine's bus
			 * manager count when this list is constructed. size counts the non-null slots.
			 */
			private final AepBusManager[] array;
			/**
			 * One bit per manager added since the last clear or init, allocated only when
			 * out-of-sequence alerts are on. remove does not clear bits, so after every send
			 * commit completes the bits still show which buses the transaction used, and
			 * canCompleteAfter compares those bits.
			 */
			private BitVector involved;
			/**
			 * Per-manager slice returned by complete(). doSendComplete stores it;
			 * doOutboundMessageReplicate reads it in between; doSendCommit takes it and clears it.
			 */
			private AepBusManager.OutboundQueue.Slice[] saved;
			private int size;
			/**
			 * Reference count, 1 for the owning commit context. onSendCommitComplete adds a
			 * reference while it drains the queue. The list goes back to the pool only when the
			 * count reaches 0.
			 */
			private int ownershipCount = 1;
			private UtlPool<BusManagerList> pool;

			private BusManagerList() {
				array = new AepBusManager[AepEngine.this.busManagers.size()];
				if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS)
					involved = new BitVector(AepEngine.this.busManagers.size());
				saved = new AepBusManager.OutboundQueue.Slice[AepEngine.this.busManagers.size()];
			}

			@Override
			public final BusManagerList init() {
				if (size > 0)
					throw new InternalError("a transaction's bus manager list was not empty when released to its pool!");
				if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
					involved.clear();
				}
				ownershipCount = 1;
				return this;
			}

			@Override
			public final BusManagerList setPool(UtlPool<BusManagerList> pool) {
				this.pool = pool;
				return this;
			}

			@Override
			public final UtlPool<BusManagerList> getPool() {
				return this.pool;
			}

			/**
			 * Adding the same manager twice leaves size unchanged. A different manager claiming an
			 * id already in use is an internal error.
			 */
			final BusManagerList add(AepBusManager manager) {
				final int id = manager.id();
				if (array[id] == null) {
					array[id] = manager;
					if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
						involved.set(id);
					}
					++size;
				} else if (array[id] != manager) {
					throw new InternalError("duplicate bus manager with same id!");
				}
				return this;
			}

			/**
			 * Called once for each send-commit completion of a manager. Removing a manager that is
			 * absent means a repeated or stray completion, and it is an internal error.
			 */
			final BusManagerList remove(AepBusManager manager) {
				if (array[manager.id()] != null) {
					array[manager.id()] = null;
					--size;
				} else {
					throw new InternalError("attempt to remove an absent bus manager from transaction bus manager list");
				}
				return this;
			}

			/**
			 * Overwriting a slot that already holds a slice is an internal error. doSendComplete
			 * avoids this by completing only managers whose slot is still empty.
			 */
			final BusManagerList save(AepBusManager manager, AepBusManager.OutboundQueue.Slice slice) {
				final int id = manager.id();
				if (saved[id] == null) {
					saved[id] = slice;
					return this;
				} else {
					throw new InternalError("overrwriting saved transaction context!");
				}
			}

			/**
			 * With clear false the slice stays for later stages. doSendCommit passes true, so each
			 * slice reaches commit once.
			 */
			final AepBusManager.OutboundQueue.Slice saved(AepBusManager manager, boolean clear) {
				final int id = manager.id();
				AepBusManager.OutboundQueue.Slice slice = saved[id];
				if (clear)
					saved[id] = null;
				return slice;
			}

			final AepBusManager[] array() {
				return array;
			}

			final int count() {
				return size;
			}

			final void clear() {
				Arrays.fill(array, null);
				if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
					involved.clear();
				}
				size = 0;
			}
			public void acquire() {
				++ownershipCount;
			}

			/**
			 * Drops one reference. The list goes back to its pool only on the last release, and a
			 * list with no pool is never put back.
			 */
			final void dispose() {
				if (--ownershipCount == 0 && pool != null)
					pool.put(this);
			}

			/**
			 * Used only by the out-of-order checks. With alerts off it answers true. With alerts
			 * on, identical involved sets give false. A disjoint pair gives true, and an
			 * overlapping pair goes through the subset test below. For example, {0,1} against {1}:
			 * the and gives {1}, or-ing it with {0,1} gives {0,1}, which equals involved, so the
			 * answer is true.
			 */
			public final boolean canCompleteAfter(BusManagerList other) {
				if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
					if (!involved.equals(other.involved)) {
						BitVector check = involved.copy();
						check.and(other.involved);
						if (check.cardinality() == 0) {
							// no bus managers in common
							return true;
						} else {
							check.or(involved);
							if (check.equals(involved)) {
								return true;
							}
						}
					}
					return false;
				}
				return true;
			}
		}

		final class BusManagerListFactory implements UtlPool.Factory<BusManagerList> {

			@Override
			public final BusManagerList createItem(Object params) {
				return new BusManagerList();
			}

			@Override
			public final BusManagerList[] createItemArray(int sz) {
				return new BusManagerList[sz];
			}
		}

		/**
		 * A committed transaction in flight. It owns the event list and the bus manager list
		 * handed over by commit, the completion flags the ordered queues test, the environment
		 * change messages recorded on a primary, and timestamps for latency stats. Applications
		 * see it through ICommitContext in transaction stage events and pass it back to
		 * resumeCommit.
		 */
		final class CommitContext implements UtlPool.Item<CommitContext>, AepTransactionStageEvent.ICommitContext {

			private long id;
			private long stableId;
			private EventList events;
			private BusManagerList busManagers;
			private UtlPool<CommitContext> pool;
			/**
			 * Set when this context's own send commits are done. The queue drain releases the
			 * context only when every earlier context also has this flag set.
			 */
			private boolean sendCommitComplete;
			private boolean storeCommitComplete;
			private boolean hasInboundMsgs;
			private boolean hasOutboundMsgs;
			/**
			 * True when the transaction enqueued at least one guaranteed-QoS send; the
			 * out-of-order checks compare it between contexts.
			 */
			private boolean hasGuarOutboundMsgs;
			/**
			 * Outbound sequence number reached when the transaction committed. It becomes the
			 * stable outbound sequence number once this context's send commits complete.
			 */
			private long lastOutboundSno;

			private long meanOutTs;
			private int meanOutTsMsgCount;

			// instrumentation timings
			private long commitStartTs;
			private long storeCommitStartTs, storeCommitCompleteTs;
			private long sendCommitStartTs, sendCommitCompleteTs;
			/**
			 * Handling time summed over several partial send-commit completions, one per bus
			 * manager. The leg-3 stat records the total only when the last manager completes.
			 */
			private int sendCommitCompletionProcTime;

			// environment change messages
			private final IRogMessage[] environmentChangeMessages;

			/**
			 * The array length is fixed from the provider count when the context is constructed.
			 * Slot i holds provider i's recorded changes for the transaction, or null if it
			 * recorded none.
			 */
			CommitContext() {
				environmentChangeMessages = new IRogMessage[numEnvironmentProviderProxies];
			}

			final CommitContext setId(long id) {
				this.id = id;
				return this;
			}

			final long id() {
				return id;
			}

			final CommitContext setStableId(long id) {
				this.stableId = id;
				return this;
			}

			final long stableId() {
				return stableId;
			}

			/**
			 * Refuses to overwrite a list already set; clearEventList must run before a context
			 * takes another list.
			 */
			final CommitContext setEventList(EventList events) {
				if (this.events != null)
					throw new InternalError("attempt to set event list on a commit context with a non-null event list");
				this.events = events;
				return this;
			}

			final EventList getEventList() {
				return events;
			}

			final void clearEventList() {
				events = null;
			}

			final CommitContext setBusManagerList(BusManagerList busManagers) {
				if (this.busManagers != null)
					throw new InternalError("attempt to set bus manager list on a commit context with a non-null manager list");
				this.busManagers = busManagers;
				return this;
			}

			final BusManagerList getBusManagerList() {
				return busManagers;
			}

			final void clearBusManagerList() {
				busManagers = null;
			}

			final IRogMessage[] getEnvironmentChangeMessages() {
				return environmentChangeMessages;
			}

			/**
			 * Handles one bus manager's completion event. On success it folds the event's mean out
			 * timestamp into meanOutTs, finds the manager through the binding's attachment and
			 * removes it from the list; true means it was the last manager outstanding. A failure
			 * status is traced and stops the engine, and false is returned, so the context is not
			 * released here.
			 */
			final boolean onSendCommitComplete(AepSendCommitCompletionEvent event) {
				if (event.getStatus() == null) {

					// compute mean outbound ts
					long ts = event.getMeanOutTs();
					if (ts > 0)
						meanOutTs = (meanOutTsMsgCount * meanOutTs + ts) / (++meanOutTsMsgCount);
					if (tracer.debug)
						tracer.log("" + tracePrefix + " Out timestamp = " + meanOutTs + ".", Tracer.Level.DEBUG);

					AepBusManager busManager = (AepBusManager) ((MessageBusBinding) event.getSource()).getAttachment();
					if (busManagers.remove(busManager).count() == 0) {
						return true;
					}
					return false;

				} else {
					tracer.log(tracePrefix + " Outbound send failed [" + event.getStatus().toString() + "]. Shutting down...", Tracer.Level.SEVERE);
					stop(event.getStatus());
					return false;
				}
			}

			/**
			 * Releases whichever lists are still attached and then returns the context to its
			 * pool.
			 */
			final void dispose() {
				if (events != null)
					events.dispose();
				if (busManagers != null)
					busManagers.dispose();
				if (pool != null)
					pool.put(this);
			}

			/**
			 * Reset on reuse from the pool. stableId and the list fields are not reset here:
			 * commit always sets stableId, and onCommitComplete clears the lists before the
			 * context is put back.
			 */
			@Override
			public final CommitContext init() {
				if (events != null)
					throw new InternalError("a commit context's event list is non-null when released to its pool!");
				if (busManagers != null)
					throw new InternalError("a commit context's bus manager list is non-null when released to its pool!");
				id = 0;
				sendCommitComplete = storeCommitComplete = false;
				hasInboundMsgs = hasOutboundMsgs = hasGuarOutboundMsgs = false;
				lastOutboundSno = 0;
				meanOutTs = meanOutTsMsgCount = 0;
				commitStartTs = storeCommitStartTs = storeCommitCompleteTs = sendCommitStartTs = sendCommitCompleteTs = 0;
				sendCommitCompletionProcTime = 0;
				return this;
			}

			@Override
			public final CommitContext setPool(UtlPool<CommitContext> pool) {
				this.pool = pool;
				return this;
			}

			@Override
			public final UtlPool<CommitContext> getPool() {
				return this.pool;
			}

			@Override
			public final int getInboundEventCount() {
				return events != null ? events.count() : 0;
			}

			@Override
			public final Event[] getInboundEvents() {
				return events != null ? events.array() : null;
			}

			/**
			 * True when either context sent nothing, when this one sent guaranteed messages and
			 * the other did not, or when the bus manager lists allow it. onSendCommitComplete uses
			 * it only to decide whether an incomplete head that blocks a completed context counts
			 * as out of order.
			 */
			public final boolean canSendCommmitCompleteAfter(CommitContext other) {
				return !hasOutboundMsgs || !other.hasOutboundMsgs || (hasGuarOutboundMsgs && !other.hasGuarOutboundMsgs)
						|| this.busManagers.canCompleteAfter(other.busManagers);
			}
		}

		final class CommitContextFactory implements UtlPool.Factory<CommitContext> {

			@Override
			public final CommitContext createItem(Object params) {
				return new CommitContext();
			}

			@Override
			public final CommitContext[] createItemArray(int sz) {
				return new CommitContext[sz];
			}
		}

		/**
		 * All three pools are named after the engine and created with setThreaded(false). The two
		 * completion queues start empty.
		 */
		Transaction() {
			this.eventListPool = UtlPool.create("aep.txn.evlist", engineDescriptor.getName(), new EventListFactory(), UtlPool.Params.create()
					.setThreaded(false));
			this.busManagerListPool = UtlPool.create("aep.txn.bmlist", engineDescriptor.getName(), new BusManagerListFactory(), UtlPool.Params.create()
					.setThreaded(false));
			this.commitContextPool = UtlPool.create("aep.txn.commitctx", engineDescriptor.getName(), new CommitContextFactory(), UtlPool.Params.create()
					.setThreaded(false));
			this.sendCommitCompletionQueue = UtlPlist.create();
			this.storeCommitCompletionQueue = UtlPlist.create();
		}

		/**
		 * Flags for the open transaction. commit copies them into the commit context, and commit
		 * and rollback reset them.
		 */
		private boolean hasInboundMsgs, hasOutboundMsgs;
		/**
		 * Per-transaction counters. onMessage numbers inbound messages that have no in-sequence
		 * number yet, and sendMessageCore numbers each send. Both restart at 0 after commit.
		 */
		private int inboundSno, outboundSno;
		/**
		 * Send counts of the open transaction. They are added to the engine stats only on commit;
		 * rollback zeroes them without adding.
		 */
		private int numGuaranteedMsgsEnqueued;
		private int numBestEffortMsgsEnqueued;
		/**
		 * Receipt time of the first event in the open transaction, recorded only when transaction
		 * latency stats are on. 0 means no start has been recorded yet; commit resets it to 0.
		 */
		private long startTs;
		/**
		 * Sum of each event's processing time multiplied by the number of events in the
		 * transaction at that moment. commit divides it by the event count for
		 * commitStartLatencies, then zeroes it.
		 */
		private int cumulativeEventLatencyBeforeStart;
	
        /**
         * Acknowledges one inbound event after its transaction completes, or straight away for a
         * duplicate. For a channel event whose bus manager needs a flush after acks, that manager
         * is added to the currently open transaction and so takes part in the next commit. Any
         * failure is printed and swallowed, and the event is always disposed and counted as
         * processed.
         */
        private final void ackEvent(com.prilavia.event.Event event) {

            // ack the event
            try {

                // if the event has an ack handler, register the appropriate
                // bus manager to be flushed on transaction commit
                IEventAcknowledger acknowledger = event.getAcknowledger();
                // Only a MessageChannelEvent can name a bus manager. Other events, and events
                // without an acknowledger, get null.
                AepBusManager busManager = acknowledger != null && (event instanceof com.prilavia.sma.event.MessageChannelEvent)
                    ? (AepBusManager)((com.prilavia.sma.event.MessageChannelEvent)event).getMessageChannel().getMessageBusBinding().getAttachment() : null;

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Acknowledging event " + event, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...event=" + event, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...acknowledger=" + acknowledger, Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + " ...busManager=" + busManager, Tracer.Level.DEBUG);
                }

                // ack it
                if (acknowledger != null) {

                    // trace it
                    if (snoTracer.debug && event instanceof com.prilavia.sma.event.MessageEvent) {
                        com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)event;
                        snoTracer.log("--> [" + senderId + ", " + msgEvent.getMessageView().getMessageSequenceNumber() + "] ACK", Tracer.Level.DEBUG);
                    }

                    // ack it
                    acknowledger.ack(event);

                    if (busManager != null && busManager.acksRequireFlush()) {
                        transaction.addBusManager(busManager);
                    }
                }

                stats.numFlowEventsProcComplete++;

            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                event.dispose();
            }
        }

        /**
         * Stamps the commit's stable id onto an inbound message, along with whether the
         * transaction sent anything, before the message is logged, persisted or replicated.
         * Returns the same message so the call can be chained.
         */
        private final IRogMessage prepareInboundMessageForLoggingOrReplication(IRogMessage msg, CommitContext cctx) {
            msg.setStableTransactionId(cctx.stableId());
            msg.setOutMsgsInTransaction(cctx.hasOutboundMsgs);
            return msg;
        }

        /**
         * replicate any environment change messages.
         * @param cctx A commit context
         */
        private final CommitContext doEnvironmentChangeMessageReplicate(CommitContext cctx) {
            // Replicates, through the store, the change messages that providers recorded during
            // this transaction on the primary. A null slot means that provider recorded nothing.
            // Each message is stamped with this commit's ids and outbound flag before it is sent.
            IRogMessage[] changeMessages = cctx.getEnvironmentChangeMessages();
            if (changeMessages.length > 0) {

                if (txnTracer.debug)
                    txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doEnvironmentChangeMessageReplicate", Tracer.Level.DEBUG);

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicating environment change messages...", Tracer.Level.DEBUG);

                // replicate
                for (int i = 0; i < changeMessages.length; i++) {

                    if (changeMessages[i] != null) {
                        changeMessages[i].setTransactionId(cctx.id());
                        changeMessages[i].setStableTransactionId(cctx.stableId());
                        changeMessages[i].setOutMsgsInTransaction(cctx.hasOutboundMsgs);
                        store.send(changeMessages[i]);

                        if (msgTracer.debug)
                            msgTrace("[MSG-REPL-OUT]", changeMessages[i]);
                    }
                }

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicated " + changeMessages.length + " change messages.", Tracer.Level.DEBUG);
            }

            return cctx;
        }

        /**
         * A helper method to persist the given inbound message given the supplied persister and
         * commit context.
         * @param persister The persister instance.
         * @param cctx A commit context.
         * @param msg The message to be persisted.
         */
        private final void persistMessage(IRogMessage msg, com.prilavia.ods.IStorePersister persister, CommitContext cctx, long timestamp, boolean isLastMessage) {

            // Writes one inbound message straight to the store persister, which is cast to
            // StorePacketJournaller. Checked failures are rethrown wrapped in RuntimeException;
            // runtime failures are rethrown unchanged. A packet that serializeToPacket created
            // here is disposed after the write, while a packet the message already wraps is left
            // alone.
            StorePacketJournaller journaller = (StorePacketJournaller)persister;

            // persist it (encoding type 3 messages already wrap a packet)
            boolean isXbuf = msg.getMessageEncodingType() == 3;
            com.prilavia.pkt.PktPacket packet = isXbuf ? (com.prilavia.pkt.PktPacket)msg.getMessage() : msg.serializeToPacket();
            try {
                journaller.packetizeAndWrite(
                    msg.getContentEncodingType(), packet,
                    msg.getId(), msg.getOfid(), msg.getType(), msg.serializeMetadata(),
                    (short)4,
                    cctx.id(), cctx.stableId(), 0, timestamp, isLastMessage
                );
            } catch(Exception ex) {
                if (ex instanceof RuntimeException) {
                    throw ((RuntimeException)ex);
                }
                throw new RuntimeException(ex);
            }

            // release
            if (!isXbuf)
                packet.dispose();

        }

        /**
         * Persist any inbound messages to the application store if so
         * configured.
         * @param cctx A commit context
         */
        private final CommitContext doInboundMessagePersist(CommitContext cctx) {

            // Used only when replicating by messaging and a store with a persister exists. Inbound
            // messages of the transaction go to the persister directly, instead of through a store
            // commit. The last-message flag is set for the event at index size-1 of the list.
            if (replicateByMessaging) {

                // if we have an app store
                com.prilavia.ods.IStorePersister persister;
                if (store != null && (persister = store.getPersister()) != null) {

                    if (txnTracer.debug)
                        txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessagePersist", Tracer.Level.DEBUG);

                    if (tracer.debug)
                        tracer.log(tracePrefix + " Persisting inbound messages...", Tracer.Level.DEBUG);

                    // check our event list
                    final long timestamp = System.currentTimeMillis();
                    // A single wall-clock timestamp is taken before the loop, so every message
                    // persisted for this transaction carries the same value.
                    EventList eventList = cctx.getEventList();
                    int msgsPersisted = 0;

                    if (eventList != null) {
                        com.prilavia.event.Event[] events = eventList.array();
                        if (events != null) {
                            int size = eventList.count();
                            for (int i = 0; i < size; i++) {

                                // check if event is a message event
                                if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                                    // get the message view
                                    com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                                    com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                                    if (msgView instanceof IRogMessage) {
                                        persistMessage(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx), persister, cctx, timestamp, i == size-1);
                                        if (msgTracer.debug)
                                            msgTrace("[MSG-PER]", (IRogMessage)msgView);
                                        msgsPersisted++;
                                    }
                                }
                            }
                        }
                    }

                    if (tracer.debug)
                        tracer.log(tracePrefix + " Persisted " + msgsPersisted + " messages.", Tracer.Level.DEBUG);
                }
            }

            return cctx;
        }

        /**
         * Replicate any inbound messages.
         * @param cctx A commit context
         */
        private final CommitContext doInboundMessageReplicate(CommitContext cctx) {

            // Event-sourcing stage: sends each inbound message of the transaction to the store,
            // where onObjectReceipt on a backup replays it through onMessage. Events that are not
            // message events are skipped.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessageReplicate", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Replicating inbound messages...", Tracer.Level.DEBUG);

            // check our event list
            EventList eventList = cctx.getEventList();
            int msgsSent = 0;

            if (eventList != null) {
                com.prilavia.event.Event[] events = eventList.array();
                if (events != null) {
                    int size = eventList.count();
                    for (int i = 0; i < size; i++) {

                        // check if event is a message event
                        if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                            // get the message view
                            com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                            com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                            if (msgView instanceof IRogMessage) {

                                // send it
                                store.send(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx));

                                if (msgTracer.debug)
                                    msgTrace("[MSG-REPL-OUT]", (IRogMessage)msgView);

                                msgsSent++;
                            }
                        }
                    }
                }
            }

            if (tracer.debug)
                tracer.log(tracePrefix + " Replicated " + msgsSent + " messages.", Tracer.Level.DEBUG);

            return cctx;
        }

        /**
         * Replicate any outbound messages if so configured.
         * @param cctx A commit context.
         */
        private final CommitContext doOutboundMessageReplicate(CommitContext cctx) {

            // State-replication stage: replicates the outbound messages that doSendComplete saved,
            // walking each bus manager's slice. It must run after doSendComplete, because the
            // slices are only saved there. Possible duplicates, meaning retransmissions, are
            // skipped.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doOutboundMessageReplicate", Tracer.Level.DEBUG);

            if (replicateSolicitedSends) {

                if (tracer.debug)
                    tracer.log(tracePrefix + " Replicating outbound messages...", Tracer.Level.DEBUG);

                // get the list of bus managers in this context and replicate their messages
                BusManagerList busMgrList = cctx.getBusManagerList();
                if (busMgrList != null && busMgrList.count() > 0) {

                    // for each bus manager
                    for (AepBusManager busManager : busMgrList.array()) {

                        if (busManager != null) {

                            if (tracer.debug)
                                tracer.log(tracePrefix + "... replicating messages enqueued in '" + busManager + "'...", Tracer.Level.DEBUG);

                            AepBusManager.OutboundQueue.Slice slice = busMgrList.saved(busManager, false);
                            UtlList sliceElements = slice.elements();
                            AepBusManager.OutboundQueue.SliceElement sliceElement = (AepBusManager.OutboundQueue.SliceElement)sliceElements.first();
                            int msgsSent = 0;

                            while(sliceElement != null) {

                                if (!sliceElement.message.isPossibleDuplicate()) {
                                    sliceElement.message.setStableTransactionId(cctx.stableId());
                                    store.send(sliceElement.message);

                                    if (msgTracer.debug)
                                        msgTrace("[MSG-REPL-OUT]", sliceElement.message);

                                    msgsSent++;
                                }

                                sliceElement = (AepBusManager.OutboundQueue.SliceElement)sliceElement.next();
                            }

                            if (tracer.debug)
                                tracer.log(tracePrefix + " ...... replicated " + msgsSent + " messages.", Tracer.Level.DEBUG);
                        }
                    }
                }

            } else if (tracer.debug)
                tracer.log(tracePrefix + " Configured not to replicate outbound messages...", Tracer.Level.DEBUG);

            return cctx;
        }

        /**
         * Completes the messages for any affected bus manager by the current transaction.
         * @param cctx A commit context.
         */
        private final CommitContext doSendComplete(CommitContext cctx) {

            // Calls complete() once for each involved bus manager and keeps the slice it returns.
            // A manager that already has a slice is skipped. This lets a commit suspended after
            // this stage resume later without completing any manager twice.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doSendComplete", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Completing outbound messages...", Tracer.Level.DEBUG);

            // get the list of bus managers in this context and complete them
            BusManagerList busMgrList = cctx.getBusManagerList();
            if (busMgrList != null && busMgrList.count() > 0) {

                // for each bus manager
                for (AepBusManager busManager : busMgrList.array()) {

                    if (busManager != null && busMgrList.saved(busManager, false) == null) {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " Completing messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);

                        busMgrList.save(busManager, busManager.complete());

                    } else if (tracer.debug)
                        tracer.log(tracePrefix + " Already completed messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);
                }
            }

            return cctx;
        }

        /**
         * Commits any affected bus manager by the current transaction to the underlying
         * transport.
         * @param cctx A commit context.
         */
        private final void doSendCommit(CommitContext cctx) {

            // Queues the context for ordered send completion, then hands each saved slice to its
            // bus manager's commit. Each commit gets a completion event whose attachment is the
            // context. When no bus manager is involved there is nothing to wait for, so the
            // completion path runs synchronously before this method returns.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doSendCommit", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Committing outbound messages...", Tracer.Level.DEBUG);

            sendCommitCompletionQueue.append(cctx);
            stats.numSendCommitsStarted++;
            stats.sendCommitCompletionQueueSize++;
            // With a store, the gap since the store commit completed is recorded as the transition
            // latency. Without one, the time since the commit started is recorded as the prologue.
            // The send start time is kept either way.
            if (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats) {

                long timestamp = UtlTime.now();
                if (captureTxnLatencyStats) {
                    if (store != null) {
                        stats.commitTransitionLatencies.add(timestamp - cctx.storeCommitCompleteTs);
                    } else {
                        stats.commitPrologueLatencies.add(timestamp - cctx.commitStartTs);
                    }
                }
                cctx.sendCommitStartTs = timestamp;
            }

            // get the list of bus managers in this context and commit them
            BusManagerList busMgrList = cctx.getBusManagerList();
            if (busMgrList != null && busMgrList.count() > 0) {

                // for each bus manager
                for (AepBusManager busManager : busMgrList.array()) {

                    if (busManager != null) {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " Committing messages enqueued in " + busManager + "...", Tracer.Level.DEBUG);

                        AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(busManager.getBusBinding(), false);
                        event.setAttachment(cctx);
                        // saved(...) with true clears the slot, so each slice is committed once.
                        busManager.commit(busMgrList.saved(busManager, true), event, cctx.sendCommitStartTs);
                    }
                }

            } else {

                if (tracer.debug)
                    tracer.log(tracePrefix + " No outbound messages to commit.", Tracer.Level.DEBUG);

                // short circuit to on complete
                onSendCommitComplete(cctx);
            }
        }

        /**
         * Commits the current transaction to the application store.
         * @param cctx A commit context.
         */
        private final void doStoreCommit(CommitContext cctx) {

            // Queues the context for ordered store completion and commits the store with this
            // transaction's id and stable id. Pipelined commits pass a dispatching completion
            // event that carries the context. Asynchronous commits are treated as complete as soon
            // as store.commit returns. A store exception becomes an InternalError.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doStoreCommit", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Committing store...", Tracer.Level.DEBUG);

            storeCommitCompletionQueue.append(cctx);
            stats.numStoreCommitsStarted++;
            stats.storeCommitCompletionQueueSize++;
            if (captureTxnLatencyStats) {

                final long timestamp = UtlTime.now();
                stats.commitPrologueLatencies.add(timestamp - cctx.commitStartTs);
                cctx.storeCommitStartTs = timestamp;
            }

            // commit the store
            try {

                switch (replicationPolicy) {
                case Pipelined:

                    // create a completion event
                    IStoreCommitCompletionEvent event = store.createCommitCompletionEvent();
                    event.setAttachment(cctx);
                    store.commit(cctx.id(), cctx.stableId(), event.setDispatch(true), 8);
                    // A commit that finished synchronously is completed inline and its event
                    // disposed here. Otherwise the event later arrives through onEvent as
                    // COMMIT_COMPLETION, carrying the context as its attachment.
                    if (event.wasSyncComplete()) {
                        onStoreCommitComplete(cctx);
                        event.dispose();
                    }
                    break;

                case Asynchronous:
                    store.commit(cctx.id(), cctx.stableId(), null, 0);
                    onStoreCommitComplete(cctx);
                    break;
                }

            } catch (com.prilavia.ods.OdsException ex) {

                // problem at the store, need to bail out
                throw new InternalError("failure encountered in committing the application store [" + ex.toString() + "]");
            }
        }

        /**
         * Logs the inbound messages of the transaction to the inbound message logger, if any.
         * @param cctx A commit context.
         */
        private final CommitContext doInboundMessageLogging(CommitContext cctx) {


            // Logs each inbound message of the transaction when an inbound logger was opened or
            // supplied. The flag marks the event at the last index. A failing log call is traced
            // and reported as an AepInboundLogExceptionEvent, and the loop moves on to the next
            // message.
            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..doInboundMessageLogging", Tracer.Level.DEBUG);

            if (tracer.debug)
                tracer.log(tracePrefix + " Logging inbound messages...", Tracer.Level.DEBUG);

            // log the message if we can
            if (inboundMessageLogger != null) {

                // check our event list
                EventList eventList = cctx.getEventList();

                if (eventList != null) {
                    com.prilavia.event.Event[] events = eventList.array();
                    if (events != null) {
                        int size = eventList.count();
                        for (int i = 0; i < size; i++) {

                            // check if event is a message event
                            if (events[i] instanceof com.prilavia.sma.event.MessageEvent) {

                                // get the message view
                                com.prilavia.sma.event.MessageEvent msgEvent = (com.prilavia.sma.event.MessageEvent)events[i];
                                com.prilavia.sma.MessageView msgView = msgEvent.getMessageView();
                                if (msgView instanceof IRogMessage) {

                                    try {

                                        inboundMessageLogger.log(prepareInboundMessageForLoggingOrReplication((IRogMessage)msgView, cctx), i == size-1);

                                    } catch (Throwable th) {

                                        StringBuilder message = new StringBuilder();
                                        message.append("Failed to log an inbound message [" + th.toString() + "].\n");
                                        message.append("Stack trace:\n");
                                        message.append(UtlThrowable.prepareStackTrace(th));
                                        tracer.log(message.toString(), Tracer.Level.SEVERE);

                                        dispatchAndDisposeEvent(
                                            AepInboundLogExceptionEvent.create(th, msgView),
                                            ExceptionHandlingPolicy.TrapAndDiscard
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return cctx;
        }

        /**
         * Hands the queued outbound messages of transactions up to txnId to the logger. It then
         * flushes without sync unless a store reports that the persistence quorum is met. Any
         * failure is traced and reported as an AepOutboundLogExceptionEvent and does not leave
         * this method.
         */
        private final void doOutboundMessageLogging(long txnId) {


            if (tracer.debug)
                tracer.log(tracePrefix + " Logging outbound messages...", Tracer.Level.DEBUG);

            if (outboundMessageLogger != null) {
                try {

                    int logCount = outboundMessagingContext.flushLogQueue(txnId);

                    if (tracer.debug)
                        tracer.log(tracePrefix + " ..." + logCount + " messages were dispatched for logging.", Tracer.Level.DEBUG);

                    // flush the log unless the persistence quorum is met
                    if (store != null && store.isPersistenceQuorumMet()) {
                        if (tracer.debug)
                            tracer.log(tracePrefix + " ...not flushing the log (persistence quorum is met).", Tracer.Level.DEBUG);

                    } else {

                        if (tracer.debug)
                            tracer.log(tracePrefix + " ...flushing the log (sync=false).", Tracer.Level.DEBUG);

                        outboundMessageLogger.flush(false);
                    }

                } catch (Throwable ex) {

                    StringBuilder message = new StringBuilder();
                    message.append("Failed to log an outbound message [" + ex.toString() + "].\n");
                    message.append("Stack trace:\n");
                    message.append(UtlThrowable.prepareStackTrace(ex));
                    tracer.log(message.toString(), Tracer.Level.SEVERE);

                    dispatchAndDisposeEvent(
                        AepOutboundLogExceptionEvent.create(ex, null),
                        ExceptionHandlingPolicy.TrapAndDiscard
                    );
                }

            } else if (tracer.debug)
                tracer.log(tracePrefix + " ...outbound message logging is not enabled", Tracer.Level.DEBUG);
        }

        /**
         * Runs for each context released in order from the send queue. It counts the completion,
         * records the send latency when a send start time was captured, and finishes the
         * transaction.
         */
        private final void onSendCommitCompleteOrdered(CommitContext cctx) {


            if (txnTracer.debug)
                txnTracer.log("Txn #" + cctx.id() + "(" + cctx.stableId() + ")..onSendCommitCompleteOrdered", Tracer.Level.DEBUG);

            stats.numSendCommitsCompleted++;
            if (cctx.sendCommitStartTs > 0) {

                long timestamp = UtlTime.now();
                stats.commitSendLatencies.add(timestamp - cctx.sendCommitStartTs);
                cctx.sendCommitCompleteTs = timestamp;
            }

            onCommitComplete(cctx);
        }

        /**
         * Marks the context send-complete, then releases, in commit order, every completed context
         * at the head of the send queue. A later transaction that finishes first therefore waits
         * for earlier ones. With alerts on, it also records which ids were released and whether an
         * earlier incomplete one blocked this one, and reports a conflicting order.
         */
        private final void onSendCommitComplete(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onSendCommitComplete", DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " All send commits are complete (txn #" + context.id() + ").", DEBUG);
            }

            final EventList events = context.getEventList();
            final long meanInTs = (events != null ? events.meanInTs : 0L);
            final long meanOutTs = context.meanOutTs;
            // Both means are needed. A transaction with no timestamped inbound message, or no
            // timestamped send, records no in-out latency.
            if (meanInTs > 0L && meanOutTs > 0L) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-out latency = " + (meanOutTs - meanInTs) / 1000 + " us.", DEBUG);
                }
                stats.inOutLatencies.add(meanOutTs - meanInTs);
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-out latency not calculated.", DEBUG);
                }
            }

            // The sequence number reached at this commit becomes stable as soon as this context's
            // sends complete, before the ordered release below runs.
            outboundMessagingContext.setStableSno(context.lastOutboundSno);

            try {
                context.sendCommitComplete = true;

                final long thisTxnId = context.id;
                final boolean thisHasOutboundMsgs = context.hasOutboundMsgs;
                final boolean thisHasGuarOutboundMsgs = context.hasGuarOutboundMsgs;

                boolean terminatedAheadOfIncompleteOutOfOrder = false;
                boolean thisReleased = false;
                boolean releasedAfterThis = false;
                boolean releasedAfterThisOutOfOrder = false;
                long firstReleasedTxnId = -1;
                long lastReleasedTxnId = -1;
                long firstIncompleteTxnId = -1;

                final BusManagerList busManagerList = context.getBusManagerList();
                if (busManagerList != null) {
                    // Extra reference: the drain below may finish this very context and dispose
                    // its list, yet canCompleteAfter still reads the list for later entries. The
                    // matching dispose comes right after the loop.
                    busManagerList.acquire();
                }

                UtlPlist.Element<CommitContext> element = null;
                // Stops at the first incomplete context. Everything behind it stays queued until
                // its own completion drains the head again.
                while ((element = sendCommitCompletionQueue.first()) != null) {
                    CommitContext queueContext = element.getObject();
                    if (queueContext.sendCommitComplete) {
                        if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
                            firstReleasedTxnId = firstReleasedTxnId == -1 ? queueContext.id : firstReleasedTxnId;
                            lastReleasedTxnId = queueContext.id;
                            releasedAfterThis |= thisReleased;
                            thisReleased |= (queueContext == context);
                            if (releasedAfterThis && !releasedAfterThisOutOfOrder) {
                                releasedAfterThisOutOfOrder = thisHasOutboundMsgs && queueContext.hasOutboundMsgs
                                        && thisHasGuarOutboundMsgs == queueContext.hasGuarOutboundMsgs
                                        && !busManagerList.canCompleteAfter(queueContext.busManagers);
                            }
                        }
                        sendCommitCompletionQueue.remove(element);
                        onSendCommitCompleteOrdered(queueContext);
                    } else {
                        if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS) {
                            firstIncompleteTxnId = queueContext.id;
                            terminatedAheadOfIncompleteOutOfOrder = !queueContext.canSendCommmitCompleteAfter(context);
                        }
                        break;
                    }
                }

                if (busManagerList != null) {
                    busManagerList.dispose();
                }

                // Alert only for transactions that sent something, in two cases. Either this
                // context was not released and the blocking head could not complete after it, or
                // it was released and a later released context conflicts with it.
                if (ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS && thisHasOutboundMsgs
                        && (!thisReleased && terminatedAheadOfIncompleteOutOfOrder || releasedAfterThis && releasedAfterThisOutOfOrder)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("\n").append(getDescriptor().getName()).append(": Received an out-of-order send commit completion").append(
                            "\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(new Exception()));
                    sb.append("Transaction ids {").append("\n");
                    sb.append("...completed=").append(thisTxnId).append("\n");
                    sb.append("...first released=").append(firstReleasedTxnId).append("\n");
                    sb.append("...last released=").append(lastReleasedTxnId).append("\n");
                    sb.append("...first incomplete=").append(firstIncompleteTxnId).append("\n");
                    sb.append("Logging exception and continuing...\n");
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    try {
                        multiplexer.multiplexEvent(
                                AepOutOfOrderSendCommitCompletionAlertEvent.create(thisTxnId, firstReleasedTxnId, lastReleasedTxnId,
                                        firstIncompleteTxnId), 0);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            } finally {
                stats.sendCommitCompletionQueueSize = sendCommitCompletionQueue.count();
            }
        }

        /**
         * Store commit done in order: records the store latency, then starts the send commit.
         * Sends of a transaction are therefore committed only after its store commit has
         * completed.
         */
        private final void onStoreCommitCompleteOrdered(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onStoreCommitCompleteOrdered", DEBUG);
            }
            ++stats.numStoreCommitsCompleted;
            if (context.storeCommitStartTs > 0) {
                long ts = UtlTime.now();
                stats.commitStoreLatencies.add(ts - context.storeCommitStartTs);
                context.storeCommitCompleteTs = ts;
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Store commit is complete (txn #" + context.id() + ").", DEBUG);
            }
            doSendCommit(context);
        }

        /**
         * Same head drain as the send queue. Contexts move to the send commit only in commit
         * order, whatever order the store reports completions in.
         */
        private final void onStoreCommitComplete(final CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..onStoreCommitComplete", DEBUG);
            }
            try {
                context.storeCommitComplete = true;
                UtlPlist.Element<CommitContext> element = null;
                while ((element = storeCommitCompletionQueue.first()) != null) {
                    CommitContext stableContext = element.getObject();
                    if (stableContext.storeCommitComplete) {
                        storeCommitCompletionQueue.remove(element);
                        onStoreCommitCompleteOrdered(stableContext);
                    } else {
                        break;
                    }
                }
            } finally {
                stats.storeCommitCompletionQueueSize = storeCommitCompletionQueue.count();
            }
        }

        /**
         * Final stage of a commit. It records the in-ack latency, acknowledges and disposes every
         * inbound event, returns the lists to their pools, disposes the environment change
         * messages and flushes the outbound log up to this id. It then updates counters, stops the
         * engine if this is the marked last transaction, advances stableId and releases the
         * context.
         */
        private final void onCommitComplete(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..CommitComplete", DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Transaction #" + context.id() + " is complete.", DEBUG);
            }

            final EventList events = context.getEventList();
            final long meanInTs = (events != null ? events.meanInTs : 0L);
            if (meanInTs > 0L) {
                final long currTs = UtlTime.now();
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-ack latency = " + (currTs - meanInTs) / 1000 + " us.", DEBUG);
                }
                stats.inAckLatencies.add(currTs - meanInTs);
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...in-ack latency not calculated.", DEBUG);
                }
            }

            try {
                if (events != null) {
                    final Event[] array = events.array();
                    final int count = events.count();
                    if (array != null) {
                        for (int i = 0; i < count; i++) {
                            ackEvent(array[i]);
                        }
                    }
                }
            } finally {
                if (events != null) {
                    // clear must come before dispose, since EventList.init rejects a non-empty
                    // list on reuse.
                    events.clear();
                    events.dispose();
                }
            }
            context.clearEventList();
            BusManagerList busManagers = context.getBusManagerList();
            if (busManagers != null) {
                busManagers.dispose();
                context.clearBusManagerList();
            }
            final IRogMessage environmentChanges[] = context.getEnvironmentChangeMessages();
            for (int i = 0; i < environmentChanges.length; i++) {
                if (environmentChanges[i] != null) {
                    environmentChanges[i].dispose();
                    environmentChanges[i] = null;
                }
            }
            doOutboundMessageLogging(context.id);

            ++stats.numCommitsCompleted;

            lastCommitCompleteTs = System.currentTimeMillis();
            if (captureTxnLatencyStats) {
                long currentTs = UtlTime.now();
                if (context.sendCommitCompleteTs > 0 || context.storeCommitCompleteTs > 0) {
                    stats.commitEpilogueLatencies.add(currentTs - context.sendCommitCompleteTs);
                }
                stats.commitFullLatencies.add(currentTs - context.commitStartTs);
            }
            // lastTransaction is set by setAsLastTransaction or from a replicated control message.
            // A matching id stops the engine with the recorded cause once this transaction is
            // fully done.
            if (lastTransaction == context.id()) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Transaction #" + lastTransaction + " is last transaction. Stopping engine.", DEBUG);
                }
                stop(lastTransactionCause);
            }
            // stableId follows completed contexts in order, so later commits carry the id of the
            // latest transaction that fully finished.
            stableId(context.id());
            context.dispose();
        }

        final void id(long id) {
            this.id = id;
        }

        final long id() {
            return this.id;
        }

        final void stableId(long id) {
            this.stableId = id;
        }

        final long stableId() {
            return this.stableId;
        }

        /**
         * Adds a flow at most once per transaction. A flow that is already linked must be in this
         * transaction's list; if it is linked into some other list, that is an internal error.
         */
        final void addFlow(final AepFlow flow) {
            if (!flow.isLinked()) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Adding flow '" + flow.getFlowId() + "' to current transaction...", DEBUG);
                }
                flows.append(flow);
            } else {
                if (flow.head != flows) {
                    throw new InternalError("flow is in a list but not transaction's flow list!");
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Flow '" + flow.getFlowId() + "' is already in current transaction...", DEBUG);
                }
            }
        }

        /**
         * Takes a list from the pool only on the first event of a transaction; commit hands the
         * list over and nulls the field.
         */
        final void addEvent(final Event event) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Adding event to current transaction...", DEBUG);
            }
            if (events == null) {
                events = eventListPool.get(null);
            }
            events.append(event);
        }

        /**
         * Takes a list from the pool lazily. Adding the same manager again has no effect, so every
         * send on a bus records that bus once.
         */
        final void addBusManager(final AepBusManager bm) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Adding bus manager '" + bm.getBusBinding().getName()
                        + "' to current transaction...", DEBUG);
            }
            if (busManagers == null) {
                busManagers = busManagerListPool.get(null);
            }
            busManagers.add(bm);
        }

        /**
         * Starts the commit path for a context. Unless the commit is being resumed, a transaction
         * stage event is dispatched first, and the application may ask to suspend if suspension is
         * enabled. A suspended commit only completes its sends and then waits for resumeCommit.
         * The nested calls below run innermost first.
         */
        final void launchCommit(final CommitContext context, final boolean appResumed) {
            boolean suspend = false;
            if (dispatchTransactionStageEvents && !appResumed) {
                final AepTransactionStageEvent transactionStageEvent = AepTransactionStageEvent.create(context);
                try {
                    dispatchEvent(transactionStageEvent, ExceptionHandlingPolicy.TrapAndDiscard);
                    suspend = enableTransactionCommitSuspension && transactionStageEvent.getSuspend();
                } finally {
                    transactionStageEvent.dispose();
                }
            }

            if (!suspend) {
                if (store == null || replicateByMessaging) {

                    // No store, or replication by messaging: log the inbound messages, persist
                    // them directly, then commit the sends. No store commit happens on this path.
                    doSendCommit(doInboundMessagePersist(doInboundMessageLogging(context)));

                } else {
                    switch (haPolicy) {
                        case EventSourcing:
                            // Event sourcing: complete the sends, replicate environment changes,
                            // replicate the inbound messages, then commit the store. The send
                            // commit follows from the store completion.
                            doStoreCommit(
                                    doInboundMessageReplicate(
                                            doEnvironmentChangeMessageReplicate(
                                                    doSendComplete(
                                                            context))));
                            break;
                        case StateReplication:
                            // State replication: log the inbound messages, complete the sends,
                            // replicate environment changes, replicate the outbound slices that
                            // doSendComplete produced, then commit the store.
                            doStoreCommit(
                                    doOutboundMessageReplicate(
                                            doEnvironmentChangeMessageReplicate(
                                                    doSendComplete(
                                                            doInboundMessageLogging(context)))));
                            break;
                        default:
                            throw new InternalError("unknown HA policy '" + haPolicy + "'");
                    }

                }
            } else {
                if (txnTracer.debug) {
                    txnTracer.log("Txn #" + context.id() + "(" + context.stableId() + ")..suspend", DEBUG);
                }
                // Completing the sends now saves their slices. On resume, doSendComplete skips
                // those managers and the rest of the path runs as usual.
                doSendComplete(context);
            }
        }

        /**
         * Closes the open transaction. It rolls flows forward, adds send counts to stats, moves
         * events and bus managers into a new context, resets per-transaction state and advances
         * id. A primary then collects environment changes and launches the asynchronous commit
         * path. Any other role ends provider playback, prunes the retransmission queue up to
         * stableId and completes synchronously.
         */
        final void commit() throws Exception {
            final long commitStartTs = captureTxnLatencyStats ? UtlTime.now() : 0;

            if (startTs > 0 && events != null && events.count() > 0) {
                // Average per-event wait before the commit. For two events with a weighted sum of
                // 300, the stat gets 150. It is recorded only when a start time was captured.
                stats.commitStartLatencies.add(cumulativeEventLatencyBeforeStart / events.count());
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Committing event instruction pointers...", DEBUG);
            }
            if (flows.count() > 0) {
                AepFlow flow = null;
                while ((flow = (AepFlow) flows.first()) != null) {

                    if (tracer.debug) {
                        tracer.log(tracePrefix + " ...flow=" + flow.getFlowId() + "...", DEBUG);
                    }
                    flow.unlink();
                    flow.rollfwd();
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...no flows in transaction.", DEBUG);
                }
            }

            // update stats
            stats.numMsgsSentBestEffort += numBestEffortMsgsEnqueued;
            stats.numMsgsSentGuaranteed += numGuaranteedMsgsEnqueued;
            ++stats.numTransactions;
            ++stats.numCommitsStarted;

            // create commit context and reset transaction state
            final CommitContext commitContext = commitContextPool.get(null);
            commitContext.setId(id);
            commitContext.setStableId(stableId);
            commitContext.setEventList(events);
            commitContext.setBusManagerList(busManagers);
            commitContext.hasOutboundMsgs = hasOutboundMsgs;
            commitContext.hasGuarOutboundMsgs = numGuaranteedMsgsEnqueued > 0;
            commitContext.hasInboundMsgs = hasInboundMsgs;
            numBestEffortMsgsEnqueued = 0;
            numGuaranteedMsgsEnqueued = 0;
            events = null;
            busManagers = null;
            hasInboundMsgs = false;
            hasOutboundMsgs = false;
            inboundSno = 0;
            outboundSno = 0;
            // Read after all of the transaction's sends were numbered, so it covers every sequence
            // number assigned in this transaction.
            commitContext.lastOutboundSno = outboundMessagingContext.sno();
            commitContext.commitStartTs = commitStartTs;
            startTs = 0;
            cumulativeEventLatencyBeforeStart = 0;

            if (txnTracer.debug) {
                txnTracer.log("Txn #" + id + "(" + stableId + ")..Commit", DEBUG);
            }

            // advance the transaction id
            ++id;

            // Only the primary records environment changes and goes through the asynchronous
            // commit path; other roles finish the transaction locally.
            if (role == IStoreBinding.Role.Primary) {
                // attach all environment changes to commit context
                for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                    // Only providers that were recording contribute a message; the other slots
                    // stay null.
                    if (environmentProviderProxies[i].inRecord()) {
                        commitContext.environmentChangeMessages[i] = environmentProviderProxies[i].endRecording();
                    }
                }

                // begin async commit path
                launchCommit(commitContext, false);
            } else {
                // a transaction on a backup must not carry bus managers
                if (checked) {
                    if (commitContext.getBusManagerList() != null && commitContext.getBusManagerList().count() > 0) {
                        throw new InternalError("transaction contains bus managers when operating in backup mode!");
                    }
                }

                // end playback on all environment providers
                for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                    if (environmentProviderProxies[i].inPlayback()) {
                        environmentProviderProxies[i].endPlayback();
                    }
                }

                // prune the outbound queue up to the stable transaction id
                final int pruned = outboundMessagingContext.pruneOutboundQueue(stableId());
                if (tracer.debug) {
                    tracer.log("Pruned " + pruned + " message from outbound queue from txid " + stableId(),
                            DEBUG);
                }

                // begin synchronous commit path
                onCommitComplete(commitContext);
            }
        }

        /**
         * Undoes the open transaction. It rolls flows back, rolls back each involved bus manager
         * and the store, clears the event list, and resets the inbound and outbound flags and send
         * counts. id and the per-transaction sequence counters are not changed, and the event list
         * and bus manager list stay attached to the transaction. The rollback is counted both as a
         * transaction and as a rollback.
         */
        final void rollback() {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Rolling back event instruction pointers...", DEBUG);
            }
            AepFlow flow = null;
            while ((flow = (AepFlow) flows.first()) != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...flow=" + flow.getFlowId() + "...", DEBUG);
                }
                flow.unlink();
                flow.rollback();
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Rolling back outbound messages...", DEBUG);
            }
            if (busManagers != null && busManagers.count() > 0) {
                final AepBusManager array[] = busManagers.array();
                for (int i = 0; i < array.length; i++) {
                    if (array[i] != null) {
                        array[i].rollback();
                    }
                }
            }
            events.clear();
            if (store != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Rolling back store changes...", DEBUG);
                }
                store.rollback();
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " No store changes to roll back (engine is not attached to a store).", DEBUG);
                }
            }
            hasInboundMsgs = false;
            hasOutboundMsgs = false;
            stats.numTransactions += 1;
            ++stats.numRollbacks;
            numBestEffortMsgsEnqueued = 0;
            numGuaranteedMsgsEnqueued = 0;
        }

        /**
         * Engine entry point for one bus manager's completion event; the attachment is the context
         * set in doSendCommit. Returns true only when this completion finished the context's last
         * manager.
         */
        final boolean onSendCommitComplete(AepSendCommitCompletionEvent event) {
            final CommitContext context = (CommitContext) event.getAttachment();
            if (context.onSendCommitComplete(event)) {
                onSendCommitComplete(context);
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " All send commits are not yet complete (remaining="
                            + context.getBusManagerList().count() + ").", DEBUG);
                }
                return false;
            }
        }

        /**
         * A store completion whose attachment is not a CommitContext was not started by this
         * engine's commit path. False tells the caller to dispatch it to the application instead.
         */
        final boolean onStoreCommitComplete(IStoreCommitCompletionEvent event) {
            Object attachment = event.getAttachment();
            if (attachment instanceof CommitContext) {
                onStoreCommitComplete((CommitContext) attachment);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Closes the three pools; stopCore calls this after closing the multiplexer.
         */
        final void close() {
            eventListPool.close();
            busManagerListPool.close();
            commitContextPool.close();
        }
}


    /**
     * Defines high availability policies.
     */
    public enum HAPolicy
    {
        /**
         * EventSourcing replicates inbound messages through the store, and backups replay them
         * through onMessage. StateReplication replicates store state and the outbound slices, and
         * backups queue those messages for retransmission.
         */
        EventSourcing,
        StateReplication
    }

    /**
     * Defines engine states.
     */
    public enum State
    {
        /**
         * Engine lifecycle. Init lasts until start; Starting covers opening the loggers and the
         * store; Started follows. Stopping lasts from a stop request until the stop event is
         * processed, and stopCore ends in Stopped.
         */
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
        /**
         * Messaging lifecycle, separate from the engine state. It becomes Starting when
         * startMessaging runs, Started or Stopped when the messaging-started event completes, and
         * Stopped whenever messaging is stopped.
         */
        Init,
        Starting,
        Started,
        Stopped
    }

    /**
     * View factory with id 1, used by the reply methods to wrap raw reply packets; the constructor
     * fails when no such factory is registered.
     */
    private final MessageViewFactory rawMessageViewFactory;

    /**
     * The same managers as busManagers, held as a list for the index loop in
     * collectBusManagerStats.
     */
    private final List<AepBusManager> busManagerList;

    /**
     * Managers whose bus uses the server or p2p provider; getServerBusBinding looks them up by
     * name.
     */
    private final Map<String, AepBusManager> serverBusManagers;

    private final Transaction transaction;

    private final OutboundMessagingContext outboundMessagingContext;

    private final HAPolicy haPolicy;

    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;

    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;

    /**
     * When the engine is clustered, unsolicited sends go through the event thread as
     * AepSendEvents, so they are numbered and committed inside a transaction.
     */
    private final boolean replicateUnsolicitedSends;

    private final boolean sequenceUnsolicitedSends;

    /**
     * Unsolicited sends go through the event thread whether or not the engine is clustered, so
     * they share the solicited sequence numbers.
     */
    private final boolean sequenceUnsolicitedWithSolicitedSends;

    /**
     * The message is disposed at the end of every sendMessageInternal call, including sends that
     * are queued or discarded on a backup.
     */
    private final boolean disposeOnSend;

    private final Tracer msgTracer;

    private final Tracer schedTracer;

    /**
     * Switches on the transaction latency stats: timestamps are taken around sends, events and
     * each commit stage.
     */
    private final boolean captureTxnLatencyStats;

    private final boolean setOutboundMessageAsReadOnly;

    /**
     * Hash code of the engine name. It is stamped as the sender on every send; inbound duplicate
     * checking keys each flow's last sequence number by the sender value.
     */
    private final int senderId;

    private final IEventMultiplexer multiplexer;

    private volatile IRogMessageLogger inboundMessageLogger;

    /**
     * Thread currently inside onEvent, null between events. Several public methods compare it with
     * the caller to tell handler calls from calls on other threads.
     */
    private volatile Thread activeThread;

    /**
     * Message currently handled by onFlowEvent, or the schedule message during an object schedule
     * dispatch. A non-null value marks a call from inside a handler.
     */
    private volatile IRogMessage activeMessage;

    /**
     * True only while the messaging-started event and the event that follows it are dispatched, so
     * their handlers may schedule and cancel without an active message.
     */
    private volatile boolean inMessagingStarted;

    private volatile State state;

    private volatile MessagingState messagingState;

    private volatile IStoreBinding.Role role;

    /**
     * Resolved in startMessaging from the configured 'channel@bus'. An inbound message may be sent
     * only to this channel or to the replication channel.
     */
    private volatile MessageChannel quarantineChannel;

    /**
     * Resolved in startMessaging when replicating by messaging. onFlowEvent forwards each active
     * message to it before dispatch.
     */
    private MessageChannel replicationChannel;

    /**
     * Injects an application message as a new inbound event, from any thread. A null message or a
     * wrong state throws. While Starting, or on a non-primary, the call returns with no effect.
     * Tag 0 links the message to its event, nonBlocking selects flag 1 instead of 0 for the
     * multiplexer, and the local event reference is disposed after handoff.
     */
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

    /**
     * Validates the arguments and schedules a message to be dispatched through its flow after
     * delay. A null policy and the Resume policy are rejected here; the handler-thread and state
     * checks follow in scheduleObjectOrMessage.
     */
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

    /**
     * Same as scheduleMessage for an arbitrary object. Only the HA policy is validated here; the
     * handler-thread and state checks happen in scheduleObjectOrMessage.
     */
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
     * Handler thread only. On a started primary, a schedule not yet activated is unscheduled and
     * removed at once. An activated one has its pending internal event unscheduled, a cancel
     * message scheduled, and waits in Cancelling until onScheduleCancelMessage removes it.
     * Elsewhere the schedule is removed only if not activated, or marked Cancelling. Cancelling
     * and Cancelled schedules are left as they are.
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
     * Allowed only while messaging is still Init and only under the UserSupplied policy; every
     * other policy throws.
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
     * Allowed only while messaging is still Init and only under the UserSupplied policy; every
     * other policy throws.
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
     * Throws outside Starting, Started and Stopping. Without a store, checkAndGoActive sets the
     * role to Primary during start.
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
     * Creates the flow and its state on demand if they are absent, passing a null view to the
     * state factory. Allowed only while messaging is Init or Starting.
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

    /**
     * Reads the flow that onMessage stored in tag 1. onFlowEvent clears that tag when it finishes,
     * so this works only for a message that is being handled.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getApplicationState(MessageView message)
    {
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        } else if (state != State.Starting && state != State.Started) {
            throw new IllegalStateException("invalid state '" + state + "'");
        } else {
            return (T) ((AepFlow) message.getTag(1)).getApplicationState();
        }
    }

    /**
     * Under EventSourcing, inside a handler, it returns the active message's pre-processing
     * timestamp, which onFlowEvent stamps on a started primary. Otherwise it returns the wall
     * clock.
     */
    public final long getEngineTime()
    {
        final IRogMessage activeMessage = this.activeMessage;
        return haPolicy == HAPolicy.EventSourcing && activeMessage != null ? activeMessage.getPreProcessingTs() : System.currentTimeMillis();
    }

    /**
     * Resumes a commit suspended in launchCommit by multiplexing a resume event with flag 1. The
     * commit then continues on the event thread through onResumeTransaction. The context must be
     * the one received in a transaction stage event.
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
     * One builder reused by every send for key resolution. It is reset before each resolution and
     * again once the resolved key has been set on the message.
     */
    private final XString messageKeyBuilder = XString.create(256, true, true);

    static {
        // Registers the engine's flow, environment and message factories with the global
        // registries once, when the class loads.
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepFlowFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepEnvironmentFactory());
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new AepMessageFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new AepMessageFactory());
    }

    public final void sendMessage(MessageChannel channel, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable)
    {
        sendMessageInternal(channel, message, null, keyResolutionTable);
    }

    /**
     * Common send path. After validation the message is stamped outbound, and made read-only if so
     * configured. On an event-sourcing non-primary, handler sends get a sequence number, a key
     * resolved from the pre-parsed channel key and this transaction's ids, and are queued for
     * retransmission; other sends there are discarded. Otherwise handler sends join the
     * transaction through sendMessageCore, and unsolicited sends are either multiplexed or sent
     * directly and logged at once.
     */
    private final void sendMessageInternal(MessageChannel channel, IRogMessage message, Properties keyResolutionTable, MessageChannel.RawKeyResolutionTable rawKeyResolutionTable)
    {
        // Taken before validation, so msgSendLatencies covers the whole call.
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
            // Read once. The message is synced before key resolution when needed, and for direct
            // unsolicited sends flag 2 is added to the send flags.
            final boolean needsSyncForKeyResolution = message.getMessageReflector().needsSync();
            if (haPolicy == HAPolicy.EventSourcing && this.role != IStoreBinding.Role.Primary) {
                // sends from within a handler are queued, other sends are discarded
                if (activeThread == Thread.currentThread() && activeMessage != null) {
                    long sno = outboundMessagingContext.nextSno();
                    if (needsSyncForKeyResolution)
                        message.sync();
                    XString key = message.getMessageKeyAsRaw();
                    XString resolvedKey = key;
                    // A key already set on the message wins; only a message without one has its
                    // key resolved here.
                    if (resolvedKey == null)
                        try {
                            ParsedChannelKey parsedKey = outboundMessagingContext.getParsedChannelKey(message);
                            // A Properties table selects the String resolver, whose result is
                            // placed in the builder. Otherwise the raw table, possibly null,
                            // resolves directly into the builder.
                            if (keyResolutionTable == null) {
                                messageKeyBuilder.reset();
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
                            throw new RuntimeException(e);
                        }
                    if (key == null && resolvedKey != null) {
                        message.setMessageKeyAsRaw(resolvedKey);
                        messageKeyBuilder.reset();
                    }
                    message.setMessageSender(senderId);
                    message.setMessageSequenceNumber(sno);
                    message.setInMsgsInTransaction(this.transaction.hasInboundMsgs);
                    message.setTransactionId(transaction.id());
                    // Read again from the store; only a Backup also queues the message for
                    // outbound logging.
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
                // The remaining path needs a real AEP channel. When checked is set, a channel
                // whose binding is not attached to an AepBusManager is rejected.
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
                        // The two table kinds cannot be mixed: a raw table with a channel
                        // configured with a Properties table, or a Properties table with a channel
                        // configured with a raw table, is rejected.
                        if (rawKeyResolutionTable != null && channel.getKeyResolutionTable() != null) {
                            throw new IllegalArgumentException("A RawKeyResolutionTable cannot be used with a channel configured with a Properties based KRT.");
                        }
                        if (keyResolutionTable != null && channel.getRawKeyResolutionTable() != null) {
                            throw new IllegalArgumentException("A Properties based KRT cannot be used with a channel configured with a RawKeyResolutionTable.");
                        }
                        // With neither a Properties table nor a Properties table on the channel,
                        // the raw resolver writes into the shared builder; otherwise the String
                        // resolver is used.
                        if (keyResolutionTable == null && channel.getKeyResolutionTable() == null) {
                            messageKeyBuilder.reset();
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
                    // A send from the current handler is solicited. It inherits the origin
                    // timestamp of the message being handled, takes the next sequence number and
                    // joins the open transaction.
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
                        // Unsolicited sends go through the event thread as AepSendEvents when a
                        // clustered engine replicates them, or when they must share the solicited
                        // sequence. onSend then numbers them and enqueues them into a transaction.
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
                            // Direct unsolicited sends carry transaction id -1 and either the next
                            // sequence number or 0. They are counted and logged immediately rather
                            // than at commit.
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
                            // Base send flags for a direct unsolicited send; 2 is added when the
                            // message needed a sync.
                            int flags = 28;
                            if (needsSyncForKeyResolution)
                                flags |= 2;
                            channel.sendMessage(message, null, flags);
                            if (msgTracer.debug) {
                                msgTrace("[MSG-OUT]", message);
                            }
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
            // Applies on every path, including a send queued or discarded on a backup.
            if (disposeOnSend) {
                message.dispose();
            }
            if (captureTxnLatencyStats) {
                this.stats.msgSendLatencies.add(UtlTime.now() - ts);
            }
        }
    }

    /**
     * Appends each bus manager's stats to the caller's list, in creation order.
     */
    final void collectBusManagerStats(List<IAepBusManagerStats> stats)
    {
        for (int i = 0; i < busManagerList.size(); i++) {
            final AepBusManager busManager = busManagerList.get(i);
            stats.add(busManager.getStats());
        }
    }

    /**
     * Sets the given key first. Unless that key is null, sendMessageInternal then skips key
     * resolution.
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
     * Answers a request packet only while Started. A missing reply is created with
     * createPacket(260). The reply is wrapped with the raw view factory and sent only if
     * prepareReply accepts it.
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

    /**
     * Enumeration of the cases for outbound message logging policies
     */
    public enum OutboundMessageLoggingPolicy {
        /**
         * Outbound messages are not logged.
         */
        Off,

        /**
         * Outbound messages are logged on the inbound message log
         */
        UseInbound,

        /**
         * Outbound messages are logged on a dedicated outbound message log
         */
        UseDedicated,

        /**
         * Outbound messages are logged using a user-supplied IRogMessageLogger
         */
        UserSupplied
    }

    /**
     * Fixed-capacity array sized by nv.aep.maxenvironmentproviders (default 256). Slots 0 to
     * numEnvironmentProviderProxies-1 are filled in registration order, and a proxy's id is its
     * slot.
     */
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;

    private final AepSysStats systats;

    /**
     * Largest number of transactional events batched into one commit on a primary. 0 commits each
     * one on its own.
     */
    private final int adaptiveCommitBatchCeiling;

    /**
     * When true, store commit completions are scheduled on the multiplexer, with
     * storeCommitCompletionEventPriority as their delay, instead of being multiplexed.
     */
    private final boolean scheduleStoreCommitCompletionEvents;

    private final int storeCommitCompletionEventPriority;

    private final Tracer evTracer;

    private final boolean captureEvLatencyStats;

    /**
     * Monitor that waitForStopToComplete waits on. The ENGINE_STOP handler notifies it after
     * stopCore has set Stopped.
     */
    private final Object engineStopCompletionNotifier;

    /**
     * Descriptor threshold multiplied by 1000 and used as milliseconds, both as the health-check
     * period and as the stuck limit; 0 disables health checks. A descriptor value of 5 gives
     * checks every 5000 ms.
     */
    private final long stuckAlertThreshold;

    /**
     * Channel of the internal control bus, captured from channel up and down events. Heartbeat
     * replies and last-transaction control messages are sent on it.
     */
    private MessageChannel controlChannel;

    /**
     * Counts down from the ceiling for each batched event and is reset to the ceiling on every
     * commit.
     */
    private int adaptiveCommitBatchCountdown;

    /**
     * Id of the transaction after which the engine stops, or 0 when none. Once it is non-zero,
     * message, batch and send events are no longer handled in transactions.
     */
    private volatile long lastTransaction;

    private volatile Exception lastTransactionCause;

    /**
     * -1 until first tracked. It is updated after each event only when stuck alerts are on.
     */
    private volatile long lastEventProcessedTs = -1;

    /**
     * True while transactional events are accumulating without a commit. Environment recording
     * starts only when it is false, so once per transaction.
     */
    private boolean inCommitBatch = false;

    private volatile ScheduledFuture<?> healthCheck;

    /**
     * Answers a request with an error code, only while Started. A missing reply is created with
     * createPacket(260), and the reply is sent only if prepareReply accepts it.
     */
    public final void replyToClientWithError(MessageChannel channel, PktPacket request, PktPacket reply, long errorCode)
            throws Exception {
        if (channel == null) {
            throw new IllegalArgumentException("outbound channel cannot be null");
        } else if (request == null) {
            throw new IllegalArgumentException("inbound request cannot be null");
        } else if (state == State.Started) {
            if (reply == null) {
                reply = PktFactory.getInstance().createPacket(260);
            }
            if (PktSubheaderRR.prepareReply(request, reply, errorCode)) {
                channel.sendMessage(rawMessageViewFactory.wrap((short) 0, 1, reply),
                        null, 1);
            }
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    /**
     * Marks the current transaction as the last one; the engine stops once its commit completes.
     * Must be called from a handler while Started. On a non-primary it takes effect only with
     * lastClusterTransaction, which under StateReplication also sends an internal control message
     * carrying the flag. In Starting it does nothing if ignoreIfStarting is set and throws
     * otherwise.
     */
    public final void setAsLastTransaction(Exception cause, boolean ignoreIfStarting, boolean lastClusterTransaction) {
        if (state == State.Started) {
            if (activeThread != Thread.currentThread() || activeMessage == null) {
                throw new IllegalStateException("invoked from outside of a message handler");
            } else if (isPrimary() || lastClusterTransaction) {
                lastTransactionCause = cause;
                lastTransaction = transaction.id();
                activeMessage.setAsLastTransaction(true);
                if (lastClusterTransaction && haPolicy == HAPolicy.StateReplication) {
                    AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
                    controlMessage.setAsInternal(true);
                    controlMessage.setAsLastTransaction(true);
                    if (cause != null) {
                        // Only the cause's text is carried; onObjectReceipt rebuilds a plain
                        // Exception from it.
                        controlMessage.setLastTransactionCause(cause.getMessage() != null ? cause.getMessage() : cause.toString());
                    }
                    sendMessage(controlChannel, controlMessage);
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Set #" + lastTransaction + " as last transaction. Engine will stop after current transaction.", Tracer.Level.DEBUG);
                }
            }
        } else if (!ignoreIfStarting || state != State.Starting) {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void setAsLastTransaction(Exception cause, boolean ignoreIfStarting) {
        this.setAsLastTransaction(cause, ignoreIfStarting, false);
    }

    /**
     * Shutdown order: stats, then messaging (closing every bus manager), the store, the
     * environment providers and the loggers, then the multiplexer and the transaction pools, then
     * the health check. The state becomes Stopped last, and that is what waitForStopToComplete
     * waits for. The outbound logger is not closed under UseInbound, because there it is the
     * inbound logger, which was already closed.
     */
    private final void stopCore(Exception cause) {

        // close stats
        stats.close();
        systats.close();

        // stop messaging
        stopMessaging(cause);

        // close store
        closeStore(cause);

        // close environment provider proxies
        for (int i = 0; i < numEnvironmentProviderProxies; i++) {
            environmentProviderProxies[i].close();
        }

        // close logging
        if (inboundMessageLogger != null) {
            inboundMessageLogger.close();
        }

        if (outboundMessageLogger != null && outboundMessageLoggingPolicy != OutboundMessageLoggingPolicy.UseInbound) {
            outboundMessageLogger.close();
        }

        // final shutdown of dispatcher and transaction
        multiplexer.close();
        transaction.close();

        // cancel health check
        if (healthCheck != null) {
            healthCheck.cancel(true);
        }

        // we're stopped
        state = State.Stopped;
    }

    /**
     * Waits on the stop monitor until the state is Stopped. An interrupt is ignored and the wait
     * resumes.
     */
    private final void waitForStopToComplete() {
        synchronized (engineStopCompletionNotifier) {
            while (this.state != State.Stopped) {
                try {
                    engineStopCompletionNotifier.wait();
                } catch (InterruptedException ie) {

                }
            }
        }
    }

    /**
     * Init stops inline. Starting or Started switch to Stopping, queue an AepEngineStopEvent and
     * recurse into the Stopping case. That case waits for completion, except on the event thread,
     * where waiting would block the very event that finishes the stop. Stopped does nothing.
     */
    public final void stop(Exception cause) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Stopping engine '" + engineDescriptor.getName() + "' (cause=" + (cause == null ? "null" : cause.toString()) + ")...",
                    Tracer.Level.DEBUG);
        }
        switch (state) {
        case Init: {
            stopCore(null);
            break;
        }

        case Starting:
        case Started: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduling stop...", Tracer.Level.DEBUG);
            }
            // The stop itself is carried out on the event thread through a stop event.
            state = State.Stopping;
            // Queued with flag 0. The recursive call below then takes the Stopping branch.
            multiplexer.multiplexEvent(AepEngineStopEvent.create(cause), 0);

            stop(cause);
            break;
        }

        case Stopping: {
            // Only wait when not called from the thread that is processing events.
            if (Thread.currentThread() != activeThread) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Waiting for stop to complete...", Tracer.Level.DEBUG);
                }
                // Returns only after the ENGINE_STOP handler has run stopCore and notified.
                waitForStopToComplete();
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...stop is complete...", Tracer.Level.DEBUG);
                }
            } else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " ...not waiting for stop to complete...", Tracer.Level.DEBUG);
                }
            }
            break;
        }

        case Stopped: {
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...already stopped", Tracer.Level.DEBUG);
            }
            break;
        }

        default:
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    public final void stop() {
        this.stop(null);
    }

    @Override
    public final String getName() {
        return engineDescriptor.getName();
    }

    /*
     * This is the dispatching point for all AepEngine events
     */
    @Override
    public final void onEvent(Event event) {
        // Outside Stopping, events are split into transactional ones (message, batch, send and
        // messaging started, while no last transaction is set) and others, which are routed by
        // type. Store object events can end a replicated transaction and so also request a commit.
        // The method then decides whether to commit now or keep batching. In Stopping only
        // ENGINE_STOP is handled. The finally block clears activeThread and records stats.
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an event (event=" + event + ")", Tracer.Level.DEBUG);
        }
        // One timestamp serves all three latency families; it stays 0 when none is captured.
        long eventReceiptTs = captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats || captureEvLatencyStats ? UtlTime.now()
                : 0;
        stats.numEventsRcvd += 1;
        // Set for the duration of this event, so public methods can check that they are called
        // from a handler.
        activeThread = Thread.currentThread();
        short eventType = event.getType();
        if (evTracer.debug) {
            if (event instanceof MessageEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((MessageEvent) event).getMessageView().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectReceivedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectReceivedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectAddedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectAddedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectUpdatedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectUpdatedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof IStoreObjectRemovedEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((IStoreObjectRemovedEvent) event).getObject().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else if (event instanceof MessageStabilityEvent) {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + "> ("
                        + ((MessageStabilityEvent) event).getMessageView().getClass().getSimpleName() + ")] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            } else {
                evTracer.log("<-- [" + event.getClass().getSimpleName() + "<" + eventType + ">] "
                        + (state == State.Stopping && eventType != AepEventTypes.ENGINE_STOP ? "X" : ""), Tracer.Level.DEBUG);
            }
        }
        try {
            if (state != State.Stopping) {
                boolean commitTxn = true;
                boolean adaptiveCommitTxn = false;
                // Messaging start, messages, message batches and sends run in a transaction as long as
                // no last transaction has been set; all other events are handled outside of one.
                if (eventType != AepEventTypes.MESSAGING_STARTED && eventType != 105 && eventType != 106 && eventType != AepEventTypes.SEND
                        || lastTransaction != 0) {
                    commitTxn = false;
                    switch (eventType) {

                    case 104: {
                        onMessageStability((MessageStabilityEvent) event);
                        break;
                    }

                    // messages arriving after the last transaction are disposed of
                    case 105:
                    case 106: {
                        event.acquire();
                        break;
                    }

                    case 107: {
                        onMessageStabilityBatch((MessageStabilityBatchEvent) event);
                        break;
                    }

                    case StoreEventTypes.BINDING_FAILED: {
                        onStoreBindingFailed((IStoreBindingFailedEvent) event);
                        break;
                    }

                    case StoreEventTypes.BINDING_ROLE_CHANGED: {
                        onRoleChange((IStoreBindingRoleChangedEvent) event);
                        break;
                    }

                    case StoreEventTypes.COMMIT_COMPLETION: {
                        onStoreCommitComplete((IStoreCommitCompletionEvent) event);
                        break;
                    }

                    case StoreEventTypes.MEMBER_INIT_COMPLETE: {
                        onStoreMemberInitComplete((IStoreMemberInitCompleteEvent) event);
                        break;
                    }

                    // store object events
                    case StoreEventTypes.OBJECT_ADDED:
                    case StoreEventTypes.OBJECT_REMOVED:
                    case StoreEventTypes.OBJECT_RECEIVED:
                    case StoreEventTypes.OBJECT_UPDATED: {
                        // Store object events rebuild replicated transactions on a backup. The
                        // first one starts the latency clock, and each handler returns whether the
                        // event ends its commit, which can turn commitTxn back on.
                        if (captureTxnLatencyStats && transaction.startTs == 0) {
                            transaction.startTs = UtlTime.now();
                        } // start of transaction
                        switch (eventType) {
                        case StoreEventTypes.OBJECT_ADDED: {
                            commitTxn = onObjectAddition((IStoreObjectAddedEvent) event);
                            break;
                        }
                        case StoreEventTypes.OBJECT_REMOVED: {
                            commitTxn = onObjectRemoval((IStoreObjectRemovedEvent) event);
                            break;
                        }
                        case StoreEventTypes.OBJECT_RECEIVED: {
                            commitTxn = onObjectReceipt((IStoreObjectReceivedEvent) event);
                            break;
                        }
                        case StoreEventTypes.OBJECT_UPDATED: {
                            commitTxn = onObjectUpdate((IStoreObjectUpdatedEvent) event);
                            break;
                        }
                        default:
                            break;
                        }
                        break;
                    }

                    case AepEventTypes.CHANNEL_UP: {
                        onChannelUp((AepChannelUpEvent) event);
                        break;
                    }

                    case AepEventTypes.CHANNEL_DOWN: {
                        onChannelDown((AepChannelDownEvent) event);
                        break;
                    }

                    case AepEventTypes.SEND_COMMIT_COMPLETION: {
                        onSendCommitComplete((AepSendCommitCompletionEvent) event);
                        break;
                    }

                    // sends arriving after the last transaction are disposed of
                    case AepEventTypes.SEND: {
                        event.acquire();
                        break;
                    }

                    case AepEventTypes.BUS_BINDING_UP: {
                        onBusBindingUp((AepBusBindingUpEvent) event);
                        break;
                    }

                    case AepEventTypes.BUS_BINDING_DOWN: {
                        onBusBindingDown((AepBusBindingDownEvent) event);
                        break;
                    }

                    case AepEventTypes.TRANSACTION_RESUME: {
                        onResumeTransaction((AepResumeTransactionEvent) event);
                        break;
                    }

                    case AepEventTypes.BUS_BINDING_OPENING: {
                        onBusBindingOpening((AepBusBindingOpeningEvent) event);
                        break;
                    }

                    case AepEventTypes.BUS_BINDING_OPENED: {
                        onBusBindingOpened((AepBusBindingOpenedEvent) event);
                        break;
                    }

                    case AepEventTypes.BUS_BINDING_OPEN_FAILED: {
                        onBusBindingOpenFailed((AepBusBindingOpenFailedEvent) event);
                        break;
                    }

                    default:
                        // Any other event type goes to the application handlers, with faults
                        // trapped.
                        dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
                        break;
                    }
                } else {
                    if (captureTxnLatencyStats && transaction.startTs == 0) {
                        transaction.startTs = eventReceiptTs;
                    }
                    // Providers start recording only on the first message event of a transaction,
                    // not again for each event of an adaptive batch. A provider that faults stops
                    // the engine.
                    if ((eventType == 105 || eventType == 106) && !inCommitBatch) {
                        for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                            try {
                                environmentProviderProxies[i].startRecording();
                            } catch (Throwable e) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("Application ('" + engineDescriptor.getName() + "') environment provider faulted with error [" + e.toString()
                                        + "] on transaction start.\n");
                                sb.append("Stack trace:\n");
                                sb.append(UtlThrowable.prepareStackTrace(e));
                                sb.append("Stopping engine...\n");
                                tracer.log(sb.toString(), Tracer.Level.SEVERE);
                                stop(e instanceof Exception ? (Exception) e : new Exception(e));
                            }
                        }
                    }
                    switch (eventType) {
                    case 105:
                    case 106: {
                        // Message, batch and send events take part in adaptive batching. A
                        // messaging-started event always commits on its own.
                        adaptiveCommitTxn = true;
                        switch (eventType) {
                        case 105: {
                            onMessage((MessageEvent) event, eventReceiptTs);
                            break;
                        }
                        case 106: {
                            onMessageBatch((MessageBatchEvent) event, eventReceiptTs);
                            break;
                        }
                        default:
                            break;
                        }
                        break;
                    }
                    case AepEventTypes.SEND: {
                        adaptiveCommitTxn = true;
                        onSend((AepSendEvent) event);
                        break;
                    }
                    case AepEventTypes.MESSAGING_STARTED: {
                        onMessagingStarted((AepMessagingStartedEvent) event);
                        break;
                    }
                    default:
                        break;
                    }
                }

                // Decide whether to commit now or keep batching transactions
                boolean doCommit = commitTxn && (!adaptiveCommitTxn || lastTransaction > 0 || !isPrimary());
                // Commit decision. A transactional event commits at once unless it is adaptive on
                // a primary with no last transaction pending. A non-transactional event flushes an
                // open batch. Otherwise the countdown decides: with a ceiling of 64 the first
                // message brings it to 63 and opens a batch, and the 64th brings it to 0 and
                // commits, as does an end-of-batch event. A ceiling of 0 commits every time.
                if (!doCommit) {
                    doCommit = !commitTxn && inCommitBatch;
                }
                if (!doCommit) {
                    doCommit = commitTxn && (adaptiveCommitBatchCountdown <= 0
                            || --adaptiveCommitBatchCountdown == 0 || event.isEndOfBatch());
                }
                if (!doCommit && commitTxn) {
                    inCommitBatch = true;
                }
                final long ts = transaction.startTs;
                final int eventCount = transaction.events != null ? transaction.events.count() : 0;
                if (captureTxnLatencyStats) {
                    // Weighted by the current event count, so dividing by the count at commit
                    // gives a per-event figure.
                    transaction.cumulativeEventLatencyBeforeStart += (UtlTime.now() - eventReceiptTs) * eventCount;
                }
                if (doCommit) {
                    inCommitBatch = false;
                    adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
                    try {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Committing current transaction (#" + transaction.id() + ")...", Tracer.Level.DEBUG);
                        }
                        // A commit failure is fatal: it is traced and the engine is stopped with
                        // it as the cause.
                        transaction.commit();
                        if (captureTxnLatencyStats && eventCount > 0) {
                            stats.txnLeg1ProcTimes.add((UtlTime.now() - ts) / eventCount);
                        }
                    } catch (Throwable e) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("AEP transaction commit faulted with error [" + e.toString() + "] with the following stack trace:\n");
                        sb.append(UtlThrowable.prepareStackTrace(e));
                        sb.append("Stopping engine...\n");
                        tracer.log(sb.toString(), Tracer.Level.SEVERE);
                        stop(e instanceof Exception ? (Exception) e : new Exception(e));
                    }
                }
            } else {
                switch (eventType) {

                // Process the engine stop
                case AepEventTypes.ENGINE_STOP: {
                    // Runs stopCore on this thread, tells the handlers the engine stopped, then
                    // wakes any thread blocked in stop().
                    final Exception cause = ((AepEngineStopEvent) event).getCause();

                    stopCore(cause);
                    dispatchAndDisposeEvent(AepEngineStoppedEvent.create(cause), ExceptionHandlingPolicy.TrapAndDiscard);

                    synchronized (engineStopCompletionNotifier) {
                        engineStopCompletionNotifier.notifyAll();
                    }

                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Engine stopped successfully.", Tracer.Level.DEBUG);
                    }

                    break;
                }

                // we dispose of any event while engine is stopping
                default: {
                    event.acquire();
                    break;
                }
                }
            }
        } catch (Throwable e) {
            // Rethrow if we're not in started state
            if (state != State.Started) {
                // Outside Started, faults propagate to the caller. In Started they are traced and
                // stop the engine instead.
                if (e instanceof Error) {
                    throw (Error) e;
                } else if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new RuntimeException(e);
                }
            }

            // Trap unhandled throwable and trigger stop
            final StringBuilder sb = new StringBuilder();
            sb.append("Received unhandled faulted [" + e.toString() + "] with the following stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            sb.append("Stopping engine...\n");
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
            stop(e instanceof Exception ? (Exception) e : new Exception(e));
        } finally {
            activeThread = null;
            stats.numEventsProcessed += 1;

            // Track the last event processed timestamp for stuck alerts
            if (stuckAlertThreshold > 0) {
                // Tracked only when stuck alerts are on; performHealthChecks compares it with the
                // threshold.
                lastEventProcessedTs = System.currentTimeMillis();
            }

            if (captureEvLatencyStats) {
                // eventLatencies is indexed by event type. A type without an allocated manager is
                // logged at warning level on every event.
                final Stats.LatencyManager eventLatencyManager = stats.eventLatencies[eventType];
                if (eventLatencyManager != null) {
                    eventLatencyManager.add(UtlTime.now() - eventReceiptTs);
                } else {
                    tracer.log(tracePrefix + " *** Latency manager for event '" + eventType + "' is not allocated. Not recording latency ***.",
                            Tracer.Level.WARNING);
                }
            }
        }
    }

    /*
     * This is the dispatching point for all AepEngine store events
     */
    @Override
    public final void onEvent(IStoreEvent event) {
        // Store callback. While Starting, store events are handled synchronously on the calling
        // thread. While Started they are handed to the multiplexer: binding-failed, member and
        // commit-completion events with flag 1, and commit completions may be scheduled using the
        // configured priority as their delay. In any other state they are ignored.
        final State currentState = state;
        if (currentState == State.Starting) {
            onEvent((Event) event);
        } else if (currentState == State.Started) {
            boolean inline = false;
            boolean delay = false;
            switch (event.getType()) {
            case StoreEventTypes.BINDING_FAILED:
            case StoreEventTypes.MEMBER_UP:
            case StoreEventTypes.MEMBER_INIT_COMPLETE:
            case StoreEventTypes.MEMBER_DOWN:
                inline = true;
                break;
            case StoreEventTypes.COMMIT_COMPLETION:
                inline = true;
                delay = scheduleStoreCommitCompletionEvents;
                event.setDelay(storeCommitCompletionEventPriority);
                break;
            default:
                break;
            }

            if (delay) {
                multiplexer.scheduleEvent((Event) event);
            } else {
                multiplexer.multiplexEvent((Event) event, inline ? 1 : 0);
            }
        }
    }

    /**
     * Pipelined lets a store commit complete later through its completion event. Asynchronous
     * treats the commit as complete as soon as store.commit returns.
     */
    private final ReplicationPolicy replicationPolicy;

    /**
     * Enables doOutboundMessageReplicate under StateReplication; when it is off, that stage only
     * traces.
     */
    private final boolean replicateSolicitedSends;

    private final Tracer txnTracer;

    private final IStoreBinding store;

    /**
     * Set by the nv.aep.replicatebymessaging property. The commit path skips the store commit and
     * persists inbound messages directly, and onFlowEvent forwards each message on the replication
     * channel.
     */
    private final boolean replicateByMessaging;

    /**
     * Whether launchCommit offers each new commit to the application in an
     * AepTransactionStageEvent. Suspension also needs enableTransactionCommitSuspension.
     */
    private final boolean dispatchTransactionStageEvents;

    private final boolean enableTransactionCommitSuspension;

    /**
     * Flow collection keyed by flow id: backed by the store under StateReplication, unbacked
     * otherwise.
     */
    private final IRogGraphCollection flows;

    /**
     * Wall-clock time of the last completed commit, -1 until the first. The health check seeds it
     * once commits have started.
     */
    private volatile long lastCommitCompleteTs = -1;

    private final IAepApplicationStateFactory stateFactory;

    private final AepEventDispatcher dispatcher;

    private final StoreDescriptor storeDescriptor;

    private final Map<String, AepBusManager> internalBusManagers;

    private final MessagingStartFailPolicy messagingStartFailPolicy;

    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;

    private final int clusterHeartbeatInterval;

    private final EventMultiplexerType emuxType;

    private final boolean msgTracerJson;

    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;

    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;

    private final boolean msgTracerFilterUnsetFields;

    private final boolean captureMessageTypeStats;

    private final boolean duplicateChecking;

    /**
     * When on, an event-sourcing engine whose transaction id is still 1 accepts only replicated
     * transaction 2 as its first.
     */
    private final boolean midstreamInitializationValidation;

    private final boolean setInboundMessageAsReadOnly;

    /**
     * Monitor that serializes checkAndGoActive, so each change to a new role goes active once even
     * when role changes race.
     */
    private final Object roleChangeSerializer;

    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;

    private final boolean administrative;

    /**
     * Live schedules keyed by id, with initial capacity 256 and load factors 0.10 to 0.5. Entries
     * leave only through cancelAndRemoveSchedule.
     */
    private final OpenLongObjectHashMap schedules;

    private final AepEngine.ScheduleRecoverer scheduleRecoverer;

    /**
     * Scratch list that ScheduleRecoverer fills and onMessagingStarted empties after cancelling
     * its entries.
     */
    private final List<AepScheduleEvent> cancelledSchedules;

    private volatile MessageHandlingPolicy messageHandlingPolicy;

    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;

    private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;

    private volatile IAepPredispatchMessageHandler predispatchMessageHandler;

    private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;

    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;

    /**
     * Values from the previous health check. An alert needs the condition on two checks in a row,
     * and it fires at most once for each completed-commit or processed-event count.
     */
    private long lastStuckAlertCommitCompleteCount = -1, lastHealthCheckPendingCommitCount = 0;

    private long lastStuckAlertEventProcessedCount = -1, lastHealthCheckEventPendingCount = -1;

    /**
     * Next schedule id, starting at 1. A backup moves it past each replicated schedule id, so ids
     * continue without clashing after promotion.
     */
    private long nextScheduleId;

    /**
     * Static random name, so every engine in the process shares this one control bus name.
     */
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();

    /**
     * Instance field with a random name, so each engine gets its own client bus name.
     */
    public final String CLIENT_BUS_NAME = "client-" + new UUID().toString();

    public final static String DEFAULT_CHANNEL_NAME = "default", DEFAULT_CHANNEL_ROUTING_KEY = "RoutingKey",
            DEFAULT_CHANNEL_KEY = "${RoutingKey}";

    private final String replicationChannelName;

    /**
     * Pairs the store binding with the flow collection, because createStore builds both.
     */
    private final class CreateStoreReturnValue {
        IStoreBinding store;
        IRogGraphCollection flows;
    }

    /**
     * Walks recovered schedules: live ones are either cancelled or reactivated
     * according to their HA policy, cancelled ones are collected.
     */
    private final class ScheduleRecoverer implements LongObjectProcedure {
        /**
         * Count of Reactivate schedules re-armed in the current walk; reset is called before each
         * walk.
         */
        private int reactivated;

        final ScheduleRecoverer reset() {
            reactivated = 0;
            return this;
        }

        final int reactivated() {
            return reactivated;
        }

        @Override
        public final boolean apply(long first, Object second) {
            final AepScheduleEvent event = (AepScheduleEvent) second;
            switch (event.getState()) {
            case NotActivated:
            case Activated:
                switch (event.getHAPolicy()) {
                case Cancel:
                    AepEngine.this.cancelledSchedules.add(event);
                    return true;
                case Reactivate:
                    this.reactivated++;
                    AepEngine.this.activateSchedule(event.setState(AepScheduleEvent.State.NotActivated));
                    return true;
                default:
                    return true;
                }
            case Cancelling:
            case Cancelled:
                AepEngine.this.cancelledSchedules.add(event);
                break;
            default:
                throw new InternalError("unknown schedule event state '" + event.getState() + "'");
            }
            return true;
        }
    }

    public static enum ReplicationPolicy {
        Asynchronous, Pipelined
    }

    /**
     * Evaluated in startMessaging over external bindings only. NeverFail fails only when every
     * external binding failed permanently, FailIfOneBindingFails fails on the first failure, and
     * FailIfAllBindingsFail fails when none opened. An internal binding failure fails under any
     * policy.
     */
    public static enum MessagingStartFailPolicy {
        NeverFail, FailIfOneBindingFails, FailIfAllBindingsFail
    }

    /**
     * Discard drops messages in onMessage before any flow processing. Normal dispatches them to
     * handlers. Noop still queues them in their flow and transaction, which acknowledges them at
     * commit, but onFlowEvent calls no handler.
     */
    public static enum MessageHandlingPolicy {
       Discard, Noop, Normal
    }

    @Deprecated 
    public static enum MessageSendPolicy {
        ReplicateBeforeSend
    }

    /**
     * Selects which multiplexer implementation the constructor creates.
     */
    public static enum EventMultiplexerType {
        DedicatedThreaded, FreeThreadedSerialized
    }

    /**
     * FailIfAnyBindingFails stops the engine when an external binding goes down; Reconnect only
     * dispatches the event.
     */
    public static enum MessageBusBindingFailPolicy {
        Reconnect, FailIfAnyBindingFails
    }

    public static enum InboundMessageLoggingPolicy {
        Default, Off, UseDedicated, UserSupplied
    }

    /**
     * Applied in onFlowEvent when a message handler throws. LogExceptionAndContinue traces the
     * fault and carries on. RollbackAndStop rolls back and makes this the last transaction.
     * QuarantineAndStop also forwards the message to the quarantine channel.
     */
    public static enum AppExceptionHandlingPolicy {
        LogExceptionAndContinue, RollbackAndStop, QuarantineAndStop
    }

    public static enum MessageSendExceptionHandlingPolicy {
        LogExceptionAndContinue, TreatAsStabilityFailure
    }

    public static enum StartupExpectation {
        Role, LogEmptiness
    }

    /**
     * Builds the engine in dependency order: policies, then the store and bus descriptors, then
     * the transaction and outbound context (which parses the loaded bus descriptors), then the
     * multiplexer, the store and flow collection, the bus managers (which take the multiplexer),
     * the message senders, and finally the stats. An AepEngineCreatedEvent is dispatched last.
     */
    private AepEngine(AepEngineDescriptor engineDescriptor, IAepApplicationStateFactory stateFactory,
            Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler) {
        this.tracePrefix = "[AepEngine<" + engineDescriptor.getName() + ">]";
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Creating engine...", Tracer.Level.DEBUG);
        }

        this.engineDescriptor = engineDescriptor;
        this.stateFactory = stateFactory;
        this.dispatcher = new AepEventDispatcher(eventHandlerContainers, defaultEventHandler);
        // Capacity comes from nv.aep.maxenvironmentproviders, default 256;
        // registerEnvironmentProvider refuses providers beyond it.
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
        // A positive descriptor value wins. Otherwise the ceiling is 64 when the runtime optimizes
        // for throughput, and 0, meaning no batching, when it does not.
        this.adaptiveCommitBatchCeiling = engineDescriptor.getAdaptiveCommitBatchCeiling() > 0
                ? engineDescriptor.getAdaptiveCommitBatchCeiling()
                : XRuntime.optimizeForThroughput() ? 64 : 0;
        this.scheduleStoreCommitCompletionEvents = UtlProps
                .getValue(XRuntime.getProps(), "nv.aep.schedulestorecommitcompletionevents", false);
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

        this.adaptiveCommitBatchCountdown = this.adaptiveCommitBatchCeiling;

        // view factory 1 is the raw message view factory
        this.rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short) 1);
        if (this.rawMessageViewFactory == null) {
            throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
        }

        this.storeDescriptor = this.loadStoreDescriptor();
        this.loadBusDescriptors();

        this.transaction = new Transaction();
        this.lastTransaction = 0;
        // Needs busDescriptors loaded already, because its constructor parses every channel key.
        this.outboundMessagingContext = new OutboundMessagingContext();

        this.administrative = engineDescriptor.getAdministrative();
        this.stuckAlertThreshold = engineDescriptor.getStuckAlertEventThreshold() * 1000;

        // Colt map with initial capacity 256 and load factors between 0.10 and 0.5.
        this.schedules = new OpenLongObjectHashMap(256, 0.10, 0.5);
        this.nextScheduleId = 1;
        this.scheduleRecoverer = new ScheduleRecoverer();
        this.cancelledSchedules = new ArrayList<>();

        this.snoTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.sno.trace", Tracer.Level.OFF));
        this.snoTracer.bind("nv.aep.sno");
        this.evTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.event.trace", Tracer.Level.OFF));
        this.evTracer.bind("nv.aep.event");
        this.msgTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.msg.trace", Tracer.Level.OFF));
        this.msgTracer.bind("nv.aep.msg");
        this.msgTracerJson = UtlProps.getValue(XRuntime.getProps(), "nv.aep.msg.trace.json", true);
        this.msgTracerJsonStyle = RogLogUtil.JsonPrettyPrintStyle
                .valueOf(XRuntime.getValue("nv.aep.msg.trace.jsonstyle", "SingleLine"));
        boolean msgTracerFull = XRuntime.getValue("nv.aep.msg.trace.full", false);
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

        // Derived from the engine name only, so engines with the same name stamp the same sender
        // id.
        this.senderId = engineDescriptor.getName().hashCode();
       
        this.captureMessageTypeStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".msgtype.stats", false);
        this.captureEvLatencyStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".event.latency.stats", false);
        this.captureTxnLatencyStats = UtlProps.getValue(XRuntime.getProps(), 
                "nv.aep." + engineDescriptor.getName() + ".latency.stats", false);
        
        this.replicateByMessaging = UtlProps.getValue(XRuntime.getProps(), "nv.aep.replicatebymessaging", false);
        this.replicationChannelName = UtlProps.getValue(XRuntime.getProps(), "nv.aep.replicationchannelname", (String) null);

        // Created with this engine as its handler, before createBusManagers, which passes the
        // multiplexer to each manager.
        switch (this.emuxType) {
        case FreeThreadedSerialized:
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

        // StateReplication with a journalling persister rejects detached persistence at
        // construction time.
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

        // A message sender among the event handler containers sends through this engine's buses.
        for (Object container : this.dispatcher.getEventHandlerContainers()) {
            // Each AepMessageSender among the handler containers is initialized with the loaded
            // bus descriptors and this engine.
            if (container instanceof AepMessageSender) {
                ((AepMessageSender) container).init(this.busDescriptors, this);
            }
        }

        this.stats = new AepEngineStats(this, engineDescriptor.getName(), 
                "nv.aep." + engineDescriptor.getName() + ".stats.interval", this.captureEvLatencyStats);
        this.systats = new AepSysStats(this, engineDescriptor.getName(),
                "nv.aep." + engineDescriptor.getName() + ".systats.interval");

        this.state = State.Init;
        this.messagingState = MessagingState.Init;
        
        this.dispatchAndDisposeEvent(AepEngineCreatedEvent.create(), ExceptionHandlingPolicy.TrapAndDiscard);
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Engine created successfully.", Tracer.Level.DEBUG);
        }
    }

    /**
     * TrapAndDiscard and TrapAndFail trace the fault with the event's text, falling back to its
     * class name when toString itself throws. TrapAndFail then stops the engine, wrapping an Error
     * in an Exception. Failures while handling are traced, not thrown. PassThrough rethrows an
     * Error as it is and casts anything else to RuntimeException.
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
            // Every throwable from the dispatcher, Errors included, goes to the policy, so only
            // PassThrough lets a fault leave this method.
            handleEventHandlingException(event, e, policy);
        }
    }

    /**
     * Method used to dispatch events and dispose them afterwards.
     * 
     * @param event
     */
    private final void dispatchAndDisposeEvent(Event event, ExceptionHandlingPolicy policy) {
        // The event is disposed even when PassThrough rethrows.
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
        // JSON mode traces in one call. Otherwise metadata and body lines follow the display
        // policy: Off skips the metadata, Only skips the body, and any other value logs both.
        if(this.msgTracerJson) {
            RogLogUtil.traceObjectJson(prefix, message, this.msgTracerMetadataDisplay, this.msgTracerFilterUnsetFields, this.msgTracerJsonStyle, this.msgTracer, Level.DEBUG);
        } else {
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
        // Returns null unless per-type stats are on. The key packs vfid into the upper 16 bits and
        // type into the lower 16: vfid 3 with type 7 gives 0x30007. A missing entry is created and
        // then put under the table's lock.
        if(this.captureMessageTypeStats) {
            AepEngineStats.MessageTypeStats typeStats = null;
            final int key = (message.getVfid() << 16) | message.getType();
            typeStats = (AepEngineStats.MessageTypeStats) this.stats.msgTypeStatsTable.get(key);
            if(typeStats == null) {
                typeStats = this.stats.newMessageTypeStats(message.getClass().getSimpleName(), key);
                synchronized(this.stats.msgTypeStatsTable) {
                    this.stats.msgTypeStatsTable.put(key, typeStats);
                }
            }
            return typeStats;
        }
        return null;
    }

    /**
     * Checks whether a server provider exists.
     * 
     * @return True if a server provider exists, and false otherwise.
     */
    private final boolean serverProviderExists() {
        // Any failure from the registry lookup counts as no server provider.
        try {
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
        // Makes sure a 'default' channel keyed by ${RoutingKey} exists, then registers it with the
        // engine descriptor as joined, whether it was created here or already existed.
        MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel("default");
        if(channelDescriptor == null) {
            channelDescriptor = MessageChannelDescriptor.create("default", busDescriptor);
            channelDescriptor.setChannelKey("${RoutingKey}");
            busDescriptor.addChannel(channelDescriptor);
        }
        engineDescriptor.addChannel(busDescriptor.getName(), "default", AepEngineDescriptor.ChannelConfig.from("join=true"));
        return busDescriptor;
    }

    /**
     * Load bus descriptors for the engine being created.
     */
    private final void loadBusDescriptors() {
        // Load all of the configured bus descriptors.
        Set<String> busNames = engineDescriptor.getBuses();
        // The load order fixes bus manager ids. Configured buses come first, and a bus that fails
        // to load is skipped with a warning. Then comes a p2p bus named after the engine, if none
        // exists and a server provider is present, then the client bus, then the internal control
        // bus with its single nil channel, registered as not joined.
        if(busNames.size() > 0) {
            Iterator<String> iterator = busNames.iterator();
            while(iterator.hasNext()) {
                String busName = iterator.next();
                try {
                    MessageBusDescriptor busDescriptor = MessageBusDescriptor.load(busName, engineDescriptor.getName());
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
                appP2pBusDescriptor.setProviderConfig("p2p://" + this.engineDescriptor.getName());
            } catch(SmaException e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to localize app's server bus '" + this.engineDescriptor.getName() + "' [" + error + "]", Level.SEVERE);
                throw new RuntimeException(e);
            }
            this.busDescriptors.put(appP2pBusDescriptor.getName(), appP2pBusDescriptor);
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Created p2p app bus '" + this.engineDescriptor.getName() + "'.", Level.DEBUG);
            }
        }

        // Create and register client bus
        if(serverProviderExists()) {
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

        // Copies each channel's id, QoS, key and filter into a new descriptor with the same name,
        // whose provider is set to 'server'.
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
        // Creates one manager per descriptor, with ids counted from 0. A p2p bus addressed to this
        // engine is replaced by its server-provider copy. p2p and server buses are also registered
        // as server buses, and the control and client buses as internal. A manager that fails to
        // construct is reported and left out, and later buses are still processed.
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
            final boolean isServerBus = isP2PBus || (busProvider != null && busProvider.equals("server"));
            final boolean isInternal = isBusBindingInternal(busDescriptor.getName());

            // Create the bus manager
            AepBusManager busManager = null;
            try {
                final Properties properties = this.engineDescriptor.getBusManagerProperties(busDescriptor.getName());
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
        // Null means standalone: no store is named, the named store is not defined, or loading it
        // failed (logged as a warning).
        final String storeName = this.engineDescriptor.getStore();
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
     * Creates the store binding for this engine.
     * 
     * @return The value structure containing the store binding and the flow collection
     */
    private final CreateStoreReturnValue  createStore() {

        // EventSourcing binds the store directly and uses an unbacked flow collection.
        // StateReplication creates a store-backed flow collection and takes its store. Either
        // binding is set non-threaded, and the member name passed is null. Without a descriptor,
        // only an unbacked collection is created.
        CreateStoreReturnValue ret = new CreateStoreReturnValue();

        if(this.storeDescriptor != null) {
            // Create the store binding
            String memberName = null;
            try {
                // Store binding init flags
                int flags = this.haPolicy == HAPolicy.EventSourcing ? 1 : 0;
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
                ret.store.setThreaded(false);
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Created engine store '" + this.storeDescriptor.getName() + "' (member id='" + memberName + "').", Level.DEBUG);
                }
            } catch(Exception e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to create engine store '" + this.storeDescriptor.getName() + "' (member id='" + memberName + "') [" + error + "].", Level.WARNING);
                throw new RuntimeException(e);
            }
        } else {
            if(this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " No engine store to create, creating unbacked flow collection.", Level.DEBUG);
            }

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
        // Opens the store with the translated expectations, turning an unmet store expectation
        // into the engine's exception type. Without a store, a Role expectation of Backup cannot
        // be met and fails; a non-Role value for Role is rejected; other expectations are ignored.
        if(this.storeDescriptor != null) {
            try {
                this.store.open(expectations);
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " Opened engine store.", Level.DEBUG);
                }
            } catch(Exception e) {
                final String error = (e.getMessage() == null ? e.toString() : e.getMessage());
                this.tracer.log(this.tracePrefix + " Failed to open engine store '" + this.storeDescriptor.getName() + "' [" + error + "].", Level.WARNING);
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
                // Runs only for a standalone engine that was given expectations.
                for(IStoreBinding.StartupExpectation expectation : expectations.keySet()) {
                    Enum<?> value = expectations.get(expectation);
                    switch(expectation) {
                        case Role:
                            if(value instanceof IStoreBinding.Role) {
                                if(((IStoreBinding.Role) value) == IStoreBinding.Role.Backup) {
                                    throw new EAepExpectationNotMetException(StartupExpectation.Role, IStoreBinding.Role.Backup, null, "mismatch startup role expectation (expected=backup, actual=standalone)");
                                }
                            } else {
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
        // Close flags start at 1, and 2 is added when there is a cause. Failures are traced and
        // swallowed, so shutdown continues.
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
                this.tracer.log(this.tracePrefix + " Failed to close engine store '" + this.storeDescriptor.getName() + "' [" + error + "]", Level.WARNING);
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the inbound message logger as used by this engine.
     */
    private final void openInboundMessageLogger() throws EAepException {
        // Only UseDedicated opens a logger here, named '<engine>.in' and marked as a pure message
        // logger. Default leaves the logger null, relying on the store persister under event
        // sourcing with a store. UserSupplied keeps whatever setInboundMessageLogger set.
        if(this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Initializing inbound message logger...", Level.DEBUG);
        }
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
                    this.engineDescriptor.getInboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
                    this.inboundMessageLogger = RogLog.create(this.engineDescriptor.getName() + ".in", this.engineDescriptor.getInboundMessageLoggingProperties());
                    this.inboundMessageLogger.open();
                } catch(Exception e) {
                    throw new EAepException(e);
                }
                break;
            case UserSupplied:
                // Nothing to do here; the logger is supplied by the application.
                if(this.tracer.debug) {
                    this.tracer.log(this.tracePrefix + " ...using user supplied inbound message logger", Level.DEBUG);
                }
                break;
        }
    }

    /**
     * Must run after the inbound logger is opened, because UseInbound shares that instance.
     * UseInbound is rejected under a Default inbound policy and gives no logger when inbound
     * logging is Off. UseDedicated opens '<engine>.out'.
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

    /**
     * Under the start monitor it opens every bus binding, resolves the quarantine and replication
     * channels, applies the start fail policy, and queues an AepMessagingStartedEvent carrying the
     * failure status, if any. It does nothing unless the engine is Starting or Started and
     * messaging is still Init, so going active twice does not start messaging twice.
     */
    private final void startMessaging() throws EAepException {
        if (tracer.debug) {
            tracer.log(tracePrefix + " Starting messaging...", Tracer.Level.DEBUG);
        }
        synchronized (messagingStartCompletionNotifier) {
            if ((state == State.Starting || state == State.Started) && messagingState == MessagingState.Init) {
                messagingState = MessagingState.Starting;

                // Determine quarantine channel
                String quarantineBusName = null;
                String quarantineChannelName = null;
                if (engineDescriptor.getQuarantineChannel() != null) {
                    // A value without exactly one '@' leaves both names null, so no quarantine
                    // channel is found and the start fails below.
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
                    // The failure flags start true only when there is at least one external
                    // binding, and any success clears them. For three managers of which two are
                    // internal, the single external binding decides both flags.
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
                            // status keeps the result of the most recent external binding opened.
                            status = openStatus;
                            allBindingsFailed &= status != null;
                            allBindingsFailedPermanently &= status != null && busManager.getState() == AepBusManager.State.FAILED; 
                            allBindingsEstablished &= status == null;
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
                    // A configured quarantine channel that was not found fails the start even when
                    // every binding opened.
                    failed = true;
                    status = new EAepException("configured quarantine channel '" + engineDescriptor.getQuarantineChannel() + "' is not valid");
                }

                // The result is handled on the event thread, where onMessagingStarted finishes or
                // fails the start.
                multiplexer.multiplexEvent(AepMessagingStartedEvent.create(failed ? status : null), 0);
            }

        }
    }

    /**
     * Blocks while messaging is Init, or Starting with the engine not Stopped, and returns the
     * stored status after the first wake-up. When messaging is already past starting, it returns
     * the stored status at once.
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
     * Closes every bus manager with the cause, reports each binding destroyed, then marks
     * messaging Stopped and wakes waiters. All of this runs under the start monitor, so it cannot
     * interleave with onMessagingStarted.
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
     * Records a new role and starts messaging unless the role is Backup; a repeated call with the
     * same role does nothing. Without a store the role is traced as Standalone.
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
     * Gets the flow, or creates it, adds it to the collection and announces it with an
     * AepFlowCreatedEvent. A flow without an engine reference is bound to this engine.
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
     * Creates the flow's state on first use through the state factory, passing the view. A factory
     * failure is traced and rethrown as RuntimeException. A null result leaves the flow without
     * state, and the factory is asked again next time.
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

    /**
     * A null view maps to flow 0. The state is also created here, so every path that resolves a
     * message's flow gets its state.
     */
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

    /**
     * Runs one message through the application. Under the Normal policy it stamps the
     * pre-processing time on a started primary and forwards the message on the replication channel
     * if there is one. Application messages then go through the predispatch handler, the handlers
     * (faults passing through), the postdispatch handler and an unhandled check; internal vfid
     * 0x22 type 1 messages are cluster control. A fault is handled by policy, and the finally
     * block always cleans up the message.
     */
    private final void onFlowEvent(final MessageEvent event, final long preProcessingTs, final long eventReceiptTs) {
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        
        if (captureTxnLatencyStats && eventReceiptTs > 0) {
            stats.msgPreProcessingLatencies.add(ts - eventReceiptTs);
        }

        stats.numFlowEventsRcvd++;
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Dispatching event to application...", Tracer.Level.DEBUG);
            }

            this.activeMessage = (IRogMessage) event.getMessageView();

            // If configured to invoke message handler, then do it.
            if(messageHandlingPolicy == MessageHandlingPolicy.Normal) {

                // Stamp pre-processing start time
                if (state != State.Starting && isPrimary()) {
                    // Only a started primary stamps the time. A caller-provided timestamp, as
                    // passed from a schedule message, is used as given, and 0 means now.
                    activeMessage.setPreProcessingTs(preProcessingTs == 0 ? System.currentTimeMillis() : preProcessingTs);
                }

                // Replicate message
                if(this.replicationChannel != null) {
                    this.activeMessage.setMessageBus(this.replicationChannel.getMessageBusBinding().getDescriptor().getName());
                    this.activeMessage.setMessageChannel(this.replicationChannel.getDescriptor().getName());
                    // Takes an extra reference before the same message object is forwarded.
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

            // If we are starting, stopping (a stop() from another thread while the handler ran)
            // or in backup, then just propagate the exception, as onEvent does for such faults.
            try {
                // While Starting, Stopping or Backup, every policy except LogExceptionAndContinue
                // rethrows. The finally below still logs and fires the exception event, and the
                // outer finally still cleans up the message.
                if ((state != State.Started) || (role == IStoreBinding.Role.Backup)) {
                    switch (appExceptionHandlingPolicy) {
                        case LogExceptionAndContinue:
                            sb.append("Logging exception and continuing...\n");
                            break;
                        default: {
                            sb.append("In '" + state + "' state or in Backup. Rethrowing...\n");
                            if (e instanceof Error) {
                                throw (Error)e;
                            }
                            throw (RuntimeException)e;
                        }
                    }
                } else {
                    // Otherwise, apply the application exception handling policy.
                    try {
                        // Started primary: RollbackAndStop and QuarantineAndStop roll back and
                        // make the current transaction the last one, so earlier transactions still
                        // finish. A failure inside this policy handling exits the process.
                        switch (appExceptionHandlingPolicy) {
                            case RollbackAndStop: {
                                sb.append("Rolling back current transaction...\n");
                                transaction.rollback();
                                sb.append("Waiting for prior transactions to complete and stopping engine...\n");
                                setAsLastTransaction(new EAepAppException(e), true);
                                break;
                            }
                            case QuarantineAndStop: {
                                sb.append("Rolling back current transaction...\n");
                                transaction.rollback();
                                sb.append("Quarantining offending message and stopping engine...\n");
                                // Added after the rollback cleared the event list, so the
                                // transaction committed as the last one carries this quarantine
                                // event and the quarantine send.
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
                tracer.log(sb.toString(), Tracer.Level.SEVERE);
                dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, this.activeMessage), ExceptionHandlingPolicy.TrapAndDiscard);
            }
            return;
        } finally {
            // Clear tags we set on transaction start
            this.activeMessage.setTag(0, null);
            // Tags 0 (event), 3 (latency manager), 1 (flow) and 4 (schedule) are cleared after
            // every message, whatever the outcome.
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
     * Records the start result and the messaging state. It then dispatches the started event,
     * followed by either a start-failed or an engine-active event, with inMessagingStarted set so
     * their handlers may schedule. Finally it wakes the threads waiting on the start. Callers must
     * hold the start monitor, since it calls notifyAll on it.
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

    /**
     * Closes all bus managers with the failure, completes the start with it, then stops the
     * engine.
     */
    private final void onMessagingStartFail(AepMessagingStartedEvent event) {

        // close bus managers [if any]
        for (AepBusManager busManager : busManagers.values()) {
            busManager.close(event.getStatus());
        }

        completeMessagingStartedEventProcessing(event);
        this.stop(event.getStatus());
    }

    /**
     * Finishes the messaging start on the event thread, under the start monitor, so a concurrent
     * stop either came first (messaging no longer Starting, nothing done) or waits. On success it
     * retransmits queued sends, runs the prestart event and multiplexes its messages, recovers
     * schedules, arms the heartbeat and starts the bus managers, then completes. Any exception
     * turns into a start failure.
     */
    private final void onMessagingStarted(AepMessagingStartedEvent event) {
        // complete messaging start event processing
        if (tracer.debug)
            tracer.log(tracePrefix + " Completing messaging start (status=" + event.getStatus() + ")...",
                Tracer.Level.DEBUG);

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
                            prestartEvent.dispose();
                        }

                        // recover schedules and cancel any cancelled schedules
                        schedules.forEachPair(scheduleRecoverer.reset());
                        // The recoverer only collects schedules; cancelling them happens here,
                        // after the walk.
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
                        cancelledSchedules.clear();

                        // start cluster control message timer producing heart beats
                        if (clusterHeartbeatInterval > 0) {
                            AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
                            controlMessage.setAsInternal(true);
                            scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval,
                                AepScheduleEvent.HAPolicy.Cancel);
                        }

                        // finally start bus managers
                        for (AepBusManager busManager : busManagers.values()) {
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
     * Only a NotActivated schedule may be activated. Only a started primary emits the activate
     * message; other instances just wait for it.
     */
    private final void activateSchedule(AepScheduleEvent event) {
        if (event.getState() != AepScheduleEvent.State.NotActivated)
            throw new InternalError("attempt to activate an already activated schedule");

        // only activate if we are started AND we are primary
        if (state == State.Started && isPrimary()) {
            this.scheduleScheduleActivateMessage(event);
        }
    }

    /**
     * Marks the schedule Cancelled, removes it from the map and disposes it. The caller must not
     * use the event afterwards.
     */
    private final void cancelAndRemoveSchedule(AepScheduleEvent event) {
        event.setState(AepScheduleEvent.State.Cancelled);
        schedules.removeKey(event.getId());
        event.dispose();
    }

    /**
     * Dispatches an expired schedule. A message schedule wraps its message as a flow event stamped
     * with this transaction and the schedule message's pre-processing time. An object schedule
     * dispatches the schedule event itself, with the schedule message set as active. Afterwards,
     * unless a cancel is in progress, a repeating schedule is re-armed on the primary and a
     * one-shot schedule is removed.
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
        if (event.getState() != AepScheduleEvent.State.Cancelling) {
            if (event.isRepeating()) {
                if (isPrimary())
                    scheduleScheduleIntervalExpiryMessage(event);
            } else
                this.cancelAndRemoveSchedule(event);
        }
    }

    /**
     * Heartbeat handler. Under StateReplication it answers on the control channel; it then arms
     * the next heartbeat when an interval is configured.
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
     * On a backup the schedule is rebuilt from the create message, including a deserialized
     * message when it dispatches one, and nextScheduleId moves past its id. On the primary the
     * schedule must already exist. In both cases it is then activated.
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
     * Moves NotActivated to Activated and records the scheduled time. A positive delay arms the
     * first expiry on the primary; a zero delay dispatches immediately. A Cancelling schedule
     * ignores the message. Other states, and an unknown id, are internal errors.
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
     * Only an Activated schedule expires; a Cancelling one waits for its cancel message. Other
     * states and an unknown id are internal errors.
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
     * Completes a cancel that cancelSchedule started. Only a Cancelling schedule may receive this
     * message.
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

    /**
     * Entry point for inbound messages. It flags the message, numbers it within the transaction,
     * records receipt latency, and returns early under Discard. Otherwise it takes over
     * acknowledgement and checks the flow's last sequence number from the sender. A duplicate is
     * acknowledged at once; anything else is queued in its flow, joins the transaction and runs
     * through the application. Counters are split by QoS, or counted as sourced when the event has
     * no source.
     */
    private final void onMessage(MessageEvent event, long eventReceiptTs) {

        // check message
        IRogMessage message = (IRogMessage) event.getMessageView();

        // flag message
        message.setAsMessage(true);
        message.setAsInboundMessage(true);
        message.setTransactionId(transaction.id());
        // A non-zero in-sequence number already on the message is kept.
        if (message.getTransactionInSequenceNumber() == 0) {
            message.setTransactionInSequenceNumber(++transaction.inboundSno);
        }

        // waypoint it
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.i,
            MessageWaypointListener.MessagingDirection.Inbound, message);

        // update latency
        if (eventReceiptTs > 0) {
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

        // Auto-ack is turned off: the event is acknowledged in onCommitComplete once its
        // transaction completes, or straight away if it is a duplicate.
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
        // A sequence number of 0 or 1 is never a duplicate; any other number at or below the
        // flow's last number from that sender is. If the flow last saw 10 from a sender, another
        // 10 is a duplicate and 11 is accepted.
        if (duplicateChecking && (sno > 1) && (flowSno >= sno)) {
            isDuplicate = true;

            // we discard the duplicate
            if (snoTracer.debug)
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno
                    + "] DUP", Tracer.Level.DEBUG);
            if (tracer.debug)
                tracer.log(tracePrefix + " Message is a duplicate.", Tracer.Level.DEBUG);
            transaction.ackEvent(event);
        } else {

            if (!duplicateChecking && snoTracer.debug)
                snoTracer.log("**** Duplicate checking is disabled *****", Tracer.Level.DEBUG);

            if (snoTracer.debug)
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno
                    + "] OK", Tracer.Level.DEBUG);

            flow.setLastSno(sender, sno);

            // passed!! now process the message accordingly
            message.setTag(1, flow); // save flow so we know what this message belongs to

            // enqueue the event in the flow
            MessageEvent processEvent = flow.enque(event);

            if (tracer.debug)
                tracer.log(tracePrefix + " Next event to process=" + processEvent + ".", Tracer.Level.DEBUG);

            // register the flow and event with our transaction
            transaction.addFlow(flow);
            // The event that flow.enque returns is the one recorded in the transaction and then
            // processed.
            transaction.addEvent(processEvent);
            transaction.hasInboundMsgs = true;

            // process message/event in flow
            onFlowEvent(processEvent, 0, eventReceiptTs);

            // check for AEP schedule messages
            if (message.getVfid() == 34) {
                // Internal schedule messages drive the schedule state machine after the flow
                // event: types 2 to 5 are create, activate, expiry and cancel, as their casts
                // show.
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
        // Events multiplexed locally have no source, so they count as sourced rather than
        // received.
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
        // Unlinks each event before handling it and disposes it afterwards, so the loop always
        // takes the next one from the list head.
        final UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug)
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);

        MessageEvent event = null;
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
        // Control bus channels are kept as the control channel, client bus channel events are
        // dropped, and other events are dispatched to the application.
        final String busBindingName = event.getMessageBusBinding().getName();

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

    /**
     * The stable message's sequence number becomes the stable outbound sequence number before the
     * event reaches the application.
     */
    private final void onMessageStability(MessageStabilityEvent event) {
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
        while ((event = (MessageStabilityEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessageStability(event);
            } finally {
                event.dispose();
            }
        }
    }

    /**
     * Assigns the next sequence number to a message and sends it.
     *
     * @param event
     */
    private final void onSend(final AepSendEvent event) {
        // Event-thread half of a sequenced unsolicited send. It numbers the message and enqueues
        // it into the open transaction, then disposes the send event.
        try {
            if (this.tracer.debug) {
                this.tracer.log(this.tracePrefix + " Processing send event " + event + "...", Level.DEBUG);
            }

            // Set messaging fields.
            final IRogMessage message = event.getMessage();
            message.setMessageSequenceNumber(this.outboundMessagingContext.nextSno());

            // Send.
            sendMessageCore(event.getMessageChannel(), message);
        } finally {
            event.dispose();
        }
    }

    /**
     * Handles one bus manager's send-completion event. With latency stats on, it adds up handling
     * time across the partial completions of a context and records the per-event leg-3 time when
     * the last one completes.
     */
    private final void onSendCommitComplete(AepSendCommitCompletionEvent event) {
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

    /**
     * Re-enters launchCommit with appResumed set, so no second stage event is dispatched and the
     * path continues from the sends completed at suspension.
     */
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
        // Goes active for the new role, so a promotion to a non-backup role starts messaging, then
        // dispatches the event. A failure to start messaging is ignored here.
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
        // With latency stats on, the attachment is cast to a CommitContext before it is checked,
        // so the leg-2 stat can use its event count.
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
        // AEP nodes only copy the replicated transaction ids into the transaction and report
        // whether this event ends the commit. A node that is its flow's application state also
        // raises a state-created event. Other objects go to the application and never end a
        // commit.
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
     * Called when an ROG Node is updated in current store transaction.
     * Returns whether the event ends its commit; returns false for
     * objects that are not ROG nodes.
     *
     * @param event
     * @return
     */
    private final boolean onObjectUpdate(final IStoreObjectUpdatedEvent event) {
        // AEP nodes only copy the replicated transaction ids and report the end of the commit;
        // other objects are dispatched to the application.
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
        // AEP nodes only copy the replicated transaction ids and report the end of the commit;
        // other objects are dispatched to the application.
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
        // Replicated message arriving through the store. It is flagged as replayed while Starting,
        // and the replicated transaction ids are adopted. Under EventSourcing, ordinary messages
        // are replayed through onMessage. Under StateReplication they are queued for
        // retransmission, the outbound sequence follows them, and a last-transaction control
        // message sets the stop point. Environment provider messages start that provider's
        // playback. Non-message objects are logged and dropped.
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
                // A fresh engine, whose id is still 1, must see replicated transaction 2 first
                // when validation is on; otherwise it throws.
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
            // Id -1 means the message belongs to no environment provider.
            if (environmentProviderId == -1) {
                if (this.haPolicy == HAPolicy.EventSourcing) {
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
                    if (message.getMessageReflector().needsSync()) {
                        message.sync();
                    }
                    // enqueInOutboundQueue skips sequence numbers that are not above the last
                    // queued, so a replayed message is not queued twice.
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
                    throw new InternalError("Received a message  ('" + object.getClass().getSimpleName()
                            + "') through the store with unknown HA policy ['" + this.haPolicy + "'].");
                }
            } else {
                this.environmentProviderProxies[environmentProviderId].startPlayback(message);
            }
            return event.isEndOfCommit();
        }
        this.tracer.log(this.tracePrefix + " Received a store message ('" + object.getClass().getSimpleName() + "') through the store that not an ROG message. Discarding...", Level.WARNING);
        return false;
    }

    /**
     * Event raised when a store member has completed its initialization.
     *
     * @param event
     */
    private final void onStoreMemberInitComplete(final IStoreMemberInitCompleteEvent event) {
        // When the event is for this member, the next transaction id is set to the store's last id
        // plus 1. The event is dispatched to the application in every case.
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
        // A store binding failure is traced and stops the engine with its cause.
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Received a store binding failed event (cause=" + event.getCause() + ")", Level.DEBUG);
        }

        // Log and stop.
        this.tracer.log("Store binding failure: " + (event.getCause() != null ? UtlThrowable.prepareStackTrace(event.getCause()) : " no cause reported."), Level.WARNING);
        stop(event.getCause());
    }

    /**
     * Called when one of the channels bound to the Engine goes down.
     *
     * @param event
     *            The channel down event.
     */
    private final void onChannelDown(final AepChannelDownEvent event) {
        // Mirrors onChannelUp: control bus channels are kept, client bus events are dropped, and
        // others are dispatched.
        final String busBindingName = event.getMessageBusBinding().getName();
        if (isBusBindingInternal(busBindingName)) {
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
        // Loss of an external binding is dispatched. Under FailIfAnyBindingFails the engine is
        // then stopped and a messaging-failed event follows. The down event is disposed here in
        // every case, internal ones included.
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
            // Internal bindings are torn down silently; only external ones reach the application.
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
        // Enqueues a message into the open transaction. It counts the send by QoS, stamps the
        // transaction id, flags and in/out sequence numbers, enqueues the message on the bus
        // manager attached to the channel's binding, adds that manager to the transaction and
        // queues the message for logging.
        if (this.tracer.debug) {
            this.tracer.log(this.tracePrefix + " Sending message " + message + " through channel '" + channel.getName()
                    + "@" + channel.getMessageBusBinding().getName() + "'...", Level.DEBUG);
        }
        final long ts = this.captureTxnLatencyStats ? UtlTime.now() : 0;
        final AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);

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

        // The transaction id must be set before enqueue so that logging, pruning and replication
        // can group the message with its transaction.
        message.setTransactionId(this.transaction.id());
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
        // The bus manager is added after the enqueue, so the commit path completes and commits
        // every manager that holds a send of this transaction.
        busManager.enque(channel, message);
        this.transaction.addBusManager(busManager);
        this.outboundMessagingContext.enqueForLogging(message);

        if (this.captureTxnLatencyStats) {
            this.stats.msgSendCoreLatencies.add(UtlTime.now() - ts);
        }
    }

    /**
     * Maps the engine's startup expectations one to one onto the store's; null stays null.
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
     * Maps a store expectation failure onto the matching engine expectation type, or onto none
     * when the type is unrecognised.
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
     * Serializes the schedule into an internal create message, with the dispatched message's
     * factory id, type, metadata and body when there is one, and schedules it on the multiplexer.
     * The event is kept on the schedule so cancelSchedule can unschedule it.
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
            // The metadata buffer is copied out into a byte array of exactly its length.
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

    /**
     * Emits an internal activate message for the schedule and keeps its event, so a cancel before
     * activation can unschedule it.
     */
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

    /**
     * Expiry uses the schedule's own delay, so a repeating schedule fires once per interval after
     * each expiry.
     */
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

    /**
     * The cancel event is not kept on the schedule, because it must not be unscheduled by a later
     * cancel.
     */
    private final void scheduleScheduleCancelMessage(AepScheduleEvent event) {
        AepScheduleCancelMessage scheduleMessage = AepScheduleCancelMessage.create();

        // Set internal and id.
        scheduleMessage.setAsInternal(true);
        scheduleMessage.setScheduleId(event.getId());

        // Create the event; the delay value marks it as a schedule cancel.
        final MessageEvent cancelEvent = (MessageEvent) MessageEvent.create(null, null, scheduleMessage, null).setDelay(
                -2147483646);

        // Schedule.
        this.multiplexer.scheduleEvent(cancelEvent);
    }

  /**
   * Unschedules the pending internal event and forgets it.
   */
  private final void unscheduleScheduleInternalSchedulingEvent(AepScheduleEvent event) {
    multiplexer.unscheduleEvent(event.getInternalSchedulingEvent());
    event.setInternalSchedulingEvent(null);
  }

  /**
   * Creates the schedule with the next id and stores it. Without an active message, for example
   * during messaging start, only the primary emits a create message. Inside a handler the schedule
   * is activated directly, which emits an activate message only on a started primary.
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
      activateSchedule(scheduleEvent);
    }

    return scheduleEvent;
  }

  /**
   * Requires the handler thread, and either an active message or the messaging-started phase, in
   * Starting or Started.
   */
  private final AepScheduleEvent scheduleObjectOrMessage(Object object, int delayOrInterval,
          AepScheduleEvent.HAPolicy haPolicy) {
    // Validate input
    if (activeMessage == null && !inMessagingStarted) {
      throw new IllegalStateException(
              "must be invoked from a message, 'messaging started' or schedule event handler");
    }
    if (activeThread != Thread.currentThread()) {
      throw new IllegalStateException("invoked by a non handler dispatch thread");
    }
    if (state != State.Starting && state != State.Started) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }
    return scheduleObjectOrMessageCore(object, delayOrInterval, haPolicy);
  }

  /**
   * Raises stuck alerts on the health-check thread. A hung pipeline needs pending commits, no
   * commit completed within the threshold, a previous check that also saw pending commits, and no
   * alert yet at this commit count. For example, with a 5000 ms threshold and 3 pending commits,
   * the last completing 6000 ms ago, the second such check alerts once. A hung handler is checked
   * the same way using processed events.
   */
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

    if (stuckAlertThreshold > 0) {
      long commitCount = stats.numCommitsCompleted;
      int numPendingCommits = (int) (stats.numCommitsStarted - commitCount);
      final long eventProcessedCount = stats.numEventsProcessed;
      int numEventsPending = (int) (stats.numEventsRcvd - eventProcessedCount);

      // Timestamps still at -1 are seeded on the first check after activity, so the stuck gap is
      // measured from that check.
      if (lastCommitCompleteTs == -1 && stats.numCommitsStarted > 0) {
        lastCommitCompleteTs = System.currentTimeMillis();
      }
      if (lastEventProcessedTs == -1 && stats.numEventsRcvd > 0) {
        lastEventProcessedTs = System.currentTimeMillis();
      }
      if (numPendingCommits > 0
              && (System.currentTimeMillis() - lastCommitCompleteTs) > stuckAlertThreshold) {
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
            asynchronousEventHandler.onEvent(alert);
          }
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
        final Thread local = activeThread;

        sb.append("\n").append(getDescriptor().getName()).append(" stuck event handler detected:")
                .append("\n");
        sb.append(alert.toString()).append("\n");
        if (local != null) {
          // The event thread's stack is captured at check time, so the trace shows where the
          // handler is.
          StackTraceElement[] stesOrig = local.getStackTrace();
          sb.append("Stack Trace:\n");
          UtlThrowable.prepareStackTrace(sb, stesOrig);
        }

        String log = sb.toString();
        tracer.log(log, Tracer.Level.WARNING);
        alert.setMessage(log);
        if (asynchronousEventHandler != null) {
          asynchronousEventHandler.onEvent(alert);
        }
        alert.dispose();
        lastStuckAlertEventProcessedCount = eventProcessedCount;
      }
      // These values feed the two-checks-in-a-row condition of the next run.
      lastHealthCheckPendingCommitCount = numPendingCommits;
      lastHealthCheckEventPendingCount = numEventsPending;
    }
  }

  /**
   * Turns a stats alert into an AepStatsAlertEvent for the application, with faults trapped.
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
   * The control and client buses are internal. Their binding events are not dispatched to the
   * application, and their failures are judged separately in startMessaging.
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
    // Only constructs the engine; nothing is opened until start.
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
    // Clustered means a store descriptor was loaded, even if the store later fails to open.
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
    // Read at each message, so a change takes effect from the next message.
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
    // Registrations go to process-wide registries and are allowed only in Init.
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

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
    if (factory == null) {
      throw new IllegalArgumentException("factory cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }

    // A factory implementing several interfaces is registered with each matching registry.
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
    // Only in Init, and only up to the array's capacity; the proxy's id is the slot it takes.
    if (provider == null) {
      throw new IllegalArgumentException("provider cannot be null");
    }
    if (state != State.Init) {
      throw new IllegalStateException("invalid state '" + state + "'");
    }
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
    // User stats can be added only in Init.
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
    // Returns the previous handler, so callers can chain or restore it.
    IAepPredispatchMessageHandler previous = this.predispatchMessageHandler;
    this.predispatchMessageHandler = predispatchMessageHandler;
    return previous;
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
    IAepPostdispatchMessageHandler previous = this.postdispatchMessageHandler;
    this.postdispatchMessageHandler = postdispatchMessageHandler;
    return previous;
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
    // Used by the health check to deliver stuck alerts off the event thread.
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
    // A null map keeps the descriptor's expectations unchanged.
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
    // From Init it opens the multiplexer, sets Starting, opens the loggers and the store,
    // dispatches the started event, sets Started, goes active (Primary without a store) and arms
    // the health check. Any EAepException stops the engine, forces Stopped and is rethrown.
    // Calling it again when already Started does nothing; any other state throws.
    if (tracer.debug) {
      tracer.log(tracePrefix + " Starting engine '" + engineDescriptor.getName() + "'...",
              Tracer.Level.DEBUG);
    }
    if (state == State.Init) {
      try {
        // The multiplexer is opened before anything that can produce events, including the store
        // opened below.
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

        // Set state to started, then check and go active: going active hands the messaging start
        // to the event thread, whose schedule recovery activates schedules only once Started
        this.state = State.Started;
        checkAndGoActive(this.store == null ? IStoreBinding.Role.Primary : this.store.getRole());

        // Only create health check if a threshold has been set
        if (this.stuckAlertThreshold > 0) {
          // Runs at a fixed rate equal to the threshold and cancels itself once the engine is
          // Stopped. Faults in a check are traced and do not end the schedule.
          this.healthCheck = DmnScheduler.getExecutor()
                  .scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                      if (AepEngine.this.state == State.Stopped) {
                        AepEngine.this.healthCheck.cancel(true);
                      }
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
        // On start failure the engine is stopped and forced to Stopped even if stop throws; the
        // failure is then rethrown.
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
    // Only valid in Started. A start failure also stops the engine before it is thrown.
    if (this.state != State.Started) {
      throw new IllegalStateException("invalid state '" + this.state + "'");
    }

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
    // Only a started primary gets the multiplexer; a started non-primary and any other state
    // throw.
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
    // True only while the calling thread is inside onEvent.
    return Thread.currentThread() == activeThread;
  }
}
