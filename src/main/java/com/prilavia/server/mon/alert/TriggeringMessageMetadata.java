package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated( date="2/17/16 8:27 PM", encoding="Xbuf", buildInfo="nvx-talon 3.1.0 (raven)", compatLevel = "3.0.0", admVersion="nvx-adm v3.1 (build 84)" )
@AdmFactoryInfo( vfid=35, ofid=35, typeId=1000, factoryClass=SrvMonAlertFactory.class )
public final class TriggeringMessageMetadata implements IXbufDesyncer, UtlPool.Item<TriggeringMessageMetadata>, ITriggeringMessageMetadata {
	/**
	 * One shared zero-length array; it has no slots, so handing it out never exposes mutable
	 * state.
	 */
	public static final TriggeringMessageMetadata[] EMPTY_ARRAY = new TriggeringMessageMetadata[0];

	/**
	 * The underlying field container.  
	 */
	private XbufFieldContainer _container;
	/**
	 * The field position from which sync writes fields itself. Integer.MAX_VALUE means sync writes
	 * none of them here.
	 */
	private int _lateSyncBoundary;

	/**
	 * All the fields by name
	 */
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldTriggeringMessageMessageSno;
	private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
	private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
	private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
	private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
	private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
	private final XbufStringField _fldTriggeringMessageMessageBusName;
	private final XbufStringField _fldTriggeringMessageMessageChannelName;
	private final XbufStringField _fldTriggeringMessageMessageChannelId;
	private final XbufStringField _fldTriggeringMessageMessageKey;

	/**
	 * The schema for this type
	 */
	private final XbufSchema _schema = createSchema();

	/**
	 * Bitmask of fields that have values.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Indicates whether the object has been changed since the last serialization.
	 */
	private boolean _isDirty;

	/**
	 * Optimization hint for sparse container population.
	 */
	public static final int SPARSE_POPULATION = 0x01;

	/**
	 * Optimization hints.
	 */
	private int _optimizationHints;

	/**
	 * The default desync policy for new instances.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	/**
	 * The default pool factory
	 */
	private static final Factory _factory = new Factory();

	/**
	 * The default pool
	 */
	private static final UtlPool<TriggeringMessageMetadata> _entityPool =
		UtlPool.create(
			"xbuf.entity", 
			"TriggeringMessageMetadataXbufEntity.-3.1000", 
			_factory, 
			UtlPool.Params.create().setThreaded(true)
		);

	/**
	 * Reference tracker
	 */
	private final UtlReferenceTracker _refTracker;

	/**
	 * Ownership count (for ref-counted objects)
	 */
	private final AtomicInteger _ownershipCount;

	/**
	 * The pool this object belongs to
	 */
	private UtlPool<TriggeringMessageMetadata> _pool;

	/**
	 * Flag indicating this object is read-only.
	 */
	private boolean readOnly;

	/**
	 * Field mapping
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(11, 0, 0.5);
	/**
	 * The id map (a colt map with initial capacity 11, minimum load 0 and maximum load 0.5) and
	 * the name map both lead to the same schema index.
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(11);
	static {
		// Each entry maps a wire id to a schema index. That index is also the bit in _fieldBitmask
		// and the position used by sync and desync. For example, id 19 maps to index 7, whose bit
		// is 1L << 7 = 128. The static block must fill both maps before the first instance is
		// built, because every instance's schema reads them.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(23, 1);
		fieldMapByName.put("TriggeringMessageMessageSno", 1);
		fieldMapById.put(24, 2);
		fieldMapByName.put("TriggeringMessageMessageFlowId", 2);
		fieldMapById.put(25, 3);
		fieldMapByName.put("TriggeringMessageMessageSenderId", 3);
		fieldMapById.put(26, 4);
		fieldMapByName.put("TriggeringMessageMessageFactoryId", 4);
		fieldMapById.put(27, 5);
		fieldMapByName.put("TriggeringMessageMessageViewId", 5);
		fieldMapById.put(28, 6);
		fieldMapByName.put("TriggeringMessageMessageEncodingType", 6);
		fieldMapById.put(19, 7);
		fieldMapByName.put("TriggeringMessageMessageBusName", 7);
		fieldMapById.put(20, 8);
		fieldMapByName.put("TriggeringMessageMessageChannelName", 8);
		fieldMapById.put(21, 9);
		fieldMapByName.put("TriggeringMessageMessageChannelId", 9);
		fieldMapById.put(22, 10);
		fieldMapByName.put("TriggeringMessageMessageKey", 10);
	}


	/**
	 * Field initializers run before this body, so _schema already exists when fields are looked up
	 * by id. Each cast must match the field type that createSchema registers for that id. Every
	 * instance gets its own schema and field objects, so values are never shared between
	 * instances.
	 */
	public TriggeringMessageMetadata() {
		// Initialize all fields by name
		_fldXRogType = (XbufVariableShortField) _schema.field((short)1);
		_fldTriggeringMessageMessageSno = (XbufVariableLongField) _schema.field((short)23);
		_fldTriggeringMessageMessageFlowId = (XbufVariableIntField) _schema.field((short)24);
		_fldTriggeringMessageMessageSenderId = (XbufVariableIntField) _schema.field((short)25);
		_fldTriggeringMessageMessageFactoryId = (XbufVariableShortField) _schema.field((short)26);
		_fldTriggeringMessageMessageViewId = (XbufVariableShortField) _schema.field((short)27);
		_fldTriggeringMessageMessageEncodingType = (XbufVariableByteField) _schema.field((short)28);
		_fldTriggeringMessageMessageBusName = (XbufStringField) _schema.field((short)19);
		_fldTriggeringMessageMessageChannelName = (XbufStringField) _schema.field((short)20);
		_fldTriggeringMessageMessageChannelId = (XbufStringField) _schema.field((short)21);
		_fldTriggeringMessageMessageKey = (XbufStringField) _schema.field((short)22);

		// Initialize the field bitmask
		_fieldBitmask = new long[1];

		// Init the varint desync length
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Create the ref tracker if ref tracking is enabled
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;

		// Create the ownership count
		_ownershipCount = new AtomicInteger(0);

		// Create the container
		_container = 
			XbufFieldContainer.create(PktBuffer.create(null, 256, true))
				.setDesyncer(this)
				.setSchema(_schema);
		// The boundary is read once here and kept for the life of the instance, including reuse
		// through the pool.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

	}

