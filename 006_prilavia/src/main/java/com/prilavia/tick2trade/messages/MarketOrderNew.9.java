package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * This is an Xbuf-encoded message registered with its factory under typeId 25. The JSON property
 * order mirrors the schema positions.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.4 (build 373)",
    date = "12/13/16 1:36 AM",
    buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(
    factoryClass = com.prilavia.tick2trade.messages.MessageFactoryMarket.class,
    vfid = -401,
    ofid = -401,
    typeId = 25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    private com.prilavia.pkt.PktPacket _packet;

    private com.prilavia.xbuf.XbufFieldContainer _container;

    // This is the lowest schema position that sync rewrites. Integer.MAX_VALUE turns off field
    // writes on the normal path.
    private int _lateSyncBoundary;

    // The fields are declared in the same order as their schema positions 0..37.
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

    private final XbufDoubleField _fldAvgPx;

    private final XbufDoubleField _fldLastQty;

    private final XbufDoubleField _fldLastPx;

    private final XbufDoubleField _fldLastMkt;

    private final XbufVariableDateField _fldTradeDate;

    private final XbufDoubleField _fldTradeTime;

    private final XbufVariableEnumField<ExecRestatementReason> _fldExecRestatementReason;

    private final XbufDoubleField _fldPrice;

    private final XbufVariableEnumField<ExecType> _fldExecType;

    private final XbufVariableEnumField<OrdRejReason> _fldOrdRejReason;

    private final XbufStringField _fldSenderCompID;

    private final XbufStringField _fldSenderSubID;

    private final XbufStringField _fldTargetCompId;

    private final XbufStringField _fldTargetSubID;

    private final XbufStringField _fldClOrdID;

    private final XbufStringField _fldOrderID;

    private final XbufStringField _fldOrigClOrdID;

    private final XbufStringField _fldNativeLiquidityInd;

    private final XbufStringField _fldText;

    private final XbufStringField _fldExecutingTrader;

    private final XbufStringField _fldContraBroker;

    private final XbufStringField _fldCrossID;

    private final XbufStringField _fldSymbol;

    private final XbufStringField _fldClientAcronym;

    private final XbufStringField _fldComplianceID;

    private final XbufStringField _fldExecID;

    private final XbufStringField _fldExecRefID;

    private final XbufStringField _fldBloombergSymbol;

    // These adapters map each enum to the int used by its enum field in the schema.
    static final XIntAdapter<MsgType> _adpMsgType;

    static final XIntAdapter<LastLiquidityInd> _adpLastLiquidityInd;

    static final XIntAdapter<Side> _adpSide;

    static final XIntAdapter<OrdStatus> _adpOrdStatus;

    static final XIntAdapter<LastCapacity> _adpLastCapacity;

    static final XIntAdapter<ExecRestatementReason> _adpExecRestatementReason;

    static final XIntAdapter<ExecType> _adpExecType;

    static final XIntAdapter<OrdRejReason> _adpOrdRejReason;

    // Every setter and clear sets this flag. Only sync's normal path and a successful parse reset
    // it.
    private boolean _isDirty;

    // This is static, so one setting applies to every instance of this message type.
    private static int _optimizationHints;

    // Together with fieldMapByName, this map is passed to XbufSchema.create for lookups by field
    // id and by name.
    private static final OpenIntObjectHashMap fieldMapById;

    private static final Map<String, Integer> fieldMapByName;

    /**
     * Sets ExecRefID from the given backing field
     * @param val The source field
     */
    @JsonIgnore
    public final void setExecRefIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field throws here; use clearExecRefID to remove the value.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the backing field for ExecRefID
     * @return The field reference
     */
    @JsonIgnore
    public final XbufStringField getExecRefIDField() {
        return _fldExecRefID;
    }

    /**
     * Gets if the field has a value
     * @return true if the field has a value; false otherwise
     */
    @Override
    public final boolean hasExecRefID() {
        return _fldExecRefID.hasValue();
    }
    /**
     * Clears the field value
     */
    @Override
    public final void clearExecRefID() {
        _fldExecRefID.clearValue();
        _isDirty = true;
    }
    /**
     * Gets the variable field id for the BloombergSymbol field
     * @return The field id
     */
    public static final int getBloombergSymbolFieldId() {
        // This must stay equal to the id given to fields[37] in createSchema.
        return 20124;
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonProperty("BloombergSymbol")
    public final void setBloombergSymbol(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field instead of storing an empty value. Either way the message
        // becomes dirty.
        if (val != null) {
          _fldBloombergSymbol.setValue(val);
        } else {
           _fldBloombergSymbol.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets the optional BloombergSymbol
     * @return The string value
     */
    @Override
    @JsonProperty("BloombergSymbol")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getBloombergSymbol() {
        return _fldBloombergSymbol.getValue();
    }
    /**
     * Lends BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void lendBloombergSymbol(final com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the field through the String setter. A
        // set value must be immutable; a mutable one throws before anything is stored or the dirty
        // flag changes.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBloombergSymbol.setValue(val);
            _isDirty = true;
        } else setBloombergSymbol((String)null);
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the BloombergSymbol into the specified XString
     * @param factory The destination string factory
     * @return The XString value or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getBloombergSymbolTo(final XString.Factory<T> factory) {
        // This returns null when the field is unset, and the factory is called only when there is
        // a value.
        final XString val = getBloombergSymbolUnsafe();
        return val != null ? factory.create(val, false) : null;
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(final com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Both a null reference and a null-valued XString clear the field.
        if (val != null && !val.isNull()) {
            _fldBloombergSymbol.setValueFrom(val);
        } else {
           _fldBloombergSymbol.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets the BloombergSymbol into the specified XString
     * @param val The destination XString
     */
    @Override
    @JsonIgnore
    public final void getBloombergSymbolTo(final XString val) {
        _fldBloombergSymbol.getValueTo(val);
    }
    /**
     * Gets the BloombergSymbol XString
     * @return The XString value or null if not set
     */
    @Override
    @JsonIgnore
    public final XString getBloombergSymbolUnsafe() {
        // This hands out the field's own raw XString, not a copy made here, or null when unset.
        return _fldBloombergSymbol.getRawValue();
    }
    /**
     * Sets BloombergSymbol from the given backing field
     * @param val The source field
     */
    @JsonIgnore
    public final void setBloombergSymbolFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the String setter, a null source field is rejected rather than treated as a
        // clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the backing field for BloombergSymbol
     * @return The field reference
     */
    @JsonIgnore
    public final XbufStringField getBloombergSymbolField() {
        return _fldBloombergSymbol;
    }

    /**
     * Gets if the field has a value
     * @return true if the field has a value; false otherwise
     */
    @Override
    public final boolean hasBloombergSymbol() {
        return _fldBloombergSymbol.hasValue();
    }
    /**
     * Clears the field value
     */
    @Override
    public final void clearBloombergSymbol() {
        _fldBloombergSymbol.clearValue();
        _isDirty = true;
    }
    /**
     * Gets whether the message is dirty
     * @return true if dirty; false otherwise
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates a message schema for this message type
     */
    public static final XbufSchema createSchema() {
        // There are 38 slots; the array index is the schema position used by sync and the short is
        // the field id. The order matches @JsonPropertyOrder. Ids must fit in a short: the largest
        // here, 32009, is below 32767.
        XbufField[] fields = new XbufField[38];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufVariableEnumField.create((short)866, "LastLiquidityInd", _adpLastLiquidityInd);
        fields[4] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[5] = XbufVariableEnumField.create((short)54, "OrdStatus", _adpOrdStatus);
        fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[7] = XbufVariableEnumField.create((short)44, "LastCapacity", _adpLastCapacity);
        fields[8] = XbufDoubleField.create((short)166, "LeavesQty", false);
        fields[9] = XbufDoubleField.create((short)29, "CumQty", false);
        fields[10] = XbufDoubleField.create((short)21, "AvgPx", false);
        fields[11] = XbufDoubleField.create((short)47, "LastQty", false);
        fields[12] = XbufDoubleField.create((short)46, "LastPx", false);
        fields[13] = XbufDoubleField.create((short)45, "LastMkt", false);
        fields[14] = XbufVariableDateField.create((short)90, "TradeDate");
        fields[15] = XbufDoubleField.create((short)10415, "TradeTime", false);
        fields[16] = XbufVariableEnumField.create((short)393, "ExecRestatementReason", _adpExecRestatementReason);
        fields[17] = XbufDoubleField.create((short)59, "Price", false);
        fields[18] = XbufVariableEnumField.create((short)165, "ExecType", _adpExecType);
        fields[19] = XbufVariableEnumField.create((short)32009, "OrdRejReason", _adpOrdRejReason);
        fields[20] = XbufStringField.create((short)64, "SenderCompID");
        fields[21] = XbufStringField.create((short)65, "SenderSubID");
        fields[22] = XbufStringField.create((short)71, "TargetCompId");
        fields[23] = XbufStringField.create((short)72, "TargetSubID");
        fields[24] = XbufStringField.create((short)26, "ClOrdID");
        fields[25] = XbufStringField.create((short)52, "OrderID");
        fields[26] = XbufStringField.create((short)56, "OrigClOrdID");
        fields[27] = XbufStringField.create((short)10101, "NativeLiquidityInd");
        fields[28] = XbufStringField.create((short)73, "Text");
        fields[29] = XbufStringField.create((short)10289, "ExecutingTrader");
        fields[30] = XbufStringField.create((short)340, "ContraBroker");
        fields[31] = XbufStringField.create((short)563, "CrossID");
        fields[32] = XbufStringField.create((short)70, "Symbol");
        fields[33] = XbufStringField.create((short)9260, "ClientAcronym");
        fields[34] = XbufStringField.create((short)391, "ComplianceID");
        fields[35] = XbufStringField.create((short)32, "ExecID");
        fields[36] = XbufStringField.create((short)34, "ExecRefID");
        fields[37] = XbufStringField.create((short)20124, "BloombergSymbol");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes to an array
     * @return the serialized bytes
     */
    public final byte[] serializeToByteArray() {
        // sync runs first so the bytes reflect every setter called since the last sync. The array
        // length equals the body length exactly.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes to a ByteBuffer
     * @return the serialized bytes
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes to an IOBuffer
     * @return the serialized bytes
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // When useNative is true, the IOBuffer is created with that flag, and copy() relies on
        // this path.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    	return ioBuffer;
    }

    /**
     * Serializes to a packet
     * @return the serialized bytes
     */
    public final PktPacket serializeToPacket() {
        sync();
        // This returns this message's own packet with one more reference taken for the caller.
        // Later changes to the message are written into the same packet on the next sync.
        _packet.acquire();
        return _packet;
    }

    /**
     * Parses from a byte array.
     * @param array the array to parse
     * @return the message instance
     */
    @Override
    public final MarketOrderNew deserializeFromByteArray(byte[] array) {
        try {
            // Field references are cleared and the container reset before parsing, so values from
            // the previous content do not survive into the new one.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // Freshly parsed content matches the buffer, so the next sync has nothing to rewrite
            // until a setter runs.
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            // Every parse failure reaches the caller unchecked as a RuntimeException wrapping the
            // cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses from a byte buffer.
     * @param buffer the buffer to parse
     * @return the message instance
     */
    @Override
    public final MarketOrderNew deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and reset leave the caller's buffer position where it was, even on failure. Any
        // mark the caller had set is replaced.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Parses from a packet
     * @param packet The packet to parse
     * @return the parsed message
     */
    @Override
    public final MarketOrderNew deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The passed packet is disposed whether parsing succeeds or throws. Its body is read
            // into this message's own packet first, so the caller must not use the argument
            // afterwards.
            packet.dispose();
        }
    }

    /**
     * Synces outbound data
     */
    public final void sync() {
        // optimization hint bit 1: sync the whole container
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 set, the container syncs itself and the dirty check is skipped. This
            // early return also leaves _isDirty unchanged, unlike the normal path.
            _container.sync();
            return;
        }

        // check if dirty
        if (!_isDirty) return;

        // normal path
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the starting write offset, and each field's sync returns the bytes it
        // wrote. The order of the blocks below therefore fixes the order of fields in the buffer
        // and must follow the schema positions 0..37.
        int pos = _container.syncPrepare();
        try {
            // no-op if disabled
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // sync using field sync boundaries
            final boolean[] hasValues = _container.getHasValues();
            // A field at schema position i is written only when it has a value and i >=
            // _lateSyncBoundary. For example, a boundary of 20 skips positions 0..19 and rewrites
            // only the string fields 20..37. The Integer.MAX_VALUE check above returns before any
            // of these run, but the finally block still ends the sync.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldMsgType.index]) {
                pos += _fldMsgType.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldSendingTime.index]) {
                pos += _fldSendingTime.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldLastLiquidityInd.index]) {
                pos += _fldLastLiquidityInd.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldSide.index]) {
                pos += _fldSide.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldOrdStatus.index]) {
                pos += _fldOrdStatus.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldTransactTime.index]) {
                pos += _fldTransactTime.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLastCapacity.index]) {
                pos += _fldLastCapacity.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldLeavesQty.index]) {
                pos += _fldLeavesQty.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldCumQty.index]) {
                pos += _fldCumQty.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldAvgPx.index]) {
                pos += _fldAvgPx.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldLastQty.index]) {
                pos += _fldLastQty.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldLastPx.index]) {
                pos += _fldLastPx.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldLastMkt.index]) {
                pos += _fldLastMkt.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldTradeDate.index]) {
                pos += _fldTradeDate.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldTradeTime.index]) {
                pos += _fldTradeTime.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldExecRestatementReason.index]) {
                pos += _fldExecRestatementReason.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldPrice.index]) {
                pos += _fldPrice.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldExecType.index]) {
                pos += _fldExecType.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldOrdRejReason.index]) {
                pos += _fldOrdRejReason.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldSenderCompID.index]) {
                pos += _fldSenderCompID.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldSenderSubID.index]) {
                pos += _fldSenderSubID.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldTargetCompId.index]) {
                pos += _fldTargetCompId.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldTargetSubID.index]) {
                pos += _fldTargetSubID.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldClOrdID.index]) {
                pos += _fldClOrdID.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldOrderID.index]) {
                pos += _fldOrderID.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldOrigClOrdID.index]) {
                pos += _fldOrigClOrdID.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldNativeLiquidityInd.index]) {
                pos += _fldNativeLiquidityInd.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldText.index]) {
                pos += _fldText.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldExecutingTrader.index]) {
                pos += _fldExecutingTrader.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldContraBroker.index]) {
                pos += _fldContraBroker.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCrossID.index]) {
                pos += _fldCrossID.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldSymbol.index]) {
                pos += _fldSymbol.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldClientAcronym.index]) {
                pos += _fldClientAcronym.sync(buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldComplianceID.index]) {
                pos += _fldComplianceID.sync(buffer, pos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldExecID.index]) {
                pos += _fldExecID.sync(buffer, pos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldExecRefID.index]) {
                pos += _fldExecRefID.sync(buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldBloombergSymbol.index]) {
                pos += _fldBloombergSymbol.sync(buffer, pos);
            }
        } finally {
            // This runs on the disabled-boundary return and on exceptions too. syncDone is always
            // paired with syncPrepare, and the message is marked clean even if a field write
            // failed.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Checks whether this message originated from a pool
     * @return true if from a pool; false otherwise
     */
    protected final boolean isPooled() {
        // A message counts as pooled only when it has a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Copies this message using an IOBuffer as an intermediary
     * @return a copy of this message
     */
    @Override
    public final MarketOrderNew copy() {
        // The copy is built by parsing this message's synced bytes. deserializeFromByteBuffer
        // restores the buffer position, and the intermediate buffer is disposed only after
        // parsing.
        IOBuffer buffer = serializeToIOBuffer(true);
        MarketOrderNew copy = MarketOrderNew.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

}
