/*
 * A message node whose two fields, a short type field (wire id 1) and a repeated enum field (wire
 * id 32751), live in an Xbuf container inside a pooled packet. Setters write into schema fields
 * and mark the node dirty. sync() writes the present field values into the container's backing
 * buffer, and desync() parses fields from a buffer in id order, skipping any that the class-wide
 * interest mask excludes. Interest and optimization hints are class-wide and must be set before
 * the constructor first runs. JSON goes through annotated Jackson members, and string-keyed
 * reflection uses an accessor map with a UtlReflection fallback for dotted paths.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 100)
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // constants
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    // tags
    private PktPacket _packet;
    /**
     * Container taken from the packet body; it owns the backing buffer, the per-field hasValues
     * flags and the schema that sync and desync work against.
     */
    private XbufFieldContainer _container;
    /**
     * Sync writes only fields whose schema index is at or above this value, and Integer.MAX_VALUE
     * makes sync write none. It is read from the container only when the container had no schema;
     * otherwise it stays 0 and both fields are written.
     */
    private int _lateSyncBoundary;

    // fields
    private final XbufVariableShortField _fldXRogType; // xRogType
    /**
     * Holds the enum values as ints, converted both ways through _adpEnumArrayField; the
     * constructor fetches it from _schema by wire id.
     */
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField; // enumArrayField
    /**
     * Instance initializers run before the constructor body, so the schema exists when the
     * constructor casts its fields out of it.
     */
    private final XbufSchema _schema = createSchema();

    // reflectable field support
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime
            .getProps(), "nv.rog.useFieldReflectors", true);

    /**
     * Reflection accessor for the type field, used by the single-component path lookups below.
     */
    private static final RogField<MessageWithEnumArrayField, Short> _accXRogType = new RogField<MessageWithEnumArrayField, Short>(
            0, "xRogType", MessageWithEnumArrayField.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L; // quiet warning
        public final void setValue(MessageWithEnumArrayField node, Short value) {
            // A null value clears the field rather than storing anything, so reflection can unset
            // it.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        public final Short getValue(MessageWithEnumArrayField node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(MessageWithEnumArrayField node, XString target) {
            // Returns false without touching target when the field is unset, letting callers tell
            // "absent" from "appended".
            if (!node.hasXRogType()) {
                return false;
            }

            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(MessageWithEnumArrayField node) {
            return node.hasXRogType();
        }
    };

    /**
     * Both capitalized and lower-case spellings map to the same accessor. Only the type field is
     * registered, so a one-component lookup of the enum field returns null or false.
     */
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields;

    static {
        reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(1);
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

    }

    // enum adapters
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // 0 is accepted because it is the encoding of null (adaptTo maps null to 0). Any other
            // int is accepted only if Enumeration.hasValue confirms it.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        public final Enumeration adaptFrom(int from) {
            // Ints that are not known values decode to null instead of throwing.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        public final int adaptTo(Enumeration to) {
            // Example: null encodes as 0; a constant encodes as its val.
            return to == null ? 0 : to.val;
        }

        public final Enumeration[] newArray(int size) {
            // A zero-size request returns the shared empty array instead of allocating one.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };

    // object related fields
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Class-wide mask: bit 0x1 is the type field and bit 0x2 the enum field. While it is null,
     * desync decodes every field.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by every constructor; once true, setFieldInterest and optimizeFor throw. It is volatile
     * so the flag is seen across threads.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by every mutator. It is cleared by sync, by the deserialize methods and by dispose when
     * the count reaches 0; sync skips its work while it is false.
     */
    private boolean _isDirty;

    // static configuration settings
    public static final int SPARSE_CONTENT = 1;
    /**
     * With this hint, desync returns 0 without reading anything.
     */
    public static final int SPARSE_INTEREST = 2;
    /**
     * Bit set of SPARSE_CONTENT and SPARSE_INTEREST, each tested with a mask.
     */
    private static int _optimizationHints;
    /**
     * Handed to a container only when setContentContainer first gives it a schema, so changing it
     * later does not affect containers already configured.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // field mapping structures
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    /**
     * Both maps resolve to schema indexes (id 1 to index 0, id 32751 to index 1) and are passed
     * into XbufSchema.create.
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(2);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32751, 1);
        fieldMapByName.put("EnumArrayField", 1);
    }

    /**
     * Scratch object passed to every fieldId and skip call in desync, held per instance instead of
     * allocated per call.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Constructor
    MessageWithEnumArrayField() {
        // Creates a new packet using the same type code that PacketBody passes to its superclass,
        // with no id.
        this(null, PktFactory.getInstance().createPacket(-32867));
    }

    MessageWithEnumArrayField(UUID id, PktPacket packet) {
        // The 100 passed here matches the typeId in the factory annotation.
        super((short) -1, (short) -1, (short) 100, id, false);
        // These casts rely on createSchema having built a short field for id 1 and an adapting
        // list field for id 32751.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)32751);
        // One long is enough because only bit 0x1 is ever used.
        _fieldBitmask = new long[1];
        // From here on, class-wide interest and optimization settings are locked.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must come after the fields and bitmask are assigned, because it may call setXRogType.
        setContentContainer(packet);
        setMessageReflector(this);

    }

    // Factory methods
    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    public static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    public static MessageWithEnumArrayField createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    public static MessageWithEnumArrayField createFrom(ByteBuffer serializedContainer) {
        // Treats the input as a serialized container, not as a serialized packet.
        return MessageWithEnumArrayField.createFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFrom(byte[] serializedContainer) {
        return MessageWithEnumArrayField.createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Only containers configured after this call pick up the new policy.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The guard exists because the mask is copied into each instance's schema when its
        // container is set up.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A new array replaces any earlier mask, so interest does not accumulate across calls.
        _fieldInterestBitmask = new long[1];

        // The type-field bit is set whatever the list holds. Example: [32751] gives 0x3, while an
        // empty list gives 0x1, so desync skips the enum field. A null list throws
        // NullPointerException at contains.
        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x2;
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this node; the previous packet's slot is cleared
        // below.
        packet.setTag(3, this);
        // The packet body must be a PktBodyXbufContainer, or the cast throws.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema is given desyncer, policy, schema and boundary. A
        // container that already has one keeps its settings.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // For content not produced by desync, the node's type is stamped into the type field;
        // decoded content keeps its own value.
        if (!_container.getWasDesyncd()) setXRogType((short) getType());

        setMessage(3, packet);
        // The old packet is unlinked and disposed before the new one is adopted.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The node holds its own reference to the packet, released in dispose or when a later
        // packet replaces it.
        packet.acquire();
    }

    private final void clearFieldReferences() {

    }

    public final void clearContent() {
        // Each clear also marks the node dirty.
        clearXRogType();
        clearEnumArrayField();
    }

    public final void syncFieldBitmask() {

        // Mirrors the type field's presence into bit 0x1, which Jackson writes as _xFieldBitmask_.
        // The enum field has no bit because its emptiness shows in the array itself.
        if (hasXRogType()) _fieldBitmask[0] |= 0x1;
        else _fieldBitmask[0] &= ~0x1;
    }

    public final void desyncFieldBitmask() {

        // Applied after JSON is read in: if bit 0x1 is clear, the type field is cleared.
        if ((_fieldBitmask[0] & 0x1) == 0) clearXRogType();
    }

    public final PktBuffer getBackingBuffer() {
        // Returns the container's live buffer, whose bytes reflect only the last sync.
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int val) {
        // Hints are read during sync and desync of every instance, so they are fixed once an
        // object exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the bitmask first so the serialized _xFieldBitmask_ matches current presence.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions propagate unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        try {
            // Clearing first means fields missing from the JSON end up unset rather than keeping
            // old values. The reader then updates this instance in place through the annotated
            // setters.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // The bitmask read from the JSON is applied last so it can clear the type field.
            desyncFieldBitmask();
            return this;
        } catch(Exception e) {
            // Every exception is wrapped, runtime ones included, unlike serializeToJson.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The packet is released and state reset only when the reference count from RogNode
        // reaches 0.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Mirrors the constructor: re-stamps the type unless desync'd, and re-acquires the packet
        // released in dispose.
        if (!_container.getWasDesyncd()) setXRogType((short) getType());
        _packet.acquire();
    }

    // field accessors
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // readOnly is inherited from RogNode and set through setAsReadOnly.
        if (readOnly) throw new IllegalStateException("node is read only");

        // Writes into the container field; the bytes reach the buffer on the next sync.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected rather than treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // The node is marked dirty even if the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32751;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty input against an already empty list returns early, leaving the dirty flag
        // alone. Example: an empty array on an empty field changes nothing, while on [A] it clears
        // the field and marks the node dirty.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;

        // The list is replaced, not merged, and null elements are dropped: [A, null, B] stores [A,
        // B].
        _fldEnumArrayField.clearValue();

        if (val != null) {
            for (int i = 0 ; i < val.length ; i++) {
                if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
            }
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Unlike the array setter, this clears and marks dirty even for a null or empty iterator.
        _fldEnumArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Enumeration v = val.next();
                // Null elements are skipped, as in the array setter.
                if (v != null) _fldEnumArrayField.addValue(v);
            }
        }

        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value is ignored without marking the node dirty.
        if (val == null) return;

        // Appends to the existing values without clearing them.
        _fldEnumArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
        // Fluent form that returns this for chaining.
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same early-return rule as the array setter; otherwise it clears through
        // clearEnumArrayField, which also marks dirty.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;

        clearEnumArrayField();
        if (val != null) {
            for(int i = 0 ; i < val.size() ; i++) {
                if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
            }
        }

        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never null: an empty field yields the shared empty array, which NON_EMPTY then leaves
        // out of the JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // Returns null for an empty field so the caller can substitute the shared empty array.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[]val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on each call, so adding to or removing from it does not change the
        // field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            } 
        }

        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the field's values directly, without copying.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;

    }

    // schema, validation, serialization, deserialization methods
    public static final XbufSchema createSchema() {
        // Array order fixes each field's index: XRogType is 0 and EnumArrayField is 1. This must
        // agree with fieldMapById and with the index checks in sync.
        final XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        // The adapter turns enum values into ints on write and back on read.
        fields[1] = XbufVariableIntAdaptingListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField);


        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so the copied body bytes include the latest field values.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // Copies the body into a heap buffer sized exactly to it; the returned buffer's position
        // is left as getTo sets it.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed through to IOBuffer.create.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives its own reference, the same pattern by which deserializeFromPacket
        // disposes the packet it is given.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // Resetting before decoding keeps earlier values from mixing with the new bytes; the
            // node then matches the bytes, so it is not dirty.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);

            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
        // the buffer's position is restored once deserialization is done
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            // Reads every remaining byte from the buffer's current position.
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs in finally, so the position is restored even when decoding throws.
            buffer.reset();
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        try {
          clearFieldReferences();
          _container.reset();
          // The argument's body bytes are copied into this node's own packet; the argument itself
          // is not adopted.
          _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

          _isDirty = false;
          return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The argument is disposed even on failure, so the caller gives up its reference by
            // calling this.
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
    	// With SPARSE_CONTENT, the container syncs itself and the dirty flag is neither checked
    	// nor cleared.
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start offset, and each field's sync returns the bytes it wrote,
        // which advances pos. Example: if the type field writes 3 bytes at p, the enum list starts
        // at p + 3.
        int pos = _container.syncPrepare();

        try {
            // Returning inside try still runs syncDone and clears the dirty flag in finally.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Fields are written in index order, and only those flagged in hasValues.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    	// Either sparse hint makes desync report 0 bytes consumed.
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // Stops as soon as no bytes remain before limit.
        if (pos + len >= limit) return len;
        // Fields are expected in ascending id order, id 1 then id 32751. Any other id ends
        // parsing, and the bytes consumed so far are returned.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // When the interest mask excludes bit 0x1, the field is skipped; skip still returns
            // its length so later offsets stay aligned.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32751) {
            // Same rule for bit 0x2. Example: with mask 0x1 the enum list is skipped but its bytes
            // are still counted in len.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    @Override
    public boolean needsSync() { return false; }

    // reflection
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Also true for any path that UtlReflection can resolve on the given message, not just
        // registered names.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Reflectable means a scalar-like return type: enum, primitive, Date, Currency, String or
        // XString. Arrays are excluded.
        if (c != null && !c.isArray() && (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components: "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            // One-component names resolve only through the accessor map, reading from this node
            // rather than the message argument; unknown names give null.
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        } else {
            // Longer paths are walked by UtlReflection from this node, starting at component 0.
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
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // A set value is wrapped in a new XString on each call.
                return val != null ? XString.create(val.toString()) : null;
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
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            // The accessor returns false and leaves target untouched when the field is unset.
            if (accessor != null) return accessor.appendValueTo(this, target);
            else return false;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object != null) {
                // Multi-component values are appended as their toString text.
                target.append(object.toString());
                return true;
            }
            return false;
        }
    }

    // methods related to being a message
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        // Disposes the given packet, as deserializeFromPacket does.
        return deserializeFromPacket(packet);
    }
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call with auto-detection off, so only @JsonProperty
        // members are written.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json property and defaults to false.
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Any Date values are written in GMT with this pattern.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the output as {"metadata": ..., "data": ...}, using those names when the given
            // ones are null.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened before the payload.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // The type value is boxed for the visitor; the enum field is passed as an array, empty
        // rather than null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    // validation
    @Override
    public final boolean isValid() { return true; }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Only a null list is rejected; no validation errors are ever added.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    // describe method
    @Override
    public final String toString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        // An empty field prints as "[]", since getEnumArrayField is never null.
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // packet body
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct){
            // Uses the same packet type code as the no-argument node constructor.
            super(-32867, props, direct);
        }
        public static PktBody create(Properties props) {
            // Bodies created here pass true for direct.
            return new PacketBody(props, true);
        }
        public static PktBody create() { return create(null); }
    }
}
