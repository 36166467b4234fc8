/*
 * Declares, with no behaviour of its own, the accessors that an implementation of IRogValidatable
 * must supply for scalar and array fields of four enumeration types, all eight primitive types,
 * Date, Currency and String. Scalar fields share one shape: set, plain get, OrThrow get, get with
 * a caller default, clear and has. Array fields drop has and add an EmptyIfNull getter,
 * iterator-based set and get, single-element add and, for the enumeration kinds only, list-based
 * forms. The String field adds a family of XString-based methods. @Deprecated marks the scalar
 * byte accessors and most CharEnumeration ones, and @JsonIgnore marks every iterator, add, list
 * and XString method and three of the four timestamp methods.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
public interface IChild3WithFieldRefs extends com.prilavia.rog.IRogValidatable
{

    /**
     * getEnumField() and getEnumField(Enumeration) differ only in arity, so getEnumField(null)
     * compiles and binds to the default-value overload, the only one-argument getEnumField.
     */
    void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();
    /**
     * getEnumFieldOrThrow, like every OrThrow method in this interface, declares no throws clause,
     * so whatever it throws must be unchecked and callers get no compile-time prompt to catch it.
     */
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
    void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value);
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField();
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultValue);
    void clearIntEnumField();
    boolean hasIntEnumField();
    @Deprecated
    void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultValue);
    @Deprecated
    void clearCharEnumField();
    @Deprecated
    boolean hasCharEnumField();
    void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value);
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField();
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultValue);
    void clearStringEnumField();
    boolean hasStringEnumField();
    /**
     * These boolean accessors take and return a primitive, so neither a null argument nor a null
     * result is possible, and hasBooleanField is the declared query alongside them.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    /**
     * A method call never narrows an int constant, so setByteField(1) does not compile while
     * setByteField((byte) 1) does, and each such call also draws a deprecation warning.
     */
    @Deprecated
    void setByteField(byte value);
    @Deprecated
    byte getByteField();
    @Deprecated
    byte getByteFieldOrThrow();
    @Deprecated
    byte getByteField(byte defaultValue);
    @Deprecated
    void clearByteField();
    @Deprecated
    boolean hasByteField();
    /**
     * setCharField('A') compiles but setCharField(65) does not, because an int argument is not
     * narrowed to char in a method call.
     */
    void setCharField(char value);
    char getCharField();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);
    void clearCharField();
    boolean hasCharField();
    /**
     * The same call-site rule holds for short: setShortField(300) needs a (short) cast, and
     * getShortField(0) matches neither overload, so it fails to compile.
     */
    void setShortField(short value);
    short getShortField();
    short getShortFieldOrThrow();
    short getShortField(short defaultValue);
    void clearShortField();
    boolean hasShortField();
    void setIntField(int value);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();
    /**
     * An int argument widens to long here, so setLongField(5) and getLongField(0) compile without
     * a cast.
     */
    void setLongField(long value);
    long getLongField();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();
    /**
     * A double literal does not narrow to float: setFloatField(1.5) fails, setFloatField(1.5f)
     * works, and setFloatField(2) compiles by widening int to float.
     */
    void setFloatField(float value);
    float getFloatField();
    float getFloatFieldOrThrow();
    float getFloatField(float defaultValue);
    void clearFloatField();
    boolean hasFloatField();
    void setDoubleField(double value);
    double getDoubleField();
    double getDoubleFieldOrThrow();
    double getDoubleField(double defaultValue);
    void clearDoubleField();
    boolean hasDoubleField();
    /**
     * The Date field is exposed both as java.util.Date and as a long through the AsTimestamp
     * methods. Only the Date setter can be handed null, since setDateFieldAsTimestamp takes a
     * primitive.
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
     * Array fields have no has method; getEnumArrayFieldEmptyIfNull is declared with the same
     * return type instead. Of all the arrays here, only the four enumeration ones declare the
     * java.util.List setter and XIndexedList getter pair.
     */
    void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] values);
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator();
    /**
     * The list setter accepts any java.util.List, but getEnumArrayFieldList returns XIndexedList,
     * so a list passed through these two methods comes back under a different declared type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] values);
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    @Deprecated
    void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] values);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();
    void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] values);
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField();
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * Primitive arrays pair with their own iterator types (XBooleanIterator here, XByteIterator
     * and so on below) rather than XIterator, and their add methods take one primitive element.
     */
    void setBooleanArrayField(boolean[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    void setByteArrayField(byte[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
    /**
     * Unlike setByteField, this method is not deprecated, but the same rule applies:
     * addByteArrayField(7) does not compile, and the element must be a byte expression such as
     * (byte) 7.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    /**
     * The String field has the widest surface: java.lang.String accessors plus XString-based lend,
     * From, To and Unsafe methods, and the To and Unsafe forms each come in plain, OrThrow and
     * default-value variants.
     */
    void setStringField(java.lang.String value);
    java.lang.String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);
    /**
     * Overloaded with setStringFieldFrom(XString): an int or long argument binds here by widening,
     * and a null argument can only bind to the XString overload, since a long cannot be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long reference);
    /**
     * The result is typed by the factory's type argument, so a Factory<S> yields an S without a
     * cast. The overload that takes an XString returns void, so anything it yields must come
     * through its argument.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString string);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString out);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    java.lang.String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString out);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    java.lang.String getStringField(java.lang.String defaultValue);
    /**
     * T is inferred from both arguments, and Factory<T> is invariant, so with a Factory<S> the
     * default must be an S. A default of a sibling XString subtype would not compile.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString out, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
    void setStringArrayField(java.lang.String[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(java.lang.String element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator();
    java.lang.String[] getStringArrayField();
    java.lang.String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    /**
     * Date array elements are mutable java.util.Date objects, and unlike the scalar Date field
     * this array has no timestamp variant.
     */
    void setDateArrayField(java.util.Date[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    /**
     * Like the String and Date arrays, the Currency array uses the generic XIterator and has no
     * List form. It also has no OrThrow or default-value getter, only the whole-array and
     * EmptyIfNull getters.
     */
    void setCurrencyArrayField(java.util.Currency[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency element);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

}
