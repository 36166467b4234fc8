package com.prilavia.adm.test.unit.fieldref.proto;

/**
 * f2 is also declared in IEntity2 with identical signatures. A type implementing both interfaces
 * satisfies them with one set of f2 methods.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity1 extends com.prilavia.rog.IRogValidatable
{
    /**
     * @param value the value to set f1 to.
     */
    void setF1(String value); /** @return the value of f1. */

    String getF1();

    /**
     * JsonIgnore keeps Jackson from reading these XString accessors as extra properties, such as
     * f1From or f1Unsafe. JSON then binds f1 only through getF1 and setF1.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendF1(com.prilavia.lang.XString value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF1From(long value);  
    /**
     * Returns an instance of the factory's type T, unlike the overload taking an XString, which
     * returns nothing.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF1From(com.prilavia.lang.XString value); 
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getF1To(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getF1Unsafe();

    /**
     * Clears f1.
     */
    void clearF1(); /** @return <code>true</code> if f1 is set. */

    boolean hasF1(); 
    /**
     * @param value the value to set f2 to.
     */
    void setF2(String value); /** @return the value of f2. */

    String getF2();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendF2(com.prilavia.lang.XString value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF2From(long value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF2From(com.prilavia.lang.XString value); 
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getF2To(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getF2Unsafe();

    /**
     * Clears f2.
     */
    void clearF2(); /** @return <code>true</code> if f2 is set. */

    boolean hasF2(); 
}
