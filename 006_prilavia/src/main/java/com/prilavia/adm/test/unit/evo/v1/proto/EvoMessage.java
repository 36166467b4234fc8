/*
 * Wraps a protobuf EvoMessage in a node with typed accessors for an int, an enum, a repeated enum
 * and a nested EvoEntity. State lives in an immutable built message, in a mutable builder, or in
 * both. Writes go through builder(), which drops any snapshot. Reads go through
 * messageOrBuilder(). message() builds and caches a snapshot. The enum array and the child are
 * also cached as objects: they are filled lazily from the proto and cleared before each
 * deserialize. sync() copies a dirty child back into the builder and hands the built message to
 * the base node. The byte, buffer and packet serializers call sync first. The JSON path syncs the
 * presence bitmask instead. A static map of field accessors serves the name-based string lookups
 * at the end.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

//
// EvoMessage implementation definition
//
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(
   ofid = -100,
   vfid = -100,
   typeId = 1,
   factoryClass=Factory.class)
public final class EvoMessage 
    extends RogNode
    implements IEvoMessage, IRogJsonizable, MessageReflector
{
    /**
     * A shared zero-length array; being empty it can be handed out without any risk of callers
     * changing its contents.
     */
    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    /**
     * Read once at class load from the runtime properties, defaulting to true; when true, each
     * constructor registers the node as its own MessageReflector, so the name-based lookups below
     * answer field queries.
     */
    final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * Accessor for intField used through the reflection map; a null value clears the field rather
     * than storing 0, so null and "not set" mean the same thing here.
     */
    private static final RogField<EvoMessage, Integer> _accIntField = new  RogField<EvoMessage, Integer>(0,"intField",EvoMessage.class,"intField",Integer.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EvoMessage node, Integer value) {
            if(value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }

        // Returns false and appends nothing when the field is unset, so a cleared field can be
        // told apart from a stored 0, which appends "0".
        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if(!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };
    /**
     * Accessor for charEnumField; as with intField, setting null clears the field.
     */
    private static final RogField<EvoMessage, CharEnumeration> _accCharEnumField = new  RogField<EvoMessage, CharEnumeration>(0,"charEnumField",EvoMessage.class,"charEnumField",CharEnumeration.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EvoMessage node, CharEnumeration value) {
            if(value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }
        @Override
        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if(!node.hasCharEnumField()) {
                return false;
            }
            // The value is checked for null again before name() is called, which would otherwise
            // throw; in that case nothing is appended and false is returned.
            CharEnumeration value = node.getCharEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };

    /**
     * Each accessor is registered under both its capitalized and its lower-camel name, so
     * "IntField" and "intField" resolve to the same accessor; four keys map to two accessors.
     */
    private static final HashMap<String,RogField<EvoMessage, ?>> reflectableFields = new HashMap<String,RogField<EvoMessage, ?>>(2);
    static {
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
    }

    //
    // Serialization / indexing fields
    //
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    //
    // Pkt serializable fields
    //
    private EvolutionTestModel.EvoMessage _protoMessage;
    /**
     * _protoMessage is a built, immutable snapshot and _protoBuilder holds pending edits; while a
     * builder exists it is the source of truth, and any snapshot alongside it reflects it only as
     * of the last message() call.
     */
    private EvolutionTestModel.EvoMessage.Builder _protoBuilder;

    //
    // Cached fields
    //
    private CharEnumeration[] _charEnumArrayField;
    /**
     * Object caches for the repeated enum field and the child entity; null means not yet
     * materialized or unset, and the getters fill them from the proto on first use.
     */
    private EvoEntity _childField;

    //
    // Constructor
    //
    EvoMessage() {
        // Delegates with no id and no message, leaving the node empty until a field is first read
        // or written.
        this(null, null);
    }
    
    //
    // Constructor
    //
    EvoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
        // The three type identifiers passed up match the ofid, vfid and typeId in the factory
        // annotation on this class.
        super((short)-100,(short)-100,(short)1,id,false);
        if(protoMessage != null) {
            message(protoMessage);
        }
        else {
            // With no message, the base node is given null and no builder is made yet; the first
            // read or write creates one with the node type stamped on it.
            this.setMessage(4, null);
        }
        if(USE_FIELD_REFLECTORS) {
            this.setMessageReflector(this);
        }
    }

    //
    // Protobuf interface
    //

    public static EvoMessage create() { return Factory.createEvoMessage(); }
    public static EvoMessage create(UUID id) { return Factory.createEvoMessage(id); }
    /**
     * Each static factory delegates to Factory; the overloads differ only in how the serialized
     * form is supplied.
     */
    public static EvoMessage createFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) { return Factory.createEvoMessageFromProtoMessage(protoMessage); }
    public static EvoMessage createFromSerializedProtoMessage(ByteBuffer  serializedProtoMessage) { return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage); }
    public static EvoMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) { return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage); }
    public static EvoMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) { return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage); }
    /**
     * Alias of the byte-array overload of createFromSerializedProtoMessage.
     */
    public static EvoMessage createFrom(byte[] serializedProtoMessage) { return  createFromSerializedProtoMessage(serializedProtoMessage); }
    public static EvoMessage createFromJson(String json) { return Factory.createEvoMessageFromJson(json); }

    //
    // Clear cached values
    //
    private final void clearCachedFieldValues() {
        // Called before each deserialize, so array and child objects built from the previous
        // content are not returned after a new message is loaded.
        _charEnumArrayField = null;
        _childField = null;
    }

    //
    // Clear all fields
    //
    public final void clearContent() {
        // Every field is cleared through the builder. The child is first emptied in place, so any
        // other holder of that same EvoEntity sees it emptied, and is then detached.
        this.clearIntField();

        this.clearCharEnumField();

        this.clearCharEnumArrayField();

        if(this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
    }

    //
    // Sync field bitmask, all children
    //
    public final void syncFieldBitmask() {
// Only intField has a presence bit. Bit 0x1 is set when it holds a value and cleared otherwise, so
// the JSON output, which always writes IntField even as 0, also records whether it was really set.
if(this.hasIntField()) {
            _fieldBitmask[0] |= 
                0x1L;
        }
        else {
            _fieldBitmask[0] &= ~(
                0x1L);
        }

        // Recurses into the child so its bitmask is also current before the object is written out.
        if(this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }

    }

    //
    // Desync field bitmask, all children
    //
    public final void desyncFieldBitmask() {
// A JSON read always sets IntField, even to a 0 placeholder; if bit 0x1 is clear, the field was
// unset when written and is cleared again. For example, "_xFieldBitmask_":[0] with "IntField":0
// leaves intField unset.
if((_fieldBitmask[0] & 0x1L) == 0) {
            this.clearIntField();
        }

        if(this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }

    }

    /**
     * Returns the mutable builder, creating it from the current snapshot if needed. Any snapshot
     * is dropped because the caller is about to write, and the non-null builder then makes isDirty
     * report true.
     */
    private final EvolutionTestModel.EvoMessage.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }

        if(_protoMessage != null) {
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // The node type is stamped on each new builder so it is carried in every message built
            // from it.
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    /**
     * Returns the snapshot if there is one. If only a builder exists, it builds and caches a
     * snapshot but keeps the builder, so later writes continue on it. With neither, it builds an
     * empty typed message and discards the temporary builder, leaving the node clean.
     */
    public final EvolutionTestModel.EvoMessage message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }

        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * The builder is preferred because it holds the latest writes. When neither exists a builder
     * is created, so even a read such as getIntField on an empty node leaves it reporting dirty.
     */
    private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) {
            return _protoBuilder;
        }
        else if(_protoMessage != null) {
            return _protoMessage;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    /**
     * Adopts a built message as the whole state and discards pending builder edits.
     */
    private final void message(
        EvolutionTestModel.EvoMessage val
    ) {
        _protoMessage = val;
        // With the builder gone the new message is the only source; because callers clear the
        // caches first, getChildField then rebuilds the child object from this message.
        _protoBuilder = null;

        /* ensure child entities are sync'd */
        this.getChildField();

        /* set dirty message */
        this.setMessage(4, val);
    }

    //
    // Returns true if the content has been updated since last serialized or synched
    //
    public final boolean isDirty() {
        // True while a builder exists or no snapshot has been made. For example, setIntField(5)
        // creates a builder and gives true; deserializeFromByteArray leaves only a snapshot and
        // gives false until the next write.
        return _protoBuilder != null ||
               _protoMessage == null;
    }

    /**
     * sync() pushes child edits and hands the built message to the base node; the message the base
     * node then holds is cast and returned.
     */
    @Override
    public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
        /* sync if needed */
        this.sync();

        /* return immutable message */
        EvolutionTestModel.EvoMessage message = (EvolutionTestModel.EvoMessage)super.getMessage();
        return message;
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the presence bits before writing, so _xFieldBitmask_ in the output matches
        // what is set now.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones from the write or the
            // UTF-8 decoding are wrapped in a RuntimeException.
            if(e instanceof RuntimeException) {
                  throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }

    }

    /**
     * The argument must be an EvolutionTestModel.EvoMessage, or the cast throws
     * ClassCastException.
     */
    @Override
    public final EvoMessage deserializeFromProtobuf(Message message) {
        /* clear cached values */
        this.clearCachedFieldValues();

        /* initialize from model */
        this.message((EvolutionTestModel.EvoMessage)message);
        return this;
    }

    @Override
    public final EvoMessage deserializeFromJson(String json) {
        try {
            // Clearing first keeps fields missing from the JSON from keeping old values. Jackson
            // then updates this object in place through the annotated setters, and the desync
            // removes the IntField placeholder when its presence bit is clear.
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
        // Read-only also reaches the child, which getChildField materializes from the message if
        // it is not cached yet.
        super.setAsReadOnly();

        if(this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
    }


    //
    // field metadata accessors
    //

    public static final int getIntFieldFieldId() {
        return 1;
    }

    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
if(readOnly) throw new IllegalStateException("node is read only");
        // The write goes to the builder, which drops any built snapshot.
        this.builder().setIntField(val);
    }

    /**
     * Fluent form of setIntField, returning this for chaining; it is hidden from JSON.
     */
    @JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // An unset field reads as 0; use hasIntField, getIntFieldOrThrow or the default overload
        // to tell unset apart from 0.
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!this.hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // For example, when unset with a default of -1 it returns -1; when set to 0 it returns 0.
        return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        // Clearing also goes through the builder, so clearing a field on a clean node makes it
        // report dirty.
        this.builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }



    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // Converts through the enum's val number into the proto enum; a null argument clears
            // the field instead of storing anything.
            this.builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
        }
        else {
            this.builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        EvolutionTestModel.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
        // Maps the proto enum back by its number; an unset field gives null, which NON_NULL then
        // leaves out of the JSON.
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!this.hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        // Returns the default only when the field is unset, checked through hasCharEnumField.
        return this.hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        this.builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return this.messageOrBuilder().hasCharEnumField();
    }



    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
