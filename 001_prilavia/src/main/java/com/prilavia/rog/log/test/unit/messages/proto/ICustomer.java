/*
 * Declares the accessors of a node type with twelve properties, one block of methods per property.
 * Every property has a setter, a getter, a clear method and a has method. The two date properties
 * add long-typed timestamp forms, the three string properties add XString-based forms, and the
 * address property is handled as a whole Address object. Every extra date and string form carries
 * JsonIgnore, so among the methods declared here Jackson sees only the plain getter and setter of
 * each property.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The type extends IRogNode, so an implementation must meet that contract as well as the property
 * methods below.
 */
@AdmGenerated(
    admVersion = "nvx-adm v3.1 (build 84)",
    buildInfo = "nvx-talon 3.1.0 (raven)",
    date = "2/17/16 8:26 PM",
    compatLevel = "3.0.0")
public interface ICustomer extends com.prilavia.rog.IRogNode {

    //
    // Property [customerId]
    //

    void setCustomerId(final long value);
    long getCustomerId();
    void clearCustomerId();
    boolean hasCustomerId();

    //
    // Property [createDate]
    //

    void setCreateDate(final java.util.Date value);

    /**
     * The Date getter and the long-typed timestamp accessors below sit in the same createDate
     * block and share its clear and has methods.
     */
    java.util.Date getCreateDate();

    /**
     * JsonIgnore keeps Jackson from treating the timestamp setter and getter as a second property,
     * so JSON carries createDate only in its Date form.
     */
    @JsonIgnore
    void setCreateDateAsTimestamp(final long value);

    @JsonIgnore
    long getCreateDateAsTimestamp();

    void clearCreateDate();
    boolean hasCreateDate();

    //
    // Property [lastModified]
    //

    void setLastModified(final java.util.Date value);

    java.util.Date getLastModified();

    @JsonIgnore
    void setLastModifiedAsTimestamp(final long value);

    @JsonIgnore
    long getLastModifiedAsTimestamp();

    void clearLastModified();
    boolean hasLastModified();

    //
    // Property [isVIP]
    //

    void setIsVIP(final boolean value);
    boolean getIsVIP();
    void clearIsVIP();
    boolean hasIsVIP();

    //
    // Property [lastOrderId]
    //

    void setLastOrderId(final long value);
    long getLastOrderId();
    void clearLastOrderId();
    boolean hasLastOrderId();

    //
    // Property [long2]
    //

    void setLong2(final long value);
    long getLong2();
    void clearLong2();
    boolean hasLong2();

    //
    // Property [integer1]
    //

    void setInteger1(final int value);
    int getInteger1();
    void clearInteger1();
    boolean hasInteger1();

    //
    // Property [integer2]
    //

    void setInteger2(final int value);
    int getInteger2();
    void clearInteger2();
    boolean hasInteger2();

    //
    // Property [firstName]
    //

    void setFirstName(final String value);
    String getFirstName();

    // lend firstName value
    @JsonIgnore
    void lendFirstName(final com.prilavia.lang.XString value);

    /**
     * A string property can be written from a String, an XString or a long, and read as a String,
     * into a caller's XString or through a factory; only the plain String pair is visible to
     * Jackson.
     */
    @JsonIgnore
    void setFirstNameFrom(final long value);

    /**
     * The factory overload returns the factory's own type parameter T, so a caller gets its
     * XString subtype back without a cast.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getFirstNameTo(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setFirstNameFrom(final com.prilavia.lang.XString value);

    @JsonIgnore
    void getFirstNameTo(final com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getFirstNameUnsafe();

    void clearFirstName();
    boolean hasFirstName();

    //
    // Property [lastName]
    //

    void setLastName(final String value);
    String getLastName();

    // lend lastName value
    @JsonIgnore
    void lendLastName(final com.prilavia.lang.XString value);

    @JsonIgnore
    void setLastNameFrom(final long value);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getLastNameTo(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setLastNameFrom(final com.prilavia.lang.XString value);

    @JsonIgnore
    void getLastNameTo(final com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getLastNameUnsafe();

    void clearLastName();
    boolean hasLastName();

    //
    // Property [address]
    //

    void setAddress(final com.prilavia.rog.log.test.unit.messages.proto.Address item);

    /**
     * Address is set, lent, read, taken, tested and cleared as a whole object; lendAddress and
     * takeAddress lack JsonIgnore, but their names do not fit the get or set pattern that Jackson
     * binds.
     */
    void lendAddress(final com.prilavia.rog.log.test.unit.messages.proto.Address item);

    com.prilavia.rog.log.test.unit.messages.proto.Address getAddress();

    com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress();

    boolean hasAddress();

    void clearAddress();

    //
    // Property [ambiguousField]
    //

    void setAmbiguousField(final String value);
    /**
     * ambiguousField is a String here, while IEmployee and ISupplier declare it as an int, so code
     * shared across these types cannot read or write it the same way.
     */
    String getAmbiguousField();

    // lend ambiguousField value
    @JsonIgnore
    void lendAmbiguousField(final com.prilavia.lang.XString value);

    @JsonIgnore
    void setAmbiguousFieldFrom(final long value);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setAmbiguousFieldFrom(final com.prilavia.lang.XString value);

    @JsonIgnore
    void getAmbiguousFieldTo(final com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getAmbiguousFieldUnsafe();

    void clearAmbiguousField();
    boolean hasAmbiguousField();
}
