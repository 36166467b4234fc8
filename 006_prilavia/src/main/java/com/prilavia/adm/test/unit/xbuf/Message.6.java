package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Generated message with eight primitive list fields and one string field. Every mutator checks
 * readOnly first and sets _isDirty last.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid=-1, ofid=-1, typeId=1, factoryClass=Factory.class)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private boolean _isDirty;
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Checked before any change, so a read-only node is left untouched when this throws.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clearing first makes this a replace, not an append, so earlier values never survive a
        // set.
        _fldBooleanArrayField.clearValue();
        // Null and a zero-length array are treated alike: the field stays cleared, so
        // getBooleanArrayField then returns null, not an empty array.
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        // Marked dirty even when the input was null or empty, or matched the stored values.
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so a partly consumed iterator
        // is still copied from its first element. An empty one leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends to whatever is already stored. Unlike the setters, it does not clear first.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Chaining form of setBooleanArrayField, with the same null and empty rules.
     */
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // An unset field reads as null, never as an empty array. Together with NON_EMPTY, this
        // keeps the property out of JSON output.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // When unset, returns the AdmRuntime constant, which is the same instance on every call.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // Leaves the field in the same unset state that a null or empty array produces in the
        // setter.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Same rules as setBooleanArrayField: null or zero length leaves the field cleared and the
        // getter returning null.
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends without clearing existing values.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        // Null or zero length leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        // The iterator is rewound first, and an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // Unset yields the shared AdmRuntime constant rather than a new array.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so getStringField returns null afterward.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        // Marked dirty on both paths, including when the field is cleared.
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Routes through setStringFieldFrom(XString), so a null reference or a null-valued XString
     * clears the field.
     */
    @JsonIgnore
    public final Message stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * val must not be null, since isInitialized() is called on it without a guard.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the field instead of being stored.
        if (val.isInitialized() && !val.isNull()) {
            // Only immutable values may be lent. A mutable one is rejected before the field or the
            // dirty flag changes; setStringFieldFrom(XString) accepts mutable input.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        } else {
            // The cast picks the String overload, which clears the field and marks the node dirty.
            setStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringField.setValueFrom(val);
        // Unlike the other string setters, there is no null case here. The field is always set
        // from the long and marked dirty.
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Returns null when the field is unset. Otherwise the factory builds its result from the
        // raw value.
        XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a null-valued XString both clear the field.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Hands out the raw XString held by the field. It is null when the field is unset, as
        // getStringFieldTo(Factory) checks.
        return _fldStringField.getRawValue();
    }

}
