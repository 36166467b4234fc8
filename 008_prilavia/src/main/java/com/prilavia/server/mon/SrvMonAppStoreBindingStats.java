/*
 * Holds one monitoring record for a binding: role, state, size, six commit counters, eleven int
 * series and two nested stats objects, all stored in an Xbuf field container over a packet buffer.
 * Setters write into per-field objects and mark the entity dirty. sync() then writes the present
 * fields into the backing buffer in schema-index order, and every serialize method calls it before
 * copying that buffer out. Deserializing copies bytes into the buffer, and the container calls
 * back into desync(), which walks field ids in the same fixed order and reads or skips each one
 * according to a static interest bitmask. Instances come from a threaded pool through create() and
 * carry an atomic ownership count; nested series and stats objects are owned the same way, and
 * static settings must be made before the constructor first runs.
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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * The JSON property order lists the output order of the getters below; the factory annotation ties
 * this type to its factory class and type id 205, which also appears in the pool name.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM",  buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 205)
@JsonPropertyOrder({"role", "state", "size", "numCommitsSent", "numCommitEntriesSent", "numCommitsReceived", "numCommitEntriesReceived", "numCommitCompletionsSent", "numCommitCompletionsReceived", "ICRRole", "serializeLatencies", "serializeToWireLatencies", "serializeToPersistLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "persistLatencies", "icrSendLatencies", "indexLatencies", "commitLatencies", "commitQueueSize", "persisterStats", "ICRSenderStats"})
@SuppressWarnings("unused")
public final class SrvMonAppStoreBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppStoreBindingStats>, ISrvMonAppStoreBindingStats {

	// Shared zero-length array; since it holds no elements, one instance can be handed to any
	// number of callers.
	public final static SrvMonAppStoreBindingStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingStats[0];

	// Owns the backing PktBuffer and the per-field has-value flags that every field object reads
	// and writes through. init() and each deserialize method reset it, and sync() and desync()
	// work on its buffer.
	private XbufFieldContainer _container;
	// Read from the container once in the constructor. sync() writes only fields whose schema
	// index is at least this value, so a boundary of 11 writes indices 11 to 23 and leaves the
	// scalar fields 0 to 10 to the container. Integer.MAX_VALUE makes sync() write nothing itself.
	private int _lateSyncBoundary;
	// Each field object is looked up from the schema by its wire id in the constructor; its index
	// member is the schema position used to read the container's hasValues array in sync().
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingRole> _fldRole;
	private final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingState> _fldState;
	private final XbufVariableIntField _fldSize;
	private final XbufVariableLongField _fldNumCommitsSent;
	private final XbufVariableLongField _fldNumCommitEntriesSent;
	private final XbufVariableLongField _fldNumCommitsReceived;
	private final XbufVariableLongField _fldNumCommitEntriesReceived;
	private final XbufVariableLongField _fldNumCommitCompletionsSent;
	private final XbufVariableLongField _fldNumCommitCompletionsReceived;
	private final XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreICRRole> _fldICRRole;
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
	private final SrvMonAppStoreBindingPersisterStats.Field _fldPersisterStats;
	private final SrvMonAppStoreBindingICRSenderStats.Field _fldICRSenderStats;
	// An instance initializer, so it runs before the constructor body that looks fields up in it.
	// Each entity therefore gets its own schema built by createSchema(), bound to the static
	// adapters, which are initialized first.
	private final XbufSchema _schema = createSchema();

	// Maps the role enum to and from its int wire value, with 0 reserved for "no value":
	// adaptTo(null) gives 0, and adaptFrom(0) gives null. An int that is not a known role is
	// reported as unadaptable by canAdaptFrom, and adaptFrom turns it into null instead of
	// throwing.
	static final XIntAdapter<SrvMonAppStoreBindingRole> _adpRole = new XIntAdapter<SrvMonAppStoreBindingRole>() {
		@Override
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SrvMonAppStoreBindingRole.hasValue(from);
		}
		@Override
		public final SrvMonAppStoreBindingRole adaptFrom(int from) {
			return from == 0 ? null : SrvMonAppStoreBindingRole.hasValue(from) ? SrvMonAppStoreBindingRole.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(SrvMonAppStoreBindingRole to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final SrvMonAppStoreBindingRole[] newArray(int size) {
                	// A zero size returns the enum's shared empty array instead of allocating a
                	// new one.
                	if (size == 0) return SrvMonAppStoreBindingRole.EMPTY_ARRAY;
			return new SrvMonAppStoreBindingRole[size];
		}
	};
	// Same scheme as the role adapter: 0 stands for null, and unknown ints come back as null from
	// adaptFrom.
	static final XIntAdapter<SrvMonAppStoreBindingState> _adpState = new XIntAdapter<SrvMonAppStoreBindingState>() {
		@Override
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SrvMonAppStoreBindingState.hasValue(from);
		}
		@Override
		public final SrvMonAppStoreBindingState adaptFrom(int from) {
			return from == 0 ? null : SrvMonAppStoreBindingState.hasValue(from) ? SrvMonAppStoreBindingState.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(SrvMonAppStoreBindingState to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final SrvMonAppStoreBindingState[] newArray(int size) {
                	if (size == 0) return SrvMonAppStoreBindingState.EMPTY_ARRAY;
			return new SrvMonAppStoreBindingState[size];
		}
	};
	// Same scheme again for the ICR role enum, which is stored under wire id 38.
	static final XIntAdapter<SrvMonAppStoreICRRole> _adpICRRole = new XIntAdapter<SrvMonAppStoreICRRole>() {
		@Override
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SrvMonAppStoreICRRole.hasValue(from);
		}
		@Override
		public final SrvMonAppStoreICRRole adaptFrom(int from) {
			return from == 0 ? null : SrvMonAppStoreICRRole.hasValue(from) ? SrvMonAppStoreICRRole.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(SrvMonAppStoreICRRole to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final SrvMonAppStoreICRRole[] newArray(int size) {
                	if (size == 0) return SrvMonAppStoreICRRole.EMPTY_ARRAY;
			return new SrvMonAppStoreICRRole[size];
		}
	};

	// Wire ids, not schema positions. The ids are not contiguous, and ICRRole's id 38 sits at
	// schema index 10, between ids 24 and 25, which is also the order desync() expects on the
	// wire.
	final public static int getXRogTypeFieldId() { return 1; }
	final public static int getRoleFieldId() { return 16; }
	final public static int getStateFieldId() { return 17; }
	final public static int getSizeFieldId() { return 18; }
	final public static int getNumCommitsSentFieldId() { return 19; }
	final public static int getNumCommitEntriesSentFieldId() { return 20; }
	final public static int getNumCommitsReceivedFieldId() { return 21; }
	final public static int getNumCommitEntriesReceivedFieldId() { return 22; }
	final public static int getNumCommitCompletionsSentFieldId() { return 23; }
	final public static int getNumCommitCompletionsReceivedFieldId() { return 24; }
	final public static int getICRRoleFieldId() { return 38; }
	final public static int getSerializeLatenciesFieldId() { return 25; }
	final public static int getSerializeToWireLatenciesFieldId() { return 26; }
	final public static int getSerializeToPersistLatenciesFieldId() { return 27; }
	final public static int getWireLatenciesFieldId() { return 28; }
	final public static int getWireToDeserializeLatenciesFieldId() { return 29; }
	final public static int getDeserializeLatenciesFieldId() { return 30; }
	final public static int getPersistLatenciesFieldId() { return 31; }
	final public static int getIcrSendLatenciesFieldId() { return 32; }
	final public static int getIndexLatenciesFieldId() { return 33; }
	final public static int getCommitLatenciesFieldId() { return 34; }
	final public static int getCommitQueueSizeFieldId() { return 35; }
	final public static int getPersisterStatsFieldId() { return 36; }
	final public static int getICRSenderStatsFieldId() { return 37; }

	// Presence bits mirrored for JSON under the name _xFieldBitmask_. Bit n stands for schema
	// index n, so 0x1 is XRogType at index 0 and 0x8 is Size at index 3. syncFieldBitmask() fills
	// it from the fields, and desyncFieldBitmask() applies it back to them.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Static and shared by every instance. null means every field is read; otherwise bit n enables
	// schema index n. The constructor hands it to the schema, and desync() tests it directly for
	// each field.
	private static long[] _fieldInterestBitmask;
	// Set by the constructor and read by setFieldInterest() and optimizeFor(), which refuse to run
	// once it is true. It is volatile, so a write from one thread's constructor is seen by another
	// thread's call.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method. sync() returns early while it is false unless
	// SPARSE_CONTENT is set, and sync(), init() and each deserialize method reset it.
	private boolean _isDirty;

	// Bit flags ORed into the value passed to optimizeFor(). With SPARSE_CONTENT, sync() hands the
	// whole job to the container and desync() reads nothing; with SPARSE_INTEREST, desync() reads
	// nothing.
	public final static int SPARSE_CONTENT = 0x1;
	public final static int SPARSE_INTEREST = 0x2;
	// Static and shared by all instances; it can only change before the first entity is built,
	// because optimizeFor() checks _objectInstantiated.
	private static int _optimizationHints = 0;
	// Exposed through the static getter and setter. The overloads in this class that take no
	// policy pass XbufDesyncPolicy.Copy directly instead of reading this field.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// The pool calls this factory for new items; the Factory class ignores the argument it is
	// passed.
	private final static Factory _factory = new Factory();
	// A single pool for this class, created with the threaded option and named with this type's
	// id. create() draws from it, and dispose() returns an entity to it when the count reaches
	// zero.
	private final static UtlPool<SrvMonAppStoreBindingStats> _entityPool =
    		UtlPool.create(
        		"xbuf.entity",
        		"SrvMonAppStoreBindingStatsXbufEntity.0.205",
        		_factory,						// factory
			UtlPool.Params.create().setThreaded(true));       	// params
	// Non-null only when reference tracking is enabled for this class. acquire(), dispose() and
	// undispose() report the new count to it, but only when TYPE_TRACKING_ENABLED is also true.
	private final UtlReferenceTracker _refTracker;
	// 0 while the entity sits in the pool, set to 1 by create() through undispose(), raised by
	// acquire() and lowered by dispose().
	private final AtomicInteger _ownershipCount;
	// Set through setPool(). While it is null, the count checks in acquire(), dispose() and
	// undispose() never throw, and dispose() never returns the entity anywhere.
	private UtlPool<SrvMonAppStoreBindingStats> _pool;
	// Set by setAsReadOnly() and reset only by init(). When true, every set and setFrom method
	// throws IllegalStateException before changing anything.
	private boolean readOnly;

	// Maps wire id to schema index. In Colt's constructor the three arguments are initial capacity
	// 24, minimum load factor 0.0 and maximum load factor 0.5. Both maps are handed to
	// XbufSchema.create().
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(24, 0.0, 0.5);
	// Maps field name to schema index; it holds the same 24 entries as the id map.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(24);

	static {
		// Each id and name is paired with the position that createSchema() uses for the same
		// field, so the three must be changed together; for example, id 38 and "ICRRole" both map
		// to index 10.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Role", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("State", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("Size", 3);
		fieldMapById.put(19, 4);
		fieldMapByName.put("NumCommitsSent", 4);
		fieldMapById.put(20, 5);
		fieldMapByName.put("NumCommitEntriesSent", 5);
		fieldMapById.put(21, 6);
		fieldMapByName.put("NumCommitsReceived", 6);
		fieldMapById.put(22, 7);
		fieldMapByName.put("NumCommitEntriesReceived", 7);
		fieldMapById.put(23, 8);
		fieldMapByName.put("NumCommitCompletionsSent", 8);
		fieldMapById.put(24, 9);
		fieldMapByName.put("NumCommitCompletionsReceived", 9);
		fieldMapById.put(38, 10);
		fieldMapByName.put("ICRRole", 10);
		fieldMapById.put(25, 11);
		fieldMapByName.put("SerializeLatencies", 11);
		fieldMapById.put(26, 12);
		fieldMapByName.put("SerializeToWireLatencies", 12);
		fieldMapById.put(27, 13);
		fieldMapByName.put("SerializeToPersistLatencies", 13);
		fieldMapById.put(28, 14);
		fieldMapByName.put("WireLatencies", 14);
		fieldMapById.put(29, 15);
		fieldMapByName.put("WireToDeserializeLatencies", 15);
		fieldMapById.put(30, 16);
		fieldMapByName.put("DeserializeLatencies", 16);
		fieldMapById.put(31, 17);
		fieldMapByName.put("PersistLatencies", 17);
		fieldMapById.put(32, 18);
		fieldMapByName.put("IcrSendLatencies", 18);
		fieldMapById.put(33, 19);
		fieldMapByName.put("IndexLatencies", 19);
		fieldMapById.put(34, 20);
		fieldMapByName.put("CommitLatencies", 20);
		fieldMapById.put(35, 21);
		fieldMapByName.put("CommitQueueSize", 21);
		fieldMapById.put(36, 22);
		fieldMapByName.put("PersisterStats", 22);
		fieldMapById.put(37, 23);
		fieldMapByName.put("ICRSenderStats", 23);
	}

	/**
	 * Creates an entity from the pool.
	 */
	public final static SrvMonAppStoreBindingStats create() {
		// Passes null as the factory argument and then calls undispose(), which sets the count to
		// 1. The caller owns that single reference and must dispose() it.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Creates an entity from the pool using the provided serialized xbuf container as a backing buffer.
	 */
	public final static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// The returned entity has an ownership count of 1, held by the caller.
		SrvMonAppStoreBindingStats entity = create();
		// Copies the whole array into the backing buffer, starting at position 0.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// The container parses the copied bytes, which calls back into desync() below; the policy
		// chooses how field values are taken from the buffer.
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	/**
	 * Creates an entity from the pool using the provided serialized xbuf container as a backing buffer.
	 */
	public final static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy); }
	
	/**
	 * Creates an entity from the pool using the provided serialized xbuf container as a backing buffer.
	 */
	public final static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) { return createFromSerializedXbufContainer(serializedContainer, desyncPolicy); }
	
	/**
	 * Creates an entity from the pool using the provided serialized xbuf container as a backing buffer.
	 */
	public final static SrvMonAppStoreBindingStats createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
	
	/**
	 * Sets the policy for the desyncer to use.
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		// Static, so a change applies to every instance; in this class only getDesyncPolicy()
		// reads the stored value.
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	
	/**
	 * Sets the field interests for this object.
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// Builds a new interest mask from a list of wire ids and forwards the same list to the
		// nested classes' own setFieldInterest() for any nested field that is chosen. Each id sets
		// the bit of its schema index, not of its id: id 38 sets 0x400 (index 10), and id 36 sets
		// 0x400000 (index 22) and also configures SrvMonAppStoreBindingPersisterStats. Duplicate
		// ids do no harm because the bits are ORed, and an empty list leaves only bit 0x1.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// Replaces any earlier mask outright, so ids from an earlier call are not kept.
		_fieldInterestBitmask = new long[1];
		// XRogType (index 0) is always marked as of interest, whatever the list holds.
		_fieldInterestBitmask[0] |= 0x1;
		if (fieldIds.contains(16)) { _fieldInterestBitmask[0] |= 0x2; };
		if (fieldIds.contains(17)) { _fieldInterestBitmask[0] |= 0x4; };
		if (fieldIds.contains(18)) { _fieldInterestBitmask[0] |= 0x8; };
		if (fieldIds.contains(19)) { _fieldInterestBitmask[0] |= 0x10; };
		if (fieldIds.contains(20)) { _fieldInterestBitmask[0] |= 0x20; };
		if (fieldIds.contains(21)) { _fieldInterestBitmask[0] |= 0x40; };
		if (fieldIds.contains(22)) { _fieldInterestBitmask[0] |= 0x80; };
		if (fieldIds.contains(23)) { _fieldInterestBitmask[0] |= 0x100; };
		if (fieldIds.contains(24)) { _fieldInterestBitmask[0] |= 0x200; };
		// ICRRole's id 38 maps to bit 0x400, between the bits for ids 24 and 25, because its
		// schema index is 10.
		if (fieldIds.contains(38)) { _fieldInterestBitmask[0] |= 0x400; };
		// The full id list, not just this id, goes to SrvMonIntSeries; each of the eleven series
		// fields may forward it again, and a repeat call replaces that class's mask with the same
		// result.
		if (fieldIds.contains(25)) { _fieldInterestBitmask[0] |= 0x800; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(26)) { _fieldInterestBitmask[0] |= 0x1000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(27)) { _fieldInterestBitmask[0] |= 0x2000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(28)) { _fieldInterestBitmask[0] |= 0x4000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(29)) { _fieldInterestBitmask[0] |= 0x8000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(30)) { _fieldInterestBitmask[0] |= 0x10000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(31)) { _fieldInterestBitmask[0] |= 0x20000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(32)) { _fieldInterestBitmask[0] |= 0x40000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(33)) { _fieldInterestBitmask[0] |= 0x80000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(34)) { _fieldInterestBitmask[0] |= 0x100000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		if (fieldIds.contains(35)) { _fieldInterestBitmask[0] |= 0x200000; SrvMonIntSeries.setFieldInterest(fieldIds); };
		// The two nested stats classes receive the same full list, so they pick their own ids from
		// it.
		if (fieldIds.contains(36)) { _fieldInterestBitmask[0] |= 0x400000; SrvMonAppStoreBindingPersisterStats.setFieldInterest(fieldIds); };
		if (fieldIds.contains(37)) { _fieldInterestBitmask[0] |= 0x800000; SrvMonAppStoreBindingICRSenderStats.setFieldInterest(fieldIds); };
	}

	// Drops this entity's reference to each of the thirteen nested objects by calling dispose() on
	// it, but leaves the field values set. Callers follow it with _container.reset(), so the
	// references are released before the container forgets them.
	private final void clearFieldReferences() {
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.dispose(); };
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.dispose(); };
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.dispose(); };
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.dispose(); };
	}

	// Empties every field. For each nested object, its own content is cleared first, and then the
	// matching clear method disposes it and clears the field. Clearing before the dispose means
	// the nested object is emptied while this entity still holds a reference to it.
	public final void clearContent() {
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
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.clearContent(); };
		clearSerializeLatencies();
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.clearContent(); };
		clearSerializeToWireLatencies();
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.clearContent(); };
		clearSerializeToPersistLatencies();
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.clearContent(); };
		clearWireLatencies();
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.clearContent(); };
		clearWireToDeserializeLatencies();
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.clearContent(); };
		clearDeserializeLatencies();
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.clearContent(); };
		clearPersistLatencies();
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.clearContent(); };
		clearIcrSendLatencies();
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.clearContent(); };
		clearIndexLatencies();
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.clearContent(); };
		clearCommitLatencies();
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.clearContent(); };
		clearCommitQueueSize();
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.clearContent(); };
		clearPersisterStats();
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.clearContent(); };
		clearICRSenderStats();
	}

	// Copies the presence of the eight scalar fields XRogType, Size and the six counters into
	// their bits of _fieldBitmask, setting or clearing each one. It leaves the Role, State and
	// ICRRole bits as they are, and asks each present nested object to sync its own mask.
	public final void syncFieldBitmask() {
		{ if (hasXRogType()) { _fieldBitmask[0] |= 0x1; } else { _fieldBitmask[0] &= ~ 0x1; }; };
		{ if (hasSize()) { _fieldBitmask[0] |= 0x8; } else { _fieldBitmask[0] &= ~ 0x8; }; };
		{ if (hasNumCommitsSent()) { _fieldBitmask[0] |= 0x10; } else { _fieldBitmask[0] &= ~ 0x10; }; };
		{ if (hasNumCommitEntriesSent()) { _fieldBitmask[0] |= 0x20; } else { _fieldBitmask[0] &= ~ 0x20; }; };
		{ if (hasNumCommitsReceived()) { _fieldBitmask[0] |= 0x40; } else { _fieldBitmask[0] &= ~ 0x40; }; };
		{ if (hasNumCommitEntriesReceived()) { _fieldBitmask[0] |= 0x80; } else { _fieldBitmask[0] &= ~ 0x80; }; };
		{ if (hasNumCommitCompletionsSent()) { _fieldBitmask[0] |= 0x100; } else { _fieldBitmask[0] &= ~ 0x100; }; };
		{ if (hasNumCommitCompletionsReceived()) { _fieldBitmask[0] |= 0x200; } else { _fieldBitmask[0] &= ~ 0x200; }; };
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.syncFieldBitmask(); };
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.syncFieldBitmask(); };
	}

	// The reverse of syncFieldBitmask(): each of the same eight scalar fields whose bit is 0 is
	// cleared. A set bit never sets a value, and nested objects apply their own masks.
	public final void desyncFieldBitmask() {
		{ if ((_fieldBitmask[0] & 0x1) == 0L) clearXRogType(); };
		{ if ((_fieldBitmask[0] & 0x8) == 0L) clearSize(); };
		{ if ((_fieldBitmask[0] & 0x10) == 0L) clearNumCommitsSent(); };
		{ if ((_fieldBitmask[0] & 0x20) == 0L) clearNumCommitEntriesSent(); };
		{ if ((_fieldBitmask[0] & 0x40) == 0L) clearNumCommitsReceived(); };
		{ if ((_fieldBitmask[0] & 0x80) == 0L) clearNumCommitEntriesReceived(); };
		{ if ((_fieldBitmask[0] & 0x100) == 0L) clearNumCommitCompletionsSent(); };
		{ if ((_fieldBitmask[0] & 0x200) == 0L) clearNumCommitCompletionsReceived(); };
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.desyncFieldBitmask(); };
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.desyncFieldBitmask(); };
	}

	// The buffer may lag behind recent setters until sync() runs; the serialize methods call
	// sync() first.
	public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

	/**
	 * Sets optimization hints. This must be called prior to any entities of this class being instantiated.
	 */
	public final static void optimizeFor(int val) {
		// Static and shared: the hints are read by sync() and desync() of every instance.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	// Marks this entity and each nested object that is present right now as read-only; a nested
	// object stored later keeps its own flag.
	public final void setAsReadOnly() {
		readOnly = true;
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.setAsReadOnly(); };
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.setAsReadOnly(); };
	}

	// Reflects only this entity's flag, not those of its nested objects.
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// The JSON name is "xRogType". Like every scalar setter here, it throws when the entity is
	// read-only and marks it dirty so the next sync() rewrites the buffer.
	@JsonProperty("xRogType")
	final public void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Included in JSON even when no value is present, so the output then carries whatever the
	// field returns for an absent value.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies the value from another field of the same kind; unlike the plain setter, a null
	// argument throws IllegalArgumentException.
	@JsonIgnore
	final public void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Returns the live field object, so writes made through it bypass the read-only check and do
	// not set _isDirty.
	@JsonIgnore
	final public XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	// True only when the container records a value for this field; getXRogType() alone cannot tell
	// an absent value from a present one.
	final public boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	final public void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// A null argument clears the field instead of storing null, so hasRole() then returns false
	// and the adapter writes no value for it.
	@JsonProperty("role")
	final public void setRole(com.prilavia.server.mon.SrvMonAppStoreBindingRole val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The enum value is stored directly; the adapter turns it into its int only when the field
		// is written or read.
		if (val != null) { _fldRole.setValue(val); } else {	_fldRole.clearValue(); }
		_isDirty = true;
	}

	// Takes the value from another enum field, so no enum object is built in between.
	@JsonIgnore
	final public void setRoleFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingRole> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldRole.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingRole> getRoleField() {
		return _fldRole;
	}

	// Returns null when no value is present, and NON_NULL keeps an absent role out of JSON.
	@JsonProperty("role")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonAppStoreBindingRole getRole() {
		return _fldRole.hasValue() ? _fldRole.getValue() : null;
	}

	final public boolean hasRole() {
		return _fldRole.hasValue();
	}

	final public void clearRole() {
		_fldRole.clearValue();
		_isDirty = true;
	}

	@JsonProperty("state")
	final public void setState(com.prilavia.server.mon.SrvMonAppStoreBindingState val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) { _fldState.setValue(val); } else {	_fldState.clearValue(); }
		_isDirty = true;
	}

	@JsonIgnore
	final public void setStateFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingState> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldState.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreBindingState> getStateField() {
		return _fldState;
	}

	@JsonProperty("state")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonAppStoreBindingState getState() {
		return _fldState.hasValue() ? _fldState.getValue() : null;
	}

	final public boolean hasState() {
		return _fldState.hasValue();
	}

	final public void clearState() {
		_fldState.clearValue();
		_isDirty = true;
	}

	// The int cannot be null, so only clearSize() removes the value; setting 0 stores a present 0.
	@JsonProperty("size")
	final public void setSize(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldSize.setValue(val);
		_isDirty = true;
	}

	// ALWAYS inclusion puts "size" in JSON even when hasSize() is false.
	@JsonProperty("size")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getSize() {
		return _fldSize.getValue();
	}

	@JsonIgnore
	final public void setSizeFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSize.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableIntField getSizeField() {
		return _fldSize;
	}

	final public boolean hasSize() {
		return _fldSize.hasValue();
	}

	final public void clearSize() {
		_fldSize.clearValue();
		_isDirty = true;
	}

	// The six commit counters below follow the same pattern: long values, ALWAYS included in JSON,
	// and cleared only through their clear methods.
	@JsonProperty("numCommitsSent")
	final public void setNumCommitsSent(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitsSent.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitsSent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitsSent() {
		return _fldNumCommitsSent.getValue();
	}

	@JsonIgnore
	final public void setNumCommitsSentFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitsSent.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitsSentField() {
		return _fldNumCommitsSent;
	}

	final public boolean hasNumCommitsSent() {
		return _fldNumCommitsSent.hasValue();
	}

	final public void clearNumCommitsSent() {
		_fldNumCommitsSent.clearValue();
		_isDirty = true;
	}

	@JsonProperty("numCommitEntriesSent")
	final public void setNumCommitEntriesSent(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitEntriesSent.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitEntriesSent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitEntriesSent() {
		return _fldNumCommitEntriesSent.getValue();
	}

	@JsonIgnore
	final public void setNumCommitEntriesSentFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitEntriesSent.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitEntriesSentField() {
		return _fldNumCommitEntriesSent;
	}

	final public boolean hasNumCommitEntriesSent() {
		return _fldNumCommitEntriesSent.hasValue();
	}

	final public void clearNumCommitEntriesSent() {
		_fldNumCommitEntriesSent.clearValue();
		_isDirty = true;
	}

	@JsonProperty("numCommitsReceived")
	final public void setNumCommitsReceived(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitsReceived.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitsReceived")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitsReceived() {
		return _fldNumCommitsReceived.getValue();
	}

	@JsonIgnore
	final public void setNumCommitsReceivedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitsReceived.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitsReceivedField() {
		return _fldNumCommitsReceived;
	}

	final public boolean hasNumCommitsReceived() {
		return _fldNumCommitsReceived.hasValue();
	}

	final public void clearNumCommitsReceived() {
		_fldNumCommitsReceived.clearValue();
		_isDirty = true;
	}

	@JsonProperty("numCommitEntriesReceived")
	final public void setNumCommitEntriesReceived(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitEntriesReceived.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitEntriesReceived")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitEntriesReceived() {
		return _fldNumCommitEntriesReceived.getValue();
	}

	@JsonIgnore
	final public void setNumCommitEntriesReceivedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitEntriesReceived.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitEntriesReceivedField() {
		return _fldNumCommitEntriesReceived;
	}

	final public boolean hasNumCommitEntriesReceived() {
		return _fldNumCommitEntriesReceived.hasValue();
	}

	final public void clearNumCommitEntriesReceived() {
		_fldNumCommitEntriesReceived.clearValue();
		_isDirty = true;
	}

	@JsonProperty("numCommitCompletionsSent")
	final public void setNumCommitCompletionsSent(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitCompletionsSent.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitCompletionsSent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitCompletionsSent() {
		return _fldNumCommitCompletionsSent.getValue();
	}

	@JsonIgnore
	final public void setNumCommitCompletionsSentFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitCompletionsSent.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitCompletionsSentField() {
		return _fldNumCommitCompletionsSent;
	}

	final public boolean hasNumCommitCompletionsSent() {
		return _fldNumCommitCompletionsSent.hasValue();
	}

	final public void clearNumCommitCompletionsSent() {
		_fldNumCommitCompletionsSent.clearValue();
		_isDirty = true;
	}

	@JsonProperty("numCommitCompletionsReceived")
	final public void setNumCommitCompletionsReceived(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumCommitCompletionsReceived.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("numCommitCompletionsReceived")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumCommitCompletionsReceived() {
		return _fldNumCommitCompletionsReceived.getValue();
	}

	@JsonIgnore
	final public void setNumCommitCompletionsReceivedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumCommitCompletionsReceived.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumCommitCompletionsReceivedField() {
		return _fldNumCommitCompletionsReceived;
	}

	final public boolean hasNumCommitCompletionsReceived() {
		return _fldNumCommitCompletionsReceived.hasValue();
	}

	final public void clearNumCommitCompletionsReceived() {
		_fldNumCommitCompletionsReceived.clearValue();
		_isDirty = true;
	}

	// Same null handling as setRole(): null clears the field.
	@JsonProperty("ICRRole")
	final public void setICRRole(com.prilavia.server.mon.SrvMonAppStoreICRRole val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) { _fldICRRole.setValue(val); } else {	_fldICRRole.clearValue(); }
		_isDirty = true;
	}

	@JsonIgnore
	final public void setICRRoleFrom(XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreICRRole> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldICRRole.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppStoreICRRole> getICRRoleField() {
		return _fldICRRole;
	}

	@JsonProperty("ICRRole")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonAppStoreICRRole getICRRole() {
		return _fldICRRole.hasValue() ? _fldICRRole.getValue() : null;
	}

	final public boolean hasICRRole() {
		return _fldICRRole.hasValue();
	}

	final public void clearICRRole() {
		_fldICRRole.clearValue();
		_isDirty = true;
	}

	// Takes over the caller's reference: the series is stored without acquire(), and any different
	// series held before is disposed. Passing the series already held leaves its count unchanged,
	// and null disposes the old series and clears the field.
	@JsonProperty("serializeLatencies")
	final public void setSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null && val != fld) fld.dispose(); }
		// The field now holds the only reference this entity will release, in clear, replace,
		// clone or reuse.
		if (val != null) {  _fldSerializeLatencies.setValue(val); } else {  _fldSerializeLatencies.clearValue(); }
		_isDirty = true;
	}

	// Adds a reference before storing, so the caller keeps its own reference and this entity holds
	// a separate one. For example, a series at count 1 goes to 2, and each side later disposes
	// once.
	final public void lendSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setSerializeLatencies(val);
	}

	// Returns the held series without acquiring it; the result is valid only while this entity
	// keeps it, and the caller must not dispose it.
	@JsonProperty("serializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getSerializeLatencies() {
		return _fldSerializeLatencies.getValue();
	}

	// Acquires before returning, so the caller gets its own reference and must dispose it; the
	// field keeps its value.
	final public com.prilavia.server.mon.SrvMonIntSeries takeSerializeLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasSerializeLatencies() {
		return _fldSerializeLatencies.hasValue();
	}

	// Disposes the held series before forgetting it, so this entity's reference is released
	// exactly once.
	final public void clearSerializeLatencies() {
		{ final SrvMonIntSeries fld = getSerializeLatencies(); if (fld != null) fld.dispose(); }
		_fldSerializeLatencies.clearValue();
		_isDirty = true;
	}

	// Same ownership rules as setSerializeLatencies(): the argument is stored without acquire(), a
	// different old value is disposed, and null clears the field.
	@JsonProperty("serializeToWireLatencies")
	final public void setSerializeToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldSerializeToWireLatencies.setValue(val); } else {  _fldSerializeToWireLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendSerializeToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setSerializeToWireLatencies(val);
	}

	@JsonProperty("serializeToWireLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getSerializeToWireLatencies() {
		return _fldSerializeToWireLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeSerializeToWireLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeToWireLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasSerializeToWireLatencies() {
		return _fldSerializeToWireLatencies.hasValue();
	}

	final public void clearSerializeToWireLatencies() {
		{ final SrvMonIntSeries fld = getSerializeToWireLatencies(); if (fld != null) fld.dispose(); }
		_fldSerializeToWireLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("serializeToPersistLatencies")
	final public void setSerializeToPersistLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldSerializeToPersistLatencies.setValue(val); } else {  _fldSerializeToPersistLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendSerializeToPersistLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setSerializeToPersistLatencies(val);
	}

	@JsonProperty("serializeToPersistLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getSerializeToPersistLatencies() {
		return _fldSerializeToPersistLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeSerializeToPersistLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeToPersistLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasSerializeToPersistLatencies() {
		return _fldSerializeToPersistLatencies.hasValue();
	}

	final public void clearSerializeToPersistLatencies() {
		{ final SrvMonIntSeries fld = getSerializeToPersistLatencies(); if (fld != null) fld.dispose(); }
		_fldSerializeToPersistLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("wireLatencies")
	final public void setWireLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldWireLatencies.setValue(val); } else {  _fldWireLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendWireLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setWireLatencies(val);
	}

	@JsonProperty("wireLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getWireLatencies() {
		return _fldWireLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeWireLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getWireLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasWireLatencies() {
		return _fldWireLatencies.hasValue();
	}

	final public void clearWireLatencies() {
		{ final SrvMonIntSeries fld = getWireLatencies(); if (fld != null) fld.dispose(); }
		_fldWireLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("wireToDeserializeLatencies")
	final public void setWireToDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldWireToDeserializeLatencies.setValue(val); } else {  _fldWireToDeserializeLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendWireToDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setWireToDeserializeLatencies(val);
	}

	@JsonProperty("wireToDeserializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getWireToDeserializeLatencies() {
		return _fldWireToDeserializeLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeWireToDeserializeLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getWireToDeserializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasWireToDeserializeLatencies() {
		return _fldWireToDeserializeLatencies.hasValue();
	}

	final public void clearWireToDeserializeLatencies() {
		{ final SrvMonIntSeries fld = getWireToDeserializeLatencies(); if (fld != null) fld.dispose(); }
		_fldWireToDeserializeLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("deserializeLatencies")
	final public void setDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldDeserializeLatencies.setValue(val); } else {  _fldDeserializeLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setDeserializeLatencies(val);
	}

	@JsonProperty("deserializeLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getDeserializeLatencies() {
		return _fldDeserializeLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeDeserializeLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getDeserializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasDeserializeLatencies() {
		return _fldDeserializeLatencies.hasValue();
	}

	final public void clearDeserializeLatencies() {
		{ final SrvMonIntSeries fld = getDeserializeLatencies(); if (fld != null) fld.dispose(); }
		_fldDeserializeLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("persistLatencies")
	final public void setPersistLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldPersistLatencies.setValue(val); } else {  _fldPersistLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendPersistLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setPersistLatencies(val);
	}

	@JsonProperty("persistLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getPersistLatencies() {
		return _fldPersistLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takePersistLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getPersistLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasPersistLatencies() {
		return _fldPersistLatencies.hasValue();
	}

	final public void clearPersistLatencies() {
		{ final SrvMonIntSeries fld = getPersistLatencies(); if (fld != null) fld.dispose(); }
		_fldPersistLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("icrSendLatencies")
	final public void setIcrSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldIcrSendLatencies.setValue(val); } else {  _fldIcrSendLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendIcrSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setIcrSendLatencies(val);
	}

	@JsonProperty("icrSendLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getIcrSendLatencies() {
		return _fldIcrSendLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeIcrSendLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getIcrSendLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasIcrSendLatencies() {
		return _fldIcrSendLatencies.hasValue();
	}

	final public void clearIcrSendLatencies() {
		{ final SrvMonIntSeries fld = getIcrSendLatencies(); if (fld != null) fld.dispose(); }
		_fldIcrSendLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("indexLatencies")
	final public void setIndexLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldIndexLatencies.setValue(val); } else {  _fldIndexLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendIndexLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setIndexLatencies(val);
	}

	@JsonProperty("indexLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getIndexLatencies() {
		return _fldIndexLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeIndexLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getIndexLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasIndexLatencies() {
		return _fldIndexLatencies.hasValue();
	}

	final public void clearIndexLatencies() {
		{ final SrvMonIntSeries fld = getIndexLatencies(); if (fld != null) fld.dispose(); }
		_fldIndexLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("commitLatencies")
	final public void setCommitLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldCommitLatencies.setValue(val); } else {  _fldCommitLatencies.clearValue(); }
		_isDirty = true;
	}

	final public void lendCommitLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setCommitLatencies(val);
	}

	@JsonProperty("commitLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getCommitLatencies() {
		return _fldCommitLatencies.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeCommitLatencies() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getCommitLatencies();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasCommitLatencies() {
		return _fldCommitLatencies.hasValue();
	}

	final public void clearCommitLatencies() {
		{ final SrvMonIntSeries fld = getCommitLatencies(); if (fld != null) fld.dispose(); }
		_fldCommitLatencies.clearValue();
		_isDirty = true;
	}

	@JsonProperty("commitQueueSize")
	final public void setCommitQueueSize(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldCommitQueueSize.setValue(val); } else {  _fldCommitQueueSize.clearValue(); }
		_isDirty = true;
	}

	final public void lendCommitQueueSize(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setCommitQueueSize(val);
	}

	@JsonProperty("commitQueueSize")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonIntSeries getCommitQueueSize() {
		return _fldCommitQueueSize.getValue();
	}

	final public com.prilavia.server.mon.SrvMonIntSeries takeCommitQueueSize() {
		final com.prilavia.server.mon.SrvMonIntSeries val = getCommitQueueSize();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasCommitQueueSize() {
		return _fldCommitQueueSize.hasValue();
	}

	final public void clearCommitQueueSize() {
		{ final SrvMonIntSeries fld = getCommitQueueSize(); if (fld != null) fld.dispose(); }
		_fldCommitQueueSize.clearValue();
		_isDirty = true;
	}

	// The nested persister stats follow the same hand-over rules as the series fields: store
	// without acquiring, and dispose a different old value.
	@JsonProperty("persisterStats")
	final public void setPersisterStats(com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldPersisterStats.setValue(val); } else {  _fldPersisterStats.clearValue(); }
		_isDirty = true;
	}

	final public void lendPersisterStats(com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats val) {
		if (val != null) val.acquire();
		setPersisterStats(val);
	}

	@JsonProperty("persisterStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats getPersisterStats() {
		return _fldPersisterStats.getValue();
	}

	final public com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats takePersisterStats() {
		final com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats val = getPersisterStats();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasPersisterStats() {
		return _fldPersisterStats.hasValue();
	}

	final public void clearPersisterStats() {
		{ final SrvMonAppStoreBindingPersisterStats fld = getPersisterStats(); if (fld != null) fld.dispose(); }
		_fldPersisterStats.clearValue();
		_isDirty = true;
	}

	// Same ownership rules for the ICR sender stats, the last field in schema order.
	@JsonProperty("ICRSenderStats")
	final public void setICRSenderStats(com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null && val != fld) fld.dispose(); }
		if (val != null) {  _fldICRSenderStats.setValue(val); } else {  _fldICRSenderStats.clearValue(); }
		_isDirty = true;
	}

	final public void lendICRSenderStats(com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats val) {
		if (val != null) val.acquire();
		setICRSenderStats(val);
	}

	@JsonProperty("ICRSenderStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats getICRSenderStats() {
		return _fldICRSenderStats.getValue();
	}

	final public com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats takeICRSenderStats() {
		final com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats val = getICRSenderStats();
		if (val != null) val.acquire();
		return val;
	}

	final public boolean hasICRSenderStats() {
		return _fldICRSenderStats.hasValue();
	}

	final public void clearICRSenderStats() {
		{ final SrvMonAppStoreBindingICRSenderStats fld = getICRSenderStats(); if (fld != null) fld.dispose(); }
		_fldICRSenderStats.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear since the last sync(), init() or deserialize.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Builds the 24-entry field table that defines schema positions. Array slot n must match the
	// index given to the same id in both static maps; for example, slot 10 is id 38.
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[24];

		// The short casts carry the wire id; the name is the key used in fieldMapByName.
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)16, "Role", _adpRole);
		fields[2] = XbufVariableEnumField.create((short)17, "State", _adpState);
		fields[3] = XbufVariableIntField.create((short)18, "Size");
		fields[4] = XbufVariableLongField.create((short)19, "NumCommitsSent");
		fields[5] = XbufVariableLongField.create((short)20, "NumCommitEntriesSent");
		fields[6] = XbufVariableLongField.create((short)21, "NumCommitsReceived");
		fields[7] = XbufVariableLongField.create((short)22, "NumCommitEntriesReceived");
		fields[8] = XbufVariableLongField.create((short)23, "NumCommitCompletionsSent");
		fields[9] = XbufVariableLongField.create((short)24, "NumCommitCompletionsReceived");
		// Enum fields take the static adapter that converts between the enum and its int wire
		// value.
		fields[10] = XbufVariableEnumField.create((short)38, "ICRRole", _adpICRRole);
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

		// The schema joins the field table with both lookup maps, so the constructor can fetch
		// fields by id.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by Field.serialize() when this entity is nested in another. It syncs first so the
	// buffer holds current values, copies the whole container buffer to the given offset, and
	// returns the byte count so the caller can advance its position.
	private  final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Without this, setter changes since the last sync would be missing from the copied bytes.
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		// The buffer length after sync() is the full serialized size.
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Allocates an array of exactly the synced length and copies the whole buffer into it.
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// The ByteBuffer is allocated with a capacity equal to the synced length, and that many bytes
	// are copied into it.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// The IOBuffer is created with the synced length, native or heap as chosen by useNative, and
	// then filled.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}

	// Always true for this class, because every value is read and written through the container's
	// buffer.
	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs before measuring, so the length matches what serializeToNative() will copy if no
	// setter runs between the two calls.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the synced buffer to native memory at address plus offset and returns the number of
	// bytes written.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Replaces all content with the given bytes, in this order: release nested references, reset
	// the container, copy the bytes in at position 0, and parse them with desync. Clearing the
	// dirty flag afterwards stops the next sync() from rewriting fields just read.
	private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Releases nested objects before reset() so that no references are lost undisposed.
		clearFieldReferences();
		// Clears earlier presence flags, so fields missing from the new bytes read as absent.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// The buffer already matches the fields, so there is nothing to write back.
		_isDirty = false;
		return this;
	}

	// Used by Field.deserialize() and always parses with the Copy policy.
	private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Same steps as the packet-buffer version, reading the whole array.
	public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStoreBindingStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes, so the caller must set position and limit around the record
	// first.
	public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Only the remaining bytes are copied, so a ByteBuffer whose position was left at its end
		// gives an empty record.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Reads length bytes from native memory at address plus offset, then parses them like the
	// other deserialize methods.
	public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStoreBindingStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Brings the backing buffer up to date with the field objects. With SPARSE_CONTENT the
	// container does all of it, whether or not the entity is dirty. Otherwise a clean entity
	// returns at once. A dirty one asks the container where writing starts, then writes each
	// present field whose index is at or past _lateSyncBoundary, in schema order, adding each
	// returned length to pos.
	public final void sync() {
		// This path does not check _isDirty and leaves it unchanged.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		// No setter has run since the last sync or deserialize, so the buffer already matches.
		if (!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		// pos is the buffer offset returned by the container; each field writes there and returns
		// the bytes it used.
		int pos = _container.syncPrepare();
		try { 
			// A boundary of Integer.MAX_VALUE means none of the explicit writes below apply; the
			// finally block still calls syncDone() and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			// Presence flags indexed by schema position, so field.index selects each field's flag.
			final boolean[] hasValues = _container.getHasValues();
			// Example with boundary 0 and only XRogType and Size present: index 0 is written at
			// the start pos, indices 1 and 2 are skipped, and index 3 is written at pos plus
			// XRogType's length.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldRole.index]) pos += _fldRole.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldState.index]) pos += _fldState.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldSize.index]) pos += _fldSize.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldNumCommitsSent.index]) pos += _fldNumCommitsSent.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesSent.index]) pos += _fldNumCommitEntriesSent.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldNumCommitsReceived.index]) pos += _fldNumCommitsReceived.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldNumCommitEntriesReceived.index]) pos += _fldNumCommitEntriesReceived.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsSent.index]) pos += _fldNumCommitCompletionsSent.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldNumCommitCompletionsReceived.index]) pos += _fldNumCommitCompletionsReceived.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldICRRole.index]) pos += _fldICRRole.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) pos += _fldSerializeLatencies.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) pos += _fldSerializeToWireLatencies.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldSerializeToPersistLatencies.index]) pos += _fldSerializeToPersistLatencies.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) pos += _fldWireLatencies.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) pos += _fldDeserializeLatencies.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldPersistLatencies.index]) pos += _fldPersistLatencies.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldIcrSendLatencies.index]) pos += _fldIcrSendLatencies.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldIndexLatencies.index]) pos += _fldIndexLatencies.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldCommitLatencies.index]) pos += _fldCommitLatencies.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldCommitQueueSize.index]) pos += _fldCommitQueueSize.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldPersisterStats.index]) pos += _fldPersisterStats.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldICRSenderStats.index]) pos += _fldICRSenderStats.sync(buffer, pos);
		} finally {
			// Runs even if a field write throws, so the container always sees syncDone() after
			// syncPrepare(), and _isDirty is reset in both cases.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Scratch holder passed to every fieldId() and skip() call in desync(); there is one per
	// instance.
	private final XbufField.VarintDesyncLength varintDesyncLength;
	
	// Called back by the container during deserialize. It reads field ids from pos in a fixed
	// order (1, 16 to 24, 38, 25 to 37). Each block handles its id only if it is the next one in
	// the buffer, and it stops at the end of the buffer. An id out of that order, or an unknown
	// id, matches no later block, so parsing ends there. The return value is the number of bytes
	// consumed.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Both sparse hints skip field-by-field parsing, so zero bytes are consumed here.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
		// The end of the buffer is the stopping point for every check below.
		final int limit = buffer.getLength();
		int len = 0;
		if (pos + len >= limit) return len;
		// Reads the id at the current position; the blocks below compare it against their own id.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// The field is parsed when no interest mask is set or its bit is set; otherwise skip()
			// steps over its bytes. Both return a byte count, so len advances either way. After
			// that, the next id is read unless the end of the buffer has been reached.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1) != 0L ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2) != 0L ? _fldRole.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4) != 0L ? _fldState.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8) != 0L ? _fldSize.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10) != 0L ? _fldNumCommitsSent.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20) != 0L ? _fldNumCommitEntriesSent.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 21) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40) != 0L ? _fldNumCommitsReceived.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 22) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80) != 0L ? _fldNumCommitEntriesReceived.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 23) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100) != 0L ? _fldNumCommitCompletionsSent.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 24) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200) != 0L ? _fldNumCommitCompletionsReceived.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// ICRRole's id 38 is expected right after id 24 and before 25. Bytes with ids 1, 18, 25
		// parse as XRogType, then Size, and then, because the ids 19 to 24 and 38 do not match,
		// SerializeLatencies.
		if (id == 38) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400) != 0L ? _fldICRRole.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// If ids arrived as 25 and then 18, the block for 18 would already have been passed, so 18
		// and everything after it would stay unread.
		if (id == 25) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800) != 0L ? _fldSerializeLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 26) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000) != 0L ? _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 27) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000) != 0L ? _fldSerializeToPersistLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 28) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000) != 0L ? _fldWireLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 29) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000) != 0L ? _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 30) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000) != 0L ? _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 31) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000) != 0L ? _fldPersistLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000) != 0L ? _fldIcrSendLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 33) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000) != 0L ? _fldIndexLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 34) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000) != 0L ? _fldCommitLatencies.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 35) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200000) != 0L ? _fldCommitQueueSize.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 36) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400000) != 0L ? _fldPersisterStats.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 37) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800000) != 0L ? _fldICRSenderStats.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reached after the last field or when the next id is not one this sequence still expects;
		// len covers only the bytes consumed.
		return len;
	}

	// Prepares a pooled entity for reuse. It releases nested objects, resets the container, zeroes
	// the JSON bitmask, and clears the read-only and dirty flags; the ownership count is not
	// changed.
	public final SrvMonAppStoreBindingStats init() {
		// Must come before reset(), which would otherwise drop the nested references without
		// disposing them.
		clearFieldReferences();
		_container.reset();
		// Zeroes every presence bit, so a reused entity shows no fields in the mask.
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// Returns this for chaining; a null pool turns off the pool checks and the return to the pool.
	public final SrvMonAppStoreBindingStats setPool(UtlPool<SrvMonAppStoreBindingStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppStoreBindingStats> getPool() { return _pool; }

	// Always true: acquire() and dispose() keep a real count.
	public final boolean isReferenceCounted() { return true; }

	// Adds one owner and returns this. The increment happens before the check, so a pooled entity
	// at count 0 goes to 1, and with a pool set, this throws. For example, 1 becomes 2 without
	// error.
	public final SrvMonAppStoreBindingStats acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (_refTracker != null)) { _refTracker.onAcquire(val); }
		// A new count of 1 or less means the entity had no owner, which is only an error when a
		// pool is set.
		if ((val <= 1) && (_pool != null)) { throw new IllegalStateException("attempt to acquire an already disposed entity"); }
		return this;
	}

	public final int getOwnerCount() { return _ownershipCount.get(); }

	// Removes one owner. For example, an entity made by create() (count 1) and then acquired
	// (count 2) needs two disposes; the second brings the count to 0 and puts the entity back into
	// its pool.
	public final void dispose(){
		final int val = _ownershipCount.decrementAndGet();
		if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (_refTracker != null)) { _refTracker.onDispose(val); }
		// A negative count means dispose() was called more times than there were owners; the count
		// has already been decremented when this throws.
		if ((val < 0) && (_pool != null)) { throw new IllegalStateException("attempt to dispose an already disposed entity"); }
		// Only the call that reaches exactly zero returns the entity, so it enters the pool once.
		if ((val == 0) && (_pool != null)) { _pool.put(this); }
	}
		
	// Used only by create(): it sets the count to 1 and checks that the previous value was 0. The
	// count is set before the check, so it stays at 1 even when this throws.
	private final SrvMonAppStoreBindingStats undispose() {
		final int val = _ownershipCount.getAndSet(1);
		if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (_refTracker != null)) { _refTracker.onInit(1); }
		// A non-zero previous count means a pool handed out an entity that still has owners; with
		// no pool set, this is not checked.
		if ((val != 0) && (_pool != null)) { throw new IllegalStateException("attempt to undispose an entity that's not disposed"); }
		return this;
	}

	// Builds a deep copy in a new pooled entity that the caller owns. Scalar and enum fields are
	// copied only when present, and each nested object is cloned and handed to the copy's setter,
	// which takes over that clone's reference. Read-only state is not copied.
	public final Object clone() {
		final SrvMonAppStoreBindingStats clonee = create();
		// Testing hasXRogType() first keeps an absent value absent in the copy, instead of storing
		// whatever the getter returns for it.
		if ((hasXRogType())) { clonee.setXRogType(getXRogType()); };
		if ((hasRole())) { clonee.setRole(getRole()); };
		if ((hasState())) { clonee.setState(getState()); };
		if ((hasSize())) { clonee.setSize(getSize()); };
		if ((hasNumCommitsSent())) { clonee.setNumCommitsSent(getNumCommitsSent()); };
		if ((hasNumCommitEntriesSent())) { clonee.setNumCommitEntriesSent(getNumCommitEntriesSent()); };
		if ((hasNumCommitsReceived())) { clonee.setNumCommitsReceived(getNumCommitsReceived()); };
		if ((hasNumCommitEntriesReceived())) { clonee.setNumCommitEntriesReceived(getNumCommitEntriesReceived()); };
		if ((hasNumCommitCompletionsSent())) { clonee.setNumCommitCompletionsSent(getNumCommitCompletionsSent()); };
		if ((hasNumCommitCompletionsReceived())) { clonee.setNumCommitCompletionsReceived(getNumCommitCompletionsReceived()); };
		if ((hasICRRole())) { clonee.setICRRole(getICRRole()); };
		{ final SrvMonIntSeries cloner = getSerializeLatencies(); if (cloner != null) clonee.setSerializeLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setSerializeLatencies(null); };
		{ final SrvMonIntSeries cloner = getSerializeToWireLatencies(); if (cloner != null) clonee.setSerializeToWireLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setSerializeToWireLatencies(null); };
		{ final SrvMonIntSeries cloner = getSerializeToPersistLatencies(); if (cloner != null) clonee.setSerializeToPersistLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setSerializeToPersistLatencies(null); };
		{ final SrvMonIntSeries cloner = getWireLatencies(); if (cloner != null) clonee.setWireLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setWireLatencies(null); };
		{ final SrvMonIntSeries cloner = getWireToDeserializeLatencies(); if (cloner != null) clonee.setWireToDeserializeLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setWireToDeserializeLatencies(null); };
		{ final SrvMonIntSeries cloner = getDeserializeLatencies(); if (cloner != null) clonee.setDeserializeLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setDeserializeLatencies(null); };
		{ final SrvMonIntSeries cloner = getPersistLatencies(); if (cloner != null) clonee.setPersistLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setPersistLatencies(null); };
		{ final SrvMonIntSeries cloner = getIcrSendLatencies(); if (cloner != null) clonee.setIcrSendLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setIcrSendLatencies(null); };
		{ final SrvMonIntSeries cloner = getIndexLatencies(); if (cloner != null) clonee.setIndexLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setIndexLatencies(null); };
		{ final SrvMonIntSeries cloner = getCommitLatencies(); if (cloner != null) clonee.setCommitLatencies((SrvMonIntSeries)cloner.clone()); else clonee.setCommitLatencies(null); };
		{ final SrvMonIntSeries cloner = getCommitQueueSize(); if (cloner != null) clonee.setCommitQueueSize((SrvMonIntSeries)cloner.clone()); else clonee.setCommitQueueSize(null); };
		{ final SrvMonAppStoreBindingPersisterStats cloner = getPersisterStats(); if (cloner != null) clonee.setPersisterStats((SrvMonAppStoreBindingPersisterStats)cloner.clone()); else clonee.setPersisterStats(null); };
		{ final SrvMonAppStoreBindingICRSenderStats cloner = getICRSenderStats(); if (cloner != null) clonee.setICRSenderStats((SrvMonAppStoreBindingICRSenderStats)cloner.clone()); else clonee.setICRSenderStats(null); };
		// The returned entity has count 1; the caller must dispose it, which also releases the
		// nested clones it holds.
		return clonee;
	}

	// Always true, and getValidationErrors() below adds nothing, so no field is required.
	@Override
	public final boolean isValid() {
		return true;
	}

	// Adds no entries to results, whatever state the entity is in.
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	// Builds a single line of the form {Name=value,...} in schema order. Absent enums and nested
	// objects print as null, nested objects use their own toString(), and scalars print their
	// getter value even when absent.
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// The names match those in fieldMapByName.
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Role=").append(getRole());
		builder.append(",");
		builder.append("State=").append(getState());
		builder.append(",");
		builder.append("Size=").append(getSize());
		builder.append(",");
		builder.append("NumCommitsSent=").append(getNumCommitsSent());
		builder.append(",");
		builder.append("NumCommitEntriesSent=").append(getNumCommitEntriesSent());
		builder.append(",");
		builder.append("NumCommitsReceived=").append(getNumCommitsReceived());
		builder.append(",");
		builder.append("NumCommitEntriesReceived=").append(getNumCommitEntriesReceived());
		builder.append(",");
		builder.append("NumCommitCompletionsSent=").append(getNumCommitCompletionsSent());
		builder.append(",");
		builder.append("NumCommitCompletionsReceived=").append(getNumCommitCompletionsReceived());
		builder.append(",");
		builder.append("ICRRole=").append(getICRRole());
		builder.append(",");
		builder.append("SerializeLatencies=").append(getSerializeLatencies());
		builder.append(",");
		builder.append("SerializeToWireLatencies=").append(getSerializeToWireLatencies());
		builder.append(",");
		builder.append("SerializeToPersistLatencies=").append(getSerializeToPersistLatencies());
		builder.append(",");
		builder.append("WireLatencies=").append(getWireLatencies());
		builder.append(",");
		builder.append("WireToDeserializeLatencies=").append(getWireToDeserializeLatencies());
		builder.append(",");
		builder.append("DeserializeLatencies=").append(getDeserializeLatencies());
		builder.append(",");
		builder.append("PersistLatencies=").append(getPersistLatencies());
		builder.append(",");
		builder.append("IcrSendLatencies=").append(getIcrSendLatencies());
		builder.append(",");
		builder.append("IndexLatencies=").append(getIndexLatencies());
		builder.append(",");
		builder.append("CommitLatencies=").append(getCommitLatencies());
		builder.append(",");
		builder.append("CommitQueueSize=").append(getCommitQueueSize());
		builder.append(",");
		builder.append("PersisterStats=").append(getPersisterStats());
		builder.append(",");
		builder.append("ICRSenderStats=").append(getICRSenderStats());
		builder.append("}");
		return builder.toString();
	}

	// A list field whose elements are entities of this class; its element codec is a Field built
	// with the same id and name.
	public final static class ListField extends XbufListField<SrvMonAppStoreBindingStats> {

        	private ListField(short id, String name) {
			// COMPOUND_LIST tells the list base class that each element is a compound record
			// handled by the given Field.
			super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        	}

		public final static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		/**
		 * Unlike the enum adapters, size 0 still allocates a new empty array here.
		 */
		@Override
		protected final SrvMonAppStoreBindingStats[] createTypeArray(int size) {
			return new SrvMonAppStoreBindingStats[size];
		}
	}
	
	// Field codec that lets this entity be nested inside another entity's buffer. It measures and
	// writes through the nested entity's container, and reads by filling a new pooled entity.
	public final static class Field extends XbufVariableLengthField<SrvMonAppStoreBindingStats> {

        	private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
        	}

		public final static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonAppStoreBindingStats val) {
			// A null value takes no bytes, and serialize() below also writes none for it.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStoreBindingStats val) {
			// Goes through serializeToPacketBuffer(), so the nested entity is synced before its
			// bytes are copied.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonAppStoreBindingStats deserialize(PktBuffer buffer, int offset, int length) {
			// Each read produces a new pooled entity with count 1, filled from exactly length
			// bytes using the Copy policy.
			final SrvMonAppStoreBindingStats val = SrvMonAppStoreBindingStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonAppStoreBindingStats val) {
			// Calls val.toString() with no null check, so a null value throws NullPointerException
			// here.
			return val.toString();
		}
	}


	// Used only by the pool; it builds plain instances whose count starts at 0.
	private final static class Factory implements UtlPool.Factory<SrvMonAppStoreBindingStats> {

		/**
		 * The argument passed by the pool, null from create(), is not used.
		 */
		public final SrvMonAppStoreBindingStats createItem(Object object) { return new SrvMonAppStoreBindingStats(); }
		public final SrvMonAppStoreBindingStats[] createItemArray(int size) { return new SrvMonAppStoreBindingStats[size]; }
	}

	// Looks up each field object from this instance's schema, marks the class as instantiated, and
	// builds the container with this entity as its desyncer. The ownership count starts at 0,
	// which create() needs for undispose() to pass its check.
	public SrvMonAppStoreBindingStats() {
		// The casts rely on createSchema() having put a field of that type under each id; changing
		// one without the other fails here with ClassCastException.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		// Enum fields are fetched by id together with the enum class, so no cast is needed.
		_fldRole = _schema.variableLengthEnumField((short)16, com.prilavia.server.mon.SrvMonAppStoreBindingRole.class);
		_fldState = _schema.variableLengthEnumField((short)17, com.prilavia.server.mon.SrvMonAppStoreBindingState.class);
		_fldSize = (XbufVariableIntField)_schema.field((short)18);
		_fldNumCommitsSent = (XbufVariableLongField)_schema.field((short)19);
		_fldNumCommitEntriesSent = (XbufVariableLongField)_schema.field((short)20);
		_fldNumCommitsReceived = (XbufVariableLongField)_schema.field((short)21);
		_fldNumCommitEntriesReceived = (XbufVariableLongField)_schema.field((short)22);
		_fldNumCommitCompletionsSent = (XbufVariableLongField)_schema.field((short)23);
		_fldNumCommitCompletionsReceived = (XbufVariableLongField)_schema.field((short)24);
		_fldICRRole = _schema.variableLengthEnumField((short)38, com.prilavia.server.mon.SrvMonAppStoreICRRole.class);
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
		// One long covers all 24 schema indices, bits 0x1 through 0x800000.
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest() and optimizeFor() throw for every caller.
		_objectInstantiated = true;
		// Created before the container, because the container may call desync(), which uses this
		// holder.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Tracking is decided per instance from the class's tracking setting, at construction time
		// only.
		_refTracker = (UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null);
		// Starts at 0, as if disposed, so that a freshly built entity looks like a pooled one to
		// undispose().
		_ownershipCount = new AtomicInteger(0);
		// The current interest mask is bound to this instance's schema here, so any later change
		// would not reach existing entities. setDesyncer(this) makes the container call back into
		// desync() when it parses bytes.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 0x100, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once from the new container; sync() compares each schema index against this value.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
}
