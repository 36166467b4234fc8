package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(compatLevel = "3.1.0", encoding = "Xbuf", buildInfo = "nvx-talon 3.2.0 (raven)", date = "6/6/16 1:42 AM", admVersion = "nvx-adm v3.2 (build 125)")
@AdmFactoryInfo(typeId = 99, ofid = -3, vfid = -3, factoryClass=Factory.class)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	// Fields
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufSchema _schema = createSchema();
	/**
	 * Serialized with the node so that deserializeFromJson can restore which fields were present.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	/**
	 * Volatile so that a freeze caused by another thread is seen by setFieldInterest and
	 * optimizeFor.
	 */
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;

	// Props

	public static final void setFieldInterest(final List<Integer> fieldIds) {
		// Interest is static and feeds every container schema, so it is frozen once any instance
		// exists. Each call rebuilds the mask from scratch rather than adding to the previous one.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Default to no fields
		_fieldInterestBitmask = new long[1];

		// Always include non-optional fields
		_fieldInterestBitmask[0] |= 1L << 0;

		// Add optional fields as required
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 1L << 1;
		}

		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 1L << 2;
		}

		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1L << 3;
		}

		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 1L << 4;
		}

		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 1L << 5;
		}

		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 1L << 6;
		}

		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 1L << 7;
		}

		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 1L << 8;
		}

		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 1L << 9;
		}

		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= 1L << 10;
		}

		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 1L << 11;
		}

		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 1L << 12;
		}

		// Bit positions follow the order in which fields are declared, not their ids. For example,
		// id 16 maps to bit 13 while id 17 maps to bit 1.
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 1L << 13;
		}

		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 1L << 14;
		}

		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 1L << 15;
		}

		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 1L << 16;
		}

		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 1L << 17;
		}

		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 1L << 18;
		}

		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 1L << 19;
		}

		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 1L << 20;
		}

		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 1L << 21;
		}

		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 1L << 22;
		}

		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 1L << 23;
		}

		// This id maps to bit 24 even though it is far outside the range of the other ids; the bit
		// is fixed by position.
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 1L << 24;
		}

		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 1L << 25;
		}

		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 1L << 26;
		}

		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 1L << 27;
		}

		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 1L << 28;
		}

		// Child fields also pass the interest on to the child types
		if (fieldIds.contains(39)) {
			// Interest in a child field also forwards the whole id list to the child class. With
			// both 39 and 40 present, Child2 receives the list twice.
			_fieldInterestBitmask[0] |= 1L << 29;
			Child2.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(40)) {
			_fieldInterestBitmask[0] |= 1L << 30;
			Child2.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(41)) {
			_fieldInterestBitmask[0] |= 1L << 31;
			Child3.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(42)) {
			// The 1L literal is required here. With an int, 1 << 32 evaluates to 1, which would
			// set bit 0 instead of bit 32.
			_fieldInterestBitmask[0] |= 1L << 32;
			Child3.setFieldInterest(fieldIds);
		}
	}

	/**
	 * Binds this node to the packet and takes ownership of it. Order matters: the packet is tagged
	 * and its container read first, the schema is installed only on a container that has none, and
	 * the old packet is released only after the new one is registered through setMessage.
	 */
	private final void setContentContainer(final PktPacket packet) {
		// Acquire and init container state
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// Set schema/desyncer to link node through to container backing buffer
		if (_container.getSchema() == null) {
			// The schema carries the static field interest mask, so interest set after this point
			// would never reach a container.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Read only when the schema is installed here; a container that already had a schema
			// leaves the previous boundary in place.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Set type
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// Swap packets
		setMessage(3, packet);
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}

		// Acquire the new packet
		_packet = packet;
		packet.acquire();
	}

	/**
	 * The iterators may be null here, unlike in clearContent, so each one is checked before use.
	 */
	private final void clearFieldReferences() {
		if (getChild2Field() != null) {
			getChild2Field().dispose();
		}

		final XIterator<Child2> _child2ArrayFieldIt;
		if ((_child2ArrayFieldIt = getChild2ArrayFieldIterator()) != null) {
			for ( ; _child2ArrayFieldIt.hasNext(); ) {
				final Child2 v = _child2ArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}

		if (getChild3Field() != null) {
			getChild3Field().dispose();
		}

		final XIterator<Child3> _child3ArrayFieldIt;
		if ((_child3ArrayFieldIt = getChild3ArrayFieldIterator()) != null) {
			for ( ; _child3ArrayFieldIt.hasNext(); ) {
				final Child3 v = _child3ArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	/**
	 * Each child's content is cleared before its field reference is dropped, so the child is reset
	 * rather than left holding old values.
	 */
	public final void clearContent() {
		// Reset all values to null/empty
		clearXRogType();
		clearEnumField();
		clearEnumWithZeroField();
		clearBooleanField();
		clearByteField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCharField();
		clearCurrencyField();
		clearPinnedField();
		clearEnumArrayField();
		clearEnumWithZeroArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearPooledStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCharArrayField();
		clearCurrencyArrayField();

		// Clear the Child2 xref struct
		if (getChild2Field() != null) {
			getChild2Field().clearContent();
		}
		clearChild2Field();

		// Clear all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild2ArrayField();

		// Clear the Child3 xref struct
		if (getChild3Field() != null) {
			getChild3Field().clearContent();
		}
		clearChild3Field();

		// Clear all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild3ArrayField();
	}

	// Schema methods

	public final void syncFieldBitmask() {
		// Only scalar fields are mirrored into the mask. Bits for enum, array and child fields are
		// not touched here, so they keep whatever value they already had.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L << 0;
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}

		if (hasBooleanField()) {
			_fieldBitmask[0] |= 1L << 3;
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}

		if (hasByteField()) {
			_fieldBitmask[0] |= 1L << 4;
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}

		if (hasShortField()) {
			_fieldBitmask[0] |= 1L << 5;
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}

		if (hasIntField()) {
			_fieldBitmask[0] |= 1L << 6;
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}

		if (hasLongField()) {
			_fieldBitmask[0] |= 1L << 7;
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}

		if (hasFloatField()) {
			_fieldBitmask[0] |= 1L << 8;
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}

		if (hasDoubleField()) {
			_fieldBitmask[0] |= 1L << 9;
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}

		if (hasDateField()) {
			_fieldBitmask[0] |= 1L << 10;
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}

		if (hasCharField()) {
			_fieldBitmask[0] |= 1L << 11;
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}

		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 1L << 12;
		} else {
			_fieldBitmask[0] &= ~(1L << 12);
		}

		if (hasPinnedField()) {
			_fieldBitmask[0] |= 1L << 13;
		} else {
			_fieldBitmask[0] &= ~(1L << 13);
		}

		if (hasStringField()) {
			_fieldBitmask[0] |= 1L << 23;
		} else {
			_fieldBitmask[0] &= ~(1L << 23);
		}

		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 1L << 24;
		} else {
			_fieldBitmask[0] &= ~(1L << 24);
		}

		// Sync Child2 xref
		if (getChild2Field() != null) {
			getChild2Field().syncFieldBitmask();
		}

		// Sync for all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}

		// Sync Child3 xref
		if (getChild3Field() != null) {
			getChild3Field().syncFieldBitmask();
		}

		// Sync for all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	/**
	 * This is the reverse of syncFieldBitmask. Any field whose bit is clear is cleared, while a
	 * field whose bit is set keeps the value that was read.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1L << 0)) == 0) {
			clearXRogType();
		}

		if ((_fieldBitmask[0] & (1L << 3)) == 0) {
			clearBooleanField();
		}

		if ((_fieldBitmask[0] & (1L << 4)) == 0) {
			clearByteField();
		}

		if ((_fieldBitmask[0] & (1L << 5)) == 0) {
			clearShortField();
		}

		if ((_fieldBitmask[0] & (1L << 6)) == 0) {
			clearIntField();
		}

		if ((_fieldBitmask[0] & (1L << 7)) == 0) {
			clearLongField();
		}

		if ((_fieldBitmask[0] & (1L << 8)) == 0) {
			clearFloatField();
		}

		if ((_fieldBitmask[0] & (1L << 9)) == 0) {
			clearDoubleField();
		}

		if ((_fieldBitmask[0] & (1L << 10)) == 0) {
			clearDateField();
		}

		if ((_fieldBitmask[0] & (1L << 11)) == 0) {
			clearCharField();
		}

		if ((_fieldBitmask[0] & (1L << 12)) == 0) {
			clearCurrencyField();
		}

		if ((_fieldBitmask[0] & (1L << 13)) == 0) {
			clearPinnedField();
		}

		if ((_fieldBitmask[0] & (1L << 23)) == 0) {
			clearStringField();
		}

		if ((_fieldBitmask[0] & (1L << 24)) == 0) {
			clearPooledStringField();
		}

		// Desync Child2 xref
		if (getChild2Field() != null) {
			getChild2Field().desyncFieldBitmask();
		}

		// Desync for all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}

		// Desync Child3 xref
		if (getChild3Field() != null) {
			getChild3Field().desyncFieldBitmask();
		}

		// Desync for all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	// Buffer interface accessor
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Message specific methods

	public static final void optimizeFor(final int val) {
		// Same rule as setFieldInterest: hints are static and frozen once an instance exists.
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String serializeToJson() {
		// The mask is written to JSON as _xFieldBitmask_, so it must reflect the current field
		// state before serializing.
		syncFieldBitmask(); // always sync field bitmask

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are; checked ones, such as an unsupported
			// encoding, are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Message deserializeFromJson(final String json) {
		try {
			// Clearing first stops fields absent from the JSON from keeping old values. Desyncing
			// afterwards applies the mask that was read. Here every exception is wrapped,
			// including runtime ones.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask(); // always desync field bitmask
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void setAsReadOnly() {
		// Read-only status is pushed down to every child node, including null-checked array
		// elements.
		super.setAsReadOnly();

		if (getChild2Field() != null) {
			getChild2Field().setAsReadOnly();
		}

		XIterator<Child2> _child2ArrayFieldValuesFortEven = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValuesFortEven.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValuesFortEven.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}

		if (getChild3Field() != null) {
			getChild3Field().setAsReadOnly();
		}

		XIterator<Child3> _child3ArrayFieldValuesForLoop = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValuesForLoop.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValuesForLoop.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	@Override
	public int dispose() {
		// Cleanup runs only when super.dispose reports that no references remain. It releases the
		// children, releases the packet acquired in setContentContainer, and zeroes the mask and
		// dirty flag for reuse.
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(final UUID id) {
		// Balances dispose: the packet is acquired again and the type is restored unless the
		// container was desynced.
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// xRogType

	public static final int getXRogTypeFieldId() {
		// Field id 1 has no check in setFieldInterest because bit 0 is always included there.
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * The type is always written to JSON, even when unset. The enum getters instead return null
	 * when unset, and NON_NULL then omits them.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike setEnumField, where null clears the field, the From variants reject null.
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

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// enumField

	public static final int getEnumFieldFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field
		if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableIntAdaptingField<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	// enumWithZeroField

	public static final int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(final EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field
		if (val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(final XbufVariableIntAdaptingField<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntAdaptingField<EnumerationWithZero> getEnumWithZeroFieldField() {
		return _fldEnumWithZeroField;
	}
}
