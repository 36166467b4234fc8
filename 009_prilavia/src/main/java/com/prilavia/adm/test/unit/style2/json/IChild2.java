/*
 * Declares the full accessor contract for one record type with scalar and array slots for four
 * enumeration types, the eight Java primitives, Date, Currency, String and nested Child3 records,
 * plus a pooled String slot that exists only as a scalar. Each scalar slot follows one pattern of
 * setter, plain getter, OrThrow getter, default-taking getter, clear and has, so callers read,
 * write and reset any slot the same way. Array slots swap the has and default getters for an
 * EmptyIfNull getter, iterator access and single-element adds. The iterator, list-view, Instant
 * and XString accessors all carry @JsonIgnore, so Jackson does not turn them into extra
 * properties.
 */
package com.prilavia.adm.test.unit.style2.json;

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
import com.prilavia.lang.XString.Factory;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild2 extends IRogValidatable {

	/**
	 * Enum slots offer three reads: the plain getter, an OrThrow form and an overload taking a
	 * defaultValue. A method named get that takes an argument is not a Jackson getter, so the
	 * default overload adds no JSON property.
	 */
	void setEnumField(Enumeration value);
	Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	Enumeration getEnumField(Enumeration defaultValue);
	void clearEnumField();
	boolean hasEnumField();

	void setIntEnumField(IntEnumeration value);
	IntEnumeration getIntEnumField();
	public IntEnumeration getIntEnumFieldOrThrow();
	IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	void clearIntEnumField();
	boolean hasIntEnumField();

	void setCharEnumField(CharEnumeration value);
	CharEnumeration getCharEnumField();
	public CharEnumeration getCharEnumFieldOrThrow();
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	void clearCharEnumField();
	boolean hasCharEnumField();

	void setStringEnumField(StringEnumeration value);
	StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	void clearStringEnumField();
	boolean hasStringEnumField();

	/**
	 * getBooleanField returns a raw boolean, which cannot hold null. The boxed Boolean from
	 * getBooleanFieldAsObject can hold null, and hasBooleanField returns a separate flag, so those
	 * are the accessors able to report on an unset slot. The same shape repeats for byte through
	 * double below.
	 */
	void setBooleanField(boolean value);
	boolean getBooleanField();
	public Boolean getBooleanFieldAsObject();
	public boolean getBooleanFieldOrThrow();
	boolean getBooleanField(boolean defaultValue);
	void clearBooleanField();
	boolean hasBooleanField();

	void setByteField(byte value);
	byte getByteField();
	public Byte getByteFieldAsObject();
	public byte getByteFieldOrThrow();
	byte getByteField(byte defaultValue);
	void clearByteField();
	boolean hasByteField();

	void setCharField(char value);
	char getCharField();
	public Character getCharFieldAsObject();
	public char getCharFieldOrThrow();
	char getCharField(char defaultValue);
	void clearCharField();
	boolean hasCharField();

	void setShortField(short value);
	short getShortField();
	public Short getShortFieldAsObject();
	public short getShortFieldOrThrow();
	short getShortField(short defaultValue);
	void clearShortField();
	boolean hasShortField();

	void setIntField(int value);
	int getIntField();
	public Integer getIntFieldAsObject();
	public int getIntFieldOrThrow();
	int getIntField(int defaultValue);
	void clearIntField();
	boolean hasIntField();

	void setLongField(long value);
	long getLongField();
	public Long getLongFieldAsObject();
	public long getLongFieldOrThrow();
	long getLongField(long defaultValue);
	void clearLongField();
	boolean hasLongField();

	void setFloatField(float value);
	float getFloatField();
	public Float getFloatFieldAsObject();
	public float getFloatFieldOrThrow();
	float getFloatField(float defaultValue);
	void clearFloatField();
	boolean hasFloatField();

	void setDoubleField(double value);
	double getDoubleField();
	public Double getDoubleFieldAsObject();
	public double getDoubleFieldOrThrow();
	double getDoubleField(double defaultValue);
	void clearDoubleField();
	boolean hasDoubleField();

	void setDateField(Date value);
	Date getDateField();
	@JsonIgnore void setDateFieldAsTimestamp(long value);
	@JsonIgnore long getDateFieldAsTimestamp();
	/**
	 * Boxed Long return type, which can hold null, unlike the primitive long from
	 * getDateFieldAsTimestamp.
	 */
	@JsonIgnore Long getDateFieldAsTimestampObject();
	public @JsonIgnore void setDateFieldAsInstant(Instant value);
	public @JsonIgnore Instant getDateFieldAsInstant();
	Date getDateFieldOrThrow();
	public @JsonIgnore long getDateFieldAsTimestampOrThrow();
	Date getDateField(Date defaultValue);
	 /**
	  * Defaulted timestamp read. Together with getDateField(Date) it gives a fallback in either
	  * representation.
	  */
	 long getDateFieldAsTimestamp(long defaultValue);
	void clearDateField();
	boolean hasDateField();

	/**
	 * Uses java.util.Currency, whose instances represent ISO 4217 currencies, and follows the same
	 * set, get, OrThrow, default, clear and has pattern as the enum slots.
	 */
	void setCurrencyField(Currency value);
	Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	Currency getCurrencyField(Currency defaultValue);
	void clearCurrencyField();
	boolean hasCurrencyField();

	/**
	 * Array slots have no has method and no default-taking getter. The array return type can be
	 * null, and the EmptyIfNull getter is offered beside the plain getter for callers that want an
	 * array without a null test.
	 */
	void setEnumArrayField(Enumeration[] values);
	Enumeration[] getEnumArrayField();
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	public @JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> values);
	public @JsonIgnore void addEnumArrayField(Enumeration value);
	public @JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The list setter accepts any java.util.List, but the list getter is typed as XIndexedList
	 * rather than as the List type the caller passed in.
	 */
	public @JsonIgnore void setEnumArrayFieldList(List<Enumeration> values);
	public @JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
	void clearEnumArrayField();

	void setIntEnumArrayField(IntEnumeration[] values);
	IntEnumeration[] getIntEnumArrayField();
	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	public @JsonIgnore void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
	public @JsonIgnore void addIntEnumArrayField(IntEnumeration value);
	public @JsonIgnore XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	public @JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> values);
	public @JsonIgnore XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	void clearIntEnumArrayField();

	void setCharEnumArrayField(CharEnumeration[] values);
	CharEnumeration[] getCharEnumArrayField();
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	public @JsonIgnore void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
	public @JsonIgnore void addCharEnumArrayField(CharEnumeration value);
	public @JsonIgnore XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	public @JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> values);
	public @JsonIgnore XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	void clearCharEnumArrayField();

	void setStringEnumArrayField(StringEnumeration[] values);
	StringEnumeration[] getStringEnumArrayField();
	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	public @JsonIgnore void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
	public @JsonIgnore void addStringEnumArrayField(StringEnumeration value);
	public @JsonIgnore XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	public @JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> values);
	public @JsonIgnore XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	void clearStringEnumArrayField();

	/**
	 * Primitive array slots take and return a type-specific iterator, XBooleanIterator here,
	 * rather than XIterator<Boolean>. Unlike the enum array slots above, they have no list view.
	 */
	void setBooleanArrayField(boolean[] values);
	public @JsonIgnore void setBooleanArrayFieldFrom(XBooleanIterator values);
	public @JsonIgnore void addBooleanArrayField(boolean value);
	public @JsonIgnore XBooleanIterator getBooleanArrayFieldIterator();
	boolean[] getBooleanArrayField();
	boolean[] getBooleanArrayFieldEmptyIfNull();
	void clearBooleanArrayField();

	void setByteArrayField(byte[] values);
	public @JsonIgnore void setByteArrayFieldFrom(XByteIterator values);
	public @JsonIgnore void addByteArrayField(byte value);
	public @JsonIgnore XByteIterator getByteArrayFieldIterator();
	byte[] getByteArrayField();
	byte[] getByteArrayFieldEmptyIfNull();
	void clearByteArrayField();

	void setCharArrayField(char[] values);
	public @JsonIgnore void setCharArrayFieldFrom(XCharIterator values);
	public @JsonIgnore void addCharArrayField(char value);
	public @JsonIgnore XCharIterator getCharArrayFieldIterator();
	char[] getCharArrayField();
	char[] getCharArrayFieldEmptyIfNull();
	void clearCharArrayField();

	void setShortArrayField(short[] values);
	public @JsonIgnore void setShortArrayFieldFrom(XShortIterator values);
	public @JsonIgnore void addShortArrayField(short value);
	public @JsonIgnore XShortIterator getShortArrayFieldIterator();
	short[] getShortArrayField();
	short[] getShortArrayFieldEmptyIfNull();
	void clearShortArrayField();

	void setIntArrayField(int[] values);
	public @JsonIgnore void setIntArrayFieldFrom(XIntIterator values);
	public @JsonIgnore void addIntArrayField(int value);
	public @JsonIgnore XIntIterator getIntArrayFieldIterator();
	int[] getIntArrayField();
	int[] getIntArrayFieldEmptyIfNull();
	void clearIntArrayField();

	void setLongArrayField(long[] values);
	public @JsonIgnore void setLongArrayFieldFrom(XLongIterator values);
	public @JsonIgnore void addLongArrayField(long value);
	public @JsonIgnore XLongIterator getLongArrayFieldIterator();
	long[] getLongArrayField();
	long[] getLongArrayFieldEmptyIfNull();
	void clearLongArrayField();

	void setFloatArrayField(float[] values);
	public @JsonIgnore void setFloatArrayFieldFrom(XFloatIterator values);
	public @JsonIgnore void addFloatArrayField(float value);
	public @JsonIgnore XFloatIterator getFloatArrayFieldIterator();
	float[] getFloatArrayField();
	float[] getFloatArrayFieldEmptyIfNull();
	void clearFloatArrayField();

	void setDoubleArrayField(double[] values);
	public @JsonIgnore void setDoubleArrayFieldFrom(XDoubleIterator values);
	public @JsonIgnore void addDoubleArrayField(double value);
	public @JsonIgnore XDoubleIterator getDoubleArrayFieldIterator();
	double[] getDoubleArrayField();
	double[] getDoubleArrayFieldEmptyIfNull();
	void clearDoubleArrayField();

	/**
	 * The String slot pairs plain String accessors with XString transfers. Each transfer read has
	 * three variants: plain, OrThrow and defaulted, matching the plain String getters.
	 */
	void setStringField(String value);
	String getStringField();
	/**
	 * lendStringField takes an XString. setStringFieldFrom takes either a long handle or an
	 * XString. getStringFieldTo either fills a caller-supplied XString or builds one through an
	 * XString.Factory.
	 */
	public @JsonIgnore void lendStringField(XString value);
	public @JsonIgnore void setStringFieldFrom(long handle);
	/**
	 * Generic over T extends XString, so the caller's factory fixes the concrete type returned and
	 * no cast is needed.
	 */
	public @JsonIgnore <T extends XString> T getStringFieldTo(Factory<T> factory);
	public @JsonIgnore void setStringFieldFrom(XString value);
	public @JsonIgnore void getStringFieldTo(XString target);
	/**
	 * Returns an XString directly instead of filling a target or going through a factory.
	 */
	public @JsonIgnore XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
	public @JsonIgnore <T extends XString> T getStringFieldToOrThrow(Factory<T> factory);
	public @JsonIgnore void getStringFieldToOrThrow(XString target);
	public @JsonIgnore XString getStringFieldUnsafeOrThrow();
	String getStringField(String defaultValue);
	/**
	 * Takes both a factory and a target of the same type T and returns T. The two following
	 * overloads pair a target or a direct read with a fallback XString.
	 */
	public @JsonIgnore <T extends XString> T getStringFieldTo(Factory<T> factory, T target);
	public @JsonIgnore void getStringFieldTo(XString target, XString defaultValue);
	public @JsonIgnore XString getStringFieldUnsafe(XString defaultValue);
	void clearStringField();
	boolean hasStringField();

	/**
	 * String arrays are written from a generic XIterator<String> but read back through
	 * XStringIterator, so the input and output iterator types differ.
	 */
	void setStringArrayField(String[] values);
	public @JsonIgnore void setStringArrayFieldFrom(XIterator<String> values);
	public @JsonIgnore void addStringArrayField(String value);
	public @JsonIgnore XStringIterator getStringArrayFieldIterator();
	String[] getStringArrayField();
	String[] getStringArrayFieldEmptyIfNull();
	void clearStringArrayField();

	/**
	 * Repeats the String slot's signatures one for one, including the handle and XString
	 * transfers, and has no array counterpart in this interface.
	 */
	void setPooledStringField(String value);
	String getPooledStringField();
	public @JsonIgnore void lendPooledStringField(XString value);
	public @JsonIgnore void setPooledStringFieldFrom(long handle);
	public @JsonIgnore <T extends XString> T getPooledStringFieldTo(Factory<T> factory);
	public @JsonIgnore void setPooledStringFieldFrom(XString value);
	public @JsonIgnore void getPooledStringFieldTo(XString target);
	public @JsonIgnore XString getPooledStringFieldUnsafe();
	public String getPooledStringFieldOrThrow();
	public @JsonIgnore <T extends XString> T getPooledStringFieldToOrThrow(Factory<T> factory);
	public @JsonIgnore void getPooledStringFieldToOrThrow(XString target);
	public @JsonIgnore XString getPooledStringFieldUnsafeOrThrow();
	String getPooledStringField(String defaultValue);
	public @JsonIgnore <T extends XString> T getPooledStringFieldTo(Factory<T> factory, T target);
	public @JsonIgnore void getPooledStringFieldTo(XString target, XString defaultValue);
	public @JsonIgnore XString getPooledStringFieldUnsafe(XString defaultValue);
	void clearPooledStringField();
	boolean hasPooledStringField();

	/**
	 * Date arrays, like String arrays, take a generic XIterator<Date> on input and hand back the
	 * specialised XDateIterator.
	 */
	void setDateArrayField(Date[] values);
	public @JsonIgnore void setDateArrayFieldFrom(XIterator<Date> values);
	public @JsonIgnore void addDateArrayField(Date value);
	public @JsonIgnore XDateIterator getDateArrayFieldIterator();
	Date[] getDateArrayField();
	Date[] getDateArrayFieldEmptyIfNull();
	void clearDateArrayField();

	/**
	 * Currency arrays use XIterator<Currency> for both input and output, as the enum array slots
	 * do, but have no list view.
	 */
	void setCurrencyArrayField(Currency[] values);
	public @JsonIgnore void setCurrencyArrayFieldFrom(XIterator<Currency> values);
	public @JsonIgnore void addCurrencyArrayField(Currency value);
	public @JsonIgnore XIterator<Currency> getCurrencyArrayFieldIterator();
	Currency[] getCurrencyArrayField();
	Currency[] getCurrencyArrayFieldEmptyIfNull();
	void clearCurrencyArrayField();

	/**
	 * The Child3 slot adds lend and take forms beside set and get. takeChildField returns a Child3
	 * with no argument, getChildFieldTo receives a caller-supplied target, and the defaulted get
	 * and take overloads accept a fallback.
	 */
	void setChildField(Child3 value);
	void lendChildField(Child3 value);
	Child3 getChildField();
	void getChildFieldTo(Child3 target);
	Child3 takeChildField();
	Child3 getChildFieldOrThrow();
	public @JsonIgnore void getChildFieldToOrThrow(Child3 target);
	public @JsonIgnore Child3 takeChildFieldOrThrow();
	Child3 getChildField(Child3 defaultValue);
	public @JsonIgnore Child3 takeChildField(Child3 defaultValue);
	boolean hasChildField();
	void clearChildField();

	/**
	 * Child3 arrays can be filled whole by set or lend, from an iterator by setFrom or lendFrom,
	 * or one element at a time by add or lend. They read back through get, EmptyIfNull, the
	 * iterator or takeChildArrayField.
	 */
	void setChildArrayField(Child3[] values);
	public @JsonIgnore void setChildArrayFieldFrom(XIterator<Child3> values);
	public @JsonIgnore void lendChildArrayFieldFrom(XIterator<Child3> values);
	public @JsonIgnore void addChildArrayField(Child3 value);
	public @JsonIgnore void lendChildArrayField(Child3 value);
	void lendChildArrayField(Child3[] values);
	public @JsonIgnore XIterator<Child3> getChildArrayFieldIterator();
	Child3[] getChildArrayField();
	Child3[] getChildArrayFieldEmptyIfNull();
	/**
	 * Returns the Child3 array with no argument, the array counterpart of takeChildField.
	 */
	Child3[] takeChildArrayField();
	void clearChildArrayField();

}
