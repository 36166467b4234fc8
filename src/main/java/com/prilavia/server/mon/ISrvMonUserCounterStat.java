package com.prilavia.server.mon;

/**
 * A named counter holding a long count. Each property has its own has and clear method, so name
 * and count can be set or absent independently.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonUserCounterStat extends com.prilavia.rog.IRogValidatable
{

    // ----- begin roglet generated property accessors for count -----

    // Property: count (long)
    public void setCount(long count);
    /**
     * getCount returns a primitive, so hasCount is the only way here to tell an unset count from a
     * count of zero.
     */
    public long getCount();
    public void clearCount();
    public boolean hasCount();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for name -----

    // Property: name (java.lang.String)
    public void setName(java.lang.String name);
    public java.lang.String getName();
    /**
     * These XString variants are hidden from Jackson, so setName and getName alone form the name
     * property in JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendName(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(long name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getNameTo(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getNameUnsafe();
    public void clearName();
    public boolean hasName();

    // ----- end roglet generated property accessors -----

}
