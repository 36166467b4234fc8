package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Execution report whose fields live in an Xbuf container's backing buffer. Setters change field
 * state and set the dirty flag, and sync() writes that state into the buffer before any serialize
 * call copies bytes out. The schema's field indexes 0 to 37 must stay in the same order as the
 * sync() steps. XRogType is index 0 but is absent from the JSON property order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 83)
@JsonPropertyOrder({
    "MsgType",
    "SendingTime",
    "LastLiquidityInd",
    "Side",
    "OrdStatus",
    "TransactTime",
    "LastCapacity",
    "LeavesQty",
    "CumQty",
    "AvgPx",
    "LastQty",
    "LastPx",
    "LastMkt",
    "TradeDate",
    "TradeTime",
    "ExecRestatementReason",
    "Price",
    "ExecType",
    "OrdRejReason",
    "SenderCompID",
    "SenderSubID",
    "TargetCompId",
    "TargetSubID",
    "ClOrdID",
    "OrderID",
    "OrigClOrdID",
    "NativeLiquidityInd",
    "Text",
    "ExecutingTrader",
    "ContraBroker",
    "CrossID",
    "Symbol",
    "ClientAcronym",
    "ComplianceID",
    "ExecID",
    "ExecRefID",
    "BloombergSymbol"
})
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, IFIXExecutionReport {
    // Holds the backing buffer and the per-field has-value flags that sync() reads and
    // deserialization resets.
    private XbufFieldContainer _container;
    // Fields whose schema index is below this value are skipped by sync(). Integer.MAX_VALUE makes
    // sync() write no fields at all.
    private int _lateSyncBoundary;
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
    // Set by every mutator and cleared after sync() or deserialization, when the buffer and the
    // field state agree again.
    private boolean _isDirty;
    // Static, so it applies to every instance. Only bit 1 is tested here, and when it is set
    // sync() hands all work to the container.
    private static int _optimizationHints;
    // When true, the setters shown throw IllegalStateException.
    private boolean readOnly;
    // Filled through createSchema(). It is sized for the 38 fields, and Colt's load factors here
    // (min 0.0, max 0.5) mean it never shrinks and grows once it is half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38,0.0,0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<>(38);

    // A null or null-valued XString clears the field instead of storing an empty value. Either
    // path marks the report dirty.
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            if (val != null && !val.isNull()) {
                this._fldBloombergSymbol.setValueFrom(val);
            } else {
                this._fldBloombergSymbol.clearValue();
            }

            this._isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void getBloombergSymbolTo(XString val) {
        this._fldBloombergSymbol.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getBloombergSymbolUnsafe() {
        return this._fldBloombergSymbol.getRawValue();
    }

    // Unlike the XString overload, a null argument here is rejected instead of clearing the field.
    @JsonIgnore
    public final void setBloombergSymbolFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            this._fldBloombergSymbol.setValueFrom(val);
            this._isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufStringField getBloombergSymbolField() {
        return this._fldBloombergSymbol;
    }

    @Override
    public final boolean hasBloombergSymbol() {
        return this._fldBloombergSymbol.hasValue();
    }

    @Override
    public final void clearBloombergSymbol() {
        this._fldBloombergSymbol.clearValue();
        this._isDirty = true;
    }

    // True means the backing buffer may not yet hold the latest field values, so the next sync()
    // will rewrite them.
    public final boolean isDirty() {
        return this._isDirty;
    }

    // The array position of each field becomes its index, which sync() compares with
    // _lateSyncBoundary. Reordering entries changes which fields a boundary skips and the order in
    // which they are written.
    public static final XbufSchema createSchema() {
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
        // The shared name and id maps are handed to the schema, which fills them from these
        // fields.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Returns the byte count copied so the caller can advance its own offset. The target is
    // written starting at offset, not at 0.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Must come first: without it, setter changes made since the last sync would be missing
        // from the copied bytes.
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // The array is exactly the synced buffer length. An empty container gives a zero-length array.
    public final byte[] serializeToByteArray() {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap buffer sized to the synced length and copies the whole encoding into it.
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative chooses the kind of IOBuffer created, and its size is the synced length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first, so the length returned includes pending changes and matches what
    // serializeToNative then writes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        return this._container.getBackingBuffer().getLength();
    }

    // Writes the synced bytes at address plus addressOffset and returns the count. The caller must
    // provide at least getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Reuses this instance in place. Any earlier field state is discarded before the new bytes are
    // copied to offset 0 of the backing buffer.
    private final FIXExecutionReport deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Field references are cleared before the buffer is reset and overwritten, so no field
        // keeps pointing at bytes from the previous message.
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // The policy controls how the container decodes field values from the copied bytes.
        this._container.desync(desyncPolicy);
        // Decoded state matches the buffer, so a serialize right after this does not re-encode.
        this._isDirty = false;
        return this;
    }

    private final FIXExecutionReport deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // The overloads without a policy all use XbufDesyncPolicy.Copy.
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array. An empty array leaves a reset container with no bytes.
    public final FIXExecutionReport deserializeFromByteArray(byte[] buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final FIXExecutionReport deserializeFromByteArray(byte[] buffer) {
        return this.deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    public final FIXExecutionReport deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        // Reads buffer.remaining() bytes, starting at the ByteBuffer's current position.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final FIXExecutionReport deserializeFromByteBuffer(ByteBuffer buffer) {
        return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Copies length bytes from address plus addressOffset into the backing buffer, then decodes
    // them as the other deserializers do.
    public final FIXExecutionReport deserializeFromNative(long address, int addressOffset, int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final FIXExecutionReport deserializeFromNative(long address, int addressOffset, int length) {
        return this.deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
    }

    // Encodes dirty fields into the backing buffer in schema-index order. Each field's sync
    // returns its byte count, and pos advances by that count. For example, a boundary of 20 writes
    // only the fields with index 20 through 37 that have values.
    public final void sync() {
        // When hint bit 1 is set, the container syncs itself, and this branch leaves _isDirty
        // unchanged.
        if ((_optimizationHints & 1) == 1) {
            this._container.sync();
        } else if (this._isDirty) {
            PktBuffer buffer = this._container.getBackingBuffer();
            // syncPrepare supplies the starting write position. It must be paired with syncDone,
            // which the finally block guarantees.
            int pos = this._container.syncPrepare();

            try {
                // This early return still runs the finally block, so the report is marked clean
                // even though no field was written.
                if (this._lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }

                // Fields without a value are skipped, so they occupy no bytes in the encoding.
                boolean[] hasValues = this._container.getHasValues();
                if (0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index]) {
                    pos += this._fldXRogType.sync(buffer, pos);
                }

                if (1 >= this._lateSyncBoundary && hasValues[this._fldMsgType.index]) {
                    pos += this._fldMsgType.sync(buffer, pos);
                }

                if (2 >= this._lateSyncBoundary && hasValues[this._fldSendingTime.index]) {
                    pos += this._fldSendingTime.sync(buffer, pos);
                }

                if (3 >= this._lateSyncBoundary && hasValues[this._fldLastLiquidityInd.index]) {
                    pos += this._fldLastLiquidityInd.sync(buffer, pos);
                }

                if (4 >= this._lateSyncBoundary && hasValues[this._fldSide.index]) {
                    pos += this._fldSide.sync(buffer, pos);
                }

                if (5 >= this._lateSyncBoundary && hasValues[this._fldOrdStatus.index]) {
                    pos += this._fldOrdStatus.sync(buffer, pos);
                }

                if (6 >= this._lateSyncBoundary && hasValues[this._fldTransactTime.index]) {
                    pos += this._fldTransactTime.sync(buffer, pos);
                }

                if (7 >= this._lateSyncBoundary && hasValues[this._fldLastCapacity.index]) {
                    pos += this._fldLastCapacity.sync(buffer, pos);
                }

                if (8 >= this._lateSyncBoundary && hasValues[this._fldLeavesQty.index]) {
                    pos += this._fldLeavesQty.sync(buffer, pos);
                }

                if (9 >= this._lateSyncBoundary && hasValues[this._fldCumQty.index]) {
                    pos += this._fldCumQty.sync(buffer, pos);
                }

                if (10 >= this._lateSyncBoundary && hasValues[this._fldAvgPx.index]) {
                    pos += this._fldAvgPx.sync(buffer, pos);
                }

                if (11 >= this._lateSyncBoundary && hasValues[this._fldLastQty.index]) {
                    pos += this._fldLastQty.sync(buffer, pos);
                }

                if (12 >= this._lateSyncBoundary && hasValues[this._fldLastPx.index]) {
                    pos += this._fldLastPx.sync(buffer, pos);
                }

                if (13 >= this._lateSyncBoundary && hasValues[this._fldLastMkt.index]) {
                    pos += this._fldLastMkt.sync(buffer, pos);
                }

                if (14 >= this._lateSyncBoundary && hasValues[this._fldTradeDate.index]) {
                    pos += this._fldTradeDate.sync(buffer, pos);
                }

                if (15 >= this._lateSyncBoundary && hasValues[this._fldTradeTime.index]) {
                    pos += this._fldTradeTime.sync(buffer, pos);
                }

                if (16 >= this._lateSyncBoundary && hasValues[this._fldExecRestatementReason.index]) {
                    pos += this._fldExecRestatementReason.sync(buffer, pos);
                }

                if (17 >= this._lateSyncBoundary && hasValues[this._fldPrice.index]) {
                    pos += this._fldPrice.sync(buffer, pos);
                }

                if (18 >= this._lateSyncBoundary && hasValues[this._fldExecType.index]) {
                    pos += this._fldExecType.sync(buffer, pos);
                }

                if (19 >= this._lateSyncBoundary && hasValues[this._fldOrdRejReason.index]) {
                    pos += this._fldOrdRejReason.sync(buffer, pos);
                }

                if (20 >= this._lateSyncBoundary && hasValues[this._fldSenderCompID.index]) {
                    pos += this._fldSenderCompID.sync(buffer, pos);
                }

                if (21 >= this._lateSyncBoundary && hasValues[this._fldSenderSubID.index]) {
                    pos += this._fldSenderSubID.sync(buffer, pos);
                }

                if (22 >= this._lateSyncBoundary && hasValues[this._fldTargetCompId.index]) {
                    pos += this._fldTargetCompId.sync(buffer, pos);
                }

                if (23 >= this._lateSyncBoundary && hasValues[this._fldTargetSubID.index]) {
                    pos += this._fldTargetSubID.sync(buffer, pos);
                }

                if (24 >= this._lateSyncBoundary && hasValues[this._fldClOrdID.index]) {
                    pos += this._fldClOrdID.sync(buffer, pos);
                }

                if (25 >= this._lateSyncBoundary && hasValues[this._fldOrderID.index]) {
                    pos += this._fldOrderID.sync(buffer, pos);
                }

                if (26 >= this._lateSyncBoundary && hasValues[this._fldOrigClOrdID.index]) {
                    pos += this._fldOrigClOrdID.sync(buffer, pos);
                }

                if (27 >= this._lateSyncBoundary && hasValues[this._fldNativeLiquidityInd.index]) {
                    pos += this._fldNativeLiquidityInd.sync(buffer, pos);
                }

                if (28 >= this._lateSyncBoundary && hasValues[this._fldText.index]) {
                    pos += this._fldText.sync(buffer, pos);
                }

                if (29 >= this._lateSyncBoundary && hasValues[this._fldExecutingTrader.index]) {
                    pos += this._fldExecutingTrader.sync(buffer, pos);
                }

                if (30 >= this._lateSyncBoundary && hasValues[this._fldContraBroker.index]) {
                    pos += this._fldContraBroker.sync(buffer, pos);
                }

                if (31 >= this._lateSyncBoundary && hasValues[this._fldCrossID.index]) {
                    pos += this._fldCrossID.sync(buffer, pos);
                }

                if (32 >= this._lateSyncBoundary && hasValues[this._fldSymbol.index]) {
                    pos += this._fldSymbol.sync(buffer, pos);
                }

                if (33 >= this._lateSyncBoundary && hasValues[this._fldClientAcronym.index]) {
                    pos += this._fldClientAcronym.sync(buffer, pos);
                }

                if (34 >= this._lateSyncBoundary && hasValues[this._fldComplianceID.index]) {
                    pos += this._fldComplianceID.sync(buffer, pos);
                }

                if (35 >= this._lateSyncBoundary && hasValues[this._fldExecID.index]) {
                    pos += this._fldExecID.sync(buffer, pos);
                }

                if (36 >= this._lateSyncBoundary && hasValues[this._fldExecRefID.index]) {
                    pos += this._fldExecRefID.sync(buffer, pos);
                }

                if (37 >= this._lateSyncBoundary && hasValues[this._fldBloombergSymbol.index]) {
                    pos += this._fldBloombergSymbol.sync(buffer, pos);
                }
            } finally {
                // Runs even if a field sync throws, so the container never stays in a
                // half-prepared state. The dirty flag is still cleared in that case.
                this._container.syncDone();
                this._isDirty = false;
            }

        }
    }

}
