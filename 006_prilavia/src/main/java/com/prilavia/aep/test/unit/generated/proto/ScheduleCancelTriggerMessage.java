/*
 * Wraps a protobuf ScheduleCancelTriggerMessage as a RogNode that carries no payload fields, and
 * converts it to and from byte arrays, byte buffers, packets and JSON. Its state is a cached
 * immutable message plus an optional builder: message() builds the cached message lazily, and the
 * private message(val) installs a parsed one and passes it to the node through setMessage. Each
 * deserialize path parses first, then clears cached values, then installs the result. Each
 * protobuf serialize path calls sync() first, so the node's message matches message(). The
 * MessageReflector methods resolve names through reflectableFields or fall back to UtlReflection.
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
 * Points the framework at Factory for creating instances; the three ids repeat the values the
 * constructor hands to the RogNode super constructor.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 3)
@AdmGenerated(
     encoding = "Protobuf"
    ,compatLevel = "3.1.0"
    ,admVersion = "nvx-adm v3.2 (build 125)"
    ,date = "6/6/16 1:42 AM"
    ,buildInfo = "nvx-talon 3.2.0 (raven)"
)
public final class ScheduleCancelTriggerMessage extends RogNode implements IScheduleCancelTriggerMessage, IRogJsonizable, MessageReflector {

    /**
     * Shared zero-length array, so callers that need an empty result don't allocate one each time.
     */
    public static final ScheduleCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleCancelTriggerMessage[0];
    /**
     * Read once when the class loads and defaults to true; when set, each constructor registers
     * the instance as its own MessageReflector.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * Maps a field name to its accessor. Nothing in this class adds entries, so single-name
     * lookups below miss, and the methods return null or false or fall back to UtlReflection.
     */
    private final static HashMap<String, RogField<ScheduleCancelTriggerMessage, ?>> reflectableFields = new HashMap<String, RogField<ScheduleCancelTriggerMessage, ?>>(0);

    /**
     * Written to JSON under the key "_xFieldBitmask_"; its length is zero because the message
     * tracks no fields.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    
    /**
     * Cached built message; null means none has been built or installed yet, which isDirty treats
     * as dirty.
     */
    private Model.ScheduleCancelTriggerMessage _protoMessage;
    /**
     * If this is non-null when message() runs, it is built into the cached message.
     */
    private Model.ScheduleCancelTriggerMessage.Builder _protoBuilder;

    
    /**
     * Builds an empty instance with no id and no message, so the first message() call creates a
     * default one.
     */
    ScheduleCancelTriggerMessage()
    {
        this(null, null);
    }

    
    /**
     * Passes the fixed ids and the given id to RogNode. A supplied message is installed through
     * message(val); otherwise setMessage receives null and _protoMessage stays null until
     * message() builds it.
     */
    ScheduleCancelTriggerMessage(UUID id, Model.ScheduleCancelTriggerMessage protoMessage)
    {
        super((short)-3, (short)-3, (short)3, id, false);
        if (protoMessage != null) { this.message(protoMessage); }
        else { setMessage(4, null); }
        if (USE_FIELD_REFLECTORS) { setMessageReflector(this); }
    }


    /**
     * Each static creator delegates to Factory; the byte[] createFrom is a shorter alias for
     * createFromSerializedProtoMessage.
     */
    public static ScheduleCancelTriggerMessage create()
    {
        return Factory.createScheduleCancelTriggerMessage();
    }

    public static ScheduleCancelTriggerMessage create(UUID id)
    {
        return Factory.createScheduleCancelTriggerMessage(id);
    }

    public static ScheduleCancelTriggerMessage createFromProtoMessage(Model.ScheduleCancelTriggerMessage protoMessage)
    {
        return Factory.createScheduleCancelTriggerMessageFromProtoMessage(protoMessage);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ScheduleCancelTriggerMessage createFrom(byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }
    
    public static ScheduleCancelTriggerMessage createFromJson(java.lang.String json)
    {
        return Factory.createScheduleCancelTriggerMessageFromJson(json);
    }

    
    /**
     * Called before installing a parsed message; with no fields there is no cached value to drop.
     */
    private final void clearCachedFieldValues()
    {
        
    }
    
    
    /**
     * Called by deserializeFromJson before Jackson updates this instance.
     */
    public final void clearContent() {
        
    }
    
    
    /**
     * Called before JSON output so the written bitmask reflects current content.
     */
    public final void syncFieldBitmask()
    {
        
    }

    
    /**
     * Called after a JSON read has updated this instance.
     */
    public final void desyncFieldBitmask()
    {
        
    }

    
    
    // Generated message accessors
    public final Model.ScheduleCancelTriggerMessage message()
    {
        // Fast path: a message already built or installed is returned as is.
        if (_protoMessage != null) return _protoMessage;


        // A pending builder is built and cached; the builder reference itself is kept.
        if (_protoBuilder != null) {            
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Neither exists, so a message carrying only XRogType, taken from getType(), is built. The
        // builder is then dropped, so isDirty reports false afterwards.
        _protoBuilder = Model.ScheduleCancelTriggerMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    private final void message(Model.ScheduleCancelTriggerMessage val)
    {
        // Dropping the builder stops a later message() call from replacing the installed message;
        // setMessage keeps the node's view in step with the cache.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    
    /**
     * Checks whether the object has been modified since last serialization.
     */
    public final boolean isDirty()
    {
        // Example: a fresh instance built without a message has _protoMessage null, so this
        // returns true; after one message() call it returns false.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    
    /**
     * Serialize this object to its Protobuf message
     */
    public final Model.ScheduleCancelTriggerMessage serializeToProtobuf()
    {
        // Syncing first means getMessage returns the message built by message(), which makes the
        // cast to this message type hold.
        this.sync();
        Model.ScheduleCancelTriggerMessage message = (Model.ScheduleCancelTriggerMessage) getMessage();
        return message;
    }
    
    
   /**
    * Serialize this object to Json
    */
    public final java.lang.String serializeToJson()
    {
        // Syncs the bitmask before writing, then streams through the shared Factory.mapper and
        // decodes the bytes as UTF-8.
        this.syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try 
        {
            Factory.mapper.writeValue(baos, this);
            return new java.lang.String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            // Unchecked exceptions pass through unchanged; checked ones, such as IOException, are
            // wrapped.
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.lang.RuntimeException(e);
        }
    }
    
    /**
     * Deserialize from the Protobuf message
     */
    public final ScheduleCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Cached values are cleared before the new message is installed, so none of them can
        // outlive it.
        this.clearCachedFieldValues();
        this.message((Model.ScheduleCancelTriggerMessage)message);
        return this;
    }
    
    
    /**
     * Deserialize from a json string
     */
    public final ScheduleCancelTriggerMessage deserializeFromJson(java.lang.String json)
    {
        try
        {
            // Jackson updates this instance in place through withValueToUpdate instead of creating
            // a new object. Any failure, unchecked or not, is wrapped in a new RuntimeException.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.desyncFieldBitmask();            
            return this;
        }
        catch (Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
    }
    
    
    @Override
    public final void setAsReadOnly()
    {
        // No field-level state exists here, so the RogNode behaviour alone applies.
        super.setAsReadOnly();
    
    }
    
    

    /**
     * Serialize this object to a Protobuf message byte array
     */
    public final byte[] serializeToByteArray()
    {
        this.sync();
        // Each call returns a newly encoded array of the message's bytes.
        byte[] bytes = message().toByteArray();
        return bytes;
    }

    
    /**
     * Serialize this object to a Protobuf message byte buffer.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // The buffer wraps that array directly, with position 0 and limit equal to its length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    
    /**
     * Serialize this object to a packet
     */
    public final PktPacket serializeToPacket()
    {
        this.sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();

        // The serialized bytes are fed into the body of a new packet of type 257, which the
        // factory supplies, through the body's own deserialize.
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        PktPacket packet = null;
        try {
            packet = PktFactory.getInstance().createPacket(257);
            // remaining() equals the full byte count, because the buffer has just been wrapped and
            // nothing has read it.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.lang.RuntimeException(e);
        }
        return packet;
    }

    
    /**
     * Deserialize from a serialized Protobuf message byte array
     */
    public final ScheduleCancelTriggerMessage deserializeFromByteArray(byte[] array)
    {
        Model.ScheduleCancelTriggerMessage val;
        try
        {
            // A parse failure is rethrown as RuntimeException before anything is installed, so the
            // object keeps its previous message.
            val =  Model.ScheduleCancelTriggerMessage.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new java.lang.RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);        
        return this;
    }


    /**
     * Deserialize from a serialized Protobuf message byte buffer
     */
    public final ScheduleCancelTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // reset() in the finally block returns the caller's buffer to its starting position on
        // both success and failure; this replaces any mark the caller had set.
        buffer.mark(); // take a mark & reset since protobuf moves past the bytes read

        Model.ScheduleCancelTriggerMessage val;
        try
        {
            val =  Model.ScheduleCancelTriggerMessage.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new java.lang.RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new java.lang.RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }


    /**
     * Deserialize from a serialized packet
     */
    public final ScheduleCancelTriggerMessage deserializeFromPacket(PktPacket packet)
    {
        Model.ScheduleCancelTriggerMessage val;
        try
        {
            // The body buffer is read from offset 0; parse errors and IO errors are both wrapped,
            // and the message is installed only after a successful parse.
            val = Model.ScheduleCancelTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new java.lang.RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new java.lang.RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);        
        return this;
    }


    /**
     * Sets the current protobuf message as the node's underlying message
     */
    public final void sync()
    {
        // Passes the current message to the node, building a default one through message() if none
        // exists yet.
        setMessage(4, message());

    }

    /**
     * Indicates whether we need to sync field values to the internal message object.
     */
    public boolean needsSync() {
        // Returns false because every value lives in the protobuf message, so no field values wait
        // to be copied into it.
        return false;
    }
    
    
    /**
     * MessageReflector field accessors
     *
     */
    public final boolean fieldExists(Object message, java.lang.String name)
    {
        // True when the name is a known accessor or UtlReflection finds that path on the given
        // message object.
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }


    public final boolean isFieldReflectable(Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Reflectable means a non-array return type that is an enum, a primitive, Date, Currency,
        // String or an XString subtype; for example, an int getter qualifies but an int[] getter
        // does not.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) return true;
            if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class 
                    || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }


    public final String getFieldValueAsString(Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        // Splits on literal dots, so "a.b" becomes ["a", "b"] and takes the multi-component path
        // below.
        return getFieldValueAsString(message, name.split("\\."));
    }


    public final String getFieldValueAsString(Object message, java.lang.String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Paths of more than one component are walked by UtlReflection from this object, starting
        // at index 0; the message argument is not used here.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        @SuppressWarnings("rawtypes")
        final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            // A missing accessor or a null value gives null, not the text "null".
            if (val != null) return val.toString();
        }
        return null;
    }


    public final XString getFieldValueAsRawString(Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }


    public final XString getFieldValueAsRawString(Object message, java.lang.String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, but the result is wrapped in an XString.
            return object == null ? null : XString.create(object.toString());
        }

        @SuppressWarnings("rawtypes")
        final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return XString.create(val.toString());
        }
        return null;
    }


    public final boolean appendFieldValueTo(Object message, java.lang.String name, XString target)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }


    public final boolean appendFieldValueTo(Object message, java.lang.String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Returns false and leaves target unchanged when the path resolves to null.
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        @SuppressWarnings("rawtypes")
        final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        // The accessor appends its value and reports whether anything was appended; an unknown
        // name gives false.
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }

    
    /**
     * Returns the encoding type of this object's content.
     */
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Always Protobuf, matching the encoding used by every serialize method here.
        return IStoreObject.EncodingType.Protobuf;
    }


    // Serializable/Deserializable interface
    
    /**
     * Serialize this object to a packet
     */
    public final PktPacket serialize()
    {
        // The packet form is what the Serializable interface exchanges.
        return serializeToPacket();
    }

    
    /**
     * Deserialize from a packet
     */
    public final ScheduleCancelTriggerMessage deserialize(PktPacket packet)
    {
        // Parses the packet into this instance and returns it for chaining.
        return deserializeFromPacket(packet);
    }
    
    
    // IStoreObject methods

    @Override
    public final IStoreObject setFieldValue(int nFieldId, Object value)
    {
        // Accepts and ignores any field id and value, because the message has no settable fields.
        return this;
    }

    
    /**
    * Write the object as a JSON representation (annotation based)
    * 
    * @param includeMetadata whether to wrap the payload together with the object's metadata
    * @param metadataObjectName name of the metadata object, "metadata" if null
    * @param payloadObjectName name of the payload object, "data" if null
    * @return The JSON string
    */
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName)
    {        
        // A new mapper is built on every call. With auto-detection off, only annotated members
        // such as the bitmask are written. FAIL_ON_EMPTY_BEANS is off so an object with nothing to
        // write does not throw. Indentation follows the nv.indent.json property, which defaults to
        // false.
        ObjectMapper mapper = new ObjectMapper();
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

        // Any Date values are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try 
        {
            // Wraps the payload beside the metadata. With null names and no indent, the result is
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this object's
            // JSON.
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
                // Closes the wrapper opened above, on a new line when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new java.lang.String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.lang.RuntimeException(e);
        }
    }
    
    
   /**
    * Write the object as a JSON representation (annotation based)
    * 
    * @return The JSON string
    */
    public final java.lang.String toJsonString()
    {
        // Payload only: no metadata wrapper and the default mapper settings.
        return toJsonString(false, null, null);
    }
    
    
    
    /**
     * Nothing to visit, because the message holds no child nodes or fields.
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
    }

    public final java.lang.String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Appends an empty " {}" to the RogNode description, since there are no fields to list.
        StringBuilder builder1 = new StringBuilder();
        builder1.append(super.toString());
        builder1.append(" {");
        builder1.append("}");
        return builder1.toString();
    }
}
