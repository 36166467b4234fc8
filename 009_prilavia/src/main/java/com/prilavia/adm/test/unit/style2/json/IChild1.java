/*
 * Declares the accessor contract for a record that holds fields of many kinds: four enumeration
 * types, the eight Java primitives, Date, Currency, plain and pooled strings, and Child2
 * references, plus arrays of most of these. Scalar fields follow one pattern: set, get, an OrThrow
 * get, a get that takes a caller default, clear and has. Array fields have no has method. Instead
 * they offer an EmptyIfNull getter, whole-array setters fed from iterators, and an add for single
 * elements. Accessors marked @JsonIgnore are kept out of Jackson's property mapping, so alternate
 * views of a field (timestamp, Instant, iterator, list, XString forms) do not turn into extra JSON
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

/**
 * Besides the accessors below, an implementation must also meet the contracts of the five Rog
 * interfaces listed in the extends clause.
 */
@AdmGenerated(compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}", admVersion="Unknown Version")
public interface IChild1 extends IRogContainerNode,IRogLongMapElement,IRogQueueElement,IRogCollectionNodeElement,IRogStringMapElement
{
	/**
	 * Each enum-typed field gets six accessors: setter, plain getter, OrThrow getter,
	 * default-taking getter, clear and has. The same six repeat for the IntEnumeration,
	 * CharEnumeration and StringEnumeration fields below.
	 */
	void setEnumField(Enumeration value);

	Enumeration getEnumField();

	Enumeration getEnumFieldOrThrow();

	Enumeration getEnumField(Enumeration _p_defaultValue);

	void clearEnumField();

	boolean hasEnumField();

	void setIntEnumField(IntEnumeration value);

	IntEnumeration getIntEnumField();

	IntEnumeration getIntEnumFieldOrThrow();

	IntEnumeration getIntEnumField(IntEnumeration _p_defaultValue);

	void clearIntEnumField();

	boolean hasIntEnumField();

	void setCharEnumField(CharEnumeration value);

	CharEnumeration getCharEnumField();

	CharEnumeration getCharEnumFieldOrThrow();

	CharEnumeration getCharEnumField(CharEnumeration _p_defaultValue);

	void clearCharEnumField();

	boolean hasCharEnumField();

	void setStringEnumField(StringEnumeration value);

	StringEnumeration getStringEnumField();

	StringEnumeration getStringEnumFieldOrThrow();

	StringEnumeration getStringEnumField(StringEnumeration _p_defaultValue);

	void clearStringEnumField();

	boolean hasStringEnumField();

	/**
	 * Primitive fields add an AsObject getter with the boxed return type. Of these getters, only
	 * that boxed return can carry null, because the primitive getter's type always yields a value.
	 * The pattern repeats for byte, char, short, int, long, float and double.
	 */
	void setBooleanField(boolean value);

	boolean getBooleanField();

	Boolean getBooleanFieldAsObject();

	boolean getBooleanFieldOrThrow();

	boolean getBooleanField(boolean _p_defaultValue);

	void clearBooleanField();

	boolean hasBooleanField();

	void setByteField(byte value);

	byte getByteField();

	Byte getByteFieldAsObject();

	byte getByteFieldOrThrow();

	byte getByteField(byte _p_defaultValue);

	void clearByteField();

	boolean hasByteField();

	void setCharField(char value);

	char getCharField();

	Character getCharFieldAsObject();

	char getCharFieldOrThrow();

	char getCharField(char _p_defaultValue);

	void clearCharField();

	boolean hasCharField();

	void setShortField(short value);

	short getShortField();

	Short getShortFieldAsObject();

	short getShortFieldOrThrow();

	short getShortField(short _p_defaultValue);

	void clearShortField();

	boolean hasShortField();

	void setIntField(int value);

	int getIntField();

	Integer getIntFieldAsObject();

	int getIntFieldOrThrow();

	int getIntField(int _p_defaultValue);

	void clearIntField();

	boolean hasIntField();

	void setLongField(long value);

	long getLongField();

	Long getLongFieldAsObject();

	long getLongFieldOrThrow();

	long getLongField(long _p_defaultValue);

	void clearLongField();

	boolean hasLongField();

	void setFloatField(float value);

	float getFloatField();

	Float getFloatFieldAsObject();

	float getFloatFieldOrThrow();

	float getFloatField(float _p_defaultValue);

	void clearFloatField();

	boolean hasFloatField();

	void setDoubleField(double value);

	double getDoubleField();

	Double getDoubleFieldAsObject();

