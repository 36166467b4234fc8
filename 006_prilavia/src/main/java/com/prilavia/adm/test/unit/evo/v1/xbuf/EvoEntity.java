/*
 * Holds one message record with four numbered fields (ids 1, 16, 17, 18) and keeps their values in
 * a byte buffer managed by an XbufFieldContainer. Setters write through schema field objects and
 * set a dirty flag. sync() then writes the changed fields into the backing buffer, and every
 * serialize method calls sync() first. Deserializing copies bytes into the same buffer and calls
 * the container's desync, which calls back into desync() here to decode fields in ascending id
 * order. Instances come from a static threaded pool and are reference counted through acquire(),
 * dispose() and the private undispose(). Field interest and optimization hints are class-wide and
 * must be set before any instance is constructed.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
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

/**
 * Acts as its own desyncer, as a pool item and as the IEvoEntity view, so one object handles field
 * decoding, recycling and typed access.
 */
@SuppressWarnings("all")
@AdmGenerated(
	encoding = "Xbuf", 
	compatLevel = "3.1.0", 
	admVersion = "nvx-adm v3.2 (build 125)", 
	date = "6/6/16 1:40 AM", 
	buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
	factoryClass = com.prilavia.adm.test.unit.evo.v1.xbuf.Factory.class, 
	vfid = -100,
	ofid = -100,
	typeId = 200
)
public final class EvoEntity implements IXbufDesyncer, UtlPool.Item<EvoEntity>, IEvoEntity {
	/**
	 * Shared zero-length array, so callers that need an empty EvoEntity[] do not each allocate
	 * one.
	 */
	public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];
	
	/**
	 * Owns the backing buffer and the per-field presence state; the serialize and deserialize
	 * methods all go through it.
	 */
	private XbufFieldContainer _container;
	/**
	 * Schema index from which sync() writes fields itself, read from the container in the
	 * constructor; Integer.MAX_VALUE means sync() writes none.
	 */
	private int _lateSyncBoundary;
	/**
	 * These four final fields are the schema's own field objects, looked up by id in the
	 * constructor, so a write through them changes the container's state directly.
	 */
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
	/**
	 * Each instance builds its own schema, so the field objects are not shared between entities.
	 */
	private final XbufSchema _schema = createSchema();
	
	/**
	 * Maps CharEnumeration to the int on the wire: null becomes 0 and 0 becomes null. canAdaptFrom
	 * accepts 0 or any value known to CharEnumeration; adaptFrom returns null for an unknown value
	 * instead of throwing.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int val) { return val == 0 ? true : CharEnumeration.hasValue(val); }
		@Override public final CharEnumeration adaptFrom(final int val) { return val == 0 ? null : CharEnumeration.hasValue(val) ? CharEnumeration.fromValue(val) : null; } 
		@Override public final int adaptTo(final CharEnumeration val) { return val == null ? 0 : val.val; } 
		// Returns the shared empty array for size 0 to avoid an allocation; any other size gets a
		// new array.
		@Override public final CharEnumeration[] newArray(int size) {
			if (size == 0)
				return CharEnumeration.EMPTY_ARRAY;
			else
				return new CharEnumeration[size];
		} 	
	};
	
	/**
	 * Same mapping as _adpCharEnumField, kept as a separate instance for the list field with id
	 * 18.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int val) { return val == 0 ? true : CharEnumeration.hasValue(val); }
		@Override public final CharEnumeration adaptFrom(final int val) { return val == 0 ? null : CharEnumeration.hasValue(val) ? CharEnumeration.fromValue(val) : null; } 
		@Override public final int adaptTo(final CharEnumeration val) { return val == null ? 0 : val.val; } 
		@Override public final CharEnumeration[] newArray(int size) {
			if (size == 0)
				return CharEnumeration.EMPTY_ARRAY;
			else
				return new CharEnumeration[size];
		} 	
	};
	/**
	 * Presence bits that syncFieldBitmask and desyncFieldBitmask keep in step with the fields; bit
	 * 1 is XRogType and bit 2 is IntField. JSON carries it as _xFieldBitmask_.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Class-wide field interest built by setFieldInterest; it stays null until that is called, and
	 * desync() treats null as interest in every field.
	 */
	private static long[] _fieldInterestBitmask;
	/**
	 * Set by every constructor and never cleared, so once any instance exists, setFieldInterest
	 * and optimizeFor throw.
	 */
	private static volatile boolean _objectInstantiated;
	/**
	 * True after any setter or clear call; sync() writes nothing while it is false, and
	 * deserializing resets it to false.
	 */
	private boolean _isDirty;
	
	/**
	 * Flag values for optimizeFor; they are distinct bits, so both may be ORed together into one
	 * hint value.
	 */
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	/**
	 * Class-wide bitmask of the flags above, read by sync() and desync() on every call.
	 */
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	private static final Factory _factory = new Factory();
	/**
	 * Threaded pool that create() draws from; the Factory supplies new instances when it has none
	 * to hand out.
	 */
	private static final UtlPool<EvoEntity> _entityPool = UtlPool.create(
		"xbuf.entity",
		"EvoEntityXbufEntity.100.200",
		_factory, 
		UtlPool.Params.create().setThreaded(true));

	/**
	 * Stays null unless reference tracking is enabled for this class; acquire, dispose and
	 * undispose report to it only when it is non-null.
	 */
	private final UtlReferenceTracker _refTracker;
	/**
	 * Number of owners: undispose sets it to 1, acquire adds one and dispose subtracts one, and
	 * reaching 0 returns the entity to its pool.
	 */
	private final AtomicInteger _ownershipCount;
	private UtlPool<EvoEntity> _pool;
	/**
	 * When true, every setter and add method throws IllegalStateException; the clear methods do
	 * not check it.
	 */
	private boolean readOnly;
	
	/**
	 * Public for the pool Factory; other callers should use create() so the entity takes part in
	 * reference counting.
	 */
	public EvoEntity() {
		// The ids 1, 16, 17 and 18 must match those in createSchema, or these casts fail.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldIntField = (XbufVariableIntField)_schema.field((short)16);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>)_schema.field((short)17);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>)_schema.field((short)18);
		// One long holds the bits for all four fields.
		_fieldBitmask = new long[1];
		// Marks the class as in use, locking field interest and optimization hints from here on.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// Registers this entity as the container's desyncer and hands the class-wide field
		// interest to the schema, so decoding in the container reaches desync() below with that
		// interest in place.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once at construction, after the schema and interest are attached to the container.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Takes an entity from the pool and sets its owner count to 1; the caller owns it and should
	 * release it with dispose().
	 */
	public static EvoEntity create() {
		return _entityPool.get(null).undispose();
	}
	
	/**
	 * Copies the whole byte array into the backing buffer at offset 0 and decodes it with the
	 * given policy; the result has one owner.
	 */
	public static EvoEntity createFromSerializedXbufContainer(final byte[] buffer, final XbufDesyncPolicy desyncPolicy) {
		final EvoEntity entity = EvoEntity.create();
		entity._container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static EvoEntity createFromSerializedXbufContainer(final byte[] buffer) {
		// Decodes with the Copy policy.
		return EvoEntity.createFromSerializedXbufContainer(buffer, XbufDesyncPolicy.Copy);
	}

	public static EvoEntity createFrom(final byte[] buffer, final XbufDesyncPolicy desyncPolicy) {
		return EvoEntity.createFromSerializedXbufContainer(buffer, desyncPolicy);
	}

	public static EvoEntity createFrom(final byte[] buffer) {
		return EvoEntity.createFromSerializedXbufContainer(buffer);
	}
	
	/** 
	 * Sets the class-wide {@link XbufDesyncPolicy desync policy} for EvoEntity.
	 * @param val The new desync policy.
	 */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
    	// Changing this affects the whole class, not one instance.
    	_desyncPolicy = val;
	}

    /** 
     * Gets the class-wide {@link XbufDesyncPolicy desync policy} for EvoEntity.
     * @return The current policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
    	return _desyncPolicy;
	}
    
   /** 
     * Sets the field interest for EvoEntity.
     * <p>
     * Note that this throws an illegal state exception if any EvoEntity instance
     * has already been created and should therefore be invoked early prior
     * to creating any instance.
     * </p>
     * <b>i.e. Field interest MUST be set before an EvoEntity instance is created.</b>
     * <p>
     * Fields outside the field interest are skipped when deserializing, so an
     * EvoEntity may be missing fields that were present in the serialized form.
     * @param fieldIds A list of unique field ids.
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
    	// Field interest is handed to the schema in the constructor, so changing it afterwards
    	// would not reach existing instances.
    	if (_objectInstantiated)
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	_fieldInterestBitmask = new long[1];
    	// Bit 1 is always set so XRogType is always decoded; a field id maps to a bit as 16 to 2,
    	// 17 to 4 and 18 to 8. Example: ids [16, 18] give 1 | 2 | 8 = 11, so field 17 is skipped
    	// when decoding.
    	_fieldInterestBitmask[0] |= 1l; // _fldXRogType... always set
    	if (fieldIds.contains(16))
    		_fieldInterestBitmask[0] |= 2l; // IntField
    	if (fieldIds.contains(17))
    		_fieldInterestBitmask[0] |= 4l; // CharEnumField
    	if (fieldIds.contains(18))
    		_fieldInterestBitmask[0] |= 8l; // CharEnumArrayField
    }
    
    private final void clearFieldReferences() {
    }
	
	/** {@inheritDoc} */
	public final void clearContent() {
		// Each clear call sets the dirty flag, so the next sync() rewrites the buffer.
		clearXRogType();
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
	}

	/**
	 * Copies the presence of XRogType and IntField into bits 1 and 2 of _fieldBitmask. Example:
	 * only IntField set gives a mask value of 2.
	 */
	public final void syncFieldBitmask() {
		if (hasXRogType())
			_fieldBitmask[0] |= 1l;
		else
			_fieldBitmask[0] &= ~1l;
		if (hasIntField())
			_fieldBitmask[0] |= 2l;
		else
			_fieldBitmask[0] &= ~2l;
	}
	
	/**
	 * Does the reverse of syncFieldBitmask: clears XRogType or IntField when bit 1 or bit 2 is
	 * zero, and never sets a field.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1l) == 0)
			clearXRogType();
		if ((_fieldBitmask[0] & 2l) == 0)
			clearIntField();
	}
	
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Stores SPARSE_CONTENT, SPARSE_INTEREST or both ORed together; like setFieldInterest, it
	 * throws once any instance exists.
	 */
	public static final void optimizeFor(final int val) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}	
	
	/**
	 * Read-only is one-way through this API; only init() resets it.
	 */
	public final void setAsReadOnly() { readOnly = true; }
	public final boolean getIsReadOnly() { return readOnly; }
	
	public static final int getXRogTypeFieldId() {
		return (int)1;
	}
	
	/** {@inheritDoc} */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Setting the field through the schema object marks it as having a value in the container;
		// the dirty flag then makes sync() write it.
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonProperty("xRogType")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		// Copies the value out of another field object of the same type rather than sharing it.
		_fldXRogType.setValueFrom((XbufVariableShortField)val);
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/** {@inheritDoc} */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	/** {@inheritDoc} */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getIntFieldFieldId() {
		return (int)16;
	}
	
	/** {@inheritDoc} */
	@JsonProperty("IntField")
	@Override
	public final void setIntField(final int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final EvoEntity intField(final int val) {
		setIntField(val);
		return this;
	}

	/** {@inheritDoc} */
	@JsonProperty("IntField")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@Override
	public final int getIntField() {
		return _fldIntField.getValue();
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	public final void setIntFieldFrom(final XbufVariableIntField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldIntField.setValueFrom((XbufVariableIntField)val);
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final int getIntFieldOrThrow() {
		// Throws ERogFieldNotSetException when unset, so an unset field cannot be mistaken for a
		// real value.
		if (!hasIntField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final int getIntField(final int defaultIfNotSet) {
		// Example: with IntField unset, getIntField(-1) returns -1; once it is set to 7, it
		// returns 7.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}
	
	/** {@inheritDoc} */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumFieldFieldId() {
		return (int)17;
	}
	
	/** {@inheritDoc} */
	@JsonProperty("CharEnumField")
	@Override
	public final void setCharEnumField(final CharEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null argument clears the field instead of storing 0, so hasCharEnumField() reports
		// false afterwards.
		if (val != null) {
			_fldCharEnumField.setValue(val);
		} else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final void setCharEnumFieldFrom(final XbufVariableIntAdaptingField<CharEnumeration> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldCharEnumField.setValueFrom((XbufVariableIntAdaptingField<CharEnumeration>)val);
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	public final EvoEntity charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	/** {@inheritDoc} */
	@JsonProperty("CharEnumField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@Override
	public final CharEnumeration getCharEnumField() {
		// Returns null for an unset field, and JSON then leaves the property out under NON_NULL.
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	
	/** {@inheritDoc} */
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return (int)18;
	}

	/** {@inheritDoc} */
	@JsonProperty("CharEnumArrayField")
	@Override
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// When the new and the stored lists are both empty it returns at once, leaving the dirty
		// flag unchanged.
		if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
			return;
		// Replaces rather than appends: the stored list is cleared before the new elements are
		// added.
		_fldCharEnumArrayField.clearValue();
		if (val != null) {
			for (int i=0;i<val.length;i++) {
				// Nulls are dropped, so [A, null, B] is stored as [A, B], two elements.
				if (val[i] == null)
					continue;
				_fldCharEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Unlike setCharEnumArrayField, there is no early return: the list is always cleared and
		// the entity always marked dirty.
		_fldCharEnumArrayField.clearValue();
		// toFirst() rewinds the iterator, so it is read from its first element even if it was
		// partly used before.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				final CharEnumeration v = val.next();
				if (v == null)
					continue;
				_fldCharEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	
	/** {@inheritDoc} */
	@JsonProperty("CharEnumArrayField")
	@Override
	public final void addCharEnumArrayField(final CharEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null element is ignored and the dirty flag stays unchanged.
		if (val == null)
			return;
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	public final EvoEntity charEnumArrayField(final CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	/** {@inheritDoc} */
	@Deprecated
	@JsonIgnore
	@Override
	public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Same empty-to-empty shortcut as setCharEnumArrayField; this one clears through
		// clearCharEnumArrayField.
		if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)
			return;
		clearCharEnumArrayField();
		if (val != null) {
			for (int i=0;i<val.size();i++) {
				if (val.get(i) == null)
					continue;
				_fldCharEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	/** {@inheritDoc} */
	@JsonProperty("CharEnumArrayField")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@Override
	public final CharEnumeration[] getCharEnumArrayField() {
		// An empty list comes back as null rather than an empty array, so JSON leaves it out under
		// NON_EMPTY.
		if (_fldCharEnumArrayField.getValues().size() > 0)
			return _fldCharEnumArrayField.getValuesAsArray();
		return null;		
	}

	/** {@inheritDoc} */
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		// Swaps the null from getCharEnumArrayField for the shared empty array.
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;		
	}
	
	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		// Avoid using this function if possible, as it allocates garbage.
		
		final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		// Copies the elements into a new list, so later changes to the entity do not show in it.
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		} 
		return rc;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		// Returns the field's own iterator, not a copy, so it reflects the list as stored.
		return _fldCharEnumArrayField.getValueIterator();
	}
	
    /** {@inheritDoc} */
	@Override
	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Field type for a list of EvoEntity values nested in another message; each element is encoded
	 * with Field.
	 */
	public static final class ListField extends XbufListField<EvoEntity> {
		private ListField(final short id, final String fieldName) { super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, fieldName, Field.create(id, fieldName)); }
	    public static ListField create(final short id, final String fieldName) { return new ListField(id, fieldName); }
	    @Override protected final EvoEntity[] createTypeArray(final int size) { return new EvoEntity[size]; }	
	}

	/**
	 * Field type for a nested EvoEntity: encoding copies the entity's synced buffer bytes, and
	 * decoding builds a pooled entity from a slice of the outer buffer.
	 */
	public static final class Field extends XbufVariableLengthField<EvoEntity> {
	    private Field(final short id, final String fieldName) { super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, fieldName); }
	    public static Field create(final short id, final String fieldName) { return new Field(id, fieldName); }
	    /**
	     * A null value encodes as zero bytes.
	     */
	    @Override protected final int serializedLength(final EvoEntity val) { return val != null ? val._container.getSerializedLength() : 0; }
	    @Override protected final int serialize(final PktBuffer buffer, final int offset, final EvoEntity val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
	    /**
	     * The decoded entity comes from the pool with one owner, which the enclosing field takes
	     * over.
	     */
	    @Override protected final EvoEntity deserialize(final PktBuffer buffer, final int offset, final int length) {
	    	final EvoEntity val = EvoEntity.create();
	    	val.deserializeFromPacketBuffer(buffer, offset, length);
	    	return val;
	    }
	    @Override protected final String toString(EvoEntity val) { return val.toString(); }
	}
	
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Array positions 0 to 3 are the schema indexes that fieldMapById and fieldMapByName point to,
	 * and that sync() uses to look up presence.
	 */
	public static final XbufSchema createSchema() {
		final XbufField[] fldArr = new XbufField[4];
		fldArr[0] = XbufVariableShortField.create((short)1, "XRogType");
		fldArr[1] = XbufVariableIntField.create((short)16, "IntField");
		fldArr[2] = XbufVariableIntAdaptingField.create((short)17, "CharEnumField", _adpCharEnumField);
		fldArr[3] = XbufVariableIntAdaptingListField.create((short)18, "CharEnumArrayField", _adpCharEnumArrayField);
		// Reads the static maps, which exist by the time any instance runs this because the static
		// block finishes with class initialization.
		return XbufSchema.create(fldArr, fieldMapByName, fieldMapById);
	}

	/**
	 * Returns the number of bytes written at offset, which is the full backing-buffer length after
	 * sync.
	 */
	private final int serializeToPacketBuffer(
		final PktBuffer buffer, 
		int offset) {
		// Each serialize method syncs first so the bytes include changes made through setters
		// since the last sync.
		sync();
		final PktBuffer cb = _container.getBackingBuffer();
		final int len = cb.getLength();
		// Copies the container's bytes from position 0 up to its length into the target buffer at
		// offset.
		buffer.putFrom(offset, cb, 0, len);
		return len;
	}
	
	/**
	 * Allocates an array of exactly the encoded length.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer cb = _container.getBackingBuffer();
		byte[] arr = new byte[cb.getLength()];
		cb.getTo(0, arr, 0, arr.length);
		return arr;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer cb = _container.getBackingBuffer();
		// The ByteBuffer is sized to the encoded length, and all of it is filled.
		ByteBuffer buffer = ByteBuffer.allocate(cb.getLength());
		cb.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer cb = _container.getBackingBuffer();
		// useNative is passed to IOBuffer.create to choose the kind of buffer it allocates.
		final IOBuffer buffer = IOBuffer.create(cb.getLength(), useNative);
		cb.getTo(0, buffer.getBuffer(), cb.getLength());
		return buffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}
	
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}
	
	/**
	 * Writes the synced bytes to native memory at address plus addressOffset and returns how many
	 * were written; getSerializeToNativeLength gives that size in advance.
	 */
	public final int serializeToNative(final long address, final int addressOffset) {
		sync();
		final PktBuffer cb = _container.getBackingBuffer();
		final int len = cb.getLength();
		cb.getToNative(0, address, addressOffset, len);
		return len;
	}

	/**
	 * Resets the container before copying, so values from an earlier use do not survive; the bytes
	 * then go in at offset 0 and are decoded. The entity ends clean because the buffer already
	 * matches its fields.
	 */
	private final EvoEntity deserializeFromPacketBuffer(
			final PktBuffer buffer, 
			final int offset, 
			final int length,
			final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer cbb = _container.getBackingBuffer();
		cbb.putFrom(0, buffer, offset, length);
		// Decoding runs through the container, which calls desync() on this entity.
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final EvoEntity deserializeFromPacketBuffer(
			final PktBuffer buffer, 
			final int offset, 
			final int length) {
		return deserializeFromPacketBuffer(
			buffer, 
			offset, 
			length, 
			XbufDesyncPolicy.Copy);
	}

	/**
	 * Same steps as deserializeFromPacketBuffer, taking all of the byte array.
	 */
	public final EvoEntity deserializeFromByteArray(final byte[] buffer, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer cbb = _container.getBackingBuffer();
		cbb.putFrom(0, buffer, 0, buffer.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final EvoEntity deserializeFromByteArray(final byte[] buffer) {
		return deserializeFromByteArray(
			buffer, 
			XbufDesyncPolicy.Copy);
	}
	
	public final EvoEntity deserializeFromByteBuffer(
			final ByteBuffer buffer, 
			final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer cbb = _container.getBackingBuffer();
		// Copies buffer.remaining() bytes, so only the part from the ByteBuffer's current position
		// to its limit is decoded.
		cbb.putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final EvoEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
		return deserializeFromByteBuffer(
			buffer, 
			XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Copies length bytes from native memory at address plus offset, then decodes them like the
	 * other deserialize methods.
	 */
	public final EvoEntity deserializeFromNative(
			final long address,
			final int offset,
			final int length, 
			final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		final PktBuffer cbb = _container.getBackingBuffer();
		cbb.putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final EvoEntity deserializeFromNative(final long address, final int offset, final int length) {
		return deserializeFromNative(
			address, 
			offset, 
			length, 
			XbufDesyncPolicy.Copy);
	}
	
	/**
	 * With SPARSE_CONTENT the container syncs itself and the dirty flag is neither checked nor
	 * cleared. Otherwise only a dirty entity is written: syncPrepare returns the buffer position
	 * where writing starts.
	 */
	public final void sync() {
		// if structure is sparse on content, let the backing container sync itself
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		// exit early if not dirty
		if (!_isDirty)
			return;
		
		// prepare for sync
		final PktBuffer b = _container.getBackingBuffer();
		// The base returned here is advanced by the bytes each field sync writes, so the fields
		// are laid out one after another in schema order.
		int base = _container.syncPrepare();
		// The finally block runs syncDone and clears the dirty flag even when the MAX_VALUE check
		// returns early.
		try {
			// early exit if no fields included in late sync
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
	    	    
	    	// sync fields have values
    		final boolean[] fieldsToSync = _container.getHasValues();
				
			// XRogType
			if (0 >= _lateSyncBoundary && fieldsToSync[_fldXRogType.index]) {				
				// A field is written here only if its schema index is at or beyond the late-sync
				// boundary and it has a value. Example: with boundary 2, XRogType and IntField are
				// skipped here and only fields 17 and 18 may be written.
				base += _fldXRogType.sync(b, base);
			}
			
			// IntField
			if (1 >= _lateSyncBoundary && fieldsToSync[_fldIntField.index]) {				
				base += _fldIntField.sync(b, base);
			}
			
			// CharEnumField
			if (2 >= _lateSyncBoundary && fieldsToSync[_fldCharEnumField.index]) {				
				base += _fldCharEnumField.sync(b, base);
			}
			
			// CharEnumArrayField
			if (3 >= _lateSyncBoundary && fieldsToSync[_fldCharEnumArrayField.index]) {				
				base += _fldCharEnumArrayField.sync(b, base);
			}
			
		} finally {
			// Ends the sync in the container; after it, the entity is clean until the next setter
			// call.
			_container.syncDone();
			_isDirty = false;
		}

	}
	
	/**
	 * Holder that XbufField.fieldId and XbufField.skip take for the varint length they read, so no
	 * object is allocated per field.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;
	/** {@inheritDoc} */
	@Override
	public final int desync(final PktBuffer buffer, final int base, final boolean frameOnly) {
		// if structure is sparse on content or interest, fields are not desynced here
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
			return 0;		
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
			return 0;
		
		// prepare to iterate over fields in the stream
		final int limit = buffer.getLength();
		int len = 0;
		// An empty remainder consumes nothing and returns 0.
		if (base + len >= limit)
    		return len;
		short fieldId = XbufField.fieldId(buffer, base + len, varintDesyncLength);
		
		// attempt to desync field 1
		if (fieldId == 1) {
			// Decodes field 1 when no interest mask exists or bit 1 is set; otherwise
			// XbufField.skip moves past its bytes, leaving the value unset.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l) != 0 ? _fldXRogType.desync(buffer, base + len, frameOnly) : XbufField.skip(buffer, base + len, varintDesyncLength);
			if (base + len >= limit)
				return len;
			// Reads the next id for the following block without consuming it.
			fieldId = XbufField.fieldId(buffer, base + len, varintDesyncLength);
		}

		// attempt to desync field 16
		if (fieldId == 16) {
			// Same pattern for IntField, gated by interest bit 2.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2l) != 0 ? _fldIntField.desync(buffer, base + len, frameOnly) : XbufField.skip(buffer, base + len, varintDesyncLength);
			if (base + len >= limit)
				return len;
			fieldId = XbufField.fieldId(buffer, base + len, varintDesyncLength);
		}

		// attempt to desync field 17
		if (fieldId == 17) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4l) != 0 ? _fldCharEnumField.desync(buffer, base + len, frameOnly) : XbufField.skip(buffer, base + len, varintDesyncLength);
			if (base + len >= limit)
				return len;
			fieldId = XbufField.fieldId(buffer, base + len, varintDesyncLength);
		}

		// attempt to desync field 18
		if (fieldId == 18) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8l) != 0 ? _fldCharEnumArrayField.desync(buffer, base + len, frameOnly) : XbufField.skip(buffer, base + len, varintDesyncLength);
			if (base + len >= limit)
				return len;
			fieldId = XbufField.fieldId(buffer, base + len, varintDesyncLength);
		}

		// return the length consumed
		return len;
	}

    /**
     * These maps lead from a field id or a field name to its schema index, and createSchema passes
     * them to XbufSchema.create.
     */
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
    	// Capacity 4 fits the four fields; the other two arguments set the map's minimum and
    	// maximum load factors.
    	fieldMapById= new OpenIntObjectHashMap(4, 0, 0.5);
    	fieldMapByName = new HashMap<String, Integer>(4);

    	// Each id and name maps to its position in createSchema's array: 1 to 0, 16 to 1, 17 to 2,
    	// 18 to 3.
    	fieldMapById.put(1, 0);
    	fieldMapByName.put("XRogType", 0);
    	fieldMapById.put(16, 1);
    	fieldMapByName.put("IntField", 1);
    	fieldMapById.put(17, 2);
    	fieldMapByName.put("CharEnumField", 2);
    	fieldMapById.put(18, 3);
    	fieldMapByName.put("CharEnumArrayField", 3);
    }
        
	/** {@inheritDoc} */
	@Override
	public final EvoEntity init() {
		// Brings the entity back to an empty, writable, clean state: container reset, presence
		// bits zeroed, read-only off.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final EvoEntity setPool(final UtlPool<EvoEntity> pool) {
		_pool = pool;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final UtlPool<EvoEntity> getPool() { return _pool; }

	/** {@inheritDoc} */
	public final boolean isReferenceCounted() { return true; }
	
	/** {@inheritDoc} */
	public final EvoEntity acquire() { 
		// The check comes after the increment, so a count of 0 before acquire gives 1 here and
		// throws for a pooled entity. Example: create gives 1, and acquire makes it 2.
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onAcquire(val);
		// The pooled case is the only one that throws.
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}
	
	/** {@inheritDoc} */
	public final int getOwnerCount() { return _ownershipCount.get(); }
	
	/** {@inheritDoc} */
	public final void dispose() {
		// Example: at count 2, two dispose calls give 1 and then 0, and at 0 the entity goes back
		// to its pool; a third call gives -1 and throws if a pool is set.
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onDispose(val);
		if (val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null)
			_pool.put(this);
	}
	
	private final EvoEntity undispose() {
		// getAndSet sets the count to 1 in a single atomic step and returns the old value, which
		// must be 0 for a pooled entity.
		final int previousCount = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onInit(1);
		if (previousCount != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public final Object clone() {
		// The copy comes from the pool with its own single owner and is independent of this
		// entity.
		final EvoEntity clonee = EvoEntity.create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasIntField()) clonee.setIntField(getIntField());
		// Passing null when the field is unset clears it in the copy.
		clonee.setCharEnumField(getCharEnumField());
		// The array holds enum constants, so copying the references element by element is a full
		// copy.
		final CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
		if (cloner_CharEnumArrayField != null) {
			final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
			for (int i=0;i<cloner_CharEnumArrayField.length;i++) {
				clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
			}
			// Goes through setCharEnumArrayField, which drops any null elements.
			clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
		return clonee;
	}
	 
	/** {@inheritDoc} */
	@Override
	public final boolean isValid() { return true; }
	
	/** {@inheritDoc} */
	@Override
	public final void getValidationErrors(final List<XString> results, final String indent) {	
		// Has no other check, so it never adds an error to the list.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
	}

	/** {@inheritDoc} */
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Prints each field as name=value inside braces and separated by commas, whether set or
		// not; the list prints through Arrays.toString, so an empty list shows as null.
		builder.append("XRogType").append('=').append(getXRogType());
		builder.append(",");
		builder.append("IntField").append('=').append(getIntField());
		builder.append(",");
		builder.append("CharEnumField").append('=').append(getCharEnumField());
		builder.append(",");
		builder.append("CharEnumArrayField").append('=').append(Arrays.toString(getCharEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}
    /**
     * Hands new instances to the pool, creating one each time the pool calls createItem.
     */
    private static final class Factory implements UtlPool.Factory<EvoEntity> {
        @Override public final EvoEntity createItem(final Object object) { return new EvoEntity(); }
    	@Override public final EvoEntity[] createItemArray(final int size) { return new EvoEntity[size]; }
    }
}
