/*
 * Holds a queue of Child1 elements, inherited from RogQueue, whose serialized form lives in an
 * Xbuf packet body rather than in Java fields; the class defines no schema fields, so its schema
 * and lookup maps are empty. The constructor binds a packet through setContentContainer, and each
 * serialize method calls sync first so the packet buffer is current before bytes are copied out.
 * The deserialize methods reset the container, load bytes into the bound packet and clear the
 * dirty flag. Static hints set by optimizeFor before the first instance are shared by every
 * instance and steer sync and desync.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.HashMap;
import java.util.Map;

@AdmGenerated(
        compatLevel = "3.1.0", 
        encoding = "Xbuf",
        admVersion = "nvx-adm v3.2 (build 125)",
        buildInfo = "nvx-talon 3.2.0 (raven)", 
        date="6/6/16 1:40 AM"
)
@AdmFactoryInfo(
        factoryClass = Factory.class,
        typeId = 9,
        vfid = -1,
        ofid = -1
)
public final class ChildLongMap 
    extends com.prilavia.rog.impl.RogLongMap<com.prilavia.adm.test.unit.style2.xbuf.Child1>
    implements
        IChildLongMap,
        com.prilavia.xbuf.IXbufDesyncer,
        com.prilavia.rog.IRogJsonizable
 {

    /**
     * Packet that owns the serialized bytes; this object holds one acquired reference to it,
     * released when the packet is replaced or when dispose reaches a count of zero.
     */
    private com.prilavia.pkt.PktPacket _packet;
    /**
     * Field container taken from the packet body; it is reset before each deserialize and written
     * by sync.
     */
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the constructor and never cleared here, so once any instance exists optimizeFor
     * throws; volatile so a flag set on one thread is seen by the check on another.
     */
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;


	/**
	 * Bit flags for optimizeFor that may be combined, e.g. optimizeFor(3) sets both; each is
	 * tested as (hints & flag) == flag.
	 */
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
    /**
     * Static, so one value governs every instance; read on each sync and desync call.
     */
    private static int _optimizationHints;
    /**
     * Applied to a packet's container only when that container has no schema yet.
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    
    /**
     * Colt map with initial capacity 0, minimum load factor 0 and maximum load factor 0.5; it and
     * the name map are handed to createSchema together with an empty field array.
     */
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(
            0,
            0D,
            0.5D
    );
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(       
            0
    );
    
    /**
     * Scratch holder passed to the field-id read in desync, reused across calls instead of
     * allocated each time.
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength; 

    /**
     * Package-private, so callers go through Factory; the type id 9 passed to the superclass
     * matches the annotation, and setting the static flag here locks optimizeFor from this point
     * on.
     */
    ChildLongMap(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super( 
                (short)-1, 
                (short)-1, 
                (short)9, 
                id, 
                true
            );
        _objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    /**
     * Obtains an instance through Factory instead of the constructor.
     */
    public static ChildLongMap create() {
        return Factory.createChildLongMap();
        
    }

    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Tags the packet with this object under tag 3; the previous packet is untagged below so
        // only the bound packet points back here.
        packet.setTag(
                3,
                this
        );

        // The cast requires the body to be a PktBodyXbufContainer such as PacketBody; any other
        // body type throws ClassCastException.
        this._container = 
            ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();

        // Configures the container once: a container that already has a schema keeps its existing
        // desyncer, policy and schema.
        if(_container.getSchema() == null) {

            this._container.setDesyncer(this)
                    .setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        }
        
        setMessage(
                3,
                packet
        );
        

        // The old packet is released only after the new one is registered; on the constructor's
        // call _packet is still null and this is skipped.
        if(this._packet != null) {
            this._packet.setTag(
                    3,
                    null
            );
            this._packet.dispose();
        }
        this._packet = packet;
        // This object's own reference, kept until dispose or until another packet replaces it.
        packet.acquire();
    }
    
    /**
     * Empty because no schema fields hold references, yet each deserialize path and dispose still
     * call it.
     */
    private final void clearFieldReferences() {
    }

    public final void clearContent() {
            
    }
    
    public final void syncFieldBitmask(){}
    
    public final void desyncFieldBitmask(){}    
    
    /**
     * Hints are static, so they must be set before any instance exists; e.g.
     * optimizeFor(SPARSE_CONTENT) makes each later sync call _container.sync() directly.
     */
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");        
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    @Override
    public final String serializeToJson() {
    	syncFieldBitmask();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            // Unchecked exceptions pass through unchanged; checked ones from the writer or the
            // charset lookup are wrapped.
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    
    
    @Override
    public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }

    @Override
    public final ChildLongMap deserializeFromJson(String json) {
        try {
            clearContent();
            // Jackson updates this instance in place rather than building a new one, so the result
            // is always this.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            // Every failure, unchecked ones included, is wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }
    
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The superclass returns the remaining count; only at zero is the packet reference
        // released and the dirty flag reset, and _packet is kept so undispose can acquire it
        // again.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            this._packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID newId) {
        super.undispose(newId);
        // Reacquires the packet that dispose released, restoring the reference this object holds.
        this._packet.acquire();
    }

    
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
		// No schema fields, so the schema is built from an empty array plus the two static lookup
		// maps.
		com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[0];
		return com.prilavia.xbuf.XbufSchema.create( 
		        fields, 
                fieldMapByName, 
                fieldMapById
        );
    }    
    
    @Override
    public final byte[] serializeToByteArray() {
        final com.prilavia.pkt.PktBuffer buffer;
        // Sync first so the packet buffer reflects pending changes before it is read.
        sync();
        buffer = _packet.getBody().getBuffer();
        // Copies exactly getLength bytes from offset 0; e.g. a 12-byte body yields a new 12-byte
        // array that does not share storage with the packet.
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        final com.prilavia.pkt.PktBuffer buffer;
        sync();
        buffer = _packet.getBody().getBuffer();
        // Heap buffer sized to the body length, filled from offset 0 of the packet body.
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean native_) {
        final com.prilavia.pkt.PktBuffer buffer;
        sync();
        buffer = _packet.getBody().getBuffer();
        // The caller chooses native or heap storage through native_; capacity equals the body
        // length.
        com.prilavia.io.IOBuffer iobuf = com.prilavia.io.IOBuffer.create(buffer.getLength(), native_);
        buffer.getTo(0, iobuf.getBuffer(), buffer.getLength());
        return iobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // The caller receives the same packet this object uses, with one added reference it must
        // dispose; this object's own reference is untouched.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final ChildLongMap deserializeFromByteArray(byte[] arr) {
        try {
            clearFieldReferences();
            // Reset before loading so nothing from the earlier content remains in the container.
            _container.reset();
            _packet.getBody().deserialize(arr, 0, arr.length);
            // Freshly loaded content already matches the buffer, so sync has nothing to write.
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer bb) {
        // mark here and reset in finally restore the caller's position whether loading succeeds or
        // fails; all remaining bytes are read.
        bb.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bb, bb.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            bb.reset();
        }
    }

    @Override
    public final ChildLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the whole body of the given packet into this object's own packet; the given
            // packet is not kept.
            _packet.getBody().deserialize(
                    packet.getBody().getBuffer(), 
                    0, 
                    packet.getBody().getBuffer().getLength()
            );
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // The argument is disposed even on failure, so the caller hands over its reference and
            // must not dispose it again.
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        
        // With SPARSE_CONTENT the container syncs on every call regardless of the dirty flag;
        // otherwise work happens only when dirty.
        if((_optimizationHints&SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync(); 
            return;
        }
        
        if(!_isDirty) return;
        // Prepare runs before done, and the flag is cleared only after both return, so if either
        // throws the object stays dirty.
        _container.syncPrepare();
        _container.syncDone();
        this._isDirty = false;
    }

    @Override
    protected final boolean isPooled() {
        // True only when a packet is bound and that packet belongs to a pool.
        return this._packet != null && this._packet.getPool() != null;
        
    }

    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either sparse hint skips reading entirely and reports 0 bytes consumed.
        if((_optimizationHints&SPARSE_CONTENT) == SPARSE_CONTENT) return 0;        
        if((_optimizationHints&SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // Nothing to read at or past the end; e.g. pos 10 with a buffer length of 10 returns 0.
        if(pos + len >= limit) return len; 

        // this type has no fields; only the leading field id is read
        com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // len is never advanced, so every path returns 0.
        return len;
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ChildLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object val) {

        // No schema fields are handled here, so every id and value goes to the superclass.
        boolean processed = false;
        
        if(!processed) {
            super.setFieldValue(fieldId, val);
        }
        return this;
    }

	@Override
	public final String toJsonString(
			boolean includeMetaData,
			String metaDataObjectName,
			String objectName
	) {
		// A new mapper per call with annotation-only detection: getters, setters, fields and
		// creators are not auto-detected, so only annotated members such as the field bitmask are
		// written, and an object without properties does not fail.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		
		// Indentation follows the runtime property nv.indent.json, false when unset.
		boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
		
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false);	
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false);			
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true);
		mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		
		// Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS.
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Wraps the object as the second entry of an outer object; with null names and no
			// indent the output reads {"metadata":M, "data": OBJ}.
			if(includeMetaData) {
	            StringBuffer header = new StringBuffer();
	            header.append("{\""); 
	            header.append(metaDataObjectName == null ? "metadata" : metaDataObjectName);
	            header.append("\":");
	            header.append(metadataToJsonString());
	            header.append(",");
	            header.append(indent ? "\n" : " ");
	            header.append("\"");
	            header.append(objectName == null ? "data" : objectName);
	            header.append("\":");
	            header.append(indent ? "\n" : " ");
	            baos.write(header.toString().getBytes("utf-8"));
			}
			
            mapper.writeValue(
					baos, 
					this
			);
			
            if(includeMetaData) {
	            // Closes the outer object opened by the header.
	            baos.write(((indent ? "\n}" : "}")).getBytes("utf-8"));
			}
			
            return new String(baos.toByteArray(), "utf-8");

		}
		catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
		}
	}

    /**
     * {@inheritDoc}
     * @see com.prilavia.adm.test.unit.style2.xbuf.IChildLongMap#toJsonString()
     */
    @Override
    public final String toJsonString() {
        // No metadata wrapper, only the object's own JSON.
        return toJsonString(
                false, 
                null, 
                null
        );
    }

	@Override
	public final String toString() {
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// No fields to list, so the superclass text is followed by an empty " {}".
		builder
			.append(super.toString())
			.append( " {")
			.append( "}");
		return builder.toString();
	}
    
    
    /**
     * Packet body type that carries this class's Xbuf container; instances come only from the
     * create methods, which always pass managed = true.
     */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

		private PacketBody(java.util.Properties props, boolean managed) {
			super(
		        -32776,
		        props, 
		        managed
	        );
        }
    	    			        
		public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new ChildLongMap.PacketBody(props, true);
		}    	

		public static com.prilavia.pkt.PktBody create() {
			// Null properties are passed straight to the other create.
			return create(null);		}    	
    	    	    	
    } // PacketBody     

}
