/*
 * Joins the IRogNode and IRogMessage contracts with IInliningEntity, whose enum, boolean, Currency
 * and two string field methods it declares once more with identical signatures. The chain runs
 * IInliningMessage, IInliningEntity, IInlinedEntity, IDoublyInlinedEntity, so one set of method
 * bodies in an implementing class satisfies all four interfaces. Its only new contribution is the
 * pair of node and message supertypes.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IInliningMessage extends IRogNode, IRogMessage, IInliningEntity {

    void setEnumField(Enumeration enumField);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration enumField);

    void clearEnumField();

    boolean hasEnumField();

    /**
     * Callers holding a Boolean are unboxed at the call, so a null Boolean throws
     * NullPointerException before this method is entered.
     */
    void setBooleanField(boolean booleanField);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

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
     * A char argument such as 'a' widens to long and binds here with value 97, not to the XString
     * overload, because primitive widening is tried before boxing or reference conversion.
     */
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

    @JsonIgnore
    void setStringFieldFrom(long value);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Returns void, unlike the factory overload, so any output must reach the caller through the
     * XString argument it passes or through shared state.
     */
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
