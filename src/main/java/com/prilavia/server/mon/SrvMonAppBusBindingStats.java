/*
 * Holds one set of bus-binding statistics as an Xbuf-encoded entity: counters, two flags, a name,
 * and nested latency series and disruptor stats, all stored in an XbufFieldContainer over a packet
 * buffer. Setters write through cached schema field handles and mark the entity dirty. sync()
 * re-encodes the present fields in schema order before any serializeTo* call copies the buffer
 * out; the deserializeFrom* methods copy bytes in and call container desync, which calls back into
 * desync() to walk the encoded fields. Instances come from a threaded pool via create() and are
 * reference counted, and reaching zero owners returns them to the pool. Field interest and
 * optimization hints are static and must be set before the first instance is built.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jackson writes the JSON properties in the order listed below. The class is the container's
 * desyncer, so container desync calls back into desync(); it is also a pool item whose ownership
 * count drives reuse.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({
    "numMsgsRcvd",
    "numMsgsInBatchesRcvd",
    "numMsgBatchesRcvd",
    "numMsgsEnqueued",
    "numMsgsSent",
    "numFlushesSync",
    "numMsgsFlushedSync",
    "numFlushesAsync",
    "numAsyncFlushCompletions",
    "numMsgsFlushedAsync",
    "numStabilityRcvd",
    "numStabilityInBatchesRcvd",
    "numStabilityBatchesRcvd",
    "numPacketsRcvd",
    "numCommits",
    "numRollbacks",
    "numClients",
    "numChannelsUp",
    "numBindingFailures",
    "detachedCommit",
    "internal",
    "numAcksSent",
    "busBindingName",
    "createToSendLatencies",
    "sendToSerializeLatencies",
    "serializeLatencies",
    "serializeToWireLatencies",
    "wireLatencies",
    "wireToDeserializeLatencies",
    "deserializeLatencies",
    "deserializeToReceiveLatencies",
    "originToReceiveLatencies",
    "wireToWireLatencies",
    "disruptorStats",
    "sendToPollLatencies",
    "wireSendLatencies"
})
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats
{

    // Lets a SrvMonAppBusBindingStats be a COMPOUND field inside another Xbuf entity. A null value
    // takes no room, and a decoded value is a newly pooled instance owned by whoever receives it.
    public final static class Field extends XbufVariableLengthField<SrvMonAppBusBindingStats>
    {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        /**
         * Reads the length straight from the value's container. It returns 0 for null, so an
         * absent compound contributes no bytes.
         */
        @Override
        protected final int serializedLength(SrvMonAppBusBindingStats val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * Goes through serializeToPacketBuffer, which syncs pending setter changes before copying,
         * and returns the number of bytes written. A null value writes nothing.
         */
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * create() hands out an entity with ownership count 1, which then decodes length bytes at
         * offset with the Copy policy. The receiver must dispose it once to send it back to the
         * pool.
         */
        @Override
        protected final SrvMonAppBusBindingStats deserialize(final PktBuffer buffer, final int offset, final int length)
        {
            SrvMonAppBusBindingStats val =
                SrvMonAppBusBindingStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * Expects a non-null value and uses the entity's own toString.
         */
        @Override
        protected final String toString(final SrvMonAppBusBindingStats val) {
            return val.toString();
        }

    }

    // Encodes an array of these entities as a COMPOUND_LIST. Each element is handled by a Field
    // that carries the list's own id and name.
    public final static class ListField extends XbufListField<SrvMonAppBusBindingStats>
    {
        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonAppBusBindingStats.Field.create(id, name));
        }

        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        /**
         * Lets the list base class build correctly typed arrays of the requested size.
         */
        @Override
        protected final SrvMonAppBusBindingStats[] createTypeArray(final int size) {
            return new SrvMonAppBusBindingStats[size];
        }
    }

    // Shared array of length zero; with no slots to change, one instance serves every caller.
    public final static SrvMonAppBusBindingStats[] EMPTY_ARRAY = new SrvMonAppBusBindingStats[0];


    // Owns the backing packet buffer and the per-field presence flags. Every setter, sync and
    // desync goes through it.
    private XbufFieldContainer _container;
    // Schema index from which sync() re-encodes fields, read once from the container in the
    // constructor. Integer.MAX_VALUE means sync writes no fields itself.
    private int _lateSyncBoundary;
    // contents
    private final XbufVariableShortField _fldXRogType;
    // Typed handles into this instance's schema, one per field, cast in the constructor by wire id
    // so accessors need no lookup. Each handle's index selects its slot in the container's
    // hasValues array during sync.
    private final XbufVariableLongField _fldNumMsgsRcvd;
    private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgsEnqueued;
    private final XbufVariableLongField _fldNumMsgsSent;
    private final XbufVariableLongField _fldNumFlushesSync;
    private final XbufVariableLongField _fldNumMsgsFlushedSync;
    private final XbufVariableLongField _fldNumFlushesAsync;
    private final XbufVariableLongField _fldNumAsyncFlushCompletions;
    private final XbufVariableLongField _fldNumMsgsFlushedAsync;
    private final XbufVariableLongField _fldNumStabilityRcvd;
    private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;
    private final XbufVariableLongField _fldNumStabilityBatchesRcvd;
    private final XbufVariableLongField _fldNumPacketsRcvd;
    private final XbufVariableLongField _fldNumCommits;
    private final XbufVariableLongField _fldNumRollbacks;
    // The three int-typed counters; the counters above and NumAcksSent below are long-typed.
    private final XbufVariableIntField _fldNumClients;
    private final XbufVariableIntField _fldNumChannelsUp;
    private final XbufVariableIntField _fldNumBindingFailures;
    // Boolean flags at schema indexes 20 and 21.
    private final XbufVariableBooleanField _fldDetachedCommit;
    private final XbufVariableBooleanField _fldInternal;
    private final XbufVariableLongField _fldNumAcksSent;
    // The only string field, at schema index 23 despite its low wire id 16.
    private final XbufStringField _fldBusBindingName;
    // Nested compound fields from index 24 on. The entities they hold are reference counted, and
    // while set this entity owns one reference to each.
    private final SrvMonIntSeries.Field _fldCreateToSendLatencies;
    private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
    private final SrvMonIntSeries.Field _fldWireLatencies;
    private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldWireToWireLatencies;
    // The only nested field of type SrvMonDisruptorStats; field interest for it is forwarded to
    // SrvMonDisruptorStats rather than SrvMonIntSeries.
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    private final SrvMonIntSeries.Field _fldSendToPollLatencies;
    private final SrvMonIntSeries.Field _fldWireSendLatencies;
    // Built per instance by createSchema() as a field initializer, so it exists before the
    // constructor body casts fields out of it.
    private final XbufSchema _schema = createSchema();
    // One long holds presence bits for all 37 schema indexes, bit i for index i. Jackson exposes
    // it as _xFieldBitmask_. syncFieldBitmask fills it from the fields and desyncFieldBitmask
    // applies it back to them.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so every instance shares it. It is null until setFieldInterest runs, and while null
    // desync decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never reset; once true, setFieldInterest and
    // optimizeFor throw. Being volatile, a set made on one thread is seen by the others.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method. It is cleared after sync and after each deserialize,
    // and sync skips re-encoding while it is false unless SPARSE_CONTENT is on.
    private boolean _isDirty;

    // sparse desyncer options
    public static final int SPARSE_CONTENT = 1;
    // Bit flags for optimizeFor that can be combined: 3 turns on both. SPARSE_CONTENT (1) makes
    // sync defer entirely to the container and makes desync decode nothing; SPARSE_INTEREST (2)
    // also makes desync return 0.
    public static final int SPARSE_INTEREST = 2;

    // Static hints, 0 by default, so both sync and desync take their full paths unless optimizeFor
    // changed it.
    private static int _optimizationHints;
    // Class-wide policy, Copy by default, read and written through getDesyncPolicy and
    // setDesyncPolicy. The deserialize overloads that take no policy pass Copy explicitly rather
    // than reading this field.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    // Creates the instances that the entity pool hands out.
    private static final Factory _factory = new Factory();
    // Threaded pool shared by the whole class. create() draws from it, and dispose() puts an
    // entity back when its count reaches zero and _pool is set.
    private static final UtlPool<SrvMonAppBusBindingStats> _entityPool =
        UtlPool.create("xbuf.entity", "SrvMonAppBusBindingStatsXbufEntity.0.204", _factory, UtlPool.Params.create().setThreaded(true));
    // Non-null only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report counts to it when type tracking is also switched on.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: 0 while the entity sits in the pool, 1 right after create().
    private final AtomicInteger _ownershipCount;
    // Pool to return to on the last dispose. While it is null the count checks raise nothing and
    // dispose keeps the object.
    private UtlPool<SrvMonAppBusBindingStats> _pool;
    // Once set by setAsReadOnly, every setter and set-from method throws IllegalStateException;
    // init() sets it back to false.
    private boolean readOnly;
    
    // Maps wire field id to schema index, with capacity 37 and load factors 0 and 0.5. It goes to
    // XbufSchema.create together with fieldMapByName.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(37, 0, 0.5);
    // Maps field name to schema index; it must agree with fieldMapById entry for entry.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(37);
    // Fills both maps. Each index must match the slot createSchema uses, the bit in the interest
    // and presence masks, and the position in sync and desync. Ids are not in index order:
    // BusBindingName has id 16 but index 23, and ids 46 to 51 are spread across indexes 20 to 36.
    static 
    {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("NumMsgsRcvd", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("NumMsgsInBatchesRcvd", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("NumMsgBatchesRcvd", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("NumMsgsEnqueued", 4);
        fieldMapById.put(21, 5);
        fieldMapByName.put("NumMsgsSent", 5);
        fieldMapById.put(22, 6);
        fieldMapByName.put("NumFlushesSync", 6);
        fieldMapById.put(23, 7);
        fieldMapByName.put("NumMsgsFlushedSync", 7);
        fieldMapById.put(24, 8);
        fieldMapByName.put("NumFlushesAsync", 8);
        fieldMapById.put(25, 9);
        fieldMapByName.put("NumAsyncFlushCompletions", 9);
        fieldMapById.put(26, 10);
        fieldMapByName.put("NumMsgsFlushedAsync", 10);
        fieldMapById.put(27, 11);
        fieldMapByName.put("NumStabilityRcvd", 11);
        fieldMapById.put(28, 12);
        fieldMapByName.put("NumStabilityInBatchesRcvd", 12);
        fieldMapById.put(29, 13);
        fieldMapByName.put("NumStabilityBatchesRcvd", 13);
        fieldMapById.put(30, 14);
        fieldMapByName.put("NumPacketsRcvd", 14);
        fieldMapById.put(31, 15);
        fieldMapByName.put("NumCommits", 15);
        fieldMapById.put(32, 16);
        fieldMapByName.put("NumRollbacks", 16);
        fieldMapById.put(33, 17);
        fieldMapByName.put("NumClients", 17);
        fieldMapById.put(34, 18);
        fieldMapByName.put("NumChannelsUp", 18);
        fieldMapById.put(35, 19);
        fieldMapByName.put("NumBindingFailures", 19);
        // Id 46 goes to index 20 and id 48 to index 21, while id 47 is placed later at index 34.
        fieldMapById.put(46, 20);
        fieldMapByName.put("DetachedCommit", 20);
        fieldMapById.put(48, 21);
        fieldMapByName.put("Internal", 21);
        fieldMapById.put(49, 22);
        fieldMapByName.put("NumAcksSent", 22);
        // Id 16 lands at index 23, after the counters and flags, so it is encoded after them.
        fieldMapById.put(16, 23);
        fieldMapByName.put("BusBindingName", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("CreateToSendLatencies", 24);
        fieldMapById.put(37, 25);
        fieldMapByName.put("SendToSerializeLatencies", 25);
        fieldMapById.put(38, 26);
        fieldMapByName.put("SerializeLatencies", 26);
        fieldMapById.put(39, 27);
        fieldMapByName.put("SerializeToWireLatencies", 27);
        fieldMapById.put(40, 28);
        fieldMapByName.put("WireLatencies", 28);
        fieldMapById.put(41, 29);
        fieldMapByName.put("WireToDeserializeLatencies", 29);
        fieldMapById.put(42, 30);
        fieldMapByName.put("DeserializeLatencies", 30);
        fieldMapById.put(43, 31);
        fieldMapByName.put("DeserializeToReceiveLatencies", 31);
        fieldMapById.put(44, 32);
        fieldMapByName.put("OriginToReceiveLatencies", 32);
        fieldMapById.put(45, 33);
        fieldMapByName.put("WireToWireLatencies", 33);
        fieldMapById.put(47, 34);
        fieldMapByName.put("DisruptorStats", 34);
        fieldMapById.put(50, 35);
        fieldMapByName.put("SendToPollLatencies", 35);
        fieldMapById.put(51, 36);
        fieldMapByName.put("WireSendLatencies", 36);
    }

    // Builds one pooled instance. Field initializers, including _schema and varintDesyncLength,
    // have already run, so the casts below can look up fields in _schema by wire id. An id whose
    // field has a different class would throw ClassCastException here.
    public SrvMonAppBusBindingStats() {
        // cache the schema fields
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldNumMsgsRcvd = (XbufVariableLongField)_schema.field((short)17);
        _fldNumMsgsInBatchesRcvd = (XbufVariableLongField)_schema.field((short)18);
        _fldNumMsgBatchesRcvd = (XbufVariableLongField)_schema.field((short)19);
        _fldNumMsgsEnqueued = (XbufVariableLongField)_schema.field((short)20);
        _fldNumMsgsSent = (XbufVariableLongField)_schema.field((short)21);
        _fldNumFlushesSync = (XbufVariableLongField)_schema.field((short)22);
        _fldNumMsgsFlushedSync = (XbufVariableLongField)_schema.field((short)23);
        _fldNumFlushesAsync = (XbufVariableLongField)_schema.field((short)24);
        _fldNumAsyncFlushCompletions = (XbufVariableLongField)_schema.field((short)25);
        _fldNumMsgsFlushedAsync = (XbufVariableLongField)_schema.field((short)26);
        _fldNumStabilityRcvd = (XbufVariableLongField)_schema.field((short)27);
        _fldNumStabilityInBatchesRcvd = (XbufVariableLongField)_schema.field((short)28);
        _fldNumStabilityBatchesRcvd = (XbufVariableLongField)_schema.field((short)29);
        _fldNumPacketsRcvd = (XbufVariableLongField)_schema.field((short)30);
        _fldNumCommits = (XbufVariableLongField)_schema.field((short)31);
        _fldNumRollbacks = (XbufVariableLongField)_schema.field((short)32);
        _fldNumClients = (XbufVariableIntField)_schema.field((short)33);
        _fldNumChannelsUp = (XbufVariableIntField)_schema.field((short)34);
        _fldNumBindingFailures = (XbufVariableIntField)_schema.field((short)35);
        _fldDetachedCommit = (XbufVariableBooleanField)_schema.field((short)46);
        _fldInternal = (XbufVariableBooleanField)_schema.field((short)48);
        _fldNumAcksSent = (XbufVariableLongField)_schema.field((short)49);
        // Lookups go by id, not by position, so the order of these casts does not matter.
        _fldBusBindingName = (XbufStringField)_schema.field((short)16);
        _fldCreateToSendLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)36);
        _fldSendToSerializeLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)37);
        _fldSerializeLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)38);
        _fldSerializeToWireLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)39);
        _fldWireLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)40);
        _fldWireToDeserializeLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)41);
        _fldDeserializeLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)42);
        _fldDeserializeToReceiveLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)43);
        _fldOriginToReceiveLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)44);
        _fldWireToWireLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)45);
        // The one cast to SrvMonDisruptorStats.Field, for wire id 47.
        _fldDisruptorStats =
            (SrvMonDisruptorStats.Field)_schema.field((short)47);
        _fldSendToPollLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)50);
        _fldWireSendLatencies =
            (SrvMonIntSeries.Field)_schema.field((short)51);
        // One long is enough because the 37 schema indexes fit in 64 bits.
        _fieldBitmask = new long[1];
        // From this point setFieldInterest and optimizeFor refuse changes, because the interest
        // mask is about to be bound into this instance's schema.
        _objectInstantiated = true;
        // A tracker is created only when tracking is enabled for this class; otherwise every
        // tracker call below is skipped by its null check.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, so create() can move it to 1 through undispose.
        _ownershipCount = new AtomicInteger(0);
        // The container gets a new PktBuffer, this object as its desyncer, and the schema with the
        // static interest mask applied. The mask may be null if setFieldInterest never ran.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // determine the latest sync boundary
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an entity from the pool and sets its count to 1 through undispose, which throws if the
    // pooled entity still had owners. The caller owns the result and must dispose it once.
    public final static SrvMonAppBusBindingStats create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the whole array into the backing buffer at 0 and decodes it with the given policy. It
    // skips the reset and nested-release steps that deserializeFromByteArray performs, and the
    // caller owns the result as with create().
    public final static SrvMonAppBusBindingStats createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        SrvMonAppBusBindingStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public final static SrvMonAppBusBindingStats createFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Shorter alias with the same behavior and ownership as createFromSerializedXbufContainer; the
    // overload below does the same with the Copy policy.
    public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the static policy for the whole class at once. Unlike field interest, it is not
    // locked once an instance exists.
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static interest mask from wire ids: bit i is set when the id at schema index i is
    // in the list. Example: [17, 36] sets bits 0, 1 and 24, giving 0x1000003, and forwards the
    // list to SrvMonIntSeries. An empty list leaves only bit 0. A null list throws
    // NullPointerException at the first contains call, leaving the mask at bit 0 alone.
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // always include system fields
        _fieldInterestBitmask = new long[1];
    // XRogType (id 1, index 0, bit 0) is kept whatever the list holds.
    _fieldInterestBitmask[0] |= 0x00000000000000001L;
        
        // Each check maps one wire id to the bit of its schema index, in schema order rather than
        // id order; int ids are boxed to Integer for contains.
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x00000000000000002L;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 0x00000000000000004L;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x00000000000000008L;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 0x00000000000000010L;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 0x00000000000000020L;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 0x00000000000000040L;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 0x00000000000000080L;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 0x00000000000000100L;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 0x00000000000000200L;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 0x00000000000000400L;
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= 0x00000000000000800L;
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= 0x00000000000001000L;
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask[0] |= 0x00000000000002000L;
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask[0] |= 0x00000000000004000L;
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask[0] |= 0x00000000000008000L;
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask[0] |= 0x00000000000010000L;
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask[0] |= 0x00000000000020000L;
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask[0] |= 0x00000000000040000L;
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask[0] |= 0x00000000000080000L;
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask[0] |= 0x00000000000100000L;
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask[0] |= 0x00000000000200000L;
        }
        if (fieldIds.contains(49)) {
            _fieldInterestBitmask[0] |= 0x00000000000400000L;
        }
        // Id 16 sets bit 23, because BusBindingName sits at index 23.
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x00000000000800000L;
        }
        // Nested fields also forward the whole list to their own type's setFieldInterest. The call
        // happens once for each nested id found, and each call receives the same list.
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask[0] |= 0x00000000001000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(37)) {
            _fieldInterestBitmask[0] |= 0x00000000002000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(38)) {
            _fieldInterestBitmask[0] |= 0x00000000004000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(39)) {
            _fieldInterestBitmask[0] |= 0x00000000008000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            _fieldInterestBitmask[0] |= 0x00000000010000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(41)) {
            _fieldInterestBitmask[0] |= 0x00000000020000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(42)) {
            _fieldInterestBitmask[0] |= 0x00000000040000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask[0] |= 0x00000000080000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask[0] |= 0x00000000100000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask[0] |= 0x00000000200000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        // Id 47 goes to bit 34 and forwards the list to SrvMonDisruptorStats instead of
        // SrvMonIntSeries.
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask[0] |= 0x00000000400000000L;
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(50)) {
            _fieldInterestBitmask[0] |= 0x00000000800000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(51)) {
            _fieldInterestBitmask[0] |= 0x00000001000000000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
    }

    // Drops this entity's reference to each nested entity currently set, but leaves the field
    // slots as they are. Every caller in this class resets the container right afterwards, so
    // those handles are not read again.
    private final void clearFieldReferences() {
        if (null != getCreateToSendLatencies()) getCreateToSendLatencies().dispose();
        if (null != getSendToSerializeLatencies()) getSendToSerializeLatencies().dispose();
        if (null != getSerializeLatencies()) getSerializeLatencies().dispose();
        if (null != getSerializeToWireLatencies()) getSerializeToWireLatencies().dispose();
        if (null != getWireLatencies()) getWireLatencies().dispose();
        if (null != getWireToDeserializeLatencies()) getWireToDeserializeLatencies().dispose();
        if (null != getDeserializeLatencies()) getDeserializeLatencies().dispose();
        if (null != getDeserializeToReceiveLatencies()) getDeserializeToReceiveLatencies().dispose();
        if (null != getOriginToReceiveLatencies()) getOriginToReceiveLatencies().dispose();
        if (null != getWireToWireLatencies()) getWireToWireLatencies().dispose();
        if (null != getDisruptorStats()) getDisruptorStats().dispose();
        if (null != getSendToPollLatencies()) getSendToPollLatencies().dispose();
        if (null != getWireSendLatencies()) getWireSendLatencies().dispose();
    }

    // Unsets every field. For each nested entity, its own content is emptied first and then clearX
    // disposes it and clears the slot, so another owner of that nested entity is left holding an
    // empty one.
    public final void clearContent() {
        clearXRogType();
        clearNumMsgsRcvd();
        clearNumMsgsInBatchesRcvd();
        clearNumMsgBatchesRcvd();
        clearNumMsgsEnqueued();
        clearNumMsgsSent();
        clearNumFlushesSync();
        clearNumMsgsFlushedSync();
        clearNumFlushesAsync();
        clearNumAsyncFlushCompletions();
        clearNumMsgsFlushedAsync();
        clearNumStabilityRcvd();
        clearNumStabilityInBatchesRcvd();
        clearNumStabilityBatchesRcvd();
        clearNumPacketsRcvd();
        clearNumCommits();
        clearNumRollbacks();
        clearNumClients();
        clearNumChannelsUp();
        clearNumBindingFailures();
        clearDetachedCommit();
        clearInternal();
        clearNumAcksSent();
        clearBusBindingName();
        if (null != getCreateToSendLatencies()) getCreateToSendLatencies().clearContent();
        clearCreateToSendLatencies();
        if (null != getSendToSerializeLatencies()) getSendToSerializeLatencies().clearContent();
        clearSendToSerializeLatencies();
        if (null != getSerializeLatencies()) getSerializeLatencies().clearContent();
        clearSerializeLatencies();
        if (null != getSerializeToWireLatencies()) getSerializeToWireLatencies().clearContent();
        clearSerializeToWireLatencies();
        if (null != getWireLatencies()) getWireLatencies().clearContent();
        clearWireLatencies();
        if (null != getWireToDeserializeLatencies()) getWireToDeserializeLatencies().clearContent();
        clearWireToDeserializeLatencies();
        if (null != getDeserializeLatencies()) getDeserializeLatencies().clearContent();
        clearDeserializeLatencies();
        if (null != getDeserializeToReceiveLatencies()) getDeserializeToReceiveLatencies().clearContent();
        clearDeserializeToReceiveLatencies();
        if (null != getOriginToReceiveLatencies()) getOriginToReceiveLatencies().clearContent();
        clearOriginToReceiveLatencies();
        if (null != getWireToWireLatencies()) getWireToWireLatencies().clearContent();
        clearWireToWireLatencies();
        if (null != getDisruptorStats()) getDisruptorStats().clearContent();
        clearDisruptorStats();
        if (null != getSendToPollLatencies()) getSendToPollLatencies().clearContent();
        clearSendToPollLatencies();
        if (null != getWireSendLatencies()) getWireSendLatencies().clearContent();
        clearWireSendLatencies();
    }

    // Copies the presence of the 24 non-nested fields (indexes 0 to 23) into _fieldBitmask: bit i
    // is set when the field is present and removed with its complement mask otherwise. For
    // example, an absent NumMsgsRcvd is ANDed with 0xFFFFFFFFFFFFFFFD to clear bit 1. Nested
    // entities then update their own masks, and bits 24 to 36 here keep their previous values.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x00000000000000001L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }

        if (hasNumMsgsRcvd()) {
            _fieldBitmask[0] |= 0x00000000000000002L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }

        if (hasNumMsgsInBatchesRcvd()) {
            _fieldBitmask[0] |= 0x00000000000000004L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL;
        }

        if (hasNumMsgBatchesRcvd()) {
            _fieldBitmask[0] |= 0x00000000000000008L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L;
        }

        if (hasNumMsgsEnqueued()) {
            _fieldBitmask[0] |= 0x00000000000000010L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
        }

        if (hasNumMsgsSent()) {
            _fieldBitmask[0] |= 0x00000000000000020L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
        }

        if (hasNumFlushesSync()) {
            _fieldBitmask[0] |= 0x00000000000000040L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL;
        }

        if (hasNumMsgsFlushedSync()) {
            _fieldBitmask[0] |= 0x00000000000000080L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL;
        }

        if (hasNumFlushesAsync()) {
            _fieldBitmask[0] |= 0x00000000000000100L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL;
        }

        if (hasNumAsyncFlushCompletions()) {
            _fieldBitmask[0] |= 0x00000000000000200L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
        }

        if (hasNumMsgsFlushedAsync()) {
            _fieldBitmask[0] |= 0x00000000000000400L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL;
        }

        if (hasNumStabilityRcvd()) {
            _fieldBitmask[0] |= 0x00000000000000800L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
        }

        if (hasNumStabilityInBatchesRcvd()) {
            _fieldBitmask[0] |= 0x00000000000001000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
        }

        if (hasNumStabilityBatchesRcvd()) {
            _fieldBitmask[0] |= 0x00000000000002000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
        }

        if (hasNumPacketsRcvd()) {
            _fieldBitmask[0] |= 0x00000000000004000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFBFFFL;
        }

        if (hasNumCommits()) {
            _fieldBitmask[0] |= 0x00000000000008000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFF7FFFL;
        }

        if (hasNumRollbacks()) {
            _fieldBitmask[0] |= 0x00000000000010000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFEFFFFL;
        }

        if (hasNumClients()) {
            _fieldBitmask[0] |= 0x00000000000020000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFDFFFFL;
        }

        if (hasNumChannelsUp()) {
            _fieldBitmask[0] |= 0x00000000000040000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFBFFFFL;
        }

        if (hasNumBindingFailures()) {
            _fieldBitmask[0] |= 0x00000000000080000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFF7FFFFL;
        }

        if (hasDetachedCommit()) {
            _fieldBitmask[0] |= 0x00000000000100000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFEFFFFFL;
        }

        if (hasInternal()) {
            _fieldBitmask[0] |= 0x00000000000200000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFDFFFFFL;
        }

        if (hasNumAcksSent()) {
            _fieldBitmask[0] |= 0x00000000000400000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFBFFFFFL;
        }

        if (hasBusBindingName()) {
            _fieldBitmask[0] |= 0x00000000000800000L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFF7FFFFFL;
        }


        // Only nested entities that are currently present are visited.
        if (null != getCreateToSendLatencies()) getCreateToSendLatencies().syncFieldBitmask();
        if (null != getSendToSerializeLatencies()) getSendToSerializeLatencies().syncFieldBitmask();
        if (null != getSerializeLatencies()) getSerializeLatencies().syncFieldBitmask();
        if (null != getSerializeToWireLatencies()) getSerializeToWireLatencies().syncFieldBitmask();
        if (null != getWireLatencies()) getWireLatencies().syncFieldBitmask();
        if (null != getWireToDeserializeLatencies()) getWireToDeserializeLatencies().syncFieldBitmask();
        if (null != getDeserializeLatencies()) getDeserializeLatencies().syncFieldBitmask();
        if (null != getDeserializeToReceiveLatencies()) getDeserializeToReceiveLatencies().syncFieldBitmask();
        if (null != getOriginToReceiveLatencies()) getOriginToReceiveLatencies().syncFieldBitmask();
        if (null != getWireToWireLatencies()) getWireToWireLatencies().syncFieldBitmask();
        if (null != getDisruptorStats()) getDisruptorStats().syncFieldBitmask();
        if (null != getSendToPollLatencies()) getSendToPollLatencies().syncFieldBitmask();
        if (null != getWireSendLatencies()) getWireSendLatencies().syncFieldBitmask();
    }

    // Reverse of syncFieldBitmask: any non-nested field whose bit is 0 is cleared, and fields
    // whose bit is 1 keep their values. For example, with _fieldBitmask[0] equal to 0x3 only
    // XRogType and NumMsgsRcvd survive. Nested entities then apply their own masks.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0) {
            clearNumMsgsRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) {
            clearNumMsgsInBatchesRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000000008L) == 0) {
            clearNumMsgBatchesRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
            clearNumMsgsEnqueued();
        }

        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) {
            clearNumMsgsSent();
        }

        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) {
            clearNumFlushesSync();
        }

        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) {
            clearNumMsgsFlushedSync();
        }

        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) {
            clearNumFlushesAsync();
        }

        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) {
            clearNumAsyncFlushCompletions();
        }

        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) {
            clearNumMsgsFlushedAsync();
        }

        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) {
            clearNumStabilityRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) {
            clearNumStabilityInBatchesRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000002000L) == 0) {
            clearNumStabilityBatchesRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000004000L) == 0) {
            clearNumPacketsRcvd();
        }

        if ((_fieldBitmask[0] & 0x0000000000008000L) == 0) {
            clearNumCommits();
        }

        if ((_fieldBitmask[0] & 0x0000000000010000L) == 0) {
            clearNumRollbacks();
        }

        if ((_fieldBitmask[0] & 0x0000000000020000L) == 0) {
            clearNumClients();
        }

        if ((_fieldBitmask[0] & 0x0000000000040000L) == 0) {
            clearNumChannelsUp();
        }

        if ((_fieldBitmask[0] & 0x0000000000080000L) == 0) {
            clearNumBindingFailures();
        }

        if ((_fieldBitmask[0] & 0x0000000000100000L) == 0) {
            clearDetachedCommit();
        }

        if ((_fieldBitmask[0] & 0x0000000000200000L) == 0) {
            clearInternal();
        }

        if ((_fieldBitmask[0] & 0x0000000000400000L) == 0) {
            clearNumAcksSent();
        }

        if ((_fieldBitmask[0] & 0x0000000000800000L) == 0) {
            clearBusBindingName();
        }


        if (null != getCreateToSendLatencies()) getCreateToSendLatencies().desyncFieldBitmask();
        if (null != getSendToSerializeLatencies()) getSendToSerializeLatencies().desyncFieldBitmask();
        if (null != getSerializeLatencies()) getSerializeLatencies().desyncFieldBitmask();
        if (null != getSerializeToWireLatencies()) getSerializeToWireLatencies().desyncFieldBitmask();
        if (null != getWireLatencies()) getWireLatencies().desyncFieldBitmask();
        if (null != getWireToDeserializeLatencies()) getWireToDeserializeLatencies().desyncFieldBitmask();
        if (null != getDeserializeLatencies()) getDeserializeLatencies().desyncFieldBitmask();
        if (null != getDeserializeToReceiveLatencies()) getDeserializeToReceiveLatencies().desyncFieldBitmask();
        if (null != getOriginToReceiveLatencies()) getOriginToReceiveLatencies().desyncFieldBitmask();
        if (null != getWireToWireLatencies()) getWireToWireLatencies().desyncFieldBitmask();
        if (null != getDisruptorStats()) getDisruptorStats().desyncFieldBitmask();
        if (null != getSendToPollLatencies()) getSendToPollLatencies().desyncFieldBitmask();
        if (null != getWireSendLatencies()) getWireSendLatencies().desyncFieldBitmask();
    }

    // Returns the container's buffer itself. Its bytes match the fields only after sync().
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the static hints rather than ORing into them, so pass every wanted flag at once,
    // such as SPARSE_CONTENT | SPARSE_INTEREST. It throws once any instance exists.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;

    }

    // Also sets the flag on every nested entity present now. Because the setters then throw, no
    // new nested entity can be attached through them until init() clears the flag.
    public final void setAsReadOnly() {
        this.readOnly = true;
        if (null != getCreateToSendLatencies()) getCreateToSendLatencies().setAsReadOnly();
        if (null != getSendToSerializeLatencies()) getSendToSerializeLatencies().setAsReadOnly();
        if (null != getSerializeLatencies()) getSerializeLatencies().setAsReadOnly();
        if (null != getSerializeToWireLatencies()) getSerializeToWireLatencies().setAsReadOnly();
        if (null != getWireLatencies()) getWireLatencies().setAsReadOnly();
        if (null != getWireToDeserializeLatencies()) getWireToDeserializeLatencies().setAsReadOnly();
        if (null != getDeserializeLatencies()) getDeserializeLatencies().setAsReadOnly();
        if (null != getDeserializeToReceiveLatencies()) getDeserializeToReceiveLatencies().setAsReadOnly();
        if (null != getOriginToReceiveLatencies()) getOriginToReceiveLatencies().setAsReadOnly();
        if (null != getWireToWireLatencies()) getWireToWireLatencies().setAsReadOnly();
        if (null != getDisruptorStats()) getDisruptorStats().setAsReadOnly();
        if (null != getSendToPollLatencies()) getSendToPollLatencies().setAsReadOnly();
        if (null != getWireSendLatencies()) getWireSendLatencies().setAsReadOnly();
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    // Wire id 1 is schema index 0 and bit 0x1; setFieldInterest always keeps this field.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Writes through the cached handle and marks the entity dirty so the next sync re-encodes it.
    // It throws IllegalStateException after setAsReadOnly, and every scalar setter below follows
    // the same pattern.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // JSON always includes this property, even for an unset field. Only hasXRogType can tell an
    // unset field from a stored value.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another handle of the same type. The read-only check comes first, so a
    // read-only entity throws IllegalStateException even when the argument is null; otherwise null
    // throws IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live handle into this entity. Writes made through it bypass the read-only check
    // and leave _isDirty untouched, so sync may skip them.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Reads the container's presence flag for this field, which is the same flag sync tests
    // through hasValues.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the entity dirty even when the field was already absent, so the next sync still runs.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Id 17 is schema index 1, presence and interest bit 0x2.
    public final static int getNumMsgsRcvdFieldId() {
        return 17;
    }

    // Like every long counter setter here, this accepts any Java long.
    @JsonProperty("numMsgsRcvd")
    public final void setNumMsgsRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvd() {
        return _fldNumMsgsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsRcvdField() {
        return _fldNumMsgsRcvd;
    }

    public final boolean hasNumMsgsRcvd() {
        return _fldNumMsgsRcvd.hasValue();
    }

    public final void clearNumMsgsRcvd() {
        _fldNumMsgsRcvd.clearValue();
        _isDirty = true;
    }

    // Id 18 is schema index 2, bit 0x4.
    public final static int getNumMsgsInBatchesRcvdFieldId() {
        return 18;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    public final void setNumMsgsInBatchesRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsInBatchesRcvd() {
        return _fldNumMsgsInBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsInBatchesRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsInBatchesRcvdField() {
        return _fldNumMsgsInBatchesRcvd;
    }

    public final boolean hasNumMsgsInBatchesRcvd() {
        return _fldNumMsgsInBatchesRcvd.hasValue();
    }

    public final void clearNumMsgsInBatchesRcvd() {
        _fldNumMsgsInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // Id 19 is schema index 3, bit 0x8.
    public final static int getNumMsgBatchesRcvdFieldId() {
        return 19;
    }

    @JsonProperty("numMsgBatchesRcvd")
    public final void setNumMsgBatchesRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgBatchesRcvd() {
        return _fldNumMsgBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumMsgBatchesRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgBatchesRcvdField() {
        return _fldNumMsgBatchesRcvd;
    }

    public final boolean hasNumMsgBatchesRcvd() {
        return _fldNumMsgBatchesRcvd.hasValue();
    }

    public final void clearNumMsgBatchesRcvd() {
        _fldNumMsgBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // Id 20 is schema index 4, bit 0x10.
    public final static int getNumMsgsEnqueuedFieldId() {
        return 20;
    }

    @JsonProperty("numMsgsEnqueued")
    public final void setNumMsgsEnqueued(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsEnqueued.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsEnqueued")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsEnqueued() {
        return _fldNumMsgsEnqueued.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsEnqueuedFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsEnqueued.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsEnqueuedField() {
        return _fldNumMsgsEnqueued;
    }

    public final boolean hasNumMsgsEnqueued() {
        return _fldNumMsgsEnqueued.hasValue();
    }

    public final void clearNumMsgsEnqueued() {
        _fldNumMsgsEnqueued.clearValue();
        _isDirty = true;
    }

    // Id 21 is schema index 5, bit 0x20.
    public final static int getNumMsgsSentFieldId() {
        return 21;
    }

    @JsonProperty("numMsgsSent")
    public final void setNumMsgsSent(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSent() {
        return _fldNumMsgsSent.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsSentFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsSentField() {
        return _fldNumMsgsSent;
    }

    public final boolean hasNumMsgsSent() {
        return _fldNumMsgsSent.hasValue();
    }

    public final void clearNumMsgsSent() {
        _fldNumMsgsSent.clearValue();
        _isDirty = true;
    }

    // Id 22 is schema index 6, bit 0x40.
    public final static int getNumFlushesSyncFieldId() {
        return 22;
    }

    @JsonProperty("numFlushesSync")
    public final void setNumFlushesSync(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumFlushesSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numFlushesSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesSync() {
        return _fldNumFlushesSync.getValue();
    }

    @JsonIgnore
    public final void setNumFlushesSyncFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumFlushesSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumFlushesSyncField() {
        return _fldNumFlushesSync;
    }

    public final boolean hasNumFlushesSync() {
        return _fldNumFlushesSync.hasValue();
    }

    public final void clearNumFlushesSync() {
        _fldNumFlushesSync.clearValue();
        _isDirty = true;
    }

    // Id 23 is schema index 7, bit 0x80.
    public final static int getNumMsgsFlushedSyncFieldId() {
        return 23;
    }

    @JsonProperty("numMsgsFlushedSync")
    public final void setNumMsgsFlushedSync(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsFlushedSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsFlushedSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedSync() {
        return _fldNumMsgsFlushedSync.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsFlushedSyncFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsFlushedSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsFlushedSyncField() {
        return _fldNumMsgsFlushedSync;
    }

    public final boolean hasNumMsgsFlushedSync() {
        return _fldNumMsgsFlushedSync.hasValue();
    }

    public final void clearNumMsgsFlushedSync() {
        _fldNumMsgsFlushedSync.clearValue();
        _isDirty = true;
    }

    // Id 24 is schema index 8, bit 0x100.
    public final static int getNumFlushesAsyncFieldId() {
        return 24;
    }

    @JsonProperty("numFlushesAsync")
    public final void setNumFlushesAsync(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumFlushesAsync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numFlushesAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesAsync() {
        return _fldNumFlushesAsync.getValue();
    }

    @JsonIgnore
    public final void setNumFlushesAsyncFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumFlushesAsync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumFlushesAsyncField() {
        return _fldNumFlushesAsync;
    }

    public final boolean hasNumFlushesAsync() {
        return _fldNumFlushesAsync.hasValue();
    }

    public final void clearNumFlushesAsync() {
        _fldNumFlushesAsync.clearValue();
        _isDirty = true;
    }

    // Id 25 is schema index 9, bit 0x200.
    public final static int getNumAsyncFlushCompletionsFieldId() {
        return 25;
    }

    @JsonProperty("numAsyncFlushCompletions")
    public final void setNumAsyncFlushCompletions(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumAsyncFlushCompletions.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numAsyncFlushCompletions")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.getValue();
    }

    @JsonIgnore
    public final void setNumAsyncFlushCompletionsFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumAsyncFlushCompletions.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumAsyncFlushCompletionsField() {
        return _fldNumAsyncFlushCompletions;
    }

    public final boolean hasNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.hasValue();
    }

    public final void clearNumAsyncFlushCompletions() {
        _fldNumAsyncFlushCompletions.clearValue();
        _isDirty = true;
    }

    // Id 26 is schema index 10, bit 0x400.
    public final static int getNumMsgsFlushedAsyncFieldId() {
        return 26;
    }

    @JsonProperty("numMsgsFlushedAsync")
    public final void setNumMsgsFlushedAsync(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsFlushedAsync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsFlushedAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsFlushedAsyncFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsFlushedAsync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsFlushedAsyncField() {
        return _fldNumMsgsFlushedAsync;
    }

    public final boolean hasNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.hasValue();
    }

    public final void clearNumMsgsFlushedAsync() {
        _fldNumMsgsFlushedAsync.clearValue();
        _isDirty = true;
    }

    // Id 27 is schema index 11, bit 0x800.
    public final static int getNumStabilityRcvdFieldId() {
        return 27;
    }

    @JsonProperty("numStabilityRcvd")
    public final void setNumStabilityRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumStabilityRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numStabilityRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityRcvd() {
        return _fldNumStabilityRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumStabilityRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityRcvdField() {
        return _fldNumStabilityRcvd;
    }

    public final boolean hasNumStabilityRcvd() {
        return _fldNumStabilityRcvd.hasValue();
    }

    public final void clearNumStabilityRcvd() {
        _fldNumStabilityRcvd.clearValue();
        _isDirty = true;
    }

    // Id 28 is schema index 12, bit 0x1000.
    public final static int getNumStabilityInBatchesRcvdFieldId() {
        return 28;
    }

    @JsonProperty("numStabilityInBatchesRcvd")
    public final void setNumStabilityInBatchesRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumStabilityInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numStabilityInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityInBatchesRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumStabilityInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityInBatchesRcvdField() {
        return _fldNumStabilityInBatchesRcvd;
    }

    public final boolean hasNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.hasValue();
    }

    public final void clearNumStabilityInBatchesRcvd() {
        _fldNumStabilityInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // Id 29 is schema index 13, bit 0x2000.
    public final static int getNumStabilityBatchesRcvdFieldId() {
        return 29;
    }

    @JsonProperty("numStabilityBatchesRcvd")
    public final void setNumStabilityBatchesRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumStabilityBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numStabilityBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityBatchesRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumStabilityBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityBatchesRcvdField() {
        return _fldNumStabilityBatchesRcvd;
    }

    public final boolean hasNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.hasValue();
    }

    public final void clearNumStabilityBatchesRcvd() {
        _fldNumStabilityBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // Id 30 is schema index 14, bit 0x4000.
    public final static int getNumPacketsRcvdFieldId() {
        return 30;
    }

    @JsonProperty("numPacketsRcvd")
    public final void setNumPacketsRcvd(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumPacketsRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numPacketsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumPacketsRcvd() {
        return _fldNumPacketsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumPacketsRcvdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumPacketsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumPacketsRcvdField() {
        return _fldNumPacketsRcvd;
    }

    public final boolean hasNumPacketsRcvd() {
        return _fldNumPacketsRcvd.hasValue();
    }

    public final void clearNumPacketsRcvd() {
        _fldNumPacketsRcvd.clearValue();
        _isDirty = true;
    }

    // Id 31 is schema index 15, bit 0x8000.
    public final static int getNumCommitsFieldId() {
        return 31;
    }

    @JsonProperty("numCommits")
    public final void setNumCommits(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }

    public final boolean hasNumCommits() {
        return _fldNumCommits.hasValue();
    }

    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    // Id 32 is schema index 16, bit 0x10000.
    public final static int getNumRollbacksFieldId() {
        return 32;
    }

    @JsonProperty("numRollbacks")
    public final void setNumRollbacks(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumRollbacks.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return _fldNumRollbacks.getValue();
    }

    @JsonIgnore
    public final void setNumRollbacksFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumRollbacks.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumRollbacksField() {
        return _fldNumRollbacks;
    }

    public final boolean hasNumRollbacks() {
        return _fldNumRollbacks.hasValue();
    }

    public final void clearNumRollbacks() {
        _fldNumRollbacks.clearValue();
        _isDirty = true;
    }

    // Id 33 is schema index 17, bit 0x20000; it is the first of the int-typed fields.
    public final static int getNumClientsFieldId() {
        return 33;
    }

    // Int-typed, so values are limited to the Java int range, unlike the long counters.
    @JsonProperty("numClients")
    public final void setNumClients(final int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumClients.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numClients")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumClients() {
        return _fldNumClients.getValue();
    }

    @JsonIgnore
    public final void setNumClientsFrom(final XbufVariableIntField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumClients.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumClientsField() {
        return _fldNumClients;
    }

    public final boolean hasNumClients() {
        return _fldNumClients.hasValue();
    }

    public final void clearNumClients() {
        _fldNumClients.clearValue();
        _isDirty = true;
    }

    // Id 34 is schema index 18, bit 0x40000.
    public final static int getNumChannelsUpFieldId() {
        return 34;
    }

    @JsonProperty("numChannelsUp")
    public final void setNumChannelsUp(final int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumChannelsUp.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numChannelsUp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumChannelsUp() {
        return _fldNumChannelsUp.getValue();
    }

    @JsonIgnore
    public final void setNumChannelsUpFrom(final XbufVariableIntField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumChannelsUp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumChannelsUpField() {
        return _fldNumChannelsUp;
    }

    public final boolean hasNumChannelsUp() {
        return _fldNumChannelsUp.hasValue();
    }

    public final void clearNumChannelsUp() {
        _fldNumChannelsUp.clearValue();
        _isDirty = true;
    }

    // Id 35 is schema index 19, bit 0x80000.
    public final static int getNumBindingFailuresFieldId() {
        return 35;
    }

    @JsonProperty("numBindingFailures")
    public final void setNumBindingFailures(final int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumBindingFailures.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numBindingFailures")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumBindingFailures() {
        return _fldNumBindingFailures.getValue();
    }

    @JsonIgnore
    public final void setNumBindingFailuresFrom(final XbufVariableIntField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumBindingFailures.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumBindingFailuresField() {
        return _fldNumBindingFailures;
    }

    public final boolean hasNumBindingFailures() {
        return _fldNumBindingFailures.hasValue();
    }

    public final void clearNumBindingFailures() {
        _fldNumBindingFailures.clearValue();
        _isDirty = true;
    }

    // Id 46 is schema index 20, bit 0x100000; the id is out of numeric order because the flags
    // follow the counters in the schema.
    public final static int getDetachedCommitFieldId() {
        return 46;
    }

    // The getter returns a boolean whether or not a value is stored; use hasDetachedCommit to tell
    // an unset flag from a stored false.
    @JsonProperty("detachedCommit")
    public final void setDetachedCommit(final boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDetachedCommit.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("detachedCommit")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getDetachedCommit() {
        return _fldDetachedCommit.getValue();
    }

    @JsonIgnore
    public final void setDetachedCommitFrom(final XbufVariableBooleanField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDetachedCommit.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getDetachedCommitField() {
        return _fldDetachedCommit;
    }

    public final boolean hasDetachedCommit() {
        return _fldDetachedCommit.hasValue();
    }

    public final void clearDetachedCommit() {
        _fldDetachedCommit.clearValue();
        _isDirty = true;
    }

    // Id 48 is schema index 21, bit 0x200000.
    public final static int getInternalFieldId() {
        return 48;
    }

    @JsonProperty("internal")
    public final void setInternal(final boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldInternal.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("internal")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getInternal() {
        return _fldInternal.getValue();
    }

    @JsonIgnore
    public final void setInternalFrom(final XbufVariableBooleanField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldInternal.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getInternalField() {
        return _fldInternal;
    }

    public final boolean hasInternal() {
        return _fldInternal.hasValue();
    }

    public final void clearInternal() {
        _fldInternal.clearValue();
        _isDirty = true;
    }

    // Id 49 is schema index 22, bit 0x400000; it is the last scalar counter.
    public final static int getNumAcksSentFieldId() {
        return 49;
    }

    @JsonProperty("numAcksSent")
    public final void setNumAcksSent(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumAcksSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numAcksSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumAcksSent() {
        return _fldNumAcksSent.getValue();
    }

    @JsonIgnore
    public final void setNumAcksSentFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumAcksSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumAcksSentField() {
        return _fldNumAcksSent;
    }

    public final boolean hasNumAcksSent() {
        return _fldNumAcksSent.hasValue();
    }

    public final void clearNumAcksSent() {
        _fldNumAcksSent.clearValue();
        _isDirty = true;
    }

    // Id 16 is schema index 23, bit 0x800000.
    public final static int getBusBindingNameFieldId() {
        return 16;
    }

    // Null clears the field instead of storing a value, so hasBusBindingName then reports false.
    @JsonProperty("busBindingName")
    public final void setBusBindingName(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldBusBindingName.setValue(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    // JSON omits the property whenever the getter returns null, unlike the primitive getters
    // marked ALWAYS.
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    // Null, uninitialized or null-valued XStrings clear the field through setBusBindingName. A
    // mutable XString is rejected with IllegalArgumentException; an immutable one goes to
    // setValue, whereas setBusBindingNameFrom(XString) uses setValueFrom.
    @JsonIgnore
    public final void lendBusBindingName(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setBusBindingName((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    // Hands the long straight to the field's setValueFrom(long) and marks the entity dirty.
    @JsonIgnore
    public final void setBusBindingNameFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    // Wraps the raw XString with the caller's factory. When the raw value is null it returns null
    // without calling the factory.
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(final XString.Factory<T> factory) {
        final XString val = getBusBindingNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    // A null or null-valued XString clears the field; otherwise setValueFrom is used, and unlike
    // lendBusBindingName a mutable XString is accepted.
    @JsonIgnore
    public final void setBusBindingNameFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldBusBindingName.setValueFrom(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    // Writes the value into the caller's XString through getValueTo; as a read, it skips the
    // read-only check.
    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    // Returns the field's raw XString as held, which may be null; getBusBindingNameTo(factory)
    // builds on it.
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    // Copies from another string field handle; null throws IllegalArgumentException.
    @JsonIgnore
    public final void setBusBindingNameFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    // Live handle into this entity; writes through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    // Id 36 is schema index 24, bit 0x1000000; it is the first nested field.
    public final static int getCreateToSendLatenciesFieldId() {
        return 36;
    }

    // Takes over the caller's reference: val is stored without acquire, and a different previous
    // entity is disposed. Handing in the entity already held keeps it and skips the dispose, and
    // null disposes the old one and clears the slot. Example: a series fresh from create() with
    // count 1 stays at 1, now owned by this entity.
    @JsonProperty("createToSendLatencies")
    public final void setCreateToSendLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getCreateToSendLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCreateToSendLatencies.setValue(val);
        } else {
            _fldCreateToSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    // For callers that keep using val: acquire runs first, so a count of 1 becomes 2, and this
    // entity and the caller each dispose once.
    public final void lendCreateToSendLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setCreateToSendLatencies(val);
    }

    // Returns a borrowed reference and leaves the count unchanged. Callers must not dispose it
    // unless they took their own reference with takeCreateToSendLatencies.
    @JsonProperty("createToSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCreateToSendLatencies() {
        return _fldCreateToSendLatencies.getValue();
    }

    // Adds an owner before returning, so the caller must dispose once while this entity keeps its
    // own reference. It returns null when the field is unset.
    public final SrvMonIntSeries takeCreateToSendLatencies() {
        final SrvMonIntSeries val = getCreateToSendLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasCreateToSendLatencies() {
        return _fldCreateToSendLatencies.hasValue();
    }

    // Disposes the held entity before clearing the slot, releasing this entity's reference to it.
    public final void clearCreateToSendLatencies() {
        final SrvMonIntSeries existing = getCreateToSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCreateToSendLatencies.clearValue();
        _isDirty = true;
    }

    // Id 37 is schema index 25, bit 0x2000000; it has the same set, lend, take and clear ownership
    // rules as CreateToSendLatencies.
    public final static int getSendToSerializeLatenciesFieldId() {
        return 37;
    }

    @JsonProperty("sendToSerializeLatencies")
    public final void setSendToSerializeLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getSendToSerializeLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldSendToSerializeLatencies.setValue(val);
        } else {
            _fldSendToSerializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendSendToSerializeLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setSendToSerializeLatencies(val);
    }

    @JsonProperty("sendToSerializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSendToSerializeLatencies() {
        return _fldSendToSerializeLatencies.getValue();
    }

    public final SrvMonIntSeries takeSendToSerializeLatencies() {
        final SrvMonIntSeries val = getSendToSerializeLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasSendToSerializeLatencies() {
        return _fldSendToSerializeLatencies.hasValue();
    }

    public final void clearSendToSerializeLatencies() {
        final SrvMonIntSeries existing = getSendToSerializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSendToSerializeLatencies.clearValue();
        _isDirty = true;
    }

    // Id 38 is schema index 26, bit 0x4000000.
    public final static int getSerializeLatenciesFieldId() {
        return 38;
    }

    @JsonProperty("serializeLatencies")
    public final void setSerializeLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldSerializeLatencies.setValue(val);
        } else {
            _fldSerializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendSerializeLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setSerializeLatencies(val);
    }

    @JsonProperty("serializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeLatencies() {
        return _fldSerializeLatencies.getValue();
    }

    public final SrvMonIntSeries takeSerializeLatencies() {
        final SrvMonIntSeries val = getSerializeLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasSerializeLatencies() {
        return _fldSerializeLatencies.hasValue();
    }

    public final void clearSerializeLatencies() {
        final SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    // Id 39 is schema index 27, bit 0x8000000.
    public final static int getSerializeToWireLatenciesFieldId() {
        return 39;
    }

    @JsonProperty("serializeToWireLatencies")
    public final void setSerializeToWireLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldSerializeToWireLatencies.setValue(val);
        } else {
            _fldSerializeToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendSerializeToWireLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setSerializeToWireLatencies(val);
    }

    @JsonProperty("serializeToWireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.getValue();
    }

    public final SrvMonIntSeries takeSerializeToWireLatencies() {
        final SrvMonIntSeries val = getSerializeToWireLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.hasValue();
    }

    public final void clearSerializeToWireLatencies() {
        final SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    // Id 40 is schema index 28, bit 0x10000000.
    public final static int getWireLatenciesFieldId() {
        return 40;
    }

    @JsonProperty("wireLatencies")
    public final void setWireLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getWireLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldWireLatencies.setValue(val);
        } else {
            _fldWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendWireLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setWireLatencies(val);
    }

    @JsonProperty("wireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireLatencies() {
        return _fldWireLatencies.getValue();
    }

    public final SrvMonIntSeries takeWireLatencies() {
        final SrvMonIntSeries val = getWireLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasWireLatencies() {
        return _fldWireLatencies.hasValue();
    }

    public final void clearWireLatencies() {
        final SrvMonIntSeries existing = getWireLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    // Id 41 is schema index 29, bit 0x20000000.
    public final static int getWireToDeserializeLatenciesFieldId() {
        return 41;
    }

    @JsonProperty("wireToDeserializeLatencies")
    public final void setWireToDeserializeLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldWireToDeserializeLatencies.setValue(val);
        } else {
            _fldWireToDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendWireToDeserializeLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setWireToDeserializeLatencies(val);
    }

    @JsonProperty("wireToDeserializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.getValue();
    }

    public final SrvMonIntSeries takeWireToDeserializeLatencies() {
        final SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.hasValue();
    }

    public final void clearWireToDeserializeLatencies() {
        final SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // Id 42 is schema index 30, bit 0x40000000.
    public final static int getDeserializeLatenciesFieldId() {
        return 42;
    }

    @JsonProperty("deserializeLatencies")
    public final void setDeserializeLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getDeserializeLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldDeserializeLatencies.setValue(val);
        } else {
            _fldDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendDeserializeLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setDeserializeLatencies(val);
    }

    @JsonProperty("deserializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeLatencies() {
        return _fldDeserializeLatencies.getValue();
    }

    public final SrvMonIntSeries takeDeserializeLatencies() {
        final SrvMonIntSeries val = getDeserializeLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasDeserializeLatencies() {
        return _fldDeserializeLatencies.hasValue();
    }

    public final void clearDeserializeLatencies() {
        final SrvMonIntSeries existing = getDeserializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // Id 43 is schema index 31, bit 0x80000000, the highest bit an int could hold.
    public final static int getDeserializeToReceiveLatenciesFieldId() {
        return 43;
    }

    @JsonProperty("deserializeToReceiveLatencies")
    public final void setDeserializeToReceiveLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldDeserializeToReceiveLatencies.setValue(val);
        } else {
            _fldDeserializeToReceiveLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendDeserializeToReceiveLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setDeserializeToReceiveLatencies(val);
    }

    @JsonProperty("deserializeToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeToReceiveLatencies() {
        return _fldDeserializeToReceiveLatencies.getValue();
    }

    public final SrvMonIntSeries takeDeserializeToReceiveLatencies() {
        final SrvMonIntSeries val = getDeserializeToReceiveLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasDeserializeToReceiveLatencies() {
        return _fldDeserializeToReceiveLatencies.hasValue();
    }

    public final void clearDeserializeToReceiveLatencies() {
        final SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldDeserializeToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // Id 44 is schema index 32, bit 0x100000000; from here on the bit lies past the int range, one
    // reason the masks are long.
    public final static int getOriginToReceiveLatenciesFieldId() {
        return 44;
    }

    @JsonProperty("originToReceiveLatencies")
    public final void setOriginToReceiveLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getOriginToReceiveLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldOriginToReceiveLatencies.setValue(val);
        } else {
            _fldOriginToReceiveLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendOriginToReceiveLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setOriginToReceiveLatencies(val);
    }

    @JsonProperty("originToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getOriginToReceiveLatencies() {
        return _fldOriginToReceiveLatencies.getValue();
    }

    public final SrvMonIntSeries takeOriginToReceiveLatencies() {
        final SrvMonIntSeries val = getOriginToReceiveLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasOriginToReceiveLatencies() {
        return _fldOriginToReceiveLatencies.hasValue();
    }

    public final void clearOriginToReceiveLatencies() {
        final SrvMonIntSeries existing = getOriginToReceiveLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldOriginToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // Id 45 is schema index 33, bit 0x200000000.
    public final static int getWireToWireLatenciesFieldId() {
        return 45;
    }

    @JsonProperty("wireToWireLatencies")
    public final void setWireToWireLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getWireToWireLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldWireToWireLatencies.setValue(val);
        } else {
            _fldWireToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendWireToWireLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setWireToWireLatencies(val);
    }

    @JsonProperty("wireToWireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToWireLatencies() {
        return _fldWireToWireLatencies.getValue();
    }

    public final SrvMonIntSeries takeWireToWireLatencies() {
        final SrvMonIntSeries val = getWireToWireLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasWireToWireLatencies() {
        return _fldWireToWireLatencies.hasValue();
    }

    public final void clearWireToWireLatencies() {
        final SrvMonIntSeries existing = getWireToWireLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireToWireLatencies.clearValue();
        _isDirty = true;
    }

    // Id 47 is schema index 34, bit 0x400000000.
    public final static int getDisruptorStatsFieldId() {
        return 47;
    }

    // Uses the same ownership rules as the series setters: the reference is taken over, and a
    // replaced entity is disposed.
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(final SrvMonDisruptorStats val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonDisruptorStats existing = getDisruptorStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldDisruptorStats.setValue(val);
        } else {
            _fldDisruptorStats.clearValue();
        }
        _isDirty = true;
    }

    public final void lendDisruptorStats(final SrvMonDisruptorStats val) {
        if (val != null) val.acquire();
        setDisruptorStats(val);
    }

    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }

    public final SrvMonDisruptorStats takeDisruptorStats() {
        final SrvMonDisruptorStats val = getDisruptorStats();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }

    public final void clearDisruptorStats() {
        final SrvMonDisruptorStats existing = getDisruptorStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    // Id 50 is schema index 35, bit 0x800000000.
    public final static int getSendToPollLatenciesFieldId() {
        return 50;
    }

    @JsonProperty("sendToPollLatencies")
    public final void setSendToPollLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getSendToPollLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldSendToPollLatencies.setValue(val);
        } else {
            _fldSendToPollLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendSendToPollLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setSendToPollLatencies(val);
    }

    @JsonProperty("sendToPollLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSendToPollLatencies() {
        return _fldSendToPollLatencies.getValue();
    }

    public final SrvMonIntSeries takeSendToPollLatencies() {
        final SrvMonIntSeries val = getSendToPollLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasSendToPollLatencies() {
        return _fldSendToPollLatencies.hasValue();
    }

    public final void clearSendToPollLatencies() {
        final SrvMonIntSeries existing = getSendToPollLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSendToPollLatencies.clearValue();
        _isDirty = true;
    }

    // Id 51 is schema index 36, bit 0x1000000000; it is the last field in the schema.
    public final static int getWireSendLatenciesFieldId() {
        return 51;
    }

    @JsonProperty("wireSendLatencies")
    public final void setWireSendLatencies(final SrvMonIntSeries val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = getWireSendLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldWireSendLatencies.setValue(val);
        } else {
            _fldWireSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    public final void lendWireSendLatencies(final SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setWireSendLatencies(val);
    }

    @JsonProperty("wireSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireSendLatencies() {
        return _fldWireSendLatencies.getValue();
    }

    public final SrvMonIntSeries takeWireSendLatencies() {
        final SrvMonIntSeries val = getWireSendLatencies();
        if (val != null) val.acquire();
        return val;
    }

    public final boolean hasWireSendLatencies() {
        return _fldWireSendLatencies.hasValue();
    }

    public final void clearWireSendLatencies() {
        final SrvMonIntSeries existing = getWireSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireSendLatencies.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear until the next sync, deserialize or init.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array slot is the schema index, and it must match the index in both maps, the mask bit
    // and the sync and desync order. Each call builds fresh field objects, and every entity makes
    // one such set through its _schema initializer.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[37];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)17, "NumMsgsRcvd");
        fields[2] = XbufVariableLongField.create((short)18, "NumMsgsInBatchesRcvd");
        fields[3] = XbufVariableLongField.create((short)19, "NumMsgBatchesRcvd");
        fields[4] = XbufVariableLongField.create((short)20, "NumMsgsEnqueued");
        fields[5] = XbufVariableLongField.create((short)21, "NumMsgsSent");
        fields[6] = XbufVariableLongField.create((short)22, "NumFlushesSync");
        fields[7] = XbufVariableLongField.create((short)23, "NumMsgsFlushedSync");
        fields[8] = XbufVariableLongField.create((short)24, "NumFlushesAsync");
        fields[9] = XbufVariableLongField.create((short)25, "NumAsyncFlushCompletions");
        fields[10] = XbufVariableLongField.create((short)26, "NumMsgsFlushedAsync");
        fields[11] = XbufVariableLongField.create((short)27, "NumStabilityRcvd");
        fields[12] = XbufVariableLongField.create((short)28, "NumStabilityInBatchesRcvd");
        fields[13] = XbufVariableLongField.create((short)29, "NumStabilityBatchesRcvd");
        fields[14] = XbufVariableLongField.create((short)30, "NumPacketsRcvd");
        fields[15] = XbufVariableLongField.create((short)31, "NumCommits");
        fields[16] = XbufVariableLongField.create((short)32, "NumRollbacks");
        fields[17] = XbufVariableIntField.create((short)33, "NumClients");
        fields[18] = XbufVariableIntField.create((short)34, "NumChannelsUp");
        fields[19] = XbufVariableIntField.create((short)35, "NumBindingFailures");
        fields[20] = XbufVariableBooleanField.create((short)46, "DetachedCommit");
        fields[21] = XbufVariableBooleanField.create((short)48, "Internal");
        fields[22] = XbufVariableLongField.create((short)49, "NumAcksSent");
        fields[23] = XbufStringField.create((short)16, "BusBindingName");
        fields[24] = SrvMonIntSeries.Field.create((short)36, "CreateToSendLatencies");
        fields[25] = SrvMonIntSeries.Field.create((short)37, "SendToSerializeLatencies");
        fields[26] = SrvMonIntSeries.Field.create((short)38, "SerializeLatencies");
        fields[27] = SrvMonIntSeries.Field.create((short)39, "SerializeToWireLatencies");
        fields[28] = SrvMonIntSeries.Field.create((short)40, "WireLatencies");
        fields[29] = SrvMonIntSeries.Field.create((short)41, "WireToDeserializeLatencies");
        fields[30] = SrvMonIntSeries.Field.create((short)42, "DeserializeLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short)43, "DeserializeToReceiveLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short)44, "OriginToReceiveLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short)45, "WireToWireLatencies");
        fields[34] = SrvMonDisruptorStats.Field.create((short)47, "DisruptorStats");
        fields[35] = SrvMonIntSeries.Field.create((short)50, "SendToPollLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short)51, "WireSendLatencies");
        // The name and id maps let the schema resolve fields both ways to the same indexes.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the whole container buffer from position 0 into buffer at offset. It
    // returns the byte count so Field.serialize can report it, and the destination needs room for
    // that many bytes.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Returns a new array sized to exactly the synced length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Returns a heap ByteBuffer sized to the synced length and filled up to its capacity.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs, then copies into a new IOBuffer of the synced length; useNative is passed through to
    // IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
        return buffer;
    }

    // Always true, because values live in the container's buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first, so the length matches what serializeToNative will copy; use it to size native
    // memory.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced bytes to address plus addressOffset. The caller must provide at least
    // getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Order matters here. Nested entities are released while the current getters can still reach
    // them, then the container is reset, length bytes from offset are copied to position 0, and
    // desync decodes them. _isDirty ends false because the buffer and the fields now agree.
    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Uses the Copy policy.
    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies all of the array and otherwise follows the same steps as the packet-buffer variant.
    public final SrvMonAppBusBindingStats deserializeFromByteArray(final byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes and otherwise follows the same steps.
    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(final ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from address plus offset; the caller must make sure that memory is valid.
    public final SrvMonAppBusBindingStats deserializeFromNative(final long address, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Brings the buffer in line with the fields. With SPARSE_CONTENT the container syncs by itself
    // and _isDirty is left as it was; otherwise a clean entity returns at once. For a dirty one,
    // syncPrepare gives the write position, and present fields at or after _lateSyncBoundary are
    // encoded one after another in schema order.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // Write position supplied by the container; every encoded field advances it.
        int pos = _container.syncPrepare();
        try 
        {
            // early exit?
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // Returning inside try still runs finally, so syncDone always pairs with
                // syncPrepare and the dirty flag is cleared.
                return;
            }
            // Per-index presence flags; a field without a value writes nothing and adds no bytes.
            boolean[] hasValues = _container.getHasValues();

            // sync fields in schema order
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each step adds the bytes written to pos. For example, if XRogType writes 3
                // bytes, pos moves by 3 before NumMsgsRcvd is written.
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvd.index]) {
                pos += _fldNumMsgsRcvd.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsInBatchesRcvd.index]) {
                pos += _fldNumMsgsInBatchesRcvd.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgBatchesRcvd.index]) {
                pos += _fldNumMsgBatchesRcvd.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsEnqueued.index]) {
                pos += _fldNumMsgsEnqueued.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSent.index]) {
                pos += _fldNumMsgsSent.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldNumFlushesSync.index]) {
                pos += _fldNumFlushesSync.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedSync.index]) {
                pos += _fldNumMsgsFlushedSync.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldNumFlushesAsync.index]) {
                pos += _fldNumFlushesAsync.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldNumAsyncFlushCompletions.index]) {
                pos += _fldNumAsyncFlushCompletions.sync(buffer, pos);
            }

            if (10 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedAsync.index]) {
                pos += _fldNumMsgsFlushedAsync.sync(buffer, pos);
            }

            if (11 >= _lateSyncBoundary && hasValues[_fldNumStabilityRcvd.index]) {
                pos += _fldNumStabilityRcvd.sync(buffer, pos);
            }

            if (12 >= _lateSyncBoundary && hasValues[_fldNumStabilityInBatchesRcvd.index]) {
                pos += _fldNumStabilityInBatchesRcvd.sync(buffer, pos);
            }

            if (13 >= _lateSyncBoundary && hasValues[_fldNumStabilityBatchesRcvd.index]) {
                pos += _fldNumStabilityBatchesRcvd.sync(buffer, pos);
            }

            if (14 >= _lateSyncBoundary && hasValues[_fldNumPacketsRcvd.index]) {
                pos += _fldNumPacketsRcvd.sync(buffer, pos);
            }

            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
                pos += _fldNumCommits.sync(buffer, pos);
            }

            if (16 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
                pos += _fldNumRollbacks.sync(buffer, pos);
            }

            if (17 >= _lateSyncBoundary && hasValues[_fldNumClients.index]) {
                pos += _fldNumClients.sync(buffer, pos);
            }

            if (18 >= _lateSyncBoundary && hasValues[_fldNumChannelsUp.index]) {
                pos += _fldNumChannelsUp.sync(buffer, pos);
            }

            if (19 >= _lateSyncBoundary && hasValues[_fldNumBindingFailures.index]) {
                pos += _fldNumBindingFailures.sync(buffer, pos);
            }

            // The flags at indexes 20 and 21 carry wire ids 46 and 48.
            if (20 >= _lateSyncBoundary && hasValues[_fldDetachedCommit.index]) {
                pos += _fldDetachedCommit.sync(buffer, pos);
            }

            if (21 >= _lateSyncBoundary && hasValues[_fldInternal.index]) {
                pos += _fldInternal.sync(buffer, pos);
            }

            if (22 >= _lateSyncBoundary && hasValues[_fldNumAcksSent.index]) {
                pos += _fldNumAcksSent.sync(buffer, pos);
            }

            // BusBindingName is encoded at index 23, after the numeric fields, even though its id
            // 16 is lower.
            if (23 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                pos += _fldBusBindingName.sync(buffer, pos);
            }

            // From index 24 on the values are nested entities; with a boundary of 24, only these
            // thirteen are rewritten.
            if (24 >= _lateSyncBoundary && hasValues[_fldCreateToSendLatencies.index]) {
                pos += _fldCreateToSendLatencies.sync(buffer, pos);
            }

            if (25 >= _lateSyncBoundary && hasValues[_fldSendToSerializeLatencies.index]) {
                pos += _fldSendToSerializeLatencies.sync(buffer, pos);
            }

            if (26 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
                pos += _fldSerializeLatencies.sync(buffer, pos);
            }

            if (27 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
                pos += _fldSerializeToWireLatencies.sync(buffer, pos);
            }

            if (28 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
                pos += _fldWireLatencies.sync(buffer, pos);
            }

            if (29 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
                pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
            }

            if (30 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
                pos += _fldDeserializeLatencies.sync(buffer, pos);
            }

            if (31 >= _lateSyncBoundary && hasValues[_fldDeserializeToReceiveLatencies.index]) {
                pos += _fldDeserializeToReceiveLatencies.sync(buffer, pos);
            }

            if (32 >= _lateSyncBoundary && hasValues[_fldOriginToReceiveLatencies.index]) {
                pos += _fldOriginToReceiveLatencies.sync(buffer, pos);
            }

            if (33 >= _lateSyncBoundary && hasValues[_fldWireToWireLatencies.index]) {
                pos += _fldWireToWireLatencies.sync(buffer, pos);
            }

            if (34 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
                // The disruptor stats at index 34 are written between the wire-to-wire series and
                // the send-to-poll series.
                pos += _fldDisruptorStats.sync(buffer, pos);
            }

            if (35 >= _lateSyncBoundary && hasValues[_fldSendToPollLatencies.index]) {
                pos += _fldSendToPollLatencies.sync(buffer, pos);
            }

            if (36 >= _lateSyncBoundary && hasValues[_fldWireSendLatencies.index]) {
                pos += _fldWireSendLatencies.sync(buffer, pos);
            }

        } finally {
            // Runs on every path out of the try, including the MAX_VALUE early return and
            // exceptions from a field's sync.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Called back through the container while decoding: walks the encoded fields from pos up to
    // the buffer length and returns the bytes consumed. Each block expects one id in schema order.
    // A matching field is decoded, or skipped when the interest mask has its bit clear, and then
    // the next id is read. An id that appears after its slot in the sequence matches no later
    // check, so the walk ends there.
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With SPARSE_CONTENT set, this method decodes nothing and reports 0 bytes.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            return 0;
        }

        // SPARSE_INTEREST alone also makes this method report 0 bytes.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
        {
            return 0;
        }

        // The walk stops at this limit, the buffer's full length.
        final int limit = buffer.getLength();
        int len = 0;
        // An empty region returns 0 before any id is read.
        if (pos + len >= limit) {
            return len;
        }
        // Every fieldId and skip call receives this instance's varintDesyncLength helper.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null mask means no interest was set, so every field is decoded. With a mask, a
            // clear bit 0 would skip XRogType, though setFieldInterest always sets that bit.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000001L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops once the consumed bytes reach the buffer end, so no id is read past the
            // encoded data.
            if (pos + len >= limit) {
                return len;
            }
            // Reads the next id; if it matches none of the later checks, control falls through to
            // the end.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Example: a buffer holding only XRogType then NumMsgsSent decodes id 1, reads 21, passes
        // the checks for 17 to 20 and decodes the field in the 21 block.
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000002L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000004L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsInBatchesRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000008L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgBatchesRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000010L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsEnqueued.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000020L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsSent.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000040L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumFlushesSync.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000080L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsFlushedSync.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000100L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumFlushesAsync.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000200L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumAsyncFlushCompletions.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000400L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumMsgsFlushedAsync.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000000800L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumStabilityRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000001000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumStabilityInBatchesRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 29) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000002000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumStabilityBatchesRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000004000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumPacketsRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 31) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000008000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumCommits.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000010000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000020000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumClients.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000040000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumChannelsUp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 35) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000080000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumBindingFailures.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Ids jump from 35 to 46 because the flags and NumAcksSent follow the int counters in
        // schema order; ids 36 to 45 come later, after BusBindingName.
        if (id == 46) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000100000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldDetachedCommit.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 48) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000200000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldInternal.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 49) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000400000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldNumAcksSent.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The checks are sequential ifs, so missing fields cost nothing: a buffer with id 1
        // followed by 16 passes every check in between and decodes BusBindingName here.
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000000800000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldBusBindingName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // For a nested value, the field's desync decodes the nested entity, or the entity is
        // skipped whole when its bit is clear.
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000001000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldCreateToSendLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 37) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000002000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldSendToSerializeLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 38) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000004000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 39) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000008000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 40) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000010000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldWireLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 41) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000020000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 42) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000040000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 43) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000080000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldDeserializeToReceiveLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 44) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000100000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldOriginToReceiveLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 45) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000200000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldWireToWireLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 47) {
            // Id 47 sits between 45 and 50 in schema order; its interest bit is 34.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000400000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 50) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000000800000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldSendToPollLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Whatever id is read after this last block, the method returns len.
        if (id == 51) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001000000000L) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldWireSendLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // len can be smaller than limit minus pos when an id arrived out of sequence.
        return len;
    }

    // Returns a pooled entity to an empty, writable, clean state. Nested references are released
    // before the reset so they are not lost, and all presence bits go to 0. The ownership count is
    // left alone, because undispose handles it.
    public final SrvMonAppBusBindingStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    // Returns this for chaining. While _pool stays null, acquire, dispose and undispose skip their
    // count checks, and dispose never returns the entity anywhere.
    public final SrvMonAppBusBindingStats setPool(UtlPool<SrvMonAppBusBindingStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppBusBindingStats> getPool() {
        return _pool;
    }

    // Always true: acquire and dispose govern when the entity goes back to its pool.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. A result of 1 or less means the count was 0 or below, so the entity was
    // already back in its pool, and that throws when _pool is set. For example, count 1 to 2
    // passes, while 0 to 1 throws.
    public final SrvMonAppBusBindingStats acquire() {
        int val =_ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    // Current number of owners; 0 means disposed.
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner. At exactly 0 the entity goes back to its pool, and below 0 it throws.
    // Example: create() gives 1, one acquire makes 2, and two disposes reach 0 and return it.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    // Used only by create(): getAndSet(1) makes the caller the sole owner. A previous count other
    // than 0 means the pool handed out an entity still in use, which throws when _pool is set.
    private final SrvMonAppBusBindingStats undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Deep copy into a pooled entity that the caller owns. Present scalars are copied through
    // setters. Each nested entity is cloned and the clone handed to the setter, which takes that
    // clone's reference without acquiring, and absent nested fields are set to null on the copy.
    @Override
    public final Object clone()
    {
        // create() gives the copy a count of 1 for the caller.
        SrvMonAppBusBindingStats clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }


        if (hasNumMsgsRcvd()) {
            clonee.setNumMsgsRcvd(getNumMsgsRcvd());
        }


        if (hasNumMsgsInBatchesRcvd()) {
            clonee.setNumMsgsInBatchesRcvd(getNumMsgsInBatchesRcvd());
        }


        if (hasNumMsgBatchesRcvd()) {
            clonee.setNumMsgBatchesRcvd(getNumMsgBatchesRcvd());
        }


        if (hasNumMsgsEnqueued()) {
            clonee.setNumMsgsEnqueued(getNumMsgsEnqueued());
        }


        if (hasNumMsgsSent()) {
            clonee.setNumMsgsSent(getNumMsgsSent());
        }


        if (hasNumFlushesSync()) {
            clonee.setNumFlushesSync(getNumFlushesSync());
        }


        if (hasNumMsgsFlushedSync()) {
            clonee.setNumMsgsFlushedSync(getNumMsgsFlushedSync());
        }


        if (hasNumFlushesAsync()) {
            clonee.setNumFlushesAsync(getNumFlushesAsync());
        }


        if (hasNumAsyncFlushCompletions()) {
            clonee.setNumAsyncFlushCompletions(getNumAsyncFlushCompletions());
        }


        if (hasNumMsgsFlushedAsync()) {
            clonee.setNumMsgsFlushedAsync(getNumMsgsFlushedAsync());
        }


        if (hasNumStabilityRcvd()) {
            clonee.setNumStabilityRcvd(getNumStabilityRcvd());
        }


        if (hasNumStabilityInBatchesRcvd()) {
            clonee.setNumStabilityInBatchesRcvd(getNumStabilityInBatchesRcvd());
        }


        if (hasNumStabilityBatchesRcvd()) {
            clonee.setNumStabilityBatchesRcvd(getNumStabilityBatchesRcvd());
        }


        if (hasNumPacketsRcvd()) {
            clonee.setNumPacketsRcvd(getNumPacketsRcvd());
        }


        if (hasNumCommits()) {
            clonee.setNumCommits(getNumCommits());
        }


        if (hasNumRollbacks()) {
            clonee.setNumRollbacks(getNumRollbacks());
        }


        if (hasNumClients()) {
            clonee.setNumClients(getNumClients());
        }


        if (hasNumChannelsUp()) {
            clonee.setNumChannelsUp(getNumChannelsUp());
        }


        if (hasNumBindingFailures()) {
            clonee.setNumBindingFailures(getNumBindingFailures());
        }


        if (hasDetachedCommit()) {
            clonee.setDetachedCommit(getDetachedCommit());
        }


        if (hasInternal()) {
            clonee.setInternal(getInternal());
        }


        if (hasNumAcksSent()) {
            clonee.setNumAcksSent(getNumAcksSent());
        }


        // The name is copied as a String through the getter, so the copy does not share this
        // entity's XString.
        if (hasBusBindingName()) {
            clonee.setBusBindingName(getBusBindingName());
        }


        // Cloning the nested series gives the copy its own entity, so disposing one side never
        // affects the other.
        SrvMonIntSeries cloner_createToSendLatencies = getCreateToSendLatencies();
        if (cloner_createToSendLatencies != null) {
            clonee.setCreateToSendLatencies((SrvMonIntSeries)cloner_createToSendLatencies.clone());
        }
        else {
            // Passing null clears the copy's slot and disposes anything it held.
            clonee.setCreateToSendLatencies(null);
        }


        SrvMonIntSeries cloner_sendToSerializeLatencies = getSendToSerializeLatencies();
        if (cloner_sendToSerializeLatencies != null) {
            clonee.setSendToSerializeLatencies((SrvMonIntSeries)cloner_sendToSerializeLatencies.clone());
        }
        else {
            clonee.setSendToSerializeLatencies(null);
        }


        SrvMonIntSeries cloner_serializeLatencies = getSerializeLatencies();
        if (cloner_serializeLatencies != null) {
            clonee.setSerializeLatencies((SrvMonIntSeries)cloner_serializeLatencies.clone());
        }
        else {
            clonee.setSerializeLatencies(null);
        }


        SrvMonIntSeries cloner_serializeToWireLatencies = getSerializeToWireLatencies();
        if (cloner_serializeToWireLatencies != null) {
            clonee.setSerializeToWireLatencies((SrvMonIntSeries)cloner_serializeToWireLatencies.clone());
        }
        else {
            clonee.setSerializeToWireLatencies(null);
        }


        SrvMonIntSeries cloner_wireLatencies = getWireLatencies();
        if (cloner_wireLatencies != null) {
            clonee.setWireLatencies((SrvMonIntSeries)cloner_wireLatencies.clone());
        }
        else {
            clonee.setWireLatencies(null);
        }


        SrvMonIntSeries cloner_wireToDeserializeLatencies = getWireToDeserializeLatencies();
        if (cloner_wireToDeserializeLatencies != null) {
            clonee.setWireToDeserializeLatencies((SrvMonIntSeries)cloner_wireToDeserializeLatencies.clone());
        }
        else {
            clonee.setWireToDeserializeLatencies(null);
        }


        SrvMonIntSeries cloner_deserializeLatencies = getDeserializeLatencies();
        if (cloner_deserializeLatencies != null) {
            clonee.setDeserializeLatencies((SrvMonIntSeries)cloner_deserializeLatencies.clone());
        }
        else {
            clonee.setDeserializeLatencies(null);
        }


        SrvMonIntSeries cloner_deserializeToReceiveLatencies = getDeserializeToReceiveLatencies();
        if (cloner_deserializeToReceiveLatencies != null) {
            clonee.setDeserializeToReceiveLatencies((SrvMonIntSeries)cloner_deserializeToReceiveLatencies.clone());
        }
        else {
            clonee.setDeserializeToReceiveLatencies(null);
        }


        SrvMonIntSeries cloner_originToReceiveLatencies = getOriginToReceiveLatencies();
        if (cloner_originToReceiveLatencies != null) {
            clonee.setOriginToReceiveLatencies((SrvMonIntSeries)cloner_originToReceiveLatencies.clone());
        }
        else {
            clonee.setOriginToReceiveLatencies(null);
        }


        SrvMonIntSeries cloner_wireToWireLatencies = getWireToWireLatencies();
        if (cloner_wireToWireLatencies != null) {
            clonee.setWireToWireLatencies((SrvMonIntSeries)cloner_wireToWireLatencies.clone());
        }
        else {
            clonee.setWireToWireLatencies(null);
        }


        SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
        if (cloner_disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone());
        }
        else {
            clonee.setDisruptorStats(null);
        }


        SrvMonIntSeries cloner_sendToPollLatencies = getSendToPollLatencies();
        if (cloner_sendToPollLatencies != null) {
            clonee.setSendToPollLatencies((SrvMonIntSeries)cloner_sendToPollLatencies.clone());
        }
        else {
            clonee.setSendToPollLatencies(null);
        }


        SrvMonIntSeries cloner_wireSendLatencies = getWireSendLatencies();
        if (cloner_wireSendLatencies != null) {
            clonee.setWireSendLatencies((SrvMonIntSeries)cloner_wireSendLatencies.clone());
        }
        else {
            clonee.setWireSendLatencies(null);
        }

        return clonee;
    }

    // No constraints are declared, so every entity passes and getValidationErrors adds nothing to
    // the results.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
    }

    // Lists every field as Name=value in schema order. Unset fields print whatever their getter
    // returns, nested entities use their own toString, and a null nested entity or name prints as
    // null through StringBuilder.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("NumMsgsRcvd=").append(getNumMsgsRcvd());
        builder.append(",");
        builder.append("NumMsgsInBatchesRcvd=").append(getNumMsgsInBatchesRcvd());
        builder.append(",");
        builder.append("NumMsgBatchesRcvd=").append(getNumMsgBatchesRcvd());
        builder.append(",");
        builder.append("NumMsgsEnqueued=").append(getNumMsgsEnqueued());
        builder.append(",");
        builder.append("NumMsgsSent=").append(getNumMsgsSent());
        builder.append(",");
        builder.append("NumFlushesSync=").append(getNumFlushesSync());
        builder.append(",");
        builder.append("NumMsgsFlushedSync=").append(getNumMsgsFlushedSync());
        builder.append(",");
        builder.append("NumFlushesAsync=").append(getNumFlushesAsync());
        builder.append(",");
        builder.append("NumAsyncFlushCompletions=").append(getNumAsyncFlushCompletions());
        builder.append(",");
        builder.append("NumMsgsFlushedAsync=").append(getNumMsgsFlushedAsync());
        builder.append(",");
        builder.append("NumStabilityRcvd=").append(getNumStabilityRcvd());
        builder.append(",");
        builder.append("NumStabilityInBatchesRcvd=").append(getNumStabilityInBatchesRcvd());
        builder.append(",");
        builder.append("NumStabilityBatchesRcvd=").append(getNumStabilityBatchesRcvd());
        builder.append(",");
        builder.append("NumPacketsRcvd=").append(getNumPacketsRcvd());
        builder.append(",");
        builder.append("NumCommits=").append(getNumCommits());
        builder.append(",");
        builder.append("NumRollbacks=").append(getNumRollbacks());
        builder.append(",");
        builder.append("NumClients=").append(getNumClients());
        builder.append(",");
        builder.append("NumChannelsUp=").append(getNumChannelsUp());
        builder.append(",");
        builder.append("NumBindingFailures=").append(getNumBindingFailures());
        builder.append(",");
        builder.append("DetachedCommit=").append(getDetachedCommit());
        builder.append(",");
        builder.append("Internal=").append(getInternal());
        builder.append(",");
        builder.append("NumAcksSent=").append(getNumAcksSent());
        builder.append(",");
        builder.append("BusBindingName=").append(getBusBindingName());
        builder.append(",");
        builder.append("CreateToSendLatencies=").append(getCreateToSendLatencies());
        builder.append(",");
        builder.append("SendToSerializeLatencies=").append(getSendToSerializeLatencies());
        builder.append(",");
        builder.append("SerializeLatencies=").append(getSerializeLatencies());
        builder.append(",");
        builder.append("SerializeToWireLatencies=").append(getSerializeToWireLatencies());
        builder.append(",");
        builder.append("WireLatencies=").append(getWireLatencies());
        builder.append(",");
        builder.append("WireToDeserializeLatencies=").append(getWireToDeserializeLatencies());
        builder.append(",");
        builder.append("DeserializeLatencies=").append(getDeserializeLatencies());
        builder.append(",");
        builder.append("DeserializeToReceiveLatencies=").append(getDeserializeToReceiveLatencies());
        builder.append(",");
        builder.append("OriginToReceiveLatencies=").append(getOriginToReceiveLatencies());
        builder.append(",");
        builder.append("WireToWireLatencies=").append(getWireToWireLatencies());
        builder.append(",");
        builder.append("DisruptorStats=").append(getDisruptorStats());
        builder.append(",");
        builder.append("SendToPollLatencies=").append(getSendToPollLatencies());
        builder.append(",");
        builder.append("WireSendLatencies=").append(getWireSendLatencies());
        builder.append("}");
        return builder.toString();
    }

    // Pool factory: createItem ignores its argument and builds an instance with the public
    // constructor, and createItemArray makes typed arrays for the pool.
    private final static class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats>
    {

        public final SrvMonAppBusBindingStats createItem (Object object) {
            return new SrvMonAppBusBindingStats();
        }

        public final SrvMonAppBusBindingStats[] createItemArray (int size) {
            return new SrvMonAppBusBindingStats[size];
        }
    }

    // Per-instance helper for XbufField.fieldId and skip in desync. Although it is declared last,
    // as a field initializer it is set before the constructor body runs.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
}
