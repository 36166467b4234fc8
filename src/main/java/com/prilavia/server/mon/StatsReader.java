/*
 * Formats one server heartbeat at a time into a StringBuilder, walking system, pool and per-app
 * stats in a fixed order. Counters go through counter, which compares each value with the one last
 * seen under the same key. Using the interval that printStats derives from collection wall times,
 * it adds the change and a per-second rate. The two maps are the only state, so one reader must
 * see a server's heartbeats in order, and the first heartbeat seen for any key prints bare values.
 */
package com.prilavia.server.mon;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes the stats a server heartbeat carries as text: the system, the pools, and for each app its
 * engine, buses, store and user stats. Each counter of an app is followed by its change since the
 * previous heartbeat read from the same server and by that change as a rate per second; the
 * previous values are kept per server, so reading earlier heartbeats first (a warmup) gives the
 * first printed heartbeat its changes.
 */
public final class StatsReader {

    /**
     * Last count seen per counter key. A key joins server, app and a path for the counter, so
     * entries from different servers, apps, buses or collectors never mix; entries stay for the
     * life of the reader.
     */
    private final Map<String, Long> previousCounts = new HashMap<String, Long>();
    /**
     * Last collection start wall time per server key, in milliseconds, used only to derive the
     * interval in seconds.
     */
    private final Map<String, Long> previousWallTimes = new HashMap<String, Long>();

    /**
     * Appends the heartbeat's stats to sb.
     */
    public void printStats(SrvMonHeartbeatMessage heartbeat, StringBuilder sb) {
        // The pid is part of the key, so a restarted server process gets fresh keys and its first
        // heartbeat shows no changes against the old process.
        final String server = heartbeat.getServerName() + "@" + heartbeat.getServerHostName() + "/" + heartbeat.getServerPid();
        final long wallTime = heartbeat.getCollectionStartWallTime();
        // put stores the new time and returns the old one in a single lookup. When the new time is
        // not later than the stored one, as for a repeated heartbeat, the interval is 0 and
        // counters print changes without rates; 10000 then 15000 gives 5.0 seconds.
        final Long previousWallTime = previousWallTimes.put(server, wallTime);
        // seconds since the previous heartbeat, 0 when there is none
        final double interval = previousWallTime != null && wallTime > previousWallTime ? (wallTime - previousWallTime) / 1000d : 0;

        final SrvMonSysStats sys = heartbeat.getSysStats();
        if (sys != null) {
            sb.append("System: processors=").append(sys.getAvailableProcessors()).append(" loadAverage=").append(sys.getSystemLoadAverage()).append('\n');
            final SrvMonSysMemoryStats memory = sys.getMemoryStats();
            // Heap is printed only when both the memory stats and the heap usage are present; a
            // missing part skips the line rather than failing.
            if (memory != null && memory.getHeapUsage() != null) {
                final SrvMonSysMemoryUsage heap = memory.getHeapUsage();
                sb.append("  Heap: used=").append(heap.getUsed()).append(" committed=").append(heap.getCommitted()).append(" max=").append(heap.getMax()).append('\n');
            }
            final SrvMonSysThreadStats threads = sys.getThreadStats();
            if (threads != null) {
                sb.append("  Threads: count=").append(threads.getThreadCount()).append(" daemon=").append(threads.getDaemonThreadCount()).append(" peak=").append(threads.getPeakThreadCount()).append('\n');
            }
            final SrvMonSysGCStats gc = sys.getGcStats();
            if (gc != null) {
                // Each collector gets its own count and time keys, so two collectors' totals are
                // tracked apart.
                for (SrvMonSysGCCollectorStats collector : gc.getCollectorsStatsEmptyIfNull()) {
                    sb.append("  GC ").append(collector.getCollectorName()).append(':');
                    counter(sb, server + "/gc/" + collector.getCollectorName() + "/count", "collections", collector.getCollectionCount(), interval);
                    counter(sb, server + "/gc/" + collector.getCollectorName() + "/time", "timeMillis", collector.getCollectionTime(), interval);
                    sb.append('\n');
                }
            }
        }

        // Pool values are printed as they are, with no change or rate, since they never pass
        // through counter.
        for (SrvMonPoolStats pool : heartbeat.getPoolStatsEmptyIfNull()) {
            sb.append("Pool ").append(pool.getKey()).append(": size=").append(pool.getSize()).append(" capacity=").append(pool.getCapacity())
                    .append(" gets=").append(pool.getGets()).append(" puts=").append(pool.getPuts()).append(" hits=").append(pool.getHits())
                    .append(" misses=").append(pool.getMisses()).append(" growths=").append(pool.getGrowths()).append(" evicts=").append(pool.getEvicts()).append('\n');
        }

        for (SrvMonAppStats app : heartbeat.getAppsStatsEmptyIfNull()) {
            final String key = server + "/" + app.getAppName();
            sb.append("App ").append(app.getAppName()).append('\n');

            final SrvMonAppEngineStats engine = app.getEngineStats();
            if (engine != null) {
                sb.append("  Engine: flows=").append(engine.getNumFlows()).append('\n');
                // Three spaces of indent; counter adds its own leading space, which puts each
                // counter at four.
                sb.append("   ");
                counter(sb, key + "/msgsRcvdGuaranteed", "msgsRcvdGuaranteed", engine.getNumMsgsRcvdGuaranteed(), interval);
                counter(sb, key + "/msgsRcvdBestEffort", "msgsRcvdBestEffort", engine.getNumMsgsRcvdBestEffort(), interval);
                counter(sb, key + "/dupMsgsRcvd", "dupMsgsRcvd", engine.getNumDupMsgsRcvd(), interval);
                sb.append("\n   ");
                counter(sb, key + "/msgsSentGuaranteed", "msgsSentGuaranteed", engine.getNumMsgsSentGuaranteed(), interval);
                counter(sb, key + "/msgsSentBestEffort", "msgsSentBestEffort", engine.getNumMsgsSentBestEffort(), interval);
                counter(sb, key + "/msgsResent", "msgsResent", engine.getNumMsgsResent(), interval);
                sb.append("\n   ");
                counter(sb, key + "/eventsRcvd", "eventsRcvd", engine.getNumEventsRcvd(), interval);
                counter(sb, key + "/transactions", "transactions", engine.getNumTransactions(), interval);
                sb.append("\n   ");
                counter(sb, key + "/commitsStarted", "commitsStarted", engine.getNumCommitsStarted(), interval);
                counter(sb, key + "/commitsCompleted", "commitsCompleted", engine.getNumCommitsCompleted(), interval);
                counter(sb, key + "/rollbacks", "rollbacks", engine.getNumRollbacks(), interval);
                sb.append('\n');
            }

            for (SrvMonAppBusBindingStats bus : app.getBusBindingStatsEmptyIfNull()) {
                // The bus name goes into the key, so two buses of one app keep separate histories.
                final String busKey = key + "/bus/" + bus.getBusBindingName();
                sb.append("  Bus ").append(bus.getBusBindingName()).append(": clients=").append(bus.getNumClients()).append(" channelsUp=").append(bus.getNumChannelsUp())
                        .append(" bindingFailures=").append(bus.getNumBindingFailures()).append("\n   ");
                counter(sb, busKey + "/msgsRcvd", "msgsRcvd", bus.getNumMsgsRcvd(), interval);
                counter(sb, busKey + "/msgsSent", "msgsSent", bus.getNumMsgsSent(), interval);
                counter(sb, busKey + "/msgsEnqueued", "msgsEnqueued", bus.getNumMsgsEnqueued(), interval);
                counter(sb, busKey + "/commits", "commits", bus.getNumCommits(), interval);
                sb.append('\n');
            }

            final SrvMonAppStoreBindingStats store = app.getStoreBindingStats();
            if (store != null) {
                sb.append("  Store: role=").append(store.getRole()).append(" state=").append(store.getState()).append(" size=").append(store.getSize()).append("\n   ");
                counter(sb, key + "/store/commitsSent", "commitsSent", store.getNumCommitsSent(), interval);
                counter(sb, key + "/store/commitsReceived", "commitsReceived", store.getNumCommitsReceived(), interval);
                sb.append('\n');
            }

            final SrvMonUserStats user = app.getUserStats();
            if (user != null) {
                for (SrvMonUserCounterStat userCounter : user.getCountersEmptyIfNull()) {
                    sb.append("  User counter");
                    // User counters live under a user segment, so a user counter named like an
                    // engine counter, such as transactions, keeps its own history.
                    counter(sb, key + "/user/" + userCounter.getName(), userCounter.getName(), userCounter.getCount(), interval);
                    sb.append('\n');
                }
                for (SrvMonUserGaugeStat gauge : user.getGaugesEmptyIfNull()) {
                    // Gauges are printed as current values only; unlike counters, no previous
                    // value is kept for them.
                    sb.append("  User gauge ").append(gauge.getName()).append('=').append(gaugeValue(gauge)).append('\n');
                }
            }
        }
    }

