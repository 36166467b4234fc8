package com.prilavia.aep.test.unit.generated.json;

import java.util.List;

/**
 * Auto generated declaration of the IAllEmbeddedAdmFieldTypes interface.
 * 
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IAllEmbeddedAdmFieldTypes extends com.prilavia.rog.IRogValidatable
{
    
    /**
     * Sets the enumField field value.
     */
    public void setEnumField(Enumeration value);
    
    
    /**
     * Returns the enumField field value.
     */
    public Enumeration getEnumField();
    
    
    /**
     * Clears the enumField field value.
     */
    public void clearEnumField();

    /**
     * Checks if the enumField field value exists.
     */
    public boolean hasEnumField();

    
    
    /**
     * Sets the enumWithZeroField field value.
     */
    public void setEnumWithZeroField(EnumerationWithZero value);
    
    
    /**
     * Returns the enumWithZeroField field value.
     */
    public EnumerationWithZero getEnumWithZeroField();
    
    
    /**
     * Clears the enumWithZeroField field value.
     */
    public void clearEnumWithZeroField();

    /**
     * Checks if the enumWithZeroField field value exists.
     */
    public boolean hasEnumWithZeroField();

    
    
    /**
     * Sets the booleanField field value.
     */
    @SuppressWarnings("javadoc")
    public void setBooleanField(boolean value);
    
    
    /**
     * Returns the booleanField field value.
     */
    @SuppressWarnings("javadoc")
    public boolean getBooleanField();
    
    
    /**
     * Clears the booleanField field value.
     */
    public void clearBooleanField();

    /**
     * Checks if the booleanField field value exists.
     */
    public boolean hasBooleanField();

    
    
    /**
     * Sets the byteField field value.
     */
    @SuppressWarnings("javadoc")
    public void setByteField(byte value);
    
    
    /**
     * Returns the byteField field value.
     */
    @SuppressWarnings("javadoc")
    public byte getByteField();
    
    
    /**
     * Clears the byteField field value.
     */
    public void clearByteField();

    /**
     * Checks if the byteField field value exists.
     */
    public boolean hasByteField();

    
    
    /**
     * Sets the shortField field value.
     */
    @SuppressWarnings("javadoc")
    public void setShortField(short value);
    
    
    /**
     * Returns the shortField field value.
     */
    @SuppressWarnings("javadoc")
    public short getShortField();
    
    
    /**
     * Clears the shortField field value.
     */
    public void clearShortField();

    /**
     * Checks if the shortField field value exists.
     */
    public boolean hasShortField();

    
    
    /**
     * Sets the intField field value.
     */
    @SuppressWarnings("javadoc")
    public void setIntField(int value);
    
    
    /**
     * Returns the intField field value.
     */
    @SuppressWarnings("javadoc")
    public int getIntField();
    
    
    /**
     * Clears the intField field value.
     */
    public void clearIntField();

    /**
     * Checks if the intField field value exists.
     */
    public boolean hasIntField();

    
    
    /**
     * Sets the longField field value.
     */
    @SuppressWarnings("javadoc")
    public void setLongField(long value);
    
    
    /**
     * Returns the longField field value.
     */
    @SuppressWarnings("javadoc")
    public long getLongField();
    
    
    /**
     * Clears the longField field value.
     */
    public void clearLongField();

    /**
     * Checks if the longField field value exists.
     */
    public boolean hasLongField();

    
    
    /**
     * Sets the floatField field value.
     */
    @SuppressWarnings("javadoc")
    public void setFloatField(float value);
    
    
    /**
     * Returns the floatField field value.
     */
    @SuppressWarnings("javadoc")
    public float getFloatField();
    
    
    /**
     * Clears the floatField field value.
     */
    public void clearFloatField();

    /**
     * Checks if the floatField field value exists.
     */
    public boolean hasFloatField();

    
    
    /**
     * Sets the doubleField field value.
     */
    @SuppressWarnings("javadoc")
    public void setDoubleField(double value);
    
    
    /**
     * Returns the doubleField field value.
     */
    @SuppressWarnings("javadoc")
    public double getDoubleField();
    
    
    /**
     * Clears the doubleField field value.
     */
    public void clearDoubleField();

    /**
     * Checks if the doubleField field value exists.
     */
    public boolean hasDoubleField();

    
    
    /**
     * Sets the dateField field value.
     */
    @SuppressWarnings("javadoc")
    public void setDateField(java.util.Date value);
    
    
    /**
     * Returns the dateField field value.
     */
    @SuppressWarnings("javadoc")
    public java.util.Date getDateField();
    
    
    /**
     * Hidden from Jackson so the epoch-millisecond view is not written as a second property beside
     * dateField. For example, 1500 means 1.5 seconds after the epoch.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets the dateField field value epoch time in milliseconds.
     */
     public void setDateFieldAsTimestamp(long timestamp);
    
    
    /**
     * Returns the value of the dateField field as a timestamp (milliseconds from epoch).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();
    
    
    /**
     * Clears the dateField field value.
     */
    public void clearDateField();

    /**
     * Checks if the dateField field value exists.
     */
    public boolean hasDateField();

    
    
    /**
     * Sets the charField field value.
     */
    @SuppressWarnings("javadoc")
    public void setCharField(char value);
    
    
    /**
     * Returns the charField field value.
     */
    @SuppressWarnings("javadoc")
    public char getCharField();
    
    
    /**
     * Clears the charField field value.
     */
    public void clearCharField();

    /**
     * Checks if the charField field value exists.
     */
    public boolean hasCharField();

    
    
    /**
     * Sets the currencyField field value.
     */
    @SuppressWarnings("javadoc")
    public void setCurrencyField(java.util.Currency value);
    
    
    /**
     * Returns the currencyField field value.
     */
    @SuppressWarnings("javadoc")
    public java.util.Currency getCurrencyField();
    
    
    /**
     * Clears the currencyField field value.
     */
    public void clearCurrencyField();

    /**
     * Checks if the currencyField field value exists.
     */
    public boolean hasCurrencyField();

    
    
    /**
     * Sets all values in the enumArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setEnumArrayField(Enumeration[] values);
    
    
    /**
     * Returns raw access to the internal enumArrayField array for read purposes only. Do not hold
     * references to this array as it can be marked read only.
     */
    public Enumeration[] getEnumArrayField();
    
    
    /**
     * Returns raw access to the enumArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    
    /**
     * Hidden from Jackson. A set-prefixed name would otherwise be bound as an "enumArrayFieldFrom"
     * property when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the enumArrayField array to those found in the specified iterator.
     */    
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
    
    
    /**
     * Excluded from JSON binding, so the array is read and written only through setEnumArrayField
     * and getEnumArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the enumArrayField array.
     */    
    public void addEnumArrayField(Enumeration value);
    
    
    /**
     * Hidden so Jackson does not treat this as a getter and serialize an "enumArrayFieldIterator"
     * property beside the array itself.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the enumArrayField array.
     */    
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    
    
    /**
     * Hidden so Jackson does not bind an "enumArrayFieldList" property that would fill the same
     * array a second time from JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets the entries of the enumArrayField array using the specified list.
     */    
    public void setEnumArrayFieldList(List<Enumeration> list);
    
    
    /**
     * Hidden because the list shares storage with the array. Serializing it would write the same
     * values twice under another name.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns raw access to the internal enumArrayField array as a list. Do not hold
     * references to this list as it can be marked as read only and it shares  
     * detachable storage with the actual array.
     */    
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    
    /**
     * Clears the enumArrayField array. This is equivalent to setting the size of the enumArrayField array to 0.
     */
    public void clearEnumArrayField();
    
    
    /**
     * Sets all values in the enumWithZeroArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setEnumWithZeroArrayField(EnumerationWithZero[] values);
    
    
    /**
     * Returns raw access to the internal enumWithZeroArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public EnumerationWithZero[] getEnumWithZeroArrayField();
    
    
    /**
     * Returns raw access to the enumWithZeroArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();
    
    
    /**
     * Hidden from Jackson, like the other helpers of this array, so an
     * "enumWithZeroArrayFieldFrom" property is never bound from JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the enumWithZeroArrayField array to those found in the specified iterator.
     */    
    public void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> iterator);
    
    
    /**
     * Excluded from JSON binding. The array travels in JSON only through setEnumWithZeroArrayField
     * and getEnumWithZeroArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the enumWithZeroArrayField array.
     */    
    public void addEnumWithZeroArrayField(EnumerationWithZero value);
    
    
    /**
     * Hidden so Jackson does not write an "enumWithZeroArrayFieldIterator" property when
     * serializing.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the enumWithZeroArrayField array.
     */    
    public com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();
    
    
    /**
     * Hidden so JSON input cannot set this array twice, once through the array setter and once
     * through the list setter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets the entries of the enumWithZeroArrayField array using the specified list.
     */    
    public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);
    
    
    /**
     * Hidden because the list view shares detachable storage with the array. Serializing both
     * would repeat the values.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns raw access to the internal enumWithZeroArrayField array as a list. Do not hold
     * references to this list as it can be marked as read only and it shares  
     * detachable storage with the actual array.
     */    
    public com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();
    
    /**
     * Clears the enumWithZeroArrayField array. This is equivalent to setting the size of the enumWithZeroArrayField array to 0.
     */
    public void clearEnumWithZeroArrayField();
    
    
    /**
     * Sets all values in the booleanArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setBooleanArrayField(boolean[] values);
    
    
    /**
     * Primitive arrays have an iterator form but no List form. Hidden so Jackson binds no
     * "booleanArrayFieldFrom" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the booleanArrayField array to those found in the specified iterator.
     */    
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
    
    
    /**
     * Excluded from JSON binding. Only setBooleanArrayField and getBooleanArrayField carry this
     * array in JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the booleanArrayField array.
     */    
    public void addBooleanArrayField(boolean value);
    
    
    /**
     * Hidden because a get-prefixed name would otherwise be serialized as a
     * "booleanArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the booleanArrayField array.
     */    
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal booleanArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public boolean[] getBooleanArrayField();
    
    
    /**
     * Returns raw access to the booleanArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    
    /**
     * Clears the booleanArrayField array. This is equivalent to setting the size of the booleanArrayField array to 0.
     */
    public void clearBooleanArrayField();
    
    
    /**
     * Sets all values in the byteArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setByteArrayField(byte[] values);
    
    
    /**
     * Hidden so Jackson binds no "byteArrayFieldFrom" property. The byte array reaches JSON only
     * through setByteArrayField and getByteArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the byteArrayField array to those found in the specified iterator.
     */    
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
    
    
    /**
     * Excluded from JSON binding like the other single-element add methods.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the byteArrayField array.
     */    
    public void addByteArrayField(byte value);
    
    
    /**
     * Hidden so the iterator is not written as a "byteArrayFieldIterator" property when
     * serializing.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the byteArrayField array.
     */    
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal byteArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public byte[] getByteArrayField();
    
    
    /**
     * Returns raw access to the byteArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public byte[] getByteArrayFieldEmptyIfNull();
    
    /**
     * Clears the byteArrayField array. This is equivalent to setting the size of the byteArrayField array to 0.
     */
    public void clearByteArrayField();
    
    
    /**
     * Sets all values in the shortArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setShortArrayField(short[] values);
    
    
    /**
     * Hidden from Jackson so no "shortArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the shortArrayField array to those found in the specified iterator.
     */    
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
    
    
    /**
     * Excluded from JSON binding. Appending goes through this method, not through JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the shortArrayField array.
     */    
    public void addShortArrayField(short value);
    
    
    /**
     * Hidden so Jackson does not serialize a "shortArrayFieldIterator" property beside
     * shortArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the shortArrayField array.
     */    
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal shortArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public short[] getShortArrayField();
    
    
    /**
     * Returns raw access to the shortArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public short[] getShortArrayFieldEmptyIfNull();
    
    /**
     * Clears the shortArrayField array. This is equivalent to setting the size of the shortArrayField array to 0.
     */
    public void clearShortArrayField();
    
    
    /**
     * Sets all values in the intArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setIntArrayField(int[] values);
    
    
    /**
     * Hidden from Jackson so no "intArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the intArrayField array to those found in the specified iterator.
     */    
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
    
    
    /**
     * Excluded from JSON binding. JSON sets the whole array through setIntArrayField instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the intArrayField array.
     */    
    public void addIntArrayField(int value);
    
    
    /**
     * Hidden so the iterator is not written out as an "intArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the intArrayField array.
     */    
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal intArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public int[] getIntArrayField();
    
    
    /**
     * Returns raw access to the intArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public int[] getIntArrayFieldEmptyIfNull();
    
    /**
     * Clears the intArrayField array. This is equivalent to setting the size of the intArrayField array to 0.
     */
    public void clearIntArrayField();
    
    
    /**
     * Sets all values in the longArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setLongArrayField(long[] values);
    
    
    /**
     * Hidden from Jackson so no "longArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the longArrayField array to those found in the specified iterator.
     */    
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
    
    
    /**
     * Excluded from JSON binding, like the other add methods.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the longArrayField array.
     */    
    public void addLongArrayField(long value);
    
    
    /**
     * Hidden so Jackson does not serialize a "longArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the longArrayField array.
     */    
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal longArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public long[] getLongArrayField();
    
    
    /**
     * Returns raw access to the longArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public long[] getLongArrayFieldEmptyIfNull();
    
    /**
     * Clears the longArrayField array. This is equivalent to setting the size of the longArrayField array to 0.
     */
    public void clearLongArrayField();
    
    
    /**
     * Sets all values in the floatArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setFloatArrayField(float[] values);
    
    
    /**
     * Hidden from Jackson so no "floatArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the floatArrayField array to those found in the specified iterator.
     */    
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
    
    
    /**
     * Excluded from JSON binding. The array moves through JSON only as a whole.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the floatArrayField array.
     */    
    public void addFloatArrayField(float value);
    
    
    /**
     * Hidden so the iterator is not written out as a "floatArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the floatArrayField array.
     */    
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal floatArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public float[] getFloatArrayField();
    
    
    /**
     * Returns raw access to the floatArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public float[] getFloatArrayFieldEmptyIfNull();
    
    /**
     * Clears the floatArrayField array. This is equivalent to setting the size of the floatArrayField array to 0.
     */
    public void clearFloatArrayField();
    
    
    /**
     * Sets all values in the doubleArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setDoubleArrayField(double[] values);
    
    
    /**
     * Hidden from Jackson so no "doubleArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the doubleArrayField array to those found in the specified iterator.
     */    
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
    
    
    /**
     * Excluded from JSON binding, like the other add methods.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the doubleArrayField array.
     */    
    public void addDoubleArrayField(double value);
    
    
    /**
     * Hidden so Jackson does not serialize a "doubleArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the doubleArrayField array.
     */    
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal doubleArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public double[] getDoubleArrayField();
    
    
    /**
     * Returns raw access to the doubleArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public double[] getDoubleArrayFieldEmptyIfNull();
    
    /**
     * Clears the doubleArrayField array. This is equivalent to setting the size of the doubleArrayField array to 0.
     */
    public void clearDoubleArrayField();
    
    
    /**
     * Sets the stringField field value.This operation will GC on string fields
     * in the direct and vanilla binding modes - use setFrom to avoid the GC.
     */
    @SuppressWarnings("javadoc")
    public void setStringField(String value);
    
    
    /**
     * Returns the stringField field value.This operation will GC on string fields
     * in the direct and vanilla binding modes - use getTo or getUnsafe to avoid the GC.
     */
    @SuppressWarnings("javadoc")
    public String getStringField();
    
    
    /**
     * Hidden because the lent XString is handed to the runtime. JSON binding goes through
     * setStringField and getStringField only.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the stringField field from the specified
     * value and also lends it to the runtime. Lending a string field to the runtime
     * can be more efficient that calling setFrom, however the lent instance will be
     * modified by the runtime and the application must not reference it after it has been assigned.
     * Although setFrom is the safest form of assignment, if presented with
     * a new instance in the controlled context of a callback event handler then
     * it can be lent safely - indeed this is an efficient way of propogating
     * a string against implicit hop through non-temporal or temporal storage. 
     * Note: this method will gc if the field is of type string and the binding
     *  is vanilla. 
     */
    public void lendStringField(com.prilavia.lang.XString value);
    
    
    /**
     * setStringFieldFrom is overloaded for long and XString. Left visible, both would compete to
     * bind one "stringFieldFrom" property, so both are hidden.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the stringField field from the specified
     * value.This method will not GC of the target field is an XString or if the
     * transport is direct. Note, however, that importing a string into a temporal
     * tag through this method will result in a copy so that the runtime can safely
     * own a memory based copy.
     */
    public void setStringFieldFrom(long value);
    
    
    /**
     * Takes an argument, so it is not a bean getter. It is still hidden from Jackson along with
     * the other stringField helpers.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that returns the value of the stringField field into the specified
     * factories product.This method will not GC if the source field is an XString, is
     * untagged, direct bound, or sealed/compiled. 
     **/
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    
    
    /**
     * The XString overload of setStringFieldFrom, hidden for the same reason as the long overload
     * above.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the stringField field from the specified
     * value.This method will not gc if the source and target are strings, or if the
     * transport is direct. If either source or target is of type XString, then
     * the XString specific logic will kick in. Note, however, that importing a 
     * string through this method will result in a copy so that the runtime can safely
     * own the instance. 
     */
    public void setStringFieldFrom(com.prilavia.lang.XString value);
    
    
    /**
     * Copies into a caller-supplied target. It is not part of the JSON form and is hidden from
     * Jackson.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that copies the contents of the stringField field into the specified target.
     * This method will not GC if the target is a string, or if the transport is serialized. However, if the binding is
     * vanilla, then the target must supply an appendStringFieldTo method.
     */
    public void getStringFieldTo(com.prilavia.lang.XString target);
    
    
    /**
     * Hidden so the transient XString is never serialized as a "stringFieldUnsafe" property. The
     * application must not hold it anyway.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns the value of the stringField field as a transient XString that might 
     * flyweight the backing string and as such must not be held by the application.
     * For strings, calling this method is equivalent to paying for a string copy and
     * assignment into the transient instance, but enables guaranteed deallocation
     * and efficient comparison through datastructures such as maps.
     */
    public com.prilavia.lang.XString getStringFieldUnsafe();
    
    /**
     * Clears the stringField field value.
    
     */
    public void clearStringField();

    /**
     * Checks if the stringField field value exists.
    
     */
    public boolean hasStringField();

    
    
    /**
     * Sets the pooledStringField field value.This operation will GC on string fields
     * in the direct and vanilla binding modes - use setFrom to avoid the GC.
     */
    @SuppressWarnings("javadoc")
    public void setPooledStringField(String value);
    
    
    /**
     * Returns the pooledStringField field value.This operation will GC on string fields
     * in the direct and vanilla binding modes - use getTo or getUnsafe to avoid the GC.
     */
    @SuppressWarnings("javadoc")
    public String getPooledStringField();
    
    
    /**
     * Hidden from Jackson. pooledStringField is read and written in JSON only through
     * setPooledStringField and getPooledStringField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the pooledStringField field from the specified
     * value and also lends it to the runtime. Lending a string field to the runtime
     * can be more efficient that calling setFrom, however the lent instance will be
     * modified by the runtime and the application must not reference it after it has been assigned.
     * Although setFrom is the safest form of assignment, if presented with
     * a new instance in the controlled context of a callback event handler then
     * it can be lent safely - indeed this is an efficient way of propogating
     * a string against implicit hop through non-temporal or temporal storage. 
     * Note: this method will gc if the field is of type string and the binding
     *  is vanilla. 
     */
    public void lendPooledStringField(com.prilavia.lang.XString value);
    
    
    /**
     * Overloaded with the XString form below. Both are hidden so Jackson never has two candidates
     * for one "pooledStringFieldFrom" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the pooledStringField field from the specified
     * value.This method will not GC of the target field is an XString or if the
     * transport is direct. Note, however, that importing a string into a temporal
     * tag through this method will result in a copy so that the runtime can safely
     * own a memory based copy.
     */
    public void setPooledStringFieldFrom(long value);
    
    
    /**
     * Not a bean getter because it takes a factory. It is hidden along with the other
     * pooledStringField helpers.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that returns the value of the pooledStringField field into the specified
     * factories product.This method will not GC if the source field is an XString, is
     * untagged, direct bound, or sealed/compiled. 
     **/
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    
    
    /**
     * The XString overload of setPooledStringFieldFrom, hidden for the same reason as the long
     * overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that sets the value of the pooledStringField field from the specified
     * value.This method will not gc if the source and target are strings, or if the
     * transport is direct. If either source or target is of type XString, then
     * the XString specific logic will kick in. Note, however, that importing a 
     * string through this method will result in a copy so that the runtime can safely
     * own the instance. 
     */
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
    
    
    /**
     * Copies into a caller-supplied target. It is not part of the JSON form and is hidden.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Convenience method that copies the contents of the pooledStringField field into the specified target.
     * This method will not GC if the target is a string, or if the transport is serialized. However, if the binding is
     * vanilla, then the target must supply an appendPooledStringFieldTo method.
     */
    public void getPooledStringFieldTo(com.prilavia.lang.XString target);
    
    
    /**
     * Hidden so the transient XString is never serialized as a "pooledStringFieldUnsafe" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns the value of the pooledStringField field as a transient XString that might 
     * flyweight the backing string and as such must not be held by the application.
     * For strings, calling this method is equivalent to paying for a string copy and
     * assignment into the transient instance, but enables guaranteed deallocation
     * and efficient comparison through datastructures such as maps.
     */
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    
    /**
     * Clears the pooledStringField field value.
    
     */
    public void clearPooledStringField();

    /**
     * Checks if the pooledStringField field value exists.
    
     */
    public boolean hasPooledStringField();

    
    
    /**
     * Sets all values in the stringArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setStringArrayField(String[] values);
    
    
    /**
     * Hidden from Jackson so no "stringArrayFieldFrom" property is bound when reading JSON. This
     * array has no List helpers, only this one and the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the stringArrayField array to those found in the specified iterator.
     */    
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
    
    
    /**
     * Excluded from JSON binding. The array reaches JSON only through setStringArrayField and
     * getStringArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the stringArrayField array.
     */    
    public void addStringArrayField(String value);
    
    
    /**
     * Hidden so Jackson does not serialize a "stringArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the stringArrayField array.
     */    
    public com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal stringArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public String[] getStringArrayField();
    
    
    /**
     * Returns raw access to the stringArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public String[] getStringArrayFieldEmptyIfNull();
    
    /**
     * Clears the stringArrayField array. This is equivalent to setting the size of the stringArrayField array to 0.
     */
    public void clearStringArrayField();
    
    
    /**
     * Sets all values in the dateArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setDateArrayField(java.util.Date[] values);
    
    
    /**
     * Hidden from Jackson so no "dateArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the dateArrayField array to those found in the specified iterator.
     */    
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
    
    
    /**
     * Excluded from JSON binding, like the other add methods.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the dateArrayField array.
     */    
    public void addDateArrayField(java.util.Date value);
    
    
    /**
     * Hidden so the iterator is not written out as a "dateArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the dateArrayField array.
     */    
    public com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal dateArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public java.util.Date[] getDateArrayField();
    
    
    /**
     * Returns raw access to the dateArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public java.util.Date[] getDateArrayFieldEmptyIfNull();
    
    /**
     * Clears the dateArrayField array. This is equivalent to setting the size of the dateArrayField array to 0.
     */
    public void clearDateArrayField();
    
    
    /**
     * Sets all values in the charArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setCharArrayField(char[] values);
    
    
    /**
     * Hidden from Jackson so no "charArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the charArrayField array to those found in the specified iterator.
     */    
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
    
    
    /**
     * Excluded from JSON binding. JSON sets the whole array through setCharArrayField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the charArrayField array.
     */    
    public void addCharArrayField(char value);
    
    
    /**
     * Hidden so Jackson does not serialize a "charArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the charArrayField array.
     */    
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal charArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public char[] getCharArrayField();
    
    
    /**
     * Returns raw access to the charArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public char[] getCharArrayFieldEmptyIfNull();
    
    /**
     * Clears the charArrayField array. This is equivalent to setting the size of the charArrayField array to 0.
     */
    public void clearCharArrayField();
    
    
    /**
     * Sets all values in the currencyArrayField array.
     */
    @SuppressWarnings("javadoc")
    public void setCurrencyArrayField(java.util.Currency[] values);
    
    
    /**
     * Hidden from Jackson so no "currencyArrayFieldFrom" property is bound when reading JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Sets all values in the currencyArrayField array to those found in the specified iterator.
     */    
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
    
    
    /**
     * Excluded from JSON binding, like the other add methods.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Adds a value to the currencyArrayField array.
     */    
    public void addCurrencyArrayField(java.util.Currency value);
    
    
    /**
     * Hidden so the iterator is not written out as a "currencyArrayFieldIterator" property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    /**
     * Returns an iterator over the values in the currencyArrayField array.
     */    
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    
    
    /**
     * Returns raw access to the internal currencyArrayField array for read purposes only. Do not hold references
     * to this array as it can be marked as read only
     */
    public java.util.Currency[] getCurrencyArrayField();
    
    
    /**
     * Returns raw access to the currencyArrayField array for read purposes only. If the property
     * value is null then an empty array is returned. Do not hold references
     * to this array as it can be marked as read only
     */
    @SuppressWarnings("javadoc")
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    
    /**
     * Clears the currencyArrayField array. This is equivalent to setting the size of the currencyArrayField array to 0.
     */
    public void clearCurrencyArrayField();
    
}
