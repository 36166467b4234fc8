/*
 * Declares the accessor contract for a record type with one field of each supported kind: four
 * enumeration types, eight primitives, a date, a currency, a plain and a pooled string, arrays of
 * most of these, a nested Child2, a Child2 array, a long map and a queue of child entities. Scalar
 * fields share a set, get, get-or-throw, get-with-fallback, clear and has pattern. Array fields
 * offer whole-array, iterator and single-element entry points. String and key fields add
 * XString-based variants beside the java.lang.String forms, and many alternate views carry
 * Jackson's @JsonIgnore so they are not bound as separate JSON properties.
 */
package com.prilavia.adm.test.unit.json;

/**
 * The marker annotation records generation settings only. By extending the five rog interfaces,
 * this interface also takes on their contracts, so any implementation must meet those as well as
 * every accessor declared here.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version",  date = "11/26/24 7:56 AM",  buildInfo = "${build.version.string}")
public interface IChild1 extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogQueueElement, com.prilavia.rog.IRogStringMapElement, com.prilavia.rog.IRogCollectionNodeElement, com.prilavia.rog.IRogLongMapElement {

    /**
     * Each scalar reference field uses the same group: a setter, a plain getter, an OrThrow
     * getter, a getter that takes a fallback value, clear, and has.
     */
    public void setEnumField(Enumeration value);

    public Enumeration getEnumField();

    public Enumeration getEnumFieldOrThrow();

    /**
     * The fallback overload takes an argument of the field's own type, so a caller can supply the
     * value to use in a single call instead of pairing hasEnumField with getEnumField.
     */
    public Enumeration getEnumField(Enumeration defaultValue);

    public void clearEnumField();

    /**
     * Checks whether the enumField has a value.
     * @return true if the enumField has a value, false otherwise
     */
    public boolean hasEnumField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration fields below repeat the enumField
     * group exactly, with their own enumeration type in every signature.
     */
    public void setIntEnumField(IntEnumeration value);

    public IntEnumeration getIntEnumField();

    public IntEnumeration getIntEnumFieldOrThrow();

    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    public void clearIntEnumField();

    /**
     * Checks whether the intEnumField has a value.
     * @return true if the intEnumField has a value, false otherwise
     */
    public boolean hasIntEnumField();

    public void setCharEnumField(CharEnumeration value);

    public CharEnumeration getCharEnumField();

    public CharEnumeration getCharEnumFieldOrThrow();

    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    public void clearCharEnumField();

    /**
     * Checks whether the charEnumField has a value.
     * @return true if the charEnumField has a value, false otherwise
     */
    public boolean hasCharEnumField();

    public void setStringEnumField(StringEnumeration value);

    public StringEnumeration getStringEnumField();

    public StringEnumeration getStringEnumFieldOrThrow();

    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    public void clearStringEnumField();

    /**
     * Checks whether the stringEnumField has a value.
     * @return true if the stringEnumField has a value, false otherwise
     */
    public boolean hasStringEnumField();

    /**
     * Primitive fields add an AsObject getter. Its boxed return type can carry null, which the
     * primitive return type of getBooleanField cannot, so it is the only getter here able to
     * signal an absent value without an exception.
     */
    public void setBooleanField(boolean value);

    public boolean getBooleanField();

    public Boolean getBooleanFieldAsObject();

    public boolean getBooleanFieldOrThrow();

    /**
     * The fallback parameter and the result are primitive, so this overload can never hand back
     * null.
     */
    public boolean getBooleanField(boolean defaultValue);

    public void clearBooleanField();

    /**
     * Checks whether the booleanField has a value.
     * @return true if the booleanField has a value, false otherwise
     */
    public boolean hasBooleanField();

    /**
     * The byte, char, short, int, long, float and double fields repeat the booleanField group,
     * each with its own primitive type and its matching boxed type in the AsObject getter.
     */
    public void setByteField(byte value);

    public byte getByteField();

    public Byte getByteFieldAsObject();

    public byte getByteFieldOrThrow();

    public byte getByteField(byte defaultValue);

    public void clearByteField();

    /**
     * Checks whether the byteField has a value.
     * @return true if the byteField has a value, false otherwise
     */
    public boolean hasByteField();

    public void setCharField(char value);

    public char getCharField();

    public Character getCharFieldAsObject();

    public char getCharFieldOrThrow();

    public char getCharField(char defaultValue);

    public void clearCharField();

    /**
     * Checks whether the charField has a value.
     * @return true if the charField has a value, false otherwise
     */
    public boolean hasCharField();

    public void setShortField(short value);

    public short getShortField();

    public Short getShortFieldAsObject();

    public short getShortFieldOrThrow();

    public short getShortField(short defaultValue);

    public void clearShortField();

    /**
     * Checks whether the shortField has a value.
     * @return true if the shortField has a value, false otherwise
     */
    public boolean hasShortField();

    public void setIntField(int value);

    public int getIntField();

    public Integer getIntFieldAsObject();

    public int getIntFieldOrThrow();

    public int getIntField(int defaultValue);

    public void clearIntField();

    /**
     * Checks whether the intField has a value.
     * @return true if the intField has a value, false otherwise
     */
    public boolean hasIntField();

    public void setLongField(long value);

    public long getLongField();

    public Long getLongFieldAsObject();

    public long getLongFieldOrThrow();

    public long getLongField(long defaultValue);

    public void clearLongField();

    /**
     * Checks whether the longField has a value.
     * @return true if the longField has a value, false otherwise
     */
    public boolean hasLongField();

    public void setFloatField(float value);

    public float getFloatField();

    public Float getFloatFieldAsObject();

    public float getFloatFieldOrThrow();

    public float getFloatField(float defaultValue);

    public void clearFloatField();

    /**
     * Checks whether the floatField has a value.
     * @return true if the floatField has a value, false otherwise
     */
    public boolean hasFloatField();

    public void setDoubleField(double value);

    public double getDoubleField();

    public Double getDoubleFieldAsObject();

    public double getDoubleFieldOrThrow();

    public double getDoubleField(double defaultValue);

    public void clearDoubleField();

    /**
     * Checks whether the doubleField has a value.
     * @return true if the doubleField has a value, false otherwise
     */
    public boolean hasDoubleField();

    /**
     * dateField is the only scalar with alternate representations: a long timestamp, a boxed Long
     * timestamp, and a java.time.Instant, each with its own setter or getter beside the
     * java.util.Date pair.
     */
    public void setDateField(java.util.Date value);

    public java.util.Date getDateField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();

    /**
     * The boxed Long return can carry null, which getDateFieldAsTimestamp, with its primitive
     * long, cannot.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long getDateFieldAsTimestampObject();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsInstant(java.time.Instant instant);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public java.time.Instant getDateFieldAsInstant();

    public java.util.Date getDateFieldOrThrow();

    /**
     * This is the OrThrow form of the long timestamp view. The getDateFieldOrThrow above it
     * returns the Date form instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    public java.util.Date getDateField(java.util.Date defaultValue);

    /**
     * The fallback for the timestamp view is a primitive long, so this overload always yields a
     * number and never null.
     */
    public long getDateFieldAsTimestamp(long defaultValue);

    public void clearDateField();

    /**
     * Checks whether the dateField has a value.
     * @return true if the dateField has a value, false otherwise
     */
    public boolean hasDateField();

    /**
     * currencyField uses the plain group with java.util.Currency. That class has no public
     * constructor, so callers obtain values through Currency.getInstance.
     */
    public void setCurrencyField(java.util.Currency value);

    public java.util.Currency getCurrencyField();

    public java.util.Currency getCurrencyFieldOrThrow();

    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    public void clearCurrencyField();

    /**
     * Checks whether the currencyField has a value.
     * @return true if the currencyField has a value, false otherwise
     */
    public boolean hasCurrencyField();

    /**
     * The XRog key groups have set, get, AsObject, clear and has, but no OrThrow or fallback
     * getters. Their types are long, short, double, float, int, byte, char and, further down,
     * String. These match the key types of the IChild1X map interfaces that map such keys to
     * Child1.
     */
    public void setXRogLongKey(long key);

    public long getXRogLongKey();

    public Long getXRogLongKeyAsObject();

    public void clearXRogLongKey();

    public boolean hasXRogLongKey();

    public void setXRogShortKey(short key);

    public short getXRogShortKey();

    public Short getXRogShortKeyAsObject();

    public void clearXRogShortKey();

    public boolean hasXRogShortKey();

    public void setXRogDoubleKey(double key);

    public double getXRogDoubleKey();

    public Double getXRogDoubleKeyAsObject();

    public void clearXRogDoubleKey();

    public boolean hasXRogDoubleKey();

    public void setXRogFloatKey(float key);

    public float getXRogFloatKey();

    public Float getXRogFloatKeyAsObject();

    public void clearXRogFloatKey();

    public boolean hasXRogFloatKey();

    public void setXRogIntKey(int key);

    public int getXRogIntKey();

    public Integer getXRogIntKeyAsObject();

    public void clearXRogIntKey();

    public boolean hasXRogIntKey();

    public void setXRogByteKey(byte key);

    public byte getXRogByteKey();

    public Byte getXRogByteKeyAsObject();

    public void clearXRogByteKey();

    public boolean hasXRogByteKey();

    public void setXRogCharKey(char key);

    public char getXRogCharKey();

    public Character getXRogCharKeyAsObject();

    public void clearXRogCharKey();

    public boolean hasXRogCharKey();

    /**
     * An Enumeration array can be written as a whole array, from an XIterator, one element at a
     * time with add, or from a java.util.List. It is read back as an array, an EmptyIfNull array,
     * an XIterator, or an XIndexedList.
     */
    public void setEnumArrayField(final Enumeration[] value);

    public Enumeration[] getEnumArrayField();

    /**
     * The array return type of getEnumArrayField allows null. Use this form where the result feeds
     * a loop directly.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(java.util.List<Enumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Array fields have a clear method but no has method. Callers test for content through the
     * getters instead.
     */
    public void clearEnumArrayField();

    public void setIntEnumArrayField(final IntEnumeration[] value);

    public IntEnumeration[] getIntEnumArrayField();

    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldList(java.util.List<IntEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    public void clearIntEnumArrayField();

    public void setCharEnumArrayField(final CharEnumeration[] value);

    public CharEnumeration[] getCharEnumArrayField();

    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    public void clearCharEnumArrayField();

    public void setStringEnumArrayField(final StringEnumeration[] value);

    public StringEnumeration[] getStringEnumArrayField();

    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldList(java.util.List<StringEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    public void clearStringEnumArrayField();

    /**
     * Primitive arrays offer the array, iterator and add forms but no List form. Each uses its own
     * primitive iterator type, such as XBooleanIterator, so no signature here forces boxing.
     */
    public void setBooleanArrayField(final boolean[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(boolean value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    public boolean[] getBooleanArrayField();

    public boolean[] getBooleanArrayFieldEmptyIfNull();

    public void clearBooleanArrayField();

    /**
     * When this type is handled by Jackson with default settings, a byte[] property is written as
     * a Base64 string rather than as a JSON array of numbers.
     */
    public void setByteArrayField(final byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    public byte[] getByteArrayField();

    public byte[] getByteArrayFieldEmptyIfNull();

    public void clearByteArrayField();

    /**
     * By default Jackson writes a char[] property as a JSON string rather than as an array of
     * single characters.
     */
    public void setCharArrayField(final char[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(char value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    public char[] getCharArrayField();

    public char[] getCharArrayFieldEmptyIfNull();

    public void clearCharArrayField();

    public void setShortArrayField(final short[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(short value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    public short[] getShortArrayField();

    public short[] getShortArrayFieldEmptyIfNull();

    public void clearShortArrayField();

    public void setIntArrayField(final int[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(int value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    public int[] getIntArrayField();

    public int[] getIntArrayFieldEmptyIfNull();

    public void clearIntArrayField();

    public void setLongArrayField(final long[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    public long[] getLongArrayField();

    public long[] getLongArrayFieldEmptyIfNull();

    public void clearLongArrayField();

    public void setFloatArrayField(final float[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(float value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    public float[] getFloatArrayField();

    public float[] getFloatArrayFieldEmptyIfNull();

    public void clearFloatArrayField();

    public void setDoubleArrayField(final double[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(double value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    public double[] getDoubleArrayField();

    public double[] getDoubleArrayFieldEmptyIfNull();

    public void clearDoubleArrayField();

    public void setStringField(String value);

    public String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(com.prilavia.lang.XString value);

    /**
     * The two setStringFieldFrom overloads take a long handle and an XString. A long argument
     * always selects this overload, so passing a number where an XString was meant still compiles.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(long handle);


    /**
     * The result is built through the supplied XString.Factory and returned typed as T, so the
     * caller picks the concrete XString subtype.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This overload returns nothing, so its output can only reach the caller through the XString
     * passed in. That lets one instance be reused across reads.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();


    /**
     * The OrThrow and fallback groups below mirror the String, factory, caller-XString and Unsafe
     * getters above, in that order.
     */
    public String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    public String getStringField(String defaultValue);

    /**
     * The fallback is typed T, so the default must be the same XString subtype that the factory
     * produces.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    public void clearStringField();

    /**
     * Checks whether the stringField has a value.
     * @return true if the stringField has a value, false otherwise
     */
    public boolean hasStringField();

    /**
     * String arrays are filled from an XIterator<String> but read back through an XStringIterator,
     * a different type from the one the setter accepts.
     */
    public void setStringArrayField(final String[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringArrayField(String value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    public String[] getStringArrayField();

    public String[] getStringArrayFieldEmptyIfNull();

    public void clearStringArrayField();

    /**
     * pooledStringField declares the same String and XString accessor set as stringField, with
     * identical parameter and return types.
     */
    public void setPooledStringField(String value);

    public String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendPooledStringField(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(long handle);


    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();


    public String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    public String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    public void clearPooledStringField();

    /**
     * Checks whether the pooledStringField has a value.
     * @return true if the pooledStringField has a value, false otherwise
     */
    public boolean hasPooledStringField();

    /**
     * Date arrays are filled from an XIterator<java.util.Date> but read back through an
     * XDateIterator.
     */
    public void setDateArrayField(final java.util.Date[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(java.util.Date value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    public java.util.Date[] getDateArrayField();

    public java.util.Date[] getDateArrayFieldEmptyIfNull();

    public void clearDateArrayField();

    /**
     * Currency arrays use XIterator<java.util.Currency> both to fill and to read, like the
     * enumeration arrays.
     */
    public void setCurrencyArrayField(final java.util.Currency[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    public java.util.Currency[] getCurrencyArrayField();

    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    public void clearCurrencyArrayField();

    /**
     * childField adds lend, getTo into a caller's Child2, and take to the usual set and get. get,
     * getTo and take each have OrThrow forms, while get and take also accept a fallback.
     */
    public void setChildField(Child2 value);

    public void lendChildField(Child2 value);

    public Child2 getChildField();

    public void getChildFieldTo(Child2 value);

    /**
     * takeChildField returns a Child2, while clearChildField returns nothing.
     */
    public Child2 takeChildField();

    public Child2 getChildFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getChildFieldToOrThrow(Child2 value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildFieldOrThrow();

    public Child2 getChildField(Child2 defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);

    /**
     * Checks whether the childField has a value.
     * @return true if the childField has a value, false otherwise
     */
    public boolean hasChildField();

    public void clearChildField();

    /**
     * A Child2 array is written as a whole array, from an iterator, or one element at a time with
     * add, or through lend for a single element, an array or an iterator. It is read back as an
     * array, an EmptyIfNull array, an iterator, or through takeChildArrayField.
     */
    public void setChildArrayField(final Child2[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addChildArrayField(Child2 value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayField(Child2 value);

    public void lendChildArrayField(final Child2[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();

    public Child2[] getChildArrayField();

    public Child2[] getChildArrayFieldEmptyIfNull();

    public Child2[] takeChildArrayField();

    public void clearChildArrayField();

    /**
     * The long map and the child queue have getters only, with no setter or clear. Any change to
     * their contents has to go through the methods of the returned ChildEntityLongMap and
     * ChildEntityQueue.
     */
    public ChildEntityLongMap getLongMapField();

    public ChildEntityQueue getChildQueueField();

    /**
     * xRogStrKey carries the String and XString accessors of stringField but no OrThrow or
     * fallback forms, like the other XRog keys. Its String type matches the key type of
     * IChild1XStringMap.
     */
    public void setXRogStrKey(String value);

    public String getXRogStrKey();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendXRogStrKey(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setXRogStrKeyFrom(long handle);


    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setXRogStrKeyFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getXRogStrKeyTo(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getXRogStrKeyUnsafe();


    public void clearXRogStrKey();

    /**
     * Checks whether the xRogStrKey has a value.
     * @return true if the xRogStrKey has a value, false otherwise
     */
    public boolean hasXRogStrKey();

}
