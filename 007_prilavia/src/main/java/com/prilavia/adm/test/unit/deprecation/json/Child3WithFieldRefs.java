/*
 * Holds one record of thirty typed fields (four enumeration kinds, eight primitives, a date, a
 * currency, a string, and an array of each) and converts it to and from JSON text through the
 * mapper held by Factory. Each field owns one presence bit in element 0 of _fieldBitmask. Setters
 * set that bit, and object setters clear it on null. Clear methods reset it, and the has, OrThrow
 * and default-taking getters read it. Once setAsReadOnly runs, every setter, list setter and add
 * method throws, though clear methods still work. Instances come from create, the JSON factories
 * or the deserialize methods, leave through serializeToByteArray and its buffer and native-memory
 * variants, and are duplicated field by field by clone, copy and copyInto.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;

/**
 * The property-order annotation fixes the order in which the thirty named properties are written.
 * The bitmask property declared on _fieldBitmask is not in that list. The factory annotation ties
 * this type to Factory, whose static mapper every JSON read and write in this class goes through.
 */
@AdmGenerated(encoding="Json", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:06 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1103)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField"})
public final class Child3WithFieldRefs implements IChild3WithFieldRefs
{
    // Shared zero-length array of this type. It has no slots, so handing the same instance to
    // every caller cannot leak or mix up any state.
    public final static Child3WithFieldRefs[] EMPTY_ARRAY = new Child3WithFieldRefs[0];    
    // Presence bits for all thirty fields, one bit each in element 0, assigned in declaration
    // order from bit 0 (0x1, enumField) to bit 29 (0x20000000, currencyArrayField). Through this
    // class's own methods, a reference-typed field's bit is set exactly when its reference is
    // non-null. A primitive's bit instead records that its setter ran, so an explicitly stored 0
    // differs from an unset 0. The field is also exposed to JSON under its own property name.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];    
    // Turned on only by setAsReadOnly and never turned back off anywhere in this class. Setters,
    // list setters, iterator setters and add methods check it and throw IllegalStateException
    // before writing anything. The clear methods and clearContent never look at it.
    private boolean readOnly;    
    private Enumeration _enumField;    
    private IntEnumeration _intEnumField;    
    // Deprecated at the Java level only; its accessors still carry JSON property names, so the
    // charEnumField property is still read and written.
    @Deprecated
    private CharEnumeration _charEnumField;    
    private StringEnumeration _stringEnumField;    
    private boolean _booleanField;    
    private byte _byteField;    
    private char _charField;    
    private short _shortField;    
    private int _intField;    
    private long _longField;    
    private float _floatField;    
    private double _doubleField;    
    // Kept as a Date reference. The timestamp accessors convert to and from epoch milliseconds,
    // with -1 standing for an absent date on the way out.
    private java.util.Date _dateField;    
    private java.util.Currency _currencyField;    
    // Every array field holds the very array the caller passed, not a copy, so later writes the
    // caller makes into that array show through this object and its getters hand out the same
    // array.
    private Enumeration[] _enumArrayField;    
    private IntEnumeration[] _intEnumArrayField;    
    @Deprecated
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
    // The only field with XString-based accessors as well as plain String ones. Its presence bit
    // is 26, whose value 67108864 is what hasStringField compares against.
    private String _stringField;    
    private String[] _stringArrayField;    
    private java.util.Date[] _dateArrayField;    
    private java.util.Currency[] _currencyArrayField;
    
    // A new instance has every field unset, all bitmask bits zero and readOnly false.
    public Child3WithFieldRefs()
    {
    }
    
