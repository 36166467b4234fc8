/*
 * Declares the accessor contract for a record whose fields cover four enum types, the eight Java
 * primitives, Date, Currency, two strings, and an array form of most of these. Every scalar field
 * gets a setter, a getter, an OrThrow getter, a getter taking a default, a clear method and a has
 * query, and the primitive fields also get a boxed AsObject getter. Array fields have no has
 * query; instead they offer whole-array, iterator and single-element add paths. Jackson's
 * JsonIgnore sits on many of the alternate views (timestamps, Instant, iterators, lists, XString
 * paths) so Jackson does not treat them as bean properties. No state or call order is fixed here;
 * implementations carry it.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Extending IRogValidatable means an implementation must satisfy that contract as well as every
 * accessor below.
 */
@AdmGenerated(compatLevel="4.1.0", 
admVersion="Unknown Version", 
date="11/26/24 7:56 AM", 
buildInfo="${build.version.string}")
public interface IChild3 extends IRogValidatable {
    
    // Accessors for field enumField
    void setEnumField(Enumeration v);
    /**
     * The enum types here are reference types, so the plain getter can already return null and no
     * boxed AsObject variant is declared, unlike the primitive groups further down.
     */
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    /**
     * Because it takes a parameter, this overload is not a bean getter under Jackson's naming
     * rules, so it never shows up as a property alongside getEnumField().
     */
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
    
    
    // Accessors for field intEnumField
    void setIntEnumField(IntEnumeration v);
    /**
     * The four enum groups have identical shapes and differ only in element type, so a change to
     * one accessor kind usually has to be repeated in all four.
     */
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    void clearIntEnumField();
    boolean hasIntEnumField();
    
    
    // Accessors for field charEnumField
    void setCharEnumField(CharEnumeration v);
    CharEnumeration getCharEnumField();
    CharEnumeration getCharEnumFieldOrThrow();
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    void clearCharEnumField();
    boolean hasCharEnumField();
    
    
    // Accessors for field stringEnumField
    void setStringEnumField(StringEnumeration v);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    void clearStringEnumField();
    boolean hasStringEnumField();
    
    
    // Accessors for field booleanField
    void setBooleanField(boolean v);
    /**
     * A primitive boolean return cannot express absence, so callers that need to tell an unset
     * field from false must use hasBooleanField or the boxed getter below.
     */
    boolean getBooleanField();
    /**
     * Returning the wrapper type Boolean lets this getter yield null, which the primitive getter
     * above cannot do.
     */
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    /**
     * The default is a primitive, so when a caller passes false it cannot be told apart from a
     * stored false by looking at the result alone.
     */
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    
    
