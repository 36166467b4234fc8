package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * Provides the facility to get stats about a store binding.
 */
public interface IStoreBindingStats extends IStats {
    /**
     * Gets the binding these stats belong to.
     * 
     * @return the store binding to which these stats belong.
     */
    IStoreBinding getBinding();

    /**
     * Gets the role of the store binding.
     * 
     * @return binding role
     */
    IStoreBinding.Role getRole();

    /**
     * Gets the state of the store binding.
     * 
     * @return binding state
     */
    IStoreBinding.State getState();

    /**
     * Returns the number of commits sent by the binding.
     * 
     * @return
     */
    long getNumCommitsSent();

    /**
     * Returns the number of commit entries sent out by the binding.
     * 
     * @return
     */
    long getNumCommitEntriesSent();

    /**
     * Returns the number of received commits i.e. commits applied by the binding.
     * 
     * @return
     */
    long getNumCommitsReceived();

    /**
     * Returns the number of received committed entries i.e. entries applied by the binding.
     * 
     * @return
     */
    long getNumCommitEntriesReceived();

    /**
     * Returns the number of commit completions sent by the binding.
     * 
     * @return
     */
    long getNumCommitCompletionsSent();

    /**
     * Returns number of commit completions received by the binding.
     * 
     * @return
     */
    long getNumCommitCompletionsReceived();

    /**
     * Returns the stats for the binding's persister if applicable.
     */
    IStorePersisterStats getPersisterStats();

    /**
     * Returns the stats for the binding's ICR sender.
     */
    IStoreSenderStats getICRSenderStats();

    /**
     * Gets index latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getIndexLatencies();

    /**
     * Gets commit latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getCommitLatencies();

    /**
     * Gets persister latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getPersisterLatencies();

    /**
     * Gets icr send latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getIcrSendLatencies();

    /**
     * Gets object serialization latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getSerializeLatencies();

    /**
     * Gets serialize to persist latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getSerializeToPersistLatencies();

    /**
     * Gets object serialization to wire latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getSerializeToWireLatencies();

    /**
     * Gets wire latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getWireLatencies();

    /**
     * Gets wire to deserialize latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getWireToDeserializeLatencies();

    /**
     * Gets deserialization latencies.
     * 
     * @return Latency statistics for this instance.
     */
    IStats.Latencies getDeserializeLatencies();

    /**
     * Gets a series of commit queue sizes.
     * 
     * @return Commit queue size series.
     */
    IStats.Series getCommitQueueSizes();
}
