package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * Set by every setter and clear method, even when the value did not change.
     */
    private boolean _isDirty;

    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() { 
        return _fldEnumField; 
    }

    @JsonIgnore
    public final Child1 enumField( Enumeration val ) { 
        setEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() { return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Uses hasEnumField rather than a null check, so only an unset field throws.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The fallback is used only when the field is unset.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() { return _fldEnumField.hasValue(); }

    @Override
    public final void clearEnumField() {
        // After this, getEnumField returns null, OrThrow throws and the defaulting getter returns
        // its argument. No field update is recorded here.
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;

    /**
     * Field ids step down by 2 per field: 32750, 32748, 32746, 32744, 32742, 32740, 32738, 32736,
     * 32734.
     */
    public final static int getIntEnumFieldFieldId() { return 32750; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() { 
        return _fldIntEnumField; 
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) { 
        // Checked before anything is read or written, so a read-only node is left untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration existing = getIntEnumField();
        // The values are compared with !=, so only a change of reference counts. An unchanged
        // value records nothing, but the node is still marked dirty below.
        if (val != existing) {
            // Recorded before the holder changes, while existing still holds the prior value.
            recordFieldUpdate(_idxIntEnumField, existing, val); 
            if (val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                // Passing null unsets the field instead of storing null. Because this setter
                // carries JsonProperty, a JSON null clears the field the same way.
                _fldIntEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null holder is rejected. To unset the field, use clearIntEnumField or
        // setIntEnumField(null).
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        IntEnumeration existing = getIntEnumField();
        // The update is recorded only when the values differ, but the copy below always runs.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxIntEnumField, existing, val.getValue()); 
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 intEnumField( IntEnumeration val ) { 
        setIntEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() { return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() { return _fldIntEnumField.hasValue(); }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

    public final static int getCharEnumFieldFieldId() { return 32748; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() { 
        return _fldCharEnumField; 
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration existing = getCharEnumField();
        // Same rule as setIntEnumField: a change is recorded only when the reference differs, and
        // null clears the field.
        if (val != existing) {
            recordFieldUpdate(_idxCharEnumField, existing, val); 
            if (val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        CharEnumeration existing = getCharEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCharEnumField, existing, val.getValue()); 
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charEnumField( CharEnumeration val ) { 
        setCharEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() { return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() { return _fldCharEnumField.hasValue(); }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;

    public final static int getStringEnumFieldFieldId() { return 32746; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() { 
        return _fldStringEnumField; 
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration existing = getStringEnumField();
        // Same rule as setIntEnumField: a change is recorded only when the reference differs, and
        // null clears the field.
        if (val != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val); 
            if (val != null) {
                _fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        StringEnumeration existing = getStringEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val.getValue()); 
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringEnumField( StringEnumeration val ) { 
        setStringEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() { return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() { return _fldStringEnumField.hasValue(); }

    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableBooleanField _fldBooleanField;

    public final static int getBooleanFieldFieldId() { return 32744; }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() { 
        return _fldBooleanField; 
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // existing is read without checking hasBooleanField. If the field is unset and val equals
        // what the holder currently reports, no update is recorded, yet the field still becomes
        // set below.
        boolean existing = getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val); 
        }
        // Always stored, so the field is set afterwards even when no update was recorded.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        // The same unset-field rule as setBooleanField applies when comparing against the source
        // holder's value.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val.getValue()); 
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 booleanField( boolean val ) { 
        setBooleanField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() { return _fldBooleanField.getValue(); }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // The primitive getter cannot signal an unset field, so this check is the only way to fail
        // on one.
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Use this form when an unset field must read as something other than the holder's current
        // value.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() { return _fldBooleanField.hasValue(); }

    @Override
    public final void clearBooleanField() {
        // After this, getBooleanField still returns a primitive, but hasBooleanField is false, the
        // defaulting getter returns its argument and OrThrow throws.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableByteField _fldByteField;

    public final static int getByteFieldFieldId() { return 32742; }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() { 
        return _fldByteField; 
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setBooleanField: an unset field compared equal to val records no update but
        // still becomes set.
        byte existing = getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField, existing, val); 
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = getByteField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxByteField, existing, val.getValue()); 
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 byteField( byte val ) { 
        setByteField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() { return _fldByteField.getValue(); }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() { return _fldByteField.hasValue(); }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableCharField _fldCharField;

    public final static int getCharFieldFieldId() { return 32740; }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() { 
        return _fldCharField; 
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setBooleanField: an unset field compared equal to val records no update but
        // still becomes set.
        char existing = getCharField();
        if (val != existing) {
            recordFieldUpdate(_idxCharField, existing, val); 
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = getCharField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCharField, existing, val.getValue()); 
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charField( char val ) { 
        setCharField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() { return _fldCharField.getValue(); }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() { return _fldCharField.hasValue(); }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableShortField _fldShortField;

    public final static int getShortFieldFieldId() { return 32738; }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() { 
        return _fldShortField; 
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setBooleanField: an unset field compared equal to val records no update but
        // still becomes set.
        short existing = getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField, existing, val); 
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getShortField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxShortField, existing, val.getValue()); 
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 shortField( short val ) { 
        setShortField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() { return _fldShortField.getValue(); }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() { return _fldShortField.hasValue(); }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableIntField _fldIntField;

    public final static int getIntFieldFieldId() { return 32736; }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() { 
        return _fldIntField; 
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setBooleanField: an unset field compared equal to val records no update but
        // still becomes set.
        int existing = getIntField();
        if (val != existing) {
            recordFieldUpdate(_idxIntField, existing, val); 
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getIntField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxIntField, existing, val.getValue()); 
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 intField( int val ) { 
        setIntField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() { return _fldIntField.getValue(); }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() { return _fldIntField.hasValue(); }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    
    
    private final XbufVariableLongField _fldLongField;

    public final static int getLongFieldFieldId() { return 32734; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setBooleanField: an unset field compared equal to val records no update but
        // still becomes set.
        long existing = getLongField();
        if (val != existing) {
            recordFieldUpdate(_idxLongField, existing, val); 
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 longField( long val ) { 
        setLongField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() { return _fldLongField.getValue(); }

}
