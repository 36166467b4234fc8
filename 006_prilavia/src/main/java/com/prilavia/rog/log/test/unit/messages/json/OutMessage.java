/*
 * A message node whose only content is an optional string, val, read and written as JSON through
 * the shared Factory mapper. The setters keep a one-word bitmask in step with the value, so that
 * bit 0 records whether val is present, and hasVal reads that bit. Each serialize path first calls
 * sync, which stamps the node type into _xRogType, writes the node with Jackson and stores the
 * text through setMessage(5, ...); a finally block then clears that slot again. Each deserialize
 * path turns its payload into a String, clears the current content and lets the mapper update this
 * same instance. A static name-to-accessor map answers the reflection queries, and dotted paths go
 * to UtlReflection instead.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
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
 * Test Model using JSON encoding
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 2)
@JsonPropertyOrder({"xRogType", "val"})
public final class OutMessage extends RogNode implements IOutMessage, IRogJsonizable, MessageReflector {
    public static final OutMessage[] EMPTY_ARRAY = new OutMessage[0];

    // Read once, when the class loads, from the runtime properties; it is true when the property
    // is absent.
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    // Null means absent; every write goes through setVal or clearVal, so bit 0 of _fieldBitmask
    // matches it.
    private String _val;

    // Written to JSON as xRogType; sync fills it from getType() just before each write, so the
    // output carries the current type.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Written to JSON as _xFieldBitmask_; of the 64 bits in its single word, only bit 0 (value 1L)
    // is used here, for val.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Passes a null tracking id and null JSON, so the constructor skips parsing and yields an
    // empty node.
    OutMessage() throws Exception {
        this(null, null);
    }

    // The node is fully built by the super constructor before any JSON is applied; the node is
    // then registered as its own message reflector, so reflection queries on it come back to the
    // methods below.
    OutMessage(UUID trackingId, String json) throws Exception {
        super((short) -1000, (short) -1000, (short) 2, trackingId, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }

    public static OutMessage create() {
        return Factory.createOutMessage();
    }

    public static OutMessage create(com.eaio.uuid.UUID trackingId) {
        return Factory.createOutMessage(trackingId);
    }

    public static OutMessage createFromJson(String payload) {
        return Factory.createOutMessageFromJson(payload);
    }

    public static OutMessage createFromSerializedJson(ByteBuffer payload) {
        return Factory.createOutMessageFromSerializedJson(payload);
    }

    public static OutMessage createFromSerializedJson(byte[] payload) {
        return Factory.createOutMessageFromSerializedJson(payload);
    }

    // Raw bytes are taken to be UTF-8 JSON text, the same input as createFromSerializedJson.
    public static OutMessage createFrom(byte[] payload) {
        return createFromSerializedJson(payload);
    }

    // Every deserialize path calls this first, because an updating read only sets the properties
    // present in the payload; without it, a value from an earlier message would survive a payload
    // that leaves out val.
    public final void clearContent() {
        clearVal();
        return;
    }

    // Only JSON is supported, so both protobuf methods always throw.
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // The JSON that sync stores is read back and then cleared in finally, so the stored text does
    // not outlive this call, even when the cast or the read fails.
    @Override
    public final String serializeToJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final OutMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // The node is cleared before parsing, so when Jackson fails midway the RuntimeException leaves
    // the node holding only the properties read before the error.
    @Override
    public final OutMessage deserializeFromJson(String payload) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(payload);
            setMessage(5, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        return;
    }

    // Returns a fixed id that does not depend on the instance.
    public final static int getValFieldId() {
        return 32737;
    }

    // Also serves as Jackson's setter for "val". A read-only node rejects the write before any
    // state changes. Example: setVal("a") turns the mask from 0 to 1, and setVal(null) turns it
    // back to 0.
    @JsonProperty("val")
    @Override
    public final void setVal(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _val = val;
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // NON_NULL makes Jackson leave the "val" key out when the value is absent, so a parsed payload
    // that lacks the key leaves the node cleared.
    @JsonProperty("val")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getVal() {
        return _val;
    }

    // An uninitialized XString clears val, and a mutable one is refused with
    // IllegalArgumentException; only an immutable one has its current text copied in through
    // setVal.
    @JsonIgnore
    @Override
    public final void lendVal(XString val) {
        if (!val.isInitialized()) {
            setVal((String) null);
            return;
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setVal(val.getValue());
        }
        return;
    }

    // Stores the decimal text of the number; for example, -42 becomes "-42" and sets bit 0.
    @JsonIgnore
    @Override
    public final void setValFrom(long val) {
        setVal(String.valueOf(val));
        return;
    }

    // Returns null when val is absent rather than asking the factory for an empty XString.
    @JsonIgnore
    @Override
    public final <T extends XString> T getValTo(XString.Factory<T> factory) {
        String value = getVal();
        if (value != null) {
            return factory.create(value, false);
        } else {
            return null;
        }
    }

    // A null XString clears val, the same as setVal(null).
    @JsonIgnore
    @Override
    public final void setValFrom(XString val) {
        setVal((val != null) ? val.getValue() : null);
        return;
    }

    // Writes the current value, null when it is absent, into the caller's XString instead of
    // returning a new one.
    @JsonIgnore
    @Override
    public final void getValTo(XString val) {
        val.setValue(getVal());
        return;
    }

    // Builds a new XString from the current value on every call.
    @JsonIgnore
    @Override
    public final XString getValUnsafe() {
        return XString.create(getVal());
    }

    // Unlike setVal, this does not check readOnly, so it also runs on a read-only node.
    @Override
    public final void clearVal() {
        _val = null;
        _fieldBitmask[0] &= ~1L;
        return;
    }

    // True only while bit 0 is set, which setVal ties to a non-null value.
    @Override
    public final boolean hasVal() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    // The stored JSON is encoded as UTF-8. The charset-by-name form of getBytes declares
    // UnsupportedEncodingException, an IOException, which is why that catch is there.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        } finally {
            setMessage(5, null);
        }
    }

    // ByteBuffer.wrap puts a buffer over the returned array without copying it, with position 0
    // and limit equal to the array length.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    // The packet comes from PktFactory with a fixed type, and its body must be a PktBodyText for
    // the cast to work; the JSON from sync goes into it as text.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    // The bytes are copied into a protobuf ByteString and decoded as UTF-8 before the same
    // clear-then-update read as deserializeFromJson.
    @Override
    public final OutMessage deserializeFromByteArray(byte[] payload) {
        try {
            String sValue = ByteString.copyFrom(payload).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(sValue);
            setMessage(5, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // The mark is reset in finally, so the caller's buffer returns to its starting position
    // whether or not parsing works. Example: position 4 and limit 20 give 16 decoded bytes, and
    // afterwards the position is 4 again.
    @Override
    public final OutMessage deserializeFromByteBuffer(ByteBuffer payload) {
        payload.mark();
        try {
            String sValue = ByteString.copyFrom(payload, payload.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(sValue);
            setMessage(5, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            payload.reset();
        }
    }

    // A packet whose body is not a PktBodyText fails the cast, and that error comes back wrapped
    // in a RuntimeException.
    @Override
    public final OutMessage deserializeFromPacket(PktPacket payload) {
        try {
            String sValue = ((PktBodyText) payload.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(sValue);
            setMessage(5, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Sets _xRogType before writing so the type goes into the JSON. Runtime exceptions from the
    // mapper are rethrown as they are, and checked ones are wrapped.
    @Override
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(bs, this);

            setMessage(5, new String(bs.toByteArray(), "utf-8"));

            return;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    // Always false for this class.
    @Override
    public boolean needsSync() {
        return false;
    }

    // Maps a field name to the accessor that reads or writes it on an OutMessage, without general
    // reflection.
    private static final HashMap<String, RogField<OutMessage, ?>> reflectableFields;

    private static final RogField<OutMessage, String> _accVal = new RogField<OutMessage, String>(0, "val", OutMessage.class, "val", String.class, null) {

        private static final long serialVersionUID = 1L;

        // A null value goes to clearVal, so the accessor never tries to store a null through
        // setVal.
        @Override
        public final void setValue(OutMessage message, String value) {
            if (value == null) {
                message.clearVal();
            } else {
                message.setVal(value);
            }
        }

        @Override
        public final String getValue(OutMessage message) {
            return message.getVal();
        }

        // Returns false and leaves the target untouched when bit 0 is clear or the value is null;
        // otherwise it appends the text and returns true.
        @Override
        public final boolean appendValueTo(OutMessage message, XString target) {
            if (!message.hasVal()) {
                return false;
            } else {
                String value;
                if ((value = message.getVal()) != null) {
                    target.append(value);

                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final boolean isFieldSet(OutMessage node) {
            return node.hasVal();
        }
    };

    static {
        reflectableFields = new HashMap<String, RogField<OutMessage, ?>>(1);
        // Both capitalisations are keys for the one accessor, so "Val" and "val" find the same
        // field.
        reflectableFields.put("Val", OutMessage._accVal);
        reflectableFields.put("val", OutMessage._accVal);
    }

    // Known names are answered from the map; any other name is checked as a property path on the
    // given message.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // For names not in the map, the unwrapped return type decides. Enums, primitives, Date,
    // Currency, String and XString subtypes count as reflectable, while arrays, unknown names and
    // any other type do not; for example, a property of type int[] gives false.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            final Class<?> type = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (type != null && !type.isArray()) {
                if (type.isEnum() || type.isPrimitive()) {
                    return true;
                } else {
                    if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // The name is split on literal dots, so "a.b" becomes ["a", "b"] and "val" stays a single
    // part.
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A path of more than one part is resolved by UtlReflection starting from this node, not from
    // the message argument. A single part uses the accessor map, and an unknown name or an absent
    // value gives null.
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object value = UtlReflection.getProperty(this, 0, pathComponents);
            return value == null ? null : String.valueOf(value);
        }
        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object value = accessor.getValue(this);
            return value != null ? value.toString() : null;
        } else {
            return null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Follows the same lookup order as the String form, but wraps any non-null result in a new
    // XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object value = UtlReflection.getProperty(this, 0, pathComponents);
            return value == null ? null : XString.create(value.toString());
        }
        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object value = accessor.getValue(this);
            return value != null ? XString.create(value.toString()) : null;
        } else {
            return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A path of more than one part appends the toString of a non-null property and returns true. A
    // single part hands off to the accessor's appendValueTo, and a name not in the map returns
    // false.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object value = UtlReflection.getProperty(this, 0, pathComponents);
            if (value == null) {
                return false;
            } else {
                target.append(value.toString());
                return true;
            }
        }
        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // serialize and deserialize just pass through to the packet forms.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final OutMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    // Builds a new mapper on each call that sees only annotated members, because every auto-detect
    // feature is turned off. Indenting follows the nv.indent.json property, which defaults to
    // false. With metadata, the output has the form {"metadata": <metadata>, "data": <node>}, and
    // either key name can be replaced by a non-null category argument.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataCategory, String messageCategory) {
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
                // enable use of JSON annotations, if any
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                // disable auto-detect features
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                // don't fail on empty beans
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                // maybe indent the output
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as year, month and day, a dash, and then hours, minutes, seconds and
        // milliseconds, always in GMT whatever the local zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        try {
            // The prefix ends at the data key, so the node JSON that the mapper writes next
            // becomes that key's value, and the closing brace added afterwards completes the outer
            // object.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataCategory == null ? "metadata" : metadataCategory).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(messageCategory == null ? "data" : messageCategory).append("\":");
                sb.append(indent ? "\n" : " ");

                bs.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(bs, this);

            if (includeMetadata) {
                bs.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(bs.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    // Writes the node alone, with no metadata wrapper, so the category names play no part.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Reports the single val field with its current value, which may be null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "val", getVal());
    }

    // Adds " {Val=...}" after the base string; an absent value prints as "Val=null".
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder value = new StringBuilder();
        value.append(super.toString());
        value.append(" {");
        value.append("Val").append("=").append(getVal());
        value.append("}");
        return value.toString();
    }
}
