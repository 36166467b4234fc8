package com.prilavia.event;

import com.prilavia.stats.IStats;

import java.util.List;

/**
 * For the single-threaded multiplexer, capacity and remaining capacity are counted in ring buffer
 * slots.
 */
public interface IEventMultiplexerStats extends IStats {
	/**
	 * View of one feeder queue. The owner is the thread that claimed it, the size counts events
	 * still waiting for a ring buffer slot, and the decongest count is how often the processor
	 * thread visited it at end of batch, whether or not it moved anything.
	 */
	interface IFeederQueueStats {
		Thread getOwner();
		int getSize();
		int getDecongestCount();
		Latencies getOfferToPollLatencies();
	}

	/**
	 * Gets offer to poll latency details.
	 * @return Offer to poll latencies for this multiplexer.
	 */
	Latencies getOfferToPollLatencies();
	
	/**
	 * Gets the capacity allocated to the multiplexers message queue
	 * @return The allocated capacity.
	 */
	int getCapacity();
	
	/**
	 * Gets the remaining capacity to the multiplexers message queue. <br/>
	 * The remaining capacity gives a sense of how much head room still exists before the max capacity is reached. 
	 * Where the queue implementation has a bounded capacity, this value tends to 0 as the max has been reached. 
	 * Unbound queueing is also permitted here in which case the remaining capacity is typically represented by MAX_INT.
	 * @return The remaining capacity.
	 */
	int getCapacityRemaining();
	
	/**
	 * Gets the claim strategy used by the multiplexer.
	 * @return The claim strategy.
	 */
	String getClaimStrategy();
	
	/**
	 * Gets the wait strategy used by the multiplexer.
	 * @return The wait strategy.
	 */
	String getWaitStrategy();
	
	/**
	 * Gets number of feeder queues.
	 */
	int getNumFeederQueues();
	
	/**
	 * Gets the current feeder queue statistics for this multiplexer instance. 
	 * @param result Previously allocated list into which results will be placed.
	 */
	void getFeederQueueStats(List<IEventMultiplexerStats.IFeederQueueStats> result);
}
