package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

/**
 * Pooled, buffer-backed new-order message: field values live in the container's backing buffer,
 * and sync() rewrites changed fields into it before any serialize call reads it.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.4 (build 373)",
    date = "12/13/16 1:36 AM",
    buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101, typeId=93)
@JsonPropertyOrder({ "MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime", "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", "Price", "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol", "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader", "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", "Currency", "PositionAccount" })
public final class FIXNewOrderSingle 
    
    implements
        IXbufDesyncer,
        UtlPool.Item<FIXNewOrderSingle>,
        IFIXNewOrderSingle
{
    
    // Container
    private XbufFieldContainer _container;
    
    // Late Sync Boundary
    private int _lateSyncBoundary;
    
    // Fields
    private final XbufVariableShortField _fldXRogType;
    // Declaration order matches the position numbers 0-47 tested in sync(), with XRogType at 0;
    // reordering fields here does not change the wire order.
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;
    private final XbufVariableLongField _fldOrderTs;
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
    private final XbufDoubleField _fldOrderQty;
    private final XbufDoubleField _fldPrice;
    private final XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;
    private final XbufVariableBooleanField _fldSolicitedFlag;
    private final XbufStringField _fldSenderCompID;
    private final XbufStringField _fldSenderSubID;
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldSecurityID;
    private final XbufStringField _fldSecurityAltID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldClientID;
    private final XbufStringField _fldText;
    private final XbufStringField _fldEnteringTrader;
    private final XbufStringField _fldExecutingTrader;
    private final XbufStringField _fldExecutingFirm;
    private final XbufStringField _fldSettlCurrency;
    private final XbufStringField _fldExecInst;
    private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;
    private final XbufStringField _fldTargetStrategy;
    private final XbufStringField _fldTargetStrategyParameters;
    private final XbufStringField _fldClOrdLinkID;
    private final XbufStringField _fldExDestination;
    private final XbufStringField _fldCurrency;
    private final XbufStringField _fldPositionAccount;

    // Cleared by every deserialize and at the end of every sync(); without hint bit 1, sync()
    // skips all work while this is false.
    private boolean _isDirty;
    // Static, so a hint bit set here changes sync() for every instance of this class, not one
    // message.
    private static int _optimizationHints;
    
    /**************** Serialization ****************/
    
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Sync first so the backing buffer holds every pending change before its bytes are copied
        // out.
        sync();

        PktBuffer cbuffer = _container.getBackingBuffer();
        int length = cbuffer.getLength();
        // Reads from offset 0 of the backing buffer and writes at the caller's offset. The return
        // value is the byte count, which the caller uses to advance its own offset.
        buffer.putFrom(offset, cbuffer, 0, length);
        return length;
    }
    
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        // The array is sized to the synced length, so a 120-byte message gives a 120-element
        // array.
        byte[] b = new byte[cbuffer.getLength()];
        cbuffer.getTo(0, b, 0, b.length);
        return b;
    }
    
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        // A fresh heap buffer sized to the synced length on every call; nothing is reused between
        // calls.
        ByteBuffer b = ByteBuffer.allocate(cbuffer.getLength());
        cbuffer.getTo(0, b, b.capacity());
        return b;
    }
    
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        // useNative is passed straight to IOBuffer.create to select the kind of buffer to
        // allocate.
        IOBuffer b = IOBuffer.create(cbuffer.getLength(), useNative);
        cbuffer.getTo(0, b.getBuffer(), cbuffer.getLength());
        return b;
    }
    
    // Always true for this class, since all state is held in the container's backing buffer.
    public final boolean isBufferBacked()
    {
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // This syncs so the length it reports matches what serializeToNative writes next, provided
        // the message is not modified in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(long addr, int offset)
    {
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        int length = cbuffer.getLength();
        // Writes length bytes to addr + offset with no bounds check here. The caller must have at
        // least getSerializeToNativeLength() bytes available there.
        cbuffer.getToNative(0, addr, offset, length);
        return length;
    }
    
    /**************** Deserialization ****************/

    private final FIXNewOrderSingle deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Clearing field references and resetting the container before the copy means the new
        // bytes land at offset 0 of an emptied container. Without this, the previous message's
        // state would mix with the new one.
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from the source offset, so this instance does not share the caller's
        // packet buffer.
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Rebuilds field state from the copied bytes according to desyncPolicy.
        _container.desync(desyncPolicy);
        // After this, the buffer is the source of truth. Without hint bit 1, sync() does nothing
        // until a field is changed.
        _isDirty = false;
        return this;
    }
    
    private final FIXNewOrderSingle deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Overloads without a policy argument always use XbufDesyncPolicy.Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromByteArray(byte[] b, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies the whole array; there is no overload here for a sub-range of an array.
        _container.getBackingBuffer().putFrom(0, b, 0, b.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromByteArray(byte[] b)
    {
        return deserializeFromByteArray(b, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromByteBuffer(ByteBuffer b, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies b.remaining() bytes, which start at b's current position rather than at index 0.
        _container.getBackingBuffer().putFrom(0, b, b.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromByteBuffer(ByteBuffer b)
    {
        return deserializeFromByteBuffer(b, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromNative(long addr, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from addr + offset into the backing buffer. The caller must ensure
        // that range is readable.
        _container.getBackingBuffer().putFromNative(0, addr, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromNative(long addr, int offset, int length)
    {
        return deserializeFromNative(addr, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**************** Utils ****************/
    
    public final void sync()
    {
        // Optimization hint bit 1: let the container sync directly
        if ((_optimizationHints & 1) == 1) {
            // This path never consults _isDirty, so the container sync runs even on an unmodified
            // message.
            _container.sync();
            return;
        }
        
        // Checks whether this message instance has been modified since it was last sync'ed
        if (!_isDirty)
            return;
        
        // Get the field container backing buffer
        PktBuffer backing = _container.getBackingBuffer();
        
        // offset is used to derive the synced field's offset in the backing buffer
        int offset = _container.syncPrepare();
        // The finally block pairs syncPrepare() with syncDone() on every exit: the early return,
        // normal completion, or an exception from a field sync. It also clears _isDirty in all
        // three cases, so a failed sync leaves the message marked clean.
        try {
            // A boundary past every field leaves nothing to sync
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            // Indexed by each field's own index, not by the position numbers compared against the
            // boundary below.
            boolean[] hasValues = _container.getHasValues();

            // Each field writes at the running offset and adds the bytes it wrote, so the wire
            // layout follows this fixed order. A field is rewritten only when it has a value and
            // its position is at or past _lateSyncBoundary. For example, with a boundary of 20,
            // positions 0-19 are skipped and OrderQty is the first field written, at the offset
            // syncPrepare() returned.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(backing, offset);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldMsgType.index]) {
                offset += _fldMsgType.sync(backing, offset);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldSendingTime.index]) {
                offset += _fldSendingTime.sync(backing, offset);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldSecurityIDSource.index]) {
                offset += _fldSecurityIDSource.sync(backing, offset);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldSecurityAltIDSource.index]) {
                offset += _fldSecurityAltIDSource.sync(backing, offset);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldOrderTs.index]) {
                offset += _fldOrderTs.sync(backing, offset);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldTransactTime.index]) {
                offset += _fldTransactTime.sync(backing, offset);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldSide.index]) {
                offset += _fldSide.sync(backing, offset);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldDiscretionOffsetValue.index]) {
                offset += _fldDiscretionOffsetValue.sync(backing, offset);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldEffectiveTime.index]) {
                offset += _fldEffectiveTime.sync(backing, offset);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldExpireTime.index]) {
                offset += _fldExpireTime.sync(backing, offset);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldSettlType.index]) {
                offset += _fldSettlType.sync(backing, offset);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldSettlDate.index]) {
                offset += _fldSettlDate.sync(backing, offset);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldHandlInst.index]) {
                offset += _fldHandlInst.sync(backing, offset);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldMaxFloor.index]) {
                offset += _fldMaxFloor.sync(backing, offset);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldMinQty.index]) {
                offset += _fldMinQty.sync(backing, offset);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldTimeInForce.index]) {
                offset += _fldTimeInForce.sync(backing, offset);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldParticipationRate.index]) {
                offset += _fldParticipationRate.sync(backing, offset);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldOrderCapacity.index]) {
                offset += _fldOrderCapacity.sync(backing, offset);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldOrdType.index]) {
                offset += _fldOrdType.sync(backing, offset);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldOrderQty.index]) {
                offset += _fldOrderQty.sync(backing, offset);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldPrice.index]) {
                offset += _fldPrice.sync(backing, offset);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldDirectedOrderFlags.index]) {
                offset += _fldDirectedOrderFlags.sync(backing, offset);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldSolicitedFlag.index]) {
                offset += _fldSolicitedFlag.sync(backing, offset);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldSenderCompID.index]) {
                offset += _fldSenderCompID.sync(backing, offset);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldSenderSubID.index]) {
                offset += _fldSenderSubID.sync(backing, offset);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldTargetCompId.index]) {
                offset += _fldTargetCompId.sync(backing, offset);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldTargetSubID.index]) {
                offset += _fldTargetSubID.sync(backing, offset);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldSymbol.index]) {
                offset += _fldSymbol.sync(backing, offset);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldClientAcronym.index]) {
                offset += _fldClientAcronym.sync(backing, offset);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldSecurityID.index]) {
                offset += _fldSecurityID.sync(backing, offset);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldSecurityAltID.index]) {
                offset += _fldSecurityAltID.sync(backing, offset);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldClOrdID.index]) {
                offset += _fldClOrdID.sync(backing, offset);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldComplianceID.index]) {
                offset += _fldComplianceID.sync(backing, offset);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldClientID.index]) {
                offset += _fldClientID.sync(backing, offset);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldText.index]) {
                offset += _fldText.sync(backing, offset);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldEnteringTrader.index]) {
                offset += _fldEnteringTrader.sync(backing, offset);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldExecutingTrader.index]) {
                offset += _fldExecutingTrader.sync(backing, offset);
            }
            if (38 >= _lateSyncBoundary && hasValues[_fldExecutingFirm.index]) {
                offset += _fldExecutingFirm.sync(backing, offset);
            }
            if (39 >= _lateSyncBoundary && hasValues[_fldSettlCurrency.index]) {
                offset += _fldSettlCurrency.sync(backing, offset);
            }
            if (40 >= _lateSyncBoundary && hasValues[_fldExecInst.index]) {
                offset += _fldExecInst.sync(backing, offset);
            }
            if (41 >= _lateSyncBoundary && hasValues[_fldOrderRestrictions.index]) {
                offset += _fldOrderRestrictions.sync(backing, offset);
            }
            if (42 >= _lateSyncBoundary && hasValues[_fldTargetStrategy.index]) {
                offset += _fldTargetStrategy.sync(backing, offset);
            }
            if (43 >= _lateSyncBoundary && hasValues[_fldTargetStrategyParameters.index]) {
                offset += _fldTargetStrategyParameters.sync(backing, offset);
            }
            if (44 >= _lateSyncBoundary && hasValues[_fldClOrdLinkID.index]) {
                offset += _fldClOrdLinkID.sync(backing, offset);
            }
            if (45 >= _lateSyncBoundary && hasValues[_fldExDestination.index]) {
                offset += _fldExDestination.sync(backing, offset);
            }
            if (46 >= _lateSyncBoundary && hasValues[_fldCurrency.index]) {
                offset += _fldCurrency.sync(backing, offset);
            }
            if (47 >= _lateSyncBoundary && hasValues[_fldPositionAccount.index]) {
                offset += _fldPositionAccount.sync(backing, offset);
            }

        } finally {
            // Done synchronizing the message (successfully or not), notify the field container
            _container.syncDone();
            _isDirty = false;
        }
    }
    
}
