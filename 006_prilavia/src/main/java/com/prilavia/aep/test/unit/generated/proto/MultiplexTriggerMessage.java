/*
 * Wraps a protobuf Model.MultiplexTriggerMessage in a graph node that declares no payload fields
 * of its own. It holds either a built protobuf message or a builder, and message() produces the
 * message lazily. The static create methods hand construction to Factory. Every byte, buffer,
 * packet and protobuf serializer runs sync(), which stores message() in the node's message slot 4.
 * Each deserializer parses its input first and only then hands the result to the private
 * message(val), which replaces the cached message and drops the builder. The MessageReflector
 * methods resolve field names through a static accessor map or through reflective path lookup.
 */
package com.prilavia.aep.test.unit.generated.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.proto.Factory.class, vfid=-3, ofid=-3, typeId=1)
public final class MultiplexTriggerMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.proto.IMultiplexTriggerMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{	
	// Constants
	public final static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage[] EMPTY_ARRAY = new com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage[0];
	
	// Static Members
	final static boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * Single-name lookups in the reflector methods read accessors from this map. Nothing in this
	 * class adds entries, so those lookups find no accessor and return null or false.
	 */
	private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<MultiplexTriggerMessage,?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<MultiplexTriggerMessage,?>>(0);
	    
	// Members 
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
	
	// Protobuf Members
	private com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage _protoMessage;
	/**
	 * A non-null builder means pending edits that have not been built yet. message() builds from
	 * it on demand, and isDirty() reports true while it is set.
	 */
	private com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage.Builder _protoBuilder;
		
	// Constructors
	MultiplexTriggerMessage()
	{
		// Passing no id and no protobuf message takes the constructor's else branch, which leaves
		// slot 4 null until sync() or message() fills it.
		this(null, null);
	}
	
