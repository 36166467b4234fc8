/*
 * Extends RogQueue<ChildEntity> with a Protocol Buffers form kept in two fields: a built
 * Model.ChildEntityLongMap snapshot and an editable builder. Wait, this overview belongs to the
 * map type: extends RogLongMap<ChildEntity> and keeps its Protocol Buffers form in two fields, a
 * built Model.ChildEntityLongMap snapshot and an editable builder. message() builds a snapshot
 * from whichever form exists, and builder() turns the state back into an editable builder,
 * clearing backing slot 4 through setMessage each time. Every serializer calls sync() to publish
 * the snapshot into slot 4, emits a message, bytes, a buffer or a packet, and then calls
 * builder(), so the object ends in builder mode. Each deserializer parses a message from bytes, a
 * buffer or a packet, or takes one as given, and installs it through message(val). JSON goes
 * through Jackson, using either the shared Factory.mapper or a mapper built on each toJsonString
 * call.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;

@AdmGenerated(
        encoding = "Protobuf",
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 10)
public final class ChildEntityLongMap extends RogLongMap<ChildEntity> implements IChildEntityLongMap, IRogJsonizable {
    @SuppressWarnings("unused")
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    /**
     * Protobuf state comes in two forms: _protoMessage is the immutable snapshot and _protoBuilder
     * the editable one. Both can be non-null at once right after message() builds from an existing
     * builder.
     */
    private Model.ChildEntityLongMap _protoMessage;
    private Model.ChildEntityLongMap.Builder _protoBuilder;

    // package-private constructor
    ChildEntityLongMap(UUID id, Model.ChildEntityLongMap message) {
        // The -1, -1 and 10 passed up match the vfid, ofid and typeId declared in @AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 10, id, true);
        if (message != null) {
            message(message);
        } else {
            // Without a message, slot 4 starts empty, and message() creates an empty typed message
            // when it is first asked for.
            setMessage(4, null);
        }
    }

    /**
     * Utility for creating a new instance of this type using its factory.
     */
    public static ChildEntityLongMap create() {
        // Goes through the factory, since the constructor is package-private.
        return Factory.createChildEntityLongMap();
    };

    /**
     * Method for clearing cached field values on the model object
     */
    private final void clearCachedFieldValues() {
    }

    /**
     * Method for clearing the content of the object.
     */
    public final void clearContent() {
    }

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }

    /**
     * Returns an editable builder and makes it the only live state. Any cached snapshot is dropped
     * and slot 4 is cleared, so the next message() call has to rebuild from the builder.
     */
    private final Model.ChildEntityLongMap.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }

        // Message-only case: the snapshot is copied into a fresh builder with mergeFrom and the
        // XRogType is stamped again. The snapshot is then dropped and slot 4 cleared.
        if (_protoMessage != null) {
            _protoBuilder = Model.ChildEntityLongMap.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        } else {
            // Nothing exists yet, so a new builder is created carrying only this object's type.
            _protoBuilder = Model.ChildEntityLongMap.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    /**
     * Returns the cached snapshot or builds one. When built from a builder, the builder is kept,
     * so isDirty() still reports true afterwards.
     */
    public final Model.ChildEntityLongMap message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // Neither form exists: an empty message stamped with the type is built and the temporary
        // builder discarded, which leaves the object in message-only state.
        _protoBuilder = Model.ChildEntityLongMap.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Installs val as the only state and publishes it to slot 4 immediately. A null val leaves
     * both fields null, so the next message() builds an empty message.
     */
    private final void message(Model.ChildEntityLongMap val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    /**
     * True whenever a builder exists or no snapshot is held. For example, the object is clean
     * right after deserializeFromByteArray, and dirty again after any serializeTo* call, because
     * those end with builder().
     */
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // -----------------------------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------------------------

    @Override
    public final Model.ChildEntityLongMap serializeToProtobuf() {
        // sync() puts message() into slot 4, so getMessage() on the next line returns the current
        // snapshot.
        sync();
        Model.ChildEntityLongMap message = (Model.ChildEntityLongMap) getMessage();
        // Returns to builder mode after the snapshot is taken; this clears slot 4 again. The
        // returned message is unaffected because protobuf messages are immutable.
        builder();
        return message;
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Uses the shared Factory.mapper, not the per-call mapper that toJsonString
            // configures. Runtime failures propagate unchanged and checked ones are wrapped in a
            // RuntimeException.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntityLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildEntityLongMap) message);
        return this;
    }

    @Override
    public final ChildEntityLongMap deserializeFromJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson fill this instance in place instead of creating a
            // new object.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.desyncFieldBitmask();
            return this;
        } catch (Exception uncheckedEx) {
            // Unlike serializeToJson, every failure here, runtime or checked, is wrapped in a new
            // RuntimeException.
            throw new RuntimeException(uncheckedEx);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // -----------------------------------------------------------------------------------------
    // Helpers for serialization
    // -----------------------------------------------------------------------------------------

    @Override
    public final byte[] serializeToByteArray() {
        byte[] bytes;
        // The snapshot is published to slot 4 and encoded in protobuf wire form, then builder()
        // puts the object back in builder mode before the bytes are returned.
        sync();
        bytes = message().toByteArray();

        builder();

        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the encoded array at position 0, so remaining() equals the encoded length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // serializeToByteBuffer runs its own sync and builder cycle, so the buffer holds a
        // complete encoding of the current state.
        final ByteBuffer serializedMessage = this.serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The new packet's body is filled by decoding those bytes, using the buffer's
            // remaining count as the length.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception uncheckedEx) {
            if (uncheckedEx instanceof RuntimeException) {
                throw (RuntimeException) uncheckedEx;
            }
            throw new RuntimeException(uncheckedEx);
        }
    }

    @Override
    public final ChildEntityLongMap deserializeFromByteArray(byte[] array) {
        Model.ChildEntityLongMap val;
        try {
            // The array is parsed before anything else happens, so a malformed array throws before
            // the caches or the installed message change.
            val = Model.ChildEntityLongMap.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ChildEntityLongMap deserializeFromByteBuffer(ByteBuffer buffer) {
        Model.ChildEntityLongMap val;
        // The mark here and the reset in finally put the buffer's position back where it was,
        // whether parsing succeeds or throws, so the caller sees the buffer unmoved.
        buffer.mark();
        try {
            val = Model.ChildEntityLongMap.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ChildEntityLongMap deserializeFromPacket(PktPacket packet) {
        Model.ChildEntityLongMap val;
        try {
            // The packet body's buffer is read from offset 0. As with the other deserializers,
            // state changes only after a successful parse.
            val = Model.ChildEntityLongMap.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Sets the current protobuf message as the backing message
     */
    @Override
    public final void sync() {
        // message() may first build a snapshot from the builder; that snapshot is what lands in
        // slot 4.
        setMessage(4, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Matches the Protobuf encoding named in @AdmGenerated.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityLongMap deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Every id is forwarded to RogLongMap.setFieldValue, and returning this lets calls be
        // chained.
        boolean processed = false;
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * Helper that dumps the contents of this object into a string form.
     */
    @Override
    public final String toJsonString(
            boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call and honours only annotations: getter, setter, field
        // and creator auto-detection are off, and empty beans do not fail.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime property nv.indent.json and defaults to false.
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
        // Any dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS.
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and null names and no indent, the output reads {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P is the mapper output. With indent on,
            // the two spaces become newlines and the closing brace goes on its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                        .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                        .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                        .append(
                                payloadObjectName == null
                                        ? "data"
                                        : payloadObjectName)
                        .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written into the same stream, directly after any metadata prefix.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Helper that dumps the contents of this object into a string form.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Helper that dumps the contents of this object into a friendly
     * string form for logging purposes.
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The result is the superclass string followed by " {}", so a superclass string S yields
        // "S {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
