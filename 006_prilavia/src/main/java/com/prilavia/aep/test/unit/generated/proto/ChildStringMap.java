/*
 * Wraps a protobuf ChildStringMap message behind the string-map base class, holding either a built
 * immutable message, a mutable builder, or both, and switching between them on demand. Reads go
 * through message(), which builds from the builder when needed; writes go through builder(), which
 * copies any message into a builder and drops the message. Each serialize path first calls sync()
 * to hand the current message to the base class through setMessage(4, …), then calls builder() to
 * return to builder mode. Each deserialize path parses its input into a message and installs it
 * with message(val), discarding any builder.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The vfid, ofid and typeId values here, -3, -3 and 105, are the same values the constructor
 * passes to the base class.
 */
@AdmGenerated(
        encoding = "Protobuf",
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:42 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 105)
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IRogJsonizable  {
    /**
     * Zero-length array written under the _xFieldBitmask_ JSON key, so it carries no field bits;
     * syncFieldBitmask and desyncFieldBitmask have empty bodies.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    /**
     * Built message; null after builder() takes over, and before any content exists.
     */
    private Model.ChildStringMap _protoMessage;
    /**
     * Builder; may coexist with _protoMessage after message() builds from it.
     */
    private Model.ChildStringMap.Builder _protoBuilder;

    @SuppressWarnings("unchecked")
    ChildStringMap(UUID id, Model.ChildStringMap message) {
        super((short)-3, (short)-3, (short)105, id, true);
        if(message != null) {
            message(message);
        } else {
            // With no message both fields stay null, so the first message() call builds an empty
            // message with the type set.
            setMessage(4, null);

        }
    }

    public static ChildStringMap create() {
        return Factory.createChildStringMap();
    }

    /**
     * These four methods have empty bodies, so the deserialize and JSON paths that call them
     * change nothing here.
     */
    private final void clearCachedFieldValues(){
    }
    public final void clearContent(){
    }
    public final void syncFieldBitmask() {

    }
    public final void desyncFieldBitmask() {

    }

    /**
     * Returns a builder for edits and always leaves _protoMessage null, so the next message() call
     * rebuilds and picks up the edits.
     */
    private final Model.ChildStringMap.Builder builder() {
        if(_protoBuilder != null) {
            // A message built earlier from this builder is dropped, since the builder may now
            // change.
            if(_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;

        } else if(_protoMessage != null) {
            _protoBuilder = Model.ChildStringMap.newBuilder();
            // Copies the current message so edits start from its content.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;

        } else {
            _protoBuilder = Model.ChildStringMap.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Returns the cached message if present, otherwise builds one from the builder, keeping the
     * builder so later edits still work.
     */
    public final Model.ChildStringMap message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        else if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Model.ChildStringMap.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            // The builder is discarded so isDirty() reports false for this freshly built empty
            // message.
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Installs a parsed or supplied message as the sole state; the builder is dropped, so
     * isDirty() becomes false.
     */
    private final void message(Model.ChildStringMap val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    public final boolean isDirty() {
        // True whenever a builder exists or no message is held; for example after
        // deserializeFromByteArray it is false, and after any builder() call it is true.
        return _protoBuilder != null || _protoMessage == null;
    }

    public final Model.ChildStringMap serializeToProtobuf() {
        sync();
        // Reads back the message that sync() just stored through setMessage(4, …).
        Model.ChildStringMap message = (Model.ChildStringMap) getMessage();
        // Returns to builder mode, so the next message() call builds again from the builder.
        builder();
        return message;
    }
    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException){
                   throw (RuntimeException)e;
               } else {
                throw new RuntimeException(e);
            }
        }
    }
    public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildStringMap) message);
        return this;
    }
    public final ChildStringMap deserializeFromJson(String json) {
        try {
            clearContent();
            // Jackson updates this instance in place rather than creating a new object.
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

    public final byte[] serializeToByteArray() {
        sync();
        // sync() has already built the message, so message() here returns that cached one.
        final byte [] data = message().toByteArray();
        builder();
        return data;
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet body is filled by deserializing the serialized bytes into it, with
            // remaining() giving the full byte length.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch(Exception e) {
            if (e instanceof RuntimeException){
                   throw (RuntimeException)e;
               } else {
                throw new RuntimeException(e);
               }
        }
    }

    public final ChildStringMap deserializeFromByteArray(byte[] array) {
        Model.ChildStringMap val;
        try {
            val =  Model.ChildStringMap.parseFrom(array);
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);

        return this;
    }
    public final ChildStringMap deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and the reset in finally restore the buffer position to where it was at the call,
        // even when parsing fails.
        buffer.mark();
        Model.ChildStringMap val;
        try {
            val =  Model.ChildStringMap.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(val);

        return this;
    }
    
    public final ChildStringMap deserializeFromPacket(PktPacket packet) {
        Model.ChildStringMap val;
        try {
            // Parses the packet body's buffer from offset 0.
            val = Model.ChildStringMap.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);

        return this;
    }
    
    public final void sync() {
        // Builds or fetches the current message and passes it to the base class.
        setMessage(4, message());
    }
    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }
    public final ChildStringMap deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        // processed is never set to true, so every id and value goes to the base class.
        boolean processed = false;


        if(!processed) {
            super.setFieldValue(id, val);
        }

        return this;
    }

    /**
     * Writes this object through a Jackson mapper configured for annotations only, optionally
     * wrapped with metadata.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName){
        final ObjectMapper mapper = new ObjectMapper();

        // configure...
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // Auto-detection of getters, fields, setters and creators is off, so only annotated
        // members are written; indentation follows the nv.indent.json property, default false.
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
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With includeMetadata true, null names and indent false, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this object's JSON.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).
                append("\":");
                sb.append((this.metadataToJsonString())).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if(includeMetadata) {
               // Closes the wrapping object opened by the metadata prefix.
               baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");

        } catch(Exception e) {
            if (e instanceof RuntimeException){
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
       }
    }
    
    public final String toJsonString(){
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // The result is the base class string followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
