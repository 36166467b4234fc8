/*
 * Declares the accessor contract for a supplier record node built on IRogNode. Its field families
 * match the employee interface: a long id, an int ssn, two dates with Date, timestamp and Instant
 * views, an int ambiguousField, XString-capable first and last names, and a nested Address. It has
 * no salary field. Alternate views carry @JsonIgnore, so JSON binding sees each field only through
 * its plain accessors.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface ISupplier extends IRogNode {
    /**
     * supplierId is a primitive long; getSupplierIdAsObject returns the boxed Long, which, unlike
     * the primitive, can hold null.
     */
    void setSupplierId(final long value);

    long getSupplierId();

    Long getSupplierIdAsObject();

    void clearSupplierId();

    boolean hasSupplierId();

    /**
     * ssn is an int here, as in IEmployee, so it holds only values within the 32-bit signed range.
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
     * This no-argument getter would otherwise appear to Jackson as a createDateAsTimestamp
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
     * ambiguousField is an int with a boxed Integer getter, the same as IEmployee but unlike
     * ICustomer's String.
     */
    void setAmbiguousField(final int value);

    int getAmbiguousField();

    Integer getAmbiguousFieldAsObject();

    void clearAmbiguousField();

    boolean hasAmbiguousField();

    void setFirstName(final String value);

    String getFirstName();

    
    /**
     * These XString methods are alternatives to the plain String pair and are hidden from Jackson.
     */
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
