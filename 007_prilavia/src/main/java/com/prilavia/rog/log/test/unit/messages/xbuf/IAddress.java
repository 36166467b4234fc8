package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(
	compatLevel="4.0.0",
	admVersion="nvx-rumi-adm v4.0 (build 215)",
	date="12/11/20 4:07 AM",
	buildInfo="${build.version.string}"
)
public interface IAddress extends IRogValidatable {
	// ============================================================
	// Zipcode field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Zipcode</code>
	 *
	 * @param zipcode New value for <code>Zipcode</code>
	 */
	void setZipcode(short zipcode);

	/**
	 * Zipcode is a short, so it holds -32768 to 32767. A five-digit value above 32767 does not
	 * fit: casting 90210 to short stores 24674 (90210 - 65536) and raises no error. The getter
	 * returns a primitive and cannot report that the field is unset, so call hasZipcode() before
	 * relying on the value.
	 */
	short getZipcode();
	/**
	 * Clears the value of <code>Zipcode</code>
	 *
	 */
	void clearZipcode();

	/**
	 * @return true if <code>Zipcode</code> is set.
	 */
	boolean hasZipcode();

	// ============================================================
	// Company field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Company</code>
	 *
	 * @param company New value for <code>Company</code>
	 */
	void setCompany(String company);

	/**
	 * Company can be read in three ways. getCompany returns a String. getCompanyTo copies the
	 * value into a new XString or into one the caller supplies, and that copy keeps its content
	 * after a later setCompany. lendCompany and getCompanyUnsafe instead give a slice over the
	 * field itself. Setting, cloning, making immutable or pool recycling invalidates that slice,
	 * so do not hold it past any of these.
	 */
	String getCompany();
	/**
	 * Lends a mutable variable-length slice of this <code>Company</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>Company</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>Company</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param company a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendCompany(XString company);

	/**
	 * Copies the value of the specified slice to this <code>Company</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setCompanyFrom(long value);

	/**
	 * Copies the value of <code>Company</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getCompanyTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>Company</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setCompanyFrom(XString value);
	
	/**
	 * Copies the value of <code>Company</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getCompanyTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>Company</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>Company</code>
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
	XString getCompanyUnsafe();
	
	/**
	 * Clears the value of <code>Company</code>
	 *
	 */
	void clearCompany();

	/**
	 * @return true if <code>Company</code> is set.
	 */
	boolean hasCompany();

	// ============================================================
	// Street field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Street</code>
	 *
	 * @param street New value for <code>Street</code>
	 */
	void setStreet(String street);

	/**
	 * Street has the same accessor family as Company. Writes through a slice from lendStreet or
	 * getStreetUnsafe change Street in place and are allowed only while the field is mutable.
	 * setStreetFrom(XString) copies the value in, so the caller may reuse the source XString once
	 * the call returns, provided the slice was valid during the call.
	 */
	String getStreet();
	/**
	 * Lends a mutable variable-length slice of this <code>Street</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>Street</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>Street</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param street a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendStreet(XString street);

	/**
	 * Copies the value of the specified slice to this <code>Street</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setStreetFrom(long value);

	/**
	 * Copies the value of <code>Street</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getStreetTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>Street</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setStreetFrom(XString value);
	
	/**
	 * Copies the value of <code>Street</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getStreetTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>Street</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>Street</code>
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
	XString getStreetUnsafe();
	
	/**
	 * Clears the value of <code>Street</code>
	 *
	 */
	void clearStreet();

	/**
	 * @return true if <code>Street</code> is set.
	 */
	boolean hasStreet();

	// ============================================================
	// City field accessors
	// ============================================================
	/**
	 * Sets the value of <code>City</code>
	 *
	 * @param city New value for <code>City</code>
	 */
	void setCity(String city);

	/**
	 * The two setCityFrom overloads differ only in the source type. Both copy into City, and both
	 * leave it to the caller to make sure the source is valid at the time of the call. Like every
	 * other XString or long form here, both are hidden from Jackson.
	 */
	String getCity();
	/**
	 * Lends a mutable variable-length slice of this <code>City</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>City</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>City</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param city a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendCity(XString city);

	/**
	 * Copies the value of the specified slice to this <code>City</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setCityFrom(long value);

	/**
	 * Copies the value of <code>City</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getCityTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>City</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setCityFrom(XString value);
	
	/**
	 * Copies the value of <code>City</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getCityTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>City</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>City</code>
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
	XString getCityUnsafe();
	
	/**
	 * Clears the value of <code>City</code>
	 *
	 */
	void clearCity();

	/**
	 * @return true if <code>City</code> is set.
	 */
	boolean hasCity();

	// ============================================================
	// State field accessors
	// ============================================================
	/**
	 * Sets the value of <code>State</code>
	 *
	 * @param state New value for <code>State</code>
	 */
	void setState(String state);

	/**
	 * The contract places no length limit on State, so it is not tied to a two-letter code. A
	 * slice lent by lendState must not be read once State has been made immutable. Reads on a
	 * slice from getStateUnsafe follow that slice's own lifecycle, and user code is responsible
	 * for them.
	 */
	String getState();
	/**
	 * Lends a mutable variable-length slice of this <code>State</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>State</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>State</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param state a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendState(XString state);

	/**
	 * Copies the value of the specified slice to this <code>State</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setStateFrom(long value);

	/**
	 * Copies the value of <code>State</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getStateTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>State</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setStateFrom(XString value);
	
	/**
	 * Copies the value of <code>State</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getStateTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>State</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>State</code>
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
	XString getStateUnsafe();
	
	/**
	 * Clears the value of <code>State</code>
	 *
	 */
	void clearState();

	/**
	 * @return true if <code>State</code> is set.
	 */
	boolean hasState();

	// ============================================================
	// Country field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Country</code>
	 *
	 * @param country New value for <code>Country</code>
	 */
	void setCountry(String country);

	/**
	 * Country is the last field of IAddress. getCountryTo(factory) returns a new XString on each
	 * call. getCountryTo(XString) fills an instance the caller already holds, so one XString can
	 * be reused across many reads.
	 */
	String getCountry();
	/**
	 * Lends a mutable variable-length slice of this <code>Country</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>Country</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>Country</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param country a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendCountry(XString country);

	/**
	 * Copies the value of the specified slice to this <code>Country</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setCountryFrom(long value);

	/**
	 * Copies the value of <code>Country</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getCountryTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>Country</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setCountryFrom(XString value);
	
	/**
	 * Copies the value of <code>Country</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getCountryTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>Country</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>Country</code>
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
	XString getCountryUnsafe();
	
	/**
	 * Clears the value of <code>Country</code>
	 *
	 */
	void clearCountry();

	/**
	 * @return true if <code>Country</code> is set.
	 */
	boolean hasCountry();
}
