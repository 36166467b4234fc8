/*
 * Declares accessors for an employee record with a long employeeId, an int ssn, two dates, a float
 * salary, an int ambiguousField, two names and a nested Address, each with set, get, clear and has
 * methods, and extends IRogNode. The long date forms and the XString name variants carry
 * @JsonIgnore, so Jackson JSON binding sees only the Date, String and primitive accessors.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

/**
 * Compatible up to 3.1 (inclusive).
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployee extends IRogNode {
	void setEmployeeId(long employeeId);
	long getEmployeeId();
	void clearEmployeeId();
	boolean hasEmployeeId();
	/**
	 * Any value from -2147483648 to 2147483647 fits, and since the int getter cannot return null,
	 * hasSsn tells an unset value from 0.
	 */
	void setSsn(int ssn);
	int getSsn();
	void clearSsn();
	boolean hasSsn();
	void setCreateDate(java.util.Date createDate);
	java.util.Date getCreateDate();
	@JsonIgnore void setCreateDateAsTimestamp(long timestamp);
	@JsonIgnore long getCreateDateAsTimestamp();
	void clearCreateDate();
	boolean hasCreateDate();
	void setLastModified(java.util.Date lastModified);
	java.util.Date getLastModified();
	@JsonIgnore void setLastModifiedAsTimestamp(long timestamp);
	@JsonIgnore long getLastModifiedAsTimestamp();
	void clearLastModified();
	boolean hasLastModified();
	/**
	 * A float keeps 24 significant bits, so whole numbers above 16777216 lose exactness:
	 * setMonthlySalary(16777217) stores 16777216.
	 */
	void setMonthlySalary(float monthlySalary);
	float getMonthlySalary();
	void clearMonthlySalary();
	boolean hasMonthlySalary();
	/**
	 * Typed int here, while ICustomer declares ambiguousField as a String.
	 */
	void setAmbiguousField(int ambiguousField);
	int getAmbiguousField();
	void clearAmbiguousField();
	boolean hasAmbiguousField();
	void setFirstName(String firstName);
	String getFirstName();
	@JsonIgnore void lendFirstName(XString firstName);
	@JsonIgnore void setFirstNameFrom(long value);
	@JsonIgnore <T extends XString> T getFirstNameTo(final XString.Factory<T> factory);
	@JsonIgnore void setFirstNameFrom(final XString value);
	@JsonIgnore void getFirstNameTo(final XString target);
	@JsonIgnore XString getFirstNameUnsafe();
	void clearFirstName();
	boolean hasFirstName();
	void setLastName(String lastName);
	String getLastName();
	@JsonIgnore void lendLastName(XString lastName);
	@JsonIgnore void setLastNameFrom(long value);
	@JsonIgnore <T extends XString> T getLastNameTo(final XString.Factory<T> factory);
	@JsonIgnore void setLastNameFrom(final XString value);
	@JsonIgnore void getLastNameTo(final XString target);
	@JsonIgnore XString getLastNameUnsafe();
	void clearLastName();
	boolean hasLastName();
	/**
	 * Takes the concrete Address class, not IAddress, so only Address objects can be passed.
	 */
	void setAddress(com.prilavia.rog.log.test.unit.messages.xbuf.Address address);
	void lendAddress(com.prilavia.rog.log.test.unit.messages.xbuf.Address address);
	com.prilavia.rog.log.test.unit.messages.xbuf.Address getAddress();
	com.prilavia.rog.log.test.unit.messages.xbuf.Address takeAddress();
	boolean hasAddress();
	void clearAddress();
}
