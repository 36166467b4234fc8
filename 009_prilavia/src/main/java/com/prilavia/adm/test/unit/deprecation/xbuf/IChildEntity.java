package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
@Deprecated
public interface IChildEntity extends IRogNode, IRogLongMapElement
{
    /**
     * Of the enum fields, only the plain one exists here. There are no int, char or string enum
     * fields.
     */
    public void setEnumField(Enumeration value);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();

    public void setBooleanField(boolean value);
    public boolean getBooleanField();
    /** Get the property value as an object. */
    public Boolean getBooleanFieldAsObject();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();

    /**
     * Here the byte field is not marked deprecated on its own, unlike the byte field of
     * IChild3WithFieldRefs.
     */
    public void setByteField(byte value);
    public byte getByteField();
    /** Get the property value as an object. */
    public Byte getByteFieldAsObject();
    public byte getByteFieldOrThrow();
    /**
     * A byte default needs a cast: write getByteField((byte)1), because the int literal 1 is not
     * narrowed in a call.
     */
    public byte getByteField(byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();

    public void setCharField(char value);
    public char getCharField();
    /** Get the property value as an object. */
    public Character getCharFieldAsObject();
    public char getCharFieldOrThrow();
    public char getCharField(char defaultValue);
    public void clearCharField();
    public boolean hasCharField();

    public void setShortField(short value);
    public short getShortField();
    /** Get the property value as an object. */
    public Short getShortFieldAsObject();
    public short getShortFieldOrThrow();
    public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();

    public void setIntField(int value);
    public int getIntField();
    /** Get the property value as an object. */
    public Integer getIntFieldAsObject();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();

    public void setLongField(long value);
    public long getLongField();
    /** Get the property value as an object. */
    public Long getLongFieldAsObject();
    public long getLongFieldOrThrow();
    public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();

    public void setFloatField(float value);
    public float getFloatField();
    /** Get the property value as an object. */
    public Float getFloatFieldAsObject();
    public float getFloatFieldOrThrow();
    /**
     * A float default needs the f suffix; getFloatField(1.0) does not compile.
     */
    public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();

    public void setDoubleField(double value);
    public double getDoubleField();
    /** Get the property value as an object. */
    public Double getDoubleFieldAsObject();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    /**
     * The Date, timestamp and Instant accessors are views of one field, and Jackson sees only the
     * Date pair. A timestamp of 2000 is two seconds past the epoch.
     */
    public void setDateField(Date value);
    public Date getDateField();
    /** Set the date property value as epoch time in milliseconds. */
    @JsonIgnore
    public void setDateFieldAsTimestamp(long value);
    @JsonIgnore
    public long getDateFieldAsTimestamp();
    /** Get the date property value as an object of epoch time in milliseconds. */
    @JsonIgnore
    public Long getDateFieldAsTimestampObject();
    /** Set the date property as an {@link Instant}. */
    @JsonIgnore
    public void setDateFieldAsInstant(Instant value);
    /** Get the date property as an {@link Instant}. */
    @JsonIgnore
    public Instant getDateFieldAsInstant();

    public Date getDateFieldOrThrow();
    /** Get the date property value as epoch time in milliseconds or throws an exception if not set. */
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public Date getDateField(Date defaultValue);
    public long getDateFieldAsTimestamp(long defaultValue);
    public void clearDateField();
    public boolean hasDateField();

    public void setCurrencyField(Currency value);
    public Currency getCurrencyField();
    public Currency getCurrencyFieldOrThrow();
    public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    /**
     * Unlike the other scalar fields, this key has no OrThrow or default-taking getter. A
     * primitive long can't signal that it is unset, so check hasXRogLongKeyField before treating 0
     * as a real key.
     */
    public void setXRogLongKeyField(long value);
    public long getXRogLongKeyField();
    /** Get the property value as an object. */
    public Long getXRogLongKeyFieldAsObject();
    public void clearXRogLongKeyField();
    public boolean hasXRogLongKeyField();

    /**
     * This is the only array field with a List view. The array getter and setter form the JSON
     * property, and the other views are ignored by Jackson.
     */
    public void setEnumArrayField(Enumeration[] values);
    public Enumeration[] getEnumArrayField();
    /** Get the property value. If the underlying value is null, an empty array is returned. */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    /** Sets the value from {@code iterator}. */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    /** Adds {@code element} to the end of the list. */
    @JsonIgnore
    public void addEnumArrayField(Enumeration element);
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Set the property value from the specified {@link List}
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> value);
    /**
     * Get the property value as a {@link XIndexedList} of type {@link Enumeration}
     */
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * Array fields have no has accessor; clearing is the only presence operation they offer.
     */
    public void clearEnumArrayField();

