package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

/**
 * Generated contract with the same field set as IChildEntity, minus XRogLongKeyField,
 * XRogStrKeyField and ChildEntityField. It extends only IRogNode, so it declares no queue or map
 * element roles.
 */
@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:56 AM",
    buildInfo="${build.version.string}")
public interface IChildEntityL2 extends com.prilavia.rog.IRogNode
{
    /**
     * Sets the value of the EnumField field
    */
    void setEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration value);

    /**
     * EnumField has no AsObject form, since Enumeration is already a reference type. Otherwise it
     * follows the scalar pattern: plain getter, OrThrow, defaulted getter, clear and has.
     */
    com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField();
    com.prilavia.adm.test.unit.xbuf.Enumeration getEnumFieldOrThrow();
    com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration defaultValue);

    void clearEnumField();
    boolean hasEnumField();

    /**
     * Sets the value of the BooleanField field
    */
    void setBooleanField(boolean value);

    /**
     * This getter returns a primitive, so it cannot signal that the field is unset. Check
     * hasBooleanField first, or use getBooleanFieldAsObject when unset and false must be told
     * apart.
     */
    boolean getBooleanField();
    /**
     * The boxed return type can carry null, which the primitive getter above cannot express.
     */
    java.lang.Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    /**
     * The caller's defaultValue stands in for an unset field, so there is no separate
     * hasBooleanField test.
     */
    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();
    boolean hasBooleanField();

    /**
     * Sets the value of the ByteField field
    */
    void setByteField(byte value);

    byte getByteField();
    java.lang.Byte getByteFieldAsObject();
    byte getByteFieldOrThrow();
    byte getByteField(byte defaultValue);

    void clearByteField();
    boolean hasByteField();

    /**
     * Sets the value of the CharField field
    */
    void setCharField(char value);

    char getCharField();
    java.lang.Character getCharFieldAsObject();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);

    void clearCharField();
    boolean hasCharField();

    /**
     * Sets the value of the ShortField field
    */
    void setShortField(short value);

    short getShortField();
    java.lang.Short getShortFieldAsObject();
    short getShortFieldOrThrow();
    short getShortField(short defaultValue);

    void clearShortField();
    boolean hasShortField();

    /**
     * Sets the value of the IntField field
    */
    void setIntField(int value);

    /**
     * The int result cannot mark an unset field, so pair it with hasIntField or use the AsObject
     * form.
     */
    int getIntField();
    java.lang.Integer getIntFieldAsObject();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);

    void clearIntField();
    boolean hasIntField();

    /**
     * Sets the value of the LongField field
    */
    void setLongField(long value);

    long getLongField();
    java.lang.Long getLongFieldAsObject();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);

    void clearLongField();
    boolean hasLongField();

    /**
     * Sets the value of the FloatField field
    */
    void setFloatField(float value);

    float getFloatField();
    java.lang.Float getFloatFieldAsObject();
    float getFloatFieldOrThrow();
    float getFloatField(float defaultValue);

    void clearFloatField();
    boolean hasFloatField();

    /**
     * Sets the value of the DoubleField field
    */
    void setDoubleField(double value);

    double getDoubleField();
    java.lang.Double getDoubleFieldAsObject();
    double getDoubleFieldOrThrow();
    double getDoubleField(double defaultValue);

    void clearDoubleField();
    boolean hasDoubleField();

    /**
     * Sets the value of the DateField field
    */
    void setDateField(java.util.Date value);

    java.util.Date getDateField();
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore
    long getDateFieldAsTimestamp();
    @JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant instant);
    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();

    java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date defaultValue);
    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();
    boolean hasDateField();

    /**
     * Sets the value of the CurrencyField field
    */
    void setCurrencyField(java.util.Currency value);

    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();
    boolean hasCurrencyField();

    /**
     * Sets the values of the EnumArrayField field from the referenced array
    */
    void setEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[] array);

    /**
     * Returns the value of the EnumArrayField field
    */
    com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayField();
    /**
     * Of the array fields, only EnumArrayField also has a List setter and an XIndexedList getter.
     */
    com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the values of Enumeration EnumArrayField field from the specified iterator
    */
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> iterator);

    /**
     * Appends a value to the values of Enumeration EnumArrayField field
    */
    @JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration value);

    /**
     * Returns an iterator over the values of the EnumArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the values of the EnumArrayField field from the given list
    */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.xbuf.Enumeration> list);

    /**
     * Returns an XIndexedList that can be used to access the items of the EnumArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList();

    /**
     * Array fields declare clear but no has method, unlike the scalar fields above.
     */
    void clearEnumArrayField();

    /**
     * Sets the values of the BooleanArrayField field from the referenced array
    */
    void setBooleanArrayField(boolean[] array);

    /**
     * Sets the values of boolean BooleanArrayField field from the specified iterator
    */
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
     * Appends a value to the values of boolean BooleanArrayField field
    */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Returns an iterator over the values of the BooleanArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Returns the value of the BooleanArrayField field
    */
    boolean[] getBooleanArrayField();
    /**
     * The primitive array fields use primitive iterator types such as XBooleanIterator rather than
     * XIterator with a boxed element.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    /**
     * Sets the values of the ByteArrayField field from the referenced array
    */
    void setByteArrayField(byte[] array);

    /**
     * Sets the values of byte ByteArrayField field from the specified iterator
    */
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Appends a value to the values of byte ByteArrayField field
    */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Returns an iterator over the values of the ByteArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
     * Returns the value of the ByteArrayField field
    */
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    /**
     * Sets the values of the CharArrayField field from the referenced array
    */
    void setCharArrayField(char[] array);

    /**
     * Sets the values of char CharArrayField field from the specified iterator
    */
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
     * Appends a value to the values of char CharArrayField field
    */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Returns an iterator over the values of the CharArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
     * Returns the value of the CharArrayField field
    */
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    /**
     * Sets the values of the ShortArrayField field from the referenced array
    */
    void setShortArrayField(short[] array);

    /**
     * Sets the values of short ShortArrayField field from the specified iterator
    */
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
     * Appends a value to the values of short ShortArrayField field
    */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Returns an iterator over the values of the ShortArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /**
     * Returns the value of the ShortArrayField field
    */
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    /**
     * Sets the values of the IntArrayField field from the referenced array
    */
    void setIntArrayField(int[] array);

    /**
     * Sets the values of int IntArrayField field from the specified iterator
    */
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
     * Appends a value to the values of int IntArrayField field
    */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Returns an iterator over the values of the IntArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /**
     * Returns the value of the IntArrayField field
    */
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    /**
     * Sets the values of the LongArrayField field from the referenced array
    */
    void setLongArrayField(long[] array);

    /**
     * Sets the values of long LongArrayField field from the specified iterator
    */
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
     * Appends a value to the values of long LongArrayField field
    */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Returns an iterator over the values of the LongArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /**
     * Returns the value of the LongArrayField field
    */
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    /**
     * Sets the values of the FloatArrayField field from the referenced array
    */
    void setFloatArrayField(float[] array);

    /**
     * Sets the values of float FloatArrayField field from the specified iterator
    */
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * Appends a value to the values of float FloatArrayField field
    */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Returns an iterator over the values of the FloatArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /**
     * Returns the value of the FloatArrayField field
    */
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    /**
     * Sets the values of the DoubleArrayField field from the referenced array
    */
    void setDoubleArrayField(double[] array);

    /**
     * Sets the values of double DoubleArrayField field from the specified iterator
    */
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
     * Appends a value to the values of double DoubleArrayField field
    */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Returns an iterator over the values of the DoubleArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Returns the value of the DoubleArrayField field
    */
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * Sets the value of the StringField field
    */
    void setStringField(java.lang.String value);

    java.lang.String getStringField();

    /**
     * Lends the value of the StringField field to the parent value. Callers should not modify this value
    */
    @JsonIgnore
    void lendStringField(XString value);

    @JsonIgnore
    void setStringFieldFrom(long version);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    java.lang.String getStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * The defaulted forms mirror the four read paths: String, factory-built XString, target
     * XString and direct XString. Each takes its default in the type of its own path.
     */
    java.lang.String getStringField(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearStringField();
    boolean hasStringField();

    /**
     * Sets the values of the StringArrayField field from the referenced array
    */
    void setStringArrayField(java.lang.String[] array);

    /**
     * Sets the values of String StringArrayField field from the specified iterator
    */
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> iterator);

    /**
     * Appends a value to the values of String StringArrayField field
    */
    @JsonIgnore
    void addStringArrayField(java.lang.String value);

    /**
     * Returns an iterator over the values of the StringArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    /**
     * Returns the value of the StringArrayField field
    */
    java.lang.String[] getStringArrayField();
    /**
     * The iterator setter takes XIterator<String> but the getter returns XStringIterator. Code
     * that copies this field iterator-to-iterator must match these declared types.
     */
    java.lang.String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * Sets the values of the DateArrayField field from the referenced array
    */
    void setDateArrayField(java.util.Date[] array);

    /**
     * Sets the values of Date DateArrayField field from the specified iterator
    */
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    /**
     * Appends a value to the values of Date DateArrayField field
    */
    @JsonIgnore
    void addDateArrayField(java.util.Date value);

    /**
     * Returns an iterator over the values of the DateArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    /**
     * Returns the value of the DateArrayField field
    */
    java.util.Date[] getDateArrayField();
    /**
     * As with StringArrayField, the setter takes XIterator<Date> while the getter returns
     * XDateIterator.
     */
    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    /**
     * Sets the values of the CurrencyArrayField field from the referenced array
    */
    void setCurrencyArrayField(java.util.Currency[] array);

    /**
     * Sets the values of Currency CurrencyArrayField field from the specified iterator
    */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

    /**
     * Appends a value to the values of Currency CurrencyArrayField field
    */
    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

    /**
     * Returns an iterator over the values of the CurrencyArrayField field
    */
    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    /**
     * Returns the value of the CurrencyArrayField field
    */
    java.util.Currency[] getCurrencyArrayField();
    /**
     * CurrencyArrayField uses XIterator<Currency> for both setting and reading, unlike the String
     * and Date array fields.
     */
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * Sets the value of the ChildField field
     * This method CONSUMES the value passed in because it may set the
     * actual instance of Child2 passed as a parameter into
     * this object.
    */
    void setChildField(Child2 value);

    /**
     * Lends the value of the ChildField field to the parent value. Callers should not modify the value
    */
    void lendChildField(Child2 value);

    /**
     * This declares no transfer of ownership, unlike takeChildField. Do not pass the result to
     * another entity's setChildField, which may keep the very instance it is given.
     */
    Child2 getChildField();

    /**
     * Gets the value of the field and copies it into the specified target
     * Callers can use this method even when the field is not set. However, in this case the value of
     * target is not changed
    */
    void getChildFieldTo(Child2 target);

    /**
     * Transfers the value of the field to the caller. This clears the value of the field and gives ownership
     * of the value to the caller. Callers should make sure they give it back to the field via setChildField(Child2)
     * or risk memory leaks
    */
    Child2 takeChildField();

    /**
     * OrThrow forms exist for get, get-to and take. The take form carries the same give-back rule
     * as takeChildField.
     */
    Child2 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    /**
     * Transfers the value of the field to the caller. This clears the value of the field and gives ownership
     * of the value to the caller. Callers should make sure they give it back to the field via setChildField(Child2)
     * or risk memory leaks
    */
    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(Child2 defaultValue);

    /**
     * When a field value is taken here, the caller still has to return it through setChildField.
     */
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    boolean hasChildField();
    /**
     * Use clear instead of take when the old value is not needed. Take leaves the caller
     * responsible for the value it returns.
     */
    void clearChildField();
}
