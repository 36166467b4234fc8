/*
 * Declares the accessor contract for a message whose fields span four enumeration types, the eight
 * Java primitives, Date, Currency, String, arrays of each of these, a nested Child2 and a Child2
 * array. The accessors come in one cluster per field. Scalar fields pair set and get with OrThrow,
 * default-taking, clear and has methods. Array fields pair a whole-array set and get with
 * EmptyIfNull, iterator-based and single-element add methods. The interface extends IRogNode,
 * IRogMessage and IRogCopyableNode<IMessage> and narrows copy to return Message. The interface and
 * most of its members are marked @Deprecated, so the compiler flags uses of them from other code.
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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}") 
@Deprecated
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>  {
    
    /**
     * The Enumeration field is one cluster of six methods: set, a plain get, an OrThrow get, a get
     * taking a caller default, clear and has. The IntEnumeration, CharEnumeration and
     * StringEnumeration fields below repeat this shape.
     */
    @Deprecated
    void setEnumField(Enumeration value);

    @Deprecated
    Enumeration getEnumField();

    @Deprecated
    Enumeration getEnumFieldOrThrow();

    /**
     * The __defval parameter is the only thing that separates this overload from the no-argument
     * getter, so any call that passes one Enumeration resolves here at compile time.
     */
    @Deprecated
    Enumeration getEnumField(Enumeration __defval);

    @Deprecated
    void clearEnumField();

    @Deprecated
    boolean hasEnumField();

    @Deprecated
    void setIntEnumField(IntEnumeration value);

    @Deprecated
    IntEnumeration getIntEnumField();

    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();

    @Deprecated
    IntEnumeration getIntEnumField(IntEnumeration __defval);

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
    CharEnumeration getCharEnumField(CharEnumeration __defval);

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
    StringEnumeration getStringEnumField(StringEnumeration __defval);

    @Deprecated
    void clearStringEnumField();

    @Deprecated
    boolean hasStringEnumField();

    /**
     * Primitive fields such as this one add a boxed getter, getBooleanFieldAsObject. Of the four
     * getters in the cluster, it alone has a return type that can hold null, since the plain,
     * OrThrow and default getters all return boolean.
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
    boolean getBooleanField(boolean __defval);

    @Deprecated
    void clearBooleanField();

    @Deprecated
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte value);

    @Deprecated
    byte getByteField();

    @Deprecated
    Byte getByteFieldAsObject();

    @Deprecated
    byte getByteFieldOrThrow();

    @Deprecated
    byte getByteField(byte __defval);

    @Deprecated
    void clearByteField();

    @Deprecated
    boolean hasByteField();

    /**
     * getCharFieldAsObject returns the wrapper type Character. Assigning a null Character to a
     * char variable auto-unboxes and throws NullPointerException, so test the boxed result before
     * unboxing it.
     */
    @Deprecated
    void setCharField(char value);

    @Deprecated
    char getCharField();

    @Deprecated
    Character getCharFieldAsObject();

    @Deprecated
    char getCharFieldOrThrow();

    @Deprecated
    char getCharField(char __defval);

    @Deprecated
    void clearCharField();

    @Deprecated
    boolean hasCharField();

    @Deprecated
    void setShortField(short value);

    @Deprecated
    short getShortField();

    @Deprecated
    Short getShortFieldAsObject();

    @Deprecated
    short getShortFieldOrThrow();

    @Deprecated
    short getShortField(short __defval);

    @Deprecated
    void clearShortField();

    @Deprecated
    boolean hasShortField();

    /**
     * getIntField() and getIntField(int) share a name. A call such as getIntField(0) binds to the
     * default overload, and a byte, short or char argument also reaches it by widening.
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
    int getIntField(int __defval);

    @Deprecated
    void clearIntField();

    @Deprecated
    boolean hasIntField();

    /**
     * setLongField takes a primitive long. An int argument widens to it, while a Long argument is
     * auto-unboxed, and a null Long throws NullPointerException before the call runs.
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
    long getLongField(long __defval);

    @Deprecated
    void clearLongField();

    @Deprecated
    boolean hasLongField();

    @Deprecated
    void setFloatField(float value);

    @Deprecated
    float getFloatField();

    @Deprecated
    Float getFloatFieldAsObject();

    @Deprecated
    float getFloatFieldOrThrow();

    @Deprecated
    float getFloatField(float __defval);

    @Deprecated
    void clearFloatField();

    @Deprecated
    boolean hasFloatField();

    @Deprecated
    void setDoubleField(double value);

    @Deprecated
    double getDoubleField();

    @Deprecated
    Double getDoubleFieldAsObject();

    @Deprecated
    double getDoubleFieldOrThrow();

    @Deprecated
    double getDoubleField(double __defval);

    @Deprecated
    void clearDoubleField();

    @Deprecated
    boolean hasDoubleField();

    @Deprecated
    void setDateField(Date value);

    @Deprecated
    Date getDateField();

    @Deprecated
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * getDateFieldAsTimestamp returns a primitive long and getDateFieldAsTimestampObject returns a
     * boxed Long. Only the boxed form can carry null, and unboxing a null Long throws
     * NullPointerException.
     */
    @Deprecated
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @Deprecated
    @JsonIgnore
    void setDateFieldAsInstant(Instant value);

    @Deprecated
    @JsonIgnore
    Instant getDateFieldAsInstant();

    @Deprecated
    Date getDateFieldOrThrow();

    /**
     * OrThrow and default getters exist for the long form as well as for Date, so code that works
     * in long values can call them without going through a Date object.
     */
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    @Deprecated
    Date getDateField(Date __defval);

    @Deprecated
    long getDateFieldAsTimestamp(long __defval);

    @Deprecated
    void clearDateField();

    @Deprecated
    boolean hasDateField();

    /**
     * java.util.Currency keeps one instance per currency code, so Currency values from this field
     * can be compared with == as well as with equals.
     */
    @Deprecated
    void setCurrencyField(Currency value);

    @Deprecated
    Currency getCurrencyField();

    @Deprecated
    Currency getCurrencyFieldOrThrow();

    @Deprecated
    Currency getCurrencyField(Currency __defval);

    @Deprecated
    void clearCurrencyField();

    @Deprecated
    boolean hasCurrencyField();

    @Deprecated
    void setEnumArrayField(Enumeration[] value);

    @Deprecated
    Enumeration[] getEnumArrayField();

    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    /**
     * addEnumArrayField takes one Enumeration, whereas the set methods take a whole array, an
     * XIterator or a List.
     */
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The List setter accepts any java.util.List, but the List getter returns the library's
     * XIndexedList. A round trip through the pair therefore changes the static type the caller
     * holds.
     */
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array clusters mirror the
     * Enumeration cluster method for method, including the List views.
     */
    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] value);

    @Deprecated
    IntEnumeration[] getIntEnumArrayField();

    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);

    @Deprecated
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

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
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);

    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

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
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);

    @Deprecated
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated
    void clearStringEnumArrayField();

    /**
     * Primitive array fields such as this one use a type-specific iterator, here XBooleanIterator
     * rather than XIterator<Boolean>. Unlike the enum arrays above, they have no List-based set or
     * get.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] value);

    @Deprecated
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator value);

    @Deprecated
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @Deprecated
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated
    boolean[] getBooleanArrayField();

    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Deprecated
    void clearBooleanArrayField();

    @Deprecated
    void setByteArrayField(byte[] value);

    /**
     * For every primitive array here, the From setter takes the matching primitive iterator, here
     * XByteIterator, and that type is also the return type of the Iterator getter.
     */
    @Deprecated
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator value);

    @Deprecated
    @JsonIgnore
    void addByteArrayField(byte value);

    @Deprecated
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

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
    void setCharArrayFieldFrom(XCharIterator value);

    @Deprecated
    @JsonIgnore
    void addCharArrayField(char value);

    @Deprecated
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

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
    void setShortArrayFieldFrom(XShortIterator value);

    @Deprecated
    @JsonIgnore
    void addShortArrayField(short value);

    @Deprecated
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    @Deprecated
    short[] getShortArrayField();

    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();

    @Deprecated
    void clearShortArrayField();

    @Deprecated
    void setIntArrayField(int[] value);

    @Deprecated
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator value);

    @Deprecated
    @JsonIgnore
    void addIntArrayField(int value);

    @Deprecated
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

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
    void setLongArrayFieldFrom(XLongIterator value);

    @Deprecated
    @JsonIgnore
    void addLongArrayField(long value);

    @Deprecated
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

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
    void setFloatArrayFieldFrom(XFloatIterator value);

    @Deprecated
    @JsonIgnore
    void addFloatArrayField(float value);

    @Deprecated
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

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
    void setDoubleArrayFieldFrom(XDoubleIterator value);

    @Deprecated
    @JsonIgnore
    void addDoubleArrayField(double value);

    @Deprecated
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated
    double[] getDoubleArrayField();

    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();

    @Deprecated
    void clearDoubleArrayField();

    @Deprecated
    void setStringField(String value);

    @Deprecated
    String getStringField();

    @Deprecated
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * setStringFieldFrom is overloaded on long and XString, and the choice is made from the static
     * argument type. An int argument widens to the long form, and a null literal can only match
     * the XString form.
     */
    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * The type parameter T lets the caller choose, through the factory, which XString subtype
     * comes back, and receive it typed without a cast.
     */
    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @Deprecated
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * This overload returns void and takes an existing XString, so whatever it produces can reach
     * the caller only through that argument.
     */
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(XString value);

    @Deprecated
    @JsonIgnore
    XString getStringFieldUnsafe();

    @Deprecated
    String getStringFieldOrThrow();

    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @Deprecated
    @JsonIgnore
    void getStringFieldToOrThrow(XString value);

    @Deprecated
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    @Deprecated
    String getStringField(String __defval);

    /**
     * T is inferred from both the factory and the second argument, so the two must name compatible
     * XString subtypes for the call to compile.
     */
    @Deprecated
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T value);

    @Deprecated
    @JsonIgnore
    void getStringFieldTo(XString value, XString __defval);

    @JsonIgnore
    XString getStringFieldUnsafe(XString __defval);

    @Deprecated
    void clearStringField();

    @Deprecated
    boolean hasStringField();

    /**
     * The String array's From setter takes XIterator<String>, but its Iterator getter returns
     * XStringIterator. The Date array below follows the same split with XDateIterator, while the
     * Currency array uses XIterator<Currency> for both.
     */
    @Deprecated
    void setStringArrayField(String[] value);

    @Deprecated
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> value);

    @Deprecated
    @JsonIgnore
    void addStringArrayField(String value);

    @Deprecated
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    @Deprecated
    String[] getStringArrayField();

    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();

    @Deprecated
    void clearStringArrayField();

    @Deprecated
    void setDateArrayField(Date[] value);

    @Deprecated
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> value);

    @Deprecated
    @JsonIgnore
    void addDateArrayField(Date value);

    @Deprecated
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    @Deprecated
    Date[] getDateArrayField();

    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();

    @Deprecated
    void clearDateArrayField();

    @Deprecated
    void setCurrencyArrayField(Currency[] value);

    @Deprecated
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> value);

    @Deprecated
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @Deprecated
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated
    Currency[] getCurrencyArrayField();

    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Deprecated
    void clearCurrencyArrayField();

    /**
     * The Child2 field is stored through set or lend and read through get, getTo or take, with
     * OrThrow and default forms for some of these. The getTo forms return void, so they deliver
     * only through their Child2 argument.
     */
    @Deprecated
    void setChildField(Child2 value);

    @Deprecated
    void lendChildField(Child2 value);

    @Deprecated
    Child2 getChildField();

    @Deprecated
    void getChildFieldTo(Child2 result);

    /**
     * take and get share a return type but are distinct members of the contract, so switching a
     * call from one to the other should not be treated as a rename.
     */
    @Deprecated
    Child2 takeChildField();

    @Deprecated
    Child2 getChildFieldOrThrow();

    @Deprecated
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 result);

    @Deprecated
    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    @Deprecated
    Child2 getChildField(Child2 __defval);

    @Deprecated
    @JsonIgnore
    Child2 takeChildField(Child2 __defval);

    @Deprecated
    boolean hasChildField();

    @Deprecated
    void clearChildField();

    /**
     * Beside add and the set forms, Child2 arrays add lend forms for one element, a whole array
     * and an XIterator. takeChildArrayField returns Child2[] just as getChildArrayField does.
     */
    @Deprecated
    void setChildArrayField(Child2[] value);

    @Deprecated
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> value);

    @Deprecated
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> value);

    @Deprecated
    @JsonIgnore
    void addChildArrayField(Child2 value);

    @Deprecated
    @JsonIgnore
    void lendChildArrayField(Child2 value);

    @Deprecated
    void lendChildArrayField(Child2[] value);

    @Deprecated
    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    @Deprecated
    Child2[] getChildArrayField();

    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();

    @Deprecated
    Child2[] takeChildArrayField();

    @Deprecated
    void clearChildArrayField();

    /**
     * Redeclaring copy with return type Message lets callers holding an IMessage receive the
     * concrete type without a cast. Java allows this because an override may return a subtype.
     */
    @Override
    Message copy();

    void copyInto(Message target);
}
