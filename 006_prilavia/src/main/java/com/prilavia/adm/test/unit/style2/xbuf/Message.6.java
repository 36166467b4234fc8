package com.prilavia.adm.test.unit.style2.xbuf;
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
 * Every mutator checks readOnly first and then sets _isDirty, so a read-only node throws
 * IllegalStateException before any field is touched. Each list field clears before setting, so a
 * set call replaces the values rather than merging with them.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid = -1, ofid=-1, typeId=1, factoryClass=Factory.class)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    
    // field members
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    /**
     * Set to true by every mutator and every clear, including those that leave the value
     * unchanged. Nothing in this class resets it to false.
     */
    private boolean _isDirty;
    
    //==============================================================================
    //          ADM Value List Field: booleanArrayField
    //==============================================================================
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        // The check comes before the append so a read-only node is left untouched when the
        // exception is thrown.
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldBooleanArrayField.addValue(val);
        // Appending to an unset field sets it, so afterwards the getter returns a one-element
        // array rather than the empty constant.
        _isDirty = true;
    }
    /**
     * Fluent form of the setter, returning this for chaining; it goes through the setter, so the
     * read-only check and the null and empty handling both apply.
     */
    @JsonIgnore public final Message booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }
    private final boolean[] getBooleanArrayFieldCore() {
        // getValuesOrNullIfNotSet is what separates unset from set, so an unset field yields null
        // here while a set field yields its values as an array. The public getters turn that null
        // into an empty array.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Never returns null. With NON_EMPTY, JSON output omits the property both when the field
        // is unset and when it is empty, so the two states serialize alike.
        return getBooleanArrayFieldEmptyIfNull();
    }
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        // The fallback is a shared AdmRuntime constant of length zero, so the same instance comes
        // back for every unset field of this type.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // The iterator comes straight from the field object, not from the array getter, so no
        // empty-array substitution happens on this path.
        return _fldBooleanArrayField.getValueIterator();
    }
    @Override
    public final void clearBooleanArrayField() {
        // Marks the node dirty even when the field was already unset.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    
    //==============================================================================
    //          ADM Value List Field: byteArrayField
    //==============================================================================
    public static final int getByteArrayFieldFieldId() { return 32740; }
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Clearing first and then skipping setValues for null or zero-length input means both
        // leave the field unset, not holding an empty list. Reading back then yields the shared
        // empty array, so a caller cannot tell an explicit empty array from an unset field.
        if (val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // The iterator is rewound with toFirst before the emptiness test, so both the test and the
        // copy look at it from its first element. A null or empty iterator leaves the field
        // cleared and unset, the same as a null array.
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Same rules as setByteArrayField: null or empty input leaves the field unset.
     */
    @JsonIgnore public final Message byteArrayField(byte[] val) { setByteArrayField(val); return this; }
    private final byte[] getByteArrayFieldCore() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: charArrayField
    //==============================================================================
    public static final int getCharArrayFieldFieldId() { return 32738; }
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message charArrayField(char[] val) { setCharArrayField(val); return this; }
    private final char[] getCharArrayFieldCore() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: shortArrayField
    //==============================================================================
    public static final int getShortArrayFieldFieldId() { return 32736; }
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message shortArrayField(short[] val) { setShortArrayField(val); return this; }
    private final short[] getShortArrayFieldCore() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: intArrayField
    //==============================================================================
    public static final int getIntArrayFieldFieldId() { return 32734; }
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message intArrayField(int[] val) { setIntArrayField(val); return this; }
    private final int[] getIntArrayFieldCore() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: longArrayField
    //==============================================================================
    public static final int getLongArrayFieldFieldId() { return 32732; }
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message longArrayField(long[] val) { setLongArrayField(val); return this; }
    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: floatArrayField
    //==============================================================================
    public static final int getFloatArrayFieldFieldId() { return 32730; }
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message floatArrayField(float[] val) { setFloatArrayField(val); return this; }
    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value List Field: doubleArrayField
    //==============================================================================
    public static final int getDoubleArrayFieldFieldId() { return 32728; }
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore public final Message doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }
    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        
        return null;
    }
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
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
    
    //==============================================================================
    //          ADM Value Field: stringField
    //==============================================================================
    public static final int getStringFieldFieldId() { return 32727; }
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // A null String clears the field instead of storing anything, so a later getStringField
        // returns null and JSON output omits the property under NON_NULL.
        if (val != null) _fldStringField.setValue(val);
        else _fldStringField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore public final Message stringField(String val) { setStringField(val); return this; }
    /**
     * Routes to setStringFieldFrom, so a null or isNull XString clears the field just as a null
     * String does.
     */
    @JsonIgnore public final Message stringField(XString val) { setStringFieldFrom(val); return this; }
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns null when the field is unset; an empty string is still a value and, unlike the
        // list fields, is written to JSON because the rule here is NON_NULL rather than NON_EMPTY.
        return _fldStringField.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // Val must be non-null, since it is dereferenced at once. An XString that is uninitialized
        // or null clears the field through setStringField, which also marks the node dirty. A
        // mutable one is rejected with IllegalArgumentException before anything changes. Only an
        // immutable one reaches setValue, which takes the XString itself rather than going through
        // setValueFrom.
        if (!val.isInitialized() || val.isNull()) { 
            setStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        } else {
            _fldStringField.setValue(val);
            // Only the immutable branch sets the flag here: the clearing branch relies on
            // setStringField to do it, and the rejecting branch throws, so a rejected value never
            // marks the node dirty.
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // Takes a primitive, so there is no null case: the field always ends up set.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Reads the raw value, so no intermediate String is built. The factory is only called when
        // a value is present; an unset field yields null without calling it.
        final XString val = getStringFieldUnsafe();
        return val != null ? factory.create(val, false) : null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // A null reference and an XString whose isNull is true are treated alike and both clear
        // the field; in every branch the node is marked dirty.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) { _fldStringField.getValueTo(val); }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }

}
