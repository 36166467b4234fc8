package com.prilavia.aep;

import com.prilavia.stats.IStats;

/**
 * The statistics of an application engine.
 */
public interface IAepEngineStats extends IStats {

    /**
     * @return the number of transaction commits started
     */
    public long getNumCommitsStarted();

    /**
     * @return the number of transaction commits completed
     */
    public long getNumCommitsCompleted();

    /**
     * @return the number of outbound messages resent (e.g. retransmitted when a backup takes over)
     */
    public long getNumMsgsResent();

    /**
     * Sets the number of outstanding commits (started, not completed) above which each periodic
     * output raises a stats alert. Clearing the threshold after alerts raises one abated alert.
     */
    public void setNumCommitsOutstandingAlertThreshold(long threshold);

    /**
     * Clears the outstanding commits alert threshold.
     */
    public void clearNumCommitsOutstandingAlertThreshold();
}
