/*
 * Declares heap and non-heap usage as two embedded SrvMonSysMemoryUsage fields on an
 * IRogValidatable record. Each field has set, lend, get, take, has and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysMemoryStats extends com.prilavia.rog.IRogValidatable {
    /**
     * Both fields share one type, so the same value shape describes heap and non-heap usage.
     */
    void setHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage value);
    void lendHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage value);
    com.prilavia.server.mon.SrvMonSysMemoryUsage getHeapUsage();
    com.prilavia.server.mon.SrvMonSysMemoryUsage takeHeapUsage();
    boolean hasHeapUsage();
    void clearHeapUsage();
    void setNonHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage value);
    void lendNonHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage value);
    com.prilavia.server.mon.SrvMonSysMemoryUsage getNonHeapUsage();
    com.prilavia.server.mon.SrvMonSysMemoryUsage takeNonHeapUsage();
    boolean hasNonHeapUsage();
    void clearNonHeapUsage();
}
