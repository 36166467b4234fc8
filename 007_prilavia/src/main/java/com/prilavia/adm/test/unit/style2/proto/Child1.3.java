package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.Currency;
import java.util.Date;

/**
 * Each field lives in a protobuf-style message. Reads go through messageOrBuilder() and writes
 * through builder(), so presence comes from the message's has-check, never from a sentinel value.
 * The exception is the timestamp view of dateField, where -1 means unset.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","childQueueField","xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
    
    /**
     * Enum StringEnumField
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // An unset field maps to null. A set one is converted by its protobuf enum number through
        // StringEnumeration.fromValue.
        Model.StringEnumeration val = (messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null);
        return (val == null ? null : StringEnumeration.fromValue(val.getNumber()));
    }
    
    // JsonIgnore keeps this variant from competing with the plain getter for the JSON property.
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // The check uses presence, not the returned value, so an explicitly set default value
        // still passes.
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }
    
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        // The default is used only when the field is absent, never to replace a stored value.
        return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
    }
    
    @Override
    public final void clearStringEnumField() {
        // Unlike the setter, clearing performs no read-only check and records no field update.
        builder().clearStringEnumField();
    }
    
    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }
    
    
    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // The read-only check comes first, so a rejected call neither records an update nor
        // touches the builder.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // old reads as false when the field is unset, so setting false on an unset field records
        // no update. The builder still sets it below, which makes hasBooleanField() true.
        final boolean old = getBooleanField();
        if(val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }
    
    // This is a chaining form of setBooleanField with the same read-only check and update
    // recording. JsonIgnore keeps it out of JSON binding.
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    
    // ALWAYS means the JSON output carries the default value when the field is unset. The nullable
    // fields use NON_NULL and are omitted instead.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false, the same as an explicit false. Only hasBooleanField() or the
        // OrThrow variant tells them apart.
        return (messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false);
    }
    
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // The check uses presence, so a stored false is returned rather than thrown on.
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }
    
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // A stored false wins over defaultIfNotSet. Only an absent field yields the default.
        return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearBooleanField() {
        // There is no read-only check and no update record, unlike setBooleanField.
        builder().clearBooleanField();
    }
    
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
    
    
    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final byte old = getByteField();
        if(val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }
    
    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }
    
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Unset reads as 0, and the cast narrows the conditional result to byte.
        return (byte)(messageOrBuilder().hasByteField() ? messageOrBuilder().getByteField() : 0);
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
        return (hasByteField() ? getByteField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }
    
    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
    
    
    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final char old = getCharField();
        if(val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }
    
    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Unset reads as the char with code 0.
        return (char)(messageOrBuilder().hasCharField() ? messageOrBuilder().getCharField() : 0);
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
        return (hasCharField() ? getCharField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }
    
    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
    
    
    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final short old = getShortField();
        if(val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }
    
    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return (short)(messageOrBuilder().hasShortField() ? messageOrBuilder().getShortField() : 0);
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
        return (hasShortField() ? getShortField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }
    
    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
    
    
    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final int old = getIntField();
        if(val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }
    
    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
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
        return (hasIntField() ? getIntField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }
    
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
    
    
    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final long old = getLongField();
        if(val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }
    
    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0);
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
        return (hasLongField() ? getLongField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }
    
    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
    
    
    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final float old = getFloatField();
        // This is primitive float comparison. NaN never equals itself, so setting NaN always
        // records an update. 0.0f and -0.0f compare equal, so switching the sign of zero records
        // nothing but is still stored.
        if(val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }
    
    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0);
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
        return (hasFloatField() ? getFloatField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    
    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
    
    
    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final double old = getDoubleField();
        // Same rule as floatField: NaN always records an update, and a change between 0.0 and -0.0
        // records none.
        if(val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }
    
    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0);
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
        return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    
    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
    
    
    public static final int getDateFieldFieldId() {
        return 32710;
    }
    /**
    @see #getDateFieldAsTimestamp()
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final Date old = getDateField();
        // This is a null-aware inequality. It records nothing for null to null or for two Dates
        // with equal millis, and records on any null/non-null switch.
        if( (val == null && val != old) || (val != null && !val.equals(old)) ) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        // Null clears the field rather than storing a value, so hasDateField() goes false.
        if(val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }
    
    @JsonIgnore
    public final Child1 dateField(Date val) {
        setDateField(val);
        return this;
    }
    
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // A new Date is built from the stored millis on every call, so mutating the returned Date
        // leaves the stored value unchanged.
        return (messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null);
    }
    
    /**
    @see #setDateField(Date) 
    */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An unset field reads as -1 here, so setting -1 on an unset field records nothing.
        final long old = getDateFieldAsTimestamp();
        if(val != old) {
            // The update is recorded in the same Date-or-null form that setDateField uses, with
            // any negative timestamp shown as null. For example, going from unset (-1) to 1000
            // records (null, Date(1000)).
            recordFieldUpdate(_idxDateField, (old >= 0 ? new Date(old) : null), (val >= 0 ? new Date(val) : null));
        }
        // Any negative value clears the field instead of storing it. So
        // setDateFieldAsTimestamp(-5) leaves hasDateField() false, and the getter then returns -1.
        if(val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }
    
    /**
    @see #getDateField() 
    */
    @Override
    public final long getDateFieldAsTimestamp() {
        // -1 is the unset sentinel, so a stored negative timestamp cannot be told apart from unset
        // here. Use hasDateField() to decide.
        return (messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1);
    }
    
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }
    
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
        // The default applies only when the field is absent. A stored date is returned as a new
        // Date.
        return (hasDateField() ? getDateField() : defaultIfNotSet);
    }
    
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // When the field is absent the caller's default is returned in place of the -1 sentinel.
        return (hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet);
    }
    
    @Override
    public final void clearDateField() {
        // There is no read-only check and no update record, unlike both date setters.
        builder().clearDateField();
    }
    
    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
    
    
    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final Currency old = getCurrencyField();
        // The same null-aware check as for dateField. Currency.equals decides whether an update is
        // recorded.
        if( (val == null && val != old) || (val != null && !val.equals(old)) ) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if(val != null) {
            // Only the currency code is stored (for example "USD"). The getter rebuilds the
            // Currency from it.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }
    
    @JsonIgnore
    public final Child1 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException if the stored code is not a known
        // ISO 4217 code.
        return (messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null);
    }
    
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }
    
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return (hasCurrencyField() ? getCurrencyField() : defaultIfNotSet);
    }
    
    
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
    
    
    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    // Key fields offer only set, get, clear and has. They have no OrThrow, default or chaining
    // variants.
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final long old = getXRogLongKey();
        if(val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
        builder().setXRogLongKey(val);
    }
    
    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        // An unset key reads as 0, the same as an explicit 0.
        return (messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0);
    }
    
    
    @Override
    public final void clearXRogLongKey() {
        builder().clearXRogLongKey();
    }
    
    @Override
    public final boolean hasXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey();
    }
    
    
    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final short old = getXRogShortKey();
        if(val != old) {
            recordFieldUpdate(_idxXRogShortKey, old, val);
        }
        builder().setXRogShortKey(val);
    }
    
    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey() {
        // An unset key reads as 0, and the cast narrows the conditional result to short.
        return (short)(messageOrBuilder().hasXRogShortKey() ? messageOrBuilder().getXRogShortKey() : 0);
    }
    
    
    @Override
    public final void clearXRogShortKey() {
        builder().clearXRogShortKey();
    }
    
    @Override
    public final boolean hasXRogShortKey() {
        return messageOrBuilder().hasXRogShortKey();
    }
    
    
    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final double old = getXRogDoubleKey();
        // This is primitive double comparison, so NaN always records an update and the sign of
        // zero is ignored.
        if(val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, old, val);
        }
        builder().setXRogDoubleKey(val);
    }
    
    @Override
    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getXRogDoubleKey() {
        return (messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0);
    }
    
    
    @Override
    public final void clearXRogDoubleKey() {
        builder().clearXRogDoubleKey();
    }
    
    @Override
    public final boolean hasXRogDoubleKey() {
        return messageOrBuilder().hasXRogDoubleKey();
    }
    
    
}
