/*
 * Holds a pooled, reference-counted message entity with two fields, a short XRogType (id 1) and a
 * double DiscretionOffsetValue (id 404), kept in an Xbuf field container over a packet buffer.
 * Setters write into the field objects and set the dirty flag. Each serialize method first calls
 * sync(), which writes dirty field values into the backing buffer, and then copies that buffer
 * out. The deserialize methods reset the container, copy bytes in and call desync on it, and the
 * container calls back into this class's desync(). Instances come from a static threaded pool
 * through create() and go back through dispose() when the owner count reaches zero, while static
 * field interest and optimization hints must be set before the constructor first runs.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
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

@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 99)
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@JsonPropertyOrder({"DiscretionOffsetValue"})
public final class DiscretionInstructions implements IXbufDesyncer, UtlPool.Item<DiscretionInstructions>, IDiscretionInstructions {
    public static final DiscretionInstructions[] EMPTY_ARRAY = new DiscretionInstructions[0];
    private XbufFieldContainer _container;
    // Index of the first field that sync() writes itself, read once from the container. Fields
    // whose index is at or above it are appended, and Integer.MAX_VALUE means none are.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufDoubleField _fldDiscretionOffsetValue;
    private final XbufSchema _schema;
    // Bit 0x1 stands for XRogType and bit 0x2 for DiscretionOffsetValue. The bits change only
    // through syncFieldBitmask, desyncFieldBitmask and init.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest is called. In desync() a null mask means every known field is
    // read rather than skipped.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once it is true, setFieldInterest and optimizeFor throw, because
    // the schema has already captured the interest mask.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public final static int SPARSE_CONTENT = 0x1;
    public final static int SPARSE_INTEREST = 0x2;
    // Bit set built from SPARSE_CONTENT and SPARSE_INTEREST. SPARSE_CONTENT hands sync() to the
    // container, and either bit makes desync() return 0.
    private static int _optimizationHints;
    // Exposed only through the static getter and setter. The deserialize overloads in this class
    // pass XbufDesyncPolicy.Copy explicitly.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    private final static Factory _factory;
    private final static UtlPool<DiscretionInstructions> _entityPool;
    private final UtlReferenceTracker _refTracker;
    // Zero while the entity sits in the pool. undispose sets it to 1, acquire adds one and dispose
    // subtracts one.
    private final AtomicInteger _ownershipCount;
    // While this is null, the ownership checks in acquire, dispose and undispose are skipped, and
    // dispose never returns the entity anywhere.
    private UtlPool<DiscretionInstructions> _pool;
    private boolean readOnly;
    // Maps a field id to its index in the schema array (1 to 0, 404 to 1). fieldMapByName does the
    // same by field name, and both are filled in the static initializer.
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    // Reusable holder passed to XbufField.fieldId and XbufField.skip while desync() walks the
    // buffer.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    

    public DiscretionInstructions() {
        this._schema = createSchema();
        // Fields are looked up by id in this instance's own schema, so each instance owns separate
        // field objects.
        this._fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        this._fldDiscretionOffsetValue = (XbufDoubleField)_schema.field((short)404);
        this._fieldBitmask = new long[1];
        // From this point on, the static configuration methods refuse changes.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The container starts on a 256-byte packet buffer, uses this object as its desyncer, and
        // takes the static interest mask, which may still be null.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    
    // Takes an item from the pool and sets its owner count to 1. undispose throws if a pooled
    // item's count was not 0.
    public final static DiscretionInstructions create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a freshly pooled entity and desyncs them. Unlike
    // deserializeFromByteArray it calls neither reset() nor clears the dirty flag.
    public final static DiscretionInstructions createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final DiscretionInstructions entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public final static DiscretionInstructions createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public final static DiscretionInstructions createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) { return createFromSerializedXbufContainer(serializedContainer, desyncPolicy); }

    public final static DiscretionInstructions createFrom(final byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    
    
    // Unlike setFieldInterest and optimizeFor, this has no check for whether an instance already
    // exists.
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    
    // Builds a new mask on every call, replacing the previous one. For example, [404, 7] gives 0x3
    // and an empty list gives 0x1. A null list fails at contains after the mask has already been
    // allocated.
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
            
        // Force XRogType field interest always.
        _fieldInterestBitmask[0] |= 0x1L;
    
        // Check if we're interested in specified fields
        if (fieldIds.contains(404)) _fieldInterestBitmask[0] |= 0x2L;
    }
    
    
    // This method is invoked by init() and the deserialize methods
    private final void clearFieldReferences() {
        // noop for now
    }

    // Both clears set the dirty flag. _fieldBitmask is left unchanged.
    public final void clearContent() {
        clearXRogType();
        clearDiscretionOffsetValue();
    }

    // Copies each field's has-value state into its bit. For example, a message where only
    // DiscretionOffsetValue is set ends with the mask 0x2.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 0x1L; else _fieldBitmask[0] &= ~0x1L;
        if (hasDiscretionOffsetValue()) _fieldBitmask[0] |= 0x2L; else _fieldBitmask[0] &= ~0x2L;
    }
    
    // Works only in the clearing direction. A set bit does not give a field a value, but a clear
    // bit removes any value it has.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x2L) == 0) clearDiscretionOffsetValue();
    }
    
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Replaces the hints outright rather than OR-ing them. For example, optimizeFor(SPARSE_CONTENT
    // | SPARSE_INTEREST) stores 3.
    public final static void optimizeFor(final int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    // Blocks the set and setFrom methods only; the clear methods do not check it. Only init()
    // resets it.
    public final void setAsReadOnly() {
        readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same type. A null argument throws before anything
    // changes.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

    // Sets the dirty flag even when the field had no value, which forces the next sync() to
    // rewrite.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    public final static int getDiscretionOffsetValueFieldId() {
        return 404;
    }
    
    @Override
    @JsonProperty(value = "DiscretionOffsetValue")
    public final void setDiscretionOffsetValue(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDiscretionOffsetValue.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "DiscretionOffsetValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final double getDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.getValue();
    }

    // Copies from another double field. A null argument is rejected before any change, and the
    // read-only check runs first.
    @JsonIgnore
    public final void setDiscretionOffsetValueFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDiscretionOffsetValue.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufDoubleField getDiscretionOffsetValueField() {
        return _fldDiscretionOffsetValue;
    }
    
    @Override
    public final boolean hasDiscretionOffsetValue() {
        return _fldDiscretionOffsetValue.hasValue();
    }

    @Override
    public final void clearDiscretionOffsetValue() {
        _fldDiscretionOffsetValue.clearValue();
        _isDirty = true;
    }
    
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array positions must agree with the indexes stored in fieldMapById and fieldMapByName.
    // Each call creates new field objects.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufDoubleField.create((short)404, "DiscretionOffsetValue", false);
        
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    
    // Used by Field.serialize to embed this message in an enclosing buffer. Returns the number of
    // bytes written at offset.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array length is taken after sync(), so it matches the buffer contents just written.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // useNative is passed straight to IOBuffer.create, and the IOBuffer is sized to the synced
    // length.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() {
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Writes the synced bytes to raw memory at address plus addressOffset. The caller must have at
    // least getSerializeToNativeLength() bytes available there.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // The order matters: field references are dropped, the container is reset, bytes are copied to
    // offset 0 and desynced. Clearing the dirty flag last keeps the next sync() from rewriting
    // bytes that already match the fields.
    private final DiscretionInstructions deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final DiscretionInstructions deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final DiscretionInstructions deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final DiscretionInstructions deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    
    public final DiscretionInstructions deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, so the bytes read start at the ByteBuffer's current
        // position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final DiscretionInstructions deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    
    // Reads length bytes from raw memory at address plus offset. The caller must make sure that
    // range is readable.
    public final DiscretionInstructions deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DiscretionInstructions deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // With the SPARSE_CONTENT hint, the container syncs by itself. Otherwise nothing is written
    // unless a setter or clear has set the dirty flag since the last sync or deserialize.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        
        if (!_isDirty) return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        
        // syncPrepare returns the write position. Each field sync returns the bytes it wrote, and
        // that advances pos for the next field.
        int pos = _container.syncPrepare();
        try {
            // The finally block still runs on this early return, so syncDone is called and the
            // dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            
            // For example, with a boundary of 1 this block is skipped, and only
            // DiscretionOffsetValue is appended if it has a value.
            if (0 >= _lateSyncBoundary) { 
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            
            if (1 >= _lateSyncBoundary) { 
                if (hasValues[_fldDiscretionOffsetValue.index]) {
                    pos += _fldDiscretionOffsetValue.sync(buffer, pos);
                }
            }
        } finally {
            // Runs even if a field sync throws, so the container is never left in the prepared
            // state and the entity is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Container callback that reads fields starting at pos in ascending id order (1, then 404) and
    // returns the bytes consumed. An unknown id or the end of the buffer stops the walk early.
    // Fields outside the interest mask are skipped by their encoded length instead of being read.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        
        final int limit = buffer.getLength();
        int len = 0;
        
        // Test if there is anything to desync
        if (pos+len >= limit) return len;
        
        // Desync the field if the id matches.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        // If the buffer starts with id 404, this branch is skipped and the next check reads
        // DiscretionOffsetValue directly.
        if (id == 1) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        
            // Continue if we have more fields
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 404) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) ? _fldDiscretionOffsetValue.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        
            // Continue if we have more fields
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        
        return len;
    }
    
    @Override
    public final DiscretionInstructions init() {
        // Clear the declared fields
        clearFieldReferences();

        // Reset the container.
        _container.reset();

        // Reset the field bitmask.
        Arrays.fill(_fieldBitmask, 0L);

        // Reset states
        readOnly = false;
        _isDirty = false;
        
        return this;
    }
    
    @Override
    public final DiscretionInstructions setPool(final UtlPool<DiscretionInstructions> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<DiscretionInstructions> getPool() {
        return _pool;
    }
    
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // The count is incremented before the check, so it stays raised even when this throws. For
    // example, a freshly created entity at 1 goes to 2, while one already disposed to 0 reaches 1
    // and throws if it is pooled.
    public final DiscretionInstructions acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // For example, create sets the count to 1, acquire raises it to 2, and two disposes bring it
    // back to 0, which puts the entity into the pool. A further dispose brings it to -1 and
    // throws.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }
    
    // Forces the count to 1 and throws afterwards if the previous count was not 0 while a pool is
    // set.
    private final DiscretionInstructions undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    @Override
    public final Object clone() {
        final DiscretionInstructions clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasDiscretionOffsetValue()) clonee.setDiscretionOffsetValue(getDiscretionOffsetValue());
        return clonee;
    }
    
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // noop for now
    }
    
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Prints the getter values even for fields that have no value.
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("DiscretionOffsetValue=").append(getDiscretionOffsetValue());
        builder.append("}");
        return builder.toString();
    }

    

    // List field type whose elements are encoded as compound Field entries under the same id and
    // name.
    public final static class ListField extends XbufListField<DiscretionInstructions> {

        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        @Override
        protected final DiscretionInstructions[] createTypeArray(final int size) {
            return new DiscretionInstructions[size];
        }

    }

    // Embeds an instance as a variable-length compound field inside another message's buffer.
    public final static class Field extends XbufVariableLengthField<DiscretionInstructions> {

        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(final DiscretionInstructions val) {
            // A null value contributes 0 bytes both here and in serialize.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final DiscretionInstructions val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final DiscretionInstructions deserialize(final PktBuffer buffer, final int offset, final int length) {
            // Each decoded element is a pooled instance with an owner count of 1.
            final DiscretionInstructions val = DiscretionInstructions.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(final DiscretionInstructions val) {
            return val.toString();
        }
        
    }

    static {
        _factory = new Factory();
        // The factory is assigned first because the pool uses it to build new items. The pool is
        // created as threaded.
        _entityPool = UtlPool.create("xbuf.entity", "DiscretionInstructionsXbufEntity.101.99", _factory, UtlPool.Params.create().setThreaded(true));
        // The Colt map is created with an initial capacity of 2, a minimum load factor of 0.0 and
        // a maximum load factor of 0.5.
        fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(2);
        
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(404, 1);
        fieldMapByName.put("DiscretionOffsetValue", 1);
        
    }
    
    // The pool calls createItem when it needs a new instance. The uuid argument is ignored.
    private final static class Factory implements UtlPool.Factory<DiscretionInstructions> {

        @Override
        public final DiscretionInstructions createItem(final Object uuid) {
            return new DiscretionInstructions();
        }

        @Override
        public final DiscretionInstructions[] createItemArray(final int size) {
            return new DiscretionInstructions[size];
        }

    }
    
    
}
