/*
 * Declares the accessor contract for a mutable record with one property per value kind: four
 * enumeration types, the eight Java primitives, Date, Currency, String and a pooled String, each
 * also offered as an array. Every scalar property gets a setter, a plain getter, an OrThrow
 * getter, a getter taking a fallback, a clear method and a has method. Primitives add a boxed
 * AsObject getter, and Date and the two strings add timestamp, Instant, handle and XString forms.
 * Array properties drop the has method and add EmptyIfNull, iterator and single-element add
 * methods. Implementers must also supply everything IRogValidatable declares.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild3 extends com.prilavia.rog.IRogValidatable {

    // Enums
    void setEnumField(Enumeration value);

    /**
     * This getter, the OrThrow form and the form taking a fallback all read the enum property; the
     * interface fixes only their signatures, so each implementing class decides how they treat an
     * unset value.
     */
    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    /**
     * Java picks between this and getEnumField() by arity alone, so getEnumField(null) compiles
     * and resolves here with a null fallback; every default-taking getter below follows the same
     * rule.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    /**
     * Jackson's default detection only recognises get and is prefixes, so has-methods like this
     * one are never reported as bean properties.
     */
    boolean hasEnumField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration blocks repeat the Enumeration
     * block member for member; any member added to this interface must be implemented by every
     * implementing class.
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

    void setStringEnumField(StringEnumeration value);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    // Primitives
    void setBooleanField(boolean value);

    /**
     * A primitive boolean cannot hold null, so this getter alone cannot show absence;
     * hasBooleanField() answers that, and the boxed getBooleanFieldAsObject() returns a type that
     * can represent null.
     */
    boolean getBooleanField();

    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    /**
     * Method arguments get no narrowing of int constants, so setByteField(1) does not compile and
     * must be written setByteField((byte) 1); setShortField and setCharField behave the same with
     * int arguments.
     */
    void setByteField(byte value);

    byte getByteField();

    Byte getByteFieldAsObject();

    byte getByteFieldOrThrow();

    /**
     * The fallback is a byte too, so getByteField(0) is a compile error and the caller writes
     * getByteField((byte) 0).
     */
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

    /**
     * A primitive int parameter has no null, so setIntField cannot be handed an absent value; this
     * no-argument method is the member that resets the property without supplying a number.
     */
    void clearIntField();

    boolean hasIntField();

    void setLongField(long value);

    long getLongField();

    Long getLongFieldAsObject();

    long getLongFieldOrThrow();

    long getLongField(long defaultValue);

    void clearLongField();

    boolean hasLongField();

    /**
     * setFloatField(0.1) does not compile because 0.1 is a double; 0.1f works, and an int such as
     * 1 widens to 1.0f automatically.
     */
    void setFloatField(float value);

    float getFloatField();

    Float getFloatFieldAsObject();

    float getFloatFieldOrThrow();

    float getFloatField(float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    /**
     * int, long and float arguments all widen to double here, but a long past 2^53 can round:
     * 9007199254740993L arrives as 9007199254740992.0.
     */
    void setDoubleField(double value);

    double getDoubleField();

    Double getDoubleFieldAsObject();

    double getDoubleFieldOrThrow();

    double getDoubleField(double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    // Date
    void setDateField(java.util.Date value);

    java.util.Date getDateField();

    /**
     * Takes a primitive long, which cannot be null, so clearing a date goes through clearDateField
     * rather than this setter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Boxed Long form of the timestamp getter; as a reference type it can represent null, which
     * the long from getDateFieldAsTimestamp() cannot.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();

    /**
     * getDateField returns java.util.Date, which holds whole milliseconds, so any sub-millisecond
     * part of an Instant given here cannot appear in that result; for Instant.ofEpochSecond(0,
     * 1_500_000) the Date form can show at most 1 ms.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsInstant(java.time.Instant value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    java.time.Instant getDateFieldAsInstant();

    java.util.Date getDateFieldOrThrow();

    /**
     * Only the primitive timestamp reader has an OrThrow form; the Instant and boxed Long readers
     * have none.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date defaultValue);

    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    // Currency
    void setCurrencyField(java.util.Currency value);

    /**
     * Currency.getInstance keeps one instance per currency, so two Currency values from this
     * getter compare equal with == exactly when equals does.
     */
    java.util.Currency getCurrencyField();

    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    // Enum Arrays
    void setEnumArrayField(Enumeration[] newArray);

    /**
     * Array properties have no has method; this getter and getEnumArrayFieldEmptyIfNull are the
     * two whole-array reads, and the interface does not say whether the returned array is the
     * object's own storage.
     */
    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Takes the same XIterator<Enumeration> type that getEnumArrayFieldIterator returns, so
     * target.setEnumArrayFieldFrom(source.getEnumArrayFieldIterator()) type-checks; the other enum
     * arrays and the Currency array pair their types the same way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the four enumeration arrays have a List pair; the setter takes any java.util.List while
     * the getter returns XIndexedList.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] newArray);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] newArray);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] newArray);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    // Primitive Arrays
    void setBooleanArrayField(boolean[] newArray);

    /**
     * Primitive arrays pair setter and iterator getter on a per-type iterator, XBooleanIterator
     * here, instead of XIterator<Boolean>, and have no List pair.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Java arrays are always mutable, and the contract does not say whether this array is a copy,
     * so code that writes into it should not assume either outcome.
     */
    boolean[] getBooleanArrayField();

    /**
     * If the plain getter yields null, a for-each over it throws NullPointerException, while a
     * for-each over an empty array from this method simply runs zero times.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * An int argument needs a cast and wraps on the way: addByteArrayField((byte) 200) stores -56.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * int and long arguments widen to float without a cast but can round, since float keeps 24
     * significand bits: 16777217 arrives as 16777216.0f.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    // Strings (regular and pooled)
    void setStringField(String value);

    String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString xstring);

    /**
     * Overloaded with setStringFieldFrom(XString): null can only bind to the XString version,
     * while any integral primitive, such as an int 42, widens to long and lands here.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * T is inferred from the factory, so a Factory<T> for some XString subtype returns that
     * subtype with no cast at the call site.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(XString xstring);

    /**
     * Returns void, so anything it produces can reach the caller only through the XString passed
     * in or through object state; the ToOrThrow and fallback forms with an XString argument share
     * this shape.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    /**
     * Factory<T> is invariant, so the factory fixes T and the fallback must be that T or a subtype
     * of it; a sibling XString subtype is rejected at compile time.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString xstring, XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    void setStringArrayField(String[] newArray);

    /**
     * Takes XIterator<String> while getStringArrayFieldIterator returns XStringIterator, so
     * copying between two instances through this pair compiles only if XStringIterator is an
     * XIterator<String>.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setPooledStringField(String value);

    String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long handle);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldToOrThrow(XString xstring);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(XString xstring, XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    // Date Arrays
    void setDateArrayField(java.util.Date[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date element);

    /**
     * Like the String array, the setter takes XIterator<java.util.Date> while this returns
     * XDateIterator, so the two types differ.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    /**
     * Date elements are mutable objects: calling setTime on an element of the returned array
     * changes that Date wherever else it is referenced.
     */
    java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    // Currency Arrays
    void setCurrencyArrayField(java.util.Currency[] newArray);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency element);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    /**
     * Currency values are immutable, so unlike the Date array only the array slots, not the
     * elements themselves, can be changed.
     */
    java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

}
