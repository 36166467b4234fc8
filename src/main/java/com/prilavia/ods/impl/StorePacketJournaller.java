/*
 * Journals object-store changes as packets. Callers record puts, updates, sends and removes into a
 * commit queue, then commit() turns that queue into packets. In attached mode the packets are
 * written on the caller's thread while holding this object's lock. In detached mode the queue is
 * handed through a disruptor ring buffer to one writer thread, and that thread does the same
 * packetization. In shared mode, packets are held in a write queue until this journaller becomes
 * primary. Subclasses supply the actual writing, flushing, failure handling and trace prefix;
 * depacketize() rebuilds commit-queue entries from packets for recovery.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreJournallingWriter;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObject.EncodingType;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderROGRL;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Journals operations to packets.
 * 
 */
public abstract class StorePacketJournaller 
	extends OdsObject
	implements IStoreJournallingWriter
{
	/**
	 * Queue element.
	 */
	private final class WriteQueueElement extends UtlListElement implements UtlPool.Item<WriteQueueElement> {
		/**
		 * A packet held back while this journaller is shared but not primary, together with the
		 * transaction ids used to decide when it can be pruned.
		 */
		private PktPacket packet;
		private long transactionId;
		private long stableTransactionId;
		private UtlPool<WriteQueueElement> pool;
				
		/**
		 * Releases the packet reference taken in write() and returns this element to its pool;
		 * elements not obtained from a pool are just dropped.
		 */
		final void dispose() {
			if(packet != null) {
				packet.dispose();
			}
			if(pool != null) {
				pool.put(this);
			}
		}
		
		@Override
		public final WriteQueueElement init() {
			// Clears the fields so an element reused from the pool carries no packet or ids from
			// its previous use.
			this.packet = null;
			this.transactionId = 0;
			this.stableTransactionId = 0;
			return this;
		}
		
		@Override
		public final WriteQueueElement setPool(UtlPool<WriteQueueElement> pool) {
			this.pool = pool;
			return this;
		}
		
		@Override
		public final UtlPool<WriteQueueElement> getPool() {
			return pool;
		}
		
		public final String toString() {
			return "[packet=" + packet.getBody().getClass().getSimpleName() + ", txnid=" + transactionId + ", stbltxnid=" + stableTransactionId + "]";
		}
	}
	
	/**
	 * Entry factory.
	 */
	private final class WriteQueueElementFactory implements UtlPool.Factory<WriteQueueElement> {
		/**
		 * Called by the pool when it needs a fresh element; the parameters argument is not used.
		 */
		@Override
		public final WriteQueueElement createItem(Object paramaters){
			return new WriteQueueElement();
		}
		
		@Override
		@SuppressWarnings("unchecked")
		public final WriteQueueElement[] createItemArray(int count) {
			return new WriteQueueElement[count];
		}
	}
	
	/**
	 * Writer thread.
	 */
	private final class WriterThread extends Thread {
		/**
		 * Runs the batch processor as its Runnable target; as a daemon thread it does not keep the
		 * JVM alive on its own.
		 */
		WriterThread(String threadName, BatchEventProcessor<CarrierEvent> processor) {
			super(processor);
			this.setDaemon(true);
			this.setName(threadName);
		}
		
		@Override
		public final void run() {
			// Pins the thread to the configured CPUs before entering the processor's event loop,
			// which runs until halt() is called in stop().
			UtlThread.setCPUAffinityMask(StorePacketJournaller.this.writerCpuAffinityMask);
			super.run();
		}
	}
	
	/**
	 * Carrier event.
	 */
	protected final class CarrierEvent {
		/**
		 * Ring-buffer slot; the slots are preallocated and reused, so each publisher sets only the
		 * fields its own event needs. A role event is handled on its own; all other fields may
		 * combine in one event.
		 */
		public IStoreBinding.Role role;
		public StoreCommitQueue commitQueue;
		public IStoreObject object;
		public boolean commitEnd;
		public boolean flush;
		public boolean sync;
		public Runnable runnable;
		public long publishTs; 
	}
	
	/**
	 * Carrier event procesor.
	 */
	private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
		@Override
		public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
			// Once a failure has been recorded, events are still consumed so the ring keeps
			// draining, but they are ignored.
			if(failure == null) {
				try {
					// track o2p latency
					if(stats != null && event.publishTs > 0) {
						// publishTs is nonzero only when latency capture is enabled; the recorded
						// value is the time from publish to processing.
						stats.o2p.add(UtlTime.now() - event.publishTs);
					}
					
					// A role change excludes all other work in the same event, so writes published
					// before and after it are judged against the correct role.
					if(event.role != null) {
						doChangeRole(event.role);
					}
					else {
						// The commit queue is written before any single object, and the flush
						// comes after both, so a flush or sync covers the writes carried by the
						// same event.
						if(event.commitQueue != null) {
							packetizeAndWrite(event.commitQueue);
						}			
						if(event.object != null) {
							packetizeAndWrite(event.object, System.currentTimeMillis(), event.commitEnd);
						}
						if(event.flush || event.sync) {
							flush(event.sync);
						}
						if(event.runnable != null) {
							event.runnable.run();
						}
					}
				}
				catch (Throwable t) {
					// Any throwable is converted into a journaller failure rather than escaping,
					// which would disturb the batch processor's loop.
					dumpStackTraceBeforeFail("Unhandled exception encountered in detached journaller", t);
					doFail(new OdsException(t));
				}
			}
		}
	}
	
	// true to capture 'store' latency stats
	private static final boolean captureStoreLatencyStats = 
		UtlProps.getValue(
			XRuntime.getProps(), 
			"nv.ods.latency.stats", 
			false
		);
	
	// persister id
	private final String id;
	
	// true if in detached journalling mode
	private final boolean detached;
	
	// true if role based writing
	private final boolean shared;
	
	// queue writer cpu affinity
	private final long writerCpuAffinityMask;
	
	// carrier event processor
	private final CarrierEventProcessor processor;
	
	// queue disruptor related stats
	private final String claimStrategyStr;
	private final String waitStrategyStr;
	private final SequenceBarrier sequenceBarrier;
		
	// stats and batch processor
	private StorePacketJournallerStats stats;
	/**
	 * Set only in detached mode; stop() sets it to null once the writer has been joined.
	 */
	private BatchEventProcessor<CarrierEvent> batchProcessor;
	/**
	 * Every commit queue allocated for ring slots, kept so that stop() can close them all.
	 */
	private ConcurrentLinkedQueue<StoreCommitQueue> detachedCommitQueues;
	
	// cached metadata
	protected WriterThread writer;
	protected final RingBuffer<CarrierEvent> ringBuffer;
	protected final boolean flushOnCommit;
	/**
	 * Volatile because it is written on the writer thread (detached) or under the lock (attached)
	 * and read by write() and flush().
	 */
	protected volatile IStoreBinding.Role role;
	/**
	 * Set by onFailure; commit, sync and onRoleChange rethrow it, and the writer skips events once
	 * it is set.
	 */
	protected volatile Exception failure;
	
	// recorded content not yet written
	private final UtlList writeQueue;
	/**
	 * The queue that the record methods append to; in detached mode commit() swaps it for the
	 * queue held by the claimed ring slot.
	 */
	private StoreCommitQueue commitQueue;
	private final UtlPool<WriteQueueElement> writeQueueEntryPool;
		
	/**
	 * Constructor.
	 *  
	 * @param serializedForm
	 */
	protected StorePacketJournaller(RootConfig.ObjectConfig serializedForm, String idSuffix, Properties properties) {
		super(serializedForm);
		
		// journaller id
		this.id = "X-ODS-Store" + idSuffix;
		
		// determine if we are in detached mode
		this.detached = UtlProps.getValue(
			properties, 
			"detachedPersist", 
			UtlProps.getValue(properties, "detachedWrite", UtlProps.getValue(properties, "detachedSend", null)) 
		) == null && XRuntime.optimizeForLatency() ? true : UtlProps.getValue(
			properties, 
			"detachedPersist", 
			UtlProps.getValue(properties, "detachedWrite", UtlProps.getValue(properties, "detachedSend", true)) 
		);
		
		// Detached is chosen by detachedPersist, falling back to detachedWrite, then to
		// detachedSend. If none of them is set, both branches of the ternary yield true, so the
		// result is false only when one of these properties says so.
		if(this.detached) {
			// Read as a double and truncated, so a queueDepth of 512.9 gives a capacity of 512.
			int capacity = (int)UtlProps.getValue(properties, "queueDepth", 1024.00);
			
			// determine claim strategy
			ClaimStrategy claimStrategy = null;
			// Latency and throughput optimization override the properties. Otherwise
			// publisherClaimStrategy is used, then queueOfferStrategy, defaulting to
			// MultiThreaded. Names match ignoring case, and any other name fails construction.
			claimStrategyStr = XRuntime.optimizeForLatency() ? "SingleThreaded" : XRuntime.optimizeForThroughput() ? "MultiThreadedSufficientCores" : UtlProps.getValue(
				properties, 
				"publisherClaimStrategy", 
				UtlProps.getValue(properties, "queueOfferStrategy", "MultiThreaded")
			);
			if(claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
				claimStrategy = new SingleThreadedClaimStrategy(capacity);
			}
			else if(claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
				claimStrategy = new MultiThreadedClaimStrategy(capacity);
			}
			else if(claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
				claimStrategy = new MultiThreadedLowContentionClaimStrategy(capacity);
			}
			else {
				throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
			}
			
			// determine wait strategy
			WaitStrategy waitStrategy = null;
			// Chosen the same way as the claim strategy: BusySpin under latency optimization,
			// Yielding under throughput optimization, otherwise writerWaitStrategy, then
			// queueWaitStrategy, defaulting to Blocking.
			waitStrategyStr = XRuntime.optimizeForLatency() ? "BusySpin" : XRuntime.optimizeForThroughput() ? "Yielding" : UtlProps.getValue(
				properties, 
				"writerWaitStrategy", 
				UtlProps.getValue(properties, "queueWaitStrategy", "Blocking")
			);
			if(waitStrategyStr.equalsIgnoreCase("Blocking")) {
				waitStrategy = new BlockingWaitStrategy();
			}
			else if(waitStrategyStr.equalsIgnoreCase("Sleeping")) {
				waitStrategy = new SleepingWaitStrategy();
			}
			else if(waitStrategyStr.equalsIgnoreCase("Yielding")) {
				waitStrategy = new YieldingWaitStrategy();
			}
			else if(waitStrategyStr.equalsIgnoreCase("BusySpin")) {
				waitStrategy = new BusySpinWaitStrategy();
			}
			else {
				throw new IllegalArgumentException("invalid publisher wait strategy '" + waitStrategyStr + "'");
			}
			
			// determine writer drainer cpu affinity
			writerCpuAffinityMask = UtlThread.parseAffinityMask(
				UtlProps.getValue(
					properties, 
					"cpuAffinityMask", 
					UtlProps.getValue(
						properties, 
						"queueDrainerCpuAffinityMask", 
						"0"
					)
				)
			);
			
			if(tracer.debug) {
				tracer.log(tracePrefix() + "...operating in detached mode (asynchronous writes)...", Level.DEBUG);
				tracer.log(tracePrefix() + "......queue depth=" + capacity + ".", Level.DEBUG);
				tracer.log(tracePrefix() + "......queue offer strategy=" + claimStrategyStr + ".", Level.DEBUG);
				tracer.log(tracePrefix() + "......queue wait strategy=" + waitStrategyStr + ".", Level.DEBUG);
				tracer.log(tracePrefix() + "......queue drainer cpu affinity=" + writerCpuAffinityMask + ".", Level.DEBUG);
			}
			
			// create processor and entry holder
			processor = new CarrierEventProcessor();
			detachedCommitQueues = new ConcurrentLinkedQueue<StoreCommitQueue>();
			
			// initialize the journalling queue
			this.ringBuffer = new RingBuffer<CarrierEvent>(
				new EventFactory<CarrierEvent>() {
					@Override
					public final CarrierEvent newInstance() {
						return new CarrierEvent();
					}
				},
				claimStrategy,
				waitStrategy
			);
			// A single writer waits on the publisher cursor.
			this.sequenceBarrier = ringBuffer.newBarrier();
			this.batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
			// Gating on the processor's sequence makes ringBuffer.next() wait for a free slot
			// instead of overwriting an event that has not been processed. commit() relies on this
			// when it reuses the commit queue left in a slot.
			ringBuffer.setGatingSequences(batchProcessor.getSequence());
			
			// start writer
			this.writer = new WriterThread(id, batchProcessor);
			this.writer.start();
			
			// let them get going
			try {
				// Gives the writer thread a short head start; an interrupt only ends the wait
				// early.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
		else {				
			if(tracer.debug) {
				tracer.log(tracePrefix() + "...operating in attached mode (synchronous writes)...", Level.DEBUG);
			}
			
			// waiters not initialized if not in detached mode
			this.writerCpuAffinityMask = 0;
			this.claimStrategyStr = "N/A";
			this.waitStrategyStr = "N/A";
			this.processor = null;
			this.ringBuffer = null;
			this.sequenceBarrier = null;
			this.batchProcessor = null;
		}
		
		// init write queue and its entry pool
		this.writeQueue = UtlList.create();
		// Not threaded, because elements are only taken and returned by whichever thread performs
		// writes: the writer in detached mode, or callers under the lock in attached mode.
		this.writeQueueEntryPool = UtlPool.create(
			"ods.pktjrnlr.writeq", 
			new UUID().toString(), 
			new WriteQueueElementFactory(), 
			UtlPool.Params.create().setThreaded(false)
		);
		
		// determine if we are in shared mode... indicating that we may not be primary
		this.shared = UtlProps.getValue(properties, "shared", false);
		
		// determine if we need to flush on commit
		this.flushOnCommit = UtlProps.getValue(properties, "flushOnCommit", false);
		
		// create commit queue
		this.commitQueue = this.createCommitQueue();
	}
	
	/**
	 * Constructor.
	 */
	protected StorePacketJournaller(String idSuffix, Properties properties) {
		this(null, idSuffix, properties);
	}
	
	/**
	 * Dumps the appropriate stack traces.
	 * @param cause
	 */
	private final void dumpStackTraceBeforeFail(String message, Throwable cause) {
		// Logging is best effort: any error while building or logging the message is swallowed so
		// that the doFail call that follows still runs.
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(message).append("\n");
			sb.append("Stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(cause));
			sb.append("Failing journaller'" + id + "'...\n");	
			tracer.log(sb.toString(), Tracer.Level.SEVERE);
		}
		catch(Throwable ignored) {			
		}
	}

	/**
	 * @return a new commit queue
	 */
	private final StoreCommitQueue createCommitQueue() {
		// Each queue gets a unique name suffix from a fresh UUID.
		return new StoreCommitQueue("ods.pktjrnlr.commitq", new UUID().toString());
	}
	
	/**
	 * Returns the log entry type as a string.
	 * 
	 * @param logEntryType
	 * @return log entry type as a string
	 */
	private final String commitQueueEntryTypeToStr(short logEntryType) {
		// These codes are the log entry types stamped into the ROGRL subheader by the
		// packetizeAndWrite methods and read back by depacketize.
		switch(logEntryType) {
			case 1: return "Put";
			case 2: return "Update";
			case 3: return "Remove";
			case 4: return "Send";
			case 5: return "Message";
			default: return "Unknown";
		}
	}
	
	/**
	 * Coordinates the recording of a new object on the given object space.
	 * 
	 * @param entry
	 */
	private final IStoreCommitQueue.IEntry onRecord(IStoreCommitQueue.IEntry entry) {
		// validate
		IStoreObject object = entry.getObject();
		// Only a remove entry may lack an object; recordRemove is the only path that can pass a
		// null object.
		PktPacket serializedObject = entry.getSerializedObject();
		
		// validate the object
		if(object == null && entry.getType() != IStoreCommitQueue.IEntry.Type.Remove) {
			throw new IllegalArgumentException("no object in record entry");
		}
		
		// free reserialized object if we have one
		if(serializedObject != null) {
			serializedObject.dispose();
		}
		
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Recording entry " + entry + "(transactionId=" + entry.getTransactionId() + 
				", stableTransactionId=" + entry.getStableTransactionId() + ")...", Level.DEBUG);
		}
		
		// track stats 
		if(stats != null) {
			switch(entry.getType()) {
				case Put: ++stats.numPutsRecorded; break;
				case Update: ++stats.numUpdatesRecorded; break;
				case Remove: ++stats.numRemovesRecorded; break;
				case Send: ++stats.numSendsRecorded; break;
				default: break;
			}
		}
				
		// complete
		return entry;
	}
	
	/**
	 * Prunes write queue.
	 */
	private final void pruneWriteQueue(long stableTransactionId) {
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Pruning write queue (size=" + writeQueue.count() + 
					", stable transaction id=" + stableTransactionId + ")...", Level.DEBUG);
		}
		WriteQueueElement wqe = null;
		int count = 0;
		// Removes elements from the head only while their transaction id is at most the stable id.
		// With queued ids 5, 6, 7 and a stable id of 6, the elements for 5 and 6 are disposed and
		// 7 stays. Pruning stops at the first newer element, so it depends on append order.
		while((wqe = (WriteQueueElement)writeQueue.first()) != null && wqe.transactionId <= stableTransactionId) {
			if(tracer.debug) {
				tracer.log(tracePrefix() + "...X " + wqe + "", Level.DEBUG);
			}
			wqe.unlink();
			wqe.dispose();
			++count;
		}
		if(tracer.debug) {
			tracer.log(tracePrefix() + "...pruned " + count + " entries.", Level.DEBUG);
		}
	}
	
	/**
	 * Flushes write queue.
	 * @throws Exception
	 */
	private final void flushWriteQueue() throws Exception {
		WriteQueueElement wqe = null;
		int count = 0;
		// Writes every held packet in order. Each element is disposed even if doWrite throws; the
		// exception then propagates and any later elements stay queued.
		while((wqe = (WriteQueueElement)writeQueue.first()) != null) {
			wqe.unlink();
			try {
				doWrite(wqe.packet);
			}
			finally {
				wqe.dispose();
			}
			++count;
		}
		tracer.log(tracePrefix() + "Flushed " + count + " in-doubt entries from write queue", Level.INFO);
	}
	
	/**
	 * Writes a packet, or queues it while not primary in shared mode.
	 * 
	 * @param packet
	 */
	private final void write(PktPacket packet, long transactionId, long stableTransactionId, boolean isTransactionEnd) 
		throws Exception {
		// Packets are held back only when shared and the cached role is not primary; without
		// shared mode every packet is written immediately.
		if(this.role != IStoreBinding.Role.Primary && this.shared) {
			// enqueue in waiting queue
			WriteQueueElement wqe = writeQueueEntryPool.get(null);
			
			// add packet
			packet.acquire();
			wqe.packet = packet;
			wqe.transactionId = transactionId;
			wqe.stableTransactionId = stableTransactionId;
			writeQueue.append(wqe);
			
			if(tracer.debug) {
				tracer.log(tracePrefix() + "Enqueued " + wqe + " in write queue", Level.DEBUG);
			}
			
			// if transaction end, prune
			if(isTransactionEnd) {
				// Only a transaction-end packet triggers pruning, using the stable id it carries.
				pruneWriteQueue(stableTransactionId);
			}			
		}
		else {	
			// if there are queued writes flush those first
			if(writeQueue.count() > 0) {
				// Packets held back while not primary go out first, so the journal keeps the order
				// in which packets were recorded.
				flushWriteQueue();
			}
			
			// write
			doWrite(packet);
		}
	}
	
	/**
	 * Flushes pending writes to disk..
	 */
	private final void flush(boolean sync) {
		// While shared and not primary, nothing is flushed and held packets stay queued. Errors
		// are reported through doFail rather than thrown to the caller.
		if(this.role == IStoreBinding.Role.Primary || !this.shared) {
			try {
				// if there are queued writes flush those first
				if(writeQueue.count() > 0) {
					flushWriteQueue();
				}
				
				// flush
				doFlush(sync);
			}
			catch(Throwable t) {
				dumpStackTraceBeforeFail("Exception encountered during flush", t);
				doFail(new OdsException(t));
				
			}
		}
	}
	
	/**
	 * Packetizes and writes a remove.
	 * 
	 * @param id
	 */
	private final void packetizeAndWrite(
		UUID id,
		PktBuffer serializedMetadata,
		long transactionId, 
		long stableTransactionId,
		long checkpointVersion,
		long timeStamp,
		boolean isTransactionEnd
	) throws Exception {
		// create packet
		PktPacket packet = PktFactory.getInstance().createPacket(257);
		
		try {
			// determine flags
			byte flags = 0;
			// Bit 1 marks the last entry of a transaction; depacketize reads it back through
			// getFlagCommitEnd.
			if(isTransactionEnd) {
				flags |= 1;
			}
	
			// copy object metadata and prepare
			PktSubheaderROGRL subheaderROGRL = packet.getHeader().activateROGRLSubheader(false);
			// A remove has no object body, so the packet carries only the metadata, zero factory
			// id, type and encoding, and log entry type 3.
			subheaderROGRL.copyObjectMetadataFrom(serializedMetadata);
			PktSubheaderROGRL.prepare(
				packet, 
				id, 
				(short)0, 
				(short)0, 
				(short)0, 
				transactionId, 
				stableTransactionId, 
				checkpointVersion, 
				(short)3,
				timeStamp, 
				flags
			);
			// The finally block disposes the packet after write(); a queued copy survives because
			// write() acquired its own reference.
			write(packet, transactionId, stableTransactionId, isTransactionEnd);
		}
		finally {
			// dispose
			packet.dispose();
		}
	}
	
	/**
	 * Packetizes and writes.
	 * 
	 * @param entry
	 */
	private final void packetizeAndWrite(
		IStoreCommitQueue.IEntry entry, 
		long timeStamp, 
		boolean isTransactionEnd
	) {
		// Errors are reported through doFail instead of being thrown, so one bad entry does not
		// stop the remaining entries of the commit queue from being attempted. Types without a
		// case write nothing.
		try {
			if(tracer.debug) {
				tracer.log(tracePrefix() + "Writing entry " + entry + "...", Level.DEBUG);
			}
			
				
			// match type and perform operation
			switch(entry.getType()) {
				case Put: {
					IStoreCommitQueue.IPutEntry putEntry = (IStoreCommitQueue.IPutEntry)entry;
					packetizeAndWrite(
						putEntry.getContentEncodingType(), 
						putEntry.getSerializedObject(), 
						putEntry.getId(), 
						putEntry.getOfid(), 
						putEntry.getOType(), 
						putEntry.getSerializedMetadata(), 
						(short)1,
						putEntry.getTransactionId(), 
						putEntry.getStableTransactionId(),
						putEntry.getCheckpointVersion(),
						timeStamp,
						isTransactionEnd
					);
					break;
				}
				case Update: {
					IStoreCommitQueue.IUpdateEntry updateEntry = (IStoreCommitQueue.IUpdateEntry)entry;
					packetizeAndWrite(
						updateEntry.getContentEncodingType(), 
						updateEntry.getSerializedObject(), 
						updateEntry.getId(), 
						updateEntry.getOfid(), 
						updateEntry.getOType(), 
						updateEntry.getSerializedMetadata(), 
						(short)2,
						updateEntry.getTransactionId(), 
						updateEntry.getStableTransactionId(),
						updateEntry.getCheckpointVersion(),
						timeStamp,
						isTransactionEnd
					);
					break;
				}
				case Remove: {
					IStoreCommitQueue.IRemoveEntry removeEntry = (IStoreCommitQueue.IRemoveEntry)entry;
					packetizeAndWrite(
						removeEntry.getId(),
						removeEntry.getSerializedMetadata(),
						removeEntry.getTransactionId(),
						removeEntry.getStableTransactionId(),
						removeEntry.getCheckpointVersion(),
						timeStamp,
						isTransactionEnd
					);
					break;
				}
				case Send: {
					IStoreCommitQueue.ISendEntry sendEntry = (IStoreCommitQueue.ISendEntry)entry;
					packetizeAndWrite(
						sendEntry.getContentEncodingType(), 
						sendEntry.getSerializedObject(), 
						sendEntry.getId(), 
						sendEntry.getOfid(), 
						sendEntry.getOType(), 
						sendEntry.getSerializedMetadata(),
						(short)4,
						sendEntry.getTransactionId(), 
						sendEntry.getStableTransactionId(),
						sendEntry.getCheckpointVersion(),
						timeStamp,
						isTransactionEnd
					);
					break;
				}
				default:
					break;
			}
		}
		catch(Throwable t) {
			StringBuilder sb = new StringBuilder();
			sb.append("Exception encountered during packetization and writing a commit queue entry");
			dumpStackTraceBeforeFail(sb.toString(), t);
			doFail(new OdsException(t));
		}
		finally {
			// The entry is always disposed, whether it was written, skipped or failed.
			entry.dispose();
		}
	}
	
	/**
	 * Packetizes and writes.
	 * 
	 * @param commitQueue
	 */
	private final void packetizeAndWrite(StoreCommitQueue commitQueue) {		
		// write metadata if we have any
		PktBuffer serializedPersisterMetadata = commitQueue.getSerializedPersisterMetadata();
		// Persister metadata copied in by recordPersisterMetadata is written ahead of the entries.
		// A failure here is reported but does not stop the entries from being written.
		if(serializedPersisterMetadata.getLength() > 0) {
			try {
				doWritePersisterMetadata(serializedPersisterMetadata);
			}
			catch(Throwable t) {
				dumpStackTraceBeforeFail("Exception encountered during writing of persister metadata", t);
				doFail(new OdsException(t));
			}
		}
		
		
		// iterate commits and write
		Iterator<?> iterator = commitQueue.iterator();
		// One timestamp is shared by every entry of the commit.
		long ts = System.currentTimeMillis();
		while(iterator.hasNext()) {
			IStoreCommitQueue.IEntry entry = (IStoreCommitQueue.IEntry)iterator.next();
			// Only the final entry is flagged as the transaction end; three entries get flags 0,
			// 0, 1. An empty queue writes nothing but is still cleared and counted.
			packetizeAndWrite(
				entry,
				ts,
				!iterator.hasNext()
			);
		}
		
		// reset the log
		commitQueue.clear();
		
		// record
		if(stats != null) {
			++stats.numCommits;
		}
	}
	
	/**
	 * Returns true if packet journaller is detached.
	 */
	final boolean isDetached() {
		return detached;
	}
	
	/**
	 * Returns the write queue size.
	 * @return the write queue size
	 */
	final int getWriteQueueSize() {
		return writeQueue.count;
	}
	
	/**
	 * @return the disruptor capacity
	 */
	final int getDisruptorCapacity() {
		// -1 signals attached mode, where no ring buffer exists.
		return ringBuffer != null ? ringBuffer.getBufferSize() : -1;
	}
	
	/**
	 * @return the disruptor remaining capacity
	 */
	final int getDisruptorRemaining() {
		return ringBuffer != null ? (int)ringBuffer.remainingCapacity() : -1;
	}
	
	/**
	 * @return the disruptor claim strategy
	 */
	final String getDisruptorClaimStrategy() {
		return this.claimStrategyStr;
	}
	
	/**
	 * @return the disruptor wait strategy
	 */
	final String getDisruptorWaitStrategy() {
		return this.waitStrategyStr;
	}
	
	/**
	 * Sets the stats to the given value.
	 * 
	 * @param stats
	 */
	protected final void setStats(StorePacketJournallerStats stats) {
		this.stats = stats;
	}
	
	/**
	 * Packetizes and writes.
	 * 
	 * @param object
	 */
	protected final void packetizeAndWrite(IStoreObject object, long timeStamp, boolean isTransactionEnd) {
		// reserialize
		PktPacket packet = object.serialize();
		
		// Writes a whole serialized object as log entry type 5. depacketize skips that type, so
		// these packets are not rebuilt into commit-queue entries.
		try {
			// copy object metadata and prepare
			PktSubheaderROGRL subheaderROGRL = packet.getHeader().activateROGRLSubheader(false);
			subheaderROGRL.copyObjectMetadataFrom(object.serializeMetadata());
			byte flags = 0;
			if(isTransactionEnd) {
				flags |= 1;
			}
			PktSubheaderROGRL.prepare(
				packet, 
				object.getId(), 
				object.getOfid(), 
				object.getType(), 
				(short)object.getContentEncodingType().toMessageViewEncoding(), 
				object.getTransactionId(), 
				object.getStableTransactionId(), 
				object.getCheckpointVersion(), 
				(short)5,
				timeStamp, 
				flags
			);
			
			// write
			write(packet, object.getTransactionId(), object.getStableTransactionId(), isTransactionEnd);
		}
		catch(Throwable t) {
			StringBuilder sb = new StringBuilder();
			sb.append("Exception encountered during packetization and writing a store object");
			dumpStackTraceBeforeFail(sb.toString(), t);
			doFail(new OdsException(t));
		}
		finally {
			// dispose
			packet.dispose();
			// Both the packet and the object are disposed whatever the outcome, so callers must
			// not use the object afterwards.
			object.dispose();
		}
	}
	
	/**
	 * Schedules a flush.
	 */
	protected final void scheduleFlush(final boolean sync) {
		// Detached mode publishes a flush-only event that the writer handles after everything
		// published earlier. Attached mode flushes at once under the same lock used by commit and
		// sync.
		if(ringBuffer != null) {
			// create carrier event
			long sequence = ringBuffer.next();
			CarrierEvent carrierEvent = ringBuffer.get(sequence);
			carrierEvent.role = null;
			carrierEvent.object = null;
			carrierEvent.flush = true;
			carrierEvent.sync = sync;
			carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
			ringBuffer.publish(sequence);
		}
		else {
			synchronized(this) {
				flush(sync);
			}
		}
	}
	
	/**
	 * Changes role.
	 */
	protected void doChangeRole(IStoreBinding.Role role) {
		// cache locally
		this.role = role;
		
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Role changed to '" + role + "'", Level.DEBUG);
		}
	}
	
	/**
	 * Subclass hooks. They are called on the writer thread in detached mode and under this
	 * object's lock in attached mode. doFail receives every failure caught during writing and
	 * flushing.
	 */
	protected abstract void doWritePersisterMetadata(PktBuffer serializedPersisterMetadata) throws Exception;
	protected abstract void doWrite(PktPacket object) throws Exception;
	protected abstract void doFlush(boolean sync) throws Exception;
	protected abstract void doFail(Exception cause);
	protected abstract String tracePrefix();
	
	/**
	 * Depacketizes a log entry into the given commit queue.
	 * 
	 * @param packet
	 * @param commitQueue 
	 * @return true if the entry ends a commit
	 */
	protected final boolean depacketize(PktPacket packet, StoreCommitQueue commitQueue) throws OdsException {
		// unpack packet 
		PktSubheaderROGRL subheader = packet.getHeader().getROGRLSubheader();
		// Every packet produced by this class carries a ROGRL subheader, so a packet without one
		// cannot be a journal entry.
		if(subheader == null) {
			throw new OdsException("received invalid packet [no ROGRL subheader]");
		}
		
		// reconstruct header parts
		UUID id = subheader.getObjectId();
		short ofid = subheader.getObjectFactoryId();
		short otype = subheader.getObjectType();
		short commitEntryType = subheader.getLogEntryType();
		long transactionId = subheader.getTransactionId();
		long stableTransactionId = subheader.getStableTransactionId();
		long checkpointVersion = subheader.getCheckpointVersion();
		boolean isTransactionEnd = subheader.getFlagCommitEnd();
		PktBuffer metadata = subheader.getObjectMetadata();
		EncodingType contentEncodingType = null;	
		// Converts the encoding code written by the packetizeAndWrite methods back into an
		// EncodingType.
		contentEncodingType = IStoreObject.EncodingType.fromMessageViewEncoding(subheader.getContentEncodingType());
		if(tracer.debug) {
			tracer.log(tracePrefix() + "...log entry (type=" + commitQueueEntryTypeToStr(commitEntryType) + 
					", id=" + id.toString() + ", ofid=" + ofid + ", otype=" + otype + 
					", encoding=" + contentEncodingType + ").", Level.DEBUG);
		}
		
		// reconstruct object
		
		switch(commitEntryType) {
			// message entries are ignored
			case 5: {
				// Type 5 is written only by the object variant of packetizeAndWrite; it adds
				// nothing to the queue, but its commit-end flag is still returned.
				break;
			}
			case 1: {
				// The packet itself becomes the entry's serialized object and the live object is
				// null, so replayed entries carry only serialized data.
				commitQueue.addPut(
					id, 
					ofid, 
					otype, 
					transactionId, 
					stableTransactionId, 
					checkpointVersion, 
					null, 
					packet, 
					contentEncodingType, 
					metadata
				);
				break;
			}
			case 2: {
				commitQueue.addUpdate(
					id, 
					ofid, 
					otype, 
					transactionId, 
					stableTransactionId, 
					checkpointVersion, 
					null, 
					packet, 
					contentEncodingType, 
					metadata
				);
				break;
			}
			case 3: {
				commitQueue.addRemove(
					id,
					ofid,
					otype,
					transactionId,
					stableTransactionId,
					checkpointVersion,
					null,
					metadata
				);
				break;
			}
			case 4: {
				commitQueue.addSend(
					id, 
					ofid, 
					otype, 
					transactionId, 
					stableTransactionId, 
					checkpointVersion, 
					null, 
					packet, 
					contentEncodingType, 
					metadata
				);
				break;
			}
			default: {
				// An unknown type stops recovery rather than silently dropping an entry.
				throw new OdsException(
					"entry in recovery log has unknown entry type (type='" + commitEntryType + "')"
				);
			}
		}
		
		// complete
		return isTransactionEnd;
	}	
	
	/**
	 * Stops the binding.
	 * 
	 * Called by concrete bindings stop.
	 */
	protected final void stop() {
		// The writer empties the ring, then is halted and joined before any queue is closed, so
		// nothing published is lost and no event is processed against a closed queue.
		if(batchProcessor != null) {
			while(batchProcessor.getSequence().get() < ringBuffer.getCursor() && writer != null && writer.isAlive()) Thread.yield();
			// Halting after the drain loop ends the processor's event loop; join then waits until
			// the writer thread has exited, retrying if interrupted.
			batchProcessor.halt();
			if(writer != null) {
				while(true) {
					try {
						writer.join();
						break;
					} 
					catch (InterruptedException ignored) {
					}
				}
				writer = null;
			}					
			batchProcessor = null;
		}
		
		// Queues are closed only after the writer has stopped. This covers the current queue and
		// every queue allocated for ring slots.
		this.commitQueue.close();
		
		if(detachedCommitQueues != null) {
			for(StoreCommitQueue queue : detachedCommitQueues) {
				queue.close();
			}
		}
		
		this.writeQueueEntryPool.close();
		
		// if tracking stats, close
		if(stats != null){
			stats.close();
		}
	}
	
	/**
	 * Invoked on failure.
	 */
	protected final void onFailure(Exception cause) {
		// Only records the cause; later calls to commit, sync and onRoleChange throw it wrapped in
		// a RuntimeException.
		failure = cause;
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#getJournallingParameters()
	 */
	@Override
	public final IStoreJournallingWriter.JournallingParameters getJournallingParameters() {
		// The flag passed is true exactly when running detached.
		return new IStoreJournallingWriter.JournallingParameters(ringBuffer != null);
	}
	
	@Override
	public final boolean isShared() {
		return this.shared;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#onRoleChange(com.prilavia.ods.IStoreBinding.Role)
	 */
	@Override
	public final void onRoleChange(IStoreBinding.Role role) {
		// if failed, rethrow the failure
		if(failure != null) {
			// A recorded failure is surfaced to the caller here, because failures on the writer
			// thread cannot be thrown back directly.
			throw new RuntimeException(failure);
		}
		
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Received role change event (role=" + role + ")...", Level.DEBUG);
		}
		
		// schedule around role changes
		if(ringBuffer != null) {
			// create carrier event
			long sequence = ringBuffer.next();
			// The role change goes through the ring, so writes published earlier are judged
			// against the old role and later ones against the new role.
			CarrierEvent carrierEvent = ringBuffer.get(sequence);
			carrierEvent.role = role;
			carrierEvent.object = null;
			carrierEvent.flush = false;
			carrierEvent.sync = false;
			carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
			ringBuffer.publish(sequence);
		}
		else {
			// perform change role in sync
			synchronized(this) {
				// Attached mode changes the role under the same lock that commit and sync hold
				// while writing.
				doChangeRole(role);
			}
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#recordPersisterMetadata(com.prilavia.pkt.PktBuffer)
	 */
	@Override
	public final void recordPersisterMetadata(PktBuffer serializedPersisterMetadata){
		// copy
		this.commitQueue.getSerializedPersisterMetadata().putFrom(
			0, 
			serializedPersisterMetadata, 
			0, 
			serializedPersisterMetadata.getLength()
		);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#recordPut
	 */
	@Override
	public final IStoreCommitQueue.IEntry recordPut(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, EncodingType contentEncodingType, PktBuffer serializedMetadata) {
		// Transaction ids come from the object itself, so it must not be null; onRecord then
		// validates the entry and updates stats.
		return onRecord(
			commitQueue.addPut(
				id,
				ofid,
				otype,
				object.getTransactionId(),
				object.getStableTransactionId(),
				object.getCheckpointVersion(),
				object,
				serializedObject,
				contentEncodingType, 
				serializedMetadata
			)
		);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#recordUpdate
	 */
	@Override
	public final IStoreCommitQueue.IEntry recordUpdate(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, EncodingType contentEncodingType, PktBuffer serializedMetadata) {
		return onRecord(
			commitQueue.addUpdate(
				id, 
				ofid,
				otype,
				object.getTransactionId(), 
				object.getStableTransactionId(), 
				object.getCheckpointVersion(), 
				object, 
				serializedObject, 
				contentEncodingType,
				serializedMetadata
			)
		);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#recordSend
	 */
	@Override
	public final IStoreCommitQueue.IEntry recordSend(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, EncodingType contentEncodingType, PktBuffer serializedMetadata) {
		return onRecord(
			commitQueue.addSend(
				id, 
				ofid,
				otype,
				object.getTransactionId(), 
				object.getStableTransactionId(), 
				object.getCheckpointVersion(), 
				object, 
				serializedObject, 
				contentEncodingType, 
				serializedMetadata
			)
		);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#recordRemove
	 */
	@Override
	public final IStoreCommitQueue.IEntry recordRemove(
		UUID id, 
		short ofid, 
		short otype, 
		IStoreObject object,
		PktBuffer serializedMetadata,
		long transactionId, 
		long stableTransactionId, 
		long checkpointVersion
	) {
		// Unlike the other record methods, ids are passed in explicitly, because a remove may have
		// no object.
		return onRecord(
			commitQueue.addRemove(
				id, 
				ofid, 
				otype, 
				transactionId, 
				stableTransactionId, 
				checkpointVersion, 
				object, 
				serializedMetadata
			)
		);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#commit(boolean)
	 */
	@Override
	public final void commit(final boolean sync) {
		// Rethrows a failure recorded by onFailure before any new work is accepted.
		if(failure != null) {
			throw new RuntimeException(failure);
		}
		
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Committing (sync=" + sync + ", detached=" + (ringBuffer != null) + ")...", Level.DEBUG);
		}
		
		if(ringBuffer != null) {		
			final long offerTime = captureStoreLatencyStats ? UtlTime.now() : 0;
			// Blocks, according to the wait strategy, until the writer has freed a slot. Any
			// commit queue left in that slot has therefore already been written and cleared by the
			// writer.
			long sequence = ringBuffer.next();
			CarrierEvent carrierEvent = ringBuffer.get(sequence);
			
			// Remembered before the slot is overwritten, so its earlier queue can become the
			// caller's new current queue.
			StoreCommitQueue swapCommitQueue = carrierEvent.commitQueue;
						
		    // create carrier event
			carrierEvent.role = null;
			carrierEvent.commitQueue = this.commitQueue;
			carrierEvent.object = null;
			// The writer flushes if either flushOnCommit or sync is set.
			carrierEvent.flush = this.flushOnCommit;
			carrierEvent.sync = sync;
			carrierEvent.publishTs = offerTime;
			
			// swap
			if(swapCommitQueue == null) {
				if(tracer.debug) {
					tracer.log(tracePrefix() + "...allocating a new commit queue...", Level.DEBUG);
				}
				// The first time a slot is used it holds no queue, so a new one is allocated and
				// registered so that stop() can close it.
				this.commitQueue = this.createCommitQueue();
				detachedCommitQueues.add(this.commitQueue);
			}
			else {
				// Reuses the slot's cleared queue, so after each slot has been used once, commits
				// allocate no more queues.
				this.commitQueue = swapCommitQueue;
			}

			// publish
			ringBuffer.publish(sequence);
		}
		else {
			// Attached mode packetizes and flushes on the caller's thread, holding the lock shared
			// with scheduleFlush, sync and onRoleChange.
			synchronized(this) {
				// pack entries as object and block write...
				packetizeAndWrite(commitQueue);
				
				// commit
				if(this.flushOnCommit || sync) {
					flush(sync);
				}
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreJournallingWriter#sync()
	 */
	@Override
	public final void sync() {
		if(failure != null) {
			throw new RuntimeException(failure);
		}
		
		if(tracer.debug) {
			tracer.log(tracePrefix() + "Syncing (detached=" + (ringBuffer != null) + ")...", Level.DEBUG);
		}
		
		if(ringBuffer != null) {	
			// Publishes a sync event; the writer syncs after processing everything published
			// earlier.
			long sequence = ringBuffer.next();
			CarrierEvent carrierEvent = ringBuffer.get(sequence);
			carrierEvent.role = null;
			carrierEvent.object = null;
			carrierEvent.sync = true;
			carrierEvent.publishTs = captureStoreLatencyStats ? UtlTime.now() : 0;
			ringBuffer.publish(sequence);
		}
		else {
			// Attached mode flushes with sync set to true under the lock.
			synchronized(this) {
				flush(true);
			}
		}
	}
	
	/**
	 * Packetizes and writes a serialized entry.
	 */
	public final void packetizeAndWrite(
		EncodingType contentEncodingType,
		PktPacket serializedObject, 
		UUID id, 
		short ofid, 
		short otype, 
		PktBuffer serializedMetadata,
		short logEntryType, 
		long transactionId, 
		long stableTransactionId, 
		long checkpointVersion,
		long timeStamp,
		boolean isTransactionEnd
	) throws Exception {
		
		// Stamps the ROGRL subheader onto the caller's already serialized packet and writes it. A
		// null encoding is written as 0. This method neither disposes the packet nor catches
		// errors; exceptions propagate to the caller.
		byte flags = 0;
		if(isTransactionEnd) {
			flags |= 1;
		}

		// copy object metadata and prepare
		PktSubheaderROGRL subheaderROGRL = serializedObject.getHeader().activateROGRLSubheader(false);
		subheaderROGRL.copyObjectMetadataFrom(serializedMetadata);
		PktSubheaderROGRL.prepare(
			serializedObject, 
			id, 
			ofid, 
			otype, 
			contentEncodingType != null ? (short)contentEncodingType.toMessageViewEncoding() : 0, 
			transactionId, 
			stableTransactionId, 
			checkpointVersion, 
			logEntryType,
			timeStamp, 
			flags
		);
		// The caller's transaction ids decide whether a shared, non-primary journaller later
		// prunes this packet.
		write(serializedObject, transactionId, stableTransactionId, isTransactionEnd);
	}
}