    /**
     * Appends " name=count", and once a previous count is known " (+change, rate/s)".
     */
    private void counter(StringBuilder sb, String key, String name, long count, double interval) {
        // The value is always printed; the change and rate follow only when the key was seen
        // before.
        sb.append(' ').append(name).append('=').append(count);
        // put records the new count for the next heartbeat even when this is the first sighting of
        // the key.
        final Long previous = previousCounts.put(key, count);
        if (previous != null) {
            // For example, a previous count of 1000, a count of 1200 and an interval of 5.0
            // seconds give " (+200, 40.00/s)".
            final long change = count - previous;
            sb.append(" (+").append(change);
            if (interval > 0) {
                // String.format uses the default locale, so the decimal separator follows it.
                sb.append(", ").append(String.format("%.2f", change / interval)).append("/s");
            }
            sb.append(')');
        }
    }

    /**
     * Picks the value field that the gauge's type names and returns it boxed, so append(Object)
     * prints it.
     */
    private static Object gaugeValue(SrvMonUserGaugeStat gauge) {
        // A gauge without a type yields null, which StringBuilder prints as the text null.
        if (gauge.getGuageType() == null) {
            return null;
        }
        switch (gauge.getGuageType()) {
            case BOOLEAN:
                return gauge.getBooleanValue();
            case BYTE:
                return gauge.getByteValue();
            case CHAR:
                return gauge.getCharValue();
            case SHORT:
                return gauge.getShortValue();
            case INT:
                return gauge.getIntValue();
            case LONG:
                return gauge.getLongValue();
            case FLOAT:
                return gauge.getFloatValue();
            case DOUBLE:
                return gauge.getDoubleValue();
            // STRING lands here, as does any constant the cases above do not name.
            default:
                return gauge.getStringValue();
        }
    }
}
