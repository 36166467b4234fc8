package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.time.Instant;

/**
 * A generic customer.
 * 
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}")
public interface ICustomer extends IRogNode {

    /**
     * Sets the value of the customerId field to the supplied value.
     *
     * @param customerId the long number to set
     */
    void setCustomerId(long customerId);

    /**
     * Returns the value of the customerId field.
     *
     * @return the long number
     */
    long getCustomerId();

    /**
     * Returns the value of the optional customerId field.
     *
     * @return the long number or null
     */
    Long getCustomerIdAsObject();

    /**
     * Clears the value of the customerId field from this container.
     */
    void clearCustomerId();

    /**
     * Returns true if the customerId field has a valid value, false if not.
     *
     * @return true if the customerId field has a valid value
     */
    boolean hasCustomerId();

    /**
     * Sets the value of the createDate field to the supplied value.
     *
     * @param createDate the java.util.Date to set
     */
    void setCreateDate(java.util.Date createDate);

    /**
     * Returns the value of the createDate field.
     *
     * @return the java.util.Date
     */
    java.util.Date getCreateDate();

    /**
     * Sets the value of the field as a long timestamp.
     * @param value the value
     */
    @JsonIgnore
    void setCreateDateAsTimestamp(long value);

    /**
     * Returns the value of the field as a long timestamp.
     * @return the timestamp
     */
    @JsonIgnore
    long getCreateDateAsTimestamp();

    /**
     * Returns the value of the optional field as a long timestamp.
     *
     * @return the timestamp or null
     */
    @JsonIgnore
    Long getCreateDateAsTimestampObject();

    /**
     * Sets the value of the field to the supplied Instant.
     * If the supplied Instant is null clears the value.
     * @param value the value or null
     */
    @JsonIgnore
    void setCreateDateAsInstant(Instant value);

    /**
     * Returns the value of the field as an Instant.
     * If the field is not set returns null.
     * @return the instance or null
     */
    @JsonIgnore
    Instant getCreateDateAsInstant();


    /**
     * Clears the value of the createDate field from this container.
     */
    void clearCreateDate();

    /**
     * Returns true if the createDate field has a valid value, false if not.
     *
     * @return true if the createDate field has a valid value
     */
    boolean hasCreateDate();

    /**
     * Sets the value of the lastModified field to the supplied value.
     *
     * @param lastModified the java.util.Date to set
     */
    void setLastModified(java.util.Date lastModified);

    /**
     * Returns the value of the lastModified field.
     *
     * @return the java.util.Date
     */
    java.util.Date getLastModified();

    /**
     * Sets the value of the field as a long timestamp.
     * @param value the value
     */
    @JsonIgnore
    void setLastModifiedAsTimestamp(long value);

    /**
     * Returns the value of the field as a long timestamp.
     * @return the timestamp
     */
    @JsonIgnore
    long getLastModifiedAsTimestamp();

    /**
     * Returns the value of the optional field as a long timestamp.
     *
     * @return the timestamp or null
     */
    @JsonIgnore
    Long getLastModifiedAsTimestampObject();

    /**
     * Sets the value of the field to the supplied Instant.
     * If the supplied Instant is null clears the value.
     * @param value the value or null
     */
    @JsonIgnore
    void setLastModifiedAsInstant(Instant value);

    /**
     * Returns the value of the field as an Instant.
     * If the field is not set returns null.
     * @return the instance or null
     */
    @JsonIgnore
    Instant getLastModifiedAsInstant();


    /**
     * Clears the value of the lastModified field from this container.
     */
    void clearLastModified();

    /**
     * Returns true if the lastModified field has a valid value, false if not.
     *
     * @return true if the lastModified field has a valid value
     */
    boolean hasLastModified();

    /**
     * Sets the value of the isVIP field to the supplied value.
     *
     * @param isVIP the boolean number to set
     */
    void setIsVIP(boolean isVIP);

    /**
     * Returns the value of the isVIP field.
     *
     * @return the boolean number
     */
    boolean getIsVIP();

    /**
     * Returns the value of the optional isVIP field.
     *
     * @return the boolean number or null
     */
    Boolean getIsVIPAsObject();

    /**
     * Clears the value of the isVIP field from this container.
     */
    void clearIsVIP();

    /**
     * Returns true if the isVIP field has a valid value, false if not.
     *
     * @return true if the isVIP field has a valid value
     */
    boolean hasIsVIP();

    /**
     * Sets the value of the lastOrderId field to the supplied value.
     *
     * @param lastOrderId the long number to set
     */
    void setLastOrderId(long lastOrderId);

    /**
     * Returns the value of the lastOrderId field.
     *
     * @return the long number
     */
    long getLastOrderId();

    /**
     * Returns the value of the optional lastOrderId field.
     *
     * @return the long number or null
     */
    Long getLastOrderIdAsObject();

    /**
     * Clears the value of the lastOrderId field from this container.
     */
    void clearLastOrderId();

    /**
     * Returns true if the lastOrderId field has a valid value, false if not.
     *
     * @return true if the lastOrderId field has a valid value
     */
    boolean hasLastOrderId();

    /**
     * Sets the value of the long2 field to the supplied value.
     *
     * @param long2 the long number to set
     */
    void setLong2(long long2);

    /**
     * Returns the value of the long2 field.
     *
     * @return the long number
     */
    long getLong2();

    /**
     * Returns the value of the optional long2 field.
     *
     * @return the long number or null
     */
    Long getLong2AsObject();

    /**
     * Clears the value of the long2 field from this container.
     */
    void clearLong2();

    /**
     * Returns true if the long2 field has a valid value, false if not.
     *
     * @return true if the long2 field has a valid value
     */
    boolean hasLong2();

    /**
     * Sets the value of the integer1 field to the supplied value.
     *
     * @param integer1 the int number to set
     */
    void setInteger1(int integer1);

    /**
     * Returns the value of the integer1 field.
     *
     * @return the int number
     */
    int getInteger1();

    /**
     * Returns the value of the optional integer1 field.
     *
     * @return the int number or null
     */
    Integer getInteger1AsObject();

    /**
     * Clears the value of the integer1 field from this container.
     */
    void clearInteger1();

    /**
     * Returns true if the integer1 field has a valid value, false if not.
     *
     * @return true if the integer1 field has a valid value
     */
    boolean hasInteger1();

    /**
     * Sets the value of the integer2 field to the supplied value.
     *
     * @param integer2 the int number to set
     */
    void setInteger2(int integer2);

    /**
     * Returns the value of the integer2 field.
     *
     * @return the int number
     */
    int getInteger2();

    /**
     * Returns the value of the optional integer2 field.
     *
     * @return the int number or null
     */
    Integer getInteger2AsObject();

    /**
     * Clears the value of the integer2 field from this container.
     */
    void clearInteger2();

    /**
     * Returns true if the integer2 field has a valid value, false if not.
     *
     * @return true if the integer2 field has a valid value
     */
    boolean hasInteger2();

    /**
     * Sets the value of the firstName field to the indicated string.
     *
     * @param firstName the value to which firstName is to be set
     */
    void setFirstName(String firstName);

    /**
     * Returns the string value of the firstName field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return firstName or null
     */
    String getFirstName();

    /**
     * Sets a string reference on the firstName field.
     *
     * @param firstName the firstName string
     */
    @JsonIgnore
   void lendFirstName(XString firstName);

    /**
     * Sets the firstName field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setFirstNameFrom(long value);

    /**
     * Returns the value of the firstName field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setFirstNameFrom(XString value);

    /**
     * Sets the given XString to reference the value of the firstName field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getFirstNameTo(XString result);

    /**
     * Returns the XString reference to the firstName field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getFirstNameUnsafe();

    /**
     * Clears the value of the firstName field from this container.
     */
    void clearFirstName();

    /**
     * Returns true if the firstName field has a valid value, false if not.
     *
     * @return true if the firstName field has a valid value
     */
    boolean hasFirstName();

    /**
     * Sets the value of the lastName field to the indicated string.
     *
     * @param lastName the value to which lastName is to be set
     */
    void setLastName(String lastName);

    /**
     * Returns the string value of the lastName field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return lastName or null
     */
    String getLastName();

    /**
     * Sets a string reference on the lastName field.
     *
     * @param lastName the lastName string
     */
    @JsonIgnore
   void lendLastName(XString lastName);

    /**
     * Sets the lastName field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setLastNameFrom(long value);

    /**
     * Returns the value of the lastName field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setLastNameFrom(XString value);

    /**
     * Sets the given XString to reference the value of the lastName field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getLastNameTo(XString result);

    /**
     * Returns the XString reference to the lastName field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getLastNameUnsafe();

    /**
     * Clears the value of the lastName field from this container.
     */
    void clearLastName();

    /**
     * Returns true if the lastName field has a valid value, false if not.
     *
     * @return true if the lastName field has a valid value
     */
    boolean hasLastName();

    /**
     * Sets the value of the address field by copying
     * the supplied Address.
     * @param value the value Address to copy
     */
    void setAddress(Address value);

    /**
     * Sets the value of the field to the supplied Address.
     * If the Address is owned by this container an exception is thrown.
     * @param value the Address to set
     */
    void lendAddress(Address value);

    /**
     * Returns Address reference to the address field.
     * This method will create and assign an empty Address if the field is not set.
     *
     * @return the the Address field value
     */
    Address getAddress();

    /**
     * Returns Address reference to the address field.
     * This method will <b>not</b> create and assign an empty Address if the field is not set.
     * Must be called before hasAddress is checked.
     * @param holder Address instance to copy into
     */
    void getAddressTo(Address holder);

    /**
     * Returns a new instance of the Address field and clears
     * this field in the container.
     * Use a copy instance as a holder to avoid instance creation.
     */
    Address takeAddress();

    /**
     * Returns true if the address field has a valid value, false if not.
     *
     * @return true if the address field has a valid value
     */
    boolean hasAddress();

    /**
     * Clears the value of the address field from this container.
     */
    void clearAddress();

    /**
     * Sets the value of the ambiguousField field to the indicated string.
     *
     * @param ambiguousField the value to which ambiguousField is to be set
     */
    void setAmbiguousField(String ambiguousField);

    /**
     * Returns the string value of the ambiguousField field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return ambiguousField or null
     */
    String getAmbiguousField();

    /**
     * Sets a string reference on the ambiguousField field.
     *
     * @param ambiguousField the ambiguousField string
     */
    @JsonIgnore
   void lendAmbiguousField(XString ambiguousField);

    /**
     * Sets the ambiguousField field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setAmbiguousFieldFrom(long value);

    /**
     * Returns the value of the ambiguousField field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setAmbiguousFieldFrom(XString value);

    /**
     * Sets the given XString to reference the value of the ambiguousField field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getAmbiguousFieldTo(XString result);

    /**
     * Returns the XString reference to the ambiguousField field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getAmbiguousFieldUnsafe();

    /**
     * Clears the value of the ambiguousField field from this container.
     */
    void clearAmbiguousField();

    /**
     * Returns true if the ambiguousField field has a valid value, false if not.
     *
     * @return true if the ambiguousField field has a valid value
     */
    boolean hasAmbiguousField();

}
