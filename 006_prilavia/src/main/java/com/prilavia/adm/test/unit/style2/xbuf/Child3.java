/*
 * Child3 is a pooled, reference-counted entity whose 32 typed fields sit in an XbufFieldContainer
 * backed by a packet buffer. Setters write to per-field objects and mark the entity dirty. sync()
 * then encodes the set fields into the backing buffer, and every serialize method calls it before
 * copying bytes out. Decoding runs the other way: bytes are copied into the backing buffer and the
 * container's desync is invoked, with this object registered as its desyncer, so desync() here
 * reads the fields in schema order and skips those excluded by the static interest mask. The
 * static field interest and optimization hints must be fixed before the first constructor runs,
 * and instances come from a shared threaded pool through create() and return to it when dispose()
 * brings the owner count to zero.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
 * Implements IXbufDesyncer through desync(buffer, pos, frameOnly) below, and the constructor
 * registers this object with its container through setDesyncer. UtlPool.Item ties the class to the
 * shared pool that create() draws from and dispose() returns to. Because the class is final, every
 * pooled item and every value decoded by the nested Field codec is exactly this type.
 */
@AdmGenerated(
encoding="Xbuf", 
compatLevel="3.1.0",
admVersion="nvx-adm v3.2 (build 125)",
date="6/6/16 1:40 AM",
buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
		factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
		vfid=-1,
		ofid=-1,
		typeId=4
)
/**
 * Adm Child3 implementation for Xbuf.
 */
