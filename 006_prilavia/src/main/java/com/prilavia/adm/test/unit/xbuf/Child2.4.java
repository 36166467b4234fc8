package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import java.util.Currency;
import java.util.List;

/**
 * Child2 holds one currency field, four enumeration lists and a boolean list, each backed by its
 * own Xbuf field object. Instances are made for UtlPool through the nested Factory. Every mutator
 * that runs sets _isDirty.
 */
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 3
)

@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)

//CSOFF
public final class Child2
    implements
        IXbufDesyncer,
        UtlPool.Item<Child2>,
        IChild2
//CSON
{
////////////////////////////////////////////////////////////////////////////////////////////////
// pool factory class
////////////////////////////////////////////////////////////////////////////////////////////////

    private final static class Factory implements UtlPool.Factory<Child2> {
        @Override()
        public final Child2 createItem(final Object obj) {
            // The argument is ignored. Each call returns a new instance.
            return new Child2();
        }
        @Override()
        public final Child2[] createItemArray(final int size) {
            return new Child2[size];
        }
    }

    
////////////////////////////////////////////////////////////////////////////////////////////////
// field variables
////////////////////////////////////////////////////////////////////////////////////////////////

    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;

////////////////////////////////////////////////////////////////////////////////////////////////
// state variables
////////////////////////////////////////////////////////////////////////////////////////////////

    private boolean _isDirty;
    /**
     * When true, setters and adders throw IllegalStateException before changing any value or the
     * dirty flag.
     */
    private boolean readOnly;

////////////////////////////////////////////////////////////////////////////////////////////////
// currencyfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getCurrencyFieldFieldId() {
        // Field ids are fixed constants, a distinct value for each field of this type.
        return 32723;
    }    

    @JsonProperty(value="currencyField")

    @Override()
    public final void setCurrencyField(final Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Null clears the value instead of storing null, so hasCurrencyField() is false
        // afterwards. The field is marked dirty either way.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;

    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 currencyField(final Currency val) {
        setCurrencyField(val);
        // Returns this so calls can be chained, as in child.currencyField(c).enumArrayField(a).
        return this;
    }

    @JsonProperty(value="currencyField")

    @JsonInclude(value=JsonInclude.Include.NON_NULL)

    @Override()
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore()
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike setCurrencyField, a null source is rejected rather than treated as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");    
        }
        
        _fldCurrencyField.setValueFrom(val);        
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @JsonIgnore()
    @Override()
    public final Currency getCurrencyFieldOrThrow() {
        // For callers that require a value: an unset field throws ERogFieldNotSetException instead
        // of returning from getCurrencyField().
        if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();    
    }

    @JsonIgnore()
    @Override()
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        // Returns the default only when the field is unset. A set value is returned as is.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;    
    }

    @Override()
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();    
    }

    @Override()
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        // Marks dirty even if no value was set before.
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// enumarrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getEnumArrayFieldFieldId() {
        return 32751;
    }    

    @JsonProperty(value="enumArrayField")

    @Override()
    public final void setEnumArrayField(final Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Returns without touching the list or the dirty flag when both the input and the current
        // list are empty, so setting empty over empty is not recorded as a change. Any other input
        // replaces the whole list.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are dropped, so fewer values can be stored than were passed: {A,
                // null, B} stores two values.
                if(val[i] != null) _fldEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldEnumArrayField.clearValue();
        // toFirst() rewinds the caller's iterator before copying, so its earlier position does not
        // matter, and the loop leaves it exhausted. Unlike setEnumArrayField there is no
        // empty-over-empty shortcut: every call clears the list and marks it dirty, even for null
        // or an empty iterator.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final Enumeration v = val.next();
                if(v != null)  _fldEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }
    
    @JsonProperty(value="enumArrayField")

    @Override()
    public final void addEnumArrayField(final Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and leaves the dirty flag alone, in line with the array
        // setter, which skips nulls.
        if(val == null) return;
        _fldEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same empty-over-empty shortcut as setEnumArrayField. Otherwise clearEnumArrayField
        // empties the list and marks it dirty before the non-null elements are appended.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }


    @JsonProperty(value="enumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final Enumeration[] getEnumArrayField() {
        // An empty list reads back as null, not as a zero-length array. With NON_EMPTY the
        // property is left out of JSON output either way. Callers wanting a non-null result use
        // getEnumArrayFieldEmptyIfNull.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // The empty fallback is a shared constant, so every empty result is the same instance.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    
    @JsonIgnore()

    @Override()
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new list on each call. Adding to or removing from it does not change this
        // object's list.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            for(final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the field's own values; no copy is taken here.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearEnumArrayField() {
        // Marks dirty even when the list was already empty. setEnumArrayField with an empty array
        // would leave the flag alone in that case.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// intenumarrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getIntEnumArrayFieldFieldId() {
        return 32749;
    }    

    @JsonProperty(value="intEnumArrayField")

    @Override()
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same rules as setEnumArrayField: empty over empty is a no-op, and null elements are
        // dropped.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldIntEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldIntEnumArrayField.clearValue();
        // Rewinds the caller's iterator. Clears the list and marks it dirty even for null or empty
        // input.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final IntEnumeration v = val.next();
                if(v != null)  _fldIntEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }
    
    @JsonProperty(value="intEnumArrayField")

    @Override()
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored without marking dirty.
        if(val == null) return;
        _fldIntEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }


    @JsonProperty(value="intEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final IntEnumeration[] getIntEnumArrayField() {
        // Empty reads back as null. Use getIntEnumArrayFieldEmptyIfNull for a non-null result.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    
    @JsonIgnore()

    @Override()
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            for(final XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// charenumarrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getCharEnumArrayFieldFieldId() {
        return 32747;
    }    

    @JsonProperty(value="charEnumArrayField")

    @Override()
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same rules as setEnumArrayField: empty over empty is a no-op, and null elements are
        // dropped.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldCharEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldCharEnumArrayField.clearValue();
        // Rewinds the caller's iterator. Clears the list and marks it dirty even for null or empty
        // input.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final CharEnumeration v = val.next();
                if(v != null)  _fldCharEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }
    
    @JsonProperty(value="charEnumArrayField")

    @Override()
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored without marking dirty.
        if(val == null) return;
        _fldCharEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }


    @JsonProperty(value="charEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final CharEnumeration[] getCharEnumArrayField() {
        // Empty reads back as null. Use getCharEnumArrayFieldEmptyIfNull for a non-null result.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    
    @JsonIgnore()

    @Override()
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            for(final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// stringenumarrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getStringEnumArrayFieldFieldId() {
        return 32745;
    }    

    @JsonProperty(value="stringEnumArrayField")

    @Override()
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same rules as setEnumArrayField: empty over empty is a no-op, and null elements are
        // dropped.
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldStringEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldStringEnumArrayField.clearValue();
        // Rewinds the caller's iterator. Clears the list and marks it dirty even for null or empty
        // input.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final StringEnumeration v = val.next();
                if(v != null)  _fldStringEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }
    
    @JsonProperty(value="stringEnumArrayField")

    @Override()
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored without marking dirty.
        if(val == null) return;
        _fldStringEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }


    @JsonProperty(value="stringEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final StringEnumeration[] getStringEnumArrayField() {
        // Empty reads back as null. Use getStringEnumArrayFieldEmptyIfNull for a non-null result.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    
    @JsonIgnore()

    @Override()
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            for(final XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// booleanarrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getBooleanArrayFieldFieldId() {
        return 32743;
    }    

    @JsonProperty(value="booleanArrayField")

    @Override()
    public final void setBooleanArrayField(final boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // No empty-over-empty shortcut here: every call clears the list and marks it dirty. A null
        // array and a zero-length array leave the same state.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore()

    @Override()
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldBooleanArrayField.clearValue();
        // An empty iterator still clears the list and marks it dirty. toFirst() rewinds the
        // caller's iterator first.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    @JsonIgnore()

    @Override()
    public final void addBooleanArrayField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
            
        // A boolean cannot be null, so unlike the enumeration adders every call appends and marks
        // dirty. This adder is @JsonIgnore, so JSON fills the list only through
        // setBooleanArrayField.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty(value="booleanArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final boolean[] getBooleanArrayField() {
        // Tests getValuesOrNullIfNotSet rather than a size, unlike the enumeration getters. Null
        // means unset and is passed on as null.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }

        return null;
    }

    @Override()
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // The empty fallback is the shared AdmRuntime constant, the same instance on every call.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }


    @JsonIgnore()

    @Override()
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override()
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

////////////////////////////////////////////////////////////////////////////////////////////////
// bytearrayfield property accessors and mutators
////////////////////////////////////////////////////////////////////////////////////////////////

    public final static int getByteArrayFieldFieldId() {
        return 32741;
    }    

}
