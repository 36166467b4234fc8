package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    /**
     * Every mutator shown sets this, including calls that record no update and calls that only
     * clear.
     */
    private boolean _isDirty;

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // An unset field yields null here rather than an empty array. The EmptyIfNull variant maps
        // that null to an empty array.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val =  getIntArrayField();
        // For an unset field this returns AdmRuntime.EMPTY_INT_ARRAY, not a newly built array.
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
        // Clearing records no field update, unlike the setters. Only the dirty flag changes.
        _isDirty = true;
    }

    /**
     * This id differs from the index 29 that the setters pass to recordFieldUpdate.
     */
    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        // readOnly is checked before any change, so a rejected call leaves the field and the dirty
        // flag untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This compares references, not contents, so an equal but distinct array is still recorded
        // as an update. Only when both are null is nothing recorded.
        if (val != getLongArrayField()) {
            // The prior value is read here, before clearValue below. Reading it after the clear
            // would record the emptied field instead of the old contents.
            recordFieldUpdate(29, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        // A null or zero-length array leaves the field cleared, and the getter then returns null,
        // not an empty array.
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setLongArrayField, the iterator form records an update on every call, without
        // comparing old and new values.
        recordFieldUpdate(29, getLongArrayField());

        _fldLongArrayField.clearValue();
        // toFirst() rewinds the caller's iterator before the emptiness test, so its earlier
        // position is discarded. A null or empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }

        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The whole prior array is recorded before each single append, so adding n values records
        // n updates.
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val =  getLongArrayField();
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
        return 32731;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getFloatArrayField()) {
            recordFieldUpdate(30, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(30, getFloatArrayField());

        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }

        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val =  getFloatArrayField();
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
        return 32729;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(31, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(31, getDoubleArrayField());

        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }

        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(31, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val =  getDoubleArrayField();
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
        return 32728;
    }

    /**
     * Setter: <code>stringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getStringField();
        // The two tests together record an update only when the value really changes, with null
        // counted as a value. Existing "a" and val "a" records nothing, existing "a" and val null
        // records a change, and both null records nothing.
        if (val != null || val != existing) {
            if (!(val == null && val == existing) && (val == null || !val.equals(existing))) {
                recordFieldUpdate(_idxStringField, existing, val);
            }
        }

        // Null clears the field rather than storing null, so hasStringField() returns false
        // afterwards.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        // The dirty flag is set even when the change test above recorded nothing.
        _isDirty = true;
    }

    /**
     * Javadoc: <code>Child1.stringField(String val)</code>
     * @see {@link Child1.setStringField}
     */
    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Javadoc: <code>Child1.stringField(XString val)</code>
     * @see {@link Child1.setStringField}
     */
    @JsonIgnore
    public final Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Getter: <code>stringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString skips this branch and clears the field through
        // setStringField(null). The immutability rule applies only to values that are actually
        // stored.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final XString existing = _fldStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }

            _fldStringField.setValue(val);

            _isDirty = true;


            return;
        }


        // Reached only for an uninitialized or null val. A null reference for val itself fails
        // earlier, on isInitialized().
        setStringField((String)null);
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        // The long is compared by its decimal text. Existing "42" with val 42 records nothing,
        // while an unset field or "7" with val 42 records a change.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }

        _fldStringField.setValueFrom(val);

        _isDirty = true;


    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final XString val = getStringFieldUnsafe();
        if (val != null) {
            // Returns null when the field holds no raw value, without calling the factory.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        // The XString objects are compared by reference, so equal text held in a different object
        // is still recorded as an update.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }

        // Both a null reference and an XString whose isNull() is true clear the field rather than
        // storing an empty value.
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
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source is rejected with IllegalArgumentException before any update is recorded.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getStringField();
        // This is a reference comparison of the two Strings, so equal text in distinct String
        // objects is still recorded.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
    	return _fldStringField;
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws only when hasStringField() is false. A set field is returned as is.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Getter: returns specified value unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // The default is used only when the field is unset, as hasStringField() reports.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // The default is copied into val through setValue rather than being returned.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Has: <code>stringField</code>
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }


    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before anything is recorded or cleared. A rejected call
        // therefore leaves the old array in place and adds no field update.
        if (val != null && val.length > 0) { // need to do null check right up front
            for(int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(33, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.toFirst().hasNext()) { // reject nulls before the field is modified
            // The iterator is walked twice, once here to validate and once below to copy. It must
            // give the same elements again after toFirst() rewinds it.
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }

            }
            val.toFirst();
        }
        recordFieldUpdate(33, getStringArrayField());

        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {

            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    _fldStringArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) { //fail fast
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // As with the other add methods, the full prior array is recorded before the append.
        recordFieldUpdate(33, getStringArrayField());
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val =  getStringArrayField();
        // Unlike the numeric variants, an unset field falls back to the field's own
        // getValuesAsArray() rather than an AdmRuntime constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        // Clearing records no field update, only the dirty flag.
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    /**
     * Setter: <code>pooledStringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getPooledStringField();
        // Uses the same change test as setStringField: equals() on content, with null counted as a
        // value. Only a real change is recorded.
        if (val != null || val != existing) {
            if (!(val == null && val == existing) && (val == null || !val.equals(existing))) {
                recordFieldUpdate(_idxPooledStringField, existing, val);
            }
        }

        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Javadoc: <code>Child1.pooledStringField(String val)</code>
     * @see {@link Child1.setPooledStringField}
     */
    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Javadoc: <code>Child1.pooledStringField(XString val)</code>
     * @see {@link Child1.setPooledStringField}
     */
    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Getter: <code>pooledStringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As in lendStringField, an uninitialized or null XString clears the field. Only a real
        // value must be immutable.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final XString existing = _fldPooledStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }

            _fldPooledStringField.setValue(val);

            _isDirty = true;


            return;
        }


        setPooledStringField((String)null);
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldPooledStringField.getRawValue();
        // Same text comparison as setStringFieldFrom(long): existing "42" with val 42 records
        // nothing.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }

        _fldPooledStringField.setValueFrom(val);

        _isDirty = true;


    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final XString val = getPooledStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

}
