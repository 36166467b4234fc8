package com.prilavia.aep.test.unit.generated.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateListField;

/**
 * Node type whose fields live in Xbuf field objects. Every mutator shown sets _isDirty. Every
 * setter, setFrom and add method checks readOnly before it touches any state.
 */
@AdmGenerated(
    admVersion="nvx-adm v3.2 (build 125)", encoding="Xbuf",
    compatLevel="3.1.0", buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:42 AM"
)
@AdmFactoryInfo(
    factoryClass=Factory.class
    , typeId = 100
    , vfid = -3
    , ofid = -3
)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // Core ADM Fields
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;

    // Internal State Members
    private boolean _isDirty;
    

    // Core ADM Accessors

    /**
     * condition: _fldPooledStringField.hasValue()
     */
    @Override
    public final boolean hasPooledStringField() {
        return this._fldPooledStringField.hasValue();
    }

    /**
     * do: _fldPooledStringField.clearValue()
     */
    @Override
    public final void clearPooledStringField() {
        this._fldPooledStringField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the stringArrayField field.
     */
    public static final int getStringArrayFieldFieldId() { return 36; }

    /**
     * value: String[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Checks every element before anything changes. A null element throws NullPointerException
        // while the old values are still in place. A null or zero-length array passes and leaves
        // the field cleared.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Compares by reference. The prior contents must be read for the update record before the
        // clear below, because afterwards the getter no longer reports them.
        if(val != getStringArrayField()) {
            recordFieldUpdate(28, getStringArrayField());
        }
        this._fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldStringArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: String
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The iterator is walked three times: this check, the rewind below, and the copy pass. It
        // must support toFirst() to restart, or the copy pass would see nothing.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Records unconditionally because an iterator cannot be compared by reference with the
        // current values.
        recordFieldUpdate(28, getStringArrayField());
        this._fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.lang.String v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldStringArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: String
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        // A null element throws here before the update is recorded, so a rejected add leaves no
        // trace.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(28, getStringArrayField());
        if(val == null) {
            return;
        }
        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: String[]
     * condition: true
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Returns null when the field has no values. NON_EMPTY then leaves the property out of
        // JSON output.
        if(this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: String[]
     * condition: true
     */
    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        final java.lang.String[] val = getStringArrayField();
        // When unset, returns the field's own getValuesAsArray() result instead of null.
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    /**
     * value: String
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator() {
        return this._fldStringArrayField.getValueIterator();
    }

    /**
     * do: _fldStringArrayField.clearValue()
     */
    @Override
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the dateArrayField field.
     */
    public static final int getDateArrayFieldFieldId() { return 44; }

    /**
     * value: Date[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        // Same rules as setStringArrayField: all elements are checked first, a null throws before
        // any change, and a null or empty array leaves the field cleared.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getDateArrayField()) {
            recordFieldUpdate(29, getDateArrayField());
        }
        this._fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldDateArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Date
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The iterator must be rewindable with toFirst(). It is checked, rewound and then read
        // again.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(29, getDateArrayField());
        this._fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.util.Date v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldDateArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Date
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(29, getDateArrayField());
        if(val == null) {
            return;
        }
        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Date[]
     * condition: true
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Date[]
     * condition: true
     */
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        // Returns a shared constant instead of null, so callers need no null check.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * value: Date
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return this._fldDateArrayField.getValueIterator();
    }

    /**
     * do: _fldDateArrayField.clearValue()
     */
    @Override
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the charArrayField field.
     */
    public static final int getCharArrayFieldFieldId() { return 46; }

    /**
     * value: Char[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // char elements cannot be null, so unlike the other array setters there is no element
        // check. The whole array is stored through setValues.
        if(val != getCharArrayField()) {
            recordFieldUpdate(30, getCharArrayField());
        }
        this._fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            this._fldCharArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
     * value: Char
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(30, getCharArrayField());
        this._fldCharArrayField.clearValue();
        // No check pass, so the iterator is rewound only once here.
        if(val != null && val.toFirst().hasNext()) {
            this._fldCharArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
     * value: Char
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Records the prior contents before the append so the record holds the state before this
        // add.
        recordFieldUpdate(30, getCharArrayField());
        this._fldCharArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Char[]
     * condition: true
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(this._fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Char[]
     * condition: true
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * value: Char
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return this._fldCharArrayField.getValueIterator();
    }

    /**
     * do: _fldCharArrayField.clearValue()
     */
    @Override
    public final void clearCharArrayField() {
        this._fldCharArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the currencyArrayField field.
     */
    public static final int getCurrencyArrayFieldFieldId() { return 48; }

    /**
     * value: Currency[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rules as setStringArrayField: a null element throws before any change.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getCurrencyArrayField()) {
            recordFieldUpdate(31, getCurrencyArrayField());
        }
        this._fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldCurrencyArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Currency
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The iterator must be rewindable with toFirst(). It is checked, rewound and then read
        // again.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(31, getCurrencyArrayField());
        this._fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.util.Currency v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldCurrencyArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Currency
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(31, getCurrencyArrayField());
        if(val == null) {
            return;
        }
        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Currency[]
     * condition: true
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Currency[]
     * condition: true
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        // When unset, falls back to the field's getValuesAsArray() result instead of null.
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    /**
     * value: Currency
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return this._fldCurrencyArrayField.getValueIterator();
    }

    /**
     * do: _fldCurrencyArrayField.clearValue()
     */
    @Override
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child2Field field.
     */
    public static final int getChild2FieldFieldId() { return 39; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Replacing the child disposes the one held so far. Passing the child already held changes
        // nothing: no dispose, no update record, no dirty flag. Passing null disposes the current
        // child and clears the field.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 existing = getChild2Field();
        if(existing != null && val != existing) {
             existing.dispose();
        }
        if(val != existing) {
            // Unlike the array fields, this records both the old and the new child.
            recordFieldUpdate(_idxChild2Field, existing, val);
            if(val != null) {
                this._fldChild2Field.setValue(val);
            } else {
                this._fldChild2Field.clearValue();
            }
            this._isDirty = true;
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        // Acquires before storing. The dispose this node later runs on replace or clear is then
        // balanced, and the caller keeps its own reference. Plain setChild2Field takes over the
        // caller's reference instead.
        if(val != null) {
            val.acquire();
        }
        this.setChild2Field(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2 getChild2Field() {
        return this._fldChild2Field.getValue();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2 takeChild2Field() {
        // Acquires so the returned child outlives a later dispose by this node. The field still
        // holds the child, and the caller must dispose its reference.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 val = getChild2Field();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * condition: _fldChild2Field.hasValue()
     */
    @Override
    public final boolean hasChild2Field() {
        return this._fldChild2Field.hasValue();
    }

    /**
     * do: _fldChild2Field.clearValue()
     */
    @Override
    public final void clearChild2Field() {
        // Disposes the held child before clearing, matching the reference this node held.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 existing = getChild2Field();
        if(existing != null) {
             existing.dispose();
        }
        this._fldChild2Field.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child2ArrayField field.
     */
    public static final int getChild2ArrayFieldFieldId() { return 40; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Every element held now is disposed before the new array is stored. That includes
        // elements that also appear in val, which are then re-added without a new acquire.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        if(val != getChild2ArrayField()) {
            recordFieldUpdate(33, getChild2ArrayField());
        }
        this._fldChild2ArrayField.clearValue();
        // Null elements are skipped silently here, unlike the scalar array setters, which throw.
        // The array may therefore store fewer elements than val.length.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldChild2ArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // As in setChild2ArrayField, every element held now is disposed before the iterator's
        // elements are added.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        recordFieldUpdate(33, getChild2ArrayField());
        this._fldChild2ArrayField.clearValue();
        // No check pass: nulls are skipped, and the iterator is rewound once with toFirst().
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldChild2ArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Acquires each element on a first walk. setChild2ArrayFieldFrom then rewinds the same
        // iterator with toFirst() to store them, so the iterator must be rewindable. The readOnly
        // check comes first, so a read-only node acquires nothing.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = val.next();
                if(v != null) {
                   v.acquire();
                }
            }
        }
        this.setChild2ArrayFieldFrom(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] val) {
        // Acquires each non-null element so that the dispose done by later replaces and clears is
        // balanced and the caller keeps its references.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                val[i].acquire();
            }
        }
        this.setChild2ArrayField(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored, with no update record and no dirty flag. The scalar add
        // methods throw on null instead.
        if(val == null) {
            return;
        }
        recordFieldUpdate(33, getChild2ArrayField());
        this._fldChild2ArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        // The acquire comes after the add. A null passes through both steps with no effect.
        this.addChild2ArrayField(val);
        if(val != null) {
            val.acquire();
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayField() {
        if(this._fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldChild2ArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayFieldEmptyIfNull() {
        final com.prilavia.aep.test.unit.generated.xbuf.Child2[] val = getChild2ArrayField();
        // When unset, falls back to the field's getValuesAsArray() result instead of null.
        return val != null ? val : this._fldChild2ArrayField.getValuesAsArray();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * flattener
     */
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> getChild2ArrayFieldIterator() {
        return this._fldChild2ArrayField.getValueIterator();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] takeChild2ArrayField() {
        // Acquires every returned element. The field keeps them too, so the caller must dispose
        // each one it took.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2[] val = getChild2ArrayField();
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * do: _fldChild2ArrayField.clearValue()
     */
    @Override
    public final void clearChild2ArrayField() {
        // Disposes every held element, then empties the field.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        this._fldChild2ArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child3Field field.
     */
    public static final int getChild3FieldFieldId() { return 41; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same ownership rules as setChild2Field: the old child is disposed on replace, and
        // passing the same instance is a no-op.
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 existing = getChild3Field();
        if(existing != null && val != existing) {
             existing.dispose();
        }
        if(val != existing) {
            recordFieldUpdate(_idxChild3Field, existing, val);
            if(val != null) {
                this._fldChild3Field.setValue(val);
            } else {
                this._fldChild3Field.clearValue();
            }
            this._isDirty = true;
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild3Field(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        // Acquires first so the caller keeps its own reference after the node takes one.
        if(val != null) {
            val.acquire();
        }
        this.setChild3Field(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child3 getChild3Field() {
        return this._fldChild3Field.getValue();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child3 takeChild3Field() {
        // The returned child is acquired, so the caller must dispose it. The field keeps it.
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 val = getChild3Field();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * condition: _fldChild3Field.hasValue()
     */
    @Override
    public final boolean hasChild3Field() {
        return this._fldChild3Field.hasValue();
    }

    /**
     * do: _fldChild3Field.clearValue()
     */
    @Override
    public final void clearChild3Field() {
        // Disposes the held child before clearing the field.
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 existing = getChild3Field();
        if(existing != null) {
             existing.dispose();
        }
        this._fldChild3Field.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child3ArrayField field.
     */
    public static final int getChild3ArrayFieldFieldId() { return 42; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3[]
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Disposes every held element before replacing, including elements that also appear in
        // val.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = this._fldChild3ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        if(val != getChild3ArrayField()) {
            recordFieldUpdate(35, getChild3ArrayField());
        }
        this._fldChild3ArrayField.clearValue();
        // Null elements are skipped, not rejected.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldChild3ArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Disposes every held element before the iterator's elements are added.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = this._fldChild3ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        recordFieldUpdate(35, getChild3ArrayField());
        this._fldChild3ArrayField.clearValue();
        // Nulls are skipped, and the iterator is rewound with toFirst() before reading.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldChild3ArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Acquires each element on a first walk. setChild3ArrayFieldFrom then rewinds the same
        // iterator to store them.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = val.next();
                if(v != null) {
                   v.acquire();
                }
            }
        }
        this.setChild3ArrayFieldFrom(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3[]
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3[] val) {
        // Acquires each non-null element before handing the array to setChild3ArrayField.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                val[i].acquire();
            }
        }
        this.setChild3ArrayField(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void addChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored, with no update record and no dirty flag.
        if(val == null) {
            return;
        }
        recordFieldUpdate(35, getChild3ArrayField());
        this._fldChild3ArrayField.addValue(val);
        this._isDirty = true;
    }

}
