package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * This supplier node mirrors IEmployee, with Ssn, Date fields, an int AmbiguousField, names and an
 * Address, but it has no MonthlySalary and uses SupplierId as its id. Address offers set, lend,
 * get, getTo and take, and getAddressTo copies into an Address the caller supplies.
 */
@AdmGenerated(
	compatLevel="4.0.0",
	admVersion="nvx-rumi-adm v4.0 (build 215)",
	date="12/11/20 4:07 AM",
	buildInfo="${build.version.string}"
)
public interface ISupplier extends IRogNode {
	// ============================================================
	// SupplierId field accessors
	// ============================================================
	/**
	 * Sets the value of <code>SupplierId</code>
	 *
	 * @param supplierId New value for <code>SupplierId</code>
	 */
	void setSupplierId(long supplierId);

	/**
	 * getSupplierId returns a primitive long. Only hasSupplierId() shows whether the field was
	 * set.
	 */
	long getSupplierId();
	/**
	 * Clears the value of <code>SupplierId</code>
	 *
	 */
	void clearSupplierId();

	/**
	 * @return true if <code>SupplierId</code> is set.
	 */
	boolean hasSupplierId();

	// ============================================================
	// Ssn field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Ssn</code>
	 *
	 * @param ssn New value for <code>Ssn</code>
	 */
	void setSsn(int ssn);

	/**
	 * Ssn is an int here as in IEmployee, so leading zeros are not stored and must be restored by
	 * padding when the value is formatted.
	 */
	int getSsn();
	/**
	 * Clears the value of <code>Ssn</code>
	 *
	 */
	void clearSsn();

	/**
	 * @return true if <code>Ssn</code> is set.
	 */
	boolean hasSsn();

	// ============================================================
	// CreateDate field accessors
	// ============================================================
	/**
	 * Sets the value of <code>CreateDate</code>
	 *
	 * @param createDate New value for <code>CreateDate</code>
	 */
	void setCreateDate(Date createDate);

	Date getCreateDate();
	/**
	 * Sets the value of <code>CreateDate</code>
	 *
	 * @param timestamp new date value as a timestamp.
	 */
	@JsonIgnore
	void setCreateDateAsTimestamp(long timestamp);

	/**
	 * Gets the value of <code>CreateDate</code>
	 *
	 * @return date as a timestamp.
	 */
	@JsonIgnore
	long getCreateDateAsTimestamp();

	/**
	 * Clears the value of <code>CreateDate</code>
	 *
	 */
	void clearCreateDate();

	/**
	 * @return true if <code>CreateDate</code> is set.
	 */
	boolean hasCreateDate();

	// ============================================================
	// LastModified field accessors
	// ============================================================
	/**
	 * Sets the value of <code>LastModified</code>
	 *
	 * @param lastModified New value for <code>LastModified</code>
	 */
	void setLastModified(Date lastModified);

	/**
	 * LastModified has the same Date and timestamp pair as CreateDate and is set independently of
	 * it.
	 */
	Date getLastModified();
	/**
	 * Sets the value of <code>LastModified</code>
	 *
	 * @param timestamp new date value as a timestamp.
	 */
	@JsonIgnore
	void setLastModifiedAsTimestamp(long timestamp);

	/**
	 * Gets the value of <code>LastModified</code>
	 *
	 * @return date as a timestamp.
	 */
	@JsonIgnore
	long getLastModifiedAsTimestamp();

	/**
	 * Clears the value of <code>LastModified</code>
	 *
	 */
	void clearLastModified();

	/**
	 * @return true if <code>LastModified</code> is set.
	 */
	boolean hasLastModified();

	// ============================================================
	// AmbiguousField field accessors
	// ============================================================
	/**
	 * Sets the value of <code>AmbiguousField</code>
	 *
	 * @param ambiguousField New value for <code>AmbiguousField</code>
	 */
	void setAmbiguousField(int ambiguousField);