	MultiplexTriggerMessage(final com.eaio.uuid.UUID id, final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage protoMessage)
	{
		// These header values match the vfid, ofid and typeId in the class's AdmFactoryInfo
		// annotation.
		super((short)-3, (short)-3, (short) 1, id, false);
		        
		// A supplied message is adopted through message(val), which also stores it in slot 4.
		// Otherwise slot 4 is set to null and message() builds a default later.
		if (protoMessage != null)
		{
			message(protoMessage);
		}
		else setMessage(4, null);
				        
		// The node serves as its own reflector when the property nv.rog.useFieldReflectors is
		// true, which is the default.
		if (USE_FIELD_REFLECTORS) setMessageReflector(this);
	}
	
	

	    
    // Factory methods
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage create()
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessage();		
    }
        
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage create(final com.eaio.uuid.UUID id)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessage(id);		
    }
    
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFromProtoMessage(final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage protoMessage)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessageFromProtoMessage(protoMessage);		
    }
    
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);		
    }
    
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);		
    }
    
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);		
    }
    
    /**
     * Alias for the byte[] overload of createFromSerializedProtoMessage.
     */
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFrom(final byte[] serializedProtoMessage)
    {
    	return createFromSerializedProtoMessage(serializedProtoMessage);		
    }
    
    public static com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage createFromJson(final java.lang.String json)
    {
    	return com.prilavia.aep.test.unit.generated.proto.Factory.createMultiplexTriggerMessageFromJson(json);		
    }
    
							
	private final void clearCachedFieldValues()
	{
	} 
	
	/**
	 * deserializeFromJson calls this before reading, and with an empty body nothing is reset.
	 */
	public final void clearContent()
	{
	}
	

		    
    public final void syncFieldBitmask()
    {
    	// do nothing - fieldBitmask not used in protobuf
    } 
    
    public final void desyncFieldBitmask()
    {
    	// do nothing - fieldBitmask not used in protobuf
    }
		
	
	// Protobuf accessor methods
	public final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage message()
	{
		// Checked in order: the cached message, then the builder, then a fresh default. For
		// example, a new node with neither set builds a default carrying getType() on the first
		// call, and every later call returns that cached instance.
		if (_protoMessage != null) return _protoMessage;
		if (_protoBuilder != null) 
		{
			// The builder is kept after building, so isDirty() stays true until message(val)
			// replaces it.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
				
		
		_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage.newBuilder();	
				   
		
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		// The temporary builder is dropped, so after a default is built isDirty() becomes false.
		_protoBuilder = null;										
		
		return _protoMessage;
	} 
	
	
	/**
	 * Replaces the node's content wholesale: the cached message becomes val, any pending builder
	 * is discarded, and slot 4 is updated to match.
	 */
	private final void message(final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage val)
	{
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(4, val);
	}
	
	/**
	 * A freshly constructed node with no message and no builder counts as dirty.
	 */
	public final boolean isDirty()
	{
		return _protoBuilder != null || _protoMessage == null;
	}
	
	
	
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage serializeToProtobuf()
	{
		// sync() must run first. Otherwise getMessage() could still return the null stored by the
		// constructor instead of a built message.
		sync();
		final com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage message = (com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage) getMessage();
		
		
		return message;
	}
	
	@Override
	public final String serializeToJson()
	{
		syncFieldBitmask();
		
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try 
		{
			// Jackson writes straight into the byte stream. Checked exceptions are wrapped in
			// RuntimeException, and runtime exceptions are rethrown unchanged.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}		
	}
	
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserializeFromProtobuf(final com.google.protobuf.Message message)
	{
		clearCachedFieldValues();
		// The cast throws ClassCastException if message is a different protobuf type, and in that
		// case the node's state is left unchanged.
		message((com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage) message);
		return this;
	}	
	
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserializeFromJson(final String json)
	{
		try 
		{
			clearContent();
			// withValueToUpdate makes Jackson populate this instance rather than create a new one.
			// Every exception, including runtime ones, is wrapped in a new RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);		
			desyncFieldBitmask();
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}		
	
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}
	
	@Override
	public final byte[] serializeToByteArray()
	{
		// sync() has already called message(), so this second call returns the cached instance.
		sync();
		final byte[] bytes = message().toByteArray();
				
		
		return bytes;
	}
	
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		// The buffer wraps a fresh array, with position 0 and limit equal to the array length.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}
	
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket()
	{
		sync();
		final java.nio.ByteBuffer serializedMessage =  serializeToByteBuffer();
		// The context reads from the same buffer whose remaining() count sets the body length
		// below.
		final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try 
		{
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			// The body takes all remaining bytes, which is the whole serialized array because the
			// wrapped buffer starts at position 0.
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}
		
	}
						
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserializeFromByteArray(final byte[] array)
	{
		com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage val;
		try
		{
			// Parse failures are rethrown as RuntimeException before any state changes, so the
			// node keeps its previous content.
			val = com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage.parseFrom(array);
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e)
		{
			throw new RuntimeException(e);
		}
		
		
		clearCachedFieldValues();
		message(val);			
		return this;
	}
	
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
	{
		// mark() and reset() restore the caller's buffer position after parsing, even when parsing
		// throws. The mark replaces any mark the caller had set.
		buffer.mark();
		com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage val;
		try
		{
			val = com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e)
		{
			throw new RuntimeException(e);
		}
		catch (java.io.IOException e) 
		{
			throw new RuntimeException(e);
		}
		finally
		{
			buffer.reset();
		}
		
		
		clearCachedFieldValues();
		message(val);			
		return this;
	}
		
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
	{
		com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage val;
		try
		{
			// The body buffer is read from offset 0, so the whole body is parsed whatever its
			// current position is.
			val = com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e)
		{
			throw new RuntimeException(e);
		}
		catch (java.io.IOException e) 
		{
			throw new RuntimeException(e);
		}
		
		
		clearCachedFieldValues();
		message(val);			
		return this;
	}
		
	

	/**
	 * Writes message() into slot 4. On a node with no content, this builds and caches the default
	 * message.
	 */
	@Override
	public final void sync()
	{
		// Sync Message
		setMessage(4, message());
	}
	
	@Override
	public boolean needsSync()
	{
		// Always reports that no sync is needed.
		return false;				
	}
			    
    
    
    
		
	// MessageReflector interface methods
    
    @Override
    public final boolean fieldExists(final Object message, final String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// The reflective fallback checks the passed message object, not this node.
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}
    
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) 
    {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(name)) return true;
		
		// Only the unwrapped return type at that path is examined. Unknown paths and arrays are
		// rejected, while enums, primitives, Date, Currency, String and XString types are
		// accepted.
		final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		
		if  (c.isEnum() || c.isPrimitive()) return true;
		
		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
		
		return false;
	}
    
    @Override
    public final String getFieldValueAsString(Object message, String name)
	{
		
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// The name is split on literal dots, so "a.b.c" becomes ["a","b","c"].
		return getFieldValueAsString(message, name.split("\\."));
	}
	
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A path of several components is resolved reflectively against this node, not the message
		// argument. A single component uses only the accessor map and otherwise yields null.
		if (pathComponents.length != 1)
		{
			final Object object = com.prilavia.util.UtlReflection.getProperty((Object) this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
				
		
		final com.prilavia.rog.impl.RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) 
		{
			final Object val = accessor.getValue(this);
			if (val != null) return val.toString();
			else return null;			
		}
		
		
		return null;
	}			
	
	@Override
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	
	@Override
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1)
		{
			final Object object = com.prilavia.util.UtlReflection.getProperty((Object) this, 0, pathComponents);
			// A non-null property value is converted with toString() and wrapped in a new XString.
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}
		
		final com.prilavia.rog.impl.RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) 
		{
			final Object val = accessor.getValue(this);
			if (val != null) return com.prilavia.lang.XString.create(val.toString());
			else return null;			
		}
						
		return null;
	}
	
	@Override
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1)
		{
			// Returns true only when a non-null value was found and appended to target.
			final Object object = com.prilavia.util.UtlReflection.getProperty((Object) this, 0, pathComponents);
			if (object != null) 
			{
				target.append(object.toString());
				return true;
			}
			return false;
		}
		final com.prilavia.rog.impl.RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// Without an accessor, nothing is appended and false is returned.
		if (accessor != null) return accessor.appendValueTo(this, target);			
		
		return false;
	}
			

    @Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
	{
    	return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}
    
    @Override
	public final com.prilavia.pkt.PktPacket serialize()
	{
    	// Packet serialization follows the same path as serializeToPacket, including sync().
    	return serializeToPacket();
	}    

    @Override
	public final com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage deserialize(final com.prilavia.pkt.PktPacket packet)
	{
	    return deserializeFromPacket(packet);
	}       
        
	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) 
	{		
		// Ignores both id and val and returns this node unchanged.
		return this;		
	}
	    
	
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		// A new mapper is built on every call. It uses annotations only, with getter, setter,
		// field and creator auto-detection switched off, so only annotated members such as
		// _fieldBitmask are written.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();		
		final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
		
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)			
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			;
		
		// Dates are written in GMT, for example 20160606-01:42:00.000.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);					
			
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try 
		{
			// With metadata, the output is a wrapper object. With indentation off, the default
			// names give {"metadata":<meta>, "data": <object>}. Null object names fall back to
			// "metadata" and "data".
			if (includeMetadata)
			{					
				final StringBuffer sb = new StringBuffer();				
				sb.append("{\"")
					.append(metadataObjectName == null ? "metadata" : metadataObjectName)
					.append("\":");
				
				sb.append(metadataToJsonString())
					.append(",");
				
				sb.append(indent ? "\n" : " ");
				
				// Append include data field
				sb.append("\"")
					.append(payloadObjectName == null ? "data" : payloadObjectName)
					.append("\":");
				
				sb.append(indent ? "\n" : " ");
				
				// The wrapper prefix goes into the same stream before the object JSON, and the
				// closing brace follows afterward.
				baos.write(sb.toString().getBytes("utf-8"));
			}
			
			// Write the actual object json
			mapper.writeValue(baos, this);
			
			// End the object
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RuntimeException(e);
		}		
	}
	
	@Override
	public final String toJsonString()
	{
		// Returns the plain object JSON without the metadata wrapper.
		return toJsonString(false, null, null);
	}
	
	/**
	 * With no payload fields, there is nothing to visit.
	 */
	@Override
	protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor)
	{
		
	}
	
	@Override
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		
		final StringBuilder builder = new StringBuilder();
		// The result is the node's base description followed by " {}", because there are no fields
		// to list.
		builder.append(super.toString()).append(" {");		
		builder.append("}");
		return builder.toString();
	}
}