	double getDoubleFieldOrThrow();

	double getDoubleField(double _p_defaultValue);

	void clearDoubleField();

	boolean hasDoubleField();

	void setDateField(Date value);

	Date getDateField();

	@JsonIgnore
	void setDateFieldAsTimestamp(long value);

	@JsonIgnore
	long getDateFieldAsTimestamp();

	@JsonIgnore
	Long getDateFieldAsTimestampObject();

	@JsonIgnore
	void setDateFieldAsInstant(Instant value);

	@JsonIgnore
	Instant getDateFieldAsInstant();

	Date getDateFieldOrThrow();

	@JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	Date getDateField(Date _p_defaultValue);

	long getDateFieldAsTimestamp(long _p_defaultValue);

	void clearDateField();

	boolean hasDateField();

	/**
	 * Currency gets the six enum-style accessors, with no boxed or alternate representations.
	 */
	void setCurrencyField(Currency value);

	Currency getCurrencyField();

	Currency getCurrencyFieldOrThrow();

	Currency getCurrencyField(Currency _p_defaultValue);

	void clearCurrencyField();

	boolean hasCurrencyField();

	/**
	 * The XRog key accessors cover seven primitive types here and String further down. They offer
	 * set, get, boxed get, clear and has, but unlike the data fields they have no OrThrow or
	 * default overloads.
	 */
	void setXRogLongKey(long _p_xRogLongKey);

	long getXRogLongKey();

	Long getXRogLongKeyAsObject();

	void clearXRogLongKey();

	boolean hasXRogLongKey();

	void setXRogShortKey(short _p_xRogShortKey);

	short getXRogShortKey();

	Short getXRogShortKeyAsObject();

	void clearXRogShortKey();

	boolean hasXRogShortKey();

	void setXRogDoubleKey(double _p_xRogDoubleKey);

	double getXRogDoubleKey();

	Double getXRogDoubleKeyAsObject();

	void clearXRogDoubleKey();

	boolean hasXRogDoubleKey();

	void setXRogFloatKey(float _p_xRogFloatKey);

	float getXRogFloatKey();

	Float getXRogFloatKeyAsObject();

	void clearXRogFloatKey();

	boolean hasXRogFloatKey();

	void setXRogIntKey(int _p_xRogIntKey);

	int getXRogIntKey();

	Integer getXRogIntKeyAsObject();

	void clearXRogIntKey();

	boolean hasXRogIntKey();

	void setXRogByteKey(byte _p_xRogByteKey);

	byte getXRogByteKey();

	Byte getXRogByteKeyAsObject();

	void clearXRogByteKey();

	boolean hasXRogByteKey();

	void setXRogCharKey(char _p_xRogCharKey);

	char getXRogCharKey();

	Character getXRogCharKeyAsObject();

	void clearXRogCharKey();

	boolean hasXRogCharKey();

	/**
	 * Enum arrays can be written whole from an array, an XIterator or a List, or grown one element
	 * at a time with add. They can be read as the array, an EmptyIfNull array, an XIterator or an
	 * XIndexedList.
	 */
	void setEnumArrayField(Enumeration[] values);

	Enumeration[] getEnumArrayField();

	/**
	 * The plain getter's array return type admits null; by its name this variant is the one to
	 * loop over without a null check.
	 */
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	void addEnumArrayField(Enumeration value);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

	void setIntEnumArrayField(IntEnumeration[] values);

	IntEnumeration[] getIntEnumArrayField();

	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

	@JsonIgnore
	void addIntEnumArrayField(IntEnumeration value);

	@JsonIgnore
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	void setIntEnumArrayFieldList(List<IntEnumeration> list);

	@JsonIgnore
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	void clearIntEnumArrayField();

	void setCharEnumArrayField(CharEnumeration[] values);

	CharEnumeration[] getCharEnumArrayField();

	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

	@JsonIgnore
	void addCharEnumArrayField(CharEnumeration value);

	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@JsonIgnore
	void setCharEnumArrayFieldList(List<CharEnumeration> list);

	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	void clearCharEnumArrayField();

	void setStringEnumArrayField(StringEnumeration[] values);

	StringEnumeration[] getStringEnumArrayField();

	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

	@JsonIgnore
	void addStringEnumArrayField(StringEnumeration value);

	@JsonIgnore
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	void setStringEnumArrayFieldList(List<StringEnumeration> list);

	@JsonIgnore
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	void clearStringEnumArrayField();

