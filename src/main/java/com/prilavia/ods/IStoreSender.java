package com.prilavia.ods;

/**
 * Interface required to be implemented by derivatives of ICR sending
 */
public interface IStoreSender extends IStoreJournallingWriter {
    /**
     * Gets the stats object for this sender
     * 
     * @return a stats object
     */
    IStoreSenderStats getStats();
}
