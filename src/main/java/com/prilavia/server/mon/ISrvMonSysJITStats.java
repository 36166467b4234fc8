/*
 * Declares JIT figures on an IRogValidatable record: a long total compilation time and a String
 * name with XString variants, each with clear and has.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysJITStats extends com.prilavia.rog.IRogValidatable {
    /**
     * Both fields are scalars, not arrays, so one record holds a single name and one total time.
     */
    void setTotalCompilationTime(long value);
    long getTotalCompilationTime();
    void clearTotalCompilationTime();
    boolean hasTotalCompilationTime();
    void setName(String value);
    java.lang.String getName();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendName(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setNameFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setNameFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getNameTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getNameUnsafe();
    void clearName();
    boolean hasName();
}
