/*
 * Represents one order message of 48 optional fields, each kept in a typed xbuf field holder, and
 * converts it among Java values, the binary xbuf container form and JSON. Setters and clear
 * methods write into the holders and set _isDirty. sync() then writes each present field into the
 * container's packet buffer in schema order, and the serialize methods copy that buffer out. The
 * deserialize and createFrom methods copy bytes into the buffer and desync them, with this object
 * registered as the container's desyncer, whose desync() walks the fields in that same order.
 * Instances come from one shared pool and are reference counted through create, acquire and
 * dispose, and the static field-interest and optimization settings must be fixed before the first
 * instance is constructed.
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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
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
    // Pool factory behind _entityPool. It builds bare instances through the public constructor and
    // ignores paramList, and builds arrays of the requested size. Each instance it makes starts
    // with an owner count of 0, which is the state undispose in create() requires before handing
    // the entity to a caller.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<FIXNewOrderSingle>
    {
        @Override
        public final FIXNewOrderSingle createItem (Object paramList)
        {
            // Constructing an instance sets the static _objectInstantiated flag. So once the pool
            // has built even one entity, setFieldInterest and optimizeFor throw for the rest of
            // the process.
            return new FIXNewOrderSingle ();
        }

        @Override
        public final FIXNewOrderSingle[] createItemArray (int size)
        {
            return new FIXNewOrderSingle[size];
        }
    }

    // Shared zero-length array, so callers can return it instead of allocating a new empty
    // FIXNewOrderSingle[] each time.
    public static final FIXNewOrderSingle[] EMPTY_ARRAY=new FIXNewOrderSingle[0];

    // _container owns the packet buffer that holds the encoded message. Field holders write into
    // that buffer during sync() and read from it during desync. The container is reset by init and
    // by each deserialize method before new bytes are copied in.
    private XbufFieldContainer _container;
    // _lateSyncBoundary is a schema index read once from the container in the constructor. sync()
    // writes only present fields whose index is at or above it, and Integer.MAX_VALUE makes sync
    // write none. Example: with a boundary of 3, the fields at indices 0 to 2 (XRogType, MsgType,
    // SendingTime) are skipped by sync even when present.
    private int _lateSyncBoundary;
    // One holder per schema entry, each looked up from _schema by wire id in the constructor. They
    // are declared in the index order used by createSchema, the static maps, the bitmask methods
    // and the sync and desync walks.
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

  private final com.prilavia.xbuf.XbufVariableEnumField<OrdType> _fldOrdType;
  private final com.prilavia.xbuf.XbufDoubleField _fldOrderQty;
  private final com.prilavia.xbuf.XbufDoubleField _fldPrice;
  private final com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;
  private final com.prilavia.xbuf.XbufVariableBooleanField _fldSolicitedFlag;
  private final com.prilavia.xbuf.XbufStringField _fldSenderCompID;
  private final com.prilavia.xbuf.XbufStringField _fldSenderSubID;
  private final com.prilavia.xbuf.XbufStringField _fldTargetCompId;
  private final com.prilavia.xbuf.XbufStringField _fldTargetSubID;
  private final com.prilavia.xbuf.XbufStringField _fldSymbol;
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
    // The only repeated field: it holds a list of OrderRestriction values, so its accessors judge
    // presence by the size of getValues() rather than by a has method.
    private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;
    private final XbufStringField _fldTargetStrategy;
    private final XbufStringField _fldTargetStrategyParameters;
    private final XbufStringField _fldClOrdLinkID;
    private final XbufStringField _fldExDestination;
    private final XbufStringField _fldCurrency;
    private final XbufStringField _fldPositionAccount;

    // Each instance builds its own schema through createSchema(), and with it its own set of field
    // holders. As a field initializer it runs before the constructor body, which reads every
    // holder out of it.
    private final XbufSchema _schema = FIXNewOrderSingle.createSchema();

    // Converts between the wire int and MsgType for the MsgType field. The int 0 stands for an
    // absent value in both directions: adaptTo(null) gives 0 and adaptFrom(0) gives null. An int
    // that MsgType.hasValue rejects also reads back as null, and canAdaptFrom reports it as not
    // convertible.
    static final XIntAdapter<MsgType> _adpMsgType=new XIntAdapter<MsgType>()
    {
        public final boolean canAdaptFrom (int from)
        {
            // 0 is accepted as convertible even though MsgType.hasValue may not know it, because 0
            // is the encoding of null here.
            return from==0?true:MsgType.hasValue(from);
        }

        @Override
        public final MsgType adaptFrom (int from)
        {
            // Example: adaptFrom(0) returns null without asking MsgType, and adaptFrom of an int
            // that hasValue rejects also returns null, so an unknown wire value does not make this
            // adapter throw.
            return from==0?null:MsgType.hasValue(from)?MsgType.fromValue(from):null;
        }

        @Override
        public final int adaptTo (MsgType to)
        {
            // Writing null produces 0, the value adaptFrom turns back into null, so a null enum
            // survives a round trip.
            return to==null?0:to.val;
        }

        @Override
        public final MsgType[] newArray (int size)
        {
            // A size of 0 returns the shared MsgType.EMPTY_ARRAY, so requests for empty arrays do
            // not allocate.
            if (size==0)
            {
                return MsgType.EMPTY_ARRAY;
            }
            return new MsgType[size];
        }
    };
    // Same rules for SecurityIDSource: 0 and unknown ints read back as null, null writes as 0, and
    // a size-0 array request returns the shared SecurityIDSource.EMPTY_ARRAY.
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
    // A second, separate SecurityIDSource adapter given only to the SecurityAltIDSource field in
    // createSchema. Its conversions are identical to those of _adpSecurityIDSource.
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
    // Side adapter with the same 0-means-null rule. Example: adaptTo(null) gives 0, and
    // adaptFrom(0) gives null rather than any Side constant.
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
    // SettlType adapter. Ints that SettlType.hasValue rejects read back as null rather than
    // throwing.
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
    // Adapter for the HandlInst field, which is typed as HandlingInstructions. 0 and unknown ints
    // map to null.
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
    // TimeInForce adapter. canAdaptFrom is true only for 0 or a value TimeInForce.hasValue
    // accepts, matching what adaptFrom turns into a non-null constant or a null.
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
    // OrderCapacity adapter, same conversion rules as the other enum adapters in this class.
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
    // OrdType adapter. A null OrdType writes 0, and reading 0 gives null.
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
    // DirectedOrderFlags adapter. The field holds one DirectedOrderFlags value, converted with the
    // same 0-means-null rule.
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
    // Adapter for each element of the repeated OrderRestrictions field. It is also used by
    // createOrderRestrictionsFieldBuffer, so buffers built there convert elements the same way as
    // this message's field.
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

    // One long whose bit i stands for the field at schema index i. It is written by
    // syncFieldBitmask from the has methods, read by desyncFieldBitmask, and exposed to JSON under
    // the name _xFieldBitmask_. Example: bit 0x4 is SendingTime at index 2.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static interest mask shared by every instance. It stays null until setFieldInterest runs,
    // and with null desync decodes every field. When set, bit i on means the field at schema index
    // i is decoded; otherwise desync skips its bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never cleared in this class. volatile makes a construction
    // on one thread visible to setFieldInterest and optimizeFor on another, which then refuse to
    // change the static settings.
    private static volatile boolean _objectInstantiated;
    
	// True once any setter, add or clear method has run since the last sync, deserialize or init.
	// sync() returns at once when it is false, so nothing is rewritten for an unchanged message.
	private boolean _isDirty = false;

    // Hint bits for optimizeFor. SPARSE_CONTENT (1) makes sync() call the container's sync
    // directly and makes desync() return 0. SPARSE_INTEREST (2) also makes desync() return 0. They
    // can be combined, for example 3 sets both.
    public final static int SPARSE_CONTENT=1;
    public final static int SPARSE_INTEREST=2;

    // Static hint bits, 0 unless optimizeFor changed them, and tested on every sync() and desync()
    // call.
    private static int _optimizationHints;

    // Static desync policy read and written by getDesyncPolicy and setDesyncPolicy; it starts as
    // Copy.
    private static XbufDesyncPolicy _desyncPolicy=XbufDesyncPolicy.Copy;

    private final static Factory _factory=new Factory();
    // One pool for every instance of this class, created with threading enabled. create() draws
    // entities from it; dispose() hands an entity back to whatever pool setPool recorded on that
    // entity.
    private final static UtlPool<FIXNewOrderSingle> _entityPool=UtlPool.create("xbuf.entity","FIXNewOrderSingleXbufEntity.101.93",_factory,UtlPool.Params.create().setThreaded(true));

    // Present only when UtlReferenceTracker.enabled reports tracking for this class. Otherwise it
    // is null, and acquire, dispose and undispose skip their tracker calls.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners. It is 0 for a fresh or returned entity, set to 1 by undispose in
    // create(), raised by acquire and lowered by dispose. AtomicInteger keeps concurrent acquire
    // and dispose calls on several threads from losing updates.
    private final AtomicInteger _ownershipCount;
    // Pool this entity goes back to on its last dispose. When it is null, the checks in acquire,
    // dispose and undispose never throw and dispose returns the entity nowhere.
    private UtlPool<FIXNewOrderSingle> _pool;
    // When true, every setter, add, lend and setFrom method throws IllegalStateException before
    // touching a field. It is set by setAsReadOnly and cleared only by init.
    private boolean readOnly;
    // fieldMapById maps each wire id to its schema index, for example 32007 to 5 for OrderTs, and
    // fieldMapByName maps the field name to the same index. createSchema passes both to
    // XbufSchema.create, and the static block below fills them.
    private final static OpenIntObjectHashMap fieldMapById=new OpenIntObjectHashMap(48, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName=new HashMap<String, Integer>(48);
    // Scratch holder passed to XbufField.fieldId and XbufField.skip during desync. Each instance
    // has its own, so desync calls on different instances do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;

// The index given to each field must match its slot in the createSchema array and its bit in
// setFieldInterest, syncFieldBitmask, desyncFieldBitmask and desync, where index i pairs with bit
// 1L << i. Example: ExecInst has wire id 33, index 40 and bit 0x10000000000L.
static
	{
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
    static {
        // Runs after the initializer on the _desyncPolicy declaration, so the static policy is
        // Copy either way until setDesyncPolicy changes it.
        _desyncPolicy = XbufDesyncPolicy.Copy;
    }

    // Takes an entity from _entityPool and makes the caller its single owner through undispose.
    // undispose throws if the pooled entity still had owners while a pool is set on it. The caller
    // releases the entity with dispose().
    public static FIXNewOrderSingle create() {
        return _entityPool.get(null).undispose();
    }

    // Takes a pooled entity and copies the whole byte array into its backing buffer from offset 0.
    // The container then desyncs the copied bytes with the given policy. The array should hold one
    // encoded message as written by serializeToByteArray, and the returned entity is owned once by
    // the caller.
    public static FIXNewOrderSingle createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final FIXNewOrderSingle entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Same as the two-argument form, using XbufDesyncPolicy.Copy.
    public static FIXNewOrderSingle createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Shorter names for createFromSerializedXbufContainer, taking the same arguments and returning
    // the same result.
    public static FIXNewOrderSingle createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static FIXNewOrderSingle createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the static policy for every instance at once. The deserialize overloads in this
    // class take their policy as an argument or use Copy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds a fresh one-long interest mask from the given wire ids, replacing any earlier mask;
    // ids not in this schema set nothing. Each listed id sets the bit of its schema index, so a
    // list of 50 and 59 gives 0x1 | 0x2 | 0x200000 = 0x200003 (XRogType, MsgType, Price). The
    // constructor passes the mask to the schema and desync reads it, hence the check below.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // _objectInstantiated turns true on the first construction, including constructions made
        // by the pool, and is never reset. After that, this check fails for the life of the
        // process.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1; // field 1 is always of interest
        if (fieldIds.contains(50)) _fieldInterestBitmask[0] |= 0x2;
        if (fieldIds.contains(67)) _fieldInterestBitmask[0] |= 0x4;
        if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= 0x8;
        if (fieldIds.contains(471)) _fieldInterestBitmask[0] |= 0x10;
        if (fieldIds.contains(32007)) _fieldInterestBitmask[0] |= 0x20;
        if (fieldIds.contains(75)) _fieldInterestBitmask[0] |= 0x40;
        if (fieldIds.contains(69)) _fieldInterestBitmask[0] |= 0x80;
        if (fieldIds.contains(404)) _fieldInterestBitmask[0] |= 0x100;
        if (fieldIds.contains(183)) _fieldInterestBitmask[0] |= 0x200;
        if (fieldIds.contains(141)) _fieldInterestBitmask[0] |= 0x400;
        if (fieldIds.contains(78)) _fieldInterestBitmask[0] |= 0x800;
        if (fieldIds.contains(79)) _fieldInterestBitmask[0] |= 0x1000;
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 0x2000;
        if (fieldIds.contains(126)) _fieldInterestBitmask[0] |= 0x4000;
        if (fieldIds.contains(125)) _fieldInterestBitmask[0] |= 0x8000;
        if (fieldIds.contains(74)) _fieldInterestBitmask[0] |= 0x10000;
        if (fieldIds.contains(864)) _fieldInterestBitmask[0] |= 0x20000;
        if (fieldIds.contains(543)) _fieldInterestBitmask[0] |= 0x40000;
        if (fieldIds.contains(55)) _fieldInterestBitmask[0] |= 0x80000;
        if (fieldIds.contains(53)) _fieldInterestBitmask[0] |= 0x100000;
        if (fieldIds.contains(59)) _fieldInterestBitmask[0] |= 0x200000;
        if (fieldIds.contains(10223)) _fieldInterestBitmask[0] |= 0x400000;
        if (fieldIds.contains(392)) _fieldInterestBitmask[0] |= 0x800000;
        if (fieldIds.contains(64)) _fieldInterestBitmask[0] |= 0x1000000;
        if (fieldIds.contains(65)) _fieldInterestBitmask[0] |= 0x2000000;
        if (fieldIds.contains(71)) _fieldInterestBitmask[0] |= 0x4000000;
        if (fieldIds.contains(72)) _fieldInterestBitmask[0] |= 0x8000000;
        if (fieldIds.contains(70)) _fieldInterestBitmask[0] |= 0x10000000;
        if (fieldIds.contains(9260)) _fieldInterestBitmask[0] |= 0x20000000;
        if (fieldIds.contains(63)) _fieldInterestBitmask[0] |= 0x40000000;
        // From bit 31 upward the literals carry an L suffix. 0x80000000 as an int is negative and
        // would widen to 0xFFFFFFFF80000000, setting bits 31 to 63 in one go.
        if (fieldIds.contains(470)) _fieldInterestBitmask[0] |= 0x80000000L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x100000000L;
        if (fieldIds.contains(391)) _fieldInterestBitmask[0] |= 0x200000000L;
        if (fieldIds.contains(124)) _fieldInterestBitmask[0] |= 0x400000000L;
        if (fieldIds.contains(73)) _fieldInterestBitmask[0] |= 0x800000000L;
        if (fieldIds.contains(20040)) _fieldInterestBitmask[0] |= 0x1000000000L;
        if (fieldIds.contains(10289)) _fieldInterestBitmask[0] |= 0x2000000000L;
        if (fieldIds.contains(10295)) _fieldInterestBitmask[0] |= 0x4000000000L;
        if (fieldIds.contains(135)) _fieldInterestBitmask[0] |= 0x8000000000L;
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 0x10000000000L;
        if (fieldIds.contains(544)) _fieldInterestBitmask[0] |= 0x20000000000L;
        if (fieldIds.contains(862)) _fieldInterestBitmask[0] |= 0x40000000000L;
        if (fieldIds.contains(863)) _fieldInterestBitmask[0] |= 0x80000000000L;
        if (fieldIds.contains(598)) _fieldInterestBitmask[0] |= 0x100000000000L;
        if (fieldIds.contains(115)) _fieldInterestBitmask[0] |= 0x200000000000L;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 0x400000000000L;
        if (fieldIds.contains(10191)) _fieldInterestBitmask[0] |= 0x800000000000L;
    }

    public FIXNewOrderSingle() {
        // Each holder is fetched from this instance's _schema by wire id. The cast must match the
        // holder type createSchema built for that id, or a ClassCastException is thrown here. Enum
        // holders come from variableLengthEnumField with the enum class instead of a cast.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldMsgType = _schema.variableLengthEnumField((short)50, MsgType.class);
        _fldSendingTime = (XbufVariableDateField)_schema.field((short)67);
        _fldSecurityIDSource = _schema.variableLengthEnumField((short)37, SecurityIDSource.class);
        _fldSecurityAltIDSource = _schema.variableLengthEnumField((short)471, SecurityIDSource.class);
        _fldOrderTs = (XbufVariableLongField)_schema.field((short)32007);
        _fldTransactTime = (XbufVariableDateField)_schema.field((short)75);
        _fldSide = _schema.variableLengthEnumField((short)69, Side.class);
        _fldDiscretionOffsetValue = (XbufDoubleField)_schema.field((short)404);
        _fldEffectiveTime = (XbufVariableDateField)_schema.field((short)183);
        _fldExpireTime = (XbufVariableDateField)_schema.field((short)141);
        _fldSettlType = _schema.variableLengthEnumField((short)78, SettlType.class);
        _fldSettlDate = (XbufVariableDateField)_schema.field((short)79);
        _fldHandlInst = _schema.variableLengthEnumField((short)36, HandlingInstructions.class);
        _fldMaxFloor = (XbufDoubleField)_schema.field((short)126);
        _fldMinQty = (XbufDoubleField)_schema.field((short)125);
        _fldTimeInForce = _schema.variableLengthEnumField((short)74, TimeInForce.class);
        _fldParticipationRate = (XbufDoubleField)_schema.field((short)864);
        _fldOrderCapacity = _schema.variableLengthEnumField((short)543, OrderCapacity.class);
        _fldOrdType = _schema.variableLengthEnumField((short)55, OrdType.class);
        _fldOrderQty = (XbufDoubleField)_schema.field((short)53);
        _fldPrice = (XbufDoubleField)_schema.field((short)59);
        _fldDirectedOrderFlags = _schema.variableLengthEnumField((short)10223, DirectedOrderFlags.class);
        _fldSolicitedFlag = (XbufVariableBooleanField)_schema.field((short)392);
        _fldSenderCompID = (XbufStringField)_schema.field((short)64);
        _fldSenderSubID = (XbufStringField)_schema.field((short)65);
        _fldTargetCompId = (XbufStringField)_schema.field((short)71);
        _fldTargetSubID = (XbufStringField)_schema.field((short)72);
        _fldSymbol = (XbufStringField)_schema.field((short)70);
        _fldClientAcronym = (XbufStringField)_schema.field((short)9260);
        _fldSecurityID = (XbufStringField)_schema.field((short)63);
        _fldSecurityAltID = (XbufStringField)_schema.field((short)470);
        _fldClOrdID = (XbufStringField)_schema.field((short)26);
        _fldComplianceID = (XbufStringField)_schema.field((short)391);
        _fldClientID = (XbufStringField)_schema.field((short)124);
        _fldText = (XbufStringField)_schema.field((short)73);
        _fldEnteringTrader = (XbufStringField)_schema.field((short)20040);
        _fldExecutingTrader = (XbufStringField)_schema.field((short)10289);
        _fldExecutingFirm = (XbufStringField)_schema.field((short)10295);
        _fldSettlCurrency = (XbufStringField)_schema.field((short)135);
        _fldExecInst = (XbufStringField)_schema.field((short)33);
        // The repeated field is fetched through variableLengthEnumListField with the element enum
        // class, matching the XbufVariableEnumListField that createSchema built for id 544.
        _fldOrderRestrictions = _schema.variableLengthEnumListField((short)544, OrderRestriction.class);
        _fldTargetStrategy = (XbufStringField)_schema.field((short)862);
        _fldTargetStrategyParameters = (XbufStringField)_schema.field((short)863);
        _fldClOrdLinkID = (XbufStringField)_schema.field((short)598);
        _fldExDestination = (XbufStringField)_schema.field((short)115);
        _fldCurrency = (XbufStringField)_schema.field((short)30);
        _fldPositionAccount = (XbufStringField)_schema.field((short)10191);
        // One long covers the 48 fields, bits 0 to 47.
        _fieldBitmask = new long[1];
        // From this point setFieldInterest and optimizeFor throw, for every instance of the class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker is built only when reference tracking is enabled for this class, which keeps
        // untracked instances free of its cost.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, the state undispose requires; create() raises it to 1.
        _ownershipCount = new AtomicInteger(0);
        // The container wraps a new PktBuffer created with 256 as its size argument and registers
        // this object as its desyncer. It receives the schema with the current static interest
        // mask applied, which is null if setFieldInterest was never called.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once, after the schema and interest mask are in place; sync() compares each field
        // index with it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    private final void clearFieldReferences() {
    }

    // Clears each field through its own clear method, in schema order. Each call sets _isDirty, so
    // the next sync rewrites the buffer. Unlike init, it leaves readOnly, the owner count, the
    // pool and _fieldBitmask as they are and does not reset the container.
    public final void clearContent() {
        clearXRogType();
        clearMsgType();
        clearSendingTime();
        clearSecurityIDSource();
        clearSecurityAltIDSource();
        clearOrderTs();
        clearTransactTime();
        clearSide();
        clearDiscretionOffsetValue();
        clearEffectiveTime();
        clearExpireTime();
        clearSettlType();
        clearSettlDate();
        clearHandlInst();
        clearMaxFloor();
        clearMinQty();
        clearTimeInForce();
        clearParticipationRate();
        clearOrderCapacity();
        clearOrdType();
        clearOrderQty();
        clearPrice();
        clearDirectedOrderFlags();
        clearSolicitedFlag();
        clearSenderCompID();
        clearSenderSubID();
        clearTargetCompId();
        clearTargetSubID();
        clearSymbol();
        clearClientAcronym();
        clearSecurityID();
        clearSecurityAltID();
        clearClOrdID();
        clearComplianceID();
        clearClientID();
        clearText();
        clearEnteringTrader();
        clearExecutingTrader();
        clearExecutingFirm();
        clearSettlCurrency();
        clearExecInst();
        clearOrderRestrictions();
        clearTargetStrategy();
        clearTargetStrategyParameters();
        clearClOrdLinkID();
        clearExDestination();
        clearCurrency();
        clearPositionAccount();
    }

    // Copies presence from the has methods into _fieldBitmask for the fields listed here. A
    // present field sets its bit with OR and an absent one clears it with AND. Example: with
    // SendingTime present and OrderTs absent, bit 0x4 ends up 1 and bit 0x20 ends up 0, whatever
    // they held before. Run it before reading _fieldBitmask so the bits match the current fields.
    public final void syncFieldBitmask() {
        // Each AND mask is the complement of its OR mask; for example 0xfffffffffffffffeL is
        // ~0x1L, so only the field's own bit changes.
        if (hasXRogType()) _fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= 0xfffffffffffffffeL;
        if (hasSendingTime()) _fieldBitmask[0] |= 0x0000000000000004L; else _fieldBitmask[0] &= 0xfffffffffffffffbL;
        if (hasOrderTs()) _fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= 0xffffffffffffffdfL;
        if (hasTransactTime()) _fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= 0xffffffffffffffbfL;
        if (hasDiscretionOffsetValue()) _fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= 0xfffffffffffffeffL;
        if (hasEffectiveTime()) _fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= 0xfffffffffffffdffL;
        if (hasExpireTime()) _fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= 0xfffffffffffffbffL;
        if (hasSettlDate()) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= 0xffffffffffffefffL;
        if (hasMaxFloor()) _fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= 0xffffffffffffbfffL;
        if (hasMinQty()) _fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= 0xffffffffffff7fffL;
        if (hasParticipationRate()) _fieldBitmask[0] |= 0x0000000000020000L; else _fieldBitmask[0] &= 0xfffffffffffdffffL;
        if (hasOrderQty()) _fieldBitmask[0] |= 0x0000000000100000L; else _fieldBitmask[0] &= 0xffffffffffefffffL;
        if (hasPrice()) _fieldBitmask[0] |= 0x0000000000200000L; else _fieldBitmask[0] &= 0xffffffffffdfffffL;
        if (hasSolicitedFlag()) _fieldBitmask[0] |= 0x0000000000800000L; else _fieldBitmask[0] &= 0xffffffffff7fffffL;
        if (hasSenderCompID()) _fieldBitmask[0] |= 0x0000000001000000L; else _fieldBitmask[0] &= 0xfffffffffeffffffL;
        if (hasSenderSubID()) _fieldBitmask[0] |= 0x0000000002000000L; else _fieldBitmask[0] &= 0xfffffffffdffffffL;
        if (hasTargetCompId()) _fieldBitmask[0] |= 0x0000000004000000L; else _fieldBitmask[0] &= 0xfffffffffbffffffL;
        if (hasTargetSubID()) _fieldBitmask[0] |= 0x0000000008000000L; else _fieldBitmask[0] &= 0xfffffffff7ffffffL;
        if (hasSymbol()) _fieldBitmask[0] |= 0x0000000010000000L; else _fieldBitmask[0] &= 0xffffffffefffffffL;
        if (hasClientAcronym()) _fieldBitmask[0] |= 0x0000000020000000L; else _fieldBitmask[0] &= 0xffffffffdfffffffL;
        if (hasSecurityID()) _fieldBitmask[0] |= 0x0000000040000000L; else _fieldBitmask[0] &= 0xffffffffbfffffffL;
        if (hasSecurityAltID()) _fieldBitmask[0] |= 0x0000000080000000L; else _fieldBitmask[0] &= 0xffffffff7fffffffL;
        if (hasClOrdID()) _fieldBitmask[0] |= 0x0000000100000000L; else _fieldBitmask[0] &= 0xfffffffeffffffffL;
        if (hasComplianceID()) _fieldBitmask[0] |= 0x0000000200000000L; else _fieldBitmask[0] &= 0xfffffffdffffffffL;
        if (hasClientID()) _fieldBitmask[0] |= 0x0000000400000000L; else _fieldBitmask[0] &= 0xfffffffbffffffffL;
        if (hasText()) _fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= 0xfffffff7ffffffffL;
        if (hasEnteringTrader()) _fieldBitmask[0] |= 0x0000001000000000L; else _fieldBitmask[0] &= 0xffffffefffffffffL;
        if (hasExecutingTrader()) _fieldBitmask[0] |= 0x0000002000000000L; else _fieldBitmask[0] &= 0xffffffdfffffffffL;
        if (hasExecutingFirm()) _fieldBitmask[0] |= 0x0000004000000000L; else _fieldBitmask[0] &= 0xffffffbfffffffffL;
        if (hasSettlCurrency()) _fieldBitmask[0] |= 0x0000008000000000L; else _fieldBitmask[0] &= 0xffffff7fffffffffL;
        if (hasExecInst()) _fieldBitmask[0] |= 0x0000010000000000L; else _fieldBitmask[0] &= 0xfffffeffffffffffL;
        if (hasTargetStrategy()) _fieldBitmask[0] |= 0x0000040000000000L; else _fieldBitmask[0] &= 0xfffffbffffffffffL;
        if (hasTargetStrategyParameters()) _fieldBitmask[0] |= 0x0000080000000000L; else _fieldBitmask[0] &= 0xfffff7ffffffffffL;
        if (hasClOrdLinkID()) _fieldBitmask[0] |= 0x0000100000000000L; else _fieldBitmask[0] &= 0xffffefffffffffffL;
        if (hasExDestination()) _fieldBitmask[0] |= 0x0000200000000000L; else _fieldBitmask[0] &= 0xffffdfffffffffffL;
        if (hasCurrency()) _fieldBitmask[0] |= 0x0000400000000000L; else _fieldBitmask[0] &= 0xffffbfffffffffffL;
        if (hasPositionAccount()) _fieldBitmask[0] |= 0x0000800000000000L; else _fieldBitmask[0] &= 0xffff7fffffffffffL;
    }

    // The reverse of syncFieldBitmask. Each listed field whose bit is 0 is cleared, and a field
    // whose bit is 1 is left untouched, so a set bit never creates a value. Example: with
    // _fieldBitmask[0] == 0x4, SendingTime keeps its value while XRogType, OrderTs and the other
    // listed fields are cleared. Each clear sets _isDirty.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) clearSendingTime();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) clearOrderTs();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) clearTransactTime();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) clearDiscretionOffsetValue();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) clearEffectiveTime();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) clearExpireTime();
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) clearSettlDate();
        if ((_fieldBitmask[0] & 0x0000000000004000L) == 0) clearMaxFloor();
        if ((_fieldBitmask[0] & 0x0000000000008000L) == 0) clearMinQty();
        if ((_fieldBitmask[0] & 0x0000000000020000L) == 0) clearParticipationRate();
        if ((_fieldBitmask[0] & 0x0000000000100000L) == 0) clearOrderQty();
        if ((_fieldBitmask[0] & 0x0000000000200000L) == 0) clearPrice();
        if ((_fieldBitmask[0] & 0x0000000000800000L) == 0) clearSolicitedFlag();
        if ((_fieldBitmask[0] & 0x0000000001000000L) == 0) clearSenderCompID();
        if ((_fieldBitmask[0] & 0x0000000002000000L) == 0) clearSenderSubID();
        if ((_fieldBitmask[0] & 0x0000000004000000L) == 0) clearTargetCompId();
        if ((_fieldBitmask[0] & 0x0000000008000000L) == 0) clearTargetSubID();
        if ((_fieldBitmask[0] & 0x0000000010000000L) == 0) clearSymbol();
        if ((_fieldBitmask[0] & 0x0000000020000000L) == 0) clearClientAcronym();
        if ((_fieldBitmask[0] & 0x0000000040000000L) == 0) clearSecurityID();
        if ((_fieldBitmask[0] & 0x0000000080000000L) == 0) clearSecurityAltID();
        if ((_fieldBitmask[0] & 0x0000000100000000L) == 0) clearClOrdID();
        if ((_fieldBitmask[0] & 0x0000000200000000L) == 0) clearComplianceID();
        if ((_fieldBitmask[0] & 0x0000000400000000L) == 0) clearClientID();
        if ((_fieldBitmask[0] & 0x0000000800000000L) == 0) clearText();
        if ((_fieldBitmask[0] & 0x0000001000000000L) == 0) clearEnteringTrader();
        if ((_fieldBitmask[0] & 0x0000002000000000L) == 0) clearExecutingTrader();
        if ((_fieldBitmask[0] & 0x0000004000000000L) == 0) clearExecutingFirm();
        if ((_fieldBitmask[0] & 0x0000008000000000L) == 0) clearSettlCurrency();
        if ((_fieldBitmask[0] & 0x0000010000000000L) == 0) clearExecInst();
        if ((_fieldBitmask[0] & 0x0000040000000000L) == 0) clearTargetStrategy();
        if ((_fieldBitmask[0] & 0x0000080000000000L) == 0) clearTargetStrategyParameters();
        if ((_fieldBitmask[0] & 0x0000100000000000L) == 0) clearClOrdLinkID();
        if ((_fieldBitmask[0] & 0x0000200000000000L) == 0) clearExDestination();
        if ((_fieldBitmask[0] & 0x0000400000000000L) == 0) clearCurrency();
        if ((_fieldBitmask[0] & 0x0000800000000000L) == 0) clearPositionAccount();
    }

    // Returns the container's live buffer, not a copy. It holds setter changes only after sync()
    // has run, so read it after a serialize call or an explicit sync.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class.
     *
     * This method must be called before the first object of this class has been instantiated
     * otherwise an exception will be thrown.
     *
     * @param optimizationHints
     *            The optimization hints.
     */
    public static final void optimizeFor(final int optimizationHints) {
        // The hints are static and read on every sync and desync call, so they cannot change once
        // instances exist. The value is stored as given, with no check on which bits it sets.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = optimizationHints;
    }

    /**
     * Sets the current object in read only mode.
     *
     * While in read only mode, the setters throw an IllegalStateException.
     */
    public final void setAsReadOnly() {
        // Nothing in this class turns the flag off again except init().
        readOnly = true;
    }

    /**
     * Indicates whether the object is in read only mode.
     *
     * @return True if in read only mode, false otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    /**
    * Returns the field ID for xRogType.
    *
    * @return The static field ID.
    */
    public static final int getXRogTypeFieldId()
    {
        // Wire id 1, schema index 0, bit 0x1 in the interest and field bitmasks.
        return 1;
    }

    /**
    * xRogType setter (variable length based).
    *
    * @param val
    *            The new value for xRogType
    */
    @JsonProperty(value="xRogType")
    @SuppressWarnings("all")
    public final void setXRogType(final short val) {
        // Primitive setter, so there is no null form. The only way to make the field absent again
        // is clearXRogType(). The value goes to the holder and reaches the backing buffer on the
        // next sync.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
    * xRogType getter
    *
    * @return The value for xRogType
    */
    @JsonProperty(value="xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @SuppressWarnings("all")
    public final short getXRogType() {
        // Returns the holder's value whether or not the field is present; use hasXRogType() to
        // tell a stored value from an absent field.
        return _fldXRogType.getValue();
    }


    /**
    * Sets the field value for xRogType from the supplied field.
    *
    */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        // readOnly is checked before the null check, so on a read-only message a null argument
        // throws IllegalStateException, not IllegalArgumentException. The value is copied from the
        // given holder through setValueFrom.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for xRogType.
    *
    * @return The backing field for xRogType
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the holder itself, the one every accessor for this field works through. It is
        // the argument setXRogTypeFrom on another message expects.
        return _fldXRogType;
    }



    public final boolean hasXRogType() {
        // Presence comes from the holder, not from _fieldBitmask, which can lag until
        // syncFieldBitmask runs.
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Marks the message dirty even if the field was already absent, so the next sync() walks
        // the fields again.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for MsgType.
    *
    * @return The static field ID.
    */
    public static final int getMsgTypeFieldId()
    {
        // Wire id 50, schema index 1, bit 0x2.
        return 50;
    }

    /**
    * MsgType setter (enum based).
    *
    * @param val
    *            The new value for MsgType
    */
    @Override
    @JsonProperty(value="MsgType")
    public final void setMsgType(final MsgType val) {
        // Setting null clears the field, so after setMsgType(null), hasMsgType() is false and
        // getMsgType() returns null.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) { _fldMsgType.setValue(val); } else { _fldMsgType.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for MsgType from the supplied field.
    *
    */
    @JsonIgnore
    public final void setMsgTypeFrom(final XbufVariableEnumField<MsgType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another MsgType holder through setValueFrom; a null holder is rejected after
        // the readOnly check.
        _fldMsgType.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for MsgType.
    *
    * @return The backing field for MsgType
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<MsgType> getMsgTypeField() {
        // The live holder; pass it to setMsgTypeFrom of another message to copy this field across.
        return _fldMsgType;
    }


    /**
    * MsgType getter
    *
    * @return The value for MsgType
    */
    @Override
    @JsonProperty(value="MsgType")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final MsgType getMsgType() {
        // hasValue is checked first, so an absent field reads as null and not as whatever the
        // holder returns when empty.
        return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
    }



    @Override
    public final boolean hasMsgType() {
        return _fldMsgType.hasValue();
    }

    @Override
    public final void clearMsgType() {
        // After this, getMsgType() returns null, and JSON, which includes the property only when
        // non-null, leaves it out.
        _fldMsgType.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SendingTime.
    *
    * @return The static field ID.
    */
    public static final int getSendingTimeFieldId()
    {
        // Wire id 67, schema index 2, bit 0x4.
        return 67;
    }

    /**
    * SendingTime setter (date based).
    *
    * @param val
    *            The new value for SendingTime
    */
    @Override
    @JsonProperty(value="SendingTime")
    @SuppressWarnings("all")
    public final void setSendingTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date clears the field instead of storing it. After this call hasSendingTime() is
        // false. A Date before the epoch is stored.
        if (val != null) { _fldSendingTime.setValue(val); } else { _fldSendingTime.clearValue(); };
        _isDirty = true;
    }

    /**
    * SendingTime getter
    *
    * @return The value for SendingTime
    */
    @Override
    @JsonProperty(value="SendingTime")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @SuppressWarnings("all")
    public final Date getSendingTime() {
        // Returns the holder's Date as is. toString() prints "null" when this returns null and
        // formats it in GMT otherwise.
        return _fldSendingTime.getValue();
    }
    // Example: setSendingTimeAsTimestamp(0) stores 0 and leaves hasSendingTime() true, while -1
    // clears the field, so a negative timestamp cannot be stored through this method.
    @Override
    @JsonIgnore
    public final void setSendingTimeAsTimestamp(final long timestampValue) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Any negative value clears the field.
        if (timestampValue >= 0L) { _fldSendingTime.setValueAsTimestamp(timestampValue); } else { _fldSendingTime.clearValue(); };
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getSendingTimeAsTimestamp() {
        // Reads the holder's timestamp form. For an absent field, the result comes from the holder
        // without a check here, so pair it with hasSendingTime().
        return _fldSendingTime.getValueAsTimestamp();
    }


    /**
    * Sets the field value for SendingTime from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSendingTimeFrom(final XbufVariableDateField val) {
        // Copies the date from another date holder, after the readOnly check and then the null
        // check.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SendingTime.
    *
    * @return The backing field for SendingTime
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableDateField getSendingTimeField() {
        return _fldSendingTime;
    }



    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }

    @Override
    public final void clearSendingTime() {
        // Unlike setSendingTime(null), this needs no argument, and it does not check readOnly.
        _fldSendingTime.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SecurityIDSource.
    *
    * @return The static field ID.
    */
    public static final int getSecurityIDSourceFieldId()
    {
        // Wire id 37, schema index 3, bit 0x8.
        return 37;
    }

    /**
    * SecurityIDSource setter (enum based).
    *
    * @param val
    *            The new value for SecurityIDSource
    */
    @Override
    @JsonProperty(value="SecurityIDSource")
    public final void setSecurityIDSource(final SecurityIDSource val) {
        // null clears the field rather than being encoded; the adapter would write null as 0
        // anyway.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) { _fldSecurityIDSource.setValue(val); } else { _fldSecurityIDSource.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for SecurityIDSource from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSecurityIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another SecurityIDSource holder. A null holder is refused with
        // IllegalArgumentException, but only after a read-only message has already thrown
        // IllegalStateException.
        _fldSecurityIDSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SecurityIDSource.
    *
    * @return The backing field for SecurityIDSource
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<SecurityIDSource> getSecurityIDSourceField() {
        return _fldSecurityIDSource;
    }


    /**
    * SecurityIDSource getter
    *
    * @return The value for SecurityIDSource
    */
    @Override
    @JsonProperty(value="SecurityIDSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityIDSource() {
        // Reads null for an absent field, so JSON omits the property.
        return _fldSecurityIDSource.hasValue() ? _fldSecurityIDSource.getValue() : null;
    }



    @Override
    public final boolean hasSecurityIDSource() {
        return _fldSecurityIDSource.hasValue();
    }

    @Override
    public final void clearSecurityIDSource() {
        _fldSecurityIDSource.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SecurityAltIDSource.
    *
    * @return The static field ID.
    */
    public static final int getSecurityAltIDSourceFieldId()
    {
        // Wire id 471, schema index 4, bit 0x10. It uses the SecurityIDSource enum but has its own
        // holder and adapter, so it can hold a different value than SecurityIDSource.
        return 471;
    }

    /**
    * SecurityAltIDSource setter (enum based).
    *
    * @param val
    *            The new value for SecurityAltIDSource
    */
    @Override
    @JsonProperty(value="SecurityAltIDSource")
    public final void setSecurityAltIDSource(final SecurityIDSource val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // null clears only this field; SecurityIDSource is untouched.
        if (val != null) { _fldSecurityAltIDSource.setValue(val); } else { _fldSecurityAltIDSource.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for SecurityAltIDSource from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSecurityAltIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSecurityAltIDSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SecurityAltIDSource.
    *
    * @return The backing field for SecurityAltIDSource
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<SecurityIDSource> getSecurityAltIDSourceField() {
        return _fldSecurityAltIDSource;
    }


    /**
    * SecurityAltIDSource getter
    *
    * @return The value for SecurityAltIDSource
    */
    @Override
    @JsonProperty(value="SecurityAltIDSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityAltIDSource() {
        // Returns null when absent, like the other enum getters.
        return _fldSecurityAltIDSource.hasValue() ? _fldSecurityAltIDSource.getValue() : null;
    }



    @Override
    public final boolean hasSecurityAltIDSource() {
        return _fldSecurityAltIDSource.hasValue();
    }

    @Override
    public final void clearSecurityAltIDSource() {
        _fldSecurityAltIDSource.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for OrderTs.
    *
    * @return The static field ID.
    */
    public static final int getOrderTsFieldId()
    {
        // Wire id 32007, the largest id in the schema, at index 5 with bit 0x20.
        return 32007;
    }

    /**
    * OrderTs setter (variable length based).
    *
    * @param val
    *            The new value for OrderTs
    */
    @Override
    @JsonProperty(value="OrderTs")
    @SuppressWarnings("all")
    public final void setOrderTs(final long val) {
        // A long setter: every long value, including 0 and negatives, is handed to the holder
        // unchanged and leaves the field present. Only clearOrderTs() removes it.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldOrderTs.setValue(val);
        _isDirty = true;
    }

    /**
    * OrderTs getter
    *
    * @return The value for OrderTs
    */
    @Override
    @JsonProperty(value="OrderTs")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @SuppressWarnings("all")
    public final long getOrderTs() {
        // Returns the holder's long whether or not the field is present; JSON always includes it,
        // so check hasOrderTs() to tell an absent field.
        return _fldOrderTs.getValue();
    }


    /**
    * Sets the field value for OrderTs from the supplied field.
    *
    */
    @JsonIgnore
    public final void setOrderTsFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another long holder; readOnly is checked first, then the null argument.
        _fldOrderTs.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for OrderTs.
    *
    * @return The backing field for OrderTs
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableLongField getOrderTsField() {
        return _fldOrderTs;
    }



    @Override
    public final boolean hasOrderTs() {
        // The only reliable presence test for this primitive field.
        return _fldOrderTs.hasValue();
    }

    @Override
    public final void clearOrderTs() {
        _fldOrderTs.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for TransactTime.
    *
    * @return The static field ID.
    */
    public static final int getTransactTimeFieldId()
    {
        // Wire id 75, schema index 6, bit 0x40.
        return 75;
    }

    /**
    * TransactTime setter (date based).
    *
    * @param val
    *            The new value for TransactTime
    */
    @Override
    @JsonProperty(value="TransactTime")
    @SuppressWarnings("all")
    public final void setTransactTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date clears TransactTime rather than being stored, the same as SendingTime.
        if (val != null) { _fldTransactTime.setValue(val); } else { _fldTransactTime.clearValue(); };
        _isDirty = true;
    }

    // Returns the holder's Date; JSON includes it only when non-null.
    @Override
    @JsonProperty("TransactTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getTransactTime() {
        return _fldTransactTime.getValue();
    }

    // Same rule as the SendingTime timestamp setter: val >= 0 is stored, so 0 stays present, and
    // any negative val clears the field.
    @Override
    @JsonIgnore
    public final void setTransactTimeAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0)
            _fldTransactTime.setValueAsTimestamp(val);
        else
            _fldTransactTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        return _fldTransactTime.getValueAsTimestamp();
    }

    // Copies from another date holder, for example the TransactTime holder of another message
    // obtained through getTransactTimeField().
    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTransactTime.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }

    @Override
    public final boolean hasTransactTime() {
        // Presence is read from the holder, and syncFieldBitmask copies it into bit 0x40.
        return _fldTransactTime.hasValue();
    }

    @Override
    public final void clearTransactTime() {
        _fldTransactTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the Side field
     */
    public static final int getSideFieldId() {
        // Wire id 69, schema index 7, bit 0x80.
        return 69;
    }

    // null clears Side rather than storing a null constant; the adapter would write null as 0.
    @Override
    @JsonProperty("Side")
    public final void setSide(Side val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldSide.setValue(val);
        else
            _fldSide.clearValue();
        this._isDirty = true;
    }

    // Copies the enum value from another Side holder through setValueFrom.
    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSide.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }

    @Override
    @JsonProperty("Side")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Side getSide() {
        // Null for an absent field, so toString prints Side=null.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }

    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }

    @Override
    public final void clearSide() {
        // Marks the message dirty even if Side was already absent.
        _fldSide.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the DiscretionOffsetValue field
     */
    public static final int getDiscretionOffsetValueFieldId() {
        // Wire id 404, schema index 8, bit 0x100.
        return 404;
    }

    // The double is passed to the holder unchanged, with no range check here; the field becomes
    // absent again only through clearDiscretionOffsetValue().
    @Override
    @JsonProperty("DiscretionOffsetValue")
    public final void setDiscretionOffsetValue(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDiscretionOffsetValue.setValue(val);
        this._isDirty = true;
    }

    // Returns the holder's double whether or not the field is present; use
    // hasDiscretionOffsetValue() to tell.
    @Override
    @JsonProperty("DiscretionOffsetValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.getValue();
    }

    // Copies from another double holder; readOnly is checked before the null argument.
    @JsonIgnore
    public final void setDiscretionOffsetValueFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDiscretionOffsetValue.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDiscretionOffsetValueField() {
        return _fldDiscretionOffsetValue;
    }

    @Override
    public final boolean hasDiscretionOffsetValue() {
        // Presence, as distinct from the value 0.0 that the getter may return.
        return _fldDiscretionOffsetValue.hasValue();
    }

    @Override
    public final void clearDiscretionOffsetValue() {
        _fldDiscretionOffsetValue.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the EffectiveTime field
     */
    public static final int getEffectiveTimeFieldId() {
        // Wire id 183, schema index 9, bit 0x200.
        return 183;
    }

    @Override
    @JsonProperty("EffectiveTime")
    public final void setEffectiveTime(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field instead of being stored. A date before the epoch, or new Date(0),
        // is kept as a real value.
        if (val != null)
            _fldEffectiveTime.setValue(val);
        else
            _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    // The holder's Date as is; toString formats it as yyyyMMdd-HH:mm:ss.SSS in GMT.
    @Override
    @JsonProperty("EffectiveTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEffectiveTime() {
        return _fldEffectiveTime.getValue();
    }

    // Example: 0 is stored and stays present, while -1 clears EffectiveTime; only values below 0
    // clear.
    @Override
    @JsonIgnore
    public final void setEffectiveTimeAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0)
            _fldEffectiveTime.setValueAsTimestamp(val);
        else
            _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getEffectiveTimeAsTimestamp() {
        return _fldEffectiveTime.getValueAsTimestamp();
    }

    // Copies from another date holder; null is refused, but only once the readOnly check has
    // passed.
    @JsonIgnore
    public final void setEffectiveTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEffectiveTime.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEffectiveTimeField() {
        return _fldEffectiveTime;
    }

    @Override
    public final boolean hasEffectiveTime() {
        return _fldEffectiveTime.hasValue();
    }

    @Override
    public final void clearEffectiveTime() {
        _fldEffectiveTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the ExpireTime field
     */
    public static final int getExpireTimeFieldId() {
        // Wire id 141, schema index 10, bit 0x400.
        return 141;
    }

    @Override
    @JsonProperty("ExpireTime")
    public final void setExpireTime(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears ExpireTime.
        if (val != null)
            _fldExpireTime.setValue(val);
        else
            _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    // Returns the holder's Date; JSON omits the property when this is null.
    @Override
    @JsonProperty("ExpireTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getExpireTime() {
        return _fldExpireTime.getValue();
    }

    // val >= 0 stores the timestamp, and a negative val clears ExpireTime instead of storing it.
    @Override
    @JsonIgnore
    public final void setExpireTimeAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0)
            _fldExpireTime.setValueAsTimestamp(val);
        else
            _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getExpireTimeAsTimestamp() {
        return _fldExpireTime.getValueAsTimestamp();
    }

    // Copies from another date holder, after the readOnly and null checks in that order.
    @JsonIgnore
    public final void setExpireTimeFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExpireTime.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getExpireTimeField() {
        return _fldExpireTime;
    }

    @Override
    public final boolean hasExpireTime() {
        return _fldExpireTime.hasValue();
    }

    @Override
    public final void clearExpireTime() {
        _fldExpireTime.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the SettlType field
     */
    public static final int getSettlTypeFieldId() {
        // Wire id 78, schema index 11, bit 0x800.
        return 78;
    }

    // null clears SettlType; a non-null value is written through the holder and the SettlType
    // adapter.
    @Override
    @JsonProperty("SettlType")
    public final void setSettlType(SettlType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldSettlType.setValue(val);
        else
            _fldSettlType.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setSettlTypeFrom(XbufVariableEnumField<SettlType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSettlType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SettlType> getSettlTypeField() {
        return _fldSettlType;
    }

    @Override
    @JsonProperty("SettlType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SettlType getSettlType() {
        // Returns null when absent rather than what the holder holds when empty.
        return _fldSettlType.hasValue() ? _fldSettlType.getValue() : null;
    }

    @Override
    public final boolean hasSettlType() {
        return _fldSettlType.hasValue();
    }

    @Override
    public final void clearSettlType() {
        _fldSettlType.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the SettlDate field
     */
    public static final int getSettlDateFieldId() {
        // Wire id 79, schema index 12, bit 0x1000.
        return 79;
    }

    @Override
    @JsonProperty("SettlDate")
    public final void setSettlDate(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears SettlDate.
        if (val != null)
            _fldSettlDate.setValue(val);
        else
            _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    // Returns the holder's Date; toString prints "null" when it is null.
    @Override
    @JsonProperty("SettlDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getSettlDate() {
        return _fldSettlDate.getValue();
    }

    // 0 is kept as a real settlement timestamp; only a negative value clears SettlDate.
    @Override
    @JsonIgnore
    public final void setSettlDateAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0)
            _fldSettlDate.setValueAsTimestamp(val);
        else
            _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getSettlDateAsTimestamp() {
        return _fldSettlDate.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setSettlDateFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from the given date holder through setValueFrom.
        _fldSettlDate.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getSettlDateField() {
        return _fldSettlDate;
    }

    @Override
    public final boolean hasSettlDate() {
        return _fldSettlDate.hasValue();
    }

    @Override
    public final void clearSettlDate() {
        _fldSettlDate.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the HandlInst field
     */
    public static final int getHandlInstFieldId() {
        // Wire id 36, schema index 13, bit 0x2000. The field is typed with the
        // HandlingInstructions enum.
        return 36;
    }

    // null clears HandlInst; otherwise the value is converted to its wire int by _adpHandlInst on
    // sync.
    @Override
    @JsonProperty("HandlInst")
    public final void setHandlInst(HandlingInstructions val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldHandlInst.setValue(val);
        else
            _fldHandlInst.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setHandlInstFrom(XbufVariableEnumField<HandlingInstructions> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldHandlInst.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<HandlingInstructions> getHandlInstField() {
        return _fldHandlInst;
    }

    @Override
    @JsonProperty("HandlInst")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final HandlingInstructions getHandlInst() {
        // Returns null when the field is absent.
        return _fldHandlInst.hasValue() ? _fldHandlInst.getValue() : null;
    }

    @Override
    public final boolean hasHandlInst() {
        return _fldHandlInst.hasValue();
    }

    @Override
    public final void clearHandlInst() {
        _fldHandlInst.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the MaxFloor field
     */
    public static final int getMaxFloorFieldId() {
        // Wire id 126, schema index 14, bit 0x4000.
        return 126;
    }

    // Stores the double as given, with no range check here; a value of 0.0 still counts as
    // present.
    @Override
    @JsonProperty("MaxFloor")
    public final void setMaxFloor(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMaxFloor.setValue(val);
        this._isDirty = true;
    }

    // Returns the holder's double even when the field is absent, and JSON always includes it.
    @Override
    @JsonProperty("MaxFloor")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMaxFloor() {
        return _fldMaxFloor.getValue();
    }

    @JsonIgnore
    public final void setMaxFloorFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMaxFloor.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getMaxFloorField() {
        return _fldMaxFloor;
    }

    @Override
    public final boolean hasMaxFloor() {
        // The presence test for MaxFloor; the getter alone cannot tell absent from a stored value.
        return _fldMaxFloor.hasValue();
    }

    @Override
    public final void clearMaxFloor() {
        _fldMaxFloor.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the MinQty field
     */
    public static final int getMinQtyFieldId() {
        // Wire id 125, schema index 15, bit 0x8000.
        return 125;
    }

    // Stores the double as given; only clearMinQty() makes the field absent.
    @Override
    @JsonProperty("MinQty")
    public final void setMinQty(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMinQty.setValue(val);
        this._isDirty = true;
    }

    // Read the value together with hasMinQty(), since this getter returns the holder's value for
    // an absent field too.
    @Override
    @JsonProperty("MinQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMinQty() {
        return _fldMinQty.getValue();
    }

    @JsonIgnore
    public final void setMinQtyFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another double holder after the readOnly and null checks.
        _fldMinQty.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getMinQtyField() {
        return _fldMinQty;
    }

    @Override
    public final boolean hasMinQty() {
        return _fldMinQty.hasValue();
    }

    @Override
    public final void clearMinQty() {
        _fldMinQty.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the TimeInForce field
     */
    public static final int getTimeInForceFieldId() {
        // Wire id 74, schema index 16, bit 0x10000.
        return 74;
    }

    // null clears TimeInForce instead of storing a null value.
    @Override
    @JsonProperty("TimeInForce")
    public final void setTimeInForce(TimeInForce val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldTimeInForce.setValue(val);
        else
            _fldTimeInForce.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setTimeInForceFrom(XbufVariableEnumField<TimeInForce> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimeInForce.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<TimeInForce> getTimeInForceField() {
        return _fldTimeInForce;
    }

    @Override
    @JsonProperty("TimeInForce")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final TimeInForce getTimeInForce() {
        // Null for an absent field, so JSON leaves the property out.
        return _fldTimeInForce.hasValue() ? _fldTimeInForce.getValue() : null;
    }

    @Override
    public final boolean hasTimeInForce() {
        return _fldTimeInForce.hasValue();
    }

    @Override
    public final void clearTimeInForce() {
        _fldTimeInForce.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the ParticipationRate field
     */
    public static final int getParticipationRateFieldId() {
        // Wire id 864, schema index 17, bit 0x20000.
        return 864;
    }

    // Stores the double as given; no range is checked for a rate.
    @Override
    @JsonProperty("ParticipationRate")
    public final void setParticipationRate(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldParticipationRate.setValue(val);
        this._isDirty = true;
    }

    // Returns the holder's value even when absent; JSON always includes it.
    @Override
    @JsonProperty("ParticipationRate")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getParticipationRate() {
        return _fldParticipationRate.getValue();
    }

    @JsonIgnore
    public final void setParticipationRateFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another double holder.
        _fldParticipationRate.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getParticipationRateField() {
        return _fldParticipationRate;
    }

    @Override
    public final boolean hasParticipationRate() {
        return _fldParticipationRate.hasValue();
    }

    @Override
    public final void clearParticipationRate() {
        _fldParticipationRate.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the OrderCapacity field
     */
    public static final int getOrderCapacityFieldId() {
        // Wire id 543, schema index 18, bit 0x40000.
        return 543;
    }

    // null clears OrderCapacity; a value goes through _adpOrderCapacity when synced.
    @Override
    @JsonProperty("OrderCapacity")
    public final void setOrderCapacity(OrderCapacity val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldOrderCapacity.setValue(val);
        else
            _fldOrderCapacity.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setOrderCapacityFrom(XbufVariableEnumField<OrderCapacity> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrderCapacity.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrderCapacity> getOrderCapacityField() {
        return _fldOrderCapacity;
    }

    @Override
    @JsonProperty("OrderCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrderCapacity getOrderCapacity() {
        // Returns null for an absent field rather than a default constant.
        return _fldOrderCapacity.hasValue() ? _fldOrderCapacity.getValue() : null;
    }

    @Override
    public final boolean hasOrderCapacity() {
        return _fldOrderCapacity.hasValue();
    }

    @Override
    public final void clearOrderCapacity() {
        _fldOrderCapacity.clearValue();
        this._isDirty = true;
    }

    /**
     * ADM Field Id for the OrdType field
     */
    public static final int getOrdTypeFieldId() {
        // Wire id 55, schema index 19, bit 0x80000.
        return 55;
    }

    // null clears OrdType; any non-null constant is stored.
    @Override
    @JsonProperty("OrdType")
    public final void setOrdType(OrdType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldOrdType.setValue(val);
        else
            _fldOrdType.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setOrdTypeFrom(XbufVariableEnumField<OrdType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrdType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrdType> getOrdTypeField() {
        return _fldOrdType;
    }

    @Override
    @JsonProperty("OrdType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdType getOrdType(){
        // Null when absent, so toString prints OrdType=null.
        return _fldOrdType.hasValue() ? _fldOrdType.getValue() : null;
    }
    
    @Override
    public final boolean hasOrdType() {
        return _fldOrdType.hasValue();
    }
    
    @Override
    public final void clearOrdType() {
        _fldOrdType.clearValue();    
        // Sets _isDirty even if OrdType was already absent.
        _isDirty = true;
    }
    
    // Wire id 53, schema index 20, bit 0x100000.
    public static final int getOrderQtyFieldId() {
        return 53;
    }
    
    // Stores the quantity as given, with no check for zero or negative values; only
    // clearOrderQty() makes it absent.
    @Override
    @JsonProperty("OrderQty")
    public final void setOrderQty(double val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldOrderQty.setValue(val);
        _isDirty = true;
    }
    
    // Returns the holder's value for an absent field as well, and JSON always includes it; check
    // hasOrderQty() first.
    @Override
    @JsonProperty("OrderQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getOrderQty(){
        return _fldOrderQty.getValue();
    }

    
    // Copies from another double holder, refusing null after the readOnly check.
    @JsonIgnore
    public final void setOrderQtyFrom(com.prilavia.xbuf.XbufDoubleField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrderQty.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getOrderQtyField() {
        return _fldOrderQty;
    }
    
    
    @Override
    public final boolean hasOrderQty() {
        return _fldOrderQty.hasValue();
    }
    
    @Override
    public final void clearOrderQty() {
        _fldOrderQty.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 59, schema index 21, bit 0x200000.
    public static final int getPriceFieldId() {
        return 59;
    }
    
    // Stores the price as given; a price of 0.0 is kept as present, not treated as absent.
    @Override
    @JsonProperty("Price")
    public final void setPrice(double val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldPrice.setValue(val);
        _isDirty = true;
    }
    
    // Returns the holder's value whether or not Price is present, so check hasPrice() before using
    // it.
    @Override
    @JsonProperty("Price")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getPrice(){
        return _fldPrice.getValue();
    }

    
    @JsonIgnore
    public final void setPriceFrom(com.prilavia.xbuf.XbufDoubleField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the double from another holder through setValueFrom.
        _fldPrice.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getPriceField() {
        return _fldPrice;
    }
    
    
    @Override
    public final boolean hasPrice() {
        return _fldPrice.hasValue();
    }
    
    @Override
    public final void clearPrice() {
        _fldPrice.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 10223, schema index 22, bit 0x400000.
    public static final int getDirectedOrderFlagsFieldId() {
        return 10223;
    }
    
    // null clears DirectedOrderFlags; one enum value is stored otherwise.
    @Override
    @JsonProperty("DirectedOrderFlags")
    public final void setDirectedOrderFlags(DirectedOrderFlags val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldDirectedOrderFlags.setValue(val);
        }
        else {
            _fldDirectedOrderFlags.clearValue();
        }
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final void setDirectedOrderFlagsFrom(com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDirectedOrderFlags.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> getDirectedOrderFlagsField() {
        return _fldDirectedOrderFlags;
    }
    
    
    
    @Override
    @JsonProperty("DirectedOrderFlags")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final DirectedOrderFlags getDirectedOrderFlags(){
        // Returns null when absent.
        return _fldDirectedOrderFlags.hasValue() ? _fldDirectedOrderFlags.getValue() : null;
    }
    
    @Override
    public final boolean hasDirectedOrderFlags() {
        return _fldDirectedOrderFlags.hasValue();
    }
    
    @Override
    public final void clearDirectedOrderFlags() {
        _fldDirectedOrderFlags.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 392, schema index 23, bit 0x800000.
    public static final int getSolicitedFlagFieldId() {
        return 392;
    }
    
    // setSolicitedFlag(false) stores false and leaves the field present; only clearSolicitedFlag()
    // makes hasSolicitedFlag() false.
    @Override
    @JsonProperty("SolicitedFlag")
    public final void setSolicitedFlag(boolean val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSolicitedFlag.setValue(val);
        _isDirty = true;
    }
    
    // Returns the holder's boolean even when absent, and JSON always includes it, so check
    // hasSolicitedFlag() to tell an absent flag from a stored false.
    @Override
    @JsonProperty("SolicitedFlag")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getSolicitedFlag(){
        return _fldSolicitedFlag.getValue();
    }

    
    @JsonIgnore
    public final void setSolicitedFlagFrom(com.prilavia.xbuf.XbufVariableBooleanField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another boolean holder after the readOnly and null checks.
        _fldSolicitedFlag.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getSolicitedFlagField() {
        return _fldSolicitedFlag;
    }
    
    
    @Override
    public final boolean hasSolicitedFlag() {
        return _fldSolicitedFlag.hasValue();
    }
    
    @Override
    public final void clearSolicitedFlag() {
        _fldSolicitedFlag.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 64, schema index 24, bit 0x1000000.
    public static final int getSenderCompIDFieldId() {
        return 64;
    }
    
    // A null String clears the field; any other String is handed to the holder.
    @Override
    @JsonProperty("SenderCompID")
    public final void setSenderCompID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldSenderCompID.setValue(val);
        }
        else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SenderCompID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderCompID(){
        // Returns the holder's String; JSON leaves the property out when this is null.
        return _fldSenderCompID.getValue();
    }

    
    // Accepts only an XString that is initialized, non-null and immutable. An uninitialized or
    // null-valued one clears the field through setSenderCompID(null), which marks the message
    // dirty. A mutable one throws IllegalArgumentException and leaves the field unchanged. An
    // accepted value goes to the holder's setValue(XString), while setSenderCompIDFrom(XString)
    // uses setValueFrom and also takes mutable values.
    @Override
    @JsonIgnore
    public final void lendSenderCompID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
            setSenderCompID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderCompID.setValue(val);
            _isDirty = true;
        }
    }
    
    // Hands the long straight to the holder's setValueFrom(long); nothing in this method validates
    // it.
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    
    // Builds a caller-typed XString from the raw value through factory.create(val, false). When
    // the raw value is null, it returns null without calling the factory.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSenderCompIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getSenderCompIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // Unlike lendSenderCompID, a null reference or a null-valued XString clears the field here,
    // and a mutable XString is accepted, going through setValueFrom.
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
            _fldSenderCompID.setValueFrom(val);
        }
        else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    
    // Writes the value into the caller's XString through the holder's getValueTo; the caller
    // supplies and keeps the destination.
    @Override
    @JsonIgnore
    public final void getSenderCompIDTo(com.prilavia.lang.XString val) {
        _fldSenderCompID.getValueTo(val);
    }
    
    
    // Returns the holder's raw XString with no copy made in this method; getSenderCompIDTo builds
    // on it.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSenderCompIDUnsafe() {
        return _fldSenderCompID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSenderCompIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // readOnly is checked before the null argument, so a read-only message reports
        // IllegalStateException even for null.
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSenderCompIDField() {
        // The live holder, as taken by setSenderCompIDFrom(XbufStringField) on another message.
        return _fldSenderCompID;
    }
    
    
    @Override
    public final boolean hasSenderCompID() {
        return _fldSenderCompID.hasValue();
    }
    
    @Override
    public final void clearSenderCompID() {
        _fldSenderCompID.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 65, schema index 25, bit 0x2000000.
    public static final int getSenderSubIDFieldId() {
        return 65;
    }
    
    // null clears SenderSubID; a non-null String is stored through the holder.
    @Override
    @JsonProperty("SenderSubID")
    public final void setSenderSubID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldSenderSubID.setValue(val);
        }
        else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SenderSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderSubID(){
        return _fldSenderSubID.getValue();
    }

    
    // Only an immutable, initialized, non-null XString is stored. A mutable one throws
    // IllegalArgumentException after the readOnly check, while an uninitialized or null-valued one
    // clears the field instead.
    @Override
    @JsonIgnore
    public final void lendSenderSubID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
            setSenderSubID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderSubID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    
    // Returns null, without calling the factory, when the raw value is null; otherwise the factory
    // wraps the raw value.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSenderSubIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getSenderSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // A null reference clears the field here as well as a null-valued XString; mutability is not
    // checked, unlike lendSenderSubID.
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
            _fldSenderSubID.setValueFrom(val);
        }
        else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    
    // Fills the caller's XString from the holder; nothing is returned.
    @Override
    @JsonIgnore
    public final void getSenderSubIDTo(com.prilavia.lang.XString val) {
        _fldSenderSubID.getValueTo(val);
    }
    
    
    // Raw holder value, not copied here.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSenderSubIDUnsafe() {
        return _fldSenderSubID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSenderSubIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSenderSubIDField() {
        return _fldSenderSubID;
    }
    
    
    @Override
    public final boolean hasSenderSubID() {
        return _fldSenderSubID.hasValue();
    }
    
    @Override
    public final void clearSenderSubID() {
        _fldSenderSubID.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 71, schema index 26, bit 0x4000000.
    public static final int getTargetCompIdFieldId() {
        return 71;
    }
    
    // null clears TargetCompId; otherwise the holder stores the String.
    @Override
    @JsonProperty("TargetCompId")
    public final void setTargetCompId(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTargetCompId.setValue(val);
        }
        else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetCompId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetCompId(){
        return _fldTargetCompId.getValue();
    }

    
    // Immutable values only. A mutable XString is refused with IllegalArgumentException, and an
    // uninitialized or null-valued one routes through setTargetCompId(null) and clears the field.
    @Override
    @JsonIgnore
    public final void lendTargetCompId(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
            setTargetCompId((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetCompId.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    
    // factory.create receives the raw value and false; a null raw value returns null without a
    // factory call.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTargetCompIdTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getTargetCompIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // Accepts mutable XStrings and copies through setValueFrom; a null reference or null-valued
    // XString clears the field.
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        }
        else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(com.prilavia.lang.XString val) {
        _fldTargetCompId.getValueTo(val);
    }
    
    
    // Returns getRawValue() as is.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getTargetCompIdUnsafe() {
        return _fldTargetCompId.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setTargetCompIdFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }
    
    
    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }
    
    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 72, schema index 27, bit 0x8000000.
    public static final int getTargetSubIDFieldId() {
        return 72;
    }
    
    // null clears TargetSubID.
    @Override
    @JsonProperty("TargetSubID")
    public final void setTargetSubID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTargetSubID.setValue(val);
        }
        else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetSubID(){
        return _fldTargetSubID.getValue();
    }

    
    // Same acceptance rule as the other lend methods: immutable values are stored through
    // setValue, mutable ones throw, and uninitialized or null-valued ones clear the field.
    @Override
    @JsonIgnore
    public final void lendTargetSubID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
            setTargetSubID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTargetSubIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getTargetSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // Clears on a null reference or a null-valued XString; otherwise copies through setValueFrom.
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        }
        else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(com.prilavia.lang.XString val) {
        // Copies into the caller's XString; the caller owns the destination.
        _fldTargetSubID.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getTargetSubIDUnsafe() {
        return _fldTargetSubID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setTargetSubIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTargetSubIDField() {
        return _fldTargetSubID;
    }
    
    
    @Override
    public final boolean hasTargetSubID() {
        return _fldTargetSubID.hasValue();
    }
    
    @Override
    public final void clearTargetSubID() {
        _fldTargetSubID.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 70, schema index 28, bit 0x10000000.
    public static final int getSymbolFieldId() {
        return 70;
    }
    
    // null clears Symbol; a non-null String is stored as given.
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldSymbol.setValue(val);
        }
        else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol(){
        return _fldSymbol.getValue();
    }

    
    // An immutable XString is stored through setValue(XString), a mutable one throws
    // IllegalArgumentException, and an uninitialized or null-valued one clears Symbol through
    // setSymbol(null).
    @Override
    @JsonIgnore
    public final void lendSymbol(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
            setSymbol((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    // Passes the long to the holder's setValueFrom(long) unchanged.
    @Override
    @JsonIgnore
    public final void setSymbolFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }

    
    // null raw value gives null; otherwise the factory builds the caller's XString type from it.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSymbolTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getSymbolUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    // A null reference clears Symbol here rather than throwing, and a mutable value is accepted.
    @Override
    @JsonIgnore
    public final void setSymbolFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
            _fldSymbol.setValueFrom(val);
        }
        else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getSymbolTo(com.prilavia.lang.XString val) {
        _fldSymbol.getValueTo(val);
    }
    
    
    // Raw value straight from the holder; getSymbolTo wraps it through a factory.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSymbolFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSymbolField() {
        return _fldSymbol;
    }
    
    
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }
    
    @Override
    public final void clearSymbol() {
        _fldSymbol.clearValue();    
        _isDirty = true;
    }
    
    // Wire id 9260, schema index 29, bit 0x20000000.
    public static final int getClientAcronymFieldId() {
        return 9260;
    }

    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(String val) {
	    // null clears ClientAcronym; otherwise the String goes to the holder.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClientAcronym.setValue(val);
	    else _fldClientAcronym.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return (String)_fldClientAcronym.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendClientAcronym(XString val) {
	    // The inverted test puts the accepted case first: an initialized, non-null, immutable
	    // XString is stored, a mutable one throws, and anything uninitialized or null-valued
	    // clears the field through setClientAcronym(null).
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClientAcronym.setValue(val);
	    	_isDirty = true;
        } else {
        	setClientAcronym((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClientAcronym.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientAcronymTo(XString.Factory<T> factory) {
    	// Reads the raw value through getClientAcronymUnsafe; null gives null without a factory
    	// call.
    	XString val = getClientAcronymUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(XString val) {
	    // Copies through setValueFrom, so mutable values are allowed; a null reference or
	    // null-valued XString clears the field.
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldClientAcronym.setValueFrom(val);
	    else _fldClientAcronym.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(XString val) {
    	_fldClientAcronym.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
    	return _fldClientAcronym.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientAcronymFrom(XbufStringField val) {
	    // readOnly is checked before the null argument.
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldClientAcronym.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
    	return _fldClientAcronym;
    }
	    
    @Override
    public final boolean hasClientAcronym() {
	    return _fldClientAcronym.hasValue();
    }

	@Override
	public final void clearClientAcronym() { 
	 	_fldClientAcronym.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 63, schema index 30, bit 0x40000000.
    public static final int getSecurityIDFieldId()  { 
    	return  63;
    }
    
    @Override
    @JsonProperty("SecurityID")
    public final void setSecurityID(String val) {
	    // null clears SecurityID; the holder stores any other String.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldSecurityID.setValue(val);
	    else _fldSecurityID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("SecurityID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityID() {
        return (String)_fldSecurityID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendSecurityID(XString val) {
	    // Only an immutable value is stored through setValue(XString). A mutable one throws
	    // IllegalArgumentException, and an uninitialized or null-valued one clears SecurityID.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldSecurityID.setValue(val);
	    	_isDirty = true;
        } else {
        	setSecurityID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldSecurityID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityIDTo(XString.Factory<T> factory) {
    	// Returns null without calling the factory when there is no raw value.
    	XString val = getSecurityIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(XString val) {
	    // Clears on a null reference or a null-valued XString, otherwise copies through
	    // setValueFrom.
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldSecurityID.setValueFrom(val);
	    else _fldSecurityID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityIDTo(XString val) {
    	_fldSecurityID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityIDUnsafe() {
    	return _fldSecurityID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSecurityIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldSecurityID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSecurityIDField() {
    	return _fldSecurityID;
    }
	    
    @Override
    public final boolean hasSecurityID() {
	    return _fldSecurityID.hasValue();
    }

	@Override
	public final void clearSecurityID() { 
	 	_fldSecurityID.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 470, schema index 31, bit 0x80000000L, the first bit that needs a long literal in
    // setFieldInterest.
    public static final int getSecurityAltIDFieldId()  { 
    	return  470;
    }
    
    @Override
    @JsonProperty("SecurityAltID")
    public final void setSecurityAltID(String val) {
	    // null clears SecurityAltID.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldSecurityAltID.setValue(val);
	    else _fldSecurityAltID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("SecurityAltID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityAltID() {
        return (String)_fldSecurityAltID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendSecurityAltID(XString val) {
	    // An immutable XString is stored, a mutable one throws IllegalArgumentException, and an
	    // uninitialized or null-valued one clears the field.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldSecurityAltID.setValue(val);
	    	_isDirty = true;
        } else {
        	setSecurityAltID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldSecurityAltID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityAltIDTo(XString.Factory<T> factory) {
    	XString val = getSecurityAltIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    // A null reference clears the field here, unlike lendSecurityAltID, which requires a
	    // non-null argument to test.
	    if (val != null && !val.isNull()) _fldSecurityAltID.setValueFrom(val);
	    else _fldSecurityAltID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityAltIDTo(XString val) {
    	_fldSecurityAltID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityAltIDUnsafe() {
    	return _fldSecurityAltID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSecurityAltIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldSecurityAltID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSecurityAltIDField() {
    	return _fldSecurityAltID;
    }
	    
    @Override
    public final boolean hasSecurityAltID() {
	    return _fldSecurityAltID.hasValue();
    }

	@Override
	public final void clearSecurityAltID() { 
	 	_fldSecurityAltID.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 26, schema index 32, bit 0x100000000L.
    public static final int getClOrdIDFieldId()  { 
    	return  26;
    }
    
    @Override
    @JsonProperty("ClOrdID")
    public final void setClOrdID(String val) {
	    // null clears ClOrdID; otherwise the holder stores the String.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClOrdID.setValue(val);
	    else _fldClOrdID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdID() {
        return (String)_fldClOrdID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendClOrdID(XString val) {
	    // The stored XString must be immutable; a mutable one is refused with
	    // IllegalArgumentException before the field changes. An uninitialized or null-valued
	    // XString clears ClOrdID.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClOrdID.setValue(val);
	    	_isDirty = true;
        } else {
        	setClOrdID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClOrdID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory) {
    	// null raw value yields null; otherwise factory.create(val, false) builds the result.
    	XString val = getClOrdIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(XString val) {
	    // Mutable XStrings are accepted and copied through setValueFrom; a null reference or
	    // null-valued one clears ClOrdID.
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldClOrdID.setValueFrom(val);
	    else _fldClOrdID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClOrdIDTo(XString val) {
    	_fldClOrdID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClOrdIDUnsafe() {
    	return _fldClOrdID.getRawValue();
    }
    
    @JsonIgnore
    public final void setClOrdIDFrom(XbufStringField val) {
	    // A read-only message throws IllegalStateException here before the null argument is even
	    // looked at.
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldClOrdID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClOrdIDField() {
    	return _fldClOrdID;
    }
	    
    @Override
    public final boolean hasClOrdID() {
	    return _fldClOrdID.hasValue();
    }

	@Override
	public final void clearClOrdID() { 
	 	_fldClOrdID.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 391, schema index 33, bit 0x200000000L.
    public static final int getComplianceIDFieldId()  { 
    	return  391;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(String val) {
	    // null clears ComplianceID.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldComplianceID.setValue(val);
	    else _fldComplianceID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ComplianceID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getComplianceID() {
        return (String)_fldComplianceID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendComplianceID(XString val) {
	    // Immutable values are stored through setValue, mutable ones throw, and uninitialized or
	    // null-valued ones clear ComplianceID through setComplianceID(null).
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldComplianceID.setValue(val);
	    	_isDirty = true;
        } else {
        	setComplianceID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldComplianceID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getComplianceIDTo(XString.Factory<T> factory) {
    	XString val = getComplianceIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    // Clears on a null reference or a null-valued XString; copies otherwise.
	    if (val != null && !val.isNull()) _fldComplianceID.setValueFrom(val);
	    else _fldComplianceID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getComplianceIDTo(XString val) {
    	_fldComplianceID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getComplianceIDUnsafe() {
    	return _fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldComplianceID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getComplianceIDField() {
    	return _fldComplianceID;
    }
	    
    @Override
    public final boolean hasComplianceID() {
	    return _fldComplianceID.hasValue();
    }

	@Override
	public final void clearComplianceID() { 
	 	_fldComplianceID.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 124, schema index 34, bit 0x400000000L.
    public static final int getClientIDFieldId()  { 
    	return  124;
    }
    
    @Override
    @JsonProperty("ClientID")
    public final void setClientID(String val) {
	    // null clears ClientID; a non-null String is handed to the holder.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClientID.setValue(val);
	    else _fldClientID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ClientID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientID() {
        return (String)_fldClientID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendClientID(XString val) {
	    // An initialized, non-null, immutable XString is stored; a mutable one throws
	    // IllegalArgumentException, and an uninitialized or null-valued one clears ClientID.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClientID.setValue(val);
	    	_isDirty = true;
        } else {
        	setClientID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClientID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientIDTo(XString.Factory<T> factory) {
    	XString val = getClientIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setClientIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    // Accepts a mutable XString and copies it; a null reference clears ClientID.
	    if (val != null && !val.isNull()) _fldClientID.setValueFrom(val);
	    else _fldClientID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientIDTo(XString val) {
    	_fldClientID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientIDUnsafe() {
    	return _fldClientID.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldClientID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientIDField() {
    	return _fldClientID;
    }
	    
    @Override
    public final boolean hasClientID() {
	    return _fldClientID.hasValue();
    }

	@Override
	public final void clearClientID() { 
	 	_fldClientID.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 73, schema index 35, bit 0x800000000L.
    public static final int getTextFieldId()  { 
    	return  73;
    }
    
    @Override
    @JsonProperty("Text")
    public final void setText(String val) {
	    // null clears Text; otherwise the String goes to the holder unchanged.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldText.setValue(val);
	    else _fldText.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getText() {
        return (String)_fldText.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendText(XString val) {
	    // Text is stored from an XString only when it is immutable. A mutable one throws
	    // IllegalArgumentException, and an uninitialized or null-valued one clears Text.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldText.setValue(val);
	    	_isDirty = true;
        } else {
        	setText((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTextFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldText.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getTextTo(XString.Factory<T> factory) {
    	// A null raw value gives null without calling the factory.
    	XString val = getTextUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setTextFrom(XString val) {
	    // A null reference or null-valued XString clears Text; any other value is copied through
	    // setValueFrom, whether mutable or not.
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldText.setValueFrom(val);
	    else _fldText.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getTextTo(XString val) {
    	_fldText.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getTextUnsafe() {
    	return _fldText.getRawValue();
    }
    
    @JsonIgnore
    public final void setTextFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldText.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTextField() {
    	return _fldText;
    }
	    
    @Override
    public final boolean hasText() {
	    return _fldText.hasValue();
    }

	@Override
	public final void clearText() { 
	 	_fldText.clearValue(); 
	 	_isDirty = true;
	}

    
    // Wire id 20040, schema index 36, bit 0x1000000000L.
    public static final int getEnteringTraderFieldId()  { 
    	return  20040;
    }
    
    @Override
    @JsonProperty("EnteringTrader")
    public final void setEnteringTrader(String val) {
	    // null clears EnteringTrader.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldEnteringTrader.setValue(val);
	    else _fldEnteringTrader.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("EnteringTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEnteringTrader() {
        return (String)_fldEnteringTrader.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendEnteringTrader(XString val) {
	    // Immutable, initialized, non-null values are stored; a mutable one throws
	    // IllegalArgumentException, and an uninitialized or null-valued one clears EnteringTrader.
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldEnteringTrader.setValue(val);
	    	_isDirty = true;
        } else {
        	setEnteringTrader((String)null);
        }
    }

	/**
	 * Setter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The long goes to the holder's setValueFrom(long) without a check here.
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getEnteringTraderTo(XString.Factory<T> factory) {
		// When the raw value is null the factory is not called and null is returned.
		XString val = getEnteringTraderUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Clears on a null reference or a null-valued XString; otherwise copies through
		// setValueFrom, accepting mutable values.
		if (val != null && !val.isNull()) {
			_fldEnteringTrader.setValueFrom(val);
		}
		else {
			_fldEnteringTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void getEnteringTraderTo(XString val) {
		// Fills the caller's XString from the holder.
		_fldEnteringTrader.getValueTo(val);
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final XString getEnteringTraderUnsafe() {
		return _fldEnteringTrader.getRawValue();
	}

	@JsonIgnore
	public final void setEnteringTraderFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The null argument is rejected only after the readOnly check has passed.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getEnteringTraderField() {
		return _fldEnteringTrader;
	}

	@Override
	public final boolean hasEnteringTrader() {
		return _fldEnteringTrader.hasValue();
	}

	@Override
	public final void clearEnteringTrader() {
		_fldEnteringTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingTrader")
	public final void setExecutingTrader(String val) {
		// Schema index 37, bit 0x2000000000L. A null String clears the field.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecutingTrader.setValue(val);
		}
		else {
			_fldExecutingTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingTrader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingTrader() {
		return _fldExecutingTrader.getValue();
	}

	/**
	 * Lender for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingTrader(XString val) {
		// Stores only an immutable XString through setValue. A mutable one throws
		// IllegalArgumentException, and an uninitialized or null-valued one clears ExecutingTrader
		// through setExecutingTrader(null).
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldExecutingTrader.setValue(val);
			_isDirty = true;
		}
		else {
			setExecutingTrader((String) null);
		}
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory) {
		// Null raw value gives null; otherwise the factory wraps it.
		XString val = getExecutingTraderUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or null-valued XString clears the field; a mutable value is accepted
		// and copied.
		if (val != null && !val.isNull()) {
			_fldExecutingTrader.setValueFrom(val);
		}
		else {
			_fldExecutingTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecutingTraderTo(XString val) {
		_fldExecutingTrader.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingTraderUnsafe() {
		return _fldExecutingTrader.getRawValue();
	}

	@JsonIgnore
	public final void setExecutingTraderFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// readOnly first, then the null argument.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecutingTraderField() {
		return _fldExecutingTrader;
	}

	@Override
	public final boolean hasExecutingTrader() {
		return _fldExecutingTrader.hasValue();
	}

	@Override
	public final void clearExecutingTrader() {
		_fldExecutingTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	public static final int getExecutingTraderFieldId() {
		return 10289;
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingFirm")
	public final void setExecutingFirm(String val) {
		// Schema index 38, bit 0x4000000000L. null clears ExecutingFirm.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecutingFirm.setValue(val);
		}
		else {
			_fldExecutingFirm.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingFirm")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingFirm() {
		return _fldExecutingFirm.getValue();
	}

	/**
	 * Lender for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingFirm(XString val) {
		// An immutable, initialized, non-null XString is stored; a mutable one throws
		// IllegalArgumentException, and an uninitialized or null-valued one clears the field.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldExecutingFirm.setValue(val);
			_isDirty = true;
		}
		else {
			setExecutingFirm((String) null);
		}
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecutingFirmTo(XString.Factory<T> factory) {
		// Returns null without a factory call when the raw value is null.
		XString val = getExecutingFirmUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Copies through setValueFrom for any non-null-valued XString; a null reference or
		// null-valued XString clears ExecutingFirm.
		if (val != null && !val.isNull()) {
			_fldExecutingFirm.setValueFrom(val);
		}
		else {
			_fldExecutingFirm.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecutingFirmTo(XString val) {
		_fldExecutingFirm.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingFirmUnsafe() {
		return _fldExecutingFirm.getRawValue();
	}

	@JsonIgnore
	public final void setExecutingFirmFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecutingFirmField() {
		return _fldExecutingFirm;
	}

	@Override
	public final boolean hasExecutingFirm() {
		return _fldExecutingFirm.hasValue();
	}

	@Override
	public final void clearExecutingFirm() {
		_fldExecutingFirm.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	public static final int getExecutingFirmFieldId() {
		return 10295;
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "SettlCurrency")
	public final void setSettlCurrency(String val) {
		// Schema index 39, bit 0x8000000000L. null clears SettlCurrency.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldSettlCurrency.setValue(val);
		}
		else {
			_fldSettlCurrency.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "SettlCurrency")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSettlCurrency() {
		return _fldSettlCurrency.getValue();
	}

	/**
	 * Lender for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendSettlCurrency(XString val) {
		// Only immutable values are stored; mutable ones throw IllegalArgumentException, and
		// uninitialized or null-valued ones clear SettlCurrency.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldSettlCurrency.setValue(val);
			_isDirty = true;
		}
		else {
			setSettlCurrency((String) null);
		}
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getSettlCurrencyTo(XString.Factory<T> factory) {
		// Null raw value yields null; the factory is called only for a present value.
		XString val = getSettlCurrencyUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or null-valued XString clears the field; other values, mutable ones
		// included, are copied.
		if (val != null && !val.isNull()) {
			_fldSettlCurrency.setValueFrom(val);
		}
		else {
			_fldSettlCurrency.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getSettlCurrencyTo(XString val) {
		_fldSettlCurrency.getValueTo(val);
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getSettlCurrencyUnsafe() {
		return _fldSettlCurrency.getRawValue();
	}

	@JsonIgnore
	public final void setSettlCurrencyFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getSettlCurrencyField() {
		return _fldSettlCurrency;
	}

	@Override
	public final boolean hasSettlCurrency() {
		return _fldSettlCurrency.hasValue();
	}

	@Override
	public final void clearSettlCurrency() {
		_fldSettlCurrency.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	public static final int getSettlCurrencyFieldId() {
		return 135;
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecInst")
	public final void setExecInst(String val) {
		// Schema index 40, bit 0x10000000000L. null clears ExecInst; any other String is stored.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecInst.setValue(val);
		}
		else {
			_fldExecInst.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecInst")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecInst() {
		return _fldExecInst.getValue();
	}

	/**
	 * Lender for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecInst(XString val) {
		// Immutable values are stored through setValue, mutable ones throw
		// IllegalArgumentException, and uninitialized or null-valued ones clear ExecInst.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldExecInst.setValue(val);
			_isDirty = true;
		}
		else {
			setExecInst((String) null);
		}
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecInstTo(XString.Factory<T> factory) {
		// Returns null without calling the factory when there is no raw value.
		XString val = getExecInstUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or null-valued XString clears ExecInst; otherwise copies through
		// setValueFrom.
		if (val != null && !val.isNull()) {
			_fldExecInst.setValueFrom(val);
		}
		else {
			_fldExecInst.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecInstTo(XString val) {
		_fldExecInst.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecInstUnsafe() {
		return _fldExecInst.getRawValue();
	}

	@JsonIgnore
	public final void setExecInstFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecInstField() {
		return _fldExecInst;
	}

	@Override
	public final boolean hasExecInst() {
		return _fldExecInst.hasValue();
	}

	@Override
	public final void clearExecInst() {
		_fldExecInst.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	public static final int getExecInstFieldId() {
		return 33;
	}

	/**
	 * Creates a field buffer for the OrderRestrictions field
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 *
	 * @param initialBufferLength The initial buffer length
	 * @param isNative Whether to use native or heap buffers
	 */
	public static final XbufRepeatedEnumFieldBuffer<OrderRestriction> createOrderRestrictionsFieldBuffer(int initialBufferLength,
			boolean isNative) {
		// Builds a standalone buffer for values of this field with the same id 544, the same false
		// flag, the same NullValueCheckPolicy.Ignore and the same adapter as the field in
		// createSchema. Only the initial length and isNative come from the caller.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 544, false,
				XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpOrderRestrictions);
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	public final void setOrderRestrictions(OrderRestriction[] val) {
		// Null and empty input are treated alike. When the field is already empty, they return
		// without setting _isDirty. Otherwise they clear the field, while a non-empty array
		// replaces the whole list. Example: setOrderRestrictions(null) on an empty field is a
		// no-op, but setOrderRestrictions(new OrderRestriction[0]) on a field holding two values
		// clears both and marks the message dirty.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((((val == null) || (val.length == 0)) && (_fldOrderRestrictions.getValues().size() == 0))) {
			return;
		}
		else {
			if ((val != null) && (val.length > 0)) {
				_fldOrderRestrictions.setValues(val);
			}
			else {
				_fldOrderRestrictions.clearValue();
			}
			_isDirty = true;
		}
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setOrderRestrictionsFrom(XIterator<OrderRestriction> val) {
		// A null iterator clears the list; otherwise the holder replaces the values from the
		// iterator. _isDirty is set in both cases, even when nothing changed.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldOrderRestrictions.setValuesFrom(val);
		}
		else {
			_fldOrderRestrictions.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Add to the OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	public final void addOrderRestrictions(OrderRestriction val) {
		// Appends one value to the end of the list; earlier values stay.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldOrderRestrictions.addValue(val);
		_isDirty = true;
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setOrderRestrictionsList(List<OrderRestriction> val) {
		// Same empty-input shortcut as setOrderRestrictions. Otherwise it clears first, then
		// appends the list's elements by index in list order, so the result holds exactly the
		// given elements.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((((val == null) || (val.isEmpty())) && (_fldOrderRestrictions.getValues().size() == 0))) {
			return;
		}
		else {
			clearOrderRestrictions();
			if ((val != null) && (val.size() > 0)) {
				for (int i = 0; i < val.size(); i++) {
					_fldOrderRestrictions.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final OrderRestriction[] getOrderRestrictions() {
		// Returns null rather than an empty array when there are no values, which lets JSON, with
		// NON_EMPTY, leave the property out.
		if (_fldOrderRestrictions.getValues().size() > 0) {
			return (OrderRestriction[]) _fldOrderRestrictions.getValuesAsArray();
		}
		else {
			return null;
		}
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	public final OrderRestriction[] getOrderRestrictionsEmptyIfNull() {
		// Turns the null from getOrderRestrictions into the shared OrderRestriction.EMPTY_ARRAY,
		// so callers can loop without a null check.
		OrderRestriction[] val = getOrderRestrictions();
		return val != null ? val : OrderRestriction.EMPTY_ARRAY;
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<OrderRestriction> getOrderRestrictionsList() {
		// Builds a new XIndexedList on every call, copying the values one by one from the holder's
		// iterator, so changes to the returned list do not reach this message.
		XIndexedList<OrderRestriction> rc = new XIndexedList<OrderRestriction>();
		if (_fldOrderRestrictions.getValues().size() > 0) {
			XIterator<OrderRestriction> it = (XIterator) _fldOrderRestrictions.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	/**
	 * Iterator for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XIterator<OrderRestriction> getOrderRestrictionsIterator() {
		// Iterator straight from the holder, with no copy made here.
		return (XIterator) _fldOrderRestrictions.getValueIterator();
	}

	@Override
	public final void clearOrderRestrictions() {
		// Sets _isDirty even when the list was already empty, unlike setOrderRestrictions with
		// null or empty input.
		_fldOrderRestrictions.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	public static final int getOrderRestrictionsFieldId() {
		// Schema index 41, bit 0x20000000000L.
		return 544;
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "TargetStrategy")
	public final void setTargetStrategy(String val) {
		// Schema index 42, bit 0x40000000000L. null clears TargetStrategy.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldTargetStrategy.setValue(val);
		}
		else {
			_fldTargetStrategy.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "TargetStrategy")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetStrategy() {
		return _fldTargetStrategy.getValue();
	}

	/**
	 * Lender for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendTargetStrategy(XString val) {
		// Stores only an immutable XString; a mutable one throws IllegalArgumentException, and an
		// uninitialized or null-valued one clears TargetStrategy.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTargetStrategy.setValue(val);
			_isDirty = true;
		}
		else {
			setTargetStrategy((String) null);
		}
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory) {
		// Null raw value yields null without a factory call.
		XString val = getTargetStrategyUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or null-valued XString clears the field; other values, mutable
		// included, are copied.
		if (val != null && !val.isNull()) {
			_fldTargetStrategy.setValueFrom(val);
		}
		else {
			_fldTargetStrategy.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getTargetStrategyTo(XString val) {
		_fldTargetStrategy.getValueTo(val);
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getTargetStrategyUnsafe() {
		return _fldTargetStrategy.getRawValue();
	}

	@JsonIgnore
	public final void setTargetStrategyFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTargetStrategyField() {
		return _fldTargetStrategy;
	}

	@Override
	public final boolean hasTargetStrategy() {
		return _fldTargetStrategy.hasValue();
	}

	@Override
	public final void clearTargetStrategy() {
		_fldTargetStrategy.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	public static final int getTargetStrategyFieldId() {
		return 862;
	}

	/**
	 * Get the field id for attribute TargetStrategyParameters
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 863</li>
	 * </ul>
	 */
	public static final int getTargetStrategyParametersFieldId() {
		// Schema index 43, bit 0x80000000000L.
		return 863;
	}

    /*
     * Field accessors
     */

    @Override
    @JsonProperty("TargetStrategyParameters")
    public final void setTargetStrategyParameters(final String val)
    {
        // readOnly is checked before anything else, as in every setter of this class.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears TargetStrategyParameters rather than being stored.
        if (val != null) {
            _fldTargetStrategyParameters.setValue(val);
        }
        else {
            _fldTargetStrategyParameters.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("TargetStrategyParameters")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getTargetStrategyParameters()
    {
        return _fldTargetStrategyParameters.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTargetStrategyParameters(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An immutable, initialized, non-null value is stored through setValue; a mutable one
        // throws IllegalArgumentException, and an uninitialized or null-valued one clears the
        // field through the String setter.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetStrategyParameters.setValue(val);
            _isDirty = true;
        }
        else {
            setTargetStrategyParameters((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTargetStrategyParameters.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetStrategyParametersTo(XString.Factory<T> factory)
    {
        // Returns null without a factory call when there is no raw value.
        XString val = getTargetStrategyParametersUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears on a null reference or a null-valued XString, else copies through setValueFrom.
        if (val != null && !val.isNull()) {
            _fldTargetStrategyParameters.setValueFrom(val);
        }
        else {
            _fldTargetStrategyParameters.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetStrategyParametersTo(XString dest)
    {
        // Copies into the caller-supplied dest.
        _fldTargetStrategyParameters.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getTargetStrategyParametersUnsafe()
    {
        return _fldTargetStrategyParameters.getRawValue();
    }

    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The null check comes after the readOnly check.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetStrategyParameters.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTargetStrategyParametersField()
    {
        return _fldTargetStrategyParameters;
    }

    @Override
    public final boolean hasTargetStrategyParameters()
    {
        return _fldTargetStrategyParameters.hasValue();
    }

    @Override
    public final void clearTargetStrategyParameters()
    {
        _fldTargetStrategyParameters.clearValue();
        _isDirty = true;
    }

    // Wire id 598, schema index 44, bit 0x100000000000L.
    public static final int getClOrdLinkIDFieldId()
    {
        return 598;
    }

    @Override
    @JsonProperty("ClOrdLinkID")
    public final void setClOrdLinkID(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears ClOrdLinkID.
        if (val != null) {
            _fldClOrdLinkID.setValue(val);
        }
        else {
            _fldClOrdLinkID.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("ClOrdLinkID")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getClOrdLinkID()
    {
        return _fldClOrdLinkID.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendClOrdLinkID(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Only immutable values are stored; a mutable XString throws IllegalArgumentException, and
        // an uninitialized or null-valued one clears ClOrdLinkID.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldClOrdLinkID.setValue(val);
            _isDirty = true;
        }
        else {
            setClOrdLinkID((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldClOrdLinkID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdLinkIDTo(XString.Factory<T> factory)
    {
        // Returns null, without calling the factory, when the raw value is null.
        XString val = getClOrdLinkIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null reference or null-valued XString clears ClOrdLinkID; mutable values are accepted
        // and copied.
        if (val != null && !val.isNull()) {
            _fldClOrdLinkID.setValueFrom(val);
        }
        else {
            _fldClOrdLinkID.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getClOrdLinkIDTo(XString dest)
    {
        _fldClOrdLinkID.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getClOrdLinkIDUnsafe()
    {
        return _fldClOrdLinkID.getRawValue();
    }

    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldClOrdLinkID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getClOrdLinkIDField()
    {
        return _fldClOrdLinkID;
    }

    @Override
    public final boolean hasClOrdLinkID()
    {
        return _fldClOrdLinkID.hasValue();
    }

    @Override
    public final void clearClOrdLinkID()
    {
        _fldClOrdLinkID.clearValue();
        _isDirty = true;
    }

    // Wire id 115, schema index 45, bit 0x200000000000L.
    public static final int getExDestinationFieldId()
    {
        return 115;
    }

    @Override
    @JsonProperty("ExDestination")
    public final void setExDestination(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears ExDestination; other Strings are stored as given.
        if (val != null) {
            _fldExDestination.setValue(val);
        }
        else {
            _fldExDestination.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("ExDestination")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getExDestination()
    {
        return _fldExDestination.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendExDestination(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores an immutable XString; a mutable one throws IllegalArgumentException, and an
        // uninitialized or null-valued one clears ExDestination.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldExDestination.setValue(val);
            _isDirty = true;
        }
        else {
            setExDestination((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldExDestination.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getExDestinationTo(XString.Factory<T> factory)
    {
        // Null raw value gives null; otherwise the factory builds the result.
        XString val = getExDestinationUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears on a null reference or null-valued XString; otherwise copies through
        // setValueFrom.
        if (val != null && !val.isNull()) {
            _fldExDestination.setValueFrom(val);
        }
        else {
            _fldExDestination.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getExDestinationTo(XString dest)
    {
        _fldExDestination.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getExDestinationUnsafe()
    {
        return _fldExDestination.getRawValue();
    }

    @JsonIgnore
    public final void setExDestinationFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExDestination.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getExDestinationField()
    {
        return _fldExDestination;
    }

    @Override
    public final boolean hasExDestination()
    {
        return _fldExDestination.hasValue();
    }

    @Override
    public final void clearExDestination()
    {
        _fldExDestination.clearValue();
        _isDirty = true;
    }

    // Wire id 30, schema index 46, bit 0x400000000000L.
    public static final int getCurrencyFieldId()
    {
        return 30;
    }

    @Override
    @JsonProperty("Currency")
    public final void setCurrency(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears Currency.
        if (val != null) {
            _fldCurrency.setValue(val);
        }
        else {
            _fldCurrency.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("Currency")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getCurrency()
    {
        return _fldCurrency.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendCurrency(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An immutable value is stored; a mutable one throws IllegalArgumentException, and an
        // uninitialized or null-valued one clears Currency.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCurrency.setValue(val);
            _isDirty = true;
        }
        else {
            setCurrency((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrency.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCurrencyTo(XString.Factory<T> factory)
    {
        // Returns null without calling the factory when there is no raw value.
        XString val = getCurrencyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null reference or null-valued XString clears Currency; other values are copied,
        // mutable or not.
        if (val != null && !val.isNull()) {
            _fldCurrency.setValueFrom(val);
        }
        else {
            _fldCurrency.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCurrencyTo(XString dest)
    {
        _fldCurrency.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getCurrencyUnsafe()
    {
        return _fldCurrency.getRawValue();
    }

    @JsonIgnore
    public final void setCurrencyFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrency.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCurrencyField()
    {
        return _fldCurrency;
    }

    @Override
    public final boolean hasCurrency()
    {
        return _fldCurrency.hasValue();
    }

    @Override
    public final void clearCurrency()
    {
        _fldCurrency.clearValue();
        _isDirty = true;
    }

    // Wire id 10191, schema index 47, bit 0x800000000000L, the highest bit the masks use.
    public static final int getPositionAccountFieldId()
    {
        return 10191;
    }

    @Override
    @JsonProperty("PositionAccount")
    public final void setPositionAccount(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // null clears PositionAccount.
        if (val != null) {
            _fldPositionAccount.setValue(val);
        }
        else {
            _fldPositionAccount.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("PositionAccount")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getPositionAccount()
    {
        return _fldPositionAccount.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPositionAccount(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Only an immutable XString is stored; a mutable one throws IllegalArgumentException, and
        // an uninitialized or null-valued one clears PositionAccount.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldPositionAccount.setValue(val);
            _isDirty = true;
        }
        else {
            setPositionAccount((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldPositionAccount.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPositionAccountTo(XString.Factory<T> factory)
    {
        // Null raw value yields null without a factory call.
        XString val = getPositionAccountUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null reference or null-valued XString clears the field; other values are copied
        // through setValueFrom.
        if (val != null && !val.isNull()) {
            _fldPositionAccount.setValueFrom(val);
        }
        else {
            _fldPositionAccount.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPositionAccountTo(XString dest)
    {
        _fldPositionAccount.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getPositionAccountUnsafe()
    {
        return _fldPositionAccount.getRawValue();
    }

    @JsonIgnore
    public final void setPositionAccountFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPositionAccount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPositionAccountField()
    {
        return _fldPositionAccount;
    }

    @Override
    public final boolean hasPositionAccount()
    {
        return _fldPositionAccount.hasValue();
    }

    @Override
    public final void clearPositionAccount()
    {
        _fldPositionAccount.clearValue();
        // The last field in schema order; clearContent calls this clear last as well.
        _isDirty = true;
    }

    /*
     * IXbufDesyncer related methods and attributes
     */

    public final boolean isDirty()
    {
        // True between a setter, add or clear call and the next sync, deserialize or init. Each
        // serialize method calls sync first and so resets it.
        return _isDirty;
    }

    public static final XbufSchema createSchema()
    {
        // Builds the 48 holders in index order and wraps them, with the two static maps, in an
        // XbufSchema. Each array index must equal the field's value in fieldMapById and
        // fieldMapByName and its bit position in the masks. Ids are cast to short; the largest,
        // 32007, fits under Short.MAX_VALUE (32767).
        final XbufField[] fields = new XbufField[48];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // Enum holders receive their adapter here, so they read and write through its 0-means-null
        // rule.
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufVariableEnumField.create((short)37, "SecurityIDSource", _adpSecurityIDSource);
        // SecurityAltIDSource gets its own adapter instance although the enum is the same as for
        // SecurityIDSource.
        fields[4] = XbufVariableEnumField.create((short)471, "SecurityAltIDSource", _adpSecurityAltIDSource);
        fields[5] = XbufVariableLongField.create((short)32007, "OrderTs");
        fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[7] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[8] = XbufDoubleField.create((short)404, "DiscretionOffsetValue", false);
        fields[9] = XbufVariableDateField.create((short)183, "EffectiveTime");
        fields[10] = XbufVariableDateField.create((short)141, "ExpireTime");
        fields[11] = XbufVariableEnumField.create((short)78, "SettlType", _adpSettlType);
        fields[12] = XbufVariableDateField.create((short)79, "SettlDate");
        fields[13] = XbufVariableEnumField.create((short)36, "HandlInst", _adpHandlInst);
        fields[14] = XbufDoubleField.create((short)126, "MaxFloor", false);
        fields[15] = XbufDoubleField.create((short)125, "MinQty", false);
        fields[16] = XbufVariableEnumField.create((short)74, "TimeInForce", _adpTimeInForce);
        fields[17] = XbufDoubleField.create((short)864, "ParticipationRate", false);
        fields[18] = XbufVariableEnumField.create((short)543, "OrderCapacity", _adpOrderCapacity);
        fields[19] = XbufVariableEnumField.create((short)55, "OrdType", _adpOrdType);
        fields[20] = XbufDoubleField.create((short)53, "OrderQty", false);
        fields[21] = XbufDoubleField.create((short)59, "Price", false);
        fields[22] = XbufVariableEnumField.create((short)10223, "DirectedOrderFlags", _adpDirectedOrderFlags);
        fields[23] = XbufVariableBooleanField.create((short)392, "SolicitedFlag");
        fields[24] = XbufStringField.create((short)64, "SenderCompID");
        fields[25] = XbufStringField.create((short)65, "SenderSubID");
        fields[26] = XbufStringField.create((short)71, "TargetCompId");
        fields[27] = XbufStringField.create((short)72, "TargetSubID");
        fields[28] = XbufStringField.create((short)70, "Symbol");
        fields[29] = XbufStringField.create((short)9260, "ClientAcronym");
        fields[30] = XbufStringField.create((short)63, "SecurityID");
        fields[31] = XbufStringField.create((short)470, "SecurityAltID");
        fields[32] = XbufStringField.create((short)26, "ClOrdID");
        fields[33] = XbufStringField.create((short)391, "ComplianceID");
        fields[34] = XbufStringField.create((short)124, "ClientID");
        fields[35] = XbufStringField.create((short)73, "Text");
        fields[36] = XbufStringField.create((short)20040, "EnteringTrader");
        fields[37] = XbufStringField.create((short)10289, "ExecutingTrader");
        fields[38] = XbufStringField.create((short)10295, "ExecutingFirm");
        fields[39] = XbufStringField.create((short)135, "SettlCurrency");
        fields[40] = XbufStringField.create((short)33, "ExecInst");
        // Created with the same adapter, flag and NullValueCheckPolicy.Ignore that
        // createOrderRestrictionsFieldBuffer passes.
        fields[41] = XbufVariableEnumListField.create((short)544, "OrderRestrictions", _adpOrderRestrictions, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[42] = XbufStringField.create((short)862, "TargetStrategy");
        fields[43] = XbufStringField.create((short)863, "TargetStrategyParameters");
        fields[44] = XbufStringField.create((short)598, "ClOrdLinkID");
        fields[45] = XbufStringField.create((short)115, "ExDestination");
        fields[46] = XbufStringField.create((short)30, "Currency");
        fields[47] = XbufStringField.create((short)10191, "PositionAccount");
        // Each call returns a new schema, and every instance calls this once through its _schema
        // initializer.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**************** Serialization ****************/
    
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Used by the nested Field class to embed this message in another buffer. sync() runs
        // first so the buffer holds every change. The whole container buffer, from 0 to its
        // length, is then copied to buffer at offset, and that length is returned as the number of
        // bytes written.
        sync();

        PktBuffer cbuffer = _container.getBackingBuffer();
        int length = cbuffer.getLength();
        buffer.putFrom(offset, cbuffer, 0, length);
        return length;
    }
    
    public final byte[] serializeToByteArray()
    {
        // sync() before reading, so the array includes setters called since the last sync. The
        // array is exactly getLength() bytes; for example a 37-byte container gives a byte[37].
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        byte[] b = new byte[cbuffer.getLength()];
        cbuffer.getTo(0, b, 0, b.length);
        return b;
    }
    
    public final ByteBuffer serializeToByteBuffer()
    {
        // Heap ByteBuffer allocated to exactly the encoded length and filled from offset 0 of the
        // container buffer.
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        ByteBuffer b = ByteBuffer.allocate(cbuffer.getLength());
        cbuffer.getTo(0, b, b.capacity());
        return b;
    }
    
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        // The IOBuffer is sized to the encoded length, and useNative is passed to IOBuffer.create
        // unchanged.
        IOBuffer b = IOBuffer.create(cbuffer.getLength(), useNative);
        cbuffer.getTo(0, b.getBuffer(), cbuffer.getLength());
        return b;
    }
    
    public final boolean isBufferBacked()
    {
        // Message content always lives in the container's packet buffer.
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs as a side effect, so the length matches what serializeToNative writes as long as
        // no setter runs between the two calls.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(long addr, int offset)
    {
        // Syncs, then copies length bytes from the start of the backing buffer to the native
        // memory given by addr and offset, and returns length.
        sync();
        PktBuffer cbuffer = _container.getBackingBuffer();
        int length = cbuffer.getLength();
        cbuffer.getToNative(0, addr, offset, length);
        return length;
    }
    
    /**************** Deserialization ****************/

    private final FIXNewOrderSingle deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // The container is reset before the copy, so the new bytes start from a reset container.
        // The bytes are then copied at offset 0 and desynced with the given policy.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer, so _isDirty is cleared and a following sync() has
        // nothing to write.
        _isDirty = false;
        return this;
    }
    
    private final FIXNewOrderSingle deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Default policy Copy; used by Field.deserialize.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromByteArray(byte[] b, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies b.length bytes, so the array should hold exactly one encoded message with no
        // trailing data.
        _container.getBackingBuffer().putFrom(0, b, 0, b.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromByteArray(byte[] b)
    {
        // Same as the two-argument form with XbufDesyncPolicy.Copy.
        return deserializeFromByteArray(b, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromByteBuffer(ByteBuffer b, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // b.remaining() is the length copied, the bytes between the ByteBuffer's position and its
        // limit.
        _container.getBackingBuffer().putFrom(0, b, b.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromByteBuffer(ByteBuffer b)
    {
        // Copy policy by default.
        return deserializeFromByteBuffer(b, XbufDesyncPolicy.Copy);
    }
    
    public final FIXNewOrderSingle deserializeFromNative(long addr, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from the native memory given by addr and offset into the backing
        // buffer at 0.
        _container.getBackingBuffer().putFromNative(0, addr, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXNewOrderSingle deserializeFromNative(long addr, int offset, int length)
    {
        // Copy policy by default.
        return deserializeFromNative(addr, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**************** Utils ****************/
    
    public final void sync()
    {
        // Optimization hint bit 1: let the container sync directly
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 the container syncs itself. This method then writes no fields and
            // leaves _isDirty as it was.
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
        // Everything after syncPrepare runs inside try, so syncDone is called and _isDirty cleared
        // on every exit, including the early return below and an exception from a field's sync.
        try {
            // A boundary past every field leaves nothing to sync
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            // hasValues is indexed by schema index; a field absent here writes nothing and takes
            // no space in the buffer.
            boolean[] hasValues = _container.getHasValues();

            // Each step writes the field at the current offset and advances offset by the bytes it
            // wrote. Example: with a boundary of 0, if XRogType writes 3 bytes at offset o, the
            // next present field starts at o + 3. A field is written only when its index is at or
            // above _lateSyncBoundary.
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
            // The repeated field writes its whole list at this point in the order, so it sits
            // between ExecInst and TargetStrategy in the buffer.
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
            // Cleared even when a field's sync threw, so a failed sync is not retried
            // automatically by the next call.
            _isDirty = false;
        }
    }

    /** {@inheritDoc} */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2 each disable desyncing here
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // limit is the buffer's total length. Each step below returns as soon as pos + len reaches
        // it, so a message that ends early returns the bytes consumed so far.
        final int limit = buffer.getLength();
        int len = 0;
        // An empty remainder, where pos is already at or past the end, consumes nothing.
        if (pos + len >= limit) {
            return len;
        }

        // Reads the next field's id without moving len; len grows only when a field is decoded or
        // skipped.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Fields are matched in schema order, each at most once. A field missing from the bytes
        // falls through to the next check with the same id, so gaps are fine. A field encoded out
        // of this order matches no later check and ends the walk.
        if (id == 1) {
            // With an interest mask set and this field's bit clear, its bytes are skipped rather
            // than decoded; with no mask every field is decoded. Either way len grows by the
            // field's encoded size. Example: a mask of 0x200003 skips field 67's bytes but decodes
            // MsgType and Price.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 50) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMsgType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 67) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSendingTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 37) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityIDSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 471) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityAltIDSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32007) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderTs.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 75) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTransactTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 69) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSide.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 404) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDiscretionOffsetValue.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 183) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEffectiveTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 141) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExpireTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 78) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 79) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlDate.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldHandlInst.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 126) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMaxFloor.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 125) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000008000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMinQty.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 74) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000010000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTimeInForce.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 864) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000020000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldParticipationRate.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 543) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000040000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderCapacity.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 55) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000080000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrdType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 53) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000100000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderQty.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 59) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000200000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPrice.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10223) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000400000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDirectedOrderFlags.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 392) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000800000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSolicitedFlag.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 64) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000001000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSenderCompID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 65) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000002000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSenderSubID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 71) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000004000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetCompId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 72) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000008000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetSubID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 70) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000010000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSymbol.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 9260) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000020000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClientAcronym.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 63) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000040000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 470) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000080000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityAltID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000100000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClOrdID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 391) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000200000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldComplianceID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 124) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000400000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClientID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 73) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000800000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldText.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20040) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000001000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnteringTrader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10289) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000002000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecutingTrader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10295) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000004000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecutingFirm.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 135) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000008000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlCurrency.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000010000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecInst.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The repeated field is decoded or skipped as a single unit here, like the single-value
        // fields.
        if (id == 544) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000020000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderRestrictions.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 862) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000040000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetStrategy.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 863) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000080000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetStrategyParameters.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 598) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000100000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClOrdLinkID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 115) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000200000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExDestination.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000400000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrency.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10191) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000800000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPositionAccount.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }


        // A return value smaller than the remaining length means the next id matched none of the
        // checks above.
        return len;
    }

	@Override
	public final FIXNewOrderSingle init() {
		// Returns the entity to an empty, writable, not-dirty state: container reset,
		// _fieldBitmask zeroed and readOnly cleared. The owner count and the pool are left alone.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0l);
		readOnly = false;
		_isDirty = false;
		return this;
	}
	
	@Override
	public final Object clone ()
	{
		// The copy comes from create(), so it is a pooled entity the caller owns once and must
		// dispose. Only present fields are copied, through the public setters, which also makes
		// the copy dirty. readOnly is not carried over.
		FIXNewOrderSingle clonee = create();
		if (this.hasXRogType()) {
			clonee.setXRogType(this.getXRogType());
		}
		if (this.hasMsgType()) {
			clonee.setMsgType(this.getMsgType());
		}
		if (this.hasSendingTime()) {
			clonee.setSendingTime(this.getSendingTime());
		}
		if (this.hasSecurityIDSource()) {
			clonee.setSecurityIDSource(this.getSecurityIDSource());
		}
		if (this.hasSecurityAltIDSource()) {
			clonee.setSecurityAltIDSource(this.getSecurityAltIDSource());
		}
		if (this.hasOrderTs()) {
			clonee.setOrderTs(this.getOrderTs());
		}
		if (this.hasTransactTime()) {
			clonee.setTransactTime(this.getTransactTime());
		}
		if (this.hasSide()) {
			clonee.setSide(this.getSide());
		}
		if (this.hasDiscretionOffsetValue()) {
			clonee.setDiscretionOffsetValue(this.getDiscretionOffsetValue());
		}
		if (this.hasEffectiveTime()) {
			clonee.setEffectiveTime(this.getEffectiveTime());
		}
		if (this.hasExpireTime()) {
			clonee.setExpireTime(this.getExpireTime());
		}
		if (this.hasSettlType()) {
			clonee.setSettlType(this.getSettlType());
		}
		if (this.hasSettlDate()) {
			clonee.setSettlDate(this.getSettlDate());
		}
		if (this.hasHandlInst()) {
			clonee.setHandlInst(this.getHandlInst());
		}
		if (this.hasMaxFloor()) {
			clonee.setMaxFloor(this.getMaxFloor());
		}
		if (this.hasMinQty()) {
			clonee.setMinQty(this.getMinQty());
		}
		if (this.hasTimeInForce()) {
			clonee.setTimeInForce(this.getTimeInForce());
		}
		if (this.hasParticipationRate()) {
			clonee.setParticipationRate(this.getParticipationRate());
		}
		if (this.hasOrderCapacity()) {
			clonee.setOrderCapacity(this.getOrderCapacity());
		}
		if (this.hasOrdType()) {
			clonee.setOrdType(this.getOrdType());
		}
		if (this.hasOrderQty()) {
			clonee.setOrderQty(this.getOrderQty());
		}
		if (this.hasPrice()) {
			clonee.setPrice(this.getPrice());
		}
		if (this.hasDirectedOrderFlags()) {
			clonee.setDirectedOrderFlags(this.getDirectedOrderFlags());
		}
		if (this.hasSolicitedFlag()) {
			clonee.setSolicitedFlag(this.getSolicitedFlag());
		}
		if (this.hasSenderCompID()) {
			clonee.setSenderCompID(this.getSenderCompID());
		}
		if (this.hasSenderSubID()) {
			clonee.setSenderSubID(this.getSenderSubID());
		}
		if (this.hasTargetCompId()) {
			clonee.setTargetCompId(this.getTargetCompId());
		}
		if (this.hasTargetSubID()) {
			clonee.setTargetSubID(this.getTargetSubID());
		}
		if (this.hasSymbol()) {
			clonee.setSymbol(this.getSymbol());
		}
		if (this.hasClientAcronym()) {
			clonee.setClientAcronym(this.getClientAcronym());
		}
		if (this.hasSecurityID()) {
			clonee.setSecurityID(this.getSecurityID());
		}
		if (this.hasSecurityAltID()) {
			clonee.setSecurityAltID(this.getSecurityAltID());
		}
		if (this.hasClOrdID()) {
			clonee.setClOrdID(this.getClOrdID());
		}
		if (this.hasComplianceID()) {
			clonee.setComplianceID(this.getComplianceID());
		}
		if (this.hasClientID()) {
			clonee.setClientID(this.getClientID());
		}
		if (this.hasText()) {
			clonee.setText(this.getText());
		}
		if (this.hasEnteringTrader()) {
			clonee.setEnteringTrader(this.getEnteringTrader());
		}
		if (this.hasExecutingTrader()) {
			clonee.setExecutingTrader(this.getExecutingTrader());
		}
		if (this.hasExecutingFirm()) {
			clonee.setExecutingFirm(this.getExecutingFirm());
		}
		if (this.hasSettlCurrency()) {
			clonee.setSettlCurrency(this.getSettlCurrency());
		}
		if (this.hasExecInst()) {
			clonee.setExecInst(this.getExecInst());
		}
		// The values are copied into a fresh array, so the copy does not share the array returned
		// by getOrderRestrictions. With no values, setOrderRestrictions(null) clears any values
		// the copy held, or does nothing if it held none.
		OrderRestriction[] cloner_OrderRestrictions = this.getOrderRestrictions();
		if (cloner_OrderRestrictions != null)
		{
			OrderRestriction[] clonee_OrderRestrictions = new OrderRestriction[cloner_OrderRestrictions.length];
			for (int i = 0; i < cloner_OrderRestrictions.length; ++i)
			{
				clonee_OrderRestrictions[i] = cloner_OrderRestrictions[i];
			}
			clonee.setOrderRestrictions(clonee_OrderRestrictions);
		}
		else
		{
			clonee.setOrderRestrictions(null);
		}
		if (this.hasTargetStrategy()) {
			clonee.setTargetStrategy(this.getTargetStrategy());
		}
		if (this.hasTargetStrategyParameters()) {
			clonee.setTargetStrategyParameters(this.getTargetStrategyParameters());
		}
		if (this.hasClOrdLinkID()) {
			clonee.setClOrdLinkID(this.getClOrdLinkID());
		}
		if (this.hasExDestination()) {
			clonee.setExDestination(this.getExDestination());
		}
		if (this.hasCurrency()) {
			clonee.setCurrency(this.getCurrency());
		}
		if (this.hasPositionAccount()) {
			clonee.setPositionAccount(this.getPositionAccount());
		}
		return clonee;
	}

	public final boolean isValid() {
		return true;
	}
	
	public final void getValidationErrors(List<XString> results, final String errorPrefix) {
		// No validation errors ever.
	}

	@Override
	public final String toString() {
		// A new formatter on every call, since SimpleDateFormat is not thread-safe. Dates print in
		// GMT, so new Date(0) prints as 19700101-00:00:00.000.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Primitive fields print their getter's value whether or not they are present, while enum
		// fields print null when absent.
		builder.append("XRogType=").append(this.getXRogType());
		builder.append(",");
		builder.append("MsgType=").append(this.getMsgType());
		builder.append(",");
		builder.append("SendingTime=").append(this.getSendingTime() == null ? "null" : fmt.format(this.getSendingTime()));
		builder.append(",");
		builder.append("SecurityIDSource=").append(this.getSecurityIDSource());
		builder.append(",");
		builder.append("SecurityAltIDSource=").append(this.getSecurityAltIDSource());
		builder.append(",");
		builder.append("OrderTs=").append(this.getOrderTs());
		builder.append(",");
		builder.append("TransactTime=").append(this.getTransactTime() == null ? "null" : fmt.format(this.getTransactTime()));
		builder.append(",");
		builder.append("Side=").append(this.getSide());
		builder.append(",");
		builder.append("DiscretionOffsetValue=").append(this.getDiscretionOffsetValue());
		builder.append(",");
		builder.append("EffectiveTime=").append(this.getEffectiveTime() == null ? "null" : fmt.format(this.getEffectiveTime()));
		builder.append(",");
		builder.append("ExpireTime=").append(this.getExpireTime() == null ? "null" : fmt.format(this.getExpireTime()));
		builder.append(",");
		builder.append("SettlType=").append(this.getSettlType());
		builder.append(",");
		builder.append("SettlDate=").append(this.getSettlDate() == null ? "null" : fmt.format(this.getSettlDate()));
		builder.append(",");
		builder.append("HandlInst=").append(this.getHandlInst());
		builder.append(",");
		builder.append("MaxFloor=").append(this.getMaxFloor());
		builder.append(",");
		builder.append("MinQty=").append(this.getMinQty());
		builder.append(",");
		builder.append("TimeInForce=").append(this.getTimeInForce());
		builder.append(",");
		builder.append("ParticipationRate=").append(this.getParticipationRate());
		builder.append(",");
		builder.append("OrderCapacity=").append(this.getOrderCapacity());
		builder.append(",");
		builder.append("OrdType=").append(this.getOrdType());
		builder.append(",");
		builder.append("OrderQty=").append(this.getOrderQty());
		builder.append(",");
		builder.append("Price=").append(this.getPrice());
		builder.append(",");
		builder.append("DirectedOrderFlags=").append(this.getDirectedOrderFlags());
		builder.append(",");
		builder.append("SolicitedFlag=").append(this.getSolicitedFlag());
		builder.append(",");
		builder.append("SenderCompID=").append(this.getSenderCompID());
		builder.append(",");
		builder.append("SenderSubID=").append(this.getSenderSubID());
		builder.append(",");
		builder.append("TargetCompId=").append(this.getTargetCompId());
		builder.append(",");
		builder.append("TargetSubID=").append(this.getTargetSubID());
		builder.append(",");
		builder.append("Symbol=").append(this.getSymbol());
		builder.append(",");
		builder.append("ClientAcronym=").append(this.getClientAcronym());
		builder.append(",");
		builder.append("SecurityID=").append(this.getSecurityID());
		builder.append(",");
		builder.append("SecurityAltID=").append(this.getSecurityAltID());
		builder.append(",");
		builder.append("ClOrdID=").append(this.getClOrdID());
		builder.append(",");
		builder.append("ComplianceID=").append(this.getComplianceID());
		builder.append(",");
		builder.append("ClientID=").append(this.getClientID());
		builder.append(",");
		builder.append("Text=").append(this.getText());
		builder.append(",");
		builder.append("EnteringTrader=").append(this.getEnteringTrader());
		builder.append(",");
		builder.append("ExecutingTrader=").append(this.getExecutingTrader());
		builder.append(",");
		builder.append("ExecutingFirm=").append(this.getExecutingFirm());
		builder.append(",");
		builder.append("SettlCurrency=").append(this.getSettlCurrency());
		builder.append(",");
		builder.append("ExecInst=").append(this.getExecInst());
		builder.append(",");
		// Prints null when there are no restrictions, because getOrderRestrictions returns null
		// rather than an empty array.
		builder.append("OrderRestrictions=").append(Arrays.toString(this.getOrderRestrictions()));
		builder.append(",");
		builder.append("TargetStrategy=").append(this.getTargetStrategy());
		builder.append(",");
		builder.append("TargetStrategyParameters=").append(this.getTargetStrategyParameters());
		builder.append(",");
		builder.append("ClOrdLinkID=").append(this.getClOrdLinkID());
		builder.append(",");
		builder.append("ExDestination=").append(this.getExDestination());
		builder.append(",");
		builder.append("Currency=").append(this.getCurrency());
		builder.append(",");
		builder.append("PositionAccount=").append(this.getPositionAccount());
		builder.append("}");
		return builder.toString();
	}
	
	// Field type that lets this message sit inside another xbuf message as a compound field.
	// serializedLength and serialize delegate to the embedded message's container, and deserialize
	// takes a fresh pooled entity and fills it from the given slice.
	public static final class Field extends XbufVariableLengthField<FIXNewOrderSingle> {
		
		private Field (short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		
		public static Field create(short id, String name){
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(FIXNewOrderSingle val) {
			// A null message takes no space.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, FIXNewOrderSingle val) {
			// A null message writes nothing and returns 0. Otherwise the message syncs and copies
			// its whole buffer to offset, returning the byte count.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final FIXNewOrderSingle deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value is a new pooled entity owned once, as from create(), and decoded
			// with the Copy policy.
			FIXNewOrderSingle val = FIXNewOrderSingle.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(FIXNewOrderSingle val) {
			return val.toString();
		}
	}

	// List form of Field, for a repeated compound field of this message type; each element is
	// encoded through a Field with the same id and name.
	public static final class ListField extends XbufListField<FIXNewOrderSingle>{
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final FIXNewOrderSingle[] createTypeArray(int size) {
			// Plain array allocation, with no shared empty array for size 0.
			return new FIXNewOrderSingle[size];
		}
	}

	@Override
	public final FIXNewOrderSingle setPool(UtlPool<FIXNewOrderSingle> pool){
		// Records the pool dispose() returns this entity to, and returns this for chaining.
		_pool = pool;
		return this;
	}

	public final UtlPool<FIXNewOrderSingle> getPool(){
		return _pool;
	}

	public final boolean isReferenceCounted(){
		// Ownership is always tracked through _ownershipCount.
		return true;
	}

	// Adds an owner to an entity that already has one or more. Example: after create() the count
	// is 1, acquire makes it 2, and two dispose calls bring it back to 0 and return the entity to
	// its pool. On a pooled entity whose count was 0, acquire throws.
	public final FIXNewOrderSingle acquire(){
		final int val = _ownershipCount.incrementAndGet();
		// Tracker calls happen only when type tracking is on globally and this instance has a
		// tracker.
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onAcquire(val);
		}

		// if the owner count is less than or equal to 1 and the pool is set then report error as one must call undispose to acquire a disposed object.
		if(val <= 1 && _pool != null){
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return this._ownershipCount.get();
	}

	public final void dispose(){
		// Removes one owner. The dispose that brings the count to 0 puts the entity back into
		// _pool for reuse, so the caller must not touch it afterwards. A dispose beyond that
		// drives the count negative and throws when a pool is set; with no pool the count just
		// goes down.
		final int val = _ownershipCount.decrementAndGet();

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onDispose(val);
		}

		if(val < 0 && _pool != null){
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		else if(val == 0 && _pool != null){
			_pool.put(this);
		}
	}

	private final FIXNewOrderSingle undispose() {
		// getAndSet(1) makes the caller the single owner in one atomic step and returns the old
		// count for the check below.
		final int val = _ownershipCount.getAndSet(1);

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onInit(1);
		}

		// only an entity whose owner count had dropped to zero can be undisposed.
		if(val != 0 && _pool != null){
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}
}
