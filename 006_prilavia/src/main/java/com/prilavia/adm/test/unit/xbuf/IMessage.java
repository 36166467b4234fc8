/*
 * Declares the read-write contract for a message holding fields of many kinds: four enumeration
 * types, the eight Java primitives, Date, Currency, a plain and a pooled string, a Child2 entity,
 * and array counterparts for most of these. Each scalar field follows one pattern of set, get,
 * getOrThrow, get with a fallback argument, clear and has, with extra forms where the value type
 * allows them. Array fields drop has and add whole-array, iterator and single-element entry
 * points. Jackson maps only bean-style accessors, and the alternate iterator, list, timestamp and
 * XString forms largely carry @JsonIgnore so they do not become JSON properties of their own.
 */
package com.prilavia.adm.test.unit.xbuf;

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

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", compatLevel = "3.1.0")
public interface IMessage extends IRogNode , IRogMessage
{
    /**
     * The three reads differ only in name and arity: getEnumField(), getEnumFieldOrThrow() and
     * getEnumField(Enumeration). Jackson treats a get-prefixed method as a getter only when it
     * takes no argument, so the fallback overload never surfaces as a JSON property.
     */
    public void setEnumField(Enumeration enumField);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();
    public void setIntEnumField(IntEnumeration intEnumField);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();
    public void setCharEnumField(CharEnumeration charEnumField);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    public void clearCharEnumField();
    public boolean hasCharEnumField();
    public void setStringEnumField(StringEnumeration stringEnumField);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();
    /**
     * From here the values are Java primitives, so getBooleanField cannot return null for an unset
     * field; hasBooleanField is what separates an unset field from one explicitly set to false.
     */
    public void setBooleanField(boolean booleanField);
    public boolean getBooleanField();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();
    /**
     * Java method calls never narrow an int literal, so setByteField(1) and setShortField(1) fail
     * to compile; pass (byte) 1 or (short) 1 instead.
     */
    public void setByteField(byte byteField);
    public byte getByteField();
    public byte getByteFieldOrThrow();
    public byte getByteField(byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();
    public void setCharField(char charField);
    public char getCharField();
    public char getCharFieldOrThrow();
    public char getCharField(char defaultValue);
    public void clearCharField();
    public boolean hasCharField();
    public void setShortField(short shortField);
    public short getShortField();
    public short getShortFieldOrThrow();
    public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();
    /**
     * As with the boolean field, a 0 from getIntField is not proof the field was set; check
     * hasIntField when the two cases must be told apart.
     */
    public void setIntField(int intField);
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();
    public void setLongField(long longField);
    public long getLongField();
    public long getLongFieldOrThrow();
    public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();
    /**
     * An int argument widens to float, so getFloatField(0) resolves to the fallback overload with
     * 0.0f; the same widening lets getLongField(0) and getDoubleField(0) compile.
     */
    public void setFloatField(float floatField);
    public float getFloatField();
    public float getFloatFieldOrThrow();
    public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();
    public void setDoubleField(double doubleField);
    public double getDoubleField();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    /**
     * The date is exposed both as java.util.Date and as a long timestamp, each with its own
     * setter, getter, OrThrow read and fallback read, while only one clearDateField and one
     * hasDateField are declared for both views.
     */
    public void setDateField(Date dateField);
    public Date getDateField();
    @JsonIgnore
    public void setDateFieldAsTimestamp(long dateField);
    @JsonIgnore
    public long getDateFieldAsTimestamp();
    public Date getDateFieldOrThrow();
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public Date getDateField(Date defaultValue);
    public long getDateFieldAsTimestamp(long defaultValue);
    public void clearDateField();
    public boolean hasDateField();

    public void setCurrencyField(Currency currencyField);
    public Currency getCurrencyField();
    public Currency getCurrencyFieldOrThrow();
    public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    /**
     * Array fields declare no has method. Beside the array setter and getter they take an
     * XIterator source or one element at a time, hand out an element iterator, and, for the four
     * enumeration arrays only, accept a java.util.List and return an XIndexedList.
     */
    public void setEnumArrayField(Enumeration[] enumArrayField);
    public Enumeration[] getEnumArrayField();
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> enumArrayField);
    @JsonIgnore
    public void addEnumArrayField(Enumeration enumArrayField);
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> enumArrayField);
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();
    /**
     * IntEnumeration, CharEnumeration and StringEnumeration arrays repeat the enumArrayField block
     * member for member.
     */
    public void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);
    public IntEnumeration[] getIntEnumArrayField();
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> intEnumArrayField);
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration intEnumArrayField);
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> intEnumArrayField);
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();
    public void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);
    public CharEnumeration[] getCharEnumArrayField();
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> charEnumArrayField);
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration charEnumArrayField);
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> charEnumArrayField);
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
    public void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);
    public StringEnumeration[] getStringEnumArrayField();
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> stringEnumArrayField);
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration stringEnumArrayField);
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> stringEnumArrayField);
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();
    /**
     * Primitive arrays use primitive-specialised iterators such as XBooleanIterator instead of
     * XIterator over a boxed type, and declare no List forms; in these blocks the array getters
     * come after the iterator methods.
     */
    public void setBooleanArrayField(boolean[] booleanArrayField);
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator booleanArrayField);
    @JsonIgnore
    public void addBooleanArrayField(boolean booleanArrayField);
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();
    /**
     * When Jackson writes this property, a byte[] is emitted by default as a Base64 string rather
     * than as a JSON array of numbers.
     */
    public void setByteArrayField(byte[] byteArrayField);
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator byteArrayField);
    @JsonIgnore
    public void addByteArrayField(byte byteArrayField);
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();
    public void setCharArrayField(char[] charArrayField);
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator charArrayField);
    @JsonIgnore
    public void addCharArrayField(char charArrayField);
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();
    public void setShortArrayField(short[] shortArrayField);
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator shortArrayField);
    @JsonIgnore
    public void addShortArrayField(short shortArrayField);
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();
    /**
     * The three writers are told apart by parameter type: int[] replaces the array, XIntIterator
     * supplies a sequence, and addIntArrayField takes one int, which a char or short argument also
     * reaches by widening.
     */
    public void setIntArrayField(int[] intArrayField);
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator intArrayField);
    @JsonIgnore
    public void addIntArrayField(int intArrayField);
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();
    public void setLongArrayField(long[] longArrayField);
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator longArrayField);
    @JsonIgnore
    public void addLongArrayField(long longArrayField);
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();
    public void setFloatArrayField(float[] floatArrayField);
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator floatArrayField);
    @JsonIgnore
    public void addFloatArrayField(float floatArrayField);
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();
    public void setDoubleArrayField(double[] doubleArrayField);
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator doubleArrayField);
    @JsonIgnore
    public void addDoubleArrayField(double doubleArrayField);
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();
    public void setStringField(java.lang.String stringField);
    public java.lang.String getStringField();
    @JsonIgnore
    public void lendStringField(com.prilavia.lang.XString stringField);
    /**
     * setStringFieldFrom is overloaded on long and XString: an int argument widens to the long
     * form, and a null literal can only match the XString form because a long cannot be null.
     */
    @JsonIgnore
    public void setStringFieldFrom(long stringFieldAddress);
    /**
     * The result type is fixed by the factory's type argument, so a factory for an XString subtype
     * returns that subtype without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString stringField);
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString stringField);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    public java.lang.String getStringFieldOrThrow();
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString stringField);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    public java.lang.String getStringField(java.lang.String defaultValue);
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString stringField, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();
    /**
     * String array elements are plain java.lang.String; unlike stringField, no XString accessors
     * are declared for them.
     */
    public void setStringArrayField(java.lang.String[] stringArrayField);
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<java.lang.String> stringArrayField);
    @JsonIgnore
    public void addStringArrayField(java.lang.String stringArrayField);
    @JsonIgnore
    public XIterator<java.lang.String> getStringArrayFieldIterator();
    public java.lang.String[] getStringArrayField();
    public java.lang.String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();
    /**
     * pooledStringField declares the same eighteen members as stringField under a different name,
     * so any difference between the two fields lies in the implementing class.
     */
    public void setPooledStringField(java.lang.String pooledStringField);
    public java.lang.String getPooledStringField();
    @JsonIgnore
    public void lendPooledStringField(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    public void setPooledStringFieldFrom(long pooledStringFieldAddress);
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    public java.lang.String getPooledStringFieldOrThrow();
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    public java.lang.String getPooledStringField(java.lang.String defaultValue);
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString pooledStringField, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearPooledStringField();
    public boolean hasPooledStringField();
    /**
     * Date and Currency arrays hold objects through XIterator<Date> and XIterator<Currency>;
     * unlike dateField, no timestamp form exists for the elements.
     */
    public void setDateArrayField(Date[] dateArrayField);
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> dateArrayField);
    @JsonIgnore
    public void addDateArrayField(Date dateArrayField);
    @JsonIgnore
    public XIterator<Date> getDateArrayFieldIterator();
    public Date[] getDateArrayField();
    public Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();
    public void setCurrencyArrayField(Currency[] currencyArrayField);
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> currencyArrayField);
    @JsonIgnore
    public void addCurrencyArrayField(Currency currencyArrayField);
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();
    public Currency[] getCurrencyArrayField();
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();
    /**
     * childField adds lendChildField beside setChildField and takeChildField beside getChildField;
     * take also has OrThrow and fallback-entity overloads, a pattern none of the other scalar
     * fields here declare.
     */
    public void setChildField(Child2 childField);
    public void lendChildField(Child2 childField);
    public Child2 getChildField();
    public Child2 takeChildField();
    public Child2 getChildFieldOrThrow();
    @JsonIgnore
    public Child2 takeChildFieldOrThrow();
    public Child2 getChildField(Child2 defaultEntity);
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultEntity);
    public boolean hasChildField();
    public void clearChildField();
    /**
     * Each childArrayField writer has a lend counterpart of the same shape (array, XIterator or
     * one element), and takeChildArrayField sits beside the getters.
     */
    public void setChildArrayField(Child2[] childArrayField);
    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child2> childArrayField);
    @JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child2> childArrayField);
    @JsonIgnore
    public void addChildArrayField(Child2 childArrayField);
    @JsonIgnore
    public void lendChildArrayField(Child2 childArrayField);
    @JsonIgnore
    public XIterator<Child2> getChildArrayFieldIterator();
    /**
     * lendChildArrayField is overloaded on Child2 and Child2[]; a bare null argument matches both
     * equally and will not compile without a cast.
     */
    public void lendChildArrayField(Child2[] childArrayField);
    public Child2[] getChildArrayField();
    public Child2[] getChildArrayFieldEmptyIfNull();
    public Child2[] takeChildArrayField();
    public void clearChildArrayField();
}
