/*
 * Holds a message node of 27 typed fields (twelve scalars, thirteen arrays, two strings) and moves
 * it to and from JSON text, UTF-8 bytes, byte buffers and packets. Each field has a slot plus one
 * bit in _fieldBitmask; setters check the inherited readOnly flag, store the value and set or
 * clear the bit, while has and clear methods read or reset that bit. Serializing calls sync, which
 * writes this node through the shared mapper into the inherited message slot; the caller reads the
 * text back and then empties the slot. Deserializing first calls clearContent and then lets the
 * mapper drive the annotated setters on this same instance. The 14 scalar and string fields also
 * get static RogField accessors, registered by name in reflectableFields, which the reflection
 * methods use to read or append one value by name, while dotted paths go to a reflection helper.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;

@AdmGenerated(compatLevel = "3.2.0", date="8/25/16 7:53 PM", encoding="Json", admVersion="nvx-adm v3.4 (build 120)", buildInfo="nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(typeId=303, ofid=-3, vfid=-3, factoryClass=Factory.class)
@JsonPropertyOrder({
    "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", 
    "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", 
    "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", 
    "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", 
    "charArrayField", "currencyArrayField"})
public final class ReceiverMessage3 extends com.prilavia.rog.impl.RogNode implements IReceiverMessage3, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array; it has no slots, so handing it out is harmless.
    public static final ReceiverMessage3[] EMPTY_ARRAY = new ReceiverMessage3[0];
    // Read once, when the class loads, from the runtime setting named in the call; defaults to
    // true when the setting is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // one bit per field, set while the field holds a value
    @JsonProperty("_xFieldBitmask_") 
    private final long _fieldBitmask[] = new long[1];
    // Slots follow the bit layout in declaration order: _enumField owns bit 0, _intField bit 5,
    // _stringField bit 21 and _currencyArrayField bit 26, 27 bits in all, so every flag fits in
    // the single long. For example, after setEnumField and setIntField the mask holds 1 | 32 = 33.
    private Enumeration _enumField;
    private EnumerationWithZero _enumWithZeroField;
    private boolean _booleanField;
    private byte _byteField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private java.util.Date _dateField;
    private char _charField;
    private java.util.Currency _currencyField;
    private Enumeration _enumArrayField[];
    private EnumerationWithZero _enumWithZeroArrayField[];
    private boolean _booleanArrayField[];
    private byte _byteArrayField[];
    private short _shortArrayField[];
    private int _intArrayField[];
    private long _longArrayField[];
    private float _floatArrayField[];
    private double _doubleArrayField[];
    private String _stringField;
    private String _pooledStringField;
    private String _stringArrayField[];
    private java.util.Date _dateArrayField[];
    private char _charArrayField[];
    private java.util.Currency _currencyArrayField[];
    // sync copies getType() into this slot just before writing, so the JSON carries the node type
    // under xRogType, which the property order puts first.
    @JsonProperty("xRogType") 
    private short _xRogType;
    // Gives the name-based reflection methods direct access to enumField: setValue turns null into
    // clearEnumField, getValue returns the slot, and appendValueTo writes the constant's name()
    // only while bit 0 is set, returning false otherwise so a caller can tell an unset field from
    // one that was written.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Enumeration>(0, "enumField", ReceiverMessage3.class,   "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Enumeration value)
        {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        public final Enumeration getValue(final ReceiverMessage3 node)
        {
            return node.getEnumField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasEnumField()) { return false; }
            final Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasEnumField();
        }
    };
    // Wire id of enumField. Ids are not bit numbers: this field is id 2 but bit 0, and intField is
    // id 12 but bit 5.
    public static final int getEnumFieldFieldId() { return 2; }
    // Throws IllegalStateException on a read-only node before any state changes. Null is accepted
    // and clears bit 0 exactly as clearEnumField does, so hasEnumField means "holds a non-null
    // constant". During deserialization the mapper routes the enumField key here, so the same
    // read-only check applies.
    @JsonProperty("enumField") 
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
    }
    // Returns null while unset; NON_NULL then leaves the key out of the JSON, so an unset enum
    // does not reappear after a round trip.
    @JsonProperty("enumField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final Enumeration getEnumField()
    {
        return _enumField;
    }
    // Nulls the slot and clears only bit 0, leaving other flags alone: a mask of 33 (bits 0 and 5)
    // becomes 32.
    public final void clearEnumField()
    {
        _enumField = null;
        _fieldBitmask[0] &= ~(1L << 0);
    }
    // True exactly when bit 0 is set; the slot itself is not looked at, but every writer keeps the
    // two in step.
    public final boolean hasEnumField()
    {
        return (_fieldBitmask[0] & ((long)1 << 0)) == ((long)1 << 0);
    }
    // Same accessor shape as the enumField one, bound to bit 1: null in setValue clears the field,
    // and appendValueTo appends name() only while hasEnumWithZeroField is true.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage3.class,   "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final EnumerationWithZero value)
        {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }
        public final EnumerationWithZero getValue(final ReceiverMessage3 node)
        {
            return node.getEnumWithZeroField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasEnumWithZeroField()) { return false; }
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasEnumWithZeroField();
        }
    };
    // Id 4, bit 1.
    public static final int getEnumWithZeroFieldFieldId() { return 4; }
    // Read-only check first, then store; a null value clears bit 1 instead of setting it, matching
    // clearEnumWithZeroField.
    @JsonProperty("enumWithZeroField") 
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
    }
    // Null while unset, and NON_NULL keeps the key out of the JSON then.
    @JsonProperty("enumWithZeroField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final EnumerationWithZero getEnumWithZeroField()
    {
        return _enumWithZeroField;
    }
    // Clears the slot and bit 1 (mask value 2) only.
    public final void clearEnumWithZeroField()
    {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~(1L << 1);
    }
    // Tests bit 1, i.e. mask & 2.
    public final boolean hasEnumWithZeroField()
    {
        return (_fieldBitmask[0] & ((long)1 << 1)) == ((long)1 << 1);
    }
    // Accessor for booleanField. getValue boxes the primitive, so it returns false even while
    // unset; appendValueTo checks bit 2 first and returns false without writing when the field is
    // unset, so callers that need the distinction should append rather than get.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Boolean>(0, "booleanField", ReceiverMessage3.class,   "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Boolean value)
        {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        public final Boolean getValue(final ReceiverMessage3 node)
        {
            return node.getBooleanField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasBooleanField()) { return false; }
            target.append(node.getBooleanField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasBooleanField();
        }
    };
    // Id 6, bit 2.
    public static final int getBooleanFieldFieldId() { return 6; }
    // A primitive cannot be null, so after the read-only check this setter always sets bit 2;
    // setBooleanField(false) still marks the field as present. Only clearBooleanField, or the
    // accessor's setValue(null), removes it.
    @JsonProperty("booleanField") 
    public final void setBooleanField(boolean val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _booleanField = val;
        _fieldBitmask[0] |= (1L << 2);
    }
    // NON_NULL cannot filter a boxed primitive, so booleanField is always written, as false while
    // unset.
    @JsonProperty("booleanField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final boolean getBooleanField()
    {
        return _booleanField;
    }
    // Resets to false and clears bit 2 (mask value 4).
    public final void clearBooleanField()
    {
        _booleanField = false;
        _fieldBitmask[0] &= ~(1L << 2);
    }
    // Tests mask & 4.
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & ((long)1 << 2)) == ((long)1 << 2);
    }
    // Accessor for byteField, bound to bit 3. getValue gives 0 while unset; appendValueTo appends
    // the byte as a number only when the bit is set.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Byte>(0, "byteField", ReceiverMessage3.class,   "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Byte value)
        {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        public final Byte getValue(final ReceiverMessage3 node)
        {
            return node.getByteField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasByteField()) { return false; }
            target.append(node.getByteField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasByteField();
        }
    };
    // Id 8, bit 3.
    public static final int getByteFieldFieldId() { return 8; }
    // Always sets bit 3 (mask value 8) after the read-only check, including for 0.
    @JsonProperty("byteField") 
    public final void setByteField(byte val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _byteField = val;
        _fieldBitmask[0] |= (1L << 3);
    }
    // Always serialized, as 0 while unset, since the boxed byte is never null.
    @JsonProperty("byteField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final byte getByteField()
    {
        return _byteField;
    }
    // Back to 0 and bit 3 cleared.
    public final void clearByteField()
    {
        _byteField = 0;
        _fieldBitmask[0] &= ~(1L << 3);
    }
    // Tests mask & 8.
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & ((long)1 << 3)) == ((long)1 << 3);
    }
    // Accessor for shortField on bit 4; appendValueTo returns false without writing while unset,
    // and getValue then yields 0.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Short>(0, "shortField", ReceiverMessage3.class,   "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Short value)
        {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        public final Short getValue(final ReceiverMessage3 node)
        {
            return node.getShortField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasShortField()) { return false; }
            target.append(node.getShortField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasShortField();
        }
    };
    // Id 10, bit 4.
    public static final int getShortFieldFieldId() { return 10; }
    // Sets bit 4 (mask value 16) unconditionally after the read-only check.
    @JsonProperty("shortField") 
    public final void setShortField(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _shortField = val;
        _fieldBitmask[0] |= (1L << 4);
    }
    // Written as 0 when unset; NON_NULL has no effect on a primitive.
    @JsonProperty("shortField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final short getShortField()
    {
        return _shortField;
    }
    // Zeroes the value and clears bit 4.
    public final void clearShortField()
    {
        _shortField = 0;
        _fieldBitmask[0] &= ~(1L << 4);
    }
    // Tests mask & 16.
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & ((long)1 << 4)) == ((long)1 << 4);
    }
    // Accessor for intField on bit 5. An unset intField reads as 0 through getValue but makes
    // appendValueTo return false.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Integer>(0, "intField", ReceiverMessage3.class,   "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Integer value)
        {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        public final Integer getValue(final ReceiverMessage3 node)
        {
            return node.getIntField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasIntField()) { return false; }
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasIntField();
        }
    };
    // Id 12, bit 5.
    public static final int getIntFieldFieldId() { return 12; }
    // Sets bit 5 (mask value 32) whatever the value; setIntField(0) therefore differs from
    // clearIntField in hasIntField.
    @JsonProperty("intField") 
    public final void setIntField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intField = val;
        _fieldBitmask[0] |= (1L << 5);
    }
    // Always present in the JSON, even at the default 0.
    @JsonProperty("intField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final int getIntField()
    {
        return _intField;
    }
    // Zeroes the value and clears bit 5: a mask of 33 becomes 1.
    public final void clearIntField()
    {
        _intField = 0;
        _fieldBitmask[0] &= ~(1L << 5);
    }
    // Tests mask & 32.
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & ((long)1 << 5)) == ((long)1 << 5);
    }
    // Accessor for longField on bit 6, appending the decimal value only while set.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Long>(0, "longField", ReceiverMessage3.class,   "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Long value)
        {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        public final Long getValue(final ReceiverMessage3 node)
        {
            return node.getLongField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasLongField()) { return false; }
            target.append(node.getLongField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasLongField();
        }
    };
    // Id 14, bit 6.
    public static final int getLongFieldFieldId() { return 14; }
    // Sets bit 6 (mask value 64) after the read-only check.
    @JsonProperty("longField") 
    public final void setLongField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _longField = val;
        _fieldBitmask[0] |= (1L << 6);
    }
    // Written as 0 while unset.
    @JsonProperty("longField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final long getLongField()
    {
        return _longField;
    }
    // Zeroes and clears bit 6.
    public final void clearLongField()
    {
        _longField = 0;
        _fieldBitmask[0] &= ~(1L << 6);
    }
    // Tests mask & 64.
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & ((long)1 << 6)) == ((long)1 << 6);
    }
    // Accessor for floatField on bit 7. appendValueTo checks the bit and then leaves the text form
    // to the RogField superclass instead of appending directly.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Float>(0, "floatField", ReceiverMessage3.class,   "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Float value)
        {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        public final Float getValue(final ReceiverMessage3 node)
        {
            return node.getFloatField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasFloatField()) { return false; }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasFloatField();
        }
    };
    // Id 16, bit 7.
    public static final int getFloatFieldFieldId() { return 16; }
    // Sets bit 7 (mask value 128) for any float, NaN included.
    @JsonProperty("floatField") 
    public final void setFloatField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _floatField = val;
        _fieldBitmask[0] |= (1L << 7);
    }
    // Written as 0.0 while unset.
    @JsonProperty("floatField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final float getFloatField()
    {
        return _floatField;
    }
    // Zeroes and clears bit 7.
    public final void clearFloatField()
    {
        _floatField = 0;
        _fieldBitmask[0] &= ~(1L << 7);
    }
    // Tests mask & 128.
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & ((long)1 << 7)) == ((long)1 << 7);
    }
    // Accessor for doubleField on bit 8; as with floatField, formatting after the bit check is
    // done by the superclass appendValueTo.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Double>(0, "doubleField", ReceiverMessage3.class,   "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Double value)
        {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        public final Double getValue(final ReceiverMessage3 node)
        {
            return node.getDoubleField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasDoubleField()) { return false; }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasDoubleField();
        }
    };
    // Id 18, bit 8.
    public static final int getDoubleFieldFieldId() { return 18; }
    // Sets bit 8 (mask value 256) for any double.
    @JsonProperty("doubleField") 
    public final void setDoubleField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _doubleField = val;
        _fieldBitmask[0] |= (1L << 8);
    }
    // Written as 0.0 while unset.
    @JsonProperty("doubleField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final double getDoubleField()
    {
        return _doubleField;
    }
    // Zeroes and clears bit 8.
    public final void clearDoubleField()
    {
        _doubleField = 0;
        _fieldBitmask[0] &= ~(1L << 8);
    }
    // Tests mask & 256.
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & ((long)1 << 8)) == ((long)1 << 8);
    }
    // Accessor for dateField on bit 9; appendValueTo checks the bit, then defers formatting to the
    // superclass.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Date>(0, "dateField", ReceiverMessage3.class,   "dateField", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final java.util.Date value)
        {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        public final java.util.Date getValue(final ReceiverMessage3 node)
        {
            return node.getDateField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasDateField()) { return false; }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasDateField();
        }
    };
    // Id 28, bit 9.
    public static final int getDateFieldFieldId() { return 28; }
    // The Date reference is stored as given, so later changes to that Date object show through
    // this node. Null clears bit 9.
    @JsonProperty("dateField") 
    public final void setDateField(java.util.Date val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
    }
    // Null while unset and then omitted from the JSON.
    @JsonProperty("dateField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final java.util.Date getDateField()
    {
        return _dateField;
    }
    // Negative millisecond values mean "no date": -1 stores null and clears bit 9, while 0 stores
    // the epoch and sets it. This pairs with getDateFieldAsTimestamp, which reports an unset field
    // as -1, so passing one's result to the other keeps the state.
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
    }
    // Epoch milliseconds, or -1 when the slot is null; left out of JSON so the date is written
    // only once, through getDateField.
    @JsonIgnore 
    public final long getDateFieldAsTimestamp()
    {
        return _dateField == null ? -1 : _dateField.getTime();
    }
    // Nulls the date and clears bit 9 (mask value 512).
    public final void clearDateField()
    {
        _dateField = null;
        _fieldBitmask[0] &= ~(1L << 9);
    }
    // Tests mask & 512.
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & ((long)1 << 9)) == ((long)1 << 9);
    }
    // Accessor for charField on bit 10; appendValueTo appends the character itself, not its code,
    // and only while set.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Character>(0, "charField", ReceiverMessage3.class,   "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final Character value)
        {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        public final Character getValue(final ReceiverMessage3 node)
        {
            return node.getCharField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasCharField()) { return false; }
            target.append(node.getCharField());
            return true;
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasCharField();
        }
    };
    // Id 30, bit 10.
    public static final int getCharFieldFieldId() { return 30; }
    // Sets bit 10 (mask value 1024) for any char, including 0.
    @JsonProperty("charField") 
    public final void setCharField(char val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charField = val;
        _fieldBitmask[0] |= (1L << 10);
    }
    // Always written, as the zero char while unset.
    @JsonProperty("charField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final char getCharField()
    {
        return _charField;
    }
    // Stores char 0 and clears bit 10.
    public final void clearCharField()
    {
        _charField = 0;
        _fieldBitmask[0] &= ~(1L << 10);
    }
    // Tests mask & 1024.
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & ((long)1 << 10)) == ((long)1 << 10);
    }
    // Accessor for currencyField on bit 11; appendValueTo defers formatting to the superclass
    // after the bit check.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Currency>(0, "currencyField", ReceiverMessage3.class,   "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final java.util.Currency value)
        {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        public final java.util.Currency getValue(final ReceiverMessage3 node)
        {
            return node.getCurrencyField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasCurrencyField()) { return false; }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasCurrencyField();
        }
    };
    // Id 32, bit 11.
    public static final int getCurrencyFieldFieldId() { return 32; }
    // Null clears bit 11 instead of setting it.
    @JsonProperty("currencyField") 
    public final void setCurrencyField(java.util.Currency val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 11);
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
    }
    // Omitted from JSON while null.
    @JsonProperty("currencyField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final java.util.Currency getCurrencyField()
    {
        return _currencyField;
    }
    // Nulls the slot and clears bit 11.
    public final void clearCurrencyField()
    {
        _currencyField = null;
        _fieldBitmask[0] &= ~(1L << 11);
    }
    // Tests bit 11, mask value 2048.
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & ((long)1 << 11)) == ((long)1 << 11);
    }
    // Id 3; the array fields have no RogField accessors and are absent from reflectableFields, so
    // name lookups reach them only through the reflection helper.
    public static final int getEnumArrayFieldFieldId() { return 3; }
    // Stores the caller's array itself; later writes to it show through this node. Any non-null
    // array, even zero-length, sets bit 12; null clears it.
    @JsonProperty("enumArrayField") 
    public final void setEnumArrayField(Enumeration val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }
    }
    // Builds the array from an iterator and stores it through setEnumArrayField, which repeats the
    // read-only check. Null input clears the field; an empty iterator stores a new zero-length
    // array and so still sets bit 12.
    @JsonIgnore 
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        // Rewinds first, so a partly consumed iterator is still read from its start.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration vArray[];
        // Fast path: the iterator's backing array is reused as-is when its length equals the
        // iterator's length, so the node then shares that array. Otherwise only the window is
        // copied; a backing array of 10 with offset 2 and length 3 yields a new 3-element array of
        // items 2 to 4.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice: once to count, then, after a rewind, to fill an
            // array of exactly that size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    // Appends by allocating length + 1 and copying, so n appends cost O(n²) copies; a null current
    // array becomes a one-element array. The old array is never modified, so earlier references to
    // it stay unchanged. Null elements are stored as given.
    @JsonIgnore 
    public final void addEnumArrayField(Enumeration v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration vArray[];
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = v;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setEnumArrayField(vArray);
    }
    // Unlike setEnumArrayField, an empty list clears the field: an empty list leaves bit 12 clear
    // and the slot null, while a zero-length array sets the bit. A non-empty list is copied
    // element by element, so later list changes do not reach the node.
    @JsonIgnore 
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null &&!val.isEmpty()) {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
            _enumArrayField = null;
        }
    }
    // NON_EMPTY omits both null and zero-length arrays from the JSON, so an empty but set array is
    // lost in a round trip: deserialization clears first and never sees the key.
    @JsonProperty("enumArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final Enumeration[] getEnumArrayField()
    {
        return _enumArrayField;
    }
    // Never returns null; an unset field yields the shared Enumeration.EMPTY_ARRAY, while a set
    // field returns the live array.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration val[] = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    // Copies the elements into a new XIndexedList sized to the array; an unset field gives an
    // empty list rather than null.
    @JsonIgnore 
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    // Iterates the live array, or an empty one when unset.
    @JsonIgnore 
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 12.
    public final void clearEnumArrayField()
    {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~(1L << 12);
    }
    // Id 5, bit 13.
    public static final int getEnumWithZeroArrayFieldFieldId() { return 5; }
    // Stores the caller's array without copying; non-null, even zero-length, sets bit 13.
    @JsonProperty("enumWithZeroArrayField") 
    public final void setEnumWithZeroArrayField(EnumerationWithZero val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 13);
        } else {
            _fieldBitmask[0] &= ~(1L << 13);
        }
    }
    // Same iterator rules as setEnumArrayFieldFrom: rewind, null clears, empty stores a new
    // zero-length array, an exact-size array iterator is shared, anything else is counted and then
    // copied.
    @JsonIgnore 
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField((EnumerationWithZero[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero vArray[];
        if (val instanceof XArrayIterator) {
            final XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Grows the array by one on every call; starting from null it becomes [v].
    @JsonIgnore 
    public final void addEnumWithZeroArrayField(EnumerationWithZero v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero vArray[];
        if (_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = v;
        } else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setEnumWithZeroArrayField(vArray);
    }
    // Null or empty lists clear bit 13; otherwise the list is copied into a new array.
    @JsonIgnore 
    public final void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null &&!val.isEmpty()) {
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 13);
        } else {
            _fieldBitmask[0] &= ~(1L << 13);
            _enumWithZeroArrayField = null;
        }
    }
    // Zero-length or null arrays are dropped from the JSON.
    @JsonProperty("enumWithZeroArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return _enumWithZeroArrayField;
    }
    // Falls back to EnumerationWithZero.EMPTY_ARRAY when unset.
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        final EnumerationWithZero val[] = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    // New list holding the elements; empty, not null, when unset.
    @JsonIgnore 
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i = 0; i < _enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    // Iterator over the current array or an empty one.
    @JsonIgnore 
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 13.
    public final void clearEnumWithZeroArrayField()
    {
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~(1L << 13);
    }
    // Id 7, bit 14.
    public static final int getBooleanArrayFieldFieldId() { return 7; }
    // Shares the given array; any non-null array sets bit 14.
    @JsonProperty("booleanArrayField") 
    public final void setBooleanArrayField(boolean val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 14);
        } else {
            _fieldBitmask[0] &= ~(1L << 14);
        }
    }
    // Iterator rules as for the enum arrays, except that an empty iterator stores
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY, so the field is set but holds a shared zero-length array.
    @JsonIgnore 
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean vArray[];
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append; [true] plus false gives a new array [true, false].
    @JsonIgnore 
    public final void addBooleanArrayField(boolean v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean vArray[];
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = v;
        } else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setBooleanArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("booleanArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final boolean[] getBooleanArrayField()
    {
        return _booleanArrayField;
    }
    // Returns the shared empty array while unset.
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    // Iterates the current values, or none.
    @JsonIgnore 
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 14.
    public final void clearBooleanArrayField()
    {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~(1L << 14);
    }
    // Id 9, bit 15.
    public static final int getByteArrayFieldFieldId() { return 9; }
    // Shares the given bytes; non-null sets bit 15.
    @JsonProperty("byteArrayField") 
    public final void setByteArrayField(byte val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 15);
        } else {
            _fieldBitmask[0] &= ~(1L << 15);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY; a byte-array iterator whose backing
    // array is exactly its length is stored without copying.
    @JsonIgnore 
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField((byte[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte vArray[];
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Each call allocates a new array one byte longer.
    @JsonIgnore 
    public final void addByteArrayField(byte v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte vArray[];
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = v;
        } else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setByteArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("byteArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final byte[] getByteArrayField()
    {
        return _byteArrayField;
    }
    // Shared empty array while unset.
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    // Iterator over the live bytes.
    @JsonIgnore 
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 15.
    public final void clearByteArrayField()
    {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~(1L << 15);
    }
    // Id 11, bit 16.
    public static final int getShortArrayFieldFieldId() { return 11; }
    // Shares the given array; non-null sets bit 16.
    @JsonProperty("shortArrayField") 
    public final void setShortArrayField(short val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 16);
        } else {
            _fieldBitmask[0] &= ~(1L << 16);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY; otherwise the values are shared or
    // copied as for the other typed iterators.
    @JsonIgnore 
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField((short[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short vArray[];
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append of one short.
    @JsonIgnore 
    public final void addShortArrayField(short v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short vArray[];
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = v;
        } else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setShortArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("shortArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final short[] getShortArrayField()
    {
        return _shortArrayField;
    }
    // Shared empty array while unset.
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    // Iterator over the live array.
    @JsonIgnore 
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 16.
    public final void clearShortArrayField()
    {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~(1L << 16);
    }
    // Id 13, bit 17.
    public static final int getIntArrayFieldFieldId() { return 13; }
    // Shares the given ints; non-null sets bit 17.
    @JsonProperty("intArrayField") 
    public final void setIntArrayField(int val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 17);
        } else {
            _fieldBitmask[0] &= ~(1L << 17);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_INT_ARRAY. An XIntArrayIterator over [5,6,7,8]
    // with offset 1 and length 2 gives a new [6,7]; other iterators are counted and then filled.
    @JsonIgnore 
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField((int[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int vArray[];
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Appending 9 to [1,2] allocates and stores a new [1,2,9].
    @JsonIgnore 
    public final void addIntArrayField(int v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int vArray[];
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = v;
        } else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setIntArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("intArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final int[] getIntArrayField()
    {
        return _intArrayField;
    }
    // Shared empty array while unset.
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    // Iterator over the live ints.
    @JsonIgnore 
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 17.
    public final void clearIntArrayField()
    {
        _intArrayField = null;
        _fieldBitmask[0] &= ~(1L << 17);
    }
    // Id 15, bit 18.
    public static final int getLongArrayFieldFieldId() { return 15; }
    // Shares the given array; non-null sets bit 18.
    @JsonProperty("longArrayField") 
    public final void setLongArrayField(long val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 18);
        } else {
            _fieldBitmask[0] &= ~(1L << 18);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY; the count-then-fill path rewinds the
    // iterator between and after the two passes.
    @JsonIgnore 
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField((long[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long vArray[];
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append of one long.
    @JsonIgnore 
    public final void addLongArrayField(long v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long vArray[];
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = v;
        } else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setLongArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("longArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final long[] getLongArrayField()
    {
        return _longArrayField;
    }
    // Shared empty array while unset.
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    // Iterator over the live array.
    @JsonIgnore 
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 18.
    public final void clearLongArrayField()
    {
        _longArrayField = null;
        _fieldBitmask[0] &= ~(1L << 18);
    }
    // Id 17, bit 19.
    public static final int getFloatArrayFieldFieldId() { return 17; }
    // Shares the given floats; non-null sets bit 19.
    @JsonProperty("floatArrayField") 
    public final void setFloatArrayField(float val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 19);
        } else {
            _fieldBitmask[0] &= ~(1L << 19);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY; otherwise the array is shared or
    // copied as described for the other typed iterators.
    @JsonIgnore 
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField((float[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float vArray[];
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append of one float.
    @JsonIgnore 
    public final void addFloatArrayField(float v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float vArray[];
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = v;
        } else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setFloatArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("floatArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final float[] getFloatArrayField()
    {
        return _floatArrayField;
    }
    // Shared empty array while unset.
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    // Iterator over the live floats.
    @JsonIgnore 
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 19.
    public final void clearFloatArrayField()
    {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~(1L << 19);
    }
    // Id 19, bit 20.
    public static final int getDoubleArrayFieldFieldId() { return 19; }
    // Shares the given doubles; non-null sets bit 20.
    @JsonProperty("doubleArrayField") 
    public final void setDoubleArrayField(double val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 20);
        } else {
            _fieldBitmask[0] &= ~(1L << 20);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; an exact-size array iterator is
    // reused and any other is counted and copied.
    @JsonIgnore 
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField((double[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double vArray[];
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append of one double.
    @JsonIgnore 
    public final void addDoubleArrayField(double v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double vArray[];
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = v;
        } else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setDoubleArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("doubleArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final double[] getDoubleArrayField()
    {
        return _doubleArrayField;
    }
    // Shared empty array while unset.
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    // Iterator over the live doubles.
    @JsonIgnore 
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 20.
    public final void clearDoubleArrayField()
    {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~(1L << 20);
    }
    // Accessor for stringField on bit 21; appendValueTo appends the text unchanged when set and
    // non-null, and setValue(null) clears the field.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, String>(0, "stringField", ReceiverMessage3.class,   "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final String value)
        {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        public final String getValue(final ReceiverMessage3 node)
        {
            return node.getStringField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasStringField()) { return false; }
            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasStringField();
        }
    };
    // Id 20, bit 21.
    public static final int getStringFieldFieldId() { return 20; }
    // Null clears bit 21; the empty string "" is non-null and sets it.
    @JsonProperty("stringField") 
    public final void setStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 21);
        } else {
            _fieldBitmask[0] &= ~(1L << 21);
        }
    }
    // Omitted from the JSON while null.
    @JsonProperty("stringField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getStringField()
    {
        return _stringField;
    }
    // Takes the text of an XString: an uninitialized one clears the field, a mutable one is
    // refused with IllegalArgumentException, and an immutable one has its value stored. The
    // read-only check happens inside setStringField.
    @JsonIgnore 
    public final void lendStringField(final com.prilavia.lang.XString val)
    {
        if (!val.isInitialized()) {
            setStringField((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }
    // Stores the decimal text of the number, e.g. 42 becomes "42" and -7 becomes "-7".
    @JsonIgnore 
    public final void setStringFieldFrom(final long val)
    {
        setStringField(String.valueOf(val));
    }
    // Wraps the current text with the given factory, passing false as its second argument; returns
    // null, without calling the factory, while the field is null.
    @JsonIgnore 
    public final <T extends com.prilavia.lang.XString>T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null) {
            return(T)factory.create(val, false);
        } else {
            return null;
        }
    }
    // A null XString clears the field; otherwise its value is stored.
    @JsonIgnore 
    public final void setStringFieldFrom(final com.prilavia.lang.XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }
    // Writes the current text, possibly null, into the caller's XString.
    @JsonIgnore 
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getStringField());
    }
    // Wraps the current text through XString.create on each call.
    @JsonIgnore 
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getStringField());
    }
    // Nulls the text and clears bit 21.
    public final void clearStringField()
    {
        _stringField = null;
        _fieldBitmask[0] &= ~(1L << 21);
    }
    // Tests bit 21, mask value 1 << 21 = 2097152.
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & ((long)1 << 21)) == ((long)1 << 21);
    }
    // Accessor for pooledStringField on bit 22, with the same null handling and append rules as
    // the stringField accessor.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, String>(0, "pooledStringField", ReceiverMessage3.class,   "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final ReceiverMessage3 node, final String value)
        {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        public final String getValue(final ReceiverMessage3 node)
        {
            return node.getPooledStringField();
        }
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(final ReceiverMessage3 node, final com.prilavia.lang.XString target)
        {
            if (!node.hasPooledStringField()) { return false; }
            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(final ReceiverMessage3 node)
        {
            return node.hasPooledStringField();
        }
    };
    // Id of pooledStringField; its bit is 22.
    public static final int getPooledStringFieldFieldId() { return 32718; }
    // Null clears bit 22; any other string, "" included, sets it.
    @JsonProperty("pooledStringField") 
    public final void setPooledStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 22);
        } else {
            _fieldBitmask[0] &= ~(1L << 22);
        }
    }
    // Omitted from JSON while null.
    @JsonProperty("pooledStringField") 
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getPooledStringField()
    {
        return _pooledStringField;
    }
    // An uninitialized XString clears the field and a mutable one is rejected with
    // IllegalArgumentException; an immutable one has its value stored.
    @JsonIgnore 
    public final void lendPooledStringField(final com.prilavia.lang.XString val)
    {
        if (!val.isInitialized()) {
            setPooledStringField((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
    }
    // Stores the number's decimal text, e.g. 100 becomes "100".
    @JsonIgnore 
    public final void setPooledStringFieldFrom(final long val)
    {
        setPooledStringField(String.valueOf(val));
    }
    // Returns null without using the factory when the field is null.
    @JsonIgnore 
    public final <T extends com.prilavia.lang.XString>T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getPooledStringField();
        if (val != null) {
            return(T)factory.create(val, false);
        } else {
            return null;
        }
    }
    // A null argument clears the field.
    @JsonIgnore 
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val)
    {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    // Copies the current value, possibly null, into the caller's XString.
    @JsonIgnore 
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getPooledStringField());
    }
    // Wraps the current value through XString.create.
    @JsonIgnore 
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    // Nulls the value and clears bit 22.
    public final void clearPooledStringField()
    {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~(1L << 22);
    }
    // Tests bit 22.
    public final boolean hasPooledStringField()
    {
        return (_fieldBitmask[0] & ((long)1 << 22)) == ((long)1 << 22);
    }
    // Id 21, bit 23.
    public static final int getStringArrayFieldFieldId() { return 21; }
    // Shares the given array; null elements inside it are kept as they are.
    @JsonProperty("stringArrayField") 
    public final void setStringArrayField(String val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 23);
        } else {
            _fieldBitmask[0] &= ~(1L << 23);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY, so the field counts as set; a null
    // iterator clears it.
    @JsonIgnore 
    public final void setStringArrayFieldFrom(final XIterator<String> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField((String[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String vArray[];
        if (val instanceof XArrayIterator) {
            final XArrayIterator<String> arrayIterator = (XArrayIterator<String>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append; appending "c" to ["a","b"] stores a new ["a","b","c"].
    @JsonIgnore 
    public final void addStringArrayField(String v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String vArray[];
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = v;
        } else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setStringArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("stringArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final String[] getStringArrayField()
    {
        return _stringArrayField;
    }
    // Shared empty array while unset.
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    // Iterator over the live strings.
    @JsonIgnore 
    public final XIterator<String> getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 23.
    public final void clearStringArrayField()
    {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~(1L << 23);
    }
    // Id 29, bit 24.
    public static final int getDateArrayFieldFieldId() { return 29; }
    // Shares the array and the Date objects in it.
    @JsonProperty("dateArrayField") 
    public final void setDateArrayField(java.util.Date val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 24);
        } else {
            _fieldBitmask[0] &= ~(1L << 24);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY; an exact-size array iterator is reused
    // and any other is counted and copied.
    @JsonIgnore 
    public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField((java.util.Date[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date vArray[];
        if (val instanceof XArrayIterator) {
            final XArrayIterator<java.util.Date> arrayIterator = (XArrayIterator<java.util.Date>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }
    // Copy-and-grow append; the Date itself is stored, not a copy.
    @JsonIgnore 
    public final void addDateArrayField(java.util.Date v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date vArray[];
        if (_dateArrayField == null) {
            vArray = new java.util.Date[1];
            vArray[0] = v;
        } else {
            vArray = new java.util.Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setDateArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("dateArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final java.util.Date[] getDateArrayField()
    {
        return _dateArrayField;
    }
    // Shared empty array while unset.
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    // Iterator over the live dates.
    @JsonIgnore 
    public final XIterator<java.util.Date> getDateArrayFieldIterator()
    {
        return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 24.
    public final void clearDateArrayField()
    {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~(1L << 24);
    }
    // Id 31, bit 25.
    public static final int getCharArrayFieldFieldId() { return 31; }
    // Shares the given chars; non-null sets bit 25.
    @JsonProperty("charArrayField") 
    public final void setCharArrayField(char val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 25);
        } else {
            _fieldBitmask[0] &= ~(1L << 25);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY; otherwise the chars are shared or
    // copied as for the other typed iterators.
    @JsonIgnore 
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField((char[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char vArray[];
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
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
    // Copy-and-grow append of one char.
    @JsonIgnore 
    public final void addCharArrayField(char v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char vArray[];
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = v;
        } else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setCharArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("charArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final char[] getCharArrayField()
    {
        return _charArrayField;
    }
    // Shared empty array while unset.
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    // Iterator over the live chars.
    @JsonIgnore 
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 25.
    public final void clearCharArrayField()
    {
        _charArrayField = null;
        _fieldBitmask[0] &= ~(1L << 25);
    }
    // Id 33, bit 26, the highest bit this class uses.
    public static final int getCurrencyArrayFieldFieldId() { return 33; }
    // Shares the given array; non-null sets bit 26.
    @JsonProperty("currencyArrayField") 
    public final void setCurrencyArrayField(java.util.Currency val[])
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= (1L << 26);
        } else {
            _fieldBitmask[0] &= ~(1L << 26);
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY; an exact-size array iterator is
    // reused and any other is counted and copied.
    @JsonIgnore 
    public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField((java.util.Currency[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency vArray[];
        if (val instanceof XArrayIterator) {
            final XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }
    // Copy-and-grow append of one Currency.
    @JsonIgnore 
    public final void addCurrencyArrayField(java.util.Currency v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Currency vArray[];
        if (_currencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = v;
        } else {
            vArray = new java.util.Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setCurrencyArrayField(vArray);
    }
    // Omitted from JSON when null or empty.
    @JsonProperty("currencyArrayField") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY) 
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return _currencyArrayField;
    }
    // Shared empty array while unset.
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    // Iterator over the live array.
    @JsonIgnore 
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    // Nulls the array and clears bit 26.
    public final void clearCurrencyArrayField()
    {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~(1L << 26);
    }
    // Package-private; builds an empty node with no object id and no JSON.
    ReceiverMessage3()
        throws Exception
    {
        this(null, null);
    }
    // Optionally loads JSON straight into the new node; a failure during that load surfaces as the
    // RuntimeException thrown by deserializeFromRawJson.
    ReceiverMessage3(com.eaio.uuid.UUID _xOid, String json)
        throws Exception
    {
        // Passes fixed numbers and the given object id to the RogNode constructor before any field
        // is touched.
        super((short)-3, (short)-3, (short)303, _xOid, false);
        // Null JSON leaves every bit clear.
        if (json != null) {
            this.deserializeFromJson(json);
        }
        // Registers this node, which implements MessageReflector, as its own reflector; this
        // happens only after any given JSON has been loaded.
        setMessageReflector(this);
    }
    // Delegates construction to Factory rather than calling the constructors directly.
    public static ReceiverMessage3 create()
    {
        return Factory.createReceiverMessage3();
    }
    public static ReceiverMessage3 create(com.eaio.uuid.UUID _xOid)
    {
        return Factory.createReceiverMessage3(_xOid);
    }
    // Raw and plain JSON both go through Factory; within this class the plain and raw JSON methods
    // do the same thing.
    public static ReceiverMessage3 createFromRawJson(String json)
    {
        return Factory.createReceiverMessage3FromRawJson(json);
    }
    public static ReceiverMessage3 createFromJson(String json)
    {
        return Factory.createReceiverMessage3FromJson(json);
    }
    // Buffer form of the serialized-JSON factory.
    public static ReceiverMessage3 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return Factory.createReceiverMessage3FromSerializedJson(serializedJson);
    }
    public static ReceiverMessage3 createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createReceiverMessage3FromSerializedJson(serializedJson);
    }
    // Short name for createFromSerializedJson(byte[]).
    public static ReceiverMessage3 createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }
    // Clears each of the 27 fields and its bit in bit order, primitives to 0 or false and
    // references to null. Every deserialize method calls this first, so keys missing from the
    // input leave fields unset rather than keeping earlier values.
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
    // Protobuf encoding is not offered by this JSON-encoded type; the call always throws
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    // Produces the JSON by calling sync, which renders the node into the inherited message slot,
    // and then reading that slot back as a String.
    public final String serializeToRawJson()
    {
        try {
            sync();
            return(String)getMessage();
        } finally {
            // Empties the message slot even if sync throws, so the rendered text is not kept on
            // the node between calls.
            setMessage(5, null);
        }
    }
    // Same output as serializeToRawJson.
    public final String serializeToJson()
    {
        return serializeToRawJson();
    }
    // Always throws UnsupportedOperationException.
    public final ReceiverMessage3 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }
    // Updates this instance in place rather than creating a new one; it returns this for chaining.
    public final ReceiverMessage3 deserializeFromRawJson(String json)
    {
        try {
            // Runs before reading so that fields absent from the JSON end up unset.
            clearContent();
            // The mapper's reader, with this node as the value to update, feeds each JSON key to
            // the matching annotated setter, so the read-only checks and bit updates apply exactly
            // as for direct calls.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached message text, which no longer matches the fields.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Same as deserializeFromRawJson.
    public final ReceiverMessage3 deserializeFromJson(String json)
    {
        return deserializeFromRawJson(json);
    }
    // Only calls the RogNode version; afterwards every setter on this node throws
    // IllegalStateException.
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }
    // UTF-8 bytes of the same JSON that serializeToRawJson returns.
    public final byte[] serializeToByteArray()
    {
        try {
            sync();
            try {
                // The IOException catch covers the checked UnsupportedEncodingException of
                // getBytes(String); it is rethrown as RuntimeException.
                return((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }
    // ByteBuffer.wrap shares the fresh byte array without copying; the buffer starts at position 0
    // with limit equal to the JSON byte length.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }
    // Puts the JSON text into the body of a packet created by PktFactory; the body is cast to
    // PktBodyText, so a different body type would throw ClassCastException.
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try {
            sync();
            // The packet type number is passed through to PktFactory as given.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }
    // Decodes the bytes as UTF-8 into a String, then loads it like deserializeFromRawJson; a null
    // array or bad JSON ends as a RuntimeException.
    public final ReceiverMessage3 deserializeFromByteArray(byte[] array)
    {
        try {
            // ByteString.copyFrom copies the bytes, so the caller's array is only read.
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Reads every remaining byte as UTF-8 JSON without moving the caller's position in the end:
    // with position 4 and limit 20, 16 bytes are read and the position is back at 4 afterwards.
    public final ReceiverMessage3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // The mark lets the finally block undo the position change made by copyFrom.
        buffer.mark();
        try {
            // copyFrom copies remaining() bytes from the current position and advances the
            // buffer's position by that count.
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Restores the position even when parsing fails.
            buffer.reset();
        }
    }
    // Reads the text body of a packet, which must hold a PktBodyText, and loads it as JSON.
    public final ReceiverMessage3 deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Renders the node into the inherited message slot; callers read that slot and then clear it.
    public final void sync()
    {
        // Must precede writing, so that the xRogType property carries the current type.
        this._xRogType = this.getType();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The shared mapper writes through the annotated getters, so key order follows
            // JsonPropertyOrder and null or empty values are left out as their annotations say.
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw(RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    // Builds a new node through create() and copies each field through its setter. Because
    // primitive setters always set their bit, every primitive field of the copy reports has...()
    // true even when unset here; reference fields copy their set or unset state, since null
    // clears.
    public final ReceiverMessage3 copy()
    {
        final ReceiverMessage3 copy = create();
        // Enum, Date, Currency and String values are copied by reference, so the copy shares the
        // same Date objects.
        copy.setEnumField(this.getEnumField());
        copy.setEnumWithZeroField(this.getEnumWithZeroField());
        copy.setBooleanField(this.getBooleanField());
        copy.setByteField(this.getByteField());
        copy.setShortField(this.getShortField());
        copy.setIntField(this.getIntField());
        copy.setLongField(this.getLongField());
        copy.setFloatField(this.getFloatField());
        copy.setDoubleField(this.getDoubleField());
        copy.setDateField(this.getDateField());
        copy.setCharField(this.getCharField());
        copy.setCurrencyField(this.getCurrencyField());
        // Enum arrays are copied element by element into a new array of the same length; a null
        // array clears the field in the copy.
        final Enumeration copier_enumArrayField[] = getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration copy_enumArrayField[] = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        final EnumerationWithZero copier_enumWithZeroArrayField[] = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero copy_enumWithZeroArrayField[] = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Primitive and object arrays are duplicated with clone(), a new array holding the same
        // elements, so Date and Currency elements are shared; a null source clears the field.
        final boolean copier_booleanArrayField[] = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        final byte copier_byteArrayField[] = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        final short copier_shortArrayField[] = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        final int copier_intArrayField[] = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        final long copier_longArrayField[] = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        final float copier_floatArrayField[] = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        final double copier_doubleArrayField[] = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(this.getStringField());
        copy.setPooledStringField(this.getPooledStringField());
        final String copier_stringArrayField[] = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        final java.util.Date copier_dateArrayField[] = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        final char copier_charArrayField[] = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        final java.util.Currency copier_currencyArrayField[] = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // After the generated fields, the inherited copyCopyableFieldsToCopy is called on the
        // copy.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    // Always reports false; each serializing method calls sync itself.
    public boolean needsSync()
    {
        return false;
    }
    // True when the name is a registered single-field key in either capitalization, such as
    // "intField" or "IntField", or when the reflection helper finds the path on the given message.
    // Array fields are not registered, so they depend entirely on the helper.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    // The registered scalar and string fields are reflectable at once. Any other name is resolved
    // to a return type on the message's class: an unresolved name or an array is not reflectable,
    // while enums, primitives, Date, Currency, String and XString types are; all other types are
    // not.
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType((Class<? extends Object>)message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }
    // Splits on literal dots, since the regex escapes the dot: "a.b" becomes ["a","b"], while
    // "intField" stays one component.
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }
    // One component is looked up in reflectableFields and formatted with toString; several go to
    // UtlReflection.getProperty starting at index 0. Through the accessor an unset intField yields
    // "0", an unset string yields null, and unknown names, including array fields, yield null.
    public final String getFieldValueAsString(Object message, String pathComponents[])
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Multi-part paths are resolved starting from this node; a null result stays null rather
        // than becoming "null".
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // Accessor values for primitives are boxed defaults when unset, so this path does not
        // report whether the field was set.
        final com.prilavia.rog.impl.RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    // Dot-splits the name, as in getFieldValueAsString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same lookup as getFieldValueAsString(Object, String[]), but the text is wrapped through
    // XString.create; null stays null.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String pathComponents[])
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        final com.prilavia.rog.impl.RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return com.prilavia.lang.XString.create(val.toString());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    // Dot-splits the name and delegates; the return value reports whether anything was appended.
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    // Single names go to the accessor's appendValueTo, which checks the field's bit, so an unset
    // intField appends nothing and returns false, unlike getFieldValueAsString, which returns "0".
    // Multi-part paths append toString of the resolved value, or return false when it is null;
    // unknown single names return false.
    public final boolean appendFieldValueTo(Object node, String pathComponents[], com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) {
                return false;
            }
            target.append(val.toString());
            return true;
        }
        final com.prilavia.rog.impl.RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }
    // Maps each of the 14 scalar and string field names to its accessor, under both a capitalized
    // and a lower-camel key, 28 entries in all.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage3, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage3, ?>>(14);
    // Static initializers run in text order, so this block must stay below the accessor fields;
    // moved above them, it would register null accessors.
    static
    {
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
    // Identifies the content encoding of this node as JSON.
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Json;
    }
    // Packet serialization; same as serializeToPacket.
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }
    // Loads this node from a packet's text body; same as deserializeFromPacket.
    public final ReceiverMessage3 deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }
    // Writes JSON with a mapper built on each call, separate from the shared one sync uses.
    // Optionally wraps it in an outer object, for example {"metadata":{...}, "data":{...}} when
    // indenting is off and both names are null.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A fresh mapper per call keeps these settings, such as the date format, from affecting
        // any other mapper.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from a runtime setting and defaults to off; it also decides whether
        // the wrapper uses newlines or single spaces.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection of getters, fields, setters and creators turned off, only members
        // carrying Jackson annotations are written, so the From, To, List and Iterator helpers,
        // all marked JsonIgnore or unannotated, stay out of the output.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with this pattern; the epoch, millisecond 0, prints as
        // 19700101-00:00:00.000.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Writes the opening brace, the metadata JSON and the payload key before the payload
            // itself; a null name falls back to "metadata" or "data".
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written directly after the wrapper prefix in the same stream.
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above, on its own line when indenting.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw(RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    // Payload only, without any metadata wrapper.
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    // Hands all 27 fields to visitField in property order. Primitives are boxed, so the visitor
    // receives a value such as 0 even for an unset field; references and arrays may be null.
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
        visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
    }
    // Appends the RogNode text, then each field as Name=value in property order. Unset primitives
    // print their defaults, e.g. IntField=0, so this output does not show which fields are set.
    public final String toString()
    {
        // Uses the same GMT pattern as toJsonString, built fresh on each call.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField=").append(this.getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField=").append(this.getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(this.getByteField());
        builder.append(",");
        builder.append("ShortField=").append(this.getShortField());
        builder.append(",");
        builder.append("IntField=").append(this.getIntField());
        builder.append(",");
        builder.append("LongField=").append(this.getLongField());
        builder.append(",");
        builder.append("FloatField=").append(this.getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(this.getDoubleField());
        builder.append(",");
        // A null date prints as the word null instead of being passed to the formatter.
        builder.append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        builder.append(",");
        builder.append("CharField=").append(this.getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(this.getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for an unset array and "[]" for a zero-length one, so the
        // two states stay distinguishable here.
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(this.getStringField());
        builder.append(",");
        builder.append("PooledStringField=").append(this.getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
