package com.prilavia.ods;

/**
 * Defines the set of stats pertaining to a store persister.
 */
public interface IStorePersisterStats extends IStoreJournallingWriterStats {
    // nothing.
}
