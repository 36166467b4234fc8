/*
 * Wraps a protobuf message type that declares no fields as a node in an object graph, and converts
 * it to and from protobuf objects, byte arrays, ByteBuffers, packets and JSON. State is kept
 * either as a built immutable message or as a pending builder, and message() turns whichever is
 * present into a built message on demand. Every deserialize path parses first and then installs
 * the result through the private message(val), which also hands it to the base node via
 * setMessage. The serialize paths call sync() before reading bytes, so the base node holds the
 * same message that gets encoded.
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

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 4)
public final class ScheduleAndCancelTriggerMessage extends RogNode implements IScheduleAndCancelTriggerMessage,
        IRogJsonizable, MessageReflector {
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty array.
     */
    public static final ScheduleAndCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleAndCancelTriggerMessage[0];

    /**
     * Read once, when the class loads, from the runtime properties, with a default of true; when
     * true, the constructor registers each instance as its own MessageReflector.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors",
            true);
    /**
     * Accessors keyed by simple field name; this class never adds an entry, so single-name lookups
     * find no accessor and fall through to the null or false results below.
     */
    private static final HashMap<String, RogField<ScheduleAndCancelTriggerMessage, ?>> reflectableFields = new HashMap<>(
            0);

    /**
     * Written to and read from JSON under this property name; it has length zero because the
     * message has no fields to track.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    /**
     * Cached built form; stays null until a message is installed or message() builds one.
     */
    private Model.ScheduleAndCancelTriggerMessage _protoMessage;
    /**
     * A non-null builder, or a null built message, makes isDirty() report true.
     */
    private Model.ScheduleAndCancelTriggerMessage.Builder _protoBuilder;

    /**
     * Delegates with a null id and a null message, so the base node's message is cleared and
     * message() later builds a default one.
     */
    ScheduleAndCancelTriggerMessage() {
        this(null, null);
    }

    /**
     * A supplied message is installed at once; otherwise the base node is cleared and nothing is
     * built until message() or sync() asks for it.
     */
    ScheduleAndCancelTriggerMessage(final UUID id, final Model.ScheduleAndCancelTriggerMessage protoMessage) {
        super((short) -3, (short) -3, (short) 4, id, false);

        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        // Only registers the reflector when the property allows it, so with the flag off the base
        // node keeps no reflector from this class.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * Each create variant hands off to Factory, which owns how instances are built.
     */
    public static ScheduleAndCancelTriggerMessage create() {
        return Factory.createScheduleAndCancelTriggerMessage();
    }

    public static ScheduleAndCancelTriggerMessage create(UUID id) {
        return Factory.createScheduleAndCancelTriggerMessage(id);
    }

    public static ScheduleAndCancelTriggerMessage createFromProtoMessage(Model.ScheduleAndCancelTriggerMessage msg) {
        return Factory.createScheduleAndCancelTriggerMessageFromProtoMessage(msg);
    }

    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(ByteBuffer payload) {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(payload);
    }

    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(byte[] payload) {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(payload);
    }

    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(PktPacket payload) {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(payload);
    }

    /**
     * Alias for createFromSerializedProtoMessage(byte[]).
     */
    public static ScheduleAndCancelTriggerMessage createFrom(byte[] payload) {
        return createFromSerializedProtoMessage(payload);
    }

    public static ScheduleAndCancelTriggerMessage createFromJson(String jsonValue) {
        return Factory.createScheduleAndCancelTriggerMessageFromJson(jsonValue);
    }

    /**
     * Has no body because there are no per-field caches, yet the deserialize methods still call it
     * before installing a new message.
     */
    private final void clearCachedFieldValues() {
    }

    /**
     * Called at the start of deserializeFromJson; with no fields there is no content to reset.
     */
    public final void clearContent() {
    }

    /**
     * Called by serializeToJson before writing; with a zero-length bitmask there are no bits to
     * set.
     */
    public final void syncFieldBitmask() {
    }

    /**
     * Called after a JSON read; with no fields there is nothing to copy out of the bitmask.
     */
    public final void desyncFieldBitmask() {
    }

    /**
     * Checks the cached message first, then builds from a pending builder, leaving that builder
     * set so isDirty() stays true. With neither present, a fresh builder is stamped with
     * getType(), built and dropped. On a new instance this leaves only the built message, so
     * isDirty() then returns false.
     */
    public final Model.ScheduleAndCancelTriggerMessage message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.ScheduleAndCancelTriggerMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Dropping the builder here discards any pending builder state in favour of the supplied
     * message.
     */
    private final void message(final Model.ScheduleAndCancelTriggerMessage val) {

        _protoMessage = val;
        _protoBuilder = null;

        setMessage(4, val);
    }

    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * sync() pushes the current message into the base node first, so the cast value from
     * getMessage() is never stale.
     */
    public final Model.ScheduleAndCancelTriggerMessage serializeToProtobuf() {
        sync();
        Model.ScheduleAndCancelTriggerMessage tmp = (Model.ScheduleAndCancelTriggerMessage) getMessage();
        return tmp;
    }

    /**
     * Uses the shared Factory.mapper; checked exceptions are wrapped in RuntimeException and
     * unchecked ones are rethrown unchanged.
     */
    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception _e) {
            if (_e instanceof RuntimeException) {
                throw (RuntimeException) _e;
            }
            throw new RuntimeException(_e);
        }
    }

    /**
     * A message of another protobuf type fails the cast with ClassCastException before any state
     * changes.
     */
    public final ScheduleAndCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ScheduleAndCancelTriggerMessage) message);
        return this;
    }

    /**
     * withValueToUpdate makes Jackson fill this instance in place rather than create a new one, so
     * the returned object is the receiver.
     */
    public final ScheduleAndCancelTriggerMessage deserializeFromJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Each call encodes a new array from message(), so the caller owns the result.
     */
    public final byte[] serializeToByteArray() {
        sync();
        byte[] mTmp = message().toByteArray();

        return mTmp;
    }

    /**
     * The wrapped buffer has position 0 and limit equal to the array length.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * The encoded bytes are fed into the body of a new packet from PktFactory; remaining() passes
     * the whole encoded length, because the buffer is freshly wrapped at position 0.
     */
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(
                serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * If parsing fails, the exception is wrapped and thrown before message(tmp) runs, so the
     * instance keeps its previous content.
     */
    public final ScheduleAndCancelTriggerMessage deserializeFromByteArray(byte[] bytes) {

        Model.ScheduleAndCancelTriggerMessage tmp;
        try {
            tmp = Model.ScheduleAndCancelTriggerMessage.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(tmp);

        return this;
    }

    /**
     * mark() then reset() in finally restores the caller's buffer position even when parsing
     * throws, though any mark the caller had set is replaced.
     */
    public final ScheduleAndCancelTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.ScheduleAndCancelTriggerMessage tmp;
        try {
            tmp = Model.ScheduleAndCancelTriggerMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(tmp);

        return this;
    }

    /**
     * The packet body is read from offset 0 of its buffer, and parse or I/O failures leave the
     * current message unchanged.
     */
    public final ScheduleAndCancelTriggerMessage deserializeFromPacket(PktPacket packet) {

        Model.ScheduleAndCancelTriggerMessage tmp;
        try {
            tmp = Model.ScheduleAndCancelTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(tmp);

        return this;
    }

    /**
     * Building through message() if necessary, then storing the result, keeps the base node and
     * this wrapper pointing at the same message.
     */
    public final void sync() {
        setMessage(4, message());
    }

    /**
     * Always false; callers that check it skip sync(), yet the serialize paths call sync()
     * themselves.
     */
    public boolean needsSync() {
        return false;
    }

    /**
     * Checks the accessor map first and otherwise asks UtlReflection whether the dotted path
     * exists on the given object.
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
    }

    /**
     * Array types and unresolved names give false; enums, primitives, Date, Currency, String and
     * XString subtypes give true. For example, a name whose unwrapped return type is a List gives
     * false.
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) {
            return false;
        }
        return true;
    }

    /**
     * Splits on a literal dot, so "a.b" becomes the path ["a", "b"].
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Multi-part paths are resolved by reflection from this instance starting at index 0, not from
     * the message argument; a single name needs an accessor, and missing or null values give null.
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * Same split as the String overload; the result is wrapped in an XString.
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Mirrors getFieldValueAsString(Object, String[]) but wraps the text in XString.create.
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    /**
     * Returns true only if something was appended to target.
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Multi-part paths append the resolved value's toString() text; a null value or a missing
     * single-name accessor leaves target untouched and returns false.
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * Packet serialization and deserialization for the store interface map straight onto the
     * packet methods above.
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final ScheduleAndCancelTriggerMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Any fieldId is accepted, and the instance itself is returned.
     */
    public final IStoreObject setFieldValue(int fieldId, Object val) {
        // no fields to set; the value is ignored
        return this;
    }

    /**
     * A new mapper is built on every call, with auto-detection off, so only annotated members are
     * written; indentation comes from the nv.indent.json property. With metadata, no indent and
     * null names, the result reads {"metadata":<meta>, "data": <payload>}.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Use UTC time for JSON Date
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // GMT has no offset, so dates in the JSON read as UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null metadata or payload name falls back to "metadata" or "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // With indentation on, newlines separate the parts; otherwise single spaces do.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                // Closes the wrapper object opened before the metadata; it is written only when
                // that opening brace was written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception _e) {
            if (_e instanceof RuntimeException) {
                throw (RuntimeException) _e;
            }
            throw new RuntimeException(_e);
        }
    }

    /**
     * Payload only, with no metadata wrapper.
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * With no child fields there is nothing to hand to the visitor.
     */
    @Override
    protected final void visitFields(RogGraphVisitor graphVisitor) {
        // Intentionally blank
    }

    /**
     * Produces the base node's text followed by " {}", since no field values are appended.
     */
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Intentionally blank
        builder.append("}");
        return builder.toString();
    }

}
