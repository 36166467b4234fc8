package com.prilavia.adm.test.unit.xbuf;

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
import java.util.HashMap;
import java.util.Map;

/**
 * Message is an ADM dictionary entry.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	
	// ADM Instance Fields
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
	 * This initializer runs after super() returns and before the constructor body, so the schema
	 * already exists when the constructor casts fields out of it by id.
	 */
	private final XbufSchema _schema = createSchema();
	
	// ADM Reflective static fields
	private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);
	static {
		// Every accessor is registered under two keys, the capitalized name and the lower-first
		// name, so a lookup matches either spelling. Only scalar and string fields are registered
		// here; the array and child fields have no entry.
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
	final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			// Zero is always accepted because it is the encoding of null (see adaptTo); any other
			// value must be one the enum knows.
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(final int from) {
			// Zero and any value the enum does not know both become null. After adaptFrom, an
			// unknown wire value looks the same as an unset one.
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final Enumeration to) {
			// Null is written as 0. For example, adaptTo(null) gives 0, and adaptFrom(0) gives
			// null back.
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			// For size 0 the shared EMPTY_ARRAY is returned instead of a new array. Callers must
			// not rely on getting a distinct instance.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			else {
				return new Enumeration[size];
			}
		}
		
	};
	final static XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(final int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			else {
				return new IntEnumeration[size];
			}
		}
		
	};
	final static XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		@Override
		public final CharEnumeration adaptFrom(final int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final CharEnumeration[] newArray(int size) {
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			else {
				return new CharEnumeration[size];
			}
		}
		
	};
	final static XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(final int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			else {
				return new StringEnumeration[size];
			}
		}
		
	};
	/**
	 * The array-field adapters repeat the scalar ones exactly, so the same 0/null rule applies to
	 * every list element.
	 */
	final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(final int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final Enumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			else {
				return new Enumeration[size];
			}
		}
		
	};
	final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(final int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) {
				return IntEnumeration.EMPTY_ARRAY;
			}
			else {
				return new IntEnumeration[size];
			}
		}
		
	};
	final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		@Override
		public final CharEnumeration adaptFrom(final int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final CharEnumeration[] newArray(int size) {
			if (size == 0) {
				return CharEnumeration.EMPTY_ARRAY;
			}
			else {
				return new CharEnumeration[size];
			}
		}
		
	};
	final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		@Override
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(final int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) {
				return StringEnumeration.EMPTY_ARRAY;
			}
			else {
				return new StringEnumeration[size];
			}
		}
		
	};

	/**
	 * Serialized to JSON under the key "_xFieldBitmask_" instead of the Java field name.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static volatile boolean _objectInstantiated;
	/**
	 * This is static, so it is shared by all Message instances; it starts as Copy.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// Schema field id -> field index, and field name -> field index
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
	static {
		// Indexes follow declaration order, not id order. For example, id 32751 is index 1
		// (EnumField) while 32750 is index 15 (EnumArrayField). Ids and indexes must stay in step
		// with the casts in the constructor.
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

	/**
	 * All three creators delegate to Factory rather than calling the constructors directly.
	 */
	public static Message create() {
		return Factory.createMessage();
	}

	public static Message create(final UUID id) {
		return Factory.createMessage(id);
	}

	public static Message createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createMessageFromXbufContainerPacket(packet);
	}

	Message() {
		// The no-arg form passes no id and a freshly created packet.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}
	
	Message(final UUID id, final PktPacket packet) {
		// The three shorts match @AdmFactoryInfo on this class: vfid -1, ofid -1 and typeId 1.
		// Keep them in step if the annotation changes.
		super((short) -1, (short) -1, (short) 1, id, false);

		// Cache fields by id
		this._fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		// Each id must name a schema field of exactly the cast type. A mismatch fails with
		// ClassCastException on every construction, not at class load.
		this._fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) _schema.field((short) 32751);
		this._fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) _schema.field((short) 32749);
		this._fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short) 32747);
		this._fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) _schema.field((short) 32745);
		this._fldBooleanField = (XbufVariableBooleanField) _schema.field((short) 32743);
		this._fldByteField = (XbufVariableByteField) _schema.field((short) 32741);
		this._fldCharField = (XbufVariableCharField) _schema.field((short) 32739);
		this._fldShortField = (XbufVariableShortField) _schema.field((short) 32737);
		this._fldIntField = (XbufVariableIntField) _schema.field((short) 32735);
		this._fldLongField = (XbufVariableLongField) _schema.field((short) 32733);
		this._fldFloatField = (XbufFloatField) _schema.field((short) 32731);
		this._fldDoubleField = (XbufDoubleField) _schema.field((short) 32729);
		this._fldDateField = (XbufVariableDateField) _schema.field((short) 32724);
		this._fldCurrencyField = (XbufCurrencyField) _schema.field((short) 32722);
		this._fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) _schema.field((short) 32750);
		this._fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) _schema.field((short) 32748);
		this._fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short) 32746);
		this._fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) _schema.field((short) 32744);
		this._fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field((short) 32742);
		this._fldByteArrayField = (XbufVariableByteListField) _schema.field((short) 32740);
		this._fldCharArrayField = (XbufVariableCharListField) _schema.field((short) 32738);
		this._fldShortArrayField = (XbufVariableShortListField) _schema.field((short) 32736);
		this._fldIntArrayField = (XbufVariableIntListField) _schema.field((short) 32734);
		this._fldLongArrayField = (XbufVariableLongListField) _schema.field((short) 32732);
		this._fldFloatArrayField = (XbufFloatListField) _schema.field((short) 32730);
		this._fldDoubleArrayField = (XbufDoubleListField) _schema.field((short) 32728);
		this._fldStringField = (XbufStringField) _schema.field((short) 32727);
		this._fldStringArrayField = (XbufStringListField) _schema.field((short) 32726);
		this._fldPooledStringField = (XbufStringField) _schema.field((short) 32725);
		this._fldDateArrayField = (XbufVariableDateListField) _schema.field((short) 32723);
		this._fldCurrencyArrayField = (XbufCurrencyListField) _schema.field((short) 32721);
		this._fldChildField = (Child2.Field) _schema.field((short) 32720);
		this._fldChildArrayField = (Child2.ListField) _schema.field((short) 32719);

		// One 64-bit word. The field maps assign 34 indexes, 0 to 33.
		this._fieldBitmask = new long[1];

		// This is static and set by every constructor, so it becomes true once any Message is
		// built and is never reset here. It is volatile so that other threads see the write.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// The packet is attached only after the cached fields and varintDesyncLength are assigned.
		// Those finals are therefore set by the time the container is installed.
		setContentContainer(packet);
		
		
		// This runs last. `this` is handed out only after every final field, the bitmask and the
		// packet have been set.
		setMessageReflector(this);
	}

	
	
}
