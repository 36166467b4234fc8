/*
 * Wraps one protobuf message holding a repeated enum field as a graph node that can be read,
 * edited and turned into protobuf, byte arrays, buffers, packets and JSON. State sits in either an
 * immutable protobuf message or a mutable builder, never both after an edit: setters go through
 * builder(), which drops the cached message, and message() builds the builder's content into a
 * message again. The field's values are also cached as a decoded array, which the getter fills
 * lazily and each deserialize method clears before installing a new message. sync() hands the
 * current message to the base node, and the serialize methods call it first. Name-based lookups go
 * to a field-accessor map, or to reflection for dotted paths.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated( admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)", encoding = "Protobuf", compatLevel = "3.1.0", date = "6/6/16 1:40 AM" )
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 102)
public final class MessageWithEnumArrayFieldRef extends RogNode  implements IMessageWithEnumArrayFieldRef, IRogJsonizable, MessageReflector {
	/**
	 * Shared zero-length array, so callers need not allocate an empty result.
	 */
	public static final MessageWithEnumArrayFieldRef[] EMPTY_ARRAY = new MessageWithEnumArrayFieldRef[0];
	/**
	 * Read once, when the class loads, from the runtime properties; it defaults to true and
	 * decides whether each new node registers itself as its own message reflector.
	 */
	static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * One long of bitmask, written to JSON under this name and read back from it.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Immutable form of the content. A cached copy of the builder's state, or the message last
	 * installed by deserialization.
	 */
	private DeprecationTestModel.MessageWithEnumArrayFieldRef _protoMessage;
	/**
	 * Mutable form, present once any setter has run; while it is non-null it holds the newest
	 * content.
	 */
	private DeprecationTestModel.MessageWithEnumArrayFieldRef.Builder _protoBuilder;
	@Deprecated
	private Enumeration[] _enumArrayField;

	MessageWithEnumArrayFieldRef() {
		// A node built this way starts with no content; getters then create an empty builder on
		// demand.
		this(null, null);
	}

	MessageWithEnumArrayFieldRef(final UUID id, final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage) {
		super((short)-1, (short)-1, (short)102, id, false);

		// A given message becomes the content; otherwise the base node is handed null until the
		// first sync.
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(4, null);
		}

		if (USE_FIELD_REFLECTORS)
			setMessageReflector(this);
	}

	/**
	 * These factories all delegate to Factory. createFrom on the next lines is an alias for the
	 * byte-array form.
	 */
	public static MessageWithEnumArrayFieldRef create() { return Factory.createMessageWithEnumArrayFieldRef(); }
	public static MessageWithEnumArrayFieldRef create(final UUID id) { return Factory.createMessageWithEnumArrayFieldRef(id); }
	public static MessageWithEnumArrayFieldRef createFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage) { return Factory.createMessageWithEnumArrayFieldRefFromProtoMessage(protoMessage); }
	public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage); }
	public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage); }
	public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage); }
	public static MessageWithEnumArrayFieldRef createFrom(final byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }	public static MessageWithEnumArrayFieldRef createFromJson(final String json) { return Factory.createMessageWithEnumArrayFieldRefFromJson(json); }
	private final void clearCachedFieldValues() {
		// Forces the next getEnumArrayField call to decode again from whichever proto form is
		// current.
		_enumArrayField = null;
	}

	public final void clearContent() {
		clearEnumArrayField();
	}

	public final void syncFieldBitmask() {
	}

	public final void desyncFieldBitmask() {
	}

	/**
	 * Entry point for every write. Once a builder exists, any cached message is discarded, so
	 * message() cannot return content that is older than the edit. Example: after message() has
	 * cached M from builder B, a setter calls builder(), M is dropped, and the next message()
	 * builds again from B.
	 */
	private final DeprecationTestModel.MessageWithEnumArrayFieldRef.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}

			return _protoBuilder;
		} else if (_protoMessage != null) {
			_protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		} else {
			_protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	/**
	 * Read path for callers needing an immutable message. It builds from the builder and keeps the
	 * builder, so isDirty stays true until the message is installed again by message(val).
	 */
	public final DeprecationTestModel.MessageWithEnumArrayFieldRef message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// Without any content, an empty message carrying only the rog type is built. The
			// builder is then dropped, so the node is not reported dirty.
			_protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	/**
	 * Prefers the builder because it holds the latest edits. Unlike message(), it avoids building
	 * a message just to read fields.
	 */
	private final DeprecationTestModel.MessageWithEnumArrayFieldRefOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
			_protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	/**
	 * Installs a message as the only content and hands it to the base node. Any pending builder
	 * edits are discarded.
	 */
	private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(4, val);
	}

	public final boolean isDirty() {
		// Dirty when edits are pending in a builder, or when no message exists at all.
		return _protoBuilder != null || _protoMessage == null;
	}

	public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef serializeToProtobuf() {
		// sync() pushes the current message to the base node first, so the cast returns the latest
		// content rather than an older one.
		sync();
		return (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef)getMessage();
	}

	public final String serializeToJson() {
		syncFieldBitmask();
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

		try {
			// Uses the Factory's shared mapper and decodes the bytes as UTF-8. Checked exceptions
			// are wrapped in RuntimeException, while unchecked ones pass through unchanged.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(),"utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public final MessageWithEnumArrayFieldRef deserializeFromProtobuf(final com.google.protobuf.Message msg) {
		// The cache is cleared before the swap so the getter decodes the new message, not values
		// from the old one. A message of another type fails the cast.
		clearCachedFieldValues();
		message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef)msg);
		return this;
	}

	public final MessageWithEnumArrayFieldRef deserializeFromJson(final String json) {
		try {
			// Cleared first so that a field missing from the JSON does not keep its old value.
			// Jackson then fills this same node through its @JsonProperty setter.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Deprecated
	public final static int getEnumArrayFieldFieldId() {
		return 2;
	}

	@Deprecated
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
		// A read-only node rejects the write before the cache or builder changes.
		if (readOnly)
			throw new IllegalStateException("node is read only");

		// The caller's array itself becomes the cache, not a copy.
		_enumArrayField = val;
		// Builder values are replaced, not appended. Each non-null element is mapped to the proto
		// enum by its val, and null elements are not sent to the builder.
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.length; i++) {
				if (val[i] != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		// Null clears the field, and an empty iterator stores a zero-length array; either way the
		// iterator is first rewound.
		if (val == null) {
			setEnumArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] vArray;
		// An array iterator's backing array is used directly when its length matches the
		// iterator's. Otherwise the window is copied out: backing length 5, offset 2, length 3
		// copies elements 2 to 4 into a new array of 3.
		if (val instanceof XArrayIterator) {
			final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// Any other iterator takes two passes, one to count and one to fill. It is rewound
			// between the passes and after them, so the caller gets it back at the start.
			int len = 0;
			while(val.hasNext()) {
				++len;
				val.next();
			}

			vArray = new Enumeration[len];
			val.toFirst();
			int i = 0;
			while(val.hasNext())
				vArray[i++] = val.next();
			val.toFirst();
		}

		setEnumArrayField(vArray);
	}

	@Deprecated
	@JsonIgnore
	public final void addEnumArrayField(final Enumeration val) {
		final Enumeration[] vArray;
		// Works from the cached array, which the getter fills first. Each call allocates a copy one
		// element longer, so n calls cost O(n²) copying.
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

	@Deprecated
	@JsonIgnore
	public final MessageWithEnumArrayFieldRef enumArrayField(final Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
		// Unlike the array setter, this drops the cache rather than storing the list, so the next
		// get decodes from the builder.
		if (readOnly)
			throw new IllegalStateException("node is read only");

		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) {
				final Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}
	@Deprecated
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Decodes only when nothing is cached and the proto has values. A field with no values
		// therefore gives null, not an empty array, and NON_EMPTY leaves it out of the JSON.
		// Example: a proto holding two values yields a new array of length 2, in proto order,
		// mapped back by number.
		if ((_enumArrayField == null) && (messageOrBuilder().getEnumArrayFieldCount() > 0)) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0;
			for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	@Deprecated
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		// Gives the shared EMPTY_ARRAY in place of null, so callers can iterate without a null
		// check.
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Deprecated
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Called for its side effect of filling the cache. The list built after it is a new copy
		// on each call, so changing it leaves the node unchanged.
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i=0; i<_enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@Deprecated
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Iterates over the cached array itself, not a copy.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	public final void clearEnumArrayField() {
		// Clears both forms; going through builder() also drops any cached message.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}

	public final byte[] serializeToByteArray() {
		// sync() comes before encoding, so the base node and the bytes hold the same message.
		sync();
		final byte[] bytes = message().toByteArray();
		return bytes;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		// serializeToByteBuffer syncs again through serializeToByteArray. The packet body then
		// reads all remaining bytes of the wrapped buffer.
		final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final com.prilavia.pkt.PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch(Exception e) {
			if (e instanceof RuntimeException)
			  	throw (RuntimeException)e;
			else
			  	throw new RuntimeException(e);
		}
	}

	public final MessageWithEnumArrayFieldRef deserializeFromByteArray(final byte[] array) {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef val;
		try {
			// A parse failure is rethrown before any state changes, so a bad array leaves the node
			// as it was.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(array);
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
		  	throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final MessageWithEnumArrayFieldRef deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// mark and reset put the buffer's position back whether the parse succeeds or fails,
		// though any mark the caller had set is replaced.
		buffer.mark();

		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef val;
		try {
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
		  	throw new RuntimeException(e);
		} catch(java.io.IOException e) {
		  	throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final MessageWithEnumArrayFieldRef deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef val;
		try {
			// Parses the packet body's buffer from position 0.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
		  	throw new RuntimeException(e);
		} catch(java.io.IOException e) {
		  	throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final void sync() {
		// Hands the current message, built from the builder if needed, to the base node.
		setMessage(4, message());
	}

	public boolean needsSync() {
		return false;
	}

	/**
	 * Nothing in this class adds entries, so lookups of a single name find no accessor and fall
	 * through to null or false.
	 */
	private final static HashMap<String, RogField<MessageWithEnumArrayFieldRef, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayFieldRef, ?>>(0);
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		// A name counts as present if the map has it or if reflection finds the path on the
		// message argument.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		if(reflectableFields.containsKey(name))
			return true;

		final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Arrays are never reflectable, and neither is a name with no readable return type. The
		// others qualify only when they are enums, primitives, Date, Currency, String or an
		// XString type.
		if (returnType == null || returnType.isArray())
			return false;

		return returnType.isEnum() || returnType.isPrimitive() 
			|| (returnType == java.util.Date.class
			|| returnType == java.util.Currency.class
			|| returnType == String.class || XString.class.isAssignableFrom(returnType));
	}

	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		// Splits on literal dots, so "a.b" becomes the path ["a", "b"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// A multi-part path is resolved by reflection starting from this node, not from the
		// message argument. A single name goes through the accessor map.
		if (pathComponents.length != 1) {
		 	final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null)
					return val.toString();
			}

			return null;
		}
	}

	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
		 	final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Same resolution as getFieldValueAsString, but the text is wrapped in an XString.
			return object == null ? null : XString.create(object.toString());
		} else {
			final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null)
					return XString.create(val.toString());
			}

			return null;
		}
	}

	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Returns true only when text was appended; a null value or an unknown name leaves target
		// unchanged.
		if (pathComponents.length != 1) {
		 	final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null)
				return false;
			
			target.append(object.toString());
			return true;
		} else {
			final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null)
				return accessor.appendValueTo(this, target);
			else
				return false;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	public final MessageWithEnumArrayFieldRef deserialize(final com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	}

	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A fresh mapper per call, with auto-detection off, so only members annotated with
		// @JsonProperty are written: the bitmask and the enum array. Indentation follows the
		// nv.indent.json property.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are formatted in GMT with milliseconds.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata the output is {"metadata": <metadata>, "data": <node>}. Either key can
			// be renamed, and a null name keeps the default.
			if (includeMetadata) {
				final StringBuffer sb	= new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);
	
			if (includeMetadata) // Write closing '}'
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			
			return new String(baos.toByteArray(),"utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(final RogGraphVisitor visitor) {
		// Visits the decoded array, which fills the cache as a side effect.
		visitField(visitor, "enumArrayField", getEnumArrayField());
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		// A null list is rejected. Otherwise no errors are added, which matches isValid always
		// returning true.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");

	}

	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// With no values the getter returns null, so this prints EnumArrayField=null.
		builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
