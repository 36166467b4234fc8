/*
 * Holds a record of 33 optional properties and converts it to and from JSON through the shared
 * Jackson mapper on Factory. The properties are enums, primitives, dates, currencies, strings,
 * arrays of these, and nested Child3 values. Each property's presence is one bit in _fieldBitmask:
 * setters set or clear it, clear methods drop it, has methods test it, and the default and OrThrow
 * getters branch on those tests. setAsReadOnly turns on a one-way flag, also on nested Child3
 * values, after which every set path throws. Byte-array, ByteBuffer and native-memory entry points
 * all go through UTF-8 JSON text, and the deserializers empty the node before reading.
 */
package com.prilavia.adm.test.unit.json;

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
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The annotations tie the type to Factory, whose static mapper does every JSON read and write
 * here. JsonPropertyOrder fixes the order of the 33 properties in written JSON, and that order
 * matches the bits in _fieldBitmask, from enumField at bit 0 to childArrayField at bit 32.
 */
@AdmGenerated(
        encoding = "Json",
        compatLevel = "4.0.0",
        admVersion = "nvx-rumi-adm v4.0 (build 215)",
        date = "12/11/20 4:05 AM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.json.Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 3
    )
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Child2
    implements
        IChild2
{
    // Shared zero-length array; because it has no slots, any number of callers can hold it without
    // seeing each other's writes.
    public final static Child2[] EMPTY_ARRAY = new Child2[] {};
    // Presence bits for all 33 properties in one long. Property k in the JsonPropertyOrder list
    // owns bit k, so enumField is 1, intField is 256 (bit 8) and childArrayField is 4294967296L
    // (bit 32). The array reference is final, so only its single slot ever changes. A set property
    // whose value is 0, false or an empty array is told apart from an unset one only by this bit.
    // Jackson sees the array as property _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_", required = false) private final long[] _fieldBitmask = new long[1];
    // Once setAsReadOnly sets this to true, nothing in the class sets it back. The set, add, lend
    // and From methods all reach a test of it before changing state, while the clear methods and
    // clearContent do not consult it.
    private boolean readOnly;
    // Reference-typed properties use null for unset, and their setters keep the bit in step: a
    // null value clears the bit and any other value sets it.
    private Enumeration _enumField;
    private IntEnumeration _intEnumField;
    private CharEnumeration _charEnumField;
    private StringEnumeration _stringEnumField;
    // Primitive properties have no null, so after clearing they hold 0 or false, and only the
    // bitmask says whether that value was set on purpose.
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
    private String _stringField;
    private String[] _stringArrayField;
    private String _pooledStringField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    private Child3 _childField;
    private Child3[] _childArrayField;
    
    // Leaves every field unset and the mask at zero; create() and the JSON constructor both start
    // from this state.
    public Child2() {
        super();
    }
    
    // Parses json into this instance rather than building a new one: the reader updates the
    // existing object, so each JSON property goes through its annotated setter and sets the
    // matching bit. A null string skips parsing and yields an empty node, and parse errors reach
    // the caller as checked exceptions.
    Child2(final String json) throws Exception {
        super();
        if (json != null) com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

    // Marked as Jackson's creator, so the mapper builds instances through this no-argument factory
    // and then fills them through the setters.
    @JsonCreator()  
    public static Child2 create() {
        return new Child2();
    }
    
    // Builds and fills an instance from JSON text. Unchecked exceptions are rethrown unchanged and
    // checked ones are wrapped in RuntimeException, so callers need no throws clause. A null json
    // gives an empty instance.
    public static Child2 createFromJson(final String json) {
        try {
            return new Child2(json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    
    // Decodes the buffer's remaining bytes as UTF-8 and parses them as JSON, with the same
    // exception handling as createFromJson. Nothing here restores the buffer's position, unlike
    // deserializeFromByteBuffer, which brackets its copy with mark and reset.
    public static Child2 createFromSerializedJson(final ByteBuffer serializedJson) {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Same as the ByteBuffer form but for a whole byte array, which must hold UTF-8 JSON such as
    // the output of serializeToByteArray.
    public static Child2 createFromSerializedJson(final byte[] serializedJson) {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    
    // Alias that forwards to createFromSerializedJson(byte[]), so it accepts and throws exactly
    // the same things.
    public static Child2 createFrom(final byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Unsets every property, leaving the mask at zero. The clear methods it calls do not test
    // readOnly, so a read-only node is emptied as well. Nested Child3 values have clearContent
    // called on them before they are detached, so the change also reaches any other holder of
    // those same Child3 objects.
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
        // Children are cleared first, while they are still reachable through the getters; after
        // clearChildField the reference would be gone. Null slots in the child array are skipped.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if (getChildArrayField() != null) {
            for (Child3 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    // Marks this node and, through Child3.setAsReadOnly, every non-null nested child; no method
    // undoes it. Arrays and Date objects returned by getters are the live field values, so writes
    // made through those references are not stopped by the flag.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        // The iterator walks an empty array when childArrayField is unset, so the loop needs no
        // null check.
        XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }
    
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Each property has a fixed id returned by a static getter. The ids are separate from the bit
    // positions in _fieldBitmask: enumField has id 32737 but uses bit 0.
    public final static int getEnumFieldFieldId() {
    	return 32737;
    }
    
    // Setter pattern shared by the reference-typed properties: refuse a read-only node first,
    // store the value, then set bit 0 (value 1) for non-null or clear it for null.
    // setEnumField(null) therefore leaves the node exactly as clearEnumField() does. Jackson calls
    // this while reading JSON, which is how parsed properties become present.
    @JsonProperty(value = "enumField", required = false) 
    public final void setEnumField(final Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _enumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1;
        }
        else {
            _fieldBitmask[0] &= ~1;
        }
    }

    // Fluent form that returns this so calls chain, for example create().enumField(a).intField(3).
    // It throws like the setter on a read-only node.
    @JsonIgnore
    public final Child2 enumField(final Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Returns the stored value or null. NON_NULL makes Jackson leave the property out of written
    // JSON while it is unset.
    @JsonProperty(value = "enumField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _enumField;
    }
    // Throws ERogFieldNotSetException instead of returning null when bit 0 is clear. Because the
    // setter keeps the bit in step with null, a value returned here is never null.
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    // Returns the caller's default when unset. The default is not stored, so hasEnumField stays
    // false afterwards.
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    // Resets the value and the bit together without checking readOnly; clearContent relies on this
    // to empty read-only nodes.
    public final void clearEnumField() {
        _enumField = null;
        _fieldBitmask[0] &= ~1;
    }
    // Masks out bit 0 and compares it with the bit value. For a mask of 0b101 the masked value is
    // 1, so enumField counts as set.
    public final boolean hasEnumField() {
        return  (_fieldBitmask[0] & 1) == 1;
    }

    public final static int getIntEnumFieldFieldId() {
    	return 32735;
    }
    
    // Same pattern as setEnumField on bit 1 (value 2). With only enumField set, the mask goes from
    // 1 to 3, and setIntEnumField(null) takes it back to 1.
    @JsonProperty(value = "intEnumField", required = false) 
    public final void setIntEnumField(final IntEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _intEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2;
        }
        else {
            _fieldBitmask[0] &= ~2;
        }
    }

    @JsonIgnore
    public final Child2 intEnumField(final IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @JsonProperty(value = "intEnumField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _intEnumField;
    }
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    public final void clearIntEnumField() {
        _intEnumField = null;
        _fieldBitmask[0] &= ~2;
    }
    public final boolean hasIntEnumField() {
        return  (_fieldBitmask[0] & 2) == 2;
    }

    public final static int getCharEnumFieldFieldId() {
    	return 32733;
    }
    
    // Bit 2 (value 4) tracks charEnumField. Clearing with &= ~4 leaves every other bit untouched,
    // including those above bit 31, because the int ~4 sign-extends to a long with all other bits
    // set.
    @JsonProperty(value = "charEnumField", required = false) 
    public final void setCharEnumField(final CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _charEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4;
        }
        else {
            _fieldBitmask[0] &= ~4;
        }
    }

    @JsonIgnore
    public final Child2 charEnumField(final CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @JsonProperty(value = "charEnumField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _charEnumField;
    }
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~4;
    }
    public final boolean hasCharEnumField() {
        return  (_fieldBitmask[0] & 4) == 4;
    }

    public final static int getStringEnumFieldFieldId() {
    	return 32731;
    }
    
    // Bit 3 (value 8) tracks stringEnumField; like the other enum properties, its getter leaves it
    // out of JSON while it is null.
    @JsonProperty(value = "stringEnumField", required = false) 
    public final void setStringEnumField(final StringEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _stringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8;
        }
        else {
            _fieldBitmask[0] &= ~8;
        }
    }

    @JsonIgnore
    public final Child2 stringEnumField(final StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @JsonProperty(value = "stringEnumField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _stringEnumField;
    }
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    public final void clearStringEnumField() {
        _stringEnumField = null;
        _fieldBitmask[0] &= ~8;
    }
    public final boolean hasStringEnumField() {
        return  (_fieldBitmask[0] & 8) == 8;
    }

    public final static int getBooleanFieldFieldId() {
    	return 32729;
    }
    
    // Primitive setters always set their bit, here bit 4 (value 16), because no primitive value
    // can stand for unset. setBooleanField(false) therefore makes hasBooleanField true, and only
    // clearBooleanField removes the bit.
    @JsonProperty(value = "booleanField", required = false) 
    public final void setBooleanField(final boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _booleanField = val;
        _fieldBitmask[0] |= 16;
    }

    @JsonIgnore
    public final Child2 booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    // A primitive boolean is never null, so NON_NULL never drops it: Jackson writes the stored
    // value, which is false when the property is unset.
    @JsonProperty(value = "booleanField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return  _booleanField;
    }
    // getBooleanField alone cannot tell unset from false; this variant throws when bit 4 is clear.
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    // Puts the value back to false so that an unset property reads the same as on a new instance.
    public final void clearBooleanField() {
        _booleanField = false;
        _fieldBitmask[0] &= ~16;
    }
    public final boolean hasBooleanField() {
        return  (_fieldBitmask[0] & 16) == 16;
    }

    public final static int getByteFieldFieldId() {
    	return 32727;
    }
    
    // Bit 5 (value 32). A byte of 0 passed here counts as set, unlike the 0 left behind by
    // clearByteField.
    @JsonProperty(value = "byteField", required = false) 
    public final void setByteField(final byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _byteField = val;
        _fieldBitmask[0] |= 32;
    }

    @JsonIgnore
    public final Child2 byteField(final byte val) {
        setByteField(val);
        return this;
    }

    @JsonProperty(value = "byteField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return  _byteField;
    }
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    public final void clearByteField() {
        _byteField = 0;
        _fieldBitmask[0] &= ~32;
    }
    public final boolean hasByteField() {
        return  (_fieldBitmask[0] & 32) == 32;
    }

    public final static int getCharFieldFieldId() {
    	return 32725;
    }
    
    // Bit 6 (value 64). The char 0 left after clearing looks the same as a set char 0; only
    // hasCharField tells them apart.
    @JsonProperty(value = "charField", required = false) 
    public final void setCharField(final char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _charField = val;
        _fieldBitmask[0] |= 64;
    }

    @JsonIgnore
    public final Child2 charField(final char val) {
        setCharField(val);
        return this;
    }

    @JsonProperty(value = "charField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return  _charField;
    }
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    public final void clearCharField() {
        _charField = 0;
        _fieldBitmask[0] &= ~64;
    }
    public final boolean hasCharField() {
        return  (_fieldBitmask[0] & 64) == 64;
    }

    public final static int getShortFieldFieldId() {
    	return 32723;
    }
    
    // Bit 7 (value 128) marks shortField as set, whatever value is stored.
    @JsonProperty(value = "shortField", required = false) 
    public final void setShortField(final short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _shortField = val;
        _fieldBitmask[0] |= 128;
    }

    @JsonIgnore
    public final Child2 shortField(final short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty(value = "shortField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return  _shortField;
    }
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= ~128;
    }
    public final boolean hasShortField() {
        return  (_fieldBitmask[0] & 128) == 128;
    }

    public final static int getIntFieldFieldId() {
    	return 32721;
    }
    
    // Bit 8 (value 256). intField is one of the three properties isValid requires, so this setter,
    // or its JSON form, must run before the node validates.
    @JsonProperty(value = "intField", required = false) 
    public final void setIntField(final int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        _fieldBitmask[0] |= 256;
    }

    @JsonIgnore
    public final Child2 intField(final int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty(value = "intField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return  _intField;
    }
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= ~256;
    }
    public final boolean hasIntField() {
        return  (_fieldBitmask[0] & 256) == 256;
    }

    public final static int getLongFieldFieldId() {
    	return 32719;
    }
    
    // Bit 9 (value 512) marks longField as set; the full 64-bit value is stored as given.
    @JsonProperty(value = "longField", required = false) 
    public final void setLongField(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _longField = val;
        _fieldBitmask[0] |= 512;
    }

    @JsonIgnore
    public final Child2 longField(final long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty(value = "longField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return  _longField;
    }
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    public final void clearLongField() {
        _longField = 0;
        _fieldBitmask[0] &= ~512;
    }
    public final boolean hasLongField() {
        return  (_fieldBitmask[0] & 512) == 512;
    }

    public final static int getFloatFieldFieldId() {
    	return 32717;
    }
    
    // Bit 10 (value 1024). The value is stored without any check, so NaN or an infinity also sets
    // the bit.
    @JsonProperty(value = "floatField", required = false) 
    public final void setFloatField(final float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _floatField = val;
        _fieldBitmask[0] |= 1024;
    }

    @JsonIgnore
    public final Child2 floatField(final float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty(value = "floatField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return  _floatField;
    }
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    public final void clearFloatField() {
        _floatField = 0;
        _fieldBitmask[0] &= ~1024;
    }
    public final boolean hasFloatField() {
        return  (_fieldBitmask[0] & 1024) == 1024;
    }

    public final static int getDoubleFieldFieldId() {
    	return 32715;
    }
    
    // Bit 11 (value 2048) marks doubleField; as with floatField, no range check is made.
    @JsonProperty(value = "doubleField", required = false) 
    public final void setDoubleField(final double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _doubleField = val;
        _fieldBitmask[0] |= 2048;
    }

    @JsonIgnore
    public final Child2 doubleField(final double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty(value = "doubleField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return  _doubleField;
    }
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    public final void clearDoubleField() {
        _doubleField = 0;
        _fieldBitmask[0] &= ~2048;
    }
    public final boolean hasDoubleField() {
        return  (_fieldBitmask[0] & 2048) == 2048;
    }

    public final static int getDateFieldFieldId() {
    	return 32710;
    }
    
    // Bit 12 (value 4096). The Date reference is stored as given, so later changes to it through
    // the caller's reference show up in this node.
    @JsonProperty(value = "dateField", required = false) 
    public final void setDateField(final Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4096;
        }
        else {
            _fieldBitmask[0] &= ~4096;
        }
    }

    @JsonIgnore
    public final Child2 dateField(final Date val) {
        setDateField(val);
        return this;
    }

    @JsonProperty(value = "dateField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _dateField;
    }
    // Sets dateField from milliseconds since the epoch. Any value of 0 or more becomes a new Date
    // and sets bit 12, while any negative value stores null and clears the bit. So 0 gives the
    // epoch instant and -1 unsets the field, which means an instant before the epoch cannot be set
    // through this method.
    public final void setDateFieldAsTimestamp(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final Date valAsDate = val >= 0 ? (new Date(val)) : null;
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 4096;
        }
        else {
            _fieldBitmask[0] &= ~4096;
        }
    }
    // Reverse of setDateFieldAsTimestamp: returns the Date's millisecond value, or -1 when
    // dateField is null. A round trip of any non-negative timestamp gives back the same number.
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1 : _dateField.getTime();
    }
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    // Throws when unset, instead of returning the -1 that getDateFieldAsTimestamp uses for a
    // missing Date.
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    // Returns the caller's default when bit 12 is clear; otherwise returns the stored Date's
    // millisecond value, which can be negative for a Date set through setDateField.
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~4096;
    }
    public final boolean hasDateField() {
        return  (_fieldBitmask[0] & 4096) == 4096;
    }

    public final static int getCurrencyFieldFieldId() {
    	return 32708;
    }
    
    // Bit 13 (value 8192) tracks currencyField; the Currency reference is stored as given.
    @JsonProperty(value = "currencyField", required = false) 
    public final void setCurrencyField(final Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8192;
        }
        else {
            _fieldBitmask[0] &= ~8192;
        }
    }

    @JsonIgnore
    public final Child2 currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty(value = "currencyField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _currencyField;
    }
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~8192;
    }
    public final boolean hasCurrencyField() {
        return  (_fieldBitmask[0] & 8192) == 8192;
    }

    public final static int getEnumArrayFieldFieldId() {
    	return 32736;
    }

    // Array setter: stores the caller's array itself, so later writes to that array change this
    // property without passing the readOnly check. Bit 14 (value 16384) is set for any non-null
    // array, including an empty one, and cleared for null.
    @JsonProperty(value = "enumArrayField", required = false) 
    public final void setEnumArrayField(final Enumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16384;
        }
        else {
            _fieldBitmask[0] &= ~16384;
        }
    }
    // Fills enumArrayField from an iterator. A null iterator clears the property, and an iterator
    // with no elements stores a new empty array, which leaves the property set. Otherwise the
    // elements are gathered into an array and passed to setEnumArrayField, which updates the bit.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField((Enumeration[]) null);
            return;
        }
        // Rewinds first so that elements the caller has already consumed are not lost; the
        // emptiness test then covers the whole sequence.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray = null;
        // For an array-backed iterator, the array it returns is used as is when its length equals
        // the iterator's length; otherwise only the iterator's window is copied. For example, a
        // backing array of 10 with offset 2 and length 3 yields a new array holding elements 2, 3
        // and 4.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = ((Enumeration[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
            // Other iterators are read twice. The first pass counts, for example 4 elements gives
            // len 4; then a rewind and a second pass fill an array of exactly that size. The
            // iterator must yield the same sequence on both passes.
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
            // Rewinds again so that the caller gets the iterator back at its start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    // Appends one element by copying into a new array one longer: [A, B] plus C gives [A, B, C],
    // and on an unset property the result is [C]. Null elements are stored as given. Each call
    // copies the whole array, so n calls cost on the order of n squared element copies.
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray = null;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    // Checks readOnly itself because it writes the field directly. The list is copied into a new
    // array, so later changes to the list do not reach this node. A null or empty list clears the
    // property and its bit, whereas an empty array passed to setEnumArrayField keeps the bit set.
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~16384;
            _enumArrayField = null;
        }
        else {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 16384;
        }
    }

    // NON_EMPTY makes Jackson leave out both a null and a zero-length array, so an empty array
    // that is set still does not appear in the written JSON.
    @JsonProperty(value = "enumArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }
    // Returns the stored array, or Enumeration.EMPTY_ARRAY when unset, so callers can loop without
    // a null check; when set, the result is the live field array.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    // Builds a new list sized to the array and adds each element in order. When unset, an empty
    // list of capacity 0 comes back rather than null, and changes to the returned list never touch
    // the field.
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    // Wraps the array from getEnumArrayFieldEmptyIfNull, so an unset property iterates as empty.
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Drops the array and bit 14 without a readOnly check.
    public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~16384;
    }

    public final static int getIntEnumArrayFieldFieldId() {
    	return 32734;
    }

    // Bit 15 (value 32768) tracks intEnumArrayField; the array follows the same storage rules as
    // enumArrayField, including keeping the bit for an empty array.
    @JsonProperty(value = "intEnumArrayField", required = false) 
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 32768;
        }
        else {
            _fieldBitmask[0] &= ~32768;
        }
    }
    // Same gather as setEnumArrayFieldFrom, typed for IntEnumeration. A null iterator clears, an
    // empty one stores a new empty array, array-backed iterators use their array or window, and
    // all others are counted and then copied.
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntEnumArrayField((IntEnumeration[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            vArray = ((IntEnumeration[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration[] vArray = null;
        if (_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    // Writes the field directly and so tests readOnly itself. A list of three entries gives a new
    // array of three; a null or empty list clears bit 15.
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~32768;
            _intEnumArrayField = null;
        }
        else {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _intEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 32768;
        }
    }

    @JsonProperty(value = "intEnumArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _intEnumArrayField;
    }
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    // Each call allocates a new XIndexedList and copies into it, so an array of 5 gives a list of
    // 5 in the same order.
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    public final void clearIntEnumArrayField() {
        _intEnumArrayField = null;
        _fieldBitmask[0] &= ~32768;
    }

    public final static int getCharEnumArrayFieldFieldId() {
    	return 32732;
    }

    // Bit 16 (value 65536) tracks charEnumArrayField; the setter stores the caller's array by
    // reference.
    @JsonProperty(value = "charEnumArrayField", required = false) 
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 65536;
        }
        else {
            _fieldBitmask[0] &= ~65536;
        }
    }
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField((CharEnumeration[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
            vArray = ((CharEnumeration[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration[] vArray = null;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~65536;
            _charEnumArrayField = null;
        }
        else {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 65536;
        }
    }

    @JsonProperty(value = "charEnumArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }
    // Returns CharEnumeration.EMPTY_ARRAY when unset. To tell an unset property from a set but
    // empty array, test getCharEnumArrayField for null instead.
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~65536;
    }

    public final static int getStringEnumArrayFieldFieldId() {
    	return 32730;
    }

    // Bit 17 (value 131072) tracks stringEnumArrayField. As with the other enum arrays, the List
    // setter treats an empty list as unset.
    @JsonProperty(value = "stringEnumArrayField", required = false) 
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 131072;
        }
        else {
            _fieldBitmask[0] &= ~131072;
        }
    }
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringEnumArrayField((StringEnumeration[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
            vArray = ((StringEnumeration[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration[] vArray = null;
        if (_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~131072;
            _stringEnumArrayField = null;
        }
        else {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _stringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 131072;
        }
    }

    @JsonProperty(value = "stringEnumArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _stringEnumArrayField;
    }
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    public final void clearStringEnumArrayField() {
        _stringEnumArrayField = null;
        _fieldBitmask[0] &= ~131072;
    }

    public final static int getBooleanArrayFieldFieldId() {
    	return 32728;
    }

    // Bit 18 (value 262144) tracks booleanArrayField. Primitive arrays have no List setter or list
    // getter; they are set through arrays, iterators and add.
    @JsonProperty(value = "booleanArrayField", required = false) 
    public final void setBooleanArrayField(final boolean[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 262144;
        }
        else {
            _fieldBitmask[0] &= ~262144;
        }
    }
    // Same gather as the object-array forms, except that an empty iterator stores the shared
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of a new array, and only XBooleanArrayIterator takes
    // the array-backed path.
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField((boolean[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray = null;
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = ((boolean[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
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
    // Booleans append like other elements: each call allocates a new array one longer, so [true]
    // plus false gives [true, false].
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray = null;
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty(value = "booleanArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }
    // Falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset, so the iterator getter
    // never wraps null.
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~262144;
    }

    public final static int getByteArrayFieldFieldId() {
    	return 32726;
    }

    // Bit 19 (value 524288) tracks byteArrayField; the array is stored by reference like the other
    // array properties.
    @JsonProperty(value = "byteArrayField", required = false) 
    public final void setByteArrayField(final byte[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 524288;
        }
        else {
            _fieldBitmask[0] &= ~524288;
        }
    }
    // Only XByteArrayIterator takes the array-backed shortcut; any other XByteIterator is counted
    // and then copied byte by byte.
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField((byte[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray = null;
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = ((byte[]) a.array());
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
    @JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray = null;
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty(value = "byteArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }
    // Returns AdmRuntime.EMPTY_BYTE_ARRAY when unset, so getByteArrayFieldIterator always has an
    // array to wrap.
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~524288;
    }

    public final static int getCharArrayFieldFieldId() {
    	return 32724;
    }

    // Bit 20 (value 1048576) tracks charArrayField; a non-null array, even an empty one, sets it.
    @JsonProperty(value = "charArrayField", required = false) 
    public final void setCharArrayField(final char[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1048576;
        }
        else {
            _fieldBitmask[0] &= ~1048576;
        }
    }
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField((char[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray = null;
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = ((char[]) a.array());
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
    @JsonIgnore
    public final void addCharArrayField(final char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        char[] vArray = null;
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        }
        else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty(value = "charArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~1048576;
    }

    public final static int getShortArrayFieldFieldId() {
    	return 32722;
    }

    // Bit 21 (value 2097152) tracks shortArrayField; a non-null array, even an empty one, sets it.
    @JsonProperty(value = "shortArrayField", required = false) 
    public final void setShortArrayField(final short[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2097152;
        }
        else {
            _fieldBitmask[0] &= ~2097152;
        }
    }
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField((short[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray = null;
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = ((short[]) a.array());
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
    @JsonIgnore
    public final void addShortArrayField(final short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        short[] vArray = null;
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        }
        else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty(value = "shortArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~2097152;
    }

    public final static int getIntArrayFieldFieldId() {
    	return 32720;
    }

    // Bit 22 (value 4194304) tracks intArrayField; a non-null array, even an empty one, sets it.
    @JsonProperty(value = "intArrayField", required = false) 
    public final void setIntArrayField(final int[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4194304;
        }
        else {
            _fieldBitmask[0] &= ~4194304;
        }
    }
    // For a plain XIntIterator over 1, 2, 3, the counting pass gives len 3 and the fill pass
    // produces [1, 2, 3]; the iterator is left rewound. An XIntArrayIterator instead takes the
    // array-backed path.
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField((int[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray = null;
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = ((int[]) a.array());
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
    @JsonIgnore
    public final void addIntArrayField(final int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        int[] vArray = null;
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        }
        else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty(value = "intArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~4194304;
    }

    public final static int getLongArrayFieldFieldId() {
    	return 32718;
    }

    // Bit 23 (value 8388608) tracks longArrayField; a non-null array, even an empty one, sets it.
    @JsonProperty(value = "longArrayField", required = false) 
    public final void setLongArrayField(final long[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8388608;
        }
        else {
            _fieldBitmask[0] &= ~8388608;
        }
    }
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField((long[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray = null;
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = ((long[]) a.array());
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
    @JsonIgnore
    public final void addLongArrayField(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long[] vArray = null;
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty(value = "longArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~8388608;
    }

    public final static int getFloatArrayFieldFieldId() {
    	return 32716;
    }

    // Bit 24 (value 16777216) tracks floatArrayField; a non-null array, even an empty one, sets
    // it.
    @JsonProperty(value = "floatArrayField", required = false) 
    public final void setFloatArrayField(final float[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16777216;
        }
        else {
            _fieldBitmask[0] &= ~16777216;
        }
    }
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField((float[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray = null;
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = ((float[]) a.array());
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
    @JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        float[] vArray = null;
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        }
        else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty(value = "floatArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~16777216;
    }

    public final static int getDoubleArrayFieldFieldId() {
    	return 32714;
    }

    // Bit 25 (value 33554432) tracks doubleArrayField; a non-null array, even an empty one, sets
    // it.
    @JsonProperty(value = "doubleArrayField", required = false) 
    public final void setDoubleArrayField(final double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 33554432;
        }
        else {
            _fieldBitmask[0] &= ~33554432;
        }
    }
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField((double[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray = null;
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = ((double[]) a.array());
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
    @JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        double[] vArray = null;
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        }
        else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty(value = "doubleArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~33554432;
    }

    public final static int getStringFieldFieldId() {
    	return 32713;
    }
    
    // Bit 26 (value 67108864) tracks stringField. Any non-null String, whatever its length, sets
    // the bit.
    @JsonProperty(value = "stringField", required = false) 
    public final void setStringField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 67108864;
        }
        else {
            _fieldBitmask[0] &= ~67108864;
        }
    }

    @JsonIgnore
    public final Child2 stringField(final String val) {
        setStringField(val);
        return this;
    }

    // Fluent XString form. It goes through setStringFieldFrom, so a null XString clears the field.
    @JsonIgnore
    public final Child2 stringField(final XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty(value = "stringField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }
    // Lend form. A null, uninitialized or null-valued XString clears the field; otherwise the
    // XString must be immutable, or IllegalArgumentException is thrown, and its value is stored as
    // a String.
    @JsonIgnore
    public final void  lendStringField(final XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }
    // Stores the decimal text of a long: 42 becomes "42" and -7 becomes "-7". The property is
    // always set afterwards.
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }
    // Builds an XString through the caller's factory from the stored String, passing false as the
    // factory's second argument. When the field is unset it returns null without calling the
    // factory.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }
    // Copies the XString's value in. Unlike lendStringField, it does not check whether the XString
    // is initialized or immutable.
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    // Writes the stored value into the caller's XString, passing null when unset; val must not be
    // null.
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        val.setValue(getStringField());
    }
    // Creates a new XString from the stored value on each call, including when that value is null.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    // Throws ERogFieldNotSetException when unset, before the factory is called.
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }
    // Throws when unset, and val is left untouched in that case.
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    // When unset, the default is returned as given; otherwise the factory builds a new XString.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }
    // Fills val either from the field or from defaultIfNotSet, so val is overwritten in both
    // cases.
    @JsonIgnore
    public final void getStringFieldTo(final XString val,final XString defaultIfNotSet ) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    // Returns the default unchanged when unset; otherwise returns a new XString built from the
    // stored value.
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= ~67108864;
    }
    public final boolean hasStringField() {
        return  (_fieldBitmask[0] & 67108864) == 67108864;
    }

    public final static int getStringArrayFieldFieldId() {
    	return 32712;
    }

    // Bit 27 (value 134217728) tracks stringArrayField. Null elements inside a set array are kept
    // as they are.
    @JsonProperty(value = "stringArrayField", required = false) 
    public final void setStringArrayField(final String[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 134217728;
        }
        else {
            _fieldBitmask[0] &= ~134217728;
        }
    }
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField((String[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray = null;
        // Only XStringArrayIterator takes the array-backed path. An empty iterator, checked
        // earlier, stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator) val;
            vArray = ((String[]) a.array());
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
    @JsonIgnore
    public final void addStringArrayField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        String[] vArray = null;
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty(value = "stringArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~134217728;
    }

    public final static int getPooledStringFieldFieldId() {
    	return 32711;
    }
    
    // Bit 28 (value 268435456) tracks pooledStringField, which is stored as a plain String just
    // like stringField. It is one of the three properties isValid requires.
    @JsonProperty(value = "pooledStringField", required = false) 
    public final void setPooledStringField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 268435456;
        }
        else {
            _fieldBitmask[0] &= ~268435456;
        }
    }

    @JsonIgnore
    public final Child2 pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(final XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @JsonProperty(value = "pooledStringField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }
    // Same rules as lendStringField: a null-like XString clears the field, and a mutable one is
    // refused with IllegalArgumentException.
    @JsonIgnore
    public final void  lendPooledStringField(final XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }
    // Stores the decimal text of val, so 1000 becomes "1000" and the property is set.
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        setPooledStringField(String.valueOf(val));
    }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }
    // A null XString clears pooledStringField; any other XString's value is stored, whether the
    // XString is mutable or not.
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val) {
        val.setValue(getPooledStringField());
    }
    // Creates a new XString from the stored value on each call.
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val,final XString defaultIfNotSet ) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~268435456;
    }
    public final boolean hasPooledStringField() {
        return  (_fieldBitmask[0] & 268435456) == 268435456;
    }

    public final static int getDateArrayFieldFieldId() {
    	return 32709;
    }

    // Bit 29 (value 536870912) tracks dateArrayField; the Date objects inside the array are stored
    // by reference.
    @JsonProperty(value = "dateArrayField", required = false) 
    public final void setDateArrayField(final Date[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 536870912;
        }
        else {
            _fieldBitmask[0] &= ~536870912;
        }
    }
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField((Date[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray = null;
        // The array-backed shortcut applies only to XDateArrayIterator; an empty iterator stores
        // the shared AdmRuntime.EMPTY_DATE_ARRAY.
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator) val;
            vArray = ((Date[]) a.array());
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
    @JsonIgnore
    public final void addDateArrayField(final Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray = null;
        if (_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 dateArrayField(final Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty(value = "dateArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~536870912;
    }

    public final static int getCurrencyArrayFieldFieldId() {
    	return 32707;
    }

    // Bit 30 (value 1073741824) tracks currencyArrayField. Clearing uses the int ~1073741824,
    // which is -1073741825; widened to long it keeps every bit set except bit 30, so bits 31 and
    // 32 of the child properties survive.
    @JsonProperty(value = "currencyArrayField", required = false) 
    public final void setCurrencyArrayField(final Currency[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1073741824;
        }
        else {
            _fieldBitmask[0] &= ~1073741824;
        }
    }
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField((Currency[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray = null;
        // Currency has no dedicated iterator type, so the generic XArrayIterator is the
        // array-backed case here.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            vArray = ((Currency[]) a.array());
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
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray = null;
        if (_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 currencyArrayField(final Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty(value = "currencyArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~1073741824;
    }

    public final static int getChildFieldFieldId() {
    	return 32706;
    }

    // Bit 31 needs the long literal 2147483648L, which does not fit in an int. The int 1 << 31
    // would be negative: its complement is 0x7FFFFFFF, and widening that to long would clear bit
    // 32 along with bit 31. The Child3 is stored by reference and shared with the caller; it is
    // one of the properties isValid requires.
    @JsonProperty(value = "childField", required = false) 
    public final void setChildField(final Child3 val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _childField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2147483648L;
        }
        else {
            _fieldBitmask[0] &= ~2147483648L;
        }
    }
    // The lend form stores the reference exactly as setChildField does, including the readOnly
    // check.
    public final void  lendChildField(final Child3 val) {
        setChildField(val);
    }
    @JsonIgnore
    public final Child2 childField(final Child3 val) {
        setChildField(val);
        return this;
    }

    @JsonProperty(value = "childField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        return _childField;
    }
    // Copies the child's state into an existing Child3 through copyInto when set, and clears the
    // target when unset, so to always ends up matching this property; to must not be null.
    @JsonIgnore
    public final void getChildFieldTo(final Child3 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }
    // Returns the stored reference without clearing it, so the property stays set afterwards.
    public final Child3 takeChildField() {
        return getChildField();
    }
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }
    // Throws when unset and leaves val unchanged, whereas getChildFieldTo would clear it.
    @JsonIgnore
    public final void getChildFieldToOrThrow(final Child3 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }
    // Throws when unset; otherwise returns the stored reference, which stays in place.
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    @JsonIgnore
    public final Child3 getChildField(final Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    // Returns the default when bit 31 is clear; otherwise returns the same reference as
    // getChildField.
    @JsonIgnore
    public Child3 takeChildField(final Child3 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    public final void clearChildField() {
        _childField = null;
        _fieldBitmask[0] &= ~2147483648L;
    }
    public final boolean hasChildField() {
        // Tests bit 31 with a long mask, so the masking and the comparison use the full 64-bit
        // value.
        return  (_fieldBitmask[0] & 2147483648L) == 2147483648L;
    }

    public final static int getChildArrayFieldFieldId() {
    	return 32705;
    }

    // Bit 32 (value 4294967296L) tracks childArrayField, the first bit above the int range. The
    // array and its Child3 elements are stored by reference.
    @JsonProperty(value = "childArrayField", required = false) 
    public final void setChildArrayField(final Child3[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _childArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4294967296L;
        }
        else {
            _fieldBitmask[0] &= ~4294967296L;
        }
    }
    // Has no readOnly test of its own, but every branch ends in setChildArrayField, which throws
    // on a read-only node. An empty iterator stores a new empty Child3 array, so the property is
    // set.
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child3> val) {
        if (val == null) {
            setChildArrayField((Child3[]) null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray = null;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Child3> a = (XArrayIterator<Child3>) val;
            vArray = ((Child3[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new Child3[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } 
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }
    // Appends by building a new array one longer and passing it to setChildArrayField, which does
    // the readOnly check; two children plus one gives three.
    @JsonIgnore
    public final void addChildArrayField(final Child3 val) {
        Child3[] vArray = null;
        if (_childArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child3[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }
    // Lend form that delegates to setChildArrayFieldFrom, with the same null and empty handling.
    @JsonIgnore
    public final void  lendChildArrayFieldFrom(final XIterator<Child3> val) {
        setChildArrayFieldFrom(val);
    }
    // Appends a single child through addChildArrayField; it carries the same JsonProperty name as
    // setChildArrayField.
    @JsonProperty(value = "childArrayField", required = false) 
    public final void  lendChildArrayField(final Child3 val) {
        addChildArrayField(val);
    }
    // Replaces the whole array, exactly as setChildArrayField does.
    public final void  lendChildArrayField(final Child3[] val) {
        setChildArrayField(val);
    }
    @JsonIgnore
    public final Child2 childArrayField(final Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @JsonProperty(value = "childArrayField", required = false) 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() {
        return _childArrayField;
    }
    // Allocates a new empty array on each call when unset, rather than returning a shared
    // constant.
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        return val != null ? val : new Child3[] {};
    }
    // An unset property iterates over an empty array, so callers such as setAsReadOnly can loop
    // without a null check.
    @JsonIgnore
    public final XIterator<Child3> getChildArrayFieldIterator() {
        return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }
    // Returns the stored array without clearing the property.
    public final Child3[] takeChildArrayField() {
        return getChildArrayField();
    }
    public final void clearChildArrayField() {
        _childArrayField = null;
        _fieldBitmask[0] &= ~4294967296L;
    }

    // Writes this node as JSON bytes through the shared mapper, which reads each property through
    // its annotated getter. Unset reference properties and empty arrays are left out under the
    // JsonInclude rules. Checked exceptions are wrapped in RuntimeException.
    public final byte[] serializeToByteArray() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.json.Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Wraps the JSON bytes in a heap buffer whose position is 0 and whose limit equals the byte
    // count.
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Reports false, since the state lives in the fields above rather than in a buffer.
    public final boolean isBufferBacked() {
        return false;
    }
    
    // Computes the length by serializing the whole node, so a following serializeToNative
    // serializes it again. The value is only accurate if the node does not change in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }
    

    // Serializes to JSON, stages the bytes in a temporary IOBuffer and copies them to native
    // memory at address plus addressOffset, then disposes the buffer and returns the byte count.
    // The caller must have at least that many bytes available at the target, for example as
    // measured by getSerializeToNativeLength.
    public final int serializeToNative(final long address , final int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // Decodes the array as UTF-8, empties this node with clearContent, then parses into it, so
    // properties absent from the JSON end up unset rather than keeping old values. Every
    // exception, checked or not, is wrapped in a new RuntimeException, and a parse failure can
    // leave the node partly filled. On a read-only node, clearContent still empties it and the
    // first setter Jackson calls then throws.
    public final Child2 deserializeFromByteArray(final byte[] array) {
        try {
            final String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads the buffer's remaining bytes as UTF-8 JSON. The mark at entry and the reset in finally
    // return the position to where it started, whether parsing succeeds or fails; any mark the
    // caller had set is replaced.
    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // Copies length bytes from native memory at address plus addressOffset into a fresh IOBuffer,
    // parses them with deserializeFromByteBuffer, then releases and disposes the buffer. length
    // must match the JSON byte count stored there, such as the value serializeToNative returned.
    public final Child2 deserializeFromNative(final long address , final int addressOffset , final int length) {
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Not reference counted: acquire returns the same object, the owner count is reported as
    // Integer.MAX_VALUE, and dispose does nothing, so acquire and dispose pairs have no effect.
    public final boolean isReferenceCounted() {
        return false;
    }
    
    public final Child2 acquire() {
        return this;
    }
    
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    // Builds a new writable node, whatever readOnly is here. Scalar properties are copied only
    // when set, so unset ones stay unset. Enum arrays are copied element by element into new
    // arrays; primitive, String, Date and Currency arrays are copied with array clone; nested
    // Child3 values are cloned recursively. Single Date and Currency values, and the Date objects
    // inside arrays, are shared rather than duplicated.
    public final Object clone() {
        final Child2 clonee = create();
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
        if (hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        if (hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if (hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if (hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if (hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if (hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        // The clone stores the same Date object, so changing it through either node affects both.
        if (hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // Copies into a new array so that the clone's array can be replaced or written without
        // touching this one; the enum elements themselves are shared.
        final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            clonee.setEnumArrayField((Enumeration[])null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
            clonee.setIntEnumArrayField((IntEnumeration[])null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
            clonee.setCharEnumArrayField((CharEnumeration[])null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
            clonee.setStringEnumArrayField((StringEnumeration[])null);
        }
        // Array clone gives an independent primitive array; a null source leaves the clone's
        // property cleared.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        final String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        final Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        // The nested child is cloned through Child3.clone, giving the clone its own child object;
        // a null child leaves the property unset.
        final Child3 cloner_childField = getChildField();
        if (cloner_childField != null) {
            clonee.setChildField((Child3) cloner_childField.clone());
        }
        else {
            clonee.setChildField((Child3)null);
        }
        // Each element is cloned individually, so the clone's child array shares no Child3 objects
        // with this node.
        final Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) {
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                clonee_childArrayField[i] = (Child3) cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else {
            clonee.setChildArrayField((Child3[])null);
        }
        return clonee;
    }

    // Runs copyInto on a fresh node; the result is writable even when this node is read-only.
    public final Child2 copy() {
        final Child2 copy = create();
        copyInto(copy);
        return copy;
    }

    // Overwrites every property of copy from this node: set properties are copied and unset ones
    // are cleared, so stale values in copy do not survive. Arrays get new array objects and Child3
    // values are cloned, as in clone.
    public final void copyInto(final Child2 copy) {
        // Checked once at the start so that a read-only target is rejected before any of its
        // properties change, rather than being left partly overwritten.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        }
        else {
            copy.clearEnumField();
        }
        if (hasIntEnumField()) {
            copy.setIntEnumField(getIntEnumField());
        }
        else {
            copy.clearIntEnumField();
        }
        if (hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        }
        else {
            copy.clearCharEnumField();
        }
        if (hasStringEnumField()) {
            copy.setStringEnumField(getStringEnumField());
        }
        else {
            copy.clearStringEnumField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        }
        else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(getByteField());
        }
        else {
            copy.clearByteField();
        }
        if (hasCharField()) {
            copy.setCharField(getCharField());
        }
        else {
            copy.clearCharField();
        }
        if (hasShortField()) {
            copy.setShortField(getShortField());
        }
        else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        }
        else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(getLongField());
        }
        else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        }
        else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        }
        else {
            copy.clearDoubleField();
        }
        if (hasDateField()) {
            copy.setDateField(getDateField());
        }
        else {
            copy.clearDateField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        }
        else {
            copy.clearCurrencyField();
        }
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField((Enumeration[])null);
        }
        final IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null) {
            final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        }
        else {
            copy.setIntEnumArrayField((IntEnumeration[])null);
        }
        final CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null) {
            final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        }
        else {
            copy.setCharEnumArrayField((CharEnumeration[])null);
        }
        final StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) {
            final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        }
        else {
            copy.setStringEnumArrayField((StringEnumeration[])null);
        }
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }
        // stringField and pooledStringField are copied by reference; Strings are immutable, so
        // sharing them is enough.
        if (hasStringField()) {
            copy.setStringField(getStringField());
        }
        else {
            copy.clearStringField();
        }
        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        }
        else {
            copy.clearPooledStringField();
        }
        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }
        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }
        // The target receives a clone of the child rather than this node's Child3, so later
        // changes to either child do not affect the other.
        final Child3 copier_childField = getChildField();
        if (copier_childField != null) {
            copy.setChildField((Child3) copier_childField.clone());
        }
        else {
            copy.setChildField((Child3)null);
        }
        final Child3[] copier_childArrayField = getChildArrayField();
        if (copier_childArrayField != null) {
            final Child3[] copy_childArrayField = new Child3[copier_childArrayField.length];
            for (int i = 0; i < copier_childArrayField.length; i++) {
                copy_childArrayField[i] = (Child3) copier_childArrayField[i].clone();
            }
            copy.setChildArrayField(copy_childArrayField);
        }
        else {
            copy.setChildArrayField((Child3[])null);
        }
    }

    // A node is valid only when intField, pooledStringField and childField are all set and the
    // child itself is valid; every other property is optional. The checks run in that order and
    // stop at the first failure.
    public final boolean isValid() {
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        if (!getChildField().isValid()) return false;
        return true;
    }

    // Appends one message per failure to results instead of stopping at the first. Each message is
    // the optional prefix followed by the property name and " is not set". A null results list
    // throws IllegalStateException before any check runs.
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasIntField()) {
            // The capacity is the message length plus the prefix length: "intField is not set" has
            // 19 characters, so a prefix "a." gives 21.
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters, hence the base capacity of 28.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            // "childField is not set" has 21 characters, hence the base capacity of 21.
            XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid()) {
            getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : errorPrefix + "childField."));
        }
    }
    
    // Renders the node as {Name=value,...}. Scalar and single-object properties appear only when
    // set, while every array property is always printed, as null when unset, through
    // Arrays.toString. For a node with only intField 7 set, the text begins
    // {IntField=7,EnumArrayField=null,IntEnumArrayField=null.
    public final String toString() {
        // A new formatter is built on each call, with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, so
        // the output does not depend on the machine's time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far; 0 == c++ puts no comma before the first entry and a
        // comma before every later one.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array entries are written unconditionally, so from here on c is never 0 and each later
        // entry gets a leading comma.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // The nested child is printed through its own toString.
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
