package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Xbuf-backed execution report entity. Instances are normally taken from a shared pool through
 * create() and read or write their fields through a per-instance field container.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.4 (build 373)",
    date = "12/13/16 1:36 AM",
    buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
@JsonPropertyOrder({"MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
@AdmFactoryInfo(
    factoryClass = MessageFactoryCommon.class,
    vfid = -101,
    ofid = -101,
    typeId = 83
)
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport> , IFIXExecutionReport {
    // Pool factory: every item the pool creates is a fresh FIXExecutionReport built by the public
    // constructor.
    private final static class Factory implements UtlPool.Factory<FIXExecutionReport> {
        @Override
		public final FIXExecutionReport createItem(Object poolParam) {
            return new FIXExecutionReport();
        }
        @Override
		public final FIXExecutionReport[] createItemArray(int length) {
            return new FIXExecutionReport[length];
        }
    }

    // Shared zero-length array; it is immutable by length, so one instance serves all callers.
    public final static FIXExecutionReport[] EMPTY_ARRAY = new FIXExecutionReport[0];

    //
    // Xbuf Members
    // 
    private XbufFieldContainer _container;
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
    // This field initializer runs before the constructor body, so _schema is already built when
    // the constructor resolves fields from it.
    private final XbufSchema _schema = createSchema();

	//
    // XIntAdapter constants
    //
    final static XIntAdapter<com.prilavia.tick2trade.messages.MsgType> _adpMsgType = new XIntAdapter<com.prilavia.tick2trade.messages.MsgType>() {
        // 0 is accepted as the encoding of "no value"; any other int is accepted only if it is a
        // known MsgType code.
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.MsgType.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.MsgType adaptFrom(final int from) {
            // Both 0 and an unknown code yield null, so a null result does not by itself mean the
            // field was empty.
            return from == 0 ? null : com.prilavia.tick2trade.messages.MsgType.hasValue(from) ? com.prilavia.tick2trade.messages.MsgType.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.MsgType to) {
            // Null is written as 0, which adaptFrom maps back to null. A real enum code of 0 would
            // therefore be read back as null.
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.MsgType)to).val;
        }
        public final com.prilavia.tick2trade.messages.MsgType[] newArray(int length) {
            // Zero-length requests share the enum's single EMPTY_ARRAY instead of allocating a new
            // array each time.
            if (length == 0) 
                return com.prilavia.tick2trade.messages.MsgType.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.MsgType[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.LastLiquidityInd> _adpLastLiquidityInd = new XIntAdapter<com.prilavia.tick2trade.messages.LastLiquidityInd>() {
        public final boolean canAdaptFrom(final int from) {
            // Unlike most adapters here, this one uses Integer.MAX_VALUE rather than 0 as the "no
            // value" marker, so 0 is passed to hasValue like any other code and null is written
            // out as Integer.MAX_VALUE.
            return from == Integer.MAX_VALUE || com.prilavia.tick2trade.messages.LastLiquidityInd.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.LastLiquidityInd adaptFrom(final int from) {
            // Integer.MAX_VALUE and any code hasValue rejects both come back as null, so the two
            // cases cannot be told apart after adapting. Use canAdaptFrom first to tell them
            // apart.
            return from == Integer.MAX_VALUE ? null : com.prilavia.tick2trade.messages.LastLiquidityInd.hasValue(from) ? com.prilavia.tick2trade.messages.LastLiquidityInd.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.LastLiquidityInd to) {
            // A null enum is written as Integer.MAX_VALUE so that it round-trips through adaptFrom
            // back to null.
            return to == null ? Integer.MAX_VALUE : ((com.prilavia.tick2trade.messages.LastLiquidityInd)to).val;
        }
        public final com.prilavia.tick2trade.messages.LastLiquidityInd[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.LastLiquidityInd.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.LastLiquidityInd[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.Side> _adpSide = new XIntAdapter<com.prilavia.tick2trade.messages.Side>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.Side.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.Side adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.Side.hasValue(from) ? com.prilavia.tick2trade.messages.Side.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.Side to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.Side)to).val;
        }
        public final com.prilavia.tick2trade.messages.Side[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.Side.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.Side[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.OrdStatus> _adpOrdStatus = new XIntAdapter<com.prilavia.tick2trade.messages.OrdStatus>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.OrdStatus.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.OrdStatus adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.OrdStatus.hasValue(from) ? com.prilavia.tick2trade.messages.OrdStatus.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.OrdStatus to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.OrdStatus)to).val;
        }
        public final com.prilavia.tick2trade.messages.OrdStatus[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.OrdStatus.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.OrdStatus[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.LastCapacity> _adpLastCapacity = new XIntAdapter<com.prilavia.tick2trade.messages.LastCapacity>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.LastCapacity.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.LastCapacity adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.LastCapacity.hasValue(from) ? com.prilavia.tick2trade.messages.LastCapacity.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.LastCapacity to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.LastCapacity)to).val;
        }
        public final com.prilavia.tick2trade.messages.LastCapacity[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.LastCapacity.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.LastCapacity[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.ExecRestatementReason> _adpExecRestatementReason = new XIntAdapter<com.prilavia.tick2trade.messages.ExecRestatementReason>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.ExecRestatementReason.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.ExecRestatementReason adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.ExecRestatementReason.hasValue(from) ? com.prilavia.tick2trade.messages.ExecRestatementReason.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.ExecRestatementReason to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.ExecRestatementReason)to).val;
        }
        public final com.prilavia.tick2trade.messages.ExecRestatementReason[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.ExecRestatementReason.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.ExecRestatementReason[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.ExecType> _adpExecType = new XIntAdapter<com.prilavia.tick2trade.messages.ExecType>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.ExecType.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.ExecType adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.ExecType.hasValue(from) ? com.prilavia.tick2trade.messages.ExecType.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.ExecType to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.ExecType)to).val;
        }
        public final com.prilavia.tick2trade.messages.ExecType[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.ExecType.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.ExecType[length];
        }
    };
    final static XIntAdapter<com.prilavia.tick2trade.messages.OrdRejReason> _adpOrdRejReason = new XIntAdapter<com.prilavia.tick2trade.messages.OrdRejReason>() {
        // As with LastLiquidityInd, the null marker here is Integer.MAX_VALUE, not 0, so 0 is
        // checked against hasValue like any other code.
        public final boolean canAdaptFrom(final int from) {
            return from == Integer.MAX_VALUE || com.prilavia.tick2trade.messages.OrdRejReason.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.OrdRejReason adaptFrom(final int from) {
            return from == Integer.MAX_VALUE ? null : com.prilavia.tick2trade.messages.OrdRejReason.hasValue(from) ? com.prilavia.tick2trade.messages.OrdRejReason.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.OrdRejReason to) {
            return to == null ? Integer.MAX_VALUE : ((com.prilavia.tick2trade.messages.OrdRejReason)to).val;
        }
        public final com.prilavia.tick2trade.messages.OrdRejReason[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.OrdRejReason.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.OrdRejReason[length];
        }
    };

	//
    // Tracking Fields
    //
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so one interest mask is shared by all instances. It is read once in each
    // constructor, which means a later change does not reach existing containers.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated = false;

    //
    // Other Members
    //
    private boolean _isDirty;
	
	/**
     * @see IXbufDesyncer
     */
    public final static int SPARSE_CONTENT = 1 << 0;
    

    /**
     * @see IXbufDesyncer
     */
    public final static int SPARSE_INTEREST = 1 << 1;
    // 0 means no optimization hint bits are set.
    private static int _optimizationHints = 0;

    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    //
    // Pooling
    //
    private static final Factory _factory = new Factory();
    // The pool is marked threaded, and a single pool is shared by every caller of create().
    private static final UtlPool<FIXExecutionReport> _entityPool = UtlPool.create("xbuf.entity",
            "FIXExecutionReportXbufEntity.101.83", FIXExecutionReport._factory,
            UtlPool.Params.create().setThreaded(true));
    private final UtlReferenceTracker _refTracker;
    // Starts at 0 for every new instance.
    private final AtomicInteger _ownershipCount;
    private UtlPool<FIXExecutionReport> _pool;
    private boolean readOnly;

    //
    // Field lookup tables
    //
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0.0, 0.5);
    // Sized for the 38 named fields.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(38);
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // map each field id and field name to the field's index
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(50, 1);
        fieldMapByName.put("MsgType", 1);
        fieldMapById.put(67, 2);
        fieldMapByName.put("SendingTime", 2);
        fieldMapById.put(866, 3);
        fieldMapByName.put("LastLiquidityInd", 3);
        fieldMapById.put(69, 4);
        fieldMapByName.put("Side", 4);
        fieldMapById.put(54, 5);
        fieldMapByName.put("OrdStatus", 5);
        fieldMapById.put(75, 6);
        fieldMapByName.put("TransactTime", 6);
        fieldMapById.put(44, 7);
        fieldMapByName.put("LastCapacity", 7);
        fieldMapById.put(166, 8);
        fieldMapByName.put("LeavesQty", 8);
        fieldMapById.put(29, 9);
        fieldMapByName.put("CumQty", 9);
        fieldMapById.put(21, 10);
        fieldMapByName.put("AvgPx", 10);
        fieldMapById.put(47, 11);
        fieldMapByName.put("LastQty", 11);
        fieldMapById.put(46, 12);
        fieldMapByName.put("LastPx", 12);
        fieldMapById.put(45, 13);
        fieldMapByName.put("LastMkt", 13);
        fieldMapById.put(90, 14);
        fieldMapByName.put("TradeDate", 14);
        fieldMapById.put(10415, 15);
        fieldMapByName.put("TradeTime", 15);
        fieldMapById.put(393, 16);
        fieldMapByName.put("ExecRestatementReason", 16);
        fieldMapById.put(59, 17);
        fieldMapByName.put("Price", 17);
        fieldMapById.put(165, 18);
        fieldMapByName.put("ExecType", 18);
        fieldMapById.put(32009, 19);
        fieldMapByName.put("OrdRejReason", 19);
        fieldMapById.put(64, 20);
        fieldMapByName.put("SenderCompID", 20);
        fieldMapById.put(65, 21);
        fieldMapByName.put("SenderSubID", 21);
        fieldMapById.put(71, 22);
        fieldMapByName.put("TargetCompId", 22);
        fieldMapById.put(72, 23);
        fieldMapByName.put("TargetSubID", 23);
        fieldMapById.put(26, 24);
        fieldMapByName.put("ClOrdID", 24);
        fieldMapById.put(52, 25);
        fieldMapByName.put("OrderID", 25);
        fieldMapById.put(56, 26);
        fieldMapByName.put("OrigClOrdID", 26);
        fieldMapById.put(10101, 27);
        fieldMapByName.put("NativeLiquidityInd", 27);
        fieldMapById.put(73, 28);
        fieldMapByName.put("Text", 28);
        fieldMapById.put(10289, 29);
        fieldMapByName.put("ExecutingTrader", 29);
        fieldMapById.put(340, 30);
        fieldMapByName.put("ContraBroker", 30);
        fieldMapById.put(563, 31);
        fieldMapByName.put("CrossID", 31);
        fieldMapById.put(70, 32);
        fieldMapByName.put("Symbol", 32);
        fieldMapById.put(9260, 33);
        fieldMapByName.put("ClientAcronym", 33);
        fieldMapById.put(391, 34);
        fieldMapByName.put("ComplianceID", 34);
        fieldMapById.put(32, 35);
        fieldMapByName.put("ExecID", 35);
        fieldMapById.put(34, 36);
        fieldMapByName.put("ExecRefID", 36);
        fieldMapById.put(20124, 37);
        fieldMapByName.put("BloombergSymbol", 37);
    }
    
    //
    // Constructors
    //

    public FIXExecutionReport() {
        // Each field is looked up in the schema by its wire id cast to short. The largest id used,
        // 32009, is still below 32767, so the cast keeps it positive. An id above 32767 would wrap
        // to a negative short.
        _fldXRogType = (XbufVariableShortField) (Object) _schema.field((short) 1);
        // Enum fields come from variableLengthEnumField with the enum class, while the other field
        // types are fetched with field() and cast through Object to their concrete type.
        _fldMsgType = _schema.variableLengthEnumField((short) 50, MsgType.class);
        _fldSendingTime = (XbufVariableDateField) (Object) _schema.field((short) 67);
        _fldLastLiquidityInd = _schema.variableLengthEnumField((short) 866, LastLiquidityInd.class);
        _fldSide = _schema.variableLengthEnumField((short) 69, Side.class);
        _fldOrdStatus = _schema.variableLengthEnumField((short) 54, OrdStatus.class);
        _fldTransactTime = (XbufVariableDateField) (Object) _schema.field((short) 75);
        _fldLastCapacity = _schema.variableLengthEnumField((short) 44, LastCapacity.class);
        _fldLeavesQty = (XbufDoubleField) (Object) _schema.field((short) 166);
        _fldCumQty = (XbufDoubleField) (Object) _schema.field((short) 29);
        _fldAvgPx = (XbufDoubleField) (Object) _schema.field((short) 21);
        _fldLastQty = (XbufDoubleField) (Object) _schema.field((short) 47);
        _fldLastPx = (XbufDoubleField) (Object) _schema.field((short) 46);
        _fldLastMkt = (XbufDoubleField) (Object) _schema.field((short) 45);
        _fldTradeDate = (XbufVariableDateField) (Object) _schema.field((short) 90);
        _fldTradeTime = (XbufDoubleField) (Object) _schema.field((short) 10415);
        _fldExecRestatementReason = _schema.variableLengthEnumField((short) 393, ExecRestatementReason.class);
        _fldPrice = (XbufDoubleField) (Object) _schema.field((short) 59);
        _fldExecType = _schema.variableLengthEnumField((short) 165, ExecType.class);
        _fldOrdRejReason = _schema.variableLengthEnumField((short) 32009, OrdRejReason.class);
        _fldSenderCompID = (XbufStringField) (Object) _schema.field((short) 64);
        _fldSenderSubID = (XbufStringField) (Object) _schema.field((short) 65);
        _fldTargetCompId = (XbufStringField) (Object) _schema.field((short) 71);
        _fldTargetSubID = (XbufStringField) (Object) _schema.field((short) 72);
        _fldClOrdID = (XbufStringField) (Object) _schema.field((short) 26);
        _fldOrderID = (XbufStringField) (Object) _schema.field((short) 52);
        _fldOrigClOrdID = (XbufStringField) (Object) _schema.field((short) 56);
        _fldNativeLiquidityInd = (XbufStringField) (Object) _schema.field((short) 10101);
        _fldText = (XbufStringField) (Object) _schema.field((short) 73);
        _fldExecutingTrader = (XbufStringField) (Object) _schema.field((short) 10289);
        _fldContraBroker = (XbufStringField) (Object) _schema.field((short) 340);
        _fldCrossID = (XbufStringField) (Object) _schema.field((short) 563);
        _fldSymbol = (XbufStringField) (Object) _schema.field((short) 70);
        _fldClientAcronym = (XbufStringField) (Object) _schema.field((short) 9260);
        _fldComplianceID = (XbufStringField) (Object) _schema.field((short) 391);
        _fldExecID = (XbufStringField) (Object) _schema.field((short) 32);
        _fldExecRefID = (XbufStringField) (Object) _schema.field((short) 34);
        _fldBloombergSymbol = (XbufStringField) (Object) _schema.field((short) 20124);
        // One long gives 64 bits, enough for the 38 fields indexed 0 to 37 in the lookup tables.
        _fieldBitmask = new long[1];
        // Set on every construction and never cleared here, so it records that at least one
        // instance has existed in this JVM.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

        // The reference tracker is created only when tracking is enabled for this class; otherwise
        // _refTracker stays null and callers must allow for that.
        if(UtlReferenceTracker.enabled(getClass())) {
            _refTracker = new UtlReferenceTracker(this);
        }
        else {
            _refTracker = null;
        }
        _ownershipCount = new AtomicInteger(0);
        // Each instance owns its own container over a 256-byte packet buffer. The schema is given
        // the class-wide interest bitmask as it stands at this moment.
        _container = XbufFieldContainer
            .create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists, since the boundary comes from it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Takes an instance of FIXExecutionReport from the entity pool.
     *
     * @return an instance of FIXExecutionReport
     */
    public static FIXExecutionReport create() {
        // The pool argument is null; Factory.createItem ignores it. undispose is called on the
        // pooled item before it is handed out.
        return _entityPool.get(null).undispose();
    }

	/**
     * Creates and returns an instance of FIXExecutionReport from the serialized contents of an Xbuf container
     *
     * @param serializedContainer the serialized Xbuf container contents
     *
     * @param policy the desync policy to use when desyncing elements of the container 
     * 
     * @return an instance of FIXExecutionReport
     */
    public static FIXExecutionReport createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy policy) {
        final FIXExecutionReport entity = create();
        // The serialized bytes must be in the backing buffer before desync runs, because desync
        // reads the fields from that buffer. They are copied starting at offset 0. A null array
        // throws NullPointerException here, before desync is reached.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // The entity is already taken from the pool at this point. If desync throws, it is never
        // returned to the caller.
        entity._container.desync(policy);
        return entity;

    }

    /**
     * Creates and returns an instance of FIXExecutionReport from the serialized contents of an Xbuf container
     *
     * @param serializedContainer the serialized Xbuf container contents
     * 
     * @return an instance of FIXExecutionReport
     */
    public static FIXExecutionReport createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // Always desyncs with Copy. The JVM-wide policy set through setDesyncPolicy is not
        // consulted by this overload.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Alias for {@link #createFromSerializedXbufContainer(byte[],XbufDesyncPolicy)}
     */
    public static FIXExecutionReport createFrom(final byte[] serializedContainer, final XbufDesyncPolicy policy) {
        return createFromSerializedXbufContainer(serializedContainer, policy);
    }

    /**
     * Alias for {@link #createFromSerializedXbufContainer(byte[])}
     */
    public static FIXExecutionReport createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    //
    // Desync Policy
    //
    /**
     * Sets the desync policy for FIXExecutionReport entities (JVM-level)
     * 
     * @param policy the desync policy to use
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy policy) {
        // Static, so the policy applies to every FIXExecutionReport in the JVM, not to one
        // instance.
        _desyncPolicy = policy;
    }
}
