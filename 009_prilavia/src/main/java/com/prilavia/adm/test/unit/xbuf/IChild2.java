/*
 * Declares the accessor contract for a record of many value kinds: four enumeration types, the
 * eight Java primitives, Date, Currency, arrays of each, a plain and a pooled string field, a
 * string array, a nested Child3 and a Child3 array. Scalar fields share a group of set, get,
 * OrThrow get, default-taking get, clear and has, while array fields swap has for EmptyIfNull,
 * iterator and add forms. String and Child3 fields add XString transfer or lend and take forms.
 * Alternate views such as timestamps, iterators and lists carry Jackson's @JsonIgnore, so Jackson
 * binding does not see them as extra properties.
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

/**
 * Extending IRogValidatable means every implementation must also supply that interface's members
 * next to the accessors declared here.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IChild2 extends IRogValidatable {

	/**
	 * Each enumeration field has six members; hasEnumField lets a caller test presence before
	 * choosing among the plain getter, the OrThrow getter and the overload that takes a
	 * caller-supplied default.
	 */
	public void setEnumField(Enumeration value);
	public Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	public Enumeration getEnumField(Enumeration defaultValue);
	public void clearEnumField();
	public boolean hasEnumField();
	
	/**
	 * IntEnumeration, CharEnumeration and StringEnumeration fields repeat the same six-member
	 * group with only the element type changed.
	 */
	public void setIntEnumField(IntEnumeration value);
	public IntEnumeration getIntEnumField();
	public IntEnumeration getIntEnumFieldOrThrow();
	public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	public void clearIntEnumField();
	public boolean hasIntEnumField();
	
	public void setCharEnumField(CharEnumeration value);
	public CharEnumeration getCharEnumField();
	public CharEnumeration getCharEnumFieldOrThrow();
	public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	public void clearCharEnumField();
	public boolean hasCharEnumField();
	
	public void setStringEnumField(StringEnumeration value);
	public StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	public void clearStringEnumField();
	public boolean hasStringEnumField();
	
	/**
	 * Primitive fields add an AsObject getter to the group, making seven members; its boxed return
	 * type can hold null, which the primitive getter cannot express.
	 */
	public void setBooleanField(boolean value);
	/**
	 * A primitive return cannot signal absence, so a caller that must tell unset from a stored
	 * value checks hasBooleanField or uses the overload that takes a default.
	 */
	public boolean getBooleanField();
	public Boolean getBooleanFieldAsObject();
	public boolean getBooleanFieldOrThrow();
	/**
	 * Resolved against getBooleanField() by arity alone: getBooleanField(true) picks this
	 * overload, getBooleanField() picks the no-argument one.
	 */
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();
	
	public void setByteField(byte value);
	public byte getByteField();
	public Byte getByteFieldAsObject();
	public byte getByteFieldOrThrow();
	public byte getByteField(byte defaultValue);
	public void clearByteField();
	public boolean hasByteField();
	
	public void setCharField(char value);
	public char getCharField();
	public Character getCharFieldAsObject();
	public char getCharFieldOrThrow();
	public char getCharField(char defaultValue);
	public void clearCharField();
	public boolean hasCharField();
	
	public void setShortField(short value);
	public short getShortField();
	public Short getShortFieldAsObject();
	public short getShortFieldOrThrow();
	public short getShortField(short defaultValue);
	public void clearShortField();
	public boolean hasShortField();
	
	public void setIntField(int value);
	public int getIntField();
	public Integer getIntFieldAsObject();
	public int getIntFieldOrThrow();
	public int getIntField(int defaultValue);
	public void clearIntField();
	public boolean hasIntField();
	
	public void setLongField(long value);
	public long getLongField();
	public Long getLongFieldAsObject();
	public long getLongFieldOrThrow();
	public long getLongField(long defaultValue);
	public void clearLongField();
	public boolean hasLongField();
	
	public void setFloatField(float value);
	public float getFloatField();
	public Float getFloatFieldAsObject();
	public float getFloatFieldOrThrow();
	public float getFloatField(float defaultValue);
	public void clearFloatField();
	public boolean hasFloatField();
	
	public void setDoubleField(double value);
	public double getDoubleField();
	public Double getDoubleFieldAsObject();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(double defaultValue);
	public void clearDoubleField();
	public boolean hasDoubleField();
	
	/**
	 * Besides Date, the date field can be read and written as a long timestamp or as a java.time
	 * Instant.
	 */
	public void setDateField(Date value);
	public Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	/**
	 * Like the AsObject getters, the boxed Long form can carry null where the primitive timestamp
	 * getter cannot.
	 */
	@JsonIgnore
	public Long getDateFieldAsTimestampObject();
	@JsonIgnore
	public void setDateFieldAsInstant(Instant value);
	@JsonIgnore
	public Instant getDateFieldAsInstant();
	public Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	public Date getDateField(Date defaultValue);
	public long getDateFieldAsTimestamp(long defaultValue);
	public void clearDateField();
	public boolean hasDateField();
	
	/**
	 * Uses java.util.Currency with the same six-member group as the enumeration fields.
	 */
	public void setCurrencyField(Currency value);
	public Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	public Currency getCurrencyField(Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();
	
	/**
	 * Array fields have no has method; their group offers whole-array set and get, an EmptyIfNull
	 * getter, filling from an iterator, single-item add, an iterator view and a clear.
	 */
	public void setEnumArrayField(Enumeration[] value);
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> items);
	@JsonIgnore
	public void addEnumArrayField(Enumeration item);
	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * Object-element arrays also expose java.util.List input and XIndexedList output; both are
	 * ignored so Jackson sees only the array form of this field.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();
	
	public void setIntEnumArrayField(IntEnumeration[] value);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> items);
	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration item);
	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> list);
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();
	
	public void setCharEnumArrayField(CharEnumeration[] value);
	public CharEnumeration[] getCharEnumArrayField();
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> items);
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration item);
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	public void clearCharEnumArrayField();
	
	public void setStringEnumArrayField(StringEnumeration[] value);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> items);
	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration item);
	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> list);
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();
	
	/**
	 * Primitive arrays use iterators specialised per element type, such as XBooleanIterator,
	 * rather than XIterator, and have no List forms.
	 */
	public void setBooleanArrayField(boolean[] value);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator items);
	@JsonIgnore
	public void addBooleanArrayField(boolean item);
	/**
	 * Returns XBooleanIterator, matching the type that setBooleanArrayFieldFrom accepts, so one
	 * field's iterator can feed another's setter.
	 */
	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();
	
	public void setByteArrayField(byte[] value);
	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator items);
	@JsonIgnore
	public void addByteArrayField(byte item);
	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();
	
	public void setCharArrayField(char[] value);
	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator items);
	@JsonIgnore
	public void addCharArrayField(char item);
	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();
	
	public void setShortArrayField(short[] value);
	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator items);
	@JsonIgnore
	public void addShortArrayField(short item);
	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();
	
	public void setIntArrayField(int[] value);
	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator items);
	@JsonIgnore
	public void addIntArrayField(int item);
	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();
	
	public void setLongArrayField(long[] value);
	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator items);
	@JsonIgnore
	public void addLongArrayField(long item);
	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();
	
	public void setFloatArrayField(float[] value);
	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator items);
	@JsonIgnore
	public void addFloatArrayField(float item);
	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();
	
	public void setDoubleArrayField(double[] value);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator items);
	@JsonIgnore
	public void addDoubleArrayField(double item);
	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();
	
	/**
	 * Besides the String form, this field moves through XString: lend takes one, setFrom accepts a
	 * long or an XString, getTo either fills a caller's XString or builds one through an
	 * XString.Factory, and Unsafe returns an XString directly.
	 */
	public void setStringField(String value);
	public String getStringField();
	@JsonIgnore
	public void lendStringField(final XString value);
	/**
	 * Overloaded with setStringFieldFrom(XString); Java chooses by static argument type, so
	 * setStringFieldFrom(7) with an int literal widens to long and resolves here.
	 */
	@JsonIgnore
	public void setStringFieldFrom(long value);
	/**
	 * T is inferred from the factory, so passing an XString.Factory<S> returns S with no cast at
	 * the call site.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	public void setStringFieldFrom(XString value);
	@JsonIgnore
	public void getStringFieldTo(final XString result);
	@JsonIgnore
	public XString getStringFieldUnsafe();
	/**
	 * Each transfer form has an OrThrow twin with the same arguments and return type.
	 */
	public String getStringFieldOrThrow();
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	public void getStringFieldToOrThrow(final XString result);
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
	/**
	 * These overloads take a second argument whose type matches their result, in the place where
	 * getStringField(String) takes its default.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T target);
	@JsonIgnore
	public void getStringFieldTo(final XString result, final XString target);
	@JsonIgnore
	public XString getStringFieldUnsafe(final XString result);
	public void clearStringField();
	public boolean hasStringField();
	
	/**
	 * Input uses a generic XIterator<String>, while output is the specialised XStringIterator.
	 */
	public void setStringArrayField(String[] value);
	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> items);
	@JsonIgnore
	public void addStringArrayField(String item);
	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();
	
	/**
	 * Mirrors the string field group member for member, all eighteen of them, differing only in
	 * the name.
	 */
	public void setPooledStringField(String value);
	public String getPooledStringField();
	@JsonIgnore
	public void lendPooledStringField(final XString value);
	@JsonIgnore
	public void setPooledStringFieldFrom(long value);
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	public void setPooledStringFieldFrom(XString value);
	@JsonIgnore
	public void getPooledStringFieldTo(final XString result);
	@JsonIgnore
	public XString getPooledStringFieldUnsafe();
	public String getPooledStringFieldOrThrow();
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	public void getPooledStringFieldToOrThrow(final XString result);
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow();
	public String getPooledStringField(String defaultValue);
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, T target);
	@JsonIgnore
	public void getPooledStringFieldTo(final XString result, final XString target);
	@JsonIgnore
	public XString getPooledStringFieldUnsafe(final XString result);
	public void clearPooledStringField();
	public boolean hasPooledStringField();
	
	/**
	 * As with strings, input is a generic XIterator<Date> and output is the specialised
	 * XDateIterator.
	 */
	public void setDateArrayField(Date[] value);
	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> items);
	@JsonIgnore
	public void addDateArrayField(Date item);
	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();
	public Date[] getDateArrayField();
	public Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();
	
	/**
	 * Currency has no specialised iterator, so both input and output use XIterator<Currency>.
	 */
	public void setCurrencyArrayField(Currency[] value);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> items);
	@JsonIgnore
	public void addCurrencyArrayField(Currency item);
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	public Currency[] getCurrencyArrayField();
	public Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();
	
	/**
	 * Alongside set and get, the nested Child3 field has lend, take and getTo(target) forms, each
	 * with OrThrow and default-taking counterparts where declared.
	 */
	public void setChildField(Child3 value);
	public void lendChildField(Child3 value);
	public Child3 getChildField();
	public void getChildFieldTo(Child3 target);
	public Child3 takeChildField();
	public Child3 getChildFieldOrThrow();
	@JsonIgnore
	public void getChildFieldToOrThrow(Child3 target);
	@JsonIgnore
	public Child3 takeChildFieldOrThrow();
	public Child3 getChildField(Child3 defaultValue);
	@JsonIgnore
	public Child3 takeChildField(Child3 defaultValue);
	public boolean hasChildField();
	public void clearChildField();
	
	/**
	 * Child3 arrays offer a set form and a lend form at three granularities: whole array, iterator
	 * and single item.
	 */
	public void setChildArrayField(Child3[] value);
	@JsonIgnore
	public void setChildArrayFieldFrom(XIterator<Child3> items);
	@JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<Child3> items);
	@JsonIgnore
	public void addChildArrayField(Child3 item);
	@JsonIgnore
	public void lendChildArrayField(Child3 item);
	/**
	 * Like take, the lend prefix is not a Jackson accessor name, so this array form stays outside
	 * Jackson binding without an ignore annotation.
	 */
	public void lendChildArrayField(Child3[] value);
	@JsonIgnore
	public XIterator<Child3> getChildArrayFieldIterator();
	public Child3[] getChildArrayField();
	public Child3[] getChildArrayFieldEmptyIfNull();
	/**
	 * Returns the whole array as Child3[]; the per-item take and lend forms above operate on
	 * single elements instead.
	 */
	public Child3[] takeChildArrayField();
	public void clearChildArrayField();
}
