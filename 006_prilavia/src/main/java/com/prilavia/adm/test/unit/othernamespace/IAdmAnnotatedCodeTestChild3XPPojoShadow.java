package com.prilavia.adm.test.unit.othernamespace;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Pojo shadow node interface over AdmAnnotatedCodeTestChild3.
 */
@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM"
)
public interface IAdmAnnotatedCodeTestChild3XPPojoShadow extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogPojoShadowNode<com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3> {
    /// Setter for enumField2
    void setEnumField2(final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestEnumeration2XPPojoShadow value);

    /// Getter for enumField2
    com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestEnumeration2XPPojoShadow getEnumField2();

    /// Clears enumField2
    void clearEnumField2();

    /// Returns true if enumField2 is not clear.
    boolean hasEnumField2();

    /// Setter for booleanField
    void setBooleanField(final boolean value);

    /// Getter for booleanField
    boolean getBooleanField();

    /// Clears booleanField
    void clearBooleanField();

    /// Returns true if booleanField is not clear.
    boolean hasBooleanField();

    /// Setter for byteField
    void setByteField(final byte value);

    /// Getter for byteField
    byte getByteField();

    /// Clears byteField
    void clearByteField();

    /// Returns true if byteField is not clear.
    boolean hasByteField();

    /// Setter for shortField
    void setShortField(final short value);

    /// Getter for shortField
    short getShortField();

    /// Clears shortField
    void clearShortField();

    /// Returns true if shortField is not clear.
    boolean hasShortField();

    /// Setter for intField
    void setIntField(final int value);

    /// Getter for intField
    int getIntField();

    /// Clears intField
    void clearIntField();

    /// Returns true if intField is not clear.
    boolean hasIntField();

    /// Setter for longField
    void setLongField(final long value);

    /// Getter for longField
    long getLongField();

    /// Clears longField
    void clearLongField();

    /// Returns true if longField is not clear.
    boolean hasLongField();

    /// Setter for floatField
    void setFloatField(final float value);

    /// Getter for floatField
    float getFloatField();

    /// Clears floatField
    void clearFloatField();

    /// Returns true if floatField is not clear.
    boolean hasFloatField();

    /// Setter for doubleField
    void setDoubleField(final double value);

    /// Getter for doubleField
    double getDoubleField();

    /// Clears doubleField
    void clearDoubleField();

    /// Returns true if doubleField is not clear.
    boolean hasDoubleField();

    /// Setter for dateField
    void setDateField(final java.util.Date value);

    /// Getter for dateField
    java.util.Date getDateField();

    /// Setter for dateField
    @JsonIgnore
    void setDateFieldAsTimestamp(final long value);

    /// Getter for dateField
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /// Clears dateField
    void clearDateField();

    /// Returns true if dateField is not clear.
    boolean hasDateField();

    /// Setter for booleanArrayField
    void setBooleanArrayField(final boolean[] value);

