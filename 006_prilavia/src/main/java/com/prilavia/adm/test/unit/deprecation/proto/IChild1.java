/*
 * Declares an accessor contract over a fixed set of named fields: primitive scalars, the
 * Enumeration, IntEnumeration, CharEnumeration and StringEnumeration types, Date, Currency,
 * String, Child2, arrays of each, two key fields and a long map. Each scalar field from EnumField
 * through CurrencyField, plus StringField and ChildField, gets the same family: setter, plain
 * getter, OrThrow getter, getter with a fallback of the field's own type, clear and has. Each
 * array field gets whole-array, iterator, add-one and EmptyIfNull forms. Most members carry
 * @Deprecated, so callers compile with deprecation warnings. @JsonIgnore marks alternate forms, so
 * Jackson binds each field through one accessor pair.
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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The four extended interfaces add inherited members on top of the accessors below, so
 * implementers must satisfy them as well.
 */
@AdmGenerated(compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
public interface IChild1 extends IRogContainerNode,IRogLongMapElement,IRogStringMapElement,IRogQueueElement {
	@Deprecated
	public void setEnumField(Enumeration value);
	@Deprecated
	public Enumeration getEnumField();
	@Deprecated
	public Enumeration getEnumFieldOrThrow();
	/**
	 * The fallback overload takes a parameter, so Jackson does not treat it as a property getter,
	 * and the field maps to JSON only through the zero-argument getter and one-argument setter.
	 */
	@Deprecated
	public Enumeration getEnumField(final Enumeration defaultValue);
	@Deprecated
	public void clearEnumField();
	@Deprecated
	public boolean hasEnumField();
	@Deprecated
	public void setIntEnumField(IntEnumeration value);
	@Deprecated
	public IntEnumeration getIntEnumField();
	@Deprecated
	public IntEnumeration getIntEnumFieldOrThrow();
	@Deprecated
	public IntEnumeration getIntEnumField(final IntEnumeration defaultValue);
	@Deprecated
	public void clearIntEnumField();
	@Deprecated
	public boolean hasIntEnumField();
	@Deprecated
	public void setCharEnumField(CharEnumeration value);
	@Deprecated
	public CharEnumeration getCharEnumField();
	@Deprecated
	public CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated
	public CharEnumeration getCharEnumField(final CharEnumeration defaultValue);
	@Deprecated
	public void clearCharEnumField();
	@Deprecated
	public boolean hasCharEnumField();
	@Deprecated
	public void setStringEnumField(StringEnumeration value);
	@Deprecated
	public StringEnumeration getStringEnumField();
	@Deprecated
	public StringEnumeration getStringEnumFieldOrThrow();
	@Deprecated
	public StringEnumeration getStringEnumField(final StringEnumeration defaultValue);
	@Deprecated
	public void clearStringEnumField();
	@Deprecated
	public boolean hasStringEnumField();
	/**
	 * The primitive fields from here down return primitives, so the plain getter cannot signal
	 * absence with null; the has test and the fallback overload are the only declared ways to tell
	 * an unset field from a stored zero or false.
	 */
	@Deprecated
	public void setBooleanField(boolean value);
	@Deprecated
	public boolean getBooleanField();
	@Deprecated
	public boolean getBooleanFieldOrThrow();
	@Deprecated
	public boolean getBooleanField(final boolean defaultValue);
	@Deprecated
	public void clearBooleanField();
	@Deprecated
	public boolean hasBooleanField();
	@Deprecated
	public void setByteField(byte value);
	@Deprecated
	public byte getByteField();
	@Deprecated
	public byte getByteFieldOrThrow();
	@Deprecated
	public byte getByteField(final byte defaultValue);
	@Deprecated
	public void clearByteField();
	@Deprecated
	public boolean hasByteField();
	@Deprecated
	public void setCharField(char value);
	@Deprecated
	public char getCharField();
	@Deprecated
	public char getCharFieldOrThrow();
	@Deprecated
	public char getCharField(final char defaultValue);
	@Deprecated
	public void clearCharField();
	@Deprecated
	public boolean hasCharField();
	@Deprecated
	public void setShortField(short value);
	@Deprecated
	public short getShortField();
	@Deprecated
	public short getShortFieldOrThrow();
	@Deprecated
	public short getShortField(final short defaultValue);
	@Deprecated
	public void clearShortField();
	@Deprecated
	public boolean hasShortField();
	@Deprecated
	public void setIntField(int value);
	@Deprecated
	public int getIntField();
	@Deprecated
	public int getIntFieldOrThrow();
	@Deprecated
	public int getIntField(final int defaultValue);
	@Deprecated
	public void clearIntField();
	@Deprecated
	public boolean hasIntField();
	@Deprecated
	public void setLongField(long value);
	@Deprecated
	public long getLongField();
	@Deprecated
	public long getLongFieldOrThrow();
	@Deprecated
	public long getLongField(final long defaultValue);
	@Deprecated
	public void clearLongField();
	@Deprecated
	public boolean hasLongField();
	@Deprecated
	public void setFloatField(float value);
	@Deprecated
	public float getFloatField();
	@Deprecated
	public float getFloatFieldOrThrow();
	@Deprecated
	public float getFloatField(final float defaultValue);
	@Deprecated
	public void clearFloatField();
	@Deprecated
	public boolean hasFloatField();
	@Deprecated
	public void setDoubleField(double value);
	@Deprecated
	public double getDoubleField();
	@Deprecated
	public double getDoubleFieldOrThrow();
	@Deprecated
	public double getDoubleField(final double defaultValue);
	@Deprecated
	public void clearDoubleField();
	@Deprecated
	public boolean hasDoubleField();
	/**
	 * DateField is the one scalar with a second representation, a long timestamp, alongside the
	 * Date form.
	 */
	@Deprecated
	public void setDateField(Date value);
	@Deprecated
	public Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	@Deprecated
	public Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	@Deprecated
	public Date getDateField(final Date defaultValue);
	public long getDateFieldAsTimestamp(final long defaultValue);
	@Deprecated
	public void clearDateField();
	@Deprecated
	public boolean hasDateField();
	@Deprecated
	public void setCurrencyField(Currency value);
	@Deprecated
	public Currency getCurrencyField();
	@Deprecated
	public Currency getCurrencyFieldOrThrow();
	@Deprecated
	public Currency getCurrencyField(final Currency defaultValue);
	@Deprecated
	public void clearCurrencyField();
	@Deprecated
	public boolean hasCurrencyField();
	/**
	 * The long key accessors are among the few members here that are not deprecated and have no
	 * OrThrow or fallback variants, so the has test is the declared way to check presence before
	 * reading the primitive.
	 */
	public void setXRogLongKey(long value);
	public long getXRogLongKey();
	public void clearXRogLongKey();
	public boolean hasXRogLongKey();
	/**
	 * The enum array fields are the only arrays that also have List and XIndexedList forms in
	 * addition to array, iterator and add-one access.
	 */
	@Deprecated
	public void setEnumArrayField(Enumeration[] values);
	@Deprecated
	public Enumeration[] getEnumArrayField();
	@Deprecated
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> values);
	@JsonIgnore
	public void addEnumArrayField(Enumeration value);
	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The List setter and XIndexedList getter are ignored for JSON for the same reason, so the
	 * array pair stays the field's single binding.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> values);
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	@Deprecated
	public void clearEnumArrayField();
	@Deprecated
	public void setIntEnumArrayField(IntEnumeration[] values);
	@Deprecated
	public IntEnumeration[] getIntEnumArrayField();
	@Deprecated
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration value);
	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> values);
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	@Deprecated
	public void clearIntEnumArrayField();
	@Deprecated
	public void setCharEnumArrayField(CharEnumeration[] values);
	@Deprecated
	public CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration value);
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> values);
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	public void clearCharEnumArrayField();
	@Deprecated
	public void setStringEnumArrayField(StringEnumeration[] values);
	@Deprecated
	public StringEnumeration[] getStringEnumArrayField();
	@Deprecated
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration value);
	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> values);
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	@Deprecated
	public void clearStringEnumArrayField();
	/**
	 * The primitive array fields declare their iterator and add forms before the array getters,
	 * but the set of members matches the object arrays except for the List forms.
	 */
	@Deprecated
	public void setBooleanArrayField(boolean[] values);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator values);
	@JsonIgnore
	public void addBooleanArrayField(boolean value);
	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	@Deprecated
	public boolean[] getBooleanArrayField();
	@Deprecated
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	@Deprecated
	public void clearBooleanArrayField();
	@Deprecated
	public void setByteArrayField(byte[] values);
	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator values);
	@JsonIgnore
	public void addByteArrayField(byte value);
	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	@Deprecated
	public byte[] getByteArrayField();
	@Deprecated
	public byte[] getByteArrayFieldEmptyIfNull();
	@Deprecated
	public void clearByteArrayField();
	@Deprecated
	public void setCharArrayField(char[] values);
	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator values);
	@JsonIgnore
	public void addCharArrayField(char value);
	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	@Deprecated
	public char[] getCharArrayField();
	@Deprecated
	public char[] getCharArrayFieldEmptyIfNull();
	@Deprecated
	public void clearCharArrayField();
	@Deprecated
	public void setShortArrayField(short[] values);
	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator values);
	@JsonIgnore
	public void addShortArrayField(short value);
	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	@Deprecated
	public short[] getShortArrayField();
	@Deprecated
	public short[] getShortArrayFieldEmptyIfNull();
	@Deprecated
	public void clearShortArrayField();
	@Deprecated
	public void setIntArrayField(int[] values);
	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator values);
	@JsonIgnore
	public void addIntArrayField(int value);
	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	@Deprecated
	public int[] getIntArrayField();
	@Deprecated
	public int[] getIntArrayFieldEmptyIfNull();
	@Deprecated
	public void clearIntArrayField();
	@Deprecated
	public void setLongArrayField(long[] values);
	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator values);
	@JsonIgnore
	public void addLongArrayField(long value);
	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	@Deprecated
	public long[] getLongArrayField();
	@Deprecated
	public long[] getLongArrayFieldEmptyIfNull();
	@Deprecated
	public void clearLongArrayField();
	@Deprecated
	public void setFloatArrayField(float[] values);
	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator values);
	@JsonIgnore
	public void addFloatArrayField(float value);
	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	@Deprecated
	public float[] getFloatArrayField();
	@Deprecated
	public float[] getFloatArrayFieldEmptyIfNull();
	@Deprecated
	public void clearFloatArrayField();
	@Deprecated
	public void setDoubleArrayField(double[] values);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator values);
	@JsonIgnore
	public void addDoubleArrayField(double value);
	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	@Deprecated
	public double[] getDoubleArrayField();
	@Deprecated
	public double[] getDoubleArrayFieldEmptyIfNull();
	@Deprecated
	public void clearDoubleArrayField();
	@Deprecated
	public void setStringField(String value);
	@Deprecated
	public String getStringField();
	/**
	 * lendStringField is both deprecated and hidden from JSON. Its XString argument and the lend
	 * prefix set it apart from the plain String setter, and no declared member here states how the
	 * passed object is held.
	 */
	@Deprecated
	@JsonIgnore
	public void lendStringField(XString value);
	@JsonIgnore
	public void setStringFieldFrom(long value);
	/**
	 * The factory overload returns a new XString-derived instance of the caller's chosen type,
	 * while the target overload below writes into an XString the caller supplies and returns
	 * nothing.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	public void setStringFieldFrom(XString value);
	@JsonIgnore
	public void getStringFieldTo(final XString target);
	/**
	 * The Unsafe getters return XString directly instead of a copy-to-target form, and the
	 * signature gives no ownership terms, so callers should not assume they may keep or change the
	 * result.
	 */
	@JsonIgnore
	public XString getStringFieldUnsafe();
	@Deprecated
	public String getStringFieldOrThrow();
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	public void getStringFieldToOrThrow(final XString target);
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();
	@Deprecated
	public String getStringField(final String defaultValue);
	/**
	 * The XString OrThrow and fallback variants mirror the String ones, so each String read path
	 * has factory, target and Unsafe counterparts.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultValue);
	@JsonIgnore
	public void getStringFieldTo(final XString target, final XString defaultValue);
	@JsonIgnore
	public XString getStringFieldUnsafe(final XString defaultValue);
	@Deprecated
	public void clearStringField();
	@Deprecated
	public boolean hasStringField();
	@Deprecated
	public void setStringArrayField(String[] values);
	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> values);
	@JsonIgnore
	public void addStringArrayField(String value);
	@JsonIgnore
	public XIterator<String> getStringArrayFieldIterator();
	@Deprecated
	public String[] getStringArrayField();
	@Deprecated
	public String[] getStringArrayFieldEmptyIfNull();
	@Deprecated
	public void clearStringArrayField();
	@Deprecated
	public void setDateArrayField(Date[] values);
	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> values);
	@JsonIgnore
	public void addDateArrayField(Date value);
	@JsonIgnore
	public XIterator<Date> getDateArrayFieldIterator();
	@Deprecated
	public Date[] getDateArrayField();
	@Deprecated
	public Date[] getDateArrayFieldEmptyIfNull();
	@Deprecated
	public void clearDateArrayField();
	@Deprecated
	public void setCurrencyArrayField(Currency[] values);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> values);
	@JsonIgnore
	public void addCurrencyArrayField(Currency value);
	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	@Deprecated
	public Currency[] getCurrencyArrayField();
	@Deprecated
	public Currency[] getCurrencyArrayFieldEmptyIfNull();
	@Deprecated
	public void clearCurrencyArrayField();
	@Deprecated
	public void setChildField(Child2 value);
	public void lendChildField(Child2 value);
	@Deprecated
	public Child2 getChildField();
	public Child2 takeChildField();
	@Deprecated
	public Child2 getChildFieldOrThrow();
	@JsonIgnore
	public Child2 takeChildFieldOrThrow();
	@Deprecated
	public Child2 getChildField(final Child2 defaultValue);
	@JsonIgnore
	public Child2 takeChildField(final Child2 defaultValue);
	@Deprecated
	public boolean hasChildField();
	@Deprecated
	public void clearChildField();
	/**
	 * ChildArrayField has both set and lend forms for whole arrays, iterators and single elements,
	 * matching the set and lend split on ChildField.
	 */
	@Deprecated
	public void setChildArrayField(Child2[] values);
	@JsonIgnore
	public void setChildArrayFieldFrom(XIterator<Child2> values);
	@JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<Child2> values);
	@JsonIgnore
	public void addChildArrayField(Child2 value);
	@JsonIgnore
	public void lendChildArrayField(Child2 value);
	@JsonIgnore
	public XIterator<Child2> getChildArrayFieldIterator();
	public void lendChildArrayField(Child2[] values);
	@Deprecated
	public Child2[] getChildArrayField();
	@Deprecated
	public Child2[] getChildArrayFieldEmptyIfNull();
	/**
	 * takeChildArrayField returns the whole array; nothing declared here states whether the field
	 * stays set afterward.
	 */
	public Child2[] takeChildArrayField();
	@Deprecated
	public void clearChildArrayField();
	/**
	 * LongMapField has only a getter: no setter, clear or has is declared, so callers reach its
	 * contents only through the returned ChildEntityLongMap.
	 */
	@Deprecated
	public ChildEntityLongMap getLongMapField();
	/**
	 * The string key keeps its plain String setter and getter visible to JSON. Its XString lend,
	 * From and To forms are ignored, just as the StringField forms are.
	 */
	public void setXRogStrKey(String value);
	public String getXRogStrKey();
	@JsonIgnore
	public void lendXRogStrKey(XString value);
	@JsonIgnore
	public void setXRogStrKeyFrom(final long value);
	@JsonIgnore
	public <T extends XString> T getXRogStrKeyTo(final XString.Factory<T> factory);
	@JsonIgnore
	public void setXRogStrKeyFrom(final XString value);
	@JsonIgnore
	public void getXRogStrKeyTo(final XString target);
	@JsonIgnore
	public XString getXRogStrKeyUnsafe();
	/**
	 * Like the long key, the string key has no OrThrow or fallback getter, so hasXRogStrKey is the
	 * declared presence check.
	 */
	public void clearXRogStrKey();
	public boolean hasXRogStrKey();
}
