/*
 * Declares the accessor contract for a record of test fields covering enums, every Java primitive,
 * Date, Currency, strings and arrays of each. Every field gets a set, test, clear and get family:
 * scalars add an or-throw getter and a default-taking getter, and primitives add a boxed getter.
 * Array fields can be filled from an array, an iterator or a List, or grown one element at a time.
 * String fields also move data through XString buffers, factories or raw long handles. Extending
 * IRogValidatable ties the contract to that validation type, and @JsonIgnore keeps the convenience
 * accessors out of Jackson property detection.
 */
package com.prilavia.adm.test.unit.json;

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

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:56 AM",
    buildInfo = "${build.version.string}"
)
public interface IChild3 extends IRogValidatable {

    /** Set the value of EnumField */
    void setEnumField(Enumeration value);

    /** Test whether EnumField is set */
    boolean hasEnumField();

    /** Clear EnumField */
    void clearEnumField();

    /** Get the value of EnumField */
    Enumeration getEnumField();

    /** Get the value of EnumField or throw if it has not been set */
    Enumeration getEnumFieldOrThrow();

    /** Get the value of EnumField defaulting when not set */
    Enumeration getEnumField(Enumeration defaultValue);

    /** Set the value of IntEnumField */
    void setIntEnumField(IntEnumeration value);

    /** Test whether IntEnumField is set */
    boolean hasIntEnumField();

    /** Clear IntEnumField */
    void clearIntEnumField();

    /** Get the value of IntEnumField */
    IntEnumeration getIntEnumField();

    /** Get the value of IntEnumField or throw if it has not been set */
    IntEnumeration getIntEnumFieldOrThrow();

    /** Get the value of IntEnumField defaulting when not set */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /** Set the value of CharEnumField */
    void setCharEnumField(CharEnumeration value);

    /** Test whether CharEnumField is set */
    boolean hasCharEnumField();

    /** Clear CharEnumField */
    void clearCharEnumField();

    /** Get the value of CharEnumField */
    CharEnumeration getCharEnumField();

    /** Get the value of CharEnumField or throw if it has not been set */
    CharEnumeration getCharEnumFieldOrThrow();

    /** Get the value of CharEnumField defaulting when not set */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /** Set the value of StringEnumField */
    void setStringEnumField(StringEnumeration value);

    /** Test whether StringEnumField is set */
    boolean hasStringEnumField();

    /** Clear StringEnumField */
    void clearStringEnumField();

    /** Get the value of StringEnumField */
    StringEnumeration getStringEnumField();

    /** Get the value of StringEnumField or throw if it has not been set */
    StringEnumeration getStringEnumFieldOrThrow();

    /** Get the value of StringEnumField defaulting when not set */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /** Set the value of BooleanField */
    void setBooleanField(boolean value);

    /** Test whether BooleanField is set */
    boolean hasBooleanField();

    /** Clear BooleanField */
    void clearBooleanField();

    /** Get the value of BooleanField */
    boolean getBooleanField();

    /** Get the value of BooleanField boxed as an object */
    Boolean getBooleanFieldAsObject();

    /** Get the value of BooleanField or throw if it has not been set */
    boolean getBooleanFieldOrThrow();

    /** Get the value of BooleanField defaulting when not set */
    boolean getBooleanField(boolean defaultValue);

    /** Set the value of ByteField */
    void setByteField(byte value);

    /** Test whether ByteField is set */
    boolean hasByteField();

    /** Clear ByteField */
    void clearByteField();

    /** Get the value of ByteField */
    byte getByteField();

    /** Get the value of ByteField boxed as an object */
    Byte getByteFieldAsObject();

    /** Get the value of ByteField or throw if it has not been set */
    byte getByteFieldOrThrow();

    /** Get the value of ByteField defaulting when not set */
    byte getByteField(byte defaultValue);

    /** Set the value of CharField */
    void setCharField(char value);

    /** Test whether CharField is set */
    boolean hasCharField();

    /** Clear CharField */
    void clearCharField();

    /** Get the value of CharField */
    char getCharField();

    /** Get the value of CharField boxed as an object */
    Character getCharFieldAsObject();

    /** Get the value of CharField or throw if it has not been set */
    char getCharFieldOrThrow();

    /** Get the value of CharField defaulting when not set */
    char getCharField(char defaultValue);

