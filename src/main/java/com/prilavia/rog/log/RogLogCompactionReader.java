/*
 * Reads a log file checkpoint by checkpoint and hands each stable checkpoint to a ReadHandler as
 * one compacted change per object. Two readers walk the same log. The finder scans ahead, tracking
 * checkpoint versions and transaction ids until the oldest open checkpoint becomes stable, and it
 * only counts that checkpoint's entries. The processor then reads exactly that many entries from
 * where it stopped, groups them by object id and dispatches them between onCheckpointStart and
 * onCheckpointComplete. Entries the finder reads past the boundary are kept in overrun and
 * replayed on the next search, and only one run may be active at a time.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.rog.RogObject;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogCompactionReader.ReadHandler.ChangeType;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThrowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RogLogCompactionReader extends RogObject {
	
	public enum RunCompletionReason {
		LogNotCheckpointed,
		EndOfFile,
		MaxFilePointerReached,
		Closed
	}
	
	public interface ReadHandler {
		
		void onCheckpointStart(long checkpointVersion);
		
		public enum ChangeType {
			Put,
			Update,
			Remove,
			Send,
			Noop
		}

		void handleChange(ChangeType changeType, List<Entry> entries);
		
		void onCheckpointComplete(long checkpointVersion);
		
		void onWait();
		
	}
	
	/**
	 * Filled by getNextStableCheckpoint when it returns null: the stable version, and how many
	 * entries the processor reader must consume for it.
	 */
	final private class StableCheckpointData {
		long checkpointVersion;
		int entryCount;
	}

	private final RogLog log;
	private final ReadHandler handler;
	private int logNumber;
	/**
	 * Opened anew for each run and always closed when the run ends. It is used with lazy
	 * deserialization and disposes every entry it counts, because it only needs headers.
	 */
	private RogLogReader checkpointFinderLogReader;
	/**
	 * Kept open after a normal run so next() can keep reading, and closed only on close(),
	 * releaseReaderFiles() or the start of the next run.
	 */
	private RogLogReader checkpointProcessorLogReader;
	
	private volatile boolean running = false;
	private volatile boolean closed = false;
	
	private RogLogCompactionReader(RogLog log, ReadHandler handler) throws Exception {
		if (log == null) {
			throw new IllegalArgumentException("log cannot be null");
		}
		if (handler == null) {
			throw new IllegalArgumentException("handler cannot be null");
		}
		this.log = log;
		this.handler=handler;
	}

	public static final RogLogCompactionReader create(RogLog log, ReadHandler handler) throws Exception {
		return new RogLogCompactionReader(log, handler);
	}
	
	/**
	 * Replays held-over entries in their insertion order before it reads new ones. It returns null
	 * when the finder reader has nothing available yet.
	 */
	private final Entry nextEntry(Set<Entry> entries) throws Exception {
		Entry entry = null;
		if (entries.size() > 0) {
			entry = entries.iterator().next();
			entries.remove(entry);
			return entry;
		}
		return checkpointFinderLogReader.next();
	}
	
	/**
	 * Entries of newer checkpoints read while looking for the current boundary. Each call swaps in
	 * a fresh set and replays the old one first.
	 */
	private Set<Entry> overrun = new LinkedHashSet<Entry>();
	private final RunCompletionReason getNextStableCheckpoint(long maxFilePointer, StableCheckpointData data) throws Exception {
		// Maps each checkpoint version seen in this search to the latest transaction id read for
		// it. Insertion order keeps the oldest open version first.
		Map<Long, Long> unstableTxnIds = new LinkedHashMap<Long, Long>();
		Set<Entry> entries = overrun;
		boolean waitEventDispatched = false;
		overrun = new LinkedHashSet<Entry>();
		int count = 0;
		for (; !closed;) {
			Entry entry = nextEntry(entries);
			if (entry != null) {
				if (entry.getFilePosition() >= maxFilePointer) {
					return RunCompletionReason.MaxFilePointerReached;
				} else {
					long checkpointVersion = entry.getCheckpointVersion();
					if (checkpointVersion <= 0) {
						return RunCompletionReason.LogNotCheckpointed;
					} else {
						unstableTxnIds.put(checkpointVersion, entry.getTransactionId());
						final boolean closesCheckpoint = entry.isCommitEnd() && log.isCheckpointPerCommit();
						
						for (long version : unstableTxnIds.keySet()) {
							if (checkpointVersion > version) {
								overrun.add(entry);
								// The oldest open checkpoint is stable once a later entry reports
								// a stable transaction id that reaches its last transaction.
								// Example: v1 entries with txn 10 and 11, then a v2 entry with
								// stable id 9, which breaks and is held over, then a v2 entry with
								// stable id 11, which returns v1 with count 2 and overrun holding
								// both v2 entries.
								if (entry.getStableTransactionId() >= unstableTxnIds.get(version)) {
									data.checkpointVersion = version;
									data.entryCount = count;
									return null;
								} else {
									break;
								}
							}
							count++;
							entry.dispose();
						}
						// In a log whose every commit is a whole, stable checkpoint, its commit end
						// makes the only unstable checkpoint stable.
						if (closesCheckpoint && unstableTxnIds.size() == 1) {
							data.checkpointVersion = checkpointVersion;
							data.entryCount = count;
							return null;
						}
					}
				}
			} else if (closed) {
				break;
			} else if (logNumber < log.getMetadata().getLiveLogNumber()) {
				return RunCompletionReason.EndOfFile;
			} else if (maxFilePointer < Long.MAX_VALUE){
				return RunCompletionReason.MaxFilePointerReached;
			} else {
				if (!waitEventDispatched) {
					handler.onWait();
					waitEventDispatched = true;
				}
				Thread.sleep(100);
			}
		}
		return RunCompletionReason.Closed;
	}
	
	
	private final void closeCheckpointFinderLogReader() {
		if (this.checkpointFinderLogReader != null) {
			try {
				this.checkpointFinderLogReader.close();
			} catch (Throwable e) {
				final StringBuilder sb = new StringBuilder();
				sb.append("Failed to shut down checkpoint finder log reader [").append(e.toString()).append("]\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				tracer.log(sb.toString(), Level.WARNING);
			} finally {
				this.checkpointFinderLogReader = null;
			}
		}
	}
	
	private final void closeCheckpointProcessorLogReader() {
		if (this.checkpointProcessorLogReader != null) {
			try {
				this.checkpointProcessorLogReader.close();
			} catch (Throwable e) {
				final StringBuilder sb = new StringBuilder();
				sb.append("Failed to shut down checkpoint processor log reader [").append(e.toString()).append("]\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				tracer.log(sb.toString(), Level.WARNING);
			} finally {
				this.checkpointProcessorLogReader = null;
			}
		}
	}
	
	final void releaseReaderFiles() {
		if (!running) {
			closeCheckpointProcessorLogReader();
			closeCheckpointFinderLogReader();
		}
	}

	public final RunCompletionReason run(int logNumber, long maxFilePointer) throws Exception {
		
		if (logNumber < 0) {
			throw new IllegalArgumentException("log number cannot be negative");
		}
		
		// Setting running under the lock rejects concurrent runs before they touch the active
		// run's readers. A close() that came first makes the run return Closed at once.
		synchronized (this) {
			if (running) {
				throw new IllegalStateException("already running");
			}
			running = true;
		}
		
		try {
			
			if (closed) {
				if (tracer.debug) tracer.log("[Compaction Reader] Done (closed).", Level.DEBUG);
				return RunCompletionReason.Closed;
			}
			
			this.logNumber = logNumber;
			// The finder always starts at the beginning of the log, and so does the fresh
			// processor reader, so the two stay aligned entry for entry.
			this.checkpointFinderLogReader = this.log.createReader(logNumber);
			this.checkpointFinderLogReader.setLazyDeserialization(true);
			if (this.checkpointProcessorLogReader != null) {
				closeCheckpointProcessorLogReader();
			}
			this.checkpointProcessorLogReader = this.log.createReader(logNumber);
			this.checkpointProcessorLogReader.setLazyDeserialization(true);
			
			if (tracer.debug) tracer.log("[Compaction Reader] Starting run...", Level.DEBUG);
			
			StableCheckpointData data = new StableCheckpointData(); 
			
			for (; !closed;) {
				
				if (tracer.debug) tracer.log("[Compaction Reader] Getting next stable checkpoint..", Level.DEBUG);
				
				RunCompletionReason completionReason = getNextStableCheckpoint(maxFilePointer, data);
				if (completionReason != null) {
					if (tracer.debug) tracer.log("[Compaction Reader] Done (" + completionReason + ").", Level.DEBUG);
					return completionReason;
				}

				if (tracer.debug) tracer.log("[Compaction Reader] Stable checkpoint is [#" + data.checkpointVersion + ", count=" + data.entryCount + "].", Level.DEBUG);
				
				handler.onCheckpointStart(data.checkpointVersion);
				
				if (tracer.debug) tracer.log("[Compaction Reader] Compacting...", Level.DEBUG);
				
				Map<UUID, List<Entry>> checkpointEntries = new LinkedHashMap<UUID, List<Entry>>();
				// The processor reader is consumed sequentially, so each stable checkpoint takes
				// exactly the entries the finder counted, in the same order.
				for (int i=0; i < data.entryCount; i++) {
					Entry entry = this.checkpointProcessorLogReader.next();
					List<Entry> objectEntries = checkpointEntries.get(entry.getId());
					if (objectEntries == null) {
						objectEntries = new ArrayList<Entry>();
						checkpointEntries.put(entry.getId(), objectEntries);
					} else if (entry.getEntryType() == Entry.Type.Send) {
						if (objectEntries.get(objectEntries.size() - 1).getEntryType() != Entry.Type.Send) {
							throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
						}
					} else {
						if (objectEntries.get(objectEntries.size() - 1).getEntryType() == Entry.Type.Send) {
							throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
						}
						// Re-inserting the key moves a removed object to the end of the dispatch
						// order. Put A, put B, remove A gives the order B, A.
						if (entry.getEntryType() == Entry.Type.Remove) {
							checkpointEntries.remove(entry.getId());
							checkpointEntries.put(entry.getId(), objectEntries);
						}
					}
					objectEntries.add(entry);
				}
				
				if (tracer.debug) tracer.log("[Compaction Reader] " + checkpointEntries.size() + " distinct objects.", Level.DEBUG);
				
				if (tracer.debug) tracer.log("[Compaction Reader] Dispatching...", Level.DEBUG);

				for (UUID id : checkpointEntries.keySet()) {
					List<Entry> objectEntries = checkpointEntries.get(id);
					Entry lastEntry = objectEntries.get(objectEntries.size() - 1);
					Entry firstEntry = objectEntries.size() > 0 ? objectEntries.get(0) : lastEntry;
					// The kind comes from the first and last entries. Put then Remove gives Noop,
					// Put then anything else gives Put, Update then Remove gives Remove, Update
					// then Update gives Update, and a Send first always gives Send.
					if (firstEntry.getEntryType() == Entry.Type.Send) {
						handler.handleChange(ChangeType.Send, objectEntries);
					} else if (firstEntry.getEntryType() == Entry.Type.Put) {
						if (lastEntry.getEntryType() == Entry.Type.Remove) {
							handler.handleChange(ChangeType.Noop, objectEntries);
						} else {
							handler.handleChange(ChangeType.Put, objectEntries);
						}
					} else {
						if (lastEntry.getEntryType() == Entry.Type.Remove) {
							handler.handleChange(ChangeType.Remove, objectEntries);
						} else {
							handler.handleChange(ChangeType.Update, objectEntries);
						}
					}
				}
				
				handler.onCheckpointComplete(data.checkpointVersion);
			}
			
			return RunCompletionReason.Closed;

		} finally {
			if (tracer.debug) tracer.log("[Compaction Reader] Exiting run...", Level.DEBUG);
			// The finder is always closed, but the processor reader survives unless closed is set.
			// Overrun is cleared so nothing from this log is replayed into a later run.
			closeCheckpointFinderLogReader();
			if (closed) {
				closeCheckpointProcessorLogReader();
			}
			overrun.clear();
			running = false;
		}
	}
	
	/**
	 * Runs over the current live log with no file position bound, which waits at the tail until
	 * closed.
	 */
	public final RunCompletionReason run() throws Exception {
		return run(log.getMetadata().getLiveLogNumber(), Long.MAX_VALUE);
	}
	
	/**
	 * Continues from the processor reader's position after what run consumed, and throws if no run
	 * opened it or it was released.
	 */
	public final RogLog.Entry next() throws Exception {
		if (this.checkpointProcessorLogReader != null) {
			return this.checkpointProcessorLogReader.next();
		}
		throw new IllegalStateException("run was not invoked or reader is closed");
	}
	
	/**
	 * During a run, only the flag is set. The run's loops notice it and its finally block closes
	 * both readers.
	 */
	public final void close() {
		this.closed = true;
		if (!running) {
			closeCheckpointProcessorLogReader();
		}
	}
}
