package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(compatLevel="3.1.0", encoding="Xbuf", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM")
@AdmFactoryInfo(factoryClass=Factory.class, ofid=-1, vfid=-1, typeId=2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	/**
	 * Capacity is a sizing hint only: the base-node field count plus the 20 entries added below.
	 * Adding more entries just lets the list grow.
	 */
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()+20);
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
    }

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
	private final XbufVariableLongField _fldXRogLongKey;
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
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKey;
    /**
     * Instance initializers run before the constructor body, so _schema already exists when the
     * constructor resolves field handles from it. Each instance gets its own schema and field
     * objects.
     */
    private final XbufSchema _schema = createSchema();

	/**
	 * Null and 0 are the same on the wire: adaptTo writes null as 0 and adaptFrom reads 0 back as
	 * null. So an Enumeration constant whose val is 0 would read back as null.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            // 0 is always accepted because it stands for null. Any other value is accepted only if
            // it is a defined Enumeration value.
            return i == 0 ? true : Enumeration.hasValue(i);
        }

        @Override
        public final Enumeration adaptFrom(final int i) {
            // An unknown non-zero value returns null instead of throwing, so it reads the same as
            // an unset field. Check canAdaptFrom first to tell the two apart.
            return i == 0 ? null : Enumeration.hasValue(i) ? Enumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final Enumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // Size 0 returns the shared EMPTY_ARRAY without allocating. A zero-length array holds
            // nothing, so sharing it cannot leak data between callers.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };

	/**
	 * Same null-as-0 rules as _adpEnumField, applied to IntEnumeration.
	 */
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : IntEnumeration.hasValue(i);
        }

        @Override
        public final IntEnumeration adaptFrom(final int i) {
            return i == 0 ? null : IntEnumeration.hasValue(i) ? IntEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final IntEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };

	/**
	 * Same null-as-0 rules as _adpEnumField, applied to CharEnumeration.
	 */
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : CharEnumeration.hasValue(i);
        }

        @Override
        public final CharEnumeration adaptFrom(final int i) {
            return i == 0 ? null : CharEnumeration.hasValue(i) ? CharEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final CharEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };

	/**
	 * Same null-as-0 rules as _adpEnumField, applied to StringEnumeration.
	 */
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : StringEnumeration.hasValue(i);
        }

        @Override
        public final StringEnumeration adaptFrom(final int i) {
            return i == 0 ? null : StringEnumeration.hasValue(i) ? StringEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final StringEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };

	/**
	 * The array adapters repeat the scalar adapters' logic but are separate objects. Editing one
	 * does not change its twin, so keep each pair in step.
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : Enumeration.hasValue(i);
        }

        @Override
        public final Enumeration adaptFrom(final int i) {
            return i == 0 ? null : Enumeration.hasValue(i) ? Enumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final Enumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };

	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : IntEnumeration.hasValue(i);
        }

        @Override
        public final IntEnumeration adaptFrom(final int i) {
            return i == 0 ? null : IntEnumeration.hasValue(i) ? IntEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final IntEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final IntEnumeration[] newArray(final int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };

	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : CharEnumeration.hasValue(i);
        }

        @Override
        public final CharEnumeration adaptFrom(final int i) {
            return i == 0 ? null : CharEnumeration.hasValue(i) ? CharEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final CharEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final CharEnumeration[] newArray(final int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };

	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        @Override
        public final boolean canAdaptFrom(int i) {
            return i == 0 ? true : StringEnumeration.hasValue(i);
        }

        @Override
        public final StringEnumeration adaptFrom(final int i) {
            return i == 0 ? null : StringEnumeration.hasValue(i) ? StringEnumeration.fromValue(i) : null;
        }

        @Override
        public final int adaptTo(final StringEnumeration e) {
            return e == null ? 0 : e.val;
        }

        @Override
        public final StringEnumeration[] newArray(final int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };

	/**
	 * A single long gives 64 bits per instance against 36 indexed fields. The array is final, but
	 * its contents are not.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Static and volatile, so once any constructor sets it, every thread sees true. Nothing in
	 * this class ever resets it.
	 */
	private static volatile boolean _objectInstantiated;
	/**
	 * A class-wide default that every instance shares; nothing in this class assigns it after
	 * initialization.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	/**
	 * Maps a wire id to a dense field index from 0 to 35, which is 36 entries in a table sized 38.
	 * A min load factor of 0 means the table never shrinks, and a max of 0.5 means it grows once
	 * more than half full.
	 */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0, 0.5);
	/**
	 * Must give the same index as fieldMapById for the same field. When adding a field, update
	 * both maps together.
	 */
	private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(38);
	static {
		// Indices are dense and ordered by declaration, but ids are not. XRogType is 1,
		// XRogLongKey is 32767, XRogStrKey is 32766, and the other fields count down from 32752
		// with gaps. For example, DateField is 32725 while StringField is 32728.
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
		fieldMapById.put(32767, 15);
		fieldMapByName.put("XRogLongKey", 15);
		fieldMapById.put(32751, 16);
		fieldMapByName.put("EnumArrayField", 16);
		fieldMapById.put(32749, 17);
		fieldMapByName.put("IntEnumArrayField", 17);
		fieldMapById.put(32747, 18);
		fieldMapByName.put("CharEnumArrayField", 18);
		fieldMapById.put(32745, 19);
		fieldMapByName.put("StringEnumArrayField", 19);
		fieldMapById.put(32743, 20);
		fieldMapByName.put("BooleanArrayField", 20);
		fieldMapById.put(32741, 21);
		fieldMapByName.put("ByteArrayField", 21);
		fieldMapById.put(32739, 22);
		fieldMapByName.put("CharArrayField", 22);
		fieldMapById.put(32737, 23);
		fieldMapByName.put("ShortArrayField", 23);
		fieldMapById.put(32735, 24);
		fieldMapByName.put("IntArrayField", 24);
		fieldMapById.put(32733, 25);
		fieldMapByName.put("LongArrayField", 25);
		fieldMapById.put(32731, 26);
		fieldMapByName.put("FloatArrayField", 26);
		fieldMapById.put(32729, 27);
		fieldMapByName.put("DoubleArrayField", 27);
		fieldMapById.put(32728, 28);
		fieldMapByName.put("StringField", 28);
		fieldMapById.put(32727, 29);
		fieldMapByName.put("StringArrayField", 29);
		fieldMapById.put(32726, 30);
		fieldMapByName.put("PooledStringField", 30);
		fieldMapById.put(32724, 31);
		fieldMapByName.put("DateArrayField", 31);
		fieldMapById.put(32722, 32);
		fieldMapByName.put("CurrencyArrayField", 32);
		fieldMapById.put(32721, 33);
		fieldMapByName.put("ChildField", 33);
		fieldMapById.put(32720, 34);
		fieldMapByName.put("ChildArrayField", 34);
		fieldMapById.put(32766, 35);
		fieldMapByName.put("XRogStrKey", 35);
	}
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * The no-arg form passes a null node identifier and a freshly created packet.
	 */
	Child1() {
		this(null, PktFactory.getInstance().createPacket(-32769));
	}

	Child1(UUID nodeIdentifier, PktPacket pkt) {
		// These ids match the annotation above: ofid -1, vfid -1 and typeId 2. Change them
		// together.
		super((short)-1, (short)-1, (short)2, nodeIdentifier, true);
		// Every id here is at most 32767, which is Short.MAX_VALUE, so the (short) cast leaves it
		// unchanged. An id above 32767 would wrap to a negative short and fetch a different field.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		// Each cast must match the type the schema built for that id. A mismatch throws
		// ClassCastException during construction, not on first use.
		_fldEnumField = (XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>)_schema.field((short)32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>)_schema.field((short)32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>)_schema.field((short)32746);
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
		_fldXRogLongKey = (XbufVariableLongField)_schema.field((short)32767);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>)_schema.field((short)32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>)_schema.field((short)32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>)_schema.field((short)32745);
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
		_fldChildField = (Child2.Field)_schema.field((short)32721);
		_fldChildArrayField = (Child2.ListField)_schema.field((short)32720);
		_fldXRogStrKey = (XbufStringField)_schema.field((short)32766);
		// Allocated after the field handles and before setContentContainer. Every instance starts
		// with all bits clear.
		_fieldBitmask = new long[1];
		// Written after every field handle is resolved. A constructor that throws on a bad cast
		// therefore never sets the flag.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Runs last, after the field handles, bitmask and desync length holder all exist.
		setContentContainer(pkt);
	}

	/**
	 * Creation goes through Factory, not the package-private constructors. Use Factory as the
	 * single entry point for building instances.
	 */
	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID identifier) {
		return Factory.createChild1(identifier);
	}

	public static Child1 createFromXbufContainerPacket(final PktPacket packet) {
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	public static Child1 createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
		return Factory.createChild1FromSerializedXbufContainerPacket(buffer);
	}

	public static Child1 createFromSerializedXbufContainerPacket(final byte[] bytes) {
		return Factory.createChild1FromSerializedXbufContainerPacket(bytes);
	}

	public static Child1 createFromSerializedXbufContainer(final ByteBuffer buffer) {
		return Factory.createChild1FromSerializedXbufContainer(buffer);
	}

	public static Child1 createFromSerializedXbufContainer(final byte[] bytes) {
		return Factory.createChild1FromSerializedXbufContainer(bytes);
	}

	public static Child1 createFromJson(final String json) {
		return Factory.createChild1FromJson(json);
	}

	/**
	 * Delegates to the container form, not the packet form. The buffer must hold a serialized
	 * container, not a serialized container packet.
	 */
	public static Child1 createFrom(final ByteBuffer buffer) {
		return createFromSerializedXbufContainer(buffer);
	}

}
