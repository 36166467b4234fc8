/*
 * Callback contract for change data capture over a transaction log. For each log, onLogStart comes
 * first. Then, for each checkpoint, onCheckpointStart is followed by one handleChange per changed
 * object and then onCheckpointComplete. onWait is called while more entries are awaited, and
 * onLogComplete ends the log with a reason. A true result from handleChange advances the log's
 * cursor past that change. Ids use the eaio UUID type rather than java.util.UUID.
 */
package com.prilavia.rog;

import com.eaio.uuid.UUID;

import java.util.List;

/**
 * Receives the changes read from a transaction log by its change data capture processor, one
 * stable checkpoint at a time.
 */
public interface IRogChangeDataCaptureHandler {
    /**
     * The kind of a change.
     */
    public enum ChangeType {
        /**
         * The complete set of changeType values passed to handleChange; a handler switching on
         * them must cover all five, Noop included.
         */
        Put, Update, Remove, Send, Noop
    }

    /**
     * Why the processing of a log ended.
     */
    public enum LogCompletionReason {
        /**
         * The log holds entries without checkpoint versions, so it can't be processed.
         */
        LogNotCheckpointed,
        /**
         * The log was read to its end and processing goes on with the next log.
         */
        MovedOntoNextLog,
        /**
         * The processor was closed.
         */
        Closed,
        /**
         * An error ended the processing.
         */
        Error
    }

    /**
     * Called when the processing of a log starts.
     */
    void onLogStart(int logNumber);

    /**
     * Called before the changes of a checkpoint.
     */
    void onCheckpointStart(long checkpointVersion);

    /**
     * Called with the changes of an object within a checkpoint.
     * 
     * @param id
     *            the object's id
     * @param changeType
     *            the kind of change
     * @param entries
     *            the object's states, in log order
     * @return true if the change was handled, which moves the log's CDC cursor past it.
     */
    boolean handleChange(UUID id, ChangeType changeType, List<IRogNode> entries);

    /**
     * Called after the changes of a checkpoint.
     * 
     * @return true if the checkpoint was handled completely.
     */
    boolean onCheckpointComplete(long checkpointVersion);

    /**
     * Called when the processor waits for more entries.
     */
    void onWait();

    /**
     * Called when the processing of a log ends.
     * 
     * @param error
     *            the error that ended it, null unless the reason is Error.
     */
    void onLogComplete(int logNumber, LogCompletionReason reason, Throwable error);
}
