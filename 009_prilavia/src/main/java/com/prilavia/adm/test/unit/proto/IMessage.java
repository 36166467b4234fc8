/*
 * Declares the accessor contract for a message whose fields cover four enum kinds, every Java
 * primitive, Date, Currency, two string fields, arrays of most of these, and Child2 entities. Each
 * field gets a setter, several getter forms and a clear method. Scalar fields add a has method.
 * Array fields instead offer iterator-based setters and getters, an add method and an
 * empty-if-null read. Methods marked @JsonIgnore are kept out of Jackson's property detection, so
 * the alternate views they offer do not surface as extra JSON properties; Jackson applies such
 * interface annotations to the implementing methods.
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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * com.prilavia.adm.test.unit.proto.Message
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IMessage
    extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>
{
    // enumField - Enum
    void setEnumField(
        Enumeration value);

    /**
     * Enum-typed fields return a reference type, which can hold null, so this group, unlike the
     * primitive groups below, declares no AsObject getter.
     */
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();

    /**
     * The fallback overload takes an argument, so Jackson, which treats only zero-argument get
     * methods as properties, does not bind it; Java picks between it and the no-argument getter by
     * arity.
     */
    Enumeration getEnumField(
        Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    // intEnumField - IntEnum
    void setIntEnumField(
        IntEnumeration value);

    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(
        IntEnumeration defaultValue);

    void clearIntEnumField();

    boolean hasIntEnumField();

    // charEnumField - CharEnum
    void setCharEnumField(
        CharEnumeration value);

    CharEnumeration getCharEnumField();
    CharEnumeration getCharEnumFieldOrThrow();

    CharEnumeration getCharEnumField(
        CharEnumeration defaultValue);

    void clearCharEnumField();

    boolean hasCharEnumField();

    // stringEnumField - StringEnum
    void setStringEnumField(
        StringEnumeration value);

    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(
        StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    // booleanField - Boolean
    void setBooleanField(
        boolean value);

    /**
     * A primitive boolean cannot carry null, so this getter alone cannot report the field as
     * unset; the boxed AsObject form below can hold null.
     */
    boolean getBooleanField();

    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(
        boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    // byteField - Byte
    void setByteField(
        byte value);

    byte getByteField();

    Byte getByteFieldAsObject();

    byte getByteFieldOrThrow();

    byte getByteField(
        byte defaultValue);

    void clearByteField();

    boolean hasByteField();

    // charField - Char
    void setCharField(
        char value);

    char getCharField();

    Character getCharFieldAsObject();

    char getCharFieldOrThrow();

    char getCharField(
        char defaultValue);

    void clearCharField();

    boolean hasCharField();

    // shortField - Short
    void setShortField(
        short value);

    short getShortField();

    Short getShortFieldAsObject();

    short getShortFieldOrThrow();

    short getShortField(
        short defaultValue);

    void clearShortField();

    boolean hasShortField();

    // intField - Int
    void setIntField(
        int value);

    int getIntField();

    Integer getIntFieldAsObject();

    int getIntFieldOrThrow();

    int getIntField(
        int defaultValue);

    void clearIntField();

    boolean hasIntField();

    // longField - Long
    void setLongField(
        long value);

    long getLongField();

    Long getLongFieldAsObject();

    long getLongFieldOrThrow();

    long getLongField(
        long defaultValue);

    void clearLongField();

    boolean hasLongField();

    // floatField - Float
    void setFloatField(
        float value);

    float getFloatField();

    Float getFloatFieldAsObject();

    float getFloatFieldOrThrow();

    float getFloatField(
        float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    // doubleField - Double
    void setDoubleField(
        double value);

    double getDoubleField();

    Double getDoubleFieldAsObject();

    double getDoubleFieldOrThrow();

    double getDoubleField(
        double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    // dateField - Date
    void setDateField(
        Date value);

    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(
        long timestamp);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Boxed Long counterpart of the timestamp read; as a reference it can carry null, which the
     * primitive long getter cannot.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(
        Instant instant);

    @JsonIgnore
    Instant getDateFieldAsInstant();

    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(
        Date defaultValue);

    /**
     * Shares its name with the no-argument timestamp getter; passing a long default selects this
     * overload by arity.
     */
    long getDateFieldAsTimestamp(
        long defaultValue);

    void clearDateField();

    boolean hasDateField();

    // currencyField - Currency
    void setCurrencyField(
        Currency value);

    /**
     * java.util.Currency is a reference type, so, as with the enum fields, this group has no
     * AsObject getter.
     */
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(
        Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    // enumArrayField - EnumArray (Enum)
    void setEnumArrayField(
        Enumeration[] values);

    Enumeration[] getEnumArrayField();
    /**
     * Array fields declare no has method, so these two getters are the only reads of this field
     * that return the whole array rather than an iterator or a list.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(
        XIterator<Enumeration> source);

    @JsonIgnore
    void addEnumArrayField(
        Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the four enum-array groups offer a list form; it accepts any java.util.List but reads
     * back as the library's XIndexedList type.
     */
    @JsonIgnore
    void setEnumArrayFieldList(
        List<Enumeration> source);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    // intEnumArrayField - IntEnumArray (IntEnum)
    void setIntEnumArrayField(
        IntEnumeration[] values);

    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(
        XIterator<IntEnumeration> source);

    @JsonIgnore
    void addIntEnumArrayField(
        IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(
        List<IntEnumeration> source);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    // charEnumArrayField - CharEnumArray (CharEnum)
    void setCharEnumArrayField(
        CharEnumeration[] values);

    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(
        XIterator<CharEnumeration> source);

    @JsonIgnore
    void addCharEnumArrayField(
        CharEnumeration value);

    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(
        List<CharEnumeration> source);

    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    // stringEnumArrayField - StringEnumArray (StringEnum)
    void setStringEnumArrayField(
        StringEnumeration[] values);

    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(
        XIterator<StringEnumeration> source);

    @JsonIgnore
    void addStringEnumArrayField(
        StringEnumeration value);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(
        List<StringEnumeration> source);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    // booleanArrayField - BooleanArray (Boolean)
    void setBooleanArrayField(
        boolean[] values);

    /**
     * Primitive arrays use element-specific iterator types because Java generics cannot take
     * primitive type arguments; a generic XIterator would need boxed Boolean elements.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(
        XBooleanIterator source);

    @JsonIgnore
    void addBooleanArrayField(
        boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    // byteArrayField - ByteArray (Byte)
    void setByteArrayField(
        byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(
        XByteIterator source);

    @JsonIgnore
    void addByteArrayField(
        byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    // charArrayField - CharArray (Char)
    void setCharArrayField(
        char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(
        XCharIterator source);

    @JsonIgnore
    void addCharArrayField(
        char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    // shortArrayField - ShortArray (Short)
    void setShortArrayField(
        short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(
        XShortIterator source);

    @JsonIgnore
    void addShortArrayField(
        short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    // intArrayField - IntArray (Int)
    void setIntArrayField(
        int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(
        XIntIterator source);

    @JsonIgnore
    void addIntArrayField(
        int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    // longArrayField - LongArray (Long)
    void setLongArrayField(
        long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(
        XLongIterator source);

    @JsonIgnore
    void addLongArrayField(
        long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    // floatArrayField - FloatArray (Float)
    void setFloatArrayField(
        float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(
        XFloatIterator source);

    @JsonIgnore
    void addFloatArrayField(
        float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    // doubleArrayField - DoubleArray (Double)
    void setDoubleArrayField(
        double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(
        XDoubleIterator source);

    @JsonIgnore
    void addDoubleArrayField(
        double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    // stringField - String
    void setStringField(
        String value);

    /**
     * The string field pairs plain java.lang.String accessors with XString forms: lend,
     * handle-based and XString setters, plus factory-, target- and Unsafe-style getters, each
     * mirrored with OrThrow and default-value variants.
     */
    String getStringField();

    @JsonIgnore
    void lendStringField(
        XString value);

    /**
     * setStringFieldFrom is overloaded: this form takes a long handle and a later one takes an
     * XString source, so a caller passing a long reaches this one.
     */
    @JsonIgnore
    void setStringFieldFrom(
        long handle);

    /**
     * The type parameter ties the result to the factory: passing an XString.Factory<T> returns
     * that same T without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(
        XString.Factory<T> pool);

    @JsonIgnore
    void setStringFieldFrom(
        XString source);

    /**
     * Returns nothing, so the value it reads can reach the caller only through the supplied
     * target.
     */
    @JsonIgnore
    void getStringFieldTo(
        XString target);

    /**
     * Returns the XString type itself, rather than a factory-chosen T or a filled target; it is
     * the third of the XString read styles.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(
        XString.Factory<T> pool);

    @JsonIgnore
    void getStringFieldToOrThrow(
        XString target);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(
        String defaultValue);

    /**
     * With a default, T must fit both the factory and the fallback, so the default is of the same
     * XString subtype the call returns.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(
        XString.Factory<T> pool,
        T defaultValue);

    @JsonIgnore
    void getStringFieldTo(
        XString target,
        XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(
        XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    // stringArrayField - StringArray (String)
    void setStringArrayField(
        String[] values);

    /**
     * Elements go in through a generic XIterator<String> but come back out through the dedicated
     * XStringIterator type declared on the getter below.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(
        XIterator<String> source);

    @JsonIgnore
    void addStringArrayField(
        String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    // pooledStringField - PooledString
    void setPooledStringField(
        String value);

    /**
     * Declares the same accessor shapes as stringField, XString forms included; nothing in this
     * interface tells the two fields apart beyond their names.
     */
    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(
        XString value);

    @JsonIgnore
    void setPooledStringFieldFrom(
        long handle);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(
        XString.Factory<T> pool);

    @JsonIgnore
    void setPooledStringFieldFrom(
        XString source);

    @JsonIgnore
    void getPooledStringFieldTo(
        XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(
        XString.Factory<T> pool);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(
        XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(
        String defaultValue);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(
        XString.Factory<T> pool,
        T defaultValue);

    @JsonIgnore
    void getPooledStringFieldTo(
        XString target,
        XString defaultValue);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(
        XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    // dateArrayField - DateArray (Date)
    void setDateArrayField(
        Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(
        XIterator<Date> source);

    @JsonIgnore
    void addDateArrayField(
        Date value);

    /**
     * As with the string array, the setter takes a generic XIterator<Date> while this getter
     * returns the dedicated XDateIterator.
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    // currencyArrayField - CurrencyArray (Currency)
    void setCurrencyArrayField(
        Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(
        XIterator<Currency> source);

    @JsonIgnore
    void addCurrencyArrayField(
        Currency value);

    /**
     * Unlike the Date and String arrays, Currency uses the generic XIterator type on both the
     * input and the output side.
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    // childField - Entity (Child2)
    void setChildField(
        Child2 value);

    /**
     * setChildField and lendChildField have the same parameter list; in this interface their names
     * alone separate them, and lend is not a setter name Jackson recognizes.
     */
    void lendChildField(
        Child2 value);

    Child2 getChildField();
    /**
     * Returns nothing; whatever it reads reaches the caller only through the supplied Child2
     * target.
     */
    void getChildFieldTo(
        Child2 target);
    /**
     * A third read form besides get and getTo, returning Child2 like getChildField and given its
     * own OrThrow and default-value variants below.
     */
    Child2 takeChildField();

    Child2 getChildFieldOrThrow();
    @JsonIgnore
    void getChildFieldToOrThrow(
        Child2 target);
    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(
        Child2 defaultValue);

    @JsonIgnore
    Child2 takeChildField(
        Child2 defaultValue);

    boolean hasChildField();

    void clearChildField();

    // childArrayField - EntityArray (Child2)
    void setChildArrayField(
        Child2[] values);

    /**
     * The child array can be filled through set, add or lend, in iterator, single-value or
     * whole-array shapes; both iterator forms take XIterator<Child2>.
     */
    @JsonIgnore
    void setChildArrayFieldFrom(
        XIterator<Child2> entities);

    @JsonIgnore
    void lendChildArrayFieldFrom(
        XIterator<Child2> entities);

    @JsonIgnore
    void addChildArrayField(
        Child2 value);

    @JsonIgnore
    void lendChildArrayField(
        Child2 value);

    void lendChildArrayField(
        Child2[] values);

    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    Child2[] getChildArrayField();
    Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Returns the array type like the two getters above, but Jackson recognizes no take prefix, so
     * it does not become a JSON property.
     */
    Child2[] takeChildArrayField();

    void clearChildArrayField();

    /**
     * Creates a copy of this message
     *
     * @return The copy
     */
    @Override
    Message copy();

    /**
     * Copies the content of this message into the specified one
     *
     * @param target the message to copy into
     */
    void copyInto(
        Message target);
}
