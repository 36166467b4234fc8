/*
 * Declares accessors for five fields: an Enumeration, a boolean, a Currency and two strings. Each
 * field gets a setter, a plain getter, an OrThrow getter, a getter with a fallback argument, a
 * clear method and a has method. The two string fields also get forms that move text through
 * XString objects or a long. The interface extends IRogValidatable and is the base that
 * IInlinedEntity, IInliningEntity and IInliningMessage re-declare member by member.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable {
    void setEnumField(Enumeration v);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
    /**
     * The boolean field is the only primitive field here, so it alone needs a boxed getter: a
     * primitive boolean return cannot carry null, while the Boolean form can.
     */
    void setBooleanField(boolean v);
    boolean getBooleanField();
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    /**
     * A Boolean argument is unboxed before the call, so getBooleanField((Boolean) null) throws
     * NullPointerException at the call site before this method runs.
     */
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    void setCurrencyField(java.util.Currency v);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();
    void setPooledStringField(String v);
    String getPooledStringField();
    /**
     * JsonIgnore tells Jackson to leave the method out of property detection; each XString-based
     * and long-based variant carries it, which keeps those forms out of JSON mapping.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long ptr);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();
    String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    String getPooledStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearPooledStringField();
    boolean hasPooledStringField();
    void setStringField(String v);
    String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long ptr);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
}
