/*
 * Declares the accessors of a customer record: numeric ids and counters, two dates, a VIP flag,
 * three text fields and a nested Address. Every field has set, get, clear and has methods. The
 * dates add epoch-millisecond accessors and the text fields add XString variants, all marked
 * JsonIgnore, so Jackson uses only the Date and String accessors. The nested Address has set,
 * lend, get and take in place of those variants. It extends IRogNode, whereas IAddress extends
 * IRogValidatable.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface ICustomer  extends com.prilavia.rog.IRogNode  {
	public void setCustomerId(long customerId);	
	public long getCustomerId();
	public void clearCustomerId();
	public boolean hasCustomerId();
	/**
	 * createDate can be handled as a java.util.Date or, through the AsTimestamp pair, as
	 * milliseconds since the epoch; e.g. 1000 stands for one second after the epoch.
	 */
	public void setCreateDate(java.util.Date createDate);	
	public java.util.Date getCreateDate();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCreateDateAsTimestamp(long epochMillis);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public long getCreateDateAsTimestamp();	
	public void clearCreateDate();
	public boolean hasCreateDate();
	/**
	 * lastModified has the same Date and epoch-millisecond pair as createDate, and its millisecond
	 * accessors are hidden from Jackson as well.
	 */
	public void setLastModified(java.util.Date lastModified);	
	public java.util.Date getLastModified();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLastModifiedAsTimestamp(long epochMillis);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public long getLastModifiedAsTimestamp();	
	public void clearLastModified();
	public boolean hasLastModified();
	/**
	 * isVIP is a primitive boolean, so hasIsVIP is what tells a stored false apart from a field
	 * that was never set.
	 */
	public void setIsVIP(boolean isVIP);	
	public boolean getIsVIP();
	public void clearIsVIP();
	public boolean hasIsVIP();
	public void setLastOrderId(long lastOrderId);	
	public long getLastOrderId();
	public void clearLastOrderId();
	public boolean hasLastOrderId();
	/**
	 * long2, integer1 and integer2 have the same numeric set/get/clear/has shape as customerId;
	 * the int fields span -2147483648 to 2147483647.
	 */
	public void setLong2(long long2);	
	public long getLong2();
	public void clearLong2();
	public boolean hasLong2();
	public void setInteger1(int integer1);	
	public int getInteger1();
	public void clearInteger1();
	public boolean hasInteger1();
	public void setInteger2(int integer2);	
	public int getInteger2();
	public void clearInteger2();
	public boolean hasInteger2();
	/**
	 * firstName, lastName and ambiguousField share one shape: a String get/set pair for JSON plus
	 * six XString members hidden from Jackson.
	 */
	public void setFirstName(String firstName);
	public String getFirstName();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendFirstName(com.prilavia.lang.XString __firstName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setFirstNameFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFirstNameFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFirstNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getFirstNameUnsafe();	
	public void clearFirstName();
	public boolean hasFirstName();
	public void setLastName(String lastName);
	public String getLastName();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendLastName(com.prilavia.lang.XString __lastName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setLastNameFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLastNameFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getLastNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getLastNameUnsafe();	
	public void clearLastName();
	public boolean hasLastName();
	/**
	 * The nested address is typed as the concrete Address class, not IAddress, and offers set,
	 * lend, get and take plus has and clear, with no XString or timestamp variants.
	 */
	public void setAddress(Address address);	
	public void lendAddress(Address address);
	public Address getAddress();
	public Address takeAddress();
	public boolean hasAddress();
	public void clearAddress();
	public void setAmbiguousField(String ambiguousField);
	public String getAmbiguousField();
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void lendAmbiguousField(com.prilavia.lang.XString __ambiguousField);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setAmbiguousFieldFrom(long offset);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setAmbiguousFieldFrom(com.prilavia.lang.XString value);	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getAmbiguousFieldTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getAmbiguousFieldUnsafe();	
	public void clearAmbiguousField();
	public boolean hasAmbiguousField();
}
