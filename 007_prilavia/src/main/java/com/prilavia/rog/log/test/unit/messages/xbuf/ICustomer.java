package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * This customer node holds primitive ids, a flag and counters, two Date fields with timestamp
 * forms, four String fields with XString forms, and an Address sub-object. Address is passed as
 * the Address type. lendAddress shares the value without allocating a new instance, while
 * getAddressTo copies it into an Address the caller supplies. The interface is an IRogNode but not
 * an IRogMessage, and it declares no copy or copyInto.
 */
@AdmGenerated(
	compatLevel="4.0.0",
	admVersion="nvx-rumi-adm v4.0 (build 215)",
	date="12/11/20 4:07 AM",
	buildInfo="${build.version.string}"
)
public interface ICustomer extends IRogNode {
	// ============================================================
	// CustomerId field accessors
	// ============================================================
	/**
	 * Sets the value of <code>CustomerId</code>
	 *
	 * @param customerId New value for <code>CustomerId</code>
	 */
	void setCustomerId(long customerId);

	/**
	 * getCustomerId returns a primitive long, so the value alone cannot show whether CustomerId
	 * was ever set. Call hasCustomerId() to find out.
	 */
	long getCustomerId();
	/**
	 * Clears the value of <code>CustomerId</code>
	 *
	 */
	void clearCustomerId();

	/**
	 * @return true if <code>CustomerId</code> is set.
	 */
	boolean hasCustomerId();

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
	 * LastModified has the same Date and timestamp forms as CreateDate. Nothing in this contract
	 * ties the two together or orders them, so each is set and cleared on its own.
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
	// IsVIP field accessors
	// ============================================================
	/**
	 * Sets the value of <code>IsVIP</code>
	 *
	 * @param isVIP New value for <code>IsVIP</code>
	 */
	void setIsVIP(boolean isVIP);

	/**
	 * IsVIP is a primitive boolean, so getIsVIP cannot by itself tell an explicit false from an
	 * unset field. Call hasIsVIP() when the difference matters.
	 */
	boolean getIsVIP();
	/**
	 * Clears the value of <code>IsVIP</code>
	 *
	 */
	void clearIsVIP();

	/**
	 * @return true if <code>IsVIP</code> is set.
	 */
	boolean hasIsVIP();

	// ============================================================
	// LastOrderId field accessors
	// ============================================================
	/**
	 * Sets the value of <code>LastOrderId</code>
	 *
	 * @param lastOrderId New value for <code>LastOrderId</code>
	 */
	void setLastOrderId(long lastOrderId);

	/**
	 * LastOrderId is a plain long with its own has flag. Nothing in this contract links it to any
	 * other field or checks it against anything.
	 */
	long getLastOrderId();
	/**
	 * Clears the value of <code>LastOrderId</code>
	 *
	 */
	void clearLastOrderId();

	/**
	 * @return true if <code>LastOrderId</code> is set.
	 */
	boolean hasLastOrderId();

	// ============================================================
	// Long2 field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Long2</code>
	 *
	 * @param long2 New value for <code>Long2</code>
	 */
	void setLong2(long long2);

	/**
	 * Long2 is a long with its own set, clear and has accessors. It is independent of CustomerId
	 * and LastOrderId.
	 */
	long getLong2();
	/**
	 * Clears the value of <code>Long2</code>
	 *
	 */
	void clearLong2();

	/**
	 * @return true if <code>Long2</code> is set.
	 */
	boolean hasLong2();

	// ============================================================
	// Integer1 field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Integer1</code>
	 *
	 * @param integer1 New value for <code>Integer1</code>
	 */
	void setInteger1(int integer1);

	/**
	 * Integer1 is an int, so it holds -2147483648 to 2147483647. Arithmetic on the returned value
	 * wraps without an error, so 2147483647 + 1 gives -2147483648.
	 */
	int getInteger1();
	/**
	 * Clears the value of <code>Integer1</code>
	 *
	 */
	void clearInteger1();

	/**
	 * @return true if <code>Integer1</code> is set.
	 */
	boolean hasInteger1();

	// ============================================================
	// Integer2 field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Integer2</code>
	 *
	 * @param integer2 New value for <code>Integer2</code>
	 */
	void setInteger2(int integer2);

	/**
	 * Integer2 has the same int range and wrapping as Integer1, and a separate has flag.
	 */
	int getInteger2();
	/**
	 * Clears the value of <code>Integer2</code>
	 *
	 */
	void clearInteger2();

	/**
	 * @return true if <code>Integer2</code> is set.
	 */
	boolean hasInteger2();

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
	 * FirstName uses the same XString accessor family as the String fields of IAddress. A slice
	 * from lendFirstName or getFirstNameUnsafe is tied to this field's lifecycle, while a value
	 * obtained from getFirstNameTo is a copy.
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
	 * LastName follows the same slice rules as FirstName. Setting it invalidates any slice lent
	 * earlier from LastName.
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

	// ============================================================
	// AmbiguousField field accessors
	// ============================================================
	/**
	 * Sets the value of <code>AmbiguousField</code>
	 *
	 * @param ambiguousField New value for <code>AmbiguousField</code>
	 */
	void setAmbiguousField(String ambiguousField);

	/**
	 * AmbiguousField is a String here but an int in IEmployee and ISupplier. Code that handles
	 * several of these types cannot share one accessor signature for it. Its XString forms follow
	 * the same slice rules as FirstName.
	 */
	String getAmbiguousField();
	/**
	 * Lends a mutable variable-length slice of this <code>AmbiguousField</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>AmbiguousField</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>AmbiguousField</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param ambiguousField a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendAmbiguousField(XString ambiguousField);

	/**
	 * Copies the value of the specified slice to this <code>AmbiguousField</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setAmbiguousFieldFrom(long value);

	/**
	 * Copies the value of <code>AmbiguousField</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>AmbiguousField</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setAmbiguousFieldFrom(XString value);
	
	/**
	 * Copies the value of <code>AmbiguousField</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getAmbiguousFieldTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>AmbiguousField</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>AmbiguousField</code>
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
	XString getAmbiguousFieldUnsafe();
	
	/**
	 * Clears the value of <code>AmbiguousField</code>
	 *
	 */
	void clearAmbiguousField();

	/**
	 * @return true if <code>AmbiguousField</code> is set.
	 */
	boolean hasAmbiguousField();
}
