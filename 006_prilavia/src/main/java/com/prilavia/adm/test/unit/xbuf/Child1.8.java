package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateListField;

/**
 * Every mutator first rejects a read-only node. Where it applies, it then records the prior value
 * with recordFieldUpdate, and finally changes the field and sets _isDirty.
 */
@AdmGenerated(
    date = "6/6/16 1:40 AM",
    encoding = "Xbuf",
    admVersion = "nvx-adm v3.2 (build 125)",
    buildInfo = "nvx-talon 3.2.0 (raven)",
    compatLevel = "3.1.0"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1
    extends RogContainerNode
    implements IChild1, IXbufDesyncer, IRogJsonizable
{

    // fields

    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKey;
    /**
     * Set by every mutator, including clears and setters whose value did not change.
     */
    private boolean _isDirty;


    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        // The read-only check comes first, so a rejected call records and changes nothing.
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
        // This is a reference comparison, so a different XString instance with the same content
        // still records an update.
        if(val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null reference and an XString whose isNull is true both leave the field cleared rather
        // than set.
        if(val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        String existing = getPooledStringField();
        // This is a reference comparison of the two strings, so equal text held in different
        // String objects still records an update.
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // The OrThrow variants raise ERogFieldNotSetException instead of returning null or a
        // default when the field is unset.
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            // When the field is unset, the default is written into val, so val must not be null.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        // Clearing sets the dirty flag but, unlike setting null, records no field update.
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Every element is checked before anything is recorded or cleared. A null element
        // therefore throws with both the field and the update record untouched.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getDateArrayField()) {
            recordFieldUpdate(35, getDateArrayField());
        }
        // The field is emptied before it is refilled, so a null or zero-length array leaves it
        // cleared.
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // The iterator is walked twice, once to reject null elements and once to copy. toFirst
        // rewinds it before each pass, so it must support rewinding.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Unlike the array setter, this records an update unconditionally, even when the contents
        // end up the same.
        recordFieldUpdate(35, getDateArrayField());
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                java.util.Date v = val.next();
                if(v != null) {
                    _fldDateArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
        // The whole array as it stood before the append is recorded, so the current contents are
        // fetched as an array on every add.
        recordFieldUpdate(35, getDateArrayField());
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // A field that was never set returns null, not an empty array. JSON output omits both null
        // and empty through NON_EMPTY.
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getCurrencyArrayField()) {
            recordFieldUpdate(36, getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(36, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                if(v != null) {
                    _fldCurrencyArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(36, getCurrencyArrayField());
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Child2 existing = getChildField();
        // The node owns its child, so a replaced child is disposed. Passing the child already held
        // does nothing: no update is recorded and the dirty flag is not set.
        if(existing != null && val != existing) {
            existing.dispose();
        }
        if(val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);
            if(val != null) {
                _fldChildField.setValue(val);
            }
            else {
                _fldChildField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    public final void lendChildField(Child2 val) {
        if(val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }

    @Override
    public final Child2 takeChildField() {
        // The returned child is acquired for the caller, who must dispose it. The node keeps
        // holding it as well.
        Child2 val = getChildField();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Every current element is disposed before the new ones are stored, which releases the
        // node's hold on each.
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        if(val != getChildArrayField()) {
            recordFieldUpdate(38, getChildArrayField());
        }
        _fldChildArrayField.clearValue();
        // Here null elements are skipped silently, whereas the date and currency setters throw on
        // them.
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        recordFieldUpdate(38, getChildArrayField());
        _fldChildArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Each element is acquired for the node. setChildArrayFieldFrom then rewinds val with
        // toFirst and walks it again to store the elements.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    v.acquire();
                }
            }
        }
        setChildArrayFieldFrom(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // A null element is ignored: no update is recorded and the dirty flag is left as it was.
        if(val == null) {
            return;
        }
        recordFieldUpdate(38, getChildArrayField());
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        // The element is acquired only after it is stored. A null val is neither stored nor
        // acquired.
        addChildArrayField(val);
        if(val != null) {
            val.acquire();
        }
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator();
    }

    @Override
    public final Child2[] takeChildArrayField() {
        // Each returned element is acquired for the caller, who must dispose them. The node still
        // holds them.
        Child2[] val = getChildArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    @Override
    public final void clearChildArrayField() {
        // Clearing disposes every held element, matching the ownership taken when they were
        // stored.
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongMapFieldFieldId() {
        return 32719;
    }

    @Override
    public final ChildEntityLongMap getLongMapField() {
        // This never returns null. The first call creates an empty map and attaches it as a child,
        // so even a read adds the child to the node.
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(39);
        if(val == null) {
            setChild(39, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getChildQueueFieldFieldId() {
        return 32718;
    }

    @Override
    public final ChildEntityQueue getChildQueueField() {
        // As with the map, the queue is created and attached on first access, so this never
        // returns null.
        ChildEntityQueue val = (ChildEntityQueue)getChild(40);
        if(val == null) {
            setChild(40, val = ChildEntityQueue.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(String val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String existing = getXRogStrKey();
        // The other setters compare by reference, but the key is compared with equals, so storing
        // an equal string records no update. The dirty flag is still set either way.
        if((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKey, existing, val);
        }
        if(val != null) {
            _fldXRogStrKey.setValue(val);
        }
        else {
            _fldXRogStrKey.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() {
        return _fldXRogStrKey.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKey(com.prilavia.lang.XString val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // val must not be null, because isInitialized is called on it. An uninitialized or
        // null-valued XString clears the key through the String setter instead of being stored.
        if(!val.isInitialized() || val.isNull()) {
            setXRogStrKey((String) null);
            return;
        }
        // Only an immutable XString can be lent. A mutable one is rejected before any update is
        // recorded.
        if(!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        if(val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldXRogStrKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        // The comparison unboxes to long, so the stored text is parsed and compared as a number.
        // An existing "42" with val 42 records no update. An existing key that is not a decimal
        // long makes Long.valueOf throw NumberFormatException before anything is changed.
        if(existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getXRogStrKeyUnsafe();
        // Returns null when no key is set. Otherwise the factory creates the result from the
        // stored value.
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

}
