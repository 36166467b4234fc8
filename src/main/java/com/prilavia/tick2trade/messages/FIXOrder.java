/*
 * Holds one order message as a pooled, reference-counted entity whose 32 fields live in an Xbuf
 * field container backed by a PktBuffer. Setters write into typed field objects taken from a
 * per-instance schema and mark the entity dirty; sync() then writes the set fields into the
 * backing buffer, and every serialize method copies that buffer out. The deserialize methods copy
 * bytes into the buffer and call the container's desync, which calls back into desync() here to
 * read fields in schema order, skipping those outside the static interest mask. Static settings
 * such as field interest and optimization hints must be chosen before the first instance is
 * constructed, and instances are normally taken with create() and handed back with dispose().
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The <code>FIXOrder</code> class implements the <code>FIXOrder</code> message.
 * It provides methods for setting and getting field values, and writing/reading
 * values to/from a byte array.
 * 
 **/
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", date="12/13/16 1:36 AM", admVersion="nvx-core-all v3.4 (build 373)", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(typeId=80, factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101)
@JsonPropertyOrder({ "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "SecurityIDSource", "SecurityAltIDSource", "OrderCapacity", "OrdType", "OrderQty", "Price", "DirectedOrderFlags", "SolicitedFlag", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID", "SecurityID", "SecurityAltID", "Symbol", "ExDestination", "ClientID", "Currency", "PositionAccount" })
public final class FIXOrder implements IXbufDesyncer, UtlPool.Item<FIXOrder>, IFIXOrder {
    // A single shared zero-length FIXOrder array for callers that need an empty result without
    // allocating one.
    public static final FIXOrder[] EMPTY_ARRAY = new FIXOrder[0];
    // Owns the backing PktBuffer and the per-field has-value flags read by sync(); it is given
    // this entity as desyncer and the instance schema in the constructor, and deserialize and init
    // call reset() on it before new content is loaded.
    private XbufFieldContainer _container;
    // Schema position from which sync() writes fields itself, read once from the container in the
    // constructor. A value of Integer.MAX_VALUE makes sync() write no fields at all; positions
    // below the boundary are never written by sync().
    private int _lateSyncBoundary;
    // Each typed field below is fetched from _schema by id in the constructor, so it is the same
    // object the schema and container work with; writing through it changes what sync() later puts
    // into the buffer.
    private final XbufVariableShortField _fldXRogType;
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
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;
    private final XbufVariableEnumField<OrderCapacity> _fldOrderCapacity;
    private final XbufVariableEnumField<OrdType> _fldOrdType;
    private final XbufDoubleField _fldOrderQty;
    private final XbufDoubleField _fldPrice;
    private final XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;
    private final XbufVariableBooleanField _fldSolicitedFlag;
    private final XbufStringField _fldSettlCurrency;
    private final XbufStringField _fldExecInst;
    private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;
    private final XbufStringField _fldTargetStrategy;
    private final XbufStringField _fldTargetStrategyParameters;
    private final XbufStringField _fldClOrdLinkID;
    private final XbufStringField _fldSecurityID;
    private final XbufStringField _fldSecurityAltID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldExDestination;
    private final XbufStringField _fldClientID;
    private final XbufStringField _fldCurrency;
    private final XbufStringField _fldPositionAccount;
    // Built per instance by createSchema(); as an instance initializer it runs before the
    // constructor body, which then looks every field up in it by id. The same schema, with the
    // static interest mask applied, is handed to the container.
    private final XbufSchema _schema = createSchema();
    
    // Converts SettlType to and from its int code for the enum field with id 78. Code 0 stands for
    // no value in both directions: adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final XIntAdapter<SettlType> _adpSettlType = new XIntAdapter<SettlType>() {
        public final boolean canAdaptFrom(final int from) {
            // 0 is accepted although no SettlType is built from it, because it is the encoding of
            // null; any other code must be a known SettlType value.
            if(from == 0) return true;
            return SettlType.hasValue(from);
        }
    
        @Override
        public final SettlType adaptFrom(final int from) {
            if(from == 0) return null;
            // An unknown code yields null rather than an exception, so a bad code read from a
            // buffer surfaces as an absent enum value.
            return SettlType.hasValue(from) ? SettlType.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final SettlType to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final SettlType[] newArray(final int size) {
            // A request for size 0 returns the shared SettlType.EMPTY_ARRAY instead of allocating
            // a new array.
            return size == 0 ? SettlType.EMPTY_ARRAY : new SettlType[size];
        }
    };
    
