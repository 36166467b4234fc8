package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(date = "6/6/16 1:40 AM", admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", encoding = "Xbuf", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	// Fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

	// Schema and field bitmasks
	private final XbufSchema _schema = createSchema();
	/**
	 * Exposed to JSON so that field presence, not just values, survives a round trip.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Shared by every instance. It stays null until setFieldInterest is called.
	 */
	private static long[] _fieldInterestBitmask;

	// Flags
	private static volatile boolean _objectInstantiated;
	/**
	 * Set by every setter and clear, and reset only when the node is disposed.
	 */
	private boolean _isDirty;

	// Built - time optimization hints
	private static int _optimizationHints;

	// Desyncer properties
	private static XbufDesyncPolicy _desyncPolicy;

	// <editor-fold defaultstate="collapsed" desc="Static Interface Methods">


	public static Child1 createFrom(final ByteBuffer serializedContainer) {
		return Child1.createFromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFrom(final byte[] serializedContainer) {
		return Child1.createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Set desync policy for field interest mismatches
	 *
	 * @param val
	 */
	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		// Applies only to containers whose schema is set after this call; see setContentContainer.
		_desyncPolicy = val;
	}

	/**
	 * Get desync policy for field interest mismatches
	 *
	 * @return
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the interest set (by field id) of fields to retain in this class.
	 *
	 * @param fieldIds A list of field IDs to retain.
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {

		// Sanity check
		if (_objectInstantiated) {
			// Field interest is shared by all instances through the schema. It has to be fixed
			// before any instance exists.
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Create a fresh interest bitmask
		final long[] fieldInterestBitmask = _fieldInterestBitmask = new long[1];

		// The xRogType field is always retained
		fieldInterestBitmask[0] |= 1L;

		// Set interest fields
		if (fieldIds.contains(32752)) {
			// Each listed field id maps to one bit of a single long, doubling from 2L up. Keep
			// these values in step with syncFieldBitmask and desyncFieldBitmask. For example, id
			// 32744 is 32L, the bit that booleanField uses there.
			fieldInterestBitmask[0] |= 2L;
		}
		if (fieldIds.contains(32750)) {
			fieldInterestBitmask[0] |= 4L;
		}
		if (fieldIds.contains(32748)) {
			fieldInterestBitmask[0] |= 8L;
		}
		if (fieldIds.contains(32746)) {
			fieldInterestBitmask[0] |= 16L;
		}
		if (fieldIds.contains(32744)) {
			fieldInterestBitmask[0] |= 32L;
		}
		if (fieldIds.contains(32742)) {
			fieldInterestBitmask[0] |= 64L;
		}
		if (fieldIds.contains(32740)) {
			fieldInterestBitmask[0] |= 128L;
		}
		if (fieldIds.contains(32738)) {
			fieldInterestBitmask[0] |= 256L;
		}
		if (fieldIds.contains(32736)) {
			fieldInterestBitmask[0] |= 512L;
		}
		if (fieldIds.contains(32734)) {
			fieldInterestBitmask[0] |= 1024L;
		}
		if (fieldIds.contains(32732)) {
			fieldInterestBitmask[0] |= 2048L;
		}
		if (fieldIds.contains(32730)) {
			fieldInterestBitmask[0] |= 4096L;
		}
		if (fieldIds.contains(32725)) {
			fieldInterestBitmask[0] |= 8192L;
		}
		if (fieldIds.contains(32723)) {
			fieldInterestBitmask[0] |= 16384L;
		}
		if (fieldIds.contains(32767)) {
			fieldInterestBitmask[0] |= 32768L;
		}
		if (fieldIds.contains(32751)) {
			fieldInterestBitmask[0] |= 65536L;
		}
		if (fieldIds.contains(32749)) {
			fieldInterestBitmask[0] |= 131072L;
		}
		if (fieldIds.contains(32747)) {
			fieldInterestBitmask[0] |= 262144L;
		}
		if (fieldIds.contains(32745)) {
			fieldInterestBitmask[0] |= 524288L;
		}
		if (fieldIds.contains(32743)) {
			fieldInterestBitmask[0] |= 1048576L;
		}
		if (fieldIds.contains(32741)) {
			fieldInterestBitmask[0] |= 2097152L;
		}
		if (fieldIds.contains(32739)) {
			fieldInterestBitmask[0] |= 4194304L;
		}
		if (fieldIds.contains(32737)) {
			fieldInterestBitmask[0] |= 8388608L;
		}
		if (fieldIds.contains(32735)) {
			fieldInterestBitmask[0] |= 16777216L;
		}
		if (fieldIds.contains(32733)) {
			fieldInterestBitmask[0] |= 33554432L;
		}
		if (fieldIds.contains(32731)) {
			fieldInterestBitmask[0] |= 67108864L;
		}
		if (fieldIds.contains(32729)) {
			fieldInterestBitmask[0] |= 134217728L;
		}
		if (fieldIds.contains(32728)) {
			fieldInterestBitmask[0] |= 268435456L;
		}
		if (fieldIds.contains(32727)) {
			fieldInterestBitmask[0] |= 536870912L;
		}
		if (fieldIds.contains(32726)) {
			fieldInterestBitmask[0] |= 1073741824L;
		}
		if (fieldIds.contains(32724)) {
			fieldInterestBitmask[0] |= 2147483648L;
		}
		if (fieldIds.contains(32722)) {
			fieldInterestBitmask[0] |= 4294967296L;
		}
		if (fieldIds.contains(32721)) {
			// The same list is passed on to Child2 so that it builds its own interest mask. If
			// both this id and 32720 are listed, Child2 rebuilds its mask twice from the same
			// list.
			fieldInterestBitmask[0] |= 8589934592L;
			// Propagate interest set to embedded types
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32720)) {
			fieldInterestBitmask[0] |= 17179869184L;
			// Propagate interest set to embedded types
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32719)) {
			fieldInterestBitmask[0] |= 34359738368L;
		}
		if (fieldIds.contains(32718)) {
			fieldInterestBitmask[0] |= 68719476736L;
		}
		if (fieldIds.contains(32766)) {
			fieldInterestBitmask[0] |= 137438953472L;
		}

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Content Container Handling">

	// Content container fragment
	private PktPacket _packet;

	// Content container
	private XbufFieldContainer _container;

	// Last seen late sync field boundary
	private int _lateSyncBoundary;

	@SuppressWarnings("resource")
	private final void setContentContainer(final PktPacket packet) {

		// The tag links the packet back to this node and is cleared with the same slot when the
		// packet is released.
		packet.setTag(3, this);

		// Initialize internals
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Schema, desyncer and policy are set only the first time a container is seen. A later
		// setDesyncPolicy or setFieldInterest call does not reach containers that already have a
		// schema.
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

			// Read after the schema is set, since the boundary comes from the container's schema
			// state.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Setup internals
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}

		// Reset message
		setMessage(3, packet);

		// Release the previous packet
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Reference Handling">

	private final void clearFieldReferences() {

		// The child field and every non-null element of the child array are disposed. The iterator
		// may be null here.
		XIterator<Child2> _childArrayFieldIt;		if (getChildField() != null) {
			getChildField().dispose();
		}

		_childArrayFieldIt = getChildArrayFieldIterator();
		if (_childArrayFieldIt != null) {
			while (_childArrayFieldIt.hasNext()) {
				final Child2 v = _childArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Content Level Clearing">

	public final void clearContent() {

		clearXRogType();
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearXRogLongKey();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// Child content is cleared before the reference to it is cleared. After clearChildField
		// the child could no longer be reached.
		XIterator<Child2> _childArrayFieldValues;		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();

		_childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChildArrayField();
		clearXRogStrKey();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Field Bitmask Handling">

	public final void syncFieldBitmask() {
		// Copies presence into the bitmask for xRogType and the scalar, string and key fields
		// only. Other bits are left as they are. Child nodes sync their own masks.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0] &= ~4096L;
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0] &= ~8192L;
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 16384L;
		} else {
			_fieldBitmask[0] &= ~16384L;
		}
		if(hasXRogLongKey()) {
			_fieldBitmask[0] |= 32768L;
		} else {
			_fieldBitmask[0] &= ~32768L;
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 268435456L;
		} else {
			_fieldBitmask[0] &= ~268435456L;
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 1073741824L;
		} else {
			_fieldBitmask[0] &= ~1073741824L;
		}		if (getChildField() != null) {
			getChildField().syncFieldBitmask();
		}

		XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final com.prilavia.adm.test.unit.xbuf.Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if(hasXRogStrKey()) {
			_fieldBitmask[0] |= 137438953472L;
		} else {
			_fieldBitmask[0] &= ~137438953472L;
		}
	}

	public final void desyncFieldBitmask() {

		// This is the reverse of syncFieldBitmask: a field whose bit is 0 is cleared even if a
		// value was read for it.
		if ((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}

		if((_fieldBitmask[0] & 32L) == 0L) {
			clearBooleanField();
		}

		if((_fieldBitmask[0] & 64L) == 0L) {
			clearByteField();
		}

		if((_fieldBitmask[0] & 128L) == 0L) {
			clearCharField();
		}

		if((_fieldBitmask[0] & 256L) == 0L) {
			clearShortField();
		}

		if((_fieldBitmask[0] & 512L) == 0L) {
			clearIntField();
		}

		if((_fieldBitmask[0] & 1024L) == 0L) {
			clearLongField();
		}

		if((_fieldBitmask[0] & 2048L) == 0L) {
			clearFloatField();
		}

		if((_fieldBitmask[0] & 4096L) == 0L) {
			clearDoubleField();
		}

		if((_fieldBitmask[0] & 8192L) == 0L) {
			clearDateField();
		}

		if((_fieldBitmask[0] & 16384L) == 0L) {
			clearCurrencyField();
		}

		if((_fieldBitmask[0] & 32768L) == 0L) {
			clearXRogLongKey();
		}

		if((_fieldBitmask[0] & 268435456L) == 0L) {
			clearStringField();
		}

		if((_fieldBitmask[0] & 1073741824L) == 0L) {
			clearPooledStringField();
		}		if (getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}

		XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final com.prilavia.adm.test.unit.xbuf.Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if((_fieldBitmask[0] & 137438953472L) == 0L) {
			clearXRogStrKey();
		}
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Backing Buffer Handling">

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Object Setup and Schema Init">

	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			// The same rule as field interest applies: hints are read once instances exist, so
			// they must be set first.
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Protobuf and JSON Serialization Methods">

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// Only JSON serialization is supported for this type.
		throw new UnsupportedOperationException();
	}

	@Override
	public final String serializeToJson() {
		// The bitmask must reflect field presence before it is written, because it is serialized
		// as "_xFieldBitmask_" and read back by deserializeFromJson.
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Runtime exceptions are rethrown unchanged and checked ones are wrapped.
			// deserializeFromJson wraps both kinds.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Child1 deserializeFromJson(final String json) {
		try {
			clearContent();
			// The read merges into this object. clearContent above ensures that fields missing
			// from the JSON do not survive from earlier content. desyncFieldBitmask then clears
			// any field whose bit came back as 0.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Read Only Handling">

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getChildField() != null) {
			getChildField().setAsReadOnly();
		}

		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Factory management methods">

	@Override
	protected int getLastFid() {
		// The highest field id in use; child slots 39 and 40 fall below it.
		return 41;
	}

	@Override
	public int dispose() {

		final int count = super.dispose();

		// Teardown runs only when the count from super.dispose() reaches 0, so a node that is
		// still referenced keeps its children and packet.
		if (count == 0) {

			// Dispose of field references
			clearFieldReferences();

			// Dispose of our packet
			_packet.dispose();

			// Clear field bitmask and behaviors
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}

		return count;
	}

	@Override
	public void undispose(UUID id) {
		// The packet was disposed when the count hit 0 and must be acquired again. Fresh content
		// also gets its type restamped.
		super.undispose(id);

		// Initialize on new sequence
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// Reacquire packet
		_packet.acquire();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Abstract Method Implemenation">

	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	@Override
	public final void addChild(IRogNode node) {
		boolean processed = false;

		// Only these two node types can be attached, at fixed slots 39 and 40. Any other node,
		// including null, fails the instanceof checks and is rejected.
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(39, (ChildEntityLongMap) node);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(40, (ChildEntityQueue) node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;

		// The slot is cleared by node type alone. Nothing checks that the node given is the one
		// currently held there.
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(39, null);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(40, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	private int fid;

	@Override
	public final void setFid(int fid) {
		this.fid = fid;
	}

	@Override
	public final int getFid() {
		return this.fid;
	}

	private int vpos;

	@Override
	public final void setVpos(int vpos) {
		this.vpos = vpos;
	}

	@Override
	public final int getVpos() {
		return this.vpos;
	}

	@Override
	public final void setLongKey(long key) {
		setXRogLongKey(key);
	}

	@Override
	public final long getLongKey() {
		return getXRogLongKey();
	}

	@Override
	public final void setStringKey(String key) {
		setXRogStrKey(key);
	}

	@Override
	public final String getStringKey() {
		return getXRogStrKey();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="xRogType Type Accessors">

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Record update if the value changes
		final short existing = getXRogType();
		// An update is recorded only when the value changes. The value is still written and the
		// node marked dirty every time.
		if (val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@SuppressWarnings("boxing")
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Excluded from JSON so that only the plain short accessors are mapped.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// Record update if the value changes
		final short existing = getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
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

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="enumField com.prilavia.adm.test.unit.Enumeration Type Accessors">

	public static final int getEnumFieldFieldId() {
		return 32752;
	}

	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Record update if the value changes
		final Enumeration existing = getEnumField();
		// Enum values are compared by identity. A null value clears the field, and the field is
		// left untouched when the value is unchanged.
		if (val != existing) {
			recordFieldUpdate(_idxEnumField, existing, val);
			if (val != null) {
				_fldEnumField.setValue(val);
			} else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// Record update if the value changes
		final Enumeration existing = getEnumField();
		// The value is copied from the given field rather than holding a reference to it. A null
		// argument is rejected before anything is recorded.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}

		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	// </editor-fold>

}
