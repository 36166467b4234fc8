package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;

/**
 * Xbuf-encoded node with int, long, float and double array fields, a string array and two string
 * fields. Each mutator checks readOnly, records the prior value with recordFieldUpdate where
 * shown, changes the backing Xbuf field and sets _isDirty. Array getters never return null, while
 * the plain string getters return whatever the field yields when it is unset.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IXbufDesyncer, com.prilavia.rog.IRogJsonizable,
        IChild1 {

    /**
     * One backing Xbuf field per property. The references are final, and values change only
     * through the field objects.
     */
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    /**
     * Set to true by every mutator and clear, whether or not the value actually changed.
     */
    private boolean _isDirty;

    /*
     * builder for the intArrayField field: Sets an array of integers to the intArrayField field.
     *
     * @param val The value to be set.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    /*
     * Gets an array of integers from the intArrayField field.
     *
     * @return An array of integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // With NON_EMPTY and a getter that never returns null, an unset array and an empty one
        // serialize the same way: both are omitted.
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        // getValuesOrNullIfNotSet separates an unset field from a set one, and only a set field is
        // converted to an array.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayFieldCore();
        // Never returns null. An unset field yields AdmRuntime.EMPTY_INT_ARRAY, the same instance
        // for every unset int array, so writes into it would show wherever it is returned.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /*
     * Clears the intArrayField field.
     */
    @Override
    public final void clearIntArrayField() {
        // Clearing marks the node dirty but, unlike the setters, records no field update.
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Fixed per-field id. It is a different number from the index passed to recordFieldUpdate for
     * this field (29).
     */
    public final static int getLongArrayFieldFieldId() {
        return 32733;
    }

    /*
     * Sets an array of long integers to the longArrayField field.
     *
     * @param val An array of long integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        // The read-only check comes first in every mutator. A read-only node throws without
        // recording or changing anything.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // This compares identity, not contents, so only the very array the getter returned skips
        // the record. When the field is unset the getter returns the shared EMPTY_LONG_ARRAY, so
        // passing that constant records nothing.
        if (val != getLongArrayField()) {
            recordFieldUpdate(29, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        // Null and zero-length input both leave the field cleared. Afterwards the getter returns
        // the shared empty array, and NON_EMPTY keeps the field out of JSON.
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike setLongArrayField, the iterator form records the old values on every call, even
        // when nothing changes.
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The old contents are recorded before the value is appended, once for each add call.
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the longArrayField field: Sets an array of long integers to the longArrayField field.
     *
     * @param val An array of long integers.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    /*
     * Gets an array of long integers from the longArrayField field.
     *
     * @return An array of long integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayFieldCore();
        // Never returns null; an unset field yields the shared EMPTY_LONG_ARRAY.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /*
     * Clears the longArrayField field.
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32731;
    }

    /*
     * Sets an array of floating-point values to the floatArrayField field.
     *
     * @param val An array of floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same identity check as setLongArrayField. An unset field compares against the shared
        // EMPTY_FLOAT_ARRAY.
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Records on every call, as the other iterator setters do.
        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the floatArrayField field: Sets an array of floating-point values to the floatArrayField field.
     *
     * @param val An array of floating-point values.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /*
     * Gets an array of floating-point values from the floatArrayField field.
     *
     * @return An array of floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayFieldCore();
        // Never returns null; an unset field yields the shared EMPTY_FLOAT_ARRAY.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /*
     * Clears the floatArrayField field.
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    /*
     * Sets an array of double-precision floating-point values to the doubleArrayField field.
     *
     * @param val An array of double-precision floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same identity check as setLongArrayField. An unset field compares against the shared
        // EMPTY_DOUBLE_ARRAY.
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(31, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the doubleArrayField field: Sets an array of double-precision floating-point values to the doubleArrayField field.
     *
     * @param val An array of double-precision floating-point values.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /*
     * Gets an array of double-precision floating-point values from the doubleArrayField field.
     *
     * @return An array of double-precision floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayFieldCore();
        // Never returns null; an unset field yields the shared EMPTY_DOUBLE_ARRAY.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /*
     * Clears the doubleArrayField field.
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getStringFieldFieldId() {
        return 32728;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existing = getStringField();
        // This compares contents. The record is skipped when both strings are equal or both are
        // null, and a null val records only when a value was present.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            // A null val clears the field rather than storing a null value.
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(final String val) {
        setStringField(val);
        return this;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(final com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /*
     * Lends an XString value to this node instance. The current value of the field is the same identity as the specified XString.
     * The lent XString must be marked as immutable.
     *
     * @param val An immutable XString value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null XString clears the field through setStringField(null), so the
        // mutability check applies only to real values.
        if (!val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            // This is checked before any change, so a mutable argument leaves the field and update
            // record untouched.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
            // This compares identity, so a different XString with equal text still records an
            // update.
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
                        val != null ? val.getValue() : null);
            }
            // The field holds this XString instance, as the lend contract says, which is why it
            // must be immutable.
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    /*
     * Sets a long integer value to the stringField field.
     *
     * @param val A long integer value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // The existing text is parsed as a decimal long and compared with val. An equal number
        // skips the update record. Text that does not parse makes Long.valueOf throw before the
        // field is touched.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     *
     * @return A new string value or null if the field holds no value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getStringFieldUnsafe();
        if (val != null) {
            // Returns null, not an empty value, when the field holds nothing. The false flag is
            // passed through to the factory unchanged.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // This compares identity, as lendStringField does. An update is recorded even when val is
        // null or isNull() and the field is only cleared.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
                    val != null ? val.getValue() : null);
        }
        // A null reference and an XString whose isNull() is true both clear the field.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // The field's value is copied into the caller's XString.
        _fldStringField.getValueTo(val);
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // This is rejected after the read-only check but before any record or change.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final String existing = getStringField();
        // This compares String references, so equal text held in distinct String objects still
        // records an update.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow() {
        // The field's presence is checked first, so an unset field throws rather than returning a
        // value.
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringField();
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(
            final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringFieldTo(factory);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            getStringFieldTo(val);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringFieldUnsafe();
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        // The default is returned only when hasStringField() is false. A set field returns its own
        // value.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,
            T defaultIfNotSet) {
        // The factory is used only when the field is set. Otherwise the caller's default comes
        // back as given.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }

        return getStringFieldTo(factory);
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When the field is unset, the default's value is copied into the caller's object
            // instead of leaving that object as it was.
            val.setValue(defaultIfNotSet);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        // The default is returned only when the field is unset. A set field returns its raw
        // XString.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /*
     * @return true if the stringField field has been set; otherwise, false.
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /*
     * Clears the stringField field.
     */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        // Like the other clear methods, this marks the node dirty without recording an update.
        _isDirty = true;
    }

    public final static int getStringArrayFieldFieldId() {
        return 32727;
    }

    /*
     * Sets an array of strings to the stringArrayField field.
     *
     * @param val An array of strings.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element is checked before recording or clearing. A null element therefore leaves
        // both the field and its update record as they were.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if (val != getStringArrayField()) {
            // Identity comparison, as in the numeric setters.
            recordFieldUpdate(33, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // This first pass only looks for null elements, so a null throws before the update is
        // recorded or the old values are cleared. toFirst() then rewinds the iterator for the
        // second pass.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Records on every call, even when the iterator is null or empty.
        recordFieldUpdate(33, getStringArrayField());
        _fldStringArrayField.clearValue();
        // toFirst() rewinds again, so the iterator must support more than one traversal. A null or
        // empty iterator leaves the field cleared.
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The old contents are recorded before the append. A null was already rejected above,
        // before any change.
        recordFieldUpdate(33, getStringArrayField());
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /*
     * Sets an array of strings to the stringArrayField field.
     *
     * @param val An array of strings.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    /*
     * Gets an array of strings from the stringArrayField field.
     *
     * @return An array of strings.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        // Unlike the numeric getters, the fallback asks the field for its array again rather than
        // returning a shared constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    /*
     * Clears the stringArrayField field.
     */
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32726;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existing = getPooledStringField();
        // Same content comparison as setStringField, keyed by _idxPooledStringField.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            // A null val clears the field rather than storing a null value.
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 pooledStringField(final com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /*
     * Gets a String value from the pooledStringField field.
     *
     * @return A String value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /*
     * Lends an XString value to this node instance. The current value of the field is the same identity as the specified XString.
     * The lent XString must be marked as immutable.
     *
     * @param val An immutable XString value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same as lendStringField: a null or uninitialized XString clears through
        // setPooledStringField(null).
        if (!val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            // A mutable value is rejected before any record or change.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
            // This compares identity, so an equal-text XString in a different instance still
            // records.
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null,
                        val != null ? val.getValue() : null);
            }
            // The field keeps this instance, which is why immutability is required.
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    /*
     * Sets a long integer value to the pooledStringField field.
     *
     * @param val A long integer value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
        // Same check as setStringFieldFrom(long). An equal parsed value skips the record, and
        // non-numeric existing text throws before any change is made.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

}
