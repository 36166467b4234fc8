/*
 * Keeps a set of volatile counters for one router link endpoint and turns them into a one-line
 * text report on request. The counters cover reads, enqueues, writes, flushes and write context
 * switches. Each get call takes the current values once, then formats for each counter its total,
 * its change since the previous report and, for many of them, rates per second, averages and
 * percentages. It appends all of these to the caller's builder and ends by copying the current
 * values into the matching Last fields, so the next report's deltas cover only the time between
 * the two calls. init sets both time baselines and the first set of Last values, which every later
 * delta and rate depends on.
 */
package com.prilavia.router.link;

import com.prilavia.stats.Stats;

import java.text.NumberFormat;

final class RtrLnkEndpointStats extends Stats {

    /**
     * Formats every number in the report with the default locale's grouping. The inputs are all
     * long integers, so the fraction digit limit never shows; in an English locale 1234567 prints
     * as 1,234,567.
     */
    private NumberFormat format;
    /**
     * Time of init, in milliseconds since the epoch; lifetime rates divide by the time elapsed
     * since this moment.
     */
    private long startTime;
    /**
     * Time of the most recent stamp; interval rates divide by the time elapsed since this moment.
     */
    private long deltaStartTime;

    /**
     * Each Last field holds its counter's value as of the last stamp. get subtracts it from the
     * current value to form that counter's delta.
     */
    private long numPacketsReadLast;
    private long numPacketBatchesReadLast;
    private long numPacketsEnqueuedLast;
    private long numPacketsWrittenLast;
    private long numPacketsWrittenDirectLast;
    private long numPacketsWrittenDeferredLast;
    private long numPacketsWrittenOwnerLast;
    private long numPacketsWrittenOtherLast;
    private long numSlicesWrittenLast;
    private long numFlushesLast;
    private long outboundPacketQCountLast;
    private long outboundPacketQSizeLast;
    private long numWriteContextSwitchesLast;
    private long numWriteContextSwitchesOwnerOwnerLast;
    private long numWriteContextSwitchesOwnerOtherLast;
    private long numWriteContextSwitchesOtherOwnerLast;
    private long numWriteContextSwitchesOtherOtherLast;

    /**
     * These counters are package-private and volatile, so writes made on other threads are visible
     * when get reads them. Each one is read on its own, so the values in one report may come from
     * slightly different moments.
     */
    volatile long numPacketsRead;
    volatile long numPacketBatchesRead;
    volatile long numPacketsEnqueued;
    volatile long numPacketsWritten;
    volatile long numPacketsWrittenDirect;
    volatile long numPacketsWrittenDeferred;
    volatile long numPacketsWrittenOwner;
    volatile long numPacketsWrittenOther;
    volatile long numSlicesWritten;
    volatile long numFlushes;
    volatile long outboundPacketQCount;
    volatile long outboundPacketQSize;
    volatile long numWriteContextSwitches;

    /**
     * Four further context switch counters, named by owner/other pairs. get reports them only as
     * totals and deltas, with no rates.
     */
    volatile long numWriteContextSwitchesOwnerOwner;
    volatile long numWriteContextSwitchesOwnerOther;
    volatile long numWriteContextSwitchesOtherOwner;
    volatile long numWriteContextSwitchesOtherOther;

    /**
     * Passes fixed group and stats names along with the caller's subgroup and instance names to
     * the Stats base, then builds the number format used by get.
     */
    RtrLnkEndpointStats(final String subgroupName, final String instanceName) {
        super("nv.router.link", subgroupName, "nv.router.link.stats", instanceName);
        format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
    }

