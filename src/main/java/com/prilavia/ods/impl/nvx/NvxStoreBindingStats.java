/*
 * Collects traffic counters for one store binding and renders them as a multi-line text block of
 * totals, lifetime rates and rates since the previous report. init sets the lifetime start and
 * first interval baseline, and each get call reads the live counters and the binding's inbound
 * commit queue figures, formats them, then stamps a new baseline. The interval figures therefore
 * always cover the time since the last get, or since init before the first get.
 */
package com.prilavia.ods.impl.nvx;

import com.prilavia.stats.Stats;

import java.text.NumberFormat;

/**
 * Collects and formats statistics for a native ODS store binding.
 */
final class NvxStoreBindingStats extends Stats {
	/**
	 * Capped at two fraction digits, but every value formatted here is a long, so output shows
	 * whole numbers with locale digit grouping.
	 */
	private java.text.NumberFormat format;
	/**
	 * startTime anchors lifetime rates and is set only in init; deltaStartTime anchors interval
	 * rates and moves on every stamp.
	 */
	private long startTime;
	private long deltaStartTime;
	private NvxStoreBinding binding;
	/**
	 * The Last fields hold counter values captured at the last stamp and are subtracted from
	 * current values to get per-interval counts.
	 */
	private long numCommitsReceivedLast;
	private long numPacketsReceivedLast;
	private long numCommitsSentLast;
	private long numPacketsSentLast;
	private long numCommitAcksReceivedLast;
	private long numCommitAcksSentLast;

	/**
	 * Volatile so reads in get see the latest values written by any thread; nothing in this class
	 * increments them.
	 */
	volatile long numCommitsReceived;
	volatile long numPacketsReceived;
	volatile long numCommitsSent;
	volatile long numPacketsSent;
	volatile long numCommitAcksReceived;
	volatile long numCommitAcksSent;

	NvxStoreBindingStats(NvxStoreBinding binding, String id, String statsModuleName) {
		super("nv.ods.native", id, "nv.ods.native.stats", statsModuleName);
		this.format = java.text.NumberFormat.getInstance();
		this.format.setMaximumFractionDigits(2);
		this.binding = binding;
	}

	/**
	 * Starts a new reporting interval by recording the time and copying each live counter into its
	 * baseline field.
	 */
	private void stamp() {
		this.deltaStartTime = System.currentTimeMillis();
		this.numCommitsReceivedLast = this.numCommitsReceived;
		this.numPacketsReceivedLast = this.numPacketsReceived;
		this.numCommitsSentLast = this.numCommitsSent;
		this.numPacketsSentLast = this.numPacketsSent;
		this.numCommitAcksReceivedLast = this.numCommitAcksReceived;
		this.numCommitAcksSentLast = this.numCommitAcksSent;
	}

	@Override
	protected final void init() {
		// Both baselines start together, so the first report's interval and lifetime rates match.
		this.startTime = System.currentTimeMillis();
		stamp();
	}

