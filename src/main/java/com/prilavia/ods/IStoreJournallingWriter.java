package com.prilavia.ods;

/**
 * Defines the base behaviours of journalling writer instances
 */
public interface IStoreJournallingWriter extends IStoreWriter {
    /**
     * Defines a set of counters pertaining to a journal.
     */
    public interface LogCounters {
        /**
         * Returns the total number of puts written to the log.
         * 
         * @return The number of puts.
         */
        int getNumPuts();

        /**
         * Returns the total number of updates written to the log.
         * 
         * @return The number of updates.
         */
        int getNumUpdates();

        /**
         * Returns the total number of removes written to the log.
         * 
         * @return The number of Removes.
         */
        int getNumRemoves();

        /**
         * Returns the total number of sends written to the log.
         * 
         * @return The number of sends.
         */
        int getNumSends();

        /**
         * Returns the total number of messages written to the log.
         * 
         * @return The number of message.
         */
        int getNumMessages();

        /**
         * Returns the total number of orphan messages written to the log.
         * 
         * @return The number of orphans.
         */
        int getNumOrphans();

        /**
         * Returns the total number of transactions written to the log.
         * 
         * @return The number of transactions.
         */
        int getNumTransactions();

        /**
         * Returns the total number of transactions that were received by the recorder having
         * already been recorded by it.
         * 
         * @return The number of duplicate transactions.
         */
        int getNumDupTransactions();

        /**
         * Returns the total number of transactions that were received by the recorder having
         * dropped one or more previous transactions (i.e. leaving a gap in the sequence of
         * transaction ids).
         * 
         * @return The number of gap transactions.
         */
        int getNumGapTransactions();
    }

    /**
     * Journalling parameters.
     * 
     */
    public final static class JournallingParameters {
        private final boolean detached;

        /**
         * Creates a JournallingParameters instance.
         * 
         * @param detached whether the writer is in detached mode.
         */
        public JournallingParameters(boolean detached) {
            this.detached = detached;
        }

        /**
         * Returns whether the writer is in detached mode.
         * 
         * @return whether the writer is in detached mode.
         */
        public final boolean isDetached() {
            return detached;
        }
    }

    /**
     * Gets the journalling parameters of the writer instance.
     * 
     * @return The journalling parameters
     */
    JournallingParameters getJournallingParameters();
}
