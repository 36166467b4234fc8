/*
 * Holds one message whose five fields (a short type tag, an int, a character enumeration, a list
 * of that enumeration and a nested EvoEntity) live in an Xbuf field container inside a packet
 * body. The constructor binds the object to a packet through setContentContainer. Setters write
 * into per-field handles taken from the schema and set a dirty flag. sync writes those values into
 * the packet's backing buffer before any serialize call, and desync parses incoming bytes field by
 * field in ascending id order, honouring a class-wide field interest mask. Field interest and
 * optimization hints are static and must be set before the first instance is built; string
 * reflection and Jackson JSON give name-based and text access to the same fields.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-100, ofid=-100, typeId=1)
public final class EvoMessage extends RogNode implements IEvoMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{ 
	public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

	/**
	 * Packet currently backing this message; it is acquired when attached and released when a new
	 * packet replaces it or when the reference count reaches zero in dispose.
	 */
	private PktPacket _packet;
	/**
	 * Field container taken from the packet body; every field handle reads and writes through it.
	 */
	private XbufFieldContainer _container;
	/**
	 * Schema index from which sync writes fields itself; Integer.MAX_VALUE makes sync write none.
	 * It is only assigned when the attached container had no schema yet.
	 */
	private int _lateSyncBoundary;
		
	// fields
	private final XbufVariableShortField _fldXRogType;
	/**
	 * Typed handles to the schema fields, looked up by field id in the constructor; each cast must
	 * match the type used for that id in createSchema.
	 */
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
	private final EvoEntity.Field _fldChildField;
	
	/**
	 * Built per instance, and instance initializers run before the constructor body, so the field
	 * lookups in the constructor can use it.
	 */
	private final XbufSchema _schema = createSchema();

	/**
	 * Read once from the runtime property "nv.rog.useFieldReflectors", defaulting to true when the
	 * property is absent.
	 */
	static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

	
	/**
	 * Reflective accessor for xRogType; passing null to setValue clears the field instead of
	 * storing a value.
	 */
	private final static RogField<EvoMessage, Short> _accXRogType = new RogField<EvoMessage, Short>(0, "xRogType", EvoMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(EvoMessage node, Short value) {
			if (value == null)
				node.clearXRogType();
			else
				node.setXRogType(value);
		}
		@Override
		public final Short getValue(EvoMessage node) {
			return node.getXRogType();
		}
		@Override
		public final boolean appendValueTo(EvoMessage node, XString target) {
			// Returns false when the field is unset, so callers can tell "nothing appended" apart
			// from an appended value.
			if (!node.hasXRogType())
				return false;
			target.append(node.getXRogType());
			return true;
		}
		@Override
		public final boolean isFieldSet(EvoMessage node) {
			return node.hasXRogType();
		}
	};
	private final static RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(EvoMessage node, Integer value) {
			if (value == null)
				node.clearIntField();
			else
				node.setIntField(value);
		}
		@Override
		public final Integer getValue(EvoMessage node) {
			return node.getIntField();
		}
		@Override
		public final boolean appendValueTo(EvoMessage node, XString target) {
			if (!node.hasIntField())
				return false;
			target.append(node.getIntField());
			return true;
		}
		@Override
		public final boolean isFieldSet(EvoMessage node) {
			return node.hasIntField();
		}
	};
	/**
	 * Reflective accessor for CharEnumField; appendValueTo writes the constant's name() rather
	 * than its numeric code.
	 */
	private final static RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(EvoMessage node, CharEnumeration value) {
			if (value == null)
				node.clearCharEnumField();
			else
				node.setCharEnumField(value);
		}
		@Override
		public final CharEnumeration getValue(EvoMessage node) {
			return node.getCharEnumField();
		}
		@Override
		public final boolean appendValueTo(EvoMessage node, XString target) {
			if (!node.hasCharEnumField())
				return false;
			final CharEnumeration value = node.getCharEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}
		@Override
		public final boolean isFieldSet(EvoMessage node) {
			return node.hasCharEnumField();
		}
	};
	/**
	 * Maps both the capitalised and the lower-case spelling of each name to one accessor, so
	 * "IntField" and "intField" resolve alike. CharEnumArrayField and ChildField have no entry, so
	 * single-name lookups of them find nothing.
	 */
	private final static HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new HashMap<String, RogField<EvoMessage,?>>(3);

	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("CharEnumField", _accCharEnumField);
		reflectableFields.put("charEnumField", _accCharEnumField);
	}

	/**
	 * Converts between wire ints and CharEnumeration. Code 0 means "no value": adaptTo(null) gives
	 * 0 and adaptFrom(0) gives null. A nonzero code unknown to CharEnumeration is rejected by
	 * canAdaptFrom and adapts to null.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		// Returns the shared empty array for size 0 instead of allocating a new one.
		public final CharEnumeration[] newArray(int size) {
			if (size == 0)
				return CharEnumeration.EMPTY_ARRAY;
			return new CharEnumeration[size];
		}
	};

	/**
	 * Same mapping as the single-value adapter, used by the list field so each list element is
	 * encoded the same way.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		public final CharEnumeration[] newArray(int size) {
			if (size == 0)
				return CharEnumeration.EMPTY_ARRAY;
			return new CharEnumeration[size];
		}
	};

	
	/**
	 * One long of presence bits, written to JSON as "_xFieldBitmask_". syncFieldBitmask fills it
	 * before writing and desyncFieldBitmask reads it after reading, so fields that were unset
	 * survive a JSON round trip as unset.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];
	/**
	 * Class-wide mask of fields to decode; null means every field is decoded. Bits follow the
	 * layout set in setFieldInterest.
	 */
	private static long _fieldInterestBitmask[];
	/**
	 * Set by the first constructor call; after that setFieldInterest and optimizeFor throw.
	 * Volatile so other threads see the change.
	 */
	private static volatile boolean _objectInstantiated = false;

	
	/**
	 * True after any setter or clear; sync skips writing when false, and deserialization resets it
	 * because the buffer then matches the fields.
	 */
	private boolean _isDirty;

	
	/**
	 * Hint bits for optimizeFor. SPARSE_CONTENT makes sync hand the work to the container and
	 * makes desync consume nothing; SPARSE_INTEREST also makes desync consume nothing.
	 */
	public static final int SPARSE_CONTENT = 0x1;
	public static final int SPARSE_INTEREST = 0x2;
	private static int _optimizationHints = 0;
	/**
	 * Policy handed to a container only when this class first installs its schema on it in
	 * setContentContainer.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;


	/**
	 * Creates a message object backed by a new packet.
	 */
	EvoMessage() {
		// Uses the same body type id that PacketBody passes to its superclass, with no identity
		// id.
		this(null, PktFactory.getInstance().createPacket(-3276701));
	}
	
	/**
	 * Creates a message object backed by the given packet.
	 */
	EvoMessage(UUID nvxId, PktPacket packet) {  
		// The three shorts are the vfid, ofid and typeId values from @AdmFactoryInfo.
		super((short)-100,(short)-100,(short)1,nvxId, false);
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldIntField = (XbufVariableIntField)_schema.field((short)16);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>)_schema.field((short)17);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>)_schema.field((short)18);
		_fldChildField = (EvoEntity.Field)_schema.field((short)19);
		_fieldBitmask = new long[1];
		// Set before the packet is attached, so any later setFieldInterest or optimizeFor call
		// fails even if attaching throws.
		_objectInstantiated = true;
		// Must come after the field lookups, because attaching may call setXRogType on
		// _fldXRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Create EvoMessage
	 */
	public static EvoMessage create() {
		return Factory.createEvoMessage();
	}

	/**
	 * Create EvoMessage
	 */
	public static EvoMessage create(UUID nvxId) {
		return Factory.createEvoMessage(nvxId);
	}

    /**
     * Creates a ROG pointer for an XBUF container packet.
     *
     * @return a pointer to an EvoMessage
     */
	public static EvoMessage createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createEvoMessageFromXbufContainerPacket(packet);
	}

    /**
     * Creates an rog pointer to an XBUF ByteBuffer formatted serialized packet.
     *
     * @return a pointer to an EvoMessage
     */
	public static EvoMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
		return Factory.createEvoMessageFromSerializedXbufContainerPacket(buffer);
	}

    /**
     * Creates an rog pointer to an XBUF byte array formatted serialized packet.
     *
     * @return a pointer to an EvoMessage
     */
	public static EvoMessage createFromSerializedXbufContainerPacket(byte[] bytes) {
		return Factory.createEvoMessageFromSerializedXbufContainerPacket(bytes);
	}

    /**
     * Creates an rog pointer to an XBUF ByteBuffer formatted serialized container.
     *
     * @return a pointer to an EvoMessage
     */
	public static EvoMessage createFromSerializedXbufContainer(ByteBuffer buffer) {
		return Factory.createEvoMessageFromSerializedXbufContainer(buffer);
	}

    /**
     * Creates an rog pointer to an XBUF byte array formatted serialized container.
     *
     * @return a pointer to an EvoMessage
     */
	public static EvoMessage createFromSerializedXbufContainer(byte[] bytes) {
		return Factory.createEvoMessageFromSerializedXbufContainer(bytes);
	}

	public static EvoMessage createFromJson(String json) {
		return Factory.createEvoMessageFromJson(json);
	}
	
	/**
	 * Creates an rog pointer to an XBUF ByteBuffer formatted serialized container.
	 */
	public static EvoMessage createFrom(ByteBuffer buffer) {
		return createFromSerializedXbufContainer(buffer);
	}
	
	/**
	 * Creates an rog pointer to an XBUF byte array formatted serialized container.
	 */
	public static EvoMessage createFrom(byte[] bytes) {
		return createFromSerializedXbufContainer(bytes);
	}

	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	

	/**
	 * Rebuilds the interest mask from field ids: bit 0x1 (XRogType) is always set, then 16→0x2,
	 * 17→0x4, 18→0x8 and 19→0x10. For example [16, 19] gives 0x13, and id 19 also passes the list
	 * on to EvoEntity. Ids outside 16–19 are ignored. A null list throws NullPointerException on
	 * contains.
	 */
	public final static void setFieldInterest(final List<Integer> fieldIds) {
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x1L;
		if (fieldIds.contains(16)) { _fieldInterestBitmask[0] |= 0x2L; };
		if (fieldIds.contains(17)) { _fieldInterestBitmask[0] |= 0x4L; };
		if (fieldIds.contains(18)) { _fieldInterestBitmask[0] |= 0x8L; };
		if (fieldIds.contains(19)) { _fieldInterestBitmask[0] |= 0x10L; EvoEntity.setFieldInterest(fieldIds); };
	}
	
	/**
	 * Attaches a packet: tags it with this object, takes its body's container and installs the
	 * desyncer, policy and interest-filtered schema only if the container has none. It stamps
	 * xRogType with getType() unless the container was filled by desync, so a received type tag is
	 * kept.
	 */
	private final void setContentContainer(final PktPacket packet) {
		packet.setTag((short)3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			((XbufFieldContainer) _container.setDesyncer(this))
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage((short)3, packet);
		// The old packet is untagged and released only after the new one is in place; on the first
		// call _packet is still null, so this step is skipped.
		if (_packet != null)  {
			_packet.setTag((short)3, null);
			_packet.dispose();
		}
		// Acquired so this object holds its own reference; dispose and the next
		// setContentContainer release it.
		_packet = packet;
		_packet.acquire();
	}

	/**
	 * Releases only the child entity's reference; the child field itself is left set, and the
	 * container reset that follows in the deserialize methods clears it.
	 */
	private final void clearFieldReferences() {
		if (getChildField() != null)
			getChildField().dispose();
	}
	
	/**
	 * The child's content is cleared before clearChildField disposes it and empties the field.
	 */
	public final void clearContent() {
		clearXRogType();
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		if (getChildField() != null)
			getChildField().clearContent();
		clearChildField();
	}

	/**
	 * Copies the presence of XRogType (bit 0x1) and IntField (bit 0x2) into _fieldBitmask, setting
	 * or clearing each bit, then recurses into a present child. With only IntField set the word
	 * becomes 0x2.
	 */
	public final void syncFieldBitmask() {
			if (hasXRogType()) { _fieldBitmask[0] |= 0x1L; } else {_fieldBitmask[0] &= ~0x1L; }
			if (hasIntField()) { _fieldBitmask[0] |= 0x2L; } else {_fieldBitmask[0] &= ~0x2L; }
		if (getChildField() != null)
			getChildField().syncFieldBitmask();
	}

	/**
	 * Inverse of syncFieldBitmask: after a JSON read, clears XRogType or IntField when its bit is
	 * 0. The primitive getters are always written to JSON, so a reader would otherwise mark them
	 * as set.
	 */
	public final void desyncFieldBitmask() {
			if ((_fieldBitmask[0] & 0x1L) == 0x0L) { clearXRogType(); }
			if ((_fieldBitmask[0] & 0x2L) == 0x0L) { clearIntField(); }
		if (getChildField() != null)
			getChildField().desyncFieldBitmask();
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	/**
	 * Takes a combination of SPARSE_CONTENT and SPARSE_INTEREST; it must be called before any
	 * instance exists or it throws IllegalStateException.
	 */
	public static final void optimizeFor(final int val) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	public final PktPacket getPacket() {
		return _packet;
	}
	
    /**
     * Protobuf conversion is not supported for this type and always throws
     * UnsupportedOperationException.
     */
    public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
    /**
     * Refreshes the presence bitmask first so "_xFieldBitmask_" matches the fields, then writes
     * with the factory's shared mapper as UTF-8. Checked exceptions are wrapped in
     * RuntimeException.
     */
    public final String serializeToJson() {
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
		}
	}

    public final EvoMessage deserializeFromProtobuf(Message message) {
    	throw new UnsupportedOperationException();
	}
	
    /**
     * Clears content first so properties missing from the JSON do not keep old values, updates
     * this object in place, and then uses the restored bitmask to unset primitives that were only
     * written as defaults. Any failure is wrapped in RuntimeException.
     */
    public final EvoMessage deserializeFromJson(final String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Read-only state is pushed down to a present child, so its setters throw too.
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null)
			getChildField().setAsReadOnly();
	}

    /**
     * Cleanup runs only when the base class reports a count of zero: the child and the packet are
     * released, the presence bits are zeroed and the dirty flag is reset for reuse.
     */
    @Override
    public int dispose() {
    	int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

    /**
     * Restamps the type tag unless the content came from desync, then reacquires the packet to
     * balance the release done in dispose.
     */
    @Override
    public void undispose(UUID nvxId) {
		super.undispose(nvxId);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

    

	/**
	 * Static id accessors return the same field ids used in createSchema and fieldMapById.
	 */
	public static final int getXRogTypeFieldId() { return (short)1; }
/**
 * Throws when read-only, otherwise stores the value and marks the message dirty.
 */
@JsonProperty("xRogType")		public final void setXRogType(final short val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			_fldXRogType.setValue(val);
			_isDirty = true;
		}		
/**
 * Always written to JSON even when unset; desyncFieldBitmask later tells a real value from a
 * default.
 */
@JsonProperty("xRogType")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final short getXRogType() {
			return _fldXRogType.getValue();
		}
    /**
     * Copies the value from another field of the same type; null is rejected before the read-only
     * check can pass.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	
    	_fldXRogType.setValueFrom(val);
    	_isDirty = true;
    }			
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

		public static final int getIntFieldFieldId() { return (short)16; }
@Override
@JsonProperty("IntField")		public final void setIntField(final int val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			_fldIntField.setValue(val);
			_isDirty = true;
		}		@JsonIgnore
public final EvoMessage intField(final int val) {
			setIntField(val);
			return this;
		}	
@Override
@JsonProperty("IntField")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final int getIntField() {
			return _fldIntField.getValue();
		}
    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	
    	_fldIntField.setValueFrom(val);
    	_isDirty = true;
    }			
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	/**
	 * Throws ERogFieldNotSetException when the field is unset instead of returning the unset
	 * getter value.
	 */
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	/**
	 * Returns defaultIfNotSet only when the field is unset; a stored 0 is still returned as 0.
	 */
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

		public static final int getCharEnumFieldFieldId() { return (short)17; }
@Override
@JsonProperty("CharEnumField")		public final void setCharEnumField(final CharEnumeration val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			if (val != null)
				_fldCharEnumField.setValue(val);
			else _fldCharEnumField.clearValue();
			_isDirty = true;
		}		
	
    @JsonIgnore
    public final void setCharEnumFieldFrom(final XbufVariableIntAdaptingField<CharEnumeration> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	
    	_fldCharEnumField.setValueFrom(val);
    	_isDirty = true;
    }			
	@JsonIgnore
	public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	@JsonIgnore
public final EvoMessage charEnumField(final CharEnumeration val) {
			setCharEnumField(val);
			return this;
		}	
@Override
@JsonProperty("CharEnumField")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final CharEnumeration getCharEnumField() {
			// Yields null when unset, which together with NON_NULL leaves the property out of
			// JSON.
			return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
		}
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}

	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

		public static final int getCharEnumArrayFieldFieldId() { return (short)18; }
@Override
@JsonProperty("CharEnumArrayField")		public final void setCharEnumArrayField(final CharEnumeration[] val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
				
				_fldCharEnumArrayField.clearValue();
	            if (val != null)
	            {
	                for (int i = 0; i < val.length; ++i)
	                {
	                    if (val[i] != null) {
	                    	_fldCharEnumArrayField.addValue(val[i]);
						}
	                }
	            }
	            _isDirty = true;
			}
		}
	@Override
	@JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	
    	_fldCharEnumArrayField.clearValue();
    	if (val != null && val.toFirst().hasNext()) {
    		while (val.hasNext()) {
    			final CharEnumeration v = val.next();
    			if (v != null) {
    				_fldCharEnumArrayField.addValue(v);
    			}
    		} 
    	}
    	_isDirty = true;
    }			
	@Override
