/*
 * Declares the accessor contract for a message type with one field of each of these kinds: four
 * enumeration types, the eight Java primitives, Date, Currency, two String fields and a Child2,
 * plus array fields for all of them except the second string. Every scalar field shares a set,
 * get, getOrThrow, get-with-default, clear and has family, and every array field shares array set
 * and get, an EmptyIfNull getter, an iterator-based bulk set and read, a single-element add and
 * clear. Members marked @JsonIgnore are excluded from Jackson data binding: every iterator, list
 * and XString view carries it, as do three of the four timestamp accessors. The interface extends
 * IRogNode and IRogMessage, so implementations take on those contracts as well.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",
              admVersion = "nvx-adm v3.2 (build 125)",
              date = "6/6/16 1:40 AM",
              buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IMessage extends IRogNode, IRogMessage
{
    void                    setEnumField(Enumeration value);
    Enumeration             getEnumField();
    Enumeration             getEnumFieldOrThrow();
    Enumeration             getEnumField(Enumeration defaultValue);
    void                    clearEnumField();
    boolean                 hasEnumField();

    /**
     * IntEnumeration, CharEnumeration and StringEnumeration repeat the Enumeration family member
     * for member; only the value type changes.
     */
    void                    setIntEnumField(IntEnumeration value);
    IntEnumeration          getIntEnumField();
    IntEnumeration          getIntEnumFieldOrThrow();
    IntEnumeration          getIntEnumField(IntEnumeration defaultValue);
    void                    clearIntEnumField();
    boolean                 hasIntEnumField();

    void                    setCharEnumField(CharEnumeration value);
    CharEnumeration         getCharEnumField();
    CharEnumeration         getCharEnumFieldOrThrow();
    CharEnumeration         getCharEnumField(CharEnumeration defaultValue);
    void                    clearCharEnumField();
    boolean                 hasCharEnumField();

    void                    setStringEnumField(StringEnumeration value);
    StringEnumeration       getStringEnumField();
    StringEnumeration       getStringEnumFieldOrThrow();
    StringEnumeration       getStringEnumField(StringEnumeration defaultValue);
    void                    clearStringEnumField();
    boolean                 hasStringEnumField();

    /**
     * A boolean return can never be null, so getBooleanField on its own cannot show whether a
     * value was stored; hasBooleanField is the separate query the interface offers for that.
     */
    void                    setBooleanField(boolean value);
    boolean                 getBooleanField();
    boolean                 getBooleanFieldOrThrow();
    boolean                 getBooleanField(boolean defaultValue);
    void                    clearBooleanField();
    boolean                 hasBooleanField();

    /**
     * Byte through double repeat the boolean pattern with their own primitive types, so none of
     * these scalar signatures boxes a value.
     */
    void                    setByteField(byte value);
    byte                    getByteField();
    byte                    getByteFieldOrThrow();
    byte                    getByteField(byte defaultValue);
    void                    clearByteField();
    boolean                 hasByteField();

    void                    setCharField(char value);
    char                    getCharField();
    char                    getCharFieldOrThrow();
    char                    getCharField(char defaultValue);
    void                    clearCharField();
    boolean                 hasCharField();

    void                    setShortField(short value);
    short                   getShortField();
    short                   getShortFieldOrThrow();
    short                   getShortField(short defaultValue);
    void                    clearShortField();
    boolean                 hasShortField();

    void                    setIntField(int value);
    int                     getIntField();
    int                     getIntFieldOrThrow();
    int                     getIntField(int defaultValue);
    void                    clearIntField();
    boolean                 hasIntField();

    void                    setLongField(long value);
    long                    getLongField();
    long                    getLongFieldOrThrow();
    long                    getLongField(long defaultValue);
    void                    clearLongField();
    boolean                 hasLongField();

    void                    setFloatField(float value);
    float                   getFloatField();
    float                   getFloatFieldOrThrow();
    float                   getFloatField(float defaultValue);
    void                    clearFloatField();
    boolean                 hasFloatField();

    void                    setDoubleField(double value);
    double                  getDoubleField();
    double                  getDoubleFieldOrThrow();
    double                  getDoubleField(double defaultValue);
    void                    clearDoubleField();
    boolean                 hasDoubleField();

    /**
     * Next to the Date accessors sit long timestamp forms, which let callers pass and receive a
     * primitive instead of a Date object.
     */
    void                    setDateField(java.util.Date value);
    java.util.Date          getDateField();
    @JsonIgnore void        setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore long        getDateFieldAsTimestamp();
    java.util.Date          getDateFieldOrThrow();
    @JsonIgnore long        getDateFieldAsTimestampOrThrow();
    java.util.Date          getDateField(java.util.Date defaultValue);
    /**
     * This overload has no annotation, but it takes one argument, so Jackson's getter detection
     * passes it over anyway.
     */
    long                    getDateFieldAsTimestamp(long defaultTimestamp);
    void                    clearDateField();
    boolean                 hasDateField();

    /**
     * Currency follows the same six-member scalar family, with java.util.Currency as the value
     * type.
     */
    void                    setCurrencyField(java.util.Currency value);
    java.util.Currency      getCurrencyField();
    java.util.Currency      getCurrencyFieldOrThrow();
    java.util.Currency      getCurrencyField(java.util.Currency defaultValue);
    void                    clearCurrencyField();
    boolean                 hasCurrencyField();

    /**
     * Array fields have no has or OrThrow members, so these two getters and the iterator are the
     * only ways to read the whole array.
     */
    void                        setEnumArrayField(Enumeration[] values);
    Enumeration[]               getEnumArrayField();
    Enumeration[]               getEnumArrayFieldEmptyIfNull();
    /**
     * Bulk set and element-wise read go through the library's XIterator type rather than a Java
     * array or a java.util collection.
     */
    @JsonIgnore void            setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
    @JsonIgnore void            addEnumArrayField(Enumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<Enumeration>
                                getEnumArrayFieldIterator();
    /**
     * The enum array fields are the only array fields with a java.util.List setter and an
     * XIndexedList view; every other array field stops at arrays and iterators.
     */
    @JsonIgnore void            setEnumArrayFieldList(java.util.List<Enumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<Enumeration>
                                getEnumArrayFieldList();
    void                        clearEnumArrayField();

    void                        setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[]            getIntEnumArrayField();
    IntEnumeration[]            getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore void            setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);
    @JsonIgnore void            addIntEnumArrayField(IntEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<IntEnumeration>
                                getIntEnumArrayFieldIterator();
    @JsonIgnore void            setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<IntEnumeration>
                                getIntEnumArrayFieldList();
    void                        clearIntEnumArrayField();

    void                        setCharEnumArrayField(CharEnumeration[] values);
    CharEnumeration[]           getCharEnumArrayField();
    CharEnumeration[]           getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore void            setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);
    @JsonIgnore void            addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<CharEnumeration>
                                getCharEnumArrayFieldIterator();
    @JsonIgnore void            setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<CharEnumeration>
                                getCharEnumArrayFieldList();
    void                        clearCharEnumArrayField();

    void                        setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[]         getStringEnumArrayField();
    StringEnumeration[]         getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore void            setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);
    @JsonIgnore void            addStringEnumArrayField(StringEnumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<StringEnumeration>
                                getStringEnumArrayFieldIterator();
    @JsonIgnore void            setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<StringEnumeration>
                                getStringEnumArrayFieldList();
    void                        clearStringEnumArrayField();

    /**
     * Primitive arrays use an iterator type matched to their element type, here XBooleanIterator,
     * instead of XIterator over a boxed type, and add takes a primitive value.
     */
    void                                        setBooleanArrayField(boolean[] values);
    @JsonIgnore void                            setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
    @JsonIgnore void                            addBooleanArrayField(boolean value);
    @JsonIgnore com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[]                                   getBooleanArrayField();
    boolean[]                                   getBooleanArrayFieldEmptyIfNull();
    void                                        clearBooleanArrayField();

    /**
     * Byte through double arrays repeat this layout with XByteIterator, XCharIterator,
     * XShortIterator, XIntIterator, XLongIterator, XFloatIterator and XDoubleIterator.
     */
    void                                setByteArrayField(byte[] values);
    @JsonIgnore void                    setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
    @JsonIgnore void                    addByteArrayField(byte value);
    @JsonIgnore com.prilavia.lang.XByteIterator    getByteArrayFieldIterator();
    byte[]                              getByteArrayField();
    byte[]                              getByteArrayFieldEmptyIfNull();
    void                                clearByteArrayField();

    void                                setCharArrayField(char[] values);
    @JsonIgnore void                    setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
    @JsonIgnore void                    addCharArrayField(char value);
    @JsonIgnore com.prilavia.lang.XCharIterator    getCharArrayFieldIterator();
    char[]                              getCharArrayField();
    char[]                              getCharArrayFieldEmptyIfNull();
    void                                clearCharArrayField();

    void                                        setShortArrayField(short[] values);
    @JsonIgnore void                            setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
    @JsonIgnore void                            addShortArrayField(short value);
    @JsonIgnore com.prilavia.lang.XShortIterator   getShortArrayFieldIterator();
    short[]                                     getShortArrayField();
    short[]                                     getShortArrayFieldEmptyIfNull();
    void                                        clearShortArrayField();

    void                                        setIntArrayField(int[] values);
    @JsonIgnore void                            setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
    @JsonIgnore void                            addIntArrayField(int value);
    @JsonIgnore com.prilavia.lang.XIntIterator     getIntArrayFieldIterator();
    int[]                                       getIntArrayField();
    int[]                                       getIntArrayFieldEmptyIfNull();
    void                                        clearIntArrayField();

    void                                        setLongArrayField(long[] values);
    @JsonIgnore void                            setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
    @JsonIgnore void                            addLongArrayField(long value);
    @JsonIgnore com.prilavia.lang.XLongIterator    getLongArrayFieldIterator();
    long[]                                      getLongArrayField();
    long[]                                      getLongArrayFieldEmptyIfNull();
    void                                        clearLongArrayField();

    void                                        setFloatArrayField(float[] values);
    @JsonIgnore void                            setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
    @JsonIgnore void                            addFloatArrayField(float value);
    @JsonIgnore com.prilavia.lang.XFloatIterator   getFloatArrayFieldIterator();
    float[]                                     getFloatArrayField();
    float[]                                     getFloatArrayFieldEmptyIfNull();
    void                                        clearFloatArrayField();

    void                                        setDoubleArrayField(double[] values);
    @JsonIgnore void                            setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
    @JsonIgnore void                            addDoubleArrayField(double value);
    @JsonIgnore com.prilavia.lang.XDoubleIterator  getDoubleArrayFieldIterator();
    double[]                                    getDoubleArrayField();
    double[]                                    getDoubleArrayFieldEmptyIfNull();
    void                                        clearDoubleArrayField();

    void                setStringField(java.lang.String value);
    java.lang.String    getStringField();
    @JsonIgnore
    void                lendStringField(com.prilavia.lang.XString value);
    @JsonIgnore
    void                setStringFieldFrom(long address);
    /**
     * The type parameter ties the result to the factory, so a Factory<T> for some XString subtype
     * T returns T with no cast at the call site.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                setStringFieldFrom(com.prilavia.lang.XString source);
    /**
     * This overload returns nothing and writes into a caller-supplied XString, whereas the factory
     * form returns a T.
     */
    @JsonIgnore
    void                getStringFieldTo(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    /**
     * The OrThrow and default-value forms repeat for each read style: String, factory,
     * caller-supplied target and the XString returned by the Unsafe getter.
     */
    java.lang.String    getStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                getStringFieldToOrThrow(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    java.lang.String    getStringField(java.lang.String defaultValue);
    /**
     * Factory<T> is invariant, so T is fixed by the factory's type argument, and the target must
     * be that same type or a subtype of it or the call will not compile.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore
    void                getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString target);
    void                clearStringField();
    boolean             hasStringField();

    /**
     * Unlike the enum arrays, the String array has no List setter and no XIndexedList view; its
     * iterator is XIterator<String>.
     */
    void                        setStringArrayField(java.lang.String[] values);
    @JsonIgnore void            setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
    @JsonIgnore void            addStringArrayField(java.lang.String value);
    @JsonIgnore com.prilavia.lang.XIterator<String>
                                getStringArrayFieldIterator();
    java.lang.String[]          getStringArrayField();
    java.lang.String[]          getStringArrayFieldEmptyIfNull();
    void                        clearStringArrayField();

    /**
     * The pooled string field declares the same members as the string field, one for one, with
     * PooledStringField in each name; nothing in these signatures tells the two apart.
     */
    void                setPooledStringField(java.lang.String value);
    java.lang.String    getPooledStringField();
    @JsonIgnore
    void                lendPooledStringField(com.prilavia.lang.XString value);
    @JsonIgnore
    void                setPooledStringFieldFrom(long address);
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                setPooledStringFieldFrom(com.prilavia.lang.XString source);
    @JsonIgnore
    void                getPooledStringFieldTo(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();
    java.lang.String    getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    java.lang.String    getPooledStringField(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore
    void                getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString target);
    void                clearPooledStringField();
    boolean             hasPooledStringField();

    /**
     * The Date array has no timestamp view; its elements pass only as java.util.Date, through the
     * array, the XIterator or add.
     */
    void                            setDateArrayField(java.util.Date[] values);
    @JsonIgnore void                setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
    @JsonIgnore void                addDateArrayField(java.util.Date value);
    @JsonIgnore com.prilavia.lang.XIterator<java.util.Date>
                                    getDateArrayFieldIterator();
    java.util.Date[]                getDateArrayField();
    java.util.Date[]                getDateArrayFieldEmptyIfNull();
    void                            clearDateArrayField();

    /**
     * Currency arrays use the same object-array layout as the Date array, with
     * XIterator<java.util.Currency>.
     */
    void                                        setCurrencyArrayField(java.util.Currency[] values);
    @JsonIgnore void                            setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
    @JsonIgnore void                            addCurrencyArrayField(java.util.Currency value);
    @JsonIgnore com.prilavia.lang.XIterator<java.util.Currency>
                                                getCurrencyArrayFieldIterator();
    java.util.Currency[]                        getCurrencyArrayField();
    java.util.Currency[]                        getCurrencyArrayFieldEmptyIfNull();
    void                                        clearCurrencyArrayField();

    /**
     * Besides set and get, the child field has lend and take forms; the take variants mirror the
     * three get variants: plain, OrThrow and with a default.
     */
    void        setChildField(Child2 value);
    void        lendChildField(Child2 value);
    Child2      getChildField();
    Child2      takeChildField();
    Child2      getChildFieldOrThrow();
    @JsonIgnore Child2 takeChildFieldOrThrow();
    Child2      getChildField(Child2 defaultValue);
    @JsonIgnore Child2 takeChildField(Child2 defaultValue);
    boolean     hasChildField();
    void        clearChildField();

    /**
     * Each way of putting values into the child array has a lend counterpart:
     * lendChildArrayFieldFrom for an iterator, lendChildArrayField(Child2) for one element and
     * lendChildArrayField(Child2[]) for a whole array. takeChildArrayField adds a take form on the
     * read side.
     */
    void        setChildArrayField(Child2[] values);
    @JsonIgnore void        setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
    @JsonIgnore void        lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
    @JsonIgnore void        addChildArrayField(Child2 value);
    @JsonIgnore void        lendChildArrayField(Child2 value);
    @JsonIgnore com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    void                    lendChildArrayField(Child2[] values);
    Child2[]                getChildArrayField();
    Child2[]                getChildArrayFieldEmptyIfNull();
    Child2[]                takeChildArrayField();
    void                    clearChildArrayField();
}
