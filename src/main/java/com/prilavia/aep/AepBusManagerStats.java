/*
 * Holds one bus manager's traffic counters as volatile fields that the manager, in the same
 * package, writes directly, and renders them when the Stats base asks for output through get. get
 * prints three sections, Outbound, Inbound and Binding, followed by the offer-to-process latency
 * series. The constructor starts periodic output in its body, after the field initializers have
 * built o2p, so that series exists before any output can read it. Reads take no lock, so the
 * values on one line are not one consistent snapshot.
 */
package com.prilavia.aep;

import com.prilavia.stats.Stats;

/**
 * The statistics of one of an engine's bus managers. The manager updates the counters directly.
 */
public final class AepBusManagerStats extends Stats implements IAepBusManagerStats {

    /**
     * The bus manager writes these and get reads them on the output thread; volatile makes each
     * write visible to that reader without a lock.
     */
    volatile long numMsgsEnqueued;
    volatile long numCommits;
    volatile long numRollbacks;
    volatile long numMsgsSent;
    /**
     * Sync and async flushes each keep two counts, the flushes and the messages they carried,
     * printed as flushes/messages.
     */
    volatile long numFlushesSync;
    volatile long numMsgsFlushedSync;
    volatile long numFlushesAsync;
    volatile long numMsgsFlushedAsync;
    volatile long numAsyncFlushCompletions;
    volatile long numMsgsRcvd;
    /**
     * Batch counts pair with the number of messages or stability entries carried in those batches,
     * printed as batches/items.
     */
    volatile long numMsgBatchesRcvd;
    volatile long numMsgsInBatchesRcvd;
    volatile long numStabilityRcvd;
    volatile long numStabilityBatchesRcvd;
    volatile long numStabilityInBatchesRcvd;
    volatile long numPacketsRcvd;
    volatile long numBindingFailures;
    volatile int numClients;
    volatile int numChannelsUp;

    /**
     * Latencies from the offer of an outbound commit to its processing by the sender thread.
     */
    final Stats.LatencyManager o2p = new Stats.LatencyManager("o2p");

    /**
     * @param manager the bus manager
     * @param name the bus binding name
     * @param intervalProp the property holding the periodic output interval (seconds)
     */
    AepBusManagerStats(AepBusManager manager, String name, String intervalProp) {
        // Passes fixed group names and the interval property through to Stats; the manager
        // argument is not stored.
        super("nv.aep.busmanager", name, "nv.aep.busmanager.stats", intervalProp);
        startPeriodicOutputIfConfigured();
    }

    @Override
    public final long getNumMsgsRcvd() {
        return numMsgsRcvd;
    }

    @Override
    public final long getNumMsgsSent() {
        return numMsgsSent;
    }

    @Override
    protected final void init() {
    }

    @Override
    public final void get(StringBuilder sb) {
        // Example: 3 sync flushes that carried 40 messages print as "flushes(sync=3/40,
        // async=...".
        sb.append("Outbound {enqueued=").append(numMsgsEnqueued).append(", commits=").append(numCommits)
          .append(", rollbacks=").append(numRollbacks).append(", sent=").append(numMsgsSent)
          .append(", flushes(sync=").append(numFlushesSync).append("/").append(numMsgsFlushedSync)
          .append(", async=").append(numFlushesAsync).append("/").append(numMsgsFlushedAsync)
          .append(", asyncCompletions=").append(numAsyncFlushCompletions).append(")}\n");
        sb.append("Inbound {msgs=").append(numMsgsRcvd).append(", batches=").append(numMsgBatchesRcvd)
          .append("/").append(numMsgsInBatchesRcvd).append(", stability=").append(numStabilityRcvd)
          .append(", stabilityBatches=").append(numStabilityBatchesRcvd).append("/").append(numStabilityInBatchesRcvd)
          .append(", packets=").append(numPacketsRcvd).append("}\n");
        sb.append("Binding {failures=").append(numBindingFailures).append(", clients=").append(numClients)
          .append(", channelsUp=").append(numChannelsUp).append("}\n");
        // compute() runs before sample() is read, and the o2p line is printed only when the series
        // holds samples, so an idle interval adds no latency line.
        o2p.compute();
        if (o2p.sample() > 0) {
            o2p.get(sb);
            sb.append('\n');
        }
    }
}
