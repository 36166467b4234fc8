package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * This is a pooled message whose fields are decoded from an Xbuf buffer by desync. The JSON
 * property order below lists the fields in the same order desync reads them, except the leading
 * field with id 1, which has no JSON entry.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.4 (build 373)",
    date = "12/13/16 1:36 AM",
    buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(
        factoryClass = MessageFactoryCommon.class,
        vfid = -101,
        ofid = -101,
        typeId = 83)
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
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, IFIXExecutionReport
{
    // This array is static, so one mask governs every instance of this class. When it is null,
    // every field is decoded. Otherwise, bit n of element 0 selects the n-th field in desync
    // order, and a clear bit makes desync skip that field's bytes instead of decoding them. The 38
    // fields use bits 0 through 37, so element 0 is the only one read. For example, {0x3L} decodes
    // only the fields with ids 1 and 50 and skips the other 36.
    private static long[] _fieldInterestBitmask;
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
    // This is static like the interest mask, so the hints apply to every instance. Only bits 1 and
    // 2 are tested, and either one alone disables decoding.
    private static int _optimizationHints;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Walks the encoded fields in wire order, skipping any field that is not of interest.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // If either hint bit is set, desync reports zero bytes consumed without reading the buffer
        // or touching any field. The frameOnly flag and the buffer contents make no difference.
        if((_optimizationHints & 1) == 1)
            return 0;
        if((_optimizationHints & 2) == 2)
            return 0;

        // l is the number of bytes consumed from pos and is the value returned on every path.
        // Empty input, where pos is at or past the buffer length, returns 0 before any id is read.
        int l = 0;
        int lim = (buffer.getLength());
        if((pos + l) >= lim)
            return l;
        // Each id is compared once, in a fixed sequence. If a field is missing, the checks before
        // the next present id fall through. An id that belongs earlier in the sequence, or an
        // unknown id, matches no later check, so the walk ends there and returns the bytes read so
        // far. Fields written in any other order are therefore not decoded past the first one that
        // is out of place.
        short id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);

        // Every block has the same shape. If a mask exists and the field's bit is clear, the
        // field's bytes are skipped; otherwise the field decodes itself, with frameOnly passed
        // through. Next, the walk stops if the buffer is used up, or else reads the following id.
        // Because the length check comes before fieldId, fieldId is only called at a position
        // below the buffer length.
        if(id == 1) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldXRogType.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 50) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldMsgType.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 67) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSendingTime.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        // The ids are not ascending; 866 sits between 67 and 69. The sequence here is the order
        // fields must appear on the wire, and sorting it numerically would stop later fields from
        // being decoded.
        if(id == 866) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLastLiquidityInd.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 69) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSide.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 54) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldOrdStatus.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 75) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldTransactTime.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 44) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLastCapacity.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 166) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLeavesQty.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 29) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldCumQty.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 21) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldAvgPx.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 47) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLastQty.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 46) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLastPx.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 45) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldLastMkt.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 90) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldTradeDate.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 10415) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldTradeTime.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 393) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldExecRestatementReason.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 59) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldPrice.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 165) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldExecType.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 32009) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldOrdRejReason.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 64) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSenderCompID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 65) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSenderSubID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 71) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldTargetCompId.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 72) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldTargetSubID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 26) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldClOrdID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 52) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldOrderID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 56) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldOrigClOrdID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 10101) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldNativeLiquidityInd.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 73) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldText.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 10289) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldExecutingTrader.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 340) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000000) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldContraBroker.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        // From this field on, the mask literals carry the L suffix. Without it, 0x80000000 is the
        // int -2147483648, which widens to 0xFFFFFFFF80000000. The test would then also look at
        // bits 32 to 63, and this field would be decoded whenever any of the last six fields' bits
        // were set.
        if(id == 563) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldCrossID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        // Bits 32 and above have no int literal, so these fields can only be selected through the
        // long mask. A mask built from int values would leave them undecoded.
        if(id == 70) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSymbol.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 9260) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldClientAcronym.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 391) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldComplianceID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 32) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldExecID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 34) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldExecRefID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
        if(id == 20124) {
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldBloombergSymbol.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }

        // Control gets here when the id following the last block matches nothing, or when the id
        // after the final field is still below the limit. The result may therefore be less than
        // the buffer length minus pos.
        return l;
    }

}
