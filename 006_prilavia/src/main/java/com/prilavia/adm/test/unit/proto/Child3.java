/*
 * Wraps a protobuf Child3 message behind a mutable bean API. It has typed getters, setters, fluent
 * setters and has/clear methods for enum, primitive, date, currency, string and repeated fields,
 * and Jackson annotations drive its JSON form. Field values live in a built message, in a builder,
 * or briefly in both. Every field write goes through builder(), which turns a held message into a
 * builder, while reads go through messageOrBuilder() and message() builds a message from the
 * builder, so the object switches between these modes as calls alternate. Repeated fields are
 * mirrored by per-field Java array caches that getters fill lazily and that setters, adds, clears
 * and deserialization replace or drop. The rest of the class syncs a presence bitmask for twelve
 * scalar and string fields, serializes to and from bytes, buffers and native memory, clones field
 * by field, and checks that intField and pooledStringField are set.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.proto.Factory.class, vfid = -1, ofid = -1, typeId = 4)
public final class Child3 implements IChild3 {
	/**
	 * Shared zero-length array for callers that need an empty Child3[]; having no elements, it has
	 * nothing that can be changed.
	 */
	public static final Child3[] EMPTY_ARRAY = new Child3[0];

	/**
	 * One 64-bit word of presence flags for the twelve scalar, date, currency and string fields
	 * that syncFieldBitmask handles; Jackson writes it as "_xFieldBitmask_". The array reference
	 * is final and only its single element changes, and only syncFieldBitmask and
	 * desyncFieldBitmask read or write that element.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Set by setAsReadOnly and never cleared anywhere in this class; setters that test it throw
	 * IllegalStateException instead of writing.
	 */
	private boolean readOnly;
	/**
	 * Holds the last built or parsed message. When _protoBuilder is also non-null, the builder is
	 * the current state and this value may be stale until builder() drops it.
	 */
	private Model.Child3 _protoMessage;
	/**
	 * Mutable state that receives every field write; while non-null, messageOrBuilder reads from
	 * it rather than from _protoMessage.
	 */
	private Model.Child3.Builder _protoBuilder;
	/**
	 * Caches of the repeated fields as Java arrays, one per field through _currencyArrayField. A
	 * null cache means it must be rebuilt from the message or builder on the next getter call. A
	 * whole-array setter stores the caller's array here without copying, so later changes to that
	 * array show up in getters but not in the protobuf state.
	 */
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String[] _stringArrayField;
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;

	/**
	 * Starts with neither message nor builder, so isDirty is true until message() builds an empty
	 * message.
	 */
	public Child3() {
	}
	/**
	 * A null protoMessage leaves the object in the same empty state as the public constructor;
	 * otherwise the message is held as-is with no builder.
	 */
	Child3(final Model.Child3 protoMessage) {
		if (protoMessage != null) {
			message(protoMessage);
		}
	}

	/**
	 * Static factory equivalent to the public constructor.
	 */
	public static Child3 create() {
		return new Child3();
	}

	/**
	 * Wraps an already-parsed message without copying it; a null argument yields an empty object.
	 */
	public static Child3 createFromProtoMessage(final Model.Child3 protoMessage) {
		return new Child3(protoMessage);
	}

	/**
	 * Parses the buffer's bytes through a stream view. RuntimeExceptions pass through unchanged,
	 * and checked ones such as an invalid protobuf encoding are wrapped in a RuntimeException, so
	 * callers never see a checked exception.
	 */
	public static Child3 createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return new Child3(Model.Child3.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same parse-and-wrap behaviour as the ByteBuffer overload, reading the whole byte array as
	 * one message.
	 */
	public static Child3 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		try {
			return new Child3(Model.Child3.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the packet body's buffer as a stream starting at offset 0, so the body must hold
	 * exactly one encoded Child3 from its first byte.
	 */
	public static Child3 createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return new Child3(Model.Child3.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Short alias that forwards to the byte[] factory, with the same exception wrapping.
	 */
	public static Child3 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	/**
	 * Drops all fifteen array caches so the next getter rebuilds each one from whatever message is
	 * installed next. The deserialize methods call this before message(val); without it, arrays
	 * from the previous content would keep shadowing the new message.
	 */
	private final void clearCachedFieldValues() {
		_enumArrayField = null;
		_intEnumArrayField = null;
		_charEnumArrayField = null;
		_stringEnumArrayField = null;
		_booleanArrayField = null;
		_byteArrayField = null;
		_charArrayField = null;
		_shortArrayField = null;
		_intArrayField = null;
		_longArrayField = null;
		_floatArrayField = null;
		_doubleArrayField = null;
		_stringArrayField = null;
		_dateArrayField = null;
		_currencyArrayField = null;
	}

	/**
	 * Clears every field by calling each clear method in turn. Each call goes through builder(),
	 * so afterwards the object is in builder mode and isDirty is true. The array clears also drop
	 * their caches. The read-only flag is not checked here, and _fieldBitmask is left as it was.
	 */
	public final void clearContent() {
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
	}

	/**
	 * Copies presence from the message into the bitmask word, setting a field's bit when its
	 * has-method is true and clearing it otherwise. Bits used: boolean 0x10, byte 0x20, char 0x40,
	 * short 0x80, int 0x100, long 0x200, float 0x400, double 0x800, date 0x1000, currency 0x2000,
	 * string 0x4000000, pooled string 0x10000000. Example: with only booleanField and intField
	 * set, those bits end up as 0x10 | 0x100 = 0x110. Other bits in the word are left unchanged.
	 */
	public final void syncFieldBitmask() {
		if (hasBooleanField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x10L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x10L); }
		if (hasByteField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x20L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x20L); }
		if (hasCharField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x40L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x40L); }
		if (hasShortField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x80L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x80L); }
		if (hasIntField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x100L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x100L); }
		if (hasLongField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x200L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x200L); }
		if (hasFloatField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x400L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x400L); }
		if (hasDoubleField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x800L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x800L); }
		if (hasDateField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x1000L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x1000L); }
		if (hasCurrencyField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x2000L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x2000L); }
		if (hasStringField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x4000000L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x4000000L); }
		if (hasPooledStringField()) {_fieldBitmask[0] = (_fieldBitmask[0] | 0x10000000L); } else { _fieldBitmask[0] = (_fieldBitmask[0] & ~0x10000000L); }
	}

	/**
	 * Applies the bitmask back onto the message by clearing every handled field whose bit is 0;
	 * fields whose bit is 1 keep their current value. Example: with word 0x100, intField survives
	 * and the other eleven handled fields are cleared. Enum and array fields are not touched.
	 * Because each clear goes through builder(), calling this always leaves the object in builder
	 * mode.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x10L) == 0) { clearBooleanField(); }
		if ((_fieldBitmask[0] & 0x20L) == 0) { clearByteField(); }
		if ((_fieldBitmask[0] & 0x40L) == 0) { clearCharField(); }
		if ((_fieldBitmask[0] & 0x80L) == 0) { clearShortField(); }
		if ((_fieldBitmask[0] & 0x100L) == 0) { clearIntField(); }
		if ((_fieldBitmask[0] & 0x200L) == 0) { clearLongField(); }
		if ((_fieldBitmask[0] & 0x400L) == 0) { clearFloatField(); }
		if ((_fieldBitmask[0] & 0x800L) == 0) { clearDoubleField(); }
		if ((_fieldBitmask[0] & 0x1000L) == 0) { clearDateField(); }
		if ((_fieldBitmask[0] & 0x2000L) == 0) { clearCurrencyField(); }
		if ((_fieldBitmask[0] & 0x4000000L) == 0) { clearStringField(); }
		if ((_fieldBitmask[0] & 0x10000000L) == 0) { clearPooledStringField(); }
	}
	/**
	 * Returns the builder that all writes use. If a builder already exists, any built message is
	 * dropped, because writes are about to make it stale. If only a message exists, a new builder
	 * is seeded with mergeFrom and the message is dropped. With neither, an empty builder is
	 * created. Afterwards _protoMessage is always null.
	 */
	private final Model.Child3.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {		
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Model.Child3.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.Child3.newBuilder();
		return _protoBuilder;
	}

	/**
	 * Returns the current message, building it from the builder when needed. When a builder
	 * exists, it is kept alongside the new message, so isDirty stays true and the next builder()
	 * call discards the message. With neither present, an empty message is built and the temporary
	 * builder is released, leaving the object in clean message mode.
	 */
	public final Model.Child3 message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.Child3.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * Read-side view used by has/get methods. The builder wins when present because it holds the
	 * latest writes. When neither exists, an empty builder is created, so reading a fresh object
	 * moves it into builder mode.
	 */
	private final Model.Child3OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Model.Child3.newBuilder();
		return _protoBuilder;
	}

	/**
	 * Installs a message as the whole state and discards any builder, so earlier unbuilt writes
	 * are lost; array caches are not touched here.
	 */
	private final void message(Model.Child3 val) {
		_protoMessage = val;
		_protoBuilder = null;
	}

	/**
	 * True while a builder exists or nothing has been built yet. Example: after parsing a message
	 * it is false; after one setter it is true; after message() it stays true because the builder
	 * is kept.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * One-way switch; no method in this class resets readOnly.
	 */
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	/**
	 * Returns a fixed numeric id for enumField. Every field in this class has its own distinct id.
	 */
	public final static int getEnumFieldFieldId() { return 32737; }
	/**
	 * Rejects writes on a read-only object. A non-null value is stored as the protobuf enum whose
	 * number equals the value's numeric val; null clears the field, so hasEnumField becomes false.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setEnumField(Model.Enumeration.valueOf(val.val)); }
		else { builder().clearEnumField(); }
	}
	/**
	 * Fluent form of setEnumField, with the same read-only check, returning this for chaining;
	 * hidden from JSON.
	 */
	@JsonIgnore
	public final Child3 enumField(Enumeration val) { setEnumField(val); return this; }
	/**
	 * Checks presence first because an unset protobuf enum would otherwise read as its default
	 * constant. It maps back through the enum number, so the result is null when unset, and JSON
	 * omits the property in that case.
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}
	/**
	 * Like getEnumField but throws ERogFieldNotSetException when unset, so a null result can never
	 * mean "absent".
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}
	/**
	 * Returns the caller's fallback only when the field is unset; a set value is returned even if
	 * it equals the fallback.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	/**
	 * Clears through builder() without checking readOnly, so it also works on read-only objects.
	 */
	@Override
	public final void clearEnumField() { builder().clearEnumField(); }
	/**
	 * Presence as reported by the builder if one exists, otherwise by the message.
	 */
	@Override
	public final boolean hasEnumField() { return messageOrBuilder().hasEnumField(); }

	/**
	 * Fixed id for intEnumField.
	 */
	public final static int getIntEnumFieldFieldId() { return 32735; }
	/**
	 * Same null-clears rule as setEnumField; the IntEnumeration's val selects the protobuf
	 * IntEnumeration by number.
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val)); }
		else { builder().clearIntEnumField(); }
	}
	@JsonIgnore
	public final Child3 intEnumField(IntEnumeration val) { setIntEnumField(val); return this; }
	/**
	 * Returns null when unset; otherwise converts the stored enum number back through
	 * IntEnumeration.fromValue.
	 */
	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : IntEnumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	@Override
	public final void clearIntEnumField() { builder().clearIntEnumField(); }
	@Override
	public final boolean hasIntEnumField() { return messageOrBuilder().hasIntEnumField(); }

	/**
	 * Fixed id for charEnumField.
	 */
	public final static int getCharEnumFieldFieldId() { return 32733; }
	/**
	 * Stores the protobuf CharEnumeration chosen by val; null clears and the read-only check comes
	 * first.
	 */
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val)); }
		else { builder().clearCharEnumField(); }
	}
	@JsonIgnore
	public final Child3 charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }
	/**
	 * Null when unset, so JSON omits it; otherwise maps the stored number back with
	 * CharEnumeration.fromValue.
	 */
	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	@Override
	public final void clearCharEnumField() { builder().clearCharEnumField(); }
	@Override
	public final boolean hasCharEnumField() { return messageOrBuilder().hasCharEnumField(); }

	/**
	 * Fixed id for stringEnumField.
	 */
	public final static int getStringEnumFieldFieldId() { return 32731; }
	/**
	 * Like the other enum setters, the value is stored through its numeric val, not through any
	 * string form.
	 */
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val)); }
		else { builder().clearStringEnumField(); }
	}
	@JsonIgnore
	public final Child3 stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }
	/**
	 * Reads the stored number and converts it with StringEnumeration.fromValue; null means unset.
	 */
	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : StringEnumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	@Override
	public final void clearStringEnumField() { builder().clearStringEnumField(); }
	@Override
	public final boolean hasStringEnumField() { return messageOrBuilder().hasStringEnumField(); }

	/**
	 * Fixed id for booleanField.
	 */
	public final static int getBooleanFieldFieldId() { return 32729; }
	/**
	 * A primitive parameter cannot be null, so this setter always marks the field present; use
	 * clearBooleanField to unset it.
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setBooleanField(val);
	}
	@JsonIgnore
	public final Child3 booleanField(boolean val) { setBooleanField(val); return this; }
	/**
	 * Returns false when unset. Because JSON always includes this property, an unset field and an
	 * explicit false look the same in JSON; bit 0x10 of the bitmask is what tells them apart.
	 */
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? (boolean) messageOrBuilder().getBooleanField() : false;
	}
	/**
	 * Throws ERogFieldNotSetException when unset, unlike getBooleanField, which returns false.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}
	/**
	 * Lets the caller choose the value reported for an unset field, for example true when absence
	 * should mean enabled.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	@Override
	public final void clearBooleanField() { builder().clearBooleanField(); }
	@Override
	public final boolean hasBooleanField() { return messageOrBuilder().hasBooleanField(); }

	/**
	 * Fixed id for byteField.
	 */
	public final static int getByteFieldFieldId() { return 32727; }
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setByteField(val);
	}
	@JsonIgnore
	public final Child3 byteField(byte val) { setByteField(val); return this; }
	/**
	 * Casts the stored value to byte and returns 0 when unset; presence is recorded in bitmask bit
	 * 0x20.
	 */
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
	}
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}
	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	@Override
	public final void clearByteField() { builder().clearByteField(); }
	@Override
	public final boolean hasByteField() { return messageOrBuilder().hasByteField(); }

	/**
	 * Fixed id for charField.
	 */
	public final static int getCharFieldFieldId() { return 32725; }
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setCharField(val);
	}
	@JsonIgnore
	public final Child3 charField(char val) { setCharField(val); return this; }
	/**
	 * Casts the stored value to char; an unset field reads as the zero character, which JSON still
	 * writes.
	 */
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
	}
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}
	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	@Override
	public final void clearCharField() { builder().clearCharField(); }
	@Override
	public final boolean hasCharField() { return messageOrBuilder().hasCharField(); }

	/**
	 * Fixed id for shortField.
	 */
	public final static int getShortFieldFieldId() { return 32723; }
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setShortField(val);
	}
	@JsonIgnore
	public final Child3 shortField(short val) { setShortField(val); return this; }
	/**
	 * Casts the stored value to short and returns 0 when unset; presence is tracked by bit 0x80.
	 */
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
	}
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}
	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	@Override
	public final void clearShortField() { builder().clearShortField(); }
	@Override
	public final boolean hasShortField() { return messageOrBuilder().hasShortField(); }

	/**
	 * Fixed id for intField, one of the two fields isValid requires.
	 */
	public final static int getIntFieldFieldId() { return 32721; }
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setIntField(val);
	}
	@JsonIgnore
	public final Child3 intField(int val) { setIntField(val); return this; }
	/**
	 * Returns 0 when unset, so use hasIntField or isValid to tell absence from a stored zero.
	 */
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return messageOrBuilder().hasIntField() ? (int) messageOrBuilder().getIntField() : (int) 0;
	}
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}
	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	@Override
	public final void clearIntField() { builder().clearIntField(); }
	@Override
	public final boolean hasIntField() { return messageOrBuilder().hasIntField(); }

	/**
	 * Fixed id for longField.
	 */
	public final static int getLongFieldFieldId() { return 32719; }
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setLongField(val);
	}
	@JsonIgnore
	public final Child3 longField(long val) { setLongField(val); return this; }
	/**
	 * Returns 0 when unset; presence is tracked by bitmask bit 0x200.
	 */
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return messageOrBuilder().hasLongField() ? (long) messageOrBuilder().getLongField() : (long) 0;
	}
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}
	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	@Override
	public final void clearLongField() { builder().clearLongField(); }
	@Override
	public final boolean hasLongField() { return messageOrBuilder().hasLongField(); }

	/**
	 * Fixed id for floatField.
	 */
	public final static int getFloatFieldFieldId() { return 32717; }
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setFloatField(val);
	}
	@JsonIgnore
	public final Child3 floatField(float val) { setFloatField(val); return this; }
	/**
	 * Returns 0.0f when unset; presence is tracked by bitmask bit 0x400.
	 */
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return messageOrBuilder().hasFloatField() ? (float) messageOrBuilder().getFloatField() : (float) 0;
	}
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}
	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	@Override
	public final void clearFloatField() { builder().clearFloatField(); }
	@Override
	public final boolean hasFloatField() { return messageOrBuilder().hasFloatField(); }

	/**
	 * Fixed id for doubleField.
	 */
	public final static int getDoubleFieldFieldId() { return 32715; }
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		builder().setDoubleField(val);
	}
	@JsonIgnore
	public final Child3 doubleField(double val) { setDoubleField(val); return this; }
	/**
	 * Returns 0.0 when unset; presence is tracked by bitmask bit 0x800.
	 */
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? (double) messageOrBuilder().getDoubleField() : (double) 0;
	}
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}
	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	@Override
	public final void clearDoubleField() { builder().clearDoubleField(); }
	@Override
	public final boolean hasDoubleField() { return messageOrBuilder().hasDoubleField(); }

	/**
	 * Fixed id for dateField.
	 */
	public final static int getDateFieldFieldId() { return 32710; }
	/**
	 * Stores the Date as its getTime() millisecond count, so only that instant is kept, not the
	 * Date object; null clears.
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setDateField(val.getTime()); }
		else { builder().clearDateField(); }
	}
	@JsonIgnore
	public final Child3 dateField(Date val) { setDateField(val); return this; }
	/**
	 * Builds a new Date on every call, so changing the returned object does not change the stored
	 * value; null when unset.
	 */
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}
	/**
	 * A negative argument clears the field instead of storing it. Example: 1500 stores 1500, 0
	 * stores 0, and -1 clears so hasDateField becomes false.
	 */
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val >= 0) { builder().setDateField(val); }
		else { builder().clearDateField(); }
	}
	/**
	 * Returns the stored millisecond count, or -1 when unset.
	 */
	@Override
	public final long getDateFieldAsTimestamp() {
		return messageOrBuilder().hasDateField() ? (long) messageOrBuilder().getDateField() : -1;
	}
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}
	/**
	 * Throws when unset rather than returning the -1 used by getDateFieldAsTimestamp.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	/**
	 * The fallback is returned only when the field is unset, never for a stored value.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	@Override
	public final void clearDateField() { builder().clearDateField(); }
	@Override
	public final boolean hasDateField() { return messageOrBuilder().hasDateField(); }

	/**
	 * Fixed id for currencyField.
	 */
	public final static int getCurrencyFieldFieldId() { return 32708; }
	/**
	 * Stores only the currency's code string, as returned by Currency.getCurrencyCode; null
	 * clears.
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setCurrencyField(val.getCurrencyCode()); }
		else { builder().clearCurrencyField(); }
	}
	@JsonIgnore
	public final Child3 currencyField(Currency val) { setCurrencyField(val); return this; }
	/**
	 * Rebuilds the Currency with Currency.getInstance, which throws IllegalArgumentException if
	 * the stored code is not one the JDK recognises.
	 */
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	@Override
	public final void clearCurrencyField() { builder().clearCurrencyField(); }
	@Override
	public final boolean hasCurrencyField() { return messageOrBuilder().hasCurrencyField(); }

	/**
	 * Fixed id for enumArrayField.
	 */
	public final static int getEnumArrayFieldFieldId() { return 32736; }
	/**
	 * Keeps the caller's array as the cache without copying it, then rewrites the repeated field
	 * from scratch. Null elements are skipped in the protobuf list, and a null array leaves the
	 * list empty with a null cache.
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_enumArrayField = val;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.length;i++) {
				if (val[i] != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Turns an iterator into an array and passes it to setEnumArrayField. A null iterator clears,
	 * and an iterator with no elements stores a zero-length array.
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (val == null) { setEnumArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
			vArray = a.array();
			// The backing array is used directly only when its length equals the iterator's
			// length; otherwise the window is copied out. Example: a 10-slot array viewed at
			// offset 2 with length 3 is copied into a new 3-element array from indices 2 to 4.
			if (vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Generic iterators are walked twice, once to count and once to fill, with a rewind in
			// between and a rewind at the end so the caller's iterator is back at its start.
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	/**
	 * Builds a new array one longer than the current one and routes it through setEnumArrayField,
	 * so each add rewrites the whole repeated field and passes the read-only check. Example: cache
	 * [A, B] plus C becomes [A, B, C]. When there is no cache and the field is empty, the result
	 * is a one-element array.
	 */
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		Enumeration[] vArray;
		if (getEnumArrayField() == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}
	@JsonIgnore
	public final Child3 enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }
	/**
	 * Fills the repeated field from a list and sets the cache to null instead of building it, so
	 * the next getter rebuilds the array from the builder; null list entries are skipped.
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.size();i++) {
				Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Builds the cache lazily from the repeated field. It returns null when no cache exists and
	 * the field has no entries. Example: if the message holds two entries, the first call
	 * allocates a 2-element array and later calls return that same array until a set, clear or
	 * deserialize replaces it.
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}
	/**
	 * Substitutes the shared empty array for null, so callers can loop without a null check.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	/**
	 * Returns a fresh list copied from the cache, so adding to or removing from it never changes
	 * this object; an unset field gives an empty list.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i = 0; i < _enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}
	/**
	 * The iterator reads the cache array directly, so it sees the contents current when it was
	 * created.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	/**
	 * Clears the repeated field and drops the cache together, keeping the two consistent.
	 */
	@Override
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}

	/**
	 * Fixed id for intEnumArrayField.
	 */
	public final static int getIntEnumArrayFieldFieldId() { return 32734; }
	/**
	 * Same storage rules as setEnumArrayField: the caller's array becomes the cache, and null
	 * elements are skipped in the protobuf list.
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_intEnumArrayField = val;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.length;i++) {
				if (val[i] != null) {
					builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Converts the iterator into an array using the same null, empty, array-backed and
	 * generic-iterator cases as setEnumArrayFieldFrom.
	 */
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (val == null) { setIntEnumArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}
		IntEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new IntEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}
	/**
	 * Appends by copying into an array one longer and calling the setter; on read-only objects it
	 * throws.
	 */
	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		IntEnumeration[] vArray;
		if (getIntEnumArrayField() == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}
	@JsonIgnore
	public final Child3 intEnumArrayField(IntEnumeration[] val) { setIntEnumArrayField(val); return this; }
	/**
	 * Fills the field from a list and leaves the cache null for lazy rebuilding.
	 */
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.size();i++) {
				IntEnumeration v = val.get(i);
				if (v != null) {
					builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Lazily maps each stored enum number through IntEnumeration.fromValue into a cached array;
	 * null when empty.
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
	/**
	 * Fresh list copy of the cached array; an unset field gives an empty list.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for (int i = 0; i < _intEnumArrayField.length; i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearIntEnumArrayField() {
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}

	/**
	 * Fixed id for charEnumArrayField.
	 */
	public final static int getCharEnumArrayFieldFieldId() { return 32732; }
	/**
	 * Stores the caller's array as the cache and rebuilds the protobuf list from its non-null
	 * elements.
	 */
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.length;i++) {
				if (val[i] != null) {
					builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Null clears, an empty iterator stores a zero-length array, an array-backed iterator is
	 * copied only when it is a window of its backing array, and other iterators are counted and
	 * then copied.
	 */
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (val == null) { setCharEnumArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}
		CharEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}
	/**
	 * Each add copies the whole array and resets the repeated field through setCharEnumArrayField.
	 */
	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		CharEnumeration[] vArray;
		if (getCharEnumArrayField() == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	@JsonIgnore
	public final Child3 charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }
	/**
	 * Populates the protobuf list from a list and leaves the cache null.
	 */
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.size();i++) {
				CharEnumeration v = val.get(i);
				if (v != null) {
					builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Lazily builds and caches CharEnumeration values from the stored numbers.
	 */
	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	/**
	 * Copies the elements into a new XIndexedList, which the caller may change freely.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}

	/**
	 * Fixed id for stringEnumArrayField.
	 */
	public final static int getStringEnumArrayFieldFieldId() { return 32730; }
	/**
	 * Stores the caller's array as the cache and rebuilds the protobuf list from its non-null
	 * elements.
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_stringEnumArrayField = val;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.length;i++) {
				if (val[i] != null) {
					builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Same null, empty, array-backed and generic-iterator handling as the other enum array From
	 * methods.
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (val == null) { setStringEnumArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}
		StringEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new StringEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}
	/**
	 * Appends one element by copying the array and calling the setter.
	 */
	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		StringEnumeration[] vArray;
		if (getStringEnumArrayField() == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}
	@JsonIgnore
	public final Child3 stringEnumArrayField(StringEnumeration[] val) { setStringEnumArrayField(val); return this; }
	/**
	 * Populates from a list, skipping nulls, and leaves the cache null for lazy rebuilding.
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0;i < val.size();i++) {
				StringEnumeration v = val.get(i);
				if (v != null) {
					builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Lazily converts stored numbers with StringEnumeration.fromValue into a cached array.
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for (Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _stringEnumArrayField;
	}
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
	/**
	 * Returns a detached list copy of the cache.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for (int i = 0; i < _stringEnumArrayField.length; i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearStringEnumArrayField() {
		builder().clearStringEnumArrayField();
		_stringEnumArrayField = null;
	}

	/**
	 * Fixed id for booleanArrayField.
	 */
	public final static int getBooleanArrayFieldFieldId() { return 32728; }
	/**
	 * Keeps the given array as the cache and adds each element to the cleared repeated field as a
	 * boxed Boolean, so the cache and the protobuf list start out equal.
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for (boolean v : val) {
				builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}
	/**
	 * A null iterator clears and an empty one stores the shared empty array. An array-backed
	 * iterator goes through the setter, so the cache is filled. Any other iterator streams values
	 * straight into the builder and leaves the cache null. Both branches rewind the iterator at
	 * the end.
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (val == null) { setBooleanArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator) val;
			boolean[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Appends to the protobuf list directly and drops the cache, so the cost per add stays
	 * constant; the next getter rebuilds the array including the new value.
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		_booleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}
	@JsonIgnore
	public final Child3 booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }
	/**
	 * Lazily unboxes the repeated field into a cached boolean array; null when the field is empty
	 * and no cache exists.
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_booleanArrayField[i++] = (boolean) val;
			}
		}
		return _booleanArrayField;
	}
	/**
	 * Returns the shared empty boolean array instead of null.
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	/**
	 * Wraps the current cache, or the shared empty array, in a boolean iterator.
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	/**
	 * Clears the protobuf list and the cache together.
	 */
	@Override
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_booleanArrayField = null;
	}

	/**
	 * Fixed id for byteArrayField.
	 */
	public final static int getByteArrayFieldFieldId() { return 32726; }
	/**
	 * Each byte is widened to an Integer for the repeated field. Example: byte -1 is stored as
	 * Integer -1 and 127 as 127.
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		_byteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for (byte v : val) {
				builder().addByteArrayField(new Integer(v));
			}
		}
	}
	/**
	 * Same four cases as setBooleanArrayFieldFrom; the generic branch widens each byte to Integer
	 * as it streams into the builder.
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (val == null) { setByteArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator) val;
			byte[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			_byteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Widens the byte and appends it directly, dropping the cached byte array.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		_byteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}
	@JsonIgnore
	public final Child3 byteArrayField(byte[] val) { setByteArrayField(val); return this; }
	/**
	 * Narrows each stored Integer back with (byte). A value written through these setters comes
	 * back unchanged, for example -1 to -1, while an out-of-range stored 300 would read as 44.
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
				_byteArrayField[i++] = (byte) (int) val;
			}
		}
		return _byteArrayField;
	}
	/**
	 * Returns the shared empty byte array instead of null.
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_byteArrayField = null;
	}

	/**
	 * Fixed id for charArrayField.
	 */
	public final static int getCharArrayFieldFieldId() { return 32724; }
	/**
	 * Each char is stored as its Integer code. Example: 'A' is stored as 65.
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		_charArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for (char v : val) {
				builder().addCharArrayField(new Integer(v));
			}
		}
	}
	/**
	 * Same four cases as the other primitive From methods; chars are widened to Integer one by one
	 * in the generic branch.
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (val == null) { setCharArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator) val;
			char[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			_charArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Widens the char to its code, appends it, and drops the cache.
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		_charArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}
	@JsonIgnore
	public final Child3 charArrayField(char[] val) { setCharArrayField(val); return this; }
	/**
	 * Narrows each stored Integer back to char, so 65 reads as 'A'.
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
				_charArrayField[i++] = (char) (int) val;
			}
		}
		return _charArrayField;
	}
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}

	/**
	 * Fixed id for shortArrayField.
	 */
	public final static int getShortArrayFieldFieldId() { return 32722; }
	/**
	 * Each short is widened to Integer for storage, keeping its sign: -2 is stored as -2.
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		_shortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for (short v : val) {
				builder().addShortArrayField(new Integer(v));
			}
		}
	}
	/**
	 * Same null, empty, array-backed and streaming cases as the other primitive From methods.
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (val == null) { setShortArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) val;
			short[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			_shortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Appends one widened short and drops the cache.
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		_shortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}
	@JsonIgnore
	public final Child3 shortArrayField(short[] val) { setShortArrayField(val); return this; }
	/**
	 * Narrows each stored Integer back to short when the cache is rebuilt.
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
				_shortArrayField[i++] = (short) (int) val;
			}
		}
		return _shortArrayField;
	}
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}

	/**
	 * Fixed id for intArrayField.
	 */
	public final static int getIntArrayFieldFieldId() { return 32720; }
	/**
	 * Boxes each int into the cleared repeated field and keeps the argument array as the cache.
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		_intArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for (int v : val) {
				builder().addIntArrayField(new Integer(v));
			}
		}
	}
	/**
	 * Array-backed iterators go through the setter; other iterators stream into the builder with
	 * the cache left null.
	 */
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (val == null) { setIntArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
			int[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			_intArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Boxes and appends one int, dropping the cache.
	 */
	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		_intArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}
	@JsonIgnore
	public final Child3 intArrayField(int[] val) { setIntArrayField(val); return this; }
	/**
	 * Unboxes the stored Integers into a cached int array on first use.
	 */
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
				_intArrayField[i++] = (int) val;
			}
		}
		return _intArrayField;
	}
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}

	/**
	 * Fixed id for longArrayField.
	 */
	public final static int getLongArrayFieldFieldId() { return 32718; }
	/**
	 * Boxes each long into the cleared repeated field and keeps the argument array as the cache.
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		_longArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for (long v : val) {
				builder().addLongArrayField(new Long(v));
			}
		}
	}
	/**
	 * Same four cases as the other primitive From methods, using Long boxing.
	 */
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (val == null) { setLongArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
			long[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			_longArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Boxes and appends one long, dropping the cache.
	 */
	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		_longArrayField = null;
		builder().addLongArrayField(new Long(v));
	}
	@JsonIgnore
	public final Child3 longArrayField(long[] val) { setLongArrayField(val); return this; }
	/**
	 * Unboxes the stored Longs into a cached long array on first use.
	 */
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (Long val : messageOrBuilder().getLongArrayFieldList()) {
				_longArrayField[i++] = (long) val;
			}
		}
		return _longArrayField;
	}
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}

	/**
	 * Fixed id for floatArrayField.
	 */
	public final static int getFloatArrayFieldFieldId() { return 32716; }
	/**
	 * Boxes each float into the cleared repeated field and keeps the argument array as the cache.
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for (float v : val) {
				builder().addFloatArrayField(new Float(v));
			}
		}
	}
	/**
	 * Array-backed iterators go through the setter; others stream boxed floats into the builder.
	 */
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (val == null) { setFloatArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			float[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Boxes and appends one float, dropping the cache.
	 */
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		_floatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}
	@JsonIgnore
	public final Child3 floatArrayField(float[] val) { setFloatArrayField(val); return this; }
	/**
	 * Unboxes the stored Floats into a cached float array on first use.
	 */
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_floatArrayField[i++] = (float) val;
			}
		}
		return _floatArrayField;
	}
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}

	/**
	 * Fixed id for doubleArrayField.
	 */
	public final static int getDoubleArrayFieldFieldId() { return 32714; }
	/**
	 * Boxes each double into the cleared repeated field and keeps the argument array as the cache.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for (double v : val) {
				builder().addDoubleArrayField(new Double(v));
			}
		}
	}
	/**
	 * Same four cases as the other primitive From methods, using Double boxing.
	 */
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (val == null) { setDoubleArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			double[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Boxes and appends one double, dropping the cache.
	 */
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		_doubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}
	@JsonIgnore
	public final Child3 doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }
	/**
	 * Unboxes the stored Doubles into a cached double array on first use.
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_doubleArrayField[i++] = (double) val;
			}
		}
		return _doubleArrayField;
	}
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}

	/**
	 * Fixed id for stringField.
	 */
	public final static int getStringFieldFieldId() { return 32713; }
	/**
	 * Null clears the field instead of storing an empty string, so hasStringField reports false
	 * afterwards.
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setStringField(val); }
		else { builder().clearStringField(); }
	}
	@JsonIgnore
	public final Child3 stringField(String val) { setStringField(val); return this; }
	/**
	 * Fluent setter taking an XString; a null argument clears, through setStringFieldFrom.
	 */
	@JsonIgnore
	public final Child3 stringField(XString val) { setStringFieldFrom(val); return this; }
	/**
	 * Null when unset; JSON omits the property in that case.
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	/**
	 * An uninitialized XString clears the field, and a mutable one is rejected with
	 * IllegalArgumentException. Only an immutable value has its contents copied in. The argument
	 * must not be null, because its methods are called without a check.
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (!val.isInitialized()) { setStringField((String) null); return; }
		if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
		setStringField(val.getValue());
	}
	/**
	 * Stores the decimal text of the number. Example: 42 becomes "42" and -7 becomes "-7".
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val) {
		setStringField(String.valueOf(val));
	}
	/**
	 * Creates a new XString through the caller's factory, with false as the second argument;
	 * returns null without calling the factory when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	/**
	 * Copies the XString's value, and a null argument clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	/**
	 * Writes the stored string, or null when unset, into the caller's XString.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final XString val) {
		val.setValue(getStringField());
	}
	/**
	 * Wraps the current value with XString.create on every call; the value passed is null when the
	 * field is unset.
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}
	/**
	 * Checks presence first, then delegates, so the factory is never called for an unset field.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}
	/**
	 * Throws before touching the caller's XString when the field is unset, so the XString keeps
	 * its old contents.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(final XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}
	/**
	 * Returns the fallback only when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	/**
	 * Returns the caller's default object itself, not a copy, when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}
	/**
	 * When unset, copies the default XString's value into val instead of the stored string.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	/**
	 * Returns the given default XString when unset; otherwise wraps the stored value.
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	@Override
	public final void clearStringField() { builder().clearStringField(); }
	@Override
	public final boolean hasStringField() { return messageOrBuilder().hasStringField(); }

	/**
	 * Fixed id for stringArrayField.
	 */
	public final static int getStringArrayFieldFieldId() { return 32712; }
	/**
	 * Stores a fresh copy of each element in the repeated field while keeping the given array as
	 * the cache; every element must be non-null for the copy to succeed.
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		_stringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for (String v : val) {
				builder().addStringArrayField(new String(v));
			}
		}
	}
	/**
	 * Array-backed iterators go through the setter and keep the backing array as the cache; other
	 * iterators copy each string straight into the builder.
	 */
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (val == null) { setStringArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		if (val instanceof XArrayIterator) {
			XArrayIterator<String> a = (XArrayIterator<String>) val;
			String[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			_stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				String v = val.next();
				builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Appends a copy of the string and drops the cache; the argument must be non-null.
	 */
	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		_stringArrayField = null;
		builder().addStringArrayField(new String(v));
	}
	@JsonIgnore
	public final Child3 stringArrayField(String[] val) { setStringArrayField(val); return this; }
	/**
	 * Copies the string references from the repeated field into a cached array on first use.
	 */
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getStringArrayFieldList()) {
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}
	/**
	 * Returns the shared empty string array instead of null.
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<String> getStringArrayFieldIterator() {
		return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}

	/**
	 * Fixed id for pooledStringField, the second field that isValid requires.
	 */
	public final static int getPooledStringFieldFieldId() { return 32711; }
	/**
	 * Same rules as setStringField: the read-only check comes first, and null clears the field.
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) { builder().setPooledStringField(val); }
		else { builder().clearPooledStringField(); }
	}
	@JsonIgnore
	public final Child3 pooledStringField(String val) { setPooledStringField(val); return this; }
	@JsonIgnore
	public final Child3 pooledStringField(XString val) { setPooledStringFieldFrom(val); return this; }
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}
	/**
	 * Same contract as lendStringField: uninitialized clears, mutable throws, immutable is copied
	 * in.
	 */
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (!val.isInitialized()) { setPooledStringField((String) null); return; }
		if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
		setPooledStringField(val.getValue());
	}
	/**
	 * Stores the decimal text of the number, as setStringFieldFrom(long) does.
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final long val) {
		setPooledStringField(String.valueOf(val));
	}
	/**
	 * Returns null without using the factory when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
		String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(final XString val) {
		val.setValue(getPooledStringField());
	}
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}
	/**
	 * Throws ERogFieldNotSetException before any XString is created.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(final XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}
	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}
	/**
	 * When unset, copies the default's value into the caller's XString.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}
	@Override
	public final void clearPooledStringField() { builder().clearPooledStringField(); }
	@Override
	public final boolean hasPooledStringField() { return messageOrBuilder().hasPooledStringField(); }

	/**
	 * Fixed id for dateArrayField.
	 */
	public final static int getDateArrayFieldFieldId() { return 32709; }
	/**
	 * Each Date is stored as its getTime() millisecond count while the given array is kept as the
	 * cache; every element must be non-null.
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		_dateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for (Date v : val) {
				builder().addDateArrayField(v.getTime());
			}
		}
	}
	/**
	 * Array-backed iterators go through the setter; other iterators convert each Date to
	 * milliseconds as they stream.
	 */
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (val == null) { setDateArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		if (val instanceof XArrayIterator) {
			XArrayIterator<Date> a = (XArrayIterator<Date>) val;
			Date[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			_dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}
	/**
	 * Appends one Date's millisecond count and drops the cache.
	 */
	@Override
	@JsonIgnore
	public final void addDateArrayField(Date v) {
		_dateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}
	@JsonIgnore
	public final Child3 dateArrayField(Date[] val) { setDateArrayField(val); return this; }
	/**
	 * Rebuilds new Date objects from the stored milliseconds on first use. Changing a returned
	 * Date changes the cached copy but not the stored value, and a deserialize or set replaces the
	 * cache.
	 */
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for (Long l : messageOrBuilder().getDateArrayFieldList()) {
				long val = l;
				_dateArrayField[i++] = new Date(val);
			}
		}
		return _dateArrayField;
	}
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<Date> getDateArrayFieldIterator() {
		return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}

	/**
	 * Fixed id for currencyArrayField.
	 */
	public final static int getCurrencyArrayFieldFieldId() { return 32707; }
	/**
	 * Each Currency is stored as its code string while the given array is kept as the cache; every
	 * element must be non-null.
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for (Currency v : val) {
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}
	/**
	 * Same four cases as the other object-array From methods, with each currency converted to its
	 * code string in the streaming branch.
	 */
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (val == null) { setCurrencyArrayField(null); return; }
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		if (val instanceof XArrayIterator) {
			XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
			Currency[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}
	/**
	 * Appends one currency code and drops the cache.
	 */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		_currencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	@JsonIgnore
	public final Child3 currencyArrayField(Currency[] val) { setCurrencyArrayField(val); return this; }
	/**
	 * Rebuilds Currency objects with Currency.getInstance on first use; an unrecognised stored
	 * code throws IllegalArgumentException.
	 */
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				_currencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	@Override
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}

	/**
	 * Builds the message and encodes it. The trailing builder() call puts the object back in
	 * builder mode, dropping the just-built message, so isDirty is true afterwards and a later
	 * message() builds again.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	/**
	 * Wraps the encoded bytes without copying; the buffer starts at position 0 with its limit at
	 * the encoded length.
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}
	/**
	 * Always false, because the state is held as protobuf objects rather than as one encoded
	 * buffer.
	 */
	public final boolean isBufferBacked() { return false; }
	/**
	 * Serializes the whole object just to measure it, so it costs as much as a real serialization.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	} 
	/**
	 * Encodes the message, stages the bytes in a temporary IOBuffer, and copies them to native
	 * memory at address plus offset. It returns the number of bytes written, and the caller must
	 * have that much room reserved at the target.
	 */
	public final int serializeToNative(final long address, final int addressOffset) {
		final byte[] bytes = serializeToByteArray();
		final IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
	/**
	 * Parses first, so invalid bytes throw a RuntimeException and leave the current state
	 * untouched. Only after a successful parse are the caches dropped and the new message
	 * installed, which discards any pending builder. The read-only flag is not checked, and the
	 * bitmask is not updated.
	 */
	public final Child3 deserializeFromByteArray(byte[] array) {
		Model.Child3 val;
		try {
			val = Model.Child3.parseFrom(array);
		} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	/**
	 * Marks the buffer before parsing and resets it in finally, so its position ends up where it
	 * started whether parsing succeeds or fails. I/O errors and protocol errors are both wrapped
	 * in RuntimeException.
	 */
	public final Child3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		buffer.mark();
		Model.Child3 val;
		try {
			val = Model.Child3.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	/**
	 * Has no body here; serializeToByteArray still calls it first.
	 */
	public final void sync() {
	}
	/**
	 * Copies length bytes from native memory into a temporary buffer and parses them as a whole
	 * message. The buffer is released only after a successful parse, because a parse failure
	 * throws before dispose.
	 */
	public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length) {
		final IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		deserializeFromByteBuffer(buf.getBuffer());
		buf.dispose();
		return this;
	}
	/**
	 * Objects of this class are not reference counted: acquire returns the same object, the owner
	 * count is fixed at Integer.MAX_VALUE, and dispose does nothing.
	 */
	public final boolean isReferenceCounted() { return false; }
	public final Child3 acquire() { return this; }
	public final int getOwnerCount() { return java.lang.Integer.MAX_VALUE; }
	public final void dispose() { }
	/**
	 * Builds an independent copy through the public setters. Nullable scalars are copied as-is,
	 * with null clearing. Enum arrays are copied element by element, and other arrays are copied
	 * with array clone. An unset array is cleared on the copy. The copy is never read-only and
	 * starts with an empty bitmask.
	 */
	@Override
	public final Object clone() {
		final Child3 clonee = Child3.create();
		clonee.setEnumField(getEnumField());
		clonee.setIntEnumField(getIntEnumField());
		clonee.setCharEnumField(getCharEnumField());
		clonee.setStringEnumField(getStringEnumField());
		// Primitive scalars are copied only when set, so hasBooleanField and similar checks agree
		// between the two.
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		if (hasByteField()) clonee.setByteField(getByteField());
		if (hasCharField()) clonee.setCharField(getCharField());
		if (hasShortField()) clonee.setShortField(getShortField());
		if (hasIntField()) clonee.setIntField(getIntField());
		if (hasLongField()) clonee.setLongField(getLongField());
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		clonee.setDateField(getDateField());
		clonee.setCurrencyField(getCurrencyField());
		// Copies into a new array so the clone's cache never shares this object's cache; the enum
		// constants themselves are shared.
		Enumeration[] cloner_enumArrayField = getEnumArrayField();
		if (cloner_enumArrayField != null) { 
			Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length]; 
			for (int i = 0; i < cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField); 
		} else {
			clonee.setEnumArrayField(null);
		}
		IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) { 
			IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length]; 
			for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField); 
		} else {
			clonee.setIntEnumArrayField(null);
		}
		CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) { 
			CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length]; 
			for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField); 
		} else {
			clonee.setCharEnumArrayField(null);
		}
		StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) { 
			StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length]; 
			for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField); 
		} else {
			clonee.setStringEnumArrayField(null);
		}
		// The cloned array becomes the copy's cache, so changing either object's array afterwards
		// does not affect the other.
		boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if (cloner_booleanArrayField != null) { 
			clonee.setBooleanArrayField((boolean[]) cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) { 
			clonee.setByteArrayField((byte[]) cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) { 
			clonee.setCharArrayField((char[]) cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) { 
			clonee.setShortArrayField((short[]) cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) { 
			clonee.setIntArrayField((int[]) cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) { 
			clonee.setLongArrayField((long[]) cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) { 
			clonee.setFloatArrayField((float[]) cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) { 
			clonee.setDoubleArrayField((double[]) cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		clonee.setStringField(getStringField());
		String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) { 
			clonee.setStringArrayField((String[]) cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		clonee.setPooledStringField(getPooledStringField());
		Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) { 
			// The array is copied, but the Date objects are shared; only their millisecond values
			// go into the copy's message.
			clonee.setDateArrayField((Date[]) cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) { 
			clonee.setCurrencyArrayField((Currency[]) cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}
		return clonee;
	}
	/**
	 * Valid only when both intField and pooledStringField are present; the values themselves are
	 * not checked.
	 */
	@Override
	public final boolean isValid() {
		if (!hasIntField()) { return false; }
		if (!hasPooledStringField()) { return false; }
		return true;
	}
	/**
	 * Appends one message for each missing required field. A null results list is rejected with
	 * IllegalStateException, while a null prefix just means no prefix.
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) { throw new IllegalStateException("Results list cannot be null."); }
		if (!hasIntField()) {
			// The capacity is the prefix length plus 19, the length of "intField is not set".
			// Example: prefix "child." (6 characters) gives 25.
			XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set", so the capacity fits the prefix
			// plus that text.
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}
	/**
	 * Renders every field as Name=value in declaration order. Unset primitives show their
	 * defaults, such as false or 0, and unset objects and arrays show null. Arrays are printed
	 * with Arrays.toString, which can fill caches as a side effect.
	 */
	@Override
	public final String toString() {
		// A new formatter is created on each call, so nothing is shared across threads; dates are
		// rendered in GMT with millisecond precision.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("EnumField=").append(getEnumField());
		builder.append(",");
		builder.append("IntEnumField=").append(getIntEnumField());
		builder.append(",");
		builder.append("CharEnumField=").append(getCharEnumField());
		builder.append(",");
		builder.append("StringEnumField=").append(getStringEnumField());
		builder.append(",");
		builder.append("BooleanField=").append(getBooleanField());
		builder.append(",");
		builder.append("ByteField=").append(getByteField());
		builder.append(",");
		builder.append("CharField=").append(getCharField());
		builder.append(",");
		builder.append("ShortField=").append(getShortField());
		builder.append(",");
		builder.append("IntField=").append(getIntField());
		builder.append(",");
		builder.append("LongField=").append(getLongField());
		builder.append(",");
		builder.append("FloatField=").append(getFloatField());
		builder.append(",");
		builder.append("DoubleField=").append(getDoubleField());
		builder.append(",");
		// Formats the date only when present, so an unset date prints as null instead of throwing
		// from the formatter.
		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
		builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(",");
		builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField=").append(getStringField());
		builder.append(",");
		builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("PooledStringField=").append(getPooledStringField());
		builder.append(",");
		builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
