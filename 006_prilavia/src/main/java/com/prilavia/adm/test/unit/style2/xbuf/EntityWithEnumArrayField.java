package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

//****************************************************************
// 
//  *** Generated code - do not alter. ***
// 
//****************************************************************
@SuppressWarnings ("unused")
@AdmGenerated (
    encoding = "Xbuf",compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:40 AM",buildInfo  = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class,vfid = -1,ofid = -1,typeId = 200)
public final class EntityWithEnumArrayField 
extends RogNode
implements IEntityWithEnumArrayField,IXbufDesyncer,IRogJsonizable {

    /** Constant to represent an empty array of EntityWithEnumArrayField. */
    public final static EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    
    /** 
     * PktPacket of EntityWithEnumArrayField. 
     */
    public static final class PacketBody
    extends PktBodyXbufContainer
    {
        /**
         * The packet body type -32967 must match the type passed to createPacket in the
         * no-argument constructor, or that constructor gets a body that is not a
         * PktBodyXbufContainer and setContentContainer fails its cast.
         */
        private PacketBody(Properties props,boolean direct) {
            super(-32967,props,direct);
        }
        
        /**
         * Factory method for creating a packet containing EntityWithEnumArrayField.
         * @param props The properties to use during initialization.
         *
         * @return The created packet body.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props,true /* allocate via direct */);
        }
        
        /**
         * Default factory method for creating a packet containing EntityWithEnumArrayField.
         * @return The created packet body.
         */
        public static PktBody create() { return create(null); }
    }

    
    /** Field Ids. */
    private final static int _fidXRogType  = 4;
    // These rog field ids (4, 5) are separate from the xbuf wire ids (1, 32752). setFieldValue
    // matches on these, while desync and the schema use the wire ids.
    private final static int _fidEnumArrayField  = 5;
    

    /* 
     * field: XRogType (writable)
     */
    private final static RogField<EntityWithEnumArrayField,Short> _idxXRogType 
        = new RogField<EntityWithEnumArrayField,Short>(_fidXRogType,"xRogType", EntityWithEnumArrayField.class, "xRogType", Short.class,null) {
        private static final long serialVersionUID = 1L;
        
        /** 
         * Sets the typed node's value for this field. 
         * 
         * @param node Node to set the value on.
         * @param value The value that should be set (if null, treated as clear.) 
         */
        @Override
        public final void setValue(EntityWithEnumArrayField node, Short value) {
            // A null value clears the field instead of storing a default.
            if (value == null) { node.clearXRogType(); }
            else { node.setXRogType(value); }
        }
        /** Returns the typed node's value for this field. */
        @Override
        public final Short getValue(EntityWithEnumArrayField node) {
            return node.getXRogType();
        }
    };
    
    /* Static reference to the underlying fields for this class. */
    private final static ArrayList<RogField<? extends RogNode,?>> fields 
        = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 1);
    
    
    
    /* The underlying backing packet. */
    private PktPacket _packet;
       
    /* The underlying backing container. */
    private XbufFieldContainer _container;
    
    /* The lastSync position for this class */
    private int _lateSyncBoundary;
    
    

    /* The ods fields. */
      
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
     
    

    /* The schema for this class. */
    private final XbufSchema _schema;
    
    /* Adapters for fields (if needed.) */
    
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        // Zero always adapts as the null element. Any other value adapts only if it is a known
        // Enumeration value.
        @Override public final boolean canAdaptFrom(int from) {  return from == 0 ? true : Enumeration.hasValue(from);  }
        // Unknown nonzero values come back as null instead of throwing.
        @Override public final Enumeration adaptFrom(int from) { return from == 0 ? null: (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); }
        @Override public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) { 
            // A size of zero returns the shared empty array, so callers never get a fresh
            // zero-length array.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            else return new Enumeration[size];
        }
    };
    
    
    // Serialized into JSON as _xFieldBitmask_. Only bit 0x1 (XRogType presence) is ever set or
    // read.
    @JsonProperty("_xFieldBitmask_") private final long _fieldBitmask[];
    
    private static long _fieldInterestBitmask[];
    // Set by the first constructor call. Once true, optimizeFor and setFieldInterest throw, so
    // hints and interest stay fixed for every instance.
    private static volatile boolean _objectInstantiated = false;

    /* Whether the content has changed since the last sync. */
    private boolean _isDirty;
    
    /* Optimization Hints */
    
    /**
     * A hint that the contents of this class MAY be accessed sparsely. In this mode, sync delegates
     * to the underlying container and field by field desync is skipped.
     * 
     * To enable this, pass this to optimizeFor prior to instantiating the first instance of this
     * class. 
     */
    public final static int SPARSE_CONTENT = 0x01;
    
    /**
     * A hint that only a subset of fields is of interest. In this mode, field by field desync
     * is skipped.
     *
     * To enable this, pass this to optimizeFor prior to instantiating the first instance of this
     * class.
     * 
     * Use setFieldInterest to specify the fields of interest.   
     */

    public final static int SPARSE_INTEREST = 0x02;
    

    private static int _optimizationHints;
    
    // Read only when a container's schema is first bound in setContentContainer. Later changes
    // affect only containers bound after them.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    
    /* Field maps used for by the schema */
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        // Maps wire id to schema index and name to index. Wire id 1 is index 0 and 32752 is index
        // 1, matching the array order in createSchema.
        fieldMapById = new OpenIntObjectHashMap(2, 0d, 0.5d);
        fieldMapByName = new HashMap<String, Integer>(2);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumArrayField", 1);
    }
    
    // A reusable per-instance holder passed to every fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    static {
        // Only XRogType is registered here. The list field has no RogField entry.
        fields.add(_idxXRogType);
    }
    
    /** Used during instantiation. */
    EntityWithEnumArrayField() { this(null, PktFactory.getInstance().createPacket(-32967)); }
    
    
    /** @param packet The packet to use. */
    EntityWithEnumArrayField(UUID id, PktPacket packet) {

        // Type id 200 matches the typeId in AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 200, id, true);
        
        _schema = createSchema(); 

        // These casts rely on createSchema putting a short field under id 1 and an adapting list
        // under id 32752.
        _fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
        _fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short) 32752);
        


        /* Field bitmask is sized at compilation time (self describing object) */
        _fieldBitmask = new long[1];
        // Set before the container is bound, so from here on the hints and field interest can no
        // longer change.
        _objectInstantiated = true;
        /* Init the content container */
        setContentContainer(packet);
    }
     
    /**
     * Create a new empty object.
     *
     * @return The newly created object.
     */
    public static EntityWithEnumArrayField create() { 
        return Factory.createEntityWithEnumArrayField(); 
    }
    
    /**
     *  Create a new empty object.
     *
     * @param id The id to use for this object
     * @return The newly created object.
     */
    public static EntityWithEnumArrayField create(UUID id) { 
        return Factory.createEntityWithEnumArrayField(id); 
    }
    
    /** 
     * Create an instance of this class from an xbuf container packet. 
     * 
     * @param packet The packet to use.
     * 
     * @return The unmarshalled object. 
     */
    public static EntityWithEnumArrayField createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createEntityWithEnumArrayFieldFromXbufContainerPacket(packet);
    }
    
    /**
     * Create an instance of this class from a serialized packet.
     *
     * @param serializedPacket The serialized packet to deserialize.
     * 
     * @return The deserialized node.
     */
    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Create an instance of this class from a serialized packet.
     *
     * @param serializedPacket The serialized packet to deserialize.
     * 
     * @return The deserialized node.
     */
    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    
    
    /**
     * Create an object from a serialized XbufContainer.
     *
     * @param serializedContainer The serialized xbuf container to use.
     * 
     * @return The instantiated object.
     */
    public static EntityWithEnumArrayField createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create an object from a serialized XbufContainer.
     *
     * @param serializedContainer The serialized xbuf container to use.
     * 
     * @return The instantiated object.
     */
    public static EntityWithEnumArrayField createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create an object from a json string.
     *
     * @param json The json string to deserialize.
     * 
     * @return The instantiated object.
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }
    
    /**
     * Create an object from a serialized item.
     *
     * @param serializedContainer The serialized xbuf container to use.
     * 
     * @return The instantiated object.
     */
    
    public static EntityWithEnumArrayField createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create an object from a serialized item.
     *
     * @param serializedContainer The serialized xbuf container to use.
     * 
     * @return The instantiated object.
     */
    public static EntityWithEnumArrayField createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    
    /**
     * Sets the desync policy in use for this node.
     *
     * @param val The desync policy to use.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    
    /**
     * Gets the desync policy in use for this node.
     *
     * @return The desync policy in use for this node.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    
    

    
    /**
     * Specifies the set of fields that this consumer is interested in. Fields not specified are skipped
     * during desync. Must be called before the first object of this class is instantiated.
     * 
     * @param fieldIds The set of fields to be interested in.
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Interest is copied into the schema when the first container is bound, so a later change
        // could not take effect.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces any earlier interest instead of merging with it.
        _fieldInterestBitmask = new long[1];

        
        // XRogType is always of interest, whatever ids are passed.
        _fieldInterestBitmask[0] |= 0x0001l;
        
        // Only wire id 32752 is recognized. Other ids in the list are ignored, and 1 adds nothing
        // because its bit is already set.
        if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x0002l;
        

    }
         
    // Order matters: tag, then bind the schema, then stamp the type, then swap packets. The
    // previous packet is released only after the new one is in place.
    private final void setContentContainer(PktPacket packet) {
        
        // Tag the packet with this object.
        packet.setTag(3, this);
        // Get the content container. 
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        
        // Bind the schema if not yet bound.
        if (_container.getSchema() == null) {
            // Only the first object to see a container binds it, using the desync policy and field
            // interest in force at that moment.
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            
            
            // When the container was already bound, this is not read, and the boundary keeps its
            // current value (zero for a new object).
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
            
            
        }
        
        // Content that did not come from a desync gets the node's type stamped into XRogType.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }   
        setMessage(3, packet);
        
        // Release the previous packet and take ownership of the new one.
        if (_packet != null) { 
            // Untag before disposing so the old packet no longer points back to this object.
            _packet.setTag(3, null);
            _packet.dispose(); 
        }
        _packet = packet;

        // This object holds its own reference to the packet. dispose releases it when the node's
        // count reaches zero, and undispose takes it again.
        packet.acquire();
        

    }

    @SuppressWarnings("unused")
    private final void clearFieldReferences() {
       
        
    }
    
    /** Clears this instance ensuring any field references are cleared as well. */
    public final void clearContent() {
        // Both clear calls mark the object dirty even if the fields were already empty.
        clearXRogType();
        clearEnumArrayField();
    }
    
    /**
     * Internal Support: Function to call to sync the field bitmask for this class prior to serialization when the sparse field
     * presence optimization is in use. This function is called by the serialization code if needed, so does not need to be 
     * called by the user.
     */
    public final void syncFieldBitmask() {
        
        
        // Only XRogType presence goes into the bitmask. The list field has no bit.
        if (hasXRogType()) _fieldBitmask[0] |= 0x0001l;
        else _fieldBitmask[0] &= ~ 0x0001l;
        
        
        
    }
    
    /** Internal Support: Function to call to desync the bitmask for this class after deserialization when the sparse field
     * presence optimization is in use. This function is called by the deserialization code if needed, so does not need to be 
     * called by the user.
     */
    public final void desyncFieldBitmask() {
    
        
        
        
        // A missing bit clears XRogType, so a JSON bitmask without 0x1 removes a type read
        // earlier.
        if ((_fieldBitmask[0] & 0x0001l) == 0l) clearXRogType();
        
    }

    /**
     * Gets the underlying backing buffer.
     *
     * @return The backing buffer.
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * The object should be acted upon with the specified optimization hints.
     * 
     * @param val The optimization hints to use. 
     * @throws IllegalStateException If it attempted to set after the first instance of this class
     * is instantiated. 
     */
    public final static void optimizeFor(int val) { 
        if (_objectInstantiated) { 
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final String serializeToJson() {

        // Bring _xFieldBitmask_ up to date before Jackson writes it out.
        this.syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones from the writer are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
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
            // Clear first so fields absent from the JSON do not keep their old values. The bitmask
            // is applied after reading because it arrives as just another property.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.desyncFieldBitmask();
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }   
    }
 
    
    
    @Override
    protected int getLastFid() {
        // Must equal the highest rog field id, _fidEnumArrayField (5).
        return 5;
    }
    
    /** @see RogNode#setAsReadOnly() */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    /** @see RogNode#dispose() */
    @Override 
    public int dispose() {

        // Fields and the packet are released only when the reference count reaches zero. Earlier
        // calls just decrement.
        int count = super.dispose();

        // If completely disposed clear fields and refs
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            // Zeroed so a pooled instance starts with no presence bits when reused.
            java.util.Arrays.fill(_fieldBitmask,0l);
            _isDirty = false;
        }
        return count;
    }
   
    /** @see RogNode#undispose(com.eaio.uuid.UUID) */
    @Override
    public void undispose(UUID id) {
        
        super.undispose(id);
        
        // Mirrors setContentContainer: re-stamp the type unless the content was desynced, then
        // take back the packet reference that dispose released.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }        
        _packet.acquire ();

    }
    

    /** Id of the xRogType field. */
    public final static int getXRogTypeFieldId() { return 1; }
    /**
     * Sets the type id field.
     *
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {

		if (readOnly) throw new IllegalStateException("node is read only");
        
        
        // A field update is recorded only when the value changes, but the value is always written
        // and the object always marked dirty.
        short existing = getXRogType();

        
        if (val != existing)  {    
            recordFieldUpdate(_idxXRogType, existing,val);
        }

        
        _fldXRogType.setValue(val);

        _isDirty = true;
    }

    
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        
        return _fldXRogType.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore	
    public final void setXRogTypeFrom(XbufVariableShortField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

        
        short existing = getXRogType();

        
        // Same rule as setXRogType: record only on change, always copy and mark dirty.
        if (val.getValue() != existing)  {    
            recordFieldUpdate(_idxXRogType, existing,val.getValue());
        }

        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /** Internal support: Not for external use as underlying field instance may change. */
    @com.fasterxml.jackson.annotation.JsonIgnore	
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    
    /** Check if the xRogType field has a value. */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /** Clears the xRogType field. */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty=true;
    }



    
     

    public final static int getEnumArrayFieldFieldId() { return 32752; }
    /**
     * Sets an array of values for the list.
     *
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val) {
     	if (readOnly) throw new IllegalStateException("node is read only");
        // Setting null or empty on an already empty list is a no-op: nothing is recorded and the
        // dirty flag is left alone.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
        // Records a snapshot array of the old values before the list is cleared.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
    
        
        _fldEnumArrayField.clearValue();

        // Add the non null values
        if (val != null) for (int i=0;i<val.length;i++) {
            // Null elements are dropped, so the stored list can be shorter than the array given.
            if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
        }

        
        

        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore	
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    	// Unlike setEnumArrayField, this records no field update. A null or empty iterator still
    	// clears the list and marks it dirty.
    	if (readOnly) throw new IllegalStateException("node is read only");

        
        _fldEnumArrayField.clearValue();

        // Not null and not empty
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Enumeration v = val.next();
                if (v == null) continue;
                _fldEnumArrayField.addValue(v);
            }
        }

        
        _isDirty = true;
    }

    /** Adds an element to the list. */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @Override
    public final void addEnumArrayField(Enumeration val) {
     	if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored without recording an update or marking dirty.
        if (val == null) return;
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
    
        
        _fldEnumArrayField.addValue(val);

        
        

        _isDirty = true;
    }

    /** Convenience version of set for builder */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val) { 
        
		if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
    
        
        // Unlike setEnumArrayField, clearing goes through clearEnumArrayField, which also sets the
        // dirty flag.
        clearEnumArrayField();

        // Add the non null values
        if (val != null) for (int i=0;i<val.size();i++) {
        	if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
        }

             
        
        

        _isDirty = true;

    }
    
    /**
     * Gets the values of the list.
     * 
     * @return An array of the values in this list - never null. This method causes a memory allocation. An empty array will
     *         be returned if the list doesn't have values. Changing values on this array will not cause the list in this object to be 
     *         modified - you must use the relevant methods/indexer on the owning asset to update the list. */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() { return getEnumArrayFieldEmptyIfNull(); }
    
    /** 
     * Gets the field core. 
     * 
     * @return The field core.
     */
    private final Enumeration[] getEnumArrayFieldCore() { 
        // An empty list yields null here. getEnumArrayFieldEmptyIfNull turns that into the shared
        // empty array.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Gets the list.
     *
     * @return The list of values in this list. Changing values on this list does not cause the list in this object to be modified -
     * you must use the relevant setter to update. This method causes a memory allocation. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on every call, so later changes to this node do not show in it.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {  rc.add(it.next());   }
        }
        return rc;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore	
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() { return _fldEnumArrayField.getValueIterator(); }   
    
    /** Delete this list */
    @Override
    public final void clearEnumArrayField() {
    
        
        _fldEnumArrayField.clearValue();
        
        
        
        _isDirty = true;
    }
    

    

        
    
    /** Check to see if the object has been updated since it was last sync'd. */
    public final boolean isDirty() { return _isDirty; }
    

    
    /**
     * Create our schema based on the underlying class information.
     *
     * @return Our created schema.
     */
    public final static XbufSchema createSchema() {

        // Array order sets each field's index, which sync uses in hasValues and in the late-sync
        // boundary checks. Ids and names must match the static field maps.
        XbufField[] fields = new XbufField[2];

        fields[0] = XbufVariableShortField.create((short)1,"XRogType");

        fields[1] = XbufVariableIntAdaptingListField.create((short)32752, "EnumArrayField", _adpEnumArrayField);

        return XbufSchema.create(fields,fieldMapByName,fieldMapById);
    }
    
    @Override
    public final byte[] serializeToByteArray() { 
        // Sync first so pending sets are encoded into the body before its bytes are copied.
        this.sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0,array,0,array.length);
        return array;
    }
    
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(),useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }
    
    @Override
    public final PktPacket serializeToPacket() {
        this.sync();
        // The caller receives an extra reference and must dispose it. The node keeps its own
        // reference.
        _packet.acquire();
        return _packet;
    }
    
    
    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            
            // Reset the container so decoding starts from empty content. Dirty is cleared because
            // the node now matches the decoded bytes.
            this.clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array,0,array.length);
            _isDirty=false;

            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark/reset puts the caller's buffer position back, even when decoding throws.
        buffer.mark();
        try {
            this.clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty=false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }
    
    
    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        try {
            // Clear references and then replace the backing container body
            this.clearFieldReferences();
            _container.reset();
            // Bytes are copied from the given packet into this node's own packet. The given packet
            // is not adopted.
            _packet.getBody().deserialize(packet.getBody().getBuffer(),0,packet.getBody().getBuffer().getLength());
            _isDirty = false;

            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The given packet is always disposed, even on failure, so the caller hands over its
            // reference.
            packet.dispose();
        }
    }
      
    
   
    
    @Override
    public final void sync() {
        
         
        // Sparse content hands the whole sync to the container, even when nothing changed.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        
        if (!_isDirty) return;

        PktBuffer buffer = _container.getBackingBuffer();
        // Starting write position. Each field sync advances it by the bytes written.
        int pos = _container.syncPrepare();
        
        try {
        

        
        
            
            // MAX_VALUE means no field is synced here. The finally block still runs syncDone and
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            boolean[] hasValues = _container.getHasValues();
            
            // A field index below the late-sync boundary is skipped here. For example, with a
            // boundary of 1 only the list field (index 1) is written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            
            
            
            
            
            
            
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
            
            

        

        
        } finally {
           
            // Runs on every exit path, including the early return, so each syncPrepare is paired
            // with syncDone.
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
        
        // Under either hint, field-by-field desync is skipped and zero bytes are reported as
        // consumed.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        int limit = buffer.getLength();
        int len = 0;
        
        // With nothing left to read, zero is returned.
        if (pos + len >= limit) return len;
	  
        short id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        
        // Fields are expected in ascending wire-id order, 1 then 32752. Any other id ends the scan
        // and returns the bytes consumed so far.
        if (id == 1) {

            // Make sure this field is one we're interested in. 
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0001l) != 0) ? 
                    _fldXRogType.desync(buffer,pos+len,frameOnly) :  
                    XbufField.skip(buffer,pos+len,varintDesyncLength);
        
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }
        
        if (id == 32752) {

	            // Make sure this field is one we're interested in. 
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0002l) != 0) ? 
                        _fldEnumArrayField.desync(buffer,pos+len,frameOnly) : 
				        XbufField.skip(buffer,pos+len,varintDesyncLength);


            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }
        
        return len;

    }
    
    
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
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
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        
        boolean processed = false;
                      
        // Matches rog ids 4 and 5, not wire ids. It writes the field directly, without recording
        // an update or marking dirty.
        if (!processed && id == _fidXRogType) { _fldXRogType.setValue((java.lang.Short)val); processed=true; }
        
  
           
        // The value must actually be an Enumeration[]. A plain Object[] fails the cast with
        // ClassCastException.
        if (!processed && id == _fidEnumArrayField) { _fldEnumArrayField.setValues((Enumeration[])(java.lang.Object[])val); processed=true; }
        
  

        // Not ours, let parent process or throw
        if (!processed) super.setFieldValue(id,val);   
        return this;  
    }
    
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call. With auto-detection off, only annotated members are
        // written.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(),"nv.indent.json",false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,indent);
        // Dates are written in GMT, for example 20160101-00:00:00.000.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {

            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata, the output wraps both parts, for example {"metadata": {...},
                // "data": {...}}, with newlines instead of spaces when indenting.
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
            
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }
    
    /** Visits the fields of this node. */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        visitField(visitor, "xRogType", getXRogType());

        visitField(visitor, "enumArrayField", getEnumArrayField());

    }
    
    /** Gets the rog fields associated with this class. */
    public final static List<RogField<? extends RogNode,?>> getFields() { return fields; }
    
    
    /** Checks the validity of this asset. 
     * 
	 * No validity checks are defined for this node.
	 * This method always returns true.
     */
    public final boolean isValid() {

        return true;
       
    }

    /** Gets error descriptions for this asset. 
     * 
	 * No validity checks are defined for this node.
	 * This method is a no-op except to check the argument is not null
     * 
     * @param results List to return validation errors in. 
     * @param errorPrefix The error prefix to use.
     * 
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

        // A null results list throws IllegalStateException, not IllegalArgumentException.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }
    
    /**
     * Gets a String representation of this node
     *
     * @return A string representation.
     */
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        
        builder.append("XRogType=").append(this.getXRogType());

        builder.append(",");
        
        // An empty list prints as [] because the getter never returns null.
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));

        
        builder.append("}");

        return builder.toString();
    }
    
}
