/*
 * Declares the accessor contract for a generated container node that holds one field of each of
 * many kinds: four enumeration types, the Java primitives, Date, Currency, String, a nested
 * Child2, arrays of each, and a ChildLongMap. Each scalar and array field gets its own group of
 * methods in a repeated pattern. Scalars get set, get, an OrThrow get, a default-taking get, clear
 * and has. Arrays get set, get, EmptyIfNull, From, add, iterator and clear. Jackson's @JsonIgnore
 * sits on the alternate representations, so bean-style JSON mapping works through the plain get
 * and set pair of each field.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The annotation carries generation metadata only as string attributes. Extending
 * IRogContainerNode makes every implementation of this interface a container node of that type
 * too.
 */
@AdmGenerated(buildInfo="nvx-talon 3.2.0 (raven)", admVersion="nvx-adm v3.2 (build 125)", compatLevel="3.1.0", date="6/6/16 1:40 AM")
public  interface IChild1WithFieldRefs extends com.prilavia.rog.IRogContainerNode {
    /**
     * Enumeration resolves to the type in this package rather than java.util.Enumeration, because
     * java.util is not imported. The same resolution applies to IntEnumeration, CharEnumeration,
     * StringEnumeration, Child2 and ChildLongMap.
     */
    void setEnumField(Enumeration fld);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    /**
     * This overload of the no-argument getter takes a parameter, so Jackson does not treat it as a
     * property getter; only getEnumField() maps to the enumField JSON property.
     */
    Enumeration getEnumField(Enumeration dflValue);
    void clearEnumField();
    boolean hasEnumField();

    void setIntEnumField(IntEnumeration fld);
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration dflValue);
    void clearIntEnumField();
    boolean hasIntEnumField();

    @Deprecated
void setCharEnumField(CharEnumeration fld);
    @Deprecated
CharEnumeration getCharEnumField();
    @Deprecated
CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
CharEnumeration getCharEnumField(CharEnumeration dflValue);
    @Deprecated
void clearCharEnumField();
    @Deprecated
boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration fld);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration dflValue);
    void clearStringEnumField();
    boolean hasStringEnumField();

    /**
     * The primitive return types here cannot carry null, so hasBooleanField is the declared
     * boolean query to pair with the getters. This pattern repeats for each primitive group below.
     */
    void setBooleanField(boolean fld);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean dflValue);
    void clearBooleanField();
    boolean hasBooleanField();

    @Deprecated
void setByteField(byte fld);
    @Deprecated
byte getByteField();
    @Deprecated
byte getByteFieldOrThrow();
    @Deprecated
byte getByteField(byte dflValue);
    @Deprecated
void clearByteField();
    @Deprecated
