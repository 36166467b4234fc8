/*
 * Declares the accessors of an address record: a short zipcode and five text fields, which are
 * company, street, city, state and country. Each field has set, get, clear and has methods, so
 * callers can tell an unset field apart from one holding a value. The text fields also get
 * XString-based variants. These carry Jackson's JsonIgnore, so Jackson does not treat them as JSON
 * properties, and the plain String getter and setter stay the JSON form of each field. It extends
 * IRogValidatable, whereas ICustomer extends IRogNode.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IAddress  extends com.prilavia.rog.IRogValidatable  {
	/**
	 * zipcode is a Java short, so it holds only -32768 to 32767; an int such as 40000 needs a cast
	 * and wraps to -25536.
	 */
	public void setZipcode(short zipcode);	
	public short getZipcode();
	/**
	 * hasZipcode reports presence on its own, which a primitive short value cannot express by
	 * itself.
	 */
	public void clearZipcode();
	public boolean hasZipcode();
	public void setCompany(String company);
	public String getCompany();
	/**
	 * Takes an XString instead of a String; like every XString member of each text field, it is
	 * hidden from Jackson.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendCompany(com.prilavia.lang.XString __company);
	/**
	 * setCompanyFrom is overloaded, taking either a long offset or an XString value; both
	 * overloads are hidden from Jackson.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setCompanyFrom(long offset);
	/**
	 * The factory overload returns the caller's XString subtype T built by that factory, while the
	 * getCompanyTo(XString target) overload returns nothing and acts on the target the caller
	 * passes in.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getCompanyTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCompanyFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getCompanyTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getCompanyUnsafe();	
	public void clearCompany();
	public boolean hasCompany();
	/**
	 * Street, city, state and country repeat the company pattern member for member: a String
	 * get/set pair, six XString members marked JsonIgnore, and a clear/has pair.
	 */
	public void setStreet(String street);
	public String getStreet();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendStreet(com.prilavia.lang.XString __street);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setStreetFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getStreetTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStreetFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getStreetTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getStreetUnsafe();	
	public void clearStreet();
	public boolean hasStreet();
	public void setCity(String city);
	public String getCity();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendCity(com.prilavia.lang.XString __city);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setCityFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getCityTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCityFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getCityTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getCityUnsafe();	
	public void clearCity();
	public boolean hasCity();
	public void setState(String state);
	public String getState();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendState(com.prilavia.lang.XString __state);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setStateFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStateFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getStateTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getStateUnsafe();	
	public void clearState();
	public boolean hasState();
	public void setCountry(String country);
	public String getCountry();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendCountry(com.prilavia.lang.XString __country);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setCountryFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getCountryTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCountryFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getCountryTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getCountryUnsafe();	
	public void clearCountry();
	public boolean hasCountry();
}
