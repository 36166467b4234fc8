/*
 * Declares the accessor contract for a record of typed fields: four enumeration types, the eight
 * Java primitives, Date, Currency, two String fields, and arrays of all of these except the pooled
 * string. Each scalar field gets a setter, a plain getter, an OrThrow getter, a getter taking a
 * default, a clear method and a has method. Array fields get whole-array, iterator-based and
 * single-element setters, plus array, empty-if-null and iterator getters, but no has method.
 * Jackson's @JsonIgnore marks many alternate-form accessors so that bean introspection does not
 * turn them into extra JSON properties.
 */
package com.prilavia.adm.test.unit.style2.json;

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
 * Extending IRogValidatable means any implementation must also meet that interface's contract,
 * whose members are declared there and come in addition to the accessors below.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild3 extends IRogValidatable {
    /**
     * The four enumeration-typed fields share one shape: setter, plain getter and OrThrow getter
     * all use the same reference type, and the default overload takes and returns that type, so
     * only its parameter sets it apart from the plain getter.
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
     * For each primitive field the plain, OrThrow and default getters return the primitive type,
     * which cannot hold null. The AsObject getter is the only one in the set with a boxed return
     * type, for example Boolean here and Integer for the int field.
     */
    void setBooleanField(boolean value);
    
    boolean getBooleanField();
    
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
     * The date field is reachable in three forms: java.util.Date in the main setter and getter,
     * long timestamps, and java.time.Instant.
     */
    void setDateField(Date value);
    
    Date getDateField();
    
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    
    @JsonIgnore
    long getDateFieldAsTimestamp();
    
    /**
     * Returns a boxed Long, so unlike getDateFieldAsTimestamp above, its result type can hold
     * null.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();
    
    /**
     * The Instant pair is hidden from Jackson as well, so it does not appear as a property named
     * dateFieldAsInstant.
     */
    @JsonIgnore
    void setDateFieldAsInstant(Instant instant);
    
    @JsonIgnore
    Instant getDateFieldAsInstant();
    
    Date getDateFieldOrThrow();
    
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    
    Date getDateField(Date defaultValue);
    
    /**
     * This default overload takes a parameter, so Jackson's getter detection, which looks for
     * no-argument methods, would not pick it up even without an annotation.
     */
    long getDateFieldAsTimestamp(long defaultValue);
    
    void clearDateField();
    
    boolean hasDateField();
    
    /**
     * Currency follows the enumeration-field shape, with no primitive, boxed or timestamp forms.
     */
    void setCurrencyField(Currency value);
    
    Currency getCurrencyField();
    
    Currency getCurrencyFieldOrThrow();
    
    Currency getCurrencyField(Currency defaultValue);
    
    void clearCurrencyField();
    
    boolean hasCurrencyField();
    
    /**
     * The enumeration arrays are the only arrays that also offer List-based access: a setter
     * taking java.util.List and a getter returning XIndexedList.
     */
    void setEnumArrayField(Enumeration[] value);
    
    Enumeration[] getEnumArrayField();
    
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    
    /**
     * Takes a single Enumeration, where the array setter above takes a whole array.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    
    /**
     * Returns the same XIterator<Enumeration> type that setEnumArrayFieldFrom accepts, so one
     * instance's iterator type-checks as the argument to another instance's From setter.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    
    /**
     * The List setter accepts any java.util.List, while this getter returns the narrower
     * XIndexedList. Both are ignored by Jackson, so no property named enumArrayFieldList appears.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    
    void clearEnumArrayField();
    
    void setIntEnumArrayField(IntEnumeration[] value);
    
    IntEnumeration[] getIntEnumArrayField();
    
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
    
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);
    
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    
    void clearIntEnumArrayField();
    
    void setCharEnumArrayField(CharEnumeration[] value);
    
    CharEnumeration[] getCharEnumArrayField();
    
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
    
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    
    void clearCharEnumArrayField();
    
    void setStringEnumArrayField(StringEnumeration[] value);
    
    StringEnumeration[] getStringEnumArrayField();
    
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
    
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);
    
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    
    void clearStringEnumArrayField();
    
    /**
     * Primitive arrays use a type-specific iterator such as XBooleanIterator in both the From
     * setter and the iterator getter, rather than XIterator with a boxed element type. They have
     * no List accessors.
     */
    void setBooleanArrayField(boolean[] value);
    
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);
    
    /**
     * Takes a primitive boolean, so a null element cannot be passed in here.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);
    
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    
    boolean[] getBooleanArrayField();
    
    boolean[] getBooleanArrayFieldEmptyIfNull();
    
    void clearBooleanArrayField();
    
    void setByteArrayField(byte[] value);
    
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);
    
    @JsonIgnore
    void addByteArrayField(byte value);
    
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    
    byte[] getByteArrayField();
    
    byte[] getByteArrayFieldEmptyIfNull();
    
    void clearByteArrayField();
    
    void setCharArrayField(char[] value);
    
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);
    
    @JsonIgnore
    void addCharArrayField(char value);
    
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    
    char[] getCharArrayField();
    
    char[] getCharArrayFieldEmptyIfNull();
    
    void clearCharArrayField();
    
    void setShortArrayField(short[] value);
    
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);
    
    @JsonIgnore
    void addShortArrayField(short value);
    
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    
    short[] getShortArrayField();
    
    short[] getShortArrayFieldEmptyIfNull();
    
    void clearShortArrayField();
    
    void setIntArrayField(int[] value);
    
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);
    
    @JsonIgnore
    void addIntArrayField(int value);
    
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    
    int[] getIntArrayField();
    
    int[] getIntArrayFieldEmptyIfNull();
    
    void clearIntArrayField();
    
    void setLongArrayField(long[] value);
    
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);
    
    @JsonIgnore
    void addLongArrayField(long value);
    
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    
    long[] getLongArrayField();
    
    long[] getLongArrayFieldEmptyIfNull();
    
    void clearLongArrayField();
    
    void setFloatArrayField(float[] value);
    
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);
    
    @JsonIgnore
    void addFloatArrayField(float value);
    
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    
    float[] getFloatArrayField();
    
    float[] getFloatArrayFieldEmptyIfNull();
    
    void clearFloatArrayField();
    
    void setDoubleArrayField(double[] value);
    
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);
    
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
    void lendStringField(XString value);
    
    /**
     * An overload taking a long. Both setStringFieldFrom overloads are annotated, so neither is
     * read as a property named stringFieldFrom.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);
    
    /**
     * Generic in T, so the caller's factory fixes the concrete XString subtype that is returned,
     * with no cast needed.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setStringFieldFrom(XString value);
    
    /**
     * Returns void, so the value can reach the caller only through the target object passed in.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);
    
    /**
     * Returns an XString directly instead of writing into a caller's object. Without the
     * annotation, its get-prefixed, no-argument shape would make Jackson serialize it as
     * stringFieldUnsafe.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();
    
    String getStringFieldOrThrow();
    
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);
    
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    
    String getStringField(String defaultValue);
    
    /**
     * Takes a factory and a T argument bound to the same type parameter and returns T. The extra
     * argument is what separates it from the one-argument factory overload.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
    
    /**
     * Default-taking counterpart of getStringFieldTo(XString), with the fallback also given as an
     * XString.
     */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);
    
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    
    void clearStringField();
    
    boolean hasStringField();
    
    /**
     * Here the From setter accepts XIterator<String>, while the iterator getter's declared return
     * type is XStringIterator. In the enumeration arrays, by contrast, both use the same XIterator
     * type.
     */
    void setStringArrayField(String[] value);
    
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);
    
    @JsonIgnore
    void addStringArrayField(String value);
    
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    
    String[] getStringArrayField();
    
    String[] getStringArrayFieldEmptyIfNull();
    
    void clearStringArrayField();
    
    /**
     * The pooled string repeats the string field method for method, including the long and XString
     * overloads, but it has no array counterpart.
     */
    void setPooledStringField(String value);
    
    String getPooledStringField();
    
    @JsonIgnore
    void lendPooledStringField(XString value);
    
    @JsonIgnore
    void setPooledStringFieldFrom(long value);
    
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);
    
    @JsonIgnore
    void getPooledStringFieldTo(XString target);
    
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    
    String getPooledStringFieldOrThrow();
    
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);
    
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();
    
    String getPooledStringField(String defaultValue);
    
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T target);
    
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);
    
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);
    
    void clearPooledStringField();
    
    boolean hasPooledStringField();
    
    /**
     * The date array has the same split: the From setter takes XIterator<Date> and the iterator
     * getter is declared to return XDateIterator.
     */
    void setDateArrayField(Date[] value);
    
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);
    
    @JsonIgnore
    void addDateArrayField(Date value);
    
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    
    Date[] getDateArrayField();
    
    Date[] getDateArrayFieldEmptyIfNull();
    
    void clearDateArrayField();
    
    /**
     * The currency array uses XIterator<Currency> in both the From setter and the iterator getter,
     * like the enumeration arrays, but it has no List accessors.
     */
    void setCurrencyArrayField(Currency[] value);
    
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
    
    @JsonIgnore
    void addCurrencyArrayField(Currency value);
    
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    
    Currency[] getCurrencyArrayField();
    
    /**
     * Has the same Currency[] return type and empty parameter list as getCurrencyArrayField; only
     * the name differs.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    
    void clearCurrencyArrayField();
}
