/*
 * Declares the accessor contract for a record with one field of each enumeration kind
 * (Enumeration, IntEnumeration, CharEnumeration, StringEnumeration), each Java primitive, Date,
 * Currency, String and nested Child3, plus an array form of each, on top of IRogValidatable.
 * Scalar fields share one shape: a setter, a plain getter, an OrThrow getter, a getter overload
 * taking a value of the field's own type, clear and has. Array fields have no has method. Instead
 * they add EmptyIfNull, From, add and iterator methods. The interface, the scalar byte members and
 * all CharEnumeration members carry Deprecated marks, and Jackson's JsonIgnore hides the
 * alternate-representation accessors from bean property detection.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
 * The type-level Deprecated mark covers references to this interface by name. The individual
 * member marks below are separate and must be kept separately.
 */
@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild2WithFieldRefs extends IRogValidatable {
    /**
     * Since only signatures are fixed here, what each variant does on an unset field (the plain
     * getter, the OrThrow getter and the value-taking overload) is defined wholly by the
     * implementing class. Check it before switching a caller from one variant to another.
     */
    void setEnumField(Enumeration __adm_value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration __adm_value);
    void clearEnumField();
    boolean hasEnumField();

    /**
     * Same six-member shape as the Enumeration group. The overload getIntEnumField(IntEnumeration)
     * takes and returns IntEnumeration, so no conversion happens at this boundary.
     */
    void setIntEnumField(IntEnumeration __adm_value);
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration __adm_value);
    void clearIntEnumField();
    boolean hasIntEnumField();

    /**
     * Each CharEnumeration accessor is deprecated on its own. Java never inherits method
     * annotations into overriding methods, so an implementing class that should keep the mark has
     * to repeat it on its own methods.
     */
    @java.lang.Deprecated()
    void setCharEnumField(CharEnumeration __adm_value);
    @java.lang.Deprecated()
    CharEnumeration getCharEnumField();
    @java.lang.Deprecated()
    CharEnumeration getCharEnumFieldOrThrow();
    @java.lang.Deprecated()
    CharEnumeration getCharEnumField(CharEnumeration __adm_value);
    @java.lang.Deprecated()
    void clearCharEnumField();
    @java.lang.Deprecated()
    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration __adm_value);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration __adm_value);
    void clearStringEnumField();
    boolean hasStringEnumField();

    /**
     * Primitive fields add an AsObject getter returning the boxed type. It is the only getter in
     * the group whose return type can hold null, because both getBooleanField() and
     * getBooleanField(boolean) return a primitive boolean.
     */
    void setBooleanField(boolean __adm_value);
    boolean getBooleanField();
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean __adm_value);
    void clearBooleanField();
    boolean hasBooleanField();

    /**
     * Only the scalar byte accessors are deprecated. The byte array group further down has no
     * Deprecated marks, so deprecating this field does not cover setByteArrayField and its
     * siblings.
     */
    @java.lang.Deprecated()
    void setByteField(byte __adm_value);
    @java.lang.Deprecated()
    byte getByteField();
    @java.lang.Deprecated()
    Byte getByteFieldAsObject();
    @java.lang.Deprecated()
    byte getByteFieldOrThrow();
    @java.lang.Deprecated()
    byte getByteField(byte __adm_value);
    @java.lang.Deprecated()
    void clearByteField();
    @java.lang.Deprecated()
    boolean hasByteField();

    void setCharField(char __adm_value);
    char getCharField();
    Character getCharFieldAsObject();
    char getCharFieldOrThrow();
    char getCharField(char __adm_value);
    void clearCharField();
    boolean hasCharField();

    /**
     * Java does not narrow an int argument to short implicitly, so callers holding an int must
     * cast before calling setShortField or getShortField(short).
     */
    void setShortField(short __adm_value);
    short getShortField();
    Short getShortFieldAsObject();
    short getShortFieldOrThrow();
    short getShortField(short __adm_value);
    void clearShortField();
    boolean hasShortField();

    void setIntField(int __adm_value);
    int getIntField();
    Integer getIntFieldAsObject();
    int getIntFieldOrThrow();
    int getIntField(int __adm_value);
    void clearIntField();
    boolean hasIntField();

    void setLongField(long __adm_value);
    long getLongField();
    Long getLongFieldAsObject();
    long getLongFieldOrThrow();
    long getLongField(long __adm_value);
    void clearLongField();
    boolean hasLongField();

    void setFloatField(float __adm_value);
    float getFloatField();
    Float getFloatFieldAsObject();
    float getFloatFieldOrThrow();
    float getFloatField(float __adm_value);
    void clearFloatField();
    boolean hasFloatField();

    /**
     * As with the other primitive groups, the value passed to getDoubleField(double) is a
     * primitive and can never be null. Only getDoubleFieldAsObject exposes the boxed Double.
     */
    void setDoubleField(double __adm_value);
    double getDoubleField();
    Double getDoubleFieldAsObject();
    double getDoubleFieldOrThrow();
    double getDoubleField(double __adm_value);
    void clearDoubleField();
    boolean hasDoubleField();

    /**
     * The date field is reachable three ways: as java.util.Date, as a primitive or boxed long
     * through the AsTimestamp methods, and as java.time.Instant. Jackson derives property names
     * such as dateFieldAsTimestamp from those getters, so JsonIgnore on them keeps serialization
     * to the Date-typed pair.
     */
    void setDateField(Date __adm_value);
    Date getDateField();
    @JsonIgnore()
    void setDateFieldAsTimestamp(long __adm_timestamp);
    @JsonIgnore()
    long getDateFieldAsTimestamp();
    @JsonIgnore()
    Long getDateFieldAsTimestampObject();
    @JsonIgnore()
    void setDateFieldAsInstant(Instant __adm_instant);
    @JsonIgnore()
    Instant getDateFieldAsInstant();
    /**
     * getDateFieldOrThrow returns Date, while the JsonIgnore getDateFieldAsTimestampOrThrow below
     * is its primitive long counterpart.
     */
    Date getDateFieldOrThrow();
    @JsonIgnore()
    long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date __adm_value);
    long getDateFieldAsTimestamp(long __adm_timestamp);
    void clearDateField();
    boolean hasDateField();

    /**
     * Currency has no primitive form, so unlike the numeric groups there is no AsObject getter;
     * the plain getter already returns an object type.
     */
    void setCurrencyField(Currency __adm_value);
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency __adm_value);
    void clearCurrencyField();
    boolean hasCurrencyField();

    /**
     * Enumeration arrays are reachable as a raw array, a List-based setter with an XIndexedList
     * getter, an XIterator, and single-element add. The From, add, iterator and List methods are
     * JsonIgnore, so Jackson does not report iterator, list or From properties for this field.
     */
    void setEnumArrayField(Enumeration[] __adm_value);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumArrayFieldFrom(XIterator<Enumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addEnumArrayField(Enumeration __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<Enumeration> getEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumArrayFieldList(List<Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] __adm_value);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addIntEnumArrayField(IntEnumeration __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setIntEnumArrayFieldList(List<IntEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();

    /**
     * Deprecated and JsonIgnore are stacked on these members and act independently: one drives
     * compiler warnings, the other Jackson property detection. Removing one leaves the other in
     * force.
     */
    @java.lang.Deprecated()
    void setCharEnumArrayField(CharEnumeration[] __adm_value);
    @java.lang.Deprecated()
    CharEnumeration[] getCharEnumArrayField();
    @java.lang.Deprecated()
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> src);
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addCharEnumArrayField(CharEnumeration __adm_value);
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @java.lang.Deprecated()
    void clearCharEnumArrayField();

    /**
     * Same shape as the Enumeration array group, with StringEnumeration as the element type
     * throughout, including XIterator and XIndexedList.
     */
    void setStringEnumArrayField(StringEnumeration[] __adm_value);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addStringEnumArrayField(StringEnumeration __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringEnumArrayFieldList(List<StringEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();

    /**
     * Primitive arrays pair the array type with a matching specialised iterator type
     * (XBooleanIterator here) for both setBooleanArrayFieldFrom and the iterator getter, and have
     * no List accessors, unlike the object-typed arrays above.
     */
    void setBooleanArrayField(boolean[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setBooleanArrayFieldFrom(XBooleanIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addBooleanArrayField(boolean __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    /**
     * No Deprecated marks here, unlike the scalar byte accessors.
     */
    void setByteArrayField(byte[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setByteArrayFieldFrom(XByteIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addByteArrayField(byte __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    void setCharArrayField(char[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCharArrayFieldFrom(XCharIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addCharArrayField(char __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setShortArrayFieldFrom(XShortIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addShortArrayField(short __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setIntArrayFieldFrom(XIntIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addIntArrayField(int __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setLongArrayFieldFrom(XLongIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addLongArrayField(long __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    /**
     * The float group's iterator type is XFloatIterator, so setFloatArrayFieldFrom does not accept
     * an XDoubleIterator. Double data must be narrowed by the caller.
     */
    void setFloatArrayField(float[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setFloatArrayFieldFrom(XFloatIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addFloatArrayField(float __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setDoubleArrayFieldFrom(XDoubleIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addDoubleArrayField(double __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    /**
     * The string field has two representations: java.lang.String through the Jackson-visible
     * setter and getter, and XString through the JsonIgnore members. Jackson treats one-argument
     * set-prefixed methods as setters, so both setStringFieldFrom overloads (long and XString)
     * would otherwise map to a stringFieldFrom property.
     */
    void setStringField(String __adm_value);
    String getStringField();
    @JsonIgnore()
    void lendStringField(XString __adm_value);
    @JsonIgnore()
    void setStringFieldFrom(long __adm_handle);
    /**
     * getStringFieldTo comes in two forms. One takes an XString.Factory and returns the resulting
     * T. The other takes a caller-supplied XString destination and returns nothing.
     */
    @JsonIgnore()
    <T extends XString> T getStringFieldTo(XString.Factory<T> __adm_factory);
    @JsonIgnore()
    void setStringFieldFrom(XString __adm_other);
    @JsonIgnore()
    void getStringFieldTo(XString __adm_dst);
    @JsonIgnore()
    XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @JsonIgnore()
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> __adm_factory);
    @JsonIgnore()
    void getStringFieldToOrThrow(XString __adm_dst);
    @JsonIgnore()
    XString getStringFieldUnsafeOrThrow();
    /**
     * The overloads taking a value keep the same split across String, factory-produced T and
     * destination XString. The factory form takes its extra argument typed as T, so the return
     * type stays T.
     */
    String getStringField(String __adm_value);
    @JsonIgnore()
    <T extends XString> T getStringFieldTo(XString.Factory<T> __adm_factory, T __adm_default);
    @JsonIgnore()
    void getStringFieldTo(XString __adm_dst, XString __adm_default);
    @JsonIgnore()
    XString getStringFieldUnsafe(XString __adm_default);
    void clearStringField();
    boolean hasStringField();

    /**
     * Input and output iterator types differ for this field: setStringArrayFieldFrom takes a
     * generic XIterator<String>, while getStringArrayFieldIterator returns the specialised
     * XStringIterator.
     */
    void setStringArrayField(String[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringArrayFieldFrom(XIterator<String> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addStringArrayField(String __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    /**
     * As with strings, Date arrays are filled from a generic XIterator<Date> but read back through
     * an XDateIterator.
     */
    void setDateArrayField(Date[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setDateArrayFieldFrom(XIterator<Date> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addDateArrayField(Date __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    /**
     * Currency arrays use XIterator<Currency> in both directions, since there is no specialised
     * Currency iterator type in the imports.
     */
    void setCurrencyArrayField(Currency[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCurrencyArrayFieldFrom(XIterator<Currency> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addCurrencyArrayField(Currency __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

    /**
     * set and lend both accept a Child3 for this field, and get and take both return one. The
     * interface leaves it to implementations how each pair differs, so read the implementing class
     * before swapping one call for the other.
     */
    void setChildField(Child3 __adm_value);
    void lendChildField(Child3 __adm_value);
    Child3 getChildField();
    void getChildFieldTo(Child3 __adm_dst);
    Child3 takeChildField();
    Child3 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void getChildFieldToOrThrow(Child3 __adm_dst);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    Child3 takeChildFieldOrThrow();
    Child3 getChildField(Child3 __adm_value);
    /**
     * Unlike getChildField(Child3), the parameter of this take overload is named __adm_owner
     * rather than __adm_value, and the method is hidden from Jackson.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    Child3 takeChildField(Child3 __adm_owner);
    boolean hasChildField();
    void clearChildField();

    /**
     * The Child3 array adds lend variants for a single element, a whole array and an iterator,
     * plus takeChildArrayField returning the array.
     */
    void setChildArrayField(Child3[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setChildArrayFieldFrom(XIterator<Child3> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendChildArrayFieldFrom(XIterator<Child3> src);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addChildArrayField(Child3 __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendChildArrayField(Child3 __adm_value);
    /**
     * This is the one lend overload without JsonIgnore. Its lend prefix is not a bean setter
     * prefix, so Jackson's default detection does not bind it anyway.
     */
    void lendChildArrayField(Child3[] __adm_value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    XIterator<Child3> getChildArrayFieldIterator();
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * takeChildArrayField is likewise not get-prefixed, so it is not a Jackson-detected getter.
     */
    Child3[] takeChildArrayField();
    void clearChildArrayField();


}
