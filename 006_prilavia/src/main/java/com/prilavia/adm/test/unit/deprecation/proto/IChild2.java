/*
 * Declares the accessor contract for a record that has one scalar member and one array member for
 * each of these types: four enumeration types, the eight Java primitives, Date, Currency and
 * String, plus a nested Child3 value and a Child3 array. Each member gets a fixed family of
 * methods. Scalars get a setter, a plain getter, an OrThrow getter, a getter taking a default,
 * clear and has. Arrays get whole-array set and get, an EmptyIfNull getter, iterator-based fill
 * and read, single-element add, and clear. The interface holds no state and imposes no call order,
 * so implementers decide storage and behaviour.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;

/**
 * Implementers must also provide every member inherited from IRogValidatable, so adding a member
 * there widens the contract of this interface too.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChild2 extends IRogValidatable {
    /**
     * Each scalar group has the same six-method shape, and every implementation must supply all
     * six. Changing one group's signatures, for example dropping the _default overload, breaks
     * every implementer and caller of that group.
     */
    void setEnumField(Enumeration value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration _default);
    void clearEnumField();
    boolean hasEnumField();
    void setIntEnumField(IntEnumeration value);
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration _default);
    void clearIntEnumField();
    boolean hasIntEnumField();
    @java.lang.Deprecated void setCharEnumField(CharEnumeration value);
    @java.lang.Deprecated CharEnumeration getCharEnumField();
    @java.lang.Deprecated CharEnumeration getCharEnumFieldOrThrow();
    @java.lang.Deprecated CharEnumeration getCharEnumField(CharEnumeration _default);
    @java.lang.Deprecated void clearCharEnumField();
    @java.lang.Deprecated boolean hasCharEnumField();
    void setStringEnumField(StringEnumeration value);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration _default);
    void clearStringEnumField();
    boolean hasStringEnumField();
    /**
     * For primitive groups such as this one, the three getters return the primitive type and
     * cannot yield null, so hasBooleanField is the only member of the group whose result is a
     * separate presence flag rather than the value itself.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean _default);
    void clearBooleanField();
    boolean hasBooleanField();
    void setByteField(byte value);
    byte getByteField();
    byte getByteFieldOrThrow();
    byte getByteField(byte _default);
    void clearByteField();
    boolean hasByteField();
    void setCharField(char value);
    char getCharField();
    char getCharFieldOrThrow();
    char getCharField(char _default);
    void clearCharField();
    boolean hasCharField();
    void setShortField(short value);
    short getShortField();
    short getShortFieldOrThrow();
    short getShortField(short _default);
    void clearShortField();
    boolean hasShortField();
    void setIntField(int value);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int _default);
    void clearIntField();
    boolean hasIntField();
    void setLongField(long value);
    long getLongField();
    long getLongFieldOrThrow();
    long getLongField(long _default);
    void clearLongField();
    boolean hasLongField();
    void setFloatField(float value);
    float getFloatField();
    float getFloatFieldOrThrow();
    float getFloatField(float _default);
    void clearFloatField();
    boolean hasFloatField();
    void setDoubleField(double value);
    double getDoubleField();
    double getDoubleFieldOrThrow();
    double getDoubleField(double _default);
    void clearDoubleField();
    boolean hasDoubleField();
    /**
     * Date is the one scalar group with a second representation: a long timestamp set, get,
     * OrThrow and default-taking getter, on top of the java.util.Date forms.
     */
    void setDateField(java.util.Date value);
    java.util.Date getDateField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();
    java.util.Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField(java.util.Date _default);
    /**
     * This overload takes an argument, so Jackson's getter detection, which only considers
     * no-argument methods, skips it without an annotation.
     */
    long getDateFieldAsTimestamp(long _default);
    void clearDateField();
    boolean hasDateField();
    void setCurrencyField(java.util.Currency value);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency _default);
    void clearCurrencyField();
    boolean hasCurrencyField();
    /**
     * Enumeration arrays add java.util.List-based forms beside the array and iterator forms, and,
     * like every array group here, have no has method. The EmptyIfNull getter's return type
     * matches the plain getter's, so callers can swap one for the other without changing types.
     */
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The List setter and the XIndexedList getter below are hidden from Jackson, so JSON maps only
     * the array form, enumArrayField, for this member.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    void setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    @java.lang.Deprecated void setCharEnumArrayField(CharEnumeration[] values);
    @java.lang.Deprecated CharEnumeration[] getCharEnumArrayField();
    @java.lang.Deprecated CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @java.lang.Deprecated void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * Primitive array groups have no java.util.List forms, unlike the enumeration arrays above.
     * Their fill, read and add methods take or return type-specific iterators and plain
     * primitives, for example XBooleanIterator and boolean, rather than generic XIterator.
     */
    void setBooleanArrayField(boolean[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    /**
     * Same shape as the boolean array group, with XByteIterator and byte in place of
     * XBooleanIterator and boolean.
     */
    void setByteArrayField(byte[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    /**
     * The string member has the widest surface. It offers java.lang.String accessors for general
     * use, and XString-based lend, copy-in, copy-out and unsafe accessors, all hidden from Jackson
     * so only stringField is mapped.
     */
    void setStringField(java.lang.String value);
    java.lang.String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(XString lendee);
    /**
     * The two setStringFieldFrom overloads differ only in parameter type, long versus XString. An
     * int argument widens to long and picks this one, while a null literal can only match the
     * XString overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long memory);
    /**
     * The type parameter ties the result to the factory's XString subtype, so a caller passing a
     * factory of some subtype T receives a T without casting.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(XString memory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString mem);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe();
    java.lang.String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(XString mem);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    java.lang.String getStringField(java.lang.String _default);
    /**
     * In this default-taking form, the factory and the default share T, so the compiler rejects a
     * default of a different XString subtype than the factory produces.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T _default);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString mem, XString _default);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe(XString _default);
    void clearStringField();
    boolean hasStringField();
    /**
     * String, Date and Currency arrays follow the primitive-array shape but iterate with generic
     * XIterator over the element class. String here resolves to java.lang.String, since only
     * java.util.Date and java.util.Currency are imported besides the X types.
     */
    void setStringArrayField(java.lang.String[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(java.lang.String value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<String> getStringArrayFieldIterator();
    java.lang.String[] getStringArrayField();
    java.lang.String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    void setDateArrayField(java.util.Date[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Date> getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    void setCurrencyArrayField(java.util.Currency[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
    void setChildField(Child3 value);
    void lendChildField(Child3 lendable);
    Child3 getChildField();
    Child3 takeChildField();
    Child3 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildFieldOrThrow();
    /**
     * Unlike the other scalar groups, this one declares hasChildField before clearChildField.
     * Member order has no effect on implementers or callers.
     */
    Child3 getChildField(Child3 _default);
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildField(Child3 _default);
    boolean hasChildField();
    void clearChildField();
    /**
     * The Child3 array adds lend variants for a single element, an iterator and a whole array, and
     * a takeChildArrayField that returns an array. Like every array group here, it has no has
     * method, so callers can test for content only through getChildArrayField or the EmptyIfNull
     * getter.
     */
    void setChildArrayField(Child3[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> lendables);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child3 value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child3 lendable);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();
    /**
     * This overload shares its name with lendChildArrayField(Child3) above and is chosen when the
     * argument's static type is Child3[].
     */
    void lendChildArrayField(Child3[] lendables);
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    Child3[] takeChildArrayField();
    void clearChildArrayField();
}
