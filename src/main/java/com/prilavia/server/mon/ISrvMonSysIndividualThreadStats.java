/*
 * Declares one thread's record on an IRogValidatable base. It holds a long id, cpu time and usr
 * time, each with set, get, clear and has, and two String fields, name and state, each with the
 * full XString variant set.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysIndividualThreadStats extends com.prilavia.rog.IRogValidatable {
    void setId(long value);
    long getId();
    void clearId();
    boolean hasId();
    /**
     * CpuTime and UsrTime are separate longs. No relation between them, or with the id, is
     * enforced by these declarations.
     */
    void setCpuTime(long value);
    long getCpuTime();
    void clearCpuTime();
    boolean hasCpuTime();
    void setUsrTime(long value);
    long getUsrTime();
    void clearUsrTime();
    boolean hasUsrTime();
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
    void setState(String value);
    java.lang.String getState();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendState(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setStateFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setStateFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getStateTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStateUnsafe();
    void clearState();
    boolean hasState();
}
