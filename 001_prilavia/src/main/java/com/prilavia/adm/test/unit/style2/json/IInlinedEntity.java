/*
 * Redeclares with @Override every accessor declared in IDoublyInlinedEntity and adds no new
 * members, so its field contract matches that parent exactly. An implementation satisfies both
 * interfaces with one set of methods, because identical signatures inherited from two supertypes
 * merge into one. Naming IRogValidatable directly brings no members beyond what
 * IDoublyInlinedEntity already brings.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Because it extends IDoublyInlinedEntity, an IInlinedEntity can be passed wherever that parent
 * type is expected, with no conversion or wrapper.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IInlinedEntity extends com.prilavia.rog.IRogValidatable, IDoublyInlinedEntity {
	@Override
	void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration enumField);
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
	@Override
	void clearEnumField();
	@Override
	boolean hasEnumField();
	@Override
	void setBooleanField(boolean booleanField);
	@Override
	boolean getBooleanField();
	@Override
	boolean getBooleanFieldOrThrow();
	/**
	 * The fallback is a primitive, so this form and the no-argument getBooleanField are told apart
	 * by arity alone, and getBooleanField(true) selects this form.
	 */
	@Override
	boolean getBooleanField(boolean defaultValue);
	@Override
	void clearBooleanField();
	@Override
	boolean hasBooleanField();
	@Override
	void setCurrencyField(java.util.Currency currencyField);
	@Override
	java.util.Currency getCurrencyField();
	@Override
	java.util.Currency getCurrencyFieldOrThrow();
	@Override
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	@Override
	void clearCurrencyField();
	@Override
	boolean hasCurrencyField();
	@Override
	void setPooledStringField(String pooledStringField);
	@Override
	String getPooledStringField();
	@Override
	@JsonIgnore
	void lendPooledStringField(com.prilavia.lang.XString value);
	/**
	 * A literal such as 7 widens from int to long and selects this overload; null selects
	 * setPooledStringFieldFrom(XString), since a primitive long can't hold null.
	 */
	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(long value_id);
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString value);
	/**
	 * Jackson would otherwise map this no-argument get method to a pooledStringFieldUnsafe
	 * property.
	 */
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	@Override
	String getPooledStringFieldOrThrow();
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	@Override
	String getPooledStringField(String defaultValue);
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T value);
	/**
	 * Takes two XString arguments, in and out, where getPooledStringFieldTo(XString) takes one;
	 * arity is what separates the two overloads.
	 */
	@Override
	@JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString in_pooledStringField, com.prilavia.lang.XString out_pooledStringField);
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString value);
	@Override
	void clearPooledStringField();
	@Override
	boolean hasPooledStringField();
	/**
	 * The stringField overloads follow in the same order and shape as the pooledStringField ones,
	 * mirroring IDoublyInlinedEntity.
	 */
	@Override
	void setStringField(String stringField);
	@Override
	String getStringField();
	@Override
	@JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	void setStringFieldFrom(long value_id);
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	@Override
	String getStringFieldOrThrow();
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void getStringFieldToOrThrow(com.prilavia.lang.XString value);
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	@Override
	String getStringField(String defaultValue);
	@Override
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T value);
	@Override
	@JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString in_stringField, com.prilavia.lang.XString out_stringField);
	@Override
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString value);
	@Override
	void clearStringField();
	@Override
	boolean hasStringField();
}
