/*
 * Represents one execution-status message as a pooled, reference-counted entity whose 22 fields
 * live in an xbuf field container backed by a packet buffer, and maps those fields to JSON through
 * Jackson annotations. Setters write into per-field objects and mark the entity dirty. sync
 * encodes the present fields in schema-index order into the buffer, and every serialize method
 * calls sync before copying bytes out. The deserialize methods reset the container, copy bytes in
 * and call the container's desync, and the constructor registers this entity as that container's
 * desyncer, the role filled by desync(PktBuffer, int, boolean). The static block and createSchema
 * must list the fields in the same order, because that order fixes each field's index, its
 * presence slot and its bit in the interest and presence masks. Class-wide settings may change
 * only before the first instance is built, and an entity drawn with create must be disposed by its
 * last owner so that it returns to the shared pool.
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
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sets the JSON output order. xRogType is not listed, so Jackson writes it after the listed
 * properties.
 */
@JsonPropertyOrder({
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
    "ClOrdID",
    "OrderID",
    "OrigClOrdID",
    "NativeLiquidityInd",
    "Text",
    "ExecutingTrader",
    "ContraBroker",
    "CrossID"})
@AdmGenerated(compatLevel = "3.4.0", encoding = "Xbuf", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 84)
public final class FIXExecutionStatus implements IXbufDesyncer, UtlPool.Item<FIXExecutionStatus>, IFIXExecutionStatus {
    // A shared zero-length array. Having no elements, it cannot be changed.
    public final static FIXExecutionStatus[] EMPTY_ARRAY = new FIXExecutionStatus[0];

    // Owns the packet buffer and the per-field presence array that sync reads through
    // getHasValues. Only the constructor assigns it. init and the deserialize methods call reset
    // on it instead of building a new container, so the buffer and the desyncer registration made
    // in the constructor stay with this entity for its whole life.
    private XbufFieldContainer _container;
    // Read from the container once in the constructor and not reassigned afterward. sync writes a
    // field only if the field's index is at least this value, so a value of 0 lets every present
    // field through.
    private int _lateSyncBoundary;

    // Index 0, id 1, presence and interest bit 1L. It is read and written as a primitive short, so
    // its setter has no null path, and only clearXRogType, clearContent or desyncFieldBitmask can
    // make it absent.
    private final XbufVariableShortField _fldXRogType;

    // Index 1, id 866, bit 2L. Its schema entry uses _adpLastLiquidityInd, whose no-value code is
    // Integer.MAX_VALUE rather than the 0 used by the other three enum fields.
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;

    // Index 2, id 69, bit 4L, converted through _adpSide.
    private final XbufVariableEnumField<Side> _fldSide;

    // Index 3, id 54, bit 8L, converted through _adpOrdStatus.
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;

    // Index 4, id 75, bit 16L. It can be set from a Date or from a long timestamp. A null Date or
    // a negative timestamp clears it instead of storing anything.
    private final XbufVariableDateField _fldTransactTime;

    // Index 5, id 44, bit 32L, converted through _adpLastCapacity.
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;

    // Index 6, id 166, bit 64L. The double fields take primitive values, so none of their setters
    // can clear them. clearLeavesQty and the other clear methods are the only way to make a double
    // field absent.
    private final XbufDoubleField _fldLeavesQty;

    // Index 7, id 29, bit 128L.
    private final XbufDoubleField _fldCumQty;

    // Index 8, id 21, bit 256L.
    private final XbufDoubleField _fldAvgPx;

    // Index 9, id 47, bit 512L.
    private final XbufDoubleField _fldLastQty;

    // Index 10, id 46, bit 1024L.
    private final XbufDoubleField _fldLastPx;

    // Index 11, id 45, bit 2048L, held as a double like the quantity and price fields around it.
    private final XbufDoubleField _fldLastMkt;

    // Index 12, id 90, bit 4096L. A date field with the same Date and timestamp setters as
    // TransactTime.
    private final XbufVariableDateField _fldTradeDate;

    // Index 13, id 10415, bit 8192L. It is a double field, not a date field, so it has no
    // timestamp setter and toString prints it as a plain number rather than through the date
    // format.
    private final XbufDoubleField _fldTradeTime;

    // Index 14, id 26, bit 16384L. This and the seven string fields after it share one set of
    // accessors: String, XString and long setters, a lend method that accepts only an immutable
    // XString, and getters that return a String, fill a caller's XString or build one through a
    // factory.
    private final XbufStringField _fldClOrdID;

    // Index 15, id 52, bit 32768L.
    private final XbufStringField _fldOrderID;

    // Index 16, id 56, bit 65536L.
    private final XbufStringField _fldOrigClOrdID;

    // Index 17, id 10101, bit 131072L.
    private final XbufStringField _fldNativeLiquidityInd;

    // Index 18, id 73, bit 262144L.
    private final XbufStringField _fldText;

    // Index 19, id 10289, bit 524288L.
    private final XbufStringField _fldExecutingTrader;

    // Index 20, id 340, bit 1048576L.
    private final XbufStringField _fldContraBroker;

    // Index 21, id 563, bit 2097152L, the highest bit that any mask in this class uses.
    private final XbufStringField _fldCrossID;


    // Each instance builds its own schema, so field values are per instance. Instance initializers
    // run before the constructor body, so the schema exists when the fields are looked up.
    private final XbufSchema _schema = createSchema();

    // LastLiquidityInd uses Integer.MAX_VALUE as its "no value" code, while the other three
    // adapters use 0. Null converts to that code and back to null. A code that is neither the
    // sentinel nor a known constant fails canAdaptFrom and is adapted to null.
    static final XIntAdapter<LastLiquidityInd> _adpLastLiquidityInd = new XIntAdapter<LastLiquidityInd>() {
        // Accepts the sentinel as well as every known code, so the only codes it rejects are those
        // that LastLiquidityInd.hasValue does not recognise.
        public final boolean canAdaptFrom(int from) { return from == Integer.MAX_VALUE ? true : LastLiquidityInd.hasValue(from); }
        // Returns null both for the sentinel and for an unknown code. A caller that must tell an
        // absent value from an unrecognised one has to ask canAdaptFrom first, because this method
        // alone cannot tell the two apart.
        @Override public final LastLiquidityInd adaptFrom(int from) { return from == Integer.MAX_VALUE ? null : LastLiquidityInd.hasValue(from) ? LastLiquidityInd.fromValue(from) : null; }
        // Example: null encodes as Integer.MAX_VALUE, which adaptFrom turns back into null, and a
        // constant encodes as its own val, which adaptFrom maps back to that constant through
        // fromValue.
        @Override public final int adaptTo(LastLiquidityInd to) { return to == null ? Integer.MAX_VALUE : to.val; }
        @Override public final LastLiquidityInd[] newArray(int size) {
            // A zero-length request returns the shared empty array instead of allocating a new
            // one.
            if (size == 0) return LastLiquidityInd.EMPTY_ARRAY;
            else return new LastLiquidityInd[size];
        }
    };
    // Code 0 stands for null, so a Side constant with value 0 could never be read back as itself.
    // The same holds for OrdStatus and LastCapacity below.
    static final XIntAdapter<Side> _adpSide = new XIntAdapter<Side>() {
        // Code 0 is accepted as the absent value. Any other code must be known to Side.hasValue,
        // or canAdaptFrom returns false and adaptFrom returns null.
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Side.hasValue(from); }
        @Override public final Side adaptFrom(int from) { return from == 0 ? null : Side.hasValue(from) ? Side.fromValue(from) : null; }
        // Null encodes as 0, the same code that adaptFrom and canAdaptFrom treat as absent, so the
        // round trip of null gives null.
        @Override public final int adaptTo(Side to) { return to == null ? 0 : to.val; }
        @Override public final Side[] newArray(int size) {
            if (size == 0) return Side.EMPTY_ARRAY;
            else return new Side[size];
        }
    };
    static final XIntAdapter<OrdStatus> _adpOrdStatus = new XIntAdapter<OrdStatus>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : OrdStatus.hasValue(from); }
        @Override public final OrdStatus adaptFrom(int from) { return from == 0 ? null : OrdStatus.hasValue(from) ? OrdStatus.fromValue(from) : null; }
        @Override public final int adaptTo(OrdStatus to) { return to == null ? 0 : to.val; }
        @Override public final OrdStatus[] newArray(int size) {
            if (size == 0) return OrdStatus.EMPTY_ARRAY;
            else return new OrdStatus[size];
        }
    };
    static final XIntAdapter<LastCapacity> _adpLastCapacity = new XIntAdapter<LastCapacity>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : LastCapacity.hasValue(from); }
        @Override public final LastCapacity adaptFrom(int from) { return from == 0 ? null : LastCapacity.hasValue(from) ? LastCapacity.fromValue(from) : null; }
        @Override public final int adaptTo(LastCapacity to) { return to == null ? 0 : to.val; }
        @Override public final LastCapacity[] newArray(int size) {
            if (size == 0) return LastCapacity.EMPTY_ARRAY;
            else return new LastCapacity[size];
        }
    };

