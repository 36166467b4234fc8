/*
 * Collects an engine's counters, queue sizes and latency series, which the engine in the same
 * package writes directly, and renders them as text when the Stats base calls get. Each get first
 * runs checkAlerts, which compares commits started minus commits completed with an optional
 * threshold and reports Alert or Abated to the engine. It then prints the fixed sections, the
 * latency series that hold samples, the per message type stats, and the user counters, gauges and
 * series. get and the addUser methods synchronize on this object, so no user stat can be added
 * while they are being printed; the message type table is guarded by its own monitor.
 */
package com.prilavia.aep;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.event.EventFactory;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.stats.Stats;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics of an application engine. The engine updates the counters and latency series
 * directly; each periodic output renders them and checks the alert thresholds.
 */
final class AepEngineStats extends Stats implements IAepEngineStats {

    /**
     * Statistics per type of message, keyed by (vfid << 16 | type).
     */
    static final class MessageTypeStats {
        final String name;
        /**
         * The key packs the vfid into the upper bits and the type into the low 16 bits; for
         * example, vfid 2 with type 5 gives 2<<16|5 = 131077.
         */
        final int key;
        volatile long numMsgsRcvdBestEffort;
        volatile long numMsgsRcvdGuaranteed;
        volatile long numDupMsgsRcvd;
        volatile long numMsgsSourced;
        volatile long numMsgsSentBestEffort;
        volatile long numMsgsSentGuaranteed;
        volatile long numMsgsResent;
        final Stats.LatencyManager msgProcessingLatencies;

        MessageTypeStats(String name, int key) {
            this.name = name;
            this.key = key;
            // Each type gets its own processing series, named after the type with ".mproc"
            // appended.
            this.msgProcessingLatencies = new Stats.LatencyManager(name + ".mproc");
        }

        /**
         * Unlike the engine level series, this series is printed even when it has no samples,
         * indented under the type's counters.
         */
        final void get(StringBuilder sb) {
            sb.append("  ").append(name).append(" {rcvd(be)=").append(numMsgsRcvdBestEffort)
              .append(", rcvd(g)=").append(numMsgsRcvdGuaranteed)
              .append(", rcvd(dup)=").append(numDupMsgsRcvd)
              .append(", sourced=").append(numMsgsSourced)
              .append(", sent(be)=").append(numMsgsSentBestEffort)
              .append(", sent(g)=").append(numMsgsSentGuaranteed)
              .append(", resent=").append(numMsgsResent).append("}\n");
            msgProcessingLatencies.compute();
            sb.append("  ");
            msgProcessingLatencies.get(sb);
            sb.append('\n');
        }
    }

    /**
     * A stats alert on the number of outstanding commits.
     */
    private static final class Alert implements IStatsAlert {
        /**
         * checkAlerts passes all three values in as strings; the threshold is empty for an abated
         * alert whose threshold had been cleared.
         */
        private final String value;
        private final String threshold;
        private final String type;

        Alert(String value, String threshold, String type) {
            this.value = value;
            this.threshold = threshold;
            this.type = type;
        }

        @Override
        public String getMetricName() {
            // Every alert of this class reports the same metric name.
            return "NumCommitsOutstanding";
        }

        @Override
        public String getMetricValue() {
            return value;
        }

        @Override
        public String getMetricAlertThreshold() {
            return threshold;
        }

        @Override
        public String getType() {
            return type;
        }
    }

    /**
     * Receives every Alert and Abated notice that checkAlerts raises.
     */
    private final AepEngine engine;

