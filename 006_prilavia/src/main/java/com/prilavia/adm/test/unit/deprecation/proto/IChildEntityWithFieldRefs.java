package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)",
    admVersion="nvx-adm v3.2 (build 125)",
    compatLevel="3.1.0"
)
public interface IChildEntityWithFieldRefs extends IRogNode
 {
    /**
     * Determines whether the enumField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasEnumField();
    /**
     * Checks whether the enumField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public Enumeration getEnumFieldOrThrow();
    /**
     * Returns the enumField ROG field. You should invoke hasEnumField() prior to calling this method to check the validity of the return value.
     * @return Enumeration
     */
    public Enumeration getEnumField();
    /**
     * Returns the enumField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public Enumeration getEnumField(Enumeration defaultValue);
    /**
     * Clears the value of the enumField ROG field
     */
    public void clearEnumField();
    /**
     * Sets the value of the enumField ROG field
     * @param value the value to set
     */
    public void setEnumField(Enumeration value);
    /**
     * Determines whether the booleanField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasBooleanField();
    /**
     * Checks whether the booleanField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public boolean getBooleanFieldOrThrow();
    /**
     * Returns the booleanField ROG field. May return false if the field is not set. You should invoke hasBooleanField() prior to calling this method to check the validity of the return value.
     * @return the value of the field
     */
    public boolean getBooleanField();
    /**
     * Returns the booleanField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public boolean getBooleanField(boolean defaultValue);
    /**
     * Clears the value of the booleanField ROG field
     */
    public void clearBooleanField();
    /**
     * Sets the value of the booleanField ROG field
     * @param value the value to set
     */
    public void setBooleanField(boolean value);
    /**
     * Determines whether the byteField ROG field is set or not
     * @return true if set, false otherwise
     */
    @Deprecated()
    public boolean hasByteField();
    /**
     * Checks whether the byteField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    @Deprecated()
    public byte getByteFieldOrThrow();
    /**
     * Returns the byteField ROG field. You should invoke hasByteField() prior to calling this method to check the validity of the return value.
     * @return byte
     */
    @Deprecated()
    public byte getByteField();
    /**
     * Returns the byteField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    @Deprecated()
    public byte getByteField(byte defaultValue);
    /**
     * Clears the value of the byteField ROG field
     */
    @Deprecated()
    public void clearByteField();
    /**
     * Sets the value of the byteField ROG field
     * @param value the value to set
     */
    @Deprecated()
    public void setByteField(byte value);
    /**
     * Determines whether the charField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasCharField();
    /**
     * Checks whether the charField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public char getCharFieldOrThrow();
    /**
     * Returns the charField ROG field. You should invoke hasCharField() prior to calling this method to check the validity of the return value.
     * @return char
     */
    public char getCharField();
    /**
     * Returns the charField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public char getCharField(char defaultValue);
    /**
     * Clears the value of the charField ROG field
     */
    public void clearCharField();
    /**
     * Sets the value of the charField ROG field
     * @param value the value to set
     */
    public void setCharField(char value);
    /**
     * Determines whether the shortField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasShortField();
    /**
     * Checks whether the shortField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public short getShortFieldOrThrow();
    /**
     * Returns the shortField ROG field. You should invoke hasShortField() prior to calling this method to check the validity of the return value.
     * @return short
     */
    public short getShortField();
    /**
     * Returns the shortField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public short getShortField(short defaultValue);
    /**
     * Clears the value of the shortField ROG field
     */
    public void clearShortField();
    /**
     * Sets the value of the shortField ROG field
     * @param value the value to set
     */
    public void setShortField(short value);
    /**
     * Determines whether the intField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasIntField();
    /**
     * Checks whether the intField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public int getIntFieldOrThrow();
    /**
     * Returns the intField ROG field. You should invoke hasIntField() prior to calling this method to check the validity of the return value.
     * @return int
     */
    public int getIntField();
    /**
     * Returns the intField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public int getIntField(int defaultValue);
    /**
     * Clears the value of the intField ROG field
     */
    public void clearIntField();
    /**
     * Sets the value of the intField ROG field
     * @param value the value to set
     */
    public void setIntField(int value);
    /**
     * Determines whether the longField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasLongField();
    /**
     * Checks whether the longField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public long getLongFieldOrThrow();
    /**
     * Returns the longField ROG field. You should invoke hasLongField() prior to calling this method to check the validity of the return value.
     * @return long
     */
    public long getLongField();
    /**
     * Returns the longField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public long getLongField(long defaultValue);
    /**
     * Clears the value of the longField ROG field
     */
    public void clearLongField();
    /**
     * Sets the value of the longField ROG field
     * @param value the value to set
     */
    public void setLongField(long value);
    /**
     * Determines whether the floatField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasFloatField();
    /**
     * Checks whether the floatField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public float getFloatFieldOrThrow();
    /**
     * Returns the floatField ROG field. You should invoke hasFloatField() prior to calling this method to check the validity of the return value.
     * @return float
     */
    public float getFloatField();
    /**
     * Returns the floatField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public float getFloatField(float defaultValue);
    /**
     * Clears the value of the floatField ROG field
     */
    public void clearFloatField();
    /**
     * Sets the value of the floatField ROG field
     * @param value the value to set
     */
    public void setFloatField(float value);
    /**
     * Determines whether the doubleField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasDoubleField();
    /**
     * Checks whether the doubleField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public double getDoubleFieldOrThrow();
    /**
     * Returns the doubleField ROG field. You should invoke hasDoubleField() prior to calling this method to check the validity of the return value.
     * @return double
     */
    public double getDoubleField();
    /**
     * Returns the doubleField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public double getDoubleField(double defaultValue);
    /**
     * Clears the value of the doubleField ROG field
     */
    public void clearDoubleField();
    /**
     * Sets the value of the doubleField ROG field
     * @param value the value to set
     */
    public void setDoubleField(double value);
    /**
     * Determines whether the dateField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasDateField();
    /**
     * Checks whether the dateField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public Date getDateFieldOrThrow();
    /**
     * Returns the dateField ROG field. You should invoke hasDateField() prior to calling this method to check the validity of the return value.
     * @return the field value in the form of a timestamp as returned by Date.getTime
     *
     */
    @JsonIgnore()
    public long getDateFieldAsTimestamp();
    /**
     * Checks whether the dateField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    @JsonIgnore()
    public long getDateFieldAsTimestampOrThrow();
    /**
     * Returns the dateField ROG field. May return null if the field is not set. You should invoke hasDateField() prior to calling this method to check the validity of the return value.
     * @return the field value as a Java Date.
     *
     */
    public Date getDateField();
    /**
     * Returns the dateField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public Date getDateField(Date defaultValue);
    /**
     * Returns the dateField ROG field as a timestamp. If it is not set, the specified default timestamp is returned.
     *
     * @param defaultTimestamp the timestamp to return if the field is not set
     * @return the value of the field if set, default timestamp otherwise
     */
    public long getDateFieldAsTimestamp(long defaultTimestamp);
    /**
     * Clears the value of the dateField ROG field
     */
    public void clearDateField();
    /**
     * Sets the value of the dateField ROG field
     * @param value the value to set as a timestamp
     */
    @JsonIgnore()
    public void setDateFieldAsTimestamp(long value);
    /**
     * Sets the value of the dateField ROG field
     * @param value the value to set as a Java Date
     */
    public void setDateField(Date value);
    /**
     * Determines whether the currencyField ROG field is set or not
     * @return true if set, false otherwise
     */
    public boolean hasCurrencyField();
    /**
     * Checks whether the currencyField ROG field is set or not. If it is not set, a RogFieldNotSetException will be thrown with the specified fieldNotSetExceptionMsgOverride message is specified, it will be used instead of the default message.
     */
    public Currency getCurrencyFieldOrThrow();
    /**
     * Returns the currencyField ROG field. May return null if the field is not set. You should invoke hasCurrencyField() prior to calling this method to check the validity of the return value.
     * @return Currency
     */
    public Currency getCurrencyField();
    /**
     * Returns the currencyField ROG field. If it is not set, the specified defaultvalue is returned.
     *
     * @param defaultValue the value to return if the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public Currency getCurrencyField(Currency defaultValue);
    /**
     * Clears the value of the currencyField ROG field
     */
    public void clearCurrencyField();
    /**
     * Sets the value of the currencyField ROG field
     * @param value the value to set
     */
    public void setCurrencyField(Currency value);
    /**
     * Returns the enumArrayField ROG field. May return null if the field is not set.
     * @return Enumeration[]
     */
    public Enumeration[] getEnumArrayField();
    /**
     * Returns the enumArrayField ROG field, or an empty array if the field is not set.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * Clears the value of the enumArrayField ROG field
     */
    public void clearEnumArrayField();
    /**
     * Sets the value of the enumArrayField ROG field
     * @param value the value to set
     */
    public void setEnumArrayField(Enumeration[] value);
    /**
     * Add an item to the enumArrayField ROG field list
     */
    @JsonIgnore()
    public void addEnumArrayField(Enumeration value);
    /**
     * Populates the enumArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);
    /**
     * Sets the value of the enumArrayField ROG field using a list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setEnumArrayFieldList(List<Enumeration> value);
    /**
     * Returns an iterator for the values of the enumArrayField ROG field. May return null if enumArrayField has no values set. You should perform a non-empty check against enumArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Returns the enumArrayField ROG field as a list. May return null if the field is not set.
     */
    @JsonIgnore()
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * Returns the booleanArrayField ROG field. May return null if the field is not set.
     * @return boolean[]
     */
    public boolean[] getBooleanArrayField();
    /**
     * Returns the booleanArrayField ROG field, or an empty array if the field is not set.
     */
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    /**
     * Clears the value of the booleanArrayField ROG field
     */
    public void clearBooleanArrayField();
    /**
     * Sets the value of the booleanArrayField ROG field
     * @param value the value to set
     */
    public void setBooleanArrayField(boolean[] value);
    /**
     * Add an item to the booleanArrayField ROG field list
     */
    @JsonIgnore()
    public void addBooleanArrayField(boolean value);
    /**
     * Populates the booleanArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setBooleanArrayFieldFrom(XBooleanIterator value);
    /**
     * Returns an iterator for the values of the booleanArrayField ROG field. May return null if booleanArrayField has no values set. You should perform a non-empty check against booleanArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XBooleanIterator getBooleanArrayFieldIterator();
    /**
     * Returns the byteArrayField ROG field. May return null if the field is not set.
     * @return byte[]
     */
    public byte[] getByteArrayField();
    /**
     * Returns the byteArrayField ROG field, or an empty array if the field is not set.
     */
    public byte[] getByteArrayFieldEmptyIfNull();
    /**
     * Clears the value of the byteArrayField ROG field
     */
    public void clearByteArrayField();
    /**
     * Sets the value of the byteArrayField ROG field
     * @param value the value to set
     */
    public void setByteArrayField(byte[] value);
    /**
     * Add an item to the byteArrayField ROG field list
     */
    @JsonIgnore()
    public void addByteArrayField(byte value);
    /**
     * Populates the byteArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setByteArrayFieldFrom(XByteIterator value);
    /**
     * Returns an iterator for the values of the byteArrayField ROG field. May return null if byteArrayField has no values set. You should perform a non-empty check against byteArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XByteIterator getByteArrayFieldIterator();
    /**
     * Returns the charArrayField ROG field. May return null if the field is not set.
     * @return char[]
     */
    public char[] getCharArrayField();
    /**
     * Returns the charArrayField ROG field, or an empty array if the field is not set.
     */
    public char[] getCharArrayFieldEmptyIfNull();
    /**
     * Clears the value of the charArrayField ROG field
     */
    public void clearCharArrayField();
    /**
     * Sets the value of the charArrayField ROG field
     * @param value the value to set
     */
    public void setCharArrayField(char[] value);
    /**
     * Add an item to the charArrayField ROG field list
     */
    @JsonIgnore()
    public void addCharArrayField(char value);
    /**
     * Populates the charArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setCharArrayFieldFrom(XCharIterator value);
    /**
     * Returns an iterator for the values of the charArrayField ROG field. May return null if charArrayField has no values set. You should perform a non-empty check against charArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XCharIterator getCharArrayFieldIterator();
    /**
     * Returns the shortArrayField ROG field. May return null if the field is not set.
     * @return short[]
     */
    public short[] getShortArrayField();
    /**
     * Returns the shortArrayField ROG field, or an empty array if the field is not set.
     */
    public short[] getShortArrayFieldEmptyIfNull();
    /**
     * Clears the value of the shortArrayField ROG field
     */
    public void clearShortArrayField();
    /**
     * Sets the value of the shortArrayField ROG field
     * @param value the value to set
     */
    public void setShortArrayField(short[] value);
    /**
     * Add an item to the shortArrayField ROG field list
     */
    @JsonIgnore()
    public void addShortArrayField(short value);
    /**
     * Populates the shortArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setShortArrayFieldFrom(XShortIterator value);
    /**
     * Returns an iterator for the values of the shortArrayField ROG field. May return null if shortArrayField has no values set. You should perform a non-empty check against shortArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XShortIterator getShortArrayFieldIterator();
    /**
     * Returns the intArrayField ROG field. May return null if the field is not set.
     * @return int[]
     */
    public int[] getIntArrayField();
    /**
     * Returns the intArrayField ROG field, or an empty array if the field is not set.
     */
    public int[] getIntArrayFieldEmptyIfNull();
    /**
     * Clears the value of the intArrayField ROG field
     */
    public void clearIntArrayField();
    /**
     * Sets the value of the intArrayField ROG field
     * @param value the value to set
     */
    public void setIntArrayField(int[] value);
    /**
     * Add an item to the intArrayField ROG field list
     */
    @JsonIgnore()
    public void addIntArrayField(int value);
    /**
     * Populates the intArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setIntArrayFieldFrom(XIntIterator value);
    /**
     * Returns an iterator for the values of the intArrayField ROG field. May return null if intArrayField has no values set. You should perform a non-empty check against intArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIntIterator getIntArrayFieldIterator();
    /**
     * Returns the longArrayField ROG field. May return null if the field is not set.
     * @return long[]
     */
    public long[] getLongArrayField();
    /**
     * Returns the longArrayField ROG field, or an empty array if the field is not set.
     */
    public long[] getLongArrayFieldEmptyIfNull();
    /**
     * Clears the value of the longArrayField ROG field
     */
    public void clearLongArrayField();
    /**
     * Sets the value of the longArrayField ROG field
     * @param value the value to set
     */
    public void setLongArrayField(long[] value);
    /**
     * Add an item to the longArrayField ROG field list
     */
    @JsonIgnore()
    public void addLongArrayField(long value);
    /**
     * Populates the longArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setLongArrayFieldFrom(XLongIterator value);
    /**
     * Returns an iterator for the values of the longArrayField ROG field. May return null if longArrayField has no values set. You should perform a non-empty check against longArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XLongIterator getLongArrayFieldIterator();
    /**
     * Returns the floatArrayField ROG field. May return null if the field is not set.
     * @return float[]
     */
    public float[] getFloatArrayField();
    /**
     * Returns the floatArrayField ROG field, or an empty array if the field is not set.
     */
    public float[] getFloatArrayFieldEmptyIfNull();
    /**
     * Clears the value of the floatArrayField ROG field
     */
    public void clearFloatArrayField();
    /**
     * Sets the value of the floatArrayField ROG field
     * @param value the value to set
     */
    public void setFloatArrayField(float[] value);
    /**
     * Add an item to the floatArrayField ROG field list
     */
    @JsonIgnore()
    public void addFloatArrayField(float value);
    /**
     * Populates the floatArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setFloatArrayFieldFrom(XFloatIterator value);
    /**
     * Returns an iterator for the values of the floatArrayField ROG field. May return null if floatArrayField has no values set. You should perform a non-empty check against floatArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XFloatIterator getFloatArrayFieldIterator();
    /**
     * Returns the doubleArrayField ROG field. May return null if the field is not set.
     * @return double[]
     */
    public double[] getDoubleArrayField();
    /**
     * Returns the doubleArrayField ROG field, or an empty array if the field is not set.
     */
    public double[] getDoubleArrayFieldEmptyIfNull();
    /**
     * Clears the value of the doubleArrayField ROG field
     */
    public void clearDoubleArrayField();
    /**
     * Sets the value of the doubleArrayField ROG field
     * @param value the value to set
     */
    public void setDoubleArrayField(double[] value);
    /**
     * Add an item to the doubleArrayField ROG field list
     */
    @JsonIgnore()
    public void addDoubleArrayField(double value);
    /**
     * Populates the doubleArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setDoubleArrayFieldFrom(XDoubleIterator value);
    /**
     * Returns an iterator for the values of the doubleArrayField ROG field. May return null if doubleArrayField has no values set. You should perform a non-empty check against doubleArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XDoubleIterator getDoubleArrayFieldIterator();
    /**
     * @return true if a value is set for the stringField field in this ChildEntityWithFieldRefs ROG instance
     */
    public boolean hasStringField();
    /**
     * @return the value of the stringField field for this ChildEntityWithFieldRefs ROG instance
     */
    public String getStringField();
    /**
     * Returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance as an XString backed by ROG storage. If stringField in this ChildEntityWithFieldRefs ROG instance has not been set, null will be returned.
     */
    @JsonIgnore()
    public XString getStringFieldUnsafe();
    /**
     * Returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance as an XString backed by ROG storage. If stringField has not been set, the specified defaultValue is returned instead.
     *
     * @param defaultValue the value to return in case the field is not set
     */
    @JsonIgnore()
    public XString getStringFieldUnsafe(XString defaultValue);
    /**
     * Populates the specified XString instance to match the value of the stringField field for this ChildEntityWithFieldRefs ROG instance.
     *
     * @param value the XString instance to populate
     */
    @JsonIgnore()
    public void getStringFieldTo(XString value);
    /**
     * Populates the specified target XString instance to match the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. If stringField has not been set, the specified default value is used instead.
     *
     * @param target the XString instance to populate
     * @param defaultValue the value to use in case the field is not set. May be null.
     */
    @JsonIgnore()
    public void getStringFieldTo(XString target, XString defaultValue);
    /**
     * Populates the specified XString instance to match the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. If stringField has not been set, a RogFieldNotSetException is thrown (with the value of fieldNotSetExceptionMsgOverride used as the exception message, if set).
     */
    @JsonIgnore()
    public void getStringFieldToOrThrow(XString target);
    /**
     * @return the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. Throws a RogFieldNotSetException (with the value of fieldNotSetExceptionMsgOverride used as the exception message, if set) if stringField has not been set to a non-null value.
     */
    public String getStringFieldOrThrow();
    /**
     * Returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance as an XString backed by ROG storage. If stringField in this ChildEntityWithFieldRefs ROG instance has not been set, a RogFieldNotSetException is thrown (with the value of fieldNotSetExceptionMsgOverride used as the exception message, if set).
     */
    @JsonIgnore()
    public XString getStringFieldUnsafeOrThrow();
    /**
     * Returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. If stringField has not been set to a non-null value, the provided defaultValue will be returned instead.
     *
     * @param defaultValue the value to return in case the field is not set
     * @return the value of the field if set, default value otherwise
     */
    public String getStringField(String defaultValue);
    /**
     * Populates and returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance in an XString instance obtained from the specified creator. If the field is not set, a RogFieldNotSetException is thrown (with the value of fieldNotSetExceptionMsgOverride used as the exception message, if set).
     *
     * @param creator the XString creator to use
     * @return the value of the field
     */
    @JsonIgnore()
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> creator);
    /**
     * Populates and returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance in an XString instance obtained from the specified creator. If the field is not set, the defaultValue is returned instead.
     *
     * @param creator the XString creator to use
     * @param defaultValue the value to return in case the field is not set
     * @return the value of the field if set, default value otherwise
     */
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(XString.Factory<T> creator, T defaultValue);
    /**
     * Populates and returns the value of the stringField field for this ChildEntityWithFieldRefs ROG instance in an XString instance obtained from the specified creator.
     *
     * @param creator the XString creator to use
     */
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(XString.Factory<T> creator);
    /**
     * Stores the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. Values are stored in XString instance created using backing ROG storage.
     *
     * @param value stringField to store
     */
    @JsonIgnore()
    public void lendStringField(XString value);
    /**
     * Sets the value of the stringField field for this ChildEntityWithFieldRefs ROG instance. Values are stored in XString instance created using backing ROG storage and the value of the stringField field in this ChildEntityWithFieldRefs ROG instance is set to match the specified source value. The source can subsequently be modified by the caller without side effects on the ROG field value.
     *
     * @param value the value to set. See lendStringField for details.
     */
    @JsonIgnore()
    public void setStringFieldFrom(XString value);
    /**
     * Populates the stringField field for this ChildEntityWithFieldRefs ROG instance with the String representation of the specified long value.
     *
     * @param value the value to use
     */
    @JsonIgnore()
    public void setStringFieldFrom(long value);
    /**
     * Sets the value of the stringField field for this ChildEntityWithFieldRefs ROG instance.
     * @param value stringField to store
     */
    public void setStringField(String value);
    /**
     * Clears the value of the stringField field for this ChildEntityWithFieldRefs ROG instance.
     */
    public void clearStringField();
    /**
     * Returns the stringArrayField ROG field. May return null if the field is not set.
     * @return String[]
     */
    public String[] getStringArrayField();
    /**
     * Returns the stringArrayField ROG field, or an empty array if the field is not set.
     */
    public String[] getStringArrayFieldEmptyIfNull();
    /**
     * Clears the value of the stringArrayField ROG field
     */
    public void clearStringArrayField();
    /**
     * Sets the value of the stringArrayField ROG field
     * @param value the value to set
     */
    public void setStringArrayField(String[] value);
    /**
     * Add an item to the stringArrayField ROG field list
     */
    @JsonIgnore()
    public void addStringArrayField(String value);
    /**
     * Populates the stringArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setStringArrayFieldFrom(XIterator<String> value);
    /**
     * Returns an iterator for the values of the stringArrayField ROG field. May return null if stringArrayField has no values set. You should perform a non-empty check against stringArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIterator<String> getStringArrayFieldIterator();
    /**
     * Returns the dateArrayField ROG field. May return null if the field is not set.
     * @return Date[]
     */
    public Date[] getDateArrayField();
    /**
     * Returns the dateArrayField ROG field, or an empty array if the field is not set.
     */
    public Date[] getDateArrayFieldEmptyIfNull();
    /**
     * Clears the value of the dateArrayField ROG field
     */
    public void clearDateArrayField();
    /**
     * Sets the value of the dateArrayField ROG field
     * @param value the value to set
     */
    public void setDateArrayField(Date[] value);
    /**
     * Add an item to the dateArrayField ROG field list
     */
    @JsonIgnore()
    public void addDateArrayField(Date value);
    /**
     * Populates the dateArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setDateArrayFieldFrom(XIterator<Date> value);
    /**
     * Returns an iterator for the values of the dateArrayField ROG field. May return null if dateArrayField has no values set. You should perform a non-empty check against dateArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIterator<Date> getDateArrayFieldIterator();
    /**
     * Returns the currencyArrayField ROG field. May return null if the field is not set.
     * @return Currency[]
     */
    public Currency[] getCurrencyArrayField();
    /**
     * Returns the currencyArrayField ROG field, or an empty array if the field is not set.
     */
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    /**
     * Clears the value of the currencyArrayField ROG field
     */
    public void clearCurrencyArrayField();
    /**
     * Sets the value of the currencyArrayField ROG field
     * @param value the value to set
     */
    public void setCurrencyArrayField(Currency[] value);
    /**
     * Add an item to the currencyArrayField ROG field list
     */
    @JsonIgnore()
    public void addCurrencyArrayField(Currency value);
    /**
     * Populates the currencyArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setCurrencyArrayFieldFrom(XIterator<Currency> value);
    /**
     * Returns an iterator for the values of the currencyArrayField ROG field. May return null if currencyArrayField has no values set. You should perform a non-empty check against currencyArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIterator<Currency> getCurrencyArrayFieldIterator();
 }
