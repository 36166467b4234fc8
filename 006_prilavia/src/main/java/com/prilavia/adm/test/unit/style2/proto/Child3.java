package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;

import java.io.IOException;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM", encoding="Protobuf")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(vfid=-1, ofid=-1, typeId=4, factoryClass=Factory.class)
public final class Child3 implements IChild3 {

	/**
	 * Shared zero-length array of this type for callers that need an empty result. With no
	 * elements, it has nothing that could be changed.
	 */
	public static final com.prilavia.adm.test.unit.style2.proto.Child3[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.style2.proto.Child3[0];

	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/**
	 * Once true, the setters that test it throw IllegalStateException without changing any state.
	 */
	private boolean readOnly;

	private com.prilavia.adm.test.unit.style2.proto.Model.Child3 _protoMessage;
	private com.prilavia.adm.test.unit.style2.proto.Model.Child3.Builder _protoBuilder;

	// cached field values
	private com.prilavia.adm.test.unit.style2.proto.Enumeration[] _enumArrayField;
	/**
	 * Each cache is either null, meaning it is rebuilt from the message on the next read, or the
	 * array last handed to a setter or built from the message. Serialization reads only the
	 * message, never these caches.
	 */
	private com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] _intEnumArrayField;
	private com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] _charEnumArrayField;
	private com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private java.lang.String[] _stringArrayField;
	private java.util.Date[] _dateArrayField;
	private java.util.Currency[] _currencyArrayField;

	/*
	 * Constructs an empty instance.
	 */
	public Child3() {
	}

	/*
	 * Constructs an instance, wrapping a proto message.
	 */
	Child3(com.prilavia.adm.test.unit.style2.proto.Model.Child3 protoMessage)  {
		// A null message leaves both forms unset, giving the same empty state as the public
		// no-argument constructor.
		if (protoMessage!=null) {
			message(protoMessage);
		}
	}


	/**
	 * Creates an instance locally.
	 *
	 * @return the created instance
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 create() {
		return new com.prilavia.adm.test.unit.style2.proto.Child3();
	}


	/**
	 * Creates an instance from a protobuf message.
	 *
	 * @param protoMessage the message.
	 *
	 * @return the created instance
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.Child3 protoMessage) {
		// Wraps the message without copying it. Protobuf messages cannot be changed, so later
		// edits go to a new builder and never alter the caller's message.
		return new com.prilavia.adm.test.unit.style2.proto.Child3(protoMessage);
	}

	/**
	 * Creates an instance from a serialized message in a byte buffer
	 *
	 * @param serializedProtoMessage the byte buffer contining the serialized message
	 *
	 * @return the created instance
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		try {
			// Parses through a stream view of the buffer. Any failure comes out as a
			// RuntimeException.
			return new com.prilavia.adm.test.unit.style2.proto.Child3(com.prilavia.adm.test.unit.style2.proto.Model.Child3.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception e) {
			// Unchecked failures pass through unchanged. Only checked ones, such as an IOException
			// from the parser, are wrapped with the original as the cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates an instance from a serialized message in a byte array
	 *
	 * @param serializedProtoMessage the byte array contining the serialized message
	 *
	 * @return the created instance
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new com.prilavia.adm.test.unit.style2.proto.Child3(com.prilavia.adm.test.unit.style2.proto.Model.Child3.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			// Same failure handling as the ByteBuffer variant: unchecked failures pass through,
			// checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates an instance from a serialized message in a Rise packet
	 *
	 * @param serializedProtoMessage the packet contining the serialized message.
	 *
	 * @return the created instance
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			// Parses from offset 0 of the packet body's buffer. A null packet or body fails with a
			// RuntimeException.
			return new com.prilavia.adm.test.unit.style2.proto.Child3(com.prilavia.adm.test.unit.style2.proto.Model.Child3.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}


	/**
	 * @see #createFromSerializedProtoMessage(byte[])
	 */
	public static com.prilavia.adm.test.unit.style2.proto.Child3 createFrom(byte[] serializedProtoMessage) {
		// Same result and the same failure handling as createFromSerializedProtoMessage(byte[]).
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	@SuppressWarnings("unchecked")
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
	 * Clears every field, scalar and array, through the builder. _fieldBitmask is not touched.
	 * Afterwards every has-method returns false and every array getter returns an empty array.
	 */
	public final void clearContent() {
		this.clearEnumField();
		this.clearIntEnumField();
		this.clearCharEnumField();
		this.clearStringEnumField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearCharField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCurrencyField();
		this.clearEnumArrayField();
		this.clearIntEnumArrayField();
		this.clearCharEnumArrayField();
		this.clearStringEnumArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearCharArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearStringArrayField();
		this.clearPooledStringField();
		this.clearDateArrayField();
		this.clearCurrencyArrayField();
	}

	/**
	 * For internal use
	 *
	 * @hidden
	 */
	public final void syncFieldBitmask() {
		// Copies each tracked field's has-state into _fieldBitmask[0]. A set field turns its bit
		// on and an unset one turns it off, so no bit from an earlier sync survives. Enum, array
		// and other untracked fields have no bit here. For example, if only intField and longField
		// are set, the tracked bits come out as 0x100 | 0x200 = 0x300.
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~0x10L;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 0x20L;
		} else {
			_fieldBitmask[0] &= ~0x20L;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 0x40L;
		} else {
			_fieldBitmask[0] &= ~0x40L;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 0x80L;
		} else {
			_fieldBitmask[0] &= ~0x80L;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 0x100L;
		} else {
			_fieldBitmask[0] &= ~0x100L;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 0x200L;
		} else {
			_fieldBitmask[0] &= ~0x200L;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 0x400L;
		} else {
			_fieldBitmask[0] &= ~0x400L;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 0x800L;
		} else {
			_fieldBitmask[0] &= ~0x800L;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
		}
		// The two string fields use bits 0x4000000 and 0x10000000 rather than the next bits after
		// 0x2000. desyncFieldBitmask tests the same positions, and the two methods must stay in
		// step.
		if (hasStringField()) {
			_fieldBitmask[0] |= 0x4000000L;
		} else {
			_fieldBitmask[0] &= ~0x4000000L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 0x10000000L;
		} else {
			_fieldBitmask[0] &= ~0x10000000L;
		}
	}

	/**
	 * For internal use
	 *
	 * @hidden
	 */
	public final void desyncFieldBitmask() {
		// This is the reverse of syncFieldBitmask, and only for clearing. A field whose bit is 0
		// is cleared, and a set bit keeps the current value without restoring anything. A mask of
		// 0 clears all twelve tracked fields.
		if (0L == (_fieldBitmask[0] & 0x10L)) {
			clearBooleanField();
		}
		if (0L == (_fieldBitmask[0] & 0x20L)) {
			clearByteField();
		}
		if (0L == (_fieldBitmask[0] & 0x40L)) {
			clearCharField();
		}
		if (0L == (_fieldBitmask[0] & 0x80L)) {
			clearShortField();
		}
		if (0L == (_fieldBitmask[0] & 0x100L)) {
			clearIntField();
		}
		if (0L == (_fieldBitmask[0] & 0x200L)) {
			clearLongField();
		}
		if (0L == (_fieldBitmask[0] & 0x400L)) {
			clearFloatField();
		}
		if (0L == (_fieldBitmask[0] & 0x800L)) {
			clearDoubleField();
		}
		if (0L == (_fieldBitmask[0] & 0x1000L)) {
			clearDateField();
		}
		if (0L == (_fieldBitmask[0] & 0x2000L)) {
			clearCurrencyField();
		}
		if (0L == (_fieldBitmask[0] & 0x4000000L)) {
			clearStringField();
		}
		if (0L == (_fieldBitmask[0] & 0x10000000L)) {
			clearPooledStringField();
		}
	}

	@SuppressWarnings("unchecked")
	private final com.prilavia.adm.test.unit.style2.proto.Model.Child3.Builder builder() {
		if (_protoBuilder!=null) {
			// A message that message() built earlier from this same builder is about to go out of
			// date because the caller is going to edit. Dropping it makes the next message() call
			// rebuild.
			if (_protoMessage!=null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		// Only a message is held, as after parsing or wrapping. Its contents are copied into a
		// fresh builder so that edits start from the current values and not from an empty message.
		if (_protoMessage!=null) {
			_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child3.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		// Neither form is held yet, which is the state of a new instance, so edits start from an
		// empty builder.
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child3.newBuilder();
		return _protoBuilder;
	}

	@SuppressWarnings("unchecked")
	public final com.prilavia.adm.test.unit.style2.proto.Model.Child3 message() {
		if (_protoMessage!=null) {
			return _protoMessage;
		}
		if (_protoBuilder!=null) {
			// The builder stays next to the built message, so isDirty() still reports true until
			// builder() or message(val) runs again.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// Nothing is held at all. An empty message is built and the builder is dropped, which
		// leaves the instance in the message-only state that isDirty() reports as false.
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child3.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * This is the read view behind every getter and has-method. The builder is checked first
	 * because it holds edits that a built message may not contain yet.
	 */
	private final com.prilavia.adm.test.unit.style2.proto.Model.Child3OrBuilder messageOrBuilder() {
		if (_protoBuilder!=null) {
			return _protoBuilder;
		}
		if (_protoMessage!=null) {
			return _protoMessage;
		}
		// Reading an empty instance creates an empty builder. A later message() call then builds
		// from that builder.
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Child3.newBuilder();
		return _protoBuilder;
	}

	@SuppressWarnings("unchecked")
	private final void message(com.prilavia.adm.test.unit.style2.proto.Model.Child3 val) {
		_protoMessage = val;
		_protoBuilder = null;
	}

	/**
	 * @hidden
	 *
	 * For internal use only
	 */
	public final boolean isDirty() {
		// True while a builder exists, since it may hold edits that are not built yet, and also
		// for an instance that holds neither form. Only a held message with no builder counts as
		// clean.
		return _protoBuilder != null || _protoMessage==null;
	}


	/**
	 * For internal use
	 *
	 * @hidden
	 */
	public final void setAsReadOnly() {
		// One-way: no method in this class sets it back to false.
		this.readOnly = true;
	}


	/**
	 * For internal use
	 *
	 * @hidden
	 */
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}


	/*
	 * Accessor for field EnumField
	 *
	 * @See EnumField
	 */

	public static final int getEnumFieldFieldId() {
		// Fixed id reported for this field. Each field in this class returns a different one.
		return 32737;
	}

	/**
	 * Sets the value of the EnumField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
		// Refuses the change once setAsReadOnly() has run, and the field keeps its current value.
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Stores the protobuf constant with the same number as val.val. A null argument clears
			// the field rather than storing a value.
			builder().setEnumField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val.val));
		} else {
			builder().clearEnumField();
		}
	}

	/**
	 * Sets the value of the EnumField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setEnumField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 enumField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
		setEnumField(val);
		return this;
	}

	/**
	 * Gets the value of the EnumField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField() {
		// Presence is checked first, so an unset field reads as null instead of the protobuf
		// default constant.
		com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField(): null;
		// Maps back to this package's enum by the stored number.
		return val==null?null:com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasEnumField
	 * @see #getEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow() {
		// Presence is checked first, so an unset field throws instead of returning null.
		if (!hasEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasEnumField
	 * @see #getEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultIfNotSet) {
		// The default is returned only when the field is unset, never in place of a stored value.
		return hasEnumField() ? getEnumField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field EnumField
	 */
	public final void clearEnumField() {
		// Goes through builder(), so even clearing an unset field leaves the instance in builder
		// form.
		builder().clearEnumField();
	}

	/**
	 * Returns true if EnumField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}


	/*
	 * Accessor for field IntEnumField
	 *
	 * @See IntEnumField
	 */

	public static final int getIntEnumFieldFieldId() {
		return 32735;
	}

	/**
	 * Sets the value of the IntEnumField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
	public final void setIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Same conversion as setEnumField, by the numeric val. Null clears the field.
			builder().setIntEnumField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val.val));
		} else {
			builder().clearIntEnumField();
		}
	}

	/**
	 * Sets the value of the IntEnumField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setIntEnumField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 intEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	/**
	 * Gets the value of the IntEnumField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField() {
		// An unset field reads as null, not as the protobuf default.
		com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField(): null;
		return val==null?null:com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasIntEnumField
	 * @see #getIntEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasIntEnumField
	 * @see #getIntEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field IntEnumField
	 */
	public final void clearIntEnumField() {
		builder().clearIntEnumField();
	}

	/**
	 * Returns true if IntEnumField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasIntEnumField() {
		return messageOrBuilder().hasIntEnumField();
	}


	/*
	 * Accessor for field CharEnumField
	 *
	 * @See CharEnumField
	 */

	public static final int getCharEnumFieldFieldId() {
		return 32733;
	}

	/**
	 * Sets the value of the CharEnumField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
	public final void setCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Same conversion as setEnumField, by the numeric val. Null clears the field.
			builder().setCharEnumField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val.val));
		} else {
			builder().clearCharEnumField();
		}
	}

	/**
	 * Sets the value of the CharEnumField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setCharEnumField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 charEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	/**
	 * Gets the value of the CharEnumField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField() {
		// An unset field reads as null, not as the protobuf default.
		com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField(): null;
		return val==null?null:com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasCharEnumField
	 * @see #getCharEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasCharEnumField
	 * @see #getCharEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field CharEnumField
	 */
	public final void clearCharEnumField() {
		builder().clearCharEnumField();
	}

	/**
	 * Returns true if CharEnumField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}


	/*
	 * Accessor for field StringEnumField
	 *
	 * @See StringEnumField
	 */

	public static final int getStringEnumFieldFieldId() {
		return 32731;
	}

	/**
	 * Sets the value of the StringEnumField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumField")
	public final void setStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Same conversion as setEnumField, by the numeric val. Null clears the field.
			builder().setStringEnumField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val.val));
		} else {
			builder().clearStringEnumField();
		}
	}

	/**
	 * Sets the value of the StringEnumField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setStringEnumField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 stringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	/**
	 * Gets the value of the StringEnumField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField() {
		// An unset field reads as null, not as the protobuf default.
		com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField(): null;
		return val==null?null:com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasStringEnumField
	 * @see #getStringEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasStringEnumField
	 * @see #getStringEnumField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field StringEnumField
	 */
	public final void clearStringEnumField() {
		builder().clearStringEnumField();
	}

	/**
	 * Returns true if StringEnumField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}


	/*
	 * Accessor for field BooleanField
	 *
	 * @See BooleanField
	 */

	public static final int getBooleanFieldFieldId() {
		return 32729;
	}

	/**
	 * Sets the value of the BooleanField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setBooleanField(val);
	}

	/**
	 * Sets the value of the BooleanField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setBooleanField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	/**
	 * Gets the value of the BooleanField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		// Unset reads as false, the same as a stored false, so hasBooleanField() is the only way
		// to tell them apart. The JSON output always includes this field, even when it is unset.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasBooleanField
	 * @see #getBooleanField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// Presence is checked first, because the plain getter cannot tell unset from false.
		if (!hasBooleanField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasBooleanField
	 * @see #getBooleanField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field BooleanField
	 */
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	/**
	 * Returns true if BooleanField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}


	/*
	 * Accessor for field ByteField
	 *
	 * @See ByteField
	 */

	public static final int getByteFieldFieldId() {
		return 32727;
	}

	/**
	 * Sets the value of the ByteField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setByteField(val);
	}

	/**
	 * Sets the value of the ByteField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setByteField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 byteField(byte val) {
		setByteField(val);
		return this;
	}

	/**
	 * Gets the value of the ByteField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		// Unset reads as 0. The cast narrows the accessor result to byte.
		return (byte) (messageOrBuilder().hasByteField() ? messageOrBuilder().getByteField() : 0);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasByteField
	 * @see #getByteField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasByteField
	 * @see #getByteField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field ByteField
	 */
	public final void clearByteField() {
		builder().clearByteField();
	}

	/**
	 * Returns true if ByteField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}


	/*
	 * Accessor for field CharField
	 *
	 * @See CharField
	 */

	public static final int getCharFieldFieldId() {
		return 32725;
	}

	/**
	 * Sets the value of the CharField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setCharField(val);
	}

	/**
	 * Sets the value of the CharField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setCharField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 charField(char val) {
		setCharField(val);
		return this;
	}

	/**
	 * Gets the value of the CharField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		// Unset reads as char 0. The cast narrows the accessor result to char.
		return (char) (messageOrBuilder().hasCharField() ? messageOrBuilder().getCharField() : '\0');
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasCharField
	 * @see #getCharField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasCharField
	 * @see #getCharField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field CharField
	 */
	public final void clearCharField() {
		builder().clearCharField();
	}

	/**
	 * Returns true if CharField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}


	/*
	 * Accessor for field ShortField
	 *
	 * @See ShortField
	 */

	public static final int getShortFieldFieldId() {
		return 32723;
	}

	/**
	 * Sets the value of the ShortField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setShortField(val);
	}

	/**
	 * Sets the value of the ShortField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setShortField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 shortField(short val) {
		setShortField(val);
		return this;
	}

	/**
	 * Gets the value of the ShortField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		// Unset reads as 0. The cast narrows the accessor result to short.
		return (short) (messageOrBuilder().hasShortField() ? messageOrBuilder().getShortField() : 0);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasShortField
	 * @see #getShortField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasShortField
	 * @see #getShortField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field ShortField
	 */
	public final void clearShortField() {
		builder().clearShortField();
	}

	/**
	 * Returns true if ShortField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}


	/*
	 * Accessor for field IntField
	 *
	 * @See IntField
	 */

	public static final int getIntFieldFieldId() {
		return 32721;
	}

	/**
	 * Sets the value of the IntField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setIntField(val);
	}

	/**
	 * Sets the value of the IntField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setIntField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 intField(int val) {
		setIntField(val);
		return this;
	}

	/**
	 * Gets the value of the IntField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		// Unset reads as 0, the same as a stored 0. hasIntField() tells them apart, and isValid()
		// requires it.
		return (int) (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasIntField
	 * @see #getIntField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasIntField
	 * @see #getIntField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field IntField
	 */
	public final void clearIntField() {
		builder().clearIntField();
	}

	/**
	 * Returns true if IntField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}


	/*
	 * Accessor for field LongField
	 *
	 * @See LongField
	 */

	public static final int getLongFieldFieldId() {
		return 32719;
	}

	/**
	 * Sets the value of the LongField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setLongField(val);
	}

	/**
	 * Sets the value of the LongField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setLongField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 longField(long val) {
		setLongField(val);
		return this;
	}

	/**
	 * Gets the value of the LongField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		// Unset reads as 0, the same as a stored 0.
		return (long) (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0l);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasLongField
	 * @see #getLongField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasLongField
	 * @see #getLongField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field LongField
	 */
	public final void clearLongField() {
		builder().clearLongField();
	}

	/**
	 * Returns true if LongField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}


	/*
	 * Accessor for field FloatField
	 *
	 * @See FloatField
	 */

	public static final int getFloatFieldFieldId() {
		return 32717;
	}

	/**
	 * Sets the value of the FloatField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setFloatField(val);
	}

	/**
	 * Sets the value of the FloatField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setFloatField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 floatField(float val) {
		setFloatField(val);
		return this;
	}

	/**
	 * Gets the value of the FloatField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		// Unset reads as 0, the same as a stored 0.
		return (float) (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasFloatField
	 * @see #getFloatField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasFloatField
	 * @see #getFloatField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field FloatField
	 */
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	/**
	 * Returns true if FloatField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}


	/*
	 * Accessor for field DoubleField
	 *
	 * @See DoubleField
	 */

	public static final int getDoubleFieldFieldId() {
		return 32715;
	}

	/**
	 * Sets the value of the DoubleField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setDoubleField(val);
	}

	/**
	 * Sets the value of the DoubleField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setDoubleField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	/**
	 * Gets the value of the DoubleField
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		// Unset reads as 0, the same as a stored 0.
		return (double) (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasDoubleField
	 * @see #getDoubleField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasDoubleField
	 * @see #getDoubleField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field DoubleField
	 */
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	/**
	 * Returns true if DoubleField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}


	/*
	 * Accessor for field DateField
	 *
	 * @See DateField
	 */

	public static final int getDateFieldFieldId() {
		return 32710;
	}

	/**
	 * Sets the value of the DateField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	public final void setDateField(java.util.Date val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Stored as epoch milliseconds from getTime(). The Date object itself is not kept, so
			// later changes to it do not alter the field.
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Sets the value of the DateField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setDateField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 dateField(java.util.Date val) {
		setDateField(val);
		return this;
	}

	/**
	 * Gets the value of the DateField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		// A new Date is made on every call, so a caller cannot change the stored value through it.
		return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()): null;
	}

	/**
	 * Sets the value of the DateField to a long integer value (representing a UTC timestamp)
	 *
	 * @param val the new value
	 */
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Any negative value clears the field instead of being stored, and -1 is also what
		// getDateFieldAsTimestamp returns when the field is unset. Dates before the epoch can
		// still be stored through setDateField.
		if (val>=0l) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Gets the value of the DateField as a long integer value (representing a UTC timestamp)
	 *
	 * This method can return -1 if underlying mutable field is null.
	 *
	 * @return the value
	 */
	public final long getDateFieldAsTimestamp() {
		// Unset reads as -1.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasDateField
	 * @see #getDateField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	/**
	 * Gets the value of this field, as a long integer (representing the UTC timestamp), if set, throwing an exception if it hasn't been set.
	 *
	 * @return the value of the field in UTC
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasDateField
	 * @see #getDateField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		// Presence is checked first, because a plain -1 cannot tell unset from a stored -1.
		return getDateFieldAsTimestamp();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasDateField
	 * @see #getDateField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
		return hasDateField() ? getDateField(): defaultIfNotSet;
	}

	/**
	 * Gets the value of this field, as a long integer (representing the UTC timestamp), if set or the provided value instead
	 *
	 * @return The value of the field, in UTC, or default timestamp provided
	 *
	 * @see #hasDateField
	 * @see #getDateField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field DateField
	 */
	public final void clearDateField() {
		builder().clearDateField();
	}

	/**
	 * Returns true if DateField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}


	/*
	 * Accessor for field CurrencyField
	 *
	 * @See CurrencyField
	 */

	public static final int getCurrencyFieldFieldId() {
		return 32708;
	}

	/**
	 * Sets the value of the CurrencyField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// Stored as the currency code; for example, the euro is stored as EUR.
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	/**
	 * Sets the value of the CurrencyField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setCurrencyField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 currencyField(java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}

	/**
	 * Gets the value of the CurrencyField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		// Currency.getInstance throws IllegalArgumentException if the stored code is not a known
		// currency.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()): null;
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasCurrencyField
	 * @see #getCurrencyField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasCurrencyField
	 * @see #getCurrencyField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field CurrencyField
	 */
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	/**
	 * Returns true if CurrencyField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}


	/*
	 * Accessor for array field EnumArrayField
	 *
	 * @See EnumArrayField
	 */

	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	/**
	 * Sets the values of the EnumArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// The cache holds the caller's array itself, not a copy. Later changes to that array show
		// in the getters but not in the encoded message.
		_enumArrayField = val;
		// Replaces rather than appends: the message list is emptied first, so repeated calls never
		// pile up values.
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.length; i++) { 
				// Null elements are not written to the message.
				if (val[i]!=null) {
					// Converts by the numeric val. The getter maps back with
					// fromValue(getNumber()).
					builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the values of the EnumArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> val) {
		// A null iterator clears the field. An empty one sets a zero-length array, which also
		// leaves the message list empty.
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinds first, so the whole sequence is used no matter where the caller left the
		// iterator.
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.Enumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
		// An array-backed iterator hands over its backing array when the window spans the whole
		// array, and only the window is copied otherwise. For example, a backing length of 8 with
		// offset 2 and length 3 copies elements 2 to 4 into a new array of 3.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill an array of exact
			// size, with a rewind in between.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) {
				vArray[i] = val.next();
			}
			// Leaves the iterator rewound, so the caller can read it again from the start.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	/**
	 * Adds a value to the EnumArrayField array field
	 *
	 * @param val Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
		// load values held only in the message into the cache
		getEnumArrayFieldCore();
		// Grows by copying into a new array one element longer and then resetting the whole field,
		// so each add costs time in proportion to the current size. For example, 3 values become a
		// 4-element array, and all 4 are rewritten into the message list.
		com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
		// Null here means the field has no values, either in the cache or in the message.
		if (_enumArrayField==null) {
			vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[_enumArrayField.length+1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}

	/**
	 * Sets the values of the EnumArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setEnumArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 enumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	/**
	 * Sets the values of the EnumArrayField from a List. Any existing values in the array will be replaced
	 *
	 * @param val A list containing the values to set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.proto.Enumeration> val) {
		// Writes straight to the message and leaves the cache null. The next read rebuilds the
		// cache from the message, so null list entries never reach it.
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) { 
				com.prilavia.adm.test.unit.style2.proto.Enumeration v = val.get(i);
				if (v!=null) {
					builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Gets the values of the EnumArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField() {
		// Never returns null: an unset or empty field yields the shared EMPTY_ARRAY. Any other
		// result is the cache array itself.
		return getEnumArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldCore() {
		// Builds the cache lazily from the message, and only when the message holds values. An
		// empty list leaves the cache null, so callers get the shared empty array instead of a new
		// one on every call.
		if (_enumArrayField==null && messageOrBuilder().getEnumArrayFieldCount()>0) {
			_enumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0; 
			for (com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				// Maps each protobuf constant back by its number, in message order.
				_enumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	/**
	 * Gets the values of the EnumArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[])
	 *
	 * @return the values
	 */
	public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.style2.proto.Enumeration[] val = getEnumArrayFieldCore();
		// A zero-length array has no elements to change, so one shared instance serves every empty
		// result.
		return val != null ? val : com.prilavia.adm.test.unit.style2.proto.Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets an XIndexedList wrapping the values of the EnumArrayField array. Modifications to the returned list will not be reflected back into
	 * the wrapped message. Call setArray* methods to update a field value.
	 *
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[])
	 *
	 * @return the list
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList() {
		// Called only to load the cache. The list is then filled from the cache one element at a
		// time, so it is a separate list that holds the same references.
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> list = null;
		if (_enumArrayField!=null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(_enumArrayField.length);
			for (int i=0; i<_enumArrayField.length;i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(0);
		}
		return list;
	}

	/**
	 * Gets an iterator over the values of the EnumArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator() {
		// Built on the same array that getEnumArrayField returns, so it is never null.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the EnumArrayField array
	 */
	public final void clearEnumArrayField() {
		// Both the message list and the cache are emptied. Clearing only one of them would let the
		// getter return values that the message no longer holds.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}


	/*
	 * Accessor for array field IntEnumArrayField
	 *
	 * @See IntEnumArrayField
	 */

	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

	/**
	 * Sets the values of the IntEnumArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumArrayField")
	public final void setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Same rules as setEnumArrayField: the caller's array becomes the cache, and the message
		// list is replaced, not appended to.
		_intEnumArrayField = val;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.length; i++) { 
				// Null elements are not written to the message. The others are converted by their
				// numeric val.
				if (val[i]!=null) {
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the values of the IntEnumArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val) {
		if (val == null) {
			setIntEnumArrayField(null);
			return;
		}
		// Rewinds first, so the whole sequence is used.
		val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
		// Same window rule as setEnumArrayFieldFrom: the backing array is used directly only when
		// the window spans all of it.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Counts, rewinds, then fills an array of exact size, and leaves the iterator rewound.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}

	/**
	 * Adds a value to the IntEnumArrayField array field
	 *
	 * @param val Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
		// load values held only in the message into the cache
		getIntEnumArrayFieldCore();
		com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
		// Grows by one through a full copy, then resets the whole field, as in addEnumArrayField.
		if (_intEnumArrayField==null) {
			vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[_intEnumArrayField.length+1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	/**
	 * Sets the values of the IntEnumArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setIntEnumArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 intEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	/**
	 * Sets the values of the IntEnumArrayField from a List. Any existing values in the array will be replaced
	 *
	 * @param val A list containing the values to set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Writes straight to the message and leaves the cache null to be rebuilt on the next read.
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) { 
				com.prilavia.adm.test.unit.style2.proto.IntEnumeration v = val.get(i);
				if (v!=null) {
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Gets the values of the IntEnumArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayField() {
		return getIntEnumArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldCore() {
		// Built lazily, only when the message holds values. Otherwise the getter falls back to the
		// shared empty array.
		if (_intEnumArrayField==null && messageOrBuilder().getIntEnumArrayFieldCount()>0) {
			_intEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i=0; 
			for (com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}

	/**
	 * Gets the values of the IntEnumArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[])
	 *
	 * @return the values
	 */
	public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val = getIntEnumArrayFieldCore();
		return val != null ? val : com.prilavia.adm.test.unit.style2.proto.IntEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets an XIndexedList wrapping the values of the IntEnumArrayField array. Modifications to the returned list will not be reflected back into
	 * the wrapped message. Call setArray* methods to update a field value.
	 *
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[])
	 *
	 * @return the list
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> list = null;
		if (_intEnumArrayField!=null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(_intEnumArrayField.length);
			for (int i=0; i<_intEnumArrayField.length;i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(0);
		}
		return list;
	}

	/**
	 * Gets an iterator over the values of the IntEnumArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the IntEnumArrayField array
	 */
	public final void clearIntEnumArrayField() {
		// Both the message list and the cache are emptied so that they stay in step.
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}


	/*
	 * Accessor for array field CharEnumArrayField
	 *
	 * @See CharEnumArrayField
	 */

	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

	/**
	 * Sets the values of the CharEnumArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumArrayField")
	public final void setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Same rules as setEnumArrayField: the caller's array becomes the cache, and the message
		// list is replaced.
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.length; i++) { 
				// Null elements are not written to the message.
				if (val[i]!=null) {
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the values of the CharEnumArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val) {
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
		// Same window rule as setEnumArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}

	/**
	 * Adds a value to the CharEnumArrayField array field
	 *
	 * @param val Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
		// load values held only in the message into the cache
		getCharEnumArrayFieldCore();
		com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
		// Grows by one through a full copy, then resets the whole field, as in addEnumArrayField.
		if (_charEnumArrayField==null) {
			vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[_charEnumArrayField.length+1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	/**
	 * Sets the values of the CharEnumArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setCharEnumArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 charEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	/**
	 * Sets the values of the CharEnumArrayField from a List. Any existing values in the array will be replaced
	 *
	 * @param val A list containing the values to set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Writes straight to the message and leaves the cache null to be rebuilt on the next read.
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) { 
				com.prilavia.adm.test.unit.style2.proto.CharEnumeration v = val.get(i);
				if (v!=null) {
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Gets the values of the CharEnumArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayField() {
		return getCharEnumArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldCore() {
		// Built lazily, only when the message holds values.
		if (_charEnumArrayField==null && messageOrBuilder().getCharEnumArrayFieldCount()>0) {
			_charEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i=0; 
			for (com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}

	/**
	 * Gets the values of the CharEnumArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[])
	 *
	 * @return the values
	 */
	public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val = getCharEnumArrayFieldCore();
		return val != null ? val : com.prilavia.adm.test.unit.style2.proto.CharEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets an XIndexedList wrapping the values of the CharEnumArrayField array. Modifications to the returned list will not be reflected back into
	 * the wrapped message. Call setArray* methods to update a field value.
	 *
	 * @see #setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[])
	 *
	 * @return the list
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> list = null;
		if (_charEnumArrayField!=null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(_charEnumArrayField.length);
			for (int i=0; i<_charEnumArrayField.length;i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(0);
		}
		return list;
	}

	/**
	 * Gets an iterator over the values of the CharEnumArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the CharEnumArrayField array
	 */
	public final void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();
		// The cache is dropped along with the message list.
		_charEnumArrayField = null;
	}


	/*
	 * Accessor for array field StringEnumArrayField
	 *
	 * @See StringEnumArrayField
	 */

	public static final int getStringEnumArrayFieldFieldId() {
		return 32730;
	}

	/**
	 * Sets the values of the StringEnumArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumArrayField")
	public final void setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Same rules as setEnumArrayField: the caller's array becomes the cache, and the message
		// list is replaced.
		_stringEnumArrayField = val;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.length; i++) { 
				// Null elements are not written to the message.
				if (val[i]!=null) {
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the values of the StringEnumArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val) {
		if (val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
		// Same window rule as setEnumArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}

	/**
	 * Adds a value to the StringEnumArrayField array field
	 *
	 * @param val Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
		// load values held only in the message into the cache
		getStringEnumArrayFieldCore();
		com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
		// Grows by one through a full copy, then resets the whole field, as in addEnumArrayField.
		if (_stringEnumArrayField==null) {
			vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[_stringEnumArrayField.length+1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	/**
	 * Sets the values of the StringEnumArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setStringEnumArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 stringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	/**
	 * Sets the values of the StringEnumArrayField from a List. Any existing values in the array will be replaced
	 *
	 * @param val A list containing the values to set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Writes straight to the message and leaves the cache null to be rebuilt on the next read.
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) { 
				com.prilavia.adm.test.unit.style2.proto.StringEnumeration v = val.get(i);
				if (v!=null) {
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Gets the values of the StringEnumArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayField() {
		return getStringEnumArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldCore() {
		// Built lazily, only when the message holds values.
		if (_stringEnumArrayField==null && messageOrBuilder().getStringEnumArrayFieldCount()>0) {
			_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i=0; 
			for (com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_stringEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _stringEnumArrayField;
	}

	/**
	 * Gets the values of the StringEnumArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[])
	 *
	 * @return the values
	 */
	public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val = getStringEnumArrayFieldCore();
		return val != null ? val : com.prilavia.adm.test.unit.style2.proto.StringEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets an XIndexedList wrapping the values of the StringEnumArrayField array. Modifications to the returned list will not be reflected back into
	 * the wrapped message. Call setArray* methods to update a field value.
	 *
	 * @see #setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[])
	 *
	 * @return the list
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> list = null;
		if (_stringEnumArrayField!=null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(_stringEnumArrayField.length);
			for (int i=0; i<_stringEnumArrayField.length;i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(0);
		}
		return list;
	}

	/**
	 * Gets an iterator over the values of the StringEnumArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the StringEnumArrayField array
	 */
	public final void clearStringEnumArrayField() {
		builder().clearStringEnumArrayField();
		// The cache is dropped along with the message list.
		_stringEnumArrayField = null;
	}


	/*
	 * Accessor for array field BooleanArrayField
	 *
	 * @See BooleanArrayField
	 */

	public static final int getBooleanArrayFieldFieldId() {
		return 32728;
	}

	/**
	 * Sets the values of the BooleanArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it, one boxed
		// value per element.
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for (boolean v : val) { 
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
		}
	}

	/**
	 * Sets the values of the BooleanArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
		// A null iterator clears the field, and an empty one sets the shared zero-length array.
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		// Same window rule as setEnumArrayFieldFrom: the backing array is used directly only when
		// the window spans all of it.
		if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
			com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
			boolean[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray); 
			// Rewinds after the set, so the caller can read the iterator again.
			val.toFirst();
		} else {
			// Other iterators are streamed straight into the message in one pass. The cache stays
			// null and is rebuilt from the message on the next read.
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
	
			while (val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the BooleanArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		// Appends to the message only and drops the cache, so the next read rebuilds the array
		// with the new value at the end. Unlike addEnumArrayField, the existing values are not
		// copied here.
		_booleanArrayField = null;
		builder().addBooleanArrayField(new java.lang.Boolean(v));
	}

	/**
	 * Sets the values of the BooleanArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setBooleanArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the BooleanArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setBooleanArrayField(boolean[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final boolean[] getBooleanArrayFieldCore() {
		// Unboxes each stored value into a new array. An empty list leaves the cache null.
		if (_booleanArrayField==null && messageOrBuilder().getBooleanArrayFieldCount()>0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i=0; 
			for (java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}

	/**
	 * Gets the values of the BooleanArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setBooleanArrayField(boolean[])
	 *
	 * @return the values
	 */
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayFieldCore();
		// Unset and empty both yield the shared EMPTY_BOOLEAN_ARRAY, never null.
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the BooleanArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setBooleanArrayField(boolean[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the BooleanArrayField array
	 */
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		// The cache is dropped along with the message list, so the getter cannot return the old
		// values.
		_booleanArrayField = null;
	}


	/*
	 * Accessor for array field ByteArrayField
	 *
	 * @See ByteArrayField
	 */

	public static final int getByteArrayFieldFieldId() {
		return 32726;
	}

	/**
	 * Sets the values of the ByteArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	public final void setByteArrayField(byte[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_byteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for (byte v : val) { 
				// Each byte is stored widened to an Integer with its sign kept, so byte -1 is
				// stored as -1, not as 255.
				builder().addByteArrayField(new java.lang.Integer(v));
			}
		}
	}

	/**
	 * Sets the values of the ByteArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom. The iterator is rewound afterwards.
		if (val instanceof com.prilavia.lang.XByteArrayIterator) {
			com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
			byte[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message in one pass, and the cache is rebuilt on the next
			// read.
			_byteArrayField = null;
			builder().clearByteArrayField();
	
			while (val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the ByteArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(byte v) {
		// Appends to the message only and drops the cache, so the next read includes the new
		// value.
		_byteArrayField = null;
		builder().addByteArrayField(new java.lang.Integer(v));
	}

	/**
	 * Sets the values of the ByteArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setByteArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the ByteArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setByteArrayField(byte[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final byte[] getByteArrayFieldCore() {
		if (_byteArrayField==null && messageOrBuilder().getByteArrayFieldCount()>0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i=0; 
			for (java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
				// byteValue keeps the low 8 bits, so every value written by these setters reads
				// back unchanged. For example, a stored -56 reads as byte -56, and a stored 200
				// would read as -56 too.
				_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}

	/**
	 * Gets the values of the ByteArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setByteArrayField(byte[])
	 *
	 * @return the values
	 */
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the ByteArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setByteArrayField(byte[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the ByteArrayField array
	 */
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		// The cache is dropped along with the message list.
		_byteArrayField = null;
	}


	/*
	 * Accessor for array field CharArrayField
	 *
	 * @See CharArrayField
	 */

	public static final int getCharArrayFieldFieldId() {
		return 32724;
	}

	/**
	 * Sets the values of the CharArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	public final void setCharArrayField(char[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_charArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for (char v : val) { 
				// Each char is stored as its code unit widened to an Integer, in the range 0 to
				// 65535. For example, char 0xFFFF is stored as 65535.
				builder().addCharArrayField(new java.lang.Integer(v));
			}
		}
	}

	/**
	 * Sets the values of the CharArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XCharArrayIterator) {
			com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
			char[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_charArrayField = null;
			builder().clearCharArrayField();
	
			while (val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the CharArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(char v) {
		// Appends to the message only and drops the cache.
		_charArrayField = null;
		builder().addCharArrayField(new java.lang.Integer(v));
	}

	/**
	 * Sets the values of the CharArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setCharArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the CharArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setCharArrayField(char[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final char[] getCharArrayFieldCore() {
		if (_charArrayField==null && messageOrBuilder().getCharArrayFieldCount()>0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i=0; 
			for (java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
				// Narrowing to short and then to char keeps the low 16 bits, so every stored code
				// unit comes back unchanged. For example, 65535 becomes short -1 and then char
				// 0xFFFF.
				_charArrayField[i++] = (char)val.shortValue();
			}
		}
		return _charArrayField;
	}

	/**
	 * Gets the values of the CharArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setCharArrayField(char[])
	 *
	 * @return the values
	 */
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the CharArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setCharArrayField(char[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the CharArrayField array
	 */
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}


	/*
	 * Accessor for array field ShortArrayField
	 *
	 * @See ShortArrayField
	 */

	public static final int getShortArrayFieldFieldId() {
		return 32722;
	}

	/**
	 * Sets the values of the ShortArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	public final void setShortArrayField(short[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_shortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for (short v : val) { 
				// Each short is stored widened to an Integer with its sign kept.
				builder().addShortArrayField(new java.lang.Integer(v));
			}
		}
	}

	/**
	 * Sets the values of the ShortArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XShortArrayIterator) {
			com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
			short[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_shortArrayField = null;
			builder().clearShortArrayField();
	
			while (val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the ShortArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(short v) {
		// Appends to the message only and drops the cache.
		_shortArrayField = null;
		builder().addShortArrayField(new java.lang.Integer(v));
	}

	/**
	 * Sets the values of the ShortArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setShortArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the ShortArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setShortArrayField(short[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final short[] getShortArrayFieldCore() {
		if (_shortArrayField==null && messageOrBuilder().getShortArrayFieldCount()>0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i=0; 
			for (java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
				// shortValue keeps the low 16 bits, which returns every value written by these
				// setters unchanged.
				_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}

	/**
	 * Gets the values of the ShortArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setShortArrayField(short[])
	 *
	 * @return the values
	 */
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the ShortArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setShortArrayField(short[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the ShortArrayField array
	 */
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}


	/*
	 * Accessor for array field IntArrayField
	 *
	 * @See IntArrayField
	 */

	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}

	/**
	 * Sets the values of the IntArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	public final void setIntArrayField(int[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_intArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for (int v : val) { 
				builder().addIntArrayField(new java.lang.Integer(v));
			}
		}
	}

	/**
	 * Sets the values of the IntArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XIntArrayIterator) {
			com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
			int[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_intArrayField = null;
			builder().clearIntArrayField();
	
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the IntArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(int v) {
		// Appends to the message only and drops the cache.
		_intArrayField = null;
		builder().addIntArrayField(new java.lang.Integer(v));
	}

	/**
	 * Sets the values of the IntArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setIntArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the IntArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setIntArrayField(int[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final int[] getIntArrayFieldCore() {
		if (_intArrayField==null && messageOrBuilder().getIntArrayFieldCount()>0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i=0; 
			for (java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
				// Each stored Integer is unboxed in message order.
				_intArrayField[i++] = val;
			}
		}
		return _intArrayField;
	}

	/**
	 * Gets the values of the IntArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setIntArrayField(int[])
	 *
	 * @return the values
	 */
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the IntArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setIntArrayField(int[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the IntArrayField array
	 */
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}


	/*
	 * Accessor for array field LongArrayField
	 *
	 * @See LongArrayField
	 */

	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}

	/**
	 * Sets the values of the LongArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	public final void setLongArrayField(long[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_longArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for (long v : val) { 
				builder().addLongArrayField(new java.lang.Long(v));
			}
		}
	}

	/**
	 * Sets the values of the LongArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XLongArrayIterator) {
			com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
			long[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_longArrayField = null;
			builder().clearLongArrayField();
	
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new java.lang.Long(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the LongArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(long v) {
		// Appends to the message only and drops the cache.
		_longArrayField = null;
		builder().addLongArrayField(new java.lang.Long(v));
	}

	/**
	 * Sets the values of the LongArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setLongArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the LongArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setLongArrayField(long[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final long[] getLongArrayFieldCore() {
		if (_longArrayField==null && messageOrBuilder().getLongArrayFieldCount()>0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i=0; 
			for (java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
				// Each stored Long is unboxed in message order.
				_longArrayField[i++] = val;
			}
		}
		return _longArrayField;
	}

	/**
	 * Gets the values of the LongArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setLongArrayField(long[])
	 *
	 * @return the values
	 */
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the LongArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setLongArrayField(long[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the LongArrayField array
	 */
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}


	/*
	 * Accessor for array field FloatArrayField
	 *
	 * @See FloatArrayField
	 */

	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}

	/**
	 * Sets the values of the FloatArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(float[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for (float v : val) { 
				builder().addFloatArrayField(new java.lang.Float(v));
			}
		}
	}

	/**
	 * Sets the values of the FloatArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
			com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
			float[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_floatArrayField = null;
			builder().clearFloatArrayField();
	
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new java.lang.Float(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the FloatArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(float v) {
		// Appends to the message only and drops the cache.
		_floatArrayField = null;
		builder().addFloatArrayField(new java.lang.Float(v));
	}

	/**
	 * Sets the values of the FloatArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setFloatArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the FloatArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setFloatArrayField(float[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final float[] getFloatArrayFieldCore() {
		if (_floatArrayField==null && messageOrBuilder().getFloatArrayFieldCount()>0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i=0; 
			for (java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
				// Each stored Float is unboxed in message order.
				_floatArrayField[i++] = val;
			}
		}
		return _floatArrayField;
	}

	/**
	 * Gets the values of the FloatArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setFloatArrayField(float[])
	 *
	 * @return the values
	 */
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the FloatArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setFloatArrayField(float[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the FloatArrayField array
	 */
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}


	/*
	 * Accessor for array field DoubleArrayField
	 *
	 * @See DoubleArrayField
	 */

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}

	/**
	 * Sets the values of the DoubleArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		// Keeps the caller's array as the cache and rewrites the message list from it.
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for (double v : val) { 
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
		}
	}

	/**
	 * Sets the values of the DoubleArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
			com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
			double[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and the cache is rebuilt on the next read.
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
	
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the DoubleArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(double v) {
		// Appends to the message only and drops the cache.
		_doubleArrayField = null;
		builder().addDoubleArrayField(new java.lang.Double(v));
	}

	/**
	 * Sets the values of the DoubleArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setDoubleArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the DoubleArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setDoubleArrayField(double[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final double[] getDoubleArrayFieldCore() {
		if (_doubleArrayField==null && messageOrBuilder().getDoubleArrayFieldCount()>0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i=0; 
			for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				// Each stored Double is unboxed in message order.
				_doubleArrayField[i++] = val;
			}
		}
		return _doubleArrayField;
	}

	/**
	 * Gets the values of the DoubleArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setDoubleArrayField(double[])
	 *
	 * @return the values
	 */
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the DoubleArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setDoubleArrayField(double[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the DoubleArrayField array
	 */
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}


	/*
	 * Accessor for field StringField
	 *
	 * @See StringField
	 */

	public static final int getStringFieldFieldId() {
		return 32713;
	}

	/**
	 * Sets the value of the StringField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val!=null) {
			// A null argument clears the field rather than storing an empty string.
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	/**
	 * Sets the value of the StringField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setStringField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 stringField(String val) {
		setStringField(val);
		return this;
	}

	/**
	 * Sets the value of the StringField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setStringFieldFrom(XString)
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 stringField(com.prilavia.lang.XString val) {
		setStringFieldFrom(val);
		return this;
	}

	/**
	 * Gets the value of the StringField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Unset reads as null, not as the protobuf default of an empty string.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	/**
	 * Lends the value of the StringField to an XString. The XString must be immutable
	 *
	 * @param val the xstring to set the value of
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(com.prilavia.lang.XString val) {
		// An uninitialized XString clears the field. A mutable one is refused with
		// IllegalArgumentException and leaves the field unchanged. A null argument throws
		// NullPointerException.
		if (!val.isInitialized()) {
			setStringField((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		}
		setStringField(val.getValue());
	}

	/**
	 * Sets the value of the StringField from a long integer
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) {
		// Stores the decimal text; for example, -42 is stored as "-42".
		setStringField(String.valueOf(val));
	}

	/**
	 * Gets the value of the StringField, returning it as an XString. 
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param factory An XString factory
	 *
	 * @return the new XString, or null if value is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getStringField();
		// Returns null without calling the factory when the field is unset.
		if (val!=null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the StringField, from XString value
	 *
	 * @param val the new value, or null to unset the field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
		// A null XString clears the field.
		setStringField(val!=null ? val.getValue() : null);
	}

	/**
	 * Gets the value of the StringField, setting it into an XString. The provided XString instance will be cleared if the value is not set
	 *
	 * @param val the XString to set the value into
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		// Overwrites the target in both cases; when the field is unset, the target receives null.
		val.setValue(getStringField());
	}

	/**
	 * Gets the value of the StringField, as an XString, without copying the value. 
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new immutable XString, or null if value is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getStringField());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, returning it as an XString.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new XString
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, assigning it to the provided XString.
	 *
	 * @param val the XString to set the value into
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, returning it as an XString, without copying
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new immutable XString
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField(): defaultIfNotSet;
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param factory an XString factory
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @return The new XString, initialized by value or provided value
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		} 
		return getStringFieldTo(factory);
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString.
	 *
	 * @param val the XString to set the value into
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			// val takes the default's value, and the field itself is left unset.
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString, without copying.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @return The new immutable XString, initialized by value or provided value
	 *
	 * @see #hasStringField
	 * @see #getStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field StringField
	 */
	public final void clearStringField() {
		builder().clearStringField();
	}

	/**
	 * Returns true if StringField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}


	/*
	 * Accessor for array field StringArrayField
	 *
	 * @See StringArrayField
	 */

	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}

	/**
	 * Sets the values of the StringArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	public final void setStringArrayField(String[] val) {
		// The caller's array becomes the cache, while the message gets copies of its strings.
		_stringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for (String v : val) { 
				// Each element is copied into a new String. A null element throws
				// NullPointerException partway through the loop, with the earlier elements already
				// in the message.
				builder().addStringArrayField(new java.lang.String(v));
			}
		}
	}

	/**
	 * Sets the values of the StringArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<String> a = (com.prilavia.lang.XArrayIterator<String>) val;
			String[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams straight into the message, and a null element throws NullPointerException
			// partway through.
			_stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				java.lang.String v = val.next();
				builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the StringArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(java.lang.String v) {
		_stringArrayField = null;
		// A null value throws NullPointerException before anything is appended, though the cache
		// has already been dropped.
		builder().addStringArrayField(new java.lang.String(v));
	}

	/**
	 * Sets the values of the StringArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setStringArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the StringArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setStringArrayField(String[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final String[] getStringArrayFieldCore() {
		if (_stringArrayField==null && messageOrBuilder().getStringArrayFieldCount()>0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i=0; 
			for (java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}

	/**
	 * Gets the values of the StringArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setStringArrayField(String[])
	 *
	 * @return the values
	 */
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the StringArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setStringArrayField(String[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the StringArrayField array
	 */
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}


	/*
	 * Accessor for field PooledStringField
	 *
	 * @See PooledStringField
	 */

	public static final int getPooledStringFieldFieldId() {
		return 32711;
	}

	/**
	 * Sets the value of the PooledStringField
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null argument clears the field rather than storing an empty string. isValid() requires
		// this field.
		if (val!=null) {
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	/**
	 * Sets the value of the PooledStringField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setPooledStringField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	/**
	 * Sets the value of the PooledStringField, using a fluent style
	 *
	 * @param val the value
	 *
	 * @see #setPooledStringFieldFrom(XString)
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 pooledStringField(com.prilavia.lang.XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	/**
	 * Gets the value of the PooledStringField
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		// Unset reads as null, not as the protobuf default.
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	/**
	 * Lends the value of the PooledStringField to an XString. The XString must be immutable
	 *
	 * @param val the xstring to set the value of
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		// Same rules as lendStringField: an uninitialized XString clears the field, and a mutable
		// one is refused.
		if (!val.isInitialized()) {
			setPooledStringField((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		}
		setPooledStringField(val.getValue());
	}

	/**
	 * Sets the value of the PooledStringField from a long integer
	 *
	 * @param val the new value
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		// Stores the decimal text; for example, 7 is stored as "7".
		setPooledStringField(String.valueOf(val));
	}

	/**
	 * Gets the value of the PooledStringField, returning it as an XString. 
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param factory An XString factory
	 *
	 * @return the new XString, or null if value is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getPooledStringField();
		// Returns null without calling the factory when the field is unset.
		if (val!=null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the PooledStringField, from XString value
	 *
	 * @param val the new value, or null to unset the field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		// A null XString clears the field.
		setPooledStringField(val!=null ? val.getValue() : null);
	}

	/**
	 * Gets the value of the PooledStringField, setting it into an XString. The provided XString instance will be cleared if the value is not set
	 *
	 * @param val the XString to set the value into
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		// Overwrites the target in both cases, with null when the field is unset.
		val.setValue(getPooledStringField());
	}

	/**
	 * Gets the value of the PooledStringField, as an XString, without copying the value. 
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new immutable XString, or null if value is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getPooledStringField());
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the value
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, returning it as an XString.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new XString
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, assigning it to the provided XString.
	 *
	 * @param val the XString to set the value into
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasPooledStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	/**
	 * Gets the value of this field if set, throwing an exception if it hasn't been set, returning it as an XString, without copying
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @return the new immutable XString
	 *
	 * @throws ERogFieldNotSetException if it hasn't been set.
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	/**
	 * Gets the value of this field if set or the provided value instead
	 *
	 * @return The value or value provided
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField(): defaultIfNotSet;
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param factory an XString factory
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @return The new XString, initialized by value or provided value
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		} 
		return getPooledStringFieldTo(factory);
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString.
	 *
	 * @param val the XString to set the value into
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * Gets the value of this field if set or the provided value instead, returning it as an XString, without copying.
	 *
	 * This method can return null if underlying mutable field is null.
	 *
	 * @param defaultIfNotSet value to return if field is not set
	 *
	 * @return The new immutable XString, initialized by value or provided value
	 *
	 * @see #hasPooledStringField
	 * @see #getPooledStringField
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe(): defaultIfNotSet;
	}

	/**
	 * Clears the value of the subscription field PooledStringField
	 */
	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	/**
	 * Returns true if PooledStringField has been set, or false if otherwise
	 *
	 * @return true if set, false otherwise
	 */
	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}


	/*
	 * Accessor for array field DateArrayField
	 *
	 * @See DateArrayField
	 */

	public static final int getDateArrayFieldFieldId() {
		return 32709;
	}

	/**
	 * Sets the values of the DateArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		// The caller's array becomes the cache, and with it the caller's Date objects.
		_dateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for (java.util.Date v : val) { 
				// Stores each Date as its epoch milliseconds. A null element throws
				// NullPointerException partway through the loop.
				builder().addDateArrayField(v.getTime());
			}
		}
	}

	/**
	 * Sets the values of the DateArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>) val;
			java.util.Date[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams the milliseconds straight into the message. A null element throws
			// NullPointerException partway through.
			_dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the DateArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(java.util.Date v) {
		_dateArrayField = null;
		// A null value throws NullPointerException before anything is appended.
		builder().addDateArrayField(v.getTime());
	}

	/**
	 * Sets the values of the DateArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setDateArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 dateArrayField(java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the DateArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setDateArrayField(java.util.Date[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final java.util.Date[] getDateArrayFieldCore() {
		if (_dateArrayField==null && messageOrBuilder().getDateArrayFieldCount()>0) {
			_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			int i=0; 
			for (long val : messageOrBuilder().getDateArrayFieldList()) {
				// New Date objects are made from the stored milliseconds. Changing a returned Date
				// changes the cached array but not the message.
				_dateArrayField[i++] = new java.util.Date(val);
			}
		}
		return _dateArrayField;
	}

	/**
	 * Gets the values of the DateArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setDateArrayField(java.util.Date[])
	 *
	 * @return the values
	 */
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		java.util.Date[] val = getDateArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the DateArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setDateArrayField(java.util.Date[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the DateArrayField array
	 */
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}


	/*
	 * Accessor for array field CurrencyArrayField
	 *
	 * @See CurrencyArrayField
	 */

	public static final int getCurrencyArrayFieldFieldId() {
		return 32707;
	}

	/**
	 * Sets the values of the CurrencyArrayField array
	 *
	 * @param val the new values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		// The caller's array becomes the cache, while the message holds only the codes.
		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for (java.util.Currency v : val) { 
				// Stores each currency by its code. A null element throws NullPointerException
				// partway through the loop.
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}

	/**
	 * Sets the values of the CurrencyArrayField array from an iterator. Any existing values
	 * in the array will be replaced
	 *
	 * @param val An iterator that returns zero or more values to be assigned
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		// Same window rule as setBooleanArrayFieldFrom.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
			java.util.Currency[] vArray = a.array();
			if (vArray.length!=a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray); 
			val.toFirst();
		} else {
			// Streams the codes straight into the message. A null element throws
			// NullPointerException partway through.
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				java.util.Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds a value to the CurrencyArrayField array field
	 *
	 * @param v Value to add
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency v) {
		_currencyArrayField = null;
		// A null value throws NullPointerException before anything is appended.
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	/**
	 * Sets the values of the CurrencyArrayField array, using a fluent style
	 *
	 * @param val the values
	 *
	 * @see #setCurrencyArrayField
	 *
	 * @return the current instance
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.style2.proto.Child3 currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	/**
	 * Gets the values of the CurrencyArrayField array, or an empty array if not set. Modifications to the returned array will not be reflected back into
	 * the message. Call setArray* method to update a field value.
	 *
	 * @see #setCurrencyArrayField(java.util.Currency[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}

	@SuppressWarnings("unchecked")
	private final java.util.Currency[] getCurrencyArrayFieldCore() {
		if (_currencyArrayField==null && messageOrBuilder().getCurrencyArrayFieldCount()>0) {
			_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i=0; 
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				// Currency.getInstance throws IllegalArgumentException for a code it does not
				// know, so one unknown stored code makes the whole read fail.
				_currencyArrayField[i++] = java.util.Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}

	/**
	 * Gets the values of the CurrencyArrayField array, returning an empty array if no values have been provided.
	 *
	 * @see #setCurrencyArrayField(java.util.Currency[])
	 *
	 * @return the values
	 */
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		java.util.Currency[] val = getCurrencyArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	/**
	 * Gets an iterator over the values of the CurrencyArrayField array, returning an empty iterator if no values have been provided. Any
	 * modifications to the wrapped array will not be reflected back into the wrapped array.
	 *
	 * @see #setCurrencyArrayField(java.util.Currency[])
	 *
	 * @return the values
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the values of the CurrencyArrayField array
	 */
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}

	/**
	 * Convenience method, returns this instance serialized into a byte array (the serialized form being that which is used by the framework)
	 *
	 * @return The serialized byte array
	 */
	public final byte[] serializeToByteArray() {
		// sync() has an empty body in this class, so the bytes come straight from message().
		this.sync();
		// message() folds any pending builder edits into a built message before encoding, so the
		// bytes reflect every setter called so far.
		byte[] bytes = message().toByteArray();
		// Puts the instance back into builder form: the built message is dropped and the builder
		// is kept, or a builder is recreated from the message. Afterwards isDirty() is true, and
		// the next serialization builds the message again.
		builder();
		return bytes; 
	}

	/**
	 * Convenience method, returns this instance serialized into a ByteBuffer (the serialized form being that which is used by the framework)
	 *
	 * @return The serialized byte buffer
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Wraps a fresh array, so the buffer starts at position 0, its limit equals the encoded
		// length, and it shares nothing with this instance.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	/**
	 * Returns true if this instance is bound to a backing buffer. Always returns false for proto messages
	 *
	 * @return false
	 */
	public final boolean isBufferBacked() {
		// Protobuf-backed content lives in heap objects, never in a backing buffer.
		return false;
	}

	/**
	 * Convenience method, returns the length of this instance if it were to be serialized into a native memory region (the serialization format 
	 * being that which is used by the framework)
	 *
	 * @return The length of the serialized form
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		// Measures by encoding in full, so calling this and then serializeToNative encodes twice.
		return serializeToByteArray().length;
	}

	/**
	 * Convenience method, writes this instance into a native memory region (the serialization format being that which is used by the framework)
	 *
	 * @param address the address of the memory region to write into
	 * @param addressOffset the offset to start writing into address from
	 *
	 * @return The length, in bytes, that were written
	 */
	public final int serializeToNative(long address, int addressOffset) {
		// The caller must provide room for at least getSerializeToNativeLength() bytes starting at
		// address plus addressOffset. Exactly bytes.length bytes are written there.
		byte[] bytes = serializeToByteArray();
		// The bytes pass through a temporary IOBuffer because the native copy takes a buffer, not
		// a byte array.
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		com.prilavia.util.UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		// The temporary buffer is released before returning, and only the length is kept.
		buf.dispose();
		return bytes.length;
	}

	/**
	 * Convenience method, populates this instance from a byte array containing a serialized version of this class (the serialization format being 
	 * that which is used by the framework)
	 *
	 * @param array the serialized byte array
	 *
	 * @return this instance, having been populated with the byte array contents
	 */
	public final com.prilavia.adm.test.unit.style2.proto.Child3 deserializeFromByteArray(byte[] array) {
		com.prilavia.adm.test.unit.style2.proto.Model.Child3 val;
		try {
			// Parsing happens before any state is touched. A malformed array throws and leaves
			// this instance exactly as it was, cached arrays included.
			val = com.prilavia.adm.test.unit.style2.proto.Model.Child3.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		// The cached arrays describe the old content. Without this step, the array getters would
		// keep returning the previous values after the new message is adopted.
		clearCachedFieldValues();
		// Replaces all content, including unsaved builder edits. readOnly is not consulted and
		// keeps its value.
		message(val);
		return this;
	}

	/**
	 * Convenience method, populates this instance from a byte buffer containing a serialized version of this class (the serialization format being 
	 * that which is used by the framework)
	 *
	 * @param buffer the serialized byte buffer
	 *
	 * @return this instance, having been populated with the byte buffer contents
	 */
	public final com.prilavia.adm.test.unit.style2.proto.Child3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// Records the caller's current position so that the finally block can return the buffer to
		// it. The buffer is handed back with the position it had on entry.
		buffer.mark();
		com.prilavia.adm.test.unit.style2.proto.Model.Child3 val;
		try {
			val = com.prilavia.adm.test.unit.style2.proto.Model.Child3.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			// Runs on success and on failure alike, so a partial or failed parse never leaves the
			// caller's buffer at a moved position.
			buffer.reset();
		}
		// The cache is cleared only after a successful parse, for the same reason as in
		// deserializeFromByteArray: cached arrays would otherwise still show the old content.
		clearCachedFieldValues();
		message(val);
		return this;
	}


	/**
	 * For internal use only.
	 *
	 * @hidden
	 *
	 * Does nothing, as proto messages are never buffer backed.
	 */
	public final void sync() {
	}

	/**
	 * For internal use only.
	 *
	 * @hidden
	 *
	 * This method populates this instance from a native memory region containing a serialized version of this class (the 
	 * serialization format being that which is used by the framework). The region is copied into a temporary buffer.
	 *
	 * @param address the address of the memory region to read from
	 * @param addressOffset the offset to start reading from address at
	 * @param length the number of bytes to read
	 *
	 * @return this instance, having been populated with the native memory contents
	 */
	public final com.prilavia.adm.test.unit.style2.proto.Child3 deserializeFromNative(long address, int addressOffset, int length) {
		// Copies length bytes out of native memory into a temporary buffer and parses from that
		// buffer. The native region is only read.
		IOBuffer buf = IOBuffer.create(length, true);
		com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		// The parsed message keeps no reference to the buffer once parsing is done, so the buffer
		// can be released right after this call.
		deserializeFromByteBuffer(buf.getBuffer());
		buf.dispose();
		return this;
	}


	/**
	 * This class is not reference counted: acquire() returns this unchanged, getOwnerCount()
	 * reports Integer.MAX_VALUE and dispose() does nothing, so acquire and dispose pairs have no
	 * effect on an instance.
	 */
	public final boolean isReferenceCounted() {
		return false;
	}

	public final com.prilavia.adm.test.unit.style2.proto.Child3 acquire() {
		return (com.prilavia.adm.test.unit.style2.proto.Child3)this;
	}

	public final int getOwnerCount() {
		return java.lang.Integer.MAX_VALUE;
	}

	public final void dispose() {
	}


	@Override
	public final Object clone() {
		// The copy starts from a fresh instance, so readOnly is not carried over. Every field goes
		// through its setter, which means a primitive field that is unset here comes out set to
		// its default (false, 0 or char 0) in the copy. Unset object fields pass null and stay
		// unset.
		com.prilavia.adm.test.unit.style2.proto.Child3 clonee = com.prilavia.adm.test.unit.style2.proto.Child3.create();

		// clone @enumfield
		clonee.setEnumField(getEnumField());
		// clone @intenumfield
		clonee.setIntEnumField(getIntEnumField());
		// clone @charenumfield
		clonee.setCharEnumField(getCharEnumField());
		// clone @stringenumfield
		clonee.setStringEnumField(getStringEnumField());
		// clone @booleanfield
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		// clone @bytefield
		if (hasByteField()) clonee.setByteField(getByteField());
		// clone @charfield
		if (hasCharField()) clonee.setCharField(getCharField());
		// clone @shortfield
		if (hasShortField()) clonee.setShortField(getShortField());
		// clone @intfield
		if (hasIntField()) clonee.setIntField(getIntField());
		// clone @longfield
		if (hasLongField()) clonee.setLongField(getLongField());
		// clone @floatfield
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		// clone @doublefield
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		// clone @datefield
		clonee.setDateField(getDateField());
		// clone @currencyfield
		clonee.setCurrencyField(getCurrencyField());

		// clone @enumarrayfield
		com.prilavia.adm.test.unit.style2.proto.Enumeration[] cloner_enumArrayField = getEnumArrayField();
		// The copy receives a fresh array. The setter keeps the array it is given, so copying here
		// keeps the two instances' caches from sharing storage.
		if (cloner_enumArrayField != null) {
			com.prilavia.adm.test.unit.style2.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[cloner_enumArrayField.length];
			for (int i=0; i<cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
		} else {
			clonee.setEnumArrayField(null);
		}
		// clone @intenumarrayfield
		com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) {
			com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[cloner_intEnumArrayField.length];
			for (int i=0; i<cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		} else {
			clonee.setIntEnumArrayField(null);
		}
		// clone @charenumarrayfield
		com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) {
			com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[cloner_charEnumArrayField.length];
			for (int i=0; i<cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
		// clone @stringenumarrayfield
		com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) {
			com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[cloner_stringEnumArrayField.length];
			for (int i=0; i<cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		} else {
			clonee.setStringEnumArrayField(null);
		}
		// clone @booleanarrayfield
		boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if (cloner_booleanArrayField != null) {
			// clone() gives the copy its own array storage for the same reason as with the enum
			// arrays.
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		// clone @bytearrayfield
		byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		// clone @chararrayfield
		char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		// clone @shortarrayfield
		short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		// clone @intarrayfield
		int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		// clone @longarrayfield
		long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		// clone @floatarrayfield
		float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		// clone @doublearrayfield
		double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		// clone @stringfield
		clonee.setStringField(getStringField());
		// clone @stringarrayfield
		String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		// clone @pooledstringfield
		clonee.setPooledStringField(getPooledStringField());
		// clone @datearrayfield
		java.util.Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) {
			// The array clone is shallow: both caches share the same Date objects, while each
			// message holds its own milliseconds.
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		// clone @currencyarrayfield
		java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) {
			// A shallow clone is enough here because Currency instances cannot be changed.
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}

		return clonee;
	}

	@Override
	public final boolean isValid() {
		// intField and pooledStringField are the only required fields. Every other field may be
		// unset on a valid instance.
		if (!hasIntField()) {
			return false;
		}

		if (!hasPooledStringField()) {
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, java.lang.String errorPrefix) {
		// A null list is refused before any check runs, so nothing is appended in that case.
		if (results == null) {
			throw new java.lang.IllegalStateException("Results list cannot be null.");
		}
		if (!hasIntField()) {
			// 19 is the length of "intField is not set". The value passed is that length plus the
			// prefix length, for example 23 with a 4-character prefix.
			com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + ((errorPrefix==null) ? 0 : errorPrefix.length()), true);
			// The prefix goes in front of the message text, and a null prefix adds nothing.
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append("intField is not set");
			results.add(error);
		}

		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set", plus the prefix length as above.
			com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + ((errorPrefix==null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}


	@Override
	public final java.lang.String toString() {
		// A new formatter is made on each call because SimpleDateFormat keeps state between calls.
		// Times print in GMT as year, month and day, a dash, then the time of day to milliseconds.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("{");
		// Unset object fields print as null and unset primitives as their default. Arrays go
		// through Arrays.toString and print as [] when empty.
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
		builder.append("DateField=").append((getDateField()==null?"null":dateFormat.format(getDateField())));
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
