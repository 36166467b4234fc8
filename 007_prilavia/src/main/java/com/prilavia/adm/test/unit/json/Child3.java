/*
 * Holds a record of 31 optional values (enum-typed, primitive, date, currency, string and array
 * kinds) and converts it to and from UTF-8 JSON through the Jackson mapper held by Factory. A
 * presence mask with one bit per value, in the same order as the JSON property list, is updated by
 * every setter and clear method and read by the has, OrThrow and default-taking getters, so a
 * primitive set to 0 or false still counts as set, while an object setter given null turns its bit
 * off. Every setter, adder and list setter checks the read-only flag raised by setAsReadOnly,
 * either directly or through the setter it calls. The create and deserialize paths start from an
 * empty or cleared object and let the mapper call the annotated setters, while clone, copy and
 * copyInto rebuild values through those same setters.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;

/**
 * The property order lists the 31 values in exactly the bit order of the presence mask, from
 * enumField at bit 0x1 to currencyArrayField at bit 0x40000000, and the mapper writes JSON keys in
 * this order whatever order the fields are declared in.
 */
@AdmGenerated(
    admVersion = "nvx-rumi-adm v4.0 (build 215)",
    date = "12/11/20 4:05 AM",
    encoding = "Json",
    compatLevel = "4.0.0",
    buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 4)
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
public final class Child3
    implements
        IChild3
{
    // A shared zero-length array that callers can hand around freely, since an array with no slots
    // has no elements that could be changed.
    public static final Child3[] EMPTY_ARRAY = new Child3[0];
    // one bit per field, set while the field holds a value
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Starts false and is set only by setAsReadOnly; nothing in this class sets it back. Every
    // setter, adder and list setter throws IllegalStateException while it is true, and that
    // includes the setters the mapper calls during deserialization. clone and copy always build
    // writable objects, whatever this flag is on the source.
    private boolean readOnly;
    // Object-typed values use null for unset, and each of their setters keeps the mask bit in step
    // with null, so for these fields the bit and a non-null reference always agree when changed
    // through this class.
    private Enumeration _enumField;
    private IntEnumeration _intEnumField;
    private CharEnumeration _charEnumField;
    private StringEnumeration _stringEnumField;
    // Primitive values have no null, so only the mask tells an unset value from a stored 0 or
    // false.
    private boolean _booleanField;
    private byte _byteField;
    private char _charField;
    private short _shortField;
    // For example, after setIntField(0) this holds 0 with bit 0x100 on, while a fresh object also
    // holds 0 but with the bit off; hasIntField and isValid tell the two apart.
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private java.util.Date _dateField;
    private java.util.Currency _currencyField;
    // Arrays are kept by reference: setters store the caller's array and getters return the stored
    // one, so element changes made through either reference are seen by both sides.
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
    // Managed by the same code pattern as _stringField; it is one of the two values isValid
    // requires.
    private String _pooledStringField;
    private java.util.Date[] _dateArrayField;
    private java.util.Currency[] _currencyArrayField;
    // Leaves every value unset with a mask of 0 and the object writable; create() gives the same
    // result.
    public Child3(){}
    // Reads json into this very instance rather than a new one, so each property the mapper finds
    // goes through its annotated setter and turns on the matching mask bit, while properties
    // missing from the text stay unset. A null string gives an empty object; malformed text
    // surfaces as the mapper's checked exception, which the public factories wrap.
    Child3(final String json)
        throws Exception
    {
        if (json != null) {
            // withValueToUpdate makes the reader fill this object in place instead of building a
            // new one through the JsonCreator factory.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }
    // Marked as Jackson's creator, so the mapper calls it whenever it needs a fresh Child3; it
    // returns an empty, writable instance.
    @JsonCreator public static Child3 create()
    {
        return new Child3();
    }
    // Parses a JSON string into a new instance. Runtime exceptions pass through unchanged and
    // checked ones are wrapped in RuntimeException, so callers need no throws clause; a null json
    // gives an empty object.
    public static Child3 createFromJson(final String json)
    {
        try {
            return new Child3(json);
        } catch (Exception e) {
            // Keeping the original runtime exception preserves its type for callers that catch
            // specific failures; only checked exceptions gain a wrapper.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    // Decodes the buffer's bytes from position to limit as UTF-8 and parses them.
    // ByteString.copyFrom reads those bytes with relative gets, so afterwards the buffer's
    // position sits at its limit, unlike deserializeFromByteBuffer, which puts the position back.
    public static Child3 createFromSerializedJson(final java.nio.ByteBuffer serializedJson)
    {
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    // Same as the ByteBuffer overload but for a whole byte array; copyFrom takes its own copy of
    // the bytes, so changes to the array after parsing have no effect on the result.
    public static Child3 createFromSerializedJson(final byte[] serializedJson)
    {
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    // Delegates to createFromSerializedJson(byte[]), so the bytes must hold UTF-8 JSON and
    // failures surface the same way.
    public static Child3 createFrom(final byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }
    // Runs every clear method in mask-bit order, leaving object values null, primitives 0 or
    // false, and all 31 mask bits off. The deserialize methods call it before reading, so keys
    // absent from the new JSON do not keep values from earlier content. The read-only flag is left
    // as it is.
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
    }
    // A one-way switch: with no method resetting the flag, a frozen instance stays frozen, and
    // copy() is the way to get a writable object with the same values.
    public final void setAsReadOnly()
    {
        this.readOnly = true;
    }
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }
    // Returns the fixed numeric id of enumField. The 31 id methods return distinct numbers that
    // together fill the range 32707 to 32737, one per value.
    public static final int getEnumFieldFieldId()
    {
        return 32737;
    }
    // Stores val and turns on bit 0x1, or turns it off when val is null, so hasEnumField and a
    // non-null reference agree. The JsonProperty annotation makes the mapper call this during
    // deserialization, so reading JSON into a read-only object throws here.
    @Override 
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._enumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1;
        } else this._fieldBitmask[0] &= ~0x1;
    }
    // Chaining form of setEnumField that returns this, so several values can be set in one
    // expression, for example Child3.create().enumField(e).intField(3).
    @JsonIgnore public final Child3 enumField(final Enumeration val)
    {
        this.setEnumField(val);
        return this;
    }
    // Returns the stored reference; NON_NULL keeps the enumField key out of the JSON while it is
    // null.
    @Override 
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return this._enumField;
    }
    // Throws ERogFieldNotSetException when bit 0x1 is off, letting callers fail fast instead of
    // handling null.
    @Override 
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        if (!this.hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getEnumField();
    }
    // Returns defaultIfNotSet when bit 0x1 is off; because the setter turns the bit off for null,
    // a value returned from the set branch is never null.
    @Override 
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet)
    {
        return this.hasEnumField() ? this.getEnumField() : defaultIfNotSet;
    }
    // Ends in the same state as setEnumField(null): reference null and bit 0x1 off.
    @Override 
    public final void clearEnumField()
    {
        this._enumField = null;
        this._fieldBitmask[0] &= ~0x1;
    }
    // Tests bit 0x1 of mask element 0; a mask of 0x105 gives true here, since bits 0x1, 0x4 and
    // 0x100 are on.
    @Override 
    public final boolean hasEnumField()
    {
        return (this._fieldBitmask[0] & 0x1L) == 0x1;
    }

    public static final int getIntEnumFieldFieldId()
    {
        return 32735;
    }
    // Stores val and turns bit 0x2 on, or off for null; like every setter it refuses to run on a
    // read-only object.
    @Override 
    @JsonProperty("intEnumField")
    public final void setIntEnumField(final IntEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._intEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2;
        } else this._fieldBitmask[0] &= ~0x2;
    }
    @JsonIgnore public final Child3 intEnumField(final IntEnumeration val)
    {
        this.setIntEnumField(val);
        return this;
    }
    // NON_NULL drops the intEnumField key from the JSON while the value is null.
    @Override 
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        return this._intEnumField;
    }
    // Fails with ERogFieldNotSetException rather than returning null when bit 0x2 is off.
    @Override 
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!this.hasIntEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntEnumField();
    }
    // With bit 0x2 off the given default is returned, which may itself be null.
    @Override 
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet)
    {
        return this.hasIntEnumField() ? this.getIntEnumField() : defaultIfNotSet;
    }
    @Override 
    public final void clearIntEnumField()
    {
        this._intEnumField = null;
        this._fieldBitmask[0] &= ~0x2;
    }
    // Tests bit 0x2; a mask of 0x3 gives true and a mask of 0x5 gives false.
    @Override 
    public final boolean hasIntEnumField()
    {
        return (this._fieldBitmask[0] & 0x2L) == 0x2;
    }

    public static final int getCharEnumFieldFieldId()
    {
        return 32733;
    }
    // Stores val and turns bit 0x4 on, or off for null.
    @Override 
    @JsonProperty("charEnumField")
    public final void setCharEnumField(final CharEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._charEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x4;
        } else this._fieldBitmask[0] &= ~0x4;
    }
    @JsonIgnore public final Child3 charEnumField(final CharEnumeration val)
    {
        this.setCharEnumField(val);
        return this;
    }
    @Override 
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        return this._charEnumField;
    }
    @Override 
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!this.hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharEnumField();
    }
    // Falls back to defaultIfNotSet when bit 0x4 is off.
    @Override 
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet)
    {
        return this.hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
    }
    @Override 
    public final void clearCharEnumField()
    {
        this._charEnumField = null;
        this._fieldBitmask[0] &= ~0x4;
    }
    // Tests bit 0x4; a mask of 0xC has bits 0x4 and 0x8 on, so both this and hasStringEnumField
    // report true.
    @Override 
    public final boolean hasCharEnumField()
    {
        return (this._fieldBitmask[0] & 0x4L) == 0x4;
    }

    public static final int getStringEnumFieldFieldId()
    {
        return 32731;
    }
    // Stores val and turns bit 0x8 on, or off for null.
    @Override 
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(final StringEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._stringEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x8;
        } else this._fieldBitmask[0] &= ~0x8;
    }
    @JsonIgnore public final Child3 stringEnumField(final StringEnumeration val)
    {
        this.setStringEnumField(val);
        return this;
    }
    @Override 
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        return this._stringEnumField;
    }
    @Override 
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x8 is off.
        if (!this.hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringEnumField();
    }
    @Override 
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet)
    {
        return this.hasStringEnumField() ? this.getStringEnumField() : defaultIfNotSet;
    }
    @Override 
    public final void clearStringEnumField()
    {
        this._stringEnumField = null;
        this._fieldBitmask[0] &= ~0x8;
    }
    // Tests bit 0x8, the highest of the four enum-typed scalar bits 0x1 to 0x8.
    @Override 
    public final boolean hasStringEnumField()
    {
        return (this._fieldBitmask[0] & 0x8L) == 0x8;
    }

    public static final int getBooleanFieldFieldId()
    {
        return 32729;
    }
    // Always turns bit 0x10 on, even when val is false, because a primitive has no null to mean
    // unset; only clearBooleanField turns the bit off.
    @Override 
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._booleanField = val;
        this._fieldBitmask[0] |= 0x10;
    }
    // Chaining form of setBooleanField; for example create().booleanField(false) still leaves
    // hasBooleanField true.
    @JsonIgnore public final Child3 booleanField(final boolean val)
    {
        this.setBooleanField(val);
        return this;
    }
    // Returns false both when unset and when false was stored; hasBooleanField or the OrThrow and
    // default-taking variants tell the cases apart.
    @Override 
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        return this._booleanField;
    }
    @Override 
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        // This check is what separates a stored false from an unset value, since the field alone
        // cannot.
        if (!this.hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getBooleanField();
    }
    @Override 
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet)
    {
        // For example getBooleanField(true) returns true on a fresh object but false after
        // setBooleanField(false).
        return this.hasBooleanField() ? this.getBooleanField() : defaultIfNotSet;
    }
    @Override 
    public final void clearBooleanField()
    {
        // Resets the value to false as well as the bit, so getBooleanField after a clear matches a
        // fresh object.
        this._booleanField = false;
        this._fieldBitmask[0] &= ~0x10;
    }
    @Override 
    public final boolean hasBooleanField()
    {
        // Tests bit 0x10; a mask of 0x30 gives true here and also for hasByteField at 0x20.
        return (this._fieldBitmask[0] & 0x10L) == 0x10;
    }

    public static final int getByteFieldFieldId()
    {
        return 32727;
    }
    // Always turns bit 0x20 on, whatever byte is stored, including 0 and negative values such as
    // -128.
    @Override 
    @JsonProperty("byteField")
    public final void setByteField(final byte val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._byteField = val;
        this._fieldBitmask[0] |= 0x20;
    }
    @JsonIgnore public final Child3 byteField(final byte val)
    {
        this.setByteField(val);
        return this;
    }
    @Override 
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return this._byteField;
    }
    @Override 
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!this.hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getByteField();
    }
    @Override 
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet)
    {
        // getByteField((byte) -1) returns -1 on a fresh object and 0 after setByteField((byte) 0).
        return this.hasByteField() ? this.getByteField() : defaultIfNotSet;
    }
    @Override 
    public final void clearByteField()
    {
        // Zeroes the value along with bit 0x20.
        this._byteField = 0;
        this._fieldBitmask[0] &= ~0x20;
    }
    @Override 
    public final boolean hasByteField()
    {
        // Tests bit 0x20 of mask element 0.
        return (this._fieldBitmask[0] & 0x20L) == 0x20;
    }

    public static final int getCharFieldFieldId()
    {
        return 32725;
    }
    // Always turns bit 0x40 on; the NUL character '\0' counts as a stored value.
    @Override 
    @JsonProperty("charField")
    public final void setCharField(final char val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._charField = val;
        this._fieldBitmask[0] |= 0x40;
    }
    @JsonIgnore public final Child3 charField(final char val)
    {
        this.setCharField(val);
        return this;
    }
    @Override 
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        // Returns '\0' when unset; use hasCharField to tell that from a stored '\0'.
        return this._charField;
    }
    @Override 
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!this.hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharField();
    }
    @Override 
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet)
    {
        return this.hasCharField() ? this.getCharField() : defaultIfNotSet;
    }
    @Override 
    public final void clearCharField()
    {
        // Resets the char to '\0' and turns bit 0x40 off.
        this._charField = 0;
        this._fieldBitmask[0] &= ~0x40;
    }
    @Override 
    public final boolean hasCharField()
    {
        // Tests bit 0x40; a mask of 0x7F has every bit from 0x1 to 0x40 on, so this gives true.
        return (this._fieldBitmask[0] & 0x40L) == 0x40;
    }

    public static final int getShortFieldFieldId()
    {
        return 32723;
    }
    // Always turns bit 0x80 on, whatever short is stored.
    @Override 
    @JsonProperty("shortField")
    public final void setShortField(final short val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._shortField = val;
        this._fieldBitmask[0] |= 0x80;
    }
    @JsonIgnore public final Child3 shortField(final short val)
    {
        this.setShortField(val);
        return this;
    }
    @Override 
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return this._shortField;
    }
    @Override 
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!this.hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getShortField();
    }
    @Override 
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet)
    {
        return this.hasShortField() ? this.getShortField() : defaultIfNotSet;
    }
    @Override 
    public final void clearShortField()
    {
        // After setShortField((short) -1) and then this clear, the field holds 0 with bit 0x80
        // off, the same as a fresh object.
        this._shortField = 0;
        this._fieldBitmask[0] &= ~0x80;
    }
    @Override 
    public final boolean hasShortField()
    {
        // Tests bit 0x80, the highest bit of the mask's lowest byte.
        return (this._fieldBitmask[0] & 0x80L) == 0x80;
    }

    public static final int getIntFieldFieldId()
    {
        return 32721;
    }
    // Always turns bit 0x100 on; intField is one of the two values isValid requires, and it counts
    // as present even when it holds 0.
    @Override 
    @JsonProperty("intField")
    public final void setIntField(final int val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._intField = val;
        this._fieldBitmask[0] |= 0x100;
    }
    // Chaining form of setIntField; create().intField(0) already satisfies the intField half of
    // isValid.
    @JsonIgnore public final Child3 intField(final int val)
    {
        this.setIntField(val);
        return this;
    }
    @Override 
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        // Returns 0 when unset, so a 0 from here proves nothing about presence.
        return this._intField;
    }
    @Override 
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x100 is off, the same condition under which
        // getValidationErrors reports intField is not set.
        if (!this.hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }
    @Override 
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet)
    {
        // getIntField(-1) returns -1 on a fresh object and 0 after setIntField(0).
        return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
    }
    @Override 
    public final void clearIntField()
    {
        this._intField = 0;
        // ~0x100 is the int 0xFFFFFEFF, which widens to a long with sign extension, so only bit 8
        // goes off and the upper 32 bits stay untouched.
        this._fieldBitmask[0] &= ~0x100;
    }
    @Override 
    public final boolean hasIntField()
    {
        // Tests bit 0x100, which is 256 in decimal; a mask of 0x1FF gives true.
        return (this._fieldBitmask[0] & 0x100L) == 0x100;
    }

    public static final int getLongFieldFieldId()
    {
        return 32719;
    }
    // Always turns bit 0x200 on, whatever long is stored.
    @Override 
    @JsonProperty("longField")
    public final void setLongField(final long val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._longField = val;
        this._fieldBitmask[0] |= 0x200;
    }
    @JsonIgnore public final Child3 longField(final long val)
    {
        this.setLongField(val);
        return this;
    }
    @Override 
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return this._longField;
    }
    @Override 
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!this.hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        // The bit, not the value, decides whether this throws, so a stored 0L is returned
        // normally.
        return this.getLongField();
    }
    @Override 
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet)
    {
        // With bit 0x200 off the given default is returned instead of 0.
        return this.hasLongField() ? this.getLongField() : defaultIfNotSet;
    }
    @Override 
    public final void clearLongField()
    {
        this._longField = 0;
        this._fieldBitmask[0] &= ~0x200;
    }
    @Override 
    public final boolean hasLongField()
    {
        // Tests bit 0x200, 512 in decimal.
        return (this._fieldBitmask[0] & 0x200L) == 0x200;
    }

    public static final int getFloatFieldFieldId()
    {
        return 32717;
    }
    // Always turns bit 0x400 on, including for NaN, infinities and -0.0f.
    @Override 
    @JsonProperty("floatField")
    public final void setFloatField(final float val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._floatField = val;
        this._fieldBitmask[0] |= 0x400;
    }
    @JsonIgnore public final Child3 floatField(final float val)
    {
        this.setFloatField(val);
        return this;
    }
    @Override 
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return this._floatField;
    }
    @Override 
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!this.hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getFloatField();
    }
    @Override 
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet)
    {
        // The presence bit decides here, so a stored NaN is returned as NaN rather than replaced
        // by the default.
        return this.hasFloatField() ? this.getFloatField() : defaultIfNotSet;
    }
    @Override 
    public final void clearFloatField()
    {
        // Resets to 0.0f and turns bit 0x400 off.
        this._floatField = 0;
        this._fieldBitmask[0] &= ~0x400;
    }
    @Override 
    public final boolean hasFloatField()
    {
        // Tests bit 0x400.
        return (this._fieldBitmask[0] & 0x400L) == 0x400;
    }

    public static final int getDoubleFieldFieldId()
    {
        return 32715;
    }
    // Always turns bit 0x800 on, including for NaN and -0.0.
    @Override 
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._doubleField = val;
        this._fieldBitmask[0] |= 0x800;
    }
    @JsonIgnore public final Child3 doubleField(final double val)
    {
        this.setDoubleField(val);
        return this;
    }
    @Override 
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return this._doubleField;
    }
    @Override 
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!this.hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getDoubleField();
    }
    @Override 
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet)
    {
        // Returns defaultIfNotSet only when bit 0x800 is off; a stored 0.0 is returned as is.
        return this.hasDoubleField() ? this.getDoubleField() : defaultIfNotSet;
    }
    @Override 
    public final void clearDoubleField()
    {
        this._doubleField = 0;
        this._fieldBitmask[0] &= ~0x800;
    }
    @Override 
    public final boolean hasDoubleField()
    {
        // Tests bit 0x800, the last of the twelve scalar bits 0x1 to 0x800 that are not dates or
        // currencies.
        return (this._fieldBitmask[0] & 0x800L) == 0x800;
    }

    public static final int getDateFieldFieldId()
    {
        return 32710;
    }
    // Stores the Date reference and turns bit 0x1000 on, or off for null; the Date is not copied,
    // so changing it later through the caller's reference changes this value too.
    @Override 
    @JsonProperty("dateField")
    public final void setDateField(final java.util.Date val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._dateField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1000;
        } else this._fieldBitmask[0] &= ~0x1000;
    }
    @JsonIgnore public final Child3 dateField(final java.util.Date val)
    {
        this.setDateField(val);
        return this;
    }
    // NON_NULL leaves the dateField key out of the JSON while it is null.
    @Override 
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        return this._dateField;
    }
    // Turns a millisecond timestamp into a Date; any negative value clears the value and bit
    // 0x1000 instead. For example 1500 stores a Date 1500 ms after the epoch, 0 stores the epoch
    // itself, and -1 clears.
    @Override 
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // The val >= 0 test is what makes -1, the unset result of getDateFieldAsTimestamp, read
        // back here as unset.
        final java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        this._dateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[0] |= 0x1000;
        } else this._fieldBitmask[0] &= ~0x1000;
    }
    // Returns the Date's milliseconds, or -1 when no Date is stored. A Date before the epoch gives
    // a negative number that setDateFieldAsTimestamp would treat as a request to clear.
    @Override 
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return this._dateField == null ? -1 : this._dateField.getTime();
    }
    @Override 
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow()
    {
        if (!this.hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateField();
    }
    // Throws when bit 0x1000 is off instead of returning -1.
    @Override 
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!this.hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateFieldAsTimestamp();
    }
    @Override 
    @JsonIgnore
    public final java.util.Date getDateField(final java.util.Date defaultIfNotSet)
    {
        return this.hasDateField() ? this.getDateField() : defaultIfNotSet;
    }
    // With bit 0x1000 off this returns defaultIfNotSet rather than the -1 that
    // getDateFieldAsTimestamp() gives.
    @Override 
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
    {
        return this.hasDateField() ? this.getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    @Override 
    public final void clearDateField()
    {
        this._dateField = null;
        this._fieldBitmask[0] &= ~0x1000;
    }
    @Override 
    public final boolean hasDateField()
    {
        // Tests bit 0x1000, bit 12 of the mask.
        return (this._fieldBitmask[0] & 0x1000L) == 0x1000;
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32708;
    }
    // Stores the Currency and turns bit 0x2000 on, or off for null.
    @Override 
    @JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._currencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2000;
        } else this._fieldBitmask[0] &= ~0x2000;
    }
    @JsonIgnore public final Child3 currencyField(final java.util.Currency val)
    {
        this.setCurrencyField(val);
        return this;
    }
    @Override 
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        // NON_NULL keeps the currencyField key out of the JSON while the value is null.
        return this._currencyField;
    }
    @Override 
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow()
    {
        if (!this.hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getCurrencyField();
    }
    @Override 
    @JsonIgnore
    public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet)
    {
        // Returns defaultIfNotSet when bit 0x2000 is off.
        return this.hasCurrencyField() ? this.getCurrencyField() : defaultIfNotSet;
    }
    @Override 
    public final void clearCurrencyField()
    {
        this._currencyField = null;
        this._fieldBitmask[0] &= ~0x2000;
    }
    @Override 
    public final boolean hasCurrencyField()
    {
        // Tests bit 0x2000, the last scalar bit before the array bits that start at 0x4000.
        return (this._fieldBitmask[0] & 0x2000L) == 0x2000;
    }

    public static final int getEnumArrayFieldFieldId()
    {
        return 32736;
    }
    // Stores the caller's array without copying and turns bit 0x4000 on, or off for null; a
    // zero-length array still counts as set.
    @Override 
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._enumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x4000;
        } else this._fieldBitmask[0] &= ~0x4000;
    }
    // Fills enumArrayField from an iterator. A null iterator clears the value; an iterator with
    // nothing after toFirst stores a new empty array and sets bit 0x4000. An XArrayIterator whose
    // backing array is exactly length() long hands over that array itself, otherwise the slice
    // from offset() is copied; any other iterator is walked twice, once to count and once to copy,
    // and rewound at the end.
    @Override 
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinding first makes the result independent of how far the caller had already advanced
        // the iterator.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>) val;
            vArray = (Enumeration[]) a.array();
            // For example a backing array of 10 with offset 2 and length 3 becomes a new 3-element
            // array of elements 2 to 4, while a backing array of exactly length() elements is
            // stored as is and then shared with the iterator's owner.
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final Enumeration[] c = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            // Counting first sizes the result exactly, so the iterator must yield the same
            // elements after toFirst as on the first pass.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final Enumeration[] c = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            // Rewinds again so the caller gets the iterator back at its start.
            val.toFirst();
            vArray = c;
        }
        setEnumArrayField(vArray);
    }
    // Appends by allocating a new array one longer and copying the old elements, so n successive
    // adds copy on the order of n squared elements in total. For example [A, B] plus C becomes a
    // new 3-element array [A, B, C]; with no array yet the result is [val]. A null val is stored
    // as an element.
    @Override 
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final Enumeration[] vArray;
        if (this._enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._enumArrayField.length + 1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Going through the setter turns bit 0x4000 on and swaps in the new array, leaving any
        // array the caller got earlier from the getter unchanged.
        setEnumArrayField(vArray);
    }
    @JsonIgnore public final Child3 enumArrayField(final Enumeration[] val)
    {
        this.setEnumArrayField(val);
        return this;
    }
    // Unlike setEnumArrayFieldFrom, a null or empty list clears the value and bit 0x4000 rather
    // than storing an empty array. A non-empty list is copied element by element into a new array,
    // so later changes to the list do not reach this object.
    @Override 
    @JsonIgnore
    public final void setEnumArrayFieldList(final java.util.List<Enumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x4000;
            this._enumArrayField = null;
        } else {
            this._enumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); ++i)
                this._enumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x4000;
        }
    }
    // Returns the stored array itself. NON_EMPTY omits the key for both null and zero-length
    // arrays, so an empty array is not written and reads back as unset.
    @Override 
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        return this._enumArrayField;
    }
    // Returns the stored array or the shared Enumeration.EMPTY_ARRAY; neither is copied.
    @Override 
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    // Builds a new XIndexedList on every call, sized to the array and filled in index order, or an
    // empty list of capacity 0 when unset; the list holds the same element references as the
    // array.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(this._enumArrayField.length);
            for(int i = 0; i < this._enumArrayField.length; ++i) {
                list.add(this._enumArrayField[i]);
            }
        } else list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        return list;
    }
    // Wraps the stored array, or the shared empty array when unset, without copying it.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Resets the array and bit 0x4000; array presence is read from the getter returning null.
    @Override 
    public final void clearEnumArrayField()
    {
        this._enumArrayField = null;
        this._fieldBitmask[0] &= ~0x4000;
    }

    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }
    // Stores the caller's array by reference and turns bit 0x8000 on, or off for null.
    @Override 
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._intEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x8000;
        } else this._fieldBitmask[0] &= ~0x8000;
    }
    // Same conversion as setEnumArrayFieldFrom: null clears, an exhausted iterator stores a new
    // empty array with bit 0x8000 on, an XArrayIterator can hand over its backing array uncopied,
    // and other iterators are counted, copied and rewound.
    @Override 
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<IntEnumeration> a = (com.prilavia.lang.XArrayIterator<IntEnumeration>) val;
            vArray = (IntEnumeration[]) a.array();
            // A backing array longer than length() is copied from offset(); for offset 0, length 4
            // and a backing array of 8, the first 4 elements are copied.
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final IntEnumeration[] c = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final IntEnumeration[] c = new IntEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setIntEnumArrayField(vArray);
    }
    // Appends val to a new array one element longer; adding to an unset value starts a 1-element
    // array and turns bit 0x8000 on.
    @Override 
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final IntEnumeration[] vArray;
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
    @JsonIgnore public final Child3 intEnumArrayField(final IntEnumeration[] val)
    {
        this.setIntEnumArrayField(val);
        return this;
    }
    // A null or empty list clears the value and bit 0x8000; otherwise the elements are copied into
    // a fresh array of the list's size.
    @Override 
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x8000;
            this._intEnumArrayField = null;
        } else {
            this._intEnumArrayField = new IntEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i)
                this._intEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x8000;
        }
    }
    // NON_EMPTY omits the key for null and for zero-length arrays alike.
    @Override 
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        return this._intEnumArrayField;
    }
    // Never returns null; callers can loop over the result without a null check.
    @Override 
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    // A fresh list on every call; adding to it does not change the stored array.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
        if (this._intEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(this._intEnumArrayField.length);
            for(int i = 0; i < this._intEnumArrayField.length; ++i) {
                list.add(this._intEnumArrayField[i]);
            }
        } else list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
        return list;
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    // Resets the array and turns bit 0x8000 off.
    @Override 
    public final void clearIntEnumArrayField()
    {
        this._intEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x8000;
    }

    public static final int getCharEnumArrayFieldFieldId()
    {
        return 32732;
    }
    // Stores the caller's array by reference and turns bit 0x10000 on, or off for null.
    @Override 
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._charEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x10000;
        } else this._fieldBitmask[0] &= ~0x10000;
    }
    // Null clears, an exhausted iterator stores a new empty array, an XArrayIterator of matching
    // length hands over its backing array, and other iterators are copied in two passes and left
    // rewound.
    @Override 
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<CharEnumeration> a = (com.prilavia.lang.XArrayIterator<CharEnumeration>) val;
            vArray = (CharEnumeration[]) a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final CharEnumeration[] c = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final CharEnumeration[] c = new CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setCharEnumArrayField(vArray);
    }
    // Copies the old elements into an array one longer and puts val last, so each add allocates a
    // new array.
    @Override 
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final CharEnumeration[] vArray;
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
    @JsonIgnore public final Child3 charEnumArrayField(final CharEnumeration[] val)
    {
        this.setCharEnumArrayField(val);
        return this;
    }
    // An empty list clears rather than storing an empty array, which differs from an empty
    // iterator passed to setCharEnumArrayFieldFrom.
    @Override 
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x10000;
            this._charEnumArrayField = null;
        } else {
            this._charEnumArrayField = new CharEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i)
                this._charEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x10000;
        }
    }
    // Returns the stored array, not a copy.
    @Override 
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        return this._charEnumArrayField;
    }
    @Override 
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    // Each element reference is added in index order to a list sized to the array.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
            for(int i = 0; i < this._charEnumArrayField.length; ++i) {
                list.add(this._charEnumArrayField[i]);
            }
        } else list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        return list;
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearCharEnumArrayField()
    {
        this._charEnumArrayField = null;
        // Turns bit 0x10000, bit 16 of the mask, off.
        this._fieldBitmask[0] &= ~0x10000;
    }

    public static final int getStringEnumArrayFieldFieldId()
    {
        return 32730;
    }
    // Stores the caller's array by reference and turns bit 0x20000 on, or off for null.
    @Override 
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._stringEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x20000;
        } else this._fieldBitmask[0] &= ~0x20000;
    }
    // Null clears the value; any other iterator is rewound first, and non-array iterators are
    // rewound again after copying.
    @Override 
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<StringEnumeration> a = (com.prilavia.lang.XArrayIterator<StringEnumeration>) val;
            vArray = (StringEnumeration[]) a.array();
            // Copies only when the backing array's length differs from length(), which covers both
            // a non-zero offset and a shorter view.
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final StringEnumeration[] c = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final StringEnumeration[] c = new StringEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setStringEnumArrayField(vArray);
    }
    // Example: with the value unset, two adds of X then Y leave [X, Y] after two allocations of
    // sizes 1 and 2.
    @Override 
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final StringEnumeration[] vArray;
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
    @JsonIgnore public final Child3 stringEnumArrayField(final StringEnumeration[] val)
    {
        this.setStringEnumArrayField(val);
        return this;
    }
    // A non-empty list is copied into a new array and bit 0x20000 is turned on; null and empty
    // lists clear.
    @Override 
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x20000;
            this._stringEnumArrayField = null;
        } else {
            this._stringEnumArrayField = new StringEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i)
                this._stringEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x20000;
        }
    }
    // NON_EMPTY omits both null and empty arrays from the JSON.
    @Override 
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        return this._stringEnumArrayField;
    }
    @Override 
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    // Returns an empty list of capacity 0 when the array is unset.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
        if (this._stringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(this._stringEnumArrayField.length);
            for(int i = 0; i < this._stringEnumArrayField.length; ++i) {
                list.add(this._stringEnumArrayField[i]);
            }
        } else list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
        return list;
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearStringEnumArrayField()
    {
        this._stringEnumArrayField = null;
        // Turns bit 0x20000 off along with the reference.
        this._fieldBitmask[0] &= ~0x20000;
    }

    public static final int getBooleanArrayFieldFieldId()
    {
        return 32728;
    }
    // Stores the caller's boolean array by reference and turns bit 0x40000 on, or off for null.
    @Override 
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._booleanArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x40000;
        } else this._fieldBitmask[0] &= ~0x40000;
    }
    // An exhausted iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new
    // array, so every object emptied this way refers to the same zero-length array.
    // XBooleanArrayIterator inputs may hand over their backing array; others are counted, copied
    // and rewound.
    @Override 
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
            vArray = a.array();
            // For offset 1, length 2 and a backing array of 5, a new array of elements 1 and 2 is
            // built.
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final boolean[] c = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final boolean[] c = new boolean[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setBooleanArrayField(vArray);
    }
    // Allocates length + 1 booleans, copies the old values and sets the last; an unset value
    // starts as [val].
    @Override 
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final boolean[] vArray;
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
    @JsonIgnore public final Child3 booleanArrayField(final boolean[] val)
    {
        this.setBooleanArrayField(val);
        return this;
    }
    // Returns the stored array itself; NON_EMPTY keeps both null and empty arrays out of the JSON.
    @Override 
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return this._booleanArrayField;
    }
    // Falls back to the shared empty boolean array without copying the stored one.
    @Override 
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        return this._booleanArrayField != null ? this._booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    // Iterates over the stored array directly, so changing its elements during iteration shows
    // through.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearBooleanArrayField()
    {
        this._booleanArrayField = null;
        // Turns bit 0x40000 off.
        this._fieldBitmask[0] &= ~0x40000;
    }

    public static final int getByteArrayFieldFieldId()
    {
        return 32726;
    }
    // Stores the caller's byte array by reference and turns bit 0x80000 on, or off for null.
    @Override 
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._byteArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x80000;
        } else this._fieldBitmask[0] &= ~0x80000;
    }
    // An exhausted iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY; an XByteArrayIterator
    // whose backing array is exactly length() long is stored uncopied, and other inputs are
    // copied.
    @Override 
    @JsonIgnore
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final byte[] c = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final byte[] c = new byte[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setByteArrayField(vArray);
    }
    // Each add copies all existing bytes into an array one longer, so building a large byte array
    // this way costs quadratic copying.
    @Override 
    @JsonIgnore
    public final void addByteArrayField(final byte val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final byte[] vArray;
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
    @JsonIgnore public final Child3 byteArrayField(final byte[] val)
    {
        this.setByteArrayField(val);
        return this;
    }
    // Returns the stored array, so writes into it change this object without going through a
    // setter.
    @Override 
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return this._byteArrayField;
    }
    // Returns the shared empty byte array when unset.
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
    @Override 
    public final void clearByteArrayField()
    {
        this._byteArrayField = null;
        // Turns bit 0x80000 off and drops the reference.
        this._fieldBitmask[0] &= ~0x80000;
    }

    public static final int getCharArrayFieldFieldId()
    {
        return 32724;
    }
    // Stores the caller's char array by reference and turns bit 0x100000 on, or off for null.
    @Override 
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._charArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x100000;
        } else this._fieldBitmask[0] &= ~0x100000;
    }
    // An exhausted iterator stores the shared AdmRuntime.EMPTY_CHAR_ARRAY; otherwise the array
    // comes from the iterator's backing array or a two-pass copy.
    @Override 
    @JsonIgnore
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
            vArray = a.array();
            // For example offset 3 and length 2 on a backing array of 6 copies elements 3 and 4
            // into a new array.
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final char[] c = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final char[] c = new char[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setCharArrayField(vArray);
    }
    // Appends val after copying the existing chars into an array one longer.
    @Override 
    @JsonIgnore
    public final void addCharArrayField(final char val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final char[] vArray;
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
    @JsonIgnore public final Child3 charArrayField(final char[] val)
    {
        this.setCharArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return this._charArrayField;
    }
    // Never null: unset gives the shared empty char array.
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
    @Override 
    public final void clearCharArrayField()
    {
        this._charArrayField = null;
        // Turns bit 0x100000, bit 20, off.
        this._fieldBitmask[0] &= ~0x100000;
    }

    public static final int getShortArrayFieldFieldId()
    {
        return 32722;
    }
    // Stores the caller's short array by reference and turns bit 0x200000 on, or off for null.
    @Override 
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._shortArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x200000;
        } else this._fieldBitmask[0] &= ~0x200000;
    }
    // Shares the conversion rules of the other primitive set-from methods, with
    // AdmRuntime.EMPTY_SHORT_ARRAY for an exhausted iterator.
    @Override 
    @JsonIgnore
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final short[] c = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final short[] c = new short[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setShortArrayField(vArray);
    }
    // An unset value becomes a 1-element array; otherwise a new array one longer replaces it.
    @Override 
    @JsonIgnore
    public final void addShortArrayField(final short val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final short[] vArray;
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
    @JsonIgnore public final Child3 shortArrayField(final short[] val)
    {
        this.setShortArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return this._shortArrayField;
    }
    // Returns the stored array or the shared empty short array, never a copy.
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
    @Override 
    public final void clearShortArrayField()
    {
        this._shortArrayField = null;
        // Turns bit 0x200000 off.
        this._fieldBitmask[0] &= ~0x200000;
    }

    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }
    // Stores the caller's int array by reference and turns bit 0x400000 on, or off for null.
    @Override 
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._intArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x400000;
        } else this._fieldBitmask[0] &= ~0x400000;
    }
    // Null clears; an exhausted iterator stores AdmRuntime.EMPTY_INT_ARRAY; an XIntArrayIterator
    // of matching length gives up its backing array; other iterators are counted, copied and
    // rewound.
    @Override 
    @JsonIgnore
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final int[] c = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final int[] c = new int[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setIntArrayField(vArray);
    }
    // Example: [1, 2] plus 3 becomes a new array [1, 2, 3] set through setIntArrayField.
    @Override 
    @JsonIgnore
    public final void addIntArrayField(final int val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final int[] vArray;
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
    @JsonIgnore public final Child3 intArrayField(final int[] val)
    {
        this.setIntArrayField(val);
        return this;
    }
    // NON_EMPTY means an int array of length 0 is not written to the JSON.
    @Override 
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return this._intArrayField;
    }
    @Override 
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return this._intArrayField != null ? this._intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }
    // The iterator reads the stored array in place.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearIntArrayField()
    {
        this._intArrayField = null;
        // Turns bit 0x400000 off.
        this._fieldBitmask[0] &= ~0x400000;
    }

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }
    // Stores the caller's long array by reference and turns bit 0x800000 on, or off for null.
    @Override 
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._longArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x800000;
        } else this._fieldBitmask[0] &= ~0x800000;
    }
    // An exhausted iterator stores the shared AdmRuntime.EMPTY_LONG_ARRAY; array-backed iterators
    // of exact length hand over their array, others are copied.
    @Override 
    @JsonIgnore
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final long[] c = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final long[] c = new long[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setLongArrayField(vArray);
    }
    // Each call allocates and copies, leaving earlier arrays obtained from the getter unchanged.
    @Override 
    @JsonIgnore
    public final void addLongArrayField(final long val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final long[] vArray;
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
    @JsonIgnore public final Child3 longArrayField(final long[] val)
    {
        this.setLongArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return this._longArrayField;
    }
    // Unset gives the shared empty long array.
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
    @Override 
    public final void clearLongArrayField()
    {
        this._longArrayField = null;
        // Turns bit 0x800000 off.
        this._fieldBitmask[0] &= ~0x800000;
    }

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }
    // Stores the caller's float array by reference and turns bit 0x1000000 on, or off for null.
    @Override 
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._floatArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1000000;
        } else this._fieldBitmask[0] &= ~0x1000000;
    }
    // Same rules as the other primitive set-from methods, with AdmRuntime.EMPTY_FLOAT_ARRAY for an
    // exhausted iterator.
    @Override 
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final float[] c = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final float[] c = new float[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setFloatArrayField(vArray);
    }
    // Appends val, NaN included, to a freshly allocated copy one element longer.
    @Override 
    @JsonIgnore
    public final void addFloatArrayField(final float val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final float[] vArray;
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
    @JsonIgnore public final Child3 floatArrayField(final float[] val)
    {
        this.setFloatArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return this._floatArrayField;
    }
    // Never returns null.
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
    @Override 
    public final void clearFloatArrayField()
    {
        this._floatArrayField = null;
        // Turns bit 0x1000000, bit 24, off.
        this._fieldBitmask[0] &= ~0x1000000;
    }

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }
    // Stores the caller's double array by reference and turns bit 0x2000000 on, or off for null.
    @Override 
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._doubleArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2000000;
        } else this._fieldBitmask[0] &= ~0x2000000;
    }
    // An exhausted iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; an XDoubleArrayIterator may give
    // up its backing array; others are copied in two passes.
    @Override 
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final double[] c = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final double[] c = new double[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setDoubleArrayField(vArray);
    }
    // Starts [val] when unset, otherwise copies into an array one longer.
    @Override 
    @JsonIgnore
    public final void addDoubleArrayField(final double val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final double[] vArray;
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
    @JsonIgnore public final Child3 doubleArrayField(final double[] val)
    {
        this.setDoubleArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return this._doubleArrayField;
    }
    // Falls back to the shared empty double array.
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
    @Override 
    public final void clearDoubleArrayField()
    {
        this._doubleArrayField = null;
        // Turns bit 0x2000000 off.
        this._fieldBitmask[0] &= ~0x2000000;
    }

    public static final int getStringFieldFieldId()
    {
        return 32713;
    }
    // Stores val and turns bit 0x4000000 on, or off for null; the empty string counts as set.
    @Override 
    @JsonProperty("stringField")
    public final void setStringField(final String val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._stringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x4000000;
        } else this._fieldBitmask[0] &= ~0x4000000;
    }
    @JsonIgnore public final Child3 stringField(final String val)
    {
        this.setStringField(val);
        return this;
    }
    // Takes the XString's current value; a null XString clears the field through the setter, which
    // also applies the read-only check.
    @Override 
    @JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val)
    {
        this.setStringField(val != null ? val.getValue() : null);
    }
    @JsonIgnore public final Child3 stringField(final com.prilavia.lang.XString val)
    {
        this.setStringFieldFrom(val);
        return this;
    }
    // NON_NULL keeps the stringField key out of the JSON while it is null.
    @Override 
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return this._stringField;
    }
    // A null, uninitialized or null-valued XString clears the field; an immutable one has its
    // value stored; a mutable one is refused with IllegalArgumentException before anything
    // changes.
    @Override 
    @JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val)
    {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                this.setStringField(val.getValue());
            } else throw new IllegalArgumentException("value is mutable");
        } else this.setStringField((String) null);
    }
    // Stores the decimal text of val, for example 42 becomes "42" and -7 becomes "-7", and always
    // sets bit 0x4000000.
    @Override 
    @JsonIgnore
    public final void setStringFieldFrom(final long val)
    {
        this.setStringField(String.valueOf(val));
    }
    // Returns null when no string is stored; otherwise the factory builds a new XString from the
    // value.
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        String val = this.getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else return null;
    }
    // Writes the value, null included, into val; passing a null val throws NullPointerException.
    @Override 
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(this.getStringField());
    }
    // Wraps the current value, which may be null, in a new XString through XString.create.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(this.getStringField());
    }
    @Override 
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!this.hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }
    // Checks bit 0x4000000 before handing off to the factory-based getter, so an unset field
    // throws instead of returning null.
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!this.hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }
    // With the bit off this throws and val keeps its previous content.
    @Override 
    @JsonIgnore
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val)
    {
        if (!this.hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }
    @Override 
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
    {
        if (!this.hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }
    @Override 
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet)
    {
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }
    // Returns the given default when unset; the factory is not called in that case.
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!this.hasStringField())
            return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }
    // Copies either the stored string or defaultIfNotSet into val, so val always ends up
    // overwritten.
    @Override 
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet)
    {
        if (this.hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet)
    {
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }
    // Resets the reference and bit 0x4000000.
    @Override 
    public final void clearStringField()
    {
        this._stringField = null;
        this._fieldBitmask[0] &= ~0x4000000;
    }
    @Override 
    public final boolean hasStringField()
    {
        // Tests bit 0x4000000, bit 26 of the mask.
        return (this._fieldBitmask[0] & 0x4000000L) == 0x4000000;
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }
    // Stores the caller's String array by reference and turns bit 0x8000000 on, or off for null;
    // null elements are kept as given.
    @Override 
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._stringArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x8000000;
        } else this._fieldBitmask[0] &= ~0x8000000;
    }
    // Only an XStringArrayIterator is taken as array-backed here; an exhausted iterator stores
    // AdmRuntime.EMPTY_STRING_ARRAY, and other iterators are counted, copied and rewound.
    @Override 
    @JsonIgnore
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) val;
            vArray = (String[]) a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final String[] c = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final String[] c = new String[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setStringArrayField(vArray);
    }
    // Appends val, which may be null, by copying into an array one longer.
    @Override 
    @JsonIgnore
    public final void addStringArrayField(final String val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final String[] vArray;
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
    @JsonIgnore public final Child3 stringArrayField(final String[] val)
    {
        this.setStringArrayField(val);
        return this;
    }
    // NON_EMPTY omits both null and empty string arrays from the JSON.
    @Override 
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        return this._stringArrayField;
    }
    @Override 
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return this._stringArrayField != null ? this._stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }
    // Returns an XStringIterator over the stored array or the shared empty one.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearStringArrayField()
    {
        this._stringArrayField = null;
        // Turns bit 0x8000000 off.
        this._fieldBitmask[0] &= ~0x8000000;
    }

    public static final int getPooledStringFieldFieldId()
    {
        return 32711;
    }
    // Stores val and turns bit 0x10000000 on, or off for null; this presence bit is what isValid
    // checks.
    @Override 
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._pooledStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x10000000;
        } else this._fieldBitmask[0] &= ~0x10000000;
    }
    @JsonIgnore public final Child3 pooledStringField(final String val)
    {
        this.setPooledStringField(val);
        return this;
    }
    // A null XString clears the field; otherwise its current value is stored through the setter.
    @Override 
    @JsonIgnore
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val)
    {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }
    @JsonIgnore public final Child3 pooledStringField(final com.prilavia.lang.XString val)
    {
        this.setPooledStringFieldFrom(val);
        return this;
    }
    @Override 
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()
    {
        return this._pooledStringField;
    }
    // Applies the same three cases as lendStringField: absent or null-valued input clears,
    // immutable input is stored, mutable input throws IllegalArgumentException.
    @Override 
    @JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val)
    {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                this.setPooledStringField(val.getValue());
            } else throw new IllegalArgumentException("value is mutable");
        } else this.setPooledStringField((String) null);
    }
    // Stores String.valueOf(val), so 0 becomes "0" and counts as set for isValid.
    @Override 
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val)
    {
        this.setPooledStringField(String.valueOf(val));
    }
    // Returns null when unset; otherwise the factory builds a new XString.
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        String val = this.getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else return null;
    }
    // Writes the value, possibly null, into the caller's XString.
    @Override 
    @JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(this.getPooledStringField());
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(this.getPooledStringField());
    }
    // Throws when bit 0x10000000 is off, the same condition under which getValidationErrors
    // reports pooledStringField is not set.
    @Override 
    @JsonIgnore
    public final String getPooledStringFieldOrThrow()
    {
        if (!this.hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringField();
    }
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!this.hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldTo(factory);
    }
    @Override 
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString val)
    {
        if (!this.hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        this.getPooledStringFieldTo(val);
    }
    @Override 
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!this.hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldUnsafe();
    }
    @Override 
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet)
    {
        return this.hasPooledStringField() ? this.getPooledStringField() : defaultIfNotSet;
    }
    @Override 
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!this.hasPooledStringField())
            return defaultIfNotSet;
        return this.getPooledStringFieldTo(factory);
    }
    // Overwrites val with either the stored value or defaultIfNotSet.
    @Override 
    @JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet)
    {
        if (this.hasPooledStringField()) {
            this.getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet)
    {
        return this.hasPooledStringField() ? this.getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override 
    public final void clearPooledStringField()
    {
        this._pooledStringField = null;
        // Resets the reference and bit 0x10000000.
        this._fieldBitmask[0] &= ~0x10000000;
    }
    @Override 
    public final boolean hasPooledStringField()
    {
        // Tests bit 0x10000000, bit 28 of the mask.
        return (this._fieldBitmask[0] & 0x10000000L) == 0x10000000;
    }

    public static final int getDateArrayFieldFieldId()
    {
        return 32709;
    }
    // Stores the caller's Date array by reference and turns bit 0x20000000 on, or off for null;
    // the Date elements are not copied.
    @Override 
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._dateArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x20000000;
        } else this._fieldBitmask[0] &= ~0x20000000;
    }
    // Only an XDateArrayIterator is taken as array-backed; an exhausted iterator stores the shared
    // AdmRuntime.EMPTY_DATE_ARRAY.
    @Override 
    @JsonIgnore
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date[] vArray;
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            vArray = (java.util.Date[]) a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final java.util.Date[] c = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final java.util.Date[] c = new java.util.Date[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setDateArrayField(vArray);
    }
    // Appends the Date reference itself, so later changes to that Date show up in this array.
    @Override 
    @JsonIgnore
    public final void addDateArrayField(final java.util.Date val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final java.util.Date[] vArray;
        if (this._dateArrayField == null) {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Date[this._dateArrayField.length + 1];
            System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    @JsonIgnore public final Child3 dateArrayField(final java.util.Date[] val)
    {
        this.setDateArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return this._dateArrayField;
    }
    @Override 
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        return this._dateArrayField != null ? this._dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }
    // Returns an XDateIterator over the stored array or the shared empty one.
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearDateArrayField()
    {
        this._dateArrayField = null;
        // Turns bit 0x20000000 off.
        this._fieldBitmask[0] &= ~0x20000000;
    }

    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32707;
    }
    // Stores the caller's Currency array by reference and turns bit 0x40000000, the highest bit
    // used in the mask, on or off for null.
    @Override 
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._currencyArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x40000000;
        } else this._fieldBitmask[0] &= ~0x40000000;
    }
    // Uses the generic XArrayIterator check, and an exhausted iterator stores
    // AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @Override 
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            vArray = (java.util.Currency[]) a.array();
            if (vArray.length != a.length()) {
                @SuppressWarnings("all") final java.util.Currency[] c = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), c, 0, a.length());
                vArray = c;
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            @SuppressWarnings("all") final java.util.Currency[] c = new java.util.Currency[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                c[i] = val.next();
            }
            val.toFirst();
            vArray = c;
        }
        setCurrencyArrayField(vArray);
    }
    // Copies into an array one element longer and places val last.
    @Override 
    @JsonIgnore
    public final void addCurrencyArrayField(final java.util.Currency val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        final java.util.Currency[] vArray;
        if (this._currencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Currency[this._currencyArrayField.length + 1];
            System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    @JsonIgnore public final Child3 currencyArrayField(final java.util.Currency[] val)
    {
        this.setCurrencyArrayField(val);
        return this;
    }
    @Override 
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return this._currencyArrayField;
    }
    @Override 
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return this._currencyArrayField != null ? this._currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    @Override 
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        // Wraps the stored array or the shared empty one in a generic XArrayIterator.
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    @Override 
    public final void clearCurrencyArrayField()
    {
        this._currencyArrayField = null;
        // ~0x40000000 is a negative int that sign-extends to a long with every other bit still on,
        // so only bit 30 goes off; a bit at 31 or above written as an int literal would not widen
        // this way.
        this._fieldBitmask[0] &= ~0x40000000;
    }
    // Writes this object as JSON through the Factory mapper into an in-memory stream and returns
    // the bytes. The annotated mask field is written under _xFieldBitmask_, and each getter's
    // NON_NULL or NON_EMPTY rule decides whether its key appears. Runtime failures pass through
    // unchanged; checked ones are wrapped.
    public final byte[] serializeToByteArray()
    {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (final Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    // Wraps a fresh byte array, so the buffer starts at position 0 with its limit at the JSON
    // length.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    // Always false: the state lives in Java fields, and each serialization builds a new byte
    // array.
    public final boolean isBufferBacked()
    {
        return false;
    }
    // Serializes fully just to measure the size, so the number matches a following
    // serializeToNative only if nothing changes in between.
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        return this.serializeToByteArray().length;
    }
    // Serializes, stages the bytes in an IOBuffer, copies them to native memory at address and
    // addressOffset, disposes the staging buffer and returns the byte count. The target must have
    // room for at least getSerializeToNativeLength() bytes.
    public final int serializeToNative(final long address, final int addressOffset)
    {
        final byte[] bytes = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }
    // Replaces this object's content with the JSON in array: it decodes UTF-8, calls clearContent,
    // then lets the mapper call the setters. Every exception, runtime ones included, is wrapped in
    // a new RuntimeException. If parsing fails partway, values read so far remain and the rest
    // stay cleared.
    public final Child3 deserializeFromByteArray(final byte[] array)
    {
        try {
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first keeps values from earlier content out of the result when their keys
            // are missing from the new JSON.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Parses the bytes from position to limit and leaves the buffer's position where it was:
    // mark() runs before the read and reset() runs in finally, even when parsing fails. This
    // replaces any mark the caller had set on the buffer.
    public final Child3 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        buffer.mark();
        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    // Copies length bytes from native memory into a new IOBuffer, parses them through
    // deserializeFromByteBuffer, then releases and disposes the IOBuffer and returns this.
    public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length)
    {
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        this.deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }
    // Instances are not reference counted: acquire returns this, the owner count reports
    // Integer.MAX_VALUE and dispose does nothing, so code that pairs acquire with dispose runs
    // without effect.
    public final boolean isReferenceCounted()
    {
        return false;
    }
    public final Child3 acquire()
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
    // Builds a new writable Child3 with the same values. Scalars are copied only when their bit is
    // set, so unset ones stay unset on the fresh object; arrays get new array objects holding the
    // same element references. Date and other mutable element objects are shared, not duplicated,
    // and the read-only flag is not carried over.
    @Override 
    public final Object clone()
    {
        final Child3 clonee = (Child3) Child3.create();
        if (this.hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (this.hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
        if (this.hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        if (this.hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
        if (this.hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (this.hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if (this.hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (this.hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if (this.hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if (this.hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if (this.hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if (this.hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        if (this.hasDateField()) {
            // The Date reference itself is shared, so changing the Date through one object changes
            // it in the other.
            clonee.setDateField(getDateField());
        }
        if (this.hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // Enum-typed arrays are copied element by element into new arrays: the arrays are
        // independent but their elements are the same references.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; ++i) {
                clonee_enumArrayField[i] = (Enumeration) cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            // On a fresh clonee this null set only restates the unset state.
            clonee.setEnumArrayField(null);
        }
        IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; ++i) {
                clonee_intEnumArrayField[i] = (IntEnumeration) cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; ++i) {
                clonee_charEnumArrayField[i] = (CharEnumeration) cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; ++i) {
                clonee_stringEnumArrayField[i] = (StringEnumeration) cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays use the array's own clone(), giving an independent copy of every
        // element.
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField((boolean[]) cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField((byte[]) cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField((char[]) cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField((short[]) cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField((int[]) cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField((long[]) cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField((float[]) cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField((double[]) cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        if (this.hasStringField()) {
            clonee.setStringField(getStringField());
        }
        // String, Date and Currency arrays are cloned shallowly, so a Date element stays shared
        // between both objects.
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField((String[]) cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        if (this.hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField((java.util.Date[]) cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField((java.util.Currency[]) cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }
    // Returns a writable duplicate by filling a fresh instance through copyInto.
    public final Child3 copy()
    {
        Child3 copy = Child3.create();
        this.copyInto(copy);
        return copy;
    }
    // Makes copy mirror this object: each set value is stored and each unset one is cleared in
    // copy, so the target's old values and mask bits do not survive. The read-only check on the
    // target runs before any change, leaving a read-only target untouched.
    public final void copyInto(final Child3 copy)
    {
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        if (this.hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (this.hasIntEnumField()) {
            copy.setIntEnumField(getIntEnumField());
        } else {
            copy.clearIntEnumField();
        }
        if (this.hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        } else {
            copy.clearCharEnumField();
        }
        if (this.hasStringEnumField()) {
            copy.setStringEnumField(getStringEnumField());
        } else {
            copy.clearStringEnumField();
        }
        if (this.hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (this.hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        if (this.hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        if (this.hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        if (this.hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        if (this.hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        if (this.hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (this.hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (this.hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        if (this.hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Arrays are copied into new array objects, so copy can later be changed without touching
        // this object's arrays; element objects are shared.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i = 0; i < copier_enumArrayField.length; ++i) {
                copy_enumArrayField[i] = (Enumeration) copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null) {
            IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for(int i = 0; i < copier_intEnumArrayField.length; ++i) {
                copy_intEnumArrayField[i] = (IntEnumeration) copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        } else {
            copy.setIntEnumArrayField(null);
        }
        CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null) {
            CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for(int i = 0; i < copier_charEnumArrayField.length; ++i) {
                copy_charEnumArrayField[i] = (CharEnumeration) copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        } else {
            copy.setCharEnumArrayField(null);
        }
        StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) {
            StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for(int i = 0; i < copier_stringEnumArrayField.length; ++i) {
                copy_stringEnumArrayField[i] = (StringEnumeration) copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        } else {
            copy.setStringEnumArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField((boolean[]) copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField((byte[]) copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField((char[]) copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField((short[]) copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField((int[]) copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField((long[]) copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField((float[]) copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField((double[]) copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // The string values are immutable, so sharing the reference is enough here.
        if (this.hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField((String[]) copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        if (this.hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField((java.util.Date[]) copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((java.util.Currency[]) copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
    }
    // Only intField and pooledStringField are required; every other value may be unset. The check
    // reads the mask, so intField holding 0 counts as present.
    @Override 
    public final boolean isValid()
    {
        if (!hasIntField())
            return false;
        if (!hasPooledStringField())
            return false;
        return true;
    }
    // Appends one message per missing required value, intField first and pooledStringField second,
    // each prefixed with errorPrefix when it is not null. A null results list throws
    // IllegalStateException before any check runs.
    @Override 
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix)
    {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!this.hasIntField()) {
            // 19 is the length of the text "intField is not set", and the prefix length is added
            // to it; with the prefix "root." the size is 24.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!this.hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set"; with a null prefix only those 28
            // are requested.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }
    // Builds a one-line summary in mask-bit order. Scalar values appear only when their bit is
    // set, while every array is always listed, so the output is never just braces.
    @Override 
    public final String toString()
    {
        // Dates print in GMT using yyyyMMdd-HH:mm:ss.SSS, which keeps the output the same whatever
        // the default time zone; a new formatter is built per call.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries already written, so only the first one gets no leading comma.
        int c = 0;
        if (this.hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }
        if (this.hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            // Only the scalar date goes through the GMT formatter; DateArrayField elements print
            // with Date.toString.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        // Arrays.toString prints "null" for an unset array and "[]" for an empty one, so the two
        // states stay distinguishable in this output.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        if (this.hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
