/*
 * Declares the accessor contract for a record type that extends five IRog interfaces, so an
 * instance can be passed wherever a container node, long-map element, queue element, collection
 * node element or string-map element is expected. Scalar fields repeat one pattern: set, plain
 * get, boxed get, throwing get, default get, clear and has. This lets a caller ask whether a field
 * is set separately from reading its value. Array fields add iterator, list and single-element add
 * forms, string fields add XString transfer forms, and Child2 fields add lend and take forms.
 * Separate XRog key accessors cover seven primitive types and String.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogLongMapElement, IRogQueueElement, IRogCollectionNodeElement, IRogStringMapElement {

	/**
	 * Enum fields are reference-typed, so they get no AsObject getter, and presence can be read
	 * through hasEnumField without fetching the value. The same six methods repeat below for the
	 * IntEnumeration, CharEnumeration and StringEnumeration fields.
	 */
	public void setEnumField(Enumeration enumField);

	public Enumeration getEnumField();

	public Enumeration getEnumFieldOrThrow();

	public Enumeration getEnumField(Enumeration _default);

	public void clearEnumField();

	public boolean hasEnumField();

	public void setIntEnumField(IntEnumeration intEnumField);

	public IntEnumeration getIntEnumField();

	public IntEnumeration getIntEnumFieldOrThrow();

	public IntEnumeration getIntEnumField(IntEnumeration _default);

	public void clearIntEnumField();

	public boolean hasIntEnumField();

	public void setCharEnumField(CharEnumeration charEnumField);

	public CharEnumeration getCharEnumField();

	public CharEnumeration getCharEnumFieldOrThrow();

	public CharEnumeration getCharEnumField(CharEnumeration _default);

	public void clearCharEnumField();

	public boolean hasCharEnumField();

	public void setStringEnumField(StringEnumeration stringEnumField);

	public StringEnumeration getStringEnumField();

	public StringEnumeration getStringEnumFieldOrThrow();

	public StringEnumeration getStringEnumField(StringEnumeration _default);

	public void clearStringEnumField();

	public boolean hasStringEnumField();

	/**
	 * Primitive fields add an AsObject getter that returns the wrapper type; it is the one read
	 * whose return type can hold null. The plain getter must return some boolean even when
	 * hasBooleanField is false, so check presence first when it matters. The byte, char, short,
	 * int, long, float and double fields below repeat this seven-method shape.
	 */
	public void setBooleanField(boolean booleanField);

	public boolean getBooleanField();

	public Boolean getBooleanFieldAsObject();

	public boolean getBooleanFieldOrThrow();

	public boolean getBooleanField(boolean _default);

	public void clearBooleanField();

	public boolean hasBooleanField();

	public void setByteField(byte byteField);

	public byte getByteField();

	public Byte getByteFieldAsObject();

	public byte getByteFieldOrThrow();

	public byte getByteField(byte _default);

	public void clearByteField();

	public boolean hasByteField();

	public void setCharField(char charField);

	public char getCharField();

	public Character getCharFieldAsObject();

	public char getCharFieldOrThrow();

	public char getCharField(char _default);

	public void clearCharField();

	public boolean hasCharField();

	public void setShortField(short shortField);

	public short getShortField();

	public Short getShortFieldAsObject();

	public short getShortFieldOrThrow();

	public short getShortField(short _default);

	public void clearShortField();

	public boolean hasShortField();

	public void setIntField(int intField);

	public int getIntField();

	public Integer getIntFieldAsObject();

	public int getIntFieldOrThrow();

	public int getIntField(int _default);

	public void clearIntField();

	public boolean hasIntField();

	public void setLongField(long longField);

	public long getLongField();

	public Long getLongFieldAsObject();

	public long getLongFieldOrThrow();

	public long getLongField(long _default);

	public void clearLongField();

	public boolean hasLongField();

	public void setFloatField(float floatField);

	public float getFloatField();

	public Float getFloatFieldAsObject();

	public float getFloatFieldOrThrow();

	public float getFloatField(float _default);

	public void clearFloatField();

	public boolean hasFloatField();

	public void setDoubleField(double doubleField);

	public double getDoubleField();

	public Double getDoubleFieldAsObject();

	public double getDoubleFieldOrThrow();

	public double getDoubleField(double _default);

	public void clearDoubleField();

	public boolean hasDoubleField();

	/**
	 * The date field can be reached as a Date, a long timestamp or an Instant, yet there is a
	 * single clearDateField and a single hasDateField, so one clear and one has cover all three
	 * forms.
	 */
	public void setDateField(Date dateField);

	public Date getDateField();

	@JsonIgnore
	public void setDateFieldAsTimestamp(long dateFieldAsTimestamp);

	@JsonIgnore
	public long getDateFieldAsTimestamp();

	/**
	 * Boxed form of the timestamp: its Long return type can hold null, which the primitive
	 * getDateFieldAsTimestamp cannot.
	 */
	@JsonIgnore
	public Long getDateFieldAsTimestampObject();

	@JsonIgnore
	public void setDateFieldAsInstant(Instant dateFieldAsInstant);

	@JsonIgnore
	public Instant getDateFieldAsInstant();

	public Date getDateFieldOrThrow();

	/**
	 * The timestamp has its own OrThrow and default reads, both returning long, alongside
	 * getDateFieldOrThrow and getDateField(Date).
	 */
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();

	public Date getDateField(Date _default);

	public long getDateFieldAsTimestamp(long _default);

	public void clearDateField();

	public boolean hasDateField();

	/**
	 * Currency is reference-typed like the enums, so this block has no AsObject getter.
	 */
	public void setCurrencyField(Currency currencyField);

	public Currency getCurrencyField();

	public Currency getCurrencyFieldOrThrow();

	public Currency getCurrencyField(Currency _default);

	public void clearCurrencyField();

	public boolean hasCurrencyField();

	/**
	 * Each XRog key has set, get, AsObject, clear and has, but no OrThrow or default read, unlike
	 * the data fields. Seven primitive key types follow, and the String key near the end of the
	 * interface has the same limit.
	 */
	public void setXRogLongKey(long longKey);

	public long getXRogLongKey();

	public Long getXRogLongKeyAsObject();

	public void clearXRogLongKey();

	public boolean hasXRogLongKey();

	public void setXRogShortKey(short shortKey);

	public short getXRogShortKey();

	public Short getXRogShortKeyAsObject();

	public void clearXRogShortKey();

	public boolean hasXRogShortKey();

	public void setXRogDoubleKey(double doubleKey);

	public double getXRogDoubleKey();

	public Double getXRogDoubleKeyAsObject();

	public void clearXRogDoubleKey();

	public boolean hasXRogDoubleKey();

	public void setXRogFloatKey(float floatKey);

	public float getXRogFloatKey();

	public Float getXRogFloatKeyAsObject();

	public void clearXRogFloatKey();

	public boolean hasXRogFloatKey();

	public void setXRogIntKey(int intKey);

	public int getXRogIntKey();

	public Integer getXRogIntKeyAsObject();

	public void clearXRogIntKey();

	public boolean hasXRogIntKey();

	public void setXRogByteKey(byte byteKey);

	public byte getXRogByteKey();

	public Byte getXRogByteKeyAsObject();

	public void clearXRogByteKey();

	public boolean hasXRogByteKey();

	public void setXRogCharKey(char charKey);

	public char getXRogCharKey();

	public Character getXRogCharKeyAsObject();

	public void clearXRogCharKey();

	public boolean hasXRogCharKey();

	/**
	 * An enum array can be replaced from an array, an XIterator or a List, extended with add, and
	 * read as an array, an EmptyIfNull array, an XIterator or an XIndexedList. Array fields have
	 * clear but no has method, so code that needs presence must inspect the array that is
	 * returned.
	 */
	public void setEnumArrayField(Enumeration[] enumArrayField);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> it);

	@JsonIgnore
	public void addEnumArrayField(Enumeration e);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

	/**
	 * Same array shape as above, for IntEnumeration, CharEnumeration and StringEnumeration
	 * elements.
	 */
	public void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);

	public IntEnumeration[] getIntEnumArrayField();

	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> it);

	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration e);

	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> list);

	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	public void clearIntEnumArrayField();

	public void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);

	public CharEnumeration[] getCharEnumArrayField();

	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> it);

	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration e);

	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);

	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	public void clearCharEnumArrayField();

	public void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);

	public StringEnumeration[] getStringEnumArrayField();

	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> it);

	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration e);

	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> list);

	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	public void clearStringEnumArrayField();

	/**
	 * Primitive arrays have no List forms. setFrom and the iterator getter both use a
	 * type-specific iterator such as XBooleanIterator, and the same six methods repeat for each
	 * primitive type below.
	 */
	public void setBooleanArrayField(boolean[] booleanArrayField);

	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator it);

	@JsonIgnore
	public void addBooleanArrayField(boolean e);

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();

	public boolean[] getBooleanArrayField();

	public boolean[] getBooleanArrayFieldEmptyIfNull();

	public void clearBooleanArrayField();

	public void setByteArrayField(byte[] byteArrayField);

	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator it);

	@JsonIgnore
	public void addByteArrayField(byte e);

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();

	public byte[] getByteArrayField();

	public byte[] getByteArrayFieldEmptyIfNull();

	public void clearByteArrayField();

	public void setCharArrayField(char[] charArrayField);

	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator it);

	@JsonIgnore
	public void addCharArrayField(char e);

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();

	public char[] getCharArrayField();

	public char[] getCharArrayFieldEmptyIfNull();

	public void clearCharArrayField();

	public void setShortArrayField(short[] shortArrayField);

	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator it);

	@JsonIgnore
	public void addShortArrayField(short e);

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();

	public short[] getShortArrayField();

	public short[] getShortArrayFieldEmptyIfNull();

	public void clearShortArrayField();

	public void setIntArrayField(int[] intArrayField);

	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator it);

	@JsonIgnore
	public void addIntArrayField(int e);

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();

	public int[] getIntArrayField();

	public int[] getIntArrayFieldEmptyIfNull();

	public void clearIntArrayField();

	public void setLongArrayField(long[] longArrayField);

	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator it);

	@JsonIgnore
	public void addLongArrayField(long e);

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();

	public long[] getLongArrayField();

	public long[] getLongArrayFieldEmptyIfNull();

	public void clearLongArrayField();

	public void setFloatArrayField(float[] floatArrayField);

	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator it);

	@JsonIgnore
	public void addFloatArrayField(float e);

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();

	public float[] getFloatArrayField();

	public float[] getFloatArrayFieldEmptyIfNull();

	public void clearFloatArrayField();

	public void setDoubleArrayField(double[] doubleArrayField);

	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator it);

	@JsonIgnore
	public void addDoubleArrayField(double e);

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();

	public double[] getDoubleArrayField();

	public double[] getDoubleArrayFieldEmptyIfNull();

	public void clearDoubleArrayField();

	/**
	 * The string field can be written from a String, an XString or a long provider. It can be read
	 * as a String, or into XString form in three ways: through a factory that returns T, by
	 * filling an XString the caller supplies, or from an Unsafe getter that returns an XString and
	 * takes no target argument.
	 */
	public void setStringField(String stringField);

	public String getStringField();

	@JsonIgnore
	public void lendStringField(XString lendTo);

	@JsonIgnore
	public void setStringFieldFrom(long provider);

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(XString str);

	@JsonIgnore
	public void getStringFieldTo(XString string);

	@JsonIgnore
	public XString getStringFieldUnsafe();

	/**
	 * OrThrow and _default overloads exist for each of the four read forms: String, factory,
	 * caller-supplied XString and Unsafe.
	 */
	public String getStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getStringFieldToOrThrow(XString string);

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();

	public String getStringField(String _default);

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T _default);

	@JsonIgnore
	public void getStringFieldTo(XString string, XString _default);

	@JsonIgnore
	public XString getStringFieldUnsafe(XString _default);

	public void clearStringField();

	public boolean hasStringField();

	/**
	 * Input takes a generic XIterator<String>, while the iterator getter returns XStringIterator,
	 * so the two iterator types are not interchangeable.
	 */
	public void setStringArrayField(String[] stringArrayField);

	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> it);

	@JsonIgnore
	public void addStringArrayField(String e);

	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();

	public String[] getStringArrayField();

	public String[] getStringArrayFieldEmptyIfNull();

	public void clearStringArrayField();

	/**
	 * Declares exactly the accessor set of stringField, method for method, under the
	 * pooledStringField names.
	 */
	public void setPooledStringField(String pooledStringField);

	public String getPooledStringField();

	@JsonIgnore
	public void lendPooledStringField(XString lendTo);

	@JsonIgnore
	public void setPooledStringFieldFrom(long provider);

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setPooledStringFieldFrom(XString str);

	@JsonIgnore
	public void getPooledStringFieldTo(XString string);

	@JsonIgnore
	public XString getPooledStringFieldUnsafe();

	public String getPooledStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getPooledStringFieldToOrThrow(XString string);

	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow();

	public String getPooledStringField(String _default);

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T _default);

	@JsonIgnore
	public void getPooledStringFieldTo(XString string, XString _default);

	@JsonIgnore
	public XString getPooledStringFieldUnsafe(XString _default);

	public void clearPooledStringField();

	public boolean hasPooledStringField();

	/**
	 * As with strings, input takes XIterator<Date>, while the getter returns the specialised
	 * XDateIterator.
	 */
	public void setDateArrayField(Date[] dateArrayField);

	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> it);

	@JsonIgnore
	public void addDateArrayField(Date e);

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();

	public Date[] getDateArrayField();

	public Date[] getDateArrayFieldEmptyIfNull();

	public void clearDateArrayField();

	/**
	 * Currency arrays use XIterator<Currency> for both input and iteration.
	 */
	public void setCurrencyArrayField(Currency[] currencyArrayField);

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> it);

	@JsonIgnore
	public void addCurrencyArrayField(Currency e);

	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();

	public Currency[] getCurrencyArrayField();

	public Currency[] getCurrencyArrayFieldEmptyIfNull();

	public void clearCurrencyArrayField();

	/**
	 * Besides set and get, the Child2 field has three more forms: lendChildField, which takes a
	 * Child2 like setChildField; getChildFieldTo, which fills a Child2 the caller supplies; and
	 * takeChildField, which returns one like getChildField. Unlike the array fields, it has
	 * hasChildField.
	 */
	public void setChildField(Child2 childField);

	public void lendChildField(Child2 childField);

	public Child2 getChildField();

	public void getChildFieldTo(Child2 childField);

	/**
	 * take has its own OrThrow and default overloads, so code that moves from get to take keeps
	 * the same three read shapes.
	 */
	public Child2 takeChildField();

	public Child2 getChildFieldOrThrow();

	@JsonIgnore
	public void getChildFieldToOrThrow(Child2 childField);

	@JsonIgnore
	public Child2 takeChildFieldOrThrow();

	public Child2 getChildField(Child2 _default);

	@JsonIgnore
	public Child2 takeChildField(Child2 _default);

	public boolean hasChildField();

	public void clearChildField();

	/**
	 * The Child2 array pairs each input form with a lend form: setFrom with lendFrom over an
	 * iterator, add with single-element lend, and whole-array set with whole-array lend. Reads
	 * return an array, an EmptyIfNull array or an iterator, or an array through
	 * takeChildArrayField.
	 */
	public void setChildArrayField(Child2[] childArrayField);

	@JsonIgnore
	public void setChildArrayFieldFrom(XIterator<Child2> it);

	@JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<Child2> it);

	@JsonIgnore
	public void addChildArrayField(Child2 newChild);

	@JsonIgnore
	public void lendChildArrayField(Child2 newChild);

	public void lendChildArrayField(Child2[] childArrayField);

	@JsonIgnore
	public XIterator<Child2> getChildArrayFieldIterator();

	public Child2[] getChildArrayField();

	public Child2[] getChildArrayFieldEmptyIfNull();

	public Child2[] takeChildArrayField();

	public void clearChildArrayField();

	/**
	 * The long map and queue fields have only a getter here, with no setter, clear or has, so this
	 * interface offers no way to replace the container itself.
	 */
	public ChildEntityLongMap getLongMapField();

	public ChildEntityQueue getChildQueueField();

	/**
	 * The String key has the write and copy-out forms of stringField, including the long provider
	 * and XString factory forms, but like the primitive keys it has no OrThrow or default read.
	 */
	public void setXRogStrKey(String strKey);

	public String getXRogStrKey();

	@JsonIgnore
	public void lendXRogStrKey(XString lendTo);

	@JsonIgnore
	public void setXRogStrKeyFrom(long provider);

	@JsonIgnore
	public <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setXRogStrKeyFrom(XString str);

	@JsonIgnore
	public void getXRogStrKeyTo(XString string);

	@JsonIgnore
	public XString getXRogStrKeyUnsafe();

	public void clearXRogStrKey();

	public boolean hasXRogStrKey();
}