    /**
     * Records the current time and copies each live counter into its Last field. It starts the
     * next interval and runs from init and at the end of every get.
     */
    private void stamp() {
        // Reads the clock again rather than reusing the time that get computed, so the few
        // milliseconds spent formatting the report fall into the next interval.
        deltaStartTime = System.currentTimeMillis();
        numPacketsReadLast = numPacketsRead;
        numPacketBatchesReadLast = numPacketBatchesRead;
        numPacketsEnqueuedLast = numPacketsEnqueued;
        numPacketsWrittenLast = numPacketsWritten;
        numPacketsWrittenDirectLast = numPacketsWrittenDirect;
        numPacketsWrittenDeferredLast = numPacketsWrittenDeferred;
        numPacketsWrittenOwnerLast = numPacketsWrittenOwner;
        numPacketsWrittenOtherLast = numPacketsWrittenOther;
        numSlicesWrittenLast = numSlicesWritten;
        numFlushesLast = numFlushes;
        outboundPacketQCountLast = outboundPacketQCount;
        outboundPacketQSizeLast = outboundPacketQSize;
        numWriteContextSwitchesLast = numWriteContextSwitches;
        numWriteContextSwitchesOwnerOwnerLast = numWriteContextSwitchesOwnerOwner;
        numWriteContextSwitchesOwnerOtherLast = numWriteContextSwitchesOwnerOther;
        numWriteContextSwitchesOtherOwnerLast = numWriteContextSwitchesOtherOwner;
        numWriteContextSwitchesOtherOtherLast = numWriteContextSwitchesOtherOther;
    }

    @Override
    protected final void init() {
        // startTime must be set before stamp, because both time baselines have to exist before the
        // first get computes any rate.
        startTime = System.currentTimeMillis();
        stamp();
    }

