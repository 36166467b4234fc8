package com.prilavia.aep;

import cern.colt.bitvector.BitVector;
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

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

	/**
	 * The flag is read once at class load and defaults to false. It also decides whether bus
	 * manager lists track involvement bits.
	 */
	private static final boolean ENABLE_OUT_OF_SEQ_SEND_COMMIT_ALERTS = UtlProps
			.getValue(XRuntime.getProps(), "nv.aep.enablesendcommitcompletesequencealerts", false);

	/**
	 * Immutable AepEngine descriptor
	 */

	private final String tracePrefix;
	private final AepEngineDescriptor engineDescriptor;

	/**
	 * Message busses and channels
	 */
	private final Map<String, MessageBusDescriptor> busDescriptors;
	private final Map<String, AepBusManager> busManagers;

	/**
	 * Runtime statistics and tracing.
	 */
	private final AepEngineStats stats;
	private final Tracer snoTracer;

	/**
	 * Environment/domain settings and configuration.
	 */
	private int numEnvironmentProviderProxies;
	
	/**
	 * Message usage logging
	 */
	private volatile IRogMessageLogger outboundMessageLogger;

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

	private enum ExceptionHandlingPolicy {
		TrapAndDiscard,
		TrapAndFail,
		PassThrough
	}
	
	private final class OutboundMessagingContext {

		// queue
		private final UtlPlist<IRogMessage> queue = UtlPlist.create();
		private final UtlPlist<IRogMessage> logqueue = UtlPlist.create();

		// channel keys
		private final Map<String, Map<String, ParsedChannelKey>> channelKeyParts = new HashMap<String, Map<String, ParsedChannelKey>>();

		// sno
		private long sno;
		private long stableSno;

		/**
		 * Channel keys are parsed once per bus and channel, so looking them up per message does no
		 * parsing.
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
		 * Pre-increments, so the first number issued from 0 is 1. The value is mirrored into the
		 * stats.
		 */
		final long nextSno() {
			return stats.outboundSno = ++sno;
		}

		final void setSno(long sno) {
			stats.outboundSno = this.sno = sno;
		}

		final long sno() {
			return sno;
		}

		/**
		 * The parameter shadows the field, so the stable number is written to both the field and
		 * the stats before the comparison runs.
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
		 * An unknown bus or channel on the message throws IllegalArgumentException.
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
		 * Appends only when the sequence number is strictly above the tail's, so the queue stays
		 * ascending and a duplicate or older message is dropped. The acquire is paired with the
		 * dispose in pruneOutboundQueue or retransmitOutboundQueue.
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
		 * Removes from the head every message whose transaction id is at or below the stable id,
		 * and stops at the first newer one. This relies on the queue being ordered by transaction.
		 * For stable id 5 and queued transactions 4, 5, 6, it removes two messages and returns 2.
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
		 * Drains the whole queue. Internal messages are removed and disposed without being resent.
		 * A missing bus or channel throws and leaves the rest of the queue in place.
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
					// The message is flagged as a possible duplicate before it goes out again,
					// since the receiver may already have it.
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
		 * Messages are queued only while a logger is set. The acquire is paired with the dispose
		 * in flushLogQueue.
		 */
		final void enqueForLogging(IRogMessage message) {
			if (outboundMessageLogger != null) {
				message.acquire();
				logqueue.append(message);
				stats.backupOutboundLogQueueSize = logqueue.count();
			}
		}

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

	final class Transaction {

		/**
		 * Ids start at 1 with a stable id of 0, so no transaction counts as stable initially.
		 */
		private long id = 1;
		private long stableId = 0;
		private final UtlList flows = UtlList.create();
		private final UtlPool<EventList> eventListPool;
		private EventList events;
		private final UtlPool<BusManagerList> busManagerListPool;
		private BusManagerList busManagers;
		private final UtlPool<CommitContext> commitContextPool;
		private final UtlPlist<CommitContext> sendCommitCompletionQueue;
		private final UtlPlist<CommitContext> storeCommitCompletionQueue;

		/*
		 * Pooled list of the events that arrived during a transaction.
		 */
		private final class EventList implements UtlPool.Item<EventList> {

			private Event[] array;
			private int size;
			private UtlPool<EventList> pool;

			private long meanInTs;
			private int meanInTsMsgCount;

			/**
			 * A list must be cleared before it goes back to the pool, otherwise reuse throws.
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

			final EventList append(Event event) {

				// for message events (type 105), compute mean inbound ts
				if (event.getType() == 105) {
					// This is a running integer mean over messages with a positive post-wire
					// timestamp. A mean of 100 over 2 messages plus a timestamp of 130 gives (200
					// + 130) / 3 = 110.
					long ts = ((MessageEvent) event).getMessageView().getPostWireTs();
					if (ts > 0)
						meanInTs = (meanInTsMsgCount * meanInTs + ts) / (++meanInTsMsgCount);
					if (tracer.debug)
						tracer.log("" + tracePrefix + " In timestamp = " + meanInTs + ".", Tracer.Level.DEBUG);
				}

				// append
				if (array == null)
					array = new Event[256];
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

			final void dispose() {
				if (this.pool != null)
					this.pool.put(this);
			}
		}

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
			 * Slots are indexed by manager id, so every id must lie below the engine's bus manager
			 * count at construction.
			 */
			private final AepBusManager[] array;
			/**
			 * This stays null unless out-of-sequence alerts are enabled, so every use is guarded
			 * by the same flag.
			 */
			private BitVector involved;
			private AepBusManager.OutboundQueue.Slice[] saved;
			private int size;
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
			 * Adding the same manager twice is a no-op. A different manager under an already used
			 * id throws.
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
			 * Each manager holds at most one saved slice. Saving again before it is read with
			 * clear set throws.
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
			 * Ownership starts at 1, and each acquire needs a matching dispose. The list returns
			 * to its pool only when the count reaches zero.
			 */
			final void dispose() {
				if (--ownershipCount == 0 && pool != null)
					pool.put(this);
			}

			/**
			 * With alerts disabled this is always true. With alerts enabled, equal involvement
			 * sets return false and disjoint sets return true.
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

		final class CommitContext implements UtlPool.Item<CommitContext>, AepTransactionStageEvent.ICommitContext {

			private long id;
			private long stableId;
			private EventList events;
			private BusManagerList busManagers;
			private UtlPool<CommitContext> pool;
			private boolean sendCommitComplete;
			private boolean storeCommitComplete;
			private boolean hasInboundMsgs;
			private boolean hasOutboundMsgs;
			private boolean hasGuarOutboundMsgs;
			private long lastOutboundSno;

			private long meanOutTs;
			private int meanOutTsMsgCount;

			// instrumentation timings
			private long commitStartTs;
			private long storeCommitStartTs, storeCommitCompleteTs;
			private long sendCommitStartTs, sendCommitCompleteTs;
			private int sendCommitCompletionProcTime;

			// environment change messages
			private final IRogMessage[] environmentChangeMessages;

			/**
			 * The array is sized from the proxy count at construction time, so later changes to
			 * that count do not resize pooled contexts.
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
			 * A null status means the send commit succeeded. Each success removes its bus manager,
			 * and true is returned only when the last involved manager completes. A failure stops
			 * the engine and returns false.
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
			 * Event and bus manager lists are handed back but not cleared here. init rejects
			 * non-null lists, so the clear methods must run before the context is reused.
			 */
			final void dispose() {
				if (events != null)
					events.dispose();
				if (busManagers != null)
					busManagers.dispose();
				if (pool != null)
					pool.put(this);
			}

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
			 * Ordering is unconstrained when either context has no outbound messages, or when only
			 * this one has guaranteed messages. Otherwise the bus manager involvement decides.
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
		 * The pools are not threaded, so a transaction and its pooled items must stay on one
		 * thread.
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

		private boolean hasInboundMsgs, hasOutboundMsgs;
		private int inboundSno, outboundSno;
		private int numGuaranteedMsgsEnqueued;
		private int numBestEffortMsgsEnqueued;
		private long startTs;
		private int cumulativeEventLatencyBeforeStart;
	}

}
