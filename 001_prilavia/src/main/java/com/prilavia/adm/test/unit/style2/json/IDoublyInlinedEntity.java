/*
 * Declares the accessors for five fields of a validatable record: an Enumeration, a boolean, a
 * Currency and two strings. Each field gets the same six members: set, get, get with a fallback,
 * an OrThrow get, clear and has. The two string fields also get overloads that move text through
 * XString objects instead of String. Those XString overloads carry @JsonIgnore, so Jackson does
 * not map them as JSON properties.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable {
	void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration enumField);
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
	/**
	 * Overloads are told apart by arity, so getEnumField(null) compiles to this one-argument form,
	 * not to the no-argument getter.
	 */
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
	void clearEnumField();
	boolean hasEnumField();
	void setBooleanField(boolean booleanField);
	boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
	boolean getBooleanField(boolean defaultValue);
	void clearBooleanField();
	/**
	 * getBooleanField returns a primitive, which can't be null, so absence can't show in its
	 * result; hasBooleanField is the member to ask about presence.
	 */
	boolean hasBooleanField();
	void setCurrencyField(java.util.Currency currencyField);
	java.util.Currency getCurrencyField();
	java.util.Currency getCurrencyFieldOrThrow();
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	void clearCurrencyField();
	boolean hasCurrencyField();
	void setPooledStringField(String pooledStringField);
	String getPooledStringField();
	@JsonIgnore
	void lendPooledStringField(com.prilavia.lang.XString value);
	/**
	 * Overloaded with setPooledStringFieldFrom(XString): an int or long argument widens to this
	 * form, while a null literal can only bind to the XString form because long is primitive.
	 */
	@JsonIgnore
	void setPooledStringFieldFrom(long value_id);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void setPooledStringFieldFrom(com.prilavia.lang.XString value);
	@JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	String getPooledStringFieldOrThrow();
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	String getPooledStringField(String defaultValue);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T value);
	@JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString in_pooledStringField, com.prilavia.lang.XString out_pooledStringField);
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString value);
	void clearPooledStringField();
	boolean hasPooledStringField();
	/**
	 * The stringField overloads match the pooledStringField set member for member and in the same
	 * order, so the notes on the pooled overloads apply here too.
	 */
	void setStringField(String stringField);
	String getStringField();
	@JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);
	@JsonIgnore
	void setStringFieldFrom(long value_id);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);
	@JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	String getStringFieldOrThrow();
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void getStringFieldToOrThrow(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	String getStringField(String defaultValue);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T value);
	@JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString in_stringField, com.prilavia.lang.XString out_stringField);
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString value);
	void clearStringField();
	boolean hasStringField();
}
