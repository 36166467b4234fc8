/*
 * Holds one scheduled executor that is built when the class loads and is never shut down here.
 * Every caller of getExecutor shares it for timed and periodic tasks.
 */
package com.prilavia.daemon.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process wide scheduler for periodic platform tasks. Its threads are daemon threads, so it
 * never keeps the process alive; cancelled tasks are dropped from its queue at once.
 */
public final class DmnScheduler {
    private static final ScheduledExecutorService executor = createExecutor();

    private DmnScheduler() {}

    private static ScheduledExecutorService createExecutor() {
        final AtomicInteger count = new AtomicInteger();
        final ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                final Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                // Threads are named X-Scheduler-1, X-Scheduler-2 and so on from the shared
                // counter; a further number appears only when the executor creates another thread.
                thread.setName("X-Scheduler-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
        // With a single core thread, tasks run one at a time, so a slow task delays every other
        // scheduled task.
        final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }

    /**
     * @return the shared scheduler.
     */
    public static ScheduledExecutorService getExecutor() {
        return executor;
    }
}