    // Same rules as the SettlType adapter, for HandlingInstructions on field 36: 0 and null
    // correspond, unknown codes adapt to null, and size 0 reuses the shared empty array.
    static final XIntAdapter<HandlingInstructions> _adpHandlInst = new XIntAdapter<HandlingInstructions>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return HandlingInstructions.hasValue(from);
        }
    
        @Override
        public final HandlingInstructions adaptFrom(final int from) {
            // Example: adaptFrom(0) returns null before any lookup; a nonzero code that
            // HandlingInstructions.hasValue rejects also returns null.
            if(from == 0) return null;
            return HandlingInstructions.hasValue(from) ? HandlingInstructions.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final HandlingInstructions to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final HandlingInstructions[] newArray(final int size) {
            return size == 0 ? HandlingInstructions.EMPTY_ARRAY : new HandlingInstructions[size];
        }
    };
    
    // Adapter for field 74 with the same 0-for-null rule, applied to TimeInForce; canAdaptFrom
    // accepts 0 or any code TimeInForce.hasValue recognises.
    static final XIntAdapter<TimeInForce> _adpTimeInForce = new XIntAdapter<TimeInForce>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return TimeInForce.hasValue(from);
        }
    
        @Override
        public final TimeInForce adaptFrom(final int from) {
            if(from == 0) return null;
            return TimeInForce.hasValue(from) ? TimeInForce.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final TimeInForce to) {
            // A null TimeInForce is written as code 0, which adaptFrom later turns back into null.
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final TimeInForce[] newArray(final int size) {
            return size == 0 ? TimeInForce.EMPTY_ARRAY : new TimeInForce[size];
        }
    };
    
    // Adapter for field 37. A second adapter with identical behaviour follows for field 471, so
    // the two SecurityIDSource fields each have their own adapter instance while sharing the enum.
    static final XIntAdapter<SecurityIDSource> _adpSecurityIDSource = new XIntAdapter<SecurityIDSource>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return SecurityIDSource.hasValue(from);
        }
    
        @Override
        public final SecurityIDSource adaptFrom(final int from) {
            if(from == 0) return null;
            return SecurityIDSource.hasValue(from) ? SecurityIDSource.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final SecurityIDSource to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final SecurityIDSource[] newArray(final int size) {
            return size == 0 ? SecurityIDSource.EMPTY_ARRAY : new SecurityIDSource[size];
        }
    };
    
    // Adapter for field 471, behaving exactly like the one for field 37: code 0 means null and
    // unknown codes adapt to null.
    static final XIntAdapter<SecurityIDSource> _adpSecurityAltIDSource = new XIntAdapter<SecurityIDSource>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return SecurityIDSource.hasValue(from);
        }
    
        @Override
        public final SecurityIDSource adaptFrom(final int from) {
            if(from == 0) return null;
            return SecurityIDSource.hasValue(from) ? SecurityIDSource.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final SecurityIDSource to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final SecurityIDSource[] newArray(final int size) {
            return size == 0 ? SecurityIDSource.EMPTY_ARRAY : new SecurityIDSource[size];
        }
    };
    
    // Adapter for field 543 with the same 0-for-null rule, applied to OrderCapacity.
    static final XIntAdapter<OrderCapacity> _adpOrderCapacity = new XIntAdapter<OrderCapacity>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return OrderCapacity.hasValue(from);
        }
    
        @Override
        public final OrderCapacity adaptFrom(final int from) {
            if(from == 0) return null;
            return OrderCapacity.hasValue(from) ? OrderCapacity.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final OrderCapacity to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final OrderCapacity[] newArray(final int size) {
            return size == 0 ? OrderCapacity.EMPTY_ARRAY : new OrderCapacity[size];
        }
    };
    
    // Adapter for field 55 with the same 0-for-null rule, applied to OrdType.
    static final XIntAdapter<OrdType> _adpOrdType = new XIntAdapter<OrdType>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return OrdType.hasValue(from);
        }
    
        @Override
        public final OrdType adaptFrom(final int from) {
            if(from == 0) return null;
            return OrdType.hasValue(from) ? OrdType.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final OrdType to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final OrdType[] newArray(final int size) {
            return size == 0 ? OrdType.EMPTY_ARRAY : new OrdType[size];
        }
    };
    
    // Adapter for field 10223 with the same 0-for-null rule, applied to DirectedOrderFlags.
    static final XIntAdapter<DirectedOrderFlags> _adpDirectedOrderFlags = new XIntAdapter<DirectedOrderFlags>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return DirectedOrderFlags.hasValue(from);
        }
    
        @Override
        public final DirectedOrderFlags adaptFrom(final int from) {
            if(from == 0) return null;
            return DirectedOrderFlags.hasValue(from) ? DirectedOrderFlags.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final DirectedOrderFlags to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final DirectedOrderFlags[] newArray(final int size) {
            return size == 0 ? DirectedOrderFlags.EMPTY_ARRAY : new DirectedOrderFlags[size];
        }
    };
    
    // Element adapter for the repeated field 544; it is used both by the schema's list field and
    // by createOrderRestrictionsFieldBuffer, so every list element follows the same 0-for-null
    // rule in either place.
    static final XIntAdapter<OrderRestriction> _adpOrderRestrictions = new XIntAdapter<OrderRestriction>() {
        public final boolean canAdaptFrom(final int from) {
            if(from == 0) return true;
            return OrderRestriction.hasValue(from);
        }
    
        @Override
        public final OrderRestriction adaptFrom(final int from) {
            if(from == 0) return null;
            return OrderRestriction.hasValue(from) ? OrderRestriction.fromValue(from) :  null;
        }
     
        @Override
        public final int adaptTo(final OrderRestriction to) {
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final OrderRestriction[] newArray(final int size) {
            return size == 0 ? OrderRestriction.EMPTY_ARRAY : new OrderRestriction[size];
        }
    };
    
    // One long with a presence bit per schema position, bit n for fields[n] in createSchema;
    // syncFieldBitmask fills it and desyncFieldBitmask reads it. Jackson reads and writes it as
    // the property _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Static interest mask built by setFieldInterest and shared by all instances; it stays null
    // until that is called, and desync() treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never reset in this class; once true, setFieldInterest and
    // optimizeFor throw. Being volatile, a constructor run on one thread is visible to a later
    // static call on another.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear; sync() returns early while it is false, and deserialize and
    // init reset it because the buffer and the fields then agree.
    private boolean _isDirty;
    // Flags for optimizeFor; they can be combined, e.g. SPARSE_CONTENT | SPARSE_INTEREST equals 3,
    // and either one alone makes desync() return at once.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 1 << 1;
    // Static, so the hints apply to every instance; sync() and desync() test them on each call.
    private static int _optimizationHints;
    // Within this class only getDesyncPolicy reads it; the deserialize overloads without a policy
    // argument pass XbufDesyncPolicy.Copy themselves.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    private static final Factory _factory = new Factory();
    // One pool shared by every FIXOrder, created with threaded parameters; create() takes entities
    // from it and dispose() puts one back when its owner count reaches 0.
    private static final UtlPool<FIXOrder> _entityPool = UtlPool.create("xbuf.entity", "FIXOrderXbufEntity.101.80", _factory, UtlPool.Params.create().setThreaded(true));
    // Null unless reference tracking is enabled for FIXOrder; acquire, dispose and undispose
    // report count changes to it only when UtlReferenceTracker.TYPE_TRACKING_ENABLED is also true.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 0 for a new or fully disposed entity, 1 after create(), raised by acquire and
    // lowered by dispose. Atomic, so owners on different threads can acquire and dispose
    // concurrently.
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Set through setPool. While it is null, the acquire, dispose and undispose checks never throw
    // and dispose returns the entity nowhere.
    private UtlPool<FIXOrder> _pool;
    // When true, every setter, set...From and lend method throws IllegalStateException; the clear
    // methods and clearContent do not consult it, and init() sets it back to false.
    private boolean readOnly;
    // Maps a field id to its position in the schema array, e.g. 404 to 1 and 10191 to 31; the colt
    // arguments give an initial capacity of 32, a minimum load factor of 0.0 and a maximum of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
    // Maps a field name to the same position, e.g. "Price" to 16; both maps are handed to
    // XbufSchema.create with the field array.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(32);
    static {
        // Fills both maps pair by pair in createSchema order. Each position must equal the index
        // in the fields array and the bit number used by the bitmask methods, setFieldInterest and
        // desync(); changing one without the others misroutes a field.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(404, 1);
        fieldMapByName.put("DiscretionOffsetValue", 1);
        fieldMapById.put(183, 2);
        fieldMapByName.put("EffectiveTime", 2);
        fieldMapById.put(141, 3);
        fieldMapByName.put("ExpireTime", 3);
        fieldMapById.put(78, 4);
        fieldMapByName.put("SettlType", 4);
        fieldMapById.put(79, 5);
        fieldMapByName.put("SettlDate", 5);
        fieldMapById.put(36, 6);
        fieldMapByName.put("HandlInst", 6);
        fieldMapById.put(126, 7);
        fieldMapByName.put("MaxFloor", 7);
        fieldMapById.put(125, 8);
        fieldMapByName.put("MinQty", 8);
        fieldMapById.put(74, 9);
        fieldMapByName.put("TimeInForce", 9);
        fieldMapById.put(864, 10);
        fieldMapByName.put("ParticipationRate", 10);
        fieldMapById.put(37, 11);
        fieldMapByName.put("SecurityIDSource", 11);
        fieldMapById.put(471, 12);
        fieldMapByName.put("SecurityAltIDSource", 12);
        fieldMapById.put(543, 13);
        fieldMapByName.put("OrderCapacity", 13);
        fieldMapById.put(55, 14);
        fieldMapByName.put("OrdType", 14);
        fieldMapById.put(53, 15);
        fieldMapByName.put("OrderQty", 15);
        fieldMapById.put(59, 16);
        fieldMapByName.put("Price", 16);
        fieldMapById.put(10223, 17);
        fieldMapByName.put("DirectedOrderFlags", 17);
        fieldMapById.put(392, 18);
        fieldMapByName.put("SolicitedFlag", 18);
        fieldMapById.put(135, 19);
        fieldMapByName.put("SettlCurrency", 19);
        fieldMapById.put(33, 20);
        fieldMapByName.put("ExecInst", 20);
        fieldMapById.put(544, 21);
        fieldMapByName.put("OrderRestrictions", 21);
        fieldMapById.put(862, 22);
        fieldMapByName.put("TargetStrategy", 22);
        fieldMapById.put(863, 23);
        fieldMapByName.put("TargetStrategyParameters", 23);
        fieldMapById.put(598, 24);
        fieldMapByName.put("ClOrdLinkID", 24);
        fieldMapById.put(63, 25);
        fieldMapByName.put("SecurityID", 25);
        fieldMapById.put(470, 26);
        fieldMapByName.put("SecurityAltID", 26);
        fieldMapById.put(70, 27);
        fieldMapByName.put("Symbol", 27);
        fieldMapById.put(115, 28);
        fieldMapByName.put("ExDestination", 28);
        fieldMapById.put(124, 29);
        fieldMapByName.put("ClientID", 29);
        fieldMapById.put(30, 30);
        fieldMapByName.put("Currency", 30);
        fieldMapById.put(10191, 31);
        fieldMapByName.put("PositionAccount", 31);
    }
    
    // Binds each typed field to the schema entry with the matching id. Enum and enum-list fields
    // come from lookups that take the enum class; the rest are cast from field(id), so a schema
    // entry of another type fails here with ClassCastException.
    public FIXOrder() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short)1);
        _fldDiscretionOffsetValue = (XbufDoubleField) _schema.field((short)404);
        _fldEffectiveTime = (XbufVariableDateField) _schema.field((short)183);
        _fldExpireTime = (XbufVariableDateField) _schema.field((short)141);
        _fldSettlType = _schema.variableLengthEnumField((short)78, SettlType.class);
        _fldSettlDate = (XbufVariableDateField) _schema.field((short)79);
        _fldHandlInst = _schema.variableLengthEnumField((short)36, HandlingInstructions.class);
        _fldMaxFloor = (XbufDoubleField) _schema.field((short)126);
        _fldMinQty = (XbufDoubleField) _schema.field((short)125);
        _fldTimeInForce = _schema.variableLengthEnumField((short)74, TimeInForce.class);
        _fldParticipationRate = (XbufDoubleField) _schema.field((short)864);
        _fldSecurityIDSource = _schema.variableLengthEnumField((short)37, SecurityIDSource.class);
        _fldSecurityAltIDSource = _schema.variableLengthEnumField((short)471, SecurityIDSource.class);
        _fldOrderCapacity = _schema.variableLengthEnumField((short)543, OrderCapacity.class);
        _fldOrdType = _schema.variableLengthEnumField((short)55, OrdType.class);
        _fldOrderQty = (XbufDoubleField) _schema.field((short)53);
        _fldPrice = (XbufDoubleField) _schema.field((short)59);
        _fldDirectedOrderFlags = _schema.variableLengthEnumField((short)10223, DirectedOrderFlags.class);
        _fldSolicitedFlag = (XbufVariableBooleanField) _schema.field((short)392);
        _fldSettlCurrency = (XbufStringField) _schema.field((short)135);
        _fldExecInst = (XbufStringField) _schema.field((short)33);
        _fldOrderRestrictions = _schema.variableLengthEnumListField((short)544, OrderRestriction.class);
        _fldTargetStrategy = (XbufStringField) _schema.field((short)862);
        _fldTargetStrategyParameters = (XbufStringField) _schema.field((short)863);
        _fldClOrdLinkID = (XbufStringField) _schema.field((short)598);
        _fldSecurityID = (XbufStringField) _schema.field((short)63);
        _fldSecurityAltID = (XbufStringField) _schema.field((short)470);
        _fldSymbol = (XbufStringField) _schema.field((short)70);
        _fldExDestination = (XbufStringField) _schema.field((short)115);
        _fldClientID = (XbufStringField) _schema.field((short)124);
        _fldCurrency = (XbufStringField) _schema.field((short)30);
        _fldPositionAccount = (XbufStringField) _schema.field((short)10191);
        // Set before the container is built, which locks setFieldInterest and optimizeFor from now
        // on, even if the rest of the constructor throws.
        _objectInstantiated = true;
        // Created before the container, which is given this entity as desyncer and may call
        // desync() where this object is used.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker exists only when tracking is enabled for FIXOrder; otherwise the field is null
        // and the tracking calls in acquire, dispose and undispose are skipped.
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(FIXOrder.class) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, the disposed state that undispose() inside create() requires.
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The container is given this entity as desyncer, so container.desync calls back into
        // desync() below; the schema receives the static interest mask, which is null if
        // setFieldInterest was never called.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists, because the boundary is a property of the
        // container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // Takes an entity from the shared pool and sets its owner count to 1 through undispose(); the
    // caller owns it and hands it back with dispose().
    public static FIXOrder create() {
        return _entityPool.get(null).undispose();
    }
    
    // Copies the whole array into the backing buffer at offset 0 and lets the container parse it
    // with the given policy. The entity comes from create(), so its owner count is 1.
    public static FIXOrder createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final FIXOrder entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Uses XbufDesyncPolicy.Copy.
    public static FIXOrder createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    // Shorter name for createFromSerializedXbufContainer with an explicit policy.
    public static FIXOrder createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    // Shorter name for createFromSerializedXbufContainer with the Copy policy.
    public static FIXOrder createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Static and unsynchronized; the value is shared by all instances and can be changed at any
    // time, unlike field interest and optimization hints.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Builds the static interest mask from field ids: each listed id sets the bit of its schema
    // position, and ids the schema does not hold are ignored. Example: [59, 70] sets bits 0, 16
    // and 27, so desync() reads XRogType, Price and Symbol and skips every other field.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Checked first, so after any instance exists the existing mask is left untouched and the
        // call fails.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        // A fresh array replaces any earlier mask, so repeated calls before the first instance do
        // not accumulate.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType, id 1) is set whatever the list contains, so desync() always reads that
        // field once a mask exists.
        _fieldInterestBitmask[0] |= (1L << 0);
        // Each test boxes the literal id for List.contains; an id listed twice sets the same bit
        // once, and an empty list leaves only bit 0.
        if(fieldIds.contains(404)) { _fieldInterestBitmask[0] |= (1L << 1); }
        if(fieldIds.contains(183)) { _fieldInterestBitmask[0] |= (1L << 2); }
        if(fieldIds.contains(141)) { _fieldInterestBitmask[0] |= (1L << 3); }
        if(fieldIds.contains(78)) { _fieldInterestBitmask[0] |= (1L << 4); }
        if(fieldIds.contains(79)) { _fieldInterestBitmask[0] |= (1L << 5); }
        if(fieldIds.contains(36)) { _fieldInterestBitmask[0] |= (1L << 6); }
        if(fieldIds.contains(126)) { _fieldInterestBitmask[0] |= (1L << 7); }
        if(fieldIds.contains(125)) { _fieldInterestBitmask[0] |= (1L << 8); }
        if(fieldIds.contains(74)) { _fieldInterestBitmask[0] |= (1L << 9); }
        if(fieldIds.contains(864)) { _fieldInterestBitmask[0] |= (1L << 10); }
        if(fieldIds.contains(37)) { _fieldInterestBitmask[0] |= (1L << 11); }
        if(fieldIds.contains(471)) { _fieldInterestBitmask[0] |= (1L << 12); }
        if(fieldIds.contains(543)) { _fieldInterestBitmask[0] |= (1L << 13); }
        if(fieldIds.contains(55)) { _fieldInterestBitmask[0] |= (1L << 14); }
        if(fieldIds.contains(53)) { _fieldInterestBitmask[0] |= (1L << 15); }
        if(fieldIds.contains(59)) { _fieldInterestBitmask[0] |= (1L << 16); }
        if(fieldIds.contains(10223)) { _fieldInterestBitmask[0] |= (1L << 17); }
        if(fieldIds.contains(392)) { _fieldInterestBitmask[0] |= (1L << 18); }
        if(fieldIds.contains(135)) { _fieldInterestBitmask[0] |= (1L << 19); }
        if(fieldIds.contains(33)) { _fieldInterestBitmask[0] |= (1L << 20); }
        if(fieldIds.contains(544)) { _fieldInterestBitmask[0] |= (1L << 21); }
        if(fieldIds.contains(862)) { _fieldInterestBitmask[0] |= (1L << 22); }
        if(fieldIds.contains(863)) { _fieldInterestBitmask[0] |= (1L << 23); }
        if(fieldIds.contains(598)) { _fieldInterestBitmask[0] |= (1L << 24); }
        if(fieldIds.contains(63)) { _fieldInterestBitmask[0] |= (1L << 25); }
        if(fieldIds.contains(470)) { _fieldInterestBitmask[0] |= (1L << 26); }
        if(fieldIds.contains(70)) { _fieldInterestBitmask[0] |= (1L << 27); }
        if(fieldIds.contains(115)) { _fieldInterestBitmask[0] |= (1L << 28); }
        if(fieldIds.contains(124)) { _fieldInterestBitmask[0] |= (1L << 29); }
        if(fieldIds.contains(30)) { _fieldInterestBitmask[0] |= (1L << 30); }
        if(fieldIds.contains(10191)) { _fieldInterestBitmask[0] |= (1L << 31); }
    }
    
    private final void clearFieldReferences() {
    }
    
    // Clears all 32 fields one by one and leaves _isDirty true. Unlike init() it does not reset
    // the container, the bitmask or the read-only flag, and it runs on a read-only entity too.
    public final void clearContent() {
        clearXRogType();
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
        clearSecurityIDSource();
        clearSecurityAltIDSource();
        clearOrderCapacity();
        clearOrdType();
        clearOrderQty();
        clearPrice();
        clearDirectedOrderFlags();
        clearSolicitedFlag();
        clearSettlCurrency();
        clearExecInst();
        clearOrderRestrictions();
        clearTargetStrategy();
        clearTargetStrategyParameters();
        clearClOrdLinkID();
        clearSecurityID();
        clearSecurityAltID();
        clearSymbol();
        clearExDestination();
        clearClientID();
        clearCurrency();
        clearPositionAccount();
    }
    
    // Rewrites bits from the fields' current presence: set when hasX() is true, cleared otherwise.
    // Only the positions tested here change; bits 4, 6, 9, 11 to 14, 17 and 21, for the enum and
    // enum-list fields, keep whatever value they had.
    public final void syncFieldBitmask() {
        if(this.hasXRogType()) {
            // OR with a single-bit mask sets one bit and AND with its complement clears one, so
            // the other bits of the long stay as they were. Example: bit 16 is 1L << 16, i.e.
            // 65536.
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if(this.hasDiscretionOffsetValue()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if(this.hasEffectiveTime()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if(this.hasExpireTime()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if(this.hasSettlDate()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if(this.hasMaxFloor()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if(this.hasMinQty()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if(this.hasParticipationRate()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        if(this.hasOrderQty()) {
            _fieldBitmask[0] |= (1L << 15);
        } else {
            _fieldBitmask[0] &= ~(1L << 15);
        }
        if(this.hasPrice()) {
            _fieldBitmask[0] |= (1L << 16);
        } else {
            _fieldBitmask[0] &= ~(1L << 16);
        }
        if(this.hasSolicitedFlag()) {
            _fieldBitmask[0] |= (1L << 18);
        } else {
            _fieldBitmask[0] &= ~(1L << 18);
        }
        if(this.hasSettlCurrency()) {
            _fieldBitmask[0] |= (1L << 19);
        } else {
            _fieldBitmask[0] &= ~(1L << 19);
        }
        if(this.hasExecInst()) {
            _fieldBitmask[0] |= (1L << 20);
        } else {
            _fieldBitmask[0] &= ~(1L << 20);
        }
        if(this.hasTargetStrategy()) {
            _fieldBitmask[0] |= (1L << 22);
        } else {
            _fieldBitmask[0] &= ~(1L << 22);
        }
        if(this.hasTargetStrategyParameters()) {
            _fieldBitmask[0] |= (1L << 23);
        } else {
            _fieldBitmask[0] &= ~(1L << 23);
        }
        if(this.hasClOrdLinkID()) {
            _fieldBitmask[0] |= (1L << 24);
        } else {
            _fieldBitmask[0] &= ~(1L << 24);
        }
        if(this.hasSecurityID()) {
            _fieldBitmask[0] |= (1L << 25);
        } else {
            _fieldBitmask[0] &= ~(1L << 25);
        }
        if(this.hasSecurityAltID()) {
            _fieldBitmask[0] |= (1L << 26);
        } else {
            _fieldBitmask[0] &= ~(1L << 26);
        }
        if(this.hasSymbol()) {
            _fieldBitmask[0] |= (1L << 27);
        } else {
            _fieldBitmask[0] &= ~(1L << 27);
        }
        if(this.hasExDestination()) {
            _fieldBitmask[0] |= (1L << 28);
        } else {
            _fieldBitmask[0] &= ~(1L << 28);
        }
        if(this.hasClientID()) {
            _fieldBitmask[0] |= (1L << 29);
        } else {
            _fieldBitmask[0] &= ~(1L << 29);
        }
        if(this.hasCurrency()) {
            _fieldBitmask[0] |= (1L << 30);
        } else {
            _fieldBitmask[0] &= ~(1L << 30);
        }
        if(this.hasPositionAccount()) {
            _fieldBitmask[0] |= (1L << 31);
        } else {
            _fieldBitmask[0] &= ~(1L << 31);
        }
    }
    
    // Applies the bitmask back onto the fields: a zero bit clears its field, while a set bit
    // leaves the field as it is and never creates a value. The positions handled are the same as
    // in syncFieldBitmask; each clear also marks the entity dirty.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearDiscretionOffsetValue();
        }
        if((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearEffectiveTime();
        }
        if((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearExpireTime();
        }
        if((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearSettlDate();
        }
        if((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearMaxFloor();
        }
        if((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearMinQty();
        }
        if((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearParticipationRate();
        }
        if((_fieldBitmask[0] & (1L << 15)) == 0) {
            clearOrderQty();
        }
        if((_fieldBitmask[0] & (1L << 16)) == 0) {
            clearPrice();
        }
        if((_fieldBitmask[0] & (1L << 18)) == 0) {
            clearSolicitedFlag();
        }
        if((_fieldBitmask[0] & (1L << 19)) == 0) {
            clearSettlCurrency();
        }
        if((_fieldBitmask[0] & (1L << 20)) == 0) {
            clearExecInst();
        }
        if((_fieldBitmask[0] & (1L << 22)) == 0) {
            clearTargetStrategy();
        }
        if((_fieldBitmask[0] & (1L << 23)) == 0) {
            clearTargetStrategyParameters();
        }
        if((_fieldBitmask[0] & (1L << 24)) == 0) {
            clearClOrdLinkID();
        }
        if((_fieldBitmask[0] & (1L << 25)) == 0) {
            clearSecurityID();
        }
        if((_fieldBitmask[0] & (1L << 26)) == 0) {
            clearSecurityAltID();
        }
        if((_fieldBitmask[0] & (1L << 27)) == 0) {
            clearSymbol();
        }
        if((_fieldBitmask[0] & (1L << 28)) == 0) {
            clearExDestination();
        }
        if((_fieldBitmask[0] & (1L << 29)) == 0) {
            clearClientID();
        }
        if((_fieldBitmask[0] & (1L << 30)) == 0) {
            clearCurrency();
        }
        if((_fieldBitmask[0] & (1L << 31)) == 0) {
            clearPositionAccount();
        }
    }
    
    // Returns the container's buffer as it stands; it holds the latest setter values only after
    // sync(), which every serialize method calls first.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Replaces rather than merges the hints. Example: optimizeFor(SPARSE_CONTENT) makes sync()
    // delegate to the container and desync() return 0 without reading any field.
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    // One-way within normal use: nothing but init() turns the flag off again.
    public final void setAsReadOnly() {
        readOnly = true;
    }
       
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    
    // Each setter checks readOnly first, writes through the field object, then marks the entity
    // dirty so the next sync() rewrites the buffer; the write itself leaves the buffer untouched.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    // JsonInclude.ALWAYS makes Jackson emit this property even when the field is absent, using
    // whatever getValue() returns then; hasXRogType() tells the two cases apart.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    // Copies from another field object of the same type through setValueFrom; a null argument
    // throws IllegalArgumentException rather than clearing.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXRogType.setValueFrom(val); 
        _isDirty = true; 
    }
        
    // Exposes the live field object; writes through it skip this class's readOnly check and do not
    // set _isDirty, so sync() may not pick them up.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
        
    // Presence comes from the field object, not from _fieldBitmask, which changes only in
    // syncFieldBitmask.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    // Clears without a readOnly check and marks the entity dirty.
    public final void clearXRogType() {
        _fldXRogType.clearValue(); 
        _isDirty = true;
    }
    
    // Static so a setFieldInterest list can be built without an instance; 404 is the id stored at
    // schema position 1.
    public static final int getDiscretionOffsetValueFieldId() {
        return 404;
    }
    
    // A double has no null form, so this setter always stores a value; clearDiscretionOffsetValue
    // is the only way to make the field absent again.
    @Override
    @JsonProperty("DiscretionOffsetValue")
    public final void setDiscretionOffsetValue(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDiscretionOffsetValue.setValue(val);
        _isDirty = true;
    }
    
    // Emitted by Jackson even when absent; check hasDiscretionOffsetValue before trusting the
    // number.
    @Override
    @JsonProperty("DiscretionOffsetValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.getValue();
    }
    
    // Copies the value held by another XbufDoubleField; null is rejected, not treated as a clear.
    @JsonIgnore
    public final void setDiscretionOffsetValueFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldDiscretionOffsetValue.setValueFrom(val); 
        _isDirty = true; 
    }
        
    // Live field at schema position 1; changes made through it bypass the readOnly check and the
    // dirty flag.
    @JsonIgnore
    public final XbufDoubleField getDiscretionOffsetValueField() { return _fldDiscretionOffsetValue; }
        
    // Reads presence from the field, independent of bit 1 of _fieldBitmask.
    @Override
    public final boolean hasDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.hasValue();
    }
    
    @Override
    public final void clearDiscretionOffsetValue() {
        _fldDiscretionOffsetValue.clearValue(); 
        _isDirty = true;
    }
    
    // Id 183, schema position 2 and bitmask bit 2.
    public static final int getEffectiveTimeFieldId() {
        return 183;
    }
    
    // A null date clears the field instead of storing it. A date before the epoch, or new
    // Date(0), is stored.
    @Override
    @JsonProperty("EffectiveTime")
    public final void setEffectiveTime(final Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Clearing here keeps a null date from reaching the field's setValue.
        if(val == null) {
            _fldEffectiveTime.clearValue();
        } else {
            _fldEffectiveTime.setValue(val);
        }
        _isDirty = true;
    }
    
    // Jackson omits the property whenever this getter returns null.
    @Override
    @JsonProperty("EffectiveTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEffectiveTime() {
        return _fldEffectiveTime.getValue();
    }
    
    // Any negative timestamp clears the field: -1 removes EffectiveTime, while 0 stores the epoch.
    @Override
    @JsonIgnore
    public final void setEffectiveTimeAsTimestamp(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val < 0) {
            _fldEffectiveTime.clearValue();
        } else {
            _fldEffectiveTime.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }
    
    // Returns the stored time as a long without building a Date; ignored by Jackson so JSON
    // carries only EffectiveTime.
    @Override
    @JsonIgnore
    public final long getEffectiveTimeAsTimestamp() {
        return _fldEffectiveTime.getValueAsTimestamp();
    }
    
    // Copies from another XbufVariableDateField; a null source throws IllegalArgumentException.
    @JsonIgnore
    public final void setEffectiveTimeFrom(final XbufVariableDateField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldEffectiveTime.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableDateField getEffectiveTimeField() { return _fldEffectiveTime; }
        
    // True after either setter stored a value and false after a null date, a negative timestamp or
    // clearEffectiveTime.
    @Override
    public final boolean hasEffectiveTime() {
        return _fldEffectiveTime.hasValue();
    }
    
    @Override
    public final void clearEffectiveTime() {
        _fldEffectiveTime.clearValue(); 
        _isDirty = true;
    }
    
    // Id 141, schema position 3 and bitmask bit 3.
    public static final int getExpireTimeFieldId() {
        return 141;
    }
    
    // Same rule as setEffectiveTime: a null date clears ExpireTime.
    @Override
    @JsonProperty("ExpireTime")
    public final void setExpireTime(final Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            _fldExpireTime.clearValue();
        } else {
            _fldExpireTime.setValue(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExpireTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getExpireTime() {
        return _fldExpireTime.getValue();
    }
    
    // Same negative-clears rule as EffectiveTime: e.g. -5 clears ExpireTime and 1 stores one
    // millisecond after the epoch.
    @Override
    @JsonIgnore
    public final void setExpireTimeAsTimestamp(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val < 0) {
            _fldExpireTime.clearValue();
        } else {
            _fldExpireTime.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }
    
    // Read as a long; JsonIgnore keeps the value from appearing twice in JSON next to ExpireTime.
    @Override
    @JsonIgnore
    public final long getExpireTimeAsTimestamp() {
        return _fldExpireTime.getValueAsTimestamp();
    }
    
    // Copies from another date field; null throws rather than clears.
    @JsonIgnore
    public final void setExpireTimeFrom(final XbufVariableDateField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldExpireTime.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableDateField getExpireTimeField() { return _fldExpireTime; }
        
    @Override
    public final boolean hasExpireTime() {
        return _fldExpireTime.hasValue();
    }
    
    @Override
    public final void clearExpireTime() {
        _fldExpireTime.clearValue(); 
        _isDirty = true;
    }
    
    // Id 78, schema position 4; syncFieldBitmask does not maintain bit 4.
    public static final int getSettlTypeFieldId() {
        return 78;
    }
    
    // null clears the field instead of storing the adapter's code 0, so hasSettlType is false
    // afterwards.
    @Override
    @JsonProperty("SettlType")
    public final void setSettlType(final SettlType val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSettlType.setValue(val);
        } else {
            _fldSettlType.clearValue();
        }
        _isDirty = true;
    }
        
    // Copies another enum field's value; null throws IllegalArgumentException.
    @JsonIgnore
    public final void setSettlTypeFrom(final XbufVariableEnumField<SettlType> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSettlType.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<SettlType> getSettlTypeField() { return _fldSettlType; }
        
    // Checks hasValue first, so an absent field reads as null rather than whatever getValue would
    // produce; NON_NULL then leaves it out of JSON.
    @Override
    @JsonProperty("SettlType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SettlType getSettlType() {
        return _fldSettlType.hasValue() ? _fldSettlType.getValue() : null;
    }
    
    @Override
    public final boolean hasSettlType() {
        return _fldSettlType.hasValue();
    }
    
    @Override
    public final void clearSettlType() {
        _fldSettlType.clearValue(); 
        _isDirty = true;
    }
    
    // Id 79, schema position 5 and bitmask bit 5.
    public static final int getSettlDateFieldId() {
        return 79;
    }
    
    // A null date clears SettlDate.
    @Override
    @JsonProperty("SettlDate")
    public final void setSettlDate(final Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            _fldSettlDate.clearValue();
        } else {
            _fldSettlDate.setValue(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SettlDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getSettlDate() {
        return _fldSettlDate.getValue();
    }
    
    // A negative timestamp clears SettlDate; zero and positive values are stored.
    @Override
    @JsonIgnore
    public final void setSettlDateAsTimestamp(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val < 0) {
            _fldSettlDate.clearValue();
        } else {
            _fldSettlDate.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }
    
    // The long counterpart of getSettlDate, kept out of JSON.
    @Override
    @JsonIgnore
    public final long getSettlDateAsTimestamp() {
        return _fldSettlDate.getValueAsTimestamp();
    }
    
    // Copies another date field's value; null throws.
    @JsonIgnore
    public final void setSettlDateFrom(final XbufVariableDateField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSettlDate.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableDateField getSettlDateField() { return _fldSettlDate; }
        
    @Override
    public final boolean hasSettlDate() {
        return _fldSettlDate.hasValue();
    }
    
    @Override
    public final void clearSettlDate() {
        _fldSettlDate.clearValue(); 
        _isDirty = true;
    }
    
    // Id 36, schema position 6; syncFieldBitmask does not maintain bit 6.
    public static final int getHandlInstFieldId() {
        return 36;
    }
    
    // A null HandlingInstructions clears the field; otherwise the adapter stores its int code.
    @Override
    @JsonProperty("HandlInst")
    public final void setHandlInst(final HandlingInstructions val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldHandlInst.setValue(val);
        } else {
            _fldHandlInst.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setHandlInstFrom(final XbufVariableEnumField<HandlingInstructions> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldHandlInst.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<HandlingInstructions> getHandlInstField() { return _fldHandlInst; }
        
    // Absent reads as null, so JSON omits the property when HandlInst is not set.
    @Override
    @JsonProperty("HandlInst")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final HandlingInstructions getHandlInst() {
        return _fldHandlInst.hasValue() ? _fldHandlInst.getValue() : null;
    }
    
    @Override
    public final boolean hasHandlInst() {
        return _fldHandlInst.hasValue();
    }
    
    @Override
    public final void clearHandlInst() {
        _fldHandlInst.clearValue(); 
        _isDirty = true;
    }
    
    // Id 126, schema position 7 and bitmask bit 7.
    public static final int getMaxFloorFieldId() {
        return 126;
    }
    
    // Stores any double, including 0 and negative values; only clearMaxFloor makes the field
    // absent.
    @Override
    @JsonProperty("MaxFloor")
    public final void setMaxFloor(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldMaxFloor.setValue(val);
        _isDirty = true;
    }
    
    // Always in JSON, set or not; hasMaxFloor separates an absent field from a stored value.
    @Override
    @JsonProperty("MaxFloor")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMaxFloor() {
        return _fldMaxFloor.getValue();
    }
    
    @JsonIgnore
    public final void setMaxFloorFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldMaxFloor.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufDoubleField getMaxFloorField() { return _fldMaxFloor; }
        
    @Override
    public final boolean hasMaxFloor() {
        return _fldMaxFloor.hasValue();
    }
    
    @Override
    public final void clearMaxFloor() {
        _fldMaxFloor.clearValue(); 
        _isDirty = true;
    }
    
    // Id 125, schema position 8 and bitmask bit 8.
    public static final int getMinQtyFieldId() {
        return 125;
    }
    
    // No null form exists, so the stored value is always present after this call until
    // clearMinQty.
    @Override
    @JsonProperty("MinQty")
    public final void setMinQty(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldMinQty.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("MinQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getMinQty() {
        return _fldMinQty.getValue();
    }
    
    // Copies from another double field; null throws.
    @JsonIgnore
    public final void setMinQtyFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldMinQty.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufDoubleField getMinQtyField() { return _fldMinQty; }
        
    @Override
    public final boolean hasMinQty() {
        return _fldMinQty.hasValue();
    }
    
    @Override
    public final void clearMinQty() {
        _fldMinQty.clearValue(); 
        _isDirty = true;
    }
    
    // Id 74, schema position 9; syncFieldBitmask does not maintain bit 9.
    public static final int getTimeInForceFieldId() {
        return 74;
    }
    
    // Null clears, anything else is stored through _adpTimeInForce as its code.
    @Override
    @JsonProperty("TimeInForce")
    public final void setTimeInForce(final TimeInForce val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldTimeInForce.setValue(val);
        } else {
            _fldTimeInForce.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setTimeInForceFrom(final XbufVariableEnumField<TimeInForce> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldTimeInForce.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<TimeInForce> getTimeInForceField() { return _fldTimeInForce; }
        
    // Returns null when absent rather than calling getValue, which keeps the property out of JSON.
    @Override
    @JsonProperty("TimeInForce")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final TimeInForce getTimeInForce() {
        return _fldTimeInForce.hasValue() ? _fldTimeInForce.getValue() : null;
    }
    
    @Override
    public final boolean hasTimeInForce() {
        return _fldTimeInForce.hasValue();
    }
    
    @Override
    public final void clearTimeInForce() {
        _fldTimeInForce.clearValue(); 
        _isDirty = true;
    }
    
    // Id 864, schema position 10 and bitmask bit 10.
    public static final int getParticipationRateFieldId() {
        return 864;
    }
    
    // Always stores the given double; clearParticipationRate is the only way back to absent.
    @Override
    @JsonProperty("ParticipationRate")
    public final void setParticipationRate(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldParticipationRate.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ParticipationRate")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getParticipationRate() {
        return _fldParticipationRate.getValue();
    }
    
    @JsonIgnore
    public final void setParticipationRateFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldParticipationRate.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufDoubleField getParticipationRateField() { return _fldParticipationRate; }
        
    @Override
    public final boolean hasParticipationRate() {
        return _fldParticipationRate.hasValue();
    }
    
    @Override
    public final void clearParticipationRate() {
        _fldParticipationRate.clearValue(); 
        _isDirty = true;
    }
    
    // Id 37, schema position 11; bit 11 is not maintained by syncFieldBitmask.
    public static final int getSecurityIDSourceFieldId() {
        return 37;
    }
    
    // Null clears; a value is encoded through _adpSecurityIDSource.
    @Override
    @JsonProperty("SecurityIDSource")
    public final void setSecurityIDSource(final SecurityIDSource val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSecurityIDSource.setValue(val);
        } else {
            _fldSecurityIDSource.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setSecurityIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSecurityIDSource.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<SecurityIDSource> getSecurityIDSourceField() { return _fldSecurityIDSource; }
        
    // Absent reads as null, never as a default enum constant.
    @Override
    @JsonProperty("SecurityIDSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityIDSource() {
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
    
    // Id 471, schema position 12; uses the same enum as field 37 but is stored separately.
    public static final int getSecurityAltIDSourceFieldId() {
        return 471;
    }
    
    // Null clears; a value is encoded through _adpSecurityAltIDSource, independent of
    // SecurityIDSource.
    @Override
    @JsonProperty("SecurityAltIDSource")
    public final void setSecurityAltIDSource(final SecurityIDSource val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSecurityAltIDSource.setValue(val);
        } else {
            _fldSecurityAltIDSource.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setSecurityAltIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSecurityAltIDSource.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<SecurityIDSource> getSecurityAltIDSourceField() { return _fldSecurityAltIDSource; }
        
    // Absent reads as null, so JSON omits SecurityAltIDSource when it is not set.
    @Override
    @JsonProperty("SecurityAltIDSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityAltIDSource() {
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
    
    // Id 543, schema position 13; bit 13 is not maintained by syncFieldBitmask.
    public static final int getOrderCapacityFieldId() {
        return 543;
    }
    
    // Null clears the field; a value is stored through the OrderCapacity adapter.
    @Override
    @JsonProperty("OrderCapacity")
    public final void setOrderCapacity(final OrderCapacity val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldOrderCapacity.setValue(val);
        } else {
            _fldOrderCapacity.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setOrderCapacityFrom(final XbufVariableEnumField<OrderCapacity> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldOrderCapacity.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<OrderCapacity> getOrderCapacityField() { return _fldOrderCapacity; }
        
    // Returns null when the field has no value.
    @Override
    @JsonProperty("OrderCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrderCapacity getOrderCapacity() {
        return _fldOrderCapacity.hasValue() ? _fldOrderCapacity.getValue() : null;
    }
    
    @Override
    public final boolean hasOrderCapacity() {
        return _fldOrderCapacity.hasValue();
    }
    
    @Override
    public final void clearOrderCapacity() {
        _fldOrderCapacity.clearValue(); 
        _isDirty = true;
    }
    
    // Id 55, schema position 14; bit 14 is not maintained by syncFieldBitmask.
    public static final int getOrdTypeFieldId() {
        return 55;
    }
    
    // Null clears OrdType instead of storing code 0.
    @Override
    @JsonProperty("OrdType")
    public final void setOrdType(final OrdType val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldOrdType.setValue(val);
        } else {
            _fldOrdType.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setOrdTypeFrom(final XbufVariableEnumField<OrdType> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldOrdType.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<OrdType> getOrdTypeField() { return _fldOrdType; }
        
    // hasValue is checked first, so an absent OrdType reads as null.
    @Override
    @JsonProperty("OrdType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdType getOrdType() {
        return _fldOrdType.hasValue() ? _fldOrdType.getValue() : null;
    }
    
    @Override
    public final boolean hasOrdType() {
        return _fldOrdType.hasValue();
    }
    
    @Override
    public final void clearOrdType() {
        _fldOrdType.clearValue(); 
        _isDirty = true;
    }
    
    // Id 53, schema position 15 and bitmask bit 15.
    public static final int getOrderQtyFieldId() {
        return 53;
    }
    
    // Every call stores a value, 0.0 included; clearOrderQty removes it.
    @Override
    @JsonProperty("OrderQty")
    public final void setOrderQty(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldOrderQty.setValue(val);
        _isDirty = true;
    }
    
    // Always emitted to JSON, even for an absent field.
    @Override
    @JsonProperty("OrderQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getOrderQty() {
        return _fldOrderQty.getValue();
    }
    
    @JsonIgnore
    public final void setOrderQtyFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldOrderQty.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufDoubleField getOrderQtyField() { return _fldOrderQty; }
        
    @Override
    public final boolean hasOrderQty() {
        return _fldOrderQty.hasValue();
    }
    
    @Override
    public final void clearOrderQty() {
        _fldOrderQty.clearValue(); 
        _isDirty = true;
    }
    
    // Id 59, schema position 16 and bitmask bit 16.
    public static final int getPriceFieldId() {
        return 59;
    }
    
    // Any double is stored, e.g. 0.0 makes hasPrice true; only clearPrice makes it absent.
    @Override
    @JsonProperty("Price")
    public final void setPrice(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldPrice.setValue(val);
        _isDirty = true;
    }
    
    // Always in JSON; use hasPrice to tell an absent price from a stored one.
    @Override
    @JsonProperty("Price")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getPrice() {
        return _fldPrice.getValue();
    }
    
    @JsonIgnore
    public final void setPriceFrom(final XbufDoubleField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldPrice.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufDoubleField getPriceField() { return _fldPrice; }
        
    @Override
    public final boolean hasPrice() {
        return _fldPrice.hasValue();
    }
    
    @Override
    public final void clearPrice() {
        _fldPrice.clearValue(); 
        _isDirty = true;
    }
    
    // Id 10223, schema position 17; bit 17 is not maintained by syncFieldBitmask.
    public static final int getDirectedOrderFlagsFieldId() {
        return 10223;
    }
    
    // Null clears the field; a value is stored through its adapter code.
    @Override
    @JsonProperty("DirectedOrderFlags")
    public final void setDirectedOrderFlags(final DirectedOrderFlags val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldDirectedOrderFlags.setValue(val);
        } else {
            _fldDirectedOrderFlags.clearValue();
        }
        _isDirty = true;
    }
        
    @JsonIgnore
    public final void setDirectedOrderFlagsFrom(final XbufVariableEnumField<DirectedOrderFlags> val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldDirectedOrderFlags.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableEnumField<DirectedOrderFlags> getDirectedOrderFlagsField() { return _fldDirectedOrderFlags; }
        
    // Absent reads as null.
    @Override
    @JsonProperty("DirectedOrderFlags")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final DirectedOrderFlags getDirectedOrderFlags() {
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
    
    // Id 392, schema position 18 and bitmask bit 18.
    public static final int getSolicitedFlagFieldId() {
        return 392;
    }
    
    // Storing false is a value distinct from absent: after setSolicitedFlag(false)
    // hasSolicitedFlag is true.
    @Override
    @JsonProperty("SolicitedFlag")
    public final void setSolicitedFlag(final boolean val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldSolicitedFlag.setValue(val);
        _isDirty = true;
    }
    
    // Always in JSON, so an absent flag appears with whatever getValue returns; hasSolicitedFlag
    // tells the cases apart.
    @Override
    @JsonProperty("SolicitedFlag")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getSolicitedFlag() {
        return _fldSolicitedFlag.getValue();
    }
    
    @JsonIgnore
    public final void setSolicitedFlagFrom(final XbufVariableBooleanField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSolicitedFlag.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufVariableBooleanField getSolicitedFlagField() { return _fldSolicitedFlag; }
        
    @Override
    public final boolean hasSolicitedFlag() {
        return _fldSolicitedFlag.hasValue();
    }
    
    @Override
    public final void clearSolicitedFlag() {
        _fldSolicitedFlag.clearValue(); 
        _isDirty = true;
    }
    
    // Id 135, schema position 19 and bitmask bit 19.
    public static final int getSettlCurrencyFieldId() {
        return 135;
    }
    
    // A null String clears the field; any non-null String is stored.
    @Override
    @JsonProperty("SettlCurrency")
    public final void setSettlCurrency(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSettlCurrency.setValue(val);
        } else {
            _fldSettlCurrency.clearValue();
        }
        _isDirty = true;
    }
    
    // NON_NULL keeps the property out of JSON whenever this getter returns null.
    @Override
    @JsonProperty("SettlCurrency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSettlCurrency() {
        return _fldSettlCurrency.getValue();
    }
    
    // An uninitialized or null-valued XString clears the field by way of setSettlCurrency(null);
    // an initialized one must report isImmutable or IllegalArgumentException is thrown. The value
    // goes to the field's setValue(XString).
    @Override
    @JsonIgnore
    public final void lendSettlCurrency(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldSettlCurrency.setValue(val);
            _isDirty = true;
        } else {
            setSettlCurrency((String) null);
        }
    }
    
    // Passes the long to the field's setValueFrom(long) and marks the entity dirty; there is no
    // null or clear case here.
    @Override
    @JsonIgnore
    public final void setSettlCurrencyFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldSettlCurrency.setValueFrom(val);
        _isDirty = true;
    }
    
    // Wraps the raw value from getSettlCurrencyUnsafe with the given factory and returns null when
    // the field holds no raw value; the cast to T is unchecked.
    @Override
    @JsonIgnore
    public final <T extends XString> T getSettlCurrencyTo(final XString.Factory<T> factory) {
        final XString val = getSettlCurrencyUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Unlike lendSettlCurrency, a null reference is accepted and clears, a null-valued XString
    // clears too, and mutability is not checked.
    @Override
    @JsonIgnore
    public final void setSettlCurrencyFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldSettlCurrency.clearValue();
        } else {
            _fldSettlCurrency.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    // Fills the caller's XString through the field's getValueTo; the caller supplies the target.
    @Override
    @JsonIgnore
    public final void getSettlCurrencyTo(final XString val) {
        _fldSettlCurrency.getValueTo(val);
    }
    
    // Returns whatever raw XString the field holds; getSettlCurrencyTo builds its result from
    // this.
    @Override
    @JsonIgnore
    public final XString getSettlCurrencyUnsafe() {
        return _fldSettlCurrency.getRawValue();
    }
    
    // Copies another string field's value; a null source throws instead of clearing.
    @JsonIgnore
    public final void setSettlCurrencyFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 33, schema position 20 and bitmask bit 20.
    public static final int getExecInstFieldId() {
        return 33;
    }
    
    // A null String clears ExecInst; any other String is stored.
    @Override
    @JsonProperty("ExecInst")
    public final void setExecInst(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldExecInst.setValue(val);
        } else {
            _fldExecInst.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecInst")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecInst() {
        return _fldExecInst.getValue();
    }
    
    // A mutable XString is rejected with IllegalArgumentException; an uninitialized or null-valued
    // one clears through setExecInst(null), which also marks the entity dirty.
    @Override
    @JsonIgnore
    public final void lendExecInst(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldExecInst.setValue(val);
            _isDirty = true;
        } else {
            setExecInst((String) null);
        }
    }
    
    // Hands the long to the field's setValueFrom(long); always marks dirty.
    @Override
    @JsonIgnore
    public final void setExecInstFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldExecInst.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns null when getExecInstUnsafe gives null, otherwise a factory-built XString of type T.
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecInstTo(final XString.Factory<T> factory) {
        final XString val = getExecInstUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Accepts a mutable XString, and a null reference clears the field rather than throwing.
    @Override
    @JsonIgnore
    public final void setExecInstFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldExecInst.clearValue();
        } else {
            _fldExecInst.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    // Writes the current value into the caller's XString.
    @Override
    @JsonIgnore
    public final void getExecInstTo(final XString val) {
        _fldExecInst.getValueTo(val);
    }
    
    // The raw XString held by the field, as used by getExecInstTo.
    @Override
    @JsonIgnore
    public final XString getExecInstUnsafe() {
        return _fldExecInst.getRawValue();
    }
    
    // Copies from another XbufStringField; null throws.
    @JsonIgnore
    public final void setExecInstFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 544, schema position 21; bit 21 is not maintained by syncFieldBitmask.
    public static final int getOrderRestrictionsFieldId() {
        return 544;
    }
    
    // Builds a standalone repeated-enum buffer for id 544 with the same adapter and
    // NullValueCheckPolicy as the schema entry, so its encoding matches the list field.
    public static final XbufRepeatedEnumFieldBuffer<OrderRestriction> createOrderRestrictionsFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)544, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpOrderRestrictions);
    }
    
    // A non-empty array replaces the list; a null or empty one clears a non-empty list.
    @Override
    @JsonProperty("OrderRestrictions")
    public final void setOrderRestrictions(final OrderRestriction[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Returns before touching the field when both the new value and the current list are
        // empty, so the entity is not marked dirty: e.g. setOrderRestrictions(new
        // OrderRestriction[0]) on an empty list changes nothing.
        if((val == null || val.length == 0) && _fldOrderRestrictions.getValues().size() == 0) return;
        if(val != null && val.length > 0) {
            _fldOrderRestrictions.setValues(val);
        } else {
            _fldOrderRestrictions.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void setOrderRestrictionsFrom(final XIterator<OrderRestriction> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldOrderRestrictions.setValuesFrom(val);
        } else {
            _fldOrderRestrictions.clearValue();
        }
        _isDirty = true;
    }
    
    // Appends one value to the end of the list; the field was created with
    // NullValueCheckPolicy.Ignore.
    @Override
    @JsonProperty("OrderRestrictions")
    public final void addOrderRestrictions(final OrderRestriction val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldOrderRestrictions.addValue(val);
        _isDirty = true;
    }
    
    // Replaces the list with the given values in their order, clearing first so earlier entries do
    // not remain.
    @Override
    @JsonIgnore
    @Deprecated
    public final void setOrderRestrictionsList(final List<OrderRestriction> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Same empty-on-empty shortcut as the array setter: nothing is cleared and _isDirty stays
        // as it was.
        if((val == null || val.isEmpty()) && _fldOrderRestrictions.getValues().size() == 0) return;
    
        // clearOrderRestrictions also sets _isDirty, so a non-empty list always ends dirty even
        // when the new list is empty.
        clearOrderRestrictions();
        if(val != null && val.size() > 0) {
            for(int i = 0; i < val.size(); i++) {
                _fldOrderRestrictions.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }
    
    // Returns null, not an empty array, when the list is empty; NON_EMPTY keeps a null or empty
    // result out of JSON.
    @Override
    @JsonProperty("OrderRestrictions")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final OrderRestriction[] getOrderRestrictions() {
        return _fldOrderRestrictions.getValues().size() > 0 ? _fldOrderRestrictions.getValuesAsArray() : null;
    }
    
    // Substitutes the shared OrderRestriction.EMPTY_ARRAY for the null that getOrderRestrictions
    // returns on an empty list.
    @Override
    public final OrderRestriction[] getOrderRestrictionsEmptyIfNull() {
        final OrderRestriction[] val = getOrderRestrictions();
        return val != null ? val : OrderRestriction.EMPTY_ARRAY;
    }
    
    // Builds a new XIndexedList by iterating the field on every call, so adding to or removing
    // from the result leaves the field unchanged.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<OrderRestriction> getOrderRestrictionsList() {
        final com.prilavia.lang.XIndexedList<OrderRestriction> rc = new XIndexedList<>();
        if(_fldOrderRestrictions.getValues().size() > 0) {
            for(final com.prilavia.lang.XIterator<OrderRestriction> it = _fldOrderRestrictions.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    // Hands out the field's own value iterator.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<OrderRestriction> getOrderRestrictionsIterator() {
        return _fldOrderRestrictions.getValueIterator();
    }
    
    @Override
    public final void clearOrderRestrictions() {
        _fldOrderRestrictions.clearValue(); 
        _isDirty = true;
    }
    
    // Id 862, schema position 22 and bitmask bit 22.
    public static final int getTargetStrategyFieldId() {
        return 862;
    }
    
    // Null clears TargetStrategy; other Strings are stored.
    @Override
    @JsonProperty("TargetStrategy")
    public final void setTargetStrategy(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldTargetStrategy.setValue(val);
        } else {
            _fldTargetStrategy.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetStrategy")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetStrategy() {
        return _fldTargetStrategy.getValue();
    }
    
    // An immutable, initialized, non-null XString is stored; an uninitialized or null-valued one
    // clears; an initialized mutable one throws IllegalArgumentException.
    @Override
    @JsonIgnore
    public final void lendTargetStrategy(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldTargetStrategy.setValue(val);
            _isDirty = true;
        } else {
            setTargetStrategy((String) null);
        }
    }
    
    // Forwards the long to the field's setValueFrom and marks the entity dirty.
    @Override
    @JsonIgnore
    public final void setTargetStrategyFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldTargetStrategy.setValueFrom(val);
        _isDirty = true;
    }
    
    // Null when the field has no raw value, otherwise the factory's wrapper with an unchecked cast
    // to T.
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetStrategyTo(final XString.Factory<T> factory) {
        final XString val = getTargetStrategyUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Null reference or null-valued XString clears; no immutability check here.
    @Override
    @JsonIgnore
    public final void setTargetStrategyFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldTargetStrategy.clearValue();
        } else {
            _fldTargetStrategy.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    // Copies the value into the caller's XString.
    @Override
    @JsonIgnore
    public final void getTargetStrategyTo(final XString val) {
        _fldTargetStrategy.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getTargetStrategyUnsafe() {
        return _fldTargetStrategy.getRawValue();
    }
    
    // Copies another string field; a null source throws.
    @JsonIgnore
    public final void setTargetStrategyFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 863, schema position 23 and bitmask bit 23.
    public static final int getTargetStrategyParametersFieldId() {
        return 863;
    }
    
    // A null String clears the parameters; any other String is stored as is.
    @Override
    @JsonProperty("TargetStrategyParameters")
    public final void setTargetStrategyParameters(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldTargetStrategyParameters.setValue(val);
        } else {
            _fldTargetStrategyParameters.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetStrategyParameters")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetStrategyParameters() {
        return _fldTargetStrategyParameters.getValue();
    }
    
    // Rejects a mutable XString; an uninitialized or null-valued one falls back to
    // setTargetStrategyParameters(null), which clears.
    @Override
    @JsonIgnore
    public final void lendTargetStrategyParameters(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldTargetStrategyParameters.setValue(val);
            _isDirty = true;
        } else {
            setTargetStrategyParameters((String) null);
        }
    }
    
    // Stores through the field's setValueFrom(long) and marks dirty.
    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldTargetStrategyParameters.setValueFrom(val);
        _isDirty = true;
    }
    
    // Built from getTargetStrategyParametersUnsafe; null when that is null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetStrategyParametersTo(final XString.Factory<T> factory) {
        final XString val = getTargetStrategyParametersUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Clears on a null reference or a null-valued XString, otherwise copies the value through
    // setValueFrom.
    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldTargetStrategyParameters.clearValue();
        } else {
            _fldTargetStrategyParameters.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getTargetStrategyParametersTo(final XString val) {
        _fldTargetStrategyParameters.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getTargetStrategyParametersUnsafe() {
        return _fldTargetStrategyParameters.getRawValue();
    }
    
    // Field-to-field copy; null throws IllegalArgumentException.
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldTargetStrategyParameters.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getTargetStrategyParametersField() {
        return _fldTargetStrategyParameters;
    }
    
    @Override
    public final boolean hasTargetStrategyParameters() {
        return _fldTargetStrategyParameters.hasValue();
    }
    
    @Override
    public final void clearTargetStrategyParameters() {
        _fldTargetStrategyParameters.clearValue(); 
        _isDirty = true;
    }
    
    // Id 598, schema position 24 and bitmask bit 24.
    public static final int getClOrdLinkIDFieldId() {
        return 598;
    }
    
    // Null clears ClOrdLinkID; anything else is stored.
    @Override
    @JsonProperty("ClOrdLinkID")
    public final void setClOrdLinkID(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldClOrdLinkID.setValue(val);
        } else {
            _fldClOrdLinkID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ClOrdLinkID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdLinkID() {
        return _fldClOrdLinkID.getValue();
    }
    
    // Same lend rules as the other string fields: immutable value stored, uninitialized or
    // null-valued clears, mutable throws.
    @Override
    @JsonIgnore
    public final void lendClOrdLinkID(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldClOrdLinkID.setValue(val);
            _isDirty = true;
        } else {
            setClOrdLinkID((String) null);
        }
    }
    
    // Stores from a long via setValueFrom and marks the entity dirty.
    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldClOrdLinkID.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns the factory's wrapper around the raw value, or null when there is none.
    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdLinkIDTo(final XString.Factory<T> factory) {
        final XString val = getClOrdLinkIDUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // No immutability check; null or null-valued input clears.
    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldClOrdLinkID.clearValue();
        } else {
            _fldClOrdLinkID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClOrdLinkIDTo(final XString val) {
        _fldClOrdLinkID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClOrdLinkIDUnsafe() {
        return _fldClOrdLinkID.getRawValue();
    }
    
    // Copies another string field's value; null throws.
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldClOrdLinkID.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getClOrdLinkIDField() {
        return _fldClOrdLinkID;
    }
    
    @Override
    public final boolean hasClOrdLinkID() {
        return _fldClOrdLinkID.hasValue();
    }
    
    @Override
    public final void clearClOrdLinkID() {
        _fldClOrdLinkID.clearValue(); 
        _isDirty = true;
    }
    
    // Id 63, schema position 25 and bitmask bit 25.
    public static final int getSecurityIDFieldId() {
        return 63;
    }
    
    // A null String clears SecurityID.
    @Override
    @JsonProperty("SecurityID")
    public final void setSecurityID(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSecurityID.setValue(val);
        } else {
            _fldSecurityID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SecurityID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityID() {
        return _fldSecurityID.getValue();
    }
    
    // An initialized, non-null, mutable XString throws IllegalArgumentException before anything is
    // stored; the entity is marked dirty only on the paths that store or clear.
    @Override
    @JsonIgnore
    public final void lendSecurityID(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldSecurityID.setValue(val);
            _isDirty = true;
        } else {
            setSecurityID((String) null);
        }
    }
    
    // Stores through the field's long-taking setValueFrom.
    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldSecurityID.setValueFrom(val);
        _isDirty = true;
    }
    
    // Wraps getSecurityIDUnsafe's raw value with the factory, or returns null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityIDTo(final XString.Factory<T> factory) {
        final XString val = getSecurityIDUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // A null reference or null-valued XString clears SecurityID; otherwise the value is copied in.
    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldSecurityID.clearValue();
        } else {
            _fldSecurityID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityIDTo(final XString val) {
        _fldSecurityID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityIDUnsafe() {
        return _fldSecurityID.getRawValue();
    }
    
    // Field-to-field copy; null source throws.
    @JsonIgnore
    public final void setSecurityIDFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 470, schema position 26 and bitmask bit 26.
    public static final int getSecurityAltIDFieldId() {
        return 470;
    }
    
    // Null clears SecurityAltID; it is independent of SecurityID.
    @Override
    @JsonProperty("SecurityAltID")
    public final void setSecurityAltID(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSecurityAltID.setValue(val);
        } else {
            _fldSecurityAltID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SecurityAltID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityAltID() {
        return _fldSecurityAltID.getValue();
    }
    
    // Immutable values are stored; uninitialized or null-valued ones clear; mutable ones throw.
    @Override
    @JsonIgnore
    public final void lendSecurityAltID(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldSecurityAltID.setValue(val);
            _isDirty = true;
        } else {
            setSecurityAltID((String) null);
        }
    }
    
    // Long-based set through setValueFrom; always marks dirty.
    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldSecurityAltID.setValueFrom(val);
        _isDirty = true;
    }
    
    // Null when the field has no raw value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityAltIDTo(final XString.Factory<T> factory) {
        final XString val = getSecurityAltIDUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Clears on null input; stores any other XString without a mutability check.
    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldSecurityAltID.clearValue();
        } else {
            _fldSecurityAltID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityAltIDTo(final XString val) {
        _fldSecurityAltID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityAltIDUnsafe() {
        return _fldSecurityAltID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSecurityAltIDFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 70, schema position 27 and bitmask bit 27.
    public static final int getSymbolFieldId() {
        return 70;
    }
    
    // A null String clears Symbol; other Strings are stored.
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldSymbol.setValue(val);
        } else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return _fldSymbol.getValue();
    }
    
    // Passing an uninitialized XString clears Symbol rather than throwing.
    @Override
    @JsonIgnore
    public final void lendSymbol(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldSymbol.setValue(val);
            _isDirty = true;
        } else {
            setSymbol((String) null);
        }
    }
    
    // Stores from a long through the field's setValueFrom.
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    // Factory-built copy of the raw Symbol value, or null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getSymbolTo(final XString.Factory<T> factory) {
        final XString val = getSymbolUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Null or null-valued input clears Symbol.
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldSymbol.clearValue();
        } else {
            _fldSymbol.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSymbolTo(final XString val) {
        _fldSymbol.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }
    
    // Copies from another string field; null throws.
    @JsonIgnore
    public final void setSymbolFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldSymbol.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getSymbolField() {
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
    
    // Id 115, schema position 28 and bitmask bit 28.
    public static final int getExDestinationFieldId() {
        return 115;
    }
    
    // A null String clears ExDestination.
    @Override
    @JsonProperty("ExDestination")
    public final void setExDestination(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldExDestination.setValue(val);
        } else {
            _fldExDestination.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExDestination")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExDestination() {
        return _fldExDestination.getValue();
    }
    
    // Same lend rules: mutable throws, uninitialized or null-valued clears, otherwise stored.
    @Override
    @JsonIgnore
    public final void lendExDestination(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldExDestination.setValue(val);
            _isDirty = true;
        } else {
            setExDestination((String) null);
        }
    }
    
    // Long-based set, marking the entity dirty.
    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldExDestination.setValueFrom(val);
        _isDirty = true;
    }
    
    // Null when there is no raw value, else the factory's result.
    @Override
    @JsonIgnore
    public final <T extends XString> T getExDestinationTo(final XString.Factory<T> factory) {
        final XString val = getExDestinationUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Clears on null input; otherwise copies through setValueFrom.
    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldExDestination.clearValue();
        } else {
            _fldExDestination.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExDestinationTo(final XString val) {
        _fldExDestination.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExDestinationUnsafe() {
        return _fldExDestination.getRawValue();
    }
    
    @JsonIgnore
    public final void setExDestinationFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldExDestination.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getExDestinationField() {
        return _fldExDestination;
    }
    
    @Override
    public final boolean hasExDestination() {
        return _fldExDestination.hasValue();
    }
    
    @Override
    public final void clearExDestination() {
        _fldExDestination.clearValue(); 
        _isDirty = true;
    }
    
    // Id 124, schema position 29 and bitmask bit 29.
    public static final int getClientIDFieldId() {
        return 124;
    }
    
    // A null String clears ClientID.
    @Override
    @JsonProperty("ClientID")
    public final void setClientID(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldClientID.setValue(val);
        } else {
            _fldClientID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ClientID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientID() {
        return _fldClientID.getValue();
    }
    
    // An immutable XString is stored; an uninitialized or null-valued one clears; a mutable one
    // throws.
    @Override
    @JsonIgnore
    public final void lendClientID(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldClientID.setValue(val);
            _isDirty = true;
        } else {
            setClientID((String) null);
        }
    }
    
    // Long-based set through setValueFrom.
    @Override
    @JsonIgnore
    public final void setClientIDFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldClientID.setValueFrom(val);
        _isDirty = true;
    }
    
    // Wraps the raw ClientID value with the factory, or returns null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientIDTo(final XString.Factory<T> factory) {
        final XString val = getClientIDUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Null or null-valued input clears ClientID.
    @Override
    @JsonIgnore
    public final void setClientIDFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldClientID.clearValue();
        } else {
            _fldClientID.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientIDTo(final XString val) {
        _fldClientID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientIDUnsafe() {
        return _fldClientID.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientIDFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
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
    
    // Id 30, schema position 30 and bitmask bit 30.
    public static final int getCurrencyFieldId() {
        return 30;
    }
    
    // A null String clears Currency; other Strings are stored.
    @Override
    @JsonProperty("Currency")
    public final void setCurrency(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldCurrency.setValue(val);
        } else {
            _fldCurrency.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Currency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCurrency() {
        return _fldCurrency.getValue();
    }
    
    // Mutable values throw; uninitialized or null-valued ones clear through setCurrency(null).
    @Override
    @JsonIgnore
    public final void lendCurrency(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldCurrency.setValue(val);
            _isDirty = true;
        } else {
            setCurrency((String) null);
        }
    }
    
    // Stores from a long and marks the entity dirty.
    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCurrency.setValueFrom(val);
        _isDirty = true;
    }
    
    // Null when the raw Currency value is null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getCurrencyTo(final XString.Factory<T> factory) {
        final XString val = getCurrencyUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Clears on null input; no immutability check.
    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldCurrency.clearValue();
        } else {
            _fldCurrency.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getCurrencyTo(final XString val) {
        _fldCurrency.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getCurrencyUnsafe() {
        return _fldCurrency.getRawValue();
    }
    
    @JsonIgnore
    public final void setCurrencyFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldCurrency.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getCurrencyField() {
        return _fldCurrency;
    }
    
    @Override
    public final boolean hasCurrency() {
        return _fldCurrency.hasValue();
    }
    
    @Override
    public final void clearCurrency() {
        _fldCurrency.clearValue(); 
        _isDirty = true;
    }
    
    // Id 10191, schema position 31 and bitmask bit 31, the highest position in use.
    public static final int getPositionAccountFieldId() {
        return 10191;
    }
    
    // A null String clears PositionAccount.
    @Override
    @JsonProperty("PositionAccount")
    public final void setPositionAccount(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != null) {
            _fldPositionAccount.setValue(val);
        } else {
            _fldPositionAccount.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("PositionAccount")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPositionAccount() {
        return _fldPositionAccount.getValue();
    }
    
    // Same lend rules as every string field: immutable stored, uninitialized or null-valued
    // cleared, mutable rejected.
    @Override
    @JsonIgnore
    public final void lendPositionAccount(final com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldPositionAccount.setValue(val);
            _isDirty = true;
        } else {
            setPositionAccount((String) null);
        }
    }
    
    // Long-based set through setValueFrom.
    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldPositionAccount.setValueFrom(val);
        _isDirty = true;
    }
    
    // Factory-built wrapper of the raw value, or null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getPositionAccountTo(final XString.Factory<T> factory) {
        final XString val = getPositionAccountUnsafe();
        return val != null ? (T) factory.create(val, false) : null;
    }
    
    // Null or null-valued input clears PositionAccount; any other XString is copied in.
    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldPositionAccount.clearValue();
        } else {
            _fldPositionAccount.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getPositionAccountTo(final XString val) {
        _fldPositionAccount.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getPositionAccountUnsafe() {
        return _fldPositionAccount.getRawValue();
    }
    
    // Copies another string field's value; null throws.
    @JsonIgnore
    public final void setPositionAccountFrom(final XbufStringField val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldPositionAccount.setValueFrom(val); 
        _isDirty = true; 
    }
        
    @JsonIgnore
    public final XbufStringField getPositionAccountField() {
        return _fldPositionAccount;
    }
    
    @Override
    public final boolean hasPositionAccount() {
        return _fldPositionAccount.hasValue();
    }
    
    @Override
    public final void clearPositionAccount() {
        _fldPositionAccount.clearValue(); 
        _isDirty = true;
    }
    
    // True while setter or clear changes have not yet been written by sync().
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // Lists the fields in the order sync() writes them and desync() expects them; position n must
    // equal the index in both maps and bit n in the bitmask methods. It builds a fresh schema on
    // every call, and each instance calls it once.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[32];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufDoubleField.create((short)404, "DiscretionOffsetValue", false);
        fields[2] = XbufVariableDateField.create((short)183, "EffectiveTime");
        fields[3] = XbufVariableDateField.create((short)141, "ExpireTime");
        fields[4] = XbufVariableEnumField.create((short)78, "SettlType", _adpSettlType);
        fields[5] = XbufVariableDateField.create((short)79, "SettlDate");
        fields[6] = XbufVariableEnumField.create((short)36, "HandlInst", _adpHandlInst);
        fields[7] = XbufDoubleField.create((short)126, "MaxFloor", false);
        fields[8] = XbufDoubleField.create((short)125, "MinQty", false);
        fields[9] = XbufVariableEnumField.create((short)74, "TimeInForce", _adpTimeInForce);
        fields[10] = XbufDoubleField.create((short)864, "ParticipationRate", false);
        fields[11] = XbufVariableEnumField.create((short)37, "SecurityIDSource", _adpSecurityIDSource);
        fields[12] = XbufVariableEnumField.create((short)471, "SecurityAltIDSource", _adpSecurityAltIDSource);
        fields[13] = XbufVariableEnumField.create((short)543, "OrderCapacity", _adpOrderCapacity);
        fields[14] = XbufVariableEnumField.create((short)55, "OrdType", _adpOrdType);
        fields[15] = XbufDoubleField.create((short)53, "OrderQty", false);
        fields[16] = XbufDoubleField.create((short)59, "Price", false);
        fields[17] = XbufVariableEnumField.create((short)10223, "DirectedOrderFlags", _adpDirectedOrderFlags);
        fields[18] = XbufVariableBooleanField.create((short)392, "SolicitedFlag");
        fields[19] = XbufStringField.create((short)135, "SettlCurrency");
        fields[20] = XbufStringField.create((short)33, "ExecInst");
        // The list field takes the element adapter, false and NullValueCheckPolicy.Ignore, the
        // same arguments createOrderRestrictionsFieldBuffer passes for id 544.
        fields[21] = XbufVariableEnumListField.create((short)544, "OrderRestrictions", _adpOrderRestrictions, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[22] = XbufStringField.create((short)862, "TargetStrategy");
        fields[23] = XbufStringField.create((short)863, "TargetStrategyParameters");
        fields[24] = XbufStringField.create((short)598, "ClOrdLinkID");
        fields[25] = XbufStringField.create((short)63, "SecurityID");
        fields[26] = XbufStringField.create((short)470, "SecurityAltID");
        fields[27] = XbufStringField.create((short)70, "Symbol");
        fields[28] = XbufStringField.create((short)115, "ExDestination");
        fields[29] = XbufStringField.create((short)124, "ClientID");
        fields[30] = XbufStringField.create((short)30, "Currency");
        fields[31] = XbufStringField.create((short)10191, "PositionAccount");
        // The two static maps are passed by reference, so every schema shares them.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    // Syncs, then copies the container's bytes into buffer at offset and returns the byte count;
    // Field.serialize returns that count as the bytes written for a nested FIXOrder.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    // sync() first so pending setter values reach the buffer; the array is exactly the container's
    // length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    // Allocates a heap ByteBuffer of exactly the serialized length and fills it from offset 0 of
    // the container buffer.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // useNative is passed to IOBuffer.create; the IOBuffer is sized to the synced container
    // length.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() {
        return true;
    }
    
    // Syncs as a side effect, so the length matches what serializeToNative writes as long as
    // nothing changes in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Copies the synced bytes to native memory at address plus addressOffset and returns the
    // count; the target must have room for getSerializeToNativeLength() bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    // The container is reset before the bytes are copied to position 0 and parsed; _isDirty is
    // cleared because the fields now match the buffer.
    private final FIXOrder deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    // Uses the Copy policy.
    private final FIXOrder deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Copies the whole array; the length comes from array.length, so a partially filled array is
    // parsed in full.
    public final FIXOrder deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXOrder deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    // Copies buffer.remaining() bytes into the backing buffer before parsing.
    public final FIXOrder deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXOrder deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Reads length bytes from native memory at address plus offset; the caller must ensure that
    // range is readable.
    public final FIXOrder deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final FIXOrder deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Writes pending field values into the backing buffer; every serialize method calls it first.
    public final void sync() {
        // With SPARSE_CONTENT the container syncs itself and _isDirty is left as it was.
        if(((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)) {
            _container.sync();
            return;
        }
        // Nothing changed since the last sync or deserialize, so the buffer is already current.
        if (!_isDirty)
            return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the write position for the first field this method writes; each
        // field's sync returns the bytes it wrote, which advance pos.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field position reaches it, so nothing is
            // written; the finally block still runs syncDone and clears the flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Fields are written in schema order, each only when its position is at or past the
            // boundary and its has-value flag is set. Example: with a boundary of 16, positions 0
            // to 15 are passed over and a set Price is the first field written.
            final boolean[] hasValues = _container.getHasValues();
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldDiscretionOffsetValue.index]) {
                pos += _fldDiscretionOffsetValue.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldEffectiveTime.index]) {
                pos += _fldEffectiveTime.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldExpireTime.index]) {
                pos += _fldExpireTime.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldSettlType.index]) {
                pos += _fldSettlType.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldSettlDate.index]) {
                pos += _fldSettlDate.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldHandlInst.index]) {
                pos += _fldHandlInst.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldMaxFloor.index]) {
                pos += _fldMaxFloor.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldMinQty.index]) {
                pos += _fldMinQty.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldTimeInForce.index]) {
                pos += _fldTimeInForce.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldParticipationRate.index]) {
                pos += _fldParticipationRate.sync(buffer, pos);
            }
            if(11 >= _lateSyncBoundary && hasValues[_fldSecurityIDSource.index]) {
                pos += _fldSecurityIDSource.sync(buffer, pos);
            }
            if(12 >= _lateSyncBoundary && hasValues[_fldSecurityAltIDSource.index]) {
                pos += _fldSecurityAltIDSource.sync(buffer, pos);
            }
            if(13 >= _lateSyncBoundary && hasValues[_fldOrderCapacity.index]) {
                pos += _fldOrderCapacity.sync(buffer, pos);
            }
            if(14 >= _lateSyncBoundary && hasValues[_fldOrdType.index]) {
                pos += _fldOrdType.sync(buffer, pos);
            }
            if(15 >= _lateSyncBoundary && hasValues[_fldOrderQty.index]) {
                pos += _fldOrderQty.sync(buffer, pos);
            }
            if(16 >= _lateSyncBoundary && hasValues[_fldPrice.index]) {
                pos += _fldPrice.sync(buffer, pos);
            }
            if(17 >= _lateSyncBoundary && hasValues[_fldDirectedOrderFlags.index]) {
                pos += _fldDirectedOrderFlags.sync(buffer, pos);
            }
            if(18 >= _lateSyncBoundary && hasValues[_fldSolicitedFlag.index]) {
                pos += _fldSolicitedFlag.sync(buffer, pos);
            }
            if(19 >= _lateSyncBoundary && hasValues[_fldSettlCurrency.index]) {
                pos += _fldSettlCurrency.sync(buffer, pos);
            }
            if(20 >= _lateSyncBoundary && hasValues[_fldExecInst.index]) {
                pos += _fldExecInst.sync(buffer, pos);
            }
            if(21 >= _lateSyncBoundary && hasValues[_fldOrderRestrictions.index]) {
                pos += _fldOrderRestrictions.sync(buffer, pos);
            }
            if(22 >= _lateSyncBoundary && hasValues[_fldTargetStrategy.index]) {
                pos += _fldTargetStrategy.sync(buffer, pos);
            }
            if(23 >= _lateSyncBoundary && hasValues[_fldTargetStrategyParameters.index]) {
                pos += _fldTargetStrategyParameters.sync(buffer, pos);
            }
            if(24 >= _lateSyncBoundary && hasValues[_fldClOrdLinkID.index]) {
                pos += _fldClOrdLinkID.sync(buffer, pos);
            }
            if(25 >= _lateSyncBoundary && hasValues[_fldSecurityID.index]) {
                pos += _fldSecurityID.sync(buffer, pos);
            }
            if(26 >= _lateSyncBoundary && hasValues[_fldSecurityAltID.index]) {
                pos += _fldSecurityAltID.sync(buffer, pos);
            }
            if(27 >= _lateSyncBoundary && hasValues[_fldSymbol.index]) {
                pos += _fldSymbol.sync(buffer, pos);
            }
            if(28 >= _lateSyncBoundary && hasValues[_fldExDestination.index]) {
                pos += _fldExDestination.sync(buffer, pos);
            }
            if(29 >= _lateSyncBoundary && hasValues[_fldClientID.index]) {
                pos += _fldClientID.sync(buffer, pos);
            }
            if(30 >= _lateSyncBoundary && hasValues[_fldCurrency.index]) {
                pos += _fldCurrency.sync(buffer, pos);
            }
            if(31 >= _lateSyncBoundary && hasValues[_fldPositionAccount.index]) {
                pos += _fldPositionAccount.sync(buffer, pos);
            }
        } finally {
            // Runs on the early return and on exceptions too, so every syncPrepare is matched by
            // syncDone and _isDirty always ends false.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    // One instance per entity, created in the constructor and passed to every XbufField.fieldId
    // and skip call in desync().
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Called back by the container; parses fields from pos and returns the bytes consumed. Each id
    // check runs once, so a field after a later-ordered one is left unread. Example: bytes holding
    // Price (59) then DiscretionOffsetValue (404) read Price and return, because the 404 check has
    // already passed.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        int len = 0;
        // Either optimization hint makes this return 0, consuming nothing.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return len;
            
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return len;
        

        // Fields are expected in schema order; each matching field is read, or skipped when not of interest.
        final int limit = buffer.getLength();
        // Nothing left to read, e.g. an empty buffer, returns 0 before any id is read.
        if(pos + len >= limit) {
            return len;
        }
        // Reading the id does not advance len; the matching branch adds the field's whole length,
        // through skip or the field's own desync.
        int id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // With a mask present and the bit clear the field is skipped; with no mask every field
            // is read. frameOnly is passed through to the field unchanged.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            // After each field, reaching the buffer's length ends parsing; otherwise the next id
            // is read for the checks that follow.
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 404) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDiscretionOffsetValue.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 183) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEffectiveTime.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 141) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldExpireTime.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 78) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlType.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 79) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlDate.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 36) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldHandlInst.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 126) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldMaxFloor.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 125) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldMinQty.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 74) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTimeInForce.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 864) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldParticipationRate.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 37) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSecurityIDSource.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 471) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSecurityAltIDSource.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 543) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 13)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldOrderCapacity.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 55) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 14)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldOrdType.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 53) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 15)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldOrderQty.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 59) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 16)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPrice.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 10223) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 17)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDirectedOrderFlags.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 392) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 18)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSolicitedFlag.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 135) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 19)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlCurrency.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 33) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 20)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldExecInst.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 544) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 21)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldOrderRestrictions.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 862) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 22)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTargetStrategy.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 863) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 23)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTargetStrategyParameters.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 598) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 24)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldClOrdLinkID.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 63) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 25)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSecurityID.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 470) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 26)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSecurityAltID.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 70) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 27)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSymbol.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 115) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 28)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldExDestination.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 124) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 29)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldClientID.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 30) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 30)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrency.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 10191) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 31)) == 0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPositionAccount.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached after the last field or when an id matched none of the remaining checks; len
        // covers only what was consumed.
        return len;
    }
    
    // Readies a pooled entity for reuse: resets the container, zeroes the bitmask, and clears
    // readOnly and _isDirty. The owner count is left for undispose() to set.
    @Override
    public final FIXOrder init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }
    
    // Stores the pool that dispose() returns this entity to; it also enables the ownership checks.
    @Override
    public final FIXOrder setPool(final UtlPool<FIXOrder> pool) {
        _pool = pool;
        return this;
    }
    
    public final UtlPool<FIXOrder> getPool() {
        return _pool;
    }
    
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // Adds an owner to a live entity, whose count is at least 1: after create() it is 1, so
    // acquire makes it 2. The increment happens before the check, so a failed acquire leaves the
    // count raised.
    public final FIXOrder acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (null != _refTracker) {
                _refTracker.onAcquire(val);
            }
        }
        // Acquiring a pooled entity that has already been disposed is a usage error.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    // Example: create (1), acquire (2), dispose (1), dispose (0) returns the entity to its pool; a
    // further dispose gives -1 and throws when a pool is set.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (null != _refTracker) {
                _refTracker.onDispose(val);
            }
        }
        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    // getAndSet moves the count to 1 in one atomic step; a previous value other than 0 means the
    // entity was still owned, which throws when pooled, after the count has already been
    // overwritten.
    private final FIXOrder undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (null != _refTracker) {
                _refTracker.onInit(1);
            }
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        
        return this;
    }    
    
    // Copies field by field into a new pooled entity through the public setters, so the copy is
    // dirty, writable and owned by the caller; the bitmask and the buffer bytes are not copied.
    @Override
    public final Object clone() {
        final FIXOrder clonee = create();
        if(this.hasXRogType()) {
            clonee.setXRogType(this.getXRogType());
        }
        if(this.hasDiscretionOffsetValue()) {
            clonee.setDiscretionOffsetValue(this.getDiscretionOffsetValue());
        }
        if(this.hasEffectiveTime()) {
            clonee.setEffectiveTime(this.getEffectiveTime());
        }
        if(this.hasExpireTime()) {
            clonee.setExpireTime(this.getExpireTime());
        }
        if(this.hasSettlType()) {
            clonee.setSettlType(this.getSettlType());
        }
        if(this.hasSettlDate()) {
            clonee.setSettlDate(this.getSettlDate());
        }
        if(this.hasHandlInst()) {
            clonee.setHandlInst(this.getHandlInst());
        }
        if(this.hasMaxFloor()) {
            clonee.setMaxFloor(this.getMaxFloor());
        }
        if(this.hasMinQty()) {
            clonee.setMinQty(this.getMinQty());
        }
        if(this.hasTimeInForce()) {
            clonee.setTimeInForce(this.getTimeInForce());
        }
        if(this.hasParticipationRate()) {
            clonee.setParticipationRate(this.getParticipationRate());
        }
        if(this.hasSecurityIDSource()) {
            clonee.setSecurityIDSource(this.getSecurityIDSource());
        }
        if(this.hasSecurityAltIDSource()) {
            clonee.setSecurityAltIDSource(this.getSecurityAltIDSource());
        }
        if(this.hasOrderCapacity()) {
            clonee.setOrderCapacity(this.getOrderCapacity());
        }
        if(this.hasOrdType()) {
            clonee.setOrdType(this.getOrdType());
        }
        if(this.hasOrderQty()) {
            clonee.setOrderQty(this.getOrderQty());
        }
        if(this.hasPrice()) {
            clonee.setPrice(this.getPrice());
        }
        if(this.hasDirectedOrderFlags()) {
            clonee.setDirectedOrderFlags(this.getDirectedOrderFlags());
        }
        if(this.hasSolicitedFlag()) {
            clonee.setSolicitedFlag(this.getSolicitedFlag());
        }
        if(this.hasSettlCurrency()) {
            clonee.setSettlCurrency(this.getSettlCurrency());
        }
        if(this.hasExecInst()) {
            clonee.setExecInst(this.getExecInst());
        }
        // Restrictions are copied into a fresh array; when there are none,
        // setOrderRestrictions(null) on the clone's empty list returns without change.
        final OrderRestriction[] cloner_OrderRestrictions = this.getOrderRestrictions();
        if (cloner_OrderRestrictions != null) {
            final OrderRestriction[] clonee_OrderRestrictions = new OrderRestriction[cloner_OrderRestrictions.length];
            for(int i = 0; i < cloner_OrderRestrictions.length; i++) {
                clonee_OrderRestrictions[i] = cloner_OrderRestrictions[i];
            }
            clonee.setOrderRestrictions(clonee_OrderRestrictions);
        } else {
            clonee.setOrderRestrictions(null);
        }
        if(this.hasTargetStrategy()) {
            clonee.setTargetStrategy(this.getTargetStrategy());
        }
        if(this.hasTargetStrategyParameters()) {
            clonee.setTargetStrategyParameters(this.getTargetStrategyParameters());
        }
        if(this.hasClOrdLinkID()) {
            clonee.setClOrdLinkID(this.getClOrdLinkID());
        }
        if(this.hasSecurityID()) {
            clonee.setSecurityID(this.getSecurityID());
        }
        if(this.hasSecurityAltID()) {
            clonee.setSecurityAltID(this.getSecurityAltID());
        }
        if(this.hasSymbol()) {
            clonee.setSymbol(this.getSymbol());
        }
        if(this.hasExDestination()) {
            clonee.setExDestination(this.getExDestination());
        }
        if(this.hasClientID()) {
            clonee.setClientID(this.getClientID());
        }
        if(this.hasCurrency()) {
            clonee.setCurrency(this.getCurrency());
        }
        if(this.hasPositionAccount()) {
            clonee.setPositionAccount(this.getPositionAccount());
        }
        return clonee;
    }
    
    // Always reports valid, and getValidationErrors adds nothing to results.
    public final boolean isValid() {
        return true;
    }
    
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }
    
    // Dates print as yyyyMMdd-HH:mm:ss.SSS in GMT, with a new SimpleDateFormat per call so no
    // formatter is shared between threads; absent dates print as null.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Numeric and boolean fields print their getter's value even when absent, so absence is
        // not visible for them in this text.
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("DiscretionOffsetValue=").append(this.getDiscretionOffsetValue());
        builder.append(",");
        builder.append("EffectiveTime=").append(this.getEffectiveTime() == null ? "null" : dateFormat.format(this.getEffectiveTime()));
        builder.append(",");
        builder.append("ExpireTime=").append(this.getExpireTime() == null ? "null" : dateFormat.format(this.getExpireTime()));
        builder.append(",");
        builder.append("SettlType=").append(this.getSettlType());
        builder.append(",");
        builder.append("SettlDate=").append(this.getSettlDate() == null ? "null" : dateFormat.format(this.getSettlDate()));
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
        builder.append("SecurityIDSource=").append(this.getSecurityIDSource());
        builder.append(",");
        builder.append("SecurityAltIDSource=").append(this.getSecurityAltIDSource());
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
        builder.append("SettlCurrency=").append(this.getSettlCurrency());
        builder.append(",");
        builder.append("ExecInst=").append(this.getExecInst());
        builder.append(",");
        // Arrays.toString(null) prints null, which is what an empty list produces here.
        builder.append("OrderRestrictions=").append(java.util.Arrays.toString(this.getOrderRestrictions()));
        builder.append(",");
        builder.append("TargetStrategy=").append(this.getTargetStrategy());
        builder.append(",");
        builder.append("TargetStrategyParameters=").append(this.getTargetStrategyParameters());
        builder.append(",");
        builder.append("ClOrdLinkID=").append(this.getClOrdLinkID());
        builder.append(",");
        builder.append("SecurityID=").append(this.getSecurityID());
        builder.append(",");
        builder.append("SecurityAltID=").append(this.getSecurityAltID());
        builder.append(",");
        builder.append("Symbol=").append(this.getSymbol());
        builder.append(",");
        builder.append("ExDestination=").append(this.getExDestination());
        builder.append(",");
        builder.append("ClientID=").append(this.getClientID());
        builder.append(",");
        builder.append("Currency=").append(this.getCurrency());
        builder.append(",");
        builder.append("PositionAccount=").append(this.getPositionAccount());
        builder.append("}");
        return builder.toString();
    }
    
    // List field whose elements are FIXOrder entities encoded through Field.
    public static final class ListField extends XbufListField<FIXOrder> {
        private ListField(final short id, final String name) {
            // Element encoding is delegated to a Field with the same id and name.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        
        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }
        
        @Override
        protected final FIXOrder[] createTypeArray(final int size) {
            return new FIXOrder[size];
        }
    } 
    
    // Embeds a FIXOrder as a compound value inside another Xbuf message.
    public static final class Field extends XbufVariableLengthField<FIXOrder> {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(final FIXOrder val) {
            // A null entity counts as zero bytes; the length comes from the container without a
            // sync() first.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final FIXOrder val) {
            // serializeToPacketBuffer syncs before copying and returns the byte count; null writes
            // nothing.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final FIXOrder deserialize(final PktBuffer buffer, final int offset, final int length) {
            // The nested entity comes from the pool with owner count 1 and returns there only when
            // its holder disposes it.
            final FIXOrder val = FIXOrder.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(final FIXOrder val) {
            return val.toString();
        }
    }
    
    // Used by the shared pool to build entities; each creation runs the constructor and so sets
    // _objectInstantiated.
    private static final class Factory implements UtlPool.Factory<FIXOrder> {
        @Override
        public final FIXOrder createItem(final Object object) {
            return new FIXOrder();
        }
        
        @Override
        public final FIXOrder[] createItemArray(final int size) {
            // Array factory for the pool, sized as requested.
            return new FIXOrder[size];
        }
    }
}
