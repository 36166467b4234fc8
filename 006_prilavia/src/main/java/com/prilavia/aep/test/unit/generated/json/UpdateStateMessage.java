/*
 * Represents a JSON-encoded message whose only serialized content is its type code and an empty
 * field bitmask, built on a node base class and created through Factory. Every serialize path
 * calls sync(), which writes this object with Factory.mapper into the cached message stored by
 * setMessage(5, ...); the caller then reads getMessage() and clears that cache in a finally block.
 * Every deserialize path turns its input (string, byte array, buffer or packet) into JSON text and
 * lets the shared mapper update this instance in place, then clears the cache. Field lookups by
 * name check the reflectableFields map first and hand dotted paths to UtlReflection. toJsonString
 * uses its own mapper restricted to annotated members and can wrap the output in a
 * metadata/payload envelope.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;

/**
 * A test message
 *
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 6)
@JsonPropertyOrder({ "xRogType" })
public final class UpdateStateMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.json.IUpdateStateMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector  {
    // Shared zero-length array, so callers needing an empty result do not allocate a new one.
    public static final UpdateStateMessage[] EMPTY_ARRAY = new UpdateStateMessage[0];    
    // Read once at class load from the runtime properties; it is true when the key is absent.
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    // Created with capacity 0 and only read in this class, so single-name lookups below get null
    // here and fall through to their null or false result.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<UpdateStateMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<UpdateStateMessage, ?>>(0);
    // Zero-length and final, so it always serializes as an empty array under "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    // Filled from getType() at the start of sync(), so each JSON produced there carries the node's
    // type code as "xRogType".
    @JsonProperty("xRogType") private short _xRogType;
    // Builds an empty message: with a null json argument the other constructor skips parsing.
    UpdateStateMessage() throws Exception {
        this(null, null);
    }

    UpdateStateMessage(com.eaio.uuid.UUID id, java.lang.String json) throws Exception {
        // Passes the same -3, -3 and 6 that appear as vfid, ofid and typeId in the AdmFactoryInfo
        // annotation.
        super((short)-3, (short)-3, (short)6, id, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        // Runs after parsing, so if the JSON fails to parse the constructor throws before the
        // reflector is registered.
        setMessageReflector((com.prilavia.sma.MessageReflector)this);
    }

    // Creation goes through Factory rather than the package-private constructors.
    public static UpdateStateMessage create() {
            return Factory.createUpdateStateMessage();
    }
    
    public static UpdateStateMessage create(com.eaio.uuid.UUID id) { 
        return Factory.createUpdateStateMessage(id);
    }

    public static UpdateStateMessage createFromJson(String json) {
        return Factory.createUpdateStateMessageFromJson(json);
    }
    
    public static UpdateStateMessage createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createUpdateStateMessageFromSerializedJson(serializedJson);
    }
    
    public static UpdateStateMessage createFromSerializedJson(byte[] serializedJson) {
        return Factory.createUpdateStateMessageFromSerializedJson(serializedJson);
    }    
    
    // Same as createFromSerializedJson(byte[]).
    public static UpdateStateMessage createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }    

    // Every deserialize method calls this before reading JSON into this object; with no payload
    // fields there is nothing to reset.
    public final void clearContent() {
    }

    // Only JSON encoding is supported; both protobuf methods always throw.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        try {        
            // sync() refreshes the cached JSON from current state; the finally then clears it so
            // the text is not kept after the call, even if the cast fails.
            sync();
            return (String)getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final UpdateStateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public final UpdateStateMessage deserializeFromJson(String json) {
        try {            
            clearContent();
            // withValueToUpdate makes Jackson fill this existing instance instead of building a
            // new one, which is why the method can return this.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Clears the cached message after the object's state has been replaced.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            // Any failure, including malformed JSON, leaves as an unchecked RuntimeException that
            // wraps the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
        sync();
        try {
            // Encodes the JSON cached by sync() as UTF-8; UnsupportedEncodingException is an
            // IOException, hence the inner catch.
            return ((String)getMessage()).getBytes("UTF-8");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        } finally {
            setMessage(5, null);
        }
    }
    
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
        // ByteBuffer.wrap shares the new array, so the buffer starts at position 0 with limit
        // equal to the byte count; serializeToByteArray has already cleared the cache, and this
        // finally clears it again.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }
    
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
        sync();
        // The body is cast to PktBodyText on the next line, so the packet created here must carry
        // a text body or a ClassCastException follows.
        com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
        ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
        return packet;
        } finally {
            setMessage(5, null);
        }
    }
    
    @Override
    public final UpdateStateMessage deserializeFromByteArray(byte[] array) {
        try {
            // Copies the bytes and decodes them as UTF-8 before parsing; a null array fails here
            // and is wrapped in RuntimeException.
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);            
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final UpdateStateMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // copyFrom consumes all remaining bytes; mark here and reset in the finally restore the
        // caller's position whether parsing succeeds or fails.
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);            
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }    
    
    @Override
    public final UpdateStateMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // The packet body must be a PktBodyText; any other body type raises a
            // ClassCastException that the catch wraps.
            String val =  ((com.prilavia.pkt.types.PktBodyText)((com.prilavia.pkt.types.PktBodyText)packet.getBody())).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    

    @Override
    public final void sync() {
        // Must run before writing so the serialized "xRogType" matches the current type.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos , this);
            // The bytes are decoded as UTF-8 and stored as the cached message that the serialize
            // methods read back.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean needsSync() {
        // Returns false; sync() is called explicitly by the serialize methods instead.
        return false;
    }    
    
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name counts as present if it is in the map or if UtlReflection.hasPath resolves it on
        // the given message object.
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
        // Resolves the declared return type for the name; example: a String-returning property
        // gives true, an int[] gives false, and an unresolvable name gives null and so false.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class) {
            return true;
        } else if (com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }        
        // Splits on a literal dot, so "a.b" becomes ["a", "b"] and takes the multi-component
        // branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Paths of two or more parts are resolved by UtlReflection.getProperty from this object
        // starting at index 0, not from the message argument; the result is converted with
        // String.valueOf unless null.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : String.valueOf(object));
        }
        // A single part is looked up only in reflectableFields; with no accessor the result is
        // null.
        com.prilavia.rog.impl.RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }        
        return getFieldValueAsRawString(message, name.split("\\."));
    }        
    
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Same resolution as getFieldValueAsString, with the text wrapped in a new XString.
            return (object == null ? null : com.prilavia.lang.XString.create(object.toString()));
        }
        com.prilavia.rog.impl.RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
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
        if (pathComponents.length != 1) {
            // Appends only when the resolved value is non-null; the return value says whether
            // anything was appended.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }    
        com.prilavia.rog.impl.RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // The accessor both appends and decides the boolean result.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }    

    
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final UpdateStateMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Ignores id and val and returns this unchanged.
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }    
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper per call, separate from Factory.mapper: with auto-detection off and
        // annotations on, only @JsonProperty members are written, and FAIL_ON_EMPTY_BEANS off
        // keeps a memberless object from throwing.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the "nv.indent.json" property and is off when the key is absent.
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
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
        ;

        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS; the format is built per call.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // Envelope trace with includeMetadata true, both names null and indent false: the
                // prefix is {"metadata":M, "data": , the payload follows, then the closing brace,
                // giving {"metadata":M, "data": P}.
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
    
            mapper.writeValue(baos , this);
            
            if (includeMetadata) {
                // Closes the envelope opened above; without metadata the output is the payload
                // alone.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // Payload only, with no metadata envelope.
        return toJsonString(false, null, null);
    }

    // Visits nothing because the message has no child fields.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder buffer = new StringBuilder();
        // The output is the base node's text followed by " {}", since no payload fields are
        // appended between the braces.
        buffer.append(super.toString());
        buffer.append(" {");
        buffer.append("}");
        return buffer.toString();
    }        
}
