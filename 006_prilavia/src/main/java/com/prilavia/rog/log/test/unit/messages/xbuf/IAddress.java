/*
 * Declares accessors for an address record holding a short zip code and five text fields, each
 * with set, get, clear and has methods; it inherits from IRogValidatable, not from IRogNode as the
 * other types here do. Every text field pairs a String getter and setter, which Jackson can bind
 * to JSON, with XString variants that @JsonIgnore keeps out of JSON.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Compatible up to 3.1 (inclusive).
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IAddress extends IRogValidatable {
	/**
	 * A short holds -32768 to 32767, so a larger number must be cast and then wraps: (short) 90210
	 * stores 24674, because 90210 - 65536 = 24674.
	 */
	void setZipcode(short zipcode);
	short getZipcode();
	void clearZipcode();
	/**
	 * The short getter cannot return null, so this is the declared way to tell an unset zip code
	 * from one set to 0.
	 */
	boolean hasZipcode();
	void setCompany(String company);
	String getCompany();
	@JsonIgnore void lendCompany(XString company);
	/**
	 * An int argument such as 5 widens to this long overload, while a null literal can only match
	 * the XString overload below.
	 */
	@JsonIgnore void setCompanyFrom(long value);
	@JsonIgnore <T extends XString> T getCompanyTo(final XString.Factory<T> factory);
	@JsonIgnore void setCompanyFrom(final XString value);
	@JsonIgnore void getCompanyTo(final XString target);
	@JsonIgnore XString getCompanyUnsafe();
	void clearCompany();
	boolean hasCompany();
	void setStreet(String street);
	String getStreet();
	@JsonIgnore void lendStreet(XString street);
	@JsonIgnore void setStreetFrom(long value);
	@JsonIgnore <T extends XString> T getStreetTo(final XString.Factory<T> factory);
	@JsonIgnore void setStreetFrom(final XString value);
	@JsonIgnore void getStreetTo(final XString target);
	@JsonIgnore XString getStreetUnsafe();
	void clearStreet();
	boolean hasStreet();
	void setCity(String city);
	String getCity();
	@JsonIgnore void lendCity(XString city);
	@JsonIgnore void setCityFrom(long value);
	@JsonIgnore <T extends XString> T getCityTo(final XString.Factory<T> factory);
	@JsonIgnore void setCityFrom(final XString value);
	@JsonIgnore void getCityTo(final XString target);
	@JsonIgnore XString getCityUnsafe();
	void clearCity();
	boolean hasCity();
	void setState(String state);
	String getState();
	@JsonIgnore void lendState(XString state);
	@JsonIgnore void setStateFrom(long value);
	@JsonIgnore <T extends XString> T getStateTo(final XString.Factory<T> factory);
	@JsonIgnore void setStateFrom(final XString value);
	@JsonIgnore void getStateTo(final XString target);
	@JsonIgnore XString getStateUnsafe();
	void clearState();
	boolean hasState();
	void setCountry(String country);
	String getCountry();
	@JsonIgnore void lendCountry(XString country);
	@JsonIgnore void setCountryFrom(long value);
	@JsonIgnore <T extends XString> T getCountryTo(final XString.Factory<T> factory);
	@JsonIgnore void setCountryFrom(final XString value);
	@JsonIgnore void getCountryTo(final XString target);
	@JsonIgnore XString getCountryUnsafe();
	void clearCountry();
	boolean hasCountry();
}