// The caller's array itself becomes the cache, not a copy, so later changes to it show through the
// getters. The repeated proto field is rebuilt from it with null elements skipped: {A, null, B} is
// cached as three entries while two are added to the builder.
if(readOnly) throw new IllegalStateException("node is read only");

        /* store value on cached field */
        _charEnumArrayField = val;

        /* clear all current items */
        this.builder().clearCharEnumArrayField();
        
        /* store value on next serialization */
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    this.builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        // A null iterator clears the field, and an empty one stores a zero-length array; the
        // iterator is rewound with toFirst before it is read.
        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        // The backing array of an XArrayIterator is used directly when its length equals the
        // iterator length. Otherwise the window is copied from the offset: a backing array of 10
        // with offset 2 and length 3 copies elements 2 to 4.
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators are walked twice, once to count and once to copy, and are rewound at
            // the end so the caller finds them at the start.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        /* populate cached field from the message, if needed */
        getCharEnumArrayField();
        // The getter call above loads the cache, so the append starts from the current contents. A
        // new array one longer is built and set as a whole, so each add copies the array and
        // rebuilds the proto list.
        CharEnumeration[] vArray;
        if(_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_charEnumArrayField.length+1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        // Unlike the array setter, this leaves the cache empty; the next getCharEnumArrayField
        // rebuilds it from the proto list, where null entries have already been dropped.
        if(readOnly) throw new IllegalStateException("node is read only");

        /* store value on cached field */
        _charEnumArrayField = null;

        /* clear all current items */
        this.builder().clearCharEnumArrayField();
        
        /* store value on next serialization */
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if(v != null) {
                    this.builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // The cache is filled only when it is empty and the proto holds items; with zero items the
        // getter returns null, not an empty array.
        if(_charEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for(EvolutionTestModel.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = this.getCharEnumArrayField();
        // The shared empty array is returned in place of null, so callers can loop without a null
        // check.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null)
        {
            // The list is filled from the cache on each call as a new XIndexedList, so adding to
            // or removing from it does not change this message.
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++)
            {
                list.add(_charEnumArrayField[i]);
            }
        }
        else
        {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Wraps the cached array, or the shared empty array when the field is unset.
        return new XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        // Both the proto field and the cache are cleared, so the getter cannot return stale items.
        this.builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }



    public static final int getChildFieldFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
if(readOnly) throw new IllegalStateException("node is read only");
        // The cache keeps the given entity while the builder takes its built message at this
        // moment; later edits to the entity reach this message only through sync(), which copies
        // it again when dirty.
        _childField = val;
        if(val != null) {
            this.builder().setChildField(val.message());
        }
        else {
            this.builder().clearChildField();
        }
    }

    @Override
    public final void lendChildField(EvoEntity val) {
         // Lending behaves exactly like setChildField.
         this.setChildField(val);
    }

    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }
    
    @Override
    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        // Lazily wraps the proto child in a new EvoEntity. The same object is returned until the
        // field is cleared, set again or a new message is deserialized.
        if(_childField == null && this.messageOrBuilder().hasChildField()) {
            _childField = EvoEntity.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Override
    public final EvoEntity takeChildField() {
  // Returns the same cached child that getChildField does; nothing is detached from this message.
  return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
        // Presence is judged from the proto through hasChildField, not from the cache.
        if(!this.hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
        if(!this.hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.takeChildField();
    }


    @Override
    @JsonIgnore
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }


    @Override
    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        // Falls back to the default only when the proto has no child.
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }


    @Override
    public final void clearChildField() {
        // Clears the proto child and drops the cached object.
        this.builder().clearChildField();
        _childField = null;
    }

    @Override
    public final boolean hasChildField() {
        return this.messageOrBuilder().hasChildField();
    }


    /**
     * Syncing first makes the bytes include child edits made after setChildField.
     */
    @Override
    public final byte[] serializeToByteArray() {
        /* sync if needed */
        this.sync();

        /* return bytes */
        byte[] bytes = this.message().toByteArray();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the newly built array, so the buffer starts at position 0 with the limit at its
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    @Override
    public final PktPacket serializeToPacket() {
        /* sync if needed */
        this.sync();

        /* serialize to buffer */
        ByteBuffer serializedMessage = serializeToByteBuffer();

        /* deserialize back into packet body */
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The serialized bytes are parsed into the body of a new factory packet, and the
            // remaining byte count is passed as the body length.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        EvolutionTestModel.EvoMessage val = null;
        try {
            val = EvolutionTestModel.EvoMessage.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        /* clear cached values */
        this.clearCachedFieldValues();

        /* initialize from model */
        this.message(val);
        return this;
    }

    @Override
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset restore the buffer's position after parsing, even when parsing fails, so
        // the caller's buffer is left where it was.
        buffer.mark();
        EvolutionTestModel.EvoMessage val;
        try {
            val = EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }

        /* clear cached values */
        this.clearCachedFieldValues();

        /* initialize from model */
        this.message(val);
        return this;
    }


    @Override
    public final EvoMessage deserializeFromPacket(PktPacket packet) {
        EvolutionTestModel.EvoMessage val;
        try {
            // The body is parsed from the start of its buffer, offset 0.
            val = EvolutionTestModel.EvoMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        /* clear cached values */
        this.clearCachedFieldValues();

        /* initialize from model */
        this.message(val);
        return this;
    }

    @Override
    public final void sync() {
        // The child is synced first, which recurses into its own children. If it is still dirty,
        // its fresh message is copied into this builder, and the base node then receives a newly
        // built snapshot from message().
        if(_childField != null) {
            _childField.sync();
            if(_childField.isDirty()) {
                this.builder().setChildField(_childField.message());
            }
        }
        
        /* always set message (this will flush builder) */
        this.setMessage(4, this.message());
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        // True for names in the accessor map, or for any path that UtlReflection finds on the
        // given object.
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if(reflectableFields.containsKey(name)) {
            return true;
        }

        /* check if valid primitive or built in property */
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name); 
        if(c != null && !c.isArray()) {
            if(c.isEnum() || c.isPrimitive()) {
                return true;
            }

            if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name is split into path components, so "ChildField.x" becomes ["ChildField",
        // "x"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked", "unused", "rawtypes" })
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        /* resolve multi-component paths reflectively */
        if(pathComponents.length != 1) {
            // Multi-component paths are resolved by reflection starting from this node, not from
            // the message argument.
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : String.valueOf(o);
        }

        // A single name goes through the accessor map; an unknown name gives null. An unset
        // intField reads through getIntField and gives "0", while an unset charEnumField gives
        // null.
        RogField<EvoMessage, ?> accessor = (RogField<EvoMessage, ?>)reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return val.toString();
            }
                
        }
        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked", "unused", "rawtypes" })
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        /* resolve multi-component paths reflectively */
        if(pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            // Same resolution as the String variant, with the result wrapped in an XString.
            return o == null ? null : XString.create(o.toString());
        }
        
        RogField<EvoMessage, ?> accessor = (RogField<EvoMessage, ?>)reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings({ "unchecked", "unused", "rawtypes" })
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        /* resolve multi-component paths reflectively */
        if(pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            if(o == null) {
                return false;
            }
            target.append(o.toString());
            return true;
        }

        RogField<EvoMessage, ?> accessor = (RogField<EvoMessage, ?>)reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            // Delegates to the accessor's appendValueTo, which appends nothing and returns false
            // for an unset field, unlike the string getters, which give "0" for intField.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports Protobuf, matching the encoding named on the class annotation.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Store-level serialize is the packet form.
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(PktPacket packet) {
        // Store-level deserialize reads the packet form.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
      return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        // A new mapper is built on each call. Only annotated members are used since auto-detection
        // is off, and indenting follows the nv.indent.json property, off by default.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false) 
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Dates are written in GMT with milliseconds.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent, the default names give {"metadata":M, "data": P}, where
            // M comes from metadataToJsonString and P is this object.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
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
    protected final void visitFields(RogGraphVisitor visitor) {
        // IntField is visited boxed, as 0 when unset, while the other fields are visited as null
        // when unset.
        this.visitField(visitor, "IntField", Integer.valueOf(getIntField()));
        this.visitField(visitor, "CharEnumField", getCharEnumField());
        this.visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        this.visitField(visitor, "ChildField", getChildField());
    }

    @Override
    public final boolean isValid() {
            // Validity depends only on the child; this node's own fields add no rules.
            if(this.hasChildField() && !this.getChildField().isValid()) {
                return false;
            }
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

            if(this.hasChildField() && !this.getChildField().isValid()) {
                // Child errors are prefixed with the path: a null prefix gives "ChildField." and
                // "Root." gives "Root.ChildField.".
                this.getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
            }

    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base node's text is followed by the fields in braces. An empty node ends with
        // {IntField=0,CharEnumField=null,CharEnumArrayField=null,ChildField=null}. The getter
        // calls also create a builder on an empty node.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }


}