boolean hasByteField();

    void setCharField(char fld);
    char getCharField();
    char getCharFieldOrThrow();
    char getCharField(char dflValue);
    void clearCharField();
    boolean hasCharField();

    /**
     * Method invocation does not narrow int constants, so setShortField(5) does not compile and
     * callers write setShortField((short) 5). The same applies to byte.
     */
    void setShortField(short fld);
    short getShortField();
    short getShortFieldOrThrow();
    short getShortField(short dflValue);
    void clearShortField();
    boolean hasShortField();

    void setIntField(int fld);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int dflValue);
    void clearIntField();
    boolean hasIntField();

    /**
     * An int argument such as setLongField(5) compiles, because int widens to long in method
     * invocation.
     */
    void setLongField(long fld);
    long getLongField();
    long getLongFieldOrThrow();
    long getLongField(long dflValue);
    void clearLongField();
    boolean hasLongField();

    /**
     * setFloatField(1.5) does not compile, because 1.5 is a double literal; pass 1.5f instead.
     */
    void setFloatField(float fld);
    float getFloatField();
    float getFloatFieldOrThrow();
    float getFloatField(float dflValue);
    void clearFloatField();
    boolean hasFloatField();

    void setDoubleField(double fld);
    double getDoubleField();
    double getDoubleFieldOrThrow();
    double getDoubleField(double dflValue);
    void clearDoubleField();
    boolean hasDoubleField();

    void setDateField(java.util.Date fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setDateFieldAsTimestamp(long fld);
    java.util.Date getDateField();
    @com.fasterxml.jackson.annotation.JsonIgnore
long getDateFieldAsTimestamp();
    java.util.Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField(java.util.Date dflValue);
    /**
     * This overload has no annotation, but its parameter already keeps Jackson from treating it as
     * a getter.
     */
    long getDateFieldAsTimestamp(long dflValue);
    void clearDateField();
    boolean hasDateField();

    void setCurrencyField(java.util.Currency fld);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency dflValue);
    void clearCurrencyField();
    boolean hasCurrencyField();

    void setEnumArrayField(Enumeration[] fld);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addEnumArrayField(Enumeration fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * setEnumArrayFieldList and getEnumArrayFieldList would form their own bean property,
     * enumArrayFieldList, and annotating both keeps it out of JSON. The setter accepts any
     * java.util.List, while the getter returns XIndexedList. Only the four enumeration array
     * groups have List forms.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
void setEnumArrayFieldList(java.util.List<Enumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] fld);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addIntEnumArrayField(IntEnumeration fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setIntEnumArrayFieldList(java.util.List<IntEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();

    @Deprecated
void setCharEnumArrayField(CharEnumeration[] fld);
    @Deprecated
CharEnumeration[] getCharEnumArrayField();
    @Deprecated
CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addCharEnumArrayField(CharEnumeration fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setCharEnumArrayFieldList(java.util.List<CharEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] fld);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addStringEnumArrayField(StringEnumeration fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
void setStringEnumArrayFieldList(java.util.List<StringEnumeration> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();

    /**
     * Primitive array groups use specialized iterator types such as XBooleanIterator rather than
     * XIterator<Boolean>, so add and the iterator signatures pass primitive element values.
     */
    void setBooleanArrayField(boolean[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addBooleanArrayField(boolean fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    void setByteArrayField(byte[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator fld);
    /**
     * As with the scalar setters, an int literal needs a cast here, as in addByteArrayField((byte)
     * 1).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
void addByteArrayField(byte fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    void setCharArrayField(char[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addCharArrayField(char fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addShortArrayField(short fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addIntArrayField(int fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addLongArrayField(long fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    void setFloatArrayField(float[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addFloatArrayField(float fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addDoubleArrayField(double fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    void setStringField(String fld);
    String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
void lendStringField(com.prilavia.lang.XString fld);
    /**
     * setStringFieldFrom is overloaded for long and XString. A null argument resolves to the
     * XString overload, since null cannot convert to long.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
void setStringFieldFrom(long fld);
    /**
     * T is inferred from the factory argument, so a Factory<T> for a given XString subtype returns
     * that subtype without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setStringFieldFrom(com.prilavia.lang.XString fld);
    /**
     * This overload returns nothing, so its result can only reach the caller through the XString
     * passed as tgt.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldTo(com.prilavia.lang.XString tgt);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldToOrThrow(com.prilavia.lang.XString tgt);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String dflValue);
    /**
     * The fallback is typed T as well, so the factory and the default value must agree on one
     * XString subtype.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T dflValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldTo(com.prilavia.lang.XString tgt, com.prilavia.lang.XString dflValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString dflValue);
    void clearStringField();
    boolean hasStringField();

    void setStringArrayField(String[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addStringArrayField(String fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    void setDateArrayField(java.util.Date[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addDateArrayField(java.util.Date fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addCurrencyArrayField(java.util.Currency fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

    /**
     * Only setChildField and getChildField follow the get and set bean naming that Jackson maps by
     * default; the lend and take forms fall outside it. takeChildField returns a Child2 just as
     * getChildField does.
     */
    void setChildField(Child2 fld);
    void lendChildField(Child2 fld);
    Child2 getChildField();
    Child2 takeChildField();
    Child2 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
Child2 takeChildFieldOrThrow();
    Child2 getChildField(Child2 dflValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
Child2 takeChildField(Child2 dflValue);
    boolean hasChildField();
    void clearChildField();

    void setChild2ArrayField(Child2[] fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void addChild2ArrayField(Child2 fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
void lendChild2ArrayField(Child2 fld);
    @com.fasterxml.jackson.annotation.JsonIgnore
com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator();
    /**
     * lendChild2ArrayField is overloaded for a single Child2 and for a Child2[]. An array argument
     * picks this overload, while an untyped null fits both parameter types and needs a cast to
     * compile.
     */
    void lendChild2ArrayField(Child2[] fld);
    Child2[] getChild2ArrayField();
    Child2[] getChild2ArrayFieldEmptyIfNull();
    Child2[] takeChild2ArrayField();
    void clearChild2ArrayField();

    /**
     * The map field declares only this getter returning ChildLongMap; this interface has no set,
     * clear or has member for it.
     */
    ChildLongMap getLongMapField();
}
