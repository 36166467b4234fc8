package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.time.Instant;

/**
 * A generic Supplier.
 * 
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}")
public interface ISupplier extends IRogNode {

    /**
     * Sets the value of the supplierId field to the supplied value.
     *
     * @param supplierId the long number to set
     */
    void setSupplierId(long supplierId);

    /**
     * Returns the value of the supplierId field.
     *
     * @return the long number
     */
    long getSupplierId();

    /**
     * Returns the value of the optional supplierId field.
     *
     * @return the long number or null
     */
    Long getSupplierIdAsObject();

    /**
     * Clears the value of the supplierId field from this container.
     */
    void clearSupplierId();

    /**
     * Returns true if the supplierId field has a valid value, false if not.
     *
     * @return true if the supplierId field has a valid value
     */
    boolean hasSupplierId();

    /**
     * Sets the value of the ssn field to the supplied value.
     *
     * @param ssn the int number to set
     */
    void setSsn(int ssn);

    /**
     * Returns the value of the ssn field.
     *
     * @return the int number
     */
    int getSsn();

    /**
     * Returns the value of the optional ssn field.
     *
     * @return the int number or null
     */
    Integer getSsnAsObject();

    /**
     * Clears the value of the ssn field from this container.
     */
    void clearSsn();

    /**
     * Returns true if the ssn field has a valid value, false if not.
     *
     * @return true if the ssn field has a valid value
     */
    boolean hasSsn();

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
     * Sets the value of the ambiguousField field to the supplied value.
     *
     * @param ambiguousField the int number to set
     */
    void setAmbiguousField(int ambiguousField);

    /**
     * Returns the value of the ambiguousField field.
     *
     * @return the int number
     */
    int getAmbiguousField();

    /**
     * Returns the value of the optional ambiguousField field.
     *
     * @return the int number or null
     */
    Integer getAmbiguousFieldAsObject();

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

}
