/*
 * Declares the accessors of a node type that extends IRogNode alone, so unlike IChildEntity it
 * takes on no container, map or queue element interface. Its field groups repeat IChildEntity's,
 * with the same setter, getter, OrThrow, fallback, clear and has shapes. There is no
 * childEntityField and no XRog key field, and the last group is childField of type Child2.
 * @JsonIgnore again hides the timestamp, Instant, iterator, list and XString forms from Jackson's
 * property detection.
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
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {

	///////////////////////////////////////////////////////////////////////////////
	// enumField field
	///////////////////////////////////////////////////////////////////////////////

	public void setEnumField(Enumeration value);
	/**
	 * IChildEntityL2 is not among IChildEntity's declared supertypes, nor the reverse, so code
	 * that calls these same-named accessors on both must be written against each interface
	 * separately.
	 */
	public Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();


	///////////////////////////////////////////////////////////////////////////////
	// booleanField field
	///////////////////////////////////////////////////////////////////////////////

	public void setBooleanField(boolean value);
	/**
	 * getBooleanField() alone cannot tell false from unset; hasBooleanField and the
	 * Boolean-returning AsObject getter are the declared ways to make that distinction.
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
	 * A fallback outside the byte range needs a cast that wraps: (byte) 200 gives 200 - 256 = -56,
	 * which is the value this overload would then receive.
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
	 * (char) 65 is 'A'. Because char is unsigned, (char) -1 yields 65535 rather than a negative
	 * value.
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
	 * Casting wraps here too: (short) 40000 gives 40000 - 65536 = -25536 as the fallback argument.
	 */
	public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();


	///////////////////////////////////////////////////////////////////////////////
	// intField field
	///////////////////////////////////////////////////////////////////////////////

	public void setIntField(int value);
	public int getIntField();
	/**
	 * If this returns null, unboxing it into an int variable throws NullPointerException, so test
	 * it before assigning it to a primitive.
	 */
	public Integer getIntFieldAsObject();
	public int getIntFieldOrThrow();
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
	public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();


	///////////////////////////////////////////////////////////////////////////////
	// floatField field
	///////////////////////////////////////////////////////////////////////////////

	public void setFloatField(float value);
	/**
	 * Widening loses precision on the way in: setFloatField(16777217) turns the int into a float
	 * and rounds it to 16777216, since float carries 24 significand bits.
	 */
	public float getFloatField();
	public Float getFloatFieldAsObject();
	public float getFloatFieldOrThrow();
	public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();


	///////////////////////////////////////////////////////////////////////////////
	// doubleField field
	///////////////////////////////////////////////////////////////////////////////

	public void setDoubleField(double value);
	/**
	 * Precision is also lost above 2^53: setDoubleField(9007199254740993L) widens the long to
	 * 9007199254740992.0.
	 */
	public double getDoubleField();
	public Double getDoubleFieldAsObject();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();


	///////////////////////////////////////////////////////////////////////////////
	// dateField field
	///////////////////////////////////////////////////////////////////////////////

	public void setDateField(Date value);
	/**
	 * A caller holding an Instant can convert it with Date.from(instant), and a Date converts back
	 * with toInstant(); the Instant accessors below are the declared alternative.
	 */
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
	public long getDateFieldAsTimestamp(long defaultValue);
    public void clearDateField();
    public boolean hasDateField();


	///////////////////////////////////////////////////////////////////////////////
	// currencyField field
	///////////////////////////////////////////////////////////////////////////////

	public void setCurrencyField(Currency value);
	/**
	 * Currency.getInstance throws IllegalArgumentException for a code it does not support, so an
	 * invalid code fails before setCurrencyField is ever reached.
	 */
	public Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();


	///////////////////////////////////////////////////////////////////////////////
	// enumArrayField field
	///////////////////////////////////////////////////////////////////////////////

	public void setEnumArrayField(Enumeration[] values);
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
     * Boolean array input arrives through XBooleanIterator, a primitive-specialised type, rather
     * than a boxed XIterator<Boolean>.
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
     * A long argument, or an int that widens to long, binds to this overload; a null literal
     * cannot, because long is primitive.
     */
    @JsonIgnore
    public void setStringFieldFrom(long value);
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(XString value);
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
     * The factory and the instance both fix T, so, for example, a Factory<S> with an S instance
     * returns S.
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
     * setStringArrayFieldFrom accepts any XIterator<String>, while the matching iterator getter is
     * declared as XStringIterator.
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
    /**
     * Like enumArrayField, this group uses the generic XIterator type both for input and for the
     * iterator getter, unlike the string and date arrays.
     */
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
	// childField field
	///////////////////////////////////////////////////////////////////////////////

	public void setChildField(Child2 value);
	/**
	 * lendChildField takes the same Child2 parameter as setChildField, but since its name does not
	 * start with set, Jackson never treats it as a setter.
	 */
	public void lendChildField(Child2 value);
	public Child2 getChildField();
	/**
	 * getChildFieldTo returns void and takes a parameter, so it is not a bean getter; whatever it
	 * yields must come back through the Child2 target.
	 */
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
}