	public static TriggeringMessageMetadata create() {
		// Every instance comes from the shared threaded pool with an owner count of 1. The caller
		// owns that reference and must call dispose once to give it back.
		return _entityPool.get(null).undispose();
	}

	public static TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedXbufContainer, XbufDesyncPolicy policy) {
		TriggeringMessageMetadata result = create();
		// The bytes land at offset 0 of the pooled instance's backing buffer and are then decoded
		// with the given policy.
		result._container.getBackingBuffer().putFrom(0, serializedXbufContainer, 0, serializedXbufContainer.length);
		result._container.desync(policy);
		return result;
	}

	public static TriggeringMessageMetadata createFromSerializedXbufContainer(byte[] serializedXbufContainer) {
		// The one-argument forms always decode with the Copy policy, not with the static default
		// policy.
		return createFromSerializedXbufContainer(serializedXbufContainer, XbufDesyncPolicy.Copy);
	}

	public static TriggeringMessageMetadata createFrom(byte[] serializedXbufContainer, XbufDesyncPolicy policy) {
		return createFromSerializedXbufContainer(serializedXbufContainer, policy);
	}

	public static TriggeringMessageMetadata createFrom(byte[] serializedXbufContainer) {
		return createFromSerializedXbufContainer(serializedXbufContainer);
	}

	
	// Configure the desync policy for new instances.
	public static final void setDesyncPolicy( XbufDesyncPolicy val ) {
		// The policy is static, so a change applies to the whole process, not to a single
		// instance.
		TriggeringMessageMetadata._desyncPolicy = val;
	}
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return TriggeringMessageMetadata._desyncPolicy;
	}

	private final void clearFieldReferences() {
	}

	public final void clearContent() {
		clearXRogType();
		clearTriggeringMessageMessageSno();
		clearTriggeringMessageMessageFlowId();
		clearTriggeringMessageMessageSenderId();
		clearTriggeringMessageMessageFactoryId();
		clearTriggeringMessageMessageViewId();
		clearTriggeringMessageMessageEncodingType();
		clearTriggeringMessageMessageBusName();
		clearTriggeringMessageMessageChannelName();
		clearTriggeringMessageMessageChannelId();
		clearTriggeringMessageMessageKey();
	}

	/**
	 * Copies field presence into the bitmask: bit i is set exactly when the field at index i has a
	 * value. For example, with only XRogType and ChannelName set, word 0 is 1 + 256 = 257.
	 */
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		}
		else {
			_fieldBitmask[0] &= ~1L;
		}
		if (hasTriggeringMessageMessageSno()) {
			_fieldBitmask[0] |= 1L << 1L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 1L);
		}
		if (hasTriggeringMessageMessageFlowId()) {
			_fieldBitmask[0] |= 1L << 2L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 2L);
		}
		if (hasTriggeringMessageMessageSenderId()) {
			_fieldBitmask[0] |= 1L << 3L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 3L);
		}
		if (hasTriggeringMessageMessageFactoryId()) {
			_fieldBitmask[0] |= 1L << 4L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 4L);
		}
		if (hasTriggeringMessageMessageViewId()) {
			_fieldBitmask[0] |= 1L << 5L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 5L);
		}
		if (hasTriggeringMessageMessageEncodingType()) {
			_fieldBitmask[0] |= 1L << 6L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 6L);
		}
		if (hasTriggeringMessageMessageBusName()) {
			_fieldBitmask[0] |= 1L << 7L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 7L);
		}
		if (hasTriggeringMessageMessageChannelName()) {
			_fieldBitmask[0] |= 1L << 8L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 8L);
		}
		if (hasTriggeringMessageMessageChannelId()) {
			_fieldBitmask[0] |= 1L << 9L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 9L);
		}
		if (hasTriggeringMessageMessageKey()) {
			_fieldBitmask[0] |= 1L << 10L;
		}
		else {
			_fieldBitmask[0] &= ~(1L << 10L);
		}
	}

	/**
	 * This only clears the fields whose bit is 0. A set bit leaves its field as it is, so this
	 * method never marks a field as present.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 1L << 1L) == 0) {
			clearTriggeringMessageMessageSno();
		}
		if ((_fieldBitmask[0] & 1L << 2L) == 0) {
			clearTriggeringMessageMessageFlowId();
		}
		if ((_fieldBitmask[0] & 1L << 3L) == 0) {
			clearTriggeringMessageMessageSenderId();
		}
		if ((_fieldBitmask[0] & 1L << 4L) == 0) {
			clearTriggeringMessageMessageFactoryId();
		}
		if ((_fieldBitmask[0] & 1L << 5L) == 0) {
			clearTriggeringMessageMessageViewId();
		}
		if ((_fieldBitmask[0] & 1L << 6L) == 0) {
			clearTriggeringMessageMessageEncodingType();
		}
		if ((_fieldBitmask[0] & 1L << 7L) == 0) {
			clearTriggeringMessageMessageBusName();
		}
		if ((_fieldBitmask[0] & 1L << 8L) == 0) {
			clearTriggeringMessageMessageChannelName();
		}
		if ((_fieldBitmask[0] & 1L << 9L) == 0) {
			clearTriggeringMessageMessageChannelId();
		}
		if ((_fieldBitmask[0] & 1L << 10L) == 0) {
			clearTriggeringMessageMessageKey();
		}
	}

	/**
	 * Gets the backing buffer of this entity.
	 *
	 * @return The backing buffer
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets an optimization hint for this container.
	 */
	public final void optimizeFor(int hint) {
		// This replaces every earlier hint instead of adding to them. Passing 0 turns off
		// SPARSE_POPULATION.
		_optimizationHints = hint;
	}

	/**
	 * Locks setters for this object, making it read-only.
	 */
	public final void setAsReadOnly() {
		this.readOnly = true;
	}

	/**
	 * @return The object's read-only flag.
	 */
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	/**
	 * Sets the value of the XRogType field
	 *
	 * @param val <code>short</code> containing new value for the XRogType field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "xRogType" )
	public final void setXRogType(short val) {
		// The read-only check comes before any other check, so a locked object rejects every
		// setter, even with bad arguments.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the XRogType field
	 * If a value has not been set previously, the return value is zero. Use hasXRogType() to determine if a value has been set.
	 *
	 * @return <code>short</code> containing the value of the XRogType field
	 */
	@JsonProperty( "xRogType" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the value of the XRogType field
	 *
	 * @param val <code>XbufVariableShortField</code> containing new value for the XRogType field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the primitive setter, this form rejects null with IllegalArgumentException
		// instead of clearing the field.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the XRogType field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableShortField</code> value of the XRogType field
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Determines whether the XRogType field has been set
	 *
	 * @return whether the XRogType field has been set
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value of the XRogType field
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageSno field
	 *
	 * @param val <code>long</code> containing new value for the triggeringMessageMessageSno field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageSno" )
	public final void setTriggeringMessageMessageSno(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageSno.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageSno field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageSno() to determine if a value has been set.
	 *
	 * @return <code>long</code> containing the value of the triggeringMessageMessageSno field
	 */
	@JsonProperty( "triggeringMessageMessageSno" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageSno field
	 *
	 * @param val <code>XbufVariableLongField</code> containing new value for the triggeringMessageMessageSno field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageSno.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageSno field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableLongField</code> value of the triggeringMessageMessageSno field
	 */
	@JsonIgnore
	public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
		return _fldTriggeringMessageMessageSno;
	}

	/**
	 * Determines whether the triggeringMessageMessageSno field has been set
	 *
	 * @return whether the triggeringMessageMessageSno field has been set
	 */
	public final boolean hasTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageSno field
	 */
	public final void clearTriggeringMessageMessageSno() {
		_fldTriggeringMessageMessageSno.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageFlowId field
	 *
	 * @param val <code>int</code> containing new value for the triggeringMessageMessageFlowId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageFlowId" )
	public final void setTriggeringMessageMessageFlowId(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageFlowId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageFlowId field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageFlowId() to determine if a value has been set.
	 *
	 * @return <code>int</code> containing the value of the triggeringMessageMessageFlowId field
	 */
	@JsonProperty( "triggeringMessageMessageFlowId" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageFlowId field
	 *
	 * @param val <code>XbufVariableIntField</code> containing new value for the triggeringMessageMessageFlowId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageFlowId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageFlowId field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableIntField</code> value of the triggeringMessageMessageFlowId field
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
		return _fldTriggeringMessageMessageFlowId;
	}

	/**
	 * Determines whether the triggeringMessageMessageFlowId field has been set
	 *
	 * @return whether the triggeringMessageMessageFlowId field has been set
	 */
	public final boolean hasTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageFlowId field
	 */
	public final void clearTriggeringMessageMessageFlowId() {
		_fldTriggeringMessageMessageFlowId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageSenderId field
	 *
	 * @param val <code>int</code> containing new value for the triggeringMessageMessageSenderId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageSenderId" )
	public final void setTriggeringMessageMessageSenderId(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageSenderId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageSenderId field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageSenderId() to determine if a value has been set.
	 *
	 * @return <code>int</code> containing the value of the triggeringMessageMessageSenderId field
	 */
	@JsonProperty( "triggeringMessageMessageSenderId" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageSenderId field
	 *
	 * @param val <code>XbufVariableIntField</code> containing new value for the triggeringMessageMessageSenderId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageSenderId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageSenderId field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableIntField</code> value of the triggeringMessageMessageSenderId field
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
		return _fldTriggeringMessageMessageSenderId;
	}

	/**
	 * Determines whether the triggeringMessageMessageSenderId field has been set
	 *
	 * @return whether the triggeringMessageMessageSenderId field has been set
	 */
	public final boolean hasTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageSenderId field
	 */
	public final void clearTriggeringMessageMessageSenderId() {
		_fldTriggeringMessageMessageSenderId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageFactoryId field
	 *
	 * @param val <code>short</code> containing new value for the triggeringMessageMessageFactoryId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageFactoryId" )
	public final void setTriggeringMessageMessageFactoryId(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageFactoryId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageFactoryId field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageFactoryId() to determine if a value has been set.
	 *
	 * @return <code>short</code> containing the value of the triggeringMessageMessageFactoryId field
	 */
	@JsonProperty( "triggeringMessageMessageFactoryId" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageFactoryId field
	 *
	 * @param val <code>XbufVariableShortField</code> containing new value for the triggeringMessageMessageFactoryId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageFactoryId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageFactoryId field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableShortField</code> value of the triggeringMessageMessageFactoryId field
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
		return _fldTriggeringMessageMessageFactoryId;
	}

	/**
	 * Determines whether the triggeringMessageMessageFactoryId field has been set
	 *
	 * @return whether the triggeringMessageMessageFactoryId field has been set
	 */
	public final boolean hasTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageFactoryId field
	 */
	public final void clearTriggeringMessageMessageFactoryId() {
		_fldTriggeringMessageMessageFactoryId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageViewId field
	 *
	 * @param val <code>short</code> containing new value for the triggeringMessageMessageViewId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageViewId" )
	public final void setTriggeringMessageMessageViewId(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageViewId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageViewId field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageViewId() to determine if a value has been set.
	 *
	 * @return <code>short</code> containing the value of the triggeringMessageMessageViewId field
	 */
	@JsonProperty( "triggeringMessageMessageViewId" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageViewId field
	 *
	 * @param val <code>XbufVariableShortField</code> containing new value for the triggeringMessageMessageViewId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageViewId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageViewId field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableShortField</code> value of the triggeringMessageMessageViewId field
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
		return _fldTriggeringMessageMessageViewId;
	}

	/**
	 * Determines whether the triggeringMessageMessageViewId field has been set
	 *
	 * @return whether the triggeringMessageMessageViewId field has been set
	 */
	public final boolean hasTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageViewId field
	 */
	public final void clearTriggeringMessageMessageViewId() {
		_fldTriggeringMessageMessageViewId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageEncodingType field
	 *
	 * @param val <code>byte</code> containing new value for the triggeringMessageMessageEncodingType field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageEncodingType" )
	public final void setTriggeringMessageMessageEncodingType(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageEncodingType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageEncodingType field
	 * If a value has not been set previously, the return value is zero. Use hasTriggeringMessageMessageEncodingType() to determine if a value has been set.
	 *
	 * @return <code>byte</code> containing the value of the triggeringMessageMessageEncodingType field
	 */
	@JsonProperty( "triggeringMessageMessageEncodingType" )
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageEncodingType field
	 *
	 * @param val <code>XbufVariableByteField</code> containing new value for the triggeringMessageMessageEncodingType field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageEncodingType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageEncodingType field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufVariableByteField</code> value of the triggeringMessageMessageEncodingType field
	 */
	@JsonIgnore
	public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
		return _fldTriggeringMessageMessageEncodingType;
	}

	/**
	 * Determines whether the triggeringMessageMessageEncodingType field has been set
	 *
	 * @return whether the triggeringMessageMessageEncodingType field has been set
	 */
	public final boolean hasTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageEncodingType field
	 */
	public final void clearTriggeringMessageMessageEncodingType() {
		_fldTriggeringMessageMessageEncodingType.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageBusName field
	 *
	 * @param val <code>String</code> containing new value for the triggeringMessageMessageBusName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageBusName" )
	public final void setTriggeringMessageMessageBusName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null String clears the field, so hasTriggeringMessageMessageBusName() then returns
		// false and the getter returns null. The dirty flag is set in both cases.
		if (val != null) {
			_fldTriggeringMessageMessageBusName.setValue(val);
		}
		else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageBusName field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageBusName() to determine if a value has been set.
	 *
	 * @return <code>String</code> containing the value of the triggeringMessageMessageBusName field
	 */
	@JsonProperty( "triggeringMessageMessageBusName" )
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.getValue();
	}

	/**
	 * Borrows the underlying <code>char[]</code> from val, zero-copy
	 *
	 * @param val Immutable <code>XString</code> containing the new value to lend to the triggeringMessageMessageBusName field
	 *
	 * @exception IllegalArgumentException If the value is mutable.
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void lendTriggeringMessageMessageBusName( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An uninitialized or null XString clears the field through the String setter, which also
		// marks the object dirty. Any other value must be immutable, because its characters are
		// borrowed rather than copied.
		if ( val.isInitialized() && !val.isNull() ) {
			if ( !val.isImmutable() ) {
				throw new IllegalArgumentException("value is mutable");
        	}

			_fldTriggeringMessageMessageBusName.setValue( val );
			_isDirty = true;
		}else {
			setTriggeringMessageMessageBusName((String)null);
		}
	}

	/**
	 * Sets the raw value of the triggeringMessageMessageBusName field.
	 *
	 * @param val <code>long</code> containing the address of the new string.
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom( long val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The long is taken as the address of a string in native memory, as the Javadoc says.
		// Nothing here checks it before it is stored.
		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageBusName field into the provided XString value
	 *
	 * @param factory <code>XString.Factory</code> to use to create the instance of XString
	 *
	 * @return Underlying <code>XString</code> value of the triggeringMessageMessageBusName field
	 */
	@Override
	@JsonIgnore()
	public final <T extends XString> T getTriggeringMessageMessageBusNameTo( XString.Factory<T> factory ) {
		XString val = getTriggeringMessageMessageBusNameUnsafe();
		if (val != null) {
			// Returns null when the field holds no raw value; otherwise the factory builds its
			// result from that raw value.
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the triggeringMessageMessageBusName field
	 *
	 * @param val <code>XString</code> containing new value for the triggeringMessageMessageBusName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void setTriggeringMessageMessageBusNameFrom( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null reference and an XString that reports isNull() both clear the field instead of
		// storing a value.
		if (val != null && !val.isNull()) {
			_fldTriggeringMessageMessageBusName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageBusName field into provided XString value
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageBusName() to determine if a value has been set.
	 *
	 * @param result <code>XString</code> to hold the returned value of field
	 */
	@JsonIgnore()
	public final void getTriggeringMessageMessageBusNameTo(XString result) {
		_fldTriggeringMessageMessageBusName.getValueTo(result);
	}

	/**
	 * Gets the value of the triggeringMessageMessageBusName field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageBusName() to determine if a value has been set.
	 *
	 * @return <code>XString</code> containing the value of the triggeringMessageMessageBusName field
	 */
	@JsonIgnore
	public final XString getTriggeringMessageMessageBusNameUnsafe() {
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageBusName field
	 *
	 * @param val <code>XbufStringField</code> containing new value for the triggeringMessageMessageBusName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This overload throws on a null field object, while the XString overload clears the field
		// instead.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageBusName field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufStringField</code> value of the triggeringMessageMessageBusName field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageBusNameField() {
		return _fldTriggeringMessageMessageBusName;
	}

	/**
	 * Determines whether the triggeringMessageMessageBusName field has been set
	 *
	 * @return whether the triggeringMessageMessageBusName field has been set
	 */
	public final boolean hasTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageBusName field
	 */
	public final void clearTriggeringMessageMessageBusName() {
		_fldTriggeringMessageMessageBusName.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelName field
	 *
	 * @param val <code>String</code> containing new value for the triggeringMessageMessageChannelName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageChannelName" )
	public final void setTriggeringMessageMessageChannelName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			_fldTriggeringMessageMessageChannelName.setValue(val);
		}
		else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelName field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelName() to determine if a value has been set.
	 *
	 * @return <code>String</code> containing the value of the triggeringMessageMessageChannelName field
	 */
	@JsonProperty( "triggeringMessageMessageChannelName" )
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.getValue();
	}

	/**
	 * Borrows the underlying <code>char[]</code> from val, zero-copy
	 *
	 * @param val Immutable <code>XString</code> containing the new value to lend to the triggeringMessageMessageChannelName field
	 *
	 * @exception IllegalArgumentException If the value is mutable.
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void lendTriggeringMessageMessageChannelName( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rules as the bus-name lend: an empty or null value clears the field, and any other
		// value must be immutable because it is borrowed.
		if ( val.isInitialized() && !val.isNull() ) {
			if ( !val.isImmutable() ) {
				throw new IllegalArgumentException("value is mutable");
        	}

			_fldTriggeringMessageMessageChannelName.setValue( val );
			_isDirty = true;
		}else {
			setTriggeringMessageMessageChannelName((String)null);
		}
	}

	/**
	 * Sets the raw value of the triggeringMessageMessageChannelName field.
	 *
	 * @param val <code>long</code> containing the address of the new string.
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom( long val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageChannelName field into the provided XString value
	 *
	 * @param factory <code>XString.Factory</code> to use to create the instance of XString
	 *
	 * @return Underlying <code>XString</code> value of the triggeringMessageMessageChannelName field
	 */
	@Override
	@JsonIgnore()
	public final <T extends XString> T getTriggeringMessageMessageChannelNameTo( XString.Factory<T> factory ) {
		XString val = getTriggeringMessageMessageChannelNameUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelName field
	 *
	 * @param val <code>XString</code> containing new value for the triggeringMessageMessageChannelName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void setTriggeringMessageMessageChannelNameFrom( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null && !val.isNull()) {
			_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelName field into provided XString value
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelName() to determine if a value has been set.
	 *
	 * @param result <code>XString</code> to hold the returned value of field
	 */
	@JsonIgnore()
	public final void getTriggeringMessageMessageChannelNameTo(XString result) {
		_fldTriggeringMessageMessageChannelName.getValueTo(result);
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelName field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelName() to determine if a value has been set.
	 *
	 * @return <code>XString</code> containing the value of the triggeringMessageMessageChannelName field
	 */
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelNameUnsafe() {
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelName field
	 *
	 * @param val <code>XbufStringField</code> containing new value for the triggeringMessageMessageChannelName field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageChannelName field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufStringField</code> value of the triggeringMessageMessageChannelName field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelNameField() {
		return _fldTriggeringMessageMessageChannelName;
	}

	/**
	 * Determines whether the triggeringMessageMessageChannelName field has been set
	 *
	 * @return whether the triggeringMessageMessageChannelName field has been set
	 */
	public final boolean hasTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageChannelName field
	 */
	public final void clearTriggeringMessageMessageChannelName() {
		_fldTriggeringMessageMessageChannelName.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelId field
	 *
	 * @param val <code>String</code> containing new value for the triggeringMessageMessageChannelId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageChannelId" )
	public final void setTriggeringMessageMessageChannelId(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			_fldTriggeringMessageMessageChannelId.setValue(val);
		}
		else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelId field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelId() to determine if a value has been set.
	 *
	 * @return <code>String</code> containing the value of the triggeringMessageMessageChannelId field
	 */
	@JsonProperty( "triggeringMessageMessageChannelId" )
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.getValue();
	}

	/**
	 * Borrows the underlying <code>char[]</code> from val, zero-copy
	 *
	 * @param val Immutable <code>XString</code> containing the new value to lend to the triggeringMessageMessageChannelId field
	 *
	 * @exception IllegalArgumentException If the value is mutable.
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void lendTriggeringMessageMessageChannelId( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rules as the bus-name lend: an empty or null value clears the field, and any other
		// value must be immutable because it is borrowed.
		if ( val.isInitialized() && !val.isNull() ) {
			if ( !val.isImmutable() ) {
				throw new IllegalArgumentException("value is mutable");
        	}

			_fldTriggeringMessageMessageChannelId.setValue( val );
			_isDirty = true;
		}else {
			setTriggeringMessageMessageChannelId((String)null);
		}
	}

	/**
	 * Sets the raw value of the triggeringMessageMessageChannelId field.
	 *
	 * @param val <code>long</code> containing the address of the new string.
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom( long val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageChannelId field into the provided XString value
	 *
	 * @param factory <code>XString.Factory</code> to use to create the instance of XString
	 *
	 * @return Underlying <code>XString</code> value of the triggeringMessageMessageChannelId field
	 */
	@Override
	@JsonIgnore()
	public final <T extends XString> T getTriggeringMessageMessageChannelIdTo( XString.Factory<T> factory ) {
		XString val = getTriggeringMessageMessageChannelIdUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelId field
	 *
	 * @param val <code>XString</code> containing new value for the triggeringMessageMessageChannelId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void setTriggeringMessageMessageChannelIdFrom( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null && !val.isNull()) {
			_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelId field into provided XString value
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelId() to determine if a value has been set.
	 *
	 * @param result <code>XString</code> to hold the returned value of field
	 */
	@JsonIgnore()
	public final void getTriggeringMessageMessageChannelIdTo(XString result) {
		_fldTriggeringMessageMessageChannelId.getValueTo(result);
	}

	/**
	 * Gets the value of the triggeringMessageMessageChannelId field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageChannelId() to determine if a value has been set.
	 *
	 * @return <code>XString</code> containing the value of the triggeringMessageMessageChannelId field
	 */
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelIdUnsafe() {
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageChannelId field
	 *
	 * @param val <code>XbufStringField</code> containing new value for the triggeringMessageMessageChannelId field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageChannelId field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufStringField</code> value of the triggeringMessageMessageChannelId field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelIdField() {
		return _fldTriggeringMessageMessageChannelId;
	}

	/**
	 * Determines whether the triggeringMessageMessageChannelId field has been set
	 *
	 * @return whether the triggeringMessageMessageChannelId field has been set
	 */
	public final boolean hasTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageChannelId field
	 */
	public final void clearTriggeringMessageMessageChannelId() {
		_fldTriggeringMessageMessageChannelId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of the triggeringMessageMessageKey field
	 *
	 * @param val <code>String</code> containing new value for the triggeringMessageMessageKey field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonProperty( "triggeringMessageMessageKey" )
	public final void setTriggeringMessageMessageKey(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			_fldTriggeringMessageMessageKey.setValue(val);
		}
		else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageKey field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageKey() to determine if a value has been set.
	 *
	 * @return <code>String</code> containing the value of the triggeringMessageMessageKey field
	 */
	@JsonProperty( "triggeringMessageMessageKey" )
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.getValue();
	}

	/**
	 * Borrows the underlying <code>char[]</code> from val, zero-copy
	 *
	 * @param val Immutable <code>XString</code> containing the new value to lend to the triggeringMessageMessageKey field
	 *
	 * @exception IllegalArgumentException If the value is mutable.
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void lendTriggeringMessageMessageKey( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rules as the bus-name lend: an empty or null value clears the field, and any other
		// value must be immutable because it is borrowed.
		if ( val.isInitialized() && !val.isNull() ) {
			if ( !val.isImmutable() ) {
				throw new IllegalArgumentException("value is mutable");
        	}

			_fldTriggeringMessageMessageKey.setValue( val );
			_isDirty = true;
		}else {
			setTriggeringMessageMessageKey((String)null);
		}
	}

	/**
	 * Sets the raw value of the triggeringMessageMessageKey field.
	 *
	 * @param val <code>long</code> containing the address of the new string.
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom( long val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageKey field into the provided XString value
	 *
	 * @param factory <code>XString.Factory</code> to use to create the instance of XString
	 *
	 * @return Underlying <code>XString</code> value of the triggeringMessageMessageKey field
	 */
	@Override
	@JsonIgnore()
	public final <T extends XString> T getTriggeringMessageMessageKeyTo( XString.Factory<T> factory ) {
		XString val = getTriggeringMessageMessageKeyUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the value of the triggeringMessageMessageKey field
	 *
	 * @param val <code>XString</code> containing new value for the triggeringMessageMessageKey field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore()
	public final void setTriggeringMessageMessageKeyFrom( XString val ) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null && !val.isNull()) {
			_fldTriggeringMessageMessageKey.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of the triggeringMessageMessageKey field into provided XString value
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageKey() to determine if a value has been set.
	 *
	 * @param result <code>XString</code> to hold the returned value of field
	 */
	@JsonIgnore()
	public final void getTriggeringMessageMessageKeyTo(XString result) {
		_fldTriggeringMessageMessageKey.getValueTo(result);
	}

	/**
	 * Gets the value of the triggeringMessageMessageKey field
	 * If a value has not been set previously, the return value is <code>null</code>. Use hasTriggeringMessageMessageKey() to determine if a value has been set.
	 *
	 * @return <code>XString</code> containing the value of the triggeringMessageMessageKey field
	 */
	@JsonIgnore
	public final XString getTriggeringMessageMessageKeyUnsafe() {
		return _fldTriggeringMessageMessageKey.getRawValue();
	}

	/**
	 * Sets the value of the triggeringMessageMessageKey field
	 *
	 * @param val <code>XbufStringField</code> containing new value for the triggeringMessageMessageKey field
	 *
	 * @exception IllegalStateException If the object is read-only.
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the underlying value of the triggeringMessageMessageKey field
	 * The field returned should not be mutated.
	 *
	 * @return Underliying <code>XbufStringField</code> value of the triggeringMessageMessageKey field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageKeyField() {
		return _fldTriggeringMessageMessageKey;
	}

	/**
	 * Determines whether the triggeringMessageMessageKey field has been set
	 *
	 * @return whether the triggeringMessageMessageKey field has been set
	 */
	public final boolean hasTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.hasValue();
	}

	/**
	 * Clears the value of the triggeringMessageMessageKey field
	 */
	public final void clearTriggeringMessageMessageKey() {
		_fldTriggeringMessageMessageKey.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	public final static XbufSchema createSchema() {
		// Each array index must equal the index given for that id in the static maps. Reordering
		// entries here also means changing the maps, the bitmask bits and the sync and desync
		// order together.
		XbufField[] schemaFields = new XbufField[11];
		schemaFields[0] = XbufVariableShortField.create((short)1, "XRogType");
		schemaFields[1] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
		schemaFields[2] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
		schemaFields[3] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
		schemaFields[4] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
		schemaFields[5] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
		schemaFields[6] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
		schemaFields[7] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
		schemaFields[8] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
		schemaFields[9] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
		schemaFields[10] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");

		return XbufSchema.create(schemaFields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes the contents of this object to the specified packet buffer.
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Sync first so that pending setter changes reach the backing buffer. The return value is
		// the number of bytes copied into the target.
		sync();

		PktBuffer sourceBuffer = _container.getBackingBuffer();
		final int length = sourceBuffer.getLength();
		buffer.putFrom(offset, sourceBuffer, 0, length);
		return length;
	}

	/**
	 * Serializes the contents of this object to a byte array.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer pb = _container.getBackingBuffer();
		// The array is sized from the buffer length after sync, so it holds exactly the encoded
		// entity.
		byte[] result = new byte[pb.getLength()];
		pb.getTo(0, result, 0, result.length);
		return result;
	}

	/**
	 * Serializes the contents of this object to a ByteBuffer
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer pb = _container.getBackingBuffer();
		// The capacity equals the synced length, so the whole encoding fits with no spare room.
		ByteBuffer bb = ByteBuffer.allocate(pb.getLength());
		pb.getTo(0, bb, bb.capacity());
		return bb;
	}

	/**
	 * Serializes the contents of this object to an IOBuffer
	 */
	public final IOBuffer serializeToIOBuffer(boolean direct) {
		sync();
		PktBuffer pb = _container.getBackingBuffer();
		// The buffer is sized to the synced length, and `direct` is passed straight to
		// IOBuffer.create.
		IOBuffer bb = IOBuffer.create(pb.getLength(), direct);
		pb.getTo(0, bb.getBuffer(), pb.getLength());
		return bb;
	}

	/**
	 * Indicates whether or not the entity is backed by a buffer.
	 * 
	 * @return true if the entity is backed by a buffer.
	 */
	public final boolean isBufferBacked() {
		return true;
	}

	/**
	 * Gets the number of bytes required to serialize this object to a native recipient.
	 * 
	 * @return The number of bytes required for native serialization.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync(); // Ensure all changes are flushed to the buffer.
		// This length holds only until the next change to a field; callers must size and write
		// without changing the entity in between.
		return _container.getBackingBuffer().getLength();
	}

	/**
	 * Serializes the entity to a native location.
	 *  
	 * @param destinationAddress The address to which the entity is to be serialized.
	 * @param destinationOffset The offset from the destination address at which to write.
	 *  
	 * @return The number of bytes written.
	 */
	public final int serializeToNative(long destinationAddress, int destinationOffset) {
		sync(); // Ensure all changes are flushed to the buffer.
		PktBuffer sourceBuffer = _container.getBackingBuffer();
		final int length = sourceBuffer.getLength();
		// Writes `length` bytes to destinationAddress plus destinationOffset. The destination must
		// have at least getSerializeToNativeLength() bytes free.
		sourceBuffer.getToNative(0, destinationAddress, destinationOffset, length);
		return length;
	}

	private final TriggeringMessageMetadata deserializeFromPacketBuffer(
		PktBuffer sourceBuffer,
		int sourceBufferOffset,
		int sourceBufferSliceLength, 
		XbufDesyncPolicy policy) {

		// scrub old content
		clearFieldReferences();
		// Reset comes before the copy so that no field from earlier content or an earlier pooled
		// use survives the load.
		_container.reset();

		// read the new content
		_container.getBackingBuffer().putFrom(0, sourceBuffer, sourceBufferOffset, sourceBufferSliceLength);
		_container.desync(policy);

		// clear the dirty flag
		_isDirty = false;

		return this;
	}

	private final TriggeringMessageMetadata deserializeFromPacketBuffer(
		PktBuffer sourceBuffer,
		int sourceBufferOffset,
		int sourceBufferSliceLength) {
		return deserializeFromPacketBuffer(
			sourceBuffer,
			sourceBufferOffset,
			sourceBufferSliceLength, 
			XbufDesyncPolicy.Copy
		);
	}

	public final TriggeringMessageMetadata deserializeFromByteArray(byte[] source, XbufDesyncPolicy policy) {

		// scrub old content
		clearFieldReferences();
		// Same order as the packet-buffer path: reset, copy the whole array to offset 0, then
		// decode with the given policy.
		_container.reset();

		// read the new content
		_container.getBackingBuffer().putFrom(0, source, 0, source.length);
		_container.desync(policy);

		// clear the dirty flag
		_isDirty = false;

		return this;
	}

	public final TriggeringMessageMetadata deserializeFromByteArray(byte[] source) {
		return deserializeFromByteArray(source,XbufDesyncPolicy.Copy);
	}

	public final TriggeringMessageMetadata deserializeFromByteBuffer(ByteBuffer source, XbufDesyncPolicy policy) {

		// scrub old content
		clearFieldReferences();
		_container.reset();

		// read the new content
		_container.getBackingBuffer().putFrom(0, source, source.remaining());
		_container.desync(policy);

		// clear the dirty flag
		_isDirty = false;

		return this;
	}

	public final TriggeringMessageMetadata deserializeFromByteBuffer(ByteBuffer source) {
		return deserializeFromByteBuffer(source,XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes an entity from a native source.
	 *  
	 * @param sourceAddress The address from which the entity is to be deserialized.
	 * @param sourceOffset The offset from the first byte of the source address to the start of the serialized entity.
	 * @param sourceLength The number of bytes to be read from the source address to populate the entity. 
	 * @param policy The data desynchronization policy to use.
	 *  
	 * @return This object instance.
	 */
	public final TriggeringMessageMetadata deserializeFromNative(
		long sourceAddress,
		int sourceOffset,
		int sourceLength, 
		XbufDesyncPolicy policy) {

		// Scrub any old content.
		clearFieldReferences();
		_container.reset();

		// Deserialize the new content.
		_container.getBackingBuffer().putFromNative(0, sourceAddress, sourceOffset, sourceLength);
		_container.desync(policy);

		// Reset the dirty flag.
		_isDirty = false;

		return this;
	}

	/**
	 * Deserializes an entity from a native source.
	 *  
	 * @param sourceAddress The address from which the entity is to be deserialized.
	 * @param sourceOffset The offset from the first byte of the source address to the start of the serailized entity.
	 * @param sourceLength The number of bytes to be read from the source address to populate the entity. 
	 *  
	 * @return This object instance.
	 */
	public final TriggeringMessageMetadata deserializeFromNative(
		long sourceAddress,
		int sourceOffset,
		int sourceLength) {
		return deserializeFromNative(
			sourceAddress,
			sourceOffset,
			sourceLength, 
			XbufDesyncPolicy.Copy
		);
	}

	public final void sync() {

		// Fast-path for containers that will have recurring sparse population
		if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
			_container.sync();
			return;
		}

		// If the object is not dirty don't actually sync the container to the buffer.		
		if (!_isDirty) {
			return;
		}

		// Sync the object down to the container.

		PktBuffer b = _container.getBackingBuffer();
		int offset = _container.syncPrepare();
		try {		
			// A boundary of Integer.MAX_VALUE means no position can reach it, so this method
			// writes no field itself. The finally block still runs syncDone and clears the dirty
			// flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues(); 

			// A field at position i is written here only when i is at or past the late-sync
			// boundary; positions before it are left to the container. Each field's sync returns
			// the bytes it wrote, so offset moves forward field by field. This write order must
			// stay the same as the read order in desync.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				offset += _fldXRogType.sync(b, offset);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) {
				offset += _fldTriggeringMessageMessageSno.sync(b, offset);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
				offset += _fldTriggeringMessageMessageFlowId.sync(b, offset);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
				offset += _fldTriggeringMessageMessageSenderId.sync(b, offset);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
				offset += _fldTriggeringMessageMessageFactoryId.sync(b, offset);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) {
				offset += _fldTriggeringMessageMessageViewId.sync(b, offset);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
				offset += _fldTriggeringMessageMessageEncodingType.sync(b, offset);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) {
				offset += _fldTriggeringMessageMessageBusName.sync(b, offset);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
				offset += _fldTriggeringMessageMessageChannelName.sync(b, offset);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
				offset += _fldTriggeringMessageMessageChannelId.sync(b, offset);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) {
				offset += _fldTriggeringMessageMessageKey.sync(b, offset);
			}
		}
		finally {
			// This runs on every exit, including the early return above, so after any non-sparse
			// sync the object reads as clean even if nothing was written.
			_container.syncDone();
			_isDirty = false;
		}
	}

	public final int desync(PktBuffer source, int offset, boolean eager) {
		// With the sparse hint set, this method reads nothing and reports zero bytes consumed.
		if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
			return 0;
		}

		int limit = source.getLength();
		int delta = 0;

		// An offset already at or past the buffer length means there are no bytes to read, and 0
		// is returned.
		if ( (offset + delta) >= limit) {
			return delta;
		}

		short fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		
		// Fields are read in one fixed order: id 1, then 23 to 28, then 19 to 22, which is schema
		// index order 0 to 10. Each branch consumes a field only when the next id matches it. An
		// id that comes out of this order, or is not known, matches none of the later branches, so
		// reading stops there. The returned delta then counts only the bytes consumed up to that
		// point.
		if (fieldId == 1) {
			delta += _fldXRogType.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 23) {
			delta += _fldTriggeringMessageMessageSno.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 24) {
			delta += _fldTriggeringMessageMessageFlowId.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 25) {
			delta += _fldTriggeringMessageMessageSenderId.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 26) {
			delta += _fldTriggeringMessageMessageFactoryId.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 27) {
			delta += _fldTriggeringMessageMessageViewId.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 28) {
			delta += _fldTriggeringMessageMessageEncodingType.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 19) {
			delta += _fldTriggeringMessageMessageBusName.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 20) {
			delta += _fldTriggeringMessageMessageChannelName.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 21) {
			delta += _fldTriggeringMessageMessageChannelId.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		if (fieldId == 22) {
			delta += _fldTriggeringMessageMessageKey.desync(source, offset + delta, eager);
			if ((offset + delta) >= limit) {
				return delta;
			}
			fieldId = XbufField.fieldId(source, offset + delta, varintDesyncLength);
		}
		return delta;
	}

	public final TriggeringMessageMetadata init() {
		// Prepares the object for reuse: the container is emptied, all bitmask bits are cleared,
		// the read-only lock is lifted and the dirty flag is reset.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
		_isDirty = false;

		return this;
	}

	public final TriggeringMessageMetadata setPool(UtlPool<TriggeringMessageMetadata> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<TriggeringMessageMetadata> getPool() {
		return _pool;
	}

	/**
	 * Always true, so holders must balance each acquire and each create with exactly one dispose.
	 */
	public final boolean isReferenceCounted() {
		return true;
	}

	public final TriggeringMessageMetadata acquire() {
		int ownerCount = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(ownerCount);
		}
		// After the increment, a count of 1 or less means the count was 0 or below, so the object
		// was already disposed. This check applies only to pooled instances; an instance with no
		// pool can be acquired from any count.
		if (ownerCount <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		int ownerCount = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(ownerCount);
		}
		// Below zero means dispose was called more times than the object was acquired or created.
		// This raises an error only for pooled instances.
		if (ownerCount < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		else if (ownerCount == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	private final TriggeringMessageMetadata undispose() {
		// The count becomes 1 here, so the object returned by create carries one owner reference.
		// A previous count other than 0 means the object was still owned and raises an error when
		// pooled.
		int ownerCount = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if (ownerCount != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	public final Object clone() {
		// The copy is taken from the pool and its caller owns one reference. Values go through the
		// setters, so each numeric field in the copy is marked present even if it was unset here
		// (with a value of 0). A null string field stays unset in the copy.
		TriggeringMessageMetadata clonee = create();
		clonee.setXRogType(getXRogType());
		clonee.setTriggeringMessageMessageSno(getTriggeringMessageMessageSno());
		clonee.setTriggeringMessageMessageFlowId(getTriggeringMessageMessageFlowId());
		clonee.setTriggeringMessageMessageSenderId(getTriggeringMessageMessageSenderId());
		clonee.setTriggeringMessageMessageFactoryId(getTriggeringMessageMessageFactoryId());
		clonee.setTriggeringMessageMessageViewId(getTriggeringMessageMessageViewId());
		clonee.setTriggeringMessageMessageEncodingType(getTriggeringMessageMessageEncodingType());
		clonee.setTriggeringMessageMessageBusName(getTriggeringMessageMessageBusName());
		clonee.setTriggeringMessageMessageChannelName(getTriggeringMessageMessageChannelName());
		clonee.setTriggeringMessageMessageChannelId(getTriggeringMessageMessageChannelId());
		clonee.setTriggeringMessageMessageKey(getTriggeringMessageMessageKey());
		return clonee;
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> errors, String indent) {
	}

	/**
	 * Unset numeric fields print as 0, and unset string fields print as "null" because
	 * StringBuilder.append writes that for a null String.
	 */
	public final String toString() {
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder b = new StringBuilder();

		b.append("{");
		b.append("XRogType=").append(getXRogType());
		b.append(",");
		b.append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		b.append(",");
		b.append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		b.append(",");
		b.append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		b.append(",");
		b.append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		b.append(",");
		b.append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		b.append(",");
		b.append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		b.append(",");
		b.append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		b.append(",");
		b.append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		b.append(",");
		b.append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		b.append(",");
		b.append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		b.append("}");

		return b.toString();
	}

	/*
	 * List Type
	 */
	public static final class ListField extends XbufListField<TriggeringMessageMetadata> {
		private ListField(short id, String name) {
			// Each list element is encoded with a compound Field that shares the list's id and
			// name.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		protected final TriggeringMessageMetadata[] createTypeArray(int size) {
			return new TriggeringMessageMetadata[size];
		}
	}

	/*
	 * Field Type - Specifies the TriggeringMessageMetadata structure.
	 */
	public static final class Field extends XbufVariableLengthField<TriggeringMessageMetadata> {
		private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		protected final int serializedLength(
			TriggeringMessageMetadata val) {
			// A null element adds no bytes to the list's encoded length.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		protected final int serialize(PktBuffer buffer, int offset, TriggeringMessageMetadata val) {
			// A null element writes nothing and reports zero bytes. Otherwise the element syncs
			// itself before its bytes are copied.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		protected final TriggeringMessageMetadata deserialize(
			PktBuffer sourceBuffer,
			int sourceBufferOffset,
			int sourceBufferSliceLength) {
			// The element comes from the pool with an owner count of 1, so whoever receives it
			// owns that reference. It is decoded with the Copy policy.
			TriggeringMessageMetadata val = TriggeringMessageMetadata.create();
			val.deserializeFromPacketBuffer(sourceBuffer, sourceBufferOffset, sourceBufferSliceLength);
			return val;
		}

		protected final String toString(TriggeringMessageMetadata val) {
			return val.toString();
		}
	};

	/*
	 * Pool Factory
	 */
	private static final class Factory implements UtlPool.Factory<TriggeringMessageMetadata> {

		/**
		 * The pool context is ignored; every item is a fresh, empty instance with owner count 0
		 * until undispose runs.
		 */
		public final TriggeringMessageMetadata createItem(Object context) {
			return new TriggeringMessageMetadata();
		}

		public final TriggeringMessageMetadata[] createItemArray(int count) {
			return new TriggeringMessageMetadata[count];
		}
	}

	/**
	 * Reusable holder for varint lengths read while desyncing field ids.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
