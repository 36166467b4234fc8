/*
 * Drives change data capture over a RogLog. It runs a RogLogCompactionReader over one log number
 * at a time and passes each compacted per-checkpoint change to an IRogChangeDataCaptureHandler.
 * The inner read handler is the reader's callback. It filters checkpoints and entries against the
 * CDC checkpoint version and CDC cursor held in the log's metadata, and it advances both only when
 * the handler reports success, so a later pass skips work that was already handled. run() loops
 * until close(), a log that is not checkpointed, or an error, and it only sleeps while the
 * metadata says backup.
 */
package com.prilavia.rog.log;

import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogChangeDataCaptureHandler.LogCompletionReason;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogObject;
import com.prilavia.rog.log.RogLogCompactionReader.RunCompletionReason;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThrowable;

import java.util.ArrayList;
import java.util.List;

public final class RogLogCdcProcessor extends RogObject {
	
	private final RogLog log;
	private final RogLogCompactionReader reader;
	private final IRogChangeDataCaptureHandler handler;
	
	/**
	 * Receives the compaction reader's callbacks and turns them into CDC handler calls, updating
	 * the log metadata's CDC checkpoint version and cursor as the handler confirms progress.
	 */
	final private class CompactionReadHandler implements RogLogCompactionReader.ReadHandler {
		
		/**
		 * Each entry is disposed right after its object is taken, so the caller must not use the
		 * entries after this call.
		 */
		private final List<IRogNode> entriesToObjects(List<RogLog.Entry> entries) {
			List<IRogNode> objects = new ArrayList<IRogNode>();
			for (RogLog.Entry entry : entries) {
				objects.add((IRogNode) entry.getObject());
				entry.dispose();
			}
			return objects;
		}
		
		private final IRogChangeDataCaptureHandler.ChangeType toCDCChangeType(ChangeType changeType) {
			switch (changeType) {
			case Put:
				return IRogChangeDataCaptureHandler.ChangeType.Put;
			case Update:
				return IRogChangeDataCaptureHandler.ChangeType.Update;
			case Remove:
				return IRogChangeDataCaptureHandler.ChangeType.Remove;
			case Send:
				return IRogChangeDataCaptureHandler.ChangeType.Send;
			case Noop:
				return IRogChangeDataCaptureHandler.ChangeType.Noop;
			}
			throw new IllegalArgumentException("unknown change type '" + changeType + "'");
		}

		/**
		 * Set by onCheckpointStart and read by the two later callbacks of the same checkpoint, so
		 * every change and the completion of a skipped checkpoint are ignored too.
		 */
		private boolean processCheckpoint;
		
		@Override
		public final void onCheckpointStart(long checkpointVersion) {
			if (tracer.debug) tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " is stable...", Level.DEBUG);
			RogLogMetadata metadata = log.getMetadata();
			// A stored version of 0 means nothing is recorded yet, so every checkpoint is
			// processed. Otherwise, with a stored version of 6, checkpoint 5 is skipped and
			// checkpoints 6 and later are processed.
			processCheckpoint = metadata.getCdcCheckpointVersion() == 0 || checkpointVersion >= metadata.getCdcCheckpointVersion();
			if (processCheckpoint) {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is CDC checkpoint.", Level.DEBUG);
				handler.onCheckpointStart(checkpointVersion);
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is NOT CDC checkpoint (stable=" + checkpointVersion + ", CDC=" + metadata.getCdcCheckpointVersion() +  ").", Level.DEBUG);
			}
		}

		@Override
		public final void handleChange(ChangeType changeType, List<RogLog.Entry> entries) {
			if (tracer.debug) tracer.log("[CDC Processor] Received change (type='" + changeType + "', entries=" + entries.size() + ")...", Level.DEBUG);
			if (processCheckpoint) {
				RogLog.Entry firstEntry = entries.get(0);
				RogLogMetadata metadata = log.getMetadata();
				// The cursor is the file position of the last group the handler accepted. With a
				// cursor of 4096, a group starting at 4096 is skipped and one starting at 5000 is
				// dispatched, so a checkpoint that is replayed after a partial pass resumes after
				// its last accepted group.
				if (metadata.getCdcCursor() < firstEntry.getFilePosition()) {
					long firstEntryPosition = firstEntry.getFilePosition();
					// The position is read before entriesToObjects disposes the entries, and the
					// cursor moves only when the handler returns true, so a rejected group is
					// offered again on a later pass.
					if (handler.handleChange(firstEntry.getId(), toCDCChangeType(changeType), entriesToObjects(entries))) {
						metadata.setCdcCursor(firstEntryPosition);
						if (tracer.debug) tracer.log("[CDC Processor] Entry was handled successfully. advancing CDC cursor to " + firstEntryPosition + ".", Level.DEBUG);
					} else {
						if (tracer.debug) tracer.log("[CDC Processor] Entry was not handled. not advancing CDC cursor", Level.DEBUG);
					}
				} else {
					if (tracer.debug) tracer.log("[CDC Processor] Entry is before CDC cursor (cdcCursor=" + metadata.getCdcCursor() + ", entryPos=" + firstEntry.getFilePosition() + ").", Level.DEBUG);
				}
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Checkpoint not being processed.", Level.DEBUG);
			}
		}

