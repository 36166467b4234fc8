/*
 * Keeps an absolute deadline that advances one period per call, starting from the first call, and
 * loops until the clock passes it, waiting as the chosen strategy says.
 */
package com.prilavia.util;

import java.util.concurrent.locks.LockSupport;

/**
 * Paces operations to a rate: {@link #blockToNext()} blocks until the next slot of a fixed schedule
 * (one slot every 1/rate seconds from the first call). A caller that falls behind is let through at
 * once until it has caught up, so the rate holds over time.
 */
public final class UtlGovernor {
    /**
     * How the governor waits for the next slot.
     */
    public enum WaitStrategy {
        /** park the thread */
        Sleep,
        /** spin */
        BusySpin,
        /** spin, yielding the processor */
        Yield
    }

    private final long periodNanos;
    private WaitStrategy waitStrategy = WaitStrategy.Sleep;
    private long next;
    private boolean started;

    /**
     * @param ratePerSecond The number of operations per second.
     */
    public UtlGovernor(int ratePerSecond) {
        if (ratePerSecond <= 0) {
            throw new IllegalArgumentException("rate must be positive");
        }
        // Integer division: rate 3 gives 333333333 ns, and a rate above one billion gives 0, so
        // calls never wait.
        this.periodNanos = 1000000000L / ratePerSecond;
    }

    public void setWaitStrategy(WaitStrategy waitStrategy) {
        this.waitStrategy = waitStrategy;
    }

    public WaitStrategy getWaitStrategy() {
        return waitStrategy;
    }

    /**
     * Blocks until the next slot of the schedule.
     */
    public void blockToNext() {
        if (!started) {
            started = true;
            next = System.nanoTime();
        }
        // The deadline moves on from the last slot, not from now, so a caller three periods late
        // gets its next calls back at once until it is ahead of the schedule again.
        next += periodNanos;
        long remaining;
        // Comparing the difference stays correct if nanoTime wraps; parkNanos may return early, so
        // the loop rechecks.
        while ((remaining = next - System.nanoTime()) > 0) {
            switch (waitStrategy) {
                case Sleep:
                    LockSupport.parkNanos(remaining);
                    break;
                case Yield:
                    Thread.yield();
                    break;
                default:
                    break;
            }
        }
    }
}
