package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufSchema _schema = createSchema();
    
    /**
     * The mask is written to json, so the set or unset state of each field travels with the
     * message.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    /**
     * This is static and shared by every Message. It stays null until setFieldInterest is called.
     */
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    
    private boolean _isDirty;
    
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    
    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer packet.
     * @see PktPacket
     */
    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer packet.
     * @see PktPacket
     * @see Message#createFromSerializedXbufContainerPacket(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer.
     * @see Message#createFromSerializedXbufContainerPacket(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
         return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer.
     * @see Message#createFromSerializedXbufContainer(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
         return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new Message from the specified json string.
     */
    public static Message createFromJson(String json) {
         return Factory.createMessageFromJson(json);
    }
    
    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer.  Has the same effect as calling
     * createFromSerializedXbufContainer.
     * @see Message#createFromSerializedXbufContainer(ByteBuffer)
     */
    public static Message createFrom(ByteBuffer serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }
	
    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer.  Has the same effect as calling
     * createFromSerializedXbufContainer.
     * @see Message#createFromSerializedXbufContainer(byte[])
     */
    public static Message createFrom(byte[] serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets the desync policy to use for all Messages of this
     * type.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is static and shared. It reaches a container only when setContentContainer
        // installs that container's schema.
        _desyncPolicy = val;
    }
    
    /**
     * Returns the desync policy used for all Messages of this
     * type.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    /**
     * <p>Sets the field interest for this message. Field interest restricts decoding of fields to those registered.</p>
     * <p>All parent field IDs must be specified for any child fields to be registered.</p>
     * <p>This method must be called before the first object of this class has been instantiated.</p>
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The interest bits are handed to the schema only when a container is first set up, so
        // they must be fixed before any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier interest, so a second call does not merge with the
        // first. Bit 0 is always set, so field id 1 (xRogType) is always decoded, even for an
        // empty list. A null list fails on the first contains call.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        // Each listed id sets one bit, and ids not tested here are ignored. For example, [32751,
        // 32720] gives 1 | 2 | 4294967296 = 4294967299 and also passes the list on to Child2.
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 1048576L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 2097152L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 4194304L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 8388608L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 16777216L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 33554432L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 67108864L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 134217728L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 268435456L;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 536870912L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 1073741824L;
        }
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 2147483648L;
        }
        if (fieldIds.contains(32720)) {
            // Either child field id passes the whole list to Child2, so child field ids belong in
            // the same list. When both ids are present, Child2 is called twice with the same list.
            _fieldInterestBitmask[0] |= 4294967296L;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 8589934592L;
            Child2.setFieldInterest(fieldIds);
        }
    }
    
    /**
     * Sets the content container to the xbuf body of the specified packet, and
     * marks the packet with tag 3 pointing at this message.
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 is set first, so the new packet points back at this message before the rest of the
        // setup runs.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            // The schema, this desyncer, the class-wide desync policy and the field interest are
            // installed only when the container has no schema yet. A container that already
            // carries a schema keeps it, and the late-sync boundary is read only in the install
            // case.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // For a container that is not marked desynced, xRogType is stamped from getType(). A
        // desynced container keeps the value decoded from its bytes.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(3, packet);
        // The previous packet loses its tag 3 link to this message before it is released. Only
        // then is the new packet acquired, so this message keeps one reference, on the packet held
        // in _packet.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }
    
    /**
     * Disposes the child nodes referenced by this message's fields.
     */
    private final void clearFieldReferences() {
        // The children are disposed, but the references to them are not cleared here.
        if (getChildField() != null) {
            getChildField().dispose();
        }
        XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
        if (_childArrayFieldIt != null) {
            while (_childArrayFieldIt.hasNext()) {
                Child2 v = _childArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }
    
    /**
     * Clears all fields, including the content of child nodes.
     */
    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's content is cleared while it is still reachable, before the reference itself
        // is cleared. The array elements follow the same order.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
    }
    
    /**
     * Syncs the field bitmask to reflect current field state.
     */
    public final void syncFieldBitmask() {
        // Each bit mirrors whether its field is set. For example, with only xRogType and intField
        // set the mask is 1 | 512 = 513. Only the fields tested here keep their bits in sync, and
        // the children sync their own masks.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L;
        }
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }
    
    /**
     * Translates the field bitmask to de-sync fields not in the bitmask.
     */
    public final void desyncFieldBitmask() {
        // This is the inverse of syncFieldBitmask. A field whose bit is clear is cleared, and a
        // set bit leaves its field untouched. After a json read, the incoming _xFieldBitmask_
        // therefore decides which of these fields remain set.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 134217728L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 536870912L) == 0) {
            clearPooledStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }
    
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints for this class. Must be called before the
     * first object of this class has been instantiated.
     */
    public final static void optimizeFor(int val) {
        // The same rule as setFieldInterest applies: hints must be fixed before the first instance
        // is made.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    /**
     * Gets the packet backing this message.
     * @see PktPacket 
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }
    
    /**
     * Protobuf serialization is not supported for this message.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Writes this Message to json format, and returns the generated
     * json string.
     */
    @Override
    public final String serializeToJson() {
        // The mask is synced first, so the _xFieldBitmask_ property written to json matches the
        // fields currently set.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as those from the
            // writer or the charset lookup, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Protobuf deserialization is not supported for this message.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Clears this Message and merges in the content from the specified json string
     */
    @Override
    public final Message deserializeFromJson(String json) {
        try {
            // Content is cleared first, so the json merges onto an empty message. The mask read
            // from json is then applied to drop the fields it marks unset. Any failure, including
            // a runtime one, is wrapped in a new RuntimeException, and the message may be left
            // partly filled.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Sets read only on this object and its child nodes.
     */
    @Override
    public final void setAsReadOnly() {
        // Read-only applies to the child field and to every non-null element of the child array.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }
    
    /**
     * Releases the message content once the reference count drops to zero.
     */
    @Override
    public int dispose() {
        // Cleanup runs only when the reference count reaches zero, and a positive count leaves
        // content and packet as they are. The _packet reference is kept after release, and
        // undispose acquires that same packet again.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }
    
    /**
     * Reverses a dispose.
     */
    @Override
    public void undispose(UUID id) {
        // The packet released by dispose is acquired again. xRogType is restamped unless the
        // container was desynced.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }
    
    /**
     * Gets the xRogType field id
     */
    public final static int getXRogTypeFieldId() {
        // Field id 1 corresponds to bit 0 in both the field mask and the interest mask.
        return 1;
    }
    
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Setters on a read-only node throw before changing anything. Every successful change
        // marks the message dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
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
        // Copying from another field needs a non-null source, because null throws here. This
        // differs from setEnumField(null), which clears.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return (_fldXRogType.hasValue());
    }
    
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the enumField field id
     */
    public final static int getEnumFieldFieldId() {
        return 32751;
    }
    
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing null.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }
    @JsonIgnore
    public final Message enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // This throws instead of returning null when the field is unset.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }
    
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return (hasEnumField() ? getEnumField() : defaultIfNotSet);
    }
    
    @Override
    public final boolean hasEnumField() {
        return (_fldEnumField.hasValue());
    }
    
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the intEnumField field id
     */
    public final static int getIntEnumFieldFieldId() {
        return 32749;
    }
    
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }
    @JsonIgnore
    public final Message intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }
}
