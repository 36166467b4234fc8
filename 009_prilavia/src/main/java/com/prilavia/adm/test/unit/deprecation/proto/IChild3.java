/*
 * Declares the accessor contract for a record that holds four enumeration types, every Java
 * primitive, Date, Currency and String, each as a single field and as an array, with
 * IRogValidatable as its only supertype. Each scalar field has a setter, a plain getter, an
 * OrThrow getter, a getter that takes a fallback, and clear and has methods. Array fields instead
 * offer whole-array, EmptyIfNull, bulk-set, append, iterator and clear methods. Jackson's
 * JsonIgnore keeps the alternative views out of property detection, but the unmarked no-argument
 * getters such as AsObject, OrThrow and EmptyIfNull stay visible to Jackson's default getter
 * auto-detection.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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

import java.util.Currency;
import java.util.Date;

/**
 * Every method below is implicitly public and abstract, so an implementing class must provide all
 * of them in addition to whatever IRogValidatable requires.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IChild3 extends IRogValidatable
{
    /**
     * The two getEnumField methods differ only in arity, so a call such as getEnumField(null)
     * selects the one-argument fallback overload rather than the plain getter.
     */
    void                                 setEnumField(Enumeration enumField);
    Enumeration                          getEnumField();
    Enumeration                          getEnumFieldOrThrow();
    Enumeration                          getEnumField(Enumeration defaultValue);
    void                                 clearEnumField();
    boolean                              hasEnumField();

    /**
     * Same six-method shape as the Enumeration group, typed to IntEnumeration; because the
     * parameter types differ, the setters of the two groups cannot be confused at compile time.
     */
    void                                 setIntEnumField(IntEnumeration intEnumField);
    IntEnumeration                       getIntEnumField();
    IntEnumeration                       getIntEnumFieldOrThrow();
    IntEnumeration                       getIntEnumField(IntEnumeration defaultValue);
    void                                 clearIntEnumField();
    boolean                              hasIntEnumField();

    @Deprecated
    void                                 setCharEnumField(CharEnumeration charEnumField);
    @Deprecated
    CharEnumeration                      getCharEnumField();
    @Deprecated
    CharEnumeration                      getCharEnumFieldOrThrow();
    @Deprecated
    CharEnumeration                      getCharEnumField(CharEnumeration defaultValue);
    @Deprecated
    void                                 clearCharEnumField();
    @Deprecated
    boolean                              hasCharEnumField();

    void                                 setStringEnumField(StringEnumeration stringEnumField);
    StringEnumeration                    getStringEnumField();
    StringEnumeration                    getStringEnumFieldOrThrow();
    StringEnumeration                    getStringEnumField(StringEnumeration defaultValue);
    void                                 clearStringEnumField();
    boolean                              hasStringEnumField();

    /**
     * Primitive groups add an AsObject getter that returns the wrapper type, which, unlike the
     * primitive return of getBooleanField(), can carry null. The fallback overload takes a
     * primitive, so the fallback itself can never be null.
     */
    void                                 setBooleanField(boolean booleanField);
    boolean                              getBooleanField();
    Boolean                              getBooleanFieldAsObject();
    boolean                              getBooleanFieldOrThrow();
    boolean                              getBooleanField(boolean defaultValue);
    void                                 clearBooleanField();
    boolean                              hasBooleanField();

    /**
     * getByteField(byte) rejects a bare int argument: getByteField(0) does not compile, because
     * method invocation never narrows int to byte implicitly. The call must be written
     * getByteField((byte) 0), and the same rule applies to the char and short fallback overloads
     * below.
     */
    void                                 setByteField(byte byteField);
    byte                                 getByteField();
    Byte                                 getByteFieldAsObject();
    byte                                 getByteFieldOrThrow();
    byte                                 getByteField(byte defaultValue);
    void                                 clearByteField();
    boolean                              hasByteField();

    void                                 setCharField(char charField);
    char                                 getCharField();
    Character                            getCharFieldAsObject();
    char                                 getCharFieldOrThrow();
    char                                 getCharField(char defaultValue);
    void                                 clearCharField();
    boolean                              hasCharField();

    void                                 setShortField(short shortField);
    short                                getShortField();
    Short                                getShortFieldAsObject();
    short                                getShortFieldOrThrow();
    short                                getShortField(short defaultValue);
    void                                 clearShortField();
    boolean                              hasShortField();

    void                                 setIntField(int intField);
    int                                  getIntField();
    Integer                              getIntFieldAsObject();
    int                                  getIntFieldOrThrow();
    int                                  getIntField(int defaultValue);
    void                                 clearIntField();
    boolean                              hasIntField();

    /**
     * getLongField(long) accepts an int through widening, so getLongField(0) compiles and selects
     * the fallback overload, while getLongField() with no argument selects the plain getter.
     */
    void                                 setLongField(long longField);
    long                                 getLongField();
    Long                                 getLongFieldAsObject();
    long                                 getLongFieldOrThrow();
    long                                 getLongField(long defaultValue);
    void                                 clearLongField();
    boolean                              hasLongField();

    /**
     * A double literal does not convert to float in method invocation, so getFloatField(1.5) fails
     * to compile. Write getFloatField(1.5f) to call the fallback overload.
     */
    void                                 setFloatField(float floatField);
    float                                getFloatField();
    Float                                getFloatFieldAsObject();
    float                                getFloatFieldOrThrow();
    float                                getFloatField(float defaultValue);
    void                                 clearFloatField();
    boolean                              hasFloatField();

    /**
     * getDoubleField(double) takes int, long and float arguments through widening. For example,
     * getDoubleField(3) passes 3.0 as the fallback.
     */
    void                                 setDoubleField(double doubleField);
    double                               getDoubleField();
    Double                               getDoubleFieldAsObject();
    double                               getDoubleFieldOrThrow();
    double                               getDoubleField(double defaultValue);
    void                                 clearDoubleField();
    boolean                              hasDoubleField();

    /**
     * The Date value is exposed in three forms: java.util.Date, a long timestamp with its Long
     * wrapper, and java.time.Instant. Only setDateField, getDateField and the unannotated
     * getDateFieldOrThrow and getDateField(Date) are left to Jackson.
     */
    void                           setDateField(java.util.Date dateField);
    java.util.Date                       getDateField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setDateFieldAsTimestamp(long timestamp);
    @com.fasterxml.jackson.annotation.JsonIgnore
    long                           getDateFieldAsTimestamp();
    @com.fasterxml.jackson.annotation.JsonIgnore
    Long                           getDateFieldAsTimestampObject();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                            setDateFieldAsInstant(java.time.Instant instant);
    @com.fasterxml.jackson.annotation.JsonIgnore
    java.time.Instant                      getDateFieldAsInstant();
    /**
     * OrThrow variants are declared for the Date and the long timestamp forms only. The Long and
     * Instant forms have none.
     */
    java.util.Date                       getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    long                           getDateFieldAsTimestampOrThrow();
    /**
     * Fallback overloads exist for the Date and long forms. getDateFieldAsTimestamp(0) compiles
     * through int-to-long widening and picks the fallback, not the no-argument getter.
     */
    java.util.Date                getDateField(java.util.Date defaultValue);
    long                  getDateFieldAsTimestamp(long defaultValue);
    void                                 clearDateField();
    boolean                              hasDateField();

    /**
     * The Currency group has the same six-method shape as the enumeration groups, and
     * getCurrencyField(null) likewise resolves to the fallback overload.
     */
    void                                 setCurrencyField(java.util.Currency currencyField);
    java.util.Currency                   getCurrencyField();
    java.util.Currency                           getCurrencyFieldOrThrow();
    java.util.Currency                getCurrencyField(java.util.Currency defaultValue);
    void                                 clearCurrencyField();
    boolean                              hasCurrencyField();

    /**
     * Array groups declare no has method, so the array returned by getEnumArrayField is the only
     * presence signal; getEnumArrayFieldEmptyIfNull is the variant to call when a caller wants to
     * loop without a null check.
     */
    void                                 setEnumArrayField(Enumeration[] enumArrayField);
    Enumeration[]                        getEnumArrayField();
    Enumeration[]                        getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    /**
     * addEnumArrayField takes one element, while setEnumArrayFieldFrom takes an XIterator of
     * elements, so a single value can be appended without building an array first.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addEnumArrayField(Enumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration>   getEnumArrayFieldIterator();
    /**
     * Only the enumeration array groups have these List accessors; the primitive, String, Date and
     * Currency arrays offer only array and iterator forms. The setter accepts any java.util.List,
     * while the getter is typed to XIndexedList.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setEnumArrayFieldList(java.util.List<Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration>       getEnumArrayFieldList();
    void                                 clearEnumArrayField();

    /**
     * The IntEnumeration array group has the same nine-method shape as the Enumeration array
     * group, with every element type fixed to IntEnumeration.
     */
    void                                 setIntEnumArrayField(IntEnumeration[] intEnumArrayField);
    IntEnumeration[]                     getIntEnumArrayField();
    IntEnumeration[]                     getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addIntEnumArrayField(IntEnumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<IntEnumeration>   getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<IntEnumeration>       getIntEnumArrayFieldList();
    void                                 clearIntEnumArrayField();

    @Deprecated
    void                           setCharEnumArrayField(CharEnumeration[] charEnumArrayField);
    @Deprecated
    CharEnumeration[]                    getCharEnumArrayField();
    @Deprecated
    CharEnumeration[]                    getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
    void                           setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
    @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
    void                          addCharEnumArrayField(CharEnumeration element);
    @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<CharEnumeration>   getCharEnumArrayFieldIterator();
    @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
    void                           setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);
    @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<CharEnumeration>       getCharEnumArrayFieldList();
    @Deprecated
    void                                 clearCharEnumArrayField();

    /**
     * The StringEnumeration array group has the same nine-method shape as the other enumeration
     * array groups, including the List accessors.
     */
    void                                 setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);
    StringEnumeration[]                  getStringEnumArrayField();
    StringEnumeration[]                  getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addStringEnumArrayField(StringEnumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<StringEnumeration>   getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<StringEnumeration>       getStringEnumArrayFieldList();
    void                                 clearStringEnumArrayField();

    /**
     * Primitive array groups use primitive-specialised iterator types for both the bulk setter and
     * the iterator getter, and add takes a primitive, so no boxing appears in these signatures.
     */
    void                                 setBooleanArrayField(boolean[] booleanArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setBooleanArrayFieldFrom(XBooleanIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addBooleanArrayField(boolean element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XBooleanIterator   getBooleanArrayFieldIterator();
    boolean[]                            getBooleanArrayField();
    boolean[]                            getBooleanArrayFieldEmptyIfNull();
    void                                 clearBooleanArrayField();

    /**
     * With Jackson's default settings, a byte[] property such as the one behind these plain
     * accessors is written as a Base64 string rather than as a JSON array of numbers.
     */
    void                                 setByteArrayField(byte[] byteArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setByteArrayFieldFrom(XByteIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addByteArrayField(byte element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XByteIterator   getByteArrayFieldIterator();
    byte[]                               getByteArrayField();
    byte[]                               getByteArrayFieldEmptyIfNull();
    void                                 clearByteArrayField();

    /**
     * By default Jackson writes a char[] property as a single JSON string rather than an array of
     * one-character values.
     */
    void                                 setCharArrayField(char[] charArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setCharArrayFieldFrom(XCharIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addCharArrayField(char element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XCharIterator   getCharArrayFieldIterator();
    char[]                               getCharArrayField();
    char[]                               getCharArrayFieldEmptyIfNull();
    void                                 clearCharArrayField();

    void                                 setShortArrayField(short[] shortArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setShortArrayFieldFrom(XShortIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addShortArrayField(short element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XShortIterator   getShortArrayFieldIterator();
    short[]                              getShortArrayField();
    short[]                              getShortArrayFieldEmptyIfNull();
    void                                 clearShortArrayField();

    void                                 setIntArrayField(int[] intArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setIntArrayFieldFrom(XIntIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addIntArrayField(int element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIntIterator   getIntArrayFieldIterator();
    int[]                                getIntArrayField();
    int[]                                getIntArrayFieldEmptyIfNull();
    void                                 clearIntArrayField();

    void                                 setLongArrayField(long[] longArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setLongArrayFieldFrom(XLongIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addLongArrayField(long element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XLongIterator   getLongArrayFieldIterator();
    long[]                               getLongArrayField();
    long[]                               getLongArrayFieldEmptyIfNull();
    void                                 clearLongArrayField();

    void                                 setFloatArrayField(float[] floatArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setFloatArrayFieldFrom(XFloatIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addFloatArrayField(float element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XFloatIterator   getFloatArrayFieldIterator();
    float[]                              getFloatArrayField();
    float[]                              getFloatArrayFieldEmptyIfNull();
    void                                 clearFloatArrayField();

    void                                 setDoubleArrayField(double[] doubleArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setDoubleArrayFieldFrom(XDoubleIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addDoubleArrayField(double element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDoubleIterator   getDoubleArrayFieldIterator();
    double[]                             getDoubleArrayField();
    double[]                             getDoubleArrayFieldEmptyIfNull();
    void                                 clearDoubleArrayField();

    /**
     * Only the java.lang.String setter and getters are left to Jackson; every XString-based
     * variant below carries JsonIgnore, so those variants never appear as JSON properties.
     */
    void                                 setStringField(java.lang.String stringField);
    java.lang.String                     getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                                 lendStringField(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void            setStringFieldFrom(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T                   getStringFieldTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                            setStringFieldFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                                 getStringFieldTo(com.prilavia.lang.XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString                                 getStringFieldUnsafe();
    /**
     * OrThrow counterparts are declared for the String, factory, target and Unsafe read forms, but
     * not for any of the set, lend or setFrom forms.
     */
    java.lang.String                                 getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T                   getStringFieldToOrThrow(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                                 getStringFieldToOrThrow(com.prilavia.lang.XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString                                 getStringFieldUnsafeOrThrow();
    /**
     * getStringField(null) resolves to this fallback overload rather than the no-argument getter,
     * because the overloads differ only in arity.
     */
    java.lang.String                                 getStringField(java.lang.String defaultValue);
    /**
     * Each reuse overload adds a second XString argument to an existing read form; in the factory
     * form, reuse must be of the same type T that the factory produces.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T                   getStringFieldTo(XString.Factory<T> factory, T reuse);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                                 getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
    /**
     * getStringFieldUnsafe has a no-argument form and this one-argument reuse form, and neither
     * has a String-typed fallback like getStringField(String).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString                                 getStringFieldUnsafe(com.prilavia.lang.XString reuse);
    void                                 clearStringField();
    boolean                              hasStringField();

    /**
     * The bulk setter takes an XIterator of String, but getStringArrayFieldIterator returns the
     * specialised XStringIterator, so the two signatures are not symmetric.
     */
    void                           setStringArrayField(java.lang.String[] stringArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setStringArrayFieldFrom(XIterator<String> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addStringArrayField(String element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XStringIterator   getStringArrayFieldIterator();
    String[]                  getStringArrayField();
    String[]             getStringArrayFieldEmptyIfNull();
    void                                 clearStringArrayField();

    /**
     * The Date array group shows the same split: setDateArrayFieldFrom takes XIterator of Date,
     * while the iterator getter returns XDateIterator.
     */
    void                           setDateArrayField(java.util.Date[] dateArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setDateArrayFieldFrom(XIterator<Date> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addDateArrayField(Date element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDateIterator   getDateArrayFieldIterator();
    java.util.Date[]                     getDateArrayField();
    java.util.Date[]                     getDateArrayFieldEmptyIfNull();
    void                                 clearDateArrayField();

    /**
     * Unlike the String and Date array groups, the Currency array group uses XIterator of Currency
     * for both the bulk setter and the iterator getter.
     */
    void                           setCurrencyArrayField(java.util.Currency[] currencyArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                           setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void                          addCurrencyArrayField(Currency element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Currency>   getCurrencyArrayFieldIterator();
    java.util.Currency[]                 getCurrencyArrayField();
    java.util.Currency[]                 getCurrencyArrayFieldEmptyIfNull();
    /**
     * Like every array group, the Currency array has clear but no has method, so presence must be
     * judged from getCurrencyArrayField's result.
     */
    void                                 clearCurrencyArrayField();



}
