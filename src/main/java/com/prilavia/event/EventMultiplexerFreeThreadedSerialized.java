package com.prilavia.event;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A free threaded mux that uses a double buffered queue impl to dispatch queued events.
 * Incoming mux events are always put into a
 * queue. If prevailing thread has uncontended access to a queue, then all queued events 
 * are processed and handed over to the chained event handler . If the thread is contended, it will
 * simply add event to the fill buffer.
 * 
 *
 */
public final class EventMultiplexerFreeThreadedSerialized extends EventMultiplexer {
    /**
     * Producers offer into fillQueue under this monitor. The one thread holding the semaphore
     * drains the other queue without locking.
     */
    private final Queue queue1;
    private final Queue queue2;
    private final AtomicBoolean semaphore;
    private volatile Queue fillQueue;

    /**
     * Constructor.
     */
    private EventMultiplexerFreeThreadedSerialized(String name, boolean administrative, IEventHandler eventHandler, Properties props){
    	super(name, administrative, eventHandler);
        // Read as a double and truncated; the default is 256.
        int initialQCapacity = (int)UtlProps.getValue(props, "initialQueueCapacity", 256.0);
        this.queue1 = new Queue(initialQCapacity, tracer);
        this.queue2 = new Queue(initialQCapacity, tracer);
        this.semaphore = new AtomicBoolean(false);
        this.fillQueue = queue1;
    }
    
    public static IEventMultiplexer create(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
    	return new EventMultiplexerFreeThreadedSerialized(name, administrative, eventHandler, props == null ? new Properties() : props);    	
    }
    
    /**
     * Flipping under the monitor ensures an offer never lands in the queue that is about to be
     * drained.
     */
    private final Queue flipFillQueue() {
    	synchronized(this) {
    		Queue queue = this.fillQueue;
    		this.fillQueue = (this.fillQueue == queue1) ? queue2 : queue1;
    		return queue;
    	}
    }
    
    private final void dispatch(Queue queue) {
         // The count is taken once. After the flip no producer adds to this queue, so it covers
         // every event in it.
         int count = queue.size();
         
         if (tracer.debug) {
             tracer.log("", Tracer.Level.DEBUG);
             tracer.log("Queue dispatch start (Q=" + queue + ")", Tracer.Level.DEBUG);
         }
         
         Error error = null;
         for(int i = 0; i < count; i++) {
             Event event = queue.poll();
             try {
                 dispatchEvent(event);
             }
             catch(Throwable t) {
                 // Errors propagate once the batch is done. Other failures are logged and the loop
                 // moves on to the next event.
                 if (t instanceof Error) {
                     if (error == null) {
                         error = (Error)t;
                     }
                 }
                 else {
                     StringBuilder sb = new StringBuilder();
                     sb.append("Multiplexer event handler ["+ eventHandler + "] faulted with error [" + t.toString() + "] on event {" + event + "} with the following stack trace:\n");
                     sb.append(UtlThrowable.prepareStackTrace(t));
                     sb.append("Ignoring...");
                     tracer.log(sb.toString(), Tracer.Level.SEVERE);
                 }
             }
             finally {
                 // Releases the reference acquired when the event was offered.
                 event.dispose();
             }
         }

         if (error != null) {
             throw error;
         }

         if (tracer.debug) {
             tracer.log("Queue dispatch end (Q=" + queue + ")", Tracer.Level.DEBUG);
         }
    }

    @Override
    protected final void doOpen() {
    	// NOOP
    }
    
    @Override
    protected final void doMultiplex(Event event, int flags) {
        if (semaphore.compareAndSet(false, true)){
            boolean scheduleDrain;
            do {
                Queue drainQueue = flipFillQueue();
                if (event != null) {
                	// The current event goes behind those already queued, so earlier arrivals are
                	// dispatched first.
                	drainQueue.offer(event.acquire());
                }
                try {
                    dispatch(drainQueue);
                }
                catch(Error e) {
                    synchronized(this) {
                        semaphore.set(false);
                    }
                    throw e;
                }
            
                // The fill check and the semaphore release share the lock used by producers. Otherwise
                // an offer between the two steps could be left with nobody draining it.
                synchronized(this) {
                	scheduleDrain = fillQueue.size() > 0;
            	
                    // reset semaphore under the same lock as the fill check
                	semaphore.set(false);
                }
            
                // schedule a drain for the fill queue if we filled while dispatching!
                // A null event only drains; each round loops again while producers keep filling.
                event = null;
            } while (scheduleDrain && semaphore.compareAndSet(false, true));
        }
        else if (event != null) {
        	synchronized(this) {
        		fillQueue.offer(event.acquire());
			}
        	// Retries in case the holder released the semaphore before seeing this event. If the
        	// semaphore is still held, the null event makes the call return at once.
        	doMultiplex(null, flags);
        }
    }
    
    @Override
    protected final void doClose() {
        // NOOP            
    }

    @Override
    public final IEventMultiplexerStats getStats() {
        return null;
    }
}
