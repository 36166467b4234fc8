/*
 * Funnels events offered by many threads into one Disruptor ring buffer, which a single processor
 * thread drains, passing each event to the handler. On its first offer a thread claims one of a
 * fixed pool of feeder queues. Each offer appends to that queue and then, holding the queue's
 * guard flag, moves queued events into the ring. When a non-blocking offer finds the ring full,
 * events stay queued; at the end of each batch the processor thread releases its slots and calls
 * decongest to move them round-robin into the freed room. Open starts the processor thread, and
 * close halts and joins it, or defers the halt when called from that thread. Stats report ring
 * fill, per-queue backlog and offer-to-poll latencies.
 */
package com.prilavia.event;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.InsufficientCapacityException;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SequenceReportingEventHandler;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.text.NumberFormat;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final public class EventMultiplexerSingleThreaded extends EventMultiplexer {    
    /**
     * Feeder queue claimed by at most one offering thread at a time; it also serves as the live
     * per-queue stats view returned by getFeederQueueStats.
     */
    private static final class Queue extends com.prilavia.event.EventMultiplexer.Queue implements IEventMultiplexerStats.IFeederQueueStats {
        Queue(Tracer tracer) {
            super(tracer);
        }

        /**
         * True while some thread is moving events from this queue into the ring; offer and
         * decongest both take it with compareAndSet(false, true) and release it with set(false) in
         * a finally block.
         */
        final AtomicBoolean guard = new AtomicBoolean();
        /**
         * Thread that claimed this queue through compareAndSet from null in offer; null means the
         * slot is free, and only cleanup clears it.
         */
        final AtomicReference<Thread> owner = new AtomicReference<Thread>();
        /**
         * Set by the owner while it spins for the guard, so that a decongest in progress stops
         * draining and hands the guard back sooner.
         */
        volatile boolean ownerWaiting;
        /**
         * Written only from decongest, on the processor thread, and read by stats; volatile so
         * readers see recent counts.
         */
        volatile int decongestCount;

        @Override
        public final void cleanup() {
            super.cleanup();
            // Clearing the owner makes the slot claimable again by the compareAndSet in offer.
            owner.set(null);
        }

        public Thread getOwner() {
            final Thread currentOwner = owner.get();
            if(currentOwner != null) {
                return currentOwner;
            }
            return null;
        }

        public int getSize() {
            return this.size();
        }

        public int getDecongestCount() {
            return this.decongestCount;
        }

        public IStats.Latencies getOfferToPollLatencies() {
            return latencyManager();
        }
    }
    
    /**
     * Fixed pool of feeder queues, one per offering thread, found through a ThreadLocal. Claims
     * take the lowest free index, so the first numOwned slots are the ones decongest visits.
     */
    private final class DisruptorFeeder {
        private final ThreadLocal<Queue> threadQueue;
        private final Queue[] queues;
        private final AtomicInteger numOwned;
        /**
         * Index of the queue decongest visited last, -1 before the first pass; the next pass
         * resumes after it. Only the processor thread writes it.
         */
        private int lastDecongested;

        DisruptorFeeder(int maxConcurrency) {
            this.queues = new Queue[maxConcurrency];
            for(int i=0; i<queues.length; i++) {
                queues[i] = new Queue(tracer);
            }
            this.threadQueue = new ThreadLocal<Queue>();
            this.numOwned = new AtomicInteger();
            this.lastDecongested = -1;
        }
        
        /**
         * Caller must hold the queue's guard, have a non-empty queue and own the claimed sequence.
         * Moves the queue head into the preallocated slot and copies its pollTs, which onEvent
         * turns into an offer-to-poll latency when positive, then makes the slot visible to the
         * processor.
         */
        private final void publish(final long sequence, final Queue queue) {
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.event = queue.poll();
            carrierEvent.publishTs = carrierEvent.event.pollTs;
            ringBuffer.publish(sequence);
        }

        /**
         * Enqueues the event on the caller's own feeder queue, then drains that queue in FIFO
         * order, so one thread's events reach the ring in offer order. Blocking offers return only
         * once the queue is empty. Non-blocking offers may leave events queued for decongest.
         */
        final void offer(final Event event, final boolean nonBlocking) {
            // The first offer from a thread scans for a free slot. For example, with a maximum
            // concurrency of 16, the 17th distinct offering thread finds none and gets an
            // InternalError.
            Queue queue = threadQueue.get();
            if(queue == null) {
                final Thread thread = Thread.currentThread();
                for(int i = 0; i<queues.length; i++) {
                    if(queues[i].owner.compareAndSet(null, thread)) {
                        threadQueue.set(queues[i]);
                        queue = queues[i];
                        numOwned.incrementAndGet();
                        break;
                    }
                }
                if(queue == null) {
                    throw new InternalError("Number of concurrent thread has exceeded the queue's max concurrency");
                }
            }
            
            Event toQueue = event;
            do {
                try {
                    // Flagging the wait before spinning lets a concurrent decongest see it and
                    // release the guard; the finally clears the flag even if the spin is cut
                    // short.
                    queue.ownerWaiting = true;
                    while(!queue.guard.compareAndSet(false, true));
                }
                finally {
                    queue.ownerWaiting = false;    
                }
            
                try {
                    if(toQueue != null) {
                        // The extra reference keeps the event alive while it is queued; dispatch
                        // disposes it after handling. Nulling toQueue keeps a repeat pass of the
                        // do-loop from enqueuing it twice.
                        queue.offer(toQueue.acquire());
                        toQueue = null;
                    }
                
                    // Drains everything queued, including events left behind by earlier
                    // non-blocking offers, not just the one just added.
                    while(queue.size() > 0) {
                        long sequence = -1;
                        if(nonBlocking) {
                            // The capacity check is a cheap early exit. tryNext can still fail if
                            // another publisher takes the last slot in between, so that failure
                            // also ends the drain, and the rest stays queued.
                            if(!ringBuffer.hasAvailableCapacity(1)) {
                                break;
                            }
                            try {
                                sequence = ringBuffer.tryNext(1);
                            }
                            catch(InsufficientCapacityException icex) {
                                break;
                            }
                        }
                        else {
                            // next() waits until the processor frees a slot; the ring's gating on
                            // the processor sequence is what makes it wait.
                            sequence = ringBuffer.next();
                        }
                        if(sequence != -1) {
                            publish(sequence, queue);
                        }
                    }
                }
                finally {
                    // Released in finally; a guard left set would make the owner spin forever on
                    // its next offer and make decongest skip this queue.
                    queue.guard.set(false);
                }
            // A decongest that ran while this thread held the guard skipped this queue. If the
            // processor freed slots meanwhile, no later decongest may come, so drain again.
            } while(nonBlocking && queue.size() > 0 && ringBuffer.hasAvailableCapacity(1));
        }

        /**
         * Runs on the processor thread at the end of each batch and visits up to numOwned queues
         * round-robin. Example: with numOwned = 3 and lastDecongested = 1, it visits 2, 0, 1; with
         * lastDecongested = -1, it starts at 0.
         */
        final void decongest() {
            int val = numOwned.get();
            for(int i=0; i<val; i++) {
                final int toDecongest = (lastDecongested + 1) % val; 
                Queue queue = queues[toDecongest];
                // It never spins here. A blocking owner holding the guard may be waiting in next()
                // for slots that only this thread frees, so waiting for the guard could stall both
                // threads; a busy queue is simply skipped.
                if(queue.guard.compareAndSet(false, true)) {
                    try {
                        // Stops when the owner wants its guard back, the queue is empty or the
                        // ring is full.
                        while(!queue.ownerWaiting && queue.size() > 0 && ringBuffer.hasAvailableCapacity(1)) {
                            try {
                                publish(ringBuffer.tryNext(1), queue);
                            }
                            catch(InsufficientCapacityException icex) {
                                break;
                            }
                        }
                    }
                    finally {
                        queue.guard.set(false);
                    }
                }
                // Counts every visit, including ones where the guard was busy or nothing was
                // moved.
                queue.decongestCount++;
                lastDecongested = toDecongest;
            }
        }
        
    }
    
    /**
     * Stats view. The synchronized get copies per-queue values into snapshot objects before
     * formatting, so one report uses one set of readings.
     */
    private final class MultiplexerStats extends Stats implements IEventMultiplexerStats {
        private final class FeederQueueStats implements IFeederQueueStats {
            Thread owner;
            int size;
            int decongestCount;
            private final class Latencies {
                long sample;
                int mean;
                int median;
                int pct99;
            }
            Latencies latencies = new Latencies();
            public final int getSize() {
                return this.size;
            }
            public final int getDecongestCount() {
                return this.decongestCount;
            }
            @Override
            public Thread getOwner() {
                if(owner != null) {
                    return owner;
                }
                return null;
            }
            public IStats.Latencies getOfferToPollLatencies() {
                return null;
            }         
        }
        
        private final FeederQueueStats[] feederQueueStats;
        private final NumberFormat format;
        final LatencyManager o2p = new LatencyManager("o2p");
        
        MultiplexerStats(String statGroup, String statInstance) {
            super("nv.event.stmux", statGroup, "nv.event.stmux.stats", statInstance);
            
            format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            // One snapshot slot per feeder queue. The feeder must already exist, which the outer
            // constructor ensures by creating stats last.
            this.feederQueueStats = new FeederQueueStats[feeder.queues.length];
            for(int i=0; i<feederQueueStats.length; i++) {
                feederQueueStats[i] = new FeederQueueStats();
            }
        }
        
        private final void stamp() {

        }
        
        @Override
        protected final void init() {
            stamp();
        }

        @Override
        public final synchronized void get(StringBuilder sb) {
            final long disruptorCapacity = ringBuffer.getBufferSize();
            final long disruptorRemaining = ringBuffer.remainingCapacity();
            final long disruptorUsed = (disruptorCapacity - disruptorRemaining);
            // Example: capacity 1024 with 256 remaining gives 768 used and 75 percent.
            final int disruptorUsagePct = (int) ( (disruptorUsed * 100) / disruptorCapacity);
            final String disruptorCapacityStr = format.format(disruptorCapacity);
            final String disruptorUsedStr = format.format(disruptorUsed);
            final String disruptorUsagePctStr = format.format(disruptorUsagePct);
            // Read once so the header shows one value while the processor thread keeps updating
            // the field.
            final int lastFeederDecongested = feeder.lastDecongested;
            for(int i=0; i<feederQueueStats.length; i++) {
                final Queue queue = feeder.queues[i];
                feederQueueStats[i].owner = queue.owner.get();
                feederQueueStats[i].size = queue.size();
                feederQueueStats[i].decongestCount = queue.decongestCount;
                // compute must run before sample, mean, median and pct99 are read.
                queue.latencyManager().compute();
                feederQueueStats[i].latencies.sample = queue.latencyManager().sample();
                feederQueueStats[i].latencies.mean = (int) queue.latencyManager().mean();
                feederQueueStats[i].latencies.median = (int) queue.latencyManager().median();
                feederQueueStats[i].latencies.pct99 = (int) queue.latencyManager().pct99();
            }            
            
            // fill in
            o2p.compute();
            sb.append("Disruptor (").append(claimStrategyStr).append(", ").append(waitStrategyStr).append(")...\n");
            sb.append("[").append(disruptorUsedStr).append(" of ").append(disruptorCapacityStr).append("] ").append(disruptorUsagePctStr).append("%").append("\n");
            o2p.get(sb);
            sb.append("Schedule Queue (size=").append(numScheduledEvents).append(").\n");
            sb.append("Feeder Queues (max=").append(maxFeederConcurrency).append(", lastDecongest=").append(lastFeederDecongested).append(")\n");
            for(int i=0; i<feederQueueStats.length; i++) {
                // Only claimed queues are listed; free slots are left out.
                if(feederQueueStats[i].owner != null) {
                    sb.append("...").append(feederQueueStats[i].owner.getName()).append(" has ").append(format.format(feederQueueStats[i].size)).append(" (decongestCount=").append(feederQueueStats[i].decongestCount).append(")").append("\n");
                    sb.append("......[o2p] ").append("[").append("sample=").append(feederQueueStats[i].latencies.sample).append(" ").append("mean=").append(feederQueueStats[i].latencies.mean).append(" ").append("median=").append(feederQueueStats[i].latencies.median).append(" ").append("99%ile=").append(feederQueueStats[i].latencies.pct99).append("]").append("\n");
                }
            }
            
            stamp();
        }

		@Override
		public final Latencies getOfferToPollLatencies() {
			return o2p;
		}
		
		@Override
		 public int getCapacity() {
		 	return ringBuffer.getBufferSize();
		}

		@Override
		public int getCapacityRemaining() {
		  	return (int) ringBuffer.remainingCapacity();
		}

		@Override
		public String getClaimStrategy() {
			return claimStrategyStr;
		}

		@Override
		public String getWaitStrategy() {
			return waitStrategyStr;
		}
		
		@Override
		public void getFeederQueueStats(List<IFeederQueueStats> result) {
			for(int i=0; i<feederQueueStats.length ; i++) {
				if(i < feeder.queues.length) {
					Queue queue = feeder.queues[i];
					Thread owner = queue.owner.get();
					if(owner != null) {
						result.add(queue);
					}
				}
			}
		}
		@Override
		public int getNumFeederQueues() {
			return feeder.queues.length;
		}
    }
    
	/**
	 * Preallocated ring slot that is reused for every pass around the ring; it carries the event
	 * and the time it was taken from its feeder queue.
	 */
	private final class CarrierEvent {
        long publishTs;
        Event event;
    }

    private final class CarrierEventProcessor implements SequenceReportingEventHandler<CarrierEvent> {
        private Sequence sequenceCallback;

        @Override
        public final void setSequenceCallback(final Sequence sequenceCallback) {
            this.sequenceCallback = sequenceCallback;
        }

		@Override
		public final void onEvent(final CarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception {
	          try {
	        	  // A publishTs of zero or below records no latency sample.
	        	  if(event.publishTs > 0) {
	        		  stats.o2p.add(UtlTime.now() - event.publishTs);
	              }
	        	  event.event.setEndOfBatch(endOfBatch);
	              dispatch(event.event);
	          }
	          finally {
	              // Clears the slot so the reused carrier does not keep the event reachable after
	              // dispatch has disposed it.
	              event.event = null;
	          }
	          if(endOfBatch) {
	              // The batch's slots are released first (the processor would advance its sequence
	              // only after this returns), so that a batch that emptied a full ring leaves room.
	              sequenceCallback.set(sequence);
	              // decongest by offering previously queued items if we have enough capacity
	              feeder.decongest();
	          }
		}
    }
    
    /**
     * Daemon, so a multiplexer left open does not keep the JVM alive.
     */
    private final class ProcessorThread extends Thread {
        ProcessorThread(String name, BatchEventProcessor<CarrierEvent> processor) {
            super(processor);
            setDaemon(true);
            setName(name);
        }
        public final void run() {
            // Set inside run so the mask applies to this thread, not to the thread that started
            // it.
            UtlThread.setCPUAffinityMask(cpuAffinityMask);
            try {
                super.run();
            }
            finally {
                // On exit it frees every feeder queue slot, clearing owners, so later offers can
                // claim them again.
                feeder.threadQueue.remove();
                for(Queue queue : feeder.queues) {
                    queue.cleanup();
                }
            }
        }
    }
    
    private final String claimStrategyStr;
    private final String waitStrategyStr;
    private final int maxFeederConcurrency;
    private final DisruptorFeeder feeder;
    private final RingBuffer<CarrierEvent> ringBuffer;
    private final SequenceBarrier sequenceBarrier;  
    private final CarrierEventProcessor processor;
    private final BatchEventProcessor<CarrierEvent> batchProcessor;
    private final long cpuAffinityMask;
    private final MultiplexerStats stats;
    private Thread processorThread;
	private boolean closeDeferred;
    
    protected EventMultiplexerSingleThreaded(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
        super(name, administrative, eventHandler);
        
        // Defaults to a depth of 1024 slots when the property is absent.
        final int queueDepth = (int) UtlProps.getValue(props, "queueDepth", 1024.0);
        // When the runtime optimizes for latency or throughput and the multiplexer is not
        // administrative, the property is ignored. Otherwise publisherClaimStrategy is used, then
        // queueOfferStrategy, then MultiThreaded. Names match case-insensitively, and an unknown
        // name throws IllegalArgumentException.
        claimStrategyStr = ((XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) && !administrative) ?
        		                 "MultiThreadedSufficientCores" :
        		                 UtlProps.getValue(props, "publisherClaimStrategy",
        		                                   UtlProps.getValue(props, "queueOfferStrategy", "MultiThreaded"));
        ClaimStrategy claimStrategy;
        if(claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
            claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
        }
        else if(claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
            claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
        }
        else if(claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
            claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
        }
        else {
            throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
        }
        
        // Latency optimization takes precedence and selects BusySpin; throughput selects Yielding.
        // Administrative multiplexers always read processorWaitStrategy, then queueWaitStrategy,
        // defaulting to Blocking.
        waitStrategyStr = (XRuntime.optimizeForLatency() && !administrative) ?
				                 "BusySpin" :
				                 ((XRuntime.optimizeForThroughput() && !administrative) ?
				                		 "Yielding" :
						                 UtlProps.getValue(props, "processorWaitStrategy",
		                                                   UtlProps.getValue(props, "queueWaitStrategy", "Blocking")));
        WaitStrategy waitStrategy;
        if(waitStrategyStr.equalsIgnoreCase("Blocking")) {
            waitStrategy = new BlockingWaitStrategy();
        }
        else if(waitStrategyStr.equalsIgnoreCase("Sleeping")) {
            waitStrategy = new SleepingWaitStrategy();
        }
        else if(waitStrategyStr.equalsIgnoreCase("Yielding")) {
            waitStrategy = new YieldingWaitStrategy();
        }
        else if(waitStrategyStr.equalsIgnoreCase("BusySpin")) {
            waitStrategy = new BusySpinWaitStrategy();
        }
        else {
            throw new IllegalArgumentException("invalid publisher wait strategy '" + waitStrategyStr + "'");
        }
        
        processor = new CarrierEventProcessor();

        ringBuffer = 
            new RingBuffer<CarrierEvent>(
                new com.lmax.disruptor.EventFactory<CarrierEvent>() {
                    public CarrierEvent newInstance() {
                        return new CarrierEvent();
                    }
                },
                claimStrategy,
                waitStrategy
            );

        // The barrier depends on no other processors, so the single processor waits only for
        // published sequences.
        sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);
        batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
        // Gating on the processor sequence stops publishers from wrapping over unprocessed slots;
        // this is what makes next() wait and tryNext fail when the ring is full.
        ringBuffer.setGatingSequences(batchProcessor.getSequence());
        // At most this many distinct threads may ever offer, 16 by default; see the claim loop in
        // offer.
        maxFeederConcurrency = (int) UtlProps.getValue(props, "maxFeederConcurrency", UtlProps.getValue(props, "queueFeedMaxConcurrency", 16.0));
        feeder = new DisruptorFeeder(maxFeederConcurrency);
        cpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(props, "cpuAffinityMask", UtlProps.getValue(props, "queueDrainerCpuAffinityMask", "0")));
        
        if(tracer.debug) {    
            tracer.log(" Multiplexer configuration...", Tracer.Level.DEBUG);
            tracer.log(" ...queue depth=" + queueDepth + ".", Tracer.Level.DEBUG);
            tracer.log(" ...claimStrategy=" + claimStrategyStr + ".", Tracer.Level.DEBUG);
            tracer.log(" ...waitStrategy=" + waitStrategyStr + ".", Tracer.Level.DEBUG);
            tracer.log(" ...cpuAffinity=" + cpuAffinityMask + ".", Tracer.Level.DEBUG);
        }
        // Created last because the stats constructor sizes its snapshots from feeder.queues.
        this.stats = new MultiplexerStats(name, "nv.event.mux." + name + ".stats.interval");
    }

    public static IEventMultiplexer create(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
        // A null props falls back to an empty set, so every setting takes its default.
        return new EventMultiplexerSingleThreaded(name, administrative, eventHandler, props == null ? new Properties() : props);
    }
    
    /**
     * Handles events only while the state is Open; events arriving in any other state are dropped
     * but still disposed. Errors propagate to the processor, while other throwables are logged and
     * ignored. The finally releases the reference taken in offer.
     */
    private final void dispatch(final Event event) {
        try {
            if(this.state == State.Open) {
                dispatchEvent(event); 
                // Set when doClose runs on this thread. The halt waits until the handler has
                // returned, so the event being dispatched completes first.
                if(closeDeferred) {
                    batchProcessor.halt();
                    stats.close();
                    closeDeferred = false;
                }
            }
        }
        catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            else {
                StringBuilder sb = new StringBuilder();
                sb.append("Multiplexer event handler [" + eventHandler + "] faulted with error [" + e.toString() + "] on event {" + event + "} with the following stack trace:\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                sb.append("Ignoring...");    
                tracer.log(sb.toString(), Tracer.Level.SEVERE);
            }
        }
        finally {
            event.dispose();
        }
    }
    
    /**
     * Shared across instances so each processor thread gets a distinct name suffix.
     */
    private final static AtomicInteger multiplexerId = new AtomicInteger();
    @Override
    protected final void doOpen() {
        processorThread = new ProcessorThread("X-STEMux-" + name + "-" + multiplexerId.incrementAndGet(), batchProcessor);
        processorThread.start();
    }
    
    /**
     * Offers from the processor thread are always non-blocking: a blocking offer there would wait
     * in next() for slots that only this thread can free.
     */
    @Override
    protected final void doMultiplex(Event event, int flags) {
        // bit 0 of the flags requests a non-blocking offer
        feeder.offer(event, ((flags & 1) == 1) || Thread.currentThread() == processorThread);
    }

    /**
     * From any other thread, it halts the processor and joins it, retrying the join until it
     * completes even when interrupted.
     */
    @Override
    protected final void doClose() {
        if(Thread.currentThread() != processorThread) {
            stats.close();
            batchProcessor.halt();
            for(;;) {
                try {
                    processorThread.join();
                    break;
                }
                catch(InterruptedException ie) {}
            }
            processorThread = null;        
        }
        else {
        	// The processor thread cannot join itself, so dispatch performs the halt after the
        	// current handler call returns.
        	closeDeferred = true;
        }
    }
    
    @Override
    public final IEventMultiplexerStats getStats() {
        return stats;
    }
}
