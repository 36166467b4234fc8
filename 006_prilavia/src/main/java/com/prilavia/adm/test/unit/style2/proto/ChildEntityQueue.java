/*
 * Extends RogQueue<ChildEntity> and keeps its Protocol Buffers form in two fields, a built
 * Model.ChildEntityQueue snapshot and an editable builder. message() produces a snapshot from
 * whichever form exists, and builder() converts back to an editable builder, clearing backing slot
 * 4 through setMessage. Each serializer publishes the snapshot to slot 4 through sync(), produces
 * its output, then calls builder(), so the object is left in builder mode. Every deserializer
 * parses or accepts a message and installs it with message(val), which discards any builder. JSON
 * uses Jackson through the shared Factory.mapper or a mapper configured per toJsonString call.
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
import com.prilavia.rog.impl.RogQueue;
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
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 11)
public final class ChildEntityQueue extends RogQueue<ChildEntity> implements IChildEntityQueue, IRogJsonizable {
    @SuppressWarnings("unused")
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    /**
     * The immutable snapshot and the editable builder of the protobuf state. message() and
     * builder() move between them, and both are set together just after message() builds from a
     * builder.
     */
    private Model.ChildEntityQueue _protoMessage;
    private Model.ChildEntityQueue.Builder _protoBuilder;

    // package-private constructor
    ChildEntityQueue(UUID id, Model.ChildEntityQueue message) {
        // The -1, -1 and 11 handed to RogQueue are the vfid, ofid and typeId from @AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 11, id, true);
        if (message != null) {
            message(message);
        } else {
            // No initial message means slot 4 stays empty until message() creates an empty typed
            // one.
            setMessage(4, null);
        }
    }

    /**
     * Utility for creating a new instance of this type using its factory.
     */
    public static ChildEntityQueue create() {
        // The factory is the route for outside callers, as the constructor is package-private.
        return Factory.createChildEntityQueue();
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
     * Makes the builder the single live state and returns it. A cached snapshot is discarded and
     * slot 4 set to null, so message() must rebuild afterwards.
     */
    private final Model.ChildEntityQueue.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }

        // Only a snapshot exists: its contents are merged into a new builder, the XRogType is set
        // again, and the snapshot and slot 4 are cleared.
        if (_protoMessage != null) {
            _protoBuilder = Model.ChildEntityQueue.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        } else {
            // Fresh start: a builder holding only this object's type.
            _protoBuilder = Model.ChildEntityQueue.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    /**
     * Builds the snapshot lazily and caches it. A builder it was built from stays in place, so
     * isDirty() remains true.
     */
    public final Model.ChildEntityQueue message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // Empty state: an empty typed message is built and its builder thrown away, leaving only
        // the snapshot.
        _protoBuilder = Model.ChildEntityQueue.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Replaces all state with val and writes it to slot 4 at once. If val is null, both fields end
     * up null and message() will later produce an empty message.
     */
    private final void message(Model.ChildEntityQueue val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    /**
     * Dirty means a builder is present or no snapshot is held. A queue just read by
     * deserializeFromByteBuffer is clean, but one that was serialized is dirty, since builder()
     * runs at the end of serialization.
     */
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // -----------------------------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------------------------

    @Override
    public final Model.ChildEntityQueue serializeToProtobuf() {
        // After sync(), slot 4 holds message(), so getMessage() yields the current snapshot.
        sync();
        Model.ChildEntityQueue message = (Model.ChildEntityQueue) getMessage();
        // The object goes back to builder mode and slot 4 is cleared. The message already fetched
        // is still returned intact, since protobuf messages are immutable.
        builder();
        return message;
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Writes with the shared Factory.mapper, not the mapper built in toJsonString. Runtime
            // exceptions are rethrown as is; checked ones are wrapped.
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
    public final ChildEntityQueue deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildEntityQueue) message);
        return this;
    }

    @Override
    public final ChildEntityQueue deserializeFromJson(String json) {
        try {
            clearContent();
            // The reader updates this queue in place rather than building a new instance.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.desyncFieldBitmask();
            return this;
        } catch (Exception uncheckedEx) {
            // Wraps any exception, including runtime ones, in a new RuntimeException, unlike
            // serializeToJson.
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
        // Same cycle as the other serializers: publish the snapshot to slot 4, encode it, then
        // return to builder mode with builder().
        sync();
        bytes = message().toByteArray();

        builder();

        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wrapping leaves position 0, so remaining() is the full encoded size.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // This call runs its own sync and builder cycle, producing a full encoding of the current
        // state.
        final ByteBuffer serializedMessage = this.serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The packet body is decoded from those bytes, with the buffer's remaining count used
            // as the length.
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
    public final ChildEntityQueue deserializeFromByteArray(byte[] array) {
        Model.ChildEntityQueue val;
        try {
            // Parsing comes first, so a bad array throws without touching the cached state or the
            // installed message.
            val = Model.ChildEntityQueue.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ChildEntityQueue deserializeFromByteBuffer(ByteBuffer buffer) {
        Model.ChildEntityQueue val;
        // mark here and reset in finally restore the caller's buffer position on both success and
        // failure.
        buffer.mark();
        try {
            val = Model.ChildEntityQueue.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final ChildEntityQueue deserializeFromPacket(PktPacket packet) {
        Model.ChildEntityQueue val;
        try {
            // The body buffer is read from offset 0, and the object's state changes only after the
            // parse succeeds.
            val = Model.ChildEntityQueue.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        // message() may first build the snapshot from the builder, and that snapshot is what is
        // stored in slot 4.
        setMessage(4, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Agrees with the Protobuf encoding declared in @AdmGenerated.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityQueue deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Every id is handed to RogQueue.setFieldValue, and returning this allows chaining.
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
        // Each call gets its own annotation-only mapper: no getter, setter, field or creator
        // auto-detection, and empty beans are allowed.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json, which defaults to false.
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
        // Dates use the pattern yyyyMMdd-HH:mm:ss.SSS in GMT.
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in one object. For example, with custom names
            // "m" and "d" and no indent, the output reads {"m":M, "d": P}, where M is
            // metadataToJsonString() and P is the mapper output.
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
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // The closing brace matches the "{" opened in the prefix, preceded by a newline
                // when indenting.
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
        // Adds " {}" after the superclass string, so a superclass string S becomes "S {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
