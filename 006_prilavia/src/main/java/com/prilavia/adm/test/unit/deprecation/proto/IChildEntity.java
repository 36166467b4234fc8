/*
 * Declares the accessor contract for a type that extends both IRogNode and IRogLongMapElement. It
 * holds scalar and array fields of Enumeration, all eight primitive types, Date, Currency and
 * String. Scalars follow the set, get, OrThrow, default-value, clear and has shape, and arrays
 * follow the whole-array, EmptyIfNull, iterator and add shape. Beyond those, it declares a
 * long-valued XRogLongKey with only set, get, clear and has. No member is deprecated, and Jackson
 * maps fields through the plain accessors because the iterator, list, XString and most timestamp
 * forms carry @JsonIgnore.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
public interface IChildEntity extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogLongMapElement
{

    /**
     * Overloads are chosen by argument count, so getEnumField() never matches a call that passes a
     * default, and getEnumField(null) goes to the default-value form.
     */
    void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
    void setBooleanField(boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    /**
     * Unlike the byte field of IChild3WithFieldRefs, these byte accessors are not deprecated, but
     * the call-site rule still holds: setByteField(1) needs a (byte) cast.
     */
    void setByteField(byte value);
    byte getByteField();
    byte getByteFieldOrThrow();
    byte getByteField(byte defaultValue);
    void clearByteField();
    boolean hasByteField();
    /**
     * getCharField(char) takes only a char, so getCharField('x') compiles and getCharField(0) does
     * not.
     */
    void setCharField(char value);
    char getCharField();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);
    void clearCharField();
    boolean hasCharField();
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
     * getLongField(0) compiles by widening the int 0 to long, and the same widening lets
     * setLongField(Integer.MAX_VALUE) through without a cast.
     */
    void setLongField(long value);
    long getLongField();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();
    /**
     * setFloatField(0.1) fails to compile, because a double argument does not narrow in a call;
     * 0.1f or (float) 0.1 is needed.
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
     * There are two views under one field name, Date accessors and long AsTimestamp accessors, and
     * they share the single clearDateField and hasDateField declared after them.
     */
    void setDateField(java.util.Date value);
    java.util.Date getDateField();
    /**
     * Ignored by Jackson, so JSON carries this field through getDateField and setDateField. The
     * default-value getters need no annotation, because methods with parameters are not Jackson
     * getters.
     */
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
     * These four are the only scalar accessors here without an OrThrow or default-value getter.
     * The key is a primitive long, so getXRogLongKey cannot return null and setXRogLongKey cannot
     * take it.
     */
    void setXRogLongKey(long value);
    long getXRogLongKey();
    void clearXRogLongKey();
    boolean hasXRogLongKey();
    /**
     * This is the only array field in this interface with the java.util.List setter and
     * XIndexedList getter pair; every other array offers arrays and iterators only.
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    /**
     * Each array field here declares both a whole-array setter and a From setter taking an
     * iterator, and for booleans both keep elements primitive.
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
    /**
     * addIntArrayField('a') compiles, since a char widens to int in a call, while
     * addIntArrayField(1L) does not.
     */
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
     * setStringField takes java.lang.String, while the lend, From and To methods below work with
     * XString, so a caller holding an XString can use setStringFieldFrom(XString) without building
     * a java.lang.String.
     */
    void setStringField(java.lang.String value);
    java.lang.String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);
    /**
     * A literal 0 or any int binds to this long overload by widening, never to the XString one;
     * only a reference or null reaches setStringFieldFrom(XString).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long reference);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString string);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString out);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    /**
     * The OrThrow family for this field mirrors the plain getters one to one: a java.lang.String,
     * a factory-built T, a void out-argument form and an XString from the Unsafe form.
     */
    java.lang.String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString out);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    java.lang.String getStringField(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString out, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
    /**
     * getStringArrayField and getStringArrayFieldEmptyIfNull share the String[] return type, so
     * switching a call site between them needs no other change.
     */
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
     * This is the last array field; like the Date and String arrays, it uses the generic XIterator
     * and has no List form.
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