    volatile long numEventsRcvd;
    volatile long numEventsProcessed;
    volatile long numFlowEventsRcvd;
    volatile long numFlowEventsProcSuccess;
    volatile long numFlowEventsProcFail;
    volatile long numFlowEventsProcComplete;
    volatile long numFlows;
    volatile long numMsgsRcvdBestEffort;
    volatile long numMsgsRcvdGuaranteed;
    volatile long numDupMsgsRcvd;
    volatile long numMsgsSourced;
    volatile long numMsgsSentBestEffort;
    volatile long numMsgsSentGuaranteed;
    volatile long numMsgsResent;
    volatile long numTransactions;
    /**
     * Started minus completed is the outstanding commit count that checkAlerts compares with the
     * threshold.
     */
    volatile long numCommitsStarted;
    volatile long numCommitsCompleted;
    volatile long numStoreCommitsStarted;
    volatile long numStoreCommitsCompleted;
    volatile long numSendCommitsStarted;
    volatile long numSendCommitsCompleted;
    volatile long numRollbacks;
    volatile long outboundSno;
    volatile long outboundStableSno;
    /**
     * Queue sizes are levels that the engine sets, printed in the Queues section.
     */
    volatile int backupOutboundQueueSize;
    volatile int backupOutboundLogQueueSize;
    volatile int sendCommitCompletionQueueSize;
    volatile int storeCommitCompletionQueueSize;

    /**
     * These are the engine level series; get prints them in this order and skips any that hold no
     * samples.
     */
    final Stats.LatencyManager msgPreProcessingLatencies = new Stats.LatencyManager("mpproc");
    final Stats.LatencyManager msgProcessingLatencies = new Stats.LatencyManager("mproc");
    final Stats.LatencyManager msgSendLatencies = new Stats.LatencyManager("msend");
    final Stats.LatencyManager msgSendCoreLatencies = new Stats.LatencyManager("msendc");
    final Stats.LatencyManager inAckLatencies = new Stats.LatencyManager("inack");
    final Stats.LatencyManager inOutLatencies = new Stats.LatencyManager("inout");
    final Stats.LatencyManager commitStartLatencies = new Stats.LatencyManager("cstart");
    final Stats.LatencyManager commitPrologueLatencies = new Stats.LatencyManager("cprologue");
    final Stats.LatencyManager commitStoreLatencies = new Stats.LatencyManager("cstore");
    final Stats.LatencyManager commitSendLatencies = new Stats.LatencyManager("csend");
    final Stats.LatencyManager commitEpilogueLatencies = new Stats.LatencyManager("cepilogue");
    final Stats.LatencyManager commitFullLatencies = new Stats.LatencyManager("cfull");
    final Stats.LatencyManager commitTransitionLatencies = new Stats.LatencyManager("ctrans");
    final Stats.LatencyManager txnLeg1ProcTimes = new Stats.LatencyManager("tleg1");
    final Stats.LatencyManager txnLeg2ProcTimes = new Stats.LatencyManager("tleg2");
    final Stats.LatencyManager txnLeg3ProcTimes = new Stats.LatencyManager("tleg3");

    /**
     * Event latencies, indexed by event type; a type the event factory does not know has none.
     */
    final Stats.LatencyManager[] eventLatencies;

    /**
     * Message type stats, keyed by (vfid << 16 | type). Insertions lock the table.
     */
    final OpenIntObjectHashMap msgTypeStatsTable = new OpenIntObjectHashMap();

    /**
     * The synchronized addUser methods fill these lists and the synchronized get reads them, so
     * both sides hold the same lock.
     */
    private final List<IStats.Series> userSeriesStats = new ArrayList<IStats.Series>();
    private final List<IStats.Counter> userCounterStats = new ArrayList<IStats.Counter>();
    private final List<IStats.Gauge> userGaugeStats = new ArrayList<IStats.Gauge>();

    /**
     * The outstanding commits alert threshold, -1 (with thresholdSet false) when cleared.
     */
    private volatile long numCommitsOutstandingAlertThreshold;
    /**
     * Volatile, so a threshold set or cleared on another thread is seen by the next check.
     */
    private volatile boolean numCommitsOutstandingAlertThresholdSet;
    /**
     * Only checkAlerts reads and writes this, inside the synchronized get. It is true while an
     * alert is active and an abated notice is still owed.
     */
    private boolean numCommitsOutstandingAlerted;

