package com.prilavia.adm.test.unit.xbuf;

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

@SuppressWarnings({"rawtypes", "PublicInnerClass", "PublicField"})
@AdmGenerated(date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", encoding="Xbuf", compatLevel="3.1.0")
@AdmFactoryInfo(typeId=3, ofid=-1, vfid=-1, factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
	/*
	 * Compound List Field Class
	 */
	public final static class ListField extends XbufListField<Child2> {
		/**
		 * The element field uses the same id and name as the list that holds it.
		 */
		private ListField(final short fieldId, final String fieldName) {
			super(
				XbufField.Type.COMPOUND_LIST,
				fieldId,
				fieldName,
				Field.create(fieldId, fieldName)
			);
		}

		public static ListField create(final short fieldId, final String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		@Override
		protected final Child2[] createTypeArray(final int size) {
			return new Child2[size];
		}
	}

	/*
	 * Field Definition
	 */
	public final static class Field extends XbufVariableLengthField<Child2> {
		private Field(final short fieldId, final String fieldName) {
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}
		
		public static Field create(final short fieldId, final String fieldName) {
			return new Field(fieldId, fieldName);
		}

		@Override
		protected final int serializedLength(final Child2 val) {
			// A null child takes no bytes; its length comes from its own container.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(final PktBuffer buffer, int offset, final  Child2 val) {
			// A null child writes nothing and reports 0 bytes written, which keeps it in line with
			// serializedLength.
			return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final Child2 deserialize(final PktBuffer buffer, int offset, final int length) {
			// Each read takes a fresh instance from the pool, and the caller then owns it.
			final Child2 val = Child2.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final Child2 val) {
			// A non-null value is required here; unlike the two methods above, there is no null
			// check.
			return val.toString();
		}
	}

	// The params argument is ignored, so every pooled item starts as a plain new instance.
	private static final class Factory implements UtlPool.Factory<Child2> {
		@Override
		public final Child2 createItem(final Object params) {
			return new Child2();
		}

		@Override
		public final Child2[] createItemArray(final int size) {
			return new Child2[size];
		}
	}

	/*
	 * CONSTANTS
	 */
	public final static Child2[] EMPTY_ARRAY = new Child2[0];

	/*
	 * Instance Fields
	 */
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	/*
	 * FIELDS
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
	private final Child3.Field _fldChildField;
	private final Child3.ListField _fldChildArrayField;
	// Instance field initializers run before the constructor body, so the schema already exists
	// when the constructor looks up each field by id below.
	private final XbufSchema _schema = createSchema();
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 // A zero on the wire stands for null. Zero and any value the enumeration knows are
			 // accepted; other values are rejected.
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration adaptFrom(final int from) {
			 // Both zero and an unknown value come back as null, so null round-trips to 0 and
			 // back.
			 return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final Enumeration to) {
			// Null is written as 0, which matches the zero-to-null rule in adaptFrom.
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration[] newArray(final int size) {
			// A zero size returns the shared empty array instead of a new one; a zero-length array
			// holds nothing, so sharing it is harmless.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY ;
			}
			else {
				return new Enumeration[size];
			}
		}
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final IntEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final IntEnumeration[] newArray(final int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new IntEnumeration[size];
			}
		}
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : CharEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final CharEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final CharEnumeration[] newArray(final int size) {
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new CharEnumeration[size];
			}
		}
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final StringEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final StringEnumeration[] newArray(final int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new StringEnumeration[size];
			}
		}
	};
	// The list adapters are separate instances but keep the same zero-means-null rule as the
	// single-value adapters above.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration adaptFrom(final int from) {
			 return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final Enumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration[] newArray(final int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY ;
			}
			else {
				return new Enumeration[size];
			}
		}
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final IntEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final IntEnumeration[] newArray(final int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new IntEnumeration[size];
			}
		}
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : CharEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final CharEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final CharEnumeration[] newArray(final int size) {
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new CharEnumeration[size];
			}
		}
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final StringEnumeration adaptFrom(final int from) {
			 return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final StringEnumeration[] newArray(final int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new StringEnumeration[size];
			}
		}
	};
	// The bitmask is written to JSON under the name _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;


	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	/*
	 * OPTIMIZATION HINTS
	 */
	public static final int SPARSE_CONTENT = 0x1;
	// The hints are single bits and can be combined; SPARSE_CONTENT | SPARSE_INTEREST gives 0x3.
	public static final int SPARSE_INTEREST = 0x2;
	private static int _optimizationHints;

	/*
	 * DESYNC POLICY
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/*
	 * OBJECT POOL
	 */
	private final static Factory _factory = new Factory();
	// Because the pool is threaded, instances may be taken on one thread and returned on another.
	private final static UtlPool<Child2> _entityPool = UtlPool.create(
		"xbuf.entity",
		"Child2" + "XbufEntity." + "1.3",
		_factory,
		UtlPool.Params.create().setThreaded(true)
	);
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<Child2> _pool;
	private boolean readOnly;

	// This Colt map takes an initial capacity, a minimum load factor and a maximum load factor; 34
	// matches the number of entries added below.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
	static {
		// Each wire id maps to a dense index from 0 to 33, and each name maps to the same index.
		// Index order follows the field declaration order, not id order, so 32751 maps to 15. Both
		// maps must be changed together.
		fieldMapById.put(1, (Integer) 0);
		fieldMapByName.put("XRogType", (Integer) 0);
		fieldMapById.put(32752, (Integer) 1);
		fieldMapByName.put("EnumField", (Integer) 1);
		fieldMapById.put(32750, (Integer) 2);
		fieldMapByName.put("IntEnumField", (Integer) 2);
		fieldMapById.put(32748, (Integer) 3);
		fieldMapByName.put("CharEnumField", (Integer) 3);
		fieldMapById.put(32746, (Integer) 4);
		fieldMapByName.put("StringEnumField", (Integer) 4);
		fieldMapById.put(32744, (Integer) 5);
		fieldMapByName.put("BooleanField", (Integer) 5);
		fieldMapById.put(32742, (Integer) 6);
		fieldMapByName.put("ByteField", (Integer) 6);
		fieldMapById.put(32740, (Integer) 7);
		fieldMapByName.put("CharField", (Integer) 7);
		fieldMapById.put(32738, (Integer) 8);
		fieldMapByName.put("ShortField", (Integer) 8);
		fieldMapById.put(32736, (Integer) 9);
		fieldMapByName.put("IntField", (Integer) 9);
		fieldMapById.put(32734, (Integer) 10);
		fieldMapByName.put("LongField", (Integer) 10);
		fieldMapById.put(32732, (Integer) 11);
		fieldMapByName.put("FloatField", (Integer) 11);
		fieldMapById.put(32730, (Integer) 12);
		fieldMapByName.put("DoubleField", (Integer) 12);
		fieldMapById.put(32725, (Integer) 13);
		fieldMapByName.put("DateField", (Integer) 13);
		fieldMapById.put(32723, (Integer) 14);
		fieldMapByName.put("CurrencyField", (Integer) 14);
		fieldMapById.put(32751, (Integer) 15);
		fieldMapByName.put("EnumArrayField", (Integer) 15);
		fieldMapById.put(32749, (Integer) 16);
		fieldMapByName.put("IntEnumArrayField", (Integer) 16);
		fieldMapById.put(32747, (Integer) 17);
		fieldMapByName.put("CharEnumArrayField", (Integer) 17);
		fieldMapById.put(32745, (Integer) 18);
		fieldMapByName.put("StringEnumArrayField", (Integer) 18);
		fieldMapById.put(32743, (Integer) 19);
		fieldMapByName.put("BooleanArrayField", (Integer) 19);
		fieldMapById.put(32741, (Integer) 20);
		fieldMapByName.put("ByteArrayField", (Integer) 20);
		fieldMapById.put(32739, (Integer) 21);
		fieldMapByName.put("CharArrayField", (Integer) 21);
		fieldMapById.put(32737, (Integer) 22);
		fieldMapByName.put("ShortArrayField", (Integer) 22);
		fieldMapById.put(32735, (Integer) 23);
		fieldMapByName.put("IntArrayField", (Integer) 23);
		fieldMapById.put(32733, (Integer) 24);
		fieldMapByName.put("LongArrayField", (Integer) 24);
		fieldMapById.put(32731, (Integer) 25);
		fieldMapByName.put("FloatArrayField", (Integer) 25);
		fieldMapById.put(32729, (Integer) 26);
		fieldMapByName.put("DoubleArrayField", (Integer) 26);
		fieldMapById.put(32728, (Integer) 27);
		fieldMapByName.put("StringField", (Integer) 27);
		fieldMapById.put(32727, (Integer) 28);
		fieldMapByName.put("StringArrayField", (Integer) 28);
		fieldMapById.put(32726, (Integer) 29);
		fieldMapByName.put("PooledStringField", (Integer) 29);
		fieldMapById.put(32724, (Integer) 30);
		fieldMapByName.put("DateArrayField", (Integer) 30);
		fieldMapById.put(32722, (Integer) 31);
		fieldMapByName.put("CurrencyArrayField", (Integer) 31);
		fieldMapById.put(32721, (Integer) 32);
		fieldMapByName.put("ChildField", (Integer) 32);
		fieldMapById.put(32720, (Integer) 33);
		fieldMapByName.put("ChildArrayField", (Integer) 33);
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	/*
	 * CONSTRUCTOR
	 */
	public Child2() {
		// Each cast must match the field type the schema holds under that id; a mismatch throws
		// ClassCastException when the object is built.
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) _schema.field((short) 32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) _schema.field((short) 32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short) 32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) _schema.field((short) 32746);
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
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) _schema.field((short) 32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) _schema.field((short) 32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short) 32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) _schema.field((short) 32745);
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
		// Integer division makes 21 / 64 equal 0, so the mask is 0 + 1 = 1 long, which holds 64
		// bit positions.
		final int _masklength = (int) ((21 / 64) + 1);
		_fieldBitmask = new long[_masklength];
		// This flag is static and volatile, so once any instance has been built every thread sees
		// true; nothing here sets it back to false.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker exists only when tracking is enabled for this class and is null otherwise,
		// so every use must handle null.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// Each instance starts with a 256-byte packet buffer and registers itself as the
		// container's desyncer. The static interest mask is applied to this instance's schema at
		// construction.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// This is read after setSchema, so it reflects the configured container; moving it above
		// that call would read the container before its schema is set.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/*
	 * Takes an instance from the entity pool and readies it for use.
	 */
	public static Child2 create() {
		// Null params are passed because the factory ignores them. The instance comes from a
		// threaded pool and is undisposed before it is handed out.
		return _entityPool.get(null).undispose();
	}
}
