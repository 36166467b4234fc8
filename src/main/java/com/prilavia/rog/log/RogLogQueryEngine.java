/*
 * Specializes the generic query engine for transaction log entries. Field paths in a query are
 * resolved by the injected resolver, with RogLog.Entry as the root type. createQuery parses text
 * into a RogLogQuery that keeps the parsed form. execute runs that form and wraps the returned
 * rows and the selected columns together in a RogLogResultSet.
 */
package com.prilavia.rog.log;

import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryEngineBase;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;

/**
 * Runs queries over the entries of transaction logs, e.g.
 * <pre>
 * SELECT * FROM logs WHERE simpleClassName = 'SrvMonHeartbeatMessage' AND timestamp &gt; '2024-01-01 00:00:00'
 * </pre>
 * Fields are the properties of RogLog.Entry (entryType, transactionId, timestamp, className,
 * simpleClassName, id, ...) and paths through them (object.someField, metadata.parentId).
 */
public final class RogLogQueryEngine extends QueryEngineBase<Long, RogLog.Entry> {

    private final IdxFieldResolver<RogLog.Entry> resolver;

    RogLogQueryEngine(IdxFieldResolver<RogLog.Entry> resolver) {
        this.resolver = resolver;
    }

    @Override
    protected final IdxField<RogLog.Entry, ?> resolveField(String path) throws QueryException {
        // Every path, nested ones such as object.someField included, starts from RogLog.Entry, so
        // no other record class is ever asked for.
        return resolver.getField(RogLog.Entry.class, path);
    }

    @Override
    protected final Class<?> getRecordClass() {
        return RogLog.Entry.class;
    }

    /**
     * Adds a log repository under a name.
     */
    public final void addRepository(RogLogRepository repository, String name) {
        // Narrows the parameter to RogLogRepository and hands the repository and its name to the
        // base engine unchanged.
        super.addRepository(repository, name);
    }

    /**
     * Parses a query.
     */
    public final RogLogQuery createQuery(String query) throws QueryException {
        return new RogLogQuery(query, parse(query));
    }

    /**
     * Runs a parsed query.
     */
    public final RogLogResultSet execute(RogLogQuery query) throws QueryException {
        // The parsed form is read twice: run gives the matching rows and columnsOf gives the
        // fields the query selects. The result set needs both to serve rows and columns.
        return new RogLogResultSet(run(query.getParsed()), columnsOf(query.getParsed()));
    }

    /**
     * Parses and runs a query.
     */
    public final RogLogResultSet execute(String query) throws QueryException {
        // This overload parses on every call, so a query that runs often is better created once
        // with createQuery and passed to the other execute.
        return execute(createQuery(query));
    }
}
