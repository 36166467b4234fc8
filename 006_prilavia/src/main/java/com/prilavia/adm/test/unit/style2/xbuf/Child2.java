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

	public static final class ListField extends XbufListField<Child2> {
		private ListField(short id, final String name) {
			// The list field wraps an element Field built with the same id and name as the list
			// itself.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		public static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}

		@Override
		protected final Child2[] createTypeArray(final int size) {
			return new Child2[size];
		}
	} // End: Class ListField

	public static final class Field extends XbufVariableLengthField<Child2> {
		private Field(short id, final String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		
		public static Field create(final short id, final String name) {
			return new Field(id, name);
		}
		
		@Override
		protected final int serializedLength(Child2 val) {
			// A null value takes zero bytes, so an absent child adds nothing to the parent's
			// length.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, Child2 val) {
			// A null value writes nothing and reports 0 bytes, matching serializedLength.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		
		@Override
		protected final Child2 deserialize(PktBuffer buffer, int offset, int length) {
			// Every decoded value is a pooled instance obtained through create(), never a reused
			// argument.
			Child2 val = Child2.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		
		@Override
		protected final String toString(Child2 val) {
			return val.toString();
		}
	} // End: Class Field

	// Factory to support Pooling
	private static final class Factory implements UtlPool.Factory<Child2> {
		@Override
		public final Child2 createItem(final Object object) {
			// The pool's object argument is unused; every item is built with the no-argument
			// constructor.
			return new Child2();
		}
		
		@Override
		public final Child2[] createItemArray(final int size) {
			return new Child2[size];
		}
	} // End: Class Factory

	/*===========================================[ STATIC VARIABLES ]============*/
	public static final Child2[] EMPTY_ARRAY = new Child2[0];
	
	/*===========================================[ INSTANCE VARIABLES ]==========*/
	private XbufFieldContainer _container;
	/**
	 * This holds the container's late-sync boundary field number, captured at construction.
	 */
	private int _lateSyncBoundary;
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
	private final Child3.Field _fldChildField;
	private final Child3.ListField _fldChildArrayField;
	/**
	 * Field initializers run after super() and before the constructor body, so _schema already
	 * exists when the constructor looks fields up by id.
	 */
	private final XbufSchema _schema = createSchema(); 
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		// Zero is always accepted and stands for null in both directions. adaptTo maps null back
		// to 0.
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		// A nonzero value that the enumeration does not define also yields null, so it cannot be
		// told apart from 0 after adapting.
		@Override public final Enumeration adaptFrom(final int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final Enumeration to) { return to == null ? 0 : to.val; }
		// An empty request returns the enumeration's shared EMPTY_ARRAY instead of allocating a
		// new one.
		@Override public final Enumeration[] newArray(final int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
		@Override public final IntEnumeration adaptFrom(final int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final IntEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final IntEnumeration[] newArray(final int size) { return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
		@Override public final CharEnumeration adaptFrom(final int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final CharEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final CharEnumeration[] newArray(final int size) { return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
		@Override public final StringEnumeration adaptFrom(final int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final StringEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final StringEnumeration[] newArray(final int size) { return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
	};
	/**
	 * The array-field adapters repeat the rules of the single-field adapters, including zero as
	 * null.
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		@Override public final Enumeration adaptFrom(final int from) { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final Enumeration to) { return to == null ? 0 : to.val; }
		@Override public final Enumeration[] newArray(final int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : IntEnumeration.hasValue(from); }
		@Override public final IntEnumeration adaptFrom(final int from) { return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final IntEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final IntEnumeration[] newArray(final int size) { return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size]; }
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : CharEnumeration.hasValue(from); }
		@Override public final CharEnumeration adaptFrom(final int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final CharEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final CharEnumeration[] newArray(final int size) { return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size]; }
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		@Override public final boolean canAdaptFrom(final int from) { return from == 0 ? true : StringEnumeration.hasValue(from); }
		@Override public final StringEnumeration adaptFrom(final int from) { return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null; }
		@Override public final int adaptTo(final StringEnumeration to) { return to == null ? 0 : to.val; }
		@Override public final StringEnumeration[] newArray(final int size) { return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size]; }
	};
	/**
	 * The bitmask is serialized to JSON under this fixed property name, independent of the Java
	 * field name.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * This is static and shared by all instances. It is handed to the schema on every construction
	 * and may still be null if it was never assigned.
	 */
	private static long[] _fieldInterestBitmask;

	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	/**
	 * The hint values are bit flags and may be combined, for example 0x1 | 0x2 = 0x3.
	 */
	public static final int SPARSE_CONTENT = 0x1;
	public static final int SPARSE_INTEREST = 0x2;
	private static int _optimizationHints;
	/**
	 * Copy is the class-wide default until it is reassigned.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/*===========================================[ STATIC VARIABLES ]============*/
	private static final Factory _factory = new Factory();
	/**
	 * The pool is created with threaded set to true. It is shared by every create() call and by
	 * Field.deserialize.
	 */
	private static final UtlPool<Child2> _entityPool = UtlPool.create(
		"xbuf.entity",
		"Child2XbufEntity.1.3",
		_factory,
		UtlPool.Params.create().setThreaded(true));

	/*===========================================[ INSTANCE VARIABLES ]==========*/
	private final UtlReferenceTracker _refTracker;
	/**
	 * The count is final, so it lives with the instance across pool reuse.
	 */
	private final AtomicInteger _ownershipCount;
	private UtlPool<Child2> _pool;
	private boolean readOnly;
	/**
	 * The arguments are initial capacity 34, minimum load 0.0 and maximum load 0.5. The zero
	 * minimum means the table never shrinks after removals.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
	/**
	 * A capacity of 34 rounds up to a 64-slot table with a resize threshold of 48 at the default
	 * 0.75 load, so all 34 names fit without rehashing.
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Maps each field's id and name to its index
	static {
		// The index is the field's position, not its id order. For example, EnumArrayField has id
		// 32751 and index 15, while its neighbour id 32752 (EnumField) has index 1. Ids and names
		// must stay paired with the same index.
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
		// Each cast must match the type createSchema registers under that id. A mismatch fails
		// here with a ClassCastException on every construction, not later on first use.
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
		// One long gives 64 bits, which covers the 34 field indices 0 to 33. A 65th field would
		// need a second element.
		_fieldBitmask = new long[1];
		// This is a static volatile flag set by every constructor call, so any thread can see that
		// at least one instance has been built.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker exists only when reference tracking is enabled for this class; otherwise the
		// field stays null for the instance's whole life.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// The ownership count starts at zero for a freshly built instance.
		_ownershipCount = new AtomicInteger(0);
		// The container starts on a 256-byte packet buffer with this entity as its desyncer. The
		// schema's field interest is taken from the static _fieldInterestBitmask at construction
		// time. Instances built before that mask changes keep the interest they were given.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// This must follow the container assignment because the boundary is read from the new
		// container. It is cached once here and not refreshed by anything in this constructor.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	
	/**
	 * Obtain an instance of this class from the pool or create as needed.
	 */
	public static Child2 create() {
		// The null argument reaches Factory.createItem, which ignores it. A pooled instance is
		// reused when available; otherwise a new one is constructed.
		return _entityPool.get(null).undispose();
	}
	
	/**
	 * Construct an entity from a serialized container.
	 * 
	 * @param serializedContainer the byte[] of the container.
	 * @param desyncPolicy the desync policy to use.
	 */
	public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		Child2 entity = create();
		// The bytes are copied to offset 0 of the backing buffer before desync, because desync
		// reads from that buffer. A null array fails here on .length.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// The policy passed in is used for this call rather than the static _desyncPolicy default.
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
}
