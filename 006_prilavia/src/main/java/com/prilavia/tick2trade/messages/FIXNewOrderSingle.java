package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// Xbuf-encoded FIX NewOrderSingle message. Declares the message's field holders, the enum
// converters used by those fields, and the static tables that map field ids and names to
// field positions.
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, ofid = -101,
vfid = -101, typeId = 93)
@AdmGenerated(buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)",
admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", encoding="Xbuf",
compatLevel="3.4.0")
@JsonPropertyOrder({
    "MsgType"
    , "SendingTime"
    , "SecurityIDSource"
    , "SecurityAltIDSource"
    , "OrderTs"
    , "TransactTime"
    , "Side"
    , "DiscretionOffsetValue"
    , "EffectiveTime"
    , "ExpireTime"
    , "SettlType"
    , "SettlDate"
    , "HandlInst"
    , "MaxFloor"
    , "MinQty"
    , "TimeInForce"
    , "ParticipationRate"
    , "OrderCapacity"
    , "OrdType"
    , "OrderQty"
    , "Price"
    , "DirectedOrderFlags"
    , "SolicitedFlag"
    , "SenderCompID"
    , "SenderSubID"
    , "TargetCompId"
    , "TargetSubID"
    , "Symbol"
    , "ClientAcronym"
    , "SecurityID"
    , "SecurityAltID"
    , "ClOrdID"
    , "ComplianceID"
    , "ClientID"
    , "Text"
    , "EnteringTrader"
    , "ExecutingTrader"
    , "ExecutingFirm"
    , "SettlCurrency"
    , "ExecInst"
    , "OrderRestrictions"
    , "TargetStrategy"
    , "TargetStrategyParameters"
    , "ClOrdLinkID"
    , "ExDestination"
    , "Currency"
    , "PositionAccount"
    })
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle 
{
    // Builds blank instances, and arrays of them, on demand for _entityPool.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<FIXNewOrderSingle>
    {
        @Override
        public final FIXNewOrderSingle createItem (Object paramList)
        {
            return new FIXNewOrderSingle ();
        }

        @Override
        public final FIXNewOrderSingle[] createItemArray (int size)
        {
            return new FIXNewOrderSingle[size];
        }
    }

    // A zero-length array holds nothing, so this one instance can be handed to every caller.
    public static final FIXNewOrderSingle[] EMPTY_ARRAY=new FIXNewOrderSingle[0];

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    // The _fld fields are declared in the same order as the positions assigned in the static
    // block, starting with XRogType at 0.
    private final XbufVariableShortField _fldXRogType;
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
    private final XbufSchema _schema=createSchema();

    // Converts between MsgType and its int value. 0 means "no value" in both directions: null
    // encodes as 0, and 0 decodes as null. A nonzero int that MsgType does not define also decodes
    // as null, so an unknown value reads back the same as an absent one. An enum constant whose
    // val was 0 could never be decoded.
    static final XIntAdapter<MsgType> _adpMsgType=new XIntAdapter<MsgType>()
    {
        public final boolean canAdaptFrom (int from)
        {
            // 0 is accepted without a lookup because it is the encoding of null.
            return from==0?true:MsgType.hasValue(from);
        }

        @Override
        public final MsgType adaptFrom (int from)
        {
            // hasValue is checked first, so an undefined value yields null and never reaches
            // fromValue.
            return from==0?null:MsgType.hasValue(from)?MsgType.fromValue(from):null;
        }

        @Override
        public final int adaptTo (MsgType to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final MsgType[] newArray (int size)
        {
            // This returns the enum's shared empty array instead of allocating a new zero-length
            // one on each call.
            if (size==0)
            {
                return MsgType.EMPTY_ARRAY;
            }
            return new MsgType[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for SecurityIDSource.
    static final XIntAdapter<SecurityIDSource> _adpSecurityIDSource=new XIntAdapter<SecurityIDSource>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:SecurityIDSource.hasValue(from);
        }

        @Override
        public final SecurityIDSource adaptFrom (int from)
        {
            return from==0?null:SecurityIDSource.hasValue(from)?SecurityIDSource.fromValue(from):null;
        }

        @Override
        public final int adaptTo (SecurityIDSource to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final SecurityIDSource[] newArray (int size)
        {
            if (size==0)
            {
                return SecurityIDSource.EMPTY_ARRAY;
            }
            return new SecurityIDSource[size];
        }
    };
    // Behaves exactly like _adpSecurityIDSource over the same enum, as a separate instance.
    static final XIntAdapter<SecurityIDSource> _adpSecurityAltIDSource=new XIntAdapter<SecurityIDSource>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:SecurityIDSource.hasValue(from);
        }

        @Override
        public final SecurityIDSource adaptFrom (int from)
        {
            return from==0?null:SecurityIDSource.hasValue(from)?SecurityIDSource.fromValue(from):null;
        }

        @Override
        public final int adaptTo (SecurityIDSource to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final SecurityIDSource[] newArray (int size)
        {
            if (size==0)
            {
                return SecurityIDSource.EMPTY_ARRAY;
            }
            return new SecurityIDSource[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for Side.
    static final XIntAdapter<Side> _adpSide=new XIntAdapter<Side>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:Side.hasValue(from);
        }

        @Override
        public final Side adaptFrom (int from)
        {
            return from==0?null:Side.hasValue(from)?Side.fromValue(from):null;
        }

        @Override
        public final int adaptTo (Side to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final Side[] newArray (int size)
        {
            if (size==0)
            {
                return Side.EMPTY_ARRAY;
            }
            return new Side[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for SettlType.
    static final XIntAdapter<SettlType> _adpSettlType=new XIntAdapter<SettlType>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:SettlType.hasValue(from);
        }

        @Override
        public final SettlType adaptFrom (int from)
        {
            return from==0?null:SettlType.hasValue(from)?SettlType.fromValue(from):null;
        }

        @Override
        public final int adaptTo (SettlType to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final SettlType[] newArray (int size)
        {
            if (size==0)
            {
                return SettlType.EMPTY_ARRAY;
            }
            return new SettlType[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for HandlingInstructions.
    static final XIntAdapter<HandlingInstructions> _adpHandlInst=new XIntAdapter<HandlingInstructions>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:HandlingInstructions.hasValue(from);
        }

        @Override
        public final HandlingInstructions adaptFrom (int from)
        {
            return from==0?null:HandlingInstructions.hasValue(from)?HandlingInstructions.fromValue(from):null;
        }

        @Override
        public final int adaptTo (HandlingInstructions to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final HandlingInstructions[] newArray (int size)
        {
            if (size==0)
            {
                return HandlingInstructions.EMPTY_ARRAY;
            }
            return new HandlingInstructions[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for TimeInForce.
    static final XIntAdapter<TimeInForce> _adpTimeInForce=new XIntAdapter<TimeInForce>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:TimeInForce.hasValue(from);
        }

        @Override
        public final TimeInForce adaptFrom (int from)
        {
            return from==0?null:TimeInForce.hasValue(from)?TimeInForce.fromValue(from):null;
        }

        @Override
        public final int adaptTo (TimeInForce to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final TimeInForce[] newArray (int size)
        {
            if (size==0)
            {
                return TimeInForce.EMPTY_ARRAY;
            }
            return new TimeInForce[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for OrderCapacity.
    static final XIntAdapter<OrderCapacity> _adpOrderCapacity=new XIntAdapter<OrderCapacity>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:OrderCapacity.hasValue(from);
        }

        @Override
        public final OrderCapacity adaptFrom (int from)
        {
            return from==0?null:OrderCapacity.hasValue(from)?OrderCapacity.fromValue(from):null;
        }

        @Override
        public final int adaptTo (OrderCapacity to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final OrderCapacity[] newArray (int size)
        {
            if (size==0)
            {
                return OrderCapacity.EMPTY_ARRAY;
            }
            return new OrderCapacity[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for OrdType.
    static final XIntAdapter<OrdType> _adpOrdType=new XIntAdapter<OrdType>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:OrdType.hasValue(from);
        }

        @Override
        public final OrdType adaptFrom (int from)
        {
            return from==0?null:OrdType.hasValue(from)?OrdType.fromValue(from):null;
        }

        @Override
        public final int adaptTo (OrdType to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final OrdType[] newArray (int size)
        {
            if (size==0)
            {
                return OrdType.EMPTY_ARRAY;
            }
            return new OrdType[size];
        }
    };
    // Uses the same 0/null and unknown-value rules as _adpMsgType, for DirectedOrderFlags.
    static final XIntAdapter<DirectedOrderFlags> _adpDirectedOrderFlags=new XIntAdapter<DirectedOrderFlags>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:DirectedOrderFlags.hasValue(from);
        }

        @Override
        public final DirectedOrderFlags adaptFrom (int from)
        {
            return from==0?null:DirectedOrderFlags.hasValue(from)?DirectedOrderFlags.fromValue(from):null;
        }

        @Override
        public final int adaptTo (DirectedOrderFlags to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final DirectedOrderFlags[] newArray (int size)
        {
            if (size==0)
            {
                return DirectedOrderFlags.EMPTY_ARRAY;
            }
            return new DirectedOrderFlags[size];
        }
    };
    // Converts each element of the OrderRestrictions list field. An element of 0, or one that
    // OrderRestriction does not define, decodes as null.
    static final XIntAdapter<OrderRestriction> _adpOrderRestrictions=new XIntAdapter<OrderRestriction>()
    {
        public final boolean canAdaptFrom (int from)
        {
            return from==0?true:OrderRestriction.hasValue(from);
        }

        @Override
        public final OrderRestriction adaptFrom (int from)
        {
            return from==0?null:OrderRestriction.hasValue(from)?OrderRestriction.fromValue(from):null;
        }

        @Override
        public final int adaptTo (OrderRestriction to)
        {
            return to==null?0:to.val;
        }

        @Override
        public final OrderRestriction[] newArray (int size)
        {
            if (size==0)
            {
                return OrderRestriction.EMPTY_ARRAY;
            }
            return new OrderRestriction[size];
        }
    };

    // Although private, this is written to JSON under the name "_xFieldBitmask_" through the
    // Jackson annotation.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // This is volatile so that a write made on one thread is seen by reads on other threads
    // without locking.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    // SPARSE_CONTENT and SPARSE_INTEREST are distinct single bits, so both can be carried in one
    // int: 1 | 2 = 3.
    public final static int SPARSE_CONTENT=1;
    public final static int SPARSE_INTEREST=2;

    private static int _optimizationHints;

    // The policy is Copy until it is changed.
    private static XbufDesyncPolicy _desyncPolicy=XbufDesyncPolicy.Copy;

    // This must stay above _entityPool. Static initializers run in textual order, so moving it
    // below would pass null to UtlPool.create.
    private final static Factory _factory=new Factory();
    // The pool is created with setThreaded(true) and held in a static field, so one pool serves
    // instances across all threads. The 101 and 93 in its name echo the ids in @AdmFactoryInfo.
    private final static UtlPool<FIXNewOrderSingle> _entityPool=UtlPool.create("xbuf.entity","FIXNewOrderSingleXbufEntity.101.93",_factory,UtlPool.Params.create().setThreaded(true));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<FIXNewOrderSingle> _pool;
    private boolean readOnly;
    // Maps a field id to its position. The Colt arguments are initial capacity 48, minimum load 0
    // and maximum load 0.5. The table is sized so that 48 entries leave it at most half full, and
    // a minimum load of 0 means it never shrinks.
    private final static OpenIntObjectHashMap fieldMapById=new OpenIntObjectHashMap(48, 0, 0.5);
    // Maps a field name to the same position as fieldMapById. A capacity of 48 rounds up to 64
    // buckets with a threshold of 64 * 0.75 = 48, so all 48 names go in without a rehash.
    private final static Map<String, Integer> fieldMapByName=new HashMap<String, Integer>(48);
    private final XbufField.VarintDesyncLength varintDesyncLength;

// Each position appears exactly once in both maps, paired with the same name and id, and positions
// run 0..47 with no gaps. XRogType (id 1) holds position 0 even though it is left out of
// @JsonPropertyOrder. This block reads both maps, so it must stay below their declarations.
static
	{
		// Positions follow the declaration order of the _fld fields above. Adding a field means
		// adding it to both maps with the next position, and raising the capacity of 48 once the
		// count goes past it.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(50, 1);
		fieldMapByName.put("MsgType", 1);
		fieldMapById.put(67, 2);
		fieldMapByName.put("SendingTime", 2);
		fieldMapById.put(37, 3);
		fieldMapByName.put("SecurityIDSource", 3);
		fieldMapById.put(471, 4);
		fieldMapByName.put("SecurityAltIDSource", 4);
		fieldMapById.put(32007, 5);
		fieldMapByName.put("OrderTs", 5);
		fieldMapById.put(75, 6);
		fieldMapByName.put("TransactTime", 6);
		fieldMapById.put(69, 7);
		fieldMapByName.put("Side", 7);
		fieldMapById.put(404, 8);
		fieldMapByName.put("DiscretionOffsetValue", 8);
		fieldMapById.put(183, 9);
		fieldMapByName.put("EffectiveTime", 9);
		fieldMapById.put(141, 10);
		fieldMapByName.put("ExpireTime", 10);
		fieldMapById.put(78, 11);
		fieldMapByName.put("SettlType", 11);
		fieldMapById.put(79, 12);
		fieldMapByName.put("SettlDate", 12);
		fieldMapById.put(36, 13);
		fieldMapByName.put("HandlInst", 13);
		fieldMapById.put(126, 14);
		fieldMapByName.put("MaxFloor", 14);
		fieldMapById.put(125, 15);
		fieldMapByName.put("MinQty", 15);
		fieldMapById.put(74, 16);
		fieldMapByName.put("TimeInForce", 16);
		fieldMapById.put(864, 17);
		fieldMapByName.put("ParticipationRate", 17);
		fieldMapById.put(543, 18);
		fieldMapByName.put("OrderCapacity", 18);
		fieldMapById.put(55, 19);
		fieldMapByName.put("OrdType", 19);
		fieldMapById.put(53, 20);
		fieldMapByName.put("OrderQty", 20);
		fieldMapById.put(59, 21);
		fieldMapByName.put("Price", 21);
		fieldMapById.put(10223, 22);
		fieldMapByName.put("DirectedOrderFlags", 22);
		fieldMapById.put(392, 23);
		fieldMapByName.put("SolicitedFlag", 23);
		fieldMapById.put(64, 24);
		fieldMapByName.put("SenderCompID", 24);
		fieldMapById.put(65, 25);
		fieldMapByName.put("SenderSubID", 25);
		fieldMapById.put(71, 26);
		fieldMapByName.put("TargetCompId", 26);
		fieldMapById.put(72, 27);
		fieldMapByName.put("TargetSubID", 27);
		fieldMapById.put(70, 28);
		fieldMapByName.put("Symbol", 28);
		fieldMapById.put(9260, 29);
		fieldMapByName.put("ClientAcronym", 29);
		fieldMapById.put(63, 30);
		fieldMapByName.put("SecurityID", 30);
		fieldMapById.put(470, 31);
		fieldMapByName.put("SecurityAltID", 31);
		fieldMapById.put(26, 32);
		fieldMapByName.put("ClOrdID", 32);
		fieldMapById.put(391, 33);
		fieldMapByName.put("ComplianceID", 33);
		fieldMapById.put(124, 34);
		fieldMapByName.put("ClientID", 34);
		fieldMapById.put(73, 35);
		fieldMapByName.put("Text", 35);
		fieldMapById.put(20040, 36);
		fieldMapByName.put("EnteringTrader", 36);
		fieldMapById.put(10289, 37);
		fieldMapByName.put("ExecutingTrader", 37);
		fieldMapById.put(10295, 38);
		fieldMapByName.put("ExecutingFirm", 38);
		fieldMapById.put(135, 39);
		fieldMapByName.put("SettlCurrency", 39);
		fieldMapById.put(33, 40);
		fieldMapByName.put("ExecInst", 40);
		fieldMapById.put(544, 41);
		fieldMapByName.put("OrderRestrictions", 41);
		fieldMapById.put(862, 42);
		fieldMapByName.put("TargetStrategy", 42);
		fieldMapById.put(863, 43);
		fieldMapByName.put("TargetStrategyParameters", 43);
		fieldMapById.put(598, 44);
		fieldMapByName.put("ClOrdLinkID", 44);
		fieldMapById.put(115, 45);
		fieldMapByName.put("ExDestination", 45);
		fieldMapById.put(30, 46);
		fieldMapByName.put("Currency", 46);
		fieldMapById.put(10191, 47);
		fieldMapByName.put("PositionAccount", 47);
	}

}
