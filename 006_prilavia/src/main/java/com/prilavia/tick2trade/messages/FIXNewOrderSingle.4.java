package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 93)
@JsonPropertyOrder({ "MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime", "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", "Price", "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol", "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader", "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", "Currency", "PositionAccount" })
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {
    // The fields are final: clearing empties a field's value but never replaces the field object.
    // References handed out by the getXField() methods therefore keep pointing at this message's
    // data.
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufDoubleField _fldDiscretionOffsetValue;
    private final XbufVariableDateField _fldEffectiveTime;
    private final XbufVariableDateField _fldExpireTime;
    private final XbufVariableEnumField<SettlType> _fldSettlType;
    private final XbufVariableDateField _fldSettlDate;
    private final XbufVariableEnumField<HandlingInstructions> _fldHandlInst;
    private final XbufDoubleField _fldMaxFloor;
    private final XbufDoubleField _fldMinQty;
    private final XbufVariableEnumField<TimeInForce> _fldTimeInForce;
    private final XbufDoubleField _fldParticipationRate;
    private final XbufVariableEnumField<OrderCapacity> _fldOrderCapacity;
    private final XbufVariableEnumField<OrdType> _fldOrdType;

    // Set to true by every setter and clear method, even when the new state equals the old one. No
    // method shown here resets it to false.
    private boolean _isDirty;
    // When true, every set and set-from method throws IllegalStateException. The setters carry
    // @JsonProperty, so Jackson binding into such a node fails the same way.
    private boolean readOnly;

    @Override
    @JsonProperty("TransactTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getTransactTime() {
        return _fldTransactTime.getValue();
    }

    @Override
    @JsonIgnore
    public final void setTransactTimeAsTimestamp(long val) {
        // The read-only test runs before any other step. A read-only node therefore throws
        // IllegalStateException even for an argument that would only clear the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field instead of being stored; zero is kept as a real
        // value. For example, setTransactTimeAsTimestamp(-1) leaves hasTransactTime() false.
        if (val >= 0)
            _fldTransactTime.setValueAsTimestamp(val);
        else
            _fldTransactTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        return _fldTransactTime.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected with IllegalArgumentException. The value setters handle
        // null differently: there it clears the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTransactTime.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns the live backing field, not a copy. Changes made through it skip the read-only check
    // and do not set _isDirty.
    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }

    @Override
    public final boolean hasTransactTime() {
        return _fldTransactTime.hasValue();
    }

    @Override
    public final void clearTransactTime() {
        // Marks the message dirty even when the field was already empty.
        _fldTransactTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the Side field
     */
    public static final int getSideFieldId() {
        return 69;
    }

    @Override
    @JsonProperty("Side")
    public final void setSide(Side val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, so setSide(null) and clearSide() leave the same state. Both also
        // mark the message dirty.
        if (val != null)
            _fldSide.setValue(val);
        else
            _fldSide.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSide.setValueFrom(val);
        this._isDirty = true;
    }

    // Live backing field for Side. Writes through it skip the read-only check and the dirty flag.
    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }

    @Override
    @JsonProperty("Side")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Side getSide() {
        // Checks hasValue() first so an unset enum reads as null. NON_NULL then omits Side from
        // JSON output.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }

    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }

    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the DiscretionOffsetValue field
     */
    public static final int getDiscretionOffsetValueFieldId() {
        return 404;
    }

    // Every double is stored, including zero and negatives. No input value clears the field, so
    // unsetting it takes clearDiscretionOffsetValue().
    @Override
    @JsonProperty("DiscretionOffsetValue")
    public final void setDiscretionOffsetValue(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDiscretionOffsetValue.setValue(val);
        this._isDirty = true;
    }

    // ALWAYS writes the double to JSON even when hasDiscretionOffsetValue() is false. Code that
    // must tell an unset field from a real value has to ask the has method.
    @Override
    @JsonProperty("DiscretionOffsetValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.getValue();
    }

    @JsonIgnore
    public final void setDiscretionOffsetValueFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDiscretionOffsetValue.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDiscretionOffsetValueField() {
        return _fldDiscretionOffsetValue;
    }

    @Override
    public final boolean hasDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.hasValue();
    }

    @Override
    public final void clearDiscretionOffsetValue() {
        _fldDiscretionOffsetValue.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the EffectiveTime field
     */
    public static final int getEffectiveTimeFieldId() {
        return 183;
    }

    @Override
    @JsonProperty("EffectiveTime")
    public final void setEffectiveTime(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null and pre-epoch dates both clear the field instead of being stored. For example,
        // setEffectiveTime(new Date(-1)) leaves hasEffectiveTime() false, while new Date(0) is
        // kept as a real value. The null test must stay first so getTime() is never called on
        // null.
        if (val != null && val.getTime() >= 0)
            _fldEffectiveTime.setValue(val);
        else
            _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonProperty("EffectiveTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEffectiveTime() {
        // Unlike the enum getters, the Date getters return the field's value without a hasValue()
        // test. NON_NULL drops the property from JSON only when this call returns null.
        return _fldEffectiveTime.getValue();
    }

    @Override
    @JsonIgnore
    public final void setEffectiveTimeAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule as the TransactTime timestamp setter: a negative value clears the field, and
        // zero is stored.
        if (val >= 0)
            _fldEffectiveTime.setValueAsTimestamp(val);
        else
            _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getEffectiveTimeAsTimestamp() {
        return _fldEffectiveTime.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setEffectiveTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEffectiveTime.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEffectiveTimeField() {
        return _fldEffectiveTime;
    }

    @Override
    public final boolean hasEffectiveTime() {
        return _fldEffectiveTime.hasValue();
    }

    @Override
    public final void clearEffectiveTime() {
        _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the ExpireTime field
     */
    public static final int getExpireTimeFieldId() {
        return 141;
    }

    @Override
    @JsonProperty("ExpireTime")
    public final void setExpireTime(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or a date before the epoch clears ExpireTime. The null test guards the getTime()
        // call.
        if (val != null && val.getTime() >= 0)
            _fldExpireTime.setValue(val);
        else
            _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonProperty("ExpireTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getExpireTime() {
        return _fldExpireTime.getValue();
    }

    @Override
    @JsonIgnore
    public final void setExpireTimeAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears ExpireTime; zero is stored.
        if (val >= 0)
            _fldExpireTime.setValueAsTimestamp(val);
        else
            _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getExpireTimeAsTimestamp() {
        return _fldExpireTime.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setExpireTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExpireTime.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getExpireTimeField() {
        return _fldExpireTime;
    }

    @Override
    public final boolean hasExpireTime() {
        return _fldExpireTime.hasValue();
    }

    @Override
    public final void clearExpireTime() {
        _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the SettlType field
     */
    public static final int getSettlTypeFieldId() {
        return 78;
    }

    @Override
    @JsonProperty("SettlType")
    public final void setSettlType(SettlType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears SettlType instead of storing anything.
        if (val != null)
            _fldSettlType.setValue(val);
        else
            _fldSettlType.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setSettlTypeFrom(XbufVariableEnumField<SettlType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSettlType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SettlType> getSettlTypeField() {
        return _fldSettlType;
    }

    @Override
    @JsonProperty("SettlType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SettlType getSettlType() {
        // An unset SettlType reads as null and is left out of JSON by NON_NULL.
        return _fldSettlType.hasValue() ? _fldSettlType.getValue() : null;
    }

    @Override
    public final boolean hasSettlType() {
        return _fldSettlType.hasValue();
    }

    @Override
    public final void clearSettlType() {
        _fldSettlType.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the SettlDate field
     */
    public static final int getSettlDateFieldId() {
        return 79;
    }

    @Override
    @JsonProperty("SettlDate")
    public final void setSettlDate(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or a date before the epoch clears SettlDate. The null test guards the getTime()
        // call.
        if (val != null && val.getTime() >= 0)
            _fldSettlDate.setValue(val);
        else
            _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonProperty("SettlDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getSettlDate() {
        return _fldSettlDate.getValue();
    }

    @Override
    @JsonIgnore
    public final void setSettlDateAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears SettlDate; zero is stored.
        if (val >= 0)
            _fldSettlDate.setValueAsTimestamp(val);
        else
            _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getSettlDateAsTimestamp() {
        return _fldSettlDate.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setSettlDateFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSettlDate.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getSettlDateField() {
        return _fldSettlDate;
    }

    @Override
    public final boolean hasSettlDate() {
        return _fldSettlDate.hasValue();
    }

    @Override
    public final void clearSettlDate() {
        _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the HandlInst field
     */
    public static final int getHandlInstFieldId() {
        return 36;
    }

    @Override
    @JsonProperty("HandlInst")
    public final void setHandlInst(HandlingInstructions val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears HandlInst, the same state clearHandlInst() produces.
        if (val != null)
            _fldHandlInst.setValue(val);
        else
            _fldHandlInst.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setHandlInstFrom(XbufVariableEnumField<HandlingInstructions> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldHandlInst.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<HandlingInstructions> getHandlInstField() {
        return _fldHandlInst;
    }

    @Override
    @JsonProperty("HandlInst")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final HandlingInstructions getHandlInst() {
        // An unset HandlInst reads as null and is left out of JSON by NON_NULL.
        return _fldHandlInst.hasValue() ? _fldHandlInst.getValue() : null;
    }

    @Override
    public final boolean hasHandlInst() {
        return _fldHandlInst.hasValue();
    }

    @Override
    public final void clearHandlInst() {
        _fldHandlInst.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the MaxFloor field
     */
    public static final int getMaxFloorFieldId() {
        return 126;
    }

    @Override
    @JsonProperty("MaxFloor")
    public final void setMaxFloor(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any double is stored, zero included. Only clearMaxFloor() removes the value.
        _fldMaxFloor.setValue(val);
        this._isDirty = true;
    }

    // Serialized even when unset, because of ALWAYS. Use hasMaxFloor() to tell whether a value was
    // set.
    @Override
    @JsonProperty("MaxFloor")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMaxFloor() {
        return _fldMaxFloor.getValue();
    }

    @JsonIgnore
    public final void setMaxFloorFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMaxFloor.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getMaxFloorField() {
        return _fldMaxFloor;
    }

    @Override
    public final boolean hasMaxFloor() {
        return _fldMaxFloor.hasValue();
    }

    @Override
    public final void clearMaxFloor() {
        _fldMaxFloor.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the MinQty field
     */
    public static final int getMinQtyFieldId() {
        return 125;
    }

    @Override
    @JsonProperty("MinQty")
    public final void setMinQty(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any double is stored, zero included. Only clearMinQty() removes the value.
        _fldMinQty.setValue(val);
        this._isDirty = true;
    }

    // Serialized even when unset, because of ALWAYS. Use hasMinQty() to tell whether a value was
    // set.
    @Override
    @JsonProperty("MinQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMinQty() {
        return _fldMinQty.getValue();
    }

    @JsonIgnore
    public final void setMinQtyFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMinQty.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getMinQtyField() {
        return _fldMinQty;
    }

    @Override
    public final boolean hasMinQty() {
        return _fldMinQty.hasValue();
    }

    @Override
    public final void clearMinQty() {
        _fldMinQty.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the TimeInForce field
     */
    public static final int getTimeInForceFieldId() {
        return 74;
    }

    @Override
    @JsonProperty("TimeInForce")
    public final void setTimeInForce(TimeInForce val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears TimeInForce instead of storing anything.
        if (val != null)
            _fldTimeInForce.setValue(val);
        else
            _fldTimeInForce.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setTimeInForceFrom(XbufVariableEnumField<TimeInForce> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimeInForce.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<TimeInForce> getTimeInForceField() {
        return _fldTimeInForce;
    }

    @Override
    @JsonProperty("TimeInForce")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final TimeInForce getTimeInForce() {
        // An unset TimeInForce reads as null and is omitted from JSON.
        return _fldTimeInForce.hasValue() ? _fldTimeInForce.getValue() : null;
    }

    @Override
    public final boolean hasTimeInForce() {
        return _fldTimeInForce.hasValue();
    }

    @Override
    public final void clearTimeInForce() {
        _fldTimeInForce.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the ParticipationRate field
     */
    public static final int getParticipationRateFieldId() {
        return 864;
    }

    @Override
    @JsonProperty("ParticipationRate")
    public final void setParticipationRate(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any double is stored, zero and negatives included. No range check is applied.
        _fldParticipationRate.setValue(val);
        this._isDirty = true;
    }

    // Serialized even when unset, because of ALWAYS. Use hasParticipationRate() to tell whether a
    // value was set.
    @Override
    @JsonProperty("ParticipationRate")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getParticipationRate() {
        return _fldParticipationRate.getValue();
    }

    @JsonIgnore
    public final void setParticipationRateFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldParticipationRate.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getParticipationRateField() {
        return _fldParticipationRate;
    }

    @Override
    public final boolean hasParticipationRate() {
        return _fldParticipationRate.hasValue();
    }

    @Override
    public final void clearParticipationRate() {
        _fldParticipationRate.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the OrderCapacity field
     */
    public static final int getOrderCapacityFieldId() {
        return 543;
    }

    @Override
    @JsonProperty("OrderCapacity")
    public final void setOrderCapacity(OrderCapacity val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears OrderCapacity instead of storing anything.
        if (val != null)
            _fldOrderCapacity.setValue(val);
        else
            _fldOrderCapacity.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setOrderCapacityFrom(XbufVariableEnumField<OrderCapacity> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrderCapacity.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrderCapacity> getOrderCapacityField() {
        return _fldOrderCapacity;
    }

    @Override
    @JsonProperty("OrderCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrderCapacity getOrderCapacity() {
        // An unset OrderCapacity reads as null and is omitted from JSON.
        return _fldOrderCapacity.hasValue() ? _fldOrderCapacity.getValue() : null;
    }

    @Override
    public final boolean hasOrderCapacity() {
        return _fldOrderCapacity.hasValue();
    }

    @Override
    public final void clearOrderCapacity() {
        _fldOrderCapacity.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the OrdType field
     */
    public static final int getOrdTypeFieldId() {
        return 55;
    }

    @Override
    @JsonProperty("OrdType")
    public final void setOrdType(OrdType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears OrdType instead of storing anything.
        if (val != null)
            _fldOrdType.setValue(val);
        else
            _fldOrdType.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setOrdTypeFrom(XbufVariableEnumField<OrdType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrdType.setValueFrom(val);
        this._isDirty = true;
    }

    // Live backing field for OrdType. Writes through it skip the read-only check and the dirty
    // flag.
    @JsonIgnore
    public final XbufVariableEnumField<OrdType> getOrdTypeField() {
        return _fldOrdType;
    }
}
