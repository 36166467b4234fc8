/*
 * Query repository over a store binding. Index changes arrive through onPut, onUpdate,
 * onFieldUpdated and remove/onRemove, which forward to the base class's indexer; reads go straight
 * to the store. Opening with startIndexing rebuilds the index by putting every object the base
 * retrieves. A synchronized started flag makes open and close idempotent and guards retrieve and
 * flushIndexing.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.OdsConfig;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;

import java.util.Iterator;

class StoreQueryRepositoryImpl extends QueryRepositoryBase<UUID, IStoreObject> implements IStoreQueryRepository, QueryIndexableRepository<UUID, IStoreObject> {
	private final StoreBindingBase store;
	/**
	 * Set before super.open, so methods guarded by this flag work while the base is opening; reset
	 * if opening fails.
	 */
	private boolean started = false;

	StoreQueryRepositoryImpl(StoreBindingBase store) {
		super(null, store.getStoreName(), OdsConfig.getConfig());
		this.store = store;
	}

	final void onPut(IStoreObject object) {
		indexer.put(object);
	}

	/**
	 * Just treat as a no-op.
	 */
	@Override
	protected final void onIndexerOpened(QueryIndexer<UUID, IStoreObject> indexer) {}

	@Override
	public final void flushIndexing() throws QueryException {
		if(!started) throw new QueryException("flushIndexing can't be called on a closed log");
	}

	final void onUpdate(IStoreObject before, IStoreObject after) {
		indexer.update(before, after);
	}

	public <T> void onFieldUpdated(IStoreObject object, IStoreField<T> field, T oldVal, T newVal) {
		indexer.updateField(object, field, oldVal, newVal);
	}

	/**
	 * A remove entry may carry only an id; in that case the object is looked up in the store, and
	 * an exception is thrown if neither source yields it.
	 */
	public void remove(IStoreCommitQueue.IRemoveEntry entry) {
		IStoreObject toRemove = entry.getObject();

		if(toRemove == null) {
			toRemove = store.get(entry.getId());
		}

		if(toRemove == null) throw new QueryException("Could not find object to remove from index id="+entry.getId());

		onRemove(toRemove);
	}

	public void onRemove(IStoreObject toRemove) {
		if(toRemove == null) throw new QueryException("Cannot remove null object from repository");
		indexer.remove(toRemove);
	}

	public void commit() {
		// Commits the indexer with a fixed argument of 0, not a sequence taken from the records.
		indexer.commit(0);
	}

	public void rollback() {
		indexer.rollback();
	}

	@Override
	public long getCommitSequence(IStoreObject record) {
		// The commit sequence of a record is the transaction id of its store object.
		return record.getTransactionId();
	}

	@Override
	public UUID getRecordId(IStoreObject record) {
		return record.getId();
	}

	/**
	 * @see com.prilavia.query.impl.QueryIndexableRepository#retrieve(java.lang.Object)
	 */
	@Override
	public IStoreObject retrieve(UUID key) throws QueryException {
		if(!started) throw new IllegalStateException("closed");
		try {
			return store.get(key);
		}
		catch(Exception ex) {
			throw new QueryException("Error fetching store object ["+key+"]: "+ex.getMessage(), ex);
		}
	}

	/**
	 * @see com.prilavia.query.impl.QueryIndexableRepository#retrieve(long, long)
	 */
	@Override
	public final Iterable<IStoreObject> retrieve(long from, long to) throws QueryException {
		try {
			// from and to are ignored: the returned iterable walks every entry currently in the
			// store.
			return new IStoreObjectFetcher();
		}
		catch(Exception ex) {
			throw new QueryException("Error fetching log entries: "+ex.getMessage(), ex);
		}
	}

	@Override
	public synchronized void open() throws Exception {
		if(!started) {
			try {
				started = true;
				super.open();
			}
			catch(Exception ex) {
				// On failure, the base is closed and the flag cleared so that a later open can try
				// again.
				super.close();
				started = false;
				throw ex;
			}
		}
	}

	@Override
	public synchronized void close() throws Exception {
		if(started) {
			// Called while started is still true; after the flag is cleared, flushIndexing would
			// throw.
			flushIndexing();
			super.close();
			started = false;
		}
	}

	@Override
	protected void stopIndexing() throws InterruptedException {}

	/**
	 * @see com.prilavia.query.impl.QueryRepositoryBase#startIndexing(long)
	 */
	@Override
	protected final synchronized void startIndexing(long fromPos) throws QueryException {
		// fromPos is ignored; the whole set from retrieveAll is re-put into the indexer.
		for(IStoreObject object : retrieveAll()) {
			onPut(object);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.query.impl.QueryRepositoryBase#isLiveIndexingUpToDate()
	 */
	@Override
	public final boolean isLiveIndexingUpToDate() {
		return true;
	}

	@Override
	protected boolean isOrderedRepository() {
		return false;
	}

	/*
	 * Iterates over the objects of the entries currently held in the store
	 */
	private class IStoreObjectFetcher implements Iterable<IStoreObject> {

		IStoreObjectFetcher() throws Exception {}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.lang.Iterable#iterator()
		 */
		@Override
		public Iterator<IStoreObject> iterator() {
			return new Iterator<IStoreObject>() {
				// Each iterator call takes a fresh store.entries() iterator, so repeated
				// iterations reflect the store's contents at that time.
				final Iterator<StoreEntry> entries = store.entries();

				@Override
				public boolean hasNext() {
					return entries.hasNext();
				}

				@Override
				public IStoreObject next() {
					return entries.next().getObject();
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException("Remove not supported in store query iterator");
				}
			};
		}
	}
}
