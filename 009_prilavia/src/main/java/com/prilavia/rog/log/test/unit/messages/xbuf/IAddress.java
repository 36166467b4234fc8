package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * A container indicating a street address.
 * 
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}")
public interface IAddress extends IRogValidatable {

    /**
     * Sets the value of the zipcode field to the supplied value.
     *
     * @param zipcode the short number to set
     */
    void setZipcode(short zipcode);

    /**
     * Returns the value of the zipcode field.
     *
     * @return the short number
     */
    short getZipcode();

    /**
     * Returns the value of the optional zipcode field.
     *
     * @return the short number or null
     */
    Short getZipcodeAsObject();

    /**
     * Clears the value of the zipcode field from this container.
     */
    void clearZipcode();

    /**
     * Returns true if the zipcode field has a valid value, false if not.
     *
     * @return true if the zipcode field has a valid value
     */
    boolean hasZipcode();

    /**
     * Sets the value of the company field to the indicated string.
     *
     * @param company the value to which company is to be set
     */
    void setCompany(String company);

    /**
     * Returns the string value of the company field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return company or null
     */
    String getCompany();

    /**
     * Sets a string reference on the company field.
     *
     * @param company the company string
     */
    @JsonIgnore
   void lendCompany(XString company);

    /**
     * Sets the company field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setCompanyFrom(long value);

    /**
     * Returns the value of the company field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getCompanyTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setCompanyFrom(XString value);

    /**
     * Sets the given XString to reference the value of the company field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getCompanyTo(XString result);

    /**
     * Returns the XString reference to the company field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getCompanyUnsafe();

    /**
     * Clears the value of the company field from this container.
     */
    void clearCompany();

    /**
     * Returns true if the company field has a valid value, false if not.
     *
     * @return true if the company field has a valid value
     */
    boolean hasCompany();

    /**
     * Sets the value of the street field to the indicated string.
     *
     * @param street the value to which street is to be set
     */
    void setStreet(String street);

    /**
     * Returns the string value of the street field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return street or null
     */
    String getStreet();

    /**
     * Sets a string reference on the street field.
     *
     * @param street the street string
     */
    @JsonIgnore
   void lendStreet(XString street);

    /**
     * Sets the street field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setStreetFrom(long value);

    /**
     * Returns the value of the street field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getStreetTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setStreetFrom(XString value);

    /**
     * Sets the given XString to reference the value of the street field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getStreetTo(XString result);

    /**
     * Returns the XString reference to the street field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getStreetUnsafe();

    /**
     * Clears the value of the street field from this container.
     */
    void clearStreet();

    /**
     * Returns true if the street field has a valid value, false if not.
     *
     * @return true if the street field has a valid value
     */
    boolean hasStreet();

    /**
     * Sets the value of the city field to the indicated string.
     *
     * @param city the value to which city is to be set
     */
    void setCity(String city);

    /**
     * Returns the string value of the city field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return city or null
     */
    String getCity();

    /**
     * Sets a string reference on the city field.
     *
     * @param city the city string
     */
    @JsonIgnore
   void lendCity(XString city);

    /**
     * Sets the city field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setCityFrom(long value);

    /**
     * Returns the value of the city field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getCityTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setCityFrom(XString value);

    /**
     * Sets the given XString to reference the value of the city field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getCityTo(XString result);

    /**
     * Returns the XString reference to the city field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getCityUnsafe();

    /**
     * Clears the value of the city field from this container.
     */
    void clearCity();

    /**
     * Returns true if the city field has a valid value, false if not.
     *
     * @return true if the city field has a valid value
     */
    boolean hasCity();

    /**
     * Sets the value of the state field to the indicated string.
     *
     * @param state the value to which state is to be set
     */
    void setState(String state);

    /**
     * Returns the string value of the state field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return state or null
     */
    String getState();

    /**
     * Sets a string reference on the state field.
     *
     * @param state the state string
     */
    @JsonIgnore
   void lendState(XString state);

    /**
     * Sets the state field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setStateFrom(long value);

    /**
     * Returns the value of the state field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setStateFrom(XString value);

    /**
     * Sets the given XString to reference the value of the state field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getStateTo(XString result);

    /**
     * Returns the XString reference to the state field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getStateUnsafe();

    /**
     * Clears the value of the state field from this container.
     */
    void clearState();

    /**
     * Returns true if the state field has a valid value, false if not.
     *
     * @return true if the state field has a valid value
     */
    boolean hasState();

    /**
     * Sets the value of the country field to the indicated string.
     *
     * @param country the value to which country is to be set
     */
    void setCountry(String country);

    /**
     * Returns the string value of the country field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return country or null
     */
    String getCountry();

    /**
     * Sets a string reference on the country field.
     *
     * @param country the country string
     */
    @JsonIgnore
   void lendCountry(XString country);

    /**
     * Sets the country field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setCountryFrom(long value);

    /**
     * Returns the value of the country field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getCountryTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setCountryFrom(XString value);

    /**
     * Sets the given XString to reference the value of the country field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getCountryTo(XString result);

    /**
     * Returns the XString reference to the country field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getCountryUnsafe();

    /**
     * Clears the value of the country field from this container.
     */
    void clearCountry();

    /**
     * Returns true if the country field has a valid value, false if not.
     *
     * @return true if the country field has a valid value
     */
    boolean hasCountry();

}