    // Package-private JSON constructor that fills this new instance in place instead of building a
    // separate one. Values arrive through the JSON-annotated setters, which set the matching
    // presence bits. A null string skips parsing and leaves an empty instance. Parse and I/O
    // problems escape as checked exceptions, which the public factories translate.
    Child3WithFieldRefs(String json) throws Exception
    {
        if (json != null)
        {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }
    
    // Marked as the JSON creator, so the mapper obtains new instances through this no-argument
    // method before filling their properties.
    @JsonCreator
    public static Child3WithFieldRefs create()
    {
        return new Child3WithFieldRefs();    
    }
    
    // Lets callers avoid checked exceptions. A RuntimeException from parsing is rethrown
    // unchanged, and any other exception is wrapped in a new RuntimeException with the original as
    // its cause. A null argument gives an empty instance rather than an error.
    public static Child3WithFieldRefs createFromJson(String json)
    {
        try
        {
            return new Child3WithFieldRefs(json);    
        }        
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;            
            }            
            else
            {
                throw new RuntimeException(e);            
            }        
        }    
    }
    
    // Decodes the buffer's remaining bytes as UTF-8 text and parses it as createFromJson does,
    // with the same exception translation. Unlike deserializeFromByteBuffer, it does not mark and
    // reset the buffer around the read.
    public static Child3WithFieldRefs createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        try
        {
            return new Child3WithFieldRefs(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());    
        }        
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;            
            }            
            else
            {
                throw new RuntimeException(e);            
            }        
        }    
    }
    
    // Byte-array counterpart of the buffer overload. Every byte of the array is decoded as UTF-8,
    // and the resulting text is parsed into a new instance.
    public static Child3WithFieldRefs createFromSerializedJson(byte[] serializedJson)
    {
        try
        {
            return new Child3WithFieldRefs(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());    
        }        
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;            
            }            
            else
            {
                throw new RuntimeException(e);            
            }        
        }    
    }
    
    // Alias that behaves exactly as createFromSerializedJson(byte[]), including its exception
    // handling.
    public static Child3WithFieldRefs createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }
    
    // Clears all thirty fields in declaration order. Afterwards bits 0 to 29 of the mask are zero,
    // references are null and primitives hold their zero values. The readOnly flag is neither
    // checked nor changed. Both deserialize methods call this before parsing, so fields absent
    // from the input end up unset instead of keeping old values.
    public final void clearContent()
    {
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
        clearDateArrayField();
        clearCurrencyArrayField();
    }
    
    // One-way switch. Besides blocking this object's own mutators, it makes copyInto refuse this
    // object as a target.
    public final void setAsReadOnly()
    {
        this.readOnly = true;    
    }
    
    public final boolean getIsReadOnly()
    {
        return readOnly;    
    }
    
    // Field ids are fixed constants unrelated to bit positions. enumField has id 1 but bit 0, and
    // intEnumField has id 3 but bit 1.
    public final static int getEnumFieldFieldId()
    {
        return 1;    
    }
    
    // Keeps the value and bit 0 in step. A non-null value ORs in 0x1, and null ANDs it out. So
    // setEnumField(null) ends in the same state as clearEnumField, except that this path throws on
    // a read-only object.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._enumField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000000001L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000000001L;        
        }    
    }
    
    // Chaining form of the setter that returns this, as in create().enumField(e).intField(5).
    // @JsonIgnore stops the mapper from mistaking it for a property accessor.
    @JsonIgnore
    public final Child3WithFieldRefs enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }
    
    // Returns the raw reference, null when unset. NON_NULL drops the property from written JSON in
    // that case.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return this._enumField;    
    }
    
    // Decides by bit 0 rather than by the reference and throws ERogFieldNotSetException when the
    // bit is clear.
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() 
    {
        if (!hasEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getEnumField();    
    }
    
    // Returns the stored value when bit 0 is set and the caller's default otherwise. Because
    // object setters only set the bit for non-null values, a set field never yields null here.
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;    
    }
    
    // Nulls the reference and ANDs out 0x1 without checking readOnly, so it changes even a
    // read-only object.
    @Override
    public final void clearEnumField()
    {
        this._enumField = null;
        this._fieldBitmask[0] &= ~0x0000000000000001L;    
    }
    
    // Masks the word with 0x1 and compares the result to 1. Every has method follows this pattern,
    // comparing against its own bit's value, for example 4096 for bit 12.
    @Override
    public final boolean hasEnumField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000001L) == 1L;    
    }
    
    // Id 3. The matching array field, intEnumArrayField, uses the next id, 4.
    public final static int getIntEnumFieldFieldId()
    {
        return 3;    
    }
    
    // Uses bit 1 (0x2). As with every object-typed scalar, null clears the bit instead of setting
    // it.
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._intEnumField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000000002L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000000002L;        
        }    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        return this._intEnumField;    
    }
    
    // Throws ERogFieldNotSetException while bit 1 is clear, so a null can never be returned
    // through this path.
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() 
    {
        if (!hasIntEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getIntEnumField();    
    }
    
    // Returns the default exactly when bit 1 is clear, which for this field is also exactly when
    // the reference is null.
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;    
    }
    
    @Override
    public final void clearIntEnumField()
    {
        this._intEnumField = null;
        this._fieldBitmask[0] &= ~0x0000000000000002L;    
    }
    
    // Bit 1 has value 2, so the masked word equals 2 only when the field is present.
    @Override
    public final boolean hasIntEnumField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000002L) == 2L;    
    }
    
    // Id 5 for the deprecated character enumeration field.
    public final static int getCharEnumFieldFieldId()
    {
        return 5;    
    }
    
    // Deprecated setter on bit 2 (0x4). The readOnly check runs before any write, so a refused
    // call leaves both the value and the bit as they were.
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._charEnumField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000000004L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000000004L;        
        }    
    }
    
    // Deprecated chaining form. It goes through the same readOnly check and bit update as the
    // setter.
    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }
    
    // Deprecated getter. It still carries a JSON name and NON_NULL, so a set value is written and
    // a null one is left out.
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        return this._charEnumField;    
    }
    
    // Throws ERogFieldNotSetException while bit 2 is clear.
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() 
    {
        if (!hasCharEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getCharEnumField();    
    }
    
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;    
    }
    
    // Deprecated clear. It nulls the reference and removes 0x4 regardless of readOnly.
    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        this._charEnumField = null;
        this._fieldBitmask[0] &= ~0x0000000000000004L;    
    }
    
    // Bit 2 has value 4, the constant compared here.
    @Override
    @Deprecated
    public final boolean hasCharEnumField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000004L) == 4L;    
    }
    
    // Id 7. Its array counterpart uses id 8.
    public final static int getStringEnumFieldFieldId()
    {
        return 7;    
    }
    
    // Bit 3 (0x8). A null value clears the bit, so storing null and clearing end in the same
    // state.
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._stringEnumField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000000008L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000000008L;        
        }    
    }
    
    // Chaining form that returns this after the setter's readOnly check and bit update.
    @JsonIgnore
    public final Child3WithFieldRefs stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        return this._stringEnumField;    
    }
    
    // Throws ERogFieldNotSetException while bit 3 is clear.
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() 
    {
        if (!hasStringEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getStringEnumField();    
    }
    
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;    
    }
    
    // Nulls the reference and clears bit 3 without looking at readOnly.
    @Override
    public final void clearStringEnumField()
    {
        this._stringEnumField = null;
        this._fieldBitmask[0] &= ~0x0000000000000008L;    
    }
    
    // Bit 3 has value 8.
    @Override
    public final boolean hasStringEnumField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000008L) == 8L;    
    }
    
    // Id 9 for the first primitive field.
    public final static int getBooleanFieldFieldId()
    {
        return 9;    
    }
    
    // Primitive setters always set their bit, here bit 4 (0x10), whatever the value. So
    // setBooleanField(false) marks the field present even though false is also the cleared
    // default.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._booleanField = val;
        this._fieldBitmask[0] |= 0x0000000000000010L;    
    }
    
    // Chaining form. Like the setter, it marks bit 4 for either value.
    @JsonIgnore
    public final Child3WithFieldRefs booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }
    
    // NON_NULL never leaves out a primitive, so booleanField is written whether or not bit 4 is
    // set. Only hasBooleanField tells an explicit false from an unset field.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        return this._booleanField;    
    }
    
    // Throws ERogFieldNotSetException while bit 4 is clear, even though the stored false would be
    // a valid answer.
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() 
    {
        if (!hasBooleanField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getBooleanField();    
    }
    
    // Example: while unset, getBooleanField(true) returns true. After setBooleanField(false), it
    // returns false.
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;    
    }
    
    // Restores false and removes 0x10. The value alone cannot reveal that the field was ever set.
    @Override
    public final void clearBooleanField()
    {
        this._booleanField = false;
        this._fieldBitmask[0] &= ~0x0000000000000010L;    
    }
    
    // Bit 4 has value 16.
    @Override
    public final boolean hasBooleanField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000010L) == 16L;    
    }
    
    // Id 11 for the deprecated byte field.
    public final static int getByteFieldFieldId()
    {
        return 11;    
    }
    
    // Deprecated primitive setter on bit 5 (0x20). Storing 0 still marks the field present.
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._byteField = val;
        this._fieldBitmask[0] |= 0x0000000000000020L;    
    }
    
    // Deprecated chaining form returning this.
    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs byteField(byte val)
    {
        setByteField(val);
        return this;
    }
    
    // Deprecated getter that returns 0 when unset. Like every primitive getter, it is written to
    // JSON regardless of its bit.
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return this._byteField;    
    }
    
    // Throws ERogFieldNotSetException while bit 5 is clear.
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() 
    {
        if (!hasByteField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getByteField();    
    }
    
    // Example: while unset, getByteField((byte)-1) returns -1. After setByteField((byte)0), it
    // returns 0, because the bit and not the value decides.
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;    
    }
    
    // Resets the byte to 0 and clears bit 5. It is deprecated like the rest of this field's API.
    @Override
    @Deprecated
    public final void clearByteField()
    {
        this._byteField = (byte)0;
        this._fieldBitmask[0] &= ~0x0000000000000020L;    
    }
    
    // Bit 5 has value 32.
    @Override
    @Deprecated
    public final boolean hasByteField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000020L) == 32L;    
    }
    
    // Returns 29, not 13. Ids are fixed per field and do not follow declaration order.
    public final static int getCharFieldFieldId()
    {
        return 29;    
    }
    
    // Bit 6 (0x40). A char of 0 can be stored, and only this bit tells it apart from an unset
    // field.
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._charField = val;
        this._fieldBitmask[0] |= 0x0000000000000040L;    
    }
    
    // Chaining form returning this.
    @JsonIgnore
    public final Child3WithFieldRefs charField(char val)
    {
        setCharField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        return this._charField;    
    }
    
    // Throws ERogFieldNotSetException while bit 6 is clear.
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() 
    {
        if (!hasCharField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getCharField();    
    }
    
    // Returns the caller's default while bit 6 is clear, even if a zero char would otherwise be
    // returned.
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;    
    }
    
    // Resets to char 0 and clears bit 6.
    @Override
    public final void clearCharField()
    {
        this._charField = (char)0;
        this._fieldBitmask[0] &= ~0x0000000000000040L;    
    }
    
    // Bit 6 has value 64.
    @Override
    public final boolean hasCharField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000040L) == 64L;    
    }
    
    // Id 13.
    public final static int getShortFieldFieldId()
    {
        return 13;    
    }
    
    // Bit 7 (0x80). Every call sets the bit, including a call with 0.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._shortField = val;
        this._fieldBitmask[0] |= 0x0000000000000080L;    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs shortField(short val)
    {
        setShortField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return this._shortField;    
    }
    
    // Throws ERogFieldNotSetException while bit 7 is clear.
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() 
    {
        if (!hasShortField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getShortField();    
    }
    
    // Example: while unset, getShortField((short)5) returns 5. Once any short is set, that stored
    // short is returned.
    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;    
    }
    
    @Override
    public final void clearShortField()
    {
        this._shortField = (short)0;
        this._fieldBitmask[0] &= ~0x0000000000000080L;    
    }
    
    // Bit 7 has value 128.
    @Override
    public final boolean hasShortField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000080L) == 128L;    
    }
    
    // Id 15.
    public final static int getIntFieldFieldId()
    {
        return 15;    
    }
    
    // Bit 8 (0x100). Setting 0 marks the field present.
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._intField = val;
        this._fieldBitmask[0] |= 0x0000000000000100L;    
    }
    
    // Chaining form, for example create().intField(0), which leaves hasIntField true.
    @JsonIgnore
    public final Child3WithFieldRefs intField(int val)
    {
        setIntField(val);
        return this;
    }
    
    // Returns 0 when unset, which looks the same as an explicit 0. Use hasIntField or an OrThrow
    // or default-taking overload to tell them apart.
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return this._intField;    
    }
    
    // Throws ERogFieldNotSetException while bit 8 is clear.
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() 
    {
        if (!hasIntField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getIntField();    
    }
    
    // Example: while unset, getIntField(-1) returns -1 and getIntField() returns 0. After
    // setIntField(0), both return 0.
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;    
    }
    
    // Resets to 0 and clears bit 8.
    @Override
    public final void clearIntField()
    {
        this._intField = 0;
        this._fieldBitmask[0] &= ~0x0000000000000100L;    
    }
    
    // Bit 8 has value 256.
    @Override
    public final boolean hasIntField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000100L) == 256L;    
    }
    
    // Id 17.
    public final static int getLongFieldFieldId()
    {
        return 17;    
    }
    
    // Bit 9 (0x200). The full 64-bit range is stored unchanged.
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._longField = val;
        this._fieldBitmask[0] |= 0x0000000000000200L;    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs longField(long val)
    {
        setLongField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return this._longField;    
    }
    
    // Throws ERogFieldNotSetException while bit 9 is clear.
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() 
    {
        if (!hasLongField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getLongField();    
    }
    
    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;    
    }
    
    @Override
    public final void clearLongField()
    {
        this._longField = 0L;
        this._fieldBitmask[0] &= ~0x0000000000000200L;    
    }
    
    // Bit 9 has value 512.
    @Override
    public final boolean hasLongField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000200L) == 512L;    
    }
    
    // Id 19.
    public final static int getFloatFieldFieldId()
    {
        return 19;    
    }
    
    // Bit 10 (0x400). NaN and infinities are stored like any other value and still set the bit.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._floatField = val;
        this._fieldBitmask[0] |= 0x0000000000000400L;    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs floatField(float val)
    {
        setFloatField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return this._floatField;    
    }
    
    // Throws ERogFieldNotSetException while bit 10 is clear.
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() 
    {
        if (!hasFloatField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getFloatField();    
    }
    
    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;    
    }
    
    // The integer literal 0 widens to 0.0f, and bit 10 is removed.
    @Override
    public final void clearFloatField()
    {
        this._floatField = 0;
        this._fieldBitmask[0] &= ~0x0000000000000400L;    
    }
    
    // Bit 10 has value 1024.
    @Override
    public final boolean hasFloatField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000400L) == 1024L;    
    }
    
    // Id 21.
    public final static int getDoubleFieldFieldId()
    {
        return 21;    
    }
    
    // Bit 11 (0x800). As with the float, any double, including NaN, marks the field present.
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._doubleField = val;
        this._fieldBitmask[0] |= 0x0000000000000800L;    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return this._doubleField;    
    }
    
    // Throws ERogFieldNotSetException while bit 11 is clear.
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() 
    {
        if (!hasDoubleField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getDoubleField();    
    }
    
    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;    
    }
    
    // The literal 0 widens to 0.0, and bit 11 is removed.
    @Override
    public final void clearDoubleField()
    {
        this._doubleField = 0;
        this._fieldBitmask[0] &= ~0x0000000000000800L;    
    }
    
    // Bit 11 has value 2048.
    @Override
    public final boolean hasDoubleField()
    {
        return (this._fieldBitmask[0] & 0x0000000000000800L) == 2048L;    
    }
    
    // Returns the constant 32711. It is simply the id this field reports, with no other relation
    // to the code.
    public final static int getDateFieldFieldId()
    {
        return 32711;    
    }
    
    // Bit 12 (0x1000). The Date is kept by reference, so if the caller later changes that Date
    // object, this field changes with it.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._dateField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000001000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000001000L;        
        }    
    }
    
    // Chaining form returning this.
    @JsonIgnore
    public final Child3WithFieldRefs dateField(java.util.Date val)
    {
        setDateField(val);
        return this;
    }
    
    // Returns the stored Date itself, null when unset. The NON_NULL rule drops the property from
    // JSON in that case.
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        return this._dateField;    
    }
    
    // Treats any negative timestamp as absent. For val >= 0 it stores new Date(val) and sets bit
    // 12, so 0 gives a present epoch Date. A value such as -1 or -5 stores null and clears the
    // bit. The readOnly check guards both branches.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else
        {
            java.util.Date valAsDate = (val >= 0L) ? new java.util.Date(val) : null;
            this._dateField = valAsDate;
            if (valAsDate != null)
            {
                this._fieldBitmask[0] |= 0x0000000000001000L;            
            }           
            else
            {
                this._fieldBitmask[0] &= ~0x0000000000001000L;            
            }        
        }    
    }
    
    // Reverses the setter: null gives -1, and a Date gives its getTime() milliseconds. A Date
    // before the epoch stored through setDateField reports a negative number here, which
    // setDateFieldAsTimestamp would read back as absent.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return this._dateField == null ? -1L : this._dateField.getTime();    
    }
    
    // Throws ERogFieldNotSetException while bit 12 is clear.
    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() 
    {
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getDateField();    
    }
    
    // Checks bit 12 before converting, so it never returns the -1 that stands for an absent date.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() 
    {
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getDateFieldAsTimestamp();    
    }
    
    // Returns the caller's Date while bit 12 is clear and the stored Date otherwise.
    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;    
    }
    
    // Returns the caller's long while bit 12 is clear, and getTime() of the stored Date when set.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;    
    }
    
    // Nulls the Date and clears bit 12 without checking readOnly.
    @Override
    public final void clearDateField()
    {
        this._dateField = null;
        this._fieldBitmask[0] &= ~0x0000000000001000L;    
    }
    
    // Bit 12 has value 4096.
    @Override
    public final boolean hasDateField()
    {
        return (this._fieldBitmask[0] & 0x0000000000001000L) == 4096L;    
    }
    
    // Id 31.
    public final static int getCurrencyFieldFieldId()
    {
        return 31;    
    }
    
    // Bit 13 (0x2000). The Currency is stored by reference, and null clears the bit.
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._currencyField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000002000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000002000L;        
        }    
    }
    
    // Chaining form returning this.
    @JsonIgnore
    public final Child3WithFieldRefs currencyField(java.util.Currency val)
    {
        setCurrencyField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        return this._currencyField;    
    }
    
    // Throws ERogFieldNotSetException while bit 13 is clear.
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() 
    {
        if (!hasCurrencyField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getCurrencyField();    
    }
    
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;    
    }
    
    // Nulls the reference and clears bit 13.
    @Override
    public final void clearCurrencyField()
    {
        this._currencyField = null;
        this._fieldBitmask[0] &= ~0x0000000000002000L;    
    }
    
    // Bit 13 has value 8192.
    @Override
    public final boolean hasCurrencyField()
    {
        return (this._fieldBitmask[0] & 0x0000000000002000L) == 8192L;    
    }
    
    // Id 2, paired with enumField's id 1.
    public final static int getEnumArrayFieldFieldId()
    {
        return 2;    
    }
    
    // Bit 14 (0x4000). The caller's array is kept as is, not copied. A zero-length array still
    // sets the bit, which is where this method differs from setEnumArrayFieldList.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._enumArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000004000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000004000L;        
        }    
    }
    
    // Builds the field from an XIterator in one of three ways. A null iterator goes to
    // setEnumArrayField(null) and clears bit 14. An iterator with no element after toFirst stores
    // a new zero-length array with the bit set. Otherwise the array comes from the XArrayIterator
    // branch or from the counting branch, and the final setter call sets the bit.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setEnumArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setEnumArrayField(new Enumeration[0]);            
            }            
            else
            {
                Enumeration[] vArray;
                // For an XArrayIterator, the array from array() is used directly when its length
                // equals length(). Otherwise only the window starting at offset() is copied.
                // Example: a 10-slot array with offset 2 and length 3 yields a new 3-element array
                // holding slots 2, 3 and 4.
                if (val instanceof com.prilavia.lang.XArrayIterator<?>)
                {
                    com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;                    
                    vArray = (Enumeration[])arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new Enumeration[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    // Any other iterator is walked twice. The first pass only counts. The code
                    // then calls toFirst, relying on it to rewind, and the second pass copies
                    // exactly that many elements. A final toFirst leaves the iterator back at its
                    // start for the caller.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new Enumeration[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (Enumeration) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setEnumArrayField(vArray);            
            }        
        }    
    }
    
    // Appends by allocating an array one slot longer and copying into it, so each call costs time
    // proportional to the current length. A null field becomes a one-element array. Example: [a,
    // b] plus c gives a new array [a, b, c], and the old array object is left untouched. A null
    // val is stored as an element.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        Enumeration[] vArray;
        if (_enumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setEnumArrayField(vArray);    
    }
    
    // Chaining form of setEnumArrayField returning this. It keeps the caller's array as is.
    @JsonIgnore
    public final Child3WithFieldRefs enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }
    
    // A null or empty list nulls the field and clears bit 14. By contrast, setEnumArrayField(new
    // Enumeration[0]) stores an empty array with the bit set. A non-empty list is copied by index
    // into a new array, so later changes to the list do not reach this object.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        if (val == null || val.isEmpty())
        {
            this._fieldBitmask[0] &= ~0x0000000000004000L;            
            this._enumArrayField = null;        
        }          
        else
        {
            this._enumArrayField = new Enumeration[val.size()];
            for (int i=0;i< val.size();i++)
            {
                this._enumArrayField[i] =  val.get(i);
            }
            
            this._fieldBitmask[0] |= 0x0000000000004000L;        
        }    
    }
    
    // Returns the internal array, not a copy. NON_EMPTY leaves the property out of JSON when the
    // array is null or has no elements.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        return this._enumArrayField;    
    }
    
    // Substitutes Enumeration.EMPTY_ARRAY for null, so callers can loop over the result without a
    // null check.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : (Enumeration[])Enumeration.EMPTY_ARRAY;    
    }
    
    // Builds a new XIndexedList on every call. It is empty when the field is null and holds the
    // elements in array order otherwise.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(this._enumArrayField.length);
            for (int i = 0; i < this._enumArrayField.length; i++)
            {
                list.add(this._enumArrayField[i]);            
            }        
        }        
        else
        {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);        
        }
        
        return list;    
    }
    
    // Wraps the empty-if-null array, so the iterator is never null and yields nothing when the
    // field is unset.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());    
    }
    
    // Nulls the reference and clears bit 14 without checking readOnly.
    @Override
    public final void clearEnumArrayField()
    {
        this._enumArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000004000L;    
    }
    
    // Id 4.
    public final static int getIntEnumArrayFieldFieldId()
    {
        return 4;    
    }
    
    // Bit 15 (0x8000). The array is kept by reference, and null clears the bit.
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._intEnumArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000008000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000008000L;        
        }    
    }
    
    // Follows the same three cases as setEnumArrayFieldFrom. An empty iterator stores a new
    // zero-length IntEnumeration array, and an XArrayIterator whose array length differs from its
    // length() gets only its window copied.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setIntEnumArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setIntEnumArrayField(new IntEnumeration[0]);            
            }            
            else
            {
                IntEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator<?>)
                {
                    com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;                    
                    vArray = (IntEnumeration[])arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new IntEnumeration[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    // Counts first, then rewinds with toFirst and fills exactly len slots, then
                    // rewinds again before the setter runs.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new IntEnumeration[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (IntEnumeration) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setIntEnumArrayField(vArray);            
            }        
        }    
    }
    
    // Example: with three elements stored, adding one allocates four slots, copies three and puts
    // val last. A null field yields a single-slot array.
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        IntEnumeration[] vArray;
        if (_intEnumArrayField == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setIntEnumArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }
    
    // A null or empty list ends with the field null and bit 15 clear. Otherwise the list is copied
    // into a new array of the same size.
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        if (val == null || val.isEmpty())
        {
            this._fieldBitmask[0] &= ~0x0000000000008000L;            
            this._intEnumArrayField = null;        
        }          
        else
        {
            this._intEnumArrayField = new IntEnumeration[val.size()];
            for (int i=0;i< val.size();i++)
            {
                this._intEnumArrayField[i] =  val.get(i);
            }
            
            this._fieldBitmask[0] |= 0x0000000000008000L;        
        }    
    }
    
    // Returns the stored array itself. NON_EMPTY omits it from JSON when it is null or empty.
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        return this._intEnumArrayField;    
    }
    
    // Falls back to IntEnumeration.EMPTY_ARRAY when the field is null.
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : (IntEnumeration[])IntEnumeration.EMPTY_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
        if (this._intEnumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(this._intEnumArrayField.length);
            for (int i = 0; i < this._intEnumArrayField.length; i++)
            {
                list.add(this._intEnumArrayField[i]);            
            }        
        }        
        else
        {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);        
        }
        
        return list;    
    }
    
    // Never returns null. An unset field gives an iterator over an empty array.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 15.
    @Override
    public final void clearIntEnumArrayField()
    {
        this._intEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000008000L;    
    }
    
    // Id 6 for the deprecated character enumeration array.
    public final static int getCharEnumArrayFieldFieldId()
    {
        return 6;    
    }
    
    // Deprecated setter on bit 16 (0x10000). It keeps the caller's array as is.
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._charEnumArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000010000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000010000L;        
        }    
    }
    
    // Deprecated iterator form with the same null, empty, array-window and counting cases as the
    // other enumeration arrays.
    @Override
    @Deprecated
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setCharEnumArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCharEnumArrayField(new CharEnumeration[0]);            
            }            
            else
            {
                CharEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator<?>)
                {
                    com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;                    
                    vArray = (CharEnumeration[])arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new CharEnumeration[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new CharEnumeration[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (CharEnumeration) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setCharEnumArrayField(vArray);            
            }        
        }    
    }
    
    // Deprecated append that grows the array by one slot through a full copy on each call.
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        CharEnumeration[] vArray;
        if (_charEnumArrayField == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setCharEnumArrayField(vArray);    
    }
    
    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }
    
    // Deprecated list form. A null or empty list clears bit 16 and leaves the field null.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        if (val == null || val.isEmpty())
        {
            this._fieldBitmask[0] &= ~0x0000000000010000L;            
            this._charEnumArrayField = null;        
        }          
        else
        {
            this._charEnumArrayField = new CharEnumeration[val.size()];
            for (int i=0;i< val.size();i++)
            {
                this._charEnumArrayField[i] =  val.get(i);
            }
            
            this._fieldBitmask[0] |= 0x0000000000010000L;        
        }    
    }
    
    // Deprecated getter. NON_EMPTY still leaves a null or empty array out of JSON.
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        return this._charEnumArrayField;    
    }
    
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : (CharEnumeration[])CharEnumeration.EMPTY_ARRAY;    
    }
    
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (this._charEnumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
            for (int i = 0; i < this._charEnumArrayField.length; i++)
            {
                list.add(this._charEnumArrayField[i]);            
            }        
        }        
        else
        {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);        
        }
        
        return list;    
    }
    
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());    
    }
    
    // Deprecated clear that nulls the array and removes 0x10000.
    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        this._charEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000010000L;    
    }
    
    // Id 8.
    public final static int getStringEnumArrayFieldFieldId()
    {
        return 8;    
    }
    
    // Bit 17 (0x20000). Null clears the bit, and an empty array sets it.
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._stringEnumArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000020000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000020000L;        
        }    
    }
    
    // Same cases as the other enumeration iterator setters. A matching-length XArrayIterator hands
    // over its array directly.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setStringEnumArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringEnumArrayField(new StringEnumeration[0]);            
            }            
            else
            {
                StringEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator<?>)
                {
                    com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;                    
                    vArray = (StringEnumeration[])arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new StringEnumeration[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new StringEnumeration[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (StringEnumeration) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setStringEnumArrayField(vArray);            
            }        
        }    
    }
    
    // Copy-and-append. Example: a null field plus one value yields a one-element array, and a
    // second call yields two elements.
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        StringEnumeration[] vArray;
        if (_stringEnumArrayField == null)
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setStringEnumArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }
    
    // Empty or null list leaves the field null with bit 17 clear. A non-empty list is copied
    // element by element.
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        if (val == null || val.isEmpty())
        {
            this._fieldBitmask[0] &= ~0x0000000000020000L;            
            this._stringEnumArrayField = null;        
        }          
        else
        {
            this._stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i=0;i< val.size();i++)
            {
                this._stringEnumArrayField[i] =  val.get(i);
            }
            
            this._fieldBitmask[0] |= 0x0000000000020000L;        
        }    
    }
    
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        return this._stringEnumArrayField;    
    }
    
    // Falls back to StringEnumeration.EMPTY_ARRAY when the field is null.
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : (StringEnumeration[])StringEnumeration.EMPTY_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
        if (this._stringEnumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(this._stringEnumArrayField.length);
            for (int i = 0; i < this._stringEnumArrayField.length; i++)
            {
                list.add(this._stringEnumArrayField[i]);            
            }        
        }        
        else
        {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);        
        }
        
        return list;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 17.
    @Override
    public final void clearStringEnumArrayField()
    {
        this._stringEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000020000L;    
    }
    
    // Id 10.
    public final static int getBooleanArrayFieldFieldId()
    {
        return 10;    
    }
    
    // Bit 18 (0x40000). The boolean array is kept by reference.
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._booleanArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000040000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000040000L;        
        }    
    }
    
    // Primitive version of the iterator copy. A null iterator clears the field. An empty iterator
    // stores AdmRuntime.EMPTY_BOOLEAN_ARRAY, one static array reused by every such call, and still
    // sets bit 18.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setBooleanArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);            
            }            
            else
            {
                boolean[] vArray;
                // XBooleanArrayIterator gets the same length test as the object iterators.
                // Matching lengths keep the array returned by array(), and otherwise offset() and
                // length() choose the copied window.
                if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
                {
                    com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new boolean[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    // The general boolean iterator is counted, rewound with toFirst, copied into
                    // exactly len slots and rewound again.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new boolean[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setBooleanArrayField(vArray);            
            }        
        }    
    }
    
    // Appends one boolean through a length-plus-one copy. Example: [true] plus false gives a new
    // array [true, false].
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        boolean[] vArray;
        if (_booleanArrayField == null)
        {
            vArray = new boolean[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setBooleanArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return this._booleanArrayField;    
    }
    
    // Reads the field directly rather than through the getter and returns
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY for null.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        return this._booleanArrayField != null ? this._booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;    
    }
    
    // Wraps the empty-if-null array in an XBooleanArrayIterator, so it is never null.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 18.
    @Override
    public final void clearBooleanArrayField()
    {
        this._booleanArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000040000L;    
    }
    
    // Id 12.
    public final static int getByteArrayFieldFieldId()
    {
        return 12;    
    }
    
    // Bit 19 (0x80000). The caller's byte array is stored without copying.
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._byteArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000080000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000080000L;        
        }    
    }
    
    // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY with bit 19 set. A null iterator clears
    // the field. Otherwise the array comes from the array-iterator window or from a count-and-copy
    // pass.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setByteArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);            
            }            
            else
            {
                byte[] vArray;
                if (val instanceof com.prilavia.lang.XByteArrayIterator)
                {
                    com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new byte[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    // Two passes over a general byte iterator. The count decides the array size,
                    // and toFirst is called before and after the copying pass.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new byte[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setByteArrayField(vArray);            
            }        
        }    
    }
    
    // Each call allocates and copies the whole array plus one slot. Example: adding to a 4-byte
    // field yields a new 5-byte array with val at index 4.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        byte[] vArray;
        if (_byteArrayField == null)
        {
            vArray = new byte[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setByteArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return this._byteArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_BYTE_ARRAY when the field is null.
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return this._byteArrayField != null ? this._byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 19.
    @Override
    public final void clearByteArrayField()
    {
        this._byteArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000080000L;    
    }
    
    // Id 30, paired with charField's 29.
    public final static int getCharArrayFieldFieldId()
    {
        return 30;    
    }
    
    // Bit 20 (0x100000). The char array is kept by reference.
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._charArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000100000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000100000L;        
        }    
    }
    
    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY with the bit set. An XCharArrayIterator
    // whose array length matches its length() hands over that array directly.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setCharArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);            
            }            
            else
            {
                char[] vArray;
                if (val instanceof com.prilavia.lang.XCharArrayIterator)
                {
                    com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new char[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new char[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setCharArrayField(vArray);            
            }        
        }    
    }
    
    // Copy-and-append on the char array. A null field becomes a one-char array.
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        char[] vArray;
        if (_charArrayField == null)
        {
            vArray = new char[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setCharArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return this._charArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_CHAR_ARRAY when the field is null.
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return this._charArrayField != null ? this._charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 20.
    @Override
    public final void clearCharArrayField()
    {
        this._charArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000100000L;    
    }
    
    // Id 14.
    public final static int getShortArrayFieldFieldId()
    {
        return 14;    
    }
    
    // Bit 21 (0x200000). The short array is kept by reference.
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._shortArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000200000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000200000L;        
        }    
    }
    
    // Same null, empty, array-window and counting cases as the other primitive iterator setters.
    // The empty case stores AdmRuntime.EMPTY_SHORT_ARRAY.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setShortArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);            
            }            
            else
            {
                short[] vArray;
                if (val instanceof com.prilavia.lang.XShortArrayIterator)
                {
                    com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new short[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new short[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setShortArrayField(vArray);            
            }        
        }    
    }
    
    // Grows the short array by one through a full copy.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        short[] vArray;
        if (_shortArrayField == null)
        {
            vArray = new short[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setShortArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return this._shortArrayField;    
    }
    
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return this._shortArrayField != null ? this._shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 21.
    @Override
    public final void clearShortArrayField()
    {
        this._shortArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000200000L;    
    }
    
    // Id 16.
    public final static int getIntArrayFieldFieldId()
    {
        return 16;    
    }
    
    // Bit 22 (0x400000). The int array is kept by reference.
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._intArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000400000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000400000L;        
        }    
    }
    
    // An XIntArrayIterator over a 5-slot array with offset 1 and length 2 yields a new 2-element
    // array of slots 1 and 2. If its length equals the array's length, the array itself is stored.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setIntArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);            
            }            
            else
            {
                int[] vArray;
                if (val instanceof com.prilavia.lang.XIntArrayIterator)
                {
                    com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new int[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new int[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setIntArrayField(vArray);            
            }        
        }    
    }
    
    // Example: [7, 8] plus 9 gives a new array [7, 8, 9]. The previous array object is left as it
    // was.
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        int[] vArray;
        if (_intArrayField == null)
        {
            vArray = new int[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setIntArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return this._intArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_INT_ARRAY when the field is null.
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return this._intArrayField != null ? this._intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 22.
    @Override
    public final void clearIntArrayField()
    {
        this._intArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000400000L;    
    }
    
    // Id 18.
    public final static int getLongArrayFieldFieldId()
    {
        return 18;    
    }
    
    // Bit 23 (0x800000). The long array is kept by reference.
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._longArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000000800000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000000800000L;        
        }    
    }
    
    // The empty case stores AdmRuntime.EMPTY_LONG_ARRAY. The counting branch rewinds the iterator
    // before copying and again afterwards.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setLongArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);            
            }            
            else
            {
                long[] vArray;
                if (val instanceof com.prilavia.lang.XLongArrayIterator)
                {
                    com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new long[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new long[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setLongArrayField(vArray);            
            }        
        }    
    }
    
    // Grows the long array by one per call through a full copy.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        long[] vArray;
        if (_longArrayField == null)
        {
            vArray = new long[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setLongArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return this._longArrayField;    
    }
    
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return this._longArrayField != null ? this._longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 23.
    @Override
    public final void clearLongArrayField()
    {
        this._longArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000000800000L;    
    }
    
    // Id 20.
    public final static int getFloatArrayFieldFieldId()
    {
        return 20;    
    }
    
    // Bit 24 (0x1000000). The float array is kept by reference.
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._floatArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000001000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000001000000L;        
        }    
    }
    
    // The empty case stores AdmRuntime.EMPTY_FLOAT_ARRAY. Other cases follow the same array-window
    // or count-and-copy paths as the other primitive types.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setFloatArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);            
            }            
            else
            {
                float[] vArray;
                if (val instanceof com.prilavia.lang.XFloatArrayIterator)
                {
                    com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new float[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new float[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setFloatArrayField(vArray);            
            }        
        }    
    }
    
    // Grows the float array by one per call through a full copy.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        float[] vArray;
        if (_floatArrayField == null)
        {
            vArray = new float[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setFloatArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return this._floatArrayField;    
    }
    
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return this._floatArrayField != null ? this._floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 24.
    @Override
    public final void clearFloatArrayField()
    {
        this._floatArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000001000000L;    
    }
    
    // Id 22.
    public final static int getDoubleArrayFieldFieldId()
    {
        return 22;    
    }
    
    // Bit 25 (0x2000000). The double array is kept by reference.
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._doubleArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000002000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000002000000L;        
        }    
    }
    
    // The empty case stores AdmRuntime.EMPTY_DOUBLE_ARRAY. The XDoubleArrayIterator case keeps or
    // windows the array by comparing lengths.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setDoubleArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);            
            }            
            else
            {
                double[] vArray;
                if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
                {
                    com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new double[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new double[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setDoubleArrayField(vArray);            
            }        
        }    
    }
    
    // Grows the double array by one per call through a full copy.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        double[] vArray;
        if (_doubleArrayField == null)
        {
            vArray = new double[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setDoubleArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return this._doubleArrayField;    
    }
    
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return this._doubleArrayField != null ? this._doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 25.
    @Override
    public final void clearDoubleArrayField()
    {
        this._doubleArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000002000000L;    
    }
    
    // Id 23.
    public final static int getStringFieldFieldId()
    {
        return 23;    
    }
    
    // Bit 26 (0x4000000). A null string clears the bit, and an empty string "" sets it like any
    // non-null value.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._stringField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000004000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000004000000L;        
        }    
    }
    
    // Chaining form for a plain String.
    @JsonIgnore
    public final Child3WithFieldRefs stringField(String val)
    {
        setStringField(val);
        return this;
    }
    
    // Chaining form for an XString that goes through setStringFieldFrom, so a null XString clears
    // the field.
    @JsonIgnore
    public final Child3WithFieldRefs stringField(com.prilavia.lang.XString val)
    {
        setStringFieldFrom(val);
        return this;
    }
    
    // Returns the stored String, null when unset. NON_NULL omits the property from JSON then.
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return this._stringField;    
    }
    
    // Treats a null, uninitialized or null-valued XString as clearing the field. Otherwise the
    // XString must report itself immutable, or IllegalArgumentException is thrown before anything
    // is stored. Only the String from getValue() is kept, not the XString.
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setStringField((String)null);
        }        
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");            
            }
            
            setStringField(val.getValue());        
        }    
    }
    
    // Stores the decimal text of the long. For example, 42 becomes "42" and -7 becomes "-7". The
    // text is never null, so the field always ends up set.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        setStringField(String.valueOf(val));    
    }
    
    // Builds the result through the factory's create(val, false) and returns null, not an empty
    // XString, when the field is null.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null)
        {
            return (T) factory.create(val, false);        
        }        
        else
        {
            return null;        
        }    
    }
    
    // Copies getValue() from the XString, and a null argument clears the field. Unlike
    // lendStringField, it checks neither initialization nor mutability.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        setStringField(val != null ? val.getValue() : null);    
    }
    
    // Writes the stored text, which may be null, into the caller's XString through setValue. A
    // null val throws NullPointerException.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        val.setValue(getStringField());    
    }
    
    // Wraps the stored String with XString.create on every call.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getStringField());    
    }
    
    // Throws ERogFieldNotSetException while bit 26 is clear.
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() 
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getStringField();    
    }
    
    // Checks bit 26 first, so the factory is only called for a field that is set.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getStringFieldTo(factory);    
    }
    
    // Throws before touching val when the field is unset, so val keeps its previous content in
    // that case.
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        getStringFieldTo(val);    
    }
    
    // Throws ERogFieldNotSetException for an unset field. Otherwise it returns the same wrapper
    // getStringFieldUnsafe builds.
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");        
        }
        
        return getStringFieldUnsafe();    
    }
    
    // Returns the caller's String while bit 26 is clear.
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;    
    }
    
    // Returns the default without calling the factory while the field is unset. Otherwise it
    // delegates to getStringFieldTo(factory).
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
        {
            return defaultIfNotSet;        
        }        
        else
        {
            return getStringFieldTo(factory);        
        }    
    }
    
    // When unset, copies the default XString into val through setValue instead of leaving val
    // unchanged.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasStringField())
        {
            getStringFieldTo(val);        
        }        
        else
        {
            val.setValue(defaultIfNotSet);        
        }    
    }
    
    // Returns the caller's XString when unset, and a new wrapper of the stored text when set.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;    
    }
    
    // Nulls the string and clears bit 26.
    @Override
    public final void clearStringField()
    {
        this._stringField = null;
        this._fieldBitmask[0] &= ~0x0000000004000000L;    
    }
    
    // Bit 26's value, 0x4000000, is 67108864, the constant compared here.
    @Override
    public final boolean hasStringField()
    {
        return (this._fieldBitmask[0] & 0x0000000004000000L) == 67108864L;    
    }
    
    // Id 24.
    public final static int getStringArrayFieldFieldId()
    {
        return 24;    
    }
    
    // Bit 27 (0x8000000). The String array is kept by reference, and null elements inside it are
    // allowed.
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._stringArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000008000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000008000000L;        
        }    
    }
    
    // Unlike the enumeration versions, this tests for XStringArrayIterator. An empty iterator
    // stores AdmRuntime.EMPTY_STRING_ARRAY with bit 27 set.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setStringArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);            
            }            
            else
            {
                String[] vArray;
                if (val instanceof com.prilavia.lang.XStringArrayIterator)
                {
                    com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new String[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new String[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setStringArrayField(vArray);            
            }        
        }    
    }
    
    // Copy-and-append. Example: ["a"] plus "b" gives a new array ["a", "b"], and a null val
    // becomes a null element.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        String[] vArray;
        if (_stringArrayField == null)
        {
            vArray = new String[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setStringArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        return this._stringArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_STRING_ARRAY when the field is null.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return this._stringArrayField != null ? this._stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;    
    }
    
    // Returns an XStringArrayIterator over the empty-if-null array, typed as XStringIterator.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 27.
    @Override
    public final void clearStringArrayField()
    {
        this._stringArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000008000000L;    
    }
    
    // Id 28.
    public final static int getDateArrayFieldFieldId()
    {
        return 28;    
    }
    
    // Bit 28 (0x10000000). Both the array and the Date objects inside it are held by reference.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._dateArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000010000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000010000000L;        
        }    
    }
    
    // Tests for XDateArrayIterator. An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY, and the
    // counting branch casts each element to Date.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setDateArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);            
            }            
            else
            {
                java.util.Date[] vArray;
                if (val instanceof com.prilavia.lang.XDateArrayIterator)
                {
                    com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;                    
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new java.util.Date[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new java.util.Date[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (java.util.Date) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setDateArrayField(vArray);            
            }        
        }    
    }
    
    // Appends one Date reference through a length-plus-one copy.
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        java.util.Date[] vArray;
        if (_dateArrayField == null)
        {
            vArray = new java.util.Date[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new java.util.Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setDateArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs dateArrayField(java.util.Date[] val)
    {
        setDateArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return this._dateArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_DATE_ARRAY when the field is null.
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        return this._dateArrayField != null ? this._dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;    
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 28.
    @Override
    public final void clearDateArrayField()
    {
        this._dateArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000010000000L;    
    }
    
    // Id 32.
    public final static int getCurrencyArrayFieldFieldId()
    {
        return 32;    
    }
    
    // Bit 29 (0x20000000), the highest bit any field uses, so bits 30 to 63 of the word are never
    // touched.
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        this._currencyArrayField = val;
        if (val != null)
        {
            this._fieldBitmask[0] |= 0x0000000020000000L;        
        }        
        else
        {
            this._fieldBitmask[0] &= ~0x0000000020000000L;        
        }    
    }
    
    // Unlike the date and string versions, this tests for the generic XArrayIterator and casts its
    // array to Currency[]. An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        else if (val == null)
        {
            setCurrencyArrayField(null);
        }        
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);            
            }            
            else
            {
                java.util.Currency[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator<?>)
                {
                    com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;                    
                    vArray = (java.util.Currency[])arrayIterator.array();
                    if (vArray.length != arrayIterator.length())
                    {
                        vArray = new java.util.Currency[arrayIterator.length()];                    
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                    
                    }                
                }                
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next(); len++;                    
                    }
                    
                    vArray = new java.util.Currency[len];
                    
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = (java.util.Currency) val.next();                    
                    }
                    
                    val.toFirst();                
                }
                
                setCurrencyArrayField(vArray);            
            }        
        }    
    }
    
    // Appends one Currency reference through a length-plus-one copy.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");        
        }
        
        java.util.Currency[] vArray;
        if (_currencyArrayField == null)
        {
            vArray = new java.util.Currency[1];
            vArray[0] = val;        
        }        
        else
        {
            vArray = new java.util.Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;        
        }
        
        setCurrencyArrayField(vArray);    
    }
    
    @JsonIgnore
    public final Child3WithFieldRefs currencyArrayField(java.util.Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return this._currencyArrayField;    
    }
    
    // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when the field is null.
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return this._currencyArrayField != null ? this._currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;    
    }
    
    // Wraps the empty-if-null array in a generic XArrayIterator, so it is never null.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());    
    }
    
    // Nulls the array and clears bit 29.
    @Override
    public final void clearCurrencyArrayField()
    {
        this._currencyArrayField = null;
        this._fieldBitmask[0] &= ~0x0000000020000000L;    
    }
    
    // Writes this object as JSON through Factory's mapper into an in-memory stream and returns the
    // bytes. A RuntimeException passes through unchanged, and a checked exception is wrapped in
    // one. Each call serializes again from scratch.
    public final byte[] serializeToByteArray()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);            
            return baos.toByteArray();        
        }        
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;            
            }            
            else
            {
                throw new RuntimeException(e);            
            }        
        }    
    }
    
    // Wraps the freshly serialized bytes without copying them again. The buffer starts at position
    // 0 with its limit equal to the byte count.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());    
    }
    
    // Always false: the state lives in Java fields, not in a backing buffer.
    public final boolean isBufferBacked()
    {
        return false;    
    }
    
    // Finds the length by serializing the whole object and discarding the bytes, so it costs as
    // much as a full serialization.
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        return serializeToByteArray().length;    
    }
    
    // Serializes the object, stages the bytes in a temporary IOBuffer, copies them to the native
    // memory given by address and addressOffset, disposes the staging buffer and returns the byte
    // count. The target region must have room for that many bytes. getSerializeToNativeLength
    // predicts the count only if the object does not change between the two calls.
    public final int serializeToNative(long address, int addressOffset)
    {
        byte[] bytes = serializeToByteArray();
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;    
    }
    
    // Refills this object from UTF-8 JSON bytes and returns this. Every exception,
    // RuntimeExceptions included, is wrapped in a new RuntimeException, which differs from
    // createFromJson.
    public final Child3WithFieldRefs deserializeFromByteArray(byte[] array)
    {
        try
        {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            // Clearing happens after decoding but before parsing, so a parse failure leaves this
            // object cleared or only partly filled. On a read-only object, the clearing succeeds
            // and the first setter then throws.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;        
        }        
        catch (Exception e)
        {
            throw new RuntimeException(e);        
        }    
    }
    
    // Reads all remaining bytes as JSON into this object while leaving the buffer's position as
    // the caller had it.
    public final Child3WithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark() records the current position so the finally block can return to it whether
        // parsing succeeds or fails.
        buffer.mark();
        try
        {
            // The copy takes exactly remaining() bytes starting at the current position.
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;        
        }        
        catch (Exception e)
        {
            throw new RuntimeException(e);        
        }        
        finally
        {
            // Returns the position to the mark set above. Any mark the caller had placed on this
            // buffer is replaced by that one.
            buffer.reset();        
        }    
    }
    
    // Copies length bytes out of native memory into a temporary IOBuffer, parses them through
    // deserializeFromByteBuffer, then releases and disposes the buffer. The same clear-then-fill
    // behavior applies, so fields missing from the bytes end up unset.
    public final Child3WithFieldRefs deserializeFromNative(long address, int addressOffset, int length)
    {
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;    
    }
    
    // These objects are not reference counted: acquire hands back this, getOwnerCount reports
    // Integer.MAX_VALUE and dispose does nothing. Callers may pair or skip those calls freely.
    public final boolean isReferenceCounted()
    {
        return false;    
    }
    
    public final Child3WithFieldRefs acquire()
    {
        return this;    
    }
    
    public final int getOwnerCount()
    {
        return Integer.MAX_VALUE;    
    }
    
    public final void dispose()
    {
    }
    
    // Builds a new, writable instance through create and copies only the scalar fields whose bits
    // are set, leaving the rest at their defaults. readOnly is not carried over, so cloning a
    // read-only object gives a mutable one.
    @Override
    public final Object clone()
    {
        // The target is fresh, so unset scalars need no clearing here, unlike in copyInto.
        Child3WithFieldRefs clonee = Child3WithFieldRefs.create();
        if (hasEnumField())
        {
            clonee.setEnumField(getEnumField());        
        }
        
        if (hasIntEnumField())
        {
            clonee.setIntEnumField(getIntEnumField());        
        }
        
        if (hasCharEnumField())
        {
            clonee.setCharEnumField(getCharEnumField());        
        }
        
        if (hasStringEnumField())
        {
            clonee.setStringEnumField(getStringEnumField());        
        }
        
        if (hasBooleanField())
        {
            clonee.setBooleanField(getBooleanField());        
        }
        
        if (hasByteField())
        {
            clonee.setByteField(getByteField());        
        }
        
        if (hasCharField())
        {
            clonee.setCharField(getCharField());        
        }
        
        if (hasShortField())
        {
            clonee.setShortField(getShortField());        
        }
        
        if (hasIntField())
        {
            clonee.setIntField(getIntField());        
        }
        
        if (hasLongField())
        {
            clonee.setLongField(getLongField());        
        }
        
        if (hasFloatField())
        {
            clonee.setFloatField(getFloatField());        
        }
        
        if (hasDoubleField())
        {
            clonee.setDoubleField(getDoubleField());        
        }
        
        if (hasDateField())
        {
            clonee.setDateField(getDateField());        
        }
        
        if (hasCurrencyField())
        {
            clonee.setCurrencyField(getCurrencyField());        
        }
        
        // Enumeration-typed arrays get a new array filled element by element. The arrays are
        // therefore independent, while the element references are shared.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null)
        {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++)
            {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];            
            }
            
            clonee.setEnumArrayField(clonee_enumArrayField);        
        }        
        else
        {
            clonee.setEnumArrayField(null);        
        }
        
        IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null)
        {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++)
            {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];            
            }
            
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);        
        }        
        else
        {
            clonee.setIntEnumArrayField(null);        
        }
        
        CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null)
        {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++)
            {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];            
            }
            
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);        
        }        
        else
        {
            clonee.setCharEnumArrayField(null);        
        }
        
        StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null)
        {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
            {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];            
            }
            
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);        
        }        
        else
        {
            clonee.setStringEnumArrayField(null);        
        }
        
        // Primitive, String, Date and Currency arrays are duplicated with the array's clone(). For
        // the Date array only the array is new, and the Date objects themselves are shared with
        // the source.
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null)
        {
            clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());        
        }        
        else
        {
            // On a fresh instance this leaves the same state as setBooleanArrayField(null): the
            // field is null and its bit is clear.
            clonee.clearBooleanArrayField();        
        }
        
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null)
        {
            clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());        
        }        
        else
        {
            clonee.clearByteArrayField();        
        }
        
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null)
        {
            clonee.setCharArrayField((char[])cloner_charArrayField.clone());        
        }        
        else
        {
            clonee.clearCharArrayField();        
        }
        
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null)
        {
            clonee.setShortArrayField((short[])cloner_shortArrayField.clone());        
        }        
        else
        {
            clonee.clearShortArrayField();        
        }
        
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null)
        {
            clonee.setIntArrayField((int[])cloner_intArrayField.clone());        
        }        
        else
        {
            clonee.clearIntArrayField();        
        }
        
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null)
        {
            clonee.setLongArrayField((long[])cloner_longArrayField.clone());        
        }        
        else
        {
            clonee.clearLongArrayField();        
        }
        
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null)
        {
            clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());        
        }        
        else
        {
            clonee.clearFloatArrayField();        
        }
        
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null)
        {
            clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());        
        }        
        else
        {
            clonee.clearDoubleArrayField();        
        }
        
        // stringField is copied here, between the numeric arrays and stringArrayField, matching
        // the declaration order. Like the other scalars, it is copied only when its bit is set.
        if (hasStringField())
        {
            clonee.setStringField(getStringField());        
        }
        
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null)
        {
            clonee.setStringArrayField((String[])cloner_stringArrayField.clone());        
        }        
        else
        {
            clonee.clearStringArrayField();        
        }
        
        java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null)
        {
            clonee.setDateArrayField((java.util.Date[])cloner_dateArrayField.clone());        
        }        
        else
        {
            clonee.clearDateArrayField();        
        }
        
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
        {
            clonee.setCurrencyArrayField((java.util.Currency[])cloner_currencyArrayField.clone());        
        }        
        else
        {
            clonee.clearCurrencyArrayField();        
        }
        
        return clonee;    
    }
    
    // Returns a new instance filled by copyInto, so it has the same presence bits and values as
    // this one and starts writable.
    public final Child3WithFieldRefs copy()
    {
        Child3WithFieldRefs copy = Child3WithFieldRefs.create();
        copyInto(copy);
        return copy;    
    }
    
    // Makes the target mirror this object. Each field is either set from this object or cleared on
    // the target, so old target values never survive the way they would in a merge. Only the
    // target's readOnly flag is checked, and the check happens before any field is touched.
    public final void copyInto(Child3WithFieldRefs copy)
    {
        if (copy.readOnly)
        {
            throw new IllegalStateException("copy target is read only");        
        }
        
        // Scalars use the same set-or-clear pattern throughout, so after the call the target's
        // bits 0 to 29 equal this object's bits.
        if (hasEnumField())
        {
            copy.setEnumField(getEnumField());        
        }        
        else
        {
            copy.clearEnumField();        
        }
        
        if (hasIntEnumField())
        {
            copy.setIntEnumField(getIntEnumField());        
        }        
        else
        {
            copy.clearIntEnumField();        
        }
        
        if (hasCharEnumField())
        {
            copy.setCharEnumField(getCharEnumField());        
        }        
        else
        {
            copy.clearCharEnumField();        
        }
        
        if (hasStringEnumField())
        {
            copy.setStringEnumField(getStringEnumField());        
        }        
        else
        {
            copy.clearStringEnumField();        
        }
        
        if (hasBooleanField())
        {
            copy.setBooleanField(getBooleanField());        
        }        
        else
        {
            copy.clearBooleanField();        
        }
        
        if (hasByteField())
        {
            copy.setByteField(getByteField());        
        }        
        else
        {
            copy.clearByteField();        
        }
        
        if (hasCharField())
        {
            copy.setCharField(getCharField());        
        }        
        else
        {
            copy.clearCharField();        
        }
        
        if (hasShortField())
        {
            copy.setShortField(getShortField());        
        }        
        else
        {
            copy.clearShortField();        
        }
        
        if (hasIntField())
        {
            copy.setIntField(getIntField());        
        }        
        else
        {
            copy.clearIntField();        
        }
        
        if (hasLongField())
        {
            copy.setLongField(getLongField());        
        }        
        else
        {
            copy.clearLongField();        
        }
        
        if (hasFloatField())
        {
            copy.setFloatField(getFloatField());        
        }        
        else
        {
            copy.clearFloatField();        
        }
        
        if (hasDoubleField())
        {
            copy.setDoubleField(getDoubleField());        
        }        
        else
        {
            copy.clearDoubleField();        
        }
        
        if (hasDateField())
        {
            copy.setDateField(getDateField());        
        }        
        else
        {
            copy.clearDateField();        
        }
        
        if (hasCurrencyField())
        {
            copy.setCurrencyField(getCurrencyField());        
        }        
        else
        {
            copy.clearCurrencyField();        
        }
        
        // Enumeration-typed arrays are copied into new arrays element by element. A null source
        // array reaches the target through setEnumArrayField(null), which clears its bit.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null)
        {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++)
            {
                copy_enumArrayField[i] = copier_enumArrayField[i];            
            }
            
            copy.setEnumArrayField(copy_enumArrayField);        
        }        
        else
        {
            copy.setEnumArrayField(null);        
        }
        
        IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null)
        {
            IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for (int i = 0; i < copier_intEnumArrayField.length; i++)
            {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];            
            }
            
            copy.setIntEnumArrayField(copy_intEnumArrayField);        
        }        
        else
        {
            copy.setIntEnumArrayField(null);        
        }
        
        CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null)
        {
            CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for (int i = 0; i < copier_charEnumArrayField.length; i++)
            {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];            
            }
            
            copy.setCharEnumArrayField(copy_charEnumArrayField);        
        }        
        else
        {
            copy.setCharEnumArrayField(null);        
        }
        
        StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null)
        {
            StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for (int i = 0; i < copier_stringEnumArrayField.length; i++)
            {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];            
            }
            
            copy.setStringEnumArrayField(copy_stringEnumArrayField);        
        }        
        else
        {
            copy.setStringEnumArrayField(null);        
        }
        
        // Primitive and value-type arrays are duplicated with clone(). A null source clears the
        // target field and its bit.
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null)
        {
            copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());        
        }        
        else
        {
            copy.clearBooleanArrayField();        
        }
        
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null)
        {
            copy.setByteArrayField((byte[])copier_byteArrayField.clone());        
        }        
        else
        {
            copy.clearByteArrayField();        
        }
        
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null)
        {
            copy.setCharArrayField((char[])copier_charArrayField.clone());        
        }        
        else
        {
            copy.clearCharArrayField();        
        }
        
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null)
        {
            copy.setShortArrayField((short[])copier_shortArrayField.clone());        
        }        
        else
        {
            copy.clearShortArrayField();        
        }
        
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null)
        {
            copy.setIntArrayField((int[])copier_intArrayField.clone());        
        }        
        else
        {
            copy.clearIntArrayField();        
        }
        
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null)
        {
            copy.setLongArrayField((long[])copier_longArrayField.clone());        
        }        
        else
        {
            copy.clearLongArrayField();        
        }
        
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null)
        {
            copy.setFloatArrayField((float[])copier_floatArrayField.clone());        
        }        
        else
        {
            copy.clearFloatArrayField();        
        }
        
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null)
        {
            copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());        
        }        
        else
        {
            copy.clearDoubleArrayField();        
        }
        
        if (hasStringField())
        {
            copy.setStringField(getStringField());        
        }        
        else
        {
            copy.clearStringField();        
        }
        
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null)
        {
            copy.setStringArrayField((String[])copier_stringArrayField.clone());        
        }        
        else
        {
            copy.clearStringArrayField();        
        }
        
        // Date elements are shared, not duplicated, so changing a Date through one object is seen
        // by the other.
        java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null)
        {
            copy.setDateArrayField((java.util.Date[])copier_dateArrayField.clone());        
        }        
        else
        {
            copy.clearDateArrayField();        
        }
        
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null)
        {
            copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone());        
        }        
        else
        {
            copy.clearCurrencyArrayField();        
        }
    }
    
    // No field of this type has a constraint, so every instance is valid whatever its bits say.
    @Override
    public final boolean isValid()
    {
        return true;    
    }
    
    // Adds no errors, because nothing is checked. The only rule enforced is that results is not
    // null, and breaking it throws IllegalStateException.
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
        if (results == null)
        {
            throw new IllegalStateException("Results list cannot be null.");        
        }
    }
    
    // Produces a brace-enclosed, comma-separated Name=value list. Example: with only intField set
    // to 5, the text begins {IntField=5,EnumArrayField=null, and continues with the other arrays.
    @Override
    public final String toString()
    {
        // SimpleDateFormat keeps mutable state, so a new one per call keeps concurrent toString
        // calls apart. It prints dates in GMT in the yyyyMMdd-HH:mm:ss.SSS pattern.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries written so far. The test 0 == c++ is true only for the first entry,
        // which therefore gets no leading comma, and every later entry gets one.
        int c = 0;
        // Scalar fields appear only when their bit is set, so an unset int and an explicit 0 print
        // differently.
        if (hasEnumField())
        {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());        
        }
        
        if (hasIntEnumField())
        {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());        
        }
        
        if (hasCharEnumField())
        {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());        
        }
        
        if (hasStringEnumField())
        {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());        
        }
        
        if (hasBooleanField())
        {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());        
        }
        
        if (hasByteField())
        {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());        
        }
        
        if (hasCharField())
        {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());        
        }
        
        if (hasShortField())
        {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());        
        }
        
        if (hasIntField())
        {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());        
        }
        
        if (hasLongField())
        {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());        
        }
        
        if (hasFloatField())
        {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());        
        }
        
        if (hasDoubleField())
        {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());        
        }
        
        // The null test is a guard only. Through this class's setters a set date bit always comes
        // with a non-null Date.
        if (hasDateField())
        {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));        
        }
        
        if (hasCurrencyField())
        {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());        
        }
        
        // Array fields are printed whether set or not. Arrays.toString turns a null array into the
        // text null and an empty array into [].
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));        
        // stringField follows the scalar rule: it is printed only when bit 26 is set, between the
        // numeric arrays and stringArrayField.
        if (hasStringField())
        {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());        
        }
        
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));        
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));        
        // Closes the brace after the last entry. An object with no scalar set still lists all
        // sixteen array entries.
        builder.append("}");
        return builder.toString();    
    }
}
