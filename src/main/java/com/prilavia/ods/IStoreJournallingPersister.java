package com.prilavia.ods;

/**
 * Defines the base behaviours of a journalling persister.
 */
public interface IStoreJournallingPersister extends IStoreJournallingWriter, IStoreReader {
    /**
     * Defines journalling log presence expectations.
     */
    public enum LogPresenceExpectation {
        Present, Absent
    }

    /**
     * Defines journalling log contents emptiness expectations.
     */
    public enum LogEmptinessExpectation {
        None, Empty
    }

    /**
     * Defines aspects of startup expectations.
     */
    public enum StartupExpectation {
        /**
         * The expectation of journal presence.
         */
        LogPresence,
        /**
         * The expectation of journal emptiness.
         */
        LogEmptiness;
    }

    /**
     * Returns whether or not the persister was repaired.
     * 
     * @return true if repaired, false otherwise.
     */
    boolean wasRepaired();
}
