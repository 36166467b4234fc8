package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktFactory;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The factory class, the vfid/ofid pair and typeId are the values recorded for this type on
 * MessageFactoryMarket.
 */
@AdmFactoryInfo(vfid = -401, ofid = -401, factoryClass = MessageFactoryMarket.class, typeId = 25)
@AdmGenerated(date="12/13/16 1:36 AM",compatLevel="3.4.0",admVersion="nvx-core-all v3.4 (build 373)",encoding="Xbuf",buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Maps a field name to its accessor. Every field is registered twice, once capitalized and
    // once lower-camel, giving 76 entries for 38 fields.
    private static final HashMap<String,RogField<MarketOrderNew,?>> reflectableFields;
    
    static {
    	reflectableFields = new HashMap<String,RogField<MarketOrderNew,?>>(38);
    	// Both spellings are stored because the JSON property order uses "xRogType" while the
    	// other maps use "XRogType". Either form therefore resolves to the same accessor.
    	reflectableFields.put("XRogType", _accXRogType);reflectableFields.put("xRogType", _accXRogType); 
		reflectableFields.put("MsgType", _accMsgType);reflectableFields.put("msgType", _accMsgType); 
		reflectableFields.put("SendingTime", _accSendingTime);reflectableFields.put("sendingTime", _accSendingTime); 
		reflectableFields.put("LastLiquidityInd", _accLastLiquidityInd);reflectableFields.put("lastLiquidityInd", _accLastLiquidityInd); 
		reflectableFields.put("Side", _accSide);reflectableFields.put("side", _accSide); 
		reflectableFields.put("OrdStatus", _accOrdStatus);reflectableFields.put("ordStatus", _accOrdStatus); 
		reflectableFields.put("TransactTime", _accTransactTime);reflectableFields.put("transactTime", _accTransactTime); 
		reflectableFields.put("LastCapacity", _accLastCapacity);reflectableFields.put("lastCapacity", _accLastCapacity); 
		reflectableFields.put("LeavesQty", _accLeavesQty);reflectableFields.put("leavesQty", _accLeavesQty); 
		reflectableFields.put("CumQty", _accCumQty);reflectableFields.put("cumQty", _accCumQty); 
		reflectableFields.put("AvgPx", _accAvgPx);reflectableFields.put("avgPx", _accAvgPx); 
		reflectableFields.put("LastQty", _accLastQty);reflectableFields.put("lastQty", _accLastQty); 
		reflectableFields.put("LastPx", _accLastPx);reflectableFields.put("lastPx", _accLastPx); 
		reflectableFields.put("LastMkt", _accLastMkt);reflectableFields.put("lastMkt", _accLastMkt); 
		reflectableFields.put("TradeDate", _accTradeDate);reflectableFields.put("tradeDate", _accTradeDate); 
		reflectableFields.put("TradeTime", _accTradeTime);reflectableFields.put("tradeTime", _accTradeTime); 
		reflectableFields.put("ExecRestatementReason", _accExecRestatementReason);reflectableFields.put("execRestatementReason", _accExecRestatementReason); 
		reflectableFields.put("Price", _accPrice);reflectableFields.put("price", _accPrice); 
		reflectableFields.put("ExecType", _accExecType);reflectableFields.put("execType", _accExecType); 
		reflectableFields.put("OrdRejReason", _accOrdRejReason);reflectableFields.put("ordRejReason", _accOrdRejReason); 
		reflectableFields.put("SenderCompID", _accSenderCompID);reflectableFields.put("senderCompID", _accSenderCompID); 
		reflectableFields.put("SenderSubID", _accSenderSubID);reflectableFields.put("senderSubID", _accSenderSubID); 
		reflectableFields.put("TargetCompId", _accTargetCompId);reflectableFields.put("targetCompId", _accTargetCompId); 
		reflectableFields.put("TargetSubID", _accTargetSubID);reflectableFields.put("targetSubID", _accTargetSubID); 
		reflectableFields.put("ClOrdID", _accClOrdID);reflectableFields.put("clOrdID", _accClOrdID); 
		reflectableFields.put("OrderID", _accOrderID);reflectableFields.put("orderID", _accOrderID); 
		reflectableFields.put("OrigClOrdID", _accOrigClOrdID);reflectableFields.put("origClOrdID", _accOrigClOrdID); 
		reflectableFields.put("NativeLiquidityInd", _accNativeLiquidityInd);reflectableFields.put("nativeLiquidityInd", _accNativeLiquidityInd); 
		reflectableFields.put("Text", _accText);reflectableFields.put("text", _accText); 
		reflectableFields.put("ExecutingTrader", _accExecutingTrader);reflectableFields.put("executingTrader", _accExecutingTrader); 
		reflectableFields.put("ContraBroker", _accContraBroker);reflectableFields.put("contraBroker", _accContraBroker); 
		reflectableFields.put("CrossID", _accCrossID);reflectableFields.put("crossID", _accCrossID); 
		reflectableFields.put("Symbol", _accSymbol);reflectableFields.put("symbol", _accSymbol); 
		reflectableFields.put("ClientAcronym", _accClientAcronym);reflectableFields.put("clientAcronym", _accClientAcronym); 
		reflectableFields.put("ComplianceID", _accComplianceID);reflectableFields.put("complianceID", _accComplianceID); 
		reflectableFields.put("ExecID", _accExecID);reflectableFields.put("execID", _accExecID); 
		reflectableFields.put("ExecRefID", _accExecRefID);reflectableFields.put("execRefID", _accExecRefID); 
		reflectableFields.put("BloombergSymbol", _accBloombergSymbol);reflectableFields.put("bloombergSymbol", _accBloombergSymbol); 
    }

	//#region MsgType
	final static XIntAdapter<MsgType> _adpMsgType = new XIntAdapter<MsgType>() {
        // A code of 0 means the field is unset, so it is always accepted even though it names no
        // enum constant.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : MsgType.hasValue(from); }
        @Override public final MsgType adaptFrom(final int from) {
	        // Both 0 and an unrecognized code decode to null, so a message carrying an unknown
	        // code reads back as unset and would be re-encoded as 0.
	        return from == 0 ? null : MsgType.hasValue(from) ? MsgType.fromValue(from) : null;
	    }
        // Null is written as 0, which adaptFrom turns back into null, so null survives a round
        // trip.
        @Override public final int adaptTo(final MsgType to) { return to == null ? 0 : to.val; }
        @Override public final MsgType[] newArray(final int size) {
            // A zero-length request returns the one shared empty array instead of allocating a new
            // one; it has no slots, so sharing it is harmless.
            if (size == 0) { 
            	return MsgType.EMPTY_ARRAY;
            } else {
            	return new MsgType[size];
            }
        }
    };
	//#endregion

	//#region LastLiquidityInd
	final static XIntAdapter<LastLiquidityInd> _adpLastLiquidityInd = new XIntAdapter<LastLiquidityInd>() {
        // Unlike MsgType, this adapter uses 2147483647 (Integer.MAX_VALUE) as the "absent" code,
        // so a 0 is checked with hasValue like any other value and is not treated as unset.
        public final boolean canAdaptFrom(final int from) { return from == 2147483647 ? true : LastLiquidityInd.hasValue(from); }
        @Override public final LastLiquidityInd adaptFrom(final int from) {
	        return from == 2147483647 ? null : LastLiquidityInd.hasValue(from) ? LastLiquidityInd.fromValue(from) : null;
	    }
        // Null is written as 2147483647, which adaptFrom maps back to null.
        @Override public final int adaptTo(final LastLiquidityInd to) { return to == null ? 2147483647 : to.val; }
        // Same shared-empty-array rule as the MsgType adapter.
        @Override public final LastLiquidityInd[] newArray(final int size) {
            if (size == 0) { 
            	return LastLiquidityInd.EMPTY_ARRAY;
            } else {
            	return new LastLiquidityInd[size];
            }
        }
    };
	//#endregion

	//#region Side
	final static XIntAdapter<Side> _adpSide = new XIntAdapter<Side>() {
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Side.hasValue(from); }
        @Override public final Side adaptFrom(final int from) {
	        return from == 0 ? null : Side.hasValue(from) ? Side.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final Side to) { return to == null ? 0 : to.val; }
        @Override public final Side[] newArray(final int size) {
            if (size == 0) { 
            	return Side.EMPTY_ARRAY;
            } else {
            	return new Side[size];
            }
        }
    };
	//#endregion

	//#region OrdStatus
	final static XIntAdapter<OrdStatus> _adpOrdStatus = new XIntAdapter<OrdStatus>() {
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : OrdStatus.hasValue(from); }
        @Override public final OrdStatus adaptFrom(final int from) {
	        return from == 0 ? null : OrdStatus.hasValue(from) ? OrdStatus.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final OrdStatus to) { return to == null ? 0 : to.val; }
        @Override public final OrdStatus[] newArray(final int size) {
            if (size == 0) { 
            	return OrdStatus.EMPTY_ARRAY;
            } else {
            	return new OrdStatus[size];
            }
        }
    };
	//#endregion

	//#region LastCapacity
	final static XIntAdapter<LastCapacity> _adpLastCapacity = new XIntAdapter<LastCapacity>() {
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : LastCapacity.hasValue(from); }
        @Override public final LastCapacity adaptFrom(final int from) {
	        return from == 0 ? null : LastCapacity.hasValue(from) ? LastCapacity.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final LastCapacity to) { return to == null ? 0 : to.val; }
        @Override public final LastCapacity[] newArray(final int size) {
            if (size == 0) { 
            	return LastCapacity.EMPTY_ARRAY;
            } else {
            	return new LastCapacity[size];
            }
        }
    };
	//#endregion

	//#region ExecRestatementReason
	final static XIntAdapter<ExecRestatementReason> _adpExecRestatementReason = new XIntAdapter<ExecRestatementReason>() {
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : ExecRestatementReason.hasValue(from); }
        @Override public final ExecRestatementReason adaptFrom(final int from) {
	        return from == 0 ? null : ExecRestatementReason.hasValue(from) ? ExecRestatementReason.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final ExecRestatementReason to) { return to == null ? 0 : to.val; }
        @Override public final ExecRestatementReason[] newArray(final int size) {
            if (size == 0) { 
            	return ExecRestatementReason.EMPTY_ARRAY;
            } else {
            	return new ExecRestatementReason[size];
            }
        }
    };
	//#endregion

	//#region ExecType
	final static XIntAdapter<ExecType> _adpExecType = new XIntAdapter<ExecType>() {
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : ExecType.hasValue(from); }
        @Override public final ExecType adaptFrom(final int from) {
	        return from == 0 ? null : ExecType.hasValue(from) ? ExecType.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final ExecType to) { return to == null ? 0 : to.val; }
        @Override public final ExecType[] newArray(final int size) {
            if (size == 0) { 
            	return ExecType.EMPTY_ARRAY;
            } else {
            	return new ExecType[size];
            }
        }
    };
	//#endregion

	//#region OrdRejReason
	final static XIntAdapter<OrdRejReason> _adpOrdRejReason = new XIntAdapter<OrdRejReason>() {
        // Same absent code as LastLiquidityInd, Integer.MAX_VALUE rather than 0, so null encodes
        // as 2147483647 and a stored 0 goes through the hasValue check.
        public final boolean canAdaptFrom(final int from) { return from == 2147483647 ? true : OrdRejReason.hasValue(from); }
        @Override public final OrdRejReason adaptFrom(final int from) {
	        return from == 2147483647 ? null : OrdRejReason.hasValue(from) ? OrdRejReason.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final OrdRejReason to) { return to == null ? 2147483647 : to.val; }
        @Override public final OrdRejReason[] newArray(final int size) {
            if (size == 0) { 
            	return OrdRejReason.EMPTY_ARRAY;
            } else {
            	return new OrdRejReason[size];
            }
        }
    };
	//#endregion

    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

   	// Keys are the numeric field ids and values are the field's position, 0 to 37. The ids run
   	// from 1 to 32009 with large gaps, so a hash map is used rather than an array indexed by id.
   	private static final OpenIntObjectHashMap fieldMapById;
   	private static final Map<String,Integer> fieldMapByName;
   	static {
   		// Colt arguments are initial capacity, minimum load and maximum load. A minimum of 0 means
   		// the table never shrinks, and a maximum of 0.5 keeps it at least half empty for the 38
   		// entries.
   		fieldMapById = new OpenIntObjectHashMap(38, 0, 0.5);
   		// Only capitalized names are registered here, so a lower-camel lookup such as "msgType"
   		// finds nothing in this map.
   		fieldMapByName = new HashMap<String,Integer>(38);
   		// Each position must match the field's place in the JsonPropertyOrder list. For example,
   		// id 50 maps to 1, which is MsgType, the second name in that list. Ids and positions must
   		// each stay unique.
   		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(50, 1); fieldMapByName.put("MsgType", 1);
		fieldMapById.put(67, 2); fieldMapByName.put("SendingTime", 2);
		fieldMapById.put(866, 3); fieldMapByName.put("LastLiquidityInd", 3);
		fieldMapById.put(69, 4); fieldMapByName.put("Side", 4);
		fieldMapById.put(54, 5); fieldMapByName.put("OrdStatus", 5);
		fieldMapById.put(75, 6); fieldMapByName.put("TransactTime", 6);
		fieldMapById.put(44, 7); fieldMapByName.put("LastCapacity", 7);
		fieldMapById.put(166, 8); fieldMapByName.put("LeavesQty", 8);
		fieldMapById.put(29, 9); fieldMapByName.put("CumQty", 9);
		fieldMapById.put(21, 10); fieldMapByName.put("AvgPx", 10);
		fieldMapById.put(47, 11); fieldMapByName.put("LastQty", 11);
		fieldMapById.put(46, 12); fieldMapByName.put("LastPx", 12);
		fieldMapById.put(45, 13); fieldMapByName.put("LastMkt", 13);
		fieldMapById.put(90, 14); fieldMapByName.put("TradeDate", 14);
		fieldMapById.put(10415, 15); fieldMapByName.put("TradeTime", 15);
		fieldMapById.put(393, 16); fieldMapByName.put("ExecRestatementReason", 16);
		fieldMapById.put(59, 17); fieldMapByName.put("Price", 17);
		fieldMapById.put(165, 18); fieldMapByName.put("ExecType", 18);
		fieldMapById.put(32009, 19); fieldMapByName.put("OrdRejReason", 19);
		fieldMapById.put(64, 20); fieldMapByName.put("SenderCompID", 20);
		fieldMapById.put(65, 21); fieldMapByName.put("SenderSubID", 21);
		fieldMapById.put(71, 22); fieldMapByName.put("TargetCompId", 22);
		fieldMapById.put(72, 23); fieldMapByName.put("TargetSubID", 23);
		fieldMapById.put(26, 24); fieldMapByName.put("ClOrdID", 24);
		fieldMapById.put(52, 25); fieldMapByName.put("OrderID", 25);
		fieldMapById.put(56, 26); fieldMapByName.put("OrigClOrdID", 26);
		fieldMapById.put(10101, 27); fieldMapByName.put("NativeLiquidityInd", 27);
		fieldMapById.put(73, 28); fieldMapByName.put("Text", 28);
		fieldMapById.put(10289, 29); fieldMapByName.put("ExecutingTrader", 29);
		fieldMapById.put(340, 30); fieldMapByName.put("ContraBroker", 30);
		fieldMapById.put(563, 31); fieldMapByName.put("CrossID", 31);
		fieldMapById.put(70, 32); fieldMapByName.put("Symbol", 32);
		fieldMapById.put(9260, 33); fieldMapByName.put("ClientAcronym", 33);
		fieldMapById.put(391, 34); fieldMapByName.put("ComplianceID", 34);
		fieldMapById.put(32, 35); fieldMapByName.put("ExecID", 35);
		fieldMapById.put(34, 36); fieldMapByName.put("ExecRefID", 36);
		fieldMapById.put(20124, 37); fieldMapByName.put("BloombergSymbol", 37);
 	}

    // Package-private, so code outside this package cannot call it directly. Each call asks the
    // shared PktFactory instance for a packet of one fixed type to back the message.
    MarketOrderNew() {
    	// Auto-generated package private constructor
    	this(null, PktFactory.getInstance().createPacket(-13139592));
    }
}
