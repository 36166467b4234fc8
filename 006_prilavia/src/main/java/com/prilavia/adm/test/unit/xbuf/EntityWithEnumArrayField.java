/*
 * Wraps an entity with two fields, a short type tag and a list of enum values, around an Xbuf
 * field container held in a reference-counted packet. The constructor builds the schema, binds the
 * packet body's container, registers this object as the container's desyncer and stamps the type
 * tag. Setters write into the field objects, call recordFieldUpdate when content changes and set
 * the dirty flag. sync writes dirty fields into the backing buffer before any serializeTo* call
 * copies the packet body, and desync reads wire fields back in id order. Static interest and
 * optimization settings must be made before the first instance exists.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.XbufDesyncPolicy;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Xbuf", compatLevel = "3.1.0", 
    admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200)
public final class EntityWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.xbuf.IEntityWithEnumArrayField, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    /**
     * Shared zero-length array, assigned in the static block.
     */
    public static final EntityWithEnumArrayField[] EMPTY_ARRAY;

    /**
     * Packet body type -32967, the same type number the default constructor passes to
     * PktFactory.createPacket; create() passes null properties and every body is built with direct
     * set to true.
     */
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties properties, boolean direct) {
            super(-32967, properties, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties properties) {
            return new PacketBody(properties, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    /**
     * RogField id used by _idxXRogType and setFieldValue; it differs from the wire id 1 used by
     * the schema and desync.
     */
    private static final int _fidXRogType = 4;
    private static final com.prilavia.rog.impl.RogField<EntityWithEnumArrayField, Short> _idxXRogType;
    /**
     * RogField id of the enum list; 5 is also the value getLastFid reports.
     */
    private static final int _fidEnumArrayField = 5;
    /**
     * RogField list returned by getFields; the static block adds only _idxXRogType, with capacity
     * sized to the parent's field count plus one.
     */
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields;
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    /**
     * Set from the container only when this object installs the schema. Otherwise it keeps the int
     * default 0, and sync then writes both present fields.
     */
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    /**
     * Holds the enum list as ints on the wire, converted through _adpEnumArrayField.
     */
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufSchema _schema;
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField;
    /**
     * Bit 0 mirrors whether XRogType has a value; it travels in JSON as _xFieldBitmask_ so a JSON
     * round trip can restore an unset type tag.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Null means every field is read in desync; otherwise bit 0 selects XRogType and bit 1 selects
     * EnumArrayField.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the constructor; once true, setFieldInterest and optimizeFor throw
     * IllegalStateException.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by each mutator; cleared by sync on the non-sparse path, by each deserializeFrom* method
     * and by dispose when the count reaches 0.
     */
    private boolean _isDirty;
    /**
     * Bit flags for optimizeFor: SPARSE_CONTENT makes sync delegate to the container and desync
     * return 0, while SPARSE_INTEREST only makes desync return 0.
     */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    /**
     * Maps wire field ids to schema positions (1 to 0, 32752 to 1), filled in the static block and
     * handed to XbufSchema.create.
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    /**
     * Per-instance scratch object passed to XbufField.fieldId and XbufField.skip while desync
     * walks the buffer.
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * RogField accessor for the type tag, boxing the short for generic graph code.
     */
    static final class XRogTypeRogField extends RogField<EntityWithEnumArrayField, Short> {
        private static final long serialVersionUID = 1;

        XRogTypeRogField(int fid, String name, Class nodeClass, String propertyName, Class valueClass) {
            super(fid, name, nodeClass, propertyName, valueClass, null);
        }

        @Override
        public final void setValue(EntityWithEnumArrayField node, Short value) {
            // A null value clears the field instead of writing 0, so hasXRogType turns false.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value.shortValue());
            }
        }

        @Override
        public final Short getValue(EntityWithEnumArrayField node) {
            // Boxes whatever the field object returns, whether or not a value is present.
            return Short.valueOf(node.getXRogType());
        }
    }

    // maps the enum array's values to and from their wire ints; 0 stands for null
    static final class EnumArrayFieldAdapter implements XIntAdapter<Enumeration> {
        EnumArrayFieldAdapter() {
        }

        @Override
        public final boolean canAdaptFrom(int nativeValue) {
            // 0 is accepted as the encoding of null; any other int is accepted only if
            // Enumeration.hasValue knows it.
            return nativeValue == 0 ? true : Enumeration.hasValue(nativeValue);
        }

        @Override
        public final Enumeration adaptFrom(int nativeValue) {
            // Both 0 and an unknown int yield null, so a wire value with no matching constant
            // reads back as null.
            return nativeValue == 0 ? null : Enumeration.hasValue(nativeValue) ? Enumeration.fromValue(nativeValue) : null;
        }

        @Override
        public final int adaptTo(Enumeration adaptedValue) {
            // Inverse of adaptFrom for known constants: a null element is written as 0, which
            // adaptFrom turns back into null.
            return adaptedValue == null ? 0 : adaptedValue.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            // Size 0 returns the shared Enumeration.EMPTY_ARRAY instead of allocating.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    }

    /**
     * Each create* method delegates to Factory, which owns instance construction.
     */
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    public static EntityWithEnumArrayField create(com.eaio.uuid.UUID rootStart) {
        return Factory.createEntityWithEnumArrayField(rootStart);
    }

    public static EntityWithEnumArrayField createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return Factory.createEntityWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Aliases for createFromSerializedXbufContainer.
     */
    public static EntityWithEnumArrayField createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Read only in setContentContainer when it installs a schema, so a change affects containers
     * bound afterwards; the static block starts it at XbufDesyncPolicy.Copy.
     */
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Rebuilds the mask from scratch: bit 0 (XRogType) is always set, and bit 1 only if the list
     * holds wire id 32752. For example, [32752] gives 3 and an empty list gives 1.
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(Integer.valueOf(32752))) {
            _fieldInterestBitmask[0] |= 2L;
        }
    }

    /**
     * Uses a null rootStart and a fresh packet of body type -32967.
     */
    EntityWithEnumArrayField() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-32967));
    }

    /**
     * Order matters: the schema must exist before the two field lookups, and both fields must be
     * set before setContentContainer, because it calls setXRogType. Type id 200 matches the typeId
     * in AdmFactoryInfo.
     */
    EntityWithEnumArrayField(com.eaio.uuid.UUID rootStart, com.prilavia.pkt.PktPacket packet) {
        super((short) -1, (short) -1, (short) 200, rootStart, true);
        this._schema = createSchema();
        this._fieldBitmask = new long[1];
        _objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // The schema is looked up by wire id, 1 for the type tag and 32752 for the list.
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) this._schema.field((short) 1);
        this._fldEnumArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField) this._schema.field((short) 32752);
        setContentContainer(packet);
    }

    /**
     * Tags slot 3 of the packet with this object, takes the body's container and installs the
     * schema only if the container has none. It then swaps the packet in: the old packet's tag is
     * cleared and it is disposed, and the new one is acquired.
     */
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (this._container.getSchema() == null) {
            // Installs this object as desyncer, the current static policy, and the schema with the
            // current interest mask, which may be null.
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // The type tag is written from getType() only when getWasDesyncd() is false, so content
        // already read through desync keeps its stored tag.
        if (!this._container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(3, packet);
        // Null on the first call from the constructor; on later calls the previous packet's
        // reference is released here.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This object's reference to the packet; dispose releases it when the count reaches 0.
        packet.acquire();
    }

    /**
     * Called from dispose and before each deserializeFrom* reset; its body is empty.
     */
    private final void clearFieldReferences() {
    }

    /**
     * Clears both fields and marks the node dirty without recording updates; deserializeFromJson
     * relies on it to start from empty content.
     */
    public final void clearContent() {
        clearXRogType();
        clearEnumArrayField();
    }

    /**
     * Copies XRogType presence into bit 0 so serialized JSON carries it in _xFieldBitmask_.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            this._fieldBitmask[0] |= 1L;
        } else {
            this._fieldBitmask[0] &= ~1L;
        }
    }

    /**
     * Run after a JSON read: if bit 0 is clear the type tag is cleared, even when the JSON also
     * held an xRogType value.
     */
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    /**
     * Takes a combination of SPARSE_CONTENT and SPARSE_INTEREST bits; must be called before the
     * first instance is built.
     */
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Refreshes the bitmask first so the output matches current presence; checked exceptions are
     * wrapped in RuntimeException, runtime ones rethrown as they are.
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected int getLastFid() {
        return 5;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID rootStart) {
        super.undispose(rootStart);
        if (!this._container.getWasDesyncd()) {
            setXRogType(getType());
        }
        this._packet.acquire();
    }

    /**
     * Wire id of the type tag, distinct from its RogField id 4.
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short existing = getXRogType();
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val));
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            short existing = getXRogType();
            if (val.getValue() != existing) {
                recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val.getValue()));
            }
            this._fldXRogType.setValueFrom(val);
            this._isDirty = true;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    /**
     * Presence comes from the field object; getXRogType returns the field's value even when this
     * is false.
     */
    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    /**
     * Unlike setXRogType, it neither checks readOnly nor records an update.
     */
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    /**
     * Wire id of the enum list, distinct from its RogField id 5.
     */
    public static final int getEnumArrayFieldFieldId() {
        return 32752;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null && val.length != 0) || this._fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            this._fldEnumArrayField.clearValue();
            if (val != null) {
                for (Enumeration element : val) {
                    if (element != null) {
                        this._fldEnumArrayField.addValue(element);
                    }
                }
            }
            this._isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldEnumArrayField.clearValue();
        if (!(val == null || !val.toFirst().hasNext())) {
            while (val.hasNext()) {
                Enumeration v = val.next();
                if (v != null) {
                    this._fldEnumArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val != null) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            this._fldEnumArrayField.addValue(val);
            this._isDirty = true;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null && !val.isEmpty()) || this._fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.size(); i++) {
                    if (val.get(i) != null) {
                        this._fldEnumArrayField.addValue(val.get(i));
                    }
                }
            }
            this._isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if (this._fldEnumArrayField.getValues().size() > 0) {
            return this._fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (this._fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = this._fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return this._fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        this._fldEnumArrayField.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty() {
        return this._isDirty;
    }

    /**
     * The order of the array sets schema positions 0 and 1, which must agree with the fieldMapById
     * and fieldMapByName entries from the static block and with the indexes sync uses.
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[]{com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"), com.prilavia.xbuf.XbufVariableIntAdaptingListField.create((short) 32752, "EnumArrayField", _adpEnumArrayField)};
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean directBuffer) {
        sync();
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), directBuffer);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        this._packet.acquire();
        return this._packet;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark and reset around the read leave the caller's buffer position unchanged, even
        // when parsing throws; all remaining bytes are read.
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            this._container.sync();
        } else if (this._isDirty) {
            PktBuffer buffer = this._container.getBackingBuffer();
            int pos = this._container.syncPrepare();
            try {
                // only fields at or past the late sync boundary are written here
                if (this._lateSyncBoundary != Integer.MAX_VALUE) {
                    boolean[] hasValues = this._container.getHasValues();
                    // 0 and 1 are the schema positions of the two fields; with a boundary of 1
                    // only the enum list is written here.
                    if (0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index]) {
                        pos += this._fldXRogType.sync(buffer, pos);
                    }
                    if (1 >= this._lateSyncBoundary && hasValues[this._fldEnumArrayField.index]) {
                        pos += this._fldEnumArrayField.sync(buffer, pos);
                    }
                }
            } finally {
                this._container.syncDone();
                this._isDirty = false;
            }
        }
    }

    @Override
    protected final boolean isPooled() {
        return (this._packet == null || this._packet.getPool() == null) ? false : true;
    }

    @Override
    public final int desync(PktBuffer buffer, int pos, boolean lite) {
        int len = 0;
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        int limit = buffer.getLength();
        if (pos + 0 >= limit) {
            return 0;
        }
        // fields appear in id order; fields outside the interest mask are skipped
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + 0, this.varintDesyncLength);
        if (id == (short) 1) {
            // With no interest mask, or bit 0 set, the field is read; otherwise its bytes are
            // skipped so the walk stays aligned. If the tag took 3 bytes, len is 3.
            len = (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? 0 + this._fldXRogType.desync(buffer, pos + 0, lite) : 0 + com.prilavia.xbuf.XbufField.skip(buffer, pos + 0, this.varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == (short) 32752) {
            // Adds the list's length to len; in the example, a 7-byte list after the 3-byte tag
            // makes the result 10.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? this._fldEnumArrayField.desync(buffer, pos + len, lite) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final EntityWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        // These are the RogField ids 4 and 5, not the wire ids 1 and 32752. Other ids go to the
        // parent. This path records no update but marks the node dirty. val must be a Short
        // or an Enumeration[], or the cast throws.
        if (!(processed || id != _fidXRogType)) {
            this._fldXRogType.setValue(((Short) val).shortValue());
            processed = true;
        }
        if (!(processed || id != _fidEnumArrayField)) {
            this._fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        // The node is marked dirty even when the id was handled by the parent.
        _isDirty = true;
        return this;
    }

    @Override
    public final String toJsonString(boolean includeDatagramInfo, String datagramPropertyName, String datagramPayloadPropertyName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeDatagramInfo) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(datagramPropertyName == null ? "metadata" : datagramPropertyName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // Without indenting the prefix reads {"metadata":<meta>, "data": followed by the
                // payload and a closing brace.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(datagramPayloadPropertyName == null ? "data" : datagramPayloadPropertyName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeDatagramInfo) {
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
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<XString> results, String tabPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    static {
        // Sets up shared state before any instance: the RogField is built before it is added to
        // fields, and both field maps are filled here for createSchema, which each constructor
        // calls.
        EMPTY_ARRAY = new EntityWithEnumArrayField[0];
        _idxXRogType = new XRogTypeRogField(_fidXRogType, "xRogType", EntityWithEnumArrayField.class, "xRogType", Short.class);
        fields = new ArrayList(RogNode.getFields().size() + 1);
        _objectInstantiated = false;
        _optimizationHints = 0;
        _desyncPolicy = XbufDesyncPolicy.Copy;
        // Colt map with initial capacity 2, minimum load factor 0.0 and maximum load factor 0.5.
        fieldMapById = new OpenIntObjectHashMap(2, 0.0d, 0.5d);
        fieldMapByName = new HashMap(2);
        fields.add(_idxXRogType);
        _adpEnumArrayField = new EnumArrayFieldAdapter();
        // Wire id to schema position: 1 maps to 0 and 32752 maps to 1, matching the order in
        // createSchema.
        fieldMapById.put(1, Integer.valueOf(0));
        fieldMapByName.put("XRogType", Integer.valueOf(0));
        fieldMapById.put(32752, Integer.valueOf(1));
        fieldMapByName.put("EnumArrayField", Integer.valueOf(1));
    }
}
