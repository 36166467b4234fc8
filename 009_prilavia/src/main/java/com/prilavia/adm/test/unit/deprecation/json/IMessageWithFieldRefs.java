/*
 * Declares the accessor contract for a deprecated message node that carries one single-valued and
 * one array-valued field for each of sixteen value kinds: four enumeration types, eight
 * primitives, Date, Currency, String and Child2. Single-valued fields share a set, get,
 * getOrThrow, get-with-default, clear and has shape. Array fields share set, get, getEmptyIfNull,
 * add, iterator and clear, and have no has method. Most alternate forms (iterator, XString,
 * timestamp and Instant accessors) carry @JsonIgnore, so Jackson's property discovery works mainly
 * through the plain get and set pairs. Copying is exposed through copy and copyInto, on top of the
 * inherited node and message interfaces.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
@Deprecated
public interface IMessageWithFieldRefs
    extends
        IRogNode,
        IRogMessage,
        IRogCopyableNode<IMessageWithFieldRefs> {
    /**
     * Enumeration-typed fields have no AsObject variant, since the plain getter already returns a
     * reference type. Presence is queried through the separate has method.
     */
    @Deprecated
    public void setEnumField(Enumeration value);
    @Deprecated
    public Enumeration getEnumField();
    @Deprecated
    public Enumeration getEnumFieldOrThrow();
    @Deprecated
    public Enumeration getEnumField(Enumeration defaultValue);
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
    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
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
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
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
    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    @Deprecated
    public void clearStringEnumField();
    @Deprecated
    public boolean hasStringEnumField();
    /**
     * Primitive fields add a boxed AsObject getter next to the primitive one. Its wrapper return
     * type can carry null, which the primitive getter's type cannot.
     */
    @Deprecated
    public void setBooleanField(boolean value);
    @Deprecated
    public boolean getBooleanField();
    @Deprecated
    public Boolean getBooleanFieldAsObject();
    @Deprecated
    public boolean getBooleanFieldOrThrow();
    @Deprecated
    public boolean getBooleanField(boolean defaultValue);
    @Deprecated
    public void clearBooleanField();
    @Deprecated
    public boolean hasBooleanField();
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
    @Deprecated
    public void setCharField(char value);
    @Deprecated
    public char getCharField();
    @Deprecated
    public Character getCharFieldAsObject();
    @Deprecated
    public char getCharFieldOrThrow();
    @Deprecated
    public char getCharField(char defaultValue);
    @Deprecated
    public void clearCharField();
    @Deprecated
    public boolean hasCharField();
    @Deprecated
    public void setShortField(short value);
    @Deprecated
    public short getShortField();
    @Deprecated
    public Short getShortFieldAsObject();
    @Deprecated
    public short getShortFieldOrThrow();
    @Deprecated
    public short getShortField(short defaultValue);
    @Deprecated
    public void clearShortField();
    @Deprecated
    public boolean hasShortField();
    @Deprecated
    public void setIntField(int value);
    @Deprecated
    public int getIntField();
    @Deprecated
    public Integer getIntFieldAsObject();
    @Deprecated
    public int getIntFieldOrThrow();
    @Deprecated
    public int getIntField(int defaultValue);
    @Deprecated
    public void clearIntField();
    @Deprecated
    public boolean hasIntField();
    @Deprecated
    public void setLongField(long value);
    @Deprecated
    public long getLongField();
    @Deprecated
    public Long getLongFieldAsObject();
    @Deprecated
    public long getLongFieldOrThrow();
    @Deprecated
    public long getLongField(long defaultValue);
    @Deprecated
    public void clearLongField();
    @Deprecated
    public boolean hasLongField();
    @Deprecated
    public void setFloatField(float value);
    @Deprecated
    public float getFloatField();
    @Deprecated
    public Float getFloatFieldAsObject();
    @Deprecated
    public float getFloatFieldOrThrow();
    @Deprecated
    public float getFloatField(float defaultValue);
    @Deprecated
    public void clearFloatField();
    @Deprecated
    public boolean hasFloatField();
    @Deprecated
    public void setDoubleField(double value);
    @Deprecated
    public double getDoubleField();
    @Deprecated
    public Double getDoubleFieldAsObject();
    @Deprecated
    public double getDoubleFieldOrThrow();
    @Deprecated
    public double getDoubleField(double defaultValue);
    @Deprecated
    public void clearDoubleField();
    @Deprecated
    public boolean hasDoubleField();
    @Deprecated
    public void setDateField(java.util.Date value);
    @Deprecated
    public java.util.Date getDateField();
    @Deprecated
    @JsonIgnore
    public void setDateFieldAsTimestamp(long value);
    @Deprecated
    @JsonIgnore
    public long getDateFieldAsTimestamp();
    /**
     * Returns Long rather than long, so unlike getDateFieldAsTimestamp its result type can hold
     * null.
     */
    @Deprecated
    @JsonIgnore
    public Long getDateFieldAsTimestampObject();
    @Deprecated
    @JsonIgnore
    public void setDateFieldAsInstant(java.time.Instant value);
    @Deprecated
    @JsonIgnore
    public java.time.Instant getDateFieldAsInstant();
    @Deprecated
    public java.util.Date getDateFieldOrThrow();
    @Deprecated
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    @Deprecated
    public java.util.Date getDateField(java.util.Date defaultValue);
    @Deprecated
    public long getDateFieldAsTimestamp(long defaultValue);
    @Deprecated
    public void clearDateField();
    @Deprecated
    public boolean hasDateField();
    @Deprecated
    public void setCurrencyField(java.util.Currency value);
    @Deprecated
    public java.util.Currency getCurrencyField();
    @Deprecated
    public java.util.Currency getCurrencyFieldOrThrow();
    @Deprecated
    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    @Deprecated
    public void clearCurrencyField();
    @Deprecated
    public boolean hasCurrencyField();
    /**
     * An array field can be replaced whole from an array, from an XIterator or, for enumeration
     * arrays, from a java.util.List. It can also grow one element at a time through add. It can be
     * read back as an array, an iterator or an XIndexedList.
     */
    @Deprecated
    public void setEnumArrayField(Enumeration[] values);
    @Deprecated
    public Enumeration[] getEnumArrayField();
    @Deprecated
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    public void setEnumArrayFieldList(java.util.List<Enumeration> values);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    @Deprecated
    public void clearEnumArrayField();
    @Deprecated
    public void setIntEnumArrayField(IntEnumeration[] values);
    @Deprecated
    public IntEnumeration[] getIntEnumArrayField();
    @Deprecated
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @Deprecated
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    public void setIntEnumArrayFieldList(java.util.List<IntEnumeration> values);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    @Deprecated
    public void clearIntEnumArrayField();
    @Deprecated
    public void setCharEnumArrayField(CharEnumeration[] values);
    @Deprecated
    public CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    public void clearCharEnumArrayField();
    @Deprecated
    public void setStringEnumArrayField(StringEnumeration[] values);
    @Deprecated
    public StringEnumeration[] getStringEnumArrayField();
    @Deprecated
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @Deprecated
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    public void setStringEnumArrayFieldList(java.util.List<StringEnumeration> values);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    @Deprecated
    public void clearStringEnumArrayField();
    /**
     * Primitive array fields take and return type-specific iterators such as XBooleanIterator
     * rather than a generic XIterator, and they have no List accessors.
     */
    @Deprecated
    public void setBooleanArrayField(boolean[] values);
    @Deprecated
    @JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @Deprecated
    @JsonIgnore
    public void addBooleanArrayField(boolean value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    @Deprecated
    public boolean[] getBooleanArrayField();
    @Deprecated
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated
    public void clearBooleanArrayField();
    @Deprecated
    public void setByteArrayField(byte[] values);
    @Deprecated
    @JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @Deprecated
    @JsonIgnore
    public void addByteArrayField(byte value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    @Deprecated
    public byte[] getByteArrayField();
    @Deprecated
    public byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    public void clearByteArrayField();
    @Deprecated
    public void setCharArrayField(char[] values);
    @Deprecated
    @JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @Deprecated
    @JsonIgnore
    public void addCharArrayField(char value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    @Deprecated
    public char[] getCharArrayField();
    @Deprecated
    public char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    public void clearCharArrayField();
    @Deprecated
    public void setShortArrayField(short[] values);
    @Deprecated
    @JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @Deprecated
    @JsonIgnore
    public void addShortArrayField(short value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    @Deprecated
    public short[] getShortArrayField();
    @Deprecated
    public short[] getShortArrayFieldEmptyIfNull();
    @Deprecated
    public void clearShortArrayField();
    @Deprecated
    public void setIntArrayField(int[] values);
    @Deprecated
    @JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @Deprecated
    @JsonIgnore
    public void addIntArrayField(int value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    @Deprecated
    public int[] getIntArrayField();
    @Deprecated
    public int[] getIntArrayFieldEmptyIfNull();
    @Deprecated
    public void clearIntArrayField();
    @Deprecated
    public void setLongArrayField(long[] values);
    @Deprecated
    @JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @Deprecated
    @JsonIgnore
    public void addLongArrayField(long value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    @Deprecated
    public long[] getLongArrayField();
    @Deprecated
    public long[] getLongArrayFieldEmptyIfNull();
    @Deprecated
    public void clearLongArrayField();
    @Deprecated
    public void setFloatArrayField(float[] values);
    @Deprecated
    @JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @Deprecated
    @JsonIgnore
    public void addFloatArrayField(float value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    @Deprecated
    public float[] getFloatArrayField();
    @Deprecated
    public float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated
    public void clearFloatArrayField();
    @Deprecated
    public void setDoubleArrayField(double[] values);
    @Deprecated
    @JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @Deprecated
    @JsonIgnore
    public void addDoubleArrayField(double value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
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
    @Deprecated
    @JsonIgnore
    public void lendStringField(com.prilavia.lang.XString value);
    /**
     * setStringFieldFrom is overloaded on long and XString. A null literal can only bind to the
     * XString form, and an int argument widens to the long form.
     */
    @Deprecated
    @JsonIgnore
    public void setStringFieldFrom(long value);
    /**
     * Reading the string into XString comes in two families. Factory-based forms return a T
     * created through the supplied factory. Target-based forms return void and write into the
     * XString passed in. Each family has OrThrow and reuse-taking variants.
     */
    @Deprecated
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString value);
    @Deprecated
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString target);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    @Deprecated
    public String getStringFieldOrThrow();
    @Deprecated
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString target);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Deprecated
    public String getStringField(String defaultValue);
    /**
     * The reuse argument has the same type T as the result. This overload differs from the
     * one-argument factory form only by that extra parameter.
     */
    @Deprecated
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory,
        T reuse);
    @Deprecated
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString reuse);
    @Deprecated
    public void clearStringField();
    @Deprecated
    public boolean hasStringField();
    @Deprecated
    public void setStringArrayField(String[] values);
    /**
     * The iterator setter takes a generic XIterator<String>, while getStringArrayFieldIterator
     * returns XStringIterator. Date arrays split the same way, taking XIterator<Date> and
     * returning XDateIterator.
     */
    @Deprecated
    @JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @Deprecated
    @JsonIgnore
    public void addStringArrayField(String value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    @Deprecated
    public String[] getStringArrayField();
    @Deprecated
    public String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    public void clearStringArrayField();
    @Deprecated
    public void setDateArrayField(java.util.Date[] values);
    @Deprecated
    @JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> values);
    @Deprecated
    @JsonIgnore
    public void addDateArrayField(java.util.Date value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    @Deprecated
    public java.util.Date[] getDateArrayField();
    @Deprecated
    public java.util.Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    public void clearDateArrayField();
    @Deprecated
    public void setCurrencyArrayField(java.util.Currency[] values);
    @Deprecated
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> values);
    @Deprecated
    @JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    @Deprecated
    public java.util.Currency[] getCurrencyArrayField();
    @Deprecated
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    public void clearCurrencyArrayField();
    /**
     * Besides set and get, the Child2 field has lend, getTo and take forms. getChildFieldTo and
     * takeChildField each come with an OrThrow variant, and take also has a default-taking
     * overload.
     */
    @Deprecated
    public void setChildField(Child2 value);
    @Deprecated
    public void lendChildField(Child2 value);
    @Deprecated
    public Child2 getChildField();
    @Deprecated
    public void getChildFieldTo(Child2 target);
    @Deprecated
    public Child2 takeChildField();
    @Deprecated
    public Child2 getChildFieldOrThrow();
    @Deprecated
    @JsonIgnore
    public void getChildFieldToOrThrow(Child2 target);
    @Deprecated
    @JsonIgnore
    public Child2 takeChildFieldOrThrow();
    @Deprecated
    public Child2 getChildField(Child2 defaultValue);
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);
    @Deprecated
    public boolean hasChildField();
    @Deprecated
    public void clearChildField();
    /**
     * The child array accepts lent elements singly, as an array or from an XIterator, in addition
     * to the set and add forms. takeChildArrayField hands back the elements as Child2[].
     */
    @Deprecated
    public void setChildArrayField(Child2[] values);
    @Deprecated
    @JsonIgnore
    public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    public void addChildArrayField(Child2 value);
    @Deprecated
    @JsonIgnore
    public void lendChildArrayField(Child2 value);
    @Deprecated
    public void lendChildArrayField(Child2[] values);
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    @Deprecated
    public Child2[] getChildArrayField();
    @Deprecated
    public Child2[] getChildArrayFieldEmptyIfNull();
    @Deprecated
    public Child2[] takeChildArrayField();
    @Deprecated
    public void clearChildArrayField();
    /**
     * Overrides the inherited copy with the narrower return type MessageWithFieldRefs, so callers
     * get that type without a cast.
     */
    @Override
    public MessageWithFieldRefs copy();
    /**
     * Takes the destination as an argument and returns nothing, so the caller creates and supplies
     * the object that receives the copy.
     */
    public void copyInto(MessageWithFieldRefs copy);
}
