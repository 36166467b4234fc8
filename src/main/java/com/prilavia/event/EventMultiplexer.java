/*
 * Provides the base multiplexer: a subclass queues or hands off incoming events, and this class
 * layers delayed delivery on top. Scheduled events sit in a priority queue ordered by remaining
 * time. The queue is guarded by a spin flag (scheduledQueueGuard) and counted by
 * numScheduledEvents. A daemon wakeup thread sleeps until the next scheduled event is due, then
 * multiplexes a wakeup event through the subclass's doMultiplex. The subclass then calls
 * dispatchEvent, which drains every due scheduled event to the chained handler and re-arms the
 * alarm for the next one. The lifecycle moves from Init through open to Open, and close leaves it
 * Closed.
 */
package com.prilavia.event;

import com.prilavia.ci.XRuntime;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An abstract event multiplexer providing various queuing and scheduling
 * optimizations for various mux event loop impls.
 */
public abstract class EventMultiplexer extends EventObject implements IEventMultiplexer {
    /**
     * Comparator for scheduled events.
     */
    private final class SchedulableEventComparator implements Comparator<Event> {
        /**
         * The current time is read on every comparison, so events are ordered by how much delay
         * they have left at that moment; for example, remaining times 20 and 70 put the first
         * event ahead.
         */
        @Override
        public final int compare(Event e1, Event e2) {
            long now = System.currentTimeMillis();            
            int r1 = e1.getRemainingTime(now);
            int r2 = e2.getRemainingTime(now);
            if (r1 < r2) {
                return -1;
            }
            else if (r1 > r2) {
                return 1;
            }
            else {
                return 0;
            }
        }
    }
    
    /**
     * Thread that wakes up periodically to deliver scheduled events.
     */
    private final class WakeupThread extends Thread {
        /**
         * done stops the loop. interval is the next wait in ms; Long.MAX_VALUE means wait until
         * adjusted or interrupted. adjusted marks that the wait ended because of a new interval
         * rather than a timeout.
         */
        private boolean done = false;
        private long interval = Long.MAX_VALUE;
        private boolean adjusted = false;
        
        private final Object wakeup = new Object();
        
        WakeupThread() {
            setDaemon(true);
            setName("X-EventMultiplexer-Wakeup");
        }
        
        final void adjustWakeup(long interval) {
            synchronized(wakeup) {
                this.interval = interval;
                this.adjusted = true;
                // notify cuts the current wait short, so the thread restarts its wait with the new
                // interval instead of sleeping out the old one.
                wakeup.notify();
            }
        }
        
        final void shutdown() {
            synchronized(wakeup) {
                // done is set before the interrupt, so the InterruptedException the thread catches
                // is followed by a loop check that exits.
                done = true;
                interrupt();
            }
            try {
                // join makes close wait until the thread has stopped, so no wakeup event is
                // multiplexed after shutdown returns.
                join();
            }
            catch (InterruptedException ie) {
            }
        }

        @Override
        public final void run() {
        	UtlThread.setDefaultCPUAffinityMask();
            while(!done) {
                try {
                    synchronized(wakeup) {
                        // adjusted is cleared before each wait. If it is true afterwards, an
                        // adjustWakeup call ended the wait, and the loop waits again with the new
                        // interval without emitting a wakeup.
                        adjusted = false;
                        wakeup.wait(interval);
                        if(adjusted) {
                            continue;
                        }
                    }
                    try {
                        // This is reached only when the wait timed out, meaning the earliest
                        // scheduled event should now be due.
                        multiplexWakeupEvent();
                    }
                    catch(Throwable t) {
                        // A failure is logged and the loop keeps running, so one bad wakeup does
                        // not stop future scheduled deliveries.
                        tracer.log("Error multiplexing wake up event:\n" + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                    }
                }
                catch(InterruptedException ie) {
                }
            }
        }
    }

    /**
     * Basic growable event queue used by queue based mux impls.
     *
     */
    protected static class Queue {
        /**
         * This is a growable ring buffer indexed by ever-increasing head and tail counters modulo
         * the array length. tail is the last polled position and head the last offered, so the
         * item count is head - tail. offer and poll take no lock of their own.
         */
        private volatile Event[] q;
        private long tail = -1;
        private long head = -1;
        
        private Stats.LatencyManager lm = new Stats.LatencyManager("o2p");
        protected Tracer tracer;
        
        public Queue(Tracer tracer) {
            this(256, tracer);
        }
        
        /**
         * Creates an event queue with a specified initial capacity.
         */
        public Queue(int initialCapacity, Tracer tracer){
            this.q = new Event[initialCapacity];
            this.tracer = tracer;
        }

