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
import com.prilavia.xbuf.XbufStringField;

/**
 * Generated Xbuf message for an execution report. It is a UtlPool item, so one instance can be
 * reused, and its readOnly and _isDirty state stays with the instance.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 83)
@JsonPropertyOrder({ "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime", "LastCapacity",
                "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime",
                "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID",
                "TargetCompId", "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text",
                "ExecutingTrader", "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID",
                "ExecRefID", "BloombergSymbol" })
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, IFIXExecutionReport {
    private final XbufStringField _fldContraBroker;
    private final XbufStringField _fldCrossID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldExecID;
    private final XbufStringField _fldExecRefID;
    private final XbufStringField _fldBloombergSymbol;
    // Every setter, lend and clear method sets this, even one that clears to null, so it records
    // that a write happened, not that a value changed.
    private boolean _isDirty;
    // When true, every setter and lend method throws IllegalStateException before any field is
    // touched.
    private boolean readOnly;

    @JsonIgnore
    public final XbufStringField getContraBrokerField() {
        return this._fldContraBroker;
    }

    @Override
    public final boolean hasContraBroker() {
        return this._fldContraBroker.hasValue();
    }

    @Override
    public final void clearContraBroker() {
        // Sets the dirty flag even when the field was already empty.
        this._fldContraBroker.clearValue();
        _isDirty = true;
    }

    // Static so the id can be read without an instance.
    public final static int getCrossIDFieldId() {
        return 563;
    }
    
    @Override
    @JsonProperty("CrossID")
    public final void setCrossID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldCrossID.setValue(val);
        } else {
            this._fldCrossID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("CrossID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCrossID() {
        return this._fldCrossID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendCrossID(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setCrossID((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldCrossID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getCrossIDTo(final XString.Factory<T> factory) {
        final XString val = this.getCrossIDUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldCrossID.clearValue();
        } else {
            this._fldCrossID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getCrossIDTo(final XString val) {
        this._fldCrossID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getCrossIDUnsafe() {
        return this._fldCrossID.getRawValue();
    }
    
    @JsonIgnore
    public final void setCrossIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldCrossID.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getCrossIDField() {
        return this._fldCrossID;
    }

    @Override
    public final boolean hasCrossID() {
        return this._fldCrossID.hasValue();
    }

    @Override
    public final void clearCrossID() {
        // The dirty flag is set even if nothing was stored.
        this._fldCrossID.clearValue();
        _isDirty = true;
    }

    public final static int getSymbolFieldId() {
        return 70;
    }
    
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldSymbol.setValue(val);
        } else {
            this._fldSymbol.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return this._fldSymbol.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendSymbol(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setSymbol((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getSymbolTo(final XString.Factory<T> factory) {
        final XString val = this.getSymbolUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldSymbol.clearValue();
        } else {
            this._fldSymbol.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSymbolTo(final XString val) {
        this._fldSymbol.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        return this._fldSymbol.getRawValue();
    }
    
    @JsonIgnore
    public final void setSymbolFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldSymbol.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSymbolField() {
        return this._fldSymbol;
    }

    @Override
    public final boolean hasSymbol() {
        return this._fldSymbol.hasValue();
    }

    @Override
    public final void clearSymbol() {
        this._fldSymbol.clearValue();
        _isDirty = true;
    }

    public final static int getClientAcronymFieldId() {
        return 9260;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldClientAcronym.setValue(val);
        } else {
            this._fldClientAcronym.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return this._fldClientAcronym.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendClientAcronym(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setClientAcronym((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldClientAcronym.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getClientAcronymTo(final XString.Factory<T> factory) {
        final XString val = this.getClientAcronymUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldClientAcronym.clearValue();
        } else {
            this._fldClientAcronym.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(final XString val) {
        this._fldClientAcronym.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
        return this._fldClientAcronym.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientAcronymFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldClientAcronym.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
        return this._fldClientAcronym;
    }

    @Override
    public final boolean hasClientAcronym() {
        return this._fldClientAcronym.hasValue();
    }

    @Override
    public final void clearClientAcronym() {
        this._fldClientAcronym.clearValue();
        _isDirty = true;
    }

    public final static int getComplianceIDFieldId() {
        return 391;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldComplianceID.setValue(val);
        } else {
            this._fldComplianceID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getComplianceID() {
        return this._fldComplianceID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendComplianceID(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setComplianceID((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldComplianceID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getComplianceIDTo(final XString.Factory<T> factory) {
        final XString val = this.getComplianceIDUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldComplianceID.clearValue();
        } else {
            this._fldComplianceID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getComplianceIDTo(final XString val) {
        this._fldComplianceID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getComplianceIDUnsafe() {
        return this._fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldComplianceID.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getComplianceIDField() {
        return this._fldComplianceID;
    }

    @Override
    public final boolean hasComplianceID() {
        return this._fldComplianceID.hasValue();
    }

    @Override
    public final void clearComplianceID() {
        this._fldComplianceID.clearValue();
        _isDirty = true;
    }

    public final static int getExecIDFieldId() {
        return 32;
    }
    
    @Override
    @JsonProperty("ExecID")
    public final void setExecID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldExecID.setValue(val);
        } else {
            this._fldExecID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecID() {
        return this._fldExecID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecID(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setExecID((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldExecID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getExecIDTo(final XString.Factory<T> factory) {
        final XString val = this.getExecIDUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldExecID.clearValue();
        } else {
            this._fldExecID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecIDTo(final XString val) {
        this._fldExecID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecIDUnsafe() {
        return this._fldExecID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldExecID.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecIDField() {
        return this._fldExecID;
    }

    @Override
    public final boolean hasExecID() {
        return this._fldExecID.hasValue();
    }

    @Override
    public final void clearExecID() {
        this._fldExecID.clearValue();
        _isDirty = true;
    }

    public final static int getExecRefIDFieldId() {
        return 34;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    public final void setExecRefID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldExecRefID.setValue(val);
        } else {
            this._fldExecRefID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecRefID() {
        return this._fldExecRefID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecRefID(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setExecRefID((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldExecRefID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getExecRefIDTo(final XString.Factory<T> factory) {
        final XString val = this.getExecRefIDUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            this._fldExecRefID.clearValue();
        } else {
            this._fldExecRefID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecRefIDTo(final XString val) {
        this._fldExecRefID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecRefIDUnsafe() {
        return this._fldExecRefID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecRefIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldExecRefID.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecRefIDField() {
        return this._fldExecRefID;
    }

    @Override
    public final boolean hasExecRefID() {
        return this._fldExecRefID.hasValue();
    }

    @Override
    public final void clearExecRefID() {
        this._fldExecRefID.clearValue();
        _isDirty = true;
    }

    public final static int getBloombergSymbolFieldId() {
        return 20124;
    }
    
    @Override
    @JsonProperty("BloombergSymbol")
    public final void setBloombergSymbol(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            this._fldBloombergSymbol.setValue(val);
        } else {
            this._fldBloombergSymbol.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("BloombergSymbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBloombergSymbol() {
        return this._fldBloombergSymbol.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendBloombergSymbol(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            this.setBloombergSymbol((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldBloombergSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getBloombergSymbolTo(final XString.Factory<T> factory) {
        final XString val = this.getBloombergSymbolUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
}
