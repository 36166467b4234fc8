/*
 * Declares the accessor contract for a validatable record with five fields: an Enumeration, a
 * boolean, a java.util.Currency and two strings. Each field has the same family of calls: a
 * setter, a plain getter, an OrThrow getter, a getter taking a default, a clear and a has query.
 * The two string fields add XString-based variants beside their String ones. IInlinedEntity and
 * IInliningEntity extend this interface and restate the same signatures, so one implementing body
 * per signature satisfies all three.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IDoublyInlinedEntity extends IRogValidatable {
    void setEnumField (Enumeration value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();

    /**
     * getBooleanField returns a primitive, which has no null, so hasBooleanField is the separate
     * query this interface pairs with it.
     */
    void setBooleanField (boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();

    void setCurrencyField (Currency value);
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();

    void setPooledStringField (String value);
    String getPooledStringField();
    @JsonIgnore
    void lendPooledStringField (XString value);
    @JsonIgnore
    void setPooledStringFieldFrom (long base);
    @JsonIgnore
    void setPooledStringFieldFrom (XString value);
    /**
     * The caller's XString.Factory fixes the return type T, which must extend XString; the void
     * overload below instead takes an XString the caller already holds.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo (XString.Factory<T> factory);
    @JsonIgnore
    void getPooledStringFieldTo (XString value);
    @JsonIgnore
    XString getPooledStringFieldUnsafe ();
    String getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow (XString.Factory<T> factory);
    @JsonIgnore
    void getPooledStringFieldToOrThrow (XString value);
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow ();
    String getPooledStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getPooledStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);
    void clearPooledStringField();
    boolean hasPooledStringField();

    /**
     * The plain string field repeats the pooled field's overload set exactly, differing only in
     * the name.
     */
    void setStringField (String value);
    String getStringField();
    @JsonIgnore
    void lendStringField (XString value);
    @JsonIgnore
    void setStringFieldFrom (long base);
    @JsonIgnore
    void setStringFieldFrom (XString value);
    @JsonIgnore
    <T extends XString> T getStringFieldTo (XString.Factory<T> factory);
    @JsonIgnore
    void getStringFieldTo (XString value);
    @JsonIgnore
    XString getStringFieldUnsafe ();
    String getStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow (XString.Factory<T> factory);
    @JsonIgnore
    void getStringFieldToOrThrow (XString value);
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow ();
    String getStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    void clearStringField();
    boolean hasStringField();

}