        public final void offer(Event event){
            // The buffer is full when the count equals the capacity. For example, with capacity 4,
            // tail 1 and head 5, slots 2 to 5 are taken, so the array doubles to 8.
            if ((head - tail) == q.length){
            	Event[] newq = new Event[q.length*2];
            	if (tracer.debug) {
            		tracer.log("MuxQ[" + hashCode() + "] Resizing (" + q.length + "->" + newq.length + ")...", Tracer.Level.DEBUG);
            	}
            	// Each live item is re-placed at its counter modulo the new length. In the example
            	// above, counters 2 to 5 land in slots 2 to 5 of the 8-slot array, so head and
            	// tail stay valid without renumbering.
            	for (long i = tail+1; i <= head; i++) {
            		newq[(int)(i%newq.length)] = q[(int) (i%q.length)];
            	}
                q = newq;
            }
            q[(int)(++head % q.length)] = event;
            event.offerTs = captureMsgLatencyStats ? UtlTime.now() : 0;
            if (tracer.debug) {
                tracer.log("MuxQ[" + hashCode() + "] --> " + head + " (" + event.hashCode() + "{" + event.owners() + "})", Tracer.Level.DEBUG);
            }
        }

        public final Event peek() {
            return (tail == head ? null : q[(int)((tail+1) % q.length)]);
        }

        public final Event poll() {
            // The slot is read after pre-incrementing tail, so tail always names the last consumed
            // counter and an empty queue returns null without moving tail.
            Event event = (tail == head ? null : q[(int)(++tail % q.length)]);
            if (event != null) {
                event.pollTs = captureMsgLatencyStats ? UtlTime.now() : 0;
                // The latency sample is the gap between enqueue and dequeue. When capture is off,
                // both timestamps are 0, so each sample added is 0.
                lm.add(event.pollTs - event.offerTs);
            }
            if (tracer.debug) {
                tracer.log("MuxQ[" + hashCode() + "] <-- " + (event == null ? 0 : tail) + " (" + (event == null ? 0 : event.hashCode()) + "{" + (event == null ? 0 : event.owners()) + "})", Tracer.Level.DEBUG);
            }
            return event;
        }

        public final int size() {
            return (int)(this.head - this.tail);
        }
        
        public final Stats.LatencyManager latencyManager() {
            return this.lm;
        }
        
        @Override
        public final String toString() {
            return "[MuxQ[" + hashCode() + "] count=" + size() + " cap=" + q.length + " tail=" + this.tail + " head=" + this.head + "]";
        }

        public void cleanup() {
            this.q = null;
            this.lm = null;
            this.tracer = null;
        }
    }

    /**
     * This flag is read once, at class load, from the runtime property nv.event.latency.stats, and
     * defaults to false.
     */
    public static final boolean captureMsgLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.event.latency.stats", false);

    /**
     * The scheduled event queue.
     */
    private final java.util.Queue<Event> scheduledQueue;
    
    /**
     * Cheap compare and set guard for the scheduled queue.
     */
    private final AtomicBoolean scheduledQueueGuard;
    
    /**
     * Wakeup thread for triggering scheduled events.
     */
    private final WakeupThread wakeupThread;
    
    /**
     * Whether a wakeup event was multiplexed.
     */
    private final AtomicBoolean wakeupEventMultiplexed;

    /**
     * Our name.
     */
    protected final String name;

    /**
     * Whether this is an administrative mux.
     */
    protected final boolean administrative;

    /**
     * Our chained event handler. Used to process scheduled events.
     */
    protected final IEventHandler eventHandler;
    
    /**
     * Count of scheduled events.
     */
    protected volatile int numScheduledEvents;
    /**
     * volatile, because multiplexEvent, scheduleEvent and unscheduleEvent read the state from any
     * thread to choose between dispatching, ignoring and throwing.
     */
    protected volatile State state; 
    
    /**
     * Constructor.
     * @param name the name of the mux
     * @param administrative whether this is an administrative mux
     * @param eventHandler the chained event handler
     */
    protected EventMultiplexer(String name, boolean administrative, IEventHandler eventHandler) {
    	super(null);
        if (eventHandler == null) {
            throw new IllegalArgumentException("chained event handler cannot be null");
        }
        
        this.name = name;
        this.administrative = administrative;
        this.eventHandler = eventHandler;
        // This queue starts with room for 128 entries and is ordered by remaining time, so peek
        // always returns the event due soonest.
        this.scheduledQueue = new PriorityQueue<Event>(128, new SchedulableEventComparator());
        this.scheduledQueueGuard = new AtomicBoolean();
        this.wakeupThread = new WakeupThread();
        this.wakeupEventMultiplexed = new AtomicBoolean();
        this.state = State.Init;
    }
    
