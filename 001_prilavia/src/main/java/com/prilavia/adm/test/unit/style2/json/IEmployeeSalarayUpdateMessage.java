/*
 * Declares the accessors of a type that is both an IRogNode and an IRogMessage, carrying a float
 * salary and an ssn string. Each field gets set, get, fallback get, OrThrow get, clear and has.
 * The ssn field also gets XString overloads, which are marked @JsonIgnore so Jackson skips them.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
	void setSalary(float salary);
	float getSalary();
	float getSalaryOrThrow();
	float getSalary(float defaultValue);
	void clearSalary();
	/**
	 * getSalary returns a primitive float, which can't be null, so hasSalary is the member to ask
	 * about presence.
	 */
	boolean hasSalary();
	void setSsn(String ssn);
	String getSsn();
	@JsonIgnore
	void lendSsn(com.prilavia.lang.XString value);
	/**
	 * Overloaded with setSsnFrom(XString); a null argument can only bind to that form, since long
	 * is primitive.
	 */
	@JsonIgnore
	void setSsnFrom(long value_id);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void setSsnFrom(com.prilavia.lang.XString value);
	@JsonIgnore
	void getSsnTo(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe();
	String getSsnOrThrow();
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	void getSsnToOrThrow(com.prilavia.lang.XString value);
	@JsonIgnore
	com.prilavia.lang.XString getSsnUnsafeOrThrow();
	String getSsn(String defaultValue);
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T value);
	@JsonIgnore
	void getSsnTo(com.prilavia.lang.XString in_ssn, com.prilavia.lang.XString out_ssn);
	@JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString value);
	void clearSsn();
	boolean hasSsn();
}
