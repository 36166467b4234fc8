/*
 * Declares the accessors for a message type with one field of each kind: four enumeration kinds,
 * the eight Java primitives, Date, Currency, a plain and a pooled String, arrays of most of these,
 * and a nested Child2 and Child2 array. Each single-valued field gets set, get, getOrThrow, a
 * one-argument get, clear and has members, and the primitives add a boxed AsObject getter. Array
 * fields have no has member and instead add EmptyIfNull, iterator and add members. Members marked
 * JsonIgnore keep Jackson from treating alternate views as extra JSON properties, and copy is
 * narrowed to Message with a matching copyInto.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IMessage extends
    com.prilavia.rog.IRogNode,
    com.prilavia.rog.IRogMessage,
    com.prilavia.rog.IRogCopyableNode<IMessage> {
    /**
     * Each enumeration field uses the same six members. No AsObject getter appears here because an
     * Enumeration return can already be null, unlike the primitive fields below, which need a
     * boxed twin.
     */
    void setEnumField(Enumeration p0);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    /**
     * This overload shares its name with the no-argument getter and takes a value of the type it
     * returns. getEnumField() and getEnumField(x) are therefore separate members that every
     * implementation must supply, and the same pairing recurs for each single-valued field.
     */
    Enumeration getEnumField(Enumeration p0);
    void clearEnumField();
    boolean hasEnumField();
    /**
     * IntEnumeration, CharEnumeration and StringEnumeration repeat the Enumeration shape member
     * for member, with only the value type changed.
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
     * From here each primitive field adds an AsObject getter that returns the wrapper type, for
     * example Boolean for boolean, which can hold null where the primitive return of
     * getBooleanField cannot.
     */
    void setBooleanField(boolean p0);
    boolean getBooleanField();
    Boolean getBooleanFieldAsObject();
    boolean getBooleanFieldOrThrow();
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
    /**
     * A call such as getIntField(0) binds to this one-argument form by arity, not to
     * getIntField(). Both return int, so picking the wrong one still compiles and only the
     * implementation's behavior tells them apart.
     */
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
     * The date field is read and written as java.util.Date, with extra members that expose it as a
     * long timestamp, a boxed Long and a java.time.Instant.
     */
    void setDateField(java.util.Date p0);
    java.util.Date getDateField();
    /**
     * By bean naming, Jackson would read setDateFieldAsTimestamp and getDateFieldAsTimestamp as a
     * property dateFieldAsTimestamp, and getDateFieldAsInstant as dateFieldAsInstant. Ignoring
     * them leaves setDateField and getDateField as the only JSON view of the date.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateFieldAsTimestamp(long p0);
    @com.fasterxml.jackson.annotation.JsonIgnore long getDateFieldAsTimestamp();
    @com.fasterxml.jackson.annotation.JsonIgnore java.lang.Long getDateFieldAsTimestampObject();
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateFieldAsInstant(java.time.Instant p0);
    @com.fasterxml.jackson.annotation.JsonIgnore java.time.Instant getDateFieldAsInstant();
    /**
     * Only the Date and timestamp views get OrThrow and argument-taking getters; the Instant view
     * declares just a setter and a no-argument getter.
     */
    java.util.Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore long getDateFieldAsTimestampOrThrow();
    java.util.Date getDateField(java.util.Date p0);
    /**
     * Carries no JsonIgnore because it takes a parameter, and Jackson only treats no-argument
     * methods as getters, so it cannot surface as a property.
     */
    long getDateFieldAsTimestamp(long p0);
    void clearDateField();
    boolean hasDateField();
    /**
     * Currency is a reference type, so like the enumeration fields it has no boxed AsObject
     * getter.
     */
    void setCurrencyField(java.util.Currency p0);
    java.util.Currency getCurrencyField();
    java.util.Currency getCurrencyFieldOrThrow();
    java.util.Currency getCurrencyField(java.util.Currency p0);
    void clearCurrencyField();
    boolean hasCurrencyField();
    /**
     * Array fields declare clear but no has member. Besides the raw array getter they offer an
     * EmptyIfNull getter, an iterator pair for bulk set and read, and a single-element add;
     * enumeration arrays also get a List setter paired with a getter that returns XIndexedList.
     */
    void setEnumArrayField(Enumeration[] p0);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * Setter-named members like this one and setEnumArrayFieldList would appear to Jackson as
     * properties enumArrayFieldFrom and enumArrayFieldList. JsonIgnore keeps setEnumArrayField and
     * getEnumArrayField as the array's only JSON form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addEnumArrayField(Enumeration p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Accepts any java.util.List, but the matching getter's static type is XIndexedList, so the
     * setter and getter types are not symmetric.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldList(java.util.List<Enumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    /**
     * Int, char and string enumeration arrays mirror the Enumeration array members exactly,
     * including the List setter and XIndexedList getter that primitive arrays lack.
     */
    void setIntEnumArrayField(IntEnumeration[] p0);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addIntEnumArrayField(IntEnumeration p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntEnumArrayFieldList(java.util.List<IntEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    void setCharEnumArrayField(CharEnumeration[] p0);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCharEnumArrayField(CharEnumeration p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharEnumArrayFieldList(java.util.List<CharEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] p0);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addStringEnumArrayField(StringEnumeration p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringEnumArrayFieldList(java.util.List<StringEnumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * Primitive arrays take and return iterators typed to their element, such as XBooleanIterator
     * here, instead of a generic XIterator. Unlike enumeration arrays, they declare no List
     * members.
     */
    void setBooleanArrayField(boolean[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addBooleanArrayField(boolean p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    void setByteArrayField(byte[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addByteArrayField(byte p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCharArrayField(char p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addShortArrayField(short p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addIntArrayField(int p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addLongArrayField(long p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addFloatArrayField(float p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addDoubleArrayField(double p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    /**
     * The string field exposes two views: set and get carry String, while lend, the From setters,
     * the To getters and the Unsafe getters exchange XString objects.
     */
    void setStringField(String p0);
    String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendStringField( com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringFieldFrom(long p0);
    /**
     * The type parameter is fixed by the factory argument, so passing an XString.Factory for some
     * subtype returns that subtype with no cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringFieldFrom(com.prilavia.lang.XString p0);
    /**
     * Returns void, so any result has to reach the caller through the XString it is given.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldTo(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldToOrThrow(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String p0);
    /**
     * The two-argument forms add a second parameter of the result's type, matching
     * getStringField(String). In the factory form, T ties that argument and the return value to
     * the factory's type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> p0, T p1);
    @com.fasterxml.jackson.annotation.JsonIgnore void getStringFieldTo(com.prilavia.lang.XString p0, com.prilavia.lang.XString p1);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString p0);
    void clearStringField();
    boolean hasStringField();
    /**
     * String arrays are set from a generic XIterator<String> but read back through
     * XStringIterator, so the write and read iterator types differ.
     */
    void setStringArrayField(String[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addStringArrayField(String p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    /**
     * The pooled string field declares the same members as the string field one for one; nothing
     * in these signatures tells the two apart.
     */
    void setPooledStringField(String p0);
    String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendPooledStringField( com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setPooledStringFieldFrom(long p0);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setPooledStringFieldFrom(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe();
    String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldToOrThrow(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    String getPooledStringField(String p0);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> p0, T p1);
    @com.fasterxml.jackson.annotation.JsonIgnore void getPooledStringFieldTo(com.prilavia.lang.XString p0, com.prilavia.lang.XString p1);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString p0);
    void clearPooledStringField();
    boolean hasPooledStringField();
    /**
     * Dates follow the same split, taking XIterator<Date> in and returning XDateIterator out.
     */
    void setDateArrayField(java.util.Date[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addDateArrayField(java.util.Date p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    java.util.Date[] getDateArrayField();
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    /**
     * Currency arrays use XIterator<Currency> for both setting and reading.
     */
    void setCurrencyArrayField(java.util.Currency[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addCurrencyArrayField(java.util.Currency p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    java.util.Currency[] getCurrencyArrayField();
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
    /**
     * The Child2 field adds lend and take members beside set and get. getChildFieldTo takes a
     * caller-supplied Child2 and returns void rather than a value.
     */
    void setChildField(Child2 p0);
    void lendChildField(Child2 p0);
    Child2 getChildField();
    void getChildFieldTo(Child2 p0);
    Child2 takeChildField();
    Child2 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore void getChildFieldToOrThrow(Child2 p0);
    @com.fasterxml.jackson.annotation.JsonIgnore Child2 takeChildFieldOrThrow();
    Child2 getChildField(Child2 p0);
    @com.fasterxml.jackson.annotation.JsonIgnore Child2 takeChildField(Child2 p0);
    boolean hasChildField();
    void clearChildField();
    /**
     * The child array can be set or lent from an iterator, added or lent one element at a time, or
     * lent as a whole array. It can be read as an array, an EmptyIfNull array, an iterator or
     * through take.
     */
    void setChildArrayField(Child2[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addChildArrayField(Child2 p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void lendChildArrayField(Child2 p0);
    /**
     * Overloads lendChildArrayField on Child2 and on Child2[]. Neither parameter type is more
     * specific than the other, so a call passing a bare null does not compile and needs a cast to
     * pick one.
     */
    void lendChildArrayField(Child2[] p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    Child2[] getChildArrayField();
    Child2[] getChildArrayFieldEmptyIfNull();
    Child2[] takeChildArrayField();
    void clearChildArrayField();
    /**
     * Narrows the inherited copy return type to Message, which Java allows only when Message is a
     * subtype of the inherited declaration's return type. Callers holding an IMessage therefore
     * get a Message without casting.
     */
    @Override
    Message copy();
    void copyInto(Message p0);
}
