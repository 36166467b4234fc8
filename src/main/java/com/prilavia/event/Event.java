/*
 * Defines a pooled, reference-counted event base class that carries a source, an acknowledger, an
 * attachment, flags and timing for delayed dispatch. ownershipCount starts at 1, acquire raises it
 * and dispose lowers it. When the count reaches zero, dispose releases the acknowledger and
 * returns the event to its pool, if it has one. The no-argument init clears every mutable field
 * and then calls the subclass reset. init(source, acknowledger) re-arms the event for a new use
 * with an ownership count of 1. The optional reference tracker sees every count change when type
 * tracking is enabled.
 */
package com.prilavia.event;

import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementation of a event.
 *
 */
public abstract class Event extends UtlListElement implements IEvent, UtlPool.Item<Event> {
    /**
     * Our type. Immutable.
     */
	private final short type;

	/**
	 * Our source.
	 */
    private IEventSource source;
    private IEventAcknowledger acknowledger; 
    private boolean endOfBatch;
    private Object attachment;
    private boolean handled;
    
    /**
     * Our delay. If >0, the delay in ms before the event may be dispatched.
     */
    private int delay;
    
    
    private long scheduledTime;
    private long dispatchTime;

    
    private UtlPool<Event> pool;
    private final UtlReferenceTracker refTracker;    

    /**
     * These enqueue and dequeue timestamps are written by the multiplexer queue in this package to
     * measure queueing latency. Both stay 0 when latency capture is off.
     */
    long offerTs;
    long pollTs;    
    
    /**
     * This is the ownership reference count. A value of 0 means the event has been released and,
     * if it is pooled, handed back to the pool.
     */
    protected final AtomicInteger ownershipCount;
    
    /**
     * Constructor.
     * @param type - our type
     */
    protected Event(short type) {
    	this.type = type;
    	this.ownershipCount = new AtomicInteger(1);
        // The tracker is created once per instance, and only for classes the tracker enables.
        // Otherwise it stays null, and every later tracker call is skipped by the null checks.
        if (UtlReferenceTracker.enabled(getClass())) {
            this.refTracker = new UtlReferenceTracker(this);
        }
        else {
            this.refTracker = null;
        }
     }
    
    /**
     * This resets the count to 1, so the caller becomes the sole owner of a fresh use of the
     * event. It does not clear the other fields; the no-argument init does that.
     */
    protected final void init(IEventSource source, IEventAcknowledger acknowledger) {
    	this.source = source;
    	this.acknowledger = acknowledger;
    	this.delay = 0;
    	this.ownershipCount.set(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }
    }
    
    protected abstract void reset();
    
	@Override
	public final short getType() {
		return this.type;
	}
	
	@Override
	public void setSource(IEventSource source) {
        this.source = source;
	}
	
    @Override
    public IEventSource getSource() {
        return this.source;
    }

    @Override
    public final void setAcknowledger(IEventAcknowledger acknowledger) {
        this.acknowledger = acknowledger;
    }
    
    @Override
    public final IEventAcknowledger getAcknowledger() {
    	return this.acknowledger;
    }

    @Override
    public final Event setEndOfBatch(boolean val) {
        this.endOfBatch = val;
        return this;
    }

    @Override
    public final boolean isEndOfBatch() {
        return this.endOfBatch;
    }

    @Override
    public final Event setAttachment(Object attachment) {
        this.attachment = attachment;
        return this;
    }
    
    @Override
    public final Object getAttachment() {
        return this.attachment;
    }

    @Override
    public final Event setHandled() {
        this.handled = true;
        return this;
    }
    
    @Override
    public final boolean isHandled() {
        return this.handled;
    }

    @Override
    public final Event setDelay(int val) {
        this.delay = val;
        return this;
    }
    
    @Override
    public final int getDelay() {
    	return delay;
    }
    
    public final Event setDispatchTime(long ts) {
        this.dispatchTime = ts;
        return this;
    }
    
    @Override
    public final long getDispatchTime() {
        return this.dispatchTime;
    }
    
    public final Event setScheduledTime(long ts) {
        this.scheduledTime = ts;
        return this;
    }
    
    @Override
    public final long getScheduledTime() {
        return this.scheduledTime;
    }

    @Override
    public final int getRemainingTime(long now) {
        // A delay of zero or less is returned unchanged, so special negative values survive.
        // Otherwise the elapsed time is subtracted from it. For example, delay 100, scheduledTime
        // 1000 and now 1030 give 100 - 30 = 70; at now 1150 the result is -50, meaning overdue.
        return this.delay <= 0 ? delay : delay - (int)(now - scheduledTime);
    }

    @Override
    public final Event acquire() {
        int val = ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }
        // The count is checked after incrementing. A result of 1 or less means it was 0 or
        // negative before, so the event was already released. This is reported only for pooled
        // events.
        if (val <= 1 && pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed event (event='" + getClass().getName() +"')");
        }
        return this;
    }
    
    @Override
    public final int owners() {
    	return this.ownershipCount.get();
    }
    
    @Override
    public void dispose() {
        int val = ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }
        // A negative count means more disposes than owners. The tracker has already been told
        // about it before the exception is thrown.
        if (val < 0 && pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed event (event='" + getClass().getName() +"')");
        }
        // Exactly the dispose that takes the count to zero releases the acknowledger and returns
        // the event to its pool. Later disposes drop below zero and take the error path above.
        if (val == 0) {
            if (acknowledger != null) {
                acknowledger.dispose();
            }
            if (pool != null) {
                pool.put(this);
            }
        }
    }
    
    @Override
    public final UtlReferenceTracker referenceTracker() {
        return this.refTracker;
    }

    @Override
    public final Event init() {
        this.source = null;
        this.acknowledger = null;
        this.endOfBatch = false;
        this.attachment = null;
        this.handled = false;
        this.pollTs = 0;
        this.offerTs = 0;
        this.delay = 0;
        this.scheduledTime = 0;
        this.dispatchTime = 0;
        reset();
        return this;
    }
    
    @Override
    public final Event setPool(UtlPool<Event> pool) {
        this.pool = pool;
        return this;
    }
    
    @Override
    public final UtlPool<Event> getPool() {
    	return this.pool;
    }
    
	@Override
	public String toString() {
		return "type=" + this.getType() +
		       ", source=" + (this.getSource() == null ? "null" : this.getSource().getName()) + 
		                      ", owners=" + this.ownershipCount.get() +
		                      ", endOfBatch=" + this.isEndOfBatch() + 
		                      ", delay=" + this.delay +
		                      ", scheduledTime=" + this.scheduledTime + 
		                      ", dispatchTime=" + this.dispatchTime;
	}
}
