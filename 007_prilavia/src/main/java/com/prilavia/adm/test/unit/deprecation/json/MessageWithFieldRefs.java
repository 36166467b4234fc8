package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Data class for <i>MessageWithFieldRefs</i>.
 */
@Deprecated
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", 
"charField", "shortField", "intField", "longField", "floatField", "doubleField", 
"dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", 
"booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", 
"floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", 
"childField", "childArrayField"})
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, IRogJsonizable, MessageReflector {

	/*
	 * Array constants.
	 */
	public static final MessageWithFieldRefs[] EMPTY_ARRAY = new MessageWithFieldRefs[0];

	// Read once when the class loads, and true when nv.rog.useFieldReflectors is not configured.
	final static boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);

	
	// Accessor used by the name-based reflection methods. setValue maps null to clear, so a null
	// written through reflection unsets the field instead of storing null with the bit on.
	private final static RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(MessageWithFieldRefs node) {
			return node.getEnumField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasEnumField()) return false;
			Enumeration value = (Enumeration)node.getEnumField();
			if (value != null) { 
				// Appends the constant's name(), not its toString(). When the field is unset,
				// nothing is appended and false is returned.
				target.append(value.name()); 
				return true;
			} else { 
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasEnumField();
		}
	};
	private final static RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, IntEnumeration value) {
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(MessageWithFieldRefs node) {
			return node.getIntEnumField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasIntEnumField()) return false;
			IntEnumeration value = (IntEnumeration)node.getIntEnumField();
			if (value != null) { 
				target.append(value.name()); 
				return true;
			} else { 
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasIntEnumField();
		}
	};
	private final static RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(MessageWithFieldRefs node) {
			return node.getCharEnumField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasCharEnumField()) return false;
			CharEnumeration value = (CharEnumeration)node.getCharEnumField();
			if (value != null) { 
				target.append(value.name()); 
				return true;
			} else { 
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasCharEnumField();
		}
	};
	private final static RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(MessageWithFieldRefs node) {
			return node.getStringEnumField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasStringEnumField()) return false;
			StringEnumeration value = (StringEnumeration)node.getStringEnumField();
			if (value != null) { 
				target.append(value.name()); 
				return true;
			} else { 
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasStringEnumField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value.booleanValue());
			}
		}

		@Override
		public final Boolean getValue(MessageWithFieldRefs node) {
			// For primitives the accessor boxes whatever is stored, so an unset booleanField reads
			// as Boolean.FALSE, never null. getFieldValueAsString therefore returns "false" for
			// it, while unset object fields give null.
			return Boolean.valueOf(node.getBooleanField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasBooleanField()) return false;
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasBooleanField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Byte> _accByteField = new RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value.byteValue());
			}
		}

		@Override
		public final Byte getValue(MessageWithFieldRefs node) {
			return Byte.valueOf(node.getByteField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasByteField()) return false;
			target.append(node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasByteField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Character> _accCharField = new RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value.charValue());
			}
		}

		@Override
		public final Character getValue(MessageWithFieldRefs node) {
			return Character.valueOf(node.getCharField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasCharField()) return false;
			target.append(node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasCharField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Short> _accShortField = new RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value.shortValue());
			}
		}

		@Override
		public final Short getValue(MessageWithFieldRefs node) {
			return Short.valueOf(node.getShortField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasShortField()) return false;
			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasShortField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Integer> _accIntField = new RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value.intValue());
			}
		}

		@Override
		public final Integer getValue(MessageWithFieldRefs node) {
			return Integer.valueOf(node.getIntField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasIntField()) return false;
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasIntField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Long> _accLongField = new RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value.longValue());
			}
		}

		@Override
		public final Long getValue(MessageWithFieldRefs node) {
			return Long.valueOf(node.getLongField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasLongField()) return false;
			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasLongField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Float> _accFloatField = new RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value.floatValue());
			}
		}

		@Override
		public final Float getValue(MessageWithFieldRefs node) {
			return Float.valueOf(node.getFloatField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasFloatField()) return false;
			// After the set check, formatting of the float is left to RogField's own
			// appendValueTo.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasFloatField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Double> _accDoubleField = new RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value.doubleValue());
			}
		}

		@Override
		public final Double getValue(MessageWithFieldRefs node) {
			return Double.valueOf(node.getDoubleField());
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasDoubleField()) return false;
			// After the set check, formatting of the double is left to RogField's own
			// appendValueTo.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasDoubleField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Date> _accDateField = new RogField<MessageWithFieldRefs, Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField((Date)value);
			}
		}

		@Override
		public final Date getValue(MessageWithFieldRefs node) {
			return node.getDateField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasDateField()) return false;
			// After the set check, formatting of the Date is left to RogField's own appendValueTo,
			// not the GMT pattern used by toString.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasDateField();
		}
	};
	private final static RogField<MessageWithFieldRefs, Currency> _accCurrencyField = new RogField<MessageWithFieldRefs, Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(MessageWithFieldRefs node) {
			return node.getCurrencyField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasCurrencyField()) return false;
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasCurrencyField();
		}
	};
	private final static RogField<MessageWithFieldRefs, String> _accStringField = new RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(MessageWithFieldRefs node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(MessageWithFieldRefs node) {
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(MessageWithFieldRefs node, XString target) {
			if (!node.hasStringField()) return false;
			String value = (String)node.getStringField();
			if (value != null) { 
				// The string is appended as is, without quoting or escaping.
				target.append(value); 
				return true;
			} else { 
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(MessageWithFieldRefs node) {
			return node.hasStringField();
		}
	};
	// Holds only the 15 scalar and string fields, each under two keys: the capitalized name and
	// the property name, 30 entries in all. Array and child fields are absent, so single-name
	// lookups of them miss this map.
	private final static HashMap<String, RogField<MessageWithFieldRefs, ?>> reflectableFields = new HashMap<String, RogField<MessageWithFieldRefs, ?>>(15);
	
	static {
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
	}

	/*
	 * Fields.
	 */
	
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

	// Each field below owns one bit of _fieldBitmask[0], assigned in declaration order: enumField
	// is bit 0 (0x1) and childArrayField is bit 31 (0x80000000). That bit, not the value, is what
	// the has and OrThrow methods consult. Every clear mask is the bitwise complement of its
	// field's bit.
	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.Enumeration _enumField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration _intEnumField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration _charEnumField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration _stringEnumField;

	private boolean _booleanField;

	private byte _byteField;

	private char _charField;

	private short _shortField;

	private int _intField;

	private long _longField;

	private float _floatField;

	private double _doubleField;

	private java.util.Date _dateField;

	private java.util.Currency _currencyField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _enumArrayField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] _intEnumArrayField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] _charEnumArrayField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] _stringEnumArrayField;

	@Deprecated private boolean[] _booleanArrayField;

	@Deprecated private byte[] _byteArrayField;

	@Deprecated private char[] _charArrayField;

	@Deprecated private short[] _shortArrayField;

	@Deprecated private int[] _intArrayField;

	@Deprecated private long[] _longArrayField;

	@Deprecated private float[] _floatArrayField;

	@Deprecated private double[] _doubleArrayField;

	private String _stringField;

	@Deprecated private String[] _stringArrayField;

	@Deprecated private java.util.Date[] _dateArrayField;

	@Deprecated private java.util.Currency[] _currencyArrayField;

	private com.prilavia.adm.test.unit.deprecation.json.Child2 _childField;

	@Deprecated private com.prilavia.adm.test.unit.deprecation.json.Child2[] _childArrayField;
	@JsonProperty("xRogType") private short _xRogType;
	
	/*
	 * Node Constructor
	 */
	
	/** Default Constructor */
	MessageWithFieldRefs() throws Exception {
		// With a null json the instance starts empty, with all bits clear.
		this(null, null);
	}

	/** Message Constructor*/
	MessageWithFieldRefs(UUID id, String json) throws Exception {
		// These type codes equal the vfid, ofid and typeId values declared in AdmFactoryInfo (-1,
		// -1, 101).
		super((short)-1, (short)-1, (short)101, id, false);
		if (json != null) {
			// JSON is applied before the reflector is installed. deserializeFromJson clears
			// content first, so fields start from their defaults either way.
			deserializeFromJson(json);
		}
		// This class serves as its own MessageReflector and answers the name-based field lookups
		// itself.
		setMessageReflector(this);
	}

	
	/*
	 * Factory methods
	 */

	/**
	 * Returns a new instance.
	 */
	public static MessageWithFieldRefs create() {
		return Factory.createMessageWithFieldRefs();
	}

	/**
	 * Returns a new instance with the specified id.
	 */
	public static MessageWithFieldRefs create(UUID id) {
		return Factory.createMessageWithFieldRefs(id);
	}

	/**
	 * Returns a new instance from a json representation of the type/state of this instance.
	 * @param json The json representing type/state to use. 
	 */
	public static MessageWithFieldRefs createFromRawJson(String json) {
		return Factory.createMessageWithFieldRefsFromRawJson(json);
	}

	/**
	 * Returns a new instance from a json representation of this instance.
	 * @param json The json representing type/state to use. 
	 */
	public static MessageWithFieldRefs createFromJson(String json) {
		return Factory.createMessageWithFieldRefsFromJson(json);
	}

	/**
	 * Returns a new instance from a serialized instance.
	 * @param serialized The json representing type/state to use. 
	 */
	public static MessageWithFieldRefs createFromSerializedJson(ByteBuffer serialized) {
		return Factory.createMessageWithFieldRefsFromSerializedJson(serialized);
	}

	/**
	 * Returns a new instance from a serialized instance.
	 */
	public static MessageWithFieldRefs createFromSerializedJson(byte[] serialized) {
		return Factory.createMessageWithFieldRefsFromSerializedJson(serialized);
	}

	/**
	 * Returns a new instance from a serialized instance.
	 */
	public static MessageWithFieldRefs createFrom(byte[] serialized) {
		return createFromSerializedJson(serialized);
	}

	/*
	 * Object lifecycle and state management.
	 */
	 
	/**
	 * Sets the state of this instance to its defaults.
	 */
	public final void clearContent() {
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
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child's own content is emptied before the reference is dropped. A Child2 set on this
		// node is held by reference, so any other holder of that same instance sees it emptied
		// too.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		// Each non-null element is emptied in place before the array reference is dropped. Nodes
		// shared with other holders are emptied for them as well.
		if (getChildArrayField() != null) {
			for (Child2 v : getChildArrayField()) {
				if (v != null) v.clearContent();
			}
		}
		clearChildArrayField();
	}
	
  	@Override
  	public final com.google.protobuf.Message serializeToProtobuf() {
 		// Only JSON encoding is supported. Protobuf conversion always throws, in both directions.
 		throw new UnsupportedOperationException();
  	}

  	public final String serializeToRawJson() {
		try {
			sync();
			return (String)getMessage();
		} finally {
			 // Runs even when sync throws, so no stale JSON text stays in slot 5 for a later call
			 // to pick up.
			 setMessage(5, null);
		}
  	}

  	@Override
  	public final String serializeToJson() {
  		return serializeToRawJson();
  	}

  	@Override
  	public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message source) {
 		throw new UnsupportedOperationException();
  	}
  	
  	public final MessageWithFieldRefs deserializeFromRawJson(String json) {
 		try {
 			// Clearing first matters because the reader updates this instance in place. Without
 			// it, fields absent from the incoming JSON would keep their previous values.
 			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			// A parse failure is rethrown unchecked, with the original exception as its cause. By
			// then clearContent has run, so the node is left cleared or only partly filled.
			throw new RuntimeException(e);
		} 		
  	}

  	@Override
  	public final MessageWithFieldRefs deserializeFromJson(String json) {
  		return deserializeFromRawJson(json);
  	}

	@Override
	public final void setAsReadOnly() {
        // Read-only status is pushed down to the child and to each non-null element of
        // childArrayField, so it reaches every node held here.
        super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		// When the field is unset the iterator runs over an empty array, so no null check on the
		// field is needed.
		com.prilavia.lang.XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if (v != null) v.setAsReadOnly();
		}

	}	
	
	/*
	 * Field methods.
	 */

	public static final int getEnumFieldFieldId() { return 1; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("enumField") 
	public final void setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		// Every setter checks readOnly first and throws before changing either the value or the
		// bitmask.
		if (readOnly)  throw new IllegalStateException("node is read only");
		_enumField = val;
		if (val != null) {
			// A null value clears bit 0 instead of setting it, so hasEnumField stays in step with
			// the reference being non-null.
			_fieldBitmask[0] |= 0x1L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffffffeL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs enumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		setEnumField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("enumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField() {
		return (com.prilavia.adm.test.unit.deprecation.json.Enumeration)_enumField;
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultIfNotSet) {
		// Decided by the bit, so the default is returned only when the field is unset.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearEnumField() {
		_enumField = null;
		_fieldBitmask[0] &= 0xfffffffffffffffeL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasEnumField() {
	    // Presence comes from the bit alone, not from testing the value.
	    return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	public static final int getIntEnumFieldFieldId() { return 3; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intEnumField") 
	public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_intEnumField = val;
		if (val != null) {
			// Bit 1 (0x2) flags intEnumField.
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffffffdL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs intEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField() {
		return (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)_intEnumField;
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearIntEnumField() {
		_intEnumField = null;
		_fieldBitmask[0] &= 0xfffffffffffffffdL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasIntEnumField() {
	    return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	public static final int getCharEnumFieldFieldId() { return 5; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charEnumField") 
	public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_charEnumField = val;
		if (val != null) {
			// Bit 2 (0x4) flags charEnumField.
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffffffbL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs charEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField() {
		return (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)_charEnumField;
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearCharEnumField() {
		_charEnumField = null;
		_fieldBitmask[0] &= 0xfffffffffffffffbL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasCharEnumField() {
	    return (_fieldBitmask[0] & 0x4L) == 0x4L;
	}

	public static final int getStringEnumFieldFieldId() { return 7; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringEnumField") 
	public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_stringEnumField = val;
		if (val != null) {
			// Bit 3 (0x8) flags stringEnumField.
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffffff7L;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs stringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField() {
		return (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)_stringEnumField;
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearStringEnumField() {
		_stringEnumField = null;
		_fieldBitmask[0] &= 0xfffffffffffffff7L;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasStringEnumField() {
	    return (_fieldBitmask[0] & 0x8L) == 0x8L;
	}

	public static final int getBooleanFieldFieldId() { return 9; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("booleanField") 
	public final void setBooleanField(boolean val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_booleanField = val;
		// Bit 4 (0x10) flags booleanField. A primitive setter always marks its field as set, even
		// for false or zero, so storing a default value is distinct from leaving the field unset.
		_fieldBitmask[0] |= 0x10L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("booleanField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final boolean getBooleanField() {
		// A primitive getter never yields null, so NON_NULL never suppresses it: an unset
		// booleanField is still written to JSON as false. Use hasBooleanField or the
		// default-taking overload to tell an unset field from a stored false.
		return _booleanField;
	}

	@Override
	@Deprecated @JsonIgnore public final boolean getBooleanFieldOrThrow() {
		// Needed for primitives, where the plain getter returns false both when the field is unset
		// and when false was stored.
		if (!hasBooleanField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	@Override
	@Deprecated @JsonIgnore public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearBooleanField() {
		_booleanField = false;
		_fieldBitmask[0] &= 0xffffffffffffffefL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasBooleanField() {
	    return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}

	public static final int getByteFieldFieldId() { return 11; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("byteField") 
	public final void setByteField(byte val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_byteField = val;
		// Bit 5 (0x20) flags byteField. It is set even when the value is 0.
		_fieldBitmask[0] |= 0x20L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs byteField(byte val) {
		setByteField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("byteField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final byte getByteField() {
		return _byteField;
	}

	@Override
	@Deprecated @JsonIgnore public final byte getByteFieldOrThrow() {
		if (!hasByteField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	@Override
	@Deprecated @JsonIgnore public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearByteField() {
		_byteField = 0;
		_fieldBitmask[0] &= 0xffffffffffffffdfL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasByteField() {
	    return (_fieldBitmask[0] & 0x20L) == 0x20L;
	}

	// Field ids are fixed per field and unrelated to bit positions. charField has id 29 but uses
	// bit 6 (0x40); dateField has id 32708 but uses bit 12.
	public static final int getCharFieldFieldId() { return 29; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charField") 
	public final void setCharField(char val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_charField = val;
		// Bit 6 (0x40) flags charField.
		_fieldBitmask[0] |= 0x40L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs charField(char val) {
		setCharField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final char getCharField() {
		return _charField;
	}

	@Override
	@Deprecated @JsonIgnore public final char getCharFieldOrThrow() {
		if (!hasCharField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	@Override
	@Deprecated @JsonIgnore public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearCharField() {
		// Resets to the NUL character together with clearing bit 6.
		_charField = '\0';
		_fieldBitmask[0] &= 0xffffffffffffffbfL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasCharField() {
	    return (_fieldBitmask[0] & 0x40L) == 0x40L;
	}

	public static final int getShortFieldFieldId() { return 13; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("shortField") 
	public final void setShortField(short val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_shortField = val;
		// Bit 7 (0x80) flags shortField.
		_fieldBitmask[0] |= 0x80L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs shortField(short val) {
		setShortField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("shortField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final short getShortField() {
		return _shortField;
	}

	@Override
	@Deprecated @JsonIgnore public final short getShortFieldOrThrow() {
		if (!hasShortField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	@Override
	@Deprecated @JsonIgnore public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearShortField() {
		_shortField = 0;
		_fieldBitmask[0] &= 0xffffffffffffff7fL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasShortField() {
	    return (_fieldBitmask[0] & 0x80L) == 0x80L;
	}

	public static final int getIntFieldFieldId() { return 15; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intField") 
	public final void setIntField(int val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_intField = val;
		// Bit 8 (0x100) flags intField.
		_fieldBitmask[0] |= 0x100L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs intField(int val) {
		setIntField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final int getIntField() {
		return _intField;
	}

	@Override
	@Deprecated @JsonIgnore public final int getIntFieldOrThrow() {
		if (!hasIntField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@Override
	@Deprecated @JsonIgnore public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearIntField() {
		_intField = 0;
		_fieldBitmask[0] &= 0xfffffffffffffeffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasIntField() {
	    return (_fieldBitmask[0] & 0x100L) == 0x100L;
	}

	public static final int getLongFieldFieldId() { return 17; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("longField") 
	public final void setLongField(long val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_longField = val;
		// Bit 9 (0x200) flags longField.
		_fieldBitmask[0] |= 0x200L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs longField(long val) {
		setLongField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("longField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final long getLongField() {
		return _longField;
	}

	@Override
	@Deprecated @JsonIgnore public final long getLongFieldOrThrow() {
		if (!hasLongField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@Override
	@Deprecated @JsonIgnore public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearLongField() {
		_longField = 0L;
		_fieldBitmask[0] &= 0xfffffffffffffdffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasLongField() {
	    return (_fieldBitmask[0] & 0x200L) == 0x200L;
	}

	public static final int getFloatFieldFieldId() { return 19; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("floatField") 
	public final void setFloatField(float val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_floatField = val;
		// Bit 10 (0x400) flags floatField. NaN and 0 both count as set values.
		_fieldBitmask[0] |= 0x400L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs floatField(float val) {
		setFloatField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("floatField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final float getFloatField() {
		return _floatField;
	}

	@Override
	@Deprecated @JsonIgnore public final float getFloatFieldOrThrow() {
		if (!hasFloatField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@Override
	@Deprecated @JsonIgnore public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearFloatField() {
		_floatField = 0;
		_fieldBitmask[0] &= 0xfffffffffffffbffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasFloatField() {
	    return (_fieldBitmask[0] & 0x400L) == 0x400L;
	}

	public static final int getDoubleFieldFieldId() { return 21; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("doubleField") 
	public final void setDoubleField(double val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_doubleField = val;
		// Bit 11 (0x800) flags doubleField.
		_fieldBitmask[0] |= 0x800L;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("doubleField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final double getDoubleField() {
		return _doubleField;
	}

	@Override
	@Deprecated @JsonIgnore public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	@Override
	@Deprecated @JsonIgnore public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearDoubleField() {
		_doubleField = 0;
		_fieldBitmask[0] &= 0xfffffffffffff7ffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasDoubleField() {
	    return (_fieldBitmask[0] & 0x800L) == 0x800L;
	}

	public static final int getDateFieldFieldId() { return 32708; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("dateField") 
	public final void setDateField(java.util.Date val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_dateField = val;
		if (val != null) {
			// Bit 12 (0x1000) flags dateField. A null Date clears it.
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffffefffL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs dateField(java.util.Date val) {
		setDateField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("dateField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final java.util.Date getDateField() {
 		return _dateField;
	}

	@Override
	@Deprecated public final void setDateFieldAsTimestamp(long time) {
		if (readOnly) { throw new IllegalStateException("node is read only"); } 
		// Any negative time counts as "no date" and clears the field. As a result, -1 from
		// getDateFieldAsTimestamp round-trips to unset. A date before 1970, such as -1000 ms,
		// cannot be stored through this method; it clears the field instead. A time of 0 stores
		// the epoch and sets bit 12.
		Date valAsDate = time >= 0 ? new Date(time) : null; 
 		_dateField = valAsDate;
 		if (valAsDate != null) {
			_fieldBitmask[0] |= 0x1000L;
 		} else {
			_fieldBitmask[0] &= 0xffffffffffffefffL;
 		}
	}

	@Override
	@Deprecated @JsonIgnore public final long getDateFieldAsTimestamp() {
		// -1 stands for an unset date here. Use hasDateField to tell that apart from a stored
		// value.
		return _dateField == null ? -1 : _dateField.getTime();
	}

	@Override
	@Deprecated @JsonIgnore public final Date getDateFieldOrThrow() {
		if (!hasDateField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@Override
	@Deprecated @JsonIgnore public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@Deprecated @JsonIgnore public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}	

	@Override
	@Deprecated @JsonIgnore public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearDateField() {
		_dateField = null;
		_fieldBitmask[0] &= 0xffffffffffffefffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasDateField() {
	    return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
	}

	public static final int getCurrencyFieldFieldId() { return 31; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("currencyField") 
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_currencyField = val;
		if (val != null) {
			// Bit 13 (0x2000) flags currencyField.
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffffdfffL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs currencyField(java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("currencyField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final java.util.Currency getCurrencyField() {
		return _currencyField;
	}

	@Override
	@Deprecated @JsonIgnore public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@Deprecated @JsonIgnore public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearCurrencyField() {
		_currencyField = null;
		_fieldBitmask[0] &= 0xffffffffffffdfffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasCurrencyField() {
	    return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
	}

	public static final int getEnumArrayFieldFieldId() { return 2; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("enumArrayField") 
	public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_enumArrayField = val;
		if (val != null) {
			// Bit 14 (0x4000) flags enumArrayField. A zero-length array still sets it.
			_fieldBitmask[0] |= 0x4000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffffbfffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setEnumArrayField(null); return; }
		val.toFirst(); 
		// An empty iterator still sets the field, to a zero-length array, so bit 14 is turned on.
		// Only a null iterator clears it.
		if (!val.hasNext()) { setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]); return; }

		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)val;
			vArray = a.array();
			// When the iterator's length equals its backing array's length, the array from
			// a.array() is stored as it is, with no copy made here. Otherwise only the window of
			// a.length() elements starting at a.offset() is copied. Example: a 10-element array
			// viewed from offset 2 with length 5 gives a new 5-element array holding elements 2 to
			// 6.
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
			// Counting consumed the iterator, so it is rewound before the copy pass. It is rewound
			// again afterwards to leave the caller's iterator at its start.
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.Enumeration)val.next(); 
			}
			val.toFirst(); 
		}

		setEnumArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
		if (_enumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
			vArray[0] = val;
		} else {
			// Building an array of n elements by repeated adds copies n(n-1)/2 elements in total,
			// for example 45 for n = 10.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs enumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	/**
	 	* Sets the value for this field based on the specified list.
	 	* @param val The list to use.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		// Unlike setEnumArrayField(new Enumeration[0]), an empty list clears the field: the array
		// becomes null and bit 14 is turned off. A non-empty list is copied element by element, so
		// later changes to the list do not reach this field.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= 0xffffffffffffbfffL;
			_enumArrayField = null;
		} else {
			_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
			for (int i=0; i < val.size(); i++) {
				_enumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x4000L;
		}
	}	

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("enumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField() {
		// NON_EMPTY leaves both a null array and a zero-length array out of the JSON. In the
		// output, those two states differ only through the _xFieldBitmask_ bits.
		return (com.prilavia.adm.test.unit.deprecation.json.Enumeration[])_enumArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* Enumeration type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val = getEnumArrayField();
		// When unset, the shared Enumeration.EMPTY_ARRAY is returned. When set, the field's own
		// array is returned, so writing to its elements changes this field.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Returns the value of this field as a list (which may be empty).
	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() {
		// A new list is built on every call. Adding to or removing from it leaves this field
		// unchanged. When the field is unset, an empty list is returned rather than null.
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
		getEnumArrayField();
		if (_enumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_enumArrayField.length);
			for (int i=0; i < _enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
		}
		return list;
	}	

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearEnumArrayField() {
		_enumArrayField = null;
		_fieldBitmask[0] &= 0xffffffffffffbfffL;
	}

	public static final int getIntEnumArrayFieldFieldId() { return 4; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intEnumArrayField") 
	public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_intEnumArrayField = val;
		if (val != null) {
			// Bit 15 (0x8000) flags intEnumArrayField.
			_fieldBitmask[0] |= 0x8000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffff7fffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setIntEnumArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[0]); return; }

		com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)val.next(); 
			}
			val.toFirst(); 
		}

		setIntEnumArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
		if (_intEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs intEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	/**
	 	* Sets the value for this field based on the specified list.
	 	* @param val The list to use.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		// An empty list clears the field and bit 15, unlike passing a zero-length array to
		// setIntEnumArrayField.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= 0xffffffffffff7fffL;
			_intEnumArrayField = null;
		} else {
			_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
			for (int i=0; i < val.size(); i++) {
				_intEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x8000L;
		}
	}	

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField() {
		return (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])_intEnumArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* IntEnumeration type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.IntEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Returns the value of this field as a list (which may be empty).
	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList() {
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
		getIntEnumArrayField();
		if (_intEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(_intEnumArrayField.length);
			for (int i=0; i < _intEnumArrayField.length; i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(0);
		}
		return list;
	}	

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearIntEnumArrayField() {
		_intEnumArrayField = null;
		_fieldBitmask[0] &= 0xffffffffffff7fffL;
	}

	public static final int getCharEnumArrayFieldFieldId() { return 6; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charEnumArrayField") 
	public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_charEnumArrayField = val;
		if (val != null) {
			// Bit 16 (0x10000) flags charEnumArrayField.
			_fieldBitmask[0] |= 0x10000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffeffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setCharEnumArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[0]); return; }

		com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)val.next(); 
			}
			val.toFirst(); 
		}

		setCharEnumArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
		if (_charEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs charEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	/**
	 	* Sets the value for this field based on the specified list.
	 	* @param val The list to use.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		// An empty list clears the field and bit 16.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= 0xfffffffffffeffffL;
			_charEnumArrayField = null;
		} else {
			_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
			for (int i=0; i < val.size(); i++) {
				_charEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x10000L;
		}
	}	

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField() {
		return (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])_charEnumArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* CharEnumeration type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.CharEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Returns the value of this field as a list (which may be empty).
	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList() {
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
		getCharEnumArrayField();
		if (_charEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(_charEnumArrayField.length);
			for (int i=0; i < _charEnumArrayField.length; i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(0);
		}
		return list;
	}	

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearCharEnumArrayField() {
		_charEnumArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffffeffffL;
	}

	public static final int getStringEnumArrayFieldFieldId() { return 8; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringEnumArrayField") 
	public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_stringEnumArrayField = val;
		if (val != null) {
			// Bit 17 (0x20000) flags stringEnumArrayField.
			_fieldBitmask[0] |= 0x20000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffdffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setStringEnumArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[0]); return; }

		com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)val.next(); 
			}
			val.toFirst(); 
		}

		setStringEnumArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
		if (_stringEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	/**
	 	* Sets the value for this field based on the specified list.
	 	* @param val The list to use.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		// An empty list clears the field and bit 17.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= 0xfffffffffffdffffL;
			_stringEnumArrayField = null;
		} else {
			_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
			for (int i=0; i < val.size(); i++) {
				_stringEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x20000L;
		}
	}	

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField() {
		return (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])_stringEnumArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* StringEnumeration type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.StringEnumeration.EMPTY_ARRAY;
	}

	/**
	 * Returns the value of this field as a list (which may be empty).
	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList() {
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
		getStringEnumArrayField();
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(_stringEnumArrayField.length);
			for (int i=0; i < _stringEnumArrayField.length; i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(0);
		}
		return list;
	}	

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearStringEnumArrayField() {
		_stringEnumArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffffdffffL;
	}

	public static final int getBooleanArrayFieldFieldId() { return 10; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("booleanArrayField") 
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_booleanArrayField = val;
		if (val != null) {
			// Bit 18 (0x40000) flags booleanArrayField.
			_fieldBitmask[0] |= 0x40000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffffbffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setBooleanArrayField(null); return; }
		val.toFirst(); 
		// An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, which still sets bit
		// 18.
		if (!val.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }

		boolean[] vArray;
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new boolean[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setBooleanArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addBooleanArrayField(boolean val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		boolean[] vArray;
		if (_booleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("booleanArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final boolean[] getBooleanArrayField() {
		return _booleanArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* boolean type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// When unset, the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY is returned. When set, the field's
		// own array is returned, so element writes into it change this field.
		return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearBooleanArrayField() {
		_booleanArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffffbffffL;
	}

	public static final int getByteArrayFieldFieldId() { return 12; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("byteArrayField") 
	public final void setByteArrayField(byte[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_byteArrayField = val;
		if (val != null) {
			// Bit 19 (0x80000) flags byteArrayField.
			_fieldBitmask[0] |= 0x80000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffff7ffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setByteArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }

		byte[] vArray;
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new byte[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setByteArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addByteArrayField(byte val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		byte[] vArray;
		if (_byteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_byteArrayField.length + 1];
			System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("byteArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final byte[] getByteArrayField() {
		return _byteArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* byte type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearByteArrayField() {
		_byteArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffff7ffffL;
	}

	public static final int getCharArrayFieldFieldId() { return 30; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charArrayField") 
	public final void setCharArrayField(char[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_charArrayField = val;
		if (val != null) {
			// Bit 20 (0x100000) flags charArrayField.
			_fieldBitmask[0] |= 0x100000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffefffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setCharArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }

		char[] vArray;
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new char[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setCharArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addCharArrayField(char val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		char[] vArray;
		if (_charArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_charArrayField.length + 1];
			System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("charArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final char[] getCharArrayField() {
		return _charArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* char type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearCharArrayField() {
		_charArrayField = null;
		_fieldBitmask[0] &= 0xffffffffffefffffL;
	}

	public static final int getShortArrayFieldFieldId() { return 14; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("shortArrayField") 
	public final void setShortArrayField(short[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_shortArrayField = val;
		if (val != null) {
			// Bit 21 (0x200000) flags shortArrayField.
			_fieldBitmask[0] |= 0x200000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffdfffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setShortArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }

		short[] vArray;
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new short[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setShortArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addShortArrayField(short val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		short[] vArray;
		if (_shortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_shortArrayField.length + 1];
			System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("shortArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final short[] getShortArrayField() {
		return _shortArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* short type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearShortArrayField() {
		_shortArrayField = null;
		_fieldBitmask[0] &= 0xffffffffffdfffffL;
	}

	public static final int getIntArrayFieldFieldId() { return 16; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intArrayField") 
	public final void setIntArrayField(int[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_intArrayField = val;
		if (val != null) {
			// Bit 22 (0x400000) flags intArrayField.
			_fieldBitmask[0] |= 0x400000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffffbfffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setIntArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }

		int[] vArray;
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new int[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setIntArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addIntArrayField(int val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		int[] vArray;
		if (_intArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_intArrayField.length + 1];
			System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("intArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final int[] getIntArrayField() {
		return _intArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* int type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final int[] getIntArrayFieldEmptyIfNull() {
		return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearIntArrayField() {
		_intArrayField = null;
		_fieldBitmask[0] &= 0xffffffffffbfffffL;
	}

	public static final int getLongArrayFieldFieldId() { return 18; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("longArrayField") 
	public final void setLongArrayField(long[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_longArrayField = val;
		if (val != null) {
			// Bit 23 (0x800000) flags longArrayField.
			_fieldBitmask[0] |= 0x800000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffff7fffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setLongArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }

		long[] vArray;
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new long[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setLongArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addLongArrayField(long val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		long[] vArray;
		if (_longArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_longArrayField.length + 1];
			System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("longArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final long[] getLongArrayField() {
		return _longArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* long type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearLongArrayField() {
		_longArrayField = null;
		_fieldBitmask[0] &= 0xffffffffff7fffffL;
	}

	public static final int getFloatArrayFieldFieldId() { return 20; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("floatArrayField") 
	public final void setFloatArrayField(float[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_floatArrayField = val;
		if (val != null) {
			// Bit 24 (0x1000000) flags floatArrayField.
			_fieldBitmask[0] |= 0x1000000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffeffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setFloatArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }

		float[] vArray;
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new float[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setFloatArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addFloatArrayField(float val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		float[] vArray;
		if (_floatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_floatArrayField.length + 1];
			System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("floatArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final float[] getFloatArrayField() {
		return _floatArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* float type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearFloatArrayField() {
		_floatArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffeffffffL;
	}

	public static final int getDoubleArrayFieldFieldId() { return 22; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("doubleArrayField") 
	public final void setDoubleArrayField(double[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_doubleArrayField = val;
		if (val != null) {
			// Bit 25 (0x2000000) flags doubleArrayField.
			_fieldBitmask[0] |= 0x2000000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffdffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setDoubleArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }

		double[] vArray;
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new double[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = val.next(); 
			}
			val.toFirst(); 
		}

		setDoubleArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addDoubleArrayField(double val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		double[] vArray;
		if (_doubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_doubleArrayField.length + 1];
			System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("doubleArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final double[] getDoubleArrayField() {
		return _doubleArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* double type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearDoubleArrayField() {
		_doubleArrayField = null;
		_fieldBitmask[0] &= 0xfffffffffdffffffL;
	}

	public static final int getStringFieldFieldId() { return 23; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringField") 
	public final void setStringField(String val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_stringField = val;
		if (val != null) {
			// Bit 26 (0x4000000) flags stringField. A null String clears it, while an empty string
			// "" sets it.
			_fieldBitmask[0] |= 0x4000000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffffbffffffL;
		}
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs stringField(String val) {
		setStringField(val);
		return this;
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs stringField(com.prilavia.lang.XString val) {
		setStringFieldFrom(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringField") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getStringField() {
		return (String)_stringField;
	}

	/**
	 	* Lends the specified binding's value to this field. The binding must be
	 	* immutable; if it is null, uninitialized or holds a null value, this field
	 	* is set to null.
	 	* @param val A binding whose value will be lent to this field.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void lendStringField(XString val) {		
		// A null, uninitialized or null-valued binding clears the field. Otherwise only an
		// immutable binding is accepted; a mutable one raises IllegalArgumentException before
		// anything changes.
		if ((val != null) && val.isInitialized() && !val.isNull()) {
			if (! val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
		} else {
			setStringField((String)null);
		}
	}

	@Override
	@Deprecated @JsonIgnore public final void setStringFieldFrom(long val) {
		// Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7". The field
		// is always set afterwards.
		setStringField(String.valueOf(val));
	}

	@Override
	@Deprecated @JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@Deprecated @JsonIgnore public final void setStringFieldFrom(XString val) {
		// A null XString clears the field.
		setStringField(val != null ? val.getValue() : null);
	}

	/**
	 	* Gets the value of this field, which may be null. The content of the specified
	 	* instance is modified to match the value. If this field is not populated, the
	 	* specified instance's value is set to null.
	 	* <p>
	 	* <i>Note: If you simply wish to access the value of this field as an XString,
	 	* {@link #getStringFieldUnsafe()} should be used instead.</i>
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void getStringFieldTo(XString val) {
		// val must not be null. When the field is unset, val's value is set to null rather than
		// left as it was.
		val.setValue(getStringField());
	}

	/**
	 	* Returns the value of this field as an XString.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final XString getStringFieldUnsafe() {
		// A new XString is created from the current String value on every call.
		return XString.create(getStringField());
	}

	/**
	 	* Gets the value for this field if set otherwise throws a {@link ERogFieldNotSetException}
	 	*/
	@Override
	@Deprecated @JsonIgnore public final String getStringFieldOrThrow() { 
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringField(); 
	}

	@Override
	@Deprecated @JsonIgnore public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	/**
	 	* Gets the value for this field if set otherwise throws a {@link ERogFieldNotSetException}
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) { 
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val); 
	}

	/**
	 	* Gets the value for this field if set otherwise throws a {@link ERogFieldNotSetException}
	 	*/
	@Override
	@Deprecated @JsonIgnore public XString getStringFieldUnsafeOrThrow() { 
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe(); 
	}

	@Override
	@Deprecated @JsonIgnore public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@Deprecated @JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		} else {
			return getStringFieldTo(factory);
		}
	}

	@Override
	@Deprecated @JsonIgnore public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			// When unset, val takes the value of defaultIfNotSet rather than null.
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Deprecated
	@Override
	public final void clearStringField() {
		_stringField = null;
		_fieldBitmask[0] &= 0xfffffffffbffffffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasStringField() {
	    return (_fieldBitmask[0] & 0x4000000L) == 0x4000000L;
	}

	public static final int getStringArrayFieldFieldId() { return 24; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringArrayField") 
	public final void setStringArrayField(String[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_stringArrayField = val;
		if (val != null) {
			// Bit 27 (0x8000000) flags stringArrayField.
			_fieldBitmask[0] |= 0x8000000L;
		} else {
			_fieldBitmask[0] &= 0xfffffffff7ffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setStringArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }

		String[] vArray;
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator a = (XStringArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new String[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (String)val.next(); 
			}
			val.toFirst(); 
		}

		setStringArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addStringArrayField(String val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		String[] vArray;
		if (_stringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_stringArrayField.length + 1];
			System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("stringArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final String[] getStringArrayField() {
		return (String[])_stringArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* String type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearStringArrayField() {
		_stringArrayField = null;
		_fieldBitmask[0] &= 0xfffffffff7ffffffL;
	}

	public static final int getDateArrayFieldFieldId() { return 28; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("dateArrayField") 
	public final void setDateArrayField(java.util.Date[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_dateArrayField = val;
		if (val != null) {
			// Bit 28 (0x10000000) flags dateArrayField.
			_fieldBitmask[0] |= 0x10000000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffefffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setDateArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }

		java.util.Date[] vArray;
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator a = (XDateArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new java.util.Date[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (java.util.Date)val.next(); 
			}
			val.toFirst(); 
		}

		setDateArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addDateArrayField(java.util.Date val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		java.util.Date[] vArray;
		if (_dateArrayField == null) {
			vArray = new java.util.Date[1];
			vArray[0] = val;
		} else {
			vArray = new java.util.Date[_dateArrayField.length + 1];
			System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs dateArrayField(java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("dateArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final java.util.Date[] getDateArrayField() {
		return (java.util.Date[])_dateArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* java.util.Date type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearDateArrayField() {
		_dateArrayField = null;
		_fieldBitmask[0] &= 0xffffffffefffffffL;
	}

	public static final int getCurrencyArrayFieldFieldId() { return 32; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("currencyArrayField") 
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_currencyArrayField = val;
		if (val != null) {
			// Bit 29 (0x20000000) flags currencyArrayField.
			_fieldBitmask[0] |= 0x20000000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffdfffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		if (val == null) { setCurrencyArrayField(null); return; }
		val.toFirst(); 
		if (!val.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }

		java.util.Currency[] vArray;
		// Any XArrayIterator takes the backing-array path here, since Currency has no dedicated
		// iterator type.
		if (val instanceof XArrayIterator) {
			XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new java.util.Currency[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (java.util.Currency)val.next(); 
			}
			val.toFirst(); 
		}

		setCurrencyArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		java.util.Currency[] vArray;
		if (_currencyArrayField == null) {
			vArray = new java.util.Currency[1];
			vArray[0] = val;
		} else {
			vArray = new java.util.Currency[_currencyArrayField.length + 1];
			System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("currencyArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final java.util.Currency[] getCurrencyArrayField() {
		return (java.util.Currency[])_currencyArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* java.util.Currency type. The returned reference should not be modified as
	 	* modifications may not be reflected in this field's value.
	 	*/
	@Override
	@Deprecated
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Deprecated
	@Override
	public final void clearCurrencyArrayField() {
		_currencyArrayField = null;
		_fieldBitmask[0] &= 0xffffffffdfffffffL;
	}

	public static final int getChildFieldFieldId() { return 26; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("child2Field") 
	public final void setChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_childField = val;
		if (val != null) {
			// Bit 30 (0x40000000) flags childField.
			_fieldBitmask[0] |= 0x40000000L;
		} else {
			_fieldBitmask[0] &= 0xffffffffbfffffffL;
		}
	}

	/**
	 	* Lends the specified node to this field; the node itself is assigned,
	 	* in the same way as <i>setChildField(...)</i>.
	 	* @param val The node to lend to this field.
	 	*/
	@Override
	@Deprecated
	public final void lendChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		setChildField(val);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs childField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		setChildField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("child2Field") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField() {
		// In JSON this field is keyed child2Field. visitFields, toString and the property order
		// list use the name childField.
		return (com.prilavia.adm.test.unit.deprecation.json.Child2)_childField;
	}

	/*
	 * Copies this field's value into the specified argument, or clears the argument
	 * if this field is not set.
	 */
	@Override
	@Deprecated @JsonIgnore public final void getChildFieldTo(com.prilavia.adm.test.unit.deprecation.json.Child2 to) {
		// to must not be null. When the field is set, this node's child is copied into to; when
		// unset, to is cleared rather than left as it was.
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	/**
	 	* Returns a reference to the value for this field.
	 	*/
	@Override
	@Deprecated
	public final com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildField() {
		// The reference is handed back without detaching it. The field stays set, and both holders
		// share the same Child2.
		Child2 child = getChildField();
		return child;
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildFieldOrThrow() {
		if (!hasChildField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}

	@Override
	@Deprecated @JsonIgnore public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		if (!hasChildField())
			throw new ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(val);
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildFieldOrThrow() {
		if (!hasChildField())
			throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}

	@Override
	@Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}	

	@Override
	@Deprecated @JsonIgnore public com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}	

	@Deprecated
	@Override
	public final void clearChildField() {
		_childField = null;
		_fieldBitmask[0] &= 0xffffffffbfffffffL;
	}

	/*
	 *  Returns true if this field is set.
	 *  @return true if this field is set, false otherwise.
	 */
	@Override
	@Deprecated
	public final boolean hasChildField() {
	    return (_fieldBitmask[0] & 0x40000000L) == 0x40000000L;
	}

	public static final int getChildArrayFieldFieldId() { return 27; }

	/**
	 	* Sets the value for this field to the specified value.
	 	* @param val The value to assign.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("child2ArrayField") 
	public final void setChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) {
		if (readOnly)  throw new IllegalStateException("node is read only");
		_childArrayField = val;
		if (val != null) {
			// Bit 31 is the highest bit in use, so all 32 fields fit in the single long and bits
			// 32 to 63 stay free. The L suffix keeps 0x80000000L a positive long. Written as an
			// int it would sign-extend on OR and set bits 31 to 63.
			_fieldBitmask[0] |= 0x80000000L;
		} else {
			_fieldBitmask[0] &= 0xffffffff7fffffffL;
		}
	}

	/**
	 	* Sets the value for this field to the contents of the specified iterator, which
	 	* is rewound to its first element before its values are read.
	 	* @param val The value's contents to assign.
	 	*/
	@Override
	@Deprecated @JsonIgnore public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> val) {
		if (val == null) { setChildArrayField(null); return; }
		val.toFirst(); 
		// An empty iterator stores a new zero-length array, which still sets bit 31.
		if (!val.hasNext()) { setChildArrayField(new Child2[0]); return; }

		com.prilavia.adm.test.unit.deprecation.json.Child2[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// count the number
			int len = 0;
			while (val.hasNext()) { 
				val.next(); len++;
			}

			vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[len];
			val.toFirst(); 
			for (int i=0; i < len; i++) {
				vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.Child2)val.next(); 
			}
			val.toFirst(); 
		}

		setChildArrayField(vArray);
	}

	/**
	 	* Adds the specified value to this field by copying the current values into a
	 	* new array one element longer.
	 	* @param val The value to add.
	 	*/
	@Override
	@Deprecated 
	@JsonIgnore public final void addChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		com.prilavia.adm.test.unit.deprecation.json.Child2[] vArray;
		if (_childArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[_childArrayField.length + 1];
			System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChildArrayField(vArray);
	}

	/**
	 	* Lends the nodes of the specified iterator to this field, in the same way as
	 	* <i>setChildArrayFieldFrom(...)</i>.
	 	* @param val An iterator of nodes to lend
	 	*/
	@Override
	@Deprecated
	@JsonIgnore public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> val) {
		setChildArrayFieldFrom(val);
	}

	@Override
	@Deprecated
	@JsonProperty("child2ArrayField") 
	public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
		// Lending a single node appends it through addChildArrayField, growing the array by one.
		addChildArrayField(val);
	}

	/**
	 	* Lends the specified array of nodes to this field; the array itself is
	 	* assigned, in the same way as <i>setChildArrayField(...)</i>.
	 	* @param val An array of nodes to lend.
	 	*/
	@Override
	@Deprecated
	public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) {
		// The array itself is stored, so later element writes through the caller's reference show
		// in this field.
		setChildArrayField(val);
	}

	@Deprecated @JsonIgnore public final MessageWithFieldRefs childArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	/**
	 	* Gets the value of this field.
	 	*/
	@Override
	@Deprecated
	@JsonProperty("child2ArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final com.prilavia.adm.test.unit.deprecation.json.Child2[] getChildArrayField() {
		// In JSON this field is keyed child2ArrayField. visitFields and toString use the name
		// childArrayField.
		return (com.prilavia.adm.test.unit.deprecation.json.Child2[])_childArrayField;
	}

	/**
	 	* Returns the value of this field if set otherwise an empty array of the 
	 	* Child2 type. 
	 	*/
	@Override
	@Deprecated
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.Child2[] val = getChildArrayField();
		// Unlike the other EmptyIfNull getters, this one allocates a new zero-length array on
		// every call when the field is unset.
		return val != null ? val : new com.prilavia.adm.test.unit.deprecation.json.Child2[0];
	}

  	/**
   	 * Returns an iterator over all values in this array field.
   	 */
	@Override
	@Deprecated
	@JsonIgnore public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>(getChildArrayFieldEmptyIfNull());
	}

	/**
	 	* Returns this field's value (which may be null).
	 	*/
	@Override
	@Deprecated
	public final com.prilavia.adm.test.unit.deprecation.json.Child2[] takeChildArrayField() {
		com.prilavia.adm.test.unit.deprecation.json.Child2[] childArrayField = getChildArrayField();
		return childArrayField;
	}

	@Deprecated
	@Override
	public final void clearChildArrayField() {
		_childArrayField = null;
		_fieldBitmask[0] &= 0xffffffff7fffffffL;
	}

    /**
     * Serialize the content of this object to a byte array.
     *
     * @return The content in byte array format.
     */
	@Override
     public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				// should never get here..
				throw new RuntimeException(e);
			}
		} finally {
			 // Clears the cached text whether or not the UTF-8 conversion succeeded.
			 setMessage(5, null);
		}
     }

   /**
     * Serialize the content of this object to a byte buffer.
     *
     * @return The content in byte buffer format.
     */
	@Override
     public final ByteBuffer serializeToByteBuffer() {
		try {
			// serializeToByteArray has already reset slot 5 by the time this runs. Resetting it
			// again leaves the same end state.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			 setMessage(5, null);
		}
     }

   /**
     * Serialize the content of this object to a packet.
     *
     * @return The content in packet format.
     */
	@Override
     public final PktPacket serializeToPacket() {
		try {
			sync();
			// The JSON text travels in a text body. deserializeFromPacket reads it back from the
			// same kind of body.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			 // Clears slot 5 even if packet creation or the body cast throws.
			 setMessage(5, null);
		}
     }

    /**
     * Deserialize the binary data.
     *
     * @param source (in) The binary data to parse.
     */
	@Override
     public final MessageWithFieldRefs deserializeFromByteArray(byte[] source) {
		try {
			// Decodes the bytes as UTF-8, matching the encoding written by serializeToByteArray.
			String val = ByteString.copyFrom(source).toStringUtf8();
			// Clearing first matters because the reader updates this instance in place. A field
			// missing from the JSON would otherwise keep its old value. clearContent also empties
			// the existing child nodes themselves, not just the references to them.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// Drops any cached encoding, so the next serialize call encodes the freshly read
			// state.
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 		
     }

    /**
     * Deserialize the binary data.
     *
     * @param buf (in) The buffer containing the binary data to parse.
     */
	@Override
     public final MessageWithFieldRefs deserializeFromByteBuffer(ByteBuffer buf) {
		// The position is marked before copyFrom consumes the remaining bytes and is restored in
		// finally. The caller's buffer position is therefore unchanged whether parsing succeeds or
		// throws.
		buf.mark();
		try {
			// Reads everything from the current position to the limit, decoded as UTF-8. Bytes
			// before the position are ignored.
			String val = ByteString.copyFrom(buf, buf.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buf.reset();
		}
     }

    /**
     * Deserialize the packet into this object.
     *
     * @param packet (in) The packet data to parse.
     */
	@Override
     public final MessageWithFieldRefs deserializeFromPacket(PktPacket packet) {
		try {
			String val = ((PktBodyText)packet.getBody()).getText();
			// Clears before reading for the same reason as the other deserializers: the reader
			// merges into this instance.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 		
     }

	@Override
	public final void sync() {
		// The type id is stamped into the xRogType property on every sync, just before writing.
		// Every JSON text produced here therefore names its type.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The encoded text is held in message slot 5 only for the length of one serialize
			// call. Each caller resets that slot to null in its finally block.
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}		
	}
	
	/*
	 * Copy/Clone
	 */
	
	/**
	 * Creates and returns a new instance of this type containing the same state as this instance.
	 */
	@Override
	public final MessageWithFieldRefs copy() {
		// Built through the factory, then filled by copyInto, which sets or clears every generated
		// field on the new instance.
		MessageWithFieldRefs copy = MessageWithFieldRefs.create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Clears the state of the specified instance then sets it to match this instance
	 * @param copy The instance to set the state of to match this instance
	 */
	@Override
	public final void copyInto(MessageWithFieldRefs copy) {						
		// Fails before touching any field, so a read-only target is left entirely unchanged.
		if (copy.readOnly) { throw new IllegalStateException("copy target is read only"); }
		
		if (hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}
		if (hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if (hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if (hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		if (hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if (hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}
		if (hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}
		if (hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}
		if (hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if (hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}
		if (hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}
		if (hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if (hasDateField()) {
			// The Date instance itself is shared with the copy, not duplicated. Mutating it
			// through one node shows in the other.
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}
		if (hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		// Entity Arrays
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copier_enumArrayField = getEnumArrayField();
		if (copier_enumArrayField != null) {
			// A new array is built, but the enum constants in it are the same shared instances.
			com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			copy.setEnumArrayField(null);
		}
		com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
		if (copier_intEnumArrayField != null) {
			com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[copier_intEnumArrayField.length];
			for (int i = 0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		} else {
			copy.setIntEnumArrayField(null);
		}
		com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
		if (copier_charEnumArrayField != null) {
			com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[copier_charEnumArrayField.length];
			for (int i = 0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}
		com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
		if (copier_stringEnumArrayField != null) {
			com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[copier_stringEnumArrayField.length];
			for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		} else {
			copy.setStringEnumArrayField(null);
		}
		// JVM Array
		boolean[] copier_booleanArrayField = getBooleanArrayField();
		if (copier_booleanArrayField != null) {
			// clone gives the copy its own array, so later element writes on either node do not
			// cross over.
			copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
		} else {
			copy.clearBooleanArrayField();
		}
		// JVM Array
		byte[] copier_byteArrayField = getByteArrayField();
		if (copier_byteArrayField != null) {
			copy.setByteArrayField((byte[])copier_byteArrayField.clone());
		} else {
			copy.clearByteArrayField();
		}
		// JVM Array
		char[] copier_charArrayField = getCharArrayField();
		if (copier_charArrayField != null) {
			copy.setCharArrayField((char[])copier_charArrayField.clone());
		} else {
			copy.clearCharArrayField();
		}
		// JVM Array
		short[] copier_shortArrayField = getShortArrayField();
		if (copier_shortArrayField != null) {
			copy.setShortArrayField((short[])copier_shortArrayField.clone());
		} else {
			copy.clearShortArrayField();
		}
		// JVM Array
		int[] copier_intArrayField = getIntArrayField();
		if (copier_intArrayField != null) {
			copy.setIntArrayField((int[])copier_intArrayField.clone());
		} else {
			copy.clearIntArrayField();
		}
		// JVM Array
		long[] copier_longArrayField = getLongArrayField();
		if (copier_longArrayField != null) {
			copy.setLongArrayField((long[])copier_longArrayField.clone());
		} else {
			copy.clearLongArrayField();
		}
		// JVM Array
		float[] copier_floatArrayField = getFloatArrayField();
		if (copier_floatArrayField != null) {
			copy.setFloatArrayField((float[])copier_floatArrayField.clone());
		} else {
			copy.clearFloatArrayField();
		}
		// JVM Array
		double[] copier_doubleArrayField = getDoubleArrayField();
		if (copier_doubleArrayField != null) {
			copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
		} else {
			copy.clearDoubleArrayField();
		}
		if (hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		// JVM Array
		String[] copier_stringArrayField = getStringArrayField();
		if (copier_stringArrayField != null) {
			copy.setStringArrayField((String[])copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		// JVM Array
		java.util.Date[] copier_dateArrayField = getDateArrayField();
		if (copier_dateArrayField != null) {
			// The array is cloned, but the Date objects inside it are shared between the two
			// nodes.
			copy.setDateArrayField((java.util.Date[])copier_dateArrayField.clone());
		} else {
			copy.clearDateArrayField();
		}
		// JVM Array
		java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
		if (copier_currencyArrayField != null) {
			// The array is cloned, but the Currency instances inside it are shared.
			copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone());
		} else {
			copy.clearCurrencyArrayField();
		}
		com.prilavia.adm.test.unit.deprecation.json.Child2 copier_childField = getChildField();
		if (copier_childField != null) {
			// The child is cloned, so the copy holds a separate Child2 instead of sharing this
			// node's instance.
			copy.setChildField((com.prilavia.adm.test.unit.deprecation.json.Child2)copier_childField.clone());
		} else {
			copy.setChildField(null);
		}
		// Entity Arrays
		com.prilavia.adm.test.unit.deprecation.json.Child2[] copier_childArrayField = getChildArrayField();
		if (copier_childArrayField != null) {
			com.prilavia.adm.test.unit.deprecation.json.Child2[] copy_childArrayField = new com.prilavia.adm.test.unit.deprecation.json.Child2[copier_childArrayField.length];
			for (int i = 0; i < copier_childArrayField.length; i++) {
				// Each element is cloned separately and null slots stay null. For example, [a,
				// null, b] copies to [a', null, b'].
				copy_childArrayField[i] = copier_childArrayField[i] != null ? (com.prilavia.adm.test.unit.deprecation.json.Child2)copier_childArrayField[i].clone() : null;
			}
			copy.setChildArrayField(copy_childArrayField);
		} else {
			copy.setChildArrayField(null);
		}

		// Runs last, after every generated field has been written to the copy.
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() {
		return false;
	}

	
	//
	// Reflection support
	//
	
	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Checks the fixed map first, then walks the given message by path. Array and child names
		// can therefore exist here even though isFieldReflectable rejects array-typed ones.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Names in the accessor map are answered without reflection.
		if (reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Array-typed properties are never reflectable. Enums, primitives, Date, Currency, String
		// and XString subtypes are.
		if (c == null || c.isArray()) {
			return false;
		} else if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		} else {
			return false;
		}
 	}
	
	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// The dot is escaped because split takes a regular expression. Example: "childField.x"
		// gives two components and goes through UtlReflection, while "intField." gives just
		// ["intField"], because split drops trailing empty strings.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (pathComponents.length == 1) {
  			// A one-part name is served only from reflectableFields. A name not in it, such as
  			// childArrayField, yields null here even though a getter for it exists.
  			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this); 
				if (val != null) {
					return val.toString();
				}
			}
			return null;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (pathComponents.length == 1) {
  			// Same one-part rule as getFieldValueAsString: only names in reflectableFields
  			// resolve. The result wraps the value's toString() in a new XString.
  			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this); 
				if (val != null) {
					return com.prilavia.lang.XString.create(val.toString());
				}
			}
			return null;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, final String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (pathComponents.length == 1) {
  			RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// The accessor returns false without appending anything when the field is unset.
				return accessor.appendValueTo(this, target); 
			}
			return false;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// A null value at the end of the path appends nothing and reports false.
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
 	}
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Matches the Json encoding declared in the AdmGenerated annotation and used by every
		// serialize method here.
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final MessageWithFieldRefs deserialize(final PktPacket payload) {
		return deserializeFromPacket(payload);
	}

	public final IStoreObject setFieldValue(int fieldId, Object val) {
 		return this;
	}

	//
	//	Json encoders
	//
	
	@Override
	public final String toJsonString(boolean wrapped, String metadataName, String payloadName) {
		// Builds its own mapper on each call instead of using Factory.mapper. With auto-detection
		// off, only members carrying Jackson annotations are written, including _xFieldBitmask_
		// and xRogType.
		ObjectMapper mapper = new ObjectMapper();
		// Looked up on every call, and controls both Jackson indentation and the newlines in the
		// wrapper.
		final boolean indent = Config.getValue("nv.indent.json", false);
		mapper
		.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT with this pattern, so new Date(0) becomes
		// "19700101-00:00:00.000" regardless of the JVM's default time zone.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (wrapped) {				
				StringBuffer sb = new StringBuffer();
				// Wrapped output has the shape {"metadata":<metadata>, "data": <payload>}. Null
				// names fall back to "metadata" and "data", and with indenting on, newlines
				// replace the single spaces.
				sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadName == null ? "data" : payloadName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (wrapped) {
				// Closes the object opened by the wrapper prefix, and is written only when that
				// prefix was.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	@Override
	public final String toJsonString()  {
		return toJsonString(false, null, null);
	}
	
	/* 
	 * Graph/structure navigation support.
	 */
	
	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "enumField", getEnumField()); 
		visitField(visitor, "intEnumField", getIntEnumField()); 
		visitField(visitor, "charEnumField", getCharEnumField()); 
		visitField(visitor, "stringEnumField", getStringEnumField()); 
		// Primitives are boxed and visited even when unset, carrying their default values.
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField())); 
		visitField(visitor, "byteField", Byte.valueOf(getByteField())); 
		visitField(visitor, "charField", Character.valueOf(getCharField())); 
		visitField(visitor, "shortField", Short.valueOf(getShortField())); 
		visitField(visitor, "intField", Integer.valueOf(getIntField())); 
		visitField(visitor, "longField", Long.valueOf(getLongField())); 
		visitField(visitor, "floatField", Float.valueOf(getFloatField())); 
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField())); 
		visitField(visitor, "dateField", getDateField()); 
		visitField(visitor, "currencyField", getCurrencyField()); 
		// Array and child fields are visited by reference and may be null.
		visitField(visitor, "enumArrayField", getEnumArrayField()); 
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField()); 
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField()); 
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField()); 
		visitField(visitor, "booleanArrayField", getBooleanArrayField()); 
		visitField(visitor, "byteArrayField", getByteArrayField()); 
		visitField(visitor, "charArrayField", getCharArrayField()); 
		visitField(visitor, "shortArrayField", getShortArrayField()); 
		visitField(visitor, "intArrayField", getIntArrayField()); 
		visitField(visitor, "longArrayField", getLongArrayField()); 
		visitField(visitor, "floatArrayField", getFloatArrayField()); 
		visitField(visitor, "doubleArrayField", getDoubleArrayField()); 
		visitField(visitor, "stringField", getStringField()); 
		visitField(visitor, "stringArrayField", getStringArrayField()); 
		visitField(visitor, "dateArrayField", getDateArrayField()); 
		visitField(visitor, "currencyArrayField", getCurrencyArrayField()); 
		visitField(visitor, "childField", getChildField()); 
		visitField(visitor, "childArrayField", getChildArrayField()); 
	}

	/*
	 * Validation & constraint support
	 */ 	
	 
	@Override
	public final boolean isValid() {
		// Only childField's validity is checked; elements of childArrayField are not examined
		// here.
		if (hasChildField() && !getChildField().isValid()) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		if (results == null) {
			// A null results list is reported as an IllegalStateException.
			throw new IllegalStateException("Results list cannot be null.");
		} else {
			if (hasChildField() && !getChildField().isValid()) {
				// Child errors carry a path prefix. A null prefix gives "childField.", and a
				// prefix of "msg." gives "msg.childField.".
				getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
			}
 		}
	}
	

	/*
	 * Utility overrides.
	 */
  
 	@Override
    public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	StringBuilder builder = new StringBuilder();
    	builder.append(super.toString());
		builder.append(" {");

		// c counts the entries written so far, so only the first entry gets no leading comma.
		int c = 0;
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// The date is formatted in GMT with the same pattern toJsonString uses.
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		// Array fields are always printed, as "null" when unset, while scalar fields appear only
		// when set.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}


}
