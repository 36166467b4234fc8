package com.prilavia.aep.test.unit.generated.xbuf;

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
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Message with a single short field, xRogType (field id 1, schema index 0), stored in an Xbuf
 * container inside a reference-counted packet. Each instance holds one reference to its current
 * packet.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=4)
public final class ScheduleAndCancelTriggerMessage extends RogNode implements com.prilavia.aep.test.unit.generated.xbuf.IScheduleAndCancelTriggerMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public final static ScheduleAndCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleAndCancelTriggerMessage[0];
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    /**
     * Only assigned when this instance sets the container's schema. If the container already has a
     * schema, the value stays 0, and field index 0 remains eligible for sync.
     */
    private int _lateSyncBoundary;
        
    
    private final XbufVariableShortField _fldXRogType;
    
    /**
     * This is an instance initializer, so it runs before the constructor body, and the lookup of
     * field 1 below finds the field. createSchema reads the static maps declared further down.
     * Those maps are filled at class initialization, before any instance exists, so createSchema
     * must not be called from a static initializer placed above them.
     */
    private final XbufSchema _schema = createSchema();
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    
    private static final RogField<ScheduleAndCancelTriggerMessage, Short> _accXRogType = new RogField<ScheduleAndCancelTriggerMessage, Short>(0, "xRogType", ScheduleAndCancelTriggerMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ScheduleAndCancelTriggerMessage node, Short value) {
            if(value == null)
                node.clearXRogType();
            else node.setXRogType(value);
        }
        @Override
        public final Short getValue(ScheduleAndCancelTriggerMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(ScheduleAndCancelTriggerMessage node, XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(ScheduleAndCancelTriggerMessage node) {
            return node.hasXRogType();
        }
    };
    private static final HashMap<String, RogField<ScheduleAndCancelTriggerMessage,?>> reflectableFields = new HashMap<String, RogField<ScheduleAndCancelTriggerMessage,?>>(1);
        
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * A null mask means every field is of interest: desync decodes field 1 in that case.
     */
    private static long[] _fieldInterestBitmask;    
    
    /**
     * Returns the _xRogType field id
     */
    public static final int getXRogTypeFieldId() { return 1; }
    
    /**
     * Volatile, so setFieldInterest and optimizeFor calls on other threads see that an instance
     * exists. It is set by every constructor and never cleared.
     */
    private static volatile boolean _objectInstantiated;
    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);      
    
    }
    
    private boolean _isDirty;
    
    /**
     * Constructor    
     */
    ScheduleAndCancelTriggerMessage()
    {
            this(null, PktFactory.getInstance().createPacket(-98305));
    }

    ScheduleAndCancelTriggerMessage(UUID id, PktPacket packet)
    {
        // These ids match vfid, ofid and typeId in @AdmFactoryInfo.
        super((short)-3, (short)-3, (short)4, id, false);
        
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must follow the assignment of _fldXRogType, because setContentContainer may call
        // setXRogType.
        setContentContainer(packet);
        setMessageReflector(this);    
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance.
     */
    public static ScheduleAndCancelTriggerMessage create()
    {
        return Factory.createScheduleAndCancelTriggerMessage();        
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance. 
     * The returned message should be disposed after use by 
     * calling its dispose() method.
     */
    public static ScheduleAndCancelTriggerMessage create(UUID id)
    {
        return Factory.createScheduleAndCancelTriggerMessage(id);        
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided packet, which must conform to the packet
     * generated by this class.
     */
    public static ScheduleAndCancelTriggerMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createScheduleAndCancelTriggerMessageFromXbufContainerPacket(packet);            
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided packet, which must conform to the packet
     * generated by this class.
     */
    public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);    
    }
    
    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided packet, which must conform to the packet
     * generated by this class.
     */
    public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);    
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided serialized container.
     */
    public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
       return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);    
    }
    
    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided serialized container.
     */
    public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);    
    }            
    
    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built from the provided json string.
     */
    public static ScheduleAndCancelTriggerMessage createFromJson(String json)
    {
        return Factory.createScheduleAndCancelTriggerMessageFromJson(json);    
    }                
    
    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided serialized container.
     */
    public static ScheduleAndCancelTriggerMessage createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates and returns a ScheduleAndCancelTriggerMessage instance that
     * is built on the provided serialized container.
     */
    public static ScheduleAndCancelTriggerMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }            

    private static XbufDesyncPolicy _desyncPolicy;

    /**
     * Method to set the Xbuf desync policy 
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Method to retrieve the Xbuf desync policy 
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }


    /**
     * Method to set the fields of interest. Must be called before the
     * first instance of this class is created, otherwise it throws.
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Each call replaces the previous mask rather than adding to it. Bit 0 stands for field id
        // 1.
        _fieldInterestBitmask = new long[1];    
        _fieldInterestBitmask[0] |= 1L;
    }

    private final void setContentContainer(PktPacket packet)
    {
        // Tag 3 links the packet back to this message. The old packet's tag is cleared below so it
        // no longer points here.
        packet.setTag(3, this); 
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        
        // Schema, desyncer and policy are applied only to a container that has no schema yet. A
        // container that already carries one keeps its own settings.
        if(_container.getSchema() == null)
        {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(
					_schema
						.setFieldInterest(
							_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();        
        } 
        
        // Content that was desynced from a buffer already carries its own xRogType. Only fresh
        // content is stamped with this type, and stamping marks the message dirty.
        if(!_container.getWasDesyncd())
        {
            setXRogType(getType());        
        }        
    
        setMessage(3, packet);

        // The previous packet is released only after the new one is attached. The new one is then
        // acquired, and that reference is given back in dispose.
        if(_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        _packet = packet;
        packet.acquire();
    }

    

    
    /**
     * Nothing to drop, because the only field is a primitive short.
     */
    private final void clearFieldReferences() {
    
    }

    /**
     * Method to reset 
     * this message so that it can be reused. 
     */
    public final void clearContent() {
    
        clearXRogType();
        
    }

    /**
     * Method to sync the field bitmask with the field states
     */
    public final void syncFieldBitmask()
    {            
        // Bit 0 mirrors whether xRogType is set. Called before JSON output so _xFieldBitmask_
        // matches the field states.
        if(hasXRogType())
            _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
    
    }

    /**
     * Method to desync the field bitmask with the field states; that is,
     * any field whose bit in the field bitmask is not set is cleared.
     */
    public final void desyncFieldBitmask()
    {        
        // After a JSON read, a set xRogType whose bit 0 is missing from the mask is cleared again.
        if((_fieldBitmask[0] & 1L) == 0)
            clearXRogType();
        
    }

    /**
     * Method to return this message's backing buffer.    
     */
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Static, so the hints apply to every instance. They are fixed once the first instance exists.
     */
    private static int _optimizationHints;
    
    /**
     * Method to provide hints to the implementation on how best to optimize.
     * Multiple optimization hints can be provided by combining the
     * SPARSE_CONTENT and SPARSE_INTEREST flags.
     */
    public final static void optimizeFor(final int val)
    {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    /**
     * Constant denoting the encoded content contains sparse field content.
     */
    public final static int SPARSE_CONTENT = 1;

    /**
     * Constant denoting sparse field interest.
     */
    public final static int SPARSE_INTEREST = 2;


    /**
     * Method to get the packet containing this message 
     */
    public final @Override PktPacket getPacket() {
        return _packet;
    }
    
    /**
     * Method to serialize this message to a Protobuf message 
     */
    public final @Override com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Method to serialize this message to JSON 
     */
    public final @Override String serializeToJson()
    {
        // Bits are synced first so the JSON carries current presence flags.
        syncFieldBitmask();ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");        
        } 
        catch(Exception e) {
            // Unchecked exceptions propagate unchanged, and checked ones are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }      
    }
    
    
    /**
     * Method to deserialize this message from Protobuf 
     */
    public final @Override ScheduleAndCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Method to deserialize this message from JSON    
     */
    public final @Override ScheduleAndCancelTriggerMessage deserializeFromJson(String json) {
        try {
            // Cleared first so a field absent from the JSON does not keep its previous value.
            clearContent();        
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } 
        catch(Exception e) {
            throw new RuntimeException(e);
        }      
    }    
    
    /**
     * Method to set this message as read only.
     */
    public final @Override void setAsReadOnly()
    {
        super.setAsReadOnly();
        
    }

    /**
     * Method to decrement the reference count on this message, with a
     * return value indicating the new effective count. If the effective
     * reference count drops to 0, this message can be considered released
     * and appropriate action, if any, will be taken by the implementation.
     */
    @Override
    public int dispose()
    {
        // Cleanup happens only when the count reaches 0. The packet reference from
        // setContentContainer or undispose is released, and the bitmask and dirty flag are reset
        // so a reused instance starts clean.
        int count = super.dispose();
        if(count == 0)        
        { 
            clearFieldReferences();
            
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    
    /**
     * Method to undispose this message with the provided id
     */
    @Override
    public void undispose(UUID id)
    {
        // Mirrors setContentContainer: the type is restamped on fresh content, and the packet
        // released by dispose is acquired again.
        super.undispose(id);  
        
        if(!_container.getWasDesyncd())
        {
            setXRogType(getType());        
        }        
    
        _packet.acquire();
    }
        
    /**
     * Sets the XRogType field
     */
    @JsonProperty("xRogType")    
    public final void setXRogType(final short val) 
    {                    
        // A read-only node throws before anything changes.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;    
    }
    
    /**
     * Returns the XRogType field
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() { 
        return _fldXRogType.getValue();    
    }
    
    /**
     * Sets the XRogType field from another field
     */
    @JsonIgnore    
    public final void setXRogTypeFrom(final XbufVariableShortField val) 
    {                            
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // Unlike setXRogType, a null source is rejected.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;    
    }
    
    /**
     * Returns the XRogTypeField field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { 
        return _fldXRogType;    
    }
    
    /**
     * Returns whether the field has a value set
     */
    public final boolean hasXRogType() { 
        return _fldXRogType.hasValue();    
    }
    
    /**
     * Clears the field value
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();    
        _isDirty = true;        
            
    }
    
    
    public final boolean isDirty() { return _isDirty; }
    
    /**
     * Method to create and return the schema for this message.
     */
    public static final XbufSchema createSchema()
    {
        XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Colt arguments are initial capacity 1, minimum load 0 and maximum load 0.5. Id 1 maps to
     * index 0, which must match the position of the field in createSchema's array.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);
    
    static {
        // Default policy. A later setDesyncPolicy only affects containers whose schema is set
        // after the call.
        _desyncPolicy = XbufDesyncPolicy.Copy;
        fieldMapById.put(1, new Integer(0));
        fieldMapByName.put("XRogType", new Integer(0));
    }    
    

	/**
     * Method to serialize to a byte array
     */
    public final @Override byte[] serializeToByteArray()
    {
        // Sync comes first so pending field changes are in the body buffer before it is copied.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Method to serialize to a byte buffer
     */
    public final @Override ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Method to serialize to an IOBuffer
     */
    public final @Override IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());                
        return ioBuffer;
    }
    

    /**
     * Method to serialize this message to a packet. 
     * The packet returned must be disposed
     */
    public final @Override PktPacket serializeToPacket() {
        sync();
        // The caller receives its own reference and must dispose it. The message keeps its own
        // reference.
        _packet.acquire();
        return _packet;
    }
        
    
    
    
    /**
     * Method to deserialize from a byte array
     */
   public final @Override ScheduleAndCancelTriggerMessage deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            // Reset before decoding into the existing body. The message is clean afterwards
            // because its fields now match the buffer.
            _container.reset();
        
            _packet.getBody().deserialize(array, 0, array.length);

            _isDirty=false;
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        
    }

    /**
     * Method to deserialize from a byte buffer
     */
    public final @Override ScheduleAndCancelTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Mark and reset restore the caller's buffer position whether decoding succeeds or throws.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
        
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty=false;
            return this;    
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }        
    }

    
    /**
     * Method to deserialize this message from a packet. 
     */
    public final @Override ScheduleAndCancelTriggerMessage deserializeFromPacket(PktPacket packet) {
        try 
        {
            clearFieldReferences();
            _container.reset();
    
            // Bytes are copied into this message's own packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty=false;
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // The given packet is always disposed, even on failure, so the caller hands one
            // reference to this call.
            packet.dispose();
        }              
    }
    
        


    /**
     * Method to sync fields and contained values into the backing packet buffer.
     */
    public final @Override void sync()
    {
        // With SPARSE_CONTENT the container syncs itself. The dirty flag is neither checked nor
        // cleared.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        
        if(!_isDirty)
            return;
        
        PktBuffer buffer = _container.getBackingBuffer();

        // syncPrepare gives the write position. It must be paired with syncDone, which is why that
        // call sits in finally.
        int pos = _container.syncPrepare();
        
        
        try {

            // This early return still runs the finally block, so syncDone is called and the dirty
            // flag is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            
            boolean[] hasValues = _container.getHasValues();
            
            // Field index 0 is written only when it lies at or past the late-sync boundary and has
            // a value. pos advances by the bytes written.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            
        } 
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }
    

    
    private final XbufField.VarintDesyncLength varintDesyncLength; 

    /**
     * Method to desync the message's content.
     */
    public final @Override int desync(final PktBuffer buffer, final int pos, boolean frameOnly)
    {

        // With either hint set, this method consumes nothing and returns 0.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        

        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        

        int limit = buffer.getLength();
        int len = 0;
        // No bytes left: 0 is returned.
        if(pos + len >= limit)
            return len;
        
        // varintDesyncLength is a per-instance holder reused on every call.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        
        if(id == 1)
        {
            // An uninterested field is skipped rather than decoded. len still advances past it, so
            // later reads stay aligned.
            len += 
                (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0)
                    ? _fldXRogType.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            
            
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        
        // Bytes consumed. A leading field id other than 1 gives 0.
        return len;
    }

    public boolean needsSync()
    {
        return false;
    }
  
    /**
     * Method to determine if a field exists in this message.
     */
    public final @Override boolean fieldExists(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");        
        // Accessor names are checked first, then a reflective path on the message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

	/**
     * Method to determine the field is reflectable.
     */
    public final @Override boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");        
        
        if(reflectableFields.containsKey(name)) return true;
        // Arrays and unresolvable names are not reflectable. Enums, primitives, Date, Currency,
        // String and XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }    
    
    /**
     * Method to get a field as a string.
     */
    public final @Override String getFieldValueAsString(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");        
        // The dot is escaped because split takes a regex: "a.b" gives ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    /**
     * Method to get a field as a string.
     */
    public final @Override String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Multi-part paths are resolved reflectively on this message, starting at component 0.
        if(pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // An unknown single name yields null rather than throwing.
        RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            Object val = accessor.getValue(this);
            if(val != null) return val.toString();
            return null;            
        }   
        else return null;            
    }    
    
    /**
     * Method to get a field as a raw string.
     */
    public final @Override XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");        
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Method to get a field as a raw string.
     */
    public final @Override XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            Object val = accessor.getValue(this);
            if(val != null) return XString.create(val.toString());
            return null;            
        }   
        else return null;            
    }    

    /**
     * Method to append a field value to the target.
     */
    public final @Override boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");        
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Method to append a field value to the target.
     */
    public final @Override boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object==null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            // Returns false and leaves target untouched when xRogType is unset.
            return accessor.appendValueTo(this, target);
        }   
        else return false;            
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;    
    }
    
    public final  @Override PktPacket serialize()
    {
        return serializeToPacket();    
    }

    public final @Override ScheduleAndCancelTriggerMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final @Override IStoreObject setFieldValue(final int id, final Object val)
    {
        return this;       
    }

    
	/**
     * Method to serialize this message to Json. Note, this is expensive, intended
     * for debugging or logging.
     */
    public final @Override String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        // A new mapper per call, so these settings do not touch Factory.mapper. With
        // auto-detection off, only annotated properties are written.
        ObjectMapper mapper = new ObjectMapper();        
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS,false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)        
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are rendered in GMT with millisecond precision, pattern yyyyMMdd-HH:mm:ss.SSS.
        DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);    
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the output as {"metadata": ..., "data": ...}. Those names are used when the
            // given names are null.
            if(includeMetadata) 
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);        
            if(includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");        
        } 
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }      
    }

	/**
     * Method to serialize this message to Json. Note, this is expensive, intended
     * for debugging or logging.
     */
    public final @Override String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    

    protected final @Override void visitFields(RogGraphVisitor visitor)
    {        
        visitField(visitor, "xRogType", getXRogType());
    }

    /**
	 * Method to render this object to a string
	 */
	public final @Override String toString()
    {
	    DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    StringBuilder builder = new StringBuilder();
	    builder.append(super.toString());
	    builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
	    builder.append("}");
	    return builder.toString();
	}    
	
    /**
     * Body with the same type id as the packet created by the no-argument constructor. The create
     * methods always pass direct as true.
     */
    public final static class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean direct)
        {
            super(-98305, props, direct);
        }
        /**
         * Creates a message packet body with the provided properties.
         */
        public static PktBody create(Properties props)
        {
            return new PacketBody(props, true);
        }
        /**
         * Creates a message packet body with no custom properties.
         */
        public static PktBody create()
        {
            return create(null);        
        }        
    }
}
