/*
 * Wraps a Protobuf message for the Child3WithFieldRefs type behind typed getters and setters, with
 * a nested Factory and static creators that make nodes empty, from a message, or by parsing a byte
 * array, a ByteBuffer or a packet body. Each node holds its content as an immutable message, a
 * mutable builder, or both: writes go through builder(), which turns a held message into a
 * builder, reads go through messageOrBuilder(), and message() builds a message when serialization
 * needs one. Array fields also keep a cache of converted Java arrays, and every setter, adder and
 * clear method for them must keep that cache in step with the repeated Protobuf field. A read-only
 * flag, a presence bitmask for the scalar fields, serialization to bytes or native memory, clone
 * and toString complete the node.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The ADM Node implementation for type Child3WithFieldRefs
 *
 * This node was generated from ADM using Protobuf as the encoding type.
 */
@AdmFactoryInfo(
	factoryClass = com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs.Factory.class,
	typeId = 1103,
	vfid = -1,
	ofid = -1)
@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "3.1.0",
	admVersion = "nvx-adm v3.2 (build 125)",
	date="6/6/16 1:40 AM",
	buildInfo="nvx-talon 3.2.0 (raven)")
final public class Child3WithFieldRefs implements com.prilavia.adm.test.unit.deprecation.proto.IChild3WithFieldRefs {
	/**
	 * Shared zero-length array of this type; having no elements, it can be handed to any caller
	 * without a new allocation.
	 */
	final static public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs[0];
	
	
	/**
	 * Factory for Child3WithFieldRefs
	 */
	public static class Factory extends com.prilavia.rog.impl.RogModelFactory<com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs> {
		/**
		 * The no-argument constructor passes no pool to the superclass, while the second hands the
		 * given pool up; newInstance below uses the second form to give out a factory bound to
		 * another pool.
		 */
		public Factory() {/*empty*/}
		public Factory(final com.prilavia.rog.IRogPool<com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs> pool) {
			super(pool);
		}
		/**
		 * Every instance this factory makes comes from the static create() below, so each starts
		 * with no message, no builder and write access.
		 */
		@Override public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs create() {
			return com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs.create();
		}
		/**
		 * Returns a new factory tied to the supplied pool and leaves this factory as it was.
		 */
		@Override public com.prilavia.rog.IRogModelFactory<com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs> newInstance(final com.prilavia.rog.IRogPool<com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs> pool) {
			return new Factory(pool);
		}
	}
	
	/**
	 * Creates an instance of Child3WithFieldRefs
	 */
	public static Child3WithFieldRefs create() {
		// The new node has neither a message nor a builder; the first read or write creates an
		// empty builder on demand through messageOrBuilder() or builder().
		return new Child3WithFieldRefs();
	}
	
