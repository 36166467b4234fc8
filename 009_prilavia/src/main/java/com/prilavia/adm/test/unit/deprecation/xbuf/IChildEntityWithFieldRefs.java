package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * JsonIgnore on the zero-argument timestamp and Instant getters, and on their setters, keeps
 * Jackson from emitting them as extra properties, so dateField serializes once through the Date
 * pair. Removing the annotation from any zero-argument get method adds a JSON property named after
 * that method.
 */
@AdmGenerated(
        compatLevel="4.1.0", 
        admVersion="Unknown Version",
        date="11/26/24 7:57 AM",
        buildInfo="${build.version.string}"
    )
public interface IChildEntityWithFieldRefs extends IRogNode
{
    /**
     *  Sets the {@code enumField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setEnumField(Enumeration val);
            
    /**
     *  Gets the {@code enumField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Enumeration getEnumField();
        
    /**
     *  Gets the {@code enumField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Enumeration getEnumFieldOrThrow();
        
    /**
     *  Gets the {@code enumField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Enumeration getEnumField(Enumeration defaultValue);
            
    /**
     *  Clears the {@code enumField} field.
     */
    void clearEnumField();

    /** 
     *  Determines if the {@code enumField} field is set. 
     */
    boolean hasEnumField();
            
    /**
     *  Sets the {@code booleanField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setBooleanField(boolean val);
            
    /**
     *  Gets the {@code booleanField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    boolean getBooleanField();
    

    /**
     *  Gets the {@code booleanField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Boolean getBooleanFieldAsObject();
        
    /**
     *  Gets the {@code booleanField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    boolean getBooleanFieldOrThrow();
        
    /**
     *  Gets the {@code booleanField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    boolean getBooleanField(boolean defaultValue);
            
    /**
     *  Clears the {@code booleanField} field.
     */
    void clearBooleanField();

    /** 
     *  Determines if the {@code booleanField} field is set. 
     */
    boolean hasBooleanField();
            
    /**
     *  Sets the {@code byteField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    @Deprecated
    void setByteField(byte val);
            
    /**
     *  Gets the {@code byteField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    @Deprecated
    byte getByteField();
    

    /**
     *  Gets the {@code byteField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    @Deprecated
    Byte getByteFieldAsObject();
        
    /**
     *  Gets the {@code byteField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    @Deprecated
    byte getByteFieldOrThrow();
        
    /**
     *  Gets the {@code byteField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    @Deprecated
    byte getByteField(byte defaultValue);
            
    /**
     *  Clears the {@code byteField} field.
     */
    @Deprecated
    void clearByteField();

    /** 
     *  Determines if the {@code byteField} field is set. 
     */
    @Deprecated
    boolean hasByteField();
            
    /**
     *  Sets the {@code charField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setCharField(char val);
            
    /**
     *  Gets the {@code charField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    char getCharField();
    

    /**
     *  Gets the {@code charField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Character getCharFieldAsObject();
        
    /**
     *  Gets the {@code charField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    char getCharFieldOrThrow();
        
    /**
     *  Gets the {@code charField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    char getCharField(char defaultValue);
            
    /**
     *  Clears the {@code charField} field.
     */
    void clearCharField();

    /** 
     *  Determines if the {@code charField} field is set. 
     */
    boolean hasCharField();
            
    /**
     *  Sets the {@code shortField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setShortField(short val);
            
    /**
     *  Gets the {@code shortField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    short getShortField();
    

    /**
     *  Gets the {@code shortField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Short getShortFieldAsObject();
        
    /**
     *  Gets the {@code shortField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    short getShortFieldOrThrow();
        
    /**
     *  Gets the {@code shortField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    short getShortField(short defaultValue);
            
    /**
     *  Clears the {@code shortField} field.
     */
    void clearShortField();

    /** 
     *  Determines if the {@code shortField} field is set. 
     */
    boolean hasShortField();
            
    /**
     *  Sets the {@code intField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setIntField(int val);
            
    /**
     *  Gets the {@code intField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    int getIntField();
    

    /**
     *  Gets the {@code intField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Integer getIntFieldAsObject();
        
    /**
     *  Gets the {@code intField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    int getIntFieldOrThrow();
        
    /**
     *  Gets the {@code intField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    int getIntField(int defaultValue);
            
    /**
     *  Clears the {@code intField} field.
     */
    void clearIntField();

    /** 
     *  Determines if the {@code intField} field is set. 
     */
    boolean hasIntField();
            
