/*
 * Declares the accessors for a record whose fields cover four enumeration types, all eight
 * primitives, Date, Currency, String and a nested Child3, plus an array field of each of those
 * types. Each scalar field has its own family of set, get, getOrThrow, get-with-fallback, clear
 * and has methods. Array families have no has method; instead they add EmptyIfNull, iterator and
 * add methods, and the enumeration arrays also have List methods. Members marked with Jackson's
 * @JsonIgnore are left out of JSON binding, so the plain setters and getters define the JSON
 * shape. Implementations must also satisfy IRogValidatable.
 */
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
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
		date = "6/6/16 1:40 AM", 
		compatLevel = "3.1.0", 
		admVersion = "nvx-adm v3.2 (build 125)", 
		buildInfo = "nvx-talon 3.2.0 (raven)")
@SuppressWarnings("all")
public interface IChild2WithFieldRefs extends IRogValidatable
{
	/**
	 * Every scalar family has the same layout. The fallback getter takes a value of the field's
	 * own type, getEnumFieldOrThrow takes none, and hasEnumField returns presence as a boolean
	 * that callers can test before choosing between them.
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
	 * A primitive getter cannot return null, so in this family only hasBooleanField reports
	 * presence as a value.
	 */
	public void setBooleanField(boolean value);
	public boolean getBooleanField();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();

	@Deprecated
	public void setByteField(byte value);
	@Deprecated
	public byte getByteField();
	@Deprecated
	public byte getByteFieldOrThrow();
	@Deprecated
	public byte getByteField(byte defaultValue);
	@Deprecated
	public void clearByteField();
	@Deprecated
	public boolean hasByteField();

	public void setCharField(char value);
	public char getCharField();
	public char getCharFieldOrThrow();
	public char getCharField(char defaultValue);
	public void clearCharField();
	public boolean hasCharField();

	public void setShortField(short value);
	public short getShortField();
	public short getShortFieldOrThrow();
	public short getShortField(short defaultValue);
	public void clearShortField();
	public boolean hasShortField();

	public void setIntField(int value);
	public int getIntField();
	public int getIntFieldOrThrow();
	public int getIntField(int defaultValue);
	public void clearIntField();
	public boolean hasIntField();

	public void setLongField(long value);
	public long getLongField();
	public long getLongFieldOrThrow();
	public long getLongField(long defaultValue);
	public void clearLongField();
	public boolean hasLongField();

	public void setFloatField(float value);
	public float getFloatField();
	public float getFloatFieldOrThrow();
	public float getFloatField(float defaultValue);
	public void clearFloatField();
	public boolean hasFloatField();

	public void setDoubleField(double value);
	public double getDoubleField();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(double defaultValue);
	public void clearDoubleField();
	public boolean hasDoubleField();

	/**
	 * The Date field can be read and written either as a Date or as a long timestamp, so a caller
	 * can use it without building a Date object.
	 */
	public void setDateField(Date value);
	public Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	public Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	public Date getDateField(Date defaultValue);
	public long getDateFieldAsTimestamp(long defaultTimestamp);
	public void clearDateField();
	public boolean hasDateField();