// Presence bits exported to JSON. Only syncFieldBitmask brings them up to date.
@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by every instance. Null means there is no filter, so desync decodes every field.
    private static long[] _fieldInterestBitmask;
    // Volatile, so a thread calling setFieldInterest or optimizeFor sees that an instance was
    // already built on another thread.
    private volatile static boolean _objectInstantiated = false;
    // Set by every setter and clear method. Cleared by sync, by the deserialize methods and by
    // init. While it is false, sync skips encoding unless SPARSE_CONTENT is set.
    private boolean _isDirty;

    // These are bit flags combined in _optimizationHints. SPARSE_CONTENT makes sync delegate to
    // the container and makes desync read nothing. SPARSE_INTEREST makes desync read nothing.
    public final static int SPARSE_CONTENT = 1;
    // Read only by desync, which returns 0 without reading anything when this bit is set. sync
    // ignores this bit and looks only at SPARSE_CONTENT.
    public final static int SPARSE_INTEREST = 2;
    // Written only by optimizeFor, which refuses once any instance exists, so all instances run
    // with the same hints from first construction onward.
    private static int _optimizationHints = 0;
    // Set and read only through setDesyncPolicy and getDesyncPolicy. The overloads in this class
    // that take no policy argument pass XbufDesyncPolicy.Copy themselves, so they do not consult
    // this field.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // The pool calls createItem to make a new entity. The tag argument is not used, and the new
    // entity's ownership count starts at 0 from the constructor.
    private static final UtlPool.Factory<FIXExecutionStatus> _factory =
        new UtlPool.Factory<FIXExecutionStatus>() {
            @Override public final FIXExecutionStatus createItem(Object tag) { return new FIXExecutionStatus(); }
            @Override public final FIXExecutionStatus[] createItemArray(int capacity) { return new FIXExecutionStatus[capacity]; }
        };
    // A threaded pool shared by the whole class. create() draws entities from it, and dispose()
    // returns an entity once its last owner releases it.
    private static final UtlPool<FIXExecutionStatus> _entityPool = UtlPool.create("xbuf.entity", "FIXExecutionStatusXbufEntity.101.84", _factory, UtlPool.Params.create().setThreaded(true));
    // Null unless reference tracking is enabled for this class. acquire, dispose and undispose
    // report to it only when UtlReferenceTracker.TYPE_TRACKING_ENABLED is also true, so both
    // conditions must hold before any tracking call is made.
    private final UtlReferenceTracker _refTracker;
    // The number of current owners, starting at 0 in the constructor. It is atomic so that acquire
    // and dispose made on different threads see each other's updates, and 0 is the disposed state
    // that undispose expects to find.
    private final AtomicInteger _ownershipCount;
    // Set through setPool and null for an entity built directly with new. While it is null, the
    // ownership checks in acquire, dispose and undispose never throw and dispose never recycles
    // the entity.
    private UtlPool<FIXExecutionStatus> _pool;
    // While true, every set and lend method throws IllegalStateException.
    private boolean readOnly;
    // A Colt map sized for the 22 fields. Its minimum load factor of 0 means it never shrinks, and
    // its maximum of 0.5 means it grows once more than half full.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(22, 0d, 0.5d);
    // A name-to-index map filled by the static block and handed to every schema that createSchema
    // builds. Its initial capacity matches the 22 names.
    private final static Map<String, Integer> fieldMapByName = new HashMap<>(22);
    // A scratch object passed to every fieldId and skip call in desync. It belongs to this
    // instance, so desync calls on different entities do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Each id and name is mapped to its schema index, counting up from 0. That index is the
        // field's position in createSchema's array, its slot in the container's hasValues array,
        // and its bit in the interest and presence masks (bit = 1L << index). Entries must be
        // added in the same order as createSchema. The first pair gives XRogType index 0, and the
        // last gives CrossID (id 563) index 21.
        int idx = 0;

        // Id 1 becomes index 0. The postfix idx++ sits on the name line, so the id and the name of
        // each field receive the same index before idx moves on to the next pair.
        fieldMapById.put(1, idx);
        fieldMapByName.put("XRogType", idx++);

        // Index 1, matching the bit 2L that desync tests and that setFieldInterest sets for id
        // 866.
        fieldMapById.put(866, idx);
        fieldMapByName.put("LastLiquidityInd", idx++);

        fieldMapById.put(69, idx);
        fieldMapByName.put("Side", idx++);

        fieldMapById.put(54, idx);
        fieldMapByName.put("OrdStatus", idx++);

        fieldMapById.put(75, idx);
        fieldMapByName.put("TransactTime", idx++);

        fieldMapById.put(44, idx);
        fieldMapByName.put("LastCapacity", idx++);

        // Index 6 here corresponds to fields[6] in createSchema and to bit 64L in both masks.
        fieldMapById.put(166, idx);
        fieldMapByName.put("LeavesQty", idx++);

        fieldMapById.put(29, idx);
        fieldMapByName.put("CumQty", idx++);

        fieldMapById.put(21, idx);
        fieldMapByName.put("AvgPx", idx++);

        fieldMapById.put(47, idx);
        fieldMapByName.put("LastQty", idx++);

        fieldMapById.put(46, idx);
        fieldMapByName.put("LastPx", idx++);

        fieldMapById.put(45, idx);
        fieldMapByName.put("LastMkt", idx++);

        fieldMapById.put(90, idx);
        fieldMapByName.put("TradeDate", idx++);

        // TradeTime gets index 13 even though its id, 10415, is far larger than its neighbours'
        // ids. Indexes follow the order of these entries, not the numeric order of the ids.
        fieldMapById.put(10415, idx);
        fieldMapByName.put("TradeTime", idx++);

        // Index 14, the first string field. The eight string fields occupy the top indexes, 14 to
        // 21.
        fieldMapById.put(26, idx);
        fieldMapByName.put("ClOrdID", idx++);

        fieldMapById.put(52, idx);
        fieldMapByName.put("OrderID", idx++);

        fieldMapById.put(56, idx);
        fieldMapByName.put("OrigClOrdID", idx++);

        fieldMapById.put(10101, idx);
        fieldMapByName.put("NativeLiquidityInd", idx++);

        fieldMapById.put(73, idx);
        fieldMapByName.put("Text", idx++);

        fieldMapById.put(10289, idx);
        fieldMapByName.put("ExecutingTrader", idx++);

        fieldMapById.put(340, idx);
        fieldMapByName.put("ContraBroker", idx++);

        // The last entry leaves idx at 22, equal to the length of the fields array built in
        // createSchema.
        fieldMapById.put(563, idx);
        fieldMapByName.put("CrossID", idx++);
    }

    // Used by the pool factory, and as a no-argument constructor it is also usable by Jackson when
    // it reads this type. An entity made this way has no pool until setPool is called, so its
    // ownership count is not enforced.
    public FIXExecutionStatus() {
        // Field objects are taken from this instance's schema, so each cast must match the type
        // created in createSchema. A mismatch fails here with a ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
        // Enum fields are fetched through variableLengthEnumField, passing the id together with
        // the enum class, instead of the plain field(id) lookup that the other field types use.
        _fldLastLiquidityInd = (XbufVariableEnumField<LastLiquidityInd>)_schema.variableLengthEnumField((short)866, LastLiquidityInd.class);
        _fldSide = (XbufVariableEnumField<Side>)_schema.variableLengthEnumField((short)69, Side.class);
        _fldOrdStatus = (XbufVariableEnumField<OrdStatus>)_schema.variableLengthEnumField((short)54, OrdStatus.class);
        _fldTransactTime = (XbufVariableDateField)_schema.field((short) 75);
        _fldLastCapacity = (XbufVariableEnumField<LastCapacity>)_schema.variableLengthEnumField((short)44, LastCapacity.class);
        _fldLeavesQty = (XbufDoubleField)_schema.field((short) 166);
        _fldCumQty = (XbufDoubleField)_schema.field((short) 29);
        _fldAvgPx = (XbufDoubleField)_schema.field((short) 21);
        _fldLastQty = (XbufDoubleField)_schema.field((short) 47);
        _fldLastPx = (XbufDoubleField)_schema.field((short) 46);
        _fldLastMkt = (XbufDoubleField)_schema.field((short) 45);
        _fldTradeDate = (XbufVariableDateField)_schema.field((short) 90);
        _fldTradeTime = (XbufDoubleField)_schema.field((short) 10415);
        // The eight string lookups follow the same order as indexes 14 to 21 in createSchema.
        _fldClOrdID = (XbufStringField)_schema.field((short) 26);
        _fldOrderID = (XbufStringField)_schema.field((short) 52);
        _fldOrigClOrdID = (XbufStringField)_schema.field((short) 56);
        _fldNativeLiquidityInd = (XbufStringField)_schema.field((short) 10101);
        _fldText = (XbufStringField)_schema.field((short) 73);
        _fldExecutingTrader = (XbufStringField)_schema.field((short) 10289);
        _fldContraBroker = (XbufStringField)_schema.field((short) 340);
        _fldCrossID = (XbufStringField)_schema.field((short) 563);

        // One long holds a bit for each of the 22 field indices (0 to 21). A field at index 64 or
        // beyond would need a second word.
        _fieldBitmask = new long[1];

        // From this point on, setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;

        // Created before the container, and then reused by every desync call on this entity.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, the disposed state, so the first undispose that the pool's create path
        // makes on this entity passes its check.
        _ownershipCount = new AtomicInteger(0);
        // The backing packet buffer starts at 256 bytes. The schema receives the static interest
        // mask as it stands now, and it can no longer change because setFieldInterest throws after
        // this point.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once here and compared against each field index on every sync.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Returns a pooled entity with an owner count of 1, and the caller must dispose it exactly
    // once. undispose throws if the entity it received still had owners.
    public final static FIXExecutionStatus create() {
        // Takes an entity from the class-wide pool. It may be a recycled entity whose count fell
        // to 0 in dispose, so the caller must not assume fresh field values.
        final FIXExecutionStatus entity = _entityPool.get(null);

        // Raising the count from 0 to 1 makes the caller the single owner. A count other than 0
        // here makes undispose throw for a pooled entity.
        return entity.undispose();
    }

    // Copies the whole array into a fresh pooled entity's buffer at offset 0 and decodes it with
    // the given policy. The array must hold exactly one message.
    public final static FIXExecutionStatus createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // create returns an entity with one owner, and that ownership passes to the caller of this
        // method.
        final FIXExecutionStatus entity = create();
        final XbufFieldContainer container = entity._container;
        // Copies serializedContainer.length bytes to offset 0 of the backing buffer. A null array
        // fails with a NullPointerException when its length is read for this call.
        container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Decoding uses the policy argument, not the class-wide _desyncPolicy.
        container.desync(desyncPolicy);

        return entity;
    }

    public final static FIXExecutionStatus createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Always passes XbufDesyncPolicy.Copy, whatever setDesyncPolicy was last given.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public final static FIXExecutionStatus createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // A shorter name for createSerializedXbufContainer with the same arguments and the same
        // result.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public final static FIXExecutionStatus createFrom(byte[] serializedContainer) {
        // Like the two-argument createFrom, with the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // A class-wide setting shared by every instance.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask consulted by desync. It throws once any instance exists,
    // because each constructor hands the current mask to its schema. fieldIds must not be null,
    // and ids that are not fields of this message are ignored.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Checked first, so a late call throws before the existing mask is replaced.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Example: fieldIds [69, 54] gives 1 | 4 | 8 = 13, which keeps XRogType, Side and
        // OrdStatus. An empty list gives 1, which keeps XRogType only.
        _fieldInterestBitmask = new long[1];

        // XRogType is always of interest
        _fieldInterestBitmask[0] |= 1L;

        // Each test below boxes the id and searches the list. Ids that belong to no field here set
        // no bit, and a repeated id sets the same bit twice with no further effect.
        if (fieldIds.contains(866)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(69)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(54)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(75)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(166)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(90)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(10415)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(52)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(56)) {
            _fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(10101)) {
            _fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(73)) {
            _fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(10289)) {
            _fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(340)) {
            _fieldInterestBitmask[0] |= 1048576L;
        }
        // CrossID's bit, 1L << 21, is the last one. The finished mask stays in
        // _fieldInterestBitmask and is handed to the schema of every instance built afterwards.
        if (fieldIds.contains(563)) {
            _fieldInterestBitmask[0] |= 2097152L;
        }
    }

    private final void clearFieldReferences() {
    }

    // Clears the 22 fields one by one in schema order. Each clear sets the dirty flag, so the next
    // sync encodes an empty field set. Unlike init, this neither resets the container nor changes
    // readOnly or the presence bits in _fieldBitmask.
    public final void clearContent() {
        clearXRogType();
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
        clearClOrdID();
        clearOrderID();
        clearOrigClOrdID();
        clearNativeLiquidityInd();
        clearText();
        clearExecutingTrader();
        clearContraBroker();
        clearCrossID();
    }

    // Copies presence into _fieldBitmask so the exported "_xFieldBitmask_" matches has*. Each bit
    // is 1L << field index; for example, TransactTime at index 4 is 16.
    public final void syncFieldBitmask() {
        // Each test sets the bit when the field is present and clears it otherwise, leaving all
        // other bits untouched, so the mask can be refreshed any number of times without drift.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }

        if(hasTransactTime()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }

        // LeavesQty is index 6, so its bit is 1L << 6 = 64.
        if(hasLeavesQty()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }

        if(hasCumQty()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }

        if(hasAvgPx()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }

        if(hasLastQty()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }

        if(hasLastPx()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }

        if(hasLastMkt()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }

        if(hasTradeDate()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }

        if(hasTradeTime()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }

        // ClOrdID at index 14 uses 1L << 14 = 16384.
        if(hasClOrdID()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }

        if(hasOrderID()) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }

        if(hasOrigClOrdID()) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }

        if(hasNativeLiquidityInd()) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }

        if(hasText()) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }

        if(hasExecutingTrader()) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }

        if(hasContraBroker()) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }

        // CrossID at index 21 uses 1L << 21 = 2097152, the highest bit set here.
        if(hasCrossID()) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        }

    }

    // Clears every field whose bit is 0, so a mask read back from JSON removes values that were
    // absent. Fields whose bit is 1 keep their current values.
    public final void desyncFieldBitmask() {

        // Example: a mask of 16 keeps TransactTime and clears XRogType, LeavesQty and every later
        // field tested here. A zero bit clears the field, and a set bit leaves it alone, so this
        // method never makes an absent field present.
        if ((_fieldBitmask[0] & 1L)==0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 16L)==0) {
            clearTransactTime();
        }

        if ((_fieldBitmask[0] & 64L)==0) {
            clearLeavesQty();
        }

        if ((_fieldBitmask[0] & 128L)==0) {
            clearCumQty();
        }

        if ((_fieldBitmask[0] & 256L)==0) {
            clearAvgPx();
        }

        if ((_fieldBitmask[0] & 512L)==0) {
            clearLastQty();
        }

        if ((_fieldBitmask[0] & 1024L)==0) {
            clearLastPx();
        }

        if ((_fieldBitmask[0] & 2048L)==0) {
            clearLastMkt();
        }

        if ((_fieldBitmask[0] & 4096L)==0) {
            clearTradeDate();
        }

        if ((_fieldBitmask[0] & 8192L)==0) {
            clearTradeTime();
        }

        if ((_fieldBitmask[0] & 16384L)==0) {
            clearClOrdID();
        }

        if ((_fieldBitmask[0] & 32768L)==0) {
            clearOrderID();
        }

        if ((_fieldBitmask[0] & 65536L)==0) {
            clearOrigClOrdID();
        }

        if ((_fieldBitmask[0] & 131072L)==0) {
            clearNativeLiquidityInd();
        }

        if ((_fieldBitmask[0] & 262144L)==0) {
            clearText();
        }

        if ((_fieldBitmask[0] & 524288L)==0) {
            clearExecutingTrader();
        }

        if ((_fieldBitmask[0] & 1048576L)==0) {
            clearContraBroker();
        }

        // Every clear sets the dirty flag, so a mask with any zero bit tested here leaves the
        // entity dirty for the next sync.
        if ((_fieldBitmask[0] & 2097152L)==0) {
            clearCrossID();
        }

    }

    // Its bytes match the field values only after sync or a deserialize call. Changes made by
    // setters since then are not in them yet.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Must be called before the first instance exists. val is an OR of the flags; 3 sets both.
    public final static void optimizeFor(int val) {
        // The same guard as setFieldInterest. sync and desync read the hints on every call, so
        // they must not change once entities exist.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        // Replaces the previous hints rather than adding to them, so optimizeFor(0) removes both
        // flags.
        _optimizationHints = val;
    }

    // Only init turns read-only back off.
    public final void setAsReadOnly() {
        // The set and lend methods read this flag before changing anything. The deserialize
        // methods do not read it.
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Returns the same id that createSchema and the static block use. Each field below has a
    // matching static id getter.
    public final static int getXRogTypeFieldId() { return 1; }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Any short, including 0, is stored and makes the field present.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // ALWAYS: the property is written to JSON even when the field has no value.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Read without a presence check. Callers that need to know whether a value was set should
        // call hasXRogType, since the value returned here alone does not say so.
        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same type. A null argument throws
    // IllegalArgumentException before anything changes.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Hands out the field object itself. Edits made through it do not pass through this
        // class's readOnly check and do not set _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Sets the dirty flag even when the field was already absent, so the next sync encodes again.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getLastLiquidityIndFieldId() { return 866; }

    @JsonProperty("LastLiquidityInd")
    public final void setLastLiquidityInd(LastLiquidityInd val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the field, so hasLastLiquidityInd is false afterwards.
        if(val != null) {
            _fldLastLiquidityInd.setValue(val);
        } else {
            _fldLastLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void setLastLiquidityIndFrom(XbufVariableEnumField<LastLiquidityInd> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLastLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastLiquidityInd> getLastLiquidityIndField() {
        return _fldLastLiquidityInd;
    }

    @JsonProperty("LastLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastLiquidityInd getLastLiquidityInd() {
        // An absent value is returned as null so that NON_NULL leaves it out of the JSON.
        return _fldLastLiquidityInd.hasValue() ? _fldLastLiquidityInd.getValue() : null;
    }

    public final boolean hasLastLiquidityInd() {
        return _fldLastLiquidityInd.hasValue();
    }

    public final void clearLastLiquidityInd() {
        _fldLastLiquidityInd.clearValue();
        _isDirty = true;
    }

    public final static int getSideFieldId() { return 69; }

    @JsonProperty("Side")
    public final void setSide(Side val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldSide.setValue(val);
        } else {
            _fldSide.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldSide.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }

    @JsonProperty("Side")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Side getSide() {
        // Returns null when Side is absent, so the NON_NULL rule omits it from the JSON output.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }

    public final boolean hasSide() {
        return _fldSide.hasValue();
    }

    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }

    public final static int getOrdStatusFieldId() { return 54; }

    @JsonProperty("OrdStatus")
    public final void setOrdStatus(OrdStatus val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldOrdStatus.setValue(val);
        } else {
            _fldOrdStatus.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void setOrdStatusFrom(XbufVariableEnumField<OrdStatus> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrdStatus.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<OrdStatus> getOrdStatusField() {
        return _fldOrdStatus;
    }

    @JsonProperty("OrdStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdStatus getOrdStatus() {
        return _fldOrdStatus.hasValue() ? _fldOrdStatus.getValue() : null;
    }

    public final boolean hasOrdStatus() {
        return _fldOrdStatus.hasValue();
    }

    public final void clearOrdStatus() {
        _fldOrdStatus.clearValue();
        _isDirty = true;
    }

    public final static int getTransactTimeFieldId() { return 75; }

    @JsonProperty("TransactTime")
    public final void setTransactTime(Date val) {
        // The readOnly and null tests share one if-else chain here, with the same effect as in the
        // enum setters: a read-only entity throws, and a null Date clears the field.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val != null) {
            _fldTransactTime.setValue(val);
        } else {
            _fldTransactTime.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("TransactTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getTransactTime() {
        // Returned without a hasTransactTime check. NON_NULL omits the property from JSON only
        // when the field itself returns null.
        return _fldTransactTime.getValue();
    }

    @JsonIgnore
    public final void setTransactTimeAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val >= 0L) {
            _fldTransactTime.setValueAsTimestamp(val);
        } else {
            _fldTransactTime.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        return _fldTransactTime.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTransactTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }

    public final boolean hasTransactTime() {
        return _fldTransactTime.hasValue();
    }

    public final void clearTransactTime() {
        _fldTransactTime.clearValue();
        _isDirty = true;
    }

    public final static int getLastCapacityFieldId() { return 44; }

    @JsonProperty("LastCapacity")
    public final void setLastCapacity(LastCapacity val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldLastCapacity.setValue(val);
        } else {
            _fldLastCapacity.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void setLastCapacityFrom(XbufVariableEnumField<LastCapacity> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLastCapacity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<LastCapacity> getLastCapacityField() {
        return _fldLastCapacity;
    }

    @JsonProperty("LastCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastCapacity getLastCapacity() {
        return _fldLastCapacity.hasValue() ? _fldLastCapacity.getValue() : null;
    }

    public final boolean hasLastCapacity() {
        return _fldLastCapacity.hasValue();
    }

    public final void clearLastCapacity() {
        _fldLastCapacity.clearValue();
        _isDirty = true;
    }

    public final static int getLeavesQtyFieldId() { return 166; }

    @JsonProperty("LeavesQty")
    public final void setLeavesQty(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Any double, including 0.0 or NaN, is stored and marks the field present.
        _fldLeavesQty.setValue(val);
        _isDirty = true;
    }

    // Written to JSON whether or not a value is present.
    @JsonProperty("LeavesQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLeavesQty() {
        return _fldLeavesQty.getValue();
    }

    @JsonIgnore
    public final void setLeavesQtyFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLeavesQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLeavesQtyField() {
        return _fldLeavesQty;
    }

    public final boolean hasLeavesQty() {
        return _fldLeavesQty.hasValue();
    }

    public final void clearLeavesQty() {
        _fldLeavesQty.clearValue();
        _isDirty = true;
    }

    public final static int getCumQtyFieldId() { return 29; }

    @JsonProperty("CumQty")
    public final void setCumQty(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCumQty.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("CumQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getCumQty() {
        return _fldCumQty.getValue();
    }

    @JsonIgnore
    public final void setCumQtyFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldCumQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getCumQtyField() {
        return _fldCumQty;
    }

    public final boolean hasCumQty() {
        return _fldCumQty.hasValue();
    }

    public final void clearCumQty() {
        _fldCumQty.clearValue();
        _isDirty = true;
    }

    public final static int getAvgPxFieldId() { return 21; }

    @JsonProperty("AvgPx")
    public final void setAvgPx(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldAvgPx.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("AvgPx")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getAvgPx() {
        return _fldAvgPx.getValue();
    }

    @JsonIgnore
    public final void setAvgPxFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldAvgPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getAvgPxField() {
        return _fldAvgPx;
    }

    public final boolean hasAvgPx() {
        return _fldAvgPx.hasValue();
    }

    public final void clearAvgPx() {
        _fldAvgPx.clearValue();
        _isDirty = true;
    }

    public final static int getLastQtyFieldId() { return 47; }

    @JsonProperty("LastQty")
    public final void setLastQty(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLastQty.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("LastQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLastQty() {
        return _fldLastQty.getValue();
    }

    @JsonIgnore
    public final void setLastQtyFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLastQty.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastQtyField() {
        return _fldLastQty;
    }

    public final boolean hasLastQty() {
        return _fldLastQty.hasValue();
    }

    public final void clearLastQty() {
        _fldLastQty.clearValue();
        _isDirty = true;
    }

    public final static int getLastPxFieldId() { return 46; }

    @JsonProperty("LastPx")
    public final void setLastPx(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLastPx.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("LastPx")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLastPx() {
        return _fldLastPx.getValue();
    }

    @JsonIgnore
    public final void setLastPxFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLastPx.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastPxField() {
        return _fldLastPx;
    }

    public final boolean hasLastPx() {
        return _fldLastPx.hasValue();
    }

    public final void clearLastPx() {
        _fldLastPx.clearValue();
        _isDirty = true;
    }

    public final static int getLastMktFieldId() { return 45; }

    @JsonProperty("LastMkt")
    public final void setLastMkt(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLastMkt.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("LastMkt")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLastMkt() {
        return _fldLastMkt.getValue();
    }

    @JsonIgnore
    public final void setLastMktFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLastMkt.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getLastMktField() {
        return _fldLastMkt;
    }

    public final boolean hasLastMkt() {
        return _fldLastMkt.hasValue();
    }

    public final void clearLastMkt() {
        _fldLastMkt.clearValue();
        _isDirty = true;
    }

    public final static int getTradeDateFieldId() { return 90; }

    @JsonProperty("TradeDate")
    public final void setTradeDate(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val != null) {
            _fldTradeDate.setValue(val);
        } else {
            _fldTradeDate.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("TradeDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getTradeDate() {
        return _fldTradeDate.getValue();
    }

    @JsonIgnore
    public final void setTradeDateAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val >= 0L) {
            _fldTradeDate.setValueAsTimestamp(val);
        } else {
            _fldTradeDate.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final long getTradeDateAsTimestamp() {
        return _fldTradeDate.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setTradeDateFrom(XbufVariableDateField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTradeDate.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getTradeDateField() {
        return _fldTradeDate;
    }

    public final boolean hasTradeDate() {
        return _fldTradeDate.hasValue();
    }

    public final void clearTradeDate() {
        _fldTradeDate.clearValue();
        _isDirty = true;
    }

    public final static int getTradeTimeFieldId() { return 10415; }

    @JsonProperty("TradeTime")
    public final void setTradeTime(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // TradeTime takes a plain double, and nothing here limits its range.
        _fldTradeTime.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("TradeTime")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getTradeTime() {
        return _fldTradeTime.getValue();
    }

    @JsonIgnore
    public final void setTradeTimeFrom(XbufDoubleField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTradeTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getTradeTimeField() {
        return _fldTradeTime;
    }

    public final boolean hasTradeTime() {
        return _fldTradeTime.hasValue();
    }

    public final void clearTradeTime() {
        _fldTradeTime.clearValue();
        _isDirty = true;
    }

    public final static int getClOrdIDFieldId() { return 26; }

    @JsonProperty("ClOrdID")
    public final void setClOrdID(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An empty String passes this test and is handed to setValue like any other text, so only
        // null clears the field.
        if(val != null) {
            _fldClOrdID.setValue(val);
        } else {
            _fldClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdID() {
        return _fldClOrdID.getValue();
    }

    @JsonIgnore
    public final void lendClOrdID(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // val must not be null, because it is dereferenced here. An uninitialized or null-valued
        // XString clears the field through setClOrdID(null). Otherwise only an immutable XString
        // is taken, and a mutable one throws before the field changes.
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldClOrdID.setValue(val);
            _isDirty = true;
        } else {
            // The clearing branch goes through setClOrdID, which checks readOnly again and sets
            // the dirty flag.
            setClOrdID((String)null);
        }
    }

    @JsonIgnore
    public final void setClOrdIDFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passes the long straight to the field's setValueFrom. Unlike the other ClOrdID setters,
        // this one has no input value that clears the field.
        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory) {
        final XString val = getClOrdIDUnsafe();
        // An absent raw value yields null, and the factory is not called.
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setClOrdIDFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null reference or a null-valued XString clears the field.
        if(val == null || val.isNull()) {
            _fldClOrdID.clearValue();
        } else {
            _fldClOrdID.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getClOrdIDTo(XString val) {
        // Fills the caller-supplied XString instead of returning a value.
        _fldClOrdID.getValueTo(val);
    }

    @JsonIgnore
    public final XString getClOrdIDUnsafe() {
        // Returns the field's raw XString itself, and this method makes no copy.
        // getClOrdIDTo(factory) treats a null from this call as an absent value.
        return _fldClOrdID.getRawValue();
    }
    @JsonIgnore
    public final void setClOrdIDFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getClOrdIDField() {
        return _fldClOrdID;
    }

    public final boolean hasClOrdID() {
        return _fldClOrdID.hasValue();
    }

    public final void clearClOrdID() {
        _fldClOrdID.clearValue();
        _isDirty = true;
    }

    public final static int getOrderIDFieldId() { return 52; }

    @JsonProperty("OrderID")
    public final void setOrderID(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("OrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getOrderID() {
        return _fldOrderID.getValue();
    }

    @JsonIgnore
    public final void lendOrderID(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The same lending rules as lendClOrdID apply: a mutable value throws, and an
        // uninitialized or null-valued one clears the field.
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldOrderID.setValue(val);
            _isDirty = true;
        } else {
            // The fallback calls setOrderID with a null String, which clears OrderID and marks the
            // entity dirty.
            setOrderID((String)null);
        }
    }

    @JsonIgnore
    public final void setOrderIDFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getOrderIDTo(XString.Factory<T> factory) {
        final XString val = getOrderIDUnsafe();
        if(val != null) {
            // The factory receives the raw value and false, and its result is returned unchanged.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setOrderIDFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldOrderID.clearValue();
        } else {
            _fldOrderID.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getOrderIDTo(XString val) {
        _fldOrderID.getValueTo(val);
    }

    @JsonIgnore
    public final XString getOrderIDUnsafe() {
        return _fldOrderID.getRawValue();
    }
    @JsonIgnore
    public final void setOrderIDFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrderIDField() {
        return _fldOrderID;
    }

    public final boolean hasOrderID() {
        return _fldOrderID.hasValue();
    }

    public final void clearOrderID() {
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    public final static int getOrigClOrdIDFieldId() { return 56; }

    @JsonProperty("OrigClOrdID")
    public final void setOrigClOrdID(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldOrigClOrdID.setValue(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("OrigClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getOrigClOrdID() {
        return _fldOrigClOrdID.getValue();
    }

    @JsonIgnore
    public final void lendOrigClOrdID(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The checks run in order: readOnly first, then the initialized and null state, and only
        // then mutability. An uninitialized or null-valued XString therefore clears the field even
        // when it is mutable, rather than throwing.
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldOrigClOrdID.setValue(val);
            _isDirty = true;
        } else {
            setOrigClOrdID((String)null);
        }
    }

    @JsonIgnore
    public final void setOrigClOrdIDFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getOrigClOrdIDTo(XString.Factory<T> factory) {
        final XString val = getOrigClOrdIDUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setOrigClOrdIDFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldOrigClOrdID.clearValue();
        } else {
            _fldOrigClOrdID.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getOrigClOrdIDTo(XString val) {
        _fldOrigClOrdID.getValueTo(val);
    }

    @JsonIgnore
    public final XString getOrigClOrdIDUnsafe() {
        return _fldOrigClOrdID.getRawValue();
    }
    @JsonIgnore
    public final void setOrigClOrdIDFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrigClOrdIDField() {
        return _fldOrigClOrdID;
    }

    public final boolean hasOrigClOrdID() {
        return _fldOrigClOrdID.hasValue();
    }

    public final void clearOrigClOrdID() {
        _fldOrigClOrdID.clearValue();
        _isDirty = true;
    }

    public final static int getNativeLiquidityIndFieldId() { return 10101; }

    @JsonProperty("NativeLiquidityInd")
    public final void setNativeLiquidityInd(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldNativeLiquidityInd.setValue(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("NativeLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getNativeLiquidityInd() {
        return _fldNativeLiquidityInd.getValue();
    }

    @JsonIgnore
    public final void lendNativeLiquidityInd(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldNativeLiquidityInd.setValue(val);
            _isDirty = true;
        } else {
            setNativeLiquidityInd((String)null);
        }
    }

    @JsonIgnore
    public final void setNativeLiquidityIndFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getNativeLiquidityIndTo(XString.Factory<T> factory) {
        final XString val = getNativeLiquidityIndUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setNativeLiquidityIndFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The null reference is tested before isNull is called, so passing null clears the field
        // without a NullPointerException. The lend method, by contrast, dereferences its argument
        // straight away.
        if(val == null || val.isNull()) {
            _fldNativeLiquidityInd.clearValue();
        } else {
            _fldNativeLiquidityInd.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getNativeLiquidityIndTo(XString val) {
        _fldNativeLiquidityInd.getValueTo(val);
    }

    @JsonIgnore
    public final XString getNativeLiquidityIndUnsafe() {
        return _fldNativeLiquidityInd.getRawValue();
    }
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNativeLiquidityIndField() {
        return _fldNativeLiquidityInd;
    }

    public final boolean hasNativeLiquidityInd() {
        return _fldNativeLiquidityInd.hasValue();
    }

    public final void clearNativeLiquidityInd() {
        _fldNativeLiquidityInd.clearValue();
        _isDirty = true;
    }

    public final static int getTextFieldId() { return 73; }

    @JsonProperty("Text")
    public final void setText(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldText.setValue(val);
        } else {
            _fldText.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getText() {
        return _fldText.getValue();
    }

    @JsonIgnore
    public final void lendText(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Text at index 18 follows the same lending rules. A null reference throws a
        // NullPointerException at this call, because isInitialized is invoked on it.
        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldText.setValue(val);
            _isDirty = true;
        } else {
            setText((String)null);
        }
    }

    @JsonIgnore
    public final void setTextFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getTextTo(XString.Factory<T> factory) {
        final XString val = getTextUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setTextFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldText.clearValue();
        } else {
            _fldText.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getTextTo(XString val) {
        _fldText.getValueTo(val);
    }

    @JsonIgnore
    public final XString getTextUnsafe() {
        return _fldText.getRawValue();
    }
    @JsonIgnore
    public final void setTextFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTextField() {
        return _fldText;
    }

    public final boolean hasText() {
        return _fldText.hasValue();
    }

    public final void clearText() {
        _fldText.clearValue();
        _isDirty = true;
    }

    public final static int getExecutingTraderFieldId() { return 10289; }

    @JsonProperty("ExecutingTrader")
    public final void setExecutingTrader(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldExecutingTrader.setValue(val);
        } else {
            _fldExecutingTrader.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("ExecutingTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecutingTrader() {
        return _fldExecutingTrader.getValue();
    }

    @JsonIgnore
    public final void lendExecutingTrader(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldExecutingTrader.setValue(val);
            _isDirty = true;
        } else {
            setExecutingTrader((String)null);
        }
    }

    @JsonIgnore
    public final void setExecutingTraderFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory) {
        final XString val = getExecutingTraderUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setExecutingTraderFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldExecutingTrader.clearValue();
        } else {
            _fldExecutingTrader.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getExecutingTraderTo(XString val) {
        _fldExecutingTrader.getValueTo(val);
    }

    @JsonIgnore
    public final XString getExecutingTraderUnsafe() {
        return _fldExecutingTrader.getRawValue();
    }
    @JsonIgnore
    public final void setExecutingTraderFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getExecutingTraderField() {
        return _fldExecutingTrader;
    }

    public final boolean hasExecutingTrader() {
        return _fldExecutingTrader.hasValue();
    }

    public final void clearExecutingTrader() {
        _fldExecutingTrader.clearValue();
        _isDirty = true;
    }

    public final static int getContraBrokerFieldId() { return 340; }

    @JsonProperty("ContraBroker")
    public final void setContraBroker(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldContraBroker.setValue(val);
        } else {
            _fldContraBroker.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("ContraBroker")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getContraBroker() {
        return _fldContraBroker.getValue();
    }

    @JsonIgnore
    public final void lendContraBroker(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldContraBroker.setValue(val);
            _isDirty = true;
        } else {
            setContraBroker((String)null);
        }
    }

    @JsonIgnore
    public final void setContraBrokerFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getContraBrokerTo(XString.Factory<T> factory) {
        final XString val = getContraBrokerUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setContraBrokerFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldContraBroker.clearValue();
        } else {
            _fldContraBroker.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getContraBrokerTo(XString val) {
        _fldContraBroker.getValueTo(val);
    }

    @JsonIgnore
    public final XString getContraBrokerUnsafe() {
        return _fldContraBroker.getRawValue();
    }
    @JsonIgnore
    public final void setContraBrokerFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getContraBrokerField() {
        return _fldContraBroker;
    }

    public final boolean hasContraBroker() {
        return _fldContraBroker.hasValue();
    }

    public final void clearContraBroker() {
        _fldContraBroker.clearValue();
        _isDirty = true;
    }

    public final static int getCrossIDFieldId() { return 563; }

    @JsonProperty("CrossID")
    public final void setCrossID(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldCrossID.setValue(val);
        } else {
            _fldCrossID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty("CrossID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCrossID() {
        return _fldCrossID.getValue();
    }

    @JsonIgnore
    public final void lendCrossID(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldCrossID.setValue(val);
            _isDirty = true;
        } else {
            setCrossID((String)null);
        }
    }

    @JsonIgnore
    public final void setCrossIDFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getCrossIDTo(XString.Factory<T> factory) {
        final XString val = getCrossIDUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setCrossIDFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null || val.isNull()) {
            _fldCrossID.clearValue();
        } else {
            _fldCrossID.setValueFrom(val);
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getCrossIDTo(XString val) {
        _fldCrossID.getValueTo(val);
    }

    @JsonIgnore
    public final XString getCrossIDUnsafe() {
        return _fldCrossID.getRawValue();
    }
    @JsonIgnore
    public final void setCrossIDFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        } else if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCrossIDField() {
        return _fldCrossID;
    }

    public final boolean hasCrossID() {
        return _fldCrossID.hasValue();
    }

    public final void clearCrossID() {
        _fldCrossID.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear call, until sync, init or a deserialize method resets it.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position is the field index. It must agree with the static block, with the masks,
    // and with the index tests in sync and desync. Every id is at most 10415, which is within
    // short range, so the (short) casts keep the values unchanged.
    public final static XbufSchema createSchema() {
        // Built fresh on each call, so every entity gets its own field objects, while the adapters
        // and the two static maps are shared by all of them.
        final XbufField[] fields = new XbufField[22];
        // XRogType uses a short field at index 0. fields[0] must stay id 1 so that it matches
        // fieldMapById and bit 1L.
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)866, "LastLiquidityInd", _adpLastLiquidityInd);
        fields[2] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[3] = XbufVariableEnumField.create((short)54, "OrdStatus", _adpOrdStatus);
        fields[4] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[5] = XbufVariableEnumField.create((short)44, "LastCapacity", _adpLastCapacity);
        fields[6] = XbufDoubleField.create((short) 166, "LeavesQty", false);
        fields[7] = XbufDoubleField.create((short) 29, "CumQty", false);
        fields[8] = XbufDoubleField.create((short) 21, "AvgPx", false);
        fields[9] = XbufDoubleField.create((short) 47, "LastQty", false);
        fields[10] = XbufDoubleField.create((short) 46, "LastPx", false);
        fields[11] = XbufDoubleField.create((short) 45, "LastMkt", false);
        fields[12] = XbufVariableDateField.create((short)90, "TradeDate");
        fields[13] = XbufDoubleField.create((short) 10415, "TradeTime", false);
        fields[14] = XbufStringField.create((short) 26, "ClOrdID");
        fields[15] = XbufStringField.create((short) 52, "OrderID");
        fields[16] = XbufStringField.create((short) 56, "OrigClOrdID");
        fields[17] = XbufStringField.create((short) 10101, "NativeLiquidityInd");
        fields[18] = XbufStringField.create((short) 73, "Text");
        fields[19] = XbufStringField.create((short) 10289, "ExecutingTrader");
        fields[20] = XbufStringField.create((short) 340, "ContraBroker");
        fields[21] = XbufStringField.create((short) 563, "CrossID");

        // The same fieldMapByName and fieldMapById instances go into every schema.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Writes this entity's bytes into buffer at offset and returns the count. Field.serialize uses
    // it to embed the message.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Syncs so that the copied bytes include every setter call since the last encode.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies from offset 0 of this entity's buffer into the target at offset, for the
        // container's full length.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Syncs first so the bytes reflect every setter call. The array is exactly the container's
    // length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // An empty container yields a zero-length array.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap ByteBuffer whose capacity equals the encoded length. getTo writes that many bytes
        // into it.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is forwarded to IOBuffer.create, which sizes the buffer to the encoded length.
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Every entity keeps its state in the container's backing buffer, so this answer does not
        // vary.
        return true;
    }

@JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs so that the length equals what an immediately following serializeToNative writes.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The caller must supply at least getSerializeToNativeLength() bytes starting at address +
    // addressOffset. Returns the number of bytes written.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies from buffer offset 0 to native memory at address plus addressOffset.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Used by the nested Field to decode an embedded message. It reads only length bytes starting
    // at offset in the source buffer.
    private final FIXExecutionStatus deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The container is reset before the copy so that bytes and values from the previous
        // message cannot carry over into this one.
        _container.reset();
        // The bytes go to offset 0 of this entity's buffer wherever they sat in the source.
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);

        // Buffer and fields now agree, so the next sync can skip encoding.
        _isDirty = false;

        return this;
    }

    // The nested Field calls this form, so embedded entities always decode with the Copy policy.
    private final FIXExecutionStatus deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // The same steps as deserializeFromPacketBuffer, taking the whole array as one message.
    public final FIXExecutionStatus deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    public final FIXExecutionStatus deserializeFromByteArray(byte[] array) {
        // Uses XbufDesyncPolicy.Copy, not the class-wide setting.
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final FIXExecutionStatus deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, meaning from the buffer's position up to its limit.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    public final FIXExecutionStatus deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // address plus offset must point to at least length readable bytes.
    public final FIXExecutionStatus deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes of native memory from address + offset.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    public final FIXExecutionStatus deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Encodes the field values into the backing buffer. With SPARSE_CONTENT set, the container
    // does the whole job and the dirty flag is neither read nor cleared here. Otherwise a clean
    // entity returns at once, because its buffer already matches its fields.
    public final void sync() {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        } else if(!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where field bytes start, and pos moves forward from
        // there.
        final int startPos = _container.syncPrepare();
        int pos = startPos;

        try {
            // A boundary of Integer.MAX_VALUE is past every field index, so nothing is written.
            // The finally block still closes the sync and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Indexed by schema index, which is why each test below reads hasValues[field.index].
            final boolean[] hasValues = _container.getHasValues();

            // A field is written only when its index is at or past _lateSyncBoundary and it has a
            // value. Fields go out in index order, and pos advances by the bytes each one writes.
            // Reordering these blocks changes the wire order, and desync only accepts the schema
            // order. For example, a boundary of 14 writes ClOrdID through CrossID (indices 14 to
            // 21) and nothing before them.
            if(0 >= _lateSyncBoundary) {
                // XRogType, at index 0, is written only when the boundary is 0 or below.
                if(hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }

            if(1 >= _lateSyncBoundary) {
                if(hasValues[_fldLastLiquidityInd.index]) {
                    pos += _fldLastLiquidityInd.sync(buffer, pos);
                }
            }

            if(2 >= _lateSyncBoundary) {
                if(hasValues[_fldSide.index]) {
                    pos += _fldSide.sync(buffer, pos);
                }
            }

            if(3 >= _lateSyncBoundary) {
                if(hasValues[_fldOrdStatus.index]) {
                    pos += _fldOrdStatus.sync(buffer, pos);
                }
            }

            if(4 >= _lateSyncBoundary) {
                if(hasValues[_fldTransactTime.index]) {
                    // Example: with a boundary of 0 and only TransactTime and ClOrdID present, pos
                    // advances past TransactTime here and then past ClOrdID at index 14, and every
                    // other block writes nothing.
                    pos += _fldTransactTime.sync(buffer, pos);
                }
            }

            if(5 >= _lateSyncBoundary) {
                if(hasValues[_fldLastCapacity.index]) {
                    pos += _fldLastCapacity.sync(buffer, pos);
                }
            }

            if(6 >= _lateSyncBoundary) {
                if(hasValues[_fldLeavesQty.index]) {
                    pos += _fldLeavesQty.sync(buffer, pos);
                }
            }

            if(7 >= _lateSyncBoundary) {
                if(hasValues[_fldCumQty.index]) {
                    pos += _fldCumQty.sync(buffer, pos);
                }
            }

            if(8 >= _lateSyncBoundary) {
                if(hasValues[_fldAvgPx.index]) {
                    pos += _fldAvgPx.sync(buffer, pos);
                }
            }

            if(9 >= _lateSyncBoundary) {
                if(hasValues[_fldLastQty.index]) {
                    pos += _fldLastQty.sync(buffer, pos);
                }
            }

            if(10 >= _lateSyncBoundary) {
                if(hasValues[_fldLastPx.index]) {
                    pos += _fldLastPx.sync(buffer, pos);
                }
            }

            if(11 >= _lateSyncBoundary) {
                if(hasValues[_fldLastMkt.index]) {
                    pos += _fldLastMkt.sync(buffer, pos);
                }
            }

            if(12 >= _lateSyncBoundary) {
                if(hasValues[_fldTradeDate.index]) {
                    pos += _fldTradeDate.sync(buffer, pos);
                }
            }

            if(13 >= _lateSyncBoundary) {
                if(hasValues[_fldTradeTime.index]) {
                    pos += _fldTradeTime.sync(buffer, pos);
                }
            }

            if(14 >= _lateSyncBoundary) {
                if(hasValues[_fldClOrdID.index]) {
                    pos += _fldClOrdID.sync(buffer, pos);
                }
            }

            if(15 >= _lateSyncBoundary) {
                if(hasValues[_fldOrderID.index]) {
                    pos += _fldOrderID.sync(buffer, pos);
                }
            }

            if(16 >= _lateSyncBoundary) {
                if(hasValues[_fldOrigClOrdID.index]) {
                    pos += _fldOrigClOrdID.sync(buffer, pos);
                }
            }

            if(17 >= _lateSyncBoundary) {
                if(hasValues[_fldNativeLiquidityInd.index]) {
                    pos += _fldNativeLiquidityInd.sync(buffer, pos);
                }
            }

            if(18 >= _lateSyncBoundary) {
                if(hasValues[_fldText.index]) {
                    pos += _fldText.sync(buffer, pos);
                }
            }

            if(19 >= _lateSyncBoundary) {
                if(hasValues[_fldExecutingTrader.index]) {
                    pos += _fldExecutingTrader.sync(buffer, pos);
                }
            }

            if(20 >= _lateSyncBoundary) {
                if(hasValues[_fldContraBroker.index]) {
                    pos += _fldContraBroker.sync(buffer, pos);
                }
            }

            if(21 >= _lateSyncBoundary) {
                if(hasValues[_fldCrossID.index]) {
                    // CrossID is written last, and after this block pos marks the end of the
                    // encoded fields.
                    pos += _fldCrossID.sync(buffer, pos);
                }
            }

        }  finally {
            // This sits in finally so that an exception or the early return above still ends the
            // sync and resets the dirty flag.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Reads fields in the fixed schema order, with one branch per field, each tried once, and
    // returns how many bytes it consumed from pos. A field id that arrives out of order, is
    // repeated or is unknown matches none of the later branches, so parsing stops at that field
    // and the bytes after it are not consumed. When either sparse hint is set, nothing is read
    // here and 0 is returned.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        } else if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        // The limit is the buffer's whole length, so decoding continues until the data ends or an
        // id stops matching.
        final int limit = buffer.getLength();

        int len = 0;
        // The cursor is checked against the buffer length before each field id is read. A buffer
        // that ends after any field therefore returns the fields read so far, and an empty range
        // returns 0 without reading an id.
        if(pos + len >= limit) {
            return len;
        }

        // len is not advanced here. The matching branch's desync or skip starts at this same
        // position and returns the number of bytes it covers.
        int id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if(id == 1) {
            // When an interest mask exists and this field's bit is clear, the field's bytes are
            // skipped without being decoded, so the cursor still lands on the next field. With no
            // mask, every field is decoded. setFieldInterest always sets bit 1, so XRogType is
            // never skipped.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos + len, frameOnly);

            // Stops as soon as the cursor reaches the end, so no id is read past the data.
            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 866) {
            // The interest bit tested for each field is 1L shifted left by its schema index. Here
            // index 1 gives 2L, and CrossID at index 21 gives 2097152L.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLastLiquidityInd.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Example: for bytes holding XRogType, Side and ClOrdID, the id 1 branch decodes XRogType
        // and the next id is 69. The 866 branch is passed over, this branch decodes Side, id 26
        // then falls through to the ClOrdID branch, and the end of data returns len.
        if(id == 69) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldSide.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 54) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldOrdStatus.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 75) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldTransactTime.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 44) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLastCapacity.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 166) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLeavesQty.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 29) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldCumQty.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 21) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldAvgPx.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 47) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLastQty.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 46) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLastPx.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 45) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldLastMkt.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 90) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldTradeDate.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 10415) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldTradeTime.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // With a mask built from [69, 54], bit 16384 is clear, so ClOrdID's bytes are skipped here
        // and decoding moves on to the next id.
        if(id == 26) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldClOrdID.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 52) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldOrderID.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 56) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldOrigClOrdID.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 10101) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 131072L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNativeLiquidityInd.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 73) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 262144L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldText.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 10289) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 524288L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldExecutingTrader.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 340) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1048576L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldContraBroker.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // CrossID is the last branch, and whatever id follows it is left unread.
        if(id == 563) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2097152L) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldCrossID.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Reached when the last id read matched none of the remaining branches. len counts only
        // the fields handled before that id.
        return len;
    }

    // Returns the entity to a blank, writable state: container reset, presence bits zeroed,
    // read-only lifted and not dirty. The static interest mask and hints are left unchanged.
    public final FIXExecutionStatus init() {
        // Zeroes the presence mask as well, so a JSON export made before the next syncFieldBitmask
        // shows no bits set.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;

        _isDirty = false;

        return this;
    }

    // The ownership checks in acquire, dispose and undispose, and the recycling in dispose, apply
    // only once this is set.
    public final FIXExecutionStatus setPool(UtlPool<FIXExecutionStatus> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<FIXExecutionStatus> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() { return true; }

    // Adds an owner. The check runs after the increment. A count of 1 or less means the entity had
    // no owner before, and for a pooled entity that throws.
    public final FIXExecutionStatus acquire() {
        // Example: with one owner, acquire raises the count to 2 and returns. On a pooled entity
        // whose count was 0, the count becomes 1 and the call throws.
        final int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }

        if(val <= 1 && _pool != null) { throw new IllegalStateException("attempt to acquire an already disposed entity"); }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner, and the last owner's release puts the entity back into its pool. An entity
    // with no pool, such as one built with new, is never recycled and never throws here.
    public final void dispose() {
        // Example: dropping from 1 to 0 hands the entity to _pool.put. Dropping from 0 to -1
        // throws for a pooled entity, and the count stays at -1.
        final int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if(val == 0 && _pool != null) {
            // The entity goes back to the pool as it is, because no field is cleared here.
            _pool.put(this);
        }
    }

    // Sets the count to 1 whatever its old value was. It then throws, for a pooled entity, if the
    // old count was not 0.
    private final FIXExecutionStatus undispose() {
        // getAndSet returns the old count, so the check below can see whether the entity was in
        // the disposed state.
        final int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }

    // Copies only the fields that have values into a new pooled entity, using the public setters.
    // Absent fields stay absent, and the clone starts out dirty. The caller owns the clone and
    // must dispose it.
    @Override
    public final Object clone() {
        // The clone comes from the pool with one owner, like any create result.
        final FIXExecutionStatus clonee = create();
        if(hasXRogType()) {
            // Values pass through the public getters and setters, so strings travel as
            // java.lang.String and dates as Date objects.
            clonee.setXRogType(getXRogType());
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

        return clonee;
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, final String errorPrefix) {
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call because SimpleDateFormat holds mutable state and is
        // not thread-safe. Dates print in GMT; timestamp 0 prints as "19700101-00:00:00.000".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Short and double fields are printed through their getters without a presence check.
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        // The enum getters return null for an absent value, so those fields print as null.
        builder.append("LastLiquidityInd=").append(getLastLiquidityInd());
        builder.append(",");
        builder.append("Side=").append(getSide());
        builder.append(",");
        builder.append("OrdStatus=").append(getOrdStatus());
        builder.append(",");
        // Dates are formatted only when the getter returns non-null. Otherwise the literal text
        // null is appended.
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
        builder.append("}");
        return builder.toString();
    }

    // Lets this message be embedded as a compound field of another message.
    public final static class Field extends XbufVariableLengthField<FIXExecutionStatus> {
        /**
         * Private, so instances come only from create.
         */
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public final static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(FIXExecutionStatus val) {
            // A null value contributes 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int pos, FIXExecutionStatus val) {
            // A null value writes nothing and reports 0 bytes. Otherwise the entity syncs and
            // copies its buffer in at pos.
            return val != null ? val.serializeToPacketBuffer(buffer, pos) : 0;
        }

        @Override
        protected final FIXExecutionStatus deserialize(PktBuffer buffer, int offset, int length) {
            // The decoded entity comes from the pool with one owner, and whoever takes it from the
            // field must dispose it.
            final FIXExecutionStatus val = FIXExecutionStatus.create();
            // Decodes length bytes from offset in the outer message's buffer, with the Copy
            // policy.
            val.deserializeFromPacketBuffer(buffer, offset, length);

            return val;
        }

        @Override
        protected final String toString(FIXExecutionStatus val) {
            // Delegates to the entity's own toString, so the output uses the same brace-and-comma
            // layout.
            return val.toString();
        }
    }

    public final static class ListField extends XbufListField<FIXExecutionStatus> {
        private ListField(short id, String name) {
            // The element field shares this list field's id and name.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final FIXExecutionStatus[] createTypeArray(int size) {
            // Allocates a new array on every call, including for size 0.
            return new FIXExecutionStatus[size];
        }
    }
}
