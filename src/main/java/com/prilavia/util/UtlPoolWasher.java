/*
 * Re-initializes pooled items and hands them back to their pool, either on the caller's thread or,
 * when detached washing is configured, through a Disruptor ring buffer that one daemon thread
 * drains. Settings are read once at class load from a snapshot of system properties overlaid with
 * environment variables. Callers use getInstance().wash(...). On the detached path,
 * CarrierEventProcessor calls washAndPut on the washer thread instead of the caller's.
 */
package com.prilavia.util;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

final class UtlPoolWasher {

    /**
     * Ring buffer consumer that runs on the washer thread for each published slot; it passes true
     * so the pool can tell the item was washed off the caller's thread.
     */
    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
        @Override
        public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
            washAndPut(event.item, true);
        }
    }

    /**
     * Preallocated ring slot: the event factory makes one per slot, and wash() overwrites item
     * each time the slot is reused.
     */
    private final class CarrierEvent {
        UtlPool.Item<?> item;
    }

    private final class WasherThread extends Thread {
        
        WasherThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor) {
            super(batchProcessor);
            // Daemon, so the endlessly looping batch processor does not keep the JVM alive.
            setDaemon(true);
            setName(name);
        }

        @Override
        public final void run() {
            // A nonzero mask from nv.poolwasher.cpuaffinitymask is applied, while the default "0"
            // selects the default mask; either way this happens before super.run() starts the
            // processor's loop.
            if(washerCpuAffinityMask != 0) {
                UtlThread.setCPUAffinityMask(washerCpuAffinityMask);
            }
            else {
                UtlThread.setDefaultCPUAffinityMask();
            }
            super.run();
        }
    }

    final static Properties properties = new Properties();

    static {
        // This block sits above the instance initializer, so the snapshot is complete before the
        // constructor reads it.
        properties.putAll(System.getProperties());
        final Iterator<Map.Entry<String, String>> iterator = System.getenv().entrySet().iterator();
        while(iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            // Underscores become dots, so the environment variable nv_poolwasher_detachedwash=true
            // sets key nv.poolwasher.detachedwash and overrides a system property of that name;
            // case is kept, so only lowercase variable names match these lookups.
            properties.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
        }
    }

    private final boolean detachedWash;
    private final long washerCpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(properties, "nv.poolwasher.cpuaffinitymask", "0"));
    private final RingBuffer<CarrierEvent> ringBuffer;
    private static final UtlPoolWasher instance;

    static {

        // Built during class initialization, so an invalid strategy name thrown by the constructor
        // surfaces as ExceptionInInitializerError on first use of the class.
        instance = new UtlPoolWasher();
    }

    private UtlPoolWasher() {
        // Off by default; then no ring buffer or thread is created and every wash runs inline.
        detachedWash = UtlProps.getValue(properties, "nv.poolwasher.detachedwash", false);
        if (detachedWash) {
            // Ring size: how many items can be queued before wash() has to wait for the washer.
            final int queueDepth = (int) UtlProps.getValue(properties, "nv.poolwasher.queueDepth", 1024);
            final String claimStrategyStr = UtlProps.getValue(properties, "nv.poolwasher.claimstrategy", "MultiThreadedSufficientCores");
            final ClaimStrategy claimStrategy;
            if (claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
                // Assumes a single publishing thread on the detached path.
                claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
            }
            else if (claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
                claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
            }
            else if (claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
                claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
            }
            else {
                throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
            }

            final String waitStrategyStr = UtlProps.getValue(properties, "nv.poolwasher.waitstrategy", "BusySpin");
            final WaitStrategy waitStrategy;
            if (waitStrategyStr.equalsIgnoreCase("Blocking")) {
                waitStrategy = new BlockingWaitStrategy();
            }
            else if (waitStrategyStr.equalsIgnoreCase("Sleeping")) {
                waitStrategy = new SleepingWaitStrategy();
            }
            else if (waitStrategyStr.equalsIgnoreCase("Yielding")) {
                waitStrategy = new YieldingWaitStrategy();
            }
            else if (waitStrategyStr.equalsIgnoreCase("BusySpin")) {
                waitStrategy = new BusySpinWaitStrategy();
            }
            else {
                throw new IllegalArgumentException("invalid sender wait strategy '" + waitStrategyStr + "'");
            }

            final CarrierEventProcessor processor =  new CarrierEventProcessor();
            ringBuffer = new RingBuffer<>(new EventFactory<CarrierEvent>() {
                @Override
                public CarrierEvent newInstance() {
                    return new CarrierEvent();
                }
            }, claimStrategy, waitStrategy);

            // No dependent sequences, so the processor waits only on the publisher cursor.
            final SequenceBarrier sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);
            final BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<>(ringBuffer, sequenceBarrier, processor);
            // Gating on the processor's sequence stops publishers from wrapping over slots it has
            // not consumed yet.
            ringBuffer.setGatingSequences(new Sequence[] {batchProcessor.getSequence()});
            new WasherThread("X-Pool-Washer", batchProcessor).start();

            // give the washer thread time to start
            try {
                Thread.sleep(100);
            }
            catch (final InterruptedException e) {}
        }
        else ringBuffer = null;
    }

    static UtlPoolWasher getInstance() {
        return instance;
    }

    /**
     * Both paths end here: init() resets the item before postWash returns it to its pool.
     */
    private final void washAndPut(UtlPool.Item<?> item, boolean fromDetached) {
        item.init();
        item.getPool().postWash(item, fromDetached);
    }

    final void wash(UtlPool.Item<?> item, boolean forceAttached) {
        // forceAttached lets a caller wash inline even when detached washing is on.
        if(detachedWash && !forceAttached) {
            // Claim, fill, publish: the washer sees the slot only after publish, so item must be
            // set in between; next() waits while the ring is full.
            final long sequence = ringBuffer.next();
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.item = item;
            ringBuffer.publish(sequence);
        }
        else {
            washAndPut(item, false);
        }
    }
}
