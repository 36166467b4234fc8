package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    /**
     * Pool factory. The hint is ignored, and every call builds a new Child2.
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object hint) {
            return new Child2();
        }
        @Override
        public final Child2[] createItemArray(int size) {
            // The returned array has the requested length with every slot null.
            return new Child2[size];
        }
    }
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    /**
     * Set to true by every setter, copy-from and clear method, even when the new value equals the
     * old one.
     */
    private boolean _isDirty;
    /**
     * When true, setters and copy-from methods throw IllegalStateException before touching any
     * holder.
     */
    private boolean readOnly;

    @Override
    @JsonProperty(value="stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null enum is stored as "not set" rather than rejected, so hasStringEnumField() is
        // false afterwards.
        if(val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the source holder's state through setValueFrom instead of taking an enum value, and
     * is excluded from JSON binding.
     */
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setStringEnumField, a null source holder is an error here, not a clear. The other
        // copy-from methods follow the same rule.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the live holder, not a copy. Writes made through it skip the read-only check and do
     * not set the dirty flag.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    /**
     * Fluent form of the setter. The same read-only and null rules apply, and it returns this for
     * chaining.
     */
    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * NON_NULL, together with the null-for-unset mapping in this getter, leaves an unset enum out
     * of JSON output entirely.
     */
    @Override
    @JsonProperty(value="stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Presence is checked first because getStringEnumField() returns null for an unset field
        // rather than failing.
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    /**
     * Marks the node dirty even if the field was already unset.
     */
    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Static so callers can look up the field id without an instance.
     */
    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty(value="booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Reads the holder without consulting hasBooleanField(), so the result alone does not show
     * whether the field was ever set. The same holds for the other primitive getters below. ALWAYS
     * means the value is written to JSON even when unset.
     */
    @Override
    @JsonProperty(value="booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    /**
     * A primitive return cannot signal absence, so an unset field is reported through
     * ERogFieldNotSetException.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     * The default is returned only when the field is unset. A value that was set is always
     * returned, even one equal to zero or false.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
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

    public static final int getByteFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty(value="byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty(value="byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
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

    public static final int getCharFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty(value="charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty(value="charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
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

    public static final int getShortFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty(value="shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty(value="shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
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

    public static final int getIntFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty(value="intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty(value="intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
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

    public static final int getLongFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty(value="longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty(value="longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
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

    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty(value="floatField")
    public final void setFloatField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty(value="floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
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

    public static final int getDoubleFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty(value="doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty(value="doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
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

    public static final int getDateFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty(value="dateField")
    public final void setDateField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null and negative millisecond times both clear the field instead of being stored, so a
        // date before the epoch cannot be held. Setting one leaves hasDateField() false, and the
        // dirty flag is still raised.
        if(val != null && val.getTime() >= 0L) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(Date val) {
        setDateField(val);
        return this;
    }

    /**
     * Returns the holder's value without a presence check. NON_NULL omits it from JSON whenever
     * that value is null.
     */
    @Override
    @JsonProperty(value="dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule as setDateField: a negative timestamp clears the field, so -1 ends up unset
        // rather than one millisecond before the epoch, while 0 is stored as the epoch itself.
        if(val >= 0L) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Raw timestamp with no presence check. Use hasDateField() or the OrThrow or default forms
     * when the field may be unset.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Presence is checked first because a long cannot carry "not set".
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * The default applies only when no date is held, including after a negative timestamp or
     * pre-epoch date cleared the field.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

    public static final int getCurrencyFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty(value="currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, matching setStringEnumField, so hasCurrencyField-style checks see
        // absence afterwards.
        if(val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * NON_NULL omits the currency from JSON output whenever the holder yields null.
     */
    @Override
    @JsonProperty(value="currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

}
