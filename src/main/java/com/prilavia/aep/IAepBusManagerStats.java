package com.prilavia.aep;

import com.prilavia.stats.IStats;

/**
 * The statistics of one of an engine's bus managers (the manager of a message bus binding).
 */
public interface IAepBusManagerStats extends IStats {

    /**
     * @return the name of the bus binding
     */
    public String getName();

    /**
     * @return the number of messages received
     */
    public long getNumMsgsRcvd();

    /**
     * @return the number of messages sent
     */
    public long getNumMsgsSent();
}
