/*
 * A pooled, reference-counted message entity holding a short field (id 1) and a list of nested
 * collector-stats entities (id 19), with its content kept in an Xbuf field container over a packet
 * buffer. Setters mark the entity dirty, and sync() writes the set fields into the backing buffer
 * before any serialize call. The deserialize methods copy bytes into that buffer and call the
 * container's desync, which calls back into desync(...) here to read the fields in id order.
 * Instances come from a shared threaded pool through create(), start with one owner, and go back
 * to the pool when dispose() brings the owner count to zero. Field interest and optimization hints
 * are static and must be set before the first instance is constructed.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class implements IXbufDesyncer so its container can call desync(...) back to parse fields,
 * and UtlPool.Item so instances can be recycled through _entityPool.
 */
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 214)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({ "collectorsStats" })
final public class SrvMonSysGCStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysGCStats>, ISrvMonSysGCStats {
	public final static SrvMonSysGCStats[] EMPTY_ARRAY = new SrvMonSysGCStats[0];
	private XbufFieldContainer _container;
	// Read from the container in the constructor. sync() writes a field here only when its index
	// is at or above this boundary, and Integer.MAX_VALUE makes sync() write no field at all.
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final SrvMonSysGCCollectorStats.ListField _fldCollectorsStats;
	// Each instance builds its own schema, so the field objects the constructor looks up by id
	// belong to this instance alone.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

	// Bit 0 records whether field 1 is present. Only syncFieldBitmask and desyncFieldBitmask touch
	// it.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Static and shared by all instances; null means every field is of interest. Bit value 1
	// stands for field 1 and bit value 2 for field 19.
	private static long[] _fieldInterestBitmask;
	// Set by the constructor; once true, setFieldInterest and optimizeFor throw.
	private static volatile boolean _objectInstantiated;

	// Set by every mutator and cleared by sync() and the deserialize methods.
	private boolean _isDirty;

	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	// A combination of the SPARSE_CONTENT and SPARSE_INTEREST bits, read by sync() and
	// desync(...).
	private static int _optimizationHints;

	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	private static final Factory _factory = new Factory();

	// The shared threaded pool behind create(); its Factory constructs a fresh instance when it
	// has none to hand out.
	private static final UtlPool<SrvMonSysGCStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysGCStatsXbufEntity.0.214", _factory, UtlPool.Params.create().setThreaded(true));

	private final UtlReferenceTracker _refTracker;
	// An owner count of 0 means the entity is disposed; create() sets it to 1.
	private final AtomicInteger _ownershipCount;

	// Null means the entity is not pooled: acquire, dispose and undispose then skip their state
	// checks, and dispose never hands it back.
	private UtlPool<SrvMonSysGCStats> _pool;
	private boolean readOnly;