@JsonProperty("CharEnumArrayField")
	public final void addCharEnumArrayField(final CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}	
	@JsonIgnore
public final EvoMessage charEnumArrayField(final CharEnumeration[] val) {
			setCharEnumArrayField(val);
			return this;
		}	
	@Override
@Deprecated
	@JsonIgnore
public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
				
				clearCharEnumArrayField();
	            if (val != null)
	            {
	                for (int i = 0; i < val.size(); ++i)
	                {
	                    if (val.get(i) != null) {
	                    	_fldCharEnumArrayField.addValue(val.get(i));
						}
	                }
	            }
	            _isDirty = true;
			}
		}
	@Override
@JsonProperty("CharEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final CharEnumeration[] getCharEnumArrayField() {
			if (_fldCharEnumArrayField.getValues().size() > 0) {
				return _fldCharEnumArrayField.getValuesAsArray();				
			} else return null;
		}
    @Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	@Override
@JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			XIterator<CharEnumeration> it =_fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return _fldCharEnumArrayField.getValueIterator();
	}

	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}

		public static final int getChildFieldFieldId() { return (short)19; }
@Override
@JsonProperty("ChildField")		public final void setChildField(final EvoEntity val) {
			if (readOnly) throw new IllegalStateException("node is read only");
			
			// dispose existing
			final EvoEntity existing = getChildField();
			if (existing != null && val != existing)
				existing.dispose();
				
			if (val != null)
				_fldChildField.setValue(val);
			else _fldChildField.clearValue();
			_isDirty = true;
		}			@Override
	public final void lendChildField(final EvoEntity val) {
		if (val != null)
			val.acquire();
		setChildField(val);
	}
	
	@JsonIgnore
