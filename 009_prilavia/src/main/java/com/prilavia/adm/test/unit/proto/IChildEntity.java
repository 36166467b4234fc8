/*
 * Declares the accessor contract for an entity that is a container node and, through its other
 * three supertypes, an element kind for queues, string maps and long maps. Every field gets a
 * family of methods around one value. Scalars have set, get, clear and has, plus OrThrow and
 * default-value getters. Arrays have whole-array, iterator, single-add, EmptyIfNull and clear
 * forms, and strings add XString views. The entity nests a ChildEntityL2 and a Child2, so deeper
 * values are reached through those getters. Jackson's @JsonIgnore keeps several of the alternative
 * views out of JSON property detection.
 */
package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.List;

/**
 * The queue and map interfaces declared alongside are typed on the concrete ChildEntity class, not
 * on this interface, so code that stores entities in them works with that class.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IChildEntity extends IRogContainerNode, IRogQueueElement, IRogStringMapElement, IRogLongMapElement
{

    /**
     * Enumeration is a reference type, so unlike the primitive fields below this one needs no
     * AsObject getter to hold null.
     */
    void setEnumField(Enumeration value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();

    void setBooleanField(boolean value);
    /**
     * A primitive boolean cannot express an absent value. hasBooleanField, the OrThrow getter and
     * the default-value overload are how callers tell an unset field apart, while the
     * Boolean-returning variant can also carry null. Byte through double repeat this seven-method
     * shape.
     */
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
     * The date is exposed four ways: as java.util.Date, as a primitive long, as a boxed Long and
     * as a java.time.Instant. Setters exist for the Date, long and Instant forms.
     */
    void setDateField(java.util.Date value);
    java.util.Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(Instant instant);

    @JsonIgnore
    Instant getDateFieldAsInstant();
    java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField(java.util.Date defaultValue);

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
     * XRogLongKeyField has only five methods, with no OrThrow and no default-value getter, so
     * hasXRogLongKeyField or the Long variant are the ways offered to check for a value before
     * reading the primitive.
     */
    void setXRogLongKeyField(long value);
    long getXRogLongKeyField();
    Long getXRogLongKeyFieldAsObject();
    void clearXRogLongKeyField();
    boolean hasXRogLongKeyField();

    /**
     * The enum array is the only array field here with List views: it accepts a java.util.List but
     * hands back an XIndexedList.
     */
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    @JsonIgnore
    void addEnumArrayField(Enumeration v);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * Each primitive array field takes and returns an iterator type matched to its element type,
     * such as XBooleanIterator here, rather than the generic XIterator used for enums and
     * currencies.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    void addBooleanArrayField(boolean v);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    void addByteArrayField(byte v);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    void addCharArrayField(char v);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    void addShortArrayField(short v);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    void addIntArrayField(int v);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    void addLongArrayField(long v);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    void addFloatArrayField(float v);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    void addDoubleArrayField(double v);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    /**
     * The string field can be written from a String, from an XString, through lendStringField, or
     * from a long named nativePtr. It can be read back as a String or into XString forms.
     */
    void setStringField(String value);
    String getStringField();

    @JsonIgnore
    void lendStringField(XString xstring);

    @JsonIgnore
    void setStringFieldFrom(long nativePtr);

    /**
     * The factory overload lets the caller pick the XString subtype T that comes back. The void
     * overload below returns nothing, so its result can only arrive through the XString argument.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString xstring);

    @JsonIgnore
    void getStringFieldTo(XString xstring);

    @JsonIgnore
    XString getStringFieldUnsafe();
    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString xstring);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    /**
     * The three default-value getters below mirror this one for each XString read form, each
     * taking the fallback in the same type it returns or writes into.
     */
    String getStringField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getStringFieldTo(XString xstring, XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    void clearStringField();
    boolean hasStringField();

    void setStringArrayField(String[] values);

    /**
     * Input is a generic XIterator<String>, while the iterator getter returns the dedicated
     * XStringIterator type.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    void addStringArrayField(String v);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    void setDateArrayField(java.util.Date[] values);

    /**
     * Dates follow the same split, with XIterator<java.util.Date> in and XDateIterator out,
     * whereas currencies use XIterator in both directions.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<java.util.Date> iterator);

    @JsonIgnore
    void addDateArrayField(java.util.Date v);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> iterator);

    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency v);

    @JsonIgnore
    XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

    /**
     * The ChildEntityL2 field has the plain set, get, OrThrow, default, has and clear shape. The
     * Child2 field below adds lend, take and To forms.
     */
    void setChildEntityField(ChildEntityL2 value);
    ChildEntityL2 getChildEntityField();
    ChildEntityL2 getChildEntityFieldOrThrow();
    ChildEntityL2 getChildEntityField(ChildEntityL2 defaultValue);
    boolean hasChildEntityField();
    void clearChildEntityField();

    /**
     * Child2 can be installed with set or lend and read with get, take or getChildFieldTo, which
     * returns void and so delivers through dst. get, take and To each have OrThrow variants, while
     * only get and take have default-value overloads.
     */
    void setChildField(Child2 value);
    void lendChildField(Child2 value);
    Child2 getChildField();
    void getChildFieldTo(Child2 dst);
    Child2 takeChildField();
    Child2 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child2 dst);

    @JsonIgnore
    Child2 takeChildFieldOrThrow();
    Child2 getChildField(Child2 defaultValue);

    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);
    boolean hasChildField();
    void clearChildField();

    /**
     * XRogStrKeyField offers the same String, XString and nativePtr write and read forms as
     * StringField, but no OrThrow or default-value getters.
     */
    void setXRogStrKeyField(String value);

    String getXRogStrKeyField();

    @JsonIgnore
    void lendXRogStrKeyField(XString xstring);

    @JsonIgnore
    void setXRogStrKeyFieldFrom(long nativePtr);

    @JsonIgnore
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setXRogStrKeyFieldFrom(XString xstring);

    @JsonIgnore
    void getXRogStrKeyFieldTo(XString xstring);

    @JsonIgnore
    XString getXRogStrKeyFieldUnsafe();
    void clearXRogStrKeyField();
    boolean hasXRogStrKeyField();
}