    /**
     * @param engine the engine, told of stats alerts
     * @param name the engine name
     * @param intervalProp the property holding the periodic output interval (seconds)
     * @param captureEventLatencies whether to allocate the event latency series
     */
    AepEngineStats(AepEngine engine, String name, String intervalProp, boolean captureEventLatencies) {
        super("nv.aep", name, "nv.aep.stats", intervalProp);
        this.engine = engine;
        // The array is sized 1024 whatever the flag says, so get can always walk it; every slot
        // stays null when capture is off, and only types 0 to 1023 can get a series.
        this.eventLatencies = new Stats.LatencyManager[1024];
        if (captureEventLatencies) {
            for (int type = 0; type < eventLatencies.length; type++) {
                try {
                    // The factory probe sorts out unknown numbers: an IllegalArgumentException
                    // leaves the slot null, and get skips null slots.
                    EventFactory.getInstance().getEventType((short)type);
                    // Series names are "ev" plus the type number, for example "ev12".
                    eventLatencies[type] = new Stats.LatencyManager("ev" + type);
                }
                catch (IllegalArgumentException e) {
                    // not an event type
                }
            }
        }
        // Started last, so eventLatencies is assigned and filled before any output can read it.
        startPeriodicOutputIfConfigured();
    }

    /**
     * Returns a record without adding it to msgTypeStatsTable; whoever inserts it must hold the
     * table's lock.
     */
    final MessageTypeStats newMessageTypeStats(String name, int key) {
        return new MessageTypeStats(name, key);
    }

    /**
     * Synchronized with get, so a stat added during output waits until the printing ends.
     */
    final synchronized void addUserSeriesStat(IStats.Series stat) {
        userSeriesStats.add(stat);
    }

    final synchronized void addUserCounterStat(IStats.Counter stat) {
        userCounterStats.add(stat);
    }

    final synchronized void addUserGaugeStat(IStats.Gauge stat) {
        userGaugeStats.add(stat);
    }

    @Override
    public final long getNumCommitsStarted() {
        return numCommitsStarted;
    }

    @Override
    public final long getNumCommitsCompleted() {
        return numCommitsCompleted;
    }

    @Override
    public final long getNumMsgsResent() {
        return numMsgsResent;
    }

    @Override
    public final void setNumCommitsOutstandingAlertThreshold(long threshold) {
        // The value is written before the flag, so a check that sees the flag set reads this
        // threshold or a later one.
        this.numCommitsOutstandingAlertThreshold = threshold;
        this.numCommitsOutstandingAlertThresholdSet = true;
    }

    @Override
    public final void clearNumCommitsOutstandingAlertThreshold() {
        // Only the flag is cleared; the stored threshold is then ignored, and an active alert
        // turns into one Abated notice on the next check.
        this.numCommitsOutstandingAlertThresholdSet = false;
    }

    @Override
    protected final void init() {
    }

    /**
     * Checks the outstanding commits threshold: an alert on each check while the count exceeds it,
     * and one abated alert once it no longer does (or the threshold is cleared).
     */
    private final void checkAlerts() {
        // Example: 120 commits started and 100 completed give 20 outstanding.
        final long outstanding = numCommitsStarted - numCommitsCompleted;
        final boolean set = numCommitsOutstandingAlertThresholdSet;
        final long threshold = numCommitsOutstandingAlertThreshold;
        // With threshold 10 and 20 outstanding, an Alert goes out on this check and every later
        // one until the count drops to 10 or below or the threshold is cleared; then a single
        // Abated follows.
        if (set && outstanding > threshold) {
            numCommitsOutstandingAlerted = true;
            engine.onStatsAlert(new Alert(String.valueOf(outstanding), String.valueOf(threshold), "Alert"));
        }
        else if (numCommitsOutstandingAlerted) {
            numCommitsOutstandingAlerted = false;
            // If the threshold was cleared in the meantime, the abated alert carries an empty
            // threshold string.
            engine.onStatsAlert(new Alert(String.valueOf(outstanding), set ? String.valueOf(threshold) : "", "Abated"));
        }
    }

