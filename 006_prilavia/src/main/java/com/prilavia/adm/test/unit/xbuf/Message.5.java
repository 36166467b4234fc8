package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufVariableDateField;
import java.util.List;

/**
 * Generated Xbuf message node. Every set and add method throws IllegalStateException when the node
 * is read only, and every change it makes sets _isDirty.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /********************************************************************************************
     * Fields
     ********************************************************************************************/
    private boolean _isDirty;

    // Field _fldDateField
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date and any date before the epoch (negative millisecond time) both clear the
        // field instead of storing it, so hasDateField() is false afterwards. The node is still
        // marked dirty.
        if(val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Fluent form of setDateField that returns this so calls can be chained. It follows the same
     * null and negative rules.
     */
    @JsonIgnore
    public final Message dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _fldDateField.getValue();
    }
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setDateField. Zero is stored as a set value, while any negative timestamp,
        // e.g. -1, clears the field.
        if(val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }
    /**
     * Unlike setDateField, a null source is rejected with IllegalArgumentException rather than
     * clearing the field.
     */
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Hands out the backing field object itself. Changes made through it do not go through the
     * read-only check or set the dirty flag here.
     */
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
    /**
     * Throws ERogFieldNotSetException when the field is unset instead of returning its empty
     * value.
     */
    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    /**
     * Same unset check as getDateFieldOrThrow, for the millisecond form.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    /**
     * The default is returned only when the field is unset. A set value always wins, so a default
     * is never stored.
     */
    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }
    /**
     * Marks the node dirty even when the field was already empty.
     */
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    // Field _fldCurrencyField
    public static final int getCurrencyFieldFieldId() { return 32722; }
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    /**
     * A null currency clears the field. The node is marked dirty either way.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final Message currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }
    /**
     * A null source is rejected with IllegalArgumentException, unlike setCurrencyField, which
     * clears on null.
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Hands out the backing currency field object itself, not a copy made here.
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
    /**
     * Throws ERogFieldNotSetException when the currency is unset.
     */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    /**
     * The default is returned only when no currency is set.
     */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }
    /**
     * Marks the node dirty even when no currency was set.
     */
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Field _fldEnumArrayField
    public static final int getEnumArrayFieldFieldId() { return 32750; }
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumArrayField;
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The return skips the dirty flag only when the incoming array and the current list are
        // both empty. Any other call replaces the whole list and marks the node dirty, even if the
        // contents end up unchanged.
        if((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) return;
        _fldEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                // Null elements are dropped, so {A, null, B} stores two values and
                // getEnumArrayField() later returns an array of length 2.
                if(val[i] != null) {
                    _fldEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    /**
     * Unlike setEnumArrayField, this has no empty-to-empty shortcut. The list is cleared and the
     * node marked dirty even for a null or empty iterator.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.clearValue();
        // toFirst() rewinds the iterator, so elements the caller already consumed are read again
        // from the start. Null elements are skipped.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.Enumeration v = val.next();
                if(v != null) {
                    _fldEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    /**
     * A null value is ignored and leaves the dirty flag untouched.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    /**
     * Same null, empty and dirty rules as setEnumArrayField. The clear goes through
     * clearEnumArrayField(), which sets the dirty flag too.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) return;
        clearEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }
    /**
     * An empty list reads as null rather than an empty array, which together with NON_EMPTY keeps
     * the property out of JSON output. Callers that need a non-null result use
     * getEnumArrayFieldEmptyIfNull().
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
     * Returns the shared Enumeration.EMPTY_ARRAY when the list is empty, so the result is never
     * null.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    /**
     * Builds a new list on each call, so adding to or removing from the result leaves the field
     * unchanged.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList() {
        XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    /**
     * Walks the field's values without building the intermediate list that getEnumArrayFieldList()
     * creates.
     */
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }
    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * The IntEnumeration list follows the same rules as the Enumeration list above. Nulls are
     * dropped, empty reads as null, and the iterator setter always clears and marks dirty.
     */
    public static final int getIntEnumArrayFieldFieldId() { return 32748; }
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _fldIntEnumArrayField;
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns without marking dirty only when the incoming array and the current list are both
        // empty.
        if((val == null || val.length == 0) && (_fldIntEnumArrayField.getValues().size() == 0)) return;
        _fldIntEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldIntEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.clearValue();
        // toFirst() rewinds before reading, so the whole iterator is consumed from the start.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.IntEnumeration v = val.next();
                if(v != null) {
                    _fldIntEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if((val == null || val.isEmpty()) && (_fldIntEnumArrayField.getValues().size() == 0)) return;
        clearIntEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }
    /**
     * Empty reads as null, which NON_EMPTY leaves out of JSON. Use
     * getIntEnumArrayFieldEmptyIfNull() for a non-null array.
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    /**
     * Returns a fresh list each call, so edits to it do not reach the field.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration>();
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }
    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * The CharEnumeration list follows the same null, empty and dirty rules as the Enumeration
     * list above.
     */
    public static final int getCharEnumArrayFieldFieldId() { return 32746; }
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumArrayField;
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns without marking dirty only when the incoming array and the current list are both
        // empty.
        if((val == null || val.length == 0) && (_fldCharEnumArrayField.getValues().size() == 0)) return;
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldCharEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.clearValue();
        // toFirst() rewinds before reading, so the whole iterator is consumed from the start.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if((val == null || val.isEmpty()) && (_fldCharEnumArrayField.getValues().size() == 0)) return;
        clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }
    /**
     * Empty reads as null, which NON_EMPTY leaves out of JSON.
     */
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    /**
     * Returns a fresh list each call, so edits to it do not reach the field.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }
    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * The StringEnumeration list follows the same null, empty and dirty rules as the Enumeration
     * list above.
     */
    public static final int getStringEnumArrayFieldFieldId() { return 32744; }
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _fldStringEnumArrayField;
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns without marking dirty only when the incoming array and the current list are both
        // empty.
        if((val == null || val.length == 0) && (_fldStringEnumArrayField.getValues().size() == 0)) return;
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldStringEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.clearValue();
        // toFirst() rewinds before reading, so the whole iterator is consumed from the start.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if((val == null || val.isEmpty()) && (_fldStringEnumArrayField.getValues().size() == 0)) return;
        clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }
    /**
     * Empty reads as null, which NON_EMPTY leaves out of JSON.
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    /**
     * Returns a fresh list each call, so edits to it do not reach the field.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() { return 32742; }
}
