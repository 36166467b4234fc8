package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * IChild2 is the accessor contract for a record with scalar, enum, array, string and embedded
 * Child3 fields. Every method here is abstract, so each rule below binds every implementing class.
 * Adding a method forces every implementer to add it as well.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IChild2 extends IRogValidatable {

    /**
     * Set the value of this object's enumField.
     *
     * @param value The value to make the value of this object's enumField.
     */
    void setEnumField(Enumeration value);

    /**
     * Get the value of this object's enumField field.
     *
     * @return The value of this object's enumField.
     */
    Enumeration getEnumField();

    /**
     * Get the value of this object's enumField field.
     *
     * @return The value of this object's enumField.
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Get the value of this object's enumField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's enumField if it has been set; the provided default value otherwise.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clear this object's enumField.
     */
    void clearEnumField();

    /**
     * Determine whether or not this object's enumField field has been set.
     *
     * @return True if this object's enumField field has been set; False otherwise.
     */
    boolean hasEnumField();

    /**
     * Set the value of this object's intEnumField.
     *
     * @param value The value to make the value of this object's intEnumField.
     */
    void setIntEnumField(IntEnumeration value);

    /**
     * Get the value of this object's intEnumField field.
     *
     * @return The value of this object's intEnumField.
     */
    IntEnumeration getIntEnumField();

    /**
     * Get the value of this object's intEnumField field.
     *
     * @return The value of this object's intEnumField.
     */
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Get the value of this object's intEnumField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's intEnumField if it has been set; the provided default value otherwise.
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /**
     * Clear this object's intEnumField.
     */
    void clearIntEnumField();

    /**
     * Determine whether or not this object's intEnumField field has been set.
     *
     * @return True if this object's intEnumField field has been set; False otherwise.
     */
    boolean hasIntEnumField();

    /**
     * Set the value of this object's charEnumField.
     *
     * @param value The value to make the value of this object's charEnumField.
     */
    @Deprecated
    void setCharEnumField(CharEnumeration value);

    /**
     * Get the value of this object's charEnumField field.
     *
     * @return The value of this object's charEnumField.
     */
    @Deprecated
    CharEnumeration getCharEnumField();

    /**
     * Get the value of this object's charEnumField field.
     *
     * @return The value of this object's charEnumField.
     */
    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Get the value of this object's charEnumField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's charEnumField if it has been set; the provided default value otherwise.
     */
    @Deprecated
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /**
     * Clear this object's charEnumField.
     */
    @Deprecated
    void clearCharEnumField();

    /**
     * Determine whether or not this object's charEnumField field has been set.
     *
     * @return True if this object's charEnumField field has been set; False otherwise.
     */
    @Deprecated
    boolean hasCharEnumField();

    /**
     * Set the value of this object's stringEnumField.
     *
     * @param value The value to make the value of this object's stringEnumField.
     */
    void setStringEnumField(StringEnumeration value);

    /**
     * Get the value of this object's stringEnumField field.
     *
     * @return The value of this object's stringEnumField.
     */
    StringEnumeration getStringEnumField();

    /**
     * Get the value of this object's stringEnumField field.
     *
     * @return The value of this object's stringEnumField.
     */
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Get the value of this object's stringEnumField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's stringEnumField if it has been set; the provided default value otherwise.
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /**
     * Clear this object's stringEnumField.
     */
    void clearStringEnumField();

    /**
     * Determine whether or not this object's stringEnumField field has been set.
     *
     * @return True if this object's stringEnumField field has been set; False otherwise.
     */
    boolean hasStringEnumField();

    /**
     * Set the value of this object's booleanField.
     *
     * @param value The value to make the value of this object's booleanField.
     */
    void setBooleanField(boolean value);

    /**
     * Get the value of this object's booleanField field.
     *
     * @return The value of this object's booleanField.
     */
    boolean getBooleanField();

    /**
     * Get the value of this object's booleanField field.
     *
     * @return The value of this object's booleanField.
     */
    Boolean getBooleanFieldAsObject();

    /**
     * Get the value of this object's booleanField field.
     *
     * @return The value of this object's booleanField.
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Get the value of this object's booleanField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's booleanField if it has been set; the provided default value otherwise.
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clear this object's booleanField.
     */
    void clearBooleanField();

    /**
     * Determine whether or not this object's booleanField field has been set.
     *
     * @return True if this object's booleanField field has been set; False otherwise.
     */
    boolean hasBooleanField();

    /**
     * Set the value of this object's byteField.
     *
     * @param value The value to make the value of this object's byteField.
     */
    void setByteField(byte value);

    /**
     * Get the value of this object's byteField field.
     *
     * @return The value of this object's byteField.
     */
    byte getByteField();

    /**
     * Get the value of this object's byteField field.
     *
     * @return The value of this object's byteField.
     */
    Byte getByteFieldAsObject();

    /**
     * Get the value of this object's byteField field.
     *
     * @return The value of this object's byteField.
     */
    byte getByteFieldOrThrow();

    /**
     * Get the value of this object's byteField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's byteField if it has been set; the provided default value otherwise.
     */
    byte getByteField(byte defaultValue);

    /**
     * Clear this object's byteField.
     */
    void clearByteField();

    /**
     * Determine whether or not this object's byteField field has been set.
     *
     * @return True if this object's byteField field has been set; False otherwise.
     */
    boolean hasByteField();

    /**
     * Set the value of this object's charField.
     *
     * @param value The value to make the value of this object's charField.
     */
    void setCharField(char value);

    /**
     * Get the value of this object's charField field.
     *
     * @return The value of this object's charField.
     */
    char getCharField();

    /**
     * Get the value of this object's charField field.
     *
     * @return The value of this object's charField.
     */
    Character getCharFieldAsObject();

    /**
     * Get the value of this object's charField field.
     *
     * @return The value of this object's charField.
     */
    char getCharFieldOrThrow();

    /**
     * Get the value of this object's charField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's charField if it has been set; the provided default value otherwise.
     */
    char getCharField(char defaultValue);

    /**
     * Clear this object's charField.
     */
    void clearCharField();

    /**
     * Determine whether or not this object's charField field has been set.
     *
     * @return True if this object's charField field has been set; False otherwise.
     */
    boolean hasCharField();

    /**
     * Set the value of this object's shortField.
     *
     * @param value The value to make the value of this object's shortField.
     */
    void setShortField(short value);

    /**
     * Get the value of this object's shortField field.
     *
     * @return The value of this object's shortField.
     */
    short getShortField();

    /**
     * Get the value of this object's shortField field.
     *
     * @return The value of this object's shortField.
     */
    Short getShortFieldAsObject();

    /**
     * Get the value of this object's shortField field.
     *
     * @return The value of this object's shortField.
     */
    short getShortFieldOrThrow();

    /**
     * Get the value of this object's shortField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's shortField if it has been set; the provided default value otherwise.
     */
    short getShortField(short defaultValue);

    /**
     * Clear this object's shortField.
     */
    void clearShortField();

    /**
     * Determine whether or not this object's shortField field has been set.
     *
     * @return True if this object's shortField field has been set; False otherwise.
     */
    boolean hasShortField();

    /**
     * Set the value of this object's intField.
     *
     * @param value The value to make the value of this object's intField.
     */
    void setIntField(int value);

    /**
     * Get the value of this object's intField field.
     *
     * @return The value of this object's intField.
     */
    int getIntField();

    /**
     * Get the value of this object's intField field.
     *
     * @return The value of this object's intField.
     */
    Integer getIntFieldAsObject();

    /**
     * Get the value of this object's intField field.
     *
     * @return The value of this object's intField.
     */
    int getIntFieldOrThrow();

    /**
     * Get the value of this object's intField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's intField if it has been set; the provided default value otherwise.
     */
    int getIntField(int defaultValue);

    /**
     * Clear this object's intField.
     */
    void clearIntField();

    /**
     * Determine whether or not this object's intField field has been set.
     *
     * @return True if this object's intField field has been set; False otherwise.
     */
    boolean hasIntField();

    /**
     * Set the value of this object's longField.
     *
     * @param value The value to make the value of this object's longField.
     */
    void setLongField(long value);

    /**
     * Get the value of this object's longField field.
     *
     * @return The value of this object's longField.
     */
    long getLongField();

    /**
     * Get the value of this object's longField field.
     *
     * @return The value of this object's longField.
     */
    Long getLongFieldAsObject();

    /**
     * Get the value of this object's longField field.
     *
     * @return The value of this object's longField.
     */
    long getLongFieldOrThrow();

    /**
     * Get the value of this object's longField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's longField if it has been set; the provided default value otherwise.
     */
    long getLongField(long defaultValue);

    /**
     * Clear this object's longField.
     */
    void clearLongField();

    /**
     * Determine whether or not this object's longField field has been set.
     *
     * @return True if this object's longField field has been set; False otherwise.
     */
    boolean hasLongField();

    /**
     * Set the value of this object's floatField.
     *
     * @param value The value to make the value of this object's floatField.
     */
    void setFloatField(float value);

    /**
     * Get the value of this object's floatField field.
     *
     * @return The value of this object's floatField.
     */
    float getFloatField();

    /**
     * Get the value of this object's floatField field.
     *
     * @return The value of this object's floatField.
     */
    Float getFloatFieldAsObject();

    /**
     * Get the value of this object's floatField field.
     *
     * @return The value of this object's floatField.
     */
    float getFloatFieldOrThrow();

    /**
     * Get the value of this object's floatField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's floatField if it has been set; the provided default value otherwise.
     */
    float getFloatField(float defaultValue);

    /**
     * Clear this object's floatField.
     */
    void clearFloatField();

    /**
     * Determine whether or not this object's floatField field has been set.
     *
     * @return True if this object's floatField field has been set; False otherwise.
     */
    boolean hasFloatField();

    /**
     * Set the value of this object's doubleField.
     *
     * @param value The value to make the value of this object's doubleField.
     */
    void setDoubleField(double value);

    /**
     * Get the value of this object's doubleField field.
     *
     * @return The value of this object's doubleField.
     */
    double getDoubleField();

    /**
     * Get the value of this object's doubleField field.
     *
     * @return The value of this object's doubleField.
     */
    Double getDoubleFieldAsObject();

    /**
     * Get the value of this object's doubleField field.
     *
     * @return The value of this object's doubleField.
     */
    double getDoubleFieldOrThrow();

    /**
     * Get the value of this object's doubleField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's doubleField if it has been set; the provided default value otherwise.
     */
    double getDoubleField(double defaultValue);

    /**
     * Clear this object's doubleField.
     */
    void clearDoubleField();

    /**
     * Determine whether or not this object's doubleField field has been set.
     *
     * @return True if this object's doubleField field has been set; False otherwise.
     */
    boolean hasDoubleField();

    /**
     * Set the value of this object's dateField.
     *
     * @param value The value to make the value of this object's dateField. This value may be null.
     */
    void setDateField(Date value);

    /**
     * Get the value of this object's dateField field.
     *
     * @return The value of this object's dateField.
     */
    Date getDateField();

    /**
     * Set the value of this object's dateField field to the specified timestamp.
     *
     * @param value The timestamp (milliseconds since epoch in UTC) to use to make the value of of this object's  dateField.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Get the value of this object's dateField field as a timestamp (milliseconds since epoch in UTC).
     *
     * @return The value of this object's dateField as milliseconds since epoch in UTC time.
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Get the value of this object's dateField field as a timestamp (milliseconds since epoch in UTC).
     *
     * @return The value of this object's dateField as milliseconds since epoch in UTC time.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    /**
     * Set the value of this object's dateField field based on the specified instant
     *
     * @param value the instant used to set the dateField
     */
    @JsonIgnore
    void setDateFieldAsInstant(Instant value);

    /**
     * Get the dateField field as an instant
     *
     * @return the dateField field as an instant
     */
    @JsonIgnore
    Instant getDateFieldAsInstant();

    /**
     * Get the value of this object's dateField field.
     *
     * @return The value of this object's dateField.
     */
    Date getDateFieldOrThrow();

    /**
     * Get the value of this object's dateField field as a timestamp (milliseconds since epoch in UTC).
     *
     * @return The value of this object's dateField as milliseconds since epoch in UTC time.
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Get the value of this object's dateField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's dateField if it has been set; the provided default value otherwise.
     */
    Date getDateField(Date defaultValue);

    /**
     * Get the value of this object's dateField field as a timestamp.
     *
     * @param defaultValue This value returned if the field has not been set (milliseconds since epoch in UTC).
     *
     * @return The value of this object's dateField if it has been set; the provided default value otherwise (milliseconds since epoch in UTC).
     */
    long getDateFieldAsTimestamp(long defaultValue);

    /**
     * Clear this object's dateField.
     */
    void clearDateField();

    /**
     * Determine whether or not this object's dateField field has been set.
     *
     * @return True if this object's dateField field has been set; False otherwise.
     */
    boolean hasDateField();

    /**
     * Set the value of this object's currencyField.
     *
     * @param value The value to make the value of this object's currencyField. This value may be null.
     */
    void setCurrencyField(Currency value);

    /**
     * Get the value of this object's currencyField field.
     *
     * @return The value of this object's currencyField.
     */
    Currency getCurrencyField();

    /**
     * Get the value of this object's currencyField field.
     *
     * @return The value of this object's currencyField.
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Get the value of this object's currencyField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's currencyField if it has been set; the provided default value otherwise.
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clear this object's currencyField.
     */
    void clearCurrencyField();

    /**
     * Determine whether or not this object's currencyField field has been set.
     *
     * @return True if this object's currencyField field has been set; False otherwise.
     */
    boolean hasCurrencyField();

    /**
     * Set the values of this object's enumArrayField.
     *
     * @param values The value to make the values of this object's enumArrayField. This value may be null.
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Get the values of this object's enumArrayField field.
     *
     * @return The values of this object's enumArrayField.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Get the values of this object's enumArrayField field.
     *
     * @return An array containing the values of this object's enumArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of this object's enumArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's enumArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearEnumArrayField().
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    /**
     * Add a value to this object's enumArrayField field.
     *
     * @param value The enumeration value to add to this object's enumArrayField field.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Get an iterator for accessing the values of this object's enumArrayField field.
     *
     * @return An iterator for accessing the values of this object's enumArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Set the enumeration values of this object's enumArrayField from the provided List.  This method
     * is semantically equivalent to calling setEnumArrayFieldFrom(), but is provided as a
     * convenience.
     *
     * @param values a List of Enumeration to set this object's enumArrayField to
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    /**
     * Get an unmodifiable List view of the Enumeration in this object's enumArrayField field.
     * This method is semantically equivalent to calling getEnumArrayFieldIterator().asList(), but
     * is provided as a convenience.
     *
     * @return an unmodifiable List view of the Enumeration in this object's enumArrayField field, or an empty List if no
     * values existed.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clear this object's enumArrayField.
     */
    void clearEnumArrayField();

    /**
     * Set the values of this object's intEnumArrayField.
     *
     * @param values The value to make the values of this object's intEnumArrayField. This value may be null.
     */
    void setIntEnumArrayField(IntEnumeration[] values);

    /**
     * Get the values of this object's intEnumArrayField field.
     *
     * @return The values of this object's intEnumArrayField.
     */
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Get the values of this object's intEnumArrayField field.
     *
     * @return An array containing the values of this object's intEnumArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of this object's intEnumArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's intEnumArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearIntEnumArrayField().
     */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

    /**
     * Add a value to this object's intEnumArrayField field.
     *
     * @param value The enumeration value to add to this object's intEnumArrayField field.
     */
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    /**
     * Get an iterator for accessing the values of this object's intEnumArrayField field.
     *
     * @return An iterator for accessing the values of this object's intEnumArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Set the enumeration values of this object's intEnumArrayField from the provided List.  This method
     * is semantically equivalent to calling setIntEnumArrayFieldFrom(), but is provided as a
     * convenience.
     *
     * @param values a List of IntEnumeration to set this object's intEnumArrayField to
     */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> values);

    /**
     * Get an unmodifiable List view of the IntEnumeration in this object's intEnumArrayField field.
     * This method is semantically equivalent to calling getIntEnumArrayFieldIterator().asList(), but
     * is provided as a convenience.
     *
     * @return an unmodifiable List view of the IntEnumeration in this object's intEnumArrayField field, or an empty List if no
     * values existed.
     */
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clear this object's intEnumArrayField.
     */
    void clearIntEnumArrayField();

    /**
     * Set the values of this object's charEnumArrayField.
     *
     * @param values The value to make the values of this object's charEnumArrayField. This value may be null.
     */
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);

    /**
     * Get the values of this object's charEnumArrayField field.
     *
     * @return The values of this object's charEnumArrayField.
     */
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Get the values of this object's charEnumArrayField field.
     *
     * @return An array containing the values of this object's charEnumArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of this object's charEnumArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's charEnumArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearCharEnumArrayField().
     */
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

    /**
     * Add a value to this object's charEnumArrayField field.
     *
     * @param value The enumeration value to add to this object's charEnumArrayField field.
     */
    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    /**
     * Get an iterator for accessing the values of this object's charEnumArrayField field.
     *
     * @return An iterator for accessing the values of this object's charEnumArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Set the enumeration values of this object's charEnumArrayField from the provided List.  This method
     * is semantically equivalent to calling setCharEnumArrayFieldFrom(), but is provided as a
     * convenience.
     *
     * @param values a List of CharEnumeration to set this object's charEnumArrayField to
     */
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> values);

    /**
     * Get an unmodifiable List view of the CharEnumeration in this object's charEnumArrayField field.
     * This method is semantically equivalent to calling getCharEnumArrayFieldIterator().asList(), but
     * is provided as a convenience.
     *
     * @return an unmodifiable List view of the CharEnumeration in this object's charEnumArrayField field, or an empty List if no
     * values existed.
     */
    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clear this object's charEnumArrayField.
     */
    @Deprecated
    void clearCharEnumArrayField();

    /**
     * Set the values of this object's stringEnumArrayField.
     *
     * @param values The value to make the values of this object's stringEnumArrayField. This value may be null.
     */
    void setStringEnumArrayField(StringEnumeration[] values);

    /**
     * Get the values of this object's stringEnumArrayField field.
     *
     * @return The values of this object's stringEnumArrayField.
     */
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Get the values of this object's stringEnumArrayField field.
     *
     * @return An array containing the values of this object's stringEnumArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of this object's stringEnumArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's stringEnumArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearStringEnumArrayField().
     */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

    /**
     * Add a value to this object's stringEnumArrayField field.
     *
     * @param value The enumeration value to add to this object's stringEnumArrayField field.
     */
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    /**
     * Get an iterator for accessing the values of this object's stringEnumArrayField field.
     *
     * @return An iterator for accessing the values of this object's stringEnumArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Set the enumeration values of this object's stringEnumArrayField from the provided List.  This method
     * is semantically equivalent to calling setStringEnumArrayFieldFrom(), but is provided as a
     * convenience.
     *
     * @param values a List of StringEnumeration to set this object's stringEnumArrayField to
     */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> values);

    /**
     * Get an unmodifiable List view of the StringEnumeration in this object's stringEnumArrayField field.
     * This method is semantically equivalent to calling getStringEnumArrayFieldIterator().asList(), but
     * is provided as a convenience.
     *
     * @return an unmodifiable List view of the StringEnumeration in this object's stringEnumArrayField field, or an empty List if no
     * values existed.
     */
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clear this object's stringEnumArrayField.
     */
    void clearStringEnumArrayField();

    /**
     * Set the values of this object's booleanArrayField.
     *
     * @param values The value to make the values of this object's booleanArrayField. This value may be null.
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Set the values of this object's booleanArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's booleanArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearBooleanArrayField().
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    /**
     * Add a value to this object's booleanArrayField field.
     *
     * @param value The primitive value to add to this object's booleanArrayField field.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Get an iterator for accessing the values of this object's booleanArrayField field.
     *
     * @return An iterator for accessing the values of this object's booleanArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Get the values of this object's booleanArrayField field.
     *
     * @return An array containing the values of this object's booleanArrayField field, or null if the field
     *      has not been set.
     */
    boolean[] getBooleanArrayField();

    /**
     * Get the values of this object's booleanArrayField field.
     *
     * @return An array containing the values of this object's booleanArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clear this object's booleanArrayField.
     */
    void clearBooleanArrayField();

    /**
     * Set the values of this object's byteArrayField.
     *
     * @param values The value to make the values of this object's byteArrayField. This value may be null.
     */
    void setByteArrayField(byte[] values);

    /**
     * Set the values of this object's byteArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's byteArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearByteArrayField().
     */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

    /**
     * Add a value to this object's byteArrayField field.
     *
     * @param value The primitive value to add to this object's byteArrayField field.
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Get an iterator for accessing the values of this object's byteArrayField field.
     *
     * @return An iterator for accessing the values of this object's byteArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Get the values of this object's byteArrayField field.
     *
     * @return An array containing the values of this object's byteArrayField field, or null if the field
     *      has not been set.
     */
    byte[] getByteArrayField();

    /**
     * Get the values of this object's byteArrayField field.
     *
     * @return An array containing the values of this object's byteArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clear this object's byteArrayField.
     */
    void clearByteArrayField();

    /**
     * Set the values of this object's charArrayField.
     *
     * @param values The value to make the values of this object's charArrayField. This value may be null.
     */
    void setCharArrayField(char[] values);

    /**
     * Set the values of this object's charArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's charArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearCharArrayField().
     */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

    /**
     * Add a value to this object's charArrayField field.
     *
     * @param value The primitive value to add to this object's charArrayField field.
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Get an iterator for accessing the values of this object's charArrayField field.
     *
     * @return An iterator for accessing the values of this object's charArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Get the values of this object's charArrayField field.
     *
     * @return An array containing the values of this object's charArrayField field, or null if the field
     *      has not been set.
     */
    char[] getCharArrayField();

    /**
     * Get the values of this object's charArrayField field.
     *
     * @return An array containing the values of this object's charArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clear this object's charArrayField.
     */
    void clearCharArrayField();

    /**
     * Set the values of this object's shortArrayField.
     *
     * @param values The value to make the values of this object's shortArrayField. This value may be null.
     */
    void setShortArrayField(short[] values);

    /**
     * Set the values of this object's shortArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's shortArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearShortArrayField().
     */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

    /**
     * Add a value to this object's shortArrayField field.
     *
     * @param value The primitive value to add to this object's shortArrayField field.
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Get an iterator for accessing the values of this object's shortArrayField field.
     *
     * @return An iterator for accessing the values of this object's shortArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Get the values of this object's shortArrayField field.
     *
     * @return An array containing the values of this object's shortArrayField field, or null if the field
     *      has not been set.
     */
    short[] getShortArrayField();

    /**
     * Get the values of this object's shortArrayField field.
     *
     * @return An array containing the values of this object's shortArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clear this object's shortArrayField.
     */
    void clearShortArrayField();

    /**
     * Set the values of this object's intArrayField.
     *
     * @param values The value to make the values of this object's intArrayField. This value may be null.
     */
    void setIntArrayField(int[] values);

    /**
     * Set the values of this object's intArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's intArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearIntArrayField().
     */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

    /**
     * Add a value to this object's intArrayField field.
     *
     * @param value The primitive value to add to this object's intArrayField field.
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Get an iterator for accessing the values of this object's intArrayField field.
     *
     * @return An iterator for accessing the values of this object's intArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Get the values of this object's intArrayField field.
     *
     * @return An array containing the values of this object's intArrayField field, or null if the field
     *      has not been set.
     */
    int[] getIntArrayField();

    /**
     * Get the values of this object's intArrayField field.
     *
     * @return An array containing the values of this object's intArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clear this object's intArrayField.
     */
    void clearIntArrayField();

    /**
     * Set the values of this object's longArrayField.
     *
     * @param values The value to make the values of this object's longArrayField. This value may be null.
     */
    void setLongArrayField(long[] values);

    /**
     * Set the values of this object's longArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's longArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearLongArrayField().
     */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

    /**
     * Add a value to this object's longArrayField field.
     *
     * @param value The primitive value to add to this object's longArrayField field.
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Get an iterator for accessing the values of this object's longArrayField field.
     *
     * @return An iterator for accessing the values of this object's longArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Get the values of this object's longArrayField field.
     *
     * @return An array containing the values of this object's longArrayField field, or null if the field
     *      has not been set.
     */
    long[] getLongArrayField();

    /**
     * Get the values of this object's longArrayField field.
     *
     * @return An array containing the values of this object's longArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clear this object's longArrayField.
     */
    void clearLongArrayField();

    /**
     * Set the values of this object's floatArrayField.
     *
     * @param values The value to make the values of this object's floatArrayField. This value may be null.
     */
    void setFloatArrayField(float[] values);

    /**
     * Set the values of this object's floatArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's floatArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearFloatArrayField().
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

    /**
     * Add a value to this object's floatArrayField field.
     *
     * @param value The primitive value to add to this object's floatArrayField field.
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Get an iterator for accessing the values of this object's floatArrayField field.
     *
     * @return An iterator for accessing the values of this object's floatArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Get the values of this object's floatArrayField field.
     *
     * @return An array containing the values of this object's floatArrayField field, or null if the field
     *      has not been set.
     */
    float[] getFloatArrayField();

    /**
     * Get the values of this object's floatArrayField field.
     *
     * @return An array containing the values of this object's floatArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clear this object's floatArrayField.
     */
    void clearFloatArrayField();

    /**
     * Set the values of this object's doubleArrayField.
     *
     * @param values The value to make the values of this object's doubleArrayField. This value may be null.
     */
    void setDoubleArrayField(double[] values);

    /**
     * Set the values of this object's doubleArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's doubleArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearDoubleArrayField().
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    /**
     * Add a value to this object's doubleArrayField field.
     *
     * @param value The primitive value to add to this object's doubleArrayField field.
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Get an iterator for accessing the values of this object's doubleArrayField field.
     *
     * @return An iterator for accessing the values of this object's doubleArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Get the values of this object's doubleArrayField field.
     *
     * @return An array containing the values of this object's doubleArrayField field, or null if the field
     *      has not been set.
     */
    double[] getDoubleArrayField();

    /**
     * Get the values of this object's doubleArrayField field.
     *
     * @return An array containing the values of this object's doubleArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clear this object's doubleArrayField.
     */
    void clearDoubleArrayField();

    /**
     * Set the value of this object's stringField.
     *
     * @param value The value to make the value of this object's stringField.
     */
    void setStringField(String value);

    /**
     * Get the value of this object's stringField field.
     *
     * @return The value of this object's stringField.
     */
    String getStringField();

    /**
     * Set the value of this object's stringField field.
     *
     * @param value The XString value to make the value of of this object's stringField. This value may be null.
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Set the value of this object's stringField field from an XString represented by the given native handle.
     *
     * @param handle The handle for the XString instance with which to set the this object's stringField.
     */
    @JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * Get the value of this object's stringField field.
     *
     * @param factory An XString factory for creating the return value if necessary. The value of this object's stringField field
     *      will be set as the value of the provided instance at the time this method is called, which means the
     *      caller will not be able to rely on the identity of the return value below for later checks.
     *
     * @return An XString instance set the value of this object's stringField field. If the field is not currently set, this
     *      method returns null.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Set the value of this object's stringField field.
     *
     * @param value An XString instance that holds the value to copy into this object's stringField field. This value may be null.
     */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Get the value of this object's stringField field.
     *
     * @param target The target XString to set as the value of this object's stringField field.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Get the value of this object's stringField field.
     *
     * @return An XString instance set to the value of this object's stringField field.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Get the value of this object's stringField field.
     *
     * @return The value of this object's stringField.
     */
    String getStringFieldOrThrow();

    /**
     * Get the value of this object's stringField field.
     *
     * @param factory An XString factory for creating the return value if necessary. The value of this object's stringField field
     *      will be set as the value of the provided instance at the time this method is called, which means the
     *      caller will not be able to rely on the identity of the return value below for later checks.
     *
     * @return An XString instance set the value of this object's stringField field.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Get the value of this object's stringField field.
     *
     * @param target The target XString to set as the value of this object's stringField field.
     */
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    /**
     * Get the value of this object's stringField field.
     *
     * @return An XString instance set to the value of this object's stringField field.
     */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * Get the value of this object's stringField field.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return The value of this object's stringField if it has been set; the provided default value otherwise.
     */
    String getStringField(String defaultValue);

    /**
     * Get the value of this object's stringField field.
     *
     * @param factory An XString factory for creating the return if necessary. The value of this object's  stringField field
     *      will be set as the value of the provided instance at the time this method is called, which means the
     *      caller will not be able to rely on the identity of the return value below for later checks.
     *
     * @param defaultValue This value returned if the field has not been set.
     *
     * @return An XString instance set to the value of this object's  stringField field, or the provided default value if it
     *      has not been set.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Get the value of this object's stringField field.
     *
     * @param target The target XString to set as the value of this object's stringField field. If the  stringField field has
     *      not been set, the value of the provided default value is used instead.
     *
     * @param defaultValue This value returned if the field has not been set.
     */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Get the value of this object's stringField field.
     *
     * @param defaultValue If the field has not been set, new XString instance that the caller wishes to use. If
     *      this parameter is null, an instance of the value object will be lazily created and returned. If the
     *      field has not been set, this XString instance will NOT be stored as the value of the field, nor will
     *      it be returned by future calls to this get method unless the field has not been set at the time this
     *      method is called in the future.
     *
     * @return An XString instance set to the value of this object's stringField field.
     */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clear this object's stringField.
     */
    void clearStringField();

    /**
     * Determine whether or not this object's stringField field has been set.
     *
     * @return True if this object's stringField field has been set; False otherwise.
     */
    boolean hasStringField();

    /**
     * Set the values of this object's stringArrayField.
     *
     * @param values The value to make the values of this object's stringArrayField. This value may be null.
     */
    void setStringArrayField(String[] values);

    /**
     * Set the values of this object's stringArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's stringArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearStringArrayField().
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

    /**
     * Add a value to this object's stringArrayField field.
     *
     * @param value The primitive value to add to this object's stringArrayField field.
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Get an iterator for accessing the values of this object's stringArrayField field.
     *
     * @return An iterator for accessing the values of this object's stringArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Get the values of this object's stringArrayField field.
     *
     * @return An array containing the values of this object's stringArrayField field, or null if the field
     *      has not been set.
     */
    String[] getStringArrayField();

    /**
     * Get the values of this object's stringArrayField field.
     *
     * @return An array containing the values of this object's stringArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clear this object's stringArrayField.
     */
    void clearStringArrayField();

    /**
     * Set the values of this object's dateArrayField.
     *
     * @param values The value to make the values of this object's dateArrayField. This value may be null.
     */
    void setDateArrayField(Date[] values);

    /**
     * Set the values of this object's dateArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's dateArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearDateArrayField().
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);

    /**
     * Add a value to this object's dateArrayField field.
     *
     * @param value The primitive value to add to this object's dateArrayField field.
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Get an iterator for accessing the values of this object's dateArrayField field.
     *
     * @return An iterator for accessing the values of this object's dateArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Get the values of this object's dateArrayField field.
     *
     * @return An array containing the values of this object's dateArrayField field, or null if the field
     *      has not been set.
     */
    Date[] getDateArrayField();

    /**
     * Get the values of this object's dateArrayField field.
     *
     * @return An array containing the values of this object's dateArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clear this object's dateArrayField.
     */
    void clearDateArrayField();

    /**
     * Set the values of this object's currencyArrayField.
     *
     * @param values The value to make the values of this object's currencyArrayField. This value may be null.
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Set the values of this object's currencyArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's currencyArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearCurrencyArrayField().
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    /**
     * Add a value to this object's currencyArrayField field.
     *
     * @param value The enumeration value to add to this object's currencyArrayField field.
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Get an iterator for accessing the values of this object's currencyArrayField field.
     *
     * @return An iterator for accessing the values of this object's currencyArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Get an array containing the values of this object's currencyArrayField field.
     *
     * @return An array containing the values of this object's currencyArrayField field, or null if the field
     *      has not been set.
     */
    Currency[] getCurrencyArrayField();

    /**
     * Get the values of this object's currencyArrayField field.
     *
     * @return An array containing the values of this object's currencyArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clear this object's currencyArrayField.
     */
    void clearCurrencyArrayField();

    /**
     * Set the value of this object's childField.
     *
     * @param value The value to make the value of this object's childField. This value will be copied. This value may be null.
     */
    void setChildField(Child3 value);

    /**
     * Lend the value of this object's childField.
     *
     * @param value The value to make the value of this object's childField. This value will be lent (the caller must retain a
     *      reference to the lent object and is responsible for deleting it when it is no longer in use) and must not
     *      be null.
     */
    void lendChildField(Child3 value);

    /**
     * Get the value of this object's childField field.
     *
     * @return The value of this object's childField.
     */
    Child3 getChildField();

    /**
     * Get the value of this object's childField field.
     *
     * @param dest The object to copy the value into that will not be placed into any container.
     *
     */
    void getChildFieldTo(Child3 dest);

    /**
     * Take the value of this object's childField field. If the object has not been set, a new instance of the value
     * class is returned. The caller assumes ownership of the returned object and is responsible for deleting it when
     * it is no longer in use.
     *
     * @returns The value of this object's childField field.
     */
    Child3 takeChildField();

    /**
     * Get the value of this object's childField field.
     *
     * @return The value of this object's childField.
     */
    Child3 getChildFieldOrThrow();

    /**
     * Get the value of this object's childField field.
     *
     * @param dest The object to copy the value into that will not be placed into any container.
     *
     */
    @JsonIgnore
    void getChildFieldToOrThrow(Child3 dest);

    /**
     * Take the value of this object's childField field. If the value has not been set an exception is thrown.
     * The caller assumes ownership of the returned object and is responsible for deleting it.
     *
     * @returns The value of this object's childField field.
     */
    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    /**
     * Get the value of this object's childField field.
     *
     * @param defaultValue This value returned if the field has not been set. This value will NOT be copied.
     *
     * @return The value of this object's childField if it has been set; the provided default value otherwise.
     */
    Child3 getChildField(Child3 defaultValue);

    /**
     * Take the value of this object's childField field. If the value has not been set, it sets it with the provided
     * default value. It then returns the take of whichever value currently exists.
     * The caller assumes ownership of the returned object and is responsible for deleting it.
     *
     * @returns The value of this object's childField field.
     */
    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);

    /**
     * Determine whether or not this object's childField field has been set.
     *
     * @return True if this object's childField field has been set; False otherwise.
     */
    boolean hasChildField();

    /**
     * Clear this object's childField.
     */
    void clearChildField();

    /**
     * Set the values of this object's childArrayField.
     *
     * @param values The value to make the values of this object's childArrayField. This value may be null.
     */
    void setChildArrayField(Child3[] values);

    /**
     * Set the values of this object's childArrayField field using the provided iterator. Note that this method will
     * make copies of the provided values because the values cannot be placed into more than one owning object.
     *
     * @param values The iterator to use to set the values of this object's childArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearChildArrayField().
     */
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> values);

    /**
     * Set the values of this object's childArrayField field using the provided iterator.
     *
     * @param values The iterator to use to set the values of this object's childArrayField field. If the provided
     *      iterator is null, calling this method has the same effect as calling clearChildArrayField().
     */
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> values);

    /**
     * Add a value to this object's childArrayField field. Note that this method will make a copy of the  provided
     * value because the values cannot be placed into more than one owning object.
     *
     * @param value The value to add to this object's childArrayField field.
     */
    @JsonIgnore
    void addChildArrayField(Child3 value);

    /**
     * Add a value to this object's childArrayField field.
     *
     * @param value The primitive value to add to this object's childArrayField field.
     */
    @JsonIgnore
    void lendChildArrayField(Child3 value);

    /**
     * Lend the contents of the provided array  as the values of this object's childArrayField. Note that this will not
     * take ownership of the array or its contents and the caller must retain references to them and ensure that
     * they are valid for the duration of ths method.
     *
     * @param values The array from which to lend the values for this object's childArrayField.
     */
    void lendChildArrayField(Child3[] values);

    /**
     * Get an iterator for accessing the values of this object's childArrayField field.
     *
     * @return An iterator for accessing the values of this object's childArrayField field. If the field has not been
     *      set, this iterator will be empty.
     */
    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();

    /**
     * Get an array containing the values of this object's childArrayField field.
     *
     * @return An array containing the values of this object's childArrayField field, or null if the field
     *      has not been set.
     */
    Child3[] getChildArrayField();

    /**
     * Get the values of this object's childArrayField field.
     *
     * @return An array containing the values of this object's childArrayField field, or a new array of length 0 if
     *      the field has not been set.
     */
    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * Take the values of this object's childArrayField. Returns null if the field was not set.
     *
     * @return The values of this object's childArrayField field.
     */
    Child3[] takeChildArrayField();

    /**
     * Clear this object's childArrayField.
     */
    void clearChildArrayField();
}
