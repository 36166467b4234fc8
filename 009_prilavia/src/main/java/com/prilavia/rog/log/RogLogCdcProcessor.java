/*
 * Feeds the changes in a Rog log's stable checkpoints to an IRogChangeDataCaptureHandler, one log
 * after another, and records progress in the log metadata so that work resumes where it stopped.
 * run walks the log numbers and drives a RogLogCompactionReader over each one. The reader calls
 * back into the inner CompactionReadHandler, which filters checkpoints by the metadata's CDC
 * checkpoint version and filters entries by the CDC cursor before passing them on. The version and
 * the cursor advance only when the handler reports success. close sets a volatile flag and closes
 * the reader, which stops the run loop from another thread.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XLinkedList;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

//-------------------------------------------------------------------------------------
/**
 * Reads the stable checkpoints of a Rog log and passes their changes on to
 * a change data capture handler.
 */
final public class RogLogCdcProcessor extends RogObject {

    private final RogLog log;
    /**
     * Created in the constructor with a CompactionReadHandler, so every reader callback lands in
     * the inner class below.
     */
    private final RogLogCompactionReader reader;
    private final IRogChangeDataCaptureHandler handler;
    /**
     * Trace level comes from the runtime property nv.rog.cdc.trace; each debug log call is guarded
     * by tracer.debug so that message strings are only built when debugging is on.
     */
    private static final Tracer tracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.rog.cdc.trace"));
    static { tracer.bind("nv.rog.cdc"); }

    // ---------------------------------------------------------------------------------------------------
    // Compaction Read Handler
    private final class CompactionReadHandler implements RogLogCompactionReader.ReadHandler {

        /**
         * Reused for every change: it is cleared on each call, so a list handed to the handler
         * holds only the current change's objects.
         */
        private final XLinkedList<IRogNode>  objects = new XLinkedList<IRogNode>();
        /**
         * Set by onCheckpointStart and read by handleChange and onCheckpointComplete, so it
         * carries the process-or-skip decision across all callbacks of one checkpoint.
         */
        private boolean processCheckpoint;

        /**
         * Casts each entry's object to IRogNode, keeping entry order, and returns the shared list
         * instead of a new one.
         */
        private final XLinkedList<IRogNode> entriesToObjects(List<RogLogCompactionReader.CompactionReaderEntry> entries) {
            objects.clear();
            for (RogLogCompactionReader.CompactionReaderEntry entry : entries) {
                final IRogNode object = (IRogNode)entry.getObject();
                objects.add(object);
            }
            return objects;
        }

        /**
         * Null objects are skipped; uses reusableIterator on the shared list rather than the
         * for-each iterator used elsewhere.
         */
        private final void disposeObjects(XLinkedList<IRogNode> objects) {
            final Iterator<IRogNode> iterator = objects.reusableIterator();
            while (iterator.hasNext()) {
                final IRogNode object = iterator.next();
                if (object != null) {
                    object.dispose();
                }
            }
        }

        /**
         * Disposes the reader's entries themselves, separately from the objects they held.
         */
        private final void disposeEntries(List<RogLogCompactionReader.CompactionReaderEntry> objects) {
            for (RogLogCompactionReader.CompactionReaderEntry obj : objects) {
                obj.dispose();
            }
        }
        
