/*
 * Declares the accessor contract for a message node with one scalar field and one array field for
 * each of these value types: four enumeration types, the eight Java primitives, Date, Currency,
 * String and Child2. Every scalar field has set, get, clear, has and a getter taking a default.
 * Every array field has set, From, add, iterator, EmptyIfNull and clear. The interface and most of
 * its members are @Deprecated. The concrete type Message is the return type of copy() and the
 * argument type of copyInto.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {

    /**
     * The zero-argument getter and the default-taking getter are overloads chosen by arity, so
     * getEnumField(null) binds to the one-argument form and passes null as the default.
     */
    @Deprecated
    void setEnumField(Enumeration value);
    @Deprecated
    Enumeration getEnumField();
    @Deprecated
    Enumeration getEnumFieldOrThrow();
    @Deprecated
    Enumeration getEnumField(Enumeration defaultValue);
    @Deprecated
    void clearEnumField();
    @Deprecated
    boolean hasEnumField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration fields repeat the same six-method
     * shape as the Enumeration field: set, get, OrThrow, default-taking get, clear and has. Only
     * the value type changes.
     */
    @Deprecated
    void setIntEnumField(IntEnumeration value);
    @Deprecated
    IntEnumeration getIntEnumField();
    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();
    @Deprecated
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    @Deprecated
    void clearIntEnumField();
    @Deprecated
    boolean hasIntEnumField();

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

    @Deprecated
    void setStringEnumField(StringEnumeration value);
    @Deprecated
    StringEnumeration getStringEnumField();
    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();
    @Deprecated
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    @Deprecated
    void clearStringEnumField();
    @Deprecated
    boolean hasStringEnumField();

    /**
     * Each primitive scalar field adds a seventh method to that shape, a boxed AsObject getter,
     * because a primitive return type cannot hold null.
     */
    @Deprecated
    void setBooleanField(boolean value);
    @Deprecated
    boolean getBooleanField();
    @Deprecated
    Boolean getBooleanFieldAsObject();
    @Deprecated
    boolean getBooleanFieldOrThrow();
    @Deprecated
    boolean getBooleanField(boolean defaultValue);
    @Deprecated
    void clearBooleanField();
    /**
     * A primitive getter cannot signal absence through its value. To tell an unset field apart,
     * use hasBooleanField, the boxed Boolean return of getBooleanFieldAsObject (which can carry
     * null) or the default-taking overload.
     */
    @Deprecated
    boolean hasBooleanField();

    /**
     * Method invocation does not narrow int constants the way assignment does. setByteField(1) and
     * getByteField(0) therefore fail to compile, and callers write setByteField((byte) 1).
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

    @Deprecated
    void setCharField(char value);
    @Deprecated
    char getCharField();
    @Deprecated
    Character getCharFieldAsObject();
    @Deprecated
    char getCharFieldOrThrow();
    @Deprecated
    char getCharField(char defaultValue);
    @Deprecated
    void clearCharField();
    @Deprecated
    boolean hasCharField();

    /**
     * As with byte, an int literal needs a cast here: setShortField((short) 7) compiles, but
     * setShortField(7) does not.
     */
    @Deprecated
    void setShortField(short value);
    @Deprecated
    short getShortField();
    @Deprecated
    Short getShortFieldAsObject();
    @Deprecated
    short getShortFieldOrThrow();
    @Deprecated
    short getShortField(short defaultValue);
    @Deprecated
    void clearShortField();
    @Deprecated
    boolean hasShortField();

    /**
     * A byte, short or char argument widens to int automatically. A long or double argument does
     * not compile without a cast.
     */
    @Deprecated
    void setIntField(int value);
    @Deprecated
    int getIntField();
    @Deprecated
    Integer getIntFieldAsObject();
    @Deprecated
    int getIntFieldOrThrow();
    @Deprecated
    int getIntField(int defaultValue);
    @Deprecated
    void clearIntField();
    @Deprecated
    boolean hasIntField();

    /**
     * getLongField(5) compiles and selects the default-taking overload, because the int literal
     * widens to long.
     */
    @Deprecated
    void setLongField(long value);
    @Deprecated
    long getLongField();
    @Deprecated
    Long getLongFieldAsObject();
    @Deprecated
    long getLongFieldOrThrow();
    @Deprecated
    long getLongField(long defaultValue);
    @Deprecated
    void clearLongField();
    @Deprecated
    boolean hasLongField();

    /**
     * A double literal such as 1.5 needs an f suffix or a cast. int and long arguments widen to
     * float, but large longs can lose precision: 16777217L arrives as 1.6777216E7.
     */
    @Deprecated
    void setFloatField(float value);
    @Deprecated
    float getFloatField();
    @Deprecated
    Float getFloatFieldAsObject();
    @Deprecated
    float getFloatFieldOrThrow();
    @Deprecated
    float getFloatField(float defaultValue);
    @Deprecated
    void clearFloatField();
    @Deprecated
    boolean hasFloatField();

    /**
     * Every primitive numeric type widens to double, so getDoubleField(0) picks the default-taking
     * overload with 0.0 as the default.
     */
    @Deprecated
    void setDoubleField(double value);
    @Deprecated
    double getDoubleField();
    @Deprecated
    Double getDoubleFieldAsObject();
    @Deprecated
    double getDoubleFieldOrThrow();
    @Deprecated
    double getDoubleField(double defaultValue);
    @Deprecated
    void clearDoubleField();
    @Deprecated
    boolean hasDoubleField();

    /**
     * The Date field is exposed as java.util.Date, as a primitive long timestamp, as a boxed Long
     * timestamp and as java.time.Instant. Each form has its own setter or getter.
     */
    @Deprecated
    void setDateField(java.util.Date value);
    @Deprecated
    java.util.Date getDateField();
    @Deprecated
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestamp();
    /**
     * Unlike getDateFieldAsTimestamp, this returns java.lang.Long, whose type can carry null where
     * the primitive long cannot.
     */
    @Deprecated
    @JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();
    @Deprecated
    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant instant);
    @Deprecated
    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();
    @Deprecated
    java.util.Date getDateFieldOrThrow();
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    @Deprecated
    java.util.Date getDateField(java.util.Date defaultValue);
    @Deprecated
    long getDateFieldAsTimestamp(long defaultValue);
    @Deprecated
    void clearDateField();
    @Deprecated
    boolean hasDateField();

    /**
     * setCurrencyField takes a Currency instance. A code string must first go through
     * Currency.getInstance, which throws IllegalArgumentException for a code that is not a
     * supported ISO 4217 code.
     */
    @Deprecated
    void setCurrencyField(java.util.Currency value);
    @Deprecated
    java.util.Currency getCurrencyField();
    @Deprecated
    java.util.Currency getCurrencyFieldOrThrow();
    @Deprecated
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    @Deprecated
    void clearCurrencyField();
    @Deprecated
    boolean hasCurrencyField();

    /**
     * The Enumeration array can be replaced as an array, from an XIterator or from a
     * java.util.List, and grown through add. It can be read as an array, an EmptyIfNull array, an
     * iterator or an XIndexedList.
     */
    @Deprecated
    void setEnumArrayField(Enumeration[] value);
    @Deprecated
    Enumeration[] getEnumArrayField();
    /**
     * The plain getter's array return type admits null, and a for-each over a null array throws
     * NullPointerException. Callers that cannot rule out null must check before looping.
     */
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The setter accepts any java.util.List, but the matching getter is declared to return
     * XIndexedList, so the two types differ on the way in and out.
     */
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    @Deprecated
    void clearEnumArrayField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration arrays repeat the nine-method
     * Enumeration-array shape, including the List pair, with only the element type changed.
     */
    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] value);
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();
    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    @Deprecated
    void clearIntEnumArrayField();

    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] value);
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();

    @Deprecated
    void setStringEnumArrayField(StringEnumeration[] value);
    @Deprecated
    StringEnumeration[] getStringEnumArrayField();
    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    @Deprecated
    void clearStringEnumArrayField();

    /**
     * Primitive arrays drop the List pair, leaving seven methods. They iterate through a
     * type-specific iterator such as XBooleanIterator, because a generic XIterator could only hold
     * boxed Boolean elements.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] value);
    @Deprecated
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @Deprecated
    @JsonIgnore
    void addBooleanArrayField(boolean value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    @Deprecated
    boolean[] getBooleanArrayField();
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated
    void clearBooleanArrayField();

    /**
     * setByteArrayField(new byte[] {1, 2}) compiles because array initializers allow constant
     * narrowing. addByteArrayField(3) still needs a (byte) cast.
     */
    @Deprecated
    void setByteArrayField(byte[] value);
    @Deprecated
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @Deprecated
    @JsonIgnore
    void addByteArrayField(byte value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    @Deprecated
    byte[] getByteArrayField();
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    void clearByteArrayField();

    @Deprecated
    void setCharArrayField(char[] value);
    @Deprecated
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @Deprecated
    @JsonIgnore
    void addCharArrayField(char value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    @Deprecated
    char[] getCharArrayField();
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    void clearCharArrayField();

    @Deprecated
    void setShortArrayField(short[] value);
    @Deprecated
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @Deprecated
    @JsonIgnore
    void addShortArrayField(short value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    @Deprecated
    short[] getShortArrayField();
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();
    @Deprecated
    void clearShortArrayField();

    /**
     * addIntArrayField accepts byte, short and char arguments by widening, but a long argument
     * does not compile.
     */
    @Deprecated
    void setIntArrayField(int[] value);
    @Deprecated
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @Deprecated
    @JsonIgnore
    void addIntArrayField(int value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    @Deprecated
    int[] getIntArrayField();
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();
    @Deprecated
    void clearIntArrayField();

    @Deprecated
    void setLongArrayField(long[] value);
    @Deprecated
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @Deprecated
    @JsonIgnore
    void addLongArrayField(long value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    @Deprecated
    long[] getLongArrayField();
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();
    @Deprecated
    void clearLongArrayField();

    @Deprecated
    void setFloatArrayField(float[] value);
    @Deprecated
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @Deprecated
    @JsonIgnore
    void addFloatArrayField(float value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    @Deprecated
    float[] getFloatArrayField();
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated
    void clearFloatArrayField();

    @Deprecated
    void setDoubleArrayField(double[] value);
    @Deprecated
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @Deprecated
    @JsonIgnore
    void addDoubleArrayField(double value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    @Deprecated
    double[] getDoubleArrayField();
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated
    void clearDoubleArrayField();

    @Deprecated
    void setStringField(java.lang.String value);
    @Deprecated
    java.lang.String getStringField();
    @Deprecated
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);
    /**
     * setStringFieldFrom(5) resolves to this overload because an int widens to long.
     * setStringFieldFrom(null) can only match the XString overload, because a long parameter
     * cannot take null.
     */
    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(long nidStringBuffer);
    /**
     * The Factory<T> argument fixes T, so the call returns that XString subtype and the call site
     * needs no cast.
     */
    @Deprecated
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString buffer);
    /**
     * This overload returns void, so the caller sees a result only through the XString buffer it
     * passes in or through the message itself.
     */
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString buffer);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    @Deprecated
    java.lang.String getStringFieldOrThrow();
    @Deprecated
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString buffer);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Deprecated
    java.lang.String getStringField(java.lang.String defaultValue);
    /**
     * The two-argument getStringFieldTo overloads differ in the type of their first parameter. A
     * Factory<T> selects this generic form returning T, and an XString selects the void form
     * below.
     */
    @Deprecated
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T buffer);
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString buffer, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Deprecated
    void clearStringField();
    @Deprecated
    boolean hasStringField();

    /**
     * String, Date and Currency arrays follow the seven-method primitive-array shape. For String
     * arrays, setStringArrayFieldFrom takes XIterator<String> while the iterator getter is
     * declared as XStringIterator.
     */
    @Deprecated
    void setStringArrayField(java.lang.String[] value);
    @Deprecated
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @Deprecated
    @JsonIgnore
    void addStringArrayField(java.lang.String value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    @Deprecated
    java.lang.String[] getStringArrayField();
    @Deprecated
    java.lang.String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    void clearStringArrayField();

    /**
     * Date arrays have no timestamp or Instant variants. Elements stay java.util.Date, read
     * through XDateIterator and written from an XIterator<Date>.
     */
    @Deprecated
    void setDateArrayField(java.util.Date[] value);
    @Deprecated
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @Deprecated
    @JsonIgnore
    void addDateArrayField(java.util.Date value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    @Deprecated
    java.util.Date[] getDateArrayField();
    @Deprecated
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    void clearDateArrayField();

    /**
     * Currency arrays read back through XIterator<Currency>, the same declared type that
     * setCurrencyArrayFieldFrom accepts.
     */
    @Deprecated
    void setCurrencyArrayField(java.util.Currency[] value);
    @Deprecated
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @Deprecated
    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    @Deprecated
    java.util.Currency[] getCurrencyArrayField();
    @Deprecated
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    void clearCurrencyArrayField();

    /**
     * The Child2 field is written through set or lend and read through get, getTo or take. get and
     * take each come in plain, OrThrow and default-taking forms, and getTo comes in plain and
     * OrThrow forms only.
     */
    @Deprecated
    void setChildField(Child2 value);
    @Deprecated
    void lendChildField(Child2 value);
    @Deprecated
    Child2 getChildField();
    /**
     * getChildFieldTo returns void and takes a caller-supplied Child2, so any result comes back
     * through that argument.
     */
    @Deprecated
    void getChildFieldTo(Child2 value);
    @Deprecated
    Child2 takeChildField();
    @Deprecated
    Child2 getChildFieldOrThrow();
    @Deprecated
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 value);
    @Deprecated
    @JsonIgnore
    Child2 takeChildFieldOrThrow();
    @Deprecated
    Child2 getChildField(Child2 defaultValue);
    @Deprecated
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);
    @Deprecated
    boolean hasChildField();
    @Deprecated
    void clearChildField();

    /**
     * The Child2 array adds lend counterparts to From and add, a whole-array lend overload, and
     * take, which returns the array.
     */
    @Deprecated
    void setChildArrayField(Child2[] value);
    @Deprecated
    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    void addChildArrayField(Child2 value);
    @Deprecated
    @JsonIgnore
    void lendChildArrayField(Child2 value);
    /**
     * lendChildArrayField(null) does not compile, because null fits both the Child2 and the
     * Child2[] overloads. Callers must cast null to choose one.
     */
    @Deprecated
    void lendChildArrayField(Child2[] values);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    @Deprecated
    Child2[] getChildArrayField();
    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();
    @Deprecated
    Child2[] takeChildArrayField();
    @Deprecated
    void clearChildArrayField();

    @Override
    Message copy();

    void copyInto(Message copy);

}
