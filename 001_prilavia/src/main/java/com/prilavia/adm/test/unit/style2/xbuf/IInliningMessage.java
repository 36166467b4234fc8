/*
 * Turns the inlining entity's field set into a message type: it extends IRogNode and IRogMessage
 * alongside IInliningEntity and redeclares the same enum, boolean, Currency and two string fields
 * with identical signatures. IEmployeeSalarayUpdateMessage uses the same IRogNode and IRogMessage
 * pairing. Because the signatures match every interface up the chain, an implementation of this
 * message also serves as an IInliningEntity, IInlinedEntity and IDoublyInlinedEntity without
 * adapters.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;

@AdmGenerated (
    compatLevel="3.0.0",
    admVersion="nvx-adm v3.1 (build 84)",
    date="2/17/16 8:26 PM",
    buildInfo="nvx-talon 3.1.0 (raven)")
public interface IInliningMessage extends IRogNode, IRogMessage,IInliningEntity {
    // The enum group runs setter, plain getter, OrThrow getter and defaultVal getter, then clear
    // and has, and each field below repeats that order.
    public void setEnumField(Enumeration val) ;
    public Enumeration getEnumField() ;

    public Enumeration getEnumFieldOrThrow() ;
    public Enumeration getEnumField(Enumeration defaultVal);

    public void clearEnumField();
    public boolean hasEnumField();

    public void setBooleanField(boolean val) ;
    public boolean getBooleanField() ;

    public boolean getBooleanFieldOrThrow() ;
    public boolean getBooleanField(boolean defaultVal);

    public void clearBooleanField();
    public boolean hasBooleanField();

    // Currency values are java.util.Currency objects, so unlike the primitive boolean group above,
    // these getters return references.
    public void setCurrencyField(Currency val) ;
    public Currency getCurrencyField() ;

    public Currency getCurrencyFieldOrThrow() ;
    public Currency getCurrencyField(Currency defaultVal);

    public void clearCurrencyField();
    public boolean hasCurrencyField();

    // Both string fields declare identical overload sets; the XString and long forms are marked
    // @JsonIgnore and the String forms are not.
    public void setPooledStringField(String val) ;

    public String getPooledStringField() ;

    @JsonIgnore public void lendPooledStringField(XString val) ;

    @JsonIgnore public void setPooledStringFieldFrom(long val) ;

    @JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) ;

    @JsonIgnore public void setPooledStringFieldFrom(XString val) ;

    @JsonIgnore public void getPooledStringFieldTo(XString val) ;

    @JsonIgnore public XString getPooledStringFieldUnsafe() ;

    public String getPooledStringFieldOrThrow() ;
    @JsonIgnore public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) ;

    @JsonIgnore public void getPooledStringFieldToOrThrow(XString val) ;

    @JsonIgnore public XString getPooledStringFieldUnsafeOrThrow() ;
    public String getPooledStringField(String defaultVal);
    @JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultVal);

    @JsonIgnore public void getPooledStringFieldTo(XString val, XString defaultVal);

    @JsonIgnore public XString getPooledStringFieldUnsafe(XString defaultVal);

    public void clearPooledStringField();
    public boolean hasPooledStringField();

    public void setStringField(String val) ;

    public String getStringField() ;

    @JsonIgnore public void lendStringField(XString val) ;

    @JsonIgnore public void setStringFieldFrom(long val) ;

    @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) ;

    @JsonIgnore public void setStringFieldFrom(XString val) ;

    @JsonIgnore public void getStringFieldTo(XString val) ;

    @JsonIgnore public XString getStringFieldUnsafe() ;

    public String getStringFieldOrThrow() ;
    @JsonIgnore public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) ;

    @JsonIgnore public void getStringFieldToOrThrow(XString val) ;

    @JsonIgnore public XString getStringFieldUnsafeOrThrow() ;
    public String getStringField(String defaultVal);
    @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultVal);

    @JsonIgnore public void getStringFieldTo(XString val, XString defaultVal);

    @JsonIgnore public XString getStringFieldUnsafe(XString defaultVal);

    // clearStringField and hasStringField close the last group; every field in this interface ends
    // with this pair.
    public void clearStringField();
    public boolean hasStringField();

}
