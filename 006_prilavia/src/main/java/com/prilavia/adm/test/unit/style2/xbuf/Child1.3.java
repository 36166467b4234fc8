package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    
    private int fid;

    private PktPacket _packet;
    private XbufFieldContainer _container;
    /**
     * Read from the container when its schema is first installed.
     */
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

    private final XbufSchema _schema = createSchema();
    /**
     * Serialized to JSON so field presence survives a round trip.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[]     _fieldBitmask;

    

    /**
     * One bit per field, shared by every instance and applied to the schema of each new container.
     */
    private static long[]   _fieldInterestBitmask;
    /**
     * Once set, setFieldInterest and optimizeFor throw.
     */
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;

    private static int      _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    
    public static Child1 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;//xRogType
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2;//enumField
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4;//intEnumField
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8;//charEnumField
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16;//stringEnumField
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32;//booleanField
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64;//byteField
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128;//charField
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256;//shortField
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512;//intField
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 1024;//longField
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 2048;//floatField
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 4096;//doubleField
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 8192;//dateField
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 16384;//currencyField
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 32768;//xRogLongKey
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 65536;//enumArrayField
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 131072;//intEnumArrayField
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 262144;//charEnumArrayField
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 524288;//stringEnumArrayField
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 1048576;//booleanArrayField
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 2097152;//byteArrayField
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 4194304;//charArrayField
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 8388608;//shortArrayField
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 16777216;//intArrayField
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 33554432;//longArrayField
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 67108864;//floatArrayField
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 134217728;//doubleArrayField
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 268435456;//stringField
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 536870912;//stringArrayField
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 1073741824;//pooledStringField
        }
        // From bit 2^31 upward the masks are long literals. 2147483648 does not fit in an int, and
        // an int with the top bit set would sign-extend and also set bits 32 to 63.
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 2147483648L;//dateArrayField
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 4294967296L;//currencyArrayField
        }
        // Selecting childField or childArrayField also passes the same id list to Child2. Its
        // interest must then be set before any Child2 exists, or that call throws too.
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 8589934592L;//childField
            Child2.setFieldInterest(fieldIds);
        }
        // Field interest is fixed per class and guarded by the static flag below, so this method
        // and optimizeFor throw once any instance exists. Each call replaces the whole mask rather
        // than adding to it. Bit 1 (xRogType) is always set, whatever ids are passed.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 17179869184L;//childArrayField
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 34359738368L;
        }
        if (fieldIds.contains(32718)) {
            _fieldInterestBitmask[0] |= 68719476736L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 137438953472L;//xRogStrKey
        }
    }

    /**
     * Binds this object to a packet. Tag 3 links the packet back to this object. The schema,
     * desyncer and policy are installed only on a container that has no schema yet. The late sync
     * boundary is read only at that point, so it keeps its earlier value for a container that
     * already has a schema.
     */
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);

        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // the type is only written when the container was not desynced
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());                 
        }
          
        // release the previously held packet before taking the new one
        setMessage(3, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    /**
     * Disposes the child objects this object references, skipping null entries in the array.
     * Called only when the reference count drops to 0.
     */
    private final void clearFieldReferences() {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
        if (_childArrayFieldIt != null) {
            while (_childArrayFieldIt.hasNext()) {
                Child2 v = _childArrayFieldIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
    }

    /**
     * Child objects have their content cleared before the reference to them is cleared, so the
     * nested values are reset and not just detached.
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
        clearXRogLongKey();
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
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
        clearXRogStrKey();
    }

    /**
     * Sets or clears one bit per scalar field from its has*() state, using the same bit values as
     * setFieldInterest. For example, a set intField and an unset longField leave 512 on and 1024
     * off. Enum and array fields get no bit here. Child objects sync their own masks.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= ~256;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024;
        } else {
            _fieldBitmask[0] &= ~1024;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192;
        } else {
            _fieldBitmask[0] &= ~8192;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384;
        } else {
            _fieldBitmask[0] &= ~16384;
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 32768;
        } else {
            _fieldBitmask[0] &= ~32768;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 268435456;
        } else {
            _fieldBitmask[0] &= ~268435456;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 1073741824;
        } else {
            _fieldBitmask[0] &= ~1073741824;
        }
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 137438953472L;
        } else {
            _fieldBitmask[0] &= ~137438953472L;
        }
    }

    /**
     * Inverse of syncFieldBitmask: each scalar field whose bit is 0 is cleared. Fields whose bit
     * is 1 are left as they are, and children apply their own masks.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 32768) == 0) {
            clearXRogLongKey();
        }
        if ((_fieldBitmask[0] & 268435456) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 1073741824) == 0) {
            clearPooledStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((_fieldBitmask[0] & 137438953472L) == 0) {
            clearXRogStrKey();
        }
    }

 	public final PktBuffer getBackingBuffer() {
 		return _container.getBackingBuffer();
 	}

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
     * The bitmask is synced first so the written _xFieldBitmask_ matches current field presence.
     * Checked exceptions are wrapped and runtime ones are rethrown as they are. The bytes are
     * decoded as UTF-8.
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);      
        }
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clearing first keeps values that are absent from the JSON from surviving the previous
     * content. The reader then updates this object in place. desyncFieldBitmask runs last so that
     * field presence follows _xFieldBitmask_. Any exception, including a RuntimeException, is
     * wrapped in a new RuntimeException.
     */
    @Override
    public final Child1 deserializeFromJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The two child slots above, 39 and 40, lie below this value.
     */
    @Override
    protected int getLastFid() {
        return 41;
    }
    
    /**
     * Read-only status spreads to the child field and to every non-null element of the child
     * array.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Only when the reference count reaches 0 does this release child objects and the packet and
     * reset the bitmask and dirty flag. Any other count leaves the object intact.
     */
    @Override
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Reverses dispose. The packet is acquired again to balance the dispose above, and the type is
     * written again unless the container came from a desync.
     */
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // the type is only written when the container was not desynced
        if (!_container.getWasDesyncd()) {
           setXRogType(getType());                 
        }
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {}

    @Override
    protected final void onChildRemoveRollback(RogNode node) {}


    /**
     * ChildEntityLongMap goes in slot 39 and ChildEntityQueue in slot 40. Any other node type is
     * rejected with IllegalArgumentException.
     */
    @Override
    public final void addChild(IRogNode node) {

        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(39, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(40, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * The slot is chosen by the node's type alone, so the current occupant of that slot is removed
     * even if it is a different instance.
     */
    @Override
    public final void removeChild(IRogNode node) {

        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(39, null);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(40, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }
    
    @Override 
    public final void setFid(int fid) {
        this.fid = fid;
    }

    @Override 
    public final int getFid() {
        return fid;
    }
    private int vpos;

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    @Override
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Override
    public final String getStringKey() {
        return getXRogStrKey();
    }

    
    // ---- field xRogType field definition:  ----

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets val for the 'xRogType' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        short existing = getXRogType();
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }

        _fldXRogType.setValue(val);
        _isDirty = true;

        
    }

    /**
     * Gets the value for the 'xRogType' field. Compatibility: 3.1.0
     *
     * @return the value of the field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets xRogType from the XbufVariableShortField. This method is primarily intended to be used internally.
     *
     * @param val the XbufVariableShortField to set the field from.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
          throw new IllegalArgumentException("val cannot be null");
        }

        short existing = getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }

        _fldXRogType.setValueFrom(val);
        
        _isDirty = true;
        

        
    }

    /**
     * Gets the XbufVariableShortField backing the 'xRogType' field. This method is primarily intended to be used internally.
     *
     * @return get xRogType as a field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if the field 'xRogType' has a value.
     *
     * @return  true if the field 'xRogType' has a value; false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field 'xRogType' such that it no longer has a value.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        
        _isDirty = true;
        
    }

    
    // ---- field enumField field definition:  ----


    public static final int getEnumFieldFieldId() {
        return 32752;
    }

    /**
     * Sets val for the 'enumField' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Enumeration existing = getEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxEnumField, existing, val);
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }

        _isDirty = true;

        
    }


    /**
     * Sets enumField from the XbufVariableIntAdaptingField. This method is primarily intended to be used internally.
     *
     * @param val the XbufVariableIntAdaptingField to set the field from.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
          throw new IllegalArgumentException("val cannot be null");
        }

        Enumeration existing = getEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }

        _fldEnumField.setValueFrom(val);
        
        _isDirty = true;
        

        
    }

    /**
     * Gets the XbufVariableIntAdaptingField backing the 'enumField' field. This method is primarily intended to be used internally.
     *
     * @return get enumField as a field.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Sets val for the 'enumField' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
}
