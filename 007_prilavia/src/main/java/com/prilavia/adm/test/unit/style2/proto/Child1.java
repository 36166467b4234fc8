package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;

/**
 * The Protobuf encoding named here matches the Model.Child1 message and builder this class wraps.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	// A zero-length array has no elements to change, so every caller can share this one instance.
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	private long fid;
	// Field ids start at 4 and each later id is one more than the one before. For example,
	// intEnumField is 5, xRogCharKey is 24 and xRogStrKey is 46. Inserting or reordering a line
	// here shifts the id of every field after it.
	private static final int _fidEnumField = 4;
	private static final int _fidIntEnumField = 1 + _fidEnumField;
	private static final int _fidCharEnumField = 1 + _fidIntEnumField;
	private static final int _fidStringEnumField = 1 + _fidCharEnumField;
	private static final int _fidBooleanField = 1 + _fidStringEnumField;
	private static final int _fidByteField = 1 + _fidBooleanField;
	private static final int _fidCharField = 1 + _fidByteField;
	private static final int _fidShortField = 1 + _fidCharField;
	private static final int _fidIntField = 1 + _fidShortField;
	private static final int _fidLongField = 1 + _fidIntField;
	private static final int _fidFloatField = 1 + _fidLongField;
	private static final int _fidDoubleField = 1 + _fidFloatField;
	private static final int _fidDateField = 1 + _fidDoubleField;
	private static final int _fidCurrencyField = 1 + _fidDateField;
	private static final int _fidXRogLongKey = 1 + _fidCurrencyField;
	private static final int _fidXRogShortKey = 1 + _fidXRogLongKey;
	private static final int _fidXRogDoubleKey = 1 + _fidXRogShortKey;
	private static final int _fidXRogFloatKey = 1 + _fidXRogDoubleKey;
	private static final int _fidXRogIntKey = 1 + _fidXRogFloatKey;
	private static final int _fidXRogByteKey = 1 + _fidXRogIntKey;
	private static final int _fidXRogCharKey = 1 + _fidXRogByteKey;
	// Array, map and queue fields take ids in the same sequence but get no RogField accessor
	// below.
	private static final int _fidEnumArrayField = 1 + _fidXRogCharKey;
	private static final int _fidIntEnumArrayField = 1 + _fidEnumArrayField;
	private static final int _fidCharEnumArrayField = 1 + _fidIntEnumArrayField;
	private static final int _fidStringEnumArrayField = 1 + _fidCharEnumArrayField;
	private static final int _fidBooleanArrayField = 1 + _fidStringEnumArrayField;
	private static final int _fidByteArrayField = 1 + _fidBooleanArrayField;
	private static final int _fidCharArrayField = 1 + _fidByteArrayField;
	private static final int _fidShortArrayField = 1 + _fidCharArrayField;
	private static final int _fidIntArrayField = 1 + _fidShortArrayField;
	private static final int _fidLongArrayField = 1 + _fidIntArrayField;
	private static final int _fidFloatArrayField = 1 + _fidLongArrayField;
	private static final int _fidDoubleArrayField = 1 + _fidFloatArrayField;
	private static final int _fidStringField = 1 + _fidDoubleArrayField;
	private static final int _fidStringArrayField = 1 + _fidStringField;
	private static final int _fidPooledStringField = 1 + _fidStringArrayField;
	private static final int _fidDateArrayField = 1 + _fidPooledStringField;
	private static final int _fidCurrencyArrayField = 1 + _fidDateArrayField;
	private static final int _fidChildField = 1 + _fidCurrencyArrayField;
	private static final int _fidChildArrayField = 1 + _fidChildField;
	private static final int _fidLongMapField = 1 + _fidChildArrayField;
	private static final int _fidChildQueueField = 1 + _fidLongMapField;
	private static final int _fidXRogStrKey = 1 + _fidChildQueueField;

	// Each RogField binds a field id and name to typed get and set calls on a Child1. Passing null
	// to setValue clears the field instead of storing null.
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		@Override
		public final void setValue(Child1 node, Enumeration value) {
			if (value == null)
				node.clearEnumField();
			else
				node.setEnumField(value);
		}

		@Override
		public final Enumeration getValue(Child1 node) {
			return node.getEnumField();
		}

		// Each anonymous subclass declares its own serialVersionUID, since RogField instances are
		// serializable.
		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		@Override
		public final void setValue(Child1 node, IntEnumeration value) {
			if (value == null)
				node.clearIntEnumField();
			else
				node.setIntEnumField(value);
		}

		@Override
		public final IntEnumeration getValue(Child1 node) {
			return node.getIntEnumField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		@Override
		public final void setValue(Child1 node, CharEnumeration value) {
			if (value == null)
				node.clearCharEnumField();
			else
				node.setCharEnumField(value);
		}

		@Override
		public final CharEnumeration getValue(Child1 node) {
			return node.getCharEnumField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		@Override
		public final void setValue(Child1 node, StringEnumeration value) {
			if (value == null)
				node.clearStringEnumField();
			else
				node.setStringEnumField(value);
		}

		@Override
		public final StringEnumeration getValue(Child1 node) {
			return node.getStringEnumField();
		}

		private static final long serialVersionUID = 1L;
	};
	// Primitive fields are unboxed on set and boxed on get. A null value can therefore only mean
	// clear, never a stored value.
	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		@Override
		public final void setValue(Child1 node, Boolean value) {
			if (value == null)
				node.clearBooleanField();
			else
				node.setBooleanField(value.booleanValue());
		}

		@Override
		public final Boolean getValue(Child1 node) {
			return Boolean.valueOf(node.getBooleanField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		@Override
		public final void setValue(Child1 node, Byte value) {
			if (value == null)
				node.clearByteField();
			else
				node.setByteField(value.byteValue());
		}

		@Override
		public final Byte getValue(Child1 node) {
			return Byte.valueOf(node.getByteField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		@Override
		public final void setValue(Child1 node, Character value) {
			if (value == null)
				node.clearCharField();
			else
				node.setCharField(value.charValue());
		}

		@Override
		public final Character getValue(Child1 node) {
			return Character.valueOf(node.getCharField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		@Override
		public final void setValue(Child1 node, Short value) {
			if (value == null)
				node.clearShortField();
			else
				node.setShortField(value.shortValue());
		}

		@Override
		public final Short getValue(Child1 node) {
			return Short.valueOf(node.getShortField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		@Override
		public final void setValue(Child1 node, Integer value) {
			if (value == null)
				node.clearIntField();
			else
				node.setIntField(value.intValue());
		}

		@Override
		public final Integer getValue(Child1 node) {
			return Integer.valueOf(node.getIntField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null)
				node.clearLongField();
			else
				node.setLongField(value.longValue());
		}

		@Override
		public final Long getValue(Child1 node) {
			return Long.valueOf(node.getLongField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		@Override
		public final void setValue(Child1 node, Float value) {
			if (value == null)
				node.clearFloatField();
			else
				node.setFloatField(value.floatValue());
		}

		@Override
		public final Float getValue(Child1 node) {
			return Float.valueOf(node.getFloatField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		@Override
		public final void setValue(Child1 node, Double value) {
			if (value == null)
				node.clearDoubleField();
			else
				node.setDoubleField(value.doubleValue());
		}

		@Override
		public final Double getValue(Child1 node) {
			return Double.valueOf(node.getDoubleField());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		@Override
		public final void setValue(Child1 node, Date value) {
			if (value == null)
				node.clearDateField();
			else
				node.setDateField(value);
		}

		@Override
		public final Date getValue(Child1 node) {
			return node.getDateField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		@Override
		public final void setValue(Child1 node, Currency value) {
			if (value == null)
				node.clearCurrencyField();
			else
				node.setCurrencyField(value);
		}

		@Override
		public final Currency getValue(Child1 node) {
			return node.getCurrencyField();
		}

		private static final long serialVersionUID = 1L;
	};
	// The xRog key fields use the same null-clears pattern as the plain scalar fields.
	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null)
				node.clearXRogLongKey();
			else
				node.setXRogLongKey(value.longValue());
		}

		@Override
		public final Long getValue(Child1 node) {
			return Long.valueOf(node.getXRogLongKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Short> _idxXRogShortKey = new RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
		@Override
		public final void setValue(Child1 node, Short value) {
			if (value == null)
				node.clearXRogShortKey();
			else
				node.setXRogShortKey(value.shortValue());
		}

		@Override
		public final Short getValue(Child1 node) {
			return Short.valueOf(node.getXRogShortKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Double> _idxXRogDoubleKey = new RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
		@Override
		public final void setValue(Child1 node, Double value) {
			if (value == null)
				node.clearXRogDoubleKey();
			else
				node.setXRogDoubleKey(value.doubleValue());
		}

		@Override
		public final Double getValue(Child1 node) {
			return Double.valueOf(node.getXRogDoubleKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Float> _idxXRogFloatKey = new RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
		@Override
		public final void setValue(Child1 node, Float value) {
			if (value == null)
				node.clearXRogFloatKey();
			else
				node.setXRogFloatKey(value.floatValue());
		}

		@Override
		public final Float getValue(Child1 node) {
			return Float.valueOf(node.getXRogFloatKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Integer> _idxXRogIntKey = new RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
		@Override
		public final void setValue(Child1 node, Integer value) {
			if (value == null)
				node.clearXRogIntKey();
			else
				node.setXRogIntKey(value.intValue());
		}

		@Override
		public final Integer getValue(Child1 node) {
			return Integer.valueOf(node.getXRogIntKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Byte> _idxXRogByteKey = new RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
		@Override
		public final void setValue(Child1 node, Byte value) {
			if (value == null)
				node.clearXRogByteKey();
			else
				node.setXRogByteKey(value.byteValue());
		}

		@Override
		public final Byte getValue(Child1 node) {
			return Byte.valueOf(node.getXRogByteKey());
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Character> _idxXRogCharKey = new RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
		@Override
		public final void setValue(Child1 node, Character value) {
			if (value == null)
				node.clearXRogCharKey();
			else
				node.setXRogCharKey(value.charValue());
		}

		@Override
		public final Character getValue(Child1 node) {
			return Character.valueOf(node.getXRogCharKey());
		}

		private static final long serialVersionUID = 1L;
	};
	// String and Child2 fields are reference types, so set and get pass the object through with no
	// boxing.
	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null)
				node.clearStringField();
			else
				node.setStringField(value);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getStringField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null)
				node.clearPooledStringField();
			else
				node.setPooledStringField(value);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getPooledStringField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		@Override
		public final void setValue(Child1 node, Child2 value) {
			if (value == null)
				node.clearChildField();
			else
				node.setChildField(value);
		}

		@Override
		public final Child2 getValue(Child1 node) {
			return node.getChildField();
		}

		private static final long serialVersionUID = 1L;
	};
	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null)
				node.clearXRogStrKey();
			else
				node.setXRogStrKey(value);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getXRogStrKey();
		}

		private static final long serialVersionUID = 1L;
	};

	// Capacity leaves room for the base RogNode fields plus the 25 fields registered below.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
	static {
		// Registration follows the order of the field id declarations. Only scalar, string and
		// single-child fields are registered.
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
		fields.add(_idxXRogShortKey);
		fields.add(_idxXRogDoubleKey);
		fields.add(_idxXRogFloatKey);
		fields.add(_idxXRogIntKey);
		fields.add(_idxXRogByteKey);
		fields.add(_idxXRogCharKey);

		// references
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);
	}
	// This bitmask is serialized to JSON under the name _xFieldBitmask_. One long gives 64 bits,
	// and the highest field id declared here is 46.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	private Model.Child1 _protoMessage;
	private Model.Child1.Builder _protoBuilder;

	private int vpos;

	// These fields hold array and child values on the Java side. clearCachedFieldValues must null
	// each of them.
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String[] _stringArrayField;
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;
	private Child2 _childField;
	private Child2[] _childArrayField;

	// The constructors are package-private, so callers outside the package go through the static
	// create methods and Factory. This constructor starts with no id and no message.
	Child1() {
		this(null, null);
	}

	Child1(UUID id, Model.Child1 protoMessage) {
		// These shorts must match vfid, ofid and typeId in @AdmFactoryInfo. The final argument is
		// fixed for this type.
		super((short) -1, (short) -1, (short) 2, id, true);
		// A supplied message is adopted as the node's backing data. Without one, the node is
		// initialised with no message.
		if (protoMessage != null) {
			message(protoMessage);
		}
		else {
			setMessage(4, null);
		}
	}

	// Every creation path delegates to Factory, which decides how instances are built.
	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	public static Child1 createFromProtoMessage(Model.Child1 protoMessage) {
		return Factory.createChild1FromProtoMessage(protoMessage);
	}

	// Serialized input can arrive as a ByteBuffer, a byte array or a PktPacket. Each form has its
	// own Factory entry.
	public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	// This is a shorter alias that behaves exactly like createFromSerializedProtoMessage(byte[]).
	public static Child1 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Raw and plain JSON use separate Factory entry points. A caller must pick the one that
	// matches the input form.
	public static Child1 createFromRawJson(String json) {
		return Factory.createChild1FromRawJson(json);
	}
	
	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	// The getter is private but still reaches JSON through @JsonProperty. Include.ALWAYS writes
	// xRogType even when other properties are left out.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// This drops every value held in a Java field of this class, including _childField. Scalar,
	// map and queue values have no field here, so they are not touched. A field added to the list
	// above must also be nulled here, or it would outlive a change of the underlying message.
	private final void clearCachedFieldValues() {
		_enumArrayField = null;
		_intEnumArrayField = null;
		_charEnumArrayField = null;
		_stringEnumArrayField = null;
		_booleanArrayField = null;
		_byteArrayField = null;
		_charArrayField = null;
		_shortArrayField = null;
		_intArrayField = null;
		_longArrayField = null;
		_floatArrayField = null;
		_doubleArrayField = null;
		_stringArrayField = null;
		_dateArrayField = null;
		_currencyArrayField = null;
		_childField = null;
		_childArrayField = null;
	}

}
