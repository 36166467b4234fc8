package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IChild4 extends IRogContainerNode, IAllEmbeddedAdmFieldTypes, IRogLongMapElement
{

    /**
     * Field:enumField setter.
     *
     * <p>Specifies the value of FieldType enumField.</p>
     *
     * @param value - Enumeration to set - may be NULL
     */
    @Override
    void setEnumField(Enumeration value);

    /**
     * Field:enumField getter.
     *
     * Acquires the Enumeration value of FieldType enumField.
     *
     * @return Enumeration enumField - may be NULL
     */
    @Override
    Enumeration getEnumField();

    /**
     * Field:enumField clear method.
     *
     * Removes a previously set enumField, if any.
    */
    @Override
    void clearEnumField();

    /**
     * Field:enumField isSet method.
     *
     * Checks if a value has been set for enumField, if any.
     *
     * @return {@code true} if a value has been assigned to enumField; {@code false} otherwise.
     */
    @Override
    boolean hasEnumField();

    /**
     * Field:enumWithZeroField setter.
     *
     * <p>Specifies the value of FieldType enumWithZeroField.</p>
     *
     * @param value - EnumerationWithZero to set - may be NULL
     */
    @Override
    void setEnumWithZeroField(EnumerationWithZero value);

    /**
     * Field:enumWithZeroField getter.
     *
     * Acquires the EnumerationWithZero value of FieldType enumWithZeroField.
     *
     * @return EnumerationWithZero enumWithZeroField - may be NULL
     */
    @Override
    EnumerationWithZero getEnumWithZeroField();

    /**
     * Field:enumWithZeroField clear method.
     *
     * Removes a previously set enumWithZeroField, if any.
    */
    @Override
    void clearEnumWithZeroField();

    /**
     * Field:enumWithZeroField isSet method.
     *
     * Checks if a value has been set for enumWithZeroField, if any.
     *
     * @return {@code true} if a value has been assigned to enumWithZeroField; {@code false} otherwise.
     */
    @Override
    boolean hasEnumWithZeroField();

    /**
     * Field:booleanField setter.
     *
     * <p>Specifies the value of FieldType booleanField.</p>
     *
     * @param value - boolean to set
     */
    @Override
    void setBooleanField(boolean value);

    /**
     * Field:booleanField getter.
     *
     * Acquires the boolean value of FieldType booleanField.
     *
     * @return boolean booleanField
     */
    @Override
    boolean getBooleanField();

    /**
     * Field:booleanField clear method.
     *
     * Removes a previously set booleanField, if any.
    */
    @Override
    void clearBooleanField();

    /**
     * Field:booleanField isSet method.
     *
     * Checks if a value has been set for booleanField, if any.
     *
     * @return {@code true} if a value has been assigned to booleanField; {@code false} otherwise.
     */
    @Override
    boolean hasBooleanField();

    /**
     * Field:byteField setter.
     *
     * <p>Specifies the value of FieldType byteField.</p>
     *
     * @param value - byte to set
     */
    @Override
    void setByteField(byte value);

    /**
     * Field:byteField getter.
     *
     * Acquires the byte value of FieldType byteField.
     *
     * @return byte byteField
     */
    @Override
    byte getByteField();

    /**
     * Field:byteField clear method.
     *
     * Removes a previously set byteField, if any.
    */
    @Override
    void clearByteField();

    /**
     * Field:byteField isSet method.
     *
     * Checks if a value has been set for byteField, if any.
     *
     * @return {@code true} if a value has been assigned to byteField; {@code false} otherwise.
     */
    @Override
    boolean hasByteField();

    /**
     * Field:shortField setter.
     *
     * <p>Specifies the value of FieldType shortField.</p>
     *
     * @param value - short to set
     */
    @Override
    void setShortField(short value);

    /**
     * Field:shortField getter.
     *
     * Acquires the short value of FieldType shortField.
     *
     * @return short shortField
     */
    @Override
    short getShortField();

    /**
     * Field:shortField clear method.
     *
     * Removes a previously set shortField, if any.
    */
    @Override
    void clearShortField();

    /**
     * Field:shortField isSet method.
     *
     * Checks if a value has been set for shortField, if any.
     *
     * @return {@code true} if a value has been assigned to shortField; {@code false} otherwise.
     */
    @Override
    boolean hasShortField();

    /**
     * Field:intField setter.
     *
     * <p>Specifies the value of FieldType intField.</p>
     *
     * @param value - int to set
     */
    @Override
    void setIntField(int value);

    /**
     * Field:intField getter.
     *
     * Acquires the int value of FieldType intField.
     *
     * @return int intField
     */
    @Override
    int getIntField();

    /**
     * Field:intField clear method.
     *
     * Removes a previously set intField, if any.
    */
    @Override
    void clearIntField();

    /**
     * Field:intField isSet method.
     *
     * Checks if a value has been set for intField, if any.
     *
     * @return {@code true} if a value has been assigned to intField; {@code false} otherwise.
     */
    @Override
    boolean hasIntField();

    /**
     * Field:longField setter.
     *
     * <p>Specifies the value of FieldType longField.</p>
     *
     * @param value - long to set
     */
    @Override
    void setLongField(long value);

    /**
     * Field:longField getter.
     *
     * Acquires the long value of FieldType longField.
     *
     * @return long longField
     */
    @Override
    long getLongField();

    /**
     * Field:longField clear method.
     *
     * Removes a previously set longField, if any.
    */
    @Override
    void clearLongField();

    /**
     * Field:longField isSet method.
     *
     * Checks if a value has been set for longField, if any.
     *
     * @return {@code true} if a value has been assigned to longField; {@code false} otherwise.
     */
    @Override
    boolean hasLongField();

    /**
     * Field:floatField setter.
     *
     * <p>Specifies the value of FieldType floatField.</p>
     *
     * @param value - float to set
     */
    @Override
    void setFloatField(float value);

    /**
     * Field:floatField getter.
     *
     * Acquires the float value of FieldType floatField.
     *
     * @return float floatField
     */
    @Override
    float getFloatField();

    /**
     * Field:floatField clear method.
     *
     * Removes a previously set floatField, if any.
    */
    @Override
    void clearFloatField();

    /**
     * Field:floatField isSet method.
     *
     * Checks if a value has been set for floatField, if any.
     *
     * @return {@code true} if a value has been assigned to floatField; {@code false} otherwise.
     */
    @Override
    boolean hasFloatField();

    /**
     * Field:doubleField setter.
     *
     * <p>Specifies the value of FieldType doubleField.</p>
     *
     * @param value - double to set
     */
    @Override
    void setDoubleField(double value);

    /**
     * Field:doubleField getter.
     *
     * Acquires the double value of FieldType doubleField.
     *
     * @return double doubleField
     */
    @Override
    double getDoubleField();

    /**
     * Field:doubleField clear method.
     *
     * Removes a previously set doubleField, if any.
    */
    @Override
    void clearDoubleField();

    /**
     * Field:doubleField isSet method.
     *
     * Checks if a value has been set for doubleField, if any.
     *
     * @return {@code true} if a value has been assigned to doubleField; {@code false} otherwise.
     */
    @Override
    boolean hasDoubleField();

    /**
     * Field:dateField setter.
     *
     * <p>Specifies the value of FieldType dateField.</p>
     *
     * @param value - Date to set - may be NULL
     */
    @Override
    void setDateField(Date value);

    /**
     * Field:dateField getter.
     *
     * Acquires the Date value of FieldType dateField.
     *
     * @return Date dateField - may be NULL
     */
    @Override
    Date getDateField();

    /**
     * Field:dateField setter for timestamps.
     *
     * <p>Specifies the value of FieldType dateField from a timestamp.</p>
     *
     * @param value - Timestamp to set
     */
    @Override
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Field:dateField getter for timestamps.
     *
     * Acquires the Date value of FieldType dateField as a timestamp.
     *
     * @return long Timestamp dateField
     */
    @Override
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Field:dateField clear method.
     *
     * Removes a previously set dateField, if any.
    */
    @Override
    void clearDateField();

    /**
     * Field:dateField isSet method.
     *
     * Checks if a value has been set for dateField, if any.
     *
     * @return {@code true} if a value has been assigned to dateField; {@code false} otherwise.
     */
    @Override
    boolean hasDateField();

    /**
     * Field:charField setter.
     *
     * <p>Specifies the value of FieldType charField.</p>
     *
     * @param value - char to set
     */
    @Override
    void setCharField(char value);

    /**
     * Field:charField getter.
     *
     * Acquires the char value of FieldType charField.
     *
     * @return char charField
     */
    @Override
    char getCharField();

    /**
     * Field:charField clear method.
     *
     * Removes a previously set charField, if any.
    */
    @Override
    void clearCharField();

    /**
     * Field:charField isSet method.
     *
     * Checks if a value has been set for charField, if any.
     *
     * @return {@code true} if a value has been assigned to charField; {@code false} otherwise.
     */
    @Override
    boolean hasCharField();

    /**
     * Field:currencyField setter.
     *
     * <p>Specifies the value of FieldType currencyField.</p>
     *
     * @param value - Currency to set - may be NULL
     */
    @Override
    void setCurrencyField(Currency value);

    /**
     * Field:currencyField getter.
     *
     * Acquires the Currency value of FieldType currencyField.
     *
     * @return Currency currencyField - may be NULL
     */
    @Override
    Currency getCurrencyField();

    /**
     * Field:currencyField clear method.
     *
     * Removes a previously set currencyField, if any.
    */
    @Override
    void clearCurrencyField();

    /**
     * Field:currencyField isSet method.
     *
     * Checks if a value has been set for currencyField, if any.
     *
     * @return {@code true} if a value has been assigned to currencyField; {@code false} otherwise.
     */
    @Override
    boolean hasCurrencyField();

    /**
     * Field:xrogLongKey setter.
     *
     * <p>Specifies the value of FieldType xrogLongKey.</p>
     *
     * @param key - long to set
     */
    void setXRogLongKey(long key);

    /**
     * Field:xrogLongKey getter.
     *
     * Acquires the long value of FieldType xrogLongKey.
     *
     * @return long xrogLongKey
     */
    long getXRogLongKey();

    /**
     * Field:xrogLongKey clear method.
     *
     * Removes a previously set xrogLongKey, if any.
    */
    void clearXRogLongKey();

    /**
     * Field:xrogLongKey isSet method.
     *
     * Checks if a value has been set for xrogLongKey, if any.
     *
     * @return {@code true} if a value has been assigned to xrogLongKey; {@code false} otherwise.
     */
    boolean hasXRogLongKey();

    /**
     * Field:enumArrayField setter.
     *
     * <p>Specifies the value of FieldType enumArrayField.</p>
     *
     * @param values - Enumeration array to set - may be NULL
     */
    @Override
    void setEnumArrayField(Enumeration[] values);

    /**
     * Field:enumArrayField getter.
     *
     * Acquires the Enumeration array value of FieldType enumArrayField.
     *
     * @return enumeration array enumArrayField - may be NULL
     */
    @Override
    Enumeration[] getEnumArrayField();

    /**
     * Field: enumArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the Enumeration[] instance referred to by enumArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return enumeration array enumArrayField - will NEVER be null
     */
    @Override
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Field:enumArrayField from setter method.
     *
     * Copies enumArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract enumArrayField elements from
     */
    @Override
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    /**
     * Field:enumArrayField add method.
     *
     * Adds the provided Enumeration to the enumArrayField array.
     *
     * @param value - Enumeration to add to enumArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Field:enumArrayField Iterator method.
     *
     * Provides an Iterator over the Enumeration elements in enumArrayField.
     *
     * @return Iterator of Enumeration
     */
    @Override
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Field:enumArrayField list set method.
     *
     * <p>Specifies the provided List of Enumeration values as the content of enumArrayField.</p>
     *
     * @param values - List of Enumeration objects to set the contents of enumArrayField property to
     */
    @Override
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    /**
     * Field:enumArrayField list getter method.
     *
     *<p>Will return the list of enumArrayField entries as an XIndexedList.</p>
     *
     */
    @Override
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Field:enumArrayField clear method.
     *
     * Removes a previously set enumArrayField, if any.
    */
    @Override
    void clearEnumArrayField();

    /**
     * Field:enumWithZeroArrayField setter.
     *
     * <p>Specifies the value of FieldType enumWithZeroArrayField.</p>
     *
     * @param values - EnumerationWithZero array to set - may be NULL
     */
    @Override
    void setEnumWithZeroArrayField(EnumerationWithZero[] values);

    /**
     * Field:enumWithZeroArrayField getter.
     *
     * Acquires the EnumerationWithZero array value of FieldType enumWithZeroArrayField.
     *
     * @return enumeration with zero array enumWithZeroArrayField - may be NULL
     */
    @Override
    EnumerationWithZero[] getEnumWithZeroArrayField();

    /**
     * Field: enumWithZeroArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the EnumerationWithZero[] instance referred to by enumWithZeroArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return enumeration with zero array enumWithZeroArrayField - will NEVER be null
     */
    @Override
    EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    /**
     * Field:enumWithZeroArrayField from setter method.
     *
     * Copies enumWithZeroArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract enumWithZeroArrayField elements from
     */
    @Override
    @JsonIgnore
    void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> values);

    /**
     * Field:enumWithZeroArrayField add method.
     *
     * Adds the provided EnumerationWithZero to the enumWithZeroArrayField array.
     *
     * @param value - EnumerationWithZero to add to enumWithZeroArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addEnumWithZeroArrayField(EnumerationWithZero value);

    /**
     * Field:enumWithZeroArrayField Iterator method.
     *
     * Provides an Iterator over the EnumerationWithZero elements in enumWithZeroArrayField.
     *
     * @return Iterator of EnumerationWithZero
     */
    @Override
    @JsonIgnore
    XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    /**
     * Field:enumWithZeroArrayField list set method.
     *
     * <p>Specifies the provided List of EnumerationWithZero values as the content of enumWithZeroArrayField.</p>
     *
     * @param values - List of EnumerationWithZero objects to set the contents of enumWithZeroArrayField property to
     */
    @Override
    @JsonIgnore
    void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> values);

    /**
     * Field:enumWithZeroArrayField list getter method.
     *
     *<p>Will return the list of enumWithZeroArrayField entries as an XIndexedList.</p>
     *
     */
    @Override
    @JsonIgnore
    XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    /**
     * Field:enumWithZeroArrayField clear method.
     *
     * Removes a previously set enumWithZeroArrayField, if any.
    */
    @Override
    void clearEnumWithZeroArrayField();

    /**
     * Field:booleanArrayField setter.
     *
     * <p>Specifies the value of FieldType booleanArrayField.</p>
     *
     * @param values - boolean array to set - may be NULL
     */
    @Override
    void setBooleanArrayField(boolean[] values);

    /**
     * Field:booleanArrayField from setter method.
     *
     * Copies booleanArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract booleanArrayField elements from
     */
    @Override
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    /**
     * Field:booleanArrayField add method.
     *
     * Adds the provided boolean to the booleanArrayField array.
     *
     * @param value - boolean to add to booleanArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Field:booleanArrayField Iterator method.
     *
     * Provides an Iterator over the boolean elements in booleanArrayField.
     *
     * @return Iterator of boolean
     */
    @Override
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Field:booleanArrayField getter.
     *
     * Acquires the boolean array value of FieldType booleanArrayField.
     *
     * @return boolean array booleanArrayField - may be NULL
     */
    @Override
    boolean[] getBooleanArrayField();

    /**
     * Field: booleanArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the boolean[] instance referred to by booleanArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return boolean array booleanArrayField - will NEVER be null
     */
    @Override
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Field:booleanArrayField clear method.
     *
     * Removes a previously set booleanArrayField, if any.
    */
    @Override
    void clearBooleanArrayField();

    /**
     * Field:byteArrayField setter.
     *
     * <p>Specifies the value of FieldType byteArrayField.</p>
     *
     * @param values - byte array to set - may be NULL
     */
    @Override
    void setByteArrayField(byte[] values);

    /**
     * Field:byteArrayField from setter method.
     *
     * Copies byteArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract byteArrayField elements from
     */
    @Override
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

    /**
     * Field:byteArrayField add method.
     *
     * Adds the provided byte to the byteArrayField array.
     *
     * @param value - byte to add to byteArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Field:byteArrayField Iterator method.
     *
     * Provides an Iterator over the byte elements in byteArrayField.
     *
     * @return Iterator of byte
     */
    @Override
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Field:byteArrayField getter.
     *
     * Acquires the byte array value of FieldType byteArrayField.
     *
     * @return byte array byteArrayField - may be NULL
     */
    @Override
    byte[] getByteArrayField();

    /**
     * Field: byteArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the byte[] instance referred to by byteArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return byte array byteArrayField - will NEVER be null
     */
    @Override
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Field:byteArrayField clear method.
     *
     * Removes a previously set byteArrayField, if any.
    */
    @Override
    void clearByteArrayField();

    /**
     * Field:shortArrayField setter.
     *
     * <p>Specifies the value of FieldType shortArrayField.</p>
     *
     * @param values - short array to set - may be NULL
     */
    @Override
    void setShortArrayField(short[] values);

    /**
     * Field:shortArrayField from setter method.
     *
     * Copies shortArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract shortArrayField elements from
     */
    @Override
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

    /**
     * Field:shortArrayField add method.
     *
     * Adds the provided short to the shortArrayField array.
     *
     * @param value - short to add to shortArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Field:shortArrayField Iterator method.
     *
     * Provides an Iterator over the short elements in shortArrayField.
     *
     * @return Iterator of short
     */
    @Override
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Field:shortArrayField getter.
     *
     * Acquires the short array value of FieldType shortArrayField.
     *
     * @return short array shortArrayField - may be NULL
     */
    @Override
    short[] getShortArrayField();

    /**
     * Field: shortArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the short[] instance referred to by shortArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return short array shortArrayField - will NEVER be null
     */
    @Override
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Field:shortArrayField clear method.
     *
     * Removes a previously set shortArrayField, if any.
    */
    @Override
    void clearShortArrayField();

    /**
     * Field:intArrayField setter.
     *
     * <p>Specifies the value of FieldType intArrayField.</p>
     *
     * @param values - int array to set - may be NULL
     */
    @Override
    void setIntArrayField(int[] values);

    /**
     * Field:intArrayField from setter method.
     *
     * Copies intArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract intArrayField elements from
     */
    @Override
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

    /**
     * Field:intArrayField add method.
     *
     * Adds the provided int to the intArrayField array.
     *
     * @param value - int to add to intArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Field:intArrayField Iterator method.
     *
     * Provides an Iterator over the int elements in intArrayField.
     *
     * @return Iterator of int
     */
    @Override
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Field:intArrayField getter.
     *
     * Acquires the int array value of FieldType intArrayField.
     *
     * @return int array intArrayField - may be NULL
     */
    @Override
    int[] getIntArrayField();

    /**
     * Field: intArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the int[] instance referred to by intArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return int array intArrayField - will NEVER be null
     */
    @Override
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Field:intArrayField clear method.
     *
     * Removes a previously set intArrayField, if any.
    */
    @Override
    void clearIntArrayField();

    /**
     * Field:longArrayField setter.
     *
     * <p>Specifies the value of FieldType longArrayField.</p>
     *
     * @param values - long array to set - may be NULL
     */
    @Override
    void setLongArrayField(long[] values);

    /**
     * Field:longArrayField from setter method.
     *
     * Copies longArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract longArrayField elements from
     */
    @Override
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

    /**
     * Field:longArrayField add method.
     *
     * Adds the provided long to the longArrayField array.
     *
     * @param value - long to add to longArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Field:longArrayField Iterator method.
     *
     * Provides an Iterator over the long elements in longArrayField.
     *
     * @return Iterator of long
     */
    @Override
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Field:longArrayField getter.
     *
     * Acquires the long array value of FieldType longArrayField.
     *
     * @return long array longArrayField - may be NULL
     */
    @Override
    long[] getLongArrayField();

    /**
     * Field: longArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the long[] instance referred to by longArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return long array longArrayField - will NEVER be null
     */
    @Override
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Field:longArrayField clear method.
     *
     * Removes a previously set longArrayField, if any.
    */
    @Override
    void clearLongArrayField();

    /**
     * Field:floatArrayField setter.
     *
     * <p>Specifies the value of FieldType floatArrayField.</p>
     *
     * @param values - float array to set - may be NULL
     */
    @Override
    void setFloatArrayField(float[] values);

    /**
     * Field:floatArrayField from setter method.
     *
     * Copies floatArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract floatArrayField elements from
     */
    @Override
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

    /**
     * Field:floatArrayField add method.
     *
     * Adds the provided float to the floatArrayField array.
     *
     * @param value - float to add to floatArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Field:floatArrayField Iterator method.
     *
     * Provides an Iterator over the float elements in floatArrayField.
     *
     * @return Iterator of float
     */
    @Override
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Field:floatArrayField getter.
     *
     * Acquires the float array value of FieldType floatArrayField.
     *
     * @return float array floatArrayField - may be NULL
     */
    @Override
    float[] getFloatArrayField();

    /**
     * Field: floatArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the float[] instance referred to by floatArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return float array floatArrayField - will NEVER be null
     */
    @Override
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Field:floatArrayField clear method.
     *
     * Removes a previously set floatArrayField, if any.
    */
    @Override
    void clearFloatArrayField();

    /**
     * Field:doubleArrayField setter.
     *
     * <p>Specifies the value of FieldType doubleArrayField.</p>
     *
     * @param values - double array to set - may be NULL
     */
    @Override
    void setDoubleArrayField(double[] values);

    /**
     * Field:doubleArrayField from setter method.
     *
     * Copies doubleArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract doubleArrayField elements from
     */
    @Override
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    /**
     * Field:doubleArrayField add method.
     *
     * Adds the provided double to the doubleArrayField array.
     *
     * @param value - double to add to doubleArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Field:doubleArrayField Iterator method.
     *
     * Provides an Iterator over the double elements in doubleArrayField.
     *
     * @return Iterator of double
     */
    @Override
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Field:doubleArrayField getter.
     *
     * Acquires the double array value of FieldType doubleArrayField.
     *
     * @return double array doubleArrayField - may be NULL
     */
    @Override
    double[] getDoubleArrayField();

    /**
     * Field: doubleArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the double[] instance referred to by doubleArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return double array doubleArrayField - will NEVER be null
     */
    @Override
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Field:doubleArrayField clear method.
     *
     * Removes a previously set doubleArrayField, if any.
    */
    @Override
    void clearDoubleArrayField();

    /**
     * Field:stringField setter.
     *
     * <p>Specifies the value of FieldType stringField.</p>
     *
     * @param value - String to set - may be NULL
     */
    @Override
    void setStringField(String value);

    /**
     * Field:stringField getter.
     *
     * Acquires the String value of FieldType stringField.
     *
     * @return String stringField - may be NULL
     */
    @Override
    String getStringField();

    /**
     * Field:stringField lend setter.
     *
     * Assigns the provided XString to FieldType stringField, forming a copy of its content if necessary (rogued fields).
     *
     * @param value - XString to assign - may be NULL
     */
    @Override
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Field:stringField from string handle setter method.
     *
     * Sets the stringField property to the XString assigned to the provided string handle (from a message).
     *
     * @param handle - String handle to extract XString from and assign to stringField property - may be NULL (XStrings.STRING_NULL)
     */
    @Override
    @JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * Field:stringField to string handle getter method.
     *
     * Acquires the XString handle assigned to the stringField property, populating the provided XString factory if necessary.
     *
     * @param factory - XString factory which is to create a new target instance for this call if need be
     *
     * @return T typed XString handle to return (may be XStrings.STRING_NULL) - getters should convert this to String when assigning to String fields
     */
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Field:stringField from XString setter method.
     *
     * Sets the stringField property to the XString assigned to the provided XString (from a message).
     *
     * @param value - XString to extract XString from and assign to stringField property - may be NULL
     */
    @Override
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Field:stringField to XString getter method.
     *
     * Acquires the XString assigned to the stringField property, populating the provided XString if necessary.
     *
     * @param target - XString to which to deposit the stringField XString value - in managed fields this is just ignored and the managed record used
     */
    @Override
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Field:stringField getter to unmodifiable XString.
     *
     * Acquires the unmodifiable XString that was assigned to the stringField property (use with caution) - may return XStrings.STRING_NULL.
     *
     * <p>NB: for managed fields, this is the same as {@link #getStringField() getStringField} as this does not perform de-materialization.
     * for non-managed fields, on the other hand, this returns the rogued XString as opposed to upsizing a Java string.</p>
     *
     * @return XString stringField - may be XStrings.STRING_NULL
     */
    @Override
    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Field:stringField clear method.
     *
     * Removes a previously set stringField, if any.
    */
    @Override
    void clearStringField();

    /**
     * Field:stringField isSet method.
     *
     * Checks if a value has been set for stringField, if any.
     *
     * @return {@code true} if a value has been assigned to stringField; {@code false} otherwise.
     */
    @Override
    boolean hasStringField();

    /**
     * Field:pooledStringField setter.
     *
     * <p>Specifies the value of FieldType pooledStringField.</p>
     *
     * @param value - String to set - may be NULL
     */
    @Override
    void setPooledStringField(String value);

    /**
     * Field:pooledStringField getter.
     *
     * Acquires the String value of FieldType pooledStringField.
     *
     * @return String pooledStringField - may be NULL
     */
    @Override
    String getPooledStringField();

    /**
     * Field:pooledStringField lend setter.
     *
     * Assigns the provided XString to FieldType pooledStringField, forming a copy of its content if necessary (rogued fields).
     *
     * @param value - XString to assign - may be NULL
     */
    @Override
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Field:pooledStringField from string handle setter method.
     *
     * Sets the pooledStringField property to the XString assigned to the provided string handle (from a message).
     *
     * @param handle - String handle to extract XString from and assign to pooledStringField property - may be NULL (XStrings.STRING_NULL)
     */
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);

    /**
     * Field:pooledStringField to string handle getter method.
     *
     * Acquires the XString handle assigned to the pooledStringField property, populating the provided XString factory if necessary.
     *
     * @param factory - XString factory which is to create a new target instance for this call if need be
     *
     * @return T typed XString handle to return (may be XStrings.STRING_NULL) - getters should convert this to String when assigning to String fields
     */
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Field:pooledStringField from XString setter method.
     *
     * Sets the pooledStringField property to the XString assigned to the provided XString (from a message).
     *
     * @param value - XString to extract XString from and assign to pooledStringField property - may be NULL
     */
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /**
     * Field:pooledStringField to XString getter method.
     *
     * Acquires the XString assigned to the pooledStringField property, populating the provided XString if necessary.
     *
     * @param target - XString to which to deposit the pooledStringField XString value - in managed fields this is just ignored and the managed record used
     */
    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Field:pooledStringField getter to unmodifiable XString.
     *
     * Acquires the unmodifiable XString that was assigned to the pooledStringField property (use with caution) - may return XStrings.STRING_NULL.
     *
     * <p>NB: for managed fields, this is the same as {@link #getPooledStringField() getPooledStringField} as this does not perform de-materialization.
     * for non-managed fields, on the other hand, this returns the rogued XString as opposed to upsizing a Java string.</p>
     *
     * @return XString pooledStringField - may be XStrings.STRING_NULL
     */
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    /**
     * Field:pooledStringField clear method.
     *
     * Removes a previously set pooledStringField, if any.
    */
    @Override
    void clearPooledStringField();

    /**
     * Field:pooledStringField isSet method.
     *
     * Checks if a value has been set for pooledStringField, if any.
     *
     * @return {@code true} if a value has been assigned to pooledStringField; {@code false} otherwise.
     */
    @Override
    boolean hasPooledStringField();

    /**
     * Field:stringArrayField setter.
     *
     * <p>Specifies the value of FieldType stringArrayField.</p>
     *
     * @param values - String array to set - may be NULL
     */
    @Override
    void setStringArrayField(String[] values);

    /**
     * Field:stringArrayField from setter method.
     *
     * Copies stringArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract stringArrayField elements from
     */
    @Override
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

    /**
     * Field:stringArrayField add method.
     *
     * Adds the provided String to the stringArrayField array.
     *
     * @param value - String to add to stringArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Field:stringArrayField Iterator method.
     *
     * Provides an Iterator over the String elements in stringArrayField.
     *
     * @return Iterator of String
     */
    @Override
    @JsonIgnore
    XIterator<String> getStringArrayFieldIterator();

    /**
     * Field:stringArrayField getter.
     *
     * Acquires the String array value of FieldType stringArrayField.
     *
     * @return String array stringArrayField - may be NULL
     */
    @Override
    String[] getStringArrayField();

    /**
     * Field: stringArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the String[] instance referred to by stringArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return String array stringArrayField - will NEVER be null
     */
    @Override
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Field:stringArrayField clear method.
     *
     * Removes a previously set stringArrayField, if any.
    */
    @Override
    void clearStringArrayField();

    /**
     * Field:dateArrayField setter.
     *
     * <p>Specifies the value of FieldType dateArrayField.</p>
     *
     * @param values - Date array to set - may be NULL
     */
    @Override
    void setDateArrayField(Date[] values);

    /**
     * Field:dateArrayField from setter method.
     *
     * Copies dateArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract dateArrayField elements from
     */
    @Override
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);

    /**
     * Field:dateArrayField add method.
     *
     * Adds the provided Date to the dateArrayField array.
     *
     * @param value - Date to add to dateArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Field:dateArrayField Iterator method.
     *
     * Provides an Iterator over the Date elements in dateArrayField.
     *
     * @return Iterator of Date
     */
    @Override
    @JsonIgnore
    XIterator<Date> getDateArrayFieldIterator();

    /**
     * Field:dateArrayField getter.
     *
     * Acquires the Date array value of FieldType dateArrayField.
     *
     * @return Date array dateArrayField - may be NULL
     */
    @Override
    Date[] getDateArrayField();

    /**
     * Field: dateArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the Date[] instance referred to by dateArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return Date array dateArrayField - will NEVER be null
     */
    @Override
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Field:dateArrayField clear method.
     *
     * Removes a previously set dateArrayField, if any.
    */
    @Override
    void clearDateArrayField();

    /**
     * Field:charArrayField setter.
     *
     * <p>Specifies the value of FieldType charArrayField.</p>
     *
     * @param values - char array to set - may be NULL
     */
    @Override
    void setCharArrayField(char[] values);

    /**
     * Field:charArrayField from setter method.
     *
     * Copies charArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract charArrayField elements from
     */
    @Override
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

    /**
     * Field:charArrayField add method.
     *
     * Adds the provided char to the charArrayField array.
     *
     * @param value - char to add to charArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Field:charArrayField Iterator method.
     *
     * Provides an Iterator over the char elements in charArrayField.
     *
     * @return Iterator of char
     */
    @Override
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Field:charArrayField getter.
     *
     * Acquires the char array value of FieldType charArrayField.
     *
     * @return char array charArrayField - may be NULL
     */
    @Override
    char[] getCharArrayField();

    /**
     * Field: charArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the char[] instance referred to by charArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return char array charArrayField - will NEVER be null
     */
    @Override
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Field:charArrayField clear method.
     *
     * Removes a previously set charArrayField, if any.
    */
    @Override
    void clearCharArrayField();

    /**
     * Field:currencyArrayField setter.
     *
     * <p>Specifies the value of FieldType currencyArrayField.</p>
     *
     * @param values - Currency array to set - may be NULL
     */
    @Override
    void setCurrencyArrayField(Currency[] values);

    /**
     * Field:currencyArrayField from setter method.
     *
     * Copies currencyArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract currencyArrayField elements from
     */
    @Override
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    /**
     * Field:currencyArrayField add method.
     *
     * Adds the provided Currency to the currencyArrayField array.
     *
     * @param value - Currency to add to currencyArrayField array.
     *
     */
    @Override
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Field:currencyArrayField Iterator method.
     *
     * Provides an Iterator over the Currency elements in currencyArrayField.
     *
     * @return Iterator of Currency
     */
    @Override
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Field:currencyArrayField getter.
     *
     * Acquires the Currency array value of FieldType currencyArrayField.
     *
     * @return Currency array currencyArrayField - may be NULL
     */
    @Override
    Currency[] getCurrencyArrayField();

    /**
     * Field: currencyArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the Currency[] instance referred to by currencyArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return Currency array currencyArrayField - will NEVER be null
     */
    @Override
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Field:currencyArrayField clear method.
     *
     * Removes a previously set currencyArrayField, if any.
    */
    @Override
    void clearCurrencyArrayField();

    /**
     * Field:child1Field setter.
     *
     * <p>Specifies the value of FieldType child1Field.</p>
     *
     * @param value - Child1 to set - may be NULL
     */
    void setChild1Field(Child1 value);

    /**
     * Field:child1Field getter.
     *
     * Acquires the Child1 value of FieldType child1Field.
     *
     * @return Child1 child1Field - may be NULL
     */
    Child1 getChild1Field();

    /**
     * Field:child1Field clear method.
     *
     * Removes a previously set child1Field, if any.
    */
    void clearChild1Field();

    /**
     * Field:child1Field isSet method.
     *
     * Checks if a value has been set for child1Field, if any.
     *
     * @return {@code true} if a value has been assigned to child1Field; {@code false} otherwise.
     */
    boolean hasChild1Field();

    /**
     * Field:child2Field setter.
     *
     * <p>Specifies the value of FieldType child2Field.</p>
     *
     * @param value - Child2 to set - may be NULL
     */
    void setChild2Field(Child2 value);

    /**
     * Field:child2Field lend setter.
     *
     * Assigns the provided container to FieldType child2Field, forming a copy of its content if necessary (rogued fields).
     *
     * @param value - Child2 to set - may be NULL
     */
    void lendChild2Field(Child2 value);

    /**
     * Field:child2Field getter.
     *
     * Acquires the Child2 value of FieldType child2Field.
     *
     * @return Child2 child2Field - may be NULL
     */
    Child2 getChild2Field();

    /**
     * Field:child2Field take method.
     *
     * Acquires the currently assigned child2Field, if any, and simultaneously removes it from this record (field) if it was previously assigned.
     *
     * @return Child2 child2Field - may be NULL
     */
    Child2 takeChild2Field();

    /**
     * Field:child2Field isSet method.
     *
     * Checks if a value has been set for child2Field, if any.
     *
     * @return {@code true} if a value has been assigned to child2Field; {@code false} otherwise.
     */
    boolean hasChild2Field();

    /**
     * Field:child2Field clear method.
     *
     * Removes a previously set child2Field, if any.
    */
    void clearChild2Field();

    /**
     * Field:child2ArrayField setter.
     *
     * <p>Specifies the value of FieldType child2ArrayField.</p>
     *
     * @param values - Child2 array to set - may be NULL
     */
    void setChild2ArrayField(Child2[] values);

    /**
     * Field:child2ArrayField from setter method.
     *
     * Copies child2ArrayField elements from the provided iterator.
     *
     * @param values - Iterator to extract child2ArrayField elements from
     */
    @JsonIgnore
    void setChild2ArrayFieldFrom(XIterator<Child2> values);

    /**
     * Field:child2ArrayField copy/lend from setter method.
     *
     * Copies child2ArrayField elements from the provided iterator, assigning new containers when appropriate or duplicating.
     *
     * @param values - Iterator to extract child2ArrayField elements from
     */
    @JsonIgnore
    void lendChild2ArrayFieldFrom(XIterator<Child2> values);

    /**
     * Field:child2ArrayField add method.
     *
     * Adds the provided Child2 to the child2ArrayField array.
     *
     * @param value - Child2 to add to child2ArrayField array.
     */
    @JsonIgnore
    void addChild2ArrayField(Child2 value);

    /**
     * Field:child2ArrayField add/lend method.
     *
     * Adds the provided Child2 instance either directly to the array if it is not yet managed, or forms a copy to add to the array if it is.
     *
     * <p>Obviously in case a new content is added to the array, the array size will grow.</p>
     *
     * @param value - Child2 to add or lend to child2ArrayField array.
     */
    @JsonIgnore
    void lendChild2ArrayField(Child2 value);

    /**
     * Field:child2ArrayField Iterator method.
     *
     * Provides an Iterator over the Child2 elements in child2ArrayField.
     *
     * @return Iterator of Child2
     */
    @JsonIgnore
    XIterator<Child2> getChild2ArrayFieldIterator();

    /**
     * Copies the provided containers (as many as are provided) into the child2ArrayField array.
     *
     * @param values - array of Child2 instances to copy into this array.
     */
    void lendChild2ArrayField(Child2[] values);

    /**
     * Field:child2ArrayField getter.
     *
     * Acquires the Child2 array value of FieldType child2ArrayField.
     *
     * @return Child2 array child2ArrayField - may be NULL
     */
    Child2[] getChild2ArrayField();

    /**
     * Field:child2ArrayField array getter that will initialize the field to an empty array if null.
     *
     * <p>This will return the Child2[] instance referred to by child2ArrayField; setting it
     * to a zero length array and returning that if it is currently null.</p>
     *
     * @return Child2 array child2ArrayField - will NEVER be null
     */
    Child2[] getChild2ArrayFieldEmptyIfNull();

    /**
     * Field:child2ArrayField take method.
     *
     * Acquires the currently assigned child2ArrayField array, if any, then removes it from this record and returns it.
     *
     * @return Child2[] child2ArrayField - can be NULL.
     */
    Child2[] takeChild2ArrayField();

    /**
     * Field:child2ArrayField clear method.
     *
     * Removes a previously set child2ArrayField, if any.
    */
    void clearChild2ArrayField();

}
