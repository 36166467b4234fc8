/*
 * Wraps the rows and columns a query run produced. getLogEntry gives back the current row as a
 * RogLog.Entry. The constructor is package-private, so only code in this package builds one.
 */
package com.prilavia.rog.log;

import com.prilavia.query.impl.QueryResultSetBase;
import com.prilavia.query.index.IdxField;

import java.util.List;

/**
 * The log entries a query selected, in log order. The cursor starts before the first entry.
 */
public final class RogLogResultSet extends QueryResultSetBase<RogLog.Entry> {

    RogLogResultSet(List<RogLog.Entry> rows, List<IdxField<RogLog.Entry, ?>> columns) {
        super(rows, columns);
    }

    /**
     * Gets the entry of the current row.
     */
    public final RogLog.Entry getLogEntry() {
        return getRecord();
    }
}