    /**
     * Multiplexes a wakeup event.
     */
    private final void multiplexWakeupEvent() {
        // The flag lets only one wakeup event be in flight at a time. dispatchEvent clears it when
        // that wakeup event is dispatched, which allows the next one.
        if (this.wakeupEventMultiplexed.compareAndSet(false, true)) {
            Event event = EventWakeup.create();
            try {
                multiplexEvent(event, 1);
            }
            finally {
                // This releases the creating reference even if multiplexing throws. Any reference
                // the multiplex path took keeps the event alive until it is dispatched.
                event.dispose();
            }
        }
    }
    
    /**
     * Adjusts the wakeup alarm for queued scheduling events that must be dispatched
     * within a period of time.
     * 
     * @param delay - the amount of time before wakeup is to occur.
     */
    private final void adjustWakeupAlarm(long delay) {
        this.wakeupThread.adjustWakeup(delay);
    }
    
    /**
     * Override to perform impl specific open steps.
     */
    protected abstract void doOpen();
    
    /**
     * Override to perform impl specific multiplexing steps.
     */
    protected abstract void doMultiplex(Event event, int flags);
    
    /**
     * Override to perform impl specific close steps.
     */
    protected abstract void doClose();

    /**
     * Helper method to implement the required time based scheduling paradigm
     * behind event multiplex impls.
     * 
     * @param event - the event to be dispatched
     */
    protected final void dispatchEvent(Event event) {
        // type 1 identifies wakeup events
    	boolean isWakeupEvent = event.getType() == 1;
        // The delay picks the path. A delay of 0 or more means dispatch after any due scheduled
        // events. Integer.MIN_VALUE means dispatch before them. Any other negative delay means
        // pass the event through the scheduled queue, where getRemainingTime returns the negative
        // delay itself, so it is due at once.
        final int eventDelay = event.getDelay();
        boolean dispatchAfterScheduled = eventDelay >= 0;
        boolean dispatchBeforeScheduled = eventDelay == Integer.MIN_VALUE;
        boolean offerEvent = !dispatchBeforeScheduled && !dispatchAfterScheduled;
        if(isWakeupEvent) {
            // The wakeup event has arrived, so another one may now be multiplexed.
            this.wakeupEventMultiplexed.set(false);
        }
        // Wakeup events are never handed to the chained handler on their own; their only job is to
        // trigger the drain below.
        if(dispatchBeforeScheduled && !isWakeupEvent) {
            this.eventHandler.onEvent(event);
        }
        
        // numScheduledEvents is read without the guard as a cheap check to skip draining when
        // nothing is scheduled.
        if(this.numScheduledEvents > 0 || offerEvent) {
            boolean eventOffered = false;
            while(true) {
                // This spins until the guard is taken; no other thread can touch the scheduled
                // queue or its count while the guard is held.
                if(this.scheduledQueueGuard.compareAndSet(false, true)) {
                    final long now = System.currentTimeMillis();
                    if(offerEvent && !eventOffered) {
                        // insert scheduled event into scheduling list
                        event.acquire();
                        this.scheduledQueue.offer(event.setScheduledTime(now));
                        ++this.numScheduledEvents;
                    }
                    // eventOffered keeps the incoming event from being offered again on later loop
                    // passes.
                    eventOffered = true;
                    Event scheduledEvent = this.scheduledQueue.peek();
                    if(scheduledEvent != null) {
                        int remainingTime = scheduledEvent.getRemainingTime(now);
                        if(remainingTime <= 0) {
                            this.scheduledQueue.remove();
                            --this.numScheduledEvents;
                            // The guard is released before calling the handler. Otherwise a
                            // handler that calls scheduleEvent or unscheduleEvent on the same
                            // thread would spin forever on the guard.
                            this.scheduledQueueGuard.set(false);
                            scheduledEvent.setDispatchTime(now);
                            this.eventHandler.onEvent(scheduledEvent);
                            // This releases the reference the scheduled queue took when the event
                            // was offered.
                            scheduledEvent.dispose();
                        }
                        else {
                            this.scheduledQueueGuard.set(false);
                            // The head event is not due yet, so the wakeup thread is re-armed to
                            // fire after its remaining ms, and the drain stops.
                            adjustWakeupAlarm(remainingTime);  
                            break;
                        }
                    }
                    else {
                        this.scheduledQueueGuard.set(false);
                        break;
                    }
                }
            }
            
            if(this.numScheduledEvents == 0) {
                // With nothing scheduled, the wakeup thread goes back to waiting indefinitely.
                adjustWakeupAlarm(Long.MAX_VALUE);   
            }
        }
            
        if(dispatchAfterScheduled && !isWakeupEvent) {
            this.eventHandler.onEvent(event);
        }    
    }
    
