/*
 * Declares a deprecated accessor contract for a validatable object (it extends IRogValidatable)
 * whose fields cover four enumeration kinds, all eight Java primitives, Date, Currency, String, a
 * nested Child3, and an array form of each. Every scalar field gets the same group of methods:
 * setter, getter, OrThrow getter, getter taking a fallback of the field's type, clear, and has.
 * Array fields drop has. In its place they gain an EmptyIfNull getter, an iterator-based From
 * setter, an iterator getter and a single-element add. Jackson's annotation introspection skips
 * members marked @JsonIgnore, so those alternative views stay out of JSON binding.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "11/26/24 7:57 AM",
        buildInfo = "${build.version.string}"
)
@Deprecated
public interface IChild2WithFieldRefs extends IRogValidatable {
    /**
     * Enumeration, IntEnumeration, CharEnumeration and StringEnumeration fields share one
     * six-method shape. Among the getters, only the overload with a defaultValue parameter lets
     * the caller pass a fallback; the OrThrow variant takes no argument.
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

    /**
     * The CharEnumeration scalar accessors are individually deprecated on top of the
     * interface-level mark. So are the scalar byte accessors and the CharEnumeration array
     * accessors, but not the byte array accessors.
     */
    @Deprecated
    void setCharEnumField(CharEnumeration value);

    @Deprecated
    CharEnumeration getCharEnumField();

    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    @Deprecated
    void clearCharEnumField();

    @Deprecated
    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration value);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    /**
     * Primitive fields add an AsObject getter with the boxed return type. Among this field's
     * getters, that boxed type is the only one able to carry null; the primitive-returning ones
     * cannot.
     */
    void setBooleanField(boolean value);

    boolean getBooleanField();

    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    /**
     * Only this scalar byte group is deprecated; the byte array group below has no such mark.
     */
    @Deprecated
    void setByteField(byte value);

    @Deprecated
    byte getByteField();

    @Deprecated
    Byte getByteFieldAsObject();

    @Deprecated
    byte getByteFieldOrThrow();

    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();

    @Deprecated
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
     * The date field is exposed in three representations: java.util.Date, a long timestamp, and
     * java.time.Instant.
     */
    void setDateField(Date value);

    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * This is the boxed Long counterpart of getDateFieldAsTimestamp, so its return type can carry
     * null where the primitive long cannot.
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

    /**
     * Enum array fields accept content as an array, an XIterator, a single added element, or a
     * java.util.List. Their getters return an array, an XIterator, or an XIndexedList. Only the
     * enum arrays have these List accessors.
     */
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The List setter takes a plain java.util.List, while the matching getter returns the
     * library's XIndexedList, so the two types are not symmetric.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] values);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iter);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);

    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iter);

    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] values);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iter);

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
     * Primitive array fields use the primitive-specialised iterator type (XBooleanIterator and its
     * siblings) for both the From setter and the iterator getter, rather than an XIterator of a
     * boxed type.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iter);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iter);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iter);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iter);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iter);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iter);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iter);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iter);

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
     * This overload takes a long named ulid rather than text. It shares the setStringFieldFrom
     * name with the XString overload and differs from it only by parameter type.
     */
    @JsonIgnore
    void setStringFieldFrom(long ulid);

    /**
     * T is bound by the factory's type argument, so the caller receives the chosen XString subtype
     * without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * The dest-filling getters return void, so their result is visible only through the dest
     * argument the caller supplies.
     */
    @JsonIgnore
    void getStringFieldTo(XString dest);

    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * The OrThrow family mirrors the plain getters across all three output styles: String,
     * factory-built T, and dest-filling.
     */
    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString dest);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * The fallback overloads mirror the same output styles, each taking a defaultValue of its own
     * output type.
     */
    String getStringField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getStringFieldTo(XString dest, XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * The string array setter takes XIterator<String>, but its iterator getter returns the
     * specialised XStringIterator, so input and output iterator types differ.
     */
    void setStringArrayField(String[] values);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iter);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * The date array shows the same asymmetry: XIterator<Date> goes in and XDateIterator comes
     * out.
     */
    void setDateArrayField(Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iter);

    @JsonIgnore
    void addDateArrayField(Date value);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * Child3 members are the only ones with take methods. Besides the plain setter they have lend,
     * and lend appears otherwise only on the string field.
     */
    void setChildField(Child3 value);

    void lendChildField(Child3 value);

    Child3 getChildField();

    /**
     * getChildFieldTo receives a caller-owned dest and returns nothing. It takes a parameter, so
     * Jackson does not pick it up as a property getter.
     */
    void getChildFieldTo(Child3 dest);

    Child3 takeChildField();

    Child3 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child3 dest);

    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    /**
     * Both the get and take fallback overloads take a Child3 defaultValue, mirroring the scalar
     * fallback getters.
     */
    Child3 getChildField(Child3 defaultValue);

    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);

    boolean hasChildField();

    void clearChildField();

    /**
     * The Child3 array adds lend counterparts for the From setter and for add. It is the only
     * array field with lend or take members.
     */
    void setChildArrayField(Child3[] values);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> iter);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> iter);

    @JsonIgnore
    void addChildArrayField(Child3 value);

    @JsonIgnore
    void lendChildArrayField(Child3 value);

    void lendChildArrayField(Child3[] array);

    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();

    Child3[] getChildArrayField();

    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * takeChildArrayField is the array counterpart of takeChildField and returns the Child3
     * element type as an array.
     */
    Child3[] takeChildArrayField();

    void clearChildArrayField();
}