    /// Setter for booleanArrayField
    @JsonIgnore
    void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator i);

    /// Adds the specified value to booleanArrayField.
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /// Getter for booleanArrayField
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /// Getter for booleanArrayField
    boolean[] getBooleanArrayField();

    /// Getter for booleanArrayField
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /// Clears booleanArrayField
    void clearBooleanArrayField();

    /// Setter for byteArrayField
    void setByteArrayField(final byte[] value);

    /// Setter for byteArrayField
    @JsonIgnore
    void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator i);

    /// Adds the specified value to byteArrayField.
    @JsonIgnore
    void addByteArrayField(byte value);

    /// Getter for byteArrayField
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /// Getter for byteArrayField
    byte[] getByteArrayField();

    /// Getter for byteArrayField
    byte[] getByteArrayFieldEmptyIfNull();

    /// Clears byteArrayField
    void clearByteArrayField();

    /// Setter for shortArrayField
    void setShortArrayField(final short[] value);

    /// Setter for shortArrayField
    @JsonIgnore
    void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator i);

    /// Adds the specified value to shortArrayField.
    @JsonIgnore
    void addShortArrayField(short value);

    /// Getter for shortArrayField
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /// Getter for shortArrayField
    short[] getShortArrayField();

    /// Getter for shortArrayField
    short[] getShortArrayFieldEmptyIfNull();

    /// Clears shortArrayField
    void clearShortArrayField();

    /// Setter for intArrayField
    void setIntArrayField(final int[] value);

    /// Setter for intArrayField
    @JsonIgnore
    void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator i);

    /// Adds the specified value to intArrayField.
    @JsonIgnore
    void addIntArrayField(int value);

    /// Getter for intArrayField
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /// Getter for intArrayField
    int[] getIntArrayField();

    /// Getter for intArrayField
    int[] getIntArrayFieldEmptyIfNull();

    /// Clears intArrayField
    void clearIntArrayField();

    /// Setter for longArrayField
    void setLongArrayField(final long[] value);

    /// Setter for longArrayField
    @JsonIgnore
    void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator i);

    /// Adds the specified value to longArrayField.
    @JsonIgnore
    void addLongArrayField(long value);

    /// Getter for longArrayField
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /// Getter for longArrayField
    long[] getLongArrayField();

    /// Getter for longArrayField
    long[] getLongArrayFieldEmptyIfNull();

    /// Clears longArrayField
    void clearLongArrayField();

    /// Setter for floatArrayField
    void setFloatArrayField(final float[] value);

    /// Setter for floatArrayField
    @JsonIgnore
    void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator i);

    /// Adds the specified value to floatArrayField.
    @JsonIgnore
    void addFloatArrayField(float value);

    /// Getter for floatArrayField
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /// Getter for floatArrayField
    float[] getFloatArrayField();

    /// Getter for floatArrayField
    float[] getFloatArrayFieldEmptyIfNull();

    /// Clears floatArrayField
    void clearFloatArrayField();

    /// Setter for doubleArrayField
    void setDoubleArrayField(final double[] value);

    /// Setter for doubleArrayField
    @JsonIgnore
    void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator i);

    /// Adds the specified value to doubleArrayField.
    @JsonIgnore
    void addDoubleArrayField(double value);

    /// Getter for doubleArrayField
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /// Getter for doubleArrayField
    double[] getDoubleArrayField();

    /// Getter for doubleArrayField
    double[] getDoubleArrayFieldEmptyIfNull();

    /// Clears doubleArrayField
    void clearDoubleArrayField();

	/// Setter for stringField
	void setStringField(final java.lang.String value);

	/// Getter for stringField
	java.lang.String getStringField();
	                    
	/// Lends stringField into lendee.
	@JsonIgnore
	void lendStringField(final com.prilavia.lang.XString lendee);

	/// Setter for stringField
	@JsonIgnore
	void setStringFieldFrom(final long from);

	/// Getter for stringField
	@JsonIgnore
	<R extends com.prilavia.lang.XString> R getStringFieldTo(final com.prilavia.lang.XString.Factory<R> to);

	/// Copying setter for stringField
	@JsonIgnore
	void setStringFieldFrom(final com.prilavia.lang.XString from);

	/// Copying getter for stringField
	@JsonIgnore
	void getStringFieldTo(final com.prilavia.lang.XString to);

	/// Unsafe getter for stringField.
	@JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();

	/// Clears stringField
	void clearStringField();

	/// Returns true if stringField is not clear.
	boolean hasStringField();

    /// Setter for stringArrayField
    void setStringArrayField(final java.lang.String[] value);

    /// Setter for stringArrayField
    @JsonIgnore
    void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> i);

    /// Adds the specified value to stringArrayField.
    @JsonIgnore
    void addStringArrayField(java.lang.String value);

    /// Getter for stringArrayField
    @JsonIgnore
    com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator();

    /// Getter for stringArrayField
    java.lang.String[] getStringArrayField();

    /// Getter for stringArrayField
    java.lang.String[] getStringArrayFieldEmptyIfNull();

    /// Clears stringArrayField
    void clearStringArrayField();
}
