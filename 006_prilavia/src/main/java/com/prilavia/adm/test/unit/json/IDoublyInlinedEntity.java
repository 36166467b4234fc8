/*
 * Declares set, get, clear and has accessors for five fields of a validatable type: an
 * Enumeration, a primitive boolean, a java.util.Currency and two strings. Each field gets a plain
 * getter, an OrThrow getter and a getter whose single argument, named defaultValue, has the
 * field's own type. The two string fields also get XString-typed variants next to their String
 * forms, and each of those carries @JsonIgnore so Jackson does not derive bean properties from
 * them. IInlinedEntity and its descendants redeclare this whole set.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public interface IDoublyInlinedEntity extends IRogValidatable {

    // enumField Set methods
    void setEnumField(Enumeration value);

    // enumField Get methods
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);

    // enumField Clear method
    void clearEnumField();

    // enumField Has method
    boolean hasEnumField();

    // booleanField Set methods
    void setBooleanField(boolean value);

    // booleanField Get methods
    boolean getBooleanField();
    /**
     * The return type is primitive boolean, so this getter can never answer null and its value
     * alone cannot tell false apart from absence; hasBooleanField is the separate query the
     * contract declares.
     */
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);

    // booleanField Clear method
    void clearBooleanField();

    // booleanField Has method
    boolean hasBooleanField();

    // currencyField Set methods
    void setCurrencyField(Currency value);

    // currencyField Get methods
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency defaultValue);

    // currencyField Clear method
    void clearCurrencyField();

    // currencyField Has method
    boolean hasCurrencyField();

    // pooledStringField Set methods
    void setPooledStringField(String value);

    // pooledStringField Get methods
    String getPooledStringField();
    @JsonIgnore
    void lendPooledStringField(XString value);
    /**
     * setPooledStringFieldFrom is overloaded on long and on XString, and Java picks the overload
     * by the argument's static type. For example, setPooledStringFieldFrom(42) widens the int to
     * long and takes this overload, never the XString one.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long value);
    /**
     * The type parameter ties the result to the factory: passing an XString.Factory<T> returns
     * that same T, so callers get their XString subtype without a cast.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);
    @JsonIgnore
    void getPooledStringFieldTo(XString value);
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    String getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString value);
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();
    String getPooledStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getPooledStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    // pooledStringField Clear method
    void clearPooledStringField();

    // pooledStringField Has method
    boolean hasPooledStringField();

    // stringField Set methods
    void setStringField(String value);

    // stringField Get methods
    String getStringField();
    /**
     * stringField declares the same set of methods as pooledStringField, in the same order and
     * with the same annotations.
     */
    @JsonIgnore
    void lendStringField(XString value);
    @JsonIgnore
    void setStringFieldFrom(long value);
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    void setStringFieldFrom(XString value);
    @JsonIgnore
    void getStringFieldTo(XString value);
    @JsonIgnore
    XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    void getStringFieldToOrThrow(XString value);
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    // stringField Clear method
    void clearStringField();

    // stringField Has method
    boolean hasStringField();
}
