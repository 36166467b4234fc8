package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;

/**
 * Generated Xbuf-backed node. Every mutator first rejects a read-only node with
 * IllegalStateException, then changes the backing field, then sets _isDirty. Child3 values held
 * here are released with dispose() when they are replaced or cleared, and a reference is taken
 * with acquire() for lend and take calls.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;

    private boolean _isDirty;
    private boolean readOnly;


    /**
     * Pool factory: each call builds a new, empty Child2; the object argument is not used.
     */
    private final static class Factory implements UtlPool.Factory<Child2> {
        public final Child2 createItem(Object object) {
            return new Child2();
        }
        public final Child2[] createItemArray(int size) {
            return new Child2[size];
        }
    }

    /**
     * Copies the value into val when set; otherwise copies defaultIfNotSet into val, so val is
     * always overwritten.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (this.hasStringField()) {
            this.getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the field's raw XString when set; otherwise returns defaultIfNotSet as the same
        // instance, not a copy.
        return this.hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return this._fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    // ===================================================
    // <fieldName>: stringArrayField
    // ===================================================

    public final static int getStringArrayFieldFieldId() {
        // Constant field id for stringArrayField; the ids in this type (32720 to 32727) are
        // distinct, and each accessor must keep returning its own.
        return 32727;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        // The read-only check comes before null validation, so a read-only node reports
        // IllegalStateException even for bad input.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element is checked before the field is cleared, so one null element throws and
        // leaves the current contents untouched. A null or empty array simply clears the field.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    this._fldStringArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // First pass only validates. The iterator must support toFirst(), because it is rewound
        // here and again below for the copy pass.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Clearing happens only after validation succeeds, keeping the old values if a null is
        // found.
        this._fldStringArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    this._fldStringArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Single adds follow the same rule as the bulk setters: null elements are rejected, never
        // skipped.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        this.setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // When the field is unset, this returns an array rather than null, and NON_EMPTY keeps an
        // empty list out of the JSON.
        return this.getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        String[] _jsonVal = null;
        // Returns null only when the field has never been set, so EmptyIfNull can tell "unset"
        // apart from "set but empty".
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldStringArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = this.getStringArrayFieldCore();
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return this._fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }


    // ===================================================
    // <fieldName>: pooledStringField
    // ===================================================

    public final static int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null means "unset": it clears the field, so hasPooledStringField() becomes false instead
        // of holding a null value.
        if (val != null) {
            this._fldPooledStringField.setValue(val);
        }
        else {
            this._fldPooledStringField.clearValue();
        }

        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        this.setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        this.setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getPooledStringField() {
        return this._fldPooledStringField.getValue();
    }


    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null XString is treated like a null String and clears the field,
        // without the mutability check.
        if (!val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String) null);
            return;
        }

        // Only immutable XStrings can be lent. A mutable one must be copied in through
        // setPooledStringFieldFrom(XString).
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        this._fldPooledStringField.setValue(val);
        this._isDirty = true;
    }


    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        XString val = this.getPooledStringFieldUnsafe();
        return val != null ? factory.create(val, false) : null;
    }


    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the XbufStringField overload, a null or null-valued XString clears the field
        // instead of throwing.
        if (val == null || val.isNull()) {
            this._fldPooledStringField.clearValue();
        }
        else {
            this._fldPooledStringField.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        this._fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return this._fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            // Null is rejected here rather than clearing, unlike the String and XString setters.
            throw new IllegalArgumentException("val cannot be null");
        }

        this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return this._fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // Fails with ERogFieldNotSetException instead of returning null, so callers can tell unset
        // apart from empty.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        this.getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return this.hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned as is; the factory is called only when the field is set.
        return !this.hasPooledStringField() ? defaultIfNotSet : this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (this.hasPooledStringField()) {
            this.getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return this.hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        return this._fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        this._fldPooledStringField.clearValue();
        this._isDirty = true;
    }

    // ===================================================
    // <fieldName>: dateArrayField
    // ===================================================

    public final static int getDateArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same validate-then-clear order as setStringArrayField: a null element throws before any
        // existing date is removed.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    this._fldDateArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        this._fldDateArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                java.util.Date v = val.next();
                if (v != null) {
                    this._fldDateArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateArrayField(java.util.Date[] val) {
        this.setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        return this.getDateArrayFieldEmptyIfNull();
    }

    private final java.util.Date[] getDateArrayFieldCore() {
        java.util.Date[] _jsonVal = null;
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldDateArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = this.getDateArrayFieldCore();
        // Returns the shared AdmRuntime.EMPTY_DATE_ARRAY when unset, so callers must not write
        // into the result.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Date> getDateArrayFieldIterator() {
        return this._fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    // ===================================================
    // <fieldName>: currencyArrayField
    // ===================================================

    public final static int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same validate-then-clear order as the other value arrays: nulls throw and leave the
        // field unchanged.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    this._fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        this._fldCurrencyArrayField.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                if (v != null) {
                    this._fldCurrencyArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyArrayField(java.util.Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return this.getCurrencyArrayFieldEmptyIfNull();
    }

    private final java.util.Currency[] getCurrencyArrayFieldCore() {
        java.util.Currency[] _jsonVal = null;
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldCurrencyArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = this.getCurrencyArrayFieldCore();
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return this._fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }


    // ===================================================
    // <fieldName>: childField
    // ===================================================

    public final static int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The current child is disposed only when it differs from val; setting the same instance
        // again keeps it alive.
        Child3 existing = this.getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            this._fldChildField.setValue(val);
        }
        else {
            this._fldChildField.clearValue();
        }

        this._isDirty = true;
    }

    @Override
    public final void lendChildField(Child3 val) {
        // acquire() runs before setChildField, which may dispose a previous child, so the caller's
        // own reference to val survives after the node holds it.
        if (val != null) (val).acquire();
        this.setChildField(val);
    }

    @JsonIgnore
    public final Child2 childField(Child3 val) {
        this.setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(value = Include.NON_NULL)
    public final Child3 getChildField() {
        return this._fldChildField.getValue();
    }

    @Override
    public final Child3 takeChildField() {
        // The caller gets an extra acquired reference, so it stays valid after this node later
        // disposes its copy on replace or clear.
        Child3 val = this.getChildField();
        if (val != null) (val).acquire();
        return (Child3) val;
    }

    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        // Returns the default without calling acquire, unlike takeChildField.
        return this.hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // Only a set value is acquired; defaultIfNotSet is returned as is.
        return this.hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return this._fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        // The current child is disposed before the slot is emptied, so clearing releases this
        // node's reference.
        Child3 existing = this.getChildField();
        if (existing != null) existing.dispose();
        this._fldChildField.clearValue();
        this._isDirty = true;
    }


    // ===================================================
    // <fieldName>: childArrayField
    // ===================================================

    public final static int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element currently held is disposed before the list is cleared, and this runs even
        // if val holds some of the same instances.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null &&  existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = (Child3) existing.next();
                if (v != null) {
                     v.dispose();
                }
            }
        }

        this._fldChildArrayField.clearValue();
        // Null elements in val are skipped without error here, unlike the value-array setters,
        // which throw.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    this._fldChildArrayField.addValue(val[i]);
                }
            }
        }

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }


        // Existing children are disposed just as in setChildArrayField before the iterator's items
        // are added.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null &&  existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = (Child3) existing.next();
                if (v != null) {
                     v.dispose();
                }
            }
        }

        this._fldChildArrayField.clearValue();

        // No null pre-scan here: nulls from the iterator are skipped, and toFirst() rewinds before
        // copying.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = (Child3) val.next();
                if (v != null) {
                    this._fldChildArrayField.addValue(v);
                }
            }
        }

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Each non-null element is acquired in one pass, then setChildArrayFieldFrom rewinds the
        // same iterator with toFirst() to store them. The iterator must therefore be rewindable.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = (Child3) val.next();
                if (v != null) {
                     v.acquire();
                }
            }
        }
        this.setChildArrayFieldFrom(val);
    }

    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Elements are acquired before setChildArrayField disposes the current list, so a caller
        // still holding an element keeps a live reference.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        this.setChildArrayField(val);
    }
}
