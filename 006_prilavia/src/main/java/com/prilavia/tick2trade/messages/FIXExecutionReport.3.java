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

/**
 * This is a generated Xbuf message that implements UtlPool.Item, so instances can be pooled and
 * reused. Each field is a final Xbuf field object created once and then mutated in place, never
 * replaced.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, ofid = -101, vfid = -101, typeId = 83)
@JsonPropertyOrder(value = { "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime", "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime", "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader", "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol" })
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, IFIXExecutionReport {

    // Every setter and clear method in this class sets this flag to true, even when the stored
    // value ends up unchanged or cleared. Nothing in this class resets it.
    private boolean _isDirty;

    // When true, every setX and setXFrom method throws IllegalStateException before touching any
    // field.
    private boolean readOnly;

    private final XbufVariableDateField _fldSendingTime;

    @JsonIgnore
    public final void setSendingTimeFrom(XbufVariableDateField val) {
        // The read-only check runs before the null check. On a read-only message a null argument
        // therefore raises IllegalStateException, not IllegalArgumentException. Every setter in
        // this class follows this order.
        if (readOnly) throw new IllegalStateException("node is read only");
        // setValueFrom copies from another field of the same type. A null source is rejected up
        // front instead of being treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getSendingTimeField() {
        // This returns the live field held by this message, not a copy. Writes made directly on
        // the returned field do not go through this class, so they do not set _isDirty and skip
        // the read-only check.
        return _fldSendingTime;
    }

    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }

    @Override
    public final void clearSendingTime() {
        _fldSendingTime.clearValue();
        // This marks the message dirty even if the field was already unset.
        _isDirty = true;
    }

    public static final int getLastLiquidityIndFieldId() {
        return 866;
    }

    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;

    @JsonIgnore
    public final void setLastLiquidityIndFrom(XbufVariableEnumField<LastLiquidityInd> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastLiquidityInd> getLastLiquidityIndField() {
        return _fldLastLiquidityInd;
    }

    @Override
    @JsonProperty(value = "LastLiquidityInd")
    public final void setLastLiquidityInd(final LastLiquidityInd val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null enum clears the field rather than storing null. A JSON null for this property
        // therefore comes back as "not set", and hasLastLiquidityInd() returns false afterwards.
        // The other enum setters follow the same rule.
        if (val != null) _fldLastLiquidityInd.setValue(val); else _fldLastLiquidityInd.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastLiquidityInd() {
        return _fldLastLiquidityInd.hasValue();
    }

    @Override
    public final void clearLastLiquidityInd() {
        _fldLastLiquidityInd.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "LastLiquidityInd")
    @Override public final LastLiquidityInd getLastLiquidityInd() {
        // When the field is unset this returns null, and NON_NULL then leaves the property out of
        // the JSON entirely. Callers that need to tell unset from a value should use
        // hasLastLiquidityInd().
        return _fldLastLiquidityInd.hasValue() ? _fldLastLiquidityInd.getValue() : null;
    }

    public static final int getSideFieldId() {
        return 69;
    }

    private final XbufVariableEnumField<Side> _fldSide;

    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSide.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }

    @Override
    @JsonProperty(value = "Side")
    public final void setSide(final Side val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldSide.setValue(val); else _fldSide.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }

    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "Side")
    @Override public final Side getSide() {
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }

    public static final int getOrdStatusFieldId() {
        return 54;
    }

    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;

    @JsonIgnore
    public final void setOrdStatusFrom(XbufVariableEnumField<OrdStatus> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrdStatus.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrdStatus> getOrdStatusField() {
        return _fldOrdStatus;
    }

    @Override
    @JsonProperty(value = "OrdStatus")
    public final void setOrdStatus(final OrdStatus val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldOrdStatus.setValue(val); else _fldOrdStatus.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasOrdStatus() {
        return _fldOrdStatus.hasValue();
    }

    @Override
    public final void clearOrdStatus() {
        _fldOrdStatus.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "OrdStatus")
    @Override public final OrdStatus getOrdStatus() {
        return _fldOrdStatus.hasValue() ? _fldOrdStatus.getValue() : null;
    }

    public static final int getTransactTimeFieldId() {
        return 75;
    }

    private final XbufVariableDateField _fldTransactTime;

    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTransactTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }

    @Override
    @JsonProperty(value = "TransactTime")
    public final void setTransactTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date and a date before the epoch (negative getTime(), for example -1 ms) both
        // clear the field instead of storing it. The epoch itself (0) is kept as a value. The same
        // rule applies to TradeDate below.
        if (val != null && val.getTime() >= 0)
            _fldTransactTime.setValue(val);
        else
            _fldTransactTime.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setTransactTimeAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only non-negative timestamps are stored. For example, 0 is kept and -1 clears the field,
        // so a negative value can never be read back from getTransactTimeAsTimestamp() as a set
        // value.
        if (val >= 0) 
            _fldTransactTime.setValueAsTimestamp(val);
        else
            _fldTransactTime.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        // This reads the raw timestamp from the field without checking hasTransactTime(). Setters
        // never store a negative value here.
        return _fldTransactTime.getValueAsTimestamp();
    }

    @Override
    public final boolean hasTransactTime() {
        return _fldTransactTime.hasValue();
    }

    @Override
    public final void clearTransactTime() {
        _fldTransactTime.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "TransactTime")
    @Override public final Date getTransactTime() {
        // This delegates straight to the field, with no hasTransactTime() guard. Use
        // hasTransactTime() to decide whether the returned value is meaningful.
        return _fldTransactTime.getValue();
    }

    public static final int getLastCapacityFieldId() {
        return 44;
    }

    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;

    @JsonIgnore
    public final void setLastCapacityFrom(XbufVariableEnumField<LastCapacity> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastCapacity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastCapacity> getLastCapacityField() {
        return _fldLastCapacity;
    }

    @Override
    @JsonProperty(value = "LastCapacity")
    public final void setLastCapacity(final LastCapacity val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldLastCapacity.setValue(val); else _fldLastCapacity.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastCapacity() {
        return _fldLastCapacity.hasValue();
    }

    @Override
    public final void clearLastCapacity() {
        _fldLastCapacity.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "LastCapacity")
    @Override public final LastCapacity getLastCapacity() {
        return _fldLastCapacity.hasValue() ? _fldLastCapacity.getValue() : null;
    }

    public static final int getLeavesQtyFieldId() {
        return 166;
    }

    private final XbufDoubleField _fldLeavesQty;

    @JsonIgnore
    public final void setLeavesQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLeavesQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLeavesQtyField() {
        return _fldLeavesQty;
    }

    @Override
    @JsonProperty(value = "LeavesQty")
    public final void setLeavesQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A primitive double cannot be null, so this setter has no clearing branch. Use
        // clearLeavesQty() to unset the field.
        _fldLeavesQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLeavesQty() {
        return _fldLeavesQty.hasValue();
    }

    @Override
    public final void clearLeavesQty() {
        _fldLeavesQty.clearValue();
        _isDirty = true;
    }

    // ALWAYS means LeavesQty is written to JSON even when hasLeavesQty() is false. A reader cannot
    // tell unset from set using the JSON alone. The other double properties behave the same way.
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LeavesQty")
    @Override public final double getLeavesQty() {
        // There is no hasValue() guard here, unlike the enum getters. When unset, this returns
        // whatever the field holds, so check hasLeavesQty() first if the difference matters.
        return _fldLeavesQty.getValue();
    }

    public static final int getCumQtyFieldId() {
        return 29;
    }

    private final XbufDoubleField _fldCumQty;

    @JsonIgnore
    public final void setCumQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCumQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getCumQtyField() {
        return _fldCumQty;
    }

    @Override
    @JsonProperty(value = "CumQty")
    public final void setCumQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCumQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasCumQty() {
        return _fldCumQty.hasValue();
    }

    @Override
    public final void clearCumQty() {
        _fldCumQty.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "CumQty")
    @Override public final double getCumQty() {
        return _fldCumQty.getValue();
    }

    public static final int getAvgPxFieldId() {
        return 21;
    }

    private final XbufDoubleField _fldAvgPx;

    @JsonIgnore
    public final void setAvgPxFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAvgPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getAvgPxField() {
        return _fldAvgPx;
    }

    @Override
    @JsonProperty(value = "AvgPx")
    public final void setAvgPx(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldAvgPx.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasAvgPx() {
        return _fldAvgPx.hasValue();
    }

    @Override
    public final void clearAvgPx() {
        _fldAvgPx.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "AvgPx")
    @Override public final double getAvgPx() {
        return _fldAvgPx.getValue();
    }

    public static final int getLastQtyFieldId() {
        return 47;
    }

    private final XbufDoubleField _fldLastQty;

    @JsonIgnore
    public final void setLastQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastQtyField() {
        return _fldLastQty;
    }

    @Override
    @JsonProperty(value = "LastQty")
    public final void setLastQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLastQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastQty() {
        return _fldLastQty.hasValue();
    }

    @Override
    public final void clearLastQty() {
        _fldLastQty.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastQty")
    @Override public final double getLastQty() {
        return _fldLastQty.getValue();
    }

    public static final int getLastPxFieldId() {
        return 46;
    }

    private final XbufDoubleField _fldLastPx;

    @JsonIgnore
    public final void setLastPxFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastPxField() {
        return _fldLastPx;
    }

    @Override
    @JsonProperty(value = "LastPx")
    public final void setLastPx(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLastPx.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastPx() {
        return _fldLastPx.hasValue();
    }

    @Override
    public final void clearLastPx() {
        _fldLastPx.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastPx")
    @Override public final double getLastPx() {
        return _fldLastPx.getValue();
    }

    public static final int getLastMktFieldId() {
        return 45;
    }

    private final XbufDoubleField _fldLastMkt;

    @JsonIgnore
    public final void setLastMktFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastMkt.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastMktField() {
        return _fldLastMkt;
    }

    @Override
    @JsonProperty(value = "LastMkt")
    public final void setLastMkt(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLastMkt.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastMkt() {
        return _fldLastMkt.hasValue();
    }

    @Override
    public final void clearLastMkt() {
        _fldLastMkt.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastMkt")
    @Override public final double getLastMkt() {
        return _fldLastMkt.getValue();
    }

    public static final int getTradeDateFieldId() {
        return 90;
    }

    private final XbufVariableDateField _fldTradeDate;

    @JsonIgnore
    public final void setTradeDateFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTradeDate.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTradeDateField() {
        return _fldTradeDate;
    }

    @Override
    @JsonProperty(value = "TradeDate")
    public final void setTradeDate(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as TransactTime: null or a pre-epoch Date clears TradeDate instead of storing
        // it.
        if (val != null && val.getTime() >= 0)
            _fldTradeDate.setValue(val);
        else
            _fldTradeDate.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setTradeDateAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative timestamps clear TradeDate, while 0 and larger values are stored.
        if (val >= 0) 
            _fldTradeDate.setValueAsTimestamp(val);
        else
            _fldTradeDate.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTradeDateAsTimestamp() {
        return _fldTradeDate.getValueAsTimestamp();
    }

    @Override
    public final boolean hasTradeDate() {
        return _fldTradeDate.hasValue();
    }

    @Override
    public final void clearTradeDate() {
        _fldTradeDate.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "TradeDate")
    @Override public final Date getTradeDate() {
        // No hasTradeDate() guard is applied here; check hasTradeDate() when unset must be
        // distinguished.
        return _fldTradeDate.getValue();
    }

    public static final int getTradeTimeFieldId() {
        return 10415;
    }

    private final XbufDoubleField _fldTradeTime;

    @JsonIgnore
    public final void setTradeTimeFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTradeTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getTradeTimeField() {
        return _fldTradeTime;
    }

    @Override
    @JsonProperty(value = "TradeTime")
    public final void setTradeTime(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Like the other double setters, this always stores a value. It has no null or range
        // check.
        _fldTradeTime.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasTradeTime() {
        return _fldTradeTime.hasValue();
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "TradeTime")
    @Override public final double getTradeTime() {
        // This property is serialized even when hasTradeTime() is false.
        return _fldTradeTime.getValue();
    }
}