	/**
	 * AmbiguousField is an int, matching IEmployee but not ICustomer, where it is a String.
	 */
	int getAmbiguousField();
	/**
	 * Clears the value of <code>AmbiguousField</code>
	 *
	 */
	void clearAmbiguousField();

	/**
	 * @return true if <code>AmbiguousField</code> is set.
	 */
	boolean hasAmbiguousField();

	// ============================================================
	// FirstName field accessors
	// ============================================================
	/**
	 * Sets the value of <code>FirstName</code>
	 *
	 * @param firstName New value for <code>FirstName</code>
	 */
	void setFirstName(String firstName);

	/**
	 * FirstName uses the XString accessor family. getFirstNameTo gives a copy that survives a
	 * later setFirstName, while a lent slice does not.
	 */
	String getFirstName();
	/**
	 * Lends a mutable variable-length slice of this <code>FirstName</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>FirstName</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>FirstName</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param firstName a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendFirstName(XString firstName);

	/**
	 * Copies the value of the specified slice to this <code>FirstName</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setFirstNameFrom(long value);

	/**
	 * Copies the value of <code>FirstName</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getFirstNameTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>FirstName</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setFirstNameFrom(XString value);
	
	/**
	 * Copies the value of <code>FirstName</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getFirstNameTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>FirstName</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>FirstName</code>
	 * is mutable, reads on the slice follow the general lifecycle rules of the slice being returned,
	 * and control is the responsibility of user code.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @return a mutable slice of this field.
	 */
	@JsonIgnore
	XString getFirstNameUnsafe();
	
	/**
	 * Clears the value of <code>FirstName</code>
	 *
	 */
	void clearFirstName();

	/**
	 * @return true if <code>FirstName</code> is set.
	 */
	boolean hasFirstName();

	// ============================================================
	// LastName field accessors
	// ============================================================
	/**
	 * Sets the value of <code>LastName</code>
	 *
	 * @param lastName New value for <code>LastName</code>
	 */
	void setLastName(String lastName);

	/**
	 * LastName follows the same slice rules as FirstName. Mutating through a slice is allowed only
	 * while LastName is mutable.
	 */
	String getLastName();
	/**
	 * Lends a mutable variable-length slice of this <code>LastName</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>LastName</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>LastName</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param lastName a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendLastName(XString lastName);

	/**
	 * Copies the value of the specified slice to this <code>LastName</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setLastNameFrom(long value);

	/**
	 * Copies the value of <code>LastName</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getLastNameTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>LastName</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setLastNameFrom(XString value);
	
	/**
	 * Copies the value of <code>LastName</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getLastNameTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>LastName</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>LastName</code>
	 * is mutable, reads on the slice follow the general lifecycle rules of the slice being returned,
	 * and control is the responsibility of user code.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @return a mutable slice of this field.
	 */
	@JsonIgnore
	XString getLastNameUnsafe();
	
	/**
	 * Clears the value of <code>LastName</code>
	 *
	 */
	void clearLastName();

	/**
	 * @return true if <code>LastName</code> is set.
	 */
	boolean hasLastName();

	// ============================================================
	// Address field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Address</code>
	 *
	 * @param address New value for <code>Address</code>
	 */
	void setAddress(Address address);

	/**
	 * Lends a value for <code>Address</code> to the provided argument without the need to allocate a new instance.
	 *
	 * @param address the Address message instance to lend the value of this field to.
	 */
	void lendAddress(Address address);

	/**
	 * Gets the value of <code>Address</code>
	 *
	 * @return the value of <code>Address</code>
	 */
	Address getAddress();
	/**
	 * Gets the value of <code>Address</code>
	 *
	 * @param address the value of the Address field is copied into this message instance.
	 */
	void getAddressTo(Address address);

	/**
	 * Takes the value of <code>Address</code>
	 *
	 * @return the value of <code>Address</code>
	 */
	Address takeAddress();

	/**
	 * @return true if <code>Address</code> is set.
	 */
	boolean hasAddress();

	/**
	 * Clears the value of <code>Address</code>
	 *
	 */
	void clearAddress();
}
