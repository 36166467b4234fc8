/*
 * Declares a type that is both an IRogNode and an IRogMessage and carries two optional fields: a
 * float salary and a string ssn. Salary gets a setter, plain, OrThrow and defaulted reads, and a
 * clear/has pair. Ssn gets the same String, XString, Factory and long-handle accessor set as the
 * string fields of IDoublyInlinedEntity, with its XString and handle forms marked @JsonIgnore.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage
{
	// Getters and Setters for Field EmployeeSalarayUpdateMessage.salary

	void setSalary(final float value);
	/**
	 * A float return cannot be null, so hasSalary is what separates an unset salary from one set
	 * to 0.0f.
	 */
	float getSalary();
	float getSalaryOrThrow();
	float getSalary(final float defaultValue);


	void clearSalary();
	boolean hasSalary();


	// Getters and Setters for Field EmployeeSalarayUpdateMessage.ssn

	void setSsn(String value);
	String getSsn();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendSsn(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setSsnFrom(final long handle);
	/**
	 * T is bound to XString, so the Factory argument decides which subtype is returned.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setSsnFrom(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnTo(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe();
	String getSsnOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnToOrThrow(final com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafeOrThrow();
	String getSsn(final String defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe(final com.prilavia.lang.XString defaultValue);


	void clearSsn();
	boolean hasSsn();

}
