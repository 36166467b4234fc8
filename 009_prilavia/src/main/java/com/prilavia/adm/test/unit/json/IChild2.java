/*
 * Declares the accessor contract for a record of typed fields: four enum kinds, the eight Java
 * primitives, Date, Currency, a string, a pooled string and a nested Child3. Every scalar except
 * the pooled string also has an array counterpart. Each scalar field gets at least a setter, a
 * plain getter, clear and has, and each array field gets a whole-array setter and getter, an
 * iterator setter, a single-element add, an iterator getter and clear. Alternate representations
 * are marked @JsonIgnore, so Jackson binds one JSON property per field.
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
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Any implementation must also satisfy IRogValidatable, so these declarations alone do not list
 * every method an implementing class needs.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild2 extends IRogValidatable
{
    /**
     * The four enum fields share one six-method shape: setter, plain getter, OrThrow getter, a
     * getter overload taking a fallback of the same enum type, clear and has. Jackson treats only
     * no-argument get methods as getters, so the fallback overload is never bound to JSON.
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
     * From here through the double field, each primitive adds an AsObject getter whose boxed
     * return type is the only one in its family that can carry null. The primitive getter must
     * always hand back some value of its type.
     */
    void setBooleanField(boolean value);

    boolean getBooleanField();

    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    /**
     * The fallback parameter is primitive, so it can never be null, and a call such as
     * getBooleanField(false) needs no unboxing on either side.
     */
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

    void setDateField(Date value);

    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * The boxed Long form is the only timestamp return type here that can hold null; the primitive
     * long forms cannot.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(Instant value);

    @JsonIgnore
    Instant getDateFieldAsInstant();

    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(Date defaultValue);

    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    void setCurrencyField(Currency value);

    Currency getCurrencyField();

    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    void setEnumArrayField(Enumeration[] value);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The List setter accepts any java.util.List, while the matching getter returns XIndexedList.
     * A round trip therefore compiles only where XIndexedList is assignable to List.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] value);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> values);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] value);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> values);

    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] value);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> values);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive arrays use per-type iterators such as XBooleanIterator in place of XIterator, and
     * unlike the enum arrays they declare no List setter or getter.
     */
    void setBooleanArrayField(boolean[] value);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] value);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] value);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] value);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] value);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] value);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] value);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] value);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    @JsonIgnore
    void addDoubleArrayField(double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    void setStringField(String value);

    String getStringField();
    
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * setStringFieldFrom is overloaded on long and on XString. A literal such as 42 selects the
     * long version, and an XString argument selects the other.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);
    
    /**
     * T is bound by the factory argument, so getStringFieldTo(someFactory) returns that factory's
     * own XString subtype without a cast.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> valueFactory);

    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This overload returns void, so the caller gets the value only through the XString instance
     * passed in.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> valueFactory);

    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    /**
     * The fallback must have the same type T that the factory produces, so both outcomes return
     * one static type.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> valueFactory, T defaultValue);

    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * The bulk setter takes XIterator<String>, but the iterator getter returns XStringIterator.
     * Copying one object's array into another through these two calls compiles only if
     * XStringIterator is an XIterator<String>.
     */
    void setStringArrayField(String[] value);
    
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setPooledStringField(String value);

    String getPooledStringField();
    
    @JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString value);

    @JsonIgnore
    void setPooledStringFieldFrom(long value);
    
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> valueFactory);

    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(XString.Factory<T> valueFactory);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> valueFactory, T defaultValue);

    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * Unlike the scalar date field, the date array has no timestamp or Instant forms. Its iterator
     * getter returns XDateIterator, while its bulk setter takes a plain XIterator<Date>.
     */
    void setDateArrayField(Date[] value);
    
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
     * The currency array uses the generic XIterator<Currency> for both input and output, because
     * no Currency-specific iterator type is imported.
     */
    void setCurrencyArrayField(Currency[] value);
    
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    void setChildField(Child3 value);

    void lendChildField(Child3 value);

    Child3 getChildField();

    void getChildFieldTo(Child3 value);

    Child3 takeChildField();

    Child3 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child3 value);

    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    Child3 getChildField(Child3 defaultValue);

    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);

    boolean hasChildField();

    void clearChildField();

    /**
     * The Child3 array adds lend forms for a single element, an iterator and a whole array, plus a
     * take that returns the array. lendChildArrayField(Child3[]) lacks a set prefix, so Jackson
     * ignores it without an annotation.
     */
    void setChildArrayField(Child3[] value);
    
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> values);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> values);

    @JsonIgnore
    void addChildArrayField(Child3 value);

    @JsonIgnore
    void lendChildArrayField(Child3 value);

    void lendChildArrayField(Child3[] values);

    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();

    Child3[] getChildArrayField();

    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * takeChildArrayField returns the same array type as getChildArrayField and, like the scalar
     * take, takes no argument.
     */
    Child3[] takeChildArrayField();

    void clearChildArrayField();

}