        /**
         * One-to-one mapping by name between the reader's change types and the CDC handler's; any
         * other value throws.
         */
        private final IRogChangeDataCaptureHandler.ChangeType toCDCChangeType(RogLogCompactionReader.ReadHandler.ChangeType changeType) {
            switch (changeType) {
                case Put:                   return IRogChangeDataCaptureHandler.ChangeType.Put;
                case Update:                return IRogChangeDataCaptureHandler.ChangeType.Update;
                case Remove:                return IRogChangeDataCaptureHandler.ChangeType.Remove;
                case Send:                  return IRogChangeDataCaptureHandler.ChangeType.Send;
                case Noop:                  return IRogChangeDataCaptureHandler.ChangeType.Noop;
                default:
                    throw new IllegalArgumentException("unknown change type '"+changeType+"'");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#onCheckpointStart(long) */
        @Override
        final public boolean onCheckpointStart(long checkpointVersion) {   
            if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint #"+checkpointVersion+" is stable...", Tracer.Level.DEBUG); }
            final RogLogMetadata metadata = log.getMetadata();
            // A CDC checkpoint version of 0 means nothing is recorded yet, so every checkpoint is
            // processed. Otherwise a checkpoint is processed when its version is at least the
            // stored one: with a stored version of 5, checkpoint 4 is skipped, while 5 and 6 are
            // passed to the handler.
            if (processCheckpoint = (metadata.getCdcCheckpointVersion() == 0 || checkpointVersion >= metadata.getCdcCheckpointVersion())) {
                if (tracer.debug) { tracer.log("[CDC Processor] Stable checkpoint is CDC checkpoint.", Tracer.Level.DEBUG); }
                handler.onCheckpointStart(checkpointVersion);
                // Returns false for a processed checkpoint and true for a skipped one; the
                // handler's onCheckpointStart is called only in the processed case.
                return false;
            } else {
                if (tracer.debug) { tracer.log("[CDC Processor] Stable checkpoint is NOT CDC checkpoint (stable="+checkpointVersion+", CDC=" + metadata.getCdcCheckpointVersion()+").", Tracer.Level.DEBUG); }
                return true;
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#handleChange(com.prilavia.rog.log.RogLogCompactionReader.ReadHandler.ChangeType, java.util.List) */
        @Override
        final public void handleChange(RogLogCompactionReader.ReadHandler.ChangeType changeType, List<RogLogCompactionReader.CompactionReaderEntry> entries) {
            if (tracer.debug) { tracer.log("[CDC Processor] Received change (type='"+changeType+"', entries="+entries.size()+")...", Tracer.Level.DEBUG); }
            if (processCheckpoint) {
                // The first entry's id and file position stand for the whole change, both for the
                // handler call and for the cursor check.
                RogLogCompactionReader.CompactionReaderEntry firstEntry = entries.get(0);   
                RogLogMetadata metadata = log.getMetadata();
                // The cursor holds the file position of the last change the handler accepted, so
                // changes at or before it were already delivered. With a cursor of 1000, an entry
                // at 1000 is skipped, while one at 1200 is delivered and, if accepted, moves the
                // cursor to 1200.
                if (metadata.getCdcCursor() < firstEntry.getFilePosition()) {
                    final XLinkedList<IRogNode> objects = entriesToObjects(entries);
                    try {
                        if (handler.handleChange(firstEntry.getId(), toCDCChangeType(changeType), objects)) {
                            // The cursor only moves when the handler returns true, so a rejected
                            // change is offered again on a later read.
                            metadata.setCdcCursor(firstEntry.getFilePosition());
                            if (tracer.debug) { tracer.log("[CDC Processor] Entry was handled successfully. advancing CDC cursor to " + firstEntry.getFilePosition()+".", Tracer.Level.DEBUG); }
                        } else {
                            if (tracer.debug) { tracer.log("[CDC Processor] Entry was not handled. not advancing CDC cursor", Tracer.Level.DEBUG); }
                        }
                    } finally {
                        // Objects are disposed even if the handler throws, so the handler must not
                        // keep references to them after handleChange returns.
                        disposeObjects(objects); 
                    }
                } else {
                    // skip over this one since we've already passed it.
                    if (tracer.debug) { tracer.log("[CDC Processor] Entry is before CDC cursor (cdcCursor="+metadata.getCdcCursor()+", entryPos="+firstEntry.getFilePosition()+").", Tracer.Level.DEBUG); }
                }               
            } else {
                if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG); }
            }
            // Entries are disposed on every path that reaches here: processed, skipped by the
            // cursor, or in a skipped checkpoint.
            disposeEntries(entries);
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#handleConflatedChanges(com.prilavia.lang.XLinkedHashMap) */
        @Override
        public void handleConflatedChanges(XLinkedHashMap<UUID, RogLogCompactionReader.CompactionReaderEntry> entries) {
            // Params.create forces conflateCheckpoints off, and this handler rejects any conflated
            // batch outright.
            throw new IllegalStateException("CDC Handler cannot accept conflated changes");
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#onCheckpointComplete(long, int, int) */
        @Override
        final public void onCheckpointComplete(long checkpointVersion, int numEntriesConflated, int numCheckpointsConflated) {
            if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint #"+checkpointVersion+" end...", Tracer.Level.DEBUG); }
            if (processCheckpoint) {
                if (handler.onCheckpointComplete(checkpointVersion)) {
                    final RogLogMetadata metadata = log.getMetadata();
                    // Stores the next version rather than this one, so a rerun over the same log
                    // skips the completed checkpoint: finishing checkpoint 5 stores 6. If the
                    // handler returns false, the version stays put and the checkpoint is processed
                    // again.
                    metadata.setCdcCheckpointVersion(checkpointVersion+1);
                    if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint completely handled by handler. Updated CDC checkpoint version to " + metadata.getCdcCheckpointVersion(), Tracer.Level.DEBUG); }
                } else {
                    if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint was not completely handled by handler.", Tracer.Level.DEBUG); }
                }
            } else {
                if (tracer.debug) { tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG); }
            }   
        }

        @Override
        final public void onWait() {
            if (tracer.debug) { tracer.log("[CDC Processor] Waiting for more entries...", Tracer.Level.DEBUG); }
            // Passes the reader's wait notice straight on to the handler.
            handler.onWait();
        }
    }

    //-------------------------------------------------------------------------------------
    /** 
     * Tuning properties for the CDC processor. Defaults come from {@link XRuntime}; properties
     * prefixed with 'cdc.' in the {@link Properties} passed to {@link #create(Properties)} override them.
     */
    public static final class Params extends RogLogCheckpointReaderParams {      
        private Params(Properties props) {
            super(props);
        }

        /**
         * Starts from defaultProps, sets the CDC defaults from XRuntime, then copies every
         * property whose key starts with cdc., stripping the prefix. For example,
         * cdc.entryRetentionThreshold=500 becomes entryRetentionThreshold=500 and overrides the
         * runtime default of 1000.
         */
        public final static Params create(Properties props) {
            final String prefix = "cdc.";
            final Properties cdcProps = new Properties();
            cdcProps.putAll(defaultProps);
            // defaults
            cdcProps.put("conflateCheckpoints", "false");
            cdcProps.put("offheapBuffering",            XRuntime.getValue("nv.rog.cdcoffheapBuffering","false"));
            cdcProps.put("entryRetentionThreshold",     XRuntime.getValue("nv.rog.cdc.entryRetentionThreshold","1000"));
            cdcProps.put("skipCdcCheckpointed",         XRuntime.getValue("nv.rog.cdc.skipCdcCheckpointed","true"));

            // override defaults from the passed in properties
            for (Map.Entry<Object,Object> prop : props.entrySet()) {
                // String.valueOf keeps non-String keys from failing the prefix test.
                final String key = String.valueOf(prop.getKey());
                if (key.startsWith(prefix)) cdcProps.put(key.substring(prefix.length()), prop.getValue());
            }

            // conflating checkpoints is not supported for CDC, so force it off
            if (UtlProps.getValue(cdcProps, "conflateCheckpoints", false)) {
                tracer.log("[CDC Processor] configured value of false for 'conflateCheckpoints is not currently supported, setting to true", Tracer.Level.WARNING);
                cdcProps.put("conflateCheckpoints", "false");
            }
            return new Params(cdcProps);
        }

        /**
         * Writes the reader settings nested inside cdc and reader blocks, indenting the superclass
         * output by the prefix plus six dots.
         */
        void dump(String prefix, StringBuilder sb) {
            sb
            .append(prefix).append("cdc{\n")
            .append(prefix).append("...reader{\n");
            super.dump(sb, prefix + "......");
            sb
            .append(prefix).append("...}\n")
            .append(prefix).append("}\n");
        }
    }


    // ------------------------------------------------------------------------
    /**
     * Creates a new CDC processor for the specified log
     * @param log Log
     * @param handler handler that receives the captured changes
     * @param props configuration properties
     */
    RogLogCdcProcessor(RogLog log, IRogChangeDataCaptureHandler handler, Params props) throws Exception {
        // Null arguments and a log that is not open are rejected before any field is set or the
        // reader is created.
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
        // The fields are assigned before the reader is created, so the inner handler that is
        // passed in can reach log and handler from its first callback.
        this.reader = RogLogCompactionReader.create(log, new CompactionReadHandler(), tracer, props);
    }

    /**
     * Used only after a reader run that ends without an exception; EndOfFile is reported as
     * MovedOntoNextLog. MaxFilePointerReached has no mapping because run throws for it before this
     * is called.
     */
    private final IRogChangeDataCaptureHandler.LogCompletionReason compactionReaderToCdcProcessorCompletionReason(RogLogCompactionReader.RunCompletionReason readerCompletionReason) {
        switch (readerCompletionReason) {
            case LogNotCheckpointed:    return IRogChangeDataCaptureHandler.LogCompletionReason.LogNotCheckpointed;
            case EndOfFile:             return IRogChangeDataCaptureHandler.LogCompletionReason.MovedOntoNextLog;
            case Closed:                return IRogChangeDataCaptureHandler.LogCompletionReason.Closed;
            default:
                throw new IllegalArgumentException("unknown reader completion reason ["+readerCompletionReason+"]");
        }
    }

    /**
     * Volatile so that close, called on another thread, stops the run loop at its next check.
     */
    private volatile boolean closed = false;
    public final void run() throws Exception {
        tracer.log("[CDC Processor] Starting run...", Tracer.Level.INFO);
        try {
            final RogLogMetadata metadata = log.getMetadata();
            // When CDC is disabled in the metadata, run logs this and returns at once without
            // touching the reader.
            if (metadata.isCdcEnabled()) {
                boolean done = false;
                while (!closed && !done) {
                    // A backup only polls its role every 100 ms and reads nothing until it stops
                    // being a backup or close is called.
                    if (!metadata.getIsBackup()) {
                        // Returns the log number to process; it is called again after each
                        // finished log, once the CDC log number has been moved on.
                        final int logNumber = log.skipCdcOverMissing();
                        tracer.log("[CDC Processor] Processing log #"+logNumber+"...", Tracer.Level.INFO);
                        try {
                            handler.onLogStart(logNumber);
                            // Long.MAX_VALUE is passed as the limit, and a MaxFilePointerReached
                            // result is treated as an internal error.
                            final RogLogCompactionReader.RunCompletionReason completionReason = reader.run(logNumber, Long.MAX_VALUE);
                            switch (completionReason) {
                            case LogNotCheckpointed:
                                tracer.log("[CDC Processor] Log is not checkpointed.", Tracer.Level.INFO);
                                // A log that is not checkpointed ends the loop after the handler
                                // is told why.
                                done = true;
                                break;
                            case EndOfFile:
                                // On end of file the reader's files are released and the CDC log
                                // number is set to the next log, so the next loop pass starts
                                // there. For example, finishing log 7 stores 8.
                                reader.releaseReaderFiles();
                                metadata.setCdcLogNumber(logNumber+1);
                                log.skipCdcOverMissing();
                                break;
                            case Closed:
                                // Closed needs no action of its own: the closed flag set by close
                                // ends the loop.
                                break;
                            case MaxFilePointerReached:
                                throw new InternalError("** Reached max file position during compaction run for CDC!! **");
                            default:
                                throw new IllegalStateException("Received unknown error from compaction reader [" + completionReason + "]");
                            }
                            // Reached only when the switch did not throw, so the handler hears
                            // about each log's end once, with a mapped reason and no error.
                            handler.onLogComplete(logNumber, compactionReaderToCdcProcessorCompletionReason(completionReason), null);
                            tracer.log("[CDC Processor] Log #"+logNumber+" complete.", Tracer.Level.INFO);
                        } catch (Throwable error) {
                            final StringBuilder sb = new StringBuilder();
                            if (error instanceof InterruptedException) {
                                sb.append("CDC processing of log #").append(logNumber).append(" was interrupted").append("\n");
                            } else {
                                sb.append("CDC processing encountered an error while processing log #").append(logNumber).append(" [").append(error.toString()).append("].").append("\n");
                                sb.append("Stack Trace:").append("\n");
                                sb.append(UtlThrowable.prepareStackTrace(error));
                            }
                            tracer.log(sb.toString(), Tracer.Level.SEVERE);
                            try {
                                // A failure in the handler's own error callback is ignored, so the
                                // original error stays the last thing logged.
                                handler.onLogComplete(logNumber, IRogChangeDataCaptureHandler.LogCompletionReason.Error, error);
                            } catch (Throwable e) {
                                // nothing we can do.. we are just going to halt CDC.
                            }
                            done = true;
                        }
                        
                    } else {
                        // just sleep if we are a backup
                        if (tracer.debug) { tracer.log("[CDC Processor] Role is backup. Sleeping...", Tracer.Level.DEBUG); }
                        Thread.sleep(100);
                    }
                }
            } else {
                tracer.log("[CDC Processor] Log is not enabled for CDC.", Tracer.Level.INFO);
            }
        } finally {
            tracer.log("[CDC Processor] Exiting run...", Tracer.Level.INFO);
        }
    }

    // ------------------------------------------------------------------------
    /**
     * Closes the compaction reader
     */
    final public void close() {
        // The flag is set before the reader is closed, so when the reader's run returns Closed the
        // loop condition already sees it.
        this.closed = true;
        this.reader.close();
    }
}
//-------------------------------------------------------------------------------------
