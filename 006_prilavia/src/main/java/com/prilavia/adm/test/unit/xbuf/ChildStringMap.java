/*
 * A map of Child1 values keyed by strings, whose content lives in a packet with a body that holds
 * an Xbuf field container with no fields defined. The constructor binds the packet. It tags the
 * packet with this object, sets up the container's desyncer, policy and schema if it has none yet,
 * then takes a reference on the packet. Binary serializers call sync and copy bytes out of the
 * packet body's buffer. Binary deserializers reset the container and parse into that same packet.
 * Static optimization hints must be set before the first instance is built, because the
 * constructor sets the flag that optimizeFor checks.
 */
package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.impl.RogStringMap;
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

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=8)
@SuppressWarnings("all")
public final class ChildStringMap extends RogStringMap<Child1>
	implements 
			IChildStringMap,
			IXbufDesyncer,
			IRogJsonizable {
	/**
	 * The packet this object holds a reference on. setContentContainer replaces it, dispose
	 * releases it when the count reaches zero, and undispose takes the reference back.
	 */
	private PktPacket _packet;
	/**
	 * Container taken from the packet body. It is reset before each binary parse and synced by
	 * sync.
	 */
	private XbufFieldContainer _container;
	/**
	 * Built once per instance, with zero fields. It is passed to the container only when the
	 * container has no schema yet.
	 */
	private final XbufSchema _schema = createSchema();

	/**
	 * This array has zero length, so the fill in dispose has no elements to clear.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];

	private static long[] _fieldInterestBitmask;
	/**
	 * Volatile, so that an optimizeFor call on another thread sees that an instance already
	 * exists.
	 */
	private static volatile boolean _objectInstantiated;

	
	/**
	 * When false, and SPARSE_CONTENT is not set, sync returns at once. Parsing, syncing and
	 * disposing at count zero all set it to false.
	 */
	private boolean _isDirty;

	
	/**
	 * The ids passed to the superclass (-1, -1, 8) match the vfid, ofid and typeId in the class
	 * annotation. Outside code gets instances through create(), which goes through Factory.
	 */
	ChildStringMap(UUID id, final PktPacket packet) {
		super((short)-1, (short)-1, (short)8, id, true);
		
			// From here on, optimizeFor throws for every caller.
			_objectInstantiated = true;
				
		
			// A reusable holder that desync passes to XbufField.fieldId, so that no object is
			// allocated per call.
			varintDesyncLength = new XbufField.VarintDesyncLength();
		
		
		// content		
			setContentContainer(packet);
	}

	public static ChildStringMap create() {
		return Factory.createChildStringMap();
	}

	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)(packet.getBody())).getContainer();
		// A container that already has a schema keeps its existing desyncer, policy and schema.
		if (_container.getSchema() == null) {
			_container
			 .setDesyncer(this)
			 .setDesyncPolicy(_desyncPolicy)
			 .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		}
		
		
		setMessage(3, packet);
		
		// On the first call _packet is null, so nothing is released. On later calls the old packet
		// is untagged and disposed before the new one is stored and acquired.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
		
	}

	public final void clearContent() {
	}


		public final void syncFieldBitmask() {
			
		}
		
		
		public final void desyncFieldBitmask() {
			
		}
		

	private final void clearFieldReferences() {
		
	}

	/**
	 * Bit flags that can be combined: 1 | 2 = 3 turns on both hints.
	 */
	public static final int SPARSE_CONTENT = 1 << 0;
	public static final int SPARSE_INTEREST = 1 << 1;

	private static int _optimizationHints = 0;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/**
	 * Replaces the hints rather than adding to them. For example, optimizeFor(SPARSE_CONTENT) sets
	 * the hints to 1, after which sync always calls the container's sync directly.
	 */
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
	
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			
			Factory.mapper.writeValue(baos, this);
			// The mapper's output is decoded as UTF-8. A checked exception is wrapped in a
			// RuntimeException, and a runtime exception is rethrown unchanged.
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final ChildStringMap deserializeFromJson(String json) {
		try {
			// reset to initialized state
			clearContent();
			
			// withValueToUpdate makes Jackson fill in this existing instance instead of building a
			// new one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);

			// clean up original fields
			desyncFieldBitmask();
			
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		
	}

	@Override
	public int dispose() {
		// The superclass returns the remaining reference count. Only at zero are the packet
		// released and the bitmask and dirty flag cleared.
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
	public void undispose(UUID id) {
		super.undispose(id);
		// Takes back the packet reference that dispose released.
		_packet.acquire();
	}

	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[0];
		// The static maps are already set up here, because class initialization finishes before
		// any instance field initializer calls this method.
		final XbufSchema schema = XbufSchema.create(fields, fieldMapByName, fieldMapById);
		return schema;
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Pending changes are synced first, so that the copied bytes match the current content.
		sync();

		// fast path for buffering
		final PktBuffer buffer = _packet.getBody().getBuffer();
		// The full body length is copied into a new array that is separate from the packet.
		final byte[] bytes = new byte[buffer.getLength()];
		buffer.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		// fast path for buffering
		final PktBuffer src = _packet.getBody().getBuffer();
		final ByteBuffer dest = ByteBuffer.allocate(src.getLength());
		src.getTo(0, dest, dest.capacity());
		return dest;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();

		final PktBuffer src = _packet.getBody().getBuffer();
		// useNative is passed through to IOBuffer.create.
		final IOBuffer dest = IOBuffer.create(src.getLength(), useNative);
		src.getTo(0, dest.getBuffer(), src.getLength());
		return dest;
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The acquire gives the caller its own reference, which the caller releases with dispose.
		_packet.acquire();
		return _packet;
	}

	@Override
	public final ChildStringMap deserializeFromByteArray(final byte[] bytes) {
		try {
			// reset to initialized state
			clearFieldReferences();
			// The container is reset before parsing, so fields from the previous content are not
			// kept.
			_container.reset();

			// parse the new buffer
			_packet.getBody().deserialize(bytes, 0, bytes.length);

			// Freshly parsed content already matches the buffer, so there is nothing to sync.
			_isDirty = false;

			// return as quick convenience
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final ChildStringMap deserializeFromByteBuffer(final ByteBuffer buffer) {
		// Together with reset in finally, this restores the caller's buffer position whether
		// parsing succeeds or throws.
		buffer.mark();
		try {
			// reset to initialized state
			clearFieldReferences();
			_container.reset();

			// parse the new buffer
			_packet.getBody().deserialize(buffer, buffer.remaining());

			_isDirty = false;

			// return as quick convenience
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final ChildStringMap deserializeFromPacket(final PktPacket packet) {
		try {
			// reset to initialized state
			clearFieldReferences();
			_container.reset();

			// parse the new buffer
			_packet.getBody().deserialize(packet.getBody().getBuffer(),
			 0,
			 packet.getBody().getBuffer().getLength());

			_isDirty = false;

			// return as quick convenience
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	@Override
	public final void sync() {
		// sparse content scenarios sync the container directly
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// With SPARSE_CONTENT set, the dirty flag is ignored and the container syncs on every
			// call.
			_container.sync();
			return;
		}

		// quick return if we're not dirty
		if (!_isDirty) {
			return;
		}

		_container.syncPrepare();
		// perform the sync
		_container.syncDone();

		_isDirty = false;
	}

	@Override
	protected final boolean isPooled() {
		
		// True only when a packet is bound and that packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	@Override
	public final int desync(PktBuffer buffer, int pos, final boolean frameOnly) {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}

		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		final int limit = buffer.getLength();
		int len = 0;
		// A position at or past the end of the buffer returns 0 without reading.
		if (pos + len >= limit) {
			return len;
		}

		// check if we have the field
		XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		return len;
	}

	@Override
	public final EncodingType getContentEncodingType() {
		return EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ChildStringMap deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}


	@Override
	public final IStoreObject setFieldValue(int ofid, Object value) {
		// With no fields of its own, every ofid is passed to the superclass.
		boolean found = false;
		if (!found) {
			super.setFieldValue(ofid, value);
		}
		return this;
	}

		
	@Override
	public final String toJsonString(boolean includeMetadataAndObjectElements, String metadataElementName, String payloadElementName) {
		// A new mapper is built on each call. With auto-detection off, only members carrying
		// annotations, such as _xFieldBitmask_, are written. Indentation follows the property
		// nv.indent.json, which defaults to false.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		 .configure(
		 MapperFeature.AUTO_DETECT_GETTERS,
		 false)
		 .configure(
		 MapperFeature.AUTO_DETECT_IS_GETTERS,
		 false)
		 .configure(
		 MapperFeature.AUTO_DETECT_FIELDS,
		 false)
		 .configure(
		 MapperFeature.AUTO_DETECT_SETTERS,
		 false)
		 .configure(
		 MapperFeature.AUTO_DETECT_CREATORS,
		 false)
		 .configure(
		 MapperFeature.USE_GETTERS_AS_SETTERS,
		 true)
		 .configure(
		 SerializationFeature.FAIL_ON_EMPTY_BEANS,
		 false)
		 .configure(
		 SerializationFeature.INDENT_OUTPUT,
		 indent);
		// Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With null element names and no indentation, the result is {"metadata":M, "data": P},
			// where M is the metadata JSON and P is this object's JSON.
			if (includeMetadataAndObjectElements) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataElementName == null ? "metadata" : metadataElementName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadElementName == null ? "data" : payloadElementName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			
			mapper.writeValue(baos, this);

			if (includeMetadataAndObjectElements) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final String toJsonString() {
		// Writes only the payload, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	public final String toString() { 
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// The result is the superclass text followed by " {}", since there are no fields to list
		// between the braces.
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("}");
		return builder.toString();
	}
	
	/**
	 * Packet body type -32775. The create methods always pass true for direct allocation, and the
	 * no-argument form passes null properties.
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean alocDirect) {
			super(-32775, props, alocDirect);
		}
		
		static public PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		
		static public PktBody create() {
			return create(null);
		}
	}

	/**
	 * Empty maps: the Colt map is created with initial capacity 0, minimum load factor 0 and
	 * maximum load factor 0.5.
	 */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(0, 0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0);		
	
}
