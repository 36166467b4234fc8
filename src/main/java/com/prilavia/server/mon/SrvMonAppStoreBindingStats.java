/*
 * Holds one monitoring record: plain counters, role and state enums, latency series and two nested
 * stats objects. Every value lives in a field object bound to one xbuf container, and that
 * container's backing buffer is the serialized form. Setters write to the field objects and mark
 * the entity dirty; sync() then writes the present fields into the buffer in schema order, and
 * each serialize method calls sync() before copying the buffer out. Deserializing copies bytes
 * into the reset buffer, and the container's desync calls back into desync(), which reads fields
 * in that same order. Instances come from a static threaded pool with an atomic owner count, so
 * each create(), acquire(), lend or take needs a matching dispose(). Nested series and stats
 * objects are owned by the entity, and replacing, clearing or re-reading them disposes the old
 * ones.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entity type registered with SrvMonFactory. The class is at once a pool item, the desyncer its
 * own container calls back into while reading bytes, and the implementation of the
 * ISrvMonAppStoreBindingStats accessors.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.0.0",admVersion="nvx-adm v3.1 (build 84)",date="2/17/16 8:27 PM",buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=205)
final public class SrvMonAppStoreBindingStats implements IXbufDesyncer,UtlPool.Item<SrvMonAppStoreBindingStats>,ISrvMonAppStoreBindingStats {

    /**
     * This entity's empty array.
     */
    public static final SrvMonAppStoreBindingStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingStats[0];

    /**
     * Owns the backing PktBuffer and the per-field has-value flags that sync() reads. It is
     * created once per instance in the constructor and is reset, never replaced, by init() and by
     * every deserialize method.
     */
    private XbufFieldContainer _container;
    /**
     * Schema index from which sync() writes fields itself, read once from the container in the
     * constructor. A field at index i is written only when i is at least this value, and
     * Integer.MAX_VALUE makes sync() write no fields after syncPrepare().
     */
    private int _lateSyncBoundary;
    /**
     * Each field reference below is fetched from this instance's schema by wire id, and its schema
     * index is its position in createSchema(). For example _fldICRRole has wire id 38 but index
     * 10, so sync() and desync() handle it right after NumCommitCompletionsReceived (id 24) and
     * before SerializeLatencies (id 25).
     */
    private final XbufVariableShortField _fldXRogType;
    /**
     * Role is stored as an int through _adpRole, and a stored 0 reads back as no role.
     */
    private final XbufVariableIntAdaptingField<SrvMonAppStoreBindingRole> _fldRole;
    private final XbufVariableIntAdaptingField<SrvMonAppStoreBindingState> _fldState;
    private final XbufVariableIntField _fldSize;
    private final XbufVariableLongField _fldNumCommitsSent;
    private final XbufVariableLongField _fldNumCommitEntriesSent;
    private final XbufVariableLongField _fldNumCommitsReceived;
    private final XbufVariableLongField _fldNumCommitEntriesReceived;
    private final XbufVariableLongField _fldNumCommitCompletionsSent;
    private final XbufVariableLongField _fldNumCommitCompletionsReceived;
    /**
     * Uses _adpICRRole, so the same 0-means-null rule applies as for role and state.
     */
    private final XbufVariableIntAdaptingField<SrvMonAppStoreICRRole> _fldICRRole;
    /**
     * Embedded series fields. The entity holds one owner reference on each non-null value, and the
     * set, clear, init and deserialize paths release it.
     */
    private final SrvMonIntSeries.Field _fldSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToPersistLatencies;
    private final SrvMonIntSeries.Field _fldWireLatencies;
    private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldPersistLatencies;
    private final SrvMonIntSeries.Field _fldIcrSendLatencies;
    private final SrvMonIntSeries.Field _fldIndexLatencies;
    private final SrvMonIntSeries.Field _fldCommitLatencies;
    private final SrvMonIntSeries.Field _fldCommitQueueSize;
    /**
     * Nested stats objects follow the same ownership rules as the series fields above.
     */
    private final SrvMonAppStoreBindingPersisterStats.Field _fldPersisterStats;
    private final SrvMonAppStoreBindingICRSenderStats.Field _fldICRSenderStats;
    /**
     * Built per instance by createSchema() in the constructor; the field references above are
     * looked up in it by wire id.
     */
    private final XbufSchema _schema;

    /**
     * Maps the role enum to and from its wire int, with 0 as the absent value. canAdaptFrom
     * accepts 0 or any known role value. adaptFrom turns 0, and any int that is not a known role
     * value, into null. adaptTo writes 0 for null and the enum's val otherwise, so
     * adaptFrom(adaptTo(null)) gives null back.
     */
    static final XIntAdapter<SrvMonAppStoreBindingRole> _adpRole = new XIntAdapter<SrvMonAppStoreBindingRole>() {
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : SrvMonAppStoreBindingRole.hasValue(from));
        }
        public final SrvMonAppStoreBindingRole adaptFrom(int from) {
            return from == 0 ? null : SrvMonAppStoreBindingRole.hasValue(from) ? SrvMonAppStoreBindingRole.fromValue(from) : null;
        }
        public final int adaptTo(SrvMonAppStoreBindingRole to) {
            return to == null ? 0 : to.val;
        }
        public final SrvMonAppStoreBindingRole[] newArray(int size) {
            // A zero size returns the enum's shared EMPTY_ARRAY instead of allocating a new empty
            // array on each call.
            if (size == 0) {
                return SrvMonAppStoreBindingRole.EMPTY_ARRAY;
            } else {
                return new SrvMonAppStoreBindingRole[size];
            }
        }
    };

    /**
     * Same 0-as-null mapping as _adpRole, applied to the binding state enum.
     */
    static final XIntAdapter<SrvMonAppStoreBindingState> _adpState = new XIntAdapter<SrvMonAppStoreBindingState>() {
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : SrvMonAppStoreBindingState.hasValue(from));
        }
        public final SrvMonAppStoreBindingState adaptFrom(int from) {
            return from == 0 ? null : SrvMonAppStoreBindingState.hasValue(from) ? SrvMonAppStoreBindingState.fromValue(from) : null;
        }
        public final int adaptTo(SrvMonAppStoreBindingState to) {
            return to == null ? 0 : to.val;
        }
        // Hands back the shared empty array for size 0, and a new array for any other size.
        public final SrvMonAppStoreBindingState[] newArray(int size) {
            if (size == 0) {
                return SrvMonAppStoreBindingState.EMPTY_ARRAY;
            } else {
                return new SrvMonAppStoreBindingState[size];
            }
        }
    };

    /**
     * Same 0-as-null mapping again, for the ICR role enum used by _fldICRRole.
     */
    static final XIntAdapter<SrvMonAppStoreICRRole> _adpICRRole = new XIntAdapter<SrvMonAppStoreICRRole>() {
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : SrvMonAppStoreICRRole.hasValue(from));
        }
        public final SrvMonAppStoreICRRole adaptFrom(int from) {
            return from == 0 ? null : SrvMonAppStoreICRRole.hasValue(from) ? SrvMonAppStoreICRRole.fromValue(from) : null;
        }
        public final int adaptTo(SrvMonAppStoreICRRole to) {
            return to == null ? 0 : to.val;
        }
        public final SrvMonAppStoreICRRole[] newArray(int size) {
            if (size == 0) {
                return SrvMonAppStoreICRRole.EMPTY_ARRAY;
            } else {
                return new SrvMonAppStoreICRRole[size];
            }
        }
    };

    /**
     * One word of presence bits, exposed to JSON as _xFieldBitmask_. The bit for a field is 1 <<
     * its schema index, and only the primitive fields at indexes 0 and 3 to 9 have one; for
     * example Size at index 3 uses bit 8. syncFieldBitmask() fills the word from the fields, and
     * desyncFieldBitmask() clears fields whose bit is 0.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    /**
     * Set by every setter and clear method. While it is false, sync() writes nothing unless
     * SPARSE_POPULATION is set; sync(), init() and the deserialize methods set it back to false.
     */
    private boolean _isDirty;

    /**
     * Optimization hint bit indicating that only a few fields of the entity will be populated.
     */
    public final static int SPARSE_POPULATION = 0x01;

    /**
     * Hint bits set by optimizeFor(). Only SPARSE_POPULATION is tested, in sync() and in desync().
     */
    private int _optimizationHints;
    // desync policy is static for now
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // static entity pool
    private static final Factory _factory = new Factory();
    /**
     * Shared threaded pool that create() draws from. Its items are built by the Factory below, and
     * dispose() puts an entity back here once its owner count falls to 0.
     */
    private static final UtlPool<SrvMonAppStoreBindingStats> _entityPool = UtlPool.create(
    	"xbuf.entity",
        "SrvMonAppStoreBindingStatsXbufEntity.0.205",
        _factory,
        UtlPool.Params
        	.create()
        	.setThreaded(true)
    );

    /**
     * Non-null only when UtlReferenceTracker is enabled for this class. acquire, dispose and
     * undispose report the new count to it while type tracking is on.
     */
    private final UtlReferenceTracker _refTracker;
    /**
     * Number of current owners. It is 1 after create(), raised by acquire() and lowered by
     * dispose(), and 0 means the entity is back in the pool or was never handed out.
     */
    private final AtomicInteger _ownershipCount;
    /**
     * Set by setPool(). While it is null, the count checks in acquire(), dispose() and undispose()
     * are skipped, and dispose() never hands the entity back.
     */
    private UtlPool<SrvMonAppStoreBindingStats> _pool;

    /**
     * While true, every set, setFrom and lend method throws IllegalStateException before changing
     * anything. init() sets it back to false.
     */
    private boolean readOnly;

    /**
     * Builds this instance's schema and binds each field reference to it by wire id. It then
     * creates a container over a new packet buffer with this entity as desyncer, so
     * container.desync() calls desync() below. Pooled instances are built through the Factory, and
     * create() is the entry point that also sets the owner count.
     */
    public SrvMonAppStoreBindingStats() {

        /* obtain schema **/
        _schema = createSchema();

        // Each cast relies on createSchema() having registered that wire id with exactly this
        // field class. If the id and class do not match, the constructor fails here with a
        // ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldRole = (XbufVariableIntAdaptingField<SrvMonAppStoreBindingRole>)_schema.field((short)16);
        _fldState = (XbufVariableIntAdaptingField<SrvMonAppStoreBindingState>)_schema.field((short)17);
        _fldSize = (XbufVariableIntField)_schema.field((short)18);
        _fldNumCommitsSent = (XbufVariableLongField)_schema.field((short)19);
        _fldNumCommitEntriesSent = (XbufVariableLongField)_schema.field((short)20);
        _fldNumCommitsReceived = (XbufVariableLongField)_schema.field((short)21);
        _fldNumCommitEntriesReceived = (XbufVariableLongField)_schema.field((short)22);
        _fldNumCommitCompletionsSent = (XbufVariableLongField)_schema.field((short)23);
        _fldNumCommitCompletionsReceived = (XbufVariableLongField)_schema.field((short)24);
        // ICRRole is fetched by id 38, yet its schema index is 10, between the counters and the
        // series fields.
        _fldICRRole = (XbufVariableIntAdaptingField<SrvMonAppStoreICRRole>)_schema.field((short)38);
        _fldSerializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)25);
        _fldSerializeToWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)26);
        _fldSerializeToPersistLatencies = (SrvMonIntSeries.Field)_schema.field((short)27);
        _fldWireLatencies = (SrvMonIntSeries.Field)_schema.field((short)28);
        _fldWireToDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)29);
        _fldDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field((short)30);
        _fldPersistLatencies = (SrvMonIntSeries.Field)_schema.field((short)31);
        _fldIcrSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)32);
        _fldIndexLatencies = (SrvMonIntSeries.Field)_schema.field((short)33);
        _fldCommitLatencies = (SrvMonIntSeries.Field)_schema.field((short)34);
        _fldCommitQueueSize = (SrvMonIntSeries.Field)_schema.field((short)35);
        _fldPersisterStats = (SrvMonAppStoreBindingPersisterStats.Field)_schema.field((short)36);
        _fldICRSenderStats = (SrvMonAppStoreBindingICRSenderStats.Field)_schema.field((short)37);
        // A single long is enough, since the highest schema index given a bit is 9.
        _fieldBitmask = new long[1];

        // init reference tracking and ownership count
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0 so that undispose(), run by create(), finds a disposed entity and can set
        // the count to 1.
        _ownershipCount = new AtomicInteger(0);

        // initialize the field container for this entity
        _container =
            XbufFieldContainer.create(PktBuffer.create(null, 256, true))
                .setDesyncer(this)
                .setSchema(_schema);
        // Cached once per instance; sync() compares each field's schema index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Takes an entity from the pool and sets its owner count to 1. undispose() throws if that
     * entity still had owners while attached to a pool. The caller owns the result and must
     * dispose() it.
     */
    public static SrvMonAppStoreBindingStats create() {
    	return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new entity based on the serialized xbuf container supplied.
     *
     * @param serializedContainer A byte array holding a serialized xbuf container.
     * @param desyncPolicy The desync policy to use.
     *
     * @return The new desyned entity.
     */
    public static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // A pooled entity with owner count 1, which the caller must later dispose.
        SrvMonAppStoreBindingStats entity = create();
        // The bytes go to position 0 of the backing buffer, so the array must hold exactly one
        // whole serialized container.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Parses the copied bytes into the field objects through desync(), using the given policy.
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates a new entity based on the serialized xbuf container supplied.
     *
     * @param serializedContainer A byte array holding a serialized xbuf container.
     *
     * @return The new desyned entity.
     */
    public static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Passes XbufDesyncPolicy.Copy itself; it does not read the static policy from
        // getDesyncPolicy().
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates a new entity based on the serialized xbuf container supplied.
     *
     * @param serializedContainer A byte array holding a serialized xbuf container.
     * @param desyncPolicy The desync policy to use.
     *
     * @return The new desyned entity.
     */
    public static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // Same behaviour as createFromSerializedXbufContainer with the same arguments.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates a new entity based on the serialized xbuf container supplied.
     *
     * @param serializedContainer A byte array holding a serialized xbuf container.
     *
     * @return The new desyned entity.
     */
    public static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer) {
        // Same behaviour as the one-argument createFromSerializedXbufContainer, so it also uses
        // the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for the enity.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Static, so a change applies to the whole type. The shown create and deserialize
        // overloads pass their own policy and do not read this value.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy for the enity.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        // Returns the static policy, which starts as Copy.
        return _desyncPolicy;
    }

    /**
     * Disposes each present embedded series and stats object, releasing this entity's reference,
     * but leaves the fields themselves holding them. Every caller runs _container.reset() straight
     * after, so the disposed objects are dropped before anything can read them.
     */
    private final void clearFieldReferences() {
        // Each getter is called twice, once to test for null and once to dispose, and the disposal
        // happens on the second call.
        if (getSerializeLatencies() != null) {
            getSerializeLatencies().dispose();
        }
        if (getSerializeToWireLatencies() != null) {
            getSerializeToWireLatencies().dispose();
        }
        if (getSerializeToPersistLatencies() != null) {
            getSerializeToPersistLatencies().dispose();
        }
        if (getWireLatencies() != null) {
            getWireLatencies().dispose();
        }
        if (getWireToDeserializeLatencies() != null) {
            getWireToDeserializeLatencies().dispose();
        }
        if (getDeserializeLatencies() != null) {
            getDeserializeLatencies().dispose();
        }
        if (getPersistLatencies() != null) {
            getPersistLatencies().dispose();
        }
        if (getIcrSendLatencies() != null) {
            getIcrSendLatencies().dispose();
        }
        if (getIndexLatencies() != null) {
            getIndexLatencies().dispose();
        }
        if (getCommitLatencies() != null) {
            getCommitLatencies().dispose();
        }
        if (getCommitQueueSize() != null) {
            getCommitQueueSize().dispose();
        }
        if (getPersisterStats() != null) {
            getPersisterStats().dispose();
        }
        if (getICRSenderStats() != null) {
            getICRSenderStats().dispose();
        }
    }

    /**
     * Clears the content of this entity's fields and framework artifacts.
     *
     */
    public final void clearContent() {
        // Clears each primitive and enum field first. For each embedded object it then empties
        // that object's own content and afterwards clears the field, which also disposes it.
        clearXRogType();
        clearRole();
        clearState();
        clearSize();
        clearNumCommitsSent();
        clearNumCommitEntriesSent();
        clearNumCommitsReceived();
        clearNumCommitEntriesReceived();
        clearNumCommitCompletionsSent();
        clearNumCommitCompletionsReceived();
        clearICRRole();
        // The nested series is emptied before clearSerializeLatencies() releases this entity's
        // reference. Any other holder of the same object therefore sees it emptied too.
        if (getSerializeLatencies() != null) {
            getSerializeLatencies().clearContent();
        }
        // Disposes the series if present and marks the field absent; the same pattern repeats for
        // every embedded field below.
        clearSerializeLatencies();
        if (getSerializeToWireLatencies() != null) {
            getSerializeToWireLatencies().clearContent();
        }
        clearSerializeToWireLatencies();
        if (getSerializeToPersistLatencies() != null) {
            getSerializeToPersistLatencies().clearContent();
        }
        clearSerializeToPersistLatencies();
        if (getWireLatencies() != null) {
            getWireLatencies().clearContent();
        }
        clearWireLatencies();
        if (getWireToDeserializeLatencies() != null) {
            getWireToDeserializeLatencies().clearContent();
        }
        clearWireToDeserializeLatencies();
        if (getDeserializeLatencies() != null) {
            getDeserializeLatencies().clearContent();
        }
        clearDeserializeLatencies();
        if (getPersistLatencies() != null) {
            getPersistLatencies().clearContent();
        }
        clearPersistLatencies();
        if (getIcrSendLatencies() != null) {
            getIcrSendLatencies().clearContent();
        }
        clearIcrSendLatencies();
        if (getIndexLatencies() != null) {
            getIndexLatencies().clearContent();
        }
        clearIndexLatencies();
        if (getCommitLatencies() != null) {
            getCommitLatencies().clearContent();
        }
        clearCommitLatencies();
        if (getCommitQueueSize() != null) {
            getCommitQueueSize().clearContent();
        }
        clearCommitQueueSize();
        if (getPersisterStats() != null) {
            getPersisterStats().clearContent();
        }
        clearPersisterStats();
        if (getICRSenderStats() != null) {
            getICRSenderStats().clearContent();
        }
        clearICRSenderStats();
    }

    /* pulls the field bitmask settings from the backing buffer to the field bitmask */
    public final void syncFieldBitmask() {
        // Sets or clears the bit 1 << schema index for each primitive field, based on hasValue.
        // XRogType at index 0 uses bit 1, and the mask 0xfffffffffffffffe clears only that bit.
        // Role, State and ICRRole (indexes 1, 2 and 10) and the embedded fields get no bit here.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= 0xfffffffffffffffeL;
        }

        // Size is at index 3, so it uses bit 8, and 0xfffffffffffffff7 is that bit's complement.
        if (hasSize()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= 0xfffffffffffffff7L;
        }

        // NumCommitsSent is at index 4, so it uses bit 16. Each following counter doubles the bit,
        // up to NumCommitCompletionsReceived at index 9 with bit 512.
        if (hasNumCommitsSent()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= 0xffffffffffffffefL;
        }

        if (hasNumCommitEntriesSent()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= 0xffffffffffffffdfL;
        }

        if (hasNumCommitsReceived()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= 0xffffffffffffffbfL;
        }

        if (hasNumCommitEntriesReceived()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= 0xffffffffffffff7fL;
        }

        if (hasNumCommitCompletionsSent()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= 0xfffffffffffffeffL;
        }

        // The last bit in the word is 512, for schema index 9.
        if (hasNumCommitCompletionsReceived()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= 0xfffffffffffffdffL;
        }

        // Each embedded object keeps a bitmask of its own, so the call is passed down to every
        // embedded object that is present.
        if (getSerializeLatencies() != null) {
            getSerializeLatencies().syncFieldBitmask();
        }

        if (getSerializeToWireLatencies() != null) {
            getSerializeToWireLatencies().syncFieldBitmask();
        }

        if (getSerializeToPersistLatencies() != null) {
            getSerializeToPersistLatencies().syncFieldBitmask();
        }

        if (getWireLatencies() != null) {
            getWireLatencies().syncFieldBitmask();
        }

        if (getWireToDeserializeLatencies() != null) {
            getWireToDeserializeLatencies().syncFieldBitmask();
        }

        if (getDeserializeLatencies() != null) {
            getDeserializeLatencies().syncFieldBitmask();
        }

        if (getPersistLatencies() != null) {
            getPersistLatencies().syncFieldBitmask();
        }

        if (getIcrSendLatencies() != null) {
            getIcrSendLatencies().syncFieldBitmask();
        }

        if (getIndexLatencies() != null) {
            getIndexLatencies().syncFieldBitmask();
        }

        if (getCommitLatencies() != null) {
            getCommitLatencies().syncFieldBitmask();
        }

        if (getCommitQueueSize() != null) {
            getCommitQueueSize().syncFieldBitmask();
        }

        if (getPersisterStats() != null) {
            getPersisterStats().syncFieldBitmask();
        }

        if (getICRSenderStats() != null) {
            getICRSenderStats().syncFieldBitmask();
        }

    }

    /* uses the field bitmask settings to clear fields that aren't needed */
    public final void desyncFieldBitmask() {
        // A zero bit means the field is not wanted, so it is cleared. A set bit leaves the field
        // as it is and never supplies a value.
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }

        // A bitmask of 0 clears all eight primitive fields, since each test here finds its bit
        // unset.
        if ((_fieldBitmask[0] & 8) == 0) {
            clearSize();
        }

        if ((_fieldBitmask[0] & 16) == 0) {
            clearNumCommitsSent();
        }

        if ((_fieldBitmask[0] & 32) == 0) {
            clearNumCommitEntriesSent();
        }

        if ((_fieldBitmask[0] & 64) == 0) {
            clearNumCommitsReceived();
        }

        if ((_fieldBitmask[0] & 128) == 0) {
            clearNumCommitEntriesReceived();
        }

        if ((_fieldBitmask[0] & 256) == 0) {
            clearNumCommitCompletionsSent();
        }

        if ((_fieldBitmask[0] & 512) == 0) {
            clearNumCommitCompletionsReceived();
        }

        // Passes the call to each present embedded object, which applies its own mask.
        if (getSerializeLatencies() != null) {
            getSerializeLatencies().desyncFieldBitmask();
        }

        if (getSerializeToWireLatencies() != null) {
            getSerializeToWireLatencies().desyncFieldBitmask();
        }

        if (getSerializeToPersistLatencies() != null) {
            getSerializeToPersistLatencies().desyncFieldBitmask();
        }

        if (getWireLatencies() != null) {
            getWireLatencies().desyncFieldBitmask();
        }

        if (getWireToDeserializeLatencies() != null) {
            getWireToDeserializeLatencies().desyncFieldBitmask();
        }

        if (getDeserializeLatencies() != null) {
            getDeserializeLatencies().desyncFieldBitmask();
        }

        if (getPersistLatencies() != null) {
            getPersistLatencies().desyncFieldBitmask();
        }

        if (getIcrSendLatencies() != null) {
            getIcrSendLatencies().desyncFieldBitmask();
        }

        if (getIndexLatencies() != null) {
            getIndexLatencies().desyncFieldBitmask();
        }

        if (getCommitLatencies() != null) {
            getCommitLatencies().desyncFieldBitmask();
        }

        if (getCommitQueueSize() != null) {
            getCommitQueueSize().desyncFieldBitmask();
        }

        if (getPersisterStats() != null) {
            getPersisterStats().desyncFieldBitmask();
        }

        if (getICRSenderStats() != null) {
            getICRSenderStats().desyncFieldBitmask();
        }

    }

    /**
     * Returns this entity's backing buffer.
     *
     * @return This entity's backing buffer.
     */
    public final PktBuffer getBackingBuffer() {
        // Returns the container's buffer itself, not a copy. Its bytes match the fields only after
        // sync().
        return _container.getBackingBuffer();
    }

    /**
     * Sets an advanced optimization level for the entity.
     *
     * Possible values are:
     *
     * SrvMonAppStoreBindingStats.SPARSE_POPULATION: Useful when many fields may be on object but only a few will be populated.
     *     With this hint set, sync always syncs the whole container and desync does not read the fields.
     *
     * @param val the optimization hint.
     */
    public final void optimizeFor(int val) {
        // Replaces all hints at once, so optimizeFor(0) turns SPARSE_POPULATION off again.
        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        // Marks this entity first, then passes the flag to each embedded object present at this
        // moment.
        readOnly = true;
        if (getSerializeLatencies() != null) {
            getSerializeLatencies().setAsReadOnly();
        }

        if (getSerializeToWireLatencies() != null) {
            getSerializeToWireLatencies().setAsReadOnly();
        }

        if (getSerializeToPersistLatencies() != null) {
            getSerializeToPersistLatencies().setAsReadOnly();
        }

        if (getWireLatencies() != null) {
            getWireLatencies().setAsReadOnly();
        }

        if (getWireToDeserializeLatencies() != null) {
            getWireToDeserializeLatencies().setAsReadOnly();
        }

        if (getDeserializeLatencies() != null) {
            getDeserializeLatencies().setAsReadOnly();
        }

        if (getPersistLatencies() != null) {
            getPersistLatencies().setAsReadOnly();
        }

        if (getIcrSendLatencies() != null) {
            getIcrSendLatencies().setAsReadOnly();
        }

        if (getIndexLatencies() != null) {
            getIndexLatencies().setAsReadOnly();
        }

        if (getCommitLatencies() != null) {
            getCommitLatencies().setAsReadOnly();
        }

        if (getCommitQueueSize() != null) {
            getCommitQueueSize().setAsReadOnly();
        }

        if (getPersisterStats() != null) {
            getPersisterStats().setAsReadOnly();
        }

        if (getICRSenderStats() != null) {
            getICRSenderStats().setAsReadOnly();
        }

    }

    /**
     * True after setAsReadOnly() and until init().
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val) {
        // The check comes before any write, so a read-only entity is left unchanged when the
        // exception is thrown.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the field's value whether or not it is present; hasXRogType() tells an unset
        // field apart.
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies the value from another field of the same class. A null source is rejected before
        // anything changes.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Exposes the live field object. Changes made through it do not pass through this class's
        // setters, so they do not set _isDirty.
        return _fldXRogType;
    }

    /**
     * Reads the field's own presence flag, which is the same flag sync() tests through the
     * container's hasValues.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Marks the entity dirty even when the field had no value, so the next sync() writes the
        // buffer again.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="role")
    public final void setRole(SrvMonAppStoreBindingRole val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null role clears the field instead of storing a value, so hasRole() is false
        // afterwards.
        if (val != null) {
            _fldRole.setValue(val);
        } else {
            // Clearing here keeps null from ever reaching the adapter's adaptTo.
            _fldRole.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setRoleFrom(XbufVariableIntAdaptingField<SrvMonAppStoreBindingRole> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldRole.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntAdaptingField<SrvMonAppStoreBindingRole> getRoleField() {
        return _fldRole;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="role")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingRole getRole() {
        // Tests presence first and returns null for an absent field. That is why JSON with
        // NON_NULL omits an unset role.
        return _fldRole.hasValue() ? _fldRole.getValue() : null;
    }

    @Override
    public final boolean hasRole() {
        return _fldRole.hasValue();
    }

    @Override
    public final void clearRole() {
        // Leaves no value behind; getRole() then returns null.
        _fldRole.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="state")
    public final void setState(SrvMonAppStoreBindingState val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is handled the same way as in setRole: the field is cleared rather than set.
        if (val != null) {
            _fldState.setValue(val);
        } else {
            _fldState.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStateFrom(XbufVariableIntAdaptingField<SrvMonAppStoreBindingState> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntAdaptingField<SrvMonAppStoreBindingState> getStateField() {
        return _fldState;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="state")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingState getState() {
        // Returns null when no state has been stored.
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }

    @Override
    public final boolean hasState() {
        return _fldState.hasValue();
    }

    @Override
    public final void clearState() {
        _fldState.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="size")
    public final void setSize(int val) {
        // Any int is passed to the field unchecked.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldSize.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="size")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getSize() {
        // JSON output includes this value whether or not it is present, since the include rule is
        // ALWAYS.
        return _fldSize.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSizeFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another int field; a null source throws before any change is made.
        _fldSize.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntField getSizeField() {
        // The live field; writes through it do not set _isDirty.
        return _fldSize;
    }

    @Override
    public final boolean hasSize() {
        // Counts as present only after a set or setFrom, or after the value has been read from a
        // buffer.
        return _fldSize.hasValue();
    }

    @Override
    public final void clearSize() {
        _fldSize.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitsSent")
    public final void setNumCommitsSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The counter is taken as given, with no check that it grows between calls.
        _fldNumCommitsSent.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitsSent")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitsSent() {
        // Like every counter getter, it gives the field's value even when absent, and JSON always
        // includes it.
        return _fldNumCommitsSent.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitsSent.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsSentField() {
        return _fldNumCommitsSent;
    }

    @Override
    public final boolean hasNumCommitsSent() {
        // The same presence test backs bit 16 in syncFieldBitmask().
        return _fldNumCommitsSent.hasValue();
    }

    @Override
    public final void clearNumCommitsSent() {
        _fldNumCommitsSent.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitEntriesSent")
    public final void setNumCommitEntriesSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored as a variable-length long like the other five counters.
        _fldNumCommitEntriesSent.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitEntriesSent")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitEntriesSent() {
        return _fldNumCommitEntriesSent.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitEntriesSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitEntriesSent.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitEntriesSentField() {
        return _fldNumCommitEntriesSent;
    }

    @Override
    public final boolean hasNumCommitEntriesSent() {
        return _fldNumCommitEntriesSent.hasValue();
    }

    @Override
    public final void clearNumCommitEntriesSent() {
        _fldNumCommitEntriesSent.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitsReceived")
    public final void setNumCommitsReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Holds its bit, 64, in the bitmask.
        _fldNumCommitsReceived.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitsReceived")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitsReceived() {
        return _fldNumCommitsReceived.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitsReceived.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsReceivedField() {
        return _fldNumCommitsReceived;
    }

    @Override
    public final boolean hasNumCommitsReceived() {
        return _fldNumCommitsReceived.hasValue();
    }

    @Override
    public final void clearNumCommitsReceived() {
        _fldNumCommitsReceived.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitEntriesReceived")
    public final void setNumCommitEntriesReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Holds its bit, 128, in the bitmask.
        _fldNumCommitEntriesReceived.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitEntriesReceived")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitEntriesReceived() {
        return _fldNumCommitEntriesReceived.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitEntriesReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitEntriesReceived.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitEntriesReceivedField() {
        return _fldNumCommitEntriesReceived;
    }

    @Override
    public final boolean hasNumCommitEntriesReceived() {
        return _fldNumCommitEntriesReceived.hasValue();
    }

    @Override
    public final void clearNumCommitEntriesReceived() {
        _fldNumCommitEntriesReceived.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitCompletionsSent")
    public final void setNumCommitCompletionsSent(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Holds its bit, 256, in the bitmask.
        _fldNumCommitCompletionsSent.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitCompletionsSent")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitCompletionsSent() {
        return _fldNumCommitCompletionsSent.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitCompletionsSentFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitCompletionsSent.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitCompletionsSentField() {
        return _fldNumCommitCompletionsSent;
    }

    @Override
    public final boolean hasNumCommitCompletionsSent() {
        return _fldNumCommitCompletionsSent.hasValue();
    }

    @Override
    public final void clearNumCommitCompletionsSent() {
        _fldNumCommitCompletionsSent.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitCompletionsReceived")
    public final void setNumCommitCompletionsReceived(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Holds bit 512, the highest bit syncFieldBitmask() uses.
        _fldNumCommitCompletionsReceived.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="numCommitCompletionsReceived")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitCompletionsReceived() {
        return _fldNumCommitCompletionsReceived.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitCompletionsReceivedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommitCompletionsReceived.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitCompletionsReceivedField() {
        return _fldNumCommitCompletionsReceived;
    }

    @Override
    public final boolean hasNumCommitCompletionsReceived() {
        return _fldNumCommitCompletionsReceived.hasValue();
    }

    @Override
    public final void clearNumCommitCompletionsReceived() {
        _fldNumCommitCompletionsReceived.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ICRRole")
    public final void setICRRole(SrvMonAppStoreICRRole val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so its int form on the wire is absent rather than 0.
        if (val != null) {
            _fldICRRole.setValue(val);
        } else {
            _fldICRRole.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setICRRoleFrom(XbufVariableIntAdaptingField<SrvMonAppStoreICRRole> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldICRRole.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntAdaptingField<SrvMonAppStoreICRRole> getICRRoleField() {
        return _fldICRRole;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ICRRole")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreICRRole getICRRole() {
        // Returns null when the field is absent, and also for any value _adpICRRole cannot map.
        return _fldICRRole.hasValue() ? _fldICRRole.getValue() : null;
    }

    @Override
    public final boolean hasICRRole() {
        return _fldICRRole.hasValue();
    }

    @Override
    public final void clearICRRole() {
        // Marks the entity dirty so that sync() drops this field from the buffer.
        _fldICRRole.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeLatencies")
    public final void setSerializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Setting the field passes the caller's reference to this entity, since nothing is
        // acquired here. A different series already held is disposed first.
        SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null) {
            // The identity check stops a repeated set of the held object from disposing the series
            // being stored. Its owner count then stays unchanged.
            if (val != existing) {
                existing.dispose();
            }
        }
        // Null empties the field; with the dispose above, the entity then holds no series for it.
        if (val != null) {
            _fldSerializeLatencies.setValue(val);
        } else {
            _fldSerializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendSerializeLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        // setSerializeLatencies() then disposes any different old series and stores this one.
        setSerializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeLatencies() {
        // Returns the held object without acquiring it, so the reference stays valid only while
        // this entity keeps it.
        return _fldSerializeLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeSerializeLatencies() {
        SrvMonIntSeries val = getSerializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeLatencies() {
        return _fldSerializeLatencies.hasValue();
    }

    @Override
    public final void clearSerializeLatencies() {
        // Disposes the held series before clearing the field, which releases this entity's
        // reference.
        SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeToWireLatencies")
    public final void setSerializeToWireLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same replace-and-dispose rule as setSerializeLatencies, applied to this series.
        SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldSerializeToWireLatencies.setValue(val);
        } else {
            _fldSerializeToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendSerializeToWireLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSerializeToWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeToWireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeSerializeToWireLatencies() {
        // The caller gets an extra reference and must dispose it.
        SrvMonIntSeries val = getSerializeToWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.hasValue();
    }

    @Override
    public final void clearSerializeToWireLatencies() {
        // Releases this entity's reference before the field is emptied.
        SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeToPersistLatencies")
    public final void setSerializeToPersistLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getSerializeToPersistLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldSerializeToPersistLatencies.setValue(val);
        } else {
            _fldSerializeToPersistLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendSerializeToPersistLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSerializeToPersistLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="serializeToPersistLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToPersistLatencies() {
        return _fldSerializeToPersistLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeSerializeToPersistLatencies() {
        SrvMonIntSeries val = getSerializeToPersistLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeToPersistLatencies() {
        return _fldSerializeToPersistLatencies.hasValue();
    }

    @Override
    public final void clearSerializeToPersistLatencies() {
        SrvMonIntSeries existing = getSerializeToPersistLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldSerializeToPersistLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="wireLatencies")
    public final void setWireLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getWireLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldWireLatencies.setValue(val);
        } else {
            _fldWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendWireLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="wireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireLatencies() {
        return _fldWireLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeWireLatencies() {
        SrvMonIntSeries val = getWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireLatencies() {
        return _fldWireLatencies.hasValue();
    }

    @Override
    public final void clearWireLatencies() {
        SrvMonIntSeries existing = getWireLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="wireToDeserializeLatencies")
    public final void setWireToDeserializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldWireToDeserializeLatencies.setValue(val);
        } else {
            _fldWireToDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendWireToDeserializeLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireToDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="wireToDeserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeWireToDeserializeLatencies() {
        SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.hasValue();
    }

    @Override
    public final void clearWireToDeserializeLatencies() {
        SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="deserializeLatencies")
    public final void setDeserializeLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getDeserializeLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldDeserializeLatencies.setValue(val);
        } else {
            _fldDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendDeserializeLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="deserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeLatencies() {
        return _fldDeserializeLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeDeserializeLatencies() {
        SrvMonIntSeries val = getDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasDeserializeLatencies() {
        return _fldDeserializeLatencies.hasValue();
    }

    @Override
    public final void clearDeserializeLatencies() {
        SrvMonIntSeries existing = getDeserializeLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="persistLatencies")
    public final void setPersistLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getPersistLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldPersistLatencies.setValue(val);
        } else {
            _fldPersistLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendPersistLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setPersistLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="persistLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getPersistLatencies() {
        return _fldPersistLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takePersistLatencies() {
        SrvMonIntSeries val = getPersistLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasPersistLatencies() {
        return _fldPersistLatencies.hasValue();
    }

    @Override
    public final void clearPersistLatencies() {
        SrvMonIntSeries existing = getPersistLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldPersistLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="icrSendLatencies")
    public final void setIcrSendLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getIcrSendLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldIcrSendLatencies.setValue(val);
        } else {
            _fldIcrSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendIcrSendLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setIcrSendLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="icrSendLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIcrSendLatencies() {
        return _fldIcrSendLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeIcrSendLatencies() {
        SrvMonIntSeries val = getIcrSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasIcrSendLatencies() {
        return _fldIcrSendLatencies.hasValue();
    }

    @Override
    public final void clearIcrSendLatencies() {
        SrvMonIntSeries existing = getIcrSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldIcrSendLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="indexLatencies")
    public final void setIndexLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getIndexLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldIndexLatencies.setValue(val);
        } else {
            _fldIndexLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendIndexLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setIndexLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="indexLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIndexLatencies() {
        return _fldIndexLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeIndexLatencies() {
        SrvMonIntSeries val = getIndexLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasIndexLatencies() {
        return _fldIndexLatencies.hasValue();
    }

    @Override
    public final void clearIndexLatencies() {
        SrvMonIntSeries existing = getIndexLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldIndexLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="commitLatencies")
    public final void setCommitLatencies(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A different held series is disposed before the new one is stored.
        SrvMonIntSeries existing = getCommitLatencies();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldCommitLatencies.setValue(val);
        } else {
            _fldCommitLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendCommitLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setCommitLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="commitLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitLatencies() {
        return _fldCommitLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeCommitLatencies() {
        SrvMonIntSeries val = getCommitLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCommitLatencies() {
        return _fldCommitLatencies.hasValue();
    }

    @Override
    public final void clearCommitLatencies() {
        SrvMonIntSeries existing = getCommitLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="commitQueueSize")
    public final void setCommitQueueSize(SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Despite the name this field holds a series, and it follows the same ownership rules as
        // the latency fields.
        SrvMonIntSeries existing = getCommitQueueSize();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldCommitQueueSize.setValue(val);
        } else {
            _fldCommitQueueSize.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendCommitQueueSize(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setCommitQueueSize(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="commitQueueSize")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitQueueSize() {
        return _fldCommitQueueSize.getValue();
    }

    @Override
    public final SrvMonIntSeries takeCommitQueueSize() {
        SrvMonIntSeries val = getCommitQueueSize();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCommitQueueSize() {
        return _fldCommitQueueSize.hasValue();
    }

    @Override
    public final void clearCommitQueueSize() {
        SrvMonIntSeries existing = getCommitQueueSize();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitQueueSize.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="persisterStats")
    public final void setPersisterStats(SrvMonAppStoreBindingPersisterStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Persister stats follow the series rules: a different held object is disposed, and the
        // new one is stored without being acquired.
        SrvMonAppStoreBindingPersisterStats existing = getPersisterStats();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldPersisterStats.setValue(val);
        } else {
            _fldPersisterStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendPersisterStats(SrvMonAppStoreBindingPersisterStats val) {
        if (val != null) {
            val.acquire();
        }
        setPersisterStats(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="persisterStats")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingPersisterStats getPersisterStats() {
        return _fldPersisterStats.getValue();
    }

    @Override
    public final SrvMonAppStoreBindingPersisterStats takePersisterStats() {
        // The caller receives its own reference and must dispose it.
        SrvMonAppStoreBindingPersisterStats val = getPersisterStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasPersisterStats() {
        return _fldPersisterStats.hasValue();
    }

    @Override
    public final void clearPersisterStats() {
        // Disposing here returns this entity's hold on the nested stats.
        SrvMonAppStoreBindingPersisterStats existing = getPersisterStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldPersisterStats.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ICRSenderStats")
    public final void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same replace-and-dispose rule for the ICR sender stats.
        SrvMonAppStoreBindingICRSenderStats existing = getICRSenderStats();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldICRSenderStats.setValue(val);
        } else {
            _fldICRSenderStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats val) {
        if (val != null) {
            val.acquire();
        }
        setICRSenderStats(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ICRSenderStats")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingICRSenderStats getICRSenderStats() {
        return _fldICRSenderStats.getValue();
    }

    @Override
    public final SrvMonAppStoreBindingICRSenderStats takeICRSenderStats() {
        // The taken reference must be disposed by the caller.
        SrvMonAppStoreBindingICRSenderStats val = getICRSenderStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasICRSenderStats() {
        return _fldICRSenderStats.hasValue();
    }

    @Override
    public final void clearICRSenderStats() {
        // Releases the held stats object before emptying the field.
        SrvMonAppStoreBindingICRSenderStats existing = getICRSenderStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldICRSenderStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // True after any setter or clear method, until the next sync(), deserialize or init().
        return _isDirty;
    }

    public final static XbufSchema createSchema() {
        // The array position gives each field its schema index, not its wire id. sync(), desync(),
        // the bitmask bits and the static maps all rely on this order.
        XbufField[] fields = new XbufField[24];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create((short)16, "Role", _adpRole);
        fields[2] = XbufVariableIntAdaptingField.create((short)17, "State", _adpState);
        fields[3] = XbufVariableIntField.create((short)18, "Size");
        fields[4] = XbufVariableLongField.create((short)19, "NumCommitsSent");
        fields[5] = XbufVariableLongField.create((short)20, "NumCommitEntriesSent");
        fields[6] = XbufVariableLongField.create((short)21, "NumCommitsReceived");
        fields[7] = XbufVariableLongField.create((short)22, "NumCommitEntriesReceived");
        fields[8] = XbufVariableLongField.create((short)23, "NumCommitCompletionsSent");
        fields[9] = XbufVariableLongField.create((short)24, "NumCommitCompletionsReceived");
        // ICRRole has index 10 although its id 38 is the highest, so it is written and read after
        // id 24 and before id 25.
        fields[10] = XbufVariableIntAdaptingField.create((short)38, "ICRRole", _adpICRRole);
        fields[11] = SrvMonIntSeries.Field.create((short)25, "SerializeLatencies");
        fields[12] = SrvMonIntSeries.Field.create((short)26, "SerializeToWireLatencies");
        fields[13] = SrvMonIntSeries.Field.create((short)27, "SerializeToPersistLatencies");
        fields[14] = SrvMonIntSeries.Field.create((short)28, "WireLatencies");
        fields[15] = SrvMonIntSeries.Field.create((short)29, "WireToDeserializeLatencies");
        fields[16] = SrvMonIntSeries.Field.create((short)30, "DeserializeLatencies");
        fields[17] = SrvMonIntSeries.Field.create((short)31, "PersistLatencies");
        fields[18] = SrvMonIntSeries.Field.create((short)32, "IcrSendLatencies");
        fields[19] = SrvMonIntSeries.Field.create((short)33, "IndexLatencies");
        fields[20] = SrvMonIntSeries.Field.create((short)34, "CommitLatencies");
        fields[21] = SrvMonIntSeries.Field.create((short)35, "CommitQueueSize");
        fields[22] = SrvMonAppStoreBindingPersisterStats.Field.create((short)36, "PersisterStats");
        fields[23] = SrvMonAppStoreBindingICRSenderStats.Field.create((short)37, "ICRSenderStats");
        // Uses the static maps filled in the static block below, which map wire ids and names to
        // these same indexes.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Syncs, copies the whole container into buffer at offset, and returns the byte count.
     * Field.serialize uses it when this entity is embedded in another.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Without sync(), values set since the last sync would not yet be in the bytes copied out.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The length of the synced buffer sizes the array exactly.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer whose capacity equals the serialized length.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed to IOBuffer.create to choose the kind of buffer that is allocated.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Always true, since every value lives in the container's buffer.
        return true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs so that the length matches what serializeToNative() then writes.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies length bytes to the native address plus addressOffset. The caller must provide at
        // least getSerializeToNativeLength() bytes there.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Replaces all content with the length bytes at offset in buffer. Embedded objects from the
     * old content are disposed first, then the container is reset, and the bytes are copied to
     * position 0 and parsed with the given policy.
     */
    private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        /* clear any existing references referenced by embedded elements */
        clearFieldReferences();

        /* reinitialize container and set required desync policy */
        this._container.reset();
        // Bytes always land at position 0 of this entity's own buffer, whatever offset they came
        // from.
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);

        // Fills the field objects again from the bytes through desync().
        this._container.desync(desyncPolicy);

        // Buffer and fields now agree, so the next sync() has nothing to write.
        this._isDirty = false;
        return this;
    }

    private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Field.deserialize calls this overload, so embedded entities are always read with Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Same steps as deserializeFromPacketBuffer, taking the bytes from a whole array.
     */
    public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        /* clear any existing references referenced by embedded elements */
        clearFieldReferences();

        /* reinitialize container and set required desync policy */
        this._container.reset();
        // The entire array is copied, so it must hold exactly one container and nothing more.
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);

        this._container.desync(desyncPolicy);

        this._isDirty = false;
        return this;
    }

    public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array) {
        // Uses the Copy policy, not the static one.
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Same steps, taking buffer.remaining() bytes from a ByteBuffer.
     */
    public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        /* clear any existing references referenced by embedded elements */
        clearFieldReferences();

        /* reinitialize container and set required desync policy */
        this._container.reset();
        // The copied length is remaining(), so only the bytes between position and limit are
        // taken.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());

        this._container.desync(desyncPolicy);

        this._isDirty = false;
        return this;
    }

    public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
       return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Same steps, taking length bytes from native memory at address plus offset.
     */
    public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        /* clear any existing references referenced by embedded elements */
        clearFieldReferences();

        /* reinitialize container and set required desync policy */
        this._container.reset();
        // The caller must ensure length readable bytes exist at that address.
        this._container.getBackingBuffer().putFromNative(0, address, offset, length);

        this._container.desync(desyncPolicy);

        this._isDirty = false;
        return this;
    }
    
    public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length) {
        // Uses the Copy policy.
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes field values into the container's buffer. With SPARSE_POPULATION the container syncs
     * everything on each call; otherwise a clean entity does nothing. When the entity is dirty,
     * syncPrepare() gives the start position, and each present field whose schema index is at or
     * above _lateSyncBoundary is written there in index order. pos advances by each written
     * length, and the finally block always runs syncDone() and marks the entity clean.
     */
    public final void sync() {
        // field level sync is performed always if requested
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
            // This path returns before the try block, so _isDirty stays as it was.
            _container.sync();
            return;
        }
        // otherwise sync only occurs if dirty
        else if (!_isDirty) {
            // Nothing changed since the last sync, so the buffer already matches the fields.
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // pos is where the first field is written, and each field's sync returns its byte count to
        // add to it.
        int pos = _container.syncPrepare();
        try {
            // we can bail out early if late sync is set to the max
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            // Indexed by schema index, so absent fields are skipped and take no bytes.
            boolean[] hasValues = _container.getHasValues();

            // With a boundary of 11, the tests 0 >= 11 through 10 >= 11 all fail and only
            // SerializeLatencies onward are written. With a boundary of 0, every present field is
            // written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldRole.index]) {
                pos += _fldRole.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldState.index]) {
                pos += _fldState.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldSize.index]) {
                pos += _fldSize.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldNumCommitsSent.index]) {
                pos += _fldNumCommitsSent.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesSent.index]) {
                pos += _fldNumCommitEntriesSent.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldNumCommitsReceived.index]) {
                pos += _fldNumCommitsReceived.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesReceived.index]) {
                pos += _fldNumCommitEntriesReceived.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsSent.index]) {
                pos += _fldNumCommitCompletionsSent.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsReceived.index]) {
                pos += _fldNumCommitCompletionsReceived.sync(buffer, pos);
            }

            // ICRRole is written at index 10, after the counters, matching the order in which
            // desync() reads.
            if (10 >= _lateSyncBoundary && hasValues[_fldICRRole.index]) {
                pos += _fldICRRole.sync(buffer, pos);
            }

            // The embedded series and stats come after all primitive and enum fields.
            if (11 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
                pos += _fldSerializeLatencies.sync(buffer, pos);
            }

            if (12 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
                pos += _fldSerializeToWireLatencies.sync(buffer, pos);
            }

            if (13 >= _lateSyncBoundary && hasValues[_fldSerializeToPersistLatencies.index]) {
                pos += _fldSerializeToPersistLatencies.sync(buffer, pos);
            }

            if (14 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
                pos += _fldWireLatencies.sync(buffer, pos);
            }

            if (15 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
                pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
            }

            if (16 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
                pos += _fldDeserializeLatencies.sync(buffer, pos);
            }

            if (17 >= _lateSyncBoundary && hasValues[_fldPersistLatencies.index]) {
                pos += _fldPersistLatencies.sync(buffer, pos);
            }

            if (18 >= _lateSyncBoundary && hasValues[_fldIcrSendLatencies.index]) {
                pos += _fldIcrSendLatencies.sync(buffer, pos);
            }

            if (19 >= _lateSyncBoundary && hasValues[_fldIndexLatencies.index]) {
                pos += _fldIndexLatencies.sync(buffer, pos);
            }

            if (20 >= _lateSyncBoundary && hasValues[_fldCommitLatencies.index]) {
                pos += _fldCommitLatencies.sync(buffer, pos);
            }

            if (21 >= _lateSyncBoundary && hasValues[_fldCommitQueueSize.index]) {
                pos += _fldCommitQueueSize.sync(buffer, pos);
            }

            // Schema index 22 is the nested persister stats; its field writes the nested object's
            // bytes.
            if (22 >= _lateSyncBoundary && hasValues[_fldPersisterStats.index]) {
                pos += _fldPersisterStats.sync(buffer, pos);
            }

            if (23 >= _lateSyncBoundary && hasValues[_fldICRSenderStats.index]) {
                pos += _fldICRSenderStats.sync(buffer, pos);
            }
        }
        finally {
            // Runs on every path out of the try block, including the MAX_VALUE early return and an
            // exception thrown by a field.
            _container.syncDone();
            // Clearing the flag here means a failed write is not retried on the next sync() unless
            // a setter marks the entity dirty again.
            _isDirty = false;
        }
    }

    /**
     * Called by the container with the buffer and a start position, and returns the number of
     * bytes consumed. Each test reads a field when the next id matches and then peeks the
     * following id, and stops once pos + len reaches the buffer length. An id out of schema order
     * matches none of the later tests, so reading ends there and its bytes stay unconsumed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Only the SPARSE_POPULATION value returns early, with 0 bytes read.
        switch((_optimizationHints & SPARSE_POPULATION)) {
            case SPARSE_POPULATION: {
                // do nothing in this case
                return 0;
            }
        }

        // read the fields in schema order, stopping at the end of the buffer
        int limit = buffer.getLength();
        // len counts bytes consumed from pos, and every end test compares pos + len against limit.
        int len = 0;

        // Input with no bytes left at pos reads no field and returns 0.
        if ((pos + len) >= limit) {
            return len;
        }

        // The id is read at pos + len and len is not advanced by it, so each field's desync starts
        // where the id was read.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // frameOnly is passed unchanged to every field's desync.
            len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            // The next id is read only after checking that bytes remain, so no id is read at or
            // past the limit.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) {
            len += _fldRole.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 17) {
            len += _fldState.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 18) {
            len += _fldSize.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 19) {
            len += _fldNumCommitsSent.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 20) {
            len += _fldNumCommitEntriesSent.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 21) {
            len += _fldNumCommitsReceived.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 22) {
            len += _fldNumCommitEntriesReceived.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 23) {
            len += _fldNumCommitCompletionsSent.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 24) {
            len += _fldNumCommitCompletionsReceived.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // ICRRole (38) is tested between ids 24 and 25, matching its schema index of 10.
        if (id == 38) {
            len += _fldICRRole.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // From here on the embedded fields are read, each through its own field class.
        if (id == 25) {
            len += _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 26) {
            len += _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 27) {
            len += _fldSerializeToPersistLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 28) {
            len += _fldWireLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 29) {
            len += _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 30) {
            len += _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 31) {
            len += _fldPersistLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32) {
            len += _fldIcrSendLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 33) {
            len += _fldIndexLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 34) {
            len += _fldCommitLatencies.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 35) {
            len += _fldCommitQueueSize.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Schema index 22, the nested persister stats.
        if (id == 36) {
            len += _fldPersisterStats.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 37) {
            len += _fldICRSenderStats.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            // This id is read but no later test uses it, so any bytes after ICRSenderStats are
            // left unconsumed.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Reached only when no test matched the current id; the bytes consumed so far are
        // returned.
        return len;
    }

    /**
     * Returns the entity to an empty state. It disposes embedded objects, resets the container,
     * zeroes the bitmask and clears the read-only and dirty flags. _optimizationHints and the
     * owner count are left as they are.
     */
    @Override
    public final SrvMonAppStoreBindingStats init() {
        // Must come before reset(), while the embedded objects can still be reached through the
        // fields to dispose them.
        clearFieldReferences();
        _container.reset();
        // Zeroes every presence bit, so a later desyncFieldBitmask() would clear all eight
        // primitive fields.
        Arrays.fill(_fieldBitmask, 0L);
        // Re-enables the setters on an entity that was marked read-only before.
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonAppStoreBindingStats setPool(UtlPool<SrvMonAppStoreBindingStats> pool) {
        // acquire, dispose and undispose enforce their count checks only after this has been set.
        _pool = pool;
        return this;
    }

    @Override
    public final UtlPool<SrvMonAppStoreBindingStats> getPool() {
        // A null result means no pool is attached, so dispose() never hands the entity back.
        return _pool;
    }

    /**
     * Always true; the entity's lifetime is governed by _ownershipCount.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Adds an owner and returns this. After create() the count is 1, so acquire() makes it 2.
     */
    public final SrvMonAppStoreBindingStats acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        // An incremented value of 1 or less means the count was 0 or lower, so a pooled entity has
        // already gone back to its pool and acquire() throws.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Reads the current count without changing it.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    /**
     * Removes an owner. Example: with count 2, a dispose leaves 1 and the entity is kept; a second
     * dispose reaches 0 and pooled entities go back to the pool; a third gives -1 and throws.
     */
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        // A negative count on a pooled entity means dispose() was called more often than the
        // entity was created and acquired.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            // Only the call that moves the count from 1 to 0 returns the entity to its pool.
            _pool.put(this);
        }
    }

    /**
     * Sets the count straight to 1 and reports 1 to the tracker. A pooled entity whose previous
     * count was not 0 throws, since it still had owners.
     */
    private final SrvMonAppStoreBindingStats undispose() {
        // getAndSet both sets the new count and returns the old one for the check that follows.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * Performs a deep clone of this entity.
     *
     * All field values are deep-cloned or deep-copied as well.
     *
     * @return A deep clone of this entity.
     */
    @Override
    public final Object clone() {
        // Builds a pooled copy owned by the caller, with count 1; all fields are copied into it
        // through its setters.
        com.prilavia.server.mon.SrvMonAppStoreBindingStats clonee = SrvMonAppStoreBindingStats.create();

        // Primitive fields are copied through the getters and setters with no hasX check.
        clonee.setXRogType(getXRogType());
        // Enum getters return null for absent fields, and the setter then leaves the copy's field
        // absent.
        clonee.setRole(getRole());
        clonee.setState(getState());
        clonee.setSize(getSize());
        clonee.setNumCommitsSent(getNumCommitsSent());
        clonee.setNumCommitEntriesSent(getNumCommitEntriesSent());
        clonee.setNumCommitsReceived(getNumCommitsReceived());
        clonee.setNumCommitEntriesReceived(getNumCommitEntriesReceived());
        clonee.setNumCommitCompletionsSent(getNumCommitCompletionsSent());
        clonee.setNumCommitCompletionsReceived(getNumCommitCompletionsReceived());
        clonee.setICRRole(getICRRole());

		/* clone the serializeLatencies field */
        SrvMonIntSeries cloner_serializeLatencies = getSerializeLatencies();
        // Each embedded object is cloned, and the clone is given to the setter, which does not
        // acquire it. Ownership of the new clone passes to the copy, and null keeps the copy's
        // field empty.
        if (cloner_serializeLatencies != null) {
            clonee.setSerializeLatencies((SrvMonIntSeries)cloner_serializeLatencies.clone());
        } else {
            clonee.setSerializeLatencies(null);
        }

		/* clone the serializeToWireLatencies field */
        SrvMonIntSeries cloner_serializeToWireLatencies = getSerializeToWireLatencies();
        if (cloner_serializeToWireLatencies != null) {
            clonee.setSerializeToWireLatencies((SrvMonIntSeries)cloner_serializeToWireLatencies.clone());
        } else {
            clonee.setSerializeToWireLatencies(null);
        }

		/* clone the serializeToPersistLatencies field */
        SrvMonIntSeries cloner_serializeToPersistLatencies = getSerializeToPersistLatencies();
        if (cloner_serializeToPersistLatencies != null) {
            clonee.setSerializeToPersistLatencies((SrvMonIntSeries)cloner_serializeToPersistLatencies.clone());
        } else {
            clonee.setSerializeToPersistLatencies(null);
        }

		/* clone the wireLatencies field */
        SrvMonIntSeries cloner_wireLatencies = getWireLatencies();
        if (cloner_wireLatencies != null) {
            clonee.setWireLatencies((SrvMonIntSeries)cloner_wireLatencies.clone());
        } else {
            clonee.setWireLatencies(null);
        }

		/* clone the wireToDeserializeLatencies field */
        SrvMonIntSeries cloner_wireToDeserializeLatencies = getWireToDeserializeLatencies();
        if (cloner_wireToDeserializeLatencies != null) {
            clonee.setWireToDeserializeLatencies((SrvMonIntSeries)cloner_wireToDeserializeLatencies.clone());
        } else {
            clonee.setWireToDeserializeLatencies(null);
        }

		/* clone the deserializeLatencies field */
        SrvMonIntSeries cloner_deserializeLatencies = getDeserializeLatencies();
        if (cloner_deserializeLatencies != null) {
            clonee.setDeserializeLatencies((SrvMonIntSeries)cloner_deserializeLatencies.clone());
        } else {
            clonee.setDeserializeLatencies(null);
        }

		/* clone the persistLatencies field */
        SrvMonIntSeries cloner_persistLatencies = getPersistLatencies();
        if (cloner_persistLatencies != null) {
            clonee.setPersistLatencies((SrvMonIntSeries)cloner_persistLatencies.clone());
        } else {
            clonee.setPersistLatencies(null);
        }

		/* clone the icrSendLatencies field */
        SrvMonIntSeries cloner_icrSendLatencies = getIcrSendLatencies();
        if (cloner_icrSendLatencies != null) {
            clonee.setIcrSendLatencies((SrvMonIntSeries)cloner_icrSendLatencies.clone());
        } else {
            clonee.setIcrSendLatencies(null);
        }

		/* clone the indexLatencies field */
        SrvMonIntSeries cloner_indexLatencies = getIndexLatencies();
        if (cloner_indexLatencies != null) {
            clonee.setIndexLatencies((SrvMonIntSeries)cloner_indexLatencies.clone());
        } else {
            clonee.setIndexLatencies(null);
        }

		/* clone the commitLatencies field */
        SrvMonIntSeries cloner_commitLatencies = getCommitLatencies();
        if (cloner_commitLatencies != null) {
            clonee.setCommitLatencies((SrvMonIntSeries)cloner_commitLatencies.clone());
        } else {
            clonee.setCommitLatencies(null);
        }

		/* clone the commitQueueSize field */
        SrvMonIntSeries cloner_commitQueueSize = getCommitQueueSize();
        if (cloner_commitQueueSize != null) {
            clonee.setCommitQueueSize((SrvMonIntSeries)cloner_commitQueueSize.clone());
        } else {
            clonee.setCommitQueueSize(null);
        }

		/* clone the persisterStats field */
        SrvMonAppStoreBindingPersisterStats cloner_persisterStats = getPersisterStats();
        // Nested stats are cloned the same way as the series fields.
        if (cloner_persisterStats != null) {
            clonee.setPersisterStats((SrvMonAppStoreBindingPersisterStats)cloner_persisterStats.clone());
        } else {
            clonee.setPersisterStats(null);
        }

		/* clone the ICRSenderStats field */
        SrvMonAppStoreBindingICRSenderStats cloner_ICRSenderStats = getICRSenderStats();
        if (cloner_ICRSenderStats != null) {
            clonee.setICRSenderStats((SrvMonAppStoreBindingICRSenderStats)cloner_ICRSenderStats.clone());
        } else {
            clonee.setICRSenderStats(null);
        }

        // The caller must dispose the returned copy.
        return clonee;
    }

    @Override
    public final boolean isValid() {
        // Always true; no field is required.
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // Adds no entries to results.
        return;
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Builds {Name=value,...} in schema index order. Absent enums and absent embedded objects
        // print as null, and embedded objects use their own toString().
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        builder.append("XRogType=");
        // Primitive fields print their getter value whether or not they are present.
        builder.append(getXRogType());
        builder.append(",");

        builder.append("Role=");
        // Prints null when no role is set.
        builder.append(getRole());
        builder.append(",");

        builder.append("State=");
        builder.append(getState());
        builder.append(",");

        builder.append("Size=");
        builder.append(getSize());
        builder.append(",");

        builder.append("NumCommitsSent=");
        builder.append(getNumCommitsSent());
        builder.append(",");

        builder.append("NumCommitEntriesSent=");
        builder.append(getNumCommitEntriesSent());
        builder.append(",");

        builder.append("NumCommitsReceived=");
        builder.append(getNumCommitsReceived());
        builder.append(",");

        builder.append("NumCommitEntriesReceived=");
        builder.append(getNumCommitEntriesReceived());
        builder.append(",");

        builder.append("NumCommitCompletionsSent=");
        builder.append(getNumCommitCompletionsSent());
        builder.append(",");

        builder.append("NumCommitCompletionsReceived=");
        builder.append(getNumCommitCompletionsReceived());
        builder.append(",");

        // ICRRole appears after the counters, in schema order rather than id order.
        builder.append("ICRRole=");
        builder.append(getICRRole());
        builder.append(",");

        builder.append("SerializeLatencies=");
        // StringBuilder.append(Object) prints null for an absent series.
        builder.append(getSerializeLatencies());
        builder.append(",");

        builder.append("SerializeToWireLatencies=");
        builder.append(getSerializeToWireLatencies());
        builder.append(",");

        builder.append("SerializeToPersistLatencies=");
        builder.append(getSerializeToPersistLatencies());
        builder.append(",");

        builder.append("WireLatencies=");
        builder.append(getWireLatencies());
        builder.append(",");

        builder.append("WireToDeserializeLatencies=");
        builder.append(getWireToDeserializeLatencies());
        builder.append(",");

        builder.append("DeserializeLatencies=");
        builder.append(getDeserializeLatencies());
        builder.append(",");

        builder.append("PersistLatencies=");
        builder.append(getPersistLatencies());
        builder.append(",");

        builder.append("IcrSendLatencies=");
        builder.append(getIcrSendLatencies());
        builder.append(",");

        builder.append("IndexLatencies=");
        builder.append(getIndexLatencies());
        builder.append(",");

        builder.append("CommitLatencies=");
        builder.append(getCommitLatencies());
        builder.append(",");

        builder.append("CommitQueueSize=");
        builder.append(getCommitQueueSize());
        builder.append(",");

        builder.append("PersisterStats=");
        builder.append(getPersisterStats());
        builder.append(",");

        builder.append("ICRSenderStats=");
        builder.append(getICRSenderStats());
        // The closing brace takes the place of the separator after the last field.
        builder.append("}");

        return builder.toString();
    }

    /**
     * Field for a list of these entities, for use in another schema.
     */
    public final static class ListField extends XbufListField<SrvMonAppStoreBindingStats> {

        private ListField(short id, String name) {
            // Each element is handled by a Field with the same id and name as the list.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppStoreBindingStats[] createTypeArray(int size) {
            // Allocates a new array for every size, including 0, unlike the adapters' newArray.
            return new SrvMonAppStoreBindingStats[size];
        }
    }

    /**
     * Field type that embeds one of these entities in another entity's buffer as a variable-length
     * compound value.
     */
    public final static class Field extends XbufVariableLengthField<SrvMonAppStoreBindingStats> {

        private Field(short id, String name) {
            // The id and name are passed to the compound field base class.
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppStoreBindingStats val) {
            // The length comes from the embedded entity's container, and a null value takes 0
            // bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStoreBindingStats val) {
            // Delegates to serializeToPacketBuffer(), which syncs the embedded entity before
            // copying its bytes.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppStoreBindingStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each read creates a new pooled entity with count 1 for the containing field to own.
            SrvMonAppStoreBindingStats val = SrvMonAppStoreBindingStats.create();
            // Parses with the Copy policy, through the three-argument overload.
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppStoreBindingStats val) {
            // Delegates to the entity's own toString().
            return val.toString();
        }
    }

    ////////////////////////////////////////////////
    // Factory for pool instantiation
    ////////////////////////////////////////////////
    private final static class Factory implements UtlPool.Factory<SrvMonAppStoreBindingStats> {

        @Override
        public final SrvMonAppStoreBindingStats createItem(Object object) {
            // The pool's argument is ignored. Each call builds a fresh entity with its own schema
            // and container and an owner count of 0.
            return new SrvMonAppStoreBindingStats();
        }

        @Override
        public final SrvMonAppStoreBindingStats[] createItemArray(int size) {
            // Array allocation for the pool's own use.
            return new SrvMonAppStoreBindingStats[size];
        }

    }

    /**
     * Maps wire id to schema index for the 24 fields, using colt's (initialCapacity,
     * minLoadFactor, maxLoadFactor) constructor with 24, 0 and 0.5.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(24, 0, 0.5);
    /**
     * Maps field name to schema index, holding the same 24 entries as fieldMapById.
     */
    private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(24);

    static {

        // Each pair must agree with the array position in createSchema(); XRogType, id 1, is
        // fields[0].
        fieldMapById.put(1, 0);fieldMapByName.put("XRogType", 0);

        fieldMapById.put(16, 1);fieldMapByName.put("Role", 1);

        fieldMapById.put(17, 2);fieldMapByName.put("State", 2);

        fieldMapById.put(18, 3);fieldMapByName.put("Size", 3);

        fieldMapById.put(19, 4);fieldMapByName.put("NumCommitsSent", 4);

        fieldMapById.put(20, 5);fieldMapByName.put("NumCommitEntriesSent", 5);

        fieldMapById.put(21, 6);fieldMapByName.put("NumCommitsReceived", 6);

        fieldMapById.put(22, 7);fieldMapByName.put("NumCommitEntriesReceived", 7);

        fieldMapById.put(23, 8);fieldMapByName.put("NumCommitCompletionsSent", 8);

        fieldMapById.put(24, 9);fieldMapByName.put("NumCommitCompletionsReceived", 9);

        // Id 38 maps to index 10 because fields[10] is ICRRole, out of id order like everywhere
        // else in this class.
        fieldMapById.put(38, 10);fieldMapByName.put("ICRRole", 10);

        fieldMapById.put(25, 11);fieldMapByName.put("SerializeLatencies", 11);

        fieldMapById.put(26, 12);fieldMapByName.put("SerializeToWireLatencies", 12);

        fieldMapById.put(27, 13);fieldMapByName.put("SerializeToPersistLatencies", 13);

        fieldMapById.put(28, 14);fieldMapByName.put("WireLatencies", 14);

        fieldMapById.put(29, 15);fieldMapByName.put("WireToDeserializeLatencies", 15);

        fieldMapById.put(30, 16);fieldMapByName.put("DeserializeLatencies", 16);

        fieldMapById.put(31, 17);fieldMapByName.put("PersistLatencies", 17);

        fieldMapById.put(32, 18);fieldMapByName.put("IcrSendLatencies", 18);

        fieldMapById.put(33, 19);fieldMapByName.put("IndexLatencies", 19);

        fieldMapById.put(34, 20);fieldMapByName.put("CommitLatencies", 20);

        fieldMapById.put(35, 21);fieldMapByName.put("CommitQueueSize", 21);

        fieldMapById.put(36, 22);fieldMapByName.put("PersisterStats", 22);

        fieldMapById.put(37, 23);fieldMapByName.put("ICRSenderStats", 23);

    }

    // A varint desync length instance for variable int desyncing
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
