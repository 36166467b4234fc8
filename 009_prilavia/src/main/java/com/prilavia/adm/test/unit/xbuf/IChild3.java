/*
 * Declares the accessor contract for a record with enum, primitive, date, currency, string and
 * array fields, where every field gets its own family of methods rather than a single getter and
 * setter. Scalar fields share a pattern of set, get, OrThrow get, get taking a value of the
 * field's type, clear and has. Array fields replace has with whole-array, iterator,
 * add-one-element and EmptyIfNull accessors. String fields add XString-based variants. Methods
 * marked JsonIgnore are not treated as bean properties by Jackson, and every implementation must
 * also meet the IRogValidatable contract this interface extends.
 */
package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(compatLevel="4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild3 extends IRogValidatable
{
    /**
     * Each of the four enum fields repeats the same six methods, all typed with that field's own
     * enumeration type. An implementation added for a new enum field should keep that shape so it
     * matches the others.
     */
    public void setEnumField(Enumeration val);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration val);
    public void clearEnumField();
    public boolean hasEnumField();
    public void setIntEnumField(IntEnumeration val);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(IntEnumeration val);
    public void clearIntEnumField();
    public boolean hasIntEnumField();
    public void setCharEnumField(CharEnumeration val);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration val);
    public void clearCharEnumField();
    public boolean hasCharEnumField();
    public void setStringEnumField(StringEnumeration val);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(StringEnumeration val);
    public void clearStringEnumField();
    public boolean hasStringEnumField();
    /**
     * Each of the eight primitive fields adds an AsObject getter to the scalar pattern, for seven
     * methods in all. Its return type is the wrapper class, so unlike the primitive getter it can
     * return null.
     */
    public void setBooleanField(boolean val);
    public boolean getBooleanField();
    public Boolean getBooleanFieldAsObject();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean val);
    public void clearBooleanField();
    public boolean hasBooleanField();
    public void setByteField(byte val);
    public byte getByteField();
    public Byte getByteFieldAsObject();
    public byte getByteFieldOrThrow();
    public byte getByteField(byte val);
    public void clearByteField();
    public boolean hasByteField();
    public void setCharField(char val);
    public char getCharField();
    public Character getCharFieldAsObject();
    public char getCharFieldOrThrow();
    public char getCharField(char val);
    public void clearCharField();
    public boolean hasCharField();
    public void setShortField(short val);
    public short getShortField();
    public Short getShortFieldAsObject();
    public short getShortFieldOrThrow();
    public short getShortField(short val);
    public void clearShortField();
    public boolean hasShortField();
    public void setIntField(int val);
    public int getIntField();
    public Integer getIntFieldAsObject();
    public int getIntFieldOrThrow();
    public int getIntField(int val);
    public void clearIntField();
    public boolean hasIntField();
    public void setLongField(long val);
    public long getLongField();
    public Long getLongFieldAsObject();
    public long getLongFieldOrThrow();
    public long getLongField(long val);
    public void clearLongField();
    public boolean hasLongField();
    public void setFloatField(float val);
    public float getFloatField();
    public Float getFloatFieldAsObject();
    public float getFloatFieldOrThrow();
    public float getFloatField(float val);
    public void clearFloatField();
    public boolean hasFloatField();
    public void setDoubleField(double val);
    public double getDoubleField();
    public Double getDoubleFieldAsObject();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double val);
    public void clearDoubleField();
    public boolean hasDoubleField();
    /**
     * The date field has three views: a Date, a long timestamp and an Instant. Every timestamp and
     * Instant accessor is marked JsonIgnore, so Jackson does not treat those views as properties.
     * Only the Date form is picked up as the field's JSON property.
     */
    public void setDateField(Date val);
        @JsonIgnore
    public void setDateFieldAsTimestamp(long time);
        @JsonIgnore
    public long getDateFieldAsTimestamp();
        @JsonIgnore
    public Long getDateFieldAsTimestampObject();
        @JsonIgnore
    public void setDateFieldAsInstant(Instant instant);
        @JsonIgnore
    public Instant getDateFieldAsInstant();
    public Date getDateField();
    public Date getDateFieldOrThrow();
        @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public Date getDateField(Date val);
    /**
     * This overload takes and returns a long, matching the timestamp view, while
     * getDateField(Date) works on the Date view.
     */
    public long getDateFieldAsTimestamp(long val);
    public void clearDateField();
    public boolean hasDateField();
    /**
     * The currency field follows the same six-method scalar pattern as the enum fields, typed with
     * java.util.Currency.
     */
    public void setCurrencyField(Currency val);
    public Currency getCurrencyField();
    public Currency getCurrencyFieldOrThrow();
    public Currency getCurrencyField(Currency val);
    public void clearCurrencyField();
    public boolean hasCurrencyField();
    /**
     * Each enum array field can be set and read in three forms: a whole array, an XIterator, or a
     * List in and an XIndexedList out. It also has a one-element add and an EmptyIfNull getter.
     * Unlike the scalar fields there is no has method, so the array getters are the only way to
     * inspect the state.
     */
    public void setEnumArrayField(Enumeration[] val);
    public Enumeration[] getEnumArrayField();
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
        @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> val);
        @JsonIgnore
    public void addEnumArrayField(Enumeration val);
        @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
        /**
         * The List setter and the XIndexedList getter are annotated JsonIgnore, so JSON binding
         * goes through the array setter and getter.
         */
        @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> value);
        @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();
    public void setIntEnumArrayField(IntEnumeration[] val);
    public IntEnumeration[] getIntEnumArrayField();
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
        @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val);
        @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration val);
        @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
        @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> value);
        @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();
    public void setCharEnumArrayField(CharEnumeration[] val);
    public CharEnumeration[] getCharEnumArrayField();
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
        @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val);
        @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration val);
        @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
        @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> value);
        @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
    public void setStringEnumArrayField(StringEnumeration[] val);
    public StringEnumeration[] getStringEnumArrayField();
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
        @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val);
        @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration val);
        @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
        @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> value);
        @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();
    /**
     * The eight primitive array fields use a type-specific iterator (XBooleanIterator,
     * XByteIterator and so on) for both setFrom and the iterator getter, instead of XIterator.
     * They have no List accessors, unlike the enum arrays.
     */
    public void setBooleanArrayField(boolean[] val);
        @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator val);
        @JsonIgnore
    public void addBooleanArrayField(boolean val);
        @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
        /**
         * SuppressWarnings("null") only silences null-analysis warnings in tools that recognize
         * that token, and has no effect at run time. The same annotation is repeated on the
         * EmptyIfNull getter of each primitive array and the String array.
         */
        @SuppressWarnings("null")
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();
    public void setByteArrayField(byte[] val);
        @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator val);
        @JsonIgnore
    public void addByteArrayField(byte val);
        @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
        @SuppressWarnings("null")
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();
    public void setCharArrayField(char[] val);
        @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator val);
        @JsonIgnore
    public void addCharArrayField(char val);
        @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
        @SuppressWarnings("null")
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();
    public void setShortArrayField(short[] val);
        @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator val);
        @JsonIgnore
    public void addShortArrayField(short val);
        @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
        @SuppressWarnings("null")
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();
    public void setIntArrayField(int[] val);
        @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator val);
        @JsonIgnore
    public void addIntArrayField(int val);
        @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
        @SuppressWarnings("null")
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();
    public void setLongArrayField(long[] val);
        @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator val);
        @JsonIgnore
    public void addLongArrayField(long val);
        @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
        @SuppressWarnings("null")
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();
    public void setFloatArrayField(float[] val);
        @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator val);
        @JsonIgnore
    public void addFloatArrayField(float val);
        @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
        @SuppressWarnings("null")
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();
    public void setDoubleArrayField(double[] val);
        @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator val);
        @JsonIgnore
    public void addDoubleArrayField(double val);
        @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
        @SuppressWarnings("null")
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();
    /**
     * The string field pairs plain java.lang.String accessors with XString variants. The XString
     * getters come in three result shapes: a new T built by a caller-supplied factory, an XString
     * passed in by the caller, or an XString returned by an Unsafe method. Each shape also has an
     * OrThrow form and a form taking a second argument, matching getStringField(String).
     */
    public void setStringField(String val);
    public String getStringField();
        /**
         * lendStringField is a separate entry point from setStringFieldFrom(XString) even though
         * both take an XString. Implementations decide how the two differ, so callers should not
         * treat them as interchangeable.
         */
        @JsonIgnore
    public void lendStringField(XString val);
        /**
         * setStringFieldFrom is overloaded on long and XString. An int argument widens to the long
         * overload, while a null literal can only match the XString overload because long is a
         * primitive.
         */
        @JsonIgnore
    public void setStringFieldFrom(long offset);
        /**
         * The caller's factory fixes T, so the result comes back as the factory's own XString
         * subtype without a cast.
         */
        @JsonIgnore
    public  <T extends XString> T getStringFieldTo(XString.Factory<T> xStringFactory);
        @JsonIgnore
    public void setStringFieldFrom(XString val);
        @JsonIgnore
    public void getStringFieldTo(XString val);
        /**
         * The Unsafe getters return an XString rather than a String. Only the plain getters and
         * getStringFieldOrThrow are unannotated, so they are the ones Jackson sees.
         */
        @JsonIgnore
    public XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
        @JsonIgnore
    public  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> xStringFactory);
        @JsonIgnore
    public void getStringFieldToOrThrow(XString val);
        @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();
    public String getStringField(String val);
        @JsonIgnore
    public  <T extends XString> T getStringFieldTo(XString.Factory<T> xStringFactory, T val);
        /**
         * This two-argument overload takes two XString values, mirroring getStringField(String
         * val) for the XString result shape.
         */
        @JsonIgnore
    public void getStringFieldTo(XString val1, XString val2);
        @JsonIgnore
    public XString getStringFieldUnsafe(XString val);
    public void clearStringField();
    public boolean hasStringField();
    /**
     * String arrays are set from an XIterator<String> but read back through an XStringIterator, so
     * the input and output iterator types differ. Like the other arrays, this field has no has
     * method and no List accessors.
     */
    public void setStringArrayField(String[] val);
        @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> val);
        @JsonIgnore
    public void addStringArrayField(String val);
        @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
        @SuppressWarnings("null")
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();
    /**
     * The pooled string field repeats the string field's eighteen methods one for one under its
     * own name. Any change to one set of string accessors has a matching place in the other.
     */
    public void setPooledStringField(String val);
    public String getPooledStringField();
        @JsonIgnore
    public void lendPooledStringField(XString val);
        /**
         * This mirrors setStringFieldFrom(long). The same overload resolution between long and
         * XString applies here.
         */
        @JsonIgnore
    public void setPooledStringFieldFrom(long offset);
        @JsonIgnore
    public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xStringFactory);
        @JsonIgnore
    public void setPooledStringFieldFrom(XString val);
        @JsonIgnore
    public void getPooledStringFieldTo(XString val);
        @JsonIgnore
    public XString getPooledStringFieldUnsafe();
    public String getPooledStringFieldOrThrow();
        @JsonIgnore
    public  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> xStringFactory);
        @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val);
        @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();
    public String getPooledStringField(String val);
        /**
         * This is the factory-based getter that also takes a T value, parallel to
         * getPooledStringField(String val).
         */
        @JsonIgnore
    public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xStringFactory, T val);
        @JsonIgnore
    public void getPooledStringFieldTo(XString val1, XString val2);
        @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString val);
    public void clearPooledStringField();
    public boolean hasPooledStringField();
    /**
     * Date arrays accept an XIterator<Date> but return an XDateIterator, like the String array's
     * asymmetric iterators. This field's EmptyIfNull getter carries no SuppressWarnings
     * annotation.
     */
    public void setDateArrayField(Date[] val);
        @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> val);
        @JsonIgnore
    public void addDateArrayField(Date val);
        @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();
    public Date[] getDateArrayField();
    public Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();
    /**
     * Currency arrays use XIterator<Currency> both to set and to iterate, and like every array
     * field here they have no has method.
     */
    public void setCurrencyArrayField(Currency[] val);
        @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> val);
        @JsonIgnore
    public void addCurrencyArrayField(Currency val);
        @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();
    public Currency[] getCurrencyArrayField();
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();
}