    /** Set the value of ShortField */
    void setShortField(short value);

    /** Test whether ShortField is set */
    boolean hasShortField();

    /** Clear ShortField */
    void clearShortField();

    /** Get the value of ShortField */
    short getShortField();

    /** Get the value of ShortField boxed as an object */
    Short getShortFieldAsObject();

    /** Get the value of ShortField or throw if it has not been set */
    short getShortFieldOrThrow();

    /** Get the value of ShortField defaulting when not set */
    short getShortField(short defaultValue);

    /** Set the value of IntField */
    void setIntField(int value);

    /** Test whether IntField is set */
    boolean hasIntField();

    /** Clear IntField */
    void clearIntField();

    /** Get the value of IntField */
    int getIntField();

    /** Get the value of IntField boxed as an object */
    Integer getIntFieldAsObject();

    /** Get the value of IntField or throw if it has not been set */
    int getIntFieldOrThrow();

    /** Get the value of IntField defaulting when not set */
    int getIntField(int defaultValue);

    /** Set the value of LongField */
    void setLongField(long value);

    /** Test whether LongField is set */
    boolean hasLongField();

    /** Clear LongField */
    void clearLongField();

    /** Get the value of LongField */
    long getLongField();

    /** Get the value of LongField boxed as an object */
    Long getLongFieldAsObject();

    /** Get the value of LongField or throw if it has not been set */
    long getLongFieldOrThrow();

    /** Get the value of LongField defaulting when not set */
    long getLongField(long defaultValue);

    /** Set the value of FloatField */
    void setFloatField(float value);

    /** Test whether FloatField is set */
    boolean hasFloatField();

    /** Clear FloatField */
    void clearFloatField();

    /** Get the value of FloatField */
    float getFloatField();

    /** Get the value of FloatField boxed as an object */
    Float getFloatFieldAsObject();

    /** Get the value of FloatField or throw if it has not been set */
    float getFloatFieldOrThrow();

    /** Get the value of FloatField defaulting when not set */
    float getFloatField(float defaultValue);

    /** Set the value of DoubleField */
    void setDoubleField(double value);

    /** Test whether DoubleField is set */
    boolean hasDoubleField();

    /** Clear DoubleField */
    void clearDoubleField();

    /** Get the value of DoubleField */
    double getDoubleField();

    /** Get the value of DoubleField boxed as an object */
    Double getDoubleFieldAsObject();

    /** Get the value of DoubleField or throw if it has not been set */
    double getDoubleFieldOrThrow();

    /** Get the value of DoubleField defaulting when not set */
    double getDoubleField(double defaultValue);

    /** Set the value of DateField */
    void setDateField(Date value);

    /** Set the value of DateField using date time value */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /** Set the value of DateField using java.time.Instant value */
    @JsonIgnore
    void setDateFieldAsInstant(Instant value);

    /** Test whether DateField is set */
    boolean hasDateField();

    /** Clear DateField */
    void clearDateField();

    /** Get the value of DateField */
    Date getDateField();

    /** Get the value of DateField as date time value */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /** Get the value of DateField as date time value or throw if it not set */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /** Get the value of DateField boxed as an object of date time value or null if it not set */
    @JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();

    /** Get the value of DateField as date time value defaulting when it is not set */
    long getDateFieldAsTimestamp(long defaultValue);

    /** Get the value of DateField as java.time.Instant */
    @JsonIgnore
    Instant getDateFieldAsInstant();

    /** Get the value of DateField or throw if it has not been set */
    Date getDateFieldOrThrow();

    /** Get the value of DateField defaulting when not set */
    Date getDateField(Date defaultValue);

    /** Set the value of CurrencyField */
    void setCurrencyField(Currency value);

    /** Test whether CurrencyField is set */
    boolean hasCurrencyField();

    /** Clear CurrencyField */
    void clearCurrencyField();

    /** Get the value of CurrencyField */
    Currency getCurrencyField();

    /** Get the value of CurrencyField or throw if it has not been set */
    Currency getCurrencyFieldOrThrow();

    /** Get the value of CurrencyField defaulting when not set */
    Currency getCurrencyField(Currency defaultValue);

    /** Set the value of EnumArrayField */
    void setEnumArrayField(Enumeration[] values);

