/*
 * Declares the accessor contract for an object that carries one field of each supported scalar,
 * enum, date, currency and string kind, plus an array field for each of those kinds. Every scalar
 * field gets the same family of methods: setter, plain getter, getter with a caller-supplied
 * default, OrThrow getter, clear and has. Array fields replace has with an EmptyIfNull getter, an
 * add method and iterator-based forms. Accessors marked @JsonIgnore are left out of Jackson's
 * property discovery, so JSON binding goes through the plain get/set pairs. The char-enum fields
 * and the scalar byte field are marked deprecated.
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

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Extends IRogValidatable, so any implementation must satisfy that contract as well as the field
 * accessors below.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild3WithFieldRefs extends IRogValidatable {
	/**
	 * The Enumeration field shows the full scalar pattern. Besides set/get,
	 * getEnumField(defaultValue) lets the caller choose the fallback, and clear/has let a caller
	 * remove the value and test for it. The same six-method set repeats for IntEnumeration,
	 * CharEnumeration, StringEnumeration and Currency.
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
	 * A primitive boolean return cannot be null. That is why the getter family adds
	 * getBooleanFieldAsObject, whose Boolean return type can carry null. The same AsObject form
	 * repeats for each numeric and char field.
	 */
	public void setBooleanField(boolean value);
	public boolean getBooleanField();
	public Boolean getBooleanFieldAsObject();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();
	/**
	 * Only the scalar byte field is deprecated here. The byteArrayField accessors further down
	 * carry no such marker.
	 */
	@Deprecated
	public void setByteField(byte value);
	@Deprecated
	public byte getByteField();
	@Deprecated
	public Byte getByteFieldAsObject();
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
	 * The date field has three forms: java.util.Date, a long timestamp (get, boxed Long, OrThrow
	 * and default-taking variants) and java.time.Instant.
	 */
	public void setDateField(Date value);
	public Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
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
	/**
	 * This default-taking overload receives and returns a primitive long. A caller who wants an
	 * absent timestamp to show up as null must use getDateFieldAsTimestampObject instead.
	 */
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
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
	@JsonIgnore
	public void addEnumArrayField(Enumeration element);
	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();
	public void setIntEnumArrayField(IntEnumeration[] values);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration element);
	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> list);
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();
	/**
	 * The CharEnumeration array mirrors the other enum arrays method for method, and every member
	 * is deprecated, matching the scalar char-enum field.
	 */
	@Deprecated
	public void setCharEnumArrayField(CharEnumeration[] values);
	@Deprecated
	public CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
	@Deprecated
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration element);
	@Deprecated
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);
	@Deprecated
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	public void clearCharEnumArrayField();
	public void setStringEnumArrayField(StringEnumeration[] values);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration element);
	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> list);
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();
	/**
	 * Primitive array fields take and return type-specific iterators such as XBooleanIterator
	 * rather than the generic XIterator. They also have no List or XIndexedList forms, which only
	 * the enum arrays offer.
	 */
	public void setBooleanArrayField(boolean[] values);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator iterator);
	@JsonIgnore
	public void addBooleanArrayField(boolean value);
	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();
	public void setByteArrayField(byte[] values);
	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator iterator);
	@JsonIgnore
	public void addByteArrayField(byte value);
	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();
	public void setCharArrayField(char[] values);
	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator iterator);
	@JsonIgnore
	public void addCharArrayField(char value);
	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();
	public void setShortArrayField(short[] values);
	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator iterator);
	@JsonIgnore
	public void addShortArrayField(short value);
	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();
	public void setIntArrayField(int[] values);
	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator iterator);
	@JsonIgnore
	public void addIntArrayField(int value);
	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();
	public void setLongArrayField(long[] values);
	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator iterator);
	@JsonIgnore
	public void addLongArrayField(long value);
	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();
	public void setFloatArrayField(float[] values);
	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator iterator);
	@JsonIgnore
	public void addFloatArrayField(float value);
	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();
	public void setDoubleArrayField(double[] values);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator iterator);
	@JsonIgnore
	public void addDoubleArrayField(double value);
	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();
	/**
	 * The string field can be set from a String, from an XString or from a long. It can be read as
	 * a String or as an XString, with each read form in a plain, OrThrow and default-taking
	 * variant.
	 */
	public void setStringField(String value);
	public String getStringField();
	@JsonIgnore
	public void lendStringField(XString value);
	@JsonIgnore
	public void setStringFieldFrom(long value);
	/**
	 * The type parameter lets the caller pick the XString subtype returned, through the factory
	 * passed in.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore
	public void setStringFieldFrom(XString value);
	/**
	 * This void overload writes into an XString the caller already owns instead of returning a new
	 * object.
	 */
	@JsonIgnore
	public void getStringFieldTo(XString value);
	@JsonIgnore
	public XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore
	public void getStringFieldToOrThrow(XString holder);
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
	@JsonIgnore
	public void getStringFieldTo(XString holder, XString defaultValue);
	@JsonIgnore
	public XString getStringFieldUnsafe(XString defaultValue);
	public void clearStringField();
	public boolean hasStringField();
	/**
	 * String arrays are filled from a generic XIterator<String> but read back through the
	 * dedicated XStringIterator type.
	 */
	public void setStringArrayField(String[] values);
	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> iterator);
	@JsonIgnore
	public void addStringArrayField(String value);
	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();
	/**
	 * Date arrays follow the same asymmetry: an XIterator<Date> goes in, and an XDateIterator
	 * comes out.
	 */
	public void setDateArrayField(Date[] values);
	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> iterator);
	@JsonIgnore
	public void addDateArrayField(Date value);
	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();
	public Date[] getDateArrayField();
	public Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();
	/**
	 * Currency arrays use the generic XIterator<Currency> in both directions.
	 */
	public void setCurrencyArrayField(Currency[] values);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
	@JsonIgnore
	public void addCurrencyArrayField(Currency value);
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	public Currency[] getCurrencyArrayField();
	public Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();
}
