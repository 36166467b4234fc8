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
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Validatable entity with scalar, enum, date, currency, string and array fields. Three of its
 * fields are deprecated one accessor at a time, while all the others stay current.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild3WithFieldRefs extends IRogValidatable
{
    /**
     * Each scalar field has six accessors: set, get, getOrThrow, get with a default, clear and
     * has. Keep all six when adding a field, so callers find the same accessor shape on every
     * field.
     */
    public void setEnumField(Enumeration value);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();

    public void setIntEnumField(IntEnumeration value);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();

    @Deprecated
    public void setCharEnumField(CharEnumeration value);
    @Deprecated
    public CharEnumeration getCharEnumField();
    @Deprecated
    public CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    @Deprecated
    public void clearCharEnumField();
    @Deprecated
    public boolean hasCharEnumField();

    public void setStringEnumField(StringEnumeration value);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();

    /**
     * A primitive getter can't return null, so a false result alone does not show whether the
     * field was set. Check hasBooleanField or use the overload that takes a default.
     */
    public void setBooleanField(boolean value);
    public boolean getBooleanField();
    /** Get the property value as an object. */
    public Boolean getBooleanFieldAsObject();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();

    /**
     * Deprecated on every accessor, in the same way as the char enum field.
     */
    @Deprecated
    public void setByteField(byte value);
    @Deprecated
    public byte getByteField();
    /** Get the property value as an object. */
    @Deprecated
    public Byte getByteFieldAsObject();
    @Deprecated
    public byte getByteFieldOrThrow();
    /**
     * Java does not narrow an int constant in a method call, so getByteField(0) does not compile.
     * Pass (byte)0 instead.
     */
    @Deprecated
    public byte getByteField(byte defaultValue);
    @Deprecated
    public void clearByteField();
    @Deprecated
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
    /**
     * As with byte, the default needs a cast: write getShortField((short)0), not getShortField(0).
     */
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
     * A double literal does not convert to float in a call, so write getFloatField(0f), not
     * getFloatField(0.0).
     */
    public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();

    public void setDoubleField(double value);
    public double getDoubleField();
    /** Get the property value as an object. */
    public Double getDoubleFieldAsObject();
    public double getDoubleFieldOrThrow();
    /**
     * An int or long default widens to double, so getDoubleField(0) compiles.
     */
    public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    /**
     * The Date, timestamp and Instant accessors are views of one field. Only the Date pair is
     * visible to Jackson, so JSON carries a single property for it.
     */
    public void setDateField(Date value);
    public Date getDateField();
    /** Set the date property value as epoch time in milliseconds. */
    @JsonIgnore
    public void setDateFieldAsTimestamp(long value);
    /**
     * The value is in epoch milliseconds, so 1500 means one and a half seconds past the epoch.
     */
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
     * Unlike the scalar fields, array fields have no has or OrThrow accessors.
     */
    public void clearEnumArrayField();

    public void setIntEnumArrayField(IntEnumeration[] values);
    public IntEnumeration[] getIntEnumArrayField();
    /** Get the property value. If the underlying value is null, an empty array is returned. */
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    /** Sets the value from {@code iterator}. */
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
    /** Adds {@code element} to the end of the list. */
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration element);
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    /**
     * Set the property value from the specified {@link List}
     */
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> value);
    /**
     * Get the property value as a {@link XIndexedList} of type {@link IntEnumeration}
     */
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();

    /**
     * Every accessor of the char enum array field is deprecated, including the List and iterator
     * views.
     */
    @Deprecated
    public void setCharEnumArrayField(CharEnumeration[] values);
    @Deprecated
    public CharEnumeration[] getCharEnumArrayField();
    /** Get the property value. If the underlying value is null, an empty array is returned. */
    @Deprecated
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    /** Sets the value from {@code iterator}. */
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
    /** Adds {@code element} to the end of the list. */
    @Deprecated
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration element);
    @Deprecated
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    /**
     * Set the property value from the specified {@link List}
     */
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> value);
    /**
     * Get the property value as a {@link XIndexedList} of type {@link CharEnumeration}
     */
    @Deprecated
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    public void clearCharEnumArrayField();

    public void setStringEnumArrayField(StringEnumeration[] values);
    public StringEnumeration[] getStringEnumArrayField();
    /** Get the property value. If the underlying value is null, an empty array is returned. */
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    /** Sets the value from {@code iterator}. */
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
    /** Adds {@code element} to the end of the list. */
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration element);
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    /**
     * Set the property value from the specified {@link List}
     */
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> value);
    /**
     * Get the property value as a {@link XIndexedList} of type {@link StringEnumeration}
     */
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();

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
     * Only the String pair is visible to Jackson; the XString forms are ignored.
     * setStringFieldFrom has overloads for long and XString. An int argument widens to the long
     * overload, while a null literal can only match the XString one.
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
     * Takes no target, unlike getStringFieldTo. Keep its OrThrow and default variants below in
     * step with it.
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
    /**
     * With a target typed as XString, getStringFieldTo(target, null) selects the (XString,
     * XString) overload, not the factory one.
     */
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

    /**
     * The iterator setter takes an XIterator of String, but the iterator getter returns
     * XStringIterator. Copying between entities therefore has to adapt from one type to the other.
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
     * Same mismatch for dates: an XIterator of Date goes in, an XDateIterator comes out.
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
