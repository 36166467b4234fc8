/*
 * Declares the accessors of an address record: a short zipcode and five text fields, namely
 * company, street, city, state and country. Each text field has a plain String setter and getter,
 * XString- and long-based overloads, and a clear and has pair. The XString and long overloads
 * carry @JsonIgnore, which keeps them out of Jackson binding, so JSON sees only the String and
 * short accessors.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Factory builds no Address itself, and neither of its dispatchers has an Address case.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IAddress extends IRogValidatable {
    /**
     * Zipcode is a short, so it holds values from -32768 to 32767 and has no XString or long
     * overloads.
     */
    public void setZipcode(short zipcode);

    public short getZipcode();

    public void clearZipcode();

    public boolean hasZipcode();

    public void setCompany(java.lang.String company);

    public java.lang.String getCompany();

    /**
     * This accessor and the next five company accessors are excluded from Jackson, leaving
     * setCompany and getCompany as the pair that JSON binds.
     */
    @JsonIgnore
    public void lendCompany(com.prilavia.lang.XString company);

    /**
     * Of the two setCompanyFrom overloads, a long argument selects this one and an XString selects
     * the other.
     */
    @JsonIgnore
    public void setCompanyFrom(long value);

    @JsonIgnore
    public <T extends XString> T getCompanyTo(final XString.Factory<T> factory);

    @JsonIgnore
    public void setCompanyFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getCompanyTo(com.prilavia.lang.XString target);

    @JsonIgnore
    public com.prilavia.lang.XString getCompanyUnsafe();

    public void clearCompany();

    public boolean hasCompany();

    /**
     * Street has the same accessor set as company, and its XString and long forms are hidden from
     * JSON in the same way.
     */
    public void setStreet(java.lang.String street);

    public java.lang.String getStreet();

    @JsonIgnore
    public void lendStreet(com.prilavia.lang.XString street);

    @JsonIgnore
    public void setStreetFrom(long value);

    @JsonIgnore
    public <T extends XString> T getStreetTo(final XString.Factory<T> factory);

    @JsonIgnore
    public void setStreetFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getStreetTo(com.prilavia.lang.XString target);

    @JsonIgnore
    public com.prilavia.lang.XString getStreetUnsafe();

    public void clearStreet();

    public boolean hasStreet();

    /**
     * City repeats the company pattern, with plain String accessors visible to JSON.
     */
    public void setCity(java.lang.String city);

    public java.lang.String getCity();

    @JsonIgnore
    public void lendCity(com.prilavia.lang.XString city);

    @JsonIgnore
    public void setCityFrom(long value);

    @JsonIgnore
    public <T extends XString> T getCityTo(final XString.Factory<T> factory);

    @JsonIgnore
    public void setCityFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getCityTo(com.prilavia.lang.XString target);

    @JsonIgnore
    public com.prilavia.lang.XString getCityUnsafe();

    public void clearCity();

    public boolean hasCity();

    /**
     * State repeats the company pattern, with plain String accessors visible to JSON.
     */
    public void setState(java.lang.String state);

    public java.lang.String getState();

    @JsonIgnore
    public void lendState(com.prilavia.lang.XString state);

    @JsonIgnore
    public void setStateFrom(long value);

    @JsonIgnore
    public <T extends XString> T getStateTo(final XString.Factory<T> factory);

    @JsonIgnore
    public void setStateFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getStateTo(com.prilavia.lang.XString target);

    @JsonIgnore
    public com.prilavia.lang.XString getStateUnsafe();

    public void clearState();

    public boolean hasState();

    /**
     * Country repeats the company pattern; it is the last of the five text fields.
     */
    public void setCountry(java.lang.String country);

    public java.lang.String getCountry();

    @JsonIgnore
    public void lendCountry(com.prilavia.lang.XString country);

    @JsonIgnore
    public void setCountryFrom(long value);

    @JsonIgnore
    public <T extends XString> T getCountryTo(final XString.Factory<T> factory);

    @JsonIgnore
    public void setCountryFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getCountryTo(com.prilavia.lang.XString target);

    @JsonIgnore
    public com.prilavia.lang.XString getCountryUnsafe();

    /**
     * Clear and has close each field's set, as they do for the other fields.
     */
    public void clearCountry();

    public boolean hasCountry();
}