    /** Convenience API to set the value of EnumArrayField from a XIterator<Enumeration> */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    /** Add a value to EnumArrayField */
    @JsonIgnore
    void addEnumArrayField(final Enumeration value);

    /** Get the value of EnumArrayField as an iterator */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /** Convenience API to set the value of EnumArrayField from a List<Enumeration> */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    /** Convenience API to get the value of EnumArrayField as a List<Enumeration> */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /** Clear EnumArrayField */
    void clearEnumArrayField();

    /** Get the value of EnumArrayField */
    Enumeration[] getEnumArrayField();

    /** Get the value of EnumArrayField defaulting to an empty array if it hasn't been set */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /** Set the value of IntEnumArrayField */
    void setIntEnumArrayField(IntEnumeration[] values);

    /** Convenience API to set the value of IntEnumArrayField from a XIterator<IntEnumeration> */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

    /** Add a value to IntEnumArrayField */
    @JsonIgnore
    void addIntEnumArrayField(final IntEnumeration value);

    /** Get the value of IntEnumArrayField as an iterator */
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /** Convenience API to set the value of IntEnumArrayField from a List<IntEnumeration> */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> values);

    /** Convenience API to get the value of IntEnumArrayField as a List<IntEnumeration> */
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /** Clear IntEnumArrayField */
    void clearIntEnumArrayField();

    /** Get the value of IntEnumArrayField */
    IntEnumeration[] getIntEnumArrayField();

    /** Get the value of IntEnumArrayField defaulting to an empty array if it hasn't been set */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /** Set the value of CharEnumArrayField */
    void setCharEnumArrayField(CharEnumeration[] values);

    /** Convenience API to set the value of CharEnumArrayField from a XIterator<CharEnumeration> */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

    /** Add a value to CharEnumArrayField */
    @JsonIgnore
    void addCharEnumArrayField(final CharEnumeration value);

    /** Get the value of CharEnumArrayField as an iterator */
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /** Convenience API to set the value of CharEnumArrayField from a List<CharEnumeration> */
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> values);

    /** Convenience API to get the value of CharEnumArrayField as a List<CharEnumeration> */
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /** Clear CharEnumArrayField */
    void clearCharEnumArrayField();

    /** Get the value of CharEnumArrayField */
    CharEnumeration[] getCharEnumArrayField();

    /** Get the value of CharEnumArrayField defaulting to an empty array if it hasn't been set */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /** Set the value of StringEnumArrayField */
    void setStringEnumArrayField(StringEnumeration[] values);

    /** Convenience API to set the value of StringEnumArrayField from a XIterator<StringEnumeration> */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

    /** Add a value to StringEnumArrayField */
    @JsonIgnore
    void addStringEnumArrayField(final StringEnumeration value);

    /** Get the value of StringEnumArrayField as an iterator */
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /** Convenience API to set the value of StringEnumArrayField from a List<StringEnumeration> */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> values);

    /** Convenience API to get the value of StringEnumArrayField as a List<StringEnumeration> */
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /** Clear StringEnumArrayField */
    void clearStringEnumArrayField();

    /** Get the value of StringEnumArrayField */
    StringEnumeration[] getStringEnumArrayField();

    /** Get the value of StringEnumArrayField defaulting to an empty array if it hasn't been set */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /** Set the value of BooleanArrayField */
    void setBooleanArrayField(boolean[] values);

    /** Set the value of BooleanArrayField using a XBooleanIterator */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    /** Add a value to BooleanArrayField */
    @JsonIgnore
    void addBooleanArrayField(final boolean value);

    /** Clear BooleanArrayField */
    void clearBooleanArrayField();

    /** Get the value of BooleanArrayField */
    boolean[] getBooleanArrayField();

    /** Get the value of BooleanArrayField as an iterator */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /** Get the value of BooleanArrayField defaulting to an empty array if it hasn't been set */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /** Set the value of ByteArrayField */
    void setByteArrayField(byte[] values);

    /** Set the value of ByteArrayField using a XByteIterator */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

    /** Add a value to ByteArrayField */
    @JsonIgnore
    void addByteArrayField(final byte value);

    /** Clear ByteArrayField */
    void clearByteArrayField();

    /** Get the value of ByteArrayField */
    byte[] getByteArrayField();

    /** Get the value of ByteArrayField as an iterator */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /** Get the value of ByteArrayField defaulting to an empty array if it hasn't been set */
    byte[] getByteArrayFieldEmptyIfNull();

    /** Set the value of CharArrayField */
    void setCharArrayField(char[] values);

    /** Set the value of CharArrayField using a XCharIterator */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

    /** Add a value to CharArrayField */
    @JsonIgnore
    void addCharArrayField(final char value);

    /** Clear CharArrayField */
    void clearCharArrayField();

    /** Get the value of CharArrayField */
    char[] getCharArrayField();

    /** Get the value of CharArrayField as an iterator */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /** Get the value of CharArrayField defaulting to an empty array if it hasn't been set */
    char[] getCharArrayFieldEmptyIfNull();

    /** Set the value of ShortArrayField */
    void setShortArrayField(short[] values);

    /** Set the value of ShortArrayField using a XShortIterator */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

    /** Add a value to ShortArrayField */
    @JsonIgnore
    void addShortArrayField(final short value);

    /** Clear ShortArrayField */
    void clearShortArrayField();

    /** Get the value of ShortArrayField */
    short[] getShortArrayField();

    /** Get the value of ShortArrayField as an iterator */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /** Get the value of ShortArrayField defaulting to an empty array if it hasn't been set */
    short[] getShortArrayFieldEmptyIfNull();

    /** Set the value of IntArrayField */
    void setIntArrayField(int[] values);

    /** Set the value of IntArrayField using a XIntIterator */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

    /** Add a value to IntArrayField */
    @JsonIgnore
    void addIntArrayField(final int value);

    /** Clear IntArrayField */
    void clearIntArrayField();

    /** Get the value of IntArrayField */
    int[] getIntArrayField();

    /** Get the value of IntArrayField as an iterator */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /** Get the value of IntArrayField defaulting to an empty array if it hasn't been set */
    int[] getIntArrayFieldEmptyIfNull();

    /** Set the value of LongArrayField */
    void setLongArrayField(long[] values);

    /** Set the value of LongArrayField using a XLongIterator */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

    /** Add a value to LongArrayField */
    @JsonIgnore
    void addLongArrayField(final long value);

    /** Clear LongArrayField */
    void clearLongArrayField();

    /** Get the value of LongArrayField */
    long[] getLongArrayField();

    /** Get the value of LongArrayField as an iterator */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /** Get the value of LongArrayField defaulting to an empty array if it hasn't been set */
    long[] getLongArrayFieldEmptyIfNull();

    /** Set the value of FloatArrayField */
    void setFloatArrayField(float[] values);

    /** Set the value of FloatArrayField using a XFloatIterator */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

    /** Add a value to FloatArrayField */
    @JsonIgnore
    void addFloatArrayField(final float value);

    /** Clear FloatArrayField */
    void clearFloatArrayField();

    /** Get the value of FloatArrayField */
    float[] getFloatArrayField();

    /** Get the value of FloatArrayField as an iterator */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /** Get the value of FloatArrayField defaulting to an empty array if it hasn't been set */
    float[] getFloatArrayFieldEmptyIfNull();

    /** Set the value of DoubleArrayField */
    void setDoubleArrayField(double[] values);

    /** Set the value of DoubleArrayField using a XDoubleIterator */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    /** Add a value to DoubleArrayField */
    @JsonIgnore
    void addDoubleArrayField(final double value);

    /** Clear DoubleArrayField */
    void clearDoubleArrayField();

    /** Get the value of DoubleArrayField */
    double[] getDoubleArrayField();

    /** Get the value of DoubleArrayField as an iterator */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /** Get the value of DoubleArrayField defaulting to an empty array if it hasn't been set */
    double[] getDoubleArrayFieldEmptyIfNull();

    /** Set the value of StringField */
    void setStringField(String value);

    /** Set the value of StringField using a XString */
    @JsonIgnore
    void lendStringField(XString value);

    /** Set the value of StringField from another XString */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /** Set the value of StringField from an unsafe handle to another XString */
    @JsonIgnore
    void setStringFieldFrom(long handle);

    /** Get the value of StringField to the provided value */
    @JsonIgnore
    void getStringFieldTo(XString value);

    /** Get the value of StringField as a new XString from the heap */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /** Get the value of StringField as an unsafe handle that may be valid while the field is still set */
    @JsonIgnore
    XString getStringFieldUnsafe();

    /** Test whether StringField is set */
    boolean hasStringField();

    /** Clear StringField */
    void clearStringField();

    /** Get the value of StringField */
    String getStringField();

    /** Get the value of StringField or throw if it has not been set */
    String getStringFieldOrThrow();

    /** Get the value of StringField defaulting when not set */
    String getStringField(String defaultValue);

    /** Get the value of StringField to the provided value or default value */
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);

    /** Get the value of StringField as a new XString or default value from the heap */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /** Get the value of StringField as an unsafe handle that may be valid while the field is still set*/
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /** Get the value of StringField to the provided value or throw if not set */
    @JsonIgnore
    void getStringFieldToOrThrow(XString value);

    /** Get the value of StringField as a new XString or throw if not set from the heap */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /** Get the value of StringField as an unsafe handle that may be valid while the field is still set or throw if not set */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /** Set the value of StringArrayField */
    void setStringArrayField(String[] values);

    /** Set the value of StringArrayField from a XIterator<String> */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

    /** Add a value to StringArrayField */
    @JsonIgnore
    void addStringArrayField(final String value);

    /** Clear StringArrayField */
    void clearStringArrayField();

    /** Get the value of StringArrayField */
    String[] getStringArrayField();

    /** Get the value of StringArrayField as an iterator */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /** Get the value of StringArrayField defaulting to an empty array if it hasn't been set */
    String[] getStringArrayFieldEmptyIfNull();

    /** Set the value of PooledStringField */
    void setPooledStringField(String value);

    /** Set the value of PooledStringField using a XString */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /** Set the value of PooledStringField from another XString */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /** Set the value of PooledStringField from an unsafe handle to another XString */
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);

    /** Get the value of PooledStringField to the provided value */
    @JsonIgnore
    void getPooledStringFieldTo(XString value);

    /** Get the value of PooledStringField as a new XString from the heap */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /** Get the value of PooledStringField as an unsafe handle that may be valid while the field is still set */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    /** Test whether PooledStringField is set */
    boolean hasPooledStringField();

    /** Clear PooledStringField */
    void clearPooledStringField();

    /** Get the value of PooledStringField */
    String getPooledStringField();

    /** Get the value of PooledStringField or throw if it has not been set */
    String getPooledStringFieldOrThrow();

    /** Get the value of PooledStringField defaulting when not set */
    String getPooledStringField(String defaultValue);

    /** Get the value of PooledStringField to the provided value or default value */
    @JsonIgnore
    void getPooledStringFieldTo(XString value, XString defaultValue);

    /** Get the value of PooledStringField as a new XString or default value from the heap */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /** Get the value of PooledStringField as an unsafe handle that may be valid while the field is still set*/
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    /** Get the value of PooledStringField to the provided value or throw if not set */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString value);

    /** Get the value of PooledStringField as a new XString or throw if not set from the heap */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /** Get the value of PooledStringField as an unsafe handle that may be valid while the field is still set or throw if not set */
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    /** Set the value of DateArrayField */
    void setDateArrayField(Date[] values);

    /** Convenience API to set the value of DateArrayField from a XIterator<Date> */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);

    /** Add a value to DateArrayField */
    @JsonIgnore
    void addDateArrayField(final Date value);

    /** Get the value of DateArrayField as an iterator */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /** Clear DateArrayField */
    void clearDateArrayField();

    /** Get the value of DateArrayField */
    Date[] getDateArrayField();

    /** Get the value of DateArrayField defaulting to an empty array if it hasn't been set */
    Date[] getDateArrayFieldEmptyIfNull();

    /** Set the value of CurrencyArrayField */
    void setCurrencyArrayField(Currency[] values);

    /** Convenience API to set the value of CurrencyArrayField from a XIterator<Currency> */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    /** Add a value to CurrencyArrayField */
    @JsonIgnore
    void addCurrencyArrayField(final Currency value);

    /** Get the value of CurrencyArrayField as an iterator */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /** Clear CurrencyArrayField */
    void clearCurrencyArrayField();

    /** Get the value of CurrencyArrayField */
    Currency[] getCurrencyArrayField();

    /** Get the value of CurrencyArrayField defaulting to an empty array if it hasn't been set */
    Currency[] getCurrencyArrayFieldEmptyIfNull();
}
