package com.prilavia.rog.log;

import com.prilavia.query.QueryRepository;

/**
 * A transaction log seen as a repository of the query engine: its entries keyed by their file
 * position, in log order.
 */
public interface RogLogRepository extends QueryRepository<Long, RogLog.Entry> {
    /**
     * Gets the log.
     */
    RogLog getLog();
}