public final class Child3 implements
	IXbufDesyncer,
	UtlPool.Item<Child3>,
	IChild3 {
	
		
	/**
	 * A single zero-length array serves every caller, since an empty array has no element that
	 * could be changed.
	 */
	public static final Child3[] EMPTY_ARRAY = new Child3[0];
	
		
	/**
	 * Created once in the constructor and reset, never replaced, by init() and the deserialize
	 * methods. The field objects below write their values through it, and its backing buffer is
	 * what every serialize method copies out.
	 */
	private XbufFieldContainer _container;
	/**
	 * Schema index read from the container once in the constructor. sync() writes only fields
	 * whose index is at or above it, and Integer.MAX_VALUE makes sync() write no field itself.
	 * Example: with a boundary of 27, sync() handles only StringField through CurrencyArrayField,
	 * indices 27 to 31.
	 */
	private int _lateSyncBoundary;
	/**
	 * These handles are fetched by id from this instance's own schema in the constructor, so each
	 * entity holds its own field objects. Their index values pick the slots in the container's
	 * hasValues array during sync().
	 */
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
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
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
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
	
	
	/**
	 * An instance initializer, so it runs before the constructor body and every entity gets a
	 * fresh schema of 32 field objects. It depends on the static id and name maps, which the
	 * static block fills before any instance can exist.
	 */
	private final XbufSchema _schema = createSchema();
	
		
	/**
	 * Converts between the wire int and an Enumeration. 0 stands for null in both directions. A
	 * nonzero code that Enumeration does not know makes canAdaptFrom return false and adaptFrom
	 * return null. Example: adaptTo(null) gives 0 and adaptFrom(0) gives null, so an absent enum
	 * round-trips as null.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
			
		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final Enumeration[] newArray(int size) {
			// A size of 0 returns the enum's shared EMPTY_ARRAY instead of allocating a new array.
			return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
		}
	};
		
	/**
	 * Uses the same 0-as-null mapping as the Enumeration adapter, through IntEnumeration's val
	 * field and its hasValue and fromValue lookups.
	 */
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
			
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final IntEnumeration[] newArray(int size) {
			return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
		}
	};
		
	/**
	 * Uses the same mapping for CharEnumeration. The code still travels as an int, and only values
	 * that CharEnumeration.hasValue accepts adapt to a constant.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
			
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final CharEnumeration[] newArray(int size) {
			return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
		}
	};
		
	/**
	 * Uses the same mapping for StringEnumeration. What crosses the wire is the int in val, not a
	 * string.
	 */
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
			
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final StringEnumeration[] newArray(int size) {
			return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
		}
	};
		
	/**
	 * The list adapters repeat the single-field adapters for each enum type and are handed to the
	 * list fields in createSchema. An element code of 0, or one the enum does not know, therefore
	 * adapts to null.
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
			
		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final Enumeration[] newArray(int size) {
			return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
		}
	};
	
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
			
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : (IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final IntEnumeration[] newArray(int size) {
			return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
		}
	};
	
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
			
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final CharEnumeration[] newArray(int size) {
			return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
		}
	};
	
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
			
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : (StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null); 
		}
		
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		
		public final StringEnumeration[] newArray(int size) {
			return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
		}
	};
	
		
	/**
	 * One long holds presence bits for all 32 fields, with bit i standing for schema index i. It
	 * is written only by syncFieldBitmask, read by desyncFieldBitmask and zeroed by init().
	 * Jackson exposes it under the property name _xFieldBitmask_.
	 */
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Static and shared by every instance. It stays null until setFieldInterest runs, and while it
	 * is null desync decodes every field. Bit i matches schema index i, the same layout as
	 * _fieldBitmask.
	 */
	private static long[] _fieldInterestBitmask;
	
	/**
	 * Volatile, so the constructor's write is seen by setFieldInterest and optimizeFor on other
	 * threads. Once it is true, both of those methods throw IllegalStateException.
	 */
	private static volatile boolean _objectInstantiated = false;
	
		/**
		 * Set by every setter, add and clear method. Cleared by sync(), init() and each
		 * deserialize method. When it is false and SPARSE_CONTENT is off, sync() returns without
		 * encoding anything.
		 */
		private boolean _isDirty;
	
	/**
	 * Bit flags for optimizeFor, combined with OR. SPARSE_CONTENT makes sync() delegate to the
	 * container and makes desync() return 0. SPARSE_INTEREST also makes desync() return 0.
	 */
	public static final int SPARSE_CONTENT = 0x00000001;
	public static final int SPARSE_INTEREST = 0x00000002;
	
	/**
	 * Holds the optimizeFor flags. sync() and desync() test it on every call.
	 */
	private static int _optimizationHints = 0;
	/**
	 * Stored statically behind a getter and setter. The create and deserialize overloads here that
	 * take no policy argument pass XbufDesyncPolicy.Copy directly and do not read this value.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	/**
	 * Must be declared before _entityPool, because static initializers run in text order and the
	 * pool is built with this factory.
	 */
	private static final Factory _factory = new Factory();
	
	/**
	 * A process-wide pool of Child3 entities, created with threading enabled. create() and
	 * Field.deserialize draw from it.
	 */
	private static final UtlPool<Child3> _entityPool = UtlPool.create("xbuf.entity", "Child3XbufEntity.1.4", _factory, UtlPool.Params.create().setThreaded(true));	
	
	/**
	 * Null unless reference tracking is enabled for this class. acquire, dispose and undispose
	 * report to it only when UtlReferenceTracker.TYPE_TRACKING_ENABLED is also true.
	 */
	private final UtlReferenceTracker _refTracker;
	/**
	 * The number of current owners: 1 after create(), raised by acquire() and lowered by
	 * dispose(). When it reaches 0 and a pool is set, the entity goes back to that pool.
	 */
	private final AtomicInteger _ownershipCount;
	
	/**
	 * The pool this entity returns to at zero owners. While it is null, the owner-count checks in
	 * acquire, dispose and undispose never throw.
	 */
	private UtlPool<Child3> _pool;
	/**
	 * Every set and add method throws IllegalStateException while this is true. The clear methods,
	 * clearContent and the deserialize methods do not test it. Only init() turns it back to false.
	 */
	private boolean readOnly;
	
	/**
	 * A Colt open hash map from field id to schema index, created with initial capacity 32,
	 * minimum load 0.0 and maximum load 0.5. The static block fills it once, and every schema
	 * built by createSchema shares it.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
	/**
	 * The name-keyed counterpart of fieldMapById. Both maps are passed together to
	 * XbufSchema.create.
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(32);
	/**
	 * Created once per instance and passed to every XbufField.fieldId and XbufField.skip call in
	 * desync().
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;
	
	// maps each field id and name to its index in the schema
	static {
		// Each index here must match the slot used in createSchema, the interest bit in
		// setFieldInterest and the number compared with _lateSyncBoundary in sync(). Example: id
		// 32752 is index 1 and bit 0x2, and id 32722 is index 31 and bit 0x80000000.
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
		// Ids do not follow index order. The scalars at indices 1 to 12 take even ids from 32752
		// down to 32730, while DateField (32725) and CurrencyField (32723) fall between ids that
		// belong to later indices. Code here always looks fields up through these maps or by id.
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
			
	/**
	 * Each field is fetched from this instance's schema by its short id and cast. The cast type
	 * must match the class that createSchema builds for that id, or construction fails with
	 * ClassCastException.
	 */
	public Child3() {
		_fldXRogType = (XbufVariableShortField) _schema.field((short)1);
		_fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) _schema.field((short)32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) _schema.field((short)32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short)32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) _schema.field((short)32746);
		_fldBooleanField = (XbufVariableBooleanField) _schema.field((short)32744);
		_fldByteField = (XbufVariableByteField) _schema.field((short)32742);
		_fldCharField = (XbufVariableCharField) _schema.field((short)32740);
		_fldShortField = (XbufVariableShortField) _schema.field((short)32738);
		_fldIntField = (XbufVariableIntField) _schema.field((short)32736);
		_fldLongField = (XbufVariableLongField) _schema.field((short)32734);
		_fldFloatField = (XbufFloatField) _schema.field((short)32732);
		_fldDoubleField = (XbufDoubleField) _schema.field((short)32730);
		_fldDateField = (XbufVariableDateField) _schema.field((short)32725);
		_fldCurrencyField = (XbufCurrencyField) _schema.field((short)32723);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) _schema.field((short)32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) _schema.field((short)32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short)32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) _schema.field((short)32745);
		_fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field((short)32743);
		_fldByteArrayField = (XbufVariableByteListField) _schema.field((short)32741);
		_fldCharArrayField = (XbufVariableCharListField) _schema.field((short)32739);
		_fldShortArrayField = (XbufVariableShortListField) _schema.field((short)32737);
		_fldIntArrayField = (XbufVariableIntListField) _schema.field((short)32735);
		_fldLongArrayField = (XbufVariableLongListField) _schema.field((short)32733);
		_fldFloatArrayField = (XbufFloatListField) _schema.field((short)32731);
		_fldDoubleArrayField = (XbufDoubleListField) _schema.field((short)32729);
		_fldStringField = (XbufStringField) _schema.field((short)32728);
		_fldStringArrayField = (XbufStringListField) _schema.field((short)32727);
		_fldPooledStringField = (XbufStringField) _schema.field((short)32726);
		_fldDateArrayField = (XbufVariableDateListField) _schema.field((short)32724);
		_fldCurrencyArrayField = (XbufCurrencyListField) _schema.field((short)32722);
		// A single long covers all 32 fields, which use bits 0 to 31.
		_fieldBitmask = new long[1];
				
		// Every construction, pooled or not, locks the static interest mask and the optimization
		// hints from this point on.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// The container is built over a PktBuffer created with 256 as its size argument, takes
		// this entity as its desyncer, and takes the schema with the current static interest mask
		// applied. A mask set after the first construction never reaches this call, because
		// setFieldInterest throws by then.
		this._container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
		.setDesyncer(this)
		.setSchema(this._schema.setFieldInterest(_fieldInterestBitmask))
		;
		// Read only after the schema has been attached to the container, since the boundary is
		// taken from the container configured just above.
		this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at 0, the disposed state that undispose() requires when create() first takes this
		// object from the pool.
		_ownershipCount = new AtomicInteger(0);
	}
	
	/**
	 * The factory ignores the null argument. undispose() sets the owner count to 1, so the caller
	 * owns the entity and must dispose() it to return it to the pool.
	 */
	public static Child3 create() {
		return _entityPool.get(null).undispose();
	}
	
	/**
	 * Copies the bytes to offset 0 of a pooled entity's backing buffer and decodes them under the
	 * given policy. Unlike deserializeFromByteArray, it neither resets the container first nor
	 * clears the dirty flag.
	 */
	public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		Child3 entity = Child3.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	/**
	 * Decodes with the Copy policy.
	 */
	public static Child3 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * An alias that forwards to createFromSerializedXbufContainer with the same arguments.
	 */
	public static Child3 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	public static Child3 createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Changes the static policy for all instances at once. Unlike setFieldInterest and
	 * optimizeFor, it does not check _objectInstantiated, so it can be called at any time.
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;		
	}
	
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/**
	 * Builds the static interest mask from field ids. It must run before any Child3 is
	 * constructed, because the constructor hands the mask to the schema, and it throws afterwards.
	 * Ids outside the schema are ignored. Example: [32736, 32728] gives 0x1 | 0x200 | 0x8000000 =
	 * 0x8000201, so desync decodes only XRogType, IntField and StringField.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A new array on each call, so a second call replaces the earlier selection rather than
		// adding to it.
		_fieldInterestBitmask = new long[1];
		// The bit for XRogType (index 0) is always set, whatever ids are passed.
		_fieldInterestBitmask[0] |= 0x1;
		// contains is given an int, which autoboxes to Integer. The list must hold Integer values
		// for a match, because a Long or Short never equals an Integer.
		if(fieldIds.contains((int)32752)) {
			_fieldInterestBitmask[0] |= 0x2;
		}
		if(fieldIds.contains((int)32750)) {
			_fieldInterestBitmask[0] |= 0x4;
		}
		if(fieldIds.contains((int)32748)) {
			_fieldInterestBitmask[0] |= 0x8;
		}
		if(fieldIds.contains((int)32746)) {
			_fieldInterestBitmask[0] |= 0x10;
		}
		if(fieldIds.contains((int)32744)) {
			_fieldInterestBitmask[0] |= 0x20;
		}
		if(fieldIds.contains((int)32742)) {
			_fieldInterestBitmask[0] |= 0x40;
		}
		if(fieldIds.contains((int)32740)) {
			_fieldInterestBitmask[0] |= 0x80;
		}
		if(fieldIds.contains((int)32738)) {
			_fieldInterestBitmask[0] |= 0x100;
		}
		if(fieldIds.contains((int)32736)) {
			_fieldInterestBitmask[0] |= 0x200;
		}
		if(fieldIds.contains((int)32734)) {
			_fieldInterestBitmask[0] |= 0x400;
		}
		if(fieldIds.contains((int)32732)) {
			_fieldInterestBitmask[0] |= 0x800;
		}
		if(fieldIds.contains((int)32730)) {
			_fieldInterestBitmask[0] |= 0x1000;
		}
		if(fieldIds.contains((int)32725)) {
			_fieldInterestBitmask[0] |= 0x2000;
		}
		if(fieldIds.contains((int)32723)) {
			_fieldInterestBitmask[0] |= 0x4000;
		}
		if(fieldIds.contains((int)32751)) {
			_fieldInterestBitmask[0] |= 0x8000;
		}
		if(fieldIds.contains((int)32749)) {
			_fieldInterestBitmask[0] |= 0x10000;
		}
		if(fieldIds.contains((int)32747)) {
			_fieldInterestBitmask[0] |= 0x20000;
		}
		if(fieldIds.contains((int)32745)) {
			_fieldInterestBitmask[0] |= 0x40000;
		}
		if(fieldIds.contains((int)32743)) {
			_fieldInterestBitmask[0] |= 0x80000;
		}
		if(fieldIds.contains((int)32741)) {
			_fieldInterestBitmask[0] |= 0x100000;
		}
		if(fieldIds.contains((int)32739)) {
			_fieldInterestBitmask[0] |= 0x200000;
		}
		if(fieldIds.contains((int)32737)) {
			_fieldInterestBitmask[0] |= 0x400000;
		}
		if(fieldIds.contains((int)32735)) {
			_fieldInterestBitmask[0] |= 0x800000;
		}
		if(fieldIds.contains((int)32733)) {
			_fieldInterestBitmask[0] |= 0x1000000;
		}
		if(fieldIds.contains((int)32731)) {
			_fieldInterestBitmask[0] |= 0x2000000;
		}
		if(fieldIds.contains((int)32729)) {
			_fieldInterestBitmask[0] |= 0x4000000;
		}
		if(fieldIds.contains((int)32728)) {
			_fieldInterestBitmask[0] |= 0x8000000;
		}
		if(fieldIds.contains((int)32727)) {
			_fieldInterestBitmask[0] |= 0x10000000;
		}
		if(fieldIds.contains((int)32726)) {
			_fieldInterestBitmask[0] |= 0x20000000;
		}
		if(fieldIds.contains((int)32724)) {
			_fieldInterestBitmask[0] |= 0x40000000;
		}
		if(fieldIds.contains((int)32722)) {
			// The L suffix matters here. The int literal 0x80000000 is negative, and widening it
			// to long would also set bits 32 to 63, giving 0xFFFFFFFF80000000 instead of bit 31
			// alone.
			_fieldInterestBitmask[0] |= 0x80000000L;
		}
	}
	
		
	/**
	 * The body is empty. It is still called at the start of init() and of each deserialize method.
	 */
	private final void clearFieldReferences() {
				
					}
		
	/**
	 * Clears all 32 fields through their own clear methods, each of which marks the entity dirty.
	 * readOnly is not checked, so this also empties a read-only entity.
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
			}
	
	/**
	 * Copies presence into _fieldBitmask for thirteen fields: XRogType, the ten scalars from
	 * BooleanField to CurrencyField, StringField and PooledStringField. The enum and array fields
	 * have no step here, so their bits keep the value they already had. Each constant is 1L
	 * shifted by the schema index: 32L is bit 5 (BooleanField), and 134217728L is bit 27
	 * (StringField).
	 */
	public final void syncFieldBitmask() {
				if(hasXRogType()) {
			// Each bit is set when its field is present and cleared when it is absent, so after
			// this call the bit tracks a field that was cleared since the last call.
			_fieldBitmask[0] |= (long)1L;
		}
		else {
			_fieldBitmask[0] &= ~(long)1L;
		}
				// BooleanField is index 5, so its bit is 1L << 5 = 32. The steps below go up to
				// 16384 (bit 14, CurrencyField) and skip the four enum fields at bits 1 to 4.
				if(hasBooleanField()) {
			_fieldBitmask[0] |= (long)32L;
		}
		else {
			_fieldBitmask[0] &= ~(long)32L;
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= (long)64L;
		}
		else {
			_fieldBitmask[0] &= ~(long)64L;
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= (long)128L;
		}
		else {
			_fieldBitmask[0] &= ~(long)128L;
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= (long)256L;
		}
		else {
			_fieldBitmask[0] &= ~(long)256L;
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= (long)512L;
		}
		else {
			_fieldBitmask[0] &= ~(long)512L;
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= (long)1024L;
		}
		else {
			_fieldBitmask[0] &= ~(long)1024L;
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= (long)2048L;
		}
		else {
			_fieldBitmask[0] &= ~(long)2048L;
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= (long)4096L;
		}
		else {
			_fieldBitmask[0] &= ~(long)4096L;
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= (long)8192L;
		}
		else {
			_fieldBitmask[0] &= ~(long)8192L;
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= (long)16384L;
		}
		else {
			_fieldBitmask[0] &= ~(long)16384L;
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= (long)134217728L;
		}
		else {
			_fieldBitmask[0] &= ~(long)134217728L;
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= (long)536870912L;
		}
		else {
			_fieldBitmask[0] &= ~(long)536870912L;
		}
			}
	
	/**
	 * The reverse of syncFieldBitmask for the same thirteen fields. A zero bit clears the matching
	 * field. A set bit leaves the field's current value alone and never sets anything.
	 */
	public final void desyncFieldBitmask() {
				if((_fieldBitmask[0] & (long)1L) == 0) {
			clearXRogType();
		}
				if((_fieldBitmask[0] & (long)32L) == 0) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & (long)64L) == 0) {
			clearByteField();
		}
		if((_fieldBitmask[0] & (long)128L) == 0) {
			clearCharField();
		}
		if((_fieldBitmask[0] & (long)256L) == 0) {
			clearShortField();
		}
		if((_fieldBitmask[0] & (long)512L) == 0) {
			clearIntField();
		}
		if((_fieldBitmask[0] & (long)1024L) == 0) {
			clearLongField();
		}
		if((_fieldBitmask[0] & (long)2048L) == 0) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & (long)4096L) == 0) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & (long)8192L) == 0) {
			clearDateField();
		}
		if((_fieldBitmask[0] & (long)16384L) == 0) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & (long)134217728L) == 0) {
			clearStringField();
		}
		if((_fieldBitmask[0] & (long)536870912L) == 0) {
			clearPooledStringField();
		}
			}
		
	/**
	 * Returns the container's backing buffer. Its bytes match the fields only after sync(), which
	 * is why each serialize method calls sync() before reading it.
	 */
	public final PktBuffer getBackingBuffer() {
		return this._container.getBackingBuffer();
	}
		
	/**
	 * Sets the static hint flags and, like setFieldInterest, throws once any instance exists.
	 * Passing SPARSE_CONTENT | SPARSE_INTEREST (3) enables both.
	 */
	public static final void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	
	/**
	 * Nothing in the entity resets this flag except init().
	 */
	public final void setAsReadOnly() {
		this.readOnly = true;
	}
	
	
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}
	
	
/**
 * The static id accessors return the same ids that createSchema and the static maps use for each
 * field.
 */
