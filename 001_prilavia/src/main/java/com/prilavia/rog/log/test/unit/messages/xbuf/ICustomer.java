/*
 * Declares the accessor contract for a customer node, an IRogNode. It has long, int and boolean
 * scalars, two Date fields, three String fields and a nested Address. Scalars and Dates each get
 * set, get, clear and has. The String fields add the XString forms. Address instead has set, lend,
 * get, take, has and clear. Every member taking an XString, a factory or a raw long buffer is
 * @JsonIgnore, so JSON carries each field under its plain name.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM", buildInfo="nvx-talon 3.1.0 (raven)", compatLevel="3.0.0")
public interface ICustomer extends IRogNode {

  
    void setCustomerId(long customerId);

  
    long getCustomerId();

  
    void clearCustomerId();

  
    boolean hasCustomerId();

  
    void setCreateDate(Date createDate);

  
    Date getCreateDate();

    @JsonIgnore
    void setCreateDateAsTimestamp(long createDate);

    @JsonIgnore
    long getCreateDateAsTimestamp();

  
    void clearCreateDate();

  
    boolean hasCreateDate();

  
    void setLastModified(Date lastModified);

  
    Date getLastModified();

    /**
     * lastModified follows the same Date-plus-timestamp layout as createDate.
     */
    @JsonIgnore
    void setLastModifiedAsTimestamp(long lastModified);

    @JsonIgnore
    long getLastModifiedAsTimestamp();

  
    void clearLastModified();

  
    boolean hasLastModified();

  
    void setIsVIP(boolean isVIP);

  
    /**
     * The getter is named getIsVIP, so Jackson derives the property name isVIP from the get
     * prefix.
     */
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


    @JsonIgnore
    void lendFirstName(XString ref);
  
    @JsonIgnore
    void setFirstNameFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getFirstNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setFirstNameFrom(XString string);

    @JsonIgnore
    void getFirstNameTo(XString string);

    @JsonIgnore
    XString getFirstNameUnsafe();


  
    void clearFirstName();

  
    boolean hasFirstName();

  
    void setLastName(String lastName);

  
    String getLastName();


    @JsonIgnore
    void lendLastName(XString ref);
  
    @JsonIgnore
    void setLastNameFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getLastNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setLastNameFrom(XString string);

    @JsonIgnore
    void getLastNameTo(XString string);

    @JsonIgnore
    XString getLastNameUnsafe();


  
    void clearLastName();

  
    boolean hasLastName();

  
    /**
     * Address is the only nested-object field here; its group has lend and take forms and no
     * XString overloads.
     */
    void setAddress(Address address);

  
    void lendAddress(Address address);

  
    Address getAddress();

  
    /**
     * takeAddress and getAddress have the same signature, so the compiler cannot tell a caller's
     * intent apart; the implementing class decides how they differ.
     */
    Address takeAddress();

  
    boolean hasAddress();

  
    void clearAddress();

  
    /**
     * ambiguousField is a String here but an int in IEmployee and ISupplier, so code handling
     * these node types together cannot read it through one shared type.
     */
    void setAmbiguousField(String ambiguousField);

  
    String getAmbiguousField();


    @JsonIgnore
    void lendAmbiguousField(XString ref);
  
    @JsonIgnore
    void setAmbiguousFieldFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setAmbiguousFieldFrom(XString string);

    @JsonIgnore
    void getAmbiguousFieldTo(XString string);

    @JsonIgnore
    XString getAmbiguousFieldUnsafe();


  
    void clearAmbiguousField();

  
    boolean hasAmbiguousField();
}