    /**
     *  Sets the {@code longField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setLongField(long val);
            
    /**
     *  Gets the {@code longField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    long getLongField();
    

    /**
     *  Gets the {@code longField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Long getLongFieldAsObject();
        
    /**
     *  Gets the {@code longField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    long getLongFieldOrThrow();
        
    /**
     *  Gets the {@code longField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    long getLongField(long defaultValue);
            
    /**
     *  Clears the {@code longField} field.
     */
    void clearLongField();

    /** 
     *  Determines if the {@code longField} field is set. 
     */
    boolean hasLongField();
            
    /**
     *  Sets the {@code floatField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setFloatField(float val);
            
    /**
     *  Gets the {@code floatField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    float getFloatField();
    

    /**
     *  Gets the {@code floatField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Float getFloatFieldAsObject();
        
    /**
     *  Gets the {@code floatField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    float getFloatFieldOrThrow();
        
    /**
     *  Gets the {@code floatField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    float getFloatField(float defaultValue);
            
    /**
     *  Clears the {@code floatField} field.
     */
    void clearFloatField();

    /** 
     *  Determines if the {@code floatField} field is set. 
     */
    boolean hasFloatField();
            
    /**
     *  Sets the {@code doubleField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setDoubleField(double val);
            
    /**
     *  Gets the {@code doubleField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    double getDoubleField();
    

    /**
     *  Gets the {@code doubleField} field. This returns
     *  a wrapped object and should not be used with custom readers
     *  or writers.
     */
    Double getDoubleFieldAsObject();
        
    /**
     *  Gets the {@code doubleField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    double getDoubleFieldOrThrow();
        
    /**
     *  Gets the {@code doubleField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    double getDoubleField(double defaultValue);
            
    /**
     *  Clears the {@code doubleField} field.
     */
    void clearDoubleField();

    /** 
     *  Determines if the {@code doubleField} field is set. 
     */
    boolean hasDoubleField();
            
    /**
     *  Sets the {@code dateField} field. If custom readers or writers are used for lending
     *  date/datetime fields  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setDateField(Date val);

    
    /**
     *  Sets the {@code dateField} field. If custom readers or writers are used for lending
     *  date/datetime fields  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long val);
            
    /**
     *  Gets the {@code dateField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    Date getDateField();
        
    /**
     *  Gets the {@code dateField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();
        
    /**
     *  Gets the {@code dateField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Long getDateFieldAsTimestampObject();

    
    /**
     *  Sets the {@code dateField} field. If custom readers or writers are used for lending
     *  date/datetime fields  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsInstant(Instant val);
            
    /**
     *  Gets the {@code dateField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Instant getDateFieldAsInstant();

    
    /**
     *  Gets the {@code dateField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    Date getDateFieldOrThrow();
    /**
     *  Gets the {@code dateField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();
        
    /**
     *  Gets the {@code dateField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    Date getDateField(Date defaultValue);
    
    /**
     *  Gets the {@code dateField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  date/datetime fields.
     */
    long getDateFieldAsTimestamp(long defaultValue);
            
    /**
     *  Clears the {@code dateField} field.
     */
    void clearDateField();

    /** 
     *  Determines if the {@code dateField} field is set. 
     */
    boolean hasDateField();
            
    /**
     *  Sets the {@code currencyField} field. If custom readers or writers are used for lending
     *  string-typed or binary  meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setCurrencyField(Currency val);
            
    /**
     *  Gets the {@code currencyField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Currency getCurrencyField();
        
    /**
     *  Gets the {@code currencyField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Currency getCurrencyFieldOrThrow();
        
    /**
     *  Gets the {@code currencyField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string-typed or binary meta-data across the call support.
     */
    Currency getCurrencyField(Currency defaultValue);
            
    /**
     *  Clears the {@code currencyField} field.
     */
    void clearCurrencyField();

    /** 
     *  Determines if the {@code currencyField} field is set. 
     */
    boolean hasCurrencyField();
            
    /**
     *  Sets the {@code enumArrayField} field. 
     */
    void setEnumArrayField(Enumeration[] val);
          
    /**
     *  Gets the {@code enumArrayField} field. 
     */
    Enumeration[] getEnumArrayField();
    
    /**
     *  Gets the {@code enumArrayField} field or an empty array if the field is null. 
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    /**
     *  Sets the {@code enumArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> val);

    
    /**
     *  Adds an item to the {@code enumArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration val);
    
    /**
     *  Gets the {@code enumArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    
    /**
     *  Assigns the {@code enumArrayField} field from the passed in list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> val);
    /**
     *  Gets the {@code enumArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     *  Clears the {@code enumArrayField} field.
     */
    void clearEnumArrayField();
            

    /**
     *  Sets the {@code booleanArrayField} field. 
     */
    void setBooleanArrayField(boolean[] val);
            
