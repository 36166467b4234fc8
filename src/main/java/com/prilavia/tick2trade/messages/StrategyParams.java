/*
 * Holds a message with three fields, a short XRogType and two strings, Target and Params, stored
 * in an xbuf field container backed by a packet buffer, and moves it between that buffer, byte
 * arrays, ByteBuffers, native memory and JSON. Setters write into field objects taken from the
 * instance's schema and mark the entity dirty; sync() then encodes present fields into the backing
 * buffer, and desync() decodes them back in fixed field-id order. Instances come from a shared
 * threaded pool and are reference counted: create() hands out an entity with one owner, acquire()
 * adds owners, and dispose() returns it to its pool when the count reaches zero. Static field
 * interest and optimization hints must be set before the first instance is constructed.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryEMS.class, vfid=-110, ofid=-110, typeId=317)
@JsonPropertyOrder({"target", "params"})
public final class StrategyParams implements IXbufDesyncer, UtlPool.Item<StrategyParams>, IStrategyParams {

	public final static StrategyParams[] EMPTY_ARRAY = new StrategyParams[0];

	// Owns the backing buffer and the per-field presence flags; every serialize and deserialize
	// path goes through it.
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Index of the first field that sync() rewrites; read once from the container in the
	// constructor, and Integer.MAX_VALUE makes sync() write no fields.
	private int _lateSyncBoundary;

	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufStringField _fldTarget;
	private final com.prilavia.xbuf.XbufStringField _fldParams;

	// Each instance builds its own schema, so the field objects below are per-instance and never
	// shared between entities.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	// Mirrors field presence for JSON, with bit 1 for XRogType, 2 for Target and 4 for Params; it
	// is only updated by syncFieldBitmask() and only applied by desyncFieldBitmask().
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Shared by all instances and null until setFieldInterest() runs; null means every field is
	// decoded.
	private static long[] _fieldInterestBitmask;
	
	// Set by the first constructor call and checked by setFieldInterest() and optimizeFor(), which
	// throw once it is true.
	private static volatile boolean _objectInstantiated;

	// Set by every setter and clear method and reset by sync() and the deserialize methods; when
	// SPARSE_CONTENT is off, sync() skips all work while it is false.
	private boolean _isDirty;

	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;

	private static int _optimizationHints = 0;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	private final static Factory _factory = new Factory();
	// Shared pool of instances; create() draws from it and dispose() puts an entity back once its
	// owner count reaches zero.
	private final static UtlPool<StrategyParams> _entityPool = UtlPool.create("xbuf.entity", "StrategyParamsXbufEntity.110.317", _factory, UtlPool.Params.create().setThreaded(true));
	
	private final UtlReferenceTracker _refTracker;
	// Number of current owners; 0 means the entity is in or destined for the pool, 1 is the state
	// create() hands out.
	private final AtomicInteger _ownershipCount;
	private UtlPool<StrategyParams> _pool;
	
	private boolean readOnly;
	
	public StrategyParams() {

		// Looks fields up by id in the freshly built schema; the ids must match those in
		// createSchema() or the casts fail.
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
		_fldTarget = (com.prilavia.xbuf.XbufStringField)_schema.field((short)32752);
		_fldParams = (com.prilavia.xbuf.XbufStringField)_schema.field((short)32751);
		_fieldBitmask = new long[1];
		
		_objectInstantiated = true;
				
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// The container starts on a 256-byte packet buffer and takes the static interest mask as
		// it stands at this moment, so later changes to that mask are not seen by the schema.
		_container = com.prilavia.xbuf.XbufFieldContainer.create(PktBuffer.create(null, 256, true))
        	.setDesyncer(this)
        	.setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
        ;
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes a pooled instance and sets its owner count to 1; undispose() throws if the pooled
	// entity still had owners, so the caller must dispose() the result exactly once.
	public final static StrategyParams create() {
		StrategyParams item = _entityPool.get(null);
		item.undispose();
		return item;
	}
	
	// Copies the bytes to offset 0 of a fresh entity's backing buffer and decodes them with the
	// given policy; a null array fails on its length.
	public final static StrategyParams createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		StrategyParams entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	public final static StrategyParams createFromSerializedXbufContainer(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/** 
	 * Creates a new instance from the given byte[] containing the serialized xbuf container
	 * @param serializedContainer the byte[] containing the serialized xbuf
	 * @param desyncPolicy determine how the individual bytes in the byte[] will be accessed
	 **/
	public final static StrategyParams createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/** 
	 * Creates a new instance from the given byte[] containing the serialized xbuf container (using the Copy desync policy)
	 * @param serializedContainer the byte[] containing the serialized xbuf container
	 **/
	public final static StrategyParams createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds a new mask where bit 1 (XRogType) is always set and the other bits follow the list;
	// for example [32751] gives 1|4 = 5, so Target is skipped when decoding. Throws once any
	// instance exists.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;
		if(fieldIds.contains(32752) ) 
			_fieldInterestBitmask[0] |= 2;
		if(fieldIds.contains(32751) ) 
			_fieldInterestBitmask[0] |= 4;
	}
	
	
	private final void clearFieldReferences() {
	}

    // Goes through the clear methods, so the entity ends up dirty even if it was already empty.
    public final void clearContent() {
		clearXRogType();
		clearTarget();
		clearParams();
    }
    
    // Copies current presence into the JSON bitmask, setting a bit when the field has a value and
    // clearing it when not.
    public final void syncFieldBitmask() {
	    if(hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
	    if(hasTarget()) _fieldBitmask[0] |= 2; else _fieldBitmask[0] &= ~2;
	    if(hasParams()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4;
	}
	
    // Works in the reverse direction: clears each field whose bit is off and leaves fields whose
    // bit is on unchanged, so it can only remove values.
    public final void desyncFieldBitmask() {
	    if((_fieldBitmask[0] & 1) == 0) clearXRogType();
	    if((_fieldBitmask[0] & 2) == 0) clearTarget();
	    if((_fieldBitmask[0] & 4) == 0) clearParams();
	}
	
	// direct access to backing buffer 
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

	//Options for Optimizing Serialization
	/** Sets the serialization optimization hints (SPARSE_CONTENT, SPARSE_INTEREST) **/
	public final static void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}
	
	// Makes every setter and lend method throw IllegalStateException; init() clears the flag when
	// the entity is reset.
	public final void setAsReadOnly() { 
		readOnly = true;
	}
	public final boolean getIsReadOnly() {
		return readOnly;
	}


    //XRogType Accessors
    public final static int getXRogTypeFieldId() {
    	return 1;
    }

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
		return _fldXRogType.getValue();
	}
    
	@JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
    //Target Accessors
    public final static int getTargetFieldId() {
    	return 32752;
    }

	@Override
	@JsonProperty("target")
	public final void setTarget(String val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null) 
			_fldTarget.setValue(val);
		else 	
			_fldTarget.clearValue();
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("target")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTarget() {
		return _fldTarget.getValue();
	}
    
	@Override
    @JsonIgnore
    public final void lendTarget(com.prilavia.lang.XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val.isInitialized() && !val.isNull()) {
			if(val.isImmutable()) {
				_fldTarget.setValue(val);
			} else {
				throw new java.lang.IllegalArgumentException("value is mutable"); 
			}
			_isDirty = true;
		} else {
			setTarget((String)null);	
		}
    }
	
	@Override
    @JsonIgnore
    public final void setTargetFrom(long val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		_fldTarget.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getTargetTo(XString.Factory<T> factory) {
		final com.prilavia.lang.XString val = getTargetUnsafe();
		if(val != null) return factory.create(val, false);
		return null;
	}
	
	@Override
	@JsonIgnore
    public final void setTargetFrom(com.prilavia.lang.XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldTarget.setValueFrom(val);
		} else {
			_fldTarget.clearValue();	
		}
		_isDirty = true;
	}
	
	@Override
    @JsonIgnore
    public final void getTargetTo(com.prilavia.lang.XString val) {
		_fldTarget.getValueTo(val);
	}
    
	@Override
    @JsonIgnore
    public final com.prilavia.lang.XString getTargetUnsafe() {
		return _fldTarget.getRawValue();
	}
    
	@JsonIgnore
    public final void setTargetFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
		_fldTarget.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getTargetField() {
		return _fldTarget;
	}
	
	@Override
	public final boolean hasTarget() {
		return _fldTarget.hasValue();
	}
	
	@Override
	public final void clearTarget() {
		_fldTarget.clearValue();
		_isDirty = true;
	}
	
    //Params Accessors
    public final static int getParamsFieldId() {
    	return 32751;
    }

	@Override
	@JsonProperty("params")
	public final void setParams(String val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null) 
			_fldParams.setValue(val);
		else 	
			_fldParams.clearValue();
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("params")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getParams() {
		return _fldParams.getValue();
	}
    
	@Override
    @JsonIgnore
    public final void lendParams(com.prilavia.lang.XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val.isInitialized() && !val.isNull()) {
			if(val.isImmutable()) {
				_fldParams.setValue(val);
			} else {
				throw new java.lang.IllegalArgumentException("value is mutable"); 
			}
			_isDirty = true;
		} else {
			setParams((String)null);	
		}
    }
	
	@Override
    @JsonIgnore
    public final void setParamsFrom(long val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		_fldParams.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getParamsTo(XString.Factory<T> factory) {
		final com.prilavia.lang.XString val = getParamsUnsafe();
		if(val != null) return factory.create(val, false);
		return null;
	}
	
	@Override
	@JsonIgnore
    public final void setParamsFrom(com.prilavia.lang.XString val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val != null && !val.isNull()) {
			_fldParams.setValueFrom(val);
		} else {
			_fldParams.clearValue();	
		}
		_isDirty = true;
	}
	
	@Override
    @JsonIgnore
    public final void getParamsTo(com.prilavia.lang.XString val) {
		_fldParams.getValueTo(val);
	}
    
	@Override
    @JsonIgnore
    public final com.prilavia.lang.XString getParamsUnsafe() {
		return _fldParams.getRawValue();
	}
    
	@JsonIgnore
    public final void setParamsFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) throw new java.lang.IllegalStateException("node is read only");
		if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
		_fldParams.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getParamsField() {
		return _fldParams;
	}
	
	@Override
	public final boolean hasParams() {
		return _fldParams.hasValue();
	}
	
	@Override
	public final void clearParams() {
		_fldParams.clearValue();
		_isDirty = true;
	}
	
    public final boolean isDirty() { return _isDirty; }
    		
	// The field order here sets each field's index, 0 to 2, which sync() compares with the
	// late-sync boundary and which the static id and name maps must match.
	public final static com.prilavia.xbuf.XbufSchema createSchema() {
		return com.prilavia.xbuf.XbufSchema.create(
			new com.prilavia.xbuf.XbufField[] {
				com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType")
				,com.prilavia.xbuf.XbufStringField.create((short)32752,"Target")
				,com.prilavia.xbuf.XbufStringField.create((short)32751,"Params")
			}
			, fieldMapByName
			, fieldMapById
		);
	}

	// Brings the backing buffer up to date and copies all of its bytes to the target offset,
	// returning the byte count.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		int size = srcBuf.getLength();
		buffer.putFrom(offset, srcBuf, 0, size);
		return size;		
	}

	// Every serialize method calls sync() first so pending setter changes reach the backing buffer
	// before its bytes are copied out.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		byte[] rawBytes = new byte[srcBuf.getLength()];
		srcBuf.getTo(0, rawBytes, 0, rawBytes.length);
		return rawBytes;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		// Sized to the exact encoded length, so the returned buffer's capacity equals the message
		// size.
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(srcBuf.getLength());
		srcBuf.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		com.prilavia.io.IOBuffer iobuf = com.prilavia.io.IOBuffer.create(srcBuf.getLength(), useNative);
		srcBuf.getTo(0, iobuf.getBuffer(), srcBuf.getLength());
		return iobuf;
	}

	public final boolean isBufferBacked() { return true; }
	
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		return srcBuf.getLength();
	}
	
	// Writes the synced buffer to the native address plus offset; the caller must have reserved at
	// least getSerializeToNativeLength() bytes there.
	public final int serializeToNative(long dstAddress, int addressOffset) {
		sync();
		PktBuffer srcBuf = _container.getBackingBuffer();
		int size = srcBuf.getLength();
		srcBuf.getToNative(0, dstAddress, addressOffset, size);
		return size;
	}

	// Resets the container before copying so no bytes from the previous message survive, then
	// decodes and marks the entity clean because fields and buffer now agree.
	private final StrategyParams deserializeFromPacketBuffer(PktBuffer buffer, int offset, int size, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset(); 
		_container.getBackingBuffer().putFrom(0, buffer, offset, size);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final StrategyParams deserializeFromPacketBuffer(PktBuffer buffer, int offset, int size) {
		return deserializeFromPacketBuffer(buffer, offset, size, XbufDesyncPolicy.Copy);
	}

	// Same reset, copy, decode order as the packet-buffer form, using the whole array from offset
	// 0.
	public final StrategyParams deserializeFromByteArray(byte[] srcBuf, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset(); 
		_container.getBackingBuffer().putFrom(0, srcBuf, 0, srcBuf.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final StrategyParams deserializeFromByteArray(byte[] srcBuf) {
		return deserializeFromByteArray(srcBuf, XbufDesyncPolicy.Copy);
	}
	
	public final StrategyParams deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes starting at the buffer's current position.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final StrategyParams deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}
	
	// Reads len bytes from the native address plus offset; the caller must guarantee that range is
	// readable.
	public final StrategyParams deserializeFromNative(long srcBuf, int offset, int len, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset(); 
		_container.getBackingBuffer().putFromNative(0, srcBuf, offset, len);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final StrategyParams deserializeFromNative(long srcBuf, int offset, int len) {
		return deserializeFromNative(srcBuf, offset, len, XbufDesyncPolicy.Copy);
	}

	// With SPARSE_CONTENT set the container encodes everything itself whether or not the entity is
	// dirty; otherwise a clean entity returns at once.
	public final void sync() {
	
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		if(!_isDirty) return;

		int boundary;
		PktBuffer buffer = _container.getBackingBuffer();
		// Returns the write position for the first rewritten field; syncDone() in the finally
		// block closes the sync even on the early return, and the entity is marked clean either
		// way.
		int position = _container.syncPrepare();

		try {
			if((boundary = _lateSyncBoundary) == Integer.MAX_VALUE) return;

			boolean[] hasValues = _container.getHasValues();
				
			// A field is rewritten only when its index is at or past the boundary and it has a
			// value; for boundary 1, Target and Params are written in order and XRogType is left
			// as it is.
			if(0 >= boundary && hasValues[_fldXRogType.index]) {
				position += _fldXRogType.sync(buffer, position); 
			}
			if(1 >= boundary && hasValues[_fldTarget.index]) {
				position += _fldTarget.sync(buffer, position); 
			}
			if(2 >= boundary && hasValues[_fldParams.index]) {
				position += _fldParams.sync(buffer, position); 
			}
			
		} finally {

			_container.syncDone();
			_isDirty = false;
		}
	}
	
	// Decodes fields in the fixed order 1, 32752, 32751, and each field can only follow those
	// before it; an unknown id ends decoding, and the return value is the number of bytes consumed
	// from position.
	public final int desync(PktBuffer buffer, int position, boolean copy) { 
		
		// With either optimization hint set, this method reports zero bytes and reads nothing.
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0; 

		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

		int bufferSize = buffer.getLength();
		int totalBytesDesynced = 0;

		// Empty input, with position at or past the buffer length, returns 0 before any field id
		// is read.
		if((position + totalBytesDesynced) >= bufferSize) return totalBytesDesynced;

		short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + totalBytesDesynced, varintDesyncLength);

		if(fieldId == 1) {

			// A field left out of the interest mask is stepped over with skip() so the next field
			// id can still be read, but its value is not stored.
			totalBytesDesynced += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0)) 
				? _fldXRogType.desync(buffer, position + totalBytesDesynced, copy)
				: com.prilavia.xbuf.XbufField.skip(buffer, position + totalBytesDesynced, varintDesyncLength));

			if((position + totalBytesDesynced) >= bufferSize) return totalBytesDesynced;

			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + totalBytesDesynced, varintDesyncLength);
		}

		if(fieldId == 32752) {

			totalBytesDesynced += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0)) 
				? _fldTarget.desync(buffer, position + totalBytesDesynced, copy)
				: com.prilavia.xbuf.XbufField.skip(buffer, position + totalBytesDesynced, varintDesyncLength));

			if((position + totalBytesDesynced) >= bufferSize) return totalBytesDesynced;

			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + totalBytesDesynced, varintDesyncLength);
		}

		if(fieldId == 32751) {

			totalBytesDesynced += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0)) 
				? _fldParams.desync(buffer, position + totalBytesDesynced, copy)
				: com.prilavia.xbuf.XbufField.skip(buffer, position + totalBytesDesynced, varintDesyncLength));

			if((position + totalBytesDesynced) >= bufferSize) return totalBytesDesynced;

			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + totalBytesDesynced, varintDesyncLength);
		}

		return totalBytesDesynced; 
	}
	
	// Reused by every fieldId and skip call during decoding, so one instance must not decode on
	// two threads at once.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
		
		
	@Override
	public final StrategyParams init() {
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final StrategyParams setPool(com.prilavia.util.UtlPool<StrategyParams> pool) {
		_pool = pool;
		return this;
	}
	
	public final UtlPool<StrategyParams> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() { return true; }
	
	// The count after incrementing must be above 1; reaching only 1 means the entity had no
	// owners, and that is an error when it belongs to a pool.
	public final StrategyParams acquire() { 
		int ownerCount = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(ownerCount);
		}
		if(ownerCount <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() { return _ownershipCount.get(); }
	
	// The last owner's dispose hands the entity back to its pool; going below zero throws, but
	// only for pooled entities.
	public final void dispose() { 
		int ownerCount = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(ownerCount);
		}
		if(ownerCount < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		if(ownerCount == 0 && _pool != null) {
			_pool.put(this); 
		}
	}
	
	// Forces the count to 1 and throws if a pooled entity was not at 0 beforehand, which catches
	// handing out an entity that is still in use.
	private final StrategyParams undispose() { 
		int ownerCount = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if(ownerCount != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@Override
	public final Object clone() {
		StrategyParams clonee = create();
		if(hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if(hasTarget()) {
			clonee.setTarget(getTarget());
		}
		if(hasParams()) {
			clonee.setParams(getParams());
		}
		return clonee;
	}
	
    public final boolean isValid() {
        return true;
    }

	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String objectPath) {
	}

	// Prints all three fields whether present or not, with absent string fields shown as whatever
	// their getters return.
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append("{");

		sb.append("XRogType=").append(getXRogType());
		sb.append(",");
		sb.append("Target=").append(getTarget());
		sb.append(",");
		sb.append("Params=").append(getParams());

		sb.append("}");
		return sb.toString();
	}
	
	// Lets a StrategyParams be nested as a compound field in another xbuf message; a null value
	// has length 0 and writes nothing.
	public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<StrategyParams> {
		
		private Field(short fieldId, String fieldName) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, fieldId, fieldName);
		}
	
		public final static Field create(short fieldId, String fieldName) {
			return new Field(fieldId, fieldName);
		}
	
		@Override
		protected final int serializedLength(StrategyParams val) {
			// Uses the container's current length without syncing, while serialize() syncs first.
			return val != null ? val._container.getSerializedLength() : 0;
		}
		
		@Override
		protected final int serialize(PktBuffer buffer, int position, StrategyParams val) {
			return val != null ? val.serializeToPacketBuffer(buffer, position) : 0;
		}
		
		@Override
		protected final StrategyParams deserialize(PktBuffer buffer, int position, int length) { 
			StrategyParams val = StrategyParams.create();
			val.deserializeFromPacketBuffer(buffer, position, length);
			return val;
		}
		
		@Override
		protected final String toString(StrategyParams val) { 
			return val.toString();
		}
	}
	
    // A list of nested StrategyParams whose element codec is a Field with the same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<StrategyParams> {
    	
	    private ListField(short fieldId, String fieldName) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
		}
	    
	    public final static ListField create(short fieldId, String fieldName) {
			return new ListField(fieldId, fieldName);
		}
		
	    @Override
	    protected final StrategyParams[] createTypeArray(int size) {
	    	return new StrategyParams[size];
	    }
    }

	// Maps a field id to its schema index, with initial capacity 3, minimum load factor 0.0 and
	// maximum load factor 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);

	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

	// field id / field name -> index into the schema's field array
	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("Target", 1);
		fieldMapById.put(32751, 2);
		fieldMapByName.put("Params", 2);
	}
		
    // Used by the pool to build new instances; create() then sets the owner count on whatever the
    // pool returns.
    private final static class Factory implements UtlPool.Factory<StrategyParams> {
    	@Override
    	public final StrategyParams createItem(Object parameter) {
    		return new StrategyParams();
    	}
    	@Override
    	public final StrategyParams[] createItemArray(int size) {
    		return new StrategyParams[size];
    	}
    	
	}
}