    // Accessors for field byteField
    void setByteField(byte v);
    byte getByteField();
    /**
     * Same boxed-versus-primitive split as booleanField: Byte can be null, byte cannot.
     */
    Byte getByteFieldAsObject();
    byte getByteFieldOrThrow();
    byte getByteField(byte defaultValue);
    void clearByteField();
    boolean hasByteField();
    
    
    // Accessors for field charField
    void setCharField(char v);
    char getCharField();
    /**
     * The wrapper type for char is Character, not Char, so this getter name and return type differ
     * in form from the other AsObject getters.
     */
    Character getCharFieldAsObject();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);
    void clearCharField();
    boolean hasCharField();
    
    
    // Accessors for field shortField
    void setShortField(short v);
    short getShortField();
    Short getShortFieldAsObject();
    short getShortFieldOrThrow();
    short getShortField(short defaultValue);
    void clearShortField();
    boolean hasShortField();
    
    
    // Accessors for field intField
    void setIntField(int v);
    int getIntField();
    /**
     * The boxed Integer return is what allows an unset value to be expressed here; getIntField()
     * has to return some int regardless.
     */
    Integer getIntFieldAsObject();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();
    
    
    // Accessors for field longField
    void setLongField(long v);
    long getLongField();
    /**
     * Long is boxed the same way; comparing two of these results with == compares references, not
     * values, so equals is needed.
     */
    Long getLongFieldAsObject();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();
    
    
    // Accessors for field floatField
    void setFloatField(float v);
    float getFloatField();
    /**
     * With boxed Float, a stored NaN and an unset field give different results here (a Float
     * holding NaN versus possibly null), while the primitive getter could only give a float.
     */
    Float getFloatFieldAsObject();
    float getFloatFieldOrThrow();
    float getFloatField(float defaultValue);
    void clearFloatField();
    boolean hasFloatField();
    
    
    // Accessors for field doubleField
    void setDoubleField(double v);
    double getDoubleField();
    Double getDoubleFieldAsObject();
    double getDoubleFieldOrThrow();
    double getDoubleField(double defaultValue);
    void clearDoubleField();
    boolean hasDoubleField();
    
    
    // Accessors for field dateField
    void setDateField(Date v);
    Date getDateField();
    /**
     * A one-argument setX method would otherwise be read by Jackson as a setter for a property
     * named dateFieldAsTimestamp; JsonIgnore keeps the Date-typed setDateField as the only mapped
     * setter for this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateFieldAsTimestamp(long v);
    @com.fasterxml.jackson.annotation.JsonIgnore long getDateFieldAsTimestamp();
    /**
     * The Long return makes room for null, whereas the long-returning getDateFieldAsTimestamp()
     * must always produce a number.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore Long getDateFieldAsTimestampObject();
    /**
     * java.time.Instant is a third view of the same field next to Date and a long timestamp, so a
     * write through any of these setters concerns the one dateField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateFieldAsInstant(Instant v);
    @com.fasterxml.jackson.annotation.JsonIgnore Instant getDateFieldAsInstant();
    Date getDateFieldOrThrow();
    /**
     * The Date-typed OrThrow getter is not annotated but this long variant is, so only the Date
     * form stays visible to Jackson.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
    /**
     * Takes a long default rather than a Date, matching the timestamp view; the Date-typed default
     * overload sits just above it.
     */
    long getDateFieldAsTimestamp(long defaultValue);
    void clearDateField();
    boolean hasDateField();
    
    
    // Accessors for field currencyField
    void setCurrencyField(Currency v);
    /**
     * java.util.Currency is a reference type, so like the enum fields this group has no AsObject
     * getter.
     */
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();
    
    
    // Accessors for field enumArrayField
    void setEnumArrayField(Enumeration[] values);
    /**
     * The raw array getter and the EmptyIfNull getter share the same return type, so nothing in
     * the signatures distinguishes them; callers rely on the method chosen.
     */
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * Takes the library's XIterator rather than java.util.Iterator, so a standard collection has
     * to go through setEnumArrayFieldList instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addEnumArrayField(Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Accepts any java.util.List, while the matching getter returns the library's XIndexedList, so
     * a value set here and read back comes out as a different type than went in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldList(List<Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * Array groups declare no has method, so clear is the only reset exposed for this field.
     */
    void clearEnumArrayField();
    
    // Accessors for field intEnumArrayField
    void setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addIntEnumArrayField(IntEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    
    // Accessors for field charEnumArrayField
    void setCharEnumArrayField(CharEnumeration[] values);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCharEnumArrayField(CharEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();
    
    // Accessors for field stringEnumArrayField
    void setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addStringEnumArrayField(StringEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    
    // Accessors for field booleanArrayField
    void setBooleanArrayField(boolean[] values);
    /**
     * Primitive array fields use a boolean-specific XBooleanIterator rather than a generic
     * XIterator<Boolean>, and these groups declare no List-based accessors.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addBooleanArrayField(boolean value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    
    // Accessors for field byteArrayField
    void setByteArrayField(byte[] values);
    /**
     * Iterator input and output share the type XByteIterator here, unlike stringArrayField further
     * down.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addByteArrayField(byte value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    
    // Accessors for field charArrayField
    void setCharArrayField(char[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCharArrayField(char value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    /**
     * The whole-array getters in the primitive groups are not annotated, so for Jackson each
     * primitive array field has one getter and one setter pair visible.
     */
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    
    // Accessors for field shortArrayField
    void setShortArrayField(short[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addShortArrayField(short value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    
    // Accessors for field intArrayField
    void setIntArrayField(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addIntArrayField(int value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    
    // Accessors for field longArrayField
    void setLongArrayField(long[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addLongArrayField(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    
    // Accessors for field floatArrayField
    void setFloatArrayField(float[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addFloatArrayField(float value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    /**
     * Float and double arrays follow the same shape as the integral array groups, with
     * type-specific iterators XFloatIterator and XDoubleIterator.
     */
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    
    // Accessors for field doubleArrayField
    void setDoubleArrayField(double[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addDoubleArrayField(double value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    
    // Accessors for field stringField
    void setStringField(String v);
    String getStringField();
    /**
     * Takes an XString instead of a String; its JsonIgnore keeps Jackson's property view limited
     * to the String-typed setter and getter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void lendStringField(com.prilavia.lang.XString v);
    /**
     * This one-argument setter is overloaded with the XString version below; both carry
     * JsonIgnore, which also spares Jackson from two same-named setter candidates for one
     * property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringFieldFrom(long address);
    /**
     * The return type T is fixed by the factory's type argument, so passing an XString.Factory of
     * some subtype yields that subtype without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore void setStringFieldFrom(com.prilavia.lang.XString v);
    /**
     * Returns void, so any result of this call can only reach the caller through the XString
     * passed in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldTo(com.prilavia.lang.XString v);
    /**
     * Returns an XString rather than a String, so callers get the library type and not a
     * java.lang.String.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe();    
    String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldToOrThrow(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    /**
     * The default value must have the same type T as the factory produces, which keeps both
     * branches of the result one type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldTo(com.prilavia.lang.XString v, com.prilavia.lang.XString defaultValue);
    /**
     * Unlike the factory overload, the default here is typed as plain XString, matching this
     * method's XString return.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
    
    
    // Accessors for field stringArrayField
    void setStringArrayField(String[] values);
    /**
     * Input is a generic XIterator<String> but the iterator getter returns XStringIterator, so the
     * in and out iterator types differ for this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addStringArrayField(String value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    
    // Accessors for field pooledStringField
    void setPooledStringField(String v);
    String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendPooledStringField(com.prilavia.lang.XString v);
    /**
     * The same long-parameter and XString-parameter overload pair as stringField, both kept out of
     * Jackson's property detection by JsonIgnore.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setPooledStringFieldFrom(long address);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore void setPooledStringFieldFrom(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe();    
    String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldToOrThrow(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    String getPooledStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString v, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearPooledStringField();
    boolean hasPooledStringField();
    
    
    // Accessors for field dateArrayField
    void setDateArrayField(Date[] values);
    /**
     * Date arrays are filled from a generic XIterator<Date> but read back through XDateIterator,
     * the same in/out split as string arrays.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addDateArrayField(Date value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    
    
    // Accessors for field currencyArrayField
    void setCurrencyArrayField(Currency[] values);
    /**
     * Currency arrays use the generic XIterator<Currency> for both input and output, with no
     * Currency-specific iterator type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCurrencyArrayField(Currency value);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    /**
     * As in every array group, clear is the only reset and there is no has query for this field.
     */
    void clearCurrencyArrayField();
    
}
