/*
 * Declares accessors for a customer record: ids, two dates, the isVIP flag, further long and int
 * fields, two names, a nested Address and a String ambiguousField, each with set, get, clear and
 * has methods. Dates add a long form and text fields add XString forms, all marked @JsonIgnore, so
 * Jackson binds only the plain Date, String and primitive accessors.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

/**
 * Compatible up to 3.1 (inclusive).
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ICustomer extends IRogNode {
	void setCustomerId(long customerId);
	long getCustomerId();
	void clearCustomerId();
	boolean hasCustomerId();
	void setCreateDate(java.util.Date createDate);
	java.util.Date getCreateDate();
	@JsonIgnore void setCreateDateAsTimestamp(long timestamp);
	/**
	 * A long return cannot be null, so this value alone cannot show that the date is unset;
	 * hasCreateDate reports that.
	 */
	@JsonIgnore long getCreateDateAsTimestamp();
	void clearCreateDate();
	boolean hasCreateDate();
	void setLastModified(java.util.Date lastModified);
	java.util.Date getLastModified();
	@JsonIgnore void setLastModifiedAsTimestamp(long timestamp);
	@JsonIgnore long getLastModifiedAsTimestamp();
	void clearLastModified();
	boolean hasLastModified();
	void setIsVIP(boolean isVIP);
	boolean getIsVIP();
	void clearIsVIP();
	boolean hasIsVIP();
	void setLastOrderId(long lastOrderId);
	long getLastOrderId();
	void clearLastOrderId();
	boolean hasLastOrderId();
	void setLong2(long long2);
	long getLong2();
	void clearLong2();
	boolean hasLong2();
	void setInteger1(int integer1);
	int getInteger1();
	void clearInteger1();
	boolean hasInteger1();
	void setInteger2(int integer2);
	int getInteger2();
	void clearInteger2();
	boolean hasInteger2();
	void setFirstName(String firstName);
	String getFirstName();
	@JsonIgnore void lendFirstName(XString firstName);
	@JsonIgnore void setFirstNameFrom(long value);
	/**
	 * Returns the factory's type T, so a factory for an XString subtype yields that subtype with
	 * no cast.
	 */
	@JsonIgnore <T extends XString> T getFirstNameTo(final XString.Factory<T> factory);
	@JsonIgnore void setFirstNameFrom(final XString value);
	@JsonIgnore void getFirstNameTo(final XString target);
	@JsonIgnore XString getFirstNameUnsafe();
	void clearFirstName();
	boolean hasFirstName();
	void setLastName(String lastName);
	String getLastName();
	@JsonIgnore void lendLastName(XString lastName);
	@JsonIgnore void setLastNameFrom(long value);
	@JsonIgnore <T extends XString> T getLastNameTo(final XString.Factory<T> factory);
	@JsonIgnore void setLastNameFrom(final XString value);
	@JsonIgnore void getLastNameTo(final XString target);
	@JsonIgnore XString getLastNameUnsafe();
	void clearLastName();
	boolean hasLastName();
	/**
	 * Takes the concrete Address class rather than IAddress, so an object that only implements
	 * IAddress cannot be passed.
	 */
	void setAddress(com.prilavia.rog.log.test.unit.messages.xbuf.Address address);
	void lendAddress(com.prilavia.rog.log.test.unit.messages.xbuf.Address address);
	com.prilavia.rog.log.test.unit.messages.xbuf.Address getAddress();
	com.prilavia.rog.log.test.unit.messages.xbuf.Address takeAddress();
	boolean hasAddress();
	void clearAddress();
	/**
	 * ambiguousField is a String here but an int in IEmployee and ISupplier, so code that handles
	 * these types by field name cannot assume one type for it.
	 */
	void setAmbiguousField(String ambiguousField);
	String getAmbiguousField();
	@JsonIgnore void lendAmbiguousField(XString ambiguousField);
	@JsonIgnore void setAmbiguousFieldFrom(long value);
	@JsonIgnore <T extends XString> T getAmbiguousFieldTo(final XString.Factory<T> factory);
	@JsonIgnore void setAmbiguousFieldFrom(final XString value);
	@JsonIgnore void getAmbiguousFieldTo(final XString target);
	@JsonIgnore XString getAmbiguousFieldUnsafe();
	void clearAmbiguousField();
	boolean hasAmbiguousField();
}
