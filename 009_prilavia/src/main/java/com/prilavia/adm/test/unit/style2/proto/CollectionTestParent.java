/*
 * Models one protobuf-backed root node that owns ten map-valued child slots and one optional
 * entity child, and converts itself to and from protobuf bytes, byte buffers, packets and JSON.
 * Its content lives either in an immutable protobuf message or in a mutable builder. builder() and
 * message() move between the two, and each change is mirrored into the base node through
 * setMessage under slot id 4. Every serialize path first calls sync() to build and register the
 * current message, then calls builder() so that later edits go to a builder again. Every
 * deserialize path parses a complete message first and only then adopts it with message(val).
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.util.List;

/**
 * The property order annotation fixes the key order of JSON output: xRogType first, then the ten
 * map fields, then entityField.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:01 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@JsonPropertyOrder({ "xRogType", "stringMapField", "longMapField", "byteXMapField", "charXMapField", "shortXMapField", "intXMapField", "longXMapField", "floatXMapField", "doubleXMapField", "stringXMapField", "entityField" })
public final class CollectionTestParent  extends RogRootNode implements ICollectionTestParent, IRogJsonizable {
    
    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public static final CollectionTestParent [] EMPTY_ARRAY = new CollectionTestParent[0];

    // Holds one long of field bits and appears in JSON under the name _xFieldBitmask_. The sync
    // and desync hooks in this class do not touch it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Fields
    private com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent _protoMessage;
    // Together with _protoMessage this forms the content state. After message(val) only the
    // message is set. After builder() only the builder is set. While message() has built a
    // snapshot from a live builder, both are set. When both are null, isDirty() reports true and
    // message() makes an empty message on demand.
    private com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.Builder _protoBuilder;
    
    // Constructor.
    CollectionTestParent() {
        // Passes vsid -1, no object id and no message, so the node starts empty and its base
        // message slot is cleared.
        this(-1, null, null);
    }

    // Constructor.
    CollectionTestParent(int vsid, UUID oid, com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent protoMessage) {
        // The two -1 shorts, the type code 205 and the true flag go unchanged to the root node
        // base. The same type code is the typeId in the factory annotation.
        super((short) -1, (short) -1, (short) 205, oid, true, vsid);
        // A supplied message is adopted as-is through message(val), which also drops any builder.
        // Without one, slot 4 is set to null so the base holds no message yet.
        if(protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(__FId.T4_FIELD_ID, null);
        }
    }

    // Create Function.
    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent create(int vsid) {
        // Every create variant delegates to Factory, which decides how the instance and its
        // content are built.
        return Factory.createCollectionTestParent(vsid);
    }

    // Create Function.
    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent create(int vsid, UUID oid) {
        return Factory.createCollectionTestParent(vsid, oid);
    }

    // Create Function.
    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromProtoMessage(int vsid, com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent protoMessage) {
        return Factory.createCollectionTestParentFromProtoMessage(vsid, protoMessage);
    }
    
    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromSerializedProtoMessage(int vsid, java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(vsid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromSerializedProtoMessage(int vsid, byte[] serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(vsid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromSerializedProtoMessage(int vsid, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(vsid, serializedProtoMessage);
    }

    // Shorthand for the byte-array form of createFromSerializedProtoMessage.
    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFrom(int vsid, byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(vsid, serializedProtoMessage);
    }

    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromRawJson(int vsid, String json) {
        return Factory.createCollectionTestParentFromRawJson(vsid, json);
    }

    public static com.prilavia.adm.test.unit.style2.proto.CollectionTestParent createFromJson(int vsid, String json) {
        return Factory.createCollectionTestParentFromJson(vsid, json);
    }

    // Private getter that Jackson still writes because it carries JsonProperty. JsonInclude.ALWAYS
    // keeps xRogType in the output even when other inclusion rules would drop it. The value comes
    // from the base getType().
    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {

    }

    public final void clearContent() {

    }

    public final void syncFieldBitmask() {

    }

    public final void desyncFieldBitmask() {

    }

    // Returns a mutable builder and discards any message snapshot. A snapshot cannot stay valid
    // once the builder may change, so slot 4 in the base is cleared as well.
    private final com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.Builder builder() {
        // A live builder already holds the newest content. Only a stale snapshot next to it has to
        // be dropped.
        if(_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(__FId.T4_FIELD_ID, null);
            }
            return _protoBuilder;
        }

        // Message only, for example right after deserializing: its fields are copied into a new
        // builder and the message is released. xRogType is set again from getType() so the builder
        // always carries the node type.
        if(_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(__FId.T4_FIELD_ID, null);
            return _protoBuilder;
        }

        // Neither form exists yet, so start from an empty builder that holds only the type.
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the current content as an immutable message. If a builder exists it is built and
    // cached in _protoMessage but kept, so a later builder() call drops the snapshot and keeps
    // editing the same builder.
    public final com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }

        // Builder only: the snapshot is built from it. This does not update slot 4 in the base;
        // sync() does that.
        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // Empty node: a message holding only the type is built and the temporary builder is
        // dropped. The result is a message-only state, so isDirty() then reports false.
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Adopts an already parsed message as the whole content. Any pending builder edits are
    // discarded, and the base slot is updated to match.
    private final void message(com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(__FId.T4_FIELD_ID, val);
    }

    // True when edits may be pending in a builder, or when no message has been produced yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Methods for serializing the entire node
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent serializeToProtobuf() {
        // sync() registers the current message in the base before it is read back.
        sync();
        // The returned message is captured before builder() runs. It stays a valid immutable
        // snapshot even though builder() then clears the cached copy and the base slot.
        com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent message = (com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent) getMessage();
        // Puts the node back into builder state so that edits after serializing do not reuse the
        // returned snapshot.
        builder();
        return message;
    }

    // Raw JSON (without field bitmasks)
    public final String serializeToRawJson() {
        // Writes with the shared Factory.mapper, so output depends on that mapper's configuration
        // plus this class's Jackson annotations, and decodes the bytes as UTF-8.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are. Checked ones, such as I/O or encoding
            // errors, are wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // This method is for Jsonizable methods - always sync the field bitmask.
    @Override
    public final String serializeToJson() {
        // The bitmask hook runs before the raw write so the JSON reflects its result.
        // deserializeFromJson runs its matching hook in the reverse order, after the read.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // Casts the generic message to this model's message type, so a message of any other type fails
    // with ClassCastException before the node is changed.
    @Override
    public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent) message);
        return this;
    }

    // Raw JSON (without field bitmasks)
    public final CollectionTestParent deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson fill this existing instance instead of creating a
            // new one. Any failure, checked or not, is wrapped in RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // This method is for Jsonizable methods - always desync the field bitmask.
    @Override
    public final CollectionTestParent deserializeFromJson(String json) {
        // Reading comes first so the desync hook sees the content just loaded.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // _FId : Field Ids
    protected static class __FId {
        /**
         * Slot ids for getChild and setChild: 4 to 13 hold the ten map children and 14 holds the
         * entity child. Id 4 is also the slot used for setMessage. These are not the public ids
         * returned by the get...FieldId methods.
         */
        public static final int			T4_FIELD_ID			=	4;
        public static final int			T5_FIELD_ID			=	5;
        public static final int			T6_FIELD_ID			=	6;
        public static final int			T7_FIELD_ID			=	7;
        public static final int			T8_FIELD_ID			=	8;
        public static final int			T9_FIELD_ID			=	9;
        public static final int			T10_FIELD_ID		=	10;
        public static final int			T11_FIELD_ID		=	11;
        public static final int			T12_FIELD_ID		=	12;
        public static final int			T13_FIELD_ID		=	13;
        public static final int			T14_FIELD_ID		=	14;

        protected __FId() { }
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    protected final void onChildAddRollback(RogNode child) {

    }

    @Override
    protected final void onChildRemoveRollback(RogNode child) {
    }

    // addChild
    @Override
    public final void addChild(IRogNode child) {
        // The type checks run in a fixed order, and the flag makes the first matching type win so
        // a child is placed in exactly one slot. For example, a Child1XIntMap fails the four
        // earlier checks and is stored in slot 9.
        boolean childRemoveOverridden = false;
        if(!childRemoveOverridden && child instanceof ChildStringMap) {
            setChild(__FId.T4_FIELD_ID, (ChildStringMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof ChildLongMap) {
            setChild(__FId.T5_FIELD_ID, (ChildLongMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XByteMap) {
            setChild(__FId.T6_FIELD_ID, (Child1XByteMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XCharMap) {
            setChild(__FId.T7_FIELD_ID, (Child1XCharMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XShortMap) {
            setChild(__FId.T8_FIELD_ID, (Child1XShortMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XIntMap) {
            setChild(__FId.T9_FIELD_ID, (Child1XIntMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XLongMap) {
            setChild(__FId.T10_FIELD_ID, (Child1XLongMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XFloatMap) {
            setChild(__FId.T11_FIELD_ID, (Child1XFloatMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XDoubleMap) {
            setChild(__FId.T12_FIELD_ID, (Child1XDoubleMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XStringMap) {
            setChild(__FId.T13_FIELD_ID, (Child1XStringMap) child);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1) {
            setChild(__FId.T14_FIELD_ID, (Child1) child);
            childRemoveOverridden = true;
        }

        // Reached when no listed type matches. A null child also ends here, because instanceof is
        // false for null.
        if(!childRemoveOverridden) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }

    // removeChild
    @Override
    public final void removeChild(IRogNode child) {
        // Only the argument's type is used to choose the slot. Whatever occupies that slot is
        // cleared, whether or not it is the same instance. An unknown type or null throws as in
        // addChild.
        boolean childRemoveOverridden = false;
        if(!childRemoveOverridden && child instanceof ChildStringMap) {
            setChild(__FId.T4_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof ChildLongMap) {
            setChild(__FId.T5_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XByteMap) {
            setChild(__FId.T6_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XCharMap) {
            setChild(__FId.T7_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XShortMap) {
            setChild(__FId.T8_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XIntMap) {
            setChild(__FId.T9_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XLongMap) {
            setChild(__FId.T10_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XFloatMap) {
            setChild(__FId.T11_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XDoubleMap) {
            setChild(__FId.T12_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1XStringMap) {
            setChild(__FId.T13_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden && child instanceof Child1) {
            setChild(__FId.T14_FIELD_ID, null);
            childRemoveOverridden = true;
        }

        if(!childRemoveOverridden) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }


	// Field Access Properties

    public static final int getStringMapFieldFieldId() {
        // Public field id for stringMapField. The ten sibling methods below return consecutive
        // descending values, down to 32727 for entityField.
        return 32737;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.ChildStringMap getStringMapField() {
        // Lazily creates an empty map and attaches it on first read, so this getter never returns
        // null. Every reader, including toString and visitFields, therefore attaches all ten maps
        // as a side effect.
        com.prilavia.adm.test.unit.style2.proto.ChildStringMap val = (com.prilavia.adm.test.unit.style2.proto.ChildStringMap) getChild(__FId.T4_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.ChildStringMap.create();
            setChild(__FId.T4_FIELD_ID, val);
        }

        return val;
    }

    public static final int getLongMapFieldFieldId() {
        return 32736;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.ChildLongMap getLongMapField() {
        com.prilavia.adm.test.unit.style2.proto.ChildLongMap val = (com.prilavia.adm.test.unit.style2.proto.ChildLongMap) getChild(__FId.T5_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.ChildLongMap.create();
            setChild(__FId.T5_FIELD_ID, val);
        }

        return val;
    }

    public static final int getByteXMapFieldFieldId() {
        return 32735;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XByteMap getByteXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XByteMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XByteMap) getChild(__FId.T6_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XByteMap.create();
            setChild(__FId.T6_FIELD_ID, val);
        }

        return val;
    }

    public static final int getCharXMapFieldFieldId() {
        return 32734;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XCharMap getCharXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XCharMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XCharMap) getChild(__FId.T7_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XCharMap.create();
            setChild(__FId.T7_FIELD_ID, val);
        }

        return val;
    }

    public static final int getShortXMapFieldFieldId() {
        return 32733;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XShortMap getShortXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XShortMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XShortMap) getChild(__FId.T8_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XShortMap.create();
            setChild(__FId.T8_FIELD_ID, val);
        }

        return val;
    }

    public static final int getIntXMapFieldFieldId() {
        return 32732;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XIntMap getIntXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XIntMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XIntMap) getChild(__FId.T9_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XIntMap.create();
            setChild(__FId.T9_FIELD_ID, val);
        }

        return val;
    }

    public static final int getLongXMapFieldFieldId() {
        return 32731;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XLongMap getLongXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XLongMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XLongMap) getChild(__FId.T10_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XLongMap.create();
            setChild(__FId.T10_FIELD_ID, val);
        }

        return val;
    }

    public static final int getFloatXMapFieldFieldId() {
        return 32730;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XFloatMap getFloatXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XFloatMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XFloatMap) getChild(__FId.T11_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XFloatMap.create();
            setChild(__FId.T11_FIELD_ID, val);
        }

        return val;
    }

    public static final int getDoubleXMapFieldFieldId() {
        return 32729;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XDoubleMap getDoubleXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XDoubleMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XDoubleMap) getChild(__FId.T12_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XDoubleMap.create();
            setChild(__FId.T12_FIELD_ID, val);
        }

        return val;
    }

    public static final int getStringXMapFieldFieldId() {
        return 32728;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1XStringMap getStringXMapField() {
        com.prilavia.adm.test.unit.style2.proto.Child1XStringMap val = (com.prilavia.adm.test.unit.style2.proto.Child1XStringMap) getChild(__FId.T13_FIELD_ID);
        if(val == null) {
            val = com.prilavia.adm.test.unit.style2.proto.Child1XStringMap.create();
            setChild(__FId.T13_FIELD_ID, val);
        }

        return val;
    }

    public static final int getEntityFieldFieldId() {
        return 32727;
    }

    @Override
    public final void setEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 val) {
        // Checked before any comparison, so clearing the field on a read-only node also throws
        // IllegalStateException.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Identity comparison: setting the child already held does nothing. Setting null when the
        // field is already empty does nothing either.
        if (val != getEntityField()) {
            setChild(__FId.T14_FIELD_ID, val);
        }
    }

    @JsonIgnore
    public final CollectionTestParent entityField(com.prilavia.adm.test.unit.style2.proto.Child1 val) {
        setEntityField(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField() {
        // Unlike the map getters, this one does not create a value and returns null when the field
        // is unset.
        return (com.prilavia.adm.test.unit.style2.proto.Child1) getChild(__FId.T14_FIELD_ID);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null when slot 14 is empty.
        if (!hasEntityField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 defaultIfNotSet) {
        // The default is returned only when slot 14 is empty, and it is never stored.
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    public final void clearEntityField() {
        // Goes through the setter, so the read-only check and the no-op-when-already-empty rule
        // both apply.
        setEntityField(null);
    }

    @Override
    public final boolean hasEntityField() {
        // Presence means a non-null child in slot 14. The map fields have no such check because
        // reading them always fills their slot.
        return getChild(__FId.T14_FIELD_ID) != null;
    }

    
    // Methods for serializing to a byte array
    @Override
    public final byte[] serializeToByteArray() {
        // After sync() the message is cached, so the following message() call returns that same
        // snapshot instead of building it again.
        sync();
        byte[] byteArray = message().toByteArray();
        // Returns to builder state. The byte array already copied the content, so later edits
        // cannot change it.
        builder();
        return byteArray;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // ByteBuffer.wrap shares the fresh array without copying it. The buffer's position is 0
        // and its limit is the array length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // serializeToByteBuffer syncs again and calls builder() itself, so the node is already
        // back in builder state when the buffer is returned.
        sync();

        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Packet type 257 is requested from the shared PktFactory. The serialized message
            // bytes then become that packet's body.
            com.prilavia.pkt.PktPacket packet = PktFactory.getInstance().createPacket(257);
            // Passes the whole encoded message as the body length, taken from remaining() on the
            // wrapped buffer.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Methods for initializing this node from a byte array
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CollectionTestParent deserializeFromByteArray(byte[] byteArray) {
        com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent val;
        try {
            // Parsing happens before any state changes. A malformed array throws a wrapped
            // InvalidProtocolBufferException and leaves the node's previous content untouched.
            val = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.parseFrom(byteArray);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Content is replaced only after a successful parse. message(val) drops any pending
        // builder.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CollectionTestParent deserializeFromByteBuffer(java.nio.ByteBuffer byteBuffer) {
        com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent val;
        // The mark, together with the reset in the finally block, restores the buffer's position
        // whether parsing succeeds or fails, so the caller can read the same bytes again.
        byteBuffer.mark();
        try {
            val = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.parseFrom(com.prilavia.util.UtlBuffer.inputStream(byteBuffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            byteBuffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CollectionTestParent deserializeFromPacket(com.prilavia.pkt.PktPacket pktPacket) {
        com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent val;
        try {
            // Parses the packet body through the body buffer's input stream. As with the other
            // deserialize paths, a failed parse leaves the node unchanged.
            val = com.prilavia.adm.test.unit.style2.proto.Model.CollectionTestParent.parseFrom(pktPacket.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Stores the current protobuf message in the node.
     * <p>
     * Called automatically when the node is serialized.
     */
    @Override
    public final void sync() {
        // message() may build a new snapshot from a pending builder, and registering it here keeps
        // the base's stored message in step with the node's content.
        setMessage(__FId.T4_FIELD_ID, message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CollectionTestParent deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Sets the field value at the specified field id by delegating
     * to the base implementation.
     *
     * @return   Reference to self.
     */
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        // No field id is handled locally, so the flag stays false and every call reaches the base
        // implementation. The node is returned for chaining.
        boolean processed = false;

        if(!processed) {
            super.setFieldValue(fieldId, value);
        }

        return this;
    }

    @Override
    public final String toJsonString(boolean includeEnvelope, String envelopeName, String typeDataName) {
        // Builds a new mapper on each call instead of using Factory.mapper, so the settings below
        // apply only to this method.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json and is off when the property
        // is absent. It also controls the line breaks around the envelope.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off for getters, fields, setters and creators, only annotated
        // members such as xRogType and the JsonProperty bitmask are written.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are formatted in GMT with millisecond precision, so output does not depend on the
        // host time zone.
        java.text.DateFormat dfm = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dfm);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The envelope is written as a prefix and a suffix around the plain object. With null
            // names and indent off, the output is {"metadata":M, "data": {...}}, where M is
            // metadataToJsonString().
            if (includeEnvelope) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(envelopeName == null ? "metadata" : envelopeName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(typeDataName == null ? "data" : typeDataName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The object itself is written the same way with or without an envelope.
            mapper.writeValue(baos, this);
            if (includeEnvelope) {
                // Closes the brace opened by the envelope prefix. When includeEnvelope is false
                // nothing is added.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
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
        // Each map getter attaches an empty map if missing, so visiting always reports ten map
        // children. entityField is passed as it is and may be null.
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "byteXMapField", getByteXMapField());
        visitField(visitor, "charXMapField", getCharXMapField());
        visitField(visitor, "shortXMapField", getShortXMapField());
        visitField(visitor, "intXMapField", getIntXMapField());
        visitField(visitor, "longXMapField", getLongXMapField());
        visitField(visitor, "floatXMapField", getFloatXMapField());
        visitField(visitor, "doubleXMapField", getDoubleXMapField());
        visitField(visitor, "stringXMapField", getStringXMapField());
        visitField(visitor, "entityField", getEntityField());

    }

    @Override
    public final boolean isValid() {
        // No field of this node has a rule to check, so it always reports valid.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> result, String fieldPath) {
        // A null result list is rejected with IllegalStateException even though no errors would be
        // added to it.
        if (result == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

    }

    // Human readable string representing the values of the fields
    @Override
    public final String toString() {
        java.text.DateFormat dfm = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The post-increment makes the first entry print no leading comma: count is 0 for
        // StringMapField and becomes 1, so every later entry gets ",". An empty node prints
        // {StringMapField=0,LongMapField=0,...,StringXMapField=0}.
        int count = 0;
        // Maps are shown by size only. Reading them this way also attaches any missing map to the
        // node.
        builder.append(0 == count++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == count++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == count++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
        builder.append(0 == count++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
        // The entity child is appended through its own toString, and only when it is set, so an
        // unset entity leaves no entry.
        if (hasEntityField()) {
            builder.append(0 == count++ ? "" : ",").append("EntityField=").append(getEntityField());
        }
        builder.append("}");
        return builder.toString();
    }
}
