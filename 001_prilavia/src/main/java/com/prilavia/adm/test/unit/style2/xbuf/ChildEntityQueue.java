/*
 * Couples a queue of ChildEntity elements with an Xbuf-encoded packet that holds its serialized
 * content, for the packet-based store. The constructor hands a packet to setContentContainer,
 * which takes a reference on it, tags it back to this object and installs this object's schema,
 * desyncer and desync policy into the packet's field container. The byte, buffer and packet
 * serializers all call sync() before reading the body, while the deserializers reset the container
 * and load new bytes into the same packet. JSON output goes through Jackson, and dispose/undispose
 * keep the packet's reference count in step with the object's own.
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
import com.prilavia.rog.impl.RogQueue;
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
 * The factory annotation declares typeId 11 and names Factory as the creating class; the
 * constructor passes the same 11 to the base class.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.0.0",admVersion="nvx-adm v3.1 (build 84)",date="2/17/16 8:26 PM",buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(typeId=11,vfid=-1,ofid=-1,factoryClass=Factory.class)
public final class ChildEntityQueue extends RogQueue<ChildEntity> implements IChildEntityQueue, IXbufDesyncer, IRogJsonizable {
    
    // Fields
    private PktPacket _packet;
    /**
     * Field container taken from the current packet's body; sync, reset and desync all go through
     * it, so it must be replaced whenever the packet is.
     */
    private XbufFieldContainer _container;
    /**
     * Built once per instance, but it is installed only into a container that has no schema yet.
     */
    private final XbufSchema _schema = createSchema();

    // Xbuf Field Bitmask
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    /**
     * Gates the non-sparse sync path; it is cleared after a sync, after each binary deserialize
     * and when the object is fully disposed.
     */
    private boolean _isDirty;

    // Optimization Hints
    public static final int SPARSE_POPULATION = (1 << 0);

    // Construction
    ChildEntityQueue(UUID uuid, PktPacket packet) {
        // The base class must be constructed before setContentContainer runs, because that method
        // calls setMessage on the base.
        super(
            (short) -1,
            (short) -1,
            (short) 11,
            uuid,
            true
        );
        setContentContainer(packet);
    }
    /**
     * Instances come only from Factory, since the constructor is package-private and needs a UUID
     * and a ready packet.
     */
    public static ChildEntityQueue create() { 
        return Factory.createChildEntityQueue(); 
    }
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to its owning object; the old packet's tag is cleared below
        // when it is replaced.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)(packet.getBody())).getContainer();
        // A container that already has a schema keeps its existing desyncer, policy and schema, so
        // a reused packet is not set up twice.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema);
        }
        setMessage(3, packet);
        // The previous packet is released only after the new one is wired in; on the first call
        // from the constructor _packet is still null.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This reference is held until dispose() sees the object's own count reach zero.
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
     * Replaces all hints at once; with the SPARSE_POPULATION bit set, sync() and desync() take
     * their sparse paths.
     */
    public final void optimizeFor(int val) {
        _optimizationHints = val;
    }
    
    // Serialization and deserialization methods 
    // Serialization to protobuf
    @Override public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf encoding is not offered for this type; callers get
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    // Serialization to json
    @Override 
    public final String serializeToJson() {
        // Brings the bitmask up to date before the shared Factory mapper writes it; checked
        // exceptions are wrapped in RuntimeException.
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
    @Override public final ChildEntityQueue deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Deserialization from json
    @Override @SuppressWarnings("unchecked")
    public final ChildEntityQueue deserializeFromJson(String jsonString) { 
        try {
            // Content is cleared first, then Jackson updates this same instance in place, and only
            // then is the bitmask applied back to the fields.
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
        // The base dispose returns the remaining reference count; the packet is released and the
        // bitmask and dirty flag reset only when it reaches zero.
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
        // Re-takes the packet reference that dispose released when the count reached zero.
        super.undispose(uuid);
        _packet.acquire();
    }

    // Schema definition
    public final static XbufSchema createSchema() {
        // The field array is empty, so the schema describes no fields and the two static field
        // maps are empty too.
        XbufField[] schemaFields = new XbufField[] { };
        return XbufSchema.create(schemaFields, fieldMapByName, fieldMapById);
    }
 
    // Serialization and deserialization methods 
    // Serialization to/from byte array
    @Override 
    public final byte[] serializeToByteArray() {
        // Pending changes are synced into the packet first so that the copied bytes match the
        // object.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Copies the whole body, from offset 0 to its length, into a new array that the caller
        // owns.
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
        // The direct flag is passed through to IOBuffer.create; the result is sized to exactly the
        // body length.
        IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
        return ioBuffer;
    }
    @Override 
    public final PktPacket serializeToPacket() {
        sync();
        // Adds a reference for the caller, who must dispose the returned packet; this object keeps
        // its own reference.
        _packet.acquire();
        return _packet;
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildEntityQueue deserializeFromByteArray(byte[] data) 
    {
        try {
            clearFieldReferences();
            // Old container state is reset before the new bytes are loaded so that no earlier
            // field values remain.
            _container.reset();
            _packet.getBody().deserialize(data, 0, data.length);
            // Freshly loaded content matches the packet, so there is nothing pending to sync.
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildEntityQueue deserializeFromByteBuffer(ByteBuffer buffer) 
    {
        // The finally block resets to this mark whether or not deserialize succeeds; a buffer at
        // position 4 with 10 bytes remaining is left at position 4.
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
    public final ChildEntityQueue deserializeFromPacket(PktPacket packet) 
    {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the given packet's body into this object's own packet; the given packet is
            // not adopted.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The passed packet is disposed even on failure, so this call always consumes the
            // caller's reference to it.
            packet.dispose();
        }
    }

    // Serialization state
    @Override 
    public final void sync() {
        // With hints = 1, 1 & 1 == 1 and the container syncs on every call regardless of the dirty
        // flag; with hints = 0 or 2 the masked value is 0 and only a dirty object runs syncPrepare
        // and syncDone.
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
        // Reports pooled only when a packet is attached and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    
    // Xbuf Desyncer interface 
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    @Override
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly) {
        // Under the sparse hint the desyncer reports 0 bytes and reads nothing.
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) return 0;
        int limit = buffer.getLength();
        int size = 0;

        // An offset at or past the end returns 0 at once; for example, a buffer of length 10 with
        // offset 10 returns 0.
        if (offset + size >= limit) return size;
        XbufField.fieldId(buffer, offset + size, varintDesyncLength);

        return size;
    }
    /**
     * Shared by all instances and handed to each fresh container in setContentContainer.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // IStoreObject interface
	@Override 
	public final EncodingType getContentEncodingType() {
		return EncodingType.Xbuf;
	}
    @Override 
    public final PktPacket serialize() {
        // The store-facing serialize and deserialize follow the same reference rules as
        // serializeToPacket and deserializeFromPacket.
        return serializeToPacket();
    }
    @SuppressWarnings("unchecked")
    @Override 
    public final ChildEntityQueue deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    /**
     * The id and value are passed on to the base implementation, and this object is returned for
     * chaining.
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
     * Both maps are static, empty, and passed to XbufSchema.create by createSchema.
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0);
     
    // IRogJsonizable implementation
    @Override 
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Each call builds a fresh mapper with auto-detection off, so only annotated members such
        // as the bitmask are written; indentation comes from the nv.indent.json runtime property,
        // which defaults to false.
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
        // Any dates in the output use this pattern in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With includeMetadata true, indent false and both names null, the output is
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the mapper's
            // output.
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
     * The no-argument form writes the payload alone, with no metadata wrapper.
     */
    @Override public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override 
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // No fields are listed, so the result is the base text followed by " {}".
        builder.append(super.toString())
            .append(" {")
            .append("}")
        ;
        return builder.toString();
    }
    
	/**
	 * Packet body type for this object's packets; both factory methods create it with direct set
	 * to true, and the no-argument form passes null properties.
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32778, props, direct);
		}
		public static PktBody create(Properties props) { 
			return new PacketBody(props, true);
		}
		public static PktBody create() { 
			return create(null);
		}
	}
}
