/*
 * Declares one pool's figures on an IRogValidatable record. These are seven long event counters
 * (puts, gets, hits, misses, growths, evicts, detached washes), three int sizes (size, capacity,
 * preallocated) and a String key with XString variants.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonPoolStats extends com.prilavia.rog.IRogValidatable {
    /**
     * Counters are long and sizes are int. Each has set, get, clear and has, and because getters
     * return primitives, only hasX separates an unset counter from zero.
     */
    void setPuts(long value);
    long getPuts();
    void clearPuts();
    boolean hasPuts();
    void setGets(long value);
    long getGets();
    void clearGets();
    boolean hasGets();
    void setHits(long value);
    long getHits();
    void clearHits();
    boolean hasHits();
    void setMisses(long value);
    long getMisses();
    void clearMisses();
    boolean hasMisses();
    void setGrowths(long value);
    long getGrowths();
    void clearGrowths();
    boolean hasGrowths();
    void setEvicts(long value);
    long getEvicts();
    void clearEvicts();
    boolean hasEvicts();
    void setDetachedWashes(long value);
    long getDetachedWashes();
    void clearDetachedWashes();
    boolean hasDetachedWashes();
    void setSize(int value);
    int getSize();
    void clearSize();
    boolean hasSize();
    void setCapacity(int value);
    int getCapacity();
    void clearCapacity();
    boolean hasCapacity();
    void setPreallocated(int value);
    int getPreallocated();
    void clearPreallocated();
    boolean hasPreallocated();
    void setKey(String value);
    java.lang.String getKey();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendKey(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setKeyFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getKeyTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setKeyFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getKeyTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getKeyUnsafe();
    void clearKey();
    boolean hasKey();
}
