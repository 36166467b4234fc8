/*
 * Extends IInlinedEntity and re-declares the same five field groups again with @Override, so its
 * members match those of IInlinedEntity and IDoublyInlinedEntity. IRogValidatable appears both in
 * this extends clause and in the parent's; Java permits that, and the type inherits it once.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IInliningEntity extends com.prilavia.rog.IRogValidatable, com.prilavia.adm.test.unit.style2.proto.IInlinedEntity {
    /**
     * The parent method is abstract as well, so this re-declaration adds no body and every
     * implementing class still has to supply one.
     */
    @Override
    void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField();

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow();

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultValue);

    @Override
    void clearEnumField();

    @Override
    boolean hasEnumField();

    /**
     * The setter takes a primitive, so setBooleanField(Boolean.TRUE) compiles through unboxing,
     * while passing a null Boolean variable throws NullPointerException at the call.
     */
    @Override
    void setBooleanField(boolean value);

    @Override
    boolean getBooleanField();

    @Override
    Boolean getBooleanFieldAsObject();

    @Override
    boolean getBooleanFieldOrThrow();

    /**
     * The fallback is itself a primitive, so getBooleanField(null) does not compile and no call
     * can pass a null fallback through this form.
     */
    @Override
    boolean getBooleanField(boolean defaultValue);

    @Override
    void clearBooleanField();

    @Override
    boolean hasBooleanField();

    /**
     * All three override levels keep java.util.Currency fully qualified, so this file needs no
     * import for it.
     */
    @Override
    void setCurrencyField(java.util.Currency value);

    @Override
    java.util.Currency getCurrencyField();

    @Override
    java.util.Currency getCurrencyFieldOrThrow();

    @Override
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    @Override
    void clearCurrencyField();

    @Override
    boolean hasCurrencyField();

    /**
     * The pooled string setter takes java.lang.String; the other inputs are lend and the two
     * setPooledStringFieldFrom overloads further down.
     */
    @Override
    void setPooledStringField(String value);

    @Override
    String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void lendPooledStringField(com.prilavia.lang.XString v);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setPooledStringFieldFrom(long ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setPooledStringFieldFrom(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldTo(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    /**
     * Each string field has OrThrow getters in four shapes: a String, a factory-typed T, a void
     * form that takes an XString, and a raw XString from the Unsafe form.
     */
    @Override
    String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
     * getPooledStringField(null) resolves to this overload, because it is the only one-argument
     * method named getPooledStringField, so the call is not ambiguous.
     */
    @Override
    String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    @Override
    void clearPooledStringField();

    @Override
    boolean hasPooledStringField();

    @Override
    void setStringField(String value);

    @Override
    String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void lendStringField(com.prilavia.lang.XString v);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setStringFieldFrom(long ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setStringFieldFrom(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldTo(com.prilavia.lang.XString str);

    /**
     * getStringFieldUnsafe has a no-argument overload and an XString-argument overload, and both
     * return XString rather than String.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafe();

    @Override
    String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldToOrThrow(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * getStringField(String) and getStringField() differ only by arity; passing a String literal
     * such as "n/a" selects this one.
     */
    @Override
    String getStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * These last two overrides finish the stringField group, and IInliningMessage adds copy and
     * copyInto on top of this full set.
     */
    @Override
    void clearStringField();

    @Override
    boolean hasStringField();

}
