/*
 * Exposes one transaction log to the query engine as an ordered repository. Records are keyed by
 * file position, and their commit sequence is the transaction id. readNewEntries pulls entries
 * from a reader that is kept open into an in-memory list and the indexer. It runs on
 * startIndexing, flushIndexing and before every retrieve, so each lookup also sees entries
 * appended since the last read. The open flag gates all reading. close releases the entries and
 * stopIndexing releases the reader.
 */
package com.prilavia.rog.log;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;
import com.prilavia.rog.RogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository over the entries of a transaction log. Opening it reads the log's entries from the
 * start; entries written later are read when indexing is flushed or a query reads the
 * repository.
 */
final class RogLogRepositoryImpl extends QueryRepositoryBase<Long, RogLog.Entry> implements RogLogRepository, QueryIndexableRepository<Long, RogLog.Entry> {

    private final RogLog log;
    /**
     * Created on the first read and kept, so each later read resumes right after the last entry
     * returned. stopIndexing closes it and sets it back to null.
     */
    private RogLogReader reader;
    /**
     * Every entry read so far, in log order. Both retrieve methods scan this list linearly, and
     * close disposes and clears it.
     */
    private final List<RogLog.Entry> entries = new ArrayList<RogLog.Entry>();
    /**
     * Set by open and cleared by close. readNewEntries throws while it is false, so any retrieve
     * or flush on a closed repository fails.
     */
    private boolean open;

    RogLogRepositoryImpl(RogLog log) {
        super(RogLogFactory.createFieldResolver(), log.getName(), RogConfig.getConfig());
        this.log = log;
    }

    @Override
    public final RogLog getLog() {
        return log;
    }

    @Override
    protected final void onIndexerOpened(QueryIndexer<Long, RogLog.Entry> indexer) {
    }

    /**
     * Reads the entries written since the last read.
     */
    private final synchronized void readNewEntries() throws QueryException {
        if (!open) {
            throw new QueryException("repository '" + getName() + "' is not open");
        }
        try {
            if (reader == null) {
                // Objects are deserialized only when a query reads them.
                reader = log.createReader();
                reader.setLazyDeserialization(true);
            }
            // reader.next returns null at the current end of the log, which ends this pass. Each
            // entry goes both to the list used by retrieve and to the inherited indexer.
            for (RogLog.Entry entry; (entry = reader.next()) != null;) {
                entries.add(entry);
                indexer.put(entry);
            }
        }
        catch (QueryException e) {
            // QueryExceptions pass through unchanged. Any other failure is wrapped with the log's
            // name so the caller still gets a QueryException.
            throw e;
        }
        catch (Exception e) {
            throw new QueryException("Error reading log '" + getName() + "': " + e.getMessage(), e);
        }
    }

    @Override
    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        // Reads every entry not read yet, starting from the reader's current place.
        readNewEntries();
    }

    @Override
    protected final synchronized void stopIndexing() {
        if (reader != null) {
            try {
                reader.close();
            }
            catch (Exception e) {
            }
            // Cleared even when close throws, since close errors are not passed on.
            reader = null;
        }
    }

    @Override
    public final void flushIndexing() throws QueryException {
        readNewEntries();
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        // Always false.
        return false;
    }

    @Override
    protected final boolean isOrderedRepository() {
        return true;
    }

    @Override
    public final long getCommitSequence(RogLog.Entry record) {
        // Transaction ids serve as the commit sequence that retrieve(from, to) filters on.
        return record.getTransactionId();
    }

    @Override
    public final Long getRecordId(RogLog.Entry record) {
        // The file position is unique for each entry in one log, which makes it the record key.
        return record.getFilePosition();
    }

    @Override
    public final synchronized RogLog.Entry retrieve(Long key) throws QueryException {
        readNewEntries();
        for (RogLog.Entry entry : entries) {
            // Keys are compared by long value. The first entry at that file position is returned,
            // and null if none matches.
            if (entry.getFilePosition() == key.longValue()) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final synchronized Iterable<RogLog.Entry> retrieve(long from, long to) throws QueryException {
        readNewEntries();
        final List<RogLog.Entry> result = new ArrayList<RogLog.Entry>();
        for (RogLog.Entry entry : entries) {
            final long txn = entry.getTransactionId();
            // A from of zero or less means no lower bound, and both ends are inclusive. With
            // transaction ids 1 to 6, from=3 and to=5 gives 3, 4 and 5, while from=0 and to=5
            // gives 1 to 5.
            if ((from <= 0 || txn >= from) && txn <= to) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public final synchronized void open() throws Exception {
        if (!open) {
            // Set before super.open so any read reached from inside it passes the open check.
            // Calling open again while open does nothing.
            open = true;
            try {
                super.open();
            }
            catch (Exception e) {
                // On failure the flag is reset and any reader created so far is closed, leaving
                // the repository as it was before open.
                open = false;
                stopIndexing();
                throw e;
            }
        }
    }

    @Override
    public final synchronized void close() throws Exception {
        if (open) {
            super.close();
            for (RogLog.Entry entry : entries) {
                // Entries are disposed before the list is cleared, so a later open starts from an
                // empty list.
                entry.dispose();
            }
            entries.clear();
            open = false;
        }
    }
}
