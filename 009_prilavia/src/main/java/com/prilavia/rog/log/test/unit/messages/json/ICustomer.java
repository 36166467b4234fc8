/*
 * Declares the accessor contract for a customer record node built on IRogNode. Each field gets
 * set, get, clear and has methods. Numeric and boolean fields add a boxed AsObject getter, the two
 * date fields add long-timestamp and Instant views, the string fields add XString transfer
 * methods, and address is a nested Address node. The alternate date and string views carry
 * @JsonIgnore so Jackson does not map them as extra JSON properties.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface ICustomer extends IRogNode {
    /**
     * Scalar fields share one pattern: a primitive setter and getter, a boxed AsObject getter
     * whose type, unlike the primitive one, can hold null, then clear and has.
     */
    void setCustomerId(final long value);

    long getCustomerId();

    Long getCustomerIdAsObject();

    void clearCustomerId();

    boolean hasCustomerId();

    
    void setCreateDate(final Date value);

    Date getCreateDate();

    
    @JsonIgnore
    void setCreateDateAsTimestamp(final long value);

    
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
     * Jackson strips the get and set prefixes here, so the JSON property derived from this pair is
     * isVIP.
     */
    void setIsVIP(final boolean value);

    boolean getIsVIP();

    Boolean getIsVIPAsObject();

    void clearIsVIP();

    boolean hasIsVIP();

    void setLastOrderId(final long value);

    long getLastOrderId();

    Long getLastOrderIdAsObject();

    void clearLastOrderId();

    boolean hasLastOrderId();

    void setLong2(final long value);

    long getLong2();

    Long getLong2AsObject();

    void clearLong2();

    boolean hasLong2();

    void setInteger1(final int value);

    int getInteger1();

    Integer getInteger1AsObject();

    void clearInteger1();

    boolean hasInteger1();

    void setInteger2(final int value);

    int getInteger2();

    Integer getInteger2AsObject();

    void clearInteger2();

    boolean hasInteger2();

    void setFirstName(final String value);

    String getFirstName();

    
    /**
     * Besides the plain String pair, string fields offer lend, two setFrom overloads (from a long
     * handle or from an XString), two getTo forms and an unsafe getter, all kept out of JSON
     * binding.
     */
    @JsonIgnore
    void lendFirstName(final XString value);

    
    @JsonIgnore
    void setFirstNameFrom(final long handle);

    
    /**
     * The factory form lets the caller pick the XString subtype T to receive, where the overload
     * below fills an XString the caller already holds.
     */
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

    /**
     * ambiguousField is a String here but an int in IEmployee and ISupplier, so code handling
     * these types together cannot use one accessor signature for it.
     */
    void setAmbiguousField(final String value);

    String getAmbiguousField();

    
    @JsonIgnore
    void lendAmbiguousField(final XString value);

    
    @JsonIgnore
    void setAmbiguousFieldFrom(final long handle);

    
    @JsonIgnore
    <T extends XString> T getAmbiguousFieldTo(final XString.Factory<T> factory);

    
    @JsonIgnore
    void setAmbiguousFieldFrom(final XString value);

    
    @JsonIgnore
    void getAmbiguousFieldTo(final XString value);

    
    @JsonIgnore
    XString getAmbiguousFieldUnsafe();

    void clearAmbiguousField();

    boolean hasAmbiguousField();
}
