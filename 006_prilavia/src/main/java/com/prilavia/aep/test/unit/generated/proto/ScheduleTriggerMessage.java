/*
 * Wraps a Protobuf message that carries only its type tag as a node in the object graph, and
 * converts it to and from Protobuf objects, byte arrays, byte buffers, packets and JSON. Instances
 * come from the static create methods through Factory. The constructor either adopts a given
 * Protobuf message or sets base slot 4 to null. The Protobuf form is cached in _protoMessage and
 * built lazily by message(); sync() pushes it into the base node before each binary serialization.
 * Each deserialize path parses its input and installs the result through the private message(val).
 * The field-reflection methods consult an empty static map and otherwise fall back to reflective
 * path lookup.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The factory annotation ties this type to Factory with ids -3, -3 and 2, the same three values
 * the constructor passes to the base node.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 2)
public final class ScheduleTriggerMessage extends RogNode implements IScheduleTriggerMessage, IRogJsonizable, MessageReflector {


	/*** A predefined, empty, array of ScheduleTriggerMessage */
	public static final ScheduleTriggerMessage[] EMPTY_ARRAY = new ScheduleTriggerMessage[0];
	
	/**
	 * Read once at class load from the runtime properties and defaults to true; when true, every
	 * constructed instance registers itself as its own MessageReflector.
	 */
	static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);



	/**
	 * Package-private constructor; use the static create methods.
	 */
	ScheduleTriggerMessage() {
		// Delegates with a null id and a null proto, so the new object starts with no cached
		// message and slot 4 holds null until message(val) or sync() runs.
		this((UUID) null, (Model.ScheduleTriggerMessage) null);
	}

	/**
	 * Zero-length because there are no fields to track; the annotation still exposes it to JSON
	 * under the name _xFieldBitmask_.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];


	/**
	 * Cached immutable form; null means nothing has been built or installed yet, which isDirty
	 * reports as dirty.
	 */
	private Model.ScheduleTriggerMessage _protoMessage;
	/**
	 * Builder used only while message() builds; message(val) clears it.
	 */
	private Model.ScheduleTriggerMessage.Builder _protoBuilder;

	/** Package-private constructor; use the static create methods. */
	ScheduleTriggerMessage(UUID objectId, Model.ScheduleTriggerMessage proto) {		
		// The shorts -3, -3 and 2 match vfid, ofid and typeId in the factory annotation.
		super((short) -3, (short) -3, (short) 2, objectId, false);

		// A supplied proto becomes the cached message and is mirrored into slot 4; otherwise slot
		// 4 is set to null, and message() builds a value on demand later.
		if (proto != null) {
			message(proto);
		} else {
			setMessage(4, null);
		}
		
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}
		
	/**
	 * Creates ScheduleTriggerMessage instance.
	 *
	 * @return ScheduleTriggerMessage instance.
	 */
	public static ScheduleTriggerMessage create() {
		return Factory.createScheduleTriggerMessage();
	}
	
	/**
	 * Creates ScheduleTriggerMessage instance.
	 *
	 * @return ScheduleTriggerMessage instance.
	 */
	public static ScheduleTriggerMessage create(UUID instanceUuid) {
		return Factory.createScheduleTriggerMessage(instanceUuid);
	}
	
	
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the Protobuf message representation of an ScheduleTriggerMessage object.
	 *
	 * @param proto Protobuf message representation of ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFromProtoMessage(Model.ScheduleTriggerMessage proto) {
		return Factory.createScheduleTriggerMessageFromProtoMessage(proto);
	}
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the serialized Protobuf message representation of an ScheduleTriggerMessage object.
	 *
	 * @param data Serialized Protobuf message representation of ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFromSerializedProtoMessage(ByteBuffer data) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(data);
	}
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the serialized Protobuf message representation of an ScheduleTriggerMessage object.
	 *
	 * @param data Serialized Protobuf message representation of ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFromSerializedProtoMessage(byte [] data) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(data);
	}
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the serialized Protobuf message representation of an ScheduleTriggerMessage object.
	 *
	 * @param packet Serialized Protobuf message representation of ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFromSerializedProtoMessage(PktPacket packet) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(packet);
	}
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the serialized byte array Protobuf message representation of an ScheduleTriggerMessage object.
	 *
	 * @param data Serialized byte array Protobuf message representation of ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFrom(byte [] data) {
		// Delegates to the byte-array overload of createFromSerializedProtoMessage, so the input
		// must be Protobuf bytes, not JSON.
		return createFromSerializedProtoMessage(data);
	}
	/**
	 * Creates and deserializes a ScheduleTriggerMessage object from the json serialized representation of a ScheduleTriggerMessage object.
	 *
	 * @param data Json serialized representation of a ScheduleTriggerMessage object.
	 * @return Newly constructed ScheduleTriggerMessage object.
	 */
	public static ScheduleTriggerMessage createFromJson(String data) {
		return Factory.createScheduleTriggerMessageFromJson(data);
	}
	
	
	/**
	 * There are no cached field values; the deserialize paths still call this before installing a
	 * new message.
	 */
	private final void clearCachedFieldValues() {}
	
	/*
	 * Clears field content. Called by JSON deserialization before new content is read;
	 * this message has no fields, so there is nothing to clear.
	 */
	public final void clearContent() {}
	
	/**
	 * Called before and after Jackson in serializeToJson and deserializeFromJson; both bodies are
	 * empty because the bitmask tracks no fields.
	 */
	public final void syncFieldBitmask() {}
	
	public final void desyncFieldBitmask() {}

    /**
     * Returns the cached message if one exists. Otherwise it builds from a pending builder and
     * caches the result, or creates a fresh builder stamped with getType() as XRogType, builds it
     * and caches that. Repeated calls return the same instance until message(val) replaces it.
     */
    public final Model.ScheduleTriggerMessage message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		
		_protoBuilder = Model.ScheduleTriggerMessage.newBuilder();	
		_protoBuilder.setXRogType(getType());
		
		_protoMessage = _protoBuilder.build();
	
		// Dropping the builder after the build leaves _protoMessage set and _protoBuilder null, so
		// isDirty returns false from here on.
		_protoBuilder = null;

		return _protoMessage;
    }

	/**
	 * Installs a message from the constructor or a deserialize path and discards any builder, so
	 * message() returns val directly; val is also mirrored into base slot 4. With val null the
	 * cache is empty and the next message() builds a fresh type-only message.
	 */
	private final void message(Model.ScheduleTriggerMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
        setMessage(4, val);
	}

	/**
	 * Example: right after the no-arg constructor _protoMessage is null, so this returns true;
	 * once message() has built and cached a value with no builder left, it returns false.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
    
    @Override
	public final Model.ScheduleTriggerMessage serializeToProtobuf() {
		// sync must run first so the base node's slot 4 holds the current message; getMessage then
		// returns it, cast back to the concrete type.
		sync();
		Model.ScheduleTriggerMessage retval = (Model.ScheduleTriggerMessage) getMessage();
		return retval;
	}
    
    @Override
	public final String serializeToJson() {
		syncFieldBitmask();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Writes this object through the shared Factory.mapper and decodes the bytes as UTF-8.
			Factory.mapper.writeValue(bos, this);
			return new String(bos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Unchecked exceptions are rethrown unchanged; checked ones such as IOException are
			// wrapped so callers need not declare them.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
    
    @Override
	public final ScheduleTriggerMessage deserializeFromProtobuf(final com.google.protobuf.Message data) {
		// The incoming message must be a Model.ScheduleTriggerMessage, or the cast throws
		// ClassCastException.
		clearCachedFieldValues();
		message((Model.ScheduleTriggerMessage) data);
		return this;		
	}

	@Override
	public final ScheduleTriggerMessage deserializeFromJson(String data) {
		try {
			// Order matters: content is cleared, then Jackson updates this instance in place
			// instead of creating a new one, then the bitmask is desynced. Every failure, checked
			// or unchecked, comes back wrapped in a new RuntimeException.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(data);
			desyncFieldBitmask();
			return this;
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		
	}
    
    @Override
	public final byte[] serializeToByteArray() {
    	sync();
		// sync() and message() both work from the same cached instance, so the bytes match the
		// message stored in slot 4.
		byte[] retval = message().toByteArray();
		return retval;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// ByteBuffer.wrap shares the fresh array without copying, with position 0 and limit equal
		// to the array length.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();		
		ByteBuffer byteBuffer = serializeToByteBuffer();

		// The context carries the serialized bytes so the packet body can read its content from
		// them.
		PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(byteBuffer);
		try {
			// The packet is created from the shared PktFactory with id 257; its body then reads
			// byteBuffer.remaining() bytes, which is the whole serialized length because the
			// buffer was just wrapped.
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(context, byteBuffer.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final ScheduleTriggerMessage deserializeFromByteArray(final byte [] data) {
		Model.ScheduleTriggerMessage proto = null;
		try {
			// Invalid bytes raise InvalidProtocolBufferException, wrapped as a RuntimeException
			// before any state changes, so on failure this object keeps its previous message.
			proto = Model.ScheduleTriggerMessage.parseFrom(data);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(proto);
		return this;
	}
	
	@Override
	public final ScheduleTriggerMessage deserializeFromByteBuffer(final ByteBuffer data) {		
		Model.ScheduleTriggerMessage proto = null;
		// Parsing starts at the buffer's current position; the mark here and the reset in finally
		// restore that position whether parsing succeeds or fails.
		data.mark();
		try {
			proto = Model.ScheduleTriggerMessage.parseFrom(UtlBuffer.inputStream(data));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);	
		} finally {
			data.reset();
		}
		clearCachedFieldValues();
		message(proto);
		return this;
	}
	
	@Override
	public final ScheduleTriggerMessage deserializeFromPacket(final PktPacket data) {
		Model.ScheduleTriggerMessage proto = null;
		try {
			// Parses from offset 0 of the packet body's buffer; parse and IO failures are wrapped
			// before any state changes.
			proto = Model.ScheduleTriggerMessage.parseFrom(data.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);	
		}
		clearCachedFieldValues();
		message(proto);
		return this;
	}

	@Override
	public final void sync() {
		// Makes slot 4 hold the current message; if nothing is cached, message() first builds a
		// type-only one.
		setMessage(4, message());
	}

	@Override
	public boolean needsSync() {
		// Reports no pending sync; the serialize methods call sync() directly instead of relying
		// on this flag.
		return false;
	}

	//-----------------------------------------------------------------------------------
	// Field Reflector Support
	//-----------------------------------------------------------------------------------

	private final static HashMap<String, RogField<ScheduleTriggerMessage, ?>> reflectableFields = new HashMap<String, RogField<ScheduleTriggerMessage, ?>>(0);

	@Override
	public final boolean fieldExists(Object msg, final String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// reflectableFields is empty, so the answer comes from UtlReflection.hasPath on msg.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(msg, name);
	}

	@Override
	public final boolean isFieldReflectable(Object msg, final String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		
		if(reflectableFields.containsKey(name)) {
			return true;
		}
		
		// Falls back to the unwrapped return type of the named path on msg's class. For example, a
		// path returning int[] is rejected because isArray is true, while one returning long
		// passes as a primitive.
		Class<?> c = UtlReflection.getUnwrappedReturnType(msg.getClass(), name);
		return c != null && !c.isArray() && (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c));
	}

	@Override
	public final String getFieldValueAsString(Object msg, final String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on a literal dot, so "a.b" becomes ["a", "b"]; a name with no dot gives a single
		// segment.
		return getFieldValueAsString(msg, name.split("\\."));
	}
	
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final String getFieldValueAsString(Object msg, final String[] nameSegments) {
		if(nameSegments == null || nameSegments.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// A single segment is looked up only in reflectableFields, which is empty, so it yields
		// null. Multi-segment paths are read reflectively from this object, not from msg, starting
		// at segment index 0.
		if(nameSegments.length == 1) {
			@SuppressWarnings("rawtypes")
			RogField accessor = reflectableFields.get(nameSegments[0]);
			if(accessor != null) {
				Object val = accessor.getValue(ScheduleTriggerMessage.this);
				return val != null ? val.toString() : null;
			} else {
				return null;
			}
		} else {
			Object val = UtlReflection.getProperty(ScheduleTriggerMessage.this, 0, nameSegments);
			return val == null ? null : String.valueOf(val);
		}
	}
	
	@Override
	public final XString getFieldValueAsRawString(Object msg, final String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(msg, name.split("\\."));
	}
	
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final XString getFieldValueAsRawString(Object msg, final String[] nameSegments) {
		if(nameSegments == null || nameSegments.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Same resolution as getFieldValueAsString, with any non-null result wrapped by
		// XString.create.
		if(nameSegments.length == 1) {
			RogField accessor = reflectableFields.get(nameSegments[0]);
			if(accessor != null) {
				Object val = accessor.getValue(ScheduleTriggerMessage.this);
				return val != null ? XString.create(val.toString()) : null;
			} else {
				return null;
			}
		} else {
			Object val = UtlReflection.getProperty(ScheduleTriggerMessage.this, 0, nameSegments);
			return (val == null) ? null : XString.create(val.toString());
		}
	}
		
	@Override
	public final boolean appendFieldValueTo(Object msg, final String name, final XString target) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(msg, name.split("\\."), target);
	}
	
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public final boolean appendFieldValueTo(Object msg, final String[] nameSegments, final XString target) {
		if(nameSegments == null || nameSegments.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Returns true only when something was appended to target; a missing accessor or a null
		// property leaves target untouched and returns false.
		if(nameSegments.length == 1) {
			RogField accessor = reflectableFields.get(nameSegments[0]);
			if(accessor != null) {
				return accessor.appendValueTo(ScheduleTriggerMessage.this, target);
			} else {
				return false;
			}
		} else {
			Object val = UtlReflection.getProperty(ScheduleTriggerMessage.this, 0, nameSegments);
			if(val == null) {
				return false;
			} else {
				target.append(val.toString());
				return true;
			}
		}
	}
	
	//-----------------------------------------------------------------------------------
	// IStoreObject
	//-----------------------------------------------------------------------------------

    @Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Protobuf matches the bytes produced by the serialize paths.
		return IStoreObject.EncodingType.Protobuf;
	}
	
	@Override
	public final PktPacket serialize() {
		// The store-level serialize and deserialize map directly to the packet forms.
		return serializeToPacket();
	}
	
	
    @Override
	public final ScheduleTriggerMessage deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	@Override
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		// Ignores fieldId and value and returns this unchanged, since there are no fields to set.
		return this;
	}
	
	//-----------------------------------------------------------------------------------
	// IRogJsonizable
	//-----------------------------------------------------------------------------------
	
	@Override
	public final String toJsonString(boolean includeAdmMetadata, String containerObject, String dataObject) {
        // Builds a fresh mapper on each call. With auto-detection off, only annotated members are
        // written. Empty beans do not fail, and indentation follows nv.indent.json, which defaults
        // to false.
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    try {
			// With metadata the output wraps the object, using containerObject and dataObject as
			// key names when they are non-null. For example, toJsonString(true, null, null)
			// without indentation gives {"metadata":M, "data": J}, where M is the metadata JSON
			// and J the object JSON.
			if(includeAdmMetadata) {
				StringBuffer sbuf = new StringBuffer();
		        sbuf.append("{\"").append(containerObject == null ? "metadata" : containerObject).append("\":");
				sbuf.append(metadataToJsonString()).append(",");
				sbuf.append(indent ? "\n" : " ");
				sbuf.append("\"").append(dataObject == null ? "data" : dataObject).append("\":");
				sbuf.append(indent ? "\n" : " ");
				bos.write(sbuf.toString().getBytes("utf-8"));
			}
	        mapper.writeValue(bos,this);
	        if(includeAdmMetadata) {
	            bos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}	
			return new String(bos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final String toJsonString() {
		// Plain object JSON with no metadata wrapper.
		return toJsonString(false, null, null);
	}
	
	
	/**
	 * There are no child fields to visit.
	 */
	@Override
	protected final void visitFields(RogGraphVisitor _visitor) {}	

	
	@Override
	public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Appends an empty brace pair to the base node's text, giving the base text followed by "
		// {}".
		builder.append(super.toString());
		builder.append(" {");
		builder.append("}");

		return builder.toString();
	}
}
