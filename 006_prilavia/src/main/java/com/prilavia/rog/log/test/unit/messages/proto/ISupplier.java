/*
 * Declares the accessor contract for a supplier record that extends IRogNode. It has the same
 * fields as IEmployee except that a supplier id replaces the employee id and there is no salary.
 * Each field has set, get, clear and has methods. Dates also have long timestamp accessors and
 * names also have XString accessors, both hidden from Jackson by @JsonIgnore.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISupplier extends IRogNode
{
    void setSupplierId(long field);
    long  getSupplierId();
    void  clearSupplierId();
    boolean hasSupplierId();

    /**
     * ssn is an int, so values above 2147483647 cannot be stored.
     */
    void setSsn(int field);
    int  getSsn();
    void  clearSsn();
    boolean hasSsn();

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

    /**
     * The int type here matches IEmployee, whereas ICustomer declares ambiguousField as a String.
     */
    void setAmbiguousField(int field);
    int  getAmbiguousField();
    void  clearAmbiguousField();
    boolean hasAmbiguousField();

    void setFirstName(String value);
    String getFirstName();
    @JsonIgnore void lendFirstName(com.prilavia.lang.XString field);
    /**
     * The setLastNameFrom overloads on long and XString are resolved by static type, so a bare
     * null reaches the XString version.
     */
    @JsonIgnore void setFirstNameFrom(long offset);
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

    /**
     * Jackson maps address only through setAddress and getAddress; lendAddress and takeAddress
     * lack bean prefixes.
     */
    void setAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    void lendAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    com.prilavia.rog.log.test.unit.messages.proto.Address getAddress();
    com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress();
    boolean hasAddress();
    void clearAddress();
}