	/**
	 * Primitive arrays drop the List accessors. They use type-specific iterators such as
	 * XBooleanIterator, because a Java generic like XIterator cannot take a primitive type
	 * argument.
	 */
	void setBooleanArrayField(boolean[] values);

	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator values);

	@JsonIgnore
	void addBooleanArrayField(boolean value);

	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	boolean[] getBooleanArrayField();

	boolean[] getBooleanArrayFieldEmptyIfNull();

	void clearBooleanArrayField();

	void setByteArrayField(byte[] values);

	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator values);

	@JsonIgnore
	void addByteArrayField(byte value);

	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	byte[] getByteArrayField();

	byte[] getByteArrayFieldEmptyIfNull();

	void clearByteArrayField();

	void setCharArrayField(char[] values);

	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator values);

	@JsonIgnore
	void addCharArrayField(char value);

	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	char[] getCharArrayField();

	char[] getCharArrayFieldEmptyIfNull();

	void clearCharArrayField();

	void setShortArrayField(short[] values);

	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator values);

	@JsonIgnore
	void addShortArrayField(short value);

	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	short[] getShortArrayField();

	short[] getShortArrayFieldEmptyIfNull();

	void clearShortArrayField();

	void setIntArrayField(int[] values);

	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator values);

	@JsonIgnore
	void addIntArrayField(int value);

	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	int[] getIntArrayField();

	int[] getIntArrayFieldEmptyIfNull();

	void clearIntArrayField();

	void setLongArrayField(long[] values);

	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator values);

	@JsonIgnore
	void addLongArrayField(long value);

	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	long[] getLongArrayField();

	long[] getLongArrayFieldEmptyIfNull();

	void clearLongArrayField();

	void setFloatArrayField(float[] values);

	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator values);

	@JsonIgnore
	void addFloatArrayField(float value);

	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	float[] getFloatArrayField();

	float[] getFloatArrayFieldEmptyIfNull();

	void clearFloatArrayField();

	void setDoubleArrayField(double[] values);

	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator values);

	@JsonIgnore
	void addDoubleArrayField(double value);

	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	double[] getDoubleArrayField();

	double[] getDoubleArrayFieldEmptyIfNull();

	void clearDoubleArrayField();

	/**
	 * The string field has the widest accessor set. It includes String get and set, an XString
	 * lend, copy-in and copy-out XString forms, a setFrom(long) overload, and an Unsafe getter
	 * returning XString. Every getter form except lend and setFrom also has OrThrow and default
	 * overloads.
	 */
	void setStringField(String value);

	String getStringField();

	@JsonIgnore
	void lendStringField(XString value);

	@JsonIgnore
	void setStringFieldFrom(long value);

	/**
	 * Generic over S, so the factory decides which XString subtype comes back and the caller
	 * receives S without a cast.
	 */
	@JsonIgnore
	<S extends XString> S getStringFieldTo(XString.Factory<S> factory);

	@JsonIgnore
	void setStringFieldFrom(XString value);

	/**
	 * Fills a caller-supplied XString instead of returning one, unlike the factory overload above.
	 */
	@JsonIgnore
	void getStringFieldTo(XString value);

	@JsonIgnore
	XString getStringFieldUnsafe();

	String getStringFieldOrThrow();

	@JsonIgnore
	<S extends XString> S getStringFieldToOrThrow(XString.Factory<S> factory);

	@JsonIgnore
	void getStringFieldToOrThrow(XString value);

	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	String getStringField(String _p_defaultValue);

	@JsonIgnore
	<S extends XString> S getStringFieldTo(XString.Factory<S> factory, S _p_defaultValue);

	@JsonIgnore
	void getStringFieldTo(XString value, XString _p_defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(XString _p_defaultValue);

	void clearStringField();

	boolean hasStringField();

	/**
	 * Writes take an XIterator<String>, but the iterator getter returns XStringIterator, so
	 * filling and reading use different iterator types.
	 */
	void setStringArrayField(String[] values);

	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> values);

	@JsonIgnore
	void addStringArrayField(String value);

	@JsonIgnore
	XStringIterator getStringArrayFieldIterator();

	String[] getStringArrayField();

	String[] getStringArrayFieldEmptyIfNull();

	void clearStringArrayField();

	/**
	 * The pooled string field mirrors the string field's accessors method for method.
	 */
	void setPooledStringField(String value);

	String getPooledStringField();

	@JsonIgnore
	void lendPooledStringField(XString value);

	@JsonIgnore
	void setPooledStringFieldFrom(long value);

	@JsonIgnore
	<S extends XString> S getPooledStringFieldTo(XString.Factory<S> factory);

	@JsonIgnore
	void setPooledStringFieldFrom(XString value);

	@JsonIgnore
	void getPooledStringFieldTo(XString value);

	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	String getPooledStringFieldOrThrow();

	@JsonIgnore
	<S extends XString> S getPooledStringFieldToOrThrow(XString.Factory<S> factory);

	@JsonIgnore
	void getPooledStringFieldToOrThrow(XString value);

	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();

	String getPooledStringField(String _p_defaultValue);

	@JsonIgnore
	<S extends XString> S getPooledStringFieldTo(XString.Factory<S> factory, S _p_defaultValue);

	@JsonIgnore
	void getPooledStringFieldTo(XString value, XString _p_defaultValue);

	@JsonIgnore
	XString getPooledStringFieldUnsafe(XString _p_defaultValue);

	void clearPooledStringField();

	boolean hasPooledStringField();

	/**
	 * Date arrays are filled from a generic XIterator<Date> but read back through the dedicated
	 * XDateIterator.
	 */
	void setDateArrayField(Date[] values);

	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<Date> values);

	@JsonIgnore
	void addDateArrayField(Date value);

	@JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	Date[] getDateArrayField();

	Date[] getDateArrayFieldEmptyIfNull();

	void clearDateArrayField();

	/**
	 * Currency arrays use the generic XIterator<Currency> both to fill and to read.
	 */
	void setCurrencyArrayField(Currency[] values);

	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<Currency> values);

	@JsonIgnore
	void addCurrencyArrayField(Currency value);

	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	Currency[] getCurrencyArrayField();

	Currency[] getCurrencyArrayFieldEmptyIfNull();

	void clearCurrencyArrayField();

	/**
	 * Child2 references add lend and take forms next to set and get. Take has plain, OrThrow and
	 * default overloads, just as get does.
	 */
	void setChildField(Child2 _p_childField);

	void lendChildField(Child2 _p_childField);

	Child2 getChildField();

	/**
	 * Takes the destination Child2 as an argument and returns nothing, so Jackson does not treat
	 * it as a getter.
	 */
	void getChildFieldTo(Child2 _p_childField);

	Child2 takeChildField();

	Child2 getChildFieldOrThrow();

	@JsonIgnore
	void getChildFieldToOrThrow(Child2 _p_childField);

	@JsonIgnore
	Child2 takeChildFieldOrThrow();

	Child2 getChildField(Child2 _p_defaultValue);

	@JsonIgnore
	Child2 takeChildField(Child2 _p_defaultValue);

	boolean hasChildField();

	void clearChildField();

	/**
	 * Child arrays pair set and add with lend counterparts for an iterator, a single element and a
	 * whole array, and add takeChildArrayField as the array-level take.
	 */
	void setChildArrayField(Child2[] values);

	@JsonIgnore
	void setChildArrayFieldFrom(XIterator<Child2> values);

	@JsonIgnore
	void lendChildArrayFieldFrom(XIterator<Child2> values);

	@JsonIgnore
	void addChildArrayField(Child2 value);

	@JsonIgnore
	void lendChildArrayField(Child2 value);

	void lendChildArrayField(Child2[] values);

	@JsonIgnore
	XIterator<Child2> getChildArrayFieldIterator();

	Child2[] getChildArrayField();

	Child2[] getChildArrayFieldEmptyIfNull();

	Child2[] takeChildArrayField();

	void clearChildArrayField();

	/**
	 * Only getters are declared for the long map and the queue, so through this interface the
	 * containers can be reached but not replaced.
	 */
	ChildEntityLongMap getLongMapField();

	ChildEntityQueue getChildQueueField();

	/**
	 * The String key has the XString lend, copy and Unsafe forms of the string fields but, like
	 * the primitive keys, no OrThrow or default overloads.
	 */
	void setXRogStrKey(String _p_xRogStrKey);

	String getXRogStrKey();

	@JsonIgnore
	void lendXRogStrKey(XString _p_xRogStrKey);

	@JsonIgnore
	void setXRogStrKeyFrom(long value);

	@JsonIgnore
	<S extends XString> S getXRogStrKeyTo(XString.Factory<S> factory);

	@JsonIgnore
	void setXRogStrKeyFrom(XString value);

	@JsonIgnore
	void getXRogStrKeyTo(XString value);

	@JsonIgnore
	XString getXRogStrKeyUnsafe();

	void clearXRogStrKey();

	boolean hasXRogStrKey();

}
