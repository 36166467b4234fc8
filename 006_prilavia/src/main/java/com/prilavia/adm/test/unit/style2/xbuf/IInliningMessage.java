/*
 * Joins IRogNode and IRogMessage with IInliningEntity, so one type is both an IRogMessage and a
 * carrier of the five optional fields first declared in IDoublyInlinedEntity. It adds no members;
 * every line is an @Override redeclaration checked against IInliningEntity, the end of the
 * IDoublyInlinedEntity, IInlinedEntity, IInliningEntity chain. IEmployeeSalarayUpdateMessage has
 * the same two message super-interfaces but declares its own fields rather than inheriting them.
 * An implementation must satisfy every member of IRogNode, IRogMessage and all three entity
 * interfaces at once.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IInliningMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, IInliningEntity {
	
	@Override
	void setEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);
	@Override
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField();
	@Override
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow();
	@Override
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultValue);


	@Override
	void clearEnumField();
	@Override
	boolean hasEnumField();



	@Override
	void setBooleanField(final boolean value);
	@Override
	boolean getBooleanField();
	@Override
	boolean getBooleanFieldOrThrow();
	@Override
	boolean getBooleanField(final boolean defaultValue);


	@Override
	void clearBooleanField();
	@Override
	boolean hasBooleanField();



	@Override
	void setCurrencyField(final java.util.Currency value);
	@Override
	java.util.Currency getCurrencyField();
	@Override
	java.util.Currency getCurrencyFieldOrThrow();
	@Override
	java.util.Currency getCurrencyField(final java.util.Currency defaultValue);


	@Override
	void clearCurrencyField();
	@Override
	boolean hasCurrencyField();



	@Override
	void setPooledStringField(String value);
	@Override
	String getPooledStringField();
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPooledStringField(final com.prilavia.lang.XString value);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(final long handle);
	/**
	 * The type parameter T and its XString bound are repeated as in the parent, since a generic
	 * override must use the same bounds.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(final com.prilavia.lang.XString value);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(final com.prilavia.lang.XString target);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	@Override
	String getPooledStringFieldOrThrow();
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	@Override
	String getPooledStringField(final String defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);


	/**
	 * The clear/has pair for pooledStringField carries no Jackson annotation; has is not one of
	 * Jackson's getter prefixes, so hasPooledStringField does not become a property.
	 */
	@Override
	void clearPooledStringField();
	@Override
	boolean hasPooledStringField();



	/**
	 * stringField repeats the pooledStringField overrides one for one.
	 */
	@Override
	void setStringField(String value);
	@Override
	String getStringField();
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(final com.prilavia.lang.XString value);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(final long handle);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(final com.prilavia.lang.XString value);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(final com.prilavia.lang.XString target);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	@Override
	String getStringFieldOrThrow();
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(final com.prilavia.lang.XString target);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	@Override
	String getStringField(final String defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);


	@Override
	void clearStringField();
	@Override
	boolean hasStringField();

}
