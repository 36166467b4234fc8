package com.prilavia.query;

/**
 * The rows a query selected. The cursor starts before the first row.
 */
public interface QueryResultSet {
    /**
     * Gets the number of rows.
     */
    int getCount();

    /**
     * Moves to the next row, false once past the last one.
     */
    boolean next();

    /**
     * Moves to the first row, false if there is none.
     */
    boolean first();

    /**
     * Moves before the first row.
     */
    void beforeFirst();

    /**
     * Gets the number of selected columns.
     */
    int getColumnCount();

    /**
     * Gets the name of a column (0 based).
     */
    String getColumnName(int column);

    /**
     * Gets a column's value in the current row (0 based).
     */
    Object getValue(int column);

    /**
     * Closes the result set.
     */
    void close();
}
