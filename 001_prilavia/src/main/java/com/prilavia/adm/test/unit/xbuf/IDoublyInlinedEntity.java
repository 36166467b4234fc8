/*
 * Declares accessor contracts for five fields of an IRogValidatable type: an Enumeration, a
 * boolean, a java.util.Currency and two strings. Each of the first three gets six methods: set,
 * plain get, OrThrow get, a get overload taking a value of the field's type, clear and has. Each
 * string field gets eighteen, adding XString-based lend, setFrom, getTo and Unsafe forms to the
 * String ones.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IDoublyInlinedEntity extends IRogValidatable {

    /**
     * Every signature here is redeclared by IInlinedEntity, IInliningEntity and IInliningMessage,
     * so edits must reach all four: a changed return type clashes with the redeclarations and
     * stops compilation, and a changed parameter type leaves implementers two overloads.
     */
    void setEnumField(Enumeration enumField);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration enumField);

    void clearEnumField();

    boolean hasEnumField();

    void setBooleanField(boolean booleanField);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    /**
     * The parameter is a primitive, so a null Boolean passed here is unboxed at the call and
     * throws NullPointerException before the method runs.
     */
    boolean getBooleanField(boolean booleanField);

    void clearBooleanField();

    boolean hasBooleanField();

    void setCurrencyField(Currency currencyField);

    Currency getCurrencyField();

    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(Currency currencyField);

    void clearCurrencyField();

    boolean hasCurrencyField();

    void setPooledStringField(String pooledStringField);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Beside the XString overload, setPooledStringFieldFrom(5) binds here by widening int to long,
     * while setPooledStringFieldFrom(null) can only bind to the XString one.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    @JsonIgnore
    void getPooledStringFieldTo(XString xstring);

    /**
     * JsonIgnore matters on no-argument getters like this: without it, Jackson's bean rules would
     * expose the method as a property named pooledStringFieldUnsafe.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString xstring);

    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String pooledStringField);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory, T pooledStringField);

    @JsonIgnore
    void getPooledStringFieldTo(XString xstring, XString pooledStringField);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString pooledStringField);

    void clearPooledStringField();

    boolean hasPooledStringField();

    void setStringField(String stringField);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);

    @JsonIgnore
    void setStringFieldFrom(long value);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    @JsonIgnore
    void getStringFieldTo(XString xstring);

    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString xstring);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String stringField);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory, T stringField);

    @JsonIgnore
    void getStringFieldTo(XString xstring, XString stringField);

    @JsonIgnore
    XString getStringFieldUnsafe(XString stringField);

    void clearStringField();

    boolean hasStringField();

}
