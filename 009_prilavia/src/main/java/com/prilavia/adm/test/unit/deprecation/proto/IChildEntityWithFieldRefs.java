/*
 * Declares the accessor contract for an IRogNode type that holds one scalar field and one array
 * field for each of enum, boolean, byte, char, short, int, long, float, double, date, currency and
 * string. Each scalar field has a setter, a plain getter, a getter that takes a value of the
 * field's own type, an OrThrow getter, clear and has. The primitive scalar fields also have an
 * AsObject getter. Each array field has whole-array set and get, an EmptyIfNull getter, a bulk
 * From setter, a single-element add, an iterator getter and clear. Accessors marked JsonIgnore are
 * hidden from Jackson's property detection.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}" )
public interface IChildEntityWithFieldRefs extends IRogNode {
    /**
     * The enum field is an object type, so unlike the primitive fields it has no AsObject getter.
     */
    void setEnumField(Enumeration data);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();

    /**
     * This overload differs from the no-argument getter only by its Enumeration parameter, and
     * every later scalar group repeats the same shape.
     */
    Enumeration getEnumField(Enumeration value);
    void clearEnumField();
    boolean hasEnumField();

    void setBooleanField(boolean data);
    boolean getBooleanField();

    /**
     * The Boolean return type admits null, which the primitive return of getBooleanField() cannot
     * express.
     */
    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean value);
    void clearBooleanField();
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte data);
    @Deprecated
    byte getByteField();

    @Deprecated
    Byte getByteFieldAsObject();

    @Deprecated
    byte getByteFieldOrThrow();

    @Deprecated
    byte getByteField(byte value);
    @Deprecated
    void clearByteField();
    @Deprecated
    boolean hasByteField();

    void setCharField(char data);
    char getCharField();

    Character getCharFieldAsObject();

    char getCharFieldOrThrow();

    char getCharField(char value);
    void clearCharField();
    boolean hasCharField();

    void setShortField(short data);
    short getShortField();

    Short getShortFieldAsObject();

    short getShortFieldOrThrow();

    short getShortField(short value);
    void clearShortField();
    boolean hasShortField();

    void setIntField(int data);
    int getIntField();

    Integer getIntFieldAsObject();

    int getIntFieldOrThrow();

    int getIntField(int value);
    void clearIntField();
    boolean hasIntField();

    void setLongField(long data);
    long getLongField();

    Long getLongFieldAsObject();

    long getLongFieldOrThrow();

    long getLongField(long value);
    void clearLongField();
    boolean hasLongField();

    void setFloatField(float data);
    float getFloatField();

    Float getFloatFieldAsObject();

    float getFloatFieldOrThrow();

    float getFloatField(float value);
    void clearFloatField();
    boolean hasFloatField();

    void setDoubleField(double data);
    double getDoubleField();

    Double getDoubleFieldAsObject();

    double getDoubleFieldOrThrow();

    double getDoubleField(double value);
    void clearDoubleField();
    boolean hasDoubleField();

    /**
     * The date field is reached as a Date, as a long timestamp and as an Instant. The no-argument
     * and setter forms of the timestamp and Instant views carry JsonIgnore, so Jackson does not
     * bind them as extra properties.
     */
    void setDateField(Date data);
    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long data);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Boxed timestamp. Its Long return type admits null, unlike the primitive
     * getDateFieldAsTimestamp().
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(Instant data);

    @JsonIgnore
    Instant getDateFieldAsInstant();

    /**
     * The Date value and its timestamp view each have an OrThrow getter, but the Instant view has
     * none.
     */
    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(Date value);
    /**
     * Timestamp counterpart of the valued Date getter, taking and returning long. It has no
     * JsonIgnore, but its parameter keeps it from being read as a bean getter.
     */
    long getDateFieldAsTimestamp(long value);

    void clearDateField();
    boolean hasDateField();

    /**
     * java.util.Currency is an object type, so, as with the enum and Date fields, there is no
     * AsObject getter.
     */
    void setCurrencyField(Currency data);
    Currency getCurrencyField();

    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(Currency value);
    void clearCurrencyField();
    boolean hasCurrencyField();

    /**
     * Of all the array fields, only the enum array also offers a List setter and an XIndexedList
     * getter alongside the raw array, iterator and add forms.
     */
    void setEnumArrayField(Enumeration [] data);
    Enumeration [] getEnumArrayField();

    Enumeration [] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration > data);

    @JsonIgnore
    void addEnumArrayField(Enumeration data);

    @JsonIgnore
    XIterator<Enumeration > getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration > data);

    @JsonIgnore
    XIndexedList<Enumeration > getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * Each primitive array uses its own iterator type, such as XBooleanIterator here, for both its
     * From setter and its iterator getter.
     */
    void setBooleanArrayField(boolean [] data);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator data);

    @JsonIgnore
    void addBooleanArrayField(boolean data);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean [] getBooleanArrayField();

    boolean [] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    /**
     * Unlike the scalar byte field, none of these byte array accessors is deprecated.
     */
    void setByteArrayField(byte [] data);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator data);

    @JsonIgnore
    void addByteArrayField(byte data);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte [] getByteArrayField();

    byte [] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char [] data);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator data);

    @JsonIgnore
    void addCharArrayField(char data);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char [] getCharArrayField();

    char [] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short [] data);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator data);

    @JsonIgnore
    void addShortArrayField(short data);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short [] getShortArrayField();

    short [] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int [] data);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator data);

    @JsonIgnore
    void addIntArrayField(int data);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int [] getIntArrayField();

    int [] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long [] data);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator data);

    @JsonIgnore
    void addLongArrayField(long data);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long [] getLongArrayField();

    long [] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float [] data);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator data);

    @JsonIgnore
    void addFloatArrayField(float data);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float [] getFloatArrayField();

    float [] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double [] data);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator data);

    @JsonIgnore
    void addDoubleArrayField(double data);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double [] getDoubleArrayField();

    double [] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * The string field has the widest surface: a String get/set pair plus XString forms named
     * lend, From, To and Unsafe. The XString forms carry JsonIgnore, so Jackson sees only the
     * String-typed accessors.
     */
    void setStringField(String data);
    String getStringField();

    @JsonIgnore
    void lendStringField(XString data);

    /**
     * setStringFieldFrom is overloaded on long and on XString, so a long argument selects this
     * overload.
     */
    @JsonIgnore
    void setStringFieldFrom(long data);

    /**
     * The caller passes an XString.Factory<T> and receives a T, which lets it choose the concrete
     * XString subtype of the result.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString data);

    /**
     * Returns void, so the result arrives through the caller-supplied XString argument.
     */
    @JsonIgnore
    void getStringFieldTo(XString data);

    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString data);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * Valued overloads exist for the String, factory, target and Unsafe forms. Each takes a value
     * of the same type as its result or target.
     */
    String getStringField(String value);
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T value);

    @JsonIgnore
    void getStringFieldTo(XString data, XString value);

    @JsonIgnore
    XString getStringFieldUnsafe(XString value);
    /**
     * The string field closes with clear and has, as the scalar groups do. The array fields, this
     * one included, have clear but no has accessor.
     */
    void clearStringField();
    boolean hasStringField();

    /**
     * String elements go in through a generic XIterator<String> but come out through
     * XStringIterator, so the From setter and the iterator getter use different iterator types.
     */
    void setStringArrayField(String [] data);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String > data);

    @JsonIgnore
    void addStringArrayField(String data);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String [] getStringArrayField();

    String [] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * This has the same asymmetry as the string array: From takes XIterator<Date>, while the
     * iterator getter returns XDateIterator.
     */
    void setDateArrayField(Date [] data);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date > data);

    @JsonIgnore
    void addDateArrayField(Date data);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date [] getDateArrayField();

    Date [] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    /**
     * Currency has no specialised iterator, so its From setter and its iterator getter both use
     * XIterator<Currency>, as the enum array does.
     */
    void setCurrencyArrayField(Currency [] data);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency > data);

    @JsonIgnore
    void addCurrencyArrayField(Currency data);

    @JsonIgnore
    XIterator<Currency > getCurrencyArrayFieldIterator();

    Currency [] getCurrencyArrayField();

    Currency [] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();
}
