/*
 * Declares the accessors of a node type with nine properties, each in its own block with a setter,
 * a getter, a clear method and a has method. Besides the long and int ids, it has a float
 * monthlySalary and an int ambiguousField. The date and string properties follow the same extra
 * forms as ICustomer and carry JsonIgnore on them. The address property is handled as a whole
 * Address object.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    admVersion = "nvx-adm v3.1 (build 84)",
    buildInfo = "nvx-talon 3.1.0 (raven)",
    date = "2/17/16 8:26 PM",
    compatLevel = "3.0.0")
public interface IEmployee extends com.prilavia.rog.IRogNode {

    //
    // Property [employeeId]
    //

    void setEmployeeId(final long value);
    long getEmployeeId();
    void clearEmployeeId();
    boolean hasEmployeeId();

    //
    // Property [ssn]
    //

    void setSsn(final int value);
    int getSsn();
    void clearSsn();
    boolean hasSsn();

    //
    // Property [createDate]
    //

    void setCreateDate(final java.util.Date value);

    java.util.Date getCreateDate();

    /**
     * JsonIgnore hides the long-typed timestamp pair from Jackson, leaving the Date getter and
     * setter as the only JSON form of createDate.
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
    // Property [monthlySalary]
    //

    void setMonthlySalary(final float value);
    /**
     * monthlySalary is a float, and it appears only in this interface among the five shown.
     */
    float getMonthlySalary();
    void clearMonthlySalary();
    boolean hasMonthlySalary();

    //
    // Property [ambiguousField]
    //

    void setAmbiguousField(final int value);
    /**
     * ambiguousField is an int here, the same as in ISupplier but unlike ICustomer, where it is a
     * String.
     */
    int getAmbiguousField();
    void clearAmbiguousField();
    boolean hasAmbiguousField();

    //
    // Property [firstName]
    //

    void setFirstName(final String value);
    String getFirstName();

    // lend firstName value
    @JsonIgnore
    void lendFirstName(final com.prilavia.lang.XString value);

    @JsonIgnore
    void setFirstNameFrom(final long value);

    /**
     * The return type is the factory's type parameter T, so the caller receives its own XString
     * subtype.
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
     * The lend and take forms of address have no JsonIgnore but do not match Jackson's get or set
     * naming.
     */
    void lendAddress(final com.prilavia.rog.log.test.unit.messages.proto.Address item);

    com.prilavia.rog.log.test.unit.messages.proto.Address getAddress();

    com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress();

    boolean hasAddress();

    void clearAddress();
}
