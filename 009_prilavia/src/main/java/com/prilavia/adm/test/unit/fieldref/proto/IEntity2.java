package com.prilavia.adm.test.unit.fieldref.proto;

/**
 * f2 is also declared in IEntity1 with identical signatures. A type implementing both interfaces
 * satisfies them with one set of f2 methods.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity2 extends com.prilavia.rog.IRogValidatable
{
    /**
     * @param value the value to set f2 to.
     */
    void setF2(String value); /** @return the value of f2. */

    String getF2();

    /**
     * JsonIgnore keeps Jackson from reading these XString accessors as extra properties, such as
     * f2From or f2Unsafe. JSON then binds f2 only through getF2 and setF2.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendF2(com.prilavia.lang.XString value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF2From(long value);  
    /**
     * Returns an instance of the factory's type T, unlike the overload taking an XString, which
     * returns nothing.
     */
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
    /**
     * @param value the value to set f3 to.
     */
    void setF3(String value); /** @return the value of f3. */

    String getF3();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendF3(com.prilavia.lang.XString value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF3From(long value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF3From(com.prilavia.lang.XString value); 
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getF3To(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getF3Unsafe();

    /**
     * Clears f3.
     */
    void clearF3(); /** @return <code>true</code> if f3 is set. */

    boolean hasF3(); 
}
