/*
 * Defines a JSON-encoded message node that has no content fields, so its only serialized state is
 * the type short and an empty bitmask array. Every serialize path calls sync(), which writes this
 * object through Factory.mapper into a UTF-8 string stored with setMessage(5, ...) and read back
 * with getMessage(). Each path then clears that string in a finally block, so the cached text
 * lasts only for one call. Each deserialize path turns its input into a string, lets
 * Factory.mapper update this same instance in place, then clears the cached text. Field reflection
 * first checks the reflectableFields map and otherwise resolves dotted paths through
 * UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
 * The property order annotation below makes xRogType the first property written in the JSON
 * output.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 1)
@JsonPropertyOrder({ "xRogType" })
public final class MultiplexTriggerMessage extends RogNode implements IMultiplexTriggerMessage, IRogJsonizable, MessageReflector {
    
    // A shared zero-length array, so callers can return an empty result without allocating one.
    public final static MultiplexTriggerMessage[] EMPTY_ARRAY = new MultiplexTriggerMessage[0];
    
    // It is final and has length zero, so it always serializes as an empty array under
    // "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    
    // Only sync() assigns this, from getType(), just before writing, so the serialized JSON
    // carries the current node type.
    @JsonProperty("xRogType")
    private short _xRogType;
    
    // Delegates with a null id and null json, so no deserialization happens.
    MultiplexTriggerMessage() throws Exception {
        this(null, null);
    }
    
    // The three fixed shorts passed to super match the vfid, ofid and typeId in the factory
    // annotation. When json is non-null it is parsed before the reflector is registered.
    MultiplexTriggerMessage(UUID id, String json) throws Exception {
        super((short)-3, (short)-3, (short)1, id, false);
        if (null != json) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }
    
    // The create methods all delegate to Factory.
    public static MultiplexTriggerMessage create() { 
        return Factory.createMultiplexTriggerMessage(); 
    }
    
    public static MultiplexTriggerMessage create(UUID id) { 
        return Factory.createMultiplexTriggerMessage(id); 
    }
    
    public static MultiplexTriggerMessage createFromJson(String json) {
        return Factory.createMultiplexTriggerMessageFromJson(json); 
    }
    
    public static MultiplexTriggerMessage createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMultiplexTriggerMessageFromSerializedJson(serializedJson); 
    }
    
    public static MultiplexTriggerMessage createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMultiplexTriggerMessageFromSerializedJson(serializedJson); 
    }
    
    // Plain alias for createFromSerializedJson(byte[]).
    public static MultiplexTriggerMessage createFrom(byte[] serializedJson) { return createFromSerializedJson(serializedJson);
    }
    
    // Empty because there are no content fields to reset. Every deserializer still calls it before
    // reading.
    public final void clearContent() {
    }
    
    // Protobuf is not supported because this type is JSON-encoded, and the protobuf deserializer
    // throws in the same way.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    // The cast relies on sync() having just stored a String. The finally block drops that text
    // even when the cast or sync throws.
    public final String serializeToJson() {
        try {
            sync(); 
            return (String)getMessage(); 
        } finally {
	     setMessage(5, null);
        }
    }
    
    public final MultiplexTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // withValueToUpdate fills this existing instance rather than building a new one. Any parse
    // error is wrapped in a RuntimeException.
    public final MultiplexTriggerMessage deserializeFromJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	     // Drops any cached text, since the content may have changed.
	     setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    // getBytes(String) can throw UnsupportedEncodingException, an IOException, which is wrapped
    // here.
    public final byte[] serializeToByteArray() {
        try { 
            sync(); 
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
	     setMessage(5, null);
        }
    }
    
    // ByteBuffer.wrap returns a buffer backed by the returned array, with no further copy. The
    // array's own call has already cleared the cached text.
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
	     setMessage(5, null);
        }
    }
    
    // Puts the synced JSON text into the body of a newly created packet.
    public final PktPacket serializeToPacket() {
        try {
            sync(); 
            // 258: text body packet type
            PktPacket packet = PktFactory.getInstance().createPacket(258); 
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
	     setMessage(5, null);
        }
    }
    
    // Decodes the whole array as UTF-8 before parsing. Failures are wrapped in a RuntimeException.
    public final MultiplexTriggerMessage deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	     setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // mark()/reset() restore the caller's position even on failure, but they replace any mark the
    // caller had set. For example, with position 0 and limit 10, ten bytes are read and the
    // position is back at 0 afterwards.
    public final MultiplexTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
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
    
    // A body that is not a PktBodyText throws a ClassCastException inside the try, which is
    // wrapped in a RuntimeException.
    public final MultiplexTriggerMessage deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText)((PktBodyText)packet.getBody())).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	     setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Runtime exceptions are rethrown unchanged. Checked ones, such as IO or encoding errors from
    // the mapper, are wrapped.
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Always false, because each serialize call runs sync() itself.
    public boolean needsSync() {
        return false;
    }

    // Read once when the class initializes, with true as the default.
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    // Created empty with capacity 0. Any name without an entry falls through to the UtlReflection
    // checks or to a null or false result.
    private final static HashMap<String, RogField<MultiplexTriggerMessage, ?>> reflectableFields = new HashMap<String, RogField<MultiplexTriggerMessage, ?>>(0);
    // True when an accessor exists or UtlReflection finds the dotted path on the given message.
    public final boolean fieldExists(Object message, String name) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    // Enums, primitives, Date, Currency, String and XString subtypes count as reflectable. Arrays
    // and unresolved types do not. When the name is not in the map, a null message throws a
    // NullPointerException from getClass().
    public final boolean isFieldReflectable(Object message, String name) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (null == c || c.isArray()) {
            return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || (c == String.class) || (XString.class.isAssignableFrom(c))) {
            return true;
        }
        return false;
    }
    
    public final String getFieldValueAsString(Object message, String name) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes ["a","b"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    // Multi-part paths are resolved against this object, not the message argument. A single name
    // is answered only from reflectableFields, so "x" without an accessor yields null.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (null == pathComponents || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return null == object ? null : String.valueOf(object);
        } else {
            RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (null != accessor) {
                Object val = accessor.getValue(this);
                return  null != val ? val.toString() : null;
            }
        }
        return null;
    }
    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    // Same lookup as getFieldValueAsString, but it wraps each found value in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (null == pathComponents || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return null == object ? null : XString.create(object.toString());
        } else {
            RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (null != accessor) {
                Object val = accessor.getValue(this);
                return  null != val ? XString.create(val.toString()) : null;
            }
        }
        return null;
    }
    
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (null == name) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    // Returns whether anything was appended. A null value on a multi-part path appends nothing and
    // returns false.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (null == pathComponents || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (null == object) {
                return false;
            }
            target.append(object.toString());
            return true;
        } else {
            RogField<MultiplexTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (null != accessor) {
                return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }
    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    public final MultiplexTriggerMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    // Ignores both the id and the value and returns this unchanged.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    // Builds a new mapper on each call with auto-detection off, so only annotated members are
    // written, and dates are formatted in GMT. This method does not call sync(), so _xRogType
    // keeps its last value. With metadata, no indent and null names, the output is {"metadata":M,
    // "data": P}.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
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
        
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName ).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");              
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Nothing to visit because the class has no child fields.
    protected final void visitFields(RogGraphVisitor visitor) {
    }
    // Produces the node's base string followed by " {}", since there are no fields to list.
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
