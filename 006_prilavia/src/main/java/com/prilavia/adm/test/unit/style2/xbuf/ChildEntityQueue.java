package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;

/**
 * ADM generated implementation of IChildEntityQueue
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=11)
public final class ChildEntityQueue extends com.prilavia.rog.impl.RogQueue<com.prilavia.adm.test.unit.style2.xbuf.ChildEntity> implements com.prilavia.adm.test.unit.style2.xbuf.IChildEntityQueue, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

	private com.prilavia.pkt.PktPacket _packet;
	private com.prilavia.xbuf.XbufFieldContainer _container;
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
	private static long[] _fieldInterestBitmask = null;
	
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty;
	
	/**
	 * Encodes any version field content at time of marshall and persist.
	 */
	public static final int SPARSE_CONTENT = 0x1;

	
	/**
	 * Unmarshalls only field types for which an interest has been declared.
	 */
	public static final int SPARSE_INTEREST = 0x2;

	
	// optimization hint field
	private static int _optimizationHints;
	
	// desyncer behavior
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

	// constructor
	ChildEntityQueue(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		// These -1, -1 and 11 values are the same as vfid, ofid and typeId in AdmFactoryInfo; keep
		// them in step.
		super((short)-1, (short)-1, (short)11, id, true);
		// Static flag: once any instance exists, optimizeFor throws, so hints stay fixed for every
		// instance that shares them.
		_objectInstantiated = true;
		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		setContentContainer(packet);
	}
	
	/**
	 * Creates an instance of ChildEntityQueue.
	 * 
	 * @return The newly created ChildEntityQueue instance.
	 */
	public static ChildEntityQueue create() {
		return Factory.createChildEntityQueue();
	}
	
	@Override
	public int dispose() {
		final int count = super.dispose();
		// Only the release that drops the count to zero resets content and gives back the packet
		// reference taken in setContentContainer; earlier releases leave the state alone.
		if(count == 0) {
			// last reference released: reset content and drop the packet
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(com.eaio.uuid.UUID refid) {
		super.undispose(refid);
		// Takes back the packet reference that dispose gave up, so the object again holds its own
		// reference.
		_packet.acquire();
	}
	
	// content container setter
	private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
		// Order matters: tag and bind the new packet before untagging and releasing the old one.
		// When the old and new packet are the same, its reference is never lost.
		packet.setTag(3, this);
		_container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
		// The schema is installed only on a container that has none, so a reused container keeps
		// its existing schema. The interest bitmask is read at that moment.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		}
		setMessage(3, packet);
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This reference belongs to the object; only dispose releases it.
		packet.acquire();
	}
	
	
	@Override
	protected final boolean isPooled() {
		// Only a packet that came from a pool makes the object count as pooled.
		return _packet != null &&  _packet.getPool() != null;
	}

	public final void syncFieldBitmask() {	
	}
	
	public final void desyncFieldBitmask() {
 	}

   	private final void clearFieldReferences() {                          	
	}
	
	public final void clearContent() {
	}

	// optimization hints method
	public static final void optimizeFor(int val) {
		// The hints are static and read by every instance's sync and desync, so they must be set
		// before the first construction.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}
			

	
	//-----------------------
	// protobuf serialization
	//-----------------------
	
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {		
		throw new UnsupportedOperationException();
	}
	

	@Override
	public final ChildEntityQueue deserializeFromProtobuf(com.google.protobuf.Message _message) {
		throw new UnsupportedOperationException();
	}

	
	//--------------------
	// json serialization
	//--------------------
	@Override
	public final String serializeToJson()  {
		// Refresh the bitmask first so the _xFieldBitmask_ property reflects current state.
		syncFieldBitmask();
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	@Override
	public final ChildEntityQueue deserializeFromJson(String json) {
		try {
			clearContent();
			// withValueToUpdate applies the JSON onto this instance instead of building a new one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		
	}

	
	//------------------
	// Xbuf Serialization Methods
	//------------------
	
	/**
	 * Marshalls a ChildEntityQueue instance to a new uint8[] byte array.
	 * 
	 * @return The uint8[] containing the marshalled instance
	 * 
	 * @see #deserializeFromByteArray(byte[])
	 */
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		// The copy is sized to the current body length and is independent of the packet
		// afterwards.
		byte[] b = new byte[buffer.getLength()];
		buffer.getTo(0, b, 0, b.length);
		return b;
	}
	
	/**
	 * Marshalls a ChildEntityQueue instance to a new java.nio.ByteBuffer.
	 * 
	 * @return The java.nio.ByteBuffer containing the marshalled instance
	 * 
	 * @see #deserializeFromByteBuffer(java.nio.ByteBuffer)
	 */
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, bb, bb.capacity());
		return bb;
	}
	
	/**
	 * Marshalls a ChildEntityQueue instance to a new com.prilavia.io.IOBuffer.
	 * 
	 * @param direct
	 *     True to allocate a direct buffer
	 * 
	 * @return The com.prilavia.io.IOBuffer containing the marshalled instance
	 */
	@Override
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
		sync();
		com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();
		com.prilavia.io.IOBuffer b = com.prilavia.io.IOBuffer.create(buffer.getLength(), direct);
		buffer.getTo(0, b.getBuffer(), buffer.getLength());
		return b;
	}

	/**
	 * Marshalls a ChildEntityQueue instance to a new PktPacket.
	 * <p>
	 * NOTE: This function returns a referenced packet, the caller is responsible for disposing the packet.
	 * 
	 * @return The marshalled packet
	 * 
	 * @see #deserializeFromPacket(PktPacket)
	 */
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		// Extra reference for the caller, so the caller's dispose does not release the object's
		// own reference.
		_packet.acquire();
		return _packet;
	}

	/**
	 * Unmarshalls a ChildEntityQueue instance from the passed uint8[] byte array.
	 * 
	 * @param b
	 *   The uint8[] array with marshalled data.
	 * 
	 * @see #serializeToByteArray()
	 */
	@Override
	public final ChildEntityQueue deserializeFromByteArray(byte[] b){
		try {
			clearFieldReferences();
			_container.reset();
			// Clear references and reset the container first, so nothing from earlier content
			// survives the new bytes; afterwards the content matches the buffer, so it is no
			// longer dirty.
			_packet.getBody().deserialize(b, 0, b.length);
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unmarshalls a ChildEntityQueue instance from the passed java.nio.byteBuffer data.
	 * 
	 * @param buffer
	 *   The java.nio.ByteBuffer with marshalled data.
	 * 
	 * @see #serializeToByteBuffer()
	 */
	@Override
	public final ChildEntityQueue deserializeFromByteBuffer(java.nio.ByteBuffer buffer){
		// The mark and reset in finally restore the caller's position, even on failure, so the
		// buffer looks unread. Any mark the caller had set is replaced.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}
	
	/**
	 * Unmarshalls a ChildEntityQueue instance from the passed PktPacket.
	 * <p>
	 * NOTE: The calling thread must own a packet reference and transfers this reference to the object.
	 * 
	 * @param packet
	 *    The packet with marshalled data.
	 * 
	 * @see #serializeToPacket()
	 */
	@Override
	public final ChildEntityQueue deserializeFromPacket(com.prilavia.pkt.PktPacket packet){
		try {
			clearFieldReferences();
			_container.reset();
			// Bytes are copied into this object's own packet; the passed packet is not kept.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Runs on success and failure alike: the caller's reference is always consumed.
			packet.dispose();
		}
	}
	
	@Override
	public final void sync() {
	
		// sparse content: the container syncs itself
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// With SPARSE_CONTENT the container syncs unconditionally and _isDirty is left as it
			// is.
			_container.sync();
			return;
		}
		
		// Without sparse content, syncing happens only when something marked the object dirty.
		if(_isDirty) {
			_container.syncPrepare();
			_container.syncDone();
			_isDirty = false;
		}
	}

	
	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	
	@Override
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int offset, boolean buffered) {
		// nothing is desynced under sparse optimizations
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0;
		// An offset at or past the buffer end yields zero.
		if(offset + len >= limit) {
			return len;
		}
		com.prilavia.xbuf.XbufField.fieldId(buffer, offset + len, varintDesyncLength);
		return len;
	}
	
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ChildEntityQueue deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}	

	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if(!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(0, 0, 0.5);
	private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(0);
	
	/**
	 * Creates a physical schema for this XBuf type
	 *
	 * @return The XbufSchema instance describing this type
	 */
	public static final com.prilavia.xbuf.XbufSchema createSchema() {
		com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[0];
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	//---------------
	// ToString
	//--------------
	
	@Override
	public final String toJsonString(boolean showMetaData, String metaDataObjectName, String dataObjectName) {
		// A new mapper per call, driven by annotations only: with auto-detection off, only
		// annotated members are written. FAIL_ON_EMPTY_BEANS is off so an object with no such
		// members still serializes.
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the nv.indent.json runtime property and defaults to false.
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

		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata the output is {"metadata": <meta>, "data": <object>}. A null name
			// falls back to those defaults.
			if (showMetaData) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metaDataObjectName == null ? "metadata" : metaDataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (showMetaData) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	@Override
	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" {");
		
		
		sb.append("}");
		
		return sb.toString();
	}
	
	// internal packet body class
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
		
		private PacketBody(java.util.Properties props, boolean shared) {
			super(-32778, props, shared);
		}

		public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
			// Bodies made by this factory are always created shared.
			return new PacketBody(props, true);
		}
		
		public static com.prilavia.pkt.PktBody create() {
			return create(null);
		}
		
	}	
	
}
