/*
 * Declares system-wide figures on an IRogValidatable record: an int available-processor count, a
 * double system load average, and four embedded records for memory, GC, JIT and thread stats. Each
 * embedded record has set, lend, get, take, has and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysStats extends com.prilavia.rog.IRogValidatable {
    void setAvailableProcessors(int value);
    int getAvailableProcessors();
    void clearAvailableProcessors();
    boolean hasAvailableProcessors();
    /**
     * The load average is the only double field across these interfaces. Its absence is declared
     * through hasSystemLoadAverage rather than a special value.
     */
    void setSystemLoadAverage(double value);
    double getSystemLoadAverage();
    void clearSystemLoadAverage();
    boolean hasSystemLoadAverage();
    /**
     * The four embedded fields are single objects, not arrays. Per-collector GC entries therefore
     * sit inside SrvMonSysGCStats, and per-thread entries inside SrvMonSysThreadStats.
     */
    void setMemoryStats(com.prilavia.server.mon.SrvMonSysMemoryStats value);
    void lendMemoryStats(com.prilavia.server.mon.SrvMonSysMemoryStats value);
    com.prilavia.server.mon.SrvMonSysMemoryStats getMemoryStats();
    com.prilavia.server.mon.SrvMonSysMemoryStats takeMemoryStats();
    boolean hasMemoryStats();
    void clearMemoryStats();
    void setGcStats(com.prilavia.server.mon.SrvMonSysGCStats value);
    void lendGcStats(com.prilavia.server.mon.SrvMonSysGCStats value);
    com.prilavia.server.mon.SrvMonSysGCStats getGcStats();
    com.prilavia.server.mon.SrvMonSysGCStats takeGcStats();
    boolean hasGcStats();
    void clearGcStats();
    void setJitStats(com.prilavia.server.mon.SrvMonSysJITStats value);
    void lendJitStats(com.prilavia.server.mon.SrvMonSysJITStats value);
    com.prilavia.server.mon.SrvMonSysJITStats getJitStats();
    com.prilavia.server.mon.SrvMonSysJITStats takeJitStats();
    boolean hasJitStats();
    void clearJitStats();
    void setThreadStats(com.prilavia.server.mon.SrvMonSysThreadStats value);
    void lendThreadStats(com.prilavia.server.mon.SrvMonSysThreadStats value);
    com.prilavia.server.mon.SrvMonSysThreadStats getThreadStats();
    com.prilavia.server.mon.SrvMonSysThreadStats takeThreadStats();
    boolean hasThreadStats();
    void clearThreadStats();
}
