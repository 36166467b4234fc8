/*
 * Declares accessors for a float field named Salary and a string field named Ssn on a type that is
 * both an IRogNode and an IRogMessage. Ssn follows the same pattern as the string fields of
 * IDoublyInlinedEntity: String-based set, get, clear and has, plus @JsonIgnore forms that work
 * through XString.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage
{
	void setSalary(float value);
	
	/**
	 * The primitive float return cannot be null, so this value alone cannot tell an unset Salary
	 * from a set one.
	 */
	float getSalary();
	
	float getSalaryOrThrow();
	
	float getSalary(float defaultValue);
	
	void clearSalary();
	
	boolean hasSalary();
	
	/**
	* See {@link #lendSsn(XString)}
	*/
	void setSsn(String value);

	String getSsn();

	String getSsnOrThrow();

	String getSsn(String defaultValue);

	void clearSsn();

	boolean hasSsn();

	/**
	* Set a value for field 'Ssn'
	*/
	@JsonIgnore
	void lendSsn(XString value);

	@JsonIgnore
	void setSsnFrom(long value);
    
	@JsonIgnore
	<T extends XString> T getSsnTo(XString.Factory<T> factory);
	
	@JsonIgnore
	void setSsnFrom(XString value);

	@JsonIgnore
	void getSsnTo(XString target);

	@JsonIgnore
	XString getSsnUnsafe();

	@JsonIgnore
	<T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);
	
	@JsonIgnore
	void getSsnToOrThrow(XString target);

	@JsonIgnore
	XString getSsnUnsafeOrThrow();

	@JsonIgnore
	<T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getSsnTo(XString target, XString defaultValue);

	@JsonIgnore
	XString getSsnUnsafe(XString defaultValue);
	
}
