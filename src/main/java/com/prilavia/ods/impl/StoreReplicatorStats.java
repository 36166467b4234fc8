/*
 * Keeps the replicator's commit, packet and acknowledgment counters and turns them into a text
 * report. Counters are updated directly through package-private volatile fields. get reads each
 * counter once and formats its total, its average rate per second since init and its rate since
 * the previous report. It then appends the usage of the send and dispatch disruptors, read live
 * from the replicator's event multiplexer, and two latency summaries. Every get ends by calling
 * stamp, so the interval figures of one report cover the time since the prior report, or since
 * init for the first.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreReplicatorStats;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

import java.text.NumberFormat;

final class StoreReplicatorStats extends Stats implements IStoreReplicatorStats {
	/**
	 * format prints numbers with grouping and at most two fraction digits; startTime anchors the
	 * lifetime rates and deltaStartTime the interval rates.
	 */
	private NumberFormat format;
	private long startTime;
	private long deltaStartTime;
	private StoreReplicator replicator;

	/**
	 * Baselines copied by stamp; each interval rate subtracts its baseline from the current count.
	 */
	private long numCommitsReceivedLast;
	private long numPacketsReceivedLast;
	private long numCommitsSentLast;
	private long numPacketsSentLast;
	private long numCommitAcksReceivedLast;
	private long numCommitAcksSentLast;

	/**
	 * Package-private, so code in this package can add to them directly; volatile makes each new
	 * value visible to whichever thread builds the report.
	 */
	volatile long numCommitsReceived;
	volatile long numPacketsReceived;
	volatile long numCommitsSent;
	volatile long numPacketsSent;
	volatile long numCommitAcksReceived;
	volatile long numCommitAcksSent;

	/**
	 * dso2p is computed and printed with the send disruptor block, and ddo2p with the dispatch
	 * block.
	 */
	final LatencyManager dso2p = new LatencyManager("o2p");
	final LatencyManager ddo2p = new LatencyManager("o2p");

	/**
	 * startPeriodicOutputIfConfigured runs last, after the format and replicator that get reads
	 * have been assigned.
	 */
	StoreReplicatorStats(StoreReplicator replicator, String name, final String startProp) {
		super("nv.ods.replicator", name, "nv.ods.replicator.stats", startProp);
		this.format = NumberFormat.getInstance();
		this.format.setMaximumFractionDigits(2);
		this.replicator = replicator;

		startPeriodicOutputIfConfigured();
	}

	/**
	 * Stores the current time and every counter as the new baseline; it runs at init and at the
	 * end of each report.
	 */
	private final void stamp() {
		this.deltaStartTime = System.currentTimeMillis();
		this.numCommitsReceivedLast = numCommitsReceived;
		this.numPacketsReceivedLast = numPacketsReceived;
		this.numCommitsSentLast = numCommitsSent;
		this.numPacketsSentLast = numPacketsSent;
		this.numCommitAcksReceivedLast = numCommitAcksReceived;
		this.numCommitAcksSentLast = numCommitAcksSent;
	}

	@Override
	protected final void init() {
		this.startTime = System.currentTimeMillis();
		stamp();
	}

	@Override
	public final synchronized void get(final StringBuilder sb) {
		final long currentTime = System.currentTimeMillis();
		// at least one millisecond, so the rate divisions below never divide by zero
		final long deltaTime = Math.max(1L, currentTime - deltaStartTime);
		final long deltaTotalTime = Math.max(1L, currentTime - startTime);

		// Each volatile counter is read once, so the total, lifetime rate and interval rate
		// printed for it agree with one another even while writers keep counting.
		final long numCommitsReceivedCurrent = numCommitsReceived;
		final long numPacketsReceivedCurrent = numPacketsReceived;
		final long numCommitsSentCurrent = numCommitsSent;
		final long numPacketsSentCurrent = numPacketsSent;
		final long numCommitAcksReceivedCurrent = numCommitAcksReceived;
		final long numCommitAcksSentCurrent = numCommitAcksSent;

		final String commitsReceivedStr = format.format(numCommitsReceivedCurrent);
		// Rates are counts times 1000 over elapsed milliseconds, in long arithmetic that
		// truncates. Example: 5000 commits received over 2500 ms since init gives 2000; with a
		// baseline of 4000 and 500 ms since the last report, the interval rate is 1000 * 1000 /
		// 500 = 2000.
		final String commitReceiptRateStr = format
				.format((numCommitsReceivedCurrent * 1000L) / deltaTotalTime);
		final String deltaCommitReceiptRateStr = format
				.format(((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000L) / deltaTime);

		final String packetsReceivedStr = format.format(numPacketsReceivedCurrent);
		final String packetReceiptStr = format
				.format((numPacketsReceivedCurrent * 1000L) / deltaTotalTime);
		final String deltaPacketReceiptStr = format
				.format(((numPacketsReceivedCurrent - numPacketsReceivedLast) * 1000L) / deltaTime);

		final String commitsSentStr = format.format(numCommitsSentCurrent);
		final String commitSendRateStr = format
				.format((numCommitsSentCurrent * 1000L) / deltaTotalTime);
		final String deltaCommitSendRateStr = format
				.format(((numCommitsSentCurrent - numCommitsSentLast) * 1000L) / deltaTime);

		final String packetsSentStr = format.format(numPacketsSentCurrent);
		final String packetSendRateStr = format
				.format((numPacketsSentCurrent * 1000L) / deltaTotalTime);
		final String deltaPacketSendRateStr = format
				.format(((numPacketsSentCurrent - numPacketsSentLast) * 1000L) / deltaTime);

		final String commitAcksReceivedStr = format.format(numCommitAcksReceivedCurrent);
		final String commitAckReceiveRateStr = format
				.format((numCommitAcksReceivedCurrent * 1000L) / deltaTotalTime);
		final String deltaCommitAckReceiveRateStr = format
				.format(((numCommitAcksReceivedCurrent - numCommitAcksReceivedLast) * 1000L)
						/ deltaTime);

		final String commitAcksSentStr = format.format(numCommitAcksSentCurrent);
		final String commitAckSendRateStr = format
				.format((numCommitAcksSentCurrent * 1000L) / deltaTotalTime);
		final String deltaCommitAckSendRateStr = format
				.format(((numCommitAcksSentCurrent - numCommitAcksSentLast) * 1000L) / deltaTime);

		// Used slots are capacity minus remaining; the percentage is truncated, and it is 0 when
		// capacity is 0. Example: capacity 1024 with 256 remaining gives 768 used and 75 percent.
		final int detachedSendDisruptorCapacityCurrent = getDetachedSendDisruptorCapacity();
		final int detachedSendDisruptorRemainingCurrent = getDetachedSendDisruptorRemaining();
		final int detachedSendDisruptorUsedCurrent = detachedSendDisruptorCapacityCurrent
				- detachedSendDisruptorRemainingCurrent;
		final int detachedSendDisruptorUsagePctCurrent = detachedSendDisruptorCapacityCurrent > 0
				? detachedSendDisruptorUsedCurrent * 100 / detachedSendDisruptorCapacityCurrent
				: 0;

		final String detachedSendDisruptorCapacityStr = format
				.format(detachedSendDisruptorCapacityCurrent);
		final String detachedSendDisruptorUsedStr = format.format(detachedSendDisruptorUsedCurrent);
		final String detachedSendDisruptorUsagePctStr = format
				.format(detachedSendDisruptorUsagePctCurrent);

		final String detachedSendClaimStrategyStr = getDetachedSendDisruptorClaimStrategy();
		final String detachedSendWaitStrategyStr = getDetachedSendDisruptorWaitStrategy();

		// Computed here, before any output, and appended after the send disruptor line below.
		dso2p.compute();

		final int detachedDispatchDisruptorCapacityCurrent = getDetachedDispatchDisruptorCapacity();
		final int detachedDispatchDisruptorRemainingCurrent = getDetachedDispatchDisruptorRemaining();
		final int detachedDispatchDisruptorUsedCurrent = detachedDispatchDisruptorCapacityCurrent
				- detachedDispatchDisruptorRemainingCurrent;
		final int detachedDispatchDisruptorUsagePctCurrent = detachedDispatchDisruptorCapacityCurrent > 0
				? detachedDispatchDisruptorUsedCurrent * 100
						/ detachedDispatchDisruptorCapacityCurrent
				: 0;

		final String detachedDispatchDisruptorCapacityStr = format
				.format(detachedDispatchDisruptorCapacityCurrent);
		final String detachedDispatchDisruptorUsedStr = format
				.format(detachedDispatchDisruptorUsedCurrent);
		final String detachedDispatchDisruptorUsagePctStr = format
				.format(detachedDispatchDisruptorUsagePctCurrent);

		final String detachedDispatchClaimStrategyStr = getDetachedDispatchDisruptorClaimStrategy();
		final String detachedDispatchWaitStrategyStr = getDetachedDispatchDisruptorWaitStrategy();

		ddo2p.compute();

		// Produces a header with role, state and primary, then In, Out and Ack lines. Each shows a
		// total followed by its lifetime and interval rates in parentheses, and the two disruptor
		// blocks come last.
		sb.append("{");
		sb.append("role=").append(replicator.getRole()).append(" ");
		sb.append("state=").append(replicator.getState()).append(" ");
		sb.append("primary=").append(replicator.getPrimary());
		sb.append("}").append("\n");

		sb.append("...In{");
		sb.append(commitsReceivedStr).append("(").append(commitReceiptRateStr).append(" ")
				.append(deltaCommitReceiptRateStr).append(") ");
		sb.append(packetsReceivedStr).append("(").append(packetReceiptStr).append(" ")
				.append(deltaPacketReceiptStr).append(")");
		sb.append("}").append("\n");

		sb.append("...Out{");
		sb.append(commitsSentStr).append("(").append(commitSendRateStr).append(" ")
				.append(deltaCommitSendRateStr).append(") ");
		sb.append(packetsSentStr).append("(").append(packetSendRateStr).append(" ")
				.append(deltaPacketSendRateStr).append(")");
		sb.append("}").append("\n");

		sb.append("...Ack{");
		sb.append(commitAcksReceivedStr).append("(").append(commitAckReceiveRateStr).append(" ")
				.append(deltaCommitAckReceiveRateStr).append(") ");
		sb.append(commitAcksSentStr).append("(").append(commitAckSendRateStr).append(" ")
				.append(deltaCommitAckSendRateStr).append(")");
		sb.append("}").append("\n");

		sb.append("Send Disruptor (").append(detachedSendClaimStrategyStr).append(", ")
				.append(detachedSendWaitStrategyStr).append(") {");
		sb.append("[").append(detachedSendDisruptorUsedStr).append(" of ")
				.append(detachedSendDisruptorCapacityStr).append("] ")
				.append(detachedSendDisruptorUsagePctStr).append("%");
		sb.append("}").append("\n");
		dso2p.get(sb);

		sb.append("Dispatch Disruptor (").append(detachedDispatchClaimStrategyStr).append(", ")
				.append(detachedDispatchWaitStrategyStr).append(") {");
		sb.append("[").append(detachedDispatchDisruptorUsedStr).append(" of ")
				.append(detachedDispatchDisruptorCapacityStr).append("] ")
				.append(detachedDispatchDisruptorUsagePctStr).append("%");
		sb.append("}").append("\n");
		ddo2p.get(sb);

		// Every caller of get shares one interval: a report requested by one caller restarts the
		// interval for the next.
		stamp();
	}

	@Override
	public final long getNumCommitsReceived() {
		return numCommitsReceived;
	}

	/**
	 * Commit entries are counted by the packet counters, here and in the sent variant below.
	 */
	@Override
	public final long getNumCommitEntriesReceived() {
		return numPacketsReceived;
	}

	@Override
	public final long getNumCommitsSent() {
		return numCommitsSent;
	}

	@Override
	public final long getNumCommitEntriesSent() {
		return numPacketsSent;
	}

	@Override
	public final long getNumCommitAcksReceived() {
		return numCommitAcksReceived;
	}

	@Override
	public final long getNumCommitAcksSent() {
		return numCommitAcksSent;
	}

	/**
	 * These getters ask the replicator's event multiplexer on every call, so they report its state
	 * at that moment and nothing is cached here.
	 */
	@Override
	public final boolean isDetachedSend() {
		return replicator.getEventMultiplexer().isDetachedSend();
	}

	@Override
	public final int getDetachedSendDisruptorCapacity() {
		return replicator.getEventMultiplexer().getDetachedSendDisruptorCapacity();
	}

	@Override
	public final int getDetachedSendDisruptorRemaining() {
		return replicator.getEventMultiplexer().getDetachedSendDisruptorRemaining();
	}

	@Override
	public final String getDetachedSendDisruptorClaimStrategy() {
		return replicator.getEventMultiplexer().getDetachedSendDisruptorClaimStrategy();
	}

	@Override
	public final String getDetachedSendDisruptorWaitStrategy() {
		return replicator.getEventMultiplexer().getDetachedSendDisruptorWaitStrategy();
	}

	@Override
	public final IStats.Latencies getDetachedSendOfferToPollLatencies() {
		return null;
	}

	@Override
	public final boolean isDetachedDispatch() {
		return replicator.getEventMultiplexer().isDetachedDispatch();
	}

	@Override
	public final int getDetachedDispatchDisruptorCapacity() {
		return replicator.getEventMultiplexer().getDetachedDispatchDisruptorCapacity();
	}

	@Override
	public final int getDetachedDispatchDisruptorRemaining() {
		return replicator.getEventMultiplexer().getDetachedDispatchDisruptorRemaining();
	}

	@Override
	public final String getDetachedDispatchDisruptorClaimStrategy() {
		return replicator.getEventMultiplexer().getDetachedDispatchDisruptorClaimStrategy();
	}

	@Override
	public final String getDetachedDispatchDisruptorWaitStrategy() {
		return replicator.getEventMultiplexer().getDetachedDispatchDisruptorWaitStrategy();
	}

	@Override
	public final IStats.Latencies getDetachedDispatchOfferToPollLatencies() {
		return null;
	}
}
