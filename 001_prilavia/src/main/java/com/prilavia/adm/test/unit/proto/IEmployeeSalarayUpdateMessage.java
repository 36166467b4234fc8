/*
 * Declares accessors for a message type that is both an IRogNode and an IRogMessage, with a float
 * salary and a string ssn. Each property has a setter, plain, OrThrow and default-taking getters,
 * and clear and has methods. The XString and long overloads of ssn carry @JsonIgnore, which leaves
 * its String forms visible to Jackson.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:25 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {
	// Properties
	void setSalary(float value);
	/**
	 * Returns a primitive float, which cannot be null, so hasSalary is the declared way to report
	 * presence.
	 */
	float getSalary();
	float getSalaryOrThrow();
	float getSalary(float defaultValue);
	void clearSalary();
	boolean hasSalary();

	void setSsn(String value);
	String getSsn();
	@JsonIgnore void lendSsn(XString value);
	@JsonIgnore void setSsnFrom(long value);
	@JsonIgnore <T extends XString> T getSsnTo(XString.Factory<T> factory);
	@JsonIgnore void setSsnFrom(XString value);
	@JsonIgnore void getSsnTo(XString target);
	@JsonIgnore XString getSsnUnsafe();
	String getSsnOrThrow();
	@JsonIgnore <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);
	@JsonIgnore void getSsnToOrThrow(XString target);
	@JsonIgnore XString getSsnUnsafeOrThrow();
	String getSsn(String defaultValue);
	@JsonIgnore <T extends XString> T getSsnTo(XString.Factory<T> factory, T target);
	@JsonIgnore void getSsnTo(XString target, XString defaultTarget);
	@JsonIgnore XString getSsnUnsafe(XString target);
	void clearSsn();
	boolean hasSsn();
}
