/*
 * Defines the accessor contract for an employee record node built on IRogNode. Each field has set,
 * get, clear and has methods. The two Date fields add long timestamp accessors. The name fields
 * add XString-based lend, copy-out, factory and address-based setters. Jackson's JsonIgnore marks
 * every such extra accessor, so Jackson's bean mapping sees one get/set pair per field. The nested
 * Address can be set, lent, read, copied into a target or taken.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

/**

	 Generated interface to support the employee standard object type
*/
@AdmGenerated(date="12/11/20 4:07 AM", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", buildInfo="${build.version.string}")
public interface IEmployee extends IRogNode {

	
	/**

		employeeId - An employee identifier
	*/
	public void setEmployeeId(long val);

	/**
	 * Returns a primitive long, so it cannot signal an unset id with null; presence is reported
	 * through hasEmployeeId.
	 */
	public long getEmployeeId();

	public void clearEmployeeId();

	public boolean hasEmployeeId();
	
	
	
	/**

		ssn - The employee ssn
	*/
	public void setSsn(int val);

	/**
	 * Held as a Java int, whose maximum of 2147483647 covers every nine-digit value.
	 */
	public int getSsn();

	public void clearSsn();

	public boolean hasSsn();
	
	
	
	/**

		createDate - The date the employee record was created
	*/
	public void setCreateDate(java.util.Date val);

	public java.util.Date getCreateDate();

	/**
	 * Without JsonIgnore, Jackson would map this setter and the getter below to a second property,
	 * createDateAsTimestamp, so the date would appear twice in JSON.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCreateDateAsTimestamp(long val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public long getCreateDateAsTimestamp();

	public void clearCreateDate();

	public boolean hasCreateDate();
	
	
	
	/**

		lastModified - The date this employee record was last updated
	*/
	public void setLastModified(java.util.Date val);

	public java.util.Date getLastModified();

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLastModifiedAsTimestamp(long val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public long getLastModifiedAsTimestamp();

	public void clearLastModified();

	public boolean hasLastModified();
	
	
	
	/**

		monthlySalary - The employees monthly salary
	*/
	public void setMonthlySalary(float val);

	/**
	 * A float keeps about seven significant digits, so a salary of 123456.78 is stored as the
	 * nearest float, 123456.78125.
	 */
	public float getMonthlySalary();

	public void clearMonthlySalary();

	public boolean hasMonthlySalary();
	
	
	
	/**

		ambiguousField - An ambiguous field
	*/
	public void setAmbiguousField(int val);

	public int getAmbiguousField();

	public void clearAmbiguousField();

	public boolean hasAmbiguousField();
	
	
	
	/**

		firstName - The employees first name
	*/
	public void setFirstName(java.lang.String val);

	public java.lang.String getFirstName();

	/**
	 * Hidden from Jackson because getFirstNameUnsafe would otherwise surface as a firstNameUnsafe
	 * property, and the two setFirstNameFrom overloads would compete as setters for firstNameFrom.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendFirstName(XString val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFirstNameTo(XString xstr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getFirstNameUnsafe();

	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends XString> T getFirstNameTo(XString.Factory<T> factory);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFirstNameFrom(long addr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFirstNameFrom(XString val);

	public void clearFirstName();

	public boolean hasFirstName();
	
	
	
	/**

		lastName - The employees last name
	*/
	public void setLastName(java.lang.String val);

	public java.lang.String getLastName();

	/**
	 * Same String, XString and address-based accessors and Jackson exclusions as firstName.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendLastName(XString val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getLastNameTo(XString xstr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getLastNameUnsafe();

	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends XString> T getLastNameTo(XString.Factory<T> factory);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLastNameFrom(long addr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLastNameFrom(XString val);

	public void clearLastName();

	public boolean hasLastName();
	
	
	
	/**

		address - The employees address
	*/
	public void setAddress(Address val);

	/**
	 * lendAddress, getAddressTo and takeAddress match neither Jackson's no-argument get naming nor
	 * its one-argument set naming, so they need no JsonIgnore.
	 */
	public void lendAddress(Address val);

	public Address getAddress();

	public void getAddressTo(Address target);

	/**
	 * Returns a reference and sets the current value as null. Relinquishes ownership 
	 */
	public Address takeAddress();

	public boolean hasAddress();

	public void clearAddress();

	
	
}
