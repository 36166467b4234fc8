/*
 * Child3 is a mutable value object holding 31 optional fields: enumerations, primitives, a date, a
 * currency, strings, and arrays of most of these. It records which fields are set with one bit per
 * field in _fieldBitmask. Every setter checks the read-only flag, stores the value and sets or
 * clears that field's bit; the has, OrThrow and default-taking getters read the bit, while array
 * getters return an empty array in place of null. JSON enters through the constructor, the
 * createFrom* factories and the deserialize methods, all of which have Factory.mapper update an
 * instance in place. JSON leaves through serializeToByteArray, and the ByteBuffer and
 * native-memory paths are built on it. clone, copy and copyInto duplicate the fields into another
 * instance, and isValid and getValidationErrors require intField and pooledStringField to be set.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Value Object implementation of IChild3
 * 
 */
@AdmGenerated(encoding="Json", compatLevel="4.0.0", date="12/11/20 4:06 AM", admVersion="nvx-rumi-adm v4.0 (build 215)", buildInfo="${build.version.string}")
@JsonPropertyOrder({
"enumField", 
"intEnumField", 
"charEnumField", 
"stringEnumField", 
"booleanField", 
"byteField", 
"charField", 
"shortField", 
"intField", 
"longField", 
"floatField", 
"doubleField", 
"dateField", 
"currencyField", 
"enumArrayField", 
"intEnumArrayField", 
"charEnumArrayField", 
"stringEnumArrayField", 
"booleanArrayField", 
"byteArrayField", 
"charArrayField", 
"shortArrayField", 
"intArrayField", 
"longArrayField", 
"floatArrayField", 
"doubleArrayField", 
"stringField", 
"stringArrayField", 
"pooledStringField", 
"dateArrayField", 
"currencyArrayField"
})
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=4)
public class Child3 implements IChild3
{
    /**
     * Empty Array constant for Child3
     */
    public static final Child3[] EMPTY_ARRAY = new Child3[0];

    // The bitmask is itself a JSON property named "_xFieldBitmask_", so it is written with the
    // field values. Bits 0 to 30 of its single long map to the 31 value fields in declaration
    // order: enumField is bit 0 (value 1), booleanField is bit 4 (value 16), and
    // currencyArrayField is bit 30 (value 1073741824). hasXxx reports this bit and not the stored
    // value, because a primitive keeps 0 or false when it is unset.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    // Only setAsReadOnly writes this flag, and only ever to true, so nothing in this class makes
    // an instance writable again. While it is true, every setter, adder, List setter and From
    // setter throws IllegalStateException, and copyInto refuses such an instance as its target.
    private boolean readOnly;

    // Reference-typed fields use null for unset, and their setters clear the matching bit when
    // given null, so the value and the bit stay in step.
    private Enumeration _enumField;
    private IntEnumeration _intEnumField;
    private CharEnumeration _charEnumField;
    private StringEnumeration _stringEnumField;
    // The primitive fields from here through _doubleField cannot hold null. When their bit is
    // clear the stored value means nothing, and the clear methods reset it to 0 or false.
    private boolean _booleanField;
    private byte _byteField;
    private char _charField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private Date _dateField;
    private Currency _currencyField;
    // Array fields keep the array they are given by reference. The plain setters do not copy it,
    // so a caller who later changes the passed array changes this object's contents.
    private Enumeration[] _enumArrayField;
    private IntEnumeration[] _intEnumArrayField;
    private CharEnumeration[] _charEnumArrayField;
    private StringEnumeration[] _stringEnumArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    // _stringField and _pooledStringField have the same kind of accessors but separate bits, 26
    // and 28, and only the pooled one is required by isValid.
    private String _stringField;
    private String[] _stringArrayField;
    private String _pooledStringField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;

    /**
     * Default constructor for Child3
     */
    public Child3() {}
    
    /**
     * Constructs a new Child3 from json
     */
    Child3(String json) throws Exception {
        // A null argument skips parsing entirely, so createFromJson(null) returns an instance with
        // every bit clear.
        if (json != null) {
                // withValueToUpdate makes Jackson fill this existing object through its
                // @JsonProperty setters instead of constructing another one. Properties absent
                // from the text leave their fields unset, and malformed JSON escapes from the
                // constructor as an exception.
                Factory.mapper.reader().withValueToUpdate(this).readValue(json);               
        }
    }

    /**
     * Create a new Child3 instance
     *
     * @return The new Child3 instance
     */
    @JsonCreator
    public static Child3 create() {
        // Marked @JsonCreator, so Jackson uses this factory whenever it needs a new Child3. The
        // result starts with a zero bitmask and readOnly false.
        return new Child3();
    }

    /**
     * Create a new Child3 instance from a string in json format
     *
     * @param json
     *      The Child3 in json format
     * 
     * @return The new Child3 instance
     */
    public static Child3 createFromJson(String json) {
        // Construction can throw checked Jackson exceptions. They are wrapped in RuntimeException
        // so that callers deal only with unchecked exceptions.
        try {
            return new Child3(json);
        } catch (Exception e) {
            // RuntimeExceptions are rethrown unchanged and not wrapped a second time. The two
            // sibling factories below repeat this pattern.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }

    /**
     * Create a new Child3 instance from a bytebuffer in json format
     *
     * @param serializedJson
     *      The Child3 in json format
     * 
     * @return The new Child3 instance
     */
    public static Child3 createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // ByteString.copyFrom(ByteBuffer) copies the bytes from position to limit and advances
            // the buffer's position to its limit. This factory therefore consumes the caller's
            // buffer, unlike deserializeFromByteBuffer, which restores the position. The bytes are
            // decoded as UTF-8 before parsing.
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }

    /**
     * Create a new Child3 instance from a byte array in json format
     *
     * @param serializedJson
     *      The Child3 in json format
     * 
     * @return The new Child3 instance
     */
    public static Child3 createFromSerializedJson(byte[] serializedJson) {
        try {
            // The whole array is copied and decoded as UTF-8, so a later change to the caller's
            // array does not affect the parse.
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Create a new Child3 instance from a byte array in json format
     * 
     * @return
     *      The new Child3 instance
     */
    public static Child3 createFrom(byte[] serializedJson) {
        // Delegates to createFromSerializedJson(byte[]) and has the same exception handling.
        return createFromSerializedJson(serializedJson);
    }
    
    // Calls the clear method of each of the 31 fields in declaration order, which leaves every bit
    // at zero and every reference at null. readOnly is not changed. The deserialize methods call
    // this first so that fields missing from the new JSON do not keep old values.
    public final void clearContent() {
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
    }
    
    // The switch is one-way; after it, this object can be read, serialized, cloned or copied from,
    // but setters throw.
    public final void setAsReadOnly() {
        this.readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Returns a fixed id for enumField. The id is separate from the bitmask bit the field uses
    // (bit 0), and each field has its own static id method like this one.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @Override()
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        // The read-only check comes before any state changes, so a rejected call leaves both the
        // value and the bit untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumField = val;
        // A null argument clears the bit, so setEnumField(null) is equivalent to clearEnumField.
        // Jackson also calls this with null when the JSON holds an explicit null, which reads back
        // as unset.
        if (val != null) {
            // Worked trace: the mask starts at 0, setEnumField(a) makes it 1, setIntEnumField(b)
            // makes it 3, and setEnumField(null) makes it 2.
            this._fieldBitmask[0] |= 1L;
        } else {
            this._fieldBitmask[0] &= ~(1L);            
        }
    }    

    // Fluent form of the setter that returns this for chaining. @JsonIgnore stops Jackson from
    // treating the one-argument method as a second property setter.
    @JsonIgnore()
    public Child3 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    // NON_NULL leaves enumField out of serialized JSON while it is unset, because the getter then
    // returns null.
    @Override()
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        return this._enumField;
    }
    

    

    // Reads the bit rather than testing for null. Throws ERogFieldNotSetException when the field
    // is unset, so callers can tell "not set" apart from any stored value.
    @Override()
    @JsonIgnore()
    public Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    // Returns the caller's default only when bit 0 is clear; a set value is returned as is.
    @Override()
    @JsonIgnore()
    public Enumeration  getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override()
    public void clearEnumField() {
        // The value is nulled and the bit cleared together so that getEnumField and hasEnumField
        // stay consistent.
        this._enumField = null;
        this._fieldBitmask[0] &= ~(1L);
    }

    @Override()
    public boolean hasEnumField() {
        // Isolates bit 0. With mask 3, 3 & 1 == 1 gives true; with mask 2, 2 & 1 == 0 gives false.
        return ((this._fieldBitmask[0] & 1L) == 1L);
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    // Same pattern as setEnumField, on bit 1 (value 2); null clears the bit.
    @Override()
    @JsonProperty("intEnumField")
    public void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 2L;
        } else {
            this._fieldBitmask[0] &= ~(2L);            
        }
    }    

    @JsonIgnore()
    public Child3 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        return this._intEnumField;
    }
    

    

