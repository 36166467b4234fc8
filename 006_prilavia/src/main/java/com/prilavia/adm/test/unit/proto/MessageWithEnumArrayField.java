/*
 * Wraps one protobuf message that carries a repeated enum field and exposes it through typed
 * accessors, byte, buffer, packet and JSON conversions, and path-based field reflection. Protobuf
 * state lives in either an immutable message or a mutable builder: setters move it into builder
 * mode through builder(), and readers or serializers freeze it back through message(). The enum
 * array is decoded lazily from whichever of the two is current and cached in _enumArrayField, so
 * every path that replaces the protobuf state must clear that cache first. sync() hands the
 * current built message to the superclass before any binary serialization.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 100)
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {
	// constants
	public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[] {};
	/**
	 * Read once when the class loads and defaults to true; when false, constructors do not
	 * register this object as its own MessageReflector.
	 */
	static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * Jackson writes this one-element array under the annotated name; syncFieldBitmask and
	 * desyncFieldBitmask have empty bodies, so nothing in this class updates it.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[]{0L};

	/**
	 * Shared by every instance and checked first by the reflection methods; a single-component
	 * path that has no entry here resolves to null or false.
	 */
	private final static HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(0);
	// fields
	private Model.MessageWithEnumArrayField _protoMessage;
	/**
	 * At most one of _protoMessage and _protoBuilder is authoritative; message() can leave both
	 * set, after which builder() drops the message again.
	 */
	private Model.MessageWithEnumArrayField.Builder _protoBuilder;
	/**
	 * Decoded copy of the repeated field, filled on demand by getEnumArrayField and reset to null
	 * whenever the protobuf state is replaced.
	 */
	private Enumeration[] _enumArrayField;

	// constructors
	MessageWithEnumArrayField() {
		// Both null: a fresh identity is not supplied here, and the protobuf state starts empty.
		this(null, null);
	}

	MessageWithEnumArrayField(final UUID id, final Model.MessageWithEnumArrayField protoMessage) {
		super((short) -1, (short) -1, (short) 100, id, false);
		if (protoMessage != null) {
			this.message(protoMessage);
		} else {
			// With no message yet, slot 4 of the superclass is set to null; sync() later fills it
			// with a built message.
			this.setMessage(4, null);
		}
		
		
		if (USE_FIELD_REFLECTORS) setMessageReflector(this);
	}

	public static MessageWithEnumArrayField create() {
		return Factory.createMessageWithEnumArrayField();
	}

	public static MessageWithEnumArrayField create(final UUID id) {
		return Factory.createMessageWithEnumArrayField(id);
	}

	public static MessageWithEnumArrayField createFromProtoMessage(Model.MessageWithEnumArrayField protoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);		
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFromJson(String json) {
		return Factory.createMessageWithEnumArrayFieldFromJson(json);		
	}

	/**
	 * Must run before a new message is installed, otherwise getEnumArrayField would keep returning
	 * values decoded from the previous message.
	 */
	private final void clearCachedFieldValues() {
		this._enumArrayField = null;
	}

	/**
	 * Goes through clearEnumArrayField, so it also switches the object into builder mode.
	 */
	public final void clearContent() {
		clearEnumArrayField();
	}

	@SuppressWarnings("deprecation")
	public final void syncFieldBitmask() {
	}

	@SuppressWarnings("deprecation")
	public final void desyncFieldBitmask() {
	}

	// access to the facade protobuf message and builder objects
	private final Model.MessageWithEnumArrayField.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	/**
	 * Builds lazily: returns the cached message, or builds one from the builder while keeping the
	 * builder, so isDirty() still reports true afterwards; with neither present it builds an empty
	 * message that carries only the type tag.
	 */
	public final Model.MessageWithEnumArrayField message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * Read-only access that avoids building: the builder is preferred because it holds the newest
	 * edits; with neither present an empty builder is created and kept.
	 */
	private final Model.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	/**
	 * Installs a parsed or supplied message as the sole state, discards pending builder edits and
	 * publishes it to the superclass slot.
	 */
	private final void message(final Model.MessageWithEnumArrayField val) {
		_protoMessage = val;
		_protoBuilder = null;
		this.setMessage(4, val);
	}

	public final boolean isDirty() {
		// True while edits sit in a builder, and also before any message exists.
		return _protoBuilder != null || _protoMessage == null;
	}

	@Override
	public final Model.MessageWithEnumArrayField serializeToProtobuf() {
		// Refreshes the superclass slot first so the returned message reflects pending builder
		// edits.
		sync();
		Model.MessageWithEnumArrayField message = (Model.MessageWithEnumArrayField) getMessage();
		return message;
	}

	@Override
	public final String serializeToJson() {
		this.syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			// Runtime exceptions pass through unchanged; checked ones such as encoding or I/O
			// failures are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
		this.clearCachedFieldValues();
		this.message((Model.MessageWithEnumArrayField) message);
		return this;
	}

	@Override
	public final MessageWithEnumArrayField deserializeFromJson(final String json) {
		try {
			// Clears the field first so a JSON document without "enumArrayField" leaves it empty
			// rather than keeping the old value.
			this.clearContent();
			// Updates this instance in place; Jackson feeds the "enumArrayField" property through
			// the annotated setter.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			this.desyncFieldBitmask();
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		
	}

	// public members
	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._enumArrayField = val;
		this.builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				if (val[i] != null) {
					this.builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (val == null) {
			this.setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			this.setEnumArrayField(new Enumeration[0]);
		} else {
			Enumeration[] vArray;
			if (val instanceof XArrayIterator) {
				@SuppressWarnings("unchecked")
				final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
				vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new Enumeration[arrayIterator.length()];
					// Example: backing array of 5 with offset 1 and length 3 gives a new 3-element
					// array holding elements 1 to 3.
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
			} else {
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
				}
				vArray = new Enumeration[len];
				val.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = val.next();
				}
				val.toFirst();
			}
			this.setEnumArrayField(vArray);
		}
	}

	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		// The getter is called rather than reading _enumArrayField so a value still held only in
		// the protobuf state is decoded before appending.
		if (getEnumArrayField() == null) {
			final Enumeration[] vArray = new Enumeration[1];
			vArray[0] = val;
			setEnumArrayField(vArray);
		} else {
			final Enumeration[] vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
			setEnumArrayField(vArray);
		}
	}

	@JsonIgnore
	public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
		this.setEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._enumArrayField = null;
		this.builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				final Enumeration v = val.get(i);
				if (v != null) {
					this.builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Example: a message holding 2 values and no cache gives a new 2-element array; later
		// calls return that same array until the cache is cleared.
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
	 * Substitutes the shared Enumeration.EMPTY_ARRAY for null so callers can iterate without a
	 * null check.
	 */
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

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
			// return an empty list
			list = new XIndexedList<Enumeration>(0);
		}

		return list;
	}

	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Iterates the cached array itself or the shared empty array, never null.
		return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Forces builder mode even when the field is already empty.
	 */
	public final void clearEnumArrayField() {
		this.builder().clearEnumArrayField();
		this._enumArrayField = null;
	}

	// facade serialize/deserialize implementations
	public final byte[] serializeToByteArray() {
		// sync() publishes pending edits; message() then builds, or reuses the built message, and
		// encodes it.
		sync();
		final byte[] bytes = this.message().toByteArray();
		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final PktPacket serializeToPacket() {
		sync();
		
		ByteBuffer serializedMessage = serializeToByteBuffer();
		// The encoded bytes are read into a packet body through a deserialize context positioned
		// on the buffer; remaining() supplies the byte count.
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public final MessageWithEnumArrayField deserializeFromByteArray(final byte[] array) {
		Model.MessageWithEnumArrayField val;
		try {
			// A malformed array throws before the cache or state is touched, so the object keeps
			// its previous content on failure.
			val = Model.MessageWithEnumArrayField.parseFrom(array);
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	public final MessageWithEnumArrayField deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark and the reset in finally restore the buffer's position after parsing, whether it
		// succeeds or fails; any mark the caller had set is replaced.
		buffer.mark();

		Model.MessageWithEnumArrayField val;
		try {
			val = Model.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	public final MessageWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
		Model.MessageWithEnumArrayField val;
		try {
			// Parses the packet body from position 0 of its buffer; parse or I/O failures are
			// wrapped and leave the current state unchanged.
			val = Model.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}

	@Override
	public final void sync() {
		// Builds the current message if needed and stores it in superclass slot 4, the same slot
		// the constructor and message(val) write.
		this.setMessage(4, this.message());
	}

	// MessageReflector implementation
	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		// True when a registered accessor exists or UtlReflection finds the path on the given
		// object.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		
		// Registered names win; otherwise the getter's return type decides, so arrays such as the
		// enum array field are not reflectable through the fallback.
		if (reflectableFields.containsKey(name)) return true;
		// Use reflection as a fallback
		{
			final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (returnType == null || returnType.isArray()) {
				return false;
			} else if (returnType.isEnum() || returnType.isPrimitive() || returnType == Date.class || returnType == Currency.class || returnType == String.class || XString.class.isAssignableFrom(returnType)) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		// Dotted names are split into path components, for example "a.b" becomes ["a", "b"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		// Multi-component paths are resolved on this node through UtlReflection starting at index
		// 0; only single names use the accessor map.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			// The message argument is not consulted; values always come from this node.
			final RogField<MessageWithEnumArrayField, ?> accessor = (RogField<MessageWithEnumArrayField, ?>) reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			} else {
				return null;
			}
		}
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		// Same resolution as getFieldValueAsString, but the text is wrapped in a new XString.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		} else {
			final RogField<MessageWithEnumArrayField, ?> accessor = (RogField<MessageWithEnumArrayField, ?>) reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			} else {
				return null;
			}
		}
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			else {
				target.append(object.toString());
				return true;
			}
		} else {
			final RogField<MessageWithEnumArrayField, ?> accessor = (RogField<MessageWithEnumArrayField, ?>) reflectableFields.get(pathComponents[0]);
			if (accessor != null) return accessor.appendValueTo(this, target);
			return false;
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return this.serializeToPacket();
	}

	@Override
	public final MessageWithEnumArrayField deserialize(final PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	}

	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper per call that serializes only annotated members, so the JSON output comes
		// from the annotated getter and bitmask field rather than every bean property.
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime property "nv.indent.json", default false.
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
		// Dates are written in GMT with millisecond precision.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata the output becomes {"metadata":<meta>, "data":<payload>}, using the
			// given names when not null; the closing brace is written after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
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
		} catch (final Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// Plain payload JSON without the metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		// Passes the decoded array, possibly null, under the JSON property name.
		visitField(visitor, "enumArrayField", this.getEnumArrayField());
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		// The list must be non-null even though no errors are added.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
	}

	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The cast selects Arrays.toString(Object[]); a null field prints as "null".
		builder.append("EnumArrayField=").append(Arrays.toString((Object[]) this.getEnumArrayField()));
		builder.append("}");

		return builder.toString();
	}
}
