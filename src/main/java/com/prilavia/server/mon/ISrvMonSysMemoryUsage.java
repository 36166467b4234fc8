/*
 * Declares four long memory figures (init, used, committed, max) on an IRogValidatable record.
 * Each has set, get, clear and has, so unset and zero differ only through hasX.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysMemoryUsage extends com.prilavia.rog.IRogValidatable {
    void setInit(long value);
    long getInit();
    void clearInit();
    boolean hasInit();
    void setUsed(long value);
    long getUsed();
    void clearUsed();
    boolean hasUsed();
    void setCommitted(long value);
    long getCommitted();
    void clearCommitted();
    boolean hasCommitted();
    void setMax(long value);
    long getMax();
    void clearMax();
    boolean hasMax();
}
