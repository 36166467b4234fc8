/*
 * Holds twelve optional values (one short, seven longs, three ints and a string key) and moves
 * them between Java fields and a compact Xbuf byte container. Setters write into per-instance
 * field objects and mark the entity dirty. sync() then writes the set fields into the container's
 * backing buffer in schema order, and every serialize method calls it before copying bytes out.
 * Deserializing resets the container, copies bytes in and lets the container call back into
 * desync(), which reads the fields in that same order. Instances come from a shared pool through
 * create() and are reference-counted with acquire() and dispose(). The nested Field and ListField
 * types let the entity be embedded in other Xbuf messages.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The three interfaces tie this type to its collaborators. IXbufDesyncer lets _container call
 * desync() on it, UtlPool.Item is the contract _entityPool and Factory rely on (init, setPool,
 * getPool), and ISrvMonPoolStats is the accessor view other code uses.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=210)
final public class SrvMonPoolStats implements com.prilavia.xbuf.IXbufDesyncer , com.prilavia.util.UtlPool.Item<SrvMonPoolStats> , com.prilavia.server.mon.ISrvMonPoolStats {
	/**
	 * A shared zero-length array that callers can return for "no entities" without allocating a
	 * new one each time.
	 */
	final public static SrvMonPoolStats EMPTY_ARRAY[] = new SrvMonPoolStats[0];

	/**
	 * Owns the backing buffer, the schema and the per-field has-value flags read by sync().
	 * reset() empties it on init() and before every deserialize.
	 */
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	/**
	 * Each field object below comes from this instance's own schema, looked up by wire id in the
	 * initializer. Values live in these objects, and getters, setters, sync() and desync() all go
	 * through them.
	 */
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableLongField _fldPuts;
	private final com.prilavia.xbuf.XbufVariableLongField _fldGets;
	private final com.prilavia.xbuf.XbufVariableLongField _fldHits;
	private final com.prilavia.xbuf.XbufVariableLongField _fldMisses;
	private final com.prilavia.xbuf.XbufVariableLongField _fldGrowths;
	private final com.prilavia.xbuf.XbufVariableLongField _fldEvicts;
	private final com.prilavia.xbuf.XbufVariableLongField _fldDetachedWashes;
	private final com.prilavia.xbuf.XbufVariableIntField _fldSize;
	private final com.prilavia.xbuf.XbufVariableIntField _fldCapacity;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPreallocated;
	private final com.prilavia.xbuf.XbufStringField _fldKey;
	/**
	 * Built per instance by createSchema(), so no two entities share field objects or their
	 * values.
	 */
	private final XbufSchema _schema;

	/**
	 * Only syncFieldBitmask() writes this from the fields, so it matches them only right after
	 * that call. desyncFieldBitmask() applies it back, and init() zeroes it.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];
	/**
	 * Set by every setter and every clear method, including clearContent() and
	 * desyncFieldBitmask(). It is cleared by the non-sparse path of sync(), by each deserialize
	 * method and by init(). The sparse path of sync() leaves it unchanged.
	 */
	private boolean _isDirty;

	/**
	 * The value sync() and desync() test as bit 0x1 of _optimizationHints.
	 */
	final public static int SPARSE_POPULATION = 1;
	/**
	 * Not touched by init(), so hints set with optimizeFor() stay with the instance when the pool
	 * hands it out again.
	 */
	private int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// object pooling 
	private final static Factory _factory = new Factory();
	/**
	 * One pool is shared by every instance. create() draws from it with a null hint, and new items
	 * come from Factory.createItem().
	 */
	private final static com.prilavia.util.UtlPool<SrvMonPoolStats> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonPoolStatsXbufEntity.0.210", _factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
	/**
	 * Null unless tracking is enabled for this class. acquire(), dispose() and undispose() report
	 * to it only when the global TYPE_TRACKING_ENABLED flag is also set.
	 */
	private final com.prilavia.util.UtlReferenceTracker _refTracker;
	/**
	 * Starts at 0. undispose() forces it to 1, acquire() adds one and dispose() takes one away.
	 */
	final private AtomicInteger _ownershipCount;
	/**
	 * Whatever setPool() last stored. It stays null for instances built with the public
	 * constructor and never given a pool, and then the ownership checks in acquire(), dispose()
	 * and undispose() are skipped.
	 */
	private com.prilavia.util.UtlPool<SrvMonPoolStats> _pool;

	/**
	 * Set only by setAsReadOnly() and cleared only by init(). It guards setters but not reads.
	 */
	private boolean readOnly;

	/**
	 * Both maps give each field's schema index (0 to 11). Key has the lowest wire id, 16, yet sits
	 * last at index 11. Keep these entries, createSchema and the index order in sync() and
	 * desync() in step, or encode and decode stop agreeing.
	 */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5d);
	/**
	 * Both maps are sized for exactly the twelve entries. The colt map's last two arguments are
	 * its minimum and maximum load factors.
	 */
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
	static {
		// Filled once at class load. Each line pairs a wire id and a name with the same schema
		// index, and XbufSchema.create() receives both maps.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17, 1); fieldMapByName.put("Puts", 1);
		fieldMapById.put(18, 2); fieldMapByName.put("Gets", 2);
		fieldMapById.put(19, 3); fieldMapByName.put("Hits", 3);
		fieldMapById.put(20, 4); fieldMapByName.put("Misses", 4);
		fieldMapById.put(21, 5); fieldMapByName.put("Growths", 5);
		fieldMapById.put(22, 6); fieldMapByName.put("Evicts", 6);
		fieldMapById.put(23, 7); fieldMapByName.put("DetachedWashes", 7);
		fieldMapById.put(24, 8); fieldMapByName.put("Size", 8);
		fieldMapById.put(25, 9); fieldMapByName.put("Capacity", 9);
		fieldMapById.put(26, 10); fieldMapByName.put("Preallocated", 10);
		fieldMapById.put(16, 11); fieldMapByName.put("Key", 11);
	}

	{
		// One long covers every field. Bit n mirrors the field at schema index n, and up to 64
		// fields fit in it.
		_fieldBitmask = new long[1];
		// The schema must exist before the lookups below. Each lookup passes a wire id (the
		// short), not a schema index.
		_schema = createSchema();

		// One scratch holder per instance, passed to every XbufField.fieldId() call in desync().
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Each cast must match the type created for that id in createSchema(). A mismatch would
		// throw ClassCastException while the entity is being constructed.
		_fldXRogType = ((com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1));
		_fldPuts = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 17));
		_fldGets = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 18));
		_fldHits = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 19));
		_fldMisses = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 20));
		_fldGrowths = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 21));
		_fldEvicts = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 22));
		_fldDetachedWashes = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 23));
		_fldSize = ((com.prilavia.xbuf.XbufVariableIntField) _schema.field((short) 24));
		_fldCapacity = ((com.prilavia.xbuf.XbufVariableIntField) _schema.field((short) 25));
		_fldPreallocated = ((com.prilavia.xbuf.XbufVariableIntField) _schema.field((short) 26));
		_fldKey = ((com.prilavia.xbuf.XbufStringField) _schema.field((short) 16));
		// reference tracking
		_refTracker = (com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null);
		// reference count
		_ownershipCount = new AtomicInteger(0);
		// Starts with a 256-byte backing buffer. This entity is the desyncer, so the container
		// calls back into desync() to decode fields.
		_container = XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema);
		// Read once here and never refreshed. In sync(), only fields whose index is at or past
		// this boundary are rewritten. Integer.MAX_VALUE means none are.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * All setup happens in the instance initializer, which runs both here and through
	 * Factory.createItem(). An instance made directly with new has owner count 0 and no pool until
	 * setPool() is called.
	 */
	public SrvMonPoolStats() {
	}

	@SuppressWarnings("resource")
	public static SrvMonPoolStats create() {
		// The pooled instance comes back with its owner count forced to 1. undispose throws if the
		// count was not 0.
		return _entityPool.get(null).undispose();
	}

	@SuppressWarnings({"resource"})
	public static SrvMonPoolStats createFromSerializedXbufContainer(byte serializedContainer[], XbufDesyncPolicy desyncPolicy) {
		// The returned entity carries one ownership reference, which the caller must release with
		// dispose().
		SrvMonPoolStats entity = create();
		// The bytes go in at offset 0 of the backing buffer, and desync then decodes them under
		// the given policy. _isDirty is not changed on this path.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
	 * This overload always passes XbufDesyncPolicy.Copy explicitly.
	 */
	public static SrvMonPoolStats createFromSerializedXbufContainer(byte serializedContainer[]) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Same behavior as createFromSerializedXbufContainer. Both createFrom overloads only forward
	 * to it.
	 */
	public static SrvMonPoolStats createFrom(byte serializedContainer[], XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonPoolStats createFrom(byte serializedContainer[]) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Static, so it is shared by every instance in the process.
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	private final void clearFieldReferences() {
	}	

	/**
	 * Clears every field and leaves the entity dirty. Like every clear method, it ignores the
	 * read-only flag.
	 */
	public final void clearContent() {
		// Each clear sets _isDirty, so the next sync() rewrites the buffer, with no set fields
		// left to write.
		clearXRogType();
		clearPuts();
		clearGets();
		clearHits();
		clearMisses();
		clearGrowths();
		clearEvicts();
		clearDetachedWashes();
		clearSize();
		clearCapacity();
		clearPreallocated();
		clearKey();
	}
	

	/**
	 * Copies each field's present state into its bit. For example, with only Puts and Key set the
	 * mask becomes 2 | 2048 = 2050. The mask is exposed to JSON, so presence can travel alongside
	 * values that are always written.
	 */
	public final void syncFieldBitmask() {
		// Bit values double per field (1, 2, 4 up to 2048), matching schema indexes 0 to 11.
		// XRogType is bit 1 at index 0, and Key is bit 2048 at index 11.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1l;
		} else {
			_fieldBitmask[0] &= ~1l;
		}
		if (hasPuts()) {
			_fieldBitmask[0] |= 2l;
		} else {
			_fieldBitmask[0] &= ~2l;
		}
		if (hasGets()) {
			_fieldBitmask[0] |= 4l;
		} else {
			_fieldBitmask[0] &= ~4l;
		}
		if (hasHits()) {
			_fieldBitmask[0] |= 8l;
		} else {
			_fieldBitmask[0] &= ~8l;
		}
		if (hasMisses()) {
			_fieldBitmask[0] |= 16l;
		} else {
			_fieldBitmask[0] &= ~16l;
		}
		if (hasGrowths()) {
			_fieldBitmask[0] |= 32l;
		} else {
			_fieldBitmask[0] &= ~32l;
		}
		if (hasEvicts()) {
			_fieldBitmask[0] |= 64l;
		} else {
			_fieldBitmask[0] &= ~64l;
		}
		if (hasDetachedWashes()) {
			_fieldBitmask[0] |= 128l;
		} else {
			_fieldBitmask[0] &= ~128l;
		}
		if (hasSize()) {
			_fieldBitmask[0] |= 256l;
		} else {
			_fieldBitmask[0] &= ~256l;
		}
		if (hasCapacity()) {
			_fieldBitmask[0] |= 512l;
		} else {
			_fieldBitmask[0] &= ~512l;
		}
		if (hasPreallocated()) {
			_fieldBitmask[0] |= 1024l;
		} else {
			_fieldBitmask[0] &= ~1024l;
		}
		if (hasKey()) {
			_fieldBitmask[0] |= 2048l;
		} else {
			_fieldBitmask[0] &= ~2048l;
		}
	}

	/**
	 * Reverse of syncFieldBitmask. It only clears the fields whose bit is 0 and never sets one.
	 * Each clear marks the entity dirty.
	 */
	public final void desyncFieldBitmask() {
		// A set bit leaves the field as it is, whatever its value. Only clear bits act, and each
		// one clears its field.
		if ((_fieldBitmask[0] & 1l) == 0l) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 2l) == 0l) {
			clearPuts();
		}
		if ((_fieldBitmask[0] & 4l) == 0l) {
			clearGets();
		}
		if ((_fieldBitmask[0] & 8l) == 0l) {
			clearHits();
		}
		if ((_fieldBitmask[0] & 16l) == 0l) {
			clearMisses();
		}
		if ((_fieldBitmask[0] & 32l) == 0l) {
			clearGrowths();
		}
		if ((_fieldBitmask[0] & 64l) == 0l) {
			clearEvicts();
		}
		if ((_fieldBitmask[0] & 128l) == 0l) {
			clearDetachedWashes();
		}
		if ((_fieldBitmask[0] & 256l) == 0l) {
			clearSize();
		}
		if ((_fieldBitmask[0] & 512l) == 0l) {
			clearCapacity();
		}
		if ((_fieldBitmask[0] & 1024l) == 0l) {
			clearPreallocated();
		}
		if ((_fieldBitmask[0] & 2048l) == 0l) {
			clearKey();
		}
	}

	/**
	 * The buffer reflects the last sync(). Callers who need the current setter values should
	 * sync() first, as every serialize method does.
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Bit 0x1 is SPARSE_POPULATION. When it is set, sync() hands all work to the container and
	 * desync() decodes nothing.
	 */
	public final void optimizeFor(int val) {
		// Replaces all hints at once rather than adding bits. Passing 0 returns sync() and
		// desync() to field-by-field processing.
		_optimizationHints = val;
	}

	/**
	 * One-way until init(). There is no method that clears the flag on its own.
	 */
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		// Read-only only guards setters. The clear methods, clearContent and the deserialize
		// methods still change content, and init() resets the flag.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		// Marks the buffer stale so the next sync() rewrites it.
		_isDirty = true;
	}

	/**
	 * ALWAYS means this is written to JSON even when the field is unset, using whatever value the
	 * unset field reports.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the live field object. Changes made through it skip the read-only check and do not
	 * set _isDirty, so sync() may not rewrite them.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Presence is tracked apart from the value. getXRogType() still returns a value when this is
	 * false, and that value is what JSON and toString() show.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Marks the entity dirty even if the field was already clear.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("puts")
	public final void setPuts(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPuts.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("puts")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getPuts() {
		return _fldPuts.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPutsFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPuts.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getPutsField() {
		return _fldPuts;
	}

	public final boolean hasPuts() {
		return _fldPuts.hasValue();
	}

	public final void clearPuts() {
		// After this, hasPuts() is false. sync() then skips Puts, and syncFieldBitmask() clears
		// bit 2.
		_fldPuts.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("gets")
	public final void setGets(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldGets.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("gets")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getGets() {
		return _fldGets.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setGetsFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldGets.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getGetsField() {
		return _fldGets;
	}

	public final boolean hasGets() {
		return _fldGets.hasValue();
	}

	public final void clearGets() {
		_fldGets.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("hits")
	public final void setHits(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldHits.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("hits")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getHits() {
		return _fldHits.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHitsFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldHits.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getHitsField() {
		return _fldHits;
	}

	public final boolean hasHits() {
		return _fldHits.hasValue();
	}

	public final void clearHits() {
		_fldHits.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("misses")
	public final void setMisses(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldMisses.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("misses")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getMisses() {
		return _fldMisses.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setMissesFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldMisses.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getMissesField() {
		return _fldMisses;
	}

	public final boolean hasMisses() {
		return _fldMisses.hasValue();
	}

	public final void clearMisses() {
		_fldMisses.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("growths")
	public final void setGrowths(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldGrowths.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("growths")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getGrowths() {
		return _fldGrowths.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setGrowthsFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldGrowths.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getGrowthsField() {
		return _fldGrowths;
	}

	public final boolean hasGrowths() {
		return _fldGrowths.hasValue();
	}

	public final void clearGrowths() {
		_fldGrowths.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("evicts")
	public final void setEvicts(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEvicts.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("evicts")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getEvicts() {
		return _fldEvicts.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEvictsFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEvicts.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getEvictsField() {
		return _fldEvicts;
	}

	public final boolean hasEvicts() {
		return _fldEvicts.hasValue();
	}

	public final void clearEvicts() {
		_fldEvicts.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("detachedWashes")
	public final void setDetachedWashes(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDetachedWashes.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("detachedWashes")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getDetachedWashes() {
		return _fldDetachedWashes.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDetachedWashesFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDetachedWashes.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getDetachedWashesField() {
		return _fldDetachedWashes;
	}

	public final boolean hasDetachedWashes() {
		return _fldDetachedWashes.hasValue();
	}

	public final void clearDetachedWashes() {
		_fldDetachedWashes.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("size")
	public final void setSize(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldSize.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("size")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getSize() {
		return _fldSize.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSizeFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldSize.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getSizeField() {
		return _fldSize;
	}

	public final boolean hasSize() {
		return _fldSize.hasValue();
	}

	public final void clearSize() {
		_fldSize.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("capacity")
	public final void setCapacity(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCapacity.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("capacity")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getCapacity() {
		return _fldCapacity.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCapacityFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCapacity.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getCapacityField() {
		return _fldCapacity;
	}

	public final boolean hasCapacity() {
		return _fldCapacity.hasValue();
	}

	public final void clearCapacity() {
		_fldCapacity.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("preallocated")
	public final void setPreallocated(final int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPreallocated.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("preallocated")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPreallocated() {
		return _fldPreallocated.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPreallocatedFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPreallocated.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPreallocatedField() {
		return _fldPreallocated;
	}

	public final boolean hasPreallocated() {
		return _fldPreallocated.hasValue();
	}

	public final void clearPreallocated() {
		_fldPreallocated.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("key")
	public final void setKey(final String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null key clears the field; null is never stored as a value.
		if (val != null) {
			_fldKey.setValue(val);
		} else {
			_fldKey.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("key")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getKey() {
		return _fldKey.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendKey(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (!val.isInitialized() || val.isNull()) {
			setKey((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new java.lang.IllegalArgumentException("value is mutable");
			}
			_fldKey.setValue(val);
			_isDirty = true;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setKeyFrom(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldKey.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getKeyTo(final XString.Factory<T> factory) {
		final XString value = getKeyUnsafe();
		return (value != null ? factory.create(value, false) : null);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setKeyFrom(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or a null-valued XString clears the key.
		if (val != null && !val.isNull()) {
			_fldKey.setValueFrom(val);
		} else {
			_fldKey.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getKeyTo(final XString val) {
		_fldKey.getValueTo(val);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getKeyUnsafe() {
		return _fldKey.getRawValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setKeyFrom(final com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldKey.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getKeyField() {
		return _fldKey;
	}

	public final boolean hasKey() {
		return _fldKey.hasValue();
	}

	public final void clearKey() {
		_fldKey.clearValue();
		_isDirty = true;
	}

	/**
	 * True after any setter or clear since the last non-sparse sync(), deserialize or init(). In
	 * sparse mode sync() does not reset it.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}
	
	/**
	 * Public and static, and each call creates new field objects. The instance initializer calls
	 * it so that every entity holds its own values.
	 */
	final public static XbufSchema createSchema() {
		// Array positions are schema indexes and must match fieldMapById and fieldMapByName.
		XbufField fields[] = new XbufField[12];
		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short) 17, "Puts");
		fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short) 18, "Gets");
		fields[3] = com.prilavia.xbuf.XbufVariableLongField.create((short) 19, "Hits");
		fields[4] = com.prilavia.xbuf.XbufVariableLongField.create((short) 20, "Misses");
		fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short) 21, "Growths");
		fields[6] = com.prilavia.xbuf.XbufVariableLongField.create((short) 22, "Evicts");
		fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short) 23, "DetachedWashes");
		fields[8] = com.prilavia.xbuf.XbufVariableIntField.create((short) 24, "Size");
		fields[9] = com.prilavia.xbuf.XbufVariableIntField.create((short) 25, "Capacity");
		fields[10] = com.prilavia.xbuf.XbufVariableIntField.create((short) 26, "Preallocated");
		fields[11] = com.prilavia.xbuf.XbufStringField.create((short) 16, "Key");
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	private final int serializeToPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset) {
		// Sync first so the buffer holds the latest setter values before copying. The return value
		// is the number of bytes written at offset.
		sync();
		
		final PktBuffer xBuffer = _container.getBackingBuffer();
		final int length = xBuffer.getLength();
		// The whole synced container, from byte 0 to getLength(), goes to the target at offset.
		// This is how the nested Field writes an embedded entity.
		buffer.putFrom(offset, xBuffer, 0, length);
		return length;
	}

	/**
	 * Allocates a new array of exactly the synced length on every call.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		
		final PktBuffer xBuffer = _container.getBackingBuffer();
		final byte result[] = new byte[xBuffer.getLength()];
		_container.getBackingBuffer().getTo(0, result, 0, result.length);
		return result;
	}
	
	/**
	 * ByteBuffer.allocate gives a heap buffer, so the result never points at the backing buffer's
	 * memory.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		final PktBuffer xBuffer = _container.getBackingBuffer();
		// Allocated to exactly the serialized length.
		final ByteBuffer result = ByteBuffer.allocate(xBuffer.getLength());
		_container.getBackingBuffer().getTo(0, result, result.capacity());
		return result;
	}
	
	/**
	 * The new IOBuffer is sized to the synced length. nativeBuffer is passed unchanged to
	 * IOBuffer.create.
	 */
	public final IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
		sync();

		final PktBuffer xBuffer = _container.getBackingBuffer();
		final IOBuffer result = IOBuffer.create(xBuffer.getLength(), nativeBuffer);
		_container.getBackingBuffer().getTo(0, result.getBuffer(), xBuffer.getLength());
		return result;
	}

	/**
	 * Always true here. Every encode and decode path goes through _container's backing buffer.
	 */
	public final boolean isBufferBacked() {
		return true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		// Sync so the reported length matches what serializeToNative will write.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	/**
	 * Writes length bytes to the native region at address plus addressOffset. The caller must
	 * provide at least that many bytes, and getSerializeToNativeLength() reports the number in
	 * advance.
	 */
	public final int serializeToNative(final long address, final int addressOffset) {
		sync();

		final PktBuffer xBuffer = _container.getBackingBuffer();
		final int length = xBuffer.getLength();
		xBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}	

	private final SrvMonPoolStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		// Reset before copying so nothing from earlier content survives. Dirty is then cleared
		// because the fields now match the buffer.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final SrvMonPoolStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Takes the whole array from index 0. There is no offset or length overload for arrays, so
	 * callers slice first.
	 */
	public final SrvMonPoolStats deserializeFromByteArray(final byte buffer[], final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonPoolStats deserializeFromByteArray(final byte buffer[]) {
		return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Reads from the ByteBuffer's current position. Whether that position moves afterwards depends
	 * on PktBuffer.putFrom.
	 */
	public final SrvMonPoolStats deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes, starting at the ByteBuffer's current position.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonPoolStats deserializeFromByteBuffer(final ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Same reset, copy, desync and clean-flag steps as the other deserialize methods, but it reads
	 * length bytes from native memory at address plus addressOffset.
	 */
	public final SrvMonPoolStats deserializeFromNative(final long address, final int addressOffset, final int length, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonPoolStats deserializeFromNative(final long address, final int addressOffset, final int length) {
		return deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Three paths. In sparse mode the container syncs by itself and _isDirty is left as it is.
	 * Otherwise, when nothing changed, the buffer is left untouched. Otherwise fields are
	 * rewritten from syncPrepare's offset.
	 */
	public final void sync() {
		// In sparse mode the field-by-field writes below are skipped entirely, and the container
		// decides what to write.
		if ((_optimizationHints & 0x1) == 0x1) {
			_container.sync();
		} else if (!_isDirty) {
			return;
		} else {
			final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
			// syncPrepare() returns the byte offset where the rewritten fields begin. Each field
			// write below starts there and appends.
			int startOffset = _container.syncPrepare();

			// The finally block runs syncDone and clears dirty even on the early MAX_VALUE return
			// or an exception from a field sync.
			try {
				if (_lateSyncBoundary == Integer.MAX_VALUE) {
					return;
				}

				// Indexed by each field's schema position, so fbs[i] says whether the field at
				// index i holds a value.
				boolean fbs[] = _container.getHasValues();
				// Each set field at or past the boundary is written in schema index order, and the
				// offset advances by the bytes it wrote. desync() expects exactly this order: ids
				// 1, 17 to 26, then 16.
				if (0 >= _lateSyncBoundary && fbs[_fldXRogType.index]) {
					startOffset += _fldXRogType.sync(buffer, startOffset);
				}
				if (1 >= _lateSyncBoundary && fbs[_fldPuts.index]) {
					startOffset += _fldPuts.sync(buffer, startOffset);
				}
				if (2 >= _lateSyncBoundary && fbs[_fldGets.index]) {
					startOffset += _fldGets.sync(buffer, startOffset);
				}
				if (3 >= _lateSyncBoundary && fbs[_fldHits.index]) {
					startOffset += _fldHits.sync(buffer, startOffset);
				}
				if (4 >= _lateSyncBoundary && fbs[_fldMisses.index]) {
					startOffset += _fldMisses.sync(buffer, startOffset);
				}
				if (5 >= _lateSyncBoundary && fbs[_fldGrowths.index]) {
					startOffset += _fldGrowths.sync(buffer, startOffset);
				}
				if (6 >= _lateSyncBoundary && fbs[_fldEvicts.index]) {
					startOffset += _fldEvicts.sync(buffer, startOffset);
				}
				if (7 >= _lateSyncBoundary && fbs[_fldDetachedWashes.index]) {
					startOffset += _fldDetachedWashes.sync(buffer, startOffset);
				}
				if (8 >= _lateSyncBoundary && fbs[_fldSize.index]) {
					startOffset += _fldSize.sync(buffer, startOffset);
				}
				if (9 >= _lateSyncBoundary && fbs[_fldCapacity.index]) {
					startOffset += _fldCapacity.sync(buffer, startOffset);
				}
				if (10 >= _lateSyncBoundary && fbs[_fldPreallocated.index]) {
					startOffset += _fldPreallocated.sync(buffer, startOffset);
				}
				if (11 >= _lateSyncBoundary && fbs[_fldKey.index]) {
					startOffset += _fldKey.sync(buffer, startOffset);
				}
			} finally {
                _container.syncDone();
				_isDirty = false;
			}
		}
	}
	
	/**
	 * Assigned in the instance initializer and reused by every id read in desync(), so desync()
	 * allocates nothing per call.
	 */
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
	/**
	 * Decodes fields in the fixed order written by sync(). Each field is optional, so a missing
	 * one just falls through to the next check. It returns the bytes consumed from offset.
	 */
	public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int offset, final boolean laziness) {
		// In sparse mode no fields are decoded here, and 0 bytes are reported as consumed.
		if ((_optimizationHints & 0x1) == 0x1) {
			return 0;
		}

		// startOffset is relative to offset. Every buffer read uses offset + startOffset, and the
		// return value is this relative count.
		int startOffset = 0;
		final int bufferLength = buffer.getLength();
		// An empty buffer, or an offset already at its end, decodes nothing and returns 0.
		if (offset + startOffset >= bufferLength) {
			return startOffset;
		}

		// The id is read without consuming it. Only a matching field's desync advances
		// startOffset.
		int fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
		// Example: a buffer holding ids 1, 18, then 16. Id 1 is decoded, the next id 18 fails the
		// test for 17 and passes the test for 18, and then 16 matches Key and the end of the
		// buffer returns the total.
		if (fieldId == 1) {
			startOffset += _fldXRogType.desync(buffer, offset + startOffset, laziness);
			// The end check after each field keeps the next id read from going past bufferLength.
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 17) {
			startOffset += _fldPuts.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 18) {
			startOffset += _fldGets.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 19) {
			startOffset += _fldHits.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 20) {
			startOffset += _fldMisses.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 21) {
			startOffset += _fldGrowths.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 22) {
			startOffset += _fldEvicts.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 23) {
			startOffset += _fldDetachedWashes.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 24) {
			startOffset += _fldSize.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 25) {
			startOffset += _fldCapacity.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		if (fieldId == 26) {
			startOffset += _fldPreallocated.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		// An id that matches no remaining check stops decoding at that point. For example, Puts
		// followed by XRogType decodes Puts only, because id 1 is tested only before 17.
		if (fieldId == 16) {
			startOffset += _fldKey.desync(buffer, offset + startOffset, laziness);
			if (offset + startOffset >= bufferLength) {
				return startOffset;
			} else {
				fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, offset + startOffset, varintDesyncLength);
			}
		}

		// The count covers only decoded fields. Bytes after the last recognized field are left
		// unconsumed.
		return startOffset;
	}

	@Override
	public final SrvMonPoolStats init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0l);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@SuppressWarnings("resource")
	@Override
	public final SrvMonPoolStats setPool(com.prilavia.util.UtlPool<SrvMonPoolStats> pool) {
		_pool = pool;
		return this;
	}

	@Override
	public final com.prilavia.util.UtlPool<SrvMonPoolStats> getPool() {
		return _pool;
	}

	/**
	 * Always true. acquire() and dispose() manage the count.
	 */
	public final boolean isReferenceCounted() {
		return true;
	}

	/**
	 * Counts are atomic, so acquire() and dispose() may come from different threads. The check
	 * happens after the increment, so a failing call still leaves the count raised.
	 */
	public final SrvMonPoolStats acquire() {
		// For a pooled entity the count must already be at least 1. Reaching 1 here means it was
		// 0, i.e. already disposed. Example: create() gives 1, acquire() gives 2, and two
		// dispose() calls return it to the pool.
		final int val = _ownershipCount.incrementAndGet();
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		// Entities without a pool skip the check.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}	
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	
	public final void dispose() {
		// The count drops before the check, so an extra dispose still leaves it negative after
		// throwing. Reaching exactly 0 hands the entity back to its pool. Without a pool nothing
		// is returned or checked.
		final int val = _ownershipCount.decrementAndGet(); 
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		} else if (val == 0 && _pool != null) {
			// The entity must not be used after this call, because the pool may hand it to the
			// next create().
			_pool.put(this);
		}
	}
	
	@SuppressWarnings("resource")
	private final SrvMonPoolStats undispose() {
		// The count is forced to 1 even when the exception below is thrown.
		final int val = _ownershipCount.getAndSet(1);
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@SuppressWarnings("resource")
	@Override
	public final Object clone() {
		// Copies through the getters and setters. Every numeric field therefore becomes set on the
		// clone, even if unset here, while a null key stays cleared. The clone is pooled and
		// carries one ownership reference.
		final SrvMonPoolStats clonee = create();
		clonee.setXRogType(getXRogType());
		clonee.setPuts(getPuts());
		clonee.setGets(getGets());
		clonee.setHits(getHits());
		clonee.setMisses(getMisses());
		clonee.setGrowths(getGrowths());
		clonee.setEvicts(getEvicts());
		clonee.setDetachedWashes(getDetachedWashes());
		clonee.setSize(getSize());
		clonee.setCapacity(getCapacity());
		clonee.setPreallocated(getPreallocated());
		clonee.setKey(getKey());
		return clonee;
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
	}

	/**
	 * Builds {Name=value,...} from the getters in schema order, with all twelve fields printed
	 * whether set or not. For example: {XRogType=3,Puts=10,...,Key=pool1}.
	 */
	@Override
	public final String toString() {	
		final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
			builder.append("XRogType"); builder.append("="); builder.append(getXRogType());
						builder.append(",");
			builder.append("Puts"); builder.append("="); builder.append(getPuts());
						builder.append(",");
			builder.append("Gets"); builder.append("="); builder.append(getGets());
						builder.append(",");
			builder.append("Hits"); builder.append("="); builder.append(getHits());
						builder.append(",");
			builder.append("Misses"); builder.append("="); builder.append(getMisses());
						builder.append(",");
			builder.append("Growths"); builder.append("="); builder.append(getGrowths());
						builder.append(",");
			builder.append("Evicts"); builder.append("="); builder.append(getEvicts());
						builder.append(",");
			builder.append("DetachedWashes"); builder.append("="); builder.append(getDetachedWashes());
						builder.append(",");
			builder.append("Size"); builder.append("="); builder.append(getSize());
						builder.append(",");
			builder.append("Capacity"); builder.append("="); builder.append(getCapacity());
						builder.append(",");
			builder.append("Preallocated"); builder.append("="); builder.append(getPreallocated());
						builder.append(",");
			builder.append("Key"); builder.append("="); builder.append(getKey());
				builder.append("}");
		return builder.toString();
	}

	/**
	 * List-of-entity field type. Each element is encoded with Field below.
	 */
	final public static class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.server.mon.SrvMonPoolStats> {
		private ListField(short id, String name) {
			// The element codec is a new Field with the same id and name as the list, so each
			// element is written as a full embedded entity.
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonPoolStats[] createTypeArray(final int size) {
			return new SrvMonPoolStats[size];
		}
	}

	/**
	 * Embeds this entity as a compound field inside another Xbuf message.
	 */
	final public static class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.server.mon.SrvMonPoolStats> {
		private Field(short id, String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonPoolStats val) {
			// A null value takes no bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonPoolStats val) {
			// Writes the entity's whole container after a sync. A null value writes nothing and
			// returns 0.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@SuppressWarnings("resource")
		@Override
		protected final SrvMonPoolStats deserialize(final PktBuffer buffer, final int offset, final int length) {
			// The decoded entity comes from the pool with one ownership reference, which its
			// holder must dispose.
			final SrvMonPoolStats val = SrvMonPoolStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final SrvMonPoolStats val) {
			return val.toString();
		}
	}

	/**
	 * Pool factory. It builds bare instances on demand and typed arrays for the pool's storage.
	 */
	private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonPoolStats> {
		@Override
		public final SrvMonPoolStats createItem(Object hint) {
			return new SrvMonPoolStats();
		}
		
		@Override
		public final SrvMonPoolStats[] createItemArray(int count) {
			// Returns a typed array of the requested length for the pool's own storage. Its slots
			// start out null.
			return new SrvMonPoolStats[count];
		}
	}

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
