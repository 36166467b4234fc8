/*
 * Declares a deprecated, generated accessor contract for one container node, extending
 * IRogContainerNode, that holds scalar, enum, date, currency, string, array, nested-child and map
 * fields. Most fields repeat one shape: a setter, a getter, an OrThrow getter, a getter overloaded
 * with a default argument, a clear method and a has method. Array fields instead add element-wise
 * add, iterator and EmptyIfNull forms, and none of them declares a has method. Many alternate
 * views of a field, such as date timestamps and instants, iterators, lists and XString forms, are
 * marked @JsonIgnore so Jackson does not take them up as separate JSON properties. Every accessor
 * of the char-enumeration, byte and char-enumeration-array fields is also individually
 * @Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild1WithFieldRefs extends com.prilavia.rog.IRogContainerNode {
    /**
     * Each of the four enum fields (Enumeration, IntEnumeration, CharEnumeration,
     * StringEnumeration) uses these same six members; getEnumField is overloaded by arity, so
     * getEnumField(null) binds to the default-value form, not to the plain getter.
     */
    void setEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value);
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField();
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration defaultValue);
        void clearEnumField();
        boolean hasEnumField();

    void setIntEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration value);
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField();
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration defaultValue);
        void clearIntEnumField();
        boolean hasIntEnumField();

    @Deprecated
    void setCharEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration value);
    
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField();
    
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumFieldOrThrow();
    
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration defaultValue);
    
        @Deprecated
    void clearCharEnumField();
    
    @Deprecated
    boolean hasCharEnumField();

void setStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration value);
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField();
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultValue);
        void clearStringEnumField();
        boolean hasStringEnumField();

    /**
     * Primitive fields from boolean through double add a boxed AsObject getter to the usual set,
     * get, OrThrow, default-value get, clear and has members.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();

    /**
     * Boolean is the only return type among this field's getters that can hold null; a primitive
     * false return alone cannot say whether the field was set, which is what hasBooleanField is
     * declared for.
     */
    Boolean getBooleanFieldAsObject();

        boolean getBooleanFieldOrThrow();
        boolean getBooleanField(boolean defaultValue);
        void clearBooleanField();

        boolean hasBooleanField();

    @Deprecated
    void setByteField(byte value);
    
    @Deprecated
    byte getByteField();

    @Deprecated
    Byte getByteFieldAsObject();

    
        @Deprecated
    byte getByteFieldOrThrow();
    
    /**
     * getByteField(1) does not compile, because a method call never narrows the int literal 1 to
     * byte; callers write getByteField((byte) 1).
     */
    @Deprecated
    byte getByteField(byte defaultValue);
    
        @Deprecated
    void clearByteField();

    
    @Deprecated
    boolean hasByteField();

/**
 * The char field is not deprecated even though the CharEnumeration field is, so deprecation here
 * follows the individual field, not the element type.
 */
