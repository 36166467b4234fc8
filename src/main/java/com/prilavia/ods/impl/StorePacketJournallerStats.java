/*
 * Journaller statistics: volatile counters for puts, updates, removes, sends and commits, plus
 * disruptor and write-queue figures read live from the journaller. get renders each counter with
 * its lifetime rate and its rate since the previous stamp, then re-stamps. The result is that
 * every get call reports deltas for the interval since the last get, or since init for the first
 * call. init must run before get, because until then startTime is zero and lifetime rates are
 * meaningless.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreJournallingWriterStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

public abstract class StorePacketJournallerStats extends Stats implements IStoreJournallingWriterStats {
	/**
	 * Source of the disruptor capacity, remaining slots, strategies, detached state and
	 * write-queue size; each is read on demand rather than cached.
	 */
	private final StorePacketJournaller journaller;
	protected final NumberFormat format;
	/**
	 * startTime is fixed by init; deltaStartTime moves forward on every stamp.
	 */
	protected long startTime;
	protected long deltaStartTime;

	protected StorePacketJournallerStats(StorePacketJournaller journaller, String type, String name, String logger, String startProp) {
		super(type, name, logger, startProp);
		this.journaller = journaller;
		this.format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
	}

	/**
	 * Counter values captured at the last stamp; get subtracts them to compute per-interval rates.
	 */
	private long numPutsRecordedLast;
	private long numUpdatesRecordedLast;
	private long numRemovesRecordedLast;
	private long numSendsRecordedLast;
	private long numCommitsLast;

	/**
	 * Records the current time and the five counter values as the baseline for the next interval.
	 */
	private final void stamp() {
		this.deltaStartTime = System.currentTimeMillis();
		this.numPutsRecordedLast = numPutsRecorded;
		this.numUpdatesRecordedLast = numUpdatesRecorded;
		this.numRemovesRecordedLast = numRemovesRecorded;
		this.numSendsRecordedLast = numSendsRecorded;
		this.numCommitsLast = numCommits;
	}

	@Override
	protected void init() {
		this.startTime = System.currentTimeMillis();
		stamp();
	}

	/**
	 * Volatile, so each read in get sees the latest value written by any thread.
	 */
	volatile long numPutsRecorded;
	volatile long numUpdatesRecorded;
	volatile long numRemovesRecorded;
	volatile long numSendsRecorded;
	volatile long numCommits;
	final LatencyManager o2p = new LatencyManager("o2p");

	@Override
	public void get(StringBuilder sb) {
		long currentTime = System.currentTimeMillis();
		// Clamped to at least 1 ms so a call in the same millisecond as the stamp cannot divide by
		// zero.
		long deltaTime = Math.max(1L, currentTime - this.deltaStartTime);
		long totalTime = Math.max(1L, currentTime - this.startTime);

		// Each volatile counter is read once here, so the total, lifetime rate and delta all use
		// the same value.
		long numPutsRecordedCurrent = this.numPutsRecorded;
		long numUpdatesRecordedCurrent = this.numUpdatesRecorded;
		long numRemovesRecordedCurrent = this.numRemovesRecorded;
		long numSendsRecordedCurrent = this.numSendsRecorded;
		long numCommitsCurrent = this.numCommits;

		String numPutsRecordedStr = this.format.format(numPutsRecordedCurrent);
		this.format.format(numPutsRecordedCurrent - numPutsRecordedLast);
		// Rates are per second in integer arithmetic: for example, 5000 puts over 2500 ms gives
		// 5000*1000/2500 = 2000, and the division truncates before formatting.
		String putRecordRateStr = this.format.format((numPutsRecordedCurrent*1000)/totalTime);
		String deltaPutRecordRateStr = this.format.format(((numPutsRecordedCurrent-numPutsRecordedLast)*1000)/deltaTime);
		String numUpdatesRecordedStr = this.format.format(numUpdatesRecordedCurrent);
		this.format.format(numUpdatesRecordedCurrent - numUpdatesRecordedLast);
		String updateRecordRateStr = this.format.format((numUpdatesRecordedCurrent*1000)/totalTime);
		String deltaUpdateRecordRateStr = this.format.format(((numUpdatesRecordedCurrent-numUpdatesRecordedLast)*1000)/deltaTime);

		String numRemovesRecordedStr = this.format.format(numRemovesRecordedCurrent);
		this.format.format(numRemovesRecordedCurrent - numRemovesRecordedLast);
		String removeRecordRateStr = this.format.format((numRemovesRecordedCurrent*1000)/totalTime);
		String deltaRemoveRecordRateStr = this.format.format(((numRemovesRecordedCurrent-numRemovesRecordedLast)*1000)/deltaTime);
		String numSendsRecordedStr = this.format.format(numSendsRecordedCurrent);
		this.format.format(numSendsRecordedCurrent - numSendsRecordedLast);
		String sendRecordRateStr = this.format.format((numSendsRecordedCurrent*1000)/totalTime);
		String deltaSendRecordRateStr = this.format.format(((numSendsRecordedCurrent-numSendsRecordedLast)*1000)/deltaTime);

		String numCommitsStr = this.format.format(numCommitsCurrent);
		this.format.format(numCommitsCurrent - numCommitsLast);
		String commitRateStr = this.format.format((numCommitsCurrent*1000)/totalTime);
		String deltaCommitRateStr = this.format.format(((numCommitsCurrent-numCommitsLast)*1000)/deltaTime);

		int disruptorCapacityCurrent = this.journaller.getDisruptorCapacity();
		int disruptorRemainingCurrent = this.journaller.getDisruptorRemaining();
		int disruptorUsedCurrent = (disruptorCapacityCurrent - disruptorRemainingCurrent);
		// Integer percentage of slots in use: with capacity 1024 and 256 remaining, used is 768
		// and 768*100/1024 gives 75; this requires a nonzero capacity.
		int disruptorUsagePctCurrent = (disruptorUsedCurrent*100)/disruptorCapacityCurrent;
		String disruptorCapacityStr = this.format.format(disruptorCapacityCurrent);
		String disruptorUsedStr = this.format.format(disruptorUsedCurrent);
		String disruptorUsagePctStr = this.format.format(disruptorUsagePctCurrent);

		int writeQueueSizeCurrent = this.journaller.getWriteQueueSize();

		// Latencies are computed before o2p.get appends them, so the printed figures include
		// samples up to this call.
		o2p.compute();
		sb.append("Put {"); sb.append(numPutsRecordedStr).append("(").append(putRecordRateStr).append(" ").append(deltaPutRecordRateStr).append(")"); sb.append("} ");
		sb.append("Updates {"); sb.append(numUpdatesRecordedStr).append("(").append(updateRecordRateStr).append(" ").append(deltaUpdateRecordRateStr).append(")"); sb.append("} ");
		sb.append("Removes {"); sb.append(numRemovesRecordedStr).append("(").append(removeRecordRateStr).append(" ").append(deltaRemoveRecordRateStr).append(")"); sb.append("} ");
		sb.append("Sends {"); sb.append(numSendsRecordedStr).append("(").append(sendRecordRateStr).append(" ").append(deltaSendRecordRateStr).append(")"); sb.append("} ");
		// Output is four groups of lines: the counters, the disruptor occupancy with its claim and
		// wait strategies, the o2p latencies, and the writer queue size.
		sb.append("Commits {"); sb.append(numCommitsStr).append("(").append(commitRateStr).append(" ").append(deltaCommitRateStr).append(")"); sb.append("}"); sb.append("\n");
		sb.append("Disruptor {"); sb.append("[").append(disruptorUsedStr).append(" of ").append(disruptorCapacityStr).append("]").append(" ").append(disruptorUsagePctStr).append("%").append(" (" + journaller.getDisruptorClaimStrategy()).append(", ").append(journaller.getDisruptorWaitStrategy()).append(")"); sb.append("}"); sb.append("\n");
		o2p.get(sb);
		sb.append("Writer {"); sb.append("qsize=").append(writeQueueSizeCurrent); sb.append("}"); sb.append("\n");

		// Re-stamping after the output makes the next call's deltas start from this moment.
		stamp();
	}

	@Override
	public final long getNumPutsRecorded() {
		return numPutsRecorded;
	}

	@Override
	public final long getNumUpdatesRecorded() {
		return numUpdatesRecorded;
	}

	@Override
	public final long getNumRemovesRecorded() {
		return numRemovesRecorded;
	}

	@Override
	public final long getNumSendsRecorded() {
		return numSendsRecorded;
	}

	@Override
	public final long getNumCommits() {
		return numCommits;
	}

	/**
	 * @return the detached
	 */
	@Override
	public final boolean isDetached() {
		// This getter and the disruptor getters below delegate to the journaller, so their values
		// are live rather than snapshots.
		return journaller.isDetached();
	}

	/**
	 * @return the disruptorCapacity
	 */
	@Override
	public final int getDisruptorCapacity() {
		return this.journaller.getDisruptorCapacity();
	}

	/**
	 * @return the disruptorRemaining
	 */
	@Override
	public final int getDisruptorRemaining() {
		return this.journaller.getDisruptorRemaining();
	}

	/**
	 * @return the disruptorClaimStrategy
	 */
	@Override
	public final String getDisruptorClaimStrategy() {
		return journaller.getDisruptorClaimStrategy();
	}

	/**
	 * @return the disruptorWaitStrategy
	 */
	@Override
	public final String getDisruptorWaitStrategy() {
		return journaller.getDisruptorWaitStrategy();
	}

	@Override
	public IStats.Latencies getOfferToPollLatencies() {
		return null;
	}
}
