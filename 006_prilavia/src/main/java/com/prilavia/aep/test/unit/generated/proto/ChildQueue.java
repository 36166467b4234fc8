/*
 * Protobuf-backed queue of Child1 elements, type id 104, which the store can convert to protobuf
 * messages, bytes, packets and JSON. The object is either in edit mode, using _protoBuilder, or
 * holds a built _protoMessage. builder() and message() move between these modes and keep base
 * message slot 4 equal to the current snapshot or null. Serialization calls sync() first to
 * publish a snapshot, then builder() to drop it again. Deserialization parses input and installs
 * it through message(val), discarding any builder.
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogQueue;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:42 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -3,
    ofid = -3,
    typeId = 104
)
public final class ChildQueue
    extends RogQueue<Child1>
    implements IChildQueue, IRogJsonizable
{

    public static ChildQueue create()
    {
        return Factory.createChildQueue();
    }

    ChildQueue(UUID id, Model.ChildQueue message)
    {
        super((short) (-3), (short) (-3), (short) (104), id, true);

        if (message != null)
        {
            this.message(message);
        }
        else
        {
            this.setMessage(4, null);
        }
    }

    final private void clearCachedFieldValues()
    {
    }

    final public void clearContent()
    {
    }

    /**
     * Provides the builder for edits and invalidates the snapshot. An existing snapshot is copied
     * into a fresh builder that is stamped with the type. With no state at all, an empty typed
     * builder is created.
     */
    private final Model.ChildQueue.Builder builder()
    {
        if (this._protoBuilder != null)
        {
            if (this._protoMessage != null)
            {
                this._protoMessage = null;
                // Slot 4 is cleared so the base never sees a snapshot that the builder may diverge
                // from.
                this.setMessage(4, null);
            }
            return this._protoBuilder;
        }
        else if (this._protoMessage != null)
        {
            this._protoBuilder = Model.ChildQueue.newBuilder();
            this._protoBuilder.mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = null;
            this.setMessage(4, null);
            return this._protoBuilder;
        }
        this._protoBuilder = Model.ChildQueue.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        return this._protoBuilder;
    }

    /**
     * Builds lazily. When a builder exists, the snapshot is built from it but the builder is
     * retained, so isDirty() remains true. With no state, an empty typed message is built and its
     * builder discarded, giving a non-dirty object.
     */
    public final Model.ChildQueue message()
    {
        if (this._protoMessage != null)
        {
            return this._protoMessage;
        }
        else if (this._protoBuilder != null)
        {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        this._protoBuilder = Model.ChildQueue.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }

    /**
     * Parsed or supplied messages become the only state and are published to slot 4.
     */
    final private void message(Model.ChildQueue val)
    {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(4, val);
    }

    public final boolean isDirty()
    {
        // Dirty while a builder exists, or before any snapshot has been made.
        return this._protoBuilder != null || this._protoMessage == null;
    }

    /**
     * After sync() places the snapshot in slot 4, it is read back and returned. builder() then
     * reopens edit mode, which affects only later state.
     */
    public final Model.ChildQueue serializeToProtobuf()
    {
        this.sync();
        Model.ChildQueue msg = (Model.ChildQueue) this.getMessage();
        this.builder();
        return msg;
    }

    public final String serializeToJson()
    {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    public final ChildQueue deserializeFromProtobuf(com.google.protobuf.Message msg)
    {
        this.clearCachedFieldValues();
        // Throws ClassCastException for any message that is not Model.ChildQueue.
        this.message(((Model.ChildQueue) msg));
        return this;
    }

    public final ChildQueue deserializeFromJson(String json)
    {
        try
        {
            clearContent();
            // Reads the JSON into this existing instance.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public final void syncFieldBitmask()
    {
    }

    public final void desyncFieldBitmask()
    {
    }

    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    /**
     * Produces protobuf wire bytes using the same sync, read, then builder() order.
     */
    public final byte[] serializeToByteArray()
    {
        this.sync();
        final byte[] msg = this.message().toByteArray();
        this.builder();
        return msg;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
     * Creates a type 257 packet whose body is decoded from every remaining byte of the serialized
     * buffer. RuntimeExceptions are rethrown as is; others are wrapped.
     */
    public final PktPacket serializeToPacket()
    {
        this.sync();
        final ByteBuffer msg = this.serializeToByteBuffer();
        final PktSerializable.DeserializeContext ctx = PktSerializable.DeserializeContext.create().setBuffer(msg);
        try
        {
            final PktPacket resp = PktFactory.getInstance().createPacket(257);
            resp.getBody().deserialize(ctx, msg.remaining(), null);
            this.builder();
            return resp;
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    public final ChildQueue deserializeFromByteArray(final byte[] bytes)
    {
        final Model.ChildQueue body;
        try
        {
            body = Model.ChildQueue.parseFrom(bytes);
        }
        catch (InvalidProtocolBufferException exception)
        {
            throw new RuntimeException(exception);
        }
        this.clearCachedFieldValues();
        this.message(body);
        return this;
    }

    public final ChildQueue deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        final Model.ChildQueue body;
        // The buffer position is restored in finally, whether or not parsing succeeds.
        buffer.mark();
        try
        {
            body = Model.ChildQueue.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException exception)
        {
            throw new RuntimeException(exception);
        }
        catch (IOException exception)
        {
            throw new RuntimeException(exception);
        }
        finally
        {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(body);
        return this;
    }

    public final ChildQueue deserializeFromPacket(PktPacket pkt)
    {
        final Model.ChildQueue body;
        try
        {
            // The body buffer is read from offset 0.
            body = Model.ChildQueue.parseFrom(pkt.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException exception)
        {
            throw new RuntimeException(exception);
        }
        catch (IOException exception)
        {
            throw new RuntimeException(exception);
        }
        this.clearCachedFieldValues();
        this.message(body);
        return this;
    }

    public final void sync()
    {
        // Publishes the current snapshot, building it if necessary, into slot 4.
        this.setMessage(4, this.message());
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize()
    {
        return this.serializeToPacket();
    }

    public final ChildQueue deserialize(PktPacket pkt)
    {
        return this.deserializeFromPacket(pkt);
    }

    public final IStoreObject setFieldValue(final int field, final Object value)
    {
        // propagatedChanges stays false, so the call always falls through to the base class.
        boolean propagatedChanges = false;
        if (!propagatedChanges)
        {
            super.setFieldValue(field, value);
        }
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metaDataFieldName, String payloadFieldName)
    {
        final ObjectMapper mapper = new ObjectMapper();
        // nv.indent.json turns indented output on; it is false when unset.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Example: includeMetadata true, metaDataFieldName "m", payloadFieldName null, indent
            // on produces {"m":<metadata>, then a newline, "data": then a newline, then the
            // payload, then a newline and }.
            if (includeMetadata)
            {
                StringBuffer tmp = new StringBuffer();
                tmp.append("{\"")
                    .append(metaDataFieldName == null ? "metadata" : metaDataFieldName)
                    .append("\":");
                tmp.append(this.metadataToJsonString()).append(",");
                tmp.append(indent ? "\n" : " ");
                tmp.append("\"").append(payloadFieldName == null ? "data" : payloadFieldName)
                    .append("\":");
                tmp.append(indent ? "\n" : " ");
                baos.write(tmp.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException) ex);
            }
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    public final String toString()
    {
        final DateFormat Z_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        Z_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder __builder = new StringBuilder();
        __builder.append(super.toString());
        __builder.append(" {");
        __builder.append("}");
        return __builder.toString();
    }

    /**
     * Serialized as _xFieldBitmask_; the array is empty because the queue has no bitmask-tracked
     * fields.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[0];

    private Model.ChildQueue _protoMessage;

    private Model.ChildQueue.Builder _protoBuilder;
}
