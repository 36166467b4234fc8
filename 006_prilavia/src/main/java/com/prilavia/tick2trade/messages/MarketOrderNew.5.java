package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

@AdmFactoryInfo(vfid = -401, ofid = -401, factoryClass = MessageFactoryMarket.class, typeId = 25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
@AdmGenerated(encoding = "Xbuf", admVersion = "nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", date = "12/13/16 1:36 AM")
public final class MarketOrderNew extends RogNode implements IMarketOrderNew,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable {
    
    // internals
    private com.prilavia.pkt.PktPacket _packet;
    private XbufFieldContainer _container;
    
    // fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;
    private final XbufDoubleField _fldLeavesQty;
    private final XbufDoubleField _fldCumQty;
    
    
    // One long holds the bits for all 38 properties (bits 0 to 37), which is why only index 0 is
    // read. A property at position 64 or later would need a second word. Written and read under
    // the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    /**
     * internal method used by the xrog container to support desyncing partially filled records
     */
    public final void desyncFieldBitmask() {
        // Bit n belongs to the nth entry of @JsonPropertyOrder, counting from zero. For example,
        // xRogType is bit 0, SendingTime is bit 2, LeavesQty is bit 8 and BloombergSymbol is bit
        // 37. A zero bit clears the field, overriding any value the JSON just wrote into it.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearSendingTime();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearTransactTime();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearLeavesQty();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearCumQty();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearAvgPx();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearLastQty();
        }
        if ((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearLastPx();
        }
        if ((_fieldBitmask[0] & (1L << 13)) == 0) {
            clearLastMkt();
        }
        if ((_fieldBitmask[0] & (1L << 14)) == 0) {
            clearTradeDate();
        }
        if ((_fieldBitmask[0] & (1L << 15)) == 0) {
            clearTradeTime();
        }
        if ((_fieldBitmask[0] & (1L << 17)) == 0) {
            clearPrice();
        }
        if ((_fieldBitmask[0] & (1L << 20)) == 0) {
            clearSenderCompID();
        }
        if ((_fieldBitmask[0] & (1L << 21)) == 0) {
            clearSenderSubID();
        }
        if ((_fieldBitmask[0] & (1L << 22)) == 0) {
            clearTargetCompId();
        }
        if ((_fieldBitmask[0] & (1L << 23)) == 0) {
            clearTargetSubID();
        }
        if ((_fieldBitmask[0] & (1L << 24)) == 0) {
            clearClOrdID();
        }
        if ((_fieldBitmask[0] & (1L << 25)) == 0) {
            clearOrderID();
        }
        if ((_fieldBitmask[0] & (1L << 26)) == 0) {
            clearOrigClOrdID();
        }
        if ((_fieldBitmask[0] & (1L << 27)) == 0) {
            clearNativeLiquidityInd();
        }
        if ((_fieldBitmask[0] & (1L << 28)) == 0) {
            clearText();
        }
        if ((_fieldBitmask[0] & (1L << 29)) == 0) {
            clearExecutingTrader();
        }
        if ((_fieldBitmask[0] & (1L << 30)) == 0) {
            clearContraBroker();
        }
        if ((_fieldBitmask[0] & (1L << 31)) == 0) {
            clearCrossID();
        }
        // The shift has to use a long literal. As an int, 1 << 32 wraps to 1, so bits 32 through
        // 37 would test bits 0 through 5 instead of Symbol through BloombergSymbol.
        if ((_fieldBitmask[0] & (1L << 32)) == 0) {
            clearSymbol();
        }
        if ((_fieldBitmask[0] & (1L << 33)) == 0) {
            clearClientAcronym();
        }
        if ((_fieldBitmask[0] & (1L << 34)) == 0) {
            clearComplianceID();
        }
        if ((_fieldBitmask[0] & (1L << 35)) == 0) {
            clearExecID();
        }
        if ((_fieldBitmask[0] & (1L << 36)) == 0) {
            clearExecRefID();
        }
        if ((_fieldBitmask[0] & (1L << 37)) == 0) {
            clearBloombergSymbol();
        }
    }
    
    /**
     * internals only
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints; only allowed before the first instance of this class is created.
     */
    public static final void optimizeFor(int val) {
        // Rejected once _objectInstantiated is true. The flag is volatile, so a call on one thread
        // sees an instantiation made on another.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    
    /**
     * internals only
     */
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }
    
    
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf is not available for this Xbuf-encoded type. Both serializeToProtobuf and
        // deserializeFromProtobuf throw.
        throw new UnsupportedOperationException();
    }
    
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactoryMarket.mapper.writeValue(baos, this);
            // Jackson writes JSON to a byte stream as UTF-8 by default, so the bytes are decoded
            // with the same charset.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Checked exceptions from writing or decoding are wrapped; runtime exceptions pass
            // through unchanged.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    
    public final String serializeToJson() {
        // Runs before the write so that the _xFieldBitmask_ emitted with the JSON matches the
        // fields as they are now. serializeToRawJson alone writes whatever bitmask is currently
        // stored.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final MarketOrderNew deserializeFromProtobuf(com.google.protobuf.Message proto) {
        throw new UnsupportedOperationException();
    }
    
    public final MarketOrderNew deserializeFromRawJson(String json) {
        try {
            // withValueToUpdate merges into this object, so properties absent from the JSON would
            // otherwise keep their earlier values. Clearing first makes the result depend only on
            // the input.
            clearContent();
            MessageFactoryMarket.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            // Every failure is wrapped, including a RuntimeException from Jackson;
            // serializeToRawJson instead rethrows runtime exceptions unchanged. After a failure
            // the message has already been cleared and may be only partly filled.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final MarketOrderNew deserializeFromJson(String json) {
        // The raw read alone leaves fields present in the JSON set even when their bit says they
        // were unset; the desync step that follows settles that.
        deserializeFromRawJson(json);
        // Must run after the raw read, because the bitmask is filled from the _xFieldBitmask_
        // property of the same JSON. In the other order it would test the bitmask as it stood
        // before the read.
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    
    @Override
    public int dispose() {
        int count = super.dispose();
        // dispose returns the remaining reference count. Only when it reaches 0 are field
        // references dropped, the packet released, and the bitmask and dirty flag reset, so a
        // reused instance inherits neither bits nor dirtiness from its earlier content.
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    
    
    @Override
    public void undispose(com.eaio.uuid.UUID frameUID) {
        super.undispose(frameUID);
        // xRogType is rewritten from getType() unless the container reports it was desync'd, in
        // which case the value already held is kept.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Takes back the packet reference that dispose released, so acquire and dispose stay
        // paired across a dispose/undispose cycle.
        _packet.acquire();
    }
    
    
    /**
     * Returns the field id associated with the xRogType field.
     * 
     * @return    The field id associated with the xRogType field.
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    
    /**
     * Sets the value of the xRogType field.
     * 
     * @param val    The value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // A read-only node rejects the call before any change, so the value and _isDirty stay as
        // they were.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Each successful mutation, clears included, marks the node dirty; dispose resets the flag
        // only when the last reference goes.
        _isDirty = true;
    }
    
    
    /**
     * Returns the value of xRogType field.
     * 
     * @return    the value of xRogType field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Always written to JSON, even when the field is unset. Whether it was set travels in bit
        // 0 of the bitmask.
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source throws IllegalArgumentException instead of clearing the field, unlike
        // passing null to an enum or Date setter.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    /**
     * Returns true if the xRogType field has been set.
     * 
     * @return  true if the xRogType field has been set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    
    /**
     * Clears the value of the xRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    public final static int getMsgTypeFieldId() {
        return 50;
    }
    
    /**
     * Sets the value of the MsgType field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
    @JsonProperty("MsgType")
    public final void setMsgType(MsgType val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null argument clears the field rather than being stored. getMsgType then returns null
        // and the NON_NULL rule leaves MsgType out of the JSON.
        if (val != null) {
            _fldMsgType.setValue(val);
        }
        else {
            _fldMsgType.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setMsgTypeFrom(XbufVariableEnumField<MsgType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMsgType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<MsgType> getMsgTypeField() {
        return _fldMsgType;
    }
    
    /**
     * Returns the value of MsgType field.
     * 
     * @return    the value of MsgType field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("MsgType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MsgType getMsgType() {
        // Checking hasValue first yields null for an unset field, which the NON_NULL inclusion
        // then omits from the JSON.
        return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasMsgType() {
        return _fldMsgType.hasValue();
    }
    
    
    /**
     * Clears the value of the MsgType field.
     */
    @Override
    public final void clearMsgType() {
        _fldMsgType.clearValue();
        _isDirty = true;
    }
    
    public final static int getSendingTimeFieldId() {
        return 67;
    }
    
    /**
     * Sets the value of the SendingTime field.  Clears the field if val is null or negative.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("SendingTime")
    public final void setSendingTime(java.util.Date val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A Date before the epoch, such as new Date(-1), clears the field instead of being stored.
        // new Date(0) is kept.
        if (val != null && val.getTime() >= 0) {
            _fldSendingTime.setValue(val);
        }
        else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of SendingTime field.
     * 
     * @return    the value of SendingTime field.
     */
    @Override
     @JsonProperty("SendingTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getSendingTime() {
        return _fldSendingTime.getValue();
    }
    
    /**
     * Sets the value of the SendingTime field using a value represented as a standard unix timestamp.
     * 
     * @param val    The value to set, or a negative value to clear the field.
     * 
     */
    @Override
     @JsonIgnore
    public final void setSendingTimeAsTimestamp(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp such as -1 clears the field, while 0 is stored as a valid value.
        if (val >= 0) {
            _fldSendingTime.setValueAsTimestamp(val);
        }
        else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of SendingTime field as a unix timestamp.
     * 
     * @return    the value of SendingTime field as a unix timestamp.
     */
    @Override
     @JsonIgnore
    public final long getSendingTimeAsTimestamp() {
        return _fldSendingTime.getValueAsTimestamp();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setSendingTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableDateField getSendingTimeField() {
        return _fldSendingTime;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }
    
    
    /**
     * Clears the value of the SendingTime field.
     */
    @Override
    public final void clearSendingTime() {
        _fldSendingTime.clearValue();
        _isDirty = true;
    }
    
    public final static int getLastLiquidityIndFieldId() {
        return 866;
    }
    
    /**
     * Sets the value of the LastLiquidityInd field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("LastLiquidityInd")
    public final void setLastLiquidityInd(LastLiquidityInd val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldLastLiquidityInd.setValue(val);
        }
        else {
            _fldLastLiquidityInd.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLastLiquidityIndFrom(XbufVariableEnumField<LastLiquidityInd> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<LastLiquidityInd> getLastLiquidityIndField() {
        return _fldLastLiquidityInd;
    }
    
    /**
     * Returns the value of LastLiquidityInd field.
     * 
     * @return    the value of LastLiquidityInd field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("LastLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastLiquidityInd getLastLiquidityInd() {
        // Yields null for an unset field, so the property is omitted from the JSON.
        return _fldLastLiquidityInd.hasValue() ? _fldLastLiquidityInd.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLastLiquidityInd() {
        return _fldLastLiquidityInd.hasValue();
    }
    
    
    /**
     * Clears the value of the LastLiquidityInd field.
     */
    @Override
    public final void clearLastLiquidityInd() {
        _fldLastLiquidityInd.clearValue();
        _isDirty = true;
    }
    
    public final static int getSideFieldId() {
        return 69;
    }
    
    /**
     * Sets the value of the Side field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("Side")
    public final void setSide(Side val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldSide.setValue(val);
        }
        else {
            _fldSide.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSide.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }
    
    /**
     * Returns the value of Side field.
     * 
     * @return    the value of Side field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("Side")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Side getSide() {
        // Yields null for an unset field, so the property is omitted from the JSON.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }
    
    
    /**
     * Clears the value of the Side field.
     */
    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }
    
    public final static int getOrdStatusFieldId() {
        return 54;
    }
    
    /**
     * Sets the value of the OrdStatus field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("OrdStatus")
    public final void setOrdStatus(OrdStatus val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldOrdStatus.setValue(val);
        }
        else {
            _fldOrdStatus.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setOrdStatusFrom(XbufVariableEnumField<OrdStatus> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrdStatus.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<OrdStatus> getOrdStatusField() {
        return _fldOrdStatus;
    }
    
    /**
     * Returns the value of OrdStatus field.
     * 
     * @return    the value of OrdStatus field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("OrdStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdStatus getOrdStatus() {
        // Yields null for an unset field, so the property is omitted from the JSON.
        return _fldOrdStatus.hasValue() ? _fldOrdStatus.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasOrdStatus() {
        return _fldOrdStatus.hasValue();
    }
    
    
    /**
     * Clears the value of the OrdStatus field.
     */
    @Override
    public final void clearOrdStatus() {
        _fldOrdStatus.clearValue();
        _isDirty = true;
    }
    
    public final static int getTransactTimeFieldId() {
        return 75;
    }
    
    /**
     * Sets the value of the TransactTime field.  Clears the field if val is null or negative.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("TransactTime")
    public final void setTransactTime(java.util.Date val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A Date before the epoch, such as new Date(-1), clears the field instead of being stored.
        // new Date(0) is kept.
        if (val != null && val.getTime() >= 0) {
            _fldTransactTime.setValue(val);
        }
        else {
            _fldTransactTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of TransactTime field.
     * 
     * @return    the value of TransactTime field.
     */
    @Override
     @JsonProperty("TransactTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getTransactTime() {
        return _fldTransactTime.getValue();
    }
    
    /**
     * Sets the value of the TransactTime field using a value represented as a standard unix timestamp.
     * 
     * @param val    The value to set, or a negative value to clear the field.
     * 
     */
    @Override
     @JsonIgnore
    public final void setTransactTimeAsTimestamp(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp such as -1 clears the field, while 0 is stored as a valid value.
        if (val >= 0) {
            _fldTransactTime.setValueAsTimestamp(val);
        }
        else {
            _fldTransactTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of TransactTime field as a unix timestamp.
     * 
     * @return    the value of TransactTime field as a unix timestamp.
     */
    @Override
     @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        return _fldTransactTime.getValueAsTimestamp();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTransactTime.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasTransactTime() {
        return _fldTransactTime.hasValue();
    }
    
    
    /**
     * Clears the value of the TransactTime field.
     */
    @Override
    public final void clearTransactTime() {
        _fldTransactTime.clearValue();
        _isDirty = true;
    }
    
    public final static int getLastCapacityFieldId() {
        return 44;
    }
    
    /**
     * Sets the value of the LastCapacity field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("LastCapacity")
    public final void setLastCapacity(LastCapacity val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldLastCapacity.setValue(val);
        }
        else {
            _fldLastCapacity.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLastCapacityFrom(XbufVariableEnumField<LastCapacity> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastCapacity.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<LastCapacity> getLastCapacityField() {
        return _fldLastCapacity;
    }
    
    /**
     * Returns the value of LastCapacity field.
     * 
     * @return    the value of LastCapacity field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("LastCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastCapacity getLastCapacity() {
        // Yields null for an unset field, so the property is omitted from the JSON.
        return _fldLastCapacity.hasValue() ? _fldLastCapacity.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLastCapacity() {
        return _fldLastCapacity.hasValue();
    }
    
    
    /**
     * Clears the value of the LastCapacity field.
     */
    @Override
    public final void clearLastCapacity() {
        _fldLastCapacity.clearValue();
        _isDirty = true;
    }
    
    public final static int getLeavesQtyFieldId() {
        return 166;
    }
    
    /**
     * Sets the value of the LeavesQty field.
     * 
     * @param val    The value to set.
     */
    @Override
     @JsonProperty("LeavesQty")
    public final void setLeavesQty(double val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLeavesQty.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Returns the value of LeavesQty field.
     * 
     * @return    the value of LeavesQty field.
     */
    @Override
     @JsonProperty("LeavesQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLeavesQty() {
        // Always written to JSON, even when the field is unset, so its presence in JSON does not
        // show that it was set. Bit 8 of the bitmask carries that, and desyncFieldBitmask clears
        // the field on read when the bit is 0.
        return _fldLeavesQty.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLeavesQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLeavesQty.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufDoubleField getLeavesQtyField() {
        return _fldLeavesQty;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLeavesQty() {
        return _fldLeavesQty.hasValue();
    }
    
    
    /**
     * Clears the value of the LeavesQty field.
     */
    @Override
    public final void clearLeavesQty() {
        _fldLeavesQty.clearValue();
        _isDirty = true;
    }
    
    public final static int getCumQtyFieldId() {
        return 29;
    }
    
    /**
     * Sets the value of the CumQty field.
     * 
     * @param val    The value to set.
     */
    @Override
     @JsonProperty("CumQty")
    public final void setCumQty(double val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCumQty.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Returns the value of CumQty field.
     * 
     * @return    the value of CumQty field.
     */
    @Override
     @JsonProperty("CumQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getCumQty() {
        // Always written to JSON, even when the field is unset. Whether it was set travels in bit
        // 9 of the bitmask, which desyncFieldBitmask checks on read.
        return _fldCumQty.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setCumQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCumQty.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufDoubleField getCumQtyField() {
        return _fldCumQty;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasCumQty() {
        return _fldCumQty.hasValue();
    }
    
    
    /**
     * Clears the value of the CumQty field.
     */
    @Override
    public final void clearCumQty() {
        _fldCumQty.clearValue();
        _isDirty = true;
    }
    
    public final static int getAvgPxFieldId() {
        return 21;
    }
    

}
