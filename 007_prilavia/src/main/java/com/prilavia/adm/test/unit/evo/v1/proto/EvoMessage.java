/*
 * Wraps a protobuf EvoMessage as a mutable node with four fields: an int, an enum, an enum array
 * and a child EvoEntity. Its state lives either in an immutable built message or in a builder.
 * Setters switch to the builder through builder(), and message() builds a snapshot from it. The
 * enum array and the child object are cached as Java objects, and sync() pushes child edits back
 * into the builder before bytes or packets are produced. JSON goes through Jackson and is limited
 * to annotated members; reflective reads use a small map of per-field RogField accessors.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The ids given here (-100, -100, type 1) are the same values the constructor passes to RogNode,
 * and the property order makes xRogType the first JSON key.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", buildInfo = "${build.version.string}", date = "12/11/20 4:05 AM", admVersion = "nvx-rumi-adm v4.0 (build 215)")
@AdmFactoryInfo(vfid = -100, ofid = -100, typeId = 1, factoryClass = com.prilavia.adm.test.unit.evo.v1.proto.Factory.class)
@JsonPropertyOrder({
    "xRogType", "IntField", "CharEnumField", "CharEnumArrayField", "ChildField"
})
public final class EvoMessage extends RogNode implements com.prilavia.adm.test.unit.evo.v1.proto.IEvoMessage, IRogJsonizable, MessageReflector
{

	// Shared zero-length array, so callers need not allocate a new one.
	public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];
	// Read once when the class loads, defaulting to true; when true, each instance registers
	// itself as its own MessageReflector in the constructor.
	static final boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);

	EvoMessage() {
		this(null, null);
	}

	// With a proto message, message(protoMessage) installs it and hands it to the base node under
	// key 4. Without one, key 4 is set to null and the field storage is created lazily on first
	// access.
	EvoMessage(com.eaio.uuid.UUID id, EvolutionTestModel.EvoMessage protoMessage) {
		super((short) -100, (short) -100, (short) 1, id, false);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(4, null);
		}
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}

	public static EvoMessage create() {
		return Factory.createEvoMessage();
	}

	public static EvoMessage create(com.eaio.uuid.UUID id) {
		return Factory.createEvoMessage(id);
	}

	public static EvoMessage createFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
		return Factory.createEvoMessageFromProtoMessage(protoMessage);
	}

	public static EvoMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static EvoMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static EvoMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static EvoMessage createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static EvoMessage createFromRawJson(String json) {
		return Factory.createEvoMessageFromRawJson(json);
	}

	public static EvoMessage createFromJson(String json) {
		return Factory.createEvoMessageFromJson(json);
	}

	// Private, but the annotation still makes Jackson write the node type under "xRogType" on
	// every serialization.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// Drops the cached Java views of the array and child so the next getter rebuilds them from
	// whatever message is installed next; callers do this before replacing the message.
	private final void clearCachedFieldValues() {
		this._charEnumArrayField = null;
		this._childField = null;
	}

	// The child is emptied in place before the field is cleared, so any other holder of that same
	// EvoEntity reference also sees an empty child.
	public final void clearContent() {
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		EvoEntity child_ChildField = getChildField();
		if (child_ChildField != null) {
			child_ChildField.clearContent();
		}
		clearChildField();
	}

	// Bit 0 records whether IntField is set. getIntField returns 0 when the field is unset, so the
	// JSON value alone cannot tell "unset" from 0; the bitmask is written as _xFieldBitmask_
	// alongside it. The child keeps its own bitmask in step, recursively.
	public final void syncFieldBitmask() {
		if(hasIntField()) {
			this._fieldBitmask[0] |= 0x1L;
		} else {
			this._fieldBitmask[0] &= ~0x1L;
		}
		EvoEntity child_ChildField = getChildField();
		if (child_ChildField != null) {
			child_ChildField.syncFieldBitmask();
		}
	}

	// Reverse of syncFieldBitmask, used after a JSON read. For example, JSON carrying IntField 0
	// with bitmask [0] first sets IntField to 0, then this clears it, so hasIntField() is false
	// again.
	public final void desyncFieldBitmask() {
		if ((this._fieldBitmask[0] & 0x1L) == 0) {
			clearIntField();
		}
		EvoEntity child_ChildField = getChildField();
		if (child_ChildField != null) {
			child_ChildField.desyncFieldBitmask();
		}
	}

	// One long covers every tracked bit; only bit 0 is used in this class.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
	// The message and the builder together give three states: message only (clean), builder only
	// (edited), or both, when message() has built a snapshot of a builder that is still kept.
	private EvolutionTestModel.EvoMessage _protoMessage;

	private EvolutionTestModel.EvoMessage.Builder _protoBuilder;
	// Returns a builder ready for writes. An existing message is merged into a fresh builder and
	// dropped, so after this call only the builder holds state and isDirty() is true. The xRogType
	// is stamped each time a builder is created.
	private final EvolutionTestModel.EvoMessage.Builder builder() {
		if (this._protoBuilder != null) {
			if (this._protoMessage != null) {
				this._protoMessage = null;
			}
			return this._protoBuilder;
		}
		if (this._protoMessage != null) {
			this._protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
			this._protoBuilder.mergeFrom(this._protoMessage);
			this._protoBuilder.setXRogType(getType());
			this._protoMessage = null;
			return this._protoBuilder;
		}
		this._protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		this._protoBuilder.setXRogType(getType());
		return this._protoBuilder;
	}

	// If a builder exists, the built message is cached but the builder is kept, so later writes go
	// on to the same builder. If neither exists, an empty message carrying only xRogType is built
	// and the temporary builder is discarded.
	public final EvolutionTestModel.EvoMessage message() {
		if (this._protoMessage != null) {
			return this._protoMessage;
		}
		if (this._protoBuilder != null) {
			this._protoMessage = this._protoBuilder.build();
			return this._protoMessage;
		}
		this._protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		this._protoBuilder.setXRogType(getType());
		this._protoMessage = this._protoBuilder.build();
		this._protoBuilder = null;
		return this._protoMessage;
	}

	// Reads prefer the builder because it holds the latest writes. On a node with no state at all,
	// a read creates a builder, which also makes isDirty() true.
	private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {
		if (this._protoBuilder != null) {
			return this._protoBuilder;
		}
		if (this._protoMessage != null) {
			return this._protoMessage;
		}
		this._protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		this._protoBuilder.setXRogType(getType());
		return this._protoBuilder;
	}

	// Installs an immutable message and discards pending builder edits. The getChildField() call
	// rebuilds the child cache from the new message right away, since callers have just cleared
	// it.
	private final void message(EvolutionTestModel.EvoMessage val) {
		this._protoMessage = val;
		this._protoBuilder = null;
		getChildField();
		setMessage(4, val);
	}

	// True while edits live in a builder or no message has been built yet.
	public final boolean isDirty() {
		return this._protoBuilder != null || this._protoMessage == null;
	}

	@Override
	public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
		sync();
		EvolutionTestModel.EvoMessage message = (EvolutionTestModel.EvoMessage) getMessage();
		return message;
	}

	// Uses the shared Factory.mapper and does not update the bitmask first; serializeToJson does.
	// Checked exceptions are wrapped in RuntimeException and runtime ones pass through unchanged.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson() {
		// The bitmask must be current before writing, or a reader could not tell an unset IntField
		// from 0.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final EvoMessage deserializeFromProtobuf(Message message) {
		clearCachedFieldValues();
		message((EvolutionTestModel.EvoMessage) message);
		return this;
	}

	// Clearing first means fields absent from the JSON do not keep old values. withValueToUpdate
	// makes Jackson write into this instance through the annotated setters instead of creating a
	// new node. Every exception, runtime ones included, is wrapped.
	public final EvoMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final EvoMessage deserializeFromJson(String json) {
		// Order matters: the JSON has to be applied before the bitmask can decide which fields to
		// clear again.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// Read-only status is passed down to the child object, if one exists, so writes through the
	// child are blocked as well.
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();

		EvoEntity child_ChildField = getChildField();
		if (child_ChildField != null) {
			child_ChildField.setAsReadOnly();
		}
	}
	// ==================== IntField Field =====================

	public final static int getIntFieldFieldId() {
		return 1;
	}

	@Override
	@JsonProperty("IntField")
	public final void setIntField(int val) {
		// Every setter checks readOnly before touching builder(), so a read-only node never
		// changes to the builder state.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setIntField(val);
	}

	@JsonIgnore
	public final EvoMessage intField(int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("IntField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		// Returns 0 both when unset and when set to 0; use hasIntField or getIntFieldOrThrow to
		// tell the two apart.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntField() {
		builder().clearIntField();

	}

	@Override
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	// ----------------- IntField Accessor ------------------
	private static final com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer> _accIntField = new com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer>( 0L, "intField", EvoMessage.class, "intField", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(EvoMessage node, java.lang.Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		@Override
		public final java.lang.Integer getValue(EvoMessage node) {
			return node.getIntField();
		}

		@Override
		public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) {
			if (!node.hasIntField()) {
				return false;
			}
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(EvoMessage node) {
			return node.hasIntField();
		}
	};

	public static final int getCharEnumFieldFieldId() {
		return 2;
	}

	@Override
	@JsonProperty("CharEnumField")
	public final void setCharEnumField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
		} else {
			builder().clearCharEnumField();
		}
	}

	@JsonIgnore
	public final EvoMessage charEnumField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("CharEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration getCharEnumField() {
		EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return (val == null) ? null : com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.fromValue(val.getNumber());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharEnumField() {
		builder().clearCharEnumField();

	}

	@Override
	public final boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}

	// ----------------- CharEnumField Accessor ------------------
	private static final com.prilavia.rog.impl.RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration>( 0L, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(EvoMessage node, com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration getValue(EvoMessage node) {
			return node.getCharEnumField();
		}

		@Override
		public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) {
			if (!node.hasCharEnumField()) {
				return false;
			}
			com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration value = node.getCharEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(EvoMessage node) {
			return node.hasCharEnumField();
		}
	};

	// ==================== CharEnumArrayField Field =====================

	public final static int getCharEnumArrayFieldFieldId() {
		return 3;
	}

	// Lazily built Java view of the repeated proto field. The setters either fill it directly or
	// null it so the getter rebuilds it.
	private com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] _charEnumArrayField;
	@Override
	@JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val!= null) {
			for (int i=0; i < val.length; i++) {
				if (val[i] != null) {
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration>) val;
			vArray = (com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[]) arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[arrayIterator.length()];
				System.arraycopy((com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[]) arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		}
		else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len += 1;
			}
			vArray = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[len];
			val.toFirst();
			for (int i=0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] vArray;
		if (getCharEnumArrayField() == null) {
			vArray = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public final EvoMessage charEnumArrayField(com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The cache is nulled rather than filled, so the next getter rebuilds it from the builder,
		// without any skipped nulls.
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val!= null) {
			for (int i=0; i < val.size(); i++) {
				com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration v = val.get(i);
				if (v != null) {
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("CharEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] getCharEnumArrayField() {
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i=0;
			for (EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}

	@Override
	public final com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] val = getCharEnumArrayField();
		return (val != null) ? val : com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> getCharEnumArrayFieldList() {
		// Called for its side effect of filling the cache. The list is a fresh copy each time, so
		// changes to it do not reach the node.
		getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration>(_charEnumArrayField.length);
			for (int i=0; i < _charEnumArrayField.length; i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
		// Wraps the cached array, or the shared empty one, without copying.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();

		_charEnumArrayField = null;
	}

	public static final int getChildFieldFieldId() {
		return 4;
	}

	private EvoEntity _childField;
	@Override
	@JsonProperty("ChildField")
	public final void setChildField(EvoEntity val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_childField = val;
		if (val != null) {
			builder().setChildField(val.message());
		} else {
			builder().clearChildField();
		}
	}

	@Override
	public final void lendChildField(EvoEntity val) {
		setChildField(val);
	}

	@JsonIgnore
	public final EvoMessage childField(EvoEntity val) {
		setChildField(val);
		return this;
	}

	@Override
	@JsonProperty("ChildField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EvoEntity getChildField() {
		// hasChildField checks the proto, so the wrapper is created only when a child is present.
		// It is then cached, so repeated calls return the same object and edits to it persist
		// until sync().
		if (_childField == null) {
			if (messageOrBuilder().hasChildField()) {
				this._childField = EvoEntity.createFromProtoMessage(messageOrBuilder().getChildField());
			}
		}
		return _childField;
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(EvoEntity to) {
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final EvoEntity takeChildField() {
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final EvoEntity getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(EvoEntity val) {
		if (!hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final EvoEntity takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}

	@Override
	@JsonIgnore
	public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final void clearChildField() {
		builder().clearChildField();

		_childField = null;
	}

	@Override
	public final boolean hasChildField() {
		// Presence comes from the proto, not from the cached object.
		return messageOrBuilder().hasChildField();
	}

	@Override
	public final byte[] serializeToByteArray() {
		// The sync comes first so edits made through the cached child are included in the bytes.
		sync();
		byte[] bytes = message().toByteArray();
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		// The bytes are serialized into a fresh ByteBuffer, then fed to the body of a packet the
		// factory creates for id 257. remaining() is the full byte count because the wrapped
		// buffer starts at position 0.
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		}
		catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final EvoMessage deserializeFromByteArray(byte[] array) {
		EvolutionTestModel.EvoMessage val;
		try {
			val = EvolutionTestModel.EvoMessage.parseFrom(array);
		}
		catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark() and reset() in the finally block leave the caller's buffer position where it was,
		// even when parsing fails; any mark the caller had set is replaced.
		buffer.mark();
		EvolutionTestModel.EvoMessage val;
		try {
			val = EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(buffer));
		}
		catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch(IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final EvoMessage deserializeFromPacket(PktPacket packet) {
		EvolutionTestModel.EvoMessage val;
		try {
			// Reads the packet body from offset 0 of its buffer.
			val = EvolutionTestModel.EvoMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch(IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final void sync() {
		if (this._childField != null) {
			_childField.sync();
			if (this._childField.isDirty()) {
				this.builder().setChildField(this._childField.message());
			}
		}
		setMessage(4, message());
	}

	@Override
	public final EvoMessage copy() {
		EvoMessage copy = create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(EvoMessage copy) {
		// Each field is set or cleared on the target, so its old values never survive. The enum
		// array is a new array holding the same enum constants, and the child is copied with
		// clone(). Base-class copyable fields are copied last.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		if (hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if (hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		{
			com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] copier_CharEnumArrayField = this.getCharEnumArrayField();
			if (copier_CharEnumArrayField != null) {
				com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[] copy_CharEnumArrayField = new com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration[copier_CharEnumArrayField.length];
				for (int i=0; i < copier_CharEnumArrayField.length; i++) {
					copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
				}
				copy.setCharEnumArrayField(copy_CharEnumArrayField);
			} else {
				copy.setCharEnumArrayField(null);
			}
		}
		{
			EvoEntity copier_ChildField = this.getChildField();
			if (copier_ChildField != null) {
				copy.setChildField((EvoEntity) copier_ChildField.clone());
			} else {
				copy.setChildField(null);
			}
		}

		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync()
	{
		return false;
	}

	// ----------------- Reflective Field Accessors ------------------
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>>(2);
	static {
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("CharEnumField", _accCharEnumField);
		reflectableFields.put("charEnumField", _accCharEnumField);
	}

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// The accessor map is checked first, and UtlReflection handles dotted paths and names
		// outside it.
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}

		// The return type is looked up on the argument's class. Arrays are rejected; enums,
		// primitives, Date, Currency, String and XString subtypes are accepted.
		Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null) {
			return false;  // Doesn't exist.
		}

		if (c.isArray()) {
			return false;
		}

		// Just check some simple types.
		if (c.isEnum() ||
			c.isPrimitive()) {
			return true;
		} else if (
				c == Date.class ||
				c == Currency.class ||
				c == String.class ||
				XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, so "ChildField.x" becomes two components and goes down the
		// reflective path.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Multi-component paths are resolved by UtlReflection starting from this node. A single
		// name uses the accessor map, so "IntField" gives "0" even when unset, while
		// appendFieldValueTo returns false for the same case.
		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		// Names missing from the map, such as "CharEnumArrayField", return null.
		com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return val.toString();
			}
			return null;
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}

		com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return XString.create(val.toString());
			}
			return null;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Paths resolve reflectively and append toString(). Single names delegate to the accessor,
		// which reports false when the field is unset.
		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}

		com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}
		return false;
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final EvoMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
    	return this;
    }

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call. Auto-detection is off, so only annotated members
		// appear, and indentation follows the nv.indent.json setting.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = Config.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are formatted in GMT with millisecond precision.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata and no indent, the output is {"metadata":M, "data": P}. Null names
			// fall back to "metadata" and "data". The closing brace is written after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// Payload only, with no metadata wrapper.
		return this.toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// All four fields are visited, including unset ones; an unset IntField is passed as 0 and
		// an unset enum or array as null.
		visitField(visitor, "IntField", getIntField());
		visitField(visitor, "CharEnumField", getCharEnumField());
		visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "ChildField", getChildField());
	}

	@Override
	public final boolean isValid() {
		// Only the child has checks of its own, so a node with no child is always valid.
		if (hasChildField() && !getChildField().isValid()) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (hasChildField() && !getChildField().isValid()) {
			// Child errors get "ChildField." added to the prefix; for example, the prefix "Root."
			// becomes "Root.ChildField.".
			getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
		}
	}

	@Override
	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());

		builder.append(" {");
		// c counts fields already written so that only later ones get a leading comma.
		int c = 0;

		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		{
			// Always printed, even when absent; with only IntField 5 set, the result ends with "
			// {IntField=5,CharEnumArrayField=null}".
			builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		}
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append("}");
		return builder.toString();
	}

}
