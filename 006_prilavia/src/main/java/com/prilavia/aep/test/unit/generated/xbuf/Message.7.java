package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableIntField _fldPinnedField;
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;

	@Override
	public final void clearChild3Field() {
		// The old child is disposed before the field drops it, so the message releases its
		// reference.
		Child3 _old_val = this.getChild3Field();
		if (_old_val != null) {
			_old_val.dispose();
		}
		_fldChild3Field.clearValue();
		_isDirty = true;
	}

	/**
	 * Must match the wire id given to Child3ArrayField in createSchema.
	 */
	public static final int getChild3ArrayFieldFieldId() {
		return 42;
	}

	@Override
	@JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(final Child3[] val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// clear existing values and dispose
		XIterator<Child3> _old_field = _fldChild3ArrayField.getValueIterator();
		if (_old_field != null && _old_field.hasNext()) {
			while (_old_field.hasNext()) {
				Child3 _old_val = _old_field.next();
				if (_old_val != null) {
					_old_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();

		// set to val[...]
		if (val != null) {
			for (int ii = 0; ii < val.length; ii++) {
				if (val[ii] != null) {
					_fldChild3ArrayField.addValue(val[ii]);
				}
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(final XIterator<Child3> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// clear existing values and dispose
		XIterator<Child3> _old_field = _fldChild3ArrayField.getValueIterator();
		if (_old_field != null && _old_field.hasNext()) {
			while (_old_field.hasNext()) {
				Child3 _old_val = _old_field.next();
				if (_old_val != null) {
					_old_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();

		// set to val[...]
		if (val != null && val.toFirst().hasNext()) {
			Child3 _copy_val = null;
			while (val.hasNext()) {
				if ((_copy_val = val.next()) != null) {
					_fldChild3ArrayField.addValue(_copy_val);
				}
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(final XIterator<Child3> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// lend by acquiring
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child3 _copy_val = val.next();
				if (_copy_val != null) {
					_copy_val.acquire();
				}
			}
		}

		// Call setter which will dispose existing values
		setChild3ArrayFieldFrom(val);
	}

	@Override
	public final void lendChild3ArrayField(final Child3[] val) {

		// lend by acquiring
		if (val != null) {
			for (int ii = 0; ii < val.length; ii++) {
				if (val[ii] != null) {
					val[ii].acquire();
				}
			}
		}

		// Call standard setter which
		// will dispose existing values
		setChild3ArrayField(val);
	}

	@Override
	@JsonProperty("child3ArrayField")
	public final void addChild3ArrayField(final Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null element is ignored, and the node stays as clean or dirty as it was.
		if (val == null) {
			return;
		}

		_fldChild3ArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("child3ArrayField")
	public final void lendChild3ArrayField(final Child3 val) {
		// Add the value to the field
		addChild3ArrayField(val);

		// lend
		if (val != null) {
			val.acquire();
		}
	}

	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		return _fldChild3ArrayField.getValuesOrNullIfNotSet() != null ? _fldChild3ArrayField.getValuesAsArray() : null;
	}

	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		// When the field is unset, this falls back to the field's own array form instead of
		// returning null.
		Child3[] val = getChild3ArrayField();
		return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
	}

	@Override
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		return _fldChild3ArrayField.getValueIterator();
	}

	@Override
	public final Child3[] takeChild3ArrayField() {
		Child3[] _take_val = getChild3ArrayField();
		if (_take_val != null) {
			// take values lend them to caller by
			// bumping up reference count
			for (int ii = 0; ii < _take_val.length; ii++) {
				if (_take_val[ii] != null) {
					_take_val[ii].acquire();
				}
			}
		}
		return _take_val;
	}

	@Override
	public final void clearChild3ArrayField() {

		// first dispose of values so we can
		// reuse them
		XIterator<Child3> current_values = _fldChild3ArrayField.getValueIterator();
		if (current_values != null && current_values.hasNext()) {
			while (current_values.hasNext()) {
				Child3 _val = current_values.next();
				if (_val != null) {
					_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		_isDirty = true;
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	private boolean _isDirty;
	/**
	 * Static, so these hints apply to every Message instance at once.
	 */
	private static int _optimizationHints;
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	/**
	 * Setters set this flag. sync and a successful deserialize clear it.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * The array position of each entry is the index that sync compares against _lateSyncBoundary.
	 * The short values are wire field ids and need not be in order: PinnedField has id 16 but sits
	 * at position 13. The array size must equal the entry count.
	 */
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[33];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableIntAdaptingField.create((short) 17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableIntAdaptingField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
		fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 27, "IntField");
		fields[7] = XbufVariableLongField.create((short) 29, "LongField");
		fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 43, "DateField");
		fields[11] = XbufVariableCharField.create((short) 45, "CharField");
		fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
		fields[13] = XbufVariableIntField.create((short) 16, "PinnedField");
		fields[14] = XbufVariableIntAdaptingListField.create((short) 18, "EnumArrayField", _adpEnumArrayField);
		fields[15] = XbufVariableIntAdaptingListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField);
		fields[16] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
		fields[17] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
		fields[18] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
		fields[19] = XbufVariableIntListField.create((short) 28, "IntArrayField");
		fields[20] = XbufVariableLongListField.create((short) 30, "LongArrayField");
		fields[21] = XbufFloatListField.create((short) 32, "FloatArrayField");
		fields[22] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
		fields[23] = XbufStringField.create((short) 35, "StringField");
		fields[24] = XbufStringField.create((short) 32733, "PooledStringField");
		fields[25] = XbufStringListField.create((short) 36, "StringArrayField");
		fields[26] = XbufVariableDateListField.create((short) 44, "DateArrayField");
		fields[27] = XbufVariableCharListField.create((short) 46, "CharArrayField");
		fields[28] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField");
		fields[29] = Child2.Field.create((short) 39, "Child2Field");
		fields[30] = Child2.ListField.create((short) 40, "Child2ArrayField");
		fields[31] = Child3.Field.create((short) 41, "Child3Field");
		fields[32] = Child3.ListField.create((short) 42, "Child3ArrayField");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Without this sync, the copy would miss changes made by setters since the last sync.
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		byte[] buf = new byte[_pbuf.getLength()];
		_pbuf.getTo(0, buf, 0, buf.length);
		return buf;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		ByteBuffer buf = ByteBuffer.allocate(_pbuf.getLength());
		_pbuf.getTo(0, buf, buf.capacity());
		return buf;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(final boolean nativeHint) {
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		final IOBuffer buf = IOBuffer.create(_pbuf.getLength(), nativeHint);
		_pbuf.getTo(0, buf.getBuffer(), _pbuf.getLength());
		return buf;
	}

	@Override
	public final PktPacket serializeToPacket() {
		// sync first so pending setter changes reach the packet. acquire hands the caller its own
		// reference, which the caller must dispose; the message keeps its own.
		sync();
		_packet.acquire();
		return _packet;
	}

	/**
	 * A null or malformed array surfaces as a RuntimeException wrapping the cause. On failure
	 * _isDirty keeps its previous value.
	 */
	@Override
	public final Message deserializeFromByteArray(final byte[] val) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(val, 0, val.length);

			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromByteBuffer(final ByteBuffer val) {
		// mark current position so we can restore
		// at the end
		val.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(val, val.remaining());

			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			val.reset(); // reset to previous position
		}
	}

	/**
	 * Ownership of val passes to this message. The finally block disposes it whether or not
	 * decoding succeeds, so the caller must not use val afterwards.
	 */
	@Override
	public final Message deserializeFromPacket(final PktPacket val) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(val.getBody().getBuffer(), 0, val.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// give up ownership of the received packet
			// regardless of the outcome
			val.dispose();
		}
	}

	@Override
	public final void sync() {
		// When bit 0 of the class-wide hints is set, the container handles the sync and this
		// returns before the dirty check, so _isDirty is not cleared on this path.
		if ((_optimizationHints & 1 /*0000...0001*/) == 1) {
			// let the container do the sync
			_container.sync();
			return;
		}

		if (!_isDirty) {
			return;
		}

		PktBuffer buffer = _container.getBackingBuffer();
		int bufferOffset = _container.syncPrepare();

		try {
			// A boundary of Integer.MAX_VALUE writes no field, but the finally block still calls
			// syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// Fields are written in schema array order, not wire id order. Each field is skipped
			// when its position is below _lateSyncBoundary or when it has no value. For example, a
			// boundary of 5 skips positions 0 to 4, and writing starts at ShortField.
			boolean[] fieldValueTracker = _container.getHasValues();

			if (0 >= _lateSyncBoundary && fieldValueTracker[_fldXRogType.index]) {
				// Each sync returns the bytes it wrote. Adding that to bufferOffset places the
				// next field directly after it, so a reorder here changes the encoded layout.
				bufferOffset += _fldXRogType.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (1 >= _lateSyncBoundary && fieldValueTracker[_fldEnumField.index]) {
				bufferOffset += _fldEnumField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (2 >= _lateSyncBoundary && fieldValueTracker[_fldEnumWithZeroField.index]) {
				bufferOffset += _fldEnumWithZeroField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (3 >= _lateSyncBoundary && fieldValueTracker[_fldBooleanField.index]) {
				bufferOffset += _fldBooleanField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (4 >= _lateSyncBoundary && fieldValueTracker[_fldByteField.index]) {
				bufferOffset += _fldByteField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (5 >= _lateSyncBoundary && fieldValueTracker[_fldShortField.index]) {
				bufferOffset += _fldShortField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (6 >= _lateSyncBoundary && fieldValueTracker[_fldIntField.index]) {
				bufferOffset += _fldIntField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (7 >= _lateSyncBoundary && fieldValueTracker[_fldLongField.index]) {
				bufferOffset += _fldLongField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (8 >= _lateSyncBoundary && fieldValueTracker[_fldFloatField.index]) {
				bufferOffset += _fldFloatField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (9 >= _lateSyncBoundary && fieldValueTracker[_fldDoubleField.index]) {
				bufferOffset += _fldDoubleField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (10 >= _lateSyncBoundary && fieldValueTracker[_fldDateField.index]) {
				bufferOffset += _fldDateField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (11 >= _lateSyncBoundary && fieldValueTracker[_fldCharField.index]) {
				bufferOffset += _fldCharField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (12 >= _lateSyncBoundary && fieldValueTracker[_fldCurrencyField.index]) {
				bufferOffset += _fldCurrencyField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (13 >= _lateSyncBoundary && fieldValueTracker[_fldPinnedField.index]) {
				bufferOffset += _fldPinnedField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (14 >= _lateSyncBoundary && fieldValueTracker[_fldEnumArrayField.index]) {
				bufferOffset += _fldEnumArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (15 >= _lateSyncBoundary && fieldValueTracker[_fldEnumWithZeroArrayField.index]) {
				bufferOffset += _fldEnumWithZeroArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (16 >= _lateSyncBoundary && fieldValueTracker[_fldBooleanArrayField.index]) {
				bufferOffset += _fldBooleanArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (17 >= _lateSyncBoundary && fieldValueTracker[_fldByteArrayField.index]) {
				bufferOffset += _fldByteArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (18 >= _lateSyncBoundary && fieldValueTracker[_fldShortArrayField.index]) {
				bufferOffset += _fldShortArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (19 >= _lateSyncBoundary && fieldValueTracker[_fldIntArrayField.index]) {
				bufferOffset += _fldIntArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (20 >= _lateSyncBoundary && fieldValueTracker[_fldLongArrayField.index]) {
				bufferOffset += _fldLongArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (21 >= _lateSyncBoundary && fieldValueTracker[_fldFloatArrayField.index]) {
				bufferOffset += _fldFloatArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (22 >= _lateSyncBoundary && fieldValueTracker[_fldDoubleArrayField.index]) {
				bufferOffset += _fldDoubleArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (23 >= _lateSyncBoundary && fieldValueTracker[_fldStringField.index]) {
				bufferOffset += _fldStringField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (24 >= _lateSyncBoundary && fieldValueTracker[_fldPooledStringField.index]) {
				bufferOffset += _fldPooledStringField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (25 >= _lateSyncBoundary && fieldValueTracker[_fldStringArrayField.index]) {
				bufferOffset += _fldStringArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (26 >= _lateSyncBoundary && fieldValueTracker[_fldDateArrayField.index]) {
				bufferOffset += _fldDateArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (27 >= _lateSyncBoundary && fieldValueTracker[_fldCharArrayField.index]) {
				bufferOffset += _fldCharArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (28 >= _lateSyncBoundary && fieldValueTracker[_fldCurrencyArrayField.index]) {
				bufferOffset += _fldCurrencyArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (29 >= _lateSyncBoundary && fieldValueTracker[_fldChild2Field.index]) {
				bufferOffset += _fldChild2Field.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (30 >= _lateSyncBoundary && fieldValueTracker[_fldChild2ArrayField.index]) {
				bufferOffset += _fldChild2ArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (31 >= _lateSyncBoundary && fieldValueTracker[_fldChild3Field.index]) {
				bufferOffset += _fldChild3Field.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (32 >= _lateSyncBoundary && fieldValueTracker[_fldChild3ArrayField.index]) {
				bufferOffset += _fldChild3ArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	@Override
	protected final boolean isPooled() {
		// True only when a packet exists and that packet belongs to a pool.
		return _packet != null && _packet.getPool() != null;
	}

}
