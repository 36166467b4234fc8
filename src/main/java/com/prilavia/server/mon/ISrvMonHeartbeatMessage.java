/*
 * Declares the accessors for a heartbeat message that is both an IRogNode and an IRogMessage. It
 * carries three long timing fields, three String fields about the server, one embedded
 * SrvMonSysStats, and three arrays of pool, app-info and app-stats records. Each field follows one
 * of four accessor shapes set by its kind: primitive scalar, String, embedded object, or object
 * array. A new field should copy a neighbour of the same kind.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Because the interface extends both IRogNode and IRogMessage, an implementation must meet those
 * contracts as well as every accessor below.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonHeartbeatMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
    /**
     * Each timing field has set, get, clear and has. A primitive long getter cannot return null,
     * so presence is queried through hasX rather than a sentinel value.
     */
    void setCollectionStartWallTime(long value);
    long getCollectionStartWallTime();
    void clearCollectionStartWallTime();
    boolean hasCollectionStartWallTime();
    void setCollectionStartTime(long value);
    long getCollectionStartTime();
    void clearCollectionStartTime();
    boolean hasCollectionStartTime();
    void setCollectionEndTime(long value);
    long getCollectionEndTime();
    void clearCollectionEndTime();
    boolean hasCollectionEndTime();
    /**
     * Each String field pairs a String setter and getter with XString variants. These are lend,
     * setFrom from a long address or an XString, getTo filling a caller's XString or building one
     * from a Factory and returning it as T, and getUnsafe.
     */
    void setServerName(String value);
    java.lang.String getServerName();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendServerName(com.prilavia.lang.XString value);
    /**
     * The two setFrom overloads differ by long versus XString. A null argument resolves to the
     * XString form, and an int argument widens to the long form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerNameFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getServerNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerNameFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getServerNameTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getServerNameUnsafe();
    void clearServerName();
    boolean hasServerName();
    void setServerHostName(String value);
    java.lang.String getServerHostName();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendServerHostName(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerHostNameFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getServerHostNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerHostNameFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getServerHostNameTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getServerHostNameUnsafe();
    void clearServerHostName();
    boolean hasServerHostName();
    /**
     * ServerPid is declared as a String, not a number, with the same accessor shape as the two
     * name fields.
     */
    void setServerPid(String value);
    java.lang.String getServerPid();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendServerPid(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerPidFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getServerPidTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setServerPidFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getServerPidTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getServerPidUnsafe();
    void clearServerPid();
    boolean hasServerPid();
    /**
     * The embedded field adds lend and take to set, get, has and clear. It is typed SrvMonSysStats
     * rather than by its interface.
     */
    void setSysStats(com.prilavia.server.mon.SrvMonSysStats value);
    void lendSysStats(com.prilavia.server.mon.SrvMonSysStats value);
    com.prilavia.server.mon.SrvMonSysStats getSysStats();
    com.prilavia.server.mon.SrvMonSysStats takeSysStats();
    boolean hasSysStats();
    void clearSysStats();
    void setPoolStats(com.prilavia.server.mon.SrvMonPoolStats[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setPoolStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonPoolStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendPoolStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonPoolStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void addPoolStats(com.prilavia.server.mon.SrvMonPoolStats value);
    /**
     * lendPoolStats is overloaded for one element and for an array. Neither parameter type is a
     * subtype of the other, so a bare null argument does not compile without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void lendPoolStats(com.prilavia.server.mon.SrvMonPoolStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonPoolStats> getPoolStatsIterator();
    void lendPoolStats(com.prilavia.server.mon.SrvMonPoolStats[] value);
    com.prilavia.server.mon.SrvMonPoolStats[] getPoolStats();
    com.prilavia.server.mon.SrvMonPoolStats[] getPoolStatsEmptyIfNull();
    com.prilavia.server.mon.SrvMonPoolStats[] takePoolStats();
    void clearPoolStats();
    /**
     * AppsInfo and AppsStats repeat the PoolStats array shape member for member, including the
     * single-versus-array lend overload.
     */
    void setAppsInfo(com.prilavia.server.mon.SrvMonAppInfo[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setAppsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppInfo> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendAppsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppInfo> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void addAppsInfo(com.prilavia.server.mon.SrvMonAppInfo value);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendAppsInfo(com.prilavia.server.mon.SrvMonAppInfo value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppInfo> getAppsInfoIterator();
    void lendAppsInfo(com.prilavia.server.mon.SrvMonAppInfo[] value);
    com.prilavia.server.mon.SrvMonAppInfo[] getAppsInfo();
    com.prilavia.server.mon.SrvMonAppInfo[] getAppsInfoEmptyIfNull();
    com.prilavia.server.mon.SrvMonAppInfo[] takeAppsInfo();
    void clearAppsInfo();
    void setAppsStats(com.prilavia.server.mon.SrvMonAppStats[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setAppsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendAppsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppStats> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore void addAppsStats(com.prilavia.server.mon.SrvMonAppStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendAppsStats(com.prilavia.server.mon.SrvMonAppStats value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppStats> getAppsStatsIterator();
    void lendAppsStats(com.prilavia.server.mon.SrvMonAppStats[] value);
    com.prilavia.server.mon.SrvMonAppStats[] getAppsStats();
    com.prilavia.server.mon.SrvMonAppStats[] getAppsStatsEmptyIfNull();
    com.prilavia.server.mon.SrvMonAppStats[] takeAppsStats();
    void clearAppsStats();
}
