/*
 * Keeps the content of a RogQueue of ChildEntity values as a protobuf message, held either as an
 * immutable built message or as a mutable builder. builder() turns the message into a builder and
 * clears the message, while message() builds and caches a message from whatever form exists.
 * Serializing calls sync() so the base class sees the built message under key 4, encodes it, and
 * then calls builder() so the object is mutable again. Deserializing parses the input and installs
 * it with message(val), dropping any builder. JSON output and input use Jackson limited to
 * annotated members.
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
import com.prilavia.rog.impl.RogQueue;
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
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.proto.Factory.class, vfid=-1, ofid=-1, typeId=11)
@SuppressWarnings("unchecked")
public final class ChildEntityQueue extends RogQueue<com.prilavia.adm.test.unit.proto.ChildEntity> implements com.prilavia.adm.test.unit.proto.IChildEntityQueue, IRogJsonizable {

    /**
     * Has no entries, since this type adds no fields of its own, but it still appears in JSON
     * under the annotated name.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[0];

    // backing proto buffer content
    private Model.ChildEntityQueue _protoMessage;
    /**
     * While the builder is non-null it is the live content and a cached message is only a
     * snapshot. With only the message set, the object is clean. With both null, nothing exists
     * yet.
     */
    private Model.ChildEntityQueue.Builder _protoBuilder;

    // 'structors
    ChildEntityQueue(final UUID id, final Model.ChildEntityQueue message) {
        // Type id 11 here matches the typeId in the factory annotation.
        super((short)-1, (short)-1, (short)11, id, true); 
        // With no message given, both forms stay null and the base slot is cleared; the first
        // message() call then yields an empty message holding only the type.
        if (message != null) message(message); else setMessage(4, null);
    }

    public static ChildEntityQueue create() {
        // Delegates to the shared Factory, because the constructor is package-private.
        return Factory.createChildEntityQueue();
    }

    /**
     * Has nothing to clear, as the type holds no cached field values; each deserialize path calls
     * it before replacing the content.
     */
    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
    }

    /**
     * Both bitmask hooks do nothing because the bitmask is empty; the JSON write and read paths
     * still call them.
     */
    public final void syncFieldBitmask() {
    }
    
    public final void desyncFieldBitmask() {
    }
    
    // Protobuf protected impl to create builders
    private final Model.ChildEntityQueue.Builder builder() {
        // In builder form, a leftover snapshot and the base slot are cleared, since later edits
        // would make them out of date.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;            
        }
        else if (_protoMessage != null) {
            // Copies the cached message into a new builder, sets the type again, then drops the
            // message so the object counts as dirty.
            _protoBuilder = Model.ChildEntityQueue.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        else {
            // With no content at all, this starts a blank builder carrying just the type.
            _protoBuilder = Model.ChildEntityQueue.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    
    // Protocol buffer serialization
    
    public final Model.ChildEntityQueue message() {
        // Returns the cached message if present. Otherwise it builds one from the builder without
        // discarding the builder, so isDirty stays true and edits still land there.
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Neither form exists, so this builds an empty message with the type and discards the
        // builder, leaving the object clean.
        _protoBuilder = Model.ChildEntityQueue.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
		_protoBuilder = null;
    	return _protoMessage;
    }
    
    private final void message(final Model.ChildEntityQueue val) {
        // Installs the message as the only content and hands it to the base class; any unbuilt
        // builder is lost.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, _protoMessage);
    }
    
    // is dirty flag
    public final boolean isDirty() {
        // True while a builder exists or before any message is built. For instance, it is true
        // right after construction with a null message and false after a parse.
        return _protoBuilder != null || _protoMessage == null;
    }

    // IRogSerializable
    @Override
    public final Model.ChildEntityQueue serializeToProtobuf() {
        // sync() publishes the built message so getMessage() can return it. The following
        // builder() call clears the slot and cache, but the message already taken remains valid.
        sync();
        final Model.ChildEntityQueue message = (Model.ChildEntityQueue)getMessage();
        builder();
        return message;
    }
    
    @Override
    public final String serializeToJson() {
        // Uses the shared Factory mapper. Runtime exceptions propagate as they are, and checked
        // ones are wrapped.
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
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserializeFromProtobuf(final com.google.protobuf.Message message) {
        clearCachedFieldValues();
        // A message of another type fails the cast with ClassCastException before the content
        // changes.
        message((Model.ChildEntityQueue)message);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserializeFromJson(final String json) {
        try {
            clearContent();
            // Jackson fills this instance in place. Every failure, runtime or checked, comes out
            // wrapped in a new RuntimeException.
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
        // Encodes the cached message before builder() switches the object back to builder form.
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
            // Fills the new packet's body from the encoded buffer through a deserialize context,
            // for exactly the number of bytes remaining.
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
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserializeFromByteArray(final byte[] array) {
        final Model.ChildEntityQueue val;
        try {
            // If parsing fails, the exception is rethrown before message(val), so the existing
            // content stays as it was.
            val = Model.ChildEntityQueue.parseFrom(array);
        } catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Marking here and resetting in finally returns the buffer to its original position after
        // both success and failure.
        buffer.mark();
        final Model.ChildEntityQueue val;
        try {
            val = Model.ChildEntityQueue.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserializeFromPacket(PktPacket packet) {
        final Model.ChildEntityQueue val;
        try {
            // Reads the packet body from offset 0 of its buffer.
            val = Model.ChildEntityQueue.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        // Builds the message when needed and stores it in the base-class slot that getMessage()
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
    public final com.prilavia.adm.test.unit.proto.ChildEntityQueue deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
        // Since fieldFound stays false, every call is forwarded to the base class.
        boolean fieldFound = false;
        if (!fieldFound) super.setFieldValue(fieldId,value);
        return this;
    }
    
    @Override
    public final String toJsonString(final boolean enclosedInParentObject, final String metadataName, final String dataName) {
        // Creates a fresh mapper on each call. With every auto-detect feature off, Jackson writes
        // only members that carry annotations.
        final ObjectMapper mapper = new ObjectMapper();

        // Reads the nv.indent.json property, which is false when unset.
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
        // Date values are formatted in GMT with the pattern above.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With indent off and null names this yields {"metadata":M, "data": D}, where M comes
            // from metadataToJsonString() and D is this object. Null names become metadata and
            // data.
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
            // Ends the wrapper object, with a newline before the brace when indenting.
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
        // Produces the base toString() followed by " {}", because this type has no fields to list.
        builder.append(super.toString());
        builder.append(" {");
        
        builder.append("}");
        return builder.toString();
    }
}
