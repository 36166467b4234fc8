/*
 * Extends IDoublyInlinedEntity and redeclares every inherited accessor with an identical
 * signature, adding no new member. Java merges identical abstract signatures, so one implementing
 * method satisfies both interfaces. IRogValidatable is named directly even though it is also
 * inherited, and listing it twice has no effect in Java.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:25 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity {
	// Properties
	void setEnumField(Enumeration value);
	/**
	 * This stays one method because the return type matches the inherited getEnumField. Changing
	 * the return type here alone to an unrelated type would not compile.
	 */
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

	/**
	 * java.util.Currency keeps at most one instance per currency code. A value read back through
	 * getCurrencyField can therefore be compared by reference with Currency.getInstance for the
	 * same code.
	 */
	void setCurrencyField(Currency value);
	Currency getCurrencyField();
	Currency getCurrencyFieldOrThrow();
	Currency getCurrencyField(Currency defaultValue);
	void clearCurrencyField();
	boolean hasCurrencyField();

	void setPooledStringField(String value);
	String getPooledStringField();
	/**
	 * If a parameter type here differed from the inherited declaration, it would become a new
	 * overload, and the inherited signature would still need an implementation.
	 */
	@JsonIgnore void lendPooledStringField(XString value);
	@JsonIgnore void setPooledStringFieldFrom(long value);
	@JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore void setPooledStringFieldFrom(XString value);
	@JsonIgnore void getPooledStringFieldTo(XString target);
	@JsonIgnore XString getPooledStringFieldUnsafe();
	String getPooledStringFieldOrThrow();
	@JsonIgnore <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore void getPooledStringFieldToOrThrow(XString target);
	@JsonIgnore XString getPooledStringFieldUnsafeOrThrow();
	String getPooledStringField(String defaultValue);
	@JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T target);
	@JsonIgnore void getPooledStringFieldTo(XString target, XString defaultTarget);
	@JsonIgnore XString getPooledStringFieldUnsafe(XString target);
	void clearPooledStringField();
	boolean hasPooledStringField();

	/**
	 * This repeats the stringField set from IDoublyInlinedEntity unchanged, so implementations of
	 * both interfaces need only one body per method.
	 */
	void setStringField(String value);
	String getStringField();
	@JsonIgnore void lendStringField(XString value);
	@JsonIgnore void setStringFieldFrom(long value);
	@JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore void setStringFieldFrom(XString value);
	@JsonIgnore void getStringFieldTo(XString target);
	@JsonIgnore XString getStringFieldUnsafe();
	String getStringFieldOrThrow();
	@JsonIgnore <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore void getStringFieldToOrThrow(XString target);
	@JsonIgnore XString getStringFieldUnsafeOrThrow();
	String getStringField(String defaultValue);
	@JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
	@JsonIgnore void getStringFieldTo(XString target, XString defaultTarget);
	@JsonIgnore XString getStringFieldUnsafe(XString target);
	void clearStringField();
	boolean hasStringField();
}
