package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 83)
@JsonPropertyOrder({ "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime",
        "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime",
        "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId",
        "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader",
        "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol" })
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, IFIXExecutionReport {

    // Set to true after each set, lend or clear changes a field. A call that throws leaves it as
    // it was.
    private boolean _isDirty;
    // When true, every set and lend method throws IllegalStateException before touching a field.
    private boolean readOnly;

    private final XbufDoubleField _fldTradeTime;

    /**
     * Removes TradeTime from this object
     **/
    @Override
    public final void clearTradeTime() {
        // The dirty flag is set even when TradeTime had no value to remove.
        _fldTradeTime.clearValue();
        _isDirty = true;
    }

    private final XbufVariableEnumField<ExecRestatementReason> _fldExecRestatementReason;

    /**
     * Returns the fixed integer field id for ExecRestatementReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getExecRestatementReasonFieldId() {
        // A fixed constant, independent of the JSON name and of the position in JsonPropertyOrder;
        // renaming or reordering the property leaves it unchanged.
        return 393;
    }

    /**
     * Sets ExecRestatementReason.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecRestatementReason")
    public final void setExecRestatementReason(ExecRestatementReason val) {
        // Every set and lend method checks readOnly first, so on a read-only object it throws
        // IllegalStateException and leaves the value and the dirty flag as they were.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears ExecRestatementReason instead of storing a null, so
        // hasExecRestatementReason returns false afterwards.
        if (val != null) {
            _fldExecRestatementReason.setValue(val);
        } else {
            _fldExecRestatementReason.clearValue();
        }
        // The dirty flag is set for a clear as well as a set, and even when the new value equals
        // the old one.
        _isDirty = true;
    }

    /**
     * Sets ExecRestatementReason.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setExecRestatementReasonFrom(XbufVariableEnumField<ExecRestatementReason> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The null check follows the read-only check, so a read-only object reports
        // IllegalStateException even when the argument is null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExecRestatementReason.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for ExecRestatementReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<ExecRestatementReason> getExecRestatementReasonField() {
        // The live field is returned. Changes made directly on it skip the readOnly check and do
        // not set this object's dirty flag.
        return _fldExecRestatementReason;
    }

    /**
     * Returns the current value for ExecRestatementReason.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecRestatementReason")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final ExecRestatementReason getExecRestatementReason() {
        // hasValue is checked first so an unset enum reads as null, which NON_NULL then leaves out
        // of the JSON output.
        return _fldExecRestatementReason.hasValue() ? _fldExecRestatementReason.getValue() : null;
    }

    /**
     * Returns true if ExecRestatementReason has an underlying value, false otherwise.
     * 
     * @return True if ExecRestatementReason has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasExecRestatementReason() {
        return _fldExecRestatementReason.hasValue();
    }

    /**
     * Removes ExecRestatementReason from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearExecRestatementReason() {
        _fldExecRestatementReason.clearValue();
        _isDirty = true;
    }

    private final XbufDoubleField _fldPrice;

    /**
     * Returns the fixed integer field id for Price.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getPriceFieldId() {
        return 59;
    }

    /**
     * Sets Price.
     * 
     * @param val
     *            The new value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("Price")
    public final void setPrice(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A primitive cannot express "no value", so clearPrice is the only way to remove Price.
        _fldPrice.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the current value for Price.
     * 
     * @return The value present
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("Price")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getPrice() {
        // A double cannot be null, so this returns whatever the field holds even when Price is
        // unset, and ALWAYS writes it to JSON either way. Call hasPrice to tell an unset Price
        // from a set one.
        return _fldPrice.getValue();
    }

    /**
     * Sets Price.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setPriceFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The null check follows the read-only check, so a read-only object reports
        // IllegalStateException first.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPrice.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for Price.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufDoubleField getPriceField() {
        // The live field is returned. Direct changes on it bypass readOnly and the dirty flag.
        return _fldPrice;
    }

    /**
     * Returns true if Price has an underlying value, false otherwise.
     * 
     * @return True if Price has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasPrice() {
        return _fldPrice.hasValue();
    }

    /**
     * Removes Price from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearPrice() {
        _fldPrice.clearValue();
        // The dirty flag is set even when Price had no value to remove.
        _isDirty = true;
    }

    private final XbufVariableEnumField<ExecType> _fldExecType;

    /**
     * Returns the fixed integer field id for ExecType.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getExecTypeFieldId() {
        return 165;
    }

    /**
     * Sets ExecType.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecType")
    public final void setExecType(ExecType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears ExecType instead of storing a null, so hasExecType returns false
        // afterwards.
        if (val != null) {
            _fldExecType.setValue(val);
        } else {
            _fldExecType.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets ExecType.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setExecTypeFrom(XbufVariableEnumField<ExecType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExecType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for ExecType.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<ExecType> getExecTypeField() {
        // The live field is returned. Direct changes on it bypass readOnly and the dirty flag.
        return _fldExecType;
    }

    /**
     * Returns the current value for ExecType.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final ExecType getExecType() {
        // hasValue is checked first so an unset ExecType reads as null and is left out of the JSON
        // output.
        return _fldExecType.hasValue() ? _fldExecType.getValue() : null;
    }

    /**
     * Returns true if ExecType has an underlying value, false otherwise.
     * 
     * @return True if ExecType has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasExecType() {
        return _fldExecType.hasValue();
    }

    /**
     * Removes ExecType from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearExecType() {
        _fldExecType.clearValue();
        _isDirty = true;
    }

    private final XbufVariableEnumField<OrdRejReason> _fldOrdRejReason;

    /**
     * Returns the fixed integer field id for OrdRejReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getOrdRejReasonFieldId() {
        return 32009;
    }

    /**
     * Sets OrdRejReason.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("OrdRejReason")
    public final void setOrdRejReason(OrdRejReason val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears OrdRejReason instead of storing a null.
        if (val != null) {
            _fldOrdRejReason.setValue(val);
        } else {
            _fldOrdRejReason.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets OrdRejReason.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setOrdRejReasonFrom(XbufVariableEnumField<OrdRejReason> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrdRejReason.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for OrdRejReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<OrdRejReason> getOrdRejReasonField() {
        // The live field is returned. Direct changes on it bypass readOnly and the dirty flag.
        return _fldOrdRejReason;
    }

    /**
     * Returns the current value for OrdRejReason.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("OrdRejReason")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdRejReason getOrdRejReason() {
        // hasValue is checked first so an unset OrdRejReason reads as null and is left out of the
        // JSON output.
        return _fldOrdRejReason.hasValue() ? _fldOrdRejReason.getValue() : null;
    }

    /**
     * Returns true if OrdRejReason has an underlying value, false otherwise.
     * 
     * @return True if OrdRejReason has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasOrdRejReason() {
        return _fldOrdRejReason.hasValue();
    }

    /**
     * Removes OrdRejReason from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearOrdRejReason() {
        _fldOrdRejReason.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldSenderCompID;

    /**
     * Returns the fixed integer field id for SenderCompID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getSenderCompIDFieldId() {
        return 64;
    }

    /**
     * Sets SenderCompID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderCompID")
    public final void setSenderCompID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // A null String clears the field, so hasSenderCompID returns false afterwards.
            _fldSenderCompID.setValue(val);
        } else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for SenderCompID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderCompID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderCompID() {
        // Unlike the enum getters, there is no hasValue check here. NON_NULL drops the property
        // from JSON only when this call yields null.
        return _fldSenderCompID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendSenderCompID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Only an initialized, non-null XString is stored; an uninitialized or null-valued one
        // clears the field instead. A null reference is not checked here and fails with a
        // NullPointerException on this line.
        if (val.isInitialized() && !val.isNull()) {
            // The lent XString becomes the field's backing buffer, so a mutable one is refused
            // with IllegalArgumentException before the field or the dirty flag changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderCompID.setValue(val);
            _isDirty = true;
        } else {
            // The clear goes through the String setter, which repeats the read-only check and sets
            // the dirty flag itself. That is why the dirty flag is set only in the other branch.
            setSenderCompID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The long goes straight to the field. This overload has no null or clear case, so it
        // always leaves SenderCompID with a value unless the field call throws.
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory) {
        // The factory is called only when a raw value exists; with no value the result is null,
        // not an empty XString.
        XString val = getSenderCompIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike lendSenderCompID, a null reference or a null-valued XString clears the field
        // instead of failing, and a mutable XString is accepted.
        if (val != null && !val.isNull()) {
            _fldSenderCompID.setValueFrom(val);
        } else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getSenderCompIDTo(XString val) {
        // Writes into the caller-supplied XString rather than returning one, so the caller decides
        // that object's lifetime.
        _fldSenderCompID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getSenderCompIDUnsafe() {
        // getSenderCompIDTo(factory) builds on this, so a null here is what makes that method
        // return null.
        return _fldSenderCompID.getRawValue();
    }

    /**
     * Sets SenderCompID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setSenderCompIDFrom(XbufStringField val) {
        // With three setSenderCompIDFrom overloads, a bare null argument is ambiguous between the
        // XString and XbufStringField forms and does not compile; it needs a cast. Null throws in
        // this overload, while the XString overload clears.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for SenderCompID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getSenderCompIDField() {
        // The live field is returned. Direct changes on it bypass readOnly and the dirty flag.
        return _fldSenderCompID;
    }

    /**
     * Returns true if SenderCompID has an underlying value, false otherwise.
     * 
     * @return True if SenderCompID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasSenderCompID() {
        return _fldSenderCompID.hasValue();
    }

    /**
     * Removes SenderCompID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearSenderCompID() {
        _fldSenderCompID.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldSenderSubID;

    /**
     * Returns the fixed integer field id for SenderSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getSenderSubIDFieldId() {
        return 65;
    }

    /**
     * Sets SenderSubID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderSubID")
    public final void setSenderSubID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasSenderSubID returns false afterwards.
        if (val != null) {
            _fldSenderSubID.setValue(val);
        } else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for SenderSubID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderSubID() {
        return _fldSenderSubID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendSenderSubID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Initialized and non-null values are stored; anything else clears. A null reference fails
        // here with a NullPointerException.
        if (val.isInitialized() && !val.isNull()) {
            // Same rule as lendSenderCompID: a mutable XString would become the backing buffer, so
            // it is refused before anything changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderSubID.setValue(val);
            _isDirty = true;
        } else {
            // Clearing through the setter repeats the read-only check and sets the dirty flag.
            setSenderSubID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory) {
        // The factory is called only when a raw value exists; otherwise the result is null.
        XString val = getSenderSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears instead of failing; a mutable XString
        // is accepted.
        if (val != null && !val.isNull()) {
            _fldSenderSubID.setValueFrom(val);
        } else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getSenderSubIDTo(XString val) {
        _fldSenderSubID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getSenderSubIDUnsafe() {
        return _fldSenderSubID.getRawValue();
    }

    /**
     * Sets SenderSubID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setSenderSubIDFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null throws here, while the XString overload clears on null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for SenderSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getSenderSubIDField() {
        return _fldSenderSubID;
    }

    /**
     * Returns true if SenderSubID has an underlying value, false otherwise.
     * 
     * @return True if SenderSubID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasSenderSubID() {
        return _fldSenderSubID.hasValue();
    }

    /**
     * Removes SenderSubID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearSenderSubID() {
        _fldSenderSubID.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldTargetCompId;

    /**
     * Returns the fixed integer field id for TargetCompId.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getTargetCompIdFieldId() {
        return 71;
    }

    /**
     * Sets TargetCompId.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetCompId")
    public final void setTargetCompId(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasTargetCompId returns false afterwards.
        if (val != null) {
            _fldTargetCompId.setValue(val);
        } else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for TargetCompId.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetCompId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetCompId() {
        return _fldTargetCompId.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendTargetCompId(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Initialized and non-null values are stored; anything else clears. A null reference fails
        // here with a NullPointerException.
        if (val.isInitialized() && !val.isNull()) {
            // Same rule as lendSenderCompID: mutable input is refused before the field changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetCompId.setValue(val);
            _isDirty = true;
        } else {
            // The setter repeats the read-only check and sets the dirty flag for this branch.
            setTargetCompId((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory) {
        // The factory is called only when a raw value exists; otherwise the result is null.
        XString val = getTargetCompIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears instead of failing.
        if (val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        } else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(XString val) {
        _fldTargetCompId.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getTargetCompIdUnsafe() {
        return _fldTargetCompId.getRawValue();
    }

    /**
     * Sets TargetCompId.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setTargetCompIdFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null throws here, while the XString overload clears on null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for TargetCompId.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }

    /**
     * Returns true if TargetCompId has an underlying value, false otherwise.
     * 
     * @return True if TargetCompId has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }

    /**
     * Removes TargetCompId from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldTargetSubID;

    /**
     * Returns the fixed integer field id for TargetSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getTargetSubIDFieldId() {
        return 72;
    }

    /**
     * Sets TargetSubID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetSubID")
    public final void setTargetSubID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasTargetSubID returns false afterwards.
        if (val != null) {
            _fldTargetSubID.setValue(val);
        } else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for TargetSubID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetSubID() {
        return _fldTargetSubID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendTargetSubID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Initialized and non-null values are stored; anything else clears. A null reference fails
        // here with a NullPointerException.
        if (val.isInitialized() && !val.isNull()) {
            // Same rule as lendSenderCompID: mutable input is refused before the field changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        } else {
            // The setter repeats the read-only check and sets the dirty flag for this branch.
            setTargetSubID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory) {
        // The factory is called only when a raw value exists; otherwise the result is null.
        XString val = getTargetSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears instead of failing.
        if (val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        } else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(XString val) {
        _fldTargetSubID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getTargetSubIDUnsafe() {
        return _fldTargetSubID.getRawValue();
    }

    /**
     * Sets TargetSubID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setTargetSubIDFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null throws here, while the XString overload clears on null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for TargetSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getTargetSubIDField() {
        return _fldTargetSubID;
    }

    /**
     * Returns true if TargetSubID has an underlying value, false otherwise.
     * 
     * @return True if TargetSubID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasTargetSubID() {
        return _fldTargetSubID.hasValue();
    }

    /**
     * Removes TargetSubID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearTargetSubID() {
        _fldTargetSubID.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldClOrdID;

    /**
     * Returns the fixed integer field id for ClOrdID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getClOrdIDFieldId() {
        return 26;
    }

    /**
     * Sets ClOrdID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ClOrdID")
    public final void setClOrdID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasClOrdID returns false afterwards.
        if (val != null) {
            _fldClOrdID.setValue(val);
        } else {
            _fldClOrdID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for ClOrdID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdID() {
        return _fldClOrdID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendClOrdID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Initialized and non-null values are stored; anything else clears. A null reference fails
        // here with a NullPointerException.
        if (val.isInitialized() && !val.isNull()) {
            // Same rule as lendSenderCompID: mutable input is refused before the field changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldClOrdID.setValue(val);
            _isDirty = true;
        } else {
            // The setter repeats the read-only check and sets the dirty flag for this branch.
            setClOrdID((String) null);
        }
    }
}
