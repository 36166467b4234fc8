/*
 * Holds one JSON-encoded message of twenty-seven typed fields (two enum kinds, eight primitives,
 * Date, Currency, two strings and arrays of most of these) and moves it to and from text, bytes,
 * buffers and packets. Each setter stores its value and sets that field's bit in a single long
 * presence mask, each clear method resets the value and drops the bit, and the has methods read
 * the bit back. Every serializeTo method except the protobuf one runs sync first, which renders
 * the whole node through the shared Factory mapper into the base-class message slot; the method
 * reads the text out and then empties the slot. Deserialization clears every field and lets
 * Jackson call the annotated setters on this same instance. A static table of per-field accessors,
 * keyed by capitalized and camel-case names, backs the string-based lookups of the reflector
 * methods.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.2.0", admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 203)
@JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
public final class ForwarderMessage3 extends
        RogNode
        implements
          IForwarderMessage3, IRogJsonizable, MessageReflector
{
    // Shared zero-length array; having no elements it cannot be altered, so one instance can serve
    // every caller that needs an empty result.
    public final static ForwarderMessage3[] EMPTY_ARRAY = new ForwarderMessage3[0];


    
    // Builds an empty node with no id by passing both arguments as null; it is package-private, so
    // code outside this package goes through the static create methods.
    ForwarderMessage3() throws Exception
    {
        this(null, null);
    }
    
    // Constructs the node, optionally fills it from JSON, and only then installs itself as its own
    // message reflector.
    ForwarderMessage3(UUID id, String json) throws Exception
    {
        // Hands the base node the same fixed ids named in @AdmFactoryInfo together with the
        // caller's id, which may be null.
        super((short)-3, (short)-3, (short)203, id, false);
        // A null json leaves every field unset with its bit clear; any other text is parsed into
        // this instance through deserializeFromJson, which clears first and wraps parse failures
        // in RuntimeException.
        if (json != null) {
            deserializeFromJson(json);
        }
        // Registration happens after parsing, so the reflector methods further down answer for
        // this instance once construction returns.
        setMessageReflector(this);
    }

    
    // Creation is left to Factory in all six static variants, so any set-up beyond the constructor
    // lives in that class.
    public static ForwarderMessage3 create()
    {
        return Factory.createForwarderMessage3();
    }

    // Same as create() but passes the caller's id through to Factory.
    public static ForwarderMessage3 create(UUID id)
    {
        return Factory.createForwarderMessage3(id);
    }
    
    // Builds an instance from JSON text; within this class raw and plain JSON are handled alike.
    public static ForwarderMessage3 createFromRawJson(String json)
    {
        return Factory.createForwarderMessage3FromRawJson(json);
    }

    // deserializeFromJson simply forwards to deserializeFromRawJson here, so this and
    // createFromRawJson read the same text the same way on the instance side.
    public static ForwarderMessage3 createFromJson(String json)
    {
        return Factory.createForwarderMessage3FromJson(json);
    }
    
    // Builds an instance from the UTF-8 JSON bytes in a buffer, via Factory.
    public static ForwarderMessage3 createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createForwarderMessage3FromSerializedJson(serializedJson);
    }
    
    // Builds an instance from a UTF-8 JSON byte array, via Factory.
    public static ForwarderMessage3 createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createForwarderMessage3FromSerializedJson(serializedJson);
    }
    
    // Alias for the byte-array form of createFromSerializedJson, kept under the shorter name.
    public static ForwarderMessage3 createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }

    // Resets each of the twenty-seven fields to null, false or zero and drops its presence bit.
    // The deserialize methods call it before Jackson updates this instance, because an update only
    // touches properties that appear in the input; without it, values from a previously read
    // message would survive into the new one.
    public final void clearContent()
    {
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        // Array fields have no has method, yet clearing still drops their bits so the mask stays
        // in step with the null arrays.
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }
    
    // Protobuf encoding is not offered for this JSON-encoded type; both protobuf methods throw
    // UnsupportedOperationException on every call.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf(
        )
    {
        throw new UnsupportedOperationException();
    }
    
    // Returns the node's JSON as produced by sync, rebuilt from the current field values on each
    // call.
    public final String serializeToRawJson()
    {
        try
        {
            // sync renders the JSON into the base message slot; getMessage then reads it back,
            // cast to String because sync stores a String there.
            sync();
            return (String) getMessage();
        }
        finally
        {
            // The finally empties the slot whether or not the read succeeded, so the rendered text
            // is not held past this call and cannot disagree with later field changes.
            setMessage(5, null);
        }
    }

    // Plain and raw JSON are the same output for this type.
    @Override
    public final String serializeToJson()
    {
        return serializeToRawJson();
    }
    
    // Always throws, matching serializeToProtobuf.
    @Override
    public final ForwarderMessage3 deserializeFromProtobuf(
        com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Replaces this node's content with the JSON text and returns this same instance for chaining.
    public final ForwarderMessage3 deserializeFromRawJson(String json)
    {
        try {
            // Clearing comes before parsing so fields absent from the JSON end up unset rather
            // than keeping old values.
            clearContent();
            // Jackson updates this very object through the @JsonProperty setters, which also set
            // presence bits as each property is read; on a read-only node the first setter reached
            // throws, and that exception is wrapped below.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any rendered text so it cannot disagree with the fields just read.
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            // Parse and mapping failures, checked or not, surface as RuntimeException; since
            // clearing already happened, the node is left empty or partly filled.
            throw new RuntimeException (e);
        }
    }
    
    // Forwards to the raw form; both accept the same JSON.
    @Override
    public final ForwarderMessage3 deserializeFromJson(String json)
    {
        return deserializeFromRawJson(json);
    }

    // Delegates to the base class; the setters, add, from and list methods in this class test the
    // inherited readOnly flag and throw IllegalStateException when it is set, while the clear
    // methods and clearContent do not test it.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    
    // field EnumField definition
    public final static int getEnumFieldFieldId()
    {
        // Fixed field id; it is separate from the presence bit, which for this field is bit 0
        // (0x1) of the mask.
        return 2;
    }

    // Object-typed fields treat null as unset: a value sets mask bit 0x1, while null stores null
    // and clears the bit. Jackson calls this setter when it reads enumField.
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00000001L;        
        } else {
            _fieldBitmask[0] &= ~(0x00000001L);        
        }
    }
    
    // NON_NULL keeps an unset enum out of the JSON output, so absence on the wire matches a clear
    // bit here.
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField()
    {
        return _enumField;
    }

    // Resets to null and drops bit 0x1 without the read-only check the setter makes.
    @Override
    public final void clearEnumField()
    {
        _enumField = null;
        _fieldBitmask[0] &= ~(0x00000001L);        
    }

    // Masking with 0x1 yields either 0 or 1, so the comparison with 1L tests that single bit.
    @Override
    public final boolean hasEnumField()
    {
        return ( _fieldBitmask[0] & 0x00000001L ) == 1L;        
    }
    
    // Backing value; null exactly when bit 0x1 is clear, as long as it is changed only through the
    // methods here.
    private Enumeration _enumField;

    // field EnumWithZeroField definition
    public final static int getEnumWithZeroFieldFieldId()
    {
        // Fixed field id; the presence bit for this field is 0x2.
        return 4;
    }

    // A value sets bit 0x2 and null clears it, so passing null is equivalent to
    // clearEnumWithZeroField except for the read-only check.
    @JsonProperty("enumWithZeroField")
    @Override
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00000002L;        
        } else {
            _fieldBitmask[0] &= ~(0x00000002L);        
        }
    }
    
    // Returns null when unset; NON_NULL then omits the property from the JSON.
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final EnumerationWithZero getEnumWithZeroField()
    {
        return _enumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField()
    {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~(0x00000002L);        
    }

    // 0x2 masked against the mask gives 0 or 2, hence the comparison with 2L.
    @Override
    public final boolean hasEnumWithZeroField()
    {
        return ( _fieldBitmask[0] & 0x00000002L ) == 2L;        
    }
    
    private EnumerationWithZero _enumWithZeroField;

    // field BooleanField definition
    public final static int getBooleanFieldFieldId()
    {
        // Fixed field id; presence bit 0x4.
        return 6;
    }

    // Primitive setters set their bit on every call, false included, so has tells an explicit
    // false apart from the default.
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanField = val;
        _fieldBitmask[0] |= 0x00000004L;        
    }
    
    // NON_NULL never omits a primitive, since its boxed value is never null; the field is written
    // even while unset, with value false.
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final boolean getBooleanField()
    {
        return _booleanField;
    }

    // Resets to false and drops bit 0x4; the value alone cannot show whether false was ever set.
    @Override
    public final void clearBooleanField()
    {
        _booleanField = false;
        _fieldBitmask[0] &= ~(0x00000004L);        
    }

    // 0x4 masked gives 0 or 4, so the comparison with 4L is a single-bit test.
    @Override
    public final boolean hasBooleanField()
    {
        return ( _fieldBitmask[0] & 0x00000004L ) == 4L;        
    }
    
    private boolean _booleanField;

    // field ByteField definition
    public final static int getByteFieldFieldId()
    {
        // Fixed field id; presence bit 0x8.
        return 8;
    }

    // Any byte, 0 included, sets bit 0x8; there is no way to unset through this method.
    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteField = val;
        _fieldBitmask[0] |= 0x00000008L;        
    }
    
    // Written to JSON whether set or not, as 0 when unset.
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final byte getByteField()
    {
        return _byteField;
    }

    // Resets to 0 and drops bit 0x8, the only way back to unset.
    @Override
    public final void clearByteField()
    {
        _byteField = 0;
        _fieldBitmask[0] &= ~(0x00000008L);        
    }

    // 0x8 masked gives 0 or 8, compared with 8L.
    @Override
    public final boolean hasByteField()
    {
        return ( _fieldBitmask[0] & 0x00000008L ) == 8L;        
    }
    
    private byte _byteField;

    // field ShortField definition
    public final static int getShortFieldFieldId()
    {
        // Fixed field id; presence bit 0x10.
        return 10;
    }

    // Sets the value and bit 0x10 together, so every call, 0 included, marks the field present.
    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortField = val;
        _fieldBitmask[0] |= 0x00000010L;        
    }
    
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final short getShortField()
    {
        return _shortField;
    }

    @Override
    public final void clearShortField()
    {
        // Resets to 0 and drops bit 0x10.
        _shortField = 0;
        _fieldBitmask[0] &= ~(0x00000010L);        
    }

    // 0x10 is 16 in decimal, so a set bit makes the masked value equal 16L.
    @Override
    public final boolean hasShortField()
    {
        return ( _fieldBitmask[0] & 0x00000010L ) == 16L;        
    }
    
    private short _shortField;

    // field IntField definition
    public final static int getIntFieldFieldId()
    {
        // Fixed field id; presence bit 0x20.
        return 12;
    }

    // Example: setIntField(0) stores 0 and sets bit 0x20, so hasIntField becomes true although the
    // value equals the default.
    @JsonProperty("intField")
    @Override
    public final void setIntField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        _fieldBitmask[0] |= 0x00000020L;        
    }
    
    // Always written to JSON; an unset int appears as 0, and reading it back sets the bit.
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getIntField()
    {
        return _intField;
    }

    @Override
    public final void clearIntField()
    {
        // Resets to 0 and drops bit 0x20.
        _intField = 0;
        _fieldBitmask[0] &= ~(0x00000020L);        
    }

    // 0x20 is 32: with the bit set, mask & 0x20 equals 32 and this returns true.
    @Override
    public final boolean hasIntField()
    {
        return ( _fieldBitmask[0] & 0x00000020L ) == 32L;        
    }
    
    private int _intField;

    // field LongField definition
    public final static int getLongFieldFieldId()
    {
        // Fixed field id; presence bit 0x40.
        return 14;
    }

    // Sets the value and bit 0x40 on every call.
    @JsonProperty("longField")
    @Override
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longField = val;
        _fieldBitmask[0] |= 0x00000040L;        
    }
    
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final long getLongField()
    {
        return _longField;
    }

    @Override
    public final void clearLongField()
    {
        // Resets to 0 and drops bit 0x40.
        _longField = 0;
        _fieldBitmask[0] &= ~(0x00000040L);        
    }

    // 0x40 is 64, so the masked value is either 0 or 64.
    @Override
    public final boolean hasLongField()
    {
        return ( _fieldBitmask[0] & 0x00000040L ) == 64L;        
    }
    
    private long _longField;

    // field FloatField definition
    public final static int getFloatFieldFieldId()
    {
        // Fixed field id; presence bit 0x80.
        return 16;
    }

    // Any float, NaN and 0 included, sets bit 0x80.
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatField = val;
        _fieldBitmask[0] |= 0x00000080L;        
    }
    
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final float getFloatField()
    {
        return _floatField;
    }

    @Override
    public final void clearFloatField()
    {
        // Resets to 0 and drops bit 0x80.
        _floatField = 0;
        _fieldBitmask[0] &= ~(0x00000080L);        
    }

    // 0x80 is 128, matched exactly against the masked value.
    @Override
    public final boolean hasFloatField()
    {
        return ( _fieldBitmask[0] & 0x00000080L ) == 128L;        
    }
    
    private float _floatField;

    // field DoubleField definition
    public final static int getDoubleFieldFieldId()
    {
        // Fixed field id; presence bit 0x100.
        return 18;
    }

    // Any double sets bit 0x100; only clearDoubleField unsets it.
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleField = val;
        _fieldBitmask[0] |= 0x00000100L;        
    }
    
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final double getDoubleField()
    {
        return _doubleField;
    }

    @Override
    public final void clearDoubleField()
    {
        // Resets to 0.0 and drops bit 0x100.
        _doubleField = 0.0;
        _fieldBitmask[0] &= ~(0x00000100L);        
    }

    @Override
    public final boolean hasDoubleField()
    {
        // 0x100 is 256, the value the masked word takes when the bit is set.
        return ( _fieldBitmask[0] & 0x00000100L ) == 256L;        
    }
    
    private double _doubleField;

    // field DateField definition
    public final static int getDateFieldFieldId()
    {
        // Fixed field id; presence bit 0x200.
        return 28;
    }

    // Stores the caller's Date object itself; a value sets bit 0x200 and null clears it.
    @JsonProperty("dateField")
    @Override
    public final void setDateField(Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00000200L;        
        } else {
            _fieldBitmask[0] &= ~(0x00000200L);        
        }
    }
    
    // Returns the stored Date itself, so changing it alters this message's value without touching
    // the bit.
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Date getDateField()
    {
        return _dateField;
    }

    // Any negative timestamp means unset: -1 stores null and clears bit 0x200, while 0 stores a
    // real Date at the epoch and sets the bit.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date valAsDate = (val >= 0) ? new Date(val) : null;
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x00000200L;        
        } else {
            _fieldBitmask[0] &= ~(0x00000200L);        
        }
    }
    

    
    
    // Inverse of the timestamp setter: an unset date gives -1, so passing the result back restores
    // either state. A stored Date before the epoch also yields a negative number and would come
    // back unset. JsonIgnore keeps this derived form out of JSON.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp()
    {
        return _dateField == null ? -1L : _dateField.getTime();
    }
    
    
    @Override
    public final void clearDateField()
    {
        // Resets to null and drops bit 0x200, the same state a negative timestamp produces.
        _dateField = null;
        _fieldBitmask[0] &= ~(0x00000200L);        
    }

    @Override
    public final boolean hasDateField()
    {
        // 0x200 is 512, so a set bit makes the masked value 512L.
        return ( _fieldBitmask[0] & 0x00000200L ) == 512L;        
    }
    
    private Date _dateField;

    // field CharField definition
    public final static int getCharFieldFieldId()
    {
        // Fixed field id; presence bit 0x400.
        return 30;
    }

    // Any char, including (char) 0, sets bit 0x400.
    @JsonProperty("charField")
    @Override
    public final void setCharField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charField = val;
        _fieldBitmask[0] |= 0x00000400L;        
    }
    
    // Always written to JSON, as the zero character when unset.
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final char getCharField()
    {
        return _charField;
    }

    @Override
    public final void clearCharField()
    {
        // Resets to the zero character and drops bit 0x400.
        _charField = (char) 0;
        _fieldBitmask[0] &= ~(0x00000400L);        
    }

    @Override
    public final boolean hasCharField()
    {
        // 0x400 is 1024, the single bit this field owns.
        return ( _fieldBitmask[0] & 0x00000400L ) == 1024L;        
    }
    
    private char _charField;

    // field CurrencyField definition
    public final static int getCurrencyFieldFieldId()
    {
        // Fixed field id; presence bit 0x800.
        return 32;
    }

    // A Currency value sets bit 0x800 and null clears it; the instance is stored, not copied.
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00000800L;        
        } else {
            _fieldBitmask[0] &= ~(0x00000800L);        
        }
    }
    
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Currency getCurrencyField()
    {
        return _currencyField;
    }

    @Override
    public final void clearCurrencyField()
    {
        // Resets to null and drops bit 0x800.
        _currencyField = null;
        _fieldBitmask[0] &= ~(0x00000800L);        
    }

    @Override
    public final boolean hasCurrencyField()
    {
        // 0x800 is 2048, compared against the masked value.
        return ( _fieldBitmask[0] & 0x00000800L ) == 2048L;        
    }
    
    private Currency _currencyField;

    // field EnumArrayField definition
    public final static int getEnumArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x1000.
        return 3;
    }

    // Stores the caller's array by reference, so later edits to it show up here. A zero-length
    // array still sets bit 0x1000; only null clears it.
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00001000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00001000L);        
        }
    }
    
    // Fills the field from an iterator: null clears it, an empty iterator gives an empty array,
    // and anything else becomes an exactly sized array. Ends with the iterator rewound when it
    // walks the elements itself.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField((Enumeration[]) null);
        }
        else
        {
            // Rewinds first so the whole sequence is taken whatever the iterator's current
            // position.
            val.toFirst();
            // An empty iterator yields a fresh zero-length array with the bit set, unlike a null
            // iterator, which clears.
            if (!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
            }
            else {
                Enumeration[] vArray;
                // For array-backed iterators the backing array is kept as is when its length
                // equals the iterator's length; otherwise the window is copied. Example: backing
                // length 10, offset 2, length 3 gives a new 3-element array holding indices 2 to
                // 4.
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    // Other iterators are walked twice: once to count, then, after a rewind, to
                    // fill an array of exactly that length.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // Leaves the iterator back at its first element for the caller.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    // Appends by building a new array one longer and copying the old elements, so n appends cost
    // quadratic copying. Example: a 2-element array plus one value becomes a new 3-element array
    // with that value last; from null the field becomes a 1-element array. A null value is stored
    // as an element.
    @JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        if (_enumArrayField == null) {
            vArray = new Enumeration[] { val };            
        }
        else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0,_enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Unlike the iterator form, a null or empty list leaves the field null with bit 0x1000 clear.
    // A non-empty list is copied into a new array, so later list changes do not reach this node.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00001000L);
            _enumArrayField = null;
        }
        else {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
               _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x00001000L;        
        }
    }

    
    // Returns the stored array itself. NON_EMPTY keeps both null and zero-length arrays out of the
    // JSON, so a zero-length array written and read back returns as null with the bit clear.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField()
    {
        return _enumArrayField;
    }

    // Never returns null: when unset it hands back the shared Enumeration.EMPTY_ARRAY.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = (Enumeration[]) getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
   
    // Builds a new list on every call, empty when the field is null; edits to the list do not
    // reach this node.
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        Enumeration[] val = (Enumeration[]) getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i<_enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    
    // Walks the stored array, or an empty one when unset, so callers need no null check.
    @JsonIgnore
    @Override
    public final XIterator<Enumeration>  getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearEnumArrayField()
    {
        // Resets to null and drops bit 0x1000.
        _enumArrayField = null;
        _fieldBitmask[0] &= ~(0x00001000L);        
    }

    
    // Presence is tracked by bit 0x1000; array fields have no has method in this class.
    private Enumeration[] _enumArrayField;

    // field EnumWithZeroArrayField definition
    public final static int getEnumWithZeroArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x2000.
        return 5;
    }

    // Stores the caller's array by reference; non-null sets bit 0x2000, including zero-length
    // arrays.
    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00002000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00002000L);        
        }
    }
    
    // Same iterator rules as setEnumArrayFieldFrom, targeting this field and bit 0x2000.
    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumWithZeroArrayField((EnumerationWithZero[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            }
            else {
                EnumerationWithZero[] vArray;
                // The array-backed shortcut keeps the caller's backing array only when it exactly
                // matches the iterator's length.
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new EnumerationWithZero[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    // Count pass, then a rewind and a fill pass into a new array of that length.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new EnumerationWithZero[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumWithZeroArrayField(vArray);
            }
        }
    }

    // Each append copies the whole array into one a slot longer; from null it starts a 1-element
    // array.
    @JsonIgnore
    @Override
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero[] vArray;
        if (_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[] { val };            
        }
        else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0,_enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    // A null or empty list clears the field and bit 0x2000; otherwise its elements are copied into
    // a new array.
    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00002000L);
            _enumWithZeroArrayField = null;
        }
        else {
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
               _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x00002000L;        
        }
    }

    
    // Returns the stored array; null and zero-length arrays are left out of the JSON.
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return _enumWithZeroArrayField;
    }

    // Falls back to the shared EnumerationWithZero.EMPTY_ARRAY when unset.
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        EnumerationWithZero[] val = (EnumerationWithZero[]) getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
   
    // Copies into a new list each call; empty when unset.
    @JsonIgnore
    @Override
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        EnumerationWithZero[] val = (EnumerationWithZero[]) getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i=0; i<_enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    
    // Never null; iterates an empty array when unset.
    @JsonIgnore
    @Override
    public final XIterator<EnumerationWithZero>  getEnumWithZeroArrayFieldIterator()
    {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearEnumWithZeroArrayField()
    {
        // Resets to null and drops bit 0x2000.
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~(0x00002000L);        
    }

    
    private EnumerationWithZero[] _enumWithZeroArrayField;

    // field BooleanArrayField definition
    public final static int getBooleanArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x4000.
        return 7;
    }

    // Stores the array by reference; non-null sets bit 0x4000.
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00004000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00004000L);        
        }
    }
    
    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a fresh
    // array, with the bit set; null clears the field.
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField((boolean[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            }
            else {
                boolean[] vArray;
                // A matching-length array-backed iterator gives its backing array directly; a
                // window is copied from its offset.
                if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator a = (XBooleanArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new boolean[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    // Generic iterators are counted, rewound, copied element by element and
                    // rewound again.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new boolean[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setBooleanArrayField(vArray);
            }
        }
    }

    // Appends via a full copy into an array one longer; from null it starts a 1-element array.
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if (_booleanArrayField == null) {
            vArray = new boolean[] { val };            
        }
        else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0,_booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    

    
    // Primitive-array fields offer only array and iterator forms, with no List setter or getter.
    // Returns the stored array; null and empty arrays are left out of the JSON.
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField()
    {
        return _booleanArrayField;
    }

    // Returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset, never null.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        boolean[] val = (boolean[]) getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XBooleanIterator  getBooleanArrayFieldIterator()
    {
        // The iterator walks the stored array, so changes to it during iteration are visible.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearBooleanArrayField()
    {
        // Resets to null and drops bit 0x4000.
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~(0x00004000L);        
    }

    
    private boolean[] _booleanArrayField;

    // field ByteArrayField definition
    public final static int getByteArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x8000.
        return 9;
    }

    // Stores the array by reference; non-null sets bit 0x8000.
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00008000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00008000L);        
        }
    }
    
    // Null clears, empty gives the shared AdmRuntime.EMPTY_BYTE_ARRAY, anything else an exactly
    // sized array.
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField((byte[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            else {
                byte[] vArray;
                // Shortcut for array-backed iterators: the backing array is kept when its length
                // equals the iterator's, otherwise the slice from offset is copied.
                if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator a = (XByteArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new byte[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new byte[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setByteArrayField(vArray);
            }
        }
    }

    // Example: [1, 2] plus 3 becomes a new array [1, 2, 3]; the old array is left as it was.
    @JsonIgnore
    @Override
    public final void addByteArrayField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if (_byteArrayField == null) {
            vArray = new byte[] { val };            
        }
        else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0,_byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    

    
    // Returns the stored array; it is omitted from JSON when null or empty.
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField()
    {
        return _byteArrayField;
    }

    // Returns the shared AdmRuntime.EMPTY_BYTE_ARRAY when unset.
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        byte[] val = (byte[]) getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XByteIterator  getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearByteArrayField()
    {
        // Resets to null and drops bit 0x8000.
        _byteArrayField = null;
        _fieldBitmask[0] &= ~(0x00008000L);        
    }

    
    private byte[] _byteArrayField;

    // field ShortArrayField definition
    public final static int getShortArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x10000.
        return 11;
    }

    // Stores by reference; non-null sets bit 0x10000.
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(short[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00010000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00010000L);        
        }
    }
    
    // Same iterator rules as the other array fields, with AdmRuntime.EMPTY_SHORT_ARRAY for an
    // empty iterator.
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField((short[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            }
            else {
                short[] vArray;
                if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator a = (XShortArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new short[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new short[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setShortArrayField(vArray);
            }
        }
    }

    // Grows by one element per call, copying the whole array each time.
    @JsonIgnore
    @Override
    public final void addShortArrayField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if (_shortArrayField == null) {
            vArray = new short[] { val };            
        }
        else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0,_shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    

    
    // Returns the stored array; null and empty ones are left out of the JSON.
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField()
    {
        return _shortArrayField;
    }

    // Returns AdmRuntime.EMPTY_SHORT_ARRAY when unset.
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = (short[]) getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XShortIterator  getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearShortArrayField()
    {
        // Resets to null and drops bit 0x10000.
        _shortArrayField = null;
        _fieldBitmask[0] &= ~(0x00010000L);        
    }

    
    private short[] _shortArrayField;

    // field IntArrayField definition
    public final static int getIntArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x20000.
        return 13;
    }

    // Stores by reference; non-null sets bit 0x20000.
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(int[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00020000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00020000L);        
        }
    }
    
    // Null clears, empty gives AdmRuntime.EMPTY_INT_ARRAY, otherwise an array sized to the element
    // count.
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField((int[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            }
            else {
                int[] vArray;
                // Example: an array-backed iterator over a 5-element array with offset 1 and
                // length 3 yields a new array of elements 1 to 3; with offset 0 and length 5 the
                // same 5-element array is kept.
                if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator a = (XIntArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new int[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntArrayField(vArray);
            }
        }
    }

    // Example: appending 7 to [4, 5] produces a new [4, 5, 7] and stores it through the setter,
    // which sets bit 0x20000.
    @JsonIgnore
    @Override
    public final void addIntArrayField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if (_intArrayField == null) {
            vArray = new int[] { val };            
        }
        else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0,_intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    

    
    // Returns the stored array; zero-length and null arrays are left out of the JSON.
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField()
    {
        return _intArrayField;
    }

    // Returns AdmRuntime.EMPTY_INT_ARRAY when unset.
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = (int[]) getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XIntIterator  getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearIntArrayField()
    {
        // Resets to null and drops bit 0x20000.
        _intArrayField = null;
        _fieldBitmask[0] &= ~(0x00020000L);        
    }

    
    private int[] _intArrayField;

    // field LongArrayField definition
    public final static int getLongArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x40000.
        return 15;
    }

    // Stores by reference; non-null sets bit 0x40000.
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(long[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00040000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00040000L);        
        }
    }
    
    // Same iterator handling as the int variant, with AdmRuntime.EMPTY_LONG_ARRAY for an empty
    // iterator.
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField((long[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            }
            else {
                long[] vArray;
                if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator a = (XLongArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new long[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setLongArrayField(vArray);
            }
        }
    }

    // Reallocates on every append; from null it starts a 1-element array.
    @JsonIgnore
    @Override
    public final void addLongArrayField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if (_longArrayField == null) {
            vArray = new long[] { val };            
        }
        else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0,_longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    

    
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField()
    {
        return _longArrayField;
    }

    // Returns AdmRuntime.EMPTY_LONG_ARRAY when unset.
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = (long[]) getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XLongIterator  getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearLongArrayField()
    {
        // Resets to null and drops bit 0x40000.
        _longArrayField = null;
        _fieldBitmask[0] &= ~(0x00040000L);        
    }

    
    private long[] _longArrayField;

    // field FloatArrayField definition
    public final static int getFloatArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x80000.
        return 17;
    }

    // Stores by reference; non-null sets bit 0x80000.
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00080000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00080000L);        
        }
    }
    
    // Same iterator handling, with AdmRuntime.EMPTY_FLOAT_ARRAY for an empty iterator.
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField((float[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
            else {
                float[] vArray;
                if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator a = (XFloatArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new float[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setFloatArrayField(vArray);
            }
        }
    }

    // Reallocates on every append, keeping the old elements in order.
    @JsonIgnore
    @Override
    public final void addFloatArrayField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if (_floatArrayField == null) {
            vArray = new float[] { val };            
        }
        else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0,_floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    

    
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField()
    {
        return _floatArrayField;
    }

    // Returns AdmRuntime.EMPTY_FLOAT_ARRAY when unset.
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = (float[]) getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XFloatIterator  getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearFloatArrayField()
    {
        // Resets to null and drops bit 0x80000.
        _floatArrayField = null;
        _fieldBitmask[0] &= ~(0x00080000L);        
    }

    
    private float[] _floatArrayField;

    // field DoubleArrayField definition
    public final static int getDoubleArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x100000.
        return 19;
    }

    // Stores by reference; non-null sets bit 0x100000.
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00100000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00100000L);        
        }
    }
    
    // Same iterator handling, with AdmRuntime.EMPTY_DOUBLE_ARRAY for an empty iterator.
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField((double[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
            else {
                double[] vArray;
                if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator a = (XDoubleArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new double[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDoubleArrayField(vArray);
            }
        }
    }

    // Reallocates on every append, keeping the old elements in order.
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if (_doubleArrayField == null) {
            vArray = new double[] { val };            
        }
        else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0,_doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    

    
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField()
    {
        return _doubleArrayField;
    }

    // Returns AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = (double[]) getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XDoubleIterator  getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearDoubleArrayField()
    {
        // Resets to null and drops bit 0x100000.
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~(0x00100000L);        
    }

    
    private double[] _doubleArrayField;

    // field StringField definition
    public final static int getStringFieldFieldId()
    {
        // Fixed field id; presence bit 0x200000.
        return 20;
    }

    // A string, empty included, sets bit 0x200000; null clears it.
    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00200000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00200000L);        
        }
    }
    
    // Returns null when unset; NON_NULL then omits the property from the JSON.
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField()
    {
        return _stringField;
    }

    
    
    
    // An uninitialized XString clears the field; an initialized one must report itself immutable,
    // or IllegalArgumentException is thrown, and only its String value is stored. A null argument
    // throws NullPointerException at the first call.
    @JsonIgnore
    @Override
    public final void lendStringField(XString val)
    {
        if (!val.isInitialized()) {
            setStringField((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }
    
    
    
    
    // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7", setting the bit.
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(long val)
    {
        setStringField(String.valueOf(val));
    }
    
    
    
    
    // Unset gives null without calling the factory; otherwise the factory builds a new XString
    // from the value, with false as its second argument.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // A null XString clears the field through the setter; otherwise its current value is stored.
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }
    
    
    // Copies the value into the caller's XString, null included when unset; the target must not be
    // null.
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val)
    {
        val.setValue(getStringField());
    }
    
    
    // Wraps the current value in a new XString on every call.
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }


    @Override
    public final void clearStringField()
    {
        // Resets to null and drops bit 0x200000.
        _stringField = null;
        _fieldBitmask[0] &= ~(0x00200000L);        
    }

    @Override
    public final boolean hasStringField()
    {
        // 0x200000 is 2097152, the value the masked word takes when the bit is set.
        return ( _fieldBitmask[0] & 0x00200000L ) == 2097152L;        
    }
    
    private String _stringField;

    // field PooledStringField definition
    public final static int getPooledStringFieldFieldId()
    {
        // Fixed field id; presence bit 0x400000.
        return 32718;
    }

    // Same null rule as setStringField, using bit 0x400000.
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00400000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00400000L);        
        }
    }
    
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField()
    {
        return _pooledStringField;
    }

    
    
    
    // Same checks as lendStringField: uninitialized clears, mutable input throws, otherwise the
    // value is stored.
    @JsonIgnore
    @Override
    public final void lendPooledStringField(XString val)
    {
        if (!val.isInitialized()) {
            setPooledStringField((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }
    
    
    
    
    // Stores the decimal text of the number through the setter.
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(long val)
    {
        setPooledStringField(String.valueOf(val));
    }
    
    
    
    
    // Returns null without calling the factory when unset.
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // Null input clears the field; otherwise the XString's value is stored.
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val)
    {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    
    // Writes the value, possibly null, into the given XString.
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val)
    {
        val.setValue(getPooledStringField());
    }
    
    
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe()
    {
        // Builds a new XString around the value on each call.
        return XString.create(getPooledStringField());
    }


    @Override
    public final void clearPooledStringField()
    {
        // Resets to null and drops bit 0x400000.
        _pooledStringField = null;
        _fieldBitmask[0] &= ~(0x00400000L);        
    }

    @Override
    public final boolean hasPooledStringField()
    {
        // 0x400000 is 4194304, compared against the masked value.
        return ( _fieldBitmask[0] & 0x00400000L ) == 4194304L;        
    }
    
    private String _pooledStringField;

    // field StringArrayField definition
    public final static int getStringArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x800000.
        return 21;
    }

    // Stores by reference; non-null sets bit 0x800000.
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x00800000L;        
        } else {
            _fieldBitmask[0] &= ~(0x00800000L);        
        }
    }
    
    // Null clears, empty gives AdmRuntime.EMPTY_STRING_ARRAY, otherwise an exactly sized array of
    // the iterator's strings.
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField((String[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            }
            else {
                String[] vArray;
                // The backing array of an array-backed iterator is kept only when it holds exactly
                // the iterated elements.
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<String> a = (XArrayIterator<String>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new String[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setStringArrayField(vArray);
            }
        }
    }

    // Appends via a full copy; a null string becomes an element like any other.
    @JsonIgnore
    @Override
    public final void addStringArrayField(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if (_stringArrayField == null) {
            vArray = new String[] { val };            
        }
        else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0,_stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    

    
    // Returns the stored array; null and empty arrays are left out of the JSON.
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField()
    {
        return _stringArrayField;
    }

    // Returns AdmRuntime.EMPTY_STRING_ARRAY when unset.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        String[] val = (String[]) getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XIterator<String>  getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearStringArrayField()
    {
        // Resets to null and drops bit 0x800000.
        _stringArrayField = null;
        _fieldBitmask[0] &= ~(0x00800000L);        
    }

    
    private String[] _stringArrayField;

    // field DateArrayField definition
    public final static int getDateArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x1000000.
        return 29;
    }

    // Stores by reference; non-null sets bit 0x1000000. The Date elements themselves are shared,
    // not copied.
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x01000000L;        
        } else {
            _fieldBitmask[0] &= ~(0x01000000L);        
        }
    }
    
    // Same iterator handling, with AdmRuntime.EMPTY_DATE_ARRAY for an empty iterator.
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField((Date[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            }
            else {
                Date[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<Date> a = (XArrayIterator<Date>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new Date[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Date[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDateArrayField(vArray);
            }
        }
    }

    // Appends the given Date object itself into a new array one longer.
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray;
        if (_dateArrayField == null) {
            vArray = new Date[] { val };            
        }
        else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0,_dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    

    
    // Returns the stored array; null and empty arrays are left out of the JSON.
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField()
    {
        return _dateArrayField;
    }

    // Returns AdmRuntime.EMPTY_DATE_ARRAY when unset.
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        Date[] val = (Date[]) getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XIterator<Date>  getDateArrayFieldIterator()
    {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearDateArrayField()
    {
        // Resets to null and drops bit 0x1000000.
        _dateArrayField = null;
        _fieldBitmask[0] &= ~(0x01000000L);        
    }

    
    private Date[] _dateArrayField;

    // field CharArrayField definition
    public final static int getCharArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x2000000.
        return 31;
    }

    // Stores by reference; non-null sets bit 0x2000000.
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(char[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x02000000L;        
        } else {
            _fieldBitmask[0] &= ~(0x02000000L);        
        }
    }
    
    // Same iterator handling, with AdmRuntime.EMPTY_CHAR_ARRAY for an empty iterator.
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField((char[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            }
            else {
                char[] vArray;
                if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator a = (XCharArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new char[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new char[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharArrayField(vArray);
            }
        }
    }

    // Appends via a full copy into an array one longer.
    @JsonIgnore
    @Override
    public final void addCharArrayField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if (_charArrayField == null) {
            vArray = new char[] { val };            
        }
        else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0,_charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    

    
    // Returns the stored array; null and empty arrays are left out of the JSON.
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField()
    {
        return _charArrayField;
    }

    // Returns AdmRuntime.EMPTY_CHAR_ARRAY when unset.
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        char[] val = (char[]) getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XCharIterator  getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearCharArrayField()
    {
        // Resets to null and drops bit 0x2000000.
        _charArrayField = null;
        _fieldBitmask[0] &= ~(0x02000000L);        
    }

    
    private char[] _charArrayField;

    // field CurrencyArrayField definition
    public final static int getCurrencyArrayFieldFieldId()
    {
        // Fixed field id; presence bit 0x4000000, the highest bit in use.
        return 33;
    }

    // Stores by reference; non-null sets bit 0x4000000.
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x04000000L;        
        } else {
            _fieldBitmask[0] &= ~(0x04000000L);        
        }
    }
    
    // Same iterator handling, with AdmRuntime.EMPTY_CURRENCY_ARRAY for an empty iterator.
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField((Currency[]) null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext()) {
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            }
            else {
                Currency[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new Currency[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Currency[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCurrencyArrayField(vArray);
            }
        }
    }

    // Appends via a full copy into an array one longer.
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray;
        if (_currencyArrayField == null) {
            vArray = new Currency[] { val };            
        }
        else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0,_currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    

    
    // Returns the stored array; null and empty arrays are left out of the JSON.
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField()
    {
        return _currencyArrayField;
    }

    // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when unset.
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        Currency[] val = (Currency[]) getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
   
    
    @JsonIgnore
    @Override
    public final XIterator<Currency>  getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }


    @Override
    public final void clearCurrencyArrayField()
    {
        // Resets to null and drops bit 0x4000000.
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~(0x04000000L);        
    }

    
    private Currency[] _currencyArrayField;

    // One long holds the presence bits of all twenty-seven fields, from bit 0 (0x1, enumField) to
    // bit 26 (0x4000000, currencyArrayField); bits 27 to 63 are unused. The array reference is
    // final but its content changes with every set and clear, and it is written to JSON under the
    // annotated name.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    

    // Assigned from getType() only in sync, just before writing, so JSON produced through sync
    // carries the node's type under xRogType, which the property order puts first.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Same path as serializeToRawJson, followed by UTF-8 encoding; the IOException catch covers
    // getBytes with a named charset, which declares UnsupportedEncodingException.
    @Override
    public final byte[] serializeToByteArray()
    {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException (e);
            }
        }
        finally {
            // Empties the message slot whether encoding succeeded or not.
            setMessage(5, null);
        }
    }
    
    // Wraps the fresh byte array without copying: position 0, limit and capacity equal to the byte
    // count.
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        try {
            byte[] bytes = serializeToByteArray();
            ByteBuffer buffer = ByteBuffer.wrap(bytes);        
            return buffer;
        }
        finally {
            setMessage(5, null);
        }
    }
    
    
    // Puts the synced JSON text into the body of a new packet.
    @Override
    public final PktPacket serializeToPacket()
    {
        try
        {
            sync();
            // The factory is asked for a fixed packet kind whose body is cast to PktBodyText;
            // another body type would throw ClassCastException here.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            PktBodyText body = (PktBodyText) packet.getBody();
            // The body holds the JSON as text, which deserializeFromPacket reads back.
            body.setText((String) getMessage());        
            return packet;
        }
        finally
        {            
            // Empties the message slot once the text is in the packet, or after a failure.
            setMessage(5, null);
        }
    }
    
    // Replaces the content from UTF-8 JSON bytes and returns this instance.
    @Override
    public final ForwarderMessage3 deserializeFromByteArray(byte[] array)
    {
        try {
            // Decodes the bytes as UTF-8 through protobuf's ByteString before anything is cleared,
            // so a null array fails with the node unchanged; the failure is wrapped below.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // Drops any rendered text left from before, as in deserializeFromRawJson.
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    

    // Reads the bytes from the buffer's position to its limit and leaves the position where it
    // was.
    @Override
    public final ForwarderMessage3 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // The mark and the reset in finally restore the caller's position, so the buffer can be
        // read again; any mark the caller had set is replaced.
        buffer.mark();
        try {
            // Copies from the current position to the limit; example: position 4 and limit 20
            // decode 16 bytes.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally {
            // Runs on success and failure alike, restoring the position saved by mark.
            buffer.reset();
        }
    }
    
    // Replaces the content from the text body of a packet produced by serializeToPacket.
    @Override
    public final ForwarderMessage3 deserializeFromPacket(PktPacket packet)
    {
        try {        	
            // The body must be a PktBodyText; otherwise the ClassCastException is wrapped like any
            // parse failure.
            String val = ( (PktBodyText) ( (PktBodyText) packet.getBody() ) ).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
            
    }
    
    // Renders this node as JSON with the shared Factory mapper into memory, decodes it as UTF-8
    // and stores it in the base message slot, where the serialize methods read it and then empty
    // it.
    @Override
    public final void sync()
    {
        // Sets the type marker first so the written JSON includes it.
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
            return;
        }
        catch (Exception e) {            
            // Runtime exceptions pass through unchanged; checked ones are wrapped so callers see
            // one unchecked type.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException (e);
        }
    }
    
    // Builds a new instance through create() and copies field by field. Date and Currency values
    // are shared with the source, and arrays are new but their elements are not. Each primitive
    // setter sets its bit, so the copy reports all eight primitive fields as present even when the
    // source left them unset.
    @Override
    public final ForwarderMessage3 copy()
    {
        ForwarderMessage3 copy = create();
        // Object-typed scalars go through their setters, so a null in the source leaves the copy's
        // bit clear.
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        copy.setBooleanField(getBooleanField());
        copy.setByteField(getByteField());
        copy.setShortField(getShortField());
        copy.setIntField(getIntField());
        copy.setLongField(getLongField());
        copy.setFloatField(getFloatField());
        copy.setDoubleField(getDoubleField());
        copy.setDateField(getDateField());
        copy.setCharField(getCharField());
        copy.setCurrencyField(getCurrencyField());

        // Enum arrays are copied element by element into a new array; a null source stays null
        // through the setter, which clears the bit.
        Enumeration[] copier_enumArrayField = (Enumeration[]) getEnumArrayField();
        Enumeration[] copy_enumArrayField;
        if (copier_enumArrayField != null) {
            copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = (Enumeration) copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
        {
            copy.setEnumArrayField(null);
        }

        
        EnumerationWithZero[] copier_enumWithZeroArrayField = (EnumerationWithZero[]) getEnumWithZeroArrayField();
        EnumerationWithZero[] copy_enumWithZeroArrayField;
        if (copier_enumWithZeroArrayField != null) {
            copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i<copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = (EnumerationWithZero) copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
        {
            copy.setEnumWithZeroArrayField(null);
        }

        
        // Primitive arrays are cloned so the two nodes do not share storage; a null source clears
        // the field in the copy.
        boolean[] copier_booleanArrayField = (boolean[]) getBooleanArrayField();
        boolean[] copy_booleanArrayField;
        if (copier_booleanArrayField != null) {
            copy_booleanArrayField = copier_booleanArrayField.clone();
            copy.setBooleanArrayField(copy_booleanArrayField);
        }
        else
        {
            copy.clearBooleanArrayField();
        }

        
        byte[] copier_byteArrayField = (byte[]) getByteArrayField();
        byte[] copy_byteArrayField;
        if (copier_byteArrayField != null) {
            copy_byteArrayField = copier_byteArrayField.clone();
            copy.setByteArrayField(copy_byteArrayField);
        }
        else
        {
            copy.clearByteArrayField();
        }

        
        short[] copier_shortArrayField = (short[]) getShortArrayField();
        short[] copy_shortArrayField;
        if (copier_shortArrayField != null) {
            copy_shortArrayField = copier_shortArrayField.clone();
            copy.setShortArrayField(copy_shortArrayField);
        }
        else
        {
            copy.clearShortArrayField();
        }

        
        int[] copier_intArrayField = (int[]) getIntArrayField();
        int[] copy_intArrayField;
        if (copier_intArrayField != null) {
            copy_intArrayField = copier_intArrayField.clone();
            copy.setIntArrayField(copy_intArrayField);
        }
        else
        {
            copy.clearIntArrayField();
        }

        
        long[] copier_longArrayField = (long[]) getLongArrayField();
        long[] copy_longArrayField;
        if (copier_longArrayField != null) {
            copy_longArrayField = copier_longArrayField.clone();
            copy.setLongArrayField(copy_longArrayField);
        }
        else
        {
            copy.clearLongArrayField();
        }

        
        float[] copier_floatArrayField = (float[]) getFloatArrayField();
        float[] copy_floatArrayField;
        if (copier_floatArrayField != null) {
            copy_floatArrayField = copier_floatArrayField.clone();
            copy.setFloatArrayField(copy_floatArrayField);
        }
        else
        {
            copy.clearFloatArrayField();
        }

        
        double[] copier_doubleArrayField = (double[]) getDoubleArrayField();
        double[] copy_doubleArrayField;
        if (copier_doubleArrayField != null) {
            copy_doubleArrayField = copier_doubleArrayField.clone();
            copy.setDoubleArrayField(copy_doubleArrayField);
        }
        else
        {
            copy.clearDoubleArrayField();
        }

        // Strings are immutable, so sharing the same String objects links nothing between the two
        // nodes.
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());

        String[] copier_stringArrayField = (String[]) getStringArrayField();
        String[] copy_stringArrayField;
        if (copier_stringArrayField != null) {
            copy_stringArrayField = copier_stringArrayField.clone();
            copy.setStringArrayField(copy_stringArrayField);
        }
        else
        {
            copy.clearStringArrayField();
        }

        
        Date[] copier_dateArrayField = (Date[]) getDateArrayField();
        Date[] copy_dateArrayField;
        if (copier_dateArrayField != null) {
            // clone is shallow: the copy holds the same Date objects as the source, so changing
            // one Date shows in both.
            copy_dateArrayField = copier_dateArrayField.clone();
            copy.setDateArrayField(copy_dateArrayField);
        }
        else
        {
            copy.clearDateArrayField();
        }

        
        char[] copier_charArrayField = (char[]) getCharArrayField();
        char[] copy_charArrayField;
        if (copier_charArrayField != null) {
            copy_charArrayField = copier_charArrayField.clone();
            copy.setCharArrayField(copy_charArrayField);
        }
        else
        {
            copy.clearCharArrayField();
        }

        
        Currency[] copier_currencyArrayField = (Currency[]) getCurrencyArrayField();
        Currency[] copy_currencyArrayField;
        if (copier_currencyArrayField != null) {
            // Currency arrays are cloned shallowly; the Currency instances are shared.
            copy_currencyArrayField = copier_currencyArrayField.clone();
            copy.setCurrencyArrayField(copy_currencyArrayField);
        }
        else
        {
            copy.clearCurrencyArrayField();
        }

        // Finishes with the base class's own copy step, after all content fields are set.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }


    // Reports no pending sync: the JSON is rebuilt by sync on each serialize call rather than kept
    // in step with field changes.
    @Override
    public boolean needsSync()
    {
        return false;
    }

    // Lookup table for the reflector methods: each of the fourteen non-array fields is registered
    // under its capitalized and camel-case name, 28 keys in all. Array fields are not registered,
    // so a single-name lookup of one finds no accessor.
    private final static HashMap<String, RogField<ForwarderMessage3, ?>> reflectableFields = new HashMap<>(14);

    // Accessor over the enum field: setValue maps null to clear, and appendValueTo writes the
    // constant's name() only when the presence bit is set.
    private final static RogField<ForwarderMessage3, Enumeration> _accEnumField = new RogField<ForwarderMessage3, Enumeration>(0, "enumField", ForwarderMessage3.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Enumeration value)
        {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
            
        @Override
        public final Enumeration getValue(ForwarderMessage3 node)
        {    
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            // Checks the bit before the value, so an unset field appends nothing and reports
            // false.
            if (!node.hasEnumField()) {
                return false;
            }
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasEnumField();
        }
    };

    // Same shape as the enumField accessor: null clears, and appending writes name() only when
    // set.
    private final static RogField<ForwarderMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage3, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, EnumerationWithZero value)
        {
            if (value == null) {
                node.clearEnumWithZeroField();
            }
            else {
                node.setEnumWithZeroField(value);
            }
        }
            
        @Override
        public final EnumerationWithZero getValue(ForwarderMessage3 node)
        {    
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasEnumWithZeroField();
        }
    };

    // getValue boxes the primitive, so an unset field reads as false rather than null; only
    // appendValueTo and isFieldSet consult the bit.
    private final static RogField<ForwarderMessage3, Boolean> _accBooleanField = new RogField<ForwarderMessage3, Boolean>(0, "booleanField", ForwarderMessage3.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Boolean value)
        {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                // Unboxing here cannot hit null, since the null case was handled above and cleared
                // instead.
                node.setBooleanField(value);
            }
        }
            
        @Override
        public final Boolean getValue(ForwarderMessage3 node)
        {    
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasBooleanField();
        }
    };

    // Byte accessor: null clears, otherwise the value is unboxed and stored with its bit.
    private final static RogField<ForwarderMessage3, Byte> _accByteField = new RogField<ForwarderMessage3, Byte>(0, "byteField", ForwarderMessage3.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Byte value)
        {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }
            
        @Override
        public final Byte getValue(ForwarderMessage3 node)
        {    
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasByteField()) {
                return false;
            }
            // A set byte appends its decimal value; unset appends nothing and returns false.
            target.append(node.getByteField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasByteField();
        }
    };

    // Short accessor with the same null and presence handling as the other integer fields.
    private final static RogField<ForwarderMessage3, Short> _accShortField = new RogField<ForwarderMessage3, Short>(0, "shortField", ForwarderMessage3.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Short value)
        {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }
            
        @Override
        public final Short getValue(ForwarderMessage3 node)
        {    
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasShortField();
        }
    };

    // Example: on a fresh node getValue returns 0, while appendValueTo returns false and leaves
    // the target untouched.
    private final static RogField<ForwarderMessage3, Integer> _accIntField = new RogField<ForwarderMessage3, Integer>(0, "intField", ForwarderMessage3.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Integer value)
        {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
            
        @Override
        public final Integer getValue(ForwarderMessage3 node)
        {    
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasIntField();
        }
    };

    // Long accessor: null clears, otherwise the value is stored with its bit.
    private final static RogField<ForwarderMessage3, Long> _accLongField = new RogField<ForwarderMessage3, Long>(0, "longField", ForwarderMessage3.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Long value)
        {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }
            
        @Override
        public final Long getValue(ForwarderMessage3 node)
        {    
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasLongField();
        }
    };

    // Float accessor; formatting of a set value is left to the base RogField.
    private final static RogField<ForwarderMessage3, Float> _accFloatField = new RogField<ForwarderMessage3, Float>(0, "floatField", ForwarderMessage3.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Float value)
        {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }
            
        @Override
        public final Float getValue(ForwarderMessage3 node)
        {    
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasFloatField()) {
                return false;
            }
            // Once the bit is set, formatting falls to the base RogField.appendValueTo, unlike the
            // integer accessors, which append directly.
            return super.appendValueTo(node, target);
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasFloatField();
        }
    };

    // Double accessor; like float, a set value is formatted by the base class.
    private final static RogField<ForwarderMessage3, Double> _accDoubleField = new RogField<ForwarderMessage3, Double>(0, "doubleField", ForwarderMessage3.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Double value)
        {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }
            
        @Override
        public final Double getValue(ForwarderMessage3 node)
        {    
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasDoubleField();
        }
    };

    // Date accessor: null clears, and a set date is appended through the base formatting.
    private final static RogField<ForwarderMessage3, Date> _accDateField = new RogField<ForwarderMessage3, Date>(0, "dateField", ForwarderMessage3.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Date value)
        {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }
            
        @Override
        public final Date getValue(ForwarderMessage3 node)
        {    
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasDateField();
        }
    };

    // Char accessor: a set char is appended as the character itself.
    private final static RogField<ForwarderMessage3, Character> _accCharField = new RogField<ForwarderMessage3, Character>(0, "charField", ForwarderMessage3.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Character value)
        {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }
            
        @Override
        public final Character getValue(ForwarderMessage3 node)
        {    
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasCharField();
        }
    };

    // Currency accessor; a set value is appended through the base formatting.
    private final static RogField<ForwarderMessage3, Currency> _accCurrencyField = new RogField<ForwarderMessage3, Currency>(0, "currencyField", ForwarderMessage3.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Currency value)
        {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }
            
        @Override
        public final Currency getValue(ForwarderMessage3 node)
        {    
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasCurrencyField();
        }
    };

    // String accessor: a set string appends as is, the null check acting as a second guard after
    // the bit.
    private final static RogField<ForwarderMessage3, String> _accStringField = new RogField<ForwarderMessage3, String>(0, "stringField", ForwarderMessage3.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, String value)
        {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }
            
        @Override
        public final String getValue(ForwarderMessage3 node)
        {    
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasStringField()) {
                return false;
            }
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasStringField();
        }
    };

    // Pooled-string accessor with the same rules as the stringField one.
    private final static RogField<ForwarderMessage3, String> _accPooledStringField = new RogField<ForwarderMessage3, String>(0, "pooledStringField", ForwarderMessage3.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, String value)
        {
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }
            
        @Override
        public final String getValue(ForwarderMessage3 node)
        {    
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target)
        {
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }


        @Override
        public final boolean isFieldSet(ForwarderMessage3 node)
        {
            return node.hasPooledStringField();
        }
    };

    
    static {
        // Both spellings point to one accessor, so "IntField" and "intField" resolve alike; other
        // casings such as "INTFIELD" match nothing.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // A registered name answers true without reflection; otherwise the check falls to
    // UtlReflection.hasPath on the given message object. A null name throws
    // IllegalArgumentException.
    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Beyond the registered names, a property is reflectable when reflection finds a non-array
    // return type that is an enum, a primitive, Date, Currency, String or an XString subtype. No
    // return type, an array or any other class gives false. Example: a name whose return type
    // reflects as int[] gives false even though int is primitive, because the array test comes
    // first.
    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class ||
            c == String.class || XString.class.isAssignableFrom(c))
        {
            return true;
        }
        return false;
    }

    // Splits on literal dots; the backslash escapes the regex wildcard. Example: "a.b" becomes two
    // components, while "intField" stays one.
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // One component goes through the accessor table, several through UtlReflection.getProperty
    // starting at index 0; both branches read from this node. An unknown single name gives null.
    // Because getValue boxes primitives, an unset intField gives "0" here, while
    // appendFieldValueTo reports false for it.
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        // An empty array cannot name a field, so it is rejected along with null.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Mirrors the String overload: null for unknown names or null values, otherwise a new XString
    // around toString().
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else {
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    // Splits on literal dots and appends the field's text to target, returning whether anything
    // was appended.
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Single names use the accessor's appendValueTo, which honors presence bits; multi-part paths
    // append the property's toString whenever it is non-null, with no presence test.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null property at the end of a path appends nothing and reports false.
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        else {
            RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            else {
                return false;
            }
        }
    }


    // Matches the JSON-only serialization above.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Json;
    }

    // Packet form is the default serialization for this type.
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    // Packet form is the default deserialization, reading the text body.
    @Override
    public final ForwarderMessage3 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // Builds a fresh ObjectMapper on every call instead of using Factory.mapper, so only the
    // annotations decide which members appear: detection of getters, setters, fields and creators
    // is off. Dates use the pattern yyyyMMdd-HH:mm:ss.SSS in GMT. Indentation follows the
    // nv.indent.json setting, which defaults to off.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata": <metadata>, "data": <payload>};
            // the two names come from the arguments, with these defaults when they are null.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix goes into the stream as UTF-8 bytes ahead of the payload, and the
                // closing brace follows it.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // _xRogType is not assigned here; it carries whatever the last sync set, 0 on a node
            // never synced.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    
    // Payload only, with no metadata wrapper.
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    // Hands each of the twenty-seven fields to visitField in declaration order under its JSON
    // name. Primitives are boxed, so unset ones are passed with their default values, and arrays
    // are passed as the stored arrays themselves.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());

    }

    // Starts with the base toString, then lists every field as Name=value in declaration order.
    // Unset primitives print their defaults, and unset objects print null.
    @Override
    public final String toString()
    {
        // Same GMT pattern as toJsonString, built per call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField=").append(getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("ShortField=").append(getShortField());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("LongField=").append(getLongField());
        builder.append(",");
        builder.append("FloatField=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(getDoubleField());
        builder.append(",");
        // The null test avoids formatting a missing date; a set one prints in the GMT pattern
        // above.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays go through Arrays.toString, so null prints "null" and {1, 2} prints "[1, 2]".
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
