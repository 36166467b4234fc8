/*
 * Child2 holds one record of 34 typed fields inside a field container whose bytes live in a packet
 * buffer, and converts between those bytes and Java values. Setters write into per-field objects
 * and raise a dirty flag; sync() writes the set fields into the backing buffer, and the serialize
 * methods copy that buffer out. The deserialize paths copy bytes in and ask the container to
 * desync, with this object registered as its desyncer, so desync() walks the fields in schema
 * order and skips those outside the class-wide interest mask. Instances are reference counted and
 * recycled through one shared threaded pool, and nested Child3 values follow the same ownership
 * rules, so replacing, clearing or deserializing disposes them. Class-wide interest and
 * optimization settings must be fixed before the first instance is constructed.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.List;
import com.prilavia.rog.ERogFieldNotSetException;
import java.util.Currency;
import java.util.Date;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The factory info registers this type with typeId 3 under the package's Factory class; the two
 * ids set to -1 are kept exactly as written.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(
	factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
	vfid = -1,
	ofid = -1,
	typeId = 3
)
public final class Child2 implements 
	IXbufDesyncer,
	UtlPool.Item<Child2>,
	IChild2 {

	/**
	 * A repeated field whose elements are Child2 records, letting a parent schema hold a list of
	 * these entities.
	 */
	public static final class ListField extends XbufListField<Child2> {
		private ListField(short id, final String name) {
			// The element encoder is a Field built with the same id and name, so each list element
			// is sized, written and read through Field's methods below.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		/**
		 * Static factory used when a parent type builds its schema, the same way createSchema here
		 * calls Child3.ListField.create for the child array field.
		 */
		public static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}

		/**
		 * Overridden so the list can hand back a typed Child2[] rather than a generic Object[].
		 */
		@Override
		protected final Child2[] createTypeArray(final int size) {
			return new Child2[size];
		}
	} // End: Class ListField

	/**
	 * A single nested Child2 value stored as a variable-length compound field inside a parent
	 * container.
	 */
	public static final class Field extends XbufVariableLengthField<Child2> {
		private Field(short id, final String name) {
			// The COMPOUND type tells the container this field carries a whole nested record
			// rather than a scalar.
			super(XbufField.Type.COMPOUND, id, name);
		}
		
		/**
		 * Static factory used by parent schemas; the constructor is private so this is the only
		 * way in.
		 */
		public static Field create(final short id, final String name) {
			return new Field(id, name);
		}
		
		/**
		 * A null value contributes zero bytes, so an empty nested slot costs nothing in the
		 * parent's length total.
		 */
		@Override
		protected final int serializedLength(Child2 val) {
			// The length comes from the nested record's own container rather than being recomputed
			// field by field.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * Returns the number of bytes written at offset; a null value writes nothing and reports
		 * 0.
		 */
		@Override
		protected final int serialize(PktBuffer buffer, int offset, Child2 val) {
			// serializeToPacketBuffer syncs the nested record first, so the bytes copied into the
			// parent reflect every setter call made on it.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		
		/**
		 * Decoding always produces a fresh pooled instance; the caller that receives it owns one
		 * reference and must dispose it.
		 */
		@Override
		protected final Child2 deserialize(PktBuffer buffer, int offset, int length) {
			// create() draws from the shared pool and sets the owner count to 1 before any bytes
			// are read.
			Child2 val = Child2.create();
			// Reads length bytes starting at offset using the Copy desync policy, after disposing
			// any child references the pooled instance still held.
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		
		/**
		 * Text form used by the field machinery when printing a parent record.
		 */
		@Override
		protected final String toString(Child2 val) {
			// Delegates to Child2.toString, which prints every field of the nested record.
			return val.toString();
		}
	} // End: Class Field

	// Factory to support Pooling
	private static final class Factory implements UtlPool.Factory<Child2> {
		/**
		 * Pool callback that builds a brand new instance when the pool has none to hand out; the
		 * object argument is ignored.
		 */
		@Override
		public final Child2 createItem(final Object object) {
			// A new instance starts with an owner count of 0; create() then raises it to 1 through
			// undispose.
			return new Child2();
		}
		
		/**
		 * Lets the pool allocate typed backing arrays for its stored items.
		 */
		@Override
		public final Child2[] createItemArray(final int size) {
			// Returns a fresh array of the requested size, with every slot null.
			return new Child2[size];
		}
	} // End: Class Factory

	/*===========================================[ STATIC VARIABLES ]============*/
	public static final Child2[] EMPTY_ARRAY = new Child2[0];
	
	/*===========================================[ INSTANCE VARIABLES ]==========*/
	private XbufFieldContainer _container;
	/**
	 * Field index reported by the container; sync() writes only fields whose schema index is at or
	 * above it, and Integer.MAX_VALUE means it writes none.
	 */
	private int _lateSyncBoundary;
	/**
	 * Each cached field handle points into this instance's own schema and is looked up by field id
	 * in the constructor, so the handles and the schema must describe the same field set.
	 */
	private final XbufVariableShortField _fldXRogType;
	/**
	 * Enum-valued fields are stored as ints and converted through the XIntAdapter instances
	 * declared below.
	 */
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
	/**
	 * The plain and pooled string fields use the same field class and differ only in id, name and
	 * which one isValid requires.
	 */
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	/**
	 * Nested single child record; its value is a pooled Child3 whose ownership this object shares.
	 */
	private final Child3.Field _fldChildField;
	/**
	 * Nested repeated child records; each element is a pooled Child3 disposed when the list is
	 * replaced or cleared.
	 */
	private final Child3.ListField _fldChildArrayField;
	/**
	 * Each instance builds its own schema; because this initializer runs before the constructor
	 * body, the field lookups there find a ready schema.
	 */
	private final XbufSchema _schema = createSchema(); 
	/**
	 * Maps the enum to its wire int: 0 means no value and adapts to null, a known non-zero int
	 * maps to its constant, and null maps back to 0. For example, an unknown int such as 99 fails
	 * canAdaptFrom and adaptFrom returns null for it.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		@Override public final Enumeration adaptFrom(final int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final Enumeration to) { return to == null ? 0 : to.val; }
		// A request for zero elements returns the shared empty array instead of allocating a new
		// one.
		@Override public final Enumeration[] newArray(final int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
	};
	/**
	 * Same 0-to-null rule as the plain enum adapter, applied to IntEnumeration through its val
	 * field.
	 */
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
		@Override public final IntEnumeration adaptFrom(final int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final IntEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final IntEnumeration[] newArray(final int size) { return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
	};
	/**
	 * Same conversion rules for CharEnumeration; the stored form is still an int even though the
	 * enum is char-based.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
		@Override public final CharEnumeration adaptFrom(final int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final CharEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final CharEnumeration[] newArray(final int size) { return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
	};
	/**
	 * Same conversion rules for StringEnumeration: the wire carries the constant's int val, not
	 * its text.
	 */
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
		@Override public final StringEnumeration adaptFrom(final int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final StringEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final StringEnumeration[] newArray(final int size) { return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
	};
	/**
	 * Adapter for the enum list field; it repeats the single-value rules, and since the list
	 * setters skip null elements, they never add the 0 encoding.
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		@Override public final Enumeration adaptFrom(final int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final Enumeration to) { return to == null ? 0 : to.val; }
		@Override public final Enumeration[] newArray(final int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
	};
	/**
	 * List adapter for IntEnumeration with the same 0-to-null mapping as its single-value twin.
	 */
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
		@Override public final IntEnumeration adaptFrom(final int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final IntEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final IntEnumeration[] newArray(final int size) { return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
	};
	/**
	 * List adapter for CharEnumeration, used when decoding or building arrays of that enum.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
		@Override public final CharEnumeration adaptFrom(final int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final CharEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final CharEnumeration[] newArray(final int size) { return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
	};
	/**
	 * List adapter for StringEnumeration; newArray lets the list field return typed arrays.
	 */
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
		@Override public final StringEnumeration adaptFrom(final int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final StringEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final StringEnumeration[] newArray(final int size) { return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
	};
	/**
	 * One bit per field index, with bit i set when field i holds a value; Jackson exposes it under
	 * the _xFieldBitmask_ property so presence survives a JSON round trip.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Class-wide mask of the fields desync() should decode; while it stays null every field is
	 * decoded.
	 */
	private static long[] _fieldInterestBitmask;

	/**
	 * Set by every constructor; volatile so a constructor run on one thread is seen by a later
	 * setFieldInterest or optimizeFor call on another, which then throws.
	 */
	private static volatile boolean _objectInstantiated;
	/**
	 * Raised by every mutator and cleared by sync() and the deserialize paths; sync() writes
	 * nothing while it is false, unless the SPARSE_CONTENT hint is set.
	 */
	private boolean _isDirty;
	/**
	 * Hint bit tested by sync() and desync(): when set, sync() delegates wholly to the container
	 * and desync() reads nothing.
	 */
	public static final int SPARSE_CONTENT = 0x1;
	/**
	 * Hint bit tested only by desync(), which then returns 0 without reading any field.
	 */
	public static final int SPARSE_INTEREST = 0x2;
	/**
	 * Combination of the hint bits above, fixed once through optimizeFor before any instance
	 * exists.
	 */
	private static int _optimizationHints;
	/**
	 * Class-wide desync policy exposed through the static getter and setter; the deserialize
	 * methods shown take an explicit policy or use Copy.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/*===========================================[ STATIC VARIABLES ]============*/
	private static final Factory _factory = new Factory();
	/**
	 * One pool shared by every Child2 in the process, created with threaded params so items can
	 * move between threads.
	 */
	private static final UtlPool<Child2> _entityPool = UtlPool.create(
		"xbuf.entity",
		"Child2XbufEntity.1.3",
		_factory,
		UtlPool.Params.create().setThreaded(true));

	/*===========================================[ INSTANCE VARIABLES ]==========*/
	private final UtlReferenceTracker _refTracker;
	/**
	 * Owner count: 0 while the instance sits in the pool, 1 after create(), and one more for each
	 * acquire().
	 */
	private final AtomicInteger _ownershipCount;
	/**
	 * Set through setPool; while it is null the over-acquire and over-dispose checks are skipped
	 * and dispose() never returns the item anywhere.
	 */
	private UtlPool<Child2> _pool;
	/**
	 * Once true, setters, adders and lenders throw IllegalStateException; the clear methods and
	 * the deserialize paths do not test it, and init() resets it.
	 */
	private boolean readOnly;
	/**
	 * Colt map from field id to field index, created for 34 entries with minimum load 0.0 and
	 * maximum load 0.5.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
	/**
	 * Name-to-index map handed to every schema alongside the id map.
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
	/**
	 * Scratch holder passed to XbufField.fieldId and XbufField.skip during desync so reading an id
	 * does not allocate.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Maps each field's id and name to its index
	static {
		// Each index must match the field's position in createSchema and its bit in the interest
		// and presence masks. For example, id 32721 maps to index 32, createSchema puts ChildField
		// at fields[32], and its mask bit is 1L << 32, which is 0x100000000L.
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
		fieldMapById.put(32721, 32);
		fieldMapByName.put("ChildField", 32);
		fieldMapById.put(32720, 33);
		fieldMapByName.put("ChildArrayField", 33);
	}

	/*===========================================[ CONSTRUCTORS ]================*/
	/**
	 * Constructor.
	 */
	public Child2() {
		super();
		// Each cast must match the class createSchema used for that id; a wrong id or type here
		// fails with ClassCastException when the first instance is built.
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldEnumField = (XbufVariableIntAdaptingField) _schema.field((short) 32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField) _schema.field((short) 32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField) _schema.field((short) 32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField) _schema.field((short) 32746);
		_fldBooleanField = (XbufVariableBooleanField) _schema.field((short) 32744);
		_fldByteField = (XbufVariableByteField) _schema.field((short) 32742);
		_fldCharField = (XbufVariableCharField) _schema.field((short) 32740);
		_fldShortField = (XbufVariableShortField) _schema.field((short) 32738);
		_fldIntField = (XbufVariableIntField) _schema.field((short) 32736);
		_fldLongField = (XbufVariableLongField) _schema.field((short) 32734);
		_fldFloatField = (XbufFloatField) _schema.field((short) 32732);
		_fldDoubleField = (XbufDoubleField) _schema.field((short) 32730);
		_fldDateField = (XbufVariableDateField) _schema.field((short) 32725);
		_fldCurrencyField = (XbufCurrencyField) _schema.field((short) 32723);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField) _schema.field((short) 32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField) _schema.field((short) 32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField) _schema.field((short) 32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField) _schema.field((short) 32745);
		_fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field((short) 32743);
		_fldByteArrayField = (XbufVariableByteListField) _schema.field((short) 32741);
		_fldCharArrayField = (XbufVariableCharListField) _schema.field((short) 32739);
		_fldShortArrayField = (XbufVariableShortListField) _schema.field((short) 32737);
		_fldIntArrayField = (XbufVariableIntListField) _schema.field((short) 32735);
		_fldLongArrayField = (XbufVariableLongListField) _schema.field((short) 32733);
		_fldFloatArrayField = (XbufFloatListField) _schema.field((short) 32731);
		_fldDoubleArrayField = (XbufDoubleListField) _schema.field((short) 32729);
		_fldStringField = (XbufStringField) _schema.field((short) 32728);
		_fldStringArrayField = (XbufStringListField) _schema.field((short) 32727);
		_fldPooledStringField = (XbufStringField) _schema.field((short) 32726);
		_fldDateArrayField = (XbufVariableDateListField) _schema.field((short) 32724);
		_fldCurrencyArrayField = (XbufCurrencyListField) _schema.field((short) 32722);
		_fldChildField = (Child3.Field) _schema.field((short) 32721);
		_fldChildArrayField = (Child3.ListField) _schema.field((short) 32720);
		// Presence bits start cleared, so a new instance reports no fields through the bitmask
		// until syncFieldBitmask runs.
		_fieldBitmask = new long[1];
		// From this point on, setFieldInterest and optimizeFor throw, because the static settings
		// have already been applied to a live schema.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker exists only when reference tracking is enabled for this class, and acquire,
		// dispose and undispose test for null before using it.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at zero so that undispose, called by create(), finds the expected disposed state
		// and moves the count to 1.
		_ownershipCount = new AtomicInteger(0);
		// The container takes a new packet buffer built with the argument 256, registers this
		// object as its desyncer, and gets a schema filtered by the interest mask as it stands
		// now, which may still be null.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once per instance; it stays fixed for the life of this container.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	
	/**
	 * Obtain an instance of this class from the pool or create as needed.
	 */
	public static Child2 create() {
		// Takes an item from the shared pool and moves its count from 0 to 1; undispose throws if
		// a pooled item comes out with any other count.
		return _entityPool.get(null).undispose();
	}
	
	/**
	 * Construct an entity from a serialized container.
	 * 
	 * @param serializedContainer the byte[] of the container.
	 * @param desyncPolicy the desync policy to use.
	 */
	public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// The returned entity is pooled and owned by the caller, who must dispose it when done.
		Child2 entity = create();
		// Copies the whole array to offset 0 of the backing buffer; the array length alone decides
		// how many bytes are taken.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// Desync runs with the caller's policy, so decoding, interest filtering and the hint
		// checks in desync() all happen here.
		entity._container.desync(desyncPolicy);
		return entity;
	}
	

    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // The single-argument form always uses the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Short alias of createFromSerializedXbufContainer with an explicit policy.
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Short alias that also defaults to the Copy policy.
     */
    public static Child2 createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Replaces the class-wide policy for every instance; unlike setFieldInterest and optimizeFor,
     * nothing stops a call after instances exist.
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Returns the shared policy, Copy unless it has been changed.
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Builds the interest mask from field ids, with bit i set for the field at index i. For
     * example, ids [32736, 32721] give 0x1 | 0x200 | 0x100000000, that is XRogType plus IntField
     * (index 9) plus ChildField (index 32).
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // The constructor hands the mask to each new schema, so a change after the first
        // construction would leave earlier instances using the old mask; hence the hard stop.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Always include the xRogType field
        _fieldInterestBitmask = new long[1];
        // Bit 0 is XRogType, index 0 in createSchema.
        _fieldInterestBitmask[0] |= 0x1L;
        // contains autoboxes each int literal and compares it by Integer equality, so the list
        // must hold Integer ids exactly as the field id getters return them.
        if (fieldIds.contains(32752))
            _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(32750))
            _fieldInterestBitmask[0] |= 0x4L;
        if (fieldIds.contains(32748))
            _fieldInterestBitmask[0] |= 0x8L;
        if (fieldIds.contains(32746))
            _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(32744))
            _fieldInterestBitmask[0] |= 0x20L;
        if (fieldIds.contains(32742))
            _fieldInterestBitmask[0] |= 0x40L;
        if (fieldIds.contains(32740))
            _fieldInterestBitmask[0] |= 0x80L;
        if (fieldIds.contains(32738))
            _fieldInterestBitmask[0] |= 0x100L;
        if (fieldIds.contains(32736))
            _fieldInterestBitmask[0] |= 0x200L;
        if (fieldIds.contains(32734))
            _fieldInterestBitmask[0] |= 0x400L;
        if (fieldIds.contains(32732))
            _fieldInterestBitmask[0] |= 0x800L;
        if (fieldIds.contains(32730))
            _fieldInterestBitmask[0] |= 0x1000L;
        if (fieldIds.contains(32725))
            _fieldInterestBitmask[0] |= 0x2000L;
        if (fieldIds.contains(32723))
            _fieldInterestBitmask[0] |= 0x4000L;
        // Bit 15 is EnumArrayField; list fields start at index 15, so bit positions follow schema
        // index rather than field id order.
        if (fieldIds.contains(32751))
            _fieldInterestBitmask[0] |= 0x8000L;
        if (fieldIds.contains(32749))
            _fieldInterestBitmask[0] |= 0x10000L;
        if (fieldIds.contains(32747))
            _fieldInterestBitmask[0] |= 0x20000L;
        if (fieldIds.contains(32745))
            _fieldInterestBitmask[0] |= 0x40000L;
        if (fieldIds.contains(32743))
            _fieldInterestBitmask[0] |= 0x80000L;
        if (fieldIds.contains(32741))
            _fieldInterestBitmask[0] |= 0x100000L;
        if (fieldIds.contains(32739))
            _fieldInterestBitmask[0] |= 0x200000L;
        if (fieldIds.contains(32737))
            _fieldInterestBitmask[0] |= 0x400000L;
        if (fieldIds.contains(32735))
            _fieldInterestBitmask[0] |= 0x800000L;
        if (fieldIds.contains(32733))
            _fieldInterestBitmask[0] |= 0x1000000L;
        if (fieldIds.contains(32731))
            _fieldInterestBitmask[0] |= 0x2000000L;
        if (fieldIds.contains(32729))
            _fieldInterestBitmask[0] |= 0x4000000L;
        if (fieldIds.contains(32728))
            _fieldInterestBitmask[0] |= 0x8000000L;
        if (fieldIds.contains(32727))
            _fieldInterestBitmask[0] |= 0x10000000L;
        if (fieldIds.contains(32726))
            _fieldInterestBitmask[0] |= 0x20000000L;
        if (fieldIds.contains(32724))
            _fieldInterestBitmask[0] |= 0x40000000L;
        // Bit 31 is CurrencyArrayField; the literal ends in L so that it is a long mask and not a
        // negative int.
        if (fieldIds.contains(32722))
            _fieldInterestBitmask[0] |= 0x80000000L;
        if (fieldIds.contains(32721))
        {
            // Bit 32 lies above the int range, so only a long literal can express it.
            _fieldInterestBitmask[0] |= 0x100000000L;
            // The full id list is passed down, so the nested type's mask is drawn from the same
            // list of ids.
            com.prilavia.adm.test.unit.style2.xbuf.Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32720))
        {
            // Bit 33 is ChildArrayField; when both child ids are present the nested
            // setFieldInterest is called twice with the same list.
            _fieldInterestBitmask[0] |= 0x200000000L;
            com.prilavia.adm.test.unit.style2.xbuf.Child3.setFieldInterest(fieldIds);
        }
    }

    /**
     * Releases this entity's hold on nested records before the container is reset, so pooled
     * children go back to their pool; the field values themselves are left in place.
     */
    private final void clearFieldReferences()
    {
        // The single child is disposed once; the field still refers to it until the container
        // reset that follows.
        if (getChildField() != null)
            getChildField().dispose();
        // The iterator is checked for null before walking the child array.
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldIt = getChildArrayFieldIterator();
        if (_childArrayFieldIt != null)
        {
            while (_childArrayFieldIt.hasNext())
            {
                com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldIt.next();
                // Null slots are skipped; each non-null element loses one owner.
                if (v != null)
                    v.dispose();
            }
        }
    }

    /**
     * Clears every field in schema order and raises the dirty flag; nested records are emptied and
     * then released.
     */
    public final void clearContent()
    {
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
        // The child's own fields are cleared first, then clearChildField disposes it and empties
        // the slot.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        // Each element is emptied in place before clearChildArrayField disposes all of them and
        // empties the list.
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.clearContent();
        }
        clearChildArrayField();
    }

    /**
     * Copies presence into the bitmask for XRogType, the scalar primitives, date, currency and
     * both string fields; enum fields and list fields have no bit set or cleared here. The same
     * sync then runs down through nested records.
     */
    public final void syncFieldBitmask()
    {
        // Each pair either sets or clears its bit, so a field cleared since the last call also
        // loses its bit.
        if (hasXRogType())
            _fieldBitmask[0] |= 0x1L;
        else
            _fieldBitmask[0] &= ~0x1L;
        if (hasBooleanField())
            _fieldBitmask[0] |= 0x20L;
        else
            _fieldBitmask[0] &= ~0x20L;
        if (hasByteField())
            _fieldBitmask[0] |= 0x40L;
        else
            _fieldBitmask[0] &= ~0x40L;
        if (hasCharField())
            _fieldBitmask[0] |= 0x80L;
        else
            _fieldBitmask[0] &= ~0x80L;
        if (hasShortField())
            _fieldBitmask[0] |= 0x100L;
        else
            _fieldBitmask[0] &= ~0x100L;
        if (hasIntField())
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
        if (hasLongField())
            _fieldBitmask[0] |= 0x400L;
        else
            _fieldBitmask[0] &= ~0x400L;
        if (hasFloatField())
            _fieldBitmask[0] |= 0x800L;
        else
            _fieldBitmask[0] &= ~0x800L;
        if (hasDoubleField())
            _fieldBitmask[0] |= 0x1000L;
        else
            _fieldBitmask[0] &= ~0x1000L;
        if (hasDateField())
            _fieldBitmask[0] |= 0x2000L;
        else
            _fieldBitmask[0] &= ~0x2000L;
        if (hasCurrencyField())
            _fieldBitmask[0] |= 0x4000L;
        else
            _fieldBitmask[0] &= ~0x4000L;
        // StringField is index 27, so its bit is 1L << 27, which is 0x8000000.
        if (hasStringField())
            _fieldBitmask[0] |= 0x8000000L;
        else
            _fieldBitmask[0] &= ~0x8000000L;
        // PooledStringField is index 29, so its bit is 0x20000000.
        if (hasPooledStringField())
            _fieldBitmask[0] |= 0x20000000L;
        else
            _fieldBitmask[0] &= ~0x20000000L;
        // Nested records keep their own bitmasks and sync them recursively.
        if (getChildField() != null)
            getChildField().syncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    /**
     * The inverse of syncFieldBitmask: every tracked field whose bit is 0 is cleared. For example,
     * a mask of 0x201 keeps XRogType and IntField and clears BooleanField, ByteField and the other
     * tracked fields.
     */
    public final void desyncFieldBitmask()
    {
        // Clear any non-required fields that are not found in the xbuf container.
        if ((_fieldBitmask[0] & 0x1L) == 0L)
            clearXRogType();
        if ((_fieldBitmask[0] & 0x20L) == 0L)
            clearBooleanField();
        if ((_fieldBitmask[0] & 0x40L) == 0L)
            clearByteField();
        if ((_fieldBitmask[0] & 0x80L) == 0L)
            clearCharField();
        if ((_fieldBitmask[0] & 0x100L) == 0L)
            clearShortField();
        if ((_fieldBitmask[0] & 0x200L) == 0L)
            clearIntField();
        if ((_fieldBitmask[0] & 0x400L) == 0L)
            clearLongField();
        if ((_fieldBitmask[0] & 0x800L) == 0L)
            clearFloatField();
        if ((_fieldBitmask[0] & 0x1000L) == 0L)
            clearDoubleField();
        if ((_fieldBitmask[0] & 0x2000L) == 0L)
            clearDateField();
        if ((_fieldBitmask[0] & 0x4000L) == 0L)
            clearCurrencyField();
        if ((_fieldBitmask[0] & 0x8000000L) == 0L)
            clearStringField();
        // The clear methods used here raise the dirty flag, so the next sync() rewrites the
        // container.
        if ((_fieldBitmask[0] & 0x20000000L) == 0L)
            clearPooledStringField();
        // Recurses so that nested records drop their own unmarked fields too.
        if (getChildField() != null)
            getChildField().desyncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    /**
     * Returns the live buffer rather than a copy; its contents match the field values only after
     * sync().
     */
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the hint bits read by sync() and desync() of every instance; must be called before the
     * first construction.
     */
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // Overwrites the hints rather than OR-ing them in; for example, a call with
        // SPARSE_INTEREST alone drops an earlier SPARSE_CONTENT.
        _optimizationHints = val;
    }

    /**
     * Marks this record and every nested record read-only; no method shown clears the flag except
     * init().
     */
    public final void setAsReadOnly()
    {
        this.readOnly = true;
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        // Walks the current child array elements so that each one refuses writes as well.
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    /**
     * Reports only this record's flag, not whether its children are read-only.
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    /**
     * Matches the id at schema index 0.
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Jackson uses this setter for the xRogType JSON property.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Every setter starts with this guard, so a read-only record throws before changing
        // anything.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        // Marks the record so the next sync() writes the changed value into the backing buffer.
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Returns the stored short as is; whether it was ever set is reported by hasXRogType.
        return this._fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another field object of the same kind, such as one returned by
        // another record's getXRogTypeField.
        this._fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Exposes the live field; writes made through it skip both the read-only guard and the
        // dirty flag.
        return this._fldXRogType;
    }

    public final boolean hasXRogType()
    {
        // Presence as the field object tracks it, independent of the bitmask.
        return _fldXRogType.hasValue();
    }

    /**
     * Clearing does not check readOnly and always raises the dirty flag.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Matches schema index 1 and interest bit 0x2.
     */
    public final static int getEnumFieldFieldId()
    {
        return 32752;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null argument clears the field instead of storing the adapter's 0 encoding, so
        // hasEnumField turns false.
        if (val != null)
            this._fldEnumField.setValue(val);
        else
            this._fldEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Copies another adapting field's value; null is rejected rather than treated as clear.
        this._fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumFieldField()
    {
        // Live field object; writes through it leave _isDirty unchanged.
        return this._fldEnumField;
    }

    @JsonIgnore
    public final Child2 enumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration val)
    {
        // Fluent form of setEnumField, returning this record so calls can be chained.
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField()
    {
        // Returns null when unset, which the NON_NULL annotation then leaves out of the JSON.
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException rather than returning null for an unset field.
        if (!hasEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultIfNotSet)
    {
        // The default is returned only when the field is unset, never merely because the value is
        // null.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField()
    {
        // Always marks dirty, even if the field was already clear.
        this._fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 2, interest bit 0x4.
     */
    public final static int getIntEnumFieldFieldId()
    {
        return 32750;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // As with the other enum fields, null clears rather than storing 0.
        if (val != null)
            this._fldIntEnumField.setValue(val);
        else
            this._fldIntEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumFieldField()
    {
        // Returns the live adapting field for IntEnumeration.
        return this._fldIntEnumField;
    }

    @JsonIgnore
    public final Child2 intEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val)
    {
        // Chaining form; it inherits setIntEnumField's read-only check.
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField()
    {
        // The hasValue test guarantees null when nothing is stored.
        return this._fldIntEnumField.hasValue() ? this._fldIntEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumFieldOrThrow()
    {
        // The OrThrow variant is the only getter here that refuses an unset field.
        if (!hasIntEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration defaultIfNotSet)
    {
        // Picks between the stored value and the supplied default using hasIntEnumField.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField()
    {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField()
    {
        // Clears the adapting field and flags the record for the next sync.
        this._fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 3, interest bit 0x8.
     */
    public final static int getCharEnumFieldFieldId()
    {
        return 32748;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null clears the field; a non-null CharEnumeration is stored through its int encoding.
        if (val != null)
            this._fldCharEnumField.setValue(val);
        else
            this._fldCharEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Copies the int-encoded value straight from the source field.
        this._fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumFieldField()
    {
        return this._fldCharEnumField;
    }

    @JsonIgnore
    public final Child2 charEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField()
    {
        // Unset reads as null, and the JSON annotation omits the property.
        return this._fldCharEnumField.hasValue() ? this._fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumFieldOrThrow()
    {
        // Guards against reading an unset field.
        if (!hasCharEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration defaultIfNotSet)
    {
        // Default used only while the field is unset.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField()
    {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField()
    {
        // Empties the field and marks the record dirty.
        this._fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 4, interest bit 0x10.
     */
    public final static int getStringEnumFieldFieldId()
    {
        return 32746;
    }

    @Override
    @JsonProperty(value="stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // StringEnumeration values travel as their int val, so a null must clear rather than be
        // stored.
        if(val != null) {
            _fldStringEnumField.setValue(val);
        } else {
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
        // The source field must not be null; its value is copied across.
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        // Live field access; changes through it are not tracked by _isDirty.
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty(value="stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Reads through the adapter only when a value is present.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Raises ERogFieldNotSetException when nothing is stored.
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        // Returns the default only when hasStringEnumField is false.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        // Clears and flags dirty, whether or not the field held a value.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 5, interest bit 0x20, and presence bit 0x20 in the record bitmask.
     */
    public static final int getBooleanFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty(value="booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Primitive setters have no null case; every call stores the value and marks the field
        // present.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty(value="booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the stored boolean even when the field is unset, and ALWAYS keeps it in the
        // JSON; use hasBooleanField to tell an unset field from false.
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
        // Copies value and presence from another boolean field.
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // The only way to read a boolean that fails when the field is unset.
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // For example, with the field unset, getBooleanField(true) returns true while
        // getBooleanField() reports the field's stored value.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        // Clears presence; the clear does not check readOnly.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 6, interest and presence bit 0x40.
     */
    public static final int getByteFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty(value="byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the byte and marks the field present.
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty(value="byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Unset fields still return the field's stored byte; check hasByteField when that
        // difference matters.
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
        // Copies from another byte field; the source is required.
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        // Live byte field; writes through it are not seen by _isDirty.
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Fails with ERogFieldNotSetException for an unset byte.
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        // Returns the default only when nothing was stored.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        // Clears presence and flags the record dirty.
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 7, bit 0x80.
     */
    public static final int getCharFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty(value="charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the char; there is no value that means unset.
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty(value="charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always included in JSON, even when unset.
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
        // Copies a char field's state from another record.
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
        // Distinguishes an unset char from one that happens to be stored as zero.
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        // The supplied default covers only the unset case.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        // Clears presence; the next sync() omits the field.
        _fldCharField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 8, bit 0x100; shares its field class with XRogType but is a separate field.
     */
    public static final int getShortFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty(value="shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the short and raises the dirty flag.
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty(value="shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Returns the stored short without checking presence.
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
        // Copies the short from another field object.
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        // Throws rather than return a value for an unset short.
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        // Uses the default only while the short is unset.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        // Clears presence and marks dirty.
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 9, bit 0x200; this is one of the fields isValid requires.
     */
    public static final int getIntFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty(value="intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Setting this field is one of the conditions isValid checks.
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty(value="intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Reads the int without a presence check, so an unset field reads as the field's stored
        // value.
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
        // Copies the int from another field, including its presence.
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
        // The OrThrow form is the safe way to read a field that isValid requires.
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // The default applies only when the int is unset.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        // After this, isValid returns false and getValidationErrors reports "intField is not set".
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 10, bit 0x400.
     */
    public static final int getLongFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty(value="longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the long and marks the field present.
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty(value="longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Returns the stored long whether or not it was set.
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
        // Copies from another long field of the same kind.
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        // Throws for an unset long.
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        // The default covers only the unset case.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        // Clears presence and flags dirty.
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 11, bit 0x800; the schema builds this field with a false flag.
     */
    public static final int getFloatFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty(value="floatField")
    public final void setFloatField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the float as given; NaN is stored like any other value.
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty(value="floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Returns the stored float even when the field is unset.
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
        // Copies the float from another field.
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
        // Throws when the float was never set.
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        // Falls back to the default only when unset.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        // Clears presence; the next sync() leaves the field out.
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 12, bit 0x1000; built with the same false flag as the float field.
     */
    public static final int getDoubleFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty(value="doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the double and marks the record dirty.
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty(value="doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Reads the stored double without a presence check.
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
        // Copies the double from another field.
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
        // Throws for an unset double.
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        // The default is used only when nothing is stored.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        // Clears presence and flags dirty.
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 13, bit 0x2000; the id 32725 sits between the currency and date-array ids, but
     * order within the schema follows index.
     */
    public static final int getDateFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty(value="dateField")
    public final void setDateField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field instead of being stored, and the dirty flag is still raised. A
        // date before the epoch is stored.
        if(val != null) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty(value="dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Returns the field's Date directly; the NON_NULL annotation drops it from the JSON when
        // it is null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field, so -1 ends up unset rather than one millisecond
        // before the epoch, while 0 is stored as the epoch itself.
        if(val >= 0L) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns the stored value as epoch milliseconds; pair it with hasDateField to tell
        // whether a date is held.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the date field from another record, presence included.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        // Live date field; edits through it do not set _isDirty.
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        // Throws when no date is held.
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Same check as getDateFieldOrThrow, but returns epoch milliseconds.
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        // The Date default applies whenever the field is unset.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * The default applies only when no date is held, including after a negative timestamp or
     * null date cleared the field.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDateField() {
        // Presence is false after a null Date or a negative timestamp.
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        // Clears the date and marks dirty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    /**
     * Schema index 14, bit 0x4000.
     */
    public static final int getCurrencyFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty(value="currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null Currency clears the field; a non-null one is stored.
        if(val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty(value="currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // The NON_NULL annotation omits the currency from the JSON when this returns null.
        return _fldCurrencyField.getValue();
    }

   /**
    * Sets the currencyField field from the supplied field buffer.
    *
    * @param val The field buffer to copy from.
    */
   @JsonIgnore
   final public  void setCurrencyFieldFrom(final XbufCurrencyField val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val ==null) throw new IllegalArgumentException("val cannot be null");
      // The source field must not be null; its state is copied across.
      _fldCurrencyField.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Internal Field getter for currencyField.
    *
    * @return The currencyField field buffer.
    */
   @JsonIgnore
   public final XbufCurrencyField getCurrencyFieldField() { return _fldCurrencyField; }

   /**
    * Returns the value for the currencyField field or throws an exception if not set.
    *
    * @return The Currency value.
    */
   @Override
   @JsonIgnore
   final public Currency getCurrencyFieldOrThrow() {
      // Throws ERogFieldNotSetException for an unset currency.
      if (!hasCurrencyField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCurrencyField();
   }

   /**
    * Returns the value for the currencyField field or the supplied default if not set.
    *
    * @param defaultIfNotSet The default to return if not set.
    *
    * @return The Currency value.
    */
   @Override
   @JsonIgnore
   final public Currency getCurrencyField(final Currency defaultIfNotSet) {
      // Uses hasCurrencyField, not a null check, to choose the default.
      return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }

   /**
    * Returns whether or not the value for the currencyField field has been set.
    *
    * @return True if the field is set, false otherwise.
    */
   @Override
   final public boolean hasCurrencyField() {
      return _fldCurrencyField.hasValue();
   }

   /**
    * Clears the currencyField field.
    */
   @Override
   final public void clearCurrencyField() {
      // Clears the value whether or not readOnly is set.
      _fldCurrencyField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for enumArrayField.
    *
    * @return The field id.
    */
   final public static int getEnumArrayFieldFieldId() { return 32751; }

   /**
    * Sets the value for the enumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("enumArrayField")
   final public void setEnumArrayField(final Enumeration [] val) {
      // Read-only records refuse list replacement too.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Skips the work and leaves the dirty flag alone when both the new input and the current
      // list are empty, so a null passed to an already empty field is a no-op.
      if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
      // Otherwise the old elements are dropped first, so this call replaces the list rather than
      // appending to it.
      _fldEnumArrayField.clearValue();
      // Null elements are skipped; for example, [A, null, B] stores two elements, A and B.
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }

   /**
    * Sets the value for the enumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
      // The iterator form has no early return, so it always clears the list and marks dirty, even
      // for a null or empty iterator.
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldEnumArrayField.clearValue();
      // toFirst rewinds the source before reading, so an iterator already consumed elsewhere is
      // read from its start.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final Enumeration v = val.next(); if (v != null) _fldEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }

   /**
    * Adds the provided decoded Enumeration instance to the repeating field.
    *
    * @param val The Enumeration value to add.
    */
   @Override
   @JsonProperty("enumArrayField")
   final public void addEnumArrayField(final Enumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null element is dropped silently and the dirty flag stays unchanged.
      if (val == null) return;
      // Appends after any existing elements.
      _fldEnumArrayField.addValue(val);
      _isDirty = true;
   }

   /**
    * Sets the value for the enumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 enumArrayField(final Enumeration [] val) {
      // Chaining form of setEnumArrayField with the same empty-input shortcut.
      setEnumArrayField(val);
      return this;
   }

   /**
    * Sets the value for the enumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setEnumArrayField (Enumeration [] val)} or {@code setEnumArrayFieldFrom (XIterator<Enumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setEnumArrayFieldList(final List<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Same empty-input shortcut as the array setter, tested with isEmpty.
      if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
      // Goes through clearEnumArrayField, which raises the dirty flag before the elements are
      // added.
      clearEnumArrayField();
      // Indexes the list with get(i); null entries are skipped as in the array form.
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }

   /**
    * Returns the array of decoded values for the enumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("enumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public Enumeration [] getEnumArrayField() {
      // Never returns null; an unset field yields the shared empty array, which NON_EMPTY then
      // leaves out of the JSON.
      return getEnumArrayFieldEmptyIfNull();
   }

   /**
    * Returns null for an empty list so the public getter can substitute the shared empty constant.
    */
   private final Enumeration [] getEnumArrayFieldCore() {
      if (_fldEnumArrayField.getValues().size() > 0) {
         // A non-empty list is returned as an array built by the field.
         return _fldEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }

   /**
    * Returns the array of values for the enumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public Enumeration [] getEnumArrayFieldEmptyIfNull() {
      final Enumeration [] val = getEnumArrayFieldCore();
      // Substitutes Enumeration.EMPTY_ARRAY, a shared zero-length array, when the list is empty.
      return val != null ? val : Enumeration.EMPTY_ARRAY;
   }

   /**
    * Returns the list of decoded values for the enumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<Enumeration> getEnumArrayFieldList() {
      // Allocates a new list on every call; the iterator getter avoids the allocation.
      final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
      if (_fldEnumArrayField.getValues().size() > 0) {
         // Copies each decoded element in list order.
         XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }

   /**
    * Returns the iterator for the enumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<Enumeration> getEnumArrayFieldIterator() {
      // Returns the field's own iterator rather than a snapshot of the values.
      return _fldEnumArrayField.getValueIterator();
   }

   /**
    * Clears the enumArrayField field.
    */
   @Override
   final public void clearEnumArrayField() {
      // Empties the list and marks dirty; enum elements hold no pooled references, so nothing is
      // disposed.
      _fldEnumArrayField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for intEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getIntEnumArrayFieldFieldId() { return 32749; }

   /**
    * Sets the value for the intEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   final public void setIntEnumArrayField(final IntEnumeration [] val) {
      // Same guard as the other list setters.
      if (readOnly) throw new IllegalStateException("node is read only");
      // No-op when both the input and the stored list are empty; for example, passing an empty
      // array to an empty field leaves _isDirty unchanged.
      if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
      _fldIntEnumArrayField.clearValue();
      // Only non-null IntEnumeration values are added, in array order.
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }

   /**
    * Sets the value for the intEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Always clears before copying from the iterator.
      _fldIntEnumArrayField.clearValue();
      // Rewinds the iterator before reading; a null iterator just leaves the list empty.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final IntEnumeration v = val.next(); if (v != null) _fldIntEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }

   /**
    * Adds the provided decoded IntEnumeration instance to the repeating field.
    *
    * @param val The IntEnumeration value to add.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   final public void addIntEnumArrayField(final IntEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null element is ignored and the dirty flag is not raised.
      if (val == null) return;
      _fldIntEnumArrayField.addValue(val);
      _isDirty = true;
   }

   /**
    * Sets the value for the intEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 intEnumArrayField(final IntEnumeration [] val) {
      // Fluent wrapper returning this record.
      setIntEnumArrayField(val);
      return this;
   }

   /**
    * Sets the value for the intEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setIntEnumArrayField (IntEnumeration [] val)} or {@code setIntEnumArrayFieldFrom (XIterator<IntEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The deprecated list form keeps the empty-input shortcut of the array setter.
      if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
      clearIntEnumArrayField();
      // Skips null entries while copying.
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }

   /**
    * Returns the array of decoded values for the intEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public IntEnumeration [] getIntEnumArrayField() {
      // Always returns an array, empty when nothing is stored.
      return getIntEnumArrayFieldEmptyIfNull();
   }

   private final IntEnumeration [] getIntEnumArrayFieldCore() {
      // Builds an array only when the list is not empty.
      if (_fldIntEnumArrayField.getValues().size() > 0) {
         return _fldIntEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }

   /**
    * Returns the array of values for the intEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public IntEnumeration [] getIntEnumArrayFieldEmptyIfNull() {
      final IntEnumeration [] val = getIntEnumArrayFieldCore();
      // Substitutes the shared IntEnumeration.EMPTY_ARRAY for an empty list.
      return val != null ? val : IntEnumeration.EMPTY_ARRAY;
   }

   /**
    * Returns the list of decoded values for the intEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getIntEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
      // Allocates a list per call; the iterator getter does not.
      final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
      if (_fldIntEnumArrayField.getValues().size() > 0) {
         XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }

   /**
    * Returns the iterator for the intEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
      // Direct iterator over the stored elements.
      return _fldIntEnumArrayField.getValueIterator();
   }

   /**
    * Clears the intEnumArrayField field.
    */
   @Override
   final public void clearIntEnumArrayField() {
      // Empties the list and raises the dirty flag.
      _fldIntEnumArrayField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for charEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getCharEnumArrayFieldFieldId() { return 32747; }

   /**
    * Sets the value for the charEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   final public void setCharEnumArrayField(final CharEnumeration [] val) {
      // Write guard for the char enum list.
      if (readOnly) throw new IllegalStateException("node is read only");
      // An empty input against an empty list returns early without marking dirty.
      if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) return;
      // Replaces the list contents rather than appending.
      _fldCharEnumArrayField.clearValue();
      // Null slots are dropped, so the stored length can be shorter than the input.
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }

   /**
    * Sets the value for the charEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The iterator form clears unconditionally.
      _fldCharEnumArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
         // Copies each non-null value in iteration order.
         while(val.hasNext()) { final CharEnumeration v = val.next(); if (v != null) _fldCharEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }

   /**
    * Adds the provided decoded CharEnumeration instance to the repeating field.
    *
    * @param val The CharEnumeration value to add.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   final public void addCharEnumArrayField(final CharEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Null is ignored rather than rejected.
      if (val == null) return;
      _fldCharEnumArrayField.addValue(val);
      _isDirty = true;
   }

   /**
    * Sets the value for the charEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 charEnumArrayField(final CharEnumeration [] val) {
      // Chaining wrapper around setCharEnumArrayField.
      setCharEnumArrayField(val);
      return this;
   }

   /**
    * Sets the value for the charEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setCharEnumArrayField (CharEnumeration [] val)} or {@code setCharEnumArrayFieldFrom (XIterator<CharEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The same empty shortcut in the deprecated list form.
      if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) return;
      clearCharEnumArrayField();
      // Adds non-null entries in list order.
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }

   /**
    * Returns the array of decoded values for the charEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public CharEnumeration [] getCharEnumArrayField() {
      // Never null; an empty list comes back as CharEnumeration.EMPTY_ARRAY.
      return getCharEnumArrayFieldEmptyIfNull();
   }

   private final CharEnumeration [] getCharEnumArrayFieldCore() {
      // Returns null only when the list has no elements.
      if (_fldCharEnumArrayField.getValues().size() > 0) {
         return _fldCharEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }

   /**
    * Returns the array of values for the charEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public CharEnumeration [] getCharEnumArrayFieldEmptyIfNull() {
      final CharEnumeration [] val = getCharEnumArrayFieldCore();
      // Falls back to the shared empty constant.
      return val != null ? val : CharEnumeration.EMPTY_ARRAY;
   }

   /**
    * Returns the list of decoded values for the charEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getCharEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
      // A new list is built per call.
      final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
      if (_fldCharEnumArrayField.getValues().size() > 0) {
         XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }

   /**
    * Returns the iterator for the charEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
      // Iterator over the live field.
      return _fldCharEnumArrayField.getValueIterator();
   }

   /**
    * Clears the charEnumArrayField field.
    */
   @Override
   final public void clearCharEnumArrayField() {
      // Clears and marks dirty.
      _fldCharEnumArrayField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for stringEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getStringEnumArrayFieldFieldId() { return 32745; }

   /**
    * Sets the value for the stringEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   final public void setStringEnumArrayField(final StringEnumeration [] val) {
      // Write guard for the string enum list.
      if (readOnly) throw new IllegalStateException("node is read only");
      // No work and no dirty flag when there is nothing to replace and nothing to add.
      if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
      _fldStringEnumArrayField.clearValue();
      // Stores the non-null StringEnumeration values through their int encoding.
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }

   /**
    * Sets the value for the stringEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Clears first, so a null iterator empties the list.
      _fldStringEnumArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
         // Skips null elements while copying.
         while(val.hasNext()) { final StringEnumeration v = val.next(); if (v != null) _fldStringEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }

   /**
    * Adds the provided decoded StringEnumeration instance to the repeating field.
    *
    * @param val The StringEnumeration value to add.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   final public void addStringEnumArrayField(final StringEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Silently ignores null.
      if (val == null) return;
      _fldStringEnumArrayField.addValue(val);
      _isDirty = true;
   }

   /**
    * Sets the value for the stringEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 stringEnumArrayField(final StringEnumeration [] val) {
      // Fluent form of setStringEnumArrayField.
      setStringEnumArrayField(val);
      return this;
   }

   /**
    * Sets the value for the stringEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setStringEnumArrayField (StringEnumeration [] val)} or {@code setStringEnumArrayFieldFrom (XIterator<StringEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Deprecated list variant with the same empty shortcut.
      if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
      clearStringEnumArrayField();
      // Adds each non-null entry.
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }

   /**
    * Returns the array of decoded values for the stringEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public StringEnumeration [] getStringEnumArrayField() {
      // Always returns an array, never null.
      return getStringEnumArrayFieldEmptyIfNull();
   }

   private final StringEnumeration [] getStringEnumArrayFieldCore() {
      // Null signals an empty list to the caller.
      if (_fldStringEnumArrayField.getValues().size() > 0) {
         return _fldStringEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }

   /**
    * Returns the array of values for the stringEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public StringEnumeration [] getStringEnumArrayFieldEmptyIfNull() {
      final StringEnumeration [] val = getStringEnumArrayFieldCore();
      // Substitutes StringEnumeration.EMPTY_ARRAY for an empty list.
      return val != null ? val : StringEnumeration.EMPTY_ARRAY;
   }

   /**
    * Returns the list of decoded values for the stringEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getStringEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
      // Allocates a fresh list per call.
      final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
      if (_fldStringEnumArrayField.getValues().size() > 0) {
         XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }

   /**
    * Returns the iterator for the stringEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
      // Iterator over the stored elements.
      return _fldStringEnumArrayField.getValueIterator();
   }

   /**
    * Clears the stringEnumArrayField field.
    */
   @Override
   final public void clearStringEnumArrayField() {
      // Clears the list and raises the dirty flag.
      _fldStringEnumArrayField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for booleanArrayField.
    *
    * @return The field id.
    */
   final public static int getBooleanArrayFieldFieldId() { return 32743; }

   /**
    * Sets the value for the booleanArrayField field from the supplied array.
    *
    * @param val The values.
    */
   @Override
   @JsonProperty("booleanArrayField")
   final public void setBooleanArrayField(final boolean [] val) {
      // Read-only records refuse primitive list replacement too.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Unlike the enum list setters, this always clears and marks dirty; for example, passing
      // null to an empty field still sets _isDirty.
      _fldBooleanArrayField.clearValue();
      if (val != null && val.length > 0) {
         // Non-empty input is stored in one bulk call rather than element by element.
         _fldBooleanArrayField.setValues(val);
      }
      _isDirty = true;
   }

   /**
    * Sets the value for the booleanArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setBooleanArrayFieldFrom(final XBooleanIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Clears before reading, so a null or empty iterator leaves the list unset.
      _fldBooleanArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
         // Bulk copy from the rewound iterator.
         _fldBooleanArrayField.setValuesFrom(val);
      }
      _isDirty = true;
   }

   /**
    * Adds a boolean value to the booleanArrayField field.
    *
    * @param val The value to add.
    */
   @Override
   @JsonIgnore
   final public void addBooleanArrayField(final boolean val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Primitive values cannot be null, so every call appends.
      _fldBooleanArrayField.addValue(val);
      _isDirty = true;
   }

   /**
    * Sets the value for the booleanArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The values.
    *
    * @return This object to enable chaining.
    */
   @JsonIgnore
   final public Child2 booleanArrayField(final boolean [] val) {
      // Chaining wrapper.
      setBooleanArrayField(val);
      return this;
   }

   /**
    * Returns the array of values for the booleanArrayField field.
    *
    * @return The array of values.
    */
   @Override
   @JsonProperty("booleanArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public boolean [] getBooleanArrayField() {
      // Never null; an unset list returns AdmRuntime.EMPTY_BOOLEAN_ARRAY.
      return getBooleanArrayFieldEmptyIfNull();
   }

   private final boolean [] getBooleanArrayFieldCore() {
      // getValuesOrNullIfNotSet separates an unset list from a set one before any array is built.
      if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null){
      return _fldBooleanArrayField.getValuesAsArray();
      }
      return null;
   }

   /**
    * Returns the array of values for the booleanArrayField field or an empty array if not set.
    *
    * @return The array of values or an empty array if not set.
    */
   @Override
   final public boolean [] getBooleanArrayFieldEmptyIfNull() {
      final boolean [] val = getBooleanArrayFieldCore();
      // Substitutes the shared empty boolean array.
      return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }

   /**
    * Returns the iterator for the booleanArrayField field.
    *
    * @return The iterator.
    */
   @JsonIgnore
   @Override
   final public XBooleanIterator getBooleanArrayFieldIterator() {
      // Iterator over the stored booleans.
      return _fldBooleanArrayField.getValueIterator();
   }

   /**
    * Clears the booleanArrayField field.
    */
   @Override
   final public void clearBooleanArrayField() {
      // Clears and marks dirty.
      _fldBooleanArrayField.clearValue();
      _isDirty = true;
   }

   /**
    * Internal Field Id getter for byteArrayField.
    *
    * @return The field id.
    */
   final public static int getByteArrayFieldFieldId() { return 32741; }

   /**
    * Sets the value for the byteArrayField field from the supplied array.
    *
    * @param val The values.
    */
   @Override
   @JsonProperty("byteArrayField")
   final public void setByteArrayField(final byte [] val) {
      // Write guard for the byte list.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Always clears first; null or an empty array leaves the list unset.
      _fldByteArrayField.clearValue();
      if (val != null && val.length > 0) {
         // Stores the whole array in one call.
         _fldByteArrayField.setValues(val);
      }
      _isDirty = true;
   }

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(final XByteIterator val) {
		// Same guard for the iterator form.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears unconditionally before copying.
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Bulk copy after toFirst rewinds the source.
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(final byte val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends a single byte after any existing ones.
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 byteArrayField(final byte[] val) {
		// Chaining wrapper around setByteArrayField.
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		// Never null; an unset list returns AdmRuntime.EMPTY_BYTE_ARRAY.
		return getByteArrayFieldEmptyIfNull();
	}

	private final byte[] getByteArrayFieldCore() {
		// Builds an array only when the field reports stored values.
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayFieldCore();
		// Substitutes the shared empty byte array.
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		// Iterator over the stored bytes.
		return _fldByteArrayField.getValueIterator();
	}

	@Override
	public final void clearByteArrayField() {
		// Clears and marks dirty.
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 21, interest bit 0x200000.
	 */
	public static final int getCharArrayFieldFieldId() {
		return 32739;
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears before storing, so each call replaces the list.
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Bulk store for a non-empty array.
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(final XCharIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Always clears, even when the iterator is null.
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Copies from the rewound iterator.
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(final char val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one char.
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 charArrayField(final char[] val) {
		// Fluent form returning this record.
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {

		// Never null; an unset list returns AdmRuntime.EMPTY_CHAR_ARRAY.
		return getCharArrayFieldEmptyIfNull();
	}

	private final char[] getCharArrayFieldCore() {
		// Null from getValuesOrNullIfNotSet means unset, and the core then returns null.
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayFieldCore();
		// Shared empty char array for the unset case.
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		// Iterator over the stored chars.
		return _fldCharArrayField.getValueIterator();
	}

	@Override
	public final void clearCharArrayField() {
		// Clears and flags dirty.
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 22, bit 0x400000.
	 */
	public static final int getShortArrayFieldFieldId() {
		return 32737;
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Replace semantics: old values are dropped first.
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Bulk store of the short array.
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(final XShortIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears unconditionally.
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Bulk copy after rewinding.
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(final short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one short.
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 shortArrayField(final short[] val) {
		// Chaining wrapper.
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		// Returns AdmRuntime.EMPTY_SHORT_ARRAY when unset.
		return getShortArrayFieldEmptyIfNull();
	}

	private final short[] getShortArrayFieldCore() {
		// Builds an array only for a set list.
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayFieldCore();
		// Substitutes the shared empty short array.
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		// Iterator over the stored shorts.
		return _fldShortArrayField.getValueIterator();
	}

	@Override
	public final void clearShortArrayField() {
		// Clears and marks dirty.
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 23, bit 0x800000.
	 */
	public static final int getIntArrayFieldFieldId() {
		return 32735;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears first; a null input ends with the list unset.
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Stores all ints in one call.
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(final XIntIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Always clears before reading the iterator.
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Copies from the rewound iterator.
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(final int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one int.
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 intArrayField(final int[] val) {
		// Fluent wrapper.
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		// Never null; falls back to AdmRuntime.EMPTY_INT_ARRAY.
		return getIntArrayFieldEmptyIfNull();
	}

	private final int[] getIntArrayFieldCore() {
		// Null from the field means unset.
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayFieldCore();
		// Shared empty int array substitute.
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		// Iterator over the stored ints.
		return _fldIntArrayField.getValueIterator();
	}

	@Override
	public final void clearIntArrayField() {
		// Clears and flags dirty.
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 24, bit 0x1000000.
	 */
	public static final int getLongArrayFieldFieldId() {
		return 32733;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Old values are dropped before the new ones are stored.
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Bulk store for a non-empty long array.
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(final XLongIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears even when the iterator is null.
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Bulk copy after rewinding.
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one long.
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 longArrayField(final long[] val) {
		// Chaining wrapper.
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		// Returns AdmRuntime.EMPTY_LONG_ARRAY when unset.
		return getLongArrayFieldEmptyIfNull();
	}

	private final long[] getLongArrayFieldCore() {
		// Array built only when values are set.
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayFieldCore();
		// Shared empty long array substitute.
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		// Iterator over the stored longs.
		return _fldLongArrayField.getValueIterator();
	}

	@Override
	public final void clearLongArrayField() {
		// Clears and marks dirty.
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 25, bit 0x2000000.
	 */
	public static final int getFloatArrayFieldFieldId() {
		return 32731;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Replace semantics for the float list.
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Bulk store.
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears unconditionally.
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Copies from the rewound iterator.
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(final float val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one float.
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 floatArrayField(final float[] val) {
		// Fluent wrapper.
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		// Never null; returns AdmRuntime.EMPTY_FLOAT_ARRAY when unset.
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float[] getFloatArrayFieldCore() {
		// Null from the field signals unset.
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayFieldCore();
		// Shared empty float array substitute.
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		// Iterator over the stored floats.
		return _fldFloatArrayField.getValueIterator();
	}

	@Override
	public final void clearFloatArrayField() {
		// Clears and flags dirty.
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 26, bit 0x4000000.
	 */
	public static final int getDoubleArrayFieldFieldId() {
		return 32729;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clears before storing.
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			// Bulk store of the double array.
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Always clears first.
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			// Bulk copy after rewinding.
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(final double val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one double.
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 doubleArrayField(final double[] val) {
		// Chaining wrapper.
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		// Returns AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double[] getDoubleArrayFieldCore() {
		// Array built only for a set list.
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayFieldCore();
		// Shared empty double array substitute.
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		// Iterator over the stored doubles.
		return _fldDoubleArrayField.getValueIterator();
	}

	@Override
	public final void clearDoubleArrayField() {
		// Clears and marks dirty.
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Schema index 27, interest bit 0x8000000, and the same bit in the presence bitmask.
	 */
	public static final int getStringFieldFieldId() {
		return 32728;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(final String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Null clears the field, so an empty string and null stay distinct: "" is stored and null
		// is not.
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 stringField(final String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public final Child2 stringField(XString val) {
		// The XString overload routes through setStringFieldFrom, where null or a null-valued
		// XString clears.
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns null when unset, and NON_NULL then omits it from the JSON.
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(final XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// An uninitialized or null-valued XString clears the field through setStringField, which
		// raises the dirty flag itself.
		if (!val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		} else {
			// Only immutable XString values may be lent; a mutable one throws
			// IllegalArgumentException before anything changes.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// The lent value is passed to setValue, whereas setStringFieldFrom goes through
			// setValueFrom.
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Hands the long to the field's setValueFrom overload; the conversion belongs to the field
		// class.
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		// Reads the raw stored XString, with no check on readOnly or presence.
		final XString val = getStringFieldUnsafe();
		if (val != null) {
			// Wraps the raw value with the caller's factory, passing false as the factory's second
			// argument.
			return factory.create(val, false);
		}

		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Both a null reference and a null-valued XString clear the field.
		if (val == null || val.isNull()) {
			_fldStringField.clearValue();
		} else {
			// Otherwise the content is copied in through setValueFrom.
			_fldStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Writes the stored value into the caller's XString.
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Returns the field's raw XString; the caller gets the stored object itself.
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(final XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// The field-to-field copy rejects null rather than clearing.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Copies another string field's content and presence.
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		// Live field access; writes through it do not set _isDirty.
		return _fldStringField;
	}

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		// Throws for an unset string.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
		// Checks presence before calling the factory.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		// Leaves the caller's XString untouched when it throws.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		// Presence-checked access to the raw value.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		// Default only when the field is unset.
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		// Returns the caller's default object as is, without passing it through the factory.
		if (!hasStringField()) {
			return defaultIfNotSet;
		}

		return getStringFieldTo(factory);
	}

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // With the field set, copies into val; otherwise val takes the default's value through
        // setValue.
        if (this.hasStringField()) {
            this.getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns either the raw stored value or the caller's default object.
        return this.hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        // Presence as tracked by the string field.
        return this._fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        // Clears and marks dirty.
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 28, interest bit 0x10000000.
     */
    public final static int getStringArrayFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element is checked before the list is touched, so a null anywhere throws
        // NullPointerException and leaves the existing list unchanged.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        // Only after validation are the old values dropped.
        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // Appends each element in array order.
                    this._fldStringArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The first pass walks the whole iterator looking for nulls, so the iterator must support
        // being rewound.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            // Rewinds after the check so that the copy pass starts from the first element.
            val.toFirst();
        }

        // The list is cleared only after the input has passed validation.
        this._fldStringArrayField.clearValue();

        // toFirst rewinds again, then each element is appended.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    this._fldStringArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the enum adders, a null string throws here instead of being ignored.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        // Chaining wrapper; it inherits the all-or-nothing null check.
        this.setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Used for JSON; NON_EMPTY omits the property when the array is empty.
        return this.getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        String[] _jsonVal = null;
        // Builds an array only when the field reports stored values.
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldStringArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = this.getStringArrayFieldCore();
        // When the core returns null, the result is whatever the field's getValuesAsArray gives
        // for an unset list, not a shared constant.
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        // Iterator over the stored strings.
        return this._fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        // Clears and marks dirty.
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 29, bit 0x20000000; isValid requires this field.
     */
    public final static int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears; a non-null string, including "", is stored.
        if (val != null) {
            this._fldPooledStringField.setValue(val);
        }
        else {
            this._fldPooledStringField.clearValue();
        }

        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        this.setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        // The XString overload clears on null and copies otherwise, through
        // setPooledStringFieldFrom.
        this.setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getPooledStringField() {
        // Null when unset, so NON_NULL omits it from the JSON.
        return this._fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null-valued XString clears the field through the String setter,
        // which also sets the dirty flag.
        if (!val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String) null);
            return;
        }

        // A mutable XString is rejected with IllegalArgumentException, leaving the field as it
        // was.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // The immutable value is passed to setValue, not to setValueFrom.
        this._fldPooledStringField.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Delegates the long form to the field's setValueFrom overload.
        this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        XString val = this.getPooledStringFieldUnsafe();
        // Wraps the raw value with the factory, or returns null when there is none.
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null reference or a null-valued XString clears the field.
        if (val == null || val.isNull()) {
            this._fldPooledStringField.clearValue();
        }
        else {
            // Non-null content is copied in.
            this._fldPooledStringField.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Writes the stored value into the caller's XString.
        this._fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Returns the raw stored XString itself.
        return this._fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Field-to-field copy rejects null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies content and presence from the source field.
        this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        // Live field; writes through it do not raise _isDirty.
        return this._fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // Throws when the required pooled string is missing.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // Checks presence before calling the factory.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        // Leaves val untouched if it throws.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        this.getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        // Presence-checked raw access.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        // Default only when unset.
        return this.hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the default object itself when unset.
        return !this.hasPooledStringField() ? defaultIfNotSet : this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // Copies the value or, if unset, the default into val.
        if (this.hasPooledStringField()) {
            this.getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // Either the raw stored value or the caller's default.
        return this.hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        // One of the three presence checks isValid relies on.
        return this._fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        // Clearing makes isValid false and adds "pooledStringField is not set" to the validation
        // errors.
        this._fldPooledStringField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 30, bit 0x40000000.
     */
    public final static int getDateArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Validates every element first, so a single null throws NullPointerException and leaves
        // the stored dates untouched.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        // Old dates are dropped only after validation passes.
        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // Appends each date in array order.
                    this._fldDateArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The first pass checks the iterator for nulls, then toFirst rewinds it.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Cleared only after the input passes validation.
        this._fldDateArrayField.clearValue();

        // Second pass: rewind and append each date.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                java.util.Date v = val.next();
                if (v != null) {
                    this._fldDateArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null date throws instead of being skipped.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateArrayField(java.util.Date[] val) {
        // Chaining wrapper with the same null validation.
        this.setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // NON_EMPTY omits an empty date array from the JSON.
        return this.getDateArrayFieldEmptyIfNull();
    }

    private final java.util.Date[] getDateArrayFieldCore() {
        java.util.Date[] _jsonVal = null;
        // Array built only when values are set.
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldDateArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = this.getDateArrayFieldCore();
        // Substitutes AdmRuntime.EMPTY_DATE_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Date> getDateArrayFieldIterator() {
        // Iterator over the stored dates.
        return this._fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        // Clears and marks dirty.
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 31, bit 0x80000000, which is why the interest literal needs the long suffix.
     */
    public final static int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // All-or-nothing null check over the input array.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        // Old currencies are dropped only after validation.
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // Appends each currency in order.
                    this._fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // First pass over the iterator rejects any null element.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Cleared after validation succeeds.
        this._fldCurrencyArrayField.clearValue();

        // Rewinds and appends each currency.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                if (v != null) {
                    this._fldCurrencyArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null currency throws rather than being ignored.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        if (val != null) this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 currencyArrayField(java.util.Currency[] val) {
        // Chaining wrapper.
        this.setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        // NON_EMPTY drops an empty array from the JSON.
        return this.getCurrencyArrayFieldEmptyIfNull();
    }

    private final java.util.Currency[] getCurrencyArrayFieldCore() {
        java.util.Currency[] _jsonVal = null;
        // Array built only for a set list.
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            _jsonVal = this._fldCurrencyArrayField.getValuesAsArray();
        }
        return _jsonVal;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = this.getCurrencyArrayFieldCore();
        // When unset, falls back to the field's own getValuesAsArray instead of a shared constant.
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        // Iterator over the stored currencies.
        return this._fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        // Clears and flags dirty.
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 32, interest bit 0x100000000; isValid requires this field.
     */
    public final static int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The old child loses this record's reference when it is replaced; setting the same
        // instance again skips the dispose so it is not released while still held.
        Child3 existing = this.getChildField();
        if (existing != null && val != existing) {
            // Disposing drops one owner count, returning the child to its pool if no other owner
            // remains.
            existing.dispose();
        }

        if (val != null) {
            // Stores the new child without acquiring it, so the caller's reference moves to this
            // record; use lendChildField to keep one.
            this._fldChildField.setValue(val);
        }
        else {
            this._fldChildField.clearValue();
        }

        this._isDirty = true;
    }

    @Override
    public final void lendChildField(Child3 val) {
        // Acquires first, so the caller keeps its own reference and this record holds a second
        // one; for example, a child at count 1 ends at count 2.
        if (val != null) (val).acquire();
        this.setChildField(val);
    }

    @JsonIgnore
    public final Child2 childField(Child3 val) {
        // Fluent form of setChildField, with the same ownership transfer.
        this.setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(value = Include.NON_NULL)
    public final Child3 getChildField() {
        // Returns the child without touching its count; the caller borrows it and must not dispose
        // it.
        return this._fldChildField.getValue();
    }

    @Override
    public final Child3 takeChildField() {
        // Acquires before returning, so the caller owns a reference and must dispose it; for
        // example, count 1 becomes 2.
        Child3 val = this.getChildField();
        if (val != null) (val).acquire();
        return (Child3) val;
    }

    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        // Throws when no child is held.
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow() {
        // Checks presence, then acquires through takeChildField.
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return this.takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        // Returns the default without acquiring anything.
        return this.hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // Acquires only when a child is held; the default is returned unchanged.
        return this.hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        // One of isValid's required-field checks.
        return this._fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        // Releases this record's reference before emptying the slot.
        Child3 existing = this.getChildField();
        if (existing != null) existing.dispose();
        // Clears the field; the next sync() omits it.
        this._fldChildField.clearValue();
        this._isDirty = true;
    }

    /**
     * Schema index 33, interest bit 0x200000000.
     */
    public final static int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every current element is disposed before replacement, so this record gives up all its
        // child references.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null &&  existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = (Child3) existing.next();
                if (v != null) {
                     v.dispose();
                }
            }
        }

        // Empties the list after the old elements are released.
        this._fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // Non-null elements are stored without acquiring, so ownership of each passes
                    // to this record.
                    this._fldChildArrayField.addValue(val[i]);
                }
            }
        }

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }


        // Same release of existing elements as the array setter.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null &&  existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = (Child3) existing.next();
                if (v != null) {
                     v.dispose();
                }
            }
        }

        // Clears after the disposals.
        this._fldChildArrayField.clearValue();

        // Rewinds the iterator and stores each non-null child without acquiring it.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = (Child3) val.next();
                if (v != null) {
                    this._fldChildArrayField.addValue(v);
                }
            }
        }

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Acquires every element first so the caller keeps its references; the setter then rewinds
        // the same iterator and stores them.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = (Child3) val.next();
                if (v != null) {
                     v.acquire();
                }
            }
        }
        // The setter rewinds the iterator again, so the source must be rewindable twice.
        this.setChildArrayFieldFrom(val);
    }

    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Acquires each non-null element before handing the array to setChildArrayField.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        this.setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField (Child3 val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null child is ignored, and _isDirty stays unchanged.
        if (val == null)
            return;
        // Appends without acquiring; the caller's reference moves to this record.
        _fldChildArrayField.addValue (val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField (Child3 val)
    {
        // Appends first, then acquires so the caller keeps a reference of its own.
        addChildArrayField(val);
        if (val != null)
            val.acquire();
    }

    @JsonIgnore
    public final Child2 childArrayField (Child3[] val)
    {
        // Chaining wrapper with the replace-and-dispose behaviour of setChildArrayField.
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField ()
    {
        // No reference counts change; the returned elements are borrowed.
        return getChildArrayFieldEmptyIfNull();
    }

    private final Child3[] getChildArrayFieldCore ()
    {
        // Returns the array only when the field reports stored values.
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null)
            return _fldChildArrayField.getValuesAsArray();	
        return null;
    }

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull ()
    {
        Child3[] val = getChildArrayFieldCore ();
        // When unset, falls back to the field's own getValuesAsArray.
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChildArrayFieldIterator ()
    {
        // Iterator over the live elements; used by the recursive walks in clearContent,
        // setAsReadOnly and the bitmask methods.
        return _fldChildArrayField.getValueIterator();
    }

    @Override
    public final Child3[] takeChildArrayField ()
    {
        // Acquires every non-null element, so the caller owns one reference to each and must
        // dispose each one.
        Child3[] val = getChildArrayField ();
        if (val != null) {
            for (int i=0; i < val.length; i++)
                if (val[i] != null) val[i].acquire();
        }
        return val;
    }

    @Override
    public final void clearChildArrayField ()
    {
        // Releases each element before emptying the list.
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        // Clears and marks dirty.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * True after any mutator has run since the last sync() or deserialize.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * The array position of each field is its index, which must match fieldMapById, the bitmask
     * bits and the order sync() and desync() walk.
     */
    public static final XbufSchema createSchema()
    {
        // 34 slots, one for each index from 0 to 33.
        XbufField fields[] = new XbufField[34];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create((short)32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create((short)32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32740, "CharField");
        fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32736, "IntField");
        fields[10] = XbufVariableLongField.create((short)32734, "LongField");
        // The false argument is passed as given to the float and double fields, and to the
        // currency field further down.
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32725, "DateField");
        fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false);
        // The list fields take the list adapters, whose rules match the single-value ones.
        fields[15] = XbufVariableIntAdaptingListField.create((short)32751, "EnumArrayField", _adpEnumArrayField);
        fields[16] = XbufVariableIntAdaptingListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32728, "StringField");
        fields[28] = XbufStringListField.create((short)32727, "StringArrayField");
        fields[29] = XbufStringField.create((short)32726, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32724, "DateArrayField");
        fields[31] = XbufCurrencyListField.create((short)32722, "CurrencyArrayField");
        // Nested record fields use Child3's own Field and ListField types.
        fields[32] = Child3.Field.create((short)32721, "ChildField");
        fields[33] = Child3.ListField.create((short)32720, "ChildArrayField");
        // Both lookup maps are shared across every schema this method builds.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Syncs first, then copies the whole backing buffer into the target at offset and returns the
     * byte count.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies exactly the buffer's current length, starting from position 0.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Syncs, then returns a new array sized to the buffer's length.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        // Fills the whole array from position 0 of the container buffer.
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Syncs, then copies into a heap ByteBuffer allocated to the exact length.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        // The copy length equals the capacity, which is the buffer length.
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Syncs, then copies into an IOBuffer of the exact length; useNative is passed straight to
     * IOBuffer.create.
     */
    public final IOBuffer serializeToIOBuffer (boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        // Always true, since every instance keeps its data in a packet buffer.
        return true;        
    }

    /**
     * Calls sync() so the length reflects pending changes; asking the length can therefore write
     * to the buffer.
     */
    public final @JsonIgnore int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * The caller must supply native memory at address plus addressOffset with room for at least
     * getSerializeToNativeLength() bytes.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies the whole buffer to native memory and returns the count.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Releases nested references, resets the container, copies length bytes from offset, desyncs,
     * then clears the dirty flag because the fields now match the bytes.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Children are disposed before the reset so that pooled nested records are not left with
        // an extra reference.
        clearFieldReferences();
        _container.reset();
        // Data always lands at offset 0 of this record's buffer.
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // Cleared last, so a following sync() does not re-encode the values just decoded.
        _isDirty = false;
        return this;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Defaults to the Copy policy; used by Field.deserialize for nested values.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Same release, reset, copy and desync sequence as the packet-buffer form, reading the whole
     * array.
     */
    public final Child2 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // The array length decides how many bytes are copied.
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Copies buffer.remaining() bytes, so the caller must position the ByteBuffer at the record's
     * start.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Length is taken from the ByteBuffer's remaining count rather than passed in.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * The caller must ensure that length bytes are readable at address plus offset.
     */
    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies the native bytes into position 0 of the backing buffer.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Native form with the Copy policy.
     */
    public final Child2 deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes pending field values into the backing buffer; serialize and length calls invoke it
     * first.
     */
    public final void sync()
    {
        // With the SPARSE_CONTENT hint set, the container does the sync and the dirty flag is not
        // read here.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        else if (_isDirty) {
            // Otherwise work happens only when a mutator has run since the last sync.
            PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the byte position at which field writing starts.
            int pos = _container.syncPrepare();
            try {
                // The return still runs the finally block, so syncDone and the dirty reset happen
                // even when no field is written.
                if (_lateSyncBoundary == Integer.MAX_VALUE)
                    return;
                // Presence flags indexed by schema position; each field's index selects its entry.
                boolean[] hasValues = _container.getHasValues();
                // A field is written only when its index is at or above the boundary and it holds
                // a value. For example, with a boundary of 5, indices 0 to 4 are not written by
                // this method and BooleanField is written if set.
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    // Each field's sync writes at pos and returns its byte count, which advances
                    // pos for the next field.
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
                // List fields come after the scalars because they sit at indices 15 and up,
                // whatever their ids.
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
                // Nested records are written through Child3.Field, which syncs the child before
                // copying its bytes.
                if(32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
                if(33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                    pos += _fldChildArrayField.sync(buffer, pos);
                }
            } finally {
                // Always runs, even if a field's sync throws, so the container is never left
                // mid-sync.
                _container.syncDone();
                // Reset together with syncDone, so a sync that throws still clears the flag.
                _isDirty = false;
            }
        }
    }

	/**
	 * Decodes fields from buffer at startPosition, in schema index order, and returns the bytes
	 * consumed.
	 */
	@Override
	@SuppressWarnings("unused")
	public final int desync(
		com.prilavia.pkt.PktBuffer buffer,
		int startPosition,
		boolean frameOnly) {
		// With SPARSE_CONTENT set, nothing is decoded and 0 is returned.
		if ((_optimizationHints & 0x01) == 0x01) {
			return 0;
		} else if ((_optimizationHints & 0x02) == 0x02) {
			return 0;
		}
		// Total data length, used to stop before reading past the end.
		int bufferDataLength = buffer.getLength();

		// fields are read in a fixed order; fields outside the interest mask are skipped
		int currentPosition = 0;
		// An empty input, or a start at or past the end, consumes nothing.
		if (startPosition + currentPosition >= bufferDataLength) {
			return currentPosition;
		}
		// Reads the id at the current position; varintDesyncLength is the scratch holder for it.
		short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, startPosition + currentPosition,
				varintDesyncLength);
		// If the id is not XRogType, nothing is consumed and the same id is tested against the
		// next expected field.
		if (fieldId != (short) 1) {
			// skip to the next id. 
		} else {
			// A null mask means every field is decoded; otherwise bit 0 must be set for XRogType
			// to be read, and setFieldInterest always sets it.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 0)) == 0x0) {
				// An uninterested field is stepped over by its encoded size so that later fields
				// still line up.
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				// The field decodes itself; frameOnly is passed through unchanged.
				currentPosition += _fldXRogType.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			// Stops once the end of the data is reached.
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			// Reads the next id for the following stage.
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 1, bit 1L << 1: an absent EnumField costs nothing, and the id read
		// earlier moves on to the next test.
		if (fieldId != (short) 32752) {
			// skip to the next id. 
		} else {
			// Each stage checks its own bit in the same single mask word.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 1)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				// Decodes EnumField; its adapter turns 0 into null.
				currentPosition += _fldEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 2, IntEnumField.
		if (fieldId != (short) 32750) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 2)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 3, CharEnumField.
		if (fieldId != (short) 32748) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 3)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 4, StringEnumField.
		if (fieldId != (short) 32746) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 4)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 5, BooleanField; ids run 32744, 32742 and so on downward through the
		// scalars.
		if (fieldId != (short) 32744) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 5)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldBooleanField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 6, ByteField.
		if (fieldId != (short) 32742) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 6)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldByteField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 7, CharField.
		if (fieldId != (short) 32740) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 7)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 8, ShortField.
		if (fieldId != (short) 32738) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 8)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldShortField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 9, IntField, one of the fields isValid requires.
		if (fieldId != (short) 32736) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 9)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 10, LongField.
		if (fieldId != (short) 32734) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 10)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldLongField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 11, FloatField.
		if (fieldId != (short) 32732) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 11)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldFloatField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 12, DoubleField.
		if (fieldId != (short) 32730) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 12)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDoubleField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 13, DateField with id 32725; the stages follow index order, not id
		// order.
		if (fieldId != (short) 32725) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 13)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDateField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 14, CurrencyField.
		if (fieldId != (short) 32723) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 14)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCurrencyField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 15, EnumArrayField with id 32751, which is higher than the ids of the
		// scalars read just before it.
		if (fieldId != (short) 32751) {
			// skip to the next id. 
		} else {
			// The expected order is index order, so a record written in any other order stops at
			// the first out-of-place id. For example, if 32750 comes before 32752, the 32752 that
			// follows matches no later stage and reading ends at its position.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 15)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 16, IntEnumArrayField.
		if (fieldId != (short) 32749) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 16)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 17, CharEnumArrayField.
		if (fieldId != (short) 32747) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 17)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 18, StringEnumArrayField.
		if (fieldId != (short) 32745) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 18)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 19, BooleanArrayField.
		if (fieldId != (short) 32743) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 19)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldBooleanArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 20, ByteArrayField.
		if (fieldId != (short) 32741) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 20)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldByteArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 21, CharArrayField.
		if (fieldId != (short) 32739) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 21)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 22, ShortArrayField.
		if (fieldId != (short) 32737) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 22)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldShortArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 23, IntArrayField.
		if (fieldId != (short) 32735) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 23)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 24, LongArrayField.
		if (fieldId != (short) 32733) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 24)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldLongArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 25, FloatArrayField.
		if (fieldId != (short) 32731) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 25)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldFloatArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 26, DoubleArrayField.
		if (fieldId != (short) 32729) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 26)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDoubleArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 27, StringField.
		if (fieldId != (short) 32728) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 27)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 28, StringArrayField.
		if (fieldId != (short) 32727) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 28)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 29, PooledStringField.
		if (fieldId != (short) 32726) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 29)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldPooledStringField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 30, DateArrayField.
		if (fieldId != (short) 32724) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 30)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDateArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 31, CurrencyArrayField.
		if (fieldId != (short) 32722) {
			// skip to the next id. 
		} else {
			// 1L << 31 is a long with only bit 31 set; the int expression 1 << 31 would be
			// negative, and after widening to long it would set bits 31 to 63.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 31)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCurrencyArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 32, ChildField.
		if (fieldId != (short) 32721) {
			// skip to the next id. 
		} else {
			// The shift must be done on a long, since 1 << 32 on an int gives 1 and would test
			// XRogType's bit instead.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 32)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				// Decodes the nested record through Child3.Field, which draws a pooled instance.
				currentPosition += _fldChildField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Stage for index 33, ChildArrayField, the last expected field.
		if (fieldId != (short) 32720) {
			// skip to the next id. 
		} else {
			// Bit 33 also depends on the long shift.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 33)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				// Decodes each element into a pooled Child3.
				currentPosition += _fldChildArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			// The id read after the last field is never matched; it only marks where decoding
			// stopped.
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Returns the bytes consumed; an id not matched by any remaining stage ends decoding at
		// that id's position.
		return currentPosition;
	}

	/**
	 * Restores a pooled record to empty: children released, container reset, presence bits zeroed,
	 * writable and clean.
	 */
	@Override
	public final Child2 init() {
		// Children are disposed before the reset so that their pooled instances are released.
		clearFieldReferences();
		_container.reset();
		// Zeroes the presence bits so that a later desyncFieldBitmask would clear every tracked
		// field.
		java.util.Arrays.fill(_fieldBitmask, 0L);
		// Clears the read-only state, which only init() does.
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final Child2 setPool(UtlPool<Child2> pool) {
		// The pool this record returns to; while it stays null, dispose() keeps the record and the
		// misuse checks stay off.
		this._pool = pool;
		return this;
	}

	@Override
	public final UtlPool<Child2> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		// Always true; ownership is tracked by the owner count.
		return true;
	}

    /**
     * Adds one owner and returns this record for chaining.
     */
    public final Child2 acquire()
    {
        // Increments first and then checks; for example, a count of 1 becomes 2 and passes.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            // Reports the new count to the tracker only when tracking is enabled for this type.
            _refTracker.onAcquire(val);
        }
        // A result of 1 or less means the record was already at 0 or below, that is, back in the
        // pool; for example, 0 becomes 1 and throws when the record has a pool.
        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()
    {
        // Current number of owners; 0 means the record is disposed.
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        // Decrements first; for example, 1 becomes 0 and returns the record to its pool.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onDispose(val);
        }
        // Going below zero means a second dispose after release; for example, 0 becomes -1 and
        // throws when pooled.
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the transition to 0 hands the record back to its pool, so each owner must dispose
        // exactly once.
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }

    private final Child2 undispose()
    {
        // Forces the count to 1 and checks the old value; create() relies on this to mark a pooled
        // item live.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            // Tells the tracker that the record has been re-initialised with one owner.
            _refTracker.onInit(1);
        }
        // An old value other than 0 means the item was still owned when it came out of the pool;
        // the check runs only when a pool is set.
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    //
    @Override
    public final Object clone()
    {
        // The copy comes from the pool with one owner, the caller, who must dispose it.
        final Child2 clonee = create();
        final Child2 cloner = this;
        // Scalars are copied by value through the setters, which also mark the copy dirty.
        clonee.setXRogType(cloner.getXRogType());
        clonee.setEnumField(cloner.getEnumField());
        clonee.setIntEnumField(cloner.getIntEnumField());
        clonee.setCharEnumField(cloner.getCharEnumField());
        clonee.setStringEnumField(cloner.getStringEnumField());
        clonee.setBooleanField(cloner.getBooleanField());
        clonee.setByteField(cloner.getByteField());
        clonee.setCharField(cloner.getCharField());
        clonee.setShortField(cloner.getShortField());
        clonee.setIntField(cloner.getIntField());
        clonee.setLongField(cloner.getLongField());
        clonee.setFloatField(cloner.getFloatField());
        clonee.setDoubleField(cloner.getDoubleField());
        clonee.setDateField(cloner.getDateField());
        clonee.setCurrencyField(cloner.getCurrencyField());
        // getEnumArrayField never returns null, so this branch always runs; an empty source
        // becomes a zero-length array that setEnumArrayField skips when the copy's list is empty
        // too.
        final Enumeration[] cloner_enumArrayField = cloner.getEnumArrayField();
        if (cloner_enumArrayField != null)
        {
            // Enum elements are shared constants, so copying the references is enough.
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++)
            {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else
        {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = cloner.getIntEnumArrayField();
        if (cloner_intEnumArrayField != null)
        {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++)
            {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else
        {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = cloner.getCharEnumArrayField();
        if (cloner_charEnumArrayField != null)
        {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++)
            {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else
        {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = cloner.getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null)
        {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
            {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else
        {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays are copied with Array.clone before being stored, so the copy does not
        // share the array returned by the getter.
        final boolean[] cloner_booleanArrayField = cloner.getBooleanArrayField();
        if (cloner_booleanArrayField != null)
        {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else
        {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = cloner.getByteArrayField();
        if (cloner_byteArrayField != null)
        {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else
        {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = cloner.getCharArrayField();
        if (cloner_charArrayField != null)
        {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else
        {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = cloner.getShortArrayField();
        if (cloner_shortArrayField != null)
        {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else
        {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = cloner.getIntArrayField();
        if (cloner_intArrayField != null)
        {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else
        {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = cloner.getLongArrayField();
        if (cloner_longArrayField != null)
        {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else
        {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = cloner.getFloatArrayField();
        if (cloner_floatArrayField != null)
        {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else
        {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = cloner.getDoubleArrayField();
        if (cloner_doubleArrayField != null)
        {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else
        {
            clonee.clearDoubleArrayField();
        }
        // Plain and pooled strings are copied through their String setters; null clears.
        clonee.setStringField(cloner.getStringField());
        final String[] cloner_stringArrayField = cloner.getStringArrayField();
        if (cloner_stringArrayField != null)
        {
            // The array is cloned before being stored; String elements are shared.
            clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
        }
        else
        {
            clonee.clearStringArrayField();
        }
        clonee.setPooledStringField(cloner.getPooledStringField());
        final Date[] cloner_dateArrayField = cloner.getDateArrayField();
        if (cloner_dateArrayField != null)
        {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else
        {
            clonee.clearDateArrayField();
        }
        final Currency[] cloner_currencyArrayField = cloner.getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
        {
            // Currency arrays are copied the same way, with the elements shared.
            clonee.setCurrencyArrayField((Currency[])cloner_currencyArrayField.clone());
        }
        else
        {
            clonee.clearCurrencyArrayField();
        }
        final Child3 cloner_childField = cloner.getChildField();
        if (cloner_childField != null)
        {
            // The child is passed through Child3.clone() instead of being shared by reference, and
            // setChildField takes over the clone's ownership.
            clonee.setChildField((com.prilavia.adm.test.unit.style2.xbuf.Child3)cloner_childField.clone());
        }
        else
        {
            // A null child clears the copy's slot.
            clonee.setChildField(null);
        }
        final Child3[] cloner_childArrayField = cloner.getChildArrayField();
        if (cloner_childArrayField != null)
        {
            // The new array has the same length, so null slots keep their positions before
            // setChildArrayField drops them.
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++)
            {
                // Every non-null element is cloned; null elements stay null.
                clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (com.prilavia.adm.test.unit.style2.xbuf.Child3)cloner_childArrayField[i].clone() : null;
            }
            // setChildArrayField stores the cloned elements without acquiring them, so the copy
            // takes over their references.
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else
        {
            clonee.setChildArrayField(null);
        }
        return clonee;
    }

    //
    @Override
    public final boolean isValid()
    {
        // Requires IntField, PooledStringField and a ChildField that is itself valid; any other
        // field may be absent.
        if (!this.hasIntField()) return false;
        if (!this.hasPooledStringField()) return false;
        if (!this.hasChildField()) return false;
        // Validity is checked recursively through the child.
        if (!this.getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // A null results list is rejected up front.
        if (results == null)
        {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!this.hasIntField())
        {
            // Capacity is the message length plus the prefix length: "intField is not set" is 19
            // characters, so a prefix of "a." gives 21.
            final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!this.hasPooledStringField())
        {
            // "pooledStringField is not set" is 28 characters.
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!this.hasChildField())
        {
            // "childField is not set" is 21 characters.
            final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else
        {
            // Child errors are collected only when the child is present but invalid.
            if (!this.getChildField().isValid())
            {
                // Extends the prefix with "childField." so that nested messages show their path;
                // for example, the prefix "x." becomes "x.childField.".
                this.getChildField().getValidationErrors(results,
                    errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    //
    @Override
    public final String toString()
    {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates print in GMT; for example, epoch 0 prints as 19700101-00:00:00.000.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Scalar getters print their stored values even for unset fields.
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
        // Only the single date is formatted with dateFormat; the date array further down uses
        // Arrays.toString.
        builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField").append("=").append(getCurrencyField());
        builder.append(",");
        // The enum array getters never return null, so an empty field prints as [].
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
        builder.append(",");
        // The child prints through Child3's toString; StringBuilder.append prints a null child as
        // "null".
        builder.append("ChildField").append("=").append(getChildField());
        builder.append(",");
        // Each child element prints through its own toString.
        builder.append("ChildArrayField").append("=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
