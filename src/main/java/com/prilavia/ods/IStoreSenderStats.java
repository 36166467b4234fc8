package com.prilavia.ods;

/**
 * Defines the set of stats pertaining to an ICR that is using a sender
 */
public interface IStoreSenderStats extends IStoreJournallingWriterStats {
    // nothing
}
