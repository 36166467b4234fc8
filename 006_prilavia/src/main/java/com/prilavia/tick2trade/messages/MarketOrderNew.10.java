package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

/**
 * Message of type id 25, produced by MessageFactoryMarket. Its 38 fields are decoded in desync in
 * the declaration order shown, which is also the JSON property order listed below.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=com.prilavia.tick2trade.messages.MessageFactoryMarket.class, vfid=-401, ofid=-401, typeId=25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol",})
public final class MarketOrderNew  extends RogNode  implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	// Each field below is read by desync under a fixed wire id and interest bit. For example,
	// XRogType uses id 1 and bit 0x1, and BloombergSymbol uses id 20124 and bit 0x2000000000.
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


    /**
     * {@inheritDoc}
     */
    public final boolean fieldExists(Object message, String name)
    {
        // A null name is rejected before it can reach the map or the reflection helper.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Registered field names are answered from the map. Any other name falls back to
        // UtlReflection.hasPath on the given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on a literal dot, since the backslash removes the regex meaning of '.'. For
        // example, "A.B" becomes ["A", "B"] and a name without a dot becomes a one-element array.
        // Trailing empty parts are dropped, so "A." also becomes ["A"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Reached only for names outside the map. Because of message.getClass(), a null message
        // throws NullPointerException here.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // An unresolved name or an array-typed member is never reflectable. Besides enums and
        // primitives, only Date, Currency, String and subtypes of XString count as reflectable,
        // and any other class falls through to false.
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive()) return true;
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    // Static, so one map serves all instances. The initial capacity of 38 matches the number of
    // fields. HashMap rounds it up to a 64-slot table with a resize threshold of 48, so all 38
    // entries fit without rehashing.
    private final static HashMap<String, RogField<MarketOrderNew, ?>> reflectableFields = new HashMap<String, RogField<MarketOrderNew, ?>>(38);


    // Static and shared by every instance. Null decodes all fields. Otherwise bit n of word 0
    // selects the nth field in desync order, from 0x1 for XRogType up to 0x2000000000 for
    // BloombergSymbol. Reordering the checks in desync changes which bit each field answers to.
    private static long[] _fieldInterestBitmask = null;


    // Static hint flags checked at the start of every desync call. Setting bit 0 or bit 1 makes
    // every instance decode nothing.
    private static int _optimizationHints;


    // The same holder is passed to every fieldId, skip and field desync call that desync makes on
    // this instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Reads the fields in wire order; fields missing from the interest bitmask are skipped.
     */
    @Override
    public final int desync(PktBuffer buffer, int baseOffset, boolean force){
        // check if desync disabled
        if ((MarketOrderNew._optimizationHints & 1) == 1) {
            // Returns 0 bytes consumed without touching the buffer, so no field is read.
            return 0;
        }
        if ((MarketOrderNew._optimizationHints & 2) == 2) {
            // Bit 1 has the same effect here as bit 0: nothing is read and 0 is returned.
            return 0;
        }
        // end is an absolute buffer length while offset is relative to baseOffset, so every bounds
        // check adds the two.
        int end = buffer.getLength();
        int offset = 0;
        // A baseOffset at or past the end of the buffer yields 0 bytes consumed.
        if (baseOffset + offset >= end) {
            return offset;
        }
        // Reads the id at the current position without advancing offset. The chosen field's desync
        // or skip then starts at this same position and consumes the id along with the value.
        short id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        if (id == 1) {
            // A null bitmask means every field is decoded. When a bitmask is set and a field's bit
            // is clear, skip is still called, so offset moves past that field and the next id is
            // read at the right place. The force flag is passed to field desync only, never to
            // skip.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldXRogType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        // Each block runs whether or not the one before it matched. Any field may be absent from
        // the buffer and the next expected one is still recognised.
        if (id == 50) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldMsgType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 67) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSendingTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        // Interest bits follow a field's position in this sequence, not its wire id. Id 866 is the
        // fourth field and so tests 0x8, which is bit 3.
        if (id == 866) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastLiquidityInd.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 69) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSide.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 54) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrdStatus.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 75) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTransactTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 44) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastCapacity.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 166) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLeavesQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 29) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldCumQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 21) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldAvgPx.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 47) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 46) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastPx.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 45) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastMkt.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 90) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTradeDate.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10415) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTradeTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 393) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecRestatementReason.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 59) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldPrice.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 165) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        // Ids are not in ascending order: 32009 comes before 64 here. Sorting these checks by id
        // would change both the accepted wire order and the bit each field uses.
        if (id == 32009) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrdRejReason.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 64) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSenderCompID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 65) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSenderSubID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 71) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTargetCompId.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 72) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTargetSubID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 26) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldClOrdID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 52) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrderID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 56) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrigClOrdID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10101) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldNativeLiquidityInd.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 73) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldText.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10289) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecutingTrader.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 340) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldContraBroker.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 563) {
            // The l suffix matters here. As an int literal, 0x80000000 would widen to
            // 0xFFFFFFFF80000000 and test bits 31 through 63 at once. A mask with bit 31 clear but
            // bit 32 set would then decode CrossID instead of skipping it.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldCrossID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 70) {
            // From here on the masks lie past bit 31 (0x100000000 is bit 32), so they can only be
            // written as long literals. The last field, BloombergSymbol, uses 0x2000000000, which
            // is bit 37, so all 38 fields fit in word 0 of the bitmask.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSymbol.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 9260) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldClientAcronym.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 391) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldComplianceID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 32) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 34) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecRefID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 20124) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldBloombergSymbol.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        // Decoding only moves forward through the expected ids. An id that is unknown, or that
        // arrives out of this order, matches none of the remaining checks, so the method returns
        // the bytes read so far and leaves the rest of the buffer unread.
        return offset;
    }

    // Always false for this message.
    public boolean needsSync(){
        return false;
    }


}
