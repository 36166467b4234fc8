/*
 * Declares the accessors of a message node with one field of each supported kind: four enumeration
 * types, the eight Java primitives, Date, Currency, two strings and a Child2 child, plus arrays of
 * all of these except the pooled string. Every scalar field has a setter, a plain getter, an
 * OrThrow getter, a getter taking a default, a clear method and a has method, and the primitive
 * fields add a boxed AsObject getter. Array fields have no has method and declare EmptyIfNull
 * getters and iterator-based From, add and Iterator members instead. copy and copyInto tie the
 * interface to the concrete Message class.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * IMessage interface
 */
@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode,IRogMessage,IRogCopyableNode<IMessage>
{
	/**
	 * The four enumeration fields, down to hasStringEnumField, share one member set. Their types
	 * are references, so there is no separate AsObject getter: the plain getter's return type can
	 * already carry null.
	 */
	public void setEnumField(Enumeration value);

	public Enumeration getEnumField();

	public Enumeration getEnumFieldOrThrow();

	/**
	 * Overloads getEnumField() only by its Enumeration parameter, so the call with no argument and
	 * the call with a default resolve to different members at compile time.
	 */
	public Enumeration getEnumField(Enumeration defaultValue);

    public void clearEnumField();

	public boolean hasEnumField();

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
	 * From here through the double field, each primitive field pairs its primitive getter with a
	 * boxed AsObject getter. A primitive return type cannot express an unset value; the boxed
	 * type, such as Boolean here, can carry null.
	 */
	public void setBooleanField(boolean value);

	public boolean getBooleanField();

	public Boolean getBooleanFieldAsObject();

	public boolean getBooleanFieldOrThrow();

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

	public void setDateField(Date value);

	public Date getDateField();

	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);

	@JsonIgnore
	public long getDateFieldAsTimestamp();

	/**
	 * Boxed Long form of the timestamp getter. Its type can carry null where the primitive long
	 * from getDateFieldAsTimestamp cannot.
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

	/**
	 * There are default overloads for both the Date and the long form, so a caller that works in
	 * timestamps can pass and receive a primitive long without boxing.
	 */
	public long getDateFieldAsTimestamp(long defaultValue);

    public void clearDateField();

	public boolean hasDateField();

	/**
	 * Currency is a java.util reference type, so it follows the enumeration pattern, with no
	 * AsObject getter.
	 */
	public void setCurrencyField(Currency value);

	public Currency getCurrencyField();

	public Currency getCurrencyFieldOrThrow();

	public Currency getCurrencyField(Currency defaultValue);

    public void clearCurrencyField();

	public boolean hasCurrencyField();

	/**
	 * Each enumeration array has four write paths: a whole array, an XIterator, a single add, and
	 * a java.util.List. It also has two extra read views, an XIterator and an XIndexedList. The
	 * List pair appears only on the enumeration arrays.
	 */
	public void setEnumArrayField(Enumeration[] value);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

	@JsonIgnore
	public void addEnumArrayField(Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The write side takes a java.util.List, while the matching getter returns XIndexedList, so
     * the types in and out of this pair differ.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

	/**
	 * Like every array field here, this one declares clear but no has member, so presence is
	 * judged from the returned array.
	 */
	public void clearEnumArrayField();

	public void setIntEnumArrayField(IntEnumeration[] value);

	public IntEnumeration[] getIntEnumArrayField();

	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iter);

	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration value);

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
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iter);

	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration value);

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
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iter);

	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration value);

	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	public void clearStringEnumArrayField();

	/**
	 * Primitive arrays use type-specific iterators, such as XBooleanIterator, rather than
	 * XIterator<Boolean>. This holds for both the From setter and the Iterator getter, so element
	 * values stay unboxed in every signature.
	 */
	public void setBooleanArrayField(boolean[] value);

	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator iter);

	@JsonIgnore
	public void addBooleanArrayField(boolean value);

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();

	public boolean[] getBooleanArrayField();

	public boolean[] getBooleanArrayFieldEmptyIfNull();

	public void clearBooleanArrayField();

	public void setByteArrayField(byte[] value);

	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator iter);

	@JsonIgnore
	public void addByteArrayField(byte value);

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();

	public byte[] getByteArrayField();

	public byte[] getByteArrayFieldEmptyIfNull();

	public void clearByteArrayField();

	public void setCharArrayField(char[] value);

	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator iter);

	@JsonIgnore
	public void addCharArrayField(char value);

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();

	public char[] getCharArrayField();

	public char[] getCharArrayFieldEmptyIfNull();

	public void clearCharArrayField();

	public void setShortArrayField(short[] value);

	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator iter);

	@JsonIgnore
	public void addShortArrayField(short value);

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();

	public short[] getShortArrayField();

	public short[] getShortArrayFieldEmptyIfNull();

	public void clearShortArrayField();

	public void setIntArrayField(int[] value);

	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator iter);

	@JsonIgnore
	public void addIntArrayField(int value);

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();

	public int[] getIntArrayField();

	public int[] getIntArrayFieldEmptyIfNull();

	public void clearIntArrayField();

	public void setLongArrayField(long[] value);

	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator iter);

	@JsonIgnore
	public void addLongArrayField(long value);

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();

	public long[] getLongArrayField();

	public long[] getLongArrayFieldEmptyIfNull();

	public void clearLongArrayField();

	public void setFloatArrayField(float[] value);

	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator iter);

	@JsonIgnore
	public void addFloatArrayField(float value);

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();

	public float[] getFloatArrayField();

	public float[] getFloatArrayFieldEmptyIfNull();

	public void clearFloatArrayField();

	public void setDoubleArrayField(double[] value);

	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator iter);

	@JsonIgnore
	public void addDoubleArrayField(double value);

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();

	public double[] getDoubleArrayField();

	public double[] getDoubleArrayFieldEmptyIfNull();

	public void clearDoubleArrayField();

	/**
	 * The string field pairs its String set and get with XString forms. lend takes an XString. The
	 * From setters accept either an XString or a long named addr. The To getters either build a
	 * result through a caller-supplied XString.Factory<T> or take an XString argument and return
	 * void. The Unsafe getters return an XString directly.
	 */
	public void setStringField(String value);

	public String getStringField();

	@JsonIgnore
	public void lendStringField(XString value);

    /**
     * Overloaded on long versus XString. An int argument widens to this long overload, because no
     * int-to-XString conversion exists.
     */
    @JsonIgnore
    public void setStringFieldFrom(long addr);

    /**
     * Generic in T, so the result has the factory's concrete XString subtype without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setStringFieldFrom(XString obj);

    @JsonIgnore
    public void getStringFieldTo(XString value);

    @JsonIgnore
    public XString getStringFieldUnsafe();

	/**
	 * Each of the four read forms (String, factory, XString argument and Unsafe) comes in plain,
	 * OrThrow and default-value overloads, which gives twelve read members for this field.
	 */
	public String getStringFieldOrThrow();

    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    public void getStringFieldToOrThrow(XString value);

    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

	public String getStringField(String defaultValue);

    /**
     * The default is typed T, the same type as the return, so the factory and the default must
     * agree on one XString subtype.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Shares its name with the factory overload. Java picks between them by the type of the first
     * argument, XString versus XString.Factory.
     */
    @JsonIgnore
    public void getStringFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    public void clearStringField();

	public boolean hasStringField();

	/**
	 * String arrays are set from a generic XIterator<String> but read through XStringIterator, so
	 * the From setter and the Iterator getter use different iterator types.
	 */
	public void setStringArrayField(String[] value);

	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> iter);

	@JsonIgnore
	public void addStringArrayField(String value);

	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();

	public String[] getStringArrayField();

	public String[] getStringArrayFieldEmptyIfNull();

	public void clearStringArrayField();

	/**
	 * The pooled string field declares the same members as stringField, one for one. Only the
	 * names differ in these signatures.
	 */
	public void setPooledStringField(String value);

	public String getPooledStringField();

	@JsonIgnore
	public void lendPooledStringField(XString value);

    @JsonIgnore
    public void setPooledStringFieldFrom(long addr);

    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setPooledStringFieldFrom(XString obj);

    @JsonIgnore
    public void getPooledStringFieldTo(XString value);

    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

	public String getPooledStringFieldOrThrow();

    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString value);

    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

	public String getPooledStringField(String defaultValue);

    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    public void getPooledStringFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);

    public void clearPooledStringField();

	public boolean hasPooledStringField();

	/**
	 * Date arrays are set from XIterator<Date> but read through XDateIterator. Unlike the scalar
	 * date field, there is no timestamp or Instant view.
	 */
	public void setDateArrayField(Date[] value);

	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> iter);

	@JsonIgnore
	public void addDateArrayField(Date value);

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();

	public Date[] getDateArrayField();

	public Date[] getDateArrayFieldEmptyIfNull();

	public void clearDateArrayField();

	/**
	 * Currency arrays use the generic XIterator<Currency> in both directions, unlike the String
	 * and Date arrays.
	 */
	public void setCurrencyArrayField(Currency[] value);

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

	@JsonIgnore
	public void addCurrencyArrayField(Currency value);

	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();

	public Currency[] getCurrencyArrayField();

	public Currency[] getCurrencyArrayFieldEmptyIfNull();

	public void clearCurrencyArrayField();

	/**
	 * The Child2 field adds lend, To and take forms to the usual set. set and lend both take a
	 * Child2. getChildFieldTo takes a caller-passed Child2 and returns void. take returns a Child2
	 * and has plain, OrThrow and default overloads.
	 */
	public void setChildField(Child2 value);

	public void lendChildField(Child2 value);

	public Child2 getChildField();

	public void getChildFieldTo(Child2 value);

	public Child2 takeChildField();

	public Child2 getChildFieldOrThrow();

	@JsonIgnore
	public void getChildFieldToOrThrow(Child2 value);

	@JsonIgnore
	public Child2 takeChildFieldOrThrow();

	public Child2 getChildField(Child2 defaultValue);

	@JsonIgnore
	public Child2 takeChildField(Child2 defaultValue);

	public boolean hasChildField();

    public void clearChildField();

	/**
	 * The Child2 array has a set path and a lend path at each level: a whole array (set and lend),
	 * an XIterator (setFrom and lendFrom) and a single element (add and lend). takeChildArrayField
	 * returns the whole array.
	 */
	public void setChildArrayField(Child2[] value);

	@JsonIgnore
	public void setChildArrayFieldFrom(XIterator<Child2> iter);

	@JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<Child2> iter);

	@JsonIgnore
	public void addChildArrayField(Child2 value);

	@JsonIgnore
	public void lendChildArrayField(Child2 value);

	/**
	 * Overloads the single-element lendChildArrayField with a Child2 array. A bare null argument
	 * is ambiguous between the two and fails to compile unless it is cast to Child2 or Child2[].
	 */
	public void lendChildArrayField(Child2[] value);

	@JsonIgnore
	public XIterator<Child2> getChildArrayFieldIterator();

	public Child2[] getChildArrayField();

	public Child2[] getChildArrayFieldEmptyIfNull();

	public Child2[] takeChildArrayField();

	public void clearChildArrayField();

    /**
     * Narrows the inherited copy() return type to the concrete Message, so callers get a Message
     * without a cast.
     */
    @Override
    public Message copy();

    /**
     * Takes the concrete Message rather than IMessage, so a caller that holds only the interface
     * type needs a cast to supply the target.
     */
    public void copyInto(Message obj);

}