    @Override
    public final void open() {
        // Only the first open from Init succeeds. doOpen runs before the wakeup thread starts, and
        // the state becomes Open last, so multiplexing is refused until both are done.
        if (state == State.Init) {
            doOpen();
            this.wakeupThread.start();
            state = State.Open;
        }
        else {
        	throw new IllegalStateException("invalid multiplexer state for open (exp=" + State.Init + ", actual=" + state + ")");
        }
    }
    
    @Override
    public final String getName() {
        return name;
    }

    @Override
    @Deprecated
    public final void onEvent(Event event, int flags) {
        multiplexEvent(event, flags);
    }

    @Override    
    public final void multiplexEvent(Event event, int flags) {
    	if(this.state == State.Open) {
   		    if(event == null) {
   			    throw new IllegalArgumentException("event cannot be null");
   		    }
    	    doMultiplex(event, flags);
    	}
    	else {
    		switch(this.state) {
    		case Closing:
    		case Closed: {
                // In Closing or Closed, the event is not dispatched; the call only takes an
                // ownership reference on it. Any state other than Open, Closing or Closed, such as
                // Init, throws.
                event.acquire();
                break;

    		}
    		default: {
    			throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
    		}
    		}
    	}
    }

    @Override    
    public final void scheduleEvent(Event event) {
    	if(this.state == State.Open) {
            if(event == null) {
                throw new IllegalArgumentException("event cannot be null");
            }
            
            final long now = System.currentTimeMillis();
            while(!this.scheduledQueueGuard.compareAndSet(false, true));
            
            // Comparing the queue head before and after the offer shows whether the new event
            // became the earliest, which is the only case that needs a new alarm.
            Event preOfferEvent = this.scheduledQueue.peek();
            // The queue holds its own reference, so a caller's dispose cannot return the event to
            // its pool while it is scheduled.
            event.acquire();
            this.scheduledQueue.offer(event.setScheduledTime(now));
            ++this.numScheduledEvents;
            Event postOfferEvent = this.scheduledQueue.peek();
             
            int remainingTime = postOfferEvent.getRemainingTime(now);
            this.scheduledQueueGuard.set(false);
            // If the head is already due, a wakeup event is multiplexed at once. Otherwise the
            // alarm is moved only when the head changed. For example, a head with 500 ms left plus
            // a new 100 ms event re-arms to 100, while a new 1000 ms event leaves the alarm alone.
            if(remainingTime <= 0) {
                multiplexWakeupEvent();
            }
            else if(preOfferEvent != postOfferEvent) {
                adjustWakeupAlarm(remainingTime);   
            }    		
    	}
    	else {
    		switch(this.state) {
    		case Closing:
    		case Closed: {
    			// Scheduling after close starts is silently ignored, and no reference is taken.
    			break;

    		}
    		default: {
    			throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
    		}
    		}
    	}
    }

    @Override    
    public final void unscheduleEvent(Event event) {
    	if(this.state == State.Open) {
    		if(event == null) {
    			throw new IllegalArgumentException("event cannot be null");
    		}

    		while(!this.scheduledQueueGuard.compareAndSet(false, true));
    		// Only a successful removal releases the queue's reference and lowers the count, so
    		// unscheduling an event that is not queued does nothing.
    		if(this.scheduledQueue.remove(event)) {
    			event.dispose();
    			--this.numScheduledEvents;
    		}
    		this.scheduledQueueGuard.set(false);    		
    	}
    	else {
    		switch(this.state) {
    		case Closing:
    		case Closed: {
    			break;

    		}
    		default: {
    			throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
    		}
    		}
    	}
    }

    @Override    
    public final int scheduledEventCount() {
        return this.numScheduledEvents;
    }

    @Override    
    public final void onEvent(Event event) {
        onEvent(event, 0);
    }
    
    @Override
    public final void close() {
        try {
            // Only an open multiplexer stops its wakeup thread and runs doClose. Closing is set
            // first, so concurrent calls take the closed-state paths while shutdown proceeds.
            if(this.state == State.Open) {
                this.state = State.Closing;
                this.wakeupThread.shutdown();
                doClose();
            }            
        }
        finally {
            // The finally block leaves the state Closed even when close is called from Init or
            // when shutdown throws.
            this.state = State.Closed;
        }
    }    
}
