/*
 * An update event that carries a changed store object, its transaction id, a stable transaction id
 * and an end-of-commit flag. The two-argument-free factory builds a blank instance, and the full
 * factory obtains an instance from the EventFactory by type and fills it through init. reset
 * clears every field back to its empty value. dispose releases the carried object only while the
 * ownership count is exactly one.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectUpdatedEvent;

import java.util.Properties;

public final class StoreObjectUpdatedEvent extends StoreEvent implements IStoreObjectUpdatedEvent {
	private IStoreObject object;
	private long stableTransactionId;
	private long transactionId;
	private boolean endOfCommit;

	private StoreObjectUpdatedEvent() {
		super(StoreEventTypes.OBJECT_UPDATED);
	}

	public static Event create(Properties props) {
		return new StoreObjectUpdatedEvent();
	}

	/**
	 * Casts whatever the EventFactory returns for OBJECT_UPDATED, so that type must be registered
	 * to produce this class, or the cast throws ClassCastException.
	 */
	public static StoreObjectUpdatedEvent create(IStoreBinding binding, IStoreObject object, long transactionId, long stableCommitId, boolean endOfCommit) {
		return ((StoreObjectUpdatedEvent)EventFactory.getInstance().createEvent(StoreEventTypes.OBJECT_UPDATED))
			.init(binding, object, transactionId, stableCommitId, endOfCommit)
		;
	}

	private final StoreObjectUpdatedEvent init(IStoreBinding binding, IStoreObject object, long transactionId, long stableCommitId, boolean endOfCommit) {
		super.init(binding);
		this.object = object;
		this.transactionId = transactionId;
		// The stableCommitId argument is the value later returned by getStableTransactionId.
		this.stableTransactionId = stableCommitId;
		this.endOfCommit = endOfCommit;
		return this;
	}

	@Override
	protected final void reset() {
		this.object = null;
		this.transactionId = 0;
		this.stableTransactionId = 0;
		this.endOfCommit = false;
	}

	@Override
	public final void dispose() {
		try {
			// While the ownership count is exactly one, the object is disposed along with the
			// event; with any other count, or a null object, only the superclass dispose runs.
			if(ownershipCount.get() == 1 && object != null) {
				object.dispose();
			}
		}
		finally {
			// Runs in finally so the event's own disposal still happens if disposing the object
			// throws.
			super.dispose();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObjectUpdatedEvent#getObject()
	 */
	@Override
	public final IStoreObject getObject() {
		return object;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObjectUpdatedEvent#getTransactionId()
	 */
	@Override
	public final long getTransactionId() {
		return transactionId;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObjectUpdatedEvent#getStableTransactionId()
	 */
	@Override
	public final long getStableTransactionId() {
		return stableTransactionId;
	}

	/**
	 * @return the endOfCommit
	 */
	@Override
	public final boolean isEndOfCommit() {
		return endOfCommit;
	}
}
