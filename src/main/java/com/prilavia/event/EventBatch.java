package com.prilavia.event;

import com.prilavia.util.UtlList;

/**
 * A batch of events.
 */
public abstract class EventBatch<T extends EventBatch<T>> extends Event implements IEventBatch {
    /**
     * Our batch.
     */
    private UtlList batch;
    
    protected EventBatch(short type) {
    	super(type);
    }
    
    /**
     * Initializes this batch with its source, creating the batch list on first use.
     * @param source the source of the batch
     */
    protected final T init(IEventSource source) {
    	// A batch never has its own acknowledger. The list is created once and kept across reuse.
    	super.init(source, null);
        if (this.batch == null) {
            this.batch = UtlList.create();
        }
        return (T)this;
    }
    
    @Override
    protected void reset() {
    	// Keeps the list object and only empties it, so a pooled batch does not reallocate.
    	this.batch.clear();
    }
    
    @Override
    public final UtlList getEventBatch() {
    	return this.batch;
    }
    
    @Override
    public final void dispose() {
        try {
            // Only the last owner releases the contained events. Each one is unlinked before its
            // dispose, so the list never holds an element that has gone back to a pool. The
            // finally makes sure the batch's own count still drops if an element's dispose throws.
            if (ownershipCount.get() == 1) {
                Event batchedEvent;
                while((batchedEvent = (Event) batch.first()) != null) {
                    batchedEvent.unlink();
                    batchedEvent.dispose();
                }
            }
        }
        finally {
            super.dispose();
        }
    }
    
    @Override
    public String toString() {
    	return super.toString() +
    	       ", count=" + batch.count();
    }
}
