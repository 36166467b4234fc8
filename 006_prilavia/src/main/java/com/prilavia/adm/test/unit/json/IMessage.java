/*
 * Declares the accessors of a message type, extending IRogNode and IRogMessage, that holds one
 * field of each kind: four enumeration types, the eight Java primitives, Date, Currency, two
 * string fields, arrays of each of these except the pooled string, and a single and an array
 * Child2 field. Scalar fields share a set, get, OrThrow, fallback-getter, clear and has shape.
 * Array fields drop has and gain an EmptyIfNull getter, iterator fill and read, and single-item
 * add. Members marked with Jackson's JsonIgnore are kept out of Jackson's bean property detection,
 * so the iterator, list, XString and timestamp forms don't become extra JSON properties.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(admVersion="nvx-adm v3.2 (build 125)",buildInfo="nvx-talon 3.2.0 (raven)",date="6/6/16 1:40 AM",compatLevel="3.1.0")
public interface IMessage extends IRogNode, IRogMessage {


	/**
	 * Each enumeration field has six members: set, get, an OrThrow getter, a getter taking a
	 * fallback of the same enum type, clear and has; IntEnumField, CharEnumField and
	 * StringEnumField below repeat this shape with their own enum types.
	 */
	void setEnumField(Enumeration value);

	Enumeration getEnumField();

	Enumeration getEnumFieldOrThrow();

	Enumeration getEnumField(Enumeration defaultValue);

	void clearEnumField();

	boolean hasEnumField();

	void setIntEnumField(IntEnumeration value);

	IntEnumeration getIntEnumField();

	IntEnumeration getIntEnumFieldOrThrow();

	IntEnumeration getIntEnumField(IntEnumeration defaultValue);

	void clearIntEnumField();

	boolean hasIntEnumField();

	void setCharEnumField(CharEnumeration value);

	CharEnumeration getCharEnumField();

	CharEnumeration getCharEnumFieldOrThrow();

	CharEnumeration getCharEnumField(CharEnumeration defaultValue);

	void clearCharEnumField();

	boolean hasCharEnumField();

	void setStringEnumField(StringEnumeration value);

	StringEnumeration getStringEnumField();

	StringEnumeration getStringEnumFieldOrThrow();

	StringEnumeration getStringEnumField(StringEnumeration defaultValue);

	void clearStringEnumField();

	boolean hasStringEnumField();

	/**
	 * Primitive fields keep the same six members; a primitive getter has no null to return, so
	 * whether the field is set can't be read from getBooleanField's result alone, which is what
	 * hasBooleanField is declared for.
	 */
	void setBooleanField(boolean value);

	boolean getBooleanField();

	boolean getBooleanFieldOrThrow();

	boolean getBooleanField(boolean defaultValue);

	void clearBooleanField();

	boolean hasBooleanField();

	/**
	 * The byte, char, short, int, long, float and double fields follow the boolean field's pattern
	 * member for member.
	 */
	void setByteField(byte value);

	byte getByteField();

	byte getByteFieldOrThrow();

	byte getByteField(byte defaultValue);

	void clearByteField();

	boolean hasByteField();

	void setCharField(char value);

	char getCharField();

	char getCharFieldOrThrow();

	char getCharField(char defaultValue);

	void clearCharField();

	boolean hasCharField();

	void setShortField(short value);

	short getShortField();

	short getShortFieldOrThrow();

	short getShortField(short defaultValue);

	void clearShortField();

	boolean hasShortField();

	void setIntField(int value);

	int getIntField();

	int getIntFieldOrThrow();

	int getIntField(int defaultValue);

	void clearIntField();

	boolean hasIntField();

	void setLongField(long value);

	long getLongField();

	long getLongFieldOrThrow();

	long getLongField(long defaultValue);

	void clearLongField();

	boolean hasLongField();

	void setFloatField(float value);

	float getFloatField();

	float getFloatFieldOrThrow();

	float getFloatField(float defaultValue);

	void clearFloatField();

	boolean hasFloatField();

	void setDoubleField(double value);

	double getDoubleField();

	double getDoubleFieldOrThrow();

	double getDoubleField(double defaultValue);

	void clearDoubleField();

	boolean hasDoubleField();

	/**
	 * The date field has two views, java.util.Date and a long timestamp; the timestamp setter, the
	 * no-argument timestamp getter and its OrThrow form carry JsonIgnore so Jackson's naming rules
	 * don't derive a second dateFieldAsTimestamp property from them.
	 */
	void setDateField(java.util.Date value);

	java.util.Date getDateField();

	@JsonIgnore
	void setDateFieldAsTimestamp(long value);

	@JsonIgnore
	long getDateFieldAsTimestamp();

	java.util.Date getDateFieldOrThrow();

	@JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	java.util.Date getDateField(java.util.Date defaultValue);

	/**
	 * This overload needs no JsonIgnore for that purpose, since Jackson treats only zero-argument
	 * methods as getters and this one takes the fallback timestamp.
	 */
	long getDateFieldAsTimestamp(long defaultValue);

	void clearDateField();

	boolean hasDateField();

	void setCurrencyField(java.util.Currency value);

	java.util.Currency getCurrencyField();

	java.util.Currency getCurrencyFieldOrThrow();

	java.util.Currency getCurrencyField(java.util.Currency defaultValue);

	void clearCurrencyField();

	boolean hasCurrencyField();

	/**
	 * Array fields have no has member; besides whole-array set and get and the EmptyIfNull getter,
	 * the array can be filled from an XIterator, grown with add, read through an XIterator, or
	 * handled as a List or XIndexedList, and all of those extra forms carry JsonIgnore.
	 */
	void setEnumArrayField(Enumeration[] value);

	Enumeration[] getEnumArrayField();

	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	@JsonIgnore
	void addEnumArrayField(Enumeration item);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * List-based accessors exist only for the four enumeration arrays; the primitive, String,
	 * Date, Currency and Child2 arrays offer iterator and add forms but no List view.
	 */
	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

	void setIntEnumArrayField(IntEnumeration[] value);

	IntEnumeration[] getIntEnumArrayField();

	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

	@JsonIgnore
	void addIntEnumArrayField(IntEnumeration item);

	@JsonIgnore
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	void setIntEnumArrayFieldList(List<IntEnumeration> list);

	@JsonIgnore
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	void clearIntEnumArrayField();

	void setCharEnumArrayField(CharEnumeration[] value);

	CharEnumeration[] getCharEnumArrayField();

	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

	@JsonIgnore
	void addCharEnumArrayField(CharEnumeration item);

	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@JsonIgnore
	void setCharEnumArrayFieldList(List<CharEnumeration> list);

	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	void clearCharEnumArrayField();

	void setStringEnumArrayField(StringEnumeration[] value);

	StringEnumeration[] getStringEnumArrayField();

	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

	@JsonIgnore
	void addStringEnumArrayField(StringEnumeration item);

	@JsonIgnore
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	void setStringEnumArrayFieldList(List<StringEnumeration> list);

	@JsonIgnore
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	void clearStringEnumArrayField();

	/**
	 * Primitive arrays take and return primitive-specialised iterators such as XBooleanIterator
	 * rather than XIterator of a boxed type, so no boxed element type appears in these signatures.
	 */
	void setBooleanArrayField(boolean[] value);

	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator iterator);

	@JsonIgnore
	void addBooleanArrayField(boolean item);

	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	boolean[] getBooleanArrayField();

	boolean[] getBooleanArrayFieldEmptyIfNull();

	void clearBooleanArrayField();

	void setByteArrayField(byte[] value);

	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator iterator);

	@JsonIgnore
	void addByteArrayField(byte item);

	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	byte[] getByteArrayField();

	byte[] getByteArrayFieldEmptyIfNull();

	void clearByteArrayField();

	void setCharArrayField(char[] value);

	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator iterator);

	@JsonIgnore
	void addCharArrayField(char item);

	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	char[] getCharArrayField();

	char[] getCharArrayFieldEmptyIfNull();

	void clearCharArrayField();

	void setShortArrayField(short[] value);

	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator iterator);

	@JsonIgnore
	void addShortArrayField(short item);

	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	short[] getShortArrayField();

	short[] getShortArrayFieldEmptyIfNull();

	void clearShortArrayField();

	void setIntArrayField(int[] value);

	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator iterator);

	@JsonIgnore
	void addIntArrayField(int item);

	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	int[] getIntArrayField();

	int[] getIntArrayFieldEmptyIfNull();

	void clearIntArrayField();

	void setLongArrayField(long[] value);

	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator iterator);

	@JsonIgnore
	void addLongArrayField(long item);

	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	long[] getLongArrayField();

	long[] getLongArrayFieldEmptyIfNull();

	void clearLongArrayField();

	void setFloatArrayField(float[] value);

	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator iterator);

	@JsonIgnore
	void addFloatArrayField(float item);

	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	float[] getFloatArrayField();

	float[] getFloatArrayFieldEmptyIfNull();

	void clearFloatArrayField();

	void setDoubleArrayField(double[] value);

	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator iterator);

	@JsonIgnore
	void addDoubleArrayField(double item);

	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	double[] getDoubleArrayField();

	double[] getDoubleArrayFieldEmptyIfNull();

	void clearDoubleArrayField();

	/**
	 * Besides String set and get, the string field has XString forms: set from an XString or from
	 * a long, lend an XString, read into a caller-supplied XString, read into a T obtained through
	 * an XString.Factory, and an Unsafe getter returning XString; each read form comes again as an
	 * OrThrow overload and as a fallback-taking overload.
	 */
	void setStringField(String value);

	String getStringField();

	@JsonIgnore
	void lendStringField(XString value);

	@JsonIgnore
	void setStringFieldFrom(long value);

	/**
	 * T is fixed by the factory argument, so the caller gets its own XString subtype back with no
	 * cast, and the OrThrow and fallback overloads below keep the same binding.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	void setStringFieldFrom(XString value);

	@JsonIgnore
	void getStringFieldTo(XString value);

	@JsonIgnore
	XString getStringFieldUnsafe();

	String getStringFieldOrThrow();

	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	void getStringFieldToOrThrow(XString value);

	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	String getStringField(String defaultValue);

	/**
	 * The fallback must already be a T, the type the factory yields, so both outcomes share one
	 * static return type.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getStringFieldTo(XString value, XString defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(XString defaultValue);

	void clearStringField();

	boolean hasStringField();

	void setStringArrayField(String[] value);

	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> iterator);

	@JsonIgnore
	void addStringArrayField(String item);

	@JsonIgnore
	XIterator<String> getStringArrayFieldIterator();

	String[] getStringArrayField();

	String[] getStringArrayFieldEmptyIfNull();

	void clearStringArrayField();

	/**
	 * The pooled string field repeats the string field's accessor set member for member, but
	 * unlike the string field it has no array counterpart.
	 */
	void setPooledStringField(String value);

	String getPooledStringField();

	@JsonIgnore
	void lendPooledStringField(XString value);

	@JsonIgnore
	void setPooledStringFieldFrom(long value);

	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	void setPooledStringFieldFrom(XString value);

	@JsonIgnore
	void getPooledStringFieldTo(XString value);

	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	String getPooledStringFieldOrThrow();

	@JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	void getPooledStringFieldToOrThrow(XString value);

	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();

	String getPooledStringField(String defaultValue);

	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getPooledStringFieldTo(XString value, XString defaultValue);

	@JsonIgnore
	XString getPooledStringFieldUnsafe(XString defaultValue);

	void clearPooledStringField();

	boolean hasPooledStringField();

	/**
	 * Date and Currency arrays have object element types and use the generic XIterator, yet like
	 * the primitive arrays they have no List view.
	 */
	void setDateArrayField(java.util.Date[] value);

	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<java.util.Date> iterator);

	@JsonIgnore
	void addDateArrayField(java.util.Date item);

	@JsonIgnore
	XIterator<java.util.Date> getDateArrayFieldIterator();

	java.util.Date[] getDateArrayField();

	java.util.Date[] getDateArrayFieldEmptyIfNull();

	void clearDateArrayField();

	void setCurrencyArrayField(java.util.Currency[] value);

	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> iterator);

	@JsonIgnore
	void addCurrencyArrayField(java.util.Currency item);

	@JsonIgnore
	XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

	java.util.Currency[] getCurrencyArrayField();

	java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

	void clearCurrencyArrayField();

	/**
	 * The Child2 field adds lend and take forms to set and get, and get and take each exist plain,
	 * as OrThrow, and with a Child2 fallback.
	 */
	void setChildField(Child2 value);

	void lendChildField(Child2 value);

	Child2 getChildField();

	/**
	 * Names starting with take aren't getters under Jackson's default naming rules, so
	 * takeChildField isn't picked up as a JSON property even without JsonIgnore.
	 */
	Child2 takeChildField();

	Child2 getChildFieldOrThrow();

	@JsonIgnore
	Child2 takeChildFieldOrThrow();

	Child2 getChildField(Child2 defaultValue);

	@JsonIgnore
	Child2 takeChildField(Child2 defaultValue);

	boolean hasChildField();

	void clearChildField();

	/**
	 * The Child2 array is the one array field with lend forms at each granularity (from an
	 * iterator, per item, and for a whole array) and the one with a take method returning the
	 * array.
	 */
	void setChildArrayField(Child2[] value);

	@JsonIgnore
	void setChildArrayFieldFrom(XIterator<Child2> iterator);

	@JsonIgnore
	void lendChildArrayFieldFrom(XIterator<Child2> iterator);

	@JsonIgnore
	void addChildArrayField(Child2 item);

	/**
	 * lendChildArrayField is overloaded: this form takes one Child2, while the form further down
	 * takes a whole Child2 array.
	 */
	@JsonIgnore
	void lendChildArrayField(Child2 item);

	@JsonIgnore
	XIterator<Child2> getChildArrayFieldIterator();

	void lendChildArrayField(Child2[] value);

	Child2[] getChildArrayField();

	Child2[] getChildArrayFieldEmptyIfNull();

	Child2[] takeChildArrayField();

	void clearChildArrayField();

}
