/*
 * Declares an IRogValidatable wrapper whose sole field is an array of SrvMonSysGCCollectorStats.
 * It uses the same array accessor shape as the heartbeat's pool stats.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysGCStats extends com.prilavia.rog.IRogValidatable {
    /**
     * No hasCollectorsStats is declared, so the getters are the only way to inspect the field. The
     * single-element and array lendCollectorsStats overloads need a cast when passed null.
     */
    void setCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCollectorsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendCollectorsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> getCollectorsStatsIterator();
    void lendCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats[] value);
    com.prilavia.server.mon.SrvMonSysGCCollectorStats[] getCollectorsStats();
    com.prilavia.server.mon.SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull();
    com.prilavia.server.mon.SrvMonSysGCCollectorStats[] takeCollectorsStats();
    void clearCollectorsStats();
}
