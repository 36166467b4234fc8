/*
 * Holds a message with one short field, xRogType, and stores it as encoded bytes in a field
 * container inside a packet body. The constructor attaches a packet through setContentContainer.
 * That step installs the schema and desync policy on a fresh container, writes the type code
 * unless the content was desynced, and takes a reference on the packet. Setters write through the
 * field object and mark the message dirty. sync writes late-sync fields before any byte or packet
 * serialization, and desync parses fields by id. The class-wide field interest and optimization
 * hints can only be set before the first instance exists, because every constructor sets
 * _objectInstantiated.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.xbuf.XbufSchema;

import java.util.Currency;
import java.util.Date;

@AdmGenerated(
    buildInfo = "nvx-talon 3.2.0 (raven)",
    compatLevel = "3.1.0",
    date = "6/6/16 1:42 AM",
    encoding = "Xbuf",
    admVersion = "nvx-adm v3.2 (build 125)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 3)
public final class ScheduleCancelTriggerMessage
    extends com.prilavia.rog.impl.RogNode
    implements IScheduleCancelTriggerMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    public static final ScheduleCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleCancelTriggerMessage[0];
    /**
     * Packet this message holds a reference on. It is swapped in setContentContainer and released
     * by dispose when the count reaches zero.
     */
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    /**
     * Field number from which sync writes fields itself. 0x7FFFFFFF means no late syncs. It is
     * read only when this message installs the schema on a fresh container.
     */
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    /**
     * Field initializers run before the constructor body, so the schema exists when the
     * constructor looks up field 1. It depends on the static id and name maps, which class
     * initialization fills before any instance is created.
     */
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    /**
     * Read once at class load from the runtime properties, with a default of true when the
     * property is absent.
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * Accessor for field index 0. setValue with null clears the field instead of storing a value.
     * appendValueTo appends only when the field is set and returns whether it appended.
     */
    private static final com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, Short>(0, "xRogType", ScheduleCancelTriggerMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ScheduleCancelTriggerMessage node, Short value) { if(value == null) node.clearXRogType(); else node.setXRogType(value.shortValue());}
        public final Short getValue(ScheduleCancelTriggerMessage node) { return node.getXRogType(); }
        public final boolean appendValueTo(ScheduleCancelTriggerMessage node, com.prilavia.lang.XString target) { if(node.hasXRogType()) { target.append(node.getXRogType()); return true; }return false;}
        public final boolean isFieldSet(ScheduleCancelTriggerMessage node) { return node.hasXRogType(); }
    };
    /**
     * Name-to-accessor map used by the reflection methods. The static block registers both
     * "XRogType" and "xRogType", so either spelling resolves.
     */
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?>>(1);

    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Null until setFieldInterest runs. While null, desync stores every field it reads; with a
     * mask, fields whose bit is clear are skipped.
     */
    private static long _fieldInterestBitmask[];
    /**
     * Volatile so that a construction on one thread is seen by setFieldInterest or optimizeFor on
     * another, and they then refuse to change class-wide settings.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by every setter and clear. It is reset by sync, the byte-level deserializers and
     * dispose, so sync can skip work when nothing changed.
     */
    private boolean _isDirty;
    /**
     * Bit flags for optimizeFor. They are tested with an AND, so both can be combined in one
     * value.
     */
    public final static int SPARSE_CONTENT = 0x00000001;
    public final static int SPARSE_INTEREST = 0x00000002;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    /**
     * Uses a new packet whose body type, -98304, matches the one PacketBody passes to its
     * superclass, and no id.
     */
    ScheduleCancelTriggerMessage() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-98304));
    }

    /**
     * Steps run in this order: ids go to the superclass, field 1 is taken from the schema, the
     * desync length holder is created, and then the packet is attached, which may write the type
     * code.
     */
    ScheduleCancelTriggerMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)-3, (short)-3, (short)3, id, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * All creation paths go through Factory, which owns the pooling and packet setup behind these
     * calls.
     */
    public static ScheduleCancelTriggerMessage create() {
        return Factory.createScheduleCancelTriggerMessage();
    }

    public static ScheduleCancelTriggerMessage create(com.eaio.uuid.UUID id) {
        return Factory.createScheduleCancelTriggerMessage(id);
    }

    public static ScheduleCancelTriggerMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return Factory.createScheduleCancelTriggerMessageFromXbufContainerPacket(packet);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static ScheduleCancelTriggerMessage createFromJson(String json) {
        return Factory.createScheduleCancelTriggerMessageFromJson(json);
    }

    /**
     * Short aliases for the serialized-container factories.
     */
    public static ScheduleCancelTriggerMessage createFrom(java.nio.ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    public static ScheduleCancelTriggerMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer);}

    /**
     * Class-wide setting. It only affects containers whose schema is installed after the call,
     * because setContentContainer applies it only to a container without a schema.
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Must run before any instance exists, otherwise it throws. The mask it builds is a single
     * long with bit 0 set, the bit of the only field.
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        else {
            _fieldInterestBitmask = new long[1];
            // The index is masked with 0x3F to stay within the 64 bits of one long. Index 0 gives
            // the bit value 1.
            _fieldInterestBitmask[0] |= (1L << (0L & 0x3FL));
        }
    }
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Tag 3 links the packet back to this message. The same tag is cleared on the old packet
        // below, so a released packet no longer points here.
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema gets this message as desyncer, the desync policy and
        // the schema with interest mask. A container that already has a schema keeps it, and
        // _lateSyncBoundary keeps its previous value.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // New content gets the type code written. Content read from bytes keeps the value that was
        // decoded.
        if(!_container.getWasDesyncd())
            setXRogType(getType());
        setMessage(3, packet);
        // The previous packet is untagged and released only after the new container is wired, so a
        // swap gives up exactly one old reference.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This reference is balanced by dispose at count zero or by the next swap.
        _packet.acquire();
    }

    /**
     * Called before each container reset and on final dispose. A single short field holds no
     * object references to drop.
     */
    private final void clearFieldReferences() {
    }

    public final void clearContent() {
        clearXRogType();
    }

    /**
     * Copies the field's set state into bit 0. For example, a set field gives mask[0] = 1 and a
     * cleared one gives mask[0] = 0. serializeToJson calls it first so the JSON carries the
     * current state.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= (1L << (0L & 0x3FL));
        else
            _fieldBitmask[0] &= ~(1L << (0L & 0x3FL));
    }

    /**
     * Runs after a JSON read. A zero bit 0 clears xRogType, so a field the JSON marks as unset
     * ends up unset even if a property supplied a value.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << (0L & 0x3FL))) == 0) clearXRogType();
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * SPARSE_CONTENT makes sync hand all work to the container and makes desync return 0.
     * SPARSE_INTEREST also makes desync return 0. Like field interest, it can only be set before
     * the first instance.
     */
    public final static void optimizeFor(int val) {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        else
            _optimizationHints = val;
    }

    @Override
    public final com.prilavia.pkt.PktPacket getPacket() {
        // Returns the packet without acquiring it, unlike serializeToPacket, so the caller must
        // not dispose it.
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed before writing so the "_xFieldBitmask_" property matches the
        // field's state.
        syncFieldBitmask();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromJson(String json) {
        try {
            // Clearing first means a property missing from the JSON leaves the field unset instead
            // of keeping its old value.
            clearContent();
            // withValueToUpdate makes Jackson fill this instance in place instead of creating a
            // new one.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        }
        catch(Exception e) {
            // Unlike serializeToJson, every exception is wrapped here, including runtime ones.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        final int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    /**
     * Matches the id passed to the schema in createSchema and the id that desync checks for.
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
 		if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Marks the message dirty even if the field was already unset.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() { return _isDirty; }

    /**
     * Builds a schema with one variable-length short field: id 1, name "XRogType", stored at array
     * index 0. The static maps link id 1 and the name to index 0. Each instance calls it through
     * the _schema initializer.
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField fields[] = new com.prilavia.xbuf.XbufField[1];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        final com.prilavia.xbuf.XbufSchema schema = com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
        return (XbufSchema) schema;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so late-sync fields are present. The body bytes from 0 to the buffer
        // length are then copied into a new array the caller owns.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Same copy as serializeToByteArray, into a heap ByteBuffer sized to the body length.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create to choose the kind of buffer that receives the
        // copied body bytes.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // The extra reference goes to the caller, who must dispose the returned packet. A caller
        // that skips this keeps the packet alive.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset in finally leave the caller's buffer at its starting position whether
        // parsing succeeds or fails. Any mark the caller had set is replaced.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        if((_optimizationHints & ScheduleCancelTriggerMessage.SPARSE_CONTENT) == ScheduleCancelTriggerMessage.SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if(_lateSyncBoundary == 0x7FFFFFFF) return; // no late syncs
            final boolean hasValues[] = _container.getHasValues();
            // xRogType
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += (_fldXRogType.sync(buffer, pos));
            }
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & ScheduleCancelTriggerMessage.SPARSE_CONTENT) == ScheduleCancelTriggerMessage.SPARSE_CONTENT) return 0;
        if((_optimizationHints & ScheduleCancelTriggerMessage.SPARSE_INTEREST) == ScheduleCancelTriggerMessage.SPARSE_INTEREST) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // For example, pos = 10 and limit = 10 leave nothing to read, so the result is 0.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // With no interest mask, or with bit 0 set, the value is stored in the field. With a
            // mask whose bit 0 is clear, its encoded length is skipped without storing it.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << (0L & 0x3FL))) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public boolean needsSync () { return false; }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        return com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray())
            return false;
        else if(c.isEnum() || c.isPrimitive())
            return true;
        else if(c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;
        else
            return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names become path components, so "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // A single component is looked up only in the accessor map, and an unknown name gives
        // null. Longer paths are resolved by reflection, starting at component 0 from this object.
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            else
                return null;
        }
        else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ?  null : String.valueOf(object);
        }
    }

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            else 
                return null;
        }
        else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ?  null : com.prilavia.lang.XString.create(object.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        // A single component appends through the accessor, which returns false when the field is
        // unset. Longer paths append the resolved object's text and return false when it resolves
        // to null.
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
                return accessor.appendValueTo(this, target);
            else
                return false;
         }
         else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) 
                return false;
            else {
                target.append(object.toString());
                return true;
            } 
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ScheduleCancelTriggerMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The "nv.indent.json" property controls both Jackson's indentation and the separators in
        // the metadata wrapper.
        final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // A new SimpleDateFormat per call, with dates rendered in GMT with millisecond precision.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Without indentation the result reads {"metadata":M, "data": P}, where M is the
            // metadata JSON and P is this message. Null names fall back to "metadata" and "data".
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType()); 
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Maps field id 1 to schema index 0, as createSchema requires. It is filled in the static
     * block below, before any instance is created.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5f);
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(1);
    static {
        fieldMapById.put(1, 0); 
        fieldMapByName.put("XRogType", 0); 
        // Both spellings point to the same accessor, so lookups work with either.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        // The default policy for containers set up before any setDesyncPolicy call.
        _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    }

    /**
     * A per-instance scratch holder passed to each fieldId, skip and desync call in desync.
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Packet body type -98304, the type the default constructor asks the factory for. Alignment is
     * always enforced. create() with no arguments passes null properties.
     */
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean enforceAlignment) {
            super(-98304, props, enforceAlignment);
            
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return ScheduleCancelTriggerMessage.PacketBody.create(null);
        }
    }
}
