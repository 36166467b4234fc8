package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface definition for the 'Address' ROG Node.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
@SuppressWarnings({"all"})
public interface IAddress extends com.prilavia.rog.IRogValidatable
{
	/**
	 * Sets the Java 'short' value for the 'zipcode' property.
	 *
	 * @param val the value to set on property.
	 */
	void setZipcode(short val);

	/**
	 * Returns the Java 'short' value for the 'zipcode' property.
	 *
	 * @return the value of the property.
	 */
	short getZipcode();

	/**
	 * Returns property 'zipcode' as a nullable object/boxed version represented by the {@link java.lang.Short} value.
    */
	Short getZipcodeAsObject();

	/**
	 * Clears the value for the 'zipcode' property.
    */
	void clearZipcode();

	/**
	 * Tests the existence of a 'zipcode' property.
    */
	boolean hasZipcode();

	/**
	 * Sets the Java 'java.lang.String' value for the 'company' property.
	 *
	 * @param val the value to set on property.
	 */
	void setCompany(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'company' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getCompany();

	/**
	 * Lends the value of the 'company' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendCompany(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'company' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setCompanyFrom(long offset);

	/**
	 * Returns the value of the 'company' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getCompanyTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'company' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setCompanyFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'company' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getCompanyTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'company' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getCompanyUnsafe();

	/**
	 * Clears the value for the 'company' property.
    */
	void clearCompany();

	/**
	 * Tests the existence of a 'company' property.
    */
	boolean hasCompany();

	/**
	 * Sets the Java 'java.lang.String' value for the 'street' property.
	 *
	 * @param val the value to set on property.
	 */
	void setStreet(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'street' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getStreet();

	/**
	 * Lends the value of the 'street' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendStreet(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'street' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setStreetFrom(long offset);

	/**
	 * Returns the value of the 'street' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStreetTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'street' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setStreetFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'street' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getStreetTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'street' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getStreetUnsafe();

	/**
	 * Clears the value for the 'street' property.
    */
	void clearStreet();

	/**
	 * Tests the existence of a 'street' property.
    */
	boolean hasStreet();

	/**
	 * Sets the Java 'java.lang.String' value for the 'city' property.
	 *
	 * @param val the value to set on property.
	 */
	void setCity(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'city' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getCity();

	/**
	 * Lends the value of the 'city' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendCity(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'city' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setCityFrom(long offset);

	/**
	 * Returns the value of the 'city' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getCityTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'city' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setCityFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'city' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getCityTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'city' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getCityUnsafe();

	/**
	 * Clears the value for the 'city' property.
    */
	void clearCity();

	/**
	 * Tests the existence of a 'city' property.
    */
	boolean hasCity();

	/**
	 * Sets the Java 'java.lang.String' value for the 'state' property.
	 *
	 * @param val the value to set on property.
	 */
	void setState(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'state' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getState();

	/**
	 * Lends the value of the 'state' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendState(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'state' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setStateFrom(long offset);

	/**
	 * Returns the value of the 'state' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'state' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setStateFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'state' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getStateTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'state' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getStateUnsafe();

	/**
	 * Clears the value for the 'state' property.
    */
	void clearState();

	/**
	 * Tests the existence of a 'state' property.
    */
	boolean hasState();

	/**
	 * Sets the Java 'java.lang.String' value for the 'country' property.
	 *
	 * @param val the value to set on property.
	 */
	void setCountry(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'country' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getCountry();

	/**
	 * Lends the value of the 'country' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendCountry(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'country' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setCountryFrom(long offset);

	/**
	 * Returns the value of the 'country' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getCountryTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'country' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setCountryFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'country' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getCountryTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'country' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getCountryUnsafe();

	/**
	 * Clears the value for the 'country' property.
    */
	void clearCountry();

	/**
	 * Tests the existence of a 'country' property.
    */
	boolean hasCountry();

}
