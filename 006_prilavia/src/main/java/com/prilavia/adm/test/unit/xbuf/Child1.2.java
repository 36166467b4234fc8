package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;

/**
 * Container node with 36 fields, each reached by an id and an index. The vfid, ofid and typeId
 * values here (-1, -1, 2) match the shorts passed to the superclass constructor.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
	/**
	 * Static list shared by every instance. Its capacity is the inherited field count plus 20,
	 * which is exactly the number of entries the first static block adds. Adding entries there
	 * without raising the 20 only costs a resize.
	 */
	private static final java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+20);
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumField;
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
	private final XbufVariableLongField _fldXRogLongKey;
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumArrayField;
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
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKey;
	/**
	 * Instance initializers run after super() returns and before the constructor body, so the
	 * schema already exists when the constructor looks up each field by id.
	 */
	private final XbufSchema _schema = createSchema();
	/**
	 * This adapter is assigned in the static block below, and the others are declared after that
	 * block. Java allows assigning a static final by simple name before its textual declaration;
	 * it does not allow reading it there.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField;

	static {
		fields.add(_idxXRogType);
		fields.add(_idxEnumField);
		fields.add(_idxIntEnumField);
		fields.add(_idxCharEnumField);
		fields.add(_idxStringEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);

		// Zero is the wire value for null, so canAdaptFrom accepts 0 as well as any known value.
		// adaptFrom also returns null for an unknown value instead of throwing, and adaptTo writes
		// null back as 0.
		_adpEnumField = new XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				// Empty results share one EMPTY_ARRAY instance, so callers must not rely on
				// getting a new array for size 0.
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// Same logic as the Enumeration adapter. The 0 value still means null.
		_adpIntEnumField = new XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		_adpCharEnumField = new XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		_adpStringEnumField = new XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
		

		// The array-field adapters repeat the scalar ones but are separate instances. They must
		// stay in step, or one enum will decode differently in a list than in a single field.
		_adpEnumArrayField = new XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		_adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		_adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		_adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
				
	}

	static final XIntAdapter<IntEnumeration> _adpIntEnumField;
	
	static final XIntAdapter<CharEnumeration> _adpCharEnumField;
	
	static final XIntAdapter<StringEnumeration> _adpStringEnumField;
	
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
	
	/**
	 * Jackson writes and reads the bitmask under this property name, so renaming it changes the
	 * JSON form.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Static and volatile, so a write by the thread constructing any instance is seen by other
	 * threads. The shown code only ever sets it to true.
	 */
	private static volatile boolean _objectInstantiated = false;
	/**
	 * Static and not final, so the policy is shared by all instances and starts as Copy.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	/**
	 * Colt map with initial capacity 38, minimum load 0 and maximum load 0.5. A minimum load of 0
	 * means it never shrinks when entries are removed.
	 */
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(38,0,0.5);
	/**
	 * Holds 36 names. With the default 0.75 load factor, a requested capacity of 38 rounds up to
	 * 64 buckets, so it never resizes.
	 */
	private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(38);
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static { // static initializer block should always be after static initial declarations.
		// Each field gets the same index in both maps, from 0 to 35. The ids must match the ones
		// the constructor passes to _schema.field(). For example, id 32752 maps to index 1,
		// "EnumField", and _fldEnumField.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1); fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32750, 2); fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32748, 3); fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32746, 4); fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32744, 5); fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32742, 6); fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32740, 7); fieldMapByName.put("CharField", 7);
		fieldMapById.put(32738, 8); fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32736, 9); fieldMapByName.put("IntField", 9);
		fieldMapById.put(32734, 10); fieldMapByName.put("LongField", 10);
		fieldMapById.put(32732, 11); fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32730, 12); fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32725, 13); fieldMapByName.put("DateField", 13);
		fieldMapById.put(32723, 14); fieldMapByName.put("CurrencyField", 14);
		// Index order differs from id order. XRogLongKey is id 32767 but index 15, and XRogStrKey
		// is id 32766 but index 35.
		fieldMapById.put(32767, 15); fieldMapByName.put("XRogLongKey", 15);
		fieldMapById.put(32751, 16); fieldMapByName.put("EnumArrayField", 16);
		fieldMapById.put(32749, 17); fieldMapByName.put("IntEnumArrayField", 17);
		fieldMapById.put(32747, 18); fieldMapByName.put("CharEnumArrayField", 18);
		fieldMapById.put(32745, 19); fieldMapByName.put("StringEnumArrayField", 19);
		fieldMapById.put(32743, 20); fieldMapByName.put("BooleanArrayField", 20);
		fieldMapById.put(32741, 21); fieldMapByName.put("ByteArrayField", 21);
		fieldMapById.put(32739, 22); fieldMapByName.put("CharArrayField", 22);
		fieldMapById.put(32737, 23); fieldMapByName.put("ShortArrayField", 23);
		fieldMapById.put(32735, 24); fieldMapByName.put("IntArrayField", 24);
		fieldMapById.put(32733, 25); fieldMapByName.put("LongArrayField", 25);
		fieldMapById.put(32731, 26); fieldMapByName.put("FloatArrayField", 26);
		fieldMapById.put(32729, 27); fieldMapByName.put("DoubleArrayField", 27);
		fieldMapById.put(32728, 28); fieldMapByName.put("StringField", 28);
		fieldMapById.put(32727, 29); fieldMapByName.put("StringArrayField", 29);
		fieldMapById.put(32726, 30); fieldMapByName.put("PooledStringField", 30);
		fieldMapById.put(32724, 31); fieldMapByName.put("DateArrayField", 31);
		fieldMapById.put(32722, 32); fieldMapByName.put("CurrencyArrayField", 32);
		fieldMapById.put(32721, 33); fieldMapByName.put("ChildField", 33);
		fieldMapById.put(32720, 34); fieldMapByName.put("ChildArrayField", 34);
		fieldMapById.put(32766, 35); fieldMapByName.put("XRogStrKey", 35);
	}

	Child1() {
		// The no-arg form passes a null id and takes a new packet from PktFactory.
		this(null, PktFactory.getInstance().createPacket(-32769));
	}

	Child1(UUID id, PktPacket packet) {
		// The three shorts match the @AdmFactoryInfo values (vfid -1, ofid -1, typeId 2).
		super((short)-1, (short)-1, (short)2, id, true);
		// Each cast assumes the schema built for this instance returns that concrete field class
		// for the id. If the two drift apart, construction fails with ClassCastException.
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
		_fldXRogLongKey = (XbufVariableLongField) _schema.field((short)32767);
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
		_fldChildField = (com.prilavia.adm.test.unit.xbuf.Child2.Field) _schema.field((short)32721);
		_fldChildArrayField = (com.prilavia.adm.test.unit.xbuf.Child2.ListField) _schema.field((short)32720);
		_fldXRogStrKey = (XbufStringField) _schema.field((short)32766);
		// One long gives 64 bits, which is more than the 36 field indices mapped above.
		_fieldBitmask = new long[1];
		// Set on every construction and never cleared.
		_objectInstantiated=true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Called last, after every field reference, the bitmask and the desync helper are
		// assigned, so any use of them during this call finds them set.
		setContentContainer(packet);
	}

	/**
	 * The static create methods below all delegate to Factory, so every instance is built there.
	 */
	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	public static Child1 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	/**
	 * Overloads for a ByteBuffer or a byte[] source. The Packet variants take a serialized packet
	 * and the Container variants take a serialized container.
	 */
	public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}
}