	/**
	 * Wraps the provided Protobuf message in a new node.
	 * @param protoMessage the protobuf message from which to create this node
	 * @return a new Child3WithFieldRefs
	 */
	public static Child3WithFieldRefs createFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs protoMessage) {
		// The given message is held by reference and serves reads directly until the first write
		// copies it into a builder.
		return new Child3WithFieldRefs(protoMessage);
	}

	/**
	 * Deserializes and wraps node from the provided serialized message.
	 * @param serializedProtoMessage the serialized protobuf message from which to create this node
	 * @return a new Child3WithFieldRefs
	 */
	public static Child3WithFieldRefs createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
		// Parses the buffer through a stream view from UtlBuffer. A RuntimeException is passed
		// through unchanged, and a checked exception, such as the parser's IOException, is wrapped
		// in a new RuntimeException, so callers only ever see unchecked failures.
		try {
			return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (java.lang.Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes and wraps node from the provided serialized message.
	 * @param serializedProtoMessage the serialized protobuf message from which to create this node
	 * @return a new Child3WithFieldRefs
	 */
	public static Child3WithFieldRefs createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		try {
			// Parses the whole array in one call; a malformed message reaches the caller as a
			// RuntimeException wrapping the Protobuf parse exception.
			return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(serializedProtoMessage));
		}
		catch (java.lang.Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes and wraps node from the provided serialized message.
	 * @param serializedProtoMessage the packet whose body holds the serialized protobuf message
	 * @return a new Child3WithFieldRefs
	 */
	public static Child3WithFieldRefs createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			// Reads from offset 0 of the packet body's buffer to the end of that stream, so the
			// body must hold nothing but the serialized message; any bytes after it would be
			// parsed as further fields.
			return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (java.lang.Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Short alias for the byte-array parser, with the same wrapping of failures.
	 */
	public static Child3WithFieldRefs createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	/**
	 * One 64-bit word of presence bits for the scalar fields, written only by syncFieldBitmask and
	 * read only by desyncFieldBitmask, and exposed to Jackson under the property name shown. Bits
	 * 4 to 13 and bit 26 are used; the remaining bits are never changed by this class.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Once setAsReadOnly sets it, nothing in this class turns it off; each setter that checks it
	 * throws IllegalStateException before touching the builder.
	 */
	private boolean readOnly;
	/**
	 * Built, immutable form of the content. After message() builds from a builder, both this and
	 * _protoBuilder are set and hold the same content until the next builder() call drops this
	 * one.
	 */
	private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs _protoMessage;
	/**
	 * Mutable form of the content; whenever it is non-null, reads use it and builder() returns it,
	 * so its state is what the next message() call builds.
	 */
	private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.Builder _protoBuilder;
	
	/**
	 * Cached array field values
	 */
	private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _enumArrayField;
	/**
	 * Each enum cache holds either converted values in message order or the exact array last
	 * passed to its setter; null means the next get must rebuild it from the repeated field.
	 */
	private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _intEnumArrayField;
	@java.lang.Deprecated
	private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _charEnumArrayField;
	private com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] _stringEnumArrayField;
	/**
	 * Primitive array caches are set to null by each single-element add and rebuilt from the
	 * repeated field on the next get, whereas the enum array adders above rebuild both cache and
	 * message by copying into a longer array.
	 */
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
	
	/**
	 * Constructor
	 */
	public Child3WithFieldRefs() {
		super();
	}
	
	/**
	 * Constructor
	 * @param protoMessage a protobuf message to wrap
	 */
	Child3WithFieldRefs(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs protoMessage) {
		super();
		// A null message leaves both message and builder unset, which behaves like an empty node:
		// the first access creates an empty builder.
		if (protoMessage != null) {
			message(protoMessage);
		}
	}
	
	/**
	 * Clears cached fields
	 */
	private final void clearCachedFieldValues() {
		// Only the Java-side caches are dropped here; the message and builder are untouched. Code
		// that replaces the message must call this first, or the array getters would keep
		// returning arrays built from the old content.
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
	 * Clears Content
	 */
	final public void clearContent() {
		// Goes through every scalar and array clear method; each writes through builder(), so
		// afterwards the node is in builder mode, every field is unset and every array cache is
		// null.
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
		clearDateArrayField();
		clearCurrencyArrayField();
	}
	
	/**
	 * Sync's the field bitmask
	 */
	final public void syncFieldBitmask() {
		// Copies the presence of each plain scalar field into word 0: a present field sets its bit
		// and an absent one clears it. For example, with only booleanField (bit 4) and intField
		// (bit 8) present, those two bits become 1 and the other nine field bits 0, so the field
		// bits add up to 16 + 256 = 272. Enum fields and arrays have no bit here.
		if(hasBooleanField()) _fieldBitmask[0] |= (1L << 4); else _fieldBitmask[0] &= ~(1L << 4);
		if(hasByteField()) _fieldBitmask[0] |= (1L << 5); else _fieldBitmask[0] &= ~(1L << 5);
		if(hasCharField()) _fieldBitmask[0] |= (1L << 6); else _fieldBitmask[0] &= ~(1L << 6);
		if(hasShortField()) _fieldBitmask[0] |= (1L << 7); else _fieldBitmask[0] &= ~(1L << 7);
		if(hasIntField()) _fieldBitmask[0] |= (1L << 8); else _fieldBitmask[0] &= ~(1L << 8);
		if(hasLongField()) _fieldBitmask[0] |= (1L << 9); else _fieldBitmask[0] &= ~(1L << 9);
		if(hasFloatField()) _fieldBitmask[0] |= (1L << 10); else _fieldBitmask[0] &= ~(1L << 10);
		if(hasDoubleField()) _fieldBitmask[0] |= (1L << 11); else _fieldBitmask[0] &= ~(1L << 11);
		if(hasDateField()) _fieldBitmask[0] |= (1L << 12); else _fieldBitmask[0] &= ~(1L << 12);
		if(hasCurrencyField()) _fieldBitmask[0] |= (1L << 13); else _fieldBitmask[0] &= ~(1L << 13);
		if(hasStringField()) _fieldBitmask[0] |= (1L << 26); else _fieldBitmask[0] &= ~(1L << 26);
	}
	
	/**
	 * DeSync's the field bitmask
	 */
	final public void desyncFieldBitmask() {
		// Works in the other direction: each field whose bit is 0 is cleared through its clear
		// method, while a 1 bit leaves the field's current value as it is. The mask can therefore
		// remove presence but never adds it, so values must already be in the builder before this
		// runs.
		if((_fieldBitmask[0] & (1L << 4)) == 0) clearBooleanField();
		if((_fieldBitmask[0] & (1L << 5)) == 0) clearByteField();
		if((_fieldBitmask[0] & (1L << 6)) == 0) clearCharField();
		if((_fieldBitmask[0] & (1L << 7)) == 0) clearShortField();
		if((_fieldBitmask[0] & (1L << 8)) == 0) clearIntField();
		if((_fieldBitmask[0] & (1L << 9)) == 0) clearLongField();
		if((_fieldBitmask[0] & (1L << 10)) == 0) clearFloatField();
		if((_fieldBitmask[0] & (1L << 11)) == 0) clearDoubleField();
		if((_fieldBitmask[0] & (1L << 12)) == 0) clearDateField();
		if((_fieldBitmask[0] & (1L << 13)) == 0) clearCurrencyField();
		if((_fieldBitmask[0] & (1L << 26)) == 0) clearStringField();
	}
	
	/**
	 * Gets or creates a protobuf builder for this node
	 */
	final private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.Builder builder() {
		// When a builder already exists it is the current content, so a message built from it
		// earlier is dropped; keeping it would leave a copy that later edits to the builder no
		// longer match.
		if (_protoBuilder != null) {
			if(_protoMessage != null)
				_protoMessage = null;
			return _protoBuilder;
		}
		// A held message is copied into a new builder with mergeFrom and then dropped, so from
		// here on writes change the builder and the next message() call builds a new message.
		if (_protoMessage != null) {
			_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		// With neither form present, an empty builder becomes the content.
		_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
		return _protoBuilder;
	}
	
	/**
	 * Gets or creates a protobuf message for this node
	 */
	final public com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs message() {
		// A held message is returned as is and is the same object on repeated calls until a write
		// goes through builder().
		if (_protoMessage != null) 
			return _protoMessage;
		if (_protoBuilder != null) {
			// Builds from the current builder but keeps the builder, so both forms are held until
			// the next builder() call discards the message.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// With no content yet, builds an empty message and drops the temporary builder, leaving
		// the node in message mode with every field unset and isDirty false.
		_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	/**
	 * Gets the protobuf builder or message for this node
	 */
	final private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefsOrBuilder messageOrBuilder() {
		// Reads prefer the builder because once it exists it holds the latest writes; a message
		// alone is read directly, without converting it into a builder.
		if (_protoBuilder != null)
			return _protoBuilder;
		if (_protoMessage != null)
			return _protoMessage;
		// Unlike message(), an empty node keeps this new builder, so even a plain read such as a
		// has-method or toString moves an empty node into builder mode.
		_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
		return _protoBuilder;
	}
	
	/**
	 * Sets the protobuf message
	 */
	final private void message(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val) {
		// Replaces the content wholesale and drops the builder so that reads see the given
		// message. Array caches are not touched here, which is why the deserialize methods call
		// clearCachedFieldValues before this.
		_protoMessage = val;
		_protoBuilder = null;
	}
	
	/**
	 * Returns true if we have unsaved modifications
	 */
	final public boolean isDirty() {
		// Dirty means a builder exists or no message does. For example, right after wrapping a
		// parsed message this is false, after any setter it is true, and after
		// serializeToByteArray it is also true because that method ends by calling builder().
		return _protoBuilder != null || _protoMessage == null; 
	}
	
	/**
	 * Sets node as read-only.
	 */
	public final void setAsReadOnly() {
		// A one-way switch; nothing in this class sets the flag back to false.
		readOnly = true;
	}
	
	/**
	 * Returns if the node is currently in read-only mode.
	 */
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	/**
	 * Gets the field id of EnumField
	 */
	final static public int getEnumFieldFieldId() {
		// Fixed id for enumField. These ids are unrelated to the bit positions in _fieldBitmask;
		// booleanField, for instance, has id 9 but uses bit 4.
		return 1;
	}
	
	/**
	 * EnumField : Enumeration
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	final public void setEnumField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		// The read-only check runs before builder() is reached, so a refused call leaves the node
		// as it was. A non-null value is mapped to the Protobuf enum through its val; null clears
		// the field instead of storing anything.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null)
			builder().setEnumField(
				com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val)
			);
		else
			builder().clearEnumField();
	}
	
	/**
	 * Fluent form of the setter that returns this so calls can be chained; JsonIgnore keeps
	 * Jackson from treating it as a second enumField property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs enumField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		setEnumField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField() {
		// The has-check comes first because an unset Protobuf enum field still returns a default
		// constant; with the check, an unset field reads as null. The setter maps through the Java
		// constant's val and this getter maps back through the Protobuf number, so a round trip
		// returns the same constant only when the two agree.
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField()? messageOrBuilder().getEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
		// Throws the not-set exception instead of returning null, which lets callers treat absence
		// as an error.
		if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
		// Returns the caller's default, which may itself be null, only when hasEnumField is false.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearEnumField() {
		// Clearing goes through builder(), so even clearing an already unset field turns a
		// message-mode node into builder mode and makes isDirty true.
		builder().clearEnumField();
	}
	
	@Override
	final public boolean hasEnumField() {
		// Presence comes straight from the message or builder; _fieldBitmask is not consulted.
		return messageOrBuilder().hasEnumField();
	}
	
	/**
	 * Gets the field id of IntEnumField
	 */
	final static public int getIntEnumFieldFieldId() {
		return 3;
	}
	
	/**
	 * IntEnumField : IntEnumeration
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	final public void setIntEnumField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		// As with the other setters, the guard runs before builder(), so a refused call on a node
		// in message mode keeps it in message mode and isDirty unchanged.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null)
			builder().setIntEnumField(
				com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val)
			);
		else
			builder().clearIntEnumField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs intEnumField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField() {
		// For example, if the builder holds the Protobuf constant numbered 2, fromValue(2)
		// supplies the IntEnumeration returned; an absent field returns null without calling
		// fromValue.
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField()? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearIntEnumField() {
		builder().clearIntEnumField();
	}
	
	@Override
	final public boolean hasIntEnumField() {
		return messageOrBuilder().hasIntEnumField();
	}
	
	/**
	 * Gets the field id of CharEnumField
	 */
	@java.lang.Deprecated
	final static public int getCharEnumFieldFieldId() {
		// Deprecated like every other charEnumField member, yet the field is still read, written,
		// cloned and printed exactly like the other enum fields.
		return 5;
	}
	
	/**
	 * CharEnumField : CharEnumeration
	 */
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	final public void setCharEnumField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		// Being deprecated changes nothing at run time: the value goes into the builder the same
		// way as for enumField, and null clears the field.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null)
			builder().setCharEnumField(
				com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val)
			);
		else
			builder().clearCharEnumField();
	}
	
	@java.lang.Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs charEnumField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField() {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField()? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	@java.lang.Deprecated
	@Override
	final public void clearCharEnumField() {
		builder().clearCharEnumField();
	}
	
	@java.lang.Deprecated
	@Override
	final public boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}
	
	/**
	 * Gets the field id of StringEnumField
	 */
	final static public int getStringEnumFieldFieldId() {
		return 7;
	}
	
	/**
	 * StringEnumField : StringEnumeration
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	final public void setStringEnumField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
		// Same storage path as the other enum setters; reads come back through
		// StringEnumeration.fromValue with the stored Protobuf number.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null)
			builder().setStringEnumField(
				com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val)
			);
		else
			builder().clearStringEnumField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs stringEnumField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField() {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField()? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearStringEnumField() {
		builder().clearStringEnumField();
	}
	
	@Override
	final public boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}
	
	/**
	 * Gets the field id of BooleanField
	 */
	final static public int getBooleanFieldFieldId() {
		return 9;
	}
	
	/**
	 * BooleanField : boolean
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	final public void setBooleanField(final boolean val) {
		// There is no null case because the parameter is primitive; writing false still marks the
		// field present, which is what separates an explicit false from an unset field.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setBooleanField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs booleanField(final boolean val) {
		setBooleanField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public boolean getBooleanField() {
		// An unset field reads as false, so only hasBooleanField or the OrThrow form can tell
		// false apart from absent.
		return messageOrBuilder().hasBooleanField()? messageOrBuilder().getBooleanField() : false;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public boolean getBooleanField(final boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearBooleanField() {
		// After clearing, getBooleanField reads false and hasBooleanField is false, which is also
		// the state desyncFieldBitmask produces when bit 4 is 0.
		builder().clearBooleanField();
	}
	
	@Override
	final public boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}
	
	/**
	 * Gets the field id of ByteField
	 */
	@java.lang.Deprecated
	final static public int getByteFieldFieldId() {
		return 11;
	}
	
	/**
	 * ByteField : byte
	 */
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	final public void setByteField(final byte val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The byte is widened for the Protobuf integer field with its sign kept; for example -3 is
		// stored as -3 and comes back as -3.
		builder().setByteField(val);
	}
	
	@java.lang.Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs byteField(final byte val) {
		setByteField(val);
		return this;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public byte getByteField() {
		// The stored integer is narrowed with a cast, so only its low eight bits survive; if a
		// parsed message held 300, this getter would return 44.
		return messageOrBuilder().hasByteField()? (byte)messageOrBuilder().getByteField() : (byte)0;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public byte getByteField(final byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	
	@java.lang.Deprecated
	@Override
	final public void clearByteField() {
		builder().clearByteField();
	}
	
	@java.lang.Deprecated
	@Override
	final public boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}
	
	/**
	 * Gets the field id of CharField
	 */
	final static public int getCharFieldFieldId() {
		return 29;
	}
	
	/**
	 * CharField : char
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	final public void setCharField(final char val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The character is stored as its numeric code, for example 'A' as 65, and the getter casts
		// it back to a char.
		builder().setCharField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs charField(final char val) {
		setCharField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public char getCharField() {
		// An unset field reads as character 0, which a stored '\0' also reads as; hasCharField
		// tells them apart.
		return messageOrBuilder().hasCharField()? (char)messageOrBuilder().getCharField() : (char) 0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public char getCharFieldOrThrow() {
		if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public char getCharField(final char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearCharField() {
		builder().clearCharField();
	}
	
	@Override
	final public boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}
	
	/**
	 * Gets the field id of ShortField
	 */
	final static public int getShortFieldFieldId() {
		return 13;
	}
	
	/**
	 * ShortField : short
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	final public void setShortField(final short val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setShortField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs shortField(final short val) {
		setShortField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public short getShortField() {
		// The cast keeps the low sixteen bits of the stored integer; a parsed value of 70000 would
		// read back as 4464.
		return messageOrBuilder().hasShortField()? (short)messageOrBuilder().getShortField() : (short)0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public short getShortFieldOrThrow() {
		if (!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public short getShortField(final short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearShortField() {
		builder().clearShortField();
	}
	
	@Override
	final public boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}
	
	/**
	 * Gets the field id of IntField
	 */
	final static public int getIntFieldFieldId() {
		return 15;
	}
	
	/**
	 * IntField : int
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	final public void setIntField(final int val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setIntField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs intField(final int val) {
		setIntField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public int getIntField() {
		// Unset reads as 0, the same as a stored 0; the default-taking overload below returns the
		// caller's value only when the field is absent.
		return messageOrBuilder().hasIntField()? (int)messageOrBuilder().getIntField() : 0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public int getIntFieldOrThrow() {
		if (!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearIntField() {
		builder().clearIntField();
	}
	
	@Override
	final public boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}
	
	/**
	 * Gets the field id of LongField
	 */
	final static public int getLongFieldFieldId() {
		return 17;
	}
	
	/**
	 * LongField : long
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	final public void setLongField(final long val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setLongField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs longField(final long val) {
		setLongField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public long getLongField() {
		return messageOrBuilder().hasLongField()? (long)messageOrBuilder().getLongField() : 0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getLongFieldOrThrow() {
		if (!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearLongField() {
		builder().clearLongField();
	}
	
	@Override
	final public boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}
	
	/**
	 * Gets the field id of FloatField
	 */
	final static public int getFloatFieldFieldId() {
		return 19;
	}
	
	/**
	 * FloatField : float
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	final public void setFloatField(final float val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setFloatField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs floatField(final float val) {
		setFloatField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public float getFloatField() {
		return messageOrBuilder().hasFloatField()? (float)messageOrBuilder().getFloatField() : 0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearFloatField() {
		builder().clearFloatField();
	}
	
	@Override
	final public boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}
	
	/**
	 * Gets the field id of DoubleField
	 */
	final static public int getDoubleFieldFieldId() {
		return 21;
	}
	
	/**
	 * DoubleField : double
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	final public void setDoubleField(final double val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		builder().setDoubleField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs doubleField(final double val) {
		setDoubleField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public double getDoubleField() {
		return messageOrBuilder().hasDoubleField()? (double)messageOrBuilder().getDoubleField() : 0;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearDoubleField() {
		builder().clearDoubleField();
	}
	
	@Override
	final public boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}
	
	/**
	 * Gets the field id of DateField
	 */
	final static public int getDateFieldFieldId() {
		return 32711;
	}
	
	/**
	 * DateField : java.util.Date
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	final public void setDateField(final java.util.Date val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Only the millisecond value from getTime is stored, so later changes to the caller's Date
		// object do not reach the node; null clears the field.
		if(val != null)
			builder().setDateField(val.getTime());
		else
			builder().clearDateField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs dateField(final java.util.Date val) {
		setDateField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public java.util.Date getDateField() {
		// Each call returns a new Date built from the stored milliseconds, so changing the
		// returned object does not change the node.
		return messageOrBuilder().hasDateField()? new java.util.Date(messageOrBuilder().getDateField()) : null;
	}
	
	@Override
	final public void setDateFieldAsTimestamp(final long val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Negative timestamps clear the field instead of being stored, matching the -1 that
		// getDateFieldAsTimestamp returns for an absent field; for example
		// setDateFieldAsTimestamp(-5) leaves hasDateField false.
		if(val >= 0)
			builder().setDateField(val);
		else
			builder().clearDateField();
	}
	
	@Override
	final public long getDateFieldAsTimestamp() {
		// Returns -1 when the field is absent; hasDateField is the direct presence test.
		return messageOrBuilder().hasDateField()? messageOrBuilder().getDateField() : -1;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.util.Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	
	@Override
	final public void clearDateField() {
		builder().clearDateField();
	}
	
	@Override
	final public boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}
	
	/**
	 * Gets the field id of CurrencyField
	 */
	final static public int getCurrencyFieldFieldId() {
		return 31;
	}
	
	/**
	 * CurrencyField : java.util.Currency
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	final public void setCurrencyField(final java.util.Currency val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The currency is stored as its code string, so Currency.getInstance("EUR") is stored as
		// "EUR"; null clears the field.
		if(val != null)
			builder().setCurrencyField(val.getCurrencyCode());
		else
			builder().clearCurrencyField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs currencyField(final java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public java.util.Currency getCurrencyField() {
		// Currency.getInstance throws IllegalArgumentException for a code the JDK does not know,
		// so a parsed message with such a code makes this getter throw instead of returning null.
		return messageOrBuilder().hasCurrencyField()? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.util.Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearCurrencyField() {
		builder().clearCurrencyField();
	}
	
	@Override
	final public boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}
	
	/**
	 * Gets the field id of EnumArrayField
	 */
	final static public int getEnumArrayFieldFieldId() {
		return 2;
	}
	
	/**
	 * EnumArrayField : Enumeration[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	final public void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The caller's array itself becomes the cache, not a copy, so the getter hands back that
		// same object; the repeated field is then cleared and rebuilt from scratch. Null entries
		// are skipped in the message but stay in the cached array, and a null argument leaves both
		// empty.
		_enumArrayField = vArray;
		builder().clearEnumArrayField();
		if(vArray != null)
			for (int i = 0; i < vArray.length; i++)
				if(vArray[i] != null)
					builder().addEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(vArray[i].val)
					);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		// A null iterator clears the field. An empty iterator stores a zero-length array, which
		// the getter then returns as that array rather than null until the cache is cleared.
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
		// An array-backed iterator hands over its backing array directly when that array is
		// exactly the iterator's range; otherwise the range is copied. For example, a backing
		// array of 10 with offset 2 and length 5 gives a new 5-element array holding indexes 2 to
		// 6.
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			// Determine Length
			int len = 0;
			// Any other iterator is walked twice, first to count and then, after toFirst, to fill
			// an array of that size; the final toFirst leaves the caller's iterator rewound.
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
			    vArray[i] = val.next();
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration v) {
		// populate the cache from the message so existing entries are kept
		getEnumArrayField();
		// Grows by copying into an array one longer and passing it to the setter, which rebuilds
		// the whole repeated field; with 2 cached entries the new array has 3, the added value
		// last. A null v is kept in the cache but is not written to the message.
		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
		if(_enumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
			vArray[0] = v;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_enumArrayField.length+1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = v;
		}
		setEnumArrayField(vArray);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs enumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The cache is dropped rather than set, so the next get rebuilds it from the message;
		// because null list entries are skipped, that rebuilt array holds only the non-null ones.
		// The list is read by index with get(i).
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null)
			for (int i = 0; i < val.size(); i++) {
				final com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
				if(v != null)
					builder().addEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val)
					);
			}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
		// Rebuilds only when the cache is null and the repeated field has entries; an empty
		// repeated field yields null, not a zero-length array. Each Protobuf value is mapped back
		// by its number.
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
				_enumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
		}
		return _enumArrayField;
	}

	@Override
	final public com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		// Never returns null: falls back to the shared zero-length constant of Enumeration.
		final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
		// Fills the cache first and copies it element by element into a new list, so changes to
		// the list do not reach the node; a field with no entries gives an empty list, not null.
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_enumArrayField.length);
			for (int i = 0; i < _enumArrayField.length; i++)
				list.add(_enumArrayField[i]);
		}
		else list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
		return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
		// Iterates over the cached array itself, or the empty constant, so a later setter that
		// replaces the cache leaves an iterator already handed out on the old array.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearEnumArrayField() {
		// Both the repeated field and the cache are cleared, so the getter cannot return entries
		// from the old content.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}
	
	/**
	 * Gets the field id of IntEnumArrayField
	 */
	final static public int getIntEnumArrayFieldFieldId() {
		return 4;
	}
	
	/**
	 * IntEnumArrayField : IntEnumeration[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	final public void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Like setEnumArrayField: the read-only check first, then cache assignment and a full
		// rebuild, so setting k entries costs k appends even when only one of them changed.
		_intEnumArrayField = vArray;
		builder().clearIntEnumArrayField();
		if(vArray != null)
			for (int i = 0; i < vArray.length; i++)
				if(vArray[i] != null)
					builder().addIntEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(vArray[i].val)
					);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if (val == null) {
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			// Determine Length
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
			    vArray[i] = val.next();
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v) {
		// populate the cache from the message so existing entries are kept
		getIntEnumArrayField();
		// Each add copies the whole cache, so appending n values one at a time costs about n
		// squared over two element copies; for example 4 adds to an empty field copy 0 + 1 + 2 + 3
		// = 6 elements.
		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
		if(_intEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
			vArray[0] = v;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[_intEnumArrayField.length+1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length-1] = v;
		}
		setIntEnumArrayField(vArray);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null)
			for (int i = 0; i < val.size(); i++) {
				final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
				if(v != null)
					builder().addIntEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val)
					);
			}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
		if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for (final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
				_intEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
		}
		return _intEnumArrayField;
	}

	@Override
	final public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(_intEnumArrayField.length);
			for (int i = 0; i < _intEnumArrayField.length; i++)
				list.add(_intEnumArrayField[i]);
		}
		else list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
		return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearIntEnumArrayField() {
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}
	
	/**
	 * Gets the field id of CharEnumArrayField
	 */
	@java.lang.Deprecated
	final static public int getCharEnumArrayFieldFieldId() {
		return 6;
	}
	
	/**
	 * CharEnumArrayField : CharEnumeration[]
	 */
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	final public void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Deprecated, yet it still replaces the cache and rebuilds the repeated field exactly as
		// the other enum array setters do.
		_charEnumArrayField = vArray;
		builder().clearCharEnumArrayField();
		if(vArray != null)
			for (int i = 0; i < vArray.length; i++)
				if(vArray[i] != null)
					builder().addCharEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(vArray[i].val)
					);
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			// Determine Length
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
			    vArray[i] = val.next();
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v) {
		// populate the cache from the message so existing entries are kept
		getCharEnumArrayField();
		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
		if(_charEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
			vArray[0] = v;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[_charEnumArrayField.length+1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length-1] = v;
		}
		setCharEnumArrayField(vArray);
	}
	
	@java.lang.Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null)
			for (int i = 0; i < val.size(); i++) {
				final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
				if(v != null)
					builder().addCharEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val)
					);
			}
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField() {
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for (final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
				_charEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
		}
		return _charEnumArrayField;
	}

	@java.lang.Deprecated
	@Override
	final public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = getCharEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.EMPTY_ARRAY;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++)
				list.add(_charEnumArrayField[i]);
		}
		else list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
		return list;
	}
	
	@java.lang.Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	
	@java.lang.Deprecated
	@Override
	final public void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}
	
	/**
	 * Gets the field id of StringEnumArrayField
	 */
	final static public int getStringEnumArrayFieldFieldId() {
		return 8;
	}
	
	/**
	 * StringEnumArrayField : StringEnumeration[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	final public void setStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		_stringEnumArrayField = vArray;
		builder().clearStringEnumArrayField();
		if(vArray != null)
			for (int i = 0; i < vArray.length; i++)
				if(vArray[i] != null)
					builder().addStringEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(vArray[i].val)
					);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
		if (val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else {
			// Determine Length
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
			    vArray[i] = val.next();
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v) {
		// populate the cache from the message so existing entries are kept
		getStringEnumArrayField();
		com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
		if(_stringEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
			vArray[0] = v;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[_stringEnumArrayField.length+1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length-1] = v;
		}
		setStringEnumArrayField(vArray);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs stringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null)
			for (int i = 0; i < val.size(); i++) {
				final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
				if(v != null)
					builder().addStringEnumArrayField(
						com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val)
					);
			}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField() {
		if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for (final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
				_stringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
		}
		return _stringEnumArrayField;
	}

	@Override
	final public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = getStringEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(_stringEnumArrayField.length);
			for (int i = 0; i < _stringEnumArrayField.length; i++)
				list.add(_stringEnumArrayField[i]);
		}
		else list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
		return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearStringEnumArrayField() {
		builder().clearStringEnumArrayField();
		_stringEnumArrayField = null;
	}
	
	/**
	 * Gets the field id of BooleanArrayField
	 */
	final static public int getBooleanArrayFieldFieldId() {
		return 10;
	}
	
	/**
	 * BooleanArrayField : boolean[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	final public void setBooleanArrayField(final boolean[] vArray) {
		// Stores the caller's array as the cache and appends every element, boxed, to the cleared
		// repeated field; a null argument leaves the field empty and the cache null.
		_booleanArrayField = vArray;
		builder().clearBooleanArrayField();
		if(vArray != null)
			for (boolean v : vArray)
				builder().addBooleanArrayField(new java.lang.Boolean(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		// An array-backed iterator's array, or a copy of its range, goes through the setter and
		// becomes the cache; any other iterator streams its values straight into the builder with
		// the cache dropped, so no intermediate array is built. Both branches rewind the iterator
		// afterwards.
		if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
			final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
			boolean[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		}
		else {
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				final boolean v = val.next();
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addBooleanArrayField(final boolean v) {
		// Drops the cache and appends to the builder; the next getBooleanArrayField rebuilds the
		// whole array, so three adds to an empty field lead to a new 3-element array on the next
		// get.
		_booleanArrayField = null;
		builder().addBooleanArrayField(new java.lang.Boolean(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs booleanArrayField(final boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public boolean[] getBooleanArrayField() {
		// Unboxes each stored Boolean into a new primitive array; a field with no entries returns
		// null.
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList())
				_booleanArrayField[i++] = val.booleanValue();
		}
		return _booleanArrayField;
	}
	
	@Override
	final public boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField(); 
		// Never returns null; the fallback is the shared empty boolean array from AdmRuntime.
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		// Wraps the cached array without copying it.
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_booleanArrayField = null;
	}
	
	/**
	 * Gets the field id of ByteArrayField
	 */
	final static public int getByteArrayFieldFieldId() {
		return 12;
	}
	
	/**
	 * ByteArrayField : byte[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	final public void setByteArrayField(final byte[] vArray) {
		_byteArrayField = vArray;
		builder().clearByteArrayField();
		// Each byte is sign-extended into an Integer for the repeated field; for example
		// (byte)0xFF is stored as -1.
		if(vArray != null)
			for (byte v : vArray)
				builder().addByteArrayField(new java.lang.Integer(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		// For a byte-array iterator the array or a copy of its range becomes the cache; other
		// iterators are streamed into the builder. Either way toFirst at the end rewinds the
		// caller's iterator so it can be read again.
		if (val instanceof com.prilavia.lang.XByteArrayIterator) {
			final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
			byte[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		}
		else {
			_byteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				final byte v = val.next();
				builder().addByteArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addByteArrayField(final byte v) {
		_byteArrayField = null;
		builder().addByteArrayField(new java.lang.Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs byteArrayField(final byte[] val) {
		setByteArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public byte[] getByteArrayField() {
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			// byteValue keeps the low eight bits, so the -1 stored for (byte)0xFF comes back as
			// the same byte.
			for (Integer val : messageOrBuilder().getByteArrayFieldList())
				_byteArrayField[i++] = val.byteValue();
		}
		return _byteArrayField;
	}
	
	@Override
	final public byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearByteArrayField() {
		builder().clearByteArrayField();
		_byteArrayField = null;
	}
	
	/**
	 * Gets the field id of CharArrayField
	 */
	final static public int getCharArrayFieldFieldId() {
		return 30;
	}
	
	/**
	 * CharArrayField : char[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	final public void setCharArrayField(final char[] vArray) {
		_charArrayField = vArray;
		builder().clearCharArrayField();
		// Characters are stored as their numeric codes in Integer form, for example 'A' as 65.
		if(vArray != null)
			for (char v : vArray)
				builder().addCharArrayField(new java.lang.Integer(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XCharArrayIterator) {
			final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
			char[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		}
		else {
			_charArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				final char v = val.next();
				builder().addCharArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCharArrayField(final char v) {
		_charArrayField = null;
		builder().addCharArrayField(new java.lang.Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs charArrayField(final char[] val) {
		setCharArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public char[] getCharArrayField() {
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			// Each stored code is narrowed to short and then to char; codes from 0 to 65535 come
			// back unchanged because both steps keep the same sixteen bits, e.g. 50000 becomes
			// short -15536 and then char 50000.
			for (Integer val : messageOrBuilder().getCharArrayFieldList())
				_charArrayField[i++] = (char)val.shortValue();
		}
		return _charArrayField;
	}
	
	@Override
	final public char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}
	
	/**
	 * Gets the field id of ShortArrayField
	 */
	final static public int getShortArrayFieldFieldId() {
		return 14;
	}
	
	/**
	 * ShortArrayField : short[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	final public void setShortArrayField(final short[] vArray) {
		_shortArrayField = vArray;
		builder().clearShortArrayField();
		// Shorts are widened to Integer with their sign kept, so -2 is stored as -2.
		if(vArray != null)
			for (short v : vArray)
				builder().addShortArrayField(new java.lang.Integer(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XShortArrayIterator) {
			final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
			short[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		}
		else {
			_shortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				final short v = val.next();
				builder().addShortArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addShortArrayField(final short v) {
		_shortArrayField = null;
		builder().addShortArrayField(new java.lang.Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs shortArrayField(final short[] val) {
		setShortArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public short[] getShortArrayField() {
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			// shortValue restores each stored Integer to the short that setShortArrayField or
			// addShortArrayField widened.
			for (Integer val : messageOrBuilder().getShortArrayFieldList())
				_shortArrayField[i++] = val.shortValue();
		}
		return _shortArrayField;
	}
	
	@Override
	final public short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}
	
	/**
	 * Gets the field id of IntArrayField
	 */
	final static public int getIntArrayFieldFieldId() {
		return 16;
	}
	
	/**
	 * IntArrayField : int[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	final public void setIntArrayField(final int[] vArray) {
		// new Integer(v) boxes each element; the repeated field ends with exactly vArray.length
		// entries in the same order.
		_intArrayField = vArray;
		builder().clearIntArrayField();
		if(vArray != null)
			for (int v : vArray)
				builder().addIntArrayField(new java.lang.Integer(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XIntArrayIterator) {
			final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
			int[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		}
		else {
			_intArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				final int v = val.next();
				builder().addIntArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addIntArrayField(final int v) {
		// Appending bypasses the cache: a cache of [1, 2] is dropped, 3 is appended to the
		// builder, and the next getIntArrayField returns a new array [1, 2, 3].
		_intArrayField = null;
		builder().addIntArrayField(new java.lang.Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs intArrayField(final int[] val) {
		setIntArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public int[] getIntArrayField() {
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList())
				_intArrayField[i++] = val.intValue();
		}
		return _intArrayField;
	}
	
	@Override
	final public int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}
	
	/**
	 * Gets the field id of LongArrayField
	 */
	final static public int getLongArrayFieldFieldId() {
		return 18;
	}
	
	/**
	 * LongArrayField : long[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	final public void setLongArrayField(final long[] vArray) {
		_longArrayField = vArray;
		builder().clearLongArrayField();
		if(vArray != null)
			for (long v : vArray)
				builder().addLongArrayField(new java.lang.Long(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XLongArrayIterator) {
			final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
			long[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		}
		else {
			_longArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				final long v = val.next();
				builder().addLongArrayField(new java.lang.Long(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addLongArrayField(final long v) {
		_longArrayField = null;
		builder().addLongArrayField(new java.lang.Long(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs longArrayField(final long[] val) {
		setLongArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public long[] getLongArrayField() {
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (Long val : messageOrBuilder().getLongArrayFieldList())
				_longArrayField[i++] = val.longValue();
		}
		return _longArrayField;
	}
	
	@Override
	final public long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}
	
	/**
	 * Gets the field id of FloatArrayField
	 */
	final static public int getFloatArrayFieldFieldId() {
		return 20;
	}
	
	/**
	 * FloatArrayField : float[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	final public void setFloatArrayField(final float[] vArray) {
		_floatArrayField = vArray;
		builder().clearFloatArrayField();
		if(vArray != null)
			for (float v : vArray)
				builder().addFloatArrayField(new java.lang.Float(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
			final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
			float[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		}
		else {
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				final float v = val.next();
				builder().addFloatArrayField(new java.lang.Float(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addFloatArrayField(final float v) {
		_floatArrayField = null;
		builder().addFloatArrayField(new java.lang.Float(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs floatArrayField(final float[] val) {
		setFloatArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public float[] getFloatArrayField() {
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList())
				_floatArrayField[i++] = val.floatValue();
		}
		return _floatArrayField;
	}
	
	@Override
	final public float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}
	
	/**
	 * Gets the field id of DoubleArrayField
	 */
	final static public int getDoubleArrayFieldFieldId() {
		return 22;
	}
	
	/**
	 * DoubleArrayField : double[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	final public void setDoubleArrayField(final double[] vArray) {
		_doubleArrayField = vArray;
		builder().clearDoubleArrayField();
		if(vArray != null)
			for (double v : vArray)
				builder().addDoubleArrayField(new java.lang.Double(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
			final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
			double[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		}
		else {
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				final double v = val.next();
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addDoubleArrayField(final double v) {
		_doubleArrayField = null;
		builder().addDoubleArrayField(new java.lang.Double(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs doubleArrayField(final double[] val) {
		setDoubleArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public double[] getDoubleArrayField() {
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList())
				_doubleArrayField[i++] = val.doubleValue();
		}
		return _doubleArrayField;
	}
	
	@Override
	final public double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}
	
	/**
	 * Gets the field id of StringField
	 */
	final static public int getStringFieldFieldId() {
		return 23;
	}
	
	/**
	 * StringField : java.lang.String
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	final public void setStringField(final java.lang.String val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// A null value clears the field; any non-null string is stored and marks the field
		// present.
		if(val != null)
			builder().setStringField(val);
		else
			builder().clearStringField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs stringField(final java.lang.String val) {
		setStringField(val);
		return this;
	}
	
	/**
	 * Overload for XString that delegates to setStringFieldFrom, which stores the XString's value
	 * or clears the field when the XString is null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs stringField(final com.prilavia.lang.XString val) {
		setStringFieldFrom(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public java.lang.String getStringField() {
		// Unset reads as null rather than the Protobuf default value, so getStringField alone
		// reveals presence.
		return messageOrBuilder().hasStringField()? messageOrBuilder().getStringField() : null;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void lendStringField(final com.prilavia.lang.XString val) {
		// An uninitialized XString clears the field and a mutable one is refused with
		// IllegalArgumentException, so only immutable XString values are stored, by their String
		// value.
		if (!val.isInitialized()) setStringField((java.lang.String)null);
		else if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
		else setStringField(val.getValue());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringFieldFrom(final long val) {
		// Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
		setStringField(java.lang.String.valueOf(val));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final java.lang.String val = getStringField();
		// Builds a new XString from the stored value through the caller's factory; an unset field
		// returns null without calling the factory.
		if (val != null) return factory.create(val, false);
		else return (T)null;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringFieldFrom(final com.prilavia.lang.XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldTo(final com.prilavia.lang.XString val) {
		// Writes into the caller's XString; when the field is unset, setValue receives null.
		val.setValue(getStringField());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XString getStringFieldUnsafe() {
		// Each call wraps the current value in a new XString from XString.create; the value passed
		// is null when the field is unset.
		return com.prilavia.lang.XString.create(getStringField());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.lang.String getStringFieldOrThrow() {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public java.lang.String getStringField(final java.lang.String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasStringField()) return defaultIfNotSet;
		else return getStringFieldTo(factory);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
		// With the field unset, the default XString is handed to setValue of the target instead of
		// a stored value.
		if (hasStringField()) getStringFieldTo(val);
		else val.setValue(defaultIfNotSet);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	
	@Override
	final public void clearStringField() {
		builder().clearStringField();
	}
	
	@Override
	final public boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}
	
	/**
	 * Gets the field id of StringArrayField
	 */
	final static public int getStringArrayFieldFieldId() {
		return 24;
	}
	
	/**
	 * StringArrayField : java.lang.String[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	final public void setStringArrayField(final java.lang.String[] vArray) {
		// Each element is copied with new String before being appended, so elements must be
		// non-null, since that constructor throws NullPointerException on null; the cache keeps
		// the caller's array itself.
		_stringArrayField = vArray;
		builder().clearStringArrayField();
		if(vArray != null)
			for (java.lang.String v : vArray)
				builder().addStringArrayField(new java.lang.String(v));
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> val) {
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<java.lang.String> a = (com.prilavia.lang.XArrayIterator<java.lang.String>)val;
			java.lang.String[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.lang.String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		}
		else {
			_stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				final java.lang.String v = val.next();
				builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addStringArrayField(final java.lang.String v) {
		// v must be non-null for the same reason as in the setter; the cache is dropped and
		// rebuilt on the next get.
		_stringArrayField = null;
		builder().addStringArrayField(new java.lang.String(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs stringArrayField(final java.lang.String[] val) {
		setStringArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public java.lang.String[] getStringArrayField() {
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			// The message's strings go into the cache by reference, without the per-element copy
			// that setStringArrayField makes.
			for (java.lang.String val : messageOrBuilder().getStringArrayFieldList())
				_stringArrayField[i++] = val;
		}
		return _stringArrayField;
	}
	
	@Override
	final public java.lang.String[] getStringArrayFieldEmptyIfNull() {
		final java.lang.String[] val = getStringArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.lang.String>(getStringArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}
	
	/**
	 * Gets the field id of DateArrayField
	 */
	final static public int getDateArrayFieldFieldId() {
		return 28;
	}
	
	/**
	 * DateArrayField : java.util.Date[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	final public void setDateArrayField(final java.util.Date[] vArray) {
		_dateArrayField = vArray;
		builder().clearDateArrayField();
		// Each Date is stored as its getTime milliseconds, so entries must be non-null; the cache
		// keeps the caller's array and Date objects.
		if(vArray != null)
			for (java.util.Date v : vArray)
				builder().addDateArrayField(v.getTime());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val) {
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>)val;
			java.util.Date[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		}
		else {
			_dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				final java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addDateArrayField(final java.util.Date v) {
		_dateArrayField = null;
		// Only the milliseconds are stored; the passed Date is not kept, and the rebuilt cache
		// holds a new Date for it.
		builder().addDateArrayField(v.getTime());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs dateArrayField(final java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public java.util.Date[] getDateArrayField() {
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			// Each stored millisecond value becomes a new Date, so the rebuilt cache shares no
			// objects with any Date passed in earlier.
			for (Long val : messageOrBuilder().getDateArrayFieldList())
				_dateArrayField[i++] = new java.util.Date(val);
		}
		return _dateArrayField;
	}
	
	@Override
	final public java.util.Date[] getDateArrayFieldEmptyIfNull() {
		final java.util.Date[] val = getDateArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}
	
	/**
	 * Gets the field id of CurrencyArrayField
	 */
	final static public int getCurrencyArrayFieldFieldId() {
		return 32;
	}
	
	/**
	 * CurrencyArrayField : java.util.Currency[]
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	final public void setCurrencyArrayField(final java.util.Currency[] vArray) {
		_currencyArrayField = vArray;
		builder().clearCurrencyArrayField();
		// Each Currency is stored as its code string; entries must be non-null because
		// getCurrencyCode is called on each.
		if(vArray != null)
			for (java.util.Currency v : vArray)
				builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val) {
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (! val.hasNext()) {
			setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
			java.util.Currency[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		}
		else {
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				final java.util.Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCurrencyArrayField(final java.util.Currency v) {
		_currencyArrayField = null;
		// Only the code string is kept; on the next get, Currency.getInstance maps it back to the
		// JDK's single instance for that code.
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs currencyArrayField(final java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public java.util.Currency[] getCurrencyArrayField() {
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			// Currency.getInstance throws IllegalArgumentException for an unknown code, so one bad
			// entry in a parsed message makes the whole getter throw.
			for (java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList())
				_currencyArrayField[i++] = java.util.Currency.getInstance(val);
		}
		return _currencyArrayField;
	}
	
	@Override
	final public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final java.util.Currency[] val = getCurrencyArrayField(); 
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
	@Override
	final public void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}
	
	/** 
	 * Serialize to a byte array
	 * @return byte array containing serialized bytes
	 */
	public final byte[] serializeToByteArray() {
		// Builds the message from the current content, encodes it, then calls builder() so the
		// node returns to builder mode; as a result isDirty reports true after every call.
		sync();
		final byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	
	/** 
	 * Serialize to a ByteBuffer
	 * @return ByteBuffer containing serialized bytes
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Wraps the new byte array without a further copy, so the buffer starts at position 0 with
		// its limit at the array's length.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}
	
	/**
	 * Returns true if this instance was created from a buffer
	 * and still maintains a reference to it.
	 */
	public final boolean isBufferBacked() {
		// Returns false in every case; the node keeps only the parsed message, not the buffer it
		// came from.
		return false;
	}
	
	/**
	 * Returns the length required to serialize this instance to native memory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		// Serializes in full and discards the bytes just to learn the count, so it costs as much
		// as serializeToByteArray and also leaves the node in builder mode.
		return serializeToByteArray().length;
	}
	
	/**
	 * Serializes this instance to native memory at the given address
	 * and returns the number of bytes written.
	 */
	public final int serializeToNative(final long address, final int addressOffset) {
		// Encodes to a byte array, stages the bytes in a temporary IOBuffer and copies them to
		// address plus addressOffset; the caller must provide room for the returned count, which
		// getSerializeToNativeLength gives.
		final byte[] bytes = serializeToByteArray();
		final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		com.prilavia.util.UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		// The staging buffer is released once the copy to native memory is done.
		buf.dispose();
		return bytes.length;
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs deserializeFromByteArray(final byte[] array) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val = null;
		try {
			// Parses first and only then drops the caches and swaps in the new message, so a
			// malformed array throws a RuntimeException wrapping the parse error and leaves the
			// node's content unchanged.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(array);
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// The mark lets the finally block restore the buffer's position whether or not parsing
		// succeeds, so afterwards the caller's buffer is positioned as if unread.
		buffer.mark();
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val = null;
		try {
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			// parsing from the stream advances the buffer position; restore it
			buffer.reset();
		}
		// The caches are dropped before the new message is installed; a parse failure throws
		// before this point, leaving the node as it was.
		clearCachedFieldValues();
		message(val);
		return this;
	}
	
	public final void sync() {
	}
	
	/**
	 * Deserializes this instance from native memory by copying the
	 * requested length into an internally allocated buffer.
	 */
	public final com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs deserializeFromNative(final long nativeBuffer, final int nativeBufferOffset, final int length) {
		// Copies length bytes from nativeBuffer plus nativeBufferOffset into a temporary IOBuffer,
		// parses them through deserializeFromByteBuffer and then disposes the buffer, so the node
		// never points at native memory.
		final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
		com.prilavia.util.UtlBuffer.copyFromNative(nativeBuffer, nativeBufferOffset, buf.getBuffer(), 0, length);
		deserializeFromByteBuffer(buf.getBuffer());
		buf.dispose();
		return this;
	}
	
	/**
	 * Not reference counted: acquire returns the same node, the owner count is reported as
	 * Integer.MAX_VALUE and dispose does nothing, so acquire and dispose calls change nothing
	 * here.
	 */
	public final boolean isReferenceCounted() {
		return false;
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs acquire() {
		return this;
	}
	
	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}
	
	public final void dispose() {
		// Do nothing
	}
	
	@Override
	final public Object clone() {
		// Builds a new, writable node (the read-only flag is not copied) and copies field by field
		// through the public setters. Nullable getters feed setters that clear on null, so unset
		// enum, date, currency and string fields stay unset in the clone.
		final com.prilavia.adm.test.unit.deprecation.proto.Child3WithFieldRefs clonee = create();
		clonee.setEnumField(getEnumField());
		clonee.setIntEnumField(getIntEnumField());
		clonee.setCharEnumField(getCharEnumField());
		clonee.setStringEnumField(getStringEnumField());
		// Primitive fields are copied only when present, because their getters return 0 or false
		// when unset and copying that value would mark the clone's field as set.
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
		
		// Enum arrays are copied into new arrays so the clone's cache does not share the source's
		// array; the elements are the same enum constants.
		final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] cloner_enumArrayField = getEnumArrayField();
		if (cloner_enumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[cloner_enumArrayField.length];
			for (int i = 0; i < cloner_enumArrayField.length; i++)
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			clonee.setEnumArrayField(clonee_enumArrayField);
		}
		else clonee.setEnumArrayField(null);
		
		final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[cloner_intEnumArrayField.length];
			for (int i = 0; i < cloner_intEnumArrayField.length; i++)
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		}
		else clonee.setIntEnumArrayField(null);
		
		final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[cloner_charEnumArrayField.length];
			for (int i = 0; i < cloner_charEnumArrayField.length; i++)
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		}
		else clonee.setCharEnumArrayField(null);
		
		final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[cloner_stringEnumArrayField.length];
			for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		}
		else clonee.setStringEnumArrayField(null);
		
		// Primitive, String, Date and Currency arrays are copied with clone(), and an absent array
		// clears the clone's field. The Date array copy is shallow, so both caches refer to the
		// same Date objects, while each message holds its own milliseconds.
		final boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		else clonee.clearBooleanArrayField();
		
		final byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone());
		else clonee.clearByteArrayField();
		
		final char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone());
		else clonee.clearCharArrayField();
		
		final short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone());
		else clonee.clearShortArrayField();
		
		final int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone());
		else clonee.clearIntArrayField();
		
		final long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone());
		else clonee.clearLongArrayField();
		
		final float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone());
		else clonee.clearFloatArrayField();
		
		final double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		else clonee.clearDoubleArrayField();
		
		clonee.setStringField(getStringField());
		
		final java.lang.String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone());
		else clonee.clearStringArrayField();
		
		final java.util.Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone());
		else clonee.clearDateArrayField();
		
		final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		else clonee.clearCurrencyArrayField();
		
		return clonee;
	}
	
	/**
	 * Returns true if valid
	 */
	@Override
	public final boolean isValid() {
		// Returns true unconditionally; no field of this type is checked.
		return true;
	}
	
	/**
	 * Validates all required fields
	 *
	 * @param results the list to add messages to
	 * @param errorPrefix the error prefix to apply to messages
	 */
	@Override
	public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final java.lang.String errorPrefix) {
		// Only a null results list is rejected; nothing is ever added to the list for this type.
		if (results == null) throw new java.lang.IllegalStateException("Results list cannot be null.");
	}
	
	/**
	 * Returns the string representation of this
	 */
	@Override
	public final java.lang.String toString() {
		// A new SimpleDateFormat set to GMT is made on each call; being local, it is never shared
		// between threads.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("{");
		// Values come from the getters, so unset primitives print as 0 or false, unset objects as
		// null, and arrays with no entries as null through Arrays.toString; on an empty node these
		// reads also create a builder.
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
		// getDateField is called twice, each call building a new Date; an absent date prints the
		// text null.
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
		builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
