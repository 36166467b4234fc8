/*
 * A JSON-encoded message type with no payload fields that can be built from a factory, turned into
 * JSON text, bytes, buffers or packets, and read back into the same instance. Serialization goes
 * through sync, which writes this object with the shared Factory.mapper and caches the resulting
 * string in message slot 5. Each serialize method reads that slot and clears it in a finally
 * block. Each deserialize method parses JSON into this instance in place and then clears the slot,
 * since the cached text no longer matches. The reflection methods look names up in
 * reflectableFields first and otherwise resolve dotted paths through UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

/**
 * Auto generated declaration of the GracefulShutdownTriggerMessage class.
 * 
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
        factoryClass = Factory.class, 
        vfid=-3, 
        ofid=-3, 
        typeId=5)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType"})
public final class GracefulShutdownTriggerMessage extends com.prilavia.rog.impl.RogNode implements IGracefulShutdownTriggerMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array that callers can return instead of allocating a new empty array
    // each time.
    public static final GracefulShutdownTriggerMessage[] EMPTY_ARRAY = new GracefulShutdownTriggerMessage[0];
    // Read once when the class initializes, from the runtime property nv.rog.useFieldReflectors,
    // and true when that property is absent.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    //Private map of fieldnames to field reflectors (if enabled)
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?>>(0);

    /** JSON controlled serialization **/
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    // Written by sync from getType() just before mapping, so the JSON always carries the current
    // type id; the JsonPropertyOrder annotation places it first.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    /**
     * Default constructor 
     */
    GracefulShutdownTriggerMessage() throws Exception
    {
        // Null identity and null JSON, so no parsing happens and only the base node setup and
        // reflector registration run.
        this(null, null);
    }

    // Builds a node with the given identity and, when json is non-null, fills it from that text
    // before it is returned.
    GracefulShutdownTriggerMessage(com.eaio.uuid.UUID id, String json) throws Exception
    {
         // These ids are the same values as vfid, ofid and typeId in the AdmFactoryInfo annotation
         // above, so the two must be changed together.
         super((short)-3, (short)-3, (short)5, id, false);
        
        // A null json skips parsing, which leaves a fresh, empty message.
        if (json != null)
            deserializeFromJson(json);
        
        // Registers this object as its own reflector, so reflective field queries on the message
        // reach the fieldExists and getFieldValue methods below.
        setMessageReflector(this);
    }

    /**
     * Creates a new instance of this class using the class factory.
     */
    public static GracefulShutdownTriggerMessage create()
    {
        return Factory.createGracefulShutdownTriggerMessage();
    }

    /**
     * Creates a new instance of this class using the class factory and the specified identity.
     */
    public static GracefulShutdownTriggerMessage create(com.eaio.uuid.UUID id)
    {
        return Factory.createGracefulShutdownTriggerMessage(id);
    }

    /**
     * Creates a new instance of this class using the class factory and from the specified json string.
     */
    public static GracefulShutdownTriggerMessage createFromJson(String json)
    {
        return Factory.createGracefulShutdownTriggerMessageFromJson(json);
    }

    /**
     * Creates a new instance of this class using the class factory and from the specified json representation.
     */
    public static GracefulShutdownTriggerMessage createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        return Factory.createGracefulShutdownTriggerMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance of this class using the class factory and from the specified json representation.
     */
    public static GracefulShutdownTriggerMessage createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createGracefulShutdownTriggerMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance of this class from the specified serialized json representation.
     */
    public static GracefulShutdownTriggerMessage createFrom(byte[] serializedJson)
    {
        // Same result as createFromSerializedJson(byte[]); it exists only as a shorter name for
        // the byte-array path.
        return createFromSerializedJson(serializedJson);
	}
    
    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#clearContent()
     */
    public final void clearContent()
    {
        
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serializeToProtobuf()
     */
    @Override
    final public com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf is not an encoding this type supports, which matches getContentEncodingType
        // returning Json.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serializeToJson()
     */
    @Override
    public final String serializeToJson()
    {
        try
        {
            // sync must run first, because getMessage only holds the JSON string after sync has
            // stored it in slot 5.
            sync();
            return (String)getMessage();
        }
        finally 
        {
            // The finally block clears the cached string whether or not sync threw, so no stale
            // JSON stays on the node between calls.
            setMessage(5, null);
        }
    }
   
    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    final public GracefulShutdownTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserializeFromJson(java.lang.String)
     */
    @Override
    final public GracefulShutdownTriggerMessage deserializeFromJson(String json)
    {
        try 
        {
            clearContent();
            // withValueToUpdate makes Jackson fill this existing object instead of creating a new
            // one, so the identity and reflector set by the constructor are kept.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached serialized text, because it described the content from before this
            // update.
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            // Jackson's checked parse errors are wrapped unchecked, so callers see a
            // RuntimeException and no partial result is returned.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serializeToByteArray()
     */
    @Override
    final public byte[] serializeToByteArray()
    {
        
        try {
            sync();
            try {
                // The UnsupportedEncodingException that getBytes can throw is a subclass of
                // IOException, which is why this catch compiles and covers it.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serializeToByteBuffer()
     */
    @Override
    final public java.nio.ByteBuffer serializeToByteBuffer()
    {
        try 
        {
            // ByteBuffer.wrap does not copy the array; the returned buffer starts at position 0
            // with its limit at the array length.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally 
        {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serializeToPacket()
     */
    @Override
    final public com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try
        {
            sync();
            // The body is cast to PktBodyText on the next line, so the packet this factory builds
            // must have a text body, or a ClassCastException is thrown.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally 
        {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserializeFromByteArray(byte[])
     */
    @Override
    final public GracefulShutdownTriggerMessage deserializeFromByteArray(byte[] array)
    {
        try 
        {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserializeFromByteBuffer(java.nio.ByteBuffer)
     */
    @Override
    final public GracefulShutdownTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // Marks the current position because copyFrom consumes every remaining byte; the reset in
        // the finally block restores the position for the caller, even when parsing fails. Any
        // mark the caller had already set is replaced.
        buffer.mark();
        try 
        {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserializeFromPacket(com.prilavia.pkt.PktPacket)
     */
    @Override
    final public GracefulShutdownTriggerMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try 
        {
            // The packet body must be PktBodyText; any other body type fails the cast and is
            // rethrown wrapped in a RuntimeException.
            String val = ((com.prilavia.pkt.types.PktBodyText)(com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.ods.IStoreObject#sync()
      */
    @Override
    public final void sync()
    {
        // The type is copied in before writing so that the xRogType property in the output is
        // never stale.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();  
        try {
            Factory.mapper.writeValue(baos, this);
            // The JSON is stored in slot 5 for the caller to read with getMessage; every caller in
            // this class clears the slot again in its finally block.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged and only checked ones are wrapped, so
            // callers never see a double-wrapped error.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.ods.IStoreObject#needsSync()
      */
    @Override public boolean needsSync()
    {
        // Always false, so callers do not learn of a pending sync this way; each serialize method
        // calls sync itself.
        return false;
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
      */
    @Override
    public final boolean fieldExists(Object message, String name)
    {
        // A null name is rejected before either lookup runs.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // The map is checked first; when it has no entry, the answer comes from
        // UtlReflection.hasPath on the message argument rather than on this object.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
      */
    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
            return true;
        // Resolves the path's return type on the message's class; a null type means the path could
        // not be resolved, and arrays are never reflectable.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        // Enums, primitives, Date, Currency, String and any XString subtype count as reflectable;
        // for example a path returning int gives true, int[] gives false, and a nested object type
        // also gives false.
        if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == java.util.Date.class ||
                c == java.util.Currency.class ||
                c == String.class ||
                com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;
        return false;
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
      */
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // The regex "\\." splits on a literal dot, so "a.b" becomes {"a","b"}; an unescaped "."
        // would match every character.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
      */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A path with more than one part is resolved by UtlReflection.getProperty starting at
        // index 0 on this object, and a null result is passed back as null rather than "null".
        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name is looked up only in the map; a missing name and a null value both return
        // null, so callers cannot tell the two apart.
        com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            return val == null ? null : val.toString();
        }
		return null;
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String)
      */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String[])
      */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // The value's toString text is wrapped in a new XString; a null property stays null.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            // Same rule as the path branch: a null value gives null and anything else is wrapped
            // as text.
            return val == null ? null : com.prilavia.lang.XString.create(val.toString());
        }
        return null;
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
      */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
      * {@inheritDoc} 
      * 
      * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
      */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // A null property appends nothing and returns false, so the return value tells whether
            // target was changed.
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<GracefulShutdownTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
            return accessor.appendValueTo(this, target);
        return false;
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#serialize()
     */
    @Override
    final public com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    final public GracefulShutdownTriggerMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    /**
      * {@inheritDoc} 
      * 
     * @see com.prilavia.ods.IStoreObject#setFieldValue(int, java.lang.Object)  
     */
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        // Ignores both arguments and returns this unchanged, because this type has no field ids to
        // set.
        return this;
    }
    
    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean, String, String) 
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built on each call, kept apart from Factory.mapper, so these settings
        // never affect sync or the serialize methods.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Output is compact unless the nv.indent.json runtime property is set to true.
        final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        // With every auto-detect feature off, only annotated members are written;
        // FAIL_ON_EMPTY_BEANS is off so that writing does not fail when nothing qualifies.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written as year, month, day, a dash, then hours, minutes, seconds and
        // milliseconds in GMT; a new SimpleDateFormat is built per call because that class is not
        // thread-safe.
        final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat); 
        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try 
        {
            // Without indentation and with null names, the finished text is {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P is this object's JSON.
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                // A null metadataObjectName falls back to "metadata", and on the lines below a
                // null payloadObjectName falls back to "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
            
            // The closing brace is written only when the opening envelope was written, which keeps
            // the braces balanced.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.rog.IRogJsonizable#toJsonString() 
     */
    @Override
    public final String toJsonString()
    {
        // Plain JSON for this object with no metadata envelope.
        return toJsonString(false, null, null);
    }

    /**
     * {@inheritDoc} 
     * 
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor) 
     */
    @Override protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {}

    /**
     * {@inheritDoc} 
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString()
    {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // With no payload fields, the result is always the base node's text followed by " {}".
        builder.append(super.toString()).append(" {");
        
        builder.append("}");
        return builder.toString();
    }
}
