/*
 * Declares the accessor contract for an employee record node built on IRogNode. It follows the
 * same per-field method families as the customer interface: set, get, clear and has, plus boxed
 * getters for numbers, timestamp and Instant views for dates, XString transfers for names, and a
 * nested Address node. Its fields differ: an int ssn, a float monthlySalary and an int
 * ambiguousField.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IEmployee extends IRogNode {
    void setEmployeeId(final long value);

    long getEmployeeId();

    Long getEmployeeIdAsObject();

    void clearEmployeeId();

    boolean hasEmployeeId();

    /**
     * ssn is declared as a 32-bit int, so only values within the int range fit; the boxed getter
     * returns Integer.
     */
    void setSsn(final int value);

    int getSsn();

    Integer getSsnAsObject();

    void clearSsn();

    boolean hasSsn();

    
    void setCreateDate(final Date value);

    Date getCreateDate();

    
    @JsonIgnore
    void setCreateDateAsTimestamp(final long value);

    
    /**
     * As a no-argument get method, this would otherwise become a createDateAsTimestamp JSON
     * property.
     */
    @JsonIgnore
    long getCreateDateAsTimestamp();

    
    @JsonIgnore
    Long getCreateDateAsTimestampObject();

    
    @JsonIgnore
    void setCreateDateAsInstant(final Instant value);

    
    @JsonIgnore
    Instant getCreateDateAsInstant();

    void clearCreateDate();

    boolean hasCreateDate();

    
    void setLastModified(final Date value);

    Date getLastModified();

    
    @JsonIgnore
    void setLastModifiedAsTimestamp(final long value);

    
    @JsonIgnore
    long getLastModifiedAsTimestamp();

    
    @JsonIgnore
    Long getLastModifiedAsTimestampObject();

    
    @JsonIgnore
    void setLastModifiedAsInstant(final Instant value);

    
    @JsonIgnore
    Instant getLastModifiedAsInstant();

    void clearLastModified();

    boolean hasLastModified();

    /**
     * monthlySalary is a single-precision float, so amounts are held with about seven significant
     * decimal digits; the boxed getter returns Float.
     */
    void setMonthlySalary(final float value);

    float getMonthlySalary();

    Float getMonthlySalaryAsObject();

    void clearMonthlySalary();

    boolean hasMonthlySalary();

    /**
     * Here ambiguousField is an int with a boxed Integer getter, matching ISupplier but not
     * ICustomer, where it is a String.
     */
    void setAmbiguousField(final int value);

    int getAmbiguousField();

    Integer getAmbiguousFieldAsObject();

    void clearAmbiguousField();

    boolean hasAmbiguousField();

    void setFirstName(final String value);

    String getFirstName();

    
    @JsonIgnore
    void lendFirstName(final XString value);

    
    @JsonIgnore
    void setFirstNameFrom(final long handle);

    
    @JsonIgnore
    <T extends XString> T getFirstNameTo(final XString.Factory<T> factory);

    
    @JsonIgnore
    void setFirstNameFrom(final XString value);

    
    @JsonIgnore
    void getFirstNameTo(final XString value);

    
    @JsonIgnore
    XString getFirstNameUnsafe();

    void clearFirstName();

    boolean hasFirstName();

    void setLastName(final String value);

    String getLastName();

    
    @JsonIgnore
    void lendLastName(final XString value);

    
    @JsonIgnore
    void setLastNameFrom(final long handle);

    
    @JsonIgnore
    <T extends XString> T getLastNameTo(final XString.Factory<T> factory);

    
    @JsonIgnore
    void setLastNameFrom(final XString value);

    
    @JsonIgnore
    void getLastNameTo(final XString value);

    
    @JsonIgnore
    XString getLastNameUnsafe();

    void clearLastName();

    boolean hasLastName();

    void setAddress(final Address value);

    void lendAddress(final Address value);

    Address getAddress();

    void getAddressTo(final Address source);

    Address takeAddress();

    boolean hasAddress();

    void clearAddress();
}
