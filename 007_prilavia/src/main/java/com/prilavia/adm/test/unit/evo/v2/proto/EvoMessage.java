package com.prilavia.adm.test.unit.evo.v2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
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
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Class representing a EvoMessage message in
 * namespace: com::prilavia::adm::test::unit::evo::v2::proto
 *
 */
@AdmGenerated(encoding = "Protobuf", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:05 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 2)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField", "ChildField"})
public final class EvoMessage extends RogNode implements com.prilavia.adm.test.unit.evo.v2.proto.IEvoMessage, IRogJsonizable, MessageReflector {

    /**
     * Empty typed array constant for EvoMessage
     */
     public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    /**
     * Config property controlling whether this instance is used as its own field reflector.
     */
    static final boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);

    /* Typed field accessor references */
    private static final com.prilavia.rog.impl.RogField<EvoMessage, Integer> _accIntField = new com.prilavia.rog.impl.RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Integer value) {
            // A null value clears the field instead of setting it.
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
        @Override public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }
        @Override public final boolean appendValueTo(EvoMessage node, XString target) {
            // Returns false and appends nothing when unset, so callers can tell unset from 0,
            // which getValue() cannot do.
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }
        @Override public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }
        @Override public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }
        @Override public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasCharEnumField()) return false;
            // The enum constant's name is appended, not its numeric value.
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name()); return true;
            } else {
                return false;
            }

        }
        @Override public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<EvoMessage, Integer> _accNewIntField = new com.prilavia.rog.impl.RogField<EvoMessage, Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearNewIntField();
            }
            else {
                node.setNewIntField(value);
            }
        }
        @Override public final Integer getValue(EvoMessage node) {
            return node.getNewIntField();
        }
        @Override public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasNewIntField()) return false;
            target.append(node.getNewIntField());
            return true;
        }
        @Override public final boolean isFieldSet(EvoMessage node) {
            return node.hasNewIntField();
        }
    };

    /**
     * Map of field accessors
     */
    private final static HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>> reflectableFields = new HashMap<>(3);
    static {
        // Each accessor is registered under both its JSON name and its Java name, so "IntField"
        // and "intField" resolve alike. The array and child fields are not registered. Single-name
        // value lookups for them return null or false, and only dotted paths reach them, through
        // reflection.
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }

    /* Main loaded/to-be-serialized-as content */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private EvolutionTestModel.EvoMessage _protoMessage;
    private EvolutionTestModel.EvoMessage.Builder _protoBuilder;

    private CharEnumeration[] _charEnumArrayField;
    private EvoEntity _childField;

    /** Package protected constructor */
    EvoMessage() {
        this(null, null);
    }

    EvoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
        // The ids -100, -100 and 2 match the vfid, ofid and typeId given in AdmFactoryInfo.
        super((short) -100, (short) -100, (short) 2, id, false);
        if(protoMessage != null) {
            this.message(protoMessage);
        }
        else {
            this.setMessage(4, _protoMessage);
        }

        // Controlled by nv.rog.useFieldReflectors, default true. When true, this instance answers
        // its own field reflection lookups.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // ----------------------------------------------------------------
    //     Factory access
    // ----------------------------------------------------------------


    /**
     * Static factory method to create a new EvoMessage instance.
     * @return A newly created EvoMessage.
     */
    public static EvoMessage create() {
        return Factory.createEvoMessage();
    }

    /**
     * Static factory method to create a new EvoMessage instance.
     * @param id The message id.
     * @return A newly created EvoMessage.
     */
    public static EvoMessage create(UUID id) {
       return Factory.createEvoMessage(id);
    }

    /**
     * Static factory method to create a new EvoMessage instance
     * and initialize its state from an existing protobuf instance.
     * @param protoMessage The protobuf instance to create from
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
       return Factory.createEvoMessageFromProtoMessage(protoMessage);
    }

    /**
     * Static factory method to create a new EvoMessage instance
     * and initialize its state from an existing serialized protobuf instance.
     * @param serializedProtoMessage The serialized protobuf to create from
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Static factory method to create a new EvoMessage instance
     * and initialize its state from an existing serialized protobuf instance.
     * @param serializedProtoMessage The serialized protobuf to create from
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Static factory method to create a new EvoMessage instance
     * and initialize its state from an existing serialized protobuf instance.
     * @param serializedProtoMessage The serialized protobuf to create from
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Helper method to create and initialize a EvoMessage
     * from a serialized protobuf.
     * @param serializedProtoMessage The serialized protobuf to create from
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Helper factory method to create and initialize a EvoMessage
     * from a serialized raw json payload.
     * @param json A serialized json payload
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromRawJson(String json) {
       return Factory.createEvoMessageFromRawJson(json);
    }

    /**
     * Helper factory method to create and initialize a EvoMessage
     * from a serialized json payload.
     * @param json A serialized json payload
     * @return A newly created EvoMessage.
     */
    public static EvoMessage createFromJson(String json) {
       return Factory.createEvoMessageFromJson(json);
    }

    // Always included, so the type appears in the JSON even when no field is set.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }


    // ----------------------------------------------------------------
    //     Clearing Fields
    // ----------------------------------------------------------------


    /**
     * Clears any cached field values for this message.
     */
    private final void clearCachedFieldValues() {
        _charEnumArrayField = null;
        _childField = null;
    }

    /**
     * Clears all the content of this message
     */
    public final void clearContent() {
       this.clearIntField();
       this.clearCharEnumField();
       this.clearNewIntField();
       this.clearCharEnumArrayField();
           // The child's contents are cleared before the reference is dropped, so a caller still
           // holding the object from getChildField() sees it emptied too.
           if (this.getChildField() != null) this.getChildField().clearContent();
       this.clearChildField();
    }

    /**
     * Synchronizes the field bitmask with the current state.
     */
    public final void syncFieldBitmask() {
        // This records which int fields are set, because JSON cannot show it: the int getters
        // always write a value, 0 when unset. Only intField (bit 0x1) and newIntField (bit 0x4)
        // are tracked here.
        if (this.hasIntField()) {
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (this.hasNewIntField()) {
            _fieldBitmask[0] |= 0x4L;
        }
        else {
            _fieldBitmask[0] &= ~0x4L;
        }
            if (this.getChildField() != null) this.getChildField().syncFieldBitmask();
    }

    /**
     * Desynchronizes the field bitmask with the current state.
     */
    public final void desyncFieldBitmask() {
        // Each int field whose bit is 0 is cleared. Reading JSON back sets both ints, to 0 when
        // they were unset, and the mask restores the difference. For example, a mask of 0x5 keeps
        // both fields, and 0x4 clears intField only.
        if ((_fieldBitmask[0] & 0x1L) == 0x0L) {
            this.clearIntField();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0x0L) {
            this.clearNewIntField();
        }
       if (this.getChildField() != null) this.getChildField().desyncFieldBitmask();
    }

    // ----------------------------------------------------------------
    //     Protobuf message accessors
    // ----------------------------------------------------------------


    /**
     * Accesses the internal protobuf builder instance.
     * If no such instance exists, it is created.
     * @return The Builder instance
     */
    private final EvolutionTestModel.EvoMessage.Builder builder() {
        // The node holds its content either as a built message or as a builder. Taking the builder
        // for a write drops the cached message, so the next message() call rebuilds it, and
        // isDirty() reports true until then.
        if (_protoBuilder != null) {
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            // Turning a built message back into a builder copies all of its fields. It then sets
            // xRogType again to this node's type, so the type tag comes from the node even if the
            // merged message held another value.
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    /**
     * Accesses a protobuf message that is used primarily for sending on the wire.
     * @return The Protobuf message to be used for sending
     */
    public final EvolutionTestModel.EvoMessage message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            // The built message is cached but the builder is kept, so later writes still go to the
            // same builder. Having both non-null still counts as dirty in isDirty().
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            // With no content at all, an empty message carrying only xRogType is built and the
            // builder is dropped, so isDirty() is false afterwards.
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Accesses a protobuf message or builder that can be used for read access only
     * @return The Protobuf message or builder instance
     */
    private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {
        // The builder is checked first because, when both exist, only the builder is sure to hold
        // the latest writes.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    /**
     * Called to tag/initialize the current static message to be
     * used with this message. This is typically called when
     * initializing state from a decoded protobuf before processing.
     * @param val the protobuf message to use
     */
    private final void message(EvolutionTestModel.EvoMessage val) {
        // set our tagged message
        _protoMessage = val;
        // Dropping the builder makes the incoming message the only source. Without this,
        // messageOrBuilder() would keep returning the old builder's values.
        _protoBuilder = null;
        // Access all member protobuf messages to have them build (causing
        // init of their state from their protobufs)
        this.getChildField();
        this.setMessage(4, val);
    }


    /**
     * Returns whether or not this type has been modified
     * since the last protobuf was generated
     * @return true if the type has been modified, false otherwise
     */
    public final boolean isDirty() {
        // Dirty means the builder may hold unbuilt edits, or that no message exists yet. Right
        // after message(val) this is false, and after any setter it is true.
        return (_protoBuilder != null || _protoMessage == null);
    }

    /**
     * Protobuf serialization helper.
     * @return The generated protobuf
     */
    @Override
    public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
        this.sync();
        EvolutionTestModel.EvoMessage message = (EvolutionTestModel.EvoMessage) this.getMessage();
        return message;
    }

    /**
    * Json serialization helper that does not take stale bitmap meta data into account.
    * @return The generated json
    */
    public final String serializeToRawJson() {
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       try
       {
           // Runtime exceptions are rethrown unchanged, and checked ones are wrapped. The output
           // bytes are decoded as UTF-8.
           Factory.mapper.writeValue(baos, this);
           return new String(baos.toByteArray(), "utf-8");
       }
       catch (Exception e) {
           if (e instanceof RuntimeException) throw (RuntimeException) e;
           throw new RuntimeException(e);
       }
    }

    /**
     * JSON serialization helper
     * @return The generated json
     */
    @Override
    public final String serializeToJson() {
          // The mask is synced first so the _xFieldBitmask_ property matches current presence.
          // serializeToRawJson alone writes whatever the mask last held.
          this.syncFieldBitmask();
          return this.serializeToRawJson();
    }

    /**
     * Protobuf deserialization helper.
     * @param message
     */
    @Override
    public final EvoMessage deserializeFromProtobuf(Message message) {
        // The cached array and child wrapper are only rebuilt while they are null. They must be
        // cleared before the new message is installed, or the getters would keep returning values
        // from the previous content.
        this.clearCachedFieldValues();
        this.message((EvolutionTestModel.EvoMessage) message);
        return this;
    }

    /**
     * Json de-serialization helper.
     * @param json
     */
    public final EvoMessage deserializeFromRawJson(String json) {
       try {
       // Content is cleared first so any field missing from the JSON ends up unset instead of
       // keeping its old value. The reader then fills this instance in place rather than creating
       // a new one.
       this.clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(json);
         return this;
      } catch (Exception e) {
          // Any failure, malformed JSON included, is rethrown wrapped in a RuntimeException. By
          // then the content has already been cleared.
          throw new RuntimeException(e);
      }
    }

    /**
     * Json de-serialization helper.
     * @param json
     */
    @Override
    public final EvoMessage deserializeFromJson(String json) {
       this.deserializeFromRawJson(json);
       // This runs after the raw read, so fields the JSON wrote as 0 but marked absent in the mask
       // end up unset.
       this.desyncFieldBitmask();
       return this;
    }

    /**
     * Make read only
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
            // Read-only is passed on to the child. getChildField() first creates the wrapper if
            // only the protobuf holds it, so that wrapper is locked too.
            if (this.getChildField() != null) this.getChildField().setAsReadOnly();
    }

    // ----------------------------------------------------------------
    //     intField Field Support
    // ----------------------------------------------------------------

    /**
     * Returns the field id for the <b>IntField</b> field.
     * @return the field id
     */
    public static final int getIntFieldFieldId() {
        return 1;
    }

    /**
     * Sets the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     * @param val intField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    public final void setIntField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    /**
     * Sets the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     * @param val intField
     * @return EvoMessage
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage intField(int val) {
        this.setIntField(val);
        return this;
    }

    /**
     * Accesses the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     * Note: If the value not is set, it's default of 0 is returned.
     * @return int
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset returns 0, the same as a stored 0. Use hasIntField() or getIntFieldOrThrow() to
        // tell them apart.
        return (this.messageOrBuilder().hasIntField() ? (int) (this.messageOrBuilder().getIntField()) : 0);
    }

   /**
    * Accesses the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
    * Will throw an exception if not set.
    * @return int
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!this.hasIntField())
          throw new ERogFieldNotSetException("Field has not been set");
         return this.getIntField();
    }

    /**
     * Accesses the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     * Returns the specified default value instead if not set.
     * @return int
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the <b>intField</b> field. This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     */
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * Whether or not the <b>intField</b> field has been set.
     * This field has the java field name: <b>intField</b> and json name: <b>IntField</b>
     *
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasIntField() {
        return (messageOrBuilder().hasIntField());
    }


    // ----------------------------------------------------------------
    //     charEnumField Field Support
    // ----------------------------------------------------------------

    /**
     * Returns the field id for the <b>CharEnumField</b> field.
     * @return the field id
     */
    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    /**
     * Sets the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     * @param val charEnumField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so setting null and clearing have the same effect. The protobuf
        // enum is looked up from val.
        if (val != null) builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
        else builder().clearCharEnumField();
    }

    /**
     * Sets the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     * @param val charEnumField
     * @return EvoMessage
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }

    /**
     * Accesses the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     * Note: If the value not is set, it's default null is returned.
     * @return CharEnumeration
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        EvolutionTestModel.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
        // The protobuf enum and CharEnumeration are mapped through their numeric value.
        return (val == null ? null : CharEnumeration.fromValue(val.getNumber()));
    }

   /**
    * Accesses the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
    * Will throw an exception if not set.
    * @return CharEnumeration
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!this.hasCharEnumField())
          throw new ERogFieldNotSetException("Field has not been set");
         return this.getCharEnumField();
    }

    /**
     * Accesses the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     * Returns the specified default value instead if not set.
     * @return CharEnumeration
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return this.hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the <b>charEnumField</b> field. This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     */
    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    /**
     * Whether or not the <b>charEnumField</b> field has been set.
     * This field has the java field name: <b>charEnumField</b> and json name: <b>CharEnumField</b>
     *
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasCharEnumField() {
        return (messageOrBuilder().hasCharEnumField());
    }


    // ----------------------------------------------------------------
    //     newIntField Field Support
    // ----------------------------------------------------------------

    /**
     * Returns the field id for the <b>NewIntField</b> field.
     * @return the field id
     */
    public static final int getNewIntFieldFieldId() {
        // Field ids are fixed per field, not by position: newIntField is 5 although it is declared
        // third.
        return 5;
    }

    /**
     * Sets the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     * @param val newIntField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setNewIntField(val);
    }

    /**
     * Sets the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     * @param val newIntField
     * @return EvoMessage
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage newIntField(int val) {
        this.setNewIntField(val);
        return this;
    }

    /**
     * Accesses the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     * Note: If the value not is set, it's default of 0 is returned.
     * @return int
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("NewIntField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getNewIntField() {
        return (this.messageOrBuilder().hasNewIntField() ? (int) (this.messageOrBuilder().getNewIntField()) : 0);
    }

   /**
    * Accesses the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
    * Will throw an exception if not set.
    * @return int
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if (!this.hasNewIntField())
          throw new ERogFieldNotSetException("Field has not been set");
         return this.getNewIntField();
    }

    /**
     * Accesses the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     * Returns the specified default value instead if not set.
     * @return int
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        return this.hasNewIntField() ? this.getNewIntField() : defaultIfNotSet;
    }

    /**
     * Clears the <b>newIntField</b> field. This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     */
    @Override
    public final void clearNewIntField() {
        builder().clearNewIntField();
    }

    /**
     * Whether or not the <b>newIntField</b> field has been set.
     * This field has the java field name: <b>newIntField</b> and json name: <b>NewIntField</b>
     *
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasNewIntField() {
        return (messageOrBuilder().hasNewIntField());
    }


    // ----------------------------------------------------------------
    //     charEnumArrayField Field Support
    // ----------------------------------------------------------------

    /**
     * Returns the field id for the <b>CharEnumArrayField</b> field.
     * @return the field id
     */
    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @param val charEnumArrayField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is cached by reference and returned as-is by getCharEnumArrayField().
        // Null elements are skipped in the protobuf but stay in the cached array, so {A, null, B}
        // caches three entries while the message holds two. A null array unsets the field. An
        // empty array is cached, so the getter returns it instead of null.
        _charEnumArrayField = val;
        // The builder's list is cleared before the values are added, so setting replaces the
        // content instead of appending to it.
        builder().clearCharEnumArrayField();
        if(val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the <b>charEnumArrayField</b> field from the contents of the specified iterator.
     * This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     *
     * @param val The items to use to initialize the array field
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setCharEnumArrayField(null);
            return;
        }

        // The iterator is rewound before reading, so its current position is ignored.
        val.toFirst();
        if (!val.hasNext()) {
            this.setCharEnumArrayField(new CharEnumeration[0]);
        }
        else {
            CharEnumeration[] vArray;
            if (val instanceof XArrayIterator) {
                @SuppressWarnings("unchecked")
                XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
                // If the backing array's length equals the iterator length, that array is used
                // directly and becomes the cached field value, shared with the caller. Otherwise
                // the window is copied: for an 8-element array with offset 2 and length 3,
                // elements 2 to 4 are copied.
                vArray = ((CharEnumeration[]) arrayIterator.array());
                if(vArray.length != arrayIterator.length()) {
                    // Not the exact right size, arraycopy
                    vArray = new CharEnumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                // A general iterator is walked twice, once to count and once to fill. It is
                // rewound at the end so the caller can walk it again.
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    len++;
                }
                vArray = new CharEnumeration[len];
                val.toFirst();
                for (int i=0; i<len; i++) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            this.setCharEnumArrayField(vArray);
        }
    }

     /**
      * Appends to the <b>charEnumArrayField</b> field.
      * This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
      * @param val charEnumArrayField
      */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null values are ignored and nothing changes.
        if (val == null) return;
        // Ensure array is synced
        this.getCharEnumArrayField();
        CharEnumeration[] vArray;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[(vArray.length - 1)] = val;
        }

        this.setCharEnumArrayField(vArray);
    }

    /**
     * Sets the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @param val charEnumArrayField
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        this.setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @param val charEnumArrayField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Dropping the cache makes the next getter rebuild it from the builder, so null list
        // entries are absent there too.
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for (int i=0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Accesses the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @return array of <code>CharEnumeration</code> or null if not set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // The cache is filled lazily from the protobuf. With no cache and an empty or unset field
        // the result is null, not an empty array. An empty array is only returned when one was set
        // directly.
        if (_charEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
             _charEnumArrayField = new CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
             int i = 0;
             for(EvolutionTestModel.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    /**
     * Accesses the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @return array of <code>CharEnumeration</code> or empty array if not set
     */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = this.getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Return <b>charEnumArrayField</b> array field values as a list
     * @return The values in an indexed list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Ensure array is synced
        this.getCharEnumArrayField();

        XIndexedList<CharEnumeration> list = null;
        if(_charEnumArrayField != null) {
            // A fresh list is built on each call, so adding to it does not change the field.
            list = new XIndexedList<CharEnumeration> (_charEnumArrayField.length);
            for (int i=0; i<_charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration> (0);
        }
        return list;
    }

    /**
     * Returns an iterator over the <b>charEnumArrayField</b> array field.
     * This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     * @return array field iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // The iterator wraps the cached array itself, or the shared empty constant when the field
        // is unset.
        return new XArrayIterator<CharEnumeration> (getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the <b>charEnumArrayField</b> field. This field has the java field name: <b>charEnumArrayField</b> and json name: <b>CharEnumArrayField</b>
     */
    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }


    // ----------------------------------------------------------------
    //     childField Field Support
    // ----------------------------------------------------------------

    /**
     * Returns the field id for the <b>ChildField</b> field.
     * @return the field id
     */
    public static final int getChildFieldFieldId() {
        return 4;
    }

    /**
     * Sets the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @param val childField
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The entity is cached by reference, while the builder gets a snapshot of its current
        // message. Later edits to the entity reach this node's protobuf only through sync().
        _childField = val;
        if (val != null) {
            builder().setChildField(val.message());
        }
        else {
            builder().clearChildField();
        }
    }

    /**
    * Lends the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @param val childField
    */
    @Override
    public final void lendChildField(EvoEntity val) {
        this.setChildField(val);
    }

    /**
     * Sets the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @param val childField
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        this.setChildField(val);
        return this;
    }

    /**
     * Accesses the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * Note: If the value not is set, it's default null is returned.
     * @return EvoEntity
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        // The child wrapper is created once from the protobuf and then reused. Edits made on it
        // stay in that object until sync() writes them back.
        if (_childField == null && this.messageOrBuilder().hasChildField()) {
            _childField = EvoEntity.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _childField;
    }

   /**
     * Copies the value of the <b>childField</b> field into the specified target.
     * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
    * @param to the target to copy into
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(EvoEntity to) {
        // When the field is unset, the target is cleared rather than left as it was, so after the
        // call it always mirrors this field.
        if (this.hasChildField()) {
            this.getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /**
     * Returns the <b>childField</b> field value.
     * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @return EvoEntity The EvoEntity taken
     */
    @Override
    public final EvoEntity takeChildField() {
      // The field is not cleared here. The same cached instance is returned and stays attached to
      // this node.
      final EvoEntity val = this.getChildField();
      return val;
    }

   /**
    * Accesses the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
    * Will throw an exception if not set.
    * @return EvoEntity
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
        if (!this.hasChildField())
          throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

   /**
    * Copies the <b>childField</b> field value, if set, into the specified target.
    * Will throw an exception if not set.
    * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
    * @param val the target to copy into
    */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(EvoEntity val) {
        if (!this.hasChildField())
          throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

   /**
     * Returns the <b>childField</b> field value, if set.
     * Will throw an exception if not set.
     * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @return EvoEntity The EvoEntity taken
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
        if (!this.hasChildField())
          throw new ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    /**
     * Accesses the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * Returns the specified default value instead if not set.
     * @return EvoEntity
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }

    /**
     * Returns the <b>childField</b> field if set, otherwise returns the specified default value.
     * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     * @param defaultIfNotSet default to return if not set
     * @return EvoEntity
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears the <b>childField</b> field. This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     */
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _childField = null;
    }

    /**
     * Whether or not the <b>childField</b> field has been set.
     * This field has the java field name: <b>childField</b> and json name: <b>ChildField</b>
     *
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasChildField() {
        return (messageOrBuilder().hasChildField());
    }




    // ----------------------------------------------------------------
    //     Serialization
    // ----------------------------------------------------------------

    /**
     * Serializes this object to a byte array.
     * @return This instance serialized into a byte array.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Sync comes first so pending child edits are included in the bytes.
        this.sync();
        byte[] bytes = this.message().toByteArray();
        return bytes;
    }

    /**
     * Serializes this object to a byte buffer.
     * @return This instance serialized into a byte buffer.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
     * Serializes this object to a packet.
     * @return This instance serialized into a packet.
     */
    @Override
    public final PktPacket serializeToPacket() {
        this.sync();

        // The packet body is filled by deserializing the full serialized bytes into it, using
        // their remaining count as the length.
        ByteBuffer serializedMessage = this.serializeToByteBuffer();

        final PktSerializable.DeserializeContext deserializeContext =
            PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        try {
            PktPacket packet = PktFactory.getInstance().createPacket((short) 257);
            packet.getBody().deserialize(
                deserializeContext,
                serializedMessage.remaining(),
                null);
            return packet;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this object from a byte array.
     * @param array
     */
    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        EvolutionTestModel.EvoMessage val;
        try {
            // Parsing happens before any state is touched, so bytes that fail to parse leave this
            // node unchanged and come out as a RuntimeException.
            val = EvolutionTestModel.EvoMessage.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are cleared before the parsed message is installed, for the same reason as in
        // deserializeFromProtobuf.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
     * Deserializes this object from a byte buffer.
     * @param buffer
     */
    @Override
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset put the buffer's position back after the parse, even when it fails, so
        // the caller can read the same bytes again. Any mark the caller had set is replaced.
        buffer.mark();
        EvolutionTestModel.EvoMessage val;
        try {
            val = EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
     * Deserializes this object from a packet.
     * @param packet
     */
    @Override
    public final EvoMessage deserializeFromPacket(PktPacket packet) {
        EvolutionTestModel.EvoMessage val;
        try {
            // Parsing reads the packet body's buffer from offset 0.
            val = EvolutionTestModel.EvoMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
     * Returns whether this instance needs to be synced
     * @return true if the instance needs syncing, false otherwise
     */
    public boolean needsSync() {
        return false;
    }

    @Override
    public final void sync() {
        // The child first syncs its own content. Its message is copied in only when it is dirty,
        // so the builder is not reopened without need. The current message is then passed to the
        // base node.
        if(_childField != null) {
            _childField.sync();
            if(_childField.isDirty()) {
                // Going through builder() drops any cached message, so the next message() includes
                // the child's new state.
                this.builder().setChildField(_childField.message());
            }
        }
        this.setMessage(4, this.message());
    }

    @Override
    public final EvoMessage copy() {
        EvoMessage copy = EvoMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(EvoMessage copy) {
        // This check runs before any field is touched, so a read-only target is left unchanged.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        if(this.hasIntField()) {
            copy.setIntField(getIntField());
        }
        else {
            copy.clearIntField();
        }
        if(this.hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        }
        else {
            copy.clearCharEnumField();
        }
        if(this.hasNewIntField()) {
            copy.setNewIntField(getNewIntField());
        }
        else {
            copy.clearNewIntField();
        }
        CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
        if(copier_CharEnumArrayField != null) {
            // A new array is made so the copy does not share this node's cached array. The enum
            // constants themselves are shared.
            CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
            for (int i=0; i<copier_CharEnumArrayField.length; i++) {
                copy_CharEnumArrayField[i] = (CharEnumeration) copier_CharEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_CharEnumArrayField);
        }
        else {
            copy.setCharEnumArrayField(null);
        }
        EvoEntity copier_ChildField = getChildField();
        if(copier_ChildField != null) {
            // The copy receives the result of clone() rather than this node's cached child
            // instance.
            copy.setChildField((EvoEntity) copier_ChildField.clone());
        }
        else {
            copy.setChildField(null);
        }

       // State held by the base class is copied last.
       this.copyCopyableFieldsToCopy(copy);
    }


    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True when the name is a registered accessor, or when reflection can resolve it as a path
        // on the given object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // An unregistered name is reflectable only if its unwrapped return type is an enum, a
        // primitive, Date, Currency, String or an XString type. Arrays and names that don't
        // resolve are not.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if( c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if((c == Date.class
              || c == Currency.class
              || c == String.class
              || XString.class.isAssignableFrom(c))) {
            return true;
        }
        return false;
    }


    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name is split on dots. "IntField" is one component and goes through the accessor
        // map, while "a.b" becomes two components and is resolved by reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Optimize for no-path lookup
        if (pathComponents.length != 1) {
            // Multi-part paths are resolved by reflection starting from this node. A null at any
            // point yields null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : String.valueOf(object));
        }
        // An unknown single name yields null rather than an exception.
        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
            return null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Optimize for no-path lookup
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : XString.create(object.toString()));
        }
        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return XString.create(val.toString());
            return null;
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Optimize for no-path lookup
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Unset registered fields append nothing and return false.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    // Deserialization Helper wrappers

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // JsonProvider wrappers

    /**
     * Creates a JSON representation of this instance
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built for each call with auto-detection turned off, so only members with
        // explicit Jackson annotations are written.
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = Config.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS. A new format is created for each call
        // because SimpleDateFormat is not thread-safe.
        DateFormat dateFormat =  new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            if (includeMetadata)
            {
                // With includeMetadata and null names, the output is {"metadata":<metadata>,
                // "data":<payload>}. Indenting switches the separators to newlines, and the
                // closing brace is written after the payload.
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
    * Returns the JSON content of this instance without metadata.
    * @return Returns the JSON provider's JSON content
    */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // The plain getters are used, so unset int fields are visited as 0.
        visitField(visitor, "IntField", getIntField());
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "NewIntField", getNewIntField());
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    @Override
    public final boolean isValid() {
        // Validity depends only on the child entity, so a node without a child is always valid.
        if (this.hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (this.hasChildField() && !getChildField().isValid()) {
            // The prefix grows per level: "Parent." becomes "Parent.ChildField.", and a null
            // prefix gives "ChildField.".
            getChildField().getValidationErrors(results, (errorPrefix == null ? "ChildField." : errorPrefix + "ChildField."));
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat =  new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the entries written so far, so only entries after the first get a leading
        // comma.
        int c = 0;
        if (this.hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if (this.hasNewIntField()) {
            builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(this.getNewIntField());
        }
        // The array field is always listed, as "null" when unset, while the other fields appear
        // only when set. For example: "{IntField=5,CharEnumArrayField=null}".
        String _arrFieldVal = Arrays.toString(this.getCharEnumArrayField());
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(_arrFieldVal);
        if (this.hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        }
        builder.append("}");
        return builder.toString();
    }

}