public final EvoMessage childField(final EvoEntity val) {
			setChildField(val);
			return this;
		}	
@Override
@JsonProperty("ChildField")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final EvoEntity getChildField() {
			return _fldChildField.getValue();
		}
	@Override
	public final EvoEntity takeChildField() {
			final EvoEntity val = getChildField();
			if (val != null)
				val.acquire();
			return val;
		}
	@Override
	@JsonIgnore
	public final EvoEntity getChildFieldOrThrow() {
		if (!hasChildField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}
	@Override
	@JsonIgnore
	public final EvoEntity takeChildFieldOrThrow() {
		if (!hasChildField())
			throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	
	@Override
	@JsonIgnore
	public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public EvoEntity takeChildField(final EvoEntity defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}
	
	public final boolean hasChildField() {
		return _fldChildField.hasValue();
	}

	/**
	 * Disposes the current child before emptying the field, so the message drops its reference.
	 */
	public final void clearChildField() {
		final EvoEntity existing = getChildField();
		if (existing != null)
			existing.dispose();
		_fldChildField.clearValue();
		_isDirty = true;
	}

	
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Array order fixes the schema indexes 0–4 that sync checks against _lateSyncBoundary and that
	 * fieldMapById records. The static maps are filled during class initialisation, before any
	 * instance calls this.
	 */
	public final static XbufSchema createSchema() {
		@SuppressWarnings("unchecked")
		final XbufField[] fields = new XbufField[] {
			XbufVariableShortField.create((short)1,"XRogType"),
			XbufVariableIntField.create((short)16,"IntField"),
			XbufVariableIntAdaptingField.create((short)17,"CharEnumField",_adpCharEnumField),
			XbufVariableIntAdaptingListField.create((short)18,"CharEnumArrayField",_adpCharEnumArrayField),
			EvoEntity.Field.create((short)19,"ChildField"),
		};
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
    /**
     * Syncs pending changes first so the copy holds current values, then copies the body bytes
     * into an array of exactly the body length.
     */
    public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Same copy as serializeToByteArray but into a new heap ByteBuffer sized to the body length.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Copies the synced body into a new IOBuffer, native or heap as useNative selects.
	 */
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Returns this message's own packet, not a copy, after acquiring it, so the caller must
	 * dispose the reference it receives.
	 */
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	/**
	 * Releases the child, resets the container and parses the whole array into the body; dirty is
	 * cleared because fields now match the bytes. Failures are wrapped in RuntimeException.
	 */
	public final EvoMessage deserializeFromByteArray(final byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final EvoMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark here with reset in finally puts the caller's buffer back at its original position,
		// even when parsing fails.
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

	/**
	 * Copies the given packet's body bytes into this message's own packet and always disposes the
	 * given packet, so the caller hands over its reference.
	 */
	public final EvoMessage deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Writes pending field changes into the backing buffer. SPARSE_CONTENT sends the whole job to
	 * the container and ignores the dirty flag.
	 */
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		if (!_isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the start position, and each sync call advances pos by the bytes that
		// field wrote.
		int pos = _container.syncPrepare();
		
		try {
			// syncDone and clearing the dirty flag still run through finally on this early return.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// Indexed by schema index, so fields without a value are not written.
			final boolean[] hasValues = _container.getHasValues();

			// only fields at or beyond the late sync boundary index are written here
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
		} finally {
			_container.syncDone();			
			_isDirty = false;
		}
	}

	

	@Override
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

    /**
     * Reads fields whose ids appear in ascending order 1, 16, 17, 18, 19 and returns bytes
     * consumed. Each block consumes one matching field and reads the next id; an id out of that
     * order or not listed stops the scan. For fields 16 then 18, block 17 is passed over and block
     * 18 consumes. Fields outside the interest mask are skipped, not decoded.
     */
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
			return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
			return 0;

		final int limit = buffer.getLength();
		int len = 0;

		// An empty remainder consumes nothing and returns 0.
		if (pos + len >= limit)
			return len;
		// The reused _varintDesyncLength holds the length of the id just read, for the skip or
		// desync call that follows.
		short id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
	
		// XRogType
		if (id == 1) {
			// A null interest mask means every field is decoded; otherwise a clear bit makes this
			// field be skipped without decoding.
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1L) == 0x0L)
				? XbufField.skip(buffer, pos + len, _varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
		}

	
		// IntField
		if (id == 16) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2L) == 0x0L)
				? XbufField.skip(buffer, pos + len, _varintDesyncLength)
				: _fldIntField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
		}

	
		// CharEnumField
		if (id == 17) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4L) == 0x0L)
				? XbufField.skip(buffer, pos + len, _varintDesyncLength)
				: _fldCharEnumField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
		}

	
		// CharEnumArrayField
		if (id == 18) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8L) == 0x0L)
				? XbufField.skip(buffer, pos + len, _varintDesyncLength)
				: _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
		}

	
		// ChildField
		if (id == 19) {
			len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10L) == 0x0L)
				? XbufField.skip(buffer, pos + len, _varintDesyncLength)
				: _fldChildField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
		}

	
		return len;
	}

    public boolean needsSync() {
		return false;
	}
		

	/**
	 * True for any name in the accessor map or any property path UtlReflection can resolve on the
	 * message; a null name throws.
	 */
	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/**
	 * Names in the accessor map are reflectable. Otherwise the path's return type must be an enum,
	 * primitive, Date, Currency, String or XString; arrays and unresolved paths are not.
	 */
	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name))
			return true;
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray())
			return false;
		if (c.isEnum() || c.isPrimitive())
			return true;
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			return true;
		return false;
	}

	/**
	 * Splits a dotted name such as "ChildField.x" into path components.
	 */
	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// A single component is looked up only in the accessor map, so an unknown name, or
		// CharEnumArrayField, yields null without reflection. Longer paths resolve through
		// UtlReflection from component 0.
		if (pathComponents.length == 1) { 
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null; 
			} else return null;
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	 * Same lookup as getFieldValueAsString, wrapping the text in a new XString.
	 */
	@Override
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		if (pathComponents.length == 1) { 
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null; 
			} else return null;
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, final XString result) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), result);
	}

	/**
	 * Single names append through the accessor, which returns false for unset fields; longer paths
	 * append toString of the resolved object, or return false when it is null.
	 */
	@Override
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString result) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		if (pathComponents.length == 1) { 
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			return accessor != null ? accessor.appendValueTo(this, result) : false; 
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			result.append(object.toString());
			return true;
		}
	}

    public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
    
    public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final EvoMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	}

	/**
	 * Builds a fresh mapper on each call that sees only annotated members and follows
	 * "nv.indent.json" for indenting. With metadata and no indent, the output is
	 * {"metadata":<meta>, "data": <payload>}; null names fall back to "metadata" and "data".
	 */
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		
		// Dates are written in GMT with a fixed pattern, so output does not depend on the local
		// zone.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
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
			if (includeMetadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));				
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	
	/**
	 * Passes every field, set or unset, to the visitor under its JSON name.
	 */
	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "IntField", getIntField());
		visitField(visitor, "CharEnumField", getCharEnumField());
		visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "ChildField", getChildField());
	}
	
    /**
     * Only a present child is checked; this message's own fields add no rules.
     */
    public final boolean isValid() {
		if      (hasChildField() && !getChildField().isValid()) return false;
		return true;
	}

    /**
     * Child errors are collected with a path prefix: prefix "Order." gives "Order.ChildField." and
     * a null prefix gives "ChildField.".
     */
    public final void getValidationErrors(final List<XString> result, final String prefix) {
		if (result == null) throw new IllegalStateException("Results list cannot be null.");
		
		if (hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(result, prefix == null ? "ChildField." : prefix + "ChildField.");
	}

		
	/**
	 * Prints all five fields whether set or not; an empty list prints as "null" because its getter
	 * returns null.
	 */
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("IntField=").append(getIntField());
		builder.append(",");
		builder.append("CharEnumField=").append(getCharEnumField());
		builder.append(",");
		builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("ChildField=").append(getChildField());
		builder.append("}");
		return builder.toString();
	}
	
	/**
	 * Map field id to schema index (for example 16 → 1), matching the order in createSchema; both
	 * are passed to XbufSchema.create.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);

	static {
	fieldMapById.put(1, 0);
	fieldMapByName.put("XRogType", 0);
	fieldMapById.put(16, 1);
	fieldMapByName.put("IntField", 1);
	fieldMapById.put(17, 2);
	fieldMapByName.put("CharEnumField", 2);
	fieldMapById.put(18, 3);
	fieldMapByName.put("CharEnumArrayField", 3);
	fieldMapById.put(19, 4);
	fieldMapByName.put("ChildField", 4);
	}
	
	/**
	 * Scratch state for varint reads during desync; it belongs to one instance and is reused on
	 * every call.
	 */
	private final XbufField.VarintDesyncLength _varintDesyncLength = new XbufField.VarintDesyncLength();

	/**
	 * Packet body type for this message; create(props) builds a native-buffer body and create()
	 * passes null properties.
	 */
	public static final class PacketBody extends PktBodyXbufContainer { 
		private PacketBody(final Properties props, final boolean useNative) {
			super(-3276701, props, useNative);
		}

		public static PktBody create(final Properties props) {
			return new PacketBody(props, true);
		}
		
		public static PktBody create() {
			return create(null);
		}
	}
}
