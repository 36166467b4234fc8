package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.time.Instant;

/**
 * Interface definition for the 'Employee' ROG Node.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
@SuppressWarnings({"all"})
public interface IEmployee extends com.prilavia.rog.IRogNode
{
	/**
	 * Sets the Java 'long' value for the 'employeeId' property.
	 *
	 * @param val the value to set on property.
	 */
	void setEmployeeId(long val);

	/**
	 * Returns the Java 'long' value for the 'employeeId' property.
	 *
	 * @return the value of the property.
	 */
	long getEmployeeId();

	/**
	 * Returns property 'employeeId' as a nullable object/boxed version represented by the {@link java.lang.Long} value.
    */
	Long getEmployeeIdAsObject();

	/**
	 * Clears the value for the 'employeeId' property.
    */
	void clearEmployeeId();

	/**
	 * Tests the existence of a 'employeeId' property.
    */
	boolean hasEmployeeId();

	/**
	 * Sets the Java 'int' value for the 'ssn' property.
	 *
	 * @param val the value to set on property.
	 */
	void setSsn(int val);

	/**
	 * Returns the Java 'int' value for the 'ssn' property.
	 *
	 * @return the value of the property.
	 */
	int getSsn();

	/**
	 * Returns property 'ssn' as a nullable object/boxed version represented by the {@link java.lang.Integer} value.
    */
	Integer getSsnAsObject();

	/**
	 * Clears the value for the 'ssn' property.
    */
	void clearSsn();

	/**
	 * Tests the existence of a 'ssn' property.
    */
	boolean hasSsn();

	/**
	 * Sets the {@link java.util.Date} value for the 'createDate' property.
	 *
	 * @param val the value to set.
	 */
	void setCreateDate(java.util.Date val);

	/**
	 * Returns the {@link java.util.Date} value for the 'createDate' property.
	 *
	 * @return the value of the property or {@code null} if unset.
	 */
	java.util.Date getCreateDate();

	/**
	 * The 'createDate' property is of type {@link java.util.Date}.
	 * Allows setting its underlying value as the time in milliseconds from epoch time.
	 * 
	 * @param val the value to set the 'createDate' property.
    */
	@JsonIgnore
	void setCreateDateAsTimestamp(long val);

	/**
	 * The 'createDate' property is of type {@link java.util.Date}.
	 * Allows retrieving its underlying value as the time in milliseconds from epoch time.
	 * 
	 * @return the value of the property.
    */
	@JsonIgnore
	long getCreateDateAsTimestamp();

	/**
	 * The 'createDate' property is of type {@link java.util.Date}, represented by the {@link java.lang.Long} value.
	 * Allows retrieving its underlying value as the time in milliseconds from epoch time as its nullable version.
	 * 
	 * @return the boxed time value represented by the property 'createDate' or {@code null} if property is unset.
    */
	@JsonIgnore
	java.lang.Long getCreateDateAsTimestampObject();

	/**
	 * The 'createDate' property is of type {@link java.util.Date}.
	 * Allows setting its underlying value as an {@link Instant} object.
	 * 
	 * @param val the value to set the 'createDate' property.
    */
	@JsonIgnore
	void setCreateDateAsInstant(Instant val);

	/**
	 * The 'createDate' property is of type {@link java.util.Date}.
	 * Allows retrieving its underlying value as an {@link Instant} object.
	 * 
	 * @return the value of the property or {@code null} if property is unset.
    */
	@JsonIgnore
	Instant getCreateDateAsInstant();

	/**
	 * Clears the value for the 'createDate' property.
    */
	void clearCreateDate();

	/**
	 * Tests the existence of a 'createDate' property.
    */
	boolean hasCreateDate();

	/**
	 * Sets the {@link java.util.Date} value for the 'lastModified' property.
	 *
	 * @param val the value to set.
	 */
	void setLastModified(java.util.Date val);

	/**
	 * Returns the {@link java.util.Date} value for the 'lastModified' property.
	 *
	 * @return the value of the property or {@code null} if unset.
	 */
	java.util.Date getLastModified();

	/**
	 * The 'lastModified' property is of type {@link java.util.Date}.
	 * Allows setting its underlying value as the time in milliseconds from epoch time.
	 * 
	 * @param val the value to set the 'lastModified' property.
    */
	@JsonIgnore
	void setLastModifiedAsTimestamp(long val);

	/**
	 * The 'lastModified' property is of type {@link java.util.Date}.
	 * Allows retrieving its underlying value as the time in milliseconds from epoch time.
	 * 
	 * @return the value of the property.
    */
	@JsonIgnore
	long getLastModifiedAsTimestamp();

	/**
	 * The 'lastModified' property is of type {@link java.util.Date}, represented by the {@link java.lang.Long} value.
	 * Allows retrieving its underlying value as the time in milliseconds from epoch time as its nullable version.
	 * 
	 * @return the boxed time value represented by the property 'lastModified' or {@code null} if property is unset.
    */
	@JsonIgnore
	java.lang.Long getLastModifiedAsTimestampObject();

	/**
	 * The 'lastModified' property is of type {@link java.util.Date}.
	 * Allows setting its underlying value as an {@link Instant} object.
	 * 
	 * @param val the value to set the 'lastModified' property.
    */
	@JsonIgnore
	void setLastModifiedAsInstant(Instant val);

	/**
	 * The 'lastModified' property is of type {@link java.util.Date}.
	 * Allows retrieving its underlying value as an {@link Instant} object.
	 * 
	 * @return the value of the property or {@code null} if property is unset.
    */
	@JsonIgnore
	Instant getLastModifiedAsInstant();

	/**
	 * Clears the value for the 'lastModified' property.
    */
	void clearLastModified();

	/**
	 * Tests the existence of a 'lastModified' property.
    */
	boolean hasLastModified();

	/**
	 * Sets the Java 'float' value for the 'monthlySalary' property.
	 *
	 * @param val the value to set on property.
	 */
	void setMonthlySalary(float val);

	/**
	 * Returns the Java 'float' value for the 'monthlySalary' property.
	 *
	 * @return the value of the property.
	 */
	float getMonthlySalary();

	/**
	 * Returns property 'monthlySalary' as a nullable object/boxed version represented by the {@link java.lang.Float} value.
    */
	Float getMonthlySalaryAsObject();

	/**
	 * Clears the value for the 'monthlySalary' property.
    */
	void clearMonthlySalary();

	/**
	 * Tests the existence of a 'monthlySalary' property.
    */
	boolean hasMonthlySalary();

	/**
	 * Sets the Java 'int' value for the 'ambiguousField' property.
	 *
	 * @param val the value to set on property.
	 */
	void setAmbiguousField(int val);

	/**
	 * Returns the Java 'int' value for the 'ambiguousField' property.
	 *
	 * @return the value of the property.
	 */
	int getAmbiguousField();

	/**
	 * Returns property 'ambiguousField' as a nullable object/boxed version represented by the {@link java.lang.Integer} value.
    */
	Integer getAmbiguousFieldAsObject();

	/**
	 * Clears the value for the 'ambiguousField' property.
    */
	void clearAmbiguousField();

	/**
	 * Tests the existence of a 'ambiguousField' property.
    */
	boolean hasAmbiguousField();

	/**
	 * Sets the Java 'java.lang.String' value for the 'firstName' property.
	 *
	 * @param val the value to set on property.
	 */
	void setFirstName(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'firstName' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getFirstName();

	/**
	 * Lends the value of the 'firstName' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendFirstName(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'firstName' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setFirstNameFrom(long offset);

	/**
	 * Returns the value of the 'firstName' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'firstName' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setFirstNameFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'firstName' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getFirstNameTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'firstName' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getFirstNameUnsafe();

	/**
	 * Clears the value for the 'firstName' property.
    */
	void clearFirstName();

	/**
	 * Tests the existence of a 'firstName' property.
    */
	boolean hasFirstName();

	/**
	 * Sets the Java 'java.lang.String' value for the 'lastName' property.
	 *
	 * @param val the value to set on property.
	 */
	void setLastName(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'lastName' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getLastName();

	/**
	 * Lends the value of the 'lastName' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendLastName(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'lastName' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setLastNameFrom(long offset);

	/**
	 * Returns the value of the 'lastName' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'lastName' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setLastNameFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'lastName' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getLastNameTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'lastName' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getLastNameUnsafe();

	/**
	 * Clears the value for the 'lastName' property.
    */
	void clearLastName();

	/**
	 * Tests the existence of a 'lastName' property.
    */
	boolean hasLastName();

	/**
	 * Sets the {@link Address} value for the 'address' property.
	 *
	 * @param val the value to set.
	 */
	 void setAddress(Address val);

	/**
	 * Lends the {@link Address} value for the 'address' property with the supplied {@link Address} value as a lender.
	 * 
	 * @param val the value to lend from.
    */
	void lendAddress(Address val);

	/**
	 * Returns the {@link Address} value for the 'address' property.
	 *
	 * @return the {@link Address} value for the property or {@code null} if unset.
	 */
	Address getAddress();

	/**
	 * Copies the {@link Address} value for the 'address' property into the supplied object.
	 *
	 * @param out the {@link Address} object to copy into.
	 */
	void getAddressTo(final Address out);

	/**
	 * Allows furnishing of the {@link Address} value for the 'address' property and automatically
	 * marks it as being 'set' once it is returned 
	 * 
	 * @return the {@link Address} object that can be furnished with the desired value.
    */
	Address takeAddress();

	/**
	 * Tests the existence of a 'address' property.
    */
	boolean hasAddress();

	/**
	 * Clears the value for the 'address' property.
    */
	void clearAddress();

}
