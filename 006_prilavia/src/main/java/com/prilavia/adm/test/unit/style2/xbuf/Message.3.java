package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;

import java.util.Arrays;
import java.util.List;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	/**
	 * This message holds one acquire on the packet it references.
	 */
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
	
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	/**
	 * This mask is shared by all instances and stays null until setFieldInterest is called.
	 */
	private static long[] _fieldInterestBitmask;
	
	private static volatile boolean _objectInstantiated;
	/**
	 * Every setter and clear sets this flag to true. Only the final dispose resets it.
	 */
	private boolean _isDirty;
	//----------------------------- factory support ------------------------
	
	/**
	 * Creates an instance of Message from the supplied serialized xbuf container packet.
	 * 
	 * @param serializedPacket
	 * 		The serialized packet that encapsulates the xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Creates an instance of Message from the supplied json string.
	 * 
	 * @param json
	 * 		The json string to materialize the message from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromJson(String json) {
		return Factory.createMessageFromJson(json);
	}
	
	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFrom(java.nio.ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
	
	/**
	 * The policy is static and is read only when a container first receives its schema, so
	 * changing it later affects only containers configured after that point.
	 */
	public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the field interest for this class.
	 *
	 * @param fieldIds
	 * 		Base field ids of interest.
	 * @throws IllegalStateException
	 * 		If an object of type has already been created.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Field interest is captured into a container's schema when the container is first
		// configured, so this only rejects the change once _objectInstantiated has been set.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh mask is allocated on every call, so a later call replaces the earlier interest
		// rather than adding to it. Bit 0 is always set, so xRogType is of interest whatever list
		// is passed.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L << 0; //xRogType field
		// Bit positions follow field order, not id order. For example, dateField (id 32724) is bit
		// 13 while enumArrayField (id 32750) is bit 15. Ids not in this list are ignored.
		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 1L << 1; // enumField field
		}
		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 1L << 2; // intEnumField field
		}
		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 1L << 3; // charEnumField field
		}
		if(fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 1L << 4; // stringEnumField field
		}
		if(fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 1L << 5; // booleanField field
		}
		if(fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 1L << 6; // byteField field
		}
		if(fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 1L << 7; // charField field
		}
		if(fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 1L << 8; // shortField field
		}
		if(fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 1L << 9; // intField field
		}
		if(fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 1L << 10; // longField field
		}
		if(fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 1L << 11; // floatField field
		}
		if(fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 1L << 12; // doubleField field
		}
		if(fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 1L << 13; // dateField field
		}
		if(fieldIds.contains(32722)) {
			_fieldInterestBitmask[0] |= 1L << 14; // currencyField field
		}
		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 1L << 15; // enumArrayField field
		}
		if(fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 1L << 16; // intEnumArrayField field
		}
		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 1L << 17; // charEnumArrayField field
		}
		if(fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 1L << 18; // stringEnumArrayField field
		}
		if(fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 1L << 19; // booleanArrayField field
		}
		if(fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 1L << 20; // byteArrayField field
		}
		if(fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 1L << 21; // charArrayField field
		}
		if(fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 1L << 22; // shortArrayField field
		}
		if(fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 1L << 23; // intArrayField field
		}
		if(fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 1L << 24; // longArrayField field
		}
		if(fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 1L << 25; // floatArrayField field
		}
		if(fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 1L << 26; // doubleArrayField field
		}
		if(fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 1L << 27; // stringField field
		}
		if(fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 1L << 28; // stringArrayField field
		}
		if(fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 1L << 29; // pooledStringField field
		}
		if(fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 1L << 30; // dateArrayField field
		}
		if(fieldIds.contains(32721)) {
			_fieldInterestBitmask[0] |= 1L << 31; // currencyArrayField field
		}
		if(fieldIds.contains(32720)) {
			// The long literal matters here: an int 1 << 32 keeps only the low five bits of the
			// shift count, yields 1, and would collide with the xRogType bit at position 0.
			_fieldInterestBitmask[0] |= 1L << 32; // childField field
			// The whole id list is forwarded to Child2. If both child fields are listed, Child2
			// receives the same list twice.
			Child2.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(32719)) {
			_fieldInterestBitmask[0] |= 1L << 33; // childArrayField field
			Child2.setFieldInterest(fieldIds);
		}
	}
	
	private final void setContentContainer(final PktPacket packet) {
		// Tag 3 links the packet back to this message. The link is removed when the packet is
		// replaced.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container that has no schema yet gets the desyncer, policy, interest mask and
		// late sync boundary. A container that already has a schema keeps its earlier settings,
		// and _lateSyncBoundary is left unchanged.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		
		// don't set type when the container was deserialized
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		

		setMessage(3, packet);

		// The previous packet's tag 3 is cleared before it is disposed, so it no longer points
		// back at this message.
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This acquire is balanced by the _packet.dispose() in dispose() or by the release of the
		// previous packet above.
		packet.acquire();
	}
	
	/**
	 * Both child fields may be null or empty here. Null children inside the array are skipped.
	 */
	private final void clearFieldReferences() {
		// dispose the child objects held by this message
		if(getChildField() != null) {
			getChildField().dispose();
		}
		
		// dispose the child objects held by this message
		XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
		if(_childArrayFieldIt != null) {
			while(_childArrayFieldIt.hasNext()) {
				Child2 v = _childArrayFieldIt.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
	}
	
	/**
	 * Every field is cleared, including xRogType, so callers that need the type must set it again.
	 */
	public final void clearContent() {
		clearXRogType();
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		
		// The child's content must be cleared before clearChildField drops the reference, because
		// after that getChildField no longer returns it.
		if(getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.clearContent();
			}
		}
		
		// The array is cleared only after each element has been cleared through the iterator
		// above.
		clearChildArrayField();
	}
	
	/**
	 * Only scalar fields are mirrored into the bitmask. Bits 1-4, 15-26, 28 and 30-33 (enum, array
	 * and child fields) are never changed here. The bits used must match desyncFieldBitmask
	 * exactly.
	 */
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1L << 0;
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 1L << 5;
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 1L << 6;
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 1L << 7;
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 1L << 8;
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 1L << 9;
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1L << 10;
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 1L << 11;
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 1L << 12;
		} else {
			_fieldBitmask[0] &= ~(1L << 12);
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 1L << 13;
		} else {
			_fieldBitmask[0] &= ~(1L << 13);
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 1L << 14;
		} else {
			_fieldBitmask[0] &= ~(1L << 14);
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 1L << 27;
		} else {
			_fieldBitmask[0] &= ~(1L << 27);
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 1L << 29;
		} else {
			_fieldBitmask[0] &= ~(1L << 29);
		}
		if(getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
		
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
	}
	
	/**
	 * This is the inverse of syncFieldBitmask. A clear bit clears the field, while a set bit
	 * leaves the field as it is.
	 */
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & (1L << 0)) == 0L) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1L << 5)) == 0L) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & (1L << 6)) == 0L) {
			clearByteField();
		}
		if((_fieldBitmask[0] & (1L << 7)) == 0L) {
			clearCharField();
		}
		if((_fieldBitmask[0] & (1L << 8)) == 0L) {
			clearShortField();
		}
		if((_fieldBitmask[0] & (1L << 9)) == 0L) {
			clearIntField();
		}
		if((_fieldBitmask[0] & (1L << 10)) == 0L) {
			clearLongField();
		}
		if((_fieldBitmask[0] & (1L << 11)) == 0L) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & (1L << 12)) == 0L) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & (1L << 13)) == 0L) {
			clearDateField();
		}
		if((_fieldBitmask[0] & (1L << 14)) == 0L) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & (1L << 27)) == 0L) {
			clearStringField();
		}
		if((_fieldBitmask[0] & (1L << 29)) == 0L) {
			clearPooledStringField();
		}
		if(getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
		
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
	}
	
	
	/**
	 * Gets the underlying pooled buffer that backs this message.
	 * 
	 * @return
	 * 		The underlying pooled buffer that backs this message.
	 * 		
	 * @see com.prilavia.pkt.PktBuffer
	 */
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	//---------------------------- optimization ----------------------------
	
	private static int _optimizationHints;
	
	/**
	 * Sets a set of optimization hints for subsequent allocations.
	 * <p>
	 * <b>This method must be called before the first object of this class type is instantiated</b>
	 * 
	 * @param val
	 * 		A bitwise combination of zero or more optimization hint flags.
	 * @throws IllegalStateException
	 * 		If an object of this class has already been instantiated.
	 */
	public static final void optimizeFor(int val) {
		// Like setFieldInterest, this is rejected once _objectInstantiated is true. A later call
		// replaces the earlier hints rather than combining with them.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		_optimizationHints = val;
	}
	
	//------------------------------- core im plumbing ------------------------------------------

	@Override
	public final com.prilavia.pkt.PktPacket getPacket() {
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String serializeToJson() {
		// The bitmask is serialized as "_xFieldBitmask_", so it is refreshed from the current
		// field state before writing.
		syncFieldBitmask();
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The Jackson mapper writes UTF-8 to an OutputStream, so the bytes are decoded with
			// the same charset.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Unchecked exceptions pass through as they are. Checked ones are wrapped so the
			// method needs no throws clause.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} 
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final Message deserializeFromJson(String json) {
		try {
			// Content is cleared first so that fields absent from the JSON do not survive from the
			// previous state. After the read, fields whose bit in "_xFieldBitmask_" is 0 are
			// cleared again.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		} catch (Exception e) {
			// Every failure is wrapped here, including RuntimeExceptions, unlike serializeToJson,
			// which rethrows those unchanged.
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	}
	
	@Override
	public int dispose() {
		// Cleanup happens only when the reference count reaches 0. Children are disposed, the
		// packet is released, the bitmask is zeroed and the dirty flag is reset. A positive count
		// leaves everything in place.
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(final com.eaio.uuid.UUID id) {
		// Undisposing repeats the setup from setContentContainer: the type is stamped again on a
		// fresh container, and the packet released in dispose() is reacquired.
		super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}
	
	//------------------------------ fields ----------------------------------------------
	
	/**
	 * Gets the field id for the field associated with xRogType.
	 * 
	 * @return The field id for the field associated with xRogType.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}
	
	/**
	 * Sets the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonProperty("xRogType") public final void setXRogType(short val) {
		// Read-only nodes reject every setter. Clear methods do not check this flag.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	/**
	 * Gets the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return The value of the field
	 */
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	/**
	 * Sets the value of (xRogType) to that of the supplied field [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null source is rejected rather than treated as a clear. Use clearXRogType for that.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets the field representing (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
	/**
	 * Determines whether the (xRogType) field has been set [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return True if the field has been set; false otherwise.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	/**
	 * Clears the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	
	/**
	 * Gets the field id for the field associated with enumField.
	 * 
	 * @return The field id for the field associated with enumField.
	 */
	public static final int getEnumFieldFieldId() {
		return 32751;
	}
	
	/**
	 * Sets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value. Setting it to null clears it.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field instead of storing null, so hasEnumField() then returns
		// false.
		if(val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Sets the value of (enumField) to that of the supplied field [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setEnumFieldFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null source is rejected. Passing null to setEnumField is the way to clear.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the field representing (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() { return _fldEnumField; }
	
	/**
	 * Sets value of (enumField) [Field Id: 32751] and returns a reference this IMessage.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @return A reference to this IMessage
	 * 
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final Message enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}
	
	/**
	 * Gets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return 
	 * 		The field's value, or null if it has not been set.
	 */
	@Override
	@JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Enumeration getEnumField() {
		// An unset field reads as null rather than as the stored raw value.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; 
	}
	
	/**
	 * Gets the value of field (enumField) [Field Id: 32751] 
	 * or return a default value if not set.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param defaultIfNotSet
	 * 		The default value to return if the field has not been set.
	 * @return 
	 * 		The field's value if it has been set, defaultIfNotSet otherwise
	 */
	@Override
	@JsonIgnore public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		// The default is returned only when the field is unset. A set field always wins.
		return ((hasEnumField()) ? getEnumField() : defaultIfNotSet);
	}
	
	/**
	 * Determines whether the (enumField) field has been set [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return True if the field has been set; false otherwise.
	 */
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}
	
	/**
	 * Clears the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 */
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}
	
	
	/**
	 * Gets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value. If it has not been set, a {@link com.prilavia.rog.ERogFieldNotSetException}
	 * exception will be thrown.
	 * 
	 * @return 
	 * 		The field's value
	 * @throws com.prilavia.rog.ERogFieldNotSetException 
	 * 		If the field is not set.
	 */
	@Override
	@JsonIgnore public final Enumeration getEnumFieldOrThrow() {
		// This is for callers that treat absence as an error instead of testing for null.
		if(!hasEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}
	
	
	/**
	 * Gets the field id for the field associated with intEnumField.
	 * 
	 * @return The field id for the field associated with intEnumField.
	 */
	public static final int getIntEnumFieldFieldId() {
		return 32749;
	}
	
	/**
	 * Sets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value. Setting it to null clears it.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field, the same as clearIntEnumField() except for the read-only
		// check.
		if(val != null) {
			_fldIntEnumField.setValue(val);
		} else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Sets the value of (intEnumField) to that of the supplied field [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setIntEnumFieldFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the field representing (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() { return _fldIntEnumField; }
	
	/**
	 * Sets value of (intEnumField) [Field Id: 32749] and returns a reference this IMessage.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @return A reference to this IMessage
	 * 
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final Message intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
	
	/**
	 * Gets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return 
	 * 		The field's value, or null if it has not been set.
	 */
	@Override
	@JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final IntEnumeration getIntEnumField() {
		// An unset field reads as null rather than as the stored raw value.
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; 
	}
	
	/**
	 * Gets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value. If it has not been set, a {@link com.prilavia.rog.ERogFieldNotSetException}
	 * exception will be thrown.
	 * 
	 * @return 
	 * 		The field's value
	 * @throws com.prilavia.rog.ERogFieldNotSetException 
	 * 		If the field is not set.
	 */
	@Override
	@JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
		// This is for callers that treat absence as an error instead of testing for null.
		if(!hasIntEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

}
