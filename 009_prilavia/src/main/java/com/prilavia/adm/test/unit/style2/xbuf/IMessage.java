/*
 * Declares the accessors of a message node that is also an IRogNode, IRogMessage and
 * IRogCopyableNode, with one block of methods per field. Single-valued fields share a pattern of
 * setter, getter, getter with a fallback argument, OrThrow getter, clear and has. Primitive fields
 * add a boxed AsObject getter, and the date field adds long, boxed Long and Instant views. Array
 * fields trade has and OrThrow for whole-array, iterator, single-element add and EmptyIfNull
 * access. The string and pooled string fields add XString forms, the child fields add lend and
 * take, and Jackson's @JsonIgnore keeps many alternate accessors out of the properties Jackson
 * derives from this type.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * IRogCopyableNode is parameterized with IMessage itself, and copy at the end is redeclared to
 * return the Message class.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {

    /**
     * First of four enum field blocks with identical shape; the enum type is already a reference
     * type, so there is no AsObject getter, and the plain, OrThrow and default-taking getters all
     * return Enumeration.
     */
    void setEnumField(Enumeration enumField);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();

    /**
     * Same six methods as the Enumeration block, typed on IntEnumeration; the CharEnumeration and
     * StringEnumeration blocks below follow the same layout.
     */
    void setIntEnumField(IntEnumeration intEnumField);
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    void clearIntEnumField();
    boolean hasIntEnumField();

    void setCharEnumField(CharEnumeration charEnumField);
    CharEnumeration getCharEnumField();
    CharEnumeration getCharEnumFieldOrThrow();
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    void clearCharEnumField();
    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration stringEnumField);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    void clearStringEnumField();
    boolean hasStringEnumField();

    /**
     * From boolean through double, each primitive field adds an AsObject getter returning the
     * wrapper type, while the plain, OrThrow and default-taking getters still return the
     * primitive.
     */
    void setBooleanField(boolean booleanField);
    boolean getBooleanField();
    /**
     * Unlike the primitive getters, the Boolean return type admits null.
     */
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();

    void setByteField(byte byteField);
    byte getByteField();
    Byte getByteFieldAsObject();
    byte getByteFieldOrThrow();
    byte getByteField(byte defaultValue);
    void clearByteField();
    boolean hasByteField();

    void setCharField(char charField);
    char getCharField();
    Character getCharFieldAsObject();
    char getCharFieldOrThrow();
    char getCharField(char defaultValue);
    void clearCharField();
    boolean hasCharField();

    void setShortField(short shortField);
    short getShortField();
    Short getShortFieldAsObject();
    short getShortFieldOrThrow();
    short getShortField(short defaultValue);
    void clearShortField();
    boolean hasShortField();

    void setIntField(int intField);
    int getIntField();
    Integer getIntFieldAsObject();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();

    void setLongField(long longField);
    long getLongField();
    Long getLongFieldAsObject();
    long getLongFieldOrThrow();
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();

    void setFloatField(float floatField);
    float getFloatField();
    Float getFloatFieldAsObject();
    float getFloatFieldOrThrow();
    float getFloatField(float defaultValue);
    void clearFloatField();
    boolean hasFloatField();

    void setDoubleField(double doubleField);
    double getDoubleField();
    Double getDoubleFieldAsObject();
    double getDoubleFieldOrThrow();
    double getDoubleField(double defaultValue);
    void clearDoubleField();
    boolean hasDoubleField();

    void setDateField(java.util.Date dateField);
    java.util.Date getDateField();
    /**
     * Without the annotation Jackson would derive extra dateFieldAsTimestamp and
     * dateFieldAsInstant properties from these accessor names, next to dateField.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long dateField);
    @JsonIgnore
    long getDateFieldAsTimestamp();
    /**
     * Boxed counterpart of getDateFieldAsTimestamp, whose Long type admits null.
     */
    @JsonIgnore
    Long getDateFieldAsTimestampObject();

    @JsonIgnore
    void setDateFieldAsInstant(java.time.Instant dateField);

    @JsonIgnore
    java.time.Instant getDateFieldAsInstant();
    java.util.Date getDateFieldOrThrow();
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField(java.util.Date defaultValue);
    /**
     * The timestamp view has a default-taking overload, while this interface declares neither a
     * default-taking overload nor an OrThrow form for the Instant view.
     */
    long getDateFieldAsTimestamp(long defaultValue);
    void clearDateField();
    boolean hasDateField();

    /**
     * java.util.Currency has no public constructor, so any value passed in is one of the instances
     * the JDK shares per currency code.
     */
    void setCurrencyField(java.util.Currency currencyField);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();

    /**
     * Array fields have no has, OrThrow or default-taking getter; this block's nine methods cover
     * the raw array, an EmptyIfNull getter, filling from an XIterator, adding one element, an
     * iterator view, a java.util.List setter with an XIndexedList getter, and clear.
     */
    void setEnumArrayField(Enumeration[] enumArrayField);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
    @JsonIgnore
    void addEnumArrayField(Enumeration enumArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The setter accepts any java.util.List while the getter returns XIndexedList, so the pair is
     * not type-symmetric; both are annotated so Jackson derives no enumArrayFieldList property.
     */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array blocks repeat the same nine
     * methods with their own element type.
     */
    void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration intEnumArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration charEnumArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration stringEnumArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();

    /**
     * Primitive array fields drop the List pair and use a primitive-specific iterator type,
     * XBooleanIterator here, for both filling and reading in place of a generic XIterator; the
     * byte through double blocks keep this layout with their own iterator types.
     */
    void setBooleanArrayField(boolean[] booleanArrayField);
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
    @JsonIgnore
    void addBooleanArrayField(boolean booleanArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    void setByteArrayField(byte[] byteArrayField);
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
    @JsonIgnore
    void addByteArrayField(byte byteArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    void setCharArrayField(char[] charArrayField);
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
    @JsonIgnore
    void addCharArrayField(char charArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] shortArrayField);
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
    @JsonIgnore
    void addShortArrayField(short shortArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] intArrayField);
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
    @JsonIgnore
    void addIntArrayField(int intArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] longArrayField);
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
    @JsonIgnore
    void addLongArrayField(long longArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    void setFloatArrayField(float[] floatArrayField);
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
    @JsonIgnore
    void addFloatArrayField(float floatArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] doubleArrayField);
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
    @JsonIgnore
    void addDoubleArrayField(double doubleArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    /**
     * The string field is set from a String, an XString or a long, or lent an XString. It is read
     * as a String, as a T from an XString.Factory, through an XString argument to
     * getStringFieldTo, or as an XString from getStringFieldUnsafe. Each of those four reads has
     * an OrThrow form and a two-argument overload.
     */
    void setStringField(String stringField);
    String getStringField();
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString stringField);
    @JsonIgnore
    void setStringFieldFrom(long stringField);
    /**
     * T is bounded by XString and inferred from the factory argument, so the call yields the
     * factory's own XString subtype without a cast.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString stringField);
    /**
     * Shares its name with the generic form but takes an XString instead of a factory and returns
     * void.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    /**
     * In these overloads the added parameter has the type of the value read, T or XString, just as
     * getStringField takes a String default.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString xString, com.prilavia.lang.XString reuse);
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString reuse);
    void clearStringField();
    boolean hasStringField();

    /**
     * The string array fills from XIterator<String> but reads through XStringIterator, so the two
     * directions use different iterator types.
     */
    void setStringArrayField(String[] stringArrayField);
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
    @JsonIgnore
    void addStringArrayField(String stringArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    /**
     * The pooled string field declares the same eighteen methods as the string field, with the
     * same parameter and return types.
     */
    void setPooledStringField(String pooledStringField);
    String getPooledStringField();
    @JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    void setPooledStringFieldFrom(long pooledStringField);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString pooledStringField);
    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();
    String getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    String getPooledStringField(String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString xString, com.prilavia.lang.XString reuse);
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString reuse);
    void clearPooledStringField();
    boolean hasPooledStringField();

    /**
     * Like the string array, the date array fills from a generic XIterator but reads through a
     * dedicated XDateIterator; the currency array below uses XIterator<java.util.Currency> both
     * ways.
     */
    void setDateArrayField(java.util.Date[] dateArrayField);
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
    @JsonIgnore
    void addDateArrayField(java.util.Date dateArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] currencyArrayField);
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency currencyArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

    /**
     * Child2 field: set and lend both take a Child2, get and take both return one, and
     * getChildFieldTo takes one. Get, getTo and take each have an OrThrow form, while get and take
     * also have a default-taking overload.
     */
    void setChildField(Child2 childField);
    void lendChildField(Child2 childField);
    Child2 getChildField();
    void getChildFieldTo(Child2 childField);
    Child2 takeChildField();
    Child2 getChildFieldOrThrow();
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 childField);
    @JsonIgnore
    Child2 takeChildFieldOrThrow();
    Child2 getChildField(Child2 defaultValue);
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);
    boolean hasChildField();
    void clearChildField();

    /**
     * The Child2 array can be filled by set, add or From, or by lend, which has overloads for one
     * element, a whole array and an XIterator; takeChildArrayField returns an array as
     * getChildArrayField does.
     */
    void setChildArrayField(Child2[] childArrayField);
    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
    @JsonIgnore
    void addChildArrayField(Child2 childArrayFieldElement);
    @JsonIgnore
    void lendChildArrayField(Child2 childArrayFieldElement);
    /**
     * Not annotated, but lend matches no Jackson accessor prefix, so Jackson does not map it by
     * default.
     */
    void lendChildArrayField(Child2[] childArrayField);
    @JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    Child2[] getChildArrayField();
    Child2[] getChildArrayFieldEmptyIfNull();
    Child2[] takeChildArrayField();
    void clearChildArrayField();

    /**
     * Redeclared to return the Message class, so callers holding an IMessage get a Message copy
     * without a cast.
     */
    @Override
    Message copy();
    /**
     * Takes the Message class rather than IMessage, so the target must be a Message or a subclass
     * of it.
     */
    void copyInto(Message target);
}
