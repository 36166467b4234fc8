/*
 * Represents a graph node holding one optional long field, val, whose content lives either in an
 * immutable protobuf message, a mutable builder, or both when the message is a snapshot of the
 * builder. builder() prepares for writes, message() builds for reads and serialization, and
 * messageOrBuilder() reads whichever exists without building. Serializers call sync() to publish
 * the built message to the base node under field id 4, then call builder() so later writes go to a
 * builder again. JSON uses Factory's mapper and a one-word bitmask recording whether val is set,
 * since getVal reports 0 when val is absent. The static create methods delegate to Factory, which
 * assigns ids.
 */
package com.prilavia.blog.test;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1000,
    ofid = Factory.OFID,
    typeId = Factory.ID_TestObject)
public final class TestObject extends RogNode implements com.prilavia.blog.test.ITestObject, IRogJsonizable
{    
    /**
     * A shared zero-length array, which callers can use instead of allocating a new empty array
     * each time.
     */
    public final static TestObject[] EMPTY_ARRAY = new TestObject[0];
    public static TestObject create() 
    {
        return Factory.createTestObject();
    }
    public static TestObject create(final com.eaio.uuid.UUID id) 
    {
        return Factory.createTestObject(id);
    }
    public static TestObject createFromProtoMessage(
        final com.prilavia.blog.test.Model.TestObject protoMessage
    )
    {
        return Factory.createTestObjectFromProtoMessage(protoMessage);
    }
    public static TestObject createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) 
    {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static TestObject createFromSerializedProtoMessage(final byte[] serializedProtoMessage) 
    {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static TestObject createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) 
    {
        return Factory.createTestObjectFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static TestObject createFrom(final byte[] serializedProtoMessage) 
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }    
    public static TestObject createFromJson(final String json) 
    {
        return Factory.createTestObjectFromJson(json);
    }
    TestObject() 
    {
        this(null, null);
    }
    TestObject(
        final com.eaio.uuid.UUID id, 
        final com.prilavia.blog.test.Model.TestObject protoMessage
    ) 
    {
        // Registers the node with Factory's object, view and type ids and the given id.
        super(Factory.OFID, Factory.VFID, Factory.ID_TestObject, id, true);
        // A supplied message becomes the content at once. Otherwise slot 4 of the base node is
        // cleared, and content is created lazily on first access.
        if (protoMessage != null)
        {
            message(protoMessage);
        }
        else
        {
            setMessage(_fidVal, (Object)null);
        }        
    }
    /**
     * No field values are cached, so the deserialize paths that call this currently have nothing
     * to clear.
     */
    private final void clearCachedFieldValues()
    {
        
    }
    /**
     * val is the only field, so clearing it empties the object; deserializeFromJson relies on this
     * before reading.
     */
    public final void clearContent() 
    {
        clearVal();
    }    
    /**
     * Bit 0 means val is present. Example: after setVal(7), syncFieldBitmask sets word 0 to 1, and
     * the JSON carries mask 1 with val 7. When val is absent, the mask is 0 but "val":0 is still
     * written because of JsonInclude ALWAYS.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    public final void syncFieldBitmask()
    {
        if (hasVal())
        {
            _fieldBitmask[0] |= 1;
        }
        else
        {
            _fieldBitmask[0] &= (~1);
        }
    }
    /**
     * Reading "val":0 back calls setVal and marks val present, so a clear bit 0 undoes that and
     * restores the absent state.
     */
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0)
        {
            clearVal();
        }
    }
    /**
     * When both the builder and the message are non-null, the message is a build of the builder's
     * current content. isDirty and the three accessors below depend on this.
     */
    private com.prilavia.blog.test.Model.TestObject.Builder _protoBuilder;
    private com.prilavia.blog.test.Model.TestObject _protoMessage;
    /**
     * Any cached message is dropped, and base slot 4 is cleared, because the builder is about to
     * change and the published message would go stale. Existing content is copied into a new
     * builder; an empty node gets a builder carrying only the node type.
     */
    private final com.prilavia.blog.test.Model.TestObject.Builder builder()
    {
        if (_protoBuilder != null)
        {
            if (_protoMessage != null)
            {
            	_protoMessage = null;
            	setMessage(_fidVal, (Object)null);
            }
            return _protoBuilder;
        }
        
        
        if (_protoMessage != null)
        {
            _protoBuilder = com.prilavia.blog.test.Model.TestObject.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(_fidVal, (Object)null);
            return _protoBuilder;
        }
        
        
        _protoBuilder = com.prilavia.blog.test.Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());
        
        return _protoBuilder;
    }
    /**
     * Returns the cached message, or builds one from the builder and keeps the builder. With
     * neither present, it builds an empty message and drops the temporary builder, leaving the
     * node clean.
     */
    public final com.prilavia.blog.test.Model.TestObject message()
    {
        if (_protoMessage != null)
        {
            return _protoMessage;
        }
        if (_protoBuilder != null)
        {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        
        
        _protoBuilder = com.prilavia.blog.test.Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());
        
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    /**
     * Unlike message(), this never builds, but on an empty node it creates a builder, so even a
     * read such as getVal leaves isDirty true.
     */
    private final com.prilavia.blog.test.Model.TestObjectOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null)
        {
            return _protoBuilder;
        }
        if (_protoMessage != null)
        {
            return _protoMessage;
        }
        
        
        _protoBuilder = com.prilavia.blog.test.Model.TestObject.newBuilder();
        _protoBuilder.setXRogType(getType());        
        return _protoBuilder;
    }
    /**
     * Replaces the content wholesale and publishes it to the base node, leaving the node clean.
     */
    private final void message(final com.prilavia.blog.test.Model.TestObject val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(_fidVal, val);
    }
    /**
     * Example: just after a deserialize call, the message is set and the builder is null, so this
     * is false; after setVal, a builder exists and it is true.
     */
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }
    @Override
    public final com.prilavia.blog.test.Model.TestObject serializeToProtobuf()
    {
        // sync builds and publishes the message, which is then read back from the base node.
        // builder() afterwards moves the content back into a builder and clears the slot, while
        // the returned immutable message stays valid.
        sync();
        final com.prilavia.blog.test.Model.TestObject message = (com.prilavia.blog.test.Model.TestObject)getMessage();
        builder();
        return message;
    }
    @Override
    public final String serializeToJson()
    {
        // The mask must reflect the current presence of val before writing, because
        // deserializeFromJson trusts it.
        syncFieldBitmask();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final TestObject deserializeFromProtobuf(final Message message) 
    {
        clearCachedFieldValues();
        message((com.prilavia.blog.test.Model.TestObject)message);
        return this;
    }
    @Override
    public final TestObject deserializeFromJson(final String json) 
    {
        try
        {
            clearContent();
            // Updates this instance in place rather than creating a new one, so the id and node
            // identity are kept.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        }
        catch (Exception e)
        {
            // Every exception is wrapped here, including runtime ones, unlike the rethrow pattern
            // elsewhere.
            throw new RuntimeException(e);
        }
    }
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }
    /**
     * Keys the base node's message slot and setFieldValue's dispatch; it is a different number
     * from the one getValFieldId returns.
     */
    private final static int _fidVal = 4;
    public final static int getValFieldId()
    {
        return 32737;
    }
    /**
     * Lets generic graph code read and write val through the base node's field list; writing a
     * null value clears val.
     */
    private final static RogField<TestObject, Long> _idxVal = new RogField<TestObject, Long>(
            _fidVal,
            "val",
            TestObject.class, 
            "val", 
            Long.class, 
            null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final TestObject node, final Long val)
        {
            if (val == null)
            {
                node.clearVal();
            }
            else
            {
                node.setVal(val);
            }
        }
        @Override
        public final Long getValue(final TestObject node)
        {
            return node.getVal();
        }
    };
    @Override
    @JsonProperty("val")
    public final void setVal(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Because an absent val reads as 0, setting 0 on an absent val records no update, but it
        // still marks val present through the builder.
        final long old = getVal();
        if (val != old)
        {
            recordFieldUpdate(_idxVal, old, val);
        }
        builder().setVal(val);
    }
    @Override
    @JsonProperty("val")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getVal()
    {
        // Returns 0 when val is absent, so callers must use hasVal to tell an absent val from 0.
        return messageOrBuilder().hasVal() ? messageOrBuilder().getVal() : 0L;
    }
    @Override
    public final void clearVal()
    {
        builder().clearVal();
    }
    @Override
    public final boolean hasVal()
    {
        return messageOrBuilder().hasVal();
    }
    @Override
    public final byte[] serializeToByteArray()
    {
        // The bytes come from the freshly built message; builder() afterwards makes later writes
        // start a new builder.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }
    @Override
    public final ByteBuffer serializeToByteBuffer() 
    {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // serializeToByteBuffer syncs again; the buffer is wrapped once and used both as the
        // source and to give the body length.
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(
            serializedMessage
        );
        try
        {
            // The packet body is filled by deserializing the remaining bytes of the serialized
            // buffer into it.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(
                deserializeContext, 
                serializedMessage.remaining(), 
                null
            );
            builder();
            return packet;
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final TestObject deserializeFromByteArray(final byte[] array)
    {
        final com.prilavia.blog.test.Model.TestObject val;
        try
        {
            val = com.prilavia.blog.test.Model.TestObject.parseFrom(array);
        }
        catch (final InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    public final TestObject deserializeFromByteBuffer(final ByteBuffer buffer) 
    {
        // The mark and the reset in finally leave the caller's buffer position unchanged, even
        // when parsing throws.
        buffer.mark();
        final com.prilavia.blog.test.Model.TestObject val;
        try
        {
            val = com.prilavia.blog.test.Model.TestObject.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (final InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (final IOException e)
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
    public final TestObject deserializeFromPacket(final PktPacket packet)
    {
        final com.prilavia.blog.test.Model.TestObject val;
        try
        {
            // Parses from offset 0 of the packet body's buffer; on failure the current content is
            // left untouched, because message(val) is never reached.
            val = com.prilavia.blog.test.Model.TestObject.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);            
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    public final void sync() 
    {
        // Publishes the built message under slot 4 so the base node holds the current content.
        setMessage(_fidVal, message());
    }
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() 
    {
        return IStoreObject.EncodingType.Protobuf;
    }
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }
    @Override
    public final TestObject deserialize(final PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    @Override
    public final IStoreObject setFieldValue(final int id, final Object val) 
    {
        // Only id 4 is handled here, and it writes straight to the builder without calling
        // recordFieldUpdate. A null value fails on unboxing and a non-Long value fails on the
        // cast; other ids go to the base node.
        boolean processed = false;
        if (!processed && id == _fidVal)
        {
            builder().setVal((Long)val);
            processed = true;
        }
        if (!processed)
        {
            super.setFieldValue(id, val);
        }
        return this;
    }
    @Override
    public final String toJsonString(
        final boolean includeMetadata, 
        final String metadataObjectName, 
        final String payloadObjectName
    )
    {
        // A new mapper is built on each call with the same annotation-only settings as Factory's
        // mapper, plus a GMT date format, and indentation is read at call time.
        final ObjectMapper mapper = new ObjectMapper();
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
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata, the output is shaped like {"metadata": {...}, "data": {...}}. A null
            // name falls back to "metadata" or "data", and separators become newlines when indent
            // is on.
            if (includeMetadata)
            {
            
                final StringBuffer sb = new StringBuffer();
                sb.append("{")
                  .append("\"")
                    .append(metadataObjectName != null ? metadataObjectName : "metadata")
                  .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                        .append(payloadObjectName != null ? payloadObjectName : "data")
                      .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                // Closes the wrapper object opened in the prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        visitField(visitor, "val", getVal());
    }
    /**
     * Holds this class's field adapter; the capacity is the base class's field count plus one.
     */
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 1);
    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }
    static
    {
        fields.add(_idxVal);
    }
    @Override
    public final String toString() 
    {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        // Example output is the base node's string followed by " {Val=7}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Val=").append(getVal());
        builder.append("}");
        return builder.toString();
    }    
}
