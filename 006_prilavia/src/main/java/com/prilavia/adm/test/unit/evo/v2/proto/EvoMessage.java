package com.prilavia.adm.test.unit.evo.v2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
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
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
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
import java.util.List;

/**
 * The root EvoMessage node
 * 
 */
@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
public final class EvoMessage
    extends RogNode
    implements IEvoMessage, IRogJsonizable, MessageReflector
{

    /**
     * An empty array of EvoMessage.
     */
    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    /**
     * Decides how message content is accessed in field reflector methods.
     */
    final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    /* direct field accessors */
    private final static RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value clears the field rather than setting 0.
        @Override public final void setValue(EvoMessage node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        @Override public final Integer getValue(EvoMessage node) {return node.getIntField();}
        // An unset field gives false here but 0 from getValue. So getFieldValueAsString reports
        // "0" for an unset IntField, while appendFieldValueTo appends nothing.
        @Override public final boolean appendValueTo(EvoMessage node, XString target) { if (!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(EvoMessage node) {return node.hasIntField();}
    };
    private final static RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        @Override public final CharEnumeration getValue(EvoMessage node) {return node.getCharEnumField();}
        // Enum values are appended by constant name, not by number.
        @Override public final boolean appendValueTo(EvoMessage node, XString target) { if (!node.hasCharEnumField()) return false; CharEnumeration value = node.getCharEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(EvoMessage node) {return node.hasCharEnumField();}
    };
    private final static RogField<EvoMessage, Integer> _accNewIntField = new RogField<EvoMessage, Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Integer value) { if (value == null) node.clearNewIntField(); else node.setNewIntField(value); }
        @Override public final Integer getValue(EvoMessage node) {return node.getNewIntField();}
        @Override public final boolean appendValueTo(EvoMessage node, XString target) { if (!node.hasNewIntField()) return false; target.append(node.getNewIntField()); return true; }
        @Override public final boolean isFieldSet(EvoMessage node) {return node.hasNewIntField();}
    };

    /* field accessor lookup cache, keyed by both capitalized and lower-case field names */
    private final static java.util.HashMap<String, RogField<EvoMessage, ?>> reflectableFields
        = new java.util.HashMap<String, RogField<EvoMessage, ?>>(3);

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];



    /* message holding field data. */
    private EvolutionTestModel.EvoMessage _protoMessage;
    private EvolutionTestModel.EvoMessage.Builder _protoBuilder;

    private CharEnumeration[] _charEnumArrayField;
    private EvoEntity _childField;

    static {
        // Both spellings map to the same accessor. CharEnumArrayField and ChildField have no
        // entry, so a single-name reflection lookup on them returns null or false.
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }


    /* Once only constructors */
    EvoMessage() {
        this(null, null);
    }
    EvoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
        // These ids match the vfid, ofid and typeId in @AdmFactoryInfo.
        super((short)-100, (short)-100, (short)1, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // With no initial message the base node holds null until sync() or a deserialize
            // supplies one.
            super.setMessage(4, null);
        }
        // nv.rog.useFieldReflectors is read once at class load and defaults to true. When it is
        // off, no reflector is registered.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * @return new Instance of EvoMessage
     */
    public static EvoMessage create() {
        return Factory.createEvoMessage();
    }

    /**
     * @return new Instance of EvoMessage
     */
    public static EvoMessage create(UUID id) {
        return Factory.createEvoMessage(id);
    }

    public static EvoMessage createFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
        return Factory.createEvoMessageFromProtoMessage(protoMessage);
    }

    public static EvoMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EvoMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EvoMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Alias for the byte[] form of createFromSerializedProtoMessage.
     */
    public static EvoMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EvoMessage createFromJson(String json) {
        return Factory.createEvoMessageFromJson(json);
    }

    private final void clearCachedFieldValues() {
        _charEnumArrayField = null;
        _childField = null;
    }

    /**
     * Helper method that reverts this instance to its post-creation state. Note this method propagates itself downwards if
     * this message has any sub messages.
     */

    public final void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
        // The child is emptied recursively before being detached, so a caller still holding it
        // sees it cleared. getChildField() may first create the wrapper from the message.
        if (getChildField() != null) {
        getChildField().clearContent();
        }
        clearChildField();
    }

    /**
     * Called before JSON serialization to sync field bitmasks
     */

    public final void syncFieldBitmask() { 
        // Bit 1 tracks IntField and bit 4 NewIntField. Their getters are always written to JSON,
        // as 0 when unset, so the bitmask is what tells an unset field from one set to 0.
        if (hasIntField()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasNewIntField()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= ~4L;
        if (getChildField() != null) { getChildField().syncFieldBitmask(); }
    }

    /***
     * Called after JSON deserialization to desync field bitmask.
     */

    public final void desyncFieldBitmask() { 
        // Jackson calls the setters for every int value in the JSON, including the 0 written for
        // unset fields, which marks them set. Clearing where the bit is 0 restores the unset
        // state. Example: an unset IntField is written as "IntField":0 with bit 1 clear, and is
        // cleared again here.
        if ((_fieldBitmask[0] & 1L) == 0) clearIntField();
        if ((_fieldBitmask[0] & 4L) == 0) clearNewIntField();
        if (getChildField() != null) { getChildField().desyncFieldBitmask(); }
    }

    /* Gets a builer on the underlying message instance */
    private final EvolutionTestModel.EvoMessage.Builder builder() {
        // A live builder holds the newest edits, so any built message is dropped here and the next
        // message() call rebuilds from the builder. The returned builder takes the write directly.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }

        // Copy-on-write: the immutable message is copied into a fresh builder and the type stamp
        // reapplied. From here the builder is the only source of content until message() builds
        // again.
        if (_protoMessage != null) {
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        // Neither form exists yet, so start empty. Every builder made here carries the XRogType
        // stamp from getType().
        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    /**
     * @return the underlying protobuf backed message.
     */

    public final EvolutionTestModel.EvoMessage message() {
        // A cached built message is returned as is; otherwise the builder is built. The builder is
        // kept afterwards, so isDirty() stays true and later edits continue on it.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no content at all, an empty type-stamped message is built and the builder dropped.
        // This leaves the node not dirty, with a non-null message.
        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {
        // The builder wins over the message because it holds any writes made after the last build.
        // Reading a node that has neither form creates a builder, which makes it dirty.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    private final void message(EvolutionTestModel.EvoMessage val) {
        // Adopting a supplied or parsed message drops any builder, so unsynced edits made before
        // this call are discarded.
        _protoMessage = val;
        _protoBuilder = null;

        // Called for its side effect: the child message is wrapped and cached now. Later edits to
        // that wrapper are then picked up by sync(). Deserialize callers clear the cache first so
        // the wrapper comes from this message.
        getChildField();

        setMessage(4, val);
    }

    /**
     * @return true if this instance has modified state that has not yet been synced with the underlying protobuf backed message.
     */        
    public final boolean isDirty() {
        // Dirty means a builder exists, whose edits may be newer than any built message, or
        // nothing has been built yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * @return the underlying protobuf backed message, but syncs any dirty state first.
     */

    @Override
    public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
        sync();

        EvolutionTestModel.EvoMessage message = (EvolutionTestModel.EvoMessage)getMessage();
        return message;
    }

    /**
     * Serializes the message to JSON
     * 
     * @return a json string
     */

    @Override
    public final String serializeToJson() {
        // The bitmask must match the current has* state before writing, because readers use it to
        // clear unset int fields.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones from Jackson or UTF-8
            // decoding are wrapped.
            throw (e instanceof RuntimeException) ? ((RuntimeException) e) : new RuntimeException(e);
        }
    }

    /**
     * Deserializes the given message into this instance.
     * 
     * @param message
     */
    @Override
    public final EvoMessage deserializeFromProtobuf(Message message) {
        // Cached array and child wrappers are dropped first, so the child is rewrapped from the
        // new message.
        clearCachedFieldValues();
        message((EvolutionTestModel.EvoMessage)message);
        return this;
    }

    /**
     * Deserializes the given json into this instance.
     * 
     * @param json
     */
    @Override
    public final EvoMessage deserializeFromJson(String json) {
        try {
            // Order matters. Clearing first keeps fields absent from the JSON from holding old
            // values. Reading comes next, then desync clears the int fields whose bit is off.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only is passed to the child wrapper, which may be created here from the message.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }


    /*** IntField Start ***/


    /**
     * Gets the field tag id for the IntField field.
     */
    public final static int getIntFieldFieldId() { return 1; }

    /**
     * Sets the value of IntField to the given value.
     */
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // A write to a read-only node fails before builder() runs, so the node is not made dirty.
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }

        builder().setIntField(val);
    }

    /**
     * Sets the value of IntField to the given value, and returns this EvoMessage instance.
     * 
     * @see setIntField(int)
     */

    @JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * If hasIntField() returns false then this method will return the default value for the IntField field (0).
     * 
     * @return the value of IntField
     */
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0 by explicit check, not by the proto default.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * If hasIntField() returns false then this method will throw an ERogFieldNotSetException. Only use this method if
     * you have already checked that hasIntField() returns true, else use getIntField().
     * 
     * @return the value of IntField
     */

    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    /**
     * If hasIntField() returns true then the value of IntField is returned, else defaultIfNotSet value is returned.
     * 
     * @return the value of IntField
     */

    @JsonIgnore
    @Override
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears any value that has been set for IntField.
     */
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * @return true if a value has been set for IntField.
     */
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    /*** IntField End ***/


    /*** CharEnumField Start ***/


    /**
     * Gets the field tag id for the CharEnumField field.
     */
    public final static int getCharEnumFieldFieldId() { return 2; }

    /**
     * Sets the value of CharEnumField to the given value.
     */
    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // The enum crosses into the proto by its numeric val; null clears the field.
            builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    /**
     * Sets the value of CharEnumField to the given value, and returns this EvoMessage instance.
     * 
     * @see setCharEnumField(CharEnumeration)
     */

    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * @return the value of CharEnumField or null if not set.
     */
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // The conversion back goes through the number, so both enum types must use the same
        // values.
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    /**
     * If hasCharEnumField() returns false then this method will throw an ERogFieldNotSetException. Only use this method if
     * you have already checked that hasCharEnumField() returns true, else use getCharEnumField().
     * 
     * @return the value of CharEnumField
     */

    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    /**
     * If hasCharEnumField() returns true then the value of CharEnumField is returned, else defaultIfNotSet value is returned.
     * 
     * @return the value of CharEnumField
     */

    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears any value that has been set for CharEnumField.
     */
    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    /**
     * @return true if a value has been set for CharEnumField.
     */
    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    /*** CharEnumField End ***/


    /*** NewIntField Start ***/


    /**
     * Gets the field tag id for the NewIntField field.
     */
    public final static int getNewIntFieldFieldId() { return 5; }

    /**
     * Sets the value of NewIntField to the given value.
     */
    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }

        builder().setNewIntField(val);
    }

    /**
     * Sets the value of NewIntField to the given value, and returns this EvoMessage instance.
     * 
     * @see setNewIntField(int)
     */

    @JsonIgnore
    public final EvoMessage newIntField(int val) {
        setNewIntField(val);
        return this;
    }

    /**
     * If hasNewIntField() returns false then this method will return the default value for the NewIntField field (0).
     * 
     * @return the value of NewIntField
     */
    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNewIntField() {
        return messageOrBuilder().hasNewIntField() ? messageOrBuilder().getNewIntField() : 0;
    }

    /**
     * If hasNewIntField() returns false then this method will throw an ERogFieldNotSetException. Only use this method if
     * you have already checked that hasNewIntField() returns true, else use getNewIntField().
     * 
     * @return the value of NewIntField
     */

    @JsonIgnore
    @Override
    public final int getNewIntFieldOrThrow() {
        if(!hasNewIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getNewIntField();
    }

    /**
     * If hasNewIntField() returns true then the value of NewIntField is returned, else defaultIfNotSet value is returned.
     * 
     * @return the value of NewIntField
     */

    @JsonIgnore
    @Override
    public final int getNewIntField(int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    /**
     * Clears any value that has been set for NewIntField.
     */
    @Override
    public final void clearNewIntField() {
        builder().clearNewIntField();
    }

    /**
     * @return true if a value has been set for NewIntField.
     */
    @Override
    public final boolean hasNewIntField() {
        return messageOrBuilder().hasNewIntField();
    }

    /*** NewIntField End ***/


    /*** CharEnumArrayField Start ***/


    /**
     * Gets the field tag id for the CharEnumArrayField field.
     */
    public final static int getCharEnumArrayFieldFieldId() { return 3; }

    /**
     * Sets the value of CharEnumArrayField to the given value.
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }

        // The caller's array is cached by reference, null elements included, while the builder
        // receives only the non-null elements. Until the cache is cleared, getCharEnumArrayField()
        // returns this array, so with nulls present it differs from the serialized content.
        _charEnumArrayField = val;
        // The repeated field is rebuilt from scratch on every set.
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
        } else {
            val.toFirst();
            // An empty iterator gives an empty array, whereas a null iterator clears the field.
            if (!val.hasNext()) {
                setCharEnumArrayField(new CharEnumeration[0]);
            } else {
                CharEnumeration[] vArray;
                // An XArrayIterator's backing array is reused without a copy when its length
                // equals the iterated length; otherwise the window is copied. Example: backing
                // length 8, offset 2, length 3 copies elements 2 to 4 into a new 3-element array.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new CharEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Other iterators are walked twice, once to count and once to fill. They are
                    // then rewound, so the caller's iterator is left at its first element.
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new CharEnumeration[len];
                    val.toFirst();
                    for (int i = 0 ; i < len; i++) { vArray[i] = val.next(); }
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);
            }
        }
    }
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        // Each add copies the whole cached array into one a slot longer and resets the field
        // through the setter. That makes n adds cost O(n^2) copying, and the read-only check
        // applies through the setter.
        CharEnumeration[] vArray;
        getCharEnumArrayField();
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Sets the array value of CharEnumArrayField, and returns this EvoMessage instance.
     * 
     * @see setCharEnumArrayField(CharEnumeration[])
     */

    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the value of CharEnumArrayField from the given list, skipping null elements.
     * 
     * @see setCharEnumArrayField(CharEnumeration[])
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }

        // Dropping the cache makes the next getter rebuild the array from the builder, which holds
        // only the non-null list elements.
        _charEnumArrayField = null;        
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }
    /**
     * @return the value of CharEnumArrayField or null if not set.
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // The array is built lazily from the message and cached. With no elements and nothing
        // cached the result is null, not empty. The cached array itself is returned, so writes
        // into it change what later getters see.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    /**
     * This is similar to {@link #getCharEnumArrayField()} except it will return an empty array if CharEnumArrayField is null.
     * @return the value of CharEnumArrayField or an empty array if not set.
     */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() { 
        CharEnumeration[] val = getCharEnumArrayField();
            return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Called to fill the cache. The list is a fresh copy on every call, and is empty when the
        // field is not set.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() { 
        // The iterator runs over the cached array itself, or the shared empty array.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears any value that has been set for CharEnumArrayField.
     */
    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    /*** CharEnumArrayField End ***/


    /*** ChildField Start ***/


    /**
     * Gets the field tag id for the ChildField field.
     */
    public final static int getChildFieldFieldId() { return 4; }

    /**
     * Sets the value of childField to the given value.
     */
    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (readOnly) {
        throw new IllegalStateException("node is read only");
        }

        // The wrapper is cached by reference and its current message copied into the builder.
        // Edits made to val afterwards reach this message only through sync().
        _childField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }

    /**
     * Lends the given value to childField; same as setChildField.
     * 
     * @see setChildField(EvoEntity)
     */
    @Override
    public final void lendChildField(EvoEntity val) {
        // The wrapper is shared with the caller exactly as with setChildField; nothing is handed
        // over.
        setChildField(val);
    }

    /**
     * Sets the value of childField to the given value, and returns this EvoMessage instance.
     * 
     * @see setChildField(EvoEntity)
     */

    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }

    /**
     * @return the value of childField or null if not set.
     */
    @Override
    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        // The child message is wrapped lazily and the wrapper cached, so repeated calls return the
        // same EvoEntity.
        if (_childField == null && messageOrBuilder().hasChildField() ) {
            _childField = EvoEntity.createFromProtoMessage(
                messageOrBuilder()
                .getChildField()
            );
        }
        return _childField;
    }
    /**
     * Same as {@link #getChildField()}.
     * 
     * @return the value of ChildField or null if not set.
     */
    @Override
    public final EvoEntity takeChildField() {
        // Returns the same cached object as getChildField; nothing is detached.
        return getChildField();
    }

    /**
     * If hasChildField() returns false then this method will throw an ERogFieldNotSetException. Only use this method if
     * you have already checked that hasChildField() returns true, else use getChildField().
     * 
     * @return the value of ChildField
     */

    @JsonIgnore
    @Override
    public final EvoEntity getChildFieldOrThrow() {
        if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    /**
     * If hasChildField() returns false then this method will throw an ERogFieldNotSetException. Only use this method if
     * you have already checked that hasChildField() returns true, else use takeChildField().
     * 
     * @return the value of ChildField
     */

    @JsonIgnore
    @Override
    public final EvoEntity takeChildFieldOrThrow() {
        if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    /**
     * If hasChildField() returns true then the value of ChildField is returned, else defaultIfNotSet value is returned.
     * 
     * @return the value of ChildField
     */

    @JsonIgnore
    @Override
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * If hasChildField() returns true then the value of ChildField is returned, else defaultIfNotSet value is returned.
     * 
     * @return the value of ChildField
     */

    @JsonIgnore
    @Override
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears any value that has been set for ChildField.
     */
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _childField = null;
    }

    /**
     * @return true if a value has been set for ChildField.
     */
    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    /*** ChildField End ***/


    /**
     * Serializes this message to a byte array.
     * 
     * @return A byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }

    /**
     * Serializes to a ByteBuffer.
     * 
     * @return a ByteBuffer
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes this message to a PktPacket.
     * 
     * @return A PktPacket
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();

        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer(); 

        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        PktPacket packet;
        try {
            // The body is loaded from the serialized bytes, taking the buffer's remaining length
            // as the byte count.
            packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e :  new RuntimeException(e);
        }
    }

    /**
     * Deserializes the message from the given byte array.
     * 
     * @param array
     */
    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        EvolutionTestModel.EvoMessage val;
        try {
            // A parse failure is rethrown unchecked and leaves this instance unchanged, because
            // the cache is cleared and the message adopted only after parsing succeeds.
            val = EvolutionTestModel.EvoMessage.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes the message from the given byte buffer.
     * 
     * @param buffer
     */
    @Override
    public final EvoMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark/reset restores the buffer's position even if parsing fails. Any mark the caller had
        // set is replaced.
        buffer.mark();
        EvolutionTestModel.EvoMessage val;
        try {
            val = EvolutionTestModel.EvoMessage.parseFrom(
                UtlBuffer.inputStream(buffer)
            );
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

    /**
     * Deserializes the message from the given packet.
     * 
     * @param packet
     */
    @Override
    public final EvoMessage deserializeFromPacket(PktPacket packet) {
        EvolutionTestModel.EvoMessage val;
        try {
            // Parsing starts at offset 0 of the packet body buffer.
            val = EvolutionTestModel.EvoMessage.parseFrom(
                packet.getBody().getBuffer().inputStream(0)
            );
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
     * Syncs any pending state with the underlying protobuf backed message. A message must be in sync
     * prior to returning its serialized form (via serialize*() calls), otherwise serialized
     * content will not be correct.
     */

    @Override
    public final void sync() {
        // The child is synced first so its own pending edits are in its message before that
        // message is copied into this builder. Without this, a child edited after setChildField
        // would be serialized with its old content.
        if (_childField != null) { 
            _childField.sync(); 
            if (_childField.isDirty()) {
                builder().setChildField(_childField.message());
                }
            }
        
        // message() builds from the builder when one exists, so the base node receives the current
        // content.
        super.setMessage(4, message());
    }
    /** {@inheritDoc} */

    @Override
    public boolean needsSync() {
        
        return false;
        
    }

    /*
     * Message specific reflection operations
     */

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            // Arrays are never reflectable. Beyond the accessor table, only enum, primitive, Date,
            // Currency, String and XString types are.
            if (c == null || c.isArray()) {
                return false;
            }
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == java.util.Date.class || c == java.util.Currency.class 
                    || c == String.class || XString.class.isAssignableFrom(c)
            ) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names are split on '.'. For example, "ChildField.x" becomes two components and is
        // resolved through UtlReflection rather than the accessor table. Values are read from this
        // instance.
        return getFieldValueAsString(message, name.split("\\."));
    }
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is resolved only through reflectableFields, and an unknown name
        // yields null.
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                return null;
            }
            return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

    }
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                return null;
            }
            return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

    }
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ? > accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

    }
    /**
     * @return the encoding id used for packet bodies serialized using the standard rog aspect.
     */

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }
    /**
     * Serializes this object to a packet.
     * 
     * @return a packet that contains the serialized instance of this object.
     */

    @Override
    public final PktPacket serialize() { 
        return serializeToPacket();
    }
    /**
     * Deserializes an instance of this pojo from the supplied packet body.
     * 
     * @param packet 
     */

    @Override
    public final EvoMessage deserialize(PktPacket packet) { 
        return deserializeFromPacket(packet);
    }
    /** Field value not set method. Not used for Protobuf encoded messages. */

    @Override
    public final IStoreObject setFieldValue(int id, Object val) { return this; }
    /**
     * Serializes this message to json.
     *
     * @return a json string
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper per call. Auto-detection is off, so only annotated members appear. Dates
        // are written as yyyyMMdd-HH:mm:ss.SSS in GMT, and indenting follows nv.indent.json, which
        // defaults to false.
        ObjectMapper mapper = new ObjectMapper();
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
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata": <metadata>, "data": <this>},
            // either key replaced when a name is given. The closing brace is written after the
            // payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Unlike serializeToJson, syncFieldBitmask is not called here, so "_xFieldBitmask_" is
            // written as last synced.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw (e instanceof RuntimeException) ? ((RuntimeException) e) : new RuntimeException(e);
        }
    }
    /**
     * Serializes this message to json.
     *
     * @return a json string
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(RogGraphVisitor visitor)  {
        // Unset int fields are visited as 0, so the visitor cannot tell them from a set 0.
        visitField(visitor, "IntField", getIntField());
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "NewIntField", getNewIntField());
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    /**
     * Checks whether this instance is valid; it is invalid only if ChildField is set and is itself invalid.
     * 
     * @see #getValidationErrors(List, String)
     */
    @Override
    public final boolean isValid() {
        // Validity depends only on the child, so a node without ChildField is always valid.
        if (hasChildField()) {
            if (!getChildField().isValid()) return false;
        }

        return true;
    }

    /**
     * Adds the validation errors of ChildField, if it is set and invalid, to the given results list,
     * prefixing them with the given errorPrefix.
     * 
     * @param results a list to which any validation error messages are added
     * @param errorPrefix prefix for error paths, may be null
     * @see #isValid()
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");


        if (hasChildField()) {
            if (!getChildField().isValid()) {
                 // Example: errorPrefix "Root." gives child paths starting "Root.ChildField.";
                 // null gives "ChildField.".
                 getChildField().getValidationErrors(results, (errorPrefix == null ? "ChildField." : errorPrefix + "ChildField."));
            }
        }

    }

    /**
     * @return the string form of this instance
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();

        builder.append(super.toString()).append(" {");
        // Getters are used, so unset ints print 0 and an unset array prints null.
        builder.append("IntField=").append(getIntField());builder.append(","); 
        builder.append("CharEnumField=").append(getCharEnumField());builder.append(","); 
        builder.append("NewIntField=").append(getNewIntField());builder.append(","); 
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));builder.append(","); 
        builder.append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }



}
