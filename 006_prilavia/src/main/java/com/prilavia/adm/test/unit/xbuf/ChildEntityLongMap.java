/*
 * A map from long keys to ChildEntity values whose serialized form is the body of a packet holding
 * an Xbuf field container with an empty schema. Each instance binds one packet: it tags the
 * packet, takes its container, installs itself as the container's desyncer along with the
 * class-wide policy and schema, and holds a reference until dispose. Serialize methods run sync
 * and then copy the packet body into a byte array, NIO buffer or IOBuffer, or hand out the packet
 * itself; deserialize methods reset the container and load bytes into the same body. Optimization
 * hints are class-wide, steer sync and desync, and must be set before any instance exists.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The typeId 10 and -1 factory ids match the values the constructor passes to the superclass.
 */
@AdmFactoryInfo (factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=10)
@AdmGenerated (encoding="Xbuf",compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class ChildEntityLongMap extends RogLongMap<ChildEntity> implements IChildEntityLongMap, IXbufDesyncer, IRogJsonizable {

    // The packet this object currently holds a reference to; dispose releases it when the count
    // reaches zero and undispose takes it again.
    private com.prilavia.pkt.PktPacket _packet;
    // Reset before every deserialize and flushed by sync.
    private XbufFieldContainer _container;
    // Built per instance, but installed on the container only when the container has no schema
    // yet.
    private final XbufSchema _schema = createSchema();
    // Zero length because the schema has no fields; JSON carries it under the name in the
    // annotation.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    private static long []_fieldInterestBitmask;
    // Set by every constructor so optimizeFor can reject changes once instances exist; volatile so
    // other threads see it.
    private static volatile boolean _objectInstantiated;
    // Lets sync skip work when nothing changed; deserialize and dispose clear it.
    private boolean _isDirty;
    // Hint bits tested with a mask: optimizeFor(3) sets both, so sync calls _container.sync()
    // directly and desync returns 0 at once.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    
    // Lookup tables filled by XbufSchema.create in createSchema; sized zero since there are no
    // fields.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(0,0,0.5);
    private static final java.util.Map<java.lang.String,java.lang.Integer> fieldMapByName = new java.util.HashMap<java.lang.String,java.lang.Integer>(0);

    // One reusable holder per instance for the varint length reported while decoding a tag.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    


    // The instantiated flag is set before binding, so optimizeFor fails from this point on.
    ChildEntityLongMap(UUID id,  com.prilavia.pkt.PktPacket packet) {
        super((short)(-1), (short)(-1), (short)10, id, true);
        _objectInstantiated = true;
        setContentContainer(packet);
    }

    /**
     * Creates a new <code>ChildEntityLongMap</code>
     *@return a new <code>ChildEntityLongMap</code>
     */
    
    
    public static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap();
    }

    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Slot 3 links the packet back to this object; the previous packet's slot 3 is cleared
        // below before it is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps it, along with its desyncer and policy.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
                ;
        }
        
        
        super.setMessage(3, packet);
        // Releases the previously bound packet so replacing it does not leak a reference.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        
        
        // This reference is held until dispose brings the count to zero.
        packet.acquire();
    }

    // The schema defines no fields, so the following hooks have no state to clear or copy, though
    // JSON serialize and deserialize still call them around the mapper.
    private final void clearFieldReferences() {
    }

    public final void clearContent() {
    }

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
        
    }

    // Replaces, not merges, earlier hints; only valid before the first instance is built.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        ChildEntityLongMap._optimizationHints = val;
        
        
        
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Uses the shared Factory mapper; checked exceptions are wrapped, runtime ones rethrown as
    // they are.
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

    public final ChildEntityLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Jackson updates this object in place instead of building a new one; every exception, runtime
    // or not, comes back wrapped in a RuntimeException.
    public final ChildEntityLongMap deserializeFromJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public final void setAsReadOnly()
    {
        
        super.setAsReadOnly();
    }

    // The superclass returns the remaining count; only at zero is the packet released and the mask
    // and dirty flag reset.
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
           clearFieldReferences();
           _packet.dispose();
            
                    // Clear the bit mask so isSet and other checks work properly
            Arrays.fill(_fieldBitmask, 0);
                    _isDirty = false;
        }
        return count;
    }

    // Takes back the packet reference that dispose released when the count hit zero.
    public void undispose(UUID id) {
        super.undispose(id);
        
        _packet.acquire();
        
    }

    
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        final com.prilavia.xbuf.XbufField []fields = new com.prilavia.xbuf.XbufField[] {
            
        };
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // sync runs first so pending changes reach the buffer; a 12-byte body yields a 12-byte array.
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
        byte []array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer nbuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, nbuffer, nbuffer.capacity());
        return nbuffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer nbuffer = com.prilavia.io.IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, nbuffer.getBuffer(), buffer.getLength());
        return nbuffer;
    }

    // Returns this object's own packet with one extra reference, which the caller must dispose.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Reads the whole array into the bound packet; the dirty flag is cleared since content now
    // matches the bytes.
    public final ChildEntityLongMap deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array,0, array.length);
            
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final ChildEntityLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        
        // mark and the reset in finally put the caller's buffer back at its starting position,
        // even when decoding fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally{
            
            buffer.reset();
        }
    }

    // Copies the given packet's bytes into this object's packet; the given packet is disposed in
    // finally whether or not decoding succeeds.
    public final ChildEntityLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(),0, packet.getBody().getBuffer().getLength());
            
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally{
            
            packet.dispose();
        }
    }
    
    // With SPARSE_CONTENT the container syncs unconditionally; otherwise the prepare and done pair
    // runs only when dirty.
    public final void sync() {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        if(!_isDirty) return;

        _container.syncPrepare();
        _container.syncDone();
        _isDirty = false;
    }

    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Reports bytes consumed from pos as the container's desyncer; either sparse hint makes it
    // return 0 at once.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        int limit = buffer.getLength();
        int len = 0;

        // At or past the buffer length there is nothing left to decode.
        if(pos+len >= limit) {
            return len;
        }

        
        // -- Decode Tag --
        com.prilavia.xbuf.XbufField.fieldId(buffer, (pos+len), varintDesyncLength);
        return len;
    }

    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    public final ChildEntityLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    
    // No fields of its own, so every id goes to the superclass; returning this allows chained
    // calls.
    public final IStoreObject setFieldValue(int fieldId, Object object) {
        boolean fieldSet = false;
        
        if (!fieldSet) {
            super.setFieldValue(fieldId, object);
        }
        return this;
    }
    
    // Builds a fresh mapper each call with auto-detection off, so only annotated properties
    // appear; indenting comes from the nv.indent.json property, default false, and dates use the
    // GMT pattern below.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(),"nv.indent.json",false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With both names null and no indenting the output is {"metadata":M, "data": P}, where
            // M is the metadata JSON and P the mapper's output.
            if(includeMetadata) {
                java.lang.StringBuffer sb = new java.lang.StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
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
    
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Superclass text followed by an empty brace pair, since there are no fields to list.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this class, identified by -32777; create with no properties passes null
    // and direct true.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-32777, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
}
