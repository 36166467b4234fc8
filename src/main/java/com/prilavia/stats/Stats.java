/*
 * Tracks a component's statistics and can print them on a timer. Subclasses hold their counters
 * and render them through get. The nested LatencyManager keeps a ring of recent values and
 * summarizes each interval on compute, while Counter is a lock-free running total.
 * startPeriodicOutput stops any running printer and starts a daemon OutputThread. That thread
 * calls init once, then on every interval sleeps, renders through get and logs the text at INFO
 * through the tracer. stopPeriodicOutput and close end it by setting the thread's done flag and
 * interrupting its sleep.
 */
package com.prilavia.stats;

import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of a component's statistics. A subclass keeps its counters and renders them in
 * {@link #get(StringBuilder)}; {@link #init()} takes the baseline. Periodic output prints the
 * rendering every interval seconds through a tracer bound to the stats' logger; it starts when
 * asked ({@link #startPeriodicOutput(int)}), or from the interval in seconds that the start property
 * names ({@link #startPeriodicOutputIfConfigured()}).
 */
public abstract class Stats implements IStats {
    /**
     * Collects latencies (or any series of values) and summarizes those added since the previous
     * {@link #compute()}. It keeps the last <i>capacity</i> values of an interval.
     */
    public static class LatencyManager implements IStats.Latencies {
        /**
         * 65536 values, the ring size used when no capacity is given.
         */
        private static final int DEFAULT_CAPACITY = 1024 * 64;

        private final String name;
        private final XString rawName;
        /**
         * Ring buffer: value number k (counting from 0) goes to slot k % capacity, so the older
         * values of an interval are overwritten once more than capacity arrive.
         */
        private final long[] values;
        /**
         * Total number of values ever added. It is never reset, and it drives both the ring slot
         * and the interval window.
         */
        private long added;
        /**
         * Value of added at the last compute or reset, so added - computed is the number of new
         * values.
         */
        private long computed;

        /**
         * How many values the last compute summarized; this is at most capacity.
         */
        private long sample;
        private long min;
        private long max;
        private double mean;
        private double median;
        private double pct75;
        private double pct90;
        private double pct99;
        private double pct999;

        public LatencyManager(String name) {
            this(name, DEFAULT_CAPACITY);
        }

        /**
         * Capacity must be positive because it is both the ring's length and the modulus in add.
         */
        public LatencyManager(String name, int capacity) {
            if (capacity <= 0) {
                throw new IllegalArgumentException("capacity must be positive");
            }
            this.name = name;
            // The raw form of the name is made once here rather than on each getNameAsRaw call.
            this.rawName = XString.create(name);
            this.values = new long[capacity];
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final XString getNameAsRaw() {
            return rawName;
        }

        @Override
        public final synchronized void add(long value) {
            // Example with capacity 4: the fifth value (added is 4) lands in slot 0 and replaces
            // the first.
            values[(int) (added % values.length)] = value;
            added++;
        }

        private static double percentile(long[] sorted, double pct) {
            // Nearest-rank index: with 4 sorted values, 50 gives ceil(2) - 1 = 1 and 75 gives
            // ceil(3) - 1 = 2.
            final int index = (int) Math.ceil(pct / 100.0 * sorted.length) - 1;
            // The clamp keeps the index inside the array for any pct; for example, 0 would give -1
            // and is read as slot 0.
            return sorted[Math.max(0, Math.min(sorted.length - 1, index))];
        }

        @Override
        public final synchronized void compute() {
            // Only the newest capacity values of the interval survive. Example: capacity 4, added
            // 10 and computed 3 give n = min(7, 4) = 4.
            final int n = (int) Math.min(added - computed, values.length);
            // Marks everything added so far as consumed, including values the ring already
            // overwrote.
            computed = added;
            sample = n;
            // An empty interval zeroes every result instead of keeping the previous interval's
            // numbers.
            if (n == 0) {
                min = max = 0;
                mean = median = pct75 = pct90 = pct99 = pct999 = 0;
                return;
            }
            final long[] sorted = new long[n];
            // Index of the oldest surviving value. In the example start is 6, so values 6 to 9 are
            // read from slots 2, 3, 0 and 1.
            final long start = added - n;
            long sum = 0;
            for (int i = 0; i < n; i++) {
                sorted[i] = values[(int) ((start + i) % values.length)];
                sum += sorted[i];
            }
            // Percentiles need ascending order; the ring itself is left unsorted.
            Arrays.sort(sorted);
            min = sorted[0];
            max = sorted[n - 1];
            mean = (double) sum / n;
            median = percentile(sorted, 50);
            pct75 = percentile(sorted, 75);
            pct90 = percentile(sorted, 90);
            pct99 = percentile(sorted, 99);
            pct999 = percentile(sorted, 99.9);
        }

        /**
         * @return the number of values added since the manager was created.
         */
        public final synchronized long count() {
            // Unlike sample, this total is not reduced by compute or reset.
            return added;
        }

        @Override
        public final synchronized void reset() {
            // Drops the values not yet computed, so the next compute only sees values added after
            // this call.
            computed = added;
            sample = min = max = 0;
            mean = median = pct75 = pct90 = pct99 = pct999 = 0;
        }

        @Override
        public final synchronized long sample() {
            return sample;
        }

        @Override
        public final synchronized double mean() {
            return mean;
        }

        @Override
        public final synchronized double median() {
            return median;
        }

        @Override
        public final synchronized double pct99() {
            return pct99;
        }

        @Override
        public final synchronized long min() {
            return min;
        }

        @Override
        public final synchronized long max() {
            return max;
        }

        @Override
        public final void get(StringBuilder sb) {
            // A fresh instance is made on each call, in the default locale and limited to 2
            // decimals; for example, 1234.567 prints as 1,234.57 in an English locale.
            final NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            get(sb, format);
        }

        /**
         * Holds the lock so the printed numbers all come from the same compute rather than a mix
         * of two.
         */
        @Override
        public final synchronized void get(StringBuilder sb, NumberFormat format) {
            sb.append(name).append(": [sample=").append(format.format(sample));
            // With an empty sample only the count is printed, for example "lat: [sample=0]".
            if (sample > 0) {
                sb.append(", min=").append(format.format(min))
                  .append(" max=").append(format.format(max))
                  .append(" mean=").append(format.format(mean))
                  .append(" median=").append(format.format(median))
                  .append(" 75=").append(format.format(pct75))
                  .append(" 90=").append(format.format(pct90))
                  .append(" 99=").append(format.format(pct99))
                  .append(" 99.9=").append(format.format(pct999));
            }
            // Each rendering ends its own line, so several managers can be appended one after
            // another.
            sb.append("]\n");
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            get(sb);
            return sb.toString();
        }
    }

    /**
     * A thread safe counter.
     */
    static final class Counter implements IStats.Counter {
        private final String name;
        private final XString rawName;
        /**
         * Atomic updates let many threads count without taking a lock.
         */
        private final AtomicLong count = new AtomicLong();

        Counter(String name) {
            this.name = name;
            this.rawName = XString.create(name);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public XString getNameAsRaw() {
            return rawName;
        }

        @Override
        public void increment() {
            count.incrementAndGet();
        }

        @Override
        public void increment(long delta) {
            // The delta is added as given, so a negative delta lowers the count.
            count.addAndGet(delta);
        }

        @Override
        public long getCount() {
            return count.get();
        }

        @Override
        public String toString() {
            return name + "=" + count.get();
        }
    }

    /**
     * Printer thread; as an inner class it reads the enclosing stats' type, name, tracer, init and
     * get.
     */
    private final class OutputThread extends Thread {
        private final int interval;
        /**
         * Volatile, so a stop issued on another thread is seen by the loop without locking.
         */
        private volatile boolean done;

        OutputThread(int interval) {
            this.interval = interval;
            setName("X-Stats-Printer[" + type + (name != null ? "." + name : "") + "]");
            // Daemon, so a running printer does not keep the JVM alive at exit.
            setDaemon(true);
        }

        @Override
        public void run() {
            // Runs on the printer thread before the first sleep, so the baseline is taken when
            // output starts, not at construction.
            init();
            while (!done) {
                try {
                    // interval is widened to long before the multiplication, so large intervals
                    // don't overflow int milliseconds.
                    Thread.sleep(interval * 1000L);
                }
                catch (InterruptedException e) {
                    // stopPeriodicOutput interrupts the sleep, and leaving the loop here ends the
                    // thread.
                    break;
                }
                // Covers a stop that sets done just as the sleep ends, so nothing is printed after
                // stop.
                if (done) {
                    break;
                }
                final StringBuilder sb = new StringBuilder();
                // Header line; with type "nv.ods" and a null name it reads "[nv.ods STATS]".
                sb.append('[').append(type).append(name != null ? " " + name : "").append(" STATS]\n");
                get(sb);
                tracer.log(sb.toString(), Tracer.Level.INFO);
            }
        }
    }

    private final String type;
    private final String name;
    private final String startProp;
    private final Tracer tracer;
    /**
     * The running printer, or null. Only the synchronized start and stop methods change it.
     */
    private OutputThread thread;

    /**
     * @param type The stats' type, e.g. "nv.ods".
     * @param name The stats' instance name.
     * @param logger The name of the logger the periodic output is written to.
     * @param startProp The property holding the periodic output interval in seconds (null for none).
     */
    protected Stats(String type, String name, String logger, String startProp) {
        this.type = type;
        this.name = name;
        this.startProp = startProp;
        // Periodic output goes through this tracer, created at INFO and bound to the given logger
        // name.
        this.tracer = Tracer.create(Tracer.Level.INFO).bind(logger);
    }

    /**
     * Takes the baseline that the next rendering measures from.
     */
    protected abstract void init();

    /**
     * Subclasses append their rendering here. It is called on the printer thread, concurrently
     * with the component's own updates.
     */
    @Override
    public abstract void get(StringBuilder sb);

    /**
     * Starts periodic output if the start property names a positive interval (in seconds).
     */
    protected final void startPeriodicOutputIfConfigured() {
        // A null startProp yields 0, which leaves output off; 0 is also the default handed to
        // UtlProps.getValue.
        final int interval = startProp != null ? UtlProps.getValue(XRuntime.getProps(), startProp, 0) : 0;
        if (interval > 0) {
            startPeriodicOutput(interval);
        }
    }

    /**
     * Starts (or restarts) printing the statistics every interval seconds.
     */
    @Override
    public final synchronized void startPeriodicOutput(int interval) {
        if (interval <= 0) {
            throw new IllegalArgumentException("interval must be positive");
        }
        // Any current printer is ended first, so one Stats never has two printers; the old thread
        // is signalled, not waited for.
        stopPeriodicOutput();
        thread = new OutputThread(interval);
        thread.start();
    }

    /**
     * Stops periodic output (no-op if it is not running).
     */
    @Override
    public final synchronized void stopPeriodicOutput() {
        if (thread != null) {
            // The flag is set before the interrupt, so the loop exits whether the thread is
            // sleeping or between sleeps.
            thread.done = true;
            thread.interrupt();
            // Clearing the reference lets a later start create a new thread.
            thread = null;
        }
    }

    /**
     * Stops periodic output.
     */
    public void close() {
        // Only stops the printer; counters and latency managers keep their state.
        stopPeriodicOutput();
    }

    public final String getName() {
        return name;
    }
}