public static final int getXRogTypeFieldId() {
return 1;
}

/**
 * Stores the value through the field object and marks the entity dirty. The backing buffer changes
 * only at the next sync().
 */
@JsonProperty(value="xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
		
				
	}
	
	/**
	 * Returns the field's value without a hasValue check, unlike getEnumField. hasXRogType tells
	 * an unset field apart from a stored value, and the ALWAYS inclusion puts the property in JSON
	 * either way.
	 */
	@JsonProperty(value="xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
		
	/**
	 * Copies the value from another field of the same type. readOnly is checked before the null
	 * check, and a null source throws IllegalArgumentException.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Returns the live field object. Values written through it do not pass the readOnly check and
	 * do not set _isDirty.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	/**
	 * Does not check readOnly, and marks the entity dirty even when the field was already unset.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getEnumFieldFieldId() {
		return 32752;
	}	

	/**
	 * A null argument clears the field, leaving hasEnumField false, instead of storing the 0 code
	 * that the adapter uses for null. Either way the entity becomes dirty.
	 */
	@Override
	@JsonProperty(value="enumField")
	public final void setEnumField(final Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldEnumField.setValue(val);
		}
		else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	/**
	 * Copies from another adapting field of the same enum type. A null source throws
	 * IllegalArgumentException.
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	
	/**
	 * The fluent form of setEnumField. Because it returns this, calls can chain, as in
	 * child.enumField(e).intField(5).
	 */
	@JsonIgnore
	public final Child3 enumField(final Enumeration val) {
		setEnumField(val);
		return this;
	}
	
	/**
	 * Returns null when the field is unset, and the NON_NULL inclusion then leaves the property
	 * out of JSON.
	 */
	@Override
	@JsonProperty(value="enumField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}
	
	/**
	 * Throws ERogFieldNotSetException when the field is unset, rather than returning null as
	 * getEnumField does.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}
	
	/**
	 * Example: with the field unset, getEnumField(d) returns d. Once a value is set, that value
	 * wins over d.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}
	
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	/**
	 * The same id as index 2 in the static maps and in createSchema.
	 */
	public static final int getIntEnumFieldFieldId() {
		return 32750;
	}	

	/**
	 * null clears the field, so hasIntEnumField becomes false rather than the field holding the
	 * adapter's 0 code. Both paths throw first when the entity is read-only.
	 */
	@Override
	@JsonProperty(value="intEnumField")
	public final void setIntEnumField(final IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldIntEnumField.setValue(val);
		}
		else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}

	
	@JsonIgnore
	public final Child3 intEnumField(final IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
	
	/**
	 * Returns null when unset, and NON_NULL then drops the property from JSON.
	 */
	@Override
	@JsonProperty(value="intEnumField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}
	
	/**
	 * Throws ERogFieldNotSetException instead of returning null when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}
	
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}
	
	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCharEnumFieldFieldId() {
		return 32748;
	}	

	/**
	 * The CharEnumeration counterpart of setEnumField: a null argument clears the field, and any
	 * non-null constant is stored through _adpCharEnumField as its int code.
	 */
	@Override
	@JsonProperty(value="charEnumField")
	public final void setCharEnumField(final CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldCharEnumField.setValue(val);
		}
		else {
			_fldCharEnumField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}

	
	@JsonIgnore
	public final Child3 charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
	
	/**
	 * Returns null when unset. A set field yields whatever constant the adapter produced from the
	 * stored code.
	 */
	@Override
	@JsonProperty(value="charEnumField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}
	
	/**
	 * Returns the default only when the field is unset, so a stored constant is never replaced by
	 * the default.
	 */
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getStringEnumFieldFieldId() {
		return 32746;
	}	

	/**
	 * A null argument clears the field. A constant is stored as the int in its val field, not as
	 * text.
	 */
	@Override
	@JsonProperty(value="stringEnumField")
	public final void setStringEnumField(final StringEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldStringEnumField.setValue(val);
		}
		else {
			_fldStringEnumField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldStringEnumField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
		return _fldStringEnumField;
	}

	
	@JsonIgnore
	public final Child3 stringEnumField(final StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="stringEnumField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		// Returns null when unset, and JSON then omits the property.
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if(!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}
	
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	}
	
	@Override
	public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getBooleanFieldFieldId() {
		return 32744;
	}	

	/**
	 * Primitive setters have no null path, so a value is always stored. false counts as set, and
	 * only clearBooleanField makes hasBooleanField false again.
	 */
	@Override
	@JsonProperty(value="booleanField")
	public final void setBooleanField(final boolean val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 booleanField(final boolean val) {
		setBooleanField(val);
		return this;
	}
	
	/**
	 * The ALWAYS inclusion puts this property in JSON even when the field is unset.
	 * hasBooleanField or getBooleanField(boolean) tells the two cases apart.
	 */
	@Override
	@JsonProperty(value="booleanField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}
	
		
	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	
	/**
	 * Throws ERogFieldNotSetException when unset, which the plain getter never does.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if(!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}
	
	/**
	 * Example: with the field unset, getBooleanField(true) returns true. After
	 * setBooleanField(false), it returns false.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}
	
	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getByteFieldFieldId() {
		return 32742;
	}	

	/**
	 * A stored byte of 0 still counts as set. hasByteField turns false only after clearByteField
	 * or a decode without this field.
	 */
	@Override
	@JsonProperty(value="byteField")
	public final void setByteField(final byte val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 byteField(final byte val) {
		setByteField(val);
		return this;
	}
	
	/**
	 * Returns the field's value without checking presence. getByteFieldOrThrow checks presence
	 * first.
	 */
	@Override
	@JsonProperty(value="byteField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}
	
		
	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}

	
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if(!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}
	
	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}
	
	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCharFieldFieldId() {
		return 32740;
	}	

	/**
	 * A char with value 0 is stored as a set value like any other.
	 */
	@Override
	@JsonProperty(value="charField")
	public final void setCharField(final char val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 charField(final char val) {
		setCharField(val);
		return this;
	}
	
	/**
	 * Always included in JSON, set or not.
	 */
	@Override
	@JsonProperty(value="charField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}
	
		
	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
	}

	
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if(!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}
	
	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}
	
	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getShortFieldFieldId() {
		return 32738;
	}	

	/**
	 * Any short, including 0 and negative values, is stored as set.
	 */
	@Override
	@JsonProperty(value="shortField")
	public final void setShortField(final short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 shortField(final short val) {
		setShortField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="shortField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}
	
		
	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
	}

	
	/**
	 * Throws ERogFieldNotSetException when unset.
	 */
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if(!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}
	
	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}
	
	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getIntFieldFieldId() {
		return 32736;
	}	

	/**
	 * IntField is one of the two fields that isValid requires, so an entity needs this setter, or
	 * setIntFieldFrom, before it validates.
	 */
	@Override
	@JsonProperty(value="intField")
	public final void setIntField(final int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 intField(final int val) {
		setIntField(val);
		return this;
	}
	
	/**
	 * Returns the field's value without checking presence. Use hasIntField, which isValid also
	 * checks, to tell whether it was set.
	 */
	@Override
	@JsonProperty(value="intField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}
	
		
	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if(!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}
	
	/**
	 * Example: with the field unset, getIntField(-1) returns -1. After setIntField(7), it returns
	 * 7.
	 */
	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}
	
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getLongFieldFieldId() {
		return 32734;
	}	

	/**
	 * Any long is stored as set. The entity is marked dirty even when the new value equals the old
	 * one.
	 */
	@Override
	@JsonProperty(value="longField")
	public final void setLongField(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 longField(final long val) {
		setLongField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="longField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}
	
		
	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}

	
	/**
	 * Throws ERogFieldNotSetException when unset.
	 */
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if(!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}
	
	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}
	
	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getFloatFieldFieldId() {
		return 32732;
	}	

	/**
	 * Stores the float through the field object and marks the entity dirty. Presence comes only
	 * from hasFloatField, not from the value itself.
	 */
	@Override
	@JsonProperty(value="floatField")
	public final void setFloatField(final float val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 floatField(final float val) {
		setFloatField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="floatField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}
	
		
	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}

	
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if(!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}
	
	/**
	 * Returns the default only when the field is unset, so a stored 0.0f is returned as 0.0f.
	 */
	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}
	
	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getDoubleFieldFieldId() {
		return 32730;
	}	

	/**
	 * Stores the double through the field object and marks the entity dirty. Like the other
	 * primitive setters, it always stores and never clears.
	 */
	@Override
	@JsonProperty(value="doubleField")
	public final void setDoubleField(final double val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 doubleField(final double val) {
		setDoubleField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="doubleField")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}
	
		
	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}

	
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if(!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}
	
	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}
	
	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getDateFieldFieldId() {
		return 32725;
	}	

	/**
	 * null clears the field instead of storing it. A time before the epoch is stored.
	 */
	@Override
	@JsonProperty(value="dateField")
	public final void setDateField(final Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldDateField.setValue(val);
		}
		else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 dateField(final Date val) {
		setDateField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="dateField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}
		
	/**
	 * A negative timestamp clears the field instead of storing it, while 0 is stored. Example: -1
	 * leaves hasDateField false, and 0 makes it true.
	 */
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		}
		else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Returns the field's timestamp without checking presence. The OrThrow and default-taking
	 * forms check presence first.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}
	
		
	/**
	 * Copies from another date field. A null source throws IllegalArgumentException.
	 */
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if(!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}
	
	/**
	 * Throws ERogFieldNotSetException when the date is unset.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if(!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}
	
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	
	/**
	 * Example: with the field unset, getDateFieldAsTimestamp(-1L) returns -1.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
						
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}
	
	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCurrencyFieldFieldId() {
		return 32723;
	}	

	/**
	 * A null Currency clears the field. Otherwise the Currency is stored through the field object.
	 */
	@Override
	@JsonProperty(value="currencyField")
	public final void setCurrencyField(final Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldCurrencyField.setValue(val);
		}
		else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 currencyField(final Currency val) {
		setCurrencyField(val);
		return this;
	}
	
	/**
	 * Returns the field's value, and NON_NULL leaves the property out of JSON when that value is
	 * null.
	 */
	@Override
	@JsonProperty(value="currencyField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}
	
		
	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if(!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}
	
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
					
	
	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}
	
	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}	

	/**
	 * When the new array is null or empty and the stored list is also empty, returns without
	 * touching the field or the dirty flag. Otherwise it clears the list and adds the elements
	 * back, silently skipping nulls. Example: [A, null, B] stores two values, A then B.
	 */
	@Override
	@JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if( 
			(val != null && val.length != 0) ||
			(_fldEnumArrayField.getValues().size() != 0)
		) {
			_fldEnumArrayField.clearValue();
						if(val != null) {
				for(int i = 0; i < val.length; i++) {
					if(val[i] == null) {
						continue;
					}
					_fldEnumArrayField.addValue(val[i]);
				}
			}
						_isDirty = true;
		}
	}
	
	/**
	 * Always clears and marks dirty, even for a null or empty iterator. toFirst() rewinds the
	 * iterator before reading, so one already advanced is read from its start, and null elements
	 * are skipped.
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEnumArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				Enumeration v = val.next();
				if(v == null) {
					continue;
				}
				_fldEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	
	/**
	 * A null is ignored, leaving both the list and the dirty flag unchanged. Each non-null value
	 * is appended after the values already stored.
	 */
	@Override
	@JsonProperty(value="enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			return;
		}
		_fldEnumArrayField.addValue(val);
		_isDirty = true;

	}
	
	/**
	 * The fluent form of setEnumArrayField, with the same no-op case for empty input on an empty
	 * field.
	 */
	@JsonIgnore
	public final Child3 enumArrayField(final Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}
	
	/**
	 * Follows the same empty-to-empty shortcut and null skipping as setEnumArrayField. It clears
	 * through clearEnumArrayField, so the dirty flag is set both there and at the end.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if( 
			(val != null && !val.isEmpty()) ||
			(_fldEnumArrayField.getValues().size() != 0)
		) {
			clearEnumArrayField();

			if(val != null) {
				for(int i = 0; i < val.size(); i++) {
					if(val.get(i) == null) {
						continue;
					}
					_fldEnumArrayField.addValue(val.get(i));
				}
			}

			_isDirty = true;
		}
	}
	
	/**
	 * Never returns null. An empty list yields Enumeration.EMPTY_ARRAY, which the NON_EMPTY
	 * inclusion then drops from JSON.
	 */
	@Override
	@JsonProperty(value="enumArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		return getEnumArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns null for an empty list, and otherwise the array from getValuesAsArray.
	 */
	private final Enumeration[] getEnumArrayFieldCore() {
    	if(_fldEnumArrayField.getValues().size() > 0) {
    		return _fldEnumArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	/**
	 * Every empty field returns the same shared zero-length array, so identity comparisons between
	 * results can be true.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Copies the values into a new XIndexedList, so adding to or removing from the returned list
	 * does not change the field.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
    	if(_fldEnumArrayField.getValues().size() > 0) {
   			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
   			while(it.hasNext()) {
   				rc.add(it.next());
   			}
    	}
    	return rc;
	}
	
	/**
	 * Returns the field's own value iterator rather than a copy of the values.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getIntEnumArrayFieldFieldId() {
		return 32749;
	}	

	@Override
	@JsonProperty(value="intEnumArrayField")
	public final void setIntEnumArrayField(final IntEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Uses the same no-op rule as the Enumeration array: null or empty input on an empty field
		// leaves _isDirty untouched. Null elements are dropped.
		if( 
			(val != null && val.length != 0) ||
			(_fldIntEnumArrayField.getValues().size() != 0)
		) {
			_fldIntEnumArrayField.clearValue();
						if(val != null) {
				for(int i = 0; i < val.length; i++) {
					if(val[i] == null) {
						continue;
					}
					_fldIntEnumArrayField.addValue(val[i]);
				}
			}
						_isDirty = true;
		}
	}
	
	/**
	 * Clears first, then adds every non-null element from the rewound iterator. The entity is
	 * marked dirty even if nothing was added.
	 */
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntEnumArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				IntEnumeration v = val.next();
				if(v == null) {
					continue;
				}
				_fldIntEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	
	/**
	 * Ignores null without marking the entity dirty.
	 */
	@Override
	@JsonProperty(value="intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			return;
		}
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 intEnumArrayField(final IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if( 
			(val != null && !val.isEmpty()) ||
			(_fldIntEnumArrayField.getValues().size() != 0)
		) {
			clearIntEnumArrayField();

			if(val != null) {
				for(int i = 0; i < val.size(); i++) {
					if(val.get(i) == null) {
						continue;
					}
					_fldIntEnumArrayField.addValue(val.get(i));
				}
			}

			_isDirty = true;
		}
	}
	
	/**
	 * Never null. An empty field returns IntEnumeration.EMPTY_ARRAY.
	 */
	@Override
	@JsonProperty(value="intEnumArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		return getIntEnumArrayFieldEmptyIfNull();
	}
	
	private final IntEnumeration[] getIntEnumArrayFieldCore() {
    	if(_fldIntEnumArrayField.getValues().size() > 0) {
    		return _fldIntEnumArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayFieldCore();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Builds a detached XIndexedList in the field's element order.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
    	if(_fldIntEnumArrayField.getValues().size() > 0) {
   			XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
   			while(it.hasNext()) {
   				rc.add(it.next());
   			}
    	}
    	return rc;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return _fldIntEnumArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearIntEnumArrayField() {
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCharEnumArrayFieldFieldId() {
		return 32747;
	}	

	@Override
	@JsonProperty(value="charEnumArrayField")
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Uses the same shortcut and null skipping as the other enum arrays. Each element is
		// encoded through _adpCharEnumArrayField's int code.
		if( 
			(val != null && val.length != 0) ||
			(_fldCharEnumArrayField.getValues().size() != 0)
		) {
			_fldCharEnumArrayField.clearValue();
						if(val != null) {
				for(int i = 0; i < val.length; i++) {
					if(val[i] == null) {
						continue;
					}
					_fldCharEnumArrayField.addValue(val[i]);
				}
			}
						_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharEnumArrayField.clearValue();
		// toFirst() must be called before hasNext, so the whole iterator is read regardless of its
		// earlier position.
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				CharEnumeration v = val.next();
				if(v == null) {
					continue;
				}
				_fldCharEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	
	/**
	 * A null argument returns early, leaving the list and the dirty flag as they were.
	 */
	@Override
	@JsonProperty(value="charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			return;
		}
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 charEnumArrayField(final CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if( 
			(val != null && !val.isEmpty()) ||
			(_fldCharEnumArrayField.getValues().size() != 0)
		) {
			clearCharEnumArrayField();

			if(val != null) {
				for(int i = 0; i < val.size(); i++) {
					if(val.get(i) == null) {
						continue;
					}
					_fldCharEnumArrayField.addValue(val.get(i));
				}
			}

			_isDirty = true;
		}
	}
	
	/**
	 * Never null. An empty field returns CharEnumeration.EMPTY_ARRAY, and NON_EMPTY omits it from
	 * JSON.
	 */
	@Override
	@JsonProperty(value="charEnumArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return getCharEnumArrayFieldEmptyIfNull();
	}
	
	private final CharEnumeration[] getCharEnumArrayFieldCore() {
    	if(_fldCharEnumArrayField.getValues().size() > 0) {
    		return _fldCharEnumArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayFieldCore();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
    	if(_fldCharEnumArrayField.getValues().size() > 0) {
   			XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
   			while(it.hasNext()) {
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
		
			
					
	@Override
	public final void clearCharEnumArrayField() {
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getStringEnumArrayFieldFieldId() {
		return 32745;
	}	

	@Override
	@JsonProperty(value="stringEnumArrayField")
	public final void setStringEnumArrayField(final StringEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The StringEnumeration variant of the shortcut: nothing happens when both the input and
		// the field are empty. Otherwise the list is rebuilt without nulls.
		if( 
			(val != null && val.length != 0) ||
			(_fldStringEnumArrayField.getValues().size() != 0)
		) {
			_fldStringEnumArrayField.clearValue();
						if(val != null) {
				for(int i = 0; i < val.length; i++) {
					if(val[i] == null) {
						continue;
					}
					_fldStringEnumArrayField.addValue(val[i]);
				}
			}
						_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringEnumArrayField.clearValue();
		// Rebuilds the list from the rewound iterator, skipping null elements.
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				StringEnumeration v = val.next();
				if(v == null) {
					continue;
				}
				_fldStringEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	
	@Override
	@JsonProperty(value="stringEnumArrayField")
	public final void addStringEnumArrayField(StringEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Ignores null values rather than throwing, unlike the String, Date and Currency array
		// adders.
		if(val == null) {
			return;
		}
		_fldStringEnumArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 stringEnumArrayField(final StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if( 
			(val != null && !val.isEmpty()) ||
			(_fldStringEnumArrayField.getValues().size() != 0)
		) {
			clearStringEnumArrayField();

			if(val != null) {
				for(int i = 0; i < val.size(); i++) {
					if(val.get(i) == null) {
						continue;
					}
					_fldStringEnumArrayField.addValue(val.get(i));
				}
			}

			_isDirty = true;
		}
	}
	
	/**
	 * Never null. An empty field returns StringEnumeration.EMPTY_ARRAY.
	 */
	@Override
	@JsonProperty(value="stringEnumArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return getStringEnumArrayFieldEmptyIfNull();
	}
	
	private final StringEnumeration[] getStringEnumArrayFieldCore() {
    	if(_fldStringEnumArrayField.getValues().size() > 0) {
    		return _fldStringEnumArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
    	if(_fldStringEnumArrayField.getValues().size() > 0) {
   			XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
   			while(it.hasNext()) {
   				rc.add(it.next());
   			}
    	}
    	return rc;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return _fldStringEnumArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearStringEnumArrayField() {
		_fldStringEnumArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getBooleanArrayFieldFieldId() {
		return 32743;
	}	

	/**
	 * Unlike the enum arrays, this always clears and marks dirty, even when both the old and the
	 * new values are empty. A non-empty array is handed to setValues in a single call.
	 */
	@Override
	@JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	/**
	 * Clears, then hands the rewound iterator to setValuesFrom only if it has at least one
	 * element.
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	/**
	 * Primitive adds have no null case. Each call appends one value and marks the entity dirty.
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 booleanArrayField(final boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}
	
	/**
	 * Never null. An empty field returns AdmRuntime.EMPTY_BOOLEAN_ARRAY, which NON_EMPTY drops
	 * from JSON.
	 */
	@Override
	@JsonProperty(value="booleanArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}
	
	/**
	 * Presence is tested through getValuesOrNullIfNotSet, not through a size check as the enum
	 * arrays do. A null result yields null, which the EmptyIfNull getter replaces with the shared
	 * empty array.
	 */
	private final boolean[] getBooleanArrayFieldCore() {
    	if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldBooleanArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getByteArrayFieldFieldId() {
		return 32741;
	}	

	/**
	 * Always clears first, so null or an empty array leaves the field empty. A non-empty array is
	 * stored through setValues.
	 */
	@Override
	@JsonProperty(value="byteArrayField")
	public final void setByteArrayField(final byte[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	/**
	 * Appends a single byte after the bytes already stored.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 byteArrayField(final byte[] val) {
		setByteArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="byteArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns the field's array when values are present and null otherwise.
	 * getByteArrayFieldEmptyIfNull replaces null with AdmRuntime.EMPTY_BYTE_ARRAY.
	 */
	private final byte[] getByteArrayFieldCore() {
    	if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldByteArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCharArrayFieldFieldId() {
		return 32739;
	}	

	/**
	 * Always clears, then stores a non-empty array whole through setValues. The entity becomes
	 * dirty even for empty input.
	 */
	@Override
	@JsonProperty(value="charArrayField")
	public final void setCharArrayField(final char[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 charArrayField(final char[] val) {
		setCharArrayField(val);
		return this;
	}
	
	/**
	 * Never null. An empty field returns AdmRuntime.EMPTY_CHAR_ARRAY.
	 */
	@Override
	@JsonProperty(value="charArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}
	
	private final char[] getCharArrayFieldCore() {
    	if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldCharArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getShortArrayFieldFieldId() {
		return 32737;
	}	

	/**
	 * Always clears and marks dirty. A non-empty array is stored whole through setValues.
	 */
	@Override
	@JsonProperty(value="shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 shortArrayField(final short[] val) {
		setShortArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="shortArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns null when getValuesOrNullIfNotSet reports nothing set, so the public getters can
	 * substitute the shared empty array.
	 */
	private final short[] getShortArrayFieldCore() {
    	if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldShortArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getIntArrayFieldFieldId() {
		return 32735;
	}	

	/**
	 * Always clears and marks dirty. A non-empty array is stored whole through setValues.
	 */
	@Override
	@JsonProperty(value="intArrayField")
	public final void setIntArrayField(final int[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	/**
	 * Appends one int. Repeated calls keep insertion order.
	 */
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 intArrayField(final int[] val) {
		setIntArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="intArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}
	
	private final int[] getIntArrayFieldCore() {
    	if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldIntArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getLongArrayFieldFieldId() {
		return 32733;
	}	

	/**
	 * Always clears and marks dirty. A non-empty array is stored whole through setValues.
	 */
	@Override
	@JsonProperty(value="longArrayField")
	public final void setLongArrayField(final long[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 longArrayField(final long[] val) {
		setLongArrayField(val);
		return this;
	}
	
	/**
	 * Never null. An empty field returns AdmRuntime.EMPTY_LONG_ARRAY.
	 */
	@Override
	@JsonProperty(value="longArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}
	
	private final long[] getLongArrayFieldCore() {
    	if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldLongArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getFloatArrayFieldFieldId() {
		return 32731;
	}	

	/**
	 * Always clears and marks dirty. A non-empty array is stored whole through setValues.
	 */
	@Override
	@JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(final float[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 floatArrayField(final float[] val) {
		setFloatArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="floatArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}
	
	private final float[] getFloatArrayFieldCore() {
    	if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldFloatArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getDoubleArrayFieldFieldId() {
		return 32729;
	}	

	/**
	 * Always clears and marks dirty. A non-empty array is stored whole through setValues.
	 */
	@Override
	@JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
		
		
	}
	
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 doubleArrayField(final double[] val) {
		setDoubleArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="doubleArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns the field's array when getValuesOrNullIfNotSet is non-null, and null otherwise.
	 */
	private final double[] getDoubleArrayFieldCore() {
    	if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldDoubleArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getStringFieldFieldId() {
		return 32728;
	}	

	/**
	 * A null String clears the field instead of storing an empty value.
	 */
	@Override
	@JsonProperty(value="stringField")
	public final void setStringField(final String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldStringField.setValue(val);
		}
		else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 stringField(final String val) {
		setStringField(val);
		return this;
	}
	
	/**
	 * Goes through setStringFieldFrom(XString), so a null XString, or one holding a null value,
	 * clears the field.
	 */
	@JsonIgnore
	public final Child3 stringField(final XString val) {
		setStringFieldFrom(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="stringField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}
	
	/**
	 * The XString itself must be non-null, because its methods are called directly. An
	 * uninitialized or null-valued XString clears the field. A mutable one throws
	 * IllegalArgumentException. Only an immutable one is stored, through setValue(XString).
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(!val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		}
		else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}
		
	/**
	 * Hands the long to the field's setValueFrom(long) unchanged and marks the entity dirty.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Wraps the raw XString with factory.create(val, false). When the raw value is null, it
	 * returns null without calling the factory.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		final XString val = getStringFieldUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		else {
			return null;
		}
	}
		
	/**
	 * A null XString, or one whose isNull() is true, clears the field. Otherwise the field copies
	 * from it with setValueFrom.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		}
		else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Writes the field's value into the caller's XString through getValueTo.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}
	
	/**
	 * Returns the field's getRawValue(), the same object that getStringFieldTo passes to the
	 * factory.
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}
	
		
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}
	
	/**
	 * Checks presence before wrapping, so a set field always reaches the factory.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}
	
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	
	@Override
	@JsonIgnore
	public final String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	/**
	 * Returns the caller's default, without calling the factory, when the field is unset.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasStringField()) {
			return defaultIfNotSet;
		}
		else {
			return getStringFieldTo(factory);
		}
	}
	
	/**
	 * When the field is unset, copies the default into val with setValue. val must be non-null in
	 * both branches.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if(hasStringField()) {
			getStringFieldTo(val);
		}
		else {
			val.setValue(defaultIfNotSet);
		}
	}
	
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
				
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}
	
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getStringArrayFieldFieldId() {
		return 32727;
	}	

	/**
	 * Checks every element before clearing and throws NullPointerException at the first null, so a
	 * rejected array leaves the stored list as it was. Example: ["a", null] throws and keeps the
	 * old contents.
	 */
	@Override
	@JsonProperty(value="stringArrayField")
	public final void setStringArrayField(final String[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}		}
		_fldStringArrayField.clearValue();
		if(val != null && val.length > 0) {					
			for(int i = 0; i < val.length; i++) {
								if(val[i] != null) {
					_fldStringArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
		
		
	}
	
	/**
	 * Makes two passes over the iterator. The first rejects any null, then toFirst() rewinds it
	 * and the second adds the values, so the iterator must support rewinding to its start.
	 */
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		_fldStringArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				String v = val.next();
				if(v == null) {
					continue;
				}
				_fldStringArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	
	/**
	 * A null argument throws NullPointerException, unlike the enum adders, which ignore null.
	 */
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		if(val != null) {
			_fldStringArrayField.addValue(val);
		}
			_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 stringArrayField(final String[] val) {
		setStringArrayField(val);
		return this;
	}
	
	/**
	 * NON_EMPTY keeps an empty result out of JSON.
	 */
	@Override
	@JsonProperty(value="stringArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}
	
	private final String[] getStringArrayFieldCore() {
    	if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldStringArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	/**
	 * When the core returns null, this falls back to the field's getValuesAsArray() rather than to
	 * an AdmRuntime empty constant.
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayFieldCore();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}
	
	@Override
	@JsonIgnore
	public final XIterator<String> getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getPooledStringFieldFieldId() {
		return 32726;
	}	

	/**
	 * Encoded by an XbufStringField just like StringField, but this is one of the two fields
	 * isValid requires. Passing null clears it and makes the entity invalid.
	 */
	@Override
	@JsonProperty(value="pooledStringField")
	public final void setPooledStringField(final String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldPooledStringField.setValue(val);
		}
		else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
		
				
	}
	
	@JsonIgnore
	public final Child3 pooledStringField(final String val) {
		setPooledStringField(val);
		return this;
	}
	
	@JsonIgnore
	public final Child3 pooledStringField(final XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="pooledStringField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}
	
	/**
	 * Follows the same rules as lendStringField: the argument must be non-null, an uninitialized
	 * or null XString clears the field, and a mutable one throws IllegalArgumentException.
	 */
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(!val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		}
		else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldPooledStringField.setValue(val);
			_isDirty = true;
		}
	}
		
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Returns null without calling the factory when the raw value is null.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
		final XString val = getPooledStringFieldUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		else {
			return null;
		}
	}
		
	/**
	 * A null or null-valued XString clears the field, and otherwise its value is copied in.
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) {
			_fldPooledStringField.setValueFrom(val);
		}
		else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		_fldPooledStringField.getValueTo(val);
	}
	
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}
	
		
	@JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}	
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	
	/**
	 * Throws ERogFieldNotSetException when unset. This is the same condition that makes isValid
	 * return false.
	 */
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if(!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
		if(!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if(!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}
	
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if(!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	
	@Override
	@JsonIgnore
	public final String getPooledStringField(final String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		else {
			return getPooledStringFieldTo(factory);
		}
	}
	
	/**
	 * When the field is unset, the default is copied into val with setValue.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if(hasPooledStringField()) {
			getPooledStringFieldTo(val);
		}
		else {
			val.setValue(defaultIfNotSet);
		}
	}
	
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}
				
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}
	
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getDateArrayFieldFieldId() {
		return 32724;
	}	

	/**
	 * Rejects any null element with NullPointerException before clearing, so a failed call keeps
	 * the previous dates. A valid array replaces the whole list.
	 */
	@Override
	@JsonProperty(value="dateArrayField")
	public final void setDateArrayField(final Date[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}		}
		_fldDateArrayField.clearValue();
		if(val != null && val.length > 0) {					
			for(int i = 0; i < val.length; i++) {
								if(val[i] != null) {
					_fldDateArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
		
		
	}
	
	/**
	 * The first pass checks for nulls, then toFirst() rewinds the iterator for the second pass,
	 * which adds the values.
	 */
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		_fldDateArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				Date v = val.next();
				if(v == null) {
					continue;
				}
				_fldDateArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	
	/**
	 * A null Date throws NullPointerException, and the list is left unchanged.
	 */
	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		if(val != null) {
			_fldDateArrayField.addValue(val);
		}
			_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 dateArrayField(final Date[] val) {
		setDateArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="dateArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns the field's array only when getValuesOrNullIfNotSet is non-null.
	 */
	private final Date[] getDateArrayFieldCore() {
    	if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldDateArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<Date> getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	public static final int getCurrencyArrayFieldFieldId() {
		return 32722;
	}	

	/**
	 * Rejects any null element before clearing, so a failed call leaves the stored currencies in
	 * place.
	 */
	@Override
	@JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(final Currency[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.length > 0) {
			for(int i = 0; i < val.length; i++) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}		}
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.length > 0) {					
			for(int i = 0; i < val.length; i++) {
								if(val[i] != null) {
					_fldCurrencyArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
		
		
	}
	
	/**
	 * The iterator is read twice, once to reject nulls and once to add, with a rewind through
	 * toFirst() in between.
	 */
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				Currency v = val.next();
				if(v == null) {
					continue;
				}
				_fldCurrencyArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	
	/**
	 * A null Currency throws NullPointerException, and the list is left unchanged.
	 */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		if(val != null) {
			_fldCurrencyArrayField.addValue(val);
		}
			_isDirty = true;

	}
	
	@JsonIgnore
	public final Child3 currencyArrayField(final Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="currencyArrayField")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}
	
	private final Currency[] getCurrencyArrayFieldCore() {
    	if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
    		return _fldCurrencyArrayField.getValuesAsArray();
    	}
   		return null;
	}
	
	/**
	 * Like the String array, it falls back to the field's getValuesAsArray() when the core returns
	 * null.
	 */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayFieldCore();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}
	
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}
		
			
					
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
		
		
		
	}
	
		
	/**
	 * True after any mutation since the last sync, init or deserialize.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}
	
	/**
	 * Builds the 32 field objects in index order. Slot i here must agree with index i in the
	 * static maps, bit i in setFieldInterest and the i compared with _lateSyncBoundary in sync().
	 * Each enum field receives its adapter for converting between int codes and constants.
	 */
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[32];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType"
);fields[1] = XbufVariableIntAdaptingField.create((short)32752, "EnumField", _adpEnumField
);fields[2] = XbufVariableIntAdaptingField.create((short)32750, "IntEnumField", _adpIntEnumField
);fields[3] = XbufVariableIntAdaptingField.create((short)32748, "CharEnumField", _adpCharEnumField
);fields[4] = XbufVariableIntAdaptingField.create((short)32746, "StringEnumField", _adpStringEnumField
);fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField"
);fields[6] = XbufVariableByteField.create((short)32742, "ByteField"
);fields[7] = XbufVariableCharField.create((short)32740, "CharField"
);fields[8] = XbufVariableShortField.create((short)32738, "ShortField"
);fields[9] = XbufVariableIntField.create((short)32736, "IntField"
);fields[10] = XbufVariableLongField.create((short)32734, "LongField"
);fields[11] = XbufFloatField.create((short)32732, "FloatField", false
);fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false
);fields[13] = XbufVariableDateField.create((short)32725, "DateField"
);fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false
);fields[15] = XbufVariableIntAdaptingListField.create((short)32751, "EnumArrayField", _adpEnumArrayField
);fields[16] = XbufVariableIntAdaptingListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField
);fields[17] = XbufVariableIntAdaptingListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField
);fields[18] = XbufVariableIntAdaptingListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField
);fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField"
);fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField"
);fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField"
);fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField"
);fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField"
);fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField"
);fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField"
);fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField"
);fields[27] = XbufStringField.create((short)32728, "StringField"
);fields[28] = XbufStringListField.create((short)32727, "StringArrayField"
);fields[29] = XbufStringField.create((short)32726, "PooledStringField"
);fields[30] = XbufVariableDateListField.create((short)32724, "DateArrayField"
);fields[31] = XbufCurrencyListField.create((short)32722, "CurrencyArrayField"
);
		// Every schema created here shares the static name and id maps, though each instance
		// builds its own schema.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
		
	/**
	 * Syncs first so the container buffer holds the current values, then copies the whole buffer
	 * to offset in the target and returns the byte count. The nested Field codec serializes
	 * through this method.
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync(); 
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}
	
	/**
	 * After sync(), allocates an array of exactly the container's length and copies every byte
	 * into it.
	 */
	public final byte[] serializeToByteArray() {
		sync(); 
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		
		return array;
	}
	
	/**
	 * Allocates a heap ByteBuffer whose capacity equals the container's length and fills it
	 * through getTo.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync(); 
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength()); 
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	/**
	 * The useNative flag is passed to IOBuffer.create. The buffer is sized to, and filled with,
	 * exactly the synced container's length.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync(); 
		PktBuffer containerBuffer = _container.getBackingBuffer();		
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}
	
	/**
	 * Always true for this class.
	 */
	public final boolean isBufferBacked() {
		return true;
	}
	
	/**
	 * Calls sync() before measuring, so reading the length can encode pending changes and clear
	 * the dirty flag.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync(); 
		return _container.getBackingBuffer().getLength();
	}
	
	/**
	 * Passes address and addressOffset to getToNative and returns the byte count. The caller must
	 * provide at least getSerializeToNativeLength() bytes at that location.
	 */
	public final int serializeToNative(long address, int addressOffset) {
		sync(); 
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}
	
	/**
	 * Resets the container before copying length bytes from buffer at offset to position 0, then
	 * desyncs under the given policy. Afterwards _isDirty is false, because the decoded fields
	 * came from the buffer itself.
	 */
	private final Child3 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final Child3 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Uses the same reset, copy, desync and clean order as the private decoder. The whole array is
	 * copied from index 0.
	 */
	public final Child3 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final Child3 deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Copies buffer.remaining() bytes into the backing buffer before desyncing.
	 */
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Copies length bytes from native memory, identified by address and offset, and then decodes
	 * them as the other deserialize methods do.
	 */
	public final Child3 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final Child3 deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * With SPARSE_CONTENT set, this always delegates to _container.sync() and neither checks nor
	 * clears _isDirty. Otherwise a clean entity returns at once.
	 */
	public final void sync() {
		if(((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)) {
			_container.sync();
			return;
		}
		if(!_isDirty) {
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare supplies the start position for this method's writes. The finally block runs
		// syncDone and clears _isDirty on every exit, including the MAX_VALUE early return and a
		// field sync that throws.
		int pos = _container.syncPrepare();
		try {
			// MAX_VALUE means no field index reaches the boundary, so this method writes no field.
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			// Each step writes its field only when the field's index is at or above the boundary
			// and hasValues marks it set, and pos advances by the bytes that field's sync reports.
			// Example: with boundary 5 and only XRogType and IntField set, only IntField (index 9)
			// is written.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
				pos += _fldEnumField.sync(buffer, pos);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
				pos += _fldIntEnumField.sync(buffer, pos);
			}
			if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
				pos += _fldCharEnumField.sync(buffer, pos);
			}
			if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
				pos += _fldStringEnumField.sync(buffer, pos);
			}
			if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
				pos += _fldBooleanField.sync(buffer, pos);
			}
			if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
				pos += _fldByteField.sync(buffer, pos);
			}
			if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
				pos += _fldCharField.sync(buffer, pos);
			}
			if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
				pos += _fldShortField.sync(buffer, pos);
			}
			if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				pos += _fldIntField.sync(buffer, pos);
			}
			if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
				pos += _fldLongField.sync(buffer, pos);
			}
			if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
				pos += _fldFloatField.sync(buffer, pos);
			}
			if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
				pos += _fldDoubleField.sync(buffer, pos);
			}
			if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
				pos += _fldDateField.sync(buffer, pos);
			}
			if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
				pos += _fldCurrencyField.sync(buffer, pos);
			}
			// Fields are written in schema index order, 0 to 31, the same order desync() expects
			// when reading them back.
			if(15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
				pos += _fldEnumArrayField.sync(buffer, pos);
			}
			if(16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
				pos += _fldIntEnumArrayField.sync(buffer, pos);
			}
			if(17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
				pos += _fldCharEnumArrayField.sync(buffer, pos);
			}
			if(18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
				pos += _fldStringEnumArrayField.sync(buffer, pos);
			}
			if(19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
				pos += _fldBooleanArrayField.sync(buffer, pos);
			}
			if(20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
				pos += _fldByteArrayField.sync(buffer, pos);
			}
			if(21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
				pos += _fldCharArrayField.sync(buffer, pos);
			}
			if(22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
				pos += _fldShortArrayField.sync(buffer, pos);
			}
			if(23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
				pos += _fldIntArrayField.sync(buffer, pos);
			}
			if(24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
				pos += _fldLongArrayField.sync(buffer, pos);
			}
			if(25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
				pos += _fldFloatArrayField.sync(buffer, pos);
			}
			if(26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
				pos += _fldDoubleArrayField.sync(buffer, pos);
			}
			if(27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
				pos += _fldStringField.sync(buffer, pos);
			}
			if(28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
				pos += _fldStringArrayField.sync(buffer, pos);
			}
			if(29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
				pos += _fldPooledStringField.sync(buffer, pos);
			}
			if(30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
				pos += _fldDateArrayField.sync(buffer, pos);
			}
			if(31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			}
			
		}
		finally {
			_container.syncDone();							
			_isDirty = false;
		}
	}
	
	/**
	 * Returns 0 when either sparse hint is set. Otherwise it reads field ids starting at pos and
	 * compares each against the 32 fields in index order, checking each field once. A matching
	 * field is decoded, or passed over with XbufField.skip when the interest mask excludes it. The
	 * result is the number of bytes consumed.
	 */
	@Override
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if(((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)) {
			return 0;
		}
		else if(((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)) {
			return 0;
		}
		// limit is the buffer length. Every step returns as soon as pos + len reaches it, so a pos
		// already at or past the end returns 0.
		int limit = buffer.getLength();
		int len = 0;
		if(pos + len >= limit) {
			return len;
		}
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		
		
		
		// Example: a buffer holding XRogType (id 1) and then IntField (id 32736) decodes XRogType
		// here; the checks for 32752 to 32738 fail, and the IntField block decodes the second
		// field. An id that appears after a later field, such as EnumField after IntField, is
		// never reached because its check has already passed.
		if(id == 1) {
		// A null interest mask decodes every field. With a mask, a clear bit means skip.
		// setFieldInterest always sets 0x1, so XRogType is decoded whenever a mask exists.
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		// The next id is read only after checking the limit, so fieldId is never asked to read at
		// or past the buffer's end.
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32752) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32750) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32748) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32746) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32744) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32742) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32740) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32738) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32736) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32734) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32732) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32730) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32725) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32723) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32751) {
		// Array fields use the same interest test as scalars. Bit 0x8000 is index 15, the first
		// array field.
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32749) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32747) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32745) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32743) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32741) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32739) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32737) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32735) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32733) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32731) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32729) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32728) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32727) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32726) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32724) {
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		
		if(id == 32722) {
		// 0x80000000L is bit 31 of the long, the last field's interest bit.
		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly));
		
		if(pos + len >= limit) {
			return len;
		}
		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}		

		
		// Reached after the last field, or when the current id matches no block still ahead. len
		// counts only the bytes consumed up to that point.
		return len;
	}
	
	/**
	 * Resets the entity for reuse: it resets the container, zeroes the presence bitmask, makes the
	 * entity writable again and marks it clean. The owner count and the pool are left unchanged.
	 */
	public final Child3 init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}
	
	public final Child3 setPool(UtlPool<Child3> pool) {
		this._pool = pool;
		return this;
	}
	
	public final UtlPool<Child3> getPool() {
		return _pool;
	}
	
	/**
	 * Always true. The count itself lives in _ownershipCount.
	 */
	public final boolean isReferenceCounted() {
		return true;
	}
	
	/**
	 * Adds an owner. Example: after create() the count is 1, and acquire() makes it 2. Acquiring a
	 * disposed entity, whose count is 0, yields 1, which throws when a pool is set. The count has
	 * already been incremented when the exception is thrown.
	 */
	public final Child3 acquire() {
		int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		if( val <= 1 && _pool != null ) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	
	/**
	 * Removes an owner. At exactly 0 with a pool set, the entity is put back in the pool, and
	 * below 0 it throws. Example: create, acquire, dispose, dispose gives counts 1, 2, 1, 0, and
	 * the last call returns the entity. With no pool set, the count can go negative without an
	 * exception.
	 */
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		if( val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		if( val == 0 && _pool != null ) {
			_pool.put(this);
		}
	}
	
	/**
	 * getAndSet(1) makes the caller the only owner. A nonzero previous count throws when a pool is
	 * set, after the count has already been overwritten with 1.
	 */
	private final Child3 undispose() {
		int val = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if( val != 0 && _pool != null ) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}
		
	/**
	 * Builds a copy taken from the pool with owner count 1, so the caller must dispose it. Scalar
	 * fields are copied only when set. The enum setters are called unconditionally, because a null
	 * from the getter clears the target. Each array is copied into a new array before it is passed
	 * to the clone's setter.
	 */
	public final Object clone() {
		Child3 clonee = Child3.create();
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
		
		// getEnumArrayField substitutes EMPTY_ARRAY for an empty field, and passing an empty array
		// to setEnumArrayField on the fresh clone leaves the field empty.
		Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if(cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; i++) {
            	clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
        	clonee.setEnumArrayField(null);
        }
       				
		
		IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; i++) {
            	clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
        	clonee.setIntEnumArrayField(null);
        }
       				
		
		CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; i++) {
            	clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
        	clonee.setCharEnumArrayField(null);
        }
       				
		
		StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; i++) {
            	clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
        	clonee.setStringEnumArrayField(null);
        }
       				
		
				// The primitive arrays are passed as .clone() copies, so the source's arrays are
				// not handed to the clone.
				boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
    		clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
			clonee.clearBooleanArrayField();
        }
		
				byte[] cloner_byteArrayField = getByteArrayField();
        if(cloner_byteArrayField != null) {
    		clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
			clonee.clearByteArrayField();
        }
		
				char[] cloner_charArrayField = getCharArrayField();
        if(cloner_charArrayField != null) {
    		clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
			clonee.clearCharArrayField();
        }
		
				short[] cloner_shortArrayField = getShortArrayField();
        if(cloner_shortArrayField != null) {
    		clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
			clonee.clearShortArrayField();
        }
		
				int[] cloner_intArrayField = getIntArrayField();
        if(cloner_intArrayField != null) {
    		clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
			clonee.clearIntArrayField();
        }
		
				long[] cloner_longArrayField = getLongArrayField();
        if(cloner_longArrayField != null) {
    		clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
			clonee.clearLongArrayField();
        }
		
				float[] cloner_floatArrayField = getFloatArrayField();
        if(cloner_floatArrayField != null) {
    		clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
			clonee.clearFloatArrayField();
        }
		
				double[] cloner_doubleArrayField = getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
    		clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
			clonee.clearDoubleArrayField();
        }
		
				// The two string fields are copied only when set, while the String array is copied
				// as a cloned array.
				if (hasStringField()) clonee.setStringField(getStringField());
				String[] cloner_stringArrayField = getStringArrayField();
        if(cloner_stringArrayField != null) {
    		clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
			clonee.clearStringArrayField();
        }
		
				if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
				Date[] cloner_dateArrayField = getDateArrayField();
        if(cloner_dateArrayField != null) {
    		clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
			clonee.clearDateArrayField();
        }
		
				Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
    		clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
			clonee.clearCurrencyArrayField();
        }
		
		return clonee;
	}
	
	/**
	 * IntField and PooledStringField are the only required fields, and every other field may stay
	 * unset.
	 */
	public final boolean isValid() {
		if(!hasIntField()) {
			return false;
		}
		if(!hasPooledStringField()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Appends one XString for each missing required field. A null results list throws
	 * IllegalStateException, and a null prefix is treated as no prefix. The capacity 19 is the
	 * length of "intField is not set", plus the prefix length, for example 24 for the prefix
	 * "root.".
	 */
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if(!hasIntField()) {
			XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if(!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set": 17 characters for the name plus
			// 11 for " is not set".
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}
				
	/**
	 * Dates print in GMT as yyyyMMdd-HH:mm:ss.SSS, using a new formatter on each call because
	 * SimpleDateFormat keeps internal state. Unset scalars print whatever their getters return.
	 * Arrays print through Arrays.toString, so empty ones appear as [].
	 */
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType").append("=").append(getXRogType());
		builder.append(",");
		builder.append("EnumField").append("=").append(getEnumField());
		builder.append(",");
		builder.append("IntEnumField").append("=").append(getIntEnumField());
		builder.append(",");
		builder.append("CharEnumField").append("=").append(getCharEnumField());
		builder.append(",");
		builder.append("StringEnumField").append("=").append(getStringEnumField());
		builder.append(",");
		builder.append("BooleanField").append("=").append(getBooleanField());
		builder.append(",");
		builder.append("ByteField").append("=").append(getByteField());
		builder.append(",");
		builder.append("CharField").append("=").append(getCharField());
		builder.append(",");
		builder.append("ShortField").append("=").append(getShortField());
		builder.append(",");
		builder.append("IntField").append("=").append(getIntField());
		builder.append(",");
		builder.append("LongField").append("=").append(getLongField());
		builder.append(",");
		builder.append("FloatField").append("=").append(getFloatField());
		builder.append(",");
		builder.append("DoubleField").append("=").append(getDoubleField());
		builder.append(",");
		// getDateField is checked for null first, because format would fail on a null Date.
		builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CurrencyField").append("=").append(getCurrencyField());
		builder.append(",");
		builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("IntEnumArrayField").append("=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(",");
		builder.append("CharEnumArrayField").append("=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("StringEnumArrayField").append("=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField").append("=").append(getStringField());
		builder.append(",");
		builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("PooledStringField").append("=").append(getPooledStringField());
		builder.append(",");
		builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
	
	/**
	 * A codec that lets another entity embed a Child3 as a COMPOUND field. Its length comes from
	 * the container, serialize syncs and copies the buffer, and deserialize takes a new instance
	 * from the pool.
	 */
	public final static class Field extends XbufVariableLengthField<Child3> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		public static Field create(short id, String name) {
			return new Field(id, name);
		}
		
		/**
		 * A null value has length 0. Otherwise the container's serialized length is used, without
		 * calling sync() first.
		 */
		protected final int serializedLength(Child3 val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * A null value writes nothing and returns 0. A non-null value is synced and copied through
		 * serializeToPacketBuffer.
		 */
		protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		
		/**
		 * The returned entity comes from create() with owner count 1 and is decoded with the Copy
		 * policy. Whoever receives it is responsible for disposing it.
		 */
		protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
			Child3 val = Child3.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		
		/**
		 * Requires a non-null value, since it calls val.toString() directly.
		 */
		protected final String toString(final Child3 val) {
			return val.toString();
		}
	}
	
	
	/**
	 * The list form of Field. Each element is encoded by a Field with the same id and name as the
	 * list.
	 */
	public final static class ListField extends XbufListField<Child3> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}
		
		/**
		 * createTypeArray always allocates a new array, even for size 0, unlike the enum adapters'
		 * newArray.
		 */
		@Override
		protected final Child3[] createTypeArray(int size) {
			return new Child3[size];
		}
	}
		
	/**
	 * Supplies new instances to _entityPool. createItem ignores its argument, and each item starts
	 * with owner count 0 and no pool assigned.
	 */
	private static final class Factory implements UtlPool.Factory<Child3> {
		public final Child3 createItem(Object object) {
			return new Child3();
		}
		public final Child3[] createItemArray(int size) {
			return new Child3[size];
		}
	}
}
