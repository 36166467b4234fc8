/*
 * Declares an int data series on an IRogValidatable record. It holds a long last sequence number,
 * an int point count, a long skipped-point count, the int[] points, and two embedded
 * SrvMonIntHistogram fields.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonIntSeries extends com.prilavia.rog.IRogValidatable {
    void setLastSequenceNumber(long value);
    long getLastSequenceNumber();
    void clearLastSequenceNumber();
    boolean hasLastSequenceNumber();
    /**
     * NumDataPoints is a field of its own, separate from the int[] length. Nothing declared here
     * ties the two together.
     */
    void setNumDataPoints(int value);
    int getNumDataPoints();
    void clearNumDataPoints();
    boolean hasNumDataPoints();
    void setSkippedDatapoints(long value);
    long getSkippedDatapoints();
    void clearSkippedDatapoints();
    boolean hasSkippedDatapoints();
    /**
     * The int[] field has a narrower shape than object arrays: set, setFrom an XIntIterator, add,
     * an XIntIterator getter, get, getEmptyIfNull and clear. It has no lend, take or has.
     */
    void setDataPoints(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setDataPointsFrom(com.prilavia.lang.XIntIterator iterator); 
    @com.fasterxml.jackson.annotation.JsonIgnore void addDataPoints(int value); 
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIntIterator getDataPointsIterator();
    int[] getDataPoints();
    int[] getDataPointsEmptyIfNull();
    void clearDataPoints();
    /**
     * IntervalStats and RunningStats share the SrvMonIntHistogram type, so one value shape serves
     * both, each with set, lend, get, take, has and clear.
     */
    void setIntervalStats(com.prilavia.server.mon.SrvMonIntHistogram value);
    void lendIntervalStats(com.prilavia.server.mon.SrvMonIntHistogram value);
    com.prilavia.server.mon.SrvMonIntHistogram getIntervalStats();
    com.prilavia.server.mon.SrvMonIntHistogram takeIntervalStats();
    boolean hasIntervalStats();
    void clearIntervalStats();
    void setRunningStats(com.prilavia.server.mon.SrvMonIntHistogram value);
    void lendRunningStats(com.prilavia.server.mon.SrvMonIntHistogram value);
    com.prilavia.server.mon.SrvMonIntHistogram getRunningStats();
    com.prilavia.server.mon.SrvMonIntHistogram takeRunningStats();
    boolean hasRunningStats();
    void clearRunningStats();
}
