/*
 * Holds a record of two fields, XRogType (a short, wire id 1) and Id (an int, wire id 16), backed
 * by a packet-buffer container. Setters and clearers mark the record dirty. Each serialize method
 * calls sync, which writes pending values into the backing buffer, and then copies that buffer
 * out. Each deserialize method resets the container, copies the bytes in, and has the container
 * call back into desync to read the fields in wire order. Instances come from a threaded pool and
 * are reference counted: create gives one owner, acquire adds one, and dispose returns the
 * instance to the pool when the count reaches zero.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(
  admVersion = "nvx-adm v3.1 (build 84)",
  buildInfo = "nvx-talon 3.1.0 (raven)",
  compatLevel = "3.0.0",
  date = "2/17/16 8:27 PM",
  encoding = "Xbuf"
)
@AdmFactoryInfo(
  factoryClass = SrvMonFactory.class,
  typeId = 104,
  vfid = 32,
  ofid = 32
)
public final class SrvMonAppFlowInfo implements IXbufDesyncer, UtlPool.Item<com.prilavia.server.mon.SrvMonAppFlowInfo> ,ISrvMonAppFlowInfo {

    /**
     * A shared zero-length array for callers that need an empty result without allocating one.
     */
    public static final SrvMonAppFlowInfo[] EMPTY_ARRAY = new SrvMonAppFlowInfo[0];

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufSchema _schema;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldId;
    /**
     * Bit 0 tracks XRogType and bit 1 tracks Id. Only these two bits of the single long are used.
     * The mask is written to JSON, so a reader can call desyncFieldBitmask to clear fields that
     * were absent.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

    /** clears the serializedData held on this instance (if any) */
    private final void clearFieldReferences() {
    }

    /** clears the content of this instance */
    public final void clearContent() {
        // Clearing does not check the read-only flag, and each clear marks the record dirty.
        clearXRogType();
        clearId();
    }

    /** syncs the field bitmask on this instance field values */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            // Sets the bit when the field holds a value and clears it otherwise, so the mask
            // mirrors presence exactly. For example, with only Id set the mask becomes binary 10.
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if (hasId()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
    }

    /** desyncs this instance field values based on the field bitmask */
    public final void desyncFieldBitmask() {
        // Only clears fields whose bit is zero. A set bit never creates a value, so run
        // syncFieldBitmask first if the mask must agree with the fields.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearId();
        }
    }

    /** The buffer backing this instance's field container */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * sync and desync test (hints & SPARSE_POPULATION) == 1, so any odd hint value turns on the
     * short-circuit paths.
     */
    public static final int SPARSE_POPULATION = 1;
    private int _optimizationHints;

    public final void optimizeFor(int val) {
        _optimizationHints = val;
    }

    private boolean readOnly;
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Each setter rejects writes once setAsReadOnly has run. Only init clears the flag again.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marking dirty makes the next sync rewrite the buffer instead of returning early.
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies the value from another field object of the same type. A null source is rejected
        // before anything is changed.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live field object, so changes made through it bypass the read-only check and
        // the dirty flag.
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    } // end of setter/getter/clearer for xRogType
    @Override
    @JsonProperty("id")
    public final void setId(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldId.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("id")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getId() {
        return _fldId.getValue();
    }
    @JsonIgnore
    public final void setIdFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIdField() {
        return _fldId;
    }
    @Override
    public final boolean hasId() {
        return _fldId.hasValue();
    }
    @Override
    public final void clearId() {
        _fldId.clearValue();
        _isDirty = true;
    } // end of setter/getter/clearer for id

    /** is this object dirty ? */
    private boolean _isDirty;

    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Static, so a change applies to every instance of the class, not to one record.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final class Field extends XbufVariableLengthField<com.prilavia.server.mon.SrvMonAppFlowInfo> {
        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(com.prilavia.server.mon.SrvMonAppFlowInfo val) {
            // A null record counts as zero bytes, which matches serialize writing nothing for
            // null.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonAppFlowInfo val) {
            // Delegates to serializeToPacketBuffer, which syncs first, so the written length
            // matches the length that serializedLength reports after sync.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final com.prilavia.server.mon.SrvMonAppFlowInfo deserialize(PktBuffer buffer, int offset, int length) {
            // The decoded record comes from the pool with one owner, and the caller of deserialize
            // takes over that ownership.
            com.prilavia.server.mon.SrvMonAppFlowInfo val = com.prilavia.server.mon.SrvMonAppFlowInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(com.prilavia.server.mon.SrvMonAppFlowInfo val) {
            return val.toString();
        }
    }

    public static final class ListField extends XbufListField<com.prilavia.server.mon.SrvMonAppFlowInfo> {
        private ListField(short id, String name) {
            // The element field reuses the list's own id and name, so each list element is encoded
            // as a compound field.
            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final com.prilavia.server.mon.SrvMonAppFlowInfo[] createTypeArray(int size) {
            return new com.prilavia.server.mon.SrvMonAppFlowInfo[size];
        }
    }

    private static final class Factory implements UtlPool.Factory<com.prilavia.server.mon.SrvMonAppFlowInfo> {
        @Override
        public final com.prilavia.server.mon.SrvMonAppFlowInfo createItem(Object resetArg) {
            // resetArg is ignored. Each new instance builds its own schema and backing container
            // in the constructor.
            return new com.prilavia.server.mon.SrvMonAppFlowInfo();
        }

        @Override
        public final com.prilavia.server.mon.SrvMonAppFlowInfo[] createItemArray(int capacity) {
            return new com.prilavia.server.mon.SrvMonAppFlowInfo[capacity];
        }
    }

    private static final Factory _factory = new Factory();
    /**
     * One pool is shared by all threads through the threaded setting. Every create call draws from
     * it.
     */
    private static final UtlPool<com.prilavia.server.mon.SrvMonAppFlowInfo> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppFlowInfoXbufEntity.0.104", _factory, UtlPool.Params.create().setThreaded(true));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<com.prilavia.server.mon.SrvMonAppFlowInfo> _pool;

    public static SrvMonAppFlowInfo create() {
        // undispose sets the owner count to 1, so the caller holds the only reference and must
        // dispose it once.
        return _entityPool.get(null).undispose();
    }

    public static com.prilavia.server.mon.SrvMonAppFlowInfo createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        com.prilavia.server.mon.SrvMonAppFlowInfo entity = create();
        // The bytes are copied from offset 0 of the container's buffer, and desync then reads the
        // field values back out of it.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static com.prilavia.server.mon.SrvMonAppFlowInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Uses the Copy policy directly, not the static _desyncPolicy setting.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    public static com.prilavia.server.mon.SrvMonAppFlowInfo createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static com.prilavia.server.mon.SrvMonAppFlowInfo createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public SrvMonAppFlowInfo() {
        _schema = createSchema();
        // The casts depend on createSchema listing XRogType under id 1 and Id under id 16.
        // Changing either type there breaks these lines.
        _fldXRogType = (XbufVariableShortField) _schema.field((short)1);
        _fldId = (XbufVariableIntField) _schema.field((short)16);
        _fieldBitmask = new long[1];
        // A tracker is built only when reference tracking is on for this class. Otherwise it stays
        // null, and acquire and dispose skip the tracking calls.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer
                     .create(PktBuffer.create(null, 256, true))
                     .setDesyncer(this)
                     .setSchema(_schema);
        // Read once here. sync compares each field index against this boundary to decide which
        // fields it writes itself.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Maps wire id to the field's position in the schema's field array (1 to 0, 16 to 1). In the
     * Colt map, the 0 and 0.5 arguments are the minimum and maximum load factors.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);

    static {
        fieldMapById.put(1, 0);
        // Names map to the same positions as the ids, so lookups by name and by id resolve to the
        // same field.
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Id", 1);
    }

    public static final XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableIntField.create((short)16, "Id"),
            },
            fieldMapByName,
            fieldMapById
        );
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // sync runs before the copy so that pending setter changes are in the buffer. The whole
        // buffer length is copied, and that length is returned as the byte count written.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the synced buffer length, so it holds exactly the encoded record.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The IOBuffer is sized to the synced length. useNative chooses the kind of IOBuffer that
        // is created.
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }
    @JsonIgnore public final int getSerializeToNativeLength() {
        // Syncs first so that the length returned matches the bytes serializeToNative will write.
        // The caller must reserve at least that many bytes at the address.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies the synced buffer into raw memory at address plus addressOffset and returns the
        // byte count.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromPacketBuffer(PktBuffer buffer, int bufferOffset, int bufferLength) {
        return deserializeFromPacketBuffer(buffer, bufferOffset, bufferLength, XbufDesyncPolicy.Copy);
    }

    private final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromPacketBuffer(
                    PktBuffer buffer
                  , int bufferOffset
                  , int bufferLength
                  , XbufDesyncPolicy desyncPolicy
    ) {
        // The order matters: reset empties the container before the copy, so no bytes from a
        // previous record remain, and desync then reads the fields from the new bytes.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, bufferOffset, bufferLength);
        _container.desync(desyncPolicy);
        // The fields now match the buffer, so sync has nothing to write until a setter or clearer
        // changes a field.
        _isDirty = false;
        return this;
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromByteArray(byte[] data) {
        return deserializeFromByteArray(data, XbufDesyncPolicy.Copy);
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromByteArray(byte[] data, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, data, 0, data.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromByteBuffer(ByteBuffer data) {
        return deserializeFromByteBuffer(data, XbufDesyncPolicy.Copy);
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromByteBuffer(ByteBuffer data, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies data.remaining() bytes, starting at buffer offset 0.
        _container.getBackingBuffer().putFrom(0, data, data.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromNative(long src, int srcOffset, int length) {
        return deserializeFromNative(src, srcOffset, length, XbufDesyncPolicy.Copy);
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo deserializeFromNative(long src, int srcOffset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes from raw memory at src plus srcOffset. The caller must make sure that
        // much memory is readable.
        _container.getBackingBuffer().putFromNative(0, src, srcOffset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final void sync() {
        // short circuit physical stores if needed
        if ((_optimizationHints & SPARSE_POPULATION) == 1) {
            // In sparse mode the container syncs itself on every call, even when nothing is dirty,
            // and the dirty flag is left as it is.
            _container.sync();
            return;
        }

        // A clean record returns at once, so repeated serializes cost no extra sync work.
        if (!_isDirty) return;

        PktBuffer buffer = _container.getBackingBuffer();

        int pos = _container.syncPrepare();
        try {
            // fast path if there isn't a late sync boundary
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // slow path
            {
                boolean[] hasValues = _container.getHasValues();

                // A field is appended here only if its index is at or above the boundary and it
                // holds a value. With boundary 1, only Id (index 1) is written at pos. With
                // boundary 0, XRogType is written first and Id follows at the advanced pos.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[_fldId.index]) {
                    pos += _fldId.sync(buffer, pos);
                }
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * One scratch holder per instance, reused by every fieldId read in desync.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    @Override
    public final int desync(PktBuffer buffer, int pos, boolean clearHasValues) {
        // short circuit physical stores if needed
        if ((_optimizationHints & SPARSE_POPULATION) == 1) return 0;

        int limit = buffer.getLength();
        int len = 0;

        // Starting at or past the buffer end consumes nothing and returns 0.
        if (pos + len >= limit) return len;
        short fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Fields are matched only in wire order, 1 then 16. For example, a buffer holding only Id
        // fails the first test and is read by the second. Any other id ends the walk, and the
        // bytes consumed so far are returned.
        if (fieldId == 1) {
            len += _fldXRogType.desync(buffer, pos + len, clearHasValues);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 16) {
            // Each field's desync returns the bytes it consumed, so len advances past the field
            // before the limit check and the next id read.
            len += _fldId.desync(buffer, pos + len, clearHasValues);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public final com.prilavia.server.mon.SrvMonAppFlowInfo init() {
        // Brings a pooled instance back to an empty, writable, clean state. The owner count is
        // left for create and undispose to manage.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final com.prilavia.server.mon.SrvMonAppFlowInfo setPool(UtlPool<com.prilavia.server.mon.SrvMonAppFlowInfo> pool) {
        _pool = pool;
        return this;
    }

    @Override
    public final UtlPool<com.prilavia.server.mon.SrvMonAppFlowInfo> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    public final com.prilavia.server.mon.SrvMonAppFlowInfo acquire() {
        // Incrementing first means a live record goes from 1 to 2. A result of 1 or less means the
        // record had no owners and is back in its pool, so the call is rejected.
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        // Disposing more times than the record was owned drives the count below zero, which throws
        // when a pool is set.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Trace: create (1), acquire (2), dispose (1), dispose (0). The last call puts the
        // instance back in the pool, and it must not be used after that.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private final com.prilavia.server.mon.SrvMonAppFlowInfo undispose() {
        // A pooled record must arrive with count 0. Any other previous value means it is still
        // owned, and the call throws once a pool is set.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    @Override
    public final Object clone() {
        // The copy is made through the setters, so the clone is a pooled record with one owner,
        // and the caller must dispose it.
        com.prilavia.server.mon.SrvMonAppFlowInfo clonee = create();
        clonee.setXRogType(getXRogType());
        clonee.setId(getId());
        return clonee;
    }

    @Override
    public final boolean isValid() {
        // No field rules are enforced, so validation always passes and adds no errors to results.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String prefix) {
    }

    @Override
    public final String toString() {
        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Produces text such as {XRogType=3,Id=42}, using each getter's current value.
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Id=").append(getId());
        builder.append("}");
        return builder.toString();
    }

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