    // Throws ERogFieldNotSetException when bit 1 is clear.
    @Override()
    @JsonIgnore()
    public IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override()
    @JsonIgnore()
    public IntEnumeration  getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override()
    public void clearIntEnumField() {
        this._intEnumField = null;
        this._fieldBitmask[0] &= ~(2L);
    }

    @Override()
    public boolean hasIntEnumField() {
        // Tests bit 1: mask 3 & 2 == 2 gives true, mask 1 & 2 == 0 gives false.
        return ((this._fieldBitmask[0] & 2L) == 2L);
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    // Same pattern on bit 2 (value 4); null clears the bit.
    @Override()
    @JsonProperty("charEnumField")
    public void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 4L;
        } else {
            this._fieldBitmask[0] &= ~(4L);            
        }
    }    

    @JsonIgnore()
    public Child3 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        return this._charEnumField;
    }
    

    

    @Override()
    @JsonIgnore()
    public CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override()
    @JsonIgnore()
    public CharEnumeration  getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override()
    public void clearCharEnumField() {
        this._charEnumField = null;
        this._fieldBitmask[0] &= ~(4L);
    }

    @Override()
    public boolean hasCharEnumField() {
        // Tests bit 2 (value 4).
        return ((this._fieldBitmask[0] & 4L) == 4L);
    }

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    // Same pattern on bit 3 (value 8); null clears the bit.
    @Override()
    @JsonProperty("stringEnumField")
    public void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 8L;
        } else {
            this._fieldBitmask[0] &= ~(8L);            
        }
    }    

    @JsonIgnore()
    public Child3 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public StringEnumeration getStringEnumField() {
        return this._stringEnumField;
    }
    

    

    @Override()
    @JsonIgnore()
    public StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override()
    @JsonIgnore()
    public StringEnumeration  getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override()
    public void clearStringEnumField() {
        this._stringEnumField = null;
        this._fieldBitmask[0] &= ~(8L);
    }

    @Override()
    public boolean hasStringEnumField() {
        // Tests bit 3 (value 8).
        return ((this._fieldBitmask[0] & 8L) == 8L);
    }

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    // A primitive setter always sets its bit, here bit 4 (value 16), even for false. So
    // setBooleanField(false) makes hasBooleanField true, while clearBooleanField makes it false,
    // although both leave the stored value false.
    @Override()
    @JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanField = val;
        this._fieldBitmask[0] |= 16L;
    }    

    @JsonIgnore()
    public Child3 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    
    // NON_NULL never excludes a primitive, so booleanField is written in every serialization
    // whether or not its bit is set.
    @Override()
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean getBooleanField() {
        return this._booleanField;
    }
    

    

    @Override()
    @JsonIgnore()
    public boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    // Example: on an unset field, getBooleanField(true) returns true even though the stored value
    // is false. After setBooleanField(false) it returns false.
    @Override()
    @JsonIgnore()
    public boolean  getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override()
    public void clearBooleanField() {
        // Resets the value to false so that a later plain getter does not return a stale true.
        this._booleanField = false;
        this._fieldBitmask[0] &= ~(16L);
    }

    @Override()
    public boolean hasBooleanField() {
        return ((this._fieldBitmask[0] & 16L) == 16L);
    }

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    // Primitive setter on bit 5 (value 32); it sets the bit for every byte value, 0 included.
    @Override()
    @JsonProperty("byteField")
    public void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteField = val;
        this._fieldBitmask[0] |= 32L;
    }    

    @JsonIgnore()
    public Child3 byteField(byte val) {
        setByteField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public byte getByteField() {
        return this._byteField;
    }
    

    

    @Override()
    @JsonIgnore()
    public byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override()
    @JsonIgnore()
    public byte  getByteField(byte defaultIfNotSet) {
        // Unset gives the default; set gives the stored byte, even when that byte is 0.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override()
    public void clearByteField() {
        this._byteField = 0;
        this._fieldBitmask[0] &= ~(32L);
    }

    @Override()
    public boolean hasByteField() {
        return ((this._fieldBitmask[0] & 32L) == 32L);
    }

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    // Primitive setter on bit 6 (value 64); the char value '\0' still counts as set.
    @Override()
    @JsonProperty("charField")
    public void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charField = val;
        this._fieldBitmask[0] |= 64L;
    }    

    @JsonIgnore()
    public Child3 charField(char val) {
        setCharField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public char getCharField() {
        return this._charField;
    }
    

    

    @Override()
    @JsonIgnore()
    public char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override()
    @JsonIgnore()
    public char  getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override()
    public void clearCharField() {
        this._charField = 0;
        this._fieldBitmask[0] &= ~(64L);
    }

    @Override()
    public boolean hasCharField() {
        return ((this._fieldBitmask[0] & 64L) == 64L);
    }

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    // Primitive setter on bit 7 (value 128).
    @Override()
    @JsonProperty("shortField")
    public void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortField = val;
        this._fieldBitmask[0] |= 128L;
    }    

    @JsonIgnore()
    public Child3 shortField(short val) {
        setShortField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public short getShortField() {
        return this._shortField;
    }
    

    

    @Override()
    @JsonIgnore()
    public short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override()
    @JsonIgnore()
    public short  getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override()
    public void clearShortField() {
        this._shortField = 0;
        this._fieldBitmask[0] &= ~(128L);
    }

    @Override()
    public boolean hasShortField() {
        return ((this._fieldBitmask[0] & 128L) == 128L);
    }

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    // Primitive setter on bit 8 (value 256). isValid and getValidationErrors require this bit, so
    // a valid instance needs at least one call to this setter, or a JSON intField property.
    @Override()
    @JsonProperty("intField")
    public void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intField = val;
        this._fieldBitmask[0] |= 256L;
    }    

    @JsonIgnore()
    public Child3 intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public int getIntField() {
        return this._intField;
    }
    

    

    @Override()
    @JsonIgnore()
    public int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    // Example: with the field unset, getIntField(-1) returns -1. After setIntField(0) it returns
    // 0, because the bit and not the value decides.
    @Override()
    @JsonIgnore()
    public int  getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override()
    public void clearIntField() {
        this._intField = 0;
        this._fieldBitmask[0] &= ~(256L);
    }

    @Override()
    public boolean hasIntField() {
        // Tests bit 8: mask 256 & 256 == 256 gives true.
        return ((this._fieldBitmask[0] & 256L) == 256L);
    }

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    // Primitive setter on bit 9 (value 512).
    @Override()
    @JsonProperty("longField")
    public void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longField = val;
        this._fieldBitmask[0] |= 512L;
    }    

    @JsonIgnore()
    public Child3 longField(long val) {
        setLongField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public long getLongField() {
        return this._longField;
    }
    

    

    @Override()
    @JsonIgnore()
    public long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override()
    @JsonIgnore()
    public long  getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override()
    public void clearLongField() {
        this._longField = 0;
        this._fieldBitmask[0] &= ~(512L);
    }

    @Override()
    public boolean hasLongField() {
        return ((this._fieldBitmask[0] & 512L) == 512L);
    }

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    // Primitive setter on bit 10 (value 1024).
    @Override()
    @JsonProperty("floatField")
    public void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatField = val;
        this._fieldBitmask[0] |= 1024L;
    }    

    @JsonIgnore()
    public Child3 floatField(float val) {
        setFloatField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public float getFloatField() {
        return this._floatField;
    }
    

    

    @Override()
    @JsonIgnore()
    public float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override()
    @JsonIgnore()
    public float  getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override()
    public void clearFloatField() {
        this._floatField = 0L;
        this._fieldBitmask[0] &= ~(1024L);
    }

    @Override()
    public boolean hasFloatField() {
        return ((this._fieldBitmask[0] & 1024L) == 1024L);
    }

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    // Primitive setter on bit 11 (value 2048).
    @Override()
    @JsonProperty("doubleField")
    public void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleField = val;
        this._fieldBitmask[0] |= 2048L;
    }    

    @JsonIgnore()
    public Child3 doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public double getDoubleField() {
        return this._doubleField;
    }
    

    

    @Override()
    @JsonIgnore()
    public double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override()
    @JsonIgnore()
    public double  getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override()
    public void clearDoubleField() {
        this._doubleField = 0L;
        this._fieldBitmask[0] &= ~(2048L);
    }

    @Override()
    public boolean hasDoubleField() {
        return ((this._fieldBitmask[0] & 2048L) == 2048L);
    }

    public static final int getDateFieldFieldId() {
        return 32710;
    }

    // Stores the Date reference itself on bit 12 (value 4096); null clears the bit.
    @Override()
    @JsonProperty("dateField")
    public void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 4096L;
        } else {
            this._fieldBitmask[0] &= ~(4096L);            
        }
    }

    // Maps a millisecond timestamp to a Date. Any negative value becomes null and clears bit 12,
    // so setDateFieldAsTimestamp(-1) acts like clearDateField, while setDateFieldAsTimestamp(0)
    // stores the epoch and marks the field set.
    @Override()
    public void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date valAsDate = val >= 0 ? new Date(val) : null; 
        this._dateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[0] |= 4096L;
        } else {
            this._fieldBitmask[0] &= ~(4096L);            
        }
    }    

    @JsonIgnore()
    public Child3 dateField(Date val) {
        setDateField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Date getDateField() {
        return this._dateField;
    }
    
    // The reverse mapping returns -1 for an unset (null) date, so -1 passes unchanged through
    // getDateFieldAsTimestamp and setDateFieldAsTimestamp.
    @Override()
    @JsonIgnore()
    public long getDateFieldAsTimestamp() {
        return _dateField == null ? -1 : _dateField.getTime();
    }

    

    @Override()
    @JsonIgnore()
    public Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }
    
    // Checks the bit first, so a caller never sees the -1 marker from this method, only a real
    // timestamp or the exception.
    @Override()
    @JsonIgnore()
    public long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }    

    @Override()
    @JsonIgnore()
    public Date  getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    // Example: unset with default 5 returns 5; set to new Date(1000) returns 1000.
    @Override()
    @JsonIgnore()
    public long  getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }    

    @Override()
    public void clearDateField() {
        this._dateField = null;
        this._fieldBitmask[0] &= ~(4096L);
    }

    @Override()
    public boolean hasDateField() {
        return ((this._fieldBitmask[0] & 4096L) == 4096L);
    }

    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    // Same null-clears pattern on bit 13 (value 8192) for a Currency reference.
    @Override()
    @JsonProperty("currencyField")
    public void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 8192L;
        } else {
            this._fieldBitmask[0] &= ~(8192L);            
        }
    }    

    @JsonIgnore()
    public Child3 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        return this._currencyField;
    }
    

    

    @Override()
    @JsonIgnore()
    public Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override()
    @JsonIgnore()
    public Currency  getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override()
    public void clearCurrencyField() {
        this._currencyField = null;
        this._fieldBitmask[0] &= ~(8192L);
    }

    @Override()
    public boolean hasCurrencyField() {
        return ((this._fieldBitmask[0] & 8192L) == 8192L);
    }

    

    // Returns the fixed id of enumArrayField, which is separate from its bitmask bit 14.
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Array setter on bit 14 (value 16384). Only null clears the bit; a zero-length array still
    // counts as set.
    @Override()
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 16384L;
        } else {
            this._fieldBitmask[0] &= ~(16384L);            
        }
    }    
    
    // Builds an Enumeration array from an iterator and stores it through setEnumArrayField, so the
    // read-only check and bit handling match the plain setter. A null iterator clears the field.
    @Override()
    @JsonIgnore()
    public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        
        // toFirst rewinds first, so elements the caller already consumed are still included. An
        // iterator with no elements stores a fresh zero-length array, which marks the field set.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        // Fast path for array-backed iterators. When the backing array's length equals the
        // iterator's length, that array itself is stored and shared with the iterator's owner.
        // Otherwise the iterator's slice is copied. Example: backing length 10, offset 2, length 3
        // gives a new 3-element array holding indices 2 to 4.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            // Generic path in two passes: count the elements, rewind, then fill. The iterator must
            // therefore be rewindable and yield the same elements both times, or the fill would
            // overrun or underfill the sized array.
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Enumeration[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            // The final rewind leaves the caller's iterator at its start after the copy.
            val.toFirst();
        }
        
        setEnumArrayField(vArray);
    }

    // Appends one element by allocating an array one longer and copying the old contents, so each
    // call costs time proportional to the current length. Example: [A, B] plus C gives a new
    // 3-element array [A, B, C]. A null element is stored as is.
    @Override()
    @JsonIgnore()
    public void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        if (this._enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._enumArrayField.length + 1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Goes through the setter so that bit 14 is set even when the field started as null.
        setEnumArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    
    // List variant with different empty handling: a null or empty list clears bit 14 and nulls the
    // field, whereas setEnumArrayField(new Enumeration[0]) marks it set. Elements are copied into
    // a new array, so later changes to the list do not reach this object.
    @Override()
    @JsonIgnore()
    public void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");    
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~(16384L);
            this._enumArrayField = null;
        } else {
            this._enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._enumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 16384L;
        }
    }

    // Never returns null; unset yields Enumeration.EMPTY_ARRAY. NON_EMPTY keeps both unset and
    // zero-length arrays out of serialized JSON. When the field is set, the stored array itself is
    // returned.
    @Override()
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        return this._enumArrayField != null ? this._enumArrayField : Enumeration.EMPTY_ARRAY;
    }
    

    @Override()
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        return getEnumArrayField();
    }

    // Builds a new XIndexedList on each call, holding the same element references. Adding to or
    // removing from the list does not change this field.
    @Override()
    @JsonIgnore()
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._enumArrayField.length);
            for (int i = 0; i < this._enumArrayField.length; i++) {
                list.add(this._enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    // Iterates over the stored array, or over the empty constant when the field is unset; nothing
    // is copied.
    @Override()
    @JsonIgnore()
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearEnumArrayField() {
        // The bit is cleared together with the null so that the setter's value and bit invariant
        // holds.
        this._enumArrayField = null;
        this._fieldBitmask[0] &= ~(16384L);
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    // Same array pattern as enumArrayField on bit 15 (value 32768).
    @Override()
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 32768L;
        } else {
            this._fieldBitmask[0] &= ~(32768L);            
        }
    }    
    
    @Override()
    @JsonIgnore()
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration[] vArray;
        // Array-backed fast path: the array is shared when the lengths match and the offset slice
        // is copied otherwise.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            // Counting pass; the iterator is rewound before the filling pass.
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new IntEnumeration[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setIntEnumArrayField(vArray);
    }

    // Grows by one element per call through a full copy.
    @Override()
    @JsonIgnore()
    public void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration[] vArray;
        if (this._intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[this._intEnumArrayField.length + 1];
            System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setIntEnumArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    
    // A null or empty list clears bit 15; otherwise the elements are copied into a new array and
    // the bit is set.
    @Override()
    @JsonIgnore()
    public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");    
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~(32768L);
            this._intEnumArrayField = null;
        } else {
            this._intEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._intEnumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 32768L;
        }
    }

    // Returns IntEnumeration.EMPTY_ARRAY in place of null; NON_EMPTY omits empty output.
    @Override()
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        return this._intEnumArrayField != null ? this._intEnumArrayField : IntEnumeration.EMPTY_ARRAY;
    }
    

    @Override()
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        return getIntEnumArrayField();
    }

    @Override()
    @JsonIgnore()
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (this._intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(this._intEnumArrayField.length);
            for (int i = 0; i < this._intEnumArrayField.length; i++) {
                list.add(this._intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override()
    @JsonIgnore()
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearIntEnumArrayField() {
        this._intEnumArrayField = null;
        this._fieldBitmask[0] &= ~(32768L);
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    // Same array pattern on bit 16 (value 65536).
    @Override()
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 65536L;
        } else {
            this._fieldBitmask[0] &= ~(65536L);            
        }
    }    
    
    @Override()
    @JsonIgnore()
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        // Array-backed fast path, sharing or copying as for the other element types.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new CharEnumeration[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setCharEnumArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration[] vArray;
        if (this._charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[this._charEnumArrayField.length + 1];
            System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCharEnumArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    
    // A null or empty list clears bit 16.
    @Override()
    @JsonIgnore()
    public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");    
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~(65536L);
            this._charEnumArrayField = null;
        } else {
            this._charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._charEnumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 65536L;
        }
    }

    @Override()
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        return this._charEnumArrayField != null ? this._charEnumArrayField : CharEnumeration.EMPTY_ARRAY;
    }
    

    @Override()
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        return getCharEnumArrayField();
    }

    @Override()
    @JsonIgnore()
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
            for (int i = 0; i < this._charEnumArrayField.length; i++) {
                list.add(this._charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override()
    @JsonIgnore()
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearCharEnumArrayField() {
        this._charEnumArrayField = null;
        this._fieldBitmask[0] &= ~(65536L);
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // Same array pattern on bit 17 (value 131072).
    @Override()
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 131072L;
        } else {
            this._fieldBitmask[0] &= ~(131072L);            
        }
    }    
    
    @Override()
    @JsonIgnore()
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        // Array-backed fast path, sharing or copying as for the other element types.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new StringEnumeration[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setStringEnumArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration[] vArray;
        if (this._stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[this._stringEnumArrayField.length + 1];
            System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setStringEnumArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    
    // A null or empty list clears bit 17.
    @Override()
    @JsonIgnore()
    public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");    
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~(131072L);
            this._stringEnumArrayField = null;
        } else {
            this._stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._stringEnumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 131072L;
        }
    }

    @Override()
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        return this._stringEnumArrayField != null ? this._stringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
    }
    

    @Override()
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        return getStringEnumArrayField();
    }

    @Override()
    @JsonIgnore()
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (this._stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(this._stringEnumArrayField.length);
            for (int i = 0; i < this._stringEnumArrayField.length; i++) {
                list.add(this._stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override()
    @JsonIgnore()
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearStringEnumArrayField() {
        this._stringEnumArrayField = null;
        this._fieldBitmask[0] &= ~(131072L);
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // Primitive array setter on bit 18 (value 262144); only null clears the bit.
    @Override()
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 262144L;
        } else {
            this._fieldBitmask[0] &= ~(262144L);            
        }
    }    
    
    // Same two-path copy as the object arrays, but it uses the primitive XBooleanIterator types.
    // An iterator with no elements stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a
    // new array, which still marks the field set.
    @Override()
    @JsonIgnore()
    public void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        // The fast path applies only to XBooleanArrayIterator; other XBooleanIterator
        // implementations are counted, rewound and copied.
        if (val instanceof XBooleanArrayIterator) {
            @SuppressWarnings("unchecked")
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new boolean[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setBooleanArrayField(vArray);
    }

    // Appends one boolean by copying into an array one longer, so building n elements this way
    // copies O(n^2) values in total.
    @Override()
    @JsonIgnore()
    public void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (this._booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[this._booleanArrayField.length + 1];
            System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setBooleanArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }
    
    // Delegates to the EmptyIfNull form, so Jackson sees a zero-length array when the field is
    // unset and NON_EMPTY then leaves it out.
    @Override()
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }
    
    // Returns the stored array by reference when set, or the shared AdmRuntime constant when
    // unset.
    @Override()
    public boolean[] getBooleanArrayFieldEmptyIfNull() {
        return this._booleanArrayField != null ? this._booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearBooleanArrayField() {
        this._booleanArrayField = null;
        this._fieldBitmask[0] &= ~(262144L);
    }

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    // Primitive array setter on bit 19 (value 524288).
    @Override()
    @JsonProperty("byteArrayField")
    public void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 524288L;
        } else {
            this._fieldBitmask[0] &= ~(524288L);            
        }
    }    
    
    // Iterator copy for bytes. An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY and marks the
    // field set; a null iterator clears it.
    @Override()
    @JsonIgnore()
    public void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        // The fast path shares the backing byte array when its length matches the iterator's
        // length.
        if (val instanceof XByteArrayIterator) {
            @SuppressWarnings("unchecked")
            XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new byte[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setByteArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (this._byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[this._byteArrayField.length + 1];
            System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setByteArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
    
    // When unset this yields AdmRuntime.EMPTY_BYTE_ARRAY, which NON_EMPTY keeps out of JSON
    // output.
    @Override()
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }
    
    @Override()
    public byte[] getByteArrayFieldEmptyIfNull() {
        return this._byteArrayField != null ? this._byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearByteArrayField() {
        this._byteArrayField = null;
        this._fieldBitmask[0] &= ~(524288L);
    }

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    // Primitive array setter on bit 20 (value 1048576).
    @Override()
    @JsonProperty("charArrayField")
    public void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 1048576L;
        } else {
            this._fieldBitmask[0] &= ~(1048576L);            
        }
    }    
    
    // Iterator copy for chars: a null iterator clears the field and an empty one stores
    // AdmRuntime.EMPTY_CHAR_ARRAY.
    @Override()
    @JsonIgnore()
    public void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        // The fast path shares or slices the XCharArrayIterator's backing array.
        if (val instanceof XCharArrayIterator) {
            @SuppressWarnings("unchecked")
            XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new char[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setCharArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (this._charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[this._charArrayField.length + 1];
            System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCharArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    
    @Override()
    public char[] getCharArrayFieldEmptyIfNull() {
        return this._charArrayField != null ? this._charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearCharArrayField() {
        this._charArrayField = null;
        this._fieldBitmask[0] &= ~(1048576L);
    }

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    // Primitive array setter on bit 21 (value 2097152).
    @Override()
    @JsonProperty("shortArrayField")
    public void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 2097152L;
        } else {
            this._fieldBitmask[0] &= ~(2097152L);            
        }
    }    
    
    // Iterator copy for shorts: a null iterator clears the field and an empty one stores
    // AdmRuntime.EMPTY_SHORT_ARRAY.
    @Override()
    @JsonIgnore()
    public void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        if (val instanceof XShortArrayIterator) {
            @SuppressWarnings("unchecked")
            XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new short[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setShortArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (this._shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[this._shortArrayField.length + 1];
            System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setShortArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    
    @Override()
    public short[] getShortArrayFieldEmptyIfNull() {
        return this._shortArrayField != null ? this._shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearShortArrayField() {
        this._shortArrayField = null;
        this._fieldBitmask[0] &= ~(2097152L);
    }

    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    // Primitive array setter on bit 22 (value 4194304).
    @Override()
    @JsonProperty("intArrayField")
    public void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 4194304L;
        } else {
            this._fieldBitmask[0] &= ~(4194304L);            
        }
    }    
    
    // Iterator copy for ints, with the same null, empty, fast and counting paths as the other
    // primitive arrays.
    @Override()
    @JsonIgnore()
    public void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        // Example: an XIntArrayIterator over a 4-element array with length 4 stores that very
        // array; with length 2 and offset 1 it stores a new 2-element copy of indices 1 and 2.
        if (val instanceof XIntArrayIterator) {
            @SuppressWarnings("unchecked")
            XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new int[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setIntArrayField(vArray);
    }

    // Appends one int through a full copy; [1, 2] plus 3 becomes a new [1, 2, 3].
    @Override()
    @JsonIgnore()
    public void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (this._intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[this._intArrayField.length + 1];
            System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setIntArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    
    @Override()
    public int[] getIntArrayFieldEmptyIfNull() {
        return this._intArrayField != null ? this._intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearIntArrayField() {
        this._intArrayField = null;
        this._fieldBitmask[0] &= ~(4194304L);
    }

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    // Primitive array setter on bit 23 (value 8388608).
    @Override()
    @JsonProperty("longArrayField")
    public void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 8388608L;
        } else {
            this._fieldBitmask[0] &= ~(8388608L);            
        }
    }    
    
    // Iterator copy for longs: a null iterator clears the field and an empty one stores
    // AdmRuntime.EMPTY_LONG_ARRAY.
    @Override()
    @JsonIgnore()
    public void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        if (val instanceof XLongArrayIterator) {
            @SuppressWarnings("unchecked")
            XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new long[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setLongArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (this._longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[this._longArrayField.length + 1];
            System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setLongArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    
    @Override()
    public long[] getLongArrayFieldEmptyIfNull() {
        return this._longArrayField != null ? this._longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearLongArrayField() {
        this._longArrayField = null;
        this._fieldBitmask[0] &= ~(8388608L);
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    // Primitive array setter on bit 24 (value 16777216).
    @Override()
    @JsonProperty("floatArrayField")
    public void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 16777216L;
        } else {
            this._fieldBitmask[0] &= ~(16777216L);            
        }
    }    
    
    // Iterator copy for floats: a null iterator clears the field and an empty one stores
    // AdmRuntime.EMPTY_FLOAT_ARRAY.
    @Override()
    @JsonIgnore()
    public void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        if (val instanceof XFloatArrayIterator) {
            @SuppressWarnings("unchecked")
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new float[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setFloatArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (this._floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[this._floatArrayField.length + 1];
            System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setFloatArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    
    @Override()
    public float[] getFloatArrayFieldEmptyIfNull() {
        return this._floatArrayField != null ? this._floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearFloatArrayField() {
        this._floatArrayField = null;
        this._fieldBitmask[0] &= ~(16777216L);
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    // Primitive array setter on bit 25 (value 33554432).
    @Override()
    @JsonProperty("doubleArrayField")
    public void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 33554432L;
        } else {
            this._fieldBitmask[0] &= ~(33554432L);            
        }
    }    
    
    // Iterator copy for doubles: a null iterator clears the field and an empty one stores
    // AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @Override()
    @JsonIgnore()
    public void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        if (val instanceof XDoubleArrayIterator) {
            @SuppressWarnings("unchecked")
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new double[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setDoubleArrayField(vArray);
    }

    @Override()
    @JsonIgnore()
    public void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (this._doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[this._doubleArrayField.length + 1];
            System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDoubleArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    
    @Override()
    public double[] getDoubleArrayFieldEmptyIfNull() {
        return this._doubleArrayField != null ? this._doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearDoubleArrayField() {
        this._doubleArrayField = null;
        this._fieldBitmask[0] &= ~(33554432L);
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    // String setter on bit 26 (value 67108864). null clears the bit, while an empty string "" is a
    // non-null value and so marks the field set.
    @Override()
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 67108864L;
        } else {
            this._fieldBitmask[0] &= ~(67108864L);            
        }
    }    

    @JsonIgnore()
    public Child3 stringField(String val) {
        setStringField(val);
        return this;
    }

    // The XString overload goes through setStringFieldFrom, which stores the XString's current
    // value; a null XString clears the field.
    @JsonIgnore()
    public Child3 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }
    
    @Override()
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return this._stringField;
    }

    // Lending accepts only immutable XStrings and throws IllegalArgumentException for a mutable
    // one. A null, uninitialized or null-valued XString clears the field instead of throwing.
    @Override()
    @JsonIgnore()
    public void lendStringField(XString val) {        
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this.setStringField(val.getValue());
        }
    }

    // Stores the decimal text of a long; for example, -7 becomes "-7".
    @Override()
    @JsonIgnore()
    public void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    
    // Returns null when the field holds null, without calling the factory. Otherwise it asks the
    // caller's factory for a new XString built from the stored text.
    @Override()
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? (T)factory.create(val, false) : null;
    }
    
    // Copies the XString's current value through setStringField, so the read-only check and bit
    // handling are the same as for a plain String.
    @Override()
    @JsonIgnore()
    public void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the stored value into the caller's XString, passing null when the field is unset. The
    // target must not be null.
    @Override()
    @JsonIgnore()
    public void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }
    
    // Wraps the stored String in a new XString on every call.
    @Override()
    @JsonIgnore()
    public XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }
    

    @Override()
    @JsonIgnore()
    public String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }
    
    // Checks the bit before consulting the factory, so an unset field throws
    // ERogFieldNotSetException instead of returning null.
    @Override()
    @JsonIgnore()
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    
    @Override()
    @JsonIgnore()
    public void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }    

    @Override()
    @JsonIgnore()
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override()
    @JsonIgnore()
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    // When the field is unset the default is returned and the factory is never called.
    @Override()
    @JsonIgnore()
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }
    
    // When unset, the caller's XString receives the default through its setValue overload that
    // takes an XString.
    @Override()
    @JsonIgnore()
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    // When set this returns a new XString wrapping the stored value; when unset it returns the
    // caller's default object itself.
    @Override()
    @JsonIgnore()
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }


    @Override()
    public void clearStringField() {
        this._stringField = null;
        this._fieldBitmask[0] &= ~(67108864L);
    }

    @Override()
    public boolean hasStringField() {
        return ((this._fieldBitmask[0] & 67108864L) == 67108864L);
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    // String array setter on bit 27 (value 134217728); a zero-length array counts as set.
    @Override()
    @JsonProperty("stringArrayField")
    public void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 134217728L;
        } else {
            this._fieldBitmask[0] &= ~(134217728L);            
        }
    }    
    
    // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY; a null iterator clears the field.
    @Override()
    @JsonIgnore()
    public void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        // Only XStringArrayIterator takes the sharing fast path; any other XIterator<String> is
        // counted and copied.
        if (val instanceof XStringArrayIterator) {
            @SuppressWarnings("unchecked")
            XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new String[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setStringArrayField(vArray);
    }

    // Appends one String through a full copy, and null elements are kept. Example: a null field
    // plus "x" gives ["x"].
    @Override()
    @JsonIgnore()
    public void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray;
        if (this._stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[this._stringArrayField.length + 1];
            System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setStringArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    
    // Unset yields AdmRuntime.EMPTY_STRING_ARRAY, which NON_EMPTY omits from JSON.
    @Override()
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }
    
    @Override()
    public String[] getStringArrayFieldEmptyIfNull() {
        return this._stringArrayField != null ? this._stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearStringArrayField() {
        this._stringArrayField = null;
        this._fieldBitmask[0] &= ~(134217728L);
    }

    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    // Setter on bit 28 (value 268435456), the second field isValid requires. Passing null clears
    // the bit and makes the instance invalid.
    @Override()
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._pooledStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 268435456L;
        } else {
            this._fieldBitmask[0] &= ~(268435456L);            
        }
    }    

    @JsonIgnore()
    public Child3 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore()
    public Child3 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @Override()
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return this._pooledStringField;
    }

    // Same lending rules as lendStringField: a mutable XString is rejected, and a null or
    // uninitialized one clears the field.
    @Override()
    @JsonIgnore()
    public void lendPooledStringField(XString val) {        
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this.setPooledStringField(val.getValue());
        }
    }

    // Stores the decimal text of the long; for example, 42 becomes "42".
    @Override()
    @JsonIgnore()
    public void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    
    // Returns null without calling the factory when the stored value is null.
    @Override()
    @JsonIgnore()
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        return val != null ? (T)factory.create(val, false) : null;
    }
    
    @Override()
    @JsonIgnore()
    public void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override()
    @JsonIgnore()
    public void getPooledStringFieldTo(XString val) {
        // The caller's XString receives null when the field is unset.
        val.setValue(getPooledStringField());
    }
    
    @Override()
    @JsonIgnore()
    public XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    

    @Override()
    @JsonIgnore()
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }
    
    // Throws ERogFieldNotSetException before the factory is used when bit 28 is clear.
    @Override()
    @JsonIgnore()
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    
    @Override()
    @JsonIgnore()
    public void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }    

    @Override()
    @JsonIgnore()
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override()
    @JsonIgnore()
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override()
    @JsonIgnore()
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }
    
    // When the field is unset, the default XString's value is copied into the caller's XString.
    @Override()
    @JsonIgnore()
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    @Override()
    @JsonIgnore()
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }


    @Override()
    public void clearPooledStringField() {
        this._pooledStringField = null;
        this._fieldBitmask[0] &= ~(268435456L);
    }

    @Override()
    public boolean hasPooledStringField() {
        // Tests bit 28; isValid and getValidationErrors depend on this check.
        return ((this._fieldBitmask[0] & 268435456L) == 268435456L);
    }

    

    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    // Date array setter on bit 29 (value 536870912). It stores the array and its Date objects by
    // reference.
    @Override()
    @JsonProperty("dateArrayField")
    public void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 536870912L;
        } else {
            this._fieldBitmask[0] &= ~(536870912L);            
        }
    }    
    
    // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY; a null iterator clears the field.
    @Override()
    @JsonIgnore()
    public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        // Only XDateArrayIterator takes the fast path.
        if (val instanceof XDateArrayIterator) {
            @SuppressWarnings("unchecked")
            XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Date[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setDateArrayField(vArray);
    }

    // Appends one Date reference through a full copy; the Date object itself is not duplicated.
    @Override()
    @JsonIgnore()
    public void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray;
        if (this._dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[this._dateArrayField.length + 1];
            System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDateArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }
    
    @Override()
    public Date[] getDateArrayFieldEmptyIfNull() {
        return this._dateArrayField != null ? this._dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearDateArrayField() {
        this._dateArrayField = null;
        this._fieldBitmask[0] &= ~(536870912L);
    }

    

    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    // Currency array setter on bit 30 (value 1073741824), the highest bit used in the mask.
    @Override()
    @JsonProperty("currencyArrayField")
    public void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 1073741824L;
        } else {
            this._fieldBitmask[0] &= ~(1073741824L);            
        }
    }    
    
    // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY; a null iterator clears the field.
    @Override()
    @JsonIgnore()
    public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        // The fast path tests for the generic XArrayIterator, which is also what
        // getCurrencyArrayFieldIterator returns.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // get array length
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Currency[len];
            val.toFirst();

            int i = 0;
            while(val.hasNext()) {
                vArray[i++] = val.next();
            }
            
            val.toFirst();
        }
        
        setCurrencyArrayField(vArray);
    }

    // Appends one Currency reference through a full copy.
    @Override()
    @JsonIgnore()
    public void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray;
        if (this._currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[this._currencyArrayField.length + 1];
            System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCurrencyArrayField(vArray);
    }

    @JsonIgnore()
    public Child3 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    
    @Override()
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }
    
    @Override()
    public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return this._currencyArrayField != null ? this._currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override()
    @JsonIgnore()
    public XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override()
    public void clearCurrencyArrayField() {
        this._currencyArrayField = null;
        this._fieldBitmask[0] &= ~(1073741824L);
    }

    

    /**
     * Serializes this Child3 to a byte array in json format
     * 
     * @return The json encoded bytes of this Child3
     */
    public final byte[] serializeToByteArray() {
        // Jackson writes this object through its @JsonProperty getters into an in-memory stream.
        // Properties named in @JsonPropertyOrder appear in that order, and the NON_NULL or
        // NON_EMPTY rules drop unset references and empty arrays.
        ByteArrayOutputStream baos =  new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            // RuntimeExceptions pass through unchanged, and checked Jackson I/O exceptions are
            // wrapped, so the method declares no checked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }
    
    /**
     * Serializes this Child3 to a ByteBuffer wrapping its json encoded bytes
     * 
     * @return
     *      A ByteBuffer wrapping the serialized Child3
     */
    public final ByteBuffer serializeToByteBuffer() { 
        // The buffer wraps a freshly serialized array, with position 0 and limit equal to the JSON
        // byte length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    /**
     * @return 
     *      True if this Child3  is buffer backed (is being accessed directly from the buffer)
     */
    public final boolean isBufferBacked() {
        // Values live in ordinary Java fields and are never read lazily from a serialized buffer.
        return false; 
    }    
    
    /**
     * @return
     *      The length of the space needed to serialize this Child3
     *      to native memory
     */
    @JsonIgnore()
    public final int getSerializeToNativeLength() {
        // Obtains the length by running a complete serialization and discarding the bytes. The
        // number matches serializeToNative's output only if the object does not change between the
        // two calls.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset) {
        // Serializes again, so the caller must reserve at least getSerializeToNativeLength bytes
        // at the target for an unchanged object.
        byte[] bytes = serializeToByteArray();
        // The JSON is staged in an IOBuffer of exactly its length and then copied to address plus
        // addressOffset. The returned count is the number of bytes written; for example, a
        // 120-byte JSON writes and returns 120.
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed once the native copy is done; it is not kept by this
        // object.
        buf.dispose();
        return bytes.length;
    }
    
    public final Child3 deserializeFromByteArray(byte[] array) {
        try {
            // UTF-8 decoding happens before clearContent, so a failure while copying the input
            // leaves the current contents untouched.
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first means fields absent from the JSON end up unset instead of keeping
            // earlier values. A parse failure after this point leaves the object cleared and
            // possibly partly filled.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
        } catch (Exception e) {
            // Every exception, RuntimeExceptions included, is wrapped in a new RuntimeException;
            // the create factories instead rethrow RuntimeExceptions as they are.
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Deserializes a Child3 from a buffer into this object, leaving the buffer's position unchanged  
     */
    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark records the current position so the finally block can restore it. Per ByteBuffer
        // rules, this replaces any mark the caller had set.
        buffer.mark();
        try {
            // Copies all remaining bytes, which advances the position to the limit; the reset
            // below undoes that advance.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on failure, so the caller always gets the buffer back at its
            // original position with the same bytes still unread.
            buffer.reset();
        }
        return this;
    }
    
    // Copies length bytes from native memory at address plus addressOffset into a new IOBuffer and
    // parses them through deserializeFromByteBuffer. The length must cover exactly the JSON text,
    // since every copied byte is decoded.
    public final Child3 deserializeFromNative(long address, int addressOffset, int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // Once parsing completes, the IOBuffer is released and disposed; this object keeps no
        // reference to that memory.
        buf.releaseBuffer().dispose();
        return this;
    }    
    
    // Instances are not pooled or reference counted: acquire returns this, the owner count is a
    // constant maximum, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }
    
    public final Child3 acquire() {
        return this;
    }
    
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }
    
    /*
     * No-op
     */
    public final void dispose() {}

    
    /**
     * Returns a new Child3 holding the field values of this Child3
     * 
     * @return 
     *      A clone of this Child3
     */
    @Override()
    public final Object clone() {
        // The clone starts from a new writable instance, so it is not read-only even when this
        // object is.
        Child3 clonee = Child3.create();
        
        // Scalar fields are copied only when their bit is set, so unset scalars stay unset in the
        // clone. Enum, Date and Currency references are shared, not duplicated.
        if (this.hasEnumField()) {
            clonee.setEnumField(this.getEnumField());
        }
        if (this.hasIntEnumField()) {
            clonee.setIntEnumField(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) {
            clonee.setCharEnumField(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) {
            clonee.setStringEnumField(this.getStringEnumField());
        }
        if (this.hasBooleanField()) {
            clonee.setBooleanField(this.getBooleanField());
        }
        if (this.hasByteField()) {
            clonee.setByteField(this.getByteField());
        }
        if (this.hasCharField()) {
            clonee.setCharField(this.getCharField());
        }
        if (this.hasShortField()) {
            clonee.setShortField(this.getShortField());
        }
        if (this.hasIntField()) {
            clonee.setIntField(this.getIntField());
        }
        if (this.hasLongField()) {
            clonee.setLongField(this.getLongField());
        }
        if (this.hasFloatField()) {
            clonee.setFloatField(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            clonee.setDoubleField(this.getDoubleField());
        }
        if (this.hasDateField()) {
            clonee.setDateField(this.getDateField());
        }
        if (this.hasCurrencyField()) {
            clonee.setCurrencyField(this.getCurrencyField());
        }
        {
            // Copies the enum elements into a new array of the same length, so the clone's array
            // can be changed independently while the elements remain shared.
            Enumeration[] cloner_enumArrayField = getEnumArrayField(); 
            if (cloner_enumArrayField != null) {
                Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
                for (int i = 0; i < cloner_enumArrayField.length; i++) {
                    clonee_enumArrayField[i] = cloner_enumArrayField[i];
                }
                clonee.setEnumArrayField(clonee_enumArrayField);                    
            } else {
                clonee.setEnumArrayField(null);
            }
        }
        {
            IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField(); 
            if (cloner_intEnumArrayField != null) {
                IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
                for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                    clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
                }
                clonee.setIntEnumArrayField(clonee_intEnumArrayField);                    
            } else {
                clonee.setIntEnumArrayField(null);
            }
        }
        {
            CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField(); 
            if (cloner_charEnumArrayField != null) {
                CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
                for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                    clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
                }
                clonee.setCharEnumArrayField(clonee_charEnumArrayField);                    
            } else {
                clonee.setCharEnumArrayField(null);
            }
        }
        {
            StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField(); 
            if (cloner_stringEnumArrayField != null) {
                StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
                for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                    clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
                }
                clonee.setStringEnumArrayField(clonee_stringEnumArrayField);                    
            } else {
                clonee.setStringEnumArrayField(null);
            }
        }{
            // clone() on a primitive array gives a fully independent copy of the values.
            boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }}{
            byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }}{
            char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField((char[])cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }}{
            short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }}{
            int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField((int[])cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }}{
            long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField((long[])cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }}{
            float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }}{
            double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }}
        // A String is immutable, so sharing the reference is enough for the clone.
        if (this.hasStringField()) {
            clonee.setStringField(this.getStringField());
        }{
            String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }}
        if (this.hasPooledStringField()) {
            clonee.setPooledStringField(this.getPooledStringField());
        }{
            // Array clone() is shallow: the new array holds the same Date objects, so mutating a
            // Date through either instance shows in both.
            Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField((Date[])cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }}{
            Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField((Currency[])cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }}
        
        return clonee;
    }
    
    /**
     * Returns this Child3 contents in a new Child3 instance
     * 
     * @return
     *      A copy of this Child3 instance
     */
    public final Child3 copy() {
        // copy fills a new writable instance through copyInto, so it follows the same rules.
        Child3 copy = Child3.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Populates a Child3 instance with the contents of this Child3 instance
     * 
     * @param copy
     *      The Child3 instance to populate
     */
    public final void copyInto(Child3 copy) {
        // The target is checked before anything changes, so a read-only target is left untouched
        // and the exception is thrown.
        if (copy.readOnly == true) {
            throw new IllegalStateException("copy target is read only");
        }
        // Each scalar is either set or explicitly cleared, so the target ends up mirroring this
        // object rather than merging with the target's earlier contents.
        if (this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (this.hasIntEnumField()) {
            copy.setIntEnumField(this.getIntEnumField());
        } else {
            copy.clearIntEnumField();
        }
        if (this.hasCharEnumField()) {
            copy.setCharEnumField(this.getCharEnumField());
        } else {
            copy.clearCharEnumField();
        }
        if (this.hasStringEnumField()) {
            copy.setStringEnumField(this.getStringEnumField());
        } else {
            copy.clearStringEnumField();
        }
        if (this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (this.hasByteField()) {
            copy.setByteField(this.getByteField());
        } else {
            copy.clearByteField();
        }
        if (this.hasCharField()) {
            copy.setCharField(this.getCharField());
        } else {
            copy.clearCharField();
        }
        if (this.hasShortField()) {
            copy.setShortField(this.getShortField());
        } else {
            copy.clearShortField();
        }
        if (this.hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {
            copy.clearIntField();
        }
        if (this.hasLongField()) {
            copy.setLongField(this.getLongField());
        } else {
            copy.clearLongField();
        }
        if (this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (this.hasDateField()) {
            copy.setDateField(this.getDateField());
        } else {
            copy.clearDateField();
        }
        if (this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        {
            // Array fields are copied into new arrays, so later changes to this object's arrays do
            // not reach the target; the elements remain shared references.
            Enumeration[] copier_enumArrayField = getEnumArrayField(); 
            if (copier_enumArrayField != null) {
                Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
                for (int i = 0; i < copier_enumArrayField.length; i++) {
                    copy_enumArrayField[i] = copier_enumArrayField[i];
                }
                copy.setEnumArrayField(copy_enumArrayField);                    
            } else {
                copy.setEnumArrayField(null);
            }
        }
        {
            IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField(); 
            if (copier_intEnumArrayField != null) {
                IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
                for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                    copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
                }
                copy.setIntEnumArrayField(copy_intEnumArrayField);                    
            } else {
                copy.setIntEnumArrayField(null);
            }
        }
        {
            CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField(); 
            if (copier_charEnumArrayField != null) {
                CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
                for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                    copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
                }
                copy.setCharEnumArrayField(copy_charEnumArrayField);                    
            } else {
                copy.setCharEnumArrayField(null);
            }
        }
        {
            StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField(); 
            if (copier_stringEnumArrayField != null) {
                StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
                for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                    copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
                }
                copy.setStringEnumArrayField(copy_stringEnumArrayField);                    
            } else {
                copy.setStringEnumArrayField(null);
            }
        }{
            // The primitive arrays are cloned, giving the target values it owns independently of
            // this object.
            boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }}{
            byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField((byte[])copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }}{
            char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField((char[])copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }}{
            short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField((short[])copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }}{
            int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField((int[])copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }}{
            long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField((long[])copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }}{
            float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField((float[])copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }}{
            double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }}
        // Strings are shared by reference, which is enough because String is immutable.
        if (this.hasStringField()) {
            copy.setStringField(this.getStringField());
        } else {
            copy.clearStringField();
        }{
            String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField((String[])copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }}
        if (this.hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }{
            // The array is cloned but the Date objects inside it are the same ones this object
            // holds.
            Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField((Date[])copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }}{
            Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((Currency[])copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }}
                
    }

    /**
     * Determines if this Child3 is valid.

     * @return True if this Child3 is valid; false otherwise.
     */
    @Override()
    public final boolean isValid() {
        
        // An instance is valid exactly when intField and pooledStringField are set; every other
        // field is optional, and their values are not checked.
        if (!hasIntField()) {
            return false;
        }
		
        if (!hasPooledStringField()) {
            return false;
        }
		
        
        return true;
    }
    
    /**
     * Determines if this Child3 is valid and, if necessary, returns validation errors.
     *
     * @param results List for accumulating errors; must not be null.
     * @param errorPrefix Optional prefix string for error messages.
     */
    @Override()
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list throws IllegalStateException before any field is checked.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        } 
        
        if (!hasIntField()) {
            // 19 is the length of "intField is not set", so the capacity covers the message plus
            // any prefix. Example: the prefix "root." (5 chars) gives capacity 24.
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
              error.append(errorPrefix);
            }
            error.append("intField is not set");
            // Errors are appended to the caller's list rather than thrown, so both missing
            // required fields are reported in one call.
            results.add(error);
        }
        
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set", plus the prefix length when a
            // prefix is given.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
              error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        
    }

    /**
     * Returns a string representation of Child3
     * 
     * @return 
     *      A string representation of Child3
     */
    @Override()
    public final String toString() {
		
        // A new formatter is built on each call, with its zone fixed to GMT; for example, epoch 0
        // prints as 19700101-00:00:00.000 on any host.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
        builder.append("{");
        
        // c counts the entries written so far, so only the first entry has no leading comma.
        // Example: with only intField set to 5, the output starts
        // {IntField=5,EnumArrayField=[],...
        int c = 0; 
        // Scalar and String fields appear only when their bit is set.
        if (this.hasEnumField()) {
            builder.append( 0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasIntEnumField()) {
            builder.append( 0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) {
            builder.append( 0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) {
            builder.append( 0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }
        if (this.hasBooleanField()) {
            builder.append( 0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append( 0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasCharField()) {
            builder.append( 0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasShortField()) {
            builder.append( 0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append( 0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append( 0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append( 0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append( 0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            // The date goes through the GMT formatter instead of Date.toString, so the output does
            // not depend on the host's time zone.
            builder.append( 0 == c++ ? "" : ",").append("DateField=").append(null == this.getDateField() ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCurrencyField()) {
            builder.append( 0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        // Array fields are always printed, because their getters return an empty array when unset,
        // so an unset array shows as [].
        builder.append( 0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) {
            builder.append( 0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        builder.append( 0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        if (this.hasPooledStringField()) {
            builder.append( 0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        // Dates inside the array are printed by Arrays.toString using Date.toString, not the GMT
        // formatter used for dateField.
        builder.append( 0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append( 0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
		builder.append("}");
		
        // The closing brace is added after all entries, so an instance with every field unset
        // still lists each array field as [].
        return builder.toString();
    }

}
