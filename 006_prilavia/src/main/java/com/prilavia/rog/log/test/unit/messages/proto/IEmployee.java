/*
 * Declares the accessor contract for an employee record that extends IRogNode. It covers an
 * employee id, ssn, create and last-modified dates, a float monthly salary, an int ambiguousField,
 * first and last names and a nested Address. Fields follow the set, get, clear and has grouping.
 * Date fields also have long timestamp accessors and name fields also have XString accessors, and
 * @JsonIgnore hides those extra forms from Jackson.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployee extends IRogNode
{
    void setEmployeeId(long field);
    long  getEmployeeId();
    void  clearEmployeeId();
    boolean hasEmployeeId();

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
     * monthlySalary is a float, so it keeps about seven significant digits; for example,
     * 1234567.89f is stored as 1234567.875 and prints as 1234567.9.
     */
    void setMonthlySalary(float field);
    float  getMonthlySalary();
    void  clearMonthlySalary();
    boolean hasMonthlySalary();

    /**
     * The int type here matches ISupplier but not ICustomer, where ambiguousField is a String.
     */
    void setAmbiguousField(int field);
    int  getAmbiguousField();
    void  clearAmbiguousField();
    boolean hasAmbiguousField();

    void setFirstName(String value);
    String getFirstName();
    @JsonIgnore void lendFirstName(com.prilavia.lang.XString field);
    /**
     * Overloaded with the XString form below; an int argument widens to this long form, while null
     * resolves only to the XString form.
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
     * Jackson binds address only through setAddress and getAddress, since lendAddress and
     * takeAddress are not bean-named accessors.
     */
    void setAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    void lendAddress(com.prilavia.rog.log.test.unit.messages.proto.Address value);
    com.prilavia.rog.log.test.unit.messages.proto.Address getAddress();
    com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress();
    boolean hasAddress();
    void clearAddress();
}
