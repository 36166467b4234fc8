package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Address description
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IAddress  extends IRogValidatable  {

    /**
     * zipcode field
     * @param zipcode a short value
     */
    public void setZipcode (final short zipcode);

    /**
     * Returns previously set/or set by default zipcode
     * @return short
     */
    public short getZipcode ();

    /**
     * Returns previously set zipcode
     * @return a Short or null
     */
    public Short getZipcodeAsObject();

    /**
     * Clears a previously set zipcode field
     */
    public void clearZipcode ();

    /**
     * Checks whether zipcode is set
     * @return a boolean that is true if zipcode set, false otherwise
     */
    public boolean hasZipcode ();


    /**
     * company field
     * @param value a String value
     */
    public void setCompany (final String value);

    /**
     * Returns previously set/or set by default company
     * @return String
     */
    public String getCompany ();
    
    /**
     * Lends company (i.e. unsafe provider -> effectively transfers ownership of provided instance to this reference)
     *
     * company field
     * @param value an <code>XString</code> value
     */
    @JsonIgnore
    public void lendCompany (XString value);

    /**
     * Sets company from a long value
     *
     * company field
     * @param offset the long value to set from
     */
    @JsonIgnore
    public void setCompanyFrom (long offset);

    /**
     * Gets company into an XString obtained from the provided factory
     *
     * @param factory the factory used to create the destination
     */
    @JsonIgnore
    public <T extends XString> T getCompanyTo (XString.Factory<T> factory);

    /**
     * Sets company (i.e. borrows the specified value)
     *
     * company field
     * @param value an XString value
     */
    @JsonIgnore
    public void setCompanyFrom (XString value);

    /**
     * Gets company by setting the provided destination
     *
     * @param value an existing object to use
     */
    @JsonIgnore
    public void getCompanyTo (XString value);
    /**
     * Gets company value
     * Returns either XString buffer or if mutable, this
     * to be used in pooling for IStoreObject marshalling.
     * @returns XString.
     */
    @JsonIgnore
    public XString getCompanyUnsafe();


    /**
     * Clears a previously set company field
     */
    public void clearCompany ();

    /**
     * Checks whether company is set
     * @return a boolean that is true if company set, false otherwise
     */
    public boolean hasCompany ();


    /**
     * street field
     * @param value a String value
     */
    public void setStreet (final String value);

    /**
     * Returns previously set/or set by default street
     * @return String
     */
    public String getStreet ();
    
    /**
     * Lends street (i.e. unsafe provider -> effectively transfers ownership of provided instance to this reference)
     *
     * street field
     * @param value an <code>XString</code> value
     */
    @JsonIgnore
    public void lendStreet (XString value);

    /**
     * Sets street from a long value
     *
     * street field
     * @param offset the long value to set from
     */
    @JsonIgnore
    public void setStreetFrom (long offset);

    /**
     * Gets street into an XString obtained from the provided factory
     *
     * @param factory the factory used to create the destination
     */
    @JsonIgnore
    public <T extends XString> T getStreetTo (XString.Factory<T> factory);

    /**
     * Sets street (i.e. borrows the specified value)
     *
     * street field
     * @param value an XString value
     */
    @JsonIgnore
    public void setStreetFrom (XString value);

    /**
     * Gets street by setting the provided destination
     *
     * @param value an existing object to use
     */
    @JsonIgnore
    public void getStreetTo (XString value);
    /**
     * Gets street value
     * Returns either XString buffer or if mutable, this
     * to be used in pooling for IStoreObject marshalling.
     * @returns XString.
     */
    @JsonIgnore
    public XString getStreetUnsafe();


    /**
     * Clears a previously set street field
     */
    public void clearStreet ();

    /**
     * Checks whether street is set
     * @return a boolean that is true if street set, false otherwise
     */
    public boolean hasStreet ();


    /**
     * city field
     * @param value a String value
     */
    public void setCity (final String value);

    /**
     * Returns previously set/or set by default city
     * @return String
     */
    public String getCity ();
    
    /**
     * Lends city (i.e. unsafe provider -> effectively transfers ownership of provided instance to this reference)
     *
     * city field
     * @param value an <code>XString</code> value
     */
    @JsonIgnore
    public void lendCity (XString value);

    /**
     * Sets city from a long value
     *
     * city field
     * @param offset the long value to set from
     */
    @JsonIgnore
    public void setCityFrom (long offset);

    /**
     * Gets city into an XString obtained from the provided factory
     *
     * @param factory the factory used to create the destination
     */
    @JsonIgnore
    public <T extends XString> T getCityTo (XString.Factory<T> factory);

    /**
     * Sets city (i.e. borrows the specified value)
     *
     * city field
     * @param value an XString value
     */
    @JsonIgnore
    public void setCityFrom (XString value);

    /**
     * Gets city by setting the provided destination
     *
     * @param value an existing object to use
     */
    @JsonIgnore
    public void getCityTo (XString value);
    /**
     * Gets city value
     * Returns either XString buffer or if mutable, this
     * to be used in pooling for IStoreObject marshalling.
     * @returns XString.
     */
    @JsonIgnore
    public XString getCityUnsafe();


    /**
     * Clears a previously set city field
     */
    public void clearCity ();

    /**
     * Checks whether city is set
     * @return a boolean that is true if city set, false otherwise
     */
    public boolean hasCity ();


    /**
     * state field
     * @param value a String value
     */
    public void setState (final String value);

    /**
     * Returns previously set/or set by default state
     * @return String
     */
    public String getState ();
    
    /**
     * Lends state (i.e. unsafe provider -> effectively transfers ownership of provided instance to this reference)
     *
     * state field
     * @param value an <code>XString</code> value
     */
    @JsonIgnore
    public void lendState (XString value);

    /**
     * Sets state from a long value
     *
     * state field
     * @param offset the long value to set from
     */
    @JsonIgnore
    public void setStateFrom (long offset);

    /**
     * Gets state into an XString obtained from the provided factory
     *
     * @param factory the factory used to create the destination
     */
    @JsonIgnore
    public <T extends XString> T getStateTo (XString.Factory<T> factory);

    /**
     * Sets state (i.e. borrows the specified value)
     *
     * state field
     * @param value an XString value
     */
    @JsonIgnore
    public void setStateFrom (XString value);

    /**
     * Gets state by setting the provided destination
     *
     * @param value an existing object to use
     */
    @JsonIgnore
    public void getStateTo (XString value);
    /**
     * Gets state value
     * Returns either XString buffer or if mutable, this
     * to be used in pooling for IStoreObject marshalling.
     * @returns XString.
     */
    @JsonIgnore
    public XString getStateUnsafe();


    /**
     * Clears a previously set state field
     */
    public void clearState ();

    /**
     * Checks whether state is set
     * @return a boolean that is true if state set, false otherwise
     */
    public boolean hasState ();


    /**
     * country field
     * @param value a String value
     */
    public void setCountry (final String value);

    /**
     * Returns previously set/or set by default country
     * @return String
     */
    public String getCountry ();
    
    /**
     * Lends country (i.e. unsafe provider -> effectively transfers ownership of provided instance to this reference)
     *
     * country field
     * @param value an <code>XString</code> value
     */
    @JsonIgnore
    public void lendCountry (XString value);

    /**
     * Sets country from a long value
     *
     * country field
     * @param offset the long value to set from
     */
    @JsonIgnore
    public void setCountryFrom (long offset);

    /**
     * Gets country into an XString obtained from the provided factory
     *
     * @param factory the factory used to create the destination
     */
    @JsonIgnore
    public <T extends XString> T getCountryTo (XString.Factory<T> factory);

    /**
     * Sets country (i.e. borrows the specified value)
     *
     * country field
     * @param value an XString value
     */
    @JsonIgnore
    public void setCountryFrom (XString value);

    /**
     * Gets country by setting the provided destination
     *
     * @param value an existing object to use
     */
    @JsonIgnore
    public void getCountryTo (XString value);
    /**
     * Gets country value
     * Returns either XString buffer or if mutable, this
     * to be used in pooling for IStoreObject marshalling.
     * @returns XString.
     */
    @JsonIgnore
    public XString getCountryUnsafe();


    /**
     * Clears a previously set country field
     */
    public void clearCountry ();

    /**
     * Checks whether country is set
     * @return a boolean that is true if country set, false otherwise
     */
    public boolean hasCountry ();


}
