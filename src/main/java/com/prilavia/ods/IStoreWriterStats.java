package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * Defines the set of stats pertaining to a store writer.
 */
public interface IStoreWriterStats extends IStats {
    /**
     * Returns the total number of puts recorded by the writer.
     * 
     * @return The number of puts.
     */
    long getNumPutsRecorded();

    /**
     * Returns the total number of updates recorded by the writer.
     * 
     * @return The number of updates.
     */
    long getNumUpdatesRecorded();

    /**
     * Returns the total number of removes recorded by the writer.
     * 
     * @return The number of removes.
     */
    long getNumRemovesRecorded();

    /**
     * Returns the total number of sends recorded by the writer.
     * 
     * @return The number of sends.
     */
    long getNumSendsRecorded();

    /**
     * Returns the total number of commits done by the writer.
     */
    long getNumCommits();
}
