/*
 * Holds one record of 32 typed fields (enums, primitives, a date, a currency, a string, arrays of
 * each, and nested Child3 values) and converts it to and from JSON through the Jackson mapper kept
 * by Factory. Presence of every field lives in one shared long bitmask, one bit per field: setters
 * set the bit, while null assignments and clear methods drop it. Instances come from create or the
 * create-from-JSON helpers, which push parsed JSON through the annotated setters. setAsReadOnly
 * freezes an instance and its nested children so later setters throw, and clone, copy and copyInto
 * build separate instances with fresh arrays and cloned children.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The annotations register Factory and a type id with the runtime and fix the JSON property order,
 * so the listed properties are written from enumField through childArrayField in that sequence;
 * the inclusion rule on each getter decides which of them actually appear in a given output.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1002, ofid = -1, vfid = -1)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Child2 implements IChild2 {

    // Shared zero-length array of this type; a zero-length array has no slots to change, so one
    // instance can be handed to every caller that needs an empty result.
    public static final Child2 [] EMPTY_ARRAY = new Child2 [0];

    // Presence bits for all 32 fields, from bit 0 (0x1) for enumField up to bit 31 (0x80000000)
    // for childArrayField. Example: after setEnumField(e) and setIntField(7) the word is 0x1 |
    // 0x100 = 0x101; setEnumField(null) then leaves 0x100. The annotation makes Jackson write this
    // array under the property name _xFieldBitmask_, so the bits travel with the JSON alongside
    // the values.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

    // Set only by setAsReadOnly and never reset in this class; every setter, directly or through
    // another setter it calls, checks it first and throws IllegalStateException when it is true.
    private boolean readOnly;

    // Object-typed fields hold null when unset; their setters keep the matching bit in step with
    // whether the stored value is null.
    private Enumeration _enumField;
    private IntEnumeration _intEnumField;
    // Deprecated but still stored, serialized, copied and cleared exactly like the other enum
    // fields.
    @Deprecated private CharEnumeration _charEnumField;
    private StringEnumeration _stringEnumField;
    // Primitive fields cannot be null, so only the bitmask tells an unset 0 or false apart from a
    // value that was deliberately set to 0 or false.
    private boolean _booleanField;
    private byte _byteField;
    private char _charField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    // The Date is stored by reference; changing the caller's Date object afterwards changes what
    // this field holds, and clone and copyInto pass the same Date object along.
    private Date _dateField;
    private java.util.Currency _currencyField;
    // Array fields keep the caller's array reference as given; a zero-length array still counts as
    // set, which is different from null.
    private Enumeration[] _enumArrayField;
    private IntEnumeration[] _intEnumArrayField;
    @Deprecated private CharEnumeration[] _charEnumArrayField;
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
    private Date[] _dateArrayField;
    private java.util.Currency[] _currencyArrayField;
    // Nested Child3 values, stored by reference; clearContent, setAsReadOnly, isValid,
    // getValidationErrors and the copy methods all reach into them.
    private Child3 _childField;
    private Child3[] _childArrayField;

    // Builds an empty instance: every field unset, the bitmask zero, and the object writable.
    public Child2() {
        super();
    }

    // Fills this new instance from JSON text; a null string leaves it empty. Package-private, so
    // code outside the package reaches it through the static factories, which wrap the checked
    // exceptions it may throw.
    Child2(String json) throws Exception {
        super();
        if (json != null) {
            // withValueToUpdate makes Jackson populate this existing object through its
            // @JsonProperty setters rather than building a second instance, so the presence bits
            // are maintained by the same setter logic that ordinary code uses.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    // Marked as Jackson's creator, so the mapper obtains a new Child2 through this no-argument
    // factory whenever it must create one while reading JSON.
    @JsonCreator
    public static Child2 create() {
        return new Child2();
    }

    // Parses JSON text into a new instance. Null text yields an empty instance; unchecked
    // exceptions pass through unchanged and checked ones are wrapped in RuntimeException, so
    // callers need no throws clause.
    public static Child2 createFromJson(String json) {
        try {
            return new Child2(json);
        } catch (Exception e) {
            // Rethrowing an unchecked exception as is keeps its original type for callers that
            // catch specific runtime exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Reads the buffer's remaining bytes as UTF-8 JSON and parses them into a new instance, with
    // the same exception handling as createFromJson.
    public static Child2 createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Decodes the whole array as UTF-8 text and parses it into a new instance, with the same
    // exception handling as createFromJson.
    public static Child2 createFromSerializedJson(byte[] serializedJson) {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Alias that forwards to createFromSerializedJson(byte[]) unchanged.
    public static Child2 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field to its unset value, leaving all 32 bits zero; the read-only flag is left
    // as it is. The nested child and each child-array element are emptied in place before their
    // references are dropped.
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // The nested child is emptied in place before the reference is dropped, so any other
        // holder of that same Child3 object sees it emptied too.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied the same way; null slots are skipped
        // without error.
        if (getChildArrayField() != null) {
            for (Child3 v : getChildArrayField()) {
                if (v != null) v.clearContent();
            }
        }
        clearChildArrayField();
    }

    // Freezes this instance and, recursively, the nested child and each non-null element of the
    // child array, so a whole tree becomes read-only in one call. Nothing in this class reverses
    // it, and clone or copy give a writable instance when one is needed.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getChildField() != null) getChildField().setAsReadOnly();
        // The iterator comes from the empty-if-null accessor, so an unset child array simply
        // yields no elements instead of failing.
        XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Static fixed id for enumField; it is separate from the bitmask bit, which is 0x1 for this
    // field.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    // Stores the value and sets bit 0x1, or clears that bit when val is null, so
    // setEnumField(null) and clearEnumField leave the same state.
    @Override @JsonProperty("enumField") public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
    }

    // Chaining form of the setter, hidden from Jackson so it is not taken as a second way to write
    // the property; e.g. Child2.create().enumField(e).intField(3) sets two fields in one
    // expression.
    @JsonIgnore public final Child2 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // NON_NULL keeps an unset enumField out of the JSON; on reading, Jackson hands the value back
    // through setEnumField.
    @Override @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final Enumeration getEnumField() {
        return _enumField;
    }

    // Throws ERogFieldNotSetException when bit 0x1 is clear instead of returning null.
    @Override @JsonIgnore public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    // Returns defaultIfNotSet only when the bit is clear; a set value is returned as stored.
    @Override @JsonIgnore public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Unsets the field; afterwards hasEnumField is false and getEnumField returns null.
    @Override public final void clearEnumField() {
        _enumField = null;
        _fieldBitmask[0] &= ~0x1;
    }

    // Tests bit 0x1 of the shared mask; e.g. a mask of 0x101 gives true and 0x100 gives false.
    @Override public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1) == 0x1;
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    // Same pattern as setEnumField using bit 0x2: a non-null value sets it, null clears it.
    @Override @JsonProperty("intEnumField") public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }
    }

    @JsonIgnore public final Child2 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final IntEnumeration getIntEnumField() {
        return _intEnumField;
    }

    @Override @JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    // Example: with the field unset, the default passed in comes back; after a non-null set, the
    // stored value does.
    @Override @JsonIgnore public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override public final void clearIntEnumField() {
        _intEnumField = null;
        _fieldBitmask[0] &= ~0x2;
    }

    @Override public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x2) == 0x2;
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    // Deprecated field, still fully handled: bit 0x4 tracks it, and it is still written to and
    // read from JSON under the name charEnumField.
    @Override @Deprecated @JsonProperty("charEnumField") public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4;
        } else {
            _fieldBitmask[0] &= ~0x4;
        }
    }

    @JsonIgnore @Deprecated public final Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override @Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final CharEnumeration getCharEnumField() {
        return _charEnumField;
    }

    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override @Deprecated public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~0x4;
    }

    @Override @Deprecated public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x4) == 0x4;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    // Uses bit 0x8; null clears it just as clearStringEnumField does.
    @Override @JsonProperty("stringEnumField") public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8;
        } else {
            _fieldBitmask[0] &= ~0x8;
        }
    }

    @JsonIgnore public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final StringEnumeration getStringEnumField() {
        return _stringEnumField;
    }

    @Override @JsonIgnore public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override @JsonIgnore public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override public final void clearStringEnumField() {
        _stringEnumField = null;
        _fieldBitmask[0] &= ~0x8;
    }

    @Override public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x8) == 0x8;
    }

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    // Primitive setter: bit 0x10 is set unconditionally, so setBooleanField(false) marks the field
    // present even though the stored value equals the unset default.
    @Override @JsonProperty("booleanField") public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanField = val;
        _fieldBitmask[0] |= 0x10;
    }

    @JsonIgnore public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // NON_NULL never excludes a primitive, so booleanField is written to the JSON even when unset,
    // as false.
    @Override @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.NON_NULL) public final boolean getBooleanField() {
        return _booleanField;
    }

    @Override @JsonIgnore public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    // Example: while unset, getBooleanField(true) returns true; after setBooleanField(false) it
    // returns false because the bit is now set.
    @Override @JsonIgnore public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Restores false and clears bit 0x10, the same state as a new instance.
    @Override public final void clearBooleanField() {
        _booleanField = false;
        _fieldBitmask[0] &= ~0x10;
    }

    @Override public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x10) == 0x10;
    }

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    // Bit 0x20; every call sets it, whatever the byte value, including 0.
    @Override @JsonProperty("byteField") public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteField = val;
        _fieldBitmask[0] |= 0x20;
    }

    @JsonIgnore public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.NON_NULL) public final byte getByteField() {
        return _byteField;
    }

    @Override @JsonIgnore public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override @JsonIgnore public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override public final void clearByteField() {
        _byteField = 0;
        _fieldBitmask[0] &= ~0x20;
    }

    @Override public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x20) == 0x20;
    }

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    // Bit 0x40; any char, including the zero char, marks the field as set.
    @Override @JsonProperty("charField") public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charField = val;
        _fieldBitmask[0] |= 0x40;
    }

    @JsonIgnore public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override @JsonProperty("charField") @JsonInclude(JsonInclude.Include.NON_NULL) public final char getCharField() {
        return _charField;
    }

    @Override @JsonIgnore public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override @JsonIgnore public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override public final void clearCharField() {
        // Resets to the zero char and clears bit 0x40.
        _charField = 0;
        _fieldBitmask[0] &= ~0x40;
    }

    @Override public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x40) == 0x40;
    }

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    // Bit 0x80, set on every call regardless of the value.
    @Override @JsonProperty("shortField") public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortField = val;
        _fieldBitmask[0] |= 0x80;
    }

    @JsonIgnore public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.NON_NULL) public final short getShortField() {
        return _shortField;
    }

    @Override @JsonIgnore public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override @JsonIgnore public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= ~0x80;
    }

    @Override public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x80) == 0x80;
    }

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    // Bit 0x100, set on every call; after setIntField(0) hasIntField is true even though
    // getIntField returns the same 0 as an unset field.
    @Override @JsonProperty("intField") public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        _fieldBitmask[0] |= 0x100;
    }

    @JsonIgnore public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override @JsonProperty("intField") @JsonInclude(JsonInclude.Include.NON_NULL) public final int getIntField() {
        return _intField;
    }

    // Use this or hasIntField when 0 is a meaningful value, since getIntField alone cannot tell
    // unset from 0.
    @Override @JsonIgnore public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    // Example: while unset, getIntField(5) returns 5; after setIntField(0) it returns 0.
    @Override @JsonIgnore public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= ~0x100;
    }

    @Override public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x100) == 0x100;
    }

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    // Bit 0x200, set on every call regardless of the value.
    @Override @JsonProperty("longField") public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longField = val;
        _fieldBitmask[0] |= 0x200;
    }

    @JsonIgnore public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override @JsonProperty("longField") @JsonInclude(JsonInclude.Include.NON_NULL) public final long getLongField() {
        return _longField;
    }

    @Override @JsonIgnore public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override @JsonIgnore public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override public final void clearLongField() {
        _longField = 0L;
        _fieldBitmask[0] &= ~0x200;
    }

    @Override public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x200) == 0x200;
    }

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    // Bit 0x400, set on every call, NaN included.
    @Override @JsonProperty("floatField") public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatField = val;
        _fieldBitmask[0] |= 0x400;
    }

    @JsonIgnore public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.NON_NULL) public final float getFloatField() {
        return _floatField;
    }

    @Override @JsonIgnore public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override @JsonIgnore public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override public final void clearFloatField() {
        _floatField = 0F;
        _fieldBitmask[0] &= ~0x400;
    }

    @Override public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x400) == 0x400;
    }

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    // Bit 0x800, set on every call, NaN included.
    @Override @JsonProperty("doubleField") public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleField = val;
        _fieldBitmask[0] |= 0x800;
    }

    @JsonIgnore public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.NON_NULL) public final double getDoubleField() {
        return _doubleField;
    }

    @Override @JsonIgnore public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override @JsonIgnore public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override public final void clearDoubleField() {
        _doubleField = 0D;
        _fieldBitmask[0] &= ~0x800;
    }

    @Override public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x800) == 0x800;
    }

    public static final int getDateFieldFieldId() {
        return 32711;
    }

    // Stores the Date reference and sets bit 0x1000, or clears the bit for null.
    @Override @JsonProperty("dateField") public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= ~0x1000;
        }
    }

    @JsonIgnore public final Child2 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override @JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL) public final Date getDateField() {
        return _dateField;
    }

    // Timestamp form of the setter: a value of 0 or more becomes new Date(val) and sets bit
    // 0x1000, while any negative value stores null and clears the bit. Example: 0 stores the epoch
    // instant and marks the field set; -1 leaves the field unset.
    @Override public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date valAsDate = val >= 0 ? new Date(val) : null;
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= ~0x1000;
        }
    }

    // Returns -1 when no Date is stored, matching the setter's treatment of negatives as unset;
    // otherwise the Date's epoch milliseconds.
    @Override @JsonIgnore public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1L : _dateField.getTime();
    }

    @Override @JsonIgnore public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    // Checks the bit first, so an unset field throws rather than returning the -1 sentinel.
    @Override @JsonIgnore public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override @JsonIgnore public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    // Example: while unset, getDateFieldAsTimestamp(100) returns 100; after
    // setDateFieldAsTimestamp(0) it returns 0.
    @Override @JsonIgnore public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~0x1000;
    }

    @Override public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x1000) == 0x1000;
    }

    public static final int getCurrencyFieldFieldId() {
        return 32709;
    }

    // Bit 0x2000 follows whether the Currency reference is null.
    @Override @JsonProperty("currencyField") public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000;
        } else {
            _fieldBitmask[0] &= ~0x2000;
        }
    }

    @JsonIgnore public final Child2 currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.util.Currency getCurrencyField() {
        return _currencyField;
    }

    @Override @JsonIgnore public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override @JsonIgnore public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~0x2000;
    }

    @Override public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x2000) == 0x2000;
    }

    // Static fixed id for enumArrayField; its bitmask bit is 0x4000.
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Stores the caller's array itself, not a copy, and sets bit 0x4000 for any non-null array,
    // zero-length included.
    @Override @JsonProperty("enumArrayField") public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= ~0x4000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so the result covers the whole sequence, not only what is left after the
        // caller's current position.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // Fast path for array-backed iterators: the backing array is reused without copying when
        // its length equals the iterator's length, so later writes into that array show up in this
        // field.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = (Enumeration[])a.array();
            // When the iterator covers only a window of its array, that window is copied. Example:
            // a backing array of 8 with offset 2 and length 3 yields a new array of 3 holding
            // elements 2, 3 and 4.
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Generic path: a first pass only counts elements so the array can be sized exactly.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            // Rewind before the second pass, which reads exactly len elements into the new array.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Final rewind leaves the caller's iterator at its start again after both passes.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by building a new array one longer and copying the old elements. Example: {a, b}
    // plus c gives a new array {a, b, c}, and the old array is left unchanged. Each call costs a
    // full copy, and a null val is stored as a null element.
    @Override @JsonIgnore public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // The setter stores the new array and sets bit 0x4000.
        setEnumArrayField(vArray);
    }

    @JsonIgnore public final Child2 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Copies the list into a new array, writing the field and bit directly rather than through
    // setEnumArrayField; later changes to the list do not reach this field.
    @Override @JsonIgnore public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the iterator and array setters, an empty list clears the field: the array becomes
        // null and bit 0x4000 is dropped.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x4000;
            _enumArrayField = null;
        } else {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x4000;
        }
    }

    // NON_EMPTY omits both a null and a zero-length array from the JSON.
    @Override @JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }

    // Never returns null: an unset field yields the shared Enumeration.EMPTY_ARRAY, a set one the
    // stored array itself.
    @Override public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new XIndexedList copy of the elements; an unset field gives an empty list, never
    // null, and changes to the list do not reach the stored array.
    @Override @JsonIgnore public final XIndexedList<Enumeration> getEnumArrayFieldList() {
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

    // Wraps the live array, or the shared empty array when unset, so the iterator sees the stored
    // elements without copying them.
    @Override @JsonIgnore public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array reference and bit 0x4000.
    @Override public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~0x4000;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    // Same rules as setEnumArrayField, with bit 0x8000.
    @Override @JsonProperty("intEnumArrayField") public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= ~0x8000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = (IntEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append like addEnumArrayField; a length-n array becomes a new length-n+1 array with
    // val last.
    @Override @JsonIgnore public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration[] vArray;
        if (_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore public final Child2 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    // A null or empty list clears the field and bit 0x8000, as with the enum list setter.
    @Override @JsonIgnore public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x8000;
            _intEnumArrayField = null;
        } else {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _intEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x8000;
        }
    }

    @Override @JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final IntEnumeration[] getIntEnumArrayField() {
        return _intEnumArrayField;
    }

    @Override public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    // New list copy of the elements, empty when unset.
    @Override @JsonIgnore public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override @JsonIgnore public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override public final void clearIntEnumArrayField() {
        _intEnumArrayField = null;
        _fieldBitmask[0] &= ~0x8000;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    // Deprecated but handled like the other enum arrays, with bit 0x10000.
    @Override @Deprecated @JsonProperty("charEnumArrayField") public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= ~0x10000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @Deprecated @JsonIgnore public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = (CharEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append; the setter it calls sets bit 0x10000.
    @Override @Deprecated @JsonIgnore public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration[] vArray;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore @Deprecated public final Child2 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // A null or empty list clears the field and bit 0x10000.
    @Override @Deprecated @JsonIgnore public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x10000;
            _charEnumArrayField = null;
        } else {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x10000;
        }
    }

    @Override @Deprecated @JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }

    @Override @Deprecated public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override @Deprecated @JsonIgnore public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override @Deprecated @JsonIgnore public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override @Deprecated public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~0x10000;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // Bit 0x20000 follows whether the array reference is null.
    @Override @JsonProperty("stringEnumArrayField") public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= ~0x20000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append; a null val becomes a null element.
    @Override @JsonIgnore public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration[] vArray;
        if (_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore public final Child2 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    // A null or empty list clears the field and bit 0x20000.
    @Override @JsonIgnore public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x20000;
            _stringEnumArrayField = null;
        } else {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _stringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x20000;
        }
    }

    @Override @JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final StringEnumeration[] getStringEnumArrayField() {
        return _stringEnumArrayField;
    }

    @Override public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override @JsonIgnore public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override @JsonIgnore public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override public final void clearStringEnumArrayField() {
        _stringEnumArrayField = null;
        _fieldBitmask[0] &= ~0x20000;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // Bit 0x40000; the array is stored without copying.
    @Override @JsonProperty("booleanArrayField") public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000;
        } else {
            _fieldBitmask[0] &= ~0x40000;
        }
    }

    // Same iterator rules as the object arrays, with the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY as
    // the result for no elements.
    @Override @JsonIgnore public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        // Primitive fast path: the XBooleanArrayIterator's array is kept as is when its length
        // equals the iterator's length; otherwise only its window is copied.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Example: {true} plus false gives a new array {true, false}; each call makes one full copy.
    @Override @JsonIgnore public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore public final Child2 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override @JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }

    // Returns the stored array or the shared empty constant, never null.
    @Override public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    // Iterates the live array; an unset field iterates zero elements.
    @Override @JsonIgnore public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~0x40000;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    // Bit 0x80000; the array is stored without copying.
    @Override @JsonProperty("byteArrayField") public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000;
        } else {
            _fieldBitmask[0] &= ~0x80000;
        }
    }

    // Byte iterator version: fast path for XByteArrayIterator, shared empty constant for no
    // elements, count-then-copy otherwise.
    @Override @JsonIgnore public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Example: {1, 2} plus 3 gives the new array {1, 2, 3}.
    @Override @JsonIgnore public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override @JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final byte[] getByteArrayField() {
        return _byteArrayField;
    }

    @Override public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    // Iterates the live bytes; an unset field iterates nothing.
    @Override @JsonIgnore public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~0x80000;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    // Bit 0x100000; the array is stored without copying.
    @Override @JsonProperty("charArrayField") public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000;
        } else {
            _fieldBitmask[0] &= ~0x100000;
        }
    }

    // Char iterator version with the same fast path and empty-constant rules.
    @Override @JsonIgnore public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append; one full copy per added char.
    @Override @JsonIgnore public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @JsonIgnore public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override @JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final char[] getCharArrayField() {
        return _charArrayField;
    }

    @Override public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override @JsonIgnore public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~0x100000;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    // Bit 0x200000; the array is stored without copying.
    @Override @JsonProperty("shortArrayField") public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000;
        } else {
            _fieldBitmask[0] &= ~0x200000;
        }
    }

    // Short iterator version with the same fast path and empty-constant rules.
    @Override @JsonIgnore public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    @Override @JsonIgnore public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override @JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    @Override public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override @JsonIgnore public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~0x200000;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    // Bit 0x400000; the array is stored without copying.
    @Override @JsonProperty("intArrayField") public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x400000;
        } else {
            _fieldBitmask[0] &= ~0x400000;
        }
    }

    // Int iterator version: an XIntArrayIterator whose length equals its array's length is stored
    // without copying; a window is copied.
    @Override @JsonIgnore public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Example: unset plus 7 gives {7}; adding 9 then gives a new {7, 9}.
    @Override @JsonIgnore public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override @JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final int[] getIntArrayField() {
        return _intArrayField;
    }

    @Override public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override @JsonIgnore public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~0x400000;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    // Bit 0x800000; the array is stored without copying.
    @Override @JsonProperty("longArrayField") public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000;
        } else {
            _fieldBitmask[0] &= ~0x800000;
        }
    }

    // Long iterator version with the same fast path and empty-constant rules.
    @Override @JsonIgnore public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    @Override @JsonIgnore public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override @JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final long[] getLongArrayField() {
        return _longArrayField;
    }

    @Override public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override @JsonIgnore public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~0x800000;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    // Bit 0x1000000; the array is stored without copying.
    @Override @JsonProperty("floatArrayField") public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000;
        } else {
            _fieldBitmask[0] &= ~0x1000000;
        }
    }

    // Float iterator version with the same fast path and empty-constant rules.
    @Override @JsonIgnore public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    @Override @JsonIgnore public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override @JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    @Override public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override @JsonIgnore public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~0x1000000;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    // Bit 0x2000000; the array is stored without copying.
    @Override @JsonProperty("doubleArrayField") public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000;
        } else {
            _fieldBitmask[0] &= ~0x2000000;
        }
    }

    // Double iterator version with the same fast path and empty-constant rules.
    @Override @JsonIgnore public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    @Override @JsonIgnore public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override @JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    @Override public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override @JsonIgnore public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~0x2000000;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    // Bit 0x4000000 follows nullness; any non-null String, of any length, marks the field set.
    @Override @JsonProperty("stringField") public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000;
        } else {
            _fieldBitmask[0] &= ~0x4000000;
        }
    }

    @JsonIgnore public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    // Chaining form that takes the value out of an XString through setStringFieldFrom; a null
    // XString clears the field.
    @JsonIgnore public final Child2 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getStringField() {
        return _stringField;
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setStringField(val.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Wraps the stored String in a new XString made by the given factory, or returns null when no
    // String is stored.
    @Override @JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Creates a new XString around the stored String on every call.
    @Override @JsonIgnore public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override @JsonIgnore public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    // Checks the bit before delegating, so an unset field throws rather than yielding null.
    @Override @JsonIgnore public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override @JsonIgnore public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override @JsonIgnore public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    // Returns the default when unset; otherwise a new XString built by the factory.
    @Override @JsonIgnore public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override @JsonIgnore public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    // Drops the String and bit 0x4000000.
    @Override public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= ~0x4000000;
    }

    @Override public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x4000000) == 0x4000000;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    // Bit 0x8000000; the array is stored without copying.
    @Override @JsonProperty("stringArrayField") public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000000;
        } else {
            _fieldBitmask[0] &= ~0x8000000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        // An XStringArrayIterator whose length equals its array's length is stored without
        // copying; a window is copied.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator)(Object)val;
            vArray = (String[])a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append; a null val is stored as a null element.
    @Override @JsonIgnore public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override @JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final String[] getStringArrayField() {
        return _stringArrayField;
    }

    // Returns the stored array or the shared empty String array, never null.
    @Override public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override @JsonIgnore public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~0x8000000;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }

    // Bit 0x10000000; the array and its Date objects are stored by reference.
    @Override @JsonProperty("dateArrayField") public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000000;
        } else {
            _fieldBitmask[0] &= ~0x10000000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = (Date[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    // Copy-on-append; the new array shares the existing Date objects.
    @Override @JsonIgnore public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray;
        if (_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override @JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final Date[] getDateArrayField() {
        return _dateArrayField;
    }

    @Override public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override @JsonIgnore public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~0x10000000;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }

    // Bit 0x20000000; the array is stored without copying.
    @Override @JsonProperty("currencyArrayField") public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000000;
        } else {
            _fieldBitmask[0] &= ~0x20000000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency[] vArray;
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
            vArray = (java.util.Currency[])a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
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

    // Copy-on-append; a null val is stored as a null element.
    @Override @JsonIgnore public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency[] vArray;
        if (_currencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore public final Child2 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override @JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final java.util.Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    @Override public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override @JsonIgnore public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~0x20000000;
    }

    public static final int getChildFieldFieldId() {
        return 32707;
    }

    // Stores the Child3 reference, not a copy, and sets bit 0x40000000, a positive int, so
    // widening to long touches bit 30 only.
    @Override @JsonProperty("childField") public final void setChildField(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _childField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000000;
        } else {
            _fieldBitmask[0] &= ~0x40000000;
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final void lendChildField(Child3 val) {
        setChildField(val);
    }

    @JsonIgnore public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    @Override @JsonProperty("childField") @JsonInclude(JsonInclude.Include.NON_NULL) public final Child3 getChildField() {
        return _childField;
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void getChildFieldTo(Child3 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final Child3 takeChildField() {
        return getChildField();
    }

    @Override @JsonIgnore public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    // Returns the default only when bit 0x40000000 is clear.
    @Override @JsonIgnore public final Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public Child3 takeChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops only the reference and bit 0x40000000; the Child3 object itself is not emptied, unlike
    // the path through clearContent.
    @Override public final void clearChildField() {
        _childField = null;
        _fieldBitmask[0] &= ~0x40000000;
    }

    @Override public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x40000000) == 0x40000000;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32706;
    }

    // Stores the Child3 array reference and tracks bit 31 of the mask.
    @Override @JsonProperty("childArrayField") public final void setChildArrayField(Child3[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _childArrayField = val;
        if (val != null) {
            // The L suffix matters: the int literal 0x80000000 is negative and would widen to
            // 0xFFFFFFFF80000000, setting bits 31 to 63; as a long it sets only bit 31. Likewise
            // ~0x80000000L clears only bit 31 and keeps the rest.
            _fieldBitmask[0] |= 0x80000000L;
        } else {
            _fieldBitmask[0] &= ~0x80000000L;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        if (val == null) {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An exhausted iterator yields a new zero-length array, leaving the field set.
            setChildArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray;
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Child3> a = (XArrayIterator<Child3>)val;
            vArray = (Child3[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Child3[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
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

    @SuppressWarnings("unchecked")
    @Override @JsonIgnore public final void addChildArrayField(Child3 val) {
        Child3[] vArray;
        if (_childArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            vArray = new Child3[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    // Lending variant; forwards to setChildArrayFieldFrom, so the same sharing rules apply.
    @Override @JsonIgnore public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val);
    }

    @SuppressWarnings("unchecked")
    @Override @JsonProperty("childArrayField") public final void lendChildArrayField(Child3 val) {
        addChildArrayField(val);
    }

    @SuppressWarnings("unchecked")
    @Override public final void lendChildArrayField(Child3[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore public final Child2 childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override @JsonProperty("childArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final Child3[] getChildArrayField() {
        return _childArrayField;
    }

    // Allocates a new zero-length array on each call when unset, rather than returning a shared
    // constant as the other array accessors do.
    @Override public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        return val != null ? val : new Child3[0];
    }

    @Override @JsonIgnore public final XIterator<Child3> getChildArrayFieldIterator() {
        return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }

    @SuppressWarnings("unchecked")
    @Override public final Child3[] takeChildArrayField() {
        return getChildArrayField();
    }

    // Drops the array and bit 31; the Child3 objects are not emptied.
    @Override public final void clearChildArrayField() {
        _childArrayField = null;
        _fieldBitmask[0] &= ~0x80000000L;
    }

    // Writes this instance as JSON through Factory's mapper into an in-memory stream and returns
    // the bytes. Checked exceptions are wrapped in RuntimeException, unchecked ones rethrown
    // unchanged.
    public final byte[] serializeToByteArray() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Wraps a freshly serialized byte array; the buffer starts at position 0 with its limit at the
    // JSON length.
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Always false: the content lives in Java fields, not in a backing buffer.
    public final boolean isBufferBacked() {
        return false;
    }

    // Serializes in full just to measure, so the length matches what serializeToNative writes for
    // unchanged content; calling both serializes twice.
    @JsonIgnore public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Serializes to JSON, stages the bytes in an IOBuffer, then copies them to native memory at
    // the given address and offset. The caller must provide at least getSerializeToNativeLength
    // bytes there; the return value is the number of bytes written.
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed after the native copy; the returned count comes from the
        // byte array, not the buffer.
        buf.dispose();
        return bytes.length;
    }

    // Decodes the array as UTF-8, empties this instance, then refills it through the setters.
    // Every exception, unchecked ones included, is wrapped in RuntimeException; on a read-only
    // instance the setters throw and that failure arrives wrapped.
    public final Child2 deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first means fields missing from the JSON end up unset rather than keeping
            // old values; if parsing fails partway, the instance is left cleared or partly filled.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads the buffer's remaining bytes as UTF-8 JSON into this instance, with the same
    // clear-then-fill steps as the byte-array version.
    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark before the copy, which consumes the remaining bytes; the reset in finally returns
        // the position to where it was, even when parsing fails.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies length bytes from native memory into a staging IOBuffer and deserializes them through
    // the ByteBuffer path, which restores the buffer position afterwards.
    public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // releaseBuffer is called before dispose, pairing with the takeBuffer call that handed the
        // buffer to the reader.
        buf.releaseBuffer().dispose();
        return this;
    }

    // These four members report that instances are not reference counted: acquire returns the same
    // object, the owner count is Integer.MAX_VALUE and dispose does nothing, leaving lifetime to
    // the garbage collector.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Child2 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() { }

    @SuppressWarnings("unchecked")
    @Override public final Object clone() {
        Child2 clonee = create();
        // Unset fields are skipped because the fresh instance already has them unset.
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
        if (hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // Element-by-element copy into a new array; the Enumeration values themselves are shared.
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
        // Primitive arrays are duplicated with clone(), so later writes to either array do not
        // affect the other.
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField((char[])cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField((int[])cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField((long[])cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        // The String is shared; the copy only needs its own reference and bit.
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        // Array clone() is shallow: the new Date array holds the same Date objects.
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField((Date[])cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField((java.util.Currency[])cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        // The nested child is cloned, giving the copy its own Child3 rather than sharing this one.
        Child3 cloner_childField = getChildField();
        if (cloner_childField != null) {
            clonee.setChildField((Child3)cloner_childField.clone());
        } else {
            clonee.setChildField(null);
        }
        // Each element of the child array is cloned individually into a new array of the same
        // length.
        Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) {
            Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                clonee_childArrayField[i] = (Child3)cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
        return clonee;
    }

    // Copies into a fresh instance, which is never read-only, so copyInto's guard cannot fire
    // here.
    public final Child2 copy() {
        Child2 copy = create();
        copyInto(copy);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public final void copyInto(Child2 copy) {
        // Checked once up front, so a read-only target is refused before any of its fields change.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            // The explicit clear matters here, unlike in clone: the target may hold an older value
            // for this field.
            copy.clearEnumField();
        }
        if (hasIntEnumField()) {
            copy.setIntEnumField(getIntEnumField());
        } else {
            copy.clearIntEnumField();
        }
        if (hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        } else {
            copy.clearCharEnumField();
        }
        if (hasStringEnumField()) {
            copy.setStringEnumField(getStringEnumField());
        } else {
            copy.clearStringEnumField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Same per-field array handling as clone; a null source array sets the target's array to
        // null and drops its bit.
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
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField((byte[])copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField((char[])copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField((short[])copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField((int[])copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField((long[])copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField((float[])copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // Unset source clears the target's String and bit instead of leaving an older value.
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField((String[])copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField((Date[])copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // The nested child is cloned, so the target never shares a Child3 with the source.
        Child3 copier_childField = getChildField();
        if (copier_childField != null) {
            copy.setChildField((Child3)copier_childField.clone());
        } else {
            copy.setChildField(null);
        }
        Child3[] copier_childArrayField = getChildArrayField();
        if (copier_childArrayField != null) {
            Child3[] copy_childArrayField = new Child3[copier_childArrayField.length];
            for (int i = 0; i < copier_childArrayField.length; i++) {
                copy_childArrayField[i] = (Child3)copier_childArrayField[i].clone();
            }
            copy.setChildArrayField(copy_childArrayField);
        } else {
            copy.setChildArrayField(null);
        }
    }

    // Only the nested child takes part in validation; an unset child, or one that reports valid,
    // makes this instance valid.
    @Override public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    // Adds errors only from the nested child, under a prefix naming the path to it. A null results
    // list throws IllegalStateException before anything else runs.
    @Override public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null." );
        }
        if (hasChildField() && !getChildField().isValid()) {
            // Example: the prefix "order." passes "order.childField." down, and a null prefix
            // passes "childField.".
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : (errorPrefix + "childField."));
        }
    }

    // Builds a one-line summary: scalars, the String and the child appear only when set, while
    // every array field is always printed, as null when unset. Example: an instance with only
    // intField 5 starts {IntField=5,EnumArrayField=null,IntEnumArrayField=null, and ends with
    // ChildArrayField=null}.
    @Override public final String toString() {
        // A new formatter per call, pinned to GMT, so output does not depend on the default time
        // zone and no formatter object is shared between calls.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts entries printed so far; the first entry gets no leading comma and each later one
        // gets one.
        int c = 0;
        if (hasEnumField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("EnumField=")
                .append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("IntEnumField=")
                .append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("CharEnumField=")
                .append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("StringEnumField=")
                .append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("BooleanField=")
                .append(getBooleanField());
        }
        if (hasByteField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("ByteField=")
                .append(getByteField());
        }
        if (hasCharField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("CharField=")
                .append(getCharField());
        }
        if (hasShortField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("ShortField=")
                .append(getShortField());
        }
        if (hasIntField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("IntField=")
                .append(getIntField());
        }
        if (hasLongField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("LongField=")
                .append(getLongField());
        }
        if (hasFloatField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("FloatField=")
                .append(getFloatField());
        }
        if (hasDoubleField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("DoubleField=")
                .append(getDoubleField());
        }
        // Dates print as year, month and day, a dash, then the time to milliseconds in GMT.
        if (hasDateField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("DateField=")
                .append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("CurrencyField=")
                .append(getCurrencyField());
        }
        // Arrays.toString prints null for an unset array and a bracketed, comma-separated list
        // otherwise.
        builder
            .append(0 == c++ ? "" : ",")
            .append("EnumArrayField=")
            .append(java.util.Arrays.toString(getEnumArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("IntEnumArrayField=")
            .append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("CharEnumArrayField=")
            .append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("StringEnumArrayField=")
            .append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("BooleanArrayField=")
            .append(java.util.Arrays.toString(getBooleanArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("ByteArrayField=")
            .append(java.util.Arrays.toString(getByteArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("CharArrayField=")
            .append(java.util.Arrays.toString(getCharArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("ShortArrayField=")
            .append(java.util.Arrays.toString(getShortArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("IntArrayField=")
            .append(java.util.Arrays.toString(getIntArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("LongArrayField=")
            .append(java.util.Arrays.toString(getLongArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("FloatArrayField=")
            .append(java.util.Arrays.toString(getFloatArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("DoubleArrayField=")
            .append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("StringField=")
                .append(getStringField());
        }
        builder
            .append(0 == c++ ? "" : ",")
            .append("StringArrayField=")
            .append(java.util.Arrays.toString(getStringArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("DateArrayField=")
            .append(java.util.Arrays.toString(getDateArrayField()));
        builder
            .append(0 == c++ ? "" : ",")
            .append("CurrencyArrayField=")
            .append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder
                .append(0 == c++ ? "" : ",")
                .append("ChildField=")
                .append(getChildField());
        }
        builder
            .append(0 == c++ ? "" : ",")
            .append("ChildArrayField=")
            .append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
