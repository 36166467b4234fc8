/*
 * Builds counter and latency stats as Stats.Counter and Stats.LatencyManager, so callers never
 * touch the package-private counter class. The one-argument latency form uses the default 64K
 * ring.
 */
package com.prilavia.stats;

/**
 * Creates the statistics an application registers.
 */
public final class StatsFactory {
    private StatsFactory() {}

    public static IStats.Counter createCounterStat(String name) {
        return new Stats.Counter(name);
    }

    public static IStats.Latencies createLatencyStat(String name) {
        return new Stats.LatencyManager(name);
    }

    /**
     * @param capacity The number of latencies kept between two computations.
     */
    public static IStats.Latencies createLatencyStat(String name, int capacity) {
        return new Stats.LatencyManager(name, capacity);
    }
}
