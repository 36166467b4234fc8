package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.List;

/**
 * Message whose fields are each held in an Xbuf field object. That object tracks both the value
 * and whether one is present. Every mutator sets _isDirty.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:42 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
public final class Message  extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableIntField _fldPinnedField;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    
    /**
     * Set to true by every setter, clear and add that runs, even when the new value equals the old
     * one. It is never reset in this class.
     */
    private boolean _isDirty;

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero getEnumWithZeroField() {
        // Absence is reported as null, so with NON_NULL an unset enum is omitted from JSON.
        return (_fldEnumWithZeroField.hasValue()) ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        // Clear methods set the dirty flag without consulting readOnly.
        _isDirty = true;
    }

    /**
     * Static so the field id can be read without an instance.
     */
    public final static int getBooleanFieldFieldId() {
        return 21;
    }

    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        // The read-only check comes before the write, so a rejected call leaves both the value and
        // the dirty flag unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("booleanField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the field's value whether or not hasBooleanField is true. ALWAYS makes JSON
        // include it even when unset.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The Xbuf-field overloads reject null with an exception. The plain Date and Currency
        // setters treat null as a clear instead.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        // Returns the message's own field object, not a copy, so writes through it bypass the
        // readOnly check and the dirty flag.
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public final static int getByteFieldFieldId() {
        return 23;
    }

    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("byteField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public final static int getShortFieldFieldId() {
        return 25;
    }

    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("shortField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        return 27;
    }

    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("intField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldIntField;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public final static int getLongFieldFieldId() {
        return 29;
    }

    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("longField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldLongField;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatFieldFieldId() {
        return 31;
    }

    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("floatField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldFloatField;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleFieldFieldId() {
        return 33;
    }

    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("doubleField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldDoubleField;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public final static int getDateFieldFieldId() {
        return 43;
    }

    @JsonProperty("dateField")
    @Override
    public final void setDateField(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch (negative getTime) clears the field instead of
        // storing it. Pre-1970 dates therefore cannot be held: a date with getTime() of -1000
        // leaves hasDateField false.
        if (val == null || val.getTime() < 0) _fldDateField.clearValue(); else _fldDateField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("dateField")
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // NON_NULL leaves the property out of JSON when no date is held.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setDateField: any negative timestamp, for example -1, clears the field
        // rather than being stored.
        if (val < 0) _fldDateField.clearValue(); else _fldDateField.setValueAsTimestamp(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldDateField;
    }

    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public final static int getCharFieldFieldId() {
        return 45;
    }

    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("charField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldCharField;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public final static int getCurrencyFieldFieldId() {
        return 47;
    }

    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null currency clears the field rather than storing null.
        if (val == null) _fldCurrencyField.clearValue(); else _fldCurrencyField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("currencyField")
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldCurrencyField;
    }

    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public final static int getPinnedFieldFieldId() {
        return 16;
    }

    @JsonProperty("pinnedField")
    @Override
    public final void setPinnedField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPinnedField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("pinnedField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPinnedField() {
        return _fldPinnedField.getValue();
    }

    @JsonIgnore
    public final void setPinnedFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPinnedField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableIntField getPinnedFieldField() {
        // Returns the internal field object itself, so writes through it bypass readOnly and dirty
        // tracking.
        return _fldPinnedField;
    }

    @Override
    public final boolean hasPinnedField() {
        return _fldPinnedField.hasValue();
    }

    @Override
    public final void clearPinnedField() {
        // Unlike every other clear method here, this writes zero instead of calling clearValue, so
        // getPinnedField afterwards returns 0.
        _fldPinnedField.setValue((int) 0);
        _isDirty = true;
    }

    public final static int getEnumArrayFieldFieldId() {
        return 18;
    }

    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        // The reset is skipped only when the input is null or empty and the stored list is already
        // empty, so a no-op call does not mark the message dirty. Null elements are dropped, so
        // {A, null, B} stores two values.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() !=  0) {
            _fldEnumArrayField.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
                }
            }
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        _fldEnumArrayField.clearValue();
        // This overload always clears and marks dirty, even for a null or empty iterator. Null
        // entries are skipped.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                com.prilavia.aep.test.unit.generated.xbuf.Enumeration v = val.next();
                if (v != null) _fldEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null add is ignored silently and does not mark the message dirty.
        if (val == null) return;
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same no-op guard as the array setter. clearEnumArrayField already sets the dirty flag,
        // so the later assignment only repeats it.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.size(); i++) {
                    if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayField() {
        // An empty list is reported as null, not an empty array. Together with NON_EMPTY, this
        // omits the property from JSON.
        if (_fldEnumArrayField.getValues().size() > 0) return _fldEnumArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] val = getEnumArrayField();
        // Callers that cannot handle null get the shared EMPTY_ARRAY constant instead.
        return (val != null) ? val : com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldList() {
        // A new list is built on every call, so changes to it do not affect this message.
        XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldIterator() {
        // Unlike getEnumArrayFieldList, this returns the field's own iterator rather than a copy.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 20;
    }

    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        // The reset is skipped only when the input is null or empty and the stored list is already
        // empty, so a no-op call does not mark the message dirty. Null elements are dropped before
        // storing.
        if ((val != null && val.length != 0) || _fldEnumWithZeroArrayField.getValues().size() !=  0) {
            _fldEnumWithZeroArrayField.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) _fldEnumWithZeroArrayField.addValue(val[i]);
                }
            }
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        _fldEnumWithZeroArrayField.clearValue();
        // Always clears and marks dirty, even when the iterator is null or yields nothing. Null
        // entries are skipped.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                EnumerationWithZero v = val.next();
                if (v != null) _fldEnumWithZeroArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

}
