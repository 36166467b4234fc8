/*
 * Declares the accessor contract for an employee node, an IRogNode. Its scalar fields are
 * employeeId, ssn, monthlySalary and an int ambiguousField, alongside two Date fields, two String
 * name fields and a nested Address. Scalars and Dates use set, get, clear and has, and the Date
 * fields add long timestamp accessors. The names add XString forms. All members taking XString,
 * factory or raw long arguments are @JsonIgnore, so JSON sees each field under its plain name.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM", buildInfo="nvx-talon 3.1.0 (raven)", compatLevel="3.0.0")
public interface IEmployee extends IRogNode {

  
    void setEmployeeId(long employeeId);

  
    long getEmployeeId();

  
    void clearEmployeeId();

  
    boolean hasEmployeeId();

  
    /**
     * ssn is an int, so values above 2147483647 cannot be stored.
     */
    void setSsn(int ssn);

  
    int getSsn();

  
    void clearSsn();

  
    boolean hasSsn();

  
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

    @JsonIgnore
    void setLastModifiedAsTimestamp(long lastModified);

    @JsonIgnore
    long getLastModifiedAsTimestamp();

  
    void clearLastModified();

  
    boolean hasLastModified();

  
    /**
     * monthlySalary is a float with about seven significant digits, so 1234567.89 is stored as
     * 1234567.875.
     */
    void setMonthlySalary(float monthlySalary);

  
    float getMonthlySalary();

  
    void clearMonthlySalary();

  
    boolean hasMonthlySalary();

  
    /**
     * ambiguousField is an int here and in ISupplier but a String in ICustomer.
     */
    void setAmbiguousField(int ambiguousField);

  
    int getAmbiguousField();

  
    void clearAmbiguousField();

  
    boolean hasAmbiguousField();

  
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

  
    void setAddress(Address address);

  
    /**
     * The Address group matches ICustomer's, with set, lend, get, take, has and clear.
     */
    void lendAddress(Address address);

  
    Address getAddress();

  
    Address takeAddress();

  
    boolean hasAddress();

  
    void clearAddress();
}
