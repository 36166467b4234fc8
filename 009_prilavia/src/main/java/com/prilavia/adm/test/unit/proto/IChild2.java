/*
 * Declares the full accessor surface of a generated value type, with no state or bodies of its
 * own, so every rule here lives in the implementing class. Each single-valued field gets a setter,
 * a plain getter, a getter suffixed OrThrow, a getter that takes a fallback of the field's own
 * type, a clear method and a has method. Each array field instead gets a whole-array setter and
 * getter, an EmptyIfNull getter, an iterator-based setter, a single-element add, an iterator
 * getter and a clear method, but no has method. Most secondary variants carry Jackson's
 * JsonIgnore, so only the plain property pairs define the serialized form.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild2 extends com.prilavia.rog.IRogValidatable {

    /**
     * Enum-typed fields are reference values, so the plain getter's return type can hold null,
     * unlike the primitive-field getters further down.
     */
    void setEnumField(Enumeration p0);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    /**
     * The fallback overload takes and returns the field's type. Because it takes an argument,
     * Jackson never treats it as a property getter, which is why none of these fallback overloads
     * need JsonIgnore.
     */
    Enumeration getEnumField(Enumeration p0);

    void clearEnumField();

    boolean hasEnumField();
    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration blocks repeat the Enumeration
     * block's six methods exactly, differing only in element type.
     */
    void setIntEnumField(IntEnumeration p0);

    IntEnumeration getIntEnumField();

    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(IntEnumeration p0);

    void clearIntEnumField();

    boolean hasIntEnumField();
    void setCharEnumField(CharEnumeration p0);

    CharEnumeration getCharEnumField();

    CharEnumeration getCharEnumFieldOrThrow();

    CharEnumeration getCharEnumField(CharEnumeration p0);

    void clearCharEnumField();

    boolean hasCharEnumField();
    void setStringEnumField(StringEnumeration p0);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration p0);

    void clearStringEnumField();

    boolean hasStringEnumField();
    /**
     * Primitive fields add an AsObject getter to the common six methods. The boxed return type can
     * express absence as null, while the primitive getter cannot.
     */
    void setBooleanField(boolean p0);

    boolean getBooleanField();

    /**
     * Jackson would read getBooleanFieldAsObject as a property named booleanFieldAsObject, since
     * it has no JsonIgnore.
     */
    Boolean getBooleanFieldAsObject();

    boolean getBooleanFieldOrThrow();

    /**
     * Like every primitive fallback overload here, the argument and result share the primitive
     * type. For example, getIntField(int) takes an int and returns an int, with no boxing
     * involved.
     */
    boolean getBooleanField(boolean p0);

    void clearBooleanField();

    boolean hasBooleanField();
    void setByteField(byte p0);

    byte getByteField();

    Byte getByteFieldAsObject();

    byte getByteFieldOrThrow();

    byte getByteField(byte p0);

    void clearByteField();

    boolean hasByteField();
    void setCharField(char p0);

    char getCharField();

    Character getCharFieldAsObject();

    char getCharFieldOrThrow();

    char getCharField(char p0);

    void clearCharField();

    boolean hasCharField();
    void setShortField(short p0);

    short getShortField();

    Short getShortFieldAsObject();

    short getShortFieldOrThrow();

    short getShortField(short p0);

    void clearShortField();

    boolean hasShortField();
    void setIntField(int p0);

    int getIntField();

    Integer getIntFieldAsObject();

    int getIntFieldOrThrow();

    int getIntField(int p0);

    void clearIntField();

    boolean hasIntField();
    void setLongField(long p0);

    long getLongField();

    Long getLongFieldAsObject();

    long getLongFieldOrThrow();

    long getLongField(long p0);

    void clearLongField();

    boolean hasLongField();
    void setFloatField(float p0);

    float getFloatField();

    Float getFloatFieldAsObject();

    float getFloatFieldOrThrow();

    float getFloatField(float p0);

    void clearFloatField();

    boolean hasFloatField();
    void setDoubleField(double p0);

    double getDoubleField();

    Double getDoubleFieldAsObject();

    double getDoubleFieldOrThrow();

    double getDoubleField(double p0);

    void clearDoubleField();

    boolean hasDoubleField();
    /**
     * The date field has three parallel views: java.util.Date, a long timestamp and a
     * java.time.Instant. Only the Date pair is left visible to Jackson, so a serialized form
     * carries just one dateField property.
     */
    void setDateField(java.util.Date p0);

    java.util.Date getDateField();

    /**
     * Without JsonIgnore on this setter and the matching getter below, Jackson would derive a
     * second property, dateFieldAsTimestamp, from the pair.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long p0);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * This is the boxed counterpart of getDateFieldAsTimestamp, the only way to get the timestamp
     * view as a value that can be null.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant p0);

    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();

    java.util.Date getDateFieldOrThrow();

    /**
     * This is the OrThrow variant for the long view. It returns a primitive, so its result can
     * never be null.
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date p0);

    /**
     * This fallback overload works in the long timestamp view, not the Date view, so both the
     * fallback and the result are longs.
     */
    long getDateFieldAsTimestamp(long p0);

    void clearDateField();

    boolean hasDateField();
    void setCurrencyField(java.util.Currency p0);

    java.util.Currency getCurrencyField();

    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency p0);

    void clearCurrencyField();

    boolean hasCurrencyField();
    /**
     * Only the four enumeration array fields also expose java.util.List accessors. The primitive,
     * String, Date, Currency and Child3 arrays offer only array, iterator and add forms.
     */
    void setEnumArrayField(Enumeration[] p0);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * This setter takes the library's XIterator rather than an array, and the add method adds a
     * single element. Jackson is kept away from both, which leaves the plain array setter as the
     * only deserialization entry.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> p0);

    @JsonIgnore
    void addEnumArrayField(Enumeration p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The List setter accepts a java.util.List, but the getter returns the library's XIndexedList,
     * so the two types are not symmetric.
     */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> p0);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();
    void setIntEnumArrayField(IntEnumeration[] p0);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> p0);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> p0);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();
    void setCharEnumArrayField(CharEnumeration[] p0);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> p0);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> p0);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] p0);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> p0);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> p0);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();
    /**
     * For primitive arrays, the From setter and the iterator getter use the same type-specific
     * iterator (XBooleanIterator here), not a generic XIterator.
     */
    void setBooleanArrayField(boolean[] p0);

    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator p0);

    @JsonIgnore
    void addBooleanArrayField(boolean p0);

    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();
    void setByteArrayField(byte[] p0);

    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator p0);

    @JsonIgnore
    void addByteArrayField(byte p0);

    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();
    void setCharArrayField(char[] p0);

    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator p0);

    @JsonIgnore
    void addCharArrayField(char p0);

    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();
    void setShortArrayField(short[] p0);

    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator p0);

    @JsonIgnore
    void addShortArrayField(short p0);

    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();
    void setIntArrayField(int[] p0);

    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator p0);

    @JsonIgnore
    void addIntArrayField(int p0);

    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();
    void setLongArrayField(long[] p0);

    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator p0);

    @JsonIgnore
    void addLongArrayField(long p0);

    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();
    void setFloatArrayField(float[] p0);

    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator p0);

    @JsonIgnore
    void addFloatArrayField(float p0);

    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();
    void setDoubleArrayField(double[] p0);

    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator p0);

    @JsonIgnore
    void addDoubleArrayField(double p0);

    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();
    /**
     * The String field offers three groups of accessors: plain java.lang.String, the library's
     * XString, and OrThrow and fallback forms of each.
     */
    void setStringField(String p0);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString p0);

    /**
     * This overload takes a long rather than a string value. Nothing shown here defines what that
     * long means.
     */
    @JsonIgnore
    void setStringFieldFrom(long p0);

    /**
     * The factory fixes the XString subtype that comes back, so the caller chooses T through the
     * argument.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> p0);

    @JsonIgnore
    void setStringFieldFrom(XString p0);

    /**
     * This method returns nothing, so any value reaches the caller only through the XString it
     * passes in.
     */
    @JsonIgnore
    void getStringFieldTo(XString p0);

    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> p0);

    @JsonIgnore
    void getStringFieldToOrThrow(XString p0);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String p0);

    /**
     * The fallback here must be the same T the factory produces, so the result type is the same
     * whether the fallback is used or not.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> p0, T p1);

    /**
     * This is the two-argument form of the caller-supplied-target getter. Both the target and the
     * fallback are XStrings, and the method returns void.
     */
    @JsonIgnore
    void getStringFieldTo(XString p0, XString p1);

    @JsonIgnore
    XString getStringFieldUnsafe(XString p0);

    void clearStringField();

    boolean hasStringField();
    /**
     * For the String array, the From setter takes a generic XIterator<String>, but the iterator
     * getter returns the specialised XStringIterator, so the two types differ. The Date array
     * below follows the same pattern with XDateIterator.
     */
    void setStringArrayField(String[] p0);

    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> p0);

    @JsonIgnore
    void addStringArrayField(String p0);

    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();
    /**
     * The pooled string field repeats the String field's accessor set one for one, with identical
     * signatures apart from the name.
     */
    void setPooledStringField(String p0);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(XString p0);

    @JsonIgnore
    void setPooledStringFieldFrom(long p0);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> p0);

    @JsonIgnore
    void setPooledStringFieldFrom(XString p0);

    @JsonIgnore
    void getPooledStringFieldTo(XString p0);

    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> p0);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString p0);

    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String p0);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> p0, T p1);

    @JsonIgnore
    void getPooledStringFieldTo(XString p0, XString p1);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString p0);

    void clearPooledStringField();

    boolean hasPooledStringField();
    void setDateArrayField(java.util.Date[] p0);

    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> p0);

    @JsonIgnore
    void addDateArrayField(java.util.Date p0);

    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();
    /**
     * The Currency array uses the generic XIterator in both directions, unlike the String and Date
     * arrays.
     */
    void setCurrencyArrayField(java.util.Currency[] p0);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> p0);

    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();
    /**
     * The child field's setter and lend method both take a Child3 with the same signature. Only
     * the implementation distinguishes them.
     */
    void setChildField(Child3 p0);

    void lendChildField(Child3 p0);

    Child3 getChildField();

    /**
     * This getter returns void, so the value can reach the caller only through the Child3 argument
     * it supplies.
     */
    void getChildFieldTo(Child3 p0);

    /**
     * Take methods return a Child3 alongside the get forms. Whether the field is cleared
     * afterwards depends on the implementing class.
     */
    Child3 takeChildField();

    /**
     * Unlike the To and take OrThrow forms below, this getter has no JsonIgnore, so Jackson's
     * default naming sees it as a property getter.
     */
    Child3 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child3 p0);

    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    Child3 getChildField(Child3 p0);

    @JsonIgnore
    Child3 takeChildField(Child3 p0);

    boolean hasChildField();

    void clearChildField();
    /**
     * The Child3 array is the only array field with lend and take methods.
     */
    void setChildArrayField(Child3[] p0);

    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> p0);

    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> p0);

    @JsonIgnore
    void addChildArrayField(Child3 p0);

    @JsonIgnore
    void lendChildArrayField(Child3 p0);

    /**
     * This array overload of lend carries no JsonIgnore, while the single-element overload above
     * does.
     */
    void lendChildArrayField(Child3[] p0);

    @JsonIgnore
    com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator();

    Child3[] getChildArrayField();

    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * This returns a Child3 array just like the plain getter, but Jackson does not read it because
     * the name does not start with get.
     */
    Child3[] takeChildArrayField();

    void clearChildArrayField();

}
