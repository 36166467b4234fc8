package com.prilavia.query.impl;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;

/**
 * A repository whose records can be indexed: records have keys and commit sequences and can be
 * read back in commit sequence ranges.
 * 
 * @param <K>
 *            the record key type
 * @param <R>
 *            the record type
 */
public interface QueryIndexableRepository<K, R> extends QueryRepository<K, R> {
    /**
     * Gets the records committed between two commit sequences (a repository may ignore the
     * range and give all its records).
     */
    Iterable<R> retrieve(long from, long to) throws QueryException;

    /**
     * Gets a record's commit sequence.
     */
    long getCommitSequence(R record);

    /**
     * Gets a record's key.
     */
    K getRecordId(R record);

    /**
     * Brings the indexes up to date with the records written so far.
     */
    void flushIndexing() throws QueryException;

    /**
     * Gets whether live indexing is up to date.
     */
    boolean isLiveIndexingUpToDate();
}
