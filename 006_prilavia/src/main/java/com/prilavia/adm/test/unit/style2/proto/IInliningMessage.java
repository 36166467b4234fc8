/*
 * Joins the message and node contracts of IRogMessage and IRogNode with the five-field accessor
 * set inherited through IInliningEntity, IInlinedEntity and IDoublyInlinedEntity. Each accessor is
 * restated with @Override, so the compiler rejects any declaration here that stops matching an
 * inherited method. An implementing class still supplies one body per signature. The string fields
 * keep the same @JsonIgnore marks on their lend, XString, factory and long overloads as the
 * interfaces they extend.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IInliningMessage extends IRogNode, IRogMessage, IInliningEntity {
    @Override
    void setEnumField (Enumeration value);
    @Override
    Enumeration getEnumField();
    @Override
    Enumeration getEnumFieldOrThrow();
    @Override
    Enumeration getEnumField(Enumeration defaultValue);
    @Override
    void clearEnumField();
    @Override
    boolean hasEnumField();

    /**
     * hasBooleanField, declared below, is the query paired with a getter whose primitive boolean
     * return has no null.
     */
    @Override
    void setBooleanField (boolean value);
    @Override
    boolean getBooleanField();
    @Override
    boolean getBooleanFieldOrThrow();
    @Override
    boolean getBooleanField(boolean defaultValue);
    @Override
    void clearBooleanField();
    @Override
    boolean hasBooleanField();

    /**
     * Currency is java.util.Currency, matching each interface in the chain, so these overrides
     * match the inherited declarations exactly.
     */
    @Override
    void setCurrencyField (Currency value);
    @Override
    Currency getCurrencyField();
    @Override
    Currency getCurrencyFieldOrThrow();
    @Override
    Currency getCurrencyField(Currency defaultValue);
    @Override
    void clearCurrencyField();
    @Override
    boolean hasCurrencyField();

    @Override
    void setPooledStringField (String value);
    @Override
    String getPooledStringField();
    @Override
    @JsonIgnore
    void lendPooledStringField (XString value);
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom (long base);
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom (XString value);
    /**
     * The factory argument fixes T, which must extend XString, so the caller picks the concrete
     * XString type it gets back.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo (XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getPooledStringFieldTo (XString value);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe ();
    @Override
    String getPooledStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow (XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getPooledStringFieldToOrThrow (XString value);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow ();
    @Override
    String getPooledStringField(String defaultValue);
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString value, XString defaultValue);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);
    @Override
    void clearPooledStringField();
    @Override
    boolean hasPooledStringField();

    @Override
    void setStringField (String value);
    @Override
    String getStringField();
    @Override
    @JsonIgnore
    void lendStringField (XString value);
    @Override
    @JsonIgnore
    void setStringFieldFrom (long base);
    @Override
    @JsonIgnore
    void setStringFieldFrom (XString value);
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo (XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getStringFieldTo (XString value);
    @Override
    @JsonIgnore
    XString getStringFieldUnsafe ();
    @Override
    String getStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow (XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getStringFieldToOrThrow (XString value);
    @Override
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow ();
    @Override
    String getStringField(String defaultValue);
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @Override
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    @Override
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    @Override
    void clearStringField();
    @Override
    boolean hasStringField();

}
