/*
 * Declares the accessor contract for a customer record that extends IRogNode. It covers a customer
 * id, create and last-modified dates, a VIP flag, a last order id, spare long and int slots, first
 * and last names, a nested Address and a String ambiguousField. Each field comes as a set, get,
 * clear and has group, so a caller can ask about presence apart from the value a primitive getter
 * returns. Date fields add a long timestamp view and string fields add XString forms, and
 * @JsonIgnore keeps those extra forms out of Jackson binding.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ICustomer extends IRogNode
{
    void setCustomerId(long field);
    long  getCustomerId();
    void  clearCustomerId();
    boolean hasCustomerId();

    void setCreateDate(java.util.Date field);
    java.util.Date  getCreateDate();
    @JsonIgnore void setCreateDateAsTimestamp(long field);
    @JsonIgnore long  getCreateDateAsTimestamp();
    void  clearCreateDate();
    boolean hasCreateDate();

    void setLastModified(java.util.Date field);
    java.util.Date  getLastModified();
    @JsonIgnore void setLastModifiedAsTimestamp(long field);
    @JsonIgnore long  getLastModifiedAsTimestamp();
    void  clearLastModified();
    boolean hasLastModified();

    void setIsVIP(boolean field);
    boolean  getIsVIP();
    void  clearIsVIP();
    boolean hasIsVIP();

    void setLastOrderId(long field);
    long  getLastOrderId();
    void  clearLastOrderId();
    boolean hasLastOrderId();

    void setLong2(long field);
    long  getLong2();
    void  clearLong2();
    boolean hasLong2();

    void setInteger1(int field);
    int  getInteger1();
    void  clearInteger1();
    boolean hasInteger1();

    void setInteger2(int field);
    int  getInteger2();
    void  clearInteger2();
    boolean hasInteger2();

    void setFirstName(String value);
    String getFirstName();
    @JsonIgnore void lendFirstName(com.prilavia.lang.XString field);
    /**
     * This overload and the XString one below are chosen by static argument type, so an int
     * argument widens to this long form and a bare null can only match the XString form.
     */
    @JsonIgnore void setFirstNameFrom(long offset);
    /**
     * The caller's factory fixes T, so passing an XString.Factory<S> returns an S with no cast.
     */
    @JsonIgnore<T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setFirstNameFrom(com.prilavia.lang.XString source);
    @JsonIgnore void getFirstNameTo(com.prilavia.lang.XString target);
    @JsonIgnore com.prilavia.lang.XString getFirstNameUnsafe();
    void clearFirstName();
    boolean hasFirstName();

    void setLastName(String value);
    String getLastName();
    @JsonIgnore void lendLastName(com.prilavia.lang.XString field);
    @JsonIgnore void setLastNameFrom(long offset);
    @JsonIgnore<T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setLastNameFrom(com.prilavia.lang.XString source);
    @JsonIgnore void getLastNameTo(com.prilavia.lang.XString target);
    @JsonIgnore com.prilavia.lang.XString getLastNameUnsafe();
    void clearLastName();
    boolean hasLastName();

    void setAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    void lendAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    com.prilavia.rog.log.test.unit.messages.proto.Address getAddress();
    com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress();
    boolean hasAddress();
    void clearAddress();

    /**
     * ambiguousField is a String here but an int in IEmployee and ISupplier, so code shared across
     * these record types cannot read it through one signature.
     */
    void setAmbiguousField(String value);
    String getAmbiguousField();
    @JsonIgnore void lendAmbiguousField(com.prilavia.lang.XString field);
    @JsonIgnore void setAmbiguousFieldFrom(long offset);
    @JsonIgnore<T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setAmbiguousFieldFrom(com.prilavia.lang.XString source);
    @JsonIgnore void getAmbiguousFieldTo(com.prilavia.lang.XString target);
    @JsonIgnore com.prilavia.lang.XString getAmbiguousFieldUnsafe();
    void clearAmbiguousField();
    boolean hasAmbiguousField();
}
