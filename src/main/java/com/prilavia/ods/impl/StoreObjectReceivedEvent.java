package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectReceivedEvent;

import java.util.Properties;

/**
 * A store event generated when an object has been
 * received.
 *
 */
public final class StoreObjectReceivedEvent extends StoreEvent implements IStoreObjectReceivedEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        // Factory used by the event framework. It builds an empty event, and the properties are
        // not read.
        return new StoreObjectReceivedEvent();
    }

    /**
     * Creates event
     */
    public static StoreObjectReceivedEvent create(IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean endOfCommit) {
        // The type id passed to createEvent must match the one this class passes to its super
        // constructor.
        return ((StoreObjectReceivedEvent)EventFactory.getInstance().createEvent(StoreEventTypes.OBJECT_RECEIVED)).init(binding, object, transactionId, stableTransactionId, endOfCommit);
    }

    private IStoreObject object;
    private long transactionId;
    private long stableTransactionId;
    private boolean endOfCommit;

    /**
     * Constructs the event
     */
    private StoreObjectReceivedEvent() {
        super(StoreEventTypes.OBJECT_RECEIVED);
    }

    /**
     * Initializes and transfers ownership over content to the event
     */
    private final StoreObjectReceivedEvent init(IStoreBinding binding, IStoreObject object, long transactionId, long stableTransactionId, boolean endOfCommit) {
        // The object is stored without acquire. The caller's reference passes to the event, which
        // releases it in dispose().
        super.init(binding);
        this.object = object;
        this.transactionId = transactionId;
        this.stableTransactionId = stableTransactionId;
        this.endOfCommit = endOfCommit;
        return this;
    }

    /**
     * Called by pool when an event is returned due to release of last reference
     */
    @Override
    protected final void reset() {
        // The reference is dropped without disposing it, because dispose() has already released it
        // for the last owner.
        this.object = null;
        this.transactionId = 0;
        this.stableTransactionId = 0;
        this.endOfCommit = false;
    }

    /**
     * Disposes of this event, and of its object when the last owner releases it.
     */
    @Override
    public final void dispose() {
        try {
            // Only the last owner, at a count of 1, releases the object. Earlier dispose calls
            // leave it for the remaining holders.
            if(ownershipCount.get() == 1 && this.object != null) {
                this.object.dispose();
            }
        } finally {
            // This sits in finally so the event itself is released even if disposing the object
            // throws.
            super.dispose();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectReceivedEvent#getObject()
     */
    @Override
    public final IStoreObject getObject() {
        return object;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectReceivedEvent#getTransactionId()
     */
    @Override
    public final long getTransactionId() {
        return this.transactionId;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectReceivedEvent#getStableTransactionId()
     */
    @Override
    public final long getStableTransactionId() {
        return this.stableTransactionId;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectReceivedEvent#isEndOfCommit()
     */
    @Override
    public final boolean isEndOfCommit() {
        return this.endOfCommit;
    }
}
