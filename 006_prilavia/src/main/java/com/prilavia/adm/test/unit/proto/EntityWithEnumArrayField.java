package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementation of EntityWithEnumArrayField
 */
@SuppressWarnings({ "unused", "deprecation" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.proto.Factory.class, vfid = -1, ofid = -1, typeId = 200)
public final class EntityWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements IEntityWithEnumArrayField, com.prilavia.rog.IRogJsonizable {

    public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    // Written to JSON under _xFieldBitmask_; syncFieldBitmask and desyncFieldBitmask leave it
    // untouched.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    //
    // The message.
    //
    private Model.EntityWithEnumArrayField _protoMessage;

    //
    // The builder
    //
    private Model.EntityWithEnumArrayField.Builder _protoBuilder;

    //
    // The local cached field values.
    //
    private Enumeration[] _enumArrayField;

    //
    // Id under which the message and updates of enumArrayField are recorded.
    //
    private static final int _fidEnumArrayField = 4;

    /**
     * Constructs a new EntityWithEnumArrayField.
     */
    EntityWithEnumArrayField() {
        this((UUID)null, (Model.EntityWithEnumArrayField)null);
    }

    /**
     * Creates a new EntityWithEnumArrayField.
     */
    EntityWithEnumArrayField(UUID id, Model.EntityWithEnumArrayField protoMessage) {
        // The ids passed match @AdmFactoryInfo: -1, -1 and type 200.
        super((short) -1, (short) -1, (short) 200, id, true);

        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // Without a message nothing is recorded under the field id; the first read or write
            // creates a builder.
            setMessage(_fidEnumArrayField, null);
        }
    }

    /**
     * Creates a new EntityWithEnumArrayField.
     */
    public static EntityWithEnumArrayField create() {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayField();
    }

    /**
     * Createa a new EntityWithEnumArrayField.
     */
    public static EntityWithEnumArrayField create(UUID id) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayField(id);
    }

    /**
     * Creates a new EntityWithEnumArrayField from a Protocol Buffer message.
     */
    public static EntityWithEnumArrayField createFromProtoMessage(final Model.EntityWithEnumArrayField protoMessage) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new EntityWithEnumArrayField from
     * a serialized Protocol Buffer message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new EntityWithEnumArrayField from
     * a serialized Protocol Buffer message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new EntityWithEnumArrayField from
     * a serialized Protocol Buffer message.
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new EntityWithEnumArrayField from
     * a serialized Protocol Buffer message.
     */
    public static EntityWithEnumArrayField createFrom(final byte[] serializedBytes) {
        return createFromSerializedProtoMessage(serializedBytes);
    }

    /**
     * Creates a new EntityWithEnumArrayField from JSON string representation.
     */
    public static EntityWithEnumArrayField createFromJson(final String json) {
        return com.prilavia.adm.test.unit.proto.Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Clears cached values for all fields.
     */
    private final void clearCachedFieldValues() {
        _enumArrayField = null;
    }

    /**
     * Clears the contents of this Entity
     */
    public final void clearContent() {

        clearEnumArrayField();
    }

    /**
     * Synchronize the field bitmap with the state of the message.
     */
    public final void syncFieldBitmask() {
    }

    /**
     * Desynchronize the field bitmap with the state of the message.
     */
    public final void desyncFieldBitmask() {
    }

    /**
     * Returns the underlying Protocol Buffer build for this bean.
     */
    private final Model.EntityWithEnumArrayField.Builder builder() {
        //
        // Check for the builder first
        //
        if (_protoBuilder != null) {
            //
            // No other state should be valid
            //
            if (_protoMessage != null) {
                // A message built from this builder by message() may still be held. It is dropped
                // so that only the builder holds state and the recorded message is not taken as
                // current.
                _protoMessage = null;
                setMessage(_fidEnumArrayField, null);
            }

            return _protoBuilder;
        }

        //
        // Switch to use a builder for this message.
        //
        if (_protoMessage != null) {
            // Switching from message to builder: the builder starts as a copy of the message's
            // contents and gets the type stamped on it. The message is then dropped and the
            // recorded message under the field id is cleared, since it no longer matches the state
            // that edits will go to.
            _protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(_fidEnumArrayField, null);
            return _protoBuilder;
        }

        //
        // Builder not available, so create a new one.
        //
        _protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Returns the Protocol Buffer message.
     */
    public final Model.EntityWithEnumArrayField message() {
         //
         // Return the existing message
         //
         if (_protoMessage != null) {
             return _protoMessage;
         }

         //
         // Build a message from the builder
         //
         if (_protoBuilder != null) {
             // The builder is kept alongside the built message; the next builder() call drops the
             // message again.
             _protoMessage = _protoBuilder.build();
             return _protoMessage;
         }

         // With neither a message nor a builder, an empty message carrying only the type is built
         // and the builder is thrown away. This leaves the object holding only a message, so
         // isDirty() reports false.
         _protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
         _protoBuilder.setXRogType(getType());
         _protoMessage = _protoBuilder.build();
         _protoBuilder = null;

         return _protoMessage;
     }

    /**
     * Returns either the message (if no builder exists) or the builder. This
     * is an optimization to avoid instantiating a builder unecessarily.
     */
    private final Model.EntityWithEnumArrayFieldOrBuilder messageOrBuilder() {
        // The builder is preferred because, when both exist, it holds the same or newer content
        // than the message. When neither exists a builder is made, so a plain read leaves the
        // object in builder mode.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Resets the current message on this EntityWithEnumArrayField.
     */
    private final void message(Model.EntityWithEnumArrayField val) {
        //
        // Clear dirty state
        //
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(_fidEnumArrayField, val);
    }

    /**
     * Checks if this message is dirty
     */
    public final boolean isDirty() {
        // Dirty whenever edits sit in a builder or no message has been built yet, so a fresh
        // entity counts as dirty.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Serializes this Entity into a standard Protocol
     * Buffers message and return it.
     */
    @Override
    public final Model.EntityWithEnumArrayField serializeToProtobuf() {
        sync();
        final Model.EntityWithEnumArrayField message = (Model.EntityWithEnumArrayField)getMessage();
        // Going back to builder mode means later edits go to the builder, and the message just
        // returned stays as it was.
        builder();
        return message;
    }

    /**
     * Serialize this objectto JSON
     */
    public final String serializeToJson() {
        syncFieldBitmask();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.proto.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones, such as encoding or I/O
            // failures, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this entity from a standard java com.google.protobuf
     * message object. The message type should match the Protocol
     * Buffers type used with this virtual message.
     *
     * @param protoMessage
     *            The protocol buffer to deserialize.
     *
     * @return This entity field view.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message protoMessage) {
        // The cached array must be dropped before the new message is installed. getEnumArrayField
        // returns the cache whenever it is non-null, so a stale one would hide the new content.
        clearCachedFieldValues();
        message((Model.EntityWithEnumArrayField)protoMessage);
        return this;
    }

    /**
     * Deserialize this virtual object from JSON
     */
    public final EntityWithEnumArrayField deserializeFromJson(final String json) {
        try {
            // Cleared first so fields absent from the JSON end up empty instead of keeping old
            // values.
            clearContent();
            com.prilavia.adm.test.unit.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            // Every failure, runtime ones included, comes out wrapped in a new RuntimeException,
            // whereas serializeToJson rethrows runtime exceptions as they are.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Returns the field id of the field <i>enumArrayField</>.
     */
    public static final int getEnumArrayFieldFieldId()
    {
        // This field id differs from _fidEnumArrayField, the id under which updates and the
        // message are recorded.
        return 32737;
    }

    /**
     * Sets the value of <i>enumArrayField</i>.
     *
     * @param val
     *            The value to set.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Compared by reference against the current value, which is decoded first. Passing back
        // the same array instance, even after changing its elements, records no update and leaves
        // the builder unchanged.
        if (val != getEnumArrayField()) {
            // The old value is recorded before anything changes.
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

            // The caller's array becomes the cache itself, not a copy. Null elements stay in it
            // but are not written to the builder.
            _enumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i=0; i<val.length; i++) {
                    if (val[i] != null) {
                        // Each element is stored by its numeric value.
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * Sets the value of <i>enumArrayField</i>.
     *
     * @param val
     *            The value to set.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
        } else {
            // Rewinds first, since the caller may have advanced the iterator.
            val.toFirst();
            if (!val.hasNext()) {
                // An empty iterator sets a zero-length array, not null, so the field reads back as
                // empty rather than absent.
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray;
                if (val instanceof XArrayIterator) {
                    @SuppressWarnings("unchecked")
                    final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
                    // When the backing array is exactly the iterator's length it is used as is and
                    // is then shared with the iterator; otherwise only the slice from the offset
                    // is copied.
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Other iterators are walked twice, once to count and once to fill, then
                    // rewound so the caller finds them at the start.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    /**
     * Adds to the array held by <i>enumArrayField</i>.
     *
     * @param val
     *            The value to set.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        // Fills the cache from the message first; otherwise an entity whose values are still only
        // in the message would end up with just the new element. A new array is built each time so
        // the reference check in setEnumArrayField sees a change, e.g. [A, B] plus C gives a fresh
        // [A, B, C].
        getEnumArrayField();
        Enumeration[] vArray;
        if (_enumArrayField == null) {
             vArray = new Enumeration[1];
             vArray[0] = val;
        } else {
             vArray = new Enumeration[_enumArrayField.length+1];
             System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
             vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Sets the value of <i>enumArrayField</i> returning the containing object.
     *
     * @param val
     *            The value to set.
     */
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the list of values that <i>enumArrayField</i> holds.
     *
     * @param val
     *            The value to set.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumArrayField there is no reference check, so an update is always recorded.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        // The cache is left null so the next read decodes from the builder. Null list elements are
        // skipped and do not come back on read. A null list leaves the field cleared, and the
        // getter then returns null.
        _enumArrayField = null;

        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets the value of <i>enumArrayField</i>.
     * @return The value.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Lazily decoded from the message or builder and cached. With no cache and zero stored
        // entries the result is null, not an empty array; an empty array only comes back if one
        // was set. Example: three stored entries give a new array of length 3, each element mapped
        // by its number.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    /**
     * Gets the value of <i>enumArrayField</i>. Returns an empty
     * array (size zero) if <i>enumArrayField</i> does not
     * exist (null).
     * @return The value.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // A shared zero-length array stands in for null, so callers get the same instance each
        // time.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets the list of values for <i>enumArrayField</i>.
     * @return The list of values held by <i>enumArrayField</i>.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Copies into a new list, so changing the list does not change the entity; the result is
        // never null.
        XIndexedList<Enumeration> list = null;
        getEnumArrayField();
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i<_enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;

    }

    /**
     * Gets an iterator for the array values of <i>enumArrayField</i>.
     * @return An iterator for the array.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the array value of <i>enumArrayField</i>.
     */
    @Override
    public final void clearEnumArrayField() {
        // The cache is dropped along with the builder contents, so the getter returns null
        // afterwards.
        builder().clearEnumArrayField();
        _enumArrayField = null;

    }
    /**
     * Synchronizes the underlying message with any changes
     * that have been made to cause it to become dirty.
     */
    @Override
    public final void sync() {
        // Builds the message from any pending builder and records it under the field id;
        // serializeToProtobuf reads this message back through getMessage.
        setMessage(_fidEnumArrayField, message());
    }

    /**
     * Serializes this object to a byte array.
     * @return The serialized byte array representing this object.
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final byte[] bytes = message().toByteArray();
        // Back to builder mode after taking the bytes, so later edits do not touch the message the
        // bytes came from.
        builder();
        return bytes;
    }

    /**
     * Serializes this object into a byte buffer.
     * @return The byte buffer.
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes the object to a network packet for transport over a network.
     * @return The packet.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext =
            com.prilavia.pkt.PktSerializable.DeserializeContext
                .create()
                .setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory
                .getInstance()
                .createPacket(257);
            // The body is filled from all remaining bytes of the serialized message.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Back to builder mode so later edits do not touch the message just serialized.
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the object from a byte array representation of this object.
     * @param array The byte array
     * @return this instance.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        Model.EntityWithEnumArrayField val;
        try {
           val = Model.EntityWithEnumArrayField.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        // Cache dropped first for the same reason as in deserializeFromProtobuf.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes the object from a ByteBuffer representation of this object.
     * @param buffer The java.nio.ByteBuffer
     * @return this instance.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        Model.EntityWithEnumArrayField val;
        // mark/reset leaves the buffer position where it was, also when parsing fails, so the
        // caller can read the same bytes again.
        buffer.mark();
        try {
           val = Model.EntityWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes the object from a network transport packet representation of this object.
     * @param packet The network packet.
     * @return this instance.
     */
    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Model.EntityWithEnumArrayField val;
        try {
           val = Model.EntityWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Returns the content encoding type
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
     * Serializes this object to a packet.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes this object from a packet.
     */
    @Override
    public final EntityWithEnumArrayField deserialize(final com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     *  Sets the specified value into the field with the given id.
     */
    @Override
    public final IStoreObject setFieldValue(int _fid, Object val) {
        boolean _p = false;
        // A handled id sets _p, so the superclass only sees ids this class does not own. This path
        // checks no read-only flag and records no update.
        if (!_p && _fid == _fidEnumArrayField) { // enumArrayField
            // The given array becomes the cache and is re-encoded into the builder.
            this._enumArrayField = (Enumeration[])(Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[])(Enumeration[])val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            _p = true;
        }
        if (!_p) {
            super.setFieldValue(_fid, val);
        }
        return this;
    }

    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        // Only annotated members take part: auto-detection is off, so the JSON holds just the
        // @JsonProperty members, _xFieldBitmask_ and enumArrayField. Indentation follows
        // nv.indent.json, which defaults to false.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output becomes {"metadata": <metadata>, "data": <entity>}, either
            // name replaceable by the arguments; the closing brace is written after the entity.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ").append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");

        } catch (final Exception e) {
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

    /**
     * Invokes visit on the provided visitor
     */
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    /**
     * Checks of the content of the entity is valid
     *
     * @return true if the entity content is valid, false if not.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Checks of the content of the entity is valid
     *
     * @param resultList the list into which validation errors should be placed
     * @param errorPrefix an optional prefix for display in front of error messages
     */
    @Override
    public final void getValidationErrors(List<XString> resultList, String errorPrefix) {
        // A null list is rejected even though this entity never adds errors.
        if (resultList == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * Invoked to get the String representation of this object.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        // enumArrayField
        builder.append("EnumArrayField=")
            .append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