	@Override
	public final synchronized void get(StringBuilder entry) {
		long currentTime = System.currentTimeMillis();
		// Clamping to at least one millisecond avoids division by zero when get runs in the same
		// millisecond as the last stamp or init.
		long deltaTime = Math.max(1L, currentTime - this.deltaStartTime);
		long deltaTotalTime = Math.max(1L, currentTime - this.startTime);

		// Each volatile counter is read once, so totals and rates in one report come from the same
		// value even if counters keep changing.
		long numCommitsReceivedCurrent = this.numCommitsReceived;
		long numPacketsReceivedCurrent = this.numPacketsReceived;
		long numCommitsSentCurrent = this.numCommitsSent;
		long numPacketsSentCurrent = this.numPacketsSent;
		long numCommitAcksReceivedCurrent = this.numCommitAcksReceived;
		long numCommitAcksSentCurrent = this.numCommitAcksSent;

		int numICQQueuesCurrent = this.binding.getInboundCommitQueue().getNumQueues();
		int numICQEntriesCurrent = this.binding.getInboundCommitQueue().getNumEntries();
		int numICQPrunesCurrent = this.binding.getInboundCommitQueue().getNumPrunes();
		int numICQEntriesPrunedCurrent = this.binding.getInboundCommitQueue().getNumEntriesPruned();
		long totalICQPruneTimeCurrent = this.binding.getInboundCommitQueue().getTotalPruneTime();

		String commitsReceivedStr = this.format.format(numCommitsReceivedCurrent);
		// Rates are per second: 400 commits over 2000 ms gives 1000 * 400 / 2000 = 200, truncated
		// by long division.
		String commitReceiptRateStr = this.format.format(1000 * numCommitsReceivedCurrent / deltaTotalTime);
		String deltaCommitReceiptRateStr = this.format.format(1000 * (numCommitsReceivedCurrent - this.numCommitsReceivedLast) / deltaTime);
		String packetsReceivedStr = this.format.format(numPacketsReceivedCurrent);
		String packetReceiptStr = this.format.format(1000 * numPacketsReceivedCurrent / deltaTotalTime);
		String deltaPacketReceiptStr = this.format.format(1000 * (numPacketsReceivedCurrent - this.numPacketsReceivedLast) / deltaTime);

		String commitsSentStr = this.format.format(numCommitsSentCurrent);
		String commitSendRateStr = this.format.format(1000 * numCommitsSentCurrent / deltaTotalTime);
		String deltaCommitSendRateStr = this.format.format(1000 * (numCommitsSentCurrent - this.numCommitsSentLast) / deltaTime);
		String packetsSentStr = this.format.format(numPacketsSentCurrent);
		String packetSendRateStr = this.format.format(1000 * numPacketsSentCurrent / deltaTotalTime);
		String deltaPacketSendRateStr = this.format.format(1000 * (numPacketsSentCurrent - this.numPacketsSentLast) / deltaTime);

		String commitAcksReceivedStr = this.format.format(numCommitAcksReceivedCurrent);
		String commitAckReceiveRateStr = this.format.format(1000 * numCommitAcksReceivedCurrent / deltaTotalTime);
		String deltaCommitAckReceiveRateStr = this.format.format(1000 * (numCommitAcksReceivedCurrent - this.numCommitAcksReceivedLast) / deltaTime);

		String commitAcksSentStr = this.format.format(numCommitAcksSentCurrent);
		String commitAckSendRateStr = this.format.format(1000 * numCommitAcksSentCurrent / deltaTotalTime);
		String deltaCommitAckSendRateStr = this.format.format(1000 * (numCommitAcksSentCurrent - this.numCommitAcksSentLast) / deltaTime);

		// Average entries per prune uses integer division, e.g. 10 entries over 4 prunes gives 2;
		// with no prunes both averages report 0 instead of dividing by zero.
		String avgICQEntriesPerPruneStr = this.format.format(numICQPrunesCurrent > 0 ? (numICQEntriesPrunedCurrent / numICQPrunesCurrent) : 0L);
		String avgICQPruneTimeStr = this.format.format(numICQPrunesCurrent > 0 ? (totalICQPruneTimeCurrent / (numICQPrunesCurrent * 1000)) : 0L);

		// Each section line lists a total followed in parentheses by its lifetime rate and its
		// interval rate.
		entry.append(" {");
		entry.append("role=").append(this.binding.getInternalRole()).append(" ");
		entry.append("state=").append(this.binding.getInternalState()).append(" ");
		entry.append("leader=").append(this.binding.getLeader());
		entry.append("}").append("\n");
		
		entry.append("...In{");
		entry.append(commitsReceivedStr).append("(").append(commitReceiptRateStr).append(" ").append(deltaCommitReceiptRateStr).append(") ");
		entry.append(packetsReceivedStr).append("(").append(packetReceiptStr).append(" ").append(deltaPacketReceiptStr).append(") ");
		entry.append("}").append("\n");
		
		entry.append("...ICQ{").append(numICQQueuesCurrent).append(",").append(numICQEntriesCurrent).append(",").append(numICQPrunesCurrent).append(",").append(numICQEntriesPrunedCurrent).append(",")
				.append(avgICQEntriesPerPruneStr).append(",").append(avgICQPruneTimeStr);
		entry.append("}").append("\n");
		
		entry.append("...Out{");
		entry.append(commitsSentStr).append("(").append(commitSendRateStr).append(" ").append(deltaCommitSendRateStr).append(") ");
		entry.append(packetsSentStr).append("(").append(packetSendRateStr).append(" ").append(deltaPacketSendRateStr).append(") ");
		entry.append("}").append("\n");
		
		entry.append("...Ack{");
		entry.append(commitAcksReceivedStr).append("(").append(commitAckReceiveRateStr).append(" ").append(deltaCommitAckReceiveRateStr).append(") ");
		entry.append(commitAcksSentStr).append("(").append(commitAckSendRateStr).append(" ").append(deltaCommitAckSendRateStr).append(") ");
		entry.append("}").append("\n");

		entry.append("\n");
		// Resetting the baseline last makes the next report's interval rates cover only the time
		// since this one.
		stamp();
	}

}
