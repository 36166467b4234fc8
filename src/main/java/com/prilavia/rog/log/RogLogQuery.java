/*
 * Pairs a query's text with the parsed form the engine built from it. The engine unwraps the
 * parsed form to run the query, and callers only ever see the text.
 */
package com.prilavia.rog.log;

import com.prilavia.query.impl.QueryEngineBase;

/**
 * A parsed query over transaction logs, created by RogLogQueryEngine.createQuery.
 */
public final class RogLogQuery {

    private final Object parsed;
    private final String text;

    RogLogQuery(String text, Object parsed) {
        this.text = text;
        this.parsed = parsed;
    }

    @SuppressWarnings("unchecked")
    final QueryEngineBase.ParsedQuery<Long, RogLog.Entry> getParsed() {
        // The unchecked cast holds because the package-private constructor is reached from
        // createQuery, which passes the engine's own parse result.
        return (QueryEngineBase.ParsedQuery<Long, RogLog.Entry>) parsed;
    }

    /**
     * Gets the query's text.
     */
    public final String getText() {
        return text;
    }

    @Override
    public final String toString() {
        return text;
    }
}
