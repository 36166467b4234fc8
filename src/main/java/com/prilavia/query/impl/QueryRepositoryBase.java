/*
 * Supplies the shared state and lifecycle of indexable repositories: a name, a field resolver, and
 * a QueryIndexer bound to this repository when it is built. Subclasses supply record retrieval and
 * the indexing start and stop, and open and close drive these. Open first hands the indexer to the
 * subclass hook and then starts indexing from commit sequence 0; close stops indexing. Index
 * creation and lookup are passed on to the indexer.
 */
package com.prilavia.query.impl;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Common part of indexable repositories: holds the name, the field resolver and the indexer, and
 * starts indexing when opened.
 * 
 * @param <K>
 *            the record key type
 * @param <R>
 *            the record type
 */
public abstract class QueryRepositoryBase<K, R> extends RootObject implements QueryIndexableRepository<K, R> {

    private final String name;
    private final IdxFieldResolver<R> fieldResolver;
    protected final QueryIndexer<K, R> indexer;

    /**
     * @param fieldResolver
     *            the resolver of field paths, null for the default one.
     * @param name
     *            the repository name.
     * @param config
     *            the configuration of the owning package.
     */
    protected QueryRepositoryBase(IdxFieldResolver<R> fieldResolver, String name, RootConfig.ObjectConfig config) {
        super(config);
        this.name = name;
        // A null resolver is replaced by a fresh default one, so getFieldResolver never returns
        // null.
        this.fieldResolver = fieldResolver != null ? fieldResolver : new IdxFieldResolver<R>();
        // The indexer gets this repository, so it can reach retrieval, commit sequences and record
        // keys through the interface methods.
        this.indexer = new QueryIndexer<K, R>(this);
    }

    /**
     * Called once the indexer is open.
     */
    protected abstract void onIndexerOpened(QueryIndexer<K, R> indexer);

    /**
     * Starts indexing the records from a commit sequence on.
     */
    protected abstract void startIndexing(long fromPos) throws QueryException;

    /**
     * Stops indexing.
     */
    protected abstract void stopIndexing() throws InterruptedException;

    /**
     * Gets whether records are retrieved in commit sequence order.
     */
    protected abstract boolean isOrderedRepository();

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Gets the resolver of field paths.
     */
    public final IdxFieldResolver<R> getFieldResolver() {
        return fieldResolver;
    }

    @Override
    public void open() throws Exception {
        // The hook runs before indexing starts, so the subclass holds the indexer before indexing
        // from sequence 0 begins.
        onIndexerOpened(indexer);
        startIndexing(0);
    }

    @Override
    public void close() throws Exception {
        stopIndexing();
    }

    @Override
    public Iterable<R> retrieveAll() throws QueryException {
        // Uses the widest range, 0 to Long.MAX_VALUE, so every commit sequence falls inside it.
        return retrieve(0, Long.MAX_VALUE);
    }

    @Override
    public <V> IdxNonUniqueIndex<V, K> createIndex(IdxField<R, V> field, boolean unique) throws QueryException {
        // The index is built and kept by the shared indexer, which getNonUniqueIndex later looks
        // up by the same field.
        return indexer.addIndex(field);
    }

    @Override
    public <V> IdxNonUniqueIndex<V, K> getNonUniqueIndex(IdxField<R, V> field) {
        return indexer.getIndex(field);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [" + name + "]";
    }
}
