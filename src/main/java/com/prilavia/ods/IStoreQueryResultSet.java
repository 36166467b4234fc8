package com.prilavia.ods;

import com.prilavia.query.QueryResultSet;

/**
 * The objects a store query selected. The cursor starts before the first row.
 */
public interface IStoreQueryResultSet extends QueryResultSet {
    /**
     * Gets the object of the current row.
     */
    IStoreObject getStoreObject();
}
