/*
 * Holds user monitoring stats: an optional short XRogType plus three lists of nested counter,
 * series and gauge stats, all encoded in one Xbuf container buffer. Setters update field objects
 * and mark the entity dirty; sync() writes the fields back into the backing buffer before any
 * serialize call copies it out, and the deserialize methods copy bytes in and decode them through
 * desync(). Instances come from a shared threaded pool and are reference counted: create() sets
 * the count to 1, acquire and dispose move it, and a pooled entity returns to its pool when it
 * reaches zero. Static optimization hints and field interest must be set before the first instance
 * is built, because the constructor passes them into each instance's schema.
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
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufVariableLengthField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 222)
@JsonPropertyOrder({"counters", "series", "gauges"})
public final class SrvMonUserStats implements IXbufDesyncer, UtlPool.Item<SrvMonUserStats>, ISrvMonUserStats {
	// Shared zero-length array, so callers need not allocate one for an empty result.
	public static final SrvMonUserStats[] EMPTY_ARRAY = new SrvMonUserStats[0];

	// Owns the backing PktBuffer and the per-field presence flags that sync() and desync() read.
	private XbufFieldContainer _container;
	// Schema index from which sync() re-encodes fields; Integer.MAX_VALUE makes sync() write no
	// fields.
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final SrvMonUserCounterStat.ListField _fldCounters;
	private final SrvMonUserSeriesStat.ListField _fldSeries;
	private final SrvMonUserGaugeStat.ListField _fldGauges;
	
	// Instance initializers run before the constructor body, so this schema already exists when
	// the constructor looks up the four fields by wire id.
	private final XbufSchema _schema = createSchema();

	// Presence bits by schema index, with bit 0 for XRogType; only the XRogType bit is ever set or
	// read here, by syncFieldBitmask and desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Field interest by schema index, shared by all instances; null means every field is decoded
	// in desync(). For example, setFieldInterest([17]) sets bits 0 and 2, giving 0b101 = 5.
	private static long [] _fieldInterestBitmask;
	// Set by every constructor call, after which setFieldInterest and optimizeFor throw.
	private static volatile boolean _objectInstantiated;
	// Set by the setters, add and clear methods; sync() uses it to skip re-encoding when nothing
	// changed.
	private boolean _isDirty;

	// Hint bits for optimizeFor: SPARSE_CONTENT is 1 and SPARSE_INTEREST is 2; they can be ORed
	// together.
	public static final int SPARSE_CONTENT = 0x01 << 0;
	public static final int SPARSE_INTEREST = 0x01 << 1;

	private static int _optimizationHints;
	// Default policy returned by getDesyncPolicy; the deserialize overloads without a policy
	// argument pass Copy directly instead of reading this value.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	private static final Factory _factory = new Factory();
	// Threaded pool that create() draws from; its Factory builds new instances when the pool has
	// none to hand out.
	private static final UtlPool<SrvMonUserStats> _entityPool 
		= UtlPool.create(
			"xbuf.entity", 
			"SrvMonUserStatsXbufEntity.0.222", 
			_factory, 
			UtlPool.Params.create().setThreaded(true)
		);

	// Present only when reference tracking is enabled for this class; acquire, dispose and
	// undispose report count changes to it.
	private final UtlReferenceTracker _refTracker;
	// Ownership count: 1 after create(), raised by acquire, lowered by dispose.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonUserStats> _pool;
	private boolean readOnly;
	// Maps wire field ids 1, 16, 17, 18 to schema indexes 0 to 3; the same indexes select bits in
	// both bitmasks.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);

	static {
		// Ids jump from 1 to 16; the schema index stays dense (0 to 3), so bit positions follow
		// the index, not the id.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Counters", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("Series", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("Gauges", 3);
	}

	public SrvMonUserStats() {
		_fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
		_fldCounters = (SrvMonUserCounterStat.ListField)_schema.field((short) 16);
		_fldSeries = (SrvMonUserSeriesStat.ListField)_schema.field((short) 17);
		_fldGauges = (SrvMonUserGaugeStat.ListField)_schema.field((short) 18);
		_fieldBitmask = new long[1];
		// Marks the class as instantiated, locking field interest and optimization hints for the
		// rest of the run.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
    	// Only decides whether this instance reports to a tracker; the count itself starts at 0,
    	// and undispose() sets it to 1.
    	_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    	_ownershipCount = new AtomicInteger(0);
		
		// The schema receives the static interest bitmask, so setFieldInterest must already have
		// run for it to apply to this instance.
		_container = XbufFieldContainer
			.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once here; later interest or schema changes do not alter this instance's boundary.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	// Takes a pooled or new instance and undisposes it, so the caller owns one reference and must
	// dispose it once.
	public static SrvMonUserStats create() {
		return _entityPool.get(null).undispose();
	}
	
	// Copies the whole array into the backing buffer at offset 0 and decodes it with the given
	// policy; unlike deserializeFromByteArray it does not dispose nested entries or reset the
	// container first.
	public static SrvMonUserStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonUserStats entity = create();
		entity._container.getBackingBuffer().putFrom(0,  serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	public static SrvMonUserStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	public static SrvMonUserStats createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	public static SrvMonUserStats createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// fieldIds must be non-null. Bit 0 (XRogType) is always set; each list bit is set only when
	// its wire id is in the list, and the same list is passed on to that nested type so it can
	// filter its own fields.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x01 << 0;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x01 << 1;
			SrvMonUserCounterStat.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x01 << 2;
			SrvMonUserSeriesStat.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 0x01 << 3;
			SrvMonUserGaugeStat.setFieldInterest(fieldIds);
		}
	}
	// Disposes every non-null entry in the three lists, dropping this entity's references before
	// the container is reset or refilled; the lists themselves are not cleared here.
	private final void clearFieldReferences() {
		{
			XIterator<SrvMonUserCounterStat> _countersIt = getCountersIterator();
			
			if (_countersIt != null) {
				while (_countersIt.hasNext()) {
					SrvMonUserCounterStat v = _countersIt.next();
					if (v != null) v.dispose();
				}
			}
		}
		{
			XIterator<SrvMonUserSeriesStat> _seriesIt = getSeriesIterator();
			
			if (_seriesIt != null) {
				while (_seriesIt.hasNext()) {
					SrvMonUserSeriesStat v = _seriesIt.next();
					if (v != null) v.dispose();
				}
			}
		}
		{
			XIterator<SrvMonUserGaugeStat> _gaugesIt = getGaugesIterator();
			
			if (_gaugesIt != null) {
				while (_gaugesIt.hasNext()) {
					SrvMonUserGaugeStat v = _gaugesIt.next();
					if (v != null) v.dispose();
				}
			}
		}
	}

	// Clears each nested entry's content in place, then clearX disposes those entries and empties
	// the list, so nested entries are emptied before they go back to their pools.
	public final void clearContent() {
		clearXRogType();
		{
			XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
			while (_countersValues.hasNext()) {
				SrvMonUserCounterStat v = _countersValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearCounters();
		{
			XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
			while (_seriesValues.hasNext()) {
				SrvMonUserSeriesStat v = _seriesValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearSeries();
		{
			XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
			while (_gaugesValues.hasNext()) {
				SrvMonUserGaugeStat v = _gaugesValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearGauges();
	}

	// Mirrors only XRogType presence into bit 0; the list fields get no bits here, but each nested
	// entry syncs its own bitmask.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= (0x01 << 0); else _fieldBitmask[0] &= ~(0x01 << 0);
		{
			XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
			while (_countersValues.hasNext()) {
				SrvMonUserCounterStat v = _countersValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		{
			XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
			while (_seriesValues.hasNext()) {
				SrvMonUserSeriesStat v = _seriesValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		{
			XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
			while (_gaugesValues.hasNext()) {
				SrvMonUserGaugeStat v = _gaugesValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
	}

	// Reverse of syncFieldBitmask: a clear bit 0 removes XRogType, and the call is passed down to
	// each nested entry.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (0x01 << 0)) == 0) clearXRogType();
		{
			XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
			while (_countersValues.hasNext()) {
				SrvMonUserCounterStat v = _countersValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		{
			XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
			while (_seriesValues.hasNext()) {
				SrvMonUserSeriesStat v = _seriesValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		{
			XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
			while (_gaugesValues.hasNext()) {
				SrvMonUserGaugeStat v = _gaugesValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	// Takes SPARSE_CONTENT and/or SPARSE_INTEREST; it throws once any instance exists because each
	// instance reads these hints in sync() and desync().
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}
	
	// Propagates to the nested entries held now; afterwards the setters, add and lend methods
	// throw IllegalStateException.
	public final void setAsReadOnly() {
		this.readOnly = true;
		{
			XIterator<SrvMonUserCounterStat> _countersValues = getCountersIterator();
			while (_countersValues.hasNext()) {
				SrvMonUserCounterStat v = _countersValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		{
			XIterator<SrvMonUserSeriesStat> _seriesValues = getSeriesIterator();
			while (_seriesValues.hasNext()) {
				SrvMonUserSeriesStat v = _seriesValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		{
			XIterator<SrvMonUserGaugeStat> _gaugesValues = getGaugesIterator();
			while (_gaugesValues.hasNext()) {
				SrvMonUserGaugeStat v = _gaugesValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
	}
	
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val); 
		_isDirty = true;
	}
	   
	// Always written to JSON, even when XRogType has no value, in which case the field's getValue
	// result is reported.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)	
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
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

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getCountersFieldId() {
		return 16;
	}

	@JsonProperty("counters")
	public final void setCounters(SrvMonUserCounterStat[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserCounterStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldCounters.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) _fldCounters.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setCountersFrom(XIterator<SrvMonUserCounterStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserCounterStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldCounters.clearValue();
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserCounterStat v = val.next();
					if (v != null) _fldCounters.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void lendCountersFrom(XIterator<SrvMonUserCounterStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserCounterStat v = val.next();
					if (v != null) v.acquire();
				}
			}
		}
		setCountersFrom(val);
	}

	// Array form of lending: each non-null entry is acquired, so the caller keeps its own
	// reference after setCounters takes one.
	public final void lendCounters(SrvMonUserCounterStat[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		setCounters(val);
	}

	@JsonProperty("counters")
	public final void addCounters(SrvMonUserCounterStat val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldCounters.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("counters")
	public final void lendCounters(SrvMonUserCounterStat val) {
		addCounters(val);
		if (val != null) val.acquire();
	}
	   
	// Returns null while the list was never set, which NON_EMPTY then leaves out of JSON.
	@JsonProperty("counters")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)	
	public final SrvMonUserCounterStat[] getCounters() {
		if (_fldCounters.getValuesOrNullIfNotSet() != null) {
			return _fldCounters.getValuesAsArray();
		}
		return null;
	}

	// Uses the field's own array when the list is unset, instead of returning null.
	public final SrvMonUserCounterStat[] getCountersEmptyIfNull() {
		SrvMonUserCounterStat[] val = getCounters();
		return val != null ? val : _fldCounters.getValuesAsArray();
	}

	public final XIterator<SrvMonUserCounterStat> getCountersIterator() {
		return _fldCounters.getValueIterator();
	}

	// Acquires each returned entry, so the caller owns a reference to each and must dispose each
	// one; the list keeps its own.
	public final SrvMonUserCounterStat[] takeCounters() {
		SrvMonUserCounterStat[] val = getCounters();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		return val;
	}

	// Disposes held entries before emptying the list, so entries the list alone owned go back to
	// their pools.
	public final void clearCounters() {
		XIterator<SrvMonUserCounterStat> existing = _fldCounters.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserCounterStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldCounters.clearValue();
		_isDirty = true;
	}

	public static final int getSeriesFieldId() {
		return 17;
	}

	@JsonProperty("series")
	public final void setSeries(SrvMonUserSeriesStat[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserSeriesStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldSeries.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) _fldSeries.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setSeriesFrom(XIterator<SrvMonUserSeriesStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserSeriesStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldSeries.clearValue();
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserSeriesStat v = val.next();
					if (v != null) _fldSeries.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void lendSeriesFrom(XIterator<SrvMonUserSeriesStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserSeriesStat v = val.next();
					if (v != null) v.acquire();
				}
			}
		}
		setSeriesFrom(val);
	}

	// Acquires each non-null entry before setSeries disposes the old entries and stores the new
	// ones.
	public final void lendSeries(SrvMonUserSeriesStat[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		setSeries(val);
	}

	@JsonProperty("series")
	public final void addSeries(SrvMonUserSeriesStat val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldSeries.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("series")
	public final void lendSeries(SrvMonUserSeriesStat val) {
		addSeries(val);
		if (val != null) val.acquire();
	}
	   
	@JsonProperty("series")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)	
	public final SrvMonUserSeriesStat[] getSeries() {
		if (_fldSeries.getValuesOrNullIfNotSet() != null) {
			return _fldSeries.getValuesAsArray();
		}
		return null;
	}

	public final SrvMonUserSeriesStat[] getSeriesEmptyIfNull() {
		SrvMonUserSeriesStat[] val = getSeries();
		return val != null ? val : _fldSeries.getValuesAsArray();
	}

	public final XIterator<SrvMonUserSeriesStat> getSeriesIterator() {
		return _fldSeries.getValueIterator();
	}

	// Each returned entry is acquired, so the caller must dispose each one it receives.
	public final SrvMonUserSeriesStat[] takeSeries() {
		SrvMonUserSeriesStat[] val = getSeries();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		return val;
	}

	public final void clearSeries() {
		XIterator<SrvMonUserSeriesStat> existing = _fldSeries.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserSeriesStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldSeries.clearValue();
		_isDirty = true;
	}

	public static final int getGaugesFieldId() {
		return 18;
	}

	@JsonProperty("gauges")
	public final void setGauges(SrvMonUserGaugeStat[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserGaugeStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldGauges.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) _fldGauges.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setGaugesFrom(XIterator<SrvMonUserGaugeStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserGaugeStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldGauges.clearValue();
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserGaugeStat v = val.next();
					if (v != null) _fldGauges.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void lendGaugesFrom(XIterator<SrvMonUserGaugeStat> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					SrvMonUserGaugeStat v = val.next();
					if (v != null) v.acquire();
				}
			}
		}
		setGaugesFrom(val);
	}

	// Acquires each non-null entry so the caller's references survive setGauges taking ownership.
	public final void lendGauges(SrvMonUserGaugeStat[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		setGauges(val);
	}

	@JsonProperty("gauges")
	public final void addGauges(SrvMonUserGaugeStat val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldGauges.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("gauges")
	public final void lendGauges(SrvMonUserGaugeStat val) {
		addGauges(val);
		if (val != null) val.acquire();
	}
	   
	@JsonProperty("gauges")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)	
	public final SrvMonUserGaugeStat[] getGauges() {
		if (_fldGauges.getValuesOrNullIfNotSet() != null) {
			return _fldGauges.getValuesAsArray();
		}
		return null;
	}

	public final SrvMonUserGaugeStat[] getGaugesEmptyIfNull() {
		SrvMonUserGaugeStat[] val = getGauges();
		return val != null ? val : _fldGauges.getValuesAsArray();
	}

	public final XIterator<SrvMonUserGaugeStat> getGaugesIterator() {
		return _fldGauges.getValueIterator();
	}

	// Acquires each returned entry; the caller must dispose each one to balance it.
	public final SrvMonUserGaugeStat[] takeGauges() {
		SrvMonUserGaugeStat[] val = getGauges();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		return val;
	}

	public final void clearGauges() {
		XIterator<SrvMonUserGaugeStat> existing = _fldGauges.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonUserGaugeStat v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldGauges.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Array order is the schema index used by the bitmasks and by the hasValues checks in sync().
	public static final XbufSchema createSchema() {
		XbufField [] fields = new XbufField[4];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = SrvMonUserCounterStat.ListField.create((short) 16, "Counters");
		fields[2] = SrvMonUserSeriesStat.ListField.create((short) 17, "Series");
		fields[3] = SrvMonUserGaugeStat.ListField.create((short) 18, "Gauges");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so the container bytes are current, then copies length bytes to the target
	// offset; the length is returned so the caller can advance its position.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Syncs, then copies exactly the container's current length into a new array.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// The returned buffer holds exactly the synced length; how getTo leaves its position is not
	// set here.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// Allocates an IOBuffer of the synced length, native or heap as useNative asks, and copies the
	// encoded bytes into it.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs before measuring, so the length matches what serializeToNative will write next if
	// nothing changes in between.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the synced length of bytes to address plus addressOffset and returns that length.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Disposes held nested entries, resets the container, copies length bytes from offset to
	// position 0, decodes them and clears the dirty flag, since fields now match the buffer.
	private final SrvMonUserStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final SrvMonUserStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Same steps as the PktBuffer form, using the whole array as input.
	public final SrvMonUserStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes from the buffer's current position, then decodes with the
	// given policy.
	public final SrvMonUserStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonUserStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes from address plus offset into the backing buffer before decoding.
	public final SrvMonUserStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonUserStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
		} else {
			// Without SPARSE_CONTENT, a clean object is not re-encoded, so any change to this
			// object's fields must go through a method that sets _isDirty. Set lists are re-encoded,
			// as their entries may have changed in place.
			if (!_isDirty && _fldCounters.getValuesOrNullIfNotSet() == null && _fldSeries.getValuesOrNullIfNotSet() == null && _fldGauges.getValuesOrNullIfNotSet() == null) return;
			// Fields are written back in schema order from the position syncPrepare returns; each
			// write adds its encoded length so the next field follows directly.
			PktBuffer buffer = _container.getBackingBuffer();
			int pos = _container.syncPrepare();
			try {
				// Returning here still runs the finally block, so syncDone is called and the dirty
				// flag is cleared.
				if (_lateSyncBoundary == Integer.MAX_VALUE) return;
				boolean [] hasValues = _container.getHasValues();
				// A field is re-encoded only when its schema index is at or past the boundary and
				// the container flags it as having a value.
				if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
				if (1 >= _lateSyncBoundary && hasValues[_fldCounters.index]) pos += _fldCounters.sync(buffer, pos);
				if (2 >= _lateSyncBoundary && hasValues[_fldSeries.index]) pos += _fldSeries.sync(buffer, pos);
				if (3 >= _lateSyncBoundary && hasValues[_fldGauges.index]) pos += _fldGauges.sync(buffer, pos);
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}

	// Reused across desync() calls for reading field ids and lengths, so no object is allocated
	// per field.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Decodes fields in ascending id order (1, 16, 17, 18), each branch taking the next id only if
	// it matches, and returns the bytes consumed. With either sparse hint set it returns 0 at
	// once. Example: a buffer holding ids 1 and 17 decodes XRogType, passes the 16 branch, and
	// decodes Series.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
		
		int limit = buffer.getLength();
		int len = 0;
		// Empty input, or input already used up, yields length 0 before any id is read.
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// When an interest mask exists and this field's bit is clear, its bytes are skipped
			// rather than decoded; a null mask decodes every field.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x01 << 0)) == 0 
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x01 << 1)) == 0 
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCounters.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x01 << 2)) == 0 
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSeries.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (0x01 << 3)) == 0 
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldGauges.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	// Resets this entity's content for reuse: disposes nested entries, empties the container and
	// bitmask, and clears the read-only and dirty flags; the ownership count is left unchanged.
	public final SrvMonUserStats init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}
		
	public final SrvMonUserStats setPool(UtlPool<SrvMonUserStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonUserStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	// Throws when the count was 0 before the increment (the entity was disposed) and a pool is
	// set; with no pool the count just rises.
	public final SrvMonUserStats acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// At zero the entity goes back to its pool; below zero with a pool set the call throws.
	// Example: after create() the count is 1, and one dispose makes it 0 and pools it.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null) _pool.put(this);
	}

	// Sets the count to 1 and throws if a pooled entity's prior count was not 0, meaning it was
	// still owned.
	private final SrvMonUserStats undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit((int)1);
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	// Builds a new pooled entity and copies XRogType and a clone of each nested entry; the clone
	// owns its nested copies, and the caller must dispose the returned clone.
	public final Object clone() {
		SrvMonUserStats clonee = create();
		if (hasXRogType()) clonee.setXRogType(this.getXRogType());
		{
			SrvMonUserCounterStat [] cloner_counters = this.getCounters();
			if (cloner_counters != null) {
				SrvMonUserCounterStat [] clonee_counters = new SrvMonUserCounterStat [cloner_counters.length];
				for (int i = 0; i < cloner_counters.length; i++) {
					clonee_counters[i] = (SrvMonUserCounterStat) cloner_counters[i].clone();
				}
				clonee.setCounters(clonee_counters);
			} else {
				clonee.setCounters(null);
			}
		}
		{
			SrvMonUserSeriesStat [] cloner_series = this.getSeries();
			if (cloner_series != null) {
				SrvMonUserSeriesStat [] clonee_series = new SrvMonUserSeriesStat [cloner_series.length];
				for (int i = 0; i < cloner_series.length; i++) {
					clonee_series[i] = (SrvMonUserSeriesStat) cloner_series[i].clone();
				}
				clonee.setSeries(clonee_series);
			} else {
				clonee.setSeries(null);
			}
		}
		{
			SrvMonUserGaugeStat [] cloner_gauges = this.getGauges();
			if (cloner_gauges != null) {
				SrvMonUserGaugeStat [] clonee_gauges = new SrvMonUserGaugeStat [cloner_gauges.length];
				for (int i = 0; i < cloner_gauges.length; i++) {
					clonee_gauges[i] = (SrvMonUserGaugeStat) cloner_gauges[i].clone();
				}
				clonee.setGauges(clonee_gauges);
			} else {
				clonee.setGauges(null);
			}
		}
		return clonee;
	}


	// Has no rules to check, so it always reports valid and adds no errors.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	// Lists all four fields in order; an unset list prints as "null" through Arrays.toString.
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		if (true) builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		if (true) builder.append("Counters=").append(Arrays.toString(getCounters()));
		builder.append(",");
		if (true) builder.append("Series=").append(Arrays.toString(getSeries()));
		builder.append(",");
		if (true) builder.append("Gauges=").append(Arrays.toString(getGauges()));
		builder.append("}");
		return builder.toString();
	}

	// List field type that holds these entities as compound elements, each encoded with Field.
	public static final class ListField extends XbufListField<SrvMonUserStats> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		protected final SrvMonUserStats[] createTypeArray(int size) {
			return new SrvMonUserStats[size];
		}
	}

	// Single compound field type: its value is encoded as a whole container of this class.
	public static final class Field extends XbufVariableLengthField<SrvMonUserStats> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		/**
		 * Uses the container's serialized length; a null value takes 0 bytes.
		 */
		protected final int serializedLength(SrvMonUserStats val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * Delegates to serializeToPacketBuffer, which syncs the entity before copying its bytes.
		 */
		protected final int serialize(PktBuffer buffer, int offset, SrvMonUserStats val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/**
		 * Each decoded value is a fresh pooled entity with count 1, so the field holding it owns
		 * that reference.
		 */
		protected final SrvMonUserStats deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonUserStats val = SrvMonUserStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		protected final String toString(SrvMonUserStats val) {
			return val.toString();
		}
	}

	// Used by the pool to build instances when it has none free; each one runs the full
	// constructor.
	private static final class Factory implements UtlPool.Factory<SrvMonUserStats> {
		public final SrvMonUserStats createItem(Object object) {
			return new SrvMonUserStats();
		}

		public final SrvMonUserStats[] createItemArray(int size) {
			return new SrvMonUserStats[size];
		}
	}

}
