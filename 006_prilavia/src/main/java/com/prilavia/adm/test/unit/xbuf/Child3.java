package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ADM Generated Entity
 *
 * Class Metadata:
 *		Class: Child3
 *		Encoding: Xbuf
 *		Compat Level: 3.1.0
 *		ADM Version: nvx-adm v3.2 (build 125)
 *		Date: 6/6/16 1:40 AM
 *
 *
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=4)
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, com.prilavia.adm.test.unit.xbuf.IChild3 {
	/**
	 * A shared zero-length array; no element can ever be stored in it.
	 */
	public static final Child3[] EMPTY_ARRAY = new Child3[0];

	/**
	 * Holds the serialized form of this entity, which is registered as the container's desyncer.
	 */
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _fldIntEnumField;
	private final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _fldStringEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _fldStringEnumArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;

	private final XbufSchema _schema;
	
	/**
	 * Maps enum values to the int that is stored. 0 stands for "no value" in both directions: null
	 * encodes as 0 and 0 decodes to null. A nonzero int with no matching constant is refused by
	 * canAdaptFrom and also decodes to null. newArray(0) returns the shared EMPTY_ARRAY instead of
	 * allocating.
	 */
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration> _adpEnumField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.Enumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.Enumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.Enumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.Enumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.Enumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.Enumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.Enumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _adpIntEnumField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.IntEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.IntEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.IntEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.IntEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.IntEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.IntEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.IntEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.IntEnumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _adpCharEnumField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.CharEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.CharEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.CharEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.CharEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.CharEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.CharEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.CharEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.CharEnumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _adpStringEnumField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.StringEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.StringEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.StringEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.StringEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.StringEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.StringEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.StringEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.StringEnumeration[size]; }
	};
	
	/**
	 * This is the same mapping as _adpEnumField, held as a separate instance for the list field.
	 */
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration> _adpEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.Enumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.Enumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.Enumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.Enumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.Enumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.Enumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.Enumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.IntEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.IntEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.IntEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.IntEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.IntEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.IntEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.IntEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.IntEnumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.CharEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.CharEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.CharEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.CharEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.CharEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.CharEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.CharEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.CharEnumeration[size]; }
	};
	
	static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : com.prilavia.adm.test.unit.xbuf.StringEnumeration.hasValue(from); }
		public final com.prilavia.adm.test.unit.xbuf.StringEnumeration adaptFrom(int from) { return from == 0 ? null : com.prilavia.adm.test.unit.xbuf.StringEnumeration.hasValue(from) ? com.prilavia.adm.test.unit.xbuf.StringEnumeration.fromValue(from) : null; }
		public final int adaptTo(com.prilavia.adm.test.unit.xbuf.StringEnumeration to) { return to == null ? 0 : to.val; }
		public final com.prilavia.adm.test.unit.xbuf.StringEnumeration[] newArray(int size) { if (size == 0) { return com.prilavia.adm.test.unit.xbuf.StringEnumeration.EMPTY_ARRAY; } return new com.prilavia.adm.test.unit.xbuf.StringEnumeration[size]; }
	};
	
	/**
	 * One word per entity, with one bit per field laid out like _fieldInterestBitmask.
	 * syncFieldBitmask writes it, desyncFieldBitmask reads it, and init zeroes it. JSON carries it
	 * under the key _xFieldBitmask_.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * This is shared by every instance and by desync. Null means no interest set has been given,
	 * and all fields are read.
	 */
	private static long[] _fieldInterestBitmask;
	/**
	 * volatile makes the first constructor's write visible to threads that later call
	 * setFieldInterest or optimizeFor.
	 */
	private static volatile boolean _objectInstantiated;

	/**
	 * Every setter, adder and clear method sets this flag. sync, the deserialize methods and init
	 * clear it. While it is false, sync writes no fields.
	 */
	private boolean _isDirty;
	
	/** Optimization hint: the container syncs itself and desync of fields is skipped. */
	public static final int SPARSE_CONTENT = 0x01;
	/** Optimization hint: desync of fields is skipped. */
	public static final int SPARSE_INTEREST = 0x02;

	/**
	 * Holds SPARSE_CONTENT, SPARSE_INTEREST, both ORed together, or 0 for neither. It is fixed
	 * before the first instance exists.
	 */
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	private static final Factory _factory = new Factory();
	/**
	 * A threaded pool shared by create, clone and Field.deserialize. Its items are built by the
	 * Factory below.
	 */
	private static final UtlPool<Child3> _entityPool = UtlPool.create("xbuf.entity", "Child3XbufEntity.1.4", _factory,  UtlPool.Params.create().setThreaded(true));
	private final UtlReferenceTracker _refTracker;
	/**
	 * The number of current owners: 1 after create, raised by acquire and lowered by dispose. The
	 * entity returns to its pool when the count reaches 0.
	 */
	private final AtomicInteger _ownershipCount;
	/**
	 * This is null for instances made with new. All owner-count checks and the return to the pool
	 * are skipped while it is null.
	 */
	private UtlPool<Child3> _pool;
	
	/**
	 * Once this is true, setters, adders, lend methods and setFrom methods throw
	 * IllegalStateException. The clear methods, clearContent and the deserialize methods do not
	 * check it. Only init sets it back to false.
	 */
	private boolean readOnly;

	/** Constructor. */
	public Child3() {

		// Gather predefined fields from schema.
		_schema = createSchema();
		// Each field is looked up by id in the schema just built. A cast fails with
		// ClassCastException if createSchema pairs an id with a different field type.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldEnumField = (XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.Enumeration>)_schema.field((short)32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.IntEnumeration>)_schema.field((short)32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration>)_schema.field((short)32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.StringEnumeration>)_schema.field((short)32746);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field((short)32744);
		_fldByteField = (XbufVariableByteField)_schema.field((short)32742);
		_fldCharField = (XbufVariableCharField)_schema.field((short)32740);
		_fldShortField = (XbufVariableShortField)_schema.field((short)32738);
		_fldIntField = (XbufVariableIntField)_schema.field((short)32736);
		_fldLongField = (XbufVariableLongField)_schema.field((short)32734);
		_fldFloatField = (XbufFloatField)_schema.field((short)32732);
		_fldDoubleField = (XbufDoubleField)_schema.field((short)32730);
		_fldDateField = (XbufVariableDateField)_schema.field((short)32725);
		_fldCurrencyField = (XbufCurrencyField)_schema.field((short)32723);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.Enumeration>)_schema.field((short)32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.IntEnumeration>)_schema.field((short)32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.CharEnumeration>)_schema.field((short)32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.StringEnumeration>)_schema.field((short)32745);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field((short)32743);
		_fldByteArrayField = (XbufVariableByteListField)_schema.field((short)32741);
		_fldCharArrayField = (XbufVariableCharListField)_schema.field((short)32739);
		_fldShortArrayField = (XbufVariableShortListField)_schema.field((short)32737);
		_fldIntArrayField = (XbufVariableIntListField)_schema.field((short)32735);
		_fldLongArrayField = (XbufVariableLongListField)_schema.field((short)32733);
		_fldFloatArrayField = (XbufFloatListField)_schema.field((short)32731);
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field((short)32729);
		_fldStringField = (XbufStringField)_schema.field((short)32728);
		_fldStringArrayField = (XbufStringListField)_schema.field((short)32727);
		_fldPooledStringField = (XbufStringField)_schema.field((short)32726);
		_fldDateArrayField = (XbufVariableDateListField)_schema.field((short)32724);
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field((short)32722);
		
		// Create simple field bitmask.
		_fieldBitmask = new long[1];

		// Force all future instances of this entity to be limited to the
		// fields set through the setFieldInterest call.
		_objectInstantiated = true;

		// Initialize fields that must be set up per instance.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Reference tracking is decided once per instance. When it is off, _refTracker stays null
		// and acquire, dispose and undispose take the untracked branch.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// The count starts at 0, the disposed state, so an instance must pass through undispose
		// before use; create does this.
		_ownershipCount = new AtomicInteger(0);
		
		// Set up the container.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));	
		// This is read once from the container, and sync compares schema positions against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	

	/**
	 * Static factory method for Child3.
	 *
	 * @return A new Child3.
	 */
	public static Child3 create() {
		// This takes an instance from the pool and sets its owner count to 1 through undispose.
		// The caller owns that one reference and releases it with dispose.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Static factory method for Child3.
	 *		
	 * @param serializedContainer A serialized xbuf container containing xbuf entity payload. This
	 * byte array must either be a fully serialized xbuf container produced by {@link #serializeToByteArray}
	 * or serialized xbuf entity directly produced by Child3.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return A new Child3.
	 *
	 * @exception <code>RuntimeException</code>  if the given container is not a valid Xbuf container or a valid Xbuf
	 * entity for this type.
	 */
	public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {

		// Allocate entity from the pool and desync.
			Child3 entity = create();

		// Copy content into the container and desync.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// The caller's array has already been copied into the backing buffer, so it may be changed
		// after this returns. desync then fills the fields under the given policy.
		entity._container.desync(desyncPolicy);

		// Return entity.
		return (Child3)entity;		
	}

	/**
	 * Static factory method for Child3.
	 *		
	 * @param serializedContainer A serialized xbuf container containing xbuf entity payload. This
	 * byte array must either be a fully serialized xbuf container produced by {@link #serializeToByteArray}
	 * or serialized xbuf entity directly produced by Child3.
	 *
	 * @return A new Child3.
	 *
	 * @exception <code>RuntimeException</code>  if the given container is not a valid Xbuf container or a valid Xbuf
	 * entity for this type.
	 */
	public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Uses XbufDesyncPolicy.Copy rather than the class-wide value set with setDesyncPolicy.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Static factory method for Child3.
	 *		
	 * @param serializedContainer A serialized xbuf container containing xbuf entity payload. This
	 * byte array must either be a fully serialized xbuf container produced by {@link #serializeToByteArray}
	 * or serialized xbuf entity directly produced by Child3.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return A new Child3.
	 *
	 * @exception <code>RuntimeException</code>  if the given container is not a valid Xbuf container or a valid Xbuf
	 * entity for this type.
	 */
	public static Child3 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Static factory method for Child3.
	 *		
	 * @param serializedContainer A serialized xbuf container containing xbuf entity payload. This
	 * byte array must either be a fully serialized xbuf container produced by {@link #serializeToByteArray}
	 * or serialized xbuf entity directly produced by Child3.
	 *
	 * @return A new Child3.
	 *
	 * @exception <code>RuntimeException</code>  if the given container is not a valid Xbuf container or a valid Xbuf
	 * entity for this type.
	 */
	public static Child3 createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Static method to set the desync policy for this container.
	 *
	 * @param val The desync policy;
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Static method to retrieve desync policy for this container.
	 *
	 * @return The desync policy.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/**
 	 * Sets the field interest set for this xbuf entity. Field interest settings are applied to all
	 * objects of this type.
	 *
	 * Note that this method can only be called <b>before</b> the first object of this type is
	 * created. Calling this method when an object of this type exists results in an
	 * <code>IllegalStateException</code> being thrown.
	 *
	 * @param fieldIds A list of field ids that should be populated when creating this type of
	 * entity.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
	
		// Do not allow field interest alterations after the fact.
		if (_objectInstantiated) {
			// The constructor sets _objectInstantiated and nothing resets it. Once any Child3
			// exists, pooled or made with new, the interest set is fixed for the life of the
			// class.
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Create field interest bitmask.
		_fieldInterestBitmask = new long[1];

		// XRogType is always of interest.
		_fieldInterestBitmask[0] |= 1L; // XRogType

		// Each field id maps to one bit of word 0, in createSchema order. 32752 is bit 1 (2L),
		// 32750 is bit 2 (4L), and so on up to 32722 at bit 31 (2147483648L), which is why the
		// mask is a long. Example: fieldIds of [32752, 32736] gives 1 | 2 | 512 = 515. Ids not
		// listed here are ignored. Duplicates are harmless because the bits are ORed. contains
		// boxes the int, so the list must hold Integer values. A null list throws
		// NullPointerException here, after the mask has already been replaced with XRogType alone.
		if (fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 2L;
		}

		if (fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 4L;
		}

		if (fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 8L;
		}

		if (fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 16L;
		}

		if (fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 32L;
		}

		if (fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 64L;
		}

		if (fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 128L;
		}

		if (fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 256L;
		}

		if (fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 512L;
		}

		if (fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 1024L;
		}

		if (fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 2048L;
		}

		if (fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 4096L;
		}

		if (fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 8192L;
		}

		if (fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 16384L;
		}

		if (fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 32768L;
		}

		if (fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 65536L;
		}

		if (fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 131072L;
		}

		if (fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 262144L;
		}

		if (fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 524288L;
		}

		if (fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 1048576L;
		}

		if (fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 2097152L;
		}

		if (fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 4194304L;
		}

		if (fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 8388608L;
		}

		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 16777216L;
		}

		if (fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 33554432L;
		}

		if (fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 67108864L;
		}

		if (fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 134217728L;
		}

		if (fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 268435456L;
		}

		if (fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 536870912L;
		}

		if (fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 1073741824L;
		}

		if (fieldIds.contains(32722)) {
			_fieldInterestBitmask[0] |= 2147483648L;
		}

	}

	/**
	 * This type has nothing to release here. init and every deserialize method call it first.
	 */
	private final void clearFieldReferences() {
	}

	/**
	 * Clears this object's content.
	 */
	public final void clearContent() {
		// Every field is cleared through its public clear method, which marks the entity dirty.
		// The readOnly flag is not consulted.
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
	}
	
	/**
	 * Syncs the bitmask values with field set states.
	 */
	public final void syncFieldBitmask() {
		// Sets or clears one bit per listed field from its has method, using the bits of
		// setFieldInterest; for example booleanField is 32L and stringField is 134217728L. Bits
		// for the enum and list fields are not touched here and keep their previous values.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0]  &= ~1L;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0]  &= ~32L;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0]  &= ~64L;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0]  &= ~128L;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0]  &= ~256L;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0]  &= ~512L;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0]  &= ~1024L;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0]  &= ~2048L;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0]  &= ~4096L;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0]  &= ~8192L;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 16384L;
		} else {
			_fieldBitmask[0]  &= ~16384L;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 134217728L;
		} else {
			_fieldBitmask[0]  &= ~134217728L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 536870912L;
		} else {
			_fieldBitmask[0]  &= ~536870912L;
		}
	}
	
	/**
	 * Clears the fields whose bits are not set in the current field bitmask.
	 */
	public final void desyncFieldBitmask() {
		// Clears each listed field whose bit is 0. A bitmask of exactly 1L keeps XRogType and
		// clears the other twelve fields handled here. Fields without a test here are left as they
		// are.
		if ((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 32L) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & 64L) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & 128L) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & 256L) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & 512L) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & 1024L) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & 2048L) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & 4096L) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & 8192L) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & 16384L) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 134217728L) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & 536870912L) == 0) {
			clearPooledStringField();
		}
	}

	/**
	 * Returns the backing buffer for this object's serialized form.
	 *
	 * The backing buffer is only useful after a call to sync or desync.
	 *
	 * @return The backing buffer.	
	 */
	public final PktBuffer getBackingBuffer() {
		// The buffer reflects setter changes only after sync. Before that it holds the content
		// from the last sync or deserialize.
		return _container.getBackingBuffer();
	}
	
	/**
 	 * Sets the desired optimizations to perform on the xbuf entity.
	 *
	 * Note that this method can only be called <b>before</b> the first object of this type is
	 * created. Calling this method when an object of this type exists results in an
	 * <code>IllegalStateException</code> being thrown.
	 *
	 * @param val The optimization val. Should be one of SPARSE_CONTENT
	 * or SPARSE_INTEREST or a binary combination of both.
	 */
	public static final void optimizeFor(int val) {
		// The same rule as setFieldInterest applies: hints are class-wide and are fixed once any
		// instance exists.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final void setAsReadOnly() {
		// Only init turns this back off.
		readOnly = true;
	}
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	/* Returns xRogType field id. */
	public static final int getXRogTypeFieldId() {
		return 1;
	}
	
	/**
	 * Sets the field value for xRogType on this Child3.
	 *
	 * Update the field with the given value. If the field is already set, the
	 * value is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// A read-only entity refuses the write before any field state changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Gets the field value for xRogType on this Child3.
	 *
	 * @return the xRogType field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType()  {
		return _fldXRogType.getValue();
	}
	
	/**
	 * Sets the field value for xRogType on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// The setFrom forms reject null with IllegalArgumentException, unlike the enum, date,
		// currency and string value setters, which treat null as clear.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldXRogType.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for xRogType.
	 *
	 * @return the backing field for xRogType.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	} 

	/**
	 * Clears the field value for xRogType on this Child3.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns enumField field id. */
	public static final int getEnumFieldFieldId() {
		return 32752;
	}

	/**
	 * Sets the field value for enumField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// null clears the field instead of storing 0, so hasEnumField turns false.
		if (val != null) {
			_fldEnumField.setValue(val);
		}
		else {
			_fldEnumField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for enumField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldEnumField.setValueFrom(val);
				
		_isDirty = true;
					}
					
	/**
	 * Gets the backing field for enumField.
	 *
	 * @return the backing field for enumField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	/**
	 * Bean style setter for enumField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The enumField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 enumField(com.prilavia.adm.test.unit.xbuf.Enumeration val) {
		setEnumField(val);
		return this;
	}
		
	/**
	 * Gets the field value for enumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the enumField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("enumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField()  {
		// The getter returns null for an unset field. getEnumField(default) and
		// getEnumFieldOrThrow tell an unset field apart from a set one.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : (com.prilavia.adm.test.unit.xbuf.Enumeration)null;
	}

	/**
	 * Gets the field value for enumField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the enumField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumFieldOrThrow() {
		// An unset field raises ERogFieldNotSetException instead of returning null.
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	/**
	 * Gets the field value for enumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the enumField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration defaultIfNotSet) {
		return hasEnumField() ?  getEnumField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	} 

	/**
	 * Clears the field value for enumField on this Child3.
	 */
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns intEnumField field id. */
	public static final int getIntEnumFieldFieldId() {
		return 32750;
	}

	/**
	 * Sets the field value for intEnumField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	public final void setIntEnumField(com.prilavia.adm.test.unit.xbuf.IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldIntEnumField.setValue(val);
		}
		else {
			_fldIntEnumField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for intEnumField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldIntEnumField.setValueFrom(val);
				
		_isDirty = true;
					}
					
	/**
	 * Gets the backing field for intEnumField.
	 *
	 * @return the backing field for intEnumField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}

	/**
	 * Bean style setter for intEnumField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The intEnumField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 intEnumField(com.prilavia.adm.test.unit.xbuf.IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
		
	/**
	 * Gets the field value for intEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the intEnumField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumField()  {
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : (com.prilavia.adm.test.unit.xbuf.IntEnumeration)null;
	}

	/**
	 * Gets the field value for intEnumField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the intEnumField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	/**
	 * Gets the field value for intEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the intEnumField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.xbuf.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ?  getIntEnumField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	} 

	/**
	 * Clears the field value for intEnumField on this Child3.
	 */
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns charEnumField field id. */
	public static final int getCharEnumFieldFieldId() {
		return 32748;
	}

	/**
	 * Sets the field value for charEnumField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	public final void setCharEnumField(com.prilavia.adm.test.unit.xbuf.CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCharEnumField.setValue(val);
		}
		else {
			_fldCharEnumField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for charEnumField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldCharEnumField.setValueFrom(val);
				
		_isDirty = true;
					}
					
	/**
	 * Gets the backing field for charEnumField.
	 *
	 * @return the backing field for charEnumField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	/**
	 * Bean style setter for charEnumField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The charEnumField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 charEnumField(com.prilavia.adm.test.unit.xbuf.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
		
	/**
	 * Gets the field value for charEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the charEnumField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumField()  {
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : (com.prilavia.adm.test.unit.xbuf.CharEnumeration)null;
	}

	/**
	 * Gets the field value for charEnumField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the charEnumField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	/**
	 * Gets the field value for charEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the charEnumField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.xbuf.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ?  getCharEnumField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	} 

	/**
	 * Clears the field value for charEnumField on this Child3.
	 */
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns stringEnumField field id. */
	public static final int getStringEnumFieldFieldId() {
		return 32746;
	}

	/**
	 * Sets the field value for stringEnumField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	public final void setStringEnumField(com.prilavia.adm.test.unit.xbuf.StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldStringEnumField.setValue(val);
		}
		else {
			_fldStringEnumField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for stringEnumField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldStringEnumField.setValueFrom(val);
				
		_isDirty = true;
					}
					
	/**
	 * Gets the backing field for stringEnumField.
	 *
	 * @return the backing field for stringEnumField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumFieldField() {
		return _fldStringEnumField;
	}

	/**
	 * Bean style setter for stringEnumField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The stringEnumField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringEnumField(com.prilavia.adm.test.unit.xbuf.StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}
		
	/**
	 * Gets the field value for stringEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the stringEnumField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumField()  {
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : (com.prilavia.adm.test.unit.xbuf.StringEnumeration)null;
	}

	/**
	 * Gets the field value for stringEnumField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the stringEnumField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	/**
	 * Gets the field value for stringEnumField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the stringEnumField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.xbuf.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ?  getStringEnumField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	} 

	/**
	 * Clears the field value for stringEnumField on this Child3.
	 */
	public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns booleanField field id. */
	public static final int getBooleanFieldFieldId() {
		return 32744;
	}

	/**
	 * Sets the field value for booleanField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for booleanField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The booleanField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}
		
	/**
	 * Gets the field value for booleanField on this Child3.
	 *
	 * @return the booleanField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField()  {
		// The primitive getter does not test hasBooleanField. Use the has method, the default form
		// or the OrThrow form to tell an unset field from a set one.
		return _fldBooleanField.getValue();
	}
	
	/**
	 * Sets the field value for booleanField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldBooleanField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for booleanField.
	 *
	 * @return the backing field for booleanField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}
	
	/**
	 * Gets the field value for booleanField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the booleanField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	/**
	 * Gets the field value for booleanField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the booleanField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ?  getBooleanField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	} 

	/**
	 * Clears the field value for booleanField on this Child3.
	 */
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns byteField field id. */
	public static final int getByteFieldFieldId() {
		return 32742;
	}

	/**
	 * Sets the field value for byteField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for byteField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The byteField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 byteField(byte val) {
		setByteField(val);
		return this;
	}
		
	/**
	 * Gets the field value for byteField on this Child3.
	 *
	 * @return the byteField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("byteField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final byte getByteField()  {
		return (byte)_fldByteField.getValue();
	}
	
	/**
	 * Sets the field value for byteField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldByteField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for byteField.
	 *
	 * @return the backing field for byteField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}
	
	/**
	 * Gets the field value for byteField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the byteField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	/**
	 * Gets the field value for byteField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the byteField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ?  getByteField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	} 

	/**
	 * Clears the field value for byteField on this Child3.
	 */
	public final void clearByteField() {
		_fldByteField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns charField field id. */
	public static final int getCharFieldFieldId() {
		return 32740;
	}

	/**
	 * Sets the field value for charField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for charField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The charField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 charField(char val) {
		setCharField(val);
		return this;
	}
		
	/**
	 * Gets the field value for charField on this Child3.
	 *
	 * @return the charField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final char getCharField()  {
		return (char)_fldCharField.getValue();
	}
	
	/**
	 * Sets the field value for charField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldCharField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for charField.
	 *
	 * @return the backing field for charField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
	}
	
	/**
	 * Gets the field value for charField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the charField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	/**
	 * Gets the field value for charField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the charField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ?  getCharField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	} 

	/**
	 * Clears the field value for charField on this Child3.
	 */
	public final void clearCharField() {
		_fldCharField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns shortField field id. */
	public static final int getShortFieldFieldId() {
		return 32738;
	}

	/**
	 * Sets the field value for shortField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for shortField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The shortField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 shortField(short val) {
		setShortField(val);
		return this;
	}
		
	/**
	 * Gets the field value for shortField on this Child3.
	 *
	 * @return the shortField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("shortField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getShortField()  {
		return (short)_fldShortField.getValue();
	}
	
	/**
	 * Sets the field value for shortField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldShortField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for shortField.
	 *
	 * @return the backing field for shortField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
	}
	
	/**
	 * Gets the field value for shortField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the shortField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	/**
	 * Gets the field value for shortField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the shortField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ?  getShortField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	} 

	/**
	 * Clears the field value for shortField on this Child3.
	 */
	public final void clearShortField() {
		_fldShortField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns intField field id. */
	public static final int getIntFieldFieldId() {
		return 32736;
	}

	/**
	 * Sets the field value for intField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for intField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The intField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 intField(int val) {
		setIntField(val);
		return this;
	}
		
	/**
	 * Gets the field value for intField on this Child3.
	 *
	 * @return the intField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getIntField()  {
		return (int)_fldIntField.getValue();
	}
	
	/**
	 * Sets the field value for intField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldIntField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for intField.
	 *
	 * @return the backing field for intField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}
	
	/**
	 * Gets the field value for intField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the intField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	/**
	 * Gets the field value for intField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the intField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ?  getIntField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	} 

	/**
	 * Clears the field value for intField on this Child3.
	 */
	public final void clearIntField() {
		_fldIntField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns longField field id. */
	public static final int getLongFieldFieldId() {
		return 32734;
	}

	/**
	 * Sets the field value for longField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for longField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The longField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 longField(long val) {
		setLongField(val);
		return this;
	}
		
	/**
	 * Gets the field value for longField on this Child3.
	 *
	 * @return the longField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("longField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getLongField()  {
		return (long)_fldLongField.getValue();
	}
	
	/**
	 * Sets the field value for longField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldLongField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for longField.
	 *
	 * @return the backing field for longField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}
	
	/**
	 * Gets the field value for longField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the longField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	/**
	 * Gets the field value for longField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the longField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ?  getLongField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	} 

	/**
	 * Clears the field value for longField on this Child3.
	 */
	public final void clearLongField() {
		_fldLongField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns floatField field id. */
	public static final int getFloatFieldFieldId() {
		return 32732;
	}

	/**
	 * Sets the field value for floatField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for floatField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The floatField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 floatField(float val) {
		setFloatField(val);
		return this;
	}
		
	/**
	 * Gets the field value for floatField on this Child3.
	 *
	 * @return the floatField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("floatField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField()  {
		return _fldFloatField.getValue();
	}
	
	/**
	 * Sets the field value for floatField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldFloatField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for floatField.
	 *
	 * @return the backing field for floatField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}
	
	/**
	 * Gets the field value for floatField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the floatField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	/**
	 * Gets the field value for floatField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the floatField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ?  getFloatField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	} 

	/**
	 * Clears the field value for floatField on this Child3.
	 */
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns doubleField field id. */
	public static final int getDoubleFieldFieldId() {
		return 32730;
	}

	/**
	 * Sets the field value for doubleField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleField.setValue(val);
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for doubleField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The doubleField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 doubleField(double val) {
		setDoubleField(val);
		return this;
	}
		
	/**
	 * Gets the field value for doubleField on this Child3.
	 *
	 * @return the doubleField field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField()  {
		return _fldDoubleField.getValue();
	}
	
	/**
	 * Sets the field value for doubleField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldDoubleField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for doubleField.
	 *
	 * @return the backing field for doubleField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}
	
	/**
	 * Gets the field value for doubleField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the doubleField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	/**
	 * Gets the field value for doubleField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the doubleField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ?  getDoubleField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	} 

	/**
	 * Clears the field value for doubleField on this Child3.
	 */
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns dateField field id. */
	public static final int getDateFieldFieldId() {
		return 32725;
	}

	/**
	 * Sets the field value for dateField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added. A null value clears the field.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(java.util.Date val) {		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Any time is stored, before the epoch too. Only null clears the field.
		if (val != null) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for dateField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The dateField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 dateField(java.util.Date val) {
		setDateField(val);
		return this;
	}
		
	/**
	 * Gets the field value for dateField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the dateField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("dateField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField()  {
		// This returns null when the field is unset.
		return _fldDateField.getValue();
	}
	
	/**
	 * Sets the field value for dateField on this Child3.
	 * Updates the field with the given timestamp. If the field is already set, the
	 * val is updated. Otherwise, it is added. A negative timestamp clears the field.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// For raw milliseconds, 0 is stored and any negative timestamp clears the field.
		if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	/**
	 * Gets the field value for dateField on this Child3 as a
	 * timestamp.
	 *
	 * @return the dateField field value as a timestamp.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	/**
	 * Sets the field value for dateField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldDateField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for dateField.
	 *
	 * @return the backing field for dateField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}
	/**
	 * Gets the field value for dateField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the dateField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}
	/**
	 * Gets the timestamp value for dateField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the dateField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	/**
	 * Gets the field value for dateField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the dateField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
		return hasDateField() ?  getDateField() : defaultIfNotSet;
	}
	/**
	 * Gets the timestamp value for dateField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the dateField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ?  getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	} 

	/**
	 * Clears the field value for dateField on this Child3.
	 */
	public final void clearDateField() {
		_fldDateField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns currencyField field id. */
	public static final int getCurrencyFieldFieldId() {
		return 32723;
	}

	/**
	 * Sets the field value for currencyField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCurrencyField.setValue(val);
		}
		else {
			_fldCurrencyField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for currencyField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The currencyField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 currencyField(java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}
		
	/**
	 * Gets the field value for currencyField on this Child3.
	 *
	 * @return the currencyField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField()  {
		return _fldCurrencyField.getValue();
	}
	
	/**
	 * Sets the field value for currencyField on this Child3.
	 * This method allow zero copy setting of the object field by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldCurrencyField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for currencyField.
	 *
	 * @return the backing field for currencyField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}
	
	/**
	 * Gets the field value for currencyField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the currencyField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	/**
	 * Gets the field value for currencyField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the currencyField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ?  getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	} 

	/**
	 * Clears the field value for currencyField on this Child3.
	 */
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns enumArrayField field id. */
	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	/**
	 * Sets the field value for enumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && val.length != 0)) && _fldEnumArrayField.getValues().size() == 0 ) {
			// This returns when the input is null or empty and the field is already empty. It
			// skips the dirty flag, so repeated null sets do not force a resync.
			return;
		}
		_fldEnumArrayField.clearValue();
		if (val != null) {
			for(int i = 0; i < val.length; i++) {
				// Null elements are dropped, not rejected: {A, null, B} is stored as {A, B}. The
				// string, date and currency array setters throw instead.
				if (val[i] != null) {
					_fldEnumArrayField.addValue(val[i]);
				}
			}	
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for enumArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldEnumArrayField.clearValue();
		// toFirst moves the iterator back to its start before reading, so a partly consumed
		// iterator is still read in full. Null elements are dropped, as in setEnumArrayField.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				com.prilavia.adm.test.unit.xbuf.Enumeration v = val.next();
				if (v != null) {
					_fldEnumArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the enumArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
		public final void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			// A null element is ignored here without error, while addStringArrayField,
			// addDateArrayField and addCurrencyArrayField throw.
			if (val == null) {
				return;
			}
			_fldEnumArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for enumArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The enumArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 enumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}
	
	/**
	 * Sets the field value for enumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @deprecated replaced by @{link #setEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[])}
	 * @param val The val field values.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && !val.isEmpty())) && _fldEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		// This goes through clearEnumArrayField, which sets the dirty flag even if no element is
		// added afterwards.
		clearEnumArrayField();
		if (val != null) {
			for(int i = 0; i < val.size(); i++) {
				if (val.get(i) != null) {
					_fldEnumArrayField.addValue(val.get(i));
				}
			}	
		}
		
		_isDirty = true;
	}
	

	
	/**
	 * Gets the field value for enumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the enumArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayField()  {
		// An empty list reads as null, in line with the NON_EMPTY JSON rule, so this getter cannot
		// tell unset from empty.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.xbuf.Enumeration[] val = getEnumArrayField(); 
		// The zero-length result is the shared EMPTY_ARRAY. Callers must not count on getting a
		// fresh array from this method.
		return val != null ? val : com.prilavia.adm.test.unit.xbuf.Enumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Gets the field value for enumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns an empty list.
	 *
	 * @return the enumArrayField field list.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList()  {
		// A new list is built on each call, and changes to it do not reach the field.
		XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {			
			XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
			  rc.add(it.next());
			}		
		}
		return rc;
	}

	/**
	 * Gets an <code>XIterator</code> over the list stored in the enumArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the enumArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for enumArrayField on this Child3.
	 */
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns intEnumArrayField field id. */
	public static final int getIntEnumArrayFieldFieldId() {
		return 32749;
	}

	/**
	 * Sets the field value for intEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && val.length != 0)) && _fldIntEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		_fldIntEnumArrayField.clearValue();
		if (val != null) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldIntEnumArrayField.addValue(val[i]);
				}
			}	
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for intEnumArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldIntEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				com.prilavia.adm.test.unit.xbuf.IntEnumeration v = val.next();
				if (v != null) {
					_fldIntEnumArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the intEnumArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
		public final void addIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			if (val == null) {
				return;
			}
			_fldIntEnumArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for intEnumArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The intEnumArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 intEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}
	
	/**
	 * Sets the field value for intEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @deprecated replaced by @{link #setIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration[])}
	 * @param val The val field values.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && !val.isEmpty())) && _fldIntEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		clearIntEnumArrayField();
		if (val != null) {
			for(int i = 0; i < val.size(); i++) {
				if (val.get(i) != null) {
					_fldIntEnumArrayField.addValue(val.get(i));
				}
			}	
		}
		
		_isDirty = true;
	}
	

	
	/**
	 * Gets the field value for intEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the intEnumArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.xbuf.IntEnumeration[] getIntEnumArrayField()  {
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.xbuf.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.xbuf.IntEnumeration[] val = getIntEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.xbuf.IntEnumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Gets the field value for intEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns an empty list.
	 *
	 * @return the intEnumArrayField field list.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldList()  {
		XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {			
			XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) {
			  rc.add(it.next());
			}		
		}
		return rc;
	}

	/**
	 * Gets an <code>XIterator</code> over the list stored in the intEnumArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the intEnumArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldIterator() {
		return _fldIntEnumArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for intEnumArrayField on this Child3.
	 */
	public final void clearIntEnumArrayField() {
		_fldIntEnumArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns charEnumArrayField field id. */
	public static final int getCharEnumArrayFieldFieldId() {
		return 32747;
	}

	/**
	 * Sets the field value for charEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && val.length != 0)) && _fldCharEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		_fldCharEnumArrayField.clearValue();
		if (val != null) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldCharEnumArrayField.addValue(val[i]);
				}
			}	
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for charEnumArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldCharEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				com.prilavia.adm.test.unit.xbuf.CharEnumeration v = val.next();
				if (v != null) {
					_fldCharEnumArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the charEnumArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
		public final void addCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			if (val == null) {
				return;
			}
			_fldCharEnumArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for charEnumArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The charEnumArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 charEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	
	/**
	 * Sets the field value for charEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @deprecated replaced by @{link #setCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration[])}
	 * @param val The val field values.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && !val.isEmpty())) && _fldCharEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		clearCharEnumArrayField();
		if (val != null) {
			for(int i = 0; i < val.size(); i++) {
				if (val.get(i) != null) {
					_fldCharEnumArrayField.addValue(val.get(i));
				}
			}	
		}
		
		_isDirty = true;
	}
	

	
	/**
	 * Gets the field value for charEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the charEnumArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.xbuf.CharEnumeration[] getCharEnumArrayField()  {
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.xbuf.CharEnumeration[] val = getCharEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.xbuf.CharEnumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Gets the field value for charEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns an empty list.
	 *
	 * @return the charEnumArrayField field list.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldList()  {
		XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {			
			XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) {
			  rc.add(it.next());
			}		
		}
		return rc;
	}

	/**
	 * Gets an <code>XIterator</code> over the list stored in the charEnumArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the charEnumArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldIterator() {
		return _fldCharEnumArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for charEnumArrayField on this Child3.
	 */
	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns stringEnumArrayField field id. */
	public static final int getStringEnumArrayFieldFieldId() {
		return 32745;
	}

	/**
	 * Sets the field value for stringEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && val.length != 0)) && _fldStringEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		_fldStringEnumArrayField.clearValue();
		if (val != null) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldStringEnumArrayField.addValue(val[i]);
				}
			}	
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for stringEnumArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldStringEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				com.prilavia.adm.test.unit.xbuf.StringEnumeration v = val.next();
				if (v != null) {
					_fldStringEnumArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the stringEnumArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
		public final void addStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			if (val == null) {
				return;
			}
			_fldStringEnumArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for stringEnumArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The stringEnumArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}
	
	/**
	 * Sets the field value for stringEnumArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @deprecated replaced by @{link #setStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration[])}
	 * @param val The val field values.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		//Optimization for repeated setting to null
		if( (!(val != null && !val.isEmpty())) && _fldStringEnumArrayField.getValues().size() == 0 ) {
			return;
		}
		clearStringEnumArrayField();
		if (val != null) {
			for(int i = 0; i < val.size(); i++) {
				if (val.get(i) != null) {
					_fldStringEnumArrayField.addValue(val.get(i));
				}
			}	
		}
		
		_isDirty = true;
	}
	

	
	/**
	 * Gets the field value for stringEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the stringEnumArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.xbuf.StringEnumeration[] getStringEnumArrayField()  {
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			return _fldStringEnumArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.xbuf.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.xbuf.StringEnumeration[] val = getStringEnumArrayField(); 
		return val != null ? val : com.prilavia.adm.test.unit.xbuf.StringEnumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Gets the field value for stringEnumArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns an empty list.
	 *
	 * @return the stringEnumArrayField field list.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldList()  {
		XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration>();
		if (_fldStringEnumArrayField.getValues().size() > 0) {			
			XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
			while (it.hasNext()) {
			  rc.add(it.next());
			}		
		}
		return rc;
	}

	/**
	 * Gets an <code>XIterator</code> over the list stored in the stringEnumArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the stringEnumArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldIterator() {
		return _fldStringEnumArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for stringEnumArrayField on this Child3.
	 */
	public final void clearStringEnumArrayField() {
		_fldStringEnumArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns booleanArrayField field id. */
	public static final int getBooleanArrayFieldFieldId() {
		return 32743;
	}

	/**
	 * Sets the field value for booleanArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// The field is cleared first, so a null or empty argument leaves it empty. The dirty flag
		// is set either way.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for booleanArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldBooleanArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the booleanArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addBooleanArrayField(boolean val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			// The value is appended to what is already there. Primitive values have no null case.
			_fldBooleanArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for booleanArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The booleanArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for booleanArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the booleanArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField()  {
		// This returns null when the field holds no values. Otherwise getValuesAsArray supplies
		// the values, which per the javadoc are private to the caller.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the booleanArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the booleanArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for booleanArrayField on this Child3.
	 */
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns byteArrayField field id. */
	public static final int getByteArrayFieldFieldId() {
		return 32741;
	}

	/**
	 * Sets the field value for byteArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for byteArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the byteArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addByteArrayField(byte val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldByteArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for byteArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The byteArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for byteArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the byteArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField()  {
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the byteArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the byteArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for byteArrayField on this Child3.
	 */
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns charArrayField field id. */
	public static final int getCharArrayFieldFieldId() {
		return 32739;
	}

	/**
	 * Sets the field value for charArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for charArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the charArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addCharArrayField(char val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldCharArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for charArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The charArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for charArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the charArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField()  {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the charArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the charArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for charArrayField on this Child3.
	 */
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns shortArrayField field id. */
	public static final int getShortArrayFieldFieldId() {
		return 32737;
	}

	/**
	 * Sets the field value for shortArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for shortArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the shortArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addShortArrayField(short val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldShortArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for shortArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The shortArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for shortArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the shortArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField()  {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the shortArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the shortArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for shortArrayField on this Child3.
	 */
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns intArrayField field id. */
	public static final int getIntArrayFieldFieldId() {
		return 32735;
	}

	/**
	 * Sets the field value for intArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for intArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the intArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addIntArrayField(int val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldIntArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for intArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The intArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for intArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the intArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField()  {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the intArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the intArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for intArrayField on this Child3.
	 */
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns longArrayField field id. */
	public static final int getLongArrayFieldFieldId() {
		return 32733;
	}

	/**
	 * Sets the field value for longArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for longArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the longArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addLongArrayField(long val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldLongArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for longArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The longArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for longArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the longArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField()  {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the longArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the longArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for longArrayField on this Child3.
	 */
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns floatArrayField field id. */
	public static final int getFloatArrayFieldFieldId() {
		return 32731;
	}

	/**
	 * Sets the field value for floatArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for floatArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the floatArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addFloatArrayField(float val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldFloatArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for floatArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The floatArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for floatArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the floatArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField()  {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the floatArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the floatArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for floatArrayField on this Child3.
	 */
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns doubleArrayField field id. */
	public static final int getDoubleArrayFieldFieldId() {
		return 32729;
	}

	/**
	 * Sets the field value for doubleArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for doubleArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the doubleArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addDoubleArrayField(double val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			_fldDoubleArrayField.addValue(val);
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for doubleArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The doubleArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for doubleArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the doubleArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField()  {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the doubleArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the doubleArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for doubleArrayField on this Child3.
	 */
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns stringField field id. */
	public static final int getStringFieldFieldId() {
		return 32728;
	}

	/**
	 * Sets the field value for stringField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	public final void setStringField(java.lang.String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldStringField.setValue(val);
		}
		else {
			_fldStringField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for stringField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The stringField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringField(java.lang.String val) {
		setStringField(val);
		return this;
	}
	
	/**
	 * Bean style setter for stringField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The stringField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}
			
	/**
	 * Gets the field value for stringField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the stringField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getStringField()  {
		return _fldStringField.getValue();
	}
	
	/**
	 * Sets the field value for stringField on this Child3 from an immutable
	 * value. An uninitialized or null value clears the field.
	 *
	 * @param val The val field value.
	 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void lendStringField(XString val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");
			}
			// val itself must be non-null, because calling isInitialized on null throws
			// NullPointerException. An uninitialized or null-valued XString clears the field
			// through setStringField, which also sets the dirty flag.
			if (!val.isInitialized() || val.isNull()) {
				setStringField((java.lang.String)null);
			}
			else {
			
							// Verify that the value is immutable.
				if (!val.isImmutable()) {
					// A mutable value is refused with IllegalArgumentException before the field is
					// changed.
					throw new IllegalArgumentException("value is mutable");
				}
			 
				_fldStringField.setValue(val);
				_isDirty = true;
			}
			return;
		}
	/**
	 * Sets the field value for stringField on this Child3.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
		return;
	}
	
	/**
	 * Gets the field value for stringField on this Child3.
	 *
	 * @return A new handle containing the value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		XString val = getStringFieldUnsafe();
		// This returns null when the field has no raw value, and the factory is then not called.
		return val != null ? factory.create(val, false) : null;
	}
	
	/**
	 * Sets the field value for stringField on this Child3.
	 *
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or a null-valued XString clears the field, whereas lendStringField
		// throws on a null reference.
		if (val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		}
		else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
		return;
	}
	
	/**
	 * Gets the field value for stringField on this Child3.
	 *
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}
	
	/**
	 * Gets a reference to the internal value of this Child3's stringField field.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @return A reference to the internal value. Do not modify the returned
	 * value. If the object has not been set, this method may return null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldStringField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for stringField.
	 *
	 * @return the backing field for stringField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}
	
	/**
	 * Gets the field value for stringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the stringField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}
	/**
	 * Gets the field value for stringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return A handle to the value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}
	/**
	 * Gets the field value for stringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @param val A handle to fill with the value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}
	/**
	 * Gets a reference to the internal value of this Child3's stringField field.
	 * <p>
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @return A reference to the internal value. Do not modify the returned
	 * value. If the object has not been set, an ERogFieldNotSetException is thrown.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	/**
	 * Gets the field value for stringField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the stringField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
		
	/**
	 * Gets the field value for stringField on this Child3.
	 * <p>
	 * If the field has not been set, the method returns defaultIfNotSet.
	 *
	 * @param factory A factory that can create the appropriate instance type.
	 * @param defaultIfNotSet The value to return if the field has not been set. Can be null.
	 * @return The value if it has been set or defaultIfNotSet if it has not been set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return hasStringField() ? getStringFieldTo(factory) : defaultIfNotSet;
	}
	
	/**
	 * Gets the field value for stringField on this Child3.
	 * <p>
	 * Gets the value of the stringField by filling the passed in val. If the field has
	 * not been set, the method populates the passed in val
	 * with defaultIfNotSet.
	 *
	 * @param val The destination to fill.
	 * @param defaultIfNotSet The default value to fill in if the field has not been set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		}
		else {
			// When the field is unset, val is overwritten with defaultIfNotSet.
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * Gets a reference to the internal value of this Child3's stringField field.
	 * If the field has not been set, the method returns defaultIfNotSet
	 * instead.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @param defaultIfNotSet The default value to return if the field has none.
	 *
	 * @return A reference to the internal value if the field has been set. If the
	 * field has not been set, the passed in defaultIfNotSet reference is
	 * returned instead.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	} 

	/**
	 * Clears the field value for stringField on this Child3.
	 */
	public final void clearStringField() {
		_fldStringField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns stringArrayField field id. */
	public static final int getStringArrayFieldFieldId() {
		return 32727;
	}

	/**
	 * Sets the field value for stringArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(java.lang.String[] val) {		
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.length > 0) {
			// Every element is checked before the field is cleared. A null anywhere throws
			// NullPointerException and the existing values stay untouched.
			for(int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldStringArrayField.addValue(val[i]);
				}
			}
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for stringArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			// The null check walked the iterator to its end, and toFirst moves it back so the copy
			// below reads every element. The iterator must therefore support being moved back to
			// its start.
			val.toFirst();
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				java.lang.String v = val.next();
				if (v != null) {
					_fldStringArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the stringArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addStringArrayField(java.lang.String val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			// A null element throws here, matching setStringArrayField.
			if (val == null) {
				throw new NullPointerException("Can't add a null value to an array field.");
			}
			if (val != null) {
				_fldStringArrayField.addValue(val);
			}
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for stringArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The stringArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 stringArrayField(java.lang.String[] val) {
		setStringArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for stringArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the stringArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getStringArrayField()  {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
		final java.lang.String[] val = getStringArrayField(); 
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the stringArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the stringArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<java.lang.String> getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for stringArrayField on this Child3.
	 */
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns pooledStringField field id. */
	public static final int getPooledStringFieldFieldId() {
		return 32726;
	}

	/**
	 * Sets the field value for pooledStringField on this Child3.
	 *
	 * Update the field with the given val. If the field is already set, the
	 * val is updated. Otherwise, it is added.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	public final void setPooledStringField(java.lang.String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldPooledStringField.setValue(val);
		}
		else {
			_fldPooledStringField.clearValue();
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Bean style setter for pooledStringField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The pooledStringField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 pooledStringField(java.lang.String val) {
		setPooledStringField(val);
		return this;
	}
	
	/**
	 * Bean style setter for pooledStringField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The pooledStringField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}
			
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the pooledStringField field value if it is set or null if not.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getPooledStringField()  {
		return _fldPooledStringField.getValue();
	}
	
	/**
	 * Sets the field value for pooledStringField on this Child3 from an immutable
	 * value. An uninitialized or null value clears the field.
	 *
	 * @param val The val field value.
	 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void lendPooledStringField(XString val) {
			if (readOnly) {
				// This has the same rules as lendStringField: a null reference throws, an
				// uninitialized or null value clears the field, and a mutable value is refused.
				throw new IllegalStateException("node is read only");
			}
			if (!val.isInitialized() || val.isNull()) {
				setPooledStringField((java.lang.String)null);
			}
			else {
			
							// Verify that the value is immutable.
				if (!val.isImmutable()) {
					throw new IllegalArgumentException("value is mutable");
				}
			 
				_fldPooledStringField.setValue(val);
				_isDirty = true;
			}
			return;
		}
	/**
	 * Sets the field value for pooledStringField on this Child3.
	 *
	 * @param val The val field value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
		return;
	}
	
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 *
	 * @return A new handle containing the value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		XString val = getPooledStringFieldUnsafe();
		return val != null ? factory.create(val, false) : null;
	}
	
	/**
	 * Sets the field value for pooledStringField on this Child3.
	 *
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldPooledStringField.setValueFrom(val);
		}
		else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
		return;
	}
	
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 *
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		_fldPooledStringField.getValueTo(val);
	}
	
	/**
	 * Gets a reference to the internal value of this Child3's pooledStringField field.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @return A reference to the internal value. Do not modify the returned
	 * value. If the object has not been set, this method may return null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldPooledStringField.setValueFrom(val);
				
		_isDirty = true;
					}
	/**
	 * Gets the backing field for pooledStringField.
	 *
	 * @return the backing field for pooledStringField.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}
	
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return the pooledStringField field value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @return A handle to the value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 *
	 * @param val A handle to fill with the value.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}
	/**
	 * Gets a reference to the internal value of this Child3's pooledStringField field.
	 * <p>
	 * If the field is not set, an ERogFieldNotSetException is thrown.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @return A reference to the internal value. Do not modify the returned
	 * value. If the object has not been set, an ERogFieldNotSetException is thrown.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns defaultIfNotSet.
	 *
	 * @param defaultIfNotSet The value to return if the field has not been set.
	 * @return the pooledStringField field value if it is set or defaultIfNotSet if not.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.lang.String getPooledStringField(java.lang.String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
		
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * <p>
	 * If the field has not been set, the method returns defaultIfNotSet.
	 *
	 * @param factory A factory that can create the appropriate instance type.
	 * @param defaultIfNotSet The value to return if the field has not been set. Can be null.
	 * @return The value if it has been set or defaultIfNotSet if it has not been set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldTo(factory) : defaultIfNotSet;
	}
	
	/**
	 * Gets the field value for pooledStringField on this Child3.
	 * <p>
	 * Gets the value of the pooledStringField by filling the passed in val. If the field has
	 * not been set, the method populates the passed in val
	 * with defaultIfNotSet.
	 *
	 * @param val The destination to fill.
	 * @param defaultIfNotSet The default value to fill in if the field has not been set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		}
		else {
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * Gets a reference to the internal value of this Child3's pooledStringField field.
	 * If the field has not been set, the method returns defaultIfNotSet
	 * instead.
	 * <p>
	 * The value is not copied before it is returned to the users. As a result,
	 * no modifications to it should be performed and all users of this reference
	 * should treat it as though it was immutable.
	 *
	 * @param defaultIfNotSet The default value to return if the field has none.
	 *
	 * @return A reference to the internal value if the field has been set. If the
	 * field has not been set, the passed in defaultIfNotSet reference is
	 * returned instead.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Checks if a value has been set for this Child3.
	 *
	 * @return True if set, false if not.
	 */
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	} 

	/**
	 * Clears the field value for pooledStringField on this Child3.
	 */
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns dateArrayField field id. */
	public static final int getDateArrayFieldFieldId() {
		return 32724;
	}

	/**
	 * Sets the field value for dateArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {		
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldDateArrayField.addValue(val[i]);
				}
			}
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for dateArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				java.util.Date v = val.next();
				if (v != null) {
					_fldDateArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the dateArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addDateArrayField(java.util.Date val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			if (val == null) {
				throw new NullPointerException("Can't add a null value to an array field.");
			}
			if (val != null) {
				_fldDateArrayField.addValue(val);
			}
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for dateArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The dateArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 dateArrayField(java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for dateArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the dateArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField()  {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		final java.util.Date[] val = getDateArrayField(); 
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the dateArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the dateArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<java.util.Date> getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for dateArrayField on this Child3.
	 */
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
	

	/* Returns currencyArrayField field id. */
	public static final int getCurrencyArrayFieldFieldId() {
		return 32722;
	}

	/**
	 * Sets the field value for currencyArrayField on this Child3.
	 * All preexisting elements are removed.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {		
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldCurrencyArrayField.addValue(val[i]);
				}
			}
		}
		
		_isDirty = true;
		return;
	}
	
	/**
	 * Sets the field value for currencyArrayField on this Child3.
	 * All previously existing elements are removed, then the elements in the passed in
	 * iterator are added in order to the field collection.
	 * This method allow zero copy setting of the object arrays by passing the
	 * backing field directly to avoid object copies.
	 *
	 * @param val The val field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");	
		}
		// Verify that there are no null values.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				java.util.Currency v = val.next();
				if (v != null) {
					_fldCurrencyArrayField.addValue(v);
				}
			}
		}
		
		_isDirty = true;
		
	}

	/**
		 * Adds a value to the currencyArrayField list on this Child3.
		 *
		 * @param val The val field value.
		 */
		@com.fasterxml.jackson.annotation.JsonIgnore
		public final void addCurrencyArrayField(java.util.Currency val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");	
			}
			if (val == null) {
				throw new NullPointerException("Can't add a null value to an array field.");
			}
			if (val != null) {
				_fldCurrencyArrayField.addValue(val);
			}
			
			_isDirty = true;
		}
	
	/**
	 * Bean style setter for currencyArrayField on this Child3 that allows the invoker to
	 * update and return the instance of Child3 on the same line.
	 *
	 * @param val The currencyArrayField field value.
	 * @return This Child3 instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child3 currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}
	

	
	/**
	 * Gets the field value for currencyArrayField on this Child3.
	 * <p>
	 * If the field has not been explicitly set, this getter
	 * returns null.
	 *
	 * @return the currencyArrayField field list if it is set or null if not. The returned
	 * array is private to the caller. Modifications to the array are not applied to the
	 * underlying field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField()  {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}
	
	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final java.util.Currency[] val = getCurrencyArrayField(); 
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}
	
	
	/**
	 * Gets an <code>XIterator</code> over the list stored in the currencyArrayField for
	 * this Child3.
	 *
	 * The iterator is only valid for the current message. If the current message
	 * is disposed, and its array is disposed to a deferred dispose collection, this
	 * iterator is invalidated and users of the iterator may not call next on it
	 * thereafter.
	 *
	 * There is no guarantee that the iterator uses the same backing value between invocations
	 * so users of this iterator should not rely on the iterator reference remaining
	 * intact between method calls.
	 *
	 * @returns the currencyArrayField field list iterator.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}
	
	/**
	 * Clears the field values for currencyArrayField on this Child3.
	 */
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		
		_isDirty = true;
		return;
	} 
			

	/**
	 * True after any setter, adder or clear method since the last sync, deserialize or init.
	 */
	public final boolean isDirty() {
		return _isDirty;
	} 

	

	/** 
	 * Creates a schema for this entity. Schemas are part of the internal
	 * implementation and are not meant to be used directly by applications calling
	 * this object's public interface.
	 *
	 * @returns A schema for this entity
	 */
	public static final XbufSchema createSchema() {
		
		// Create field arrays.
		XbufField[] fields = new XbufField[32];
		
		// Array positions are the schema positions. sync tests these same numbers against
		// _lateSyncBoundary, and fieldMapById and fieldMapByName map ids and names to them. Adding
		// or reordering a field means changing this array, both maps, the desync chain, the sync
		// blocks and the bits in setFieldInterest together.
		fields[0] = (XbufField)XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = (XbufField)XbufVariableIntAdaptingField.create((short)32752, "EnumField", _adpEnumField);
		fields[2] = (XbufField)XbufVariableIntAdaptingField.create((short)32750, "IntEnumField", _adpIntEnumField);
		fields[3] = (XbufField)XbufVariableIntAdaptingField.create((short)32748, "CharEnumField", _adpCharEnumField);
		fields[4] = (XbufField)XbufVariableIntAdaptingField.create((short)32746, "StringEnumField", _adpStringEnumField);
		fields[5] = (XbufField)XbufVariableBooleanField.create((short)32744, "BooleanField");
		fields[6] = (XbufField)XbufVariableByteField.create((short)32742, "ByteField");
		fields[7] = (XbufField)XbufVariableCharField.create((short)32740, "CharField");
		fields[8] = (XbufField)XbufVariableShortField.create((short)32738, "ShortField");
		fields[9] = (XbufField)XbufVariableIntField.create((short)32736, "IntField");
		fields[10] = (XbufField)XbufVariableLongField.create((short)32734, "LongField");
		fields[11] = (XbufField)XbufFloatField.create((short)32732, "FloatField", false);
		fields[12] = (XbufField)XbufDoubleField.create((short)32730, "DoubleField", false);
		fields[13] = (XbufField)XbufVariableDateField.create((short)32725, "DateField");
		fields[14] = (XbufField)XbufCurrencyField.create((short)32723, "CurrencyField", false);
		fields[15] = (XbufField)XbufVariableIntAdaptingListField.create((short)32751, "EnumArrayField", _adpEnumArrayField);
		fields[16] = (XbufField)XbufVariableIntAdaptingListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField);
		fields[17] = (XbufField)XbufVariableIntAdaptingListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField);
		fields[18] = (XbufField)XbufVariableIntAdaptingListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField);
		fields[19] = (XbufField)XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
		fields[20] = (XbufField)XbufVariableByteListField.create((short)32741, "ByteArrayField");
		fields[21] = (XbufField)XbufVariableCharListField.create((short)32739, "CharArrayField");
		fields[22] = (XbufField)XbufVariableShortListField.create((short)32737, "ShortArrayField");
		fields[23] = (XbufField)XbufVariableIntListField.create((short)32735, "IntArrayField");
		fields[24] = (XbufField)XbufVariableLongListField.create((short)32733, "LongArrayField");
		fields[25] = (XbufField)XbufFloatListField.create((short)32731, "FloatArrayField");
		fields[26] = (XbufField)XbufDoubleListField.create((short)32729, "DoubleArrayField");
		fields[27] = (XbufField)XbufStringField.create((short)32728, "StringField");
		fields[28] = (XbufField)XbufStringListField.create((short)32727, "StringArrayField");
		fields[29] = (XbufField)XbufStringField.create((short)32726, "PooledStringField");
		fields[30] = (XbufField)XbufVariableDateListField.create((short)32724, "DateArrayField");
		fields[31] = (XbufField)XbufCurrencyListField.create((short)32722, "CurrencyArrayField");
		
		// This reads the static maps filled by the static block at the end of the class, so
		// building a schema depends on that block having run.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes the given object to the provided packet buffer.
	 * 
	 * @param buffer The packet buffer to serialize to.
	 * @param offset The offset in that buffer to start appending content.
	 *
	 * @return The number of bytes written.
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Synchronize changes to the container before serializing.
		sync();

		// Copy the container content into the buffer and return the number of bytes.
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// sync has run, so the container buffer from 0 to its length is the complete serialized
		// entity. That many bytes are copied to buffer at offset, and the count is returned.
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;		
	}

	/**
	 * Serializes the given object to a byte array.
	 * 
	 * @return The serialized content in a byte array.
	 */
	public final byte[] serializeToByteArray() {
		// Synchronize changes to the container before serializing.
		sync();

		// Copy the container content into a new byte array.
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// The array is sized to the current serialized length, so it holds exactly one entity with
		// no spare bytes.
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);	
		return array;
	}

	/**
	 * Serializes the content of this entity to a newly allocated heap <code>ByteBuffer</code>
	 * sized to the serialized content.
	 * 
	 * @return The serialized content in a <code>ByteBuffer</code>.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		// Synchronize changes to the container before serializing.
		sync();

		// Copy the container content into a new byte buffer.
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// A heap buffer whose capacity equals the serialized length.
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// Synchronize changes to the container before serializing.
		sync();

		// Copy the container content into a new IO buffer.
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// useNative is passed through to IOBuffer.create. The content is copied, so later changes
		// to this entity do not reach the returned buffer.
		IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}

    /**
     * Tells if this object is buffer backed or not.
     *
     * @return true if it is buffer backed, and false otherwise.
     */
	public final boolean isBufferBacked() {
		// This is true for every instance of this type, since the content lives in the container's
		// PktBuffer.
		return true;
	}

	/**
	 * Returns the number of bytes required to hold this object when serialized to a native buffer
	 * using the serializeToNative method.
	 *
	 * @return The serialized content size in bytes.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		// Synchronize changes to the container before serializing.
		sync();

		// Return number of bytes.
		return _container.getBackingBuffer().getLength();
	}

    /**
     * Serializes the content of the calling object (and its contained objects, if any)
	 * to the given address into the given native buffer.
	 *
	 * @param address The address to write the serialized content of
	 * the object to. This address must be memory allocated through a native call, and points
     * to a region of memory that is at least as large as the number of bytes returned by the
	 * getSerializeToNativeLength method.
	 * @param addressOffset The address offset to start writing to.
     *
     * @return The amount of bytes written to address.
     */
	public final int serializeToNative(long address, int addressOffset) {
		// Synchronize changes to the container before serializing.
		sync();

		// Populate data in the native buffer and return the number of bytes instead.
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		// address plus addressOffset must have room for length bytes, the same number
		// getSerializeToNativeLength reports.
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;	
	}
	
	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param buffer The packet buffer containing the binary representation for this object.
	 * @param offset The offset in the buffer where xbuf content starts.
	 * @param length The number of bytes to desync.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	private final Child3 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Clear current container content.
		clearFieldReferences();
		// reset drops the previous content before the new bytes are copied in at offset 0.
		_container.reset();

		// Copy the passed in content and desync with the given policy.
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// The fields now match the buffer, so the entity is marked clean and the next sync does
		// not rewrite them.
		_isDirty = false;

		return this;
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param buffer The packet buffer containing the binary representation for this object.
	 * @param offset The offset in the buffer where xbuf content starts.
	 * @param length The number of bytes to desync.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	private final Child3 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param array The byte array containing the binary representation for this object.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {	
		// Clear current container content.
		clearFieldReferences();
		_container.reset();

		// Copy the passed in byte array and desync with the given policy.
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		// This is the same sequence as the packet buffer form. The whole array is copied, so the
		// caller may reuse it after this returns.
		_container.desync(desyncPolicy);
		_isDirty = false;
		
		return this;
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param array The byte array containing the binary representation for this object.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromByteArray(byte[] array) {		
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param buffer A byte buffer buffer whose remaining region is to be used to deserialize
	 * the object.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		// Clear current container content.
		clearFieldReferences();
		_container.reset();

		// Copy the passed in byte buffer and desync with the given policy.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		// buffer.remaining() bytes are copied, starting at the buffer's current position.
		_container.desync(desyncPolicy);
		_isDirty = false;
		
		return this;
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param buffer A byte buffer buffer whose remaining region is to be used to deserialize
	 * the object.
	 *
	 * @return The populated object. This is the same as the calling object. 
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param address A native address into the serialized xbuf entity.
	 * @param offset The offset in the buffer where xbuf content starts.
     * @param length The number of bytes to desync.
	 * @param desyncPolicy Specifies the desync policy for this message.
	 *
	 * @return The populated object. This is the same as the calling object.
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Clear current container content.
		clearFieldReferences();
		_container.reset();

		// Copy the entity to internal container and return.
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		// length bytes are copied from address plus offset before the desync.
		_container.desync(desyncPolicy);
		_isDirty = false;
		
		return (Child3)this;
	}

	/**
	 * Deserializes the given content into this object. This method reuses the calling
	 * object as much as possible to avoid costly allocations, but it is unsafe to assume
	 * that allocations will be completely elided.
	 *
	 * @param address A native address into the serialized xbuf entity.
	 * @param offset The offset in the buffer where xbuf content starts.
     * @param length The number of bytes to desync.
	 *
	 * @return The populated object. This is the same as the calling object.
	 *
	 * @exception <code>RuntimeException</code> if the binary representation does not
	 * match the schema for this object.
	 */
	public final Child3 deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Syncs the changes made to this entity to its backing field container to prepare it for
	 * serialization.
	 */
	public final void sync() {

		// With sparse content the container syncs itself.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// Under SPARSE_CONTENT the container does all the work. The dirty flag is neither
			// tested nor cleared on this path.
			_container.sync();
			return;
		}

		// If this container is not dirty, do nothing.
		if (!_isDirty) {
			// Nothing is rewritten unless a setter, adder or clear method has run since the last
			// sync, deserialize or init. Serializing a freshly deserialized entity therefore emits
			// the bytes it received.
			return;
		}

		// Sync all changed field content to pkt buffer.
		PktBuffer buffer = _container.getBackingBuffer();
		// pos starts where syncPrepare leaves it. Each field's sync returns the number of bytes it
		// wrote, and adding that to pos places the next field directly after it.
		int pos = _container.syncPrepare();
		try {

			// No fields past the late sync boundary.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				// The finally block still runs on this return, so syncDone is called and the dirty
				// flag is cleared on this path too.
				return;
			}

			// Sync optionals if value flags are set.
			boolean hasValues[] = _container.getHasValues();

			// Sync fields that have values
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				// The literal is the field's position in createSchema. A field is written here
				// only when that position is at or past _lateSyncBoundary and the container's
				// hasValues entry for it is set. Example: with a boundary of 27, only positions 27
				// to 31 are written by this method: stringField, stringArrayField,
				// pooledStringField, dateArrayField and currencyArrayField. The blocks must stay
				// in schema order, because desync expects the ids in that same order.
				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
				pos += _fldEnumField.sync(buffer, pos);
			}

			if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
				pos += _fldIntEnumField.sync(buffer, pos);
			}

			if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
				pos += _fldCharEnumField.sync(buffer, pos);
			}

			if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
				pos += _fldStringEnumField.sync(buffer, pos);
			}

			if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
				pos += _fldBooleanField.sync(buffer, pos);
			}

			if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
				pos += _fldByteField.sync(buffer, pos);
			}

			if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
				pos += _fldCharField.sync(buffer, pos);
			}

			if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
				pos += _fldShortField.sync(buffer, pos);
			}

			if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				pos += _fldIntField.sync(buffer, pos);
			}

			if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
				pos += _fldLongField.sync(buffer, pos);
			}

			if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
				pos += _fldFloatField.sync(buffer, pos);
			}

			if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
				pos += _fldDoubleField.sync(buffer, pos);
			}

			if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
				pos += _fldDateField.sync(buffer, pos);
			}

			if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
				pos += _fldCurrencyField.sync(buffer, pos);
			}

			if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
				pos += _fldEnumArrayField.sync(buffer, pos);
			}

			if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
				pos += _fldIntEnumArrayField.sync(buffer, pos);
			}

			if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
				pos += _fldCharEnumArrayField.sync(buffer, pos);
			}

			if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
				pos += _fldStringEnumArrayField.sync(buffer, pos);
			}

			if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
				pos += _fldBooleanArrayField.sync(buffer, pos);
			}

			if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
				pos += _fldByteArrayField.sync(buffer, pos);
			}

			if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
				pos += _fldCharArrayField.sync(buffer, pos);
			}

			if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
				pos += _fldShortArrayField.sync(buffer, pos);
			}

			if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
				pos += _fldIntArrayField.sync(buffer, pos);
			}

			if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
				pos += _fldLongArrayField.sync(buffer, pos);
			}

			if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
				pos += _fldFloatArrayField.sync(buffer, pos);
			}

			if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
				pos += _fldDoubleArrayField.sync(buffer, pos);
			}

			if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
				pos += _fldStringField.sync(buffer, pos);
			}

			if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
				pos += _fldStringArrayField.sync(buffer, pos);
			}

			if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
				pos += _fldPooledStringField.sync(buffer, pos);
			}

			if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
				pos += _fldDateArrayField.sync(buffer, pos);
			}

			if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			}

		} finally {
			// This runs even if a field sync throws. The container is closed out and the entity is
			// marked clean on either path.
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	 * @see IXbufDesyncer#desync
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		// Field desync is skipped under either sparse optimization.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		// limit is the full length of the buffer, not pos plus a frame length. The pass therefore
		// runs until the buffer ends or an id falls outside the expected order.
		int limit = buffer.getLength();
		int len = 0;

		
		// Check if we have reached the end of the buffer.
		if (pos + len >= limit) {
			// This check runs before every id is read, so fieldId never reads at or past
			// buffer.getLength(). A pos already at the limit returns 0.
			return len;
		}

		// Fields are matched in a single pass, in the fixed order of createSchema, which is also
		// the order sync writes them: id 1, then 32752, 32750, and so on down to 32722. Each block
		// reads its field only when the next id in the buffer equals its own. Otherwise control
		// falls through to the next expected id, so a field that is absent costs nothing. An id
		// that does not come next in this order is never read, and the method returns the bytes
		// read so far.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// A null interest mask means setFieldInterest was never called, and every field is
			// read. When a mask is present, a field whose bit is clear is stepped over with
			// XbufField.skip. Its bytes still count toward len, so the next id is read at the
			// right place, but the field keeps no value. The bits match those in setFieldInterest:
			// 1L for id 1 and 2L for 32752.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32752) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldEnumField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32750) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldIntEnumField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32748) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCharEnumField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32746) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldStringEnumField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32744) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldBooleanField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32742) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldByteField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32740) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCharField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32738) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldShortField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32736) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldIntField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32734) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldLongField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32732) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldFloatField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32730) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDoubleField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32725) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDateField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32723) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCurrencyField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32751) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldEnumArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32749) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32747) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32745) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32743) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32741) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldByteArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32739) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCharArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32737) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldShortArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32735) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldIntArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32733) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldLongArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32731) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldFloatArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32729) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32728) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldStringField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32727) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldStringArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32726) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldPooledStringField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32724) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDateArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32722) {
			// Bit 31 is the highest bit used, with value 2147483648L, which lies outside the int
			// range.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);

			// Check if we have reached the end of the buffer.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// This is reached once the last expected id has been tested. An unknown id, or a known id
		// that arrives out of order, ends the pass here, and len counts only the bytes before it.
		// Example: if the buffer holds 32744 followed by 32752, then 32744 is read and 32752 is
		// left unread, because 32752 is tested before 32744 in this chain.
		return len;
	}

	/**
	 * Returns the entity to an empty, writable, clean state: the container is reset, the bitmask
	 * is zeroed and readOnly is cleared. The owner count and the pool are left as they are.
	 */
	public final Child3 init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, (long)0);
		readOnly = false;

		_isDirty = false;		
		return this;
	}

	public final Child3 setPool(UtlPool<Child3> pool) {
		// A null pool turns off the owner-count checks in acquire, dispose and undispose, and the
		// return to the pool in dispose.
		_pool = pool;
		return this;
	}

	public final UtlPool<Child3> getPool() {
		return _pool;
	}

    public final boolean isReferenceCounted() {
        return true;
    }

	public final Child3 acquire() {		
		int val;
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			val = _ownershipCount.incrementAndGet();
			_refTracker.onAcquire(val);
		}
		else {
			val = _ownershipCount.incrementAndGet();
		}

		// After the increment, a value of 1 or less means the count was 0 or negative, so the
		// entity had already gone back to its pool. Example: create gives 1 and acquire gives 2,
		// but acquire on a disposed entity gives 1 and throws. The increment is not undone when it
		// throws.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}

		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		int val;
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) { 
			val = _ownershipCount.decrementAndGet();
			_refTracker.onDispose(val);
		}
		else {
			val = _ownershipCount.decrementAndGet();
		}

		// A value below 0 means dispose ran more often than create plus acquire. At exactly 0 the
		// last owner is gone and the entity returns to its pool. Example: create (1), acquire (2),
		// dispose (1), dispose (0, returned to the pool).
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}

		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}
	
	private final Child3 undispose() {
		int val;
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			val = _ownershipCount.getAndSet(1);
			_refTracker.onInit(1);
		}
		else {
			val = _ownershipCount.getAndSet(1);
		}

		// getAndSet sets the count to 1 whatever it held. A previous value other than 0 means some
		// owner still held the pooled entity.
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}

		return this;
	}

	/**
	 * Creates and returns a copy of this object, allocated from the entity pool.
	 * Array fields are copied into new arrays.
	 * 
	 * @return     a clone of this instance.
	 */
	public final Object clone() {
		// The clone comes from the pool with one owner, so the caller must dispose it. Values are
		// copied through the public getters and setters, so the clone is marked dirty.
		Child3 clonee = create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		clonee.setEnumField(getEnumField());
		clonee.setIntEnumField(getIntEnumField());
		clonee.setCharEnumField(getCharEnumField());
		clonee.setStringEnumField(getStringEnumField());
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		if (hasByteField()) clonee.setByteField(getByteField());
		if (hasCharField()) clonee.setCharField(getCharField());
		if (hasShortField()) clonee.setShortField(getShortField());
		if (hasIntField()) clonee.setIntField(getIntField());
		if (hasLongField()) clonee.setLongField(getLongField());
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		if (hasDateField()) clonee.setDateField(getDateField());
		if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());

		com.prilavia.adm.test.unit.xbuf.Enumeration[] cloner_enumArrayField = getEnumArrayField();
		if (cloner_enumArrayField != null) {
			// The elements are copied into a new array, but the enum constants themselves are
			// shared.
			com.prilavia.adm.test.unit.xbuf.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.xbuf.Enumeration[cloner_enumArrayField.length];			
			for (int i = 0; i < cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
		} else {
			clonee.setEnumArrayField(null);
		}

		com.prilavia.adm.test.unit.xbuf.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) {
			com.prilavia.adm.test.unit.xbuf.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.xbuf.IntEnumeration[cloner_intEnumArrayField.length];			
			for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		} else {
			clonee.setIntEnumArrayField(null);
		}

		com.prilavia.adm.test.unit.xbuf.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) {
			com.prilavia.adm.test.unit.xbuf.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.xbuf.CharEnumeration[cloner_charEnumArrayField.length];			
			for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}

		com.prilavia.adm.test.unit.xbuf.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) {
			com.prilavia.adm.test.unit.xbuf.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.xbuf.StringEnumeration[cloner_stringEnumArrayField.length];			
			for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		} else {
			clonee.setStringEnumArrayField(null);
		}

		boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if (cloner_booleanArrayField != null) {
			// Array clone gives the clonee its own array. The copy is shallow, so the Date and
			// Currency objects in the reference arrays below are the same instances.
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}

		byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}

		char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}

		short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}

		int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}

		long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}

		float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}

		double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		if (hasStringField()) clonee.setStringField(getStringField());

		java.lang.String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());

		java.util.Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) {
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}

		java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}

		return clonee;
	}


	/**
	 * Gets whether or not the Child3 is valid.
	 * This is same as false == hasIntField() || false == hasPooledStringField() ;
	 */
	@Override
	public final boolean isValid() {
		// Check if any mandatory field is not set.
		if (false == hasIntField()) {
			// intField and pooledStringField are the mandatory fields; every other field may be
			// unset.
			return false;
		}
		if (false == hasPooledStringField()) {
			return false;
		}
		return true;
	}

	/**
	 * Gets a list of strings describing the validation errors. One string is added to the list for each mandatory field that is not set.
	 *
	 * @param results A list filled with error strings. Each string in the list describes a single error.
	 * @param errorPrefix The error string prefix.
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {

		// Ensure that the results parameter is non null.
		if (results == null) {
			// A null list is refused with IllegalStateException rather than NullPointerException.
			throw new IllegalStateException("Results list cannot be null.");
		}

		// Check if any mandatory field is not set.
		if (false == hasIntField()) {
			// The capacity is the exact text length. For example, a prefix of "x." plus "intField
			// is not set" is 2 + 19 = 21 characters. A null prefix counts as 0.
			XString error = XString.create(("intField is not set").length() + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if (false == hasPooledStringField()) {
			// "pooledStringField is not set" is 28 characters, and the prefix length is added to
			// that.
			XString error = XString.create(("pooledStringField is not set").length() + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}

	/**
	 * A codec that lets a Child3 be carried as a compound field inside another entity.
	 */
	public static final class Field extends XbufVariableLengthField<Child3> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}
		@Override
		protected final int serializedLength(Child3 val) {
			// A null value takes no space and writes nothing.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
			// Goes through serializeToPacketBuffer, which syncs this entity before copying it.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value comes from the pool with one owner, and the caller is responsible
			// for disposing it.
			Child3 val = Child3.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(Child3 val) {
			return val.toString();
		}
	}

	public static final class ListField extends XbufListField<Child3> {
		private ListField(short id, String name) {
			// Each element is encoded with a Field that has the same id and name.
			super(XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.adm.test.unit.xbuf.Child3.Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final Child3[] createTypeArray(int size) {
			return new Child3[size];
		}
	}

	private static final class Factory implements UtlPool.Factory<Child3> {
		public Child3 createItem(Object object) {
			// The pool builds new instances here. The pool reference is not set here; that is left
			// to setPool.
			return new Child3();
		}

		public Child3[] createItemArray(int size) {
			return new Child3[size];
		}
	}
	
	/**
	 * One per instance, passed to fieldId and skip during desync.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;

	//////////////////////////////////////////////////// 
	// Static maps to lookup fields by id and name.
	//////////////////////////////////////////////////// 

	@SuppressWarnings("unchecked")
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(32, 0.0, 0.5);
	/**
	 * Both maps return a field's schema position. The initial capacity of 32 matches the field
	 * count. The colt map is built with a minimum load factor of 0.0 and a maximum of 0.5.
	 */
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(32);
	static {
		// Keys are the field ids and names. Values are the positions used in createSchema, and
		// they must match that array.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32750, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32748, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32746, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32744, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32742, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32740, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(32738, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32736, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32734, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(32732, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32730, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32725, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(32723, 14);
		fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(32751, 15);
		fieldMapByName.put("EnumArrayField", 15);
		fieldMapById.put(32749, 16);
		fieldMapByName.put("IntEnumArrayField", 16);
		fieldMapById.put(32747, 17);
		fieldMapByName.put("CharEnumArrayField", 17);
		fieldMapById.put(32745, 18);
		fieldMapByName.put("StringEnumArrayField", 18);
		fieldMapById.put(32743, 19);
		fieldMapByName.put("BooleanArrayField", 19);
		fieldMapById.put(32741, 20);
		fieldMapByName.put("ByteArrayField", 20);
		fieldMapById.put(32739, 21);
		fieldMapByName.put("CharArrayField", 21);
		fieldMapById.put(32737, 22);
		fieldMapByName.put("ShortArrayField", 22);
		fieldMapById.put(32735, 23);
		fieldMapByName.put("IntArrayField", 23);
		fieldMapById.put(32733, 24);
		fieldMapByName.put("LongArrayField", 24);
		fieldMapById.put(32731, 25);
		fieldMapByName.put("FloatArrayField", 25);
		fieldMapById.put(32729, 26);
		fieldMapByName.put("DoubleArrayField", 26);
		fieldMapById.put(32728, 27);
		fieldMapByName.put("StringField", 27);
		fieldMapById.put(32727, 28);
		fieldMapByName.put("StringArrayField", 28);
		fieldMapById.put(32726, 29);
		fieldMapByName.put("PooledStringField", 29);
		fieldMapById.put(32724, 30);
		fieldMapByName.put("DateArrayField", 30);
		fieldMapById.put(32722, 31);
		fieldMapByName.put("CurrencyArrayField", 31);
	}

	public final String toString() {
		// A new formatter is created on each call because SimpleDateFormat instances cannot be
		// shared across threads without locking. The pattern gives year, month and day, a dash,
		// then the time to milliseconds.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates print in GMT whatever the JVM's default zone is.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("EnumField=").append(getEnumField());
		builder.append(",");
		builder.append("IntEnumField=").append(getIntEnumField());
		builder.append(",");
		builder.append("CharEnumField=").append(getCharEnumField());
		builder.append(",");
		builder.append("StringEnumField=").append(getStringEnumField());
		builder.append(",");
		builder.append("BooleanField=").append(getBooleanField());
		builder.append(",");
		builder.append("ByteField=").append(getByteField());
		builder.append(",");
		builder.append("CharField=").append(getCharField());
		builder.append(",");
		builder.append("ShortField=").append(getShortField());
		builder.append(",");
		builder.append("IntField=").append(getIntField());
		builder.append(",");
		builder.append("LongField=").append(getLongField());
		builder.append(",");
		builder.append("FloatField=").append(getFloatField());
		builder.append(",");
		builder.append("DoubleField=").append(getDoubleField());
		builder.append(",");
		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
		builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(",");
		builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField=").append(getStringField());
		builder.append(",");
		builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("PooledStringField=").append(getPooledStringField());
		builder.append(",");
		builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
