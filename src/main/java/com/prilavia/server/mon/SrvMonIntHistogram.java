/*
 * Holds one set of integer histogram statistics (a type code, sample count, minimum, maximum,
 * mean, median, five percentiles and counts of samples over the maximum and under the minimum) as
 * typed fields inside a field container with a backing packet buffer. Setters write into the field
 * objects and set a dirty flag; sync then writes every present field into the backing buffer in
 * schema order, and each serialize call copies that buffer out. Deserializing runs the other way:
 * bytes are copied into the backing buffer and the container's desync calls back into desync here,
 * which reads fields in ascending id order. Instances come from one shared pool through create and
 * are reference counted: acquire adds an owner, and dispose removes one and returns the instance
 * to the pool at zero. A separate 64-bit mask, exposed to Jackson, mirrors which fields are
 * present.
 */
package com.prilavia.server.mon;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="3.0.0",admVersion="nvx-adm v3.1 (build 84)",date="2/17/16 8:27 PM",encoding="Xbuf",buildInfo="nvx-talon 3.1.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class,ofid=32,vfid=32,typeId=106)
@SuppressWarnings("all")
public final class SrvMonIntHistogram implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonIntHistogram>, com.prilavia.server.mon.ISrvMonIntHistogram {
	/**
	 * Shared zero-length array, so callers that need an empty result need not allocate one each
	 * time.
	 */
	public final static SrvMonIntHistogram[] EMPTY_ARRAY = new SrvMonIntHistogram[0];

	/**
	 * Owns the schema's field values and the backing buffer; every serialize and deserialize path
	 * goes through it, and reset, sync and desync act on it.
	 */
	private com.prilavia.xbuf.XbufFieldContainer _container;
	/**
	 * Read once from the container in the constructor. sync writes a field only when its schema
	 * position is at or above this value, and Integer.MAX_VALUE makes sync write no fields at all.
	 */
	private int _lateSyncBoundary;
	/**
	 * Each field object is looked up in this instance's schema by wire id in the constructor, so
	 * it is the same field the container reads and writes.
	 */
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableLongField _fldSampleSize;
	private final com.prilavia.xbuf.XbufVariableIntField _fldMinimum;
	private final com.prilavia.xbuf.XbufVariableIntField _fldMaximum;
	private final com.prilavia.xbuf.XbufVariableIntField _fldMean;
	private final com.prilavia.xbuf.XbufVariableIntField _fldMedian;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPct75;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPct90;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPct99;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPct999;
	private final com.prilavia.xbuf.XbufVariableIntField _fldPct9999;
	private final com.prilavia.xbuf.XbufVariableLongField _fldSamplesOverMax;
	private final com.prilavia.xbuf.XbufVariableLongField _fldSamplesUnderMin;

	/**
	 * Built per instance by the field initializer, which runs before the constructor body, so the
	 * schema lookups there find it ready.
	 */
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	/**
	 * Bit n stands for the field at schema position n (XRogType is bit 0x1, SamplesUnderMin is
	 * 0x1000). Setters and clearers do not touch it; only syncFieldBitmask, desyncFieldBitmask and
	 * init change it.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/**
	 * Set by every setter and clearer; cleared by sync, init and the deserialize methods, so sync
	 * can skip all buffer work while nothing has changed.
	 */
	private boolean _isDirty;
	/**
	 * Flag for optimizeFor; while it is set, sync passes all work to the container and desync here
	 * consumes nothing.
	 */
	public final static int SPARSE_POPULATION = 1;
	/**
	 * Written only by optimizeFor; sync and desync test only the SPARSE_POPULATION bit.
	 */
	private int _optimizationHints;

	/**
	 * Static, so one value is shared by every instance; changed only through setDesyncPolicy.
	 */
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

