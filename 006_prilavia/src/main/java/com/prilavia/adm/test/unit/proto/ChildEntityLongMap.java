/*
 * Holds the content of a RogQueue of ChildEntity values as a protobuf message, in one of two
 * forms: an immutable built message or a mutable builder. builder() moves the content into a
 * builder and drops the message. message() builds the message and caches it. Each serialize path
 * calls sync() to publish the built message to the base class under key 4, encodes it, and then
 * calls builder() to go back to the mutable form. The deserialize paths parse their input and
 * install it through message(val), which discards any builder. JSON goes through Jackson, which
 * writes only explicitly annotated members.
 */
package com.prilavia.adm.test.unit.proto;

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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", 
    date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.proto.Factory.class, vfid=-1, ofid=-1, typeId=10)
@SuppressWarnings("unchecked")
public final class ChildEntityLongMap extends RogLongMap<com.prilavia.adm.test.unit.proto.ChildEntity> implements com.prilavia.adm.test.unit.proto.IChildEntityLongMap, IRogJsonizable {

    /**
     * Zero length because this type declares no fields of its own, yet it is still written to and
     * read from JSON under the annotated name.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[0];

    // backing proto buffer content
    private Model.ChildEntityLongMap _protoMessage;
    /**
     * When the builder is non-null it holds the current content, and any cached message is only a
     * snapshot of it. When only the message is set, the object is clean. When both are null,
     * nothing has been built yet.
     */
    private Model.ChildEntityLongMap.Builder _protoBuilder;

    // 'structors
    ChildEntityLongMap(final UUID id, final Model.ChildEntityLongMap message) {
        // Passes type id 10, the same typeId declared in the factory annotation, together with the
        // given id.
        super((short)-1, (short)-1, (short)10, id, true); 
        // A null message leaves both forms empty and clears the base-class slot, so the first
        // message() call builds an empty message that carries only the type.
        if (message != null) message(message); else setMessage(4, null);
    }

    public static ChildEntityLongMap create() {
        // Instances come from the shared Factory, since the constructor is package-private.
        return Factory.createChildEntityLongMap();
    }

    /**
     * Empty because this type has no field values to cache; every deserialize path still calls it
     * before installing a new message.
     */
    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
    }

    /**
     * Both bitmask hooks are empty because the bitmask array has no entries; serializeToJson and
     * deserializeFromJson call them around the Jackson write and read.
     */
    public final void syncFieldBitmask() {
    }
    
    public final void desyncFieldBitmask() {
    }
    
    // Protobuf protected impl to create builders
    private final Model.ChildEntityLongMap.Builder builder() {
        // Already mutable: any cached snapshot is dropped and the base slot cleared, because edits
        // to the builder would make them stale.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;            
        }
        else if (_protoMessage != null) {
            _protoBuilder = Model.ChildEntityLongMap.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        else {
            // Nothing built yet, so this starts an empty builder stamped with the type.
            _protoBuilder = Model.ChildEntityLongMap.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    
    // Protocol buffer serialization
    
    public final Model.ChildEntityLongMap message() {
        // Returns the cached message if there is one. Otherwise it builds from the builder but
        // keeps the builder, so later edits still go to it and isDirty stays true.
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither form present, this builds an empty typed message and drops the temporary
        // builder, which leaves the object clean.
        _protoBuilder = Model.ChildEntityLongMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
		_protoBuilder = null;
    	return _protoMessage;
    }
    
    private final void message(final Model.ChildEntityLongMap val) {
        // Makes the given message the sole content and publishes it to the base class; any pending
        // builder is discarded.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, _protoMessage);
    }
    
    // is dirty flag
    public final boolean isDirty() {
        // Dirty whenever a builder exists or no message has been built. For example, an object
        // constructed with a null message stays dirty until message() runs.
        return _protoBuilder != null || _protoMessage == null;
    }

    // IRogSerializable
    @Override
    public final Model.ChildEntityLongMap serializeToProtobuf() {
        // sync() stores the built message so that getMessage() returns it. builder() then switches
        // back to the mutable form and clears the slot and the cache, but the returned immutable
        // message stays valid.
        sync();
        final Model.ChildEntityLongMap message = (Model.ChildEntityLongMap)getMessage();
        builder();
        return message;
    }
    
    @Override
    public final String serializeToJson() {
        // Uses the shared Factory mapper. Checked exceptions are wrapped in RuntimeException, and
        // runtime exceptions pass through unchanged.
        syncFieldBitmask();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserializeFromProtobuf(final com.google.protobuf.Message message) {
        clearCachedFieldValues();
        // The cast throws ClassCastException for any other message type, before the content is
        // replaced.
        message((Model.ChildEntityLongMap)message);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserializeFromJson(final String json) {
        try {
            // Jackson updates this object in place. Any failure, including a runtime one, is
            // wrapped in a new RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // read-only
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // IRogSerializable
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // Encodes the cached message, then builder() returns the object to the mutable form.
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // Loads the encoded bytes into the new packet's body through a deserialize context,
            // reading exactly the buffer's remaining byte count.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch(final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // IRogSerializable
    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserializeFromByteArray(final byte[] array) {
        final Model.ChildEntityLongMap val;
        try {
            // A parse failure is rethrown before clearCachedFieldValues or message(val) runs, so
            // the current content is left untouched.
            val = Model.ChildEntityLongMap.parseFrom(array);
        } catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark, together with reset in finally, puts the buffer position back where the caller
        // left it, whether parsing succeeds or fails.
        buffer.mark();
        final Model.ChildEntityLongMap val;
        try {
            val = Model.ChildEntityLongMap.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (final IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserializeFromPacket(PktPacket packet) {
        final Model.ChildEntityLongMap val;
        try {
            // Parses the packet body starting at offset 0 of its buffer.
            val = Model.ChildEntityLongMap.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (final IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // sync protobuf message with field values
    @Override
    public final void sync() {
        // Builds the message if needed and publishes it to the base-class slot that getMessage()
        // reads.
        setMessage(4, message());
    }
    
    // IRogWireObject, IRogSerializable
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { 
        return IStoreObject.EncodingType.Protobuf; 
    }
       
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityLongMap deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
        // fieldFound is never set, so every field id goes to the base class.
        boolean fieldFound = false;
        if (!fieldFound) super.setFieldValue(fieldId,value);
        return this;
    }
    
    @Override
    public final String toJsonString(final boolean enclosedInParentObject, final String metadataName, final String dataName) {
        // Creates a new mapper on each call. With every auto-detect feature off, only explicitly
        // annotated members, such as the bitmask, are written.
        final ObjectMapper mapper = new ObjectMapper();

        // Indentation comes from the nv.indent.json property and defaults to false.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;

        // set date format
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT using the pattern above.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With indent off and null names, the output is {"metadata":M, "data": D}, where M is
            // metadataToJsonString() and D is this object's JSON. Null names fall back to metadata
            // and data.
            if (enclosedInParentObject) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above; with indent on, a newline comes before the
            // brace.
            if (enclosedInParentObject) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

        
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The result is the base toString() followed by " {}", since this type adds no fields.
        builder.append(super.toString());
        builder.append(" {");
        
        builder.append("}");
        return builder.toString();
    }
}
