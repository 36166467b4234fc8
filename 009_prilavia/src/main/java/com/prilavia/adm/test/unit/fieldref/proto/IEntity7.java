/*
 * Declares a node contract combining IRogNode, IEntity2 and IEntity1, and restates the accessors
 * of all three string fields f1, f2 and f3 together. For each field it offers a String getter and
 * setter, XString lend, copy-in, copy-out and unsafe-read methods, an overload that sets from a
 * long, and clear and has methods. JsonIgnore on every non-String variant keeps Jackson's property
 * detection limited to the plain getX/setX pair.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity7 extends com.prilavia.rog.IRogNode, IEntity2,IEntity1
{
    /**
     * @param value the value to set f1 to.
     */
    void setF1(String value); /** @return the value of f1. */

    String getF1();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendF1(com.prilavia.lang.XString value);  
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF1From(long value);  
    /**
     * The factory argument binds T, so the result comes back typed as that factory's XString
     * subtype with no cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);
    /**
     * A call with a literal null picks this overload, because the long overload cannot take null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setF1From(com.prilavia.lang.XString value); 
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getF1To(com.prilavia.lang.XString value);
    /**
     * JsonIgnore stops Jackson from exposing this get-prefixed method as a separate property
     * called f1Unsafe.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getF1Unsafe();

    /** @see IEntity1#clearF1() */
    void clearF1(); /** @see IEntity1#hasF1() */

    boolean hasF1(); 
    /**
     * @param value the value to set f2 to.
     */
    void setF2(String value); /** @return the value of f2. */

    /**
     * Both parent interfaces declare getF2 with the same signature, so an implementor provides it
     * only once.
     */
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

    /** @see IEntity2#clearF2() */
    void clearF2(); /** @see IEntity2#hasF2() */

    /**
     * No JsonIgnore is needed, since Jackson does not detect has-prefixed methods as property
     * getters.
     */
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

    /** @see IEntity2#clearF3() */
    void clearF3(); /** @see IEntity2#hasF3() */

    boolean hasF3(); 
}
