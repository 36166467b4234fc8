/*
 * Declares the accessor contract for a record with scalar, enum, date, currency, string and array
 * fields, and extends IRogValidatable, so implementations must meet that contract too. Every field
 * has a plain setter and getter; the other methods give alternate views of the same field, such as
 * boxed, fallback, timestamp, iterator, list or XString forms. Scalar fields also have clear and
 * has methods, while array fields have clear but no has. Methods marked @JsonIgnore are hidden
 * from Jackson property mapping, which Jackson picks up from interface methods, so JSON binding
 * runs through the plain accessors.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild3 extends IRogValidatable {
    /**
     * Each enum-typed scalar gets six methods: set, get, getOrThrow, get with a fallback of the
     * field's own type, clear and has. The fallback overload differs from the plain getter only by
     * arity, so getEnumField() and getEnumField(x) never conflict.
     */
    void setEnumField(Enumeration value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();

    /**
     * Same six-method shape as enumField, typed to IntEnumeration, so a value of another
     * enumeration type will not compile here.
     */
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

    /**
     * Same shape again for StringEnumeration; the four enum fields differ only in type, so a
     * change to one family's signatures usually has to be repeated for the other three.
     */
    void setStringEnumField(StringEnumeration value);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    void clearStringEnumField();
    boolean hasStringEnumField();

    /**
     * Primitive scalars add an AsObject getter that returns the wrapper type (Boolean here), while
     * the fallback overload takes the primitive. The plain getter and the fallback getter return
     * the primitive, so neither can yield null.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();

    /**
     * The fallback parameter is a byte, and Java does not narrow int constants in method calls, so
     * getByteField(0) fails to compile and the call must be written getByteField((byte) 0).
     */
    void setByteField(byte value);
    byte getByteField();
    Byte getByteFieldAsObject();
    byte getByteFieldOrThrow();
    byte getByteField(byte defaultValue);
    void clearByteField();
    boolean hasByteField();

    /**
     * The same narrowing rule applies here: getCharField('x') compiles, but getCharField(65) needs
     * a (char) cast.
     */
    void setCharField(char value);
    char getCharField();
    Character getCharFieldAsObject();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);
    void clearCharField();
    boolean hasCharField();

    /**
     * getShortField(5) also fails to compile without a (short) cast, for the same reason as the
     * byte fallback.
     */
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

    /**
     * An int argument widens to long, so getLongField(5) compiles without a cast.
     */
    void setLongField(long value);
    long getLongField();
    Long getLongFieldAsObject();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();

    /**
     * A double literal does not narrow to float, so the fallback must be written
     * getFloatField(1.5f) and not getFloatField(1.5).
     */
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

    void setDateField(java.util.Date value);
    java.util.Date getDateField();
    @JsonIgnore void setDateFieldAsTimestamp(long value);
    @JsonIgnore long getDateFieldAsTimestamp();
    @JsonIgnore Long getDateFieldAsTimestampObject();
    @JsonIgnore void setDateFieldAsInstant(java.time.Instant value);
    @JsonIgnore java.time.Instant getDateFieldAsInstant();
    java.util.Date getDateFieldOrThrow();
    @JsonIgnore long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField( java.util.Date defaultValue);
    long getDateFieldAsTimestamp( long defaultValue);
    void clearDateField();
    boolean hasDateField();

    /**
     * Currency uses the six-method scalar shape with no primitive or boxed views, and its fallback
     * overload takes a java.util.Currency.
     */
    void setCurrencyField(java.util.Currency value);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField( java.util.Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();

    void setEnumArrayField(Enumeration[] value);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> value);
    @JsonIgnore void addEnumArrayField(Enumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore void setEnumArrayFieldList(List<Enumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    /**
     * Same array shape as enumArrayField, typed to IntEnumeration.
     */
    void setIntEnumArrayField(IntEnumeration[] value);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> value);
    @JsonIgnore void addIntEnumArrayField(IntEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] value);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> value);
    @JsonIgnore void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] value);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> value);
    @JsonIgnore void addStringEnumArrayField(StringEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();

    /**
     * Primitive arrays drop the List accessors and use primitive-specialised iterator types such
     * as XBooleanIterator instead of XIterator<Boolean>, both for filling and for reading.
     */
    void setBooleanArrayField(boolean[] value);
    @JsonIgnore void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);
    @JsonIgnore void addBooleanArrayField(boolean value);
    @JsonIgnore com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    /**
     * Because the plain accessors are the Jackson property, Jackson's default handling of byte[]
     * applies, which writes the array as a Base64 string and not as a JSON number array.
     */
    void setByteArrayField(byte[] value);
    @JsonIgnore void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);
    @JsonIgnore void addByteArrayField(byte value);
    @JsonIgnore com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    /**
     * By Jackson's default, a char[] is likewise written as a single JSON string, not as an array
     * of one-character strings.
     */
    void setCharArrayField(char[] value);
    @JsonIgnore void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);
    @JsonIgnore void addCharArrayField(char value);
    @JsonIgnore com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] value);
    @JsonIgnore void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);
    @JsonIgnore void addShortArrayField(short value);
    @JsonIgnore com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] value);
    @JsonIgnore void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);
    @JsonIgnore void addIntArrayField(int value);
    @JsonIgnore com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] value);
    @JsonIgnore void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);
    @JsonIgnore void addLongArrayField(long value);
    @JsonIgnore com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    void setFloatArrayField(float[] value);
    @JsonIgnore void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);
    @JsonIgnore void addFloatArrayField(float value);
    @JsonIgnore com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] value);
    @JsonIgnore void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);
    @JsonIgnore void addDoubleArrayField(double value);
    @JsonIgnore com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    /**
     * Besides java.lang.String, the value can be passed in or read out as XString. It can be lent,
     * set from an XString or from a long handle, copied into a caller's XString, built through an
     * XString.Factory, or read through the Unsafe getter. The OrThrow and fallback variants mirror
     * each read form. setStringFieldFrom is overloaded on long and XString, so a null argument
     * binds to the XString overload, since a long cannot be null.
     */
    void setStringField(java.lang.String value);
    java.lang.String getStringField();
    @JsonIgnore void lendStringField(com.prilavia.lang.XString value);
    @JsonIgnore void setStringFieldFrom(long handle);
    @JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setStringFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore void getStringFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe();
    java.lang.String getStringFieldOrThrow();
    @JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void getStringFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    java.lang.String getStringField( java.lang.String defaultValue);
    /**
     * The result type T is inferred from the factory's type parameter, and the target argument
     * must be of that same T.
     */
    @JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo( com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe( com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();

    /**
     * The fill and read iterators are typed asymmetrically: setStringArrayFieldFrom takes
     * XIterator<String>, but the read iterator is an XStringIterator.
     */
    void setStringArrayField(java.lang.String[] value);
    @JsonIgnore void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> value);
    @JsonIgnore void addStringArrayField(java.lang.String value);
    @JsonIgnore com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    java.lang.String[] getStringArrayField();
    java.lang.String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    /**
     * pooledStringField declares exactly the same set of signatures as stringField. Nothing in
     * this interface tells the two apart beyond their names, so any difference in behaviour lies
     * in the implementations.
     */
    void setPooledStringField(java.lang.String value);
    java.lang.String getPooledStringField();
    @JsonIgnore void lendPooledStringField(com.prilavia.lang.XString value);
    @JsonIgnore void setPooledStringFieldFrom(long handle);
    @JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setPooledStringFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe();
    java.lang.String getPooledStringFieldOrThrow();
    @JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    java.lang.String getPooledStringField( java.lang.String defaultValue);
    @JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo( com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe( com.prilavia.lang.XString defaultValue);
    void clearPooledStringField();
    boolean hasPooledStringField();

    /**
     * As with strings, the fill iterator is a generic XIterator<Date>, while the read side returns
     * the specialised XDateIterator.
     */
    void setDateArrayField(java.util.Date[] value);
    @JsonIgnore void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);
    @JsonIgnore void addDateArrayField(java.util.Date value);
    @JsonIgnore com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    /**
     * Unlike dates and strings, currency arrays use the generic XIterator<Currency> for both
     * filling and reading.
     */
    void setCurrencyArrayField(java.util.Currency[] value);
    @JsonIgnore void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);
    @JsonIgnore void addCurrencyArrayField(java.util.Currency value);
    @JsonIgnore com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

}
