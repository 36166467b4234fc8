/*
 * Declares one collector's GC figures on an IRogValidatable record: a long collection count and
 * collection time, plus a String collector name with XString variants.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonSysGCCollectorStats extends com.prilavia.rog.IRogValidatable {
    void setCollectionCount(long value);
    long getCollectionCount();
    void clearCollectionCount();
    boolean hasCollectionCount();
    void setCollectionTime(long value);
    long getCollectionTime();
    void clearCollectionTime();
    boolean hasCollectionTime();
    /**
     * The setCollectorNameFrom overloads take a long address or an XString. A null argument
     * selects the XString form because a long cannot be null.
     */
    void setCollectorName(String value);
    java.lang.String getCollectorName();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendCollectorName(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCollectorNameFrom(long addr);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getCollectorNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCollectorNameFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore void getCollectorNameTo(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getCollectorNameUnsafe();
    void clearCollectorName();
    boolean hasCollectorName();
}
