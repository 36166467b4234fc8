package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "3.10.0",
	admVersion = "Unknown Version",
	date = "11/18/19 9:01 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = Factory.class,
	vfid = -1,
	ofid = -1,
	typeId = 205
)
@JsonPropertyOrder({
	"xRogType",
	"stringMapField",
	"longMapField",
	"byteXMapField",
	"charXMapField",
	"shortXMapField",
	"intXMapField",
	"longXMapField",
	"floatXMapField",
	"doubleXMapField",
	"stringXMapField",
	"entityField"
})
public final class CollectionTestParent
	extends RogRootNode
	implements
	ICollectionTestParent,
	IRogJsonizable {

	// Constants
	public final static CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

	// Child slot indices of the fields.
	private final static int _fidStringMapField = 4;
	private final static int _fidLongMapField = 5;
	private final static int _fidByteXMapField = 6;
	private final static int _fidCharXMapField = 7;
	private final static int _fidShortXMapField = 8;
	private final static int _fidIntXMapField = 9;
	private final static int _fidLongXMapField = 10;
	private final static int _fidFloatXMapField = 11;
	private final static int _fidDoubleXMapField = 12;
	private final static int _fidStringXMapField = 13;
	private final static int _fidEntityField = 14;

	// One long is serialized as "_xFieldBitmask_". Nothing in this class writes to it, because
	// syncFieldBitmask and desyncFieldBitmask are empty.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Synchronization objects
	private Model.CollectionTestParent _protoMessage;
	private Model.CollectionTestParent.Builder _protoBuilder;

	// Constructors

	CollectionTestParent() {
		// Grid -1 and no id; message() creates the content when it is first needed.
		this(-1, null, null);
	}

	CollectionTestParent(
		int grid,
		UUID id,
		Model.CollectionTestParent protoMessage) {
		// Type 205 and the two -1 ids match the values in AdmFactoryInfo.
		super((short) -1, (short) -1, (short) 205, id, true, grid);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			// Without a message, the slot message is cleared, so message() will build an empty one
			// on first use.
			setMessage(_fidStringMapField, null);
		}
	}

	// Factory methods

	public static CollectionTestParent create(
		int grid) {
		return Factory.createCollectionTestParent(grid);
	}

	public static CollectionTestParent create(
		int grid,
		UUID id) {
		return Factory.createCollectionTestParent(grid, id);
	}

	// building from protobuf message template

	public static CollectionTestParent createFromProtoMessage(
		int grid,
		Model.CollectionTestParent protoMessage) {
		return Factory.createCollectionTestParentFromProtoMessage(grid, protoMessage);
	}

	// Deserialization factory methods

	public static CollectionTestParent createFromSerializedProtoMessage(
		int grid,
		ByteBuffer serializedProtoMessage) {
		return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	public static CollectionTestParent createFromSerializedProtoMessage(
		int grid,
		byte[] serializedProtoMessage) {
		return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	public static CollectionTestParent createFromSerializedProtoMessage(
		int grid,
		PktPacket serializedProtoMessage) {
		return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	public static CollectionTestParent createFrom(
		int grid,
		byte[] serializedProtoMessage) {
		// Same as createFromSerializedProtoMessage for a byte array.
		return createFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	public static CollectionTestParent createFromRawJson(
		int grid,
		String json) {
		return Factory.createCollectionTestParentFromRawJson(grid, json);
	}

	public static CollectionTestParent createFromJson(
		int grid,
		String json) {
		return Factory.createCollectionTestParentFromJson(grid, json);
	}

	// The type is always written to JSON, even when it has a default value, and it comes first in
	// the property order.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	/**
	 * Clears cached deserialized field values; this type keeps none.
	 */
	private final void clearCachedFieldValues() {
	}

	/**
	 * Clears the content of the entity; this type has nothing to clear here.
	 */
	public final void clearContent() {
	}

	/**
	 * Synchronizes the field bitmask; this type maintains none.
	 */
	public final void syncFieldBitmask() {
	}

	/**
	 * Desynchronizes the field bitmask; this type maintains none.
	 */
	public final void desyncFieldBitmask() {
	}

	/**
	 * Returns the builder delegate message and ensures that a builder is available when called.
	 * 
	 * @return the builder delegate message.
	 */
	private final Model.CollectionTestParent.Builder builder() {
		// The entity holds either a built, immutable message or a mutable builder. This method
		// always leaves only the builder, dropping any cached message and clearing the slot
		// message so that the next message() call rebuilds from the edits.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(_fidStringMapField, null);
			}
		} else {
			// Copies a built message into a fresh builder and sets the type again, so edits start
			// from the current content rather than an empty message.
			if (_protoMessage != null) {
				_protoBuilder = Model.CollectionTestParent.newBuilder();
				_protoBuilder.mergeFrom(_protoMessage);
				_protoBuilder.setXRogType(this.getType());
				_protoMessage = null;
				setMessage(_fidStringMapField, null);
			} else {
				_protoBuilder = Model.CollectionTestParent.newBuilder();
				_protoBuilder.setXRogType(this.getType());
			}
		}
		return _protoBuilder;
	}

	/**
	 * Returns the underlying protobuf message for this entity.
	 *
	 * Modifying the returned message is not recommended nor supported, use mutators for the entity
	 * to get the desired effect.
	 *
	 * @return the message
	 */
	public final Model.CollectionTestParent message() {
		// A built message is cached and returned until builder() runs again. When a builder
		// exists, the message is built from it but the builder is kept, so both are non-null and
		// isDirty() still reports true.
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// With neither a message nor a builder, this builds an empty message carrying only the
			// type and then discards the builder. The entity then reads as clean, since isDirty()
			// is false.
			_protoBuilder = Model.CollectionTestParent.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	// The message is stored by reference and replaces the builder, so any edits not yet built are
	// discarded. The same message is also handed to the slot.
	private final void message(
		Model.CollectionTestParent val) {
		this._protoMessage = val;
		this._protoBuilder = null;
		setMessage(_fidStringMapField, val);
	}

	public final boolean isDirty() {
		// Dirty while a builder is open or before any message exists; message(val) with a non-null
		// val is the only step here that makes it clean.
		return (_protoBuilder != null) || (_protoMessage == null);
	}

	/**
	 * Serializes the entity into a protobuf message instance.
	 * 
	 * @return the resulting protobuf message instance
	 */
	@Override
	public final Model.CollectionTestParent serializeToProtobuf() {
		// Order matters. sync() stores the current message in the slot, getMessage() reads that
		// snapshot back, and builder() then reopens the entity for edits. The returned protobuf
		// message is immutable, so later mutations do not reach it, and the entity is dirty
		// afterwards.
		sync();
		Model.CollectionTestParent message = (Model.CollectionTestParent) getMessage();
		builder();
		return message;
	}

	/**
	 * Serializes the entity into a raw Json format string.
	 * 
	 * @return the resulting Json string.
	 */
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Serializes the entity into a Json format String.
	 * 
	 * @return the resulting Json String.
	 */
	@Override
	public final String serializeToJson() {
		// The bitmask is synchronized before writing; here it is a no-op, and the order matches
		// deserializeFromJson, which desyncs after reading.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserializes the message into the entity replacing any content it previously had.
	 *
	 * @param message as the message to deserialize into the entity
	 *
	 * @return as the reference to the entity
	 */
	@Override
	public final CollectionTestParent deserializeFromProtobuf(
		com.google.protobuf.Message message) {
		clearCachedFieldValues();
		// The cast throws ClassCastException for any other message type, and in that case the
		// entity is left unchanged.
		message((Model.CollectionTestParent) message);
		return this;
	}

	/**
	 * Deserializes a raw Json string into the entity, replacing any content it previously had.
	 * 
	 * @param json string containing the Json payload.
	 * @return the reference to the entity
	 */
	public final CollectionTestParent deserializeFromRawJson(
		String json) {
		try {
			clearContent();
			// Jackson updates this instance in place rather than building a new one, so fields
			// missing from the JSON keep their current values.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		} catch (Exception e) {
			// Every failure, including runtime ones, is wrapped in a new RuntimeException. The
			// update may already have applied part of the JSON to this entity.
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Deserializes a Json string into the entity, replacing any content it previously had.
	 * 
	 * @param json string containing the Json payload.
	 * @return the reference to the entity
	 */
	@Override
	public final CollectionTestParent deserializeFromJson(
		String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	/**
	 * Marks the entity as read only.
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void addChild(IRogNode node) {
		// The first type that matches picks the slot, and the new node replaces any child already
		// there. Because instanceof is false for null, a null node falls through to the exception.
		boolean processed = false;
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.ChildStringMap) {
				setChild(_fidStringMapField, (com.prilavia.adm.test.unit.proto.ChildStringMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.ChildLongMap) {
				setChild(_fidLongMapField, (com.prilavia.adm.test.unit.proto.ChildLongMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XByteMap) {
				setChild(_fidByteXMapField, (com.prilavia.adm.test.unit.proto.Child1XByteMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XCharMap) {
				setChild(_fidCharXMapField, (com.prilavia.adm.test.unit.proto.Child1XCharMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XShortMap) {
				setChild(_fidShortXMapField, (com.prilavia.adm.test.unit.proto.Child1XShortMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XIntMap) {
				setChild(_fidIntXMapField, (com.prilavia.adm.test.unit.proto.Child1XIntMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XLongMap) {
				setChild(_fidLongXMapField, (com.prilavia.adm.test.unit.proto.Child1XLongMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XFloatMap) {
				setChild(_fidFloatXMapField, (com.prilavia.adm.test.unit.proto.Child1XFloatMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XDoubleMap) {
				setChild(_fidDoubleXMapField, (com.prilavia.adm.test.unit.proto.Child1XDoubleMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XStringMap) {
				setChild(_fidStringXMapField, (com.prilavia.adm.test.unit.proto.Child1XStringMap) node);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1) {
				setChild(_fidEntityField, (com.prilavia.adm.test.unit.proto.Child1) node);
				processed = true;
			}
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void removeChild(IRogNode node) {
		// Removal matches by type, not by identity, so passing any instance of a child type clears
		// whatever child currently fills that slot. A null or unknown node throws.
		boolean processed = false;
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.ChildStringMap) {
				setChild(_fidStringMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.ChildLongMap) {
				setChild(_fidLongMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XByteMap) {
				setChild(_fidByteXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XCharMap) {
				setChild(_fidCharXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XShortMap) {
				setChild(_fidShortXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XIntMap) {
				setChild(_fidIntXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XLongMap) {
				setChild(_fidLongXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XFloatMap) {
				setChild(_fidFloatXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XDoubleMap) {
				setChild(_fidDoubleXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1XStringMap) {
				setChild(_fidStringXMapField, null);
				processed = true;
			}
		}
		if (!(processed)) {
			if (node instanceof com.prilavia.adm.test.unit.proto.Child1) {
				setChild(_fidEntityField, null);
				processed = true;
			}
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// Field accessor methods

	/**
	 * Field Id for the StringMapField property.
	 *
	 * @return the field id
	 */
	public final static int getStringMapFieldFieldId() {
		// Wire field ids count down from 32737 across the fields and are separate from the slot
		// indices above.
		return 32737;
	}

	/**
	 * Returns the value of the StringMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final ChildStringMap getStringMapField() {
		// The getter never returns null. If the child is missing, it creates and attaches an empty
		// map, so even a read changes the child set. The other map getters follow the same rule.
		ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
		if (val == null) {
			setChild(_fidStringMapField, val = ChildStringMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the LongMapField property.
	 *
	 * @return the field id
	 */
	public final static int getLongMapFieldFieldId() {
		return 32736;
	}

	/**
	 * Returns the value of the LongMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final ChildLongMap getLongMapField() {
		ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
		if (val == null) {
			setChild(_fidLongMapField, val = ChildLongMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the ByteXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getByteXMapFieldFieldId() {
		return 32735;
	}

	/**
	 * Returns the value of the ByteXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XByteMap getByteXMapField() {
		Child1XByteMap val = (Child1XByteMap) getChild(_fidByteXMapField);
		if (val == null) {
			setChild(_fidByteXMapField, val = Child1XByteMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the CharXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getCharXMapFieldFieldId() {
		return 32734;
	}

	/**
	 * Returns the value of the CharXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XCharMap getCharXMapField() {
		Child1XCharMap val = (Child1XCharMap) getChild(_fidCharXMapField);
		if (val == null) {
			setChild(_fidCharXMapField, val = Child1XCharMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the ShortXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getShortXMapFieldFieldId() {
		return 32733;
	}

	/**
	 * Returns the value of the ShortXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XShortMap getShortXMapField() {
		Child1XShortMap val = (Child1XShortMap) getChild(_fidShortXMapField);
		if (val == null) {
			setChild(_fidShortXMapField, val = Child1XShortMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the IntXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getIntXMapFieldFieldId() {
		return 32732;
	}

	/**
	 * Returns the value of the IntXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XIntMap getIntXMapField() {
		Child1XIntMap val = (Child1XIntMap) getChild(_fidIntXMapField);
		if (val == null) {
			setChild(_fidIntXMapField, val = Child1XIntMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the LongXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getLongXMapFieldFieldId() {
		return 32731;
	}

	/**
	 * Returns the value of the LongXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XLongMap getLongXMapField() {
		Child1XLongMap val = (Child1XLongMap) getChild(_fidLongXMapField);
		if (val == null) {
			setChild(_fidLongXMapField, val = Child1XLongMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the FloatXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getFloatXMapFieldFieldId() {
		return 32730;
	}

	/**
	 * Returns the value of the FloatXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XFloatMap getFloatXMapField() {
		Child1XFloatMap val = (Child1XFloatMap) getChild(_fidFloatXMapField);
		if (val == null) {
			setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the DoubleXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getDoubleXMapFieldFieldId() {
		return 32729;
	}

	/**
	 * Returns the value of the DoubleXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XDoubleMap getDoubleXMapField() {
		Child1XDoubleMap val = (Child1XDoubleMap) getChild(_fidDoubleXMapField);
		if (val == null) {
			setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the StringXMapField property.
	 *
	 * @return the field id
	 */
	public final static int getStringXMapFieldFieldId() {
		return 32728;
	}

	/**
	 * Returns the value of the StringXMapField property, creating it if not yet present.
	 *
	 * @return the property value.
	 */
	@Override
	public final Child1XStringMap getStringXMapField() {
		Child1XStringMap val = (Child1XStringMap) getChild(_fidStringXMapField);
		if (val == null) {
			setChild(_fidStringXMapField, val = Child1XStringMap.create());
		}
		return val;
	}

	/**
	 * Field Id for the EntityField property.
	 *
	 * @return the field id
	 */
	public final static int getEntityFieldFieldId() {
		return 32727;
	}

	/**
	 * Sets the value of the EntityField property.
	 *
	 * @param val as the value of the property to set.
	 */
	@Override
	public final void setEntityField(
		Child1 val) {
		// The read-only check comes before the comparison, so even a set that would change nothing
		// throws on a read-only node.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Ignore set if no change
		if (val != getEntityField()) {
			setChild(_fidEntityField, val);
		}
	}

	/**
	 * Fluently sets the EntityField property.
	 *
	 * @param val as the value of the property to set.
	 */
	@JsonIgnore
	public final CollectionTestParent entityField(
		Child1 val) {
		setEntityField(val);
		return this;
	}

	/**
	 * Returns the value of the EntityField property.
	 *
	 * This method will return null if the property has not been set.
	 *
	 * @return the property value or null.
	 */
	@Override
	public final Child1 getEntityField() {
		return (Child1) getChild(_fidEntityField);
	}

	/**
	 * Returns the value of the EntityField property, throwing if it has not been set.
	 *
	 * @return the property value.
	 */
	@Override
	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() {
		if (!hasEntityField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	/**
	 * Returns the value of the EntityField property if it has been set, and if not set, the default value as specified in the parameter.
	 *
	 * @return the property value or the given default if the property has not been set.
	 */
	@Override
	@JsonIgnore
	public final Child1 getEntityField(
		Child1 defaultIfNotSet) {
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	/**
	 * Clears the value of this property.
	 *
	 */
	@Override
	public final void clearEntityField() {
		// Clearing goes through the setter and therefore also throws when the node is read only.
		setEntityField(null);
	}

	/**
	 * Returns if the EntityField property has been set.
	 *
	 * @return if the property has been set.
	 */
	@Override
	public final boolean hasEntityField() {
		return getChild(_fidEntityField) != null;
	}

	/**
	 * Serializes the entity into a byte array.
	 * 
	 * @return the resulting byte array
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Same order as serializeToProtobuf: the bytes come from the built message, and then
		// builder() reopens the entity, leaving it dirty after serialization.
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}

	/**
	 * Serializes the entity into a ByteBuffer instance.
	 * 
	 * @return the resulting ByteBuffer instance
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// The buffer wraps a new array with its position at 0.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	/**
	 * Serializes the entity into a PktPacket instance.
	 * 
	 * @return the resulting PktPacket instance
	 */
	@Override
	public final PktPacket serializeToPacket() {
		// serializeToByteBuffer() syncs again and reopens the builder itself. The packet body is
		// then filled from those bytes, using remaining() as the length.
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return packet;
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged, and checked ones are wrapped so the
			// method can keep its signature.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes the byte array into the entity replacing any content it previously had.
	 *
	 * @param array as the byte array to deserialize into the entity
	 *
	 * @return as the reference to the entity
	 */
	@Override
	public final CollectionTestParent deserializeFromByteArray(
		byte[] array) {
		// The parse happens before any state changes, so invalid bytes throw a RuntimeException
		// and the entity keeps its previous content.
		com.prilavia.adm.test.unit.proto.Model.CollectionTestParent val = null;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.CollectionTestParent.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	/**
	 * Deserializes the ByteBuffer into the entity replacing any content it previously had.
	 *
	 * Upon a return the position marker of the buffer shall be reset to its position prior to the call.
	 *
	 * @param buffer as the buffer to deserialize into the entity
	 *
	 * @return as the reference to the entity
	 */
	@Override
	public final CollectionTestParent deserializeFromByteBuffer(
		ByteBuffer buffer) {
		// mark() and reset() in finally return the buffer to its starting position even when
		// parsing fails. mark() also replaces any mark the caller had set.
		buffer.mark();
		com.prilavia.adm.test.unit.proto.Model.CollectionTestParent val = null;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.CollectionTestParent.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	/**
	 * Deserializes the received packet into the entity replacing any content it previously had.
	 *
	 * @param packet as the packet to deserialize into the entity payload.
	 *
	 * @return as the reference to the entity
	 */
	@Override
	public final CollectionTestParent deserializeFromPacket(
		PktPacket packet) {
		com.prilavia.adm.test.unit.proto.Model.CollectionTestParent val = null;
		try {
			// The body is read from offset 0, whatever the current position of the buffer.
			val = com.prilavia.adm.test.unit.proto.Model.CollectionTestParent.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Synchronization methods

	@Override
	public final void sync() {
		// Stores the current message in the slot; if no builder or message exists, this also
		// builds an empty one.
		setMessage(_fidStringMapField, message());
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final CollectionTestParent deserialize(
		PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Every id goes to the superclass, since this type handles no fields itself.
	@Override
	public final IStoreObject setFieldValue(
		int id,
		Object val) {
		boolean processed = false;
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	/**
	 * Represents the object as a report-friendly Json object string, optionally wrapped together with its metadata.
	 *
	 * @return the resulting json string.
	 */
	@Override
	public final String toJsonString(
		boolean includeMetadata,
		String metadataObjectName,
		String payloadObjectName) {
		// A new mapper is built on each call. With auto-detection off, only annotated members are
		// written. Indentation comes from the runtime property nv.indent.json, which defaults to
		// false.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;

		// Dates follow the pattern yyyyMMdd-HH:mm:ss.SSS in GMT. A new format is created on each
		// call because SimpleDateFormat is not thread safe.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);


		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is {"metadata": <metadata>, "data": <payload>}. A null
			// name falls back to "metadata" or "data", and the closing brace is written after the
			// payload.
			if(includeMetadata) {
			    StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				// The separator is a newline when indenting and a space otherwise, so the wrapper
				// stays on one line unless indenting is enabled.
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Represents the object as a report-friendly Json object string which contains only the payload data.
	 *
	 * @return the resulting json string.
	 */
	@Override
	public final String toJsonString() {
		// Payload only, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	/**
	 * Visits all of the types's fields as part of a graph visit operation.
	 *
	 * @param visitor as the visitor through which to visit the fields.
	 */
	@Override
	protected final void visitFields(
		RogGraphVisitor visitor) {
		// The map getters create any missing maps, so a visit fills in every map slot. EntityField
		// uses the plain getter and may pass null.
		visitField(visitor, "stringMapField", this.getStringMapField());
		visitField(visitor, "longMapField", this.getLongMapField());
		visitField(visitor, "byteXMapField", this.getByteXMapField());
		visitField(visitor, "charXMapField", this.getCharXMapField());
		visitField(visitor, "shortXMapField", this.getShortXMapField());
		visitField(visitor, "intXMapField", this.getIntXMapField());
		visitField(visitor, "longXMapField", this.getLongXMapField());
		visitField(visitor, "floatXMapField", this.getFloatXMapField());
		visitField(visitor, "doubleXMapField", this.getDoubleXMapField());
		visitField(visitor, "stringXMapField", this.getStringXMapField());
		visitField(visitor, "entityField", this.getEntityField());
	}

	/**
	 * Returns whether this type is in a valid state; this type has no validation rules.
	 *
	 * @return always true.
	 */
	@Override
	public final boolean isValid() {
		return true;
	}

	/**
	 * Appends any validation errors for the type to the specified list of results.
	 * @param results
	 * 	as the list to add any validation errors to.
	 * @param errorPrefix
	 * 	as the prefix for all errors in the generated output, null for none.
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// The results list is required
		if(results == null) {
			// A null list throws. Otherwise nothing is added, because this type has no validation
			// rules.
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	/**
	 * Represents the object as a simple string.
	 *
	 * @return the string representation.
	 */
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every entry except the first, for example "
		// {StringMapField=0,LongMapField=0,...}". Map sizes are always printed, which creates
		// missing maps, while EntityField appears only when it is set.
		int c = 0;
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
		if(this.hasEntityField()) {
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
		builder.append("}");
		return builder.toString();
	}
}
