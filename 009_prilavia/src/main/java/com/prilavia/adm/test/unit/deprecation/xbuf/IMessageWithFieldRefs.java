/*
 * Declares the deprecated accessor contract for a message node that has one field of each scalar
 * kind and an array field for each of those kinds. The scalar kinds are four enum types, the eight
 * primitives, Date, Currency, String and a Child2 child. Each field gets its own block of methods.
 * Scalar blocks combine set, get, OrThrow, fallback-taking, clear and has forms. Array blocks
 * combine set, get, EmptyIfNull, iterator-based and add forms, and clear, but no has. Jackson
 * annotations on some accessors decide which methods count as JSON bean properties when an
 * implementing class is serialized.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

/**
 * The interface extends IRogCopyableNode parameterized with itself, which ties the copy() override
 * near the end to this node type.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
@Deprecated
public interface IMessageWithFieldRefs
    extends
        com.prilavia.rog.IRogNode,
        com.prilavia.rog.IRogMessage,
        com.prilavia.rog.IRogCopyableNode<com.prilavia.adm.test.unit.deprecation.xbuf.IMessageWithFieldRefs> {
    /**
     * Enum block of six methods. An enum type has no primitive form, so unlike the primitive
     * blocks there is no AsObject accessor. The plain getter's reference return type can already
     * express null. The overload taking defaultValue differs from the no-arg getter only by that
     * parameter of the field's own type.
     */
    @Deprecated
    void setEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration defaultValue);
    @Deprecated
    void clearEnumField();
    @Deprecated
    boolean hasEnumField();
    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration blocks repeat the Enumeration
     * block method for method, with only the enum type swapped.
     */
    @Deprecated
    void setIntEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration defaultValue);
    @Deprecated
    void clearIntEnumField();
    @Deprecated
    boolean hasIntEnumField();
    @Deprecated
    void setCharEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration defaultValue);
    @Deprecated
    void clearCharEnumField();
    @Deprecated
    boolean hasCharEnumField();
    @Deprecated
    void setStringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultValue);
    @Deprecated
    void clearStringEnumField();
    @Deprecated
    boolean hasStringEnumField();
    /**
     * Primitive block: getBooleanField returns a boolean, which by Java's rules cannot be null.
     * getBooleanFieldAsObject is the only getter here whose return type, java.lang.Boolean, can
     * carry null.
     */
    @Deprecated
    void setBooleanField(final boolean value);
    @Deprecated
    boolean getBooleanField();
    /**
     * The boxed return type is what separates this from getBooleanField. A caller assigning it to
     * a primitive boolean triggers auto-unboxing, which throws NullPointerException if the
     * returned reference is null.
     */
    @Deprecated
    java.lang.Boolean getBooleanFieldAsObject();
    @Deprecated
    boolean getBooleanFieldOrThrow();
    @Deprecated
    boolean getBooleanField(final boolean defaultValue);
    @Deprecated
    void clearBooleanField();
    @Deprecated
    boolean hasBooleanField();
    /**
     * The byte, char, short, int, long, float and double blocks each repeat the boolean layout of
     * seven methods, using their own primitive and wrapper types.
     */
    @Deprecated
    void setByteField(final byte value);
    @Deprecated
    byte getByteField();
    @Deprecated
    java.lang.Byte getByteFieldAsObject();
    @Deprecated
    byte getByteFieldOrThrow();
    @Deprecated
    byte getByteField(final byte defaultValue);
    @Deprecated
    void clearByteField();
    @Deprecated
    boolean hasByteField();
    @Deprecated
    void setCharField(final char value);
    @Deprecated
    char getCharField();
    @Deprecated
    java.lang.Character getCharFieldAsObject();
    @Deprecated
    char getCharFieldOrThrow();
    @Deprecated
    char getCharField(final char defaultValue);
    @Deprecated
    void clearCharField();
    @Deprecated
    boolean hasCharField();
    @Deprecated
    void setShortField(final short value);
    @Deprecated
    short getShortField();
    @Deprecated
    java.lang.Short getShortFieldAsObject();
    @Deprecated
    short getShortFieldOrThrow();
    @Deprecated
    short getShortField(final short defaultValue);
    @Deprecated
    void clearShortField();
    @Deprecated
    boolean hasShortField();
    @Deprecated
    void setIntField(final int value);
    @Deprecated
    int getIntField();
    @Deprecated
    java.lang.Integer getIntFieldAsObject();
    @Deprecated
    int getIntFieldOrThrow();
    @Deprecated
    int getIntField(final int defaultValue);
    @Deprecated
    void clearIntField();
    @Deprecated
    boolean hasIntField();
    @Deprecated
    void setLongField(final long value);
    @Deprecated
    long getLongField();
    @Deprecated
    java.lang.Long getLongFieldAsObject();
    @Deprecated
    long getLongFieldOrThrow();
    @Deprecated
    long getLongField(final long defaultValue);
    @Deprecated
    void clearLongField();
    @Deprecated
    boolean hasLongField();
    @Deprecated
    void setFloatField(final float value);
    @Deprecated
    float getFloatField();
    @Deprecated
    java.lang.Float getFloatFieldAsObject();
    @Deprecated
    float getFloatFieldOrThrow();
    @Deprecated
    float getFloatField(final float defaultValue);
    @Deprecated
    void clearFloatField();
    @Deprecated
    boolean hasFloatField();
    @Deprecated
    void setDoubleField(final double value);
    @Deprecated
    double getDoubleField();
    @Deprecated
    java.lang.Double getDoubleFieldAsObject();
    @Deprecated
    double getDoubleFieldOrThrow();
    @Deprecated
    double getDoubleField(final double defaultValue);
    @Deprecated
    void clearDoubleField();
    @Deprecated
    boolean hasDoubleField();
    @Deprecated
    void setDateField(final java.util.Date value);
    @Deprecated
    java.util.Date getDateField();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(final long timestamp);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();
    /**
     * The boxed Long return can be null, unlike the primitive long of getDateFieldAsTimestamp.
     * This is the same split as the AsObject getters of the primitive blocks.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsInstant(final java.time.Instant instant);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    java.time.Instant getDateFieldAsInstant();
    @Deprecated
    java.util.Date getDateFieldOrThrow();
    /**
     * Timestamp counterpart of getDateFieldOrThrow, with a primitive long return type.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    @Deprecated
    java.util.Date getDateField(final java.util.Date defaultValue);
    /**
     * Jackson treats only no-argument get methods as getters. This one-argument overload therefore
     * never becomes a property, with or without an annotation.
     */
    @Deprecated
    long getDateFieldAsTimestamp(final long defaultTimestamp);
    @Deprecated
    void clearDateField();
    @Deprecated
    boolean hasDateField();
    /**
     * Currency block, with the same six-method layout as the enum blocks but using
     * java.util.Currency.
     */
    @Deprecated
    void setCurrencyField(final java.util.Currency value);
    @Deprecated
    java.util.Currency getCurrencyField();
    @Deprecated
    java.util.Currency getCurrencyFieldOrThrow();
    @Deprecated
    java.util.Currency getCurrencyField(final java.util.Currency defaultValue);
    @Deprecated
    void clearCurrencyField();
    @Deprecated
    boolean hasCurrencyField();
    /**
     * Enum array block of nine methods. It is one of only four blocks (the enum arrays) with a
     * java.util.List setter and an XIndexedList getter. Array blocks declare no has method, unlike
     * every scalar block.
     */
    @Deprecated
    void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] values);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> values);
    /**
     * The add prefix is not one of Jackson's setter prefixes by default. The annotation here keeps
     * the element appender explicitly out of any property.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldIterator();
    /**
     * setEnumArrayFieldList and getEnumArrayFieldList would together form a property named
     * enumArrayFieldList. Both are ignored, so the array reaches JSON only through
     * setEnumArrayField and getEnumArrayField.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList();
    @Deprecated
    void clearEnumArrayField();
    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array blocks repeat the
     * Enumeration array block's nine methods.
     */
    @Deprecated
    void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] values);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] getIntEnumArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldList();
    @Deprecated
    void clearIntEnumArrayField();
    @Deprecated
    void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] values);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();
    @Deprecated
    void setStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] values);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] getStringEnumArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldList();
    @Deprecated
    void clearStringEnumArrayField();
    /**
     * Primitive array block of seven methods, with no List pair. Input and output go through a
     * boolean-specific XBooleanIterator rather than XIterator with a wrapper type argument.
     */
    @Deprecated
    void setBooleanArrayField(final boolean[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(final boolean value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    @Deprecated
    boolean[] getBooleanArrayField();
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated
    void clearBooleanArrayField();
    /**
     * The byte through double array blocks follow the boolean array layout, each with its own
     * primitive iterator type.
     */
    @Deprecated
    void setByteArrayField(final byte[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(final byte value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    /**
     * Jackson's default serializer writes a byte[] property as a single Base64-encoded JSON string
     * rather than as an array of numbers.
     */
    @Deprecated
    byte[] getByteArrayField();
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    void clearByteArrayField();
    @Deprecated
    void setCharArrayField(final char[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(final char value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    /**
     * Jackson's default serializer writes a char[] property as a JSON string rather than as an
     * array of single characters.
     */
    @Deprecated
    char[] getCharArrayField();
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    void clearCharArrayField();
    @Deprecated
    void setShortArrayField(final short[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(final short value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    @Deprecated
    short[] getShortArrayField();
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();
    @Deprecated
    void clearShortArrayField();
    @Deprecated
    void setIntArrayField(final int[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(final int value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    @Deprecated
    int[] getIntArrayField();
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();
    @Deprecated
    void clearIntArrayField();
    @Deprecated
    void setLongArrayField(final long[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(final long value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    @Deprecated
    long[] getLongArrayField();
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();
    @Deprecated
    void clearLongArrayField();
    @Deprecated
    void setFloatArrayField(final float[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(final float value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    @Deprecated
    float[] getFloatArrayField();
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated
    void clearFloatArrayField();
    @Deprecated
    void setDoubleArrayField(final double[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(final double value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    @Deprecated
    double[] getDoubleArrayField();
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated
    void clearDoubleArrayField();
    /**
     * String block. Besides the java.lang.String accessors, it offers XString forms: lend, two
     * setFrom overloads, getTo into a caller object or through a factory, and getUnsafe. Each form
     * has OrThrow and fallback-taking variants.
     */
    @Deprecated
    void setStringField(final java.lang.String value);
    @Deprecated
    java.lang.String getStringField();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(final com.prilavia.lang.XString value);
    /**
     * Overloaded with the XString version below. A numeric argument such as setStringFieldFrom(5)
     * widens to this long overload. A null literal can only match the XString overload, the one
     * with a reference parameter.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(final long handle);
    /**
     * T is inferred from the factory argument. Passing an XString.Factory<S> for some subtype S of
     * XString returns an S with no cast at the call site.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(final com.prilavia.lang.XString value);
    /**
     * Declared void, taking a caller-supplied XString as its only parameter, in contrast to the
     * factory form, which returns a new T.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(final com.prilavia.lang.XString value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    @Deprecated
    java.lang.String getStringFieldOrThrow();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(final com.prilavia.lang.XString value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Deprecated
    java.lang.String getStringField(final java.lang.String defaultValue);
    /**
     * Both parameters share T, so the factory's type argument and the fallback value must agree. A
     * Factory<S> forces an S-compatible defaultValue.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(final com.prilavia.lang.XString value, final com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);
    @Deprecated
    void clearStringField();
    @Deprecated
    boolean hasStringField();
    /**
     * String array block. setStringArrayFieldFrom accepts a generic XIterator<String>, while
     * getStringArrayFieldIterator returns the specific XStringIterator, so input and output
     * iterator types differ.
     */
    @Deprecated
    void setStringArrayField(final java.lang.String[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(final java.lang.String value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    @Deprecated
    java.lang.String[] getStringArrayField();
    @Deprecated
    java.lang.String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    void clearStringArrayField();
    /**
     * The Date array block has the same asymmetry: an XIterator<Date> goes in and an XDateIterator
     * comes out. The Currency block below uses XIterator<Currency> both ways.
     */
    @Deprecated
    void setDateArrayField(final java.util.Date[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(final java.util.Date value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    @Deprecated
    java.util.Date[] getDateArrayField();
    @Deprecated
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    void clearDateArrayField();
    @Deprecated
    void setCurrencyArrayField(final java.util.Currency[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(final java.util.Currency value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    @Deprecated
    java.util.Currency[] getCurrencyArrayField();
    @Deprecated
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    void clearCurrencyArrayField();
    /**
     * Child2 block. Alongside set and get, it declares lend, take and getTo forms. getTo is void
     * and takes a Child2, and the OrThrow and fallback variants cover get, getTo and take.
     */
    @Deprecated
    void setChildField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    @Deprecated
    void lendChildField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildField();
    @Deprecated
    void getChildFieldTo(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildFieldOrThrow();
    /**
     * This method has a parameter and a non-get prefix. Jackson would not treat it as a getter
     * even without the annotation.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildFieldOrThrow();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 defaultValue);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 defaultValue);
    @Deprecated
    boolean hasChildField();
    @Deprecated
    void clearChildField();
    /**
     * Child2 array block. Besides set, setFrom and add, it provides lend forms for an iterator,
     * one element and a whole array, and takeChildArrayField returns an array.
     */
    @Deprecated
    void setChildArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    /**
     * Overloads lendChildArrayField(Child2). Since neither Child2 nor Child2[] is a subtype of the
     * other, a bare lendChildArrayField(null) does not compile as ambiguous. The argument must be
     * cast.
     */
    @Deprecated
    void lendChildArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> getChildArrayFieldIterator();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] getChildArrayField();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] getChildArrayFieldEmptyIfNull();
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] takeChildArrayField();
    @Deprecated
    void clearChildArrayField();
    @Override
    com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithFieldRefs copy();
    /**
     * The target parameter is the MessageWithFieldRefs type, not this interface. A caller with
     * just an IMessageWithFieldRefs reference must cast before copying into it.
     */
    void copyInto(final com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithFieldRefs target);
}
