/*
 * Wraps the RogLongMap base over Child1 around a packet whose Xbuf container body holds the
 * serialized form, and declares no fields of its own, so its schema and bitmask are empty. The
 * constructor calls setContentContainer, which tags the packet with this object, configures the
 * container on first use and takes a reference that dispose later releases. The serialize methods
 * sync and then copy the packet body's bytes into an array, ByteBuffer or IOBuffer, or hand out
 * the packet with an extra reference. The deserialize methods reset the container and load bytes
 * into the same packet body. Class-wide hint bits, settable only before the first instance exists,
 * switch sync and desync onto shortcut paths.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 9)
public final class ChildLongMap 
	extends com.prilavia.rog.impl.RogLongMap<com.prilavia.adm.test.unit.xbuf.Child1>
	implements com.prilavia.adm.test.unit.xbuf.IChildLongMap, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    /**
     * Holds this object's serialized content; this object keeps one reference on it, taken in
     * setContentContainer and released when a packet is replaced or on the last dispose.
     */
    private com.prilavia.pkt.PktPacket _packet;
	/**
	 * Field container taken from the packet body; deserialization resets it and sync writes
	 * through it.
	 */
	private com.prilavia.xbuf.XbufFieldContainer _container;	    
    /**
     * Built for each instance from the shared static lookup maps, so every instance gets an empty
     * schema.
     */
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    /**
     * Jackson reads and writes this array under the given property name; it has zero length
     * because the schema declares no fields.
     */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    /**
     * Class-wide field-interest set handed to the schema when a container is first configured.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the first constructor and never reset in this class; volatile so optimizeFor on
     * another thread sees the write.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * When false and the sparse-content hint is off, sync returns at once; each deserialize, a
     * completed sync and the last dispose clear it.
     */
    private boolean _isDirty;

    /**
     * Hint bits for optimizeFor, tested by masking, e.g. optimizeFor(SPARSE_CONTENT |
     * SPARSE_INTEREST) stores 0x03, which both sync and desync see as sparse content.
     */
    public static final int SPARSE_CONTENT  = 0x01;
    public static final int SPARSE_INTEREST = 0x02;
    /**
     * Shared by all instances and 0 by default, so no shortcut path runs unless optimizeFor was
     * called first.
     */
    private static int _optimizationHints;
    /**
     * Copied onto each container configured by setContentContainer.
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    /**
     * Colt hash map from field id to field for the schema builder, created with capacity 0, min
     * load 0 and max load 0.5; it stays empty because no fields are declared.
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(0, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0);
    
    // used to desync the field id where needed
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    // ========================= //
    // Cnstr/Dstr Operations
    // ========================= //

    ChildLongMap(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		// Passes -1, -1 and type id 9, matching the factory annotation above, together with the
		// UUID to the base class.
		super((short)-1, (short)-1, (short)9, id, true);
	    // Marks that an instance exists so that later optimizeFor calls throw.
	    if (!_objectInstantiated) {
        	_objectInstantiated = true;
        }
	    // Runs last so the packet is tagged, the container configured and the reference taken
	    // before the object is returned.
	    setContentContainer(packet);
    }
    
    /**
     * Creates a new instance through the factory
     */
    public static ChildLongMap create() {
        return com.prilavia.adm.test.unit.xbuf.Factory.createChildLongMap();
    }

    // ====================================== //
    // IRogContent content container methods
    // ====================================//

    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // reverse link
        packet.setTag(3, this);

        // The cast requires an Xbuf container body such as PacketBody below; any other body type
        // fails with ClassCastException.
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // A null schema means the container is not yet set up; a container that already has one
        // keeps its desyncer, policy and schema untouched.
        if (_container.getSchema() == null) {
	        // initial set or ref update - configure the container
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        }        

    	// set the packet onto the message content field
        setMessage(3, packet);
        
        // Release previous content if defined
        if (_packet != null) {
        	// When an earlier packet is being replaced, its back-link to this object is cleared
        	// before this object's reference on it is dropped.
        	_packet.setTag(3, null);
        	_packet.dispose();
        }

        // Now use our reference
        _packet = packet;
        // Takes this object's own reference, which the last dispose gives back.
        packet.acquire();
    }
    
	/**
	 * There are no field objects to release, yet every deserialize and the last dispose call this
	 * first.
	 */
	private final void clearFieldReferences() {
	}

    // ======================== //
    // Bean commons
    // ======================== //
    public final void clearContent() {
    }
    
    /**
     * Called before JSON output to refresh the bitmask; with no fields there is nothing to copy.
     */
    public final void syncFieldBitmask() {
	}

    /**
     * Called after JSON input to apply the bitmask; with no fields there is nothing to apply.
     */
    public final void desyncFieldBitmask() {
	}

	// ======================== //
	// Optimization methods
	// ======================== //
    
    public final static void optimizeFor(int val) {
        // This can only be done prior to the first instantiation
        if (_objectInstantiated) {
            // Hints are fixed once any instance exists, since the flag is never cleared.
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // Replaces all bits at once, e.g. optimizeFor(SPARSE_INTEREST) after
        // optimizeFor(SPARSE_CONTENT) leaves only 0x02.
        _optimizationHints = val;
    } 

	// ========================= //
	// Protobuf conversion
	// ========================= //
	public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf form is unsupported for this type in both directions.
        throw new UnsupportedOperationException();
	} 
	
	// ======================== //
	// JSON Conversion
	// ======================== //
	public final String serializeToJson() {
        // Refresh the bitmask first so the written _xFieldBitmask_ property matches the content.
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.xbuf.Factory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 to a stream by default, so decoding with utf-8 gives back the
            // text.
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
        	// Unchecked exceptions pass through unchanged; checked ones such as IOException are
        	// wrapped.
        	if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
	}
	
	public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    } 

	public final ChildLongMap deserializeFromJson(String json) {
        try {
        	// withValueToUpdate merges JSON into this instance in place, so content is cleared
        	// first and the bitmask applied after the read.
        	clearContent();
        	com.prilavia.adm.test.unit.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        	desyncFieldBitmask(); 
            return this;
        } catch (Exception ex) {
        	// Every failure is wrapped, unchecked ones included.
        	throw new RuntimeException(ex);
        }
	} 
	
	// ========================= //
	// Read Only Methods
	// ========================= //

    /**
     * Marks the object graph as frozen (read-only)
     * and subsequently frozen for modifications
     */
	@Override
    public final void setAsReadOnly() {
    	super.setAsReadOnly();
    }
    
	// ======================== //
	// Disposable methods
	// ======================== //
	@Override
    public int dispose() {
        // A base result of 0 marks the last release; only then are the packet reference and local
        // state released.
        int disposeCount = super.dispose();
        // Release content and references if last dispose
        if (disposeCount == 0) {
        	clearFieldReferences();
        	// Drops the reference from setContentContainer but keeps the _packet field, so
        	// undispose can acquire it again.
        	_packet.dispose();
	        Arrays.fill(_fieldBitmask, 0L);
	        _isDirty = false;        	
        }
        return disposeCount;
    }
	
    @Override
    public void undispose(com.eaio.uuid.UUID newId) {
        // Brings a disposed object back under a new id and takes a fresh reference on the kept
        // packet to balance the one dispose released.
        super.undispose(newId);
        _packet.acquire();
    }
    
    // ========================== //
    // Buffer methods
    // ========================== //
    
	/**
	 * Creates a schema object describing the fields in this struct.
	 */
	public final static XbufSchema createSchema() {
		// An empty field array together with the empty lookup maps yields a schema with no fields.
		XbufField[] fields = new XbufField[0];
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}    

	public final byte[] serializeToByteArray() {
		// Flushes pending changes into the buffer so the copy reflects them.
		sync();
		com.prilavia.pkt.PktBuffer pktBuffer = _packet.getBody().getBuffer();
		// Sized to the body exactly, e.g. a 12-byte body yields a 12-byte array and an empty body
		// a zero-length one.
		byte[] array = new byte[pktBuffer.getLength()];
		pktBuffer.getTo(0,  array, 0, array.length);
		return array;
	}
	
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer pktBuffer = _packet.getBody().getBuffer();
		// Heap buffer allocated at the body's exact length, so its capacity bounds the copy.
		java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.allocate(pktBuffer.getLength());
		pktBuffer.getTo(0,  byteBuffer, byteBuffer.capacity());
		return byteBuffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean isOffHeap) {
		sync();
		com.prilavia.pkt.PktBuffer pktBuffer = _packet.getBody().getBuffer();
		// isOffHeap chooses where the IOBuffer's memory lives; the bytes are copied, not shared
		// with the packet.
		com.prilavia.io.IOBuffer iobuffer = IOBuffer.create(pktBuffer.getLength(), isOffHeap);
		pktBuffer.getTo(0,  iobuffer.getBuffer(), pktBuffer.getLength());
		return iobuffer; 
	}
	
	public final PktPacket serializeToPacket() {
		sync();
		// The caller gets an extra reference and must dispose it; this object's own reference
		// stays in place.
		_packet.acquire();
		return _packet;
	}
	
	public final ChildLongMap deserializeFromByteArray(byte[] input) {
        try {
        	clearFieldReferences();
	    	// reset container (but don't release tag or dispose packet)
        	_container.reset();
	        // Bytes go into the existing packet body, so the packet and its back-link stay bound
	        // to this object.
	        _packet.getBody().deserialize(input, 0, input.length);
	        // Reset
	        _isDirty = false;
	        return this;
        } catch(Exception ex) {
        	// The container was already reset, so on failure the earlier content is gone.
        	throw new RuntimeException(ex);
        }
	}

	public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer input) {
        // Marks the caller's position so the finally block can restore it, leaving the position
        // unchanged on success and failure alike.
        input.mark();
		try {
			clearFieldReferences();
			// reset container (but don't release tag or dispose packet)
			_container.reset();
			// Reads every byte from the current position up to the limit.
			_packet.getBody().deserialize(input, input.remaining());
	        // Reset
	        _isDirty = false;
	        return this;
        } catch(Exception ex) {
        	throw new RuntimeException(ex);
        } finally {
        	input.reset();
	    }
	}

    public final ChildLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
        	clearFieldReferences();
	    	// reset container (but don't release tag or dispose packet)
        	_container.reset();
	        // Copies the whole body of the source packet into this object's own packet instead of
	        // adopting the source.
	        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
        	throw new RuntimeException(ex);
        } finally {
            // The finally block releases the source packet on success and failure alike, so the
            // call consumes the caller's reference.
            packet.dispose();
        }
	}	
    
    // ======================== //
    // Base class overrides
    // ======================== //
    
	public final void sync() {
		// With sparse content the container syncs even when nothing is dirty, and _isDirty is left
		// unchanged.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		
		// we sync on demand so do nothing if not dirty
		if (!_isDirty)
			return;

		 // Two-phase container sync; the flag clears only after both calls return, so an exception
		 // leaves the object dirty.
		 _container.syncPrepare();
		 _container.syncDone();
		 _isDirty = false;
	}    
	
    /**
     * True if the type is pooled
     * 
     * @return true if the backing packet belongs to a pool
     */
    @Override
    protected final boolean isPooled() {
        // False before a packet is attached; otherwise it depends on whether the packet has a
        // pool.
        return _packet != null && _packet.getPool() != null;
    }    
	
	// ============================== //
	// IXbufDesyncer Implementation
	// ============================== //	

	@Override
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int startsAt, boolean readOnly) {
		// If contents are sparse then exit immediately
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// Either hint skips the buffer and reports 0 bytes consumed.
			return 0;
		}
		// If interests sparse ...
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		// An offset at or past the buffer length leaves nothing to read, e.g. startsAt 5 on a
		// 5-byte buffer returns 0.
		final int limit = buffer.getLength();
		int len = 0;
		if ((startsAt + len) >= limit) {
			return len;
		}

		// read the field id (this type declares no fields)
		com.prilavia.xbuf.XbufField.fieldId(buffer, startsAt + len, varintDesyncLength);
		// len starts at 0 and is never advanced, so every path returns 0 after reading the field
		// id into varintDesyncLength.
		return len;
	}
	
	// ========================= //
	// IRogContent Implementation
	// ========================= //	
  
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Tells stores that the content is Xbuf-encoded.
		return IStoreObject.EncodingType.Xbuf;
	}
    
	public final PktPacket serialize() {
		// Store-facing alias with the same reference rules as serializeToPacket.
		return serializeToPacket();
	}

	public final ChildLongMap deserialize(PktPacket packet) {
        // Store-facing alias that, like deserializeFromPacket, consumes the passed packet.
        return deserializeFromPacket(packet);
	}
	
	// ============================ //
	// IInbuf/IRogNode Implementation
	// ============================ //
	public final IStoreObject setFieldValue(int fieldId, Object fieldVal) {
		// No field is handled locally, so every id goes to the base class.
		boolean wasSet = false;
		if (!wasSet) {
			super.setFieldValue(fieldId,  fieldVal);
		}
		return this;
	}	
	
	public final String toJsonString(boolean encloseWithMetadata, String metadataCntrName, String contentCntrName) {
        // A new mapper on each call, set to see only annotated members, such as _fieldBitmask
        // through @JsonProperty.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime property and defaults to off.
        boolean indent = com.prilavia.util.UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are rendered in GMT with this pattern whatever the host time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	// Compact output becomes {"metadata":M, "data": C}, where M is metadataToJsonString()
        	// and C is the mapper output; a null name falls back to these defaults.
        	if (encloseWithMetadata) {
        		StringBuffer buffer = new StringBuffer();
        		buffer.append("{\"").append(metadataCntrName != null ? metadataCntrName : "metadata").append("\":");
        		buffer.append(metadataToJsonString()).append(",");
        		buffer.append(indent ? "\n" : " ");
        		buffer.append("\"").append(contentCntrName != null ? contentCntrName : "data").append("\":");
        		buffer.append(indent ? "\n" : " ");
        		baos.write(buffer.toString().getBytes("utf-8"));
        	}
            mapper.writeValue(baos, this);
            if (encloseWithMetadata) {
            	// Closes the wrapper object opened above.
            	baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
        	if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
	}
	
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base text is followed by an empty brace pair because there are no fields to list.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
	}
	
	// ==============================================//
	// PacketBody implementation
	// ==============================================//	

	/** Struct packet body implementation */
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {		
		
	    /**
	     * Construct a container body instance.
	     * 
	     * @param properties properties to configure the buffer for (optional)
	     * @param isDirect True if the underlying buffer implementation should deploy a direct mapping over the memory segment
	     */
		private PacketBody(java.util.Properties properties, boolean isDirect) {
			// Passes the fixed code -32776, the properties and the direct flag to the base body;
			// ChildQueue's body passes -32774.
			super(-32776, properties, isDirect);
		}

		/**
		 * Creates a direct empty buffer conforming to the supplied properties. 
	     * @param properties the properties that need to be comprehended, or null
	     * @return A new empty direct pkt buffer that conforms to the supplied properties.  
		 */
	    public static com.prilavia.pkt.PktBody create(java.util.Properties properties) {
	        // Every body made here is direct; properties may be null.
	        return new PacketBody(properties, true);
	    }
	
	    /**
	     * Creates a direct empty buffer using default properties. 
	     * @return A new empty direct pkt buffer that conforms to default properties.  
	     */
	    public static com.prilavia.pkt.PktBody create() {
	        return create(null);
	    }
	}	
}
