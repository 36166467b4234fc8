/*
 * Declares thread counts on an IRogValidatable record. It holds int thread, daemon-thread and
 * peak-thread counts with set, get, clear and has, plus an array of SrvMonSysIndividualThreadStats
 * with the package's array accessor shape.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysThreadStats extends com.prilavia.rog.IRogValidatable {
    /**
     * The three counts are independent fields. Nothing here checks that the daemon count stays
     * within the thread count, or that the array length matches either count.
     */
    void setThreadCount(int value);
    int getThreadCount();
    void clearThreadCount();
    boolean hasThreadCount();
    void setDaemonThreadCount(int value);
    int getDaemonThreadCount();
    void clearDaemonThreadCount();
    boolean hasDaemonThreadCount();
    void setPeakThreadCount(int value);
    int getPeakThreadCount();
    void clearPeakThreadCount();
    boolean hasPeakThreadCount();
    void setIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setIndividualThreadStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendIndividualThreadStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void addIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator();
    void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] value);
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStats();
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull();
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] takeIndividualThreadStats();
    void clearIndividualThreadStats();
}
