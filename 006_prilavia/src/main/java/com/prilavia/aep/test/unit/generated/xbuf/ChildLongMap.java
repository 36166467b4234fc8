/*
 * Holds a long-keyed map of Child4 values whose byte form lives in a packet whose body wraps an
 * Xbuf field container with an empty schema. The constructor binds that packet through
 * setContentContainer. Each serializeTo method first calls sync to bring the container up to date,
 * then copies the packet body out. Each deserializeFrom method resets the container and refills
 * the packet body. dispose and undispose drop and re-take the packet reference, and class-wide
 * hints from optimizeFor change how sync and desync behave until the first instance exists.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class,vfid=((short)-3),ofid=((short)-3),typeId=106)
final public class ChildLongMap extends com.prilavia.rog.impl.RogLongMap<com.prilavia.aep.test.unit.generated.xbuf.Child4> implements com.prilavia.aep.test.unit.generated.xbuf.IChildLongMap, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
	// content
	private com.prilavia.pkt.PktPacket _packet;
	// Container taken from the bound packet's body; sync, reset and desync all go through it, so
	// it is replaced whenever _packet is.
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Built for each instance from the static field maps, which are already set because static
	// fields initialize before any instance field; it is only installed on a container that has no
	// schema yet.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	
	// field bitmask
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
    // Shared by every instance and applied as the schema's field interest when a container is
    // first configured.
    private static long[] _fieldInterestBitmask; // static to share across objects
	
	// memory mgmt
	private static volatile boolean _objectInstantiated;
	// Gates the non-sparse path of sync: while false, sync returns without touching the container;
	// every deserialize method and a final dispose set it back to false.
	private boolean _isDirty;
	
	// optimizations
	/** content is sparse */
	public static final int SPARSE_CONTENT = 1;
	/** field interest is sparse */
	public static final int SPARSE_INTEREST = 1 << 1;
	// Bitmask read by sync and desync; for example optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST)
	// stores 1 | 2 = 3, and both mask tests then come out true.
	private static int _optimizationHints;
	
	// Handed to each container that setContentContainer configures, together with this object as
	// its desyncer.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
	
	// fields
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(0, 0.0d, 0.5d);
	// Both maps are passed to XbufSchema.create and sized for zero entries, matching a schema with
	// no fields.
	private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap(0);
	
	// varint disync length
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
	
	
	// Package-private constructor, with create() going through Factory instead; the packet's body
	// must be a PktBodyXbufContainer, since setContentContainer casts it.
	ChildLongMap(final com.eaio.uuid.UUID id, final PktPacket packet) {
		super(((short)-3), ((short)-3), ((short)106), id, true); 
		// Set before binding so any later optimizeFor call throws; volatile so other threads see
		// the change.
		_objectInstantiated = true;
		setContentContainer(packet);
	}
	
	/**
	 * Creates a ChildLongMap.
	 * 
	 * @return The newly created instance.
	 */
	public static ChildLongMap create() {
		return Factory.createChildLongMap();
	}
	
	// Binds the given packet as this object's content container, releasing any previous one
	private final void setContentContainer(final com.prilavia.pkt.PktPacket packet) {
		// Tag slot 3 maps the packet back to this object; the previous packet's slot 3 is cleared
		// further down.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// A container that already has a schema keeps its desyncer, policy and schema, so this
		// setup happens once per container rather than once per binding.
		if (_container.getSchema() == null) 
			_container.setDesyncer(this)
				      .setDesyncPolicy(_desyncPolicy)
				      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		setMessage(3, packet);
		// On rebinding, the old packet is untagged and its reference dropped; on the first binding
		// _packet is still null and this is skipped.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// Takes this object's own reference, which a final dispose drops and undispose takes
		// again.
		packet.acquire();
	}

	// Empty because the schema declares no fields, yet each deserialize method and dispose call it
	// first.
	private final void clearFieldReferences() {
	
	}
	
    final public void clearContent() {
    }

    final public void syncFieldBitmask() {
        // NOOP - xbuf fields synced during sync()
    }

	public final void desyncFieldBitmask() {
	    // NOOP - xbuf fields are desynced during deserialize()
	}


    /**
     * Configures content and interest optimizations for the ChildLongMap class.
     *
     * It must be called before the first object of this type is instantiated otherwise an IllegalStateException will be thrown.
     * 
     * @param val A bitmask of SPARSE_CONTENT and/or SPARSE_INTEREST.
     */
    final public static void optimizeFor(int val) {
        // The flag is only ever set, never cleared, so once any ChildLongMap has been constructed
        // the hints are fixed.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has " +
            	"been instantiated");
        _optimizationHints = val;
    }

	@Override
	final public com.google.protobuf.Message serializeToProtobuf() {
		// Protobuf is not supported for this Xbuf-encoded type.
		throw new UnsupportedOperationException();
	}

	@Override
	final public String serializeToJson() {
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Writes through the shared Factory.mapper; checked exceptions are wrapped in
			// RuntimeException, while unchecked ones pass through unchanged.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(final Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	final public ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override
	final public ChildLongMap deserializeFromJson(final String json) {
		try {
			clearContent();
			// Updates this instance in place; any failure, checked or not, is wrapped in a new
			// RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	
	@Override
	public int dispose() {
		// The parent returns the remaining count; only when it reaches zero is the packet
		// reference dropped and the dirty flag cleared, so an object still held elsewhere keeps
		// its bytes.
		int disposeCount = super.dispose();
		if (disposeCount == 0) {
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return disposeCount;
	}
	
	@Override
	public void undispose(com.eaio.uuid.UUID newId) {
		super.undispose(newId);
		// Re-takes the packet reference that the final dispose dropped.
		_packet.acquire();
	}
	
	/**
	 * Create a schema for this class.
	 */
	public static final XbufSchema createSchema() {
		// No fields, so no field id in the container has a matching schema entry.
		final XbufField[] fields = new XbufField[0];
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	/**
	 * Serializes to a byte array.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Syncs before reading so the copy reflects current content; the array is exactly the body
		// length, so an empty body yields a zero-length array.
		sync();
		final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte []array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Serializes to a byte buffer.
	 */
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Heap buffer sized to the body length, filled by copying the whole body.
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;		
	}

	/**
	 * Serializes to an io buffer.
	 */
	@Override
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNativeBuffer) {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNativeBuffer goes straight to IOBuffer.create; the copy length is the body length.
		final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNativeBuffer);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}
	
	@Override 
	public final PktPacket serializeToPacket() {
		sync();
		// Adds a reference for the caller, so when the caller disposes the returned packet, this
		// object's own reference is not dropped.
		_packet.acquire();
		return _packet;
	}

	/**
	 * Deserializes from a byte array.
	 */
	@Override
	public final ChildLongMap deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			// Resetting before refilling keeps no fields from the previous content; the dirty flag
			// is cleared because the bytes now match the content.
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Deserializes from a ByteBuffer.
	 */
	@Override
	public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark here and reset in finally put the caller's buffer position back on success or
		// failure, so it reads buffer.remaining() bytes without consuming them; any earlier mark
		// on the buffer is replaced.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}
	
	/**
	 * Deserializes from a PktPacket.
	 */
	@Override
	public final ChildLongMap deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Reads the whole body of the given packet into this object's own packet rather than
			// adopting it; the finally block disposes the given packet, so the caller gives up its
			// reference even when reading fails.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
		return this;
	}
	
	/**
	 * Synchronizes the byte-level representation of this instance
	 */
	@Override
	public final void sync() {
		// With SPARSE_CONTENT set, the container syncs on every call regardless of the dirty flag;
		// otherwise a clean object returns at once and a dirty one runs prepare, then done, then
		// is marked clean.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
		} else {
			if (!_isDirty) return;
			_container.syncPrepare();
			_container.syncDone();
			_isDirty = false;
		}
	}
	
	@Override
	final protected boolean isPooled() {
		// True only when a packet is bound and that packet belongs to a pool.
		return _packet != null && _packet.getPool() != null;
	}
	
	/**
	 * Desyncs fields from the buffer starting at the given position, returning the number of bytes consumed.
	 */
	@Override
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Either sparse hint makes desync consume nothing and return 0.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) 
			return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) 
			return 0;
		int len = 0;
		
		final int bufferLength = buffer.getLength();
		
		// Get field id
		if (pos + len >= bufferLength) return len; // Make sure there's enough buffer available
		// Reads the field id at pos into the reused varintDesyncLength holder; a pos at or past
		// the buffer length returns before this read, and len is not advanced on either path.
		com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		
		return len;
	}
	
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Reports Xbuf as the content encoding to the store layer.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Store-facing alias: the returned packet carries an extra reference for the caller.
        return serializeToPacket();
    }
	
    @Override
    public final ChildLongMap deserialize(PktPacket packet) {
        // Store-facing alias: the given packet is disposed once its bytes are read.
        return deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object value) {
    	boolean processed = false;
        // processed is never set to true, so every id and value goes to the parent class.
        if (!processed) {
        	super.setFieldValue(id, value);	
        }
        
        return this;
    }

	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A fresh mapper per call with auto-detection off, so only annotated members such as
		// _xFieldBitmask_ are written.
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime property nv.indent.json and is off unless that
		// property says otherwise.
		final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)        
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        	.configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT as year, month and day digits, a dash, then hours, minutes,
        // seconds and milliseconds.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata and both names null and indent off, the output is {"metadata":M,
			// "data": followed by the object's JSON and a closing brace, where M is
			// metadataToJsonString(); given names replace metadata and data.
			if (includeMetadata) {
		        final StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	        	sb.append(metadataToJsonString()).append(",");
	        	sb.append(indent ? "\n" : " ");
	        	sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	        	sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
			mapper.writeValue(baos, this);
			// Closes the wrapper opened before the payload, on its own line when indenting.
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch(final Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
	
	@Override
	final public String toJsonString() {
		// No metadata wrapper, so the result is only the object's own JSON.
		return toJsonString(false, null, null);
	}
	
	@Override
	final public String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// Appends an empty brace pair after the parent's text, because this class has no fields to
		// list.
		builder.append(super.toString()).append(" {");
		builder.append('}');
		return builder.toString();
	}
	
	// Packet body type for this class; both create methods request a direct buffer, and create()
	// passes null pool properties.
	final public static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
		
	    private PacketBody(final java.util.Properties poolProperties, final boolean directBuffer) {
            super(-98407, poolProperties, directBuffer);
        }
	    
	    public static PktBody create(final java.util.Properties poolProperties) {
	        return new PacketBody(poolProperties, true);
	    }
	    
	    public static PktBody create() {
	    	return create(null);
	    }
	}	
}
