package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;

import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

/**
 * MessageWithEnumArrayField
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 100)
public final class MessageWithEnumArrayField extends RogNode
        implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {

    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    /**
     * Creates a new MessageWithEnumArrayField
     */
    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    /**
     * Creates a new MessageWithEnumArrayField
     */
    public static MessageWithEnumArrayField create(com.eaio.uuid.UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    /**
     * Creates a new MessageWithEnumArrayField from a protobuf message
     */
    public static MessageWithEnumArrayField createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField protoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new MessageWithEnumArrayField from a serialized protobuf message
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates a new MessageWithEnumArrayField from a serialized protobuf message
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates a new MessageWithEnumArrayField from a serialized protobuf message
     */
    public static MessageWithEnumArrayField createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates a new MessageWithEnumArrayField from a serialized protobuf message
     */
    public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new MessageWithEnumArrayField from a json string protobuf message
     */
    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    /**
     * Reflectively add getters that can be accessed externally
     */
    private final static HashMap<String, com.prilavia.rog.impl.RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<MessageWithEnumArrayField, ?>>(0);

    MessageWithEnumArrayField() {
        this(null, null);
    }

    MessageWithEnumArrayField(com.eaio.uuid.UUID id, Model.MessageWithEnumArrayField protoMessage) {
        // The short values match vfid, ofid and typeId in the AdmFactoryInfo annotation on this
        // class.
        super((short)-1, (short)-1, (short)100, id, false);
        // Without a protobuf message the node starts with no state; message() or builder() create
        // it on first use.
        if(protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * Clear all cached field values
     */
    private final void clearCachedFieldValues() {
        // Deserializers call this before installing a new message, so getters rebuild the cache
        // from that message instead of returning values from the previous one.
        _enumArrayField = null;
    }

    /**
     * Clears all contained elements
     */
    public final void clearContent() {
        clearEnumArrayField();
    }

    /**
     * Persists details in this RogNode's PktBufferBody to the current field bitmask.
     */
    public final void syncFieldBitmask() {
    }

    /**
     * Reloads details in this RogNode's bitmask in to the PktBufferBody.
     */
    public final void desyncFieldBitmask() { }

    /**
     * Gets a reference to the protobuf builder
     */
    private final Model.MessageWithEnumArrayField.Builder builder() {
        // An existing builder is the newest state, so any message built from it earlier is dropped
        // here. The next message() call then rebuilds from the builder and picks up the mutation
        // that follows.
        if(_protoBuilder != null) {
            if(_protoMessage != null) {
                // ensure updates are cleared if we have a current built state.
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        // Only a built message exists, as after deserialization. Its contents are merged into a
        // fresh builder and the message is released, so from here on the builder alone holds the
        // state.
        if(_protoMessage != null) {
            _protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        _protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Gets a reference to the protobuf message. If any builder
     * operations were performed, a new message instance will
     * be built
     */
    public final Model.MessageWithEnumArrayField message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        // Both fields stay non-null after this branch, which is why isDirty() still reports true
        // until builder() or a deserialize changes the state.
        if(_protoBuilder != null) {
            // Build the message without clearing the builder so
            // that we don't have to re-perform the deserialization
            // if any builder operations are performed
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no state at all, an empty typed message is built and the builder released, leaving
        // the node clean. A later builder() call will copy from this message.
        _protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Gets a reference to the protobuf message or builder if one is
     * available. This impl is used for getter operations to avoid the
     * overhead of messages being constructed as it does not allocate
     * or synchronize any side effects like the message() or builder()
     * operations do.
     */
    private final Model.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {
        // The builder is checked first because, when both exist, it may hold changes made after
        // the message was built.
        if(_protoBuilder != null) {
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            return _protoMessage;
        }
        // A read on a brand-new node creates a builder here, so even a getter makes isDirty()
        // return true afterwards.
        _protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Builds a new protobuf message and sets it as the current
     * wrapped delegate
     */
    private final void message(Model.MessageWithEnumArrayField val) {
        _protoMessage = val;
        _protoBuilder = null;
        // contract with RogNode used by MessageReflector
        setMessage(4, val);
    }

    /**
     * Returns true if sync() has not yet been called
     */
    public final boolean isDirty() {
        // True whenever a builder exists, even one already built by message(). False once a
        // message is the only state, as after deserializing, or after message() on a node that
        // held no builder.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Serializes this node to a protobuf.
     * @return A Model.MessageWithEnumArrayField
     */
    @Override
    public final Model.MessageWithEnumArrayField serializeToProtobuf() {
        // sync() registers the built message with RogNode, so getMessage() returns the current
        // state.
        sync();
        Model.MessageWithEnumArrayField message = (Model.MessageWithEnumArrayField)getMessage();
        return message;
    }

    /**
     * Serializes this node to a json string.
     * @return String
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through as thrown; checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this node from a protobuf.
     * @param message A Model.MessageWithEnumArrayField
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Reset all changes as they are no longer relevant
        clearCachedFieldValues();
        // The cast fails with ClassCastException for any other message type, after the cache has
        // already been cleared.
        message((Model.MessageWithEnumArrayField)message);
        return this;
    }

    /**
     * Deserializes this node from a json string.
     * @param json A String.
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        try {
            // Existing values are cleared first, so a field missing from the JSON ends up unset
            // instead of keeping its old value.
            clearContent();
            // Jackson updates this instance in place through the annotated setters rather than
            // creating a new node.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Marks the node and all child fields as read only. Any attempts
     * to mutate the node after this call will cause an Exception to
     * be thrown.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // COPY FIELDS FIELD ID CONTRACT

    /**
     * @return Field Id of EnumArrayField
     */
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // COPY FIELDS

    
    /**
     * Sets EnumArrayField.
     * @param val An array of Enumerations.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val) {
        // The read-only check comes before any change, so a rejected call leaves both the cache
        // and the builder untouched.
        if(	readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array becomes the cache as passed, null entries included, while the loop
        // below writes only the non-null entries to the protobuf field. For example, {A, null, B}
        // is cached with length 3 but gives the builder 2 values.
        _enumArrayField = val;
        // The repeated field is cleared and refilled in full on every set, so each call costs time
        // in proportion to the array length.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    // Conversion goes by number: the wrapper's val selects the protobuf constant,
                    // and getEnumArrayFieldCore maps back through getNumber and
                    // Enumeration.fromValue.
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the collection of elements to be used for EnumArrayField,
     * replacing any current elements.
     *
     * @param val A collection whose element are enumerations
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if (val == null) {
            setEnumArrayField((Enumeration[]) null);
        } else {
            // The iterator is rewound first, so the emptiness test and the copy below see every
            // element whatever position the caller left it at.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray = null;
                // An array iterator exposes its backing array. That array is used directly when
                // the iterator spans all of it; otherwise the window is copied out. For example, a
                // backing array of 5 with offset 1 and length 3 yields a new 3-element array
                // holding entries 1 to 3.
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Other iterators give no size, so they are walked twice, once to count and
                    // once to fill. They are then rewound, so the caller gets them back at the
                    // start.
                    int len = 0;
                    while(val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                // The array passed here may be the iterator's own backing array; setEnumArrayField
                // keeps that reference as the cache.
                setEnumArrayField(vArray);
            }
        }
    }

    /**
     * Adds an element to the EnumArrayField set
     *
     * @param val An enumeration to append to the current collection of values for EnumArrayField
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val) {
        // load any values held only in the protobuf message into the cache
        getEnumArrayFieldCore();
        // Without the load above, an append on a node whose values exist only in the protobuf
        // message would start from an empty cache and replace them with a single element.
        Enumeration[] vArray;
        if(_enumArrayField == null) {
            vArray = new Enumeration[1]; 
            vArray[0] = val;
        } else {
            // Each append copies the whole array, and setEnumArrayField then rebuilds the repeated
            // field. n appends therefore cost on the order of n squared element copies. A null val
            // is kept in the cache but not written to the protobuf field.
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Sets EnumArrayField and returns this MessageWithEnumArrayField for chained operations.
     * @param val An array of Enumerations.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    /**
     * Sets EnumArrayField as a list.
     * @param val A List of Enumerations.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if(	readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache is dropped rather than built from the list, so the next getter rebuilds it
        // from the builder. Null list entries are skipped and so never reappear there.
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if(v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets EnumArrayField.
     * When Unset returns an empty array
     * @return An array of Enumerations.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {
        // Together with NON_EMPTY, this leaves an unset or empty field out of JSON output.
        return getEnumArrayFieldEmptyIfNull();
    }

    /**
     * Gets the array of values for the EnumArrayField set. When Unset returns null
     * @return The array of values for the EnumArrayField set
     */
    private final Enumeration[] getEnumArrayFieldCore() {
        // The cache is filled lazily and only when the protobuf field has values. An empty field
        // leaves it null, which callers read as unset.
        if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    /**
     * Gets the array of values for the EnumArrayField set. When Unset returns an empty array
     * @return The array of values for the EnumArrayField set
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        // An unset field yields Enumeration.EMPTY_ARRAY rather than null.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets an XIndexedList of values for the EnumArrayField set. When Unset returns empty XIndexedList
     * @return A XIndexedList of Enumerations
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of loading the cache from the protobuf field. The list
        // returned is a fresh copy, so changes to it do not reach this node.
        getEnumArrayField();
        // Warning: Expensive operation operation. Underlying storage is a protobuf repeated field
        XIndexedList<Enumeration> list = null;
        if(_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i=0;i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Gets an XIterator of values for the EnumArrayField set
     * @return A XIterator of Enumerations.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator wraps the cached array itself, or Enumeration.EMPTY_ARRAY when unset,
        // without copying.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumArrayField set
     */
    @Override
    public final void clearEnumArrayField() {
        // This goes through builder(), so a node holding only a built message is turned back into
        // builder form and counts as dirty afterwards.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    /**
     * @return serialized representation of this node as a byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }
    /**
     * @return serialized representation of this node as a byte buffer
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes this node to a new packet.
     *
     * @return a PktPacket containing this MessageWithEnumArrayField as the body
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // The message is encoded to bytes, and those bytes are loaded into the body of a new
        // packet of type 257, sized by the buffer's remaining count.
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this node from an array of bytes.
     * @param array A byte[]
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        Model.MessageWithEnumArrayField val;
        try {
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Parsing happens before the cache is cleared, so a parse failure leaves the node's state
        // as it was.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes this node from a byte buffer.
     * @param buffer A java.nio.ByteBuffer
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        Model.MessageWithEnumArrayField val;
        // The mark, with the reset in finally, leaves the buffer's position where the caller had
        // it, whether parsing succeeds or fails.
        buffer.mark();
        try {
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes this node from a packet.
     *
     * @param packet containing a MessageWithEnumArrayField body to be deserialized
     */
    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Model.MessageWithEnumArrayField val;
        try {
            // The packet body is read from offset 0 of its buffer.
            val = com.prilavia.adm.test.unit.style2.proto.Model.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Ensures that any pending changes are applied and nested RogNodes are synced
     */
    @Override
    public final void sync() {
        // ensure the built message is set as the message
        setMessage(4, message());
    }

    /**
     * @return false, this node never needs an explicit sync
     */
    @Override
    public boolean needsSync() {
        return false;
    }

    /**
     * Returns true if the provided qualified field exists against the contract
     * class, false otherwise. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param name the path to resolve
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // No entries are added to reflectableFields in this class, so the outcome comes from
        // UtlReflection.hasPath on the message argument.
        return reflectableFields.containsKey(name)
               || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * Returns true if the provided qualified field exists against the contract
     * class and is a basic, primitive or other self-serializable type that can be reflected
     * on directly.
     *
     * @param name the path to verify
     * @return true if the field is reflectable
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            // The answer depends on the return type found by reflection on the message's class.
            // Arrays are never reflectable; enums, primitives, Date, Currency, String and XString
            // subtypes are.
            Class<?> type = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (type != null && !type.isArray()) {
                if (type.isEnum() || type.isPrimitive()) {
                    return true;
                } else if ( type == Date.class || type == Currency.class
                        || type == String.class || com.prilavia.lang.XString.class.isAssignableFrom(type)
                ) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Returns the reflectable value of this node for the provided path
     * as a String. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param name the path to resolve
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The name is split on literal dots, so "A.B" becomes two components. The escape is needed
        // because split takes a regular expression.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Returns the reflectable value of this node for the provided path
     * as a String. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param pathComponents the path to resolve
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Multi-part paths are resolved by reflection starting from this node, not from the
            // message argument. A null result yields null rather than the text "null".
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // Single names are looked up only in reflectableFields; with no entry the method
            // returns null.
            com.prilavia.rog.impl.RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
        }
        return null;
    }

    /**
     * Returns the reflectable value of this node for the provided path
     * as an XString. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param name the path to resolve
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Returns the reflectable value of this node for the provided path
     * as an XString. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param pathComponents the path to resolve
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            com.prilavia.rog.impl.RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
        }
        return null;
    }

    /**
     * Appends the reflectable value of this node for the provided path to the given
     * XString. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param name   the path to resolve
     * @param target the XString to append to
     *
     * @return true if the destination string was updated, false otherwise
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the reflectable value of this node for the provided path to the given
     * XString. Nested paths can be provided by explicitly casting
     * value in the path, e.g. "NestedNode.(java.lang.String)FieldOfGeneralizedType"
     *
     * @param pathComponents the path to resolve
     * @param target         the XString to append to
     *
     * @return true if the destination string was updated, false otherwise
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // When nothing is found, the target is left unchanged and false is returned.
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            com.prilavia.rog.impl.RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }

    /**
     * @return EncodingType.Protobuf
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
     * @return serializeToPacket()
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * @return deserializeFromPacket(packet)
     */
    @Override
    public final MessageWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * IStoreObject impl (Not implemented in Java)
     */
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * Encodes the store object as a json string for output as a payload.
     * @param includeMetadata boolean idndicating whether to include metadata
     * @param metadataObjectName The name for the metadata object, default is 'metadata'
     * @param payloadObjectName The name for the payload object, default is 'data'
     * @return Json string
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is made per call with auto-detection off, so only members carrying
        // Jackson annotations appear in the output. Dates are written in GMT using the pattern set
        // below.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":<metadata>, "data": <payload>},
            // with the names replaced by the arguments when those are non-null. The closing brace
            // is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata": metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ?"data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Encodes the store object as a json string.
     * @return Json string
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits RogFields of this node as defined by the xml model
     */
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // getEnumArrayField never returns null, so the visitor receives an empty array when the
        // field is unset.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    /**
     * @return whether this node satisfies all validation rules; always true.
     */
    @Override
    public final boolean isValid() { return true; }

    /**
     * Retrieves the errors of all violated validation rules. This node defines none,
     * so nothing is added to the results.
     *
     * @param results       A non-null list to put the list of errors in
     * @param errorPrefix   The prefix to put in front of every error.
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // A null list is rejected even though nothing would be added to it.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    /**
     * Read from nv.rog.useFieldReflectors once, when the class is initialized; defaults to true.
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    // NODE STATE
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private Model.MessageWithEnumArrayField _protoMessage;
    private Model.MessageWithEnumArrayField.Builder _protoBuilder;

    // COPY FIELDS FIELDS

    /** EnumArrayField */
    private Enumeration[] _enumArrayField;
}