	// Scratch holder reused by XbufField.fieldId and skip while desync(...) walks the buffer.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// The field lookups depend on _schema, which the field initializer has already built. The
	// container comes last, taking the current static field interest (which may be null) into the
	// schema.
	public SrvMonSysGCStats() {
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldCollectorsStats = (SrvMonSysGCCollectorStats.ListField) _schema.field((short) 19);

		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// A reference tracker is created only when tracking is enabled for this class; otherwise
		// the acquire and dispose hooks do nothing.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes an instance from the pool and forces its owner count to 1, so the caller holds the
	// only reference and must dispose it.
	public static SrvMonSysGCStats create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the bytes to offset 0 of a new entity's backing buffer, then lets the container parse
	// them with the given policy.
	public static SrvMonSysGCStats createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		final SrvMonSysGCStats entity = SrvMonSysGCStats.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonSysGCStats createFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonSysGCStats createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonSysGCStats createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Bit 1 is always set, so field 1 stays of interest whatever the list holds. Field 19 adds bit
	// 2 and passes the list on to the nested type so it sets its own interest. For example, [19]
	// gives mask 3 and [] gives mask 1.
	public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 1L;

		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] = _fieldInterestBitmask[0] | 2L;
			SrvMonSysGCCollectorStats.setFieldInterest(fieldIds);
		}
	}

	// Disposes each nested entry so that entries held only by this entity go back to their pool.
	// It does not empty the list, so every caller resets the container right after.
	private final void clearFieldReferences() {
		final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> _collectorsStatsIt = getCollectorsStatsIterator();
		if (_collectorsStatsIt != null) {
			while (_collectorsStatsIt.hasNext()) {
				final SrvMonSysGCCollectorStats v = _collectorsStatsIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	// Clears each nested entry's content first; clearCollectorsStats then disposes the entries and
	// empties the list.
	public final void clearContent() {
		this.clearXRogType();
		final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
		while (_collectorsStatsValues.hasNext()) {
			final SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearCollectorsStats();
	}

	// Sets or clears bit 0 from the presence of field 1, then recurses into each nested entry. The
	// list's own presence is not recorded in the bitmask.
	public final void syncFieldBitmask() {
		if (this.hasXRogType()) {
			_fieldBitmask[0] = _fieldBitmask[0] | 1L;
		} else {
			_fieldBitmask[0] = _fieldBitmask[0] & ~1L;
		}

		final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
		while (_collectorsStatsValues.hasNext()) {
			final SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	// Works the other way round: field 1 is cleared when bit 0 is 0, but it is never set here,
	// because its value comes from the buffer.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0L) {
			this.clearXRogType();
		}

		final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
		while (_collectorsStatsValues.hasNext()) {
			final SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// SPARSE_CONTENT makes sync() hand everything to the container and makes desync(...) return 0.
	// SPARSE_INTEREST also makes desync(...) return 0.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Marks this entity and every nested entry read-only. Within this class only init() sets the
	// flag back to writable.
	public final void setAsReadOnly() {
		this.readOnly = true;

		final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
		while (_collectorsStatsValues.hasNext()) {
			final SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Throws when the entity is read-only, and marks it dirty so the next sync writes the value.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies the value from another field object instead of taking a raw short; null is rejected.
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

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// Unlike the setters, this does not check the read-only flag.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getCollectorsStatsFieldId() {
		return 19;
	}

	// Disposes each current entry, empties the list, then adds the non-null elements of val, so
	// [a, null, b] stores a and b. Entries are added without acquire, so the entity takes over the
	// caller's reference; the lend variants acquire first so the caller keeps its own. A null val
	// leaves the list empty.
	@JsonProperty("collectorsStats")
	public final void setCollectorsStats(final SrvMonSysGCCollectorStats[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}

		_fldCollectorsStats.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldCollectorsStats.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
	}

	// Same as setCollectorsStats, but reads an iterator that is rewound with toFirst before it is
	// walked.
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final void setCollectorsStatsFrom(final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}

		_fldCollectorsStats.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonSysGCCollectorStats v = val.next();
				if (v != null) {
					_fldCollectorsStats.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	// Acquires each entry before handing the iterator to setCollectorsStatsFrom, so the caller
	// keeps its reference and this entity holds a second one. The iterator is walked twice, and
	// setCollectorsStatsFrom rewinds it again.
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final void lendCollectorsStatsFrom(final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonSysGCCollectorStats v = val.next();
				if (v != null) {
					v.acquire();
				}
			}
		}
		setCollectorsStatsFrom(val);
	}

	// Acquires each non-null element, then stores them through setCollectorsStats, so each one
	// ends up owned by both the caller and this entity.
	@SuppressWarnings("unchecked")
	public final void lendCollectorsStats(final SrvMonSysGCCollectorStats[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setCollectorsStats(val);
	}

	// Appends without acquire, so ownership passes to the entity; a null val is ignored without
	// marking the entity dirty.
	@JsonProperty("collectorsStats")
	public final void addCollectorsStats(final SrvMonSysGCCollectorStats val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			return;
		}
		_fldCollectorsStats.addValue(val);
		_isDirty = true;
	}

	// The entry is appended first, so a read-only entity throws before the extra reference is
	// taken.
	@SuppressWarnings("unchecked")
	@JsonProperty("collectorsStats")
	public final void lendCollectorsStats(final SrvMonSysGCCollectorStats val) {
		addCollectorsStats(val);
		if (val != null) {
			val.acquire();
		}
	}

	// Returns null when the list field was never set; JSON output leaves the property out when it
	// is empty.
	@JsonProperty("collectorsStats")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final SrvMonSysGCCollectorStats[] getCollectorsStats() {
		if (_fldCollectorsStats.getValuesOrNullIfNotSet() != null) {
			return _fldCollectorsStats.getValuesAsArray();
		}
		return null;
	}

	// When the list is unset it returns what getValuesAsArray gives for the unset field instead of
	// null.
	public final SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull() {
		SrvMonSysGCCollectorStats[] val = this.getCollectorsStats();
		return val != null ? val : _fldCollectorsStats.getValuesAsArray();
	}

	public final com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> getCollectorsStatsIterator() {
		return _fldCollectorsStats.getValueIterator();
	}

	// Each returned entry gets one extra owner, which the caller must release with dispose; the
	// entity keeps its own reference.
	@SuppressWarnings("unchecked")
	public final SrvMonSysGCCollectorStats[] takeCollectorsStats() {
		SrvMonSysGCCollectorStats[] val = getCollectorsStats();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}

	// Disposes each entry before emptying the list; this does not check the read-only flag.
	public final void clearCollectorsStats() {
		com.prilavia.lang.XIterator<SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}

		_fldCollectorsStats.clearValue();
		_isDirty = true;
	}
 
 	public final boolean isDirty() {
		return _isDirty;
	}
 	
 	// An array position is a field index: id 1 is index 0 and id 19 is index 1, matching the
 	// static id and name maps.
 	public static final XbufSchema createSchema() {
		final com.prilavia.xbuf.XbufField fields[] = new com.prilavia.xbuf.XbufField[2];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = SrvMonSysGCCollectorStats.ListField.create((short) 19, "CollectorsStats");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by Field.serialize to write this entity inside a parent. It syncs, copies the whole
	// container buffer to the offset, and returns the number of bytes written.
	private final int _serializeToPacketBuffer(final PktBuffer buffer, int offset) {
		this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int len = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, len);

		return len;
	}

	// sync() runs first so the array holds the current field values rather than stale bytes.
	public final byte[] serializeToByteArray() {
		this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
		this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs first so the length matches exactly what serializeToNative will write.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		this.sync();
		return _container.getBackingBuffer().getLength();
	}

	// The caller must provide at least getSerializeToNativeLength() writable bytes at address plus
	// addressOffset.
	public final int serializeToNative(final long address, final int addressOffset) {
		this.sync();
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int len = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, len);
		return len;
	}

	// Nested entries are disposed before the reset drops the references to them. After desync the
	// buffer matches the content, so the dirty flag is cleared.
	private final SrvMonSysGCStats _deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, len);
		_container.desync(desyncPolicy);

		_isDirty = false;
		return this;
	}

	private final SrvMonSysGCStats _deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int len) {
		return _deserializeFromPacketBuffer(buffer, offset, len, XbufDesyncPolicy.Copy);
	}

	// Follows the same steps as the packet-buffer variant, with the whole array as the source.
	public final SrvMonSysGCStats deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);

		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCStats deserializeFromByteArray(final byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysGCStats deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);

		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCStats deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies len bytes from native memory at address plus addressOffset, then follows the same
	// steps.
	public final SrvMonSysGCStats deserializeFromNative(final long address, final int addressOffset, final int len, final XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, addressOffset, len);
		_container.desync(desyncPolicy);

		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCStats deserializeFromNative(final long address, final int addressOffset, final int len) {
		return deserializeFromNative(address, addressOffset, len, XbufDesyncPolicy.Copy);
	}

	// Fields are written in index order from the position syncPrepare returns; each field's sync
	// returns the bytes it wrote, and pos advances by that amount.
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		// Nothing has changed since the last sync or deserialize and there are no nested entries
		// that may have changed, so the buffer already holds the current content.
		if (_isDirty == false && _fldCollectorsStats.getValuesOrNullIfNotSet() == null) {
			return;
		}

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// Returning inside try still runs syncDone and clears the dirty flag in the finally
			// block.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			boolean[] hasValues = _container.getHasValues();

			// With a boundary of 1, field 1 is skipped here and only the list is written.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldCollectorsStats.index]) {
				pos += _fldCollectorsStats.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Called back by the container. Fields are read in ascending id order, field 1 before field
	// 19, and the method returns the bytes consumed. Each field is parsed when interest is null or
	// its bit is set, and otherwise skipped. An id it does not expect ends the loop. For example,
	// a buffer holding only field 19 fails the id 1 test and goes straight to the list.
	public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		} else if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		int len = 0;
		int limit = buffer.getLength();
		// An empty buffer, or a position at its end, returns 0 before any id is read.
		if (pos + len >= limit) {
			return len;
		}

		short id = (short) XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
			if (pos + len >= limit) {
				return len;
			}

			id = (short) XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0 ? _fldCollectorsStats.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
			if (pos + len >= limit) {
				return len;
			}

			id = (short) XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	// Returns the entity to an empty, writable, clean state; the owner count and pool are left as
	// they are.
	public final SrvMonSysGCStats init() {
		this.clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);

		readOnly = false;
		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCStats setPool(UtlPool<SrvMonSysGCStats> pool) {
		_pool = pool;
		return this;
	}

	public final com.prilavia.util.UtlPool<SrvMonSysGCStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	// A result of 1 or less means the count was 0 or below beforehand, so the entity had been
	// disposed. For example, going from 1 to 2 is fine, but going from 0 to 1 throws for a pooled
	// entity.
	public final SrvMonSysGCStats acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onAcquire(val);
			}
		}

		if (val <= 1) {
			if (_pool != null) {
				throw new IllegalStateException("attempt to acquire an already disposed entity");
			}
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// At zero the entity goes back to its pool. Going below zero throws for a pooled entity, while
	// an unpooled one just keeps counting down.
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onDispose(val);
			}
		}

		if (val < 0) {
			if (_pool != null) {
				throw new IllegalStateException("attempt to dispose an already disposed entity");
			}
		}

		if (val == 0) {
			if (_pool != null) {
				_pool.put(this);
			}
		}
	}

	// Forces the count to 1 before checking it, so even when the exception is thrown the count is
	// already 1.
	private final SrvMonSysGCStats undispose() {
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onInit(1);
			}
		}

		if (val != 0) {
			if (_pool != null) {
				throw new IllegalStateException("attempt to undispose an entity that's not disposed");
			}
		}

		return this;
	}
 	// Makes a deep copy through create(): field 1 is copied when present, and each nested entry is
 	// cloned. setCollectorsStats takes over each clone's single reference, and the caller owns the
 	// returned copy.
 	public final Object clone() {
		SrvMonSysGCStats clonee = SrvMonSysGCStats.create();

		if (this.hasXRogType()) {
			clonee.setXRogType(this.getXRogType());
		}

		SrvMonSysGCCollectorStats[] cloner_collectorsStats = this.getCollectorsStats();
		if (cloner_collectorsStats != null) {
			SrvMonSysGCCollectorStats[] clonee_collectorsStats = new SrvMonSysGCCollectorStats[cloner_collectorsStats.length];
			for (int i = 0; i < cloner_collectorsStats.length; i++) {
				clonee_collectorsStats[i] = (SrvMonSysGCCollectorStats) cloner_collectorsStats[i].clone();
			}

			clonee.setCollectorsStats(clonee_collectorsStats);
		} else {
			clonee.setCollectorsStats(null);
		}
 		return clonee;
	}

 	// This type has no validation rules, so it always reports valid, and getValidationErrors adds
 	// nothing.
 	public final boolean isValid() {
		return true;

	} 

 	public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String keyPrefix) {
	}

 	// Field 1 is printed through its getter even when unset, and an unset list prints as null
 	// through Arrays.toString.
 	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType").append('=').append(getXRogType());
		builder.append(',');
		builder.append("CollectorsStats").append('=').append(java.util.Arrays.toString(getCollectorsStats()));
		builder.append("}");
		return builder.toString();
	}

 	// Used by _entityPool to construct new instances and arrays.
 	private static final class Factory implements UtlPool.Factory<SrvMonSysGCStats> {
		public final SrvMonSysGCStats createItem(Object origin) {
			return new SrvMonSysGCStats();
		}

		public final SrvMonSysGCStats[] createItemArray(int size) {
			return new SrvMonSysGCStats[size];

		}
	}

	// A compound-list field whose elements are handled by Field below, so a parent entity can hold
	// a list of this type.
	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonSysGCStats> {
		private ListField(final short id, final String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonSysGCStats.Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		protected final SrvMonSysGCStats[] createTypeArray(int size) {
			return new SrvMonSysGCStats[size];
		}
	}

	// Lets this entity be nested inside another. serialize writes this entity's synced buffer, and
	// deserialize fills a freshly pooled entity, so the result starts with one owner.
	public static final class Field extends XbufVariableLengthField<SrvMonSysGCStats> {

		private Field(final short id, final String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		/**
		 * Returns the container's serialized length, or 0 for a null value.
		 */
		protected final int serializedLength(final SrvMonSysGCStats val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonSysGCStats val) {
			return val != null ? val._serializeToPacketBuffer(buffer, offset) : 0;
		}

		protected final SrvMonSysGCStats deserialize(final PktBuffer buffer, final int offset, final int len) {
			SrvMonSysGCStats val = SrvMonSysGCStats.create();
			val._deserializeFromPacketBuffer(buffer, offset, len);
			return val;
		}

		protected final String toString(final SrvMonSysGCStats val) {
			return val.toString();
		}
	}
 	// Both maps take field index by key: id 1 and name XRogType map to 0, and id 19 and name
 	// CollectorsStats map to 1. The static block fills them, and createSchema passes them to the
 	// schema.
 	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
 	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);

	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);

		fieldMapById.put(19, 1);
		fieldMapByName.put("CollectorsStats", 1);
	}
}
