/*
 * Declares the accessor contract for an entity with five fields: an Enumeration, a boolean, a
 * Currency and two strings. Each field has a set, a plain get, an OrThrow get, a get taking a
 * default, a has and a clear. The two string fields add XString-based overloads marked
 * @JsonIgnore, so Jackson's bean introspection does not map them to JSON properties.
 * IInlinedEntity, IInliningEntity and IInliningMessage extend this interface in a chain and
 * redeclare the same members.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable {
    void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration enumField);    
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
    /**
     * This overload differs from the plain getter only by its parameter, which has the field's own
     * type, and the same three-getter shape repeats for every field below.
     */
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
    void setBooleanField(boolean booleanField);    
    boolean getBooleanField();
	/**
	 * Returns the boxed Boolean, whose type can hold null where the primitive from getBooleanField
	 * cannot.
	 */
	Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    void setCurrencyField(java.util.Currency currencyField);    
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();
    void setPooledStringField(java.lang.String pooledStringField);    
    java.lang.String getPooledStringField();
    @JsonIgnore
    void lendPooledStringField( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);    
    /**
     * The type parameter T, bounded by XString, lets the caller choose the result's XString
     * subtype through the factory it passes and receive it without a cast.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString renderer);    
    /**
     * Returns void, so anything read can reach the caller only through the XString argument it
     * supplies.
     */
    @JsonIgnore
    void getPooledStringFieldTo( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();
    java.lang.String getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void getPooledStringFieldToOrThrow( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    java.lang.String getPooledStringField(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);      
    @JsonIgnore
    void getPooledStringFieldTo( com.prilavia.lang.XString renderer,  com.prilavia.lang.XString defaultValue);    
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearPooledStringField();
    boolean hasPooledStringField();
    /**
     * stringField declares the same method set as pooledStringField under its own name, and the
     * three subinterfaces redeclare both.
     */
    void setStringField(java.lang.String stringField);    
    java.lang.String getStringField();
    @JsonIgnore
    void lendStringField( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    void setStringFieldFrom(long handle);    
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString renderer);    
    @JsonIgnore
    void getStringFieldTo( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    java.lang.String getStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void getStringFieldToOrThrow( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    java.lang.String getStringField(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);      
    @JsonIgnore
    void getStringFieldTo( com.prilavia.lang.XString renderer,  com.prilavia.lang.XString defaultValue);    
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
}