void setCharField(char value);
    char getCharField();

    Character getCharFieldAsObject();

        char getCharFieldOrThrow();
        /**
         * getCharField(65) does not compile, since an int literal is not narrowed to char in a
         * method call; a char literal such as 'A' binds here as the default.
         */
        char getCharField(char defaultValue);
        void clearCharField();

        boolean hasCharField();

    void setShortField(short value);
    short getShortField();

    Short getShortFieldAsObject();

        short getShortFieldOrThrow();
        /**
         * As with byte and char, getShortField(7) fails to compile; the default has to be cast, as
         * in getShortField((short) 7).
         */
        short getShortField(short defaultValue);
        void clearShortField();

        boolean hasShortField();

    void setIntField(int value);
    int getIntField();

    Integer getIntFieldAsObject();

        int getIntFieldOrThrow();
        /**
         * A call such as getIntField(-1) binds here, passing -1 as the default value; only the
         * zero-argument call binds to the plain getter.
         */
        int getIntField(int defaultValue);
        void clearIntField();

        boolean hasIntField();

    void setLongField(long value);
    long getLongField();

    Long getLongFieldAsObject();

        long getLongFieldOrThrow();
        /**
         * Because int widens to long, getLongField(5) also compiles and binds here, with 5L as the
         * default.
         */
        long getLongField(long defaultValue);
        void clearLongField();

        boolean hasLongField();

    void setFloatField(float value);
    float getFloatField();

    Float getFloatFieldAsObject();

        float getFloatFieldOrThrow();
        /**
         * getFloatField(1.5) does not compile, since a double literal does not narrow to float;
         * pass 1.5f instead.
         */
        float getFloatField(float defaultValue);
        void clearFloatField();

        boolean hasFloatField();

    void setDoubleField(double value);
    double getDoubleField();

    Double getDoubleFieldAsObject();

        double getDoubleFieldOrThrow();
        /**
         * Int and float arguments widen to double, so getDoubleField(0) binds here with 0.0 as the
         * default.
         */
        double getDoubleField(double defaultValue);
        void clearDoubleField();

        boolean hasDoubleField();

    /**
     * The date field is offered in four representations declared against the same dateField name:
     * java.util.Date, a primitive long timestamp, a boxed Long timestamp and java.time.Instant.
     */
    void setDateField(java.util.Date value);
    java.util.Date getDateField();

    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long value);

        @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

        /**
         * Long rather than long gives this timestamp getter a return type that can hold null.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
    Long getDateFieldAsTimestampObject();

        
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsInstant(java.time.Instant value);

            @com.fasterxml.jackson.annotation.JsonIgnore
    java.time.Instant getDateFieldAsInstant();

                
        
    /**
     * OrThrow forms are declared for the Date view and the long timestamp view, but not for the
     * Instant view.
     */
    java.util.Date getDateFieldOrThrow();

        @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

        
        java.util.Date getDateField(java.util.Date defaultValue);

        
    
    long getDateFieldAsTimestamp(long defaultValue);

    
        void clearDateField();

        boolean hasDateField();

    /**
     * Currency is already a reference type, so this field has no AsObject variant; otherwise it
     * follows the scalar shape.
     */
    void setCurrencyField(java.util.Currency value);
    java.util.Currency getCurrencyField();

        java.util.Currency getCurrencyFieldOrThrow();
        java.util.Currency getCurrencyField(java.util.Currency defaultValue);
        void clearCurrencyField();

        boolean hasCurrencyField();

    /**
     * Enum array fields can be written as a whole array, from an XIterator, from a java.util.List,
     * or one element at a time through add, and read as an array, an EmptyIfNull array, an
     * iterator or an XIndexedList.
     */
    void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] values);
    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayField();

    com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldIterator();

        
    
    /**
     * Input and output list types differ: the setter accepts any java.util.List, while the getter
     * returns com.prilavia.lang.XIndexedList.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> values);

    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList();

        void clearEnumArrayField();

    void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] values);
    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] getIntEnumArrayField();

    com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> values);

    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldList();

        void clearIntEnumArrayField();

    
    @Deprecated
    void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] values);
    
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] getCharEnumArrayField();

        @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

        
    
        
            @Deprecated
        @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> values);

        
                @Deprecated
        @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration value);

        
                @Deprecated
        @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();

        
    
        
            @Deprecated
        @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> values);

    
            @Deprecated
        @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldList();

        
    
        @Deprecated
    void clearCharEnumArrayField();

    void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] values);
    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] getStringEnumArrayField();

    com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> values);

    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldList();

        void clearStringEnumArrayField();

    /**
     * Primitive array fields from boolean through double have no List setter or getter, and their
     * iterators use a type per element kind, here XBooleanIterator, both for reading and for
     * setBooleanArrayFieldFrom.
     */
    void setBooleanArrayField(boolean[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

        boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

        
        void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

        byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

        
        void clearByteArrayField();

    void setCharArrayField(char[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

        char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

        
        void clearCharArrayField();

    void setShortArrayField(short[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

        short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

        
        void clearShortArrayField();

    void setIntArrayField(int[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);

        
    /**
     * addIntArrayField takes a primitive int, so appending an element needs no boxing at the call
     * site.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

        int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

        
        void clearIntArrayField();

    void setLongArrayField(long[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

        long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

        
        void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

        float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

        
        void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

        double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

        
        
        void clearDoubleArrayField();

    void setStringField(String value);

    String getStringField();
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * setStringFieldFrom is overloaded on long and XString; an int argument such as
     * setStringFieldFrom(42) widens and binds to this long overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long value);

        
    
    /**
     * The generic bound lets the caller pick the XString subtype T through its factory and get
     * that type back without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

        
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This overload returns void, so any result reaches the caller only through the XString it
     * passes in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

        @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    

    String getStringFieldOrThrow();
    
    /**
     * OrThrow and default-value variants are declared for each of the three XString read paths:
     * the factory form, the caller-target form and the direct Unsafe return.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    
    
    
    String getStringField(String defaultValue);
    
    /**
     * The second parameter has the same type T as the result, so the value passed here and the
     * value returned share one XString subtype.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
    
        @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    
        
            void clearStringField();
    
        boolean hasStringField();

    /**
     * String arrays are filled from a generic XIterator<String> but read back through the
     * dedicated XStringIterator type.
     */
    void setStringArrayField(String[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

        String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

        
        void clearStringArrayField();

    /**
     * Dates show the same asymmetry: an XIterator<Date> goes in, and an XDateIterator comes out.
     */
    void setDateArrayField(java.util.Date[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date value);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

        java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

        
        void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

        
    /**
     * Currency arrays, by contrast, read back through the generic XIterator<Currency>.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

        java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

        
        void clearCurrencyArrayField();

    /**
     * Child2 values enter through either set or lend and leave through get, getTo into a caller's
     * Child2, or take; get and take each have OrThrow and default-value forms, while getTo has
     * only an OrThrow form.
     */
    void setChildField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);
    void lendChildField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);

    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildField();

    void getChildFieldTo(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 target);

        com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildField();
                com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildFieldOrThrow();
        
            
        @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 target);
    
                    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildFieldOrThrow();
    
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 defaultValue);
    
        @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.adm.test.unit.deprecation.xbuf.Child2 takeChildField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 defaultValue);
    
    boolean hasChildField();

    void clearChildField();

    /**
     * Child2 array fields add lend counterparts for single elements, whole arrays and iterators,
     * plus takeChild2ArrayField, which returns the array just as the getter does.
     */
    void setChild2ArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> values);

            
        @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> values);

        
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChild2ArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);

            
        @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChild2ArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2 value);

        /**
         * lendChild2ArrayField is overloaded on Child2 and Child2[], and neither type is a subtype
         * of the other, so a bare null argument is ambiguous and fails to compile; cast it to the
         * intended type.
         */
        void lendChild2ArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] values);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Child2> getChild2ArrayFieldIterator();

        com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] getChild2ArrayField();

    com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] getChild2ArrayFieldEmptyIfNull();

        com.prilavia.adm.test.unit.deprecation.xbuf.Child2[] takeChild2ArrayField();

            void clearChild2ArrayField();

    
    
    /**
     * ChildLongMap is unqualified and not imported, so it resolves in this package; the map field
     * is exposed only through this getter, with no setter, has or clear declared for it.
     */
    ChildLongMap getLongMapField();
    
    
}
