package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxNonUniqueIndex;

/**
 * A named collection of records that a query engine can query and index.
 * 
 * @param <K>
 *            the record key type
 * @param <R>
 *            the record type
 */
public interface QueryRepository<K, R> {
    /**
     * Gets the repository's name.
     */
    String getName();

    /**
     * Opens the repository, indexing its records.
     */
    void open() throws Exception;

    /**
     * Closes the repository.
     */
    void close() throws Exception;

    /**
     * Gets the record with a key, null if there is none.
     */
    R retrieve(K key) throws QueryException;

    /**
     * Gets all records, in the repository's order.
     */
    Iterable<R> retrieveAll() throws QueryException;

    /**
     * Creates an index on a field.
     */
    <V> IdxNonUniqueIndex<V, K> createIndex(IdxField<R, V> field, boolean unique) throws QueryException;

    /**
     * Gets the index on a field, null if there is none.
     */
    <V> IdxNonUniqueIndex<V, K> getNonUniqueIndex(IdxField<R, V> field);
}
