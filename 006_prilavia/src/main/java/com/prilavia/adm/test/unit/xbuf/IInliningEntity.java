/*
 * Extends IInlinedEntity, and through it IDoublyInlinedEntity, redeclaring the same field
 * accessors with identical signatures. An implementation therefore supplies one body per
 * signature, and that body serves all three interfaces. IInliningMessage builds on this type by
 * adding the IRogNode and IRogMessage types.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IInliningEntity extends IRogValidatable, IInlinedEntity
{
	/**
	 * This signature must stay equal to the inherited setEnumField(Enumeration); otherwise Java
	 * sees an overload rather than the same method.
	 */
	void setEnumField(Enumeration value);
	
	Enumeration getEnumField();
	
	Enumeration getEnumFieldOrThrow();
	
	Enumeration getEnumField(Enumeration defaultValue);
	
	void clearEnumField();
	
	boolean hasEnumField();
	
	void setBooleanField(boolean value);
	
	boolean getBooleanField();
	
	boolean getBooleanFieldOrThrow();
	
	boolean getBooleanField(boolean defaultValue);
	
	void clearBooleanField();
	
	boolean hasBooleanField();
	
	void setCurrencyField(Currency value);
	
	Currency getCurrencyField();
	
	Currency getCurrencyFieldOrThrow();
	
	Currency getCurrencyField(Currency defaultValue);
	
	void clearCurrencyField();
	
	boolean hasCurrencyField();
	
	/**
	* See {@link #lendPooledStringField(XString)}
	*/
	void setPooledStringField(String value);

	String getPooledStringField();

	String getPooledStringFieldOrThrow();

	String getPooledStringField(String defaultValue);

	void clearPooledStringField();

	boolean hasPooledStringField();

	/**
	* Set a value for field 'PooledStringField'
	*/
	@JsonIgnore
	void lendPooledStringField(XString value);

	@JsonIgnore
	void setPooledStringFieldFrom(long value);
    
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
	
	@JsonIgnore
	void setPooledStringFieldFrom(XString value);

	/**
	 * The void return leaves the passed target as the only channel for a result.
	 */
	@JsonIgnore
	void getPooledStringFieldTo(XString target);

	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	@JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
	
	@JsonIgnore
	void getPooledStringFieldToOrThrow(XString target);

	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();

	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getPooledStringFieldTo(XString target, XString defaultValue);

	/**
	 * Takes an XString fallback and returns XString without the factory's type parameter, so the
	 * caller sees the result only as the base type.
	 */
	@JsonIgnore
	XString getPooledStringFieldUnsafe(XString defaultValue);
	
	/**
	* See {@link #lendStringField(XString)}
	*/
	void setStringField(String value);

	String getStringField();

	String getStringFieldOrThrow();

	String getStringField(String defaultValue);

	void clearStringField();

	boolean hasStringField();

	/**
	* Set a value for field 'StringField'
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
	void getStringFieldTo(XString target);

	@JsonIgnore
	XString getStringFieldUnsafe();

	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	
	@JsonIgnore
	void getStringFieldToOrThrow(XString target);

	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	/**
	 * Generic form with a fallback: T is bound by both arguments, so the factory and the default
	 * must agree on the XString subtype.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getStringFieldTo(XString target, XString defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(XString defaultValue);
	
}