    /**
     *  Sets the {@code booleanArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator val);

    
    /**
     *  Adds an item to the {@code booleanArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean val);
    
    /**
     *  Gets the {@code booleanArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    
    /**
     *  Gets the {@code booleanArrayField} field. 
     */
    boolean[] getBooleanArrayField();
    
    /**
     *  Gets the {@code booleanArrayField} field or an empty array if the field is null. 
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code booleanArrayField} field.
     */
    void clearBooleanArrayField();
            

    /**
     *  Sets the {@code byteArrayField} field. 
     */
    void setByteArrayField(byte[] val);
            
    /**
     *  Sets the {@code byteArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(XByteIterator val);

    
    /**
     *  Adds an item to the {@code byteArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte val);
    
    /**
     *  Gets the {@code byteArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    
    /**
     *  Gets the {@code byteArrayField} field. 
     */
    byte[] getByteArrayField();
    
    /**
     *  Gets the {@code byteArrayField} field or an empty array if the field is null. 
     */
    byte[] getByteArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code byteArrayField} field.
     */
    void clearByteArrayField();
            

    /**
     *  Sets the {@code charArrayField} field. 
     */
    void setCharArrayField(char[] val);
            
    /**
     *  Sets the {@code charArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(XCharIterator val);

    
    /**
     *  Adds an item to the {@code charArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char val);
    
    /**
     *  Gets the {@code charArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    
    /**
     *  Gets the {@code charArrayField} field. 
     */
    char[] getCharArrayField();
    
    /**
     *  Gets the {@code charArrayField} field or an empty array if the field is null. 
     */
    char[] getCharArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code charArrayField} field.
     */
    void clearCharArrayField();
            

    /**
     *  Sets the {@code shortArrayField} field. 
     */
    void setShortArrayField(short[] val);
            
    /**
     *  Sets the {@code shortArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(XShortIterator val);

    
    /**
     *  Adds an item to the {@code shortArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short val);
    
    /**
     *  Gets the {@code shortArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    
    /**
     *  Gets the {@code shortArrayField} field. 
     */
    short[] getShortArrayField();
    
    /**
     *  Gets the {@code shortArrayField} field or an empty array if the field is null. 
     */
    short[] getShortArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code shortArrayField} field.
     */
    void clearShortArrayField();
            

    /**
     *  Sets the {@code intArrayField} field. 
     */
    void setIntArrayField(int[] val);
            
    /**
     *  Sets the {@code intArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(XIntIterator val);

    
    /**
     *  Adds an item to the {@code intArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int val);
    
    /**
     *  Gets the {@code intArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    
    /**
     *  Gets the {@code intArrayField} field. 
     */
    int[] getIntArrayField();
    
    /**
     *  Gets the {@code intArrayField} field or an empty array if the field is null. 
     */
    int[] getIntArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code intArrayField} field.
     */
    void clearIntArrayField();
            

    /**
     *  Sets the {@code longArrayField} field. 
     */
    void setLongArrayField(long[] val);
            
    /**
     *  Sets the {@code longArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(XLongIterator val);

    
    /**
     *  Adds an item to the {@code longArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long val);
    
    /**
     *  Gets the {@code longArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    
    /**
     *  Gets the {@code longArrayField} field. 
     */
    long[] getLongArrayField();
    
    /**
     *  Gets the {@code longArrayField} field or an empty array if the field is null. 
     */
    long[] getLongArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code longArrayField} field.
     */
    void clearLongArrayField();
            

    /**
     *  Sets the {@code floatArrayField} field. 
     */
    void setFloatArrayField(float[] val);
            
    /**
     *  Sets the {@code floatArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator val);

    
    /**
     *  Adds an item to the {@code floatArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float val);
    
    /**
     *  Gets the {@code floatArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    
    /**
     *  Gets the {@code floatArrayField} field. 
     */
    float[] getFloatArrayField();
    
    /**
     *  Gets the {@code floatArrayField} field or an empty array if the field is null. 
     */
    float[] getFloatArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code floatArrayField} field.
     */
    void clearFloatArrayField();
            

    /**
     *  Sets the {@code doubleArrayField} field. 
     */
    void setDoubleArrayField(double[] val);
            
    /**
     *  Sets the {@code doubleArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator val);

    
    /**
     *  Adds an item to the {@code doubleArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double val);
    
    /**
     *  Gets the {@code doubleArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    
    /**
     *  Gets the {@code doubleArrayField} field. 
     */
    double[] getDoubleArrayField();
    
    /**
     *  Gets the {@code doubleArrayField} field or an empty array if the field is null. 
     */
    double[] getDoubleArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code doubleArrayField} field.
     */
    void clearDoubleArrayField();
            

    /**
     *  Sets the {@code stringField} field. If custom readers or writers are used for lending
     *  string meta-data across the call support, it is recommended
     *  that this method should be only used during node construction.
     */
    void setStringField(String val);

    
    /**
     *  Sets the {@code stringField} field. Assumes ownership or a reference of the XString if used as an immutable instance.
     *  If the invocation target is not native (a ROG node) this will throw a {@link UnsupportedOperationException}
     *  since immutable XStrings cannot be passed via a lend across
     *  the call support.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(XString val);
    
    /**
     *  Lends the {@code stringField} field via a memory handle to the receiver.
     *  If the invocation target is not native (a ROG node) this will throw a 
     {@link UnsupportedOperationException} since immutable XStrings cannot be passed
     *  via a lend across the call support.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long val);
    
    /**
     *  Gets the {@code stringField} field. This API should only be used if
     *  custom readers or writers are not used for
     *  string meta-data across the call support.
     */
    String getStringField();

    /**
     *  Gets the {@code stringField} field into a string created by the provided factory. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> val);
    /**
     *  Sets the {@code stringField} field from the provided string. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(XString val);
    
    /**
     *  Gets the {@code stringField} field into the provided string. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString val);
    
    /**
     *  Gets the {@code stringField} field returning the XString instance directly. 
     This API is only supported for native entities (ROG entities). This API ensures
     *  that the instance is in the XString intern pool.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe();

    /**
     *  Gets the {@code stringField} field or throws 
     {@link IllegalStateException}. This API should only be used if
     *  custom readers or writers are not used for
     *  string meta-data across the call support.
     */
    String getStringFieldOrThrow();
    /**
     *  Gets the {@code stringField} field into a string created by the provided factory. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> val);
    /**
     *  Gets the {@code stringField} field into the provided string. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(XString val);
    
    /**
     *  Gets the {@code stringField} field returning the XString instance directly. 
     This API is only supported for native entities (ROG entities). This API ensures
     *  that the instance is in the XString intern pool.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafeOrThrow();
        
    /**
     *  Gets the {@code stringField} field or returns the default value. This API should only be used if
     *  custom readers or writers are not used for
     *  string meta-data across the call support.
     */
    String getStringField(String defaultValue);

    /**
     *  Gets the {@code stringField} field into a string created by the provided factory. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> val, T defaultValue);
    /**
     *  Gets the {@code stringField} field into the provided string. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString val, XString defaultValue);
    
    /**
     *  Gets the {@code stringField} field returning the XString instance directly. 
     This API is only supported for native entities (ROG entities). This API ensures
     *  that the instance is in the XString intern pool.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
        
    /**
     *  Clears the {@code stringField} field.
     */
    void clearStringField();

    /** 
     *  Determines if the {@code stringField} field is set. 
     */
    boolean hasStringField();
            
    /**
     *  Sets the {@code stringArrayField} field. 
     */
    void setStringArrayField(String[] val);
          
    /**
     *  Sets the {@code stringArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> val);

    
    /**
     *  Adds an item to the {@code stringArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String val);
    /**
     *  Gets the {@code stringArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    
    /**
     *  Gets the {@code stringArrayField} field. 
     */
    String[] getStringArrayField();
    
    
    /**
     *  Gets the {@code stringArrayField} field or an empty array if the field is null. 
     */
    String[] getStringArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code stringArrayField} field.
     */
    void clearStringArrayField();
	        

    /**
     *  Sets the {@code dateArrayField} field. 
     */
    void setDateArrayField(Date[] val);
          
    /**
     *  Sets the {@code dateArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> val);

    
    /**
     *  Adds an item to the {@code dateArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date val);
    /**
     *  Gets the {@code dateArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    
    /**
     *  Gets the {@code dateArrayField} field. 
     */
    Date[] getDateArrayField();
    
    
    /**
     *  Gets the {@code dateArrayField} field or an empty array if the field is null. 
     */
    Date[] getDateArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code dateArrayField} field.
     */
    void clearDateArrayField();
	        

    /**
     *  Sets the {@code currencyArrayField} field. 
     */
    void setCurrencyArrayField(Currency[] val);
          
    /**
     *  Sets the {@code currencyArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> val);

    
    /**
     *  Adds an item to the {@code currencyArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency val);
    
    /**
     *  Gets the {@code currencyArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    
    /**
     *  Gets the {@code currencyArrayField} field. 
     */
    Currency[] getCurrencyArrayField();
        
    /**
     *  Gets the {@code currencyArrayField} field or an empty array if the field is null. 
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    
    /**
     *  Clears the {@code currencyArrayField} field.
     */
    void clearCurrencyArrayField();
}
