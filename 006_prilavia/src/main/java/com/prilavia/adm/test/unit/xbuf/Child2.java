/*
 * Holds a pooled, reference-counted record of 34 typed fields, encoded into one backing PktBuffer
 * owned by an XbufFieldContainer. Setters update the field objects and set _isDirty; sync writes
 * set fields at or past _lateSyncBoundary into the buffer in schema order, and every serialize
 * method syncs before copying the buffer. The deserialize methods dispose Child3 children, reset
 * the container, copy bytes in and call desync, which reads ids in schema order and skips fields
 * outside the static interest mask. setFieldInterest and optimizeFor throw once any instance
 * exists. acquire and dispose keep an owner count; at zero a pooled instance returns to its pool.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import java.util.List;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import java.util.Currency;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import java.util.Date;
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

@SuppressWarnings({"rawtypes", "PublicInnerClass", "PublicField"})
@AdmGenerated(date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", encoding="Xbuf", compatLevel="3.1.0")
@AdmFactoryInfo(typeId=3, ofid=-1, vfid=-1, factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
	/*
	 * Compound List Field Class
	 */
	public final static class ListField extends XbufListField<Child2> {
		/**
		 * Builds a COMPOUND_LIST field and hands XbufListField a Child2.Field with the same id and
		 * name as its element field.
		 */
		private ListField(final short fieldId, final String fieldName) {
			super(
				XbufField.Type.COMPOUND_LIST,
				fieldId,
				fieldName,
				Field.create(fieldId, fieldName)
			);
		}

		/**
		 * The constructor is private, so this factory is the only way to build a ListField from
		 * outside the class.
		 */
		public static ListField create(final short fieldId, final String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		/**
		 * Java cannot create an array of a type variable, so the generic list base asks here for a
		 * real Child2[] of the requested size.
		 */
		@Override
		protected final Child2[] createTypeArray(final int size) {
			return new Child2[size];
		}
	}

	/*
	 * Field Definition
	 */
	public final static class Field extends XbufVariableLengthField<Child2> {
		/**
		 * Declares the field as COMPOUND and variable-length; as serialize below shows, its
		 * payload is the nested Child2's whole container buffer.
		 */
		private Field(final short fieldId, final String fieldName) {
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}
		
		/**
		 * ListField builds its element field through this factory too, passing the list's own id
		 * and name.
		 */
		public static Field create(final short fieldId, final String fieldName) {
			return new Field(fieldId, fieldName);
		}

		/**
		 * A null value takes zero bytes; otherwise the length comes from the value's own
		 * container.
		 */
		@Override
		protected final int serializedLength(final Child2 val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(final PktBuffer buffer, int offset, final  Child2 val) {
			return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final Child2 deserialize(final PktBuffer buffer, int offset, final int length) {
			// The result comes from the pool through create(), so it starts with one owner and
			// whoever receives it must dispose it. Decoding goes through
			// deserializeFromPacketBuffer with the Copy policy, which disposes any children and
			// resets the container before copying the bytes in.
			final Child2 val = Child2.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final Child2 val) {
			// Delegates to Child2.toString, which prints every field inside braces.
			return val.toString();
		}
	}

	// Pool factory that builds bare instances with new. These start with an owner count of 0 and
	// no pool reference; create() later moves the count to 1 through undispose.
	private static final class Factory implements UtlPool.Factory<Child2> {
		@Override
		public final Child2 createItem(final Object params) {
			return new Child2();
		}

		@Override
		public final Child2[] createItemArray(final int size) {
			// Returns a new Child2[] of the requested size for the pool.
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
	// Schema index from which sync writes field values, read once from the container in the
	// constructor. Field i is written only when i >= this value, so 0 lets every set field be
	// written and Integer.MAX_VALUE makes sync write none.
	private int _lateSyncBoundary;

	/*
	 * FIELDS
	 */
	private final XbufVariableShortField _fldXRogType;
	// Each _fld reference is looked up by id in this instance's _schema in the constructor and
	// cast to its concrete type, so these are the very field objects the container encodes and
	// decodes.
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
	// Built by createSchema() for each instance. Java runs field initializers before the
	// constructor body, so the schema already exists when the constructor looks fields up in it.
	private final XbufSchema _schema = createSchema();
	// Maps Enumeration constants to and from their int wire values. 0 stands for no value:
	// canAdaptFrom(0) is true, adaptFrom(0) gives null and adaptTo(null) gives 0, so a null
	// survives a round trip.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 // A non-zero value is accepted only if Enumeration.hasValue knows it; 0 is accepted
			 // without asking.
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration adaptFrom(final int from) {
			 // A non-zero value that Enumeration does not know also gives null, so a null from
			 // here can come from either 0 or an unknown value.
			 return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		@SuppressWarnings("all")
		public final int adaptTo(final Enumeration to) {
			// to.val is the constant's int value; null is encoded as 0, the same value adaptFrom
			// reads back as null.
			return to == null ? 0 : to.val;
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration[] newArray(final int size) {
			// Size 0 returns the shared Enumeration.EMPTY_ARRAY instead of allocating; any other
			// size gets a new array.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY ;
			}
			else {
				return new Enumeration[size];
			}
		}
	};
	// Same mapping as _adpEnumField, for IntEnumeration: 0 and null map to each other, and a
	// non-zero value is valid only if IntEnumeration.hasValue accepts it.
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final IntEnumeration adaptFrom(final int from) {
			 // E.g. adaptFrom(0) returns null without consulting IntEnumeration, and a value that
			 // IntEnumeration rejects also returns null rather than throwing.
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
			// An empty request reuses IntEnumeration.EMPTY_ARRAY.
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY ;
			}
			else {
				return new IntEnumeration[size];
			}
		}
	};
	// Same mapping for CharEnumeration; the wire form is the int held in the constant's val field,
	// not its ordinal.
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
			// null becomes 0, which adaptFrom turns back into null.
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
	// Same mapping for StringEnumeration: this enum also travels as the int in its val field, with
	// 0 meaning unset.
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final StringEnumeration adaptFrom(final int from) {
			 // An unknown non-zero value adapts to null rather than throwing.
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
	// Adapter handed to the EnumArrayField list in createSchema; its rules match _adpEnumField,
	// but it is a separate instance.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

		@Override
		@SuppressWarnings("all")
		public final boolean canAdaptFrom(final int from) {
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		@SuppressWarnings("all")
		public final Enumeration adaptFrom(final int from) {
			 // Element values follow the same 0-means-null rule as the scalar field.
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
			// A zero-length request returns Enumeration.EMPTY_ARRAY rather than a new array.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY ;
			}
			else {
				return new Enumeration[size];
			}
		}
	};
	// Adapter handed to IntEnumArrayField in createSchema; same rules as _adpIntEnumField.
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
	// Adapter handed to CharEnumArrayField in createSchema; same rules as _adpCharEnumField.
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
	// Adapter handed to StringEnumArrayField in createSchema; same rules as _adpStringEnumField.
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
	// One bit per schema index, bit i for fields[i] in createSchema, written by syncFieldBitmask
	// and read by desyncFieldBitmask; Jackson names it _xFieldBitmask_. init() zeroes it.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide interest mask with the same bit layout, null until setFieldInterest runs. Null
	// makes desync decode every field; otherwise a clear bit makes desync skip that field. Each
	// new instance passes it to its schema.
	private static long[] _fieldInterestBitmask;


	// Set by the first constructor call and not reset anywhere in this class; from then on
	// setFieldInterest and optimizeFor throw. volatile makes a construction done on one thread
	// visible to a setter called on another.
	private static volatile boolean _objectInstantiated;
	// Set by every setter, add, lend and clear method; cleared at the end of sync and by init and
	// the deserialize methods. While it is false, sync returns early unless the SPARSE_CONTENT
	// hint is set.
	private boolean _isDirty;

	/*
	 * OPTIMIZATION HINTS
	 */
	public static final int SPARSE_CONTENT = 0x1;
	// SPARSE_CONTENT (bit 1) sends sync straight to the container's own sync; SPARSE_INTEREST (bit
	// 2) or SPARSE_CONTENT makes desync return 0 without reading. The bits can be combined.
	public static final int SPARSE_INTEREST = 0x2;
	// Hint bits from optimizeFor, 0 by default. E.g. optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST)
	// stores 3, and both sync and desync then take their short paths.
	private static int _optimizationHints;

	/*
	 * DESYNC POLICY
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/*
	 * OBJECT POOL
	 */
	private final static Factory _factory = new Factory();
	// Shared pool that create() draws from, built with _factory and the threaded option.
	private final static UtlPool<Child2> _entityPool = UtlPool.create(
		"xbuf.entity",
		"Child2" + "XbufEntity." + "1.3",
		_factory,
		UtlPool.Params.create().setThreaded(true)
	);
	// Non-null only when UtlReferenceTracker reports tracking enabled for this class; acquire,
	// dispose and undispose pass each new count to it when TYPE_TRACKING_ENABLED is also true.
	private final UtlReferenceTracker _refTracker;
	// Owner count: 0 when built and after the last dispose, 1 after create(), raised by acquire
	// and lowered by dispose.
	private final AtomicInteger _ownershipCount;
	// Pool this instance goes back to when its count reaches 0; while it is null, acquire and
	// dispose never throw and never hand the instance anywhere.
	private UtlPool<Child2> _pool;
	// Tested by the setters, add and lend methods, which throw IllegalStateException when it is
	// true; the clear methods and init do not test it.
	private boolean readOnly;

	// Wire field id to schema index, for XbufSchema.create; a Colt map with initial capacity 34
	// for the 34 fields and load factors 0 and 0.5.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, 0.5);
	// Field name to schema index, the second lookup handed to XbufSchema.create.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
	static {
		// Each id and name maps to the index createSchema gives that field, e.g. id 32736 and
		// "IntField" both map to 9, matching fields[9] and bit 0x200. The ids follow schema order
		// here, not numeric order.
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

	// Scratch object passed to every fieldId and skip call in desync; one is kept per instance so
	// none is created per call.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/*
	 * CONSTRUCTOR
	 */
	public Child2() {
		// Each lookup is cast to the concrete type createSchema used for that id; a mismatch fails
		// here with ClassCastException when the instance is built.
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
		// 21 / 64 is integer division giving 0, so the mask has one long: bit positions 0 to 63,
		// enough for schema indices 0 to 33.
		final int _masklength = (int) ((21 / 64) + 1);
		_fieldBitmask = new long[_masklength];
		// From here on setFieldInterest and optimizeFor throw for the whole class.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker is built only if tracking is enabled for this class; every use below tests
		// for null.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at 0; create() sets it to 1 through undispose, which throws if it finds any other
		// value.
		_ownershipCount = new AtomicInteger(0);
		// Wraps a new PktBuffer, registers this object as the desyncer the container can call back
		// into, and sets the schema's interest mask from the static one, which may be null.
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read only after the container exists, because the boundary comes from it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/*
	 * Takes an instance from the entity pool and readies it for use.
	 */
	public static Child2 create() {
		// undispose moves the owner count from 0 to 1 and throws if the pooled instance was not at
		// 0. The caller owns the returned instance and must dispose it.
		return _entityPool.get(null).undispose();
	}

    /**
     * Creates and initializes a Child2 using the supplied desync policy
     * @param serializedContainer
     * @param desyncPolicy
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The bytes are copied into the backing buffer at offset 0 and decoded with desyncPolicy.
        // Unlike deserializeFromByteArray, the container is not reset and no children are disposed
        // first. The caller owns the result.
        final Child2 entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates and initializes a Child2 using {@link XbufDesyncPolicy#Copy}
     * @param serializedContainer
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Passes Copy explicitly; the class-wide value from getDesyncPolicy is not consulted.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates and initializes a Child2 using the supplied desync policy
     * @param serializedContainer
     * @param desyncPolicy
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // Same result as createFromSerializedXbufContainer with the same arguments.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates and initializes a Child2 using {@link XbufDesyncPolicy#Copy}
     * @param serializedContainer
     */
    public static Child2 createFrom(byte[] serializedContainer) {
        // Same result as the one-argument createFromSerializedXbufContainer, so Copy is used.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     *  Static desync policy setter
     * @param val desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Unlike setFieldInterest and optimizeFor, this may be called after instances exist; the
        // new value is seen by every instance.
        Child2._desyncPolicy = val;
    }

    /**
     * Static desync policy getter
     * @return desyncPolicy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return Child2._desyncPolicy;
    }

    /**
     * Sets static interest fields in this class. The list must contain the full ids
     * of all fields to be included.
     * <p> Note that this call must be done before the first instance of this
     * class is instantiated.
     * <p>Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     * @param fieldIds
     * @throws IllegalStateException if an instance of this class has already been created
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Any earlier construction, including one made by the pool's factory, makes this throw, so
        // the call must come before the first create().
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new mask replaces any earlier one instead of adding to it. Bit 0 (XRogType) is always
        // set, so once interest is set that field is decoded even if its id is not in the list.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        // Bit i matches fields[i] in createSchema, e.g. IntField id 32736 is index 9 and sets
        // 0x200 = 1 << 9. Ids with no field here are ignored. The int literal is boxed and
        // List.contains compares with equals, so Integer elements match.
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x0000000000000002L;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x0000000000000004L;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x0000000000000008L;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x0000000000000010L;
        if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x0000000000000020L;
        if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x0000000000000040L;
        if(fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 0x0000000000000080L;
        if(fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 0x0000000000000100L;
        if(fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 0x0000000000000200L;
        if(fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 0x0000000000000400L;
        if(fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 0x0000000000000800L;
        if(fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 0x0000000000001000L;
        if(fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 0x0000000000002000L;
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x0000000000004000L;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x0000000000008000L;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x0000000000010000L;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x0000000000020000L;
        if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x0000000000040000L;
        if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x0000000000080000L;
        if(fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x0000000000100000L;
        if(fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 0x0000000000200000L;
        if(fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 0x0000000000400000L;
        if(fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 0x0000000000800000L;
        if(fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x0000000001000000L;
        if(fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 0x0000000002000000L;
        if(fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 0x0000000004000000L;
        if(fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 0x0000000008000000L;
        if(fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 0x0000000010000000L;
        if(fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 0x0000000020000000L;
        if(fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 0x0000000040000000L;
        // From bit 31 up the literals need the L suffix: 0x80000000L stays positive, while the int
        // 0x80000000 would widen to a long with the top 32 bits set.
        if(fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 0x0000000080000000L;
        if(fieldIds.contains(32721)) 
        { _fieldInterestBitmask[0] |= 0x0000000100000000L;
        
        // Forwards the whole id list to Child3.setFieldInterest; when both child ids are listed it
        // is called twice with the same list.
        com.prilavia.adm.test.unit.xbuf.Child3.setFieldInterest(fieldIds);
        
        
        }
        if(fieldIds.contains(32720)) 
        { _fieldInterestBitmask[0] |= 0x0000000200000000L;
        
        com.prilavia.adm.test.unit.xbuf.Child3.setFieldInterest(fieldIds);
        
        
        }
        
    }

    /**
     * Clear the field references for nested Xbuf containers
     */
    private final void clearFieldReferences() {
        // Disposes the Child3 objects reachable through childField and childArrayField but leaves
        // both fields set; init and the deserialize methods reset the container straight after, so
        // only disposal is needed here.
        if(this.getChildField() != null) {
            this.getChildField().dispose();
        }
        XIterator<Child3> _childArrayFieldIt = this.getChildArrayFieldIterator();
        // A null iterator is tolerated here and nothing is disposed.
        if (_childArrayFieldIt != null) {
            while(_childArrayFieldIt.hasNext()) {
                Child3 v = _childArrayFieldIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
    }

    /**
     * Clears all field values
     */
    public final void clearContent() {
        // Each clear call below also sets _isDirty, so the next sync runs even if every field was
        // already empty.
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

        // The child is emptied first; clearChildField then disposes it and drops it from the
        // field.
        if(this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
        // Every element is emptied here, then clearChildArrayField disposes each one and clears
        // the list.
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        this.clearChildArrayField();
    }

    /**
     * Populates the field bitmask to reflect currently set field values.
     * This method may need to be called to sync newly set fields into the field bitmask.
     */
    public final void syncFieldBitmask() {
        // Mirrors presence into _fieldBitmask only for XRogType, the eight boolean, byte, char and
        // numeric scalars, DateField, CurrencyField, StringField and PooledStringField. Bits for
        // the enum, list and child fields are not touched and keep their previous value.
        if(hasXRogType()) {
            // The bit is the schema index, e.g. BooleanField at index 5 uses 0x20 = 1 << 5 and
            // IntField at 9 uses 0x200.
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
        if(hasBooleanField()) {
            _fieldBitmask[0] |= 0x0000000000000020L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000020L;
        }
        if(hasByteField()) {
            _fieldBitmask[0] |= 0x0000000000000040L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000040L;
        }
        if(hasCharField()) {
            _fieldBitmask[0] |= 0x0000000000000080L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000080L;
        }
        if(hasShortField()) {
            _fieldBitmask[0] |= 0x0000000000000100L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000100L;
        }
        if(hasIntField()) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200L;
        }
        if(hasLongField()) {
            _fieldBitmask[0] |= 0x0000000000000400L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000400L;
        }
        if(hasFloatField()) {
            _fieldBitmask[0] |= 0x0000000000000800L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000800L;
        }
        if(hasDoubleField()) {
            _fieldBitmask[0] |= 0x0000000000001000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000001000L;
        }
        if(hasDateField()) {
            _fieldBitmask[0] |= 0x0000000000002000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000002000L;
        }
        if(hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0000000000004000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000004000L;
        }
        if(hasStringField()) {
            _fieldBitmask[0] |= 0x0000000008000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000008000000L;
        }
        if(hasPooledStringField()) {
            _fieldBitmask[0] |= 0x0000000020000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000020000000L;
        }
        // Nested objects keep their own masks, so each present child is asked to sync its own.
        if(this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /**
     * Clears all field values that does not have a bit set in the field bitmask.
     * This method may need to be called to clear any freshly synced fields for contained refs.
     */
    public final void desyncFieldBitmask() {
        // The reverse of syncFieldBitmask over the same fields: a clear bit clears the field,
        // while a set bit leaves the current value alone rather than restoring one. E.g. with
        // 0x200 clear, clearIntField runs even if IntField holds a value.
        if((_fieldBitmask[0] & 0x0000000000000001L) == 0) { 
            clearXRogType();
        }
        if((_fieldBitmask[0] & 0x0000000000000020L) == 0) { 
            clearBooleanField();
        }
        if((_fieldBitmask[0] & 0x0000000000000040L) == 0) { 
            clearByteField();
        }
        if((_fieldBitmask[0] & 0x0000000000000080L) == 0) { 
            clearCharField();
        }
        if((_fieldBitmask[0] & 0x0000000000000100L) == 0) { 
            clearShortField();
        }
        if((_fieldBitmask[0] & 0x0000000000000200L) == 0) { 
            clearIntField();
        }
        if((_fieldBitmask[0] & 0x0000000000000400L) == 0) { 
            clearLongField();
        }
        if((_fieldBitmask[0] & 0x0000000000000800L) == 0) { 
            clearFloatField();
        }
        if((_fieldBitmask[0] & 0x0000000000001000L) == 0) { 
            clearDoubleField();
        }
        if((_fieldBitmask[0] & 0x0000000000002000L) == 0) { 
            clearDateField();
        }
        if((_fieldBitmask[0] & 0x0000000000004000L) == 0) { 
            clearCurrencyField();
        }
        if((_fieldBitmask[0] & 0x0000000008000000L) == 0) { 
            clearStringField();
        }
        if((_fieldBitmask[0] & 0x0000000020000000L) == 0) { 
            clearPooledStringField();
        }
        // Children apply their own masks the same way.
        if(this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /**
     * Returns the backing serialization buffer for this container. Do not modify this buffer unless you know what you're doing.
     * @return PktBuffer
     */
    public final PktBuffer getBackingBuffer() {
        // Returns the buffer itself, not a copy. It reflects the last sync or deserialize, so
        // setter changes made since then are absent until sync runs.
        return _container.getBackingBuffer();
    }

    /**
     * Instructs xbuf to optimize instances of this class for the specified access pattern
     * <p> Note that this call must be done before the first instance of this
     * class is instantiated.
     * @param val
     */
    public static final void optimizeFor(int val) {
        // Replaces every hint bit at once, so optimizeFor(SPARSE_INTEREST) also turns
        // SPARSE_CONTENT off.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Sets the AdmObject as read only.
     */
    public final void setAsReadOnly() {
        // Marks this object and the children present now. Since setChildField and the list setters
        // then throw, no unmarked child can be added through them; init() is the only place in
        // this class that clears the flag.
        readOnly = true;
        if(this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Determines if the AdmObject is read only.
     */
    public final boolean getIsReadOnly() {
        // init() resets this flag to false.
        return readOnly;
    }

    /**
     * Static XRogType field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getXRogTypeFieldId() {
        // Id written before this field on the wire and matched first in desync; schema index 0,
        // bitmask bit 0x1.
        return 1;
    }

    /**
     * Sets the XRogType field
     * @param val short to set
     */
    @JsonProperty(value = "xRogType") 
    public final void setXRogType(short val) {
        // No argument value clears this field; only clearXRogType does.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only the field object changes here; the buffer catches up at the next sync, which
        // _isDirty = true lets through.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the XRogType field
     * @return short
     */
    @JsonProperty(value = "xRogType") 
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns getValue() with no hasXRogType check, so an unset field yields whatever the
        // field object holds; JSON always includes it.
        return _fldXRogType.getValue();
    }

    /**
     * Sets the XRogType field from the supplied XbufVariableShortField field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val XbufVariableShortField instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        // readOnly is tested before null, so a read-only object throws IllegalStateException even
        // for a null argument.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value through the field object's own setValueFrom.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XRogType field instance maintained by this container.
     * @return XbufVariableShortField
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live field object. readOnly and _isDirty are handled only by this class's
        // methods, and sync returns early while _isDirty is false, so writes made directly on the
        // field object reach the buffer only once some method here marks the object dirty, unless
        // SPARSE_CONTENT is set.
        return _fldXRogType;
    }

    /**
     * Returns true if the XRogType field has a value set. 
     * @return true if set false otherwise
     */
    public final boolean hasXRogType() {
        // Delegates to the field object's own presence flag.
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the XRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        // Marks dirty even when the field was already empty.
        _isDirty = true;
    }

    /**
     * Static Enum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getEnumFieldFieldId() {
        // Schema index 1, so its interest and bitmask bit is 0x2.
        return 32752;
    }

    /**
     * Sets the Enum field
     * @param val Enum to set
     */
    @Override
    @JsonProperty(value = "enumField") 
    public final void setEnumField(Enumeration val) {
        // The read-only check comes first, so even a null argument throws on a read-only object.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null clears rather than storing, so hasEnumField is false afterwards and sync writes
        // nothing for this field.
        if(val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the EnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value held by the given field object; null is rejected before anything
        // changes.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the EnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        // Live field object; writes made directly on it skip the readOnly test and do not set
        // _isDirty.
        return _fldEnumField;
    }

    /**
     * Method for setting the EnumField field. This method is identical to {@link #setEnumField(Enumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val Enumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then null is returned. 
     *
     * @return Enumeration
     */
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // hasValue is checked first, so an unset field yields null instead of whatever getValue
        // would give.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return Enumeration
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then the supplied default value is returned. 
     *
     * @return Enumeration
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // A set value always wins; the default, which may itself be null, is returned only when
        // the field is unset.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Returns true if the EnumField field has a value set. 
     * @return true if set false otherwise
     */
    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the EnumField field.
     */
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        // Marks dirty even when no value was held.
        _isDirty = true;
    }

    /**
     * Static IntEnum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getIntEnumFieldFieldId() {
        // Schema index 2, so its interest and bitmask bit is 0x4.
        return 32750;
    }

    /**
     * Sets the IntEnum field
     * @param val IntEnum to set
     */
    @Override
    @JsonProperty(value = "intEnumField") 
    public final void setIntEnumField(IntEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Jackson passes null for a JSON null, so such input clears the field through this branch
        // instead of storing anything.
        if(val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the IntEnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The copy goes through the field object; readOnly and null are both checked before it.
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the IntEnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Method for setting the IntEnumField field. This method is identical to {@link #setIntEnumField(IntEnumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val IntEnumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then null is returned. 
     *
     * @return IntEnumeration
     */
    @Override
    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Null when unset, and JSON then omits the property (NON_NULL), so unset fields do not
        // appear in output.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return IntEnumeration
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then the supplied default value is returned. 
     *
     * @return IntEnumeration
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // E.g. with the field unset, getIntEnumField(x) returns x; once a value is set, x is
        // ignored.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Returns true if the IntEnumField field has a value set. 
     * @return true if set false otherwise
     */
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the IntEnumField field.
     */
    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Static CharEnum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getCharEnumFieldFieldId() {
        // Schema index 3, so its interest and bitmask bit is 0x8.
        return 32748;
    }

    /**
     * Sets the CharEnum field
     * @param val CharEnum to set
     */
    @Override
    @JsonProperty(value = "charEnumField") 
    public final void setCharEnumField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Stored through the field object; the next sync writes the constant's int val via
            // _adpCharEnumField.
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the CharEnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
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

    /**
     * Gets the CharEnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Method for setting the CharEnumField field. This method is identical to {@link #setCharEnumField(CharEnumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val CharEnumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets the CharEnumField value. If no value exists (i.e. {@link #hasCharEnumField()} would return false), then null is returned. 
     *
     * @return CharEnumeration
     */
    @Override
    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset; JSON then leaves the property out.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Gets the CharEnumField value. If no value exists (i.e. {@link #hasCharEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return CharEnumeration
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    // Returns defaultIfNotSet only when the field is unset; a set value is returned even if it
    // equals the default.
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    // Clears without testing readOnly and marks the object dirty.
    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    // Schema index 4, so its interest and bitmask bit is 0x10.
    public final static int getStringEnumFieldFieldId() {
        return 32746;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // Same order as the other enum setters: the read-only test first, then null clears instead
        // of storing.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another adapting field object; a null argument throws IllegalArgumentException
    // after the read-only test.
    @JsonIgnore
    public final void setStringEnumFieldFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<StringEnumeration> val) {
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
    public final com.prilavia.xbuf.XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    /**
     * Sets stringEnumField to an enum by value
     *
     * @return This object
     */
    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset, so JSON skips the property.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Lets callers tell "never set" apart from a stored constant without a null check.
        if (! hasStringEnumField()) {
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
        // Marks dirty even when no value was held.
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    // Schema index 5, bit 0x20; BooleanField is one of the fields syncFieldBitmask mirrors.
    public final static int getBooleanFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // A primitive setter has no null path; only clearBooleanField unsets this field.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // No hasBooleanField check: an unset field returns the field object's value, and JSON
        // (ALWAYS) writes it anyway, so in JSON an unset field cannot be told from a set one
        // holding the same value.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value through the given field object, after the read-only and null tests.
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Use this, hasBooleanField or the default variant when unset must be told from a stored
        // value.
        if (! hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // E.g. with the field unset, getBooleanField(true) returns true, whatever
        // getBooleanField() would report.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    // Schema index 6, so its interest and bitmask bit is 0x40.
    public final static int getByteFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any byte is stored; only clearByteField makes the field unset.
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // No presence check; JSON writes the value even when unset (ALWAYS).
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val) {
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
    public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (! hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        // E.g. unset: getByteField((byte) -1) returns -1; after setByteField((byte) 5) it returns
        // 5.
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

    // Schema index 7, so its interest and bitmask bit is 0x80.
    public final static int getCharFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any char is stored; only clearCharField unsets the field.
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // No presence check; JSON always writes the value.
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val) {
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
    public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (! hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        // The default is returned only while hasCharField is false.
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

    // Schema index 8, so its interest and bitmask bit is 0x100.
    public final static int getShortFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // No presence check; JSON always writes the value.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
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
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (! hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        // The default is returned only while hasShortField is false.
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

    // Schema index 9, so its interest and bitmask bit is 0x200; this field is required by isValid.
    public final static int getIntFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // isValid and getValidationErrors report an unset IntField, so this or setIntFieldFrom
        // must run before the object validates.
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // No presence check; JSON always writes the value.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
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
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (! hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // E.g. unset: getIntField(-1) returns -1; after setIntField(7) it returns 7.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        // Clearing this required field makes isValid return false until it is set again.
        _isDirty = true;
    }

    // Schema index 10, so its interest and bitmask bit is 0x400.
    public final static int getLongFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // No presence check; JSON always writes the value.
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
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
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (! hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        // The default is returned only while hasLongField is false.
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

    // Schema index 11, so its interest and bitmask bit is 0x800.
    public final static int getFloatFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // No presence check; JSON always writes the value.
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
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
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (! hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        // The default is returned only while hasFloatField is false.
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

    // Schema index 12, so its interest and bitmask bit is 0x1000.
    public final static int getDoubleFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // No presence check; JSON always writes the value.
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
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
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (! hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        // The default is returned only while hasDoubleField is false.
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

    // Schema index 13, so its interest and bitmask bit is 0x2000.
    public final static int getDateFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null date clears the field instead of storing it, so hasDateField() is false
        // afterwards and no error is raised. A date before the epoch is stored.
        if (val != null) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 dateField(java.util.Date val) {
        // Goes through setDateField, so a null argument clears the field here as well.
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Returns getValue() without a hasDateField check; JSON omits a null (NON_NULL).
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field. Zero is kept, so 0 stores the epoch itself and
        // counts as set.
        if(val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // No presence check here; use hasDateField or the OrThrow or default variants to tell
        // unset from a stored timestamp.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The copy goes straight to the backing field. The non-negative rule of
        // setDateFieldAsTimestamp is not applied here.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (! hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (! hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Same presence rule as getDateFieldOrThrow, applied to the timestamp form.
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        // The default is returned only while hasDateField is false.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Returns the stored timestamp only when set, so a negative default is returned only
        // when no date is held.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        // Clears without testing readOnly and marks the object dirty.
        _isDirty = true;
    }

    // Schema index 14, so its interest and bitmask bit is 0x4000.
    public final static int getCurrencyFieldFieldId() {
        return 32723;
    }

    @JsonProperty(value="currencyField")

    @Override()
    public final void setCurrencyField(final Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // null clears rather than storing, so hasCurrencyField is false afterwards.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;

    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty(value="currencyField")

    @JsonInclude(value=JsonInclude.Include.NON_NULL)

    @Override()
    public final Currency getCurrencyField() {
        // Returns getValue() with no presence check; JSON leaves out a null.
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore()
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        // Copies from another currency field object; read-only is tested before null.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");    
        }
        
        _fldCurrencyField.setValueFrom(val);        
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @JsonIgnore()
    @Override()
    public final Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();    
    }

    @JsonIgnore()
    @Override()
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        // The default is returned only while hasCurrencyField is false.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;    
    }

    @Override()
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();    
    }

    @Override()
    public final void clearCurrencyField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Schema index 15, bit 0x8000; in desync this id comes right after CurrencyField's 32723,
    // following schema order rather than numeric order.
    public final static int getEnumArrayFieldFieldId() {
        return 32751;
    }

    @JsonProperty(value="enumArrayField")

    @Override()
    public final void setEnumArrayField(final Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // When both the input and the stored list are empty, the method returns before marking
        // dirty, so setting an empty array twice causes no extra sync work.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }

        // Replaces the whole list; null elements are skipped, e.g. {A, null, B} stores two values.
        _fldEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) _fldEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        // No early return here: even a null or empty iterator clears the list and marks the object
        // dirty.
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldEnumArrayField.clearValue();
        // Calls toFirst() before reading, so the iterator is read from its start wherever the
        // caller left it.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final Enumeration v = val.next();
                if(v != null)  _fldEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }

    @JsonProperty(value="enumArrayField")

    @Override()
    public final void addEnumArrayField(final Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored silently, whereas addStringArrayField throws
        // NullPointerException for null.
        if(val == null) return;
        _fldEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same early exit and null skipping as setEnumArrayField; the clear goes through
        // clearEnumArrayField, which marks dirty as well.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }

    @JsonProperty(value="enumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final Enumeration[] getEnumArrayField() {
        // An empty list gives null, never an empty array, and JSON then omits the property
        // (NON_EMPTY).
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // The shared Enumeration.EMPTY_ARRAY stands in for null, so callers can loop without a
        // null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore()

    @Override()
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new XIndexedList is built and filled on each call, so changes to it do not reach the
        // field.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            for(final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearEnumArrayField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 16, so its interest and bitmask bit is 0x10000.
    public final static int getIntEnumArrayFieldFieldId() {
        return 32749;
    }

    @JsonProperty(value="intEnumArrayField")

    @Override()
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // E.g. setIntEnumArrayField(null) on an empty field returns without marking dirty; on a
        // non-empty one it clears the list and marks dirty.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldIntEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are dropped, so the stored count can be less than val.length.
                if(val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldIntEnumArrayField.clearValue();
        // The iterator is rewound with toFirst() before reading; null elements are dropped.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final IntEnumeration v = val.next();
                if(v != null)  _fldIntEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }

    @JsonProperty(value="intEnumArrayField")

    @Override()
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and the object is not marked dirty.
        if(val == null) return;
        _fldIntEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same early exit and null skipping as the array form.
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }

    @JsonProperty(value="intEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final IntEnumeration[] getIntEnumArrayField() {
        // Null rather than an empty array when the list is empty.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayField();
        // IntEnumeration.EMPTY_ARRAY stands in for null.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore()

    @Override()
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // A fresh list on every call, filled from the field's iterator.
        final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            for(final XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 17, so its interest and bitmask bit is 0x20000.
    public final static int getCharEnumArrayFieldFieldId() {
        return 32747;
    }

    @JsonProperty(value="charEnumArrayField")

    @Override()
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Empty input on an empty list returns before marking dirty.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldCharEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are dropped while copying into the list.
                if(val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldCharEnumArrayField.clearValue();
        // The iterator is rewound with toFirst() before reading; a null iterator just leaves the
        // list cleared.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final CharEnumeration v = val.next();
                if(v != null)  _fldCharEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }

    @JsonProperty(value="charEnumArrayField")

    @Override()
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and nothing is marked dirty.
        if(val == null) return;
        _fldCharEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same early exit as setCharEnumArrayField, for a List argument.
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }

    @JsonProperty(value="charEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final CharEnumeration[] getCharEnumArrayField() {
        // Null rather than an empty array when the list is empty.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        // CharEnumeration.EMPTY_ARRAY stands in for null.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore()

    @Override()
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A fresh list on every call.
        final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            for(final XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 18, so its interest and bitmask bit is 0x40000.
    public final static int getStringEnumArrayFieldFieldId() {
        return 32745;
    }

    @JsonProperty(value="stringEnumArrayField")

    @Override()
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Empty input on an empty list returns before marking dirty.
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }

        _fldStringEnumArrayField.clearValue();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are dropped while copying into the list.
                if(val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
        
    }

    @JsonIgnore()

    @Override()
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldStringEnumArrayField.clearValue();
        // The iterator is rewound with toFirst() before reading.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final StringEnumeration v = val.next();
                if(v != null)  _fldStringEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;    
    }

    @JsonProperty(value="stringEnumArrayField")

    @Override()
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and nothing is marked dirty.
        if(val == null) return;
        _fldStringEnumArrayField.addValue(val);    
        _isDirty = true;        
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @JsonIgnore()

    @Override()
    @Deprecated()
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Same early exit as setStringEnumArrayField, for a List argument.
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }

        clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
        
    }

    @JsonProperty(value="stringEnumArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final StringEnumeration[] getStringEnumArrayField() {
        // Null rather than an empty array when the list is empty.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override()
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        // StringEnumeration.EMPTY_ARRAY stands in for null.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore()

    @Override()
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // A fresh list on every call.
        final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            for(final XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore()

    @Override()
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override()
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 19, so its interest and bitmask bit is 0x80000.
    public final static int getBooleanArrayFieldFieldId() {
        return 32743;
    }

    @JsonProperty(value="booleanArrayField")

    @Override()
    public final void setBooleanArrayField(final boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Cleared first, then filled only from a non-empty array, so null or {} leaves the field
        // unset and the getter returns null. Unlike the enum array setters there is no early
        // return, so this always marks dirty.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore()

    @Override()
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldBooleanArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore()

    @Override()
    public final void addBooleanArrayField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
            
        // Appends one value; a primitive has no null case to filter.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore()
    @SuppressWarnings("unchecked")
    public final Child2 booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty(value="booleanArrayField")

    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)

    @Override()
    public final boolean[] getBooleanArrayField() {
        // Presence is tested through getValuesOrNullIfNotSet; only then are the values returned
        // via getValuesAsArray.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }

        return null;
    }

    @Override()
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore()

    @Override()
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override()
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 20, so its interest and bitmask bit is 0x100000.
    public final static int getByteArrayFieldFieldId() {
        return 32741;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset, and the object is marked
        // dirty in either case.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldByteArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         // Appends one byte and marks dirty.
         _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("byteArrayField")
    public final byte[] getByteArrayField() {
        // Null when unset, so JSON omits the property (NON_EMPTY).
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // AdmRuntime.EMPTY_BYTE_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 21, so its interest and bitmask bit is 0x200000.
    public static final int getCharArrayFieldFieldId() {
        return 32739;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("charArrayField")
    public final char[] getCharArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // AdmRuntime.EMPTY_CHAR_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 22, so its interest and bitmask bit is 0x400000.
    public static final int getShortArrayFieldFieldId() {
        return 32737;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldShortArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("shortArrayField")
    public final short[] getShortArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // AdmRuntime.EMPTY_SHORT_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 23, so its interest and bitmask bit is 0x800000.
    public static final int getIntArrayFieldFieldId() {
        return 32735;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("intArrayField")
    public final int[] getIntArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // AdmRuntime.EMPTY_INT_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 24, so its interest and bitmask bit is 0x1000000.
    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLongArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("longArrayField")
    public final long[] getLongArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // AdmRuntime.EMPTY_LONG_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 25, so its interest and bitmask bit is 0x2000000.
    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFloatArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("floatArrayField")
    public final float[] getFloatArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // AdmRuntime.EMPTY_FLOAT_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 26, so its interest and bitmask bit is 0x4000000.
    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared first; null or an empty array leaves the field unset.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDoubleArrayField.clearValue();
        // The iterator is rewound with toFirst() and only a non-empty one is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }

        _isDirty = true;
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

         _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("doubleArrayField")
    public final double[] getDoubleArrayField() {
        // Null when unset, so JSON omits the property.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // AdmRuntime.EMPTY_DOUBLE_ARRAY stands in for null.
        return  val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    // Schema index 27, so its interest and bitmask bit is 0x8000000.
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null String clears rather than storing, so hasStringField is false afterwards.
        if (val != null) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }

        _isDirty = true;
        
    }

    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 stringField(XString val) {
        // The XString overload goes through setStringFieldFrom, so a null reference or a
        // null-valued XString clears the field.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("stringField")
    public final String getStringField() {
        // Returns getValue() directly, with no presence check; JSON leaves out a null.
        return  _fldStringField.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // val must be non-null, since isInitialized is called on it. An initialized, non-null
        // XString must also be immutable or IllegalArgumentException is thrown; otherwise it is
        // stored with setValue(val).
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
        else {
            // The cast picks the String overload, which clears the field and also marks the object
            // dirty.
            setStringField((String)null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Hands the long to the field object's setValueFrom(long) and marks dirty; no range or
        // presence check is made here.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Reads the raw XString and builds a new one through the factory; null when the raw value
        // is null.
        XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString whose isNull() is true both clear the field.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Copies into the caller's XString with getValueTo; no presence check here, unlike
        // getStringFieldToOrThrow.
        _fldStringField.getValueTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns what getRawValue gives, not an XString built through a factory as
        // getStringFieldTo does.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object, after the read-only and null tests.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // The presence check happens here, so the factory is reached only for a set field.
        return getStringFieldTo(factory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned without calling the factory.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            // When unset, the caller's XString receives defaultIfNotSet through setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets a reference to the <code>stringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>stringField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /**
     * Clears any data in the <code>stringField</code> field
     */
    @Override
    public final void clearStringField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf StringList</li>
     * <li>ID : 32727</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>stringArrayField</code> field.
     */
    public static final int getStringArrayFieldFieldId() {
        // Schema index 28, so its interest and bitmask bit is 0x10000000.
        return 32727;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before the field is cleared, so a null anywhere throws and the
        // previous values stay as they were; e.g. {"a", null} throws and leaves the old list
        // untouched.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        // The list is cleared only after the whole array has passed the null check.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val An iterator over the values to set for this field.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The first pass only validates; toFirst() then rewinds so the second pass reads the same
        // values again.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Cleared only after validation has passed, so a null element leaves the old values in
        // place.
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    _fldStringArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Adds a value to the <code>stringArrayField</code> field.
     * 
     * @param val - The value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value to an
     * array field.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected with NullPointerException, unlike addEnumArrayField, which ignores it.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>stringArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>stringArrayField</code> field if set, else
     * <code>null</code>.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Null when unset, so JSON omits the property (NON_EMPTY).
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When unset this returns the field object's own getValuesAsArray result rather than a
        // shared constant as the enum and primitive variants do.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    /**
     * Gets an iterator over the string array field
     */
    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>stringArrayField</code> field
     */
    @Override
    public final void clearStringArrayField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf String</li>
     * <li>ID : 32726</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>pooledStringField</code> field.
     */
    public static final int getPooledStringFieldFieldId() {
        // Schema index 29, so its interest and bitmask bit is 0x20000000; this field is required
        // by isValid.
        return 32726;
    }

    /**
     * Sets the value of the <code>pooledStringField</code> field
     * 
     * @param val - The value to set.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears rather than storing.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the <code>pooledStringField</code> field
     * 
     * @param val - The value to set.
     * @return this this object instance
     */
    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        // Goes through setPooledStringFieldFrom, so a null reference or a null-valued XString
        // clears the field.
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else <code>null</code>.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        // Returns getValue() directly, with no presence check; JSON leaves out a null.
        return _fldPooledStringField.getValue();
    }

    /**
     * Lends a value to the <code>pooledStringField</code> field. An uninitialized or null
     * value clears the field; a mutable value is rejected.
     * 
     * @param val - The value to lend.
     * @throws IllegalArgumentException if <code>val</code> is mutable
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // val must be non-null, since isInitialized is called on it; the clearing path goes
        // through setPooledStringField, which also marks dirty.
        if (!val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else if (val.isImmutable()) {
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the value to the value of the long specified.
     * 
     * @param val - The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Hands the long to the field object's setValueFrom(long) and marks dirty.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Creates a copy of the value using the given factory.
     * 
     * @param factory - The factory used to create the copy
     * @return The value of this field or <code>null</code>
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final XString val = getPooledStringFieldUnsafe();
        // Builds a new XString through the factory from the raw value; null when the raw value is
        // null.
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the field value to the value specified.
     * 
     * @param val - The value to set the field to.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString whose isNull() is true both clear the field.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the field's value into the given string.
     * 
     * @param val - The XString in which the value should be to stored to
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Copies into the caller's XString with no presence check.
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Returns what getRawValue gives, without building a copy through a factory.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object, after the read-only and null tests.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else throws
     * an <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    /**
     * Gets a copy of the <code>pooledStringField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // The presence check happens first, so the factory is reached only for a set field.
        return getPooledStringFieldTo(factory);
    }

    /**
     * Copies the <code>pooledStringField</code> field into the given string if set, else
     * throws an <code>ERogFieldNotSetException</code>
     * 
     * @param val The string to copy the value into
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    /**
     * Gets a reference to the <code>pooledStringField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    /**
     * Gets the value of the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Gets a copy of the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param factory The factory used to create the copy
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            // The default is returned without calling the factory.
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    /**
     * Copies the <code>pooledStringField</code> field into the referenced string if set else
     * uses the <code>defaultIfNotSet</code> value.
     * 
     * @param dst The referenced string to copy the value into
     * @param defaultIfNotSet The value to use to set the dst string if pooledStringField is
     * not set.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString dst, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(dst);
        } else {
            // When unset, dst receives defaultIfNotSet through setValue.
            dst.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets a reference to the <code>pooledStringField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>pooledStringField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    /**
     * Clears any data in the <code>pooledStringField</code> field
     */
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        // Clearing this required field makes isValid return false until it is set again.
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf VariableDateList</li>
     * <li>ID : 32724</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>dateArrayField</code> field.
     */
    public static final int getDateArrayFieldFieldId() {
        // Schema index 30, so its interest and bitmask bit is 0x40000000.
        return 32724;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before the clear, so a null Date throws and the old list stays
        // as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val An iterator over the values to set for this field.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The first pass validates and rewinds with toFirst(); the second pass below reads the
        // values again.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Cleared only after validation has passed.
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date v = val.next();
                if (v != null) {
                    _fldDateArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Adds a date to the <code>dateArrayField</code> field.
     * 
     * @param val - The value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value
     * to an array field.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected with NullPointerException instead of being skipped.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>dateArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>dateArrayField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Null when unset, so JSON omits the property (NON_EMPTY).
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // AdmRuntime.EMPTY_DATE_ARRAY stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets an iterator over the date array field
     */
    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>dateArrayField</code> field
     */
    @Override
    public final void clearDateArrayField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf CurrencyList</li>
     * <li>ID : 32722</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>currencyArrayField</code> field.
     */
    public static final int getCurrencyArrayFieldFieldId() {
        // Schema index 31, bit 0x80000000, the first bit that needs a long literal in
        // setFieldInterest and desync.
        return 32722;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before the clear, so a null Currency throws and the old list is
        // kept.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) as an iterator to set.
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The first pass validates and then rewinds with toFirst() so the values can be read again
        // below.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        // Clear and set the new value(s), if any.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v != null) {
                    _fldCurrencyArrayField.addValue(v);
                }
            }
        }

        // Mark ourselves as dirty
        _isDirty = true;
    }

    /**
     * Adds a currency value to the <code>currencyArrayField</code> field.
     * 
     * @param val - The currency value to add
     * @throws NullPointerException It is not possible to add <code>null</code> a value as one of
     * the currencies.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected with NullPointerException instead of being skipped.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>currencyArrayField</code> field
     * 
     * @param val - The value(s) to set.
     * @return this this object instance
     * @throws NullPointerException if any of the values contained in <code>val</code>
     * is <code>null</code>
     */
    @JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Gets the array value(s) from the <code>currencyArrayField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Null when unset, so JSON omits the property (NON_EMPTY).
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Gets the array value(s) from the <code>currencyArrayField</code> field if
     * set, else the field's own array of values.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    /**
     * Gets an iterator over the <code>currencyArrayField field</code>
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    /**
     * Clears any data in the <code>currencyArrayField</code> field
     */
    @Override
    public final void clearCurrencyArrayField() {
        // Clears without testing readOnly and marks the object dirty.
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf Embedded Object</li>
     * <li>ID : 32721</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>childField</code> field.
     */
    public static final int getChildFieldFieldId() {
        // Schema index 32, bit 0x100000000; this field is required by isValid, and a set child
        // must be valid too.
        return 32721;
    }

    /**
     * Sets the value of the <code>childField</code> field
     * 
     * @param val - The value to set.
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val) {
        // The read-only check runs before the existing child is touched, so a failed call disposes
        // nothing.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        /* 
         * Only dispose the previous value if it isn't 
         * the same instance as the one we're setting now.
         */
        final Child3 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // The new value is stored without acquire, so the caller's reference passes to this
        // object; lendChildField is the variant that acquires first.
        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Lends a value to the <code>childField</code> field.
     * 
     * @param val - The value to lend.
     */
    @Override
    public final void lendChildField(Child3 val) {
        // The extra reference taken here is the one setChildField or clearChildField later
        // releases with dispose, so the caller keeps its own.
        if (val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    /**
     * Sets the value of the <code>childField</code> field
     * 
     * @param val - The value to set.
     * @return this this object instance
     */
    @JsonIgnore
    public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, else <code>null</code>.
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        // Returns the stored object without acquiring it; the caller must not dispose it unless it
        // took its own reference with takeChildField.
        return _fldChildField.getValue();
    }

    /**
     * Acquires a reference count out of the value of the <code>childField</code> field if
     * set, else <code>null</code>.
     */
    @Override
    public final Child3 takeChildField() {
        // The caller receives its own reference and must dispose it when done.
        final Child3 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, else throws an
     * <code>ERogFieldNotSetException</code>
     * 
     * @throws ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

   /**
    * Gets the value of the <code>childField</code> field and acquires a 
    * reference count out of it if set, else throws an <code>
    * ERogFieldNotSetException</code>
    * 
    * @throws ERogFieldNotSetException
    */
   @Override
   @JsonIgnore
   public final Child3 takeChildFieldOrThrow() {
       if (!hasChildField()) {
           throw new ERogFieldNotSetException("Field has not been set");
       }
       // The presence check happens first, so nothing is acquired for an unset field.
       return takeChildField();
   }

    /**
     * Gets the value of the <code>childField</code> field if set, else
     * <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Gets the value of the <code>childField</code> field if set, with an acquired
     * reference count, else <code>defaultIfNotSet</code>
     * 
     * @param defaultIfNotSet - The value to return if the field is not set.
     */
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        // The default is returned as is, without acquire.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Determines if this object data in the <code>childField</code> field
     * 
     * @return true if so, false otherwise
     */
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    /**
     * Clears any data in the <code>childField</code> field
     */
    @Override
    public final void clearChildField() {
        // The held child is disposed before the field is cleared, releasing this object's
        // reference to it.
        final Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    /**
     * <p>
     * Field Descriptor:
     * <ul>
     * <li>Kind : Xbuf Embedded List</li>
     * <li>ID : 32720</li>
     * </ul>
     * </p>
     * 
     * @return The field id of the <code>childArrayField</code> field.
     */
    public static final int getChildArrayFieldFieldId() {
        // Schema index 33, bit 0x200000000, the last field in schema and decode order.
        return 32720;
    }

    /**
     * Sets the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - The value(s) to set.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val) {
        // The read-only check runs before any existing element is disposed.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dispose all previous values before replacing them.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        // New elements are stored without acquire; nulls are skipped, e.g. {c1, null, c2} stores
        // two.
        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Sets the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - The value(s) to set.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        // The read-only check runs before any existing element is disposed.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dispose all previous values before replacing them.
        final XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        _fldChildArrayField.clearValue();
        // The iterator is rewound with toFirst() before reading; nulls are skipped and nothing is
        // acquired.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    _fldChildArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Lends the value(s) for the <code>childArrayField</code> field from the iterator.
     * 
     * @param val - Acquires a reference on each value then sets the value(s) of
     * the <code>childArrayField</code> field.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Each non-null element is acquired once; setChildArrayFieldFrom then rewinds the same
        // iterator and stores them.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setChildArrayFieldFrom(val);
    }

    /**
     * Lends the value(s) of the <code>childArrayField</code> field
     * 
     * @param val - Acquires a reference on each value then sets the value(s)
     * of the <code>childArrayField</code> field.
     */
    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Each non-null element is acquired once before setChildArrayField stores them.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    /**
     * Adds a value to the <code>childArrayField</code> field.
     * 
     * @param val - The value to add
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored and the object is not marked dirty.
        if (val == null) {
            return;
        }
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Lends a value to the <code>childArrayField</code> field.
     *
     * @param val - The value to lend.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val) {
        // The value is added first and acquired after, so on a read-only object the add throws and
        // no acquire happens.
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Chaining form of setChildArrayField; stored elements are not acquired.
    @JsonIgnore
    public final Child2 childArrayField(Child3[] val) { setChildArrayField(val); return this; }

    // Null when unset, so JSON omits the property (NON_EMPTY).
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() { return this._fldChildArrayField.getValuesOrNullIfNotSet() != null ? this._fldChildArrayField.getValuesAsArray() : null; }

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        // When unset this returns the field object's getValuesAsArray result rather than a shared
        // constant.
        return val != null ? val : this._fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChildArrayFieldIterator() { return this._fldChildArrayField.getValueIterator(); }

    @Override
    public final Child3[] takeChildArrayField() {
        // Each non-null element is acquired for the caller, who must dispose each one.
        Child3[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    @Override
    public final void clearChildArrayField() {
        // Every held child is disposed before the list is cleared.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty()
    {
        // True while a change has not been written by sync; init and the deserialize methods also
        // reset it.
        return this._isDirty;
    }

    // Array index i is the field's schema index: it fixes the sync order, the desync order and bit
    // i in both bitmasks. A new field needs matching entries in the static maps, setFieldInterest,
    // syncFieldBitmask, sync and desync.
    public static final XbufSchema createSchema()
    {
        // 34 slots, indices 0 to 33, one per field.
        XbufField[] fields = new XbufField[34];

        // XRogType uses id 1; every other id sits near the top of the short range and is listed in
        // schema order rather than numeric order.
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
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32725, "DateField");
        fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false);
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
        // Embedded Child3 fields use Child3's own Field and ListField types.
        fields[32] = Child3.Field.create((short)32721, "ChildField");
        fields[33] = Child3.ListField.create((short)32720, "ChildArrayField");

        // Both lookup maps are passed so the schema can resolve fields by name or by id.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Syncs first so the copy includes every setter change; the whole backing buffer is copied
        // from position 0 and its length returned.
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        // Syncs first so the array holds every setter change.
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	// A fresh array exactly the length of the encoding.
    	byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Syncs first so the encoding is current.
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	// A heap ByteBuffer sized to the encoding, filled from buffer position 0.
    	ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        // Syncs first so the encoding is current.
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	// useNative is passed on to IOBuffer.create, which gets the encoding's exact length.
    	IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Always true: the encoding lives in the container's PktBuffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs before measuring so the length matches what serializeToNative writes next.
        this.sync();
    	return _container.getBackingBuffer().getLength();
    }

    // caller must supply at least getSerializeToNativeLength() bytes.
    public final int serializeToNative(long address, int addressOffset) {
        // Syncs, then copies length bytes from buffer start to address plus addressOffset and
        // returns that length.
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	int length = containerBuffer.getLength();
    	containerBuffer.getToNative(0, address, addressOffset, length);
    	return length;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Children are disposed while the current fields still reference them, before reset; the
        // incoming bytes then fill the buffer from offset 0 and desync decodes them. _isDirty is
        // cleared because the fields now match the buffer.
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Field.deserialize comes through here, so nested Child2 values always decode with Copy.
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    	// Same steps as the packet-buffer form: dispose children, reset, copy the whole array in
    	// at offset 0, decode, mark clean.
    	this.clearFieldReferences();
    	this._container.reset();
    	this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromByteArray(byte[] array) {
    	// Uses Copy as the default policy.
    	return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    	// Same steps, copying buffer.remaining() bytes into the backing buffer at offset 0.
    	this.clearFieldReferences();
    	this._container.reset();
    	this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
    	// Uses Copy as the default policy.
    	return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    	// Same steps, copying length bytes from the native address into the backing buffer at
    	// offset 0.
    	this.clearFieldReferences();
    	this._container.reset();
    	this._container.getBackingBuffer().putFromNative(0, address, offset, length);
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromNative(long address, int offset, int length) {
    	// Uses Copy as the default policy.
    	return this.deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // together.
    public final void sync() {
        // with the lowest optimization hint bit set, the container syncs
    	// itself and the per-field logic is skipped.
    	if ((_optimizationHints & 1) == 1) {
    		// On this path the container's own sync runs even when _isDirty is false, and _isDirty
    		// is left as it was.
    		this._container.sync();
    		return;
    	}

        // bail out early if no changes have happened.
    	if (!this._isDirty) return;
    	
        // syncPrepare returns the position where field encodings start; each written field
        // advances pos by the length its sync returns, so fields land back to back in schema
        // order.
        PktBuffer buffer = this._container.getBackingBuffer();
    	int pos = this._container.syncPrepare();
        // The finally block runs on every exit, including the early return below and an exception
        // from a field's sync, so syncDone follows syncPrepare and _isDirty ends false.
        try {
           // A boundary of Integer.MAX_VALUE lets no index qualify, so nothing is written.
           if (_lateSyncBoundary == Integer.MAX_VALUE) return;

           // hasValues is indexed by each field's schema index; an unset field writes nothing and
           // pos stays put.
           boolean[] hasValues = this._container.getHasValues();
           // Index i is written only when i >= _lateSyncBoundary. E.g. with boundary 27 the checks
           // for 0 to 26 fail and only StringField onward can be written; with boundary 0 every
           // set field is written.
           if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            int length = this._fldXRogType.sync(buffer, pos);
            pos += length;
           }
           if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
            int length = this._fldEnumField.sync(buffer, pos);
            pos += length;
           }
           if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
            int length = this._fldIntEnumField.sync(buffer, pos);
            pos += length;
           }
           if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
            int length = this._fldCharEnumField.sync(buffer, pos);
            pos += length;
           }
           if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
            int length = this._fldStringEnumField.sync(buffer, pos);
            pos += length;
           }
           if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
            int length = this._fldBooleanField.sync(buffer, pos);
            pos += length;
           }
           if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
            int length = this._fldByteField.sync(buffer, pos);
            pos += length;
           }
           if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
            int length = this._fldCharField.sync(buffer, pos);
            pos += length;
           }
           if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
            int length = this._fldShortField.sync(buffer, pos);
            pos += length;
           }
           if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
            int length = this._fldIntField.sync(buffer, pos);
            pos += length;
           }
           if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
            int length = this._fldLongField.sync(buffer, pos);
            pos += length;
           }
           if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
            int length = this._fldFloatField.sync(buffer, pos);
            pos += length;
           }
           if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
            int length = this._fldDoubleField.sync(buffer, pos);
            pos += length;
           }
           if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
            int length = this._fldDateField.sync(buffer, pos);
            pos += length;
           }
           if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
            int length = this._fldCurrencyField.sync(buffer, pos);
            pos += length;
           }
           if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
            int length = this._fldEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
            int length = this._fldIntEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
            int length = this._fldCharEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
            int length = this._fldStringEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
            int length = this._fldBooleanArrayField.sync(buffer, pos);
            pos += length;
           }
           if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
            int length = this._fldByteArrayField.sync(buffer, pos);
            pos += length;
           }
           if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
            int length = this._fldCharArrayField.sync(buffer, pos);
            pos += length;
           }
           if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
            int length = this._fldShortArrayField.sync(buffer, pos);
            pos += length;
           }
           if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
            int length = this._fldIntArrayField.sync(buffer, pos);
            pos += length;
           }
           if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
            int length = this._fldLongArrayField.sync(buffer, pos);
            pos += length;
           }
           if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
            int length = this._fldFloatArrayField.sync(buffer, pos);
            pos += length;
           }
           if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
            int length = this._fldDoubleArrayField.sync(buffer, pos);
            pos += length;
           }
           if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
            int length = this._fldStringField.sync(buffer, pos);
            pos += length;
           }
           if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
            int length = this._fldStringArrayField.sync(buffer, pos);
            pos += length;
           }
           if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
            int length = this._fldPooledStringField.sync(buffer, pos);
            pos += length;
           }
           if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
            int length = this._fldDateArrayField.sync(buffer, pos);
            pos += length;
           }
           if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
            int length = this._fldCurrencyArrayField.sync(buffer, pos);
            pos += length;
           }
           // Child fields are encoded by the Child3 field types set up in createSchema.
           if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
            int length = this._fldChildField.sync(buffer, pos);
            pos += length;
           }
           if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
            int length = this._fldChildArrayField.sync(buffer, pos);
            pos += length;
           }
        }
        finally {
           this._container.syncDone();
           this._isDirty = false;
        }
    }

	@Override
	@SuppressWarnings("unused")
	public final int desync(PktBuffer buffer, final int pos, final boolean frameOnly) {
		 // Either hint bit makes this return 0, consuming no bytes, so no field is decoded here.
		 if((_optimizationHints & 1) == 1) return 0; 
		 if((_optimizationHints & 2) == 2) return 0; 
		// len is the end of the data; every id read below is guarded by pos + decodeOffset >= len
		// so nothing is read past it.
		final int len = buffer.getLength();

		// fields are expected in encoding order; each present field is read or skipped, then the next id is peeked
		@SuppressWarnings("unused")
		int fld, decodeOffset = 0;
		// An empty remainder returns 0.
		if (pos + decodeOffset >= len) return decodeOffset;
		// fieldId reads the id at the current position without moving decodeOffset; the matching
		// branch then adds the size of the whole field, after which the next id is read.
		fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);

		if (fld == 1) {
			// With no interest mask every field is decoded; with a mask whose bit is clear, skip
			// steps over the field without storing it.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldXRogType.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		// Each branch handles one id in schema order. An out-of-order or unknown id matches none
		// of the later branches, so the method returns with the rest unread. E.g. data holding
		// only XRogType then IntField: id 1 is decoded, ids 32752 to 32738 fail, 32736 matches,
		// then len is reached and the total is returned.
		if (fld == 32752) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000002) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32750) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000004) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32748) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000008) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32746) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000010) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32744) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000020) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32742) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000040) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldByteField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32740) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000080) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32738) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000100) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldShortField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32736) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000200) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32734) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000400) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldLongField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32732) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000800) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldFloatField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32730) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00001000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32725) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00002000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDateField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32723) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00004000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32751) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00008000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32749) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00010000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32747) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00020000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32745) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00040000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32743) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00080000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32741) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00100000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32739) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00200000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32737) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00400000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32735) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00800000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32733) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x01000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32731) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x02000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32729) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x04000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32728) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x08000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32727) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32726) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32724) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32722) {
			// 0x80000000L must be a long literal; as an int it would widen with the top 32 bits
			// set and match other bits.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32721) {
			// The child field is decoded by its Child3 field type, or skipped when bit 0x100000000
			// is clear.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000l) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldChildField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32720) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000l) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}
		// Returns the number of bytes consumed from pos.
		return decodeOffset;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2 init() {
		// Disposes children before reset, zeroes the field bitmask, clears readOnly and marks the
		// object clean; _pool and the owner count are left as they are.
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2 setPool(final UtlPool<Child2> pool) {
		// Stores the pool that dispose returns this instance to once its count reaches 0.
		_pool = pool;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final UtlPool<Child2> getPool() {
		return _pool;
	}

    public final boolean isReferenceCounted()
    {
        // Always true: ownership is tracked by _ownershipCount.
        return true;
    }

    public final Child2 acquire()
    {
        // The increment happens first; a result of 1 or less means the count was 0 or below, i.e.
        // already disposed, and a pooled instance throws. E.g. after create() the count is 1 and
        // acquire makes it 2. The counter keeps the new value even when this throws.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        // E.g. count 2 to 1: nothing else happens; 1 to 0: the instance goes back to its pool; 0
        // to -1 on a pooled instance: throws. Instances without a pool only count.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }

    private final Child2 undispose()
    {
        // getAndSet stores 1 whatever the old count was, then checks that it had been 0.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    @Override
    public final Object clone()
    {
        // The copy comes from the pool with one owner, which passes to the caller.
        final Child2 clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        // The enum setters run even when unset: a null from the getter clears the copy's field.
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
        {
            // The array passed to the copy's setter is a new one, not the array returned by this
            // object's getter.
            final Enumeration[] cloner_enumArrayField = getEnumArrayField();
            if (cloner_enumArrayField != null)
            {
                final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
                for (int i = 0; i < cloner_enumArrayField.length; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i];
                clonee.setEnumArrayField(clonee_enumArrayField);
            }
            else clonee.setEnumArrayField(null);
        }
        {
            final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
            if (cloner_intEnumArrayField != null)
            {
                final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
                for (int i = 0; i < cloner_intEnumArrayField.length; i++) clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
                clonee.setIntEnumArrayField(clonee_intEnumArrayField);
            }
            else clonee.setIntEnumArrayField(null);
        }
        {
            final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
            if (cloner_charEnumArrayField != null)
            {
                final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
                for (int i = 0; i < cloner_charEnumArrayField.length; i++) clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
                clonee.setCharEnumArrayField(clonee_charEnumArrayField);
            }
            else clonee.setCharEnumArrayField(null);
        }
        {
            final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
            if (cloner_stringEnumArrayField != null)
            {
                final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
                for (int i = 0; i < cloner_stringEnumArrayField.length; i++) clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
                clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
            }
            else clonee.setStringEnumArrayField(null);
        }
        {
            final boolean[] cloner_booleanArrayField = getBooleanArrayField();
            // clone() on the primitive array gives the copy its own array; an unset field clears
            // the copy's field.
            if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
            else clonee.clearBooleanArrayField();
        }
        {
            final byte[] cloner_byteArrayField = getByteArrayField();
            if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone());
            else clonee.clearByteArrayField();
        }
        {
            final char[] cloner_charArrayField = getCharArrayField();
            if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone());
            else clonee.clearCharArrayField();
        }
        {
            final short[] cloner_shortArrayField = getShortArrayField();
            if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone());
            else clonee.clearShortArrayField();
        }
        {
            final int[] cloner_intArrayField = getIntArrayField();
            if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone());
            else clonee.clearIntArrayField();
        }
        {
            final long[] cloner_longArrayField = getLongArrayField();
            if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone());
            else clonee.clearLongArrayField();
        }
        {
            final float[] cloner_floatArrayField = getFloatArrayField();
            if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone());
            else clonee.clearFloatArrayField();
        }
        {
            final double[] cloner_doubleArrayField = getDoubleArrayField();
            if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
            else clonee.clearDoubleArrayField();
        }
        // Strings are copied only when set, so an unset source leaves the pooled copy's field as
        // it was.
        if (hasStringField()) clonee.setStringField(getStringField());
        {
            final String[] cloner_stringArrayField = getStringArrayField();
            if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone());
            else clonee.clearStringArrayField();
        }
        if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
        {
            final Date[] cloner_dateArrayField = getDateArrayField();
            if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone());
            else clonee.clearDateArrayField();
        }
        {
            final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
            if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
            else clonee.clearCurrencyArrayField();
        }
        {
            final Child3 cloner_childField = getChildField();
            // The child is copied with Child3.clone, and setChildField stores that copy without
            // acquiring it, so the copy owns it.
            if (cloner_childField != null) clonee.setChildField((Child3) cloner_childField.clone());
            else clonee.setChildField(null);
        }
        {
            final Child3[] cloner_childArrayField = getChildArrayField();
            if (cloner_childArrayField != null)
            {
                final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
                // Each non-null child element is cloned on its own, so the new array holds new
                // Child3 objects; null elements stay null.
                for (int i = 0; i < cloner_childArrayField.length; i++) clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3) cloner_childArrayField[i].clone() : null;
                clonee.setChildArrayField(clonee_childArrayField);
            }
            else clonee.setChildArrayField(null);
        }
        return clonee;
    }

    @Override
    public final boolean isValid()
    {
        // Required fields: intField, pooledStringField and childField, and the child must pass its
        // own isValid; every other field may be unset.
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        else if (!getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // A null list is rejected before any check runs.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");

        if (!hasIntField())
        {
            // The first argument is the message length plus the prefix length: "intField is not
            // set" has 19 characters, so prefix "x." gives 21.
            final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }

        if (!hasPooledStringField())
        {
            // "pooledStringField is not set" has 28 characters, matching the 28 used here.
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }

        if (!hasChildField())
        {
            // "childField is not set" has 21 characters, matching the 21 used here.
            final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid())
        {
            // E.g. with errorPrefix "root." the child's messages are prefixed "root.childField.";
            // with no prefix they start with "childField.".
            getChildField().getValidationErrors(results,errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString()
    {
        // A new SimpleDateFormat per call, since that class is not thread-safe; dates print in
        // GMT, e.g. timestamp 0 prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Scalars print through their plain getters even when unset.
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
        // Unset arrays print "null", because their getters return null and Arrays.toString(null)
        // yields "null".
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
        builder.append(",");
        // StringBuilder.append prints "null" for an unset child, and Child3's own toString
        // otherwise.
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