	/**
	 * Values are java.util.Currency instances, and the JDK keys those by ISO 4217 code.
	 */
	public void setCurrencyField(Currency value);
	public Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	public Currency getCurrencyField(Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();

	/**
	 * An enumeration array can be written whole, from an XIterator, one item at a time through
	 * add, or from a List. It can be read as an array, an XIterator or an XIndexedList.
	 */
	public void setEnumArrayField(Enumeration[] value);
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> it);
	@JsonIgnore
	public void addEnumArrayField(Enumeration item);
	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The List setter accepts any java.util.List, while the matching getter returns the library's
	 * XIndexedList, so the read and write sides use different collection types.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> items);
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();

	public void setIntEnumArrayField(IntEnumeration[] value);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> it);
	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration item);
	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> items);
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();

	@Deprecated
	public void setCharEnumArrayField(CharEnumeration[] value);
	@Deprecated
	public CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> it);
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration item);
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> items);
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	public void clearCharEnumArrayField();

	public void setStringEnumArrayField(StringEnumeration[] value);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> it);
	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration item);
	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> items);
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();

	/**
	 * Primitive arrays use specialised iterators such as XBooleanIterator instead of an XIterator
	 * of a boxed type, and they declare no List methods.
	 */
	public void setBooleanArrayField(boolean[] value);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator it);
	@JsonIgnore
	public void addBooleanArrayField(boolean item);
	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();

	public void setByteArrayField(byte[] value);
	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator it);
	@JsonIgnore
	public void addByteArrayField(byte item);
	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();

	public void setCharArrayField(char[] value);
	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator it);
	@JsonIgnore
	public void addCharArrayField(char item);
	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();

	public void setShortArrayField(short[] value);
	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator it);
	@JsonIgnore
	public void addShortArrayField(short item);
	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();

	public void setIntArrayField(int[] value);
	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator it);
	@JsonIgnore
	public void addIntArrayField(int item);
	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();

	public void setLongArrayField(long[] value);
	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator it);
	@JsonIgnore
	public void addLongArrayField(long item);
	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();

	public void setFloatArrayField(float[] value);
	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator it);
	@JsonIgnore
	public void addFloatArrayField(float item);
	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();

	public void setDoubleArrayField(double[] value);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator it);
	@JsonIgnore
	public void addDoubleArrayField(double item);
	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();

	public void setStringField(String value);
	public String getStringField();
	@JsonIgnore
	public void lendStringField(XString value);
	/**
	 * This overload accepts a long rather than text as the value to write.
	 */
	@JsonIgnore
	public void setStringFieldFrom(long value);
	/**
	 * The generic Factory overload returns the factory's own XString subtype T, so the caller gets
	 * a typed result without a cast.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore
	public void setStringFieldFrom(XString value);
	/**
	 * This overload returns nothing and delivers its result through the XString argument, so the
	 * caller supplies the object that receives it.
	 */
	@JsonIgnore
	public void getStringFieldTo(XString result);
	@JsonIgnore
	public XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore
	public void getStringFieldToOrThrow(XString result);
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
	/**
	 * Here the factory is paired with a T argument of the same subtype. The two overloads that
	 * follow take an explicit XString defaultValue instead.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T result);
	@JsonIgnore
	public void getStringFieldTo(XString result, XString defaultValue);
	@JsonIgnore
	public XString getStringFieldUnsafe(XString defaultValue);
	public void clearStringField();
	public boolean hasStringField();

	/**
	 * The String, Date and Currency arrays follow the primitive-array layout with an XIterator of
	 * the element type. Unlike the enumeration arrays, they declare no List methods.
	 */
	public void setStringArrayField(String[] value);
	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> it);
	@JsonIgnore
	public void addStringArrayField(String item);
	@JsonIgnore
	public XIterator<String> getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();

	public void setDateArrayField(Date[] value);
	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> it);
	@JsonIgnore
	public void addDateArrayField(Date item);
	@JsonIgnore
	public XIterator<Date> getDateArrayFieldIterator();
	public Date[] getDateArrayField();
	public Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();

	public void setCurrencyArrayField(Currency[] value);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> it);
	@JsonIgnore
	public void addCurrencyArrayField(Currency item);
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	public Currency[] getCurrencyArrayField();
	public Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();

	public void setChildField(Child3 value);
	public void lendChildField(Child3 value);
	public Child3 getChildField();
	/**
	 * takeChildField has no parameters, but its name lacks a get or is prefix, so Jackson's
	 * default getter detection does not treat it as a property.
	 */
	@SuppressWarnings("all") 
	public Child3 takeChildField();
	public Child3 getChildFieldOrThrow();
	@JsonIgnore
	@SuppressWarnings("all") 
	public Child3 takeChildFieldOrThrow();
	public Child3 getChildField(Child3 defaultValue);
	@JsonIgnore
	@SuppressWarnings("all") 
	public Child3 takeChildField(Child3 defaultValue);
	public boolean hasChildField();
	public void clearChildField();

	/**
	 * Child3 arrays add a lend counterpart for each way of supplying elements (whole array,
	 * iterator and single item), plus takeChildArrayField, which returns the whole array.
	 */
	public void setChildArrayField(Child3[] value);
	@JsonIgnore
	public void setChildArrayFieldFrom(XIterator<Child3> it);
	@JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<Child3> it);
	@JsonIgnore
	public void addChildArrayField(Child3 item);
	@JsonIgnore
	public void lendChildArrayField(Child3 item);
	@JsonIgnore
	public XIterator<Child3> getChildArrayFieldIterator();
	public void lendChildArrayField(Child3[] value);
	public Child3[] getChildArrayField();
	public Child3[] getChildArrayFieldEmptyIfNull();
	/**
	 * takeChildArrayField has no OrThrow or fallback form, unlike the scalar takeChildField
	 * methods.
	 */
	@SuppressWarnings("all") 
	public Child3[] takeChildArrayField();
	public void clearChildArrayField();
}
