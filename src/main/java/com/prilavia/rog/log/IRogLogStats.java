package com.prilavia.rog.log;

import com.prilavia.ods.IStorePersisterStats;

/**
 * The statistics of a transaction log.
 */
public interface IRogLogStats extends IStorePersisterStats {
}
