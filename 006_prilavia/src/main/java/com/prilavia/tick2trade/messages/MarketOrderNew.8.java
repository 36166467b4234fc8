package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufStringField;

/**
 * This is an Xbuf-encoded message. Each string property is reachable through String, XString, long
 * and XbufStringField accessors, and every mutator except the clear methods throws
 * IllegalStateException on a read-only node. JSON output lists properties in the order given by
 * JsonPropertyOrder.
 */
@AdmGenerated(date = "12/13/16 1:36 AM", encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryMarket.class, ofid = -401, vfid = -401, typeId = 25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // There is one Xbuf string field per string property. Each reference is final, so setting or
    // clearing changes the field's content, never which field object backs the property.
    private final XbufStringField _fldExecutingTrader;
    
    private final XbufStringField _fldContraBroker;
    
    private final XbufStringField _fldCrossID;
    
    private final XbufStringField _fldSymbol;
    
    private final XbufStringField _fldClientAcronym;
    
    private final XbufStringField _fldComplianceID;
    
    private final XbufStringField _fldExecID;
    
    private final XbufStringField _fldExecRefID;
    
    // Set by every setter, lend and clear method in this class, and never reset in this class. A
    // lend call that is rejected for a mutable value leaves it unchanged.
    private boolean _isDirty;
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> fac) {
        // A null raw value means the field has no value. In that case null is returned and the
        // factory is never called.
        XString val = getExecutingTraderUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecutingTraderFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and an XString holding null clear the field. The node is marked
        // dirty either way, even if the field was already empty.
        if (val == null || val.isNull()) _fldExecutingTrader.clearValue(); 
        else _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecutingTraderTo(XString val) {
        _fldExecutingTrader.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecutingTraderUnsafe() {
        // Returns the field's raw value. getExecutingTraderTo(factory) relies on a null result
        // from here to detect an absent value.
        return _fldExecutingTrader.getRawValue();
    }
    
    // Unlike the XString overload, a null argument here is an error rather than a request to clear
    // the field. The read-only check runs first, so a read-only node reports that before the null
    // check.
    @JsonIgnore
    public final void setExecutingTraderFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecutingTraderField() {
        return _fldExecutingTrader;
    }
    
    @Override
    public final boolean hasExecutingTrader() {
        return _fldExecutingTrader.hasValue();
    }
    
    @Override
    public final void clearExecutingTrader() {
        // Unlike the setters, clearing does not check readOnly. It always marks the node dirty,
        // even when the field had no value.
        _fldExecutingTrader.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ContraBroker field.
     * Field ID: 340
     */
    public static final int getContraBrokerFieldId() {
        return 340;
    }
    
    @Override
    @JsonProperty("ContraBroker")
    public final void setContraBroker(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing anything. The node is marked dirty in
        // both cases.
        if (val != null) _fldContraBroker.setValue(val);
        else _fldContraBroker.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ContraBroker")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getContraBroker() {
        return _fldContraBroker.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendContraBroker(XString val) {
        // The read-only check runs before val is touched, so a read-only node throws
        // IllegalStateException even when val would only clear the field. A null val reference
        // throws NullPointerException at the isInitialized call; only an XString object that is
        // uninitialized or holds null counts as a request to clear.
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the field through setContraBroker(null),
        // which also marks the node dirty, so the immutability rule below never applies to it.
        if (!val.isInitialized() || val.isNull()) setContraBroker((String)null);
        else {
            // Only immutable values are accepted. A mutable one is rejected with
            // IllegalArgumentException before anything is written, leaving the field and the dirty
            // flag unchanged.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldContraBroker.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setContraBrokerFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getContraBrokerTo(XString.Factory<T> fac) {
        // A null raw value means the field has no value. In that case null is returned and the
        // factory is never called.
        XString val = getContraBrokerUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setContraBrokerFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and an XString holding null clear the field. The node is marked
        // dirty either way.
        if (val == null || val.isNull()) _fldContraBroker.clearValue(); 
        else _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getContraBrokerTo(XString val) {
        _fldContraBroker.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getContraBrokerUnsafe() {
        return _fldContraBroker.getRawValue();
    }
    
    @JsonIgnore
    public final void setContraBrokerFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getContraBrokerField() {
        return _fldContraBroker;
    }
    
    @Override
    public final boolean hasContraBroker() {
        return _fldContraBroker.hasValue();
    }
    
    @Override
    public final void clearContraBroker() {
        // Unlike the setters, clearing does not check readOnly. It always marks the node dirty,
        // even when the field had no value.
        _fldContraBroker.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the CrossID field.
     * Field ID: 563
     */
    public static final int getCrossIDFieldId() {
        return 563;
    }
    
    @Override
    @JsonProperty("CrossID")
    public final void setCrossID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldCrossID.setValue(val);
        else _fldCrossID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("CrossID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCrossID() {
        return _fldCrossID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendCrossID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setCrossID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldCrossID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getCrossIDTo(XString.Factory<T> fac) {
        XString val = getCrossIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldCrossID.clearValue(); 
        else _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getCrossIDTo(XString val) {
        _fldCrossID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getCrossIDUnsafe() {
        return _fldCrossID.getRawValue();
    }
    
    @JsonIgnore
    public final void setCrossIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getCrossIDField() {
        return _fldCrossID;
    }
    
    @Override
    public final boolean hasCrossID() {
        return _fldCrossID.hasValue();
    }
    
    @Override
    public final void clearCrossID() {
        _fldCrossID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the Symbol field.
     * Field ID: 70
     */
    public static final int getSymbolFieldId() {
        return 70;
    }
    
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing anything. The node is marked dirty in
        // both cases.
        if (val != null) _fldSymbol.setValue(val);
        else _fldSymbol.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return _fldSymbol.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendSymbol(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setSymbol((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getSymbolTo(XString.Factory<T> fac) {
        XString val = getSymbolUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and an XString holding null clear the field. The node is marked
        // dirty either way.
        if (val == null || val.isNull()) _fldSymbol.clearValue(); 
        else _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSymbolTo(XString val) {
        _fldSymbol.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }
    
    @JsonIgnore
    public final void setSymbolFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null argument is an error here, not a request to clear, unlike the XString overload.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSymbolField() {
        return _fldSymbol;
    }
    
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }
    
    @Override
    public final void clearSymbol() {
        // Unlike the setters, clearing does not check readOnly. It always marks the node dirty.
        _fldSymbol.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ClientAcronym field.
     * Field ID: 9260
     */
    public static final int getClientAcronymFieldId() {
        return 9260;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldClientAcronym.setValue(val);
        else _fldClientAcronym.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return _fldClientAcronym.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendClientAcronym(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setClientAcronym((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldClientAcronym.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientAcronymTo(XString.Factory<T> fac) {
        XString val = getClientAcronymUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldClientAcronym.clearValue(); 
        else _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(XString val) {
        _fldClientAcronym.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
        return _fldClientAcronym.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientAcronymFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
        return _fldClientAcronym;
    }
    
    @Override
    public final boolean hasClientAcronym() {
        return _fldClientAcronym.hasValue();
    }
    
    @Override
    public final void clearClientAcronym() {
        _fldClientAcronym.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ComplianceID field.
     * Field ID: 391
     */
    public static final int getComplianceIDFieldId() {
        return 391;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldComplianceID.setValue(val);
        else _fldComplianceID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getComplianceID() {
        return _fldComplianceID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendComplianceID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setComplianceID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldComplianceID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getComplianceIDTo(XString.Factory<T> fac) {
        XString val = getComplianceIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldComplianceID.clearValue(); 
        else _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getComplianceIDTo(XString val) {
        _fldComplianceID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getComplianceIDUnsafe() {
        return _fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getComplianceIDField() {
        return _fldComplianceID;
    }
    
    @Override
    public final boolean hasComplianceID() {
        return _fldComplianceID.hasValue();
    }
    
    @Override
    public final void clearComplianceID() {
        _fldComplianceID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ExecID field.
     * Field ID: 32
     */
    public static final int getExecIDFieldId() {
        return 32;
    }
    
    @Override
    @JsonProperty("ExecID")
    public final void setExecID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing anything. The node is marked dirty in
        // both cases.
        if (val != null) _fldExecID.setValue(val);
        else _fldExecID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecID() {
        return _fldExecID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setExecID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldExecID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecIDTo(XString.Factory<T> fac) {
        XString val = getExecIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and an XString holding null clear the field. The node is marked
        // dirty either way.
        if (val == null || val.isNull()) _fldExecID.clearValue(); 
        else _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecIDTo(XString val) {
        _fldExecID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecIDUnsafe() {
        return _fldExecID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null argument is an error here, not a request to clear, unlike the XString overload.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecIDField() {
        return _fldExecID;
    }
    
    @Override
    public final boolean hasExecID() {
        return _fldExecID.hasValue();
    }
    
    @Override
    public final void clearExecID() {
        // Unlike the setters, clearing does not check readOnly. It always marks the node dirty.
        _fldExecID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ExecRefID field.
     * Field ID: 34
     */
    public static final int getExecRefIDFieldId() {
        return 34;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    public final void setExecRefID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldExecRefID.setValue(val);
        else _fldExecRefID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecRefID() {
        return _fldExecRefID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecRefID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendContraBroker: an uninitialized or null XString clears the field, a
        // mutable one is rejected, and only an immutable one is stored.
        if (!val.isInitialized() || val.isNull()) setExecRefID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldExecRefID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(long val) {
        // This overload has no clearing path, so every call writes a value and marks the node
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecRefIDTo(XString.Factory<T> fac) {
        XString val = getExecRefIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and an XString holding null clear the field. The node is marked
        // dirty either way.
        if (val == null || val.isNull()) _fldExecRefID.clearValue(); 
        else _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecRefIDTo(XString val) {
        _fldExecRefID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecRefIDUnsafe() {
        return _fldExecRefID.getRawValue();
    }

}
