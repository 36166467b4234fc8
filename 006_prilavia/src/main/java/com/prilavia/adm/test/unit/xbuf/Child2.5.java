package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    
    /**
     * Pool factory that ignores the context argument and builds every item with the no-arg
     * constructor.
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object context) {
            return new Child2();
        }

        @Override
        public final Child2[] createItemArray(int length) {
            return new Child2[length];
        }
    }

    /**
     * These field objects are final and live as long as the item. Setters change their contents
     * rather than replacing them.
     */
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    /**
     * Set to true by every setter, add and clear method in this class.
     */
    private boolean _isDirty;
    private boolean readOnly;

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clearing first means both null and a zero-length array leave the field unset rather than
        // holding an empty list. For example, after setByteArrayField(new byte[0]) the getter
        // returns null.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldByteArrayField.clearValue();
        // toFirst() is called on the iterator before hasNext(), so both the emptiness check and
        // the copy start from the iterator's first position. An iterator with no elements leaves
        // the field unset, as null does.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         // Appends to whatever the field already holds. Nothing is cleared, so repeated calls grow
         // the list.
         _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("byteArrayField")
    public final byte[] getByteArrayField() {
        // Null means the field was never set or was cleared. A set field is returned through
        // getValuesAsArray(). With NON_EMPTY, Jackson omits both null and zero-length results from
        // JSON.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // The shared empty constant stands in for null, so callers can loop over the result
        // without a null check.
        return  val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearByteArrayField() {
        // Returns the field to the unset state, so the getter yields null afterwards, and marks
        // the object dirty.
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    
    /**
     * Each field has its own fixed id, available without an instance.
     */
    public static final int getCharArrayFieldFieldId() {
        return 32739;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same rule as the byte list: null or zero-length input leaves the field unset.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharArrayField.clearValue();
        // Same rule as setByteArrayFieldFrom: an empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         // Appends without clearing existing values.
         _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("charArrayField")
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getShortArrayFieldFieldId() {
        return 32737;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or zero-length input leaves the field unset, and the getter then returns null.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldShortArrayField.clearValue();
        // An empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("shortArrayField")
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getIntArrayFieldFieldId() {
        return 32735;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or zero-length input leaves the field unset, and the getter then returns null.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntArrayField.clearValue();
        // An empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("intArrayField")
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or zero-length input leaves the field unset, and the getter then returns null.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLongArrayField.clearValue();
        // An empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("longArrayField")
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or zero-length input leaves the field unset, and the getter then returns null.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFloatArrayField.clearValue();
        // An empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("floatArrayField")
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or zero-length input leaves the field unset, and the getter then returns null.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDoubleArrayField.clearValue();
        // An empty iterator or null leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("doubleArrayField")
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return  val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the list setters, only null clears the string. Any other value is stored and the
        // field counts as set.
        if (val != null) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }

        _isDirty = true;
        
    }

    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("stringField")
    public final String getStringField() {
        // With NON_NULL, Jackson omits this property only when the value is null.
        return  _fldStringField.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An initialized, non-null XString is kept only if it is immutable. A mutable one is
        // rejected with IllegalArgumentException, and the field and _isDirty are left as they
        // were. Any other XString clears the field through setStringField(null), which repeats the
        // readOnly check and sets _isDirty. val itself must not be null, because isInitialized()
        // is called on it directly.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
        else {
            setStringField((String)null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Sets the string from a long value. There is no null or clear path here.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Reads the raw value and returns null when it is null, without calling the factory.
        XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike lendStringField, a null reference is accepted here and clears the field, as does
        // an XString whose isNull() is true.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the stored value into the caller's XString rather than returning a new object.
        _fldStringField.getValueTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, null is rejected with IllegalArgumentException instead of
        // clearing the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws ERogFieldNotSetException when hasStringField() is false, instead of returning the
        // unset value.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Same hasStringField() check, done before the factory is used, so the factory is not
        // called for an unset field.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        // Checks hasStringField() first; when it is false, val is not written and
        // ERogFieldNotSetException is thrown.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        // Same check before handing out the raw value.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // Returns the default only when hasStringField() is false, and the stored value otherwise.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned as given when unset, and the factory is not called.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, val receives defaultIfNotSet through setValue rather than being
        // left unchanged.
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

}
