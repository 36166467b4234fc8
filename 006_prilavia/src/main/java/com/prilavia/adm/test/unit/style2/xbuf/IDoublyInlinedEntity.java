/*
 * Declares accessors for five optional fields on an IRogValidatable type: an Enumeration, a
 * boolean, a java.util.Currency and two strings. Each field has a setter, a plain getter, an
 * OrThrow getter, a getter that takes a default, and a clear/has pair, so callers can query and
 * reset presence apart from the value. The two string fields also have XString-based variants that
 * read into or write from XString objects, a Factory or a long handle. Each of those variants
 * again comes in plain, OrThrow and defaulted forms. IInlinedEntity, IInliningEntity and
 * IInliningMessage redeclare this whole set.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable {
	
	// Getters and Setters for field enumField

	void setEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField();
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow();
	/**
	 * Besides the OrThrow form, the read can take a caller-supplied Enumeration of the same type,
	 * so a caller can pick a fallback value without a separate hasEnumField check.
	 */
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultValue);


	void clearEnumField();
	boolean hasEnumField();


	// Getters and Setters for field booleanField

	void setBooleanField(final boolean value);
	/**
	 * The plain getter returns a primitive, so it cannot report an unset field as null;
	 * hasBooleanField is how a false value and an unset one are told apart.
	 */
	boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
	boolean getBooleanField(final boolean defaultValue);


	void clearBooleanField();
	boolean hasBooleanField();


	// Getters and Setters for field currencyField

	void setCurrencyField(final java.util.Currency value);
	java.util.Currency getCurrencyField();
	java.util.Currency getCurrencyFieldOrThrow();
	java.util.Currency getCurrencyField(final java.util.Currency defaultValue);


	void clearCurrencyField();
	boolean hasCurrencyField();


	// Getters and Setters for field pooledStringField

	void setPooledStringField(String value);
	String getPooledStringField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPooledStringField(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(final long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(final com.prilavia.lang.XString value);
	/**
	 * This form returns void, so its result reaches the caller through the target object the
	 * caller passes in.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	String getPooledStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	/**
	 * The defaulted forms cover the String, Factory, target and Unsafe reads; the Factory form's
	 * default is typed T, the same type it returns.
	 */
	String getPooledStringField(final String defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);


	void clearPooledStringField();
	boolean hasPooledStringField();


	// Getters and Setters for field stringField

	void setStringField(String value);
	/**
	 * stringField declares the same eighteen accessors as pooledStringField, signature for
	 * signature; nothing at this level tells the two apart.
	 */
	String getStringField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(final long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	String getStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	String getStringField(final String defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);


	void clearStringField();
	boolean hasStringField();

}
