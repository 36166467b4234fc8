/*
 * Declares the accessors of a child entity node, field by field: enum, primitive, date, currency,
 * array, string and nested-object fields each get a group of setters, getters and clear methods.
 * Most scalar groups add OrThrow and fallback getters and a has check, and the primitive ones also
 * add a boxed getter. Array groups drop the has check and add iterator, add and from-iterator
 * methods instead. The interface extends IRogContainerNode and the long-map, queue and string-map
 * element interfaces. Unlike IChildEntityL2, it carries the XRogLongKeyField and XRogStrKeyField
 * groups and a childEntityField of type ChildEntityL2. @JsonIgnore keeps the timestamp, Instant,
 * iterator, list and XString forms out of Jackson's property detection.
 */
package com.prilavia.adm.test.unit.style2.proto;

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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildEntity extends IRogContainerNode, IRogLongMapElement, IRogQueueElement, IRogStringMapElement {

	///////////////////////////////////////////////////////////////////////////////
	// enumField field
	///////////////////////////////////////////////////////////////////////////////

	public void setEnumField(Enumeration value);
	/**
	 * Enumeration is a reference type, so this group has no AsObject getter: the plain getter's
	 * return can already be null, which the primitive groups below cannot express.
	 */
	public Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    /**
     * Jackson's default bean rules recognise get, set and is prefixes but not has, so this
     * presence check, like every has method here, stays out of property detection.
     */
    public boolean hasEnumField();


	///////////////////////////////////////////////////////////////////////////////
	// booleanField field
	///////////////////////////////////////////////////////////////////////////////

	public void setBooleanField(boolean value);
	/**
	 * The primitive return cannot mark the field as unset; getBooleanFieldAsObject returns a
	 * Boolean, a reference type with room for null, and hasBooleanField answers presence
	 * separately.
	 */
	public boolean getBooleanField();
	public Boolean getBooleanFieldAsObject();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();


	///////////////////////////////////////////////////////////////////////////////
	// byteField field
	///////////////////////////////////////////////////////////////////////////////

	public void setByteField(byte value);
	public byte getByteField();
	public Byte getByteFieldAsObject();
	public byte getByteFieldOrThrow();
	/**
	 * An int literal is not narrowed in a method call, so getByteField(0) does not compile; the
	 * fallback must be written getByteField((byte) 0), and setByteField needs the same cast.
	 */
	public byte getByteField(byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();


	///////////////////////////////////////////////////////////////////////////////
	// charField field
	///////////////////////////////////////////////////////////////////////////////

	public void setCharField(char value);
	public char getCharField();
	public Character getCharFieldAsObject();
	public char getCharFieldOrThrow();
	/**
	 * A char literal such as 'x' binds directly; an int such as 120 needs a (char) cast, since int
	 * does not narrow to char in a method call.
	 */
	public char getCharField(char defaultValue);
    public void clearCharField();
    public boolean hasCharField();


	///////////////////////////////////////////////////////////////////////////////
	// shortField field
	///////////////////////////////////////////////////////////////////////////////

	public void setShortField(short value);
	public short getShortField();
	public Short getShortFieldAsObject();
	public short getShortFieldOrThrow();
	/**
	 * The same narrowing rule as for bytes applies: getShortField((short) 7) compiles,
	 * getShortField(7) does not, because no getShortField(int) overload exists.
	 */
	public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();


	///////////////////////////////////////////////////////////////////////////////
	// intField field
	///////////////////////////////////////////////////////////////////////////////

	public void setIntField(int value);
	public int getIntField();
	public Integer getIntFieldAsObject();
	public int getIntFieldOrThrow();
	/**
	 * A long argument such as 5L does not narrow to int, so it fails to compile here; byte, short
	 * and char arguments widen and bind.
	 */
	public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();


	///////////////////////////////////////////////////////////////////////////////
	// longField field
	///////////////////////////////////////////////////////////////////////////////

	public void setLongField(long value);
	public long getLongField();
	public Long getLongFieldAsObject();
	public long getLongFieldOrThrow();
	/**
	 * An int literal widens to long, so getLongField(0) binds here without the cast that the byte
	 * and short fallbacks need.
	 */
	public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();


	///////////////////////////////////////////////////////////////////////////////
	// floatField field
	///////////////////////////////////////////////////////////////////////////////

	public void setFloatField(float value);
	public float getFloatField();
	public Float getFloatFieldAsObject();
	public float getFloatFieldOrThrow();
	/**
	 * A double literal such as 1.5 does not narrow to float, so the fallback must be written 1.5f;
	 * int and long arguments widen to float.
	 */
	public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();


	///////////////////////////////////////////////////////////////////////////////
	// doubleField field
	///////////////////////////////////////////////////////////////////////////////

	public void setDoubleField(double value);
	public double getDoubleField();
	public Double getDoubleFieldAsObject();
	public double getDoubleFieldOrThrow();
	/**
	 * Every other primitive numeric type widens to double, so getDoubleField(0) and
	 * getDoubleField(2.5f) both bind to this overload.
	 */
	public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();


	///////////////////////////////////////////////////////////////////////////////
	// dateField field
	///////////////////////////////////////////////////////////////////////////////

	public void setDateField(Date value);
	public Date getDateField();
    @JsonIgnore
	public void setDateFieldAsTimestamp(long value);
    @JsonIgnore
	public long getDateFieldAsTimestamp();
    /**
     * Boxed counterpart of the primitive timestamp getter above, whose long return has no null
     * with which to report an unset field.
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


	///////////////////////////////////////////////////////////////////////////////
	// currencyField field
	///////////////////////////////////////////////////////////////////////////////

	public void setCurrencyField(Currency value);
	/**
	 * Currency has no public constructor, so a caller builds the argument for setCurrencyField
	 * with Currency.getInstance, for example Currency.getInstance("EUR").
	 */
	public Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();


	///////////////////////////////////////////////////////////////////////////////
	// longkeyfield field
	///////////////////////////////////////////////////////////////////////////////

	public void setXRogLongKeyField(long value);
	/**
	 * Unlike the other scalar groups, this one declares no OrThrow or fallback getter, only
	 * primitive and boxed reads with clear and has.
	 */
	public long getXRogLongKeyField();
	public Long getXRogLongKeyFieldAsObject();
    public void clearXRogLongKeyField();
    public boolean hasXRogLongKeyField();


	///////////////////////////////////////////////////////////////////////////////
	// enumArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setEnumArrayField(Enumeration[] values);
	/**
	 * Array groups declare no has method. Beside the raw array they offer an EmptyIfNull getter,
	 * an iterator, an add method and a from-iterator setter, and the last three are hidden from
	 * Jackson.
	 */
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);
    @JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();


	///////////////////////////////////////////////////////////////////////////////
	// booleanArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setBooleanArrayField(boolean[] values);
    /**
     * Primitive arrays use a specialised iterator type, here XBooleanIterator, both as setFrom
     * input and as the iterator getter's return; the object arrays further down take a generic
     * XIterator on input.
     */
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator iterator);
    @JsonIgnore
    public void addBooleanArrayField(boolean value);
    @JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();


	///////////////////////////////////////////////////////////////////////////////
	// byteArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setByteArrayField(byte[] values);
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator iterator);
    @JsonIgnore
    public void addByteArrayField(byte value);
    @JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	/**
	 * Jackson writes a byte[] as a Base64 string by default rather than as a JSON array of
	 * numbers, so this field's JSON form differs from the other primitive arrays.
	 */
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();


	///////////////////////////////////////////////////////////////////////////////
	// charArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setCharArrayField(char[] values);
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator iterator);
    @JsonIgnore
    public void addCharArrayField(char value);
    @JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	/**
	 * Jackson serialises char[] as a JSON string by default, not as an array of single characters.
	 */
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();


	///////////////////////////////////////////////////////////////////////////////
	// shortArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// intArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// longArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// floatArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// doubleArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// stringField field
	///////////////////////////////////////////////////////////////////////////////

	public void setStringField(String value);
	public String getStringField();
    @JsonIgnore
    public void lendStringField(XString value);
    /**
     * For overload resolution, setStringFieldFrom(null) selects the XString overload, since a long
     * parameter cannot take null; an int argument widens to long and selects this one.
     */
    @JsonIgnore
    public void setStringFieldFrom(long value);
    /**
     * T is inferred from the factory's type argument, so passing a Factory<S> for an XString
     * subtype S returns S without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(XString value);
    /**
     * This method returns void, so its result can reach the caller only through the XString
     * argument or other shared state.
     */
    @JsonIgnore
    public void getStringFieldTo(XString instance);
    @JsonIgnore
	public XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
    @JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
	public void getStringFieldToOrThrow(XString instance);
    @JsonIgnore
	public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
    /**
     * Both parameters fix T, so the factory and the instance must agree on one XString subtype,
     * which is also the static return type.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T instance);
    @JsonIgnore
    public void getStringFieldTo(XString target, XString instance);
    @JsonIgnore
	public XString getStringFieldUnsafe(XString instance);
    public void clearStringField();
    public boolean hasStringField();


	///////////////////////////////////////////////////////////////////////////////
	// stringArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setStringArrayField(String[] values);
    /**
     * Input takes a generic XIterator<String>, yet getStringArrayFieldIterator returns
     * XStringIterator. dateArrayField has the same split, while currencyArrayField uses
     * XIterator<Currency> for both.
     */
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> iterator);
    @JsonIgnore
    public void addStringArrayField(String value);
    @JsonIgnore
	public XStringIterator getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();


	///////////////////////////////////////////////////////////////////////////////
	// dateArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// currencyArrayField field
	///////////////////////////////////////////////////////////////////////////////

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


	///////////////////////////////////////////////////////////////////////////////
	// childEntityField field
	///////////////////////////////////////////////////////////////////////////////

	public void setChildEntityField(ChildEntityL2 value);
	/**
	 * This group is typed by the ChildEntityL2 class, not the IChildEntityL2 interface, and unlike
	 * childField below it has no lend, take or To methods.
	 */
	public ChildEntityL2 getChildEntityField();
	public ChildEntityL2 getChildEntityFieldOrThrow();
	public ChildEntityL2 getChildEntityField(ChildEntityL2 defaultValue);
    public boolean hasChildEntityField();
    public void clearChildEntityField();


	///////////////////////////////////////////////////////////////////////////////
	// childField field
	///////////////////////////////////////////////////////////////////////////////

	public void setChildField(Child2 value);
	public void lendChildField(Child2 value);
	public Child2 getChildField();
	public void getChildFieldTo(Child2 target);
	public Child2 takeChildField();
	public Child2 getChildFieldOrThrow();
    @JsonIgnore
	public void getChildFieldToOrThrow(Child2 target);
    @JsonIgnore
	public Child2 takeChildFieldOrThrow();
	public Child2 getChildField(Child2 defaultValue);
    @JsonIgnore
	public Child2 takeChildField(Child2 defaultValue);
    public boolean hasChildField();
    public void clearChildField();


	///////////////////////////////////////////////////////////////////////////////
	// strkeyfield field
	///////////////////////////////////////////////////////////////////////////////

	public void setXRogStrKeyField(String value);
	/**
	 * Its XString forms match the first set declared for stringField, but no OrThrow, fallback or
	 * two-argument To variants are declared here.
	 */
	public String getXRogStrKeyField();
    @JsonIgnore
    public void lendXRogStrKeyField(XString value);
    @JsonIgnore
    public void setXRogStrKeyFieldFrom(long value);
    @JsonIgnore
    public <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setXRogStrKeyFieldFrom(XString value);
    @JsonIgnore
    public void getXRogStrKeyFieldTo(XString instance);
    @JsonIgnore
	public XString getXRogStrKeyFieldUnsafe();
    public void clearXRogStrKeyField();
    public boolean hasXRogStrKeyField();
}
