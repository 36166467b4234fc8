/*
 * Wraps a protobuf message type that has no payload fields and converts it to and from byte
 * arrays, ByteBuffers, packets and JSON. The message is held as either a cached built message or a
 * pending builder, and message() turns either state into a built message. The static create
 * methods forward to the nested Factory, which parses the input and calls the package-private
 * constructor. Serialization calls sync() first, which writes message() into slot 4 of the parent,
 * while deserialization installs a new message through message(val). Field-reflection lookups
 * check a name-to-accessor map first and otherwise fall back to reflection or return null or
 * false. JSON conversion uses a static mapper that Factory configures to consider only annotated
 * members.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@SuppressWarnings("all")
@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.class, vfid=-3, ofid=-3, typeId=5)
public final class GracefulShutdownTriggerMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.proto.IGracefulShutdownTriggerMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {


	/**
	 * Shared zero-length array that a caller can return instead of allocating a new empty one.
	 */
	public static final GracefulShutdownTriggerMessage[] EMPTY_ARRAY = new GracefulShutdownTriggerMessage[0];


	/**
	 * Read once, when the class loads, from the runtime properties under
	 * "nv.rog.useFieldReflectors", and defaults to true; when it is true, every instance built
	 * through the two-argument constructor registers itself as its own message reflector.
	 */
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(
		com.prilavia.ci.XRuntime.getProps(),
		"nv.rog.useFieldReflectors", 
		true
	);
	/**
	 * Name-to-accessor table that the reflection methods check first; it starts with capacity 0
	 * and nothing in this class adds to it, so a single-component lookup finds no accessor and
	 * ends in null or false.
	 */
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?>>(0);

	
	/**
	 * Every static create variant forwards to the matching Factory method; the no-argument and
	 * UUID forms start with no message, while the proto, buffer, byte-array and packet forms
	 * install a given or parsed message.
	 */
	public static GracefulShutdownTriggerMessage create() {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessage();
	}
	
	
	public static GracefulShutdownTriggerMessage create(com.eaio.uuid.UUID id) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessage(id);
	}

	
	public static GracefulShutdownTriggerMessage createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessageFromProtoMessage(protoMessage);
	}
	
	
	/**
	 * A malformed payload is reported as a RuntimeException wrapping protobuf's
	 * InvalidProtocolBufferException, so no instance is returned.
	 */
	public static GracefulShutdownTriggerMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	
	public static GracefulShutdownTriggerMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}


	public static GracefulShutdownTriggerMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}


	/**
	 * Shorter name for the byte-array form, with the same parsing and the same failure behaviour.
	 */
	public static GracefulShutdownTriggerMessage createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
				
	/**
	 * Parsing uses Factory's shared mapper, which ignores unknown JSON properties; any failure is
	 * rethrown wrapped in a RuntimeException.
	 */
	public static GracefulShutdownTriggerMessage createFromJson(String json) {
		return com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.Factory.createGracefulShutdownTriggerMessageFromJson(json);
	}



	/**
	 * Written to JSON under the name "_xFieldBitmask_"; its length is zero because there are no
	 * payload fields, so it carries no bits.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];

	/**
	 * Passes a null id and a null message, so the new instance starts dirty, with neither a cached
	 * message nor a builder.
	 */
	GracefulShutdownTriggerMessage() {
		this(null, null);
	}
	
	/**
	 * The three shorts passed to the parent are the same values Factory reports for vfid, ofid and
	 * store id (-3, -3, 5) and the same values in the class annotation; change all of them
	 * together.
	 */
	GracefulShutdownTriggerMessage(com.eaio.uuid.UUID id, com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage) {
		super((short) -3, (short) -3, (short) 5, id, false);

		// A supplied message goes through message(val), which also drops any builder and mirrors
		// the message into slot 4; otherwise slot 4 is set to null and isDirty stays true until
		// message() or sync() builds a message.
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			super.setMessage(4, null);
		}
		
		// Hands this instance to the parent as its MessageReflector, the interface that the
		// reflection methods below implement; this step is skipped when the property is false.
		if (USE_FIELD_REFLECTORS) {
			super.setMessageReflector(this);
		}
	}
	
	
	private void clearCachedFieldValues() {
	}
	
							
	public final void clearContent() {
	}
		

	public final void syncFieldBitmask() {
	}


	public final void desyncFieldBitmask() {
	}


	/**
	 * Cached immutable message; while it is null, message() has to build one.
	 */
	private com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage _protoMessage;
	/**
	 * Pending builder; when no message is cached, message() builds from this builder.
	 */
	private com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.Builder _protoBuilder;
	
	// Builds the proto message lazily; with no builder, an empty one carrying only the type is created.
	public final com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage message() {
		// A cached message is returned at once; each branch below leaves _protoMessage set, so
		// every later call takes this path.
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
		} else {
			// The empty message still carries getType() in its XRogType field; the builder is
			// discarded right after the build, so isDirty reports clean afterwards.
			_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
		}
		return _protoMessage;
	}
	
	
	/**
	 * The single point where a message is installed: it caches the message, discards any pending
	 * builder so that message() does not rebuild over it, and mirrors it into parent slot 4, the
	 * same slot that sync() writes.
	 */
	private final void message(com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		super.setMessage(4, val);
	}


	/**
	 * Dirty means that a builder is pending or that no message exists yet; a newly constructed
	 * instance without a message is dirty, and a call to message() makes it clean.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	
	/**
	 * Calls sync() to write message() into slot 4 first, then reads the message stored in the
	 * parent and casts it back to this proto type.
	 */
	public final com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage serializeToProtobuf() {
		sync();
		com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protobuf = (com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage)super.getMessage();
		return protobuf;		
	}
	
	
	/**
	 * Uses Factory's shared mapper, so only annotated members are written; a RuntimeException
	 * passes through unchanged, and a checked exception is wrapped.
	 */
	public final String serializeToJson() {
		syncFieldBitmask();
		
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();		
		try {
			Factory.mapper.writeValue(
				baos,				 
				this
			);
			// The written bytes are decoded as UTF-8, which is the encoding Jackson uses by
			// default when it writes to an OutputStream.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * The cast comes before any state change, so a protobuf message of another type throws
	 * ClassCastException and leaves this instance as it was.
	 */
	public final GracefulShutdownTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage)message);
		return this;
	}
	
	
	/**
	 * Updates this instance in place through Jackson's withValueToUpdate instead of creating a new
	 * one; every exception, RuntimeExceptions included, is wrapped in a new RuntimeException.
	 */
	public final GracefulShutdownTriggerMessage deserializeFromJson(String content) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(content);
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


	/**
	 * Calls sync() first so that slot 4 matches the returned bytes; if no message exists,
	 * message() builds an empty one that carries only the type.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		byte[] result = message().toByteArray();
		return result;
	}
	

	/**
	 * The fresh array is wrapped without a copy, so the buffer starts at position 0 and its limit
	 * equals the length of the serialized bytes.
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}


	/**
	 * Creates a packet of type 257 and fills its body from the proto bytes, passing remaining(),
	 * which is the full serialized length, as the size to read.
	 */
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		java.nio.ByteBuffer buffer = serializeToByteBuffer();
		com.prilavia.pkt.PktSerializable.DeserializeContext deser = 
			com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(buffer);

		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deser, buffer.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}
	}


	/**
	 * Parsing happens before any state changes, so when it fails the instance keeps its previous
	 * message.
	 */
	public final GracefulShutdownTriggerMessage deserializeFromByteArray(byte[] content) {
		com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;		
		try {
			protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(content);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		
		clearCachedFieldValues();
		message(protoMessage);
		return this;
	}

	
	/**
	 * Marks the caller's buffer before parsing and resets it in finally, so the buffer position is
	 * restored whether parsing succeeds or throws; any mark the caller set earlier is replaced.
	 */
	public final GracefulShutdownTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer content) {
		com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;		
		content.mark();
		try {
			protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(content));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			content.reset();
		}
		
		clearCachedFieldValues();
		message(protoMessage);
		return this;
	}

	
	/**
	 * Parses from offset 0 of the packet body's buffer; parse and I/O errors are both wrapped in a
	 * RuntimeException before any state changes.
	 */
	public final GracefulShutdownTriggerMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;		
		try {
			protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		
		clearCachedFieldValues();
		message(protoMessage);
		return this;
	}

	
	/**
	 * Writes message() into parent slot 4, building the message first if none exists; the
	 * serialize methods call this before they read the message.
	 */
	public final void sync() {
		super.setMessage(4, message());
	}

	public boolean needsSync() { return false; }

	/**
	 * True when the name has a registered accessor or when UtlReflection finds the path on the
	 * given object; a null name throws IllegalArgumentException.
	 */
	public final boolean fieldExists(Object message, java.lang.String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}


	/**
	 * A name qualifies when its unwrapped return type is an enum, a primitive, Date, Currency,
	 * String or an XString subtype and is not an array; for example, int qualifies but int[] does
	 * not, and an unresolvable name (null type) returns false.
	 */
	public final boolean isFieldReflectable(Object message, java.lang.String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c != null && !c.isArray()) {
			if (c.isEnum() || c.isPrimitive()) {
				return true;
			} else if (c == java.util.Date.class || 
					   c == java.util.Currency.class ||
					   c == java.lang.String.class ||
					   com.prilavia.lang.XString.class.isAssignableFrom(c)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Splits on literal dots, so "a.b" becomes ["a", "b"] and takes the multi-component path
	 * below.
	 */
	public final String getFieldValueAsString(Object message, java.lang.String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}


	/**
	 * Two or more components are resolved by reflection on this instance starting at index 0; a
	 * single component is looked up only in reflectableFields and gives null when it is absent.
	 */
	public final String getFieldValueAsString(Object message, java.lang.String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return  (object == null) ? null : object.toString();			
		} else {
			com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return (val != null) ? val.toString() : null;
			}
		}
		return null;
	}


	/**
	 * Resolves the path the same way as getFieldValueAsString, but wraps a found value with
	 * XString.create.
	 */
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}


	/**
	 * A null value, or a single component with no accessor, returns null rather than an empty
	 * XString.
	 */
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : com.prilavia.lang.XString.create(object.toString());
		} else {
			com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return (val != null) ? com.prilavia.lang.XString.create(val.toString()) : null;
			}
		}
		return null;
	}


	/**
	 * Splits on literal dots like the other name-based lookups, then delegates to the array form.
	 */
	public final boolean appendFieldValueTo(Object message, java.lang.String name, com.prilavia.lang.XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}


	/**
	 * Appends to target and returns true only when a value is found; a null result or an unknown
	 * single name leaves target unchanged and returns false.
	 */
	public final boolean appendFieldValueTo(Object message, java.lang.String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;			
		} else {
			com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
		}
		return false;
	}


	/**
	 * Reports Protobuf, which matches the encoding named in the class annotation.
	 */
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}


	/**
	 * Packet serialization under the interface name; the work is done in serializeToPacket.
	 */
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}


	/**
	 * Packet deserialization under the interface name; it replaces this instance's message and
	 * returns this instance.
	 */
	public final GracefulShutdownTriggerMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	
	public final com.prilavia.ods.IStoreObject setFieldValue(int fid, Object val) {
		return this;
	}

	
	/**
	 * Builds a new mapper on each call with the same annotation-only settings as Factory's but
	 * without its deserialization features, and indents output when "nv.indent.json" is true; with
	 * addTypeInfo and null names, the non-indented output is {"metadata":<metadata>, "data": <this
	 * object>}.
	 */
	public final String toJsonString(boolean addTypeInfo, String metadataName, String payloadName) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);

		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		// Dates are formatted in GMT, so the output does not depend on the host's time zone.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();		
		try {
			// The wrapper header is written before the object, so the serialized object becomes
			// the value of the payload key.
			if (addTypeInfo) {
				StringBuffer sb = new StringBuffer();
				//name the meta-data object with a non-numeric name (defaults to "metadata")
				sb.append("{\"").append((metadataName == null ? "metadata" : metadataName)).append("\":");
				sb.append(metadataToJsonString()).append(",");			
				//add new-line if pretty printing
				sb.append(indent ? "\n" : " ");
				// name this object with a non-numeric name (defaults to "data")
				sb.append("\"").append((payloadName == null ? "data" : payloadName)).append("\":");
				sb.append(indent ? "\n" : " ");				
				baos.write(sb.toString().getBytes("utf-8"));
			}
			
			mapper.writeValue(
				baos,				 
				this
			);
			
			// close the wrapping object 
			if (addTypeInfo) {
				// Closes the wrapper object that was opened above; with indenting on, the brace
				// goes on its own line.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}
	}


	/**
	 * Plain JSON for the object alone, with no metadata wrapper and no custom names.
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
	}


	/**
	 * Appends nothing between the braces, so the result is the parent's toString followed by "
	 * {}".
	 */
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		
		builder.append(super.toString());
		builder.append(" {");
				    	   

	    builder.append("}");
		return builder.toString();
	}

	
	
		
	/**
	 * Identifiers returned here (-3, -3, 5) must match the constructor's call to the parent and
	 * the class annotation.
	 */
	@com.prilavia.adm.runtime.annotations.AdmFactoryClass
	public static final class Factory extends com.prilavia.rog.impl.RogFactory<GracefulShutdownTriggerMessage> {


		public final short getVfid() {
			return (short) -3;
		}


		public final short getOfid() {
			return (short) -3;
		}


		public final short getStoreId() {
			return (short) 5;
		}


		public final Class<GracefulShutdownTriggerMessage> getObjectClass() {
			return GracefulShutdownTriggerMessage.class;
		}	


		/**
		 * Throws UnsupportedOperationException on every call.
		 */
		public final com.prilavia.server.app.annotations.EventMessageType getMessageTypeAnnotation() {throw new UnsupportedOperationException();} 

						
		/**
		 * Package-private; callers reach it through the outer class's create methods.
		 */
		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
			return new com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage();
		}

		
		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(com.eaio.uuid.UUID id) {
			return new com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage(id, null);
		}


		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage) {
			return new com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage(null, protoMessage);
		}


		/**
		 * On a parse error a RuntimeException wraps InvalidProtocolBufferException and no instance
		 * is created.
		 */
		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
			com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;
			try {
				protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(serializedProtoMessage);
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			}
			return new GracefulShutdownTriggerMessage(null, protoMessage);
		}


		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
			com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;
			try {
				protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(serializedProtoMessage);
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			}
			return new GracefulShutdownTriggerMessage(null, protoMessage);
		}


		/**
		 * Reads the packet body from offset 0 through its buffer's input stream, cast to
		 * IIOInputStream; parse and I/O errors are wrapped in a RuntimeException.
		 */
		final static com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
			com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage protoMessage;
			try {
				protoMessage = com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage.parseFrom(((com.prilavia.io.IIOInputStream)serializedProtoMessage.getBody().getBuffer().inputStream(0)));
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			return new GracefulShutdownTriggerMessage(null, protoMessage);
		}


		/**
		 * Uses the shared mapper, so unknown JSON properties are ignored; every exception is
		 * wrapped in a RuntimeException.
		 */
		final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(String json) {
			try {
				return Factory.mapper.readValue(json, GracefulShutdownTriggerMessage.class);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

					
		static {
			// Configured once, when Factory loads, and shared by serializeToJson,
			// deserializeFromJson and createFromJson: only annotated members count, unknown
			// properties are ignored, and JSON numbers are read as BigDecimal or BigInteger.
			mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		    mapper
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		    	.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		    	.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    	
		    	.configure(com.fasterxml.jackson.databind.DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS, true)
		    	.configure(com.fasterxml.jackson.databind.DeserializationFeature.USE_BIG_INTEGER_FOR_INTS, true)
		    	.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		    
			// Date values are written and read in GMT using the same pattern as toJsonString, so
			// both paths agree on the text form of a date.
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
			dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		    mapper.setDateFormat(dateFormat);
		}
	}

}
