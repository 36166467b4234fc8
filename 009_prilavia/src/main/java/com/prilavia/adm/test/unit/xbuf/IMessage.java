/*
 * Declares the full accessor contract of the mutable Message node. For each field it sets out one
 * group of methods to set, read and clear the field, and scalar and Child2 fields also get a
 * presence test. Scalar fields offer a plain getter, an OrThrow getter and an overload that takes
 * a default value. Primitive scalars add a boxed AsObject getter, arrays add iterator, From and
 * add methods, and the string and Child2 fields add XString, lend, To and take forms. @JsonIgnore
 * marks many of the alternative views so Jackson does not treat them as extra properties, and the
 * type ends with copy and copyInto.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Generated interface for the mutable Message type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.adm.test.unit.xbuf.IMessage>
{
    // Enumeration EnumField
    public void setEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration value);
    /**
     * The getter returns an enum reference, so unlike the primitive fields below it can hold null
     * by type. The defaultValue overload takes its fallback in the same Enumeration type, and
     * hasEnumField reports presence as a boolean without returning the value.
     */
    public com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField();
    public com.prilavia.adm.test.unit.xbuf.Enumeration getEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration groups repeat the EnumField group
     * method for method and differ only in the enum type. Code written against one group therefore
     * calls the other three the same way.
     */
    public void setIntEnumField(com.prilavia.adm.test.unit.xbuf.IntEnumeration value);
    public com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumField();
    public com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.xbuf.IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();

    public void setCharEnumField(com.prilavia.adm.test.unit.xbuf.CharEnumeration value);
    public com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumField();
    public com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.xbuf.CharEnumeration defaultValue);
    public void clearCharEnumField();
    public boolean hasCharEnumField();

    public void setStringEnumField(com.prilavia.adm.test.unit.xbuf.StringEnumeration value);
    public com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumField();
    public com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.xbuf.StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();

    // boolean BooleanField
    public void setBooleanField(boolean value);
    /**
     * A primitive boolean return cannot be null. In this group, only hasBooleanField, the boxed
     * Boolean from getBooleanFieldAsObject and the caller-chosen value passed to
     * getBooleanField(boolean) have signatures that can express an unset field.
     */
    public boolean getBooleanField();
    public boolean getBooleanField(boolean defaultValue);
    public boolean getBooleanFieldOrThrow();
    public Boolean getBooleanFieldAsObject();
    public void clearBooleanField();
    public boolean hasBooleanField();

    // byte ByteField
    public void setByteField(byte value);
    /**
     * ByteField through DoubleField repeat the BooleanField shape. Each pairs its primitive with
     * the matching wrapper type for AsObject: Byte, Character, Short, Integer, Long, Float and
     * Double.
     */
    public byte getByteField();
    public byte getByteField(byte defaultValue);
    public byte getByteFieldOrThrow();
    public Byte getByteFieldAsObject();
    public void clearByteField();
    public boolean hasByteField();

    // char CharField
    public void setCharField(char value);
    public char getCharField();
    public char getCharField(char defaultValue);
    public char getCharFieldOrThrow();
    public Character getCharFieldAsObject();
    public void clearCharField();
    public boolean hasCharField();

    // short ShortField
    public void setShortField(short value);
    public short getShortField();
    public short getShortField(short defaultValue);
    public short getShortFieldOrThrow();
    public Short getShortFieldAsObject();
    public void clearShortField();
    public boolean hasShortField();

    // int IntField
    public void setIntField(int value);
    public int getIntField();
    public int getIntField(int defaultValue);
    public int getIntFieldOrThrow();
    public Integer getIntFieldAsObject();
    public void clearIntField();
    public boolean hasIntField();

    // long LongField
    public void setLongField(long value);
    public long getLongField();
    public long getLongField(long defaultValue);
    public long getLongFieldOrThrow();
    public Long getLongFieldAsObject();
    public void clearLongField();
    public boolean hasLongField();

    // float FloatField
    public void setFloatField(float value);
    public float getFloatField();
    public float getFloatField(float defaultValue);
    public float getFloatFieldOrThrow();
    public Float getFloatFieldAsObject();
    public void clearFloatField();
    public boolean hasFloatField();

    // double DoubleField
    public void setDoubleField(double value);
    public double getDoubleField();
    public double getDoubleField(double defaultValue);
    public double getDoubleFieldOrThrow();
    public Double getDoubleFieldAsObject();
    public void clearDoubleField();
    public boolean hasDoubleField();

    // date DateField
    public void setDateField(Date value);
    @JsonIgnore public void setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore public void setDateFieldAsInstant(Instant instant);
    public Date getDateField();
    /**
     * The timestamp getter returns a primitive long, so it cannot signal an unset field.
     * getDateFieldAsTimestampObject returns a boxed Long instead, which can be null by type,
     * alongside the OrThrow and defaultValue forms.
     */
    @JsonIgnore public long getDateFieldAsTimestamp();
    @JsonIgnore public Instant getDateFieldAsInstant();
    public Date getDateFieldOrThrow();
    public Date getDateField(Date defaultValue);
    @JsonIgnore public long getDateFieldAsTimestampOrThrow();
    public long getDateFieldAsTimestamp(long defaultValue);
    @JsonIgnore public Long getDateFieldAsTimestampObject();
    public void clearDateField();
    public boolean hasDateField();

    // ISO Currency CurrencyField
    public void setCurrencyField(Currency value);
    /**
     * java.util.Currency has no public constructor. Values come from Currency.getInstance, which
     * yields one instance per ISO 4217 code, so two Currency values for the same code are the same
     * object.
     */
    public Currency getCurrencyField();
    public Currency getCurrencyFieldOrThrow();
    public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    // Enumeration[] EnumArrayField
    public void setEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[] values);
    public com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayField();
    public com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> values);
    @JsonIgnore public void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator();
    /**
     * The List setter accepts any java.util.List, but the List getter returns the library's
     * XIndexedList, so a value read here is not typed as the List that was passed in. Among this
     * interface's array fields, only the four enum arrays have these List accessors.
     */
    @JsonIgnore public void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.Enumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();

    // IntEnumeration[] IntEnumArrayField
    public void setIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration[] values);
    public com.prilavia.adm.test.unit.xbuf.IntEnumeration[] getIntEnumArrayField();
    public com.prilavia.adm.test.unit.xbuf.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> values);
    @JsonIgnore public void addIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore public void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.IntEnumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();

    // CharEnumeration[] CharEnumArrayField
    public void setCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration[] values);
    public com.prilavia.adm.test.unit.xbuf.CharEnumeration[] getCharEnumArrayField();
    public com.prilavia.adm.test.unit.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> values);
    @JsonIgnore public void addCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore public void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.CharEnumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();

    // StringEnumeration[] StringEnumArrayField
    public void setStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration[] values);
    public com.prilavia.adm.test.unit.xbuf.StringEnumeration[] getStringEnumArrayField();
    public com.prilavia.adm.test.unit.xbuf.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> values);
    @JsonIgnore public void addStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore public void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.StringEnumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();

    // boolean[] BooleanArrayField
    public void setBooleanArrayField(boolean[] values);
    /**
     * Each primitive array group uses an iterator type specific to its element, from
     * XBooleanIterator through XDoubleIterator, for both From and the iterator getter. The enum,
     * Currency and Child2 arrays use the generic XIterator instead.
     */
    @JsonIgnore public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @JsonIgnore public void addBooleanArrayField(boolean value);
    @JsonIgnore public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    // byte[] ByteArrayField
    public void setByteArrayField(byte[] values);
    @JsonIgnore public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @JsonIgnore public void addByteArrayField(byte value);
    @JsonIgnore public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    // char[] CharArrayField
    public void setCharArrayField(char[] values);
    @JsonIgnore public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @JsonIgnore public void addCharArrayField(char value);
    @JsonIgnore public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    // short[] ShortArrayField
    public void setShortArrayField(short[] values);
    @JsonIgnore public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @JsonIgnore public void addShortArrayField(short value);
    @JsonIgnore public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    // int[] IntArrayField
    public void setIntArrayField(int[] values);
    @JsonIgnore public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @JsonIgnore public void addIntArrayField(int value);
    @JsonIgnore public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    // long[] LongArrayField
    public void setLongArrayField(long[] values);
    @JsonIgnore public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @JsonIgnore public void addLongArrayField(long value);
    @JsonIgnore public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    // float[] FloatArrayField
    public void setFloatArrayField(float[] values);
    @JsonIgnore public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @JsonIgnore public void addFloatArrayField(float value);
    @JsonIgnore public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    // double[] DoubleArrayField
    public void setDoubleArrayField(double[] values);
    @JsonIgnore public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @JsonIgnore public void addDoubleArrayField(double value);
    @JsonIgnore public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    // string StringField
    public void setStringField(String value);
    @JsonIgnore public void lendStringField(com.prilavia.lang.XString value);
    @JsonIgnore public void setStringFieldFrom(long address);
    /**
     * The generic form lets the caller choose the XString subtype. The factory passed in fixes T,
     * and the result comes back as that T with no cast.
     */
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setStringFieldFrom(com.prilavia.lang.XString value);
    /**
     * This overload returns void, so its result can reach the caller only through the XString
     * passed in as the argument.
     */
    @JsonIgnore public void getStringFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafe();
    public String getStringField();
    public String getStringFieldOrThrow();
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void getStringFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    /**
     * The default-taking overloads match the four read styles one for one: plain String,
     * factory-built T, filled caller XString and the XString from the Unsafe getter. Each takes
     * its fallback in the same type it returns or fills.
     */
    public String getStringField(String defaultValue);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @JsonIgnore public void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

    // string[] StringArrayField
    public void setStringArrayField(String[] values);
    /**
     * Values go in through XIterator<String> but come out through XStringIterator, so the From and
     * iterator methods are not typed as a round trip. DateArrayField has the same split, while
     * CurrencyArrayField uses XIterator<Currency> in both directions.
     */
    @JsonIgnore public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @JsonIgnore public void addStringArrayField(String value);
    @JsonIgnore public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    // string PooledStringField
    public void setPooledStringField(String value);
    /**
     * PooledStringField declares the same eighteen methods as StringField with only the name
     * changed. Nothing in these signatures tells the two apart, so callers use them the same way.
     */
    @JsonIgnore public void lendPooledStringField(com.prilavia.lang.XString value);
    @JsonIgnore public void setPooledStringFieldFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore public void getPooledStringFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    public String getPooledStringField();
    public String getPooledStringFieldOrThrow();
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    public String getPooledStringField(String defaultValue);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @JsonIgnore public void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearPooledStringField();
    public boolean hasPooledStringField();

    // date[] DateArrayField
    public void setDateArrayField(Date[] values);
    @JsonIgnore public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @JsonIgnore public void addDateArrayField(Date value);
    @JsonIgnore public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    public Date[] getDateArrayField();
    public Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    // ISO Currency[] CurrencyArrayField
    public void setCurrencyArrayField(Currency[] values);
    @JsonIgnore public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @JsonIgnore public void addCurrencyArrayField(Currency value);
    @JsonIgnore public com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    public Currency[] getCurrencyArrayField();
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();

    // Child2 ChildField
    public void setChildField(com.prilavia.adm.test.unit.xbuf.Child2 value);
    /**
     * Child2 has three read styles: get returns a Child2, getChildFieldTo fills a caller-supplied
     * Child2 and returns nothing, and take returns one. get and take each have OrThrow and
     * defaultValue forms, while getTo has only OrThrow; writes go through set or lend.
     */
    public void lendChildField(com.prilavia.adm.test.unit.xbuf.Child2 value);
    public com.prilavia.adm.test.unit.xbuf.Child2 getChildField();
    public void getChildFieldTo(com.prilavia.adm.test.unit.xbuf.Child2 value);
    public com.prilavia.adm.test.unit.xbuf.Child2 takeChildField();
    public com.prilavia.adm.test.unit.xbuf.Child2 getChildFieldOrThrow();
    @JsonIgnore public void getChildFieldToOrThrow(com.prilavia.adm.test.unit.xbuf.Child2 value);
    @JsonIgnore public com.prilavia.adm.test.unit.xbuf.Child2 takeChildFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.Child2 getChildField(com.prilavia.adm.test.unit.xbuf.Child2 defaultValue);
    @JsonIgnore public com.prilavia.adm.test.unit.xbuf.Child2 takeChildField(com.prilavia.adm.test.unit.xbuf.Child2 defaultValue);
    public boolean hasChildField();
    public void clearChildField();

    // Child2[] ChildArrayField
    public void setChildArrayField(com.prilavia.adm.test.unit.xbuf.Child2[] values);
    @JsonIgnore public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Child2> values);
    @JsonIgnore public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Child2> values);
    @JsonIgnore public void addChildArrayField(com.prilavia.adm.test.unit.xbuf.Child2 value);
    @JsonIgnore public void lendChildArrayField(com.prilavia.adm.test.unit.xbuf.Child2 value);
    public void lendChildArrayField(com.prilavia.adm.test.unit.xbuf.Child2[] values);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Child2> getChildArrayFieldIterator();
    public com.prilavia.adm.test.unit.xbuf.Child2[] getChildArrayField();
    public com.prilavia.adm.test.unit.xbuf.Child2[] getChildArrayFieldEmptyIfNull();
    public com.prilavia.adm.test.unit.xbuf.Child2[] takeChildArrayField();
    public void clearChildArrayField();

    @Override
    public com.prilavia.adm.test.unit.xbuf.Message copy();

    /**
     * copyInto takes the concrete Message class rather than IMessage, so a target typed only by
     * the interface must be cast before the call.
     */
    public void copyInto(com.prilavia.adm.test.unit.xbuf.Message xMessage);
}
