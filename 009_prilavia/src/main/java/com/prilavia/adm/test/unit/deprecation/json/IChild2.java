/*
 * Declares one accessor contract for a record holding many optional typed fields: four enumeration
 * kinds, eight primitives, a date, a currency, a string, an array of each, and a nested Child3 and
 * Child3 array. Each scalar field follows one pattern of setter, plain getter, OrThrow getter,
 * getter with a caller fallback, clear and has, and each array field follows a pattern of
 * whole-array setter, iterator setter, single-element add, iterator getter, plain and EmptyIfNull
 * getters, and clear. Only signatures are fixed here, so the state the members share and their
 * behaviour on unset fields belong to the implementing class.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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

import java.util.Currency;
import java.util.Date;

/**
 * Extending IRogValidatable means any implementer must satisfy that interface's contract as well
 * as every accessor below.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IChild2 extends IRogValidatable {

    /**
     * Group for the Enumeration field. Its three getters differ only by name and parameter, so
     * what each returns or throws when the field is unset is decided by the implementation, not
     * here.
     */
    public void setEnumField(final Enumeration value);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    /**
     * The fallback is supplied by the caller on each call rather than stored on the record.
     */
    public Enumeration getEnumField(final Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();

    /**
     * Same six-member pattern as the Enumeration group, applied to IntEnumeration.
     */
    public void setIntEnumField(final IntEnumeration value);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(final IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();

    @Deprecated()
    public void setCharEnumField(final CharEnumeration value);
    @Deprecated()
    public CharEnumeration getCharEnumField();
    @Deprecated()
    public CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated()
    public CharEnumeration getCharEnumField(final CharEnumeration defaultValue);
    @Deprecated()
    public void clearCharEnumField();
    @Deprecated()
    public boolean hasCharEnumField();

    /**
     * StringEnumeration group, following the same pattern as the other enumeration fields.
     */
    public void setStringEnumField(final StringEnumeration value);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(final StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();

    /**
     * Primitive groups add an AsObject getter to the enumeration pattern; this layout repeats for
     * byte, char, short, int, long, float and double.
     */
    public void setBooleanField(final boolean value);
    public boolean getBooleanField();
    /**
     * The wrapper return type, unlike the primitive getter, can carry null.
     */
    public Boolean getBooleanFieldAsObject();
    public boolean getBooleanFieldOrThrow();
    /**
     * The fallback parameter is primitive, so a caller cannot pass null as the default.
     */
    public boolean getBooleanField(final boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();

    public void setByteField(final byte value);
    public byte getByteField();
    public Byte getByteFieldAsObject();
    public byte getByteFieldOrThrow();
    public byte getByteField(final byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();

    /**
     * The char group's boxed getter returns Character, whose name differs from the primitive type,
     * unlike the Boolean, Byte, Short, Long, Float and Double wrappers.
     */
    public void setCharField(final char value);
    public char getCharField();
    public Character getCharFieldAsObject();
    public char getCharFieldOrThrow();
    public char getCharField(final char defaultValue);
    public void clearCharField();
    public boolean hasCharField();

    public void setShortField(final short value);
    public short getShortField();
    public Short getShortFieldAsObject();
    public short getShortFieldOrThrow();
    public short getShortField(final short defaultValue);
    public void clearShortField();
    public boolean hasShortField();

    public void setIntField(final int value);
    public int getIntField();
    public Integer getIntFieldAsObject();
    public int getIntFieldOrThrow();
    public int getIntField(final int defaultValue);
    public void clearIntField();
    public boolean hasIntField();

    public void setLongField(final long value);
    public long getLongField();
    public Long getLongFieldAsObject();
    public long getLongFieldOrThrow();
    public long getLongField(final long defaultValue);
    public void clearLongField();
    public boolean hasLongField();

    public void setFloatField(final float value);
    public float getFloatField();
    public Float getFloatFieldAsObject();
    public float getFloatFieldOrThrow();
    public float getFloatField(final float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();

    public void setDoubleField(final double value);
    public double getDoubleField();
    public Double getDoubleFieldAsObject();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(final double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    /**
     * The date field is exposed three ways: java.util.Date, a long timestamp and
     * java.time.Instant, all naming one field.
     */
    public void setDateField(final java.util.Date value);
    public java.util.Date getDateField();
    @JsonIgnore()
    public void setDateFieldAsTimestamp(final long value);
    @JsonIgnore()
    public long getDateFieldAsTimestamp();
    /**
     * Boxed Long variant of the timestamp getter, able to carry null where the primitive long
     * getter cannot.
     */
    @JsonIgnore()
    public Long getDateFieldAsTimestampObject();
    @JsonIgnore()
    public void setDateFieldAsInstant(final java.time.Instant value);
    @JsonIgnore()
    public java.time.Instant getDateFieldAsInstant();
    /**
     * OrThrow exists in Date and timestamp forms, but no Instant OrThrow or Instant-with-default
     * getter is declared.
     */
    public java.util.Date getDateFieldOrThrow();
    @JsonIgnore()
    public long getDateFieldAsTimestampOrThrow();
    public java.util.Date getDateField(final java.util.Date defaultValue);
    /**
     * The timestamp fallback is a primitive long, so a caller with no default must choose a
     * sentinel value.
     */
    public long getDateFieldAsTimestamp(final long defaultValue);
    public void clearDateField();
    public boolean hasDateField();

    /**
     * Currency group uses java.util.Currency, the JDK type for ISO 4217 currencies, and has no
     * boxed or alternate representation.
     */
    public void setCurrencyField(final java.util.Currency value);
    public java.util.Currency getCurrencyField();
    public java.util.Currency getCurrencyFieldOrThrow();
    public java.util.Currency getCurrencyField(final java.util.Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    /**
     * Enumeration array group. It takes a bracket-after-name array parameter, which Java treats
     * the same as Enumeration[].
     */
    public void setEnumArrayField(final Enumeration values[]);
    public Enumeration[] getEnumArrayField();
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore()
    public void setEnumArrayFieldFrom(final XIterator<Enumeration> iterator);
    @JsonIgnore()
    public void addEnumArrayField(final Enumeration value);
    @JsonIgnore()
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Enumeration-typed array fields also expose java.util.List input and an XIndexedList view;
     * the primitive, String, Date and Currency arrays declare no list accessors.
     */
    @JsonIgnore()
    public void setEnumArrayFieldList(final java.util.List<Enumeration> list);
    @JsonIgnore()
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * Array groups declare clear but no has method, unlike the scalar groups.
     */
    public void clearEnumArrayField();

    public void setIntEnumArrayField(final IntEnumeration values[]);
    public IntEnumeration[] getIntEnumArrayField();
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore()
    public void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> iterator);
    @JsonIgnore()
    public void addIntEnumArrayField(final IntEnumeration value);
    @JsonIgnore()
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore()
    public void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> list);
    @JsonIgnore()
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();

    @Deprecated()
    public void setCharEnumArrayField(final CharEnumeration values[]);
    @Deprecated()
    public CharEnumeration[] getCharEnumArrayField();
    @Deprecated()
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated()
    @JsonIgnore()
    public void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> iterator);
    @Deprecated()
    @JsonIgnore()
    public void addCharEnumArrayField(final CharEnumeration value);
    @Deprecated()
    @JsonIgnore()
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated()
    @JsonIgnore()
    public void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> list);
    @Deprecated()
    @JsonIgnore()
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated()
    public void clearCharEnumArrayField();

    public void setStringEnumArrayField(final StringEnumeration values[]);
    public StringEnumeration[] getStringEnumArrayField();
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore()
    public void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> iterator);
    @JsonIgnore()
    public void addStringEnumArrayField(final StringEnumeration value);
    @JsonIgnore()
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore()
    public void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> list);
    @JsonIgnore()
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();

    /**
     * Primitive array groups order members differently from enumeration arrays (setter, iterator
     * setter, add, iterator getter, then getters), a layout repeated for every primitive type
     * below.
     */
    public void setBooleanArrayField(final boolean[] values);
    @JsonIgnore()
    public void setBooleanArrayFieldFrom(final XBooleanIterator iterator);
    @JsonIgnore()
    public void addBooleanArrayField(final boolean value);
    @JsonIgnore()
    public XBooleanIterator getBooleanArrayFieldIterator();
    /**
     * Paired with the EmptyIfNull getter below; the two share a return type and are told apart
     * only by name.
     */
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    public void setByteArrayField(final byte[] values);
    @JsonIgnore()
    public void setByteArrayFieldFrom(final XByteIterator iterator);
    @JsonIgnore()
    public void addByteArrayField(final byte value);
    @JsonIgnore()
    public XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    public void setCharArrayField(final char[] values);
    @JsonIgnore()
    public void setCharArrayFieldFrom(final XCharIterator iterator);
    @JsonIgnore()
    public void addCharArrayField(final char value);
    @JsonIgnore()
    public XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    public void setShortArrayField(final short[] values);
    @JsonIgnore()
    public void setShortArrayFieldFrom(final XShortIterator iterator);
    @JsonIgnore()
    public void addShortArrayField(final short value);
    @JsonIgnore()
    public XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    public void setIntArrayField(final int[] values);
    @JsonIgnore()
    public void setIntArrayFieldFrom(final XIntIterator iterator);
    @JsonIgnore()
    public void addIntArrayField(final int value);
    @JsonIgnore()
    public XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    public void setLongArrayField(final long[] values);
    @JsonIgnore()
    public void setLongArrayFieldFrom(final XLongIterator iterator);
    @JsonIgnore()
    public void addLongArrayField(final long value);
    @JsonIgnore()
    public XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    public void setFloatArrayField(final float[] values);
    @JsonIgnore()
    public void setFloatArrayFieldFrom(final XFloatIterator iterator);
    @JsonIgnore()
    public void addFloatArrayField(final float value);
    @JsonIgnore()
    public XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    public void setDoubleArrayField(final double[] values);
    @JsonIgnore()
    public void setDoubleArrayFieldFrom(final XDoubleIterator iterator);
    @JsonIgnore()
    public void addDoubleArrayField(final double value);
    @JsonIgnore()
    public XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    /**
     * String group offers java.lang.String and XString forms of one field, with setters, getters,
     * OrThrow and fallback variants for each.
     */
    public void setStringField(final String value);
    public String getStringField();
    /**
     * Named lend rather than set, keeping it distinct from setStringFieldFrom(XString), which
     * takes the same parameter type.
     */
    @JsonIgnore()
    public void lendStringField(final XString value);
    @JsonIgnore()
    public void setStringFieldFrom(final long value);
    /**
     * Generic over T, so the returned object has the concrete XString subtype the factory
     * produces: a Factory<T> yields a T without a cast.
     */
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);
    @JsonIgnore()
    public void setStringFieldFrom(final XString value);
    /**
     * Target-filling variant: it returns void and writes into the caller's XString instead of
     * returning a new object.
     */
    @JsonIgnore()
    public void getStringFieldTo(final XString target);
    /**
     * Returns XString directly with no factory or target, under a name distinct from the copy-out
     * getters.
     */
    @JsonIgnore()
    public XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
    @JsonIgnore()
    public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
    @JsonIgnore()
    public void getStringFieldToOrThrow(final XString target);
    @JsonIgnore()
    public XString getStringFieldUnsafeOrThrow();
    public String getStringField(final String defaultValue);
    /**
     * The fallback must be the same type T as the factory output, so the result type stays T
     * whichever branch is taken.
     */
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
    @JsonIgnore()
    public void getStringFieldTo(final XString target, final XString defaultValue);
    @JsonIgnore()
    public XString getStringFieldUnsafe(final XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

    public void setStringArrayField(final String[] values);
    /**
     * Setter takes a generic XIterator<String>, while the getter below returns the specialised
     * XStringIterator, so the two iterator types are not symmetric.
     */
    @JsonIgnore()
    public void setStringArrayFieldFrom(final XIterator<String> iterator);
    @JsonIgnore()
    public void addStringArrayField(final String value);
    @JsonIgnore()
    public XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    public void setDateArrayField(final java.util.Date[] values);
    /**
     * XIterator<Date> uses the imported short name; the other date signatures spell out
     * java.util.Date and refer to the same class.
     */
    @JsonIgnore()
    public void setDateArrayFieldFrom(final XIterator<Date> iterator);
    @JsonIgnore()
    public void addDateArrayField(final java.util.Date value);
    @JsonIgnore()
    public XDateIterator getDateArrayFieldIterator();
    public java.util.Date[] getDateArrayField();
    public java.util.Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    public void setCurrencyArrayField(final java.util.Currency[] values);
    /**
     * The Currency array is the only non-enumeration array whose iterator getter returns the
     * generic XIterator instead of a dedicated iterator type.
     */
    @JsonIgnore()
    public void setCurrencyArrayFieldFrom(final XIterator<Currency> iterator);
    @JsonIgnore()
    public void addCurrencyArrayField(final java.util.Currency value);
    @JsonIgnore()
    public XIterator<Currency> getCurrencyArrayFieldIterator();
    public java.util.Currency[] getCurrencyArrayField();
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();

    /**
     * Child3 group adds lend, copy-to-target and take accessors alongside set and get, giving
     * several ways to move a nested Child3 in or out.
     */
    public void setChildField(final Child3 value);
    public void lendChildField(final Child3 value);
    public Child3 getChildField();
    public void getChildFieldTo(final Child3 target);
    /**
     * take is declared separately from get and with the same return type, so callers tell them
     * apart only by name.
     */
    public Child3 takeChildField();
    public Child3 getChildFieldOrThrow();
    @JsonIgnore()
    public void getChildFieldToOrThrow(final Child3 target);
    @JsonIgnore()
    public Child3 takeChildFieldOrThrow();
    /**
     * Default-value getter for the nested record; takeChildField(Child3) offers the same fallback
     * shape for take.
     */
    public Child3 getChildField(final Child3 defaultValue);
    @JsonIgnore()
    public Child3 takeChildField(final Child3 defaultValue);
    /**
     * has is declared before clear here, the reverse of every scalar group above; order has no
     * effect on the contract.
     */
    public boolean hasChildField();
    public void clearChildField();

    /**
     * Child3 array group pairs set and lend forms for whole arrays, iterators and single elements.
     */
    public void setChildArrayField(final Child3 values[]);
    @JsonIgnore()
    public void setChildArrayFieldFrom(final XIterator<Child3> iterator);
    @JsonIgnore()
    public void lendChildArrayFieldFrom(final XIterator<Child3> iterator);
    @JsonIgnore()
    public void addChildArrayField(final Child3 value);
    @JsonIgnore()
    public void lendChildArrayField(final Child3 value);
    public void lendChildArrayField(final Child3 values[]);
    @JsonIgnore()
    public XIterator<Child3> getChildArrayFieldIterator();
    public Child3[] getChildArrayField();
    public Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * Array counterpart of takeChildField, returning the whole Child3 array rather than one
     * element.
     */
    public Child3[] takeChildArrayField();
    public void clearChildArrayField();
}