		@Override
		public final void onCheckpointComplete(long checkpointVersion) {
			if (tracer.debug) tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " end...", Level.DEBUG);
			if (processCheckpoint) {
				if (handler.onCheckpointComplete(checkpointVersion)) {
					RogLogMetadata metadata = log.getMetadata();
					// The value stored is one past the finished checkpoint, so the test in
					// onCheckpointStart skips that checkpoint from now on. Finishing checkpoint 5
					// stores 6.
					metadata.setCdcCheckpointVersion(checkpointVersion + 1);
					if (tracer.debug) tracer.log("[CDC Processor] Checkpoint completely handled by handler. Updated CDC checkpoint version to " + metadata.getCdcCheckpointVersion(), Level.DEBUG);
				} else {
					if (tracer.debug) tracer.log("[CDC Processor] Checkpoint was not completely handled by handler.", Level.DEBUG);
				}
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Checkpoint not being processed.", Level.DEBUG);
			}
		}

		@Override
		public final void onWait() {
			if (tracer.debug) tracer.log("[CDC Processor] Waiting for more entries...", Level.DEBUG);
			handler.onWait();
			
		}
	}
	
	/**
	 * Package-private. The log must already be open. The reader is created here once and reused
	 * for every log number that run() visits.
	 */
	RogLogCdcProcessor(RogLog log, IRogChangeDataCaptureHandler handler) throws Exception {
		if (log == null) {
			throw new IllegalArgumentException("log cannot be null");
		}
		if (handler == null) {
			throw new IllegalArgumentException("handler cannot be null");
		}
		if (!log.isOpen()) {
			throw new IllegalStateException("log is not open");
		}
		this.log = log;
		this.handler = handler;
		this.reader = RogLogCompactionReader.create(log, new CompactionReadHandler());
	}
	
	/**
	 * Used only after a normal reader return. MaxFilePointerReached never gets here, because run()
	 * throws on it first.
	 */
	private final LogCompletionReason compactionReaderToCdcProcessorCompletionReason(RunCompletionReason readerCompletionReason) {
		switch (readerCompletionReason) {
		case LogNotCheckpointed:
			return LogCompletionReason.LogNotCheckpointed;
		case EndOfFile:
			return LogCompletionReason.MovedOntoNextLog;
		case Closed:
			return LogCompletionReason.Closed;
		case MaxFilePointerReached:
		default:
			throw new IllegalArgumentException("unknown reader completion reason [" + readerCompletionReason + "]");
		}
	}
	
	/**
	 * Volatile because close() is meant to be called from a thread other than the one blocked in
	 * run().
	 */
	private volatile boolean closed = false;
	
	public final void run() throws Exception {
		
		if (tracer.debug) tracer.log("[CDC Processor] Starting run...", Level.DEBUG);
		
		try {
			
			RogLogMetadata metadata = log.getMetadata();
			// When CDC is disabled, run returns without touching the reader or calling the
			// handler.
			if (!metadata.isCdcEnabled()) {
				if (tracer.debug) tracer.log("[CDC Processor] Log is not enabled for CDC.", Level.DEBUG);
				return;
			}
			
			boolean done = false;
			
			while (!closed && !done) {
				if (!metadata.getIsBackup()) {
					
					// The log number to process is whatever log.skipCdcOverMissing() returns on
					// each pass, so the metadata update after EndOfFile decides which log comes
					// next.
					int logNumber = log.skipCdcOverMissing();

					try {
						
						handler.onLogStart(logNumber);
						
						// No file position bound is given, so the reader either finishes the log,
						// finds no checkpoint, is closed, or waits at the tail of the live log.
						RunCompletionReason completionReason = reader.run(logNumber, Long.MAX_VALUE);
						switch (completionReason) {
						case EndOfFile:
							// The reader files are released before the CDC log number is moved on
							// to the next log, so the next pass opens fresh readers on that log.
							reader.releaseReaderFiles();
							metadata.setCdcLogNumber(logNumber + 1);
							log.skipCdcOverMissing();
							break;
						case LogNotCheckpointed:
							if (tracer.debug) tracer.log("[CDC Processor] Log is not checkpointed.", Level.DEBUG);
							done = true;
							break;
						case MaxFilePointerReached:
							// InternalError is a Throwable, so it goes to the catch below, where
							// it is logged, reported as Error and ends the loop.
							throw new InternalError("** Reached max file position during compaction run for CDC!! **");
						case Closed:
							// Closed needs no extra step here: close() sets the closed flag before
							// it closes the reader, so the while test ends the loop.
							break;
						default:
							throw new IllegalStateException("Received unknown error from compaction reader [" + completionReason + "]");
						}
						
						// Reached only after a normal return, so the handler gets exactly one
						// onLogComplete per log on this path.
						handler.onLogComplete(logNumber, compactionReaderToCdcProcessorCompletionReason(completionReason), null);
						
					} catch (Throwable e) {
						
						// Any failure, including one thrown by the handler's own callbacks, is
						// logged at SEVERE and ends run after the handler is told.
						StringBuilder sb = new StringBuilder();
						sb.append("CDC processing encountered an error while processing log #").append(logNumber).append(" [").append(e.toString()).append("].").append("\n");
						sb.append("Stack Trace:").append("\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						tracer.log(sb.toString(), Level.SEVERE);
						// A failure inside this error callback is ignored, so the original error's
						// path still sets done and leaves the loop.
						try {
							handler.onLogComplete(logNumber, LogCompletionReason.Error, e);
						} catch (Throwable ex) {
						}
						
						done = true;
					}

					
				} else {
					if (tracer.debug) tracer.log("[CDC Processor] Role is backup. Sleeping...", Level.DEBUG);
					// While backup, the loop only polls the metadata every 100 ms until the role
					// changes or close() is called.
					Thread.sleep(100);
				}
			}
		} finally {
			if (tracer.debug) tracer.log("[CDC Processor] Exiting run...", Level.DEBUG);
		}
		
	}

	/**
	 * The flag is set before the reader is closed, so a run() that sees the reader return Closed
	 * also leaves its own loop.
	 */
	public final void close() {
		this.closed = true;
		this.reader.close();
	}
}