    @Override
    public final synchronized void get(StringBuilder sb) {
        // Alerts are checked at the start of each output, so they arrive at the output interval's
        // rate.
        checkAlerts();
        sb.append("Events {rcvd=").append(numEventsRcvd).append(", processed=").append(numEventsProcessed)
          .append(", flow(rcvd=").append(numFlowEventsRcvd).append(", success=").append(numFlowEventsProcSuccess)
          .append(", fail=").append(numFlowEventsProcFail).append(", complete=").append(numFlowEventsProcComplete)
          .append("), flows=").append(numFlows).append("}\n");
        sb.append("Messages {rcvd(be)=").append(numMsgsRcvdBestEffort).append(", rcvd(g)=").append(numMsgsRcvdGuaranteed)
          .append(", rcvd(dup)=").append(numDupMsgsRcvd).append(", sourced=").append(numMsgsSourced)
          .append(", sent(be)=").append(numMsgsSentBestEffort).append(", sent(g)=").append(numMsgsSentGuaranteed)
          .append(", resent=").append(numMsgsResent).append(", outSno=").append(outboundSno)
          .append(", outStableSno=").append(outboundStableSno).append("}\n");
        sb.append("Transactions {txns=").append(numTransactions).append(", commits(started=").append(numCommitsStarted)
          .append(", completed=").append(numCommitsCompleted).append("), store(started=").append(numStoreCommitsStarted)
          .append(", completed=").append(numStoreCommitsCompleted).append("), send(started=").append(numSendCommitsStarted)
          .append(", completed=").append(numSendCommitsCompleted).append("), rollbacks=").append(numRollbacks).append("}\n");
        sb.append("Queues {backupOut=").append(backupOutboundQueueSize).append(", backupOutLog=").append(backupOutboundLogQueueSize)
          .append(", sendCommitCompletion=").append(sendCommitCompletionQueueSize)
          .append(", storeCommitCompletion=").append(storeCommitCompletionQueueSize).append("}\n");
        // This array fixes the print order of the engine level series; a new series field is
        // printed only once it is added here.
        final Stats.LatencyManager[] latencies = {msgPreProcessingLatencies, msgProcessingLatencies, msgSendLatencies, msgSendCoreLatencies,
            inAckLatencies, inOutLatencies, commitStartLatencies, commitPrologueLatencies, commitStoreLatencies, commitSendLatencies,
            commitEpilogueLatencies, commitFullLatencies, commitTransitionLatencies, txnLeg1ProcTimes, txnLeg2ProcTimes, txnLeg3ProcTimes};
        for (Stats.LatencyManager latency : latencies) {
            latency.compute();
            if (latency.sample() > 0) {
                latency.get(sb);
                sb.append('\n');
            }
        }
        // Null slots belong to numbers the factory rejected, or to every type when capture was
        // off.
        for (Stats.LatencyManager latency : eventLatencies) {
            if (latency != null) {
                latency.compute();
                if (latency.sample() > 0) {
                    latency.get(sb);
                    sb.append('\n');
                }
            }
        }
        // The table's lock is held while its values are copied and printed, so no insertion
        // changes the table during the walk.
        synchronized (msgTypeStatsTable) {
            for (Object typeStats : msgTypeStatsTable.values().toList()) {
                ((MessageTypeStats)typeStats).get(sb);
            }
        }
        for (IStats.Counter counter : userCounterStats) {
            sb.append(counter.getName()).append('=').append(counter.getCount()).append('\n');
        }
        for (IStats.Gauge gauge : userGaugeStats) {
            sb.append(gauge.getName()).append('=').append(gauge.getValue()).append('\n');
        }
        // User series are computed and printed even when they are empty, unlike the engine's own
        // series.
        for (IStats.Series series : userSeriesStats) {
            series.compute();
            series.get(sb);
            sb.append('\n');
        }
    }
}
