package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * Defines the set of stats pertaining to a journalling store writer.
 */
public interface IStoreJournallingWriterStats extends IStoreWriterStats {
    /**
     * Returns whether the journalling writer is in detached mode.
     * 
     * @return true if in detached mode, false otherwise.
     */
    boolean isDetached();

    /**
     * Returns the size of the writer's ring buffer.
     * 
     * @return the ring buffer size.
     */
    int getDisruptorCapacity();

    /**
     * Returns the available entries remaining in the ring buffer.
     * 
     * @return remaining entries.
     */
    int getDisruptorRemaining();

    /**
     * Returns the name of the claim strategy being used by the ring buffer.
     * 
     * @return the claim strategy name.
     */
    String getDisruptorClaimStrategy();

    /**
     * Returns the name of the wait strategy being used by the disruptor.
     * 
     * @return the wait strategy.
     */
    String getDisruptorWaitStrategy();

    /**
     * Returns offer to poll latencies.
     * 
     * @return the offer to poll latencies.
     */
    IStats.Latencies getOfferToPollLatencies();
}
