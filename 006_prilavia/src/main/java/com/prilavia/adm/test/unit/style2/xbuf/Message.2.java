package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids in the lookup maps, the casts in the constructor and the schema from createSchema()
 * must all stay in step. A field added to one has to be added to the others.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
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
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;

	/**
	 * Built per instance by createSchema(). Declaring it with an initializer makes it exist before
	 * the constructor body looks fields up by id.
	 */
	private final XbufSchema _schema = createSchema();

	/**
	 * Each field is registered under both its capitalized and lower-camel name, so a lookup
	 * succeeds with either spelling. Only the scalar, enum and plain string fields are listed.
	 * Array and child fields have no entry, so HashMap.get with their names returns null.
	 */
	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

	static {
		// static initializer for reflectableFields
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EnumField", _accEnumField);
		reflectableFields.put("enumField", _accEnumField);
		reflectableFields.put("IntEnumField", _accIntEnumField);
		reflectableFields.put("intEnumField", _accIntEnumField);
		reflectableFields.put("CharEnumField", _accCharEnumField);
		reflectableFields.put("charEnumField", _accCharEnumField);
		reflectableFields.put("StringEnumField", _accStringEnumField);
		reflectableFields.put("stringEnumField", _accStringEnumField);
		reflectableFields.put("BooleanField", _accBooleanField);
		reflectableFields.put("booleanField", _accBooleanField);
		reflectableFields.put("ByteField", _accByteField);
		reflectableFields.put("byteField", _accByteField);
		reflectableFields.put("CharField", _accCharField);
		reflectableFields.put("charField", _accCharField);
		reflectableFields.put("ShortField", _accShortField);
		reflectableFields.put("shortField", _accShortField);
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("LongField", _accLongField);
		reflectableFields.put("longField", _accLongField);
		reflectableFields.put("FloatField", _accFloatField);
		reflectableFields.put("floatField", _accFloatField);
		reflectableFields.put("DoubleField", _accDoubleField);
		reflectableFields.put("doubleField", _accDoubleField);
		reflectableFields.put("DateField", _accDateField);
		reflectableFields.put("dateField", _accDateField);
		reflectableFields.put("CurrencyField", _accCurrencyField);
		reflectableFields.put("currencyField", _accCurrencyField);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	// Enum adapters: the wire value 0 stands for null, unknown values also adapt to null
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		// A zero always passes without being checked against the enumeration and then adapts to
		// null. Any other value passes only if the enumeration has it.
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		public final int adaptTo(Enumeration to) {
			// Writing null gives 0, so a null survives adaptTo followed by adaptFrom.
			return to == null ? 0 : to.val;
		}
		public final Enumeration[] newArray(int size) {
			// A zero-length request returns the shared EMPTY_ARRAY rather than a new array, so
			// callers must not expect a distinct instance for size 0. A zero-length array has no
			// slots, so sharing it lets no writes pass between callers.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};

	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			return new IntEnumeration[size];
		}
	};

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
		public final CharEnumeration[] newArray(int size) {
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			return new CharEnumeration[size];
		}
	};

	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			return new StringEnumeration[size];
		}
	};

	/**
	 * The logic is the same as in _adpEnumField, but each field has its own adapter instance, so
	 * editing one leaves the other unchanged.
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : Enumeration.hasValue(from);
		}

		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		public final Enumeration[] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};

	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			return new IntEnumeration[size];
		}
	};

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
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			return new CharEnumeration[size];
		}
	};

	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			 return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			return new StringEnumeration[size];
		}
	};

	/**
	 * Serialized to JSON under the name _xFieldBitmask_. One long gives 64 bits, which covers the
	 * 34 field indexes 0 to 33 in fieldMapById.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Volatile so that a write made in any constructor is visible to other threads. The code here
	 * sets it to true on every construction and never resets it.
	 */
	private static volatile boolean _objectInstantiated = false;

    /** Desynchronization policy, Copy unless changed */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/** Field index lookup by field id and by field name */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
	/**
	 * Unlike reflectableFields, this map uses only the capitalized names, so a lower-camel name
	 * finds no index here.
	 */
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
	static {
		// Each field is entered twice, once by id and once by name, and both entries must give the
		// same index. For example, id 32751 and "EnumField" both map to 1. Indexes run without
		// gaps from 0 to 33, but ids do not follow index order: DateField has id 32724 yet index
		// 13, while StringField has 32727 and index 27.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32751, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32749, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32747, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32745, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32743, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32741, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32739, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(32737, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32735, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32733, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(32731, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32729, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32724, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(32722, 14);
		fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(32750, 15);
		fieldMapByName.put("EnumArrayField", 15);
		fieldMapById.put(32748, 16);
		fieldMapByName.put("IntEnumArrayField", 16);
		fieldMapById.put(32746, 17);
		fieldMapByName.put("CharEnumArrayField", 17);
		fieldMapById.put(32744, 18);
		fieldMapByName.put("StringEnumArrayField", 18);
		fieldMapById.put(32742, 19);
		fieldMapByName.put("BooleanArrayField", 19);
		fieldMapById.put(32740, 20);
		fieldMapByName.put("ByteArrayField", 20);
		fieldMapById.put(32738, 21);
		fieldMapByName.put("CharArrayField", 21);
		fieldMapById.put(32736, 22);
		fieldMapByName.put("ShortArrayField", 22);
		fieldMapById.put(32734, 23);
		fieldMapByName.put("IntArrayField", 23);
		fieldMapById.put(32732, 24);
		fieldMapByName.put("LongArrayField", 24);
		fieldMapById.put(32730, 25);
		fieldMapByName.put("FloatArrayField", 25);
		fieldMapById.put(32728, 26);
		fieldMapByName.put("DoubleArrayField", 26);
		fieldMapById.put(32727, 27);
		fieldMapByName.put("StringField", 27);
		fieldMapById.put(32726, 28);
		fieldMapByName.put("StringArrayField", 28);
		fieldMapById.put(32725, 29);
		fieldMapByName.put("PooledStringField", 29);
		fieldMapById.put(32723, 30);
		fieldMapByName.put("DateArrayField", 30);
		fieldMapById.put(32721, 31);
		fieldMapByName.put("CurrencyArrayField", 31);
		fieldMapById.put(32720, 32);
		fieldMapByName.put("ChildField", 32);
		fieldMapById.put(32719, 33);
		fieldMapByName.put("ChildArrayField", 33);
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Start constructor(s)
	Message() {
		// The no-argument form passes a null id and a new packet from PktFactory.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}

	Message(UUID id, PktPacket packet) {
		// The -1, -1 and 1 passed up match vfid, ofid and typeId in the AdmFactoryInfo annotation
		// on this class, so the two must change together.
		super((short)-1, (short)-1, (short)1, id, false);
		
		// Field initializers run right after the super call, so _schema already exists here. Each
		// cast must match the field type the schema holds under that id, or construction throws
		// ClassCastException. The short casts keep their values because every id is at most 32751,
		// below Short.MAX_VALUE of 32767.
		this._fldXRogType = (XbufVariableShortField) ((XbufSchema)_schema).field((short)1);
		this._fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) ((XbufSchema)_schema).field((short)32751);
		this._fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) ((XbufSchema)_schema).field((short)32749);
		this._fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) ((XbufSchema)_schema).field((short)32747);
		this._fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) ((XbufSchema)_schema).field((short)32745);
		this._fldBooleanField = (XbufVariableBooleanField) ((XbufSchema)_schema).field((short)32743);
		this._fldByteField = (XbufVariableByteField) ((XbufSchema)_schema).field((short)32741);
		this._fldCharField = (XbufVariableCharField) ((XbufSchema)_schema).field((short)32739);
		this._fldShortField = (XbufVariableShortField) ((XbufSchema)_schema).field((short)32737);
		this._fldIntField = (XbufVariableIntField) ((XbufSchema)_schema).field((short)32735);
		this._fldLongField = (XbufVariableLongField) ((XbufSchema)_schema).field((short)32733);
		this._fldFloatField = (XbufFloatField) ((XbufSchema)_schema).field((short)32731);
		this._fldDoubleField = (XbufDoubleField) ((XbufSchema)_schema).field((short)32729);
		this._fldDateField = (XbufVariableDateField) ((XbufSchema)_schema).field((short)32724);
		this._fldCurrencyField = (XbufCurrencyField) ((XbufSchema)_schema).field((short)32722);
		this._fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) ((XbufSchema)_schema).field((short)32750);
		this._fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) ((XbufSchema)_schema).field((short)32748);
		this._fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) ((XbufSchema)_schema).field((short)32746);
		this._fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) ((XbufSchema)_schema).field((short)32744);
		this._fldBooleanArrayField = (XbufVariableBooleanListField) ((XbufSchema)_schema).field((short)32742);
		this._fldByteArrayField = (XbufVariableByteListField) ((XbufSchema)_schema).field((short)32740);
		this._fldCharArrayField = (XbufVariableCharListField) ((XbufSchema)_schema).field((short)32738);
		this._fldShortArrayField = (XbufVariableShortListField) ((XbufSchema)_schema).field((short)32736);
		this._fldIntArrayField = (XbufVariableIntListField) ((XbufSchema)_schema).field((short)32734);
		this._fldLongArrayField = (XbufVariableLongListField) ((XbufSchema)_schema).field((short)32732);
		this._fldFloatArrayField = (XbufFloatListField) ((XbufSchema)_schema).field((short)32730);
		this._fldDoubleArrayField = (XbufDoubleListField) ((XbufSchema)_schema).field((short)32728);
		this._fldStringField = (XbufStringField) ((XbufSchema)_schema).field((short)32727);
		this._fldStringArrayField = (XbufStringListField) ((XbufSchema)_schema).field((short)32726);
		this._fldPooledStringField = (XbufStringField) ((XbufSchema)_schema).field((short)32725);
		this._fldDateArrayField = (XbufVariableDateListField) ((XbufSchema)_schema).field((short)32723);
		this._fldCurrencyArrayField = (XbufCurrencyListField) ((XbufSchema)_schema).field((short)32721);
		this._fldChildField = (Child2.Field) ((XbufSchema)_schema).field((short)32720);
		this._fldChildArrayField = (Child2.ListField) ((XbufSchema)_schema).field((short)32719);
		// Allocated here, after the schema lookups, and sized to one element as described at the
		// field.
		this._fieldBitmask = new long[1];
		_objectInstantiated = true;
		// Each message gets its own instance, so no two messages share one.
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		// These two calls come last, after every final field is assigned, so anything reached
		// through the packet or the reflector sees a fully wired message. The reflector is the
		// message itself, since this class implements MessageReflector.
		setContentContainer(packet);
		setMessageReflector(this);
		
	}

	// Start Factory methods
    public static Message create() {
    	// The constructors are package-private, so code outside this package creates messages
    	// through these methods, which all delegate to Factory.
    	return Factory.createMessage();
    }
    
    public static Message create(UUID id) {
    	return Factory.createMessage(id);
    }
    
    public static Message createFromXbufContainerPacket(PktPacket packet) {
    	return Factory.createMessageFromXbufContainerPacket(packet);
    }
    
    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    	return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

}
