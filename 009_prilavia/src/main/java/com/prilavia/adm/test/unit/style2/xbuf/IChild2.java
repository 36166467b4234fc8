/*
 * Declares the accessor contract for a record type with one field of each kind: four enum types,
 * every Java primitive, Date, Currency, two string fields, a nested Child3 and an array of each.
 * Each scalar field gets a setter, a plain getter, an OrThrow getter, a getter taking a default, a
 * clear method and a has method. Each array field gets array, iterator and element-add forms.
 * Methods marked @JsonIgnore are kept out of Jackson property binding, so JSON sees mainly the
 * plain get/set pairs while the alternate views stay in code only.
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
import com.prilavia.rog.IRogValidatable;

import java.util.List;

/**
 * Adds only field accessors to what IRogValidatable declares; no default methods are given, so an
 * implementor supplies every accessor listed here.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild2 extends IRogValidatable {

    /**
     * The six methods from here to hasEnumField form the pattern repeated for every scalar field
     * below, and the has method is the only member of the group that reports presence as a
     * boolean.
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

    void setBooleanField(boolean value);

    boolean getBooleanField();

    /**
     * The primitive fields add an AsObject getter whose boxed return type can carry null, which
     * the primitive getters before and after it cannot.
     */
    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    void setByteField(byte value);

    byte getByteField();

    Byte getByteFieldAsObject();

    byte getByteFieldOrThrow();

    byte getByteField(byte defaultValue);

    void clearByteField();

    boolean hasByteField();

    void setCharField(char value);

    char getCharField();

    Character getCharFieldAsObject();

    char getCharFieldOrThrow();

    char getCharField(char defaultValue);

    void clearCharField();

    boolean hasCharField();

    void setShortField(short value);

    short getShortField();

    Short getShortFieldAsObject();

    short getShortFieldOrThrow();

    short getShortField(short defaultValue);

    void clearShortField();

    boolean hasShortField();

    void setIntField(int value);

    int getIntField();

    Integer getIntFieldAsObject();

    int getIntFieldOrThrow();

    int getIntField(int defaultValue);

    void clearIntField();

    boolean hasIntField();

    void setLongField(long value);

    long getLongField();

    Long getLongFieldAsObject();

    long getLongFieldOrThrow();

    long getLongField(long defaultValue);

    void clearLongField();

    boolean hasLongField();

    void setFloatField(float value);

    float getFloatField();

    Float getFloatFieldAsObject();

    float getFloatFieldOrThrow();

    float getFloatField(float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    void setDoubleField(double value);

    double getDoubleField();

    Double getDoubleFieldAsObject();

    double getDoubleFieldOrThrow();

    double getDoubleField(double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    /**
     * The date field is exposed three ways: as java.util.Date, as a long timestamp in primitive
     * and boxed form, and as java.time.Instant.
     */
    void setDateField(java.util.Date value);

    java.util.Date getDateField();

    /**
     * Only the Date-typed setter and getter stay visible to Jackson; the timestamp and Instant
     * views are ignored so one JSON property maps to this field.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant instant);

    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();

    java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date defaultValue);

    /**
     * Overloads the no-argument timestamp getter by parameter, so callers choose the default form
     * just by passing a long.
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
     * Enum arrays get the widest set of views: raw array, EmptyIfNull array, XIterator,
     * java.util.List input and XIndexedList output, plus single-element add.
     */
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    @JsonIgnore
    void addEnumArrayField(Enumeration element);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * No has method exists for any array field in this interface, so callers test presence through
     * the array getters.
     */
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] values);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration element);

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
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration element);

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
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration element);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive arrays take and return a per-type iterator interface instead of XIterator<T>, and
     * unlike enum arrays they have no List or XIndexedList view.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    void addBooleanArrayField(boolean element);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    void addByteArrayField(byte element);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    void addCharArrayField(char element);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    void addShortArrayField(short element);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    void addIntArrayField(int element);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    void addLongArrayField(long element);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    void addFloatArrayField(float element);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    void addDoubleArrayField(double element);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);

    /**
     * The only setter in the interface that takes a raw long; it overloads the XString form
     * further down, and Java resolves between the two by argument type.
     */
    @JsonIgnore
    void setStringFieldFrom(long address);

    /**
     * Generic over T, so the caller's factory fixes the XString subtype that comes back.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Returns void, so any value reaches the caller only through the target passed in.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    /**
     * Takes both a factory and a target of the same T, and returns T.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory, T target);

    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultTarget);

    /**
     * The Unsafe getters hand back an XString rather than a copy into a target; this overload adds
     * a default for the unset case.
     */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * String arrays are set from XIterator<String> but read back through XStringIterator, so the
     * input and output iterator types differ.
     */
    void setStringArrayField(String[] values);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    void addStringArrayField(String element);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * The pooled string field repeats the stringField method set one for one, so a change to one
     * group usually needs the same change here.
     */
    void setPooledStringField(String value);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(XString value);

    @JsonIgnore
    void setPooledStringFieldFrom(long address);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> factory, T target);

    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultTarget);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * Date arrays follow the string-array split: input is XIterator<Date>, output is
     * XDateIterator.
     */
    void setDateArrayField(java.util.Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<java.util.Date> iterator);

    @JsonIgnore
    void addDateArrayField(java.util.Date element);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    /**
     * Currency arrays use XIterator<Currency> in both directions, as the enum arrays do.
     */
    void setCurrencyArrayField(java.util.Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> iterator);

    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency element);

    @JsonIgnore
    XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * The child field adds lend, getTo and take methods beside set and get, and has both has and
     * clear like the scalar fields.
     */
    void setChildField(Child3 value);

    void lendChildField(Child3 value);

    Child3 getChildField();

    /**
     * Returns void and takes a Child3, so its result is only visible through the target argument.
     */
    void getChildFieldTo(Child3 target);

    /**
     * Has no get prefix, so Jackson's default getter naming does not treat it as a property.
     */
    Child3 takeChildField();

    Child3 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child3 target);

    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    Child3 getChildField(Child3 defaultValue);

    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);

    boolean hasChildField();

    void clearChildField();

    /**
     * The child array offers set and lend both per element and for a whole iterator, and lend for
     * a whole array.
     */
    void setChildArrayField(Child3[] values);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> iterator);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> iterator);

    @JsonIgnore
    void addChildArrayField(Child3 element);

    @JsonIgnore
    void lendChildArrayField(Child3 element);

    void lendChildArrayField(Child3[] values);

    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();

    Child3[] getChildArrayField();

    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * Returns the array like getChildArrayField does, and is the only array method here named
     * take.
     */
    Child3[] takeChildArrayField();

    /**
     * The clear method closes each array group the same way the scalar groups end with clear or
     * has.
     */
    void clearChildArrayField();
}
