/*
 * Couples a long-keyed map of Child1 values with an Xbuf-encoded packet that carries its
 * serialized form, for the packet-based store. setContentContainer, called from the constructor,
 * acquires the packet, links it back to this object through tag 3 and gives a fresh field
 * container this object's schema, desyncer and policy. Each serializer first calls sync() and then
 * copies or hands out the packet body, while each deserializer resets the container and loads data
 * into the owned packet. dispose and undispose release and re-take the packet reference in step
 * with the object's own count, and JSON goes through Jackson.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The annotation names Factory as creator with typeId 9, the same type value the constructor
 * passes to the base class.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.0.0",admVersion="nvx-adm v3.1 (build 84)",date="2/17/16 8:26 PM",buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(typeId=9,vfid=-1,ofid=-1,factoryClass=Factory.class)
public final class ChildLongMap extends RogLongMap<Child1> implements IChildLongMap, IXbufDesyncer, IRogJsonizable {
    
    // Fields
    private PktPacket _packet;
    /**
     * Container belonging to the current packet's body; it is swapped in setContentContainer
     * together with the packet.
     */
    private XbufFieldContainer _container;
    /**
     * Created per instance but applied only when the container has no schema yet.
     */
    private final XbufSchema _schema = createSchema();

    // Xbuf Field Bitmask
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    /**
     * Controls whether the non-sparse sync does any work; it is reset by sync, by every binary
     * deserialize and by full disposal.
     */
    private boolean _isDirty;

    // Optimization Hints
    public static final int SPARSE_POPULATION = (1 << 0);

    // Construction
    ChildLongMap(UUID uuid, PktPacket packet) {
        // setContentContainer relies on the base state set up here, because it calls setMessage on
        // the base.
        super(
            (short) -1,
            (short) -1,
            (short) 9,
            uuid,
            true
        );
        setContentContainer(packet);
    }
    /**
     * The constructor is package-private and takes a UUID and packet, so creation goes through
     * Factory.
     */
    public static ChildLongMap create() { 
        return Factory.createChildLongMap(); 
    }
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 lets the packet lead back to this map; it is set to null on a packet that is being
        // replaced.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)(packet.getBody())).getContainer();
        // Containers that already carry a schema are left unchanged, keeping their earlier
        // desyncer and policy.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema);
        }
        setMessage(3, packet);
        // The old packet is released only once the new one is in place; it is null on the
        // constructor's call.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The reference taken here is released in dispose once the object's count drops to zero.
        _packet.acquire();
    }

    private final void clearFieldReferences() {
        
    }
    
    // Clear
    public final void clearContent() {
       
    }
    
    // Asymmetric synchronization
    public final void syncFieldBitmask() {
    }
    public final void desyncFieldBitmask() {
    }

    // Sync optimization
    private int _optimizationHints;
    
    /**
     * Overwrites every hint bit; SPARSE_POPULATION switches both sync() and desync() to their
     * sparse paths.
     */
    public final void optimizeFor(int val) {
        _optimizationHints = val;
    }
    
    // Serialization and deserialization methods 
    // Serialization to protobuf
    @Override public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf encoding is unavailable and always throws.
        throw new UnsupportedOperationException();
    }
    
    // Serialization to json
    @Override 
    public final String serializeToJson() {
        // The bitmask is synced before Factory's shared mapper writes this object; checked
        // exceptions come back wrapped as RuntimeException.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
           Factory.mapper.writeValue(baos, this);
           return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Deserialization from json
    @Override @SuppressWarnings("unchecked")
    public final ChildLongMap deserializeFromJson(String jsonString) { 
        // Clears the content, lets Jackson fill this instance in place, and then applies the read
        // bitmask back.
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonString);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override 
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override 
    public int dispose() { 
        // Cleanup runs only when the base count reaches 0: the packet reference is dropped and the
        // bitmask and dirty flag are reset.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override 
    public void undispose(UUID uuid) { 
        // Balances the packet release made when the count reached zero.
        super.undispose(uuid);
        _packet.acquire();
    }

    // Schema definition
    public final static XbufSchema createSchema() {
        // No fields are defined, so the schema and the static maps passed with it are empty.
        XbufField[] schemaFields = new XbufField[] { };
        return XbufSchema.create(schemaFields, fieldMapByName, fieldMapById);
    }
 
    // Serialization and deserialization methods 
    // Serialization to/from byte array
    @Override 
    public final byte[] serializeToByteArray() {
        // Syncing first makes the copied body reflect any pending changes.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The new array has exactly the body length and is filled from offset 0.
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }
    @Override 
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer result = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, result, result.capacity());
        return result;
    }
    @Override 
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The direct flag goes straight to IOBuffer.create; capacity equals the body length.
        IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
        return ioBuffer;
    }
    @Override 
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an extra reference and must dispose it; the map keeps its own.
        _packet.acquire();
        return _packet;
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildLongMap deserializeFromByteArray(byte[] data) 
    {
        try {
            clearFieldReferences();
            // Resetting before loading drops any field values from earlier content.
            _container.reset();
            _packet.getBody().deserialize(data, 0, data.length);
            // Content just loaded equals the packet, so no sync is pending.
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildLongMap deserializeFromByteBuffer(ByteBuffer buffer) 
    {
        // The position is restored in finally even if parsing throws; for example, a buffer at
        // position 0 with 20 bytes remaining ends back at 0.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildLongMap deserializeFromPacket(PktPacket packet) 
    {
        try {
            clearFieldReferences();
            _container.reset();
            // The source packet's body bytes are copied into the owned packet rather than
            // replacing it.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The source packet is always disposed here, on success or failure, consuming the
            // caller's reference.
            packet.dispose();
        }
    }

    // Serialization state
    @Override 
    public final void sync() {
        // hints = 1 masks to 1, so the container syncs unconditionally; hints = 0 masks to 0 and
        // the dirty flag decides whether syncPrepare and syncDone run.
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;
        _container.syncPrepare();
        _container.syncDone();
        _isDirty = false;
    }
    // PoolObject implementation
    @Override protected final boolean isPooled() {
        // True only if a packet is attached and it reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    
    // Xbuf Desyncer interface 
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    @Override
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly) {
        // Sparse hint: the desyncer returns 0 without reading.
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) return 0;
        int limit = buffer.getLength();
        int size = 0;

        // If offset is already at or beyond the length, 0 is returned; offset 12 on a length-12
        // buffer gives 0.
        if (offset + size >= limit) return size;
        XbufField.fieldId(buffer, offset + size, varintDesyncLength);

        return size;
    }
    /**
     * A single static policy, set to Copy, is applied to every new container.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // IStoreObject interface
	@Override 
	public final EncodingType getContentEncodingType() {
		// Stored content is reported as Xbuf-encoded.
		return EncodingType.Xbuf;
	}
    @Override 
    public final PktPacket serialize() {
        // serialize and deserialize are aliases for the packet forms and share their reference
        // handling.
        return serializeToPacket();
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildLongMap deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    /**
     * Forwards the id and value to the base implementation and returns this map for chaining.
     */
    @Override 
    public final  IStoreObject setFieldValue(int id, Object value) {
        boolean isProcesssed = false;
        if (!isProcesssed) {
            super.setFieldValue(id, value);
        }
        return this;
    }
    // Field Map
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(0,0,0.5);
    /**
     * These static empty maps are what createSchema passes to XbufSchema.create.
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0);
     
    // IRogJsonizable implementation
    @Override 
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper per call, with auto-detection off, writes only annotated members; the
        // nv.indent.json runtime property (default false) picks indented output.
        ObjectMapper mapper = new ObjectMapper();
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Dates are rendered with this pattern in the GMT zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With includeMetadata true, indent false and null names, the result is {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString() and P from the mapper.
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
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Shorthand for the payload alone, with no metadata wrapper.
     */
    @Override public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override 
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // With no fields to show, the base text is followed by " {}".
        builder.append(super.toString())
            .append(" {")
            .append("}")
        ;
        return builder.toString();
    }
    
	/**
	 * Packet body type used for this map; create() passes null properties, and both factories set
	 * direct to true.
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32776, props, direct);
		}
		public static PktBody create(Properties props) { 
			return new PacketBody(props, true);
		}
		public static PktBody create() { 
			return create(null);
		}
	}
}
