package com.prilavia.adm.test.unit.proto;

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
 * Child1 keeps its values in a protobuf message. Reads go through messageOrBuilder() and writes
 * through builder(). Each setter checks readOnly, reads the old value, records a field update on
 * change, then writes. JsonPropertyOrder fixes the order Jackson writes the properties in.
 */
@AdmGenerated(
    encoding="Protobuf",
    compatLevel = "4.0.0",
    admVersion = "nvx-rumi-adm v4.0 (build 215)",
    date = "12/11/20 4:05 AM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 2
)
@JsonPropertyOrder(
    {
        "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", 
        "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", 
        "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"
    }
)
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    @Override
    @JsonIgnore()
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        // The default applies only when the field is unset.
        return hasCharEnumField() ? getCharEnumField(): defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField()
    {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId(){ return 32731; }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        // The read-only check comes first, so a read-only node throws before anything is recorded
        // or written.
        if(readOnly) throw new IllegalStateException("node is read only");
        final StringEnumeration old = getStringEnumField();
        // Enum constants compare by identity. Unlike the primitive setters, the builder is touched
        // only on a change, so setting the current value leaves the set state alone. Null clears
        // the field.
        if(val != old)
        {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if(val != null)
                builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            else
                builder().clearStringEnumField();
        }
    }

    // JsonIgnore keeps Jackson from treating this fluent setter as a second stringEnumField
    // property. It returns this for chaining.
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        // Unset reads as null. A set value is mapped back through its protobuf number.
        Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField(): null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore()
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        // Separates unset from a stored value. getStringEnumField alone returns null in both the
        // unset case and the cleared case.
        if(!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getStringEnumField();
    }

    @Override
    @JsonIgnore()
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        // The default is returned only when the field is unset. A set value is returned as is.
        return hasStringEnumField() ? getStringEnumField(): defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField()
    {
        // Goes straight to the builder. Unlike the setters, it neither checks readOnly nor records
        // a field update.
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField()
    {
        return messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId(){ return 32729; }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The old value must be read before the builder is written, or the recorded update would
        // carry the new value as old.
        final boolean old = getBooleanField();
        // The builder is written even when the value is unchanged. setBooleanField(false) on an
        // unset field records no update but makes hasBooleanField true.
        if(val != old)
            recordFieldUpdate(_idxBooleanField, old, val);
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Unset reads as false. With Include.ALWAYS an unset primitive is still written to JSON as
        // its default, so only hasBooleanField or the OrThrow form show whether it was set.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField(): false;
    }

    @Override
    @JsonIgnore()
    public final boolean getBooleanFieldOrThrow()
    {
        // getBooleanField returns false both when unset and when set to false. Only this form
        // tells the two apart.
        if(!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getBooleanField();
    }

    @Override
    @JsonIgnore()
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        // A stored false is returned, not the default. The default applies only when unset.
        return hasBooleanField() ? getBooleanField(): defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId(){ return 32727; }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final byte old = getByteField();
        if(val != old)
            recordFieldUpdate(_idxByteField, old, val);
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The cast keeps only the low 8 bits of the stored value, so a stored 300 reads as 44.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField(): (byte)0;
    }

    @Override
    @JsonIgnore()
    public final byte getByteFieldOrThrow()
    {
        if(!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getByteField();
    }

    @Override
    @JsonIgnore()
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField(): defaultIfNotSet;
    }

    @Override
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId(){ return 32725; }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final char old = getCharField();
        if(val != old)
            recordFieldUpdate(_idxCharField, old, val);
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child1 charField(char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField(): (char)0;
    }

    @Override
    @JsonIgnore()
    public final char getCharFieldOrThrow()
    {
        if(!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getCharField();
    }

    @Override
    @JsonIgnore()
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField(): defaultIfNotSet;
    }

    @Override
    public final void clearCharField()
    {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId(){ return 32723; }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final short old = getShortField();
        if(val != old)
            recordFieldUpdate(_idxShortField, old, val);
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child1 shortField(short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // The cast keeps the low 16 bits, so a stored 70000 reads as 4464.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField(): (short)0;
    }

    @Override
    @JsonIgnore()
    public final short getShortFieldOrThrow()
    {
        if(!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getShortField();
    }

    @Override
    @JsonIgnore()
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField(): defaultIfNotSet;
    }

    @Override
    public final void clearShortField()
    {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId(){ return 32721; }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final int old = getIntField();
        // Unset reads as 0, so setIntField(0) on an unset field records nothing, yet the field
        // becomes set.
        if(val != old)
            recordFieldUpdate(_idxIntField, old, val);
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField(): 0;
    }

    @Override
    @JsonIgnore()
    public final int getIntFieldOrThrow()
    {
        if(!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getIntField();
    }

    @Override
    @JsonIgnore()
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField(): defaultIfNotSet;
    }

    @Override
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId(){ return 32719; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = getLongField();
        if(val != old)
            recordFieldUpdate(_idxLongField, old, val);
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField(): 0L;
    }

    @Override
    @JsonIgnore()
    public final long getLongFieldOrThrow()
    {
        if(!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getLongField();
    }

    @Override
    @JsonIgnore()
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField(): defaultIfNotSet;
    }

    @Override
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId(){ return 32717; }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final float old = getFloatField();
        // NaN != NaN, so storing NaN over NaN records an update every time. 0.0f and -0.0f compare
        // equal, so switching between them records nothing, although the builder still takes the
        // new value.
        if(val != old)
            recordFieldUpdate(_idxFloatField, old, val);
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField(): 0.0f;
    }

    @Override
    @JsonIgnore()
    public final float getFloatFieldOrThrow()
    {
        if(!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getFloatField();
    }

    @Override
    @JsonIgnore()
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField(): defaultIfNotSet;
    }

    @Override
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId(){ return 32715; }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final double old = getDoubleField();
        // Same comparison rules as the float setter: NaN always records, and 0.0 versus -0.0
        // records nothing but is still written.
        if(val != old)
            recordFieldUpdate(_idxDoubleField, old, val);
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField(): 0.0;
    }

    @Override
    @JsonIgnore()
    public final double getDoubleFieldOrThrow()
    {
        if(!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDoubleField();
    }

    @Override
    @JsonIgnore()
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField(): defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId(){ return 32710; }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final Date old = getDateField();
        // getDateField returns a new Date each call, so identity never matches and equals compares
        // the millisecond values. A null val records an update only when a value was set.
        if((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxDateField, old, val);
        if(val != null)
            builder().setDateField(val.getTime());
        else
            builder().clearDateField();
    }

    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        // Each call returns a fresh Date. Changing it does not change the stored millis.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // Sets the date as epoch millis. Any negative value means unset and clears the field. A
    // negative old or new value is recorded as null.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = getDateFieldAsTimestamp();
        // Going from unset (reads -1) to -5 still counts as a change, so an update is recorded
        // with null on both sides.
        if(val != old)
            recordFieldUpdate(_idxDateField, old >= 0L ? new Date(old) : null, val >= 0L ? new Date(val) : null);
        // A pre-epoch time stored through setDateField is negative. Passing it back here clears
        // the field instead of storing it.
        if(val >= 0L)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    @Override
    public final long getDateFieldAsTimestamp()
    {
        // -1 stands for unset, but a stored pre-epoch time also reads negative. Use hasDateField
        // to tell them apart.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField(): -1L;
    }

    @Override
    @JsonIgnore()
    public final Date getDateFieldOrThrow()
    {
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDateField();
    }

    @Override
    @JsonIgnore()
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Throws when unset rather than returning -1. A stored negative time is still returned.
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore()
    public final Date getDateField(Date defaultIfNotSet)
    {
        // The default applies only when unset. A stored pre-epoch date is returned, not the
        // default.
        return hasDateField() ? getDateField(): defaultIfNotSet;
    }

    @Override
    @JsonIgnore()
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // The default replaces -1 only when unset. A stored negative time is returned as is.
        return hasDateField() ? getDateFieldAsTimestamp(): defaultIfNotSet;
    }

    @Override
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId(){ return 32708; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final Currency old = getCurrencyField();
        if((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxCurrencyField, old, val);
        if(val != null)
            builder().setCurrencyField(val.getCurrencyCode());
        else
            builder().clearCurrencyField();
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // The currency is stored as its ISO 4217 code. Currency.getInstance throws
        // IllegalArgumentException if the stored code is not a known currency.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore()
    public final Currency getCurrencyFieldOrThrow()
    {
        if(!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getCurrencyField();
    }

    @Override
    @JsonIgnore()
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField(): defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldId(){ return 32767; }

    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = getXRogLongKey();
        if(val != old)
            recordFieldUpdate(_idxXRogLongKey, old, val);
        builder().setXRogLongKey(val);
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey()
    {
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey(): 0L;
    }

    @Override
    public final void clearXRogLongKey()
    {
        builder().clearXRogLongKey();
    }

    @Override
    public final boolean hasXRogLongKey()
    {
        return messageOrBuilder().hasXRogLongKey();
    }

    public static final int getXRogShortKeyFieldId(){ return 32766; }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final short old = getXRogShortKey();
        if(val != old)
            recordFieldUpdate(_idxXRogShortKey, old, val);
        builder().setXRogShortKey(val);
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey()
    {
        // Same narrowing as getShortField: a stored 70000 reads as 4464.
        return messageOrBuilder().hasXRogShortKey() ? (short)messageOrBuilder().getXRogShortKey(): (short)0;
    }

    @Override
    public final void clearXRogShortKey()
    {
        builder().clearXRogShortKey();
    }
}
