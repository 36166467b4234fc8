/*
 * Holds a query's selected records and columns and walks them with a cursor index that starts at
 * -1, before the first row. next, first and beforeFirst move the cursor, and getRecord and
 * getValue read the row under it. Each column's value is computed on demand by applying its field
 * to the current record. After close, every cursor move and read throws IllegalStateException.
 */
package com.prilavia.query.impl;

import com.prilavia.query.QueryResultSet;
import com.prilavia.query.index.IdxField;

import java.util.List;

/**
 * The rows a query selected: the matching records, in repository order, and the selected fields.
 * The cursor starts before the first row.
 * 
 * @param <R>
 *            the record type
 */
public class QueryResultSetBase<R> implements QueryResultSet {

    private final List<R> rows;
    private final List<IdxField<R, ?>> columns;
    /**
     * -1 means before the first row; rows.size() means past the last one.
     */
    private int cursor = -1;
    private boolean closed;

    public QueryResultSetBase(List<R> rows, List<IdxField<R, ?>> columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Gets the number of rows.
     */
    public final int getCount() {
        return rows.size();
    }

    /**
     * Moves to the next row.
     * 
     * @return false once past the last row.
     */
    public final boolean next() {
        checkOpen();
        // The cursor stops at rows.size(), so repeated calls past the end keep returning false
        // without the index growing further.
        if (cursor < rows.size()) {
            cursor++;
        }
        return cursor < rows.size();
    }

    /**
     * Moves to the first row.
     * 
     * @return false if there are no rows.
     */
    public final boolean first() {
        checkOpen();
        // With no rows the cursor is still set to 0, and getRecord then throws because 0 is not
        // below a size of 0.
        cursor = 0;
        return !rows.isEmpty();
    }

    /**
     * Moves before the first row.
     */
    public final void beforeFirst() {
        checkOpen();
        cursor = -1;
    }

    /**
     * Gets the record of the current row.
     */
    public final R getRecord() {
        checkOpen();
        if (cursor < 0 || cursor >= rows.size()) {
            throw new IllegalStateException("no current row");
        }
        return rows.get(cursor);
    }

    /**
     * Gets the number of selected columns.
     */
    public final int getColumnCount() {
        return columns.size();
    }

    /**
     * Gets the name of a column (0 based).
     */
    public final String getColumnName(int column) {
        return columns.get(column).getName();
    }

    /**
     * Gets a column's value in the current row (0 based).
     */
    public final Object getValue(int column) {
        // Goes through getRecord, so it also fails when closed or off a row; a bad column index
        // fails in columns.get.
        return columns.get(column).apply(getRecord());
    }

    /**
     * Closes the result set.
     */
    public void close() {
        closed = true;
    }

    private final void checkOpen() {
        if (closed) {
            throw new IllegalStateException("result set is closed");
        }
    }
}
