/*
 * Declares the deprecated accessor contract for a container node that carries one field of each
 * supported kind: enumerations, primitives, Date, Currency, String, their array forms, a nested
 * child object, a child array and a long-keyed map. Scalar fields share one family of methods:
 * set, plain get, getOrThrow, get with a caller default, clear and has. Array fields swap has for
 * EmptyIfNull, add, From and iterator forms. The interface declares no state or behaviour of its
 * own, so what each variant does on an unset field lies with the implementing class.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Deprecating the interface itself makes every reference to the type draw a compiler warning, on
 * top of the warnings from members that carry their own annotation.
 */
@Deprecated
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public  interface IChild1WithFieldRefs extends com.prilavia.rog.IRogContainerNode {

    /**
     * The enumeration field uses the scalar pattern: a setter, a no-argument getter, an OrThrow
     * getter, a getter that takes a fallback, clear, and has to test presence.
     */
    void setEnumField(Enumeration fieldValue);

    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();

    /**
     * This overload differs from the no-argument getter only by its fallback parameter; whatever
     * it returns when the field is absent is decided by the implementation.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    void setIntEnumField(IntEnumeration fieldValue);

    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    void clearIntEnumField();

    boolean hasIntEnumField();

    /**
     * Each CharEnumeration accessor carries its own Deprecated annotation, so all six must be
     * handled together to keep the warnings consistent; the plain and Int and String enumeration
     * groups around them are not deprecated.
     */
    @Deprecated()
    void setCharEnumField(CharEnumeration fieldValue);

    @Deprecated()
    CharEnumeration getCharEnumField();
    @Deprecated()
    CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated()
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    @Deprecated()
    void clearCharEnumField();

    @Deprecated()
    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration fieldValue);

    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    /**
     * Primitive fields get one extra accessor, AsObject, next to the primitive getters; the
     * primitive return types cannot express absence, while the boxed type can hold null.
     */
    void setBooleanField(boolean fieldValue);

    boolean getBooleanField();

    /**
     * Boolean is a reference type, so callers that unbox this result into a boolean get a
     * NullPointerException if it is null.
     */
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    /**
     * Every byte accessor is deprecated, while the char, short, int, long, float and double fields
     * that follow keep the same shape without the annotation.
     */
    @Deprecated()
    void setByteField(byte fieldValue);

    @Deprecated()
    byte getByteField();

    @Deprecated()
    Byte getByteFieldAsObject();
    @Deprecated()
    byte getByteFieldOrThrow();

    @Deprecated()
    byte getByteField(byte defaultValue);

    @Deprecated()
    void clearByteField();

    @Deprecated()
    boolean hasByteField();

    void setCharField(char fieldValue);

    char getCharField();

    Character getCharFieldAsObject();
    char getCharFieldOrThrow();

    char getCharField(char defaultValue);

    void clearCharField();

    boolean hasCharField();

    void setShortField(short fieldValue);

    short getShortField();

    Short getShortFieldAsObject();
    short getShortFieldOrThrow();

    short getShortField(short defaultValue);

    void clearShortField();

    boolean hasShortField();

    void setIntField(int fieldValue);

    int getIntField();

    Integer getIntFieldAsObject();
    int getIntFieldOrThrow();

    int getIntField(int defaultValue);

    void clearIntField();

    boolean hasIntField();

    void setLongField(long fieldValue);

    long getLongField();

    Long getLongFieldAsObject();
    long getLongFieldOrThrow();

    long getLongField(long defaultValue);

    void clearLongField();

    boolean hasLongField();

    void setFloatField(float fieldValue);

    float getFloatField();

    Float getFloatFieldAsObject();
    float getFloatFieldOrThrow();

    float getFloatField(float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    void setDoubleField(double fieldValue);

    double getDoubleField();

    Double getDoubleFieldAsObject();
    double getDoubleFieldOrThrow();

    double getDoubleField(double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    /**
     * The date field exposes three views of one value: java.util.Date, an epoch-millisecond long
     * (Date.getTime uses that unit) and a java.time.Instant.
     */
    void setDateField(java.util.Date fieldValue);

    java.util.Date getDateField();

    /**
     * With Jackson's default detection, a setX method with one argument and a getX method with
     * none map to a JSON property; JsonIgnore keeps the timestamp and Instant views out of that
     * mapping, so only dateField is bound.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long fieldValue);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Returns the timestamp boxed as java.lang.Long, the one timestamp getter whose type can hold
     * null.
     */
    @JsonIgnore
    java.lang.Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant fieldValue);

    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();

    java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date defaultValue);

    /**
     * Takes a parameter, so Jackson does not see it as a property getter; it pairs with
     * getDateField(Date) as the fallback form of the millisecond view.
     */
    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    void setCurrencyField(java.util.Currency fieldValue);

    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    /**
     * Array fields offer whole-array set and get, element-wise add, bulk set from an XIterator, an
     * iterator view and, for object element types such as enumerations, a java.util.List based
     * setter and an XIndexedList getter.
     */
    void setEnumArrayField(Enumeration[] fieldValue);

    Enumeration[] getEnumArrayField();

    /**
     * Unlike the plain getter, this one's name promises an empty array in place of null, so
     * callers can loop over the result without a null check.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iter);

    @JsonIgnore
    void addEnumArrayField(Enumeration element);

    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(final java.util.List<Enumeration> values);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Array groups have clear but no has method, so absence is tested through the plain getter's
     * result or by using the EmptyIfNull form.
     */
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] fieldValue);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iter);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration element);

    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> values);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    @Deprecated()
    void setCharEnumArrayField(CharEnumeration[] fieldValue);

    @Deprecated()
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated()
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated()
    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iter);

    @Deprecated()
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration element);

    @Deprecated()
    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated()
    @JsonIgnore
    void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> values);

    @Deprecated()
    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated()
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] fieldValue);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iter);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration element);

    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> values);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive array groups use element-specific iterator types such as XBooleanIterator in place
     * of XIterator with a boxed element type, and have no List view; the declaration order also
     * differs, with From, add and iterator listed before the getters.
     */
    void setBooleanArrayField(boolean[] fieldValue);

    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iter);

    @JsonIgnore
    void addBooleanArrayField(boolean element);

    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] fieldValue);

    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iter);

    @JsonIgnore
    void addByteArrayField(byte element);

    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] fieldValue);

    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iter);

    @JsonIgnore
    void addCharArrayField(char element);

    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] fieldValue);

    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iter);

    @JsonIgnore
    void addShortArrayField(short element);

    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] fieldValue);

    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iter);

    @JsonIgnore
    void addIntArrayField(int element);

    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] fieldValue);

    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iter);

    @JsonIgnore
    void addLongArrayField(long element);

    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] fieldValue);

    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iter);

    @JsonIgnore
    void addFloatArrayField(float element);

    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] fieldValue);

    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iter);

    @JsonIgnore
    void addDoubleArrayField(double element);

    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * The string field can be read as java.lang.String, copied into a caller's XString, built
     * through an XString factory, or handed back by the Unsafe getters, and each of these has
     * OrThrow and default-value variants.
     */
    void setStringField(String fieldValue);

    String getStringField();

    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString fieldValue);

    /**
     * Overload resolution picks this method for integral arguments: setStringFieldFrom(42) passes
     * an int, which widens to long and cannot convert to XString, so this overload is the one
     * called.
     */
    @JsonIgnore
    void setStringFieldFrom(long fieldValue);

    /**
     * The factory fixes the concrete XString subtype T, so the caller gets its own type back
     * without a cast.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString fieldValue);

    /**
     * Writes into an XString the caller supplies and returns nothing, so the caller owns and may
     * reuse the target object.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString outValue);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString outValue);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    /**
     * The default is typed T as well, so the fallback and the built value share one static type.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);

    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString outValue, final com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * The bulk setter takes XIterator<String>, but the iterator getter returns the specialised
     * XStringIterator, so the types on the two sides are not symmetric.
     */
    void setStringArrayField(String[] fieldValue);

    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iter);

    @JsonIgnore
    void addStringArrayField(String element);

    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setDateArrayField(java.util.Date[] fieldValue);

    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iter);

    @JsonIgnore
    void addDateArrayField(java.util.Date element);

    /**
     * As with strings, Date arrays are read through the specialised XDateIterator, though they are
     * filled from a generic XIterator<java.util.Date>.
     */
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] fieldValue);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iter);

    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency element);

    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * The child field adds lend and take forms to the scalar pattern, and getChildFieldTo copies
     * into a Child2 the caller provides; there is no separate test for an empty or absent child.
     */
    void setChildField(Child2 fieldValue);

    void lendChildField(Child2 fieldValue);

    Child2 getChildField();

    void getChildFieldTo(Child2 outValue);

    Child2 takeChildField();

    Child2 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child2 outValue);

    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(Child2 defaultValue);

    /**
     * The parameter name marks the default as read only, which callers should respect by not
     * changing the object they pass.
     */
    @JsonIgnore
    Child2 takeChildField(Child2 readOnlyDefaultValue);

    boolean hasChildField();

    void clearChildField();

    /**
     * Besides set and add, the child array has lend counterparts for a single element, an iterator
     * and a whole array, plus a take form that returns the array.
     */
    void setChild2ArrayField(Child2[] fieldValue);

    @JsonIgnore
    void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iter);

    @JsonIgnore
    void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iter);

    @JsonIgnore
    void addChild2ArrayField(Child2 element);

    @JsonIgnore
    void lendChild2ArrayField(Child2 element);

    void lendChild2ArrayField(Child2[] elements);

    @JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator();

    Child2[] getChild2ArrayField();

    Child2[] getChild2ArrayFieldEmptyIfNull();

    Child2[] takeChild2ArrayField();

    void clearChild2ArrayField();

    /**
     * The map field exposes only this getter, with no setter, clear or has, so any change has to
     * go through the returned ChildLongMap.
     */
    ChildLongMap getLongMapField();

}
