package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

/**
 * Field IDs below are fixed constants and must match the encoded form. Every mutator checks
 * readOnly first and marks the object dirty on success. Child3 values are reference counted:
 * replacing or clearing a child disposes the old one, and the lend and take methods acquire.
 */
@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "3.1.0",
        buildInfo = "nvx-talon 3.2.0 (raven)",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM")
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class,
        typeId = 3,
        ofid = -1,
        vfid = -1)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    /**
     * Pool factory that builds fresh instances and arrays for UtlPool. The context argument is not
     * used.
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object context) {
            // Each pooled item starts as a new, empty instance.
            return new Child2();
        }

        @Override
        public final Child2[] createItemArray(int size) {
            return new Child2[size];
        }
    }

    /*
     * *****************
     * PRIVATE FIELDS
     * *****************
     */

    private final XbufStringField _fldStringField;
    /**
     * Holds String elements. The set and add methods never store null here.
     */
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    /**
     * Set by every successful mutator. It is never reset in the code shown.
     */
    private boolean _isDirty;
    /**
     * When true, the set, add and lend mutators throw IllegalStateException.
     */
    private boolean readOnly;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // STRING FIELD
    //
    /**
     * Gets a reference to the <code>stringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // When stringField is not set, defaultIfNotSet is returned as passed, including null.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>stringField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /**
     * Clears any data in the <code>stringField</code> field
     */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        // The dirty flag is set even when the field held no value before the clear.
        _isDirty = true;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // STRING ARRAY FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf StringList</li>
     * <li>ID : 32727</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>stringArrayField</code> field.
     */
    public static final int getStringArrayFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32727;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        // Every mutator first checks readOnly and throws IllegalStateException before touching any
        // field state.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before clearValue(), so a null at any index throws and the
        // previous contents stay as they were. Null and empty arrays pass the check and leave the
        // field cleared.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }

        // The dirty flag is set on every successful call, including one that leaves the list empty
        // or unchanged.
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val An iterator over the values to set for this field.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The whole iterator is checked for nulls before the field is cleared. A null anywhere
        // throws and leaves the old contents in place. toFirst() rewinds the iterator so the copy
        // loop below starts from the first element, which means val must be safe to walk twice.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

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

    /**
     * Adds a value to the <code>stringArrayField</code> field.
     * 
     * @param val - The value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value to an
     * array field.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Nulls are rejected before anything is stored, so the list never holds a null element.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        // The fluent form has the same null and read-only rules as setStringArrayField.
        setStringArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>stringArrayField</code> field if set, else
     * <code>null</code>.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // This returns null rather than an empty array when the field was never set. Together with
        // NON_EMPTY, that keeps the property out of JSON output.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // When the field is not set, this falls back to the field's own getValuesAsArray() instead
        // of a shared empty constant.
        String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    /**
     * Gets an iterator over the string array field
     */
    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>stringArrayField</code> field
     */
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // POOLED STRING FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf String</li>
     * <li>ID : 32726</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>pooledStringField</code> field.
     */
    public static final int getPooledStringFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32726;
    }

    /**
     * Sets the value of the <code>pooledStringField</code> field
     * 
     * @param val - The value to set.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val clears the field rather than storing null, so hasPooledStringField() is false
        // afterwards.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the <code>pooledStringField</code> field
     * 
     * @param val - The value to set.
     * @return this this object instance
     */
    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        // Goes through the XString overload, so null or a null-valued XString clears the field.
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else <code>null</code>.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Lends a value to the <code>pooledStringField</code> field. An uninitialized or null
     * value clears the field; a mutable value is rejected.
     * 
     * @param val - The value to lend.
     * @throws IllegalArgumentException if <code>val</code> is mutable
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // val is dereferenced without a null check, so a null reference throws
        // NullPointerException. An uninitialized or null-valued XString clears the field through
        // setPooledStringField, which also sets the dirty flag. Only immutable values reach
        // setValue(XString); a mutable one throws and leaves the field unchanged.
        if (!val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else if (val.isImmutable()) {
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the value to the value of the long specified.
     * 
     * @param val - The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The field is set from the numeric value; no null case applies to a long.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Creates a copy of the value using the given factory.
     * 
     * @param factory - The factory used to create the copy
     * @return The value of this field or <code>null</code>
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // When the field holds no raw value this returns null, and the factory is not called.
        final XString val = getPooledStringFieldUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the field value to the value specified.
     * 
     * @param val - The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString whose value is null are treated the same and both clear
        // the field. The dirty flag is set in either case.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the field's value into the given string.
     * 
     * @param val - The XString in which the value should be to stored to
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // This returns what the field itself holds, which is null when unset.
        // getPooledStringFieldTo(factory) builds a separate object through the factory instead.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This overload rejects null with IllegalArgumentException, whereas the XString overload
        // treats null as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else throws
     * an <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // The presence check comes first, so an unset field throws instead of
        // getPooledStringField() returning null.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    /**
     * Gets a copy of the <code>pooledStringField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // An unset field throws before the factory is called.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * Copies the <code>pooledStringField</code> field into the given string if set, else
     * throws an <code>ERogFieldNotSetException</code>
     * 
     * @param val The string to copy the value into
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        // An unset field throws before val is written.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    /**
     * Gets a reference to the <code>pooledStringField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        // An unset field throws instead of returning a null reference.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Gets a copy of the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param factory The factory used to create the copy
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // defaultIfNotSet is returned as given, without going through the factory.
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    /**
     * Copies the <code>pooledStringField</code> field into the referenced string if set else
     * uses the <code>defaultIfNotSet</code> value.
     * 
     * @param dst The referenced string to copy the value into
     * @param defaultIfNotSet The value to use to set the dst string if pooledStringField is
     * not set.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString dst, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(dst);
        } else {
            // When the field is not set, dst receives defaultIfNotSet. dst is always written,
            // whichever branch runs.
            dst.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets a reference to the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // When the field is not set, defaultIfNotSet is returned as passed, including null.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>pooledStringField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    /**
     * Clears any data in the <code>pooledStringField</code> field
     */
    @Override
    public final void clearPooledStringField() {
        // The dirty flag is set even when the field was already empty.
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // DATE ARRAY FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf VariableDateList</li>
     * <li>ID : 32724</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>dateArrayField</code> field.
     */
    public static final int getDateArrayFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32724;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before clearValue(), so a null at any index throws and the
        // previous dates are kept. A null or empty array clears the field.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val An iterator over the values to set for this field.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The whole iterator is checked for nulls before the field is cleared, so a null anywhere
        // leaves the old dates in place. The toFirst() calls rewind the iterator between the check
        // and the copy.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date v = val.next();
                if (v != null) {
                    _fldDateArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Adds a date to the <code>dateArrayField</code> field.
     * 
     * @param val - The value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value
     * to an array field.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Nulls are rejected before anything is stored, so the date list never holds a null
        // element.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>dateArrayField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // This returns null, not an empty array, when the field was never set, so NON_EMPTY leaves
        // the property out of JSON.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        // When the field is not set, this falls back to the shared AdmRuntime.EMPTY_DATE_ARRAY
        // rather than allocating a new array.
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets an iterator over the date array field
     */
    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>dateArrayField</code> field
     */
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // CURRENCY ARRAY FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf CurrencyList</li>
     * <li>ID : 32722</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>currencyArrayField</code> field.
     */
    public static final int getCurrencyArrayFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32722;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before clearValue(), so a null at any index throws and the
        // previous currencies are kept. A null or empty array clears the field.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) as an iterator to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The whole iterator is checked for nulls before the field is cleared, so a null anywhere
        // leaves the old currencies in place. The toFirst() calls rewind the iterator between the
        // check and the copy.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Clear and set the new value(s), if any.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v != null) {
                    _fldCurrencyArrayField.addValue(v);
                }
            }
        }

        // Mark ourselves as dirty
        _isDirty = true;
    }

    /**
     * Adds a currency value to the <code>currencyArrayField</code> field.
     * 
     * @param val - The currency value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value as one of
     * the currencies.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Nulls are rejected before anything is stored, so the currency list never holds a null
        // element.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>currencyArrayField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // This returns null, not an empty array, when the field was never set, so NON_EMPTY leaves
        // the property out of JSON.
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Gets the array value(s) from the <code>currencyArrayField</code> field if
     * set, else the field's own array of values.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // When the field is not set, this falls back to the field's own getValuesAsArray() instead
        // of a shared empty constant.
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    /**
     * Gets an iterator over the <code>currencyArrayField field</code>
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>currencyArrayField</code> field
     */
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }


    // ////////////////////////////////////////////////////////////////////////////////////////////
    // CHILD FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf Embedded Object</li>
     * <li>ID : 32721</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>childField</code> field.
     */
    public static final int getChildFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32721;
    }

    /**
     * Sets the value of the <code>childField</code> field
     * 
     * @param val - The value to set.
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        /* 
         * Only dispose the previous value if it isn't 
         * the same instance as the one we're setting now.
         */
        final Child3 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }

        // The dirty flag is set for both a replace and a clear, including when the same instance
        // is set again.
        _isDirty = true;
    }

    /**
     * Lends a value to the <code>childField</code> field.
     * 
     * @param val - The value to lend.
     */
    @Override
    public final void lendChildField(Child3 val) {
        // The acquire runs before setChildField, so the caller keeps its own reference and the
        // field holds a separate one. Passing the value that is already set skips the dispose in
        // setChildField, so the count only goes up by one.
        if (val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    /**
     * Sets the value of the <code>childField</code> field
     * 
     * @param val - The value to set.
     * @return this this object instance
     */
    @JsonIgnore
    public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, else <code>null</code>.
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        return _fldChildField.getValue();
    }

    /**
     * Acquires a reference count out of the value of the <code>childField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    public final Child3 takeChildField() {
        // A non-null result carries one extra acquire on top of the reference held by the field. A
        // null result acquires nothing.
        final Child3 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        // An unset field throws instead of returning null.
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

   /**
    * Gets the value of the <code>childField</code> field and acquires a 
    * reference count out of it if set, else throws an <code>
    * ERogFieldNotSetException</code>
    * 
    * @throws ERogFieldNotSetException
    */
   @Override
   @JsonIgnore
   public final Child3 takeChildFieldOrThrow() {
       // The presence check comes first, so an unset field throws instead of returning null, and
       // nothing is acquired.
       if (!hasChildField()) {
           throw new ERogFieldNotSetException("Field has not been set");
       }
       return takeChildField();
   }

    /**
     * Gets the value of the <code>childField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, with an acquired
     * reference count, else <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // Only the set branch acquires. defaultIfNotSet is returned as given, with no acquire.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>childField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    /**
     * Clears any data in the <code>childField</code> field
     */
    @Override
    public final void clearChildField() {
        // The held instance is disposed before the field is cleared, which matches what
        // setChildField does when it replaces a value.
        final Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        // The dirty flag is set whether or not a child was present.
        _isDirty = true;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // CHILD ARRAY FIELD
    //
    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf Embedded List</li>
     * <li>ID : 32720</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>childArrayField</code> field.
     */
    public static final int getChildArrayFieldFieldId() {
        // A fixed wire identifier; changing it changes the encoded form.
        return 32720;
    }

    /**
     * Sets the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - The value(s) to set.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dispose all previous values before replacing them.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - The value(s) to set.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dispose all previous values before replacing them.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        _fldChildArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    _fldChildArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Lends the value(s) for the <code>childArrayField</code> field from the iterator.
     * 
     * @param val - Acquires a reference on each value then sets the value(s) of
     * the <code>childArrayField</code> field.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        // Every non-null element is acquired before setChildArrayFieldFrom runs. That call
        // disposes the elements already in the list before re-adding, so an element that is both
        // in the list and in val has already been acquired when that dispose reaches it. The
        // iterator is walked here and then rewound by setChildArrayFieldFrom through toFirst(), so
        // val must support being walked more than once.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setChildArrayFieldFrom(val);
    }

    /**
     * Lends the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - Acquires a reference on each value then sets the value(s)
     * of the <code>childArrayField</code> field.
     */
    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Null elements are skipped here and again in setChildArrayField, so they are neither
        // acquired nor stored. Acquiring before the set call matters when an element is already in
        // the list: setChildArrayField disposes every current element first, and this acquire has
        // already happened by then.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    /**
     * Adds a value to the <code>childArrayField</code> field.
     * 
     * @param val - The value to add
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val is ignored. It does not set the dirty flag and does not throw, unlike the
        // string, date and currency add methods.
        if (val == null) {
            return;
        }
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Lends a value to the <code>childArrayField</code> field.
     *
     * @param val - The value to lend.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val) {
        // The add comes before the acquire. If the node is read only, addChildArrayField throws
        // and no reference is taken. A null val returns early from the add and is not acquired
        // either.
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }
}
