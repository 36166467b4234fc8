package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

/**
 * Generated message node. Every setter refuses to run on a read-only node and marks the node dirty
 * after a successful change.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;    
    private final XbufStringField _fldStringField;    
    /**
     * Set to true by every mutating method in this class. Nothing shown here resets it.
     */
    private boolean _isDirty;

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // The OrThrow variants raise ERogFieldNotSetException instead of returning null or a
        // default when the field is unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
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
        }
        else {
            // Unset field: the default's value is copied into val, so val is always written to.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before the field is cleared. A null element therefore throws
        // and leaves the existing values untouched.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        // A null or zero-length array leaves the field cleared, not absent. A later
        // getStringArrayField() still reports it as set or unset according to the field's own
        // state.
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The first pass only scans for nulls. The iterator must support rewinding with toFirst(),
        // because it is walked twice: once to validate, once to copy.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            // Rewind after validation so the copy pass starts from the first element again.
            val.toFirst();
        }
        // This is reached only when no element was null, so a failing iterator leaves the old
        // values in place.
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                String v = val.next(); 
                if(v != null) {
                    _fldStringArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore    
    public final void addStringArrayField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is rejected with NullPointerException, the same as the bulk setters, not
        // IllegalArgumentException.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }    

    @JsonIgnore
    public final Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Distinguishes "never set" (returns null) from "set but empty". NON_EMPTY on this getter
        // drops both cases from JSON output.
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldStringArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }    

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }    

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }    
    public static final int getStringArrayFieldFieldId() {
        return 32726;
    }    

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field instead of storing a null, so hasPooledStringField() becomes
        // false.
        if (val != null) {
          _fldPooledStringField.setValue(val);
        }
        else {
          _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore    
    public final Message pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }       

    @JsonIgnore    
    public final Message pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }    


    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }
    
    @Override
    @JsonIgnore    
    public final void lendPooledStringField(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // val itself must not be null. An XString that is uninitialized or holds null clears the
        // field through setPooledStringField(null), which also marks the node dirty.
        if (val.isInitialized() && !val.isNull()) {
            // Only an immutable XString is accepted here. A mutable one is rejected rather than
            // stored.
            if (val.isImmutable()) {
                _fldPooledStringField.setValue(val);
                _isDirty = true;
            }
            else {
                throw new IllegalArgumentException("value is mutable"); 
            }
        }
        else {
            setPooledStringField((String)null);
        }
    }
    
    @Override
    @JsonIgnore    
    public final void setPooledStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore    
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        XString val = getPooledStringFieldUnsafe();
        // Returns null when the raw value is null, without calling the factory.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore    
    public final void setPooledStringFieldFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString holding null both clear the field.
        if (val != null && !val.isNull()) {
          _fldPooledStringField.setValueFrom(val);
        }
        else {
          _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore    
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }
    
    @Override
    @JsonIgnore    
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }
    
    @JsonIgnore    
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, a null source field is an error here rather than a clear.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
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
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore            
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) { 
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore    
    public XString getPooledStringFieldUnsafeOrThrow() { 
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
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
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);        
    }

    @Override
    @JsonIgnore            
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }    
    public static final int getPooledStringFieldFieldId() {
        return 32725;
    }    

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            val.toFirst();
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Date v = val.next(); 
                if(v != null) {
                    _fldDateArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore    
    public final void addDateArrayField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }    

    @JsonIgnore
    public final Message dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldDateArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }    

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Never returns null. An unset field yields the shared empty array from AdmRuntime, so
        // callers must not write into the result.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }    

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }    
    public static final int getDateArrayFieldFieldId() {
        return 32723;
    }    

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            val.toFirst();
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Currency v = val.next(); 
                if(v != null) {
                    _fldCurrencyArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore    
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }    

    @JsonIgnore
    public final Message currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldCurrencyArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }    

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }    

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }    
    public static final int getCurrencyArrayFieldFieldId() {
        return 32721;
    }    

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The previous child is disposed before it is replaced. Reading it after setValue() would
        // return the new child instead.
        Child2 existing = getChildField();
        if(existing != null) {
            // Setting the same instance again must not dispose it, or the field would end up
            // holding a disposed child.
            if(val != existing) {
                existing.dispose();
            }
        }
        if(val != null) {
            _fldChildField.setValue(val);
        }
        else {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChildField(Child2 val) {
        // acquire() runs before setChildField(), so the dispose() this message later issues on
        // replace or clear is offset by this call. Null just clears the field.
        if(val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore    
    public final Message childField(Child2 val) {
        setChildField(val);
        return this;
    }    

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }
    public static final int getChildFieldFieldId() {
        return 32720;
    }    

    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore        
    public final Child2 getChildFieldOrThrow() { 
          if (!hasChildField()) {
              throw new ERogFieldNotSetException("Field has not been set");
          }

        return getChildField();
    }

    @Override
    @JsonIgnore            
    public final Child2 takeChildFieldOrThrow() { 
          // Checked first so an unset field throws instead of returning null from
          // takeChildField().
          if (!hasChildField()) {
              throw new ERogFieldNotSetException("Field has not been set");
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
        // The default is returned as is, with no acquire() applied to it.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }


    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();

    }    
    @Override
    public final void clearChildField() {
        // The current child is disposed before the field is emptied, so a child cleared here
        // cannot be reused.
        Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every existing element is disposed before the list is cleared. Null slots are skipped.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {                    
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();

        // Null input leaves the list empty. Null entries are skipped silently rather than
        // rejected, unlike the other array setters in this class.
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
}
