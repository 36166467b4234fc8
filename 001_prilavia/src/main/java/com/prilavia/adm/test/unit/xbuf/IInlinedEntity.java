/*
 * Extends IDoublyInlinedEntity and redeclares each of its methods with the same signature, listing
 * IRogValidatable again though it already arrives through the parent. Java merges identical
 * abstract declarations, so an implementing class writes one body per method and the repetition
 * leaves the contract unchanged. The five fields and their method sets match the parent's, and
 * IInliningEntity extends this interface in turn.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity {

    void setEnumField(Enumeration enumField);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration enumField);

    void clearEnumField();

    boolean hasEnumField();

    void setBooleanField(boolean booleanField);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean booleanField);

    void clearBooleanField();

    boolean hasBooleanField();

    /**
     * Currency has no public constructor, so values for this setter come from
     * Currency.getInstance, which throws IllegalArgumentException for a code it does not support.
     */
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

    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    @JsonIgnore
    void getPooledStringFieldTo(XString xstring);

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

    /**
     * A boxed Long such as Long.valueOf(7) is unboxed and binds to this long overload, since Long
     * cannot be passed as an XString.
     */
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

    /**
     * String is final, so no XString can be passed here; XString arguments must go to the
     * getStringFieldTo or getStringFieldUnsafe overloads that take XString.
     */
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