    @Override
    public final synchronized void get(StringBuilder sb) {
        // One clock read serves both elapsed times, so the lifetime rates and the interval rates
        // in a report refer to the same instant.
        long currentTime = System.currentTimeMillis();
        // Milliseconds since the previous stamp; every interval rate divides by this.
        long deltaTime = currentTime - deltaStartTime;
        // Milliseconds since init; every lifetime rate divides by this.
        long deltaTotalTime = currentTime - startTime;

        // Each counter is copied into a local once, so its total, delta, rate and percentages in
        // this report all use the same value even if writers keep updating the field.
        long numPacketsReadCurrent = numPacketsRead;
        long numPacketBatchesReadCurrent = numPacketBatchesRead;
        long numPacketsEnqueuedCurrent = numPacketsEnqueued;
        long numPacketsWrittenCurrent = numPacketsWritten;
        long numPacketsWrittenDirectCurrent = numPacketsWrittenDirect;
        long numPacketsWrittenDeferredCurrent = numPacketsWrittenDeferred;
        long numPacketsWrittenOwnerCurrent = numPacketsWrittenOwner;
        long numPacketsWrittenOtherCurrent = numPacketsWrittenOther;
        long numSlicesWrittenCurrent = numSlicesWritten;
        long numFlushesCurrent = numFlushes;
        long outboundPacketQCountCurrent = outboundPacketQCount;
        long outboundPacketQSizeCurrent = outboundPacketQSize;
        long numWriteContextSwitchesCurrent = numWriteContextSwitches;
        long numWriteContextSwitchesOwnerOwnerCurrent = numWriteContextSwitchesOwnerOwner;
        long numWriteContextSwitchesOwnerOtherCurrent = numWriteContextSwitchesOwnerOther;
        long numWriteContextSwitchesOtherOwnerCurrent = numWriteContextSwitchesOtherOwner;
        long numWriteContextSwitchesOtherOtherCurrent = numWriteContextSwitchesOtherOther;

        //
        // Calculate totals, deltas and rates
        //
        String packetsReadStr = format.format(numPacketsReadCurrent);
        // Delta equals current minus Last; for example, 5000 now and 3800 at the last stamp give
        // 1200.
        String deltaPacketsReadStr = format.format(numPacketsReadCurrent - numPacketsReadLast);
        // Per-second rate in integer arithmetic: the count is scaled by 1000 because the time is
        // in milliseconds. For example, 5000 packets over 2500 ms gives 5000000 / 2500 = 2000. The
        // result is truncated rather than rounded.
        String packetReadRateStr = format.format((numPacketsReadCurrent * 1000) / deltaTotalTime);
        String deltaPacketReadRateStr = format.format(((numPacketsReadCurrent - numPacketsReadLast) * 1000) / deltaTime);
        String packetBatchesReadStr = format.format(numPacketBatchesReadCurrent);
        String deltaPacketBatchesReadStr = format.format(numPacketBatchesReadCurrent - numPacketBatchesReadLast);
        String packetBatchReadRateStr = format.format((numPacketBatchesReadCurrent * 1000) / deltaTotalTime);
        String deltaPacketBatchReadRateStr = format.format(((numPacketBatchesReadCurrent - numPacketBatchesReadLast) * 1000) / deltaTime);
        // Average packets per batch, using integer division and set to 0 when there are no
        // batches. For example, 7 packets in 3 batches gives 2.
        String avgPacketsPerBatchReadStr = format.format((numPacketBatchesReadCurrent > 0) ? numPacketsReadCurrent / numPacketBatchesReadCurrent : 0);
        // The interval average uses only the deltas. For example, 40 more packets in 8 more
        // batches gives 5; it is 0 when no batch was read in the interval.
        String deltaAvgPacketsPerBatchReadStr = format.format(((numPacketBatchesReadCurrent - numPacketBatchesReadLast) > 0) ? (numPacketsReadCurrent - numPacketsReadLast) / (numPacketBatchesReadCurrent - numPacketBatchesReadLast) : 0);
        String packetsEnqueuedStr = format.format(numPacketsEnqueuedCurrent);
        String deltaPacketsEnqueuedStr = format.format(numPacketsEnqueuedCurrent - numPacketsEnqueuedLast);
        String packetEnqueRateStr = format.format((numPacketsEnqueuedCurrent * 1000) / deltaTotalTime);
        String deltaPacketEnqueRateStr = format.format(((numPacketsEnqueuedCurrent - numPacketsEnqueuedLast) * 1000) / deltaTime);
        String packetsWrittenStr = format.format(numPacketsWrittenCurrent);
        String deltaPacketsWrittenStr = format.format(numPacketsWrittenCurrent - numPacketsWrittenLast);
        String packetWriteRateStr = format.format((numPacketsWrittenCurrent * 1000) / deltaTotalTime);
        String deltaPacketWriteRateStr = format.format(((numPacketsWrittenCurrent - numPacketsWrittenLast) * 1000) / deltaTime);
        String packetsWrittenDirectStr = format.format(numPacketsWrittenDirectCurrent);
        String deltaPacketsWrittenDirectStr = format.format(numPacketsWrittenDirectCurrent - numPacketsWrittenDirectLast);
        String packetWriteDirectRateStr = format.format((numPacketsWrittenDirectCurrent * 1000) / deltaTotalTime);
        String deltaPacketWriteDirectRateStr = format.format(((numPacketsWrittenDirectCurrent - numPacketsWrittenDirectLast) * 1000) / deltaTime);
        // Share of direct writes as a whole percentage of all writes. For example, 30 direct out
        // of 120 written gives 3000 / 120 = 25.
        String packetWriteDirectPctStr = format.format((numPacketsWrittenDirectCurrent > 0) ? ((numPacketsWrittenDirectCurrent * 100) / numPacketsWrittenCurrent) : 0);
        // The interval percentage divides the direct delta by the written delta. It is 0 when
        // nothing was written since the last stamp.
        String deltaPacketWriteDirectPctStr = format.format(((numPacketsWrittenCurrent - numPacketsWrittenLast) > 0) ? (((numPacketsWrittenDirectCurrent - numPacketsWrittenDirectLast) * 100) / (numPacketsWrittenCurrent - numPacketsWrittenLast)) : 0);
        String packetsWrittenDeferredStr = format.format(numPacketsWrittenDeferredCurrent);
        String deltaPacketsWrittenDeferredStr = format.format(numPacketsWrittenDeferredCurrent - numPacketsWrittenDeferredLast);
        String packetWriteDeferredRateStr = format.format((numPacketsWrittenDeferredCurrent * 1000) / deltaTotalTime);
        String deltaPacketWriteDeferredRateStr = format.format(((numPacketsWrittenDeferredCurrent - numPacketsWrittenDeferredLast) * 1000) / deltaTime);
        String packetWriteDeferredPctStr = format.format((numPacketsWrittenDeferredCurrent > 0) ? ((numPacketsWrittenDeferredCurrent * 100) / numPacketsWrittenCurrent) : 0);
        String deltaPacketWriteDeferredPctStr = format.format(((numPacketsWrittenCurrent - numPacketsWrittenLast) > 0) ? (((numPacketsWrittenDeferredCurrent - numPacketsWrittenDeferredLast) * 100) / (numPacketsWrittenCurrent - numPacketsWrittenLast)) : 0);
        String packetsWrittenOwnerStr = format.format(numPacketsWrittenOwnerCurrent);
        String deltaPacketsWrittenOwnerStr = format.format(numPacketsWrittenOwnerCurrent - numPacketsWrittenOwnerLast);
        String packetWriteOwnerRateStr = format.format((numPacketsWrittenOwnerCurrent * 1000) / deltaTotalTime);
        String deltaPacketWriteOwnerRateStr = format.format(((numPacketsWrittenOwnerCurrent - numPacketsWrittenOwnerLast) * 1000) / deltaTime);
        // The owner and other lifetime percentages test the total written count, not the owner or
        // other count, before dividing by it.
        String packetWriteOwnerPctStr = format.format((numPacketsWrittenCurrent > 0) ? ((numPacketsWrittenOwnerCurrent * 100) / numPacketsWrittenCurrent) : 0);
        String deltaPacketWriteOwnerPctStr = format.format(((numPacketsWrittenCurrent - numPacketsWrittenLast) > 0) ? (((numPacketsWrittenOwnerCurrent - numPacketsWrittenOwnerLast) * 100) / (numPacketsWrittenCurrent - numPacketsWrittenLast)) : 0);
        String packetsWrittenOtherStr = format.format(numPacketsWrittenOtherCurrent);
        String deltaPacketsWrittenOtherStr = format.format(numPacketsWrittenOtherCurrent - numPacketsWrittenOtherLast);
        String packetWriteOtherRateStr = format.format((numPacketsWrittenOtherCurrent * 1000) / deltaTotalTime);
        String deltaPacketWriteOtherRateStr = format.format(((numPacketsWrittenOtherCurrent - numPacketsWrittenOtherLast) * 1000) / deltaTime);
        String packetWriteOtherPctStr = format.format((numPacketsWrittenCurrent > 0) ? ((numPacketsWrittenOtherCurrent * 100) / numPacketsWrittenCurrent) : 0);
        String deltaPacketWriteOtherPctStr = format.format(((numPacketsWrittenCurrent - numPacketsWrittenLast) > 0) ? (((numPacketsWrittenOtherCurrent - numPacketsWrittenOtherLast) * 100) / (numPacketsWrittenCurrent - numPacketsWrittenLast)) : 0);
        String slicesWrittenStr = format.format(numSlicesWrittenCurrent);
        String deltaSlicesWrittenStr = format.format(numSlicesWrittenCurrent - numSlicesWrittenLast);
        String sliceWriteRateStr = format.format((numSlicesWrittenCurrent * 1000) / deltaTotalTime);
        String deltaSliceWriteRateStr = format.format(((numSlicesWrittenCurrent - numSlicesWrittenLast) * 1000) / deltaTime);
        // Packets per slice and, further on, packets per flush are computed the same way as
        // packets per batch. Each is truncated to a whole number and is 0 when its divisor count
        // is zero.
        String avgPacketsPerSliceWrittenStr = format.format((numSlicesWrittenCurrent > 0) ? numPacketsWrittenCurrent / numSlicesWrittenCurrent : 0);
        String deltaAvgPacketsPerSliceWrittenStr = format.format(((numSlicesWrittenCurrent - numSlicesWrittenLast) > 0) ? (numPacketsWrittenCurrent - numPacketsWrittenLast) / (numSlicesWrittenCurrent - numSlicesWrittenLast) : 0);
        String flushesStr = format.format(numFlushesCurrent);
        String deltaFlushesStr = format.format(numFlushesCurrent - numFlushesLast);
        String flushRateStr = format.format((numFlushesCurrent * 1000) / deltaTotalTime);
        String deltaFlushRateStr = format.format(((numFlushesCurrent - numFlushesLast) * 1000) / deltaTime);
        String avgPacketsPerFlushStr = format.format((numFlushesCurrent > 0) ? numPacketsWrittenCurrent / numFlushesCurrent : 0);
        String deltaAvgPacketsPerFlushStr = format.format(((numFlushesCurrent - numFlushesLast) > 0) ? (numPacketsWrittenCurrent - numPacketsWrittenLast) / (numFlushesCurrent - numFlushesLast) : 0);
        String outboundPacketQCountStr = format.format(outboundPacketQCountCurrent);
        // Both queue deltas are plain subtractions, so a queue count or size that has fallen since
        // the last stamp shows as a negative delta.
        String deltaOutboundPacketQCountStr = format.format(outboundPacketQCountCurrent - outboundPacketQCountLast);
        String outboundPacketQSizeStr = format.format(outboundPacketQSizeCurrent);
        String deltaOutboundPacketQSizeStr = format.format(outboundPacketQSizeCurrent - outboundPacketQSizeLast);
        String writeContextSwitchesStr = format.format(numWriteContextSwitchesCurrent);
        String deltaWriteContextSwitchesStr = format.format(numWriteContextSwitchesCurrent - numWriteContextSwitchesLast);
        String writeContextSwitchesOwnerOwnerStr = format.format(numWriteContextSwitchesOwnerOwnerCurrent);
        String deltaWriteContextSwitchesOwnerOwnerStr = format.format(numWriteContextSwitchesOwnerOwnerCurrent - numWriteContextSwitchesOwnerOwnerLast);
        String writeContextSwitchesOwnerOtherStr = format.format(numWriteContextSwitchesOwnerOtherCurrent);
        String deltaWriteContextSwitchesOwnerOtherStr = format.format(numWriteContextSwitchesOwnerOtherCurrent - numWriteContextSwitchesOwnerOtherLast);
        String writeContextSwitchesOtherOwnerStr = format.format(numWriteContextSwitchesOtherOwnerCurrent);
        String deltaWriteContextSwitchesOtherOwnerStr = format.format(numWriteContextSwitchesOtherOwnerCurrent - numWriteContextSwitchesOtherOwnerLast);
        String writeContextSwitchesOtherOtherStr = format.format(numWriteContextSwitchesOtherOtherCurrent);
        String deltaWriteContextSwitchesOtherOtherStr = format.format(numWriteContextSwitchesOtherOtherCurrent - numWriteContextSwitchesOtherOtherLast);

        //
        // dump stats
        //
        sb.append(" Read{");
        // Every entry prints as total(delta). Rate entries print as lifetimeRate(intervalRate),
        // and percentage entries add a % sign to both values.
        sb.append(packetsReadStr + "(" + deltaPacketsReadStr + ") ");
        sb.append(packetReadRateStr + "(" + deltaPacketReadRateStr + ") ");
        sb.append(packetBatchesReadStr + "(" + deltaPacketBatchesReadStr + ") ");
        sb.append(packetBatchReadRateStr + "(" + deltaPacketBatchReadRateStr + ") ");
        // The last entry in each section has no trailing space, so the closing brace sits directly
        // after it.
        sb.append(avgPacketsPerBatchReadStr + "(" + deltaAvgPacketsPerBatchReadStr + ")");
        sb.append("}");
        sb.append(" Enque{");
        sb.append(packetsEnqueuedStr + "(" + deltaPacketsEnqueuedStr + ") ");
        sb.append(packetEnqueRateStr + "(" + deltaPacketEnqueRateStr + ") ");
        sb.append(outboundPacketQCountStr + "(" + deltaOutboundPacketQCountStr + ") ");
        sb.append(outboundPacketQSizeStr + "(" + deltaOutboundPacketQSizeStr + ")");
        sb.append("}");
        sb.append(" Write{");
        sb.append(packetsWrittenStr + "(" + deltaPacketsWrittenStr + ") ");
        sb.append(packetWriteRateStr + "(" + deltaPacketWriteRateStr + ") ");
        // The square bracket opens a group inside Write that holds the Direct, Deferred, Slices
        // and OwnerOther sections. It is closed together with Write by the "]}" below.
        sb.append("[Direct{");
        sb.append(packetsWrittenDirectStr + "(" + deltaPacketsWrittenDirectStr + ") ");
        sb.append(packetWriteDirectRateStr + "(" + deltaPacketWriteDirectRateStr + ") ");
        sb.append(packetWriteDirectPctStr + "%" + "(" + deltaPacketWriteDirectPctStr + "%)");
        sb.append("}");
        sb.append(" Deferred{");
        sb.append(packetsWrittenDeferredStr + "(" + deltaPacketsWrittenDeferredStr + ") ");
        sb.append(packetWriteDeferredRateStr + "(" + deltaPacketWriteDeferredRateStr + ") ");
        sb.append(packetWriteDeferredPctStr + "%" + "(" + deltaPacketWriteDeferredPctStr + "%)");
        sb.append("}");
        sb.append(" Slices{");
        sb.append(slicesWrittenStr + "(" + deltaSlicesWrittenStr + ") ");
        sb.append(sliceWriteRateStr + "(" + deltaSliceWriteRateStr + ") ");
        sb.append(avgPacketsPerSliceWrittenStr + "(" + deltaAvgPacketsPerSliceWrittenStr + ")");
        sb.append("}");
        sb.append(" OwnerOther{");
        // This section prints the owner and other counts first, then their rates, then their two
        // percentages.
        sb.append(packetsWrittenOwnerStr + "(" + deltaPacketsWrittenOwnerStr + ") ");
        sb.append(packetWriteOwnerRateStr + "(" + deltaPacketWriteOwnerRateStr + ") ");
        sb.append(packetsWrittenOtherStr + "(" + deltaPacketsWrittenOtherStr + ") ");
        sb.append(packetWriteOtherRateStr + "(" + deltaPacketWriteOtherRateStr + ") ");
        sb.append(packetWriteOwnerPctStr + "%" + "(" + deltaPacketWriteOwnerPctStr + "%) ");
        sb.append(packetWriteOtherPctStr + "%" + "(" + deltaPacketWriteOtherPctStr + "%)");
        // Closes both the square-bracket group and the Write section. Any new subsection of Write
        // must be appended before this line.
        sb.append("]}");
        sb.append(" Flush{");
        sb.append(flushesStr + "(" + deltaFlushesStr + ") ");
        sb.append(flushRateStr + "(" + deltaFlushRateStr + ") ");
        sb.append(avgPacketsPerFlushStr + "(" + deltaAvgPacketsPerFlushStr + ")");
        sb.append("}");
        sb.append(" Sched{");
        // The first entry is the overall context switch count, followed by the four owner/other
        // counts in the same order as their fields.
        sb.append(writeContextSwitchesStr + "(" + deltaWriteContextSwitchesStr + ") ");
        sb.append(writeContextSwitchesOwnerOwnerStr + "(" + deltaWriteContextSwitchesOwnerOwnerStr + ") ");
        sb.append(writeContextSwitchesOwnerOtherStr + "(" + deltaWriteContextSwitchesOwnerOtherStr + ") ");
        sb.append(writeContextSwitchesOtherOwnerStr + "(" + deltaWriteContextSwitchesOtherOwnerStr + ") ");
        sb.append(writeContextSwitchesOtherOtherStr + "(" + deltaWriteContextSwitchesOtherOtherStr + ")");
        // The newline ends this endpoint's line in the builder, so reports from several calls or
        // endpoints each sit on their own line.
        sb.append("}\n");

        //
        // Stamp last values for the next sample's deltas
        //
        stamp();
    }
}
