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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version" , date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IChild1
        extends
            IRogContainerNode,
            IRogQueueElement,
            IRogStringMapElement,
            IRogLongMapElement
{
    
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setEnumField(Enumeration value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    Enumeration getEnumField();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Enumeration getEnumFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Enumeration getEnumField(
        Enumeration default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearEnumField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasEnumField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setIntEnumField(IntEnumeration value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    IntEnumeration getIntEnumField();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    IntEnumeration getIntEnumField(
        IntEnumeration default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearIntEnumField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasIntEnumField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setCharEnumField(CharEnumeration value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    CharEnumeration getCharEnumField();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    CharEnumeration getCharEnumField(
        CharEnumeration default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCharEnumField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasCharEnumField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setStringEnumField(StringEnumeration value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    StringEnumeration getStringEnumField();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    StringEnumeration getStringEnumField(
        StringEnumeration default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearStringEnumField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasStringEnumField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setBooleanField(boolean value);
    /**
     * @return The value of this field if present, false if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    boolean getBooleanField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Boolean getBooleanFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean getBooleanFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean getBooleanField(
        boolean default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearBooleanField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasBooleanField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setByteField(byte value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    byte getByteField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Byte getByteFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    byte getByteFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    byte getByteField(
        byte default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearByteField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasByteField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setCharField(char value);
    /**
     * @return The value of this field if present, \0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    char getCharField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Character getCharFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    char getCharFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    char getCharField(
        char default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCharField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasCharField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setShortField(short value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    short getShortField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Short getShortFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    short getShortFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    short getShortField(
        short default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearShortField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasShortField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setIntField(int value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    int getIntField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Integer getIntFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    int getIntFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    int getIntField(
        int default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearIntField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasIntField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setLongField(long value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    long getLongField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Long getLongFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    long getLongFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    long getLongField(
        long default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearLongField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasLongField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setFloatField(float value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    float getFloatField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Float getFloatFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    float getFloatFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    float getFloatField(
        float default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearFloatField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasFloatField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setDoubleField(double value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    double getDoubleField();
    /**
     * @return The value of this field if present, null if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Double getDoubleFieldAsObject();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    double getDoubleFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    double getDoubleField(
        double default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearDoubleField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasDoubleField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setDateField(Date value);
    /**
     * @return The date value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    Date getDateField();
    /**
     * Stores this property as a timestamp (not the default date).
     * @param value
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Return this property as a timestamp.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Return this property as a timestamp, or {@code null} if unset.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    /**
     * Stores this property as an instant.
     * @param value
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setDateFieldAsInstant(Instant value);

    /**
     * Return this property as an instant.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    Instant getDateFieldAsInstant();

    /**
     * @return The date value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Date getDateFieldOrThrow();
    /**
     * @return The date value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * @return The date value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Date getDateField(
        Date default_value_);
    /**
     * @return The date value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    long getDateFieldAsTimestamp(
        long default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearDateField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasDateField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setCurrencyField(Currency value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    Currency getCurrencyField();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Currency getCurrencyFieldOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Currency getCurrencyField(
        Currency default_value_);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCurrencyField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasCurrencyField();
    
    
    /**
     * Unlike most fields on this type, the long key field is not deprecated, and it has no OrThrow
     * getter or getter with a default. Its only ways to detect an unset value are
     * hasXRogLongKeyField() and getXRogLongKeyFieldAsObject(). The plain getter returns 0 both for
     * a field that was never set and for a key stored as 0. For example, after
     * clearXRogLongKeyField(), getXRogLongKeyField() gives 0 while getXRogLongKeyFieldAsObject()
     * gives null. Code that treats 0 as "no key" will therefore confuse a real zero key with a
     * missing one.
     */
    void setXRogLongKeyField(long value);
    /**
     * @return The value of this field if present, 0 if not.
     **/
    
    long getXRogLongKeyField();
    /**
     * @return The value of this field if present, null if not.
     **/
    
    Long getXRogLongKeyFieldAsObject();
    /**
     * De-populates the value of this field.
     **/
    
    
    void clearXRogLongKeyField();
    /**
     * @return True if this field is marked populated.
     **/
    
    boolean hasXRogLongKeyField();
    
    /**
     * Marks the field for auto-population when instantiated by the runtime during deserialiation.
     * @param The value of the field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void setEnumArrayField(Enumeration[] values);

    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Enumeration[] getEnumArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldFrom(
        XIterator<Enumeration> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Sets the contents of the field based on a list object.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldList(
        List<Enumeration> value
    );
    /**
     * @return A list view over the data. The list is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearEnumArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] values);
    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldFrom(
        XIterator<IntEnumeration> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    /**
     * Sets the contents of the field based on a list object.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldList(
        List<IntEnumeration> value
    );
    /**
     * @return A list view over the data. The list is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearIntEnumArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);
    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(
        XIterator<CharEnumeration> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    /**
     * Sets the contents of the field based on a list object.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(
        List<CharEnumeration> value
    );
    /**
     * @return A list view over the data. The list is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCharEnumArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setStringEnumArrayField(StringEnumeration[] values);
    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    StringEnumeration[] getStringEnumArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setStringEnumArrayFieldFrom(
        XIterator<StringEnumeration> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    /**
     * Sets the contents of the field based on a list object.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setStringEnumArrayFieldList(
        List<StringEnumeration> value
    );
    /**
     * @return A list view over the data. The list is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearStringEnumArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setBooleanArrayField(boolean[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setBooleanArrayFieldFrom(
        XBooleanIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addBooleanArrayField(boolean value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean[] getBooleanArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearBooleanArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setByteArrayField(byte[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setByteArrayFieldFrom(
        XByteIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addByteArrayField(byte value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    byte[] getByteArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearByteArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setCharArrayField(char[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setCharArrayFieldFrom(
        XCharIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addCharArrayField(char value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    char[] getCharArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCharArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setShortArrayField(short[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setShortArrayFieldFrom(
        XShortIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addShortArrayField(short value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    short[] getShortArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearShortArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setIntArrayField(int[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setIntArrayFieldFrom(
        XIntIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addIntArrayField(int value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    int[] getIntArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearIntArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setLongArrayField(long[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setLongArrayFieldFrom(
        XLongIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addLongArrayField(long value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    long[] getLongArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearLongArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setFloatArrayField(float[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setFloatArrayFieldFrom(
        XFloatIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addFloatArrayField(float value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    float[] getFloatArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearFloatArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setDoubleArrayField(double[] values);
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setDoubleArrayFieldFrom(
        XDoubleIterator source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addDoubleArrayField(double value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    double[] getDoubleArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearDoubleArrayField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setStringField(String value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    String getStringField();
    /**
     * Sets the value of this field from the UTF-8 encoding of the given <code>com.prilavia.lang.XString</code> by retaining the value and underlying buffer until the entity is freed or cleared.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Sets the value of this field from the given UTF-8 encoded <code>com.prilavia.lang.XByteBuffer</code>.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(long value);
    /**
     * @return a throwaway <code>com.prilavia.lang.XString</code> of cloned value or null if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    /**
     * Sets this field's value from this <code>com.prilavia.lang.XString</code>'s UTF-8 encoded value.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(
        final XString value
    );
    /**
     * Sets <code>value</code> from this field's UTF-8 encoded value.
     * @param value - value to set - cannot be null
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(
        final XString value
    );
    /**
     * @return a reference to the value or null if not present - like getValueTo(), this must not be held, or even modified because the 
     * value can get blown away as a result of an update to the field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XString getStringFieldUnsafe();
    /**
     * @return The value of this field if present, throws if not.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    String getStringFieldOrThrow();
    /**
     * @return a throwaway <code>com.prilavia.lang.XString</code> of cloned value or throws runtime exception if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    /**
     * Sets <code>value</code> from this field's UTF-8 encoded value or throws a runtime exception.
     * @param value - value to set - cannot be null
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void getStringFieldToOrThrow(
        final XString value
    );
    /**
     * @return a reference to the value (like getValueToOrThrow() this must not be held, or even modified because the 
     * value can get blown away as a result of an update to the field).
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    /**
     * @return The value of this field if present, return the given value if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    String getStringField(
        String default_value_);
    /**
     * @return value, or the supplied defaultValue if not present.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, final T defaultValue);
    /**
     * Sets <code>value</code> from this field's UTF-8 encoded value (or from defaultValue's if the field is not present).
     * @param value - value to set - cannot be null
     * @param defaultValue - the default value to use if the field is not populated - cannot be null.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(
        final XString value, final XString defaultValue);
    /**
     * @return a reference to the value or defaultValue if not present, like getValueToOrThrow() this must not be held, or even modified because the 
     * value can get blown away as a result of an update to the field).
     **/
    @JsonIgnore
    XString getStringFieldUnsafe(final XString defaultValue);
    /**
     * De-populates the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearStringField();
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasStringField();
    /**
     * Marks the field for auto-population when instantiated by the runtime during deserialiation.
     * @param The value of the field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void setStringArrayField(String[] values);

    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setStringArrayFieldFrom(
        XIterator<String> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addStringArrayField(String value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    String[] getStringArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();
    
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearStringArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setDateArrayField(Date[] values);

    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Date[] getDateArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setDateArrayFieldFrom(
        XIterator<Date> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addDateArrayField(Date value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearDateArrayField();
    /**
     * @deprecated
     **/
    @Deprecated
    void setCurrencyArrayField(Currency[] values);

    
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Currency[] getCurrencyArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    
    /**
     * Sets the contents of the field from the given iterator's data.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setCurrencyArrayFieldFrom(
        XIterator<Currency> source
    );
    /**
     * Marks the field present and adds the given value to the array - this is inefficient - used setValuesFrom if possible.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addCurrencyArrayField(Currency value);
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearCurrencyArrayField();
    /**
     * Assigns the value of this field to a deep copy of the given child's value.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void setChildField(Child2 value);
    /**
     * Assigns the value of this field to the value of the given entity instance without copying.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void lendChildField(Child2 value);
    /**
     * @return The Child2 value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2 getChildField();
    /**
     * Gets the value of this field into the given target Child2.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void getChildFieldTo(
        Child2 target
    );
    
    /**
     * @return The value of this field and nulls the field (the caller should free the allocated value, and may recycle it and pass back to an entity).
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2 takeChildField();
    /**
     * @return The Child2 entity value of this field. If it is not populated, then an exception is thrown.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2 getChildFieldOrThrow();
    /**
     * Gets the value of this field into the given target Child2. If it is not populated, then an exception is thrown.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void getChildFieldToOrThrow(
        Child2 target
    );
    /**
     * @return The value of this field and nulls the field (the caller should free the allocated value, and may recycle it and pass back to an entity). If it is not populated, then an exception is thrown.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    Child2 takeChildFieldOrThrow();
    /**
     * @param default_value_ The Child2 entity instance to return if the field is not populated.
     * @return The Child2 entity value of this field. If it is not populated, then
     * returns the given defaultValue.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2 getChildField(
        Child2 default_value_);
    /**
     * @return The value (if populated or default_value_ otherwise) of this field and nulls the field (the caller should free the allocated value, and may recycle it and pass back to an entity).
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    Child2 takeChildField(Child2 default_value_);
    /**
     * @return True if this field is marked populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    boolean hasChildField();
    /**
     * De-populates and frees the value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void clearChildField();
    
    /**
     * @deprecated
     **/
    @Deprecated
    void setChildArrayField(Child2[] values);

    
    
    /**
     * Sets the contents of the field by deep copying all instances in the source iterator.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void setChildArrayFieldFrom(
        XIterator<Child2> source
    );
    /**
     * Adds a deep copy of the given value to the array.
     * @param value Value to be copied and added.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void addChildArrayField(
        Child2 value
    );

    /**
     * Sets the contents of the field by instances in the source iterator.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void lendChildArrayFieldFrom(
        XIterator<Child2> source
    );
    /**
     * Adds the given value to the array.
     * @param value Value to be added.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    void lendChildArrayField(
        Child2 value
    );
    /**
     * Adds the given value array to this field's existing array.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    void lendChildArrayField(
        Child2 [] value
    );
    /**
     * @return An iterator over the value. The iterator is backed by the data and can be used for add/remove operations.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();
    /**
     * @return The values of the field or null if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2[] getChildArrayField();
    /**
     * @return The values of the field or an empty array if it has not be populated.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();
    /**
     * @return The value of this field and nulls the field (the caller should free the allocated value, and may recycle it and pass back to an entity).
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    Child2 [] takeChildArrayField();
    /**
     * De-population of the value of the field.
     **/
    
    /**
     * @deprecated
     **/
    @Deprecated
    void clearChildArrayField();
    
    
    /**
     * @return The value of this field.
     **/
    /**
     * @deprecated
     **/
    @Deprecated
    ChildEntityLongMap getLongMapField();

    /**
     * The string key field is also not deprecated, and it has no OrThrow getter or getter with a
     * default. Callers must check hasXRogStrKeyField() or test the getter for null.
     * lendXRogStrKeyField keeps the given XString and its buffer until the entity is freed or this
     * field is cleared, so the entity holds on to that object for as long as either lasts.
     * getXRogStrKeyFieldUnsafe returns a reference into the stored value rather than a copy. It
     * must not be kept or modified past the next update to this field. Use getXRogStrKeyFieldTo
     * with a factory or a target XString to get a value that survives such updates.
     */
    void setXRogStrKeyField(String value);
    /**
     * @return The value of this field if present, null if not.
     **/
    
    String getXRogStrKeyField();

    /**
     * Sets the value of this field from the UTF-8 encoding of the given <code>com.prilavia.lang.XString</code> by retaining the value and underlying buffer until the entity is freed or cleared.
     **/
    @JsonIgnore
    void lendXRogStrKeyField(XString xrogstrkeyfield);
    /**
     * Sets the value of this field from the given UTF-8 encoded <code>com.prilavia.lang.XByteBuffer</code>.
     **/
    @JsonIgnore
    void setXRogStrKeyFieldFrom(long xrogstrkeyfield);
    /**
     * @return a throwaway <code>com.prilavia.lang.XString</code> of cloned value or null if not present.
     **/
    @JsonIgnore
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);
    /**
     * Sets this field's value from this <code>com.prilavia.lang.XString</code>'s UTF-8 encoded value.
     **/
    @JsonIgnore
    void setXRogStrKeyFieldFrom(XString xrogstrkeyfield);
    /**
     * Sets <code>xrogstrkeyfield</code> from this field's UTF-8 encoded value.
     * @param xrogstrkeyfield - value to set - cannot be null
     **/
    @JsonIgnore
    void getXRogStrKeyFieldTo(XString xrogstrkeyfield);
    /**
     * @return a reference to the value or null if not present - like getValueTo(), this must not be held, or even modified because the 
     * value can get blown away as a result of an update to the field.
     **/
    @JsonIgnore
    XString getXRogStrKeyFieldUnsafe();
    /**
     * De-populates the value of this field.
     **/
    
    void clearXRogStrKeyField();
    /**
     * @return True if this field is marked populated.
     **/
    
    boolean hasXRogStrKeyField();
}
