/*
 * Holds an execution-report message as 38 typed Xbuf field objects, all bound to one schema and to
 * a container that wraps a packet buffer. Setters write values into those field objects and mark
 * the entity dirty. sync() then encodes the fields that hold values into the container's backing
 * buffer in schema index order, and every serializeTo method calls sync() before copying the
 * buffer out. The deserialize and createFrom paths copy bytes into that buffer and have the
 * container desync them, with this object registered as the container's desyncer. Field interest
 * and optimization hints are class-wide and must be set before the first instance is constructed.
 * Instances come from a pool through create() and go back to it when dispose() brings the owner
 * count to zero.
 */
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
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pooled, reference-counted message entity. Each value lives in an Xbuf field object, not in a
 * plain Java field. The JSON property order below lists the fields by schema index starting at
 * index 1. XRogType, index 0, is left out of that list and appears under the name xRogType through
 * its own accessor annotations.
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
    // Factory the entity pool uses to fill itself. createItem ignores its argument and runs the
    // full constructor. That means every pooled item builds its own schema, field objects and
    // container once, and later reuse through create() skips that cost.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory< com.prilavia.tick2trade.messages.FIXExecutionReport> {
        public final com.prilavia.tick2trade.messages.FIXExecutionReport createItem(Object o) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport();
        }
        
        /**
         * Lets the pool size its internal storage for this concrete type, so it does not need a
         * generic array.
         */
        public final com.prilavia.tick2trade.messages.FIXExecutionReport[] createItemArray(int size) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport[size];
        }
    }

    // Shared zero-length array. Because it has no elements, callers can return it for empty
    // results without allocating, and nothing can ever be stored in it.
    public final static FIXExecutionReport[] EMPTY_ARRAY = new FIXExecutionReport[0];
    // Fields
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Read once from the container at construction time. sync() writes field i only when i is
    // greater than or equal to this boundary. For example, a boundary of 20 limits that pass to
    // indexes 20 through 37, the string fields. Integer.MAX_VALUE makes sync() write no field at
    // all.
    private int _lateSyncBoundary;
	// The constructor fills each of these final references by looking up a field id in this
	// instance's own schema. Writing a value through them therefore changes the same field objects
	// that the schema and container encode. Their declaration order matches the schema index
	// order.
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Enum-typed fields are obtained through the schema's variableLengthEnumField lookup with the
    // enum class. The matching static XIntAdapter declared below converts between enum constants
    // and the integers on the wire.
    private final XbufVariableEnumField<MsgType> _fldMsgType;
	private final com.prilavia.xbuf.XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;
    // Date-typed fields. Setters clear them on null or on a negative timestamp instead of storing
    // that value.
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;
    // Double-typed fields. Their setters take primitive doubles, so the only way to remove a value
    // is the matching clear method.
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
    // String-typed fields. Each one can be set from a String, a lent immutable XString, a copied
    // XString, a long, or another XbufStringField.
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
    // Instance field initializers run before the constructor body, so the schema already exists
    // when the constructor looks up field objects. Each instance builds a separate schema with
    // separate field objects through createSchema().
    private final XbufSchema _schema = createSchema();

	//
    // XIntAdapter constants
    //
    final static XIntAdapter<com.prilavia.tick2trade.messages.MsgType> _adpMsgType = new XIntAdapter<com.prilavia.tick2trade.messages.MsgType>() {
        // Accepts 0, which stands for absent, or any value the MsgType enum reports through
        // hasValue.
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.MsgType.hasValue(from);
        }

        // Maps 0 to null, and also maps any integer the enum does not know to null, so an unknown
        // encoded value reads as absent instead of throwing. For example, adaptFrom(0) returns
        // null.
        @Override public final com.prilavia.tick2trade.messages.MsgType adaptFrom(final int from) {
            return from == 0 ? null : com.prilavia.tick2trade.messages.MsgType.hasValue(from) ? com.prilavia.tick2trade.messages.MsgType.fromValue(from) : null;
        }

        // Inverse of adaptFrom: null encodes as 0. A round trip of null gives 0 and then null
        // again.
        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.MsgType to) {
            return to == null ? 0 : ((com.prilavia.tick2trade.messages.MsgType)to).val;
        }
        // A zero length returns the enum's shared EMPTY_ARRAY instead of allocating a new empty
        // array.
        public final com.prilavia.tick2trade.messages.MsgType[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.MsgType.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.MsgType[length];
        }
    };
    // Unlike the MsgType adapter, this one uses Integer.MAX_VALUE as its absent sentinel. An
    // encoded 0 is therefore looked up as an ordinary LastLiquidityInd value rather than treated
    // as null.
    final static XIntAdapter<com.prilavia.tick2trade.messages.LastLiquidityInd> _adpLastLiquidityInd = new XIntAdapter<com.prilavia.tick2trade.messages.LastLiquidityInd>() {
        public final boolean canAdaptFrom(final int from) {
            // Accepts the Integer.MAX_VALUE sentinel or any value LastLiquidityInd recognizes.
            return from == Integer.MAX_VALUE || com.prilavia.tick2trade.messages.LastLiquidityInd.hasValue(from);
        }

        @Override public final com.prilavia.tick2trade.messages.LastLiquidityInd adaptFrom(final int from) {
            // The sentinel and any unknown value both decode to null, for example
            // adaptFrom(Integer.MAX_VALUE) returns null.
            return from == Integer.MAX_VALUE ? null : com.prilavia.tick2trade.messages.LastLiquidityInd.hasValue(from) ? com.prilavia.tick2trade.messages.LastLiquidityInd.fromValue(from) : null;
        }

        @Override public final int adaptTo(final com.prilavia.tick2trade.messages.LastLiquidityInd to) {
            // A null constant encodes as Integer.MAX_VALUE, so it decodes back to null through
            // adaptFrom.
            return to == null ? Integer.MAX_VALUE : ((com.prilavia.tick2trade.messages.LastLiquidityInd)to).val;
        }
        public final com.prilavia.tick2trade.messages.LastLiquidityInd[] newArray(int length) {
            if (length == 0) 
                return com.prilavia.tick2trade.messages.LastLiquidityInd.EMPTY_ARRAY;
            else
                return new com.prilavia.tick2trade.messages.LastLiquidityInd[length];
        }
    };
    // Same 0-as-absent convention as the MsgType adapter, applied to Side.
    final static XIntAdapter<com.prilavia.tick2trade.messages.Side> _adpSide = new XIntAdapter<com.prilavia.tick2trade.messages.Side>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 || com.prilavia.tick2trade.messages.Side.hasValue(from);
        }

        // 0 and values Side does not recognize both decode to null.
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
    // OrdStatus adapter with 0 as the absent sentinel. Unknown values decode to null instead of
    // failing.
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
    // LastCapacity adapter with 0 as the absent sentinel. A null constant encodes as 0.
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
    // ExecRestatementReason adapter with 0 as the absent sentinel, so an encoded 0 cannot stand
    // for a real constant.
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
    // ExecType adapter with 0 as the absent sentinel. Unknown encoded values decode to null.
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
    // OrdRejReason uses Integer.MAX_VALUE as its absent sentinel, like LastLiquidityInd, so an
    // encoded 0 is looked up as a real constant.
    final static XIntAdapter<com.prilavia.tick2trade.messages.OrdRejReason> _adpOrdRejReason = new XIntAdapter<com.prilavia.tick2trade.messages.OrdRejReason>() {
        public final boolean canAdaptFrom(final int from) {
            return from == Integer.MAX_VALUE || com.prilavia.tick2trade.messages.OrdRejReason.hasValue(from);
        }

        // Integer.MAX_VALUE and unknown values decode to null, and a recognized value maps through
        // fromValue.
        @Override public final com.prilavia.tick2trade.messages.OrdRejReason adaptFrom(final int from) {
            return from == Integer.MAX_VALUE ? null : com.prilavia.tick2trade.messages.OrdRejReason.hasValue(from) ? com.prilavia.tick2trade.messages.OrdRejReason.fromValue(from) : null;
        }

        // A null constant encodes as Integer.MAX_VALUE, which keeps 0 free for an actual
        // OrdRejReason value.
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
    // One long holds one bit per schema index: bit 0 is XRogType and bit 37, value 137438953472,
    // is BloombergSymbol. syncFieldBitmask and desyncFieldBitmask move presence between this mask
    // and the fields, and init() zeroes it. Jackson exposes it under the name _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask;
    // Class-wide interest mask that uses the same bit layout as _fieldBitmask. It stays null until
    // setFieldInterest runs, and a null mask makes desync() decode every field. The constructor
    // hands it to each schema.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor run, including the pool factory's. Once it is true,
    // setFieldInterest and optimizeFor throw IllegalStateException.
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
    // Class-wide hints set through optimizeFor. The value 1 (SPARSE_CONTENT) makes sync() delegate
    // to the container and makes desync() return 0. The value 2 (SPARSE_INTEREST) also makes
    // desync() return 0.
    private static int _optimizationHints = 0;
	// Class-wide policy that only its own setter and getter use. The instance deserialize methods
	// take a policy argument or pass Copy directly.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

    //
    // Pooling
    //
    private static final Factory _factory = new Factory();
    // Built during class initialization with the factory above. create() takes entities from it,
    // and dispose() returns them through the pool reference each entity holds in _pool.
    private static final UtlPool<FIXExecutionReport> _entityPool = UtlPool.create("xbuf.entity",
            "FIXExecutionReportXbufEntity.101.83", FIXExecutionReport._factory,
            UtlPool.Params.create().setThreaded(true));
    
    // Null unless reference tracking is enabled for this class. acquire, dispose and undispose
    // also check the static TYPE_TRACKING_ENABLED flag before calling it.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Owner count. It is 0 after construction, set to 1 by undispose() inside create(), raised by
    // acquire() and lowered by dispose(). Reaching 0 in dispose() returns the entity to its pool.
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Pool this entity belongs to, set through setPool. While it is null, the count checks in
    // acquire, dispose and undispose never throw, and dispose() never returns the entity anywhere.
    private com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> _pool;
    // When true, every setter throws IllegalStateException. The clear methods and clearContent do
    // not check it. init() resets it to false.
    private boolean readOnly;

    //
    // Field lookup tables
    //
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0.0, 0.5);
    // Together with fieldMapById, maps field ids and names to schema indexes. The static block
    // fills both maps, and createSchema() passes the same static maps to every schema it builds.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(38);
    // Scratch holder that desync() passes to XbufField.fieldId and XbufField.skip. Each instance
    // has its own, so desyncing different instances at the same time does not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // map each field id and field name to the field's index
        fieldMapById.put(1, 0);
        // Index 0. The index given to each id here must match that id's position in createSchema's
        // fields array and its bit position in the bitmask methods. For example, id 50 sits at
        // index 1 and bit value 2.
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
        // Field ids are not ordered by value: id 10415 takes index 15 while smaller ids such as 59
        // come later. Index order, not id order, decides the sync order and the order desync()
        // expects on the wire.
        fieldMapById.put(10415, 15);
        fieldMapByName.put("TradeTime", 15);
        fieldMapById.put(393, 16);
        fieldMapByName.put("ExecRestatementReason", 16);
        fieldMapById.put(59, 17);
        fieldMapByName.put("Price", 17);
        fieldMapById.put(165, 18);
        fieldMapByName.put("ExecType", 18);
        // The largest id, 32009, still fits in a Java short, whose maximum is 32767. The
        // constructor and createSchema both cast ids to short.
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
        // Index 37 is the last one, which is why both maps are sized for 38 entries and a single
        // long covers every bit.
        fieldMapById.put(20124, 37);
        fieldMapByName.put("BloombergSymbol", 37);
    }
    
    //
    // Constructors
    //

    public FIXExecutionReport() {
        // Looks up the field object by id in this instance's schema. The cast through Object
        // compiles whatever the lookup's declared return type is, so a field of a different kind
        // would fail here with ClassCastException.
        _fldXRogType = (XbufVariableShortField) (Object) _schema.field((short) 1);
        // Enum fields are typed through the class token, so no unchecked cast is needed.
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
        // A single long is enough because the schema has 38 fields and a long has 64 bits.
        _fieldBitmask = new long[1];
        // Set on every construction. After the pool creates its first item, setFieldInterest and
        // optimizeFor can no longer be called.
        _objectInstantiated = true;

        // Created once per instance and reused by each desync() call.
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Tracking is decided per class at construction time. The final field keeps that decision
        // for the entity's whole pooled life.
        if(UtlReferenceTracker.enabled(getClass())) {
            _refTracker = new UtlReferenceTracker(this);
        }
        else {
            _refTracker = null;
        }
        // A directly constructed entity starts with no owners. create() brings the count to 1
        // through undispose().
        _ownershipCount = new AtomicInteger(0);
        // Builds the container over a new packet buffer, registers this object as its desyncer,
        // and attaches the schema with the current class-wide interest mask. That mask may still
        // be null if setFieldInterest was never called.
        _container = XbufFieldContainer
            .create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Must run after the container has its schema, because the boundary comes from the
        // configured container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Takes an instance of FIXExecutionReport from the entity pool.
     *
     * @return an instance of FIXExecutionReport
     */
    public static FIXExecutionReport create() {
        // Takes an item from the pool and sets its owner count to 1. If the pooled item still had
        // owners and its pool is set, undispose() throws IllegalStateException. The caller owns
        // one reference and must dispose() it.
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
        // The returned entity is pooled, so the caller owns one reference.
        final FIXExecutionReport entity = create();
        // Copies the bytes to offset 0 of the backing buffer. Unlike deserializeFromByteArray,
        // this path does not reset the container first and does not clear _isDirty afterwards.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Decodes the copied bytes into the field objects under the given policy.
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
        // Uses Copy explicitly rather than the class-wide _desyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Alias for {@link #createFromSerializedXbufContainer(byte[],XbufDesyncPolicy)}
     */
    public static FIXExecutionReport createFrom(final byte[] serializedContainer, final XbufDesyncPolicy policy) {
        // Same behavior as createFromSerializedXbufContainer; the caller again owns one pooled
        // reference.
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
        // Unlike setFieldInterest and optimizeFor, this has no instantiation guard and can change
        // at any time.
        _desyncPolicy = policy;
    }
	
	// Returns the class-wide policy last set, or Copy if it was never set.
	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/*****************
	 * Field Interest
	 *****************/
	
	public static final void setFieldInterest(List<Integer> fieldIds) {
	  // The schema of each instance captures the mask when it is constructed, so changing it later
	  // would leave existing instances out of step. The check rejects any call after the first
	  // construction.
	  if(_objectInstantiated) {
	    throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
	  }
	  // Each call replaces the previous mask completely. Ids missing from the list lose their
	  // bits, and ids unknown to this schema are ignored.
	  _fieldInterestBitmask = new long [1];
	  // Bit 0, XRogType with id 1, is always set whatever the list contains, so that field is
	  // always decoded.
	  _fieldInterestBitmask[0] |= 1;
	  // Each known id is tested with List.contains, which boxes the int. Duplicates in the list
	  // are harmless because bits are ORed. For example, fieldIds [50, 64] give 1 | 2 | 1048576 =
	  // 1048579.
	  if(fieldIds.contains(50)) {
	    _fieldInterestBitmask[0] |= 2;
	  }
	  if(fieldIds.contains(67)) {
	    _fieldInterestBitmask[0] |= 4;
	  }
	  if(fieldIds.contains(866)) {
	    _fieldInterestBitmask[0] |= 8;
	  }
	  if(fieldIds.contains(69)) {
	    _fieldInterestBitmask[0] |= 16;
	  }
	  if(fieldIds.contains(54)) {
	    _fieldInterestBitmask[0] |= 32;
	  }
	  if(fieldIds.contains(75)) {
	    _fieldInterestBitmask[0] |= 64;
	  }
	  if(fieldIds.contains(44)) {
	    _fieldInterestBitmask[0] |= 128;
	  }
	  if(fieldIds.contains(166)) {
	    _fieldInterestBitmask[0] |= 256;
	  }
	  if(fieldIds.contains(29)) {
	    _fieldInterestBitmask[0] |= 512;
	  }
	  if(fieldIds.contains(21)) {
	    _fieldInterestBitmask[0] |= 1024;
	  }
	  if(fieldIds.contains(47)) {
	    _fieldInterestBitmask[0] |= 2048;
	  }
	  if(fieldIds.contains(46)) {
	    _fieldInterestBitmask[0] |= 4096;
	  }
	  if(fieldIds.contains(45)) {
	    _fieldInterestBitmask[0] |= 8192;
	  }
	  if(fieldIds.contains(90)) {
	    _fieldInterestBitmask[0] |= 16384;
	  }
	  if(fieldIds.contains(10415)) {
	    _fieldInterestBitmask[0] |= 32768;
	  }
	  if(fieldIds.contains(393)) {
	    _fieldInterestBitmask[0] |= 65536;
	  }
	  if(fieldIds.contains(59)) {
	    _fieldInterestBitmask[0] |= 131072;
	  }
	  if(fieldIds.contains(165)) {
	    _fieldInterestBitmask[0] |= 262144;
	  }
	  if(fieldIds.contains(32009)) {
	    _fieldInterestBitmask[0] |= 524288;
	  }
	  // Id 64 sets bit 20, value 1048576, matching index 20 in the static maps.
	  if(fieldIds.contains(64)) {
	    _fieldInterestBitmask[0] |= 1048576;
	  }
	  if(fieldIds.contains(65)) {
	    _fieldInterestBitmask[0] |= 2097152;
	  }
	  if(fieldIds.contains(71)) {
	    _fieldInterestBitmask[0] |= 4194304;
	  }
	  if(fieldIds.contains(72)) {
	    _fieldInterestBitmask[0] |= 8388608;
	  }
	  if(fieldIds.contains(26)) {
	    _fieldInterestBitmask[0] |= 16777216;
	  }
	  if(fieldIds.contains(52)) {
	    _fieldInterestBitmask[0] |= 33554432;
	  }
	  if(fieldIds.contains(56)) {
	    _fieldInterestBitmask[0] |= 67108864;
	  }
	  if(fieldIds.contains(10101)) {
	    _fieldInterestBitmask[0] |= 134217728;
	  }
	  if(fieldIds.contains(73)) {
	    _fieldInterestBitmask[0] |= 268435456;
	  }
	  if(fieldIds.contains(10289)) {
	    _fieldInterestBitmask[0] |= 536870912;
	  }
	  if(fieldIds.contains(340)) {
	    _fieldInterestBitmask[0] |= 1073741824;
	  }
	  if(fieldIds.contains(563)) {
	    // From bit 31 upward the constants are long literals, because 2147483648 and larger do not
	    // fit in an int.
	    _fieldInterestBitmask[0] |= 2147483648L;
	  }
	  if(fieldIds.contains(70)) {
	    _fieldInterestBitmask[0] |= 4294967296L;
	  }
	  if(fieldIds.contains(9260)) {
	    _fieldInterestBitmask[0] |= 8589934592L;
	  }
	  if(fieldIds.contains(391)) {
	    _fieldInterestBitmask[0] |= 17179869184L;
	  }
	  if(fieldIds.contains(32)) {
	    _fieldInterestBitmask[0] |= 34359738368L;
	  }
	  if(fieldIds.contains(34)) {
	    _fieldInterestBitmask[0] |= 68719476736L;
	  }
	  // Id 20124 sets bit 37, the highest bit used, value 137438953472.
	  if(fieldIds.contains(20124)) {
	    _fieldInterestBitmask[0] |= 137438953472L;
	  }
	}
	
	/***********
	 * Cleanup
	 ***********/
	
	private final void clearFieldReferences() {
	  
	}
	
	// Clears all 38 fields through their clear methods, each of which sets _isDirty. It does not
	// check readOnly, reset the container, or touch _fieldBitmask.
	public final void clearContent() {
	  clearXRogType();
	  clearMsgType();
	  clearSendingTime();
	  clearLastLiquidityInd();
	  clearSide();
	  clearOrdStatus();
	  clearTransactTime();
	  clearLastCapacity();
	  clearLeavesQty();
	  clearCumQty();
	  clearAvgPx();
	  clearLastQty();
	  clearLastPx();
	  clearLastMkt();
	  clearTradeDate();
	  clearTradeTime();
	  clearExecRestatementReason();
	  clearPrice();
	  clearExecType();
	  clearOrdRejReason();
	  clearSenderCompID();
	  clearSenderSubID();
	  clearTargetCompId();
	  clearTargetSubID();
	  clearClOrdID();
	  clearOrderID();
	  clearOrigClOrdID();
	  clearNativeLiquidityInd();
	  clearText();
	  clearExecutingTrader();
	  clearContraBroker();
	  clearCrossID();
	  clearSymbol();
	  clearClientAcronym();
	  clearComplianceID();
	  clearExecID();
	  clearExecRefID();
	  clearBloombergSymbol();
	}
	
	// Copies field presence into _fieldBitmask. Each bit it handles is set when the field has a
	// value and cleared when it does not, so the earlier state of that bit does not matter. For
	// example, with only SendingTime and Price present, the handled bits give 4 | 131072 = 131076.
	public final void syncFieldBitmask() {
	  if(hasXRogType()) {
	    // Bit 0 stands for XRogType, index 0.
	    _fieldBitmask[0] |= 1;
	  }
	  else {
	    _fieldBitmask[0] &= ~1;
	  }
	  if(hasSendingTime()) {
	    _fieldBitmask[0] |= 4;
	  }
	  else {
	    _fieldBitmask[0] &= ~4;
	  }
	  if(hasTransactTime()) {
	    _fieldBitmask[0] |= 64;
	  }
	  else {
	    _fieldBitmask[0] &= ~64;
	  }
	  if(hasLeavesQty()) {
	    _fieldBitmask[0] |= 256;
	  }
	  else {
	    _fieldBitmask[0] &= ~256;
	  }
	  if(hasCumQty()) {
	    _fieldBitmask[0] |= 512;
	  }
	  else {
	    _fieldBitmask[0] &= ~512;
	  }
	  if(hasAvgPx()) {
	    _fieldBitmask[0] |= 1024;
	  }
	  else {
	    _fieldBitmask[0] &= ~1024;
	  }
	  if(hasLastQty()) {
	    _fieldBitmask[0] |= 2048;
	  }
	  else {
	    _fieldBitmask[0] &= ~2048;
	  }
	  if(hasLastPx()) {
	    _fieldBitmask[0] |= 4096;
	  }
	  else {
	    _fieldBitmask[0] &= ~4096;
	  }
	  if(hasLastMkt()) {
	    _fieldBitmask[0] |= 8192;
	  }
	  else {
	    _fieldBitmask[0] &= ~8192;
	  }
	  if(hasTradeDate()) {
	    _fieldBitmask[0] |= 16384;
	  }
	  else {
	    _fieldBitmask[0] &= ~16384;
	  }
	  if(hasTradeTime()) {
	    _fieldBitmask[0] |= 32768;
	  }
	  else {
	    _fieldBitmask[0] &= ~32768;
	  }
	  // Price is index 17, so its bit value is 131072.
	  if(hasPrice()) {
	    _fieldBitmask[0] |= 131072;
	  }
	  else {
	    _fieldBitmask[0] &= ~131072;
	  }
	  if(hasSenderCompID()) {
	    _fieldBitmask[0] |= 1048576;
	  }
	  else {
	    _fieldBitmask[0] &= ~1048576;
	  }
	  if(hasSenderSubID()) {
	    _fieldBitmask[0] |= 2097152;
	  }
	  else {
	    _fieldBitmask[0] &= ~2097152;
	  }
	  if(hasTargetCompId()) {
	    _fieldBitmask[0] |= 4194304;
	  }
	  else {
	    _fieldBitmask[0] &= ~4194304;
	  }
	  if(hasTargetSubID()) {
	    _fieldBitmask[0] |= 8388608;
	  }
	  else {
	    _fieldBitmask[0] &= ~8388608;
	  }
	  if(hasClOrdID()) {
	    _fieldBitmask[0] |= 16777216;
	  }
	  else {
	    _fieldBitmask[0] &= ~16777216;
	  }
	  if(hasOrderID()) {
	    _fieldBitmask[0] |= 33554432;
	  }
	  else {
	    _fieldBitmask[0] &= ~33554432;
	  }
	  if(hasOrigClOrdID()) {
	    _fieldBitmask[0] |= 67108864;
	  }
	  else {
	    _fieldBitmask[0] &= ~67108864;
	  }
	  if(hasNativeLiquidityInd()) {
	    _fieldBitmask[0] |= 134217728;
	  }
	  else {
	    _fieldBitmask[0] &= ~134217728;
	  }
	  if(hasText()) {
	    _fieldBitmask[0] |= 268435456;
	  }
	  else {
	    _fieldBitmask[0] &= ~268435456;
	  }
	  if(hasExecutingTrader()) {
	    _fieldBitmask[0] |= 536870912;
	  }
	  else {
	    _fieldBitmask[0] &= ~536870912;
	  }
	  if(hasContraBroker()) {
	    _fieldBitmask[0] |= 1073741824;
	  }
	  else {
	    _fieldBitmask[0] &= ~1073741824;
	  }
	  // Bit 31 and above need long constants in both the set and the clear expressions.
	  // ~2147483648L clears only that one bit of the long.
	  if(hasCrossID()) {
	    _fieldBitmask[0] |= 2147483648L;
	  }
	  else {
	    _fieldBitmask[0] &= ~2147483648L;
	  }
	  if(hasSymbol()) {
	    _fieldBitmask[0] |= 4294967296L;
	  }
	  else {
	    _fieldBitmask[0] &= ~4294967296L;
	  }
	  if(hasClientAcronym()) {
	    _fieldBitmask[0] |= 8589934592L;
	  }
	  else {
	    _fieldBitmask[0] &= ~8589934592L;
	  }
	  if(hasComplianceID()) {
	    _fieldBitmask[0] |= 17179869184L;
	  }
	  else {
	    _fieldBitmask[0] &= ~17179869184L;
	  }
	  if(hasExecID()) {
	    _fieldBitmask[0] |= 34359738368L;
	  }
	  else {
	    _fieldBitmask[0] &= ~34359738368L;
	  }
	  if(hasExecRefID()) {
	    _fieldBitmask[0] |= 68719476736L;
	  }
	  else {
	    _fieldBitmask[0] &= ~68719476736L;
	  }
	  // Bit 37, the highest bit used, mirrors BloombergSymbol.
	  if(hasBloombergSymbol()) {
	    _fieldBitmask[0] |= 137438953472L;
	  }
	  else {
	    _fieldBitmask[0] &= ~137438953472L;
	  }
	}
	
	// Reverse of syncFieldBitmask: every field whose bit is 0 is cleared, and fields whose bit is
	// 1 keep their current value. It never sets a value. For example, a mask of 4 keeps
	// SendingTime and clears each other field checked here.
	public final void desyncFieldBitmask() {
	  // Every clear call also marks the entity dirty, so the next sync() re-encodes the buffer.
	  if((_fieldBitmask[0] & 1) == 0) {
	    clearXRogType();
	  }
	  if((_fieldBitmask[0] & 4) == 0) {
	    clearSendingTime();
	  }
	  if((_fieldBitmask[0] & 64) == 0) {
	    clearTransactTime();
	  }
	  if((_fieldBitmask[0] & 256) == 0) {
	    clearLeavesQty();
	  }
	  if((_fieldBitmask[0] & 512) == 0) {
	    clearCumQty();
	  }
	  if((_fieldBitmask[0] & 1024) == 0) {
	    clearAvgPx();
	  }
	  if((_fieldBitmask[0] & 2048) == 0) {
	    clearLastQty();
	  }
	  if((_fieldBitmask[0] & 4096) == 0) {
	    clearLastPx();
	  }
	  if((_fieldBitmask[0] & 8192) == 0) {
	    clearLastMkt();
	  }
	  if((_fieldBitmask[0] & 16384) == 0) {
	    clearTradeDate();
	  }
	  if((_fieldBitmask[0] & 32768) == 0) {
	    clearTradeTime();
	  }
	  if((_fieldBitmask[0] & 131072) == 0) {
	    clearPrice();
	  }
	  if((_fieldBitmask[0] & 1048576) == 0) {
	    clearSenderCompID();
	  }
	  if((_fieldBitmask[0] & 2097152) == 0) {
	    clearSenderSubID();
	  }
	  if((_fieldBitmask[0] & 4194304) == 0) {
	    clearTargetCompId();
	  }
	  if((_fieldBitmask[0] & 8388608) == 0) {
	    clearTargetSubID();
	  }
	  if((_fieldBitmask[0] & 16777216) == 0) {
	    clearClOrdID();
	  }
	  if((_fieldBitmask[0] & 33554432) == 0) {
	    clearOrderID();
	  }
	  if((_fieldBitmask[0] & 67108864) == 0) {
	    clearOrigClOrdID();
	  }
	  if((_fieldBitmask[0] & 134217728) == 0) {
	    clearNativeLiquidityInd();
	  }
	  if((_fieldBitmask[0] & 268435456) == 0) {
	    clearText();
	  }
	  if((_fieldBitmask[0] & 536870912) == 0) {
	    clearExecutingTrader();
	  }
	  if((_fieldBitmask[0] & 1073741824) == 0) {
	    clearContraBroker();
	  }
	  if((_fieldBitmask[0] & 2147483648L) == 0) {
	    clearCrossID();
	  }
	  if((_fieldBitmask[0] & 4294967296L) == 0) {
	    clearSymbol();
	  }
	  if((_fieldBitmask[0] & 8589934592L) == 0) {
	    clearClientAcronym();
	  }
	  if((_fieldBitmask[0] & 17179869184L) == 0) {
	    clearComplianceID();
	  }
	  if((_fieldBitmask[0] & 34359738368L) == 0) {
	    clearExecID();
	  }
	  if((_fieldBitmask[0] & 68719476736L) == 0) {
	    clearExecRefID();
	  }
	  if((_fieldBitmask[0] & 137438953472L) == 0) {
	    clearBloombergSymbol();
	  }
	}
	
	// The buffer reflects field changes only after sync() has run. Reading it right after a setter
	// may still show the old encoding.
	public final PktBuffer getBackingBuffer() {
	  return _container.getBackingBuffer();
	}
	
	// Must run before any instance exists, because both sync() and desync() branch on the stored
	// value. For example, optimizeFor(SPARSE_CONTENT) sends every sync() to container.sync().
	public static final void optimizeFor(int val) {
	  if(_objectInstantiated) {
	  	throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
	  }
	  _optimizationHints = val;
	}
	
	// One-way until init() runs. Setters throw afterwards, but the clear methods still change the
	// fields.
	public final void setAsReadOnly() {
	  readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
	  return readOnly;
	}
	
	/*********************
	 * xRogType Accessors
	 *********************/
	
	public static final int getXRogTypeFieldId() {
	  // The static id constants match the ids used in the constructor, in createSchema and in the
	  // static maps.
	  return 1;
	}
	
	// A primitive short leaves no null path, so removing the value needs clearXRogType.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) { 
		// Every setter checks readOnly before changing anything, so a rejected call leaves both
		// the field and _isDirty unchanged.
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  _fldXRogType.setValue(val);
	  _isDirty = true;
	}
	
	// The value is always included in JSON, even when the field holds nothing. hasXRogType tells
	// whether a value is actually present.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); } 
	
	// Copies the value from another field object of the same kind. The null check runs after the
	// read-only check, so a read-only entity reports IllegalStateException even for a null
	// argument.
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	  _fldXRogType.setValueFrom(val);
	  _isDirty = true;
	}
	
	// Returns the live field object. Changes made through it bypass readOnly and do not set this
	// class's _isDirty flag.
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
	  return _fldXRogType;
	}
	
	public final boolean hasXRogType() {
	  return _fldXRogType.hasValue();
	}
	
	// Marks the entity dirty even when the field already held no value.
	public final void clearXRogType() {
	  _fldXRogType.clearValue();
	  _isDirty = true;
	}
	
	/******************
	 * MsgType Accessors
	 ******************/
	
	public static final int getMsgTypeFieldId() {
	  // The MsgType accessors follow the enum pattern: a null value clears the field, and the
	  // getter returns null when the field is absent.
	  return 50;
	}
	
	@Override
	@JsonProperty("MsgType")
	public final void setMsgType(com.prilavia.tick2trade.messages.MsgType val) { 
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // A null enum clears the field instead of writing the adapter's 0 sentinel as a value.
	  if(val != null) {
		  _fldMsgType.setValue(val);
	  }
	  else {
	  	_fldMsgType.clearValue();
	  }
	  _isDirty = true;
	}
	
	@JsonIgnore
	public final void setMsgTypeFrom(XbufVariableEnumField<MsgType> val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	  // The value is copied from another enum field of the same enum type.
	  _fldMsgType.setValueFrom(val);
	  _isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.tick2trade.messages.MsgType> getMsgTypeField() {
	  return _fldMsgType;
	}
	
	// Checks hasValue first, so an absent field reads as null and Jackson's NON_NULL rule leaves
	// it out of the JSON.
	@Override
	@JsonProperty("MsgType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.tick2trade.messages.MsgType getMsgType() { return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null; } 
	
	@Override
	public final boolean hasMsgType() {
	  return _fldMsgType.hasValue();
	}
	
	@Override
	public final void clearMsgType() {
	  // Removing the value marks the entity dirty, so the next sync() leaves MsgType out of the
	  // encoding.
	  _fldMsgType.clearValue();
	  _isDirty = true;
	}
	
	/*********************
	 * SendingTime Accessors
	 *********************/
	
	public static final int getSendingTimeFieldId() {
	  return 67;
	}
	
	@Override
	@JsonProperty("SendingTime")
	public final void setSendingTime(java.util.Date val) { 
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // A null date clears the field instead of storing it. A date before the epoch is stored.
	  if(val != null) {
	  	_fldSendingTime.setValue(val);
	  }
	  else {
	  	_fldSendingTime.clearValue();
	  }
	  _isDirty = true;
	}
	
	// Returns the field's Date directly, without checking hasValue. NON_NULL leaves it out of JSON
	// when that value is null.
	@Override
	@JsonProperty("SendingTime")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getSendingTime() { return _fldSendingTime.getValue(); } 
	
	@Override
	@JsonIgnore
	public final void setSendingTimeAsTimestamp(long val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // A negative timestamp clears the field.
	  if(val >= 0) {
	  	// The timestamp path writes the long directly and skips creating a Date. For example, 0
	  	// stores the epoch.
	  	_fldSendingTime.setValueAsTimestamp(val);
	  }
	  else {
	  	_fldSendingTime.clearValue();
	  }
	  _isDirty = true;
	}
	
	// Returns the raw stored long. Callers should check hasSendingTime before trusting it.
	@Override
	@JsonIgnore
	public final long getSendingTimeAsTimestamp() { return _fldSendingTime.getValueAsTimestamp(); }

    @JsonIgnore
    public final void setSendingTimeFrom(XbufVariableDateField val) {
        // A read-only entity rejects the call before the null check runs.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field. Writes through it skip the read-only check and the dirty flag.
    @JsonIgnore
    public final XbufVariableDateField getSendingTimeField() {
        return _fldSendingTime;
    }

    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }

    @Override
    public final void clearSendingTime() {
        // Clearing marks the entity dirty even if the field was already absent.
        _fldSendingTime.clearValue();
        _isDirty = true;
    }

    public static final int getLastLiquidityIndFieldId() {
        // Id 866 maps to index 3 and interest bit value 8.
        return 866;
    }

    @JsonIgnore
    public final void setLastLiquidityIndFrom(XbufVariableEnumField<LastLiquidityInd> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another LastLiquidityInd field. The second leading check rejects a
        // null argument.
        _fldLastLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastLiquidityInd> getLastLiquidityIndField() {
        return _fldLastLiquidityInd;
    }

    @Override
    @JsonProperty(value = "LastLiquidityInd")
    public final void setLastLiquidityInd(final LastLiquidityInd val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field. Encoding then leaves the field out entirely instead of
        // writing the Integer.MAX_VALUE sentinel.
        if (val != null) _fldLastLiquidityInd.setValue(val); else _fldLastLiquidityInd.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastLiquidityInd() {
        // Presence comes from the field object, which is also what sync() reads through the
        // container's hasValues array.
        return _fldLastLiquidityInd.hasValue();
    }

    @Override
    public final void clearLastLiquidityInd() {
        _fldLastLiquidityInd.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "LastLiquidityInd")
    @Override public final LastLiquidityInd getLastLiquidityInd() {
        // Returns null when the field is absent, so the NON_NULL rule leaves it out of JSON.
        return _fldLastLiquidityInd.hasValue() ? _fldLastLiquidityInd.getValue() : null;
    }

    public static final int getSideFieldId() {
        // Id 69 maps to index 4 and interest bit value 16.
        return 69;
    }

    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another Side enum field.
        _fldSide.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }

    @Override
    @JsonProperty(value = "Side")
    public final void setSide(final Side val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Side clears the field rather than storing the 0 sentinel.
        if (val != null) _fldSide.setValue(val); else _fldSide.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }

    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "Side")
    @Override public final Side getSide() {
        // An absent field reads as null, not as a default constant.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }

    public static final int getOrdStatusFieldId() {
        // Id 54 maps to index 5 and interest bit value 32.
        return 54;
    }

    @JsonIgnore
    public final void setOrdStatusFrom(XbufVariableEnumField<OrdStatus> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another OrdStatus enum field.
        _fldOrdStatus.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrdStatus> getOrdStatusField() {
        return _fldOrdStatus;
    }

    @Override
    @JsonProperty(value = "OrdStatus")
    public final void setOrdStatus(final OrdStatus val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null OrdStatus clears the field.
        if (val != null) _fldOrdStatus.setValue(val); else _fldOrdStatus.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasOrdStatus() {
        return _fldOrdStatus.hasValue();
    }

    @Override
    public final void clearOrdStatus() {
        _fldOrdStatus.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "OrdStatus")
    @Override public final OrdStatus getOrdStatus() {
        // Returns null when the field is absent, so JSON leaves it out.
        return _fldOrdStatus.hasValue() ? _fldOrdStatus.getValue() : null;
    }

    public static final int getTransactTimeFieldId() {
        // Id 75 maps to index 6 and interest bit value 64.
        return 75;
    }

    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the stored date from another date field, including whether that field holds a
        // value.
        _fldTransactTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }

    @Override
    @JsonProperty(value = "TransactTime")
    public final void setTransactTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date clears the field instead of storing it. A date before the epoch is kept as
        // a value. The same rule applies to TradeDate below.
        if (val != null)
            _fldTransactTime.setValue(val);
        else
            _fldTransactTime.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setTransactTimeAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only non-negative timestamps are stored. For example, 0 is kept and -1 clears the field.
        if (val >= 0) 
            _fldTransactTime.setValueAsTimestamp(val);
        else
            _fldTransactTime.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        // This reads the raw timestamp from the field without checking hasTransactTime(). A date
        // before the epoch set through setTransactTime reads back negative.
        return _fldTransactTime.getValueAsTimestamp();
    }

    @Override
    public final boolean hasTransactTime() {
        // The result depends only on the field object, not on _fieldBitmask.
        return _fldTransactTime.hasValue();
    }

    @Override
    public final void clearTransactTime() {
        // Clearing marks the entity dirty, so the next sync() omits the field.
        _fldTransactTime.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "TransactTime")
    @Override public final Date getTransactTime() {
        // Returns the field's Date without a presence check. A NON_NULL include leaves it out of
        // JSON when that value is null.
        return _fldTransactTime.getValue();
    }

    public static final int getLastCapacityFieldId() {
        // Id 44 maps to index 7 and interest bit value 128.
        return 44;
    }

    @JsonIgnore
    public final void setLastCapacityFrom(XbufVariableEnumField<LastCapacity> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another LastCapacity enum field.
        _fldLastCapacity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastCapacity> getLastCapacityField() {
        return _fldLastCapacity;
    }

    @Override
    @JsonProperty(value = "LastCapacity")
    public final void setLastCapacity(final LastCapacity val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null LastCapacity clears the field.
        if (val != null) _fldLastCapacity.setValue(val); else _fldLastCapacity.clearValue();;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastCapacity() {
        return _fldLastCapacity.hasValue();
    }

    @Override
    public final void clearLastCapacity() {
        _fldLastCapacity.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "LastCapacity")
    @Override public final LastCapacity getLastCapacity() {
        // An absent field reads as null.
        return _fldLastCapacity.hasValue() ? _fldLastCapacity.getValue() : null;
    }

    public static final int getLeavesQtyFieldId() {
        // Id 166 maps to index 8 and interest bit value 256.
        return 166;
    }

    @JsonIgnore
    public final void setLeavesQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another double field.
        _fldLeavesQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLeavesQtyField() {
        return _fldLeavesQty;
    }

    @Override
    @JsonProperty(value = "LeavesQty")
    public final void setLeavesQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every double is stored as given, including 0.0 and negative values. No value of the
        // argument clears the field.
        _fldLeavesQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLeavesQty() {
        // This is the only way to tell an absent LeavesQty from a stored value, because the getter
        // returns a primitive.
        return _fldLeavesQty.hasValue();
    }

    @Override
    public final void clearLeavesQty() {
        _fldLeavesQty.clearValue();
        _isDirty = true;
    }

    // Always included in JSON as a number even when the field is absent, so consumers should check
    // hasLeavesQty.
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LeavesQty")
    @Override public final double getLeavesQty() {
        return _fldLeavesQty.getValue();
    }

    public static final int getCumQtyFieldId() {
        // Id 29 maps to index 9 and interest bit value 512.
        return 29;
    }

    @JsonIgnore
    public final void setCumQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCumQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getCumQtyField() {
        return _fldCumQty;
    }

    @Override
    @JsonProperty(value = "CumQty")
    public final void setCumQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A primitive double cannot express absence, so removing the value needs clearCumQty.
        _fldCumQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasCumQty() {
        return _fldCumQty.hasValue();
    }

    @Override
    public final void clearCumQty() {
        _fldCumQty.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "CumQty")
    @Override public final double getCumQty() {
        // Returns a primitive even when the field is absent. hasCumQty tells the two cases apart.
        return _fldCumQty.getValue();
    }

    public static final int getAvgPxFieldId() {
        // Id 21 maps to index 10 and interest bit value 1024.
        return 21;
    }

    @JsonIgnore
    public final void setAvgPxFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAvgPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getAvgPxField() {
        return _fldAvgPx;
    }

    @Override
    @JsonProperty(value = "AvgPx")
    public final void setAvgPx(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the value as given; only clearAvgPx removes it.
        _fldAvgPx.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasAvgPx() {
        return _fldAvgPx.hasValue();
    }

    @Override
    public final void clearAvgPx() {
        _fldAvgPx.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "AvgPx")
    @Override public final double getAvgPx() {
        // Always serialized to JSON, present or not.
        return _fldAvgPx.getValue();
    }

    public static final int getLastQtyFieldId() {
        // Id 47 maps to index 11 and interest bit value 2048.
        return 47;
    }

    @JsonIgnore
    public final void setLastQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastQtyField() {
        return _fldLastQty;
    }

    @Override
    @JsonProperty(value = "LastQty")
    public final void setLastQty(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the value as given; only clearLastQty removes it.
        _fldLastQty.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastQty() {
        return _fldLastQty.hasValue();
    }

    @Override
    public final void clearLastQty() {
        _fldLastQty.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastQty")
    @Override public final double getLastQty() {
        return _fldLastQty.getValue();
    }

    public static final int getLastPxFieldId() {
        // Id 46 maps to index 12 and interest bit value 4096.
        return 46;
    }

    @JsonIgnore
    public final void setLastPxFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastPxField() {
        return _fldLastPx;
    }

    @Override
    @JsonProperty(value = "LastPx")
    public final void setLastPx(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the value as given; only clearLastPx removes it.
        _fldLastPx.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastPx() {
        return _fldLastPx.hasValue();
    }

    @Override
    public final void clearLastPx() {
        _fldLastPx.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastPx")
    @Override public final double getLastPx() {
        return _fldLastPx.getValue();
    }

    public static final int getLastMktFieldId() {
        // Id 45 maps to index 13 and interest bit value 8192. The field is a double, like the
        // quantity and price fields.
        return 45;
    }

    @JsonIgnore
    public final void setLastMktFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastMkt.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastMktField() {
        return _fldLastMkt;
    }

    @Override
    @JsonProperty(value = "LastMkt")
    public final void setLastMkt(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the double as given; only clearLastMkt removes it.
        _fldLastMkt.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasLastMkt() {
        return _fldLastMkt.hasValue();
    }

    @Override
    public final void clearLastMkt() {
        _fldLastMkt.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "LastMkt")
    @Override public final double getLastMkt() {
        return _fldLastMkt.getValue();
    }

    public static final int getTradeDateFieldId() {
        // Id 90 maps to index 14 and interest bit value 16384.
        return 90;
    }

    @JsonIgnore
    public final void setTradeDateFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTradeDate.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTradeDateField() {
        return _fldTradeDate;
    }

    @Override
    @JsonProperty(value = "TradeDate")
    public final void setTradeDate(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as TransactTime: null clears TradeDate instead of storing it.
        if (val != null)
            _fldTradeDate.setValue(val);
        else
            _fldTradeDate.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setTradeDateAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same non-negative rule as setTransactTimeAsTimestamp: for example, 0 stores the epoch
        // and -1 clears TradeDate.
        if (val >= 0) 
            _fldTradeDate.setValueAsTimestamp(val);
        else
            _fldTradeDate.clearValue();;
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTradeDateAsTimestamp() {
        // Returns the raw long with no presence check. hasTradeDate tells whether it is
        // meaningful.
        return _fldTradeDate.getValueAsTimestamp();
    }

    @Override
    public final boolean hasTradeDate() {
        return _fldTradeDate.hasValue();
    }

    @Override
    public final void clearTradeDate() {
        _fldTradeDate.clearValue();
        _isDirty = true;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "TradeDate")
    @Override public final Date getTradeDate() {
        // Returns the field's Date directly. JSON leaves it out when that value is null.
        return _fldTradeDate.getValue();
    }

    public static final int getTradeTimeFieldId() {
        // Id 10415 maps to index 15 and interest bit value 32768. TradeTime is a double field, not
        // a date field.
        return 10415;
    }

    @JsonIgnore
    public final void setTradeTimeFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTradeTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getTradeTimeField() {
        return _fldTradeTime;
    }

    @Override
    @JsonProperty(value = "TradeTime")
    public final void setTradeTime(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the double as given; clearTradeTime is the only way to remove it.
        _fldTradeTime.setValue(val);;
        _isDirty = true;
    }

    @Override
    public final boolean hasTradeTime() {
        return _fldTradeTime.hasValue();
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "TradeTime")
    @Override public final double getTradeTime() {
        // Always included in JSON. Check hasTradeTime to tell an absent value from a stored one.
        return _fldTradeTime.getValue();
    }

    /**
     * Removes TradeTime from this object
     **/
    @Override
    public final void clearTradeTime() {
        _fldTradeTime.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for ExecRestatementReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getExecRestatementReasonFieldId() {
        // Id 393 maps to index 16 and interest bit value 65536.
        return 393;
    }

    /**
     * Sets ExecRestatementReason.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecRestatementReason")
    public final void setExecRestatementReason(ExecRestatementReason val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Storing null would otherwise encode the adapter's 0 sentinel. Clearing leaves the field
        // out of the encoding instead.
        if (val != null) {
            _fldExecRestatementReason.setValue(val);
        } else {
            _fldExecRestatementReason.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets ExecRestatementReason.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setExecRestatementReasonFrom(XbufVariableEnumField<ExecRestatementReason> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another ExecRestatementReason field; null was rejected above.
        _fldExecRestatementReason.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for ExecRestatementReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<ExecRestatementReason> getExecRestatementReasonField() {
        return _fldExecRestatementReason;
    }

    /**
     * Returns the current value for ExecRestatementReason.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecRestatementReason")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final ExecRestatementReason getExecRestatementReason() {
        // Checks presence so that an absent field yields null rather than whatever the field
        // object holds.
        return _fldExecRestatementReason.hasValue() ? _fldExecRestatementReason.getValue() : null;
    }

    /**
     * Returns true if ExecRestatementReason has an underlying value, false otherwise.
     * 
     * @return True if ExecRestatementReason has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasExecRestatementReason() {
        return _fldExecRestatementReason.hasValue();
    }

    /**
     * Removes ExecRestatementReason from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearExecRestatementReason() {
        _fldExecRestatementReason.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for Price.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getPriceFieldId() {
        // Id 59 maps to index 17 and interest bit value 131072.
        return 59;
    }

    /**
     * Sets Price.
     * 
     * @param val
     *            The new value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("Price")
    public final void setPrice(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The primitive argument has no null case, so clearPrice is the only removal path.
        _fldPrice.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the current value for Price.
     * 
     * @return The value present
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("Price")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getPrice() {
        // Returns a value even when the field is absent, and JSON always includes it.
        return _fldPrice.getValue();
    }

    /**
     * Sets Price.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setPriceFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another double field.
        _fldPrice.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for Price.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufDoubleField getPriceField() {
        return _fldPrice;
    }

    /**
     * Returns true if Price has an underlying value, false otherwise.
     * 
     * @return True if Price has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasPrice() {
        return _fldPrice.hasValue();
    }

    /**
     * Removes Price from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearPrice() {
        _fldPrice.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for ExecType.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getExecTypeFieldId() {
        // Id 165 maps to index 18 and interest bit value 262144.
        return 165;
    }

    /**
     * Sets ExecType.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecType")
    public final void setExecType(ExecType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null ExecType clears the field.
        if (val != null) {
            _fldExecType.setValue(val);
        } else {
            _fldExecType.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets ExecType.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setExecTypeFrom(XbufVariableEnumField<ExecType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExecType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for ExecType.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<ExecType> getExecTypeField() {
        return _fldExecType;
    }

    /**
     * Returns the current value for ExecType.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ExecType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final ExecType getExecType() {
        // An absent field reads as null and is left out of JSON.
        return _fldExecType.hasValue() ? _fldExecType.getValue() : null;
    }

    /**
     * Returns true if ExecType has an underlying value, false otherwise.
     * 
     * @return True if ExecType has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasExecType() {
        return _fldExecType.hasValue();
    }

    /**
     * Removes ExecType from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearExecType() {
        _fldExecType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for OrdRejReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getOrdRejReasonFieldId() {
        // Id 32009 maps to index 19 and interest bit value 524288. It is the largest id in the
        // schema.
        return 32009;
    }

    /**
     * Sets OrdRejReason.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("OrdRejReason")
    public final void setOrdRejReason(OrdRejReason val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field, so the Integer.MAX_VALUE sentinel is never written
        // through this setter.
        if (val != null) {
            _fldOrdRejReason.setValue(val);
        } else {
            _fldOrdRejReason.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets OrdRejReason.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setOrdRejReasonFrom(XbufVariableEnumField<OrdRejReason> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrdRejReason.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for OrdRejReason.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufVariableEnumField<OrdRejReason> getOrdRejReasonField() {
        return _fldOrdRejReason;
    }

    /**
     * Returns the current value for OrdRejReason.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("OrdRejReason")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdRejReason getOrdRejReason() {
        // Returns null when the field is absent, matching what the adapter decodes from its
        // sentinel.
        return _fldOrdRejReason.hasValue() ? _fldOrdRejReason.getValue() : null;
    }

    /**
     * Returns true if OrdRejReason has an underlying value, false otherwise.
     * 
     * @return True if OrdRejReason has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasOrdRejReason() {
        return _fldOrdRejReason.hasValue();
    }

    /**
     * Removes OrdRejReason from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearOrdRejReason() {
        _fldOrdRejReason.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for SenderCompID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getSenderCompIDFieldId() {
        // Id 64 maps to index 20 and interest bit value 1048576. Index 20 is the first string
        // field.
        return 64;
    }

    /**
     * Sets SenderCompID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderCompID")
    public final void setSenderCompID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field. An empty String is stored as a value.
        if (val != null) {
            _fldSenderCompID.setValue(val);
        } else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for SenderCompID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderCompID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderCompID() {
        // Returns whatever the string field yields, with no presence check in this method.
        return _fldSenderCompID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendSenderCompID(XString val) {
        // The read-only check runs before val is dereferenced. After that, a null val throws
        // NullPointerException from the isInitialized call.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null-valued XString clears the field through setSenderCompID(null),
        // which checks readOnly again and sets _isDirty.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected before any change is made, because the field keeps a
            // reference to it rather than copying.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderCompID.setValue(val);
            _isDirty = true;
        } else {
            setSenderCompID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Converts the number inside the field object. For example, 12345 would be stored in
        // string form under whatever formatting XbufStringField uses.
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory) {
        // Builds the result from the raw value. A null raw value, meaning an absent field, returns
        // null without calling the factory.
        XString val = getSenderCompIDUnsafe();
        if (val != null) {
            // Passes false as the factory's second argument; the created XString comes from the
            // raw value through the factory.
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike lendSenderCompID, this accepts a null or mutable XString. Null, or an XString
        // holding null, clears the field.
        if (val != null && !val.isNull()) {
            _fldSenderCompID.setValueFrom(val);
        } else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getSenderCompIDTo(XString val) {
        // Writes the field's value into the caller's XString, so no new object is allocated.
        _fldSenderCompID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getSenderCompIDUnsafe() {
        // Returns the field's raw XString. Per the contract above, callers must not mutate it or
        // keep it after the next keyframe.
        return _fldSenderCompID.getRawValue();
    }

    /**
     * Sets SenderCompID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setSenderCompIDFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field; the null check above stops an argument that
        // is missing.
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for SenderCompID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getSenderCompIDField() {
        return _fldSenderCompID;
    }

    /**
     * Returns true if SenderCompID has an underlying value, false otherwise.
     * 
     * @return True if SenderCompID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasSenderCompID() {
        // String fields report presence through the field object, which is also what sync() reads.
        return _fldSenderCompID.hasValue();
    }

    /**
     * Removes SenderCompID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearSenderCompID() {
        // Marks the entity dirty so the next sync() omits SenderCompID.
        _fldSenderCompID.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for SenderSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getSenderSubIDFieldId() {
        // Id 65 maps to index 21 and interest bit value 2097152.
        return 65;
    }

    /**
     * Sets SenderSubID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderSubID")
    public final void setSenderSubID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field instead of storing a null.
        if (val != null) {
            _fldSenderSubID.setValue(val);
        } else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for SenderSubID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("SenderSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderSubID() {
        return _fldSenderSubID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendSenderSubID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null argument throws NullPointerException at this dereference. An uninitialized or
        // null-valued XString clears the field through setSenderSubID.
        if (val.isInitialized() && !val.isNull()) {
            // Only an immutable XString may be lent, because the field holds on to it.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderSubID.setValue(val);
            _isDirty = true;
        } else {
            setSenderSubID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Number-to-string conversion happens inside the field object.
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field has no raw value.
        XString val = getSenderSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field. Any other XString, mutable or not, is
        // copied in.
        if (val != null && !val.isNull()) {
            _fldSenderSubID.setValueFrom(val);
        } else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getSenderSubIDTo(XString val) {
        _fldSenderSubID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getSenderSubIDUnsafe() {
        // The returned XString is owned by the field and must not be changed by the caller.
        return _fldSenderSubID.getRawValue();
    }

    /**
     * Sets SenderSubID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setSenderSubIDFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for SenderSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getSenderSubIDField() {
        return _fldSenderSubID;
    }

    /**
     * Returns true if SenderSubID has an underlying value, false otherwise.
     * 
     * @return True if SenderSubID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasSenderSubID() {
        return _fldSenderSubID.hasValue();
    }

    /**
     * Removes SenderSubID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearSenderSubID() {
        _fldSenderSubID.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for TargetCompId.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getTargetCompIdFieldId() {
        // Id 71 maps to index 22 and interest bit value 4194304. The name keeps its mixed-case
        // spelling, TargetCompId, in JSON as well.
        return 71;
    }

    /**
     * Sets TargetCompId.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetCompId")
    public final void setTargetCompId(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field.
        if (val != null) {
            _fldTargetCompId.setValue(val);
        } else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for TargetCompId.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetCompId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetCompId() {
        return _fldTargetCompId.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendTargetCompId(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null val throws NullPointerException here. Uninitialized or null content clears the
        // field through setTargetCompId(null).
        if (val.isInitialized() && !val.isNull()) {
            // A mutable lent value is refused with IllegalArgumentException before the field
            // changes.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetCompId.setValue(val);
            _isDirty = true;
        } else {
            setTargetCompId((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Sets the string field from a number through the field's own conversion.
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory) {
        // Returns null for an absent value and skips the factory.
        XString val = getTargetCompIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Copies any non-null XString, mutable or not. Null, or null content, clears the field.
        if (val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        } else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(XString val) {
        _fldTargetCompId.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getTargetCompIdUnsafe() {
        // Raw value owned by the field; it is only valid until the next keyframe.
        return _fldTargetCompId.getRawValue();
    }

    /**
     * Sets TargetCompId.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setTargetCompIdFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field after the null check.
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for TargetCompId.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }

    /**
     * Returns true if TargetCompId has an underlying value, false otherwise.
     * 
     * @return True if TargetCompId has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }

    /**
     * Removes TargetCompId from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for TargetSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getTargetSubIDFieldId() {
        // Id 72 maps to index 23 and interest bit value 8388608.
        return 72;
    }

    /**
     * Sets TargetSubID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetSubID")
    public final void setTargetSubID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field.
        if (val != null) {
            _fldTargetSubID.setValue(val);
        } else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for TargetSubID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetSubID() {
        return _fldTargetSubID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendTargetSubID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null val throws NullPointerException here. Uninitialized or null content clears the
        // field.
        if (val.isInitialized() && !val.isNull()) {
            // Lending requires an immutable XString, since the field references it directly.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        } else {
            setTargetSubID((String) null);
        }
    }

    /**
     * Sets or updates the field value from number
     * 
     * @param val
     *            the numeric value to set
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     */
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Numeric value converted inside the field object.
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied XString.
     **/
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory) {
        // An absent field yields null without invoking the factory.
        XString val = getTargetSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the supplied XString as value for this field. The supplied XString may be mutable.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This may be a mutable
     *            or immutable value.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field; any other value is copied.
        if (val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        } else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the underlying field value in the supplied val XString.
     **/
    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(XString val) {
        _fldTargetSubID.getValueTo(val);
    }

    /**
     * Returns the underlying field value as an unsafe immutable XString instance that must not be
     * mutated and is only valid until the next keyframe is sent in.
     **/
    @Override
    @JsonIgnore
    public final XString getTargetSubIDUnsafe() {
        // Raw value owned by the field; it is not to be mutated.
        return _fldTargetSubID.getRawValue();
    }

    /**
     * Sets TargetSubID.
     * 
     * @param val
     *            The new value from another compatible field in another association. Must not be
     *            null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final void setTargetSubIDFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying autapse transportable field for TargetSubID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @JsonIgnore
    public final XbufStringField getTargetSubIDField() {
        return _fldTargetSubID;
    }

    /**
     * Returns true if TargetSubID has an underlying value, false otherwise.
     * 
     * @return True if TargetSubID has a value, false otherwise
     * @formatter:off @complianceAction none @complianceCategory none
     * @formatter:on
     **/
    @Override
    public final boolean hasTargetSubID() {
        return _fldTargetSubID.hasValue();
    }

    /**
     * Removes TargetSubID from this object
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    public final void clearTargetSubID() {
        _fldTargetSubID.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the fixed integer field id for ClOrdID.
     * 
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     * 
     **/
    public static final int getClOrdIDFieldId() {
        // Id 26 maps to index 24 and interest bit value 16777216.
        return 26;
    }

    /**
     * Sets ClOrdID.
     * 
     * @param val
     *            The new value or null to clear it.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ClOrdID")
    public final void setClOrdID(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ClOrdID.
        if (val != null) {
            _fldClOrdID.setValue(val);
        } else {
            _fldClOrdID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the current value for ClOrdID.
     * 
     * @return The value present or null
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonProperty("ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdID() {
        return _fldClOrdID.getValue();
    }

    /**
     * "Lends" a immutable value to an XString. The contents of the XString will be valid until the
     * next keyframe is sent in.
     * 
     * @param val
     *            will be set as the backing buffer for the supplied argument. This must not be
     *            null.
     * @formatter:off @complianceAction none @complianceCategory none @formatter:on
     **/
    @Override
    @JsonIgnore
    public final void lendClOrdID(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field through setClOrdID(null).
        if (val.isInitialized() && !val.isNull()) {
            // Rejects a mutable value before touching the field.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldClOrdID.setValue(val);
            _isDirty = true;
        } else {
            setClOrdID((String) null);
        }
    }

    /**
     * Sets the value of ClOrdID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setClOrdIDFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Converts the long inside the field object.
        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of ClOrdID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory)
    {
        // Null raw value, meaning the field is absent, returns null and skips the factory.
        XString val = getClOrdIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ClOrdID to the given XString value.
     * @param val XString value to assign to ClOrdID
     */
    @JsonIgnore
    @Override
    public final void setClOrdIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same behavior as the SenderCompID form with the condition inverted: null or null content
        // clears the field.
        if (val == null || val.isNull()) {
            _fldClOrdID.clearValue();
        } else {
            _fldClOrdID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ClOrdID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getClOrdIDTo(XString val)
    {
        // Fills the caller's XString with the stored value.
        _fldClOrdID.getValueTo(val);
    }

    /**
     * Gets the value of ClOrdID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getClOrdIDUnsafe()
    {
        // Raw field-owned value; callers should copy it with getClOrdIDTo if they need it later.
        return _fldClOrdID.getRawValue();
    }

    /**
     * Sets the value of ClOrdID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setClOrdIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the ClOrdID attribute.
     */
    @JsonIgnore
    public final XbufStringField getClOrdIDField()
    {
        return _fldClOrdID;
    }

    /** @return true if the ClOrdID attribute has a value; false otherwise. */
    @Override
    public final boolean hasClOrdID()
    {
        // Presence comes from the field object alone.
        return _fldClOrdID.hasValue();
    }

    /** Clears the value of ClOrdID. */
    @Override
    public final void clearClOrdID()
    {
        // Marks the entity dirty even if ClOrdID was already absent.
        _fldClOrdID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field OrderID */
    public static final int getOrderIDFieldId()
    {
        // Id 52 maps to index 25 and interest bit value 33554432.
        return 52;
    }

    /**
     * Sets the value for OrderID.
     * @param val Value to set
     */
    @JsonProperty("OrderID")
    @Override
    public final void setOrderID(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears OrderID.
        if (val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for OrderID.
     * @return the OrderID value.
     */
    @JsonProperty("OrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrderID()
    {
        return _fldOrderID.getValue();
    }

    /**
     * Lends the given immutable XString value to the OrderID field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendOrderID(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException here. An uninitialized or null-valued XString
        // clears the field.
        if (val.isInitialized() && !val.isNull()) {
            // The immutable case stores the reference and marks the entity dirty. The mutable case
            // throws with the field unchanged.
            if (val.isImmutable()) {
                _fldOrderID.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setOrderID((String) null);
        }
    }

    /**
     * Sets the value of OrderID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setOrderIDFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Numeric conversion happens inside the field object.
        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of OrderID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getOrderIDTo(XString.Factory<T> factory)
    {
        // Returns null without using the factory when no raw value exists.
        XString val = getOrderIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the OrderID to the given XString value.
     * @param val XString value to assign to OrderID
     */
    @JsonIgnore
    @Override
    public final void setOrderIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field; otherwise the value is copied in.
        if (val == null || val.isNull()) {
            _fldOrderID.clearValue();
        } else {
            _fldOrderID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for OrderID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getOrderIDTo(XString val)
    {
        // Writes into the supplied XString, so no allocation takes place here.
        _fldOrderID.getValueTo(val);
    }

    /**
     * Gets the value of OrderID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getOrderIDUnsafe()
    {
        // Raw field-owned value; it is not to be retained.
        return _fldOrderID.getRawValue();
    }

    /**
     * Sets the value of OrderID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setOrderIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the OrderID attribute.
     */
    @JsonIgnore
    public final XbufStringField getOrderIDField()
    {
        return _fldOrderID;
    }

    /** @return true if the OrderID attribute has a value; false otherwise. */
    @Override
    public final boolean hasOrderID()
    {
        // Reports the field's own presence flag.
        return _fldOrderID.hasValue();
    }

    /** Clears the value of OrderID. */
    @Override
    public final void clearOrderID()
    {
        // Marks the entity dirty so the next sync() leaves OrderID out.
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field OrigClOrdID */
    public static final int getOrigClOrdIDFieldId()
    {
        // Id 56 maps to index 26 and interest bit value 67108864.
        return 56;
    }

    /**
     * Sets the value for OrigClOrdID.
     * @param val Value to set
     */
    @JsonProperty("OrigClOrdID")
    @Override
    public final void setOrigClOrdID(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears OrigClOrdID.
        if (val != null) {
            _fldOrigClOrdID.setValue(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for OrigClOrdID.
     * @return the OrigClOrdID value.
     */
    @JsonProperty("OrigClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrigClOrdID()
    {
        return _fldOrigClOrdID.getValue();
    }

    /**
     * Lends the given immutable XString value to the OrigClOrdID field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendOrigClOrdID(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException here. Uninitialized or null content clears the
        // field.
        if (val.isInitialized() && !val.isNull()) {
            // Only an immutable value is stored; a mutable one throws IllegalArgumentException.
            if (val.isImmutable()) {
                _fldOrigClOrdID.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setOrigClOrdID((String) null);
        }
    }

    /**
     * Sets the value of OrigClOrdID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setOrigClOrdIDFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Converts the long inside the field.
        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of OrigClOrdID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getOrigClOrdIDTo(XString.Factory<T> factory)
    {
        // An absent value returns null.
        XString val = getOrigClOrdIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the OrigClOrdID to the given XString value.
     * @param val XString value to assign to OrigClOrdID
     */
    @JsonIgnore
    @Override
    public final void setOrigClOrdIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null content clears the field; other XStrings are copied.
        if (val == null || val.isNull()) {
            _fldOrigClOrdID.clearValue();
        } else {
            _fldOrigClOrdID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for OrigClOrdID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getOrigClOrdIDTo(XString val)
    {
        _fldOrigClOrdID.getValueTo(val);
    }

    /**
     * Gets the value of OrigClOrdID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getOrigClOrdIDUnsafe()
    {
        // Raw field-owned value.
        return _fldOrigClOrdID.getRawValue();
    }

    /**
     * Sets the value of OrigClOrdID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setOrigClOrdIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the OrigClOrdID attribute.
     */
    @JsonIgnore
    public final XbufStringField getOrigClOrdIDField()
    {
        return _fldOrigClOrdID;
    }

    /** @return true if the OrigClOrdID attribute has a value; false otherwise. */
    @Override
    public final boolean hasOrigClOrdID()
    {
        return _fldOrigClOrdID.hasValue();
    }

    /** Clears the value of OrigClOrdID. */
    @Override
    public final void clearOrigClOrdID()
    {
        // Clearing marks the entity dirty.
        _fldOrigClOrdID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field NativeLiquidityInd */
    public static final int getNativeLiquidityIndFieldId()
    {
        // Id 10101 maps to index 27 and interest bit value 134217728.
        return 10101;
    }

    /**
     * Sets the value for NativeLiquidityInd.
     * @param val Value to set
     */
    @JsonProperty("NativeLiquidityInd")
    @Override
    public final void setNativeLiquidityInd(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears NativeLiquidityInd.
        if (val != null) {
            _fldNativeLiquidityInd.setValue(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for NativeLiquidityInd.
     * @return the NativeLiquidityInd value.
     */
    @JsonProperty("NativeLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getNativeLiquidityInd()
    {
        return _fldNativeLiquidityInd.getValue();
    }

    /**
     * Lends the given immutable XString value to the NativeLiquidityInd field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendNativeLiquidityInd(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable value is refused, because lending keeps a reference to it.
            if (val.isImmutable()) {
                _fldNativeLiquidityInd.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setNativeLiquidityInd((String) null);
        }
    }

    /**
     * Sets the value of NativeLiquidityInd from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setNativeLiquidityIndFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Numeric conversion inside the field object.
        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of NativeLiquidityInd, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getNativeLiquidityIndTo(XString.Factory<T> factory)
    {
        // Returns null for an absent value without calling the factory.
        XString val = getNativeLiquidityIndUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the NativeLiquidityInd to the given XString value.
     * @param val XString value to assign to NativeLiquidityInd
     */
    @JsonIgnore
    @Override
    public final void setNativeLiquidityIndFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null content clears the field; other XStrings are copied.
        if (val == null || val.isNull()) {
            _fldNativeLiquidityInd.clearValue();
        } else {
            _fldNativeLiquidityInd.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for NativeLiquidityInd and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getNativeLiquidityIndTo(XString val)
    {
        _fldNativeLiquidityInd.getValueTo(val);
    }

    /**
     * Gets the value of NativeLiquidityInd as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getNativeLiquidityIndUnsafe()
    {
        // Raw value owned by the field.
        return _fldNativeLiquidityInd.getRawValue();
    }

    /**
     * Sets the value of NativeLiquidityInd to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the NativeLiquidityInd attribute.
     */
    @JsonIgnore
    public final XbufStringField getNativeLiquidityIndField()
    {
        return _fldNativeLiquidityInd;
    }

    /** @return true if the NativeLiquidityInd attribute has a value; false otherwise. */
    @Override
    public final boolean hasNativeLiquidityInd()
    {
        return _fldNativeLiquidityInd.hasValue();
    }

    /** Clears the value of NativeLiquidityInd. */
    @Override
    public final void clearNativeLiquidityInd()
    {
        // Marks the entity dirty so the field drops out of the next encoding.
        _fldNativeLiquidityInd.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field Text */
    public static final int getTextFieldId()
    {
        // Id 73 maps to index 28 and interest bit value 268435456.
        return 73;
    }

    /**
     * Sets the value for Text.
     * @param val Value to set
     */
    @JsonProperty("Text")
    @Override
    public final void setText(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears Text; an empty String is kept as a value.
        if (val != null) {
            _fldText.setValue(val);
        } else {
            _fldText.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for Text.
     * @return the Text value.
     */
    @JsonProperty("Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getText()
    {
        return _fldText.getValue();
    }

    /**
     * Lends the given immutable XString value to the Text field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendText(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException here. An uninitialized or null XString clears
        // Text.
        if (val.isInitialized() && !val.isNull()) {
            // Stores only an immutable XString; a mutable one throws IllegalArgumentException.
            if (val.isImmutable()) {
                _fldText.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setText((String) null);
        }
    }

    /**
     * Sets the value of Text from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setTextFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Converts the number inside the field object.
        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of Text, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getTextTo(XString.Factory<T> factory)
    {
        // Returns null when Text is absent.
        XString val = getTextUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the Text to the given XString value.
     * @param val XString value to assign to Text
     */
    @JsonIgnore
    @Override
    public final void setTextFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null content clears Text; other XStrings are copied.
        if (val == null || val.isNull()) {
            _fldText.clearValue();
        } else {
            _fldText.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for Text and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getTextTo(XString val)
    {
        _fldText.getValueTo(val);
    }

    /**
     * Gets the value of Text as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getTextUnsafe()
    {
        // Raw value owned by the field, valid only until the next keyframe.
        return _fldText.getRawValue();
    }

    /**
     * Sets the value of Text to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setTextFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the Text attribute.
     */
    @JsonIgnore
    public final XbufStringField getTextField()
    {
        return _fldText;
    }

    /** @return true if the Text attribute has a value; false otherwise. */
    @Override
    public final boolean hasText()
    {
        return _fldText.hasValue();
    }

    /** Clears the value of Text. */
    @Override
    public final void clearText()
    {
        // Marks the entity dirty.
        _fldText.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field ExecutingTrader */
    public static final int getExecutingTraderFieldId()
    {
        // Id 10289 maps to index 29 and interest bit value 536870912.
        return 10289;
    }

    /**
     * Sets the value for ExecutingTrader.
     * @param val Value to set
     */
    @JsonProperty("ExecutingTrader")
    @Override
    public final void setExecutingTrader(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ExecutingTrader.
        if (val != null) {
            _fldExecutingTrader.setValue(val);
        } else {
            _fldExecutingTrader.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for ExecutingTrader.
     * @return the ExecutingTrader value.
     */
    @JsonProperty("ExecutingTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getExecutingTrader()
    {
        return _fldExecutingTrader.getValue();
    }

    /**
     * Lends the given immutable XString value to the ExecutingTrader field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendExecutingTrader(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (val.isInitialized() && !val.isNull()) {
            // Only an immutable XString may be lent.
            if (val.isImmutable()) {
                _fldExecutingTrader.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setExecutingTrader((String) null);
        }
    }

    /**
     * Sets the value of ExecutingTrader from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setExecutingTraderFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Numeric conversion inside the field object.
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of ExecutingTrader, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory)
    {
        // An absent value returns null without invoking the factory.
        XString val = getExecutingTraderUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ExecutingTrader to the given XString value.
     * @param val XString value to assign to ExecutingTrader
     */
    @JsonIgnore
    @Override
    public final void setExecutingTraderFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null content clears the field; other XStrings are copied.
        if (val == null || val.isNull()) {
            _fldExecutingTrader.clearValue();
        } else {
            _fldExecutingTrader.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ExecutingTrader and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getExecutingTraderTo(XString val)
    {
        _fldExecutingTrader.getValueTo(val);
    }

    /**
     * Gets the value of ExecutingTrader as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getExecutingTraderUnsafe()
    {
        // Raw field-owned value.
        return _fldExecutingTrader.getRawValue();
    }

    /**
     * Sets the value of ExecutingTrader to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setExecutingTraderFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the ExecutingTrader attribute.
     */
    @JsonIgnore
    public final XbufStringField getExecutingTraderField()
    {
        return _fldExecutingTrader;
    }

    /** @return true if the ExecutingTrader attribute has a value; false otherwise. */
    @Override
    public final boolean hasExecutingTrader()
    {
        return _fldExecutingTrader.hasValue();
    }

    /** Clears the value of ExecutingTrader. */
    @Override
    public final void clearExecutingTrader()
    {
        // Marks the entity dirty.
        _fldExecutingTrader.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field ContraBroker */
    public static final int getContraBrokerFieldId()
    {
        // Id 340 maps to index 30 and interest bit value 1073741824, the highest bit that still
        // fits in an int literal.
        return 340;
    }

    /**
     * Sets the value for ContraBroker.
     * @param val Value to set
     */
    @JsonProperty("ContraBroker")
    @Override
    public final void setContraBroker(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ContraBroker.
        if (val != null) {
            _fldContraBroker.setValue(val);
        } else {
            _fldContraBroker.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for ContraBroker.
     * @return the ContraBroker value.
     */
    @JsonProperty("ContraBroker")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getContraBroker()
    {
        return _fldContraBroker.getValue();
    }

    /**
     * Lends the given immutable XString value to the ContraBroker field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendContraBroker(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (val.isInitialized() && !val.isNull()) {
            // Refuses a mutable value without changing the field.
            if (val.isImmutable()) {
                _fldContraBroker.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setContraBroker((String) null);
        }
    }

    /**
     * Sets the value of ContraBroker from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setContraBrokerFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Converts the number inside the field.
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of ContraBroker, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getContraBrokerTo(XString.Factory<T> factory)
    {
        // An absent value returns null.
        XString val = getContraBrokerUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ContraBroker to the given XString value.
     * @param val XString value to assign to ContraBroker
     */
    @JsonIgnore
    @Override
    public final void setContraBrokerFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null content clears the field; other XStrings are copied.
        if (val == null || val.isNull()) {
            _fldContraBroker.clearValue();
        } else {
            _fldContraBroker.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ContraBroker and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getContraBrokerTo(XString val)
    {
        _fldContraBroker.getValueTo(val);
    }

    /**
     * Gets the value of ContraBroker as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getContraBrokerUnsafe()
    {
        // Raw field-owned value.
        return _fldContraBroker.getRawValue();
    }

    /**
     * Sets the value of ContraBroker to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setContraBrokerFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another string field.
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field; writes through it skip readOnly and _isDirty.
    @JsonIgnore
    public final XbufStringField getContraBrokerField() {
        return this._fldContraBroker;
    }

    @Override
    public final boolean hasContraBroker() {
        // Reports the field's own presence flag.
        return this._fldContraBroker.hasValue();
    }

    @Override
    public final void clearContraBroker() {
        // Marks the entity dirty.
        this._fldContraBroker.clearValue();
        _isDirty = true;
    }

    // Id 563 maps to index 31, the first field whose interest bit, 2147483648, needs a long
    // literal.
    public final static int getCrossIDFieldId() {
        return 563;
    }
    
    @Override
    @JsonProperty("CrossID")
    public final void setCrossID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears CrossID.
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
        // Same behavior as the other lend methods with the test inverted. A null val throws
        // NullPointerException, and uninitialized or null content clears the field.
        if (!val.isInitialized() || val.isNull()) {
            this.setCrossID((String)null);
        } else {
            // The immutable check runs before storing, so a mutable value leaves the field
            // unchanged.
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
        // Numeric conversion inside the field object.
        this._fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getCrossIDTo(final XString.Factory<T> factory) {
        // An absent value returns null without calling the factory.
        final XString val = this.getCrossIDUnsafe();
        if (val != null) {
            // The unchecked cast is a no-op at runtime, because the factory already returns T.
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
        // Null or null content clears CrossID; other XStrings are copied.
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
        // Raw field-owned value.
        return this._fldCrossID.getRawValue();
    }
    
    @JsonIgnore
    public final void setCrossIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same outcome as the other XbufStringField setters, written with the null check in the
        // else branch. A null argument throws before _isDirty changes.
        if (val != null) {
            this._fldCrossID.setValueFrom(val);
        } else {
            throw new IllegalArgumentException("val cannot be null");
        } 
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getCrossIDField() {
        // Returns the live field; writes through it skip the entity's checks.
        return this._fldCrossID;
    }

    @Override
    public final boolean hasCrossID() {
        return this._fldCrossID.hasValue();
    }

    @Override
    public final void clearCrossID() {
        // Marks the entity dirty.
        this._fldCrossID.clearValue();
        _isDirty = true;
    }

    public final static int getSymbolFieldId() {
        // Id 70 maps to index 32 and interest bit value 4294967296.
        return 70;
    }
    
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears Symbol.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears Symbol
        // through setSymbol(null).
        if (!val.isInitialized() || val.isNull()) {
            this.setSymbol((String)null);
        } else {
            // A mutable XString throws IllegalArgumentException before any change.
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
        // Numeric conversion inside the field object.
        this._fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getSymbolTo(final XString.Factory<T> factory) {
        // Returns null for an absent value.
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
        // Null or null content clears Symbol; other XStrings are copied.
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
        // Raw field-owned value.
        return this._fldSymbol.getRawValue();
    }
    
    @JsonIgnore
    public final void setSymbolFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument throws IllegalArgumentException; otherwise the value is copied.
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
        // Marks the entity dirty.
        this._fldSymbol.clearValue();
        _isDirty = true;
    }

    public final static int getClientAcronymFieldId() {
        // Id 9260 maps to index 33 and interest bit value 8589934592.
        return 9260;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ClientAcronym.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (!val.isInitialized() || val.isNull()) {
            this.setClientAcronym((String)null);
        } else {
            // Refuses a mutable value.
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
        // Converts the number inside the field.
        this._fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getClientAcronymTo(final XString.Factory<T> factory) {
        // An absent value returns null.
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
        // Null or null content clears the field; others are copied.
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
        // Raw field-owned value.
        return this._fldClientAcronym.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientAcronymFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument throws; otherwise the value is copied from the other field.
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
        // Marks the entity dirty.
        this._fldClientAcronym.clearValue();
        _isDirty = true;
    }

    public final static int getComplianceIDFieldId() {
        // Id 391 maps to index 34 and interest bit value 17179869184.
        return 391;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ComplianceID.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (!val.isInitialized() || val.isNull()) {
            this.setComplianceID((String)null);
        } else {
            // Refuses a mutable value.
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
        // Numeric conversion inside the field.
        this._fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getComplianceIDTo(final XString.Factory<T> factory) {
        // An absent value returns null.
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
        // Null or null content clears the field; others are copied.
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
        // Raw field-owned value.
        return this._fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument throws; otherwise the value is copied.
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
        // Marks the entity dirty.
        this._fldComplianceID.clearValue();
        _isDirty = true;
    }

    public final static int getExecIDFieldId() {
        // Id 32 maps to index 35 and interest bit value 34359738368.
        return 32;
    }
    
    @Override
    @JsonProperty("ExecID")
    public final void setExecID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ExecID.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears ExecID.
        if (!val.isInitialized() || val.isNull()) {
            this.setExecID((String)null);
        } else {
            // Refuses a mutable value.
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
        // Numeric conversion inside the field.
        this._fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getExecIDTo(final XString.Factory<T> factory) {
        // An absent value returns null.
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
        // Null or null content clears ExecID; others are copied.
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
        // Raw field-owned value.
        return this._fldExecID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument throws; otherwise the value is copied.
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
        // Marks the entity dirty.
        this._fldExecID.clearValue();
        _isDirty = true;
    }

    public final static int getExecRefIDFieldId() {
        // Id 34 maps to index 36 and interest bit value 68719476736.
        return 34;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    public final void setExecRefID(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears ExecRefID.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (!val.isInitialized() || val.isNull()) {
            this.setExecRefID((String)null);
        } else {
            // Refuses a mutable value.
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
        // Numeric conversion inside the field.
        this._fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getExecRefIDTo(final XString.Factory<T> factory) {
        // An absent value returns null.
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
        // Null or null content clears the field; others are copied.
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
        // Raw field-owned value.
        return this._fldExecRefID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecRefIDFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument throws; otherwise the value is copied.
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
        // Marks the entity dirty.
        this._fldExecRefID.clearValue();
        _isDirty = true;
    }

    public final static int getBloombergSymbolFieldId() {
        // Id 20124 maps to index 37, the last index, with interest bit value 137438953472.
        return 20124;
    }
    
    @Override
    @JsonProperty("BloombergSymbol")
    public final void setBloombergSymbol(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears BloombergSymbol.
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
        // A null val throws NullPointerException. An uninitialized or null XString clears the
        // field.
        if (!val.isInitialized() || val.isNull()) {
            this.setBloombergSymbol((String)null);
        } else {
            // Refuses a mutable value.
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
        // Numeric conversion inside the field.
        this._fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString>T getBloombergSymbolTo(final XString.Factory<T> factory) {
        // An absent value returns null.
        final XString val = this.getBloombergSymbolUnsafe();
        if (val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(XString val) {
        // The else branch only adds nesting. The behavior matches the other XString setters: null
        // or null content clears the field, and every path that does not throw sets _isDirty.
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

    @JsonIgnore
    public final void setBloombergSymbolFrom(XbufStringField val) {
        // The if/else-if chain keeps the usual order: the read-only check first, then the null
        // check, then the copy.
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
        // Marks the entity dirty.
        this._fldBloombergSymbol.clearValue();
        this._isDirty = true;
    }

    // True after any setter or clear call since the last successful sync() or deserialize. init()
    // also resets it.
    public final boolean isDirty() {
        return this._isDirty;
    }

    // Builds a new fields array on every call, so each instance gets its own field objects. Array
    // position i must equal the index given to that id in the static maps and the bit position i
    // used by the bitmask methods.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[38];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // Enum fields are built with their static adapters, so the absent sentinels (0 or
        // Integer.MAX_VALUE) are fixed here.
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufVariableEnumField.create((short)866, "LastLiquidityInd", _adpLastLiquidityInd);
        fields[4] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[5] = XbufVariableEnumField.create((short)54, "OrdStatus", _adpOrdStatus);
        fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[7] = XbufVariableEnumField.create((short)44, "LastCapacity", _adpLastCapacity);
        // Double fields are all created with the same third argument, false.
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
        // The schema shares the static id and name maps with every other instance.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Used by the nested Field class to embed this entity in another buffer. It syncs first so the
    // copied bytes match the current field values, then returns the number of bytes copied.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Allocates an array of exactly the encoded length after sync(), so an entity with no fields
    // yields whatever length the container reports.
    public final byte[] serializeToByteArray() {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer of exactly the synced length and copies that many bytes into it.
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative chooses the kind of IOBuffer. Its size is the synced container length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true, because the values live in the container's packet buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Calls sync(), so asking for the length also encodes pending changes and clears _isDirty. A
    // following serializeToNative then finds nothing dirty, unless the SPARSE_CONTENT hint sends
    // every sync to the container.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        return this._container.getBackingBuffer().getLength();
    }

    // Copies the synced buffer to raw memory at address plus addressOffset. The caller must make
    // sure that region has room for the returned length.
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Clears field references, resets the container, copies the slice, desyncs it, and clears
    // _isDirty. Clearing the flag last means the values desync just decoded are not re-encoded by
    // the next sync().
    private final FIXExecutionReport deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    // Uses Copy rather than the class-wide policy.
    private final FIXExecutionReport deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array starting at index 0. The array must hold exactly one encoded
    // container.
    public final FIXExecutionReport deserializeFromByteArray(byte[] buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    // Uses Copy rather than the class-wide policy.
    public final FIXExecutionReport deserializeFromByteArray(byte[] buffer) {
        return this.deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes starting at the ByteBuffer's current position.
    public final FIXExecutionReport deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    // Uses Copy rather than the class-wide policy.
    public final FIXExecutionReport deserializeFromByteBuffer(ByteBuffer buffer) {
        return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from raw memory at address plus addressOffset. The caller must make sure
    // that region is valid.
    public final FIXExecutionReport deserializeFromNative(long address, int addressOffset, int length, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    // Uses Copy rather than the class-wide policy.
    public final FIXExecutionReport deserializeFromNative(long address, int addressOffset, int length) {
        return this.deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
    }

    // With the SPARSE_CONTENT hint, sync() always delegates to the container whatever the dirty
    // flag says. Otherwise it does nothing unless _isDirty is set.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            this._container.sync();
        } else if (this._isDirty) {
            PktBuffer buffer = this._container.getBackingBuffer();
            // syncPrepare supplies the starting write position. Each field sync returns its byte
            // count, which advances pos.
            int pos = this._container.syncPrepare();

            try {
                // A boundary of Integer.MAX_VALUE leaves nothing for this loop. Returning inside
                // the try still runs the finally block, so syncDone() is called and _isDirty is
                // cleared.
                if (this._lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }

                // Presence is read from the container's hasValues array, indexed by each field's
                // schema index.
                boolean[] hasValues = this._container.getHasValues();
                // The literal compared with the boundary is the field's schema index. For example,
                // with boundary 35 and only Symbol (32) and ExecID (35) set, this loop writes
                // ExecID alone.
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

                // From index 20 on, the fields written are strings. Their byte counts vary, so pos
                // depends on every earlier field.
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
                // Runs even if a field sync throws. The container is always finished, and _isDirty
                // is cleared in that case too.
                this._container.syncDone();
                this._isDirty = false;
            }

        }
    }

    /**
     * Walks the encoded fields in wire order, skipping any field that is not of interest.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With the SPARSE_CONTENT hint, this method consumes nothing and returns 0.
        if((_optimizationHints & 1) == 1)
            return 0;
        // The SPARSE_INTEREST hint also returns 0 before reading any field.
        if((_optimizationHints & 2) == 2)
            return 0;

        // l counts the bytes consumed past pos, and lim is the buffer's total length. Every step
        // stops as soon as pos plus l reaches lim.
        int l = 0;
        int lim = (buffer.getLength());
        if((pos + l) >= lim)
            return l;
        // Reads the id of the next encoded field without moving past it, so the blocks below can
        // check it against their own id.
        short id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);

        // Each block handles its id only when it comes next, so the wire must follow this fixed
        // order. For ids 1, 67, 50 it decodes 1 and 67, then no later block matches 50, and it
        // returns l for the first two fields.
        if(id == 1) {
            // With an interest mask set and this field's bit clear, the field is skipped by length
            // and left undecoded. A null mask decodes every field. For example, mask 1048579 skips
            // SendingTime, because bit 4 is clear.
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
            // The same pattern repeats for every field: add the bytes consumed, stop at the limit,
            // then read the next id.
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldSendingTime.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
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
        if(id == 563) {
            // Bits 31 through 37 use long constants, so the test against the long mask checks the
            // right bit.
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldCrossID.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }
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
            // The last block. After it, any remaining bytes are left for the caller, because only
            // the length of known, in-order fields is returned.
            l += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000000000L) == 0)) ? XbufField.skip(buffer, pos + l, varintDesyncLength) : _fldBloombergSymbol.desync(buffer, (pos + l), (frameOnly));
            if((pos + l) >= lim)
                return l;
            id = XbufField.fieldId(buffer, (pos + l), varintDesyncLength);
        }

        // Returns the bytes consumed. This can be less than the buffer holds when an unexpected id
        // appears.
        return l;
    }
    
    // Resets the entity for reuse: the container, the field bitmask, readOnly and _isDirty. It
    // leaves the owner count and the pool reference alone.
    public final com.prilavia.tick2trade.messages.FIXExecutionReport init() {
        this.clearFieldReferences();
        
        // Reset the container.
        _container.reset();
        
        // Clear field bitmask
        java.util.Arrays.fill(_fieldBitmask, 0L);
    
        // Clear read only
        this.readOnly = false;
        // Cleared last so the entity reports no pending changes after the reset.
        _isDirty = false;
        return this;
    }
    
    // Returns this, so the call can be chained.
    public final com.prilavia.tick2trade.messages.FIXExecutionReport setPool(com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> pool) {
        _pool = pool;
        return this;
    }
    
    public final com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> getPool() {
        return _pool;
    }
    
    // Always true, because acquire() and dispose() keep an owner count.
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // Adds an owner. If the new count is 1 or less while a pool is set, the entity had already
    // been released, so it throws. By then the count has already been incremented.
    public final com.prilavia.tick2trade.messages.FIXExecutionReport acquire() {
        // Increment reference count.
        final int val = _ownershipCount.incrementAndGet();
        
        // Tracking needs both the static flag and a tracker created at construction time.
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        
        // For example, after create() the count is 1, and acquire() makes it 2 without error.
        // After the final dispose() brings it to 0, acquire() raises it to 1 and throws.
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    // Returns a snapshot of the count, which may change right after if other threads acquire or
    // dispose.
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    // Removes an owner. For example: create() gives 1, acquire() gives 2, dispose() gives 1,
    // dispose() gives 0 and returns the entity to its pool. One more dispose() would give -1 and
    // throw.
    public final void dispose() {
        // Decrement reference count.
        final int val = _ownershipCount.decrementAndGet();
        
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
            
            
        // Without a pool the count may go below zero without any error.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        // The entity goes back to the pool only on the exact transition to zero, so it happens
        // once per ownership cycle.
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    // Called by create(). It forces the count to 1 and throws if the pooled item still had owners
    // while its pool is set. By then the count is already 1.
    private final com.prilavia.tick2trade.messages.FIXExecutionReport undispose() {
        // Update reference count to 1.
        final int val = _ownershipCount.getAndSet(1);
        
        // The tracker records the reset to one owner.
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        
        return this;
    }
    
    // Returns a new pooled entity that the caller owns and must dispose(). Values are copied
    // through the getters and setters, so only fields that have a value are set on the copy.
    public final Object clone() {
        com.prilavia.tick2trade.messages.FIXExecutionReport clonee = com.prilavia.tick2trade.messages.FIXExecutionReport.create();
    
        
        // Checking presence first keeps absent primitive fields absent on the copy instead of
        // turning them into stored defaults.
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
    
        if(hasMsgType()) {
            clonee.setMsgType(getMsgType());
        }
    
        if(hasSendingTime()) {
            // The Date returned by the getter goes straight to the copy's setter.
            clonee.setSendingTime(getSendingTime());
        }
    
        if(hasLastLiquidityInd()) {
            clonee.setLastLiquidityInd(getLastLiquidityInd());
        }
    
        if(hasSide()) {
            clonee.setSide(getSide());
        }
    
        if(hasOrdStatus()) {
            clonee.setOrdStatus(getOrdStatus());
        }
    
        if(hasTransactTime()) {
            clonee.setTransactTime(getTransactTime());
        }

        if(hasLastCapacity()) {
            clonee.setLastCapacity(getLastCapacity());
        }

        if(hasLeavesQty()) {
            clonee.setLeavesQty(getLeavesQty());
        }
    
        if(hasCumQty()) {
            clonee.setCumQty(getCumQty());
        }
    
        if(hasAvgPx()) {
            clonee.setAvgPx(getAvgPx());
        }
    
        if(hasLastQty()) {
            clonee.setLastQty(getLastQty());
        }
    
        if(hasLastPx()) {
            clonee.setLastPx(getLastPx());
        }
    
        if(hasLastMkt()) {
            clonee.setLastMkt(getLastMkt());
        }
    
        if(hasTradeDate()) {
            clonee.setTradeDate(getTradeDate());
        }

        if(hasTradeTime()) {
            clonee.setTradeTime(getTradeTime());
        }

        if(hasExecRestatementReason()) {
            clonee.setExecRestatementReason(getExecRestatementReason());
        }

        if(hasPrice()) {
            clonee.setPrice(getPrice());
        }
    
        if(hasExecType()) {
            clonee.setExecType(getExecType());
        }
    
        if(hasOrdRejReason()) {
            clonee.setOrdRejReason(getOrdRejReason());
        }
    
        if(hasSenderCompID()) {
            // String values are copied through the String getter and setter, not through the raw
            // XString.
            clonee.setSenderCompID(getSenderCompID());
        }
    
        if(hasSenderSubID()) {
            clonee.setSenderSubID(getSenderSubID());
        }
    
        if(hasTargetCompId()) {
            clonee.setTargetCompId(getTargetCompId());
        }
    
        if(hasTargetSubID()) {
            clonee.setTargetSubID(getTargetSubID());
        }
    
        if(hasClOrdID()) {
            clonee.setClOrdID(getClOrdID());
        }
    
        if(hasOrderID()) {
            clonee.setOrderID(getOrderID());
        }
    
        if(hasOrigClOrdID()) {
            clonee.setOrigClOrdID(getOrigClOrdID());
        }
    
        if(hasNativeLiquidityInd()) {
            clonee.setNativeLiquidityInd(getNativeLiquidityInd());
        }
    
        if(hasText()) {
            clonee.setText(getText());
        }
    
        if(hasExecutingTrader()) {
            clonee.setExecutingTrader(getExecutingTrader());
        }
    
        if(hasContraBroker()) {
            clonee.setContraBroker(getContraBroker());
        }
    
        if(hasCrossID()) {
            clonee.setCrossID(getCrossID());
        }
    
        if(hasSymbol()) {
            clonee.setSymbol(getSymbol());
        }
    
        if(hasClientAcronym()) {
            clonee.setClientAcronym(getClientAcronym());
        }
    
        if(hasComplianceID()) {
            clonee.setComplianceID(getComplianceID());
        }
    
        if(hasExecID()) {
            clonee.setExecID(getExecID());
        }
    
        if(hasExecRefID()) {
            clonee.setExecRefID(getExecRefID());
        }
    
        if(hasBloombergSymbol()) {
            clonee.setBloombergSymbol(getBloombergSymbol());
        }

        // The copy has not been synced yet; its setters leave it dirty for the first sync().
        return clonee;
    }
    
    // Always true, because this class has no validations.
    public final boolean isValid() {
        return true;
    }
    
    public final void getValidationErrors(java.util.List< com.prilavia.lang.XString> results, String errorPrefix) {
        // No validations to execute.
    }
    
    // Each call builds its own SimpleDateFormat, because that class is not thread-safe and must
    // not be shared. The format uses GMT, so the epoch prints as 19700101-00:00:00.000.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        
         // Primitive fields print their getter value even when absent, so a field that was never
         // set still shows a number.
         builder.append("XRogType=").append(getXRogType());
                builder.append(",");
            builder.append("MsgType=").append(getMsgType());
                builder.append(",");
            // A null date prints as the text null instead of being formatted.
            builder.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
                builder.append(",");
            builder.append("LastLiquidityInd=").append(getLastLiquidityInd());
                builder.append(",");
            builder.append("Side=").append(getSide());
                builder.append(",");
            builder.append("OrdStatus=").append(getOrdStatus());
                builder.append(",");
            builder.append("TransactTime=").append(getTransactTime() == null ? "null" : dateFormat.format(getTransactTime()));
                builder.append(",");
            builder.append("LastCapacity=").append(getLastCapacity());
                builder.append(",");
            builder.append("LeavesQty=").append(getLeavesQty());
                builder.append(",");
            builder.append("CumQty=").append(getCumQty());
                builder.append(",");
            builder.append("AvgPx=").append(getAvgPx());
                builder.append(",");
            builder.append("LastQty=").append(getLastQty());
                builder.append(",");
            builder.append("LastPx=").append(getLastPx());
                builder.append(",");
            builder.append("LastMkt=").append(getLastMkt());
                builder.append(",");
            builder.append("TradeDate=").append(getTradeDate() == null ? "null" : dateFormat.format(getTradeDate()));
                builder.append(",");
            builder.append("TradeTime=").append(getTradeTime());
                builder.append(",");
            builder.append("ExecRestatementReason=").append(getExecRestatementReason());
                builder.append(",");
            builder.append("Price=").append(getPrice());
                builder.append(",");
            builder.append("ExecType=").append(getExecType());
                builder.append(",");
            builder.append("OrdRejReason=").append(getOrdRejReason());
                builder.append(",");
            // String fields print their getter result, which may be null.
            builder.append("SenderCompID=").append(getSenderCompID());
                builder.append(",");
            builder.append("SenderSubID=").append(getSenderSubID());
                builder.append(",");
            builder.append("TargetCompId=").append(getTargetCompId());
                builder.append(",");
            builder.append("TargetSubID=").append(getTargetSubID());
                builder.append(",");
            builder.append("ClOrdID=").append(getClOrdID());
                builder.append(",");
            builder.append("OrderID=").append(getOrderID());
                builder.append(",");
            builder.append("OrigClOrdID=").append(getOrigClOrdID());
                builder.append(",");
            builder.append("NativeLiquidityInd=").append(getNativeLiquidityInd());
                builder.append(",");
            builder.append("Text=").append(getText());
                builder.append(",");
            builder.append("ExecutingTrader=").append(getExecutingTrader());
                builder.append(",");
            builder.append("ContraBroker=").append(getContraBroker());
                builder.append(",");
            builder.append("CrossID=").append(getCrossID());
                builder.append(",");
            builder.append("Symbol=").append(getSymbol());
                builder.append(",");
            builder.append("ClientAcronym=").append(getClientAcronym());
                builder.append(",");
            builder.append("ComplianceID=").append(getComplianceID());
                builder.append(",");
            builder.append("ExecID=").append(getExecID());
                builder.append(",");
            builder.append("ExecRefID=").append(getExecRefID());
                builder.append(",");
            builder.append("BloombergSymbol=").append(getBloombergSymbol());
                    
        builder.append("}");
        return builder.toString();
    }
    // List field type whose elements are these entities, so a containing schema can declare a list
    // of them. Each element uses the nested Field class below.
    public static final class ListField extends com.prilavia.xbuf.XbufListField< com.prilavia.tick2trade.messages.FIXExecutionReport> {

        private ListField(short id, String name) {
            // Builds the element field with the same id and name as the list field.
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST,id, name, Field.create(id, name));
        }
        
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }
        
        /**
         * Supplies a correctly typed array for the list's storage.
         */
        protected final com.prilavia.tick2trade.messages.FIXExecutionReport[] createTypeArray(int size) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport[size];
        }
    }

    // Compound field that embeds one whole entity as a variable-length value inside another
    // container.
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField< com.prilavia.tick2trade.messages.FIXExecutionReport> {
    
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND,id,name);
        }
        
        public static Field create(short id, String name) {
            return new Field(id, name);
        }
        
        /**
         * Returns the container's serialized length without calling sync() first, and 0 for a null
         * value.
         */
        protected final int serializedLength(com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        /**
         * Syncs the entity and copies its bytes at offset. A null value writes nothing and returns
         * 0.
         */
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
    
        /**
         * Takes a pooled entity through create() and fills it from the slice with the Copy policy.
         * The caller owns the returned reference.
         */
        protected final com.prilavia.tick2trade.messages.FIXExecutionReport deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {

            com.prilavia.tick2trade.messages.FIXExecutionReport val = com.prilavia.tick2trade.messages.FIXExecutionReport.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        /**
         * Delegates to the entity's own toString. A null value would throw NullPointerException
         * here.
         */
        protected final String toString(com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val.toString();
        }
    }
}
