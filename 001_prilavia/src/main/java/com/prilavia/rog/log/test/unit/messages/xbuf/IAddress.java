/*
 * Declares the accessor contract for an address record: one short field, zipcode, and five String
 * fields, company, street, city, state and country, on top of IRogValidatable. Every field has a
 * set, get, clear and has method. Each String field also has XString forms: lend, set from a raw
 * long, set from an XString, and get into an XString or through a factory. Those forms are
 * @JsonIgnore, so Jackson maps each field only under its plain name.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM", buildInfo="nvx-talon 3.1.0 (raven)", compatLevel="3.0.0")
public interface IAddress extends IRogValidatable {

  
    /**
     * zipcode is a Java short, so only -32768 to 32767 fit; a caller holding an int must narrow it
     * before the call.
     */
    void setZipcode(short zipcode);

  
    short getZipcode();

  
    void clearZipcode();

  
    boolean hasZipcode();

  
    void setCompany(String company);

  
    String getCompany();


    @JsonIgnore
    void lendCompany(XString ref);
  
    /**
     * setCompanyFrom is overloaded on long and XString; Java picks the overload from the
     * argument's static type.
     */
    @JsonIgnore
    void setCompanyFrom(long buffer);

    /**
     * The factory argument decides which XString subtype T comes back, while the void getCompanyTo
     * overload below writes into an XString the caller already owns.
     */
    @JsonIgnore
    <T extends XString> T getCompanyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setCompanyFrom(XString string);

    @JsonIgnore
    void getCompanyTo(XString string);

    @JsonIgnore
    XString getCompanyUnsafe();


  
    void clearCompany();

  
    boolean hasCompany();

  
    void setStreet(String street);

  
    String getStreet();


    /**
     * street repeats company's eight-method String group exactly.
     */
    @JsonIgnore
    void lendStreet(XString ref);
  
    @JsonIgnore
    void setStreetFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getStreetTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStreetFrom(XString string);

    @JsonIgnore
    void getStreetTo(XString string);

    @JsonIgnore
    XString getStreetUnsafe();


  
    void clearStreet();

  
    boolean hasStreet();

  
    void setCity(String city);

  
    String getCity();


    /**
     * city repeats the same String group.
     */
    @JsonIgnore
    void lendCity(XString ref);
  
    @JsonIgnore
    void setCityFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getCityTo(XString.Factory<T> factory);

    @JsonIgnore
    void setCityFrom(XString string);

    @JsonIgnore
    void getCityTo(XString string);

    @JsonIgnore
    XString getCityUnsafe();


  
    void clearCity();

  
    boolean hasCity();

  
    void setState(String state);

  
    String getState();


    /**
     * state repeats the same String group.
     */
    @JsonIgnore
    void lendState(XString ref);
  
    @JsonIgnore
    void setStateFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getStateTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStateFrom(XString string);

    @JsonIgnore
    void getStateTo(XString string);

    @JsonIgnore
    XString getStateUnsafe();


  
    void clearState();

  
    boolean hasState();

  
    void setCountry(String country);

  
    String getCountry();


    /**
     * country, the last field, repeats the same String group.
     */
    @JsonIgnore
    void lendCountry(XString ref);
  
    @JsonIgnore
    void setCountryFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getCountryTo(XString.Factory<T> factory);

    @JsonIgnore
    void setCountryFrom(XString string);

    @JsonIgnore
    void getCountryTo(XString string);

    @JsonIgnore
    XString getCountryUnsafe();


  
    void clearCountry();

  
    boolean hasCountry();
}
