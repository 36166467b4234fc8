/*
 * Defines a component's statistics, which can be rendered on demand or printed periodically, and
 * the kinds of statistic that make them up. Every statistic has a name. A counter accumulates, and
 * a gauge is read when it is sampled. A series collects values, and compute turns the values added
 * since the previous computation into a summary that the readers and get methods report. Latencies
 * is a series of latency values.
 */
package com.prilavia.stats;

import com.prilavia.lang.XString;

import java.text.NumberFormat;

/**
 * A component's statistics, and the kinds of statistics an application or the platform collects.
 */
public interface IStats {
    /**
     * Renders the statistics.
     */
    public void get(StringBuilder sb);

    /**
     * Starts printing the statistics every interval seconds.
     */
    public void startPeriodicOutput(int interval);

    /**
     * Stops printing the statistics.
     */
    public void stopPeriodicOutput();

    /**
     * A named statistic.
     */
    public interface Stat {
        /**
         * Plain name of the statistic; getNameAsRaw gives the same name as an XString.
         */
        public String getName();

        /**
         * @return the name as an {@link XString}.
         */
        public XString getNameAsRaw();
    }

    /**
     * A count that only grows.
     */
    public interface Counter extends Stat {
        /**
         * Adds one to the count.
         */
        public void increment();

        /**
         * Adds delta to the count.
         */
        public void increment(long delta);

        /**
         * Current total of all increments.
         */
        public long getCount();
    }

    /**
     * A value read when it is sampled.
     */
    public interface Gauge extends Stat {
        /**
         * @return the current value (boxed), read when the gauge is sampled.
         */
        public Object getValue();
    }

    /**
     * A series of sampled values, summarized by {@link #compute()} over the values added since the
     * previous computation.
     */
    public interface Series extends Stat {
        /**
         * Adds a value to the set that the next compute summarizes; it does not change the last
         * summary until then.
         */
        public void add(long value);

        /**
         * Summarizes the values added since the previous computation.
         */
        public void compute();

        /**
         * Drops the values not yet computed and the last summary.
         */
        public void reset();

        /**
         * @return the number of values in the last summary.
         */
        public long sample();

        /**
         * Mean of the last summary. This and the median, pct99, min and max readers all report the
         * last compute, not values added since.
         */
        public double mean();

        public double median();

        /**
         * 99th percentile of the values in the last summary.
         */
        public double pct99();

        public long min();

        public long max();

        /**
         * Appends the last summary as a line.
         */
        public void get(StringBuilder sb);

        /**
         * Appends the last summary as a line, numbers formatted with the given format.
         */
        public void get(StringBuilder sb, NumberFormat format);
    }

    /**
     * A series of latencies (in microseconds unless noted otherwise by the collector).
     */
    public interface Latencies extends Series {
    }
}