    /**
     * Primitive array fields have no List view, only the array, iterator, add and clear accessors.
     */
    public void setBooleanArrayField(boolean[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator iterator);
    @JsonIgnore
    public void addBooleanArrayField(boolean element);
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    public void setByteArrayField(byte[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator iterator);
    @JsonIgnore
    public void addByteArrayField(byte element);
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    public void setCharArrayField(char[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator iterator);
    @JsonIgnore
    public void addCharArrayField(char element);
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    public void setShortArrayField(short[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator iterator);
    @JsonIgnore
    public void addShortArrayField(short element);
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    public void setIntArrayField(int[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator iterator);
    @JsonIgnore
    public void addIntArrayField(int element);
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    public void setLongArrayField(long[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator iterator);
    @JsonIgnore
    public void addLongArrayField(long element);
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    public void setFloatArrayField(float[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator iterator);
    @JsonIgnore
    public void addFloatArrayField(float element);
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    public void setDoubleArrayField(double[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator iterator);
    @JsonIgnore
    public void addDoubleArrayField(double element);
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    /**
     * setStringFieldFrom has overloads for long and XString. An int widens to the long overload,
     * and a null literal matches only the XString one. Jackson binds only the String pair.
     */
    public void setStringField(String value);
    public String getStringField();
    /**
     * Sets the value from {@link XString}.
     * <p><b>The manager now "lends" the {@code value} instance so the user should not hold on to it.</b>
     */
    @JsonIgnore
    public void lendStringField(XString value);
    /**
     * Sets the value from {@code value}.
     */
    @JsonIgnore
    public void setStringFieldFrom(long value);
    /**
     * Gets the value to {@link XString} of type {@code factory} instance.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    /**
     * Sets the value from {@link XString}.
     */
    @JsonIgnore
    public void setStringFieldFrom(XString value);
    /**
     * Copies the value into {@code target}.
     */
    @JsonIgnore
    public void getStringFieldTo(XString target);
    /**
     * Takes no target, unlike getStringFieldTo. Keep its OrThrow and default variants in step with
     * it.
     */
    @JsonIgnore
    public XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
    /**
     * Gets the value to {@link XString} of type {@code factory} instance or throws an exception if the property is not set.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    /**
     * Copies the value into {@code target}.
     */
    @JsonIgnore
    public void getStringFieldToOrThrow(XString target);
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();
    public String getStringField(String defaultValue);
    /**
     * Gets the value to {@link XString} of type {@code factory} instance.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /**
     * Copies the value into {@code target}.
     */
    @JsonIgnore
    public void getStringFieldTo(XString target, XString defaultValue);
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

    /**
     * The iterator setter takes an XIterator of String, but the iterator getter returns
     * XStringIterator, so copying between entities must adapt from one type to the other.
     */
    public void setStringArrayField(String[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> iterator);
    @JsonIgnore
    public void addStringArrayField(String element);
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    /**
     * Dates go in as an XIterator of Date and come out as an XDateIterator.
     */
    public void setDateArrayField(Date[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> iterator);
    @JsonIgnore
    public void addDateArrayField(Date element);
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();
    public Date[] getDateArrayField();
    public Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    /**
     * Currency arrays use an XIterator of Currency in both directions.
     */
    public void setCurrencyArrayField(Currency[] values);
    /**
     * Sets the value from {@code iterator}.
     */
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
    @JsonIgnore
    public void addCurrencyArrayField(Currency element);
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();
    public Currency[] getCurrencyArrayField();
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();
}
