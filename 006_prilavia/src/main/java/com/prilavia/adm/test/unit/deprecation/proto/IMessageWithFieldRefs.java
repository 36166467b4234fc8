package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Currency;
import java.util.Date;

/**
 * Deprecated interface.
 * <p><i>Note this type should not be used.</i></p>
 * 
 */
@Deprecated
@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", buildInfo = "nvx-talon 3.2.0 (raven)", date = "6/6/16 1:40 AM")
public interface IMessageWithFieldRefs extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {

    /**
     * Enumeration is a reference type, and this interface does not fix what passing null does. Use
     * clearEnumField() to unset the field.
     */
    @Deprecated
    void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration enumField);

    /**
     * Pair with hasEnumField() when an unset field must be told apart from a stored value.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();

    /**
     * Throws com.prilavia.lang.XMsgFieldNullException when the field is unset, following the OrThrow
     * rule documented elsewhere in this interface.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();

    /**
     * Handles the unset case with the caller's value in one call, instead of a has check followed
     * by a get.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultValue);

    /**
     * Returns the field to the unset state that hasEnumField() reports.
     */
    @Deprecated
    void clearEnumField();

    @Deprecated
    boolean hasEnumField();

    /**
     * Same set, get, OrThrow, default, clear and has pattern as enumField, here typed as
     * IntEnumeration.
     */
    @Deprecated
    void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration intEnumField);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField();

    /**
     * Throws XMsgFieldNullException when intEnumField is unset.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultValue);

    @Deprecated
    void clearIntEnumField();

    @Deprecated
    boolean hasIntEnumField();

    /**
     * Same accessor pattern as enumField, typed as CharEnumeration.
     */
    @Deprecated
    void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration charEnumField);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField();

    /**
     * Throws XMsgFieldNullException when charEnumField is unset.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultValue);

    @Deprecated
    void clearCharEnumField();

    @Deprecated
    boolean hasCharEnumField();

    /**
     * Same accessor pattern as enumField, typed as StringEnumeration.
     */
    @Deprecated
    void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration stringEnumField);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField();

    /**
     * Throws XMsgFieldNullException when stringEnumField is unset.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultValue);

    @Deprecated
    void clearStringEnumField();

    @Deprecated
    boolean hasStringEnumField();

    @Deprecated
    void setBooleanField(boolean booleanField);

    /**
     * A primitive boolean has no value reserved for unset, so false alone proves nothing. Check
     * hasBooleanField() or use the OrThrow or default form.
     */
    @Deprecated
    boolean getBooleanField();

    /**
     * Throws XMsgFieldNullException instead of returning a boolean when the field is unset.
     */
    @Deprecated
    boolean getBooleanFieldOrThrow();

    @Deprecated
    boolean getBooleanField(boolean defaultValue);

    /**
     * hasBooleanField() is the only way to observe the result, since the getter still returns a
     * boolean.
     */
    @Deprecated
    void clearBooleanField();

    @Deprecated
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte byteField);

    /**
     * A primitive byte cannot mark unset. Check hasByteField() first when an unset field and a
     * stored value must be told apart.
     */
    @Deprecated
    byte getByteField();

    /**
     * Throws XMsgFieldNullException when byteField is unset.
     */
    @Deprecated
    byte getByteFieldOrThrow();

    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();

    @Deprecated
    boolean hasByteField();

    @Deprecated
    void setCharField(char charField);

    /**
     * The char return type has no value reserved for unset. Check hasCharField() or use the
     * OrThrow or default form.
     */
    @Deprecated
    char getCharField();

    /**
     * Throws XMsgFieldNullException when charField is unset.
     */
    @Deprecated
    char getCharFieldOrThrow();

    @Deprecated
    char getCharField(char defaultValue);

    @Deprecated
    void clearCharField();

    @Deprecated
    boolean hasCharField();

    @Deprecated
    void setShortField(short shortField);

    /**
     * A primitive short cannot mark unset. Check hasShortField() first or use the OrThrow or
     * default form.
     */
    @Deprecated
    short getShortField();

    /**
     * Throws XMsgFieldNullException when shortField is unset.
     */
    @Deprecated
    short getShortFieldOrThrow();

    @Deprecated
    short getShortField(short defaultValue);

    @Deprecated
    void clearShortField();

    @Deprecated
    boolean hasShortField();

    @Deprecated
    void setIntField(int intField);

    /**
     * A primitive int cannot mark unset. Check hasIntField() first or use the OrThrow or default
     * form.
     */
    @Deprecated
    int getIntField();

    /**
     * Throws XMsgFieldNullException when intField is unset.
     */
    @Deprecated
    int getIntFieldOrThrow();

    /**
     * One call covers the unset case, instead of hasIntField() followed by getIntField().
     */
    @Deprecated
    int getIntField(int defaultValue);

    @Deprecated
    void clearIntField();

    @Deprecated
    boolean hasIntField();

    @Deprecated
    void setLongField(long longField);

    /**
     * A primitive long cannot mark unset. Check hasLongField() first or use the OrThrow or default
     * form.
     */
    @Deprecated
    long getLongField();

    /**
     * Throws XMsgFieldNullException when longField is unset.
     */
    @Deprecated
    long getLongFieldOrThrow();

    @Deprecated
    long getLongField(long defaultValue);

    @Deprecated
    void clearLongField();

    @Deprecated
    boolean hasLongField();

    @Deprecated
    void setFloatField(float floatField);

    /**
     * A primitive float cannot mark unset. Check hasFloatField() first or use the OrThrow or
     * default form.
     */
    @Deprecated
    float getFloatField();

    /**
     * Throws XMsgFieldNullException when floatField is unset.
     */
    @Deprecated
    float getFloatFieldOrThrow();

    @Deprecated
    float getFloatField(float defaultValue);

    @Deprecated
    void clearFloatField();

    @Deprecated
    boolean hasFloatField();

    @Deprecated
    void setDoubleField(double doubleField);

    /**
     * A primitive double cannot mark unset. Check hasDoubleField() first or use the OrThrow or
     * default form.
     */
    @Deprecated
    double getDoubleField();

    /**
     * Throws XMsgFieldNullException when doubleField is unset.
     */
    @Deprecated
    double getDoubleFieldOrThrow();

    @Deprecated
    double getDoubleField(double defaultValue);

    @Deprecated
    void clearDoubleField();

    @Deprecated
    boolean hasDoubleField();

    /**
     * Deprecated Date setter. setDateFieldAsTimestamp(long) writes the same dateField without a
     * Date object and is not deprecated.
     */
    @Deprecated
    void setDateField(java.util.Date dateField);

    /**
     * getDateFieldAsTimestamp() reads the same field as a long and is not deprecated.
     */
    @Deprecated
    java.util.Date getDateField();

    /**
     * Sets the dateField field as a timestamp.
     *
     * @param dateField The new value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long dateField);

    /**
     * Gets the timestamp representation of the dateField field.
     *
     * @return The value as a timestamp.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Date form of the OrThrow read. getDateFieldAsTimestampOrThrow() is the non-deprecated long
     * form with the same throw-when-unset rule.
     */
    @Deprecated
    java.util.Date getDateFieldOrThrow();

    /**
     * Gets the timestamp representation of the dateField field.
     *
     * @throws com.prilavia.lang.XMsgFieldNullException if the field has not been set.
     * @return The value as a timestamp.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Date form of the defaulted read. getDateFieldAsTimestamp(long) below is its non-deprecated
     * long twin.
     */
    @Deprecated
    java.util.Date getDateField(java.util.Date defaultValue);

    /**
     * This form is not deprecated, so it compiles without warnings. A long default covers the
     * unset case without going through java.util.Date.
     */
    long getDateFieldAsTimestamp(long defaultValue);

    /**
     * Clears the single dateField that both the Date and the timestamp accessors read and write.
     */
    @Deprecated
    void clearDateField();

    /**
     * getDateFieldAsTimestamp() returns a primitive long with no value reserved for unset, so this
     * is how to tell an unset date apart.
     */
    @Deprecated
    boolean hasDateField();

    /**
     * Currency is a reference type. Use clearCurrencyField() rather than relying on what null does
     * here.
     */
    @Deprecated
    void setCurrencyField(java.util.Currency currencyField);

    @Deprecated
    java.util.Currency getCurrencyField();

    /**
     * Throws XMsgFieldNullException when currencyField is unset.
     */
    @Deprecated
    java.util.Currency getCurrencyFieldOrThrow();

    @Deprecated
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    @Deprecated
    void clearCurrencyField();

    /**
     * Test for unset here before reading, unless the OrThrow or default form is used.
     */
    @Deprecated
    boolean hasCurrencyField();

    /**
     * Whole-array setter. The iterator, List and add methods fill the same field without
     * deprecation; add throws at capacity when the field is not resizeable.
     */
    @Deprecated
    void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] enumArrayField);

    /**
     * Sets the enumArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    /**
     * Adds the specified enumArrayField value to the enumArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);

    /**
     * Gets an iterator for the enumArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the enumArrayField field from the provided list.
     * 
     * @param list The list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);

    /**
     * Gets the enumArrayField field as a list. This method will allocate a temporary list if the field array is not list friendly.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Unlike getEnumArrayFieldEmptyIfNull(), this can give null for an unset field. The iterator
     * and List readers are not deprecated.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField();

    /**
     * Gives an empty array instead of null, so loops need no null check.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Array fields have no has method. If clearing leaves the array null, addEnumArrayField()
     * allocates a new one under its contract.
     */
    @Deprecated
    void clearEnumArrayField();

    /**
     * Same array pattern as enumArrayField, typed as IntEnumeration.
     */
    @Deprecated
    void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] intEnumArrayField);

    /**
     * Sets the intEnumArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);

    /**
     * Adds the specified intEnumArrayField value to the intEnumArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value);

    /**
     * Gets an iterator for the intEnumArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Sets the intEnumArrayField field from the provided list.
     * 
     * @param list The list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);

    /**
     * Gets the intEnumArrayField field as a list. This method will allocate a temporary list if the field array is not list friendly.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @Deprecated
    void clearIntEnumArrayField();

    /**
     * Same array pattern as enumArrayField, typed as CharEnumeration.
     */
    @Deprecated
    void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] charEnumArrayField);

    /**
     * Sets the charEnumArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

    /**
     * Adds the specified charEnumArrayField value to the charEnumArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value);

    /**
     * Gets an iterator for the charEnumArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets the charEnumArrayField field from the provided list.
     * 
     * @param list The list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);

    /**
     * Gets the charEnumArrayField field as a list. This method will allocate a temporary list if the field array is not list friendly.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated
    void clearCharEnumArrayField();

    /**
     * Same array pattern as enumArrayField, typed as StringEnumeration.
     */
    @Deprecated
    void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] stringEnumArrayField);

    /**
     * Sets the stringEnumArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);

    /**
     * Adds the specified stringEnumArrayField value to the stringEnumArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value);

    /**
     * Gets an iterator for the stringEnumArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Sets the stringEnumArrayField field from the provided list.
     * 
     * @param list The list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);

    /**
     * Gets the stringEnumArrayField field as a list. This method will allocate a temporary list if the field array is not list friendly.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @Deprecated
    void clearStringEnumArrayField();

    /**
     * Primitive arrays get no List accessors here. setBooleanArrayFieldFrom and
     * addBooleanArrayField are the non-deprecated writers.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] booleanArrayField);

    /**
     * Sets the booleanArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
     * Adds the specified booleanArrayField value to the booleanArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Gets an iterator for the booleanArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated
    boolean[] getBooleanArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Deprecated
    void clearBooleanArrayField();

    /**
     * No List accessors for this primitive array. Fill it through the iterator or add methods
     * without deprecation warnings.
     */
    @Deprecated
    void setByteArrayField(byte[] byteArrayField);

    /**
     * Sets the byteArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Adds the specified byteArrayField value to the byteArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Gets an iterator for the byteArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    @Deprecated
    byte[] getByteArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();

    @Deprecated
    void clearByteArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setCharArrayField(char[] charArrayField);

    /**
     * Sets the charArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
     * Adds the specified charArrayField value to the charArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);

    /**
     * Gets an iterator for the charArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    @Deprecated
    char[] getCharArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();

    @Deprecated
    void clearCharArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setShortArrayField(short[] shortArrayField);

    /**
     * Sets the shortArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
     * Adds the specified shortArrayField value to the shortArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);

    /**
     * Gets an iterator for the shortArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    @Deprecated
    short[] getShortArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();

    @Deprecated
    void clearShortArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setIntArrayField(int[] intArrayField);

    /**
     * Sets the intArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
     * Adds the specified intArrayField value to the intArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);

    /**
     * Gets an iterator for the intArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    @Deprecated
    int[] getIntArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();

    @Deprecated
    void clearIntArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setLongArrayField(long[] longArrayField);

    /**
     * Sets the longArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
     * Adds the specified longArrayField value to the longArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);

    /**
     * Gets an iterator for the longArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    @Deprecated
    long[] getLongArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();

    @Deprecated
    void clearLongArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setFloatArrayField(float[] floatArrayField);

    /**
     * Sets the floatArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * Adds the specified floatArrayField value to the floatArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Gets an iterator for the floatArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    @Deprecated
    float[] getFloatArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();

    @Deprecated
    void clearFloatArrayField();

    /**
     * No List accessors for this primitive array. Use the iterator or add methods.
     */
    @Deprecated
    void setDoubleArrayField(double[] doubleArrayField);

    /**
     * Sets the doubleArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
     * Adds the specified doubleArrayField value to the doubleArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Gets an iterator for the doubleArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated
    double[] getDoubleArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();

    @Deprecated
    void clearDoubleArrayField();

    /**
     * Deprecated String setter. setStringFieldFrom(XString) copies the data, while
     * lendStringField(XString) shares it, and the two have different lifetime rules.
     */
    @Deprecated
    void setStringField(String stringField);

    /**
     * Gets the field as a native java string. This will result in a java heap allocation of the same amount of memory as the size of the field value.
     * 
     */
    @Deprecated
    String getStringField();

    /**
     * Sets the field from an instance of com.prilavia.lang.XString ensuring that the instance written to the stringField field is binary equivalent to the argument value without copying the underlying data. It is the resposibility of caller to ensure that the <code>value</code> remains on the message heap <b>until the message is serialized or not accessed again</b>.
     *
     * <p><b>WARNING:</b>If the value lent is associated with a message heap attached to a producer that serializes the message payload after the next yield, then a defensive clone is made of the value.</p>
     * 
     * @param value The string value to be lent to the stringField field
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * Sets the stringField field from the provided string view. This operation will copy the underlying data and thereby requiring space.
     * 
     * @param view The view.
     * @throws NullPointerException if the view maps to a memory address of zero.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long view);

    /**
     * Gets the stringField field as a string view. The string view will not own the underlying memory allocation
     * 
     * @param fac The string view factory.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> fac);

    /**
     * Sets the stringField field from the provided instance of com.prilavia.lang.XString. This operation will copy the underlying data and thereby requiring space.
     * 
     * @param value The value.
     * @throws NullPointerException if the value maps to a memory address of zero.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * Gets the stringField field copied to the supplied com.prilavia.lang.XString.
     * 
     * @param target The com.prilavia.lang.XString instance to write to
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

    /**
     * Gets an instance of com.prilavia.lang.XString that is the same size as the stringField field and that points to the internal memory allocation. Use with caution.
     * <p><b>Use With Caution</b></p>
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Builds a java String just as getStringField() does. getStringFieldUnsafeOrThrow() and
     * getStringFieldToOrThrow() apply the same throw rule without building a java String.
     */
    @Deprecated
    String getStringFieldOrThrow();

    /**
     * Gets the stringField from an instance of com.prilavia.lang.XString or throws XMsgFieldNullException if the stringField field has not been set.
     * 
     * @param fac The string view factory.
     * @throws XMsgFieldNullException if the stringField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> fac);

    /**
     * Gets the stringField from an instance of com.prilavia.lang.XString or throws XMsgFieldNullException if the stringField field has not been set.
     * 
     * @param target The target com.prilavia.lang.XString to to the value in
     * @throws XMsgFieldNullException if the stringField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * Gets the stringField from an unsafe instance of com.prilavia.lang.XString without allocation or throws XMsgFieldNullException if the stringField field has not been set.
     * 
     * @throws XMsgFieldNullException if the stringField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * Gets the field as a native java string. This will result in a java heap allocation of the same amount of memory as the size of the field value.
     * 
     * @param defaultValue The value to set and and return if the field is not set
     */
    @Deprecated
    String getStringField(String defaultValue);

    /**
     * Gets the stringField from an instance of com.prilavia.lang.XString or returns the default value if the stringField field has not been set.
     * 
     * @param fac The string view factory.
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> fac, T defaultValue);

    /**
     * Gets the stringField from an instance of com.prilavia.lang.XString or returns the default value if the stringField field has not been set.
     * 
     * @param target The target com.prilavia.lang.XString to to the value in
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * Gets the stringField from an unsafe instance of com.prilavia.lang.XString without allocation or returns the provide default value if the stringField field has not been set.
     * 
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Resets the one field that every String and XString accessor above reads and writes.
     */
    @Deprecated
    void clearStringField();

    /**
     * Check this before getStringFieldUnsafe() or the To forms when unset must be told apart. The
     * OrThrow and defaulted forms fold this check in.
     */
    @Deprecated
    boolean hasStringField();

    /**
     * Unlike the enum arrays, String arrays have no List accessors. Use the iterator or add
     * methods.
     */
    @Deprecated
    void setStringArrayField(String[] stringArrayField);

    /**
     * Sets the stringArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    /**
     * Adds the specified stringArrayField value to the stringArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String value);

    /**
     * Gets an iterator for the stringArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();

    @Deprecated
    String[] getStringArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();

    @Deprecated
    void clearStringArrayField();

    /**
     * Date arrays have no timestamp or List accessors. Use the iterator or add methods with Date
     * values.
     */
    @Deprecated
    void setDateArrayField(java.util.Date[] dateArrayField);

    /**
     * Sets the dateArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);

    /**
     * Adds the specified dateArrayField value to the dateArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date value);

    /**
     * Gets an iterator for the dateArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Date> getDateArrayFieldIterator();

    @Deprecated
    java.util.Date[] getDateArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    java.util.Date[] getDateArrayFieldEmptyIfNull();

    @Deprecated
    void clearDateArrayField();

    /**
     * Currency arrays have no List accessors. Use the iterator or add methods.
     */
    @Deprecated
    void setCurrencyArrayField(java.util.Currency[] currencyArrayField);

    /**
     * Sets the currencyArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);

    /**
     * Adds the specified currencyArrayField value to the currencyArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

    /**
     * Gets an iterator for the currencyArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated
    java.util.Currency[] getCurrencyArrayField();

    /**
     * Empty array instead of null for an unset field.
     */
    @Deprecated
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Deprecated
    void clearCurrencyArrayField();

    /**
     * Sets the childField field from an instance of com.prilavia.adm.test.unit.deprecation.proto.Child2 value, copying the value of the field.
     * 
     * @param value The value.
     */
    @Deprecated
    void setChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 value);

    /**
     * Sets the childField field from an instance of com.prilavia.adm.test.unit.deprecation.proto.Child2 value, without copying the value. The caller is responsible for not using the value after this call.
     * <p><b>WARNING:</b> The instance ownership will be transferred with no clone.</p>
     * 
     * @param value The value.
     */
    void lendChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 value);

    /**
     * Gets an instance of com.prilavia.adm.test.unit.deprecation.proto.Child2 that points to the internal memory allocation. Use with caution.
     * <p><b>Use With Caution</b></p>
     * 
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField();

    /**
     * Takes ownership of the instance of com.prilavia.adm.test.unit.deprecation.proto.Child2 to which the childField field refers, without copying the content. The caller will own the return value, and the childField field will be set to null.
     * <p><b>WARNING:</b> The instance ownership will be transferred with no clone.</p>
     * 
     */
    com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField();

    /**
     * OrThrow form of getChildField(). The caller does not become the owner; use
     * takeChildFieldOrThrow() when the caller must own the instance.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildFieldOrThrow();

    /**
     * Combines the ownership transfer of takeChildField() with the OrThrow rule, so an unset field
     * raises an exception here instead of being taken.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultValue);

    /**
     * Defaulted form of takeChildField(). The caller owns whatever field instance comes back, so
     * it should no longer be reached through getChildField().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultValue);

    /**
     * Check this before a take or get when an unset field must be told apart from a present one.
     * The OrThrow forms make that check for you.
     */
    @Deprecated
    boolean hasChildField();

    /**
     * After takeChildField() the field is already null under that method's contract, so no clear
     * is needed there.
     */
    @Deprecated
    void clearChildField();

    /**
     * Array counterpart of setChildField(). To pass the elements in without a clone, use
     * lendChildArrayField(Child2[]) or lendChildArrayFieldFrom() instead.
     */
    @Deprecated
    void setChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2[] childArrayField);

    /**
     * Sets the childArrayField field from the provided iterator. The iterator is exhausted by this method
     * 
     * @param iterator The iterator.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    /**
     * Sets the childArrayField field from managed instances of com.prilavia.adm.test.unit.deprecation.proto.Child2 value specified in the iterator, without copying any value. The caller is responsible for not using the values after this call.
     * 
     * @param iterator The iterator of com.prilavia.adm.test.unit.deprecation.proto.Child2 value that mustbe lent to the childArrayField field values.
     * @throws IndexOutOfBoundsException if the number of items in the iterator exceeds the capacity of the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    /**
     * Adds the specified childArrayField value to the childArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The value to add.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2 value);

    /**
     * Adds the specified instance of a manged com.prilavia.adm.test.unit.deprecation.proto.Child2 to the childArrayField field. The caller is responsible for not using the values after this call.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * <p>If the field capacity is exceeded then the field will be resized if or throw if the field is not resizeable.</p>
     * 
     * @param value The instance of a manged com.prilavia.adm.test.unit.deprecation.proto.Child2 to lend the childArrayField field.
     * @throws IndexOutOfBoundsException if the capacity of the fied has been reached and the fied is not resizeable
     * @throws IllegalStateException if the field is resizable and is associated with a container
     * @throws NullPointerException if the field is resizable and the new size of the array cannot be resoled to a non null value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2 value);

    /**
     * Gets an iterator for the childArrayField field.
     *
     * @return The iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();

    /**
     * Lends the specified childArrayField value to the childArrayField field.
     * <p>If the field array is nul then a new instance will be allocated.</p>
     * 
     * @param value The value to set.
     */
    void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2[] value);

    /**
     * When the caller must own the array and its elements, use takeChildArrayField(), which also
     * sets the field to null.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChildArrayField();

    /**
     * Same as getChildArrayField(), except an unset field yields an empty array rather than null,
     * so loops need no null check.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Takes ownership of the childArrayField field, returning an array of managed instances of com.prilavia.adm.test.unit.deprecation.proto.Child2, without copying the content. The caller will own the return array and its values, and the childArrayField field will be set to null.
     * 
     * @return the array of managed instances of com.prilavia.adm.test.unit.deprecation.proto.Child2 to which this field refers.
     */
    com.prilavia.adm.test.unit.deprecation.proto.Child2[] takeChildArrayField();

    /**
     * Array fields have no has method in this interface. Read through
     * getChildArrayFieldEmptyIfNull() when code must not see null after a clear.
     */
    @Deprecated
    void clearChildArrayField();
}