	private static final Factory _factory = new Factory();
	/**
	 * One pool shared by all instances, built with Factory and marked threaded; create takes from
	 * it and dispose puts back into it.
	 */
	private static final com.prilavia.util.UtlPool<SrvMonIntHistogram> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity","SrvMonIntHistogramXbufEntity.0.106",_factory,(com.prilavia.util.UtlPool.Params.create()
				.setThreaded(true)));

	/**
	 * Present only when reference tracking was enabled for this class at construction; when it is
	 * null the acquire, dispose and undispose hooks are skipped.
	 */
	private final com.prilavia.util.UtlReferenceTracker _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass())
				? new com.prilavia.util.UtlReferenceTracker(this)
				: null;
	/**
	 * Current number of owners: 0 while the instance sits in the pool, 1 right after create, one
	 * more per acquire.
	 */
	private final java.util.concurrent.atomic.AtomicInteger _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
	/**
	 * Set by the pool through setPool. While it is null, acquire, dispose and undispose never
	 * throw and dispose returns the instance to no pool.
	 */
	private com.prilavia.util.UtlPool<SrvMonIntHistogram> _pool;

	/**
	 * Once true, every setter and From-setter throws IllegalStateException; the clear methods do
	 * not test it, and init sets it back to false.
	 */
	private boolean readOnly;

	public SrvMonIntHistogram() {
		// The casts and wire ids must match the types and ids in createSchema, or the lookup fails
		// or gives the wrong field.
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
		_fldSampleSize = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)16);
		_fldMinimum = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)17);
		_fldMaximum = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)18);
		_fldMean = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)19);
		_fldMedian = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)20);
		_fldPct75 = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)21);
		_fldPct90 = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)22);
		_fldPct99 = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)23);
		_fldPct999 = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)24);
		_fldPct9999 = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)25);
		_fldSamplesOverMax = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)26);
		_fldSamplesUnderMin = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)27);
		// setDesyncer(this) makes the container's desync call back into desync below; setSchema
		// hands it the same field objects looked up above.
		_container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create(null,256,true))
		                .setDesyncer(this)
		                .setSchema(_schema);
		// Has to follow the container's creation, because the boundary comes from the container.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Takes an instance from the shared pool and sets its owner count to 1 through undispose, so
	 * the caller owns it and must dispose it; undispose throws if the pooled instance still had
	 * owners.
	 */
	public static SrvMonIntHistogram create() {
		return _entityPool.get(null).undispose();
	}

	/**
	 * Copies the whole array into the backing buffer starting at offset 0, then has the container
	 * parse it with the given policy, which fills the field objects through desync.
	 */
	public static SrvMonIntHistogram createFromSerializedXbufContainer(final byte[] serializedContainer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		final SrvMonIntHistogram entity = create();
		entity._container.getBackingBuffer().putFrom(0,serializedContainer,0,serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonIntHistogram createFromSerializedXbufContainer(final byte[] serializedContainer) {
		// Uses the Copy policy when the caller gives none.
		return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	public static SrvMonIntHistogram createFrom(final byte[] serializedContainer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		// Same result as createFromSerializedXbufContainer with the given policy.
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonIntHistogram createFrom(final byte[] serializedContainer) {
		// Same result as createFromSerializedXbufContainer with the Copy policy.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public final static void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
		// Static setter: the new policy applies to every instance at once.
		_desyncPolicy = val;
	}

	public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Nothing to release here because every field holds a primitive value; init and the
	 * deserialize paths still call it before resetting the container.
	 */
	private final void clearFieldReferences() {
	}

	/**
	 * Clears all 13 fields through their clear methods, so the entity ends dirty; readOnly is not
	 * checked here.
	 */
	public final void clearContent() {
		clearXRogType();
		clearSampleSize();
		clearMinimum();
		clearMaximum();
		clearMean();
		clearMedian();
		clearPct75();
		clearPct90();
		clearPct99();
		clearPct999();
		clearPct9999();
		clearSamplesOverMax();
		clearSamplesUnderMin();
	}

	/**
	 * Rebuilds the mask from each field's has-flag, bit n for schema position n; for example with
	 * only SampleSize and Mean present, bits 0x2 and 0x10 are set and the mask reads 0x12.
	 */
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x0000000000000001L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000001L;
		}

		if (hasSampleSize()) {
			_fieldBitmask[0] |= 0x0000000000000002L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000002L;
		}

		if (hasMinimum()) {
			_fieldBitmask[0] |= 0x0000000000000004L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000004L;
		}

		if (hasMaximum()) {
			_fieldBitmask[0] |= 0x0000000000000008L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000008L;
		}

		if (hasMean()) {
			_fieldBitmask[0] |= 0x0000000000000010L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000010L;
		}

		if (hasMedian()) {
			_fieldBitmask[0] |= 0x0000000000000020L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000020L;
		}

		if (hasPct75()) {
			_fieldBitmask[0] |= 0x0000000000000040L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000040L;
		}

		if (hasPct90()) {
			_fieldBitmask[0] |= 0x0000000000000080L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000080L;
		}

		if (hasPct99()) {
			_fieldBitmask[0] |= 0x0000000000000100L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000100L;
		}

		if (hasPct999()) {
			_fieldBitmask[0] |= 0x0000000000000200L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000200L;
		}

		if (hasPct9999()) {
			_fieldBitmask[0] |= 0x0000000000000400L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000400L;
		}

		if (hasSamplesOverMax()) {
			_fieldBitmask[0] |= 0x0000000000000800L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000800L;
		}

		if (hasSamplesUnderMin()) {
			_fieldBitmask[0] |= 0x0000000000001000L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000001000L;
		}

	}

	/**
	 * Clears each field whose bit is 0 and leaves the others as they are; it sets no values. For
	 * example, a mask of 0x3 keeps XRogType and SampleSize and clears the other 11 fields.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) {
			clearXRogType();
		}

		if ((_fieldBitmask[0] & 0x0000000000000002L) == 0) {
			clearSampleSize();
		}

		if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) {
			clearMinimum();
		}

		if ((_fieldBitmask[0] & 0x0000000000000008L) == 0) {
			clearMaximum();
		}

		if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
			clearMean();
		}

		if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) {
			clearMedian();
		}

		if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) {
			clearPct75();
		}

		if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) {
			clearPct90();
		}

		if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) {
			clearPct99();
		}

		if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) {
			clearPct999();
		}

		if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) {
			clearPct9999();
		}

		if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) {
			clearSamplesOverMax();
		}

		if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) {
			clearSamplesUnderMin();
		}

	}

	/**
	 * Returns what the container reports as its backing buffer; unlike the serialize methods it
	 * does not call sync first, so pending setter changes may not be in it yet.
	 */
	public final com.prilavia.pkt.PktBuffer getBackingBuffer(){
		return _container.getBackingBuffer();
	}

	/**
	 * Replaces every earlier hint; pass SPARSE_POPULATION to switch sync and desync to the sparse
	 * path, or 0 to switch back.
	 */
	public final void optimizeFor(final int val) {
		_optimizationHints = val;
	}

	public final void setAsReadOnly() {
		// No method here sets it back except init.
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// XRogType

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		// The read-only check comes before the write, so a read-only entity is left unchanged when
		// this throws.
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		// Marks the entity dirty so the next sync writes the new value into the backing buffer.
		_isDirty = true;
	}

	/**
	 * XRogType: wire id 1, schema position 0, mask bit 0x1, a short value; JsonInclude ALWAYS
	 * makes Jackson write it even when the field has no value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// Returns the field's stored value without checking hasValue; use hasXRogType to tell an
		// unset field from a real value.
		return _fldXRogType.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
		// Checks read-only first, then null, so a read-only entity throws IllegalStateException
		// even when val is null.
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		// Takes the value from another field of the same type instead of from a plain short.
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		// Returns the live field object; changes made directly on it do not set _isDirty.
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		// This has-flag is what syncFieldBitmask copies into mask bit 0x1.
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		// Unlike the setters, this does not test readOnly; it still marks the entity dirty.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// SampleSize

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("sampleSize")
	public final void setSampleSize(final long val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSampleSize.setValue(val);
		_isDirty = true;
	}

	/**
	 * SampleSize: wire id 16, schema position 1, mask bit 0x2, a long value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("sampleSize")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getSampleSize() {
		return _fldSampleSize.getValue();
	}

	/**
	 * Copies the value from another long field; throws IllegalStateException when read-only and
	 * IllegalArgumentException when val is null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSampleSizeFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSampleSize.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getSampleSizeField() {
		return _fldSampleSize;
	}

	@Override
	public final boolean hasSampleSize() {
		return _fldSampleSize.hasValue();
	}

	@Override
	public final void clearSampleSize() {
		_fldSampleSize.clearValue();
		_isDirty = true;
	}

	// Minimum

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("minimum")
	public final void setMinimum(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldMinimum.setValue(val);
		_isDirty = true;
	}

	/**
	 * Minimum: wire id 17, schema position 2, mask bit 0x4, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("minimum")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getMinimum() {
		return _fldMinimum.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setMinimumFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldMinimum.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getMinimumField() {
		return _fldMinimum;
	}

	@Override
	public final boolean hasMinimum() {
		return _fldMinimum.hasValue();
	}

	@Override
	public final void clearMinimum() {
		_fldMinimum.clearValue();
		_isDirty = true;
	}

	// Maximum

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("maximum")
	public final void setMaximum(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldMaximum.setValue(val);
		_isDirty = true;
	}

	/**
	 * Maximum: wire id 18, schema position 3, mask bit 0x8, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("maximum")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getMaximum() {
		return _fldMaximum.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setMaximumFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldMaximum.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getMaximumField() {
		return _fldMaximum;
	}

	@Override
	public final boolean hasMaximum() {
		return _fldMaximum.hasValue();
	}

	@Override
	public final void clearMaximum() {
		_fldMaximum.clearValue();
		_isDirty = true;
	}

	// Mean

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("mean")
	public final void setMean(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldMean.setValue(val);
		_isDirty = true;
	}

	/**
	 * Mean: wire id 19, schema position 4, mask bit 0x10, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("mean")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getMean() {
		return _fldMean.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setMeanFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldMean.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getMeanField() {
		return _fldMean;
	}

	@Override
	public final boolean hasMean() {
		return _fldMean.hasValue();
	}

	@Override
	public final void clearMean() {
		_fldMean.clearValue();
		_isDirty = true;
	}

	// Median

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("median")
	public final void setMedian(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldMedian.setValue(val);
		_isDirty = true;
	}

	/**
	 * Median: wire id 20, schema position 5, mask bit 0x20, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("median")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getMedian() {
		return _fldMedian.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setMedianFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldMedian.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getMedianField() {
		return _fldMedian;
	}

	@Override
	public final boolean hasMedian() {
		return _fldMedian.hasValue();
	}

	@Override
	public final void clearMedian() {
		_fldMedian.clearValue();
		_isDirty = true;
	}

	// Pct75

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct75")
	public final void setPct75(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPct75.setValue(val);
		_isDirty = true;
	}

	/**
	 * Pct75: wire id 21, schema position 6, mask bit 0x40, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct75")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPct75() {
		return _fldPct75.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPct75From(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPct75.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPct75Field() {
		return _fldPct75;
	}

	@Override
	public final boolean hasPct75() {
		return _fldPct75.hasValue();
	}

	@Override
	public final void clearPct75() {
		_fldPct75.clearValue();
		_isDirty = true;
	}

	// Pct90

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct90")
	public final void setPct90(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPct90.setValue(val);
		_isDirty = true;
	}

	/**
	 * Pct90: wire id 22, schema position 7, mask bit 0x80, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct90")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPct90() {
		return _fldPct90.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPct90From(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPct90.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPct90Field() {
		return _fldPct90;
	}

	@Override
	public final boolean hasPct90() {
		return _fldPct90.hasValue();
	}

	@Override
	public final void clearPct90() {
		_fldPct90.clearValue();
		_isDirty = true;
	}

	// Pct99

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct99")
	public final void setPct99(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPct99.setValue(val);
		_isDirty = true;
	}

	/**
	 * Pct99: wire id 23, schema position 8, mask bit 0x100, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct99")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPct99() {
		return _fldPct99.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPct99From(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPct99.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPct99Field() {
		return _fldPct99;
	}

	@Override
	public final boolean hasPct99() {
		return _fldPct99.hasValue();
	}

	@Override
	public final void clearPct99() {
		_fldPct99.clearValue();
		_isDirty = true;
	}

	// Pct999

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct999")
	public final void setPct999(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPct999.setValue(val);
		_isDirty = true;
	}

	/**
	 * Pct999: wire id 24, schema position 9, mask bit 0x200, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct999")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPct999() {
		return _fldPct999.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPct999From(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPct999.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPct999Field() {
		return _fldPct999;
	}

	@Override
	public final boolean hasPct999() {
		return _fldPct999.hasValue();
	}

	@Override
	public final void clearPct999() {
		_fldPct999.clearValue();
		_isDirty = true;
	}

	// Pct9999

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct9999")
	public final void setPct9999(final int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPct9999.setValue(val);
		_isDirty = true;
	}

	/**
	 * Pct9999: wire id 25, schema position 10, mask bit 0x400, an int value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pct9999")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getPct9999() {
		return _fldPct9999.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPct9999From(final com.prilavia.xbuf.XbufVariableIntField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPct9999.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPct9999Field() {
		return _fldPct9999;
	}

	@Override
	public final boolean hasPct9999() {
		return _fldPct9999.hasValue();
	}

	@Override
	public final void clearPct9999() {
		_fldPct9999.clearValue();
		_isDirty = true;
	}

	// SamplesOverMax

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("samplesOverMax")
	public final void setSamplesOverMax(final long val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSamplesOverMax.setValue(val);
		_isDirty = true;
	}

	/**
	 * SamplesOverMax: wire id 26, schema position 11, mask bit 0x800, a long value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("samplesOverMax")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getSamplesOverMax() {
		return _fldSamplesOverMax.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSamplesOverMaxFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSamplesOverMax.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getSamplesOverMaxField() {
		return _fldSamplesOverMax;
	}

	@Override
	public final boolean hasSamplesOverMax() {
		return _fldSamplesOverMax.hasValue();
	}

	@Override
	public final void clearSamplesOverMax() {
		_fldSamplesOverMax.clearValue();
		_isDirty = true;
	}

	// SamplesUnderMin

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("samplesUnderMin")
	public final void setSamplesUnderMin(final long val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSamplesUnderMin.setValue(val);
		_isDirty = true;
	}

	/**
	 * SamplesUnderMin: wire id 27, schema position 12, mask bit 0x1000, a long value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("samplesUnderMin")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getSamplesUnderMin() {
		return _fldSamplesUnderMin.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setSamplesUnderMinFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSamplesUnderMin.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getSamplesUnderMinField() {
		return _fldSamplesUnderMin;
	}

	@Override
	public final boolean hasSamplesUnderMin() {
		return _fldSamplesUnderMin.hasValue();
	}

	@Override
	public final void clearSamplesUnderMin() {
		_fldSamplesUnderMin.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		// True after any setter or clearer until the next sync, init or deserialize.
		return _isDirty;
	}

	/**
	 * Array position is the schema position used by the mask bits, the sync boundary tests and
	 * both static maps, so the order here must match the static block. Wire ids go 1 and then 16
	 * through 27, and desync expects ascending ids.
	 */
	public final static com.prilavia.xbuf.XbufSchema createSchema(){
		final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[13];

		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)(short)1, "XRogType");
		fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)(short)16, "SampleSize");
		fields[2] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)17, "Minimum");
		fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)18, "Maximum");
		fields[4] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)19, "Mean");
		fields[5] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)20, "Median");
		fields[6] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)21, "Pct75");
		fields[7] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)22, "Pct90");
		fields[8] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)23, "Pct99");
		fields[9] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)24, "Pct999");
		fields[10] = com.prilavia.xbuf.XbufVariableIntField.create((short)(short)25, "Pct9999");
		fields[11] = com.prilavia.xbuf.XbufVariableLongField.create((short)(short)26, "SamplesOverMax");
		fields[12] = com.prilavia.xbuf.XbufVariableLongField.create((short)(short)27, "SamplesUnderMin");
		// Passes the static id and name maps filled in the static block; both map each id or name
		// to its array position here.
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Syncs, then copies the container's full serialized length into buffer at offset and returns
	 * that length; Field.serialize uses this to embed the entity in another container.
	 */
	private final int serializeToPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	/**
	 * The array is sized to the buffer length after sync, so it holds exactly the serialized
	 * bytes.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0,array,0,array.length);
		return array;
	}

	/**
	 * Allocates a heap ByteBuffer sized to the synced length and copies that many bytes into it.
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0,buffer,buffer.capacity());
		return buffer;
	}

	/**
	 * useNative is passed on to IOBuffer.create; the buffer is sized to the synced length.
	 */
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(),useNative);
		containerBuffer.getTo(0,ioBuffer.getBuffer(),containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		// Always true: the values live in the container's backing buffer.
		return true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	/**
	 * Writes the synced bytes to native memory at address plus addressOffset and returns the byte
	 * count; the caller must provide room for getSerializeToNativeLength bytes.
	 */
	public final int serializeToNative(final long address, final int addressOffset) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0,address,addressOffset,length);
		return length;
	}

	/**
	 * Resets the container, copies length bytes from offset, and parses them with the given
	 * policy; the entity ends clean because fields and buffer now agree.
	 */
	private final SrvMonIntHistogram deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0,buffer,offset,length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonIntHistogram deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
		// Copy-policy form used by Field.deserialize.
		return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	/**
	 * Same steps as the packet-buffer form, using the whole array.
	 */
	public final SrvMonIntHistogram deserializeFromByteArray(final byte[] array, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0,array,0,array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromByteArray(final byte[] array) {
		return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	/**
	 * Copies buffer.remaining() bytes, so only the data from the current position to the limit is
	 * parsed.
	 */
	public final SrvMonIntHistogram deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0,buffer,buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	/**
	 * Copies length bytes from native memory at address plus offset into the backing buffer, then
	 * parses them.
	 */
	public final SrvMonIntHistogram deserializeFromNative(final long address, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromNative(final long address, final int offset, final int length) {
		return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		// see if entity was hinted for sparse population
		if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
			// The sparse path leaves all work to the container and returns before the dirty check,
			// so _isDirty is not cleared here.
			_container.sync();
			return;
		}
		// Nothing has changed since the last sync, init or deserialize, so the buffer is already
		// current.
		if(!_isDirty) {
			return;
		}
		final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the position where field bytes start; each field's sync returns the
		// bytes it wrote, so pos advances and fields land one after another in schema order.
		int pos = _container.syncPrepare();
		// The finally block runs syncDone and clears the dirty flag on every exit, including the
		// early return for a boundary of Integer.MAX_VALUE and any exception.
		try {
			if(_lateSyncBoundary == java.lang.Integer.MAX_VALUE) {
				return;
			}
			// Indexed by each field's own index, so absent fields are skipped and take no room.
			final boolean[] hasValues = _container.getHasValues();
			// Each test is position >= boundary; for example, with a boundary of 3 positions 0 to
			// 2 are skipped and only Maximum onward are written, if present.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer,pos);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldSampleSize.index]) {
				pos += _fldSampleSize.sync(buffer,pos);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldMinimum.index]) {
				pos += _fldMinimum.sync(buffer,pos);
			}
			if(3 >= _lateSyncBoundary && hasValues[_fldMaximum.index]) {
				pos += _fldMaximum.sync(buffer,pos);
			}
			if(4 >= _lateSyncBoundary && hasValues[_fldMean.index]) {
				pos += _fldMean.sync(buffer,pos);
			}
			if(5 >= _lateSyncBoundary && hasValues[_fldMedian.index]) {
				pos += _fldMedian.sync(buffer,pos);
			}
			if(6 >= _lateSyncBoundary && hasValues[_fldPct75.index]) {
				pos += _fldPct75.sync(buffer,pos);
			}
			if(7 >= _lateSyncBoundary && hasValues[_fldPct90.index]) {
				pos += _fldPct90.sync(buffer,pos);
			}
			if(8 >= _lateSyncBoundary && hasValues[_fldPct99.index]) {
				pos += _fldPct99.sync(buffer,pos);
			}
			if(9 >= _lateSyncBoundary && hasValues[_fldPct999.index]) {
				pos += _fldPct999.sync(buffer,pos);
			}
			if(10 >= _lateSyncBoundary && hasValues[_fldPct9999.index]) {
				pos += _fldPct9999.sync(buffer,pos);
			}
			if(11 >= _lateSyncBoundary && hasValues[_fldSamplesOverMax.index]) {
				pos += _fldSamplesOverMax.sync(buffer,pos);
			}
			if(12 >= _lateSyncBoundary && hasValues[_fldSamplesUnderMin.index]) {
				pos += _fldSamplesUnderMin.sync(buffer,pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
		return;
	}

	@Override
	public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int pos, final boolean frameOnly) {
		// see if entity was hinted for sparse population
		if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
			// With the sparse hint set, this consumes 0 bytes.
			return 0;
		}
		// Parsing stops when pos plus len reaches the buffer's length.
		final int limit = buffer.getLength();
		int len = 0;
		// No bytes left at pos, so 0 bytes are consumed.
		if(pos + len >= limit) {
			return len;
		}
		// Reads the wire id at the current position; varintDesyncLength is one holder per
		// instance, reused for every id read.
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		// The ifs run in ascending id order, so an id can only match if it follows the one just
		// read. For example, ids 16 then 19: 16 matches and is parsed, the next id read is 19, the
		// tests for 17 and 18 fail, and 19 matches. An id out of order or unknown matches none of
		// the later tests, and len covers only the bytes parsed so far.
		if(id == 1) {
			len += _fldXRogType.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 16) {
			len += _fldSampleSize.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 17) {
			len += _fldMinimum.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 18) {
			len += _fldMaximum.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 19) {
			len += _fldMean.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 20) {
			len += _fldMedian.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 21) {
			len += _fldPct75.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 22) {
			len += _fldPct90.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 23) {
			len += _fldPct99.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 24) {
			len += _fldPct999.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 25) {
			len += _fldPct9999.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 26) {
			len += _fldSamplesOverMax.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		if(id == 27) {
			len += _fldSamplesUnderMin.desync(buffer,pos + len,frameOnly);
			if(pos + len >= limit) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
		}
		return len;
	}

	@Override
	public final SrvMonIntHistogram init() {
		clearFieldReferences();
		_container.reset();
		// Zeroes every mask bit, so all fields read as absent until syncFieldBitmask runs again.
		java.util.Arrays.fill(_fieldBitmask, 0x000000000);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final SrvMonIntHistogram setPool(final com.prilavia.util.UtlPool<SrvMonIntHistogram> pool) {
		_pool = pool;
		return this;
	}

	@Override
	public final com.prilavia.util.UtlPool<SrvMonIntHistogram> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	public final SrvMonIntHistogram acquire() {
		// The count is checked after it is raised: a live instance from create goes from 1 to 2.
		// If the count was 0 (in the pool), it becomes 1 and the check below throws.
		final int val = _ownershipCount.incrementAndGet();
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		// The check applies only to pooled instances; with no pool set, acquire never throws.
		if (val <= 1 && _pool != null) {
			throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		// A count falling from 1 to 0 sends the instance back to the pool; a fall from 0 to -1
		// means it was already disposed and throws.
		final int val = _ownershipCount.decrementAndGet();
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		if (val < 0 && _pool != null) {
			throw new java.lang.IllegalStateException("attempt to dispose an already disposed entity");
		} else if (val == 0 && _pool != null) {
			_pool.put(this);
		}
		return;
	}

	private final SrvMonIntHistogram undispose() {
		// Sets the count to 1 in one atomic step and checks the old value; a new instance from
		// Factory starts at 0, so its first create passes.
		final int val = _ownershipCount.getAndSet(1);
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if (val != 0 && _pool != null) {
			throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@Override
	public final java.lang.Object clone() {
		final SrvMonIntHistogram clonee = create();
		clonee.setXRogType(getXRogType());
		clonee.setSampleSize(getSampleSize());
		clonee.setMinimum(getMinimum());
		clonee.setMaximum(getMaximum());
		clonee.setMean(getMean());
		clonee.setMedian(getMedian());
		clonee.setPct75(getPct75());
		clonee.setPct90(getPct90());
		clonee.setPct99(getPct99());
		clonee.setPct999(getPct999());
		clonee.setPct9999(getPct9999());
		clonee.setSamplesOverMax(getSamplesOverMax());
		clonee.setSamplesUnderMin(getSamplesUnderMin());
		return clonee;
	}

	@Override
	public final boolean isValid() {
		// No rule is enforced on any field, so this returns true and getValidationErrors adds
		// nothing to results.
		return true;
	}

	@Override
	public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
	}

	@Override
	public final java.lang.String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("SampleSize=").append(getSampleSize());
		builder.append(",");
		builder.append("Minimum=").append(getMinimum());
		builder.append(",");
		builder.append("Maximum=").append(getMaximum());
		builder.append(",");
		builder.append("Mean=").append(getMean());
		builder.append(",");
		builder.append("Median=").append(getMedian());
		builder.append(",");
		builder.append("Pct75=").append(getPct75());
		builder.append(",");
		builder.append("Pct90=").append(getPct90());
		builder.append(",");
		builder.append("Pct99=").append(getPct99());
		builder.append(",");
		builder.append("Pct999=").append(getPct999());
		builder.append(",");
		builder.append("Pct9999=").append(getPct9999());
		builder.append(",");
		builder.append("SamplesOverMax=").append(getSamplesOverMax());
		builder.append(",");
		builder.append("SamplesUnderMin=").append(getSamplesUnderMin());
		builder.append("}");
		return builder.toString();
	}

	/**
	 * List form used when a containing type holds several histograms; each element goes through a
	 * Field built with the same id and name.
	 */
	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonIntHistogram> {
		private ListField(final short id, final String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonIntHistogram[] createTypeArray(final int size) {
			// Lets the list base class build arrays of this exact element type.
			return new SrvMonIntHistogram[size];
		}
	}

	/**
	 * Lets a containing type embed one histogram as a compound field, using this class's container
	 * for length, bytes and parsing.
	 */
	public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonIntHistogram> {
		private Field(final short id, final String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(final short id, final String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(final SrvMonIntHistogram val) {
			// A null value takes up 0 bytes; otherwise the container reports the length.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final SrvMonIntHistogram val) {
			// Syncs and copies the histogram's bytes at offset; a null value writes nothing and
			// returns 0.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonIntHistogram deserialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
			// Takes a pooled instance whose owner count is 1, fills it from the given bytes with
			// the Copy policy, and hands ownership to the caller.
			final SrvMonIntHistogram val = SrvMonIntHistogram.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final SrvMonIntHistogram val) {
			return val.toString();
		}
	}

	/**
	 * The pool calls this to build instances when it needs new ones; a new instance starts with
	 * owner count 0, which create's undispose then sets to 1.
	 */
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonIntHistogram> {
		@Override
		public final SrvMonIntHistogram createItem(final java.lang.Object object) {
			return new SrvMonIntHistogram();
		}

		@Override
		public final SrvMonIntHistogram[] createItemArray(int size) {
			return new SrvMonIntHistogram[size];
		}
	}

	/**
	 * Maps each wire id to its schema position; filled in the static block and passed to
	 * XbufSchema.create.
	 */
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
	/**
	 * Maps each field name to its schema position; same role as fieldMapById.
	 */
	private static final java.util.Map<String, Integer> fieldMapByName;
	/**
	 * One per instance; desync passes it to every fieldId call.
	 */
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

	static {
		// Colt map with initial capacity 13, minimum load factor 0 and maximum load factor 0.5.
		fieldMapById = new cern.colt.map.OpenIntObjectHashMap(13,0,0.5);
		// Each id and name is paired with its array position in createSchema; for example, id 22
		// and "Pct90" both map to 7.
		fieldMapById.put(1, 0);
		fieldMapByName = new java.util.HashMap<String, Integer>(13);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("SampleSize", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("Minimum", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("Maximum", 3);
		fieldMapById.put(19, 4);
		fieldMapByName.put("Mean", 4);
		fieldMapById.put(20, 5);
		fieldMapByName.put("Median", 5);
		fieldMapById.put(21, 6);
		fieldMapByName.put("Pct75", 6);
		fieldMapById.put(22, 7);
		fieldMapByName.put("Pct90", 7);
		fieldMapById.put(23, 8);
		fieldMapByName.put("Pct99", 8);
		fieldMapById.put(24, 9);
		fieldMapByName.put("Pct999", 9);
		fieldMapById.put(25, 10);
		fieldMapByName.put("Pct9999", 10);
		fieldMapById.put(26, 11);
		fieldMapByName.put("SamplesOverMax", 11);
		fieldMapById.put(27, 12);
		fieldMapByName.put("SamplesUnderMin", 12);
	}

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
